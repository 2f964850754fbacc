/*
 * A Serializable snapshot of login credentials, chosen server, team line-ups, sound and music
 * switches, first-time markers and notice toggles. The copying constructor reads mostly static
 * GameNetData fields; only the three team arrays come from the passed instance. Arrays and the
 * list are assigned, not cloned, so the snapshot shares them with their source.
 */
package com.fentera.data;

import java.io.Serializable;
import java.util.ArrayList;

public class LocalSaveData implements Serializable{

	
	public LocalSaveData(){
		
	}
	
	/**
	 * The gameNetData argument is used only for teamArena, teamFight and teamChallenge; every
	 * other field is read statically.
	 */
	public LocalSaveData(GameNetData gameNetData){
		curServerId = GameNetData.curServerId;
		my_account = GameNetData.my_account;
		my_passwd = GameNetData.my_passwd;
		my_nickName = GameNetData.my_nickName;
		teamArena = gameNetData.teamArena;
		teamFight = gameNetData.teamFight;
		teamChallenge = gameNetData.teamChallenge;
		issound=GameNetData.issound;
		ismusic=GameNetData.ismusic;
		showmonList = GameNetData.showmonList;
		firstArena = GameNetData.firstArena;
		notice_getili = GameNetData.notice_getili;
		notice_fulltili = GameNetData.notice_fulltili;
		notice_shopfresh = GameNetData.notice_shopfresh;
		notice_farm = GameNetData.notice_farm;
		notice_arena = GameNetData.notice_arena;
		notice_boss = GameNetData.notice_boss;
		firstChallenge = GameNetData.firstChallenge;
	}
	
	// 服务器
	public int curServerId = -1;
	// 账号
	public String my_account = ""; // 设置一个默认
	// 密码
	public String my_passwd = ""; // 设置一个默认的
	// 昵称
	public String my_nickName = "";
	/**
	 * Four team slots, where -1 marks an empty slot by default.
	 */
	public int[] teamArena = new int[] { -1, -1, -1, -1 };
	public int[] teamFight = new int[] { -1, -1, -1, -1 };
	public int[] teamChallenge = new int[] { -1, -1, -1, -1 };
	public boolean issound = false;
	public boolean ismusic = false;
	/**
	 * The 200 is only an initial capacity; the list starts empty.
	 */
	public ArrayList<Integer> showmonList=new ArrayList<Integer>(200);
	public int firstArena = -1;
	public int firstChallenge = -1;
	public boolean notice_getili;
	public boolean notice_fulltili;
	public boolean notice_shopfresh;
	public boolean notice_farm;
	public boolean notice_arena;
	public boolean notice_boss;
}
