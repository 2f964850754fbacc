/*
 * Builds and sends a command-141 request: a battle key string, two ints (pvpPoint, result), a
 * security string, then a count and that many records of four ints each. The records come from
 * four parallel arrays; the factory stores each array after calling setReccnt(length, false), so
 * only the last of those calls, made with atkNumArry.length, decides size. encode then writes the
 * count as a short and, for each index, one value from each array in type, id, num, atkNum order.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class PvpLadderBattleEndReq extends RequestBean {
	
	private String battleKey;
	private int pvpPoint;
	private int result;
	private String security;
	/**
	 * Record count read by encode; 0 means only the count is written and no records follow.
	 */
	private int size = 0;
	private int[] typeArry;
	private int[] idArry;
	private int[] numArry;
	private int[] atkNumArry;
	
	public Request request;
	
	// AR==============================================
	public PvpLadderBattleEndReq() {
		super();
		this.command = 141;
	}
	
	public static PvpLadderBattleEndReq request(Http http, String battleKey, int pvpPoint, int result, String security, int[] typeArry, int[] idArry, int[] numArry, int[] atkNumArry, boolean sync) {
		return request(null, http, battleKey, pvpPoint, result, security, typeArry, idArry, numArry, atkNumArry, sync, false);
	}
	
	public static PvpLadderBattleEndReq request(NetDelegate delegate, Http http, String battleKey, int pvpPoint, int result, String security, int[] typeArry, int[] idArry, int[] numArry, int[] atkNumArry, boolean sync) {
		return request(delegate, http, battleKey, pvpPoint, result, security, typeArry, idArry, numArry, atkNumArry, sync, false);
	}
	
	public static PvpLadderBattleEndReq request(NetDelegate delegate, Http http, String battleKey, int pvpPoint, int result, String security, int[] typeArry, int[] idArry, int[] numArry, int[] atkNumArry, boolean sync, boolean http_send_by_net) {
		PvpLadderBattleEndReq req = new PvpLadderBattleEndReq();
		req.setBattleKey(battleKey);
		req.setPvpPoint(pvpPoint);
		req.setResult(result);
		req.setSecurity(security);
		// Each setReccnt call overwrites size, so once these four calls finish size equals
		// atkNumArry.length; encode reads indexes 0 to size-1 from all four arrays, so the other
		// three must be at least that long, and none may be null because its length is read here.
		// Example: lengths 3, 3, 3, 2 give size 2 and two records.
		req.setReccnt(typeArry.length, false);
		req.setTypeArry(typeArry);
		req.setReccnt(idArry.length, false);
		req.setIdArry(idArry);
		req.setReccnt(numArry.length, false);
		req.setNumArry(numArry);
		req.setReccnt(atkNumArry.length, false);
		req.setAtkNumArry(atkNumArry);
		req.encode(delegate, sync, http, http_send_by_net);
		return req;
	}
	
	public void encode(NetDelegate delegate, boolean sync, Http http, boolean http_send_by_net) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.writeUTF(battleKey);
		request.writeInt(pvpPoint);
		request.writeInt(result);
		request.writeUTF(security);
		request.writeShort(size);
		// Records are interleaved per index, not written array by array: with size 2 the order is
		// type[0], id[0], num[0], atkNum[0], type[1], id[1], num[1], atkNum[1].
		if (size > 0) {
			for (int index = 0; index < size; index++) {
				request.writeInt(typeArry[index]);
				request.writeInt(idArry[index]);
				request.writeInt(numArry[index]);
				request.writeInt(atkNumArry[index]);
			}
		}
		request.send(sync, http, http_send_by_net);
	}
	
	// BR==============================================
	
	// cs --------------------------------
	public String getBattleKey() {
		return battleKey;
	}

	public void setBattleKey(String v) {
		this.battleKey = v;
	}
	
	public int getPvpPoint() {
		return pvpPoint;
	}

	public void setPvpPoint(int v) {
		this.pvpPoint = v;
	}
	
	public int getResult() {
		return result;
	}

	public void setResult(int v) {
		this.result = v;
	}
	
	public String getSecurity() {
		return security;
	}

	public void setSecurity(String v) {
		this.security = v;
	}
	
	/**
	 * Allocates four fresh zeroed arrays of the same length, replacing any arrays set before;
	 * setReccnt(reccnt, true) also reaches it.
	 */
	public void setReccnt(int reccnt) {
		typeArry = new int[reccnt];
		idArry = new int[reccnt];
		numArry = new int[reccnt];
		atkNumArry = new int[reccnt];
	}
	
	public int[] getTypeArry() {
		return typeArry;
	}

	public void setTypeArry(int[] v) {
		typeArry = v;
	}
	
	public int[] getIdArry() {
		return idArry;
	}

	public void setIdArry(int[] v) {
		idArry = v;
	}
	
	public int[] getNumArry() {
		return numArry;
	}

	public void setNumArry(int[] v) {
		numArry = v;
	}
	
	public int[] getAtkNumArry() {
		return atkNumArry;
	}

	public void setAtkNumArry(int[] v) {
		atkNumArry = v;
	}
	
	public void setReccnt(int reccnt, boolean isCreateArry) {
		this.size = reccnt;
		if (isCreateArry) {
			setReccnt(reccnt);
		}
	}
}
