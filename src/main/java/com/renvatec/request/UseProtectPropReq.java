/*
 * Sends command 167 carrying a prop type byte and an int id from the prop table. The static
 * overloads default the handler to null and useCache to false, construct the bean and call encode.
 * encode writes type, then id, and sends.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

//使用防护道具通知
public class UseProtectPropReq extends RequestBean 
{
	/**
	 * One signed byte on the wire; the getter comment lists the defined values 0 to 2.
	 */
	private byte type;
	private int id;
	public Request request;
	
	public UseProtectPropReq(){
		this.command = 167;
	}

	public static UseProtectPropReq request(Http net,byte type,int id,boolean waitResponse)
	{
		return UseProtectPropReq.request(null, net, type, id, waitResponse, false);
	}
	
	public static UseProtectPropReq request(NetDelegate handler,Http net,byte type,int id,boolean waitResponse)
	{
		return UseProtectPropReq.request(handler, net, type, id, waitResponse, false);
	}

	
	public static UseProtectPropReq request(NetDelegate handler,Http net,byte type,int id,boolean waitResponse,boolean useCache)
	{
		UseProtectPropReq useProtectPropReq = new UseProtectPropReq();
		useProtectPropReq.setType(type);
		useProtectPropReq.setId(id);
		
		useProtectPropReq.encode(handler, waitResponse, net, useCache);
		
		return useProtectPropReq;
	}

	@Override
	public void encode(NetDelegate handler, boolean waitResponse, Http net, boolean useCache) 
	{
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(handler);
		
		request.writeByte(type);
		request.writeInt(id);
		
		// waitResponse and useCache are passed through unchanged; this class decides only the
		// payload.
		request.send(waitResponse, net, useCache);
	}

	/**
	 * 道具类型(对应类型道具表)
0:假人 
1:百发  
2:竞技场免败
	 * @return
	 */
	public byte getType() {
		return type;
	}
	public void setType(byte type) {
		this.type = type;
	}
	
	/**
	 * 道具表中的id
	 * @return
	 */
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}

}
