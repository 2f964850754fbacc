/*
 * Holds one time-limited purchase pack read from a JSON entry: its price, bought and bonus
 * diamonds, bonus gold, a double-reward flag and its begin and end times, with a plain getter and
 * setter for each. The constructor clears the double flag for ids listed in GameNetData.shouchong.
 * It also turns the begin and end strings into epoch milliseconds.
 */
package com.fentera.ui;

import com.badlogic.gdx.utils.JsonValue;
import com.fentera.data.GameNetData;

import java.util.Date;

/**
 * 限时礼包
 */
public class limitLibao {
	int id;
	String icon;
	String jifeiID;
	String name;
	/**
	 * The constructor never fills titleName or des; they stay null until their setters run.
	 */
	String titleName;
	String des;
	int rmb;
	int BuyGem;
	int sendGem;
	int sendGold;
	boolean isDouble;
	String limitBegin;
	String limitEnd;
	String limitItem;
	long startTime;
	long endtime;
	/**
	 * JSON keys map as follows: icon from meta, jifeiID from cp1, BuyGem and sendGem from
	 * buyDiamond and sendDiamond. isDouble is set only when double equals 1.
	 */
	public limitLibao(JsonValue js,int id){
		this.id=id;
		icon=js.getString("meta");
		jifeiID=js.getString("cp1");
		name=js.getString("name");
		rmb=js.getInt("rmb");
		BuyGem=js.getInt("buyDiamond");
		sendGem=js.getInt("sendDiamond");
		sendGold=js.getInt("sendGold");
		isDouble=js.getInt("double")==1;
		limitBegin=js.getString("limitBegin");
		limitEnd=js.getString("limitEnd");
		limitItem=js.getString("limitItem");
		
		//首充礼包
		if(isDouble && GameNetData.shouchong!=null){
			for(int i=0;i<GameNetData.shouchong.length;i++){
				if(GameNetData.shouchong[i]==id){
					isDouble=false;
					break;
				}
			}
		}
		
		// Both times are parsed in yyyyMMddHHmmss form into epoch milliseconds.
		Date date = UI_Activity2.stringtoDate(limitEnd, "yyyyMMddHHmmss");
		endtime=date.getTime();
		
		date = UI_Activity2.stringtoDate(limitBegin, "yyyyMMddHHmmss");
		startTime=date.getTime();
	}
	public long getStartTime() {
		return startTime;
	}
	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}
	public long getEndtime() {
		return endtime;
	}
	public void setEndtime(long endtime) {
		this.endtime = endtime;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getIcon() {
		return icon;
	}
	public void setIcon(String icon) {
		this.icon = icon;
	}
	public String getJifeiID() {
		return jifeiID;
	}
	public void setJifeiID(String jifeiID) {
		this.jifeiID = jifeiID;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getTitleName() {
		return titleName;
	}
	public void setTitleName(String titleName) {
		this.titleName = titleName;
	}
	public String getDes() {
		return des;
	}
	public void setDes(String des) {
		this.des = des;
	}
	public int getRmb() {
		return rmb;
	}
	public void setRmb(int rmb) {
		this.rmb = rmb;
	}
	public int getBuyGem() {
		return BuyGem;
	}
	public void setBuyGem(int buyGem) {
		BuyGem = buyGem;
	}
	public int getSendGem() {
		return sendGem;
	}
	public void setSendGem(int sendGem) {
		this.sendGem = sendGem;
	}
	public int getSendGold() {
		return sendGold;
	}
	public void setSendGold(int sendGold) {
		this.sendGold = sendGold;
	}
	public boolean isDouble() {
		return isDouble;
	}
	public void setDouble(boolean isDouble) {
		this.isDouble = isDouble;
	}
	public String getLimitBegin() {
		return limitBegin;
	}
	public void setLimitBegin(String limitBegin) {
		this.limitBegin = limitBegin;
	}
	public String getLimitEnd() {
		return limitEnd;
	}
	public void setLimitEnd(String limitEnd) {
		this.limitEnd = limitEnd;
	}
	public String getLimitItem() {
		return limitItem;
	}
	public void setLimitItem(String limitItem) {
		this.limitItem = limitItem;
	}
	
}
