/*
 * Runs the missile (ID 1) and the mine (ID 2) used in battle; the finger-dance ID has no behaviour
 * here. initItem builds the effects for the ID, start enters state 5, and update and paint
 * dispatch on ID and state. Missile: the launch effect (5) moves to the explosion (8), which
 * damages every monster and clears bullets, then 4. Mine: setup effect (5), armed (1) until a
 * monster touches it, attack animation (8) whose end damages the monsters touching it, blast
 * effect (9), then 4. atkedMonList keeps each monster from being hit more than once per
 * activation.
 */
package com.fentera.sprites;

import com.fentera.GameEngine.GameConfig;
import com.fentera.fight.GameFight;
import com.fentera.game.Effect;
import com.fentera.game.scenedata.ActorData;
import com.fentera.resource.AudioDef;
import com.fentera.resource.SpineDef;
import com.fentera.ui.UI_FightPrepare;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.SpineUtil;

import java.util.ArrayList;

/**
 * 类别：战斗用道具<br>
 * 功能：为玩家提供一些短暂效果，比如导弹，地雷等<br>
 * 行为：有三个阶段。激活，发动功能，结束。<br>
 */
public class FightItem extends spriteUnit {
	/**
	 * Filled by initItem from the fight's item settings; a zero value becomes 999 for the missile
	 * and 500 for the mine.
	 */
	public int damage;
	public static final int ITEM_MISSILE = 1;
	public static final int ITEM_MINE = 2;
	public static final int ITEM_FINGERDANCE = 3;

	// 附加动画
	Effect[] particle;
	public int atkCount;
	public static long fingerTime;
	public final static long REMAINFINGERTIME = 10000;
	boolean isalive;
	int num;
	
	/**
	 * Monster indices already damaged in this activation; start clears it.
	 */
	public ArrayList<Integer> atkedMonList = new ArrayList<Integer>();

	/**
	 * 构造函数：id，唯一标识
	 * 
	 * @param id
	 */
	public FightItem(int id) {
		super(id);
		atkedMonList.clear();
	}

	/**
	 * Must run before start, update or paint, since the particle array and the mine's spine are
	 * created here.
	 */
	public void initItem(float x, float y) {
		if (getID() == ITEM_MISSILE) {
			particle = new Effect[2];
			particle[0] = new Effect();
			 particle[0].initEffect(32,0,0, 0, 1);
			particle[1] = new Effect();
			 particle[1].initEffect(33,0,0, 0, 1);
			 // The missile's emitters are placed at the screen centre, while x and y keep the
			 // position that was passed in.
			 particle[0].pe.setPosition(GameConfig.SW / 2,GameConfig.SH / 2);
			 particle[1].pe.setPosition(GameConfig.SW / 2,GameConfig.SH / 2);

			this.x = x;
			this.y = y;
			particle[0].x = x;
			particle[0].y = y;
			particle[1].x = x;
			particle[1].y = y;
			particle[0].isloop = false;
			particle[1].isloop = false;

			if (GameFight.getInstance().getItem(ITEM_MISSILE)!=null)this.damage = GameFight.getInstance().getitemDamager(ITEM_MISSILE);
			if (damage==0)damage = 999;
			AudioUtil.PlaySound(AudioDef.Sound_T_missileS1_ogg);;
		} else if (getID() == ITEM_MINE) {
			spine = new SpineUtil();
			spine.init(SpineDef.spine_NPC_Mine_json, "std");
			spine.setAction("std", true, null);
			this.x = x;
			this.y = y;
			particle = new Effect[2];
			
			
			particle[0] = new Effect();
			particle[0].initEffect(35,0,0, 0, 1);
			particle[1] = new Effect();
			particle[1].initEffect(34,0,0, 0, 1);
			this.particle[0].x = x;
			this.particle[0].y = y;
			particle[1].x = x;
			particle[1].y = y;
			particle[0].pe.setPosition(x,y);
			particle[1].pe.setPosition(x,y);
			
			
			if (GameFight.getInstance().getItem(ITEM_MINE)!=null) this.damage = GameFight.getInstance().getItem(ITEM_MINE).getDamange();
			AudioUtil.PlaySound(AudioDef.Sound_T_mineS1_ogg);;
			if (damage==0)damage = 500;
		} else if (getID() == ITEM_FINGERDANCE) {

		}
	}

	public void paint() {
		switch (getID()) {
		case ITEM_MISSILE:
			drawMissile();
			break;
		case ITEM_MINE:
			drawMine();
			break;
		case ITEM_FINGERDANCE:
			drawFingerDance();
			break;
		}
	}

	public static void drawFingerDance() {

	}

	/**
	 * States 1 and 8 draw the mine's spine through the parent; states 5 and 9 draw the first and
	 * second effect.
	 */
	private void drawMine() {
		switch (state) {
		case 8:// 激活状态
		case 1:// 游走
			super.paint();
			break;
		case 5:
			
			particle[0].paintEffect(particle[0].tuchen);
			break;
		case 9:
			particle[1].paintEffect(particle[1].tuchen);
			break;
		}
	}

	private void drawMissile() {
		switch (state) {
		case 5:
			particle[0].paintEffect(particle[0].tuchen);
			break;
		case 8:
			particle[1].paintEffect(particle[1].tuchen);
			break;
		}
	}

	@Override
	public void setState(int state) {
		this.state = state;
		
		switch (state) {

		case 1:
			if (getID() == ITEM_MINE)
				spine.setAction("std", true, null);
			break;
		case 8:// 爆炸
			if(getID() == ITEM_MISSILE )
			{
				particle[0].pe.reset();
				particle[1].pe.start();
				ArrayList<Monster> monlist = GameFight.getInstance().spriteManager.getMonsterList();
				for (int i=0;i<monlist.size();i++){
					AttckAction(monlist.get(i),0);
				}
				GameFight.getInstance().spriteManager.getBullectList().clear();;
				AudioUtil.PlaySound(AudioDef.Sound_T_missileS2_ogg);;
			}
			
			else if (getID() == ITEM_MINE){
				spine.setAction("atk", false, null);
				AudioUtil.PlaySound(AudioDef.Sound_T_mineS2_ogg);;
			}
			
			break;
		case 5:
			if(getID() == ITEM_MISSILE) particle[0].pe.start();
			else if(getID() == ITEM_MINE) particle[0].pe.start();
			break;
		case 9:
			if(getID() == ITEM_MINE) particle[1].pe.start();
			break;
		}
	}

	@Override
	public int getMoveType() {
		return 0;
	}

	@Override
	public void MoveAction(float time, float move_y) {

	}

	@Override
	public void AttckAction(spriteUnit beAttkUnit, float time) {
		damage(beAttkUnit);
	}

	@Override
	public void skillAction(float time) {

	}

	@Override
	public void setActorData(ActorData data) {

	}

	@Override
	public ActorData getData() {
		return null;
	}

	/**
	 * Damages the monster only if neither side is dead, gone or in state 11,
	 * Vegetable.canAtkMonster allows it, and the two overlap.
	 */
	public void Collision(Monster monster, float time) {

		if (getState() == 0 || getState() == 4 || getState() == 11)return;
		if (monster.getState() == 4 || monster.getState()==11 ||monster.getState() == 0)
			return;
		if (!Vegetable.canAtkMonster(monster, null))return;
		if (!isCollision(this, monster))
			return;
		

			AttckAction(monster, time);
		
	}
	/**
	 * Applies the same checks as Collision but deals no damage; it only reports whether the mine
	 * should go off.
	 */
	public boolean mineCollison(Monster monster, float time){
		if (getState() == 0 || getState() == 4 || getState() == 11)return false;
		if (monster.getState() == 4 || monster.getState()==11 ||monster.getState() == 0)
			return false;
		if (!Vegetable.canAtkMonster(monster, null))return false;
		if (!isCollision(this, monster))
			return false;
			return true;
	}

	/**
	 * Treats the target as a Monster. Returns early if its index is already listed. A monster that
	 * UI_FightPrepare.haveBoss finds takes 1 damage instead of the item's value. Any positive
	 * defenceCount is cleared and skillTime stamped before damage is dealt, and the index is then
	 * recorded.
	 */
	private void damage(spriteUnit beAttkUnit) {
	
		for (int i = 0; i < atkedMonList.size(); i++) {
			if (atkedMonList.get(i).intValue() == ((Monster) beAttkUnit)
					.getIndex()) {
				return;
			}
		}
		// Against a boss the damage for this hit becomes 1.
		int hitDamage = damage;
		if (UI_FightPrepare.haveBoss(((Monster) beAttkUnit).getID())!=-1){
			hitDamage = 1;
		}
		
		if (((Monster) beAttkUnit).defenceCount>0){
			((Monster)beAttkUnit).defenceCount = 0;
			((Monster)beAttkUnit).skillTime = System.currentTimeMillis();
		}
		((Monster) beAttkUnit).demanage(hitDamage, false, 29, 0);
		atkedMonList.add(new Integer(((Monster) beAttkUnit).getIndex()));
	}

	public void update(float time) {
		if (getID() == ITEM_MISSILE) {
			updateMissile(time);
		} else if (getID() == ITEM_MINE) {
			updateMine(time);
		}
	}

	private void updateMine(float time) {
		switch (state) {
		case 1:
			super.update(time,0);
			ArrayList<Monster> list = GameFight.getInstance().spriteManager
					.getMonsterList();
			for (int i = 0; i < list.size(); i++) {
				if (mineCollison(list.get(i),time)) {
					setState(8);
				}
			}

			break;
		case 5:
			particle[0].updataEffect(time, 0);
			if (particle[0].pe.isComplete()) {
				setState(1);
			}
			
			break;
		// Damage lands only when the attack animation has finished, and only on monsters touching
		// the mine at that moment.
		case 8:
			super.update(time,0);
			if (spine.isComplete()) {
				ArrayList<Monster> list1 = GameFight.getInstance().spriteManager
						.getMonsterList();
				for (int i = 0; i < list1.size(); i++) {
					Collision(list1.get(i),time);
				}
				setState(9);
			}
			break;
		case 9:
			particle[1].updataEffect(time, 0);
			if (particle[1].pe.isComplete()) {
				setState(4);

			}
			break;
		}
	}
	private void updateMissile(float time) {
		// Both emitters advance every frame, whatever the state.
		particle[0].updataEffect(time, 0);
		particle[1].updataEffect(time, 0);
		switch (state) {
		case 5:
			if (particle[0].pe.isComplete()) {
				setState(8);

			}
			break;
		case 8:
			if (particle[1].pe.isComplete()) {
				setState(4);

			}
			break;
		}
	}

	/**
	 * Within this class isalive is only ever set to true, so each object activates once and later
	 * calls do nothing.
	 */
	public void start() {
		if (!isalive) {
			atkedMonList.clear();
			setState(5);
			isalive = true;
		}
	}

	public void release() {
		if (getID() == ITEM_MISSILE) {

		} else if (getID() == ITEM_MINE) {

		}
	}

}
