/*
 * Builds and drives the in-fight HUD. loadAssetManager loads the layout, effects and Spine data.
 * initialize binds components and chooses which are shown for the current game_type. Each frame,
 * run advances particles, Spine animations and the countdown state, and paint draws the layout
 * plus hand-clipped bars, cooldown overlays and the PvP clock. State is shared through this
 * singleton's fields and through GameFight (gameDefence, antigamedefence, timing flags), reached
 * both via the gamefight field and GameFight.getInstance(). setFight must precede paint, run and
 * touch handling, and loadAssetManager must precede initialize; touches arrive through
 * onTouchEvent and onUITouchEvent.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.BagUnit;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.fight.GameFight;
import com.fentera.game.Effect;
import com.fentera.key.SocoKeyEvent;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.ParticleDef;
import com.fentera.resource.SpineDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.Log;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

/**
 * Held as a lazily created singleton, so field values such as starEff, changebtn or countSpineName
 * persist between fights unless initialize overwrites them.
 */
public class UI_FightMenu 
{
	/**
	 * Four counters, each reset to 1 at the end of every initialize call.
	 */
	public int[] jindouItemCount = new int[4];
	int count = 0;
	/**
	 * Set by onbaozouBtnTouch on an action 0 inside the button while energy is full; cleared on
	 * any action 1 in onTouchEvent and when the type 8 switch area is tapped.
	 */
	boolean pushBaozou = false;
	/**
	 * Chosen per game_type in initialize; when true, paint and run make the button touchable and
	 * animate its Spine only while ENERGY has reached ENERGY_AMOUNT.
	 */
	boolean showbaozouBtn;
	
	/**
	 * Unlock level read from tbl_levellock; initialize hides both auto buttons when the player's
	 * level is below it.
	 */
	public int autolimitLevel;
	/**
	 * Timestamp set by show20Down; run shows fight_main_time_pinxue for 1500 ms after it.
	 */
	long show20DownSttime;
	/**
	 * Overlay drawn over an item button by drawItemCD, clipped in height to the remaining cooldown
	 * fraction.
	 */
	TextureAtlas.AtlasRegion cdimg;
	/**
	 * Sun regions fetched in initialize from the fight texture atlas.
	 */
	TextureAtlas.AtlasRegion sunbg;
	TextureAtlas.AtlasRegion sun;
	/**
	 * White and red variants captured from the time components in initialize, so drawPvPtime can
	 * redraw the same labels in either colour as timeShowRed flips.
	 */
	TextureAtlas.AtlasRegion whiteNum;
	TextureAtlas.AtlasRegion redNum;
	TextureAtlas.AtlasRegion whiteMiddle;
	TextureAtlas.AtlasRegion redMiddle;
	
	/**
	 * Glow animation positioned by run and drawn by paint, only while showbaozouBtn holds and
	 * energy is full.
	 */
	public SpineUtil baozouButtonSpine;
	/**
	 * Name of the last action given to CountSpine; comparing against it makes each countdown step
	 * start its animation and play its sound once rather than every frame.
	 */
	String countSpineName;
	/**
	 * Created only for game_type 7 in initialize; in other types it stays null, which drawPvPtime
	 * checks before drawing.
	 */
	SpineUtil CountSpine;
	/**
	 * Toggled by updatePvPtime during the last 30 seconds to blink the clock red.
	 */
	boolean timeShowRed;
	public  Component ui;
	/**
	 * Assigned only by setFight; paint, run and the touch handlers dereference it without a null
	 * check.
	 */
	GameFight gamefight;
	CCButton fight_main_Bl1;
	CCButton fight_main_Bl2;
	CCButton fight_main_luanwu;
	CCButton autoOff;
	CCButton autoOn;
	CCImageView sunimg;
	/**
	 * Static and reassigned on each initialize, where its region is swapped for the chariot
	 * avatar.
	 */
	public static CCButton baozouButton;
	/**
	 * Bound to fight_main_pvp_barShine in game_type 7 and to fight_main_GreenBarCover otherwise;
	 * hidden from the layout and drawn by hand with clipping.
	 */
	public CCImageView defenceHpView;
	/**
	 * Assigned only in game_type 7.
	 */
	public CCImageView defenceHpViewDI; 
	/**蓝条光效*/
	CCImageView defenceHpViewShine; 
	/** 能量条 */
	CCImageView defenceEnergyView; 
	
	/**蓝条光效*/
	CCImageView antidefenceViewShine;
	/**
	 * Bound only in game_type 7, together with the other anti fields.
	 */
	CCImageView antidefenceHpDI; 
	/** 能量条 */
	CCImageView antidefenceEnergyView; 
	
	/**
	 * Three star images hidden in the layout and drawn directly by drawdefenceHp; index i is the
	 * (i+1)th star.
	 */
	CCImageView[] Starimg ;
	/**
	 * Particle currently playing per star slot, or null; drawdefenceHp fills a slot when a star
	 * turns on or off and run clears it once the effect completes.
	 */
	ParticleEffect[] starEff;
	 
	/**
	 * Allocated only in game_type 7, and run only iterates it in that type.
	 */
	ParticleEffect[] antistarEff;
	/**
	 * Star images for the opposing bar, hidden in initialize for game_type 7.
	 */
	CCImageView[] antiStarimg;
	 
	/**
	 * Opposing side's health bar, drawn by drawAnitDefenceHp from the bottom up in game_type 7.
	 */
	public CCImageView antidefenceHpView; 
	/**
	 * Sole instance, created on first getInstance call.
	 */
	static UI_FightMenu fightMenu;
	
	/**
	 * Created only in game_type 8; run updates it at changebtn's position and paint draws it.
	 */
	SpineUtil changeBtnSpine;
	/**
	 * Non-null only after initialize ran in game_type 8; paint, run and onTouchEvent test it
	 * before use.
	 */
	Component changebtn;
	
	/**
	 * Creates the instance on the first call; every later call returns the same object.
	 */
	public static UI_FightMenu getInstance(){
		if(fightMenu == null){
			fightMenu = new UI_FightMenu();
		}
		return fightMenu;
	}
	
	/**
	 * Loads the layout JSON into ui and its atlases, effect 63, the farm-event particle and three
	 * Spine files; release unloads the atlases and those three Spine files.
	 */
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_fight_mainUI_json));
		ui.loadAllTextureAtlas(false);
		Effect.loadAssetManager(63);
		// Effect 64 is the one initialize pulls from the pool as pe_push in game_type 5, so it is
		// loaded only for that type.
		if(GameFight.getInstance().game_type == 5){
			Effect.loadAssetManager(64);
		}
		ResourceManager.addParticle(ParticleDef.particle_EFF_FARM_EVENT_p);
		SpineData.load(SpineDef.spine_EFF_rampage_button_json);
		SpineData.load(SpineDef.spine_UI_change_json);
		SpineData.load(SpineDef.spine_UI_count_json);
		
	}

	/**
	 * Binds the layout components to fields, adjusts positions on pads, sets visibility per
	 * game_type, builds Spine and particle objects and resets item cooldowns; always returns
	 * false.
	 */
	public boolean initialize(com.fentera.GameEngine.Module fight) {
		ui.init();
		ui.addUITouchListener(fight);
		
		// On pads the clock and own bar move up by 30*f_zoom and the opposing bar by 50*f_zoom;
		// for example f_zoom 1.5 gives shifts of 45 and 75.
		if(GameData.ispad()){
			float yi = 30*GameConfig.f_zoom;
			float yi2 = 50*GameConfig.f_zoom;
			ui.getComponent("fight_main_time01").setY(ui.getComponent("fight_main_time01").getY()+yi);
			ui.getComponent("fight_main_time02").setY(ui.getComponent("fight_main_time02").getY()+yi);
			ui.getComponent("fight_main_time_num01").setY(ui.getComponent("fight_main_time_num01").getY()+yi);
			ui.getComponent("fight_main_time_num02").setY(ui.getComponent("fight_main_time_num02").getY()+yi);
			ui.getComponent("time").setY(ui.getComponent("time").getY()+yi);
			ui.getComponent("fight_main_time02_red").setY(ui.getComponent("fight_main_time02_red").getY()+yi);
			ui.getComponent("fight_main_time_num01_red").setY(ui.getComponent("fight_main_time_num01_red").getY()+yi);
			ui.getComponent("fight_main_time_num02_red").setY(ui.getComponent("fight_main_time_num02_red").getY()+yi);
			ui.getComponent("fight_main_pvp_bar").setY(ui.getComponent("fight_main_pvp_bar").getY()+yi); 
			ui.getComponent("fight_main_pvp_barShine").setY(ui.getComponent("fight_main_pvp_barShine").getY()+yi);
			ui.getComponent("fight_main_pvp_antibarShine").setY(ui.getComponent("fight_main_pvp_antibarShine").getY()+yi2);
			ui.getComponent("fight_main_pvp_antibar").setY(ui.getComponent("fight_main_pvp_antibar").getY()+yi2); 
		}
		setMoney(GameData.money);
		baozouButton = (CCButton) ui.getComponent("rampage");
		ui.getComponent("fight_main_time_count").setVisible(false);
		// In game_type 7 the HP views are bound to the PvP bar components, and the opposing side
		// gets its own set of bar, energy, shine and star references.
		if(GameFight.getInstance().getGame_type() == 7){
			defenceHpViewDI = (CCImageView)ui.getComponent("fight_main_pvp_bar"); 
			defenceHpView = (CCImageView)ui.getComponent("fight_main_pvp_barShine");  
			defenceHpViewShine = (CCImageView)ui.getComponent("fight_main_GreenBarShine");
			defenceEnergyView = (CCImageView)ui.getComponent("fight_main_BarCover01");
			
			antidefenceEnergyView = (CCImageView)ui.getComponent("fight_main_antiBarCover01");
			antidefenceHpDI= (CCImageView)ui.getComponent("fight_main_pvp_antibar"); 
			antidefenceHpView= (CCImageView)ui.getComponent("fight_main_pvp_antibarShine");
			antidefenceViewShine = (CCImageView)ui.getComponent("fight_main_antiBarShine");
			antiStarimg = new CCImageView[3];
			antiStarimg[0] =	 (CCImageView)ui.getComponent("antibar_star1");
			antiStarimg[1] =	 (CCImageView)ui.getComponent("antibar_star2");
			antiStarimg[2] =	 (CCImageView)ui.getComponent("antibar_star3");
			antidefenceEnergyView.setVisible(false);
			antidefenceViewShine.setVisible(false);
			
			ui.getComponent("fight_main_GreenBarCover").setVisible(false);
			ui.getComponent("fight_main_GreenBarCase").setVisible(false);
			
			antidefenceHpDI.setVisible(true);
			defenceHpViewDI.setVisible(true);
			
			for(int i=0;i<antiStarimg.length;i++){
				antiStarimg[i].setVisible(false);
				}
			antistarEff =new ParticleEffect[3];
			((CCImageView)ui.getComponent("rampage_anti")).setVisible(false);
			((CCLabelAtlas)ui.getComponent("fight_main_time_num01")).setVisible(false);
			((CCLabelAtlas)ui.getComponent("fight_main_time_num02")).setVisible(false);
		}else{
			defenceHpView = (CCImageView)ui.getComponent("fight_main_GreenBarCover");  
			defenceHpViewShine = (CCImageView)ui.getComponent("fight_main_GreenBarShine");
			defenceEnergyView = (CCImageView)ui.getComponent("fight_main_BarCover01"); 
			ui.getComponent("fight_main_pvp_antibar").setVisible(false); 
		}
		// Reads INDEX_Avatar from the chariot table, keyed by the current zhancheID, and uses it
		// to name a cached texture under texture/role.
		String temptouxiang = Data_Load.readValueString("data/localData/tbl_data_chariot", GameNetData.getInstance().getzhancheID()+"", "INDEX_Avatar");
		TextureAtlas.AtlasRegion textureOld = baozouButton.getAtlasRegion();
		TextureAtlas.AtlasRegion texture = ResourceManager.getTextureAtlasRegionFromCache("texture/role/"+temptouxiang+".png");
		baozouButton.replaceAtlasRegion(texture);
		// Width and height are scaled by the ratio of new to old region size, so the button keeps
		// the same on-screen density; e.g. width 100 with an old 80 px region and a new 120 px
		// region becomes 150, before the 0.65 scale.
		baozouButton.setWidth(baozouButton.getWidth()*texture.getRegionWidth()/textureOld.getRegionWidth());
		baozouButton.setHeight(baozouButton.getHeight()*texture.getRegionHeight()/textureOld.getRegionHeight());
		baozouButton.setScaleX(0.65f);
		baozouButton.setScaleY(0.65f);
		
		baozouButtonSpine = new SpineUtil();			
		baozouButtonSpine.init(SpineDef.spine_EFF_rampage_button_json, "std");
		// Stars are hidden in the layout because drawdefenceHp draws the lit ones itself each
		// frame.
		Starimg = new CCImageView[3];
		Starimg[0] =	 (CCImageView)ui.getComponent("bar_star1");
		Starimg[1] =	 (CCImageView)ui.getComponent("bar_star2");
		Starimg[2] =	 (CCImageView)ui.getComponent("bar_star3");
		for(int i=0;i<Starimg.length;i++){
		Starimg[i].setVisible(false);
		}
		starEff =new ParticleEffect[3]; 
		fight_main_Bl1 = (CCButton) ui.getComponent("fight_main_Bl1");
		fight_main_Bl2 = (CCButton) ui.getComponent("fight_main_Bl2");
		fight_main_luanwu= (CCButton) ui.getComponent("fight_main_Bl3");
		autoOff = (CCButton) ui.getComponent("fight_main_auto_off");
		autoOn = (CCButton) ui.getComponent("fight_main_auto_black");
		ui.getComponent("fight_main_work01").setVisible(false);
		
		//观察是否够等级可以使用自动攻击
		autolimitLevel = Data_Load.readValueInt("data/localData/tbl_levellock", "auto",
				"Unlocklevel");
		
		
		// Per-type layout: types 2, 3, 5, 6 and 7 have explicit branches, and any other type,
		// including 4 and 8, falls to the final else.
		if(GameFight.getInstance().getGame_type() == 2){
			ui.getComponent("fight_main_back1").setVisible(false);
			fight_main_Bl1.setVisible(false);
			fight_main_Bl2.setVisible(false);
			fight_main_luanwu.setVisible(false);
			autoOff.setVisible(true);
			autoOn.setVisible(false);
			ui.getComponent("fight_main_arenaScore").setVisible(false);
			
			ui.getComponent("fight_main_gembt01").setVisible(false);
			ui.getComponent("fight_main_giftbt01").setVisible(false);
			ui.getComponent("fight_main_Chest01").setVisible(false);
			ui.getComponent("fight_main_vegim01").setVisible(false);
			ui.getComponent("fight_main_vegx").setVisible(false);
			ui.getComponent("fight_main_back2").setVisible(false);
			ui.getComponent("fight_main_Chest01").setVisible(false);
			ui.getComponent("fight_main_antiBar").setVisible(false);
			showbaozouBtn = false;
		}else if(GameFight.getInstance().getGame_type() == 3){
			fight_main_Bl1.setVisible(false);
			fight_main_Bl2.setVisible(false);
			fight_main_luanwu.setVisible(false);
			
			ui.getComponent("fight_main_gembt01").setVisible(false);
			ui.getComponent("fight_main_giftbt01").setVisible(false);
			ui.getComponent("fight_main_Chest01").setVisible(false);
			ui.getComponent("fight_main_vegim01").setVisible(false);
			ui.getComponent("fight_main_vegx").setVisible(false);
			ui.getComponent("fight_main_back2").setVisible(false);
			ui.getComponent("fight_main_Chest01").setVisible(false);
			ui.getComponent("fight_main_antiBar").setVisible(false);
			ui.getComponent("fight_main_back1").setVisible(false);
			
			autoOff.setVisible(false);
			autoOn.setVisible(false);
			
			baozouButton.setVisible(true); 
			showbaozouBtn = true;
		}else if(GameFight.getInstance().getGame_type() == 5){
			ui.getComponent("fight_main_back1").setVisible(false);
			ui.getComponent("fight_main_GreenBarBack").setVisible(false);
			ui.getComponent("fight_main_GreenBarCover").setVisible(false);
			ui.getComponent("fight_main_Bl1").setVisible(false);
			ui.getComponent("fight_main_Bl2").setVisible(false);
			ui.getComponent("fight_main_Bl3").setVisible(false);
			ui.getComponent("fight_main_gjd1").setVisible(false);
			ui.getComponent("fight_main_star50").setVisible(false);
			ui.getComponent("fight_main_star75").setVisible(false);
			ui.getComponent("fight_main_star25").setVisible(false);
			ui.getComponent("fight_main_arenaScore").setVisible(false);
			
			ui.getComponent("fight_main_gembt01").setVisible(true);
			ui.getComponent("fight_main_giftbt01").setVisible(true);
			ui.getComponent("fight_main_Chest01").setVisible(true);
			ui.getComponent("fight_main_vegim01").setVisible(true);
			ui.getComponent("fight_main_vegx").setVisible(true);
			ui.getComponent("fight_main_back2").setVisible(true);
			ui.getComponent("fight_main_Chest01").setVisible(true);
			// Seeds the gem and gold labels from GameFight's current values before the first flush
			// from elsewhere.
			flushRewardGold();
			flushRewardGem();
			// The push particle is scaled to 0.66 and anchored at the gem button's centre; run
			// re-applies this stored position every frame before updating it.
			pe_push = ParticleUtil.getParticleFromPool(Effect.getParticle(64));
			Component compent = ui.getComponent("fight_main_gembt01");
			ParticleUtil.scaleEffect(pe_push, 0.66f);
			pe_push_x = compent.getX()+compent.getWidth()/2;
			pe_push_y = compent.getY()+compent.getHeight()/2;
			
			autoOff.setVisible(false);
			autoOn.setVisible(false);
			ui.getComponent("fight_main_antiBar").setVisible(false);
			
			baozouButton.setVisible(true); 
			ui.getComponent("fight_main_red").setVisible(false);
			ui.getComponent("fight_main_red_01").setVisible(false);
			showbaozouBtn = false;
		}else if(GameFight.getInstance().getGame_type() == 6){
			ui.getComponent("fight_main_back1").setVisible(false);
			ui.getComponent("fight_main_X1").setVisible(false);
			ui.getComponent("fight_main_X2").setVisible(false);
			ui.getComponent("fight_main_coin1").setVisible(false);
			ui.getComponent("fight_main_treasure1").setVisible(false);
			ui.getComponent("fight_main_n1").setVisible(false);
			ui.getComponent("fight_main_n2").setVisible(false);
			ui.getComponent("fight_main_bean").setVisible(true); 
			((CCLabelAtlas)ui.getComponent("fight_main_n2_0")).setNumber(String.valueOf(0));
			
			fight_main_Bl1.setVisible(false);
			fight_main_Bl2.setVisible(false);
			fight_main_luanwu.setVisible(false);
			autoOff.setVisible(false);
			autoOn.setVisible(false);
			ui.getComponent("fight_main_arenaScore").setVisible(false);
			
			ui.getComponent("fight_main_gembt01").setVisible(false);
			ui.getComponent("fight_main_giftbt01").setVisible(false);
			ui.getComponent("fight_main_Chest01").setVisible(false);
			ui.getComponent("fight_main_vegim01").setVisible(false);
			ui.getComponent("fight_main_vegx").setVisible(false);
			ui.getComponent("fight_main_back2").setVisible(false);
			ui.getComponent("fight_main_Chest01").setVisible(false);
			ui.getComponent("fight_main_antiBar").setVisible(false);
			
			baozouButton.setVisible(true); 
			showbaozouBtn = true;
		}else if(GameFight.getInstance().getGame_type() == 7){
			
			ui.getComponent("fight_main_gembt01").setVisible(false);
			ui.getComponent("fight_main_giftbt01").setVisible(false);
			ui.getComponent("fight_main_Chest01").setVisible(false);
			ui.getComponent("fight_main_vegim01").setVisible(false);
			ui.getComponent("fight_main_vegx").setVisible(false);
			ui.getComponent("fight_main_back2").setVisible(false);
			ui.getComponent("fight_main_Chest01").setVisible(false);
			ui.getComponent("fight_main_back1").setVisible(false);
			ui.getComponent("fight_main_work01").setVisible(false);
			ui.getComponent("fight_main_star50").setVisible(false);
			ui.getComponent("fight_main_star75line").setVisible(false);
			ui.getComponent("fight_main_star50line_1").setVisible(false);
			ui.getComponent("fight_main_star75").setVisible(false);
			ui.getComponent("fight_main_star25").setVisible(false);
			
			
			ui.getComponent("fight_main_GreenBarBack").setVisible(true);
			ui.getComponent("fight_main_antiBar").setVisible(true);
			ui.getComponent("fight_main_time01").setVisible(true);
			
			fight_main_Bl1.setVisible(false);
			fight_main_Bl2.setVisible(false);
			fight_main_luanwu.setVisible(false);
			baozouButton.setVisible(true); 
			showbaozouBtn = true;
			((CCLabelAtlas)ui.getComponent("fight_main_time_num01")).setVisible(false);
			((CCLabelAtlas)ui.getComponent("fight_main_time_num02")).setVisible(false);
			ui.getComponent("fight_main_time02").setVisible(false);
			
			
			// Starts the counter on a non-looping std9 action; updatePvPtime switches it to std1
			// through std9 as the last seconds pass.
			CountSpine = new SpineUtil();
			CountSpine.init(SpineDef.spine_UI_count_json, "std9");
			CountSpine.setAction("std9", false, null);
		}else{
			ui.getComponent("fight_main_gembt01").setVisible(false);
			ui.getComponent("fight_main_giftbt01").setVisible(false);
			ui.getComponent("fight_main_Chest01").setVisible(false);
			ui.getComponent("fight_main_vegim01").setVisible(false);
			ui.getComponent("fight_main_vegx").setVisible(false);
			ui.getComponent("fight_main_back2").setVisible(false);
			ui.getComponent("fight_main_Chest01").setVisible(false);
			ui.getComponent("fight_main_back1").setVisible(false);
			ui.getComponent("fight_main_Chest01").setVisible(false);
			ui.getComponent("fight_main_arenaScore").setVisible(false);
			ui.getComponent("fight_main_antiBar").setVisible(false);
			
			fight_main_Bl1.setVisible(false);
			fight_main_Bl2.setVisible(false);
			fight_main_luanwu.setVisible(false);
			// Item buttons reappear only for type 4 with UI_FightChallengeStandby.type 1, and the
			// adventure_type 4 check that follows hides them again, so it takes precedence.
			if(GameFight.getInstance().getGame_type() == 4 && UI_FightChallengeStandby.type == 1){
				fight_main_Bl1.setVisible(true);
				fight_main_Bl2.setVisible(true);
				fight_main_luanwu.setVisible(true);
			}
			if(GameFight.getInstance().getAdventure_type() == 4){
				fight_main_Bl1.setVisible(false);
				fight_main_Bl2.setVisible(false);
				fight_main_luanwu.setVisible(false);
			}
			if(GameNetData.getCurStage(false) >= autolimitLevel){
				autoOff.setVisible(true);
				autoOn.setVisible(false);
			}else{
				autoOff.setVisible(true);
				autoOn.setVisible(false);
			}
			ui.getComponent("fight_main_work01").setVisible(true);
			baozouButton.setVisible(true); 
			showbaozouBtn = true;
		}
		
		// Runs after every branch, so a player below autolimitLevel never sees either auto button,
		// whatever the branch chose.
		if(GameNetData.getMySelf().getLevel()<autolimitLevel){
			ui.getComponent("fight_main_auto_off").setVisible(false);
			ui.getComponent("fight_main_auto_black").setVisible(false);
		}
		
		// Only type 8 keeps a reference to the switch button and builds its Spine; other types
		// just hide the component.
		if(GameFight.getInstance().getGame_type() == 8 ){
			changebtn = ui.getComponent("fight_main_change");
			changebtn.setVisible(false);
			ui.getComponent("fight_main_work01").setVisible(true);
			ui.getComponent("fight_main_time01").setVisible(false);
			
			changeBtnSpine = new SpineUtil();
			changeBtnSpine.init(SpineDef.spine_UI_change_json, "std");
		}else{
			ui.getComponent("fight_main_change").setVisible(false);
		}
		if(GameFight.getInstance().game_type != 6){
			ui.getComponent("fight_main_bean").setVisible(false); 
		}
		
		// Cooldown overlay shared by all three item buttons.
		cdimg = ResourceManager.getAtlasRegion(OtherImageDef.fightTexture_ui_back_n26_png);
		
		// Hidden so ui.paint skips it; the draw methods render it themselves with clipping each
		// frame.
		defenceHpView.setVisible(false);
		if(GameFight.getInstance().game_type ==7){
			antidefenceHpView.setVisible(false);
		}
		
		if(GameFight.getInstance().getGame_type() == 3){
			((CCButton)ui.getComponent("fight_main_Button_pause")).setVisible(false);
		}else{
			((CCButton)ui.getComponent("fight_main_Button_pause")).setVisible(true);
		}
		
		// One hint particle per item ID 1 to 3, indexed by ID-1 in drawItemCD and updated together
		// in run.
		pe_itemIconHint = new ParticleEffect[3];
		pe_itemIconHint[0] = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_Iconhint_p);
		pe_itemIconHint[1] = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_Iconhint_p);
		pe_itemIconHint[2] = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_Iconhint_p);
		ui.getComponent("fight_main_gjd1").setVisible(false);
		
		//重置道具冷却的起始时间
		if(GameNetData.fightItemList != null){
			for(int i = 0; i < GameNetData.fightItemList.size(); i ++){
				GameNetData.fightItemList.get(i).setStartCD(0L);
			}
		}
		for(int i=0;i<jindouItemCount.length;i++){
			this.jindouItemCount[i] = 1;
		}
		
		sunimg = (CCImageView) ui.getComponent("fight_main_sun_case");
		this.sunbg = ResourceManager.getAtlasRegion(OtherImageDef.fightTexture_ui_taiyangshuliang_png);
		this.sun =  ResourceManager.getAtlasRegion(OtherImageDef.fightTexture_ui_taiyangshuliang_01_png);
		ui.getComponent("fight_main_sun_case").setVisible(false);
		
		// Regions are read before the red components are hidden so both colour sets stay available
		// to drawPvPtime.
		whiteNum = ui.getComponent("fight_main_time_num01").getAtlasRegion();
		redNum = ui.getComponent("fight_main_time_num01_red").getAtlasRegion();
		redMiddle = ui.getComponent("fight_main_time02_red").getAtlasRegion();
		whiteMiddle = ui.getComponent("fight_main_time02").getAtlasRegion();
		
		ui.getComponent("fight_main_time_num01_red").setVisible(false);
		ui.getComponent("fight_main_time02_red").setVisible(false);
		ui.getComponent("fight_main_time_num02_red").setVisible(false);
		// The return value is always false.
		return false;
	}
	
	public void flushRewardGem(){
		((CCLabelAtlas)ui.getComponent("fight_main_b2n1")).setNumber(String.valueOf(GameFight.getInstance().getGem));
	}
	
	public void flushRewardGold(){
		((CCLabelAtlas)ui.getComponent("fight_main_b2n2")).setNumber(String.valueOf(GameFight.getInstance().getgold));
	}
	
	public void flushRewardCount(int count){
		((CCLabelAtlas)ui.getComponent("fight_main_vegim05")).setNumber(String.valueOf(count));
	}
	
	
	/**
	 * When the item list is missing it is created and the method returns without touching the
	 * labels; the next call fills them. Negative counts from getItemNum are shown as 0.
	 */
	public void flushItemNum(){
		if(GameNetData.fightItemList == null){
			GameNetData.initfightItemList();
			return;
		}
		
		int homingNum = GameFight.getInstance().getItemNum(1);
		int imNum = GameFight.getInstance().getItemNum(2);
		
		int DanceNum = GameFight.getInstance().getItemNum(3);

		((CCLabelAtlas)ui.getComponent("fight_main_bl2")).setNumber(String.valueOf(homingNum<0?0:homingNum));
		((CCLabelAtlas)ui.getComponent("fight_main_bl4")).setNumber(String.valueOf(imNum<0?0:imNum));
		((CCLabelAtlas)ui.getComponent("fight_main_bl6")).setNumber(String.valueOf(DanceNum<0?0:DanceNum));

	}
	
	/**
	 * Draws the opposing bar in game_type 7 clipped to its HP fraction; nothing is drawn once that
	 * side's jidiHP reaches 0.
	 */
	public void drawAnitDefenceHp(){
		if(GameFight.getInstance().getGame_type() == 7){
			if(gamefight.antigamedefence.jidiHP<=0){
				return;
			}
			// Hidden so the layout never draws them unclipped; this method draws the bar itself.
			antidefenceHpView.setVisible(false);    //画 
			ui.getComponent("fight_main_antiBar").setVisible(false);     //画
			TextureAtlas.AtlasRegion region = antidefenceHpView.getAtlasRegion();
			float rate;  
			//     2、绘制
				DrawUtil.batchEnd();
				DrawUtil.batchBegin();
				// Rate is floored at 0.1 and the clip height at 5, so a bar with HP left never
				// vanishes completely.
				rate = GameFight.getInstance().antigamedefence.getHpPecent();
				if(rate<0.1f){
					rate=0.1f;
				}
				float regionw =region.getRegionWidth();
				float regionh = region.getRegionHeight();
				regionw*=antidefenceHpView.getZoom();
				regionh*=antidefenceHpView.getZoom();
				
				Log.debug("rate = " + rate);
				float clip_h =  (regionh) * rate;
				if(clip_h<5){
					clip_h = 5;
				}
				// The clip starts regionh-clip_h above the bar's base and is regionh tall, so only
				// the top clip_h of the image shows; e.g. regionh 200 and rate 0.4 give clip_h 80
				// and only the top 80 px are drawn.
				boolean clip = DrawUtil.clipBegin(antidefenceHpView.getX(),
						 antidefenceHpView.getY()+(regionh-clip_h),
						 regionw,
						 regionh);
				DrawUtil.draw(region,
						antidefenceHpView.getX(),
						 antidefenceHpView.getY(),  
						 0, 
						 0, 
						 antidefenceHpView.getZoom(), 
						  antidefenceHpView.getZoom(), 
						 antidefenceHpView.getRotation(),
						 antidefenceHpView.isFlipX(),
						 antidefenceHpView.isFlipY());
				// clipEnd is called only when clipBegin reported that clipping started.
				if (clip) {
					DrawUtil.clipEnd();
				} 	 
				
		}
	}
	
	public void drawSunpoint(){
		sunimg.setVisible(true);
	}
	
	/**
	 * Draws the player's own bar in game_type 7, clipped from its base upward; the view is hidden
	 * first so the layout never draws it, even when HP is 0 and nothing is drawn.
	 */
	public void drawpvpDefenceHp(){
		if(gamefight.game_type ==7){
			defenceHpView.setVisible(false);    //画 
			
			if(gamefight.gameDefence.jidiHP <= 0){
				return;
			}
			TextureAtlas.AtlasRegion region = defenceHpView.getAtlasRegion();
			float rate;  
			//     2、绘制
				DrawUtil.batchEnd();
				DrawUtil.batchBegin();
				rate = GameFight.getInstance().gameDefence.getHpPecent();
				if(rate<0.1f){
					rate=0.1f;
				}
				float w =region.getRegionWidth();
				float h = region.getRegionHeight();
				
				w*=defenceHpView.getZoom();
				h*=defenceHpView.getZoom();
				
				// The clip covers the bottom clip_H of the image; e.g. h 200 and rate 0.4 leave
				// the lower 80 px visible, with 0.1 and 5 px floors as on the opposing bar.
				float clip_H = (h) * rate;
				if(clip_H<5){
					clip_H = 5;
				}
				boolean clip = DrawUtil.clipBegin(defenceHpView.getX(),
						 defenceHpView.getY(),
						 w,
						 clip_H);
				DrawUtil.draw(region,
						defenceHpView.getX(),
						 defenceHpView.getY(),  
						 0, 
						 0, 
						 defenceHpView.getZoom(), 
						  defenceHpView.getZoom(), 
						 defenceHpView.getRotation(),
						 defenceHpView.isFlipX(),
						 defenceHpView.isFlipY());
				if (clip) {
					DrawUtil.clipEnd();
				} 	 
				
				} 	
	}
	
	/**
	 * Draws the horizontal HP bar and the star row for every type other than 7, clipped from the
	 * left.
	 */
	public void drawdefenceHp(){
		if(gamefight.game_type !=7){
				defenceHpView.setVisible(false);     //画
				defenceHpViewShine.setVisible(false);  //画 
			
				if(gamefight.gameDefence.jidiHP <= 0){
					return;
				}
				
				// The blood overlay is kept hidden each frame; only its region is fetched.
				CCImageView suface = (CCImageView)ui.getComponent("fight_main_BarBlood");
				suface.setVisible(false);
				suface.getAtlasRegion();
				float rate;  
				TextureAtlas.AtlasRegion region = defenceHpView.getAtlasRegion();
				DrawUtil.batchEnd();  
				DrawUtil.batchBegin();
				rate = GameFight.getInstance().gameDefence.getHpPecent();
				// Clip width is region width times HP fraction times f_zoom, at least 1; e.g. a
				// 300 px region at 50% HP with f_zoom 2 gives 300.
				float clip_w =  (region.getRegionWidth()) * rate * GameConfig.f_zoom;
				if(clip_w<1){
					clip_w = 1;
				}
				boolean clip = DrawUtil.clipBegin(defenceHpView.getX(),
						 defenceHpView.getY(),
						 clip_w,
						 region.getRegionHeight()*GameConfig.f_zoom);
				DrawUtil.draw(region,
						defenceHpView.getX(),
						 defenceHpView.getY(),  
						 0, 
						 0, 
						 defenceHpView.getZoom()*1, 
						 defenceHpView.getZoom(), 
						 defenceHpView.getRotation(),
						 defenceHpView.isFlipX(),
						 defenceHpView.isFlipY());
				if (clip) {
					DrawUtil.clipEnd();
				} 	 
				
				// HP maps to stars: at least 80% gives 3, at least 50% gives 2, otherwise 1 while
				// jidiHP exceeds 1 and 0 below that. showStar stores the previous count, so an on
				// effect plays for each star that becomes lit and an off effect for each that goes
				// dark; e.g. falling from 3 stars to 60% plays only star 3's off effect.
				if(gamefight.game_type != 7){
					float hppecent = GameFight.getInstance().gameDefence.getHpPecent()*100;
					int eng = 3;
					if(hppecent >= 80){
						eng = 3;
						if(GameFight.getInstance().gameDefence.showStar <=2 ){
							starEff[2] =  ParticleUtil. getParticleFromPool(ParticleDef.particle_EFF_bloodstar_on_p);
							starEff[2].setPosition(Starimg[2].getX()+Starimg[2].getWidth()/2, 
									Starimg[2].getY()+Starimg[2].getHeight()/2);
							starEff[2].start();
						}
						if(GameFight.getInstance().gameDefence.showStar <=1 ){
							
							starEff[1] =  ParticleUtil. getParticleFromPool(ParticleDef.particle_EFF_bloodstar_on_p);
							starEff[1].setPosition(Starimg[1].getX()+Starimg[1].getWidth()/2, 
									Starimg[1].getY()+Starimg[1].getHeight()/2);
							starEff[1].start();
						}
						if(GameFight.getInstance().gameDefence.showStar <=0 ){
							
							starEff[0] =  ParticleUtil. getParticleFromPool(ParticleDef.particle_EFF_bloodstar_on_p);
							starEff[0].setPosition(Starimg[0].getX()+Starimg[0].getWidth()/2, 
									Starimg[0].getY()+Starimg[0].getHeight()/2);
							starEff[0].start();
						}
						GameFight.getInstance().gameDefence.showStar = 3;
					}
					else if(hppecent >= 50){
						eng = 2;
						if(GameFight.getInstance().gameDefence.showStar >=3 ){
							
							starEff[2] =  ParticleUtil. getParticleFromPool(ParticleDef.particle_EFF_bloodstar_off_p);
							starEff[2].setPosition(Starimg[2].getX()+Starimg[2].getWidth()/2, 
									Starimg[2].getY()+Starimg[2].getHeight()/2);
							starEff[2].start();
						}
						if(GameFight.getInstance().gameDefence.showStar <=1 ){
							
							starEff[1] =  ParticleUtil. getParticleFromPool(ParticleDef.particle_EFF_bloodstar_on_p);
							starEff[1].setPosition(Starimg[1].getX()+Starimg[1].getWidth()/2, 
									Starimg[1].getY()+Starimg[1].getHeight()/2);
							starEff[1].start();
						}
						if(GameFight.getInstance().gameDefence.showStar <=0 ){
							
							starEff[0] =  ParticleUtil. getParticleFromPool(ParticleDef.particle_EFF_bloodstar_on_p);
							starEff[0].setPosition(Starimg[0].getX()+Starimg[0].getWidth()/2, 
									Starimg[0].getY()+Starimg[0].getHeight()/2);
							starEff[0].start();
						}
						GameFight.getInstance().gameDefence.showStar = 2;
					}else if(gamefight.gameDefence.jidiHP>1){
						eng = 1;
						if(GameFight.getInstance().gameDefence.showStar >=3 ){
							
							starEff[2] =  ParticleUtil. getParticleFromPool(ParticleDef.particle_EFF_bloodstar_off_p);
							starEff[2].setPosition(Starimg[2].getX()+Starimg[2].getWidth()/2, 
									Starimg[2].getY()+Starimg[2].getHeight()/2);
							starEff[2].start();
						}

						if(GameFight.getInstance().gameDefence.showStar >=2 ){
							
							starEff[1] =  ParticleUtil. getParticleFromPool(ParticleDef.particle_EFF_bloodstar_off_p);
							starEff[1].setPosition(Starimg[1].getX()+Starimg[1].getWidth()/2, 
									Starimg[1].getY()+Starimg[1].getHeight()/2);
							starEff[1].start();
						}
						if(GameFight.getInstance().gameDefence.showStar <=0 ){		
							starEff[0] =  ParticleUtil. getParticleFromPool(ParticleDef.particle_EFF_bloodstar_on_p);
							starEff[0].setPosition(Starimg[0].getX()+Starimg[0].getWidth()/2, 
									Starimg[0].getY()+Starimg[0].getHeight()/2);
							starEff[0].start();
						}
						GameFight.getInstance().gameDefence.showStar = 1;
					}else{
						eng = 0;
						if(GameFight.getInstance().gameDefence.showStar >=3 ){
							
							starEff[2] =  ParticleUtil. getParticleFromPool(ParticleDef.particle_EFF_bloodstar_off_p);
							starEff[2].setPosition(Starimg[2].getX()+Starimg[2].getWidth()/2, 
									Starimg[2].getY()+Starimg[2].getHeight()/2);
							starEff[2].start();
						}

						if(GameFight.getInstance().gameDefence.showStar >=2 ){
							
							starEff[1] =  ParticleUtil. getParticleFromPool(ParticleDef.particle_EFF_bloodstar_off_p);
							starEff[1].setPosition(Starimg[1].getX()+Starimg[1].getWidth()/2, 
									Starimg[1].getY()+Starimg[1].getHeight()/2);
							starEff[1].start();
						}
						if(GameFight.getInstance().gameDefence.showStar >=1 ){
							
							starEff[0] =  ParticleUtil. getParticleFromPool(ParticleDef.particle_EFF_bloodstar_off_p);
							starEff[0].setPosition(Starimg[0].getX()+Starimg[0].getWidth()/2, 
									Starimg[0].getY()+Starimg[0].getHeight()/2);
							starEff[0].start();
						}
						GameFight.getInstance().gameDefence.showStar = 0;
					}
					// Only the first eng star images are drawn, because the layout copies stay
					// hidden.
					for(int i=0;i<eng;i++){
					TextureAtlas.AtlasRegion reg = Starimg[i].getAtlasRegion();
					DrawUtil.draw(reg, Starimg[i].getX(), Starimg[i].getY(), 0, 0, Starimg[i].getZoom(), 
							Starimg[i].getZoom(), Starimg[i].getRotation(), Starimg[i].isFlipX(),
							Starimg[i].isFlipY());
					}
					// Effects keep drawing until run sees them complete and clears their slot.
					for(int i=0;i<3;i++){
						if(starEff[i]!=null){
							ParticleUtil.draw(starEff[i]); 
						}
							
					}
				}
			} 	
	}
	
	/**
	 * Draws the opposing side's energy bar in game_type 7, clipped from the left to
	 * ENERGY/ENERGY_AMOUNT and drawn at 0.9 of its zoom horizontally.
	 */
	public void drawAntiEnergy(){
		if(GameFight.getInstance().getGame_type() ==7){
			antidefenceEnergyView.setVisible(false);     //画
			if(gamefight.antigamedefence.ENERGY <= 0){
				return;
			}
			
			CCImageView suface = (CCImageView)ui.getComponent("fight_main_Bar01");
			suface.setVisible(true);
			suface.getAtlasRegion();
			float rate;  
			TextureAtlas.AtlasRegion region = antidefenceEnergyView.getAtlasRegion();
			DrawUtil.batchEnd();  
			DrawUtil.batchBegin();
			// The float cast avoids integer division; e.g. ENERGY 30 of 120 gives 0.25, so a 200
			// px region at f_zoom 1 clips to 50 px.
			rate =  ((float)GameFight.getInstance().antigamedefence.ENERGY/GameFight.getInstance().antigamedefence.ENERGY_AMOUNT);
			float clip_w =  (region.getRegionWidth()) * rate * GameConfig.f_zoom;
			if(clip_w<1){
				clip_w = 1;
			}
			boolean clip = DrawUtil.clipBegin(antidefenceEnergyView.getX(),
					 antidefenceEnergyView.getY(),
					 clip_w,
					 region.getRegionHeight()*GameConfig.f_zoom);
			DrawUtil.draw(region,
					antidefenceEnergyView.getX(),
					 antidefenceEnergyView.getY(),  
					 0, 
					 0, 
					 antidefenceEnergyView.getZoom()*0.9f, 
					antidefenceEnergyView.getZoom(), 
					 antidefenceEnergyView.getRotation(),
					 antidefenceEnergyView.isFlipX(),
					 antidefenceEnergyView.isFlipY());
			if (clip) {
				DrawUtil.clipEnd();
			} 	 
		}
	}
	
	/**
	 * Draws the player's energy bar the same way at full horizontal zoom; paint calls it for every
	 * type except 5, and nothing is drawn at zero energy.
	 */
	public void drawEnergy(){
			defenceEnergyView.setVisible(false);     //画
			if(gamefight.gameDefence.ENERGY <= 0){
				return;
			}
			
			CCImageView suface = (CCImageView)ui.getComponent("fight_main_Bar01");
			suface.setVisible(true);
			suface.getAtlasRegion();
			float rate;  
			TextureAtlas.AtlasRegion region = defenceEnergyView.getAtlasRegion();
			DrawUtil.batchEnd();  
			DrawUtil.batchBegin();
			rate =  ((float)GameFight.getInstance().gameDefence.ENERGY/GameFight.getInstance().gameDefence.ENERGY_AMOUNT);
			float clip_w =  (region.getRegionWidth()) * rate * GameConfig.f_zoom;
			if(clip_w<1){
				clip_w = 1;
			}
			boolean clip = DrawUtil.clipBegin(defenceEnergyView.getX(),
					 defenceEnergyView.getY(),
					 clip_w,
					 region.getRegionHeight()*GameConfig.f_zoom);
			DrawUtil.draw(region,
					defenceEnergyView.getX(),
					 defenceEnergyView.getY(),  
					 0, 
					 0, 
					 defenceEnergyView.getZoom()*1, 
					defenceEnergyView.getZoom(), 
					 defenceEnergyView.getRotation(),
					 defenceEnergyView.isFlipX(),
					 defenceEnergyView.isFlipY());
			if (clip) {
				DrawUtil.clipEnd();
			} 	 
	}
	
	/**
	 * Maps an HP fraction to a red-to-green colour: red grows as HP falls and green as HP rises,
	 * each capped at 1, so 0.5 gives yellow; e.g. 0.75 gives r 0.5, g 1 and 0.2 gives r 1, g 0.4.
	 */
	private Color getChangeColor(float hpPecent){
		Color color = new Color();
		color.b=0;
		color.r=(1 - hpPecent)/0.5f>1?1:(1 - hpPecent)/0.5f;
		color.g=hpPecent/0.5f>1?1:hpPecent/0.5f;
		color.a=1;
		return color;
	}
	
	/**
	 * Shows the given string as-is on the gold label.
	 */
	public void setMoney(String money){
		CCLabelAtlas gold = (CCLabelAtlas) ui.getComponent("fight_main_n1");
		gold.setNumber(money);
	}

	/**
	 * Per-frame draw: ui.paint goes first so the hand-drawn clock, bars, overlays and effects land
	 * on top of the layout. Type 5 draws only the push particle instead of the bars and item
	 * overlays.
	 */
	public void paint() {
		ui.paint();    //画主界面
		drawPvPtime(); //画 pvp时间
		if(GameFight.getInstance().getGame_type()!= 5){
			
							drawItemCD(1);
							drawItemCD(2);
							drawItemCD(3);
							drawdefenceHp();
							drawpvpDefenceHp();
							drawEnergy();
							drawAnitDefenceHp();
							drawMainRed();
		}else{
			if(pe_push!=null){
			ParticleUtil.draw(pe_push);
			}
		}
		
		// Touchability is re-decided every frame, so the button becomes usable as soon as energy
		// is full and stops after the rampage handler resets ENERGY to 0.
		if(showbaozouBtn){
			if(gamefight.gameDefence.ENERGY>=gamefight.gameDefence.ENERGY_AMOUNT){
				baozouButton.setTouchAble(true);
				baozouButtonSpine.draw();
			}else{
				baozouButton.setTouchAble(false);
			}
		}
		
		if(changebtn != null && gamefight.game_type == 8){
			changeBtnSpine.draw();//画 果实切换
		}  
		
		// Marks the sun case visible; the layout draws it from the next ui.paint on.
		drawSunpoint();  
	}
	
	/**
	 * Pulses two red overlays while the base's HP is at or below 20%; both are hidden at the start
	 * of every call so they disappear once HP recovers.
	 */
	private void drawMainRed() {
		Component redui = ui.getComponent("fight_main_red");
		Component redui2 = ui.getComponent("fight_main_red_01");
		redui.setVisible(false);
		redui2.setVisible(false);
		
		if (GameFight.getInstance().game_type != 5) {
			// Casting both operands avoids integer division; e.g. 30 of 200 gives 0.15 instead of
			// 0.
			float hppecent = (float) gamefight.gameDefence.jidiHP/ (float) gamefight.gameDefence.jidiHP_max;
			if (hppecent > 0.2f) { //没有可画的
			} else {
				// The cycle restarts after each full 1000 ms; the alpha rises linearly over the
				// first 500 ms and falls over the next, e.g. 250 ms gives 0.5, 500 ms gives 1 and
				// 750 ms gives 0.5.
				int inetare = 1000;
				if(System.currentTimeMillis()-redIntertime>=inetare){
					redIntertime = System.currentTimeMillis();
				}
				long time = (System.currentTimeMillis() - redIntertime)%inetare;
				float rate = 0;
				if(time < inetare/2){
					rate = time;
				}else{
					rate = inetare-time;
				}
				rate/=500;
				redui.setAlpha(rate);
				redui2.setAlpha(rate);
				redui.setVisible(true);
				redui2.setVisible(true);
				// Painted directly here because ui.paint has already run for this frame.
				redui.paint();
				redui2.paint();
			}
		}
	}
	
	/**
	 * Start time of the current 1000 ms pulse used by drawMainRed.
	 */
	long redIntertime; 

	ParticleEffect[] pe_itemIconHint;
	/**
	 * Pooled particle used only in game_type 5, positioned at pe_push_x and pe_push_y each run.
	 */
	ParticleEffect pe_push;
	float pe_push_x;
	float pe_push_y;
	
	/**
	 * Draws one item button's cooldown overlay or its ready hint and sets whether the button can
	 * be pressed. IDs 1 and 2 map to Bl1 and Bl2 and ID 3 to luanwu; any other ID returns.
	 */
	private void drawItemCD(int ID){
		if(GameNetData.fightItemList == null) return;
		BagUnit item = GameFight.getInstance().getItem(ID);
		if(item == null) return;
		
		// Percent is the remaining share of the cooldown, clamped at 0; e.g. a 10000 ms cooldown
		// started 2500 ms ago gives 0.75.
		float percent = (float) (item.getCD() - (System.currentTimeMillis() - item.getStartCD())) / item.getCD();
		if(percent < 0){
			percent = 0;
		}
		float x = 0, y = 0;
		CCButton compent = null;
		switch(ID){
		case 1:
			x = this.fight_main_Bl1.getX();
			y = this.fight_main_Bl1.getY();
			compent = this.fight_main_Bl1;
			break;
		case 2:
			x = this.fight_main_Bl2.getX();
			y = this.fight_main_Bl2.getY();
			compent = this.fight_main_Bl2;
			break;
		case 3:
			x = this.fight_main_luanwu.getX();
			y = this.fight_main_luanwu.getY();
			compent = this.fight_main_luanwu;
			break;
		default:break;
		}
		
		if(compent == null) return;
		
		if(compent.isVisible()){
			if(percent > 0 && percent < 1){
				DrawUtil.batchEnd();  
				DrawUtil.batchBegin();
				// The overlay is clipped to the lower percent of its height from the button's
				// origin, so it shrinks as the cooldown runs out.
				float clip_h =  cdimg.getRegionHeight()*GameConfig.f_zoom*percent;
				boolean clip = DrawUtil.clipBegin(x,
						 y,
						 cdimg.getRegionWidth()*GameConfig.f_zoom,
						 clip_h
						); 
				DrawUtil.draw(cdimg,
						x+4*GameConfig.f_zoomx,
						 y+1*GameConfig.f_zoomx,  
						 0, 
						 0, 
						 compent.getZoom(),
						 compent.getZoom(),
						 compent.getRotation(),
						 compent.isFlipX(),
						 compent.isFlipY());
				if (clip) {
					DrawUtil.clipEnd(); 
				}
			}else{
				//CD时间到粒子发出
				if (compent.isVisible()&&GameFight.getInstance().getGame_type()!=2) {
					// The hint only shows while the base is below a third of its max HP and the
					// item still has uses; it is drawn before being placed, so a new position
					// shows from the next frame.
					if(GameFight.getInstance().gameDefence.jidiHP < GameFight.getInstance().gameDefence.jidiHP_max/3){
						if(item.getNum()>0){
							ParticleUtil.draw(pe_itemIconHint[ID-1]);
							pe_itemIconHint[ID - 1].setPosition(compent.getWidth()/2 + x, compent.getHeight()/2 + y);
						}
					}
				}
			}
			//冷却时间能不能点 
			if(percent<=0){
				// A button can be pressed only once its cooldown has fully elapsed.
				compent.setTouchAble(true); 
			}else{
				compent.setTouchAble(false);
			}
		}  
	}
	
	/**
	 * Per-frame update of particles, Spine positions, the PvP clock and timed visibility; drawing
	 * happens separately in paint.
	 */
	public void run(){
		// Hint particles advance only under the same below-a-third HP condition drawItemCD uses to
		// draw them.
		if(GameFight.getInstance().gameDefence.jidiHP < GameFight.getInstance().gameDefence.jidiHP_max/3){
			for(int i = 0; i < 3; i ++){
				ParticleUtil.update(pe_itemIconHint[i]);
			}
		}
		if(GameFight.getInstance().game_type == 5){
			if(pe_push!=null){
				pe_push.setPosition(this.pe_push_x, this.pe_push_y);
				ParticleUtil.update(pe_push);
			}
		}
		// Clearing a completed slot stops drawdefenceHp from drawing it and lets the next star
		// change fill it again.
		for(int i=0;i<3;i++){
			if(starEff[i]!=null){
				ParticleUtil.update(starEff[i]);
				if(starEff[i].isComplete()){
					starEff[i] = null;
				}
			}
				
		}
		if(gamefight.game_type == 7){
			for(int i=0;i<3;i++){
				if(antistarEff[i]!=null){
					ParticleUtil.update(antistarEff[i]);
					if(antistarEff[i].isComplete()){
						antistarEff[i] = null;
					}
				}
			}
			updatePvPtime();
		}
		
		// The sun labels are refreshed from gameDefence.sunPoint every frame.
		flushSunPoint(gamefight.gameDefence.sunPoint);    //更新阳光圆圈
		if(changebtn != null && gamefight.game_type == 8 && changeBtnSpine!= null){
			changeBtnSpine.update(changebtn.getX() + changebtn.getWidth()/2, changebtn.getY(), 1, 1, 0, false, false, null);//更新 果实切换
		}
		if(showbaozouBtn){
			if(gamefight.gameDefence.ENERGY >= gamefight.gameDefence.ENERGY_AMOUNT){
				if(baozouButtonSpine!=null&& baozouButton !=null){
					// The Spine is centred on the button using size divided by f_zoom; e.g. width
					// 120 at f_zoom 2 centres it 30 px right of the button's x. On pads it is
					// drawn at 0.8 scale with an extra 10% offset.
					float zoom = 1/GameConfig.f_zoom;
					if(GameData.ispad()){
						baozouButtonSpine.update(baozouButton.getX()+baozouButton.getWidth()*0.8f*zoom/2+baozouButton.getWidth()*0.1f, 
								baozouButton.getY()+baozouButton.getHeight()*0.8f*zoom/2+baozouButton.getHeight()*0.1f, 0.8f, 0.8f, 0, false, false, null);
					}else{
						baozouButtonSpine.update(baozouButton.getX()+(baozouButton.getWidth()*zoom)/2, baozouButton.getY()+(baozouButton.getHeight()*zoom)/2, 1, 1, 0, false, false, null);
					}
				}
			}   
		}  
		
		if(GameFight.getInstance().game_type != 5){
			if (ui.getComponent("fight_main_time_pinxue") != null) {
				if (System.currentTimeMillis() - show20DownSttime < 1500) {
					ui.getComponent("fight_main_time_pinxue").setVisible(true);
				} else {
					ui.getComponent("fight_main_time_pinxue").setVisible(false);
				}
			}
		}
	}
	
	/**
	 * Redraws the minute, separator and second components in the colour timeShowRed selects, and
	 * draws the counter Spine in the last 9 seconds unless showPVPEND is set. Remaining seconds
	 * truncate; e.g. 180 s with 170400 ms elapsed leaves 9.
	 */
	public void drawPvPtime(){
		if(gamefight.playGameStart){
			long pvptime = System.currentTimeMillis()- gamefight.PVP_start_time;
			int leftsecond = (int) (((GameFight.NEW_ARENA_BATTLE_TIME*1000)-pvptime)/1000);
			if(leftsecond>0){
				if(timeShowRed){ 
				((CCLabelAtlas) ui.getComponent("fight_main_time_num01")).draw(this.redNum);  //画 01
				((CCImageView) ui.getComponent("fight_main_time02")).draw(this.redMiddle);   //画
				((CCLabelAtlas) ui.getComponent("fight_main_time_num02")).draw(this.redNum);  //画 02
				}else{
					((CCLabelAtlas) ui.getComponent("fight_main_time_num01")).draw(this.whiteNum);
					((CCImageView) ui.getComponent("fight_main_time02")).draw(this.whiteMiddle);  //画
					((CCLabelAtlas) ui.getComponent("fight_main_time_num02")).draw(this.whiteNum); 
					
				}
				if(leftsecond <=9 && !gamefight.showPVPEND && CountSpine != null){
					 CountSpine.draw();   //画 倒计时数字
				}
			}
		}
	}
	/**
	 * Formats the remaining time as zero-padded minutes and seconds, e.g. 75 s as 01 and 15, and
	 * drives the blink and counter in the closing seconds.
	 */
	private void updatePvPtime(){
		if(gamefight.game_type == 5){
			ui.getComponent("fight_main_time_count").setVisible(false);
			return;
		}
		if(gamefight.playGameStart){
			long pvptime = System.currentTimeMillis()- gamefight.PVP_start_time;
			int leftsecond = (int) (((GameFight.NEW_ARENA_BATTLE_TIME*1000)-pvptime)/1000);
			int min = leftsecond/60;
			int second = leftsecond%60;
			CCLabelAtlas atlas =(CCLabelAtlas) ui.getComponent("fight_main_time_num01");
			atlas.setNumber(min<10?"0"+min:String.valueOf(min));
			CCLabelAtlas atlas2 =(CCLabelAtlas) ui.getComponent("fight_main_time_num02");
			atlas2.setNumber((second<10?"0"+second:String.valueOf(second)));
			// In the last 30 seconds the clock is red for 750 ms of each second; e.g. 25600 ms
			// left gives a remainder of 600 and red, 25900 gives 900 and white.
			if(leftsecond <=30){
				
					if(((GameFight.NEW_ARENA_BATTLE_TIME*1000)-pvptime)%1000<750){
						timeShowRed = true;
					}
					else{
						timeShowRed = false;
					}  
				
					// From 9 down to 1, a new action and sound start only when the second changes,
					// then the Spine is centred on fight_main_time_count.
					if(leftsecond <=9 && leftsecond >=1){
						if(countSpineName==null||!countSpineName.equals("std"+leftsecond)){
							CountSpine.setAction("std"+leftsecond, false, null);
							countSpineName = "std"+leftsecond;
							AudioUtil.PlaySound(AudioDef.Sound_CountDown_ogg);
						}
						float x= ui.getComponent("fight_main_time_count").getX();
						float y = ui.getComponent("fight_main_time_count").getY();
						float w = ui.getComponent("fight_main_time_count").getWidth();
						float h = ui.getComponent("fight_main_time_count").getHeight();
						
						CountSpine.update(w/2+x, h/2+y, 1, 1, 0, false, false, null);
					}
			}else timeShowRed = false;
			// fight_main_time_count is shown only while exactly 11 seconds remain.
			if(leftsecond ==11){
				ui.getComponent("fight_main_time_count").setVisible(true);
			}else{
				ui.getComponent("fight_main_time_count").setVisible(false);
			}
		}
	}
	
	/**
	 * Unloads the layout atlases and the three Spine files that loadAssetManager loaded.
	 */
	public void release(){
		ui.unLoadAllTextureAtlas();
		SpineData.unload(SpineDef.spine_EFF_rampage_button_json);
		SpineData.unload(SpineDef.spine_UI_change_json);
		SpineData.unload(SpineDef.spine_UI_count_json);
	}

	/**
	 * Key releases are never consumed here.
	 */
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	/**
	 * Touches are ignored once the fight has finished. In type 8, an action 1 inside changebtn
	 * re-rolls the vegetable unless the slingshot is firing or charging, and returns in both cases
	 * so the layout never sees that touch.
	 */
	public void onTouchEvent(MotionEvent event) {
		if (GameFight.getInstance().gameFinish) {
			return;
		}
		if(gamefight.getGame_type() == 8){
			if(changebtn != null && event.getAction() == 1 ){
				Rectangle rect = new Rectangle(changebtn.getX(), changebtn.getY(), changebtn.getWidth(), changebtn.getHeight());
				if(rect.contains(event.getX(), event.getY())){
					if(gamefight.gameDefence.slingshot.isfire || gamefight.gameDefence.slingshot.isxulifire){
						
					}else{
						pushBaozou = false;   
						AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
						gamefight.gameDefence.resetRandomVeg();
					}
					return;
				} 
			}
		}
		
		// Any action 1 clears pushBaozou before the event goes on to the layout, which raises
		// onUITouchEvent for its components.
		if(event.getAction() == 1 ){
			pushBaozou = false;
		}
		
		this.ui.onTouchEvent(event);
		 
	}
	
	/**
	 * Tracks a press on the rampage button: with full energy an action 0 inside the button sets
	 * pushBaozou, and any action 1 clears it; always returns false.
	 */
	private boolean onbaozouBtnTouch(MotionEvent event){
		Rectangle rect = new Rectangle(baozouButton.getX(), 
				baozouButton.getY(), baozouButton.getWidth(),baozouButton.getHeight());
		if(showbaozouBtn){
			if(gamefight.gameDefence.ENERGY>=gamefight.gameDefence.ENERGY_AMOUNT){
				if(pushBaozou){
					 if(rect!= null&&rect.contains(event.getX(), event.getY()) && event.getAction() == 1){
						pushBaozou = false;
						 }
				}
					if(rect != null&&rect.contains(event.getX(), event.getY()) && event.getAction() == 0){
							pushBaozou = true;
						}
			}
			if(event.getAction() == 1 ){
				pushBaozou = false;
			}
		}
		 return false;
	}

	
	/**
	 * Maps a release on a named component to a fight action; nothing happens before playGameStart,
	 * and UI_MainMenu.onTouchBottom gets the event first.
	 */
	public void onUITouchEvent(Component ui, MotionEvent event) {
	
		if (!GameFight.getInstance().playGameStart) {
			return;
		}
		
		if(UI_MainMenu.onTouchBottom(ui, event)){
			return;
		}
		
		if (event.isUiACTION_UP(ui, UIStr.json_fight_pause)) {
			//暂停
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Pause opens UI_Pause and freezes item cooldowns through pauseCdTime.
			GameManager.forbidModule(new UI_Pause());
			GameFight.getInstance().pauseCdTime();//暂停冷却时间
		} else if(event.isUiACTION_UP(ui, "fight_main_Bl1")){
			//直线型飞弹
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			this.gamefight.playItem(1);
		}else if(event.isUiACTION_UP(ui, "fight_main_Bl2")){
			//定位炸弹  
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			this.gamefight.playItem(2);
		}else if(event.isUiACTION_UP(ui, "fight_main_Bl3")){
			//乱武
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			
			this.gamefight.startDance();
		}
		else if(event.isUiACTION_UP(ui, "fight_main_giftbt01")){
			// Each reward button pauses the reward flow before opening its module.
			GameFight.getInstance().rewardPause();
			GameManager.forbidModule(new Ui_reward_take());
			
		}else if(event.isUiACTION_UP(ui, "fight_main_gembt01")){
			GameFight.getInstance().rewardPause();
			GameManager.forbidModule(new UI_rewardBuyFanqie());
			
		}else if(event.isUiACTION_UP(ui, "fight_main_Chest01")){
			GameFight.getInstance().rewardPause();
			GameManager.forbidModule(new UI_rewardRules());
			
		}else if(event.isUiACTION_UP(ui, "fight_main_auto_off") || event.isUiACTION_UP(ui, "fight_main_auto_black") ){
			//自动点击 
			GameFight.getInstance().gameDefence.slingshot.autoSlingshot = !GameFight.getInstance().gameDefence.slingshot.autoSlingshot;
			// The visible button mirrors the new autoSlingshot value. Turning auto off also
			// releases the slingshot, ends both charging phases and, if a vegetable is loaded,
			// sets it to state 1 with isHold cleared.
			if(GameFight.getInstance().gameDefence.slingshot.autoSlingshot){
				autoOff.setVisible(false);
				autoOn.setVisible(true);
			}else{
				autoOff.setVisible(true);
				autoOn.setVisible(false);
			}
			if(!GameFight.getInstance().gameDefence.slingshot.autoSlingshot){
					gamefight.gameDefence.slingshot.slingshotRelease();
					gamefight.gameDefence.slingshot.endXuliend();
					gamefight.gameDefence.slingshot.endXuliStart();
					if(gamefight.gameDefence.slingshot.fireVegetable != null){
						gamefight.gameDefence.slingshot.fireVegetable.setState(1);
						gamefight.gameDefence.slingshot.isHold = false;
					}
			}

		}else if(event.isUiACTION_UP(ui, "fight_main_showblood")){
			//显示敌人血量
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			this.gamefight.showMonHp = !this.gamefight.showMonHp;
		}else if(event.isUiACTION_UP(ui, "fight_main_change")){
			//果实切换  
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			gamefight.gameDefence.resetRandomVeg();
		}else if(event.isUiACTION_UP(ui, "rampage")){
			//狂暴   pvp 发怒
			if(gamefight.gameDefence.ENERGY >= gamefight.gameDefence.ENERGY_AMOUNT
					&& gamefight.gameDefence.flower_2 != null){
				// Rampage needs full energy and a non-null flower_2; it sets baozou on entries 0
				// and 1 and empties ENERGY, which disables the button from the next paint.
				gamefight.gameDefence.flower_2[0].baozou = true;
				gamefight.gameDefence.flower_2[1].baozou = true;
				gamefight.gameDefence.ENERGY = 0;
				
				// The skill animation plays only when gameDefence is not the anti side, using the
				// chariot's baozou Spine under the spine folder.
				if(!gamefight.gameDefence.isanti){
					gamefight.startSkillAnimation("spine/"+GameNetData.getInstance().getzhanche().getBaozouspineName());
				}
			
			}
		}
	}
	/**
	 * Must be called before paint, run or any touch handling, which all use gamefight.
	 */
	public void setFight(GameFight gameFight) {
		gamefight = gameFight;
	}

	public void flushGold(int num) {
	}

	/**
	 * Writes num to the fight_main_n2 label.
	 */
	public void flushdropItem(int num) {
		((CCLabelAtlas)ui.getComponent("fight_main_n2")).setNumber(String.valueOf(num));

	}
	
	public void flushScore(int jjcScore){
	} 

	/**
	 * Shows GameFight's JINDOUNum on the bean label created for game_type 6.
	 */
	public void flushBeanNum() {
		((CCLabelAtlas)ui.getComponent("fight_main_n2_0")).setNumber(String.valueOf(GameFight.getInstance().JINDOUNum));
	}
	
	/**
	 * Each wave label is optional in the layout, so each is checked before its number is set.
	 */
	public void flushWaveCountNum() {
		if((CCLabelAtlas)ui.getComponent("AtlasLabel_44") != null){
		((CCLabelAtlas)ui.getComponent("AtlasLabel_44")).setNumber(String.valueOf(GameFight.getInstance().spriteManager.getNowWave()),2);
		}
		if((CCLabelAtlas)ui.getComponent("AtlasLabel_45") != null){
		((CCLabelAtlas)ui.getComponent("AtlasLabel_45")).setNumber(String.valueOf(GameFight.getInstance().spriteManager.getMaxWave()));
		}
	}
	
	//刷新阳光数字
	public void flushSunPoint(int sunPoint){
		((CCLabelAtlas)ui.getComponent("AtlasLabel_12")).setNumber(String.valueOf(GameFight.getInstance().sunPointMax));
		((CCLabelAtlas)ui.getComponent("AtlasLabel_11")).setNumber(String.valueOf(sunPoint),1);
	}
	
	/**
	 * Starts the 1500 ms window during which run shows fight_main_time_pinxue.
	 */
	public void show20Down() {
		show20DownSttime = System.currentTimeMillis();
	}

}
