package com.fentera.net;

import java.security.SecureRandom;

import com.main.MD5Util;
import com.main.ResponseHandler;
import com.main.Start;
import com.net.Http;
import com.net.NetDelegate;
import com.net.SocoSocket;
import com.renvatec.request.CheckVersionReq;
import com.renvatec.request.DownLoadFileReq;
import com.renvatec.request.DownLoadLocalDataReq;
import com.renvatec.request.GenCounterReq;
import com.renvatec.request.HeartbeatRecommendReq;
import com.renvatec.request.SocialInfoReq;
import com.renvatec.request.UserLoginReq;
import com.renvatec.request.UserRegisterReq;
import com.fentera.GameEngine.GameConfig;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.ui.Rank;

public class Netsender extends ResponseHandler{ 
	
	static Netsender sender;
	
	private static final SecureRandom nonceRandom = new SecureRandom();
	
	public void updateRank(Rank rank,Rank tempRank){
	    rank.setUid(tempRank.getUid());
	    rank.setHeadStr(tempRank.getHeadStr());
	    rank.setPlayerLv(tempRank.getPlayerLv());
	    rank.setPlayerName(tempRank.getPlayerName());
	    rank.setBattleVeg(tempRank.getBattleVeg());
	    rank.setPlayerScore(tempRank.getPlayerScore());
	   
	}
	
	public static Netsender getInstance() {
		if(sender == null)
			sender = new Netsender();
		return sender;
	}
	
	public String getSid(){
		getSocket();
		return Http.s_sessionId;
	}
	
	public void requestRegistration(String account,String nickName,String password){
		//开始，生成CODE
		int rand = nonceRandom.nextInt(Integer.MAX_VALUE);
		String MD5_key ,security ="";
		MD5_key = Data_Load.readValueString("data/localData/tbl_md5_key", "KEY_REGISTER", "key");
		security = MD5Util.getMD5Code(account+password+rand+MD5_key);
		//结束
		UserRegisterReq.request(getSocket(), account, password, nickName,callBack.getChannelId(),callBack.getServerId(),rand,security, (byte)callBack.getLang(),callBack.getVersion(), true);
	}
			
	public void  requestLogin(String account,String nickName,String password){
		int rand = nonceRandom.nextInt(Integer.MAX_VALUE-1)+1;
		//开始，生成CODE
		String MD5_key=null,security=null;
		MD5_key = Data_Load.readValueString("data/localData/tbl_md5_key", "KEY_LOGIN", "key");
		security = MD5Util.getMD5Code(account+password+rand+MD5_key);
		//结束
		
		UserLoginReq.request(getSocket(), account, password, nickName,rand, security, (byte)callBack.getLang(),callBack.getVersion(), true);
	}
	
	public void requestLogin(){
		String account = GameNetData.my_account;
		String nickName = GameNetData.my_nickName;
		String password = GameNetData.my_passwd;
		
		// without a stored account, ask the server to generate one first
		if(account == null || account.length() ==0)
			GenCounterReq.request(getSocket(), (byte)callBack.getLang(), callBack.getVersion(), true);
		else
		requestLogin(account,nickName,password);
	}
	
	public void requstUseInfo(){
		SocialInfoReq.request(getSocket(), true);
	}
	public void requestCheckVersion(NetDelegate del){
		Netsender.getInstance();
		CheckVersionReq.request(del, Netsender.getHttp(),com.fentera.GameEngine.GameConfig.gameVersion, (byte)callBack.getLang(), false);
	}
	
	public void DownLoadLocalDataReq(NetDelegate del,String version){
		Netsender.getInstance();
		DownLoadLocalDataReq.request(del, Netsender.getHttp(), version, false);
	}
	
	public void requestFileDownLoad(NetDelegate del, String tbl_name,boolean cache){
		DownLoadFileReq.request(del, Netsender.getHttp(), tbl_name, false,cache);
	}
	
	public static V2scNetCallBack callBack = new V2scNetCallBack();
	
	private static Http getHttp(){
		return  Start.getHttp(callBack.getGameUrl(), 0, Netsender.getInstance(), callBack);
	}
	
	public static String socketUrl = "192.168.2.124" ;
	public static int port =29999 ;
	
	public static Http getSocket(){
		return getSocket(true);
	}
	public static Http getSocket(boolean checkReLogin){
		return Start.getHttp(socketUrl, port, Netsender.getInstance(), callBack);
	}
	
	public static Http getHttp(String url){
		return  Start.getHttp(url, 0, Netsender.getInstance(), callBack);
	}
	public static boolean isHeartbeatRecommend = false;
	public static long last = 0;
	public void run() {
		super.run();
		if(http != null){
			if(http.isClosed==false){
				if(http instanceof SocoSocket){
					if(isHeartbeatRecommend){
						try {
							// send the recommend heartbeat at most every 30 seconds
							long cur= System.currentTimeMillis();
							if(cur-last>30*1000){
								HeartbeatRecommendReq.request(http, false);
								last = cur;	
							}
						} catch (Exception e) {
							e.printStackTrace();							
						}	
					}
				}
			}
		}
	}
	
}
