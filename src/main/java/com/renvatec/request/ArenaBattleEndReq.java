/*
 * Sends command P100 with a fixed header (battleKey, result, score, security) followed by a record
 * count and that many four-int records. The full static request stores the header, records the
 * count and assigns the caller's four arrays as given. encode then writes everything in one pass
 * and calls send. The count written is the field size, which encode uses to index all four arrays
 * together.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

public  class ArenaBattleEndReq extends RequestBean  {

	private String battleKey;
	private byte result;
	private int score;
	private String security;

	/**
	 * Record count written before the records. If it stays 0, encode writes only the count and no
	 * records.
	 */
	private int size = 0;
	private int[] typeArry;
	private int[] idArry;
	private int[] numArry;
	private int[] atkNumArry;
	public ArenaBattleEndReq(){
		this.command = ProtocolDefine.P100_ArenaBattleEnd;
	}
	
	/**
	 * Shorter overloads fill in a null delegate and doEncode false.
	 */
	public static ArenaBattleEndReq request(Http http, String battleKey, byte result, int score, String security, int[] _typeArry, int[] _idArry, int[] _numArry, int[] _atkNumArry, boolean immediately){
		return ArenaBattleEndReq.request(null, http, battleKey, result, score, security, _typeArry, _idArry, _numArry, _atkNumArry, immediately,false);
	}

	public static ArenaBattleEndReq request(NetDelegate delegate, Http http, String battleKey, byte result, int score, String security, int[] _typeArry, int[] _idArry, int[] _numArry, int[] _atkNumArry, boolean immediately){
		return ArenaBattleEndReq.request(delegate, http, battleKey, result, score, security, _typeArry, _idArry, _numArry, _atkNumArry, immediately,false);
	}


	public static ArenaBattleEndReq request(NetDelegate delegate, Http http, String battleKey, byte result, int score, String security, int[] _typeArry, int[] _idArry, int[] _numArry, int[] _atkNumArry, boolean immediately, boolean doEncode){
		ArenaBattleEndReq request = new ArenaBattleEndReq();
		request.setBattleKey(battleKey);
		request.setResult(result);
		request.setScore(score);
		request.setSecurity(security);

		// Each setReccnt(…, false) call only overwrites size, so after these four calls size
		// equals _atkNumArry.length. The other three arrays must be at least that long, or encode
		// throws ArrayIndexOutOfBoundsException. A null array throws NullPointerException here.
		// Passing false stops setReccnt from allocating arrays that the next setter would replace
		// at once.
		request.setReccnt(_typeArry.length,false);
		request.setTypeArry(_typeArry);
		request.setReccnt(_idArry.length,false);
		request.setIdArry(_idArry);
		request.setReccnt(_numArry.length,false);
		request.setNumArry(_numArry);
		request.setReccnt(_atkNumArry.length,false);
		request.setAtkNumArry(_atkNumArry);

		request.encode(delegate, immediately, http, doEncode);
		return request;
	}


	public Request request;
	public void encode(NetDelegate delegate, boolean immediately, Http http, boolean doEncode){
		request = Request.newRequest(command);

		request.requestBean = this;
		request.setDelegate(delegate);

		// Field order here is the wire layout: battleKey, result, score, security, count, then
		// records.
		request.writeUTF(this.battleKey);
		request.writeByte(this.result);
		request.writeInt(this.score);
		request.writeUTF(this.security);
		request.writeShort(this.size);
		if(this.size>0){
			// Records are interleaved by index, not written array by array. With size 2 the output
			// after the count is type[0], id[0], num[0], atk[0], type[1], id[1], num[1], atk[1],
			// eight ints in all.
			for (int i = 0; i < this.size; i++) {
				request.writeInt(this.typeArry[i]);
				request.writeInt(this.idArry[i]);
				request.writeInt(this.numArry[i]);
				request.writeInt(this.atkNumArry[i]);
			}
		}

		request.send(immediately, http, doEncode);
	}
	

	public String getBattleKey() {
		return this.battleKey;
	}
	public void setBattleKey(String v) {
		this. battleKey = v;
	}
	public byte getResult() {
		return this.result;
	}
	public void setResult(byte v) {
		this. result = v;
	}
	public int getScore() {
		return this.score;
	}
	public void setScore(int v) {
		this. score = v;
	}
	public String getSecurity() {
		return this.security;
	}
	public void setSecurity(String v) {
		this. security = v;
	}

	/**
	 * Allocates four zero-filled arrays of length _size, replacing any arrays already set. It
	 * leaves size unchanged.
	 */
	public void setReccnt(int _size){
		 typeArry = new int[_size];
		 idArry = new int[_size];
		 numArry = new int[_size];
		 atkNumArry = new int[_size];
	}

	public int[] getTypeArry() {
		return this.typeArry;
	}
	public void setTypeArry(int[] v) {
		this. typeArry = v;
	}
	public int[] getIdArry() {
		return this.idArry;
	}
	public void setIdArry(int[] v) {
		this. idArry = v;
	}
	public int[] getNumArry() {
		return this.numArry;
	}
	public void setNumArry(int[] v) {
		this. numArry = v;
	}
	public int[] getAtkNumArry() {
		return this.atkNumArry;
	}
	public void setAtkNumArry(int[] v) {
		this. atkNumArry = v;
	}


	/**
	 * With ins false only the count changes. With ins true the four arrays are also reallocated to
	 * that length, so size and the array lengths agree.
	 */
	public void setReccnt(int _size, boolean ins){
		this.size = _size;
		if(ins){
			setReccnt(_size);
		}
	}

}
