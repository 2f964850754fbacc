/*
 * Decodes command 155's war chariot reply: an operation type, a count, and one length-prefixed
 * record per chariot. Each record holds four ints for id, level, quality and experience, stored at
 * the same index of four arrays. The Response constructor runs decode; when the count is not
 * positive, the arrays remain null.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

// 战车反馈
public class PlayerWarChariotAck extends AckBean {
	private byte opType;//类型 0：新增 1：变化
	private int[] idArry;//战车ID
	private int[] LevelArry;//等级
	private int[] QualityLevelArry;//品质
	private int[] ExpArry;//经验值
	private Response response;
	public short size=0;

	public PlayerWarChariotAck(){
		command = 155;
	}

	public PlayerWarChariotAck(Response response) {
		command = 155;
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
		idArry = new int[size];
		LevelArry = new int[size];
		QualityLevelArry = new int[size];
		ExpArry = new int[size];
		}else{
		return;
		}
		for(int i=0; i<size ;i++){
			// A record holding only the known fields is 18 bytes: a 2-byte length plus four 4-byte
			// ints. A record declared as 22 bytes leaves 4 bytes, which the check below skips.
			tmpCurrPos = response.getCurrPos();
			tmpArrayLen = response.readShort();
			idArry[i] = response.readInt();
			LevelArry[i] = response.readInt();
			QualityLevelArry[i] = response.readInt();
			ExpArry[i] = response.readInt();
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
	public int[] getIdArry(){
		return idArry;
	}
	public void setIdArry(int[] idArry){
		this.idArry=idArry;
	}
	public int[] getLevelArry(){
		return LevelArry;
	}
	public void setLevelArry(int[] LevelArry){
		this.LevelArry=LevelArry;
	}
	public int[] getQualityLevelArry(){
		return QualityLevelArry;
	}
	public void setQualityLevelArry(int[] QualityLevelArry){
		this.QualityLevelArry=QualityLevelArry;
	}
	public int[] getExpArry(){
		return ExpArry;
	}
	public void setExpArry(int[] ExpArry){
		this.ExpArry=ExpArry;
	}
/**
 * Returns the chariot count read by decode, or 0 for an instance built without a Response.
 */
public short getArraySize() {
		return size;
	}
}
