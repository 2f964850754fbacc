/*
 * Holds a flat set of per-account values decoded from one Response: mostly long times, int
 * counters, byte states and strings. The Response constructor stores the stream and decodes at
 * once. decode reads each field exactly once, in a fixed order, with no count, length prefix or
 * skip, so where each field sits depends on every read before it. After decoding, the getters
 * return the stored values and the setters overwrite them without touching the stream.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class SocialInfoAck extends AckBean {
	
	/**
	 * Fields are declared in the same order decode reads them, which makes it easy to match a wire
	 * value to its slot; the declaration order itself has no effect on decoding.
	 */
	private long uid;
	private String sid;
	/**
	 * Fields typed long, like this one, are filled by readLong; nothing here converts their unit
	 * or base, so they hold whatever the sender wrote.
	 */
	private long getTreeGoldTime;
	private long cardGoldTime;
	private long cardDimaondTime;
	private long curTime;
	private String name;
	/**
	 * Byte fields hold signed values from -128 to 127, so a sender value above 127 comes back
	 * negative unless masked with 0xFF.
	 */
	private byte lang;
	private String head;
	private int diamond;
	private int gold;
	private int ener;
	private int happy;
	private int arena;
	/**
	 * The level is a byte while vipLv below is an int, so this getter can only return values in
	 * the signed byte range.
	 */
	private byte lv;
	private int exp;
	private int vipLv;
	private int vipExp;
	private int actId;
	private long pvpTime;
	private byte checkCnt;
	private long checkEndTime;
	private byte isMailState;
	private byte animaState;
	private byte dayTaskState;
	private byte taskState;
	private int skillValue;
	private long refeshEnerTime;
	private long refeshSkillTime;
	private long endMonthCardTime;
	/**
	 * String fields keep readUTF's result as raw text; none of the state strings, such as
	 * growAwardState or lvAwardStateStr, are parsed here, so callers do any splitting themselves.
	 */
	private String limitBuyId;
	private String newCourseId;
	private byte helpHarvestState;
	private byte awardState;
	private int offlineExp;
	private byte growType;
	private String growAwardState;
	private long serverOpenTime;
	private long createTime;
	private String lvAwardStateStr;
	private byte firstAwardState;
	/**
	 * Int fields hold 32-bit values from readInt, so a total beyond 2147483647 cannot be
	 * represented in them.
	 */
	private int grandTotalMoney;
	private byte gtMoneyState;
	private int grandTotalLogin;
	private String gtLoginStateStr;
	private byte osAwardState;
	private byte sRechState;
	private byte bRechState;
	private String costDiaStateStr;
	private String totalLoginStaStr;
	private String cardStateStr;
	private String totalRechStateStr;
	private int totalLoginCnt;
	/**
	 * totalRechCnt and totalCardCnt are bytes while the neighbouring totals are ints, so these two
	 * counts turn negative above 127.
	 */
	private byte totalRechCnt;
	private int totalCostDia;
	private byte totalCardCnt;
	private int totalRech;
	private String dayRechStateStr;
	private long pvpLadderTime;
	private int pvpLadderPoint;
	private int pvpLadderRank;
	private String pvpLadderVeg;
	private String boxIdStr;
	private int carId;
	private long propMineralTime;
	private long commonStartTime;
	private long cardWarCarDimaondTime;
	private int cupNum;
	/**
	 * These last four fields are read after cupNum and form the tail of the message; anything the
	 * sender places after lifeVip is not read and stays in the stream.
	 */
	private String recharDoubleId;
	private String pveBattleId;
	private String shopIdActivity;
	private byte lifeVip;

	/**
	 * Stream kept from the constructor; only that constructor sets it, and decode reads from it.
	 */
	private Response response;

	/**
	 * Leaves response null, so this instance only carries values given through setters; calling
	 * decode on it throws NullPointerException.
	 */
	public SocialInfoAck() {
		this.command = 1;
	}

	/**
	 * Decodes during construction, so every field is filled by the time the object is returned,
	 * and any exception from a read is thrown from this constructor.
	 */
	public SocialInfoAck(Response resp) {
		this.command = 1;

		this.response = resp;

		this.decode();
	}

	/**
	 * Reads all 72 fields in declaration order; this sequence is the wire format. Calling decode
	 * again reads a second block of the same layout from wherever the stream now stands and
	 * overwrites every field.
	 */
	public void decode() {
		uid = this.response.readLong();
		sid = this.response.readUTF();
		getTreeGoldTime = this.response.readLong();
		cardGoldTime = this.response.readLong();
		cardDimaondTime = this.response.readLong();
		curTime = this.response.readLong();
		name = this.response.readUTF();
		// Reads of different widths are interleaved. For example, swapping the lang byte read with
		// the head string read would misalign head and every field after it.
		lang = this.response.readByte();
		head = this.response.readUTF();
		diamond = this.response.readInt();
		gold = this.response.readInt();
		ener = this.response.readInt();
		happy = this.response.readInt();
		arena = this.response.readInt();
		// lv is read as a single byte between two int reads; turning it into readInt would consume
		// extra bytes and shift exp and everything after it.
		lv = this.response.readByte();
		exp = this.response.readInt();
		vipLv = this.response.readInt();
		vipExp = this.response.readInt();
		actId = this.response.readInt();
		pvpTime = this.response.readLong();
		checkCnt = this.response.readByte();
		checkEndTime = this.response.readLong();
		isMailState = this.response.readByte();
		animaState = this.response.readByte();
		dayTaskState = this.response.readByte();
		taskState = this.response.readByte();
		// skillValue is followed by three long reads for the refresh and month-card times; their
		// order is fixed by the sender and nothing checks it.
		skillValue = this.response.readInt();
		refeshEnerTime = this.response.readLong();
		refeshSkillTime = this.response.readLong();
		endMonthCardTime = this.response.readLong();
		limitBuyId = this.response.readUTF();
		newCourseId = this.response.readUTF();
		helpHarvestState = this.response.readByte();
		awardState = this.response.readByte();
		offlineExp = this.response.readInt();
		growType = this.response.readByte();
		growAwardState = this.response.readUTF();
		serverOpenTime = this.response.readLong();
		createTime = this.response.readLong();
		lvAwardStateStr = this.response.readUTF();
		firstAwardState = this.response.readByte();
		grandTotalMoney = this.response.readInt();
		gtMoneyState = this.response.readByte();
		grandTotalLogin = this.response.readInt();
		gtLoginStateStr = this.response.readUTF();
		osAwardState = this.response.readByte();
		sRechState = this.response.readByte();
		bRechState = this.response.readByte();
		costDiaStateStr = this.response.readUTF();
		totalLoginStaStr = this.response.readUTF();
		cardStateStr = this.response.readUTF();
		totalRechStateStr = this.response.readUTF();
		// The totals alternate int and byte reads here (int, byte, int, byte, int), so each must
		// keep its matching read method or the later fields shift.
		totalLoginCnt = this.response.readInt();
		totalRechCnt = this.response.readByte();
		totalCostDia = this.response.readInt();
		totalCardCnt = this.response.readByte();
		totalRech = this.response.readInt();
		dayRechStateStr = this.response.readUTF();
		pvpLadderTime = this.response.readLong();
		pvpLadderPoint = this.response.readInt();
		pvpLadderRank = this.response.readInt();
		pvpLadderVeg = this.response.readUTF();
		boxIdStr = this.response.readUTF();
		carId = this.response.readInt();
		propMineralTime = this.response.readLong();
		commonStartTime = this.response.readLong();
		cardWarCarDimaondTime = this.response.readLong();
		cupNum = this.response.readInt();
		// lifeVip is the last value taken from the stream, and nothing checks afterwards that the
		// stream has been fully consumed.
		recharDoubleId=this.response.readUTF();
		pveBattleId=this.response.readUTF();
		shopIdActivity=this.response.readUTF();
		lifeVip=this.response.readByte();
	}

	/**
	 * The accessors only read or replace the stored value. None of them touches the stream, so a
	 * value set here is overwritten if decode runs again.
	 */
	public long getUid() {
		return uid;
	}

	public void setUid(long value) {
		uid = value;
	}

	public String getSid() {
		return sid;
	}

	public void setSid(String value) {
		sid = value;
	}

	public long getGetTreeGoldTime() {
		return getTreeGoldTime;
	}

	public void setGetTreeGoldTime(long value) {
		getTreeGoldTime = value;
	}

	public long getCardGoldTime() {
		return cardGoldTime;
	}

	public void setCardGoldTime(long value) {
		cardGoldTime = value;
	}

	public long getCardDimaondTime() {
		return cardDimaondTime;
	}

	public void setCardDimaondTime(long value) {
		cardDimaondTime = value;
	}

	public long getCurTime() {
		return curTime;
	}

	public void setCurTime(long value) {
		curTime = value;
	}

	public String getName() {
		return name;
	}

	public void setName(String value) {
		name = value;
	}

	public byte getLang() {
		return lang;
	}

	public void setLang(byte value) {
		lang = value;
	}

	public String getHead() {
		return head;
	}

	public void setHead(String value) {
		head = value;
	}

	public int getDiamond() {
		return diamond;
	}

	public void setDiamond(int value) {
		diamond = value;
	}

	public int getGold() {
		return gold;
	}

	public void setGold(int value) {
		gold = value;
	}

	public int getEner() {
		return ener;
	}

	public void setEner(int value) {
		ener = value;
	}

	public int getHappy() {
		return happy;
	}

	public void setHappy(int value) {
		happy = value;
	}

	public int getArena() {
		return arena;
	}

	public void setArena(int value) {
		arena = value;
	}

	public byte getLv() {
		return lv;
	}

	public void setLv(byte value) {
		lv = value;
	}

	public int getExp() {
		return exp;
	}

	public void setExp(int value) {
		exp = value;
	}

	public int getVipLv() {
		return vipLv;
	}

	public void setVipLv(int value) {
		vipLv = value;
	}

	public int getVipExp() {
		return vipExp;
	}

	public void setVipExp(int value) {
		vipExp = value;
	}

	public int getActId() {
		return actId;
	}

	public void setActId(int value) {
		actId = value;
	}

	public long getPvpTime() {
		return pvpTime;
	}

	public void setPvpTime(long value) {
		pvpTime = value;
	}

	public byte getCheckCnt() {
		return checkCnt;
	}

	public void setCheckCnt(byte value) {
		checkCnt = value;
	}

	public long getCheckEndTime() {
		return checkEndTime;
	}

	public void setCheckEndTime(long value) {
		checkEndTime = value;
	}

	public byte getIsMailState() {
		return isMailState;
	}

	public void setIsMailState(byte value) {
		isMailState = value;
	}

	public byte getAnimaState() {
		return animaState;
	}

	public void setAnimaState(byte value) {
		animaState = value;
	}

	public byte getDayTaskState() {
		return dayTaskState;
	}

	public void setDayTaskState(byte value) {
		dayTaskState = value;
	}

	public byte getTaskState() {
		return taskState;
	}

	public void setTaskState(byte value) {
		taskState = value;
	}

	public int getSkillValue() {
		return skillValue;
	}

	public void setSkillValue(int value) {
		skillValue = value;
	}

	public long getRefeshEnerTime() {
		return refeshEnerTime;
	}

	public void setRefeshEnerTime(long value) {
		refeshEnerTime = value;
	}

	public long getRefeshSkillTime() {
		return refeshSkillTime;
	}

	public void setRefeshSkillTime(long value) {
		refeshSkillTime = value;
	}

	public long getEndMonthCardTime() {
		return endMonthCardTime;
	}

	public void setEndMonthCardTime(long value) {
		endMonthCardTime = value;
	}

	public String getLimitBuyId() {
		return limitBuyId;
	}

	public void setLimitBuyId(String value) {
		limitBuyId = value;
	}

	public String getNewCourseId() {
		return newCourseId;
	}

	public void setNewCourseId(String value) {
		newCourseId = value;
	}

	public byte getHelpHarvestState() {
		return helpHarvestState;
	}

	public void setHelpHarvestState(byte value) {
		helpHarvestState = value;
	}

	public byte getAwardState() {
		return awardState;
	}

	public void setAwardState(byte value) {
		awardState = value;
	}

	public int getOfflineExp() {
		return offlineExp;
	}

	public void setOfflineExp(int value) {
		offlineExp = value;
	}

	public byte getGrowType() {
		return growType;
	}

	public void setGrowType(byte value) {
		growType = value;
	}

	public String getGrowAwardState() {
		return growAwardState;
	}

	public void setGrowAwardState(String value) {
		growAwardState = value;
	}

	public long getServerOpenTime() {
		return serverOpenTime;
	}

	public void setServerOpenTime(long value) {
		serverOpenTime = value;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long value) {
		createTime = value;
	}

	public String getLvAwardStateStr() {
		return lvAwardStateStr;
	}

	public void setLvAwardStateStr(String value) {
		lvAwardStateStr = value;
	}

	public byte getFirstAwardState() {
		return firstAwardState;
	}

	public void setFirstAwardState(byte value) {
		firstAwardState = value;
	}

	public int getGrandTotalMoney() {
		return grandTotalMoney;
	}

	public void setGrandTotalMoney(int value) {
		grandTotalMoney = value;
	}

	public byte getGtMoneyState() {
		return gtMoneyState;
	}

	public void setGtMoneyState(byte value) {
		gtMoneyState = value;
	}

	public int getGrandTotalLogin() {
		return grandTotalLogin;
	}

	public void setGrandTotalLogin(int value) {
		grandTotalLogin = value;
	}

	public String getGtLoginStateStr() {
		return gtLoginStateStr;
	}

	public void setGtLoginStateStr(String value) {
		gtLoginStateStr = value;
	}

	public byte getOsAwardState() {
		return osAwardState;
	}

	public void setOsAwardState(byte value) {
		osAwardState = value;
	}

	public byte getSRechState() {
		return sRechState;
	}

	public void setSRechState(byte value) {
		sRechState = value;
	}

	public byte getBRechState() {
		return bRechState;
	}

	public void setBRechState(byte value) {
		bRechState = value;
	}

	public String getCostDiaStateStr() {
		return costDiaStateStr;
	}

	public void setCostDiaStateStr(String value) {
		costDiaStateStr = value;
	}

	public String getTotalLoginStaStr() {
		return totalLoginStaStr;
	}

	public void setTotalLoginStaStr(String value) {
		totalLoginStaStr = value;
	}

	public String getCardStateStr() {
		return cardStateStr;
	}

	public void setCardStateStr(String value) {
		cardStateStr = value;
	}

	public String getTotalRechStateStr() {
		return totalRechStateStr;
	}

	public void setTotalRechStateStr(String value) {
		totalRechStateStr = value;
	}

	public int getTotalLoginCnt() {
		return totalLoginCnt;
	}

	public void setTotalLoginCnt(int value) {
		totalLoginCnt = value;
	}

	public byte getTotalRechCnt() {
		return totalRechCnt;
	}

	public void setTotalRechCnt(byte value) {
		totalRechCnt = value;
	}

	public int getTotalCostDia() {
		return totalCostDia;
	}

	public void setTotalCostDia(int value) {
		totalCostDia = value;
	}

	public byte getTotalCardCnt() {
		return totalCardCnt;
	}

	public void setTotalCardCnt(byte value) {
		totalCardCnt = value;
	}

	public int getTotalRech() {
		return totalRech;
	}

	public void setTotalRech(int value) {
		totalRech = value;
	}

	public String getDayRechStateStr() {
		return dayRechStateStr;
	}

	public void setDayRechStateStr(String value) {
		dayRechStateStr = value;
	}

	public long getPvpLadderTime() {
		return pvpLadderTime;
	}

	public void setPvpLadderTime(long value) {
		pvpLadderTime = value;
	}

	public int getPvpLadderPoint() {
		return pvpLadderPoint;
	}

	public void setPvpLadderPoint(int value) {
		pvpLadderPoint = value;
	}

	public int getPvpLadderRank() {
		return pvpLadderRank;
	}

	public void setPvpLadderRank(int value) {
		pvpLadderRank = value;
	}

	public String getPvpLadderVeg() {
		return pvpLadderVeg;
	}

	public void setPvpLadderVeg(String value) {
		pvpLadderVeg = value;
	}

	public String getBoxIdStr() {
		return boxIdStr;
	}

	public void setBoxIdStr(String value) {
		boxIdStr = value;
	}

	public int getCarId() {
		return carId;
	}

	public void setCarId(int value) {
		carId = value;
	}

	public long getPropMineralTime() {
		return propMineralTime;
	}

	public void setPropMineralTime(long value) {
		propMineralTime = value;
	}

	public long getCommonStartTime() {
		return commonStartTime;
	}

	public void setCommonStartTime(long value) {
		commonStartTime = value;
	}

	public long getCardWarCarDimaondTime() {
		return cardWarCarDimaondTime;
	}

	public void setCardWarCarDimaondTime(long value) {
		cardWarCarDimaondTime = value;
	}

	public int getCupNum() {
		return cupNum;
	}

	public void setCupNum(int value) {
		cupNum = value;
	}

	public String getRecharDoubleId() {
		return recharDoubleId;
	}

	/**
	 * This setter and the three after it assign through this because their parameter shadows the
	 * field, unlike the earlier setters that take value.
	 */
	public void setRecharDoubleId(String recharDoubleId) {
		this.recharDoubleId = recharDoubleId;
	}

	public String getPveBattleId() {
		return pveBattleId;
	}

	public void setPveBattleId(String pveBattleId) {
		this.pveBattleId = pveBattleId;
	}

	public String getShopIdActivity() {
		return shopIdActivity;
	}

	public void setShopIdActivity(String shopIdActivity) {
		this.shopIdActivity = shopIdActivity;
	}

	public byte getLifeVip() {
		return lifeVip;
	}

	public void setLifeVip(byte lifeVip) {
		this.lifeVip = lifeVip;
	}

}
