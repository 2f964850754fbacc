/*
 * Decodes the ladder battle end reply (command 141): five ints for result, rank, rank_up, points
 * and gained experience, then a count of reward records. Each reward record is length-prefixed and
 * holds a category, a specific id and a quantity, stored at the same index of r_typeArry, r_idArry
 * and r_numArry. decode runs from the Response constructor and leaves the three arrays null when
 * the count is not positive.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

// 打斗结束反馈
public class PvpLadderBattleEndAck extends AckBean {
	private int r_result;//结果 0:胜 1败
	private int rank;//排名
	private int rank_up;//是否破兰
	private int r_pvpPoint;//名望
	private int fightAddExp;//产生的经验
	private int[] r_typeArry;//大类型
	private int[] r_idArry;//具体的类型
	private int[] r_numArry;//数量
	private Response response;
	public short size=0;

	public PvpLadderBattleEndAck(){
		command = 141;
	}

	public PvpLadderBattleEndAck(Response response) {
		command = 141;
		this.response = response;
		decode();
	}
	public void decode(){
		// Unlike the byte results in OnlineAwardAck and PersonageMineralAck, this result is a
		// 4-byte int, so these five reads use 20 bytes before the count.
		r_result = response.readInt();
		rank = response.readInt();
		rank_up = response.readInt();
		r_pvpPoint = response.readInt();
		fightAddExp = response.readInt();
		size=0;
		size = response.readShort();
		int tmpCurrPos;
		int tmpArrayLen;
		int tmpSkip;
		if(size > 0){
		r_typeArry = new int[size];
		r_idArry = new int[size];
		r_numArry = new int[size];
		}else{
		return;
		}
		for(int i=0; i<size ;i++){
			// A reward record with only its three ints is 14 bytes, including the length short;
			// any larger declared length is skipped past after the reads.
			tmpCurrPos = response.getCurrPos();
			tmpArrayLen = response.readShort();
			r_typeArry[i] = response.readInt();
			r_idArry[i] = response.readInt();
			r_numArry[i] = response.readInt();
			if(response.getCurrPos() != tmpCurrPos+tmpArrayLen){
				if(response.getCurrPos() < tmpCurrPos+tmpArrayLen){
					tmpSkip = tmpCurrPos+tmpArrayLen-response.getCurrPos();
					response.skipBytes(tmpSkip);
				}
			}

		}

	}
	//--------------------------------------get,set-----------------------------------------//
	public int getR_result(){
		return r_result;
	}
	public void setR_result(int r_result){
		this.r_result=r_result;
	}
	public int getRank(){
		return rank;
	}
	public void setRank(int rank){
		this.rank=rank;
	}
	public int getRank_up(){
		return rank_up;
	}
	public void setRank_up(int rank_up){
		this.rank_up=rank_up;
	}
	public int getR_pvpPoint(){
		return r_pvpPoint;
	}
	public void setR_pvpPoint(int r_pvpPoint){
		this.r_pvpPoint=r_pvpPoint;
	}
	public int getFightAddExp(){
		return fightAddExp;
	}
	public void setFightAddExp(int fightAddExp){
		this.fightAddExp=fightAddExp;
	}
	public int[] getR_typeArry(){
		return r_typeArry;
	}
	public void setR_typeArry(int[] r_typeArry){
		this.r_typeArry=r_typeArry;
	}
	public int[] getR_idArry(){
		return r_idArry;
	}
	public void setR_idArry(int[] r_idArry){
		this.r_idArry=r_idArry;
	}
	public int[] getR_numArry(){
		return r_numArry;
	}
	public void setR_numArry(int[] r_numArry){
		this.r_numArry=r_numArry;
	}
	public short getArraySize() {
		return size;
	}
}
