/*
 * Holds the logged-in player's state. updateInfo copies a SocialInfoAck into the fields and
 * triggers two side effects: setLevel recomputes the global GameNetData.maxAdvId, and initstageBox
 * rebuilds the static stageBoxList from tbl_stagebox, marking the boxes already claimed. Finally
 * updateInfo sets needUpdate. Because stageBoxList is static, every UserInfo instance shares one
 * list, and the last call to initstageBox wins.
 */
package com.fentera.data;

import com.badlogic.gdx.utils.JsonValue;
import com.renvatec.response.ack.SocialInfoAck;
import com.fentera.data.localData.Data_Load;
import com.fentera.game.scenedata.SceneData;
import com.fentera.util.libgdx.FontUtil;

import java.util.ArrayList;

/**
 * 仅仅用于 存储 玩家信息  每个用户登陆之后的信息
 *
 */
public class UserInfo {
	
	 private long uid;//用户id
	 private String sid;
	 private String account;//用户名
	 private String accountID;//用户id
	 private String  password;//密码
	 private String name;//昵称
	 private int gold;//金币
	 private int gem;//钻石
	 private long energyTime;//体力变化时间
	 private int energy;//体力
	 
	 private int jingji;//竞技积分  跟排行榜用
	 private int kaixin;//开心积分	 跟排行榜用
	 private int maxEnergy;
	 private long Registration_time;
     private long Login_time;
     private boolean isfirstLogin;
     
     private int slingshotLevel;//弹弓等级
     private int defenceLevel;// 防御阵等级
     private int score;
     private boolean isLogin;
     private String headStr;
     
     private int pvpRank;
     private int pvpMaxRank;
     private int Level=1;
     private int EXP;
     
     private int TotalScoreToday;
     private int MaxScoreToday;
     private int lastTimeScore;
     
     
     private int yesterdayRank;
     
     
     
     
     
     
     
	public int getEXP() {
		return EXP;
	}

	public void setEXP(int eXP) {
		EXP = eXP;
	}

	public int getLevel() {
		return Level;
	}

	/**
	 * Besides storing the level, this walks stages 1, 2, 3 and so on, asking
	 * SceneData.getUnlockStage for each. It stops at the first stage whose value exceeds the level
	 * or is -1, then steps back one. For example, with values 1, 1, 5 and level 3, the loop stops
	 * at stage 3 and stores 2 in GameNetData.maxAdvId. If stage 1 already fails the test, it
	 * stores 0.
	 */
	public void setLevel(int level) {
		Level = level;
		//根据等级 判断已开启 最高的关卡
		int teamLv=Level;
		int unlockstage=0;
		int temp;
		do{
			temp=SceneData.getUnlockStage(++unlockstage);
		}while(temp<=teamLv&&temp!=-1);
		unlockstage--;
		GameNetData.maxAdvId=unlockstage;
	}

	public int getYesterdayRank() {
		return yesterdayRank;
	}

	public void setYesterdayRank(int yesterdayRank) {
		this.yesterdayRank = yesterdayRank;
	}

	public int getLastTimeScore() {
		return lastTimeScore;
	}

	public void setLastTimeScore(int lastTimeScore) {
		this.lastTimeScore = lastTimeScore;
	}

	public int getMaxScoreToday() {
		return MaxScoreToday;
	}

	public void setMaxScoreToday(int maxScoreToday) {
		MaxScoreToday = maxScoreToday;
	}

	public int getTotalScoreToday() {
		return TotalScoreToday;
	}

	public void setTotalScoreToday(int totalScoreToday) {
		TotalScoreToday = totalScoreToday;
	}

	public String getHeadStr() {
		return headStr;
	}

	public void setHeadStr(String headStr) {
		this.headStr = headStr;
	}

	public int getPvpMaxRank() {
		return pvpMaxRank;
	}

	public void setPvpMaxRank(int pvpMaxRank) {
		this.pvpMaxRank = pvpMaxRank;
	}

	public int getPvpRank() {
		return pvpRank;
	}

	public void setPvpRank(int pvpRank) {
		this.pvpRank = pvpRank;
	}

	public int getKaixin() {
		return kaixin;
	}

	public void setKaixin(int kaixin) {
		this.kaixin = kaixin;
	}

	public int getJingji() {
		return jingji;
	}

	public void setJingji(int jingji) {
		this.jingji = jingji;
	}

	public int getDefenceLevel() {
		return defenceLevel;
	}

	public void setDefenceLevel(int defenceLevel) {
		this.defenceLevel = defenceLevel;
	}

	public int getSlingshotLevel() {
		return slingshotLevel;
	}

	public void setSlingshotLevel(int slingshotLevel) {
		this.slingshotLevel = slingshotLevel;
	}

	public boolean isLogin() {
		return isLogin;
	}

	public void setLogin(boolean isLogin) {
		this.isLogin = isLogin;
	}

	public long getUid() {
		return uid;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

	public String getSid() {
		return sid;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}
	public String getAccountID() {
		return accountID;
	}
	/**
	 * Takes an int and stores its decimal string, so getAccountID returns a String.
	 */
	public void setAccountID(int accountID) {
		this.accountID = String.valueOf(accountID);
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getGold() {
		return gold;
	}

	public void setGold(int gold) {
		this.gold = gold;
	}

	public int getGem() {
		return gem;
	}

	public void setGem(int gem) {
		this.gem = gem;
	}

	public long getEnergyTime() {
		return energyTime;
	}

	public void setEnergyTime(long energyTime) {
		this.energyTime = energyTime;
	}

	public int getEnergy() {
		return energy;
	}

	public void setEnergy(int energy) {
		this.energy = energy;
	}
	
	public void setMaxEnergy(int maxEnergy) {
		this.maxEnergy = maxEnergy;
	}

	public int getMaxEnergy() {
		return maxEnergy;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public long getRegistration_time() {
		return Registration_time;
	}

	public void setRegistration_time(long registration_time) {
		Registration_time = registration_time;
	}

	public long getLogin_time() {
		return Login_time;
	}

	public void setLogin_time(long login_time) {
		Login_time = login_time;
	}

	public boolean isIsfirstLogin() {
		return isfirstLogin;
	}

	public void setIsfirstLogin(boolean isfirstLogin) {
		this.isfirstLogin = isfirstLogin;
	}

	
	/**
	 * Copies the server reply into this object. Account and name both receive reg.getName().
	 */
	public void updateInfo(SocialInfoAck reg){
	       setUid(reg.getUid());
	       setAccount(reg.getName());
	       setGold(reg.getGold());
	       setGem(reg.getDiamond());
           setSid(reg.getSid());
           // setLevel also writes GameNetData.maxAdvId as a side effect.
           setLevel(reg.getLv());
           setEXP(reg.getExp());
		   setUid(reg.getUid());
           setAccountID(reg.getActId());
		   setKaixin(reg.getHappy());
		   setJingji(reg.getArena());
		   setHeadStr(reg.getHead());
		   setName(reg.getName());
		   FontUtil.getDefalutFont(reg.getName());//初始化用户名用到的字
		   setEnergy(reg.getEner());
		   // The stage-box list is rebuilt before needUpdate is set, so code that reacts to the
		   // flag sees the fresh list.
		   initstageBox(reg.getBoxIdStr());
		   needUpdate=true;

	}

	
	/**
	 * Rebuilds stageBoxList from tbl_stagebox as five-string rows: id, OpenStage, boxlist, Hard
	 * and a state. The state is "0" by default and "2" when the id appears in takedString. For
	 * example, "3,7" marks the rows with ids "3" and "7". takedString must not be null.
	 */
	public void initstageBox(String takedString){//takedString 已领取的id 逗号分隔
		JsonValue value=Data_Load.getJsonValue("data/localData/tbl_stagebox");
		/**取得tbl里的
		 * id OpenStage boxlist Hard
		 */
		if(stageBoxList==null){
			// This null check is needed because setStageBoxList can replace the list with null.
			stageBoxList=new ArrayList<String[]>();
		}else{
			// The list is cleared in place, so anyone holding the old reference sees the new rows.
			stageBoxList.clear();
		}
		String takenArray[]=takedString.split("\\,");
		for(int i=0;i<value.size;i++){
			try {
				String array[]={value.get(i).getString("id"),value.get(i).getString("OpenStage"),value.get(i).getString("boxlist"),value.get(i).getString("Hard"),String.valueOf(0)};
				stageBoxList.add(array);
			} catch (Exception e) {
				// The first row missing any of the four keys ends loading, and rows after it are
				// not added.
				break;
			}
			
		}
		for(int i=0;i<stageBoxList.size();i++){
			for(int j=0;j<takenArray.length;j++){
				// Ids are compared as exact strings, so a space in " 7" would not match "7".
				if(stageBoxList.get(i)[0].equals(takenArray[j])){
					stageBoxList.get(i)[4]=String.valueOf(2);
				}
			}
			
		}
		
	}

	
	private boolean needUpdate;//是否需要更新  获取服务器信息后设为true

	public boolean isNeedUpdate() {
		return needUpdate;
	}

	public void setNeedUpdate(boolean needUpdate) {
		this.needUpdate = needUpdate;
	}
	
	private int beanfightCount;
	private int beanNum;
	
	public int getBeanFightNum(){
		return beanfightCount;
	}

	public int getBeanNum(){
		return beanNum;
	}

	/**
	 * A static field shared by all UserInfo instances; initstageBox refills it.
	 */
	public static ArrayList<String[]>stageBoxList=new ArrayList<String[]>();
	
	 
	 
	public static ArrayList<String[]> getStageBoxList() {
		return stageBoxList;
	}

	public static void setStageBoxList(ArrayList<String[]> stageBoxList) {
		UserInfo.stageBoxList = stageBoxList;
	}


}
