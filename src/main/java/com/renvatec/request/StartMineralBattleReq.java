/*
 * Builds and sends a command-162 request: a byte battleType, a UTF string mid, then a short count
 * followed by that many records. Each record is four ints taken from the same index of typeArry,
 * idArry, numArry and atkNumArry. The long request overload stores each field and array and then
 * calls encode; the shorter overloads pass a null delegate and parallel false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class StartMineralBattleReq extends RequestBean {
	private byte battleType;
	private String mid;
	private int[] typeArry; 
	private int[] idArry; 
	private int[] numArry; 
	private int[] atkNumArry; 
	/**
	 * This is the record count written as a short. It is set to 0 in the constructor, so without
	 * setReccnt no records are written.
	 */
	private int size;

	
	public Request request;

	public StartMineralBattleReq() {
		super();
		command = 162;
		size=0;
	}

	public static StartMineralBattleReq request(Http net, byte battleType,String mid,int[] typeArry,int[] idArry,int[] numArry,int[] atkNumArry,boolean sync) {
		return StartMineralBattleReq.request(null, net, battleType,mid,typeArry,idArry,numArry,atkNumArry, sync, false);
	}

	public static StartMineralBattleReq request(NetDelegate d, Http net, byte battleType,String mid,int[] typeArry,int[] idArry,int[] numArry,int[] atkNumArry,boolean sync) {
		return StartMineralBattleReq.request(d, net, battleType,mid,typeArry,idArry,numArry,atkNumArry, sync, false);
	}

	public static StartMineralBattleReq request(NetDelegate d, Http net, byte battleType,String mid,int[] typeArry,int[] idArry,int[] numArry,int[] atkNumArry,boolean sync,boolean parallel) {
		StartMineralBattleReq req = new StartMineralBattleReq();
		req.setBattleType(battleType);
		req.setMid(mid);
		// Each setReccnt(length, false) call overwrites size, so after these four calls size
		// equals atkNumArry.length. For example, lengths 3, 3, 3, 2 give size 2, and only two
		// records are written.
		req.setReccnt(typeArry.length, false);
		req.setTypeArry(typeArry);
		req.setReccnt(idArry.length, false);
		req.setIdArry(idArry);
		req.setReccnt(numArry.length, false);
		req.setNumArry(numArry);
		req.setReccnt(atkNumArry.length, false);
		req.setAtkNumArry(atkNumArry);
		req.encode(d, sync, net, parallel);
		return req;
	}

	public void encode(NetDelegate d, boolean sync, Http net,boolean parallel) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(d);
		request.writeByte(battleType);
		request.writeUTF(mid);
		request.writeShort(size);
		// Every array must have at least size elements. A shorter one throws
		// ArrayIndexOutOfBoundsException partway through the loop, before send is reached.
		if (size > 0) {
			int i;
			for (i = 0; i < size; i++) {
				request.writeInt(typeArry[i]);
				request.writeInt(idArry[i]);
				request.writeInt(numArry[i])	;	
				request.writeInt(atkNumArry[i]  );	
			}
		}
		request.send(sync, net, parallel);

	}

	public byte getBattleType() {
		return battleType;
	}

	public void setBattleType(byte battleType) {
		this.battleType = battleType;
	}

	public String getMid() {
		return mid;
	}

	public void setMid(String mid) {
		this.mid = mid;
	}
	/**
	 * Replaces all four arrays with new zero-filled arrays of length i, so their lengths match
	 * each other and the count.
	 */
	public void setReccnt(int i) {
		typeArry = new int[i];
		idArry = new int[i];
		numArry = new int[i];
		atkNumArry = new int[i];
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
	 * Sets the record count that encode writes. With array true it also reallocates the four
	 * arrays, so their values must be filled in afterwards.
	 */
	public void setReccnt(int reccnt, boolean array) {
		this.size = reccnt;
		if (array) {
			setReccnt(reccnt);
		}
	}

	
}
