/*
 * Decodes command 13's vegetable update reply into ten parallel arrays. After an operation type
 * and a count, each record carries an id, level, experience, grade, star, four strings and a
 * combat power value, all stored at the same index, so entry i describes one vegetable. decode is
 * called from the Response constructor; a non-positive count leaves every array null.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//蔬菜信息刷新反馈
public class PlayerVegsAck extends AckBean {
	private byte opType;//类型 0：新增 1：变化
	private int[] vegIdArry;//蔬菜模板ID
	private byte[] lvArry;//等级
	private int[] expArry;//经验
	private byte[] gradeArry;//所在格子的品阶
	private int[] starArry;//星级
	private String[] eqIdArry;//装备仓库 0:0:0:这种格式 逗号分割每个装备
	private String[] jewelIdArry;//宝石
	private String[] propertyArry;//属性结果
	private String[] skillAttrArry;//技能属性
	private int[] fightArry;//战斗力
	private Response response;
	public short size=0;

	public PlayerVegsAck(){
		command = 13;
	}

	public PlayerVegsAck(Response response) {
		command = 13;
		this.response = response;
		decode();
	}
	public void decode(){
		opType = response.readByte();
		size=0;
		size = response.readShort();
		int tmpCurrPos;
		int tmpArrayLen;
		int tmpSkip;
		if(size > 0){
		vegIdArry = new int[size];
		lvArry = new byte[size];
		expArry = new int[size];
		gradeArry = new byte[size];
		starArry = new int[size];
		eqIdArry = new String[size];
		jewelIdArry = new String[size];
		propertyArry = new String[size];
		skillAttrArry = new String[size];
		fightArry = new int[size];
		}else{
		return;
		}
		for(int i=0; i<size ;i++){
			// The reads below follow wire order: ints, bytes and strings sit back to back with no
			// tags, so reordering any line would shift every later field.
			tmpCurrPos = response.getCurrPos();
			tmpArrayLen = response.readShort();
			vegIdArry[i] = response.readInt();
			lvArry[i] = response.readByte();
			expArry[i] = response.readInt();
			gradeArry[i] = response.readByte();
			starArry[i] = response.readInt();
			// Strings vary in size with their content, so the record's end can only be found from
			// the declared length and not from a fixed offset.
			eqIdArry[i] = response.readUTF();
			jewelIdArry[i] = response.readUTF();
			propertyArry[i] = response.readUTF();
			skillAttrArry[i] = response.readUTF();
			fightArry[i] = response.readInt();
			// When the record ends later than the fields read, the gap is skipped. For a record at
			// 50 declared as 80 bytes whose fields end at 122, 8 bytes are skipped to reach 130.
			if(response.getCurrPos() != tmpCurrPos+tmpArrayLen){
				if(response.getCurrPos() < tmpCurrPos+tmpArrayLen){
					tmpSkip = tmpCurrPos+tmpArrayLen-response.getCurrPos();
					response.skipBytes(tmpSkip);
				}
			}

		}

	}
	//--------------------------------------get,set-----------------------------------------//
	public byte getOpType(){
		return opType;
	}
	public void setOpType(byte opType){
		this.opType=opType;
	}
	public int[] getVegIdArry(){
		return vegIdArry;
	}
	public void setVegIdArry(int[] vegIdArry){
		this.vegIdArry=vegIdArry;
	}
	public byte[] getLvArry(){
		return lvArry;
	}
	public void setLvArry(byte[] lvArry){
		this.lvArry=lvArry;
	}
	public int[] getExpArry(){
		return expArry;
	}
	public void setExpArry(int[] expArry){
		this.expArry=expArry;
	}
	public byte[] getGradeArry(){
		return gradeArry;
	}
	public void setGradeArry(byte[] gradeArry){
		this.gradeArry=gradeArry;
	}
	public int[] getStarArry(){
		return starArry;
	}
	public void setStarArry(int[] starArry){
		this.starArry=starArry;
	}
	public String[] getEqIdArry(){
		return eqIdArry;
	}
	public void setEqIdArry(String[] eqIdArry){
		this.eqIdArry=eqIdArry;
	}
	public String[] getJewelIdArry(){
		return jewelIdArry;
	}
	public void setJewelIdArry(String[] jewelIdArry){
		this.jewelIdArry=jewelIdArry;
	}
	public String[] getPropertyArry(){
		return propertyArry;
	}
	public void setPropertyArry(String[] propertyArry){
		this.propertyArry=propertyArry;
	}
	public String[] getSkillAttrArry(){
		return skillAttrArry;
	}
	public void setSkillAttrArry(String[] skillAttrArry){
		this.skillAttrArry=skillAttrArry;
	}
	public int[] getFightArry(){
		return fightArry;
	}
	public void setFightArry(int[] fightArry){
		this.fightArry=fightArry;
	}
	/**
	 * Returns the number of decoded vegetables, which matches each array's length only when it is
	 * positive.
	 */
	public short getArraySize() {
		return size;
	}
}
