/*
 * Sends P7_EnterGame with the account, two ints and three further strings. Both static forms take
 * a delegate, and the shorter one fixes cache to false; encode writes the six fields in a fixed
 * order before sending.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//确认进入游戏
public class EnterGameReq extends RequestBean {
	private String account;
	private int regUid;
	private int divNum;
	private String sid;
	private String channelId;
	private String more;
	public Request request;

	public EnterGameReq() {
		this.command = ProtocolDefine.P7_EnterGame;
	}

	public static EnterGameReq request(NetDelegate delegate, Http http, String account, int regUid, int divNum, String sid, String channelId, String more, boolean sync) {
		return request(delegate, http, account, regUid, divNum, sid, channelId, more, sync, false);
	}

	public static EnterGameReq request(NetDelegate delegate, Http http, String account, int regUid, int divNum, String sid, String channelId, String more, boolean sync, boolean cache) {
		EnterGameReq req = new EnterGameReq();
		req.account = account;
		req.regUid = regUid;
		req.divNum = divNum;
		req.sid = sid;
		req.channelId = channelId;
		req.more = more;
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// The write order is account, regUid, divNum, sid, channelId, more. The ints sit between
		// the first and second strings, so inserting or moving a field shifts every value after
		// it.
		request.writeUTF(account);
		request.writeInt(regUid);
		request.writeInt(divNum);
		request.writeUTF(sid);
		request.writeUTF(channelId);
		request.writeUTF(more);
		request.send(sync, http, cache);
	}
}
