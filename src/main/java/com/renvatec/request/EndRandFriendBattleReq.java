/*
 * Sends the end of a friend sparring match. A static request overload stores the battle key,
 * opponent uid, security code and result in a new bean, then encode writes them into a Request
 * made from the command code in the same order as the factory parameters and sends it. The shorter
 * overloads supply a null delegate and cache set to false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

//记录道友切磋结束
public class EndRandFriendBattleReq extends RequestBean {
	private String battleKey;//争霸识别码
	/**
	 * A 64-bit id written with writeLong, so the full long range goes onto the wire.
	 */
	private long uid;//对方用户编号
	private String security;//安全码
	private byte resultBattle;//争霸结果
				//0:未能攻克	1:成功攻陷
	public Request request;
	
	public static EndRandFriendBattleReq request(Http http, String battleKey, long uid, String security, byte resultBattle, boolean sync) {
		return request(null, http, battleKey, uid, security, resultBattle, sync, false);
	}
	
	public static EndRandFriendBattleReq request(NetDelegate delegate, Http http, String battleKey, long uid, String security, byte resultBattle, boolean sync) {
		return request(delegate, http, battleKey, uid, security, resultBattle, sync, false);
	}
	
	/**
	 * Every field is set before encode is called, because encode reads the fields and sends at
	 * once.
	 */
	public static EndRandFriendBattleReq request(NetDelegate delegate,
			Http http,
			String battleKey, 
			long uid, 
			String security, 
			byte resultBattle, 
			boolean sync,
			boolean cache) {
		EndRandFriendBattleReq request = new EndRandFriendBattleReq();
		request.setBattleKey(battleKey);
		request.setUid(uid);
		request.setSecurity(security);
		request.setResultBattle(resultBattle);
		request.encode(delegate, sync, http, cache);
		return request;
	} 
	
	public EndRandFriendBattleReq() {
		// command is inherited and used by encode to create the Request.
		command = 174;
		
	}
	
	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		this.request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// The layout is key string, uid as eight bytes, security string, then a one-byte result;
		// the result comes last here, unlike the end-battle requests that put it after the key.
		request.writeUTF(battleKey);
		request.writeLong(uid);
		request.writeUTF(security);
		request.writeByte(resultBattle);
		// Sending happens at the end of encode, after all fields are written.
		request.send(sync, http, cache);
	}
	
	/**
	 * 获得争霸识别码
	 * @return String
	 */
	public String getBattleKey() {
		return this.battleKey;
	}
			
	/**
	 * 设置争霸识别码
	 * @param battleKey
	 */
	public void setBattleKey(String battleKey) {
		this.battleKey = battleKey;
	}
	
	/**
	 * 获得对方用户编号
	 * @return long
	 */
	public long getUid() {
		return this.uid;
	}
			
	/**
	 * 设置对方用户编号
	 * @param uid
	 */
	public void setUid(long uid) {
		this.uid = uid;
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
	
	/**
	 * 获得争霸结果
	 * <p>	0:未能攻克
	 * <p>	1:成功攻陷
	 * @return byte
	 */
	public byte getResultBattle() {
		return this.resultBattle;
	}
			
	/**
	 * 设置争霸结果
	 * <p>	0:未能攻克
	 * <p>	1:成功攻陷
	 * @param resultBattle
	 */
	public void setResultBattle(byte resultBattle) {
		this.resultBattle = resultBattle;
	}
	
	
}
