/*
 * Holds one stage's progress in both normal and hard mode: star rating, attack count and bought
 * attack count for each, plus a hard-mode flag. It is plain state with getters and setters, with
 * no validation or derived values.
 */
package com.fentera.data;

public class StageData {
	
          
	private int stageId;//关卡id
	private int normalStar;//普通星级
	private int normalAtkNum;//普通攻击次数
	private int hardStar;//hard星级
	private int hardAtkNum;//hard攻击次数
	/**
	 * The flag is stored independently of the hard fields; setting it neither clears nor changes
	 * them.
	 */
	private boolean ishard;
	
	private int normalbuyatkNum;//普通购买次数
	private int hardbuyatkNum;//hard购买次数
	
	
	public int getNormalbuyatkNum() {
		return normalbuyatkNum;
	}

	public void setNormalbuyatkNum(int normalbuyatkNum) {
		this.normalbuyatkNum = normalbuyatkNum;
	}

	public int getHardbuyatkNum() {
		return hardbuyatkNum;
	}

	public void setHardbuyatkNum(int hardbuyatkNum) {
		this.hardbuyatkNum = hardbuyatkNum;
	}

	public boolean isIshard() {
		return ishard;
	}

	public void setIshard(boolean ishard) {
		this.ishard = ishard;
	}

	public int getStageId() {
		return stageId;
	}

	public void setStageId(int stageId) {
		this.stageId = stageId;
	}

	public int getNormalStar() {
		return normalStar;
	}

	public void setNormalStar(int normalStar) {
		this.normalStar = normalStar;
	}

	public int getNormalAtkNum() {
		return normalAtkNum;
	}

	public void setNormalAtkNum(int normalAtkNum) {
		this.normalAtkNum = normalAtkNum;
	}

	public int getHardStar() {
		return hardStar;
	}

	public void setHardStar(int hardStar) {
		this.hardStar = hardStar;
	}

	public int getHardAtkNum() {
		return hardAtkNum;
	}

	public void setHardAtkNum(int hardAtkNum) {
		this.hardAtkNum = hardAtkNum;
	}



	
	
}
