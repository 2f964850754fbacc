/*
 * Decodes a gem status reply made of five ints in fixed order: daily bought count, daily bought
 * gems, remaining free claims, remaining claimable points and weekly gems. Two UTF strings for the
 * daily and weekly claim flags follow. There is no list or length prefix, so decode must read the
 * fields exactly in wire order.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//宝石信息
public class BeanInfoAck extends AckBean{
	private Response response;
	//账号每日已购次数
	private int buyNum;
	//账号每日已购宝石数
	private int buyPoint;
	//每天免费领取剩余次数
	private int advNum;
	//每天会到剩余领取的点数
	private int advPoint;
	//周宝石数
	private int weekBean;
	//每日是否以领取24小时内的免费宝石
	private String singleGetAward;
	//每日是否已领取最近七天宝石
	private String weekGetAward;
	
	/**
	 * Sets only the command id; all counters stay 0 and both strings stay null until a setter
	 * runs.
	 */
	public BeanInfoAck(){
		this.command = 128;
	}
	
	/**
	 * 点卷信息
	 * @param response
	 */
	public BeanInfoAck(Response response){
		this.command = 128;
		this.response = response;
		decode();
	}
	
	/**
	 * Reordering any read here shifts every later field. The two claim flags are kept as raw
	 * strings, so interpreting their format is left to the caller.
	 */
	public void decode() {
		
		//账号每日已购次数
		this.buyNum = response.readInt();
		//账号每日已购宝石数
		this.buyPoint = response.readInt();
		//每天免费领取剩余次数
		this.advNum = response.readInt();
		//每天会到剩余领取的点数
		this.advPoint = response.readInt();
		//周宝石数
		this.weekBean = response.readInt();
		//每日是否以领取24小时内的免费宝石
		this.singleGetAward = response.readUTF();
		//每日是否以领取最近七天的宝石
		this.weekGetAward = response.readUTF();
		
	}
	
	public int getBuyNum() {
		return buyNum;
	}
	public void setBuyNum(int buyNum) {
		this.buyNum = buyNum;
	}

	public int getBuyPoint() {
		return buyPoint;
	}
	public void setBuyPoint(int buyPoint) {
		this.buyPoint = buyPoint;
	}

	public int getAdvNum() {
		return advNum;
	}
	public void setAdvNum(int advNum) {
		this.advNum = advNum;
	}

	public int getAdvPoint() {
		return advPoint;
	}
	public void setAdvPoint(int advPoint) {
		this.advPoint = advPoint;
	}

	public int getWeekBean() {
		return weekBean;
	}
	public void setWeekBean(int weekBean) {
		this.weekBean = weekBean;
	}

	public String getSingleGetAward() {
		return singleGetAward;
	}
	public void setSingleGetAward(String singleGetAward) {
		this.singleGetAward = singleGetAward;
	}

	public String getWeekGetAward() {
		return weekGetAward;
	}
	public void setWeekGetAward(String weekGetAward) {
		this.weekGetAward = weekGetAward;
	}

	

}
