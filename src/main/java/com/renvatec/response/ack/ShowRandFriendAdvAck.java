/*
 * Decodes a reply listing other players into parallel arrays indexed by record, plus one nested
 * VegMsgShowAck per record. The Response constructor keeps the stream and decodes immediately. The
 * layout is a type byte and a count, then for each record a length-prefixed block: scalar fields,
 * one byte that is read and dropped, and the nested object. The nested object reads from the same
 * stream and so moves the shared position forward. Arrays are returned and replaced by reference
 * through the accessors.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class ShowRandFriendAdvAck extends AckBean {
	
	/**
	 * Count of records as read; when it is zero or negative the arrays are not allocated and stay
	 * null.
	 */
	public short size = 0;
	
	private byte type;
	
	private long[] uidArry;
	private String[] nameArry;
	private int[] actIdArry;
	private byte[] lvArry;
	private String[] iconArry;
	private int[] cupNumArry;
	private int[] fightArry;
	private int[] happyArry;
	private int[] advIdArry;
	private int[] carIdArry;
	private int[] carLvArry;
	private int[] carQualityLevelArry;
	private VegMsgShowAck[] vegMsgShowArry;

	private Response response;

	public ShowRandFriendAdvAck() {
		this.command = 172;
	}

	public ShowRandFriendAdvAck(Response resp) {
		this.command = 172;

		this.response = resp;

		this.decode();
	}

	/**
	 * Needs the Response from the one-argument constructor. The read order below must match the
	 * sender exactly, since each read starts where the previous one stopped.
	 */
	public void decode() {
		type = this.response.readByte();

		this.size = 0;
		this.size = this.response.readShort();
		if (this.size > 0) {
			uidArry = new long[this.size];
			nameArry = new String[this.size];
			actIdArry = new int[this.size];
			lvArry = new byte[this.size];
			iconArry = new String[this.size];
			cupNumArry = new int[this.size];
			fightArry = new int[this.size];
			happyArry = new int[this.size];
			advIdArry = new int[this.size];
			carIdArry = new int[this.size];
			carLvArry = new int[this.size];
			carQualityLevelArry = new int[this.size];
			vegMsgShowArry = new VegMsgShowAck[this.size];

			for (int i = 0; i < this.size; i++) {
				// 记录数组开始位置
				int tmpCurrPos = this.response.getCurrPos();
				// 记录数组长度
				int tmpArrayLen = this.response.readShort();

				uidArry[i] = this.response.readLong();
				nameArry[i] = this.response.readUTF();
				actIdArry[i] = this.response.readInt();
				lvArry[i] = this.response.readByte();
				iconArry[i] = this.response.readUTF();
				cupNumArry[i] = this.response.readInt();
				fightArry[i] = this.response.readInt();
				happyArry[i] = this.response.readInt();
				advIdArry[i] = this.response.readInt();
				carIdArry[i] = this.response.readInt();
				carLvArry[i] = this.response.readInt();
				carQualityLevelArry[i] = this.response.readInt();

				this.response.readByte(); // 该对象的类型（1B），勿删

				// Built on the same Response, so its own decode consumes its bytes before the
				// length check below runs.
				VegMsgShowAck tmp = new VegMsgShowAck(this.response);
				vegMsgShowArry[i] = tmp;

				// Realigns to the next record using the length prefix, counted from the position
				// before that prefix. Example: a record begins at 200 with length 90 and the
				// nested object finishes at 270, so 20 bytes are skipped to reach 290. If reading
				// has already passed the end, nothing is done.
				if (this.response.getCurrPos() != (tmpCurrPos + tmpArrayLen)) {
					if (this.response.getCurrPos() < (tmpCurrPos + tmpArrayLen)) {
						int skip = tmpCurrPos + tmpArrayLen
								- this.response.getCurrPos();
						this.response.skipBytes(skip);
					}
				}
			}
		}
	}

	public byte getType() {
		return type;
	}

	public void setType(byte value) {
		type = value;
	}

	public long[] getUidArry() {
		return uidArry;
	}

	public void setUidArry(long[] value) {
		uidArry = value;
	}

	public String[] getNameArry() {
		return nameArry;
	}

	public void setNameArry(String[] value) {
		nameArry = value;
	}

	public int[] getActIdArry() {
		return actIdArry;
	}

	public void setActIdArry(int[] value) {
		actIdArry = value;
	}

	public byte[] getLvArry() {
		return lvArry;
	}

	public void setLvArry(byte[] value) {
		lvArry = value;
	}

	public String[] getIconArry() {
		return iconArry;
	}

	public void setIconArry(String[] value) {
		iconArry = value;
	}

	public int[] getCupNumArry() {
		return cupNumArry;
	}

	public void setCupNumArry(int[] value) {
		cupNumArry = value;
	}

	public int[] getFightArry() {
		return fightArry;
	}

	public void setFightArry(int[] value) {
		fightArry = value;
	}

	public int[] getHappyArry() {
		return happyArry;
	}

	public void setHappyArry(int[] value) {
		happyArry = value;
	}

	public int[] getAdvIdArry() {
		return advIdArry;
	}

	public void setAdvIdArry(int[] value) {
		advIdArry = value;
	}

	public int[] getCarIdArry() {
		return carIdArry;
	}

	public void setCarIdArry(int[] value) {
		carIdArry = value;
	}

	public int[] getCarLvArry() {
		return carLvArry;
	}

	public void setCarLvArry(int[] value) {
		carLvArry = value;
	}

	public int[] getCarQualityLevelArry() {
		return carQualityLevelArry;
	}

	public void setCarQualityLevelArry(int[] value) {
		carQualityLevelArry = value;
	}

	public VegMsgShowAck[] getVegMsgShowArry() {
		return vegMsgShowArry;
	}

	public void setVegMsgShowArry(VegMsgShowAck[] value) {
		vegMsgShowArry = value;
	}

	/**
	 * Returns the public size field, which outside code may also assign directly, so it need not
	 * match the array lengths.
	 */
	public short getArraySize() {
		return size;
	}
}
