/*
 * Builds the battle sprites and manages their audio and effect assets, keyed by integer sprite or
 * monster ids. The creat* methods build a Vegetable or Monster and fill it with actor data from
 * SceneData. For ids 999 and 1000 they instead use level-based stats and a chariot table entry.
 * They then attach a SpineUtil and apply the starting state last. copyVegetable goes through the
 * same creation path, then copies fields from an existing sprite. The Load*, unLoad* and unload*
 * methods are paired switch tables over the same id groups, and the play* methods play sounds that
 * the load methods add for the same ids.
 */
package com.fentera.sprites;

import com.fentera.GameEngine.GameConfig;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.fight.GameDefence;
import com.fentera.fight.GameFight;
import com.fentera.game.Effect;
import com.fentera.game.scenedata.MonsterActor;
import com.fentera.game.scenedata.MonsterData;
import com.fentera.game.scenedata.PlayerData;
import com.fentera.game.scenedata.SceneData;
import com.fentera.resource.AudioDef;
import com.fentera.resource.SpineDef;
import com.fentera.ui.Card;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;

/**
 * Has no fields, so every call works only from its arguments and from shared singletons such as
 * GameFight and GameNetData.
 */
public class spriteFactory
{

	/**
	 * Takes the sprite id from the card, or 0 when card is null, and delegates to the full
	 * overload with isbullet false. The full overload rereads the id from a non-null card, so the
	 * id chosen here only matters when card is null.
	 */
	public static Vegetable creatVegetable(GameDefence belongdefence, Card card,float x,float y,int state)
	{
		
		int id=0;
		if(card!=null)
			id=card.getSpriteID();
		return creatVegetable(belongdefence,id,card,x,y, state,false);
	}
	
	/**
	 * Gives stats for the special 999/1000 sprites from the defence level. Attack rises by 5 per
	 * level, from 50 at level 1 to 65 at level 4, and move speed stays 1.5; gamefenceLv 3 returns
	 * attack 60. Any level outside 1 to 4 matches no case and returns null. A new PlayerData is
	 * built on each matching call, so callers can change it without affecting other sprites.
	 */
	public static PlayerData getflowerData(GameDefence belongdefence){
		
		PlayerData data=null;
		
		switch(belongdefence.gamefenceLv){
		case 1:
			data=new PlayerData();
			data.setAttack(50);;
			data.setMoveSpeed(1.5f);
			break;
		case 2:
			data=new PlayerData();
			data.setAttack(55);;
			data.setMoveSpeed(1.5f);
			break;
		case 3:
			data=new PlayerData();
			data.setAttack(60);;
			data.setMoveSpeed(1.5f);
			break;
		case 4:
			data=new PlayerData();
			data.setAttack(65);;
			data.setMoveSpeed(1.5f);
			break;
		
		}
		
		
		return data;
	}
	
	/**
	 * A non-null card overrides the id argument with card.getSpriteID(), so the id parameter is
	 * used only when card is null. Ids 999 and 1000 take a separate path, with stats from
	 * getflowerData and a skeleton from the chariot table. Every other id gets its data from
	 * SceneData.getActorData(7, id) and its level from the card. In both paths the spine is
	 * attached before setState runs, and setCard is called even with a null card.
	 */
	public static Vegetable creatVegetable(GameDefence defence, int id,Card card,float x,float y,int state,boolean isbullet)
	{
		if(card!=null)
			id=card.getSpriteID();
		Vegetable newVegetable = new Vegetable(defence, id);
		newVegetable.setCard(card);

		PlayerData data;
		SpineUtil spine;
		// On this path the stats come from the defence level and the skeleton from the current
		// chariot, so the card's level and equip attack are not applied.
		if(id==999||id==1000){
			//进行数据填充
			String tempjsonName="";
			// The chariot row depends on the side: an anti defence uses the enemy car id from
			// GameFight, and otherwise the player's chariot id from GameNetData is used. The
			// bulletSpine column is prefixed with "spine/", so a table value of "a.json" becomes
			// "spine/a.json".
			tempjsonName="spine/"+Data_Load.readValueString("data/localData/tbl_data_chariot", ""+(defence.isanti?GameFight.getInstance().enemyCar:GameNetData.getInstance().getzhanche()).id, "bulletSpine");
			String jsonName=tempjsonName;
			data=getflowerData(defence);
			newVegetable.setLevel(1);
			newVegetable.init(data,x, y, spriteUnit.VEGTABLE, state);
			// Runs after init, so it halves the size that init left; a size of 2.0 becomes 1.0.
			newVegetable.setSize(newVegetable.getSize()*0.5f);
			spine=new SpineUtil();
			spine.init(jsonName, null);
			newVegetable.spine=spine;
			newVegetable.setState(state);

			return newVegetable;
		}
			
		// The cast expects category 7 to return player actor data. The result may be null: the
		// checks below guard against that before reading the spine name, but init is passed the
		// value either way.
		data=(PlayerData) SceneData.getActorData(7, id);
		// Equip attack is copied from the card only when both data and card exist; otherwise the
		// data keeps whatever equip attack getActorData returned.
		if(data!=null&&card!=null)
			data.setEquipAtk(card.getEquipAtk());
		newVegetable.init(data,x, y, spriteUnit.VEGTABLE, state);
		if(card!=null)
			newVegetable.setLevel(card.getLevel());
		else
			newVegetable.setLevel(1);
		// A SpineUtil is always created and attached, but init is called on it only when a
		// skeleton name is known. With null data or a null spine name, the sprite gets a SpineUtil
		// whose init was never called.
		spine=new SpineUtil();
		// When isbullet is true, ids 61 to 64 use the "bullet" skin of
		// SpineDef.spine_BT_NPC_RenShen_json and also flag the sprite as a bullet. When isbullet
		// is false they load the data-driven skeleton, like every other id.
		if(id==61 || id==62
				|| id==63 || id==64 )
		{
			if(isbullet)
			{
				spine.init(SpineDef.spine_BT_NPC_RenShen_json, "bullet");
				// Within this method the flag is set only on this branch, so other ids keep the
				// Vegetable's default value even when isbullet is passed as true.
				newVegetable.isbullet=isbullet;
			}
			else if(data!=null&&data.getSpineName()!=null)
				spine.init(data.getSpineName(), null);
		
		}
		else if(data!=null&&data.getSpineName()!=null)
			spine.init(data.getSpineName(), null);
		
		
		newVegetable.spine=spine;
		// Applied only after the spine is attached, and it repeats the state already given to
		// init.
		newVegetable.setState(state);
		
		
		return newVegetable;
	}
	
	/**
	 * Builds a monster from a placed scene actor, taking its id, data and level from
	 * actor.getActorData(). The actor's coordinates are scaled by GameConfig.f_zoomx and f_zoomy,
	 * so an actor at x 100 with f_zoomx 1.5 is placed at 150. isbeback selects the back-facing
	 * skeleton, and adventure type 3 adds a second night skeleton.
	 */
	public static Monster creatMonster(MonsterActor actor,int state,boolean isbeback)
	{
		Monster newMonster = new Monster(actor.getActorData().getId(),isbeback);
		newMonster.init(actor.getActorData(), actor.getX() * GameConfig.f_zoomx, actor.getY() * GameConfig.f_zoomy, spriteUnit.MONSTER, state);
		newMonster.setLevel(actor.getActorData().getLevel());
		
		
		SpineUtil spine=new SpineUtil();
		if(isbeback)
		{
			// Builds the back-facing file name by replacing ".json" with "_back.json", so "m.json"
			// becomes "m_back.json". String.replace changes every occurrence, and a name without
			// ".json" is used unchanged.
			String name=((MonsterData) newMonster.getData()).getSpineName().replace(".json", "_back.json");
			spine.init(name, null);
		}
		else
		{
		spine.init(((MonsterData) newMonster.getData()).getSpineName(), null);
		}
		newMonster.setSpine(spine);
		
		// The night skeleton always comes from the front-facing name plus "_dark.json", even for
		// back-facing monsters. It is attached through setNightspine in addition to the normal
		// spine, not in place of it.
		if(GameFight.getInstance().getAdventure_type()==3)
		{
			SpineUtil spineNight=new SpineUtil();
			String name=((MonsterData) newMonster.getData()).getSpineName().replace(".json", "_dark.json");
			spineNight.init(name, null);
			newMonster.setNightspine(spineNight);
		}
		
		
		newMonster.setState(state);
		return newMonster;
	}

	/**
	 * Builds the monster the same way as the actor overload, with two differences. Its data comes
	 * from SceneData.getActorData(5, monsterID), and x and y are used as given, with no zoom
	 * scaling. Its level is read back from the data that init stored on the monster.
	 */
	public static Monster creatMonster(int monsterID, float x, float y,int state,boolean isbeback)
	{
		Monster newMonster = new Monster(monsterID,isbeback);
		newMonster.init(SceneData.getActorData(5, monsterID), x,y, spriteUnit.MONSTER, state);
		newMonster.setLevel(newMonster.getData().getLevel());
		
		SpineUtil spine=new SpineUtil();
		if(isbeback)
		{
			String name=((MonsterData) newMonster.getData()).getSpineName().replace(".json", "_back.json");
			spine.init(name, null);
		}
		else
		{
		spine.init(((MonsterData) newMonster.getData()).getSpineName(), null);
		}
		
		newMonster.setSpine(spine);
		// Matches the actor overload: the night skeleton is attached only when the adventure type
		// is 3.
		if(GameFight.getInstance().getAdventure_type()==3)
		{
			SpineUtil spineNight=new SpineUtil();
			String name=((MonsterData) newMonster.getData()).getSpineName().replace(".json", "_dark.json");
			spineNight.init(name, null);
			newMonster.setNightspine(spineNight);
		}
		
		newMonster.setState(state);
		return newMonster;
	}

	/**
	 * Delegates with newcode true, so the copy always gets a new vegcode.
	 */
	public static Vegetable copyVegetable(GameDefence defence,
			Vegetable chosedVegetable, int x, int y)
	{
		return copyVegetable(defence, chosedVegetable, x, y, true);
	}
	
	/**
	 * Creates a new vegetable for the source's card at the given position with state 5, then
	 * copies fields from the source through veg.copy. With newcode true, vegcode is the current
	 * time in milliseconds modulo 10000, a value from 0 to 9999; a clock reading ending in 4567
	 * gives 4567. With newcode false, the copy takes the source's vegcode.
	 */
	public static Vegetable copyVegetable(GameDefence defence, Vegetable chosedVegetable, int x, int y,boolean newcode)
	{
		// A source with no card is recreated as id 0, not as its own sprite id, because the id is
		// read only from the card.
		int id=0;
		if(chosedVegetable.getCard()!=null)
			id=chosedVegetable.getCard().getSpriteID();
		Vegetable veg=creatVegetable(defence,id,chosedVegetable.getCard(), x, y,5,false);
		
		if(newcode)
			veg.vegcode = (int) (System.currentTimeMillis() % 10000);
		else
			veg.vegcode = chosedVegetable.vegcode;
		veg.copy(chosedVegetable);
		return veg;
	}

	/**
	 * Queues one sprite's sounds through ResourceManager.addSound. Vegetable ids come in blocks of
	 * four that share two paths: id 10 falls in 9 to 12 and adds Sound_V_pepperS1_ogg and S2.
	 * Vegetable ids that are not listed, such as 65 to 72, add nothing. For monsters, LoadmonSound
	 * runs first and adds show, skill and attack sounds, then the switch below adds the voice set,
	 * so one id can add paths from both tables.
	 */
	public static void LoadSound(int id, boolean isVeg)
	{
		if (isVeg)
		{
			switch (id)
			{
			case 1:
			case 2:
			case 3:
			case 4:
			//番茄
				ResourceManager.addSound(AudioDef.Sound_V_tomatoS1_ogg);
				ResourceManager.addSound(AudioDef.Sound_V_tomatoS2_ogg);
				break;
				//花菜
			case 5:
			case 6:
			case 7:
			case 8:
				ResourceManager.addSound(AudioDef.Sound_V_cauliflowerS1_ogg);
				ResourceManager.addSound(AudioDef.Sound_V_cauliflowerS2_ogg);
				break;
			case 9:
			case 10:
			case 11:
			case 12:
				ResourceManager.addSound(AudioDef.Sound_V_pepperS1_ogg);
				ResourceManager.addSound(AudioDef.Sound_V_pepperS2_ogg);
				break;
			case 13:
			case 14:
			case 15:
			case 16:
				ResourceManager.addSound(AudioDef.Sound_V_lotusS1_ogg);
				ResourceManager.addSound(AudioDef.Sound_V_lotusS2_ogg);
				break;
			case 17:
			case 18:
			case 19:
			case 20:
				ResourceManager.addSound(AudioDef.Sound_V_radishS1_ogg);
				ResourceManager.addSound(AudioDef.Sound_V_radishS2_ogg);
				break;
			case 49:
			case 50:
			case 51:
			case 52:
				//蜡烛
				ResourceManager.addSound(AudioDef.Sound_V_waxS1_ogg);
				ResourceManager.addSound(AudioDef.Sound_V_waxS2_ogg);
				break;
			//蘑菇
			case 21:
			case 22:
			case 23:
			case 24:
				ResourceManager.addSound(AudioDef.Sound_V_mushroomS1_ogg);
				ResourceManager.addSound(AudioDef.Sound_V_mushroomS2_ogg);
				break;
			case 25:
			case 26:
			case 27:
			case 28:
				ResourceManager.addSound(AudioDef.Sound_V_pumpkinS1_ogg);
				ResourceManager.addSound(AudioDef.Sound_V_pumpkinS2_ogg);
				break;
			case 29:
			case 30:
			case 31:
			case 32:
				ResourceManager.addSound(AudioDef.Sound_V_eggplantS1_ogg);
				ResourceManager.addSound(AudioDef.Sound_V_eggplantS2_ogg);
				break;
			case 33:
			case 34:
			case 35:
			case 36:
				ResourceManager.addSound(AudioDef.Sound_V_bambooS1_ogg);
				ResourceManager.addSound(AudioDef.Sound_V_bambooS2_ogg);
				break;
			case 37:
			case 38:
			case 39:
			case 40:
				//土豆
				ResourceManager.addSound(AudioDef.Sound_V_potatoS2_ogg);
			    ResourceManager.addSound(AudioDef.Sound_V_potatoS1_ogg);
				break;
				
			case 41:
			case 42:
			case 43:
			case 44:
				ResourceManager.addSound(AudioDef.Sound_V_peaS1_ogg);
				ResourceManager.addSound(AudioDef.Sound_V_peaS2_ogg);
				break;
			case 45:
			case 46:
			case 47:
			case 48:
				//洋葱
				ResourceManager.addSound(AudioDef.Sound_V_onionS1_ogg);
				ResourceManager.addSound(AudioDef.Sound_V_onionS2_ogg);
				break;
			 
			case 53:
			case 54:
			case 55:
			case 56:
				ResourceManager.addSound(AudioDef.Sound_V_flaS1_ogg);
				ResourceManager.addSound(AudioDef.Sound_V_flaS2_ogg);
				break;
			case 57:
			case 58:
			case 59:
			case 60:
				ResourceManager.addSound(AudioDef.Sound_V_greenS1_ogg);
				ResourceManager.addSound(AudioDef.Sound_V_greenS2_ogg);
				break;
			case 61:
			case 62:
			case 63:
			case 64:
				//人参
				ResourceManager.addSound(AudioDef.Sound_V_ginsengS1_ogg);
				ResourceManager.addSound(AudioDef.Sound_V_ginsengS2_ogg);
				break;
			case 73:
			case 74:
			case 75:
			case 76:
				ResourceManager.addSound(AudioDef.Sound_V_chestnutS1_ogg);
				ResourceManager.addSound(AudioDef.Sound_V_chestnutS2_ogg);
				break;
			case 77:
			case 78:
			case 79:
			case 80:
				ResourceManager.addSound(AudioDef.Sound_V_spinachS1_ogg);
				ResourceManager.addSound(AudioDef.Sound_V_spinachS2_ogg);
				break;
			case 81:
			case 82:
			case 83:
			case 84:
				ResourceManager.addSound(AudioDef.Sound_V_redbeanS1_ogg);
				ResourceManager.addSound(AudioDef.Sound_V_redbeanS2_ogg);
				break;
			case 85:
			case 86:
			case 87:
			case 88:
				ResourceManager.addSound(AudioDef.Sound_V_leekS1_ogg);
				ResourceManager.addSound(AudioDef.Sound_V_leekS2_ogg);
				break;
			case 89:
			case 90:
			case 91:
			case 92:
				ResourceManager.addSound(AudioDef.Sound_V_purpleS1_ogg);
				ResourceManager.addSound(AudioDef.Sound_V_purpleS2_ogg);
				break;
			
			default :
				break;
			}
		}
		else
		{

			// Several monster ids share groups: 13, 14 and 18 add the same chicken and pig paths.
			// Ids 16 and 27 add Sound_MonAttack_bump_ogg both in LoadmonSound and in this switch.
			LoadmonSound(id);
			switch (id)
			{
			case 1:
			case 2:
			case 3:
			case 6:
			case 17:
			case 26:
				// 猫神
				ResourceManager.addSound(AudioDef.Sound_M_catS1_ogg);
				ResourceManager.addSound(AudioDef.Sound_M_catS2_ogg);
				ResourceManager.addSound(AudioDef.Sound_M_catS3_ogg);
				ResourceManager.addSound(AudioDef.Sound_M_catS4_ogg);
				ResourceManager.addSound(AudioDef.Sound_M_catS5_ogg);
				ResourceManager.addSound(AudioDef.Sound_M_shieldS1_ogg);
				break;
			case 4:
				// 拖拉怪
				ResourceManager.addSound(AudioDef.Sound_M_tractorS1_ogg);
				ResourceManager.addSound(AudioDef.Sound_M_tractorS2_ogg);
				ResourceManager.addSound(AudioDef.Sound_M_tractorS3_ogg);
				ResourceManager.addSound(AudioDef.Sound_M_tractorS4_ogg);
				ResourceManager.addSound(AudioDef.Sound_M_tractorS5_ogg);
				break;
			case 5:
				// 花生猴
				ResourceManager.addSound(AudioDef.Sound_M_monkeyS1_ogg);
				ResourceManager.addSound(AudioDef.Sound_M_monkeyS2_ogg);
				ResourceManager.addSound(AudioDef.Sound_M_monkeyS3_ogg);
				break;
			case 7:
			case 8:
				// 明蛊
				ResourceManager.addSound(AudioDef.Sound_M_insectS1_ogg);
				ResourceManager.addSound(AudioDef.Sound_M_insectS2_ogg);
				ResourceManager.addSound(AudioDef.Sound_M_insectS3_ogg);
				break;
			case 9:
			case 10:
				// 蜜蜂
				ResourceManager.addSound(AudioDef.Sound_M_beeS1_ogg);
				break;
			case 11:
			case 12:
			case 19:
				// 狼
				ResourceManager.addSound(AudioDef.Sound_M_wolfS1_ogg);
				ResourceManager.addSound(AudioDef.Sound_M_wolfS2_ogg);
				ResourceManager.addSound(AudioDef.Sound_M_wolfS3_ogg);
				break;
			case 13:
			case 14:
			case 18:
				ResourceManager.addSound(AudioDef.Sound_M_chickenS1_ogg);
				ResourceManager.addSound(AudioDef.Sound_M_chickenS2_ogg);
				ResourceManager.addSound(AudioDef.Sound_M_chickenS3_ogg);
				ResourceManager.addSound(AudioDef.Sound_M_pigS1_ogg);
				ResourceManager.addSound(AudioDef.Sound_M_pigS2_ogg);
				ResourceManager.addSound(AudioDef.Sound_M_pigS3_ogg);
				break;
			case 15: 
				// 胖兔兔
				ResourceManager.addSound(AudioDef.Sound_M_rabbitS1_ogg);
				ResourceManager.addSound(AudioDef.Sound_M_rabbitS2_ogg);
				break;
			case 16:
			case 27:
				// 布鲁猪
				ResourceManager.addSound(AudioDef.Sound_M_pigS1_ogg);
				ResourceManager.addSound(AudioDef.Sound_M_pigS2_ogg);
				ResourceManager.addSound(AudioDef.Sound_M_pigS3_ogg);
				ResourceManager.addSound(AudioDef.Sound_MonAttack_bump_ogg);
				break;
			case 20:
			case 21:
			case 22:
				// 泼拉猫
				ResourceManager.addSound(AudioDef.Sound_M_disorderS1_ogg);
				break;
			}
		}
	}

	/**
	 * Monster-only table of show, skill and attack sounds; within this class it is called only
	 * from LoadSound. Its cases match unloadmonSound one for one. Every sound that playShowSound
	 * or playDefenceAtkSound can play is added here for the same id. Ids 7, 9, 11, 15, 20 and 21
	 * have no case and add nothing here.
	 */
	private static void LoadmonSound(int id)
	{
		switch (id)
		{
		case 1:
			ResourceManager.addSound(AudioDef.Sound_MonAttack_edge_ogg);
			break;
		case 26:
			ResourceManager.addSound(AudioDef.Sound_MonAttack_edge_ogg);
		break;
		case 2:
			// 吃掉冒泡并钝击
			ResourceManager.addSound(AudioDef.Sound_MonShow_ChelunMao_ogg);
			ResourceManager.addSound(AudioDef.Sound_MonSkill_ChelunMao_ogg);
			ResourceManager.addSound(AudioDef.Sound_MonAttack_blunt_ogg);
			break;
		case 4:
			ResourceManager.addSound(AudioDef.Sound_MonShow_TuolaMao_ogg);
			ResourceManager.addSound(AudioDef.Sound_MonSkill_TuolaMao_ogg);
			ResourceManager.addSound(AudioDef.Sound_MonAttack_edge_ogg);
			break;
		case 3:
		case 5:
			ResourceManager.addSound(AudioDef.Sound_MonAttack_flying_ogg);
			ResourceManager.addSound(AudioDef.Sound_MonAttack_soil_ogg);
			break;
		case 6:
			ResourceManager.addSound(AudioDef.Sound_MonAttack_paw_ogg);
			break;
		case 8:
			ResourceManager.addSound(AudioDef.Sound_MonShow_LmaochongB_ogg);
			ResourceManager.addSound(AudioDef.Sound_MonSkill_LmaochongB_ogg);
			ResourceManager.addSound(AudioDef.Sound_MonAttack_venom_ogg);
			break;
		case 10:
			ResourceManager.addSound(AudioDef.Sound_MonShow_MifengB_ogg);
			ResourceManager.addSound(AudioDef.Sound_MonSkill_MifengB_ogg);
			ResourceManager.addSound(AudioDef.Sound_MonAttack_flying_ogg);
			ResourceManager.addSound(AudioDef.Sound_MonAttack_soil_ogg);
			break;
		case 12:
			ResourceManager.addSound(AudioDef.Sound_MonAttack_paw_ogg);
			break;
		case 13:
			ResourceManager.addSound(AudioDef.Sound_MonShow_MengjiB_ogg);
			ResourceManager.addSound(AudioDef.Sound_MonSkill_MengjiB_ogg);
			ResourceManager.addSound(AudioDef.Sound_MonAttack_flying_ogg);
			ResourceManager.addSound(AudioDef.Sound_MonAttack_soil_ogg);
			break;
		case 14:
			ResourceManager.addSound(AudioDef.Sound_MonShow_Mushi_ogg);
			ResourceManager.addSound(AudioDef.Sound_MonSkill_Mushi_ogg);
			break;
		case 16:
		case 27:
			ResourceManager.addSound(AudioDef.Sound_MonShow_Buluozhu_ogg);
			ResourceManager.addSound(AudioDef.Sound_MonSkill_Buluozhu_ogg);
			ResourceManager.addSound(AudioDef.Sound_MonAttack_bump_ogg);
			break;
		case 17:
			ResourceManager.addSound(AudioDef.Sound_MonShow_Zhadanmiao_ogg);
			ResourceManager.addSound(AudioDef.Sound_MonSkill_Zhadanmiao_ogg);
			break;
		case 18:
			ResourceManager.addSound(AudioDef.Sound_MonShow_Gegeji2_ogg);
			ResourceManager.addSound(AudioDef.Sound_MonSkill_Gegeji2_ogg);
			ResourceManager.addSound(AudioDef.Sound_MonAttack_wind_ogg);
			break;
		case 19:
			ResourceManager.addSound(AudioDef.Sound_MonShow_Pizi_ogg);
			ResourceManager.addSound(AudioDef.Sound_MonSkill_Pizi_ogg);
			ResourceManager.addSound(AudioDef.Sound_MonAttack_fire_ogg);
			ResourceManager.addSound(AudioDef.Sound_MonAttack_gnaw_ogg);
			break;
		case 22:
			ResourceManager.addSound(AudioDef.Sound_MonAttack_flying_ogg);
			ResourceManager.addSound(AudioDef.Sound_MonAttack_soil_ogg);
			ResourceManager.addSound(AudioDef.Sound_MonAttack_venom_ogg);
			break;
		}
	}

	/**
	 * Releases exactly the paths that LoadmonSound adds for the same id, case for case, and
	 * unLoadSound calls it after releasing the voice set. Some paths are shared between ids:
	 * Sound_MonAttack_flying_ogg belongs to 3, 5, 10, 13 and 22. Such a path is unloaded when any
	 * one of those ids is released.
	 */
	public static void unloadmonSound(int id)
	{
		switch (id)
		{
		case 1:
			ResourceManager.unload(AudioDef.Sound_MonAttack_edge_ogg);
			break;
		case 26:
			ResourceManager.unload(AudioDef.Sound_MonAttack_edge_ogg);
		break;
		case 2:
			// 吃掉冒泡并钝击
			ResourceManager.unload(AudioDef.Sound_MonShow_ChelunMao_ogg);
			ResourceManager.unload(AudioDef.Sound_MonSkill_ChelunMao_ogg);
			ResourceManager.unload(AudioDef.Sound_MonAttack_blunt_ogg);
			break;
		case 4:
			ResourceManager.unload(AudioDef.Sound_MonShow_TuolaMao_ogg);
			ResourceManager.unload(AudioDef.Sound_MonSkill_TuolaMao_ogg);
			ResourceManager.unload(AudioDef.Sound_MonAttack_edge_ogg);
			break;
		case 3:
		case 5:
			ResourceManager.unload(AudioDef.Sound_MonAttack_flying_ogg);
			ResourceManager.unload(AudioDef.Sound_MonAttack_soil_ogg);
			break;
		case 6:
			ResourceManager.unload(AudioDef.Sound_MonAttack_paw_ogg);
			break;
		case 8:
			ResourceManager.unload(AudioDef.Sound_MonShow_LmaochongB_ogg);
			ResourceManager.unload(AudioDef.Sound_MonSkill_LmaochongB_ogg);
			ResourceManager.unload(AudioDef.Sound_MonAttack_venom_ogg);
			break;
		case 10:
			ResourceManager.unload(AudioDef.Sound_MonShow_MifengB_ogg);
			ResourceManager.unload(AudioDef.Sound_MonSkill_MifengB_ogg);
			ResourceManager.unload(AudioDef.Sound_MonAttack_flying_ogg);
			ResourceManager.unload(AudioDef.Sound_MonAttack_soil_ogg);
			break;
		case 12:
			ResourceManager.unload(AudioDef.Sound_MonAttack_paw_ogg);
			break;
		case 13:
			ResourceManager.unload(AudioDef.Sound_MonShow_MengjiB_ogg);
			ResourceManager.unload(AudioDef.Sound_MonSkill_MengjiB_ogg);
			ResourceManager.unload(AudioDef.Sound_MonAttack_flying_ogg);
			ResourceManager.unload(AudioDef.Sound_MonAttack_soil_ogg);
			break;
		case 14:
			ResourceManager.unload(AudioDef.Sound_MonShow_Mushi_ogg);
			ResourceManager.unload(AudioDef.Sound_MonSkill_Mushi_ogg);
			break;
		case 16:
		case 27:
			ResourceManager.unload(AudioDef.Sound_MonShow_Buluozhu_ogg);
			ResourceManager.unload(AudioDef.Sound_MonSkill_Buluozhu_ogg);
			ResourceManager.unload(AudioDef.Sound_MonAttack_bump_ogg);
			break;
		case 17:
			ResourceManager.unload(AudioDef.Sound_MonShow_Zhadanmiao_ogg);
			ResourceManager.unload(AudioDef.Sound_MonSkill_Zhadanmiao_ogg);
			break;
		case 18:
			ResourceManager.unload(AudioDef.Sound_MonShow_Gegeji2_ogg);
			ResourceManager.unload(AudioDef.Sound_MonSkill_Gegeji2_ogg);
			ResourceManager.unload(AudioDef.Sound_MonAttack_wind_ogg);
			break;
		case 19:
			ResourceManager.unload(AudioDef.Sound_MonShow_Pizi_ogg);
			ResourceManager.unload(AudioDef.Sound_MonSkill_Pizi_ogg);
			ResourceManager.unload(AudioDef.Sound_MonAttack_fire_ogg);
			ResourceManager.unload(AudioDef.Sound_MonAttack_gnaw_ogg);
			break;
		case 22:
			ResourceManager.unload(AudioDef.Sound_MonAttack_flying_ogg);
			ResourceManager.unload(AudioDef.Sound_MonAttack_soil_ogg);
			ResourceManager.unload(AudioDef.Sound_MonAttack_venom_ogg);
			break;
		}
	}

	/**
	 * Plays a monster's entrance sound. Only ids 2, 4, 8, 10, 13, 14, 16, 17, 18 and 19 have one,
	 * and any other id plays nothing. LoadSound adds each of these paths, through LoadmonSound,
	 * for the same id.
	 */
	public static void playShowSound(int id)
	{
		switch (id)
		{
		case 2:
			AudioUtil.PlaySound(AudioDef.Sound_MonShow_ChelunMao_ogg);
			break;
		case 4:
			AudioUtil.PlaySound(AudioDef.Sound_MonShow_TuolaMao_ogg);
			break;
		case 8:
			AudioUtil.PlaySound(AudioDef.Sound_MonShow_LmaochongB_ogg);
			break;
		case 10:
			AudioUtil.PlaySound(AudioDef.Sound_MonShow_MifengB_ogg);
			break;
		case 13:
			AudioUtil.PlaySound(AudioDef.Sound_MonShow_MengjiB_ogg);
			break;
		case 14:
			AudioUtil.PlaySound(AudioDef.Sound_MonShow_Mushi_ogg);
			break;
		case 16:
			AudioUtil.PlaySound(AudioDef.Sound_MonShow_Buluozhu_ogg);
			break;
		case 17:
			AudioUtil.PlaySound(AudioDef.Sound_MonShow_Zhadanmiao_ogg);
			break;
		case 18:
			AudioUtil.PlaySound(AudioDef.Sound_MonShow_Gegeji2_ogg);
			break;
		case 19:
			AudioUtil.PlaySound(AudioDef.Sound_MonShow_Pizi_ogg);
			break;
		}
	}

	/**
	 * Preloads effect assets by number through Effect.loadAssetManager. Vegetable ids are grouped
	 * in blocks of four, and monster ids singly or in small groups. Some numbers appear in several
	 * groups: 53 is requested for vegetables 5 to 8, 57 to 60 and 81 to 84, and for monsters 17
	 * and 18. So loading several sprites can request the same effect more than once. Vegetable ids
	 * 53 to 56 and unlisted monster ids load nothing. Vegetable ids 89 to 92 and monster id 28
	 * also load a skeleton through SpineData.load.
	 */
	public static void LoadEffect(int id, boolean isVeg)
	{
		if (isVeg)
		{
			switch (id)
			{
			case 1:
			case 2:
			case 3:
			case 4:
				Effect.loadAssetManager(131);
				Effect.loadAssetManager(132);
				Effect.loadAssetManager(153);
				Effect.loadAssetManager(113);
				Effect.loadAssetManager(140);
				break;
			case 5:
			case 6:
			case 7:
			case 8:
				Effect.loadAssetManager(53);
				Effect.loadAssetManager(139);
				Effect.loadAssetManager(172);
				break;
			case 9:
			case 10:
			case 11:
			case 12:
				Effect.loadAssetManager(20);
				Effect.loadAssetManager(21);
				Effect.loadAssetManager(22);
				Effect.loadAssetManager(138);
				break;
			case 13:
			case 14:
			case 15:
			case 16:
				Effect.loadAssetManager(116);
				Effect.loadAssetManager(141);
				break;
			case 17:
			case 18:
			case 19:
			case 20:
				Effect.loadAssetManager(114);
				Effect.loadAssetManager(134);
				break;
			case 21:
			case 22:
			case 23:
			case 24:
				Effect.loadAssetManager(14);
				Effect.loadAssetManager(136);
				break;
			case 25:
			case 26:
			case 27:
			case 28:
				Effect.loadAssetManager(42);
				Effect.loadAssetManager(43);
				Effect.loadAssetManager(112);
				Effect.loadAssetManager(146);
				break;
			case 29:
			case 30:
			case 31:
			case 32:
				Effect.loadAssetManager(117);
				Effect.loadAssetManager(142);
				break;
			case 33:
			case 34:
			case 35:
			case 36:
				Effect.loadAssetManager(113);
				Effect.loadAssetManager(140);
				break;
			case 37:
			case 38:
			case 39:
			case 40:
				Effect.loadAssetManager(38);
				Effect.loadAssetManager(135);
				break;
			case 41:
			case 42:
			case 43:
			case 44:
				Effect.loadAssetManager(137);
				break;
			case 45:
			case 46:
			case 47:
			case 48:
				Effect.loadAssetManager(115);
				Effect.loadAssetManager(133);
				break;
			case 49:
			case 50:
			case 51:
			case 52:
				Effect.loadAssetManager(38);
				Effect.loadAssetManager(44);
				Effect.loadAssetManager(58);
				Effect.loadAssetManager(59);
				Effect.loadAssetManager(60);
				Effect.loadAssetManager(147);
				break;
			case 57:
			case 58:
			case 59:
			case 60:
				Effect.loadAssetManager(53);
				Effect.loadAssetManager(143);
				break;
			case 61:
			case 62:
			case 63:
			case 64:
				Effect.loadAssetManager(99);
				Effect.loadAssetManager(145);
				break;
			case 73:
			case 74:
			case 75:
			case 76:
				Effect.loadAssetManager(81);
				Effect.loadAssetManager(151);
				break;
			case 77:
			case 78:
			case 79:
			case 80:
				Effect.loadAssetManager(38);
				Effect.loadAssetManager(118);
				Effect.loadAssetManager(150);
				break;
			case 81:
			case 82:
			case 83:
			case 84:
				Effect.loadAssetManager(53);
				Effect.loadAssetManager(78);
				Effect.loadAssetManager(79);
				Effect.loadAssetManager(80);
				Effect.loadAssetManager(148);
				break;
			case 85:
			case 86:
			case 87:
			case 88:
				Effect.loadAssetManager(82);
				Effect.loadAssetManager(152);
				break;
			case 89:
			case 90:
			case 91:
			case 92:
				SpineData.load(SpineDef.spine_MOB_Zhaocaimao_json);
				Effect.loadAssetManager(77);
				Effect.loadAssetManager(103);
				Effect.loadAssetManager(149);
				break;
			}
		}
		else
		{
			switch (id)
			{
			case 2:
				Effect.loadAssetManager(128);
				break;
			case 4:
				Effect.loadAssetManager(100);
				break;
			case 8:
				Effect.loadAssetManager(130);
				break;
			case 10:
				Effect.loadAssetManager(127);
				break;
			case 11:
			case 12:
			case 19:
				Effect.loadAssetManager(50);
				Effect.loadAssetManager(47);
				Effect.loadAssetManager(48);
				Effect.loadAssetManager(49);
				Effect.loadAssetManager(56);
				break;
			case 13:
				Effect.loadAssetManager(110);
				Effect.loadAssetManager(111);
				Effect.loadAssetManager(50);
				Effect.loadAssetManager(107);
				break;
			case 14:
				Effect.loadAssetManager(104);
				Effect.loadAssetManager(105);
				Effect.loadAssetManager(51);
				break;
			case 18:
				Effect.loadAssetManager(51);
				Effect.loadAssetManager(50);
				Effect.loadAssetManager(53);
				Effect.loadAssetManager(52);
				Effect.loadAssetManager(100);
				Effect.loadAssetManager(106);
				Effect.loadAssetManager(107);
				break;
			case 16:
			case 27:
				Effect.loadAssetManager(52);
				Effect.loadAssetManager(126);
				break;
			case 17:
				Effect.loadAssetManager(53);
				Effect.loadAssetManager(54);
				break;
			case 28:
				SpineData.load(SpineDef.spine_MOB_Changmao_json);
				break;
			}
		}
	}

	/**
	 * Reads the sprite_ID column of the monster table for the given id. If the read throws, the
	 * exception is discarded and i is still 0, so a result of 0 covers both a failed read and a
	 * stored 0.
	 */
	private static int getmonSpriteID(int id)
	{
		int i = 0;
		try
		{
			i = Data_Load.readValueInt("data/localData/tbl_data_monster", String.valueOf(id), "sprite_ID");
			return i;
		}
		catch (Exception e)
		{

		}
		return i;
	}

	/**
	 * Mirrors LoadSound: each vegetable block releases the same two paths it adds. For monsters
	 * the voice set is released first and the show, skill and attack paths after it, the reverse
	 * of the loading order. Shared paths go with any owner: the pig sounds are released by ids 13,
	 * 14, 16, 18 or 27.
	 */
	public static void unLoadSound(int id, boolean isVeg)
	{
		if (isVeg)
		{
			switch (id)
			{
			case 1:
			case 2:
			case 3:
			case 4:
				//番茄
				ResourceManager.unload(AudioDef.Sound_V_tomatoS1_ogg);
				ResourceManager.unload(AudioDef.Sound_V_tomatoS2_ogg);
				break;
				//花菜
			case 5:
			case 6:
			case 7:
			case 8:
				ResourceManager.unload(AudioDef.Sound_V_cauliflowerS1_ogg);
				ResourceManager.unload(AudioDef.Sound_V_cauliflowerS2_ogg);
				break;
			case 9:
			case 10:
			case 11:
			case 12:
				ResourceManager.unload(AudioDef.Sound_V_pepperS1_ogg);
				ResourceManager.unload(AudioDef.Sound_V_pepperS2_ogg);
				break;
			case 13:
			case 14:
			case 15:
			case 16:
				ResourceManager.unload(AudioDef.Sound_V_lotusS1_ogg);
				ResourceManager.unload(AudioDef.Sound_V_lotusS2_ogg);
				break;
			case 17:
			case 18:
			case 19:
			case 20:
				ResourceManager.unload(AudioDef.Sound_V_radishS1_ogg);
				ResourceManager.unload(AudioDef.Sound_V_radishS2_ogg);
				break;
			//蘑菇 
			case 21:
			case 22:
			case 23:
			case 24:
				ResourceManager.unload(AudioDef.Sound_V_mushroomS1_ogg);
				ResourceManager.unload(AudioDef.Sound_V_mushroomS2_ogg);
				break;
			case 49:
			case 50:
			case 51:
			case 52:
				//蜡烛
				ResourceManager.unload(AudioDef.Sound_V_waxS1_ogg);
				ResourceManager.unload(AudioDef.Sound_V_waxS2_ogg);
				break;
			case 25:
			case 26:
			case 27:
			case 28:
				ResourceManager.unload(AudioDef.Sound_V_pumpkinS1_ogg);
				ResourceManager.unload(AudioDef.Sound_V_pumpkinS2_ogg);
				break;
			case 29:
			case 30:
			case 31:
			case 32:
				ResourceManager.unload(AudioDef.Sound_V_eggplantS1_ogg);
				ResourceManager.unload(AudioDef.Sound_V_eggplantS2_ogg);
				break;
			case 33:
			case 34:
			case 35:
			case 36:
				ResourceManager.unload(AudioDef.Sound_V_bambooS1_ogg);
				ResourceManager.unload(AudioDef.Sound_V_bambooS2_ogg);
				break;
			case 37:
			case 38:
			case 39:
			case 40:
				//土豆
				ResourceManager.unload(AudioDef.Sound_V_potatoS2_ogg);
			    ResourceManager.unload(AudioDef.Sound_V_potatoS1_ogg);
				break;
			case 41:
			case 42:
			case 43:
			case 44:
				ResourceManager.unload(AudioDef.Sound_V_peaS1_ogg);
				ResourceManager.unload(AudioDef.Sound_V_peaS2_ogg);
				break;
			case 45:
			case 46:
			case 47:
			case 48:
				//洋葱
				ResourceManager.unload(AudioDef.Sound_V_onionS1_ogg);
				ResourceManager.unload(AudioDef.Sound_V_onionS2_ogg);
				break;
			 
			case 53:
			case 54:
			case 55:
			case 56:
				ResourceManager.unload(AudioDef.Sound_V_flaS1_ogg);
				ResourceManager.unload(AudioDef.Sound_V_flaS2_ogg);
				break;
			case 57:
			case 58:
			case 59:
			case 60:
				ResourceManager.unload(AudioDef.Sound_V_greenS1_ogg);
				ResourceManager.unload(AudioDef.Sound_V_greenS2_ogg);
				break;
			case 61:
			case 62:
			case 63:
			case 64:
				//人参
				ResourceManager.unload(AudioDef.Sound_V_ginsengS1_ogg);
				ResourceManager.unload(AudioDef.Sound_V_ginsengS2_ogg);
				break;
			case 73:
			case 74:
			case 75:
			case 76:
				ResourceManager.unload(AudioDef.Sound_V_chestnutS1_ogg);
				ResourceManager.unload(AudioDef.Sound_V_chestnutS2_ogg);
				break;
			case 77:
			case 78:
			case 79:
			case 80:
				ResourceManager.unload(AudioDef.Sound_V_spinachS1_ogg);
				ResourceManager.unload(AudioDef.Sound_V_spinachS2_ogg);
				break;
			case 81:
			case 82:
			case 83:
			case 84:
				ResourceManager.unload(AudioDef.Sound_V_redbeanS1_ogg);
				ResourceManager.unload(AudioDef.Sound_V_redbeanS2_ogg);
				break;
			case 85:
			case 86:
			case 87:
			case 88:
				ResourceManager.unload(AudioDef.Sound_V_leekS1_ogg);
				ResourceManager.unload(AudioDef.Sound_V_leekS2_ogg);
				break;
			case 89:
			case 90:
			case 91:
			case 92:
				ResourceManager.unload(AudioDef.Sound_V_purpleS1_ogg);
				ResourceManager.unload(AudioDef.Sound_V_purpleS2_ogg);
				break;
			default :break;
			}
		}
		else
		{
			switch (id)
			{
			case 1:
			case 2:
			case 3:
			case 6:
			case 17:
			case 26:
				// 猫神
				ResourceManager.unload(AudioDef.Sound_M_catS1_ogg);
				ResourceManager.unload(AudioDef.Sound_M_catS2_ogg);
				ResourceManager.unload(AudioDef.Sound_M_catS3_ogg);
				ResourceManager.unload(AudioDef.Sound_M_catS4_ogg);
				ResourceManager.unload(AudioDef.Sound_M_catS5_ogg);
				ResourceManager.unload(AudioDef.Sound_M_shieldS1_ogg);
				break;
			case 4:
				// 拖拉怪
				ResourceManager.unload(AudioDef.Sound_M_tractorS1_ogg);
				ResourceManager.unload(AudioDef.Sound_M_tractorS2_ogg);
				ResourceManager.unload(AudioDef.Sound_M_tractorS3_ogg);
				ResourceManager.unload(AudioDef.Sound_M_tractorS4_ogg);
				ResourceManager.unload(AudioDef.Sound_M_tractorS5_ogg);
				break;
			case 5:
				// 花生猴
				ResourceManager.unload(AudioDef.Sound_M_monkeyS1_ogg);
				ResourceManager.unload(AudioDef.Sound_M_monkeyS2_ogg);
				ResourceManager.unload(AudioDef.Sound_M_monkeyS3_ogg);
				break;
			case 7:
			case 8:
				// 明蛊
				ResourceManager.unload(AudioDef.Sound_M_insectS1_ogg);
				ResourceManager.unload(AudioDef.Sound_M_insectS2_ogg);
				ResourceManager.unload(AudioDef.Sound_M_insectS3_ogg);
				break;
			case 9:
			case 10:
				// 蜜蜂
				ResourceManager.unload(AudioDef.Sound_M_beeS1_ogg);
				break;
			case 11:
			case 12:
			case 19:
				// 狼
				ResourceManager.unload(AudioDef.Sound_M_wolfS1_ogg);
				ResourceManager.unload(AudioDef.Sound_M_wolfS2_ogg);
				ResourceManager.unload(AudioDef.Sound_M_wolfS3_ogg);
				break;
			case 13:
			case 14:
			case 18:
				ResourceManager.unload(AudioDef.Sound_M_chickenS1_ogg);
				ResourceManager.unload(AudioDef.Sound_M_chickenS2_ogg);
				ResourceManager.unload(AudioDef.Sound_M_chickenS3_ogg);
				ResourceManager.unload(AudioDef.Sound_M_pigS1_ogg);
				ResourceManager.unload(AudioDef.Sound_M_pigS2_ogg);
				ResourceManager.unload(AudioDef.Sound_M_pigS3_ogg);
				break;
			case 15:
				// 胖兔兔
				ResourceManager.unload(AudioDef.Sound_M_rabbitS1_ogg);
				ResourceManager.unload(AudioDef.Sound_M_rabbitS2_ogg);
				break;
			case 16:
			case 27:
				// 布鲁猪
				ResourceManager.unload(AudioDef.Sound_M_pigS1_ogg);
				ResourceManager.unload(AudioDef.Sound_M_pigS2_ogg);
				ResourceManager.unload(AudioDef.Sound_M_pigS3_ogg);
				break;
			case 20:
			case 21:
			case 22:
				// 泼拉猫
				ResourceManager.unload(AudioDef.Sound_M_disorderS1_ogg);
				break;
			}
			// Ids 16 and 27 release Sound_MonAttack_bump_ogg only through this call, since their
			// case in the switch above does not unload it.
			unloadmonSound(id);
		}
	}

	/**
	 * Only vegetable ids 49 to 52 have a skill skeleton; this loads it, and any other id does
	 * nothing. It uses the same id set as unloadskillAnmibyId and getskillanmiName.
	 */
	public static void loadskillAnmibyId(int id)
	{
		switch (id)
		{
			case 49:
			case 50:
			case 51:
			case 52:
				SpineData.load(SpineDef.spine_NPC_Cs_Dg_json);
			break;
		}
	}

	/**
	 * Releases the skeleton that loadskillAnmibyId loads for ids 49 to 52; other ids do nothing.
	 */
	public static void unloadskillAnmibyId(int id)
	{
		switch (id)
		{
			case 49:
			case 50:
			case 51:
			case 52:
				SpineData.unload(SpineDef.spine_NPC_Cs_Dg_json);
			break;
		}
	}

	/**
	 * Returns the skill skeleton path for ids 49 to 52 and null for any other id, so a null result
	 * means this table has no skill skeleton for that id.
	 */
	public static String getskillanmiName(int vegId)
	{
		String filename = null;
		switch (vegId)
		{

			case 49:
			case 50:
			case 51:
			case 52:
				filename = SpineDef.spine_NPC_Cs_Dg_json;
			break;
		}
		return filename;
	}
	
	public static void LoadHitSpine(int vegtableType, boolean b)
	{
	}

	/**
	 * Plays the attack sound for a monster hitting a defence, chosen by mon.getID(). Ids 8, 16 and
	 * 27 stay silent while mon.state is 8, and id 19 plays only while mon.state is 12. Any id
	 * without a case plays nothing. Any exception, including one from a null mon, is caught and
	 * dropped, so it does not reach the caller and no sound plays.
	 */
	public static void playDefenceAtkSound(Monster mon)
	{
		try
		{
			switch (mon.getID())
			{
			case 1:
			case 26:
				AudioUtil.PlaySound(AudioDef.Sound_MonAttack_edge_ogg);
				break;
			case 2:
				AudioUtil.PlaySound(AudioDef.Sound_MonAttack_blunt_ogg);
				break;
			case 4:
				AudioUtil.PlaySound(AudioDef.Sound_MonAttack_edge_ogg);
				break;
			case 6:
				AudioUtil.PlaySound(AudioDef.Sound_MonAttack_paw_ogg);
				break;
			case 8:
				if (mon.state != 8)
				{
					AudioUtil.PlaySound(AudioDef.Sound_MonAttack_venom_ogg);
				}
				break;
			case 16:
				if (mon.state != 8)
				{
					AudioUtil.PlaySound(AudioDef.Sound_MonAttack_bump_ogg);
				}
				break;
			case 19:
				if (mon.state == 12)
				{
					AudioUtil.PlaySound(AudioDef.Sound_MonAttack_gnaw_ogg);
				}
				break;
			case 27:
				if (mon.state != 8)
				{
					AudioUtil.PlaySound(AudioDef.Sound_MonAttack_bump_ogg);
				}
				break;
			}
		}
		catch (Exception e)
		{

		}
	}

}
