/*
 * Decodes the command 165 response: a type byte, a broadcast flag byte, a short record count, then
 * that many length-prefixed records. Each record yields twelve values in a fixed order: a string
 * id, a long uid, name, level, icon, a lineup string, total power, two long times and three more
 * lineup strings. Each value goes into its own parallel array at the same index. The Response
 * constructor decodes at once, while the no-argument constructor only sets the command number and
 * leaves every array null.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

/**
 * 显示被攻击列表
 * 
 */
public class ShowMineralListAck extends AckBean{
	/**
	 * Public and writable. decode sets it from the count, and when it is zero or negative none of
	 * the twelve arrays is allocated.
	 */
	public short size = 0;
	
	private byte type;//走道：1、2、3
	private byte opType;//是否广播：0不；非0
	private String[] midArry;//id
	private long[] uidArry;//uid
	private String[] nameArry;//uid：名字
	private byte[] lvArry;//uid：等级
	private String[] iconArry;//uid：icon
	/**
	 * This lineup string and the three veg strings below are stored as read; this class does not
	 * split or parse them.
	 */
	private String[] vegsArry;//uid：上阵蔬菜列表
	private int[] fightArry;//uid：战斗力总和
	/**
	 * Both time arrays keep the raw long values, with no unit conversion in this class.
	 */
	private long[] startTimeArry;//uid：占领：开始时间
	private long[] proTimeArry;//uid：防护：开始时间
	private String[] vegLvsArry;//uid：蔬菜上阵的等级
	private String[] vegStarsArry;//uid：蔬菜上阵的星级
	private String[] vegGradesArry;//uid：蔬菜上阵的品质
	
	private Response response;
	
	public ShowMineralListAck(){
		this.command = 165;
	}
	
	public ShowMineralListAck(Response response){
		this.command = 165;
		this.response = response;
		decode();
	}
	
	public void decode() {		
		
		// The header order is type, flag, count; the count must be read third, or every record
		// would be misaligned.
		type = response.readByte();
		opType = response.readByte();
		size = 0;
		size = response.readShort();//记录数量
		if (size > 0) {
			midArry = new String[size];
			uidArry = new long[size];
			nameArry = new String[size];
			lvArry = new byte[size];
			iconArry = new String[size];
			vegsArry = new String[size];
			fightArry = new int[size];
			startTimeArry = new long[size];
			proTimeArry = new long[size];
			vegLvsArry = new String[size];
			vegStarsArry = new String[size];
			vegGradesArry = new String[size];
			for(int i=0;i<size;i++){
				// The offset is taken before the length prefix. For example, a record starting at
				// 300 with declared length 90 ends at 390, and if the twelve reads stop at 385 the
				// reader skips 5 bytes.
				int tmpCurrPos = response.getCurrPos();
				int tmpArrayLen = response.readShort();
				midArry[i] = response.readUTF();//id
				uidArry[i] = response.readLong();//uid
				nameArry[i] = response.readUTF();//uid：名字
				lvArry[i] = response.readByte();//uid：等级
				iconArry[i] = response.readUTF();//uid：icon
				vegsArry[i] = response.readUTF();//uid：上阵蔬菜列表
				fightArry[i] = response.readInt();//uid：战斗力总和
				startTimeArry[i] = response.readLong();//uid：占领：开始时间
				proTimeArry[i] = response.readLong();//uid：防护：开始时间
				vegLvsArry[i] = response.readUTF();//uid：蔬菜上阵的等级
				vegStarsArry[i] = response.readUTF();//uid：蔬菜上阵的星级
				vegGradesArry[i] = response.readUTF();//uid：蔬菜上阵的品质
			// An over-read, where the position is already past the start plus the length, is left
			// uncorrected.
			if (response.getCurrPos() != tmpCurrPos + tmpArrayLen) {
				if (response.getCurrPos() < tmpCurrPos + tmpArrayLen) {
					// 跳掉结构
					int skip = (tmpCurrPos + tmpArrayLen)
							- response.getCurrPos();
					response.skipBytes(skip);
				}
			}
			}
				
		}
	}
	
	public byte getType() {
		return type;
	}

	public void setType(byte type) {
		this.type = type;
	}

	public byte getOpType() {
		return opType;
	}

	public void setOpType(byte opType) {
		this.opType = opType;
	}
	
	public String[] getMidArry() {
		return midArry;
	}

	public void setMidArry(String[] midArry) {
		this.midArry = midArry;
	}


	public long[] getUidArry() {
		return uidArry;
	}

	public void setUidArry(long[] uidArry) {
		this.uidArry = uidArry;
	}

	public String[] getNameArry() {
		return nameArry;
	}

	public void setNameArry(String[] nameArry) {
		this.nameArry = nameArry;
	}

	public byte[] getLvArry() {
		return lvArry;
	}

	public void setLvArry(byte[] lvArry) {
		this.lvArry = lvArry;
	}

	public String[] getIconArry() {
		return iconArry;
	}

	public void setIconArry(String[] iconArry) {
		this.iconArry = iconArry;
	}

	public String[] getVegsArry() {
		return vegsArry;
	}

	public void setVegsArry(String[] vegsArry) {
		this.vegsArry = vegsArry;
	}

	public int[] getFightArry() {
		return fightArry;
	}

	public void setFightArry(int[] fightArry) {
		this.fightArry = fightArry;
	}

	public long[] getStartTimeArry() {
		return startTimeArry;
	}

	public void setStartTimeArry(long[] startTimeArry) {
		this.startTimeArry = startTimeArry;
	}

	public long[] getProTimeArry() {
		return proTimeArry;
	}

	public void setProTimeArry(long[] proTimeArry) {
		this.proTimeArry = proTimeArry;
	}

	public String[] getVegLvsArry() {
		return vegLvsArry;
	}

	public void setVegLvsArry(String[] vegLvsArry) {
		this.vegLvsArry = vegLvsArry;
	}

	public String[] getVegStarsArry() {
		return vegStarsArry;
	}

	public void setVegStarsArry(String[] vegStarsArry) {
		this.vegStarsArry = vegStarsArry;
	}

	public String[] getVegGradesArry() {
		return vegGradesArry;
	}

	public void setVegGradesArry(String[] vegGradesArry) {
		this.vegGradesArry = vegGradesArry;
	}

	public short getArraySize() {
		return size;
	}

}
