/*
 * Sends P97_EndAwardBattle with a type byte, two strings and a list of entries held in three
 * parallel arrays. The static request stores the arrays by reference, and encode writes everything
 * in one pass.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//竞技场结束领奖
public class EndAwardBattleReq extends RequestBean {
	private byte type;
	private String battleKey;
	private String security;
	private int[] typeArry;
	private int[] idArry;
	private int[] numArry;
	public Request request;

	public EndAwardBattleReq() {
		this.command = ProtocolDefine.P97_EndAwardBattle;
	}

	public static EndAwardBattleReq request(Http http, byte type, String battleKey, String security, int[] typeArry, int[] idArry, int[] numArry, boolean sync) {
		return request(null, http, type, battleKey, security, typeArry, idArry, numArry, sync, false);
	}

	public static EndAwardBattleReq request(NetDelegate delegate, Http http, byte type, String battleKey, String security, int[] typeArry, int[] idArry, int[] numArry, boolean sync, boolean cache) {
		EndAwardBattleReq req = new EndAwardBattleReq();
		req.type = type;
		req.battleKey = battleKey;
		req.security = security;
		req.typeArry = typeArry;
		req.idArry = idArry;
		req.numArry = numArry;
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.writeByte(type);
		request.writeUTF(battleKey);
		request.writeUTF(security);
		// The entry count comes from typeArry only. idArry and numArry must be at least as long,
		// or the loop throws ArrayIndexOutOfBoundsException; a null typeArry throws
		// NullPointerException.
		request.writeShort(typeArry.length);
		// Entries are interleaved: with two entries the request holds count 2, then type0, id0,
		// num0, type1, id1, num1.
		for (int i = 0; i < typeArry.length; i++) {
			request.writeInt(typeArry[i]);
			request.writeInt(idArry[i]);
			request.writeInt(numArry[i]);
		}
		request.send(sync, http, cache);
	}
}
