/*
 * Sends the end of a battle identified by a type byte and a battle key, with its result byte, its
 * security string and a list of records stored in four parallel int arrays. The static factory
 * fills every field through setters before calling encode. Encode writes type, battleKey, result
 * and security, then the count in size, then the records one index at a time. The type field is
 * separate from typeArry: type is one byte for the whole request, while typeArry holds one int per
 * record.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class EndDayAdvBattleReq extends RequestBean {
	public Request request;
	private byte type; //前线关卡类型
	private String battleKey; //战斗关键字
	private byte result; //是否成功
	private String security; //校验字串
	/**
	 * Ends up equal to atkNumArry.length after the factory, as each setReccnt call in turn
	 * overwrites it.
	 */
	private int size = 0;
	private int[] typeArry;
	private int[] idArry;
	private int[] numArry;
	private int[] atkNumArry;
	
	public EndDayAdvBattleReq() {
		this.command = 154;
	}
	public static EndDayAdvBattleReq request(Http http, byte type, String battleKey, byte result, String security, int[] typeArry, int[] idArry, int[] numArry,int[] atkNumArry, boolean allows) {
		return request(null, http, type, battleKey, result, security, typeArry, idArry, numArry, atkNumArry, allows, false);
	}
	public static EndDayAdvBattleReq request(NetDelegate delegate, Http http, byte type, String battleKey, byte result, String security, int[] typeArry, int[] idArry, int[] numArry,int[] atkNumArry, boolean allows) {
		return request(delegate, http, type, battleKey, result, security, typeArry, idArry, numArry, atkNumArry, allows, false);
	}
	/**
	 * @param delegate 回调
	 */
	public static EndDayAdvBattleReq request(NetDelegate delegate, Http http,byte type,String battleKey,byte result,String security,int[] typeArry,int[] idArry,int[] numArry,int[] atkNumArry,boolean allows, boolean isCache) {
		EndDayAdvBattleReq endDayAdvBattle = new EndDayAdvBattleReq();
		endDayAdvBattle.setType(type);
		endDayAdvBattle.setBattleKey(battleKey);
		endDayAdvBattle.setResult(result);
		endDayAdvBattle.setSecurity(security);
		// These calls change only size and keep the arrays passed in as they are. Each array must
		// have at least atkNumArry.length elements, and a null array throws NullPointerException
		// on its length.
		endDayAdvBattle.setReccnt(typeArry.length, false);
		endDayAdvBattle.setTypeArry(typeArry);
		endDayAdvBattle.setReccnt(idArry.length, false);
		endDayAdvBattle.setIdArry(idArry);
		endDayAdvBattle.setReccnt(numArry.length, false);
		endDayAdvBattle.setNumArry(numArry);
		endDayAdvBattle.setReccnt(atkNumArry.length, false);
		endDayAdvBattle.setAtkNumArry(atkNumArry);
		endDayAdvBattle.encode(delegate, allows, http, isCache);
		return endDayAdvBattle;
	}
	
	public void encode(NetDelegate delegate, boolean allows, Http http, boolean isCache) {
		request = Request.newRequest(super.command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.writeByte(type);
		request.writeUTF(battleKey);
		request.writeByte(result);
		request.writeUTF(security);
		request.writeShort(size);
		if(size > 0){
			// For index i the record is typeArry[i], idArry[i], numArry[i], atkNumArry[i]; with
			// size 0 nothing follows the count.
			for(int i = 0; i < size; i++){
				request.writeInt(typeArry[i]);
				request.writeInt(idArry[i]);
				request.writeInt(numArry[i]);
				request.writeInt(atkNumArry[i]);
			}
		}
		request.send(allows, http, isCache);
	}
	
	public byte getType() {
		return type;
	}
	public void setType(byte type) {
		this.type = type;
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
	 * Gives all four arrays fresh zero-filled storage of cnt elements without setting size.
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
	 * Passing true keeps size and the new array lengths equal; false records only the count.
	 */
	public void setReccnt(int cnt, boolean isNewArry) {
		this.size = cnt;
		if(isNewArry){
			setReccnt(cnt);
		}
	}

}
