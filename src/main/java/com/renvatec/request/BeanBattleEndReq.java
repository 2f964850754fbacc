/*
 * Sends command P131 with a header of battleKey, beanNum and security, then a record count and
 * that many four-int records. The full static request stores the header, sets the count from the
 * arrays and keeps the caller's arrays as given. encode writes header, count and records in that
 * order before calling send. The size field drives the loop over all four arrays at once.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

public  class BeanBattleEndReq extends RequestBean  {

	private String battleKey;
	private int beanNum;
	private String security;

	/**
	 * Count of records to write. Stays 0 unless setReccnt sets it, in which case only the count
	 * goes out.
	 */
	private int size = 0;
	private int[] typeArry;
	private int[] idArry;
	private int[] numArry;
	private int[] atkNumArry;
	public BeanBattleEndReq(){
		this.command = ProtocolDefine.P131_BeanBattleEnd;
	}
	
	/**
	 * Shorter overloads pass a null delegate and doEncode false.
	 */
	public static BeanBattleEndReq request(Http http, String battleKey, int beanNum, String security, int[] _typeArry, int[] _idArry, int[] _numArry, int[] _atkNumArry, boolean immediately){
		return BeanBattleEndReq.request(null, http, battleKey, beanNum, security, _typeArry, _idArry, _numArry, _atkNumArry, immediately,false);
	}

	public static BeanBattleEndReq request(NetDelegate delegate, Http http, String battleKey, int beanNum, String security, int[] _typeArry, int[] _idArry, int[] _numArry, int[] _atkNumArry, boolean immediately){
		return BeanBattleEndReq.request(delegate, http, battleKey, beanNum, security, _typeArry, _idArry, _numArry, _atkNumArry, immediately,false);
	}


	public static BeanBattleEndReq request(NetDelegate delegate, Http http, String battleKey, int beanNum, String security, int[] _typeArry, int[] _idArry, int[] _numArry, int[] _atkNumArry, boolean immediately, boolean doEncode){
		BeanBattleEndReq request = new BeanBattleEndReq();
		request.setBattleKey(battleKey);
		request.setBeanNum(beanNum);
		request.setSecurity(security);

		// Only the last call decides size, so size ends as _atkNumArry.length. typeArry, idArry
		// and numArry must be at least that long for encode to succeed. A null array fails here
		// with NullPointerException.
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

		request.writeUTF(this.battleKey);
		request.writeInt(this.beanNum);
		request.writeUTF(this.security);
		// Count precedes the records so the list length is known before any record is written.
		request.writeShort(this.size);
		if(this.size>0){
			// One record per index: type, id, num, atk. With size 1 that is four ints after the
			// count.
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
	public int getBeanNum() {
		return this.beanNum;
	}
	public void setBeanNum(int v) {
		this. beanNum = v;
	}
	public String getSecurity() {
		return this.security;
	}
	public void setSecurity(String v) {
		this. security = v;
	}

	/**
	 * Replaces all four arrays with new zero-filled ones of length _size; size itself is
	 * untouched.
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
	 * Passing ins true both sets the count and reallocates the arrays to match it; false sets the
	 * count only.
	 */
	public void setReccnt(int _size, boolean ins){
		this.size = _size;
		if(ins){
			setReccnt(_size);
		}
	}

}
