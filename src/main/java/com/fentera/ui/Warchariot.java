/*
 * Models one chariot card. The constructor and updataCard read its base, per-level and
 * refine-level stats and costs from the local data tables, and getshuxing and getZhanli turn them
 * into attribute values and a combat-power score. With init false, updataCard also sets which
 * parts of the card's layout are visible, from the item counts and gold in GameNetData. Each
 * instance owns its own layout, UI_Button, and needs initialize() then initButton() before
 * updataCard(false), painting, touch handling or the size and position getters. The level tables
 * and four rating constants are static, filled by the first updataCard and shared by all cards. A
 * level of 0 or less marks a card not yet activated, which shows fragment progress instead of
 * stats.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.Module;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.game.Library2;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class Warchariot implements Cloneable {
	public int id;// 车ID
	public int level;// 车等级
	/**
	 * Refine level; it picks the tbl_chariotRefine row keyed "id_Quality" that holds refine costs,
	 * skills and the refine bonus.
	 */
	public int Quality;// 车品阶！！！！！！！！！
	public int Exp;// 车经验
	public int Quality_need_id;// 精利使所需要的道具ID
	public int Quality_need_num;// 精利使所需要的道具数量！！！！！！！！！
	public int Quality_suipian;// 精利使所需要的碎片数量！！！！！！！！！
	public int Quality_jinbi;// 精利使所需要的金币数量
	/**
	 * Set by updataCard to INDEX_RefineMax plus one.
	 */
	public int Quality_max;// 精利使最大等级
	public int level_max;// 车最大等级！！！！！！！！
	public String baozouspineName;
	public String spineName;
	public String carName;// 車名
	public String carjieshaoName;// 車介紹
	public String normalHit;// 普通攻击特效
	public String normalHitAct;// 普通攻击动作
	public String rampageHit;// 暴走攻击特效
	public String rampageHitAct;// 暴走攻击动作
	// 普通属性
	public int atk;// 攻击
	public int atk_speed;// 攻速
	public int life;// 生命
	public int life_huifu;// 生命恢复
	public int fangyu;// 防御
	public int baojizhi;// 爆击值
	public int xingyunzhi;// 幸运值
	public int huibizhi;// 闪避值
	/**
	 * Parsed by Library2.caicaikan2 from the skillId column of the current refine row; skillId_max
	 * comes from the row at Quality_max. Each keeps its previous array when its row has no
	 * skillId.
	 */
	public int[] skillId;// 技能ID
	public int[] skillId_max;

	public TextureAtlas.AtlasRegion ar_touxiang;// 头像图片
	public TextureAtlas.AtlasRegion ar_touxiang_an;// 头像暗图片
	public TextureAtlas.AtlasRegion ar_touxiang_suipian;// 碎片图标
	
	
	

	
	public String getBaozouspineName() {
		return baozouspineName;
	}

	public void setBaozouspineName(String baozouspineName) {
		this.baozouspineName = baozouspineName;
	}

	/**
	 * Float ratio Attribute / (Attribute + Final): Attribute 50 with Final 150 gives 0.25. It is 0
	 * for Attribute 0 with a positive Final and approaches 1 as Attribute grows; a zero sum is a
	 * float division by zero, giving NaN rather than an exception.
	 */
	public float getjilv(int Attribute, int Final) {
		float num = ((float) Attribute) / ((float) (Attribute + Final));
		return num;
	}

	/**
	 * Uses the card's current Quality; the five-argument overload lets a caller pass any refine
	 * level instead.
	 */
	public int getshuxing(int type, String Attribute_JD, String Attribute_ML, String Final) {
		return getshuxing(type, Quality, Attribute_JD, Attribute_ML, Final);
	}

	/**
	 * type selects which parts to read from tbl_data_chariot row id and tbl_chariotRefine row
	 * "id_Quality": 1 is base plus growth times (level - 1), 2 the refine bonus only, 3 growth
	 * times (level - 1) only, 4 one level's growth, and any other value sums all three. Example
	 * for the default: base 100, growth 10, level 5, refine bonus 30 gives 100 + 10 * 4 + 30 =
	 * 170. At level 1 the growth term is zero.
	 */
	public int getshuxing(int type, int Quality, String Attribute_JD, String Attribute_ML, String Final) {
		int Attribute = 0;
		switch (type) {
		case 1:// jidi
			// Multiplication binds first, so only the growth value is scaled by level - 1.
			Attribute = Data_Load.readValueInt("data/localData/tbl_data_chariot", "" + id, Attribute_JD) + Data_Load.readValueInt("data/localData/tbl_data_chariot", "" + id, Attribute_ML)
					* (level - 1);
			break;

		case 2:// jingli
			Attribute = Data_Load.readValueInt("data/localData/tbl_chariotRefine", "" + id + "_" + Quality, Final);
			break;

		case 3:// 等级成长
			Attribute = Data_Load.readValueInt("data/localData/tbl_data_chariot", "" + id, Attribute_ML) * (level - 1);
			break;

		case 4:
			Attribute = Data_Load.readValueInt("data/localData/tbl_data_chariot", "" + id, Attribute_ML);
			break;
		default:
			Attribute = Data_Load.readValueInt("data/localData/tbl_data_chariot", "" + id, Attribute_JD)
					+ Data_Load.readValueInt("data/localData/tbl_data_chariot", "" + id, Attribute_ML) * (level - 1)
					+ Data_Load.readValueInt("data/localData/tbl_chariotRefine", "" + id + "_" + Quality, Final);
			break;
		}

		return Attribute;
	}

	/**
	 * Reads the name, description, icons, composite fragment count and attack effect names, then
	 * calls updataCard(true). Passing true skips the UI block, because UI_Button is assigned only
	 * by initialize(), which has not run yet.
	 */
	public Warchariot(int chariotId, int chariotLevel, int chariotQuality, int chariotExp) {
		id = chariotId;
		level = chariotLevel;
		Quality = chariotQuality;
		Exp = chariotExp;

		// from localData
		carName = Data_Load.readValueString("data/localData/tbl_data_chariot", "" + chariotId, "INDEX_NAME");

		String temp = Data_Load.readValueString("data/localData/tbl_data_chariot", "" + chariotId, "chariotInt");
		// The description is a language string looked up under "@Client@" plus the row's
		// chariotInt value.
		carjieshaoName = LangUtil.getLangString("@Client@" + temp);

		String temptouxiang = Data_Load.readValueString("data/localData/tbl_data_chariot", "" + chariotId, "INDEX_Avatar");

		ar_touxiang = ResourceManager.getTextureAtlasRegionFromCache("texture/role/" + temptouxiang + ".png");
		// The dark icon uses the same name with an "_an" suffix; updataCard(false) shows it for
		// cards with level 0 or less.
		ar_touxiang_an = ResourceManager.getTextureAtlasRegionFromCache("texture/role/" + temptouxiang + "_an.png");

		// The fragment icon comes from the tbl_consume row that has the same id as the chariot.
		temptouxiang = Data_Load.readValueString("data/localData/tbl_consume", "" + chariotId, "meta");
		ar_touxiang_suipian = ResourceManager.getTextureAtlasRegionFromCache("texture/equipment/" + temptouxiang + ".png");
		hechenNeed = Data_Load.readValueInt("data/localData/tbl_data_chariot", "" + chariotId, "INDEX_CompoundDebrisNum");
		baozouspineName = Data_Load.readValueString("data/localData/tbl_data_chariot", "" + chariotId, "rampageSpine");
		normalHit=Data_Load.readValueString("data/localData/tbl_data_chariot", "" + chariotId, "normalHit");
		normalHitAct=Data_Load.readValueString("data/localData/tbl_data_chariot", "" + chariotId, "normalHitAct");
		rampageHit=Data_Load.readValueString("data/localData/tbl_data_chariot", "" + chariotId, "rampageHit");
		rampageHitAct=Data_Load.readValueString("data/localData/tbl_data_chariot", "" + chariotId, "rampageHitAct");

		updataCard(true);
	}

	/**
	 * Index i holds tbl_chariot_exp row i + 1, so level n reads index n - 1, and the length is
	 * MAX_FIGH_LV. It stays null until the first updataCard fills it together with Exp_jinbi and
	 * the four final_* constants.
	 */
	public static int[] Exp_need;// 每级所需经验！！！！！！
	static public int final_baoji;
	static public int final_shanghai;
	static public int final_fangyu;
	static public int final_huibi;
	public static int[] Exp_jinbi;
	/**
	 * Class-level layout, separate from each card's UI_Button, although both load the same json.
	 */
	public static Component ui;

	
	/**
	 * Loads the shared card layout and both image atlases once; releaseUI unloads them and clears
	 * ui, so a later initializeUI loads them again.
	 */
	public static void initializeUI() {
		if (ui == null) {
			ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_shucaifenye_1_json));
			ui.loadAllTextureAtlas(false);
			ResourceManager.addTextureAtlas(OtherImageDef.tbl_data_chariotTexture_atlas);
			ResourceManager.addTextureAtlas(OtherImageDef.tbl_vegetable_advancedTexture_atlas);
		}
	}

	public static void releaseUI() {
		if (ui != null) {
			ui.unLoadAllTextureAtlas();
			ResourceManager.unload(OtherImageDef.tbl_data_chariotTexture_atlas);
			ResourceManager.unload(OtherImageDef.tbl_vegetable_advancedTexture_atlas);
			ui = null;
		}
	}

	Component UI_Button;
	CCButton button;

	/**
	 * Gives this card its own copy of the card layout; it must run before initButton and before
	 * updataCard(false), since both use UI_Button.
	 */
	public void initialize() {
		UI_Button = Component.load(ResourceManager.getFile(CocoUIDef.uijson_shucaifenye_1_json));
		UI_Button.loadAllTextureAtlas(true);
	}
	public static final String cardButtonStr="warchariot";
	/**
	 * Caches named children of the layout, registers module as the touch listener, and sets the
	 * name art and the grade frame and label from the card's table row. The button is named
	 * cardButtonStr plus id, for example "warchariot7" for id 7, so each chariot's button has its
	 * own name.
	 */
	public void initButton(Module module) {
		UI_Button.init();
		button = (CCButton) UI_Button.getComponent("maincard_Button_push");
		button.setPadAjust(false);
		button.setName(cardButtonStr + id);
		imgProgress = (CCImageView) UI_Button.getComponent("maincard_Button_botton_bar");
		UI_Button.addUITouchListener(module);
		lab_current_chip_num = (CCLabelAtlas) UI_Button.getComponent("maincard_number_left");
		lab_max_chip_num = (CCLabelAtlas) UI_Button.getComponent("maincard_number_right");
		imgFenGeFu = (CCImageView) UI_Button.getComponent("maincard_number_xiegang");

		TextureAtlas.AtlasRegion aRegion = ResourceManager.getAtlasRegion("otherImage/tbl_data_chariot/" + Data_Load.readValueString("data/localData/tbl_data_chariot", "" + id, "cardmeta")
				+ ".png");
		CCImageView carMeta = (CCImageView) UI_Button.getComponent("maincard_top_name_pic");
		carMeta.setAtlasRegion(aRegion);

		// The frame and label both take the row's grade value as a file suffix: grade 3 gives
		// grade_case3.png and grade_label3.png.
		TextureAtlas.AtlasRegion aRegion2 = ResourceManager.getAtlasRegion("otherImage/tbl_vegetable_advanced/grade_case" + Data_Load.readValueString("data/localData/tbl_data_chariot", "" + id, "grade")
				+ ".png");
		CCImageView carImgAdvancedCarBG = (CCImageView) UI_Button.getComponent("maincard_head_word_lv_case");
		carImgAdvancedCarBG.setAtlasRegion(aRegion2);

		TextureAtlas.AtlasRegion aRegion3 = ResourceManager.getAtlasRegion("otherImage/tbl_vegetable_advanced/grade_label" + Data_Load.readValueString("data/localData/tbl_data_chariot", "" + id, "grade")
				+ ".png");
		CCImageView carImgAdvancedCarIndex = (CCImageView) UI_Button.getComponent("maincard_head_word_lv_label");
		carImgAdvancedCarIndex.setAtlasRegion(aRegion3);
		
	}

	/**
	 * Positions the button tree first, so paint and the progress bar both use the new coordinates.
	 */
	public void paintCardButton(float x, float y) {		
		setXY(x, y);
		UI_Button.paint();
		drawChipProgress();
	}
	/**
	 * 结合buttontable坐标设置卡牌的坐标
	 * @param X x坐标
	 * @param Y y坐标
	 */
	public void setXY(float X, float Y) {
		// Passes the button's current position to setXYWithChilds along with the new one.
		button.setXYWithChilds(X, Y, button.getX(), button.getY());
	}

	/**
	 * Computes combat power from the current stats and tbl_constant weights. Luck, dodge and armor
	 * become ratios v / (v + K), and crit value becomes a damage multiplier 1 + baojizhi /
	 * (CRITICAL_DAMAGE_VALUE + INDEX_crit). The attack, crit-chance and crit-damage terms are
	 * summed and doubled, the HP, armor and dodge terms are added once, and the float total is
	 * truncated to int.
	 */
	public int getZhanli() {

		int fenzhiA = Data_Load.readValueInt("data/localData/tbl_constant", "FIGHTING_VALUE_ATTACK", "v");
		int fenzhiB = Data_Load.readValueInt("data/localData/tbl_constant", "FIGHTING_VALUE_CRITICAL_CHANCE", "v");
		int fenzhiC = Data_Load.readValueInt("data/localData/tbl_constant", "FIGHTING_VALUE_CRITICAL_DAMAGE", "v");
		int fenzhiE = Data_Load.readValueInt("data/localData/tbl_constant", "FIGHTING_VALUE_CHARIOT_HP", "v");
		int fenzhiF = Data_Load.readValueInt("data/localData/tbl_constant", "FIGHTING_VALUE_CHARIOT_REDUCE", "v");
		int fenzhiG = Data_Load.readValueInt("data/localData/tbl_constant", "FIGHTING_VALUE_CHARIOT_DODGE", "v");
		int CRITICAL_CHANCE_VALUE = Data_Load.readValueInt("data/localData/tbl_constant", "CRITICAL_CHANCE_VALUE", "v");
		// Example: luck 50 with CRITICAL_CHANCE_VALUE 150 gives 0.25, which adds 25 * fenzhiB
		// before doubling.
		float jidi_baojilv = (float) xingyunzhi / (xingyunzhi + CRITICAL_CHANCE_VALUE);
		int CRITICAL_DAMAGE_VALUE = Data_Load.readValueInt("data/localData/tbl_constant", "CRITICAL_DAMAGE_VALUE", "v");
		int baseBaoji = Data_Load.readValueInt("data/localData/tbl_data_chariot", "" + id, "INDEX_crit");
		float jidi_baojishanghai = 1 + baojizhi / ((float) CRITICAL_DAMAGE_VALUE + baseBaoji);
		int CHARIOT_DODGE_VALUE = Data_Load.readValueInt("data/localData/tbl_constant", "CHARIOT_DODGE_VALUE", "v");
		float jidi_Sanbi = (float) huibizhi / (huibizhi + CHARIOT_DODGE_VALUE);
		int CHARIOT_ARMOR_VALUE = Data_Load.readValueInt("data/localData/tbl_constant", "CHARIOT_ARMOR_VALUE", "v");
		float jidi_DF = (float) fangyu / (fangyu + CHARIOT_ARMOR_VALUE);
		// atk * 1000 / atk_speed and life * fenzhiE / 100 are int divisions that drop remainders;
		// atk 250 with atk_speed 300 gives 833. atk_speed is an int divisor set only by updataCard
		// when level > 0, so it must be nonzero here.
		int zhanli = (int) ((atk * 1000 / atk_speed * fenzhiA + 100 * jidi_baojilv * fenzhiB + (jidi_baojishanghai - 1) * 100 * fenzhiC) * 2 + life * fenzhiE / 100 + 100 * jidi_DF
				* fenzhiF + 100 * jidi_Sanbi * fenzhiG);
		return zhanli;
	}

	CCLabelAtlas lab_max_chip_num;
	CCLabelAtlas lab_current_chip_num;
	CCImageView imgFenGeFu;
	/**
	 * Count of the item whose id equals Quality_need_id, refreshed only by updataCard(false); it
	 * keeps its old value when the list holds no such item.
	 */
	int havesuipian;
	/**
	 * Fragments needed to composite the chariot, read from INDEX_CompoundDebrisNum.
	 */
	int hechenNeed;
	CCImageView imgProgress;
	

	/**
	 * Same as paintCardButton, but without repositioning.
	 */
	public void paintCard() {
		UI_Button.paint();
		drawChipProgress();
	}

	/**
	 * Acts only for an inactive card that is still short of fragments. The guard also means
	 * hechenNeed is greater than havesuipian inside the block.
	 */
	public void drawChipProgress() {
		if (level <= 0 && havesuipian < hechenNeed) {
			// The bar is hidden so the layout's own paint skips it; it is drawn here by hand,
			// clipped to the fragment share.
			imgProgress.setVisible(false);
			TextureAtlas.AtlasRegion region = imgProgress.getAtlasRegion();
			DrawUtil.batchEnd();

			DrawUtil.batchBegin();

			// Visible width is the scaled region width times havesuipian / hechenNeed: width 100,
			// zoom 1 and 3 of 10 fragments give 30. With no fragments clip_w is 0 and the bar is
			// not drawn.
			float clip_w = region.getRegionWidth() * GameConfig.f_zoom * havesuipian / hechenNeed;
			if (clip_w > 0) {
				boolean clip = DrawUtil.clipBegin(imgProgress.getX(), imgProgress.getY() - region.getRegionHeight(), clip_w, region.getRegionHeight() * GameConfig.f_zoomy * 3);

				DrawUtil.draw(region, imgProgress.getX(), imgProgress.getY(), 0, 0, imgProgress.getZoom(), imgProgress.getZoom(), imgProgress.getRotation(), imgProgress.isFlipX(), imgProgress
						.isFlipY());
				// clipEnd is called only when clipBegin returned true.
				if (clip) {
					DrawUtil.clipEnd();
				}
			}
			// The two counts and the slash are hidden from the layout paint and drawn here after
			// the bar, so they appear above it.
			lab_current_chip_num.setVisible(false);
			region = lab_current_chip_num.getAtlasRegion();
			lab_current_chip_num.draw(region);

			lab_max_chip_num.setVisible(false);
			region = lab_max_chip_num.getAtlasRegion();
			lab_max_chip_num.draw(region);

			imgFenGeFu.setVisible(false);
			region = imgFenGeFu.getAtlasRegion();
			imgFenGeFu.draw(region);

		}
	}

	/**
	 * Recomputes stats, caps, costs and skills from the tables, then, with init false, rebuilds
	 * the card's visibility. Only a card with level > 0 gets stats, attack speed and spine name;
	 * otherwise those fields keep their previous values.
	 */
	public void updataCard(boolean init) {
		if (level > 0) {// 激活状态
			// Type 0 falls to the default branch of getshuxing, which sums base, growth and refine
			// bonus.
			life = getshuxing(0, "INDEX_Hp", "INDEX_LevelHp", "HP");
			atk = getshuxing(0, "INDEX_Attack", "INDEX_levelAttack", "Attack");

			fangyu = getshuxing(0, "INDEX_Armor", "INDEX_LevelArmor", "Armor");

			xingyunzhi = getshuxing(0, "INDEX_Lucky", "INDEX_LevelLucky", "Lucky");

			huibizhi = getshuxing(0, "INDEX_Dodge", "INDEX_LevelDodge", "Dodge");

			baojizhi = getshuxing(0, "INDEX_Crit", "INDEX_LevelCrit", "Crit");

			life_huifu = Data_Load.readValueInt("data/localData/tbl_data_chariot", "" + id, "INDEX_HPRecover");

			atk_speed = Data_Load.readValueInt("data/localData/tbl_data_chariot", "" + id, "INDEX_AttackFrequency");

			spineName = Data_Load.readValueString("data/localData/tbl_data_chariot", "" + id, "INDEX_SPINENAME");
		}

		level_max = Data_Load.readValueInt("data/localData/tbl_data_chariot", "" + id, "INDEX_LevelMax");

		if (Exp_need == null) {
			int maxLevel = Data_Load.readValueInt("data/localData/tbl_constant", "MAX_FIGH_LV", "v");
			Exp_need = new int[maxLevel];
			Exp_jinbi = new int[maxLevel];
			for (int i = 0; i < maxLevel; i++) {
				Exp_need[i] = Data_Load.readValueInt("data/localData/tbl_chariot_exp", "" + (i + 1), "exp");
				Exp_jinbi[i] = Data_Load.readValueInt("data/localData/tbl_chariot_exp", "" + (i + 1), "gold");
			}
			final_baoji = Data_Load.readValueInt("data/localData/tbl_constant", "CRITICAL_CHANCE_VALUE", "v");
			final_shanghai = Data_Load.readValueInt("data/localData/tbl_constant", "CRITICAL_DAMAGE_VALUE", "v");
			final_fangyu = Data_Load.readValueInt("data/localData/tbl_constant", "CHARIOT_ARMOR_VALUE", "v");
			final_huibi = Data_Load.readValueInt("data/localData/tbl_constant", "CHARIOT_DODGE_VALUE", "v");
		}
		// Example: INDEX_RefineMax 4 gives Quality_max 5, so skillId_max is read from row "id_5".
		Quality_max = Data_Load.readValueInt("data/localData/tbl_data_chariot", "" + id, "INDEX_RefineMax") + 1;

		Quality_need_id = Data_Load.readValueInt("data/localData/tbl_data_chariot", "" + id, "INDEX_RefineDebrisID");
		// All three refine costs come from the row for the current Quality, so they change only
		// when Quality changes and updataCard runs again.
		Quality_need_num = Data_Load.readValueInt("data/localData/tbl_chariotRefine", "" + id + "_" + Quality, "refineStone");
		Quality_suipian = Data_Load.readValueInt("data/localData/tbl_chariotRefine", "" + id + "_" + Quality, "chariotDebris");
		Quality_jinbi = Data_Load.readValueInt("data/localData/tbl_chariotRefine", "" + id + "_" + Quality, "gold");
		String tempString = Data_Load.readValueString("data/localData/tbl_chariotRefine", "" + id + "_" + Quality, "skillId");
		if (tempString != null) {
			skillId = Library2.caicaikan2(tempString, "_");
		}
		tempString = Data_Load.readValueString("data/localData/tbl_chariotRefine", "" + id + "_" + Quality_max, "skillId");
		if (tempString != null) {
			skillId_max = Library2.caicaikan2(tempString, "_");
		}
		// Everything below needs UI_Button from initialize() and the children cached by
		// initButton(). Each badge is first reset to a fixed baseline, and then the active or
		// inactive branch overrides part of it.
		if (!init) {
			UI_Button.getComponent("maincard_add_red01").setVisible(false);
			UI_Button.getComponent("maincard_head_star1").setVisible(false);
			UI_Button.getComponent("maincard_head_star2").setVisible(false);
			UI_Button.getComponent("maincard_head_star3").setVisible(false);
			UI_Button.getComponent("maincard_head_star4").setVisible(false);
			UI_Button.getComponent("maincard_head_word_combin").setVisible(true);
			UI_Button.getComponent("maincard_Button_botton_bar").setVisible(true);
			UI_Button.getComponent("maincard_number_xiegang").setVisible(true);
			UI_Button.getComponent("maincard_Button_botton").setVisible(true);
			UI_Button.getComponent("maincard_add_empty_4").setVisible(true);
			UI_Button.getComponent("maincard_add_empty_3").setVisible(true);
			UI_Button.getComponent("maincard_add_empty_2").setVisible(true);
			UI_Button.getComponent("maincard_add_empty_1").setVisible(true);

			CCImageView temptouxiang = (CCImageView) UI_Button.getComponent("maincard_head_GA1");
			CCImageView image = (CCImageView) UI_Button.getComponent("maincard_top_name_panle");// 顶部背景框
			image.setVisible(true);
			UI_Button.getComponent("maincard_top_name").setVisible(true);// 顶部名称
			UI_Button.getComponent("maincard_top_name_plus").setVisible(false);// 进阶
			UI_Button.getComponent("maincard_top_name_male").setVisible(false);// 男标识
			UI_Button.getComponent("maincard_top_name_female").setVisible(false);// 女标识

			// Scans the whole list; if several entries match, the last one wins.
			for (int i = 0; i < GameNetData.consumeList.size(); i++) {
				if (GameNetData.consumeList.get(i).getId() == Quality_need_id) {
					havesuipian = GameNetData.consumeList.get(i).getNum();// 有几个碎片
				}
			}
			UI_Button.getComponent("maincard_add_red01").setVisible(false);// 可进阶
			UI_Button.getComponent("maincard_compose").setVisible(false);// 可合成
			UI_Button.getComponent("maincard_havenot").setVisible(true);// 未激活
			UI_Button.getComponent("maincard_have").setVisible(false);

			if (level > 0) {// 已激活
				temptouxiang.setAtlasRegion(ar_touxiang); // 头像变色
				UI_Button.getComponent("maincard_head_word_combin").setVisible(false);// 合成
				UI_Button.getComponent("maincard_Button_botton_bar").setVisible(false);// 数字
				UI_Button.getComponent("maincard_number_xiegang").setVisible(false);// 数字/
				UI_Button.getComponent("maincard_Button_botton").setVisible(false);
				UI_Button.getComponent("maincard_have").setVisible(true);
				// Sums the counts of items whose id lies in 19 to 21 inclusive.
				int shengjishi = 0;
				for (int i = 0; i < GameNetData.consumeList.size(); i++) {
					if (GameNetData.consumeList.get(i).getId() >= 19 && GameNetData.consumeList.get(i).getId() <= 21) {
						shengjishi += GameNetData.consumeList.get(i).getNum();
					}
				}
				// Exp_jinbi[level - 1] is the gold entry from tbl_chariot_exp row level, so level
				// must not exceed MAX_FIGH_LV.
				if (shengjishi > 0 && GameNetData.getMySelf().getGold() >= Exp_jinbi[level - 1]) {// 可以升阶
					UI_Button.getComponent("maincard_add_red01").setVisible(true);// 可进阶
					// This check, the refine check and the composite check can each set
					// isHintList[17] to 1; this method never sets it back.
					GameNetData.isHintList[17] = 1;
				}
				int havejinglianshi = 0;
				for (int i = 0; i < GameNetData.consumeList.size(); i++) {
					if (GameNetData.consumeList.get(i).getId() == 22) {
						havejinglianshi = GameNetData.consumeList.get(i).getNum();
					}
				}
				// Refine is flagged only when the count of item 22, the fragments and the gold all
				// meet the current row's costs.
				if (havejinglianshi >= Quality_need_num && havesuipian >= Quality_suipian && GameNetData.getMySelf().getGold() >= Quality_jinbi) {// 可以精锐
					UI_Button.getComponent("maincard_add_red01").setVisible(true);// 可进阶
					GameNetData.isHintList[17] = 1;
				}
			} else {
				temptouxiang.setAtlasRegion(ar_touxiang_an); // 头像变色
				UI_Button.getComponent("maincard_add_empty_4").setVisible(false);
				UI_Button.getComponent("maincard_add_empty_3").setVisible(false);
				UI_Button.getComponent("maincard_add_empty_2").setVisible(false);
				UI_Button.getComponent("maincard_add_empty_1").setVisible(false);
				UI_Button.getComponent("maincard_have").setVisible(false);

				// Enough fragments: the combine text and the bottom bar stay visible from the
				// baseline, and drawChipProgress skips this card because its guard fails.
				if (havesuipian >= hechenNeed) {// 可合成
					UI_Button.getComponent("maincard_number_xiegang").setVisible(false);// 数字/
					UI_Button.getComponent("maincard_add_red01").setVisible(true);// 可合成
					GameNetData.isHintList[17] = 1;
					UI_Button.getComponent("maincard_compose").setVisible(true);// 可合成
					UI_Button.getComponent("maincard_compose").setTouchAble(false);

				} else {
					// Short of fragments: counts such as "3" and "10" are shown, and
					// drawChipProgress draws the bar instead of the layout.
					UI_Button.getComponent("maincard_head_word_combin").setVisible(false);// 合成
					UI_Button.getComponent("maincard_Button_botton_bar").setVisible(false);// 数字
				//显示车片数量和所需数量
					((CCLabelAtlas) UI_Button.getComponent("maincard_number_left")).setNumber("" + havesuipian);
					((CCLabelAtlas) UI_Button.getComponent("maincard_number_right")).setNumber("" + hechenNeed);
					UI_Button.getComponent("maincard_compose").setTouchAble(false);
				}
			}
		}
	}

	
	/**
	 * Forwards touches to the card's layout; initButton must have run first.
	 */
	public void onTouchEvent(MotionEvent event) {
		UI_Button.onTouchEvent(event);
	}

	/**
	 * The size and position getters read the button cached by initButton, so initButton must have
	 * run.
	 */
	public float getButtonWidth() {
		return button.getWidth();
	}

	public float getButtonHeight() {
		return button.getHeight();
	}

	public float getY() {
		return button.getY();
	}
	public float getX() {
		return button.getX();
	}
}
