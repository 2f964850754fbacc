/*
 * Sends the record of a finished PvE challenge. A static request overload copies the battle key,
 * result and security code into a new bean and calls encode, which writes them into a Request
 * built from the command code and sends it. The shorter overloads default the delegate to null and
 * the cache flag to false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

//记录战斗结束
public class EndPveAdvBattleReq extends RequestBean {
	private String battleKey;//挑战识别码
	private byte result;//战斗结果
				//0:惨败	1:胜利
	private String security;//安全码
	/**
	 * Set by encode to the Request it built; it is null before that.
	 */
	public Request request;
	
	public static EndPveAdvBattleReq request(Http http, String battleKey, byte result, String security, boolean sync) {
		return request(null, http, battleKey, result, security, sync, false);
	}
	
	public static EndPveAdvBattleReq request(NetDelegate delegate, Http http, String battleKey, byte result, String security, boolean sync) {
		return request(delegate, http, battleKey, result, security, sync, false);
	}
	
	public static EndPveAdvBattleReq request(NetDelegate delegate,
			Http http,
			String battleKey, 
			byte result, 
			String security, 
			boolean sync,
			boolean cache) {
		EndPveAdvBattleReq request = new EndPveAdvBattleReq();
		request.setBattleKey(battleKey);
		request.setResult(result);
		request.setSecurity(security);
		request.encode(delegate, sync, http, cache);
		return request;
	} 
	
	public EndPveAdvBattleReq() {
		// Inherited command field, passed to Request.newRequest when encode builds the message.
		command = 179;
		
	}
	
	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		this.request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// The payload order is key string, one result byte, then security string; for example,
		// result 1 goes out as the single byte 1 between the two strings.
		request.writeUTF(battleKey);
		request.writeByte(result);
		request.writeUTF(security);
		// The message is sent inside encode rather than through a separate call, so the bean
		// should be fully set first.
		request.send(sync, http, cache);
	}
	
	/**
	 * 获得挑战识别码
	 * @return String
	 */
	public String getBattleKey() {
		return this.battleKey;
	}
			
	/**
	 * 设置挑战识别码
	 * @param battleKey
	 */
	public void setBattleKey(String battleKey) {
		this.battleKey = battleKey;
	}
	
	/**
	 * 获得战斗结果
	 * <p>	0:惨败
	 * <p>	1:胜利
	 * @return byte
	 */
	public byte getResult() {
		return this.result;
	}
			
	/**
	 * 设置战斗结果
	 * <p>	0:惨败
	 * <p>	1:胜利
	 * @param result
	 */
	public void setResult(byte result) {
		this.result = result;
	}
	
	/**
	 * 获得安全码
	 * @return String
	 */
	public String getSecurity() {
		return this.security;
	}
			
	/**
	 * 设置安全码
	 * @param security
	 */
	public void setSecurity(String security) {
		this.security = security;
	}
	
	
}
