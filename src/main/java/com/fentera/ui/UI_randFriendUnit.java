/*
 * Holds one opponent or friend entry for an avatar list: identity, level, chariot and up to four
 * vegetable cards, plus the avatar UI that displays them. It is built in one of two ways. From a
 * stage's JSON row it is marked PvE and gets a derived fight value. From server fields and a
 * VegMsgShowAck it is marked non-PvE. A caller then calls load, then init with the module that
 * should receive touch callbacks, and after that paint and onTouchEvent; the class is not a module
 * itself.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.JsonValue;
import com.renvatec.response.ack.VegMsgShowAck;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.localData.Data_Load;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_randFriendUnit {
	Component ui;
	/**
	 * True for entries built from stage JSON and false for those built from server data; init uses
	 * it to hide the happy-point number.
	 */
	boolean ispve = true;
	public Component getUi() {
		return ui;
	}
	public void setUi(Component ui) {
		this.ui = ui;
	}
	public long getUid() {
		return uid;
	}
	public void setUid(long uid) {
		this.uid = uid;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public int getActId() {
		return actId;
	}
	public void setActId(int actId) {
		this.actId = actId;
	}
	public int getLv() {
		return lv;
	}
	public void setLv(int lv) {
		this.lv = lv;
	}
	public String getIcon() {
		return icon;
	}
	public void setIcon(String icon) {
		this.icon = icon;
	}
	public int getCupNum() {
		return cupNum;
	}
	public void setCupNum(int cupNum) {
		this.cupNum = cupNum;
	}
	public int getFightPoint() {
		return fightPoint;
	}
	public void setFightPoint(int fightPoint) {
		this.fightPoint = fightPoint;
	}
	public int getHappyPoint() {
		return happyPoint;
	}
	public void setHappyPoint(int happyPoint) {
		this.happyPoint = happyPoint;
	}
	public int getAdvId() {
		return advId;
	}
	public void setAdvId(int advId) {
		this.advId = advId;
	}
	public int getCarId() {
		return carId;
	}
	public void setCarId(int carId) {
		this.carId = carId;
	}
	public int getCarLv() {
		return carLv;
	}
	public void setCarLv(int carLv) {
		this.carLv = carLv;
	}
	public int getCarQualityLevel() {
		return carQualityLevel;
	}
	public void setCarQualityLevel(int carQualityLevel) {
		this.carQualityLevel = carQualityLevel;
	}
	public ArrayList<Card> getVegList() {
		return vegList;
	}
	public void setVegList(ArrayList<Card> vegList) {
		this.vegList = vegList;
	}
	public long uid;
	public String name;
	public int actId;
	public int lv;
	public String icon;
	public int cupNum;
	public int fightPoint;
	public int happyPoint;// 友谊值（好友值）
	public int advId;// 可攻占话关卡Id
	public int carId;
	public int carLv;
	public int carQualityLevel;
	public ArrayList<Card> vegList;

	Warchariot warcar;

	/**
	 * Set only by the stage JSON constructor and left at 0 for entries built from server data.
	 */
	public int fight;

	public UI_randFriendUnit(int stageId, JsonValue js) {
		ispve = true;
		advId = stageId;
		name = js.getString("name");
		icon = js.getString("icon");
		lv = js.getInt("LV");
		vegList = new ArrayList<Card>();
		// Checks four numbered slots, vegetable1ID to vegetable4ID; any slot whose ID is zero or
		// less is skipped, so vegList holds zero to four cards in slot order.
		for (int i = 0; i < 4; i++) {
			String index = String.valueOf(i + 1);
			// vegetable_ID
			int cardid = js.getInt("vegetable" + index + "ID");
			if (cardid > 0) {
				int cardlv = js.getInt("vegetable" + index + "LV");
				int cardgrade = js.getInt("vegetable" + index + "RANK");
				int cardStar = js.getInt("vegetable" + index + "STAR");
				Card card = new Card(cardid);
				card.setLevel(cardlv);
				card.setGrade(cardgrade);
				card.setStar(cardStar);

				// The sprite index comes from the tbl_veggiestar row keyed by the card id plus
				// "_1"; for example, card 305 reads row "305_1".
				card.setSpriteID(Data_Load.readValueInt(
						"data/localData/tbl_veggiestar",
						card.id + "_1", "INDEX_ID"));

				// Max exp is the tbl_veg_exp value for the card's level, and current exp starts at
				// 0 because this JSON row supplies no exp.
				int maxExp = Data_Load.readValueInt("data/localData/tbl_veg_exp",
						"" + card.getLevel(), "exp");

				card.setMax_exp(maxExp);
				card.setCurrent_exp(0);
				vegList.add(card);
			}
		}
		carId = js.getInt("chariotID");
		carLv = js.getInt("chariotLV");
		carQualityLevel = js.getInt("chariotRANK");

		warcar = new Warchariot(carId, carLv, carQualityLevel, 0);
		int carfight = warcar.getZhanli();
		int vegfight = 0;
		// Fight adds the chariot's value to the single highest card value, not to the sum. For
		// example, cards of 300, 450 and 200 with a chariot of 500 give 950. With no cards,
		// vegfight stays 0.
		for (int i = 0; i < vegList.size(); i++) {
			if (vegfight < vegList.get(i).getLocalZhanli()) {
				vegfight = vegList.get(i).getLocalZhanli();
			}
		}
		fight = vegfight + carfight;
	}

	public UI_randFriendUnit(long uid, String name, int actId, int lv,
			String icon, int cupnum, int fightPoint, int happyPoint,
			int advId, int carId, int carLv, int carQualityLevel,
			VegMsgShowAck vegAck) {
		ispve = false;
		this.uid = uid;
		this.name = name;
		this.actId = actId;
		this.lv = lv;
		this.icon = icon;
		this.cupNum = cupnum;
		this.fightPoint = fightPoint;
		this.happyPoint = happyPoint;

		this.advId = advId;
		this.carId = carId;
		this.carLv = carLv;
		this.carQualityLevel = carQualityLevel;

		vegList = new ArrayList<Card>();

		// Reads vegAck.size entries from each parallel array in the ack at the same index, so
		// every array must hold at least that many items.
		for (int i = 0; i < vegAck.size; i++) {
			int vegId = vegAck.getVegIdArry()[i];
			int vegLv = vegAck.getVegLvArry()[i];
			int exp = vegAck.getExpArry()[i];
			int grade = vegAck.getGradeArry()[i];
			int star = vegAck.getStarArry()[i];
			String eqId = vegAck.getEqIdArry()[i];
			String jewelId = vegAck.getJewelIdArry()[i];
			String property = vegAck.getPropertyArry()[i];
			String skillAttr = vegAck.getSkillAttrArry()[i];

			Card card = new Card(vegId);

			card.setLevel(vegLv);
			int maxExp = Data_Load.readValueInt("data/localData/tbl_veg_exp",
					"" + card.getLevel(), "exp");

			card.setMax_exp(maxExp);
			card.setCurrent_exp(exp);
			card.setGrade(grade);
			card.setStar(star);
			card.setEquip(eqId);
			card.setJewelIdArry(jewelId);
			card.setPropertyArry(property);
			card.setSkillAttrArry(skillAttr);
			card.setSpriteID(Data_Load.readValueInt(
					"data/localData/tbl_veggiestar", card.id + "_1",
					"INDEX_ID"));
			card.setZhanli(exp);
			vegList.add(card);
		}
	}

	public void load() {
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_interact_avatar_json));
		ui.loadAllTextureAtlas(false);
	}

	public void init(com.fentera.GameEngine.Module mod) {
		ui.init();
		ui.addUITouchListener(mod);

		TextureAtlas.AtlasRegion iconregion = ResourceManager
				.getAtlasRegion(UI_ChangePlayerHead.headPathStr + icon + ".png");
		CCButton iconimg = (CCButton) ui
				.getComponent("interact_avatar");
		iconimg.replaceAtlasRegion(iconregion);
		// Appends actId to the avatar button's name, so entries with different actIds give their
		// buttons distinct names on the shared listener module.
		iconimg.setName(iconimg.getName() + actId);

		((CCLabelAtlas) ui
				.getComponent("interact_avatar_happy_num"))
				.setNumber(String.valueOf(happyPoint));
		// The happy-point number is filled in either way but hidden for PvE entries, whose
		// happyPoint is never assigned and stays 0.
		if (ispve) {
			((CCLabelAtlas) ui
					.getComponent("interact_avatar_happy_num"))
					.setVisible(false);
		}
	}

	public void paint(boolean isright) {
		// isright picks which frame case is shown, the right one when true and the left one
		// otherwise, and this is set again on every paint call.
		if (isright) {
			ui.getComponent("interact_avatar_case_left").setVisible(false);
			ui.getComponent("interact_avatar_case_right").setVisible(true);
		} else {
			ui.getComponent("interact_avatar_case_left").setVisible(true);
			ui.getComponent("interact_avatar_case_right").setVisible(false);
		}
		ui.paint();
	}
	public boolean onTouchEvent(MotionEvent event){
		ui.onTouchEvent(event);
		// Forwards the event to the layout and returns false regardless of what the layout
		// handled.
		return false;
	}
}
