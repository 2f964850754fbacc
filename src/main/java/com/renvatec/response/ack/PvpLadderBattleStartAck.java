/*
 * Decodes the ladder battle start reply (command 140): a battle key string and three chariot ints,
 * then a count of vegetable records. These records follow PlayerVegsAck's layout without the
 * combat power int, and each one fills nine parallel arrays at index i. The Response constructor
 * calls decode. A non-positive count returns before allocation, leaving the arrays null but the
 * battle key and chariot fields set.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

// 打斗开始需要验证的信息
public class PvpLadderBattleStartAck extends AckBean {
	private String battleKey;//打斗id
	private int carId;//战车id
	private int carLv;//战车等级
	private int carQualityLevel;//战车品质等级
	private int[] vegIdArry;//蔬菜模板ID
	private byte[] vegLvArry;//等级
	private int[] expArry;//经验
	private byte[] gradeArry;//所在格子的品阶
	private int[] starArry;//星级
	private String[] eqIdArry;//装备仓库 0:0:0:这种格式 逗号分割每个装备
	private String[] jewelIdArry;//宝石
	private String[] propertyArry;//属性结果
	private String[] skillAttrArry;//技能属性
	private Response response;
	public short size=0;

	/**
	 * Sets only the command code; with no Response, decode cannot run and all fields keep their
	 * defaults.
	 */
	public PvpLadderBattleStartAck(){
		command = 140;
	}

	public PvpLadderBattleStartAck(Response response) {
		command = 140;
		this.response = response;
		decode();
	}
	public void decode(){
		// battleKey comes first as a string, so its variable length moves the offsets of the
		// chariot ints that follow.
		battleKey = response.readUTF();
		carId = response.readInt();
		carLv = response.readInt();
		carQualityLevel = response.readInt();
		size=0;
		size = response.readShort();
		int tmpCurrPos;
		int tmpArrayLen;
		int tmpSkip;
		if(size > 0){
		vegIdArry = new int[size];
		vegLvArry = new byte[size];
		expArry = new int[size];
		gradeArry = new byte[size];
		starArry = new int[size];
		eqIdArry = new String[size];
		jewelIdArry = new String[size];
		propertyArry = new String[size];
		skillAttrArry = new String[size];
		}else{
		return;
		}
		for(int i=0; i<size ;i++){
			// Record length is counted from before the length short. For example, a record at 400
			// declared as 60 bytes must leave the reader at 460 before the next record starts.
			tmpCurrPos = response.getCurrPos();
			tmpArrayLen = response.readShort();
			vegIdArry[i] = response.readInt();
			vegLvArry[i] = response.readByte();
			expArry[i] = response.readInt();
			gradeArry[i] = response.readByte();
			starArry[i] = response.readInt();
			eqIdArry[i] = response.readUTF();
			jewelIdArry[i] = response.readUTF();
			propertyArry[i] = response.readUTF();
			skillAttrArry[i] = response.readUTF();
			// If the fields of that record end at 452, 8 bytes are skipped; if they end exactly at
			// 460, the reader is left where it is.
			if(response.getCurrPos() != tmpCurrPos+tmpArrayLen){
				if(response.getCurrPos() < tmpCurrPos+tmpArrayLen){
					tmpSkip = tmpCurrPos+tmpArrayLen-response.getCurrPos();
					response.skipBytes(tmpSkip);
				}
			}

		}

	}
	//--------------------------------------get,set-----------------------------------------//
	public String getBattleKey(){
		return battleKey;
	}
	public void setBattleKey(String battleKey){
		this.battleKey=battleKey;
	}
	public int getCarId(){
		return carId;
	}
	public void setCarId(int carId){
		this.carId=carId;
	}
	public int getCarLv(){
		return carLv;
	}
	public void setCarLv(int carLv){
		this.carLv=carLv;
	}
	public int getCarQualityLevel(){
		return carQualityLevel;
	}
	public void setCarQualityLevel(int carQualityLevel){
		this.carQualityLevel=carQualityLevel;
	}
	public int[] getVegIdArry(){
		return vegIdArry;
	}
	public void setVegIdArry(int[] vegIdArry){
		this.vegIdArry=vegIdArry;
	}
	public byte[] getVegLvArry(){
		return vegLvArry;
	}
	public void setVegLvArry(byte[] vegLvArry){
		this.vegLvArry=vegLvArry;
	}
	public int[] getExpArry(){
		return expArry;
	}
	public void setExpArry(int[] expArry){
		this.expArry=expArry;
	}
	public byte[] getGradeArry(){
		return gradeArry;
	}
	public void setGradeArry(byte[] gradeArry){
		this.gradeArry=gradeArry;
	}
	public int[] getStarArry(){
		return starArry;
	}
	public void setStarArry(int[] starArry){
		this.starArry=starArry;
	}
	public String[] getEqIdArry(){
		return eqIdArry;
	}
	public void setEqIdArry(String[] eqIdArry){
		this.eqIdArry=eqIdArry;
	}
	public String[] getJewelIdArry(){
		return jewelIdArry;
	}
	public void setJewelIdArry(String[] jewelIdArry){
		this.jewelIdArry=jewelIdArry;
	}
	public String[] getPropertyArry(){
		return propertyArry;
	}
	public void setPropertyArry(String[] propertyArry){
		this.propertyArry=propertyArry;
	}
	public String[] getSkillAttrArry(){
		return skillAttrArry;
	}
	public void setSkillAttrArry(String[] skillAttrArry){
		this.skillAttrArry=skillAttrArry;
	}
/**
 * Returns the vegetable record count read by decode.
 */
public short getArraySize() {
		return size;
	}
}
