/*
 * Builds a command-17 message carrying advId, carId and a short-prefixed list of vegIdArry ints,
 * and sends it. The static request overloads fill in defaults (null handler, useCache false), copy
 * the arguments into a new bean, then call encode. encode writes the fields in a fixed order and
 * hands the Request to send.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

//开始普通副本战斗
public class StartNormalAdvBattleReq extends RequestBean {
	private int advId;
	private int carId;
	/**
	 * Number of ids encode writes. It is kept apart from vegIdArry's length, so it must not exceed
	 * that length or the loop in encode throws.
	 */
	private int size = 0;
	private int[] vegIdArry;
	public Request request;
	
	public StartNormalAdvBattleReq(){
		this.command = 17;
	}

	public static StartNormalAdvBattleReq request(Http net,int advId,int carId,int[] vegIdArry,boolean waitResponse)
	{
		return StartNormalAdvBattleReq.request(null, net, advId, carId, vegIdArry, waitResponse, false);
	}
	
	public static StartNormalAdvBattleReq request(NetDelegate handler,Http net,int advId,int carId,int[] vegIdArry,boolean waitResponse)
	{
		return StartNormalAdvBattleReq.request(handler, net, advId, carId, vegIdArry, waitResponse, false);
	}

	
	public static StartNormalAdvBattleReq request(NetDelegate handler,Http net,int advId,int carId,int[] vegIdArry,boolean waitResponse,boolean useCache)
	{
		StartNormalAdvBattleReq startNormalAdvBattleReq = new StartNormalAdvBattleReq();
		startNormalAdvBattleReq.setAdvId(advId);
		startNormalAdvBattleReq.setCarId(carId);
		// Passing false sets only the count; the caller's array is stored on the next line rather
		// than allocated here.
		startNormalAdvBattleReq.setReccnt(vegIdArry.length, false);
		startNormalAdvBattleReq.setVegIdArry(vegIdArry);
		
		startNormalAdvBattleReq.encode(handler, waitResponse, net, useCache);
		
		return startNormalAdvBattleReq;
	}

	@Override
	public void encode(NetDelegate handler, boolean waitResponse, Http net, boolean useCache) 
	{
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(handler);
		
		request.writeInt(advId);
		request.writeInt(carId);
		// The count goes before the ids so a reader knows how many ints follow; an empty array
		// sends just a zero count.
		request.writeShort(size);
		if(size > 0){
			for(int i=0; i<size; i++){
				request.writeInt(vegIdArry[i]);
				
			}
		}
		request.send(waitResponse, net, useCache);
	}

	/**
	 * 副本ID
	 * @return
	 */
	public int getAdvId() {
		return advId;
	}
	public void setAdvId(int advId) {
		this.advId = advId;
	}
	
	/**
	 * 兵车ID
	 * @return
	 */
	public int getCarId() {
		return carId;
	}
	public void setCarId(int carId) {
		this.carId = carId;
	}

	public void setReccnt(int size) {
		this.vegIdArry = new int[size];
	}
	/**
	 * 阵法上的兵种ID
	 * @return
	 */
	public int[] getVegIdArry() {
		return vegIdArry;
	}
	public void setVegIdArry(int[] vegIdArry) {
		this.vegIdArry = vegIdArry;
	}

	public void setReccnt(int size, boolean isArrayContainer) {
		this.size = size;
		if(isArrayContainer)
		setReccnt(size);
	}
}
