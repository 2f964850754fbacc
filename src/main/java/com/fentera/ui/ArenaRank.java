/*
 * Holds one arena list entry and draws it from the arena rank layout, either as a ranking row or
 * as a battle-record row. The first constructor fills ranking data with the player's uid, the
 * second fills record data with the result, timestamp and rank change. Both fall back to a stock
 * nickname and head image for empty input. After loadAssetManager loads the layout into RankUI,
 * init shows the ranking panel when type is TYPE_JJB and the record panel for any other type,
 * filling level, score, name and head. The chosen panel then handles touches, size and x position,
 * while setXY moves the whole layout and remembers y.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.Module;
import com.fentera.data.GameNetData;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.StringConfig;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class ArenaRank {
	/**
	 * Row kinds fixed at construction; init uses TYPE_JJB for the ranking panel and treats every
	 * other value as a record.
	 */
	public static final int TYPE_JJB = 0;
	public static final int TYPE_RECORD = 1;
	private int type;
	private long uid;
	/**
	 * Zero-based rank position: init1 shows a medal icon for 0 to 2 and the number id + 1 from 3
	 * upward.
	 */
	int id;
	private int playerLv;
	private String playerName;
	private int playerScore;
	private String headStr;
	byte isWin;//胜负
	/**
	 * Record time in milliseconds, compared by getTime against the adjusted current time.
	 */
	long time;
	byte rankChange;//排名变化
	
	
	public String getHeadStr() {
		return headStr;
	}
	public void setHeadStr(String headStr) {
		this.headStr = headStr;
	}
	public int getType() {
		return type;
	}
	public int getPlayerLv() {
		return playerLv;
	}
	public void setPlayerLv(int playerLv) {
		this.playerLv = playerLv;
	}
	public String getPlayerName() {
		return playerName;
	}
	public void setPlayerName(String playerName) {
		this.playerName = playerName;
	}
	public int getPlayerScore() {
		return playerScore;
	}
	public void setPlayerScore(int playerScore) {
		this.playerScore = playerScore;
	}

	public long getUid() {
		return uid;
	}
	public void setUid(long uid) {
		this.uid = uid;
	}
	public ArenaRank(long uid,int id,int playerLv,String playerName,int playerScore,String iconStr,
			int RankType) {
		this.id = id;
		this.playerLv = playerLv;
		// A null or empty name becomes StringConfig.tempNickname; iconStr must be non-null, and
		// the value 1 maps to the head image ui_main_id09.
		this.playerName =  (playerName==null||playerName.length()==0)?StringConfig.tempNickname:playerName;
		this.playerScore = playerScore;
		this.headStr = iconStr.equals("1")?"ui_main_id09":iconStr;
		this.uid = uid;
		this.type = RankType;
	}
	public ArenaRank(byte isWin,int id,int playerLv,String playerName,int playerScore,String iconStr,long time,
			byte rankChange,int RankType) {
		this.id = id;
		this.isWin = isWin;
		this.playerLv = playerLv;
		this.playerName =  (playerName==null||playerName.length()==0)?StringConfig.tempNickname:playerName;
		this.playerScore = playerScore;
		this.headStr = iconStr.equals("1")?"ui_main_id09":iconStr;
		this.time = time;
		this.rankChange = rankChange;
		this.type = RankType;
	}
	/**
	 * Sets only id; type stays 0, which is TYPE_JJB, and headStr stays null.
	 */
	public ArenaRank(int id) {
		this.id = id;
	}
	
	public TextureAtlas.AtlasRegion getAtlasRegion(String headStr2){
		TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getAtlasRegion(UI_ChangePlayerHead.headPathStr + headStr2);
		return atlasRegion;
	}



	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	

	public static Component	ui;

	Component RankUI;
	CCImageView rankUI;
	CCImageView nameBack;
	public static String	headPathStr	= "otherImage/head/";

	/**
	 * Loads the same layout into the shared static ui; each instance still needs its own
	 * loadAssetManager before init, because init reads RankUI.
	 */
	public  static void rankUILoadAssetManager()
	{
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_new_arena_rank2_json));
		ui.loadAllTextureAtlas(false);
		
	}
		public void loadAssetManager()
		{
			RankUI = Component.load(ResourceManager.getFile(CocoUIDef.uijson_new_arena_rank2_json));
			RankUI.loadAllTextureAtlas(false);
		}

	public void release()
	{
		RankUI.unLoadAllTextureAtlas();
	}

	CCLabelAtlas lv;
	CCLabelAtlas score;
	CCLabel nameLabel;
	CCLabelAtlas paiming;
	
	public void init(Module moudle, Component ui)
	{
		RankUI.init();
		rankUI = (CCImageView)RankUI.getComponent("arena_mainUI2_tiao_1");
		if(type==TYPE_JJB){
			init1( moudle,  ui);
		}else{
			init2( moudle,  ui);
		}
		RankUI.addUITouchListener(moudle);
	}

	public void init1(Module moudle, Component ui)
	{
		rankUI = (CCImageView) RankUI.getComponent("arena_rank2_back2_0");//本地名
		rankUI.setVisible(true);
		CCImageView otherUI = (CCImageView) RankUI.getComponent("arena_rank2_back3_0");//历史记录
		otherUI.setVisible(false);
		
		// Ranks 0 to 2 show exactly one of the three medal icons, icon01 for id 0; other ranks
		// hide all three and show id + 1, e.g. id 5 shows 6.
		if(id<3){
			int index = id ;
			for (int i = 0; i < 3; i++)
			{
				CCImageView imgRank = (CCImageView) rankUI.getComponent("arena_rank2_back2_icon0"
						+String.valueOf(i + 1));
				if (i == index)
				{
					imgRank.setVisible(true);
				}else{
					imgRank.setVisible(false);
				}
			}
		}else{
			for (int i = 0; i < 3; i++)
			{
				CCImageView imgRank = (CCImageView) rankUI.getComponent("arena_rank2_back2_icon0"
						+String.valueOf(i + 1));
				imgRank.setVisible(false);
			}
			CCLabelAtlas labRank = (CCLabelAtlas) rankUI.getComponent("nf2_b2_ranknum");
			labRank.setVisible(true);
			labRank.setNumber(""+(id+1), 1);
		}

		imgHead = (CCImageView) rankUI.getComponent("nf2_b2_head");
		String headPath1 = headPathStr + headStr;
		
		// An empty headStr keeps the layout's own head image.
		if (!headStr.equals(""))
		{
			imgHead.setAtlasRegion(loadAtlasRegion(headPath1));
		}
		
		lv = (CCLabelAtlas) rankUI.getComponent("arena_num01");
		lv.setNumber(String.valueOf(playerLv),1);
		score = (CCLabelAtlas) rankUI.getComponent("arena_rank2_back2_num01");
		score.setNumber(String.valueOf(playerScore));
		nameLabel = (CCLabel) rankUI.getComponent("arena_rank2_back2_text01");
		nameLabel.setUseHiero(false);
		LangUtil.getLangString(getPlayerName());
		nameLabel.setText(getPlayerName());
		nameLabel.setTextBox2(-13421773,false);
		if(id>=3){
			paiming = (CCLabelAtlas) rankUI.getComponent("nf2_b2_ranknum");
			paiming.setNumber(String.valueOf(id + 1));
		}
		
		((CCLabel)rankUI.getComponent("arena_rank2_back2_text02")).setTextBox2(-16777216,false);
	}

	CCImageView imgHead;
	public void init2(Module moudle, Component ui)
	{
		rankUI = (CCImageView) RankUI.getComponent("arena_rank2_back3_0");//历史记录
		rankUI.setVisible(true);
		((CCImageView) RankUI.getComponent("arena_rank2_back2_0")).setVisible(false);//本地名
		
		CCImageView imgSuccess = (CCImageView) RankUI.getComponent("arena_rank2_back3_icon01");//胜
		CCImageView imgLose = (CCImageView) RankUI.getComponent("arena_rank2_back3_icon02");//负
		CCImageView imgUp = (CCImageView) RankUI.getComponent("arena_rank2_back3_icon03");//上
		CCImageView imgDown = (CCImageView) RankUI.getComponent("arena_rank2_back3_icon04");//下
		CCImageView imgPing = (CCImageView) RankUI.getComponent("arena_rank2_back3_icon06");//平
		CCLabelAtlas labRankChange = (CCLabelAtlas) rankUI.getComponent("arena_rank2_back3_icon05");
		imgSuccess.setVisible(false);//胜
		imgLose.setVisible(false);//负
		imgUp.setVisible(false);//上
		imgDown.setVisible(false);//下
		imgPing.setVisible(false);//平
		// isWin 0 shows the loss icon; any other value shows the win icon.
		if(isWin==0){
			imgLose.setVisible(true);
		}else{
			imgSuccess.setVisible(true);
		}
		// The sign of rankChange picks the up, same or down icon and the label shows its size,
		// e.g. -4 shows the down icon with 4.
		int change =  Math.abs(rankChange);
		if(rankChange>0){
			imgUp.setVisible(true);
		}else if(rankChange==0){
			imgPing.setVisible(true);
		}else{
			imgDown.setVisible(true);
		}
		labRankChange.setNumber(""+change, 1);
		CCLabel labTime= (CCLabel) rankUI.getComponent("arena_rank2_back3_time");
		labTime.setUseHiero(false);
		labTime.setText(getTime());
		labTime.setTextBox2(-16777216,false);
		imgHead = (CCImageView) rankUI.getComponent("arena_rank2_back3_head");
		String headPath1 = headPathStr + headStr;
		
		if (!headStr.equals(""))
		{
			imgHead.setAtlasRegion(loadAtlasRegion(headPath1));
		}
		
		lv = (CCLabelAtlas) rankUI.getComponent("arena_num01");
		lv.setNumber(String.valueOf(playerLv),1);
		score = (CCLabelAtlas) rankUI.getComponent("arena_rank2_back3_num01");
		score.setNumber(String.valueOf(playerScore));
		nameLabel = (CCLabel) rankUI.getComponent("arena_rank2_back3_text01");
		nameLabel.setUseHiero(false);
		LangUtil.getLangString(getPlayerName());
		nameLabel.setText(getPlayerName());
		nameLabel.setTextBox2(-16777216, false);
		
		((CCLabel)rankUI.getComponent("arena_rank2_back2_text02_1")).setTextBox2(-16777216,false);
	}
	

	/**
	 * 返回记录时间距现在的相对时间文字
	 */
	public String getTime()
	{
		// Shifts local time by the time difference kept in GameNetData, then measures the elapsed
		// milliseconds since time.
		long currentTime =System.currentTimeMillis() - GameNetData.getInstance().getSetimeDifference_cs(); 
		long timeS = currentTime - time;
		// Whole hours elapsed decide the unit: over 24 hours counts days, over 7 days counts whole
		// weeks, otherwise hours; under one hour counts minutes, and under one minute gives a
		// fixed text. Example: 200 hours is 8 days, more than 7, so 200/24/7 = 1 week; 50 hours
		// gives 2 days; exactly 24 hours stays 24 hours. A negative gap also gives the fixed text.
		int res = (int) (timeS / (1000 * 3600));
		String timeStr ="";
		if (res > 0) {
			if(res > 24){
				if (res/24>7) {
					timeStr = res/24/7+"\u5468\u524d";
				}else{
					timeStr = res/24+"\u5929\u524d";
				}
			}else{
				timeStr = res + "\u5c0f\u65f6\u524d";
			}
		}else{
			res = (int) (timeS / (1000 * 60));
			if(res>0){
				timeStr = res + "\u5206\u949f\u524d";
			}else{
				timeStr = "\u521a\u521a";
			}
		}
		return timeStr;
	}
	
	public TextureAtlas.AtlasRegion loadAtlasRegion(String headString)
	{
		
		TextureAtlas.AtlasRegion region = ResourceManager.getAtlasRegion(headString);
		
		return region;
		
	}

	float y;

	/**
	 * 设置坐标
	 * 
	 * @param X
	 * @param Y
	 */
	public void setXY(float X, float Y)
	{
		// y is kept so that getY returns the position last passed here; the whole layout moves,
		// given the panel's current position along with the target.
		y = Y;
		RankUI.setXYWithChilds(X, Y, rankUI.getX(), rankUI.getY());
	}

	/**
	 * 渲染页面标签
	 */
	public void paint()
	{
		RankUI.paint();
	}

	/**
	 * 触屏事件处理
	 * 
	 * @param event
	 */
	public void onTouchEvent(MotionEvent event)
	{
		// Touches go to the panel that init made visible, not to the whole layout.
		rankUI.onTouchEvent(event);
	}

	// / <summary>
	// / 获得页面标签的宽
	// / </summary>
	// / <returns>The width.</returns>
	public float getWidth()
	{
		return rankUI.getWidth();
	}

	/**
	 * 获得页面标签的高
	 */
	public float getHeight()
	{
		return rankUI.getHeight();
	}

	/**
	 * Returns the y stored by setXY, 0 before the first call, while getX reads the panel itself.
	 */
	public float getY()
	{
		return y;
	}

	public float getX()
	{
		return rankUI.getX();
	}
}
