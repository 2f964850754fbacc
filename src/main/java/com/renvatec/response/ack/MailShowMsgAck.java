/*
 * Decodes a mail list reply (command 43) from a Response into parallel arrays, with one slot per
 * message. The Response constructor runs decode at once. decode reads the operation type and a
 * message count, then reads each message as a length-prefixed record, so index i of every array
 * describes the same message. When the count is zero or negative, decode returns before
 * allocating, so all arrays stay null and callers must check getArraySize before indexing.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

// 请求查看信息
public class MailShowMsgAck extends AckBean {
	private byte opType;//操作类型 0:全部查看 1：只查看是否有未读邮件，在此基础上选择性增加全部查看
	private String[] pidArry;//信息id
	private String[] sendNameArry;//发信人名字
	private String[] idArry;//目标id
	private String[] tilteArry;//标题
	private String[] contentArry;//内容
	private String[] attachmentArry;//附件 格式：0,物品类型（0金钱,1魂石,2经验,3圣水,4体力,5物品）,物品ID,特殊字段(品质,等级),数量;
	private byte[] isReadArry;//阅读状态 0:未读 1:已读
	private byte[] isGetArry;//是否已经领取附件 0:未领取 1:已领取
	private long[] sendTimeArry;//发送时间
	private byte[] typeArry;//信件类型 0:系统邮件 1:私人邮件 2:系统联姻邮件
	private Response response;
	public short size=0;

	/**
	 * Builds a reply with only the command code set; response stays null, so decode cannot run on
	 * an instance made this way.
	 */
	public MailShowMsgAck(){
		command = 43;
	}

	/**
	 * Decodes at once from the given Response, using its bytes from the current read position
	 * onward.
	 */
	public MailShowMsgAck(Response response) {
		command = 43;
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
		pidArry = new String[size];
		sendNameArry = new String[size];
		idArry = new String[size];
		tilteArry = new String[size];
		contentArry = new String[size];
		attachmentArry = new String[size];
		isReadArry = new byte[size];
		isGetArry = new byte[size];
		sendTimeArry = new long[size];
		typeArry = new byte[size];
		}else{
		return;
		}
		for(int i=0; i<size ;i++){
			// Each record starts with a short holding its byte length, measured from tmpCurrPos.
			// Because tmpCurrPos is taken before that short is read, the length includes the two
			// length bytes themselves.
			tmpCurrPos = response.getCurrPos();
			tmpArrayLen = response.readShort();
			pidArry[i] = response.readUTF();
			sendNameArry[i] = response.readUTF();
			idArry[i] = response.readUTF();
			tilteArry[i] = response.readUTF();
			contentArry[i] = response.readUTF();
			attachmentArry[i] = response.readUTF();
			isReadArry[i] = response.readByte();
			isGetArry[i] = response.readByte();
			sendTimeArry[i] = response.readLong();
			typeArry[i] = response.readByte();
			// If the fields read end before the record's declared end, the rest is skipped so the
			// next record starts in the right place. For example, a record at 100 with length 40
			// whose fields end at 130 has 10 bytes skipped to reach 140.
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
	public String[] getPidArry(){
		return pidArry;
	}
	public void setPidArry(String[] pidArry){
		this.pidArry=pidArry;
	}
	public String[] getSendNameArry(){
		return sendNameArry;
	}
	public void setSendNameArry(String[] sendNameArry){
		this.sendNameArry=sendNameArry;
	}
	public String[] getIdArry(){
		return idArry;
	}
	public void setIdArry(String[] idArry){
		this.idArry=idArry;
	}
	public String[] getTilteArry(){
		return tilteArry;
	}
	public void setTilteArry(String[] tilteArry){
		this.tilteArry=tilteArry;
	}
	public String[] getContentArry(){
		return contentArry;
	}
	public void setContentArry(String[] contentArry){
		this.contentArry=contentArry;
	}
	public String[] getAttachmentArry(){
		return attachmentArry;
	}
	public void setAttachmentArry(String[] attachmentArry){
		this.attachmentArry=attachmentArry;
	}
	public byte[] getIsReadArry(){
		return isReadArry;
	}
	public void setIsReadArry(byte[] isReadArry){
		this.isReadArry=isReadArry;
	}
	public byte[] getIsGetArry(){
		return isGetArry;
	}
	public void setIsGetArry(byte[] isGetArry){
		this.isGetArry=isGetArry;
	}
	public long[] getSendTimeArry(){
		return sendTimeArry;
	}
	public void setSendTimeArry(long[] sendTimeArry){
		this.sendTimeArry=sendTimeArry;
	}
	public byte[] getTypeArry(){
		return typeArry;
	}
	public void setTypeArry(byte[] typeArry){
		this.typeArry=typeArry;
	}
	/**
	 * Returns the decoded message count, which equals every array's length when it is positive.
	 */
	public short getArraySize() {
		return size;
	}
}
