/*
 * Decodes a reply that starts with a UTF battleKey and three car ints, then a short count of
 * length-prefixed records. Each record fills one slot of nine parallel arrays: five numeric fields
 * followed by four UTF strings. Callers must read index i from every array together and bound
 * loops by getArraySize. The Response constructor decodes at once. The no-argument constructor
 * only sets command code 0xa2, for filling fields through the setters.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class StartMineralBattleAck extends AckBean {
	private String battleKey;
	private int carId;
	private int carLv;
	private int carQualityLevel;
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
	 * Record count as read; zero or negative values are kept and returned by getArraySize.
	 */
	public short size=0;
	private Response response;
	
	public StartMineralBattleAck() {
		super.command = 0xa2;
	}
	
	public StartMineralBattleAck(Response response) {
		super.command = 0xa2;
		this.response = response;
		decode();
	}
	
	public void decode() {
		battleKey = response.readUTF();
		carId = response.readInt();
		carLv = response.readInt();
		carQualityLevel = response.readInt();
		size = 0;
		size = response.readShort();
		
		// A zero or negative count returns after the car fields are set but before any array
		// exists, so all nine array getters then return null.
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
			// Position taken before the length prefix, so tmpArrayLen measures from the prefix
			// itself to the record's end.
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
			// Any bytes between the last string read and the declared end are skipped, keeping
			// later records aligned even if a record carries extra trailing data; e.g. start 100,
			// length 40, reads end at 130, so 10 bytes are skipped.
			if (response.getCurrPos() != (tmpCurrPos + tmpArrayLen) && response.getCurrPos() < (tmpCurrPos + tmpArrayLen)) {
			int skip = (tmpCurrPos + tmpArrayLen) - response.getCurrPos();
				response.skipBytes(skip);
			}
		}
	}

	public String getBattleKey() {
		return battleKey;
	}

	public void setBattleKey(String battleKey) {
		this.battleKey = battleKey;
	}

	public int getCarId() {
		return carId;
	}

	public void setCarId(int carId) {
		this.carId = carId;
	}

	public int getCarLv() {
		return carLv;
	}

	public void setCarLv(int carLv) {
		this.carLv = carLv;
	}

	public int getCarQualityLevel() {
		return carQualityLevel;
	}

	public void setCarQualityLevel(int carQualityLevel) {
		this.carQualityLevel = carQualityLevel;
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
