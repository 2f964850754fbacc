/*
 * Builds a command-140 request carrying one int rank and sends it from the static factory. The
 * factory sets rank, then encode makes a Request, links it back to this bean, attaches the
 * delegate, writes rank and calls send with the caller's flags.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class PvpLadderBattleStartReq extends RequestBean {
	
	private int rank;
	
	public Request request;
	
	// AR==============================================
	public PvpLadderBattleStartReq() {
		super();
		this.command = 140;
	}
	
	public static PvpLadderBattleStartReq request(Http http, int rank, boolean sync) {
		return request(null, http, rank, sync, false);
	}
	
	public static PvpLadderBattleStartReq request(NetDelegate delegate, Http http, int rank, boolean sync) {
		return request(delegate, http, rank, sync, false);
	}
	
	/**
	 * The shorter overloads reach this one with a null delegate and http_send_by_net false; the
	 * bean is returned after sending, with its Request kept in the request field.
	 */
	public static PvpLadderBattleStartReq request(NetDelegate delegate, Http http, int rank, boolean sync, boolean http_send_by_net) {
		PvpLadderBattleStartReq req = new PvpLadderBattleStartReq();
		req.setRank(rank);
		req.encode(delegate, sync, http, http_send_by_net);
		return req;
	}
	
	public void encode(NetDelegate delegate, boolean sync, Http http, boolean http_send_by_net) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.writeInt(rank);
		request.send(sync, http, http_send_by_net);
	}
	
	// BR==============================================
	
	// cs --------------------------------
	public int getRank() {
		return rank;
	}

	public void setRank(int v) {
		this.rank = v;
	}
	
}
