/*
 * Decodes an arena exchange shop reply: a shop type byte, an operation type byte, then a short
 * count of item records. Each record is unpacked into five parallel arrays that share one index.
 * Every record carries its own length prefix, so bytes this reader does not consume can be passed
 * over and the next record stays aligned. The Response constructor runs decode at once, and
 * callers then read the arrays and size through the getters.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

/**
 * 竞技场兑换商品
 */
public class AreanShopItemsAck extends AckBean{
	private Response response;
	//0:荣誉 1:声望 2: 历练 3:勇气 4:帮会精髓
	private byte shopType;
	//0:首刷 1：全刷 2：刷新
	private byte opType;
	//道具大类
	private byte[] iTypeArry;
	//道具id
	private int[] itemIdArry;
	//该道具可兑换次数
	private int[] numArry;
	//是否已兑换： 0:未兑换 1:已兑换
	private byte[] stateArry;
	//道具位置 0~n
	private byte[] posArry;
	//数组长度
	public short size = 0;
	
	public AreanShopItemsAck(){
		this.command = 36;
	}
	
	/**
	 * 竞技场兑换商品
	 * @param response
	 */
	public AreanShopItemsAck(Response response){
		this.command = 36;
		this.response = response;
		decode();
	}
	
	public void decode() {
		
		//0:荣誉 1:声望 2: 历练 3:勇气 4:帮会精髓
		this.shopType = response.readByte();
		//0:首刷 1：全刷 2：刷新
		this.opType = response.readByte();

		// A count of zero or a negative short skips allocation, so all five arrays stay null, not
		// empty; callers must check getArraySize before indexing.
		size = 0;
		//数组长度
		size = response.readShort();
		if(size > 0){
			iTypeArry = new byte[size];
			itemIdArry = new int[size];
			numArry = new int[size];
			stateArry = new byte[size];
			posArry = new byte[size];
			
			for(int i = 0; i < size; i++){
				//为跳过新加入字段作准备
				int tmpCurrPos = response.getCurrPos();	
				//为跳过新加入字段作准备, 2个字节
				int tmpArrayLen = response.readShort();
				
				//道具大类
				this.iTypeArry[i] = response.readByte();
				//道具id
				this.itemIdArry[i] = response.readInt();
				//该道具可兑换次数
				this.numArry[i] = response.readInt();
				//是否已兑换： 0:未兑换 1:已兑换
				this.stateArry[i] = response.readByte();
				//道具位置 0~n
				this.posArry[i] = response.readByte();
				
				//skip the last miss part
				if( response.getCurrPos() < (tmpCurrPos + tmpArrayLen) ) {
					// The record ends at the position taken before its length prefix plus the
					// prefix value. For example, a record starting at 100 with length 20 whose
					// fields leave the position at 113 skips 7 bytes. A length no larger than what
					// was read skips nothing.
					int skip = (tmpCurrPos + tmpArrayLen) - response.getCurrPos();
					response.skipBytes(skip);
				}
			}
		}
	}
	
	public byte getShopType() {
		return shopType;
	}
	public void setShopType(byte shopType) {
		this.shopType = shopType;
	}
	public byte getOpType() {
		return opType;
	}
	public void setOpType(byte opType) {
		this.opType = opType;
	}
	public byte[] getITypeArry() {
		return iTypeArry;
	}
	public void setITypeArry(byte[] iTypeArry) {
		this.iTypeArry = iTypeArry;
	}
	public int[] getItemIdArry() {
		return itemIdArry;
	}
	public void setItemIdArry(int[] itemIdArry) {
		this.itemIdArry = itemIdArry;
	}
	public int[] getNumArry() {
		return numArry;
	}
	public void setNumArry(int[] numArry) {
		this.numArry = numArry;
	}
	public byte[] getStateArry() {
		return stateArry;
	}
	public void setStateArry(byte[] stateArry) {
		this.stateArry = stateArry;
	}
	public byte[] getPosArry() {
		return posArry;
	}
	public void setPosArry(byte[] posArry) {
		this.posArry = posArry;
	}
	
	public short getArraySize(){
		return size;
	}
}
