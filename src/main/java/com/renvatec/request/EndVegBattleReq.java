/*
 * Sends the result of a vegetable-plot battle. A static request overload fills a new bean with the
 * key, result, security code and three parallel arrays, then encode writes them into a Request
 * made from the command code and sends it. After the three scalar fields, the payload carries a
 * count and that many records of three ints taken from the arrays at the same index. The shorter
 * overloads pass a null delegate and a false cache flag to the full one.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

//记录菜地争夺结束
public class EndVegBattleReq extends RequestBean {
	private String battleKey;//争霸识别码
	private byte result;//挑战结果
				//0:代表败北	1:代表胜利
	private String security;//安全码
	private int[] typeArry;//消耗类型
	private int[] idArry;//消耗编号
	private int[] numArry;//消耗数量
	/**
	 * Count of records sent by encode; it starts at 0 and changes only through setReccnt(int,
	 * boolean).
	 */
	private int size = 0;
	/**
	 * Holds the Request from the last encode call; null until then.
	 */
	public Request request;
	
	public static EndVegBattleReq request(Http http, String battleKey, byte result, String security, int[] typeArry, int[] idArry, int[] numArry, boolean sync) {
		return request(null, http, battleKey, result, security, typeArry, idArry, numArry, sync, false);
	}
	
	public static EndVegBattleReq request(NetDelegate delegate, Http http, String battleKey, byte result, String security, int[] typeArry, int[] idArry, int[] numArry, boolean sync) {
		return request(delegate, http, battleKey, result, security, typeArry, idArry, numArry, sync, false);
	}
	
	/**
	 * The last setReccnt call sets size to numArry.length, so typeArry and idArry must each have
	 * at least that many entries. For example, lengths 4,4,2 send two records. The arrays are kept
	 * by reference, and a null array throws at its length before encode runs.
	 */
	public static EndVegBattleReq request(NetDelegate delegate, Http http, String battleKey, byte result, String security, int[] typeArry, int[] idArry, int[] numArry, boolean sync, boolean cache) {
		EndVegBattleReq request = new EndVegBattleReq();
		request.setBattleKey(battleKey);
		request.setResult(result);
		request.setSecurity(security);
		request.setReccnt(typeArry.length, false);
		request.setTypeArry(typeArry);
		request.setReccnt(idArry.length, false);
		request.setIdArry(idArry);
		request.setReccnt(numArry.length, false);
		request.setNumArry(numArry);
		request.encode(delegate, sync, http, cache);
		return request;
	} 
	
	public EndVegBattleReq() {
		command = 159;
		
	}
	
	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		this.request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.writeUTF(battleKey);
		request.writeByte(result);
		request.writeUTF(security);
		// For size 2 the body after the strings is 2, then type[0], id[0], num[0], type[1], id[1],
		// num[1].
		request.writeShort(size);
		// A size of 0 sends just the count and no records.
		if (size > 0) {
			for (int i = 0; i < size; i++) {
				request.writeInt(typeArry[i]);
				request.writeInt(idArry[i]);
				request.writeInt(numArry[i]);
			}
		}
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
	 * 获得挑战结果
	 * <p>	0:代表败北
	 * <p>	1:代表胜利
	 * @return byte
	 */
	public byte getResult() {
		return this.result;
	}
			
	/**
	 * 设置挑战结果
	 * <p>	0:代表败北
	 * <p>	1:代表胜利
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
	
	/**
	 * 记录数量
	 * @param reccnt
	 */
	public void setReccnt(int reccnt) {
		// Allocates three new zero-filled arrays of length reccnt in place of the current ones;
		// size is not changed here.
		this.typeArry = new int[reccnt];
		this.idArry = new int[reccnt];
		this.numArry = new int[reccnt];
	}
	
	/**
	 * 获得消耗类型列表
	 * @return int[]
	 */
	public int[] getTypeArry() {
		return this.typeArry;
	}
			
	/**
	 * 设置消耗类型列表
	 * @param typeArry
	 */
	public void setTypeArry(int[] typeArry) {
		this.typeArry = typeArry;
	}
	
	/**
	 * 获得消耗编号列表
	 * @return int[]
	 */
	public int[] getIdArry() {
		return this.idArry;
	}
			
	/**
	 * 设置消耗编号列表
	 * @param idArry
	 */
	public void setIdArry(int[] idArry) {
		this.idArry = idArry;
	}
	
	/**
	 * 获得消耗数量列表
	 * @return int[]
	 */
	public int[] getNumArry() {
		return this.numArry;
	}
			
	/**
	 * 设置消耗数量列表
	 * @param numArry
	 */
	public void setNumArry(int[] numArry) {
		this.numArry = numArry;
	}
	
	
	
	/**
	 * 设置发送的记录数量，reset为true时重新分配列表
	 * @param reccnt
	 * @param reset
	 */
	public void setReccnt(int reccnt, boolean reset) {
		// Only reset true reallocates the arrays; size takes reccnt either way.
		size = reccnt;
		if (reset) {
			setReccnt(reccnt);
		}
	}
	
	
}
