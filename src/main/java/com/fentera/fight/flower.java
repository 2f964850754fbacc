/*
 * Runs a chariot cannon that aims at a monster, plays an attack animation and launches a
 * projectile through the sprite manager when a cooldown has passed. loadAssetManager has to run
 * before init, because init builds the spine from the jsonName that loadAssetManager picks from
 * chariot data. Each frame, update places the spine and then calls logicFlower, which cycles
 * between STATE_STAND and STATE_ATK; moveDirect then picks a new target and ends the jihuo boost.
 * Rampage (baozou) shortens the cooldown and sets attack, while frozen blocks firing for a set
 * time and cancels rampage.
 */
package com.fentera.fight;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.math.Rectangle;
import com.fentera.GameEngine.GameConfig;
import com.fentera.Teaching.teachData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.game.Library2;
import com.fentera.resource.ParticleDef;
import com.fentera.resource.SpineDef;
import com.fentera.sprites.Monster;
import com.fentera.ui.Warchariot;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;

import java.util.ArrayList;

import skill.skillUnit;

public class flower {
	public static final int STATE_STAND = 0;
	public static final int STATE_ATK = 1;
	public static final int STATE_ATK2 = 2;
	public float speed;
	public long startCD;
	public int state;
	public boolean isJIhuo;
	public Monster desMon;
	public float flower_x;
	public float flower_y;
	boolean isleft = true;
	String jsonName = SpineDef.spine_EQUIP_wood_json;
	public final String ACTION_STAND = "std";
	public final String ACTION_ATK = "atk";
	public final String ACTION_REMAINATK = "atk";
	public long ATK1CD = 1000;
	public long jihuotime;
	public long jihuoCD = 100;
	public final long ATK2REMAINTIME = 5000;
	public float flowerDegree = 90f;
	public float flowerStepRotation = 2f;
	boolean fire;
	public boolean baozou;
	SpineUtil flower;
	SpineUtil baozouspine;
	float size = 1f;
	float jihuosize = 1.3f * size;
	public long remainjihuotime = 2000;
	public int attack = 0;
	public int stunrate = 0;// 晕眩
	public static float ranshao = 0f;
	boolean isfrozen;
	long frozenStarttime;
	long frozenTime;
	private ParticleEffect frozenEffect;
	public int level;
	long delaytime;
	GameDefence belongdefence;

	public flower(GameDefence belongdefence, int level, long delay, boolean isleft) {
		this.level = level;
		this.isleft = isleft;
		this.delaytime = delay;
		this.belongdefence = belongdefence;
	}

	/**
	 * While isJIhuo is set, the current target stays locked. Otherwise it returns the closest
	 * monster whose state is not 0, 11, 4 or 5 and whose isBeback matches the defence's isanti.
	 * The search starts from screen height, or half the background height in game type 7, so a
	 * monster that far away or farther is never picked and null is returned.
	 */
	public Monster next(float x, float y) {
		if (isJIhuo) {
			return desMon;
		}
		ArrayList<Monster> monlist = GameFight.getInstance().spriteManager.monsterList;
		Monster desMon = null;
		if (monlist.isEmpty()) {
			return desMon;
		}
		float mindis = GameConfig.SH;
		if (GameFight.getInstance().getGame_type() == 7) {
			mindis = GameFight.getInstance().bg.getHeight() / 2f;
		}
		int index = -1;
		for (int i = 0; i < monlist.size(); i++) {
			Monster mon = monlist.get(i);
			if (mon.getState() == 0 || mon.getState() == 11 || mon.getState() == 4
					|| mon.getState() == 5) {
				continue;
			}
			if (belongdefence.isanti) {
				if (!mon.isBeback) {
					continue;
				}
			} else {
				if (mon.isBeback) {
					continue;
				}
			}
			float dis = Library2.sqrtValue((int) x, (int) y, (int) monlist.get(i).getX(), (int) monlist.get(i).getY());
			if (dis < mindis) {
				mindis = dis;
				index = i;
			}
		}
		if (index != -1) {
			desMon = monlist.get(index);
		}
		return desMon;
	}

	public void setState(int state) {
		this.state = state;
		switch (state) {
		case STATE_STAND:
			flower.setAction(ACTION_STAND, true, null);
			break;
		case STATE_ATK:
			fire = false;
			// The update calls subtract 90 from this angle when rotating the spine. logicFlower
			// only enters STATE_ATK with a non-null desMon.
			flowerDegree = Library2.getAngle(desMon.getX() - flower_x, desMon.getY() - flower_y);
			if (baozou) {
				flower.setAction("rampage", false, null);
			} else {
				flower.setAction(ACTION_ATK, false, null);
			}
			break;
		case STATE_ATK2:
			flower.setAction(ACTION_REMAINATK, true, null);

			break;
		}
	}

	public void loadAssetManager() {

		SpineData.load(SpineDef.spine_EFF_rampage_json);

		//对方战车为 阻拦 中显示的战车
		Warchariot tempWarchariot;
		if(belongdefence.isanti){
			tempWarchariot = GameFight.getInstance().enemyCar;
		}else{
			tempWarchariot = GameNetData.getInstance().getzhanche();
		}
		
		// The spine comes from the gunlSpine or gunrSpine column of the chariot's table row. On
		// the anti side the enemy chariot is used, with the "_back" variant of the file.
		jsonName = "spine/" + Data_Load.readValueString("data/localData/tbl_data_chariot", tempWarchariot.id + "",
				isleft ? "gunlSpine" : "gunrSpine");

		if (belongdefence.isanti) {
			jsonName = jsonName.replace(".json", "_back.json");
		}
		SpineData.load(jsonName);
	}

	public void init(SpineUtil warcar, Rectangle rect, GameDefence belongdefence) {
		flower = new SpineUtil();
		size = 1f;
		// size was just set to 1, so jihuosize stays at 1.3.
		jihuosize *= size;
		flower.init(jsonName, "std");
		flower_x = rect.getX() + warcar.getLocalCollisionRect("box").width / 2 + rect.width;
		if (belongdefence.isanti) {
			// The anti side is mirrored, so y is measured down from the background top less jidiH.
			flower_y = GameFight.getInstance().bg.getHeight() - belongdefence.jidiH + rect.getY();
		} else {
			flower_y = rect.getY();
		}
		flowerDegree = belongdefence.isanti ? 270f : 90f;
		flowerStepRotation = 1.0f;
		baozouspine = new SpineUtil();
		baozouspine.init(SpineDef.spine_EFF_rampage_json, "rampage");
		// attack speed comes from the defence this cannon belongs to
		ATK1CD = this.belongdefence.jidi_atkSpeed;
		speed = 1.5f;
		if (skillUnit.huopaogongsu > 0) {
			// huopaogongsu is in thousandths. For example, ATK1CD 1000 with a value of 200 gives
			// 1000 - 200 = 800 ms. Values above 1000 would go negative, so they are clamped to 0.
			ATK1CD = ATK1CD - ATK1CD * skillUnit.huopaogongsu / 1000;
			if (ATK1CD < 0) {
				ATK1CD = 0;
			}
		}
		// The first shot waits delaytime plus the cooldown, counted from this time.
		startCD = System.currentTimeMillis();
	}

	public void release() {
		flower = null;
		SpineData.unload(SpineDef.spine_EFF_rampage_json);
		SpineData.unload(jsonName);
	}

	public void paint(float move_y) {
		if (GameFight.getInstance().getGame_type() == 3) {// 此模式不显示火炮
			return;
		}

		if (!belongdefence.showflower) {
			return;
		}
		boolean isanti = belongdefence.isanti;
		flower.draw();
		if (baozou) {
			baozouspine.draw();
		}
		if (isfrozen && frozenEffect != null) {
			ParticleUtil.draw(frozenEffect);
		}

	}

	public void update(float move_y) {
		if (GameFight.getInstance().getGame_type() == 3) {// 此模式不显示火炮
			return;
		}

		if (!belongdefence.showflower) {
			return;
		}
		float size = this.size;
		if (isJIhuo) {
			size = jihuosize;
		}
		boolean isanti = belongdefence.isanti;
		if (GameFight.getInstance().mapCanmove) {
			flower.update(flower_x, flower_y + move_y, size, size, flowerDegree - 90, false, false, null);
		} else {
			flower.update(flower_x, flower_y, size, size, flowerDegree - 90, false, false, null);
		}
		logicFlower();
		if(baozou){
			// Rampage attack is recomputed every frame as 20% of the summed attack. For example,
			// atk 100 plus jidi_addatk 50 with a skill term of 0 gives 30. A jidi_skillValue[8] of
			// 500 then adds 30*500/1000 = 15, for 45.
			attack = (int) ((GameNetData.getInstance().getzhanche().atk+belongdefence.jidi_addatk+belongdefence.jidi_skillValue[1]/1000) * 0.2f);
			if(belongdefence.jidi_skillValue[8]>0){
				attack += attack*belongdefence.jidi_skillValue[8]/1000;
			}
		} else {
			attack = 0;
		}
		if (baozou) {
			baozouspine.update(flower_x, flower_y + move_y, 1f, 1f, 0, false, false, null);
		}
		if (isfrozen && frozenEffect != null) {
			frozenEffect.setPosition(flower_x, flower_y + move_y);
			ParticleUtil.update(frozenEffect);
			// Freezing ends once frozenTime milliseconds have passed since frozen was called.
			if (System.currentTimeMillis() - frozenStarttime > frozenTime) {
				isfrozen = false;
				frozenEffect = null;
			}
		}

	}

	private void logicFlower() {
		// During teaching, neither firing nor retargeting happens, because moveDirect is not
		// reached.
		if(teachData.isNowTeach()){//教学不攻击
			return;
		}
		SpineUtil spine = flower;
		switch (state) {
		case STATE_STAND:

			if (!isJIhuo) {
				desMon = next(flower_x, flower_y);
			}
			if (desMon != null) {
				long atkCD = ATK1CD;
				if (baozou) {
					// For example, an 800 ms cooldown with a frequency of 2 fires every 400 ms.
					atkCD = ATK1CD / belongdefence.RAGE_CHARIOT_ATTACK_FREQUENCY;
				}
				if (isfrozen) {
					// While frozen, the cannon stays in stand with a target but never starts an
					// attack.
					break;
				}
				// delaytime only delays the first shot and is then zeroed. Under jihuo, the 100 ms
				// jihuoCD replaces the normal cooldown.
				if (System.currentTimeMillis() - startCD > delaytime + (isJIhuo ? jihuoCD : atkCD)) {
					delaytime = 0;
					setState(STATE_ATK);
				}
			}
			break;
		case STATE_ATK:
			// The shot leaves at 30% of the animation under jihuo or rampage, otherwise at 50%.
			// The fire flag keeps it to one shot per animation.
			if (spine.getPercentage() > ((isJIhuo || baozou) ? 0.3f : 0.5f)) {
				if (!fire) {
					fire();
				}
			}
			if (spine.isComplete()) {
				// The cooldown restarts when the animation ends, not when the shot was fired.
				startCD = System.currentTimeMillis();
				setState(STATE_STAND);
			}
			break;
		}
		moveDirect();
	}

	private void fire() {
		fire = true;
		// Projectile speed scales the base speed by the screen and speed factors and by the
		// slingshot distance over its radius.
		float speed = this.speed * GameConfig.OSH * GameConfig.speed * GameSlingshot.NEEDFIREDISTANCE * GameConfig.f_zoomy
				/ GameSlingshot.tanGongR;
		// Projectiles are only added when istestVeg is negative. Type 1000 is the rampage shot and
		// 999 is the normal one.
		if (GameFight.istestVeg < 0) {
			if(baozou){
				GameFight.getInstance().spriteManager.addVegatble(belongdefence, 1000, flower_x, flower_y, speed, flowerDegree, 0,
						false);

			}else{
				GameFight.getInstance().spriteManager.addVegatble(belongdefence, 999, flower_x, flower_y, speed, flowerDegree, 0,
						false);
			}
			
		}
	}

	private void moveDirect() {
		if ((desMon != null) && (!isfrozen)) {
			// While the target is in neither state 4 nor 11, this expires jihuo after
			// remainjihuotime and picks a target again. Once remainjihuotime is zeroed, any later
			// jihuo ends on its first check.
			if (desMon.getState() != 4 && desMon.getState() != 11) {
				if (isJIhuo && System.currentTimeMillis() - jihuotime > remainjihuotime) {
					isJIhuo = false;
					attack = 0;
					jihuotime = System.currentTimeMillis();
					remainjihuotime = 0;
					stunrate = 0;
				}
				desMon = next(flower_x, flower_y);
			} else if (isJIhuo) {
				isJIhuo = false;
				attack = 0;
				jihuotime = System.currentTimeMillis();
				remainjihuotime = 0;
				stunrate = 0;
			}
		}
	}

	public void frozen(long frozenTime) {
		// The ice effect is taken from the particle pool, and freezing cancels rampage.
		frozenEffect = ParticleUtil.getParticleFromPool(ParticleDef.particle_icecube_p);
		frozenEffect.start();
		isfrozen = true;
		baozou = false;
		this.frozenStarttime = System.currentTimeMillis();
		this.frozenTime = frozenTime;
	}

}
