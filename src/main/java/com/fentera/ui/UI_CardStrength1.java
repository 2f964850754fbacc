/*
 * Runs the card detail screen for one card: it shows stars, grade, equipment slots, shard
 * progress, talent and skill text, and the buttons for equipping, advancing and raising stars.
 * loadAssetManager must run before initialize, which builds the layout and calls initCard;
 * initCard in turn calls updateCard, which fills the labels and icons from the local data tables.
 * Each frame, run picks up card changes flagged through the static setters, scrolls the three info
 * panels by btn_move_y, and advances the particle and spine effects that paint then draws. Touch
 * and tutorial handlers open other modules or send the advance request, keyed on the shown card's
 * type, grade, star and equipment slots.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.renvatec.request.VegAdvanceReq;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.SocoColor;
import com.fentera.GameEngine.TextBox;
import com.fentera.Teaching.teachData;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.ParticleDef;
import com.fentera.resource.SpineDef;
import com.fentera.resource.StringConfig;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.platform.Platform;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

/** 卡片强化 **/
public class UI_CardStrength1 extends com.fentera.GameEngine.Module{

	/** 最大进阶等级*/
	public static int maxGrade = 10;

	/**
	 * ui is the main card layout; ui1, ui2 and ui3 are the stat, talent and skill panels stacked
	 * under it, each loaded from its own JSON layout.
	 */
	private Component ui,ui1,ui2,ui3;
	CCPanel bottomPanel;
	private CCImageView imgVegBack,vegImg;
	
	/**
	 * One button per equipment slot, filled from components "equip01" to "equip04" in updateCard;
	 * paint and run read their sizes for effect positions.
	 */
	private CCButton[] btnEuipIcon;
	
	float panel_y,panel_h;
	
	private String clipId;

	/**从有ArrayList的UI传入*/
	public UI_CardStrength1(ArrayList<Card> cardList,int index)
	{
		// The list and the id are kept so the "left" and "right" buttons can step through
		// neighbouring cards; card stays null if no entry has this id.
		this.cardList=cardList;
		this.index=index;
		for (int i = 0; i < cardList.size(); i++) {
			if(index==cardList.get(i).getId())
			{
				card=cardList.get(i);
				break;
			}
		}
	}

	public UI_CardStrength1(Card card)
	{
		//初始化传入的卡牌
		this.card=card;
	}

	/**
	 * labNum1 and labNum2 show the current and required shard counts that drawChipProgress turns
	 * into a bar width.
	 */
	CCLabelAtlas labNum1,labNum2;
	CCLabel labSkillTime,labTime,label_name,label_nameLv;
	CCLabelAtlas label_lv,label_atk1,label_atk2,label_hp,label_zhanli;
	CCLabelAtlas label_chengzhang1,label_chengzhang2;
	CCLabelAtlas label_atkAdd,label_hpAdd,label_exp1,label_exp2;
	/**
	 * Full pixel width of the progress region, captured once in initialize before drawChipProgress
	 * starts shrinking that region.
	 */
	int imgProgressW;
	private CCButton btnInfo;
	CCImageView imgMaxSkillValue;
	private CCImageView imgAttUp;
	/**
	 * ARGB white, used as the default tint.
	 */
	private int color=0xffffffff;
	/**
	 * Remembers imgAttUp's first y position so repeated calls to setShowAttUp reset it to the same
	 * spot.
	 */
	private float attUpY;
	CCImageView imgZi1,imgZi2,imgZi3;
	private float zi_scale=0.6f;
	CCLabel labVegInfo;
	CCImageView imgProgress;

	/**
	 * Registers every atlas, layout, spine and particle this screen draws, prepares the equipment,
	 * vegetable and chariot lists, and then blocks in waitLoadFinsh so that initialize can fetch
	 * components and regions right away.
	 */
	@Override
	public void loadAssetManager() {
		ResourceManager.addTextureAtlas(OtherImageDef.equipUITexture_atlas);			//装备
		ResourceManager.addTextureAtlas(CocoUIDef.cocoUI_othersTexture_atlas);
		ui=Component.load(ResourceManager.getFile(CocoUIDef.uijson_kapianjiemian_json));
		ui.loadAllTextureAtlas(false);
		ui1=Component.load(ResourceManager.getFile(CocoUIDef.uijson_kapianjiemian_Info_json));
		ui1.loadAllTextureAtlas(false);
		ui2=Component.load(ResourceManager.getFile(CocoUIDef.uijson_kapianjiemian_Talent_json));
		ui2.loadAllTextureAtlas(false);
		ui3=Component.load(ResourceManager.getFile(CocoUIDef.uijson_kapianjiemian_Skill_json));
		ui3.loadAllTextureAtlas(false);
		
		Skill.initialize();				//技能的一些参数
		
		SpineData.load(SpineDef.spine_UI_add_json);
		ResourceManager.addParticle(ParticleDef.particle_EFF_LEVELUP02_p);
		ResourceManager.addParticle(ParticleDef.particle_EFF_equipcase_p);
		ResourceManager.addParticle(ParticleDef.particle_EFF_equip_off_p);
		ResourceManager.addParticle(ParticleDef.particle_EFF_equip_on_p);
		ResourceManager.addTextureAtlas(OtherImageDef.veg_nameTexture_atlas);
		
		GameNetData.initEquipList();
		GameNetData.initVegList();
		GameNetData.initVegMtList();
		GameNetData.initEquipMtList();
		GameNetData.initwarChariotList();
		
		ResourceManager.waitLoadFinsh();
	}

	/**
	 * Divisor updateMove uses to turn a distance into a per-frame step, and to decide that a
	 * distance under this many pixels is close enough to stop.
	 */
	float Y_MOVE_STEP=3;
	/**
	 * Index 0 is the description tab, 1 the illustration tab, 2 the skill tab; onUITouchEvent
	 * toggles the buttons and highlight images in pairs by this index.
	 */
	CCButton[] btnSel=new CCButton[3];			//描述，图鉴，技能
	CCImageView[] imgSel=new CCImageView[3];
	/**
	 * Builds the panels and captures their starting geometry, then calls initCard(true) to fill
	 * them. It returns false.
	 */
	@Override
	public boolean initialize() {
		ui.init();
		ui1.init();
		ui2.init();
		ui3.init();
		ui.addUITouchListener(this);
		ui1.addUITouchListener(this);
		ui2.addUITouchListener(this);
		ui3.addUITouchListener(this);
		
		// Four copies of the same "std" spine animation, one per equipment slot; run positions and
		// paint draws only the slots whose ispaintSpine flag is set.
		for (int i = 0; i < Spine_add.length; i++) {
			Spine_add[i]=new SpineUtil();
			Spine_add[i].init(SpineDef.spine_UI_add_json, "std");
		}
		
		textEffect=new TextEffect();
		
		imgVegBack = (CCImageView) ui.getComponent("background");
		CCPanel temp = (CCPanel) ui.getComponent("cardidp_case");
		btnInfo=(CCButton) ui.getComponent("Infomation");			//属性按钮
		// The clip rectangle spans the full screen width from 10*f_zoom above the Information
		// button up to 15*f_zoom below the top of the card case. Example with f_zoom 1, button y
		// 100 and height 50, case y 300 and height 400: clip_y is 160 and clip_h is 700-150-15 =
		// 535, so the visible band ends 5 pixels below the case top.
		clip_x = 0;
		clip_y = btnInfo.getY() + btnInfo.getHeight() + 10 * GameConfig.f_zoom;
		clip_w = GameConfig.SW;
		clip_h = temp.getY() + temp.getHeight() - (btnInfo.getY() + btnInfo.getHeight())
				 - 15 * GameConfig.f_zoom;
		
		imgBack1 = (CCImageView) ui1.getComponent("bg");
		imgBack2 = (CCImageView) ui2.getComponent("bg_0");
		imgBack3 = (CCImageView) ui3.getComponent("bg_1");

		vegImg = (CCImageView) ui.getComponent("FC");
		imgAttUp = (CCImageView) ui.getComponent("FC");
		imgAttUp.setVisible(false);
		
		labNum1 = (CCLabelAtlas) ui1.getComponent("present");
		labNum2 = (CCLabelAtlas) ui1.getComponent("all");
		imgFenGeFu = (CCImageView) ui1.getComponent("sprit");
		imgProgress = (CCImageView) ui1.getComponent("count");
		imgProgressW = (int) imgProgress.getAtlasRegion().getRegionWidth();
		EffLEVELUP02=ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_LEVELUP02_p);
		EffRevivehint=ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_equipcase_p);
		ParticleUtil.scaleEffect(EffRevivehint, 1f);
		
		// These start values are taken once so that initCard can put panels and backgrounds back
		// to their layout positions and scales before it measures and stretches them again for
		// another card.
		start_ui1_y=ui1.getWorldY();		
		start_ui1_x=ui1.getWorldX();
		start_ui1_h=ui1.getHeight();
		start_ui1_w=ui1.getWidth();
		
		start_b1_y=imgBack1.getWorldY();
		start_b1_x=imgBack1.getWorldX();
		start_b1_w=imgBack1.getHeight();
		
		start_ui2_y=ui2.getWorldY();
		start_ui2_x=ui2.getWorldX();
		start_ui2_h=ui2.getHeight();
		start_ui2_w=ui2.getWidth();
		
		start_b2_y=imgBack2.getWorldY();
		start_b2_x=imgBack2.getWorldX();
		start_b2_w=imgBack2.getHeight();
		
		start_ui3_y=ui3.getWorldY();
		start_ui3_x=ui3.getWorldX();
		start_ui3_h=ui3.getHeight();
		start_ui3_w=ui3.getWidth();
		
		start_b3_y=imgBack3.getWorldY();
		start_b3_x=imgBack3.getWorldX();
		start_b3_w=imgBack3.getHeight();
		
		start_scale1=imgBack1.getScaleY();
		start_scale2=imgBack2.getScaleY();
		start_scale3=imgBack3.getScaleY();
		
		// The y position of each panel's "line_1" divider; the talent and skill text rows are
		// stacked downward from these positions.
		CCImageView imgLine2 = (CCImageView) ui2.getComponent("line_1");
		start_l2_y=imgLine2.getY();
		CCImageView imgLine3 = (CCImageView) ui3.getComponent("line_1");
		start_l3_y=imgLine3.getY();
		
		initCard(true);
		return false;
	}
	
	/**
	 * Lays out all three panels for the current card and loads its four star-level spines. With
	 * show true and a card that is not owned (type other than 2), it swaps in a fresh level 1,
	 * star 1, grade 1 copy with four empty slots, so stats and skills are shown for the base form.
	 * The card navigation buttons pass false for owned cards to keep their real progress.
	 */
	public void initCard(boolean show){
		if(card.getType()!=2 && show){
			Card newCard = new Card(card.getId());
			newCard.setType(card.getType());
			newCard.setLevel(1);
			newCard.setStar(1);
			newCard.setGrade(1);
			newCard.setEquip("0,0,0,0");
			// The sprite id and skill string come from the star 1 and grade 1 rows, keyed as
			// "<cardId>_1".
			newCard.setSpriteID(Data_Load.readValueInt("data/localData/tbl_veggiestar", card.getId()+"_"+1, "INDEX_ID"));
			String skillString = Data_Load.readValueString("data/localData/tbl_vegetable_advanced", card.getId()+"_"+1, "skillId");
			newCard.setSkillAttrArry(skillString);
			card = newCard;
		}
		
		ui1.setWorldXY(start_ui1_x, start_ui1_y);
		ui1.setWorldXY(start_ui2_x, start_ui2_y);
		ui1.setWorldXY(start_ui3_x, start_ui3_y);
		
		// Scales and positions are reset first because the steps below stretch each background
		// relative to its current size and top edge.
		imgBack1.setScaleY(start_scale1);
		imgBack2.setScaleY(start_scale2);
		imgBack3.setScaleY(start_scale3);
		
		imgBack1.setWorldXY(start_b1_x, start_b1_y);
		imgBack2.setWorldXY(start_b2_x, start_b2_y);
		imgBack3.setWorldXY(start_b3_x, start_b3_y);
		
		// The same four stat labels are set again in updateCard, which runs at the end of this
		// method.
		CCLabelAtlas nowLvcLabel = (CCLabelAtlas)ui1.getComponent("level_num");
		nowLvcLabel.setNumber(card.getLevel()+"",1);
		
		CCLabelAtlas AtkLabel = (CCLabelAtlas)ui1.getComponent("attack_num");
		AtkLabel.setNumber((card.getAttack()+card.getSkillAddAtk())+"", 1);
		
		CCLabelAtlas LuckLabel = (CCLabelAtlas)ui1.getComponent("luck_num");
		LuckLabel.setNumber(card.getLuck()+"", 1);
		
		CCLabelAtlas CritLabel = (CCLabelAtlas)ui1.getComponent("crit_num");
		CritLabel.setNumber(card.getBaoji()+"", 1);
		
		float zoom = 1.2f;
		
		// Centres the stat panel horizontally on the main layout and aligns its top with the top
		// of the card case; init_y is the resting y that updateMove scrolls back to.
		CCPanel temp = (CCPanel) ui.getComponent("cardidp_case");
		ui1.setWorldXY(ui.getX() + (ui.getWidth() - imgBack1.getWidth()) / 2, temp.getY() + temp.getHeight() - ui1.getHeight());
		init_y=ui1.getY();
		// offY is the background's top edge before scaling; placing the bottom at offY minus the
		// new height keeps the top fixed, so the 1.2 stretch grows the panel downward.
		float offY = imgBack1.getWorldY() + imgBack1.getHeight();
		imgBack1.setScaleY(zoom);
		imgBack1.setWorldXY(imgBack1.getWorldX(), offY - imgBack1.getHeight());
		ui1_y = ui1.getWorldY();
		back1_y = imgBack1.getWorldY();
		
		// The sprite id for the card's current star selects the talent and attack-mode rows; "#s"
		// in the talent text is filled with 0.
		String sprite_id = Data_Load.readValueString("data/localData/tbl_vegetable_evolution", (card.getId()+"_"+card.getStar()), "spriteId");
		//初始天赋
		int Talent_id = Data_Load.readValueInt("data/localData/tbl_data_player", ""+sprite_id, "Talent");
		String Talent_des = LangUtil.getLangString(LangUtil.Client+Data_Load.readValueString("data/localData/tbl_skill", ""+Talent_id, "des"));
		Talent_des = Talent_des.replace("#s", String.valueOf(0));
		FontUtil.getDefalutFont(Talent_des);
		String Talent_name = LangUtil.getLangString(LangUtil.Client+Data_Load.readValueString("data/localData/tbl_skill", ""+Talent_id, "name"));
		FontUtil.getDefalutFont(Talent_name);
		
		String name_word = LangUtil.getLangString(LangUtil.Client+"UI_words05");
		FontUtil.getDefalutFont(name_word);
		String des_word = LangUtil.getLangString(LangUtil.Client+Data_Load.readValueString("data/localData/tbl_data_player", ""+sprite_id, "Attackmode"));
		FontUtil.getDefalutFont(des_word);
		CCImageView imgLine2 = (CCImageView) ui2.getComponent("line_1");
		// Each row is a red "[title]:" label followed by a brown description label; these labels
		// serve only as layout templates, and their text boxes and positions are copied onto the
		// children of the divider.
		String des = "["+Talent_name+"]:";
		int w = Talent_name.length();
		CCLabel skillInfo1 = new CCLabel("01", des, TextBox.LEFT, 0.7f, imgBack1.getWidth()-100*GameConfig.f_zoom, GameConfig.SH, 0xFF000000);
		skillInfo1.setX(imgLine2.getX()+5*GameConfig.f_zoom);
		skillInfo1.setY(start_l2_y-15*GameConfig.f_zoom-skillInfo1.getHeight());
		skillInfo1.setText(des);
		skillInfo1.setColor(SocoColor.getColor(0xCF393B));
		
		des = Talent_des;
		CCLabel skillInfo1_1 = new CCLabel("02", des, TextBox.LEFT, 0.7f, imgBack1.getWidth()-120*GameConfig.f_zoom, GameConfig.SH, 0xFF000000);
		// The description starts ((w-2)*5+30)*f_zoom left of the title label's right edge, where w
		// is the title's character count. Example: a 4-character name gives (2*5+30) = 40, so with
		// f_zoom 1 the description starts 40 pixels left of that edge.
		skillInfo1_1.setX(skillInfo1.getX()+skillInfo1.getWidth()-((w-2)*5+30)*GameConfig.f_zoom);
		skillInfo1_1.setY(start_l2_y-15*GameConfig.f_zoom-skillInfo1_1.getHeight());
		skillInfo1_1.setColor(SocoColor.getColor(0x703000));
		des = "["+name_word+"]:";
		w = name_word.length();
		CCLabel skillInfo1_2 = new CCLabel("03", des, TextBox.LEFT, 0.7f, imgBack1.getWidth()-100*GameConfig.f_zoom, GameConfig.SH, 0xFF000000);
		skillInfo1_2.setX(skillInfo1.getX());
		// The second row starts below the first description by its height plus 25*f_zoom, so a
		// wrapped talent text pushes the attack-mode row down.
		skillInfo1_2.setY(start_l2_y-skillInfo1_1.getHeight()-25*GameConfig.f_zoom-skillInfo1_2.getHeight());
		skillInfo1_2.setText(des);
		skillInfo1_2.setColor(SocoColor.getColor(0xCF393B));
		des = des_word;
		CCLabel skillInfo1_3 = new CCLabel("04", des, TextBox.LEFT, 0.7f, imgBack1.getWidth()-100*GameConfig.f_zoom, GameConfig.SH, 0xFF000000);
		skillInfo1_3.setX(skillInfo1_2.getX()+skillInfo1_2.getWidth()-((w-2)*5+30)*GameConfig.f_zoom);
		skillInfo1_3.setY(skillInfo1_2.getY());
		skillInfo1_3.setColor(SocoColor.getColor(0x703000));
		
		// 已添加过则只更新文字和位置
		if(imgLine2.getComponent("01") != null){
			((CCLabel)imgLine2.getComponent("01")).setTextBox(skillInfo1.getTextBox());
			((CCLabel)imgLine2.getComponent("01")).setX(skillInfo1.getX());
			((CCLabel)imgLine2.getComponent("01")).setY(skillInfo1.getY());
			
			((CCLabel)imgLine2.getComponent("02")).setTextBox(skillInfo1_1.getTextBox());
			((CCLabel)imgLine2.getComponent("02")).setX(skillInfo1_1.getX());
			((CCLabel)imgLine2.getComponent("02")).setY(skillInfo1_1.getY());
			
			((CCLabel)imgLine2.getComponent("03")).setTextBox(skillInfo1_2.getTextBox());
			((CCLabel)imgLine2.getComponent("03")).setX(skillInfo1_2.getX());
			((CCLabel)imgLine2.getComponent("03")).setY(skillInfo1_2.getY());
			
			((CCLabel)imgLine2.getComponent("04")).setTextBox(skillInfo1_3.getTextBox());
			((CCLabel)imgLine2.getComponent("04")).setX(skillInfo1_3.getX());
			((CCLabel)imgLine2.getComponent("04")).setY(skillInfo1_3.getY());
		}else{
			// On the first call the template labels themselves become children, under ids "01" to
			// "04"; later calls reach the update branch above, because the ids are then found.
			imgLine2.add(skillInfo1);
			imgLine2.add(skillInfo1_1);
			imgLine2.add(skillInfo1_2);
			imgLine2.add(skillInfo1_3);
		}
		
		// The talent panel is hung directly below the stat panel's background.
		ui2.setWorldXY(ui.getX() + (ui.getWidth() - imgBack1.getWidth()) / 2, imgBack1.getY() - ui2.getHeight());
		
		offY = imgBack2.getWorldY() + imgBack2.getHeight();
		// Stretches the talent background to fit the first title label plus 20*f_zoom, never below
		// its layout scale. Example: label 40 high, f_zoom 1, background 200 high gives 60/200 =
		// 0.3, which is raised to start_scale2 if that is larger.
		zoom = (float)(skillInfo1.getHeight()+20*GameConfig.f_zoom)/(imgBack2.getHeight());
		if(zoom < start_scale2){
			zoom = start_scale2;
		}
		imgBack2.setScaleY(zoom);
		imgBack2.setWorldXY(imgBack2.getWorldX(), offY - imgBack2.getHeight());
		ui2_y = ui2.getWorldY();
		back2_y = imgBack2.getWorldY();
		
		CCImageView imgLine3 = (CCImageView) ui3.getComponent("line_1");
		//技能解锁所需的进阶等级
		int[] skillGrade = UI_Skill.getSkillGradeArray(Data_Load.readValueString("data/localData/tbl_constant", "SKILL_UNLOCK_GRADE", "v"));
		ArrayList<Skill> skillList = new ArrayList<Skill>();
		// Each entry of the card's skill string is a {skill id, level} pair; its position i also
		// selects the gold column "skill_gold_<i+1>".
		int[][] skillArray = Card.getCompseNeedIds(card.getSkillAttrArry());
		if(skillArray != null){
			for (int i = 0; i < skillArray.length; i++) {
				Skill s = new Skill(i);
				s.setId(skillArray[i][0]);
				s.setLv(skillArray[i][1]);
				String des1=Data_Load.readValueString("data/localData/tbl_skill", ""+skillArray[i][0], "des");
				s.setDes(des1);
				// A skill is listed if it has a level, if its unlock grade is reached, or for
				// cards that are not owned. Example: i = 2, grade 5 and skillGrade[1] = 4 unlock
				// it. Listed skills are shown at level 1 or higher, so an unlocked skill at level
				// 0 is priced as level 1.
				if(s.getLv() > 0 || (i>0 && card.getGrade()>=skillGrade[i-1]) || card.getType()!=2){
					if(s.getLv()<1){
						s.setLv(1);
					}
					int upPrice = Data_Load.readValueInt("data/localData/tbl_fight_exp", ""+s.getLv(), "skill_gold_"+(i+1));
					s.setUpPrice(upPrice);
					skillList.add(s);
				}
			}
		}
		// h keeps the first skill title's height, which later sizes the skill background; y walks
		// down from the divider one row at a time.
		int h= -1;
		float y = start_l3_y;
		for (int i = 0; i < skillList.size(); i++) {
			StringBuffer SkillInfoBuff = new StringBuffer();
			int baseValue = Data_Load.readValueInt("data/localData/tbl_skill", ""+skillList.get(i).getId(),"baseValue");
			int upValue = Data_Load.readValueInt("data/localData/tbl_skill", ""+skillList.get(i).getId(), "upValue");
			skillList.get(i).setBaseValue(baseValue);
			skillList.get(i).setUpValue(upValue);
			
			String name = LangUtil.getLangString(LangUtil.Client+Data_Load.readValueString("data/localData/tbl_skill", ""+skillList.get(i).getId(), "name"));
			FontUtil.getDefalutFont(name);
			String skillDes = LangUtil.getLangString(LangUtil.Client+skillList.get(i).getDes());
			// "#s" in the skill text is replaced by the skill's computed value after baseValue and
			// upValue are set on it.
			skillDes = skillDes.replace("#s", String.valueOf(skillList.get(i).getValue()));		
			
			if(i>0){
				SkillInfoBuff.append("%n%");
			}
			SkillInfoBuff.append(skillDes);
			
			String title = "["+name+"]:";
			w = name.length();
			
			CCLabel skillInfo2 = new CCLabel("05_"+i, title, TextBox.LEFT, 0.7f, imgBack1.getWidth()-100*GameConfig.f_zoom, GameConfig.SH, 0xFF000000);
			skillInfo2.setX(imgLine3.getX() + 5 * GameConfig.f_zoom);
			skillInfo2.setY(y - 15 * GameConfig.f_zoom - skillInfo2.getHeight());
			skillInfo2.setText(title);
			skillInfo2.setColor(SocoColor.getColor(0xCF393B));
			
			CCLabel skillInfo2_1 = new CCLabel("06_"+i, SkillInfoBuff.toString(), TextBox.LEFT, 0.7f, imgBack1.getWidth()-120*GameConfig.f_zoom, GameConfig.SH, 0xFF000000);
			skillInfo2_1.setX(skillInfo2.getX()+skillInfo2.getWidth()-((w-2)*5+30)*GameConfig.f_zoom);
			// Rows after the first lift the description by 20*f_zoom compared with the first row.
			skillInfo2_1.setY(y-15*GameConfig.f_zoom -skillInfo2_1.getHeight()-(i>0?-20*GameConfig.f_zoom:0));
			skillInfo2_1.setColor(SocoColor.getColor(0x703000));
			// 已添加过则只更新文字和位置
			if(imgLine3.getComponent("05_"+i) != null){
				((CCLabel)imgLine3.getComponent("05_"+i)).setTextBox(skillInfo2.getTextBox());
				((CCLabel)imgLine3.getComponent("05_"+i)).setX(skillInfo2.getX());
				((CCLabel)imgLine3.getComponent("05_"+i)).setY(skillInfo2.getY());
				((CCLabel)imgLine3.getComponent("06_"+i)).setTextBox(skillInfo2_1.getTextBox());
				((CCLabel)imgLine3.getComponent("06_"+i)).setX(skillInfo2_1.getX());
				((CCLabel)imgLine3.getComponent("06_"+i)).setY(skillInfo2_1.getY());
			}else{
				imgLine3.add(skillInfo2);
				imgLine3.add(skillInfo2_1);
			}
			((CCLabel)imgLine3.getComponent("05_"+i)).setVisible(true);
			((CCLabel)imgLine3.getComponent("06_"+i)).setVisible(true);
			if(h==-1){
				h= (int) skillInfo2.getHeight();
			}
			// The next row starts one description height plus 10*f_zoom lower, so a wrapped
			// description pushes all later rows down.
			y=y-skillInfo2_1.getHeight()-10*GameConfig.f_zoom;
		}
		// skillList_num is the row count of the previous card; rows from the new count up to it
		// are hidden so no stale skill text stays on screen.
		if(skillList_num > skillList.size()){
			// 隐藏上一张卡多出来的技能文字
			for (int i = skillList.size(); i < skillList_num; i++) {
				((CCLabel)imgLine3.getComponent("05_"+i)).setVisible(false);
				((CCLabel)imgLine3.getComponent("06_"+i)).setVisible(false);
			}
		}
		skillList_num = skillList.size();
		ui3.setWorldXY(ui.getX() + (ui.getWidth() - imgBack1.getWidth()) / 2, imgBack2.getY() - ui3.getHeight());
		
		offY = imgBack3.getWorldY() + imgBack3.getHeight();
		// Same stretch rule as the talent panel, based on one skill title height; with no skills h
		// stays -1 and the computed scale is usually below start_scale3, so the layout scale is
		// kept.
		zoom = (float)(h+20*GameConfig.f_zoom)/(imgBack3.getHeight());
		if(zoom < start_scale3){
			zoom = start_scale3;
		}
		imgBack3.setScaleY(zoom);
		imgBack3.setWorldXY(imgBack3.getWorldX(), offY - imgBack3.getHeight());
		ui3_y = ui3.getWorldY();
		back3_y = imgBack3.getWorldY();
		
		back_h = ui1.getWorldY()+ui1.getHeight() - (ui3.getWorldY()+ui3.getHeight()-imgBack3.getHeight()-30*GameConfig.f_zoom);
		
		
		// path and str_Veg_json hold one entry per star level 1 to 4; entries stay null where the
		// table gives no spine name, and updateCard skips those.
		path=new String[4];
		str_Veg_json = new String[4];
		for (int i = 0; i < 4; i++) {
			String spriteID=Data_Load.readValueString("data/localData/tbl_vegetable_evolution", (card.getId()+"_"+(i+1)), "spriteId");
			path[i]=Data_Load.readValueString("data/localData/tbl_data_player", spriteID, "INDEX_SPINENAME2");
			
			if(path[i]!=null){
				str_Veg_json[i] = "spine/" + path[i];
				SpineData.load(str_Veg_json[i]);
			}
		}
		
		// The spine loads must finish before updateCard builds vegSpine from one of them.
		ResourceManager.waitLoadFinsh();
		
		updateCard();
	}
	
	/**卸载骨骼**/
	public void releaseVegSpine() {
		// Unloads the spines that initCard loaded, so they are freed before another card's set is
		// loaded.
		if(str_Veg_json != null){
			for (int i = 0; i < str_Veg_json.length; i++) {
				SpineData.unload(str_Veg_json[i]);
			}
		}
	}
	
	
	private int oldAtt;
	public int currentAtk;
	public int oldAtk;
	private boolean isShowAttUp;
	public boolean isShowAttUp() {
		return isShowAttUp;
	}

	/**
	 * Setting true shows imgAttUp at its first recorded y; setting false only clears the flag and
	 * leaves the image as it was.
	 */
	public void setShowAttUp(boolean isShowAttUp) {
		this.isShowAttUp = isShowAttUp;
		if(isShowAttUp){
			if(attUpY == 0){
				attUpY = imgAttUp.getY();
			}
			imgAttUp.setY(attUpY);
			imgAttUp.setVisible(true);
		}
	}
	private CCImageView imgBack1,imgBack2,imgBack3;
	CCImageView imgFenGeFu;
	private float start_b3_x, start_b3_y;
	private float start_ui3_w, start_ui3_h;
	private float start_ui3_x, start_ui3_y;
	private float start_ui2_w, start_ui2_h;
	private float start_ui2_x, start_ui2_y;
	private float start_b3_w;
	private float start_b2_w;
	private float start_b1_w;
	private float start_ui1_w, start_ui1_h;
	private float start_b2_x, start_b2_y;
	private float start_b1_x, start_b1_y;
	private float start_ui1_x, start_ui1_y;
	private float start_l2_y, start_l3_y;
	private float start_scale1, start_scale2, start_scale3;
	
	/**
	 * Fills the visible card state: stat labels, star and grade images, the four equipment slot
	 * icons and hints, the shard counter and the name images. Each call builds new slot arrays and
	 * a new vegSpine, and it clears isFlash so that run does not call it again on the next frame.
	 */
	public void updateCard(){
		
		CCLabelAtlas nowLvcLabel = (CCLabelAtlas)ui1.getComponent("level_num");
		nowLvcLabel.setNumber(card.getLevel()+"",1);
		CCLabelAtlas AtkLabel = (CCLabelAtlas)ui1.getComponent("attack_num");
		AtkLabel.setNumber((card.getAttack()+card.getSkillAddAtk())+"", 1);
		CCLabelAtlas LuckLabel = (CCLabelAtlas)ui1.getComponent("luck_num");
		LuckLabel.setNumber(card.getLuck()+"", 1);
		CCLabelAtlas CritLabel = (CCLabelAtlas)ui1.getComponent("crit_num");
		CritLabel.setNumber(card.getBaoji()+"", 1);
		
		isFlash=false;
		
		// card.getStar() must lie between 1 and 4 here, because it indexes the four-entry spine
		// list built in initCard.
		if (str_Veg_json != null && str_Veg_json[card.getStar() - 1] != null
				&& !str_Veg_json[card.getStar() - 1].equals("")) {
			vegSpine = new SpineUtil();
			vegSpine.init(str_Veg_json[card.getStar() - 1], "std");
		}
		// Only the star image whose number matches the card's star stays visible; a star outside 1
		// to 5 hides them all.
		CCImageView[] imgStarArray=new CCImageView[5];
		for (int i = 0; i < 5; i++) {
			imgStarArray[i]=(CCImageView) ui.getComponent("starlv"+(i+1));
			imgStarArray[i].setVisible(false);
			if(i+1==card.getStar()){
				imgStarArray[i].setVisible(true);
			}
		}
		
		// Same single-visible rule for the ten grade images, matching maxGrade.
		for (int i = 0; i < 10; i++) {
			CCImageView imgGrade=(CCImageView) ui.getComponent("namelv"+(i+1));
			imgGrade.setVisible(false);
			if(i+1==card.getGrade()){
				imgGrade.setVisible(true);
			}
		}
		
		
		// Per-slot arrays are rebuilt each call; euipIconPos records each icon's home position so
		// the fly-to-card animation and the particles can return to or centre on it.
		btnEuipIcon=new CCButton[4];			//装备图标
		euipIconPos=new float[4][2];			//每件装备位置，保存下来
		imgPlus=new CCImageView[4];
		isShowlight=new boolean[4];
		ispaintSpine=new boolean[4];
		
		int[] eqID=card.getCanEquipID();
		
		for (int i = 0; i < 4; i++) {
			
		}
		
		
		String path;
		// Each slot first hides its hints, then picks an icon: the equipped item's image, or the
		// "an" variant of the slot's allowed item when the slot is empty.
		for (int i = 0; i < card.equip.length; i++) {
			btnEuipIcon[i]=(CCButton) ui.getComponent("equip0"+(i+1));
			btnEuipIcon[i].setVisible(true);
			euipIconPos[i][0]=btnEuipIcon[i].getX();
			euipIconPos[i][1]=btnEuipIcon[i].getY();
			
			imgPlus[i]=(CCImageView) ui.getComponent("add0"+(i+1));
			imgPlus[i].setVisible(false);
			ispaintSpine[i]=false;
			isShowlight[i]=false;
			
			CCImageView imgWord = (CCImageView) ui.getComponent("weizhuangbei0" + (i + 1));						//未装备
			CCImageView imgWord2 = (CCImageView) ui.getComponent("kezhuangbei0" + (i + 1));					//可装备
			CCImageView imgWord3 = (CCImageView) ui.getComponent("kehecheng0" + (i + 1));					//可合成
			imgWord.setVisible(false);
			imgWord2.setVisible(false);
			imgWord3.setVisible(false);
			
			if (card.equip[i] != 0) {
				path = "texture/equipment/"
						+ Data_Load.readValueString("data/localData/tbl_equip", "" + card.equip[i], "meta") + ".png";
			} else {
				int id = eqID[i];
				//改灰的图标路径
				path = "texture/equipment/"
						+ Data_Load.readValueString("data/localData/tbl_equip", id+"", "meta") + "an.png";
				int needVegLv = Data_Load.readValueInt("data/localData/tbl_equip", id+"", "needVegLv");

				if (card.getType() == 2) {// 拥有这张卡，不管等级够不够都显示可装备
					// Hint rules for an empty slot of an owned card: if the bag holds the allowed
					// item, "can equip" shows, and the glow and spine play only once the card
					// level reaches needVegLv. Otherwise, if checkMixCount says it can be
					// composed, the glow plays at any level, while the spine and "can compose"
					// label need the level. Cards that are not owned get no hints.
					if(UI_Package.getItemUseCount(4, id)>0){		//有可装备的，显示可装备，卡牌等级够则播放特效
						if(card.getLevel()>=needVegLv){
							imgPlus[i].setVisible(false);
							ispaintSpine[i]=true;
							isShowlight[i]=true;
						}
						imgWord2.setVisible(true);
					}else{									//没有可装备，则要判断可合成
						String composeNeedMaterialId=Data_Load.readValueString("data/localData/tbl_equip", ""+id, "composeNeedMaterialId");
						if(checkMixCount(id)){
							isShowlight[i]=true;
							if(card.getLevel()>=needVegLv){
								ispaintSpine[i]=true;
								imgWord3.setVisible(true);
							}
						}
					}
				} 
			}
			TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getAtlasRegion(path);
			btnEuipIcon[i].replaceAtlasRegion(atlasRegion);
		}
		
		CCImageView imgClipIcon = (CCImageView) ui1.getComponent("star");
		// The shard needed for the next star comes from the current star row; Integer.parseInt on
		// it throws if the table has no numeric value.
		clipId = Data_Load.readValueString("data/localData/tbl_vegetable_evolution", card.getId() + "_" + card.getStar(), "upStarNeedId");
		TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getAtlasRegion("texture/equipment/"
				+ Data_Load.readValueString("data/localData/tbl_vegetable_material", clipId, "meta") + ".png");
		imgClipIcon.setAtlasRegion(atlasRegion);		
		
		card.current_chip_num = UI_Package.getItemUseCount(7, Integer.parseInt(clipId));
		card.max_chip_num = Data_Load.readValueInt("data/localData/tbl_vegetable_evolution", card.getId() + "_" + card.getStar(), "upStarNeedIdNums");
		labNum1.setNumber(String.valueOf(card.current_chip_num), 1);
		labNum2.setNumber(String.valueOf(card.max_chip_num), 1);

		// Equipment bonuses are the difference between total and unequipped properties; index 0 is
		// attack and index 2 is hp.
		int baseHp = card.getPropertyWithOutEquip()[2];// 基础hp
		int addHp = card.getProperty()[2] - card.getPropertyWithOutEquip()[2];// 装备hp
		int baseAtk = card.getPropertyWithOutEquip()[0];// 基础攻击
		int addAtk = card.getProperty()[0] - card.getPropertyWithOutEquip()[0];// 装备攻击
		
		int upAtk = addAtk;
		String text = String.valueOf(baseAtk + upAtk);
		// The skill attack bonus is added to the shown attack for every card except id 98.
		if(card.getId()!=98){
			text = String.valueOf(baseAtk + upAtk+card.getSkillAddAtk());
		}
		
		// oldAtk is derived from the previous frame's currentAtk before it is overwritten; the
		// grade must be nonzero or this division throws.
		oldAtk = currentAtk-addAtk/card.getGrade();
		currentAtk = Integer.valueOf(text);
		
		
		
		CCImageView image1 = (CCImageView) ui.getComponent("namelv1");
		atlasRegion = ResourceManager.getAtlasRegion("cocoUI/others/ui_stage_n" + card.getGrade() + ".png");
		image1.setAtlasRegion(atlasRegion);
		
		String name = LangUtil.getLangString(LangUtil.Client + Data_Load.readValueString("data/localData/tbl_vegetable_advanced", card.getId() + "_" + card.getGrade(), "name"));
		FontUtil.getDefalutFont(name);
		
		atlasRegion = ResourceManager.getAtlasRegion("otherImage/veg_name/"
				+ Data_Load.readValueString("data/localData/tbl_vegetable_advanced", card.getId()+"_"+1, "cardmeta") + ".png");
		((CCImageView) ui.getComponent("veg_name")).setAtlasRegion(atlasRegion);
		
		// The "+N" badge shows the grade number; it is hidden only for grade 0 or below.
		if (card.getGrade() > 0) {
			ui.getComponent("plus").setVisible(true);
			((CCLabelAtlas) ui.getComponent("plus_num")).setNumber("" + card.getGrade());
			
		} else {
			ui.getComponent("plus").setVisible(false);
		}
		CCImageView lv_label = (CCImageView) ui.getComponent("lv_label");
		atlasRegion = ResourceManager.getAtlasRegion("otherImage/tbl_vegetable_advanced/grade_label"
				+ Data_Load.readValueString("data/localData/tbl_vegetable_evolution", card.getId()+"_"+1, "grade") + ".png");
		lv_label.setAtlasRegion(atlasRegion);
	}
	
	/**
	 * Draws the main layout, then flushes the batch so the clip rectangle applies only to the
	 * three scrolling panels and the shard bar. Spine, particles and floating text are drawn after
	 * the clip ends, so they are never cut off.
	 */
	@Override
	public void paint(){
		ui.paint();
		DrawUtil.batchEnd();
		DrawUtil.batchBegin();
		boolean clip = DrawUtil.clipBegin(clip_x, clip_y, clip_w, clip_h);
		
		ui1.paint();
		ui2.paint();
		ui3.paint();
		
		
		drawChipProgress();
		// clipEnd is called only if clipBegin reported that clipping started.
		if (clip) {
			DrawUtil.clipEnd();
		}
		if(vegSpine != null){	
			//二次进化特效
			if(isShowLevelUp){
				EffLEVELUP02.setPosition(vegImg.getX() + vegImg.getWidth() / 2, vegImg.getY());
				ParticleUtil.draw(EffLEVELUP02);
			}
			vegSpine.draw();
		}
		// Moves the shared slot glow to the centre of each glowing slot in turn, so with several
		// glowing slots it ends on the last one.
		for(int i=0;i<isShowlight.length;i++){
			if(isShowlight[i]){
				//可装备装备发光特效的位置
				EffRevivehint.setPosition(euipIconPos[i][0]+btnEuipIcon[i].getWidth()/2,euipIconPos[i][1]+btnEuipIcon[i].getHeight()/2);
			}
		}
		if(isShowEquipOn){
			ParticleUtil.draw(EffEquipOn);
		}
		if(isShowEquipOff){
			for(int i=0;i<EffEquipOff.length;i++){
				ParticleUtil.draw(EffEquipOff[i]);	
			}
		}
		for (int i = 0; i < Spine_add.length; i++) {
			if(ispaintSpine[i]){
				Spine_add[i].draw();
			}
		}
		textEffect.paintEffect();
	}
	
	private ParticleEffect EffLEVELUP02;
	public static ParticleEffect[] EffEquipOff;
	public static ParticleEffect EffEquipOn;
	
	public static boolean isFlash;
	static Card updateCard;
	static boolean returnTeach;
	private ParticleEffect EffRevivehint;
	
	/** 碎片进度条的显示长度 **/
	public void drawChipProgress() {
		// Sets the bar width to the shard ratio, capped at 1 and at least 1 pixel. Example: width
		// 200, 3 of 10 shards gives 60. With max 0 and shards held, the ratio is infinite and
		// capped to the full width; with both 0 it is NaN, which casts to 0 and becomes 1.
		float p = (float)card.current_chip_num / card.max_chip_num;
		if(p>1) p = 1;
		int w = (int) (imgProgressW * p);
		if(w<1) w=1;
		imgProgress.getAtlasRegion().setRegionWidth(w);
	}

	/**
	 * Static so other code can hand over a changed card without this instance; run swaps it in and
	 * calls updateCard on the next frame. The card is marked as owned (type 2).
	 */
	public static void setUpdate(Card c){
		isFlash=true;
		updateCard = c;
		updateCard.setType(2);
	}
	
	public static boolean isShowEffect;
	public static boolean isOneKeyAdvance;
	public static boolean isShowLevelUp;
	public static Card oldone;
	/**设置播放特效，并更新card*/
	public static void setShowEffect(Card oldone1,Card c) {
		// Queues the advance animation: the equip-off bursts start at once, isShowEffect makes run
		// fly the slot icons to the card, and the old and new cards are kept for the result
		// screen.
		isFlash=true;
		setShowEquipOff(true);
		isShowEffect = true;
		oldone = oldone1;
		updateCard = c;
		updateCard.setType(2);
	}
	
	/**
	 * Takes a fresh particle from the pool and starts it; run keeps it on slot selEquipPos and,
	 * when it completes, shows the item's stat bonus as floating text.
	 */
	public static void setShowEquipOn(boolean bl) {
		EffEquipOn = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_equip_off_p);
		ParticleUtil.scaleEffect(EffEquipOn,0.6f);
		isShowEquipOn = bl;
		EffEquipOn.start();
	}

	/**
	 * Starts four bursts, one per slot; run places them on the slot centres and drops all four
	 * when the first one completes.
	 */
	public static void setShowEquipOff(boolean bl) {
		EffEquipOff = new ParticleEffect[4];
		for(int i=0;i<EffEquipOff.length;i++){
			EffEquipOff[i] = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_equip_on_p);
			ParticleUtil.scaleEffect(EffEquipOff[i],0.6f);
			EffEquipOff[i].start();
		}		
		isShowEquipOff = bl;
	}
	
	/** 显示二次进化 */
	public static void setShowLevelUp(Card oldone1,Card c) {
		// The old and new cards are kept for the UI_CardLvUp screen that run opens once the
		// level-up particle completes.
		isShowLevelUp=true;
		oldone = oldone1;
		updateCard = c;
		updateCard.setType(2);
	}

	private boolean isMoving;				//界面一直在滑动
	
	float des_move_y;	//目标移动的位置
	private float init_x;
	private float init_y;
	private float move_y;
	private float off_y;
	private float ui1_y,ui2_y,ui3_y;
	private boolean isPanMove;
	private float back1_y;
	private float back2_y;
	private float back3_y;				
	private float btn_move_y;				//UI移动的距离总和
	private float back_h;
	
	/**
	 * When no drag is active, it eases btn_move_y back toward its limits: a step of
	 * distance/Y_MOVE_STEP is taken toward the bottom limit (skill background 75*f_zoom above the
	 * clip bottom) and toward the top limit (stat panel back at init_y). A distance under
	 * Y_MOVE_STEP pixels stops the motion, and at the top limit btn_move_y snaps to 0.
	 */
	public void updateMove(){
		if(!isPanMove){
			des_move_y = init_y+ui1.getHeight()-clip_h;			//上下移动量
			float distance = Math.abs(des_move_y - (imgBack3.getY()-75*GameConfig.f_zoom));
			if(Math.abs(distance/Y_MOVE_STEP) < 1){
				isMoving = false;
			}
			int step = (int) (distance/Y_MOVE_STEP);
			if(imgBack3.getY() + step > des_move_y){
				btn_move_y -= step;
			}
			des_move_y = init_y;
			distance = Math.abs(des_move_y - ui1.getY());
			if(Math.abs(distance/Y_MOVE_STEP) < 1){
				btn_move_y=0;
				isMoving = false;
			}
			step = (int) (distance/Y_MOVE_STEP);
			if(ui1.getY() - step < des_move_y){
				btn_move_y += step;
			}
		}
	}
	
	
	
	/**
	 * Dragging shifts all panels by the vertical delta, subtracted from the offset, and stops
	 * updateMove from pulling them back until panStop.
	 */
	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		isPanMove = true;
		isMoving = true;
		btn_move_y -= deltaY;			//方向控制
		return false;
	}
	
	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		isPanMove = false;
		return false;
	}
	/**
	 * A fling adds one fortieth of its velocity to the scroll offset in one jump; updateMove then
	 * eases it back within range.
	 */
	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		btn_move_y -= velocityY/40;
		isMoving = true;
		return false;
	}

	/**
	 * Per-frame update. A card flagged by the static setters replaces the shown one first, so the
	 * scroll, effects and buttons below all use the new card. Panels and backgrounds are then
	 * placed at their stored resting y plus btn_move_y, and every effect advances.
	 */
	@Override
	public void run() {
		AudioUtil.PlayMusic(AudioDef.Music_loginL_ogg);
		if(isFlash){
			card = updateCard;
			updateCard();
		}
		textEffect.updataEffect();
		updateMove();
		for (int i = 0; i < Spine_add.length; i++) {
			if(ispaintSpine[i]){
				Spine_add[i].update(imgPlus[i].getX()+imgPlus[i].getWidth()/2, imgPlus[i].getY()+imgPlus[i].getHeight(), 1f, 1f, 0f, false, false, null);
			}
		}
		ui1.setWorldXY(ui1.getWorldX(), ui1_y + btn_move_y);
		ui2.setWorldXY(ui2.getWorldX(), ui2_y + btn_move_y);
		ui3.setWorldXY(ui3.getWorldX(), ui3_y + btn_move_y);
		imgBack1.setWorldXY(imgBack1.getWorldX(), back1_y + btn_move_y);
		imgBack2.setWorldXY(imgBack2.getWorldX(), back2_y + btn_move_y);
		imgBack3.setWorldXY(imgBack3.getWorldX(), back3_y + btn_move_y);
		if(isShowEquipOff){
			for(int i=0;i<EffEquipOff.length;i++){
				EffEquipOff[i].setPosition(euipIconPos[i][0]+btnEuipIcon[i].getWidth()/2, euipIconPos[i][1]+btnEuipIcon[i].getHeight()/2);
				ParticleUtil.update(EffEquipOff[i]);
			}
			// All four bursts start together, so the first one finishing ends the group.
			if(EffEquipOff[0].isComplete()){
				EffEquipOff = null;
				isShowEquipOff = false;
			}
		}
		// The icons move toward the card image by a fixed seventh of their home distance per
		// frame, so they arrive in about seven frames. Example: home x 500, card x 100 gives 400/7
		// ≈ 57 pixels per frame. As soon as any icon reaches the card's x, all icons go home
		// hidden and the level-up particle starts.
		if(isShowEffect){
			// 装备图标飞向蔬菜
			float dx = vegImg.getX();
			float dy = vegImg.getY();
			int count = 0;
			if(!isOneKeyAdvance){
				for (int i = 0; i < btnEuipIcon.length; i++) {
					if(btnEuipIcon[i].getX() > dx){
						float des_x = euipIconPos[i][0] - dx;
						btnEuipIcon[i].setX(btnEuipIcon[i].getX() - des_x/7);
					}
					if(btnEuipIcon[i].getY() < dy){
						float des_y = dy - euipIconPos[i][1];
						btnEuipIcon[i].setY(btnEuipIcon[i].getY() + des_y/7);
						if(btnEuipIcon[i].getY() > dy){
							btnEuipIcon[i].setY(dy);
						}
					}
					if(btnEuipIcon[i].getY() > dy){
						float des_y = euipIconPos[i][1] - dy;
						btnEuipIcon[i].setY(btnEuipIcon[i].getY() - des_y/7);
						if(btnEuipIcon[i].getY() < dy){
							btnEuipIcon[i].setY(dy);
						}
					}
					if(btnEuipIcon[i].getX() <= dx){
						count++;
					}
				}
				if(count > 0){
					for (int i = 0; i < btnEuipIcon.length; i++) {
						btnEuipIcon[i].setX(euipIconPos[i][0]);
						btnEuipIcon[i].setY(euipIconPos[i][1]);
						btnEuipIcon[i].setVisible(false);
					}
					isShowEffect = false;
					EffLEVELUP02.start();
				}
			}else{
				isShowEffect = false;
				EffLEVELUP02.start();
				isOneKeyAdvance = false;
			}
		}
		// The slot glow is advanced only while at least one slot is flagged.
		int lightCount = 0;
		for (int i = 0; i < isShowlight.length; i++) {
			if(isShowlight[i]){
				lightCount++;
			}
		}
		if(lightCount > 0){
			ParticleUtil.update(EffRevivehint);
		}
		if(isShowEquipOn){
			EffEquipOn.setPosition(euipIconPos[selEquipPos][0]+btnEuipIcon[selEquipPos].getWidth()/2, euipIconPos[selEquipPos][1]+btnEuipIcon[selEquipPos].getHeight()/2);
			ParticleUtil.update(EffEquipOn);
			if(EffEquipOn.isComplete()){
				EffEquipOn = null;
				isShowEquipOn = false;
				// 显示装备增加的属性
				String propArray = Data_Load.readValueString("data/localData/tbl_equip", ""+card.equip[selEquipPos], "addProperty");
				StringBuffer sb = new StringBuffer();
				if(propArray != null){
					for (int k = 0; k < propArray.length(); k++) {
						char c = propArray.charAt(k);
						if(!String.valueOf(c).equals("'")){
							sb.append(c);
						}
					}
				}
				propArray = sb.toString();
				JsonValue data = new JsonReader().parse(propArray);
				int temphp = data.getInt("hp");
				int tempatk = data.getInt("atk");
				int tempcrit = data.getInt("crit");
				int tempcritdamage = data.getInt("critdamage");
				String tempString = "";
				if(temphp > 0){
					tempString = tempString + LangUtil.getLangString("@Client@detailword05") + "+" + temphp;
				}
				if(tempatk > 0){
					tempString = tempString + (tempString.equals("") ? "" : ",") + LangUtil.getLangString("@Client@detailword04") + "+" + tempatk;
				}
				if(tempcrit > 0){
					tempString = tempString + (tempString.equals("") ? "" : ",") + LangUtil.getLangString("@Client@detailword02") + "+" + tempcrit;
				}
				if(tempcritdamage > 0){
					tempString = tempString + (tempString.equals("") ? "" : ",") + LangUtil.getLangString("@Client@detailword03") + "+" + tempcritdamage;
				}
				textEffect.initTextEffect(tempString, vegImg.getX() - 20*GameConfig.f_zoom, vegImg.getY() - vegImg.getHeight()/2);
			}
		}
		if(isShowLevelUp){
			ParticleUtil.update(EffLEVELUP02);
			// When the particle ends, the icons are reset and the result screen opens with the
			// queued title; lvUpTitle then goes back to -1.
			if(EffLEVELUP02.isComplete()){
				isShowLevelUp = false;
				for (int i = 0; i < btnEuipIcon.length; i++) {
					btnEuipIcon[i].setX(euipIconPos[i][0]);
					btnEuipIcon[i].setY(euipIconPos[i][1]);
					btnEuipIcon[i].setVisible(false);
				}
				GameManager.forbidModule(new UI_CardLvUp(lvUpTitle, oldone, updateCard));
				lvUpTitle = -1;
			}
		}
		if(vegSpine != null){
			if(GameData.ispad()){
				vegSpine.update(vegImg.getX()+vegImg.getWidth()/2, vegImg.getY()-vegImg.getHeight()/2, 0.8f, 0.8f, 0f, false, false, null);
			}else{
				vegSpine.update(vegImg.getX()+vegImg.getWidth()/2, vegImg.getY()-vegImg.getHeight()/2, 1f, 1f, 0f, false, false, null);
			}
		}
		// Tutorial steps are polled every frame; flushtchEquipConfirm and flushNetTeachNext are
		// one-shot flags that are cleared here once handled.
		teachData.startTeach(this, 22, btnEuipIcon[3]);
		teachData.startTeach(this, 27, ui.getComponent(UIStr.json_kapian_back));
		if(flushtchEquipConfirm){
			flushtchEquipConfirm = false;
			Component comp = ui1.getComponent("advance");
			teachData.startTeach(this, 24, comp);
		}
		teachData.startTeach(this, 25);
		if(flushNetTeachNext){
			if(teachData.isNow(24, 0)){
				teachData.next(this);
			}
			flushNetTeachNext = false;
		}
		// Button rules: cards that are not owned get none. Below maxGrade, "advance" shows when
		// every slot is filled, otherwise "advance_fast". Below star 4, "risingstar" shows when
		// enough shards are held, otherwise "risingstar_fast". At star 4 neither shows.
		if(card.getType() != 2){
			ui1.getComponent("risingstar").setVisible(false);
			ui1.getComponent("advance").setVisible(false);
			ui1.getComponent("risingstar_fast").setVisible(false);
			ui1.getComponent("advance_fast").setVisible(false);
		}else{
			if(card.getGrade() < maxGrade){
				int count1 = 0;
				for (int i = 0; i < card.equip.length; i++) {
					if(card.equip[i] > 0){
						count1++;
					}
				}
				if(count1 >= card.equip.length){
					ui1.getComponent("advance").setVisible(true);
					ui1.getComponent("advance_fast").setVisible(false);
				}else{
					ui1.getComponent("advance").setVisible(false);
					ui1.getComponent("advance_fast").setVisible(true);
				}
			}else{
				ui1.getComponent("advance").setVisible(false);
				ui1.getComponent("advance_fast").setVisible(false);
			}
			if(card.current_chip_num >= card.max_chip_num && card.getStar() < 4){
				ui1.getComponent("risingstar").setVisible(true);
				ui1.getComponent("risingstar_fast").setVisible(false);
			}else{
				ui1.getComponent("risingstar").setVisible(false);
				if(card.getStar() < 4){
					ui1.getComponent("risingstar_fast").setVisible(true);
				}else{
					ui1.getComponent("risingstar_fast").setVisible(false);
					ui1.getComponent("risingstar").setVisible(false);
				}
			}
		}
	}

	private int btnType;
	CCButton btnSkillValueTime;
	private float clip_x, clip_y, clip_w, clip_h;
	/**
	 * Id of the card currently shown; the navigation buttons search cardList for it.
	 */
	int index;// veg的id
	ArrayList<Card> cardList;

	Card card;
	
	private SpineUtil vegSpine;
	public SpineUtil[] Spine_add=new SpineUtil[4];
	/**
	 * Per-slot flags set in updateCard; run and paint update and draw only the flagged Spine_add
	 * entries.
	 */
	public boolean[] ispaintSpine=new boolean[4];			//播放装备
	private float[][] euipIconPos;
	private boolean[] isShowlight;
	private CCImageView[] imgPlus;
	/**
	 * Number of skill rows shown for the previous card, so initCard can hide the rows the next
	 * card does not need.
	 */
	int skillList_num = 0;
	TextEffect textEffect;
	public static boolean isShowEquipOn;
	public static boolean isShowEquipOff;
	String[] path;
	String[] str_Veg_json;

	/**
	 * Frees everything loadAssetManager and initCard registered, including the current card's star
	 * spines.
	 */
	@Override
	public void release() {
		if(str_Veg_json != null){
			for (int i = 0; i < str_Veg_json.length; i++) {
				SpineData.unload(str_Veg_json[i]);
			}
		}
		ui.unLoadAllTextureAtlas();
		ui2.unLoadAllTextureAtlas();
		ui1.unLoadAllTextureAtlas();
		ui3.unLoadAllTextureAtlas();
		SpineData.unload(SpineDef.spine_UI_add_json);
		ResourceManager.unload(OtherImageDef.equipUITexture_atlas);
		ResourceManager.unload(ParticleDef.particle_EFF_LEVELUP02_p);
		ResourceManager.unload(ParticleDef.particle_EFF_equipcase_p);
		ResourceManager.unload(ParticleDef.particle_EFF_equip_on_p);
		ResourceManager.unload(ParticleDef.particle_EFF_equip_off_p);
		ResourceManager.unload(OtherImageDef.veg_nameTexture_atlas);
		ResourceManager.unload(CocoUIDef.cocoUI_othersTexture_atlas);
	}
	
	/**
	 * Touches are ignored while the level-up particle plays, so no other screen can open before
	 * the result screen does.
	 */
	@Override
	public void onTouchEvent(MotionEvent event) {
		if(!isShowLevelUp){
			ui.onTouchEvent(event);
			ui1.onTouchEvent(event);
			ui2.onTouchEvent(event);
			ui3.onTouchEvent(event);
		}
	}

	public static int lvUpTitle;
	public static boolean flushNetTeachNext;
	public static boolean flushtchEquipConfirm;

	/**
	 * Button taps, handled only when no drag is active and the shared bottom menu did not take the
	 * event. Most branches play the click sound and either open another module or show a message.
	 */
	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (isPanMove) {
			return;
		}
		if(UI_MainMenu.onTouchBottom(ui, event)){
			return;
		}
		int kind;
		// The four slot buttons record selEquipPos for the equip effect; a picker opens only for
		// an empty slot on an owned card.
		if (event.isUiACTION_UP(ui, UIStr.json_kapian_equipOne)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			selEquipPos = 0;
			kind=card.equip[0];
			if(kind<=0 && card.getType() == 2){
				GameManager.forbidModule(new UI_tanchu2(card.getCanEquipID()[0], card.getId(), card.getLevel(), 0, true,false));
			}
		}else if (event.isUiACTION_UP(ui, UIStr.json_kapian_equipTwo)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			selEquipPos = 1;
			kind=card.equip[1];
			if(kind<=0 && card.getType() == 2){
				GameManager.forbidModule(new UI_tanchu2(card.getCanEquipID()[1], card.getId(), card.getLevel(), 1, true,false));
			}
		}else if (event.isUiACTION_UP(ui, UIStr.json_kapian_equipThree)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			selEquipPos = 2;
			kind=card.equip[2];
			if(kind<=0 && card.getType() == 2){
				GameManager.forbidModule(new UI_tanchu2(card.getCanEquipID()[2], card.getId(), card.getLevel(), 2, true,false));
			}
		}else if (event.isUiACTION_UP(ui, UIStr.json_kapian_equipFlour)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			selEquipPos = 3;
			kind=card.equip[3];
			if(kind<=0 && card.getType() == 2){
				GameManager.forbidModule(new UI_tanchu2(card.getCanEquipID()[3], card.getId(), card.getLevel(), 3, true,false));
			}
		} else if (event.isUiACTION_UP(ui, UIStr.json_kapian_jinjie) || event.isUiACTION_UP(ui, "maincard_compose")) {//进阶
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Advancing needs a grade below maxGrade and all slots filled; the cast to byte keeps
			// only the low 8 bits, so card ids must lie in 0 to 127 to be sent unchanged.
			if (card.getGrade() < maxGrade) {
				int count = 0;
				for (int i = 0; i < card.equip.length; i++) {
					if (card.equip[i] > 0) {
						count++;
					}
				}
				if (count == card.equip.length) {				//装备位满，才能进阶
					lvUpTitle = UI_CardLvUp.TITLE_GRADE_UP;
					
					//收集游戏功能点数据
					CollectData.youxigongnengCollectData(10);
					VegAdvanceReq.request(Netsender.getSocket(), (byte) card.getId(),true);
					// 蔬菜进阶
					Platform.platform.collectUserData("蔬菜进阶", new String[]{"vegieName="+card.getId(),"vegieAdvanceLv="+(card.getGrade()+1)});
				} else {
					GameManager.popUpModule(new UI_Message(-5, StringConfig.msg_CardStrength1_1));
				}
			} else {
				GameManager.popUpModule(new UI_Message(-5, StringConfig.msg_CardStrength1_6));
			}
		} else if (event.isUiACTION_UP(ui, UIStr.json_kapian_yijianjinjie)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			if (card.getGrade() < maxGrade) {
				GameManager.ChangeModule(new UI_KaPianUp(UI_KaPianUp.TYPE_JINJIE,card.getId()));
			} else {
				GameManager.popUpModule(new UI_Message(-5, StringConfig.msg_CardStrength1_6));
			}
		} else if (event.isUiACTION_UP(ui, UIStr.json_kapian_jinhua)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Raising stars needs enough shards and a star below 4; the two messages separate "not
			// enough shards" from "already at the top star".
			if (card.current_chip_num >= card.max_chip_num && card.getStar() < 4) {
				GameManager.forbidModule(new UI_LvUpCost(card));
			} else if(card.getStar() < 4){
				GameManager.popUpModule(new UI_Message(-5, StringConfig.msg_CardStrength1_2));
			}else {
				GameManager.popUpModule(new UI_Message(-5, StringConfig.msg_CardStrength1_3));
			}
		} else if (event.isUiACTION_UP(ui, "risingstar_fast")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(new UI_AtonceUpStar(card,0));
		} else if (event.isUiACTION_UP(ui, "advance_fast")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(new UI_AtonceUpStar(card,1));
		} else if (event.isUiACTION_UP(ui, UIStr.json_kapian_add)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_tanchu1(7, Integer.parseInt(clipId)));
		} else if (event.isUiACTION_UP(ui, UIStr.json_kapian_tujian)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			btnType = 1;
			GameManager.forbidModule(new UI_CardTuJian(card, 1));
			return;
		} else if (event.isUiACTION_UP(ui, UIStr.json_kapian_jineng)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_Skill(card));
		} else if (event.isUiACTION_UP(ui, UIStr.json_kapian_jieshao)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			btnType = 0;
			for (int i = 0; i < btnSel.length; i++) {
				if (i == btnType) {
					btnSel[i].setVisible(false);
					imgSel[i].setVisible(true);
				} else {
					btnSel[i].setVisible(true);
					imgSel[i].setVisible(false);
				}
			}
			imgZi1.setVisible(false);
			imgZi2.setVisible(true);
			labVegInfo.setVisible(true);

			return;
		} else if (event.isUiACTION_UP(ui, UIStr.json_kapian_back)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
			return;
		}else if (event.isUiACTION_UP(ui, "left")) {// 前一张
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);

			// id defaults to 0, so when the current card is the first one or is not found, the
			// first card in the list is loaded again.
			int id = 0;
			for (int i = 0; i < cardList.size(); i++) {
				if (index == (cardList.get(i).getId()) && i > 0) {
					id = i-1;
					break;
				}
			}

			if(id >= 0){
				card = cardList.get(id);
				index = card.getId();
				// The old card's spines are unloaded before initCard loads the new set; owned
				// cards are shown as they are, the rest as a base-level copy.
				releaseVegSpine();
				if (cardList.get(id).getType() == 2) {
					initCard(false);
				} else {
					initCard(true);
				}
				updateCard();
			}
			return;
		} else if (event.isUiACTION_UP(ui, "right")) {// 后一张
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			
			// id defaults to the list size, so on the last card or when not found nothing changes.
			int id = cardList.size();
			for (int i = 0; i < cardList.size(); i++) {
				if (index == (cardList.get(i).getId()) && i < cardList.size()-1) {
					id = i+1;
					break;
				}
			}

			if (id < cardList.size()) {
				card = cardList.get(id);
				index = card.getId();
				releaseVegSpine();
				if (cardList.get(id).getType() == 2) {
					initCard(false);
				} else {
					initCard(true);
				}
				updateCard();
			}
			return;
		} else if (event.isUiACTION_UP(ui, "Infomation")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_CardBaseInfo(card));

		}
	}
	
	/**
	 * Returns true only when the material string is set and the bag holds at least the required
	 * count of every listed type-5 item. A null, "0" or empty string returns false.
	 */
	public static boolean checkCanMix2(String composeNeedMaterialId) {
		boolean isCanMix = false;
		if (composeNeedMaterialId != null && (!composeNeedMaterialId.equals("0")) && !composeNeedMaterialId.equals("")) {// 有需要物品
			int[][] composeNeedMaterialIdArray = Card.getCompseNeedIds(composeNeedMaterialId);
			isCanMix = true;
			for (int i = 0; i < composeNeedMaterialIdArray.length; i++) {
				if (UI_Package.getItemUseCount(5, composeNeedMaterialIdArray[i][0]) < composeNeedMaterialIdArray[i][1]) {
					isCanMix = false;
					return isCanMix;
				}
			}
		}
		return isCanMix;
	}
	/** 判断装备是否可以合成 */
	public static boolean checkMixCount(int mainID) {
		// Decides whether equipment mainID can be composed from the bag. A required item counts as
		// available if the bag holds enough type-4 copies or if it can itself be composed, which
		// this method checks recursively. Any listed material short in type-5 count returns false.
		// With neither list set, it returns false.
		boolean isCanMix = false;
		String compseNeedEquipIds = Data_Load.readValueString("data/localData/tbl_equip", "" + mainID, "compseNeedEquipIds");//合成装备所需的的装备ID
		String composeNeedMaterialId = Data_Load.readValueString("data/localData/tbl_equip", "" + mainID, "composeNeedMaterialId");//合成所需材料
		int[][] compseNeedEquipIdArray;
		int id;
		int useCount;
		if (compseNeedEquipIds != null && !compseNeedEquipIds.equals("0") && !compseNeedEquipIds.equals("")) {// 有需要装备
			compseNeedEquipIdArray = Card.getCompseNeedIds(compseNeedEquipIds);
			isCanMix = true;
			for (int i = 0; i < compseNeedEquipIdArray.length; i++) {
					id = compseNeedEquipIdArray[i][0];
					useCount = UI_Package.getItemUseCount(4, compseNeedEquipIdArray[i][0]);
					if (useCount < compseNeedEquipIdArray[i][1] && !checkMixCount(id)) {
						isCanMix = false;
						break;
					}
			}
		}
		if (composeNeedMaterialId != null && (!composeNeedMaterialId.equals("0")) && !composeNeedMaterialId.equals("")) {// 有需要物品
			int[][] composeNeedMaterialIdArray = Card.getCompseNeedIds(composeNeedMaterialId);
			isCanMix = true;
			for (int i = 0; i < composeNeedMaterialIdArray.length; i++) {
				useCount = UI_Package.getItemUseCount(5, composeNeedMaterialIdArray[i][0]);
				if (useCount < composeNeedMaterialIdArray[i][1]) {
					return false;
				}
			}
		}
		return isCanMix;
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	/** 选中装备位置 */
	private int selEquipPos;
	
	/**
	 * Tutorial actions repeat the normal button logic for the highlighted control and then move
	 * the tutorial on; step 24 also forces the advance button visible. super.teachAction runs
	 * after every case.
	 */
	@Override
	public void teachAction(int id, int index) {
		switch (id) {
		// Steps 1 and 22 both target the fourth slot, matching the btnEuipIcon[3] control that run
		// passes to step 22.
		case 1:
		case 22:// 选装备
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			int kind;
			selEquipPos = 3;
			kind = card.equip[3];
			if (kind <= 0) {

				GameManager.forbidModule(new UI_tanchu2(card.getCanEquipID()[3], card.getId(), card.getLevel(), 3, true,false));
			}
			teachData.next(this);
			break;
		case 24:
			switch (index) {
				case 0:
					AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
					if (card.getGrade() < maxGrade) {
						int count = 0;
						for (int i = 0; i < card.equip.length; i++) {
							if (card.equip[i] > 0) {
								count++;
							}
						}
						if (count == card.equip.length) {				//装备位满，才能进阶
							lvUpTitle = UI_CardLvUp.TITLE_GRADE_UP;
							
							//收集游戏功能点数据
							CollectData.youxigongnengCollectData(10);
							VegAdvanceReq.request(Netsender.getSocket(), (byte) card.getId(),true);
						} else {
							GameManager.popUpModule(new UI_Message(-5, StringConfig.msg_CardStrength1_1));
						}
					} else {
						GameManager.popUpModule(new UI_Message(-5, StringConfig.msg_CardStrength1_6));
					}
					ui1.getComponent("advance").setVisible(true);
					break;
			}
			break;
		case 25:
			switch (index) {
			case 0:
				CCButton btn = (CCButton) ui.getComponent(UIStr.json_kapian_jineng);
				teachData.next(this, btn);
				break;
			case 1:
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				GameManager.forbidModule(new UI_Skill(card));
				teachData.next(this);
				break;
			}
			break;
		case 27:
			switch (index) {
			case 0:
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				GameManager.forbidModule(null);
				teachData.next(this);
				break;
			}
			break;
		}
		super.teachAction(id, index);
	}
}
