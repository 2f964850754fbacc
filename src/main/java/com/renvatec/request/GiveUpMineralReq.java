package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

//矿战系列	
public class GiveUpMineralReq extends RequestBean {
	private byte opType;//列表操作
				//1:自己矿列表 2.其他用户矿列表
	private byte mType;//矿类型
				//1:金属矿石  2:木质灵材 3.工业燃料
	private String mid;//矿资源编号
	public Request request;
	
	public static GiveUpMineralReq request(Http http, byte opType, byte mType, String mid, boolean sync) {
		return request(null, http, opType, mType, mid, sync, false);
	}
	
	public static GiveUpMineralReq request(NetDelegate delegate, Http http, byte opType, byte mType, String mid, boolean sync) {
		return request(delegate, http, opType, mType, mid, sync, false);
	}
	
	public static GiveUpMineralReq request(NetDelegate delegate,
			Http http,
			byte opType, 
			byte mType, 
			String mid, 
			boolean sync,
			boolean cache) {
		// The setters run before encode, since encode sends immediately.
		GiveUpMineralReq request = new GiveUpMineralReq();
		request.setOpType(opType);
		request.setMType(mType);
		request.setMid(mid);
		request.encode(delegate, sync, http, cache);
		return request;
	} 
	
	public GiveUpMineralReq() {
		// Command id 164 pairs with the layout in encode.
		command = 164;
		
	}
	
	/**
	 * The wire order is opType byte, mType byte, then the mid string.
	 */
	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		this.request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.writeByte(opType);
		request.writeByte(mType);
		request.writeUTF(mid);
		request.send(sync, http, cache);
	}
	
	/**
	 * 获得列表操作
	 * <p>	1:自己矿列表
	 * <p>	2.其他用户矿列表
	 * @return byte
	 */
	public byte getOpType() {
		return this.opType;
	}
			
	/**
	 * 设置列表操作
	 * <p>	1:自己矿列表
	 * <p>	2.其他用户矿列表
	 * @param opType
	 */
	public void setOpType(byte opType) {
		this.opType = opType;
	}
	
	/**
	 * 获得矿类型
	 * <p>	1:金属矿石
	 * <p>	2:木质灵材
	 * <p>	3.工业燃料
	 * @return byte
	 */
	public byte getMType() {
		return this.mType;
	}
			
	/**
	 * 设置矿类型
	 * <p>	1:金属矿石
	 * <p>	2:木质灵材
	 * <p>	3.工业燃料
	 * @param mType
	 */
	public void setMType(byte mType) {
		this.mType = mType;
	}
	
	/**
	 * 获得矿资源编号
	 * @return String
	 */
	public String getMid() {
		return this.mid;
	}
			
	/**
	 * 设置矿资源编号
	 * @param mid
	 */
	public void setMid(String mid) {
		this.mid = mid;
	}
	
	
}
