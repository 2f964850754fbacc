package com.fentera.ui;

import com.renvatec.request.PvpLadderBattleStartReq;
import com.renvatec.request.PvpLadderBuyBattleNumReq;
import com.renvatec.request.PvpLadderClearCdReq;
import com.renvatec.request.PvpLadderEnemyReq;
import com.renvatec.request.PvpLadderVegChangeReq;
import com.renvatec.response.ack.PvpLadderBattleStartAck;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.fight.GameFight;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.StringConfig;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.platform.Platform;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_NewArena extends com.fentera.GameEngine.Module{
	
	private com.fentera.util.ui.Component ui;
	
	public static boolean isFlesh;
	
	private ArrayList<PvpLadderEnemy> enemyList = new ArrayList<PvpLadderEnemy>();
	
	private int LADDER_BUY_DIAMOND_X1;
	private int LADDER_BUY_DIAMOND_X2;
	private int MAX_LADDER_BUY_NUM;
	private int NEW_ARENA_ATK_NUM;
	private int NEW_PVP_CD;
	private int NEW_PVP_CD_DIAMOND;
	
	public  static boolean updateTeam;
	public static boolean fromShengwangshop;
	
	private CCImageView wordNoAtkNum;
	private CCImageView wordBuyAtkNum;
	private CCLabelAtlas labBuyAtkNum;
	private CCPanel panelGem;
	private CCLabelAtlas labGemPrice;
	private CCButton btnBuyAtk;
	private CCImageView wordAtkAgain;
	private CCLabelAtlas labTime1;
	private CCLabelAtlas labTime2;
	private CCLabelAtlas labTime3;
	private CCLabelAtlas labTime4;
	private CCButton btnChangeEnemy;
	private CCButton btnCleanCD;
	
	private CCImageView imgMyRank;
	private CCLabelAtlas labMyRank;
	private CCLabelAtlas labMyShengWang;
	private CCImageView wordAtkNum;
	private CCImageView imgNumFenGe;
	private CCLabelAtlas labAtkNum;
	private CCLabelAtlas labMaxAtkNum;
	private CCImageView wordVIP;
	private CCButton btnBuyVIP;
	private CCLabelAtlas labZhanli;
	
	private ArrayList<PerparCard> cards;
	private CCPanel panel;
	private float initX,initY;
	public static boolean isFleshRank ;
	
	public static boolean pvpLose = false;
	
	public static PvpLadderEnemy ChosedPvpLadderEnemy;
	
	private CCLabelAtlas labRankSW;
	private CCLabelAtlas labRankGOLD;
	
	@Override
	public void loadAssetManager() {
		
		ui= Component.load(ResourceManager.getFile(CocoUIDef.uijson_new_arena_main_json));
		ui.loadAllTextureAtlas(false);
		
		if(GameNetData.pvpLadderEnemyList == null||GameNetData.pvpLadderEnemyList.size() ==0)
		{
			PvpLadderEnemyReq.request(Netsender.getSocket(),true);
		}
		
		PvpLadderEnemy.initializePvpLadderEnemy();
		ResourceManager.addTextureAtlas(OtherImageDef.headTexture_atlas);
		ResourceManager.waitLoadFinsh();
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		
		NEW_PVP_CD = Data_Load.readValueInt("data/localData/tbl_constant", "NEW_PVP_CD", "v");
		
		NEW_PVP_CD_DIAMOND = Data_Load.readValueInt("data/localData/tbl_constant", "NEW_PVP_CD_DIAMOND", "v");
		
		LADDER_BUY_DIAMOND_X1 = Data_Load.readValueInt("data/localData/tbl_expression", "LADDER_BUY_DIAMOND", "X1");
	    
		LADDER_BUY_DIAMOND_X2 = Data_Load.readValueInt("data/localData/tbl_expression", "LADDER_BUY_DIAMOND", "X2"); 
		
		NEW_ARENA_ATK_NUM = Data_Load.readValueInt("data/localData/tbl_constant", "NEW_ARENA_ATK_NUM", "v");
		
		
		imgTeams = new CCImageView[4];
		for(int i = 0;i<imgTeams.length;i++)
		{
			imgTeams[i] = (CCImageView) ui.getComponent("arena_mainUI2_Veg"+(i+1));
		}
		labZhanli = (CCLabelAtlas) ui.getComponent("arena_main_num02");
		
		imgMyRank = (CCImageView) ui.getComponent("arena_mainUI2_word03");
		labMyRank = (CCLabelAtlas) ui.getComponent("arena_mainUI2_num03");
		labMyShengWang = (CCLabelAtlas) ui.getComponent("arena_back4_num01");
		wordAtkNum = (CCImageView) ui.getComponent("arena_back3_word01");
		imgNumFenGe = (CCImageView) ui.getComponent("arena_back3_num03");
		labAtkNum = (CCLabelAtlas) ui.getComponent("arena_back3_num01");
		labMaxAtkNum = (CCLabelAtlas) ui.getComponent("arena_back3_num02");
		wordNoAtkNum = (CCImageView) ui.getComponent("arena_back3_word02");
		wordBuyAtkNum = (CCImageView) ui.getComponent("arena_back3_word03");
		labBuyAtkNum = (CCLabelAtlas) ui.getComponent("arena_back3_num04");
		panelGem = (CCPanel) ui.getComponent("arena__back3_but01");
		labGemPrice = (CCLabelAtlas) ui.getComponent("arena_back3_num05");
		wordAtkAgain = (CCImageView) ui.getComponent("arena_back3_word04");
		labTime1 = (CCLabelAtlas) ui.getComponent("arena_back3_num08");
		labTime2 = (CCLabelAtlas) ui.getComponent("arena_back3_num06_0");
		labTime3 = (CCLabelAtlas) ui.getComponent("arena_back3_num06");
		labTime4 = (CCLabelAtlas) ui.getComponent("arena_back3_num06_0_1");
		wordVIP = (CCImageView) ui.getComponent("arena_back3_word05");
		btnBuyAtk = (CCButton) ui.getComponent("arena_mainUI2_button04");
		btnChangeEnemy = (CCButton) ui.getComponent("arena_mainUI2_button11");
		btnCleanCD = (CCButton) ui.getComponent("arena_mainUI2_button12");
		btnBuyVIP = (CCButton) ui.getComponent("arena_mainUI2_button13");
		
		labRankSW = (CCLabelAtlas) ui.getComponent("arena_back4_num02");
		labRankGOLD = (CCLabelAtlas) ui.getComponent("arena_back4_num03");
		
		initVegTeam();
		
		isFlesh = true;
		isFleshRank = true;
		
		if(Config.USE_FOR_BANHAO)
		{
			ui.getComponent("arena_mainUI2_button05").setVisible(false);//荣耀积分
		}
		
		if(Platform.platform.getPaltForm() == 3 
				&& Data_Load.readValueInt("data/localData/tbl_constant", "RANKING_ONOFF", "v") <= 0) //关掉排行
		{
			ui.getComponent("arena_mainUI2_button01").setVisible(false);//rank
		}
		
		return false;
	}
	CCImageView[] imgTeams ;
	public void initVegTeam()
	{
			for(int i = 0;i<imgTeams.length;i++)
			{
				imgTeams[i].setVisible(true);
			}
		cards = new ArrayList<PerparCard>();
		updateTeam();
	}
	
	public int getLADDER_BUY_DIAMOND()
	{
		int diamond = LADDER_BUY_DIAMOND_X1 + LADDER_BUY_DIAMOND_X2 * (GameNetData.getInstance().getLadderBuyNum()-1);
		if(diamond>=50)
		{
			diamond = 50;
		}
		return diamond;
	}
	
	public void updateTeam()
	{
		int Clistsize = GameNetData.cardArrayList.size();
		
		if(GameNetData.firstNewArena == -1)
		{//当用户第一次打开阵容
			
			GameNetData.getInstance().teamNewArena[0] = 1;
			Card max = null;
			for(int i = 0;i<Clistsize;i++)
			{
				Card c = GameNetData.cardArrayList.get(i);
				int v = GameNetData.getInstance().teamNewArena[0];
				if(v == c.getId())
				{
					max = c;
					break;
				}
			}
			for(int i = 0;i<Clistsize;i++)
			{
				Card c = GameNetData.cardArrayList.get(i);
				int v = GameNetData.getInstance().teamNewArena[0];
				if(c.getZhanli() > max.getZhanli())
				{
					for(int c_i = GameNetData.getInstance().teamNewArena.length-1;c_i>0;c_i--)
					{
						GameNetData.getInstance().teamNewArena[c_i] =GameNetData.getInstance().teamNewArena[c_i-1];
					}
					GameNetData.getInstance().teamNewArena[0] = c.getId();
				}
			}
			

			String teamStr = "";
			for(int i = 0; i < GameNetData.getInstance().teamNewArena.length; i++)
			{
				if(GameNetData.getInstance().teamNewArena[i] > 0)
				{
					if(i != 0)
					{
						teamStr += ",";
					}
					teamStr += "" + GameNetData.getInstance().teamNewArena[i];
				}
			}
			PvpLadderVegChangeReq.request(Netsender.getSocket(),teamStr,true);
			
			GameNetData.firstNewArena = -2;
			GameNetData.getInstance().save();
		}
		
		int num= 0;
		for(int i = 0;i<GameNetData.getInstance().teamNewArena.length;i++)
		{
			for(int c_i = 0;c_i<Clistsize;c_i++)
			{
				Card card = GameNetData.cardArrayList.get(c_i);
				if(GameNetData.getInstance().teamNewArena[i] == card.id)
				{
					PerparCard pc = new PerparCard(card.id, card.star, card.grade, card.level, card);
					cards.add(pc);
					imgTeams[num++].setVisible(false);
					break;
				}
			}
		}
		
		for(int i = 0;i<cards.size();i++)
		{
			PerparCard pc = cards.get(i);
			pc.teamX =  imgTeams[i].getX()+imgTeams[i].getWidth()*0.5f;
			pc.teamY =  imgTeams[i].getY()+imgTeams[i].getHeight()*0.5f;
		}
		
		int zhanli = 0;
		for(int i = 0;i<Clistsize;i++)
		{
			Card c = GameNetData.cardArrayList.get(i);
			for(int c_i = 0;c_i<GameNetData.getInstance().teamNewArena.length;c_i++)
			{
				if(GameNetData.getInstance().teamNewArena[c_i] > 0&&c.getId() == GameNetData.getInstance().teamNewArena[c_i] && zhanli < c.getZhanli())
				{
					zhanli = c.getZhanli();
				}
			}
		}
		//算战车
		zhanli += GameNetData.getInstance().getzhanche().getZhanli();
		labZhanli.setVisible(true);
		labZhanli.setNumber(""+zhanli,1);
	}
	
	public void updateRank()
	{
		if(GameNetData.pvpLadderEnemyList!= null)
		{
			enemyList = new ArrayList<PvpLadderEnemy>();
			int i=0;
			int enemyListSize = GameNetData.pvpLadderEnemyList.size();
			for(; i<enemyListSize; ++i)
			{
				GameNetData.pvpLadderEnemyList.get(i).initialize();
				GameNetData.pvpLadderEnemyList.get(i).init(this, ui);
				enemyList.add(GameNetData.pvpLadderEnemyList.get(i));
			}
			if(panel == null&&enemyListSize>0)
			{
				panel = (CCPanel) ui.getComponent("arena_mainUI2_touming");
				
				float x = panel.getX();
				initX = (panel.getWidth()-enemyList.get(0).getEnemyListWidth())/2+x;
				float y = panel.getY();
				initY = panel.getHeight()+y-enemyList.get(0).getEnemyListHeight()-5*GameConfig.f_zoomy;
			}
		}
	}
	
	@Override
	public void paint() {
		ui.paint();
		
		for(int i = 0;i<cards.size();i++)
		{
			cards.get(i).Teampaint(0.75f);
		}
		
		for(int i = 0;i<enemyList.size();i++)
		{
			if(GameData.ispad())
			{
				enemyList.get(i).setXY(initX, initY -25*GameConfig.f_zoom-(enemyList.get(i).getEnemyListHeight()+1*GameConfig.f_zoomy )* i);
			}
			else
			{
				enemyList.get(i).setXY(initX, initY - (enemyList.get(i).getEnemyListHeight()+1*GameConfig.f_zoomy) * i);
			}
			enemyList.get(i).paintEnemyUIList();
		}
		
		
	}
	
	public void update() {
		//判断排名
		if(GameNetData.getInstance().myRank > 200)
		{
			labMyRank.setVisible(false);
			imgMyRank.setVisible(true);
		}else {
			labMyRank.setVisible(true);
			imgMyRank.setVisible(false);
			labMyRank.setNumber(""+GameNetData.getInstance().myRank,1);
		}

		// 声望
		labMyShengWang.setNumber(GameNetData.getInstance().myShengWang+"",1);
		
		//排名奖励
		if(getJsonId(GameNetData.getInstance().myRank)!=0)
		{
			int rank_shengwang = Data_Load.readValueInt("data/localData/tbl_ladder_rank_award", getJsonId(GameNetData.getInstance().myRank)+"", "point");
			int rank_gold = Data_Load.readValueInt("data/localData/tbl_ladder_rank_award", getJsonId(GameNetData.getInstance().myRank)+"", "gold");
			labRankSW.setNumber(rank_shengwang+"");
			labRankGOLD.setNumber(rank_gold+"");
		}
		else 
		{
			labRankSW.setNumber("0");
			labRankGOLD.setNumber("0");
		}
		
		
		// 挑战次数
		wordAtkNum.setVisible(true);
		imgNumFenGe.setVisible(true);
		labAtkNum.setVisible(true);
		labAtkNum.setNumber(""+(NEW_ARENA_ATK_NUM - GameNetData.getInstance().getLadderNum()),1);
		labMaxAtkNum.setVisible(true);
		labMaxAtkNum.setNumber(""+NEW_ARENA_ATK_NUM,1);
		wordNoAtkNum.setVisible(false);
		wordBuyAtkNum.setVisible(false);
		labBuyAtkNum.setVisible(false);
		panelGem.setVisible(false);
		labGemPrice.setVisible(false);
		wordAtkAgain.setVisible(false);
		labTime1.setVisible(false);
		labTime2.setVisible(false);
		labTime3.setVisible(false);
		labTime4.setVisible(false);
		wordVIP.setVisible(false);
		btnBuyAtk.setVisible(false);
		btnChangeEnemy.setVisible(false);
		btnCleanCD.setVisible(false);
		btnBuyVIP.setVisible(false);
		MAX_LADDER_BUY_NUM = Data_Load.readValueInt("data/localData/tbl_vip", GameNetData.getInstance().getVipLevel() + "", "ladderBuyNum");
		
		long serverNowTime = System.currentTimeMillis()-GameNetData.getInstance().getSetimeDifference_cs();
		long timeLength = serverNowTime-GameNetData.getInstance().getLastJJtime();
		if(GameNetData.getInstance().getLadderBuyNum() >= MAX_LADDER_BUY_NUM 
				&& GameNetData.getInstance().getLadderNum() >= NEW_ARENA_ATK_NUM)
		{//购买达到上限,攻击完
			for(int i = 0 ;i<enemyList.size();i++)
			{
				if(enemyList.get(i).isShowBtn())
				{
					enemyList.get(i).setbtn(false);
				}
			}
			wordVIP.setVisible(true);
			btnBuyVIP.setVisible(true);
		}
		else if(GameNetData.getInstance().getLadderNum() < NEW_ARENA_ATK_NUM)
		{//次数没用完
			if(timeLength>=NEW_PVP_CD*60*1000)
			{//cd到了
				labTime1.setVisible(false);
				labTime2.setVisible(false);
				labTime3.setVisible(false);
				labTime4.setVisible(false);
				btnChangeEnemy.setVisible(true);
				for(int i = 0 ;i<enemyList.size();i++)
				{
					if(!enemyList.get(i).isShowBtn())
					{
						enemyList.get(i).setbtn(true);
					}
				}
			}
			else 
			{
				for(int i = 0 ;i<enemyList.size();i++)
				{
					if(enemyList.get(i).isShowBtn())
					{
						enemyList.get(i).setbtn(false);
					}
				}
				wordAtkAgain.setVisible(true);
				labTime1.setVisible(true);
				labTime2.setVisible(true);
				labTime3.setVisible(true);
				labTime4.setVisible(true);
				long remain = NEW_PVP_CD*60*1000-timeLength;
				int dm = (int) (remain / 60000 % 60);
				int ds = (int) (remain / 1000 % 60);
				int dm1 = 0;
				if(dm>=10)
				{
					dm1 = dm/10;
					dm = dm%10;
				}
				int ds1 = 0;
				if(ds>=10)
				{
					ds1 = ds/10;
					ds = ds%10;
				}
				labTime1.setNumber(""+dm1);
				labTime2.setNumber(""+dm);
				labTime3.setNumber(""+ds1);
				labTime4.setNumber(""+ds);
				panelGem.setVisible(true);
				labGemPrice.setVisible(true);
				labGemPrice.setNumber(""+NEW_PVP_CD_DIAMOND,1);
				btnCleanCD.setVisible(true);
			}
		}
		else 
		{
			for(int i = 0 ;i<enemyList.size();i++)
			{
				if(enemyList.get(i).isShowBtn())
				{
					enemyList.get(i).setbtn(false);
				}
			}
			wordNoAtkNum.setVisible(true);
			wordBuyAtkNum.setVisible(true);
			labBuyAtkNum.setVisible(true);
			labBuyAtkNum.setNumber(""+(MAX_LADDER_BUY_NUM-GameNetData.getInstance().getLadderBuyNum()),1);
			panelGem.setVisible(true);
			labGemPrice.setVisible(true);
			labGemPrice.setNumber(""+getLADDER_BUY_DIAMOND(),1);
			btnBuyAtk.setVisible(true);
		}
	}

	@Override
	public void run() {
		UI_MainMenu.updateTopMenu();
		if(updateTeam)
		{
			cards.clear();
			updateTeam();
			updateTeam  =false;
		}
		update();
		if(isFleshRank)
		{
			updateRank();
			isFleshRank  =false;
		}
		
		if(fromShengwangshop)
		{
			fromShengwangshop = false;
			GameManager.forbidModule(new UI_ShengWangShop());
		}
		
	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
		for(int i = 0 ;i<enemyList.size();i++)
		{
			enemyList.get(i).onTouchEvent(event);
		}
		UI_MainMenu.top_ui.onTouchEvent(event);
		
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (!UI_MainMenu.onTouchBottom(ui, event)) 
		{
			if(event.isUiACTION_UP(ui, "arena_mainUI2_button_return"))// 返回退出按钮
			{
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				GameManager.ChangeModule(null);
			}
			else if (event.isUiACTION_UP(ui, "arena_mainUI2_Button_team"))// 阵容
			{
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				GameManager.forbidModule(new UI_arena_standy(-3));
			}
			else if (event.startWithUiACTION_UP(ui, "arenatiao_Button"))//打enemy
			{
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				GameNetData.getInstance().save();
				boolean canstart = false;
				for(int i = 0;i<GameNetData.getInstance().teamNewArena.length;i++)
				{
					if(GameNetData.getInstance().teamNewArena[i] != -1)
					{
						canstart =true;
					}
				}
				
				if(!canstart)
				{
					GameManager.popUpModule(new UI_Message(-5, StringConfig.noVegCaution));
				}
				else 
				{
					String name = ui.getName();
					String indexStr = name.substring(("arenatiao_Button").length());
					int index = Integer.parseInt(indexStr);
					//调BattleStart
					PvpLadderBattleStartReq.request(Netsender.getSocket(), enemyList.get(index).getRank(),true);
					GameFight.pvpenemyLevel = enemyList.get(index).getLv();
					GameFight.ispve = 0;
					ChosedPvpLadderEnemy = enemyList.get(index);
				}
			}
			else if (event.isUiACTION_UP(ui, "arena_mainUI2_button04"))//购买次数
			{
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				PvpLadderBuyBattleNumReq.request(Netsender.getSocket(), true);
			}
			else if (event.isUiACTION_UP(ui, "arena_mainUI2_button11"))//换enemy
			{
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				PvpLadderEnemyReq.request(Netsender.getSocket(), true);
			}
			else if (event.isUiACTION_UP(ui, "arena_mainUI2_button12"))//cd
			{
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				PvpLadderClearCdReq.request(Netsender.getSocket(), true);
			}
			else if (event.isUiACTION_UP(ui, "arena_mainUI2_button13"))
			{
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				GameManager.forbidModule(new UI_shop_new(1));
			}
			else if (event.isUiACTION_UP(ui, "arena_mainUI2_button01"))//排行
			{
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				GameManager.forbidModule(new UI_ArenaRank(0));
			}
			else if (event.isUiACTION_UP(ui, "arena_mainUI2_button03"))
			{
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				GameManager.forbidModule(new UI_ArenaRank(1));				
			}
			else if (event.isUiACTION_UP(ui, "arena_mainUI2_button05"))//声望商店
			{				
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				GameManager.forbidModule(new UI_ShengWangShop());	
			}
			else if (event.isUiACTION_UP(ui, "arena_mainUI2_button02"))//帮助﻿
			{	
				String word = LangUtil.getLangString("@Client@pvprule");
				GameManager.popUpModule(new UI_Message(-5, word));
			}
		}
	}
	
	private  int getJsonId(int pid)
	{
		
		if(pid>=1&&pid<=10)
		{
			pid = pid;
		}
		else if(pid>=11&&pid<=25)
		{
			pid = 11;
		}
		else if(pid>=26&&pid<=50)
		{
			pid = 12;
		}
		else if(pid>=51&&pid<=100)
		{
			pid = 13;
		}
		else if(pid>=101&&pid<=200)
		{
			pid = 14;
		}
		else if(pid>=201&&pid<=500)
		{
			pid = 15;
		}
		else if(pid>=501&&pid<=1000)
		{
			pid = 16;
		}
		else 
		{
			pid = 0;
		}
		
		return pid;
		
	}
	public  static  void startGame(com.renvatec.response.ack.PvpLadderBattleStartAck pack){	
		GameNetData.getInstance().setStageID(2001);
		GameFight.getInstance().setGame_type(7);
		GameFight.getInstance().setGameBattleKey(pack.getBattleKey());
		GameNetData.Mymineral_Battle = 0;
		GameFight gameFight = GameFight.getInstance();
		gameFight.setPvPEnemey(pack);
		GameManager.ResetToRunModule(GameFight.getInstance());
		return;
	}
}
