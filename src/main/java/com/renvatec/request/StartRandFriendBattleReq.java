/*
 * Sends command 173 with a type byte followed by an int advId. The overloads fill in a null
 * handler and useCache false. encode then builds the Request from command, writes the two fields
 * and sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

//开始好友切磋战斗
public class StartRandFriendBattleReq extends RequestBean 
{
	/**
	 * Written as a single byte, so only values in -128..127 fit; the getter comment lists the
	 * defined values 0, 1 and 2.
	 */
	private byte type;
	private int advId;
	public Request request;
	
	public StartRandFriendBattleReq(){
		this.command = 173;
	}

	/**
	 * Shortest overload: no handler and no cache.
	 */
	public static StartRandFriendBattleReq request(Http net,byte type,int advId,boolean waitResponse)
	{
		return StartRandFriendBattleReq.request(null, net, type, advId, waitResponse, false);
	}
	
	public static StartRandFriendBattleReq request(NetDelegate handler,Http net,byte type,int advId,boolean waitResponse)
	{
		return StartRandFriendBattleReq.request(handler, net, type, advId, waitResponse, false);
	}

	
	public static StartRandFriendBattleReq request(NetDelegate handler,Http net,byte type,int advId,boolean waitResponse,boolean useCache)
	{
		StartRandFriendBattleReq startRandFriendBattleReq = new StartRandFriendBattleReq();
		startRandFriendBattleReq.setType(type);
		startRandFriendBattleReq.setAdvId(advId);
		
		startRandFriendBattleReq.encode(handler, waitResponse, net, useCache);
		
		return startRandFriendBattleReq;
	}

	@Override
	public void encode(NetDelegate handler, boolean waitResponse, Http net, boolean useCache) 
	{
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(handler);
		
		// Byte before int: this order fixes the payload layout, so swapping the writes changes
		// what the receiver reads.
		request.writeByte(type);
		request.writeInt(advId);
		
		request.send(waitResponse, net, useCache);
	}

	/**
	 * /挑战对象
	0:随机 
	1:槽友
	2:帮主
	 * @return
	 */
	public byte getType() {
		return type;
	}
	public void setType(byte type) {
		this.type = type;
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

}
