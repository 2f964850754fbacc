/*
 * Sends the outcome of a battle as a battle key, a result byte and a security string, followed by
 * a list of records kept in four parallel int arrays. The static factory stores each argument
 * through its setter and then calls encode. Encode writes the scalar fields and the record count
 * held in size, then for each index i the i-th element of all four arrays.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class EndChallengBattleReq extends RequestBean {
	public Request request;
	private String battleKey;
	private byte result;
	private String security;
	/**
	 * After the factory this equals atkNumArry.length, since each of the four setReccnt calls
	 * overwrites it.
	 */
	private int size = 0;
	private int[] typeArry;
	private int[] idArry;
	private int[] numArry;
	private int[] atkNumArry;
	
	public EndChallengBattleReq() {
		this.command = 50;
	}
	public static EndChallengBattleReq request(Http http, String battleKey, byte result, String security, int[] typeArry, int[] idArry, int[] numArry,int[] atkNumArry, boolean allows) {
		return request(null, http, battleKey, result, security, typeArry, idArry, numArry, atkNumArry, allows, false);
	}
	public static EndChallengBattleReq request(NetDelegate delegate, Http http, String battleKey, byte result, String security, int[] typeArry, int[] idArry, int[] numArry,int[] atkNumArry, boolean allows) {
		return request(delegate, http, battleKey, result, security, typeArry, idArry, numArry, atkNumArry, allows, false);
	}
	/**
	 * @param delegate 回调
	 */
	public static EndChallengBattleReq request(NetDelegate delegate, Http http,String battleKey,byte result,String security,int[] typeArry,int[] idArry,int[] numArry,int[] atkNumArry,boolean allows, boolean isCache) {
		EndChallengBattleReq endChallengBattle = new EndChallengBattleReq();
		endChallengBattle.setBattleKey(battleKey);
		endChallengBattle.setResult(result);
		endChallengBattle.setSecurity(security);
		// Passing false keeps the caller's arrays and records only the count. Each array must hold
		// at least atkNumArry.length elements, and a null array fails here with
		// NullPointerException.
		endChallengBattle.setReccnt(typeArry.length, false);
		endChallengBattle.setTypeArry(typeArry);
		endChallengBattle.setReccnt(idArry.length, false);
		endChallengBattle.setIdArry(idArry);
		endChallengBattle.setReccnt(numArry.length, false);
		endChallengBattle.setNumArry(numArry);
		endChallengBattle.setReccnt(atkNumArry.length, false);
		endChallengBattle.setAtkNumArry(atkNumArry);
		endChallengBattle.encode(delegate, allows, http, isCache);
		return endChallengBattle;
	}
	
	/**
	 * Order on the wire: battleKey, result, security, the count, then the records.
	 */
	public void encode(NetDelegate delegate, boolean allows, Http http, boolean isCache) {
		request = Request.newRequest(super.command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.writeUTF(battleKey);
		request.writeByte(result);
		request.writeUTF(security);
		request.writeShort(size);
		if(size > 0){
			// Example: two records with types {7,8}, ids {1,2}, nums {5,6} and attack numbers
			// {0,3} are written as 7,1,5,0 and then 8,2,6,3.
			for(int i = 0; i < size; i++){
				request.writeInt(typeArry[i]);
				request.writeInt(idArry[i]);
				request.writeInt(numArry[i]);
				request.writeInt(atkNumArry[i]);
			}
		}
		request.send(allows, http, isCache);
	}
	
	public String getBattleKey() {
		return battleKey;
	}
	public void setBattleKey(String battleKey) {
		this.battleKey = battleKey;
	}
	
	public byte getResult() {
		return result;
	}
	public void setResult(byte result) {
		this.result = result;
	}
	public String getSecurity() {
		return security;
	}
	public void setSecurity(String security) {
		this.security = security;
	}
	/**
	 * Replaces all four arrays with new zero-filled arrays of length cnt and leaves size as it
	 * was.
	 */
	public void setReccnt(int cnt) {
		typeArry = new int[cnt];
		idArry = new int[cnt];
		numArry = new int[cnt];
		atkNumArry = new int[cnt];
	}
	public int[] getTypeArry() {
		return typeArry;
	}
	public void setTypeArry(int[] typeArry) {
		this.typeArry = typeArry;
	}
	public int[] getIdArry() {
		return idArry;
	}
	public void setIdArry(int[] idArry) {
		this.idArry = idArry;
	}
	public int[] getNumArry() {
		return numArry;
	}
	public void setNumArry(int[] numArry) {
		this.numArry = numArry;
	}
	public int[] getAtkNumArry() {
		return atkNumArry;
	}
	public void setAtkNumArry(int[] atkNumArry) {
		this.atkNumArry = atkNumArry;
	}
	/**
	 * With isNewArry true, size and the new arrays get the same length cnt.
	 */
	public void setReccnt(int cnt, boolean isNewArry) {
		this.size = cnt;
		if(isNewArry){
			setReccnt(cnt);
		}
	}


}
