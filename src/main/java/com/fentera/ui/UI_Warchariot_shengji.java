/*
 * Drives a chariot screen with three panels chosen by index. Panel 0 lets the player fill five
 * slots with consume items 19 to 21, previews the level gain and sends a WarChariotStrengthenReq.
 * Panel 1 compares current and next armor, dodge and crit, and sends a WarChariotRefineReq once
 * the stone (id 22), fragment and gold costs are met. Panel 2 only swaps visibility.
 * loadAssetManager must run before initialize, which caches components and icons and calls
 * updateshuxing. The run method polls static flags each frame to refresh data, play effects and
 * open follow-up modules.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.renvatec.request.WarChariotRefineReq;
import com.renvatec.request.WarChariotStrengthenReq;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.Module;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.ParticleDef;
import com.fentera.resource.SpineDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_Warchariot_shengji extends Module {
	private Component ui;
	/**
	 * Static refresh request: when true, run copies server values into the chariot entry and calls
	 * updateshuxing, which resets it to false, so one request causes one refresh.
	 */
	public static boolean isFlash = false;
	int index = 0;
	TextureAtlas.AtlasRegion ar_jinglianshi;
	TextureAtlas.AtlasRegion[] ar_ui_icon;
	public int havejinglianshi = 0;
	/**
	 * Static flags polled and cleared by run: the first triggers the slot effects for panel 0, the
	 * second opens the result module for panel 1.
	 */
	public static boolean isshengjichenggong = false;
	public static boolean isjinglianchenggong = false;
	/**
	 * Five item slots, each -1 when empty or a consume id from 19 to 21; id minus 19 indexes
	 * ar_ui_icon and the wuping counters, so ids outside that range would index out of bounds.
	 */
	int[] shengjiwupinID = new int[5];
	ParticleEffect[]pe;
	CCButton button_upgrade1;
	CCButton button_upgrade2;
	CCLabelAtlas lable_dengji_add;
	CCImageView image_dengji2;
	CCImageView image_jingying;
	CCImageView image_jingying_add;
	CCLabelAtlas lable_gongji;
	CCLabelAtlas lable_gongji_add;
	CCLabelAtlas lable_shengming;
	CCImageView image_shengming2;
	CCLabelAtlas lable_shengming_add;
	CCLabelAtlas lable_xingyun;
	CCImageView image_xingyun2;
	CCLabelAtlas lable_xingyun_add;
	CCImageView image_gongji2;
	int dengji_add = 0;
	/**
	 * One-shot guard for the pad layout shift in panel 1; it is cleared after the first pass so
	 * the +50 offsets are not added again on later refreshes.
	 */
	boolean tttttsheng = true;
	TextureAtlas.AtlasRegion ar_ui_dianji;
	int warchariotID;
	ArrayList<Warchariot> warchariotList;
	
	/**
	 * warchariotID is a position in warchariotList, not a chariot id; every lookup goes through
	 * warchariotList.get(warchariotID), and the table id is read from its id field. All slots
	 * start empty.
	 */
	public UI_Warchariot_shengji(int index,int warchariotID,ArrayList<Warchariot> warchariotList) {
		this.warchariotID = warchariotID;
		this.index = index;
		this.warchariotList = warchariotList;
		for (int i = 0; i < shengjiwupinID.length; i++) {
			shengjiwupinID[i] = -1;
		}
	}
	
	int gongji;
	int shengming;
	int xingyun;
	int jingying;
	int gongji_add;
	int shengming_add;
	int xingyun_add;
	int jingying_add;
	
	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_kapian_car_upgrade_json));
		ui.loadAllTextureAtlas(false);
		SpineData.load(SpineDef.spine_EFF_Car_arrow_json);
		ResourceManager.addParticle(ParticleDef.particle_EFF_Car_upgrade_target_p);
		
		// The consume list is built here if absent, because updateshuxing and the touch handlers
		// iterate it without a null check.
		if (GameNetData.consumeList==null) {
			GameNetData.initConsumeList();
		}
		
	}
	/**
	 * Five arrow animations indexed like the slots: spineXY holds x,y pairs (slot i at 2i and
	 * 2i+1), with one scale and one rotation per slot, all read every frame by run.
	 */
	public SpineUtil [] spine;
	public float [] spineXY;
	public float [] spineSize;
	public int [] spineRotation;
	@Override public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		spine = new SpineUtil[5];
		spineXY = new float[10];
		spineSize = new float[5];
		spineRotation = new int[5];
		for (int i = 0; i < 5; i++) {
			spine[i] = new SpineUtil();
			spine[i].init(SpineDef.spine_EFF_Car_arrow_json,"std1");
			// The static arrow images are hidden because the spine animations are drawn at their
			// positions instead.
			ui.getComponent("kapian_car_arrow"+(i+1)).setVisible(false);
		}
		pe = new ParticleEffect[5];
		
		// Each anchor is the arrow component's position plus a fixed offset multiplied by f_zoom,
		// so the animations stay aligned at any screen scale.
		spineXY[0] = ui.getComponent("kapian_car_arrow1").getX()+50*GameConfig.f_zoom;
		spineXY[1] = ui.getComponent("kapian_car_arrow1").getY()+32*GameConfig.f_zoom;
		spineXY[2] = ui.getComponent("kapian_car_arrow2").getX()+25*GameConfig.f_zoom;
		spineXY[3] = ui.getComponent("kapian_car_arrow2").getY()+25*GameConfig.f_zoom;
		spineXY[4] = ui.getComponent("kapian_car_arrow3").getX()+32*GameConfig.f_zoom;
		spineXY[5] = ui.getComponent("kapian_car_arrow3").getY()+52*GameConfig.f_zoom;
		spineXY[6] = ui.getComponent("kapian_car_arrow4").getX()+25*GameConfig.f_zoom;
		spineXY[7] = ui.getComponent("kapian_car_arrow4").getY()+25*GameConfig.f_zoom;
		spineXY[8] = ui.getComponent("kapian_car_arrow5").getX()+50*GameConfig.f_zoom;
		spineXY[9] = ui.getComponent("kapian_car_arrow5").getY()+32*GameConfig.f_zoom;
		spineSize[0] = 1.0f;
		spineSize[1] = 0.6f;
		spineSize[2] = 1.0f;
		spineSize[3] = 0.6f;
		spineSize[4] = 1.0f;
		spineRotation[0] = 0;
		spineRotation[1] = -45;
		spineRotation[2] = -90;
		spineRotation[3] = 225;
		spineRotation[4] = -180;
		
		// The stone icon path is built from the meta column of consume row 22 in tbl_consume.
		ar_jinglianshi = ResourceManager.getTextureAtlasRegionFromCache
				("texture/equipment/"+Data_Load.readValueString("data/localData/tbl_consume", "22", "meta") +".png");
		
		// Icons for consume ids 19, 20 and 21 in that order, so slot id minus 19 selects the
		// matching icon.
		ar_ui_icon = new TextureAtlas.AtlasRegion[3];
		for (int i = 0; i < 3; i++) {
			String path = "texture/equipment/"+Data_Load.readValueString("data/localData/tbl_consume", (i+19)+"", "meta") +".png";
			ar_ui_icon[i] = ResourceManager.getAtlasRegion(path);
		}
		ar_ui_dianji = ResourceManager.getAtlasRegion(CocoUIDef.new_car_ui_dianji_png);
		
		lable_dengji_add = (CCLabelAtlas)ui.getComponent("shengji_info_gongji_num_1");
		image_dengji2 = (CCImageView)ui.getComponent("shengji_info_gongji1_0");
		image_jingying = (CCImageView)ui.getComponent("shengji_lv_exp");
		image_jingying_add = (CCImageView)ui.getComponent("shengji_lv_exp_0");
		image_gongji2 = (CCImageView)ui.getComponent("shengji_info_gongji1");
		lable_gongji = (CCLabelAtlas)ui.getComponent("shengji_info_gongji_num_0");
		lable_gongji_add =(CCLabelAtlas)ui.getComponent("shengji_info_gongji_num");
		lable_shengming = (CCLabelAtlas)ui.getComponent("shengji_info_shengming_num_0");
		image_shengming2 = (CCImageView)ui.getComponent("shengji_info_shengming1");
		lable_shengming_add =(CCLabelAtlas)ui.getComponent("shengji_info_shengming_num");
		lable_xingyun = (CCLabelAtlas)ui.getComponent("shengji_info_xingyun_num_0");
		image_xingyun2 = (CCImageView)ui.getComponent("shengji_info_xingyun1");
		lable_xingyun_add =(CCLabelAtlas)ui.getComponent("shengji_info_xingyun_num");
		button_upgrade1 = (CCButton)ui.getComponent("shengji_button_upgrade");
		button_upgrade2 = (CCButton)ui.getComponent("shengji_button_upgrade_0");
		// Builds the initial layout for the panel chosen in the constructor; it needs the
		// component fields assigned just above.
		updateshuxing();
		if (Config.USE_FOR_BANHAO) {
			ui.getComponent("kapian_car_list_xiangqian").setVisible(false);
		}
		
		
		CCLabel tempLabel = (CCLabel) ui.getComponent("name_suipian");
		// The display name comes from the name1 column of tbl_consume, keyed by the chariot's id.
		String tempString = Data_Load.readValueString("data/localData/tbl_consume",
					warchariotList.get(warchariotID).id+"","name1");
		
		tempLabel.setText(tempString);
		// The label moves left 7 zoomed units per character beyond four: a 6-character name moves
		// 14 units left, and a 3-character name moves 7 units right.
		tempLabel.setX(tempLabel.getX() - (tempString.length()-4)*7*GameConfig.f_zoom);
		
		return false;
	}

	/**
	 * Copies level, Quality and Exp from every GameNetData.warChariotList entry whose id matches
	 * the shown chariot into the shared local entry, then rebuilds its card with
	 * updataCard(false). With no match, nothing changes.
	 */
	public void updatewarchariotList(){
		
		int tempID = warchariotList.get(warchariotID).id;
		
		for (int i = 0; i < GameNetData.warChariotList.size(); i++) {
			if (GameNetData.warChariotList.get(i).id == tempID) {
				Warchariot tempWarchariot = warchariotList.get(warchariotID);
				tempWarchariot.level = GameNetData.warChariotList.get(i).level;
				tempWarchariot.Quality = GameNetData.warChariotList.get(i).Quality;
				tempWarchariot.Exp = GameNetData.warChariotList.get(i).Exp;
				tempWarchariot.updataCard(false);
			}
		}
	}
	
	/**
	 * Lays out the panel selected by index from the local chariot entry, the slots and player
	 * data. It is called on init, on panel switch, after slot edits and from run when isFlash is
	 * set.
	 */
	public void updateshuxing(){
		isFlash = false;
		if (index == 0) {
			ui.getComponent("kapian_car_back_shengji").setVisible(true);
			ui.getComponent("kapian_car_back_jinglian").setVisible(false);
			ui.getComponent("kapian_car_list_shengji1").setVisible(true);
			ui.getComponent("kapian_car_list_jinglian1").setVisible(false);
			ui.getComponent("kapian_car_list_xiangqian1").setVisible(false);
			// tempnum counts filled slots; it sets the gold cost and decides whether the upgrade
			// button is active.
			int tempnum = 0;
			jingying_add = 0;
			dengji_add = 0;
			
			jingying = warchariotList.get(warchariotID).Exp;
			for (int i = 0; i < shengjiwupinID.length; i++) {
				if (shengjiwupinID[i]>-1) {
					tempnum++;
					((CCImageView)ui.getComponent("kapian_car_word"+(i+1))).
						setAtlasRegion(ar_ui_icon[shengjiwupinID[i]-19]);
					// Each filled slot adds the addValue of its consume row to the previewed
					// experience.
					jingying_add += Data_Load.readValueInt
							("data/localData/tbl_consume", shengjiwupinID[i]+"", "addValue");
				}else {
					((CCImageView)ui.getComponent("kapian_car_word"+(i+1))).
						setAtlasRegion(ar_ui_dianji);
				}
			}
			
			int levelmax = Data_Load.readValueInt("data/localData/tbl_data_chariot",
					warchariotList.get(warchariotID).id+"","INDEX_LevelMax");
			
			// The active button is shown only with at least one item slotted, the chariot below
			// its INDEX_LevelMax and the player's level above the chariot's; otherwise the
			// alternate button is shown. Both reach the same touch branch.
			if (tempnum<=0||warchariotList.get(warchariotID).level>=levelmax
					||GameNetData.getMySelf().getLevel()<=warchariotList.get(warchariotID).level) {
				button_upgrade1.setVisible(false);
				button_upgrade2.setVisible(true);
			}else{
				button_upgrade1.setVisible(true);
				button_upgrade2.setVisible(false);
			}
			// Calls with first argument 1 fill the current labels; values from argument 4 are
			// multiplied by dengji_add below, so they act as the gain per previewed level.
			gongji = warchariotList.get(warchariotID).getshuxing
					(1,"INDEX_Attack","INDEX_levelAttack","Attack");
			gongji_add = warchariotList.get(warchariotID).getshuxing
					(4,"INDEX_Attack","INDEX_levelAttack","Attack");
			shengming = warchariotList.get(warchariotID).getshuxing
					(1,"INDEX_Hp","INDEX_LevelHp","HP");
			shengming_add = warchariotList.get(warchariotID).getshuxing
					(4,"INDEX_Hp","INDEX_LevelHp","HP");
			xingyun = warchariotList.get(warchariotID).getshuxing
					(1,"INDEX_Lucky","INDEX_LevelLucky","Lucky");
			xingyun_add = warchariotList.get(warchariotID).getshuxing
					(4,"INDEX_Lucky","INDEX_LevelLucky","Lucky");
			lable_gongji.setNumber(""+gongji);
			lable_shengming.setNumber(""+shengming);
			lable_xingyun.setNumber(""+xingyun);
			
			
			
			// preview how many levels the selected items would add
			int NeedExp = Data_Load.readValueInt
					("data/localData/tbl_chariot_exp",warchariotList.get(warchariotID).level+"","exp");
			// Example: level 3, Exp 40, items worth 100, needs 80 at level 3 and 120 at level 4.
			// Then 140 minus 80 leaves 60 and dengji_add becomes 1; 60 is below 120, so the loop
			// stops. The loop also stops when the next level would reach the player's level or
			// levelmax.
			int tempExp = warchariotList.get(warchariotID).Exp + jingying_add;
			while (tempExp>=NeedExp
					&&GameNetData.getMySelf().getLevel()>warchariotList.get(warchariotID).level+dengji_add && warchariotList.get(warchariotID).level+dengji_add<levelmax) {
				tempExp-=NeedExp;
				dengji_add++;
				NeedExp = Data_Load.readValueInt
						("data/localData/tbl_chariot_exp",
								(warchariotList.get(warchariotID).level + dengji_add)+"","exp");
			}
			
			// With no previewed level gain, the level and stat increase labels and their images
			// are hidden together; otherwise each stat shows its per-level gain times dengji_add.
			if (dengji_add<=0) {
				ui.getComponent("shengji_info_gongji1_0").setVisible(false);
				lable_dengji_add.setVisible(false);
				image_gongji2.setVisible(false);
				lable_gongji_add.setVisible(false);
				image_shengming2.setVisible(false);
				lable_shengming_add.setVisible(false);
				image_xingyun2.setVisible(false);
				lable_xingyun_add.setVisible(false);
			}else{
				ui.getComponent("shengji_info_gongji1_0").setVisible(true);
				lable_dengji_add.setVisible(true);
				image_gongji2.setVisible(true);
				lable_gongji_add.setVisible(true);
				image_shengming2.setVisible(true);
				lable_shengming_add.setVisible(true);
				image_xingyun2.setVisible(true);
				lable_xingyun_add.setVisible(true);
				lable_dengji_add.setNumber(""+dengji_add);
				lable_gongji_add.setNumber(""+gongji_add*dengji_add);
				lable_shengming_add.setNumber(""+shengming_add*dengji_add);
				lable_xingyun_add.setNumber(""+xingyun_add*dengji_add);
			}
			
			// Gold cost is Exp_jinbi for the current level times the number of filled slots, so
			// level must be at least 1. The red label is shown when the player cannot pay.
			if (GameNetData.getMySelf().getGold()>=Warchariot.Exp_jinbi[warchariotList.get(warchariotID).level-1]*tempnum) {
				ui.getComponent("shengji_gold_num").setVisible(true);
				ui.getComponent("shengji_gold_num_red").setVisible(false);
			}else{
				ui.getComponent("shengji_gold_num").setVisible(false);
				ui.getComponent("shengji_gold_num_red").setVisible(true);
			}
			
			((CCLabelAtlas)ui.getComponent("shengji_gold_num")).setNumber(""+Warchariot.Exp_jinbi[warchariotList.get(warchariotID).level-1]*tempnum);
			((CCLabelAtlas)ui.getComponent("shengji_gold_num_red")).setNumber(""+Warchariot.Exp_jinbi[warchariotList.get(warchariotID).level-1]*tempnum);
			
			((CCLabelAtlas)ui.getComponent("shengji_lv_num")).setNumber(""+warchariotList.get(warchariotID).level);
			// At or past the end of Exp_need the bar is full. Otherwise it is Exp divided by the
			// level's requirement, capped at 1; for example, 30 out of 120 gives a scale of 0.25.
			if (warchariotList.get(warchariotID).level>=Warchariot.Exp_need.length) {
				ui.getComponent("shengji_lv_exp").setScaleX(1);
			}else{
				ui.getComponent("shengji_lv_exp").setScaleX(Math.min
						(1f, (float)(warchariotList.get(warchariotID).Exp)/Warchariot.Exp_need[warchariotList.get(warchariotID).level-1]));
			}
			((CCImageView)ui.getComponent("kapian_car_icon")).setAtlasRegion(warchariotList.get(warchariotID).ar_touxiang);
			// The second bar previews Exp plus the slotted items' value. It is hidden at the table
			// end or when nothing is slotted.
			if (warchariotList.get(warchariotID).level>=Warchariot.Exp_need.length||jingying_add<=0) {
				image_jingying_add.setVisible(false);
			}else{
				image_jingying_add.setVisible(true);
				image_jingying_add.setScaleX(Math.min(1f, 
						(float)(warchariotList.get(warchariotID).Exp+jingying_add)/Warchariot.Exp_need[warchariotList.get(warchariotID).level-1]));
			}
		}else if (index == 1) {
			// Counts refine stones, consume id 22. If the player holds none, havejinglianshi is
			// zero.
			havejinglianshi = 0;
			// If several list entries have id 22, the last one's count wins rather than a sum.
			for (int i = 0; i < GameNetData.consumeList.size(); i++) {
				if (GameNetData.consumeList.get(i).getId()==22) {
					havejinglianshi = GameNetData.consumeList.get(i).getNum();
				}
			}
			
			ui.getComponent("kapian_car_back_shengji").setVisible(false);
			ui.getComponent("kapian_car_back_jinglian").setVisible(true);
			ui.getComponent("kapian_car_list_shengji1").setVisible(false);
			ui.getComponent("kapian_car_list_jinglian1").setVisible(true);
			ui.getComponent("kapian_car_list_xiangqian1").setVisible(false);
			
			((CCLabel)ui.getComponent("kapian_car_name")).setText(warchariotList.get(warchariotID).carName);
			// Quality 1 shows no refine level; above that, the shown level is Quality minus 1, so
			// Quality 3 displays 2.
			if (warchariotList.get(warchariotID).Quality>1) {
				ui.getComponent("kapian_car_jinglian_lv").setVisible(true);
				((CCLabelAtlas)ui.getComponent("kapian_car_jinglian_lv_num")).setVisible(true);
				((CCLabelAtlas)ui.getComponent("kapian_car_jinglian_lv_num")).setNumber(""+(warchariotList.get(warchariotID).Quality-1));	
			}else {
				ui.getComponent("kapian_car_jinglian_lv").setVisible(false);
				((CCLabelAtlas)ui.getComponent("kapian_car_jinglian_lv_num")).setVisible(false);
			}
			((CCLabelAtlas)ui.getComponent("current_fangyu_num")).setNumber(""+warchariotList.get(warchariotID).
					getshuxing(2,"INDEX_Armor","INDEX_LevelArmor","Armor"));
			((CCLabelAtlas)ui.getComponent("next_fangyu_num")).setNumber(""+warchariotList.get(warchariotID).
					getshuxing(2,warchariotList.get(warchariotID).Quality+1,"INDEX_Armor","INDEX_LevelArmor","Armor"));
			((CCLabelAtlas)ui.getComponent("current_shanbi_num")).setNumber(""+warchariotList.get(warchariotID).
					getshuxing(2,"INDEX_Dodge","INDEX_LevelDodge","Dodge"));
			((CCLabelAtlas)ui.getComponent("next_shanbi_num")).setNumber(""+warchariotList.get(warchariotID).
					getshuxing(2,warchariotList.get(warchariotID).Quality+1,"INDEX_Dodge","INDEX_LevelDodge","Dodge"));
			((CCLabelAtlas)ui.getComponent("current_baoji_num")).setNumber(""+warchariotList.get(warchariotID).
					getshuxing(2,"INDEX_Crit","INDEX_LevelCrit","Crit"));
			((CCLabelAtlas)ui.getComponent("next_baoji_num")).setNumber(""+warchariotList.get(warchariotID).
					getshuxing(2,warchariotList.get(warchariotID).Quality+1,"INDEX_Crit","INDEX_LevelCrit","Crit"));
			
			// Each cost pair has a normal and a red label with the same number; the red one is
			// shown when the held amount is below the requirement.
			if (havejinglianshi>=warchariotList.get(warchariotID).Quality_need_num) {
				ui.getComponent("num_jinglianshi_have").setVisible(true);
				ui.getComponent("num_jinglianshi_have_red").setVisible(false);
			}else{
				ui.getComponent("num_jinglianshi_have").setVisible(false);
				ui.getComponent("num_jinglianshi_have_red").setVisible(true);
			}
			
			((CCLabelAtlas)ui.getComponent("num_jinglianshi_have")).setNumber(""+havejinglianshi,2);
			((CCLabelAtlas)ui.getComponent("num_jinglianshi_have_red")).setNumber(""+havejinglianshi,2);
			((CCLabelAtlas)ui.getComponent("num_jinglianshi_all")).setNumber(""+warchariotList.get(warchariotID).Quality_need_num);
			if (warchariotList.get(warchariotID).havesuipian>=warchariotList.get(warchariotID).Quality_suipian) {
				ui.getComponent("num_suipian_have").setVisible(true);
				ui.getComponent("num_suipian_have_red").setVisible(false);
			}else{
				ui.getComponent("num_suipian_have").setVisible(false);
				ui.getComponent("num_suipian_have_red").setVisible(true);
			}
			((CCLabelAtlas)ui.getComponent("num_suipian_have")).setNumber(""+warchariotList.get(warchariotID).havesuipian,2);
			((CCLabelAtlas)ui.getComponent("num_suipian_have_red")).setNumber(""+warchariotList.get(warchariotID).havesuipian,2);
			((CCLabelAtlas)ui.getComponent("num_suipian_all")).setNumber(""+warchariotList.get(warchariotID).Quality_suipian);
			
			((CCImageView)ui.getComponent("icon_jinglianshi")).setAtlasRegion(ar_jinglianshi);
			((CCImageView)ui.getComponent("icon_suipian")).setAtlasRegion(warchariotList.get(warchariotID).ar_touxiang_suipian);
			if (GameNetData.getMySelf().getGold()>=warchariotList.get(warchariotID).Quality_jinbi) {
				ui.getComponent("jinglian_gold_num").setVisible(true);
				ui.getComponent("jinglian_gold_num_01").setVisible(false);
			}else {
				ui.getComponent("jinglian_gold_num").setVisible(false);
				ui.getComponent("jinglian_gold_num_01").setVisible(true);
			}
			((CCLabelAtlas)ui.getComponent("jinglian_gold_num")).setNumber(""+warchariotList.get(warchariotID).Quality_jinbi);
			((CCLabelAtlas)ui.getComponent("jinglian_gold_num_01")).setNumber(""+warchariotList.get(warchariotID).Quality_jinbi);
			
			
			
			// The gray cover over the refine button is removed only when stones, fragments and
			// gold all suffice and Quality is below Quality_max.
			if (havejinglianshi>=warchariotList.get(warchariotID).Quality_need_num
					&&warchariotList.get(warchariotID).havesuipian>=warchariotList.get(warchariotID).Quality_suipian
					&&GameNetData.getMySelf().getGold()>=warchariotList.get(warchariotID).Quality_jinbi
					&&warchariotList.get(warchariotID).Quality<warchariotList.get(warchariotID).Quality_max) {
				ui.getComponent("jinglian_button_gray01").setVisible(false);
			}else{
				ui.getComponent("jinglian_button_gray01").setVisible(true);
			}
			// On pads, the comparison rows move up 50 zoomed units, the two cost icons shrink to
			// 0.6 and move up 10, and the gray cover is set to 0.8 scale and offset by a tenth of
			// the button's size.
			if (tttttsheng && GameData.ispad()) {
				String [] tempString = {"jinglian_current_word","kapian_car_arrow","jinglian_current_fangyu",
						"current_fangyu_plus","current_fangyu_num","jinglian_current_shanbi","current_shanbi_plus",
						"current_shanbi_num","jinglian_current_baoji","current_baoji_plus",
						"current_baoji_num","jinglian_next_word","jinglian_next_fangyu","next_fangyu_plus",
						"next_fangyu_num","jinglian_next_shanbi","next_shanbi_plus","next_shanbi_num",
						"jinglian_next_baoji","next_baoji_plus","next_baoji_num"};
				for (int i = 0; i < tempString.length; i++) {
					ui.getComponent(tempString[i]).setY(ui.getComponent
							(tempString[i]).getY()+50*GameConfig.f_zoom);
				}
				ui.getComponent("icon_jinglianshi").setScaleX(0.6f);
				ui.getComponent("icon_jinglianshi").setScaleY(0.6f);
				ui.getComponent("icon_suipian").setScaleX(0.6f);
				ui.getComponent("icon_suipian").setScaleY(0.6f);
				ui.getComponent("icon_suipian").setY(ui.getComponent("icon_suipian").getY()+10*GameConfig.f_zoom);
				ui.getComponent("icon_jinglianshi").setY(ui.getComponent("icon_jinglianshi").getY()+10*GameConfig.f_zoom);
				CCButton imgAwardIcon = (CCButton)ui.getComponent("jinglian_button");
				ui.getComponent("jinglian_button_gray").setScaleX(0.8f);
				ui.getComponent("jinglian_button_gray").setScaleY(0.8f);
				ui.getComponent("jinglian_button_gray").setX(imgAwardIcon.getX()+imgAwardIcon.getWidth()/10f);
				ui.getComponent("jinglian_button_gray").setY(imgAwardIcon.getY()+imgAwardIcon.getHeight()/10f);
			}
			tttttsheng = false;
		}else if (index == 2) {
			ui.getComponent("kapian_car_back_shengji").setVisible(false);
			ui.getComponent("kapian_car_back_jinglian").setVisible(false);
			ui.getComponent("kapian_car_list_shengji1").setVisible(false);
			ui.getComponent("kapian_car_list_jinglian1").setVisible(false);
			ui.getComponent("kapian_car_list_xiangqian1").setVisible(true);
		}
	}
	
	/**
	 * Arrows and particles are drawn after the UI and only on panel 0, so they appear over the
	 * slots.
	 */
	@Override public void paint() {
		
		ui.paint();
		
		if (index == 0) {
			for (int i = 0; i < spine.length; i++) {
				spine[i].draw();
			}
			for (int i = 0; i < pe.length; i++) {
				if (pe[i]!=null) {
					ParticleUtil.draw(pe[i]);
				}
			}
		}
	}
	
	public void drawChipProgress(){

	}
	@Override public void run() {
		AudioUtil.PlayMusic(AudioDef.Music_loginL_ogg);
		// On the success flag, each filled slot is emptied, its arrow switches to the looping std2
		// action, and a pooled particle is placed at the center of the slot image. The particle
		// stays in pe and keeps being updated and drawn on panel 0.
		if (isshengjichenggong) {
			isshengjichenggong = false;
			for (int i = 0; i < shengjiwupinID.length; i++) {
				if (shengjiwupinID[i]>-1) {
					shengjiwupinID[i] = -1;
					
					spine[i].setAction("std2",true,null);

					pe[i] = ParticleUtil.getParticleFromPool
							(ParticleDef.particle_EFF_Car_upgrade_target_p);
					pe[i].setPosition(ui.getComponent("kapian_car_word"+(i+1)).getX()+ui.getComponent("kapian_car_word"+(i+1)).getWidth()/2f,
					ui.getComponent("kapian_car_word"+(i+1)).getY()+ui.getComponent("kapian_car_word"+(i+1)).getHeight()/2f);
				}
			}
		}
		// The refine success flag opens the result module with the "refine" argument once, then is
		// cleared.
		if (isjinglianchenggong) {
			isjinglianchenggong = false;
			GameManager.forbidModule(new UI_zhuangbei_qianghua2("refine"));
		}
		// Runs after the slot clearing above, so the refreshed layout already shows the emptied
		// slots.
		if (isFlash) {
			updatewarchariotList();
			updateshuxing();
		}
		if (index == 0) {
			for (int i = 0; i < 5; i++) {
				// Each arrow is positioned from its spineXY pair, size and rotation every frame.
				spine[i].update(spineXY[i*2],spineXY[i*2+1], 
						spineSize[i], spineSize[i],spineRotation[i], false, false,null);
				// Only the first arrow's std2 completion is checked. When it completes, all five
				// return to std1 and the result module opens with "upgrade"; resetting the action
				// prevents the check from firing again on later frames.
				if (spine[i].isComplete()&&spine[i].getCurrentActionName().equals("std2")&&i==0) {
					for (int j = 0; j < 5; j++) {
						spine[j].setAction("std1",true,null);
					}
					GameManager.forbidModule(new UI_zhuangbei_qianghua2("upgrade"));
				}
			}

			for (int i = 0; i < pe.length; i++) {
				if (pe[i]!=null) {
					ParticleUtil.update(pe[i]);
				}
			}
		}
	}
	/**
	 * Unloads the UI atlases, spine data and particle loaded in loadAssetManager.
	 */
	@Override public void release() {
		ui.unLoadAllTextureAtlas();
		SpineData.unload(SpineDef.spine_EFF_Car_arrow_json);
		ResourceManager.unload(ParticleDef.particle_EFF_Car_upgrade_target_p);
	}
	@Override public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {return false;}
	@Override public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}
	
	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		// The shared bottom menu gets the touch first; this screen handles it only when that call
		// returns false.
		if (!UI_MainMenu.onTouchBottom(ui,event)) {
			if (event.isUiACTION_UP(ui, "kapian_car_close")) {
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				GameManager.ChangeModule(null);
			}else if (event.isUiACTION_UP(ui, "jinglian_button")) {
				// A refine request is sent only when all three costs are met and Quality is below
				// Quality_max. Otherwise a popup appears for the first shortage, checked in order:
				// stones (id 22), then the chariot's fragment item Quality_need_id, then gold.
				if (havejinglianshi>=warchariotList.get(warchariotID).Quality_need_num
						&&warchariotList.get(warchariotID).havesuipian>=warchariotList.get(warchariotID).Quality_suipian
						&&GameNetData.getMySelf().getGold()>=warchariotList.get(warchariotID).Quality_jinbi) {
					
					if (warchariotList.get(warchariotID).Quality>=warchariotList.get(warchariotID).Quality_max) {
						GameManager.popUpModule(new UI_Message
								(-5,LangUtil.getLangString("@Client@car_ad02")));
					}else {
						WarChariotRefineReq.request(Netsender.getSocket(),
								warchariotList.get(warchariotID).id,new int[1], new int[1], true);
					}
				}else{
					if (havejinglianshi<warchariotList.get(warchariotID).Quality_need_num) {
						GameManager.forbidModule(new UI_tanchu1(9, 22));
					}else if (warchariotList.get(warchariotID).havesuipian<warchariotList.get(warchariotID).Quality_suipian) {
						GameManager.forbidModule(new UI_tanchu1(9, warchariotList.get(warchariotID).Quality_need_id));
					}else{
						GameManager.forbidModule(new UI_LACKGOLDGEM(0));
					}
				}
			}else if (event.startWithUiACTION_UP(ui, "kapian_car_icon")) {
				if (ui.getName().length() > "kapian_car_icon".length()) {
					Integer.parseInt(ui.getName().substring("kapian_car_icon".length()));
				}
				// The item picker opens only if the counts returned for ids 19, 20 and 21 add up
				// to more than zero; otherwise the popup for item 19 is shown.
				int num = UI_Package.getItemUseCount(9, 19)+UI_Package.getItemUseCount(9, 20)+UI_Package.getItemUseCount(9, 21);
				if (num>0) {
					GameManager.forbidModule(new UI_Warchariot_shengji2(this));
				}else {
					GameManager.forbidModule(new UI_tanchu1(9, 19));
				}
			}else if (event.isUiACTION_UP(ui, "shengji_button_add")) {
				int num = UI_Package.getItemUseCount(9, 19)+UI_Package.getItemUseCount(9, 20)+UI_Package.getItemUseCount(9, 21);
				if (num!=0) {
					
					// wuping holds the player's owned amounts of ids 19, 20 and 21. Items already
					// in slots are subtracted first, so an item is never placed twice.
					int [] wuping = new int[3];
					int tempnum = 0;
					for (int i = 0; i < GameNetData.consumeList.size(); i++) {
						if (GameNetData.consumeList.get(i).getId()==19) {
							wuping[0]+=GameNetData.consumeList.get(i).getNum();
						}else if (GameNetData.consumeList.get(i).getId()==20) {
							wuping[1]+=GameNetData.consumeList.get(i).getNum();
						}else if (GameNetData.consumeList.get(i).getId()==21) {
							wuping[2]+=GameNetData.consumeList.get(i).getNum();
						}
					}
					
					for (int i = 0; i < shengjiwupinID.length; i++) {
						if (shengjiwupinID[i]>-1) {
							wuping[shengjiwupinID[i]-19]--;
						}
					}
					
					// Empty slots are filled in slot order from the lowest id still available.
					// Example: owning two of 19 and one of 21 fills the slots as 19, 19, 21, and
					// the last two stay empty. tempnum counts both newly filled and already filled
					// slots.
					for (int i = 0; i < shengjiwupinID.length; i++) {
						if (shengjiwupinID[i]<=-1) {
							for (int j = 0; j < wuping.length; j++) {
								if (wuping[j]>0) {
									tempnum++;
									shengjiwupinID[i] = j+19;
									wuping[j]--;
									break;
								}
							}
						}else {
							tempnum++;
						}
					}
					if (tempnum>0) {
						updateshuxing();
					}else {
						GameManager.popUpModule(new UI_Message
								(-5,LangUtil.getLangString("@Client@car_up03")));
					}
				}else {
					GameManager.forbidModule(new UI_tanchu1(9, 19));
				}
			}else if (event.isUiACTION_UP(ui, "shengji_button_upgrade")||event.isUiACTION_UP(ui, "shengji_button_upgrade_0")) {
				// The upgrade is checked in order: the player's level must exceed the chariot's,
				// the chariot must be below INDEX_LevelMax, and at least one slot must be filled.
				// Each failure shows its own message.
				int	levelmax = Data_Load.readValueInt("data/localData/tbl_data_chariot", 
						warchariotList.get(warchariotID).id+"","INDEX_LevelMax");
				
				if (GameNetData.getMySelf().getLevel()<=warchariotList.get(warchariotID).level) {
					Module module = new UI_Message(-5,LangUtil.getLangString("@Client@car_up02"));
					GameManager.popUpModule(module);
				}else {
					
					
					if (warchariotList.get(warchariotID).level<levelmax) {
						int tempnum = 0;
						for (int i = 0; i < shengjiwupinID.length; i++) {
							if (shengjiwupinID[i]>-1) {
								tempnum++;
							}
						}
						if (tempnum>0) {
							
							// Builds parallel arrays with one entry per filled slot and a count of
							// 1 each. Slots 19, -1, 20, 19, -1 become ids {19, 20, 19} and counts
							// {1, 1, 1}, so repeated ids are sent as separate entries.
							int [] tempid = new int[tempnum];
							int [] tempNum = new int[tempnum];
							
							int tempindex = 0;
							for (int i = 0; i < shengjiwupinID.length; i++) {
								if (shengjiwupinID[i]>-1) {
									tempid[tempindex] = shengjiwupinID[i];
									tempNum[tempindex] = 1;
									tempindex++;
								}
							}
							
							WarChariotStrengthenReq.request(Netsender.getSocket(), 
									warchariotList.get(warchariotID).id, tempid, tempNum, true);
						}else{
							Module module = new UI_Message(-5,
									LangUtil.getLangString("@Client@car_up01"));
							GameManager.popUpModule(module);
						}
					}else {
						Module module = new UI_Message(-5,
								LangUtil.getLangString("@Client@car_up04"));
						GameManager.popUpModule(module);
					}
				}
			}else if (event.isUiACTION_UP(ui, "kapian_car_list_shengji")) {
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				// Switching panels sets index before updateshuxing, because both the layout and
				// the per-frame drawing branch on it.
				index = 0;
				updateshuxing();
			}else if (event.isUiACTION_UP(ui, "kapian_car_list_jinglian")) {
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				index = 1;
				updateshuxing();
			}else if (event.isUiACTION_UP(ui, "kapian_car_list_xiangqian")) {
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			}
		}
	}
	@Override public void teachAction(int mode,int action) {
		super.teachAction(mode,action);
	}
}
