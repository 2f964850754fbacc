/*
 * Decodes a short count followed by that many length-prefixed records. Each record fills one index
 * of nine parallel arrays, in the same field order as the records in StartMineralBattleAck but
 * with no leading battle or car fields. Entries at index i across all arrays describe one record,
 * and getArraySize gives the bound. The Response constructor decodes immediately. The no-argument
 * constructor only sets command code 0xaf for use with the setters.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class VegMsgShowAck extends AckBean {
	private int[] vegIdArry;
	private byte[] vegLvArry;
	private int[] expArry;
	private byte[] gradeArry;
	private int[] starArry;
	private String[] eqIdArry;
	private String[] jewelIdArry;
	private String[] propertyArry;
	private String[] skillAttrArry;
	/**
	 * Count read first in decode; a zero or negative value is kept as read even though no arrays
	 * are then built.
	 */
	public short size=0;
	private Response response;
	
	public VegMsgShowAck() {
		super.command = 0xaf;
	}
	
	public VegMsgShowAck(Response response) {
		super.command = 0xaf;
		this.response = response;
		decode();
	}
	
	public void decode() {
		size = 0;
		size = response.readShort();
		
		// With a count of zero or less, decode returns and all nine arrays stay null, so callers
		// must check getArraySize before indexing.
		if (size <= 0) return;
		vegIdArry = new int[size];
		vegLvArry = new byte[size];
		expArry = new int[size];
		gradeArry = new byte[size];
		starArry = new int[size];
		eqIdArry = new String[size];
		jewelIdArry = new String[size];
		propertyArry = new String[size];
		skillAttrArry = new String[size];
		for (int i = 0; i < size; i++) {
			// Start is captured before the length prefix, so the declared length spans the prefix
			// plus every field that follows it.
			int tmpCurrPos = response.getCurrPos();
			int tmpArrayLen = response.readShort();
			vegIdArry[i] = response.readInt();
			vegLvArry[i] = response.readByte();
			expArry[i] = response.readInt();
			gradeArry[i] = response.readByte();
			starArry[i] = response.readInt();
			eqIdArry[i] = response.readUTF();
			jewelIdArry[i] = response.readUTF();
			propertyArry[i] = response.readUTF();
			skillAttrArry[i] = response.readUTF();
			// A record declaring more bytes than its fields used has the surplus skipped; e.g.
			// start 50, length 30, reads end at 72, so 8 bytes are skipped before the next prefix.
			if (response.getCurrPos() != (tmpCurrPos + tmpArrayLen) && response.getCurrPos() < (tmpCurrPos + tmpArrayLen)) {
			int skip = (tmpCurrPos + tmpArrayLen) - response.getCurrPos();
				response.skipBytes(skip);
			}
		}
	}

	public int[] getVegIdArry() {
		return vegIdArry;
	}

	public void setVegIdArry(int[] vegIdArry) {
		this.vegIdArry = vegIdArry;
	}

	public byte[] getVegLvArry() {
		return vegLvArry;
	}

	public void setVegLvArry(byte[] vegLvArry) {
		this.vegLvArry = vegLvArry;
	}

	public int[] getExpArry() {
		return expArry;
	}

	public void setExpArry(int[] expArry) {
		this.expArry = expArry;
	}

	public byte[] getGradeArry() {
		return gradeArry;
	}

	public void setGradeArry(byte[] gradeArry) {
		this.gradeArry = gradeArry;
	}

	public int[] getStarArry() {
		return starArry;
	}

	public void setStarArry(int[] starArry) {
		this.starArry = starArry;
	}

	public String[] getEqIdArry() {
		return eqIdArry;
	}

	public void setEqIdArry(String[] eqIdArry) {
		this.eqIdArry = eqIdArry;
	}

	public String[] getJewelIdArry() {
		return jewelIdArry;
	}

	public void setJewelIdArry(String[] jewelIdArry) {
		this.jewelIdArry = jewelIdArry;
	}

	public String[] getPropertyArry() {
		return propertyArry;
	}

	public void setPropertyArry(String[] propertyArry) {
		this.propertyArry = propertyArry;
	}

	public String[] getSkillAttrArry() {
		return skillAttrArry;
	}

	public void setSkillAttrArry(String[] skillAttrArry) {
		this.skillAttrArry = skillAttrArry;
	}

	public short getArraySize() {
		return size;
	}

	
}
