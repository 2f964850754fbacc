/*
 * Turns game events, named by Chinese label strings, into TalkingData analytics calls.
 * collectTalkingGame compares stype with fixed labels and reads positional values from args:
 * account labels replace the shared AndroidPlatForm.account object, reward and item labels turn
 * text into numbers through getIntFromString, stage labels go to TDGAMission, and most other
 * labels go through SimpleParamEvent as a one-entry event map. Several labels are matched but send
 * nothing.
 */
package com.fentera.technology;

import com.tencent.tmgp.veggiesolwx.AndroidPlatForm;
import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TDGAItem;
import com.tendcloud.tenddata.TDGAMission;
import com.tendcloud.tenddata.TDGAVirtualCurrency;
import com.tendcloud.tenddata.TalkingDataGA;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TalkingGameStat {
	

	/**
	 * Each label reads a fixed number of args, so a label that uses args[1] needs at least two
	 * elements or an ArrayIndexOutOfBoundsException is thrown; a null stype throws
	 * NullPointerException, and unmatched labels are ignored.
	 */
	public static void collectTalkingGame(String stype, String[]  args){
			//游戏流程
		if(stype.equals("开始游戏") || stype.equals("游客登入")){
			
		}else if(stype.equals("账号登录")){		    
			loginWithAccount(args[0], args[1]);
		}else if(stype.equals("绑定账号")){
			bindAccount(args[0], args[1]);
		}else if(stype.equals("等级提升")){
		}else if(stype.equals("充值请求")){
		}else if(stype.equals("充值成功")){
		}else if(stype.equals("赠送钻石")){
			int giftAmt = getIntFromString(args[0]);
			// The digits found in the first argument become the reward amount, passed as a double.
			TDGAVirtualCurrency.onReward(giftAmt*1.0, "赠送钻石");
		}else if(stype.equals("获得物品")){
			bindAccount(args[0], args[1]);
		}else if(stype.equals("使用物品")){
			int itemNub = getIntFromString(args[1]);
			// The first argument is the item name and the digits of the second are the count used.
			TDGAItem.onUse(args[0], itemNub);
		}else if(stype.equals("进入关卡")){
			TDGAMission.onBegin(args[0]);
		}else if(stype.equals("关卡胜利")){
			TDGAMission.onCompleted(args[0]);
		}else if(stype.equals("关卡失败")){
			TDGAMission.onFailed(args[0], "关卡失败");
		}else if(stype.equals("角色创建")){
			createRole(args[0]);
		}else if(stype.equals("关卡进度")){
			levelProgress(args[0]);
		}else if(stype.equals("新手引导")){
			guide(args[0]);
		}else if(stype.equals("任务交付")){
			taskCompleted(args[0]);
		}else if(stype.equals("金币产出")){
			goldAdd(args[0]);
		}else if(stype.equals("金币消耗")){
			goldSub(args[0]);
		}else if(stype.equals("卡片抽取")){
			cardDraw(args[0]);
		}else if(stype.equals("蔬菜召唤")){
			vegieSummon(args[0]);
		}else if(stype.equals("蔬菜升级")){
		}else if(stype.equals("蔬菜升星")){
			vegieStar(args[0]);
		}else if(stype.equals("蔬菜进阶")){
			vegieAdvance(args[0]);
		}else if(stype.equals("技能升级")){
			vegieSkillUp(args[0]);
		}else if(stype.equals("蔬菜出战")){
			vegieFight(args[0],args[1]);
		}else if(stype.equals("关卡复活")){
		}else if(stype.equals("体力消耗")){
			energySub(args[0]);
		}else if(stype.equals("VIP升级")){
			vipLvUp(args[0],args[1]);
		}
		
	}
	
	//事件中只有单个参数
	private static void SimpleParamEvent(String eventType,String paramName, String paramValue){
		// Writes the event name, key and value to standard output before sending the event.
		System.out.println("in SimpleParamEvent");
		System.out.println("eventName:"+eventType);
		System.out.println("keyName:"+paramName);
		System.out.println("keyValue:"+paramValue);
		Map<String,String> map = new HashMap<String, String>();
	    map.put(paramName, paramValue);
	    TalkingDataGA.onEvent(eventType, map);
	}
	
	
	private static void createAccount(){
	}
	
	private static void guestAccount(){
	}
	
	private static void loginWithAccount(String accountID, String  accountName){
		// Login replaces the shared account object and sets only its display name.
		AndroidPlatForm.account = TDGAAccount.setAccount(accountID);          
		AndroidPlatForm.account.setAccountName(accountName);  
	}
	
	private static void bindAccount(String accountID, String  accountName){
		AndroidPlatForm.account = TDGAAccount.setAccount(accountID);    
		// Binding, unlike login, also marks the account as registered.
		AndroidPlatForm.account.setAccountType(TDGAAccount.AccountType.REGISTERED);         
		AndroidPlatForm.account.setAccountName(accountName);
	}
	//创角事件
	private static void createRole(String servername){
		
		SimpleParamEvent("CreateRole", "创角区服", servername);
	
	}
	//关卡进度
	private static void levelProgress(String level){
		
		SimpleParamEvent("LevelProgress", "关卡名称", level);
		
	}
	//新手引导
	private static void guide(String index){
		
		SimpleParamEvent("Guide", "引导步骤", index);

	}
	//任务交付
	private static void taskCompleted(String taskname){
		
		SimpleParamEvent("TaskCompleted", "任务名称", taskname);
	}
	
	
	//金币产出
	private static void goldAdd(String gold){
		SimpleParamEvent("GoldAdd", "金币产出", gold);
	}
	
	//金币消耗
	private static void goldSub(String gold){
		SimpleParamEvent("GoldSub", "金币消耗", gold);
	}
	
	//卡片抽取
	private static void cardDraw(String  methord){
		SimpleParamEvent("CardDraw", "抽卡方式", methord);
	}
	
	//蔬菜召唤
	private static void vegieSummon(String index){
		SimpleParamEvent("VegieSummon", "蔬菜名称", index);
	}
	//蔬菜升级

	private static void vegieLv(String lv){
		
	}
	
	//蔬菜升星
	private static void vegieStar(String star){
		SimpleParamEvent("VegieStar", "蔬菜名称", star);
	}
	//蔬菜进阶
	private static void vegieAdvance(String advance){
		SimpleParamEvent("VegieAdvance", "蔬菜名称", advance);
	}
	//技能升级
	private static void vegieSkillUp(String skillIndex){
		SimpleParamEvent("VegieSkillUp", "技能名称", skillIndex);
	}
	
	//蔬菜出战
	private static void vegieFight(String index, String stLv){
		// Here the first argument itself is used as the map key, with the second as its value.
		SimpleParamEvent("VegieFight", index, stLv);
	}
	
	//关卡复活
	private static void levelRevival(String level){
	}
	
	//体力消耗
	private static void energySub(String energy){
		SimpleParamEvent("EnergySub", "体力消耗", energy);
	}
	
	//VIP升级
	private static void vipLvUp(String Vlv,String stLv){
		// Sends both levels as two keys of a single event.
		Map<String,String> map = new HashMap<String, String>();
	    map.put("VIP等级", Vlv);
	    map.put("战队等级", stLv);
	    TalkingDataGA.onEvent("VipLvUp", map);
	}
	
	//获取字符串中的数字
	private static int getIntFromString(String srcString){
		String regEx="[^0-9]";
		Pattern p = Pattern.compile(regEx); 
		Matcher m = p.matcher(srcString); 
		String tempString = null;
		int tempint; 
		tempString =  m.replaceAll(""); 
		if (tempString.length() == 0)
		{
			tempString = "0";
		}
		tempint = Integer.valueOf(tempString);
		System.out.println("tempint:"+tempint);
		return tempint;
	}
}
