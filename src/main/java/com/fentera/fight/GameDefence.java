/*
 * Runs one side's war chariot defence in a fight: it builds the row of waiting vegetables from a
 * team of card ids, tracks the chariot's HP, shield, dodge, defence and regeneration, refills sun
 * points and rage energy, and drives either two turret flowers or a Transfer. loadAssetManager
 * must run before init, because init reads the zhanchejsonName and the flower_2 or transfer
 * objects that loading creates. resetDefence fills the combat stats that damage and update read.
 * Each frame, update advances timers, animations and state, paint and paintchengqiang draw, and
 * touches go to the vegetables and then to the shared GameSlingshot. The isanti flag switches to
 * the opposing side: enemy cards and chariot, a back-facing spine, placement at the top of the
 * background, and auto-firing.
 */
package com.fentera.fight;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.Teaching.teachData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.game.Effect;
import com.fentera.game.Library2;
import com.fentera.game.scenedata.PlayerData;
import com.fentera.resource.AudioDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.ParticleDef;
import com.fentera.resource.TextureDef;
import com.fentera.sprites.Monster;
import com.fentera.sprites.Vegetable;
import com.fentera.sprites.pvpSkill;
import com.fentera.sprites.spriteFactory;
import com.fentera.sprites.spriteUnit;
import com.fentera.ui.Card;
import com.fentera.ui.UI_Pause;
import com.fentera.ui.Warchariot;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.ui.CCImageView;

import java.util.ArrayList;

import skill.skillUnit;

public class GameDefence {

	/**
	 * Values of defenceState; setState maps each one to a chariot spine action, and update moves
	 * on from HURT and DEAD once that action completes.
	 */
	public static final int STATE_DEAD = 3;
	public static final int STATE_HURT = 2;
	public static final int STATE_STAND = 0;
	public static final int STATE_WALK = 1;
	/**
	 * Indices into jidi_skillValue. resetDefence maps a chariot skill id to index id/1000 - 1, so
	 * skill id 6003 lands in index 5, which is skillID06.
	 */
	public static final int skillID01 = 0;//生命值
	public static final int skillID02 = 1;
	public static final int skillID03 = 2;//防御力
	public static final int skillID04 = 3;
	public static final int skillID05 = 4;//能源反击
	public static final int skillID06 = 5;//生命恢复
	public static final int skillID07 = 6;//暴击率
	public static final int skillID08 = 7;//暴击伤害
	public static final int skillID09 = 8;
	public static final int skillID10 = 9;
	public static final int skillID11 = 10;
	public static final int skillID12 = 11;
	public static final int skillID13 = 12;
	public static final int skillID14 = 13;
	public static final int skillID15 = 14;
	/**
	 * Base coordinates of the four waiting slots, scaled by f_zoomx and f_zoomy in
	 * getReadyPosition. Only indices 0 to 3 exist, so every caller must keep the slot index below
	 * 4.
	 */
	public static final int[][] ReadyP = {{144,125},{383,125}, {89,30},{430,30}};
	/**
	 * Same x values as ReadyP with the two rows' y values swapped; used for the opposing side.
	 */
	public static final int[][] PVPReadyP = {{144,30},{383,30}, {89,125},{430,125}};
	/**
	 * Index-aligned with comboPng, which initpng fills from these six names.
	 */
	public static final String[] comboName = {OtherImageDef.fightTexture_ui_combo_02_png,
		OtherImageDef.fightTexture_ui_combo_03_png,OtherImageDef.fightTexture_ui_combo_04_png,
		OtherImageDef.fightTexture_ui_combo_05_png,OtherImageDef.fightTexture_ui_combo_06_png,
		OtherImageDef.fightTexture_ui_combo_07_png};

	/** 防线等级 */
	public int gamefenceLv;
	/** 防线状态 */
	public int defenceState;
	/** 防线最大血量 */
	public int jidiHP_max;
	/** 防线当前血量 */
	public int jidiHP;
	/**
	 * Created in the constructor with a back-reference to this defence, so it exists before any
	 * load or init call.
	 */
	public GameSlingshot slingshot;
	/**
	 * Vegetables waiting to be loaded onto the slingshot, in slot order. Code throughout casts
	 * each element to Vegetable, so only Vegetable instances may be added.
	 */
	public ArrayList<spriteUnit> repareList = new ArrayList<spriteUnit>();
	/**
	 * y is set to the top of the background for the opposing side in init; update draws the
	 * chariot at y + move_y.
	 */
	float x=0,y=0;

	/** 免伤值与免伤剩余时间 */
	public int mianshang=0,mianshangtime=0;
	/**
	 * Set by loadAssetManager and reused by init to build the spine and by release to unload it.
	 */
	public String zhanchejsonName = "";

	public float wudi = 0;
	public boolean isanti;
	/**
	 * Sums of chariot skill base values per skillID index. The formulas read them in thousandths,
	 * so 500 means +50%.
	 */
	public int[] jidi_skillValue = new int[15];
	/**
	 * jidi_huixue is the HP added per regen tick; jidi_huixue_time counts down in seconds to the
	 * next tick.
	 */
	public float jidi_huixue,jidi_huixue_time;
	public float jidi_baojilv; //暴击率
	public float jidi_baojishanghai;//暴击伤害
	public float jidi_Sanbi; //闪避
	public float jidi_DF; //防御力
	public int jidi_atkSpeed;//攻速
	public int jidi_addatk; //附加攻击力
	/**
	 * Fallback height; init replaces it with the height of the chariot's "box" collision rect
	 * whenever a chariot spine exists.
	 */
	public int jidiH = (int) (260*GameConfig.f_zoom);
	public int jidiY;
	SpineUtil warCar;
	TextureAtlas.AtlasRegion antiwood;
	/**
	 * Round-robin pointer used outside game type 5: it advances past the chosen slot and wraps
	 * back to 0 at the end of repareList.
	 */
	public int autoNextIndex = 0; //自动出菜时下一个轮到的序号
	/**
	 * -1 means no vegetable is chosen yet; getReloadVeg fills it and startCd clears it.
	 */
	public int VegetableselcetIndex; //当前指定第几个菜开炮
	/**
	 * Compared with SHOWFINGERCD (milliseconds) in update to decide when the hint finger appears
	 * on slot 0.
	 */
	public long startfinger;
	public boolean showanti20Down;
	public final long SHOWFINGERCD = 3000;
	/**
	 * Two turrets, index 0 attached to "paotaiLbox" and index 1 to "paotaiRbox". Created only when
	 * the game type is not 5 and the adventure type is not 4.
	 */
	public flower[] flower_2;
	public int showStar = 3;
	boolean showflower;
	/**
	 * Exists only for adventure type 4, where it takes the place of the turrets and the waiting
	 * row.
	 */
	public Transfer transfer;
	final long DEBUFREMAINTIME = 5000;
	/**
	 * Start time in milliseconds of the current rage phase; updateEnergy ends rage RAGE_TIME ms
	 * after it.
	 */
	public long startragetime;
	public int siwangshijian;
	
	//冰冻防御塔使用效果
	ParticleEffect frozenEffect;

	/**
	 * Field initializers run before this body, so the sunPoint = 6 initializer is always replaced
	 * here by the SUN_INITIAL constant.
	 */
	public GameDefence() {
		slingshot = new GameSlingshot(this);
		sunPoint = Data_Load.readValueInt("data/localData/tbl_constant", "SUN_INITIAL", "v");
	}

	//单位自然回复阳光时间(毫秒)
	public long SUN_RECOVERY_SPEED;
	public long SUN_RECOVERY_SPEED_JJC;//演武
	public long SUN_RECOVERY_SPEED_JJC_ENEMY;//被演武
	public int ENERGY; //狂暴能量当前值
	public int ENERGY_AMOUNT ; //狂暴触发点
	public int VEGETABLE_GET_ENERGY; //打怪(小怪) 基础获得能量
	public int CHARIOT_GET_ENERGY; //攻击战车增加能量
	public int RAGE_CHARIOT_ATTACK_FREQUENCY; //战车攻击频率增加
	public int RAGE_TIME; //狂暴时间
	public float ChengQiang_beiattack;
	/**
	 * Read in init as a whole percentage divided by 100, so 50 becomes 0.5. damage uses these only
	 * on stages 300001 and 300002.
	 */
	float CAGE_ENEMY_DAMAGE_PERCENTAGE; //水晶城墙受伤害百分比 
	float CAGE_ONESELF_DAMAGE_PERCENTAGE; //水晶城墙自己受伤害百分比
	
		
	/**
	 * Adds energy and clamps it at ENERGY_AMOUNT: with 90 stored, an amount of 100 and an add of
	 * 20, the result is 100. There is no lower clamp, so negative adds can push it below zero.
	 */
	public void addEnergy(int addvalue){
		ENERGY+=addvalue;
		if(ENERGY>=ENERGY_AMOUNT){
			ENERGY = ENERGY_AMOUNT;
		}
	}

	public boolean isIsanti() {
		return isanti;
	}

	public void setIsanti(boolean isanti) {
		this.isanti = isanti;
	}

	/**
	 * Loads fight textures and the slingshot's assets, then, outside game type 5, the chariot
	 * spine and either the Transfer (adventure type 4) or both turrets at x 0 and 800. The own
	 * side loads the front spine; the opposing side loads the "_back" spine plus the wood texture
	 * and turns on auto-firing.
	 */
	public void loadAssetManager(GameFight fight){
		loadTexture();
		slingshot.loadAssetManager(fight);
		if(isanti){
			slingshot.autoSlingshot = true;
		}
		// Game type 5 has no chariot, so zhanchejsonName, flower_2 and transfer stay unset for it.
		if(GameFight.getInstance().getGame_type()!=5){

			Warchariot tempWarchariot;

			if(isanti){
				tempWarchariot = GameFight.getInstance().enemyCar;
			}else {
				GameNetData gameNetData = GameNetData.getInstance();
				tempWarchariot = gameNetData.getzhanche();
			}

			if(!isanti){
				zhanchejsonName = "spine/"+Data_Load.readValueString("data/localData/tbl_data_chariot", tempWarchariot.id+"", "INDEX_SPINENAME")+".json" ;
				SpineData.load(zhanchejsonName);
			}else {
				zhanchejsonName = "spine/"+Data_Load.readValueString("data/localData/tbl_data_chariot", tempWarchariot.id+"", "INDEX_SPINENAME")+"_back.json" ;
				SpineData.load(zhanchejsonName);
				if(isanti){
					ResourceManager.addTexture(TextureDef.wood);
				}
			}
			if(GameFight.getInstance().getAdventure_type()==4){
				transfer = new Transfer();
				transfer.loadRes();
			}else{
				flower_2 = new flower[2];
				flower_2[0] = new flower(this, gamefenceLv, 0, true);
				flower_2[1] = new flower(this, gamefenceLv, 800, false);
				flower_2[0].loadAssetManager();
				flower_2[1].loadAssetManager();
				// Game type 3 is the tutorial path in init; it hides the flowers.
				if(GameFight.getInstance().game_type==3){
					showflower=false;
				}else{
					showflower=true;
				}
			}
		}
	}

	private void loadTexture(){
		ResourceManager.addTextureAtlas(OtherImageDef.fightTextureTexture_atlas);
		ResourceManager.addTextureAtlas(OtherImageDef.GameBgTexture_atlas);
		ResourceManager.addTextureAtlas(OtherImageDef.equipUITexture_atlas);
		ResourceManager.addTexture(TextureDef.ui_shadow);
	}

	/**
	 * Returns the index of the first waiting vegetable whose ID is 1 to 4. It returns 0 both for
	 * an empty list and when none match, so 0 does not prove a match.
	 */
	public int getFanQieIndex(){
		if(repareList!=null && !repareList.isEmpty()){
			for(int i=0;i<repareList.size();i++){
				if(repareList.get(i).getID()==1 || repareList.get(i).getID()==2 ||
						repareList.get(i).getID()==3 ||repareList.get(i).getID()==4){
					return i;
				}
			}
			return 0;
		}else{
			return 0;
		}
	}

	/**
	 * Draws a new random team from the own card list and rebuilds the waiting row from it,
	 * dropping any loaded vegetable and the current selection. Cards are matched by id, so every
	 * card whose id equals team[j] is added at slot j.
	 */
	public void resetRandomVeg(){
		int[] team = resetRandomVegtable();
		ArrayList<Card>  cardList = GameNetData.cardArrayList;
		repareList.clear();
		slingshot.fireVegetable= null;
		VegetableselcetIndex = -1;
		for (int j = 0; j < team.length; j++) {
			for(int i=0;i<cardList.size();i++){
				Card unit = cardList.get(i);
				if (unit.getId()==team[j]) {
					float[] position = getReadyPosition(false, j);
					addrepareVegtables(unit, j, (int)position[0], (int)position[1]);
				}
			}
		}
	}

	/**
	 * Resets the shield, rebuilds the waiting row for the current game type, builds the chariot
	 * spine and sets its geometry, attaches the turrets or Transfer, then reads the sun, energy,
	 * rage and cage constants. It relies on loadAssetManager having run first.
	 */
	public void init()
	{
		mianshang = 0;
		mianshangtime = 0;
		repareList.clear();
		ArrayList<Card> cardList;
		if (isanti) {
			cardList = GameFight.getInstance().enemyCardlist;
		}else{
			cardList = GameNetData.cardArrayList;
		}
		// Tutorial: the row comes from teachData instead of a team.
		if (GameFight.getInstance().getGame_type()==3) {
			addteachVeg(0);
		}else{
			int[] team=null;
			// Picks the team of card ids for the game type. Mine battles take priority in types 1,
			// 6 and 7; type 5 adds one fixed vegetable with id 1 and leaves team null.
			switch (GameFight.getInstance().getGame_type()) {
			case 1:
			case 6:
				if (GameNetData.Mymineral_Battle>0) {
					team = GameNetData.getInstance().teamMine;
				}else{
					team = GameNetData.getInstance().teamFight;
					if (GameFight.getInstance().adventure_type==3) {
						team = GameNetData.getInstance().teamChallenge;
					}
				}
				break;
			case 2:
				team = GameNetData.getInstance().teamArena;
				break;
			case 4:
				team = GameNetData.getInstance().teamChallenge;
				break;
			case 5:
				float[] pos = getReadyPosition(false, 0);
				addrepareVegtables(1, 1, (int)pos[0], (int)pos[1]);
				break;
				case 7:
					// Type 7 uses the mine or new-arena team for stage ids up to 300000 other than
					// 200000, and the normal fight team otherwise.
					if(GameNetData.getInstance().getStageId()!=200000 && GameNetData.getInstance().getStageId()<=300000){
						if(GameNetData.Mymineral_Battle>0){
							team = GameNetData.getInstance().teamMine;
						}else{
							team = GameNetData.getInstance().teamNewArena;
						}
					}else{
						team = GameNetData.getInstance().teamFight;
					}
					break;
				case 8:
					team = resetRandomVegtable();
					break;
			}
			if (GameFight.getInstance().getGame_type()!=5 && GameFight.getInstance().getAdventure_type()!=4) {
				if (isanti) {
					// The opposing side takes the first four enemy cards, skipping ids 98 and 99.
					// count stops at 4 because only four ready slots exist. Each y is shifted up
					// to the top of the background, less three fifths of jidiH.
					for(int i=0,count=0;i<cardList.size();i++){
						Card unit = cardList.get(i);
						if (unit.getId()==98 || unit.getId()==99) {
							continue;
						}
						float[] position = getReadyPosition(isanti, count);
						addrepareVegtables(unit, count, (int)position[0], (int)(position[1]+GameFight.getInstance().bg.getHeight()-jidiH*3/5));
						if (++count>=4) {
							break;
						}
					}
				}else{
					// The own side places each team slot j at ready position j, so the team array
					// must have at most four entries.
					for (int j = 0; j < team.length; j++) {
						for(int i=0;i<cardList.size();i++){
							Card unit = cardList.get(i);
							if (unit.getId()==team[j]) {
								float[] position = getReadyPosition(isanti,j);
								addrepareVegtables(unit, j, (int)position[0], (int)position[1]);
							}
						}
					}
				}
				// -1 leaves the choice to getReloadVeg. Type 5 and adventure type 4 preselect slot
				// 0 instead.
				VegetableselcetIndex = -1;
			}else{
				VegetableselcetIndex = 0;
			}
			// Exactly the selected slot is flagged as on the slingshot; paint skips that slot so
			// it is not drawn twice.
			for(int k=0;k<repareList.size();k++){
				if (k==VegetableselcetIndex) {
					((Vegetable)repareList.get(k)).isOnSlingshort=true;
				}else{
					((Vegetable)repareList.get(k)).isOnSlingshort=false;
				}
			}
		}
		if(GameFight.getInstance().getGame_type()!=5){
			warCar = new SpineUtil();
			Warchariot tempWarchariot;
			if(isanti){
				tempWarchariot = GameFight.getInstance().enemyCar;
			}else {
				GameNetData gameNetData = GameNetData.getInstance();
				tempWarchariot = gameNetData.getzhanche();
			}
			if (isanti) {
				warCar.init(zhanchejsonName, "std");
				// Only chariot 1001 on the opposing side gets the wood overlay that drawAnitWood
				// draws.
				if(tempWarchariot.id==1001){
					antiwood = ResourceManager.getAtlasRegionByTexture(TextureDef.wood);
				}
			}else{
				warCar.init(zhanchejsonName, "std");
			}
		}

		if (warCar!=null) {
			jidiH = (int) warCar.getLocalCollisionRect("box").height;
		}else {
			jidiH = (int) (260*GameConfig.f_zoom);
		}

		// The opposing chariot's base sits at the top: jidiY = background height - jidiH. The own
		// side uses jidiY = jidiH.
		if (isanti) {
			jidiY = (int) (GameFight.getInstance().bg.getHeight()-jidiH);
			y = GameFight.getInstance().bg.getHeight()-jidiH;
		}else{
			jidiY = jidiH;
		}

		if (GameFight.getInstance().getGame_type()!=5) {
			// The Transfer sits on top of the base, so its height raises jidiY.
			if(GameFight.getInstance().getAdventure_type()==4){
				transfer.init();
				jidiY+=transfer.getHeight();
			}else{
				if (warCar!=null) {
					// A turret is attached only if the spine has the matching collision rect;
					// otherwise that flower keeps its state from loading.
					if (warCar.getLocalCollisionRect("paotaiLbox")!=null) {
						flower_2[0].init(warCar, warCar.getLocalCollisionRect("paotaiLbox"), this);
					}
					if (warCar.getLocalCollisionRect("paotaiRbox")!=null) {
						flower_2[1].init(warCar, warCar.getLocalCollisionRect("paotaiRbox"), this);
					}
				}
			}
		}
		
		// Starts the sun regeneration timer that flushSunPoint measures against.
		sunPauseStart = System.currentTimeMillis();
		
		// Called after warCar is built because the slingshot is given the spine.
		slingshot.init(this, warCar);

		//配置文件读取
		SUN_RECOVERY_SPEED = Data_Load.readValueInt("data/localData/tbl_constant", "SUN_RECOVERY_SPEED", "v");
		SUN_RECOVERY_SPEED_JJC = Data_Load.readValueInt("data/localData/tbl_constant", "SUN_RECOVERY_SPEED_JJC", "v");
		SUN_RECOVERY_SPEED_JJC_ENEMY = Data_Load.readValueInt("data/localData/tbl_constant", "SUN_RECOVERY_SPEED_JJC_ENEMY", "v");
		
		// Game type 8 replaces the initial sun from the constructor and, per flushSunPoint, gets
		// no natural regeneration.
		if(GameFight.getInstance().game_type == 8){
			sunPoint = Data_Load.readValueInt("data/localData/tbl_constant", "SUN_INITIAL_MOBILIZATION", "v");
		}
		
		ENERGY=0;
		ENERGY_AMOUNT = Data_Load.readValueInt("data/localData/tbl_constant", "ENERGY_AMOUNT", "v");
		VEGETABLE_GET_ENERGY = Data_Load.readValueInt("data/localData/tbl_constant", "VEGETABLE_GET_ENERGY", "v");
		CHARIOT_GET_ENERGY = Data_Load.readValueInt("data/localData/tbl_constant", "CHARIOT_GET_ENERGY", "v");
		
		//狂暴状态
		RAGE_CHARIOT_ATTACK_FREQUENCY = Data_Load.readValueInt("data/localData/tbl_constant", "RAGE_CHARIOT_ATTACK_FREQUENCY", "v");
		RAGE_TIME = Data_Load.readValueInt("data/localData/tbl_constant", "RAGE_TIME", "v");
		CAGE_ENEMY_DAMAGE_PERCENTAGE = Data_Load.readValueInt("data/localData/tbl_constant", "CAGE_ENEMY_DAMAGE_PERCENTAGE", "v")/100f;
		CAGE_ONESELF_DAMAGE_PERCENTAGE = Data_Load.readValueInt("data/localData/tbl_constant", "CAGE_ONESELF_DAMAGE_PERCENTAGE", "v")/100f;
		
		// Atlas regions can only be looked up after loadAssetManager has queued their atlases.
		initpng();
	}

	/**
	 * Builds a four-slot team from the own cards, ignoring ids 98 and 99. With four or fewer cards
	 * they are taken in list order; with more, Library2.throwDice is asked for team.length ids
	 * from the candidates. Every chosen id not yet in GameFight.addFightTeam is appended there, so
	 * that list gathers distinct ids across calls.
	 */
	private int[] resetRandomVegtable(){
		int[] team = new int[4];
		ArrayList<Card> cardlist = new ArrayList<Card>();
		for (int i = 0; i < GameNetData.cardArrayList.size(); i++) {
			Card card = GameNetData.cardArrayList.get(i);
			if (card.getId()!=98 && card.getId()!=99) {
				cardlist.add(card);
			}
		}
		if (cardlist.size()<=4) {
			for (int i = 0; i < cardlist.size(); i++) {
				Card card = cardlist.get(i);
				if (i<=cardlist.size()-1) {
					team[i] = card.getId();
				}else {
					team[i] = -1;
				}
			}
		}else {
			int[] idarray = new int[cardlist.size()];
			for (int i = 0; i < idarray.length; i++) {
				idarray[i] = cardlist.get(i).getId();
			}
			ArrayList<Integer> newarray = Library2.throwDice(idarray,team.length);
			for (int i = 0; i < newarray.size(); i++) {
				team[i] = newarray.get(i).intValue();
			}
		}

		//收集出战的植物卡牌
		if(GameFight.getInstance().addFightTeam==null){
			GameFight.getInstance().addFightTeam = new ArrayList<Integer>();
		}
		for(int i=0;i<team.length;i++){
			int addId = team[i];
			boolean needadd = true;
			for(int j=0;j<GameFight.getInstance().addFightTeam.size();j++){
				if(addId == GameFight.getInstance().addFightTeam.get(j).intValue()){
					needadd = false;
				}
			}
			if(needadd){
				GameFight.getInstance().addFightTeam.add(new Integer(addId));
			}
		}
		return team;
	}

	/**
	 * Fills the row from teachData.teachveg, one level-1 card per slot; the array must hold at
	 * most four ids.
	 */
	public void addteachVeg(int chose){
		int[] vegs = teachData.teachveg;
		repareList.clear();
		if (vegs!=null) {
			for (int i = 0; i < vegs.length; i++) {
				float[] position = getReadyPosition(false, i);
				addrepareVegtables(vegs[i], 1, (int)position[0], (int)position[1]);
			}
		}
	}
	
	/**
	 * Regions looked up once in initpng and reused each frame by the draw methods.
	 */
	TextureAtlas.AtlasRegion shadow,cdBg,cd,sunBack,sun;
	TextureAtlas.AtlasRegion[] comboPng;
	TextureAtlas.AtlasRegion comboBg;
	int combocout;
	/**
	 * comboPng gets one region per comboName entry, in the same order.
	 */
	private void initpng(){
		comboBg = ResourceManager.getAtlasRegion(OtherImageDef.fightTexture_ui_combo_01_png);
		comboPng = new TextureAtlas.AtlasRegion[6];
		for (int i = 0; i < comboPng.length; i++) {
			comboPng[i] = ResourceManager.getAtlasRegion(comboName[i]);
		}
		cdBg = ResourceManager.getAtlasRegion(OtherImageDef.fightTexture_cd501_png);
		cd = ResourceManager.getAtlasRegion(OtherImageDef.fightTexture_cd501_2_png);
		sunBack = ResourceManager.getAtlasRegion(OtherImageDef.fightTexture_ui_taiyangshuliang_png);
		sun = ResourceManager.getAtlasRegion(OtherImageDef.fightTexture_ui_taiyangshuliang_01_png);

		shadow = ResourceManager.getAtlasRegionByTexture(TextureDef.ui_shadow);
	}

	/**
	 * Shortcut for the own side's layout.
	 */
	public float[] getReadyPosition(int equipPosition){
		return  getReadyPosition(false,equipPosition);
	}
	
	/**
	 * Returns screen-scaled {x, y} for slot equipPosition; for example slot 2 on the own side is
	 * (89*f_zoomx, 30*f_zoomy).
	 */
	public  float[] getReadyPosition(boolean isanti, int equipPosition){
		if (isanti) {
			return new float[]{PVPReadyP[equipPosition][0]*GameConfig.f_zoomx,
					PVPReadyP[equipPosition][1]*GameConfig.f_zoomy};
		}else{
			return new float[]{ReadyP[equipPosition][0]*GameConfig.f_zoomx,
					ReadyP[equipPosition][1]*GameConfig.f_zoomy};
		}
	}

	/**渲染防线*/
	public void paint(float move_y){
			//转生池渲染
			if (GameFight.getInstance().getAdventure_type()==4) {
				// adventure type 4 is the only case with a Transfer; the turrets and waiting row
				// are absent there.
				transfer.paint();
			}
			//渲染弹弓
			slingshot.paint(move_y);
			drawAnitWood();

			//渲染炮台
			if (flower_2!=null) {
				// While the slingshot shows its skill shadow, the turrets and waiting vegetables
				// are hidden.
				if(!slingshot.showSkillShadow){
					flower_2[0].paint(move_y);
					flower_2[1].paint(move_y);
				}
				if(gamefenceLv==1){
					warCar.getLocalCollisionRect("tengman");
				}
			}

			//冰冻特效渲染
			if(frozenEffect != null){
				// frozenEffect is non-null only between frozenFlower and the turrets thawing, as
				// update clears it.
				ParticleUtil.draw(frozenEffect);
			}
			
			if(!slingshot.showSkillShadow){
				//绘制待发射的蔬菜
				if (GameFight.getInstance().getGame_type()!=5 && GameFight.getInstance().getAdventure_type()!=4) {
					// Draws each waiting vegetable that is not on the slingshot, with a shadow
					// centred under its position.
					for(int i=0;i<repareList.size();i++){
						if (!((Vegetable)repareList.get(i)).isOnSlingshort) {
							DrawUtil.draw(shadow, repareList.get(i).getX()-shadow.getRegionWidth()/2, 
									repareList.get(i).getY()-shadow.getRegionHeight()/2+move_y, 0, 0, 1, 1, 0, false, false);
							repareList.get(i).paint();
						}
					}
				}
			}
			//攻击特效图片渲染
			GameFight.getInstance().spriteManager.paintEffect((byte)3);
	}

	/**
	 * Draws the wood overlay for the opposing chariot 1001 at the spine's "woodbox": x is the box
	 * x plus half the "box" width, and y is jidiY + box y, shifted by the global scroll.
	 */
	private void drawAnitWood(){
		if(isanti && antiwood!=null){
			float wood_x,wood_y;
			Rectangle rect = warCar.getLocalCollisionRect("woodbox");
			if(rect!=null){
				wood_x = rect.x+warCar.getLocalCollisionRect("box").width/2;
				wood_y = jidiY+rect.y;
				DrawUtil.draw(antiwood,wood_x,wood_y+GameFight.getInstance().move_y,0,0,GameConfig.f_zoom,GameConfig.f_zoom,0,false,false);

			}
		}
	}

	/**添加蔬菜*/
	private void addrepareVegtables(Card unit, int pos, int x, int y){
		// Creates the waiting vegetable at (x, y) with star 1, marks it waiting, gives it CD
		// effect 70 at the same spot and records its slot so the row keeps its layout.
		if (repareList==null) {
			repareList = new ArrayList<spriteUnit>();
		}
		Vegetable readveg = spriteFactory.creatVegetable(this,unit, x, y,1);
		readveg.isWait = true;
		readveg.initFinger();
		Effect effect = new Effect();
		effect.initEffect(70, x,y, 0, 1);
		readveg.setCDeffect(effect);
		readveg.setVegId(unit.getSpriteID());
		readveg.positionIndex = pos;
		if (unit!=null) {
			skillUnit.tianjiashucai();
			String skillAttrArry=unit.getSkillAttrArry();
			// Each row of value2 is {skill id, value}; only skills with a positive value are
			// attached to the vegetable.
			int value2[][]=unit.getCompseNeedIds2(skillAttrArry);
			if (value2!=null) {
				for(int k=0;k<value2.length;k++){
					if (value2[k][1]>0) {
						skillUnit skill = new skillUnit(unit, value2[k][0], value2[k][1]);
						readveg.skilllist.add(skill);
					}
				}
			}
		}
		repareList.add(readveg);
	}

	/**
	 * Builds a level-1 card from a bare id for the tutorial and type-5 rows, then sets the
	 * vegetable up the same way as the Card overload.
	 */
	private void addrepareVegtables(int vegId, int star, int x, int y){
		if (repareList==null) {
			repareList = new ArrayList<spriteUnit>();
		}
		Card card = new Card(vegId);
		card.setSpriteID(vegId);
		card.setLevel(1);
		Vegetable readveg = spriteFactory.creatVegetable(this,card, x, y,1);
		readveg.isWait = true;
		readveg.initFinger();
		Effect effect = new Effect();
		effect.initEffect(70, x,y, 0, 1);
		readveg.setCDeffect(effect);
		if (card!=null) {
			skillUnit.tianjiashucai();
			String skillAttrArry=card.getSkillAttrArry();
			int value2[][]=card.getCompseNeedIds2(skillAttrArry);
			if (value2!=null) {
				for(int k=0;k<value2.length;k++){
					if (value2[k][1]>0) {
						skillUnit skill = new skillUnit(card, value2[k][0], value2[k][1]);
						readveg.skilllist.add(skill);
					}
				}
			}
		}
		repareList.add(readveg);
	}
	
	/**
	 * Releases the turrets and slingshot, unloads the chariot spine (and wood for the opposing
	 * side), the fight atlas and shadow, then each waiting vegetable's spine. A failure on one
	 * spine is swallowed so the rest are still unloaded.
	 */
	public void release(){
		if (flower_2!=null) {
			flower_2[0].release();
			flower_2[1].release();
			flower_2 = null;
		}
		slingshot.release();
		if(GameFight.getInstance().getGame_type()!=5){
			if(isanti){
				SpineData.unload(zhanchejsonName);
				ResourceManager.unload(TextureDef.wood);
			} else {
				SpineData.unload(zhanchejsonName);
			}
		}
		ResourceManager.unload(OtherImageDef.fightTextureTexture_atlas);
		ResourceManager.unload(TextureDef.ui_shadow);
		for (int i = 0; i < repareList.size(); i++) {
			try {
				SpineData.unload(((PlayerData) repareList.get(i).getData()).getSpineName());
			} catch (Exception e) {
			}
		}
	}

	/**渲染战车*/
	public void paintchengqiang(){
		// warCar is null in game type 5, so nothing is drawn there.
		if (warCar!=null) {
			warCar.draw();
		}
	}
	
	/**更新防线功能效果*/
	public void update(float time,float move_y){
		// time is in seconds. Regen fires once per second: below 60% HP the tick is scaled by
		// skillID06, so 500/1000 HP with huixue 10 and a skill value of 500 gains 10*1500/1000 =
		// 15; otherwise it gains 10. The result is capped at jidiHP_max.
		boolean mapCanmove = GameFight.getInstance().mapCanmove;
		jidi_huixue_time -= (time );
		if (jidi_huixue_time <=0) {
			jidi_huixue_time = 1;
			if (jidiHP_max>0) {
				if (jidiHP*100/jidiHP_max < 60) {
					jidiHP += jidi_huixue*(jidi_skillValue[skillID06]+1000)/1000;
				}else {
					jidiHP += jidi_huixue;
				}
			}
			if (jidiHP>jidiHP_max) {
				jidiHP = jidiHP_max;
			}
		}

		// The shield time is in milliseconds, hence time*1000. When it runs out the shield is
		// cleared and effect 80 plays at the base.
		if (mianshangtime >0) {
			mianshangtime -= (1000*time);
			if (mianshangtime <=0) {
				mianshang = 0;
				mianshangtime = 0;
				GameFight.getInstance().spriteManager.addGameEffect(80, null, 
						GameConfig.SW/2, jidiH, 0, 1f);
			}
		}

		if (warCar!=null) {
			warCar.update(GameConfig.SW/2, y+move_y, 1, 1, 0, false, false, null);
		}
		
		// Only slot 0 shows the hint finger. It appears when nothing is loaded, SHOWFINGERCD ms
		// have passed since startfinger, the background state is not 1 and the tutorial has ended.
		if (GameFight.getInstance().getGame_type()!=5 && GameFight.getInstance().getAdventure_type()!=4) {
			for(int i=0;i<repareList.size();i++){
				repareList.get(i).update(time, move_y);
				if(i==0){
					if(slingshot.fireVegetable==null&&System.currentTimeMillis()-startfinger>=SHOWFINGERCD&&GameFight.getInstance().bg.state!=1 && teachData.isTeachEnd()){
						((Vegetable) repareList.get(i)).showfinger=true;
					}else{
						((Vegetable) repareList.get(i)).showfinger=false;
					}
				}
			}
		}

		if (GameFight.getInstance().getAdventure_type()==4) {
			transfer.update();
		}

		if (flower_2!=null) {
			flower_2[0].update(move_y);
			flower_2[1].update(move_y);
			// ranshao is a static on flower, so every flower instance shares this burn timer; it
			// counts down in seconds and is clamped at 0.
			if (flower.ranshao > 0) {
				flower.ranshao -= time;
			}
			if (flower.ranshao < 0) {
				flower.ranshao = 0;
			}
		}

		slingshot.update(time,move_y); //加农炮
		//游戏结束
		if(GameFight.getInstance().game_type!=5){
			// The 20% warning for the opposing side is shown once, guarded by showanti20Down.
			if (isanti && !showanti20Down && getHpPecent()<=0.2f) {
				GameFight.getInstance().ui_fight.show20Down();
				showanti20Down=true;
			}

			// Enters the dead state once; the death animation then plays out before the fight is
			// ended below.
			if(defenceState!=GameDefence.STATE_DEAD && jidiHP<=0){
				setState(GameDefence.STATE_DEAD);
			}
		}
		
		// HURT returns to STAND when the non-looping hurt animation finishes. DEAD waits for the
		// death animation, then type 7 shows the PVP end screen, every other type except tutorial
		// 3 requests a lost game end, and tutorial 3 never ends here.
		switch (defenceState) {
		case STATE_HURT:
			if(warCar.isComplete()){
				setState(GameDefence.STATE_STAND);
			}
			break;
		case STATE_DEAD:
			
			if(warCar.isComplete()){
				if(GameFight.getInstance().getGame_type()!=3){

					if ( GameFight.getInstance().game_type==2 || GameFight.getInstance().game_type==6 ) {
						GameFight.getInstance().reqestGameEnd(false);
					} else if(GameFight.getInstance().game_type == 7 ){
						GameFight.getInstance().showPVPEND(this,isanti);
					}
					  else if(GameFight.getInstance().game_type == 1 && GameFight.getInstance().adventure_type == 3){
						GameFight.getInstance().reqestGameEnd(false);
					}else{
						//防御塔死了
						GameFight.getInstance().reqestGameEnd(false);
					}
				}
			}
			break;
		}

		// Damage over time: for 5000 ms after addDefenceBuf, debufDamage goes through damage
		// whenever more than 1000 ms have passed since the last tick, so dodge, defence and shield
		// all apply. The first tick can land on the next frame if the last tick was over a second
		// ago.
		if (jidiH>0) {
			if (defebnceblood) {
				if(System.currentTimeMillis()-debufTime<5000){
					if(System.currentTimeMillis()-debufintetval>1000){
						damage(null, debufDamage,GameConfig.SW/2);
						debufintetval=System.currentTimeMillis();
					}
				}else{
					defebnceblood=false;
				}
			}
		}
		// Burn effect 75 is created once and then updated each frame; when burning stops, its
		// state is set to 2 instead of removing it.
		if (slingshot.canBurn()) {
			Effect eff = GameFight.getInstance().spriteManager.getEffect(75);
			if(eff != null){
				eff.updataEffect(time, move_y);
			}else{
				GameFight.getInstance().spriteManager.addGameEffect(75, null, x, y, 0, 0.8f);
			}
		}else{
			Effect eff = GameFight.getInstance().spriteManager.getEffect(75);
			if(eff != null){
				eff.state = 2;
			}
		}
		
		flushSunPoint();
		updateEnergy();
		
		//冰冻更新
		if(GameFight.getInstance().game_type != 5 && flower_2 != null){
			// Outside type 5 this reads flower_2[0] when loadAssetManager has set up the
			// turrets.
			if(flower_2[0].isfrozen){
				// The frost particle follows the base every frame while turret 0 is frozen, and is
				// dropped once it thaws.
				if(frozenEffect != null){
					frozenEffect.setPosition(GameConfig.SW, jidiY+move_y);
					ParticleUtil.update(frozenEffect);
				}
			}else if(!flower_2[0].isfrozen){
				frozenEffect = null;
			}
		}
	}
	
	/**
	 * Rage cycle on both turrets: while raging, rage ends RAGE_TIME ms after startragetime.
	 * Otherwise, with auto-firing on and energy full, rage starts, the own side plays the
	 * chariot's rage spine, and energy resets to 0.
	 */
	public void updateEnergy(){
		if( flower_2!=null && flower_2[0]!=null){
			if(flower_2[0].baozou){
				if(System.currentTimeMillis()-startragetime>RAGE_TIME){
					flower_2[0].baozou=false;
					flower_2[1].baozou=false;
				}
			}else{
				if(slingshot.autoSlingshot && ENERGY>=ENERGY_AMOUNT){
					if(!isanti){
						GameFight.getInstance().startSkillAnimation("spine/"+GameNetData.getInstance().getzhanche().getBaozouspineName());
					}
					flower_2[0].baozou=true;
					flower_2[1].baozou=true;
					startragetime = System.currentTimeMillis();
					ENERGY = 0;
				}
			}
		}
	}
	
	/**滑动*/
	public boolean pan(float x, float y, float deltaX, float deltaY){
		// Returns false when there is no slingshot, so the caller treats the pan as unhandled.
		if (slingshot!=null) {
			return slingshot.pan(x, y, deltaX, deltaY);
		}
		return false;
	}

	/**点击发生时调用*/
	public void onTouchEvent(MotionEvent event) {
		// Adventure type 4 routes touches to the Transfer. Otherwise the opposing side returns at
		// once, so its slingshot never sees the event. The own side, outside the tutorial, checks
		// the first vegetable hit: if ready it is loaded, if not the not-enough sound plays.
		if(GameFight.getInstance().getAdventure_type()==4){
			transfer.onTouchEvent(event);
		}else{
			
			if (isanti) {
				return;
			}
			
			if(GameFight.getInstance().getGame_type()!=3){
				for (int i = 0; i < repareList.size(); i++) {
					Vegetable veg = ((Vegetable)repareList.get(i));
					if (veg.onTouch(event)) {
						if (veg.isReady()) {
							changeVegatble(i);
						}else{
							AudioUtil.PlaySound(AudioDef.Sound_notenough_ogg);
						}
						break;
					}
				}
			}
		}	
		slingshot.onTouchEvent(event);
	}

	/**
	 * Picks the vegetable to fire when none is selected. In game type 5 the last ready vegetable
	 * with ID 1 to 4 is preferred (the opposing side also needs TangGongType other than 1), else
	 * the last index with TangGongType other than 1 or with auto-firing. Other types take only the
	 * slot at autoNextIndex, and only if it is ready: with four slots and autoNextIndex 3 ready,
	 * slot 3 is chosen and the pointer wraps to 0. If nothing qualifies, the result is null.
	 */
	public Vegetable getReloadVeg(){
		if (GameFight.getInstance().getGame_type()==5) {

			if (VegetableselcetIndex==-1) {
				if (isanti) {
					int fanqieindex = -1;
					if (GameFight.getInstance().getGame_type()!=7) {
						for (int i = 0; i < repareList.size(); i++) {
							Vegetable veg = ((Vegetable)repareList.get(i));
							if (veg.getTangGongType()!=1) {
								if (((Vegetable)repareList.get(i)).isReady()) {
									if (veg.getID()==1 || veg.getID()==2 ||
											veg.getID()==3 ||veg.getID()==4) {
										fanqieindex = i;
										VegetableselcetIndex = i;
									}
								}
							}
						}
					}
					if (fanqieindex==-1) {
						for (int i = 0; i < repareList.size(); i++) {
							if (((Vegetable)repareList.get(i)).getTangGongType()!=1 || slingshot.autoSlingshot) {
								VegetableselcetIndex = i;
							}
						}
					}
				}else{
					int fanqieindex = -1;
					if (GameFight.getInstance().getGame_type()!=7) {
						for (int i = 0; i < repareList.size(); i++) {
							Vegetable veg = ((Vegetable)repareList.get(i));
							if (((Vegetable)repareList.get(i)).isReady()) {
								if (veg.getID()==1 || veg.getID()==2 ||
										veg.getID()==3 ||veg.getID()==4) {
									fanqieindex = i;
									VegetableselcetIndex = i;
								}
							}
						}
					}
					if ((fanqieindex==-1)) {
						for (int i = 0; i < repareList.size(); i++) {
							if (((Vegetable)repareList.get(i)).getTangGongType()!=1 || slingshot.autoSlingshot) {
								VegetableselcetIndex = i;
							}
						}
					}
				}
			}
 			return (VegetableselcetIndex!=-1)?(Vegetable)repareList.get(VegetableselcetIndex):null;
		}else {
			if (VegetableselcetIndex==-1) {
				if (isanti) {
					for (int i = 0; i < repareList.size(); i++) {
						if (autoNextIndex==i) {
							if (((Vegetable)repareList.get(i)).isReady()) {
								VegetableselcetIndex = i;
								autoNextIndex = (++autoNextIndex)<repareList.size()?autoNextIndex:0;
								break;
							}
						}
					}
				}else{
					for (int i = 0; i < repareList.size(); i++) {
						if (autoNextIndex==i) {
							if (((Vegetable)repareList.get(i)).isReady()) {
								VegetableselcetIndex = i;
								autoNextIndex = (++autoNextIndex)<repareList.size()?autoNextIndex:0;
								break;
							}
						}
					}
				}
			}
			return (VegetableselcetIndex!=-1)?(Vegetable)repareList.get(VegetableselcetIndex):null;
		}
	}

	/**
	 * Ignored while the slingshot is charging, or while it holds a vegetable and its state is not
	 * 1. Otherwise a copy of slot i goes onto the slingshot in state 7, the slingshot state resets
	 * to 0, and the reload effect 57 is added only if none is already playing, so rapid switching
	 * does not stack it.
	 */
	public void changeVegatble(int i){
		if (slingshot.isxulifire || (slingshot.tanGongState !=1 && slingshot.fireVegetable != null)) {
			return;
		}
		VegetableselcetIndex = i;
		slingshot.fireVegetable = spriteFactory.copyVegetable(this,(Vegetable)repareList.get(VegetableselcetIndex), 
				slingshot.tanGongX, slingshot.tanGongY);
		slingshot.fireVegetable.setState(7);
		slingshot.tanGongState =0;

		float tangongX = slingshot.tanGongX;
		float tangongY = slingshot.tanGongY+slingshot.fireVegetable.getH();
		boolean addeffect = true;
		for(int k=0;k<GameFight.getInstance().spriteManager.effectList.size();k++){
			if(GameFight.getInstance().spriteManager.effectList.get(k).kind == 57){
				addeffect = false;
				break;
			}
		}
		if (addeffect)
			GameFight.getInstance().spriteManager.addGameEffect(57, null, tangongX, tangongY, 0, 1); // 蔬菜换弹时动画
		for(int k=0;k<repareList.size();k++){
			if (k==VegetableselcetIndex) {
				((Vegetable)repareList.get(k)).isOnSlingshort=true;
			}else{
				((Vegetable)repareList.get(k)).isOnSlingshort=false;
			}
		}
	}

	public void touchDown(float x,float y,int pointer, int button){
		slingshot.touchDown(x, y, pointer, button);
	}

	/**抬起事件*/
	public  boolean panStop(float x, float y,int pointer, int button){
		return slingshot.panStop(x, y, pointer, button);
	}

	/**角色受到攻击*/
	public void damage(Monster monster,int attack, float hitx){
		// Ordinary hits can be dodged and are reduced by defence.
		damage(monster, attack, hitx, false);
	}
	/**角色受到攻击  ispvpskill是不是pvp 对方使用技能---连投*/
	public void damage(Monster monster,int attack, float hitx,boolean ispvpskill){

		// In the tutorial every hit is first set to a fifth of max HP; with the tutorial's 100 HP
		// that is 20 before defence.
		if (GameFight.getInstance().getGame_type()==3) {
			attack = (jidiHP_max/5);
		}

		// jidi_Sanbi is compared in thousandths: a dodge rate of 0.15 dodges when the roll is
		// below 150. PVP skill hits skip both dodge and defence.
		int rand = Library2.throwDice(0, 1000);
		if (!ispvpskill && rand < jidi_Sanbi*1000) {//闪避
			GameFight.getInstance().spriteManager.addGameEffect(158, null, (monster!=null)?monster.getX():GameConfig.SW/2, jidiY, 0, 1);
		}else{
			// Defence removes its fraction and the float result is truncated to int: 200 with
			// jidi_DF 0.25 becomes 150.
			if (!ispvpskill)
				attack -= attack*jidi_DF;	
			// Counters against the attacker: a flat nengliangfanji/1000, plus skillID05
			// thousandths of the reduced hit plus one, so a value of 100 on a 150 hit returns 16.
			if (monster!=null) {
				if (skillUnit.nengliangfanji>0) {
					monster.demanage(skillUnit.nengliangfanji/1000, false, 79, 0);
				}

				if (monster!=null && jidi_skillValue[skillID05]>0) {
					monster.demanage(jidi_skillValue[skillID05]*attack/1000+1, false, 171, 0);
				}
			}
			// The shield absorbs first. If any shield is left after the hit, the whole hit is
			// absorbed and the method returns with no HP loss or hurt state. Otherwise the
			// overflow passes on: a 100 shield hit for 150 leaves attack 50 and clears the shield
			// timer.
			if (attack>0) {
				if(mianshang>0){
					mianshang-=attack;
					if (mianshang >0) {
						if(monster!=null) GameFight.getInstance().spriteManager.addGameEffect(79, null, hitx, monster.getY(), 0, 1);
						return ;
					}
					GameFight.getInstance().spriteManager.addGameEffect(80, null, 
							GameConfig.SW/2, jidiH, 0, 1f);
					attack = Math.abs(mianshang);
					mianshangtime =0;
				}
			}

			if (attack>0) {
				if(monster!=null) GameFight.getInstance().spriteManager.addGameEffect(129, null, hitx, jidiY, 0, 1);
				if (ispvpskill) {
					GameFight.getInstance().spriteManager.addGameEffect(129, null, GameConfig.SW/3, jidiY, 0, 1);
					GameFight.getInstance().spriteManager.addGameEffect(129, null, GameConfig.SW/2, jidiY, 0, 1);
					GameFight.getInstance().spriteManager.addGameEffect(129, null, GameConfig.SW*2/3, jidiY, 0, 1);
				}
			}

			// On cage stages 300001 and 300002 the HP loss is scaled by the side's cage
			// percentage, so 100 at 0.5 costs 50. With SKILLTEST set, no HP is lost.
			if(!pvpSkill.SKILLTEST){
				if ( GameNetData.getInstance().getStageId()==300001
						|| GameNetData.getInstance().getStageId()==300002
				){
					float CAGE_DAMAGE_PERCENTAGE = isanti?CAGE_ENEMY_DAMAGE_PERCENTAGE:CAGE_ONESELF_DAMAGE_PERCENTAGE;
					jidiHP = (int)(jidiHP - attack * CAGE_DAMAGE_PERCENTAGE);
				}else{
					jidiHP-= attack;
				}
			}

			if (monster!=null) {
				spriteFactory.playDefenceAtkSound(monster);
			}

			// A negative attack heals, since jidiHP -= attack raises HP. It shows heal effects 46
			// and 102 with the amount, and the cap below stops HP going over max.
			if(attack < 0){
				GameFight.getInstance().spriteManager.addGameEffect(46, null, GameConfig.SW/2, jidiY, 0, 1);
				
				CCImageView antidefenceHpView =  null;
				if (isanti) {
					antidefenceHpView = GameFight.getInstance().ui_fight.antidefenceHpView;
				}else{
					antidefenceHpView = GameFight.getInstance().ui_fight.defenceHpView;
				}
				float hpViewX = antidefenceHpView.getX()+antidefenceHpView.getWidth()/2;
				float hpViewY = antidefenceHpView.getY()+antidefenceHpView.getHeight();

				GameFight.getInstance().spriteManager.addGameEffect(102, null, GameConfig.SW/2, jidiY, Math.abs(attack), 1);
				
			}
			
			if (gamefenceLv>2) {
				AudioUtil.PlaySound(AudioDef.Sound_M_wallS1_ogg);
			}else{
				AudioUtil.PlaySound(AudioDef.Sound_M_wallS2_ogg);
			}
			
			if (jidiHP>jidiHP_max) {
				jidiHP = jidiHP_max;
			}
			// Once dead, later hits never switch the chariot back to the hurt animation.
			if(defenceState!=STATE_DEAD){
				if(jidiHP<=0){ //防线死亡
					setState(STATE_DEAD);

				}else{
					setState(STATE_HURT);
				}
			}
			// Flags the tutorial so it can react to the hit with a timestamped delay.
			if(GameFight.getInstance().getGame_type()==3){
				GameFight.getInstance().tch91=true;
				GameFight.getInstance().tchdelay = System.currentTimeMillis();
			}

		}
	}

	/**
	 * Sets the state and plays the chariot action: stand and walk loop, hurt and death play once
	 * so update can detect isComplete. warCar must exist, so this cannot be used in game type 5.
	 */
	public void setState(int state){
		defenceState=state;
		switch(state){
		case STATE_STAND:
			warCar.setAction("std", true, null);
			break;
		case STATE_WALK:
			AudioUtil.PlaySound(AudioDef.Sound_T_wheelS1_ogg);
			warCar.setAction("walk", true, null);
			break;
		case STATE_HURT:
			warCar.setAction("hurt", false, null);
			break;
		case STATE_DEAD:
			warCar.setAction("death", false, null);
			break;
		}
	}

	/**获取防线血量百分比*/
	public float getHpPecent(){
		float pecent;
		// Float division, so a jidiHP_max of 0 gives NaN or infinity instead of throwing.
		pecent=(float)jidiHP/jidiHP_max;
		return pecent;
	}

	public void paintCD(Vegetable vegetable,int pos){
		float x = vegetable.getX();
		// Odd slots put the badge half a vegetable width to the left, even slots to the right.
		paintCD(x+ ((pos%2==1)?(-vegetable.getW()/2f):vegetable.getW()/2f), 
				GameFight.getInstance().move_y+vegetable.getY(), vegetable.getCDpercent());
	}
	
	public void paintsunP(Vegetable vegetable,int pos){
		float x = vegetable.getX();
		paintsunPoint(vegetable, x+ ((pos%2==1)?(-vegetable.getW()/2f):vegetable.getW()/2f),
				GameFight.getInstance().move_y+vegetable.getY(), sunPoint); 
	}
	
	/**
	 * sunPauseStart is the time in milliseconds of the last regeneration tick, reset by init and
	 * flushSunPoint.
	 */
	public long sunFrozen, sunPauseStart;
	/**
	 * Draws the sun cost badge centred on (x_middle, y_middle): the dim background when the cost
	 * exceeds the current sunPoint, the bright one otherwise. The cost digits are centred using
	 * the bright font's width per digit (region width / numbers.length), drawn bright if the
	 * vegetable is ready and dim if not.
	 */
	public void paintsunPoint(Vegetable vegetable, float x_middle, float y_middle, int sunpoint){
		float bgw,bgh,bgw_plus,bgh_plus,drawBG_x,drawBG_y;
		bgw = sunBack.getRegionWidth()*GameConfig.f_zoom;
		bgh = sunBack.getRegionHeight()*GameConfig.f_zoom;
		bgw_plus = sunBack.getRegionWidth()*(1-GameConfig.f_zoom);
		bgh_plus = sunBack.getRegionHeight()*(1-GameConfig.f_zoom);
		drawBG_x = x_middle-bgw/2;
		drawBG_y = y_middle-bgh/2;

		float draw_x,draw_y,bgw2,bgh2,bgw2_plus,bgh2_plus;
		bgw2 = sun.getRegionWidth()*GameConfig.f_zoom;
		bgh2 = sun.getRegionHeight()*GameConfig.f_zoom;
		bgw2_plus = sun.getRegionWidth()*(1-GameConfig.f_zoom);
		bgh2_plus = sun.getRegionHeight()*(1-GameConfig.f_zoom);
		draw_x = x_middle-bgw2/2-bgw2_plus/2;
		draw_y = y_middle-bgh2/2-bgh2_plus/2;

		int needsun = ((PlayerData)vegetable.getData()).getSunNeedPoint();
		if(needsun> sunPoint){
			DrawUtil.draw(sunBack, drawBG_x, drawBG_y, 0, 0, GameConfig.f_zoom, GameConfig.f_zoom, 0, false, false);
		}else{
			DrawUtil.draw(sun, drawBG_x, drawBG_y, 0, 0, GameConfig.f_zoom, GameConfig.f_zoom, 0, false, false);
		}

		if (vegetable.isReady() ) {
			DrawUtil.drawImageText(GameFight.ar_numVegSun, GameConfig.numbers, String.valueOf(needsun),
					x_middle-GameConfig.f_zoom*String.valueOf(needsun).length()*1f*(GameFight.ar_numVegSun.getRegionWidth()/GameConfig.numbers.length)/2,
					y_middle-GameFight.ar_numVegSun.getRegionHeight()*GameConfig.f_zoom/2,  0, 0, GameConfig.f_zoom*1, GameConfig.f_zoom*1,  0, false, false);
		}else{
			DrawUtil.drawImageText(GameFight.ar_numVegSunAn, GameConfig.numbers, String.valueOf(needsun),
					x_middle-GameConfig.f_zoom*String.valueOf(needsun).length()*1f*(GameFight.ar_numVegSun.getRegionWidth()/GameConfig.numbers.length)/2,
					y_middle-GameFight.ar_numVegSun.getRegionHeight()*GameConfig.f_zoom/2,  0, 0, GameConfig.f_zoom*1, GameConfig.f_zoom*1,  0, false, false);
		}
	}

	/**
	 * Draws the cooldown dial centred on the point; the overlay spins about its centre by
	 * -360*CDpercent degrees, so 0.25 turns it -90.
	 */
	public void paintCD(float x_middle, float y_middle, float CDpercent){
		float bgw,bgh,bgw_plus,bgh_plus,drawBG_x,drawBG_y;
		bgw = cdBg.getRegionWidth()*GameConfig.f_zoom;
		bgh = cdBg.getRegionHeight()*GameConfig.f_zoom;
		bgw_plus = cdBg.getRegionWidth()*(1-GameConfig.f_zoom);
		bgh_plus = cdBg.getRegionHeight()*(1-GameConfig.f_zoom);
		drawBG_x = x_middle-bgw/2;
		drawBG_y = y_middle-bgh/2;

		float draw_x,draw_y,bgw2,bgh2,bgw2_plus,bgh2_plus;
		bgw2 = cd.getRegionWidth()*GameConfig.f_zoom;
		bgh2 = cd.getRegionHeight()*GameConfig.f_zoom;
		bgw2_plus = cd.getRegionWidth()*(1-GameConfig.f_zoom);
		bgh2_plus = cd.getRegionHeight()*(1-GameConfig.f_zoom);
		draw_x = x_middle-bgw2/2-bgw2_plus/2;
		draw_y = y_middle-bgh2/2-bgh2_plus/2;

		DrawUtil.draw(cdBg, drawBG_x, drawBG_y, 0, 0, GameConfig.f_zoom, GameConfig.f_zoom, 0, false, false);
		DrawUtil.draw(cd, draw_x, draw_y, cd.getRegionWidth()/2, cd.getRegionHeight()/2,  GameConfig.f_zoom, GameConfig.f_zoom, -360*CDpercent, false, false);
	}

	/**
	 * Clears the selection, then starts the cooldown of the first waiting vegetable with that ID
	 * and returns; the flag loop below runs only when no ID matches.
	 */
	public void startCd(int id){
		VegetableselcetIndex = -1;
		for(int i=0;i<repareList.size();i++){
			if (repareList.get(i).getID()==id) {
				((Vegetable)repareList.get(i)).startCd();
				return;
			}
		}

		for(int k=0;k<repareList.size();k++){
			if (k==VegetableselcetIndex) {
				((Vegetable)repareList.get(k)).isOnSlingshort=true;
			}else{
				((Vegetable)repareList.get(k)).isOnSlingshort=false;
			}
		}
	}

	/**获取当前选择的蔬菜*/
	public Vegetable getChoseVegtable(){
		// With an empty row, a fresh level-1 vegetable with id 1 is returned without being added.
		// Otherwise VegetableselcetIndex must be a valid index, as ArrayList.get(-1) throws.
		if (repareList.size()==0) {
			VegetableselcetIndex = 0;
			Card card = new Card(1);
			card.setSpriteID(1);
			card.setLevel(1);
			Vegetable readveg =spriteFactory.creatVegetable(this,card, 0, 0,1);
			return readveg;
		}else{
			return (Vegetable)repareList.get(VegetableselcetIndex);
		}
	}

	/**
	 * State of the damage-over-time buff read by update; see addDefenceBuf.
	 */
	long debufTime;
	private long debufintetval;
	private int debufDamage;

	/**角色复活*/
	public void revive(){
		// Restores full HP, flags the fight via reqestEnd, returns the chariot to standing and
		// lets GameFight apply its revive handling.
		jidiHP = jidiHP_max;
		GameFight.getInstance().reqestEnd=true;
		setState(GameDefence.STATE_STAND);
		GameFight.getInstance().setRevive();
	}

	/**重置防线控件*/
	public void resetDefence(){

		// Rebuilds the own chariot's stats. The refine table key is the chariot id, an underscore
		// and its quality; its skill list is split on "_" into tempWarchariot.skillId before the
		// skill sums are rebuilt from zero.
		GameNetData gameNetData = GameNetData.getInstance();
		Warchariot tempWarchariot = gameNetData.getzhanche();
		String tempString =  Data_Load.readValueString("data/localData/tbl_chariotRefine",new StringBuilder(String.valueOf(tempWarchariot.id)).append("_").append(tempWarchariot.Quality) .toString(),
				"skillId");

		if(tempString!=null) {
			tempWarchariot.skillId = Library2.caicaikan2(tempString,"_");
		}

		/* 读取技能属性 */
		jidi_skillValue = new int[15];

		if(tempWarchariot.skillId!=null) {
			for(int i=0; i < tempWarchariot.skillId.length; i++) {
				// A skill id of 3002 adds its base value to index 2, skillID03 (defence).
				int tempid = tempWarchariot.skillId[i]/1000 - 1;
				jidi_skillValue[tempid] += Data_Load.readValueInt("data/localData/tbl_chariot_skill", tempWarchariot.skillId[i]+"", "baseValue");
			}
		}
		gamefenceLv = tempWarchariot.level;
		// Skill values are in thousandths, so integer division drops amounts below 1000.
		jidiHP_max = tempWarchariot.life+jidi_skillValue[skillID01]/1000;
		//防御力值
		int CHARIOT_ARMOR_VALUE = Data_Load.readValueInt("data/localData/tbl_constant","CHARIOT_ARMOR_VALUE","v");
		// Defence is armour over armour plus a constant: 100 armour with CHARIOT_ARMOR_VALUE 300
		// gives 0.25. skillID04 then closes part of the remaining gap: a value of 200 adds
		// 0.75*0.2 = 0.15, giving 0.40.
		jidi_DF = (float)(tempWarchariot.fangyu+jidi_skillValue[skillID03]/1000)/(tempWarchariot.fangyu+CHARIOT_ARMOR_VALUE);
		jidi_DF = jidi_DF+(1000-jidi_DF*1000)*(jidi_skillValue[skillID04]/1000f)/1000;

		//回避值
		int CHARIOT_DODGE_VALUE = Data_Load.readValueInt("data/localData/tbl_constant","CHARIOT_DODGE_VALUE","v");
		// Dodge rate with diminishing returns: 50/(50+200) = 0.2.
		jidi_Sanbi = (float)tempWarchariot.huibizhi /(tempWarchariot.huibizhi +CHARIOT_DODGE_VALUE);

		//暴击率值
		int CRITICAL_CHANCE_VALUE = Data_Load.readValueInt("data/localData/tbl_constant","CRITICAL_CHANCE_VALUE","v");
		// Crit rate is xingyunzhi raised by skillID07 thousandths, over xingyunzhi plus the
		// constant; the raise uses integer division.
		jidi_baojilv = (float)(tempWarchariot.xingyunzhi+tempWarchariot.xingyunzhi*jidi_skillValue[skillID07]/1000)/(tempWarchariot.xingyunzhi+CRITICAL_CHANCE_VALUE);

		//暴击伤害值
		int CRITICAL_DAMAGE_VALUE = Data_Load.readValueInt("data/localData/tbl_constant","CRITICAL_DAMAGE_VALUE","v");
		int baseBaoji =  Data_Load.readValueInt("data/localData/tbl_data_player",tempWarchariot.id+"","INDEX_crit");
		// Crit multiplier is 1 + baojizhi/(constant + base crit) + skillID08/1000: 100/(400+100)
		// gives 1.2, and a skill value of 100 makes it 1.3.
		jidi_baojishanghai =   1+ (tempWarchariot.baojizhi/(CRITICAL_DAMAGE_VALUE+(float)baseBaoji));
		jidi_baojishanghai =  jidi_baojishanghai+(float)jidi_skillValue[skillID08]/1000;

		//生命恢复
		jidi_huixue = tempWarchariot.life_huifu;
		jidi_atkSpeed = tempWarchariot.atk_speed;
		jidi_addatk = 0;

		// Same team choice as init, except type 8 counts every owned card and unmatched types keep
		// four -1 slots.
		int[] tempteam = new int[]{-1,-1,-1,-1};
		switch (GameFight.getInstance().getGame_type()) {
		case 1://普通战斗
			if (GameNetData.Mymineral_Battle>0) {
				tempteam = GameNetData.getInstance().teamMine;
			}else{
				if (GameFight.getInstance().adventure_type==3) {
					tempteam = gameNetData.teamChallenge;
				}else{
					tempteam = gameNetData.teamFight;
				}
			}
			break;
		case 2://竞技场
			tempteam = gameNetData.teamArena;
			break;
		case 4://多人试炼
			tempteam = gameNetData.teamChallenge;
			break;
		case 7:
			if(GameNetData.getInstance().getStageId()==200000){
				tempteam = gameNetData.teamFight;
			}else if (GameNetData.Mymineral_Battle>0) {
				tempteam = GameNetData.getInstance().teamMine;
			}else{
				tempteam = gameNetData.teamNewArena;
			}
			break;
		case 6:
			tempteam = gameNetData.teamFight;
			break;
		case 8:
			tempteam = getAllcardListID(); //所有蔬菜上场
			break;
		}

		/* 根据上场卡牌加成防线属性 */
		for(int i=0;i<GameNetData.cardArrayList.size();i++){
			Card unit = GameNetData.cardArrayList.get(i);
			if (unit.getSpriteID()<65 || unit.getSpriteID()>72) {
			}else{
				continue;
			}
			for(int j=0;j<tempteam.length;j++){
				if (tempteam[j]==unit.getId()) {
					int nannv = Data_Load.readValueInt("data/localData/tbl_data_player",unit.getSpriteID()+"","SEX");//0男1女
					int bili = Data_Load.readValueInt("data/localData/tbl_data_player",unit.getSpriteID()+"","ChariotAdditionalFightingPercentage");
					int zhandouli = (int)unit.getZhanli();
					switch (nannv) {
					case 0:
						jidiHP_max+=zhandouli*bili/1000;
						break;
					case 1:
						jidi_addatk += zhandouli*bili/1000;
						break;
					}
					break;
				}
			}
		}

		// Runs after every bonus so the fight starts at full HP.
		jidiHP = jidiHP_max;
	}

	/**
	 * Every owned card id in list order, for game type 8.
	 */
	private int[] getAllcardListID(){
		int[] team = new int[GameNetData.cardArrayList.size()];
		for (int i = 0; i < team.length; i++) {
			team[i] = GameNetData.cardArrayList.get(i).getId();
		}
		return team;
	}

	/**重置防线控件-教学*/
	public void resetTCHDefence(){
		// The tutorial uses fixed values; combat stats from resetDefence are left untouched.
		gamefenceLv = 1;
		jidiHP_max = 100;
		jidiHP = jidiHP_max;
	}

	/**
	 * A new buff restarts the 5-second window and replaces the tick damage.
	 */
	public void addDefenceBuf(int damage){
		debufDamage=damage;
		debufTime=System.currentTimeMillis();
		defebnceblood=true;
	}

	boolean defebnceblood;

	/**判断是否在防线控件范围内*/
	public boolean inRange(float x, float y){
		// Flips y against SH and tests the point against a band of full width SW and height jidiH
		// through Library2.isCollision.
		return Library2.isCollision(x, GameConfig.SH-y, 0, 0, GameConfig.SW, jidiH);
	}

	/**设置花开*/
	public void setflowerJiHuo(Vegetable veg,Monster mon,boolean isCrital){
		// Arms both turrets against mon. Attack is (skill73/1000 + 0.2) of the vegetable's attack,
		// so 100 gives 20 without the skill and 50 with 300. Duration is 5000 ms plus skill75,
		// plus 1000, 2000 or 3000 ms on a crit by crit value tier (1–990, 991–1800, above 1800).
		// skill76 sets the stun rate.
		if (flower_2 != null) {
			skillUnit skill73 = veg.haveSkill(73);
			float vegAttack = veg.getAttack();
			int attack = (int) ((((skill73!=null)?skill73.skill_ap/1000f:0)+0.2f)*vegAttack);

			skillUnit skill75 = veg.haveSkill(75);
			int skill_ap = 0;
			if(skill75!=null){
				skill_ap = skill75.skill_ap;
			}

			skill_ap += 5000;
			long remaintime = skill_ap;
			if(isCrital){//拥有植物暴击
				int crivalue = veg.getCard().getBaoji();
				if(crivalue>=1&&crivalue<=990){
					remaintime += 1000;
				}else if(crivalue>990&&crivalue<=1800){
					remaintime += 2000;
				}else if(crivalue>1800){
					remaintime += 3000;
				}
			}

			skillUnit skill76 = veg.haveSkill(76);
			int stunrate = 0;
			if(skill76!=null){
				stunrate = skill76.skill_ap;
			}

			if (flower_2[0]!=null) {
				flower_2[0].desMon = mon;
				flower_2[0].isJIhuo=true;
				flower_2[0].jihuotime=System.currentTimeMillis();
				flower_2[0].attack=isCrital?(veg.getCard().getCritPer()*attack):attack;
				flower_2[0].remainjihuotime=remaintime;
				flower_2[0].stunrate=stunrate;
				flower_2[0].setState(1);
			}

			if (flower_2[1]!=null) {
				flower_2[1].desMon = mon;
				flower_2[1].isJIhuo=true;
				flower_2[1].jihuotime=System.currentTimeMillis();
				flower_2[1].attack=isCrital?(int)(attack*veg.getCard().getCritPer()):attack;
				flower_2[1].remainjihuotime=remaintime;
				flower_2[1].stunrate=stunrate;
				flower_2[1].setState(1);
			}
		}
	}
	
	/**
	 * Replaced by the constructor before any use; see the constructor.
	 */
	public int sunPoint = 6;
	/**
	 * Paused, before the fight starts, or in game type 8, nothing regenerates. Otherwise one point
	 * is added every needtime ms up to sunPointMax, and type 7 uses the arena speeds. The timer
	 * restarts even when full, so waiting at the cap banks nothing.
	 */
	public void flushSunPoint(){
		if(!UI_Pause.isPause){
			if( GameFight.getInstance().playGameStart && GameFight.getInstance().game_type != 8){
				//阳光值自然回复
				long needtime = SUN_RECOVERY_SPEED;
				if(GameFight.getInstance().getGame_type() == 7){
					if(isanti){
						needtime = SUN_RECOVERY_SPEED_JJC_ENEMY;
					}else{
						needtime = SUN_RECOVERY_SPEED_JJC;
					}
				}

				if (System.currentTimeMillis()-sunPauseStart>needtime) {
					if(sunPoint< GameFight.getInstance().sunPointMax){
						sunPoint++;
						GameFight.getInstance().addPointEffect();
					}
					sunPauseStart = System.currentTimeMillis();
				}

				if(sunPoint>= GameFight.getInstance().sunPointMax){
					GameFight.getInstance().addAllSunEffect();
				}else{
					GameFight.getInstance().removeAllsunEffect();
				}
			}
		}
	}
	
	/**
	 * flower_2 must exist. Freezes both turrets and starts a pooled frost particle at the base
	 * centre, which update moves and clears.
	 */
	public void frozenFlower(long frozenTime){
		flower_2[0].frozen(frozenTime);
		flower_2[1].frozen(frozenTime);
		frozenEffect = ParticleUtil.getParticleFromPool(ParticleDef.particle_pvpmonskill3_p);
		frozenEffect.setPosition(GameConfig.SW/2, jidiY);
		frozenEffect.start();
	}
	
	/**
	 * Called on the side that lost: the opposing side records enemy HP 0 and the player's HP
	 * percentage, the own side requests a lost end with its own HP 0. Both record the elapsed PVP
	 * time in milliseconds.
	 */
	public void endPVPfight(){
		if(isanti){
			GameFight.getInstance().startGamefinish();
			GameFight.pvpenHp = String.valueOf(0);
			GameFight.myHp = String.valueOf(GameFight.getInstance().gameDefence.jidiHP*100/GameFight.getInstance().gameDefence.jidiHP_max);
		}else{
			GameFight.getInstance().reqestGameEnd(false);
			GameFight.pvpenHp =  String.valueOf(GameFight.getInstance().antigamedefence.jidiHP*100/GameFight.getInstance().antigamedefence.jidiHP_max);
			GameFight.myHp = String.valueOf(0);
		}
		GameFight.pvpusetime = System.currentTimeMillis()-GameFight.getInstance().PVP_start_time;
	}
}
