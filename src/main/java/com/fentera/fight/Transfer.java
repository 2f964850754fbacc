/*
 * Runs the battle conveyor belt that feeds vegetable cards to the slingshot. loadRes parses the
 * stage's veglist into roll-range entries, rolls vegNumber cards with getVegIDlist, preloads the
 * resources each card needs and records every card in storeVeg, while waitVeg holds the cards
 * still to appear. update moves one queued card onto the belt every intervalTime while fewer than
 * six are shown, slides the shown cards into their slots, and switches the belt animation between
 * walk and stand. A touch released on a shown card loads a copy of its vegetable into the
 * slingshot and removes that card from the belt.
 */
package com.fentera.fight;

import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.game.Library2;
import com.fentera.game.scenedata.PlayerData;
import com.fentera.game.scenedata.SceneData;
import com.fentera.resource.SpineDef;
import com.fentera.sprites.Vegetable;
import com.fentera.sprites.spriteFactory;
import com.fentera.ui.Card;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;

import java.util.ArrayList;

import skill.skillUnit;

/**
 * 战斗中的传送带，依次送出可装填的蔬菜卡片
 */
public class Transfer {

	public static final String ACTION_STAND = "std";
	public static final String ACTION_WALK = "walk";

	public static final int STATE_STAND = 0;
	public static final int STATE_WALK = 1;
	public int state;

	SpineUtil transferSpine;

	/**
	 * Cards not yet on the belt; flushVeg takes them from the front.
	 */
	ArrayList<Card> waitVeg = new ArrayList<Card>();
	/**
	 * Every card rolled in loadRes, kept after the card leaves waitVeg.
	 */
	public ArrayList<Card> storeVeg = new ArrayList<Card>();

	/**
	 * Number of cards rolled per battle; it stays 20 when the stage table read throws.
	 */
	int vegNumber = 20;

	/**
	 * Parsed veglist entries: [0] sprite ID, [1] id_grade, [2] level, [3] star, [4] inclusive roll
	 * range low-high.
	 */
	ArrayList<String[]> listRrc;

	/**
	 * Cards currently on the belt; the card at index i slides toward slot i.
	 */
	ArrayList<TransferCard> showVeg = new ArrayList<TransferCard>();

	long startTime;
	/**
	 * Minimum ms between two cards entering the belt.
	 */
	long intervalTime = 2500;

	float desX = 0;
	float desY = 0;

	public void loadRes() {

		SpineData.load(SpineDef.spine_EQUIP_track_json);

		waitVeg.clear();
		showVeg.clear();
		storeVeg.clear();

		String vegListPath;

		vegListPath = Data_Load.readValueString("data/localData/tbl_adventure",String.valueOf(GameNetData.getInstance().getStageId()), "veglist");
		if (vegListPath == null) {
			vegListPath = "1*1_1*1*2*1-200|17*3_1*2*2*201-600|33*8_1*3*4*601-1000"; // 默认列表
		}
		// Entries are split on | and fields on *, so the default gives three entries, for rolls
		// 1-200, 201-600 and 601-1000.
		String[] check = vegListPath.split("\\|");
		listRrc = new ArrayList<String[]>();
		for (int i = 0; i < check.length; i++) {
			String[] temp = check[i].split("\\*");
			listRrc.add(temp);
		}

		try {
			vegNumber = Data_Load.readValueInt("data/localData/tbl_adventure", String.valueOf(GameNetData.getInstance().getStageId()), "vegnumber");
		} catch (Exception e) {
			e.printStackTrace();
		}
			
		try {
			// If getVegIDlist returns null, waitVeg keeps the empty list it was cleared to above.
			ArrayList<Card> vegList = getVegIDlist(vegNumber);
			if (vegList != null) {
				waitVeg = vegList;
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		int vegtableType;
		// For each rolled card, loads its spine, the extra spines for sprite types 53-56 and
		// 61-64, its skill resources, and its effects and sounds.
		for (int i = 0; i < waitVeg.size(); i++) {
			vegtableType = waitVeg.get(i).getSpriteID();
			PlayerData data = (PlayerData) SceneData.getActorData(7, vegtableType);
			SpineData.load(data.getSpineName());
			if (vegtableType == 53 || vegtableType == 54 || vegtableType == 55 || vegtableType == 56) {
				SpineData.load(SpineDef.spine_NPC_Dici_json);
				SpineData.load(SpineDef.spine_EFF_Jzg_json);
			} else if (vegtableType == 61 || vegtableType == 62 || vegtableType == 63 || vegtableType == 64) {
				SpineData.load(SpineDef.spine_BT_NPC_RenShen_json);
			}

			// 技能资源加载
			Card card = waitVeg.get(i);
			int[][] skillArray = card.getCompseNeedIds2(card.getSkillAttrArry());
			if (skillArray != null) {
				for (int k = 0; k < skillArray.length; k++) {
					// 0 技能ID 1 技能 level
					if (skillArray[k][1] > 0) {
						skillUnit.ziyuan(skillArray[k][0]);
					}
				}
			}

			spriteFactory.LoadEffect(vegtableType, true);
			spriteFactory.LoadSound(vegtableType, true);

			storeVeg.add(card);
		}
	}

	public void release() {

		SpineData.unload(SpineDef.spine_EQUIP_track_json);

	}

	public void init() {

		transferSpine = new SpineUtil();
		transferSpine.init(SpineDef.spine_EQUIP_track_json, ACTION_STAND);
		transferSpine.setAction(ACTION_STAND, true, null);

		desX = 20 * GameConfig.f_zoomx;
		// desY is the y where every shown card is placed; desX is recomputed from card width in
		// update.
		desY = 40 * GameConfig.f_zoomy;

	}

	public void paint() {

		transferSpine.draw();

		for (int i = 0; i < showVeg.size(); i++) {
			showVeg.get(i).paint();
		}

	}

	public void update() {

		if (transferSpine != null) {
			transferSpine.update(GameConfig.SW / 2, 0, 1, 1, 0, false, false, null);
		}

		// startTime starts at 0, so the first card enters on the first update; after that, one
		// card enters per intervalTime while fewer than six are shown.
		if (showVeg.size() < 6) {
			if (!waitVeg.isEmpty()) {
				if (System.currentTimeMillis() - startTime > intervalTime) {
					flushVeg();
					startTime = System.currentTimeMillis();
				}
			}
		}

		boolean stand = true;
		for (int i = 0; i < showVeg.size(); i++) {
			// Slot i targets x = w/2 + i*w for card width w; for example, w 100 puts slot 2 at
			// 250.
			desX = showVeg.get(i).getWidth() / 2;
			showVeg.get(i).update(desX + i * showVeg.get(i).getWidth(), desY);
			// 卡片移动中
			if (showVeg.get(i).state == 1) {
				stand = false;
			}
		}

		// The action is set only when the state changes, so the looping animation is not restarted
		// every frame.
		if (stand) {
			if (state != STATE_STAND) {
				transferSpine.setAction(ACTION_STAND, true, null);
				state = STATE_STAND;
			}
		} else {
			if (state != STATE_WALK) {
				transferSpine.setAction(ACTION_WALK, true, null);
				state = STATE_WALK;
			}
		}

	}

	private void flushVeg() {
		if (!waitVeg.isEmpty()) {
			if (showVeg.size() < 6) {
				Card card = waitVeg.get(0);
				TransferCard transcaCard = new TransferCard(card);
				transcaCard.init();
				// The card starts one card width past the right edge and slides left to its slot;
				// the next update replaces y with desY.
				transcaCard.x = GameConfig.SW + transcaCard.getWidth();
				transcaCard.y = 0;
				showVeg.add(transcaCard);
				waitVeg.remove(0);
			}
		}
	}

	/**
	 * Rolls num times and adds the first entry whose range holds the roll. A roll outside every
	 * range adds nothing, so the list can be shorter than num, and any parse failure returns null.
	 * With the default list, a roll of 450 hits 201-600 and gives sprite 17, card 3, grade 1,
	 * level 2, star 2.
	 */
	public ArrayList<Card> getVegIDlist(int num) {
		Card card;
		try {
			int id, level, star, garde, spritedId;
			ArrayList<Card> list = new ArrayList<Card>();
			for (int n = 0; n < num; n++) {
				int roll = Library2.throwDice(1, 1000);
				for (int i = 0; i < listRrc.size(); i++) {
					String[] temp = listRrc.get(i);

					spritedId = Integer.parseInt(temp[0]);

					String ID = temp[1];
					String[] idarray = ID.split("\\_");
					id = Integer.parseInt(idarray[0]);
					garde = Integer.parseInt(idarray[1]);

					level = Integer.parseInt(temp[2]);
					star = Integer.parseInt(temp[3]);

					String rrc = temp[4];

					int checkRoll_down = Integer.parseInt(rrc.split("-")[0]);
					int checkRoll_up = Integer.parseInt(rrc.split("-")[1]);

					if (roll >= checkRoll_down && roll <= checkRoll_up) {
						card = new Card(id);

						card.setStar(star);
						card.setLevel(level);
						card.setGrade(garde);
						card.setSpriteID(spritedId);

						list.add(card);

						break;
					}
				}
			}
			return list;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 传送带高度
	 * 
	 * @return
	 */
	public float getHeight() {
		// Zero until init has created the belt spine.
		return transferSpine != null ? transferSpine.getCollisionRect().height : 0;
	}

	public void onTouchEvent(MotionEvent event) {

		// Only the first card hit by a release is handled.
		for (int i = 0; i < showVeg.size(); i++) {
			if (showVeg.get(i).onTouch(event)) {
				reloadVeg(showVeg.get(i));
				break;
			}
		}
	}

	private void reloadVeg(TransferCard transferCard) {
		// 蔬菜正在处理
		if (GameFight.getInstance().gameDefence.slingshot.isxulifire)
			return;
		// 有蔬菜正在等待中
		if (GameFight.getInstance().gameDefence.slingshot.fireVegetable != null)
			return;

		// Both early returns leave fireVegetable null at this point, so this block always runs.
		if (GameFight.getInstance().gameDefence.slingshot.tanGongState == 1
				|| GameFight.getInstance().gameDefence.slingshot.fireVegetable == null) {

			// A copy of the card's vegetable is placed at the slingshot position and set to state
			// 7, and tanGongState is reset to 0.
			GameFight.getInstance().gameDefence.slingshot.fireVegetable = spriteFactory
					.copyVegetable(GameFight.getInstance().gameDefence, transferCard.veg, GameFight.getInstance().gameDefence.slingshot.tanGongX,
							GameFight.getInstance().gameDefence.slingshot.tanGongY);
			GameFight.getInstance().gameDefence.slingshot.fireVegetable.setState(7);

			GameFight.getInstance().gameDefence.slingshot.tanGongState = 0;

			// Effect 57 is added above the new vegetable only when none is already in the effect
			// list.
			boolean addeffect = true;
			float tangongX = GameFight.getInstance().gameDefence.slingshot.tanGongX;
			float tangongY = GameFight.getInstance().gameDefence.slingshot.tanGongY + GameFight.getInstance().gameDefence.slingshot.fireVegetable.getH();
			// 重新装蔬菜，判断蔬菜特效是否显示
			for (int k = 0; k < GameFight.getInstance().spriteManager.effectList.size(); k++) {
				if (GameFight.getInstance().spriteManager.effectList.get(k).kind == 57) {
					addeffect = false;
					break;
				}
			}

			if (addeffect) {
				GameFight.getInstance().spriteManager.addGameEffect(57, null, tangongX, tangongY, 0, 1);
			}
			// Removing the card lets the cards behind it slide one slot left on the next update.
			showVeg.remove(transferCard);
		}

	}

	public void removeShowVeg(Vegetable veg) {
		TransferCard c = null;
		for (TransferCard c1 : showVeg) {
			if (c1.veg == veg) {
				c = c1;
				break;
			}
		}

		// If no card holds veg, c stays null and remove(null) changes nothing, since showVeg never
		// receives null.
		showVeg.remove(c);
	}

}
