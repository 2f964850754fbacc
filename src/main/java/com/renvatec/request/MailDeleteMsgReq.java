/*
 * Builds and sends a command-171 request holding a type byte and a list of string ids. The factory
 * records the list length in size through setReccnt(length, false), stores the caller's array,
 * then encode writes type, the count as a short, and each string in turn. size and pidArry are
 * separate fields, so size has to be set before encode for any ids to be written.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class MailDeleteMsgReq extends RequestBean {
	
	private byte type;
	/**
	 * Number of ids encode writes; it starts at 0, so a bean never given a count sends an empty
	 * list.
	 */
	private int size = 0;
	private String[] pidArry;
	
	public Request request;
	
	// AR==============================================
	public MailDeleteMsgReq() {
		super();
		this.command = 171;
	}
	
	public static MailDeleteMsgReq request(Http http, byte type, String[] pidArry, boolean sync) {
		return request(null, http, type, pidArry, sync, false);
	}
	
	public static MailDeleteMsgReq request(NetDelegate delegate, Http http, byte type, String[] pidArry, boolean sync) {
		return request(delegate, http, type, pidArry, sync, false);
	}
	
	public static MailDeleteMsgReq request(NetDelegate delegate, Http http, byte type, String[] pidArry, boolean sync, boolean http_send_by_net) {
		MailDeleteMsgReq req = new MailDeleteMsgReq();
		req.setType(type);
		// pidArry must not be null here because its length is read directly; false keeps the
		// caller's array instead of allocating a new one.
		req.setReccnt(pidArry.length, false);
		req.setPidArry(pidArry);
		req.encode(delegate, sync, http, http_send_by_net);
		return req;
	}
	
	public void encode(NetDelegate delegate, boolean sync, Http http, boolean http_send_by_net) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.writeByte(type);
		request.writeShort(size);
		if (size > 0) {
			for (int index = 0; index < size; index++) {
				request.writeUTF(pidArry[index]);
			}
		}
		request.send(sync, http, http_send_by_net);
	}
	
	// BR==============================================
	
	// cs --------------------------------
	public byte getType() {
		return type;
	}

	public void setType(byte v) {
		this.type = v;
	}
	
	public void setReccnt(int reccnt) {
		pidArry = new String[reccnt];
	}
	
	public String[] getPidArry() {
		return pidArry;
	}

	public void setPidArry(String[] v) {
		pidArry = v;
	}
	
	public void setReccnt(int reccnt, boolean isCreateArry) {
		this.size = reccnt;
		if (isCreateArry) {
			setReccnt(reccnt);
		}
	}
}
