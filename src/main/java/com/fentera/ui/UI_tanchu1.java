/*
 * Shows a popup for one item (its icon, name, description and owned count) above a clipped,
 * scrollable list of ways to obtain it, and sends the player to the chosen source screen.
 * loadAssetManager reads the item row's getWay field, split on '*', and builds one
 * UI_tanchu1_listUnit per entry. initialize fills in the item panel, inits each row and measures
 * the list. Drag gestures (pan, fling, panStop) change list_move_y and list_move_v, and run()
 * eases these each frame and repositions every row from them. A tap on an unlocked row's open
 * button sets a UI_MainMenu static flag, or queues stage screens, before replacing the running
 * module.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.AckBean;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.BagUnit;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_tanchu1 extends com.fentera.GameEngine.Module implements NetDelegate {
	/**
	 * Rows in getWay order; created in loadAssetManager, so every later method relies on that
	 * having run first.
	 */
	ArrayList<UI_tanchu1_listUnit> getStagelist;
	/**
	 * Picks the item table: 4 equip, 5 equip material, 6 jewel, 7 vegetable material, 9 consume.
	 */
	private int type;
	private int id;
	private int Num;
	private boolean fromCompose;
	private boolean showZHONGZI;

	private Component ui;
	Component listpanel;
	private boolean islistPush;
	/**
	 * list_H is the summed row height and list_showH the panel height; drag and snap-back only act
	 * when list_H is the larger.
	 */
	public float list_H = 0;
	public float list_showH = 0;
	/**
	 * Height of the first row, used as the vertical pitch for every row.
	 */
	public float List_unit_H;
	/**
	 * Top edge of the panel (y plus height), from which the rows hang downwards.
	 */
	public float list_showY = 0;
	/**
	 * Scroll offset added to every row's y; 0 puts the first row flush under the panel top, and
	 * larger values move the rows up.
	 */
	public float list_move_y;
	public float list_start_y;
	/**
	 * Coast speed per frame set by fling and decayed in updateListMove; list_move_vup keeps its
	 * last sign so the settle step carries on in that direction.
	 */
	public float list_move_v;
	public boolean list_move_vup;
	private boolean istitlepush;

	public UI_tanchu1(int type, int id, boolean fromCompose) {
		this.type = type;
		this.id = id;
		this.fromCompose = fromCompose;
	}

	public UI_tanchu1(int type, int id) {
		this.type = type;
		this.id = id;
		this.fromCompose = false;
	}

	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_tanchu_Subpages2_json));
		ui.loadAllTextureAtlas(false);
		Component unit = Component.load(ResourceManager.getFile(CocoUIDef.uijson_tanchu_Subpages2_list_json));
		unit.loadAllTextureAtlas(false);
		ResourceManager.addTextureAtlas(OtherImageDef.tbl_vegetable_materialTexture_atlas);
		ResourceManager.addTextureAtlas(OtherImageDef.tbl_getwayTexture_atlas);

		getStagelist = new ArrayList<UI_tanchu1_listUnit>();
		String tableName = "";
		switch (type) {
		case 4: {
			tableName = "tbl_equip";

		}
			break;
		case 5: {
			tableName = "tbl_equip_material";
		}
			break;

		case 6: {
			tableName = "tbl_jewel";
		}
			break;
		case 7: {
			tableName = "tbl_vegetable_material";
		}
			break;
		case 9: {
			tableName = "tbl_consume";
		}
			break;

		}

		// The getWay value is split on a literal '*', the asterisk being escaped for the regex;
		// each piece is a tbl_getway row id.
		String[] chekList = Data_Load
				.readValueString("data/localData/" + tableName, id + "", "getWay").split("\\*");
		for (int i = 0; i < chekList.length; i++) {
			// load builds the row layout and renames its open button with the id suffix that
			// onUITouchEvent parses back.
			UI_tanchu1_listUnit listunit = new UI_tanchu1_listUnit(this, chekList[i]);
			listunit.load();
			getStagelist.add(listunit);
		}

	}

	@Override
	public boolean initialize() {

		ui.init();
		ui.addUITouchListener(this);
		CCImageView imgIcon = (CCImageView) ui.getComponent("tanchuS2_itemPic");
		String tableName = "";
		String path = "";

		switch (type) {
		case 4: {
			tableName = "tbl_equip";
			path = "texture/equipment/"
					+ Data_Load.readValueString("data/localData/" + tableName, id + "", "meta") + ".png";
			// Num is found by a linear scan of the bag list for a matching id. If the list is null
			// it is initialized instead of scanned, so the count shows 0 this time. The same
			// pattern repeats for each type below.
			Num = 0;
			if (GameNetData.equipList == null) {
				GameNetData.initEquipList();
			} else {
				for (int i = 0; i < GameNetData.equipList.size(); i++) {
					BagUnit bagUnit = GameNetData.equipList.get(i);
					if (id == bagUnit.getId()) {
						Num = bagUnit.getNum();
						break;
					}
				}
			}

		}
			break;
		case 5: {
			tableName = "tbl_equip_material";
			path = "texture/equipment/"
					+ Data_Load.readValueString("data/localData/" + tableName, id + "", "meta") + ".png";
			Num = 0;
			if (GameNetData.equipMtList == null) {
				GameNetData.initEquipMtList();
			} else {
				for (int i = 0; i < GameNetData.equipMtList.size(); i++) {
					BagUnit bagUnit = GameNetData.equipMtList.get(i);
					if (id == bagUnit.getId()) {
						Num = bagUnit.getNum();
						break;
					}
				}
			}
		}
			break;

		case 6: {
			tableName = "tbl_jewel";
			// Jewels take icons from texture/jewel/, the other types from texture/equipment/.
			path = "texture/jewel/"
					+ Data_Load.readValueString("data/localData/" + tableName, id + "", "meta") + ".png";
			Num = 0;
			if (GameNetData.jewelList == null) {
				GameNetData.initJewelList();
			} else {
				for (int i = 0; i < GameNetData.jewelList.size(); i++) {
					BagUnit bagUnit = GameNetData.jewelList.get(i);
					if (id == bagUnit.getId()) {
						Num = bagUnit.getNum();
						break;
					}
				}
			}
		}
			break;
		case 7: {
			tableName = "tbl_vegetable_material";
			path = "texture/equipment/"
					+ Data_Load.readValueString("data/localData/" + tableName, id + "", "meta") + ".png";
			Num = 0;
			if (GameNetData.vegMtList == null) {
				GameNetData.initVegMtList();
			} else {
				for (int i = 0; i < GameNetData.vegMtList.size(); i++) {
					BagUnit bagUnit = GameNetData.vegMtList.get(i);
					if (id == bagUnit.getId()) {
						Num = bagUnit.getNum();
						break;
					}
				}
			}
		}
			break;
		case 9: {
			tableName = "tbl_consume";
			path = "texture/equipment/"
					+ Data_Load.readValueString("data/localData/" + tableName, id + "", "meta") + ".png";
			// Ids 5, 6 and 7 of the consume table set showZHONGZI.
			if (id == 5 || id == 6 || id == 7) {
				showZHONGZI = true;
			} else {
				showZHONGZI = false;
			}
			Num = 0;
			if (GameNetData.consumeList == null) {
				GameNetData.initConsumeList();
			} else {
				for (int i = 0; i < GameNetData.consumeList.size(); i++) {
					BagUnit bagUnit = GameNetData.consumeList.get(i);
					// initializeButton runs on each bag unit scanned up to and including the
					// match, not only on the matched one.
					bagUnit.initializeButton();
					if (id == bagUnit.getId()) {
						Num = bagUnit.getNum();
						break;
					}
				}
			}
		}
			break;
		}
		String text = Data_Load.readValueString("data/localData/" + tableName, id + "", "word");
		// The word field names an image component, "tanchuS2_" plus its value, which is made
		// visible.
		if (text != null && !text.equals("")) {
			((CCImageView) ui.getComponent("tanchuS2_" + text)).setVisible(true);
		}

		TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getAtlasRegion(path);
		imgIcon.setAtlasRegion(atlasRegion);
		String name = Data_Load.readValueString("data/localData/" + tableName, id + "", "name1");

		CCLabel imgName = (CCLabel) ui.getComponent("tanchuS2_back4_itemname");
		imgName.setText(name);
		imgName.setTextBox2(0xff333333, false);

		String des = Data_Load.readValueString("data/localData/" + tableName, id + "", "des");
		CCLabel desLabel = (CCLabel) ui.getComponent("tanchuS2_num_detail");
		desLabel.setText(LangUtil.getLangString(des));

		CCLabelAtlas cclabelnum = (CCLabelAtlas) ui.getComponent("tanchuS2_num");
		cclabelnum.setNumber(String.valueOf(Num), 1);

		listpanel = ui.getComponent("tanchuS2_list_panel");

		list_H = 0;
		// Each row's init reads its tbl_getway entry and sets its lock state before its height is
		// added to list_H.
		for (int i = 0; i < getStagelist.size(); i++) {
			getStagelist.get(i).init();
			list_H += getStagelist.get(i).getUi().getHeight();
		}
		if (!getStagelist.isEmpty()) {
			List_unit_H = getStagelist.get(0).getUi().getHeight();
		}

		// Coordinates are y-up. For example, a panel at y 100 with height 300 gives list_start_y
		// 400, so with 100-high rows and list_move_y 0, row 0 sits at 300 and row 1 at 200.
		list_showH = listpanel.getHeight();
		list_showY = listpanel.getY() + list_showH;
		list_start_y = list_showY;
		list_move_y = 0;
		((CCLabel) ui.getComponent("tanchuS2_num_word")).setTextBox2(0xff000000, false);
		return false;
	}

	@Override
	public void paint() {
		ui.paint();
		// The batch is ended before clipping so the rows are drawn only inside the panel bounds;
		// clipEnd runs only when clipBegin reported that a clip was set.
		DrawUtil.batchEnd();
		boolean b = DrawUtil.clipBegin(listpanel.getX(), listpanel.getY(), listpanel.getWidth(), listpanel.getHeight());
		for (int i = 0; i < getStagelist.size(); i++) {
			UI_tanchu1_listUnit unit = getStagelist.get(i);
			unit.paint();
		}
		if (b) {
			DrawUtil.clipEnd();
		}
	}

	@Override
	public void run() {
		updateListMove();
	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
		ResourceManager.unload(OtherImageDef.tbl_vegetable_materialTexture_atlas);
		ResourceManager.unload(OtherImageDef.tbl_getwayTexture_atlas);
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		// Touches go to the popup's layout and then to every row, so row buttons reach
		// onUITouchEvent through the listener each row adds in init.
		ui.onTouchEvent(event);
		for (int i = 0; i < getStagelist.size(); i++) {
			getStagelist.get(i).onTouchEvent(event);
		}
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		// Either close control plays the button sound and calls ChangeModule(null).
		if (event.isUiACTION_UP(ui, UIStr.json_tanchu1_back)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		} else if (event.isUiACTION_UP(ui, "tanchuS2_Button_return")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		} else if (event.startWithUiACTION_DOWN(ui, "tanchuiS2_open")) {
			// The row id is the name suffix after "tanchuiS2_open", so "tanchuiS2_open12" gives
			// 12. Row ids must be numeric for both parses to succeed, and the last row with a
			// matching id is used.
			int id = Integer.parseInt(ui.getName().substring("tanchuiS2_open".length()));

			UI_tanchu1_listUnit temp = null;
			for (int i = 0; i < getStagelist.size(); i++) {
				if (id == Integer.parseInt((getStagelist.get(i).id))) {
					temp = getStagelist.get(i);
				}

			}
			// Locked rows do nothing; type 15 and unknown types fall to default and do nothing.
			if (temp != null && temp.open) {
				switch (temp.getType()) {
				case 1:
					gotoNorStage(temp);
					break;
				case 2:
					gotoHardStage(temp);
					break;
				case 3:
					gotoShengWangshop(temp);
					break;
				case 4:
					gotoShop(temp);
					break;
				case 5:
					gotoGoldChouka(temp);
					break;
				case 6:
					gotoDIAChouka(temp);
					break;
				case 7:
					gotoZhancheChouka(temp);
					break;
				case 8:
					gotoHappyChouka(temp);
					break;
				case 9:
					gotoFarm(temp);
					break;
				case 10:
					// Cases 10 to 14 each set one UI_MainMenu flag and restart on a fresh main
					// menu.
					UI_MainMenu.fromMine = true;
					GameManager.ResetToRunModule(new UI_MainMenu());
					break;
				case 11:
					UI_MainMenu.fromzongdongyuan = true;
					GameManager.ResetToRunModule(new UI_MainMenu());
					break;
				case 12:
					UI_MainMenu.fromwujin = true;
					GameManager.ResetToRunModule(new UI_MainMenu());
					break;
				case 13:
					UI_MainMenu.fromheiye = true;
					GameManager.ResetToRunModule(new UI_MainMenu());
					break;
				case 14:
					UI_MainMenu.fromcaibaomiku = true;
					GameManager.ResetToRunModule(new UI_MainMenu());
					break;
				default:
					break;
				}

			}

		}

	}

	/**
	 * 农场
	 * 
	 * @param temp
	 */
	private void gotoFarm(UI_tanchu1_listUnit temp) {
		UI_MainMenu.fromFarm = true;
		GameManager.ResetToRunModule(new UI_MainMenu());
	}

	private void gotoHappyChouka(UI_tanchu1_listUnit temp) {
		UI_MainMenu.fromhappyChouka = true;
		GameManager.ResetToRunModule(new UI_MainMenu());

	}

	private void gotoZhancheChouka(UI_tanchu1_listUnit temp) {
		UI_MainMenu.fromzhancheChouka = true;
		GameManager.ResetToRunModule(new UI_MainMenu());

	}

	private void gotoDIAChouka(UI_tanchu1_listUnit temp) {
		UI_MainMenu.fromDiaChouka = true;
		GameManager.ResetToRunModule(new UI_MainMenu());

	}

	private void gotoGoldChouka(UI_tanchu1_listUnit temp) {
		UI_MainMenu.fromgoldChouka = true;
		GameManager.ResetToRunModule(new UI_MainMenu());

	}

	private void gotoShop(UI_tanchu1_listUnit temp) {
		UI_MainMenu.fromShop = true;
		GameManager.ResetToRunModule(new UI_MainMenu());

	}

	/**
	 * Sets the PvP flag on UI_MainMenu and the shop flag on UI_NewArena before restarting on the
	 * main menu.
	 */
	private void gotoShengWangshop(UI_tanchu1_listUnit temp) {
		UI_MainMenu.fromPvPUI = true;
		UI_NewArena.fromShengwangshop = true;
		GameManager.ResetToRunModule(new UI_MainMenu());
	}

	/**
	 * Hard stage numbers carry a 5000 offset and scenes hold 10 stages, so stage 5023 gives index
	 * (5023 - 5000 - 1) / 10 = 2, sceneId 10003 and needInterStageID 23. The world map is made the
	 * running module first. Stage data for the scene is then requested with this popup as
	 * delegate, and a UI_DaXuanGuan built on a separate UI_WorldMap is passed to forbidModule.
	 */
	public void gotoHardStage(UI_tanchu1_listUnit temp) {
		int stage = temp.stage;
		GameNetData.isHardModel = true;
		UI_WorldMap uiworldmap = new UI_WorldMap(null);
		GameManager.ResetToRunModule(new UI_WorldMap(null));// 返回世界地图
		int index = (stage - 5000 - 1) / 10;
		UI_DaXuanGuan.sceneId = index + 1 + 10000;
		UI_DaXuanGuan.reqestStageData(true, this);
		GameNetData.initfightItemList();
		UI_DaXuanGuan.needInterStageID = (stage - 5000);
		GameManager.forbidModule(new UI_DaXuanGuan(uiworldmap));

	}

	/**
	 * Follows the same flow as gotoHardStage, but with no offset and with isHardModel false: stage
	 * 23 gives index 2, sceneId 10003 and needInterStageID 23.
	 */
	private void gotoNorStage(UI_tanchu1_listUnit temp) {
		int stage = temp.stage;
		GameNetData.isHardModel = false;
		UI_WorldMap uiworldmap = new UI_WorldMap(null);
		GameManager.ResetToRunModule(new UI_WorldMap(null));
		int index = (stage - 1) / 10;
		UI_DaXuanGuan.sceneId = index + 1 + 10000;

		UI_DaXuanGuan.reqestStageData(true, this);
		GameNetData.initfightItemList();
		UI_DaXuanGuan.needInterStageID = stage;
		GameManager.forbidModule(new UI_DaXuanGuan(uiworldmap));
	}

	@Override
	public boolean callBack(AckBean ack) {

		// An ack with command 15 replaces the running module with a new UI_DaXuanGuan; every ack
		// returns false.
		if (ack.getCommand() == 15) {
			GameManager.ResetToRunModule(new UI_DaXuanGuan());
		}
		return false;
	}

	@Override
	public boolean callBackFailure(Request req) {
		return false;
	}

	@Override
	public boolean callBackFailure(int protocolId, String str) {
		return false;
	}

	private void updateListMove() {
		if (getStagelist.isEmpty()) {
			return;
		}
		if (!islistPush) {

			// Coasting: a speed of 10 moves the list by 10, then 9.09, then 8.26 as it is divided
			// by 1.1 each frame, and stops once its size drops under 2.
			if (list_move_v != 0) {
				list_move_y += list_move_v;
				list_move_v /= 1.1f;
				if (list_move_v > 0) {
					list_move_vup = true;
				} else {
					list_move_vup = false;
				}
				if (Math.abs(list_move_v) < 2) {
					list_move_v = 0;
				}
			} else {
				if (list_H > list_showH) {
					// Past the top (negative offset), the list eases back by a quarter of the gap
					// each frame, e.g. -40 to -30 to -22.5, and snaps to 0 once the step is under
					// 2.
					if (list_move_y < 0) {
						float step = -list_move_y / 4f;
						if (step < 2)
							list_move_y = 0;
						else
							list_move_y += step;
					} else if (list_move_y - list_H + list_showH - List_unit_H >= 0) {
						// This branch starts only once the offset reaches list_H - list_showH +
						// List_unit_H, which is 300 for list_H 500, a 300 panel and 100 rows. The
						// step is a quarter of the offset beyond list_H - list_showH, and a step
						// under 2 snaps to the threshold.
						float step = (list_move_y - list_H + list_showH) / 4f;
						if (step < 2)
							list_move_y = -list_showH + list_H + List_unit_H;
						else
							list_move_y -= step;

					} else {
						// Inside the range, the offset settles by a truncated quarter of its
						// remainder within a row. Moving down with 100-high rows, 160 goes to 145,
						// then 134, and so on until the remainder is under 4. Moving up, the step
						// is added, so the offset runs on toward the next row boundary.
						int step = (int) ((list_move_y % getStagelist.get(0).getUi().getHeight()) / 4);
						if (step > 0.1f) {
							if (list_move_vup) {
								list_move_y += step;
							} else {
								list_move_y -= step;
							}

						}

					}
				}
			}
		}

		if (getStagelist == null) {
			return;
		}
		for (int i = 0; i < getStagelist.size(); i++) {
			UI_tanchu1_listUnit temp = getStagelist.get(i);
			// Rows are centred across the panel and stacked downwards from its top, List_unit_H
			// apart, all shifted by list_move_y.
			temp.getUi().setWorldXY(
					listpanel.getX()
							+ (listpanel.getWidth() - temp.getUi().getWidth())
							/ 2f,
					list_move_y + list_start_y - ((i + 1) * List_unit_H));

		}

	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		if (getStagelist != null) {
			if (list_H > list_showH) {
				// Gesture y is flipped with GameConfig.SH to test against the y-up panel bounds.
				// Only pan events inside the panel move the list, and dragging down (positive
				// deltaY) lowers the rows with the finger.
				if (listpanel.getBounds().contains(x, GameConfig.SH - y)) {
					islistPush = true;
					list_move_y -= deltaY;
				}
			}
		}

		return false;
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		if (getStagelist != null && !getStagelist.isEmpty()) {
			if (islistPush && !istitlepush) {
				// Fling speed is scaled by 1/40 and negated to match the pan direction; clearing
				// islistPush hands control to the coasting code in updateListMove.
				list_move_v = -velocityY / 40f;
				islistPush = false;
			}
		}
		return super.fling(velocityX, velocityY, button);
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		// Ending a drag without a fling clears the push flag, so run() starts easing the list back
		// into range.
		istitlepush = false;
		islistPush = false;
		return false;
	}
}
