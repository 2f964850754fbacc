/* Stand-in for the Tencent Midas payment SDK: no payment channel here, every payment ends unpaid. */
package com.tencent.midas.api.request;

public class APMidasGoodsRequest {
	public String offerId, openId, openKey, sessionId, sessionType, zoneId, pf, pfKey, saveValue, acctType, prodcutId;
	public int tokenType;
}
