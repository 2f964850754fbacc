/*
 * Lets the player spend one consumable from the bag on a card to raise its level and experience.
 * loadAssetManager loads the layout and tables. initialize reads the level thresholds and the
 * item's experience value. The next run builds the card grid from GameNetData. Each frame run
 * eases the scrolled grid back into range. While a card is held, run previews one more use every
 * 30 frames through addExp. Releasing the card, or reaching the level cap, sends the accumulated
 * use count to the server. The static selIndex, isGotoUp and timeCount link the touch handlers,
 * run and addExp.
 */
package com.fentera.ui;

import com.renvatec.request.ConsumeUseReq;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.BagUnit;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_UseItem extends com.fentera.GameEngine.Module {
	private Component ui;
	private ArrayList<UseItem> cardList;
	private BagUnit bagUnit;
	/**
	 * Set by initialize and cleared by updateCard, so the card grid is built on the next run after
	 * each initialize.
	 */
	public static boolean isFlash;
	private int addEXP;
	private int fightLv;
	public static int selIndex;
	public static boolean isGotoUp;
	private boolean isAddCount;
	/**
	 * Long-press frame counter that run cycles from 0 to 29; while panning, addExp does nothing
	 * unless it is zero.
	 */
	public static int timeCount;
	private boolean isPanMove;
	private boolean isMoving;
	/**
	 * Y of the top card row; pan, fling and updateMove shift it, and paint lays every row below
	 * it.
	 */
	private float btn_move_y;
	private float off_y;
	private int MAX_VEG_LV;
	/**
	 * Entry i is read from row key i+1, so leaving level L costs lvUpExpArray[L-1].
	 */
	public static int[] lvUpExpArray;// 升级所需要的经验
	private float init_x;
	private float init_y;
	CCPanel panel;
	float panel_h;
	float des_move_y;
	private float panelInfo_y;
	private float panelInfo_init_y;
	float panel_y;
	boolean isCanLvUp;
	/**
	 * updateMove closes one third of the remaining gap per frame.
	 */
	final float Y_MOVE_STEP = 3f;

	public UI_UseItem(BagUnit bagUnit) {
		this.bagUnit = bagUnit;
	}

	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_package_expUP_json));
		ui.loadAllTextureAtlas(false);
		GameNetData.initVegList();// 初始化所有蔬菜数据
		GameNetData.initwarChariotList(); // 战车数据
		UseItem.initialize();// 初始化卡牌
		ResourceManager.addSound(AudioDef.Sound_U_expS1_ogg);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		MAX_VEG_LV = Data_Load.readValueInt("data/localData/tbl_constant",
				"MAX_VEG_LV", "v");
		// Sized from the constant, so levels 1 to MAX_VEG_LV each have a threshold and any higher
		// level would index past the end.
		lvUpExpArray = new int[MAX_VEG_LV];
		for (int i = 0; i < MAX_VEG_LV; i++) {
			lvUpExpArray[i] = Data_Load.readValueInt(
					"data/localData/tbl_veg_exp", "" + (i + 1), "exp");
		}

		// fightLv later caps how far addExp can raise a card.
		fightLv = GameNetData.getMySelf().getLevel();// 得到当前领主的等级
		addEXP = Data_Load.readValueInt("data/localData/tbl_consume", ""
				+ bagUnit.getId(), "addValue");// 得到这个消耗品加的经验

		// Asks the next run to build the card list through updateCard.
		isFlash = true;
		return false;
	}

	

	/**
	 * Rebuilds cardList from GameNetData.cardArrayList and skips cards whose id is 98 or 99, so
	 * indices run consecutively over the kept cards only and match selIndex. The panel and layout
	 * origin are measured only on the first call; later calls keep the earlier init_x, init_y and
	 * scroll position.
	 */
	public void updateCard() {
		// Without server card data isFlash stays set, so run retries on the next frame.
		if (GameNetData.cardArrayList == null) {
			return;
		}
		isFlash = false;
		int size = GameNetData.cardArrayList.size();
		cardList = new ArrayList<UseItem>();
		int index = 0;
		for (int i = 0; i < size; i++) {
			Card card = GameNetData.cardArrayList.get(i);
			if (card.getId() == 98 || card.getId() == 99) {
				continue;
			}
			UseItem cc = new UseItem(card, index);
			cardList.add(cc);
			index++;
		}
		for (int i = 0; i < cardList.size(); i++) {
			cardList.get(i).initializeButton();
			cardList.get(i).init(this,ui);
			// 从升级界面回来后，通过该判断确定，显示升级到的等级
			if (isGotoUp) {
				if (i == selIndex) {
					cardList.get(i).setShowLvUp(true);
					isGotoUp = false;
				}
			}
		}
		for (int i = 0; i < cardList.size(); i++) {
			cardList.get(i).updateCard();
		}
		// Centres the two columns in the panel and puts the first row 10 zoomed units below the
		// panel top. Example: panel width 400, button width 180 and five zoomed units of 5 give
		// (400-360-5)/2 = 17.5 from the panel's left edge.
		if (panel == null) {
			panel = (CCPanel) ui.getComponent("package_expUP__back5");
			panel_y = panel.getY();
			panel_h = panel.getHeight();
			if (cardList.size() > 0) {
				float y = panel.getY();
				init_y = panel.getHeight()
						+ y
						- cardList.get(0).getButtonHeight()
						- GameConfig.f_zoomy * 10;
				float x = panel.getX();
				init_x = (panel.getWidth()
						- (cardList.get(0).getButtonWidth() * 2) - GameConfig.f_zoomx * 5)
						/ 2 + x;
				cardList.get(0).setXY(init_x, init_y);
				off_y = cardList.get(0).getY();
			}
			btn_move_y = init_y;
		}
	}

	@Override
	public void paint() {
		if (cardList == null) {
			return;
		}
		ui.paint();
		
		
		// Ends and restarts the batch so that what ui.paint drew is flushed before the clip
		// starts.
		DrawUtil.batchEnd();
		DrawUtil.batchBegin();
		
		int col = 2;
		// Rows round up: 5 cards give 2 full rows plus one for the leftover card, so 3 in all.
		int row = cardList.size() / col;
		if (cardList.size() % col != 0) {
			row++;
		}
		
		
		float clipy = (float)(panel_y+ GameConfig.f_zoomy * 5);
		
		boolean clip = DrawUtil.clipBegin(0, clipy, GameConfig.SW,
				panel_h - GameConfig.f_zoomy * 10);
		
		
		for (int i = 0; i < row; i++) {
			for (int j = 0; j < col; j++) {
				int index = i * col + j;
				if (index < cardList.size()) {
					UseItem card = cardList.get(index);
					float tempx = init_x + j
							* (card.getButtonWidth() + GameConfig.f_zoomx * 5);
					float tempy = btn_move_y - i
							* (card.getButtonHeight() + GameConfig.f_zoomy * 15);
					card.paint(tempx, tempy);
				}
			}
		}
		
		// clipEnd is called only when clipBegin reported that a clip was set.
		if(clip)
			DrawUtil.clipEnd();
	}

	/**
	 * Runs each frame while no pan is active and pulls btn_move_y back by one third of the gap,
	 * snapping once the gap is under 3. For example, a gap of 30 moves 10, then 6 of the remaining
	 * 20. If all rows fit in one page, the first card is pulled down toward off_y. Otherwise the
	 * last card is pulled down toward 5 zoomed units above the panel bottom. The final block then
	 * raises the list whenever the first card sits below off_y.
	 */
	public void updateMove() {
		if (isPanMove) {
			return;
		}
		if (cardList == null || cardList.size() == 0) {
			return;
		}
		int col = 2;
		int row = cardList.size() / col;
		if (cardList.size() % col != 0) {
			row++;
		}
		// Truncated number of whole rows, with their 15-unit gap, that fit in panel_h.
		int onePageRow = (int) (panel_h / (cardList.get(0).getButtonHeight() + GameConfig.f_zoomy * 15));// 一页展示几排卡片
		
		// 卡片在移动中
		if (row <= onePageRow) {
			des_move_y = off_y;
			float distance = (float) Math.abs(des_move_y
					- cardList.get(0).getY());
			if (Math.abs(distance / Y_MOVE_STEP) < 1) {
				btn_move_y = init_y;
				isMoving = false;
			}
			int step = (int) (distance / Y_MOVE_STEP);
			if (cardList.get(0).getY() + step > des_move_y) {
				btn_move_y -= step;
			}
		} else {
			des_move_y = panel_y + 5 * GameConfig.f_zoomy;
			float distance = (float) Math.abs(des_move_y
					- cardList.get(cardList.size() - 1).getY());
			if (Math.abs(distance / Y_MOVE_STEP) < 1) {
				btn_move_y = des_move_y
						+ (row - 1)
						* (cardList.get(0).getButtonHeight() + GameConfig.f_zoomy * 15);
				isMoving = false;
			}
			int step = (int) (distance / Y_MOVE_STEP);
			if (cardList.get(cardList.size() - 1).getY() + step > des_move_y) {
				btn_move_y -= step;
			}
		}
		// 移动板子面板ui控件
		des_move_y = off_y;
		float distance = (float) Math.abs(des_move_y - cardList.get(0).getY());
		if (Math.abs(distance / Y_MOVE_STEP) < 1) {
			btn_move_y = init_y;
			isMoving = false;
		}
		int step = (int) (distance / Y_MOVE_STEP);
		if (cardList.get(0).getY() - step < des_move_y) {
			btn_move_y += step;
		}
	}

	/**
	 * 方法描述：返回新的等级和剩余经验
	 */
	public int[] addExp(int curLv, int curExp, int addExp, int fightLV) {
		int[] lv_exp = new int[2];
		if (isPanMove) {
			if (timeCount > 0) {
				return lv_exp;
			}
		}
		int maxLv = MAX_VEG_LV;
		lv_exp[0] = curLv;// 升级到的等级
		lv_exp[1] = curExp + addExp;// 升级后剩余的经验值

		if (maxLv > fightLV) {
			maxLv = fightLV;
		}
		// Past the cap, the sum is returned with the level unchanged. This early return also keeps
		// the lookup below inside lvUpExpArray, provided curLv is at least 1.
		if (curLv > maxLv) {
			return lv_exp;
		}
		int total_Exp_Up = curExp + addExp;
		int totalExp = total_Exp_Up;
		int newLv = curLv;
		int lvUpExp = lvUpExpArray[newLv - 1];

		// 达到升级经验值
		if (total_Exp_Up >= lvUpExp) {
			int[] lvExp = processLvUp(maxLv, total_Exp_Up, lvUpExp, curLv);
			totalExp = lvExp[1];
			if (curLv < maxLv) {
				newLv = lvExp[0];
				isCanLvUp = true;
				isGotoUp = true;
			} else {
				isCanLvUp = false;
			}
		} else {
			// Below the threshold the sum just accumulates and the card can still take more items.
			isCanLvUp = true;
		}
		lv_exp[0] = newLv;
		lv_exp[1] = totalExp;
		return lv_exp;
	}

	/**
	 * Spends curExp level by level, starting with lvUpExp for curLv, and returns {level,
	 * leftover}; reaching maxLv, or already being at it, gives {maxLv, 0}. Example: 350 experience
	 * from level 1 with thresholds 100, 200, 300 leaves 250 at level 2, then 50 at level 3, which
	 * is below 300, so {3, 50}.
	 */
	private int[] processLvUp(int maxLv, int curExp, int lvUpExp, int curLv) {
		int[] lvExp = new int[2];
		int level = curLv + 1;
		if (level > maxLv) {
			lvExp[0] = maxLv;
			lvExp[1] = 0;
			return lvExp;
		}
		int upExp = curExp - lvUpExp;// 升级后剩余的经验值
		int nextLvUpExp = lvUpExpArray[level - 1];
		while (true) {
			if (upExp >= nextLvUpExp) {
				// 升一级后经验够升二级
				level += 1;
				upExp -= nextLvUpExp;
				// The cap check runs before the next lookup, so lvUpExpArray is never indexed at
				// or past maxLv here.
				if (level >= maxLv) {
					level = maxLv;
					upExp = 0;
					break;
				}
				nextLvUpExp = lvUpExpArray[level - 1];
			} else {
				break;
			}
		}
		lvExp[0] = level;
		lvExp[1] = upExp;
		return lvExp;
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		// The list follows the finger's vertical delta. The flag stops updateMove from easing and
		// makes onUITouchEvent cancel any long press.
		isPanMove = true;
		isMoving = true;
		btn_move_y -= deltaY;
		return false;
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		// Lets updateMove resume pulling the list back into range.
		isPanMove = false;
		return false;
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		// A fling adds a single offset of one fortieth of the vertical velocity; updateMove eases
		// it back if it leaves the range.
		btn_move_y -= velocityY / 40;
		isMoving = true;
		return false;
	}

	@Override
	public void run() {
		UI_MainMenu.updateBottomMenu(this);// 执行了底部ui按钮的执行 和 动画

		// updateMove returns early until cardList exists, so calling it before the grid is built
		// is harmless.
		updateMove();
		if (isFlash) {
			updateCard();
		}
		if (isAddCount) {
			// 长按时每30帧加一次
			if (timeCount == 29) {
				// 给消耗品加经验
				cardList.get(selIndex).setAddUseCount(isAddCount);
				int count = cardList.get(selIndex).getUseCount();
				count++;

				int havaNums = UI_Package.getItemUseCount(bagUnit.getType(),
						bagUnit.getId());

				// A use is previewed only while the bag holds at least that many of the item and
				// the count stays below 99, which keeps it within the byte sent to the server.
				// Each accepted step plays the sound and updates the card locally.
				if (count <= havaNums) {
					if (count < 99 && !isPanMove) {
						int[] lv_exp = addExp(cardList.get(selIndex).getLv(),
								(int) cardList.get(selIndex).getCurrentExp(),
								addEXP, fightLv);
						if (isCanLvUp) {
							AudioUtil.PlaySound(AudioDef.Sound_U_expS1_ogg);
							cardList.get(selIndex).setUseCount(count);
							cardList.get(selIndex).setLv(lv_exp[0]);
							cardList.get(selIndex).setCurrentExp(lv_exp[1]);
							if (isGotoUp) {
								cardList.get(selIndex).setShowLvUp(true);
								isGotoUp = false;
							}
						} else {
							// 无法继续升级时，提交已累计的使用次数
							timeCount = 0;
							isAddCount = false;
							ConsumeUseReq.request(
									Netsender.getSocket(),
									(byte) bagUnit.getId(),
									(byte) cardList.get(selIndex)
											.getUseCount(),
									(byte) cardList.get(selIndex).getId(), true);
							cardList.get(selIndex).setAddUseCount(isAddCount);
							new UI_Message(-5, LangUtil
									.getLangString("@Client@Levelup_Prompt01"));
						}
					}
				}
			}
			// The counter cycles 0 to 29, so the first preview comes 29 frames after a press
			// resets it.
			timeCount++;
			if (timeCount == 30) {
				timeCount = 0;
			}
		}
	}



	@Override
	public void release() {
		// Frees the sound and atlases loaded in loadAssetManager.
		ResourceManager.unload(AudioDef.Sound_U_expS1_ogg);
		ui.unLoadAllTextureAtlas();
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
		// Each card also receives the raw event, so cardList must be built before touches arrive.
		for (int i = 0; i < cardList.size(); i++) {
			cardList.get(i).onTouchEvent(event);
		}
	}

	

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		// Any component touch during a pan cancels the long press and returns.
		if (isPanMove) {
			timeCount = 0;
			isAddCount = false;
			cardList.get(selIndex).setAddUseCount(isAddCount);
			return;
		}
		// 连点
		if (event.getAction() == 0) {
			// On press (action 0) over a component named card followed by a number, that number
			// becomes selIndex. The long press starts only if the card is below MAX_VEG_LV and the
			// addExp preview stays within fightLv. That preview also sets isCanLvUp and isGotoUp.
			if (ui.getName().startsWith("card")) {
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				int index = Integer.parseInt(ui.getName().substring(4));
				selIndex = index;
				// 连升--升级耗费品是否够用条件满足
				if (cardList.get(selIndex).getLv() < MAX_VEG_LV) {
					int[] lv_exp = addExp(cardList.get(selIndex).getLv(),
							(int) cardList.get(selIndex).getCurrentExp(),
							addEXP, fightLv);
					// 当自己能提升等级时
					if (lv_exp[0] <= fightLv) {
						isAddCount = true;
						timeCount = 0;
					}
				}
			}
		}

		// Touches on the bottom menu are handled there and stop further processing.
		if (UI_MainMenu.onTouchBottom(ui, event))
			return;

		// On release over a card, addExp is called only for its isCanLvUp flag. A tap with no
		// accumulated uses still spends one item, and the request is sent only if the bag holds at
		// least that count.
		if (event.startWithUiACTION_UP(ui, "card")) {
			int index = Integer.parseInt(ui.getName().substring(4));
			selIndex = index;
			if (cardList.get(selIndex).getLv() >= MAX_VEG_LV) {
				// 满等级!
				UI_Message message = new UI_Message(-5,
						LangUtil.getLangString("@Client@Veg_lv_max"));
				GameManager.popUpModule(message);
				return;
			}
			addExp(cardList.get(selIndex).getLv(), (int) cardList
					.get(selIndex).getCurrentExp(), addEXP, fightLv);

			isAddCount = false;// 关闭长按计算器

			if (isCanLvUp) {// 可以提升rank
				byte count = (byte) cardList.get(selIndex).getUseCount();
				if (count == 0) {
					count = 1;
				}

				int havaNums = UI_Package.getItemUseCount(bagUnit.getType(),
						bagUnit.getId());
				if (count <= havaNums) {
					ConsumeUseReq
							.request(Netsender.getSocket(),
									(byte) bagUnit.getId(), count, (byte) cardList.get(
											selIndex).getId(), true);
					cardList.get(selIndex).setAddUseCount(isAddCount);
				} else {// 该消耗品不足
					// Indexed by item id minus one, so it covers ids 1 to 4.
					String[] itemName = {
							"@Client@Consumables_name01",
							"@Client@Consumables_name02",
							"@Client@Consumables_name03",
							"@Client@Consumables_name04" };
					String hint = LangUtil
							.getLangString(itemName[bagUnit.getId() - 1]);

					hint += "不足";
					UI_Message message = new UI_Message(-5, hint);
					GameManager.popUpModule(message);
					isCanLvUp = false;
				}
			} else {// 当不能提升rank
				UI_Message message = new UI_Message(-5,
						LangUtil.getLangString("@Client@Levelup_Prompt01"));
				GameManager.popUpModule(message);
			}
		} else if (event.isUiACTION_UP(ui, UIStr.json_package_useClose)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		}
	}
}
