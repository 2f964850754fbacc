/*
 * Decodes a region notice reply (command 114): a notice update time, a count, and that many
 * length-prefixed records. Each record holds the notice text and its display type at the same
 * index of noticeArry and typeArry. Both arrays stay null when the count is not positive.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//大区通知反馈
public class NoticesShowAck extends AckBean {
	private long noticeTime;//通知更新时间
	private String[] noticeArry;//通知内容
	private byte[] typeArry;//0 广播滚动  1 提示框
	private Response response;
	public short size=0;

	public NoticesShowAck(){
		command = 114;
	}

	public NoticesShowAck(Response response) {
		command = 114;
		this.response = response;
		decode();
	}
	public void decode(){
		noticeTime = response.readLong();
		size=0;
		size = response.readShort();
		int tmpCurrPos;
		int tmpArrayLen;
		int tmpSkip;
		if(size > 0){
		noticeArry = new String[size];
		typeArry = new byte[size];
		}else{
		return;
		}
		for(int i=0; i<size ;i++){
			tmpCurrPos = response.getCurrPos();
			tmpArrayLen = response.readShort();
			noticeArry[i] = response.readUTF();
			typeArry[i] = response.readByte();
			// Skips any bytes of the record beyond the text and the type byte. For a record
			// declared as 40 bytes whose fields end 35 bytes in, 5 bytes are skipped.
			if(response.getCurrPos() != tmpCurrPos+tmpArrayLen){
				if(response.getCurrPos() < tmpCurrPos+tmpArrayLen){
					tmpSkip = tmpCurrPos+tmpArrayLen-response.getCurrPos();
					response.skipBytes(tmpSkip);
				}
			}

		}

	}
	//--------------------------------------get,set-----------------------------------------//
	public long getNoticeTime(){
		return noticeTime;
	}
	public void setNoticeTime(long noticeTime){
		this.noticeTime=noticeTime;
	}
	public String[] getNoticeArry(){
		return noticeArry;
	}
	public void setNoticeArry(String[] noticeArry){
		this.noticeArry=noticeArry;
	}
	public byte[] getTypeArry(){
		return typeArry;
	}
	public void setTypeArry(byte[] typeArry){
		this.typeArry=typeArry;
	}
	public short getArraySize() {
		return size;
	}
}
