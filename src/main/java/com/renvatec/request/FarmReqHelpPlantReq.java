/*
 * Asks other users for help planting on an island. A static request overload stores the island id
 * and the array of user ids in a new bean, records the array length as size, then calls encode.
 * encode writes the island byte, the count, and one long per user into a Request made from the
 * command code and sends it. The shorter overloads pass a null delegate and a false cache flag.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

//求助种田	
public class FarmReqHelpPlantReq extends RequestBean {
	private byte earthId;//圣女岛屿
				//1:居住石质岛屿2金属,3木质，4雪域，5沙漠岛屿
	private long[] fuidArry;//帮助用户
	/**
	 * Number of user ids encode writes; it starts at 0 and is set by setReccnt(int, boolean).
	 */
	private int size = 0;
	public Request request;
	
	public static FarmReqHelpPlantReq request(Http http, byte earthId, long[] fuidArry, boolean sync) {
		return request(null, http, earthId, fuidArry, sync, false);
	}
	
	public static FarmReqHelpPlantReq request(NetDelegate delegate, Http http, byte earthId, long[] fuidArry, boolean sync) {
		return request(delegate, http, earthId, fuidArry, sync, false);
	}
	
	public static FarmReqHelpPlantReq request(NetDelegate delegate,
			Http http,
			byte earthId, 
			long[] fuidArry, 
			boolean sync,
			boolean cache) {
		FarmReqHelpPlantReq request = new FarmReqHelpPlantReq();
		request.setEarthId(earthId);
		// Passing false keeps the caller's array rather than allocating a zeroed one; a null array
		// throws at its length.
		request.setReccnt(fuidArry.length, false);
		request.setFuidArry(fuidArry);
		request.encode(delegate, sync, http, cache);
		return request;
	} 
	
	public FarmReqHelpPlantReq() {
		command = 142;
		
	}
	
	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		this.request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.writeByte(earthId);
		// For example, two users give the island byte, then 2, then fuid[0] and fuid[1] as
		// eight-byte longs.
		request.writeShort(size);
		// With no users only the count 0 follows the island byte.
		if (size > 0) {
			for (int i = 0; i < size; i++) {
				request.writeLong(fuidArry[i]);
			}
		}
		request.send(sync, http, cache);
	}
	
	/**
	 * 获得圣女岛屿
	 * <p>	1:居住石质岛屿2金属,3木质，4雪域，5沙漠岛屿
	 * @return byte
	 */
	public byte getEarthId() {
		return this.earthId;
	}
			
	/**
	 * 设置圣女岛屿
	 * <p>	1:居住石质岛屿2金属,3木质，4雪域，5沙漠岛屿
	 * @param earthId
	 */
	public void setEarthId(byte earthId) {
		this.earthId = earthId;
	}
	
	/**
	 * 记录数量
	 * @param reccnt
	 */
	public void setReccnt(int reccnt) {
		// Replaces the id array with a zero-filled one of length reccnt; size stays as it was.
		this.fuidArry = new long[reccnt];
	}
	
	/**
	 * 获得帮助用户列表
	 * @return long[]
	 */
	public long[] getFuidArry() {
		return this.fuidArry;
	}
			
	/**
	 * 设置帮助用户列表
	 * @param fuidArry
	 */
	public void setFuidArry(long[] fuidArry) {
		this.fuidArry = fuidArry;
	}
	
	
	
	/**
	 * 设置发送的记录数量，reset为true时重新分配列表
	 * @param reccnt
	 * @param reset
	 */
	public void setReccnt(int reccnt, boolean reset) {
		// size always takes reccnt; the array is reallocated only when reset is true.
		size = reccnt;
		if (reset) {
			setReccnt(reccnt);
		}
	}
	
	
}
