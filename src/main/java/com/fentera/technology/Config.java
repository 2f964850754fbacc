/*
 * Holds process-wide settings shared by the payment classes: feature flags, carrier pay-method
 * codes, and the SDK identifiers that PaymentOther reads when it builds Midas requests and its
 * fallback pf string.
 */
package com.fentera.technology;

public class Config {
	public static final boolean bTongjiDebug = false;
	
	public static final String TG_PARTNER_ID = "腾讯微信";
	public static final String TG_APP_ID = "YOUR_TG_APP_ID";
	
	public static final String SOCO_CHANNEL_ID = "";
	
	public static final String SOCO_GAME_ID = "";
	
	public static boolean bJiHuo = false;
	public static boolean bLibao = true;
	public static boolean bDuihuan = true;
	public static boolean bTongji = true;
	
	/**
	 * These are not final: Payment.initPayMethod overwrites all four from the SOCO_TECH_PAY
	 * preferences and keeps the values here only as defaults.
	 */
	public static int PAYMETHOD_UNKNOWN = 0;
	public static int PAYMETHOD_YIDONG = 2;
	public static int PAYMETHOD_LIANTONG = 3;
	public static int PAYMETHOD_DIANXIN = 5;
	
	public static String TeQuanMa[][] = {};
	
	public static String tianYiChannelID="";
	
	public static String qqAppId="YOUR_QQ_APP_ID";
	public static String qqAppKe="YOUR_QQ_APP_KEY";
	public static String wxAppId="YOUR_WX_APP_ID";
	public static String msdkKey="YOUR_MSDK_KEY";
	
	/**
	 * PaymentOther uses midasAppId as the request offerId, and uses midasappKey only inside the
	 * goods signature.
	 */
	public static String midasAppId="YOUR_MIDAS_APP_ID";
	public static String midasappKey="YOUR_MIDAS_APP_KEY";
	
	public static String openId="TXuserid";
    public static String openKey="skey";
    public static String pf="skey";
    public static String pfKey="skey";
}
