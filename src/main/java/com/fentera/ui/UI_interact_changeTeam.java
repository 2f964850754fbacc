/*
 * Runs the screen where the player picks up to four owned cards for the fight team and one war
 * chariot. loadAssetManager loads the layout and the card sounds. initialize builds a card list
 * (ids 98 and 99 left out) and a chariot list, then fills the team slots from GameNetData's
 * teamFight and marks locked slots by player level. paint draws whichever list chooseIndex
 * selects, clipped to the panel, then the team slots. pan, fling and run scroll that list with
 * decaying inertia and spring it back into range. Taps change teamFight and the chariot id in
 * GameNetData directly, and flushTeam recomputes the base life and attack bonuses shown.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.game.Library2;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.sprites.Vegetable;
import com.fentera.sprites.spriteFactory;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_interact_changeTeam extends com.fentera.GameEngine.Module{
	
	/**
	 * Layout tree loaded in loadAssetManager; every widget below is looked up from it by name.
	 */
	Component standbyUi;
	
	CCImageView slingshotView;
	CCButton defanceView;
	
	/**
	 * Copy of the selected chariot, drawn centred on the wall button; replaced on each chariot
	 * tap.
	 */
	PerparCard2 defenceCard;
	
	CCPanel arena_standy_back5;//归类条背景
	
	float cardshowX, cardshowY, cardshowW, cardshowH;//归类条的  x，y，宽，高
	/**
	 * Top edge of the scrolled list; it equals cardshowY at rest, pan subtracts deltaY from it and
	 * returnMoveY pulls it back into range.
	 */
	float cardmoveY;
	/**
	 * Inertia set by fling as velocity/7, then cut to a quarter on each run until below 0.1.
	 */
	float cardmovevelocityY;
	/**
	 * Position stored on action 0; action 1 compares against it to tell a tap from a swipe.
	 */
	float selectX, selectY;
	/**
	 * Last pan point; fling hit-tests it because fling itself carries no position.
	 */
	float downX, downY;
	/**
	 * True while a drag is in progress, so returnMoveY leaves the list where the finger put it.
	 */
	boolean ispan;
	/**
	 * Vertical gap between card rows, one eighth of a card's height; stays 0 if the player owns no
	 * listed card.
	 */
	float block_h;
	/**
	 * Total row height of the active list: (cardH + block_h) * (size/4 + 1), with integer
	 * division, so 9 cards give 2 + 1 = 3 rows.
	 */
	float cardlistH;
	
	/**
	 * Number of team slots; teamCard, myTeam and teamBtn are all sized by it.
	 */
	final int TeamNum = 4;
	final float teamSize = 1f;
	
	/**
	 * drawCardList, drawCardList2, updateChoose and the tap handling all branch on this value.
	 */
	int chooseIndex = 0;//0:cardList,1:cardList2
	
	/**
	 * Owned cards that can join the team; a card's chosed flag is true while it sits in a slot.
	 */
	ArrayList<PerparCard> cardList;
	ArrayList<PerparCard2> cardList2;
	/**
	 * teamCard[i] mirrors teamFight[i]: null where teamFight holds -1 or an id with no matching
	 * card.
	 */
	PerparCard[] teamCard;//当前队伍
	/**
	 * Placeholder images, shown only for empty slots.
	 */
	CCImageView[] myTeam;
	
	/**
	 * The tab button for the active list is hidden and its _back image is shown instead.
	 */
	CCButton choose_veggie;
	CCImageView choose_veggie_back;
	CCButton choose_tank;
	CCImageView choose_tank_back;
	
	public UI_interact_changeTeam() {
		
	}
	
	@Override
	public void loadAssetManager() {
		standbyUi=Component.load(ResourceManager.getFile(CocoUIDef.uijson_arena_standby_json));
		standbyUi.loadAllTextureAtlas(false);
		
		// Loads the sound of every card in cardArrayList; release unloads them again.
		for (int j = 0; j < GameNetData.getInstance().cardArrayList.size(); j++) {
			Card card=GameNetData.getInstance().cardArrayList.get(j);
			spriteFactory.LoadSound(card.getSpriteID(),true);
			
		}
		
		super.loadAssetManager();
	}
	
	@Override
	public boolean initialize() {
		this.standbyUi.init();
		this.standbyUi.addUITouchListener(this);
		
		// The bow image is kept hidden on this screen.
		slingshotView = (CCImageView) standbyUi.getComponent("arena_standy_border1_bow1");
		slingshotView.setVisible(false);
		
		// Wall button marks the chariot slot; it is hidden once a chariot is selected, and
		// defenceCard is drawn at its centre.
		defanceView = (CCButton) standbyUi.getComponent("arena_standby_wall1");
		
		arena_standy_back5 = (CCPanel) standbyUi.getComponent("arena_standy_back5");
		cardshowX = arena_standy_back5.getX();
		cardshowY= arena_standy_back5.getY();
		cardshowW = arena_standy_back5.getWidth();
		cardshowH = arena_standy_back5.getHeight();

		// The list starts unscrolled.
		cardmoveY = cardshowY;
		
		cardList = new ArrayList<PerparCard>();
		cardList2 = new ArrayList<PerparCard2>();

		//获得所拥有的蔬菜,放入备选区
		for (int i = 0; i < GameNetData.getInstance().cardArrayList.size(); i++) {
			Card card=GameNetData.getInstance().cardArrayList.get(i);
			//过滤掉id为98和99的卡
			if(card.getId()!=98 && card.getId()!=99){
				PerparCard pcard = new PerparCard(card.id, card.star, card.grade, card.level,card);
				cardList.add(pcard);
			}
		}
		// block_h and cardlistH are measured from the first card, so they stay 0 when the list is
		// empty.
		if(!cardList.isEmpty()) {
			block_h = cardList.get(0).getHeight()/8f;
			// Integer division before the +1, so 5 cards give 1 + 1 = 2 rows.
			float cardListLine = cardList.size() / 4 + 1;
			cardlistH = (cardList.get(0).getHeight() + block_h) * cardListLine;
		}
		
		//战车
		for (int i = 0; i < GameNetData.warChariotList.size(); i++) {
			Warchariot card=GameNetData.warChariotList.get(i);
			PerparCard2 pcard = new PerparCard2(card);
			// The chariot whose id matches the saved chariot id is marked chosen and copied into
			// defenceCard.
			if(card.id==GameNetData.getInstance().getzhancheID()) {
				pcard.chosed=true;
				defenceCard = new PerparCard2(card);
				defenceCard.teamX=this.defanceView.getX()+defanceView.getWidth()/2f;
				defenceCard.teamY=this.defanceView.getY()+defanceView.getHeight()/2f;
				defanceView.setVisible(false);
			}
			cardList2.add(pcard);
		}
		teamCard = new PerparCard[TeamNum];
		myTeam = new CCImageView[TeamNum];
		
		for (int i = 0; i < myTeam.length; i++) {
			myTeam[i] = (CCImageView) standbyUi.getComponent("team"+(i+1));
		}
		//根据teamFight填充teamCard，-1为空
		initTeam(GameNetData.getInstance().teamFight);
		
		//准备按钮
		teamBtn = new CCButton[TeamNum];
		// Button order GA, GB, GC, GD matches slots 0 to 3; flushTeam centres each team card on
		// its button.
		teamBtn[0] = (CCButton) standbyUi.getComponent("arena_standy_border1_GA10");
		teamBtn[1] = (CCButton) standbyUi.getComponent("arena_standy_border1_GB10");
		teamBtn[2] = (CCButton) standbyUi.getComponent("arena_standy_border1_GC10");
		teamBtn[3] = (CCButton) standbyUi.getComponent("arena_standy_border1_GD10");
		teamBg = teamBtn[0].getAtlasRegion();
		
		// Must run after teamBtn is filled, because it reads the button positions and hides the
		// buttons.
		flushTeam();
		
		choose_veggie=(CCButton) standbyUi.getComponent("choose_veggie");
		choose_veggie_back=(CCImageView) standbyUi.getComponent("choose_veggie_back");
		
		choose_tank=(CCButton) standbyUi.getComponent("choose_tank");
		choose_tank_back=(CCImageView) standbyUi.getComponent("choose_tank_back");
		
		// Sets the tab visuals and cardlistH for the default tab (chooseIndex 0).
		updateChoose();
		
		//队伍与等级
		team2_lock_num = Data_Load.readValueInt("data/localData/tbl_levellock", "team2", "Unlocklevel");
		// These table values replace the static defaults 10, 20 and 30 before getSize reads them.
		team3_lock_num = Data_Load.readValueInt("data/localData/tbl_levellock", "team3", "Unlocklevel");
		team4_lock_num = Data_Load.readValueInt("data/localData/tbl_levellock", "team4", "Unlocklevel");
		
		// With unlock levels 10, 20 and 30, a level 15 player gets size 2, so slots 3 and 4 show a
		// lock with their unlock level.
		int size=getSize();
		if(size<2){
			standbyUi.getComponent("team2_num").setVisible(false);
			standbyUi.getComponent("team2_lock").setVisible(true);
			CCLabelAtlas num=(CCLabelAtlas)standbyUi.getComponent("team2_lock_num");
			num.setNumber(team2_lock_num+"");
		}else{
			standbyUi.getComponent("team2_num").setVisible(true);
			standbyUi.getComponent("team2_lock").setVisible(false);
		} 
		if(size<3){
			standbyUi.getComponent("team3_num").setVisible(false);
			standbyUi.getComponent("team3_lock").setVisible(true);
			CCLabelAtlas num=(CCLabelAtlas)standbyUi.getComponent("team3_lock_num");
			num.setNumber(team3_lock_num+"");
		}else{
			standbyUi.getComponent("team3_num").setVisible(true);
			standbyUi.getComponent("team3_lock").setVisible(false);
		} 
		if(size<4){
			standbyUi.getComponent("team4_num").setVisible(false);
			standbyUi.getComponent("team4_lock").setVisible(true);
			CCLabelAtlas num=(CCLabelAtlas)standbyUi.getComponent("team4_lock_num");
			num.setNumber(team4_lock_num+"");
		}else{
			standbyUi.getComponent("team4_num").setVisible(true);
			standbyUi.getComponent("team4_lock").setVisible(false);
		}
		return super.initialize();
	}

	@Override
	public void release() {
		standbyUi.unLoadAllTextureAtlas();
		
		// Unloads the sounds of all cards except ids 98 and 99.
		for (int j = 0; j < GameNetData.cardArrayList.size(); j++) {
			Card card=GameNetData.cardArrayList.get(j);
			if(card.getId()!=98 && card.getId()!=99) {
				spriteFactory.unLoadSound(card.getSpriteID(),true);
			}
		}
		
		for (int i = 0; i < GameNetData.getInstance().cardArrayList.size(); i++) {
			Card card=GameNetData.getInstance().cardArrayList.get(i);
			if(card.getId()!=98 && card.getId()!=99){
				PerparCard pcard = new PerparCard(card.id, card.star, card.grade, card.level,card);
				cardList.add(pcard);
			}
		}
		
		UI_DaXuanGuan.haveotherModule=false;
		
		slingshotView=null;
		defanceView=null;
		defenceCard=null;
		cardList = null;
		arena_standy_back5 = null;
		teamCard = null;
		teamBtn=null;
		teamBg=null;
	}

	@Override
	public void paint() {
		// The lists and slots are drawn after the layout so they appear on top, and only while the
		// layout is visible.
		this.standbyUi.paint();
		if(this.standbyUi.isVisible()){
			drawCardList();
			drawCardList2();
			drawTeamList();
		}
		
		super.paint();
	}

	@Override
	public void run() {
		// Advances scroll inertia or the spring-back once per frame before the base module runs.
		returnMoveY();
		super.run();
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		if(event.getAction() == 0) {
			selectX = event.getX();
			selectY = event.getY();
		}

		if(event.getAction() == 1 &&this.standbyUi.isVisible()) {
			
			float dx = event.getX() - selectX;
			float dy = event.getY() - selectY;
			// The threshold scales with f_zoom, so at zoom 1.5 a release within 15 units on both
			// axes counts as a tap.
			if((Math.abs(dx)<GameConfig.f_zoom*10) && (Math.abs(dy)<GameConfig.f_zoom*10)) {//没滑动
				if(chooseIndex==0) {
					//武将列表
					if(Library2.isCollision(event.getX(), event.getY(), cardshowX, cardshowY, cardshowW, cardshowH)) {
						for (int i = 0; i < cardList.size(); i++) {
							if (cardList.get(i).onTouch(event)){
								changeTeam(cardList.get(i));
								Vegetable.playfireSound(getSpiteId(cardList.get(i).cardid), false);
								
								return;
							}
						}
					}

				}else if(chooseIndex==1){
					//战车列表
					if(Library2.isCollision(event.getX(), event.getY(), cardshowX, cardshowY, cardshowW, cardshowH)) {
						for (int i = 0; i < cardList2.size(); i++) {
							if (cardList2.get(i).onTouch(event)){
								// The new chariot id is written to GameNetData at once, and
								// defenceCard is rebuilt at the wall position.
								GameNetData.getInstance().setzhancheID(cardList2.get(i).cardid);
								defenceCard = new PerparCard2(cardList2.get(i).warcard);
								defenceCard.teamX=this.defanceView.getX()+defanceView.getWidth()/2f;
								defenceCard.teamY=this.defanceView.getY()+defanceView.getHeight()/2f;
								return;
							}
						}
					}
				}
			
				//取消武将
				for (int i = 0; i < teamCard.length; i++) {
					if(teamCard[i]!=null) {
						if(teamCard[i].onTeamTouch(event)) {
							removeTeam(teamCard[i]);
							break;
						}
					}
				}
			}
		}

		// Reached for every event except taps consumed above, which return early.
		this.standbyUi.onTouchEvent(event);
		super.onTouchEvent(event);
	}
	
	/**
	 * Linear search of cardArrayList by card id; returns -1 when no card matches.
	 */
	public static int getSpiteId(int id){
		for (int i = 0; i < GameNetData.cardArrayList.size(); i++) {
			if(GameNetData.cardArrayList.get(i).id==id)
				return GameNetData.cardArrayList.get(i).spriteID;
		}
		return -1;
	}
	
	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		downX=x;
		downY=y;
		
		if(Library2.isCollision(x, GameConfig.SH-y, cardshowX, cardshowY, cardshowW, cardshowH)){
			cardmoveY-=deltaY;
			ispan=true;
			return true;
		}
		return super.pan(x, y, deltaX, deltaY);
	}
	
	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		ispan=false;
		return super.panStop(x, y, pointer, button);	
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		if(Library2.isCollision(downX, GameConfig.SH-downY, cardshowX, cardshowY, cardshowW, cardshowH)){
			if(cardmoveY<cardshowY)
				return false;
			if(cardmoveY> cardshowY+cardlistH)
				return false;
			
			cardmovevelocityY= velocityY/7f;
			return super.fling(velocityX, velocityY, button);	
		}	
		return false;
	}
	
	@Override
	public void onUITouchEvent(Component source, MotionEvent motionEvent) {
		if(motionEvent.isUiACTION_UP(source, "choose_veggie")) {
			if(chooseIndex==1) {
				chooseIndex=0;
				updateChoose();
			}
		}
		else if(motionEvent.isUiACTION_UP(source, "choose_tank")) {
			if(chooseIndex==0) {
				chooseIndex=1;
				updateChoose();
			}
		}
		
		else if(motionEvent.isUiACTION_UP(source, "arena_standy_Button_yellow")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			UI_interact_standby.flushMyUI=true;
			GameManager.forbidModule(null);
		}
		else if (motionEvent.isUiACTION_UP(source, "arena_standy_button_return")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			UI_interact_standby.flushMyUI=true;
			GameManager.forbidModule(null);
		}
		
		super.onUITouchEvent(source, motionEvent);
	}
	
	/**
	 * 刷新队伍
	 */
	private void flushTeam() {
		int jidiHP_max =0;
		int jidi_addatk=0;
		for (int i = 0; i < teamCard.length; i++) {
			if(teamCard[i]!=null){
				teamCard[i].teamX=teamBtn[i].getX()+ (teamBtn[i].getWidth()*1f/2f);
				teamCard[i].teamY=teamBtn[i].getY()+ (teamBtn[i].getHeight()*1f/2f);
				
				teamBtn[i].setVisible(false);
				
				Card unit=teamCard[i].card2;
				// Sprite ids 65 to 72 inclusive add no bonus; SEX 0 adds to base life and 1 to
				// attack, e.g. zhanli 2500 with ratio 40 adds 2500*40/1000 = 100.
				if(unit.getSpriteID()<65 || unit.getSpriteID()>72) {
					int nannv = Data_Load.readValueInt("data/localData/tbl_data_player", unit.getSpriteID()+"", "SEX");
					int bili = Data_Load.readValueInt("data/localData/tbl_data_player", unit.getSpriteID()+"", "ChariotAdditionalFightingPercentage");
					int zhandouli = unit.getZhanli();
					switch (nannv) {
					case 0:
						jidiHP_max +=zhandouli*bili/1000;
						break;
					case 1:
						jidi_addatk += zhandouli*bili/1000;
						break;
					default:
						break;
					}
				}
			}else{
				teamBtn[i].setVisible(false);
			}
		}
		((CCLabelAtlas)standbyUi.getComponent("life_num")).setNumber(jidiHP_max+"");
		((CCLabelAtlas)standbyUi.getComponent("atk_num")).setNumber(jidi_addatk+"");
		((CCLabel)standbyUi.getComponent("arena_standby_add_life")).setTextBox2(0xFF000000, false);
		((CCLabel)standbyUi.getComponent("arena_standby_add_atk")).setTextBox2(0xFF000000, false);
	}
	
	/**
	 * 
	 * @param teamArray 根据数组，组成队伍
	 */
	public void initTeam(int[] teamArray) {
		int size = cardList.size();
		for (int i = 0; i < size; i++) {
			cardList.get(i).chosed = false;
		}
			
		for (int i = 0; i < teamArray.length; i++) {
			for (int j = 0; j < size; j++) {

				if(cardList.get(j).cardid == teamArray[i]) {
					cardList.get(j).chosed = true;
					teamCard[i] = cardList.get(j);
					break;
				}	
			}
		}
	}
	
	/**
	 * 画出当前队伍
	 */
	public void drawMyTeam() {
		// Draws cards at 0.75 scale on the myTeam centres for slots whose teamFight entry is not
		// -1; when teamFight is null, every placeholder is shown.
		for (int i = 0; i < teamCard.length; i++) {
			if(GameNetData.getInstance().teamFight!=null&&GameNetData.getInstance().teamFight[i]!=-1){
				if(teamCard[i]!=null)
					teamCard[i].myTeampaint(0.75f, myTeam[i].getX()+myTeam[i].getWidth()/2f, myTeam[i].getY()+myTeam[i].getHeight()/2f);
			}
			else
				myTeam[i].setVisible(true);
		}
	}
	
	/**
	 * Defaults only; initialize overwrites them from the level lock table.
	 */
	static int team2_lock_num = 10;
	static int team3_lock_num = 20;
	static int team4_lock_num = 30;
	/**
	 * 判断队伍人数
	 */
	public static int getSize() {
		if(GameNetData.getMySelf().getLevel()<team2_lock_num)//有几个 开锁等级
			return 1;
		if(GameNetData.getMySelf().getLevel()<team3_lock_num)
			return 2;
		if(GameNetData.getMySelf().getLevel()<team4_lock_num)
			return 3;
		return 4;
	}
	
	/**
	 * Swaps the tab visuals and recomputes cardlistH for the list now shown; the chariot height
	 * reuses block_h from the card list.
	 */
	public void updateChoose() {
		if(chooseIndex==0) {
			choose_veggie.setVisible(false);
			choose_veggie_back.setVisible(true);
			
			choose_tank.setVisible(true);
			choose_tank_back.setVisible(false);
			
			// cardList.get(0) needs at least one card, so the height is kept as it is when empty.
			if(!cardList.isEmpty()) {
				float cardListLine = cardList.size() / 4 + 1;
				cardlistH = (cardList.get(0).getHeight() + block_h) * cardListLine;
			}
			
		}else {
			choose_veggie.setVisible(true);
			choose_veggie_back.setVisible(false);
			
			choose_tank.setVisible(false);
			choose_tank_back.setVisible(true);
			
			if(!cardList2.isEmpty()) {
				float cardListLine = cardList2.size() / 4 + 1;
				cardlistH = (cardList2.get(0).getHeight() + block_h) * cardListLine;
			}
		}
	}
	
	/**
	 * 画出队伍手
	 */
	private void drawTeamList() {
		// Team cards draw at the teamX and teamY set by flushTeam; the chariot draws at its wall
		// position.
		for (int i = 0; i < teamCard.length; i++) {
			if(teamCard[i]!=null){
				teamCard[i].Teampaint(1f);
				myTeam[i].setVisible(false);
			}
			else
				myTeam[i].setVisible(true);
		}
		if(this.defenceCard!=null)
			this.defenceCard.Teampaint(1f);
	}

	/**
	 * 绘制武将列表
	 */
	private void drawCardList() {
		if(chooseIndex!=0)return;
		if (cardList.isEmpty()) {
			return;
		}
		DrawUtil.batchEnd();
		DrawUtil.batchBegin();
		boolean clip = DrawUtil.clipBegin(cardshowX, cardshowY, cardshowW, cardshowH);
		
		float cardW = cardList.get(0).getWidth();
		float cardH = cardList.get(0).getHeight();
		int col = 4;
		
		float block_w = (cardshowW - col * cardW) / 5;
		float block_h = cardH / 8f;
		for (int i = 0; i < cardList.size(); i++) {
			float cardX = cardshowX + block_w + i % 4 * (block_w + cardW);
			// Row i/4 is placed downward from the panel top, shifted by cardmoveY; paint takes the
			// card centre.
			float cardY = cardmoveY + cardshowH - cardH - block_h - i / 4 * (block_h + cardH);
			
			cardList.get(i).paint(cardW/2f + cardX, cardH/2f + cardY);
		}
		// clipEnd is called only if clipBegin reported that clipping began.
		if(clip)
			DrawUtil.clipEnd();
	}
	
	/**
	 * 绘制战车列表
	 */
	private void drawCardList2() {
		if(chooseIndex!=1)return;
		if (cardList2.isEmpty()) {
			return;
		}
		DrawUtil.batchEnd();
		DrawUtil.batchBegin();
		boolean clip = DrawUtil.clipBegin(cardshowX, cardshowY, cardshowW, cardshowH);
		
		float cardW = cardList2.get(0).getWidth();
		float cardH = cardList2.get(0).getHeight();
		int col = 4;
		
		float block_w = (cardshowW - col * cardW) / 5;
		float block_h = cardH / 8f;
		for (int i = 0; i < cardList2.size(); i++) {
			float cardX = cardshowX + block_w + i % 4 * (block_w + cardW);
			float cardY = cardmoveY + cardshowH - cardH - block_h - i / 4 * (block_h + cardH);
			
			cardList2.get(i).paint(cardW/2f + cardX, cardH/2f + cardY);
		}
		if(clip)
			DrawUtil.clipEnd();
	}
	
	/**
	 * 归位cardY
	 */
	public boolean returnMoveY() {
		if(this.ispan)
			return false;
		boolean need=false;
		if(cardmovevelocityY!=0){
			cardmoveY-=cardmovevelocityY;
			if(cardmovevelocityY>0){
				cardmovevelocityY=Math.abs(cardmovevelocityY)/4;
			}else if(cardmovevelocityY<0){
				cardmovevelocityY=-Math.abs(cardmovevelocityY)/4;
			}
			if(Math.abs(cardmovevelocityY)<0.1f){
				cardmovevelocityY=0;
			}
			need=true;
		}else{
			float returnStep=0;
			if(cardmoveY<cardshowY){
				returnStep=Math.abs((cardmoveY-cardshowY))/4f;
			}else if((cardmoveY+cardshowH-cardlistH)>(cardshowY)){
				returnStep=-Math.abs((cardmoveY+cardshowH-cardlistH-cardshowY))/4f;
			}
			cardmoveY+=returnStep;
			if(returnStep!=0){
				need=true;
			}
		}
		return need;
	}
	
	/**
	 * 改变队伍情况,传入卡牌
	 * @param perparCard
	 */
	public void changeTeam(PerparCard perparCard) {
		// Toggles on chosed: a card not in the team is added, a card in it is removed.
		if(!perparCard.chosed) {
			//选择
			addTeam(perparCard);
		}else {
			//取消
			removeTeam(perparCard);
		}
	}
	
	private void removeTeam(PerparCard perparCard) { //如果该卡牌存在，移除卡牌
		// The slot is found by card id in teamFight; if the id is absent nothing changes.
		int index = getIndex(perparCard.cardid, GameNetData.getInstance().teamFight);
		if(index != -1) {
			teamCard[index] = null;
			GameNetData.getInstance().teamFight[index]=-1;
			perparCard.chosed = false;
			flushTeam();
		}
	}
	
	/**
	 * 根据传入id，搜索返回在队伍中的索引位置
	 * @param cardid
	 * @param teamFight 当前的队伍信息
	 */
	public static int getIndex(int cardid,int[] teamFight) {
		// Returns the first slot holding cardid, or -1.
		for (int i = 0; i < teamFight.length; i++) {
			if(cardid == teamFight[i])return i;
		}
		return -1;
	}
	
	/**
	 * 向当前队伍加入传入的卡牌
	 * @param perparCard
	 */
	private void addTeam(PerparCard perparCard) { //添加卡牌
		// When no unlocked slot is free the tap is ignored and the card stays unchosen.
		int loction = getLocation();
		if(loction != -1) {
			perparCard.chosed = true;
			teamCard[loction] = perparCard;
			GameNetData.getInstance().teamFight[loction]=perparCard.cardid;
			flushTeam();
		}
	}
	
	/***
	 * 返回当前所拥有栏位中第一个空的位置索引值
	 */
	public int getLocation() { //获取一个空位
		// Scans only unlocked slots, so with size 2 and slots 0 and 1 full it returns -1 even if
		// slots 2 and 3 are empty.
		for (int i = 0; i < getSize(); i++) {
			if(teamCard[i]==null)
				return i;
		}
		return -1;
	}

	TextureAtlas.AtlasRegion teamBg;
	CCButton[] teamBtn;//准备按钮
}
