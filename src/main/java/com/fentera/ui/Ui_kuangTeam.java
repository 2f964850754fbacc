/*
 * Runs the screen where the player picks up to four vegetable cards and one chariot before
 * starting a mine battle, then sends the chosen lineup to the server. The constructor clears the
 * shared GameNetData.teamMine slots, so initialize always starts with empty team slots. initialize
 * builds the vegetable list (cardList) and the chariot list (cardList2) from GameNetData, and
 * chooseIndex decides which list is drawn and touched. Taps in the card area add or remove cards
 * through addTeam/removeTeam, and both write teamMine and call flushTeam. pan, fling and the
 * per-frame run→returnMoveY share cardMoveY to scroll the list and ease it back inside its bounds.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.renvatec.request.StartMineralBattleReq;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.game.Library2;
import com.fentera.net.Netsender;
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

public class Ui_kuangTeam extends com.fentera.GameEngine.Module {

	Component ui;
	/**
	 * Card area rectangle, copied from the arena_standy_back5 panel in initialize; used for
	 * clipping, hit tests and scroll limits.
	 */
	float cardshowX;
	float cardshowY;
	float cardshowW;
	float cardshowH;
	/**
	 * cardList holds vegetable cards (chooseIndex 0); cardList2 holds chariot cards (chooseIndex
	 * 1).
	 */
	ArrayList<PerparCard> cardList;
	ArrayList<PerparCard2> cardList2;
	/**
	 * Last pan position, kept so fling can hit-test where the gesture was.
	 */
	float downY;
	float downX;
	/**
	 * Vertical gap between card rows, an eighth of a vegetable card's height.
	 */
	float block_h;

	final int TeamNum = 4;
	final float teamSize=1;
	/**
	 * Team slot i holds the card whose id sits at teamMine[i], or null when empty.
	 */
	PerparCard[] teamCard;
	CCButton[] teamBtn;
	TextureAtlas.AtlasRegion teamBg;

	CCImageView[] StageMonsteArray;
	CCImageView slingshotView;

	CCButton defanceView;
	PerparCard2 defenceCard;

	CCPanel arena_standy_back5;
	
	/** 选择切换 */
	int chooseIndex = 0;

	CCButton choose_veggie;
	CCImageView choose_veggie_back;

	CCButton choose_tank;
	CCImageView choose_tank_back;

	/**
	 * True while a pan is active; returnMoveY does no easing while it is set.
	 */
	boolean ispan;

	/**
	 * Scroll offset of the card list; it equals cardshowY when the first row sits at the top of
	 * the card area.
	 */
	float cardMoveY;

	float cardMoveVelocityY;

	/**
	 * Total height of the current list's rows, used to limit scrolling.
	 */
	float cardlistH;

	CCImageView[] dropIconArray;

	/**
	 * Card ids drawn with the ar_ui_zhanling overlay and refused by addTeam.
	 */
	int[] MymineralHold_team;

	TextureAtlas.AtlasRegion ar_ui_zhanling;

	String kuangid;
	MineralHold mineralHold;

	public Ui_kuangTeam(String kuangid,MineralHold mineralHold) {
		this.kuangid = kuangid;
		// When the first value Library2.caicaikan2 returns for this id is 2, the team1 array is
		// used, otherwise team2.
		if (Library2.caicaikan2(kuangid, "_")[0] == 2) {
			MymineralHold_team = GameNetData.MymineralHold_team1;
		} else {
			MymineralHold_team = GameNetData.MymineralHold_team2;
		}
		this.mineralHold=mineralHold;
		// 清空上一场选择的阵容
		for (int i = 0; i < GameNetData.getInstance().teamMine.length; i++) {
			GameNetData.getInstance().teamMine[i] = -1;
		}
	}

	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_arena_standby_json));
		ui.loadAllTextureAtlas(false);

		// Loads sounds for the same cards initialize lists, skipping ids 98 and 99 in both places.
		for (int i = 0; i < GameNetData.getInstance().cardArrayList.size(); i++) {
			Card u = GameNetData.getInstance().cardArrayList.get(i);
			if (u.getId() == 98 || u.getId() == 99) {
				continue;
			}
			spriteFactory.LoadSound(u.getSpriteID(), true);
		}
		super.loadAssetManager();
	}

	@Override
	public boolean initialize() {
		ui.addUITouchListener(this);
		ui.init();
		slingshotView = (CCImageView) ui
				.getComponent("arena_standy_border1_bow1");// 发射道
		
		defanceView = (CCButton) ui.getComponent("arena_standby_wall1");// 战车
		
		arena_standy_back5 = (CCPanel) ui
				.getComponent("arena_standy_back5");// 卡牌区
		
		// cardMoveY starts at the panel's y, which puts the first row at the top.
		cardshowX = arena_standy_back5.getX();
		cardshowY = arena_standy_back5.getY();
		cardshowW = arena_standy_back5.getWidth();
		cardshowH = arena_standy_back5.getHeight();
		cardMoveY = cardshowY;
		cardList = new ArrayList<PerparCard>();
		cardList2 = new ArrayList<PerparCard2>();
		slingshotView.setVisible(false);
		for (int i = 0; i < GameNetData.getInstance().cardArrayList.size(); i++) {
			Card u = GameNetData.getInstance().cardArrayList.get(i);
			if (u.getId() == 98 || u.getId() == 99) {
				continue;
			}
			PerparCard c = new PerparCard(u.id, u.star, u.grade, u.level, u);
			cardList.add(c);
		}
		// Waits for queued resources so card sizes are known before block_h and cardlistH are read
		// from the first card.
		ResourceManager.waitLoadFinsh();
		if (!cardList.isEmpty()) {
			block_h = cardList.get(0).getHeight() / 8.0f;
			// Rows are counted as 1 + size/4 with integer division; for 9 cards of height 80 with
			// block_h 10 this gives 3 rows and cardlistH 3 × 90 = 270.
			float f = 1+cardList.size()/4;
			cardlistH = f*(cardList.get(0).getHeight()+block_h);
		}

		for (int i = 0; i < GameNetData.warChariotList.size(); i++) {
			Warchariot war = GameNetData.warChariotList.get(i);
			PerparCard2 cc = new PerparCard2(war);
			// The chariot matching the stored id is marked chosen and a separate copy is placed at
			// the center of the wall view, which is then hidden so the copy is drawn in its place.
			if (war.id == GameNetData.getInstance().getzhancheID()) {
				cc.chosed = true;
				defenceCard = new PerparCard2(war);
				defenceCard.teamX = defanceView.getX() + defanceView.getWidth()
						/ 2;// 横坐标
				defenceCard.teamY = defanceView.getY() + defanceView.getHeight()
						/ 2;// 纵坐标
				defanceView.setVisible(false);
			}
			cardList2.add(cc);
		}

		teamCard = new PerparCard[TeamNum];
		// teamMine was reset to -1 in the constructor, so this leaves every slot null and every
		// card unchosen.
		initTeam(GameNetData.getInstance().teamMine);
		teamBtn = new CCButton[TeamNum];
		teamBtn[0] = (CCButton) ui.getComponent("arena_standy_border1_GA10");
		teamBtn[1] = (CCButton) ui.getComponent("arena_standy_border1_GB10");
		teamBtn[2] = (CCButton) ui.getComponent("arena_standy_border1_GC10");
		teamBtn[3] = (CCButton) ui.getComponent("arena_standy_border1_GD10");
		teamBg = teamBtn[0].getAtlasRegion();
		flushTeam();
		//解锁等级
		UI_FightPrepare.team2_lock_num = Data_Load.readValueInt("data/localData/tbl_levellock", "team2", "Unlocklevel");
		UI_FightPrepare.team3_lock_num = Data_Load.readValueInt("data/localData/tbl_levellock", "team3", "Unlocklevel");
		UI_FightPrepare.team4_lock_num = Data_Load.readValueInt("data/localData/tbl_levellock", "team4", "Unlocklevel");
		// Slots 2 to 4 each show a lock with its unlock level from tbl_levellock when
		// UI_FightPrepare.getSize() is below that slot number.
		int teamsize = UI_FightPrepare.getSize();
		
		if(teamsize<2){
			ui.getComponent("team2_num").setVisible(false);
			ui.getComponent("team2_lock").setVisible(true);
			CCLabelAtlas num =(CCLabelAtlas)ui.getComponent("team2_lock_num");
			num.setNumber(UI_FightPrepare.team2_lock_num + "");
		}else{
			ui.getComponent("team2_num").setVisible(true);
			ui.getComponent("team2_lock").setVisible(false);
		}
		if(teamsize<3){
			ui.getComponent("team3_num").setVisible(false);
			ui.getComponent("team3_lock").setVisible(true);
			CCLabelAtlas num =(CCLabelAtlas)ui.getComponent("team3_lock_num");
			num.setNumber(UI_FightPrepare.team3_lock_num + "");
		}else{
			ui.getComponent("team3_num").setVisible(true);
			ui.getComponent("team3_lock").setVisible(false);
		}
		if(teamsize<4){
			ui.getComponent("team4_num").setVisible(false);
			ui.getComponent("team4_lock").setVisible(true);
			CCLabelAtlas num =(CCLabelAtlas)ui.getComponent("team4_lock_num");
			num.setNumber(UI_FightPrepare.team4_lock_num + "");
		}else{
			ui.getComponent("team4_num").setVisible(true);
			ui.getComponent("team4_lock").setVisible(false);
		}
		
		choose_veggie = (CCButton) ui.getComponent("choose_veggie");
		choose_veggie_back = (CCImageView) ui.getComponent("choose_veggie_back");

		choose_tank = (CCButton) ui.getComponent("choose_tank");
		choose_tank_back = (CCImageView) ui.getComponent("choose_tank_back");
		
		ar_ui_zhanling = ResourceManager.getAtlasRegion(CocoUIDef.new_standby_ui_zhanling_png);

		// Sets the button states and cardlistH for the starting vegetable view.
		updateChoose();
		return super.initialize();
	}

	@Override
	public void paint() {
		// The UI is drawn first, then the clipped lists, then team cards on top of both.
		ui.paint();
		drawCardList();
		drawCardList2();
		drawTeamList();
		super.paint();
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		// Only events whose action code is 1 are handled here; all events are still forwarded to
		// ui at the end.
		if (event.getAction() == 1) {
			if (Library2.isCollision(event.getX(), event.getY(), cardshowX,
					cardshowY, cardshowW, cardshowH)) {
				
				// A hit in the card area returns at once, so team-slot removal and the ui
				// forwarding below are skipped for that tap.
				if(chooseIndex == 0){
					for (int i = 0; i < cardList.size(); i++) {
						if (cardList.get(i).onTouch(event)) {
							changeTeam(cardList.get(i));
							// 添加播放chooseSound
							Vegetable.playfireSound(getSpiteId(cardList.get(i).cardid), false);
							return;
						}
					}
					
				}else if(chooseIndex == 1){
					for (int i = 0; i < cardList2.size(); i++) {
						if (cardList2.get(i).onTouch(event)) {
							// Choosing a chariot stores its id and replaces defenceCard with a new
							// card centered on the wall view.
							GameNetData.getInstance().setzhancheID(cardList2.get(i).cardid);
							defenceCard = new PerparCard2(cardList2.get(i).warcard);
							defenceCard.teamX = defanceView.getX() + defanceView.getWidth()
									/ 2;// 横坐标
							defenceCard.teamY = defanceView.getY() + defanceView.getHeight()
									/ 2;// 纵坐标
							return;
						}
					}
				}

			}

			// Outside the card area, the first team card hit is removed from its slot.
			for (int i = 0; i < teamCard.length; i++) {
				if (teamCard[i] != null) {
					if (teamCard[i].onTeamTouch(event)) {
						removeTeam(teamCard[i]);
						break;
					}
				}
			}

		}
		ui.onTouchEvent(event);
	}

	@Override
	public void release() {
		super.release();
	}

	@Override
	public void run() {
		// Runs every frame to continue a fling or ease the list back inside its bounds.
		returnMoveY();
		super.run();
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui, "arena_standy_button_return")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		} else if (event.isUiACTION_UP(ui, "arena_standy_Button_yellow")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Counts filled slots in teamMine, which can hold gaps after removals.
			int size = 0;
			for (int i = 0; i < GameNetData.getInstance().teamMine.length; i++) {
				if (GameNetData.getInstance().teamMine[i] != -1) {
					size++;
				}
			}
			if (size <= 0) {
				GameManager.forbidModule(new UI_MineralHold01(6));
			}else{
				// Four parallel arrays sized to the filled slots: arry is all -1, arry2 the card
				// ids, arry3 all 0, and arry_zhanli each card's getZhanli value, in slot order.
				int[] arry = new int[size];
				int[] arry2 = new int[size];
				int[] arry3 = new int[size];
				int[] arry_zhanli = new int[size];
				int n = 0;
				for (int i = 0; i < GameNetData.getInstance().teamMine.length; i++) {
					int id = GameNetData.getInstance().teamMine[i];
					if (id != -1) {
						arry[n] = -1;
						Card card = GameNetData.getInstance().getCard(id);
						arry2[n] = id;
						arry3[n] = 0;
						arry_zhanli[n] = card.getZhanli();
						n++;
					}
				}
				GameNetData.Mymineral_Battle = 0;
				if(mineralHold==null){
					// With no MineralHold the battle code comes from the ore type: oreType 3 gives
					// 110001 + 1 × 2 = 110003; with one it is 1.
					GameNetData.Mymineral_Battle = 110001 + (Data_Load.readValueInt(
							"data/localData/tbl_ore", kuangid,"oreType") - 2) * 2;
				}else{
					GameNetData.Mymineral_Battle = 1;
				}
				GameNetData.Mymineral_ID = kuangid;
				
				// The request type byte is 1 without a MineralHold and 2 with one.
				StartMineralBattleReq.request(Netsender.getSocket(), (byte)(mineralHold==null?1:2), kuangid, arry, arry2, arry3, arry_zhanli, true);
			}
		}else if (event.isUiACTION_UP(ui, "choose_veggie")) {
			if (chooseIndex == 1) {
				chooseIndex = 0;
				updateChoose();
			}
		}else if (event.isUiACTION_UP(ui, "choose_tank")) {
			if (chooseIndex == 0) {
				chooseIndex = 1;
				updateChoose();
			}
		}
		super.onUITouchEvent(ui, event);
	}

	private void drawTeamList() {
		for (int i = 0; i < teamCard.length; i++) {
			if (teamCard[i] != null) {
				teamCard[i].Teampaint(teamSize);
			}
		}
		if(null != defenceCard){
			defenceCard.Teampaint(teamSize);
		}
	}
	
	/**
	 * Shows the back image for the active tab and the button for the other, then recomputes
	 * cardlistH for the list now shown.
	 */
	public void updateChoose(){
		if(chooseIndex == 0){
			choose_veggie.setVisible(false);
			choose_veggie_back.setVisible(true);
			choose_tank.setVisible(true);
			choose_tank_back.setVisible(false);
			
			// Reads cardList.get(0), so the vegetable view expects at least one card.
			float f = 1+cardList.size()/4;
			cardlistH = f*(cardList.get(0).getHeight()+block_h);
			
		}else{
			choose_veggie.setVisible(true);
			choose_veggie_back.setVisible(false);
			choose_tank.setVisible(false);
			choose_tank_back.setVisible(true);
			
			// Reads cardList2.get(0) only when at least one chariot exists; the gap reuses the
			// vegetable block_h field.
			if (!cardList2.isEmpty()) {
				float f = 1+cardList2.size()/4;
				cardlistH = f*(cardList2.get(0).getHeight()+block_h);
			}
		}
	}

	private void drawCardList() {
		// Draws nothing when the list is empty or the chariot tab is active.
		if(chooseIndex == 0 && !cardList.isEmpty()){
			// Ending and restarting the batch makes sprites already queued by ui.paint draw before
			// the clip starts.
			DrawUtil.batchEnd();
			DrawUtil.batchBegin();
			boolean clip = DrawUtil.clipBegin(cardshowX, cardshowY, cardshowW,
					cardshowH);
			float cardW = cardList.get(0).getWidth();
			float cardH = cardList.get(0).getHeight();
			int col = 4;
			// Four columns with five equal gaps: a 500-wide area with 100-wide cards gives block_w
			// 20, so card 5 (column 1) starts at cardshowX + 20 + 120.
			float block_w = (cardshowW - col*cardW)/5;
			float block_h = cardH/8.0f;
			for (int i = 0; i < cardList.size(); i++) {
				float cardX = cardshowX + block_w + i%4 * (block_w + cardW);
				// -i/4 is (-i)/4, which Java truncates toward zero, so it equals -(i/4); each row
				// sits block_h + cardH lower, starting from the top of the area plus the scroll
				// offset.
				float cardY = cardMoveY + cardshowH - cardH-block_h + -i/4 * (block_h + cardH);
				cardList.get(i).paint(cardX + cardW / 2, cardY + cardH / 2);
				// Cards listed in MymineralHold_team get the ar_ui_zhanling overlay on their left
				// edge, vertically centered.
				for(int k=0;k<MymineralHold_team.length;k++){
					if(MymineralHold_team[k] == cardList.get(i).cardid){
						
						DrawUtil.draw(ar_ui_zhanling, cardX, cardY
								+ cardH / 2-ar_ui_zhanling.getRegionHeight()/2, 0f, 0f, 0.9f*GameConfig.f_zoom, 0.9f*GameConfig.f_zoom, 0f, false, false);
					}
				}
			}
			// clipEnd runs only when clipBegin reported a clip was started.
			if (clip) {
				DrawUtil.clipEnd();
			}
		}
	}
	
	

	private void drawCardList2() {
		if(chooseIndex == 1 && !cardList2.isEmpty()){
			DrawUtil.batchEnd();
			DrawUtil.batchBegin();
			boolean clip = DrawUtil.clipBegin(cardshowX, cardshowY, cardshowW,
					cardshowH);
			// Same four-column layout as drawCardList, without the overlay.
			float cardW = cardList2.get(0).getWidth();
			float cardH = cardList2.get(0).getHeight();
			int col = 4;
			float block_w = (cardshowW - col*cardW)/5;
			float block_h = cardH/8.0f;
			for (int i = 0; i < cardList2.size(); i++) {
				float cardX = cardshowX + block_w + i%4 * (block_w + cardW);
				float cardY = cardMoveY + cardshowH - cardH-block_h + -i/4 * (block_h + cardH);
				cardList2.get(i).paint(cardX + cardW / 2, cardY + cardH / 2);
			}
			if (clip) {
				DrawUtil.clipEnd();
			}
		}
	}

	/**
	 * Resets every chosen flag, then fills slot i with the first card whose id equals
	 * teamArray[i]; ids with no card leave the slot unchanged.
	 */
	public void initTeam(int[] teamArray) {
		int size = cardList.size();
		for (int i = 0; i < size; i++) {
			cardList.get(i).chosed = false;
		}
		for (int i = 0; i < teamArray.length; i++) {
			for (int j = 0; j < size; j++) {
				if (cardList.get(j).cardid == teamArray[i]) {
					cardList.get(j).chosed = true;
					teamCard[i] = cardList.get(j);
					break;// 相等跳出子循环
				}
			}
		}
	}

	/**
	 * Places each team card at the center of its slot button, and hides the slot's button whether
	 * or not the slot is filled.
	 */
	private void flushTeam() {
		int jidiHP_max=0;
		int jidi_addatk=0;
		for (int i = 0; i < teamCard.length; i++) {
			if (teamCard[i] != null) {
				teamCard[i].teamX = teamBtn[i].getX() + teamBtn[i].getWidth()
						* 1 / 2;// 横坐标
				teamCard[i].teamY = teamBtn[i].getY() + teamBtn[i].getHeight()
						* 1 / 2;// 纵坐标
				teamBtn[i].setVisible(false);
				Card unit = teamCard[i].card2;
				// Sprite ids 65 to 72 get positions but add no bonus.
				if(unit.getSpriteID()>=65&& unit.getSpriteID()<=72){
					continue;//为靶子时候不计算花补血
				}
				// The SEX column picks the total: 0 adds to life, 1 to attack, and other values to
				// neither.
				int nannv = Data_Load.readValueInt("data/localData/tbl_data_player", unit.getSpriteID()+"","SEX");
				int bili = Data_Load.readValueInt("data/localData/tbl_data_player", unit.getSpriteID()+"","ChariotAdditionalFightingPercentage");
				int zhandouli = unit.getZhanli();
				switch (nannv) {
				case 0:
					// Integer math, multiplied before dividing: getZhanli 5000 with percentage 200
					// adds 5000 × 200 / 1000 = 1000.
					jidiHP_max+=zhandouli*bili/1000;
					break;
				case 1:
					jidi_addatk+=zhandouli*bili/1000;
					break;
				default:
					break;
				}
			}else{
				teamBtn[i].setVisible(false);
			}
		}
		
		CCLabelAtlas lable1 = (CCLabelAtlas) ui.getComponent("life_num");
		lable1.setNumber("" + jidiHP_max);
		CCLabelAtlas lable2 = (CCLabelAtlas) ui.getComponent("atk_num");
		lable2.setNumber("" + jidi_addatk);
		CCLabel lable4 = (CCLabel) ui.getComponent("arena_standby_add_life");
		lable4.setTextBox2(0xff000000, false);
		CCLabel lable5 = (CCLabel) ui.getComponent("arena_standby_add_atk");
		lable5.setTextBox2(0xff000000, false);
		
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		downX = x;
		downY = y;
		// The hit test uses GameConfig.SH minus y as the vertical coordinate.
		if (Library2.isCollision(downX, GameConfig.SH - downY, cardshowX,
				cardshowY, cardshowW, cardshowH)) {
			// Subtracting deltaY moves cardMoveY and so the drawn rows; limits are applied later
			// by returnMoveY, not here.
			cardMoveY -= deltaY;
			ispan = true;
			return true;
		}
		return super.pan(x, y, deltaX, deltaY);
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		ispan = false;
		return super.panStop(x, y, pointer, button);
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		if (!Library2.isCollision(downX, GameConfig.SH - downY, cardshowX,
				cardshowY, cardshowW, cardshowH)) {
			return false;
		}
		// A fling is ignored when the list is already beyond cardshowY to cardshowY + cardlistH.
		if (cardMoveY < cardshowY) {
			return false;
		}
		if (cardMoveY > cardshowY + cardlistH) {
			return false;
		}
		// The velocity is divided by 7 and used by returnMoveY on the following frames.
		cardMoveVelocityY = velocityY / 7;
		return super.fling(velocityX, velocityY, button);
	}

	/**
	 * Returns true while the list is still moving. A stored velocity is applied first and cut to a
	 * quarter each frame: 40 moves the list 40, 10, 2.5, 0.625 and 0.156, then drops below 0.1 and
	 * becomes 0.
	 */
	public boolean returnMoveY() {
		float moveStep = 0f;
		if (!ispan) {
			if (cardMoveVelocityY != 0) {
				cardMoveY -= cardMoveVelocityY;
				if (cardMoveVelocityY > 0) {
					cardMoveVelocityY = Math.abs(cardMoveVelocityY) / 4;
					
				} else if (cardMoveVelocityY < 0) {
					cardMoveVelocityY = -Math.abs(cardMoveVelocityY) / 4;
				}
				if (Math.abs(cardMoveVelocityY) < 0.1f) {
					cardMoveVelocityY = 0;
				}
				return true;
			} else {
				// Once still, the list closes a quarter of the gap each frame. Scrolling below
				// cardshowY pulls it up, and scrolling past listH − cardshowH above cardshowY
				// pulls it back. Using the larger of cardlistH and cardshowH makes a short list
				// return to cardshowY.
				float listH = Math.max(cardlistH, cardshowH);
				if (cardMoveY < cardshowY) {
					moveStep = Math.abs(cardMoveY - cardshowY) / 4;
				}else if(cardMoveY+cardshowH - listH > cardshowY){
					moveStep = -Math.abs(cardMoveY +cardshowH - listH - cardshowY) / 4;
				}
				cardMoveY += moveStep;
				if (moveStep != 0)
					return true;
			}
		}
		return false;
	}

	/**
	 * The card's chosed flag picks between adding and removing, so a second tap on a card undoes
	 * the first.
	 */
	public void changeTeam(PerparCard perparCard) {
		if (!perparCard.chosed) {
			addTeam(perparCard);
		} else {
			removeTeam(perparCard);
		}
	}

	private void removeTeam(PerparCard perparCard) {
		int index = getIndex(perparCard.cardid,GameNetData.getInstance().teamMine); // 从数据里面找。不直接从屏幕显示的上面找
		if (index == -1) {
			return;
		}
		teamCard[index] = null;
		GameNetData.getInstance().teamMine[index] = -1;
		perparCard.chosed = false;
		flushTeam();
	}

	/**
	 * Returns the first slot holding cardid, or -1 when none does.
	 */
	public static int getIndex(int cardid,int[] teamFight) {
		for (int i = 0; i < teamFight.length; i++) {
			if (cardid == teamFight[i]) {
				return i;
			}
		}
		return -1;
	}

	private void addTeam(PerparCard perparCard) {
		// Only the first UI_FightPrepare.getSize() slots are searched, so locked slots stay empty;
		// when all are full the tap does nothing.
		int empty = getLocation();
		if (empty == -1) {
			return;
		}
		//不穿采集花
		for(int k=0;k<MymineralHold_team.length;k++){
			if(MymineralHold_team[k] == perparCard.cardid){
				return;
			}
		}
		// Flag, slot and teamMine are set together, matching the three values removeTeam clears.
		perparCard.chosed = true;
		teamCard[empty] = perparCard;
		GameNetData.getInstance().teamMine[empty] = perparCard.cardid;
		flushTeam();
	}

	private int getLocation() {
		for (int i = 0; i < UI_FightPrepare.getSize(); i++) {
			if (teamCard[i] == null) {
				return i;
			}
		}
		return -1;
	}
	
	

	/**
	 * Looks up the sprite id for a card id in GameNetData.cardArrayList, or -1 if no card has that
	 * id.
	 */
	public static int getSpiteId(int id){
		for(int i=0;i<GameNetData.getInstance().cardArrayList.size();i++){
			if(GameNetData.getInstance().cardArrayList.get(i).id==id){
				return GameNetData.getInstance().cardArrayList.get(i).spriteID;
			}
		}
		return -1;
	}
	
	
	
}
