/*
 * Holds one player unit type's configuration: spine name, attack values, effect settings,
 * cooldown, movement and sun cost, along with attack kind codes 0 to 18. A binary stream, a JSON
 * record or a positional string row fills it. Each reader sets a different subset of fields, and
 * fields a reader skips keep their current values. Some getters convert on read (levelAttack is
 * divided by 100 and attackEffectTime is multiplied by 1000), while the setters store raw values.
 */
package com.fentera.game.scenedata;

import com.badlogic.gdx.utils.JsonValue;

import java.io.DataInputStream;
import java.io.IOException;

public class PlayerData extends ActorData {
	/**
	 * Attack kind codes, numbered consecutively from 0 to 18.
	 */
	public static final int PC_ATK_NORMAL= 0;   //普通攻击     没有buff和特效
	public static final int PC_ATK_Penetration= 1; //穿透
	public static final int PC_ATK_BOOM = 2 ;  //区域爆炸
	public static final int PC_ATK_LINKBOOM=3;  //连串爆炸
	public static final int PC_ATK_REMAINBOOM=4; //残留爆炸
	public static final int PC_ATK_Rebound= 5;  //反弹
	public static final int PC_ATK_RANGFIRE= 6;  //范围易燃bufff
	public static final int PC_ATK_FIRE = 7 ;  //易燃
	public static final int PC_ATK_RANGEFROZEN = 8;  //范围冰冻
	public static final int PC_ATK_LAYZER = 9 ;  //流光
	public static final int PC_ATK_Vampire = 10; //吸血
	public static final int PC_ATK_STUN = 11 ;    //眩晕
	public static final int PC_ATK_CHANRAO = 12 ;  //对怪物产生干扰
	public static final int PC_ATK_SANDAN = 13 ;  //三怪物同时攻击
	public static final int PC_ATK_XIGUAI = 14 ;  //吸怪
	public static final int PC_ATK_BIANMAO = 15 ;  //使鼠标或蜂群变毛cat
	public static final int PC_ATK_BOCAIJITUI = 16 ;  //般菜机腿
	public static final int PC_ATK_YANCHIBOOM= 17;  //延迟爆炸
	public static final int PC_ATK_MOGU = 18 ;  //蘑菇
	private String spineName;
	private int playerType;
	private int attack;//攻击力
	public String getDuifu() {
		return duifu;
	}

	public void setDuifu(String duifu) {
		this.duifu = duifu;
	}

	public String getTechang() {
		return techang;
	}

	public void setTechang(String techang) {
		this.techang = techang;
	}

	private String techang;//特长
	private String duifu;//对付
	private int levelAttack;
	private int attackRect;
	private int atktype;
	private int attackEffect;
	private int attackEffectTime;
	private int atkCount; //攻击总次数
	private int attackEffectValue;  //攻击碰撞最大次数
	private long attackEffectInterval;  //攻击碰撞间隔
	private float cd;
	private float moveSpeed;
	private int moveType;
	private long atkRemainTime;
	
	private int sunNeedPoint;
	
	/**
	 * Public and kept apart from attack; nothing in this class adds it to attack.
	 */
	public int equipAtk;
	
	/**
	 * Reads in a fixed stream order after the base fields. Attack, atktype, atkCount,
	 * attackEffectValue, attackEffectInterval, techang and duifu are not in this format.
	 * atkRemainTime arrives as an int widened to long.
	 */
	public void init(DataInputStream dis) throws IOException{
		super.init(dis);
		spineName = readString(dis);
		playerType=dis.readInt();
		dis.readInt() ; // value in the stream is skipped
		levelAttack = dis.readInt();
		attackRect = dis.readInt();
		attackEffect = dis.readInt();
		attackEffectTime = dis.readInt();
		cd = dis.readFloat();
		moveSpeed = dis.readFloat();
		moveType = dis.readInt();
		atkRemainTime = dis.readInt();
		sunNeedPoint = dis.readInt();
	}
	/**
	 * The whole body sits in one try with an empty catch. The first failing read or parse stops
	 * reading, fields after it keep their prior values, and no exception reaches the caller. Most
	 * keys carry the INDEX_ prefix, but attackEffectInterval, atkRemainTime, atkMode and against
	 * do not. The sun cost comes from INDEX_SunConsume.
	 */
	public void init(JsonValue data) throws IOException{
		try {
		id = Integer.parseInt(data.getString("id"));
		name = data.getString("INDEX_NAME");
		// Only this reader adds the "spine/" prefix to the spine name.
		spineName = "spine/" + data.getString("INDEX_SPINENAME");
		playerType=Integer.parseInt(data.getString("INDEX_playerType"));
		attack = Integer.parseInt(data.getString("INDEX_attack")) ;
		levelAttack = Integer.parseInt(data.getString("INDEX_levelAttack"));
		atktype = Integer.parseInt(data.getString("INDEX_atktype")) ;
		atkCount = Integer.parseInt(data.getString("INDEX_atkCount")) ;
		attackRect = Integer.parseInt(data.getString("INDEX_attackRect"));
		attackEffect = Integer.parseInt(data.getString("INDEX_attackEffect"));
		attackEffectTime = Integer.parseInt(data.getString("INDEX_attackEffectTime"));
		attackEffectValue = Integer.parseInt(data.getString("INDEX_attackEffectValue"));
		attackEffectInterval = Integer.parseInt(data.getString("attackEffectInterval"));
		cd = Float.parseFloat(data.getString("INDEX_cd"));
		moveSpeed = Float.parseFloat(data.getString("INDEX_moveSpeed"));
		moveType = Integer.parseInt(data.getString("INDEX_moveType"));
		atkRemainTime = Integer.parseInt(data.getString("atkRemainTime"));
		sunNeedPoint = Integer.parseInt(data.getString("INDEX_SunConsume"));
		this.techang=data.getString("atkMode");
		this.duifu=data.getString("against");
		} catch (Exception e) {
		}
	}
	
	/**
	 * Set only by the stream and JSON readers; the string-row reader leaves it unchanged.
	 */
	public int getSunNeedPoint() {
		return sunNeedPoint;
	}
	public void setSunNeedPoint(int sunNeedPoint) {
		this.sunNeedPoint = sunNeedPoint;
	}
	/**
	 * Positional columns: data[4] is not read, and attack, sunNeedPoint, techang and duifu are not
	 * set. A bad number throws NumberFormatException to the caller.
	 */
	public void init(String[] data) throws IOException{
		id = Integer.parseInt(data[0]);
		name = data[1];
		spineName = data[2];
		playerType=Integer.parseInt(data[3]);
		levelAttack = Integer.parseInt(data[5]);
		atktype = Integer.parseInt(data[6]) ;
		atkCount = Integer.parseInt(data[7]) ;
		attackRect = Integer.parseInt(data[8]);
		attackEffect = Integer.parseInt(data[9]);
		attackEffectTime = Integer.parseInt(data[10]);
		attackEffectValue = Integer.parseInt(data[11]);
		attackEffectInterval = Integer.parseInt(data[12]);
		cd = Float.parseFloat(data[13]);
		moveSpeed = Float.parseFloat(data[14]);
		moveType = Integer.parseInt(data[15]);
		atkRemainTime = Integer.parseInt(data[16]);
	}

	public int getEquipAtk() {
		return equipAtk;
	}

	public void setEquipAtk(int equipAtk) {
		this.equipAtk = equipAtk;
	}

	public long getAtkRemainTime() {
		return atkRemainTime;
	}

	public String getSpineName() {
		return spineName;
	}

	public int getPlayerType() {
		return playerType;
	}
	
	/**
	 * Set only by the JSON reader or setAttack; the stream and row readers leave it unchanged.
	 */
	public int getAttack() {
		return attack;
	}
	
	public void setAttack(int attack) {
		this.attack = attack;
	}

	/**
	 * Stored as a whole-number percentage, so 150 returns 1.5.
	 */
	public float getLevelAttack() {
		return levelAttack/100f;
	}

	public int getAttackRect() {
		return attackRect;
	}

	public int getAttackEffect() {
		return attackEffect;
	}

	/**
	 * Multiplied by 1000 on each read, so a stored 3 returns 3000. Stored values above 2147483
	 * overflow int. setAttackEffectTime takes the unmultiplied value.
	 */
	public int getAttackEffectTime() {
		return attackEffectTime*1000;
	}

	public float getCd() {
		return cd;
	}

	public float getMoveSpeed() {
		return moveSpeed;
	}

	public int getMoveType() {
		return moveType;
	}

	public int getAttackEffectValue() {
		return attackEffectValue;
	}

	public void setAttackEffectValue(int attackEffectValue) {
		this.attackEffectValue = attackEffectValue;
	}

	/**
	 * Both readers parse this as an int, so loaded values stay within int range even though the
	 * setter accepts any long.
	 */
	public long getAttackEffectInterval() {
		return attackEffectInterval;
	}

	public void setAttackEffectInterval(long attackEffectInterval) {
		this.attackEffectInterval = attackEffectInterval;
	}

	public int getAtktype() {
		return atktype;
	}

	public void setAtktype(int atktype) {
		this.atktype = atktype;
	}

	public int getAtkCount() {
		return atkCount;
	}

	public void setAtkCount(int atkCount) {
		this.atkCount = atkCount;
	}

	public void setSpineName(String spineName) {
		this.spineName = spineName;
	}

	public void setPlayerType(int playerType) {
		this.playerType = playerType;
	}

	public void setLevelAttack(int levelAttack) {
		this.levelAttack = levelAttack;
	}

	public void setAttackRect(int attackRect) {
		this.attackRect = attackRect;
	}

	public void setAttackEffect(int attackEffect) {
		this.attackEffect = attackEffect;
	}

	public void setAttackEffectTime(int attackEffectTime) {
		this.attackEffectTime = attackEffectTime;
	}

	public void setCd(float cd) {
		this.cd = cd;
	}

	public void setMoveSpeed(float moveSpeed) {
		this.moveSpeed = moveSpeed;
	}

	public void setMoveType(int moveType) {
		this.moveType = moveType;
	}
	
}
