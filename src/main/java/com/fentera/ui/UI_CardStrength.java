/*
 * Runs a game screen that lists cards and war chariots in two tabs, scrolls the list vertically
 * and slides its panel in and out horizontally. loadAssetManager queues textures and initializes
 * the GameNetData lists. initialize builds one Card per group of evolution-table values into
 * GameNetData.cardAllList, and updateCard merges the owned cards in GameNetData.cardArrayList into
 * it to produce the ordered cardList that paint draws. Each run frame rebuilds the lists when the
 * static isFlash or isFlash_2 flags are set, advances the slide, eases the list back into range
 * through updateMove, starts tutorial steps and refreshes the red-dot hint slots through
 * updatehintState. Touches reach either the card and chariot buttons or named UI components, which
 * switch tabs, open other modules or start the slide out.
 */
package com.fentera.ui;

import com.renvatec.request.WarChariotSynthesisReq;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.Teaching.teachData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.game.Library2;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

/**
 * Screen module; getInstance gives a shared instance, while the static flags and methods let other
 * code request refreshes and recompute hints without holding one.
 */
public class UI_CardStrength extends com.fentera.GameEngine.Module {
	/**
	 * Set by getCard so that the next run rebuilds the card list; updateCard and updateAllCard
	 * clear it.
	 */
	public static boolean isFlash;
	/**
	 * When set, run rebuilds the chariot list through updatewarChariot, which clears it.
	 */
	public static boolean isFlash_2;

	/**
	 * Root panel that run slides horizontally by ui_move; its width is both the slide distance and
	 * the base of the slide step.
	 */
	private CCPanel ui_panel;
	private Component ui;
	/**
	 * Cards shown on the cards tab, in display order: composable ones first, then owned ones, then
	 * those still short of chips; IDs 98 and 99 are never added.
	 */
	private ArrayList<Card> cardList;
	static UI_CardStrength data;

	private boolean isMoving;
	/**
	 * Resting y of the first card after layout; updateMove pulls the first card back toward it.
	 */
	private float off_y;
	/**
	 * Y of the first row in paint; pan and fling shift it, and updateMove eases it back.
	 */
	private float btn_move_y;
	/**
	 * init_y and init_x are the first button's resting position, computed once in updateCard from
	 * the fenye_back5 panel.
	 */
	private float init_y;
	private float init_x;
	/**
	 * True during a drag; updateMove and onUITouchEvent do nothing while it is set, so the finger
	 * alone positions the list.
	 */
	private boolean isPanMove;
	/**
	 * Selected tab: 0 cards, 1 chariots, 2 the third tab, for which paint and updateMove draw and
	 * move nothing.
	 */
	int index=0;
	/**
	 * clipy and cliph hold the visible band set in paint; onTouchEvent uses them to filter presses
	 * on the buttons.
	 */
	float clipy;
	float cliph;
	public static boolean returnTeach;

	@Override
	public void loadAssetManager() {
		UI_MainMenu.isInCard=true;
		UI_MainMenu.Bottom_chose_index=0;
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_shucaifenye_json));
		ui.loadAllTextureAtlas(false);

		ResourceManager.addTextureAtlas(OtherImageDef.headTexture_atlas);

		int[] warchariotID=Library2.caicaikan2(Data_Load.readValueString("data/localData/tbl_constant", "CHARIOT_ID", "v"), "_");
		for (int i = 0; i < warchariotID.length; i++) {
			String temptouxiang=Data_Load.readValueString("data/localData/tbl_data_chariot", ""+warchariotID[i], "INDEX_Avatar");
			ResourceManager.addTexture("texture/role/"+temptouxiang+".png");
			ResourceManager.addTexture("texture/role/"+temptouxiang+"_an.png");
		}

		GameNetData.initEquipList();
		GameNetData.initVegList();
		GameNetData.initVegMtList();
		GameNetData.initEquipMtList();
		GameNetData.initwarChariotList();
		ResourceManager.waitLoadFinsh();
		
		ResourceManager.addTextureAtlas(OtherImageDef.veg_nameTexture_atlas);
		ResourceManager.addTextureAtlas(OtherImageDef.tbl_vegetable_advancedTexture_atlas);
		ResourceManager.addTextureAtlas(OtherImageDef.tbl_data_chariotTexture_atlas);
		ResourceManager.waitLoadFinsh();


	}

	@Override
	public boolean initialize() {
		ui.init();
		GameNetData.cardAllList=new ArrayList<Card>();
		Card.initializeUI();
		// One card is created per four values in the evolution table.
		int count=Data_Load.getValueCount("data/localData/tbl_vegetable_evolution")/4;
		for (int i = 0; i < count; i++) {
			Card c=new Card(i+1);
			
			// All but the last two cards get IDs counting up from 1, and the last two get 98 and
			// 99, which the list and hint code leave out. Example: count 10 gives IDs 1 to 8, then
			// 98 and 99.
			if (i<count-2) {
				c.setId(i+1);
			}else{
				int index=i-(count-2);
				c.setId(98+index);
			}
			c.setStar(1);//初始1星
			c.initialize();
			GameNetData.cardAllList.add(c);
		}

		for (int i = 0; i < GameNetData.cardAllList.size(); i++) {
			GameNetData.cardAllList.get(i).initButton(this, ui);
		}

		ui.addUITouchListener(this);
 ui_panel = (CCPanel) ui.getComponent("shucaifenye2");
		// The panel starts one full width to the left, and run slides it in to 0.
		ui_move_end = 0;
		ui_move = -ui_panel.getWidth();
		// getCard raises isFlash, but updateCard runs at once and clears it, so the list is built
		// here rather than in the first run.
		getCard();
		updateCard();
		// The chariot entries are built now as well, with this module passed to each chariot's
		// initButton.
		updatewarChariot(this);

       // The screen opens on the cards tab: the bright cards button and the dark chariot button
       // are shown.
       ui.getComponent("fenye_btn1").setVisible(true);
       ui.getComponent("fenye_btn1_dark").setVisible(false);
       ui.getComponent("fenye_btn2").setVisible(false);
       ui.getComponent("fenye_btn2_dark").setVisible(true);
       ui.getComponent("fenye_btn3").setVisible(false);
       
		// If tutorial 108 is pending it points at the dark chariot tab button; teachAction case
		// 108 then switches tabs.
		if (teachData.haveTCH(108)) {
			CCButton btn=(CCButton) ui.getComponent("fenye_btn2_dark");
			teachData.startTeach(this, 108, btn);
		}
		return false;
	}

	/**
	 * Only raises isFlash; the rebuild happens in the next run or the next hint update.
	 */
	public void getCard() {
		isFlash=true;

	}

	/**
	 * Static form of updateCard's merge: it copies owned card data from cardArrayList into
	 * cardAllList and sets each card's type, but builds no cardList and no layout, so
	 * updatehintState can use it without an instance. Returns at once if either list is null.
	 */
	public static void updateAllCard(){
		if (GameNetData.cardArrayList==null||GameNetData.cardAllList==null) return;
		isFlash=false;
		int size=GameNetData.cardArrayList.size();
		int count=GameNetData.cardAllList.size();

		// A card found in cardArrayList takes star, level, exp, grade, equipment, jewels,
		// properties, skills, sprite ID and zhanli from that entry and becomes type 2.
		for (int i = 0; i < count; i++) {
			int id=GameNetData.cardAllList.get(i).getId();
			for (int j = 0; j < size; j++) {
				if (id==GameNetData.cardArrayList.get(j).getId()) {
					GameNetData.cardAllList.get(i).setStar(GameNetData.cardArrayList.get(j).getStar());
					GameNetData.cardAllList.get(i).setLevel(GameNetData.cardArrayList.get(j).getLevel());
					GameNetData.cardAllList.get(i).setCurrent_exp(GameNetData.cardArrayList.get(j).getCurrent_exp());
					GameNetData.cardAllList.get(i).setGrade(GameNetData.cardArrayList.get(j).getGrade());
					GameNetData.cardAllList.get(i).setEquip(GameNetData.cardArrayList.get(j).getEquip(GameNetData.cardArrayList.get(j).getEquip()));
					GameNetData.cardAllList.get(i).setJewelIdArry(GameNetData.cardArrayList.get(j).getJewelIdArry());
					GameNetData.cardAllList.get(i).setPropertyArry(GameNetData.cardArrayList.get(j).getPropertyArry());
					GameNetData.cardAllList.get(i).setType(2);
					GameNetData.cardAllList.get(i).setSkillAttrArry(GameNetData.cardArrayList.get(j).getSkillAttrArry());
					GameNetData.cardAllList.get(i).setSpriteID(GameNetData.cardArrayList.get(j).getSpriteID());
					GameNetData.cardAllList.get(i).setZhanli(GameNetData.cardArrayList.get(j).getZhanli());
				}
			}
		}


		// For each unowned card other than 98 and 99, reads the chip count and the chips needed at
		// star 1 (row "<id>_1", field composeNeedNum); enough chips make it type 0. Example: 30
		// held and 30 needed gives type 0.
		for (int i = 0; i < count; i++) {
			int cid=GameNetData.cardAllList.get(i).getId();
			if (cid!=98&&cid!=99) {

				int cc=0;
				for (int j = 0; j < size; j++) {
					int id=GameNetData.cardArrayList.get(j).getId();
					if (cid==id) {
						cc++;
						break;
					}
				}
				if (cc==0) {
					int curClip=UI_Package.getItemUseCount(7, GameNetData.cardAllList.get(i).clipID);
					GameNetData.cardAllList.get(i).setCurrent_chip_num(curClip);
					int maxClip;
					maxClip = Data_Load.readValueInt("data/localData/tbl_vegetable_evolution",cid+"_1","composeNeedNum");
					GameNetData.cardAllList.get(i).max_chip_num=maxClip;

					if (curClip>=maxClip) {
						GameNetData.cardAllList.get(i).setType(0);

					}
				}
			}
		}

		for (int i = 0; i < count; i++) {
			int id=GameNetData.cardAllList.get(i).getId();

		}


		// This pass uses the max_chip_num stored by the pass above; an unowned card with fewer
		// chips becomes type 1.
		for (int i = 0; i < count; i++) {
			int cid=GameNetData.cardAllList.get(i).getId();
			if (cid!=98&&cid!=99) {

				int cc=0;
				for (int j = 0; j < size; j++) {
					int id=GameNetData.cardArrayList.get(j).getId();
					if (cid==id) {
						cc++;
						break;
					}
				}
				if (cc==0) {
					int curClip=UI_Package.getItemUseCount(7, GameNetData.cardAllList.get(i).clipID);
					GameNetData.cardAllList.get(i).setCurrent_chip_num(curClip);
					if (curClip<GameNetData.cardAllList.get(i).max_chip_num) {
						GameNetData.cardAllList.get(i).setType(1);
					}
				}
			}
		}

	}
	/**
	 * Performs the same merge as updateAllCard, also builds cardList in display order, and lays
	 * out the first card on the first call.
	 */
	public void updateCard(){
		if (GameNetData.cardArrayList==null||GameNetData.cardAllList==null) return;
		isFlash=false;
		int size=GameNetData.cardArrayList.size();
		cardList=new ArrayList<Card>();
		int count=GameNetData.cardAllList.size();
		for (int i = 0; i < count; i++) {
			int id=GameNetData.cardAllList.get(i).getId();
			for (int j = 0; j < size; j++) {
				if (id==GameNetData.cardArrayList.get(j).getId()) {
					GameNetData.cardAllList.get(i).setStar(GameNetData.cardArrayList.get(j).getStar());
					GameNetData.cardAllList.get(i).setLevel(GameNetData.cardArrayList.get(j).getLevel());
					GameNetData.cardAllList.get(i).setCurrent_exp(GameNetData.cardArrayList.get(j).getCurrent_exp());
					GameNetData.cardAllList.get(i).setGrade(GameNetData.cardArrayList.get(j).getGrade());
					GameNetData.cardAllList.get(i).setEquip(GameNetData.cardArrayList.get(j).getEquip(GameNetData.cardArrayList.get(j).getEquip()));
					GameNetData.cardAllList.get(i).setJewelIdArry(GameNetData.cardArrayList.get(j).getJewelIdArry());
					GameNetData.cardAllList.get(i).setPropertyArry(GameNetData.cardArrayList.get(j).getPropertyArry());
					GameNetData.cardAllList.get(i).setType(2);
					GameNetData.cardAllList.get(i).setSkillAttrArry(GameNetData.cardArrayList.get(j).getSkillAttrArry());
					GameNetData.cardAllList.get(i).setSpriteID(GameNetData.cardArrayList.get(j).getSpriteID());
					GameNetData.cardAllList.get(i).setZhanli(GameNetData.cardArrayList.get(j).getZhanli());

				}
			}
		}


		for (int i = 0; i < count; i++) {
			int cid=GameNetData.cardAllList.get(i).getId();
			if (cid!=98&&cid!=99) {

				int cc=0;
				for (int j = 0; j < size; j++) {
					int id=GameNetData.cardArrayList.get(j).getId();
					if (cid==id) {
						cc++;
						break;
					}
				}
				if (cc==0) {
					int curClip=UI_Package.getItemUseCount(7, GameNetData.cardAllList.get(i).clipID);
					GameNetData.cardAllList.get(i).setCurrent_chip_num(curClip);
					int maxClip;
					maxClip = Data_Load.readValueInt("data/localData/tbl_vegetable_evolution",cid+"_1","composeNeedNum");
					GameNetData.cardAllList.get(i).max_chip_num=maxClip;

					if (curClip>=maxClip) {
						GameNetData.cardAllList.get(i).setType(0);

						// Composable cards are added first, so they sit at the top of the list.
						cardList.add(GameNetData.cardAllList.get(i));
					}
				}
			}
		}

		// Owned cards come next; only the merge above sets type 2.
		for (int i = 0; i < count; i++) {
			int id=GameNetData.cardAllList.get(i).getId();
			if (id!=98&&id!=99) {
				if (GameNetData.cardAllList.get(i).getType()==2) {
					cardList.add(GameNetData.cardAllList.get(i));
				}
			}

		}


		// Cards short of chips come last; this depends on max_chip_num having been set by the
		// composable pass.
		for (int i = 0; i < count; i++) {
			int cid=GameNetData.cardAllList.get(i).getId();
			if (cid!=98&&cid!=99) {

				int cc=0;
				for (int j = 0; j < size; j++) {
					int id=GameNetData.cardArrayList.get(j).getId();
					if (cid==id) {
						cc++;
						break;
					}
				}
				if (cc==0) {
					int curClip=UI_Package.getItemUseCount(7, GameNetData.cardAllList.get(i).clipID);
					GameNetData.cardAllList.get(i).setCurrent_chip_num(curClip);
					if (curClip<GameNetData.cardAllList.get(i).max_chip_num) {
						GameNetData.cardAllList.get(i).setType(1);
						cardList.add(GameNetData.cardAllList.get(i));
					}
				}
			}
		}

		// Only listed cards get their buttons updated, so 98 and 99 are skipped.
		for (int i = 0; i < cardList.size(); i++) {
			cardList.get(i).updateButton();
		}


		// Layout runs once, while panel is still null; later rebuilds keep init_x, init_y and the
		// current scroll. With an empty list on that call, init_x and init_y stay 0.
		if (panel==null) {
			panel=(CCPanel) ui.getComponent("fenye_back5");
			panel_y=panel.getY();
			panel_h=panel.getHeight();
			if (cardList.size()>0) {
				float y=panel.getY();
				// Places the first button's top 10 scaled units below the panel's top. Example:
				// panel y 50, height 700, button 120, zoom 1 gives 50+700-120-10 = 620.
				init_y = y + panel.getHeight() - cardList.get(0).getButtonHeight() - 10*GameConfig.f_zoomy;
				float x=panel.getX();
				// Centers the button in the panel, allowing a 5 unit gap. Example: panel x 100,
				// width 600, button 500, zoom 1 gives 100+(600-500-5)/2 = 147.5.
				init_x=x+(panel.getWidth()-cardList.get(0).getButtonWidth()-5*GameConfig.f_zoomx)/2;
				cardList.get(0).setXY(init_x, init_y);
				off_y = cardList.get(0).getY();
			}		
			btn_move_y = init_y;
		}

	}

	/**
	 * Rebuilds UI_MainMenu.warchariotList with owned chariots first, in server order, then every
	 * ID still present in UI_MainMenu.warchariotID as a level 0 entry. Owned IDs are overwritten
	 * with -1 in that shared array and keep that value afterwards. Example: IDs {1,2,3} with
	 * chariot 2 owned gives the order 2, 1, 3. Returns unchanged if the server list is null.
	 */
	public static void updatewarChariot(com.fentera.GameEngine.Module module){
		if (GameNetData.warChariotList==null) {
			return;
		}
		isFlash_2=false;
		Warchariot.initializeUI();
		int size=UI_MainMenu.warchariotID.length;
		UI_MainMenu.warchariotList=new ArrayList<Warchariot>();
		GameNetData.isHintList[17]=0;
		for (int i = 0; i < GameNetData.warChariotList.size(); i++) {

			Warchariot tempWarchariot=new Warchariot(GameNetData.warChariotList.get(i).id,GameNetData.warChariotList.get(i).level,GameNetData.warChariotList.get(i).Quality,GameNetData.warChariotList.get(i).Exp);
			tempWarchariot.initialize();
			tempWarchariot.initButton(module);
			tempWarchariot.updataCard(false);
			UI_MainMenu.warchariotList.add(tempWarchariot);
			
			for (int j = 0; j < size; j++) {
				if (UI_MainMenu.warchariotID[j]==GameNetData.warChariotList.get(i).id) {
					UI_MainMenu.warchariotID[j]=-1;
				}
			}

		}

		for (int i = 0; i < size; i++) {
			if (UI_MainMenu.warchariotID[i]>-1) {
				Warchariot tempWarchariot=new Warchariot(UI_MainMenu.warchariotID[i],0,0,0);
				tempWarchariot.initialize();
				tempWarchariot.initButton(module);
				tempWarchariot.updataCard(false);
				UI_MainMenu.warchariotList.add(tempWarchariot);

			}

		}



	}
	@Override
	public void paint() {	
		ui.paint();
		// ui is always drawn; the list is skipped when the current tab's list is missing.
		if (index==0&&cardList == null) {
			return;
		}
		if (index==1&&UI_MainMenu.warchariotList==null) {
			return;
		}
		DrawUtil.batchEnd();
		DrawUtil.batchBegin();
		int col = 1;
		int row ;
		// The clip band spans the full screen width and the fenye_back5 panel's height, trimmed by
		// 5 scaled units at top and bottom. Example: panel y 50, height 700, zoom 1 gives a band
		// from 55 to 745.
		clipy=panel_y + 5*GameConfig.f_zoomy;
		cliph=panel_h - 10*GameConfig.f_zoomy;
		boolean clip=DrawUtil.clipBegin(0, panel_y + 5*GameConfig.f_zoomy, GameConfig.SW, panel_h - 10*GameConfig.f_zoomy);
		// Uses one column: each row sits button height plus 15 scaled units below the previous
		// one, starting at btn_move_y, and ui_move shifts x with the slide. Example: button 120,
		// zoom 1, row 2 is drawn at btn_move_y - 270.
		if (index==0) {
			row = cardList.size() / col;
			if (cardList.size() % col != 0) {
				row++;
			}
			for (int i = 0; i < row; i++) {
				for (int j = 0; j < col; j++) {
					int index = i * col + j;
					if (index < cardList.size()) {
						Card card = cardList.get(index);
						float tempx=ui_move+ init_x + j * (card.getButtonWidth() + 5 * GameConfig.f_zoomx);
						float tempy=btn_move_y - i * (card.getButtonHeight() + 15 *GameConfig.f_zoomy);

						card.paintCardButton(tempx ,tempy);

					}
				}
			}
		}else if(index==1){

			// Chariots use the same layout, including the cards tab's init_x.
			row = UI_MainMenu.warchariotList.size() / col;
			if (UI_MainMenu.warchariotList.size() % col != 0) {
				row++;
			}
			for (int i = 0; i < row; i++) {
				for (int j = 0; j < col; j++) {
					int index = i * col + j;
					if (index < UI_MainMenu.warchariotList.size()) {
						Warchariot card = UI_MainMenu.warchariotList.get(index);
						float tempx=ui_move+ init_x + j * (card.getButtonWidth() + 5 * GameConfig.f_zoomx);
						float tempy=btn_move_y - i * (card.getButtonHeight() + 15 *GameConfig.f_zoomy);

						card.paintCardButton(tempx ,tempy);

					}
				}
			}
		}
		// clipEnd runs only if clipBegin reported that a clip was set.
		if (clip) {
			DrawUtil.clipEnd();
		}

	}

	/**
	 * Eases the list toward its limits each frame once no drag is active, moving btn_move_y by a
	 * third of the remaining gap and snapping when the gap is under Y_MOVE_STEP. Example: a gap of
	 * 30 gives a step of 10, and the remaining gap of 20 gives 6.
	 */
	public void updateMove() {
		if (index==0) {
			if (isPanMove) {
				return;
			}
			if (cardList == null || cardList.size() == 0) {
				return;
			}
			int col = 1;
			int row = cardList.size() / col;
			if (cardList.size() % col != 0) {
				row++;
			}
			// Number of rows that fit the panel. Example: height 700, button 120, zoom 1 gives
			// 700/135, truncated to 5.
			int onePageRow = (int) (panel_h / (cardList.get(0).getButtonHeight() + GameConfig.f_zoomy * 15));

			float distance;
			// A list that fits in the panel is pulled down while its first card's y is above
			// off_y.
			if (row <= onePageRow) {
				des_move_y = off_y;
				distance = Math.abs(des_move_y - cardList.get(0).getY());
				if (Math.abs(distance / Y_MOVE_STEP) < 1) {
					btn_move_y = init_y;
					isMoving = false;
				}
				int step = (int) (distance / Y_MOVE_STEP);
				if (cardList.get(0).getY() + step > des_move_y) {
					btn_move_y -= step;
				}
			} else {
				// A longer list is pulled down while its last card's y is above the panel bottom
				// plus 5 units, and when it snaps, btn_move_y is placed so that the last row rests
				// on that line.
				des_move_y = panel_y + GameConfig.f_zoomy * 5;
				distance = Math.abs(des_move_y - cardList.get(cardList.size() - 1).getY());
				if (Math.abs(distance / Y_MOVE_STEP) < 1) {
					des_move_y = panel_y + GameConfig.f_zoomy * 5;
					btn_move_y = des_move_y + (GameConfig.f_zoomy * 15 + cardList.get(0).getButtonHeight()) * (row - 1);
					isMoving = false;
				}
				int step = (int) (distance / Y_MOVE_STEP);
				if (cardList.get(cardList.size() - 1).getY() + step > des_move_y) {
					btn_move_y -= step;
				}
			}
			// In every case the list is then pushed up while its first card's y is below off_y,
			// pulling the top back to its resting position.
			des_move_y = off_y;
			distance = Math.abs(des_move_y - cardList.get(0).getY());
			if (Math.abs(distance / Y_MOVE_STEP) < 1) {
				btn_move_y = init_y;
				isMoving = false;
			}
			int step = (int) (distance / Y_MOVE_STEP);
			if (cardList.get(0).getY() - step < des_move_y) {
				btn_move_y += step;
			}
		}
		else if (index==1) {
			if (isPanMove) {
				return;
			}
			if (UI_MainMenu.warchariotList == null || UI_MainMenu.warchariotList.size() == 0) {
				return;
			}
			// The chariot page counts one column for its row limit, as paint lays chariots out
			// in one column.
			int col = 1;
			int row = UI_MainMenu.warchariotList.size() / col;
			if (UI_MainMenu.warchariotList.size() % col != 0) {
				row++;
			}
			int onePageRow = (int) (panel_h / (UI_MainMenu.warchariotList.get(0).getButtonHeight() + GameConfig.f_zoomy * 15));

			float distance;
			if (row <= onePageRow) {
				des_move_y = off_y;
				distance = Math.abs(des_move_y - UI_MainMenu.warchariotList.get(0).getY());
				if (Math.abs(distance / Y_MOVE_STEP) < 1) {
					btn_move_y = init_y;
					isMoving = false;
				}
				int step = (int) (distance / Y_MOVE_STEP);
				if (UI_MainMenu.warchariotList.get(0).getY() + step > des_move_y) {
					btn_move_y -= step;
				}
			} else {
				des_move_y = panel_y + GameConfig.f_zoomy * 5;
				distance = Math.abs(des_move_y - UI_MainMenu.warchariotList.get(UI_MainMenu.warchariotList.size() - 1).getY());
				if (Math.abs(distance / Y_MOVE_STEP) < 1) {
					isMoving = false;
				}
				int step = (int) (distance / Y_MOVE_STEP);
				if (UI_MainMenu.warchariotList.get(UI_MainMenu.warchariotList.size() - 1).getY() + step > des_move_y) {
					btn_move_y -= step;
				}
			}
			des_move_y = off_y;
			distance = Math.abs(des_move_y - UI_MainMenu.warchariotList.get(0).getY());
			if (Math.abs(distance / Y_MOVE_STEP) < 1) {
				btn_move_y = init_y;
				isMoving = false;
			}
			int step = (int) (distance / Y_MOVE_STEP);
			if (UI_MainMenu.warchariotList.get(0).getY() - step < des_move_y) {
				btn_move_y += step;
			}
		}
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		isPanMove = true;
		isMoving = true;
		btn_move_y -= deltaY;
		return false;
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		isPanMove = false;
		return false;
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		if(!UI_MainMenu.showbottom_ui){
		btn_move_y -= velocityY / 40;
		isMoving = true;
		}
		return false;
	}


	@Override
	public void run() {	
		// Refreshes requested through the static flags are applied at the start of the frame,
		// before drawing positions are updated.
		if (isFlash) {
			updateCard();
		}
		if (isFlash_2) {
			updatewarChariot(this);
			
		}
		// Slides one eighth of the panel width per frame and snaps once within a step. Example:
		// width 800 gives steps of 100, so -800 reaches 0 after eight frames.
		float step = ui_panel.getWidth() / (8F);
		if (ui_move + step < ui_move_end) {
			ui_move += step;
		} else if (ui_move - step > ui_move_end) {
			ui_move -= step;
		} else {
			ui_move = ui_move_end;
		}
		ui_panel.setWorldXY(ui_move, 0);
		// Reaching the hidden target closes the module through ChangeModule(null); back, close and
		// tutorial 28 set that target.
		if (ui_move_end == -ui_panel.getWidth()) {
			if (ui_move <= ui_move_end) {
				GameManager.ChangeModule(null);
			}
		}
		UI_MainMenu.updateTopMenu();

		updateMove();

		// 步骤
		if (ui_move==0) {
			// Tutorials start only once the panel has fully slid in; tutorial 21 targets the card
			// with sprite ID 1, passing its current on-screen rectangle.
			if (teachData.haveTCH(21)) {
				int col = 1;
				int row ;
				row = cardList.size() / col;
				if (cardList.size() % col != 0) {
					row++;
				}
				for (int i = 0; i < row; i++) {
					for (int j = 0; j < col; j++) {
						int index = i * col + j;
						if (index < cardList.size()) {
							Card card = cardList.get(index);
							float tempx=ui_move+ init_x + j * (card.getButtonWidth() + 5 * GameConfig.f_zoomx);
							float tempy=btn_move_y - i * (card.getButtonHeight() + 15 *GameConfig.f_zoomy);
							if (card.getSpriteID()==1) {
								teachData.startTeach(this, 21, new float[]{tempx,tempy,card.getButtonWidth(),card.getButtonHeight()},card);
							}
						}
					}
				}
			}

			// Tutorial 28 points at the close button, and its teachAction step starts the slide
			// out.
			teachData.startTeach(this, 28, ui.getComponent(UIStr.json_cardStrength_close));				
		}

		AudioUtil.PlayMusic(AudioDef.Music_loginL_ogg);
		
		// The red dots on both forms of each tab button follow hint slots 16 (cards) and 17
		// (chariots).
		updatehintState();
		if(GameNetData.isHintList[16]==1){
			ui.getComponent("fenye_btn1").getComponent("fenye_shucai_rp").setVisible(true);
			ui.getComponent("fenye_btn1_dark").getComponent("fenye_shucai_dark_rp").setVisible(true);
		}else{
			ui.getComponent("fenye_btn1").getComponent("fenye_shucai_rp").setVisible(false);
			ui.getComponent("fenye_btn1_dark").getComponent("fenye_shucai_dark_rp").setVisible(false);
		}
		
		if(GameNetData.isHintList[17]==1){
			ui.getComponent("fenye_btn2").getComponent("fenye_zhanche_rp").setVisible(true);
			ui.getComponent("fenye_btn2_dark").getComponent("fenye_zhanche_dark_rp").setVisible(true);
		}else{
			ui.getComponent("fenye_btn2").getComponent("fenye_zhanche_rp").setVisible(false);
			ui.getComponent("fenye_btn2_dark").getComponent("fenye_zhanche_dark_rp").setVisible(false);
		}
		
		
		
		}
	
	/**
	 * Recomputes hint slot 16 from cardAllList, then sets slot 1 if slot 16 or 17 is set; slot 17
	 * is read as it stands. Pending card refreshes (isFlash) are merged first through
	 * updateAllCard.
	 */
	public static void updatehintState() {
		if (isFlash) {
			
			updateAllCard() ;
		}
		
		GameNetData.isHintList[16]=0;
		for (int i = 0; i < GameNetData.cardAllList.size(); i++) {
			Card card=GameNetData.cardAllList.get(i);
			if (card.getId()!=98&&card.getId()!=99) {
				
				int curClip=UI_Package.getItemUseCount(7, GameNetData.cardAllList.get(i).clipID);
				GameNetData.cardAllList.get(i).setCurrent_chip_num(curClip);
				// An owned card lights the dot when an equipment slot holding 0 can be filled from
				// the package, or can be made through checkMixCount at a sufficient level, both
				// only if grade is above 0 and name is set. It also lights the dot when no slot
				// holds 0, or when its chips reach max_chip_num below 4 stars.
				if (card.getType()==2) {

					int[] eqID = card.getCanEquipID();
					boolean cangarde = true;
					for (int j = 0; j < card.equip.length; j++) {
						if (card.equip[j] == 0) {
							cangarde = false;
							int id = eqID[j];
							int needVegLv = Data_Load.readValueInt("data/localData/tbl_equip", id + "", "needVegLv");
							if (card.getGrade() > 0 && card.name != null) {
								if (UI_Package.getItemUseCount(4, id) > 0) {
									GameNetData.isHintList[16]=1;
								}
								if (UI_CardStrength1.checkMixCount(id) && card.getLevel() >= needVegLv) {
									GameNetData.isHintList[16]=1;
								}
							}
						}
					}
					if (cangarde) {
						GameNetData.isHintList[16]=1;
					}
					if (card.current_chip_num >= card.max_chip_num&&card.getStar()<4) {
						GameNetData.isHintList[16]=1;
					}
				}else{
					// An unowned card lights the dot once its chips reach max_chip_num.
					if (curClip>=GameNetData.cardAllList.get(i).max_chip_num) {
						GameNetData.isHintList[16]=1;
					}
				}
			}
		}
		if (GameNetData.isHintList[16]==1||GameNetData.isHintList[17]==1) {
			GameNetData.isHintList[1]=1;
		}else{
			GameNetData.isHintList[1]=0;
		}
	}

	@Override
	public void release() {
		UI_MainMenu.isInCard=false;
		UI_MainMenu.Bottom_chose_index=-1;
		ResourceManager.unload(OtherImageDef.headTexture_atlas);
		ui.unLoadAllTextureAtlas();
		for (int i = 0; i < cardList.size(); i++) {
			cardList.get(i).releaseButton();
		}

		int[] warchariotID=Library2.caicaikan2(Data_Load.readValueString("data/localData/tbl_constant", "CHARIOT_ID", "v"), "_");
		for (int i = 0; i < warchariotID.length; i++) {
			String temptouxiang=Data_Load.readValueString("data/localData/tbl_data_chariot", ""+warchariotID[i], "INDEX_Avatar");
			ResourceManager.unload("texture/role/"+temptouxiang+".png");
			ResourceManager.unload("texture/role/"+temptouxiang+"_an.png");
		}
		ResourceManager.unload(OtherImageDef.veg_nameTexture_atlas);
		ResourceManager.unload(OtherImageDef.tbl_vegetable_advancedTexture_atlas);
		ResourceManager.unload(OtherImageDef.tbl_data_chariotTexture_atlas);
		Card.releaseUI();
		UI_DaXuanGuan.haveotherModule=false;

	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		if (index==0&&cardList!=null) {
			for (int i = 0; i < cardList.size(); i++) {
				Card card=cardList.get(i);
				if(event.getY()<clipy+cliph&&event.getY()>clipy||event.getAction()!=0){					
					card.onTouchEvent(event);
				}
			}
		}else if (index==1) {
			for (int i = 0; i < UI_MainMenu.warchariotList.size(); i++) {
				Warchariot war=UI_MainMenu.warchariotList.get(i);
				if(event.getY()<clipy+cliph&&event.getY()>clipy||event.getAction()!=0){
					war.onTouchEvent(event);
				}
			}
		}
		ui.onTouchEvent(event);
		UI_MainMenu.top_ui.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (!isPanMove) {
			if (!UI_MainMenu.onTouchBottom(ui, event)) {
				if (event.startWithUiACTION_UP(ui, "maincard_unlock")) {
					AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
					// Example: "maincard_unlock3" opens UI_Buyshucai with 3.
					int index = Integer.parseInt(ui.getName()
							.substring("maincard_unlock".length()));
					GameManager.forbidModule(new UI_Buyshucai(index));

				}else if (event.isUiACTION_UP(ui, "fenye_btn1_dark")) {
						AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
					// Tab buttons swap their bright and dark variants to mark the selection, and
					// index switches which list is drawn and scrolled.
					index=0;
					this.ui.getComponent("fenye_btn1").setVisible(true);
					this.ui.getComponent("fenye_btn1_dark").setVisible(false);
					this.ui.getComponent("fenye_btn2").setVisible(false);
					this.ui.getComponent("fenye_btn2_dark").setVisible(true);
					this.ui.getComponent("fenye_btn3").setVisible(false);

				}else if (event.isUiACTION_UP(ui, "fenye_btn2_dark")) {
					AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
					index=1;
					this.ui.getComponent("fenye_btn1").setVisible(false);
					this.ui.getComponent("fenye_btn1_dark").setVisible(true);
					this.ui.getComponent("fenye_btn2").setVisible(true);
					this.ui.getComponent("fenye_btn2_dark").setVisible(false);
					this.ui.getComponent("fenye_btn3").setVisible(false);

				}else if (event.isUiACTION_UP(ui, "fenye_btn3_dark")) {
						AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
						index=2;
						this.ui.getComponent("fenye_btn1").setVisible(false);
						this.ui.getComponent("fenye_btn2").setVisible(false);
						this.ui.getComponent("fenye_btn3").setVisible(true);

				}else if (event.startWithUiACTION_UP(ui, "warchariot")) {
							AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
							int index = Integer.parseInt(ui.getName()
									.substring("warchariot".length()));
							// A chariot above level 0 opens its detail screen; a level 0 chariot
							// with havesuipian at least hechenNeed sends a synthesis request, and
							// otherwise opens the detail screen.
							for (int i = 0; i < UI_MainMenu.warchariotList.size(); i++) {
								Warchariot tempWarchariot=UI_MainMenu.warchariotList.get(i);
								if (index==tempWarchariot.id) {
									if (tempWarchariot.level>0) {
										GameManager.forbidModule(new UI_Warchariot(i,UI_MainMenu.warchariotList));
									}else{
										if (tempWarchariot.havesuipian>=tempWarchariot.hechenNeed) {
											WarChariotSynthesisReq.request(Netsender.getSocket(), tempWarchariot.id, new int[1],new int[1], true);
										}else if(tempWarchariot.level==0){
											GameManager.forbidModule(new UI_Warchariot(i,UI_MainMenu.warchariotList));
										}
									}
								}
							}

				}else if (event.startWithUiACTION_UP(ui, "card")) {
					AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
					// substring(4) drops the "card" prefix, so "card12" gives 12, which is matched
					// against card IDs, not list positions.
					int index = Integer.parseInt(ui.getName()
							.substring(4));
					for (int i = 0; i < cardList.size(); i++) {

						if (index==cardList.get(i).getId()) {
							// Type 0 opens UI_Compose1; every other type opens UI_CardStrength1
							// with the whole cardList.
							if (cardList.get(i).getType()==2) {
								GameManager.ChangeModule(new UI_CardStrength1(cardList,index));
								return;
							}else if (cardList.get(i).getType()==0) {
								GameManager.ChangeModule(new UI_Compose1(index));
								return;
							}else{
								GameManager.ChangeModule(new UI_CardStrength1(cardList,index));
								return;
							}
						}

					}

				}else if (event.isUiACTION_UP(ui, UIStr.json_cardStrength_back)) {// back键
					AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
					// Back and close only set the slide-out target; run closes the module when the
					// slide finishes.
					ui_move_end = -ui_panel.getWidth();
				}else if (event.isUiACTION_UP(ui, UIStr.json_cardStrength_close)) {// close
					AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
					ui_move_end = -ui_panel.getWidth();
				}
			}
		}
	
	}

	/**
	 * Creates the shared instance on first use and returns it afterwards.
	 */
	public static UI_CardStrength getInstance() {
		if (data == null) {
			data = new UI_CardStrength();
		}
		return data;
	}
	/**
	 * Divisor for updateMove's easing, so each frame covers a third of the gap.
	 */
	final float Y_MOVE_STEP = 3;
	CCPanel panel;
	float panel_y;
	float panel_h;
	public int teach45Index=-1;
	private float ui_move;
	/**
	 * Slide target for ui_move: 0 when shown, minus the panel width when hidden.
	 */
	private float ui_move_end;
	float des_move_y;

	@Override
	public void teachAction(int id, int index) {
		switch (id) {
		case 21:
			switch (index) {
			case 0:
				// Step 0 of tutorial 21 opens the screen for the first listed card with sprite ID
				// 1, as a tap on it would, and then advances the tutorial.
				for (int i = 0; i < cardList.size(); i++) {

					if (1!=cardList.get(i).getSpriteID()) {
						continue;
					}else{

						if (cardList.get(i).getType()==2) {
							GameManager.ChangeModule(new UI_CardStrength1(cardList,cardList.get(i).getId()));
						}else if (cardList.get(i).getType()==0) {
							GameManager.ChangeModule(new UI_Compose1(cardList.get(i).getId()));
						}
						break;
					}

				}
				teachData.next(this);
				break;
			}
			break;
		case 28:					
			switch (index) {
			case 0:
				teachData.next(this);
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				ui_move_end = -ui_panel.getWidth();
				break;
			}
			break;
		case 108:
			switch (index) {
			case 0:
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				// this.index is the tab field, while the parameter index is the tutorial step.
				this.index=1;
				ui.getComponent("fenye_btn1").setVisible(false);
				ui.getComponent("fenye_btn2").setVisible(true);
				ui.getComponent("fenye_btn3").setVisible(false);
				teachData.next(this);
				break;

			case 1://继续
				teachData.next(this);
				break;
			}
			break;
		}
		// The base module's handling runs after every case.
		super.teachAction(id, index);
	}

	
}
