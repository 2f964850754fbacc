/*
 * Builds and sends the message that ends a mineral battle. A static request overload fills a new
 * bean from its arguments, then encode writes the fields into a Request made from the command code
 * and sends it. The two shorter overloads pass a null delegate and a false cache flag down to the
 * full overload. The payload is the battle type, target, key, result and security code, then a
 * count and that many records of four ints, one from each parallel array at the same index. The
 * size field carries the record count from setReccnt to encode, so it must be set before encode
 * runs.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

//结束矿战攻击	
public class EndMineralBattleReq extends RequestBean {
	private byte battleType;//争霸类型
				//0:普通争霸	1:巅峰争霸
	private String mid;//敌方资源
	private String battleKey;//争霸识别码
	private byte resultBattle;//争霸结果
				//0:未能攻克	1:成功攻陷
	private String security;//安全码
	private int[] typeArry;//消耗类型
	private int[] idArry;//消耗编号
	private int[] numArry;//添加数量
	private int[] atkNumArry;//攻击生命值
	/**
	 * Record count written ahead of the records and used as the loop bound in encode; it starts at
	 * 0, so a bean encoded without a setReccnt call sends an empty list.
	 */
	private int size = 0;
	/**
	 * Holds the Request built by the latest encode call; it stays null until encode runs.
	 */
	public Request request;
	
	public static EndMineralBattleReq request(Http http, byte battleType, String mid, String battleKey, byte resultBattle, String security, int[] typeArry, int[] idArry, int[] numArry, int[] atkNumArry, boolean sync) {
		return request(null, http, battleType, mid, battleKey, resultBattle, security, typeArry, idArry, numArry, atkNumArry, sync, false);
	}
	
	public static EndMineralBattleReq request(NetDelegate delegate, Http http, byte battleType, String mid, String battleKey, byte resultBattle, String security, int[] typeArry, int[] idArry, int[] numArry, int[] atkNumArry, boolean sync) {
		return request(delegate, http, battleType, mid, battleKey, resultBattle, security, typeArry, idArry, numArry, atkNumArry, sync, false);
	}
	
	/**
	 * Each setReccnt call overwrites size, so only the last one counts and size ends up as
	 * atkNumArry.length; every other array must hold at least that many entries. For example,
	 * lengths 3,3,3,2 give size 2 and index 2 of the first three arrays is not sent. Passing false
	 * keeps the caller's arrays by reference instead of swapping in zeroed ones. A null array
	 * throws NullPointerException at its length before anything is sent.
	 */
	public static EndMineralBattleReq request(NetDelegate delegate, Http http, byte battleType, String mid, String battleKey, byte resultBattle, String security, int[] typeArry, int[] idArry, int[] numArry, int[] atkNumArry, boolean sync, boolean cache) {
		EndMineralBattleReq request = new EndMineralBattleReq();
		request.setBattleType(battleType);
		request.setMid(mid);
		request.setBattleKey(battleKey);
		request.setResultBattle(resultBattle);
		request.setSecurity(security);
		request.setReccnt(typeArry.length, false);
		request.setTypeArry(typeArry);
		request.setReccnt(idArry.length, false);
		request.setIdArry(idArry);
		request.setReccnt(numArry.length, false);
		request.setNumArry(numArry);
		request.setReccnt(atkNumArry.length, false);
		request.setAtkNumArry(atkNumArry);
		request.encode(delegate, sync, http, cache);
		return request;
	} 
	
	public EndMineralBattleReq() {
		// command is inherited from RequestBean and handed to Request.newRequest in encode to
		// create the outgoing message.
		command = 163;
		
	}
	
	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		// A fresh Request is created on every call and replaces the previous one in the request
		// field; the write calls that follow set the payload layout, so reordering them changes
		// what is sent.
		this.request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.writeByte(battleType);
		request.writeUTF(mid);
		request.writeUTF(battleKey);
		request.writeByte(resultBattle);
		request.writeUTF(security);
		// The count goes before the records; for example, size 2 writes 2, then type[0], id[0],
		// num[0], atkNum[0], then type[1], id[1], num[1], atkNum[1].
		request.writeShort(size);
		// With size 0 only the count is written and the loop is skipped.
		if (size > 0) {
			for (int i = 0; i < size; i++) {
				request.writeInt(typeArry[i]);
				request.writeInt(idArry[i]);
				request.writeInt(numArry[i]);
				request.writeInt(atkNumArry[i]);
			}
		}
		// Sending is part of encode, so setters called after it do not change a message already
		// sent.
		request.send(sync, http, cache);
	}
	
	/**
	 * 获得争霸类型
	 * <p>	0:普通争霸
	 * <p>	1:巅峰争霸
	 * @return byte
	 */
	public byte getBattleType() {
		return this.battleType;
	}
			
	/**
	 * 设置争霸类型
	 * <p>	0:普通争霸
	 * <p>	1:巅峰争霸
	 * @param battleType
	 */
	public void setBattleType(byte battleType) {
		this.battleType = battleType;
	}
	
	/**
	 * 获得敌方资源
	 * @return String
	 */
	public String getMid() {
		return this.mid;
	}
			
	/**
	 * 设置敌方资源
	 * @param mid
	 */
	public void setMid(String mid) {
		this.mid = mid;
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
		// Replaces all four arrays with new zero-filled arrays of length reccnt and drops whatever
		// the setters stored; size is left unchanged.
		this.typeArry = new int[reccnt];
		this.idArry = new int[reccnt];
		this.numArry = new int[reccnt];
		this.atkNumArry = new int[reccnt];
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
	 * 获得添加数量列表
	 * @return int[]
	 */
	public int[] getNumArry() {
		return this.numArry;
	}
			
	/**
	 * 设置添加数量列表
	 * @param numArry
	 */
	public void setNumArry(int[] numArry) {
		this.numArry = numArry;
	}
	
	/**
	 * 获得攻击生命值列表
	 * @return int[]
	 */
	public int[] getAtkNumArry() {
		return this.atkNumArry;
	}
			
	/**
	 * 设置攻击生命值列表
	 * @param atkNumArry
	 */
	public void setAtkNumArry(int[] atkNumArry) {
		this.atkNumArry = atkNumArry;
	}
	
	
	
	/**
	 * 设置发送的记录数量，reset为true时重新分配列表
	 * @param reccnt
	 * @param reset
	 */
	public void setReccnt(int reccnt, boolean reset) {
		// size is updated in both cases; reset only decides whether the arrays are reallocated as
		// well.
		size = reccnt;
		if (reset) {
			setReccnt(reccnt);
		}
	}
	
	
}
