/*
 * Builds and runs the detail screen for one Card: its portrait (a plain image for ids 98 and 99, a
 * Spine animation otherwise), star row, four equipment slots, chip progress toward the next star,
 * stats and action buttons. loadAssetManager must run before initialize, because it creates the UI
 * tree and the per-star sprite arrays that initialize and updateCard index by star. Other screens
 * never touch the instance; they call static setters that set shared flags and cards, and the next
 * run() call consumes them by refreshing through updateCard or by moving particle effects. paint
 * draws the UI tree first, then the effects, the name label and the chip progress bar on top, and
 * release unloads what loadAssetManager loaded.
 */
package com.fentera.ui;

import java.math.BigDecimal;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.renvatec.request.VegAdvanceReq;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.data.CollectData;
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
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

/**
 * Screen module bound to one Card; the static fields below are a mailbox that other screens fill
 * and this instance drains in run().
 */
public class UI_Card extends com.fentera.GameEngine.Module {
	
	
	/**
	 * Selected tab index, 0 for the introduction tab and 1 for the catalogue tab; used to pick
	 * which entry of btnSel and imgSel is highlighted.
	 */
	private int btnType;// 武者介绍 武者图鉴
	float des_move_y;
	CCImageView imgZi1, imgZi2, imgZi3;
	CCImageView imgProgress;
	CCImageView imgFenGeFu;
	CCLabelAtlas labNum1, labNum2;
	
	/**
	 * Tab highlight images and tab buttons, indexed by btnType; the tab handlers below skip or
	 * address these slots by that index.
	 */
	CCImageView[] imgSel = new CCImageView[3];
	CCButton[] btnSel = new CCButton[3];// 按钮
	CCLabelAtlas label_lv, label_hp, label_atk1, label_atk2,label_atkAdd, label_hpAdd, label_zhanli, label_exp1, label_exp2,label_chengzhang1,label_chengzhang2;
	CCLabel labVegInfo;
	CCLabel label_name;
	CCLabel labSkillTime, labTime;
	CCButton btnSkillValueTime;
	CCImageView imgMaxSkillValue;
	float panel_h, panel_y;
	static boolean returnTeach;

	private Component ui;
	/**
	 * Slot buttons are rebuilt on every updateCard; euipIconPos keeps each slot's home position so
	 * the merge animation can move the icons and then put them back.
	 */
	private CCButton[] btnEuipIcon;// 装备图标 四个
	private float[][] euipIconPos;// 装备图标位置
	private CCImageView[] imgPlus;
	/**
	 * Per-slot flag for the hint glow; paint draws the shared EffRevivehint once at each flagged
	 * slot and run advances it.
	 */
	private boolean[] isShowlight;
	/**
	 * Slot last tapped, 0 to 3; run places the equip-on effect over this slot.
	 */
	private int selEquipPos;
	/**
	 * Item id of the chip needed for the next star, read from the evolution table under the key
	 * id_star; parsed as an int for the package count and for the add button.
	 */
	private String clipId;
	private int color = 0xffffffff;
	private float zi_scale = 0.6f;

	private CCImageView vegImg;
	private SpineUtil vegSpine;

	Card card;

	private float init_x;
	private float init_y;
	private boolean isMoving;


	/**
	 * Only stores the card; every asset and component is set up later by loadAssetManager and
	 * initialize.
	 */
	public UI_Card(Card card) {
		this.card = card;
	}


	/**
	 * Loads the equipment atlas, the screen's UI layout and its atlases, one portrait source per
	 * star, and the particle files; each of them is unloaded again in release.
	 */
	@Override
	public void loadAssetManager() {
		// 加载装备ui图片
		ResourceManager.addTextureAtlas(OtherImageDef.equipUITexture_atlas);
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_kapianjiemian_json));
		ui.loadAllTextureAtlas(false);
		
		// Four entries, one per star level 1 to 4; updateCard reads them at getStar() - 1, so the
		// star must lie in that range.
		path = new String[4];
		str_Veg_json = new String[4];
		
		for (int j = 0; j < 4; j++) {
			// The key joins id and star, so card 12 at star 3 reads the row "12_3".
			String spriteID = Data_Load.readValueString("data/localData/tbl_vegetable_evolution", card.getId() + "_" + (j+1), "spriteId");
			// Ids 98 and 99 take a png from the equipment atlas and leave str_Veg_json null, so
			// updateCard shows the image and builds no Spine view for them.
			if (card.getId() == 98) {
				path[j] = "otherImage/equipUI/" + spriteID + ".png";
			} else if (card.getId() == 99) {
				path[j] = "otherImage/equipUI/" + spriteID + ".png";
			} else {
				path[j] = Data_Load.readValueString("data/localData/tbl_data_player", spriteID, "INDEX_SPINENAME");
				// When the player table has no Spine name for the sprite, the entry stays null and
				// updateCard skips the Spine view for that star.
				if (path[j] != null) {
					str_Veg_json[j] = "spine/" + path[j];
					SpineData.load(str_Veg_json[j]);
				}
			}
		}
		
		// 预加载升级粒子效果
		Skill.initialize();
		// Particles are queued before the wait call so initialize can take them from the pool
		// right away.
		ResourceManager.addParticle(ParticleDef.particle_EFF_LEVELUP02_p);
		ResourceManager.addParticle(ParticleDef.particle_EFF_Revivehint_p);
		ResourceManager.addParticle(ParticleDef.particle_EFF_equip_off_p);
		ResourceManager.addParticle(ParticleDef.particle_EFF_equip_on_p);
		ResourceManager.waitLoadFinsh();
	}

	

	/**
	 * Binds components, fills the screen once through updateCard, registers touch handling and
	 * builds the description label; returns false.
	 */
	@Override
	public boolean initialize() {

		ui.init();
		btnType = 0;

		vegImg = (CCImageView) ui.getComponent("cardidp_main_ava");
		imgProgress = (CCImageView) ui.getComponent("cardidp_main_jdu");
		labNum1 = (CCLabelAtlas) ui.getComponent("cardidp_main_left1");
		labNum2 = (CCLabelAtlas) ui.getComponent("cardidp_main_right01");
		imgFenGeFu = (CCImageView) ui.getComponent("cardidp_main_mm1");
		// 猴子和恶龙隐藏技能按钮
		if (card.id == 98 || card.id == 99) {
			CCButton btnJiNeng = (CCButton) ui.getComponent(UIStr.json_kapian_jineng);
			btnJiNeng.setVisible(false);
			if (card.id == 98) {
				ui.getComponent("cardidp_main_cr").setVisible(true);
			} else {
				ui.getComponent("cardidp_main_cr").setVisible(false);
			}
		}
		
		updateCard();

		// -1 marks that no level-up title is pending for the level-up popup.
		lvUpTitle = -1;
		ui.addUITouchListener(this);
		
		EffLEVELUP02 = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_LEVELUP02_p);
		EffRevivehint = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_Revivehint_p);
		// Only the slot hint effect is scaled; the level-up effect keeps its pooled size.
		ParticleUtil.scaleEffect(EffRevivehint, 0.6f);
		
		CCPanel panel = (CCPanel) ui.getComponent("cardidp_main_gang03");
		CCImageView image = (CCImageView) ui.getComponent("cardidp_djs2_0");
		
		// The text key is the client prefix plus the "int" column of row id_grade, e.g. "5_3" for
		// card 5 at grade 3, then translated through LangUtil.
		String text = LangUtil.Client + Data_Load.readValueString("data/localData/tbl_vegetable_advanced", card.getId() + "_" + card.getGrade(), "int");
		text = LangUtil.getLangString(text);
		FontUtil.getDefalutFont(text);
		labVegInfo = new CCLabel("label_vegInfo", text, TextBox.LEFT, 0.7f, panel.getWidth(),
				GameConfig.SH, 0xffffe5c4);
		labVegInfo.setUseHiero(false);
		labVegInfo.setX(panel.getX());
		// Places the label's top 15 zoomed pixels below the reference image by subtracting both
		// that gap and the label's own height from the image y.
		labVegInfo.setY(image.getY() - 15 * GameConfig.f_zoomx - labVegInfo.getHeight());
		panel.add(labVegInfo);
		
		// The attack-up marker starts hidden; setShowAttUp reveals it and paint animates it.
		imgAttUp = (CCImageView) ui.getComponent("cardidp_main_up");
		imgAttUp.setVisible(false);
		return false;
	}

	private float attUpY;
	private boolean isShowAttUp;
	private CCImageView imgAttUp;

	public boolean isShowAttUp() {
		return isShowAttUp;
	}

	/**
	 * On the first call with true, the marker's layout y is captured (0 serves as the
	 * not-yet-captured mark) and reused as the start point, so each new rise restarts from the
	 * same place; passing false only clears the flag.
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

	CCPanel bottomPanel;
	
	/**
	 * Previous and new card shared with the level-up popup that run opens once the level-up effect
	 * ends.
	 */
	public static Card oldone;
	static Card updateCard;
	/**
	 * Title kind passed to the level-up popup; -1 means none is set.
	 */
	public static int lvUpTitle;

	public static ParticleEffect EffEquipOn;// 装备 动画
	public static boolean isShowEquipOn;// 装备效果
	public static ParticleEffect[] EffEquipOff;// 卸载 动画
	public static boolean isShowEquipOff;// 卸载效果
	private ParticleEffect EffLEVELUP02;
	private ParticleEffect EffRevivehint;
	
	/**
	 * Takes a pooled particle, scales it to 0.6 and starts it; run then pins it to the selEquipPos
	 * slot and drops it once it completes.
	 */
	public static void setShowEquipOn(boolean isShowEquipOn) {
	  EffEquipOn = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_equip_off_p);
	  ParticleUtil.scaleEffect(EffEquipOn, 0.6f);
	  UI_CardStrength1.isShowEquipOn = isShowEquipOn;
	  EffEquipOn.start();
	}
	
	/**
	 * Starts four pooled effects, one per slot; run pins each to its slot and ends all of them
	 * when the first one completes.
	 */
	public static void setShowEquipOff(boolean isShowEquipOff) {
	 EffEquipOff = new ParticleEffect[4];
	  for(int i=0; i<EffEquipOff.length; i++) {
	    EffEquipOff[i] = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_equip_on_p);
	    ParticleUtil.scaleEffect(EffEquipOff[i], 0.6f);
	    EffEquipOff[i].start();
	  }
	  UI_CardStrength1.isShowEquipOff = isShowEquipOff;
	}
	
	
	
	/**
	 * 刷新武者界面
	 */
	public void updateCard() {
		// Cleared first so a request made through setUpdate causes exactly one refresh.
		isFlash = false;
		if (card.getId() == 98 || card.getId() == 99) {// 特殊人物龙和恶龙
			TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getAtlasRegion(path[card.getStar() - 1]);
			vegImg.setAtlasRegion(atlasRegion);
			vegImg.setVisible(true);

		} else {
			vegImg.setVisible(false);
		}
		
		// A fresh Spine view is built on each refresh so a change of star switches to that star's
		// skeleton.
		if(str_Veg_json != null && str_Veg_json[card.getStar() - 1] != null && !str_Veg_json[card.getStar() - 1].equals("")){
			vegSpine = new SpineUtil();
			vegSpine.init(str_Veg_json[card.getStar() - 1], SpineDef.NPC_YangCongB_stdA);
		}
		

		// Only the star strip whose number equals the current star stays visible.
		for (int j = 0; j < 4; j++) {
			CCImageView imgStarArray = (CCImageView) ui.getComponent("cardidp_" + (j + 1) + "stars");
			if ((j + 1) == card.getStar()) {
				imgStarArray.setVisible(true);
			} else {
				imgStarArray.setVisible(false);
			}
		}
		CCImageView component = (CCImageView) ui.getComponent("cardidp_main_ava");

		// These arrays are sized four, while the loop fills card.equip.length entries from the
		// components zb1 to zb4.
		btnEuipIcon = new CCButton[4];
		euipIconPos = new float[4][2];
		imgPlus = new CCImageView[4];
		isShowlight = new boolean[4];
		// Allowed item id for each slot, used to pick the dimmed icon and the hints when the slot
		// is empty.
		int[] eqID = card.getCanEquipID();
		for (int j = 0; j < card.equip.length; j++) {
			btnEuipIcon[j] = (CCButton) ui.getComponent("cardidp_main_zb" + (j + 1));
			btnEuipIcon[j].setVisible(true);
			euipIconPos[j][0] = btnEuipIcon[j].getX();
			euipIconPos[j][1] = btnEuipIcon[j].getY();

			imgPlus[j] = (CCImageView) ui.getComponent("cardidp_plus0" + (j + 1));
			imgPlus[j].setVisible(false);
			isShowlight[j] = false;
			CCImageView imgWord = (CCImageView) ui.getComponent("cardidp_word00" + (j + 1));
			CCImageView imgWord2 = (CCImageView) ui.getComponent("cardidp_word00" + (j + 5));
			imgWord.setVisible(false);
			imgWord2.setVisible(false);
			// 装备
			String path;
			// A filled slot shows the equipped item's icon; an empty slot shows the allowed item's
			// icon with the "an" suffix.
			if (card.equip[j] != 0) {
				path = "texture/equipment/"
						+ Data_Load.readValueString("data/localData/tbl_equip", "" + card.equip[j], "meta") + ".png";
			} else {
				int id = eqID[j];
				path = "texture/equipment/" + Data_Load.readValueString("data/localData/tbl_equip", "" + id, "meta") + "an.png";

				int needVegLv = Data_Load.readValueInt("data/localData/tbl_equip", "" + id, "needVegLv");

				// An owned item (category 4) shows the first hint word, and its plus and glow only
				// once the card level reaches needVegLv. An item that is not owned but has a
				// recipe shows the second word and glows when checkMixCount finds enough parts,
				// yet shows the plus only at the needed level; e.g. needVegLv 20, level 15,
				// craftable item: glow on, plus off.
				if (UI_Package.getItemUseCount(4, id) > 0) {
					if (card.getLevel() >= needVegLv) {
						imgPlus[j].setVisible(true);
						isShowlight[j] = true;
					}
					imgWord.setVisible(true);
				} else {
					String compseNeedEquipIds = Data_Load.readValueString("data/localData/tbl_equip", "" + id, "compseNeedEquipIds");
					String composeNeedMaterialId = Data_Load.readValueString("data/localData/tbl_equip", "" + id, "composeNeedMaterialId");
					if (checkCanMix(compseNeedEquipIds, composeNeedMaterialId)) {
						imgWord2.setVisible(true);
						if (checkMixCount(id)) {
							isShowlight[j] = true;
							if (card.getLevel() >= needVegLv) {
								imgPlus[j].setVisible(true);
							}
						}
					} else {
						imgWord.setVisible(true);
					}
				}
			}
			TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getAtlasRegion(path);
			btnEuipIcon[j].replaceAtlasRegion(atlasRegion);
		}
		CCImageView imgClipIcon = (CCImageView) ui.getComponent("cardidp_main_jsaw");
		clipId = Data_Load.readValueString("data/localData/tbl_vegetable_evolution", card.getId() + "_" + card.getStar(),
				"upStarNeedId");
		TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getAtlasRegion("texture/equipment/"
				+ Data_Load.readValueString("data/localData/tbl_vegetable_material", clipId, "meta") + ".png");
		imgClipIcon.setAtlasRegion(atlasRegion);

		// Current chip count is the package count in category 7; both counts are stored on the
		// card for drawChipProgress and the evolve button.
		card.current_chip_num = UI_Package.getItemUseCount(7, Integer.parseInt(clipId));
		card.max_chip_num = Data_Load.readValueInt("data/localData/tbl_vegetable_evolution", card.getId() + "_" + card.getStar(),
				"upStarNeedIdNums");
		labNum1.setNumber(String.valueOf(card.current_chip_num), 1);
		labNum2.setNumber(String.valueOf(card.max_chip_num), 1);

		CCButton imgClipPlus = (CCButton) ui.getComponent("cardidp_main_plus");
		CCImageView imgClipPlusMax = (CCImageView) ui.getComponent("cardidp_main_plusMax");
		
		// The plus button shows while chips are short; the Max image replaces it once the count
		// reaches or passes the need.
		if (card.current_chip_num < card.max_chip_num) {
			imgClipPlus.setVisible(true);
			imgClipPlusMax.setVisible(false);
		} else {
			imgClipPlus.setVisible(false);
			imgClipPlusMax.setVisible(true);
		}
		
		CCPanel component1 = (CCPanel) ui.getComponent("cardidp_main_d1");
		String text = String.valueOf(card.getLevel());
		label_lv = (CCLabelAtlas) ui.getComponent("cardidp_main_lvnum1");
		label_lv.setNumber(text, 1);

		CCImageView imgAttack = (CCImageView) ui.getComponent("cardidp_main_ft");
		CCImageView imgHP = (CCImageView) ui.getComponent("cardidp_main_vt");
		CCPanel component2 = (CCPanel) ui.getComponent("cardidp_main_d3");
 
		if (card.getId() == 99) {// 特殊人物龙和恶龙
			text = String.valueOf(card.getZhanli());
		} else {
			text = String.valueOf(card.getZhanli());
		}

		label_zhanli = (CCLabelAtlas) ui.getComponent("cardidp_main_zlnum1");
		label_zhanli.setNumber(text, 1);

		CCImageView panelAtk = (CCImageView) ui.getComponent("cardidp_main_nb4");
		CCPanel panelHP = (CCPanel) ui.getComponent("cardidp_main_d42");
		label_atk1 = (CCLabelAtlas) ui.getComponent("cardidp_main_atknum1");
		label_atk2 = (CCLabelAtlas) ui.getComponent("cardidp_main_atknum3");
		label_atkAdd = (CCLabelAtlas) ui.getComponent("cardidp_main_atknum2");
		CCImageView imgAtkAdd = (CCImageView) ui.getComponent("cardidp_main_atkplus");

		label_hp = (CCLabelAtlas) ui.getComponent("cardidp_main_vtnum1");
		label_hpAdd = (CCLabelAtlas) ui.getComponent("cardidp_main_vtnum2");
		CCImageView imgHpAdd = (CCImageView) ui.getComponent("cardidp_main_vtplus");

		if (card.getId() == 99) {// 特殊人物龙和恶龙
			imgAttack.setVisible(false);
			imgHP.setVisible(true);
			
			label_atk1.setVisible(false);
			label_atk2.setVisible(false);
			label_atkAdd.setVisible(false);
			imgAtkAdd.setVisible(false);
			
			imgHpAdd.setVisible(true);
			
			panelAtk.setVisible(false);
			panelHP.setVisible(true);
			
			label_hp.setVisible(true);

			// Card 99 shows HP (property index 2); other cards show attack (index 0) in the else
			// branch. addHP is the full value minus the value without equipment, and each equipped
			// item's hp is subtracted from it to leave upHP. The main label shows base + upHP and
			// the add label shows addHP - upHP. Example: base 100, full 160, items giving 40 and
			// 10: addHP 60, upHP 10, main 110, add 50.
			int baseHP = card.getPropertyWithOutEquip()[2];
			int addHP = card.getProperty()[2] - card.getPropertyWithOutEquip()[2];
			// 去除从装备获得的属性
			int upHP = addHP;
			for (int ihp = 0; ihp < card.equip.length; ihp++) {
				if (card.equip[ihp] != 0) {
					String propArray = Data_Load.readValueString("data/localData/tbl_equip", "" + card.equip[ihp], "addProperty");
					StringBuffer sb = new StringBuffer();
					// Single quotes are stripped from the stored property text before it is parsed
					// as JSON.
					for (int k = 0; k < propArray.length(); k++) {
						char c = propArray.charAt(k);
						if (!(String.valueOf(c).equals("'"))) {
							sb.append(c);
						}
					}
					propArray = sb.toString();
					JsonValue data = new JsonReader().parse(propArray);
					int propAtk = data.getInt("hp");
					upHP -= propAtk;
				}
			}

			text = String.valueOf(baseHP + upHP);
			// oldAtk is derived from the previous currentAtk, so it must be computed before
			// currentAtk is overwritten on the next line.
			oldAtk = currentAtk - upHP / card.getGrade();
			currentAtk = Integer.valueOf(text);
			label_hp.setNumber(text, 1);

			text = String.valueOf(addHP - upHP);
			label_hpAdd.setNumber(text, 1);
			// The add label and its plus icon show only when equipment adds a positive amount.
			if (Integer.valueOf(text) > 0) {
				label_hpAdd.setVisible(true);
			} else {
				CCImageView imgAdd = (CCImageView) ui.getComponent("cardidp_main_vtplus");
				imgAdd.setVisible(false);
				label_hpAdd.setVisible(false);
			}
		} else {
			panelAtk.setVisible(true);
			panelHP.setVisible(false);
			
			imgAttack.setVisible(true);
			imgAtkAdd.setVisible(true);
			imgHpAdd.setVisible(false);
			imgHP.setVisible(false);
			
			int baseAtk = card.getPropertyWithOutEquip()[0];
			int addAtk = card.getProperty()[0] - card.getPropertyWithOutEquip()[0];

			int upAtk = addAtk;
			for (int j = 0; j < card.equip.length; j++) {
				if (card.equip[j] != 0) {
					String propArray = Data_Load.readValueString("data/localData/tbl_equip", "" + card.equip[j], "addProperty");
					StringBuffer sb = new StringBuffer();
					for (int k = 0; k < propArray.length(); k++) {
						char c = propArray.charAt(k);
						if (!(String.valueOf(c).equals("'"))) {
							sb.append(c);
						}
					}
					propArray = sb.toString();
					JsonValue data = new JsonReader().parse(propArray);
					int propAtk = data.getInt("atk");
					upAtk -= propAtk;
				}
			}
			// 恶龙和路飞沪不能技能加攻击
			text = String.valueOf(baseAtk + upAtk);
			
			// Every id except 98 adds the skill attack bonus to the main figure.
			if (card.getId() != 98) {
				text = String.valueOf(baseAtk + upAtk + card.getSkillAddAtk());
			}
			oldAtk = currentAtk - upAtk / card.getGrade();
			currentAtk = Integer.valueOf(text);
			label_hp.setVisible(false);
			label_hpAdd.setVisible(false);
			// Both attack labels get the same text; atk1 is the one shown next to the add label
			// and atk2 the one shown alone, chosen below by whether equipment adds anything.
			label_atk1.setNumber(text, 1);
			label_atk2.setNumber(text, 1);

			text = String.valueOf(addAtk - upAtk);
			label_atkAdd.setNumber(text, 1);

			if (Integer.valueOf(text) > 0) {
				label_atk1.setVisible(true);
				label_atk2.setVisible(false);
				label_atkAdd.setVisible(true);
			} else {
				label_atk1.setVisible(false);
				label_atk2.setVisible(true);
				CCImageView imgAdd = (CCImageView) ui.getComponent("cardidp_main_atkplus");
				imgAdd.setVisible(false);
				label_atkAdd.setVisible(false);

			}
		}

		// 这段用来设置经验
		CCImageView imgEXP = (CCImageView) ui.getComponent("cardidp_main_jy");
		CCPanel panelEXP = (CCPanel) ui.getComponent("cardidp_main_d2");
		label_exp1 = (CCLabelAtlas) ui.getComponent("cardidp_main_jynum1");
		label_exp2 = (CCLabelAtlas) ui.getComponent("cardidp_main_jynum2");
		
		
		// 这段用来设置成长率
		CCImageView imgChengZhang = (CCImageView) ui.getComponent("cardidp_main_ft_0");
		CCPanel panelChengZhang = (CCPanel) ui.getComponent("cardidp_main_d5");
		label_chengzhang1 = (CCLabelAtlas) ui.getComponent("cardidp_main_glownum1");
		label_chengzhang2 = (CCLabelAtlas) ui.getComponent("cardidp_main_glownum2");

		// Ids 98 and 99 hide exp and growth and show the max mark in place of the level number.
		if (card.getId() == 98 || card.getId() == 99) {
			imgEXP.setVisible(false);
			panelEXP.setVisible(false);
			label_exp1.setVisible(false);
			label_exp2.setVisible(false);
			imgChengZhang.setVisible(false);
			panelChengZhang.setVisible(false);
			label_chengzhang1.setVisible(false);
			label_chengzhang2.setVisible(false);

			ui.getComponent("cardidp_main_lvnum1").setVisible(false);
			ui.getComponent("cardidp_main_max").setVisible(true);

			///恶龙和猴子加暴击率
			if(card.id == 98){
				ui.getComponent("cardidp_main_cr").setVisible(true);
				
				///设置暴击率，可能被装备加成
				int cardcrit = card.getCrit();
				int equipCrit = 0;
				for (int j = 0; j < card.equip.length; j++) {
					int equipId = card.equip[j];
					if(equipId != 0){
						String equipcritvalue = Data_Load.readValueString("data/localData/tbl_equip", ""+equipId, "addProperty");
						// Here single quotes become double quotes, so string values stay valid
						// JSON.
						equipcritvalue = equipcritvalue.replace("'", "\"");
						JsonValue js = new JsonReader().parse(equipcritvalue);
						int equipCriteach = 0;
						// An item whose properties have no "crit" key makes getInt throw; the
						// catch leaves that item's share at 0.
						try {
							equipCriteach = js.getInt("crit");
						} catch (Exception e) {
						
						}
						
						equipCrit += equipCriteach;
					}
				}
				
				CCLabelAtlas critlBase1 = (CCLabelAtlas)ui.getComponent("cardidp_main_crnum1");
				CCLabelAtlas critlBase2 = (CCLabelAtlas) ui.getComponent("cardidp_main_crnum3");
				critlBase1.setNumber(String.valueOf((cardcrit - equipCrit)));
				critlBase2.setNumber(String.valueOf((cardcrit - equipCrit)));
				if(equipCrit >0){
					critlBase1.setVisible(true);
					critlBase2.setVisible(false);
					CCLabelAtlas critlequip = (CCLabelAtlas)ui.getComponent("cardidp_main_crnum2");
					critlequip.setVisible(true);
					ui.getComponent("cardidp_main_crplus").setVisible(true);
					critlequip.setNumber(String.valueOf(equipCrit));
				}else{
					critlBase1.setVisible(false);
					critlBase2.setVisible(true);
					
					CCLabelAtlas critlequip = (CCLabelAtlas)ui.getComponent("cardidp_main_crnum2");
					critlequip.setVisible(false);
					ui.getComponent("cardidp_main_crplus").setVisible(false);
				}
				
			}
			
		} else {
			imgEXP.setVisible(true);
			panelEXP.setVisible(true);
			label_exp1.setVisible(true);
			label_exp2.setVisible(true);

			// Max exp comes from the exp table keyed by level and is stored on the card before
			// both numbers are shown.
			int maxExp = Data_Load.readValueInt("data/localData/tbl_veg_exp", "" + card.getLevel(), "exp");
			card.setMax_exp(maxExp);
			text = String.valueOf(card.getCurrent_exp());
			label_exp1.setNumber(text, 1);
			text = String.valueOf(card.getMax_exp());
			label_exp2.setNumber(text, 1);

			imgChengZhang.setVisible(true);
			panelChengZhang.setVisible(true);
			label_chengzhang1.setVisible(true);
			label_chengzhang2.setVisible(true);

			
			CCPanel component3 = (CCPanel) ui.getComponent("cardidp_main_d5");
			int chengzhang1 = (int)(card.getChengZhang());
			// Splits growth into its whole part and its first decimal digit. Building the
			// BigDecimal from the String form keeps float noise out of the digit, and intValue
			// truncates: 1.3 gives 1 and 3, and 2.75 gives 2 and 7.
			int chengzhang2 = new BigDecimal(String.valueOf(card.getChengZhang())).subtract(BigDecimal.valueOf(chengzhang1)).movePointRight(1).intValue();
			text = String.valueOf(chengzhang1);
			label_chengzhang1.setNumber(text, 1);
			text = String.valueOf(chengzhang2);
			label_chengzhang2.setNumber(text, 1);

			

			ui.getComponent("cardidp_main_lvnum1").setVisible(true);
			ui.getComponent("cardidp_main_max").setVisible(false);
		}

		CCImageView image1 = (CCImageView) ui.getComponent("cardidp_main_name");
		// The grade banner image is chosen by grade number.
		atlasRegion = ResourceManager.getAtlasRegion("cocoUI/others/ui_stage_n" + card.getGrade() + ".png");
		image1.setAtlasRegion(atlasRegion);
		
		text = LangUtil.Client + Data_Load.readValueString("data/localData/tbl_vegetable_advanced", card.getId() + "_" + card.getGrade(), "name");
		text = LangUtil.getLangString(text);
		FontUtil.getDefalutFont(text);
		// A new name label is built on each refresh, widened to at least FontUtil.size, then
		// centred on the banner using its width scaled by 0.7.
		label_name = new CCLabel("label_exp", text, TextBox.LEFT, 0.7f, GameConfig.SW,
				GameConfig.SH, 0xff572e07);
		label_name.setUseHiero(false);
		label_name.setText(text);
		if(label_name.getWidth()<FontUtil.size){
			label_name.setWidth(FontUtil.size);
		}
		label_name.setX(image1.getX() + (image1.getWidth() - label_name.getWidth()*0.7f) / 2.0f);
		label_name.setY(image1.getY() + (image1.getHeight() - label_name.getHeight()) / 2.0f);

		// Both one-key buttons are hidden on every refresh; at maxGrade the advance button is
		// hidden as well.
		CCButton btnYiJianJinjie = (CCButton) ui.getComponent(UIStr.json_kapian_yijianjinjie);
		btnYiJianJinjie.setVisible(false);
		if (card.getGrade() >= maxGrade) {
			((CCButton) ui.getComponent(UIStr.json_kapian_jinjie)).setVisible(false);
			btnYiJianJinjie.setVisible(false);
		}

		CCButton btnYiJianJinhua = (CCButton) ui.getComponent(UIStr.json_kapian_yijianjinhua);
		btnYiJianJinhua.setVisible(false);
		if (card.getStar() >= 4) {
			btnYiJianJinhua.setVisible(false);
		}

		// oldAtt keeps the last value seen (HP for card 99, attack otherwise). A value of 0 seeds
		// it without an effect, and only a rise shows the marker, e.g. 120 to 135 shows it and
		// stores 135.
		if (card.getId() == 99) {// 特殊人物龙和恶龙
			if (oldAtt == 0)
				oldAtt = card.getHp();
			if (card.getHp() > oldAtt) {
				setShowAttUp(true);
				oldAtt = card.getHp();
			}
		} else {
			if (oldAtt == 0)
				oldAtt = card.getAttack();
			if (card.getAttack() > oldAtt) {
				setShowAttUp(true);
				oldAtt = card.getAttack();
			}
		}
		
		if (card.getSpriteID() == 1) {
			for (int j = 0; j < card.equip.length; j++) {
				if (card.equip[j] <= 0) {
				}
			}
			
		}
		
	}

	private int oldAtt;






	/**
	 * Draws in layers: UI tree, level-up effect and Spine portrait (only when a Spine view
	 * exists), slot glows, equip effects, name, rising marker, and the chip bar last.
	 */
	@Override
	public void paint() {
		ui.paint();

		if(vegSpine != null){
			if (isShowLevelUp) {
				EffLEVELUP02.setPosition(vegImg.getX() + vegImg.getWidth() / 2, vegImg.getY() );
				ParticleUtil.draw(EffLEVELUP02);
			}
			vegSpine.draw();
		}
		
		
		for (int i = 0; i < isShowlight.length; i++) {
			if (isShowlight[i]) {
				// One effect object is moved to each glowing slot in turn and drawn there, so all
				// slots show the same animation frame.
				EffRevivehint.setPosition(euipIconPos[i][0] + btnEuipIcon[i].getWidth() / 2, euipIconPos[i][1] + btnEuipIcon[i].getHeight() / 2);
				ParticleUtil.draw(EffRevivehint);
			}
		}
		
		if(isShowEquipOn){
		  ParticleUtil.draw(EffEquipOn);
		}
		
		if(isShowEquipOff){
		  for(int i=0; i<EffEquipOff.length; i++){
		    ParticleUtil.draw(EffEquipOff[i]);
		  }
		}
		
		label_name.paint();

		if (isShowAttUp()) {
			imgAttUp.setVisible(true);
			// The marker climbs dy/15 per frame and stops after a total of dy = 50 zoomed pixels,
			// which takes about 15 frames from attUpY.
			float dy = 50 * GameConfig.f_zoomy;
			float attup_y = imgAttUp.getY() + dy / 15;
			imgAttUp.setY(attup_y);
			if(attup_y >= attUpY + dy){
				setShowAttUp(false);
				imgAttUp.setVisible(false);
			}
		}
		drawChipProgress();
	}
	
	

	/**
	 * Draws the chip bar clipped to the fraction current/max, then the two counts and the
	 * separator by hand; each of those components is hidden first and drawn here instead. Example:
	 * region width 200, zoom 1, 3 of 12 chips gives a clip width of 50.
	 */
	public void drawChipProgress(){
		imgProgress.setVisible(false);	
		TextureAtlas.AtlasRegion region = imgProgress.getAtlasRegion();
		// The batch is flushed before the clip rectangle is set, so sprites queued earlier are not
		// cut by it.
		DrawUtil.batchEnd();
		DrawUtil.batchBegin();
		float clip_w  = region.getRegionWidth() * GameConfig.f_zoom * card.current_chip_num / card.max_chip_num;
		// With no chips the width is 0 and no bar is drawn.
		if(clip_w>0){
			boolean clip = DrawUtil.clipBegin(imgProgress.getX(), imgProgress.getY()-region.getRegionHeight(), clip_w, region.getRegionHeight()*GameConfig.f_zoomy * 3);
			DrawUtil.draw(region, imgProgress.getX(), imgProgress.getY(), 0f, 0f, imgProgress.getZoom(), imgProgress.getZoom(),
					imgProgress.getRotation(), imgProgress.isFlipX(), imgProgress.isFlipY());
			// clipEnd is called only when clipBegin reports that a clip was applied.
			if(clip){
				DrawUtil.clipEnd();
			}
		}
		labNum1.setVisible(false);
		region =  labNum1.getAtlasRegion();
		labNum1.draw(region);
		labNum2.setVisible(false);
		region =  labNum2.getAtlasRegion();
		labNum2.draw(region);
		imgFenGeFu.setVisible(false);
		region = imgFenGeFu.getAtlasRegion();
		imgFenGeFu.draw(region);
	}
	/**
	 * 静态方法刷新武者界面
	 * @param card
	 */
	public static void setUpdate(Card card) {
		isFlash = true;
		updateCard = card;
	}

	/**
	 * 播放特效
	 */
	public static void setShowEffect(Card oldone1, Card newCard) {
		isFlash = true;
		setShowEquipOff(true);
		isShowEffect = true;
		oldone = oldone1;
		updateCard = newCard;
	}

	/**
	 * 播放升级特效
	 */
	public static void setShowLevelUp(Card oldone1, Card newCard) {
		isShowLevelUp = true;
		oldone = oldone1;
		updateCard = newCard;
	}

	private boolean isPanMove;


	/**
	 * Adds the drag delta to btn_move_y and returns false, so the gesture is not consumed.
	 */
	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {

		isPanMove = true;

		isMoving = true;
		btn_move_y -= deltaY;

		return false;
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		isPanMove = false;

		return false;
	}

	/**
	 * A fling adds its velocity divided by 40 to btn_move_y.
	 */
	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		btn_move_y -= velocityY / 40;
		isMoving = true;

		return false;
	}

	final float Y_MOVE_STEP = 3f;

	/**
	 * Per-frame update, in order: music, pending refresh, unequip effects, merge slide, slot glow,
	 * equip-on effect, level-up end, Spine position, bottom menu and skill button.
	 */
	@Override
	public void run() {
		AudioUtil.PlayMusic(AudioDef.Music_loginL_ogg);
		if (isFlash) {

			card = updateCard;
			updateCard();
		}
		
		if(isShowEquipOff){
		  for(int i=0; i<EffEquipOff.length; i++){
		    EffEquipOff[i].setPosition(euipIconPos[i][0] + btnEuipIcon[i].getWidth() / 2, euipIconPos[i][1] + btnEuipIcon[i].getHeight() / 2);
		    ParticleUtil.update(EffEquipOff[i]);
		  }
		  
		  // Completion of the first unequip effect ends all four and drops the array.
		  if(EffEquipOff[0].isComplete()){
		    EffEquipOff = null;
		    isShowEquipOff = false;
		  }
		}

		// Each icon moves toward the portrait by a fixed seventh of its home-to-portrait distance
		// per frame, and y is clamped at the portrait. Example: home x 400, portrait x 190, step
		// 30, so the icon arrives after 7 frames. Once any icon reaches the portrait x, every icon
		// goes home hidden and the level-up effect starts; a one-key advance skips the slide.
		if (isShowEffect) {
			float dx = vegImg.getX();
			float dy = vegImg.getY();
			
			int count = 0;
			if (!isOneKeyAdvance) {
				for (int i = 0; i < btnEuipIcon.length; i++) {
					if (btnEuipIcon[i].getX() > dx) {
						float des_x = euipIconPos[i][0] - dx;
						btnEuipIcon[i].setX(btnEuipIcon[i].getX() - des_x / 7f);
					}
					if (btnEuipIcon[i].getY() < dy) {
						float des_y = dy - euipIconPos[i][1];
						btnEuipIcon[i].setY(btnEuipIcon[i].getY() + des_y / 7f);
						if (btnEuipIcon[i].getY() > dy) {
							btnEuipIcon[i].setY(dy);
						}
					}
					if (btnEuipIcon[i].getY() > dy) {
						float des_y = euipIconPos[i][1] - dy;
						btnEuipIcon[i].setY(btnEuipIcon[i].getY() - des_y / 7f);
						if (btnEuipIcon[i].getY() < dy) {
							btnEuipIcon[i].setY(dy);
						}
					}
					if (btnEuipIcon[i].getX() <= dx) {
						count++;
					}
				}

				if (count > 0) {
					for (int i = 0; i < btnEuipIcon.length; i++) {
						btnEuipIcon[i].setX(euipIconPos[i][0]);
						btnEuipIcon[i].setY(euipIconPos[i][1]);
						btnEuipIcon[i].setVisible(false);
					}
					isShowEffect = false;
					EffLEVELUP02.start();
				}
			} else {
				isShowEffect = false;
				EffLEVELUP02.start();
				isOneKeyAdvance = false;
			}
		}
		
		// The shared glow effect is advanced once per frame if any slot glows, not once per slot.
		int count = 0;
		for (int i = 0; i < isShowlight.length; i++) {
			if (isShowlight[i]) {
			 count++;
			}
		}
		if(count > 0) {
		  ParticleUtil.update(EffRevivehint);
		}
		
		if(isShowEquipOn == true){
		  EffEquipOn.setPosition(euipIconPos[selEquipPos][0] + btnEuipIcon[selEquipPos].getWidth() / 2, euipIconPos[selEquipPos][1] + btnEuipIcon[selEquipPos].getHeight() / 2);
		  ParticleUtil.update(EffEquipOn);
		  if(EffEquipOn.isComplete()){
		    EffEquipOn = null;
		    isShowEquipOn = false;
		  }
		}
		
		// When the level-up effect ends, the icons are reset and hidden, the popup opens with the
		// title from UI_CardStrength1, and that title is reset to -1.
		if (isShowLevelUp == true) {
			ParticleUtil.update(EffLEVELUP02);
			if (EffLEVELUP02.isComplete()) {
				isShowLevelUp = false;

					for (int i = 0; i < btnEuipIcon.length; i++) {
						btnEuipIcon[i].setX(euipIconPos[i][0]);
						btnEuipIcon[i].setY(euipIconPos[i][1]);
						btnEuipIcon[i].setVisible(false);
					}


					GameManager.forbidModule(new UI_CardLvUp(UI_CardStrength1.lvUpTitle, oldone, updateCard));
					UI_CardStrength1.lvUpTitle = -1;
			}
		}

		if(vegSpine != null){
			// On a pad the Spine portrait is drawn at 0.8 scale, otherwise at full size.
			if (GameData.ispad()) {
				vegSpine.update(vegImg.getX() + vegImg.getWidth() / 2, vegImg.getY() , 0.8f, 0.8f, 0, false, false, null);
			} else {
				vegSpine.update(vegImg.getX() + vegImg.getWidth() / 2, vegImg.getY() , 1f, 1f, 0, false, false, null);
			}
		}

		UI_MainMenu.updateBottomMenu(this);

		int id = card.getId();
		
		count = 0;
		for (int j = 0; j < card.equip.length; j++) {
			if (card.equip[j] != 0) {
				count++;
			}
		}
		if (count == 4) {
			if (id != 98) {
				id += 1;
			}
		}

		// The skill button is shown again on every frame for every card except 98 and 99.
		if (card.id != 98 && card.id != 99) {

			ui.getComponent(UIStr.json_kapian_jineng).setVisible(true);
		}
	}

	/**
	 * Flags written by the static setters and read by run and paint; isOneKeyAdvance skips the
	 * merge slide.
	 */
	public static boolean isShowLevelUp;// 升级效果
	public static boolean isShowEffect;// 合成效果
	public static boolean isFlash;
	public static boolean isOneKeyAdvance;
	public int oldAtk;
	public int currentAtk;

	private float btn_move_y;

	/**
	 * One entry per star: the image path for ids 98 and 99, the Spine name otherwise; str_Veg_json
	 * holds the loaded Spine paths.
	 */
	String[] path;
	String[] str_Veg_json;
	


	/**
	 * Unloads each star's Spine data, the UI atlases, the equipment atlas and the four particle
	 * files loaded in loadAssetManager.
	 */
	@Override
	public void release() {
		if (str_Veg_json != null) {
			for (int i = 0; i < str_Veg_json.length; i++) {
				SpineData.unload(str_Veg_json[i]);
			}
		}
		ui.unLoadAllTextureAtlas();
		ResourceManager.unload(OtherImageDef.equipUITexture_atlas);
		ResourceManager.unload(ParticleDef.particle_EFF_LEVELUP02_p);
		ResourceManager.unload(ParticleDef.particle_EFF_Revivehint_p);
		ResourceManager.unload(ParticleDef.particle_EFF_equip_on_p);
    	ResourceManager.unload(ParticleDef.particle_EFF_equip_off_p);
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	/**
	 * Touches are not passed on while the level-up effect plays.
	 */
	@Override
	public void onTouchEvent(MotionEvent event) {
		
		
		if (!isShowLevelUp){
			ui.onTouchEvent(event);
		}
	}

	/**
	 * The bottom menu gets the event first. Equipment buttons open the equip popup only for an
	 * empty slot; advance needs grade below maxGrade and every slot filled, then sends the advance
	 * request; evolve needs enough chips before the cost screen.
	 */
	@Override
	public void onUITouchEvent(final Component ui, MotionEvent event) {
		if (UI_MainMenu.onTouchBottom(ui, event)) {
			return;
		}
		if (event.isUiACTION_UP(ui, UIStr.json_kapian_equipOne)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			selEquipPos = 0;
			
			int kind = card.equip[selEquipPos];
			if (kind <= 0) {
				GameManager.forbidModule(new UI_tanchu2(card.getCanEquipID()[selEquipPos], card.getId(), card.getLevel(),
						selEquipPos, true, false));
			}
		} else if (event.isUiACTION_UP(ui, UIStr.json_kapian_equipTwo)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			selEquipPos = 1;
			
			int kind = card.equip[selEquipPos];
			if (kind <= 0) {
				GameManager.forbidModule(new UI_tanchu2(card.getCanEquipID()[selEquipPos], card.getId(), card.getLevel(),
						selEquipPos, true, false));
			}
		} else if (event.isUiACTION_UP(ui, UIStr.json_kapian_equipThree)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			selEquipPos = 2;
			
			int kind = card.equip[selEquipPos];
			if (kind <= 0) {
				GameManager.forbidModule(new UI_tanchu2(card.getCanEquipID()[selEquipPos], card.getId(), card.getLevel(),
						selEquipPos, true, false));
			}
		} else if (event.isUiACTION_UP(ui, UIStr.json_kapian_equipFlour)) {// 装备四
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			selEquipPos = 3;
			
			int kind = card.equip[selEquipPos];
			if (kind <= 0) {
				GameManager.forbidModule(new UI_tanchu2(card.getCanEquipID()[selEquipPos], card.getId(), card.getLevel(),
						selEquipPos, true, false));
			}
		} else if (event.isUiACTION_UP(ui, UIStr.json_kapian_jinjie)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
		
			// Only slots with an id above 0 count, so advance proceeds only when all of them are
			// filled.
			if (card.getGrade() < maxGrade) {
				int count = 0;
				for (int j = 0; j < card.equip.length; j++) {
					if (card.equip[j] > 0) {
						count++;
					}
				}
				
					if (count == card.equip.length) {

					// The title is set before the request so the level-up popup opened later knows
					// this was a grade-up.
					UI_CardStrength1.lvUpTitle = UI_CardLvUp.TITLE_GRADE_UP;
					
					CollectData.youxigongnengCollectData(10);
					
					VegAdvanceReq.request(Netsender.getSocket(), (byte) card.getId(), true);

					return;
				} else {
					GameManager.popUpModule(new UI_Message(-5,StringConfig.msg_CardStrength1_1));
					return;
				}
			} else {
				GameManager.popUpModule(new UI_Message(-5,StringConfig.msg_CardStrength1_6));
			}
		} else if (event.isUiACTION_UP(ui, UIStr.json_kapian_yijianjinjie)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			
			if (card.getGrade() < maxGrade) {
				GameManager.ChangeModule(new UI_KaPianUp(UI_KaPianUp.TYPE_JINJIE, card.getId()));
			} else {
				GameManager.popUpModule(new UI_Message(-5,StringConfig.msg_CardStrength1_6));
			}
		} else if (event.isUiACTION_UP(ui, UIStr.json_kapian_jinhua)) {// 武者进化
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			
			// At star 4 this check passes, and the star check below then shows the max-star
			// message.
			if (card.current_chip_num >= card.max_chip_num || card.getStar() >= 4) {
				
			} else {
				GameManager.popUpModule(new UI_Message(-5,StringConfig.msg_CardStrength1_2));
				return;
			}
			
			if (card.getStar() < 4) {
				
				GameManager.forbidModule(new UI_LvUpCost(card));
			} else {
				GameManager.popUpModule(new UI_Message(-5,StringConfig.msg_CardStrength1_3));
			}
			
		} else if (event.isUiACTION_UP(ui, UIStr.json_kapian_yijianjinhua)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(new UI_KaPianUp(UI_KaPianUp.TYPE_JINHUA, card.getId()));
		} else if (event.isUiACTION_UP(ui, UIStr.json_kapian_add)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Opens the item popup for chip category 7 with the current chip id.
			GameManager.forbidModule(new UI_tanchu1(7, Integer.parseInt(clipId)));
		} else if (event.isUiACTION_UP(ui, UIStr.json_kapian_tujian)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			btnType = 1;
			for (int i = 0; i < btnSel.length; i++) {
				// Tab entries that were never bound are skipped.
				if (btnSel[i] == null || imgSel[i] == null) {
					continue;
				}
				if (i == btnType) {
					btnSel[i].setVisible(true);
				} else {
					btnSel[i].setVisible(true);
					imgSel[i].setVisible(false);
				}
			}
			if (imgZi1 != null && imgZi2 != null) {
				imgZi1.setVisible(false);
				imgZi2.setVisible(true);
			}
			labVegInfo.setVisible(true);
			GameManager.forbidModule(new UI_CardTuJian(card, 1));
		} else if (event.isUiACTION_UP(ui, UIStr.json_kapian_jineng)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_Skill(card));
			return;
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
		} else if (event.isUiACTION_UP(ui, UIStr.json_kapian_back)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Passing null to ChangeModule is how this screen leaves.
			GameManager.ChangeModule(null);
		}
		

	}

	/**
	 * Highest grade; at or above it the advance buttons are hidden and taps show a message.
	 */
	public static int maxGrade = 10;

	private float off_y;
	

	/**
	 * Returns true when either recipe field is present, meaning not null, not empty and not "0";
	 * it does not check owned counts.
	 */
	public static boolean checkCanMix(String compseNeedEquipIds, String composeNeedMaterialId) {
		boolean isCanMix = false;
		// 判断
		if (compseNeedEquipIds != null && !compseNeedEquipIds.equals("0") && !compseNeedEquipIds.equals("")) {
			int[][] compseNeedEquipIdArray = Card.getCompseNeedIds(compseNeedEquipIds);
			isCanMix = true;
		}

		if (composeNeedMaterialId != null && !composeNeedMaterialId.equals("0") && !composeNeedMaterialId.equals("")) {
			int[][] composeNeedMaterialIdArray = Card.getCompseNeedIds(composeNeedMaterialId);
			isCanMix = true;
		}

		return isCanMix;
	}

	/**
	 * Checks whether the player holds enough parts to craft mainID. Each required equipment pair
	 * [id, count] that is short is checked recursively to see whether it can itself be crafted,
	 * and the first failure stops the loop. Materials (category 5) are checked without recursion,
	 * and a shortfall returns false at once. A recipe with neither field returns false.
	 */
	public static boolean checkMixCount(int mainID) {
		boolean isCanMix = false;

		String compseNeedEquipIds = Data_Load.readValueString("data/localData/tbl_equip", "" + mainID, "compseNeedEquipIds");
		String composeNeedMaterialId = Data_Load.readValueString("data/localData/tbl_equip", "" + mainID, "composeNeedMaterialId");
		// 判断
		if (compseNeedEquipIds != null && !compseNeedEquipIds.equals("0") && !compseNeedEquipIds.equals("")) {
			int[][] compseNeedEquipIdArray = Card.getCompseNeedIds(compseNeedEquipIds);
			isCanMix = true;
			for (int j = 0; j < compseNeedEquipIdArray.length; j++) {
				int id = compseNeedEquipIdArray[j][0];
				int useCount = UI_Package.getItemUseCount(4, compseNeedEquipIdArray[j][0]);
				if (useCount < compseNeedEquipIdArray[j][1]) {
					if (!checkMixCount(id)) {
						isCanMix = false;
						break;
					}
				}
			}
		}

		if (composeNeedMaterialId != null && !composeNeedMaterialId.equals("0") && !composeNeedMaterialId.equals("")) {
			int[][] composeNeedMaterialIdArray = Card.getCompseNeedIds(composeNeedMaterialId);
			isCanMix = true;
			for (int j = 0; j < composeNeedMaterialIdArray.length; j++) {
				int useCount = UI_Package.getItemUseCount(5, composeNeedMaterialIdArray[j][0]);
				if (useCount < composeNeedMaterialIdArray[j][1]) {
					isCanMix = false;
					return isCanMix;
				}
			}
			
		}
		return isCanMix;
	}

	

	
	/**
	 * Passes tutorial actions straight to the base module.
	 */
	@Override
	public void teachAction(int id, int index) {
		super.teachAction(id, index);
	}
}
