/*
 * Decodes the daily counters reply: twenty-five values read in one fixed sequence, twenty bytes,
 * four ints and one long. They cover draws, PvP, purchases, resets, friend help, trials, tower and
 * other daily limits. There is no count, length prefix or skip, so the field order and widths in
 * decode are the whole contract with the sender, and any mismatch shifts every later value. The
 * Response constructor decodes once at creation; the getters and setters only expose or overwrite
 * the stored values.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//每日计数
public class DayCountAck extends AckBean{
	/**
	 * Used only by decode, and null after the no-argument constructor, so decode must not be
	 * called on such an instance.
	 */
	private Response response;
	//银币抽卡已领次数
	private byte cardGoldCount;
	//已pvp次数
	private byte pvpNum;
	//已购买体力次数
	private byte buyEnerNum;
	//已购买金币次数
	private int buyGoldNum;
	//已重置次数高难度副本
	private byte resetHardAdvNum;
	//已阵营战重置次数
	private byte resetAreanNum;
	//pvp冷却时间
	private long pvpTime;
	//帮助好友的次数
	private int friendHelpNum;
	//获得友情的体力值
	private byte friendEnerCount;
	//该号在线状态
	private byte loginState;
	//跳过本日的试炼之地的次数
	private int ladderNum;
	//跳过本日的试炼之地的购买次数
	private int ladderBuyNum;
	//剩余试炼次数
	private byte challengeNum;
	//已购买试炼次数
	private byte buyChallengeNum;
	//已重置爬塔次数
	private byte bonusLevelNum;
	//已购买重置爬塔次数
	private byte buyBonusNum;
	//已经pvp次数
	private byte advPassportNum;
	//已经购买pvp次数
	private byte buyPassportNum;
	//已经重置塔式竞技场次数
	private byte advNightNum;
	//已经购买slot次数
	private byte buyNightNum;
	//已经重置车轮战次数
	private byte advVegNum;
	//已经购买车轮战次数
	private byte buyVegNum;
	//好友挑战的次数
	private byte friendChaNum;
	//精力瓶的可用次数
	private byte enerBottle;
	//跳过在线时间
	private byte onlineNum;

	/**
	 * Builds an empty reply carrying only the command id; every counter stays 0 until a setter
	 * runs, unlike the Response constructor, which decodes at once.
	 */
	public DayCountAck(){
		this.command = 51;
	}
	
	/**
	 * 每日计数
	 * @param response
	 */
	public DayCountAck(Response response){
		this.command = 51;
		this.response = response;
		decode();
	}
	
	/**
	 * Widths vary within the sequence: buyGoldNum, friendHelpNum, ladderNum and ladderBuyNum are
	 * ints and pvpTime is a long, placed between byte fields. Changing one field's type or moving
	 * a single read line therefore misaligns every field read after it.
	 */
	public void decode() {
		
		//银币抽卡已领次数
		this.cardGoldCount = response.readByte();
		//已pvp次数
		this.pvpNum = response.readByte();
		//已购买体力次数
		this.buyEnerNum = response.readByte();
		//已购买金币次数
		this.buyGoldNum = response.readInt();
		//已重置次数高难度副本
		this.resetHardAdvNum = response.readByte();
		//已阵营战重置次数
		this.resetAreanNum = response.readByte();
		//pvp冷却时间
		this.pvpTime = response.readLong();
		//帮助好友的次数
		this.friendHelpNum = response.readInt();
		//获得友情的体力值
		this.friendEnerCount = response.readByte();
		//该号在线状态
		this.loginState = response.readByte();
		//跳过本日的试炼之地的次数
		this.ladderNum = response.readInt();
		//跳过本日的试炼之地的购买次数
		this.ladderBuyNum = response.readInt();
		//剩余试炼次数
		this.challengeNum = response.readByte();
		//已购买试炼次数
		this.buyChallengeNum = response.readByte();
		//已 重置爬塔 次数
		this.bonusLevelNum = response.readByte();
		//已购买 重置爬塔 次数
		this.buyBonusNum = response.readByte();
		//已经pvp次数
		this.advPassportNum = response.readByte();
		//已经购买pvp次数
		this.buyPassportNum = response.readByte();
		//已经重置 塔式竞技场 次数
		this.advNightNum = response.readByte();
		//已经购买slot次数
		this.buyNightNum = response.readByte();
		//已经重置车轮战次数
		this.advVegNum = response.readByte();
		//已经购买车轮战次数
		this.buyVegNum = response.readByte();
		//好友挑战的次数
		this.friendChaNum = response.readByte();
		//精力瓶的可用次数
		this.enerBottle = response.readByte();
		//跳过在线时间
		this.onlineNum = response.readByte();
	}
	
	public byte getCardGoldCount() {
		return cardGoldCount;
	}
	public void setCardGoldCount(byte cardGoldCount) {
		this.cardGoldCount = cardGoldCount;
	}
	
	/**
	 * Bytes are signed in Java, so a count sent above 127 comes back negative from this and the
	 * other byte getters.
	 */
	public byte getPvpNum() {
		return pvpNum;
	}
	public void setPvpNum(byte pvpNum) {
		this.pvpNum = pvpNum;
	}
	
	public byte getBuyEnerNum() {
		return buyEnerNum;
	}
	public void setBuyEnerNum(byte buyEnerNum) {
		this.buyEnerNum = buyEnerNum;
	}
	
	/**
	 * Int-width, unlike the byte-width purchase counters read around it.
	 */
	public int getBuyGoldNum() {
		return buyGoldNum;
	}
	public void setBuyGoldNum(int buyGoldNum) {
		this.buyGoldNum = buyGoldNum;
	}
	
	public byte getResetHardAdvNum() {
		return resetHardAdvNum;
	}
	public void setResetHardAdvNum(byte resetHardAdvNum) {
		this.resetHardAdvNum = resetHardAdvNum;
	}
	
	public byte getResetAreanNum() {
		return resetAreanNum;
	}
	public void setResetAreanNum(byte resetAreanNum) {
		this.resetAreanNum = resetAreanNum;
	}
	
	/**
	 * Returns the raw long as read; no unit conversion or comparison with the current time happens
	 * here.
	 */
	public long getPvpTime() {
		return pvpTime;
	}
	public void setPvpTime(long pvpTime) {
		this.pvpTime = pvpTime;
	}
	
	public int getFriendHelpNum() {
		return friendHelpNum;
	}
	public void setFriendHelpNum(int friendHelpNum) {
		this.friendHelpNum = friendHelpNum;
	}
	
	public byte getFriendEnerCount() {
		return friendEnerCount;
	}
	public void setFriendEnerCount(byte friendEnerCount) {
		this.friendEnerCount = friendEnerCount;
	}
	
	/**
	 * Raw status byte; this class gives no mapping of its values.
	 */
	public byte getLoginState() {
		return loginState;
	}
	public void setLoginState(byte loginState) {
		this.loginState = loginState;
	}
	
	public int getLadderNum() {
		return ladderNum;
	}
	public void setLadderNum(int ladderNum) {
		this.ladderNum = ladderNum;
	}
	
	public int getLadderBuyNum() {
		return ladderBuyNum;
	}
	public void setLadderBuyNum(int ladderBuyNum) {
		this.ladderBuyNum = ladderBuyNum;
	}
	
	public byte getChallengeNum() {
		return challengeNum;
	}
	public void setChallengeNum(byte challengeNum) {
		this.challengeNum = challengeNum;
	}

	public byte getBuyChallengeNum() {
		return buyChallengeNum;
	}
	public void setBuyChallengeNum(byte buyChallengeNum) {
		this.buyChallengeNum = buyChallengeNum;
	}
	
	public byte getBonusLevelNum() {
		return bonusLevelNum;
	}
	public void setBonusLevelNum(byte bonusLevelNum) {
		this.bonusLevelNum = bonusLevelNum;
	}
	
	public byte getBuyBonusNum() {
		return buyBonusNum;
	}
	public void setBuyBonusNum(byte buyBonusNum) {
		this.buyBonusNum = buyBonusNum;
	}
	
	public byte getAdvPassportNum() {
		return advPassportNum;
	}
	public void setAdvPassportNum(byte advPassportNum) {
		this.advPassportNum = advPassportNum;
	}
	
	public byte getBuyPassportNum() {
		return buyPassportNum;
	}
	public void setBuyPassportNum(byte buyPassportNum) {
		this.buyPassportNum = buyPassportNum;
	}
	
	public byte getAdvNightNum() {
		return advNightNum;
	}
	public void setAdvNightNum(byte advNightNum) {
		this.advNightNum = advNightNum;
	}
	
	public byte getBuyNightNum() {
		return buyNightNum;
	}
	public void setBuyNightNum(byte buyNightNum) {
		this.buyNightNum = buyNightNum;
	}
	
	public byte getAdvVegNum() {
		return advVegNum;
	}
	public void setAdvVegNum(byte advVegNum) {
		this.advVegNum = advVegNum;
	}
	
	public byte getBuyVegNum() {
		return buyVegNum;
	}
	public void setBuyVegNum(byte buyVegNum) {
		this.buyVegNum = buyVegNum;
	}
	
	public byte getFriendChaNum() {
		return friendChaNum;
	}
	public void setFriendChaNum(byte friendChaNum) {
		this.friendChaNum = friendChaNum;
	}
	
	public byte getEnerBottle() {
		return enerBottle;
	}
	public void setEnerBottle(byte enerBottle) {
		this.enerBottle = enerBottle;
	}
	
	public byte getOnlineNum() {
		return onlineNum;
	}
	public void setOnlineNum(byte onlineNum) {
		this.onlineNum = onlineNum;
	}
	
}
