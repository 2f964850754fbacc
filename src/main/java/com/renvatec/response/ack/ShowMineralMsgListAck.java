/*
 * Decodes one reply from a Response into parallel arrays, where index i in every array belongs to
 * the same record. The Response constructor stores the stream and decodes at once. It reads a
 * leading op byte, then a record count, then that many length-prefixed records, each with a fixed
 * field order. The getters and setters hand over and take the arrays themselves without copying,
 * so callers share them with this object.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class ShowMineralMsgListAck extends AckBean {
	
	/**
	 * Record count as read from the stream; when it is zero or negative no array is allocated and
	 * every array getter returns null.
	 */
	public short size = 0;
	
	private byte opType;
	
	private byte[] typeArry;
	private String[] pidArry;
	private String[] midArry;
	private long[] fuidArry;
	private String[] nameArry;
	private long[] timeArry;
	private String[] awardsArry;
	private long[] msgTimeArry;

	private Response response;

	public ShowMineralMsgListAck() {
		this.command = 170;
	}

	public ShowMineralMsgListAck(Response resp) {
		this.command = 170;

		this.response = resp;

		this.decode();
	}

	/**
	 * Needs response to be set, which only the Response constructor does; on an instance built
	 * with the no-argument constructor this throws NullPointerException at the first read.
	 */
	public void decode() {
		opType = this.response.readByte();

		this.size = 0;
		this.size = this.response.readShort();
		if (this.size > 0) {
			typeArry = new byte[this.size];
			pidArry = new String[this.size];
			midArry = new String[this.size];
			fuidArry = new long[this.size];
			nameArry = new String[this.size];
			timeArry = new long[this.size];
			awardsArry = new String[this.size];
			msgTimeArry = new long[this.size];

			for (int i = 0; i < this.size; i++) {
				// 记录数组开始位置
				int tmpCurrPos = this.response.getCurrPos();
				// 记录数组长度
				int tmpArrayLen = this.response.readShort();

				typeArry[i] = this.response.readByte();

				pidArry[i] = this.response.readUTF();
				midArry[i] = this.response.readUTF();
				fuidArry[i] = this.response.readLong();
				nameArry[i] = this.response.readUTF();
				timeArry[i] = this.response.readLong();
				awardsArry[i] = this.response.readUTF();
				msgTimeArry[i] = this.response.readLong();

				// The per-record length is measured from the position taken before its own short
				// was read, so it includes that short. Example: a record starts at 100 with length
				// 40 and its fields end at 130, so 10 trailing bytes are skipped to land on 140. A
				// record that was read past its end is left as it is.
				if (this.response.getCurrPos() != (tmpCurrPos + tmpArrayLen)) {
					if(this.response.getCurrPos()<(tmpCurrPos + tmpArrayLen))
					{
						int skip = tmpCurrPos + tmpArrayLen -this.response.getCurrPos();
						this.response.skipBytes(skip);			
					}
				}
			}
		}
	}

	public byte getOpType() {
		return opType;
	}

	public void setOpType(byte value) {
		opType = value;
	}

	public byte[] getTypeArry() {
		return typeArry;
	}

	public void setTypeArry(byte[] value) {
		typeArry = value;
	}

	public String[] getPidArry() {
		return pidArry;
	}

	public void setPidArry(String[] value) {
		pidArry = value;
	}

	public String[] getMidArry() {
		return midArry;
	}

	public void setMidArry(String[] value) {
		midArry = value;
	}

	public long[] getFuidArry() {
		return fuidArry;
	}

	public void setFuidArry(long[] value) {
		fuidArry = value;
	}

	public String[] getNameArry() {
		return nameArry;
	}

	public void setNameArry(String[] value) {
		nameArry = value;
	}

	public long[] getTimeArry() {
		return timeArry;
	}

	public void setTimeArry(long[] value) {
		timeArry = value;
	}

	public String[] getAwardsArry() {
		return awardsArry;
	}

	public void setAwardsArry(String[] value) {
		awardsArry = value;
	}

	public long[] getMsgTimeArry() {
		return msgTimeArry;
	}

	public void setMsgTimeArry(long[] value) {
		msgTimeArry = value;
	}

	public short getArraySize() {
		return size;
	}
}
