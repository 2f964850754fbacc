/*
 * Shows the result screen of a card draw. A box animation plays first, then the won items go to a
 * showRewardChouka overlay, and buttons appear to close the screen or draw again. The constructor
 * trims the reward arrays. loadAssetManager queues the resources and release unloads the same set.
 * initialize builds the view and resolves each reward's icon and quality, run advances a small
 * step machine each frame, and paint draws the layers. Drawing again checks the player's currency
 * with canBuy and sends ThatCardReq with a code from getReqType; otherwise it closes and opens
 * UI_LACKGOLDGEM. The static self and showRewardAgain are cleared each time this class closes the
 * screen.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.renvatec.request.ThatCardReq;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.ParticleDef;
import com.fentera.resource.SpineDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

/**
 * Module that holds one draw's rewards as parallel arrays, where index k of typeArray, idArray and
 * numArray describes the same item.
 */
public class UI_ChouKa1 extends com.fentera.GameEngine.Module {

	// 金币
	public static int TYPE_GOLD = 1;
	// 钻石，
	public static int TYPE_DIAMOND = 2;
	// 心形
	public static int TYPE_HAPPY = 3;

	/**
	 * Reward type codes; getJSONPath and getImgPath map them to a data table and an image folder.
	 */
	public static final int EQUIP = 4;
	// 材料
	public static final int EQUIP_CHIP = 5;
	// 心， 魂玉
	public static final int JEWEL = 6;
	// 材料
	public static final int VEG_CHIP = 7;

	public static final int VEG = 8;
	
	public static final int CONSUME = 9;
	
	public static final int ZHANCHE = 16;
	
	private Component ui;
	CCImageView imgBack;
	CCButton btnConfirm;

	/**
	 * Animation stage driven by run: 0 waits for the box animation, 1 waits again, 2 plays the
	 * sound and builds the overlay, and 3 or more means the rewards are showing.
	 */
	public int step;
	public SpineUtil spineBox;

	/**
	 * Box-opening particle; run sets it to null once the reward overlay has finished and the
	 * effect is complete, so paint and run skip it after that.
	 */
	public ParticleEffect pe;
	/**
	 * Scaled effect passed to the reward overlay rather than drawn here.
	 */
	public ParticleEffect peVegBack;
	// 抽卡类型
	int choukaType;

	/**
	 * Filtered reward arrays that are actually shown; reLoadArray replaces them so that entries
	 * with a negative type are dropped.
	 */
	public int[] typeArray ;
	public int[] idArray ;
	public int[] numArray ;
	/**
	 * Rewards left over after the constructor split: the tail after the first item for 2 to 9
	 * rewards, empty for exactly 10, and null for any other count.
	 */
	public int[] typeArray1 ;
	public int[] idArray1 ;
	public int[] numArray1 ;
	/**
	 * Copy of the shown reward types, filled by initAtlas and passed to the overlay.
	 */
	public int[] type;
	/**
	 * Last constructed instance, reset to null whenever this screen closes itself.
	 */
	public static UI_ChouKa1 self;
	public TextureAtlas.AtlasRegion[] atlasRegions;
	public showRewardChouka showRewardChouka;
	// 是否十连抽

	private boolean isTen;
	/**
	 * Per-item quality read from the data tables; -1 marks the types whose quality is not looked
	 * up.
	 */
	public int[] quality;
	public int[] quality1;
	/**
	 * Last card built by getCard; it keeps its value when a later call finds no VEG reward.
	 */
	Card card;
	public static boolean showVegCard;
	public static boolean nextTeach;
	/**
	 * Set true when "again" sends a new draw request, and false when the screen is closed.
	 */
	public static boolean showRewardAgain;

	/**
	 * Example: 4 rewards give typeArray = {t0} and typeArray1 = {t1,t2,t3}, and isTen is false; 10
	 * rewards stay whole and isTen is true. A 1-item input, or one with more than 10 items, is not
	 * split.
	 */
	public UI_ChouKa1(int choukaType, int[] typeArray, int[] idArray,
			int[] numArray) {
		
		// idArray and numArray must be at least as long as typeArray, because they are copied with
		// typeArray's length.
		if (typeArray.length > 1 && typeArray.length < 10) {
			int[] typeArray_temp = new int[1];
			int[] idArray_temp = new int[1];
			int[] numArray_temp = new int[1];
			typeArray1= new int[typeArray.length - 1];
			idArray1 = new int[idArray.length - 1];
			numArray1 = new int[numArray.length - 1];
			System.arraycopy(typeArray, 0, typeArray_temp, 0, 1);
			System.arraycopy(idArray, 0, idArray_temp, 0, 1);
			System.arraycopy(numArray, 0, numArray_temp, 0, 1);
			System.arraycopy(typeArray, 1, typeArray1, 0, typeArray.length - 1);
			System.arraycopy(idArray, 1, idArray1, 0, idArray.length - 1);
			System.arraycopy(numArray, 1, numArray1, 0, numArray.length - 1);

			typeArray = typeArray_temp;
			idArray = idArray_temp;
			numArray = numArray_temp;
		} else if (typeArray.length == 10) {
			int[] typeArray_temp = new int[10];
			int[] idArray_temp = new int[10];
			int[] numArray_temp = new int[10];
			// Length minus 10 is zero, so the leftover arrays here are empty rather than null.
			typeArray1= new int[typeArray.length - 10];
			idArray1 = new int[idArray.length - 10];
			numArray1 = new int[numArray.length - 10];
			System.arraycopy(typeArray, 0, typeArray_temp, 0, 10);
			System.arraycopy(idArray, 0, idArray_temp, 0, 10);
			System.arraycopy(numArray, 0, numArray_temp, 0, 10);
			System.arraycopy(typeArray, 10, typeArray1, 0, typeArray.length - 10);
			System.arraycopy(idArray, 10, idArray1, 0, idArray.length - 10);
			System.arraycopy(numArray, 10, numArray1, 0, numArray.length - 10);

			typeArray = typeArray_temp;
			idArray = idArray_temp;
			numArray = numArray_temp;

		}
		this.choukaType = choukaType;
		this.typeArray = typeArray;
		this.idArray = idArray;
		this.numArray = numArray;
		// Overwrites the three fields just set with filtered copies; the local parameters below
		// still refer to the unfiltered arrays.
		reLoadArray(typeArray, idArray, numArray);
		for (int i = 0; i < typeArray.length; i++) {

		}
		// Taken from the unfiltered count, so an entry with a negative type does not change
		// whether the draw counts as a ten-draw.
		isTen = (typeArray.length < 10 ? false : true);
		quality = new int[this.typeArray.length];
		if (typeArray1!= null)
		quality1 = new int[this.typeArray1.length];
		self = this;

	}
	
	public int getChoukaType() {
		return choukaType;
	}

	/**
	 * Builds a Card from the first VEG entry with star 1 and grade 1. If there is no VEG entry,
	 * the card from a previous call (or null) is returned.
	 */
	public Card getCard(int[] typeArray, int[] idArray) {
		
		for (int i = 0; i < typeArray.length; i++) {
			if (typeArray[i] == VEG) {
				int id = idArray[i];
				card = new Card(id);
				int star = 1;// 初始星级1
				card.setStar(star);
				int grade = 1;
				card.setGrade(grade);
				break;
			}
		}
		return card;
	}

	@Override
	public void loadAssetManager() {
		// Every resource queued here is unloaded in release; add or remove entries in both places
		// together.
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_flashcard_4_json));
		ui.loadAllTextureAtlas(false);
		ResourceManager
				.addTextureAtlas(CocoUIDef.cocoUI_dailyTexture_atlas);
		ResourceManager
				.addTextureAtlas(CocoUIDef.cocoUI_commonTexture_atlas);
		SpineData.load(SpineDef.spine_UI_drop_json);

		ResourceManager
				.addParticle(ParticleDef.particle_EFF_GBox_Down_p);
		ResourceManager
				.addTextureAtlas(CocoUIDef.cocoUI_numTexture_atlas);

		// 音效
		// U_Card1
		ResourceManager
				.addSound(AudioDef.Sound_U_card1_ogg);
		// 抽卡音效
		ResourceManager
				.addSound(AudioDef.Sound_U_chest1_ogg);
		ResourceManager
				.addSound(AudioDef.Sound_U_chest2_ogg);
		ResourceManager
				.addSound(AudioDef.Sound_U_chest3_ogg);
		ResourceManager
				.addParticle(ParticleDef.particle_EFF_FARM_EVENT_p);

		ResourceManager
				.addTexture("texture/flashcard/ui_back_n56.png");
		SpineData.load(SpineDef.spine_flash_json);
		ResourceManager
				.addTexture("texture/flashcard/ui_huodong.png");

	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		if (isTen) {

			// Arrays must exist before initAtlas fills them. A ten-draw sizes them to the filtered
			// item count; a single draw uses one slot.
			atlasRegions = new TextureAtlas.AtlasRegion[typeArray.length];
			type = new int[typeArray.length];
		} else {
			atlasRegions = new TextureAtlas.AtlasRegion[1];
			type = new int[1];
		}

		btnConfirm = (CCButton) ui.getComponent("flashcard_cb2");
		initAtlas();
		initQuality();
		spineBox = new SpineUtil();// UI spineBox抽卡动画
		TextureAtlas.AtlasRegion atlasRegionBack = ResourceManager
				.getAtlasRegionByTexture("texture/flashcard/ui_back_n56.png");//背景
		imgBack = new CCImageView("back", atlasRegionBack);
		imgBack.setScaleX(2.0f);
		imgBack.setScaleY(2.5f);

		// The animation is played once (no loop). A choukaType outside these four gets no
		// animation set, and run keeps waiting on isComplete.
		if (choukaType == UI_ChoukaNew.CHOUKA_GOLD) {
			spineBox.init(SpineDef.spine_UI_drop_json, SpineDef.UI_drop_GBox_Down);
			spineBox.setAction(SpineDef.UI_drop_GBox_Down, false, null);
		} else if (choukaType == UI_ChoukaNew.CHOUKA_DIA) {
			spineBox.init(SpineDef.spine_UI_drop_json, SpineDef.UI_drop_DBox_Down);
			spineBox.setAction(SpineDef.UI_drop_DBox_Down, false, null);
		} else if (choukaType == UI_ChoukaNew.CHOUKA_DZHANCHE) {
			spineBox.init(SpineDef.spine_UI_drop_json, SpineDef.UI_drop_CBox_Down);
			spineBox.setAction(SpineDef.UI_drop_CBox_Down, false, null);
		} else if (choukaType == UI_ChoukaNew.CHOUKA_HAPPY) {
			spineBox.init(SpineDef.spine_UI_drop_json, SpineDef.UI_drop_HBox_Down);
			spineBox.setAction(SpineDef.UI_drop_HBox_Down, false, null);
		}

		CCImageView imgIcon = (CCImageView) ui.getComponent("flashcard_tipsg");
		CCLabelAtlas numAtlas = (CCLabelAtlas) ui.getComponent("flashcard_tips9");
		// The price label shows what drawing again would cost. The gold icon is kept from the
		// layout, while gem and happy swap the icon region.
		if (choukaType == UI_ChoukaNew.CHOUKA_GOLD) {
			if (isTen) {
				numAtlas.setNumber("" + UI_ChoukaNew.price_gold_tenTimes, 1);
			} else {
				numAtlas.setNumber("" + UI_ChoukaNew.price_gold_oneTimes, 1);
			}
		} else if (choukaType == UI_ChoukaNew.CHOUKA_DIA
				|| choukaType == UI_ChoukaNew.CHOUKA_DZHANCHE) {
			TextureAtlas.AtlasRegion atlasRegion = ResourceManager
					.getAtlasRegion(CocoUIDef.common_ui_main_gem_png);
			imgIcon.setAtlasRegion(atlasRegion);
			if (choukaType == UI_ChoukaNew.CHOUKA_DZHANCHE) {

				if (isTen) {
					numAtlas.setNumber(
							"" + UI_ChoukaNew.price_diazhanche_tenTimes, 1);
				} else {
					numAtlas.setNumber(
							"" + UI_ChoukaNew.price_diazhanche_oneTimes, 1);
				}

			} else {
				if (isTen) {
					numAtlas.setNumber("" + UI_ChoukaNew.price_dia_tenTimes, 1);
				} else {
					numAtlas.setNumber("" + UI_ChoukaNew.price_dia_oneTimes,
							1);
				}
			}
		} else {
			TextureAtlas.AtlasRegion atlasRegion = ResourceManager
					.getAtlasRegion(CocoUIDef.MainInterface_3_ui_main_happy_png);
			imgIcon.setAtlasRegion(atlasRegion);

			if (isTen) {
					numAtlas.setNumber(
							"" + UI_ChoukaNew.price_happy_tenTimes, 1);
				

			
			} else {
				

					numAtlas.setNumber(
							"" + UI_ChoukaNew.price_happy_oneTimes, 1);
				

		
			}
		}

		pe = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_GBox_Down_p);
		// SH/4 + SH/4 puts the burst at screen centre, above the box, which run places at 3·SH/8.
		pe.setPosition(GameConfig.SW / 2, GameConfig.SH / 4 + GameConfig.SH / 4);
		// allowCompletion lets the effect finish its current cycle instead of looping.
		peVegBack = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_FARM_EVENT_p);
		ParticleUtil.scaleEffect(peVegBack, 2f);
		peVegBack.allowCompletion();
		
		return false;
	}

	/**
	 * Takes a fresh box particle from the pool only when the previous one has been released, using
	 * the same position as initialize.
	 */
	public void initEffect() {

		if (pe == null) {
			pe = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_GBox_Down_p);
			pe.setPosition(GameConfig.SW / 2, GameConfig.SH / 4 + GameConfig.SH / 4);
		}

	}

	public void initAtlas() {
		for (int i = 0; i < typeArray.length; i++) {

			atlasRegions[i] = getAtlasRegion(typeArray[i], idArray[i],
					numArray[i]);
			type[i] = typeArray[i];

		}
	}

	/**
	 * Quality comes from the "quality" column of the reward's table, keyed by id as a string.
	 * Example: EQUIP id 7 reads row "7" of tbl_equip. The listed types get -1 instead.
	 */
	public void initQuality() {

		for (int i = 0; i < quality.length; i++) {
			// -1 is never ≥ 3, so these types never trigger the chest3 sound in playSoundU_chest3.
			if (typeArray[i] == ZHANCHE || typeArray[i] == VEG || typeArray[i] == JEWEL || typeArray[i]==CONSUME || typeArray[i]==VEG_CHIP){
				quality[i] = -1;
			}else{
				quality[i] = Data_Load
					.readValueInt("data/localData/"+getJSONPath(typeArray[i]), + idArray[i] + "",
							"quality");	
			}
		}

	}

	/**
	 * True as soon as any entry is VEG; false for an empty array.
	 */
	public boolean playSoundU_card(int[] type) {
		for (int i = 0; i < type.length; i++) {
			if (type[i] == VEG) {
				return true;
			}
		}
		return false;
	}

	/**
	 * True if any looked-up quality is 3 or more.
	 */
	public boolean playSoundU_chest3() {
		for (int i = 0; i < quality.length; i++) {
			if (quality[i] >= 3) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void paint() {
		// Drawing order sets the layers: background, layout, box animation, reward overlay, then
		// the particle on top.
		imgBack.paint();//背景

		ui.paint();//第一层

		spineBox.draw();

		if (showRewardChouka != null) {
			showRewardChouka.paint();//第二层
		}
		if (pe != null) {
			ParticleUtil.draw(pe);
		}

	}

	@Override
	public void run() {

		// The box is anchored at SH/4 + SH/8 = 3·SH/8, at screen centre horizontally.
		spineBox.update(GameConfig.SW / 2, GameConfig.SH / 4 + GameConfig.SH / 8, 1.0f, 1.0f, 1.0f, false, false, null);

		if (showRewardChouka != null)
			showRewardChouka.run();
		// Step 0 moves on only after the non-looping box animation completes; the chest1 sound and
		// the particle start together at that point.
		if (step == 0) {
			// 等待盒子拆完
			if (spineBox.isComplete()) {
				step++;
				if (pe != null) {
					AudioUtil.PlaySound(AudioDef.Sound_U_chest1_ogg);
					pe.start();
				}
			}
		} else if (step == 1) {
			// isComplete is already true from step 0, so this normally advances on the next frame.
			if (spineBox.isComplete())
				step++;
		} else if (step == 2) {
			// 播放声音
			if (playSoundU_card(typeArray)) {
				// Sound priority: any VEG reward plays card1, otherwise any quality of 3 or more
				// plays chest3, and everything else plays chest2.
				AudioUtil.PlaySound(AudioDef.Sound_U_card1_ogg);
			} else if(playSoundU_chest3()){
				AudioUtil.PlaySound(AudioDef.Sound_U_chest3_ogg);
			}else{
				AudioUtil.PlaySound(AudioDef.Sound_U_chest2_ogg);
			}

			// Built exactly once, because step moves past 2 right after; from then on run and the
			// input methods forward to this overlay.
			showRewardChouka = new showRewardChouka(this, atlasRegions, numArray,type,idArray,peVegBack);
			showRewardChouka.initialize();
			step++;
		}
		 // The particle advances only after the box animation ends, which is when step 0 started
		 // it.
		 if (pe != null && spineBox.isComplete()) {
		 ParticleUtil.update(pe);
		  }

		if (nextTeach) {
			teachNext();
		}

		// Runs every frame once the overlay reports it has finished.
		if (showRewardChouka != null && showRewardChouka.isfinish()) {
			if (pe != null && pe.isComplete()) {
				pe = null;
			}
			// showVegCard is reset only when the draw held a VEG reward.
			Card card = getCard(typeArray, idArray);
			if (card != null && showVegCard == true) {
				showVegCard = false;
			}
		}

		// 奖励展示完毕后才显示按钮
		if (showRewardChouka != null && showRewardChouka.isfinish()) {
			// Both buttons stay hidden until the overlay finishes, so "again" cannot be pressed
			// during the reveal.
			ui.getComponent("flashcard_cb1").setVisible(true);
			ui.getComponent("flashcard_cb2").setVisible(true);
		} else {
			ui.getComponent("flashcard_cb1").setVisible(false);
			ui.getComponent("flashcard_cb2").setVisible(false);
		}

	}

		public void teachNext() {

		}

	@Override
	public void release() {

		ui.unLoadAllTextureAtlas();

		ResourceManager
				.unload(CocoUIDef.cocoUI_dailyTexture_atlas);
		ResourceManager
				.unload(CocoUIDef.cocoUI_commonTexture_atlas);

		ResourceManager
				.unload(CocoUIDef.cocoUI_numTexture_atlas);
		SpineData.unload(SpineDef.spine_UI_drop_json);
		ResourceManager
				.unload(ParticleDef.particle_EFF_GBox_Down_p);

		// 音效
		// U_Card1
		ResourceManager
				.unload(AudioDef.Sound_U_card1_ogg);

		// 抽卡音效
		ResourceManager
		.unload(AudioDef.Sound_U_chest1_ogg);
		ResourceManager
				.unload(AudioDef.Sound_U_chest2_ogg);
		ResourceManager
				.unload(AudioDef.Sound_U_chest3_ogg);
		ResourceManager
				.unload(ParticleDef.particle_EFF_FARM_EVENT_p);
		ResourceManager
		.unload("texture/flashcard/ui_back_n56.png");
		SpineData.unload(SpineDef.spine_flash_json);
		ResourceManager
		.unload("texture/flashcard/ui_huodong.png");

	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		// Key input goes only to the overlay; this module returns false whatever the overlay does.
		if (showRewardChouka != null)
			showRewardChouka.onKeyUp(keyCode, msg);
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		// The layout always sees the touch first. The overlay gets it next; with no overlay and
		// step 3 or more, an action value of 1 closes the screen.
		ui.onTouchEvent(event);//第一层点击
		if (showRewardChouka != null) {
			showRewardChouka.onTouchEvent(event);//第二层
		} else {
			if (step >= 3) {
				if (event.getAction() == 1) {
					showRewardAgain = false;
					self = null;
					GameManager.ChangeModule(null);
				}

			}
		}

	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		// Closing resets the static state before switching modules.
		if (event.isUiACTION_UP(ui, UIStr.json_chouka1_ok)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			showRewardAgain = false;
			self = null;
			GameManager.ChangeModule(null);
		} else if (event.isUiACTION_UP(ui, UIStr.json_chouka1_again)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Dropping the overlay makes run hide the buttons again until a new overlay exists.
			showRewardChouka = null;

			if (choukaType == UI_ChoukaNew.CHOUKA_GOLD && !isTen
					&& UI_ChoukaNew.getCardForFree_gold) {
				// 如果金币免费抽卡则再次免费
				showRewardAgain = true;
				// A free single gold draw sends request code 5 without a currency check and
				// records no statistics.
				ThatCardReq.request(Netsender.getSocket(),
						(byte) 5, true);
			} else {
				// 金币 钻石是否足够
				if (canBuy()) {
					// Order: set the flag, send the request with the code from getReqType, then
					// record statistics for that same code.
					showRewardAgain = true;
					int type = getReqType();
					ThatCardReq.request(Netsender.getSocket(),
							(byte) type, true);
					collectCardData(type);

				} else {

					// Not enough currency: this screen closes and a shortage module opens, with
					// argument 0 for gold, 1 for gem draws and 2 for any other type.
					GameManager.ChangeModule(null);
					// 金币不足
					if (choukaType == UI_ChoukaNew.CHOUKA_GOLD) {
						GameManager
								.forbidModule(new UI_LACKGOLDGEM(0));

					} else if (choukaType == UI_ChoukaNew.CHOUKA_DIA
							|| choukaType == UI_ChoukaNew.CHOUKA_DZHANCHE) {
						// 钻石
						GameManager
								.forbidModule(new UI_LACKGOLDGEM(1));

					
					} else {
						GameManager
								.forbidModule(new UI_LACKGOLDGEM(2));
					}
				}
			}

		}
	}

	// 抽卡的统计数据
	public void collectCardData(int type) {
		// Only the gold codes (1, 2) and diamond codes (3, 4) are recorded; happy and mount codes
		// (7, 8, 10, 11) fall to default and record nothing.
		switch (type) {
		case 1:

			CollectData.jinbixiaohaoCollectData(1);
			break;

		case 2:

			CollectData.jinbixiaohaoCollectData(2);
			break;

		case 3:

			CollectData.zuanshixiaohaoCollectData(4);
			break;

		case 4:

			CollectData.zuanshixiaohaoCollectData(5);
			break;

		default:
			break;
		}
	}

	/**
	 * 是否可以购买 return true, 可以购买 false, 不可购买
	 */
	public boolean canBuy() {

		// Compares the player's currency with the price for the request code. Example: a diamond
		// ten-draw gives code 4 and needs gem ≥ price_dia_tenTimes. Unknown codes return false.
		byte type = getReqType();
		int gold = GameNetData.getMySelf().getGold();
		int diamond = GameNetData.getMySelf().getGem();
		int happy = GameNetData.getMySelf().getKaixin();

		switch (type) {
		case 3:

			if (diamond >= UI_ChoukaNew.price_dia_oneTimes) {
				return true;
			}

			break;
		case 4:
			if (diamond >= UI_ChoukaNew.price_dia_tenTimes) {
				return true;
			}
			break;

		case 1:

			if (gold >= UI_ChoukaNew.price_gold_oneTimes) {
				return true;
			}
			break;
		case 2:
			if (gold >= UI_ChoukaNew.price_gold_tenTimes) {
				return true;
			}

			break;

		case 7:
			if (happy >= UI_ChoukaNew.price_happy_oneTimes) {
				return true;
			}
			break;
		case 8:
			if (happy >= UI_ChoukaNew.price_happy_tenTimes) {
				return true;
			}
			break;
		case 10:
			if (diamond >= UI_ChoukaNew.price_diazhanche_oneTimes) {
				return true;
			}
			break;
		case 11:
			if (diamond >= UI_ChoukaNew.price_diazhanche_tenTimes) {
				return true;
			}
			break;
		default:
			break;
		}

		return false;
	}

	/**
	 * Request code by draw kind (single/ten): gold 1/2, diamond 3/4, mount 10/11. Any other
	 * choukaType falls to 7/8, the same codes that canBuy checks against happy currency.
	 */
	public byte getReqType() {
		byte type = 0;

		if (choukaType == UI_ChoukaNew.CHOUKA_GOLD) {

			if (isTen) {
				type = 2;

			} else {
				type = 1;
			}

		} else if (choukaType == UI_ChoukaNew.CHOUKA_DIA) {
			if (isTen) {
				type = 4;

			} else {
				type = 3;
			}

		} else if (choukaType == UI_ChoukaNew.CHOUKA_DZHANCHE) {
			// 钻石抽坐骑

			if (isTen) {
				type = 11;

			} else {
				type = 10;
			}

		} else {
			if (isTen) {
				type = 8;

			} else {
				type = 7;
			}

		}

		return type;
	}

	/**
	 * Table name for a reward type; a type with no case returns null.
	 */
	public static String getJSONPath(final int param) {
		String jsonName = null;
		switch (param) {
		case EQUIP:
			jsonName = "tbl_equip";
			break;
		case EQUIP_CHIP:
			jsonName = "tbl_equip_material";
			break;
		case VEG_CHIP:
			jsonName = "tbl_vegetable_material";
			break;
		case JEWEL:
			jsonName = "tbl_jewel";
			break;
		case VEG:
			jsonName = "tbl_vegetable_evolution";
			break;
		case CONSUME:
			jsonName = "tbl_consume";
			break;
		case ZHANCHE:
			jsonName = "tbl_data_chariot";
			
		}
		return jsonName;
	}

	/**
	 * Resolves a reward's icon as image folder + table value + ".png". Example: VEG id 12 with num
	 * 3 reads "meta" of row "12_3" in tbl_vegetable_evolution and loads texture/role/<value>.png.
	 */
	public static TextureAtlas.AtlasRegion getAtlasRegion(final int type,
			final int id, final int num) {

		String tempPath = null;

		// 坐骑路径
		if (type == ZHANCHE) {
			// Mount icons come from the INDEX_Avatar column and ignore num.
			tempPath = Data_Load.readValueString("data/localData/"+getJSONPath(type), id
					+ "", "INDEX_Avatar");
		} else {
			// 数量为3或-3时，VEG使用_3后缀
			if (num == 3 || num == -3) {
				// Only VEG rows get the "_3" or "_1" suffix; other types use the bare id whatever
				// num is.
				tempPath = Data_Load.readValueString(
						"data/localData/"+getJSONPath(type),
						type == VEG ? id + "_3" : id + "", "meta");
			} else
				tempPath = Data_Load.readValueString(
						"data/localData/"+getJSONPath(type),
						type == VEG ? id + "_1" : id + "", "meta");
		}

		// getImgPath returns null for types it does not list, which becomes part of the path
		// string.
		String path = getImgPath(type) + tempPath + ".png";
		return ResourceManager.getAtlasRegion(path);

	}

	/**
	 * Several reward types share a folder: equipment, both material kinds and consumables all use
	 * texture/equipment/.
	 */
	public static String getImgPath(final int param) {
		String path = null;
		switch (param) {
		case EQUIP:
		case EQUIP_CHIP:
		case VEG_CHIP:
		case CONSUME:
			path =  "texture/equipment/";
			break;
		case JEWEL:
			path =  "texture/jewel/";
			break;
		case VEG:
		case ZHANCHE:
			path =  "texture/role/";
		}
		return path;
	}
	/**
	 * Keeps the entries whose type is 0 or more, in order, and writes the result into the fields
	 * without returning anything. Example: types {4,-1,8} become {4,8}, and the matching ids and
	 * counts are kept.
	 */
	public void reLoadArray(int[] typeArray, int[] idArray, int[] numArray) {
		ArrayList<Integer> t = new ArrayList<>();
		ArrayList<Integer> i = new ArrayList<>();
		ArrayList<Integer> n = new ArrayList<>();
		for (int k = 0; k < typeArray.length; k++) {
			if (typeArray[k] > -1) {
				t.add(typeArray[k]);
				i.add(idArray[k]);
				n.add(numArray[k]);
			}
		}
		this.typeArray = new int[t.size()];
		this.idArray = new int[t.size()];
		this.numArray = new int[t.size()];
		
		for (int k = 0; k < t.size(); k++) {
			this.typeArray[k] = t.get(k);
			this.idArray[k] = i.get(k);
			this.numArray[k] = n.get(k);
			
			
		}
	}

	/**
	 * Delegates unchanged to Module.
	 */
	@Override
	public void teachAction(int param, int teachAction) {
		super.teachAction(param, teachAction);
	}


}
