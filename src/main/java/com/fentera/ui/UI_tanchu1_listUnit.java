/*
 * Builds one row of the popup's obtain-source list from a tbl_getway entry keyed by id, and
 * decides whether its open button is usable. load creates the row layout and tags its open button
 * with the id. init, called later from UI_tanchu1.initialize, reads the entry, fills in the icon,
 * stage numbers and texts, and sets open from stage progress and player level. UI_tanchu1 reads
 * type, stage, open and the layout to place, draw and act on the row.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.JsonValue;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_tanchu1_listUnit {

	/**
	 * Source type matching the TYPE_ constants below; UI_tanchu1 switches on it to choose where to
	 * navigate.
	 */
	int type;
	String id;
	Component ui;
	UI_tanchu1 mainui;
	public static final int TYPE_NORSTAGE = 1;
	public static final int TYPE_HARDSTAGE = 2;
	public static final int TYPE_SHENGWANGSHOP = 3;
	public static final int TYPE_SHOP = 4;
	public static final int TYPE_GOLDCHOUKA = 5;
	public static final int TYPE_DIACHOUKA = 6;
	public static final int TYPE_ZHANCHECHOUKA = 7;
	public static final int TYPE_HAPPYCHOUKA = 8;
	public static final int TYPE_FARM = 9;
	public static final int TYPE_MINER = 10;
	public static final int TYPE_ZONGDONGYUAN = 11;
	public static final int TYPE_WUJINHUAYUAN = 12;
	public static final int TYPE_HEIYE = 13;
	public static final int TYPE_CIABAOMIKU = 14;
	public static final int TYPE_ACTIVITY = 15;
	int stage;// 关卡号
	String title;
	String Des;
	TextureAtlas.AtlasRegion icon;
	int unlockNum;// 解锁等级
	int unlockType;// 解锁类型1：需要关卡号
	public static final int UNLOCKTYPE_1 = 1;
	public static final int UNLOCKTYPE_2 = 2;
	public static final int STATE_OPEN = 1;
	public static final int STATE_CLOSE = 0;
	/**
	 * Set only in init; UI_tanchu1 navigates only when it is true.
	 */
	boolean open;

	public UI_tanchu1_listUnit(UI_tanchu1 mainui, String id) {
		this.id = id;
		this.mainui = mainui;

	}

	public void load() {
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_tanchu_Subpages2_list_json));
		ui.loadAllTextureAtlas(false);
		CCButton btn = ((CCButton) ui.getComponent("tanchuiS2_open"));
		// Appending the id makes the button name unique per row, e.g. "tanchuiS2_open12";
		// UI_tanchu1 strips the prefix to find the row.
		btn.setName(btn.getName() + id);
		btn.setTouchAble(true);
		CCButton tempbtn = (CCButton) ui.getComponent("tanchuS2_MisButton");
		// On pads the MisButton is widened by 10% and moved left by 40 scaled by
		// GameConfig.f_zoom.
		if (GameData.ispad()) {
			tempbtn.setScaleX(1.1f);
			tempbtn.setX(tempbtn.getX() - 40 * GameConfig.f_zoom);
		}
	}

	public void init() {
		ui.init();
		ui.setVisible(true);
		ui.addUITouchListener(mainui);
		JsonValue js = Data_Load.readValue("data/localData"
				+ "/tbl_getway", id);
		type = js.getInt("getType");
		String iconStr = js.getString("icon");
		stage = js.getInt("stageNum");
		title = js.getString("title");
		Des = js.getString("detail");
		unlockType = js.getInt("unlock");
		unlockNum = js.getInt("unlockNum");

		CCImageView iconimg = ((CCImageView) ui
				.getComponent("tanchuS2_source01"));
		icon = ResourceManager.getAtlasRegion("otherImage/"
				+ "tbl_getway/" + iconStr + ".png");
		iconimg.setAtlasRegion(icon);
		CCLabelAtlas iconNum = (CCLabelAtlas) ui
				.getComponent("tanchuS2_source_num");
		// Displayed stage is chapter-section: hard stages drop the 5000 offset, e.g. 5023 shows 3
		// and 3, and 20 shows 2 and 10.
		int stageshow = stage - (type == TYPE_HARDSTAGE ? 5000 : 0);
		iconNum.setNumber((stageshow - 1) / 10 + 1
				+ "", 1);
		CCLabelAtlas iconNum2 = (CCLabelAtlas) ui
				.getComponent("tanchuS2_source_num_1");
		iconNum2.setNumber((stageshow - 1)
				% 10 + 1 + "", 1);
		((CCLabel) ui.getComponent("tanchuS2_stage_title01")).setText(LangUtil
				.getLangString(title));
		((CCLabel) ui.getComponent("tanchuS2_stage_title02"))
				.setText(LangUtil.getLangString(Des));
		((CCLabel) ui.getComponent("tanchuS2_stage_title01"))
				.setTextBox2(0xff333333, false);
		((CCLabel) ui.getComponent("tanchuS2_stage_title02"))
				.setTextBox2(0xff111111, false);
		// All three state buttons start hidden so at most one ends up visible; an unlockType other
		// than 1, 2 or 3 leaves the row closed with none shown.
		open = false;
		ui.getComponent("tanchuiS2_open").setVisible(false);
		ui.getComponent("tanchuiS2_close").setVisible(false);
		ui.getComponent("tanchuiS2_close2").setVisible(false);
		if (unlockType == 3) {//等级和关卡同时满足
			// Progress is read with true for every type except the normal stage. The compared
			// stage drops the 5000 hard offset, so hard stage 5023 needs progress of 23 or more.
			// Type 3 also needs the player level to reach unlockNum.
			int cuurStage = GameNetData.getCurStage(type != TYPE_NORSTAGE);
			int mylevel = GameNetData.getMySelf().getLevel();
			if (cuurStage >= (stage - (type == TYPE_HARDSTAGE ? 5000 : 0))
					&& mylevel >= unlockNum) {
				open = true;
				ui.getComponent("tanchuiS2_open").setVisible(true);
			} else {
				open = false;
				ui.getComponent("tanchuiS2_close2").setVisible(true);
			}
		} else if (unlockType == 1) {
			// Stage-gated rows show the chapter number, and a locked one shows tanchuiS2_close2.
			iconNum.setVisible(true);
			int cuurStage = GameNetData.getCurStage(type != TYPE_NORSTAGE);
			if (cuurStage < (stage - (type == TYPE_HARDSTAGE ? 5000 : 0))) {
				open = false;
				ui.getComponent("tanchuiS2_close2").setVisible(true);
			} else {
				open = true;
				ui.getComponent("tanchuiS2_open").setVisible(true);
			}
		} else if (unlockType == 2) {
			// Level-gated rows hide the chapter number and, when locked, show tanchuiS2_close with
			// the required level.
			iconNum.setVisible(false);
			int mylevel = GameNetData.getMySelf().getLevel();
			if (mylevel < unlockNum) {
				open = false;
				ui.getComponent("tanchuiS2_close").setVisible(true);
				((CCLabelAtlas) ui.getComponent("tanchuiS2_close_num"))
						.setNumber(unlockNum + "");
			} else {
				open = true;
				ui.getComponent("tanchuiS2_open").setVisible(true);
			}
		}
		//活动不显示前往按钮
		if(type==TYPE_ACTIVITY){
			// Only the button is hidden; open keeps its value, and UI_tanchu1 takes no action for
			// type 15.
			ui.getComponent("tanchuiS2_open").setVisible(false);
		}
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Component getUi() {
		return ui;
	}

	public void setUi(Component ui) {
		this.ui = ui;
	}

	public void onTouchEvent(MotionEvent event) {
		getUi().onTouchEvent(event);
	}

	public void paint() {
		ui.paint();
	}

}
