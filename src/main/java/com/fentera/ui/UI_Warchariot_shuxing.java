/*
 * Shows a war chariot's detail card with its level, combat stats, power and description text.
 * updateShuxing reads the values from the Warchariot object and the local data tables. It is
 * called only once by this class, from initialize; after that the screen only paints, requests the
 * menu music and closes when the close button is released.
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_Warchariot_shuxing extends com.fentera.GameEngine.Module{
	private Component ui;
	/**
	 * Source of every figure on the card.
	 */
	Warchariot warchariot;
	
	public UI_Warchariot_shuxing(Warchariot warchariot){
		this.warchariot = warchariot;
	}
	
	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_cardetail_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		
		// The figures are filled in only here; nothing else in this class calls updateShuxing.
		updateShuxing();
		return false;
	}

	/**
	 * 更新视图
	 */
	public void updateShuxing(){
		//攻击力
		((CCLabelAtlas)ui.getComponent("cardetail_level_num")).setNumber(""+warchariot.level);
		((CCLabelAtlas)ui.getComponent("cardetail_attack_num")).setNumber(""+warchariot.getshuxing(1, "INDEX_Attack", "INDEX_levelAttack", "Attack"));
		((CCImageView)ui.getComponent("cardetail_attack_num_0")).setWorldXY(
				((CCLabelAtlas)ui.getComponent("cardetail_attack_num")).getWidth() + GameConfig.f_zoom*2, 0);
		ui.getComponent("cardetail_attack_num_2").setVisible(false);
		//攻击力(升级之后)
		((CCLabelAtlas)ui.getComponent("cardetail_attack_num_1")).setNumber(""+warchariot.getshuxing(2, "INDEX_Attack", "INDEX_levelAttack", "Attack"));
		((CCLabelAtlas)ui.getComponent("cardetail_attack_plus_num01")).setNumber(""+warchariot.atk);

		//生命值
		((CCLabelAtlas)ui.getComponent("cardetail_hp_num")).setNumber(""+warchariot.getshuxing(1, "INDEX_Hp", "INDEX_LevelHp", "HP"));
	   //生命值1(升级之后)
		((CCLabelAtlas)ui.getComponent("cardetail_hp_num_1")).setNumber(""+warchariot.getshuxing(2, "INDEX_Hp", "INDEX_LevelHp", "HP"));
		((CCLabelAtlas)ui.getComponent("cardetail_hp_plus_num01")).setNumber(""+warchariot.life);
		
	    ((CCImageView)ui.getComponent("cardetail_hp_num_0")).setWorldXY(
				((CCLabelAtlas)ui.getComponent("cardetail_hp_num")).getWidth() + GameConfig.f_zoom*2, 0);
		
		
		//防御力
		((CCLabelAtlas)ui.getComponent("cardetail_def_num")).setNumber(""+warchariot.getshuxing(1, "INDEX_Armor", "INDEX_LevelArmor", "Armor"));
		((CCLabelAtlas)ui.getComponent("cardetail_def_num_1")).setNumber(""+warchariot.getshuxing(2, "INDEX_Armor", "INDEX_LevelArmor", "Armor"));
		((CCLabelAtlas)ui.getComponent("cardetail_def_plus_num01")).setNumber(""+warchariot.fangyu);
		
		((CCImageView)ui.getComponent("cardetail_def_num_0")).setWorldXY(
				((CCLabelAtlas)ui.getComponent("cardetail_def_num")).getWidth() + GameConfig.f_zoom*2, 0);
		
		int CHARIOT_ARMOR_VALUE = Data_Load.readValueInt(
				"data/localData/tbl_constant",
				"CHARIOT_ARMOR_VALUE", "v");
		int i_Fangyu = 0;
		// Armour is turned into a percentage by armour * 100 / (armour + CHARIOT_ARMOR_VALUE) in
		// integer arithmetic, e.g. 50 armour with a constant of 150 gives 5000 / 200 = 25.
		i_Fangyu= (warchariot.fangyu*100) / (warchariot.fangyu+CHARIOT_ARMOR_VALUE);
		
		
		//战力
		((CCLabelAtlas)ui.getComponent("cardetail_fight_num")).setNumber(""+warchariot.getZhanli());
		
		//攻击速度
		((CCLabelAtlas)ui.getComponent("cardetail_speed_num")).setNumber(""+warchariot.atk_speed);
		((CCLabelAtlas)ui.getComponent("cardetail_speed_num_1")).setNumber("0");
		((CCLabelAtlas)ui.getComponent("cardetail_speed_plus_num01")).setNumber(""+warchariot.atk_speed);
		
		((CCImageView)ui.getComponent("cardetail_speed_num_0")).setWorldXY(
				((CCLabelAtlas)ui.getComponent("cardetail_speed_num")).getWidth() + GameConfig.f_zoom*2, 0);
		
		//闪避
		((CCLabelAtlas)ui.getComponent("cardetail_evd_num")).setNumber(""+warchariot.getshuxing(1, "INDEX_Dodge", "INDEX_LevelDodge", "Dodge"));
		((CCLabelAtlas)ui.getComponent("cardetail_evd_num_1")).setNumber(""+warchariot.getshuxing(2, "INDEX_Dodge", "INDEX_LevelDodge", "Dodge"));
		int CHARIOT_DODGE_VALUE = Data_Load.readValueInt(
				"data/localData/tbl_constant",
				"CHARIOT_DODGE_VALUE", "v");
		// Dodge uses the same formula, so the percentage rises more slowly as huibizhi grows, e.g.
		// 100 with a constant of 300 gives 10000 / 400 = 25.
		int i_Shanbi= (warchariot.huibizhi*100) / (warchariot.huibizhi+CHARIOT_DODGE_VALUE);
		ui.getComponent("cardetail_evd_left01").setVisible(true);
		((CCLabelAtlas)ui.getComponent("cardetail_evd_plus_num01")).setNumber(""+i_Shanbi,2);
		
		((CCImageView)ui.getComponent("cardetail_evd_num_0")).setWorldXY(
				((CCLabelAtlas)ui.getComponent("cardetail_evd_num")).getWidth() + GameConfig.f_zoom*2, 0);
		
		//生命恢复
		((CCLabelAtlas)ui.getComponent("cardetail_rec_num")).setNumber(""+warchariot.life_huifu);
		((CCLabelAtlas)ui.getComponent("cardetail_rec_num_1")).setNumber("0");
		((CCLabelAtlas)ui.getComponent("cardetail_rec_plus_num01")).setNumber(""+warchariot.life_huifu);
		
		((CCImageView)ui.getComponent("cardetail_rec_num_0")).setWorldXY(
				((CCLabelAtlas)ui.getComponent("cardetail_rec_num")).getWidth() + GameConfig.f_zoom*2, 0);
		
		//幸运
		((CCLabelAtlas)ui.getComponent("cardetail_luck_num")).setNumber(""+warchariot.getshuxing(1, "INDEX_Lucky", "INDEX_LevelLucky", "Lucky"));
		((CCLabelAtlas)ui.getComponent("cardetail_luck_num_1")).setNumber(""+warchariot.getshuxing(2, "INDEX_Lucky", "INDEX_LevelLucky", "Lucky"));
		int CRITICAL_CHANCE_VALUE = Data_Load.readValueInt(
				"data/localData/tbl_constant",
				"CRITICAL_CHANCE_VALUE", "v");
		// Luck uses the same form with CRITICAL_CHANCE_VALUE, e.g. xingyunzhi 20 and a constant of
		// 80 give 2000 / 100 = 20.
		int i_Xingyun= (warchariot.xingyunzhi*100) / (warchariot.xingyunzhi+CRITICAL_CHANCE_VALUE);
		((CCLabelAtlas)ui.getComponent("cardetail_luck_plus_num01")).setNumber(""+i_Xingyun,2);
		
		((CCImageView)ui.getComponent("cardetail_luck_num_0")).setWorldXY(
				((CCLabelAtlas)ui.getComponent("cardetail_luck_num")).getWidth() + GameConfig.f_zoom*2, 0);
		
		//暴击 
		((CCLabelAtlas)ui.getComponent("cardetail_crit_num")).setNumber(""+warchariot.getshuxing(1, "INDEX_Crit", "INDEX_LevelCrit", "Crit"));
		((CCLabelAtlas)ui.getComponent("cardetail_crit_num_1")).setNumber(""+warchariot.getshuxing(2, "INDEX_Crit", "INDEX_LevelCrit", "Crit"));
		int CRITICAL_DAMAGE_VALUE = Data_Load.readValueInt(
				"data/localData/tbl_constant",
				"CRITICAL_DAMAGE_VALUE", "v");
	   // The chariot id also serves as the row key into tbl_data_player for its INDEX_crit value,
	   // which is added to the divisor below.
	   int INDEX_crit = Data_Load.readValueInt("data/localData/tbl_data_player",
				warchariot.id+"", "INDEX_crit");

	   // The float cast keeps the fraction, e.g. baojizhi 30 with a divisor of 100 + 50 gives 1.2,
	   // which is shown truncated as 120.
	   float i_Baoji_Critical= 1.0F + warchariot.baojizhi / ((float)CRITICAL_DAMAGE_VALUE + INDEX_crit);
		
	   
	   ((CCLabelAtlas)ui.getComponent("cardetail_crit_plus_num01")).setNumber(""+(int)(i_Baoji_Critical*100),2);
		
	   ((CCImageView)ui.getComponent("cardetail_crit_num_0")).setWorldXY(
			   ((CCLabelAtlas)ui.getComponent("cardetail_crit_num")).getWidth() + GameConfig.f_zoom*2, 0);
		
	   
	   // The description is looked up in two steps: the chariotInt key from tbl_data_chariot, then
	   // the language string for that key with the Client prefix.
	   String infoindex = Data_Load.readValueString("data/localData/tbl_data_chariot", 
				""+warchariot.id, "chariotInt");
		String info = LangUtil.getLangString(LangUtil.Client + infoindex);
	   ((CCLabel)ui.getComponent("cardetail_info_word")).setText(info);
	   ((CCLabel)ui.getComponent("cardetail_info_word")).setWorldXY(0, -10*GameConfig.f_zoom);
	   
	   // On pad layouts the info case is hidden, and the description text is shown without it.
	   if (GameData.ispad()) {
		   ui.getComponent("cardetail_info_case").setVisible(false);
	   }
		
	}
	
	@Override
	public void paint() {
		ui.paint();
	}

	@Override
	public void run() {
		AudioUtil.PlayMusic(AudioDef.Music_loginL_ogg);
	}

	@Override
	public void release() {
		// This screen loads only the card layout's atlases, so those are all it releases.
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
		//设置事件响应
		if(UI_MainMenu.onTouchBottom(ui, event)){
			// If the main menu's bottom bar consumes the event, the handler stops here and the
			// close button is not checked.
			return;
		}
		if(event.isUiACTION_UP(ui, "cardetail_close")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		}
	}

	@Override
	public void teachAction(int id, int index) {
		super.teachAction(id, index);
	}

}
