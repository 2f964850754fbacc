/*
 * Reports the end of a battle by sending a battle key, the star and result bytes, a security
 * string and four int scores. These are followed by a list of records whose fields are kept in
 * four parallel int arrays. The static factory copies every argument into the bean through
 * setters, and encode then writes them in a fixed order and sends. The record count is the size
 * field, and for each record encode reads element i of all four arrays, so the arrays act as
 * columns of one table.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class EndAdvBattleReq extends RequestBean {
	public Request request;
	private String battleKey; // 战斗关键字
	private byte star; // 完成的关卡星级
	private byte result; // 是否成功
	private String security; // 校验字串
	private int score; // 区域得分
	private int timeScore;
	private int carScore;
	private int killScore;
	/**
	 * Record count written before the list. After the factory it equals atkNumArry.length, because
	 * each setReccnt call overwrites the previous value.
	 */
	private int size = 0;
	private int[] typeArry;
	private int[] idArry;
	private int[] numArry;
	private int[] atkNumArry;
	
	public EndAdvBattleReq() {
		this.command = 18;
	}
	public static EndAdvBattleReq request(Http http, String battleKey, byte star, byte result, String security, int score, int timeScore, int carScore, int killScore, int[] typeArry, int[] idArry, int[] numArry,int[] atkNumArry, boolean allows) {
		return request(null, http, battleKey, star, result, security, score, timeScore, carScore, killScore, typeArry, idArry, numArry, atkNumArry, allows, false);
	}
	public static EndAdvBattleReq request(NetDelegate delegate, Http http, String battleKey, byte star, byte result, String security, int score, int timeScore, int carScore, int killScore, int[] typeArry, int[] idArry, int[] numArry,int[] atkNumArry, boolean allows) {
		return request(delegate, http, battleKey, star, result, security, score, timeScore, carScore, killScore, typeArry, idArry, numArry, atkNumArry, allows, false);
	}
	/**
	 * @param delegate 回调
	 */
	public static EndAdvBattleReq request(NetDelegate delegate, Http http,String battleKey,byte star,byte result,String security,int score,int timeScore,int carScore,int killScore,int[] typeArry,int[] idArry,int[] numArry,int[] atkNumArry,boolean allows, boolean isCache) {
		EndAdvBattleReq endAdvBattle = new EndAdvBattleReq();
		endAdvBattle.setBattleKey(battleKey);
		endAdvBattle.setStar(star);
		endAdvBattle.setResult(result);
		endAdvBattle.setSecurity(security);
		endAdvBattle.setScore(score);
		endAdvBattle.setTimeScore(timeScore);
		endAdvBattle.setCarScore(carScore);
		endAdvBattle.setKillScore(killScore);
		// Each array length goes to setReccnt with isNewArry false, so only size changes and the
		// caller's arrays are stored as given. The last call, for atkNumArry, decides size, and
		// the other three arrays must be at least that long. A null array throws
		// NullPointerException at its length.
		endAdvBattle.setReccnt(typeArry.length, false);
		endAdvBattle.setTypeArry(typeArry);
		endAdvBattle.setReccnt(idArry.length, false);
		endAdvBattle.setIdArry(idArry);
		endAdvBattle.setReccnt(numArry.length, false);
		endAdvBattle.setNumArry(numArry);
		endAdvBattle.setReccnt(atkNumArry.length, false);
		endAdvBattle.setAtkNumArry(atkNumArry);
		endAdvBattle.encode(delegate, allows, http, isCache);
		return endAdvBattle;
	}
	
	/**
	 * Fields go out in this order: battleKey, star, result, security, score, timeScore, carScore,
	 * killScore, the count, then the records.
	 */
	public void encode(NetDelegate delegate, boolean allows, Http http, boolean isCache) {
		request = Request.newRequest(super.command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.writeUTF(battleKey);
		request.writeByte(star);
		request.writeByte(result);
		request.writeUTF(security);
		request.writeInt(score);
		request.writeInt(timeScore);
		request.writeInt(carScore);
		request.writeInt(killScore);
		request.writeShort(size);
		if(size > 0){
			// Records are interleaved, not written column by column. With typeArry {1,2}, idArry
			// {10,20}, numArry {3,4} and atkNumArry {0,1}, the count 2 is followed by 1,10,3,0 and
			// then 2,20,4,1.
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
	
	public byte getStar() {
		return star;
	}
	public void setStar(byte star) {
		this.star = star;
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
	public int getScore() {
		return score;
	}
	public void setScore(int score) {
		this.score = score;
	}
	
	public int getTimeScore() {
		return timeScore;
	}
	public void setTimeScore(int timeScore) {
		this.timeScore = timeScore;
	}
	
	public int getCarScore() {
		return carScore;
	}
	public void setCarScore(int carScore) {
		this.carScore = carScore;
	}
	
	public int getKillScore() {
		return killScore;
	}
	public void setKillScore(int killScore) {
		this.killScore = killScore;
	}
	/**
	 * Allocates all four arrays as new zero-filled arrays of cnt elements and discards any stored
	 * ones, but does not touch size.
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
	 * With isNewArry true this also allocates fresh arrays, so they and the count agree; with
	 * false only size changes.
	 */
	public void setReccnt(int cnt, boolean isNewArry) {
		this.size = cnt;
		if(isNewArry){
			setReccnt(cnt);
		}
	}

}
