/*
 * Keeps every live sprite of one fight (monsters, fired vegetables, bullets, blocks, effects,
 * reward popups, beans and pvp skills), loads and unloads their resources, and spawns monsters
 * wave by wave. loadAssetManager must run first, because it stores the GameFight that most methods
 * read and queues the resources for the current game_type; init then builds the waiting-monster
 * queues for that type and stamps dalayTime. Each frame, update removes finished sprites, decides
 * whether the next wave may start, calls runScript to spawn waiting monsters whose delay since
 * dalayTime has passed, then runs collision. paint draws a y-sorted snapshot of the visible
 * sprites. release undoes the loads for the same game_type.
 */
package com.fentera.fight;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.JsonValue;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.Teaching.teachData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.data.localData.Data_Stage_GuanKaPVP;
import com.fentera.data.localData.Data_Stage_JINDOU;
import com.fentera.data.localData.Data_Stage_JJC;
import com.fentera.data.localData.Data_Stage_PVP;
import com.fentera.data.localData.Data_Stage_Teach;
import com.fentera.data.localData.Data_Stage_ZDY;
import com.fentera.game.Effect;
import com.fentera.game.Library2;
import com.fentera.game.scenedata.Actor;
import com.fentera.game.scenedata.BlockActor;
import com.fentera.game.scenedata.MonsterActor;
import com.fentera.game.scenedata.MonsterData;
import com.fentera.game.scenedata.PlayerData;
import com.fentera.game.scenedata.SceneData;
import com.fentera.net.DropDto;
import com.fentera.resource.AudioDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.ParticleDef;
import com.fentera.resource.SpineDef;
import com.fentera.resource.TextureDef;
import com.fentera.sprites.Block;
import com.fentera.sprites.Monster;
import com.fentera.sprites.Vegetable;
import com.fentera.sprites.bullet;
import com.fentera.sprites.pvpSkill;
import com.fentera.sprites.spriteFactory;
import com.fentera.sprites.spriteUnit;
import com.fentera.ui.Card;
import com.fentera.ui.UI_FightPrepare;
import com.fentera.ui.UI_Pause;
import com.fentera.ui.UI_rewardBuyFanqie;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.Log;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SaveData;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;

import skill.skillUnit;

public class SpriteManager {
	
	
	/**
	 * Row of ZDY_DATA_ARRAY used when game_type is 8. LoadAllMonRes derives it from the player's
	 * team level: 0 up to level 15, then (level - 15) / 5 with integer division, capped at the
	 * last row. For example, level 32 gives 17 / 5 = 3.
	 */
	private int monlevel;

	/**
	 * init sets this and enemyPvpLevel to 1 when game_type is 7.
	 */
	public int selfPvpLevel;

	public int enemyPvpLevel;

	/**
	 * Owning fight, stored by loadAssetManager. Nearly every method dereferences it, so no other
	 * method may run before that call.
	 */
	GameFight fight;

	ArrayList<Actor> MonsterDatalist;

	public int monsterNum;

	public int jjcRound;

	/**
	 * Row of PVE_DATA_ARRAY for game_type 7 when GameFight.ispve is 1, set to the stage id modulo
	 * 300000 minus 1. For example, stage 300003 gives row 2. resetWaitmonsterArry uses the same
	 * row for both sides.
	 */
	public int pve_index;

	/**
	 * Waiting monsters for game types 1 and 4, indexed [round][wave], with both indexes 0-based.
	 * normalWartlistInit fills it and normalScript removes each actor as it spawns.
	 */
	ArrayList<ArrayList<ArrayList<MonsterActor>>> waitMonsterList = new ArrayList<ArrayList<ArrayList<MonsterActor>>>();

	/**
	 * Waiting rows for game types 2, 3, 6 and 8, indexed [group][wave], with each row holding at
	 * least id, x, y and delay. Type 8 always holds one group. Rows are clones, so removing them
	 * never alters the static stage tables.
	 */
	ArrayList<ArrayList<ArrayList<String[]>>> waitJJCmonsterList = new ArrayList<ArrayList<ArrayList<String[]>>>();

	/**
	 * Waves of the own side for game_type 7, one table row deep. Each row has an extra last column
	 * holding its index within the wave, which is compared with pvpskillmonIndex1.
	 */
	ArrayList<ArrayList<String[]>> waitpvpselfmonsterList = new ArrayList<ArrayList<String[]>>();

	/**
	 * Enemy-side waves for game_type 7, built the same way as the own side and spawned with
	 * isBeback true.
	 */
	ArrayList<ArrayList<String[]>> waitpvpenemymonsterList = new ArrayList<ArrayList<String[]>>();

	/**
	 * Live monsters. update drops those in state 0 before anything else in the frame reads the
	 * list.
	 */
	ArrayList<Monster> monsterList = new ArrayList<Monster>();

	/**
	 * Fired vegetables, removed by update once their state is 0. clearsprite empties the list
	 * between rounds.
	 */
	ArrayList<Vegetable> vegetableList = new ArrayList<Vegetable>();

	ArrayList<bullet> bullectList = new ArrayList<bullet>();

	public ArrayList<spriteUnit> drawList = new ArrayList<spriteUnit>();

	/**
	 * Effects shared by every sprite. update removes those in state 2, and clearsprite marks most
	 * of them state 2 between rounds.
	 */
	public ArrayList<Effect> effectList = new ArrayList<Effect>();

	public FightItemManager fitmanager = new FightItemManager();

	public ArrayList<Block> blockList = new ArrayList<Block>();

	/**
	 * Reward popups of game_type 5. update removes those in state 1.
	 */
	public ArrayList<reward> rewardList = new ArrayList<reward>();

	/**
	 * Bean drops of game_type 6, removed once isComplete reports true.
	 */
	public ArrayList<Beandrop> beanList = new ArrayList<Beandrop>();

	/**
	 * Active pvp skill animations of game_type 7, removed once they reach state 3.
	 */
	public ArrayList<pvpSkill> pvpskillList = new ArrayList<pvpSkill>();

	/**
	 * Capacity of the three parallel arrays below. GameSpritepaixu stops collecting at this count,
	 * so any extra sprites are not drawn in that frame.
	 */
	public final static int spriteMax = 200;

	/**
	 * GameSprite holds this frame's visible sprites. sprite_Y and spriteIndex are sorted together,
	 * so spriteIndex[i] is the GameSprite slot that paint draws in position i.
	 */
	public spriteUnit[] GameSprite = new spriteUnit[spriteMax];
	public float sprite_Y[] = new float[spriteMax];
	public int spriteIndex[] = new int[spriteMax];
	public int spriteCount = 0;

	/**
	 * True while the current wave is still spawning. The scripts clear it when the wave's list
	 * empties, and update sets it again to start the next wave.
	 */
	public boolean flushMonster;

	/**
	 * Waves fully spawned so far, capped at sumwaveMax, for the wave counter in the UI.
	 */
	public int nowWave;

	/**
	 * Total wave count shown in the UI. It is the sum of all waves in all rounds for types 1 and
	 * 4, or the row length for type 8.
	 */
	public int sumwaveMax;

	/**
	 * Millisecond time from which every waiting monster's delay is measured. It is reset whenever
	 * a new wave starts. Because it is unboxed in that subtraction, init must set it before any
	 * script runs.
	 */
	public Long dalayTime;

	/**
	 * Set in loadSpriteRes when UI_FightPrepare.haveBoss finds a boss among the scene monsters.
	 * This class only ever sets it to true.
	 */
	public boolean haveBoss;

	public final int max_each_wave = 1;

	/**
	 * Reset to 0 by update whenever the field is empty and no wave is spawning.
	 */
	public int each_wave_count = 0;

	public final int maxSun = 10;

	public int suncount = 0;
	
	// killer vegetable id, killer vegetable code, kill count, x, y, enemy side flag
	public ArrayList<int[]> deadMonList = new ArrayList<int[]>();

	/**
	 * Suns granted in flashdeadSun for one vegetable that kills exactly 2 monsters within the
	 * collection window. THREE_ and FOUR_GET_SUN cover 3 kills and 4 or more. All three are read
	 * from tbl_constant in init.
	 */
	public static int TWO_GET_SUN;
	public static int THREE_GET_SUN;

	public static int FOUR_GET_SUN;

	/**
	 * Set by startflushdead. While it is set, update waits more than 1000 ms after flushdeadtime
	 * and then calls flashdeadSun, which clears it.
	 */
	public boolean flushdeadmonlist;

	public long flushdeadtime;

	/**
	 * Digit images in the order drawNum indexes them: entry d is drawn for decimal digit d.
	 * Reordering this array changes which digit appears.
	 */
	public final String[] rewardNumName = { OtherImageDef.reward_ui_num_n78_png,
			OtherImageDef.reward_ui_num_n79_png, OtherImageDef.reward_ui_num_n80_png, OtherImageDef.reward_ui_num_n81_png,
			OtherImageDef.reward_ui_num_n82_png, OtherImageDef.reward_ui_num_n83_png, OtherImageDef.reward_ui_num_n88_png,
			OtherImageDef.reward_ui_num_n89_png, OtherImageDef.reward_ui_num_n90_png, OtherImageDef.reward_ui_num_n91_png };

	/**
	 * Wave currently spawning inside the current round (types 1 and 4) or group (types 2, 3, 6 and
	 * 8).
	 */
	public int wave_index = 0;

	/**
	 * Group of waitJJCmonsterList currently spawning. After the last wave of the last group, the
	 * list is reshuffled.
	 */
	public int jjc_arrayIndex = 0;
	
	/**
	 * Number of waves finished in types 2 and 6, which raises monster levels in jjcScript. It is
	 * never reset on reshuffle, so levels keep rising.
	 */
	public int jjc_round = 1;

	/**
	 * Key init uses to read tbl_garden_monster for game_type 2.
	 */
	public int jjc_level = 1;

	/**
	 * Level offset added to every monster id in types 2 and 6. init sets it from Start_LV, or to 5
	 * for type 6.
	 */
	public int jjc_beginmonLevel = 1;

	/**
	 * Number of finished waves per level step in type 2, read from Wave_NUM.
	 */
	public int jjc_each_wave = 1;

	/**
	 * Levels added per step, read from Increase_LV for type 2 or fixed at 2 for type 6.
	 */
	public int jjc_each_addLv = 1;

	public int jindouCount = 0;

	/**
	 * Rows of the current type 6 wave chosen to carry a bean. It is null between waves, and each
	 * row is removed when its monster spawns and is marked with haveJindou.
	 */
	private ArrayList<String[]> jindouCarrier;

	public int jjcScore;

	/**
	 * Random wave of the last round picked by normalWartlistInit for adventure type 1 at stage 11
	 * or later. It stays -1 otherwise.
	 */
	public int flushEliteindex = -1;
	
	/**
	 * Static, so it can be set from outside the fight. When rewardScript next runs unpaused, it
	 * calls returnPauseCDtime once and clears the flag.
	 */
	public static boolean rewardPause;

	/**
	 * Digit and icon regions for drawRewardInfo, filled by init for game_type 5 from the reward
	 * atlas that loadRewardRes queues.
	 */
	public TextureAtlas.AtlasRegion[] rewardNum;
	public TextureAtlas.AtlasRegion region_gold;
	public TextureAtlas.AtlasRegion region_gem;
	public TextureAtlas.AtlasRegion region_add;
	public TextureAtlas.AtlasRegion region_reduce;
	public TextureAtlas.AtlasRegion region_cross;
	public TextureAtlas.AtlasRegion region_50;
	public TextureAtlas.AtlasRegion region_100;
	/**
	 * Time each of the four reward lanes last spawned; rewarfFlushNeed holds the random wait
	 * before that lane spawns again. Both are indexed by lane, like rewardFlushRange.
	 */
	public long[] rewardflushTime = new long[4];
	public long[] rewarfFlushNeed = new long[4];
	// min delay, max delay, max count per flush
	public final long[][] rewardFlushRange = { { 5000, 8000, 2 }
			, { 6000, 10000, 2 }, { 8000, 12000, 1 }, { 9000, 16000, 1 } };

	/**
	 * Drop string for each lane, read by init from tbl_awardAdv_drop using key 4 - i. So lane 0
	 * uses key 4 and lane 3 uses key 1.
	 */
	public ArrayList<String> rewardDropList;

	/**
	 * Pvp skill table. Its rows carry id, icon and a teamLevel range written as "min*max". It is
	 * loaded for game_type 7 in loadAssetManager and again in init.
	 */
	public JsonValue pvpskillJs;

	/**
	 * Rows mapping a fight-point range (FightingDown to FightingUp) to a MonsterLevel offset. It
	 * is only loaded for game_type 7, which is the only type that reaches pvpScript.
	 */
	public JsonValue pvpmonleveljs;

	/**
	 * Index code (extra last column) of the own-side monster in the current wave that receives a
	 * pvp skill. pvpskillmonindex2 does the same for the enemy side, where -1 means no skill this
	 * wave.
	 */
	public int pvpskillmonIndex1;

	public int pvpskillmonindex2;
	
	/**
	 * Highest monster level for pvp spawns, read in init. A value of -1 means no cap is applied.
	 */
	public static int PVPMAXLEVEL = -1;

	/**
	 * Current wave in the own and enemy pvp queues. Each side advances on its own when its side of
	 * the field is clear.
	 */
	public int pvp_wave_index1;

	public int pvp_wave_index2;

	/**
	 * True while that side's current pvp wave is still spawning. update only advances a side once
	 * its flag is false and its monsters are gone.
	 */
	public boolean pvpflushMon1;

	public boolean pvpflushMon2;

	/**
	 * Pairs of {monster id, level} for the scene monsters, gathered in loadSpriteRes. release
	 * walks this list to unload each monster's resources.
	 */
	ArrayList<int[]> monsterType = new ArrayList<int[]>();

	/**
	 * Does nothing; all setup happens in loadAssetManager and init.
	 */
	public SpriteManager() {

	}

	/**
	 * Returns the live list itself, so changes made by callers affect this manager directly.
	 */
	public ArrayList<Monster> getMonsterList() {
		return monsterList;
	}

	public ArrayList<Vegetable> getVegetableList() {
		return vegetableList;
	}

	public ArrayList<bullet> getBullectList() {
		return bullectList;
	}

	public ArrayList<Effect> getEffectList() {
		return effectList;
	}

	public int getJjcScore() {
		return jjcScore;
	}

	public void setJjcScore(int jjcScore) {
		this.jjcScore = jjcScore;
	}

	/**
	 * Adds to the score and refreshes the score display through fight, so loadAssetManager must
	 * already have run.
	 */
	public void addJJcScore(int jjcsc) {
		this.jjcScore += jjcsc;
		fight.flushScore();
	}

	public int getJjcLevel() {
		return jjcLevel;
	}

	public void setJjcLevel(int jjcLevel) {
		this.jjcLevel = jjcLevel;
	}

	public int jjcLevel;

	public TextureAtlas.AtlasRegion sunicon;

	/**
	 * Queues every resource the fight needs for fight.game_type, then blocks until loading ends,
	 * so init can fetch regions right away.
	 */
	public void loadAssetManager(GameFight fight) {
		this.fight = fight;
		fitmanager.loadAssetManager(fight);
		// Types 2, 6, 7 and 8 draw waves from whole stage tables, so every monster the table can
		// name is loaded. Type 5 loads the reward set, type 3 the teaching set, and every other
		// type only the monsters placed in the scene.
		if (fight.game_type == 2 || fight.game_type == 6 || fight.game_type == 7 || fight.game_type == 8) {
			loadAllSpriteRes();
		} else if (fight.game_type == 5) {
			loadRewardRes();
		} else if (fight.game_type == 3) {
			loadteachRes();
		} else {
			loadSpriteRes();
		}

		if (GameFight.getInstance().getAdventure_type() != 3) {
			GameFight.getInstance().getAdventure_type();
		}
		// Game type 7 also needs the pvp skill spines, particles and effects, plus both pvp
		// tables. One icon spine is loaded per skill row, and the loop stops at the first row that
		// fails to read.
		if (GameFight.getInstance().getGame_type() == 7) {
			SpineData.load(SpineDef.spine_pvpmonskill1_json);
			SpineData.load(SpineDef.spine_pvpmonskill2_json);
			ResourceManager.addParticle(ParticleDef.particle_Rocket1_p);
			ResourceManager.addParticle(ParticleDef.particle_iceball_p);
			ResourceManager.addParticle(ParticleDef.particle_pvpmonskill3_p);
			ResourceManager.addParticle(ParticleDef.particle_icecube_p);
			ResourceManager.addParticle(ParticleDef.particle_rageball_p);
			ResourceManager.addParticle(ParticleDef.particle_pvpmonskill4_hit_p);
			ResourceManager.addParticle(ParticleDef.particle_ragebuff_p);

			Effect.loadAssetManager(173);
			Effect.loadAssetManager(174);

			pvpskillJs = Data_Load.getJsonValue("data/localData/tbl_pvpmonskill");
			pvpmonleveljs = Data_Load.getJsonValue("data/localData/tbl_pvpmonlevel");
			for (int i = 0; i < pvpskillJs.size; i++) {
				try {
					String iconspine = pvpskillJs.get(i).getString("icon");
					SpineData.load("spine/" + iconspine + ".json");
				} catch (Exception e) {
					break;
				}
			}
		}

		// The shared set is queued last, and the final wait covers everything queued above.
		loadshareRes();
		ResourceManager.waitLoadFinsh();
	}

	/**
	 * Resets the slingshot and defence, then loads the spine, skill animation, effects and sounds
	 * for every teaching vegetable and the spine, effects, bullets and sounds for every teaching
	 * monster.
	 */
	private void loadteachRes() {
		this.fight.gameDefence.slingshot.resetSlingshot();
		fight.gameDefence.resetTCHDefence();
		for (int i = 0; i < teachData.teachveg.length; i++) {
			int vegtableType = teachData.teachveg[i];
			PlayerData data = (PlayerData) SceneData.getActorData(7, vegtableType);
			SpineData.load(data.getSpineName());
			// Sprite ids 53 to 56 also need the Dici and Jzg spines, 61 to 64 the RenShen spine,
			// and 13 to 16 the Zhaocaimao spine. loadVegRes keeps the same grouping.
			if (vegtableType == 53 || vegtableType == 54 || vegtableType == 55 || vegtableType == 56) {
				SpineData.load(SpineDef.spine_NPC_Dici_json);
				SpineData.load(SpineDef.spine_EFF_Jzg_json);
			} else if (vegtableType == 61 || vegtableType == 62 || vegtableType == 63 || vegtableType == 64) {
				SpineData.load(SpineDef.spine_BT_NPC_RenShen_json);
			} else if (vegtableType == 13 || vegtableType == 14 || vegtableType == 15 || vegtableType == 16) {
				SpineData.load(SpineDef.spine_MOB_Zhaocaimao_json);
			}
			spriteFactory.loadskillAnmibyId(vegtableType);

			spriteFactory.LoadEffect(vegtableType, true);

			spriteFactory.LoadSound(vegtableType, true);
		}
		for (int i = 0; i < Data_Stage_Teach.teachmon.length; i++) {
			int type = Data_Stage_Teach.teachmon[i];
			MonsterData data = (MonsterData) SceneData.getActorData(5, type);
			SpineData.load( data.getSpineName() );
		
			spriteFactory.LoadEffect(data.getSpriteId(), false);
			bullet.loadBulletAssetManager(data.getSpriteId());
			spriteFactory.LoadSound(data.getSpriteId(), false);
		}
	}

	/**
	 * Loads the four Jinbitu monster spines used by getJinbiTuId, the reward atlas holding the
	 * popup digits, and a few sounds and effects.
	 */
	private void loadRewardRes() {
		SpineData.load(SpineDef.spine_NPC_FanQieD_json);
		SpineData.load(SpineDef.spine_NPC_FanQieA_json);
		SpineData.load(SpineDef.spine_UI_Item_json);

		SpineData.load( SpineDef.spine_MOB_Jinbitu_json);
		SpineData.load( SpineDef.spine_MOB_Jinbitu2_json);
		SpineData.load( SpineDef.spine_MOB_Jinbitu3_json);
		SpineData.load( SpineDef.spine_MOB_Jinbitu4_json);

		spriteFactory.LoadSound(1, true);
		spriteFactory.LoadSound(4, true);
		spriteFactory.LoadSound(15, false);

		spriteFactory.LoadEffect(1, true);
		Effect.loadAssetManager(53);

		ResourceManager.addTextureAtlas(OtherImageDef.rewardTexture_atlas);
	}

	/**
	 * Unloads the spines and sounds that loadRewardRes loaded, then releases all effects.
	 */
	private void RewardRelease(){
		SpineData.unload(SpineDef.spine_NPC_FanQieD_json);
		SpineData.unload(SpineDef.spine_NPC_FanQieA_json);
		SpineData.unload( SpineDef.spine_MOB_Jinbitu_json);
		SpineData.unload( SpineDef.spine_MOB_Jinbitu2_json);
		SpineData.unload( SpineDef.spine_MOB_Jinbitu3_json);
		SpineData.unload( SpineDef.spine_MOB_Jinbitu4_json);
		SpineData.unload(SpineDef.spine_UI_Item_json);

		spriteFactory.unLoadSound(1, true);
		spriteFactory.unLoadSound(4, true);
		spriteFactory.unLoadSound(15, false);

		Effect.release();

	}
	
	private void loadAllSpriteRes() {
		loadVegRes();
		LoadAllMonRes();
	}

	/**
	 * Builds a list of distinct MonsterData by sprite id from the stage table for the game type,
	 * then loads each one's spine, companions, effects, bullets and sounds once. Each table is
	 * read at most once from a serialized String[][][][] file and cached in its static field. A
	 * read failure is only printed.
	 */
	private void LoadAllMonRes() {
		ArrayList<MonsterData> monspiteidlist = new ArrayList<MonsterData>();

		if (GameFight.getInstance().game_type == 2) {

			if (Data_Stage_JJC.JJC_DATA_ARRAY == null) {
				FileHandle file = SaveData.loadFile("data/localData/stageData/jjc.dat");
				try {
					ObjectInputStream ois = new ObjectInputStream(file.read());
					Data_Stage_JJC.JJC_DATA_ARRAY = (String[][][][]) ois.readObject();
				} catch (Exception e) {
					e.printStackTrace();

				}
			}

			// Walks every group, wave and row, because any group may be chosen at runtime. Column
			// 0 of a row is the monster id.
			for (int i = 0; i < Data_Stage_JJC.JJC_DATA_ARRAY.length; i++) {
				for (int j = 0; j < Data_Stage_JJC.JJC_DATA_ARRAY[i].length; j++) {
					for (int k = 0; k < Data_Stage_JJC.JJC_DATA_ARRAY[i][j].length; k++) {
						int id = Integer.parseInt(Data_Stage_JJC.JJC_DATA_ARRAY[i][j][k][0]);
						MonsterData data = (MonsterData) SceneData.getActorData(5, id);
						boolean add = true;
						// Linear scan that keeps one entry per sprite id, so monsters sharing a
						// sprite load their assets only once.
						for (int zz = 0; zz < monspiteidlist.size(); zz++) {
							if (monspiteidlist.get(zz).getSpriteId() == data.getSpriteId()) {
								add = false;
							}
						}
						if (add) {
							monspiteidlist.add(data);
						}
					}
				}
			}
		} else if (GameFight.getInstance().game_type == 7) {
			if (GameFight.ispve==1) {
				if (Data_Stage_GuanKaPVP.PVE_DATA_ARRAY == null) {
					FileHandle file = SaveData.loadFile("data/localData/stageData/pve.dat");
					try {
						ObjectInputStream ois = new ObjectInputStream(file.read());
						Data_Stage_GuanKaPVP.PVE_DATA_ARRAY = (String[][][][]) ois.readObject();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// Example: stage 300001 gives row 0. Only this row is scanned, since PVE always
				// spawns it.
				this.pve_index = GameNetData.getInstance().getStageId() % 300000 - 1;

				for (int j = 0; j < Data_Stage_GuanKaPVP.PVE_DATA_ARRAY[pve_index].length; j++) {
					for (int k = 0; k < Data_Stage_GuanKaPVP.PVE_DATA_ARRAY[pve_index][j].length; k++) {
						int id = Integer.parseInt(Data_Stage_GuanKaPVP.PVE_DATA_ARRAY[pve_index][j][k][0]);
						MonsterData data = (MonsterData) SceneData.getActorData(5, id);
						boolean add = true;
						for (int zz = 0; zz < monspiteidlist.size(); zz++) {
							if (monspiteidlist.get(zz).getSpriteId() == data.getSpriteId()) {
								add = false;
							}
						}
						if (add) {
							monspiteidlist.add(data);
						}
					}
				}
			} else {
				if (Data_Stage_PVP.PVP_DATA_ARRAY == null) {
					FileHandle file = SaveData.loadFile("data/localData/stageData/pvp.dat");
					try {
						ObjectInputStream ois = new ObjectInputStream(file.read());
						Data_Stage_PVP.PVP_DATA_ARRAY = (String[][][][]) ois.readObject();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				for (int i = 0; i < Data_Stage_PVP.PVP_DATA_ARRAY.length; i++) {
					for (int j = 0; j < Data_Stage_PVP.PVP_DATA_ARRAY[i].length; j++) {
						for (int k = 0; k < Data_Stage_PVP.PVP_DATA_ARRAY[i][j].length; k++) {
							int id = Integer.parseInt(Data_Stage_PVP.PVP_DATA_ARRAY[i][j][k][0]);
							MonsterData data = (MonsterData) SceneData.getActorData(5, id);
							boolean add = true;
							for (int zz = 0; zz < monspiteidlist.size(); zz++) {
								if (monspiteidlist.get(zz).getSpriteId() == data.getSpriteId()) {
									add = false;
								}
							}
							if (add) {
								monspiteidlist.add(data);
							}
						}
					}
				}
			}
		} else if (GameFight.getInstance().game_type == 6) {
			if (Data_Stage_JINDOU.JINDOU_DATA_ARRAY == null) {
				FileHandle file = SaveData.loadFile("data/localData/stageData/jindou.dat");
				try {
					ObjectInputStream ois = new ObjectInputStream(file.read());
					Data_Stage_JINDOU.JINDOU_DATA_ARRAY = (String[][][][]) ois.readObject();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			for (int i = 0; i < Data_Stage_JINDOU.JINDOU_DATA_ARRAY.length; i++) {
				for (int j = 0; j < Data_Stage_JINDOU.JINDOU_DATA_ARRAY[i].length; j++) {
					for (int k = 0; k < Data_Stage_JINDOU.JINDOU_DATA_ARRAY[i][j].length; k++) {
						int id = Integer.parseInt(Data_Stage_JINDOU.JINDOU_DATA_ARRAY[i][j][k][0]);
						MonsterData data = (MonsterData) SceneData.getActorData(5, id);
						boolean add = true;
						for (int zz = 0; zz < monspiteidlist.size(); zz++) {
							if (monspiteidlist.get(zz).getSpriteId() == data.getSpriteId()) {
								add = false;
							}
						}
						if (add) {
							monspiteidlist.add(data);
						}
					}
				}
			}

			SpineData.load( SpineDef.spine_MOB_Gold_bean_json);
		} else if (GameFight.getInstance().game_type == 8) {
			
			if (Data_Stage_ZDY.ZDY_DATA_ARRAY == null) {
				FileHandle file = SaveData.loadFile("data/localData/stageData/zdy.dat");
				try {
					ObjectInputStream ois = new ObjectInputStream(file.read());
					Data_Stage_ZDY.ZDY_DATA_ARRAY = (String[][][][]) ois.readObject();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			
			// Example: team level 20 gives (20 - 15) / 5 = 1, and level 24 also gives 1. A level
			// far above the table is capped to its last row.
			int teamLevel = GameNetData.getMySelf().getLevel();
			monlevel = 0;
			if (teamLevel <= 15) {
				monlevel = 0;
			} else {
				monlevel = (teamLevel - 15) / 5;
			}
			if (monlevel >= Data_Stage_ZDY.ZDY_DATA_ARRAY.length - 1) {
				monlevel = Data_Stage_ZDY.ZDY_DATA_ARRAY.length - 1;
			}
					for (int j = 0; j < Data_Stage_ZDY.ZDY_DATA_ARRAY[monlevel].length; j++) {
						for (int k = 0; k < Data_Stage_ZDY.ZDY_DATA_ARRAY[monlevel][j].length; k++) {
							int id = Integer.parseInt(Data_Stage_ZDY.ZDY_DATA_ARRAY[monlevel][j][k][0]);
							MonsterData data = (MonsterData) SceneData.getActorData(5, id);
							boolean add = true;
							for (int zz = 0; zz < monspiteidlist.size(); zz++) {
								if (monspiteidlist.get(zz).getSpriteId() == data.getSpriteId()) {
									add = false;
								}
							}
							if (add) {
								monspiteidlist.add(data);
							}
						}
					}
				}
		
		for (int i = 0; i < monspiteidlist.size(); i++) {
			MonsterData data = monspiteidlist.get(i);
			SpineData.load( data.getSpineName());
			// Pvp also loads a second spine per monster, whose name has _back inserted before
			// .json (x.json becomes x_back.json).
			if (GameFight.getInstance().getGame_type() == 7) {
				String name = data.getSpineName().replace(".json", "_back.json");
				SpineData.load(name);
			}
			int spriteId = data.getSpriteId();
			// Sprite ids 10, 8 and 17 need extra companion spines. release unloads the same
			// groups, but keyed by monster id.
			if (spriteId == 10) {
				SpineData.load(SpineDef.spine_MOB_MifengC_json);
			}
			else if (spriteId == 8) {
				SpineData.load(SpineDef.spine_MOB_LmaochongA_json);
				SpineData.load(SpineDef.spine_MOB_LmaochongA_back_json);
			}
			else if (spriteId == 17) {
				SpineData.load(SpineDef.spine_MOB_Zhangai01_json);
				SpineData.load(SpineDef.spine_MOB_Zhangai02_json);
				SpineData.load(SpineDef.spine_MOB_Zhangai03_json);
				SpineData.load(SpineDef.spine_MOB_Zhangai04_json);
			}
			spriteFactory.LoadEffect(spriteId, false);

			bullet.loadBulletAssetManager(spriteId);

			spriteFactory.LoadSound(spriteId, false);
		}
	}

	/**
	 * Collects the scene's monster actors into monsterType, loads the team's vegetables, then
	 * loads each monster's spine, companions, effects, bullets and sounds. Fixed effects and block
	 * assets follow.
	 */
	private void loadSpriteRes() {

		ArrayList<Actor> list = fight.sceneData.getAllActorListByType(5);
		monsterType.clear();
		for (int i = 0; i < list.size(); i++) {
			MonsterActor temp = (MonsterActor) list.get(i);
			MonsterData tempdata = temp.getActorData();
			if (!monsterType.contains(tempdata.getId())) {
				monsterType.add(new int[] { tempdata.getId(), temp.getLevel() });
			}
		}
		if (UI_FightPrepare.haveBoss(monsterType) != -1)
			haveBoss = true;
		loadVegRes();
		for (int i = 0; i < monsterType.size(); i++) {
			int type = monsterType.get(i)[0];
			MonsterData data = (MonsterData) SceneData.getActorData(5, type);
			SpineData.load( data.getSpineName());

			// Adventure type 3 also loads a _dark variant of every monster spine, including the
			// companion spine of type 10.
			if (GameFight.getInstance().getAdventure_type() == 3) {
				String name = data.getSpineName().replace(".json", "_dark.json");
				SpineData.load(name);
			}
			if (type == 10) {
				SpineData.load(SpineDef.spine_MOB_MifengC_json);
				if (GameFight.getInstance().getAdventure_type() == 3) {
					SpineData.load(SpineDef.spine_MOB_MifengC_dark_json);
				}
			}
			else if (type == 8) {
				SpineData.load(SpineDef.spine_MOB_LmaochongA_json);
				SpineData.load(SpineDef.spine_MOB_LmaochongA_back_json);
			}
			else if (type == 17) {
				SpineData.load(SpineDef.spine_MOB_Zhangai01_json);
				SpineData.load(SpineDef.spine_MOB_Zhangai02_json);
				SpineData.load(SpineDef.spine_MOB_Zhangai03_json);
				SpineData.load(SpineDef.spine_MOB_Zhangai04_json);
			}
			spriteFactory.LoadEffect(data.getSpriteId(), false);

			bullet.loadBulletAssetManager(data.getSpriteId());

			spriteFactory.LoadSound(data.getSpriteId(), false);
		}

		Effect.loadAssetManager(58);
		Effect.loadAssetManager(90);
		Effect.loadAssetManager(94);
		Effect.loadAssetManager(91);
		Effect.loadAssetManager(92);
		Effect.loadAssetManager(93);
		Effect.loadAssetManager(95);

		loadBlock();

	}

	private void releaseBlock(){
		ArrayList<Actor> list = fight.sceneData.getAllActorListByType(4);
		for (int i = 0; i < list.size(); i++) {
			list.get(i).release();
		}
	}

	/**
	 * Replaces blockList with an empty list and queues assets for every block actor in the scene.
	 * initBlock creates the Block sprites later, once loading has finished.
	 */
	private void loadBlock() {
		blockList = new ArrayList<Block>();
		ArrayList<Actor> list = fight.sceneData.getAllActorListByType(4);
		for (int i = 0; i < list.size(); i++) {
			list.get(i).loadAssetManager();
		}
	}

	/**
	 * Creates one Block per scene block actor that has data, scaling scene coordinates by f_zoomx
	 * and f_zoomy to screen space. Actors without data are skipped.
	 */
	private void initBlock() {
		ArrayList<Actor> list = fight.sceneData.getAllActorListByType(4);
		for (int i = 0; i < list.size(); i++) {
			BlockActor ba = (BlockActor) list.get(i);
			if (ba.getActorData() != null) {
				Block newb = new Block((int) ba.getId());
				newb.init(ba.getActorData(),
						(float) ba.getX() * GameConfig.f_zoomx, (float) ba.getY()
								* GameConfig.f_zoomy, spriteUnit.BLOCK, 1);
				blockList.add(newb);
			}
		}
	}

	/**
	 * Loads the resources shared by every game mode.
	 */
	private void loadshareRes() {
		// The htp spine is loaded for game type 3 or stage 1. Type 3 waits for it right away,
		// before the rest of the shared set is queued.
		if (GameFight.getInstance().game_type == 3 || GameNetData.getInstance().getStageId() == 1) {
			SpineData.load(SpineDef.spine_htp_json);
			if (GameFight.getInstance().game_type ==3) {
				ResourceManager.waitLoadFinsh();
			}
		}
		Effect.loadAssetManager(156);
		Effect.loadAssetManager(95);

		Effect.loadAssetManager(76);
		Effect.loadAssetManager(2);

		Effect.loadAssetManager(70);
		Effect.loadAssetManager(75);
		Effect.loadAssetManager(69);
		Effect.loadAssetManager(0);
		Effect.loadAssetManager(1);

		Effect.loadAssetManager(158);
		Effect.loadAssetManager(10);
		Effect.loadAssetManager(11);
		Effect.loadAssetManager(12);

		Effect.loadAssetManager(157);

		Effect.loadAssetManager(13);

		Effect.loadAssetManager(19);

		Effect.loadAssetManager(28);

		Effect.loadAssetManager(55);

		Effect.loadAssetManager(46);

		Effect.loadAssetManager(169);
		Effect.loadAssetManager(170);

		Effect.loadAssetManager(61);

		Effect.loadAssetManager(57);

		Effect.loadAssetManager(66);

		Effect.loadAssetManager(122);
		Effect.loadAssetManager(123);

		Effect.loadAssetManager(29);
		Effect.loadAssetManager(30);
		Effect.loadAssetManager(31);

		// The enemy war-hit effect is only queued when an enemy car exists, while the own-side one
		// is always queued.
		if (fight.enemyCar != null) {
			Effect.loadAssetManager(Effect.getWarHitEffect(true));
		}
		Effect.loadAssetManager(Effect.getWarHitEffect(false));

		Effect.loadAssetManager(125);
		Effect.loadAssetManager(129);


		addunNormalParticle();

		Effect.loadAssetManager(10);
		Effect.loadAssetManager(37);
		Effect.loadAssetManager(38);
		Effect.loadAssetManager(39);
		Effect.loadAssetManager(40);
		Effect.loadAssetManager(41);

		Effect.loadAssetManager(62);
		Effect.loadAssetManager(108);
		Effect.loadAssetManager(121);
		Effect.loadAssetManager(109);

		Effect.loadAssetManager(127);

	
		ResourceManager.addSound(AudioDef.Sound_V_fevermode_ogg);
		ResourceManager.addSound(AudioDef.Sound_pull_ogg);
		ResourceManager.addSound(AudioDef.Sound_T_goldS1_ogg);
		ResourceManager.addSound(AudioDef.Sound_T_DiamondS1_ogg);
		ResourceManager.addSound(AudioDef.Sound_U_chest4_ogg);
		ResourceManager.addSound(AudioDef.Sound_M_wallS1_ogg);
		ResourceManager.addSound(AudioDef.Sound_M_wallS2_ogg);

		ResourceManager.addSound(AudioDef.Sound_T_wheelS1_ogg);
		ResourceManager.addSound(AudioDef.Sound_T_missileS1_ogg);
		ResourceManager.addSound(AudioDef.Sound_T_missileS2_ogg);
		ResourceManager.addSound(AudioDef.Sound_T_mineS1_ogg);
		ResourceManager.addSound(AudioDef.Sound_T_mineS2_ogg);
		ResourceManager.addSound(AudioDef.Sound_T_DiamondS2_ogg);
		ResourceManager.addSound(AudioDef.Sound_V_pingS1_ogg);
		ResourceManager.addSound(AudioDef.Sound_V_blowS1_ogg);
		ResourceManager.addSound(AudioDef.Sound_V_blowS2_ogg);
		ResourceManager.addSound(AudioDef.Sound_V_blowS3_ogg);
		ResourceManager.addSound(AudioDef.Sound_U_goldfinger1S_ogg);
		ResourceManager.addSound(AudioDef.Sound_U_infocard_ogg);
		ResourceManager.addSound(AudioDef.Sound_V_ready_ogg);

		ResourceManager.addTexture(TextureDef.boss_hp_bar);
		ResourceManager.addTexture(TextureDef.boss_hp_bar_max);

		ResourceManager.addParticle(ParticleDef.particle_NPC_Break_p);
		ResourceManager.addParticle(ParticleDef.particle_NPC_Sniper_p);
		ResourceManager.addParticle(ParticleDef.particle_EFF_turret_p);
		ResourceManager.addParticle(ParticleDef.particle_EFF_turret_spree_p);
		ResourceManager.addParticle(ParticleDef.particle_EFF_turret_spreehit_p);

		ResourceManager.addSound(AudioDef.Sound_notenough_ogg);
		SpineData.load(SpineDef.spine_UI_sun_json);
		// The spine of the current zhanche is named by the player's data. release unloads the same
		// name, so that data must not change between the two calls.
		SpineData.load( "spine/" + GameNetData.getInstance().getzhanche().getBaozouspineName());

		ResourceManager.addTextureAtlas(OtherImageDef.skillnameTexture_atlas);
		ResourceManager.addTextureAtlas(OtherImageDef.atknumTexture_atlas);
		ResourceManager.addTexture(TextureDef.sun);
		ResourceManager.waitLoadFinsh();

	}

	/**
	 * Resets the own defence and slingshot (and the enemy ones for type 7) before loading. It
	 * returns early for adventure type 4. Otherwise it loads the enemy cards for type 7 and every
	 * vegetable in the team id array chosen by game type.
	 */
	private void loadVegRes() {
		this.fight.gameDefence.resetDefence();
		this.fight.gameDefence.slingshot.resetSlingshot();
		for (int i = 0; i < GameNetData.cardArrayList.size(); i++) {
			Card unit = GameNetData.cardArrayList.get(i);
			if (unit.getId() == 98) {
			} else if (unit.getId() == 99) {
			}
		}

		if (fight.getGame_type() == 7) {
			this.fight.antigamedefence.slingshot.resetSlingshot();
			this.fight.antigamedefence.resetDefence();
			for (int i = 0; i < this.fight.enemyCardlist.size(); i++) {
				Card unit = this.fight.enemyCardlist.get(i);
				if (unit.getId() == 98) {
				} else if (unit.getId() == 99) {
				}
			}
		}

		if (GameFight.getInstance().getAdventure_type() == 4) {
			return;
		}
		int[] team = null;
		// Type 1 prefers the mine team when Mymineral_Battle is positive, then the challenge team
		// for adventure type 3. Type 8 loads every owned card.
		switch (GameFight.getInstance().getGame_type()) {
		case 1:
			if (GameNetData.Mymineral_Battle > 0) {
				team = GameNetData.getInstance().teamMine;
			} else if (GameFight.getInstance().adventure_type == 3) {
				team = GameNetData.getInstance().teamChallenge;
			} else {
				team = GameNetData.getInstance().teamFight;
			}
			break;
		case 2:
			team = GameNetData.getInstance().teamArena;
			break;
		case 4:
			team = GameNetData.getInstance().teamChallenge;
			break;
		case 5:
			break;
		case 6:
			team = GameNetData.getInstance().teamFight;
			break;
		case 7:
			// Stage 200000 and stage ids above 300000 use the fight team; other type 7 stages use
			// the mine team or the new arena team.
			if (GameNetData.getInstance().getStageId() == 200000 || GameNetData.getInstance().getStageId() > 300000) {
				team = GameNetData.getInstance().teamFight;
			} else {
				if (GameNetData.Mymineral_Battle > 0) {
					team = GameNetData.getInstance().teamMine;
				} else {
					team = GameNetData.getInstance().teamNewArena;
				}
			}
			break;
		case 8:
			team = getAllcardListID();
			break;
		}
		if (GameFight.getInstance().getGame_type() == 7) {
			if (GameFight.getInstance().enemyCardlist != null) {
				for (int j = 0; j < GameFight.getInstance().enemyCardlist.size(); j++) {
					Card unit = GameFight.getInstance().enemyCardlist.get(j);
					// Card ids 98 and 99 have no vegetable sprite to load and are skipped.
					if (unit.getId() == 98 || unit.getId() == 99) {
						continue;
					}
					int vegtableType = unit.getSpriteID();
					PlayerData data = (PlayerData) SceneData.getActorData(7, unit.getSpriteID());
					SpineData.load(data.getSpineName());
					if (vegtableType == 53 || vegtableType == 54
							|| vegtableType == 55 
							|| vegtableType == 56) {
						SpineData.load(SpineDef.spine_NPC_Dici_json);
						SpineData.load(SpineDef.spine_EFF_Jzg_json);
					} 
					else if (vegtableType == 61|| vegtableType == 62 || vegtableType == 63
							|| vegtableType == 64) {
						SpineData.load(SpineDef.spine_BT_NPC_RenShen_json);
					}
		
					// Each skill row is {skill id, level}. Only skills with a level above 0 get
					// their resources through skillUnit.ziyuan.
					int[][] skillArray = unit.getCompseNeedIds2(unit.getSkillAttrArry());
					if (skillArray != null) {
						for (int k = 0; k < skillArray.length; k++) {
							if(skillArray[k][1]>0){
								skillUnit.ziyuan(skillArray[k][0]);
							}
						}
					}
					spriteFactory.LoadEffect(vegtableType, true);
					spriteFactory.LoadSound(vegtableType, true);
				}
			}
			
		}

		// Team entries are card ids, matched against every owned card, so a team id with no owned
		// card loads nothing.
		for (int i = 0; i < team.length; i++) {
			for (int j = 0; j < GameNetData.cardArrayList.size(); j++) {
				Card unit = GameNetData.cardArrayList.get(j);
				if (team[i] == unit.getId()) {
					int vegtableType = unit.getSpriteID();
					PlayerData data = (PlayerData) SceneData.getActorData(7, unit.getSpriteID());
					SpineData.load(data.getSpineName());

					if (vegtableType == 53 || vegtableType == 54
							|| vegtableType == 55 
							|| vegtableType == 56) {
						SpineData.load(SpineDef.spine_NPC_Dici_json);
						SpineData.load(SpineDef.spine_EFF_Jzg_json);
					}
					else if (vegtableType == 61|| vegtableType == 62 || vegtableType == 63
							|| vegtableType == 64) {
						SpineData.load(SpineDef.spine_BT_NPC_RenShen_json);
					}
					else if (vegtableType == 13 || vegtableType == 14 || vegtableType == 15 || vegtableType == 16) {
						SpineData.load(SpineDef.spine_MOB_Zhaocaimao_json);
					}
					spriteFactory.loadskillAnmibyId(vegtableType);

					int[][] skillArray = unit.getCompseNeedIds2(unit.getSkillAttrArry());
					if (skillArray != null) {
						for (int k = 0; k < skillArray.length; k++) {
							if(skillArray[k][1]>0){
								skillUnit.ziyuan(skillArray[k][0]);
							}
						}
					}
					spriteFactory.LoadEffect(vegtableType, true);

					spriteFactory.LoadSound(vegtableType, true);
				}
			}
		}

	}

	/**
	 * Returns the ids of all owned cards in list order. Game type 8 uses this list as its team.
	 */
	private int[] getAllcardListID() {
		int[] team = new int[GameNetData.cardArrayList.size()];
		for (int i = 0; i < team.length; i++) {
			team[i] = GameNetData.cardArrayList.get(i).getId();
		}
		return team;
	}

	private void addunNormalParticle() {
		ResourceManager.addParticle(ParticleDef.particle_NPC_Vertigo_p);
		ResourceManager.addParticle(ParticleDef.particle_NPC_Deceleration_p);
		ResourceManager.addParticle(ParticleDef.particle_NPC_Ice_p);
		ResourceManager.addParticle(ParticleDef.particle_Gem_Un_04_p);
		ResourceManager.addParticle(ParticleDef.particle_EFF_Mcj_01_B_p);
	}

	/**
	 * Exceptions are swallowed, so a particle that was never loaded does not stop release.
	 */
	private void unloadunNormalParticle() {
		try {
			ResourceManager.unload(ParticleDef.particle_NPC_Vertigo_p);
			ResourceManager.unload(ParticleDef.particle_NPC_Deceleration_p);
			ResourceManager.unload(ParticleDef.particle_NPC_Ice_p);
			ResourceManager.unload(ParticleDef.particle_Gem_Un_04_p);
			ResourceManager.unload(ParticleDef.particle_EFF_Mcj_01_B_p);
		} catch (Exception e) {
		}
	}

	/**
	 * Must run after loadAssetManager with the same game_type, because it decides what to unload
	 * from the same type checks and lists. Most unloads are wrapped so that one missing asset does
	 * not abort the rest.
	 */
	public void release() {
		if (fight.getGame_type() == 3) {
			for (int i = 0; i < teachData.teachveg.length; i++) {
				int vegtableType = teachData.teachveg[i];
				PlayerData data = (PlayerData) SceneData.getActorData(7, vegtableType);
				SpineData.unload(data.getSpineName());
				if (vegtableType == 13 || vegtableType == 14 || vegtableType == 15 || vegtableType == 16) {
					SpineData.unload(SpineDef.spine_MOB_Zhaocaimao_json);
				} 
				spriteFactory.unloadskillAnmibyId(vegtableType);

				spriteFactory.unLoadSound(vegtableType, true);
			}
			for (int i = 0; i < Data_Stage_Teach.teachmon.length; i++) {
				int type = Data_Stage_Teach.teachmon[i];
				MonsterData data = (MonsterData) SceneData.getActorData(5, type);
				SpineData.unload( data.getSpineName());
				bullet.release(type);
				spriteFactory.unLoadSound(type, false);
			}
		} else if (fight.getGame_type() == 5) {
			RewardRelease();
		} else {
			// Unloads by monster id from monsterType, which only loadSpriteRes fills. The list is
			// cleared afterwards.
			for (int i = 0; i < monsterType.size(); i++) {
				int type = monsterType.get(i)[0];
				MonsterData data = (MonsterData) SceneData.getActorData(5, type);
				try {
					SpineData.unload( data.getSpineName());
					if (type == 10) {
						SpineData.unload(SpineDef.spine_MOB_MifengC_json);
					}
					else if (type == 8) {
						SpineData.unload(SpineDef.spine_MOB_LmaochongA_json);
						SpineData.unload(SpineDef.spine_MOB_LmaochongA_back_json);
					}
					else if (type == 17) {
						SpineData.unload(SpineDef.spine_MOB_Zhangai01_json);
						SpineData.unload(SpineDef.spine_MOB_Zhangai02_json);
						SpineData.unload(SpineDef.spine_MOB_Zhangai03_json);
						SpineData.unload(SpineDef.spine_MOB_Zhangai04_json);
					}
					spriteFactory.unLoadSound(type, false);
				} catch (Exception e) {
				}

			}
			monsterType.clear();

			int[] team = null;
			// Team selection mirrors loadVegRes only in part: types 1, 6 and 7 use the mine team
			// or the fight team, and type 7 also drops its pvp skill resources here.
			switch (GameFight.getInstance().getGame_type()) {
			case 1:
			case 6:
			case 7:
				if (GameNetData.Mymineral_Battle > 0) {
					team = GameNetData.getInstance().teamMine;
				} else {
					team = GameNetData.getInstance().teamFight;
				}
				if (GameFight.getInstance().getGame_type() == 7) {
					SpineData.unload(SpineDef.spine_pvpmonskill1_json);
					SpineData.unload(SpineDef.spine_pvpmonskill2_json);
					ResourceManager.unload(ParticleDef.particle_Rocket1_p);
					ResourceManager.unload(ParticleDef.particle_iceball_p);
					ResourceManager.unload(ParticleDef.particle_pvpmonskill3_p);
					ResourceManager.unload(ParticleDef.particle_icecube_p);
					ResourceManager.unload(ParticleDef.particle_rageball_p);
					ResourceManager.unload(ParticleDef.particle_pvpmonskill4_hit_p);
					ResourceManager.unload(ParticleDef.particle_ragebuff_p);

					// pvpskillJs is null unless type 7 loading or init ran, so it is checked
					// before iterating.
					if (pvpskillJs != null) {
						for (int i = 0; i < pvpskillJs.size; i++) {
							try {
								String iconspine = pvpskillJs.get(i).getString("icon");
								SpineData.unload("spine/" + iconspine + ".json");
							} catch (Exception e) {
								break;
							}
						}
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
				break;
			case 8:
				team = getAllcardListID();
				break;
			}
			for (int i = 0; i < team.length; i++) {
				for (int j = 0; j < GameNetData.cardArrayList.size(); j++) {
					Card unit = GameNetData.cardArrayList.get(j);
					if (team[i] == unit.getId()) {
						int vegtableType = unit.getSpriteID();
						if (vegtableType == 89 || vegtableType == 90 || vegtableType == 91 || vegtableType == 92) {
							SpineData.unload(SpineDef.spine_MOB_Zhaocaimao_json);
						} 
						
						int[][] skillArray = unit.getCompseNeedIds2(unit.getSkillAttrArry());
						if (skillArray != null) {
							for (int k = 0; k < skillArray.length; k++) {
								if(skillArray[k][1]>0)
									skillUnit.shifangziyuan(skillArray[k][0]);
							}
						}
						try {
							spriteFactory.unLoadSound(vegtableType, true);
						} catch (Exception e) {
						}

					}
				}
			}
			
			for (int i = 0; i < monsterType.size(); i++) {
				int type = monsterType.get(i)[0];
				try {
					bullet.release(type);
				} catch (Exception e) {
				}
			}
			ArrayList<Actor> list = fight.sceneData.getAllActorListByType(4);
			for (Actor temp:list) {
				temp.release();
			}
		}
		// Shared resources are released for every game type after the type-specific part.
		releaseBlock();
		unloadunNormalParticle();
		fitmanager.relese();
		Effect.release();
		ResourceManager.unload(AudioDef.Sound_pull_ogg);
		ResourceManager.unload(AudioDef.Sound_V_fevermode_ogg);
		ResourceManager.unload(AudioDef.Sound_T_goldS1_ogg);
		ResourceManager.unload(AudioDef.Sound_M_wallS1_ogg);
		ResourceManager.unload(AudioDef.Sound_M_wallS2_ogg);
		ResourceManager.unload(AudioDef.Sound_T_wheelS1_ogg);
		ResourceManager.unload(AudioDef.Sound_T_missileS1_ogg);
		ResourceManager.unload(AudioDef.Sound_T_missileS2_ogg);
		ResourceManager.unload(AudioDef.Sound_T_mineS1_ogg);
		ResourceManager.unload(AudioDef.Sound_T_mineS2_ogg);
		ResourceManager.unload(AudioDef.Sound_T_DiamondS2_ogg);
		ResourceManager.unload(AudioDef.Sound_V_pingS1_ogg);
		ResourceManager.unload(AudioDef.Sound_V_blowS1_ogg);
		ResourceManager.unload(AudioDef.Sound_V_blowS2_ogg);
		ResourceManager.unload(AudioDef.Sound_V_blowS3_ogg);
		ResourceManager.unload(AudioDef.Sound_U_infocard_ogg);
		ResourceManager.unload(AudioDef.Sound_V_ready_ogg);

		ResourceManager.unload(TextureDef.boss_hp_bar);
		ResourceManager.unload(TextureDef.boss_hp_bar_max);

		ResourceManager.unload(ParticleDef.particle_NPC_Break_p);
		ResourceManager.unload(ParticleDef.particle_NPC_Sniper_p);

		ResourceManager.unload(ParticleDef.particle_EFF_turret_p);
		ResourceManager.unload(ParticleDef.particle_EFF_turret_spree_p);
		ResourceManager.unload(ParticleDef.particle_EFF_turret_spreehit_p);
		ResourceManager.unload(AudioDef.Sound_notenough_ogg);
		SpineData.unload(SpineDef.spine_UI_sun_json);
		SpineData.unload("spine/" + GameNetData.getInstance().getzhanche().getBaozouspineName());
		ResourceManager.unload(OtherImageDef.skillnameTexture_atlas);
		ResourceManager.unload(OtherImageDef.atknumTexture_atlas);

		if (GameFight.getInstance().game_type == 3 || GameNetData.getInstance().getStageId() == 1) {
			SpineData.unload(SpineDef.spine_htp_json);
		}
		if (GameFight.getInstance().game_type == 6) {
			SpineData.unload( SpineDef.spine_MOB_Gold_bean_json);
		}
	}

	/**
	 * Must run after loadAssetManager has finished. It sets up the type-specific queues and
	 * tables, then the common state: blocks, items, score display, dalayTime, the first wave and
	 * the sun constants.
	 */
	public void init() {
		PVPMAXLEVEL = Data_Load.readValueInt("data/localData/tbl_constant", "MAX_MONSTER_LV", "v");
		switch (fight.getGame_type()) {
		case 1:
		case 4:
			normalWartlistInit();
			break;
		case 2:
			// Start_LV, Wave_NUM and Increase_LV come from the row keyed by jjc_level. If that
			// read fails, the previous values (initially 1, 1 and 1) stay and jjc_round is not
			// reset.
			setJjcLevel(GameFight.getInstance().jjc_level);
			try {
				JsonValue value = Data_Load.readValue("data/localData/tbl_garden_monster", String.valueOf(jjc_level));
				jjc_beginmonLevel = value.getInt("Start_LV");
				jjc_each_wave = value.getInt("Wave_NUM");
				jjc_each_addLv = value.getInt("Increase_LV");
				jjc_round = 0;
			} catch (Exception e) {
				e.printStackTrace();
			}
			resetWaitmonsterArry();
			break;

		case 3:
			resetWaitmonsterArry();
			break;
		case 5:
			rewardDropList = new ArrayList<String>();
			// Every lane's last spawn time starts at 0, so currentTimeMillis - 0 exceeds any wait
			// and all four lanes spawn on the first rewardScript.
			for (int i = 0; i < rewardflushTime.length; i++) {
				rewardflushTime[i] = 0;
				rewarfFlushNeed[i] = Library2.throwDice((int) rewardFlushRange[i][0], (int) rewardFlushRange[i][1]);
				String dropInfo = Data_Load.readValueString("data/localData/tbl_awardAdv_drop",
						String.valueOf(rewarfFlushNeed.length - i), "drop");
				rewardDropList.add(dropInfo);
			}
			// These regions come from the reward atlas, which is ready because loadAssetManager
			// waited for all loads.
			rewardNum = new TextureAtlas.AtlasRegion[rewardNumName.length];
			for (int i = 0; i < rewardNum.length; i++) {
				rewardNum[i] = ResourceManager.getAtlasRegion(rewardNumName[i]);
			}
			region_add = ResourceManager.getAtlasRegion(OtherImageDef.reward_ui_num_n85_png);
			region_reduce = ResourceManager.getAtlasRegion(OtherImageDef.reward_ui_num_n86_png);
			region_cross = ResourceManager.getAtlasRegion(OtherImageDef.reward_ui_num_n77_png);
			region_50 = ResourceManager.getAtlasRegion(OtherImageDef.reward_ui_num_n84_png);
			region_100 = ResourceManager.getAtlasRegion(OtherImageDef.reward_ui_num_n87_png);
			region_gold = ResourceManager.getAtlasRegion(OtherImageDef.reward_ui_main_gold1_png);
			region_gem = ResourceManager.getAtlasRegion(OtherImageDef.reward_ui_main_gem1_png);
			rewardList = new ArrayList<reward>();
			break;
		case 6:
			// Type 6 uses fixed values: monsters start 5 levels above their id and gain 2 levels
			// per finished wave.
			jjc_beginmonLevel = 5;
			jjc_each_addLv = 2;
			jjc_round = 0;
			jindouCount = 1;
			resetWaitmonsterArry();
			break;
		case 7:
			selfPvpLevel = 1;
			enemyPvpLevel = 1;
			pvpskillJs = Data_Load.getJsonValue("data/localData/tbl_pvpmonskill");
			resetWaitmonsterArry();
			pvpflushMon1 = true;
			pvpflushMon2 = true;
			break;
		case 8:
			resetWaitmonsterArry();
			break;
		}
		initBlock();
		fitmanager.initItems();
		GameFight.getInstance().ui_fight.flushItemNum();

		// Starts the delay clock for the first wave; every row's delay is measured from here.
		dalayTime = System.currentTimeMillis();
		fight.ui_fight.flushScore(0);

		flushMonster = true;
		if (GameFight.getInstance().game_type == 3) {
			GameFight.getInstance().AddTeachRound();
		}

		// The sun constants are static and are reloaded on each init.
		sunicon = ResourceManager.getAtlasRegionByTexture(TextureDef.sun);
		TWO_GET_SUN = Data_Load.readValueInt("data/localData/tbl_constant", "TWO_GET_SUN", "v");
		THREE_GET_SUN = Data_Load.readValueInt("data/localData/tbl_constant", "THREE_GET_SUN", "v");
		FOUR_GET_SUN = Data_Load.readValueInt("data/localData/tbl_constant", "FOUR_GET_SUN", "v");
	}

	/**
	 * Rebuilds the waiting queues from the stage table of the current game type and resets
	 * wave_index, jjc_arrayIndex and flushMonster. Type 8 copies row monlevel, types 2, 3 and 6
	 * copy every group in shuffled order, and type 7 refills whichever pvp side list is empty.
	 */
	private void resetWaitmonsterArry() {
		String[][][][] DATA_ARRAY = null;
		// [group][wave][monster][id, x, y, delay]
		switch (GameFight.getInstance().game_type) {
		case 2:
			DATA_ARRAY = Data_Stage_JJC.JJC_DATA_ARRAY;
			break;
		case 3:
			DATA_ARRAY = Data_Stage_Teach.TEACH_DATA_ARRAY;
			break;
		case 6:
			DATA_ARRAY = Data_Stage_JINDOU.JINDOU_DATA_ARRAY;
			break;
		case 7:
			if (GameFight.ispve == 1) {
				DATA_ARRAY = Data_Stage_GuanKaPVP.PVE_DATA_ARRAY;
			} else {
				DATA_ARRAY = Data_Stage_PVP.PVP_DATA_ARRAY;
			}

			// A pvp side restarts at wave 0 only when its current wave finished spawning, its side
			// of the field is clear and it is on its last wave. Clearing the list then lets the
			// code below refill it.
			if (!pvpflushMon1 && sideClear(false) && pvp_wave_index1 >= waitpvpselfmonsterList.size() - 1) {
				pvp_wave_index1 = 0;
				waitpvpselfmonsterList.clear();
				pvpflushMon1 = true;
				dalayTime = System.currentTimeMillis();
			}
			if (!pvpflushMon2 && sideClear(true) && pvp_wave_index2 >= waitpvpenemymonsterList.size() - 1) {
				pvp_wave_index2 = 0;
				waitpvpenemymonsterList.clear();
				pvpflushMon2 = true;
				dalayTime = System.currentTimeMillis();
			}

			break;
		case 8:
			DATA_ARRAY = Data_Stage_ZDY.ZDY_DATA_ARRAY;
			break;
		default:
			break;
		}

		if (GameFight.getInstance().getGame_type() == 8) {
			waitJJCmonsterList.clear();
			ArrayList<ArrayList<String[]>> arrylist = new ArrayList<ArrayList<String[]>>();
			// monlevel was computed in LoadAllMonRes, so type 8 depends on that load having run.
			String[][][] array = DATA_ARRAY[monlevel];

			for (int j = 0; j < array.length; j++) {
				ArrayList<String[]> waveList = new ArrayList<String[]>();
				String[][] wave = array[j];
				for (int k = 0; k < wave.length; k++) {
					// Each row is cloned, so spawning can remove rows from these lists without
					// touching the static table.
					waveList.add(wave[k].clone());
				}
				arrylist.add(waveList);
			}
			waitJJCmonsterList.add(arrylist);
			sumwaveMax = array.length;

			fight.ui_fight.flushWaveCountNum();
		} else if (GameFight.getInstance().getGame_type() != 7) {
			waitJJCmonsterList.clear();
			// shuffle the order of the monster groups
			byte[] keys = new byte[DATA_ARRAY.length];
			for (int i = 0; i < keys.length; i++) {
				keys[i] = (byte) i;
			}
			// Each position is swapped with a random position, giving a random order of group
			// indexes. The keys are bytes, which limits a table to 128 groups.
			for (int i = 0; i < keys.length; i++) {
				int index = Library2.throwDice(0, keys.length - 1);
				byte temp = keys[i];
				keys[i] = keys[index];
				keys[index] = temp;
			}

			for (int i = 0; i < keys.length; i++) {
				ArrayList<ArrayList<String[]>> arrylist = new ArrayList<ArrayList<String[]>>();
				String[][][] array = DATA_ARRAY[keys[i]];

				for (int j = 0; j < array.length; j++) {
					ArrayList<String[]> waveList = new ArrayList<String[]>();
					String[][] wave = array[j];
					for (int k = 0; k < wave.length; k++) {
						waveList.add(wave[k].clone());
					}
					arrylist.add(waveList);
				}
				waitJJCmonsterList.add(arrylist);
			}
		} else {
			// Only an empty side list is refilled, which lets one side restart while the other
			// keeps its waves.
			if (waitpvpselfmonsterList.isEmpty()) {
				int rnd1;
				if (GameFight.ispve == 1) {
					rnd1 = pve_index;
				} else {
					rnd1 = Library2.throwDice(0, DATA_ARRAY.length - 1);
				}
				for (int j = 0; j < DATA_ARRAY[rnd1].length; j++) {
					ArrayList<String[]> waveList = new ArrayList<String[]>();
					String[][] wave = DATA_ARRAY[rnd1][j];
					for (int k = 0; k < wave.length; k++) {
						// append the monster's index within the wave
						String[] newwave = new String[wave[k].length + 1];
						// Example: row {id, x, y, delay} at position 2 becomes {id, x, y, delay,
						// "2"}. pvpScript reads that last value as the index code.
						for (int zz = 0; zz < newwave.length; zz++) {
							if (zz < wave[k].length) {
								newwave[zz] = wave[k][zz];
							} else if (zz == newwave.length - 1) {
								newwave[zz] = String.valueOf(k);
							}
						}
						waveList.add(newwave);
					}
					waitpvpselfmonsterList.add(waveList);
				}
				// Runs after the list is filled, because it reads wave pvp_wave_index1 of this
				// list.
				setPvPskillIndex1();
			}

			if (waitpvpenemymonsterList.isEmpty()) {
				int rnd2;
				if (GameFight.ispve == 1) {
					rnd2 = pve_index;
				} else {
					rnd2 = Library2.throwDice(0, DATA_ARRAY.length - 1);
				}

				for (int j = 0; j < DATA_ARRAY[rnd2].length; j++) {
					ArrayList<String[]> waveList = new ArrayList<String[]>();
					String[][] wave = DATA_ARRAY[rnd2][j]; 
					for (int k = 0; k < wave.length; k++) {
						String[] newwave = new String[wave[k].length + 1];
						for (int zz = 0; zz < newwave.length; zz++) {
							if (zz < wave[k].length) {
								newwave[zz] = wave[k][zz];
							} else if (zz == newwave.length - 1) {
								newwave[zz] = String.valueOf(k);
							}
						}
						waveList.add(newwave);
					}
					waitpvpenemymonsterList.add(waveList);
				}
				setPvpskillIndex2();
			}
		}
		wave_index = 0;
		jjc_arrayIndex = 0;
		flushMonster = true;
	}

	/**
	 * True when no monster of the given side (matched on isBeback) remains. Helper monsters
	 * (isHelp) are ignored, so they never hold back the next wave.
	 */
	private boolean sideClear(boolean isbeback) {
		for (int i = 0; i < monsterList.size(); i++) {
			if (!monsterList.get(i).isHelp && monsterList.get(i).isBeback == isbeback) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Chooses which enemy monster of the current wave carries a pvp skill. Waves 0, 2 and 4 always
	 * get one, other waves only when throwDice(0, 100) is at most 20, and otherwise the index is
	 * -1. The first elite (monster type 2) wins; without one, a random row is picked.
	 */
	private void setPvpskillIndex2() {
		boolean flushpvpskill = false;
		if (pvp_wave_index2 == 0 || pvp_wave_index2 == 2 || pvp_wave_index2 == 4) {
			flushpvpskill = true;
		} else {
			if (Library2.throwDice(0, 100) <= 20) {
				flushpvpskill = true;
			}
		}

		if (flushpvpskill) {
			boolean haveelt = false;
			int pluslevel;
			// The level offset is the lower of the player's level and the enemy level. Example: id
			// 5001 at offset 3 gives level id 5001 + 3 - 1 = 5003.
			if (GameNetData.getMySelf().getLevel() < GameFight.pvpenemyLevel) {
				pluslevel = GameNetData.getMySelf().getLevel();
			} else {
				pluslevel = GameFight.pvpenemyLevel;
			}

			ArrayList<String[]> list = waitpvpenemymonsterList.get(pvp_wave_index2);
			for (int i = 0; i < list.size(); i++) {
				int id = Integer.parseInt(list.get(i)[0]);
				int levelid = id + pluslevel - 1;
				// Once the offset reaches PVPMAXLEVEL, the level is pinned to the cap.
				if (PVPMAXLEVEL != -1 && pluslevel >= PVPMAXLEVEL) {
					levelid = PVPMAXLEVEL + id - 1;
				}
				MonsterData data = (MonsterData) SceneData.getActorData(5, levelid);
				if (data.getMonsterType() == 2) {
					haveelt = true;
					this.pvpskillmonindex2 = Integer.parseInt(list.get(i)[4]);
					break;
				}
			}
			if (!haveelt && !list.isEmpty()) {
				this.pvpskillmonindex2 = Integer.parseInt(list.get(Library2.throwDice(0, list.size() - 1))[4]);
			}
		} else {
			this.pvpskillmonindex2 = -1;
		}
	}

	/**
	 * Own-side counterpart of setPvpskillIndex2, except that every wave gets a skill. While
	 * teaching step 14 is available in PVE, wave 1 forces index 0.
	 */
	private void setPvPskillIndex1() {
		boolean flushpvpskill = true;

		if (flushpvpskill) {
			boolean haveelt = false;
			int pluslevel;
			if (GameNetData.getMySelf().getLevel() < GameFight.pvpenemyLevel) {
				pluslevel = GameNetData.getMySelf().getLevel();
			} else {
				pluslevel = GameFight.pvpenemyLevel;
			}
			ArrayList<String[]> list = waitpvpselfmonsterList.get(pvp_wave_index1);
			if (GameFight.ispve==1 && teachData.canStartTeach(14) && pvp_wave_index1 == 1) {
				pvpskillmonIndex1 = 0;
			} else {
				for (int i = 0; i < list.size(); i++) {
					int id = Integer.parseInt(list.get(i)[0]);
					int levelid = id + pluslevel - 1;
					if (PVPMAXLEVEL != -1 && pluslevel >= PVPMAXLEVEL) {
						levelid = PVPMAXLEVEL + id - 1;
					}
					MonsterData data = (MonsterData) SceneData.getActorData(5, levelid);
					// Unlike the enemy side, a missing level id is tolerated here.
					if (data != null && data.getMonsterType() == 2) {
						haveelt = true;
						this.pvpskillmonIndex1 = Integer.parseInt(list.get(i)[4]);
						break;
					}
				}
				if (!haveelt && !list.isEmpty()) {
					this.pvpskillmonIndex1 = Integer.parseInt(list.get(Library2.throwDice(0, list.size() - 1))[4]);
				}
			}
		} else {
			this.pvpskillmonIndex1 = -1;
		}
	}

	/**
	 * Buckets the scene's monster actors by round and wave. For each round 1..ROUND_MAX it finds
	 * the highest wave number and creates that many wave lists; waves with no actors stay empty.
	 * Actor rounds and waves are 1-based, while list positions are 0-based.
	 */
	private void normalWartlistInit() {
		// extract monster from gamestate to waitlist;
		ArrayList<Actor> list = fight.sceneData.getAllActorListByType(5);
		waitMonsterList.clear();
		int i;
		this.sumwaveMax = 0;

		for (i = 0; i < fight.bg.ROUND_MAX; i++) {
			int j;
			int wave_max = 0;
			for (j = 0; j < list.size(); j++) {
				MonsterActor actor = (MonsterActor) list.get(j);
				int round = actor.getRound();
				int wave = actor.getWave();
				if (round == i + 1 && wave_max < wave) {
					wave_max = wave;
				}
			}
			ArrayList<ArrayList<MonsterActor>> roundlist = new ArrayList<ArrayList<MonsterActor>>();
			for (j = 0; j < wave_max; j++) {
				ArrayList<MonsterActor> waveList = new ArrayList<MonsterActor>();
				for (int k = 0; k < list.size(); k++) {
					MonsterActor actor = (MonsterActor) list.get(k);
					int round = actor.getRound();
					int wave = actor.getWave();
					if (round == i + 1 && wave == j + 1) {
						waveList.add(actor);
					}
				}
				roundlist.add(waveList);
			}
			waitMonsterList.add(roundlist);

			// After the last round is built, adventure type 1 from stage 11 on picks one random
			// wave of that round.
			if (i + 1 == fight.bg.ROUND_MAX) {
				if (GameFight.getInstance().getAdventure_type() == 1) {
					if (GameNetData.getInstance().getStageId() >= 11) {
						flushEliteindex = Library2.throwDice(0, waitMonsterList.get(waitMonsterList.size() - 1).size() - 1);
					}
				}
			}
		}

		// indexCode is the actor's position in its wave. sumwaveMax becomes the total number of
		// waves across all rounds, including empty ones.
		for (i = 0; i < waitMonsterList.size(); i++) {
			for (int j = 0; j < waitMonsterList.get(i).size(); j++) {
				for (int k = 0; k < waitMonsterList.get(i).get(j).size(); k++) {
					waitMonsterList.get(i).get(j).get(k).indexCode = k;
				}
				this.sumwaveMax++;
			}
		}
		fight.ui_fight.flushWaveCountNum();

	}

	/**
	 * Replaces the monsters of the given round with the actors built from data.
	 */
	private void ChangeMonster(ArrayList<Actor> list, String[][][] data, int round) {
		// Waves are 1-based, matching actor.getWave(). Matching actors are collected first and
		// then removed, so the list is not changed while it is scanned.
		for (int wave = 1; wave <= data.length; wave++) {
			ArrayList<MonsterActor> temp = new ArrayList<MonsterActor>();
			for (int j = 0; j < list.size(); j++) {
				MonsterActor actor = (MonsterActor) list.get(j);
				if (actor.getRound() == round && wave == actor.getWave()) {
					temp.add(actor);
				}
			}
			for (MonsterActor actor : temp) {
				list.remove(actor);
			}
			for (int i = 0; i < data[wave - 1].length; i++) {
				MonsterActor actor = new MonsterActor();
				try {
					// If init throws IOException, the error is printed and the actor is still
					// added.
					actor.init(data[wave - 1][i], round, wave);
				} catch (IOException e) {
					e.printStackTrace();
				}
				list.add(actor);
			}
		}
	}

	/**
	 * Draws the sorted sprite snapshot first. Vegetables with TangGongType 1 in state 2, which the
	 * snapshot excludes, are drawn after it so they appear on top. Rewards or beans for types 5
	 * and 6, effect layers 2 and 3, and items come last.
	 */
	public void paint() {
		GameSpritepaixu();
		for (int i = 0; i < spriteCount; i++) {
			GameSprite[spriteIndex[i]].paint();
		}
		for (int i = 0; i < vegetableList.size(); i++) {
			if ((vegetableList.get(i).getTangGongType() == 1) && vegetableList.get(i).getState() == 2) {
				vegetableList.get(i).paint();
			}
		}

		if (GameFight.getInstance().getGame_type() == 5) {
			for (reward temp : rewardList) {
				temp.paint();
			}
		} else if (GameFight.getInstance().getGame_type() == 6) {
			for (Beandrop temp : beanList) {
				temp.paint();
			}
		}
		paintEffect((byte) 2);
		paintEffect((byte) 3);
		fitmanager.paint();
	}

	/**
	 * Kept apart from paint so the caller can choose where pvp skills appear in the draw order.
	 */
	public void paintPVPskill() {
		if (GameFight.getInstance().game_type == 7) {
			for (int i = 0; i < pvpskillList.size(); i++) {
				pvpskillList.get(i).paint();
			}
		}
	}

	private void updatePVPskill(float deltaTime, float screen_y) {
		if (GameFight.getInstance().game_type == 7) {
			for (int i = 0; i < pvpskillList.size(); i++) {
				pvpskillList.get(i).update(deltaTime, screen_y);
			}

			// Removal walks backwards so indexes not yet visited stay valid.
			for (int i = pvpskillList.size() - 1; i >= 0; i--) {
				if (pvpskillList.get(i).state == 3) {
					pvpskillList.remove(i);
				}
			}
		}
	}

	/**
	 * A monster's positive pvpSkill id starts one skill at its position, and the id is then set to
	 * -1 so later calls add nothing.
	 */
	public void addPvPskill(Monster mon) {
		if (mon.pvpSkill > 0) {
			JsonValue js = pvpskillJs.get(String.valueOf(mon.pvpSkill));
			pvpSkill pvpsk = new pvpSkill(mon.pvpSkill, js, mon.getX(), mon.getY(), mon.isBeback);
			pvpsk.init();
			pvpskillList.add(pvpsk);
			mon.pvpSkill = -1;
		}
	}

	private void sortdrawList() {
		drawList.clear();
		for (int i = 0; i < monsterList.size(); i++) {
			drawList.add(monsterList.get(i));
		}
		if (fight.bg.state != 1) {
			for (int i = 0; i < blockList.size(); i++) {
				drawList.add(blockList.get(i));
			}
		}
		for (int i = 0; i < bullectList.size(); i++) {
			drawList.add(bullectList.get(i));
		}
		// sort by the vertical center
		for (int i = 0; i < drawList.size(); i++) {
			spriteUnit mon1 = drawList.get(i);
			for (int j = i; j < drawList.size(); j++) {
				spriteUnit mon2 = drawList.get(j);
				if ((mon2.getType() == spriteUnit.VEGTABLE && ((Vegetable) mon2).getTangGongType() == 1 && mon2
						.getState() == 2)) {

				} else {
					if (mon2.getY() + mon2.getH() / 2 > mon1.getY() + mon1.getH() / 2) {
						spriteUnit temp = drawList.get(j);
						drawList.set(j, drawList.get(i));
						drawList.set(i, temp);
					}
				}
			}
		}
	}

	/**
	 * Releases the waiting monsters of the current game mode once their delay has passed.
	 */
	public void runScript() {
		// Types 1 and 4 spawn from scene actors, 2 and 6 from the shuffled groups, 5 from reward
		// lanes, 7 from the two pvp side queues and 8 from one group. Other types spawn nothing
		// here.
		switch (fight.game_type) {
		case 1:
		case 4:
			normalScript();
			break;
		case 2:
		case 6:
			jjcScript();
			break;
		case 5:
			rewardScript();
			break;
		case 7:
			pvpScript();
			break;
		case 8:
			zdyScript();
			break;
		}
	}

	/**
	 * Does nothing while the game is paused. Each lane whose random wait has elapsed spawns, then
	 * records the time and draws a new wait from its range.
	 */
	private void rewardScript() {
		if (UI_Pause.isPause) {
			return;
		}
		if (rewardPause) {
			GameFight.getInstance().returnPauseCDtime();
			rewardPause = false;
		}
		for (int i = 0; i < rewardflushTime.length; i++) {
			if (System.currentTimeMillis() - rewardflushTime[i] > rewarfFlushNeed[i]) {
				addrewardMonster(i);
				rewardflushTime[i] = System.currentTimeMillis();
				rewarfFlushNeed[i] = Library2.throwDice((int) rewardFlushRange[i][0], (int) rewardFlushRange[i][1]);
			}
		}
	}

	/**
	 * Spawns 1 up to the lane's maximum count of the lane's reward monster. Each one starts at the
	 * left or right edge and walks across (0 degrees from the left, 180 from the right). Extra
	 * monsters are pushed 60 * f_zoom further off-screen per index; for example, k = 1 on the left
	 * starts at x = -60 * f_zoom.
	 */
	private void addrewardMonster(int i) {
		int num = Library2.throwDice(1, (int) rewardFlushRange[i][2]);
		for (int k = 0; k < num; k++) {
			float startY = getRewardMonY(i);
			float startX = Library2.throwDice(0, 1) == 0 ? 0 : GameConfig.SW;

			float x_plus;
			if (startX < GameConfig.SW / 2) {
				x_plus = -k * 60 * GameConfig.f_zoom;
			} else {
				x_plus = k * 60 * GameConfig.f_zoom;
			}
			Monster mon = addMonster(getJinbiTuId(i), startX + x_plus, startY, false);
			mon.setRewardIndex(i);
			mon.isfire = false;
			if (startX < GameConfig.SW / 2) {
				mon.setMoveDegree(0);
			} else {
				mon.setMoveDegree(180);
			}
		}
	}

	/**
	 * Lanes 0 to 3 map to monster ids 30001 to 30004; any other lane falls back to 30001.
	 */
	private int getJinbiTuId(int i) {
		int i1 = 30001;
		switch (i) {
		case 1:
			i1 = 30002;
			break;
		case 2:
			i1 = 30003;
			break;
		case 3:
			i1 = 30004;
			break;
		default:
			break;
		}
		return i1;
	}

	/**
	 * Splits the screen from jidiY to SH into four equal lanes and returns the lane's centre minus
	 * 100 * f_zoomy. Example: SH 1280 and jidiY 280 give unit_h 250, so lane 2 gets 280 + 500 +
	 * 125 - 100 * f_zoomy.
	 */
	private float getRewardMonY(int i) {
		int unit_h = (GameConfig.SH - GameFight.getInstance().gameDefence.jidiY) / 4;
		return -100 * GameConfig.f_zoomy + GameFight.getInstance().gameDefence.jidiY + unit_h * i + unit_h / 2;
	}

	/**
	 * Finds the level offset whose fight-point range contains pvpfightPoint; the first match wins,
	 * and rows that fail to read are skipped. Then, for each side still spawning, it adds every
	 * row whose delay has elapsed. Without a match the offset is 0, so level id = id - 1.
	 */
	private void pvpScript() {
		int fightPoint = GameFight.getInstance().pvpfightPoint;
		int pluslevel = 0;
		if (fightPoint > 0) {
			for (int i = 0; i < pvpmonleveljs.size; i++) {
				try {
					JsonValue js = pvpmonleveljs.get(i);
					int min = js.getInt("FightingDown");
					int max = js.getInt("FightingUp");
					if (fightPoint >= min && fightPoint <= max) {
						pluslevel = js.getInt("MonsterLevel");
						break;
					}
				} catch (Exception e) {
				}
			}
		}
		Log.debug("fightPoint = " + fightPoint);
		Log.debug("pluslevel = " + pluslevel);

		if (pvpflushMon1) {

			if (pvp_wave_index1 <= waitpvpselfmonsterList.size() - 1) {
				ArrayList<String[]> list1 = waitpvpselfmonsterList.get(pvp_wave_index1);
				for (int i = list1.size() - 1; i >= 0; i--) {
					int id = Integer.parseInt(list1.get(i)[0]);
					float x = Integer.parseInt(list1.get(i)[1]) * GameConfig.f_zoomx;
					float y = Integer.parseInt(list1.get(i)[2]) * GameConfig.f_zoomy;
					// The delay column is in seconds and is converted to ms before being compared
					// with the time since dalayTime.
					long delaytime = Integer.parseInt(list1.get(i)[3]) * 1000;
					int indexCode = Integer.parseInt(list1.get(i)[4]);
					if (System.currentTimeMillis() - dalayTime >= delaytime) {
						int levelid = id + pluslevel - 1;
						Log.debug("monlevel = " + levelid);
						if (PVPMAXLEVEL != -1 && pluslevel >= PVPMAXLEVEL) {
							levelid = PVPMAXLEVEL + id - 1;
						}
						// Besides the chosen index, the own-side monster whose index code equals
						// pvp_wave_index1 + 1 also gets a skill.
						if (indexCode == pvpskillmonIndex1 || indexCode == pvp_wave_index1 + 1) {
							addPVPMonster(levelid, x, y, false, true);
						} else {
							addPVPMonster(levelid, x, y, false, false);
						}
						// Removing by index while walking backwards leaves the unvisited lower
						// indexes in place.
						waitpvpselfmonsterList.get(pvp_wave_index1).remove(i);
					}
				}
			}
			// Once every row of the wave has spawned, the side stops spawning until update sees
			// its side clear.
			if (waitpvpselfmonsterList.get(pvp_wave_index1).isEmpty()) {
				pvpflushMon1 = false;
			}
		}

		if (pvpflushMon2) {

			if (pvp_wave_index2 <= waitpvpenemymonsterList.size() - 1) {
				ArrayList<String[]> list2 = waitpvpenemymonsterList.get(pvp_wave_index2);
				for (int i = list2.size() - 1; i >= 0; i--) {
					int id = Integer.parseInt(list2.get(i)[0]);
					float x = Integer.parseInt(list2.get(i)[1]) * GameConfig.f_zoomx;
					float y = Integer.parseInt(list2.get(i)[2]) * GameConfig.f_zoomy;
					long delaytime = Integer.parseInt(list2.get(i)[3]) * 1000;
					int indexCode = Integer.parseInt(list2.get(i)[4]);
					if (System.currentTimeMillis() - dalayTime >= delaytime) {
						int levelid = id + pluslevel - 1;
						if (PVPMAXLEVEL != -1 && pluslevel >= PVPMAXLEVEL) {
							levelid = PVPMAXLEVEL + id - 1;
						}
						if (indexCode == pvpskillmonindex2) {
							addPVPMonster(levelid, x, y, true, true);
						} else {
							addPVPMonster(levelid, x, y, true, false);
						}
						waitpvpenemymonsterList.get(pvp_wave_index2).remove(i);
					}
				}
			}
			if (waitpvpenemymonsterList.get(pvp_wave_index2).isEmpty()) {
				pvpflushMon2 = false;
			}
		}

		// PVE stage 300001 starts teaching step 13 once an own-side monster is in state 2 after
		// the first wave spawned. In wave 1 it starts step 14 on the first own monster whose
		// pvpSkill is 1.
		if (GameNetData.getInstance().getStageId() == 300001 && GameFight.ispve==1) {
			if (!pvpflushMon1 && pvp_wave_index1 == 0) {
				boolean start = false;
				for (int i = 0; i < monsterList.size(); i++) {
					if (!monsterList.get(i).isBeback && monsterList.get(i).getState()==2) {
						start = true;
						break;
					}
				}
				if (start) {
					teachData.startTeach(fight, 13, new float[] { 0, 0, GameConfig.SW, GameConfig.SH }, monsterList);
				}
			}

			if (pvp_wave_index1 == 1 && teachData.canStartTeach(14)) {
				for (int i = 0; i < monsterList.size(); i++) {
					if (!monsterList.get(i).isBeback && monsterList.get(i).pvpSkill == 1 && monsterList.get(i).getState()==2) {
						Monster mon = monsterList.get(i);
						teachData.startTeach(fight, 14, new float[] { mon.getX() - mon.getW() / 2,
								mon.getY() + mon.getH() * 1.5f, mon.getW(), mon.getH() }, monsterList.get(i));
						break;
					}
				}
			}
		}
	}

	/**
	 * Spawns the rows of wave wave_index from the single type 8 group once their delay has passed.
	 * Since only type 8 reaches this method, level id stays equal to the row id. Elites (monster
	 * type 2) go through addEliteMonster.
	 */
	private void zdyScript() {
		if (flushMonster) {

			ArrayList<String[]> list = waitJJCmonsterList.get(0).get(wave_index);
			for (int i = list.size() - 1; i >= 0; i--) {
				int id = Integer.parseInt(list.get(i)[0]);
				float x = Integer.parseInt(list.get(i)[1]) * GameConfig.f_zoomx;
				float y = Integer.parseInt(list.get(i)[2]) * GameConfig.f_zoomy;
				long delaytime = Integer.parseInt(list.get(i)[3]) * 1000;
				if (System.currentTimeMillis() - dalayTime >= delaytime) {
					int levelid = id;
					if (GameFight.getInstance().game_type == 2) {
						levelid = jjc_beginmonLevel + id + jjc_each_addLv * jjc_round / jjc_each_wave;
						if (levelid - id + 1 > 99) {
							levelid = id + 99 - 1;
						}
					} else if (GameFight.getInstance().game_type == 6) {
						levelid = jjc_beginmonLevel + id + jjc_each_addLv * jjc_round;
						if (levelid - id + 1 > 61) {
							levelid = id + 61 - 1;
						}
					}
					MonsterData data = (MonsterData) SceneData.getActorData(5, levelid);
					if (data.getMonsterType() == 2) {
						addEliteMonster(levelid, x, y, false);
					} else {
						addMonster(levelid, x, y, false);
					}
					waitJJCmonsterList.get(0).get(wave_index).remove(i);
				}
			}

			// An emptied wave stops spawning and bumps the wave counter, capped at sumwaveMax.
			// update then decides whether to start the next wave or finish.
			if (waitJJCmonsterList.get(0).get(wave_index).isEmpty()) {
				flushMonster = false;
				if (!waitJJCmonsterList.isEmpty()) {
					nowWave++;
					if (nowWave >= sumwaveMax)
						nowWave = sumwaveMax;
					fight.ui_fight.flushWaveCountNum();
				}
			}
		}
	}
	
	/**
	 * Spawns rows of the current group's wave whose delay has passed, raising each monster's level
	 * by the finished-wave count. For type 6, when a wave starts it chooses 2 to 6 rows (at most
	 * the wave size) to carry beans.
	 */
	private void jjcScript() {
		if (flushMonster) {

			if (waitJJCmonsterList.isEmpty()) {
				resetWaitmonsterArry();
			}

			boolean isJindou = false;
			if (GameFight.getInstance().getGame_type() == 6) {
				isJindou = true;
			}

			ArrayList<String[]> list = waitJJCmonsterList.get(jjc_arrayIndex).get(wave_index);
			ArrayList<Integer> mustshowJindou = new ArrayList<Integer>();
			int jindouNum = 0;
				// jindouCarrier is null only at the start of a wave, so the carriers are chosen
				// once per wave rather than on every frame.
				if (isJindou && jindouCarrier == null) {
					jindouNum = Library2.throwDice(2, 6);
					if (jindouNum > list.size()) {
						jindouNum = list.size();
					}
				}
			int listIndex[] = new int[list.size()];
			for (int i = 0; i < list.size(); i++) {
				listIndex[i] = i;
			}
			mustshowJindou = Library2.throwDice(listIndex, jindouNum);
			if (isJindou && jindouCarrier == null) {
				jindouCarrier = new ArrayList<String[]>();
				for (int j = 0; j < mustshowJindou.size(); j++) {
					jindouCarrier.add(list.get(mustshowJindou.get(j)));
				}
			}
			for (int i = list.size() - 1; i >= 0; i--) {
				int id = Integer.parseInt(list.get(i)[0]);
				float x = Integer.parseInt(list.get(i)[1]) * GameConfig.f_zoomx;
				float y = Integer.parseInt(list.get(i)[2]) * GameConfig.f_zoomy;
				long delaytime = Integer.parseInt(list.get(i)[3]) * 1000;
				if (System.currentTimeMillis() - dalayTime >= delaytime) {
					int levelid = id;
					if (GameFight.getInstance().game_type == 2) {
						// Type 2 example: start level 1, step 2, Wave_NUM 2 and round 5 give id +
						// 1 + 2 * 5 / 2 = id + 6. Multiplying first keeps 10 / 2 = 5 instead of 2
						// * (5 / 2) = 4. The level above the base is capped at 99, giving at most
						// id + 98.
						levelid = jjc_beginmonLevel + id + jjc_each_addLv * jjc_round / jjc_each_wave;
						if (levelid - id + 1 > 99) {
							levelid = id + 99 - 1;
						}
					} else if (GameFight.getInstance().game_type == 6) {
						// Type 6 example: round 3 gives id + 5 + 2 * 3 = id + 11, capped at id +
						// 60.
						levelid = jjc_beginmonLevel + id + jjc_each_addLv * jjc_round;
						if (levelid - id + 1 > 61) {
							levelid = id + 61 - 1;
						}
					}
					MonsterData data = (MonsterData) SceneData.getActorData(5, levelid);
					int monstertype = data.getMonsterType();

					Monster mon;
					if (monstertype == 2) {
						mon = addEliteMonster(levelid, x, y, false);
					} else {
						mon = addMonster(levelid, x, y, false);
					}
					// String[] equality is identity, so only the exact row objects stored in
					// jindouCarrier match, and each carrier row marks one monster.
					if (isJindou && jindouCarrier != null && jindouCarrier.remove(list.get(i))) {
						mon.haveJindou(true);
					}
					waitJJCmonsterList.get(jjc_arrayIndex).get(wave_index).remove(i);
				}
			}
			// Clearing the carrier list here makes the next wave choose new carriers.
			if (waitJJCmonsterList.get(jjc_arrayIndex).get(wave_index).isEmpty()) {
				flushMonster = false;
				jindouCarrier = null;
			}
		}
	}

	private float[] getRandomPosition(Monster mon) {
		float x = Library2.throwDice((int) mon.getW(), (int) (GameConfig.SW - mon.getW()));
		float y = Library2.throwDice(GameConfig.SH / 2, (int)( GameConfig.SH - mon.getH()));
		if (mon.getID() == 5) {
			x = Library2.throwDice(0, 1) == 0 ? 0 : GameConfig.SW;
		}
		return new float[] { x, y };
	}

	/**
	 * Spawns only while a round is active, the wave is flagged to spawn and the background is not
	 * in state 1. Rows are read from waitMonsterList[bg.round][wave_index], so bg.round must be a
	 * 0-based round index.
	 */
	private void normalScript() {
		if (fight.haveRound() && flushMonster && fight.bg.state != 1) {

			if (waitMonsterList.isEmpty()) {
				return;
			}
			ArrayList<MonsterActor> list = waitMonsterList.get(fight.bg.round).get(wave_index);
			for (int i = list.size() - 1; i >= 0; i--) {
				if (System.currentTimeMillis() - dalayTime >= list.get(i).getDelayTime()) {
					MonsterActor actor = list.get(i);
					MonsterData actorData = (MonsterData) actor.getActorData();
					if (actorData.getMonsterType() == 2) {
						addEliteMonster(list.get(i));
					} else {
						addMonster(list.get(i));
					}
					waitMonsterList.get(fight.bg.round).get(wave_index).remove(i);
				}
			}
			if (waitMonsterList.get(fight.bg.round).get(wave_index).isEmpty()) {
				flushMonster = false;
				if (!waitMonsterList.isEmpty()) {
					nowWave++;
					if (nowWave >= sumwaveMax)
						nowWave = sumwaveMax;
					fight.ui_fight.flushWaveCountNum();
				}
			}
		}
	}

	private void addEliteMonster(MonsterActor monsterActor) {
		addEliteMonster(monsterActor, false);
	}

	/**
	 * Elites get a random elite type from throwDice(1, 4) before joining monsterList.
	 */
	private void addEliteMonster(MonsterActor monsterActor, boolean isbeback) {
		Monster mon = spriteFactory.creatMonster(monsterActor, 5, isbeback);
		int eliteType = Library2.throwDice(1, 4);
		mon.resetElite(eliteType);
		monsterList.add(mon);
	}

	private Monster addEliteMonster(int monsterID, float x, float y) {
		return addEliteMonster(monsterID, x, y, false);
	}

	private Monster addEliteMonster(int monsterID, float x, float y, boolean isbeback) {
		Monster mon = spriteFactory.creatMonster(monsterID, x, y, 5, isbeback);
		int eliteType = Library2.throwDice(1, 4);
		mon.resetElite(eliteType);
		monsterList.add(mon);
		return mon;
	}

	private void addMonster(MonsterActor monsterActor) {
		addMonster(monsterActor, false);
	}

	private void addMonster(MonsterActor monsterActor, boolean isbeback) {
		Monster mon = spriteFactory.creatMonster(monsterActor, 5, isbeback);
		monsterList.add(mon);
	}

	public Monster addMonster(int monsterID, float x, float y) {
		return addMonster(monsterID, x, y, false);
	}

	/**
	 * Creates one pvp monster from its level id, placed relative to the background's vertical
	 * middle: the enemy side (isbeback) adds y and the own side subtracts it. For example, height
	 * 1600 and y 300 give 1100 and 500. It returns null and adds nothing when the level id has no
	 * data.
	 */
	public Monster addPVPMonster(int monsterID, float x, float y, boolean isbeback, boolean havepvpskill) {
		getPvpRandRom(isbeback);
		Monster mon = null;
		MonsterData data = (MonsterData) SceneData.getActorData(5, monsterID);
		if (data != null) {
			int monstertype = data.getMonsterType();
			float mony = GameFight.getInstance().bg.getHeight() / 2 + (isbeback ? y : -y);
			if (monstertype == 2) {
				mon = spriteFactory.creatMonster(monsterID, x, mony, 5, isbeback);
				mon.resetElite(Library2.throwDice(1, 4));
			} else {
				mon = spriteFactory.creatMonster(monsterID, x, mony, 5, isbeback);
			}

			if (havepvpskill || pvpSkill.SKILLTEST) {
				int limitLevel;
				if (isbeback) {
					limitLevel = GameFight.pvpenemyLevel;
				} else {
					limitLevel = GameNetData.getMySelf().getLevel();
				}

				// skills whose team level range contains limitLevel
				ArrayList<String[]> idlist = new ArrayList<String[]>();
				for (int i = 0; i < pvpskillJs.size; i++) {
					try {
						String teamLevel = pvpskillJs.get(i).getString("teamLevel");
						int id = pvpskillJs.get(i).getInt("id");
						String[] levelrange = teamLevel.split("\\*");
						String iconspine = pvpskillJs.get(i).getString("icon");
						if (limitLevel >= Integer.parseInt(levelrange[0])
								&& limitLevel <= Integer.parseInt(levelrange[1])) {
							idlist.add(new String[] { String.valueOf(id), iconspine });
						}
					} catch (Exception e) {
						break;
					}
				}

				if (!idlist.isEmpty()) {
					int rnd = Library2.throwDice(0, idlist.size() - 1);
					// In PVE while teaching step 14 is available, the monster always gets skill 1
					// with the first matching icon. Otherwise an elite gets skill 1 or 2 with icon
					// position 0 or 1, and other monsters get the randomly picked id and icon.
					if (GameFight.ispve==1 && teachData.canStartTeach(14)) {
						mon.pvpSkill = 1;
						rnd = 0;
					} else {
						if (!pvpSkill.SKILLTEST) {
							if (monstertype == 2) {
								mon.pvpSkill = Library2.throwDice(0, 1) == 0 ? 1 : 2;
								if (mon.pvpSkill == 1) {
									rnd = 0;
								} else {
									rnd = 1;
								}
							} else {
								mon.pvpSkill = Integer.parseInt(idlist.get(rnd)[0]);
							}
						}
					}
					// The icon spine plays "std" in a loop above the monster; its json was loaded
					// in loadAssetManager.
					mon.pvpSkillSpine = new SpineUtil();
					mon.pvpSkillSpine.init(("spine/" + idlist.get(rnd)[1] + ".json"), "std");
					mon.pvpSkillSpine.setAction("std", true, null);

				}
			} else {
				mon.pvpSkill = -1;
			}

			monsterList.add(mon);
		}

		return mon;
	}

	/**
	 * Picks a random point in a band Range_h = height / 6 tall that starts 20 * f_zoom above or
	 * below the middle, and picks again recursively while a same-side monster's position lies
	 * inside a 10 * f_zoom square at that point.
	 */
	private float[] getPvpRandRom(boolean isbeback) {
		float Range_W = GameConfig.SW - 40 * GameConfig.f_zoom;
		float Range_h = GameFight.getInstance().bg.getHeight() / 6;
		float RangeMiddle = GameFight.getInstance().bg.getHeight() / 2;

		float mon_x = Library2.throwDice((int) (20 * GameConfig.f_zoom), (int) (20 * GameConfig.f_zoom + Range_W));
		float mon_y;
		if (isbeback) {
			mon_y = Library2.throwDice((int) (RangeMiddle + 20 * GameConfig.f_zoom), (int) (RangeMiddle + 20
					* GameConfig.f_zoom + Range_h));
		} else {
			mon_y = Library2.throwDice((int) (RangeMiddle - 20 * GameConfig.f_zoom - Range_h),
					(int) (RangeMiddle - 20 * GameConfig.f_zoom));
		}

		// pick again if a monster of the same side is already at this spot
		for (int i = 0; i < monsterList.size(); i++) {
			Monster mon = monsterList.get(i);
			if (isbeback) {
				if (mon.isBeback) {
					Rectangle rect = new Rectangle(mon_x, mon_y, 10 * GameConfig.f_zoom, 10
							* GameConfig.f_zoom);
					if (rect.contains(mon.getX(), mon.getY())) {
						return getPvpRandRom(isbeback);
					}
				}
			} else {
				if (!mon.isBeback) {
					Rectangle rect = new Rectangle(mon_x, mon_y, 10 * GameConfig.f_zoom, 10
							* GameConfig.f_zoom);
					if (rect.contains(mon.getX(), mon.getY())) {
						return getPvpRandRom(isbeback);
					}
				}
			}
		}

		return new float[] { mon_x, mon_y };
	}

	/**
	 * Creates a monster at the given position and adds it to monsterList; elites also get a random
	 * elite type. The level id must have MonsterData, since its type is read without a null check.
	 */
	public Monster addMonster(int monsterID, float x, float y, boolean isbeback) {
		Monster mon = null;
		MonsterData data = (MonsterData) SceneData.getActorData(5, monsterID);
		int monstertype = data.getMonsterType();
		if (monstertype == 2) {
			mon = spriteFactory.creatMonster(monsterID, x, y, 5, isbeback);
			mon.resetElite(Library2.throwDice(1, 4));
		} else {
			mon = spriteFactory.creatMonster(monsterID, x, y, 5, isbeback);
		}
		monsterList.add(mon);
		return mon;
	}

	/**
	 * Launches a vegetable that flies a fixed distance toward (desX, desY). The distance comes
	 * from Library2.sqrtValue on integer-truncated coordinates.
	 */
	public void addPaosheVegatble(GameDefence defence, int id, float x, float y, float speed, float degree, float desX,
			 float desY) {
		Card card = getCardBySpriteId(defence, id);
		Vegetable veg = spriteFactory.creatVegetable(defence, id, card, x, y, 2, false);
		veg.setMoveSpeed(speed);
		veg.setMoveDegree(degree % 360);
		float distance = Library2.sqrtValue((int) x, (int) y, (int) desX, (int) desY);
		veg.setMovedistance(distance, desX, desY);

		vegetableList.add(veg);
		if (card != null) {
			skillUnit.tianjiashucai();
		}
	}

	/**
	 * Finds the card behind a vegetable sprite id. In adventure type 4 it matches storeVeg by
	 * sprite id; otherwise it matches the defence's repareList, whose entries must be Vegetable.
	 * It returns null when nothing matches.
	 */
	public Card getCardBySpriteId(GameDefence defence, int id) {
		Card card = null;
		if (GameFight.getInstance().getAdventure_type() == 4) {
			ArrayList<Card> list = defence.transfer.storeVeg;
			for (int i = 0; i < list.size(); i++) {
				if (id == list.get(i).getSpriteID()) {
					card = list.get(i);
					break;
				}
			}
		} else {
			ArrayList<spriteUnit> list = defence.repareList;
			for (int i = 0; i < list.size(); i++) {
				if (((Vegetable) list.get(i)).getID() == id) {
					card = ((Vegetable) list.get(i)).getCard();
					break;
				}
			}
		}
		return card;
	}

	/**
	 * Creates a fired vegetable. Burning shots fly 1.4 times faster, so speed 10 becomes 14.
	 * Sprite ids 5 to 8 as bullets become half-size type 0 and 61 to 64 type 2, ids 85 to 88 get
	 * fantancishu 1, and burning starts for every id except 37 to 40.
	 */
	public void addVegatble(GameDefence defence, int id, float x, float y, float speed, float degree, int burn, boolean isBullet) {
		Card card = getCardBySpriteId(defence, id);
		Vegetable veg = spriteFactory.creatVegetable(defence, id, card, x, y, 2, isBullet);
		veg.setMoveSpeed(speed*(burn>0?1.4f:1.0f));
		// Degrees are reduced modulo 360; a negative input stays negative, for example -30 stays
		// -30.
		veg.setMoveDegree(degree % 360);
		veg.isbullet = isBullet;
		veg.isburn = burn;

		if (isBullet) {
			switch (id) {
			case 5:
			case 6:
			case 7:
			case 8:
				veg.bulletType = 0;
				veg.setSize(veg.getSize() * 0.5f);
				break;
			case 61:
			case 62:
			case 63:
			case 64:
				veg.bulletType = 2;
				break;
			}
		}

		switch(id)
		{
			case 85:
			case 86:
			case 87:
			case 88:
				veg.fantancishu = 1;
				break;
		}

		if (burn > 0) {
			switch (id) {
			case 37:
			case 38:
			case 39:
			case 40:
				break;
			default:
				veg.InitBurn();
				break;
			}
		}
		// Skill units are attached only when a card was found, one per skill with a level above 0.
		// Skill id 60 also applies skill_18 to the defence at once.
		if (card != null) {
			skillUnit.tianjiashucai();

			int[][] skillArray = card.getCompseNeedIds2(card.getSkillAttrArry());

			if (skillArray != null) {
				for (int k = 0; k < skillArray.length; k++) {
					if(skillArray[k][1]>0){
						skillUnit tempSkillUnit = new skillUnit(card, skillArray[k][0], skillArray[k][1]);
						veg.skilllist.add(tempSkillUnit);
						if (tempSkillUnit.id == 60) {
							tempSkillUnit.skill_18(defence);
						}
					}
				}
			}
		}
		vegetableList.add(veg);
	}

	/**
	 * Per-frame step. It drops dead monsters first so the clear checks below see only living ones,
	 * then advances waves, spawns through runScript, moves and collides everything, removes
	 * finished sprites, and finally handles the reward end check, delayed kill suns and pvp
	 * skills.
	 */
	public void update(float deltaTime, float screen_y) {
		for (int i = monsterList.size() - 1; i >= 0; i--) {
			if (monsterList.get(i).getState() == 0) {
				monsterList.remove(i);
			}
		}

		// Each side counts as clear until a non-helper monster of that side is found.
		boolean pvpselfflush = true;
		boolean pvpenemyflush = true;
		for (int i = monsterList.size() - 1; i >= 0; i--) {

			if (!monsterList.get(i).isHelp) {
				if (monsterList.get(i).isBeback) {
					pvpenemyflush = false;
				} else {
					pvpselfflush = false;
				}

			}
		}

		if (GameFight.getInstance().game_type == 7) {
			// For a side whose wave finished spawning and whose field is clear: on the last wave,
			// resetWaitmonsterArry refills that side from wave 0; otherwise the next wave is
			// chosen, its skill carrier is picked and spawning restarts with a fresh delay clock.
			if (!pvpflushMon1 && pvpselfflush) {
				if (pvp_wave_index1 >= waitpvpselfmonsterList.size() - 1) {
					resetWaitmonsterArry();
				} else {
					pvp_wave_index1++;
					setPvPskillIndex1();
					dalayTime = System.currentTimeMillis();
					pvpflushMon1 = true;
				}
			}
			if (!pvpflushMon2 && pvpenemyflush) {
				if (pvp_wave_index2 >= waitpvpenemymonsterList.size() - 1) {
					resetWaitmonsterArry();
				} else {
					pvp_wave_index2++;
					setPvpskillIndex2();
					dalayTime = System.currentTimeMillis();
					pvpflushMon2 = true;
				}
			}
		} else {
			// Non-pvp waves advance only when the field holds no monsters and nothing is still
			// spawning.
			if (GameFight.getInstance().game_type != 3 && monsterList.isEmpty() && !flushMonster) {
				each_wave_count = 0;
				switch (fight.getGame_type()) {
				case 1:
				case 4:
					// After the last wave of a round, the next round starts only once teaching has
					// ended, after clearing flying sprites; until then this branch does nothing
					// each frame. Otherwise the next wave starts with a fresh delay clock.
					if (wave_index >= waitMonsterList.get(fight.bg.round).size() - 1) {
						boolean isHardModel = false;
						if (fight.getGame_type() == 1) {
							isHardModel = GameNetData.isHardModel;
						}
						if (teachData.isTeachEnd()) {
							wave_index = 0;
							clearsprite();
							GameFight.getInstance().AddRound();
							flushMonster = true;
						}
					} else {
						wave_index++;
						dalayTime = System.currentTimeMillis();
						flushMonster = true;
					}
					break;
				case 2:
				case 6:
					// After the last wave of the last group the arena list is reshuffled. jjc_round still grows every
					// wave, which keeps raising monster levels.
					if (jjc_arrayIndex >= waitJJCmonsterList.size() - 1
							&& wave_index >= waitJJCmonsterList.get(jjc_arrayIndex).size() - 1) {
						resetWaitmonsterArry();
						jjc_round++;
						dalayTime = System.currentTimeMillis();
					} else {
						// At the end of a group the next group starts at wave 0. Every branch
						// increments jjc_round, so it counts finished waves, not groups.
						if (wave_index >= waitJJCmonsterList.get(jjc_arrayIndex).size() - 1) {
							wave_index = 0;
							jjc_arrayIndex++;
							flushMonster = true;
							jjc_round++;
							dalayTime = System.currentTimeMillis();
						} else {
							wave_index++;
							jjc_round++;
							dalayTime = System.currentTimeMillis();
							flushMonster = true;
						}
					}
					break;

				case 3:
					clearsprite();
					flushMonster = true;
					break;
				case 8:
					// After the last type 8 wave the fight finishes. flushMonster stays false, so
					// nothing more spawns.
					if (wave_index >= waitJJCmonsterList.get(0).size() - 1) {
						GameFight.getInstance().startGamefinish();
						dalayTime = System.currentTimeMillis();
					} else {
						wave_index++;
						dalayTime = System.currentTimeMillis();
						flushMonster = true;
					}
					break;
				}
			}
		}

		// Spawning runs after the wave decision, so a wave started above can spawn its zero-delay
		// rows in the same frame.
		runScript();

		collision(deltaTime, screen_y);

		if (GameFight.getInstance().getGame_type() == 5) {
			for (reward temp : rewardList) {
				temp.update();
			}
		}

		if (GameFight.getInstance().getGame_type() == 5) {
			for (int i = rewardList.size() - 1; i >= 0; i--) {
				if (rewardList.get(i).state == 1) {
					rewardList.remove(i);
				}
			}
		}

		for (int i = vegetableList.size() - 1; i >= 0; i--) {
			if (vegetableList.get(i).getState() == 0) {
				vegetableList.remove(i);
			}
		}

		for (int i = blockList.size() - 1; i >= 0; i--) {
			if (blockList.get(i).getState() == 0) {
				blockList.remove(i);
			}
		}

		for (int i = effectList.size() - 1; i >= 0; i--) {
			if (effectList.get(i).state == 2) {
				effectList.remove(i);
			}
		}

		for (int i = bullectList.size() - 1; i >= 0; i--) {
			if (bullectList.get(i).getState() == 0) {
				bullectList.remove(i);
			}
		}

		if (GameFight.getInstance().getGame_type() == 6) {
			for (int i = beanList.size() - 1; i >= 0; i--) {
				beanList.get(i).update();
			}
			for (int i = beanList.size() - 1; i >= 0; i--) {
				if (beanList.get(i).isComplete()) {
					beanList.remove(i);
				}
			}
		}

		fitmanager.update(deltaTime);

		// In type 5, once shots are used up and no vegetable or reward popup remains, the buy
		// screen is opened. The check repeats every frame while this holds.
		if (GameFight.getInstance().getGame_type() == 5) {
			if (GameFight.getInstance().gameDefence.slingshot.reward_ShotCount <= 0 && vegetableList.isEmpty()
					&& rewardList.isEmpty()) {
				GameManager.forbidModule(new UI_rewardBuyFanqie());
			}
		}

		if (flushdeadmonlist) {
			// Kills recorded by addDeadMonRecord are grouped for more than one second after
			// startflushdead before suns are granted.
			if(System.currentTimeMillis() - flushdeadtime>1000){
				flushdeadtime = System.currentTimeMillis();
				flashdeadSun();
			}
		}

		updatePVPskill(deltaTime, screen_y);
	}

	private void randomPVPwaitMonsterArry() {

	}

	/**
	 * Resets the field between rounds or steps. It keeps effect kinds 121, 122 and 123 (121 is the
	 * sun effect from flashdeadSun) and marks every other effect for removal in the next update.
	 */
	public void clearsprite() {
		GameFight.getInstance().gameDefence.slingshot.setReleaseSlingShort();
		vegetableList.clear();
		for (int i = effectList.size() - 1; i >= 0; i--) {
			if (effectList.get(i).kind != 121 && effectList.get(i).kind != 122 && effectList.get(i).kind != 123) {
				effectList.get(i).state = 2;
			}
		}
		GameFight.getInstance().gameDefence.slingshot.showFireWall = false;
		bullectList.clear();
		fitmanager.itemList.clear();
		GameFight.getInstance().gameDefence.mianshang = 0;
	}

	/**
	 * Moves every sprite and then resolves hits. In type 1 before teaching ends it returns at
	 * once, which also freezes all sprite movement.
	 */
	private void collision(float deltaTime, float screen_y) {
		if (!teachData.isTeachEnd() && fight.getGame_type() == 1) {
			return;
		}

		for (int i = 0; i < vegetableList.size(); i++) {
			vegetableList.get(i).update(deltaTime, screen_y);
		}
		for (int i = 0; i < effectList.size(); i++) {
			effectList.get(i).updataEffect(deltaTime, screen_y);
		}
		for (int i = 0; i < monsterList.size(); i++) {
			monsterList.get(i).update(deltaTime, screen_y);
		}
		for (int i = 0; i < bullectList.size(); i++) {
			bullectList.get(i).update(deltaTime, screen_y);
		}
		for (int i = 0; i < blockList.size(); i++) {
			blockList.get(i).update(deltaTime, screen_y);
		}

		// Each live vegetable (state not 0 or 4) and monster check hits in both directions, then
		// effects test the monster. A monster in state 11 also tests every other monster.
		for (int i = 0; i < monsterList.size(); i++) {
			for (int j = 0; j < vegetableList.size(); j++) {
				if (vegetableList.get(j).getState() != 4 && vegetableList.get(j).getState() != 0) {
					vegetableList.get(j).Collision(monsterList.get(i), deltaTime);
					monsterList.get(i).Collison(vegetableList.get(j));
				}

			}
			for (int j = 0; j < effectList.size(); j++) {
				effectList.get(j).Collision(monsterList.get(i), deltaTime,GameFight.getInstance().gameDefence.slingshot.isBurn);
			}
			if (monsterList.get(i).getState() == 11) {
				for (int j = 0; j < monsterList.size(); j++) {
					if (i != j) {
						monsterList.get(i).flyCollison(monsterList.get(j), deltaTime);
					}
				}
			}
		}

		for (int i = 0; i < bullectList.size(); i++) {
			boolean out = false;
			for (int j = 0; j < vegetableList.size(); j++) {
				// By operator precedence this accepts vegetables whose TangGongType is not 1, or
				// vegetables with ids 57 to 60 in state 8.
				if (vegetableList.get(j).getTangGongType() != 1 || (vegetableList.get(j).getID() == 57
						|| vegetableList.get(j).getID() == 58 || vegetableList.get(j).getID() == 59
						|| vegetableList.get(j).getID() == 60)
						&& vegetableList.get(j).getState() == 8) {
					// Bullets in state 8 skip vegetables unless their bulletType is 10.
					if (bullectList.get(i).getState() == 8
							&& bullectList.get(i).bulletType != 10) {
						continue;
					}
					if (bullectList.get(i).collison(vegetableList.get(j), deltaTime)) {
						out = true;
						break;
					}
				}
			}
			if (out) {
				break;
			}

			for (int j = 0; j < effectList.size(); j++) {
				effectList.get(j).Collision(bullectList.get(i), deltaTime,GameFight.getInstance().gameDefence.slingshot.isBurn);
			}
		}

		for (int i = 0; i < blockList.size(); i++) {
			for (int j = 0; j < vegetableList.size(); j++) {
				blockList.get(i).Collision(vegetableList.get(j));
			}
		}
	}

	/**
	 * The effect is attached to the monster instead of effectList, so the monster owns its update
	 * and drawing.
	 */
	public void addEffect(Monster monster, int effectType, int num, float size) {
		Effect effect = new Effect();
		effect.initEffect(effectType, monster.getX(), monster.getY(), num, size);

		if (effect.pe != null) {
			effect.pe.start();
		}

		monster.addEffect(effect);
	}

	public void addEffect(Vegetable veg, int effectType, int num, float size) {
		Effect effect = new Effect();
		effect.initEffect(effectType, veg.getX(), veg.getY(), num, size);

		if (effect.pe != null) {
			effect.pe.start();
		}

		veg.addEffect(effect);
	}

	/**
	 * When veg is given, a copy at (x, y) is stored as the effect's owner vegetable; the effect
	 * then joins effectList.
	 */
	public void addGameEffect(int kind, Vegetable veg, float x, float y,
			boolean flip_x, boolean flip_y, int num, float size) {
		Effect effect = new Effect();

		if (veg != null) {
			effect.belongVeg = spriteFactory.copyVegetable(veg.belongdefence, veg,(int) x,(int) y, false);
		}

		effect.initEffect(kind, x, y, flip_x, flip_y, num, size);

		if (effect.pe != null) {
			effect.pe.start();
		}
		effectList.add(effect);
	}

	/**
	 * Kinds 78 and 81 read veg's defence before the null check, so they need a vegetable. With no
	 * vegetable, num selects the owner defence: 1 gives antigamedefence, anything else
	 * gameDefence. flashdeadSun passes 0, so its suns belong to the own defence.
	 */
	public void addGameEffect(int kind, Vegetable veg, float x, float y,
			int num, float size) {
		Effect effect = new Effect();

		if (kind == 81) {
			effect.belongdeDefence = veg.belongdefence;
		} else if (kind == 78) {
			effect.belongdeDefence = veg.belongdefence;
		}

		if (veg != null) {
			effect.belongVeg = spriteFactory.copyVegetable(veg.belongdefence, veg,(int) x,(int) y, false);
		} else {
			effect.belongdeDefence = (num == 1 ? GameFight.getInstance().antigamedefence
					: GameFight.getInstance().gameDefence);
		}
		effect.initEffect(kind, x, y, num, size);
		if (effect.pe != null) {
			effect.pe.start();
		}
		effectList.add(effect);
	}

	/**
	 * Returns the first effect of the given kind in list order, or null if none exists.
	 */
	public Effect getEffect(int xuliEffectID) {
		Effect effect = null;
		for (int i = 0; i < effectList.size(); i++) {
			if (effectList.get(i).kind == xuliEffectID) {
				effect = effectList.get(i);
				break;
			}
		}
		return effect;
	}

	/**
	 * Gold uses effect kind 10 and item drops kind 12, both placed at the monster with the amount
	 * as num. A null drop adds nothing.
	 */
	public void addGoldDrop(int num, Monster mon) {
		Effect goldeffect = new Effect();
		goldeffect.initEffect(10, mon.getX(), mon.getY(),
				num, 1.0f);
		effectList.add(goldeffect);
	}

	public void addItemDrop(DropDto dropItem, Monster monster) {
		if (dropItem != null) {
			Effect itemffect = new Effect();
			itemffect.initEffect(12, monster.getX(),
					monster.getY(), dropItem.getNum(), 1.0f);
			effectList.add(itemffect);
		}
	}

	/**
	 * Draws the given layer of every effect except kind 75.
	 */
	public void paintEffect(byte tuchen) {
		for (int i = 0; i < effectList.size(); i++) {
			if (effectList.get(i).kind == 75) {
				continue;
			}
			effectList.get(i).paintEffect(tuchen);
		}
	}

	/**
	 * Draws a reward popup centred on x. Types 1 and 2 draw a gem or gold icon, a cross and the
	 * number, growing by 0.02 per time unit; for example, f_zoom 1 at time 10 gives scale 1.2.
	 * Types 102, 103 and 104 draw an add or reduce sign with the 100 or 50 image at f_zoom.
	 */
	public void drawRewardInfo(int type, int num, float x, float y, int time) {
		switch (type) {
		case 1:
			float size = GameConfig.f_zoom + time * 0.02f;
			// The total width is the icon plus cross plus one digit width per character, using
			// digit 0's width, and half of it is subtracted to centre the group.
			float start_x = x - size * (region_gem.getRegionWidth() + region_cross.getRegionWidth() + String.valueOf(num).length() * rewardNum[0].getRegionWidth()) / 2;
			DrawUtil.draw(region_gem, start_x, y, 0, 0, size, size, 0, false, false);
			start_x += region_gem.getRegionWidth() * size;
			DrawUtil.draw(region_cross, start_x, y, 0, 0, size, size, 0, false, false);
			start_x += region_cross.getRegionWidth() * size;
			drawNum(start_x, y, num, size);
			break;
		case 2:
			size = GameConfig.f_zoom + time * 0.02f;
			start_x = x - size * (region_gold.getRegionWidth() + region_cross.getRegionWidth() + String.valueOf(num).length() * rewardNum[0].getRegionWidth()) / 2;
			DrawUtil.draw(region_gold, start_x, y, 0, 0, size, size, 0, false, false);
			start_x += region_gold.getRegionWidth() * size;
			DrawUtil.draw(region_cross, start_x, y, 0, 0, size, size, 0, false, false);
			start_x += region_cross.getRegionWidth() * size;
			drawNum(start_x, y, num, size);
			break;
		case 102:
			start_x = x - GameConfig.f_zoom * (region_add.getRegionWidth() + region_100.getRegionWidth()) / 2;
			DrawUtil.draw(region_add, start_x, y, 0, 0, GameConfig.f_zoom, GameConfig.f_zoom, 0, false, false);
			DrawUtil.draw(region_100, start_x + GameConfig.f_zoom * region_add.getRegionWidth(), y, 0, 0, GameConfig.f_zoom, GameConfig.f_zoom, 0, false, false);
			break;
		case 103:
			start_x = x - GameConfig.f_zoom * (region_reduce.getRegionWidth() + region_50.getRegionWidth()) / 2;
			DrawUtil.draw(region_reduce, start_x, y, 0, 0, GameConfig.f_zoom, GameConfig.f_zoom, 0, false, false);
			DrawUtil.draw(region_50, start_x + GameConfig.f_zoom * region_reduce.getRegionWidth(), y, 0, 0, GameConfig.f_zoom, GameConfig.f_zoom, 0, false, false);
			break;
		case 104:
			start_x = x - GameConfig.f_zoom * (region_reduce.getRegionWidth() + region_100.getRegionWidth()) / 2;
			DrawUtil.draw(region_reduce, start_x, y, 0, 0, GameConfig.f_zoom, GameConfig.f_zoom, 0, false, false);
			DrawUtil.draw(region_100, start_x + GameConfig.f_zoom * region_reduce.getRegionWidth(), y, 0, 0, GameConfig.f_zoom, GameConfig.f_zoom, 0, false, false);
			break;
		}
	}

	/**
	 * Draws each decimal digit of num left to right from its rewardNum image; for example, 305
	 * draws images 3, 0 and 5. A negative number would fail to parse its '-' sign.
	 */
	private void drawNum(float x, float y, int num, float size) {
		String strNum = String.valueOf(num);
		float x_plus = x;
		int index;
		for (int i = 0; i < strNum.length(); i++) {
			index = Integer.parseInt(String.valueOf(strNum.charAt(i)));
			DrawUtil.draw(rewardNum[index], x_plus, y, 0, 0, size, size, 0, false, false);
			x_plus += rewardNum[index].getRegionWidth() * size;
		}
	}

	/**
	 * The bean plays "drop" from the bean spine that LoadAllMonRes loads for type 6.
	 */
	public void addBean(float x, float y) {
		Beandrop bean = new Beandrop();
		bean.init( SpineDef.spine_MOB_Gold_bean_json, "drop");
		bean.setX(x);
		bean.setY(y);
		bean.setSize(1);
		beanList.add(bean);
	}

	/**
	 * Applies the reward and shows its popup. Types 1 and 2 add gems or gold, 102 doubles the
	 * fight totals, 103 takes half back with integer division (gold 75 loses 37), and 104 takes
	 * everything back. The popup sits above the monster except for type 101, which uses the
	 * monster's y.
	 */
	public void addreward(DropDto drop, Monster mon) {
		switch (drop.getType()) {
		case 1:
			GameFight.getInstance().addGem(drop.getNum());
			break;
		case 2:
			GameFight.getInstance().addGold(drop.getNum());
			break;
		case 102:
			GameFight.getInstance().addGold(GameFight.getInstance().getgold);
			GameFight.getInstance().addGem(GameFight.getInstance().getGem);
			break;
		case 103:
			GameFight.getInstance().addGold(-GameFight.getInstance().getgold / 2);
			GameFight.getInstance().addGem(-GameFight.getInstance().getGem / 2);
			break;
		case 104:
			GameFight.getInstance().addGold(-GameFight.getInstance().getgold);
			GameFight.getInstance().addGem(-GameFight.getInstance().getGem);
			break;
		}
		float y = mon.getY() + mon.getH();
		if(drop.getType() == 101){
			y = mon.getY();
		}
		reward re = new reward(drop, mon.getX(), y, mon.getW());
		if (rewardList != null) {
			rewardList.add(re);
		}
	}

	public void addPVPsupportMonster(Monster monster) {

	}

	public String getNowWave() {
		return String.valueOf(this.nowWave);
	}

	public String getMaxWave() {
		return String.valueOf(this.sumwaveMax);
	}

	public void onTouchEvent(MotionEvent event) {
	}

	/**
	 * Rebuilds the draw snapshot each frame. Monsters (hidden once showPVPEND is set), vegetables
	 * and bullets are skipped when they lie more than their own width or height outside the
	 * screen. Blocks are never culled but are left out while the background is in state 1. The
	 * index array is then bubble-sorted so larger y is drawn first.
	 */
	public void GameSpritepaixu() {
		// collect the visible sprites, then order them by y from top to bottom
		int sprite_num = 0;
		spriteCount = 0;
		if (!GameFight.getInstance().showPVPEND) {
			for ( int i = 0; i < monsterList.size() && spriteCount < spriteMax; i++) {
				spriteUnit su = monsterList.get(i);
				if (su.getX() + su.getW() < 0 || su.getX() - su.getW() > GameConfig.SW
						|| su.getY() + su.getH() < 0
						|| su.getY() - su.getH() > GameConfig.SH) {
						continue;
					}else{
					GameSprite[spriteCount++] = su;
				}
			}
		}

		for (int i = 0; i < vegetableList.size() && spriteCount < spriteMax; i++) {
			spriteUnit su = vegetableList.get(i);
			// A vegetable is skipped only when it is a TangGongType 1 vegetable in state 2, unless
			// its id is 999 or 1000; paint draws those skipped ones afterwards.
			if (((Vegetable) su).getID() == 999 || ((Vegetable) su).getID() == 1000
					|| su.getType() != spriteUnit.VEGTABLE || ((Vegetable) su).getTangGongType() != 1 || su.getState() != 2) {
				if (!(su.getX() + su.getW() < 0 || su.getX() - su.getW() > GameConfig.SW
						|| su.getY() + su.getH() < 0 || su.getY() - su.getH() > GameConfig.SH)) {
					GameSprite[spriteCount++] = su;
				}
			}
		}

		if (fight.bg.state != 1) {
			for (int i = 0; i < blockList.size() && spriteCount < spriteMax; i++) {
				spriteUnit su = blockList.get(i);
				GameSprite[spriteCount++] = su;
			}
		}

		for (int i = 0; i < bullectList.size() && spriteCount < spriteMax; i++) {
			spriteUnit su = bullectList.get(i);
			if (!(su.getX() + su.getW() < 0 || su.getX() - su.getW() > GameConfig.SW
					|| su.getY() + su.getH() < 0 || su.getY() - su.getH() > GameConfig.SH)) {
				GameSprite[spriteCount++] = su;
			}
		}
		
		for (int i = 0; i < spriteCount; i++) {
			sprite_Y[sprite_num] = GameSprite[i].getY();
			spriteIndex[sprite_num] = i;
			sprite_num++;
		}

		int n = sprite_num;
		// Bubble sort with early exit: a pass with no swaps leaves flag at 1 and ends the sort.
		// Only positions move, and GameSprite itself is not reordered.
		for (int i = 0; i < n - 1; i++) {
			int flag = 1;
			for (int j = 0; j < n - i - 1; j++) {
				if (sprite_Y[j] < sprite_Y[j + 1]) {
					float temp = sprite_Y[j];
					sprite_Y[j] = sprite_Y[j + 1];
					sprite_Y[j + 1] = temp;
					temp = spriteIndex[j];
					spriteIndex[j] = spriteIndex[j + 1];
					spriteIndex[j + 1] = (int) temp;
					flag = 0;
				}
			}
			if (flag == 1)
				break;
		}
	}

	/**
	 * Counts kills per (vegetable id, vegetable code). A repeat kill increments the count and
	 * overwrites the position and side with the latest kill. Column 5 is 1 when the monster is on
	 * the enemy side (isBeback).
	 */
	public void addDeadMonRecord(int killedVegId, int killedvegCode, float x, float y,
			Monster mon) {
		for (int i = 0; i < deadMonList.size(); i++) {
			int[] temp = deadMonList.get(i);
			if (temp[0] == killedVegId && temp[1] == killedvegCode) {
				temp[2] += 1;
				temp[3] = (int) x;
				temp[4] = (int) y;
				temp[5] = mon.isBeback ?1:0;
				return;
			}
		}
		deadMonList.add(new int[] { killedVegId, killedvegCode, 1, (int)x, (int)y, mon.isBeback ?1:0 });
	}

	/**
	 * Grants suns for each vegetable that killed 2, 3, or 4 or more monsters in the window; single
	 * kills give nothing. For the enemy side it adds sunPoint directly. For the own side it spawns
	 * kind 121 effects spread across 50 * f_zoom; with TWO_GET_SUN 2 and f_zoom 1 they sit at x -
	 * 25 and x. The list is then cleared.
	 */
	private void flashdeadSun() {
		for (int i = 0; i < deadMonList.size(); i++) {
			int[] temp = deadMonList.get(i);
			int x = temp[3];
			int y = temp[4];
			float longdistance = 50 * GameConfig.f_zoom;
			if (deadMonList.get(i)[2] == 2) {
				for (int j = 0; j < TWO_GET_SUN; j++) {
					if (temp[5] == 1) {
						GameFight.getInstance().antigamedefence.sunPoint++;
					} else {
						GameFight.getInstance().spriteManager.addGameEffect(
								121, null, x - longdistance / 2 + j * (longdistance / TWO_GET_SUN), y + GameFight.getInstance().move_y,
								temp[5], 0.6f);
					}
				}
			} else if (deadMonList.get(i)[2] == 3) {
				for (int j = 0; j < THREE_GET_SUN; j++) {
					if (temp[5] == 1) {
						GameFight.getInstance().antigamedefence.sunPoint++;
					} else {
						GameFight.getInstance().spriteManager.addGameEffect(
								121, null, x - longdistance / 2 + j * (longdistance / THREE_GET_SUN), y + GameFight.getInstance().move_y,
								temp[5], 0.6f);
					}
				}
			} else if (deadMonList.get(i)[2] >= 4) {
				for (int j = 0; j < FOUR_GET_SUN; j++) {
					if (temp[5] == 1) {
						GameFight.getInstance().antigamedefence.sunPoint++;
					} else {
						GameFight.getInstance().spriteManager.addGameEffect(
								121, null, x - longdistance / 2 + j * (longdistance / FOUR_GET_SUN), y + GameFight.getInstance().move_y,
								temp[5], 0.6f);
					}
				}
			}
		}

		flushdeadmonlist = false;
		deadMonList.clear();
	}

	/**
	 * Each call restarts the one-second window, so a steady stream of kills delays the grant until
	 * one second passes without a new call.
	 */
	public void startflushdead() {
		this.flushdeadmonlist = true;
		flushdeadtime = System.currentTimeMillis();
	}
}
