/*
 * Shows the detail panel for one card's stats: level, combat power, growth, experience, attack,
 * luck and crit, plus a description and a combat-power note for the card's sprite.
 * loadAssetManager must run first, because it builds the UI tree and its atlases; initialize then
 * fills every label once from the card and the local data tables, and writes the level's max
 * experience back into the card. Attack, luck and crit are each split into a base value, a bonus
 * that does not come from equipment, and an equipment bonus. That equipment bonus is the sum of
 * one key read from each equipped item's addProperty row. Touches go through the UI tree, and the
 * close button ends the module by changing to a null module.
 */
package com.fentera.ui;

import java.math.BigDecimal;

import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.SocoColor;
import com.fentera.GameEngine.TextBox;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

/**
 * 卡片详情界面(属性)
 * 
 */
public class UI_CardBaseInfo extends com.fentera.GameEngine.Module {

	/**
	 * Root of the layout, built in loadAssetManager; initialize, paint, release and both touch
	 * handlers dereference it, so none of them may run before loadAssetManager.
	 */
	private Component ui;
	/**
	 * Card being shown; initialize reads most getters and also stores the max experience into it
	 * through setMax_exp.
	 */
	private Card card;
	
	public UI_CardBaseInfo(Card card) {
		super();
		this.card = card;
	}

	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_veggiedetail_json));
		ui.loadAllTextureAtlas(false);
	}
	
	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		
		String text = String.valueOf(card.getLevel());
		// Per-character width used to lay out the experience row, scaled by the global zoom like
		// the other offsets.
		float ziW = 14* GameConfig.f_zoom;
		
		//等级
		CCLabelAtlas label_lv = (CCLabelAtlas) ui.getComponent("veggiedetail_level_num");
		label_lv.setNumber(text, 1);
		// The level label's x is kept as the left anchor for the experience row below.
		float tempX = label_lv.getX();
		
		//战力
		text = String.valueOf(card.getZhanli());
		CCLabelAtlas label_zhanli = (CCLabelAtlas) ui.getComponent("veggiedetail_fight_num");
		label_zhanli.setNumber(text,1);
		
		//成长
		CCLabelAtlas label_chengzhang1 = (CCLabelAtlas) ui.getComponent("veggiedetail_grow_num");
		CCLabelAtlas label_chengzhang2 = (CCLabelAtlas) ui.getComponent("veggiedetail_grow_num_1");
		int chengzhang1 = (int) card.getChengZhang();
		// Fractional part of growth, taken through its decimal string so that binary float error
		// does not drop a digit: growth 2.3 gives "2.3", minus 2 gives 0.3, and moving the point
		// right gives 3. Only the first decimal survives: 2.35 becomes 3.5, then 3.
		int chengzhang2 = new BigDecimal(String.valueOf(card.getChengZhang())).subtract(BigDecimal.valueOf(chengzhang1)).movePointRight(1).intValue();
		text = String.valueOf(chengzhang1);
		label_chengzhang1.setNumber(text, 2);
		text = String.valueOf(chengzhang2);
		label_chengzhang2.setNumber(text);
		
		//经验
		CCLabelAtlas label_exp1 = (CCLabelAtlas) ui.getComponent("veggiedetail_exp_num");
		CCLabelAtlas label_exp2 = (CCLabelAtlas) ui.getComponent("veggiedetail_exp_num_1");
		// The level is the row key in the experience table; the card has to hold this value before
		// getMax_exp below is read.
		int maxExp = Data_Load.readValueInt("data/localData/tbl_veg_exp", ""+card.getLevel(), "exp");
		card.setMax_exp(maxExp);
		text = String.valueOf(card.getCurrent_exp());
		label_exp1.setNumber(text);
		text = String.valueOf(card.getMax_exp());
		label_exp2.setNumber(text);
		
		label_exp1.setX(30*GameConfig.f_zoom  + tempX + (label_exp1.getWidth()+label_exp2.getWidth())/2);
		// Separator x = tempX + half the two labels' combined width + 17*zoom per digit of current
		// exp + ziW per digit of max exp (text now holds max exp). With current 120, max 500 and
		// zoom 1, that is tempX + half + 51 + 42.
		ui.getComponent("veggiedetail_exp_num_0").setX((""+card.getCurrent_exp()).length()*17 * GameConfig.f_zoom +tempX+ (label_exp1.getWidth()+label_exp2.getWidth())/2 + text.length()*ziW);
		// The max-exp label goes one ziW to the right of the separator.
		label_exp2.setX((""+card.getCurrent_exp()).length()*17 * GameConfig.f_zoom +tempX + (label_exp1.getWidth()+label_exp2.getWidth())/2 + text.length()*ziW+ziW);

		
		//攻击
		CCLabelAtlas label_atk1 = (CCLabelAtlas) ui.getComponent("veggiedetail_attack_num");
		CCLabelAtlas label_atk2 = (CCLabelAtlas) ui.getComponent("veggiedetail_attack_num_2");
		label_atk2.getComponent("veggiedetail_attack_right02").setVisible(false);
		CCLabelAtlas label_atkAdd = (CCLabelAtlas) ui.getComponent("veggiedetail_attack_num_1");
		
		int baseAtk = card.getPropertyWithOutEquip()[0];//不带装备
		int addAtk = card.getProperty()[0]-card.getPropertyWithOutEquip()[0];
		// At first upAtk equals addAtk, the whole bonus. The loop subtracts each item's atk, so
		// afterwards upAtk is the bonus that does not come from equipment, and addAtk - upAtk is
		// the equipment bonus.
		int upAtk = addAtk;//addAtk包括装备   upAtk不包括装备
		
		// A zero slot id means no item. Unlike the luck and crit loops, the atk lookup has no
		// catch, so every equipped item's row must contain an atk key.
		for (int i = 0; i < card.equip.length; i++) {
			if(card.equip[i]!=0){
				String propArray = Data_Load.readValueString("data/localData/tbl_equip", card.equip[i]+"", "addProperty");
				StringBuffer sb = new StringBuffer();
				// Single quotes are stripped before the text is parsed as JSON.
				for(int k = 0;k<propArray.length();k++){
					char c = propArray.charAt(k);
					if(!String.valueOf(c).equals("'")){
						sb.append(c);
					}
				}
				propArray = sb.toString();		
				JsonValue data = new JsonReader().parse(propArray);
				
				int propAtk = data.getInt("atk");//装备带来的加成
				upAtk -= propAtk;
			}
		}
				
		//这两句 表示没有装备的时候用label_atk2
		text = String.valueOf(baseAtk+upAtk);
		label_atk1.setVisible(false);
		((CCLabelAtlas)label_atk2.getComponent("veggiedetail_attack_plus_num02")).setNumber(String.valueOf(baseAtk),1);
		
		//这四句 表示有装备加成时显示对应数字
		if(Integer.valueOf(text)>0){
			label_atkAdd.setVisible(true);
			label_atkAdd.setNumber(String.valueOf(addAtk));
			label_atk2.setVisible(true);
			((CCLabelAtlas)label_atk2.getComponent("veggiedetail_attack_plus_num02")).setNumber(String.valueOf(baseAtk),1);
			CCImageView imgAdd = (CCImageView) ui.getComponent("veggiedetail_attack_num_0");
			imgAdd.setVisible(true);
		}else{
			label_atk2.setVisible(true);
			CCImageView imgAdd = (CCImageView) ui.getComponent("veggiedetail_attack_num_0");
			imgAdd.setVisible(false);
			label_atkAdd.setVisible(true);
		}
		
		// Equipment bonus: the sum of the atk values of the equipped items.
		text = String.valueOf(addAtk-upAtk);
		//装备左下加成处的攻击
		if(Integer.valueOf(text)<=0){
			label_atkAdd.setVisible(false);
			CCImageView imgAdd = (CCImageView) ui.getComponent("veggiedetail_attack_num_0");
			imgAdd.setVisible(false);
		}else{
			label_atkAdd.setVisible(true);
			CCImageView imgAdd = (CCImageView) ui.getComponent("veggiedetail_attack_num_0");
			imgAdd.setVisible(true);
		}
		label_atkAdd.setNumber(text,0);
		//强化升级处的攻击
		CCLabelAtlas label_totalAtk = (CCLabelAtlas) ui.getComponent("veggiedetail_attack_plus_num01");
		// Full attack, equipment included.
		text = String.valueOf(card.getProperty()[0]);
		label_totalAtk.setNumber(text,1);

		
		//幸运
		CCLabelAtlas label_luck1 = (CCLabelAtlas) ui.getComponent("veggiedetail_luck_num");
		CCLabelAtlas label_luck2 = (CCLabelAtlas) ui.getComponent("veggiedetail_luck_num_2");		
		CCLabelAtlas label_luckAdd = (CCLabelAtlas) ui.getComponent("veggiedetail_luck_num_1");//右边带装备加成
		//直接起取不带装备
		int baseLuck = card.getLuckWithountEuip();//基础
		int addLuck = card.getLuck() - card.getLuckWithountEuip();//全加成，下面部分需要去除除装备属性支撑的部分
		int upLuck = addLuck;
		
		for (int i = 0; i < card.equip.length; i++) {
			if(card.equip[i]!=0){
				String propArray = Data_Load.readValueString("data/localData/tbl_equip", card.equip[i]+"", "addProperty");
				StringBuffer sb = new StringBuffer();
				for(int k = 0;k<propArray.length();k++){
					char c = propArray.charAt(k);
					if(!String.valueOf(c).equals("'")){
						sb.append(c);
					}
				}
				propArray = sb.toString();		
				JsonValue data = new JsonReader().parse(propArray);
				int propLuck = 0;
				try {
					// In the equipment rows the luck bonus is stored under the crit key; an item
					// without it adds 0.
					propLuck = data.getInt("crit");
				} catch (Exception e) {
					//没有该属性
				}
				upLuck -= propLuck;//需要去除除装备属性支撑的部分
			}
		}
		// Both luck labels get the value without equipment; the branch below decides which of them
		// is visible.
		text = String.valueOf(baseLuck+upLuck);
		label_luck1.setNumber(text,2);
		label_luck2.setNumber(text);
		
		// From here on, text holds the equipment luck bonus, which is what the visibility check
		// below tests.
		text = String.valueOf(addLuck - upLuck);
		label_luckAdd.setNumber(text, 0);
		CCLabelAtlas label_luck3 = (CCLabelAtlas) ui.getComponent("veggiedetail_luck02_right02");
		label_luck3.setNumber("" + (baseLuck + upLuck));
		CCLabelAtlas label_luck4 = (CCLabelAtlas) ui.getComponent("AtlasLabel_21");
		label_luck4.setNumber("" + (baseLuck + upLuck));
		
		//按有无装备加成切换显示
		if(Integer.valueOf(text)>0){
			label_luck1.setVisible(true);
			label_luck2.setVisible(false);
			label_luckAdd.setVisible(true);
		}else{
			label_luck1.setVisible(false);
			label_luck2.setVisible(true);
			CCImageView imgAdd = (CCImageView) ui.getComponent("veggiedetail_luck_num_0");
			imgAdd.setVisible(false);
			label_luckAdd.setVisible(false);
		}
		
		CCLabelAtlas label_luckPer = (CCLabelAtlas) ui.getComponent("veggiedetail_luck_plus_num02");
		text = String.valueOf(card.getLuckPer());
		label_luckPer.setNumber(text,2);
		CCLabelAtlas label_luckPer2 = (CCLabelAtlas) ui.getComponent("veggiedetail_luck_plus_num01");
		label_luckPer2.setNumber(text,2);
		
		//暴击
		CCLabelAtlas label_crit1 = (CCLabelAtlas) ui.getComponent("veggiedetail_crit_num");
		CCLabelAtlas label_crit2 = (CCLabelAtlas) ui.getComponent("veggiedetail_crit_num_2");
		CCLabelAtlas label_critAdd = (CCLabelAtlas) ui.getComponent("veggiedetail_crit_num_1");
		
		int baseCrit = card.getBaojiWithountEuip();
		int addCrit = card.getBaoji() - card.getBaojiWithountEuip();
		// Starts equal to addCrit; the loop below subtracts each item's critdamage value.
		int upCrit = card.getBaoji() - card.getBaojiWithountEuip();
		
		CCLabelAtlas label_crit3 = (CCLabelAtlas) ui.getComponent("veggiedetail_crit02_right02");
		// These two labels are set before the loop, so they show the full crit, equipment
		// included.
		label_crit3.setNumber("" + (baseCrit + addCrit));
		CCLabelAtlas label_crit4 = (CCLabelAtlas) ui.getComponent("veggiedetail_crit02_left01");
		label_crit4.setNumber("" + (baseCrit+addCrit));
	
		for (int i = 0; i < card.equip.length; i++) {
			if(card.equip[i]!=0){
				String propArray = Data_Load.readValueString("data/localData/tbl_equip", card.equip[i]+"", "addProperty");
				StringBuffer sb = new StringBuffer();
				for(int k = 0;k<propArray.length();k++){
					char c = propArray.charAt(k);
					if(!String.valueOf(c).equals("'")){
						sb.append(c);
					}
				}
				propArray = sb.toString();		
				JsonValue data = new JsonReader().parse(propArray);
				int propCrit = 0;
				try {
					propCrit =  data.getInt("critdamage");
				} catch (Exception e) {
					//没有该属性
				}
				upCrit -= propCrit;
			}
		}
		
		text = String.valueOf(baseCrit+upCrit);
		
		label_crit1.setNumber(text,2);
		label_crit2.setNumber(text);
		
		// Equipment crit bonus: the sum of the critdamage values.
		text = String.valueOf(addCrit-upCrit);	
		label_critAdd.setNumber(text,0);	
		if(Integer.valueOf(text)>0){
			label_crit1.setVisible(true);
			label_crit2.setVisible(false);
			label_critAdd.setVisible(true);
			CCImageView imgAdd = (CCImageView) ui.getComponent("veggiedetail_crit_num_0");
			imgAdd.setVisible(true);
		}else{
			label_crit1.setVisible(false);
			label_crit2.setVisible(true);
			CCImageView imgAdd = (CCImageView) ui.getComponent("veggiedetail_crit_num_0");
			imgAdd.setVisible(false);
			label_critAdd.setVisible(false);
		}	
		
		//暴击提升显示 添加装备后
		CCLabelAtlas label_critPer = (CCLabelAtlas) ui.getComponent("veggiedetail_crit_plus_num02");
		// Only the amount above 100 is shown; a crit percent of 150 is shown as 50.
		text = String.valueOf(card.getCritPer()-100);
		label_critPer.setNumber(text,2);
		CCLabelAtlas label_critPer2 = (CCLabelAtlas) ui.getComponent("veggiedetail_crit_plus_num01");
		label_critPer2.setNumber(text,2);
		
		//简介
		text = LangUtil.getLangString(LangUtil.Client+Data_Load.readValueString("data/localData/tbl_vegetable_advanced", card.getId()+"_"+card.getGrade(), "int"));
		FontUtil.getDefalutFont(text);
		CCLabel labInfo = (CCLabel) ui.getComponent("veggiedetail_info_word");
		// The layout's label is hidden and replaced by a new label that wraps at screen width
		// minus 100*zoom and sits 40*zoom lower inside the info panel.
		labInfo.setVisible(false);
		
		CCLabel tempLabel = new CCLabel("jieshao", text, TextBox.LEFT, 0.7f,
				GameConfig.SW - 100 * GameConfig.f_zoom, 10000, 0x703000);
		tempLabel.setX(labInfo.getX());
		tempLabel.setY(labInfo.getY() - 40 * GameConfig.f_zoom);
		ui.getComponent("veggiedetail_info").add(tempLabel);
		
		text = LangUtil.getLangString("Attribute01");
		FontUtil.getDefalutFont(text);
		CCLabel labAtt = (CCLabel) ui.getComponent("veggiedetail_attribute_attack_word");
		labAtt.setColor(SocoColor.getColor(0x703000));
		labAtt.setText(text);
		
		text = LangUtil.getLangString("Attribute02");
		FontUtil.getDefalutFont(text);
		CCLabel labLuck = (CCLabel) ui.getComponent("veggiedetail_attribute_luck_word");
		labLuck.setColor(SocoColor.getColor(0x703000));
		labLuck.setText(text);
		
		
		text = LangUtil.getLangString("Attribute03");
		FontUtil.getDefalutFont(text);
		CCLabel labBaoji= (CCLabel) ui.getComponent("veggiedetail_attribute_crit_word");
		labBaoji.setColor(SocoColor.getColor(0x703000));
		labBaoji.setText(text);

		
		//战斗力影响
		int nannv = Data_Load.readValueInt("data/localData/tbl_data_player", ""+card.getSpriteID(), "SEX");
		int bili = Data_Load.readValueInt("data/localData/tbl_data_player", ""+card.getSpriteID(), "ChariotAdditionalFightingPercentage");
		int zhandouli = card.getZhanli();
		CCLabel tempName = (CCLabel) ui.getComponent("veggiedetail_fight_male");
		tempName.setVisible(true);
		// SEX 0 picks the male strings and any other value picks the female ones. The number uses
		// integer math: power 2500 with ratio 150 gives 2500*150/1000 = 375.
		if (nannv == 0) {
			tempName.setText(LangUtil.getLangString("@Client@veggiedetail_male01")+zhandouli*bili/1000
					+LangUtil.getLangString("@Client@veggiedetail_male02"));
		} else {
			tempName.setText(LangUtil.getLangString("@Client@veggiedetail_female01")+zhandouli*bili/1000
					+LangUtil.getLangString("@Client@veggiedetail_female02"));
		}

		// On a pad, the description block is moved to y 10000 instead of being hidden.
		if(GameData.ispad()){
			ui.getComponent("veggiedetail_info_case").setY(10000);
			ui.getComponent("veggiedetail_info").setY(10000);
			ui.getComponent("Image_60").setY(10000);
		}
		
		return false;
	}

	@Override
	public void paint() {
		ui.paint();

	}

	/**
	 * There is no per-frame logic; everything is set once in initialize.
	 */
	@Override
	public void run() {
		
	}

	@Override
	public void release() {
		// Unloads the atlases that loadAssetManager loaded.
		ui.unLoadAllTextureAtlas();

	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui, "veggiedetail_close")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		}
	}

}
