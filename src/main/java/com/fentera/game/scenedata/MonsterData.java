/*
 * Holds one monster type's configuration (spine, level, combat values, movement and drops) for
 * scene actors to read. Three readers fill it: a binary stream, a JSON record and a positional
 * string row. Each reader sets a different subset of fields and scales some values differently, so
 * which reader ran decides what the getters return. Some getters convert values on the way out:
 * distance is scaled by the vertical zoom and cd is multiplied by 1000.
 */
package com.fentera.game.scenedata;

import com.badlogic.gdx.utils.JsonValue;
import com.fentera.GameEngine.GameConfig;
import com.fentera.data.localData.Data_Load;

import java.io.DataInputStream;
import java.io.IOException;

public class MonsterData extends ActorData {

	private String spineName;
	private String spineAction;
	private int level;    //怪物等级
	private int monsterType; //怪物攻击类型
	private int Attack; //怪物攻击
	private int hp;     //怪物血量
	private int SkillPercentage;  //怪物技能放置概率    通过此概率随机挑选是否放置怪的技能
	private int attackRect;   //攻击范围
	public int	atkdistance;//攻击距离
	public int baseScore;//通关基础分
	public int upScore;//每通关一层加分
	/**
	 * Scaled by GameConfig.f_zoomy on every read, while setAtkdistance stores the unscaled value.
	 */
	public float getAtkdistance() {
		return atkdistance*GameConfig.f_zoomy;
	}
	public void setAtkdistance(int atkdistance) {
		this.atkdistance = atkdistance;
	}
	private int attackEffect;  //特效播放
	private int attackEffectTime; //特效播放时间
	private float cd;     //攻击后停留时间
	private float moveSpeed; //移动速度
	private int moveType;    //移动类型
	private String dropGold; //掉落金币
	private String dropGem; //掉落宝石
	private String dropItem ;//掉落物品
	private String dropItemHard ;
	private int[][] dropItems ;
	private int[][] dropItemsHard ;
	private int spriteId;
	/**
	 * Six drop values. Slots 0-2 come from the gold drop string and slots 3-5 from the gem drop
	 * string. Only the stream reader fills them, and untouched slots stay 0.
	 */
	private int[] diaobaolv= new int[6];
	public int getSpriteId() {
		return spriteId;
	}
	public void setSpriteId(int spriteId) {
		this.spriteId = spriteId;
	}
	/**
	 * Fields follow the base fields in exactly this stream order. Attack, spriteId, atkdistance
	 * and the scores are not part of this format.
	 */
	public void init(DataInputStream dis) throws IOException {
		super.init(dis);
		spineName = readString(dis);
		spineAction = readString(dis);
		level = dis.readInt();
		monsterType=dis.readInt();
		hp = dis.readInt();
		SkillPercentage=dis.readInt();
		attackRect = dis.readInt();
		attackEffect = dis.readInt();
		attackEffectTime = dis.readInt();
		cd = dis.readFloat();
		moveSpeed = dis.readFloat();
		moveType = dis.readInt();
		dropGold = readString(dis);
		dropGem = readString(dis);
		dropItem = readString(dis) ;
		dropItemHard = readString(dis) ;
		// A drop string that is neither empty nor "0" must hold at least three '#'-separated
		// integers. For example, "5#10#30" fills the slots with 5, 10 and 30. Fewer parts or a
		// non-number throws.
		if(!dropGold.equals("")&&!dropGold.equals("0")){
			String[] spilt=dropGold.split("#");
			diaobaolv[0]= Integer.parseInt(spilt[0]);
			diaobaolv[1]= Integer.parseInt(spilt[1]);
			diaobaolv[2]= Integer.parseInt(spilt[2]);
		}
		if(!dropGem.equals("")&&!dropGem.equals("0")){
			String[] spilt=dropGem.split("#");
			diaobaolv[3]= Integer.parseInt(spilt[0]);
			diaobaolv[4]= Integer.parseInt(spilt[1]);
			diaobaolv[5]= Integer.parseInt(spilt[2]);
		}

		initPerporty();
	}
	
	/**
	 * Every value is read as a string and then parsed, so non-numeric text throws
	 * NumberFormatException. INDEX_cd and INDEX_moveSpeed must be whole numbers here. The spine
	 * name gets a "spine/" prefix, which the other readers do not add.
	 */
	public void init(JsonValue monsterdata) throws IOException {
		id = Integer.parseInt(monsterdata.getString("id"));
		name = monsterdata.getString("INDEX_NAME");
		spineName = "spine/" + monsterdata.getString("INDEX_SPINENAME");
		spineAction = monsterdata.getString("INDEX_SPINEACTION");
		level = Integer.parseInt(monsterdata.getString("INDEX_LV"));
		monsterType=Integer.parseInt(monsterdata.getString("INDEX_monsterType"));
		Attack=Integer.parseInt(monsterdata.getString("INDEX_attack"));
		hp = Integer.parseInt(monsterdata.getString("INDEX_hp"));
		SkillPercentage=Integer.parseInt(monsterdata.getString("INDEX_SkillPercentage"));
		attackRect = Integer.parseInt(monsterdata.getString("INDEX_attackRect"));
		spriteId = Integer.parseInt(monsterdata.getString("sprite_ID"));
		attackEffect = Integer.parseInt(monsterdata.getString("INDEX_attackEffect"));
		attackEffectTime = Integer.parseInt(monsterdata.getString("INDEX_attackEffectTime"));
		cd = Integer.parseInt(monsterdata.getString("INDEX_cd"));
		// Only this reader scales move speed, by GameConfig.f_zoom.
		moveSpeed = Integer.parseInt(monsterdata.getString("INDEX_moveSpeed"))*GameConfig.f_zoom;
		moveType = Integer.parseInt(monsterdata.getString("INDEX_moveType"));
		dropGold = monsterdata.getString("INDEX_dropGold");
		dropGem = monsterdata.getString("INDEX_dropGem");
		atkdistance = Integer.parseInt(monsterdata.getString("INDEX_attackDistance"));
		// Optional entries: if a read fails, the field keeps its prior value. A failed dropItem
		// read prints a stack trace, while the others fail silently.
		try {
			dropItem = monsterdata.getString("INDEX_dropItem") ;
		} catch (Exception e) {e.printStackTrace();}
		try {
			dropItemHard = monsterdata.getString("INDEX_dropItemHard") ;
		} catch (Exception e) {}
		// Both scores share one try block, so if Basescore fails, Upscore is not read either.
		try {
			baseScore=monsterdata.getInt("Basescore");
			upScore=  monsterdata.getInt("Upscore");
		} catch (Exception e) {}
	}
	
	/**
	 * Positional columns 0 to 18, in field order. cd and moveSpeed must be whole numbers. Attack
	 * distance, sprite id and the scores are not set.
	 */
	public void init(String[] data) throws IOException {
		id = Integer.parseInt(data[0]);
		name = data[1];
		spineName = data[2];
		spineAction=data[3];
		level = Integer.parseInt(data[4]);
		monsterType=Integer.parseInt(data[5]);
		Attack=Integer.parseInt(data[6]);
		hp = Integer.parseInt(data[7]);
		SkillPercentage=Integer.parseInt(data[8]);
		attackRect = Integer.parseInt(data[9]);
		attackEffect = Integer.parseInt(data[10]);
		attackEffectTime = Integer.parseInt(data[11]);
		cd = Integer.parseInt(data[12]);
		moveSpeed = Integer.parseInt(data[13]);
		moveType = Integer.parseInt(data[14]);
		dropGold = data[15];
		dropGem = data[16];
		dropItem = data[17];
		dropItemHard = data[18];
	}
	
	private void initPerporty(){
		
		Data_Load.readValue("data/localData/tbl_skill",String.valueOf(getId()));
		
	}

	public String getSpineName() {
		return spineName;
	}

	public String getSpineAction() {
		return spineAction;
	}

	@Override
	public int getLevel() {
		return level;
	}

	public int getMonsterType() {
		return monsterType;
	}

	public int getAttack(int level) {
		return Attack;
	}

	public int getHp(int level) {
		return hp;
	}

	public int getAttackRect() {
		return attackRect;
	}

	public int getSkillPercentage() {
		return SkillPercentage;
	}

	public int getAttackEffect() {
		return attackEffect;
	}

	public int getAttackEffectTime() {
		return attackEffectTime;
	}

	/**
	 * Returns the stored cd times 1000, so 1.5 gives 1500.
	 */
	public float getCd() {
		return cd*1000;
	}

	public float getMoveSpeed() {
		return moveSpeed;
	}

	public int getMoveType() {
		return moveType;
	}

	/**
	 * Parses the whole drop string as one number and falls back to 0 on any failure, so "5#10#30",
	 * "" or null all give 0.
	 */
	public int getDropGold() {
		int gold = 0;
		try {
			gold = Integer.parseInt(dropGold);
		}catch (Exception e){}
		return gold;
	}

	public String getDropGem() {
		return dropGem;
	}

	public String getDropItem() {
		return dropItem;
	}
	
	/**
	 * Returns the internal array itself, so writes by the caller change this object's values.
	 */
	public int[] getDiaobaolv(){
		return diaobaolv;
	}
	
	public int[][] getDropItems() {
		return dropItems;
	}

	public String getDropItemHard() {
		return dropItemHard;
	}

	public int[][] getDropItemsHard() {
		return dropItemsHard;
	}
	
}
