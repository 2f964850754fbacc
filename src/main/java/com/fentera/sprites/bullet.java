/*
 * Drives one projectile fired by a monster at a defence, from spawn through flight, impact and
 * removal. The constructor picks a speed from a table by bullet type. It also sets up either a
 * particle effect or a spine animation, and puts the bullet in state 2. Each frame, update routes
 * state 2 to MoveAction and state 8 to the private AttckAction, and state 0 means the bullet is
 * finished. Outside code calls the collison overloads to test overlap with units, and these feed
 * touchAciton, which can hurt the bomb types or end the bullet. The static methods load and unload
 * spine assets per monster id and play flight sounds.
 */
package com.fentera.sprites;

import com.badlogic.gdx.math.Rectangle;
import com.fentera.GameEngine.GameConfig;
import com.fentera.fight.GameDefence;
import com.fentera.fight.GameFight;
import com.fentera.game.Effect;
import com.fentera.game.Library2;
import com.fentera.game.scenedata.ActorData;
import com.fentera.game.scenedata.MonsterData;
import com.fentera.resource.AudioDef;
import com.fentera.resource.SpineDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;

public class bullet extends spriteUnit {
	/** 石头子弹(球 ) */
	public static final int BLT_SHITOU = 0;
	/** 香蕉子弹 */
	public static final int BLT_XIANGJIAO = 1;
	/** 蛋掉落发射 */
	public static final int BLT_DAN = 2;
	/**
	 * Each BLT_ constant is both an index into speed and the switch key that selects the spine
	 * file, movement, explosion and sound branches below.
	 */
	public static final int BLT_MENGJI = 3;
	public static final int BLT_FENGZHEN = 4;
	public static final int BLT_NUQIDAN = 5;
	public static final int BLT_XUANFENG = 6;
	/** 炸弹投掷 */
	public static final int BLT_ZHADAN = 7;
	public static final int BLT_FEIMAOTUI = 8;
	public static final int BLT_NANGUAZHADAN = 9;
	public static final int BLT_DAZHADAN = 10;
	public static final int BLT_EGG = 11;
	public static final int BLT_Jianya = 12;
	public static final int BLT_duci = 13;
	public static final int BLT_SHITOU2 = 14;
	public static final int BLT_SHITOU3 = 15;
	public static final int BLT_SHITOU4 = 16;
	public static final int BLT_CHANGMAO = 17;
	public static final int BLT_MUSHIQIU = 18;
	/**
	 * Base speed per bullet type, indexed by bulletType and scaled by GameConfig.f_zoom; it holds
	 * 19 entries for types 0 to 18, so a larger type would throw in the constructor.
	 */
	private final float speed[] = { 120.0F, 140.0F, 10.0F, 100.0F, 150.0F, 160.0F, 160.0F, 180.0F, 200.0F, 40.0F, 450.0F, 80.0F, 120.0F, 120.0F, 120.0F, 120.0F, 120.0F, 200.0F,
			150.0F };
	public int bulletType;
	/**
	 * Sway direction for BLT_FEIMAOTUI: true while the move degree is decreasing towards 225,
	 * false while it rises towards 315.
	 */
	boolean turnleft = false;
	Monster belongmon;
	GameDefence belongdefence;
	/**
	 * Set by setState; atkDefence only damages the defence while this is true, so setState(8,
	 * false) lets a bomb explode without hitting the defence.
	 */
	boolean canDamage;
	/**
	 * Only BLT_NANGUAZHADAN and BLT_DAZHADAN use hp: it is the owner's level hp divided by 20 with
	 * integer division, so 1000 gives 50.
	 */
	int hp_max;
	int hp;

	public bullet(GameDefence defence, int bulletType, float x, float y, Monster belongmon, float movedegree) {
		super(bulletType);
		belongdefence = defence;
		this.bulletType = bulletType;
		this.belongmon = belongmon;
		this.data = (MonsterData) belongmon.getData();
		setX(x);
		setY(y);

		// Zero means the next touch in touchAciton can cost hp; after a hit it is set to 0.5 and
		// update counts it back down.
		canDamage_time = 0;
		setMoveDegree(movedegree);
		setMoveSpeed(speed[bulletType] * GameConfig.f_zoom);
		// These two types draw only through Effect and have no spine, which is why update, paint
		// and the collision tests check them separately.
		if (bulletType == bullet.BLT_NUQIDAN || bulletType == bullet.BLT_XUANFENG) {
			// 为特效
			effect = new Effect();
			if (bulletType == bullet.BLT_NUQIDAN) {
				effect.initEffect(49, x, y, 0.0F, 1.0F);
			} else if (bulletType == bullet.BLT_XUANFENG) {
				effect.initEffect(51, x, y, 0.0F, 1.0F);
			}

		} else {
			spine = new SpineUtil();
			String action;
			// The bomb types and BLT_EGG loop the walk animation in flight; the rest loop atk.
			if (bulletType == BLT_EGG || bulletType == BLT_ZHADAN || bulletType == BLT_FEIMAOTUI || bulletType == BLT_NANGUAZHADAN || bulletType == BLT_DAZHADAN) {
				spine.init(getBLTspriteJson(bulletType), Action_walk);
				action = Action_walk;
			} else {
				spine.init(getBLTspriteJson(bulletType), "atk");
				action = "atk";
			}
			spine.setAction(action, true, null);

			if (bulletType == bullet.BLT_FEIMAOTUI) {
				// A start angle above 270 makes the sway begin by turning down towards 225.
				if (movedegree > 270) {
					turnleft = true;
				} else {
					turnleft = false;
				}
			} else if (bulletType == BLT_NANGUAZHADAN) {
				hp_max = ((MonsterData) data).getHp(belongmon.getLevel()) / 20;
				hp = hp_max;
			} else if (bulletType == BLT_DAZHADAN) {
				hp_max = ((MonsterData) data).getHp(belongmon.getLevel()) / 20;
				hp = hp_max;
				startX = x;
				startY = y;
				// Flight length is the vertical gap to gameDefence.jidiH; daZhaDanMove switches to
				// state 8 once the bullet has travelled further than this.
				movedistance = Math.abs(GameFight.getInstance().gameDefence.jidiH - y);
				setState(2);
			}
		}

		if (bulletType == bullet.BLT_XIANGJIAO) {
			setSize(getSize() * 1.5f);
		} else if (bulletType == bullet.BLT_FENGZHEN) {
			setSize(getSize() * 2);
		}
		// 默认直接攻击
		setState(2);
	}

	/**
	 * Maps a bullet type to its spine json; types with no case, such as the two effect types, give
	 * null, and the constructor never asks for those.
	 */
	private String getBLTspriteJson(int type) {
		String path;
		switch (type) {
		case BLT_SHITOU:
			path = SpineDef.spine_BT_MOB_DangongMao_json;
			break;
		case BLT_XIANGJIAO:
			path = SpineDef.spine_BT_MOB_Daodanhou_json;
			break;
		case BLT_DAN:
			path = SpineDef.spine_BT_MOB_Egg_json;
			break;
		case BLT_MENGJI:
			path = SpineDef.spine_BT_MOB_MengjiA_json;
			break;
		case BLT_FENGZHEN:
			path = SpineDef.spine_BT_MOB_MifengA_json;
			break;
		case BLT_ZHADAN:
			path = SpineDef.spine_MOB_Zhadan_01_json;
			break;
		case BLT_FEIMAOTUI:
			path = SpineDef.spine_MOB_Zhadan_02_json;
			break;
		case BLT_NANGUAZHADAN:
			path = SpineDef.spine_MOB_Zhadan_03_json;
			break;
		case BLT_DAZHADAN:
			path = SpineDef.spine_MOB_Zhadan_04_json;
			break;
		case BLT_Jianya:
			path = SpineDef.spine_BT_MOB_Buluozhu_json;
			break;
		case BLT_EGG:
			path = SpineDef.spine_BT_MOB_Egg_json;
			break;
		case BLT_SHITOU2:
			path = SpineDef.spine_BT_MOB_MengjiB_json;
			break;
		case BLT_SHITOU3:
			path = SpineDef.spine_BT_MOB_Jijuxie_json;
			break;
		case BLT_SHITOU4:
			path = SpineDef.spine_BT_MOB_YelangB_json;
			break;
		case BLT_duci:
			path = SpineDef.spine_BT_MOB_MifengB_json;
			break;
		case BLT_CHANGMAO:
			path = SpineDef.spine_MOB_Changmao_json;
			break;
		case BLT_MUSHIQIU:
			path = SpineDef.spine_Bt_MOB_Mushi_json;
			break;
		default:
			path = null;
		}
		return path;
	}

	public final static String Action_stand = "std";
	public final static String Action_walk = "walk";

	/**
	 * Stores the state and the damage flag, and for the two hp bombs switches animation: looping
	 * walk in state 2, single atk in state 8, whose completion playEndBoom waits for.
	 */
	public void setState(int state, boolean canDamage) {
		this.state = state;
		this.canDamage = canDamage;
		switch (bulletType) {
		case BLT_NANGUAZHADAN:

			switch (state) {
			case 2:
				changeAction(Action_walk, true, false, false);
				break;
			case 8:
				changeAction("atk", false, false, false);
				break;
			default:
				break;
			}
			break;
		case BLT_DAZHADAN:

			switch (state) {
			case 2:
				changeAction(Action_walk, true, false, false);
				break;
			case 8:
				changeAction("atk", false, false, false);
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}

	}

	@Override
	public int getMoveType() {
		return 0;
	}

	/**
	 * For an anti defence the target lies above, reached once y passes antigamedefence.jidiY minus
	 * half the height; otherwise it is reached once y falls below gameDefence.jidiH.
	 */
	public boolean isReachDefence() {
		boolean isReach;
		if (belongdefence.isanti) {
			isReach = getY() > GameFight.getInstance().antigamedefence.jidiY - getH() / 2;
		} else {
			isReach = getY() < GameFight.getInstance().gameDefence.jidiH;
		}
		return isReach;

	}

	@Override
	public void MoveAction(float dt, float move_y) {
		// Bombs and eggs stop at the defence in state 8 so AttckAction can play their blast, while
		// the default types hit at once through atkDefence, which ends them in state 0.
		switch (bulletType) {
		case BLT_ZHADAN:
		case BLT_NANGUAZHADAN:
		case BLT_EGG:
			if (isReachDefence()) {
				setState(8);
			} else {
				x += Library2.getAngleX(getMoveDegree(), getMoveSpeed() * dt);
				y += Library2.getAngleY(getMoveDegree(), getMoveSpeed() * dt);
			}
			break;
		case BLT_FEIMAOTUI:
			feimaotuiMove(dt);
			break;
		case BLT_DAZHADAN:
			daZhaDanMove(dt);
			break;

		default:
			if (isReachDefence()) {
				atkDefence();
			} else {
				x += Library2.getAngleX(getMoveDegree(), getMoveSpeed() * dt);
				y += Library2.getAngleY(getMoveDegree(), getMoveSpeed() * dt);
				// The effect is not moved by super.update, so its position is copied from the
				// bullet and advanced here.
				if (bulletType == BLT_NUQIDAN || bulletType == BLT_XUANFENG) {
					effect.x = x;
					effect.y = y;
					effect.updataEffect(dt, move_y);
				}
			}
			break;
		}

	}

	/**
	 * Size grows linearly from 1 at the start to 2 at half the distance and back to 1 at the end;
	 * with movedistance 200, a distance of 50 or 150 both give 1.5.
	 */
	private void daZhaDanMove(float dt) {
		x += Library2.getAngleX(getMoveDegree(), getMoveSpeed() * dt);
		y += Library2.getAngleY(getMoveDegree(), getMoveSpeed() * dt);
		// Positions are cast to int before the distance is taken, so the result steps in whole
		// units.
		float nowdistance = Library2.sqrtValue((int) startX, (int) startY, (int) x, (int) y);
		float halfdis = movedistance / 2.0F;
		if (nowdistance < halfdis) {
			size = ((nowdistance / halfdis) * 1f + 1f);
		} else {
			size = (((movedistance - nowdistance) * 1f) / halfdis + 1f);
		}
		if (nowdistance > movedistance) {
			setState(8);
		}
	}

	/**
	 * Turns 3 degrees a frame, swinging between 225 and 315 and reversing at each bound, so the
	 * bullet weaves while it falls.
	 */
	private void feimaotuiMove(float dt) {

		if (isReachDefence()) {
			setState(8);
		} else {
			int step_defree = 3;
			if (turnleft) {
				if (getMoveDegree() - step_defree > 225) {
					setMoveDegree(getMoveDegree() - step_defree);
				} else {
					turnleft = false;
				}
			} else {
				if (getMoveDegree() + step_defree < 315) {
					setMoveDegree(getMoveDegree() + step_defree);
				} else {
					turnleft = true;
				}
			}
			// jiaodu follows the move degree plus 90 so the drawn rotation turns with the path.
			jiaodu = getMoveDegree() + 90;
			x += Library2.getAngleX(getMoveDegree(), getMoveSpeed() * dt);
			y += Library2.getAngleY(getMoveDegree(), getMoveSpeed() * dt);
		}
	}

	private void playBoom(float dt) {
		GameFight.getInstance().spriteManager.addGameEffect(53, null, getX(), getY(), 0, 1.0F);
		atkDefence();
	}

	/**
	 * Always ends the bullet with state 0, even when canDamage is false and no damage is dealt.
	 */
	private void atkDefence() {
		if (canDamage) {
			boolean isanti = belongdefence.isanti;
			belongdefence.damage(belongmon, belongmon.getAtk(), getX());
			playbulletAtkSound(bulletType);
			if (belongmon != null) {
				// Each status entry with id 12 on the owner makes the owner take its value through
				// demanage on every hit.
				for (int i = 0; i < belongmon.unnormalList.size(); i++) {
					if (belongmon.unnormalList.get(i).id == 12) {
						int damage = belongmon.unnormalList.get(i).value;
						belongmon.demanage( damage, false, 28, 0);
					}
				}
			}
			
		}
		setState(0);
	}

	@Override
	public void AttckAction(spriteUnit beAttkUnit, float dt) {

	}

	@Override
	public void skillAction(float dt) {

	}

	@Override
	public void setActorData(ActorData data) {
		this.data = data;
	}

	@Override
	public ActorData getData() {
		return data;
	}

	float canDamage_time;

	@Override
	public void update(float dt, float move_y) {
		// State 0 means the bullet is finished, so nothing is updated.
		if (getState() != 0) {
			if (bulletType != BLT_NUQIDAN && bulletType != BLT_XUANFENG) {
				super.update(dt, move_y);
			}
			if (canDamage_time > 0F) {
				canDamage_time -= dt;
				if (canDamage_time <= 0F) {
					canDamage_time = 0F;
				}
			}
			switch (state) {
			case 2:
				MoveAction(dt, move_y);
				break;
			case 8:
				AttckAction(dt);
				break;
			}
		}
	}

	/**
	 * Only bombs and eggs act in state 8; other types in that state stay idle.
	 */
	private void AttckAction(float dt) {
		switch (bulletType) {
		case BLT_ZHADAN:
		case BLT_EGG:
			playBoom(dt);
			break;
		case BLT_FEIMAOTUI:
			playSmallBoom(dt);
			break;
		case BLT_DAZHADAN:
		case BLT_NANGUAZHADAN:
			playEndBoom(dt);
			break;
		}
	}

	private void playSmallBoom(float dt) {
		GameFight.getInstance().spriteManager.addGameEffect(54, null, getX(), getY(), 0, 1.0F);
		atkDefence();
	}

	/**
	 * Explodes only once the non-looping atk animation from setState(8) has finished, so the blast
	 * is delayed by one animation length.
	 */
	private void playEndBoom(float dt) {
		if (spine.isComplete()) {
			GameFight.getInstance().spriteManager.addGameEffect(53, null, getX(), getY(), 0, 1.0F);
			atkDefence();

		}
	}

	/**
	 * 和英雄碰撞
	 * @param collisonRect
	 * @return
	 */
	private boolean isCollison(Rectangle collisonRect){
		boolean isCollision = false ;
		// For BLT_DAZHADAN the test runs only outside state 2, so it cannot be hit while flying;
		// every other type is tested in any state except 8.
		if(((getState()!=8)||(bulletType==BLT_DAZHADAN))&&((bulletType!=BLT_DAZHADAN)||(getState()!=2))){
			Rectangle shape_1;
			if(bulletType == BLT_NUQIDAN || bulletType == BLT_XUANFENG){
				shape_1 = ParticleUtil.getCollisionRect(effect.pe);
			}else{
				shape_1 = spine.getCollisionRect();
			}
			if (shape_1 != null && collisonRect!=null){
				isCollision = shape_1.overlaps(collisonRect) || collisonRect.overlaps(shape_1);
			}
		}
		
		return isCollision;
	}
	
	private boolean isCollison(spriteUnit sprite){
		boolean isCollision = false ;
		if(((getState()!=8)||(bulletType==BLT_DAZHADAN))&&((bulletType!=BLT_DAZHADAN)||(getState()!=2))){
			Rectangle shape_1;
			if(bulletType == BLT_NUQIDAN || bulletType == BLT_XUANFENG){
				shape_1 = ParticleUtil.getCollisionRect(effect.pe);
			}else{
				shape_1 = spine.getCollisionRect();
			}
			// The other sprite must have a spine, since its collision rectangle is read without a
			// check.
			Rectangle shape_2 = sprite.spine.getCollisionRect();
			
			if (shape_1 != null && shape_2 !=null){
				isCollision = shape_1.overlaps(shape_2) || shape_2.overlaps(shape_1);
			}
		}
		
		return isCollision;
	}

	/**
	 *子弹和傀儡的覆盖检测
	 * @param sprite
	 * @return
	 */
	public boolean collison(spriteUnit sprite,Rectangle c_shape){
		boolean isCollison = false;
		
		if(isCollison(c_shape)){
			if((sprite.getID()==57)
					||(sprite.getID()==58)
					||(sprite.getID()==59)
					||(sprite.getID()==60)){
				if(sprite.getState()==8){
					try {
						Vegetable temp_veget = (Vegetable)sprite;
						// A failed cast or damage call is swallowed so the frame continues.
						temp_veget.bedamage(belongmon.getAtk());
					} catch (Exception e) {
						//防止崩溃
					}
					
				}
			}
			if((getState()==8)){
				
			}else{
				touchAciton( sprite);
				isCollison = true;
				
			}
		}
		return isCollison;
	}

	/**
	 * 和傀儡植物的碰撞检测
	 * @param sprite
	 * @param dt
	 * @return 是否碰撞
	 */
	public boolean collison(spriteUnit sprite,float dt){
		boolean isCollison = false;
		if(isCollison(sprite)){
			if((sprite.getID()==57)
					||(sprite.getID()==58)
					||(sprite.getID()==59)
					||(sprite.getID()==60)){
				if(sprite.getState()==8){
					try {
						Vegetable temp_veget = (Vegetable)sprite;
						temp_veget.bedamage(belongmon.getAtk());
						if (belongmon != null) {
							for (int i = 0; i < belongmon.unnormalList.size(); i++) {
								if (belongmon.unnormalList.get(i).id == 12) {
									int damage = belongmon.unnormalList.get(i).value;
									belongmon.demanage( damage, false, 28, 0);
								}
							}
						}
					} catch (Exception e) {
						//防止崩溃
					}
					
				}
			}
			if(((getState()==8)&&bulletType!=BLT_DAZHADAN)||(getState()==0)){
				
			}else{
				touchAciton( sprite);
				isCollison = true;
			}
		}
		return isCollison;
	}

	/**
	 * BLT_XUANFENG ignores touches; the four bomb types can be worn down, and all other types only
	 * react to ids 57 to 60.
	 */
	public void touchAciton( spriteUnit sprite) {
		if (bulletType == bullet.BLT_XUANFENG) {

		} else {
			if (bulletType == BLT_DAZHADAN||bulletType == BLT_NANGUAZHADAN||bulletType == BLT_FEIMAOTUI||bulletType == BLT_ZHADAN) {
				if (sprite != null) {
					// Only the two hp bombs lose hp, once per 0.5 seconds; at 0 or below the
					// pumpkin bomb explodes without defence damage and the big bomb just ends.
					if (canDamage_time <= 0 && (bulletType == BLT_DAZHADAN||bulletType == BLT_NANGUAZHADAN)) {
						GameFight.getInstance().spriteManager.addGameEffect(0, null, getX(), getY() + getH(), ((Vegetable) sprite).getAttack(), 1.0F);
						hp -= ((Vegetable) sprite).getAttack();
						canDamage_time = 0.5f;
						if (hp <= 0) {
							if (bulletType == BLT_NANGUAZHADAN) {
								setState(8, false);
							} else {
								setState(0, false);
							}
						}
						// Units with ids 17 to 20 and 85 to 88 survive the touch; any other
						// touching unit is set to state 0.
						if (sprite.getID() == 17 || sprite.getID() == 18 || sprite.getID() == 19 || sprite.getID() == 20 || sprite.getID() == 85 || sprite.getID() == 86 ||
								sprite.getID() == 87 ||
								sprite.getID() == 88) {
						} else {
							sprite.setState(0);
						}
					}
					// Ids 57 to 60 detonate any bomb type at once, with defence damage turned off.
					if ((sprite.getID() == 57)
							|| (sprite.getID() == 58)
							|| (sprite.getID() == 59)
							|| (sprite.getID() == 60)
							) {
						setState(8, false);
						GameFight.getInstance().spriteManager.addGameEffect(55, null, getX(), getY(), 0, 1.0F);
					}
				}
			} else {
				//原来的子弹一触即发
				if (sprite != null && ((sprite.getID() == 57)
						|| (sprite.getID() == 58)
						|| (sprite.getID() == 59)
						|| (sprite.getID() == 60))
						) {
					setState(0);
					GameFight.getInstance().spriteManager.addGameEffect(55, null, getX(), getY(), 0, 1.0F);
				}
				if (belongmon != null) {
					for (int i = 0; i < belongmon.unnormalList.size(); i++) {
						if (belongmon.unnormalList.get(i).id == 12) {
							int damage = belongmon.unnormalList.get(i).value;
							belongmon.demanage(damage, false, 28, 0);
						}
					}
				}
			}

		}
	}

	/**
	 * Loads the spine assets a monster's bullets need, keyed by monster id; release unloads the
	 * same set, so each load for an id should be matched by one release.
	 */
	public static void loadBulletAssetManager(int monsterId) {
		switch (monsterId) {

		case 3:
			SpineData.load(SpineDef.spine_BT_MOB_DangongMao_json);
			break;
		case 4:
			SpineData.load(SpineDef.spine_BT_MOB_DangongMao_json );
			SpineData.load(SpineDef.spine_MOB_CaochaMao_json);
			SpineData.load( SpineDef.spine_MOB_SoulCaochaMao_json );
			SpineData.load( SpineDef.spine_MOB_DangongMao_json);
			SpineData.load( SpineDef.spine_MOB_ZuandiMao_json);
			break;
		case 9:
		case 10:
			SpineData.load( SpineDef.spine_BT_MOB_MifengA_json );
			break;
		case 12:
			SpineData.load(SpineDef.spine_BT_MOB_YelangB_json);
			break;
		case 14:
			SpineData.load(SpineDef.spine_Bt_MOB_Mushi_json);
			break;
		case 17:
			SpineData.load(SpineDef.spine_MOB_Zhadan_02_json);
			SpineData.load(SpineDef.spine_MOB_Zhadan_03_json);
			SpineData.load(SpineDef.spine_MOB_Zhadan_04_json);
			break;
		case 18:
			SpineData.load(SpineDef.spine_MOB_SoulBuluozhu_json);
			SpineData.load(SpineDef.spine_BT_MOB_Egg_json);
			break;
		case 22:
			SpineData.load(SpineDef.spine_BT_MOB_Jijuxie_json);
			break;
		case 28:
			SpineData.load( SpineDef.spine_MOB_Changmao_json);
			break;
		}
	}

	public static void release(int monsterId) {
		switch (monsterId) {
		case 3:
			SpineData.unload(SpineDef.spine_BT_MOB_DangongMao_json );

			break;
		case 4:
			SpineData.unload(SpineDef.spine_BT_MOB_DangongMao_json );
			SpineData.unload(SpineDef.spine_MOB_CaochaMao_json);
			SpineData.unload( SpineDef.spine_MOB_DangongMao_json);
			SpineData.unload( SpineDef.spine_MOB_SoulCaochaMao_json );
			SpineData.unload( SpineDef.spine_MOB_ZuandiMao_json);
			break;
		case 9:
		case 10:
			SpineData.unload( SpineDef.spine_BT_MOB_MifengA_json );
			break;
		case 12:
			SpineData.unload(SpineDef.spine_BT_MOB_YelangB_json);

			break;
		case 17:

			SpineData.unload(SpineDef.spine_MOB_Zhadan_02_json);
			SpineData.unload(SpineDef.spine_MOB_Zhadan_03_json);
			SpineData.unload(SpineDef.spine_MOB_Zhadan_04_json);
			break;
		case 18:
			SpineData.unload(SpineDef.spine_BT_MOB_Egg_json );
			SpineData.unload(SpineDef.spine_MOB_SoulBuluozhu_json);
			break;
		case 22:
			SpineData.unload(SpineDef.spine_BT_MOB_Jijuxie_json);
			break;
		case 28:
			SpineData.unload(SpineDef.spine_MOB_Changmao_json);
			break;

		}
	}

	
	@Override
	public void paint() {
		// Effect bullets draw only their particle effect; the rest draw through the parent's
		// paint.
		if(bulletType == BLT_NUQIDAN||bulletType == BLT_XUANFENG||effect!=null){
			effect.paintEffect(effect.tuchen);
		}else{
			super.paint();
		}
		// The two hp bombs show an hp bar at 0.8 scale, centred on x and placed 70 zoomed units
		// above the bullet.
		if (bulletType == BLT_NANGUAZHADAN || bulletType == BLT_DAZHADAN) {
			float scale = 0.8f;
			float hp_x = getX() - Monster.hp_bar_bg.getRegionWidth() * scale * GameConfig.f_zoom / 2;
			float hp_y = getY() + 70 * GameConfig.f_zoom + GameFight.getInstance().move_y;
			DrawUtil.draw(Monster.hp_bar_bg, hp_x, hp_y, 0, 0, GameConfig.f_zoom * scale, GameConfig.f_zoom * scale, 0, false, false);
			// With hp at 10 or below only the empty background is drawn.
			if (hp > 10) {
				if (hp >= hp_max) {
					DrawUtil.draw(Monster.hp_bar, hp_x, hp_y, 0, 0, GameConfig.f_zoom * scale, GameConfig.f_zoom * scale, 0, false, false);
				} else {
					// The batch is ended and restarted so earlier draws are finished before the
					// clip region starts.
					DrawUtil.batchEnd();
					DrawUtil.batchBegin();
					boolean needclip = false;
					// Width shrinks with remaining hp: a 100 pixel bar at half hp gives 100 × 0.8
					// × 0.5 = 40 units before zoom.
					float clip_w = Monster.hp_bar.getRegionWidth() * scale * hp / hp_max * GameConfig.f_zoom;
					if (clip_w > 0) {
						needclip = DrawUtil.clipBegin(hp_x, hp_y, clip_w, Monster.hp_bar_bg.getRegionHeight() * scale * GameConfig.f_zoom);
						DrawUtil.draw(Monster.hp_bar, hp_x, hp_y, 0, 0, GameConfig.f_zoom * scale, GameConfig.f_zoom * scale, 0, false, false);
					}

					if (needclip) {
						DrawUtil.clipEnd();
					}
				}
			}
		}
	}

	@Override
	public void setState(int state) {
		setState(state, true);
	}

	/**
	 * Static flight sound by type; types without a case stay silent.
	 */
	public static void playbulletSound(int blt_type2) {
		switch (blt_type2) {
		case BLT_SHITOU:
		case BLT_SHITOU2:
			AudioUtil.PlaySound(AudioDef.Sound_MonAttack_flying_ogg);
			break;
		case BLT_XIANGJIAO:
			AudioUtil.PlaySound(AudioDef.Sound_MonAttack_flying_ogg);
			break;
		case BLT_DAN:
			AudioUtil.PlaySound(AudioDef.Sound_MonAttack_flying_ogg);
			break;
		case BLT_FENGZHEN:
			AudioUtil.PlaySound(AudioDef.Sound_MonAttack_flying_ogg);
			break;
		case BLT_FEIMAOTUI:
		case BLT_NANGUAZHADAN:
		case BLT_DAZHADAN:
			AudioUtil.PlaySound(AudioDef.Sound_MonSkill_Zhadanmiao_ogg);
			break;
		case BLT_SHITOU3:
			AudioUtil.PlaySound(AudioDef.Sound_MonAttack_flying_ogg);
			break;
		}
	}

	/**
	 * Impact sound by type, called from atkDefence; BLT_NUQIDAN picks its sound by whether the
	 * owner's id is 19.
	 */
	public void playbulletAtkSound(int blt_type2) {
		switch (blt_type2) {
		case BLT_SHITOU:
		case BLT_SHITOU2:
		case BLT_FENGZHEN:
		case BLT_XIANGJIAO:
		case BLT_DAN:
			AudioUtil.PlaySound(AudioDef.Sound_MonAttack_soil_ogg);
			break;
		case BLT_NUQIDAN:
			if(belongmon.getID()==19){
				AudioUtil.PlaySound(AudioDef.Sound_MonAttack_fire_ogg);
			}else{
				AudioUtil.PlaySound(AudioDef.Sound_MonAttack_paw_ogg);
			}
			
			break;
		case BLT_XUANFENG:
			AudioUtil.PlaySound(AudioDef.Sound_MonAttack_wind_ogg);
			break;
		case BLT_SHITOU3:
			AudioUtil.PlaySound(AudioDef.Sound_MonAttack_venom_ogg);
			break;
		}
	}
}
