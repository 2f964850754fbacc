/*
 * Runs the pre-fight screen where the player picks up to four attack cards and one defence chariot
 * for an arena, new-arena or challenge fight. The order is fixed: loadAssetManager loads the
 * layout and sounds, then initialize builds one card list from the owned cards and one from the
 * chariots. It then marks as chosen the cards already held in the GameNetData team array picked by
 * fromType. paint draws a clipped, scrollable four-column grid of whichever list the tab selects,
 * plus the filled team slots and the chosen chariot. Tapping grid cards or slots edits teamCard
 * and the shared team array together; pan, fling and run scroll the grid. Confirm saves the team,
 * and for the new arena it also sends it to the server.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.renvatec.request.PvpLadderVegChangeReq;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.game.Library2;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.TextureDef;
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

public class UI_arena_standy extends com.fentera.GameEngine.Module {
	/**
	 * Loaded in loadAssetManager; initialize calls init on it before any getComponent lookup, so
	 * that order must hold.
	 */
	private Component standbyUi;
	
	static UI_FightPrepare instance;
	
	/**
	 * The four names below are matched against button releases in onUITouchEvent.
	 */
	public static String returnAStr = "fight_standby2_button_return";
	public static String startAStr = "fight_standbyTwo_Button_Start";

	public static String returnBStr = "arena_standy_button_return";
	public static String conforimStr = "arena_standy_Button_yellow";
	
	
	CCImageView slingshotView;
	CCButton defanceView;

	/**
	 * One entry per owned card except ids 98 and 99; list index decides grid position and is the
	 * order scanned by initTeam.
	 */
	ArrayList<PerparCard> cardList;
	/**
	 * One entry per war chariot; shown in the grid when chooseIndex is 1.
	 */
	ArrayList<PerparCard2> cardList2;


	/**
	 * True while a drag inside the grid is in progress; returnMoveY does nothing while it is set.
	 */
	boolean ispan;
	/**
	 * Vertical offset of the grid. At cardshowY the first row sits at the top of the panel; larger
	 * values push rows upward to reveal lower rows.
	 */
	float cardmoveY;

	private int type;
	private int hardIndex;

	CCPanel arena_standy_back5;
	float cardshowX;
	float cardshowY;
	float cardshowW;
	float cardshowH;
	float block_h;
	/**
	 * Height of the whole grid of the shown list, used as the lower scroll limit in returnMoveY
	 * and fling.
	 */
	float cardlistH;
	/**
	 * Set by fling and shrunk to a quarter each frame by returnMoveY until it falls below 0.1.
	 */
	float cardmovevelocityY;
	/**
	 * Last pan position in y-down screen coordinates; fling converts it with GameConfig.SH to test
	 * whether the gesture started on the grid.
	 */
	float downX;
	float downY;
	
	CCImageView choose_veggie_back;
	CCImageView choose_tank_back;
	CCButton choose_veggie;
	CCButton choose_tank;	
	/**
	 * 0 shows vegetable cards and 1 shows chariots; drawing, touch handling and scroll height all
	 * branch on it.
	 */
	int chooseIndex=0;
	
	final int TeamNum = 4;
	/**
	 * Slot i mirrors index i of the active team array; null means the slot is empty.
	 */
	PerparCard[] teamCard;
	/**
	 * Slot buttons that supply the on-screen centre of each team slot; flushTeam hides them.
	 */
	CCButton[] teamBtn;
	
	final float teamSize = 1.0F;

	TextureAtlas.AtlasRegion teamBg;

	/**
	 * Separate copy of the chosen chariot drawn on the wall slot; stays null if no chariot matches
	 * the stored chariot id.
	 */
	PerparCard2 defenceCard;
	
	public static final int FROM_ARENA = -1;
	public static final int FROM_CHALLENGE = -2;
	public static final int FROM_NEWARENA = -3;
	/**
	 * Selects the team array read and written: FROM_ARENA uses teamArena, FROM_NEWARENA uses
	 * teamNewArena, and any other value uses teamChallenge.
	 */
	public int fromType;
	
	@Override
	public void loadAssetManager() {
		standbyUi = Component.load(ResourceManager.getFile(CocoUIDef.uijson_arena_standby_json));
		standbyUi.loadAllTextureAtlas(false);
		// Skips ids 98 and 99, the same filter used by release and initialize, so every loaded
		// sound is later unloaded.
		for (int i = 0; i < GameNetData.cardArrayList.size(); i++) {
			Card card = GameNetData.cardArrayList.get(i);
			if (card.getId() == 98||card.getId() == 99) {
				continue;
			}
			spriteFactory.LoadSound(card.spriteID, true);
		}

		ResourceManager.addTextureAtlas(OtherImageDef.skillnameTexture_atlas);
	}

	/**
	 * type and hardIndex stay 0 with this constructor.
	 */
	public UI_arena_standy(int fromUI) {
		fromType = fromUI;
	}
	
	public UI_arena_standy(int type, int hardIndex,int fromUI) {
		this.type = type;
		this.hardIndex = hardIndex;
		fromType = fromUI;
	}

	@Override
	public boolean initialize() {
		standbyUi.init();
		standbyUi.addUITouchListener(this);
		slingshotView = (CCImageView) standbyUi.getComponent("arena_standy_border1_bow1");
		defanceView = (CCButton) standbyUi.getComponent("arena_standby_wall1");
		standbyUi.getComponent("arena_standy_ok1").setVisible(true);

		arena_standy_back5 = (CCPanel) standbyUi.getComponent("arena_standy_back5");
		cardshowX = arena_standy_back5.getX();
		cardshowY = arena_standy_back5.getY();
		cardshowW = arena_standy_back5.getWidth();
		cardshowH = arena_standy_back5.getHeight();
		// Starting the offset at the panel's y shows the top of the list.
		cardmoveY = cardshowY;


		cardList = new ArrayList<PerparCard>();
		cardList2 = new ArrayList<PerparCard2>();
		slingshotView.setVisible(false);

		for (int i = 0; i < GameNetData.getInstance().cardArrayList.size(); i++) {
			Card card = GameNetData.getInstance().cardArrayList.get(i);
			if (card.getId() == 98||card.getId() == 99) {
				continue;
			}
			PerparCard pcard = new PerparCard(card.id, card.star, card.grade, card.level, card);
			cardList.add(pcard);

		}
		ResourceManager.waitLoadFinsh();
		// 计算卡片阵列下移的阈值
		if (!cardList.isEmpty()) {
			// Rows are spaced by an eighth of a card height. For example, cards 80 high and 9
			// cards give block_h 10, f = 9/4 + 1 = 3, and cardlistH = 90 * 3 = 270. Because of
			// integer division, 8 cards also give 3 rows.
			block_h = cardList.get(0).getHeight() / 8;
			float f = (cardList.size() / 4) + 1;
			cardlistH = (cardList.get(0).getHeight() + block_h) * (f);
		}
		
		for (int i = 0; i < GameNetData.warChariotList.size(); i++) {
			Warchariot card = GameNetData.warChariotList.get(i);
			PerparCard2 pcard = new PerparCard2(card);
			// The chariot whose id matches the stored chariot id is marked chosen and copied to
			// defenceCard at the wall centre, and the wall button is hidden. With no match the
			// wall button stays visible.
			if(card.id==GameNetData.getInstance().getzhancheID())
			{
				pcard.chosed=true;
				defenceCard=new PerparCard2(card);
				defenceCard.teamX=defanceView.getX()+defanceView.getWidth()/2.0f;
				defenceCard.teamY=defanceView.getY()+defanceView.getHeight()/2.0f;
				defanceView.setVisible(false);
			}
			cardList2.add(pcard);
		}
		

		
		
		// teamCard has to exist before initTeam fills it, and teamBtn before flushTeam reads slot
		// positions.
		teamCard=new PerparCard[TeamNum];

		if (fromType == FROM_ARENA) {
			initTeam(GameNetData.getInstance().teamArena);
		}else if (fromType == FROM_NEWARENA) {
			initTeam(GameNetData.getInstance().teamNewArena);
		} else {
			initTeam(GameNetData.getInstance().teamChallenge);
		}		

		teamBtn=new CCButton[TeamNum];
		teamBtn[0] = (CCButton) standbyUi.getComponent("arena_standy_border1_GA10");
		teamBtn[1] = (CCButton) standbyUi.getComponent("arena_standy_border1_GB10");
		teamBtn[2] = (CCButton) standbyUi.getComponent("arena_standy_border1_GC10");
		teamBtn[3] = (CCButton) standbyUi.getComponent("arena_standy_border1_GD10");
		teamBg=teamBtn[0].getAtlasRegion();
		
		flushTeam();
		initButton();
		
		choose_veggie=(CCButton) standbyUi.getComponent("choose_veggie");
		choose_veggie_back=(CCImageView) standbyUi.getComponent("choose_veggie_back");
		choose_tank=(CCButton) standbyUi.getComponent("choose_tank");
		choose_tank_back=(CCImageView) standbyUi.getComponent("choose_tank_back");
		// The tab buttons must be looked up first, because updateChoose toggles them and
		// recomputes cardlistH for tab 0.
		updateChoose();
		
		//init锁
		UI_FightPrepare.team2_lock_num= Data_Load.readValueInt("data/localData/tbl_levellock", "team2", "Unlocklevel");
		UI_FightPrepare.team3_lock_num= Data_Load.readValueInt("data/localData/tbl_levellock", "team3", "Unlocklevel");
		UI_FightPrepare.team4_lock_num= Data_Load.readValueInt("data/localData/tbl_levellock", "team4", "Unlocklevel");
		// Each slot n from 2 to 4 shows its number when size is at least n, and otherwise shows a
		// lock with the unlock level read above. For example, size 2 leaves slot 2 open and locks
		// slots 3 and 4.
		int size=UI_FightPrepare.getSize();
		
		if (size<2) {
			standbyUi.getComponent("team2_num").setVisible(false);
			standbyUi.getComponent("team2_lock").setVisible(true);
			CCLabelAtlas num=(CCLabelAtlas) standbyUi.getComponent("team2_lock_num");
			num.setNumber(""+UI_FightPrepare.team2_lock_num);
		}else {
			standbyUi.getComponent("team2_num").setVisible(true);
			standbyUi.getComponent("team2_lock").setVisible(false);
		}
		

		if (size<3) {
			standbyUi.getComponent("team3_num").setVisible(false);
			standbyUi.getComponent("team3_lock").setVisible(true);
			CCLabelAtlas num=(CCLabelAtlas) standbyUi.getComponent("team3_lock_num");
			num.setNumber(""+UI_FightPrepare.team3_lock_num);
		}else {
			standbyUi.getComponent("team3_num").setVisible(true);
			standbyUi.getComponent("team3_lock").setVisible(false);
		}
		

		if (size<4) {
			standbyUi.getComponent("team4_num").setVisible(false);
			standbyUi.getComponent("team4_lock").setVisible(true);
			CCLabelAtlas num=(CCLabelAtlas) standbyUi.getComponent("team4_lock_num");
			num.setNumber(""+UI_FightPrepare.team4_lock_num);
		}else {
			standbyUi.getComponent("team4_num").setVisible(true);
			standbyUi.getComponent("team4_lock").setVisible(false);
		}
		

		return false;
	}
	
	/**
	 * The active tab hides its button and shows its highlighted back image, while the other tab
	 * shows its button. The scroll extent then follows the shown list. Chariot rows reuse block_h,
	 * which comes from the vegetable cards.
	 */
	public void updateChoose()
	{
		
		if (chooseIndex==0) {
			choose_veggie.setVisible(false);
			choose_veggie_back.setVisible(true);
			
			choose_tank.setVisible(true);
			choose_tank_back.setVisible(false);	
			
			// Recomputes the scroll extent for whichever list is shown. get(0) throws when the
			// card list is empty; an empty chariot list keeps the previous extent.
			float f = (cardList.size() / 4) + 1;
			cardlistH = (cardList.get(0).getHeight() + block_h) * (f);
		}
		else {
			choose_veggie.setVisible(true);
			choose_veggie_back.setVisible(false);
			
			choose_tank.setVisible(false);
			choose_tank_back.setVisible(true);	
			
			if (!cardList2.isEmpty()) {
				float f = (cardList2.size() / 4) + 1;
				cardlistH = (cardList2.get(0).getHeight() + block_h) * (f);
			}
		}
	}
	
	/**
	 * Clears every chosen flag, then for each array index takes the first card with that id into
	 * the same slot. Ids with no card, such as -1, leave the slot as it was, which is null on a
	 * freshly allocated array.
	 */
	public void initTeam(int[] teamArray)
	{
		int size=cardList.size();
		for (int i = 0; i < size; i++)
			cardList.get(i).chosed=false;
		for (int i = 0; i < teamArray.length; i++) {
			for (int j = 0; j < size; j++) {
				if (cardList.get(j).cardid == teamArray[i]) {
					cardList.get(j).chosed = true;
					teamCard[i]=cardList.get(j);
					break;
				}
			}
		}
	}	
	
    /**
     * Both branches show the same button, so type does not change the result.
     */
    public void initButton() {
		if (type != 0) {
			standbyUi.getComponent("arena_standy_ok1").setVisible(true);
		} else {
			standbyUi.getComponent("arena_standy_ok1").setVisible(true);	
		}
	}
    
	/**
	 * Recomputes the bonus totals from zero on every call, so repeated refreshes do not add up.
	 * Each filled slot gets its card centred on its slot button, and every slot button is hidden.
	 */
	private void flushTeam() {
		int jidiHP_max = 0;
		int jidi_addatk = 0;
		int nannv = 0;
		int bili = 0;
		int zhandouli = 0;
		for (int i = 0; i < teamCard.length; i++) {
			if(teamCard[i]!=null)
			{
				teamCard[i].teamX=teamBtn[i].getX()+teamBtn[i].getWidth()*teamSize/2;
				teamCard[i].teamY=teamBtn[i].getY()+teamBtn[i].getHeight()*teamSize/2;
				teamBtn[i].setVisible(false);
				Card unit = teamCard[i].card2;
				// Sprite ids 65 to 72 add no bonus but still keep their slot position set above.
				if ((unit.getSpriteID() >= 65 && unit.getSpriteID() <= 72)) {
					continue;
				} else {
					nannv = Data_Load.readValueInt("data/localData/tbl_data_player", "" + unit.getSpriteID(), "SEX");
					bili = Data_Load.readValueInt("data/localData/tbl_data_player", "" + unit.getSpriteID(), "ChariotAdditionalFightingPercentage");
					zhandouli = unit.getZhanli();
					// SEX 0 adds to the base life bonus and 1 to the attack bonus; any other value
					// adds nothing. For example, zhanli 5000 with bili 20 gives 5000 * 20 / 1000 =
					// 100, with integer truncation.
					switch (nannv) {
					case 0:
						jidiHP_max += zhandouli * bili / 1000;
						break;
					case 1:
						jidi_addatk += zhandouli * bili / 1000;
						break;
					}
				}
			}else {
				teamBtn[i].setVisible(false);
			}
		}

		((CCLabelAtlas) standbyUi.getComponent("life_num")).setNumber("" + jidiHP_max);
		((CCLabelAtlas) standbyUi.getComponent("atk_num")).setNumber("" + jidi_addatk);
		((CCLabel) standbyUi.getComponent("arena_standby_add_life"))
				.setTextBox2(0Xff000000, false);
		((CCLabel) standbyUi.getComponent("arena_standby_add_atk"))
				.setTextBox2(0Xff000000, false);

	}

	@Override
	public void paint() {
		// The layout is drawn first so the grid and team cards appear on top of it.
		standbyUi.paint();
		if (standbyUi.isVisible()) {
			drawCardList();
			drawCardList2();
			drawTeamList();
		}

	}

	
	private void drawTeamList() {
		for (int i = 0; i < teamCard.length; i++) {
			if(teamCard[i]!=null)
				teamCard[i].Teampaint(teamSize);
		}
		if(defenceCard!=null)
			defenceCard.Teampaint(1.0f);
	}
	
	// 绘制阵列所显示的攻击单位的头像信息
	private void drawCardList() {
		if(chooseIndex!=0)
			return;
		if (!cardList.isEmpty()) {
			DrawUtil.batchEnd();
			DrawUtil.batchBegin();
			boolean clip = DrawUtil.clipBegin(cardshowX, cardshowY, cardshowW, cardshowH);

			float cardW = cardList.get(0).getWidth();
			float cardH = cardList.get(0).getHeight();
			int col = 4;
			float block_w = (cardshowW - col * cardW) / (col + 1);
			float block_h = (cardH / 8);
			float cardX;
			float cardY;
			for (int i = 0; i < cardList.size(); i++) {
				cardX = cardshowX + block_w + (i % col) * (block_w + cardW);
				cardY = cardmoveY + cardshowH - cardH - block_h - (i / col) * (block_h + cardH);
				cardList.get(i).paint(cardX + cardW / 2, cardY + cardH / 2);
			}

			// clipEnd is called only when clipBegin reported that a clip was started.
			if (clip) {
				DrawUtil.clipEnd();
			}
	
		}
	}
	/**
	 * Same grid layout as drawCardList, applied to the chariot list when the chariot tab is
	 * active.
	 */
	private void drawCardList2() {
		if(chooseIndex != 1)
			return;
		if (!cardList2.isEmpty()) {
			DrawUtil.batchEnd();
			DrawUtil.batchBegin();
			boolean clip = DrawUtil.clipBegin(cardshowX, cardshowY, cardshowW, cardshowH);

			float cardW = cardList2.get(0).getWidth();
			float cardH = cardList2.get(0).getHeight();
			int col = 4;
			float block_w = (cardshowW - col * cardW) / (col + 1);
			float block_h = (cardH / 8);
			float cardX;
			float cardY;
			for (int i = 0; i < cardList2.size(); i++) {
				cardX = cardshowX + block_w + (i % col) * (block_w + cardW);
				cardY = cardmoveY + cardshowH - cardH - block_h - (i / col) * (block_h + cardH);
				cardList2.get(i).paint(cardX + cardW / 2, cardY + cardH / 2);
			}

			if (clip) {
				DrawUtil.clipEnd();
			}
	
		}
	}

	@Override
	public void run() {
		returnMoveY();
	}

	@Override
	public void release() {
		standbyUi.unLoadAllTextureAtlas();

		for (int i = 0; i < GameNetData.cardArrayList.size(); i++) {
			Card card = GameNetData.cardArrayList.get(i);
			if (card.getId() == 98||card.getId() == 99) {
				continue;
			}
			spriteFactory.unLoadSound(card.spriteID, true);
		}

		ResourceManager.unload(OtherImageDef.skillnameTexture_atlas);
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		standbyUi.onTouchEvent(event);
		// 1: 抬起
		if (event.getAction() == 1) {
			if (Library2.isCollision(event.getX(), event.getY(), cardshowX, cardshowY,
					cardshowW, cardshowH)) {
				if (chooseIndex==0) {
					for (int i = 0; i < cardList.size(); i++) {
						if (cardList.get(i).onTouch(event)) {
							Vegetable.playfireSound(UI_FightPrepare.getSpiteId(cardList.get(i).cardid), false);
							changeTeam(cardList.get(i));
							return;
						}
					}
				}else if (chooseIndex==1) {
					for (int i = 0; i < cardList2.size(); i++) {
						if (cardList2.get(i).onTouch(event)) {
							// Choosing a chariot stores its id at once and replaces defenceCard
							// with a fresh copy placed at the wall centre.
							GameNetData.getInstance().setzhancheID(cardList2.get(i).cardid);
							defenceCard=new PerparCard2(cardList2.get(i).warcard);
							defenceCard.teamX=defanceView.getX()+defanceView.getWidth()/2.0f;
							defenceCard.teamY=defanceView.getY()+defanceView.getHeight()/2.0f;
							return;
						}	
					}
				}
				
				
			}
			// Slots are checked even when the release is outside the grid; tapping a filled slot
			// removes that card.
			for (int i = 0; i < teamCard.length; i++) {
				if(teamCard[i]!=null&&teamCard[i].onTeamTouch(event))
				{
					removeTeam(teamCard[i]);
					return;
				}
			}			
		}	
	}
	
	/**
	 * A chosen card is taken out of the team; an unchosen one is added to the first free slot.
	 */
	public void changeTeam(PerparCard perparCard) {
		if(!perparCard.chosed)
			addTeam(perparCard);
		else
			removeTeam(perparCard);
	}

	/**
	 * The slot is found by looking the card id up in the active team array; -1 means it is not
	 * there, and nothing changes. Removal leaves a gap that getLocation fills first, because later
	 * slots do not shift down.
	 */
	private void removeTeam(PerparCard perparCard) {
		int index;
		if (fromType == FROM_ARENA) {
			index=UI_FightPrepare.getIndex(perparCard.cardid, GameNetData.getInstance().teamArena);
		}else if (fromType == FROM_NEWARENA) {
			index=UI_FightPrepare.getIndex(perparCard.cardid, GameNetData.getInstance().teamNewArena);
		} else {
			index=UI_FightPrepare.getIndex(perparCard.cardid, GameNetData.getInstance().teamChallenge);
		}	
		if(index!=-1)
		{
			teamCard[index]=null;
			if (fromType == FROM_ARENA) {
				GameNetData.getInstance().teamArena[index]=-1;
			}else if (fromType == FROM_NEWARENA) {
				GameNetData.getInstance().teamNewArena[index]=-1;
			} else {
				GameNetData.getInstance().teamChallenge[index]=-1;
			}					
			perparCard.chosed=false;
			flushTeam();
		}		
		
	}

	/**
	 * When all four slots are full, getLocation returns -1 and the tap is ignored, leaving the
	 * card unchosen.
	 */
	private void addTeam(PerparCard perparCard) {
		int empty=getLocation();
		if(empty!=-1)
		{
			perparCard.chosed=true;
			teamCard[empty]=perparCard;
			if (fromType == FROM_ARENA) {
				GameNetData.getInstance().teamArena[empty]=perparCard.cardid;
			}else if (fromType == FROM_NEWARENA) {
				GameNetData.getInstance().teamNewArena[empty]=perparCard.cardid;
			} else {
				GameNetData.getInstance().teamChallenge[empty]=perparCard.cardid;
			}				
			flushTeam();			
		}

	}

	/**
	 * Returns the lowest empty slot index, or -1 when teamCard has no null entry.
	 */
	private int getLocation() {
		for (int i = 0; i < teamCard.length; i++) {
			if(teamCard[i]==null)
				return i;
		}
		return -1;
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui, returnAStr)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		} else if (event.isUiACTION_UP(ui, startAStr)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			standbyUi.setVisible(true);
		} else if (event.isUiACTION_UP(ui, returnBStr)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
			if (fromType == FROM_CHALLENGE) {
				UI_FightChallengeChoice.updateTeam = true;
			}
			else if (fromType == FROM_ARENA) {
				ui_arenaNew.updateTeam = true;
			}

		} else if (event.isUiACTION_UP(ui, conforimStr)) {
			// Confirm rewrites all four array entries from teamCard, using -1 for empty slots. The
			// caller's updateTeam flag is set, and save() then runs for every fromType.
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			if (fromType == FROM_CHALLENGE) {

				for (int i = 0; i < 4; i++) {
					if (teamCard[i]!=null) {
						GameNetData.getInstance().teamChallenge[i]=teamCard[i].cardid;
					}else {
						GameNetData.getInstance().teamChallenge[i]=-1;
					}
				}
				GameManager.ChangeModule(null);
				UI_FightChallengeChoice.updateTeam = true;
			}
			else if (fromType == FROM_ARENA) {
				
				for (int i = 0; i < 4; i++) {
					if (teamCard[i]!=null) {
						GameNetData.getInstance().teamArena[i]=teamCard[i].cardid;
					}else {
						GameNetData.getInstance().teamArena[i]=-1;
					}
				}
				GameManager.ChangeModule(null);
				ui_arenaNew.updateTeam = true;
			}	
			else if (fromType == FROM_NEWARENA) {
				
				for (int i = 0; i < 4; i++) {
					if (teamCard[i]!=null) {
						GameNetData.getInstance().teamNewArena[i]=teamCard[i].cardid;
					}else {
						GameNetData.getInstance().teamNewArena[i]=-1;
					}
				}
							
				// Joins the ids above zero with commas, skipping -1 and 0. For example, {12, -1,
				// 7, -1} becomes "12,7", which is the string sent with the ladder request.
				String veg="";
				for (int i = 0; i < GameNetData.getInstance().teamNewArena.length; i++) {
					if(GameNetData.getInstance().teamNewArena[i] > 0)
					{
						if(veg.length() > 0)
							veg+=",";
						veg+=GameNetData.getInstance().teamNewArena[i];
					}
				}						
				PvpLadderVegChangeReq.request(Netsender.getSocket(), veg, true);
				GameManager.ChangeModule(null);
				UI_NewArena.updateTeam = true;
			
			}				
			GameNetData.getInstance().save();

		}
		else if (event.isUiACTION_UP(ui, "choose_veggie")) {
			// Switching happens only when the tab actually changes, so tapping the active tab does
			// nothing.
			if (chooseIndex==1) {
				chooseIndex=0;
				updateChoose();
			}
		}
		else if (event.isUiACTION_UP(ui, "choose_tank")) {
			if (chooseIndex==0) {
				chooseIndex=1;
				updateChoose();
			}
		}
	}
	
	/**
	 * quality + 1 is the file number, zero-padded below 10. For example, quality 3 gives card_s04
	 * and quality 10 gives card_s11.
	 */
	public static TextureAtlas.AtlasRegion getCardBg(int quality) {
		// 品质小于10时文件名序号补零
		if (quality>=10) {
			return ResourceManager.getAtlasRegion("texture/role/card_s" + (quality+1) + ".png");
		} else {
			return ResourceManager.getAtlasRegion("texture/role/card_s0" + (quality+1) + ".png");
		}
		
	}

	/**
	 * The row key is id and star joined by an underscore, such as "5_2" for id 5 and star 2; its
	 * meta column names the image under texture/role.
	 */
	public static TextureAtlas.AtlasRegion getSlingshort(int id,int star) {
		String f="texture/role/"+Data_Load.readValueString("data/localData/tbl_vegetable_evolution", id+"_"+star, "meta")+".png";
		TextureAtlas.AtlasRegion temp=ResourceManager.getAtlasRegion(f);
		return temp;
	}
	
	/**
	 * Uses the same evolution-table lookup as getSlingshort.
	 */
	public static TextureAtlas.AtlasRegion getDefence(int id,int star) {
		String f="texture/role/"+Data_Load.readValueString("data/localData/tbl_vegetable_evolution", id+"_"+star, "meta")+".png";
		return ResourceManager.getAtlasRegion(f);
	}	
	
	public static TextureAtlas.AtlasRegion getStar() {
		return ResourceManager.getAtlasRegion(TextureDef.role_ui_star_n01_png);
	}
	
	public static TextureAtlas.AtlasRegion getChose() {
		return ResourceManager.getAtlasRegion(TextureDef.role_ui_sign_n02_png);
	}
	

	/**
	 * Returns true when the offset moved this frame. While a fling is in motion, the offset moves
	 * by the velocity and the velocity drops to a quarter. For example, 40 moves 40, 10, 2.5,
	 * 0.625 and 0.156, then the velocity falls to about 0.039, which is cut to 0. After that the
	 * offset springs back a quarter of its overshoot per frame toward the range from cardshowY to
	 * cardshowY + listH - cardshowH.
	 */
	public boolean returnMoveY() {
		boolean flag = false;
		if (!ispan) {
			float step = 0;
			if (cardmovevelocityY != 0) {
				step = cardmovevelocityY;
				cardmoveY -= step;
				if (cardmovevelocityY > 0) {
					cardmovevelocityY = Math.abs(cardmovevelocityY) / 4.0f;
				} else if (cardmovevelocityY < 0) {
					cardmovevelocityY = -Math.abs(cardmovevelocityY) / 4.0f;
				}
				if (Math.abs(cardmovevelocityY) < 0.1f) {
					cardmovevelocityY = 0;
				}
				flag = true;
			} else {
				step = 0;
				// Taking the larger value keeps a list shorter than the panel pinned to the top.
				float listH = Math.max(cardlistH, cardshowH);
				if (cardmoveY < cardshowY) {
					step = Math.abs(cardmoveY - cardshowY) / 4.0f;
				} else if (cardmoveY + cardshowH - listH > cardshowY) {
					step = -Math.abs(cardmoveY + cardshowH - listH - cardshowY) / 4.0f;
				}
				cardmoveY += step;
				if (step != 0) {
					flag = true;
				}
			}

		}
		return flag;
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		// A fling scrolls only if the last pan started on the grid and the offset is still inside
		// its limits; otherwise returnMoveY's spring-back handles it. The gesture velocity is
		// divided by 7.
		if (!Library2.isCollision(downX, GameConfig.SH - downY, cardshowX, cardshowY, cardshowW,
				cardshowH)) {
			return false;
		} else if (cardmoveY < cardshowY) {
			return false;
		} else if (cardmoveY > cardshowY + cardlistH) {
			return false;
		} else {
			cardmovevelocityY = velocityY / 7.0f;
			return super.fling(velocityX, velocityY, button);
		}
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		if (!standbyUi.isVisible()) {
			return false;
		} else {
			downX = x;
			downY = y;
			// y is flipped with GameConfig.SH for the hit test, and the drag moves the offset by
			// -deltaY. Setting ispan pauses the spring-back until panStop.
			if (Library2.isCollision(x, GameConfig.SH - y, cardshowX, cardshowY, cardshowW, cardshowH)) {
				cardmoveY -= deltaY;
				ispan = true;
				return true;
			} else {
				return super.pan(x, y, deltaX, deltaY);
			}
		}
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		// Clearing the flag lets run resume the fling decay and spring-back.
		ispan = false;
		return super.panStop(x, y, pointer, button);
	}

}
