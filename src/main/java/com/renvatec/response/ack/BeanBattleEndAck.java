/*
 * Decodes a battle-end gem reward reply: the displayed gem count and the level-scaled total
 * experience as ints, then a short count of reward records. Each record is split into type, id and
 * quantity arrays that share one index. The Response constructor decodes at once, and each
 * record's length prefix lets the reader pass over trailing bytes it does not read.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//领取宝石（战斗结束）
public class BeanBattleEndAck extends AckBean{
	private Response response;
	//显示的宝石数
	private int ret_beanNum;
	//副本获得的根据等级换算后的总经验
	private int fightAddExp;
	//类型
	private int[] r_typeArry;
	//道具Id
	private int[] r_idArry;
	//数量
	private int[] r_numArry;
	//数组长度
	public short size = 0;
	
	public BeanBattleEndAck(){
		this.command = 131;
	}
	
	/**
	 * 领取宝石（战斗结束）
	 * @param response
	 */
	public BeanBattleEndAck(Response response){
		this.command = 131;
		this.response = response;
		decode();
	}
	
	public void decode() {
		
		//显示的宝石数
		this.ret_beanNum = response.readInt();
		//副本获得的根据等级换算后的总经验
		this.fightAddExp = response.readInt();

		// A count of zero or below allocates nothing, so the three arrays stay null and
		// getArraySize returns that count.
		size = 0;
		//数组长度
		size = response.readShort();
		if(size > 0){
			r_typeArry = new int[size];
			r_idArry = new int[size];
			r_numArry = new int[size];
			
			for(int i = 0; i < size; i++){
				//为跳过新加入字段作准备
				int tmpCurrPos = response.getCurrPos();	
				//为跳过新加入字段作准备, 2个字节
				int tmpArrayLen = response.readShort();
				
				//类型
				this.r_typeArry[i] = response.readInt();
				//道具Id
				this.r_idArry[i] = response.readInt();
				//数量
				this.r_numArry[i] = response.readInt();
				
				//skip the last miss part
				if( response.getCurrPos() < (tmpCurrPos + tmpArrayLen) ) {
					// Skip distance is the record end (start position plus prefix value) minus the
					// current position. For example, start 40, length 16 and position 54 after the
					// three reads give 2.
					int skip = (tmpCurrPos + tmpArrayLen) - response.getCurrPos();
					response.skipBytes(skip);
				}
			}
		}
	}

	public int getRet_beanNum() {
		return ret_beanNum;
	}

	public void setRet_beanNum(int ret_beanNum) {
		this.ret_beanNum = ret_beanNum;
	}

	public int getFightAddExp() {
		return fightAddExp;
	}

	public void setFightAddExp(int fightAddExp) {
		this.fightAddExp = fightAddExp;
	}

	public int[] getR_typeArry() {
		return r_typeArry;
	}

	public void setR_typeArry(int[] r_typeArry) {
		this.r_typeArry = r_typeArry;
	}

	public int[] getR_idArry() {
		return r_idArry;
	}

	public void setR_idArry(int[] r_idArry) {
		this.r_idArry = r_idArry;
	}

	public int[] getR_numArry() {
		return r_numArry;
	}

	public void setR_numArry(int[] r_numArry) {
		this.r_numArry = r_numArry;
	}
	
	public short getArraySize(){
		return size;
	}
}
