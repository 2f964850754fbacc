/*
 * Drives one vegetable sprite through a fight: it idles on the slingshot while its cooldown fills,
 * flies once launched, and resolves hits on monsters through direct damage, area damage, debuffs
 * and delayed attack animations. Each frame, update() runs the idle animation and then acts on the
 * state: 2 moves, 8 runs the attack phase in AtkRun, 4 removes the sprite and 7 returns it to
 * state 1. Collision() is called per monster and hands contacts to AttckAction, which either
 * damages at once or switches to state 8. setState stores the state and also picks the spine
 * action, so every state change also changes the animation. Behaviour is keyed on sprite ID,
 * mostly in runs of four consecutive IDs, and on getAttType(); atkedMonList, luoboAtkCount and
 * skilllist are shared by every damage path.
 */
package com.fentera.sprites;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.fentera.GameEngine.GameConfig;
import com.fentera.Teaching.teachData;
import com.fentera.data.GameNetData;
import com.fentera.fight.GameDefence;
import com.fentera.fight.GameFight;
import com.fentera.fight.flower;
import com.fentera.game.Effect;
import com.fentera.game.Library2;
import com.fentera.game.SpriteLibrary;
import com.fentera.game.scenedata.ActorData;
import com.fentera.game.scenedata.PlayerData;
import com.fentera.resource.AudioDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.SpineDef;
import com.fentera.ui.Card;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineUtil;

import java.util.ArrayList;

import skill.skillUnit;

public class Vegetable extends spriteUnit {	
	public int vegcode;
	public int vegId;
	public int NOcdTime ;	//有几次不需要cd
	/**
	 * Subtracted from the base speed in getMoveSpeed(); Collision() resets it to 0 whenever a
	 * monster check ends without an attack.
	 */
	public float speedDownValue;
    /**
     * Owning side; its isanti flag decides which monsters count as targets: only isBeback monsters
     * when isanti is true, only the others when false.
     */
    public GameDefence belongdefence;
	PlayerData data;
	Card card;
    /**
     * Shield points, used only by IDs 57–60 while their stdD/stdE action runs; filled in
     * QingcaiAction and lowered by bedamage and the timed drain.
     */
    int hp;
    /**
     * hp_reduce is the amount drained every 50 ms, sized so a full shield empties over the data's
     * remain time.
     */
    int hp_max, hp_reduce;
    /**
     * Loaded only for IDs 57–60 in init(); drawHpbar returns early while either is null.
     */
    TextureAtlas.AtlasRegion hp_bar,hp_bar_bg;
    /**
     * atkInterval holds the last 50 ms tick time; moguAtktime is a threshold compared against
     * animation percentage; luoboAtkCount counts hits and is compared with data.getAtkCount() to
     * end multi-hit attacks.
     */
    public long atkInterval,moguAtktime,luoboAtkCount;
	public long delaydowntime,luoboAtktime;
	/**
	 * Indices of monsters this sprite has already damaged; demanage and luobodemanage skip them,
	 * and the list is cleared on a bounce and when state 8 takes the default branch.
	 */
	public ArrayList<Integer> atkedMonList = new ArrayList<Integer>();
	/**
	 * Effects attached to this sprite; update() moves them with it and drops those in state 2, and
	 * paint() draws them in layer 1 before the body and layer 2 after it.
	 */
	ArrayList<Effect>effectList = new ArrayList<Effect>();
	public ArrayList<skillUnit> skilllist = new ArrayList<skillUnit>();
	/**
	 * fantancishu is the number of wall bounces left for IDs 85–88; MoveAction grants two through
	 * skill 84 and spends one per bounce.
	 */
	public int isburn,fantancishu = 0;
	Effect effectBurn,Cdgood;
	public static final int BULLET_HUACAI = 0,BULLET_OTHER=1,BULLET_RENSHEN = 2;
	/**
	 * While lianOufire or lajiaoOufire is true, setState stores the new state but leaves the
	 * animation alone; cdgoodplayAudio latches the ready sound so it plays once per cooldown.
	 */
	boolean  lianOufire,cdgoodplayAudio,lajiaoOufire;
	public int SkillComboMonster = 0;
	/**
	 * needwaittime is a random 4000–8000 ms idle span, measured from waitStartTime, after which
	 * stdA gives way to stdB.
	 */
	public long needwaittime,waitStartTime;
    /**
     * Allocated only in game type 7, so every add to it checks for null first.
     */
    public ArrayList<Monster> ComboMonster;
    public int positionIndex,bulletType;
    public boolean addRangeEffect,isdelaydownSlingshort,isWait,showfinger;
    SpineUtil finger;
    public long moguRemaintime;
    /**
     * isbullet routes MoveAction, AttckAction, Collision and getAttType into their bullet
     * branches; isOnSlingshort is cleared by update() after the post-launch delay, or at once in
     * startCd when a free use is spent.
     */
    public boolean isbullet,isOnSlingshort,moguAtk;
    public ArrayList<Block> touchBlockList = new ArrayList<Block>();
    /**
     * Reset to 0 whenever state 8 is entered; playSamdan counts shots with it and MoGuAtkAction
     * uses it to run its area hit once.
     */
    private int atkCount;
	/**
	 * ComboMonster exists only when the fight's game type is 7; every other path treats a null
	 * list as "no combo tracking".
	 */
	public Vegetable(GameDefence defence, int id) {
		super(id);
		belongdefence = defence;
		setType(spriteUnit.VEGTABLE);
		if(GameFight.getInstance().getGame_type() == 7)
			ComboMonster = new ArrayList<Monster>();
		SkillComboMonster = 0;
	}
	
	public Card getCard(){
		return card;
	}
	
	public void setCard(Card c){
		card = c;
	}
	
    public int getVegId() {
		return vegId;
	}

	public void setVegId(int vegId) {
		this.vegId = vegId;
	}

	/**
	 * Builds the burn particle effect at the sprite's centre, scaled by 1.2 times size; it has
	 * effect only when isburn is positive and must run after the position is set.
	 */
	public void InitBurn(){
		if(isburn>0){
			effectBurn = new Effect();
			effectBurn.initEffect(19, this.getX()+this.getW()/2f, this.getY()+this.getH()/2f,0f,1.2f*size);
			effectBurn.pe.start();	
		}	
	}

	/**
	 * Restarts the idle timer with a fresh random wait, and loads the bar regions that drawHpbar
	 * needs for IDs 57–60.
	 */
	public  void init(ActorData data, float x, float y, int type,
			int state) {
		super.init(data, x, y, type, state);
		waitStartTime = System.currentTimeMillis();
		needwaittime = getneedWaitTime();
		SkillComboMonster = 0;
        if(getID()==57||getID()==58||getID()==59||getID()==60){
        	hp_bar = ResourceManager.getAtlasRegion(OtherImageDef.fightTexture_ui_image_qingcai01_png);
        	hp_bar_bg =ResourceManager.getAtlasRegion( OtherImageDef.fightTexture_ui_image_qingcai02_png);
        }
	}
	
	/**
	 * The pointer animation is created only in game type 3 or on stage 1; paint and update skip it
	 * while it is null.
	 */
	public void initFinger(){
		if(GameFight.getInstance().game_type==3||GameNetData.getInstance().getStageId()==1){
			finger = new SpineUtil();
			finger.init(SpineDef.spine_htp_json, "atk1");
		}
	}
	
	/**
	 * Nothing is drawn for a negative sprite type or state 0. A burning sprite in flight (state 2)
	 * shows only its burn particles in place of the body.
	 */
	public void paint() {
		if(spriteType < 0||state==0) return;
		int i=0;
		if (!effectList.isEmpty()) {
			for (i = 0; i < effectList.size(); i++) {
				effectList.get(i).paintEffect((byte) 1);
			}
		}
		if(isburn>0&&effectBurn!=null&&this.getState()==2){
			effectBurn.paintEffect(effectBurn.tuchen);
		}else{
			super.paint();
			if(isWait){
				// isReady() is called here while painting, so painting can also play the ready
				// sound and switch the action to "ready" or back to "stdA".
				if(isReady()){
					if(Cdgood!=null)
						Cdgood.paintEffect(Cdgood.tuchen);
					if(finger!=null&&showfinger&&teachData.isTeachEnd()&&GameFight.getInstance().game_type!=3)
						finger.draw();
				}
				belongdefence.paintsunP(this,positionIndex);
			}
			if(getID()==57||getID()==58||getID()==59||getID()==60)
					drawHpbar();
		}
		if (!effectList.isEmpty()) {
			for (i = 0; i < effectList.size(); i++) {
				effectList.get(i).paintEffect((byte) 2);
				
			}
		}
	}

	/**
	 * Applies one contact with a monster. Bullets damage the monster and are removed. Other
	 * sprites first apply the side filter, then act on their attack type: some damage at once,
	 * some (types 2, 3, 6, 8) enter state 8 for a delayed blast, and type 12 hits an area.
	 */
	public void AttckAction(spriteUnit beAttkUnit,float time) {
		if(isbullet){
			switch (bulletType) {
			case BULLET_HUACAI:
			case BULLET_RENSHEN:
				// Adds fire debuff 3 only when the monster lacks one; the value is
				// renshengdianran/1000 in integer division, so 3000 gives 3 and anything under
				// 1000 gives 0.
				if(bulletType==BULLET_RENSHEN&&skillUnit.renshengdianran>0){
	        		boolean isFIRE = false;
	        		for(int j=0;j<((Monster)beAttkUnit).unnormalList.size();j++){
	        			if(((Monster)beAttkUnit).unnormalList.get(j).id==3)
	        				isFIRE = true;
	        		}
	        		if(!isFIRE)
	        			((Monster)beAttkUnit).addunormal(3, 5000, skillUnit.renshengdianran/1000, 1000);
				}
				demanage(beAttkUnit);
				this.setState(4);
				break;
			}
		}else{
			if(belongdefence!= null && ((Monster)beAttkUnit)!=null){
			  if(belongdefence.isanti){
				  if(!((Monster)beAttkUnit).isBeback)
					  return;
			  }else{
				  if(((Monster)beAttkUnit).isBeback)
					  return;
			  } 
			}
			switch (this.getAttType()) {
			case 0:
			case 5:
			case 10:
			case 11:
				// For these types the sprite is removed only when demanage reports a hit, so a
				// monster already in atkedMonList does not remove it; type 5 is removed either
				// way.
				if(getAttType()!=5){
					if(((Monster)beAttkUnit).defenceCount>0){
						if(demanage(beAttkUnit))
							this.setState(4);
					}else{
						if(demanage(beAttkUnit))
							this.setState(4);
					}
				}else{
					demanage(beAttkUnit);
					this.setState(4);
				}
				break;
			case 1:
				// IDs 17–20 use luobodemanage, which keeps the sprite alive until it has hit
				// data.getAtkCount() distinct monsters.
				if(getID()==17||getID()==18||getID()==19||getID()==20)
					luobodemanage(beAttkUnit);
				else
					demanage(beAttkUnit);
				break;
			case 2:
				// Checking for state 8 keeps repeated collisions during the blast from restarting
				// the attack animation; burning sprites grow to size 2.5 for a larger blast.
				if(getState() != 8){
					if(isburn>0)
						setSize(2.5f);
					setState(8);
					this.jiaodu = 0;
				}
				break;
			case 3:
			case 6:
			case 8:
				if(getState() != 8){
					setState(8);
					this.jiaodu = 0;
				}
				break;
			case 4:
				demanage(beAttkUnit);
				break;
			case 7:
				demanage(beAttkUnit);
				break;
			case 9:
				// Same guard as the bullet case: fire debuff 3 only when the monster has none,
				// with strength lianoudianran/1000.
				if(skillUnit.lianoudianran>0){
					boolean isFIRE = false;
	        		for(int j=0;j<((Monster)beAttkUnit).unnormalList.size();j++){
	        			if(((Monster)beAttkUnit).unnormalList.get(j).id==3)
	        				isFIRE = true;
	        		}
	        		if(!isFIRE)
	        			((Monster)beAttkUnit).addunormal(3, 5000, skillUnit.lianoudianran/1000, 1000);
				}
				demanage(beAttkUnit);
				break;
			case 12:
				rangeDamage(true);
				this.setState(4);
				break;
			}
		}
	}
	
	/**
	 * Attack-phase handler for attack type 18 (IDs 21–24). When the "skill" action completes it
	 * hits a random-sized group of monsters in range for 1.2 times the attack, then removes the
	 * sprite.
	 */
	private void MoGuAtkAction(float time){
		if(this.name.equals("skill")){
			if(this.isComplete()){
				// atkCount is reset to 0 on entering state 8, so this block runs exactly once per
				// attack.
				if(atkCount == 0){
					atkCount++;
					ArrayList<Monster>monlist = haveMonInRane();
					if(monlist.size()>0){
						for(int i=0;i<monlist.size();i++){
							Monster mon = monlist.get(i);
							if(belongdefence.isanti){
								if(mon.isBeback){
									boolean [] deinfo = mon.demanage(this, getAttack()*1.2f, false, 30, 10, false);
									if(deinfo[0]&&ComboMonster!=null){
										ComboMonster.add(mon);
									}
								}
							}else{
								if(!mon.isBeback){
									boolean [] deinfo = mon.demanage(this, getAttack()*1.2f, false, 30, 10, false);	
									if(deinfo[0]&&ComboMonster!=null){
										ComboMonster.add(mon);
									}
								}
							}
						}
						// Hitting five or more monsters in one strike sets the shared
						// skillUnit.xuneng flag.
						if(monlist.size()>=5){
							skillUnit.xuneng = true;
						}
					}else{
						// With nothing in range, effect 14 plays at the sprite instead.
						Effect effect = new Effect();					
						effect.initEffect(14, this.getX(), this.getY(), false, false, 0, 1f);
						this.addEffect(effect);
					}
				}	
				this.setState(4);
			}
		}else if(this.name.equals("skill2")){
			
		}
	}
	
	/**
	 * True when the monster's collision box overlaps this sprite's attack range. Monster ID 6 in
	 * state 2 is never in range, which matches canAtkMonster.
	 */
	private boolean haveMonInRane(Monster mon){
		boolean inRanged = false;
		if(mon.getID()!=6||mon.getState()!=2){	
			// The range is centred at mid-height plus the scene's vertical scroll, and its size
			// comes from the player data's attack rect.
			Rectangle rect = SpriteLibrary.getAtkRange(this.getX(), this.getY()+this.getH()/2f+GameFight.getInstance().move_y, data.getAttackRect());	
			Rectangle monr = mon.spine.getCollisionRect();
			if(mon.spine.getCollisionRect()!=null&&(monr.overlaps(rect)||rect.overlaps(monr)))
				inRanged = true;
	    }
		return inRanged;
	}
	
	/**
	 * Collects in-range monsters in monster-list order, up to a random cap of 1 to 5. For example,
	 * with a roll of 2 the scan stops after the second match, so monsters earlier in the list are
	 * preferred.
	 */
	private ArrayList<Monster> haveMonInRane(){
		int rand = Library2.throwDice(1,5);
		ArrayList<Monster>effectMonlist = new ArrayList<Monster>();
		for(int i=0;i<GameFight.getInstance().spriteManager.getMonsterList().size();i++){
			Monster mon = GameFight.getInstance().spriteManager.getMonsterList().get(i);

			if(haveMonInRane(mon)){
				effectMonlist.add(mon);
				rand--;
			}
			if(rand<=0){
				break;
			}
		}
		return effectMonlist;
	}

	/**
	 * Multi-hit damage for IDs 17–20. Monster ID 20 in state 1 is switched to state 8 and the
	 * sprite is removed with no damage. Otherwise each distinct monster is hit once for attack
	 * plus slingshot attack, with the card's luck as crit rate. The sprite is removed after
	 * data.getAtkCount() hits; with a count of 3, the third distinct monster ends it.
	 */
	private void luobodemanage(spriteUnit beAttkUnit) {
		if(((Monster)beAttkUnit).getID()==20&&((Monster)beAttkUnit).getState()==1){
			((Monster)beAttkUnit).setState(8);
			setState(4);
		}else{
			// Repeat contacts with a monster already hit return here, so overlapping over several
			// frames does not stack damage.
			for(int i=0;i<atkedMonList.size();i++)
				if(atkedMonList.get(i)==((Monster)beAttkUnit).getIndex())
					return;	
			playAtkSound();	
		    int slingshotAtk  = GameFight.getInstance().gameDefence.slingshot.getAttackValue();
		    int Critalrate = this.getCard().getLuckPer();
		    boolean [] deinfo = ((Monster)beAttkUnit).demanage(this, this.getAttack()+slingshotAtk, isburn, getbeAtkEffectType(getID()), Critalrate, false);
		    if(deinfo[0]&&ComboMonster!=null){
		    	// The combo entry is a new Monster with the same monster ID placed where the hit
		    	// happened, not the live monster itself.
		    	Monster combomon = new Monster(((Monster)beAttkUnit).getMonId(), belongdefence.isanti?false:true);
		    	combomon.setXY(((Monster)beAttkUnit).getX(), ((Monster)beAttkUnit).getY());
		    	ComboMonster.add(combomon);
		    }
		    atkedMonList.add(new Integer(((Monster)beAttkUnit).getIndex()));//标记杀过的怪
		    addUnnormalDebuf((Monster) beAttkUnit,deinfo[1]);	
			luoboAtkCount++;
			if(luoboAtkCount>=this.data.getAtkCount()){
				this.setState(4);
			}
		}
	}

	public  boolean isFanqie(){
		return getID()==1||getID()==2
				||getID()==3||getID()==4;
	}
	
	/**
	 * Adds effect kind 39 only when none is attached yet, so calling this every frame keeps a
	 * single copy.
	 */
	public void addLuoboAtkEffect() {
		for (int i = 0; i < effectList.size(); i++) {
			if(effectList.get(i).kind == 39){
				return;
			}
		}
		Effect eff = new Effect();
		eff.initEffect(39, getX(), getY() + getH(), 0.0f, 1);
		effectList.add(eff);
	}
	
	

	/**
	 * Only the first kind-39 effect is marked state 2; update() then drops it from effectList.
	 */
	public void endLuoboAtkEffect() {
		for (int i = 0; i < effectList.size(); i++) {
			if (effectList.get(i).kind == 39) {
				effectList.get(i).state = 2;
				break;
			}
		}
	}
	
	/**
	 * Pulls nearby monsters toward the sprite. The box is the collision rect scaled by the attack
	 * rect value about its centre: a 100x80 box at (0,0) with value 2 becomes 200x160 at
	 * (-50,-40). Every live, non-boss monster overlapping it moves (int)(30*f_zoom) units per
	 * second on each axis.
	 */
	private void xiguai(float time){
		ArrayList<Monster> monlist = GameFight.getInstance().spriteManager.getMonsterList();
		float attRange = data.getAttackRect();		
		Rectangle rectorc = spine.getCollisionRect();
		if(rectorc!=null){
			float atkRectW = rectorc.getWidth()*attRange;
			float atkRectH = rectorc.getHeight()*attRange;
			float atkRectX = rectorc.getX()-(atkRectW-rectorc.getWidth())/2;
			float atkRectY = rectorc.getY()-(atkRectH-rectorc.getHeight())/2;
			
			Rectangle atkRect = new Rectangle(atkRectX, atkRectY,atkRectW,atkRectH);
			for (int i = 0; i < monlist.size(); i++) {
				Monster temp = monlist.get(i);
				if (temp.getState() != 4
						&& temp.getState() != 11&&temp.getState() != 0&&!temp.isBoss()) {
					Rectangle rect2 = null;
					rect2 = temp.spine.getCollisionRect();
					if (rect2 != null&&(atkRect.overlaps(rect2)||rect2.overlaps(atkRect))) {
						int speed = (int) (30*GameConfig.f_zoom);
						// Each axis is clamped so the monster stops exactly on the sprite's
						// coordinate and never overshoots it.
						if(temp.x>this.getX()){
							temp.x -= speed*time;
							if(temp.x<this.getX())
								temp.x = this.getX();
						}else if(temp.x<this.getX()){
							temp.x += speed*time;
							if(temp.x>this.getX())
								temp.x = this.getX();
						}
						if(temp.y>this.getY()){
							temp.y -= speed*time;
							if(temp.y<this.getY())
								temp.y = this.getY();
						}else if(temp.y<this.getY()){
							temp.y += speed*time;
							if(temp.y>this.getY())
								temp.y = this.getY();
						}	
					} 
				}
			}
		}
	}
	
	/**
	 * Area hit: every monster on the opposing side, not in state 4, 11 or 0, whose box overlaps
	 * the range is passed to demanage. Then every bullet tests the same rectangle. The sprite is
	 * removed only when disappear is set and at least one monster was hit.
	 */
	private void rangeDamage(boolean disappear){
		ArrayList<Monster> monlist = GameFight.getInstance().spriteManager.getMonsterList();
		ArrayList<bullet> bullList = GameFight.getInstance().spriteManager.getBullectList();
		boolean atked = false;
		int attRange = data.getAttackRect();		
		Rectangle rectorc =  SpriteLibrary.getAtkRange(this.getX(), this.getY()+this.getH()/2f, attRange);
		if(rectorc!=null){
			float atkRectW = rectorc.getWidth();
			float atkRectH = rectorc.getHeight();
			float atkRectX = rectorc.getX();
			float atkRectY = rectorc.getY();
			Rectangle atkRect = new Rectangle(atkRectX, atkRectY,atkRectW,atkRectH);
			for (int i = 0; i < monlist.size(); i++) {
				Monster temp = monlist.get(i);
				if (temp.getState() != 4//不攻击已经死亡怪物
						&& temp.getState() != 11&&temp.getState() != 0) {
					if(belongdefence.isanti){
						if(!temp.isBeback)
							continue;
					}else{
						if(temp.isBeback)
							continue;
					}
					Rectangle rect2 = null;
					rect2 = temp.spine.getCollisionRect();
					if (rect2 != null) {
						// demanage raises luoboAtkCount for each accepted hit, so this caps the
						// hits. Starting from 0 with an attack count of 3, four monsters are hit
						// before the count reaches 4 and the loop stops.
						if(luoboAtkCount>((PlayerData)this.getData()).getAtkCount())
							break;				
						if(atkRect.overlaps(rect2)||rect2.overlaps(atkRect)){							
							demanage(temp);
							atked = true;
						}
					} 
				}
			}
			// The attack sound plays whether or not anything was hit.
			playAtkSound();	
			for (int i = 0; i < bullList.size(); i++) {
				bullet temp = bullList.get(i);
				temp.collison(this,atkRect);
			}
			if(atked&&disappear){
				setState(4);
			}
		}
	}
	
	/**
	 * Core single-target damage. It returns false for a monster on the wrong side or already hit
	 * (attack types 14 and 16 may hit repeatedly), and otherwise returns true. Damage is attack
	 * plus slingshot attack, except that IDs 999 and 1000 get neither the slingshot bonus nor the
	 * card's crit rate. ID-specific extras run before and after the monster's own damage call.
	 */
	private boolean demanage(spriteUnit beAttkUnit){
		boolean attackAble = true;
		if(belongdefence.isanti){
			if(!((Monster)beAttkUnit).isBeback)
				return false;
		}else{
			if(((Monster)beAttkUnit).isBeback)
				return false;
		}
		if(getAttType()!=16&&getAttType()!=14){
			for(int i=0;i<atkedMonList.size();i++)
				if(atkedMonList.get(i)==((Monster)beAttkUnit).getIndex())
					return false;	
		}
	    int slingshotAtk = 0;
	    if(getID()!=999&&getID()!=1000)
	    	slingshotAtk = GameFight.getInstance().gameDefence.slingshot.getAttackValue();		
	    int Critalrate = 0;
	    if(getID()!=999&&getID()!=1000)
	    	Critalrate = this.getCard().getLuckPer();
	    // Monster ID 20 in state 1 is switched to state 8 with a timestamp and the sprite is
	    // removed; no damage is dealt.
	    if(((Monster)beAttkUnit).getID()==20&&((Monster)beAttkUnit).getState()==1){
			((Monster)beAttkUnit).setState(8);
			((Monster)beAttkUnit).xiaohuatime = System.currentTimeMillis();
			setState(4);
			return true;
		}
		float damage = this.getAttack()+slingshotAtk;
	    // IDs 5–8 add damage-over-time debuff 15 worth half the damage to a monster that already
	    // has debuff 1, 2 or 3; for example, 100 damage adds 50.
	    if((getID()==5||getID()==6||getID()==7||getID()==8)
	    		&&(((Monster)beAttkUnit).haveDebuff(2)||((Monster)beAttkUnit).haveDebuff(1)||((Monster)beAttkUnit).haveDebuff(3))){ 					
			((Monster)beAttkUnit).addunormal(15, 3000, (int)(damage*0.5f), 1000);
		}
	    if(isbullet&&
	    		(getID()==61||getID()==62||getID()==63||getID()==64)){
	    	// For IDs 61–64 fired as bullets at a monster whose isZhaohuan flag is set, debuff 15
	    	// is worth attack*50, at least 100.
	    	if(((Monster)beAttkUnit).isZhaohuan){
	    		((Monster)beAttkUnit).addunormal(15, 3000, Math.max((int)(this.getAttack()*100/2f),100), 1000);
	    		GameFight.getInstance().spriteManager.addEffect((Monster)beAttkUnit,99, 0,1f);
	    	}
	    }
		if(getID()==13||getID()==14
				||getID()==15||getID()==16){
	    	((Monster)beAttkUnit).bianmao(0);
	    	// Skill 40 rolls 0–1000 against its value; on success one random monster inside a
	    	// 300*f_zoom square centred on the sprite also gets bianmao(0).
	    	for(int i=0;i<skilllist.size();i++){
	    		if(skilllist.get(i).id==40){
	    			int rnd = Library2.throwDice(0, 1000);
	    			if( rnd<=skilllist.get(i).skill_40()){
	    				ArrayList<Monster> monlist = new ArrayList<Monster>();
	    				for(int j=0;j<GameFight.getInstance().spriteManager.getMonsterList().size();j++){
	    					Rectangle rect = new Rectangle(this.getX()-150*GameConfig.f_zoom, this.getY()-150*GameConfig.f_zoom,150*2*GameConfig.f_zoom,150*2*GameConfig.f_zoom);
	    					if(this.isCollision(rect, GameFight.getInstance().spriteManager.getMonsterList().get(j))){
	    						monlist.add(GameFight.getInstance().spriteManager.getMonsterList().get(j));	
	    					}
	    				}
	    				if(!monlist.isEmpty()){
		    					if(monlist.size()==1){
		    						monlist.get(0).bianmao(0);
		    					}else{
		    						int rnd2 = Library2.throwDice(0, monlist.size()-1);
		    						monlist.get(rnd2).bianmao(0);
		    					}
	    				}
	    			}
	    		}
	    	}
		}
	    // The hit is counted before the damage call, so area loops that test luoboAtkCount see it
	    // at once.
	    this.luoboAtkCount++;
	  boolean [] deinfo = ((Monster)beAttkUnit).demanage(this, (int)damage, isburn, getbeAtkEffectType(getID()), Critalrate, false);
	  if(belongdefence.jidi_skillValue[11]>0
			  &&(getID()==999||getID()==1000)){
		  GameFight.getInstance().spriteManager.addGameEffect(155, null, getX(), getY(), 0,1f);
		  // Splash for IDs 999/1000 when base skill 11 is active: value*damage/1000+1, so 200 and
		  // 500 give 101. It hits every monster within 100*f_zoom of the target except one at
		  // distance exactly 0, which keeps the target itself out.
		  int tempap = (int) (belongdefence.jidi_skillValue[11]*damage/1000f)+1;
		    ArrayList<Monster> monlist = GameFight.getInstance().spriteManager.getMonsterList();
			for(int i=0;i<monlist.size();i++){
				float juli = Library2.juli(monlist.get(i).getX(), monlist.get(i).getY(), beAttkUnit.getX(), beAttkUnit.getY());
				if(juli!=0&&juli<100*GameConfig.f_zoom){
					monlist.get(i).demanage(this, tempap, isburn, getbeAtkEffectType(getID()), Critalrate, false);
				}
			}
	  }
	    if(getID()==13||getID()==14
				||getID()==15||getID()==16){
	    	((Monster)beAttkUnit).Critaljinbi = deinfo[1]?1:1.5f;
	    }
	    // The combo entry and skill-56 effect are added only when the monster's damage call
	    // returns true in its first flag.
	    if(deinfo[0]){
	    	if(isbullet&&
		    		(getID()==61||getID()==62||getID()==63||getID()==64)){
		    	if(((Monster)beAttkUnit).isZhaohuan){	
		    		skillUnit skill1 = haveSkill(56);
		    		if(skill1!=null){
		    			GameFight.getInstance().spriteManager.addGameEffect(71, this, ((Monster)beAttkUnit).getX(), ((Monster)beAttkUnit).getY(), false, false,3000,1f);
		    		}
		    	}
			}
	    	if(ComboMonster!=null){
		    	Monster combomon = new Monster(((Monster)beAttkUnit).getMonId(), belongdefence.isanti?false:true);
		    	combomon.setXY(((Monster)beAttkUnit).getX(), ((Monster)beAttkUnit).getY());
		    	ComboMonster.add(combomon);
	    	}
	    }
	    // IDs 25–28 zero the defenceCount of monster ID 2 and restart its attack and skill timers.
	    if(getID()==25||getID()==26||getID()==27||getID()==28){
	    	if(((Monster)beAttkUnit).getID()==2){
	    		((Monster)beAttkUnit).defenceCount = 0;
				((Monster)beAttkUnit).atkTime = System.currentTimeMillis();//重新开始攻击
				((Monster)beAttkUnit).skillTime = System.currentTimeMillis();//重新开始攻击
	    	}
	    }	
	    if(getID()==33||getID()==34||getID()==35||getID()==36){
	    	 if(((Monster)beAttkUnit).haveWing())
	    		  ((Monster)beAttkUnit).addunormal(13, 5000, 0, 1000);
	    }
	  // IDs 85–88 end once their hit count reaches the data's attack count.
	  if((getID()==85||getID()==86||getID()==87||getID()==88)
			  &&this.luoboAtkCount>=this.data.getAtkCount()){
	    	this.setState(4);
	  }
	    atkedMonList.add(new Integer(((Monster)beAttkUnit).getIndex()));//标记杀过的怪
	    addUnnormalDebuf((Monster) beAttkUnit,deinfo[1]);		
		return attackAble;
	}

	/**
	 * Returns 1 for every input.
	 */
	public static float getTianfuDamage(int vegetableId,Monster boss){
		float tianfu = 1;
		return tianfu;
	}
	
	 /**
	  * Chooses the hit effect kind from the vegetable ID group, 28 by default; ID 999 asks Effect
	  * for a side-dependent kind and ID 1000 uses 125.
	  */
	 public int getbeAtkEffectType(int vegetableId){
 		int effType = 28;
 		switch(vegetableId){
 		case 9:
 		case 10:
 		case 11:
 		case 12:
 			effType = 29;
 			break;
 		case 13:
 		case 14:
 		case 15:
 		case 16:
 		case 21:
 		case 22:
 		case 23:
 		case 24:
 			effType = 30;
 			break;
 		case 17:
 		case 18:
 		case 19:
 		case 20:
 		case 33:
 		case 34:
 		case 35:
 		case 36:
 		case 45:
 		case 46:
 		case 47:
 		case 48:
 			effType = 31;
 			break;
 		case 999:
 			effType = Effect.getWarHitEffect(belongdefence.isanti);
 			break;
 		case 1000:
 			effType = 125;
 			break;
 		}
		return effType;
 	}
	
	/**
	 * Applies skill debuffs after a hit, only when the monster's defenceCount is 0 or less and the
	 * game type is not 5. Each skill in the list can add slow, stun, fire and other debuffs; then
	 * sprite types 29–56 add their own effect.
	 */
	public void  addUnnormalDebuf(Monster mon,boolean isCrit){//技能添加物理特性数值
		if(mon.defenceCount<=0&&GameFight.getInstance().getGame_type()!=5){	
	    	mon.speedDownValue2 = 0;
	    	for(int i=0;i<skilllist.size();i++){
	    		// A skill_1 value is a per-mille slow of the monster's move speed: speed 100 and
	    		// value 300 give a slow of 30.
	    		int value = skilllist.get(i).skill_1();
	    		if(value>0)
	    			mon.addunormal(1, 3000,(int)(mon.getMoveSpeed()*value/1000f), 1000);	
	    		int value59 = skilllist.get(i).skill59();
	    		if(value59>0&&!mon.isBoss())
	    			mon.addunormal(11, 700,value59, 1000);
	    		if(skilllist.get(i).skill_22()>0){
	    			mon.addunormal(9, skilllist.get(i).skill_22(),0,skilllist.get(i).skill_22());
	    		}
	    		if(skilllist.get(i).skill_74()){
	    			mon.addunormal(2, 3000, 0, 3000);
	    		}
	    		// Fire uses the first positive value of skill_10, skill_8 and skill_57, in that
	    		// order; skill_57 is raised by naoguashanghai per mille, so 200 with 500 becomes
	    		// 300.
	    		if(skilllist.get(i).skill_10()>0){
	    			mon.addunormal(3, 3000, skilllist.get(i).skill_10(), 1000);
	    		}else if(skilllist.get(i).skill_8()>0){
	    			mon.addunormal(3, 3000, (int) (skilllist.get(i).skill_ap/1000), 1000);
	    		}else if(skilllist.get(i).skill_57()>0){
	    			int shanghai = skilllist.get(i).skill_57();
	    			shanghai  += skillUnit.naoguashanghai*shanghai/1000;
	    			mon.addunormal(3, 5000, shanghai, 1000);
	    		}
	    		// This stun roll sits inside the skill loop, so IDs 999/1000 roll once per skill
	    		// entry.
	    		if((getID()==999||getID()==1000)
	        			&&belongdefence.flower_2[0].isJIhuo&&belongdefence.flower_2[0].stunrate>0){
	        		int rnd = Library2.throwDice(0, 1000);
					if(rnd<belongdefence.flower_2[0].stunrate)				
					    mon.addunormal(2, 3000, 0, 1000);
	        	}
	    	}	
			// This switch tests spriteType, not getID().
			switch(this.spriteType){
			case 29:
			case 30:
			case 31:
			case 32:
				int value = data.getAttackEffectValue();
				// Effect 108 carries attack*value/1000 plus attack*huixue/1000; for example,
				// attack 400, value 250 and huixue 100 give 100+40 = 140.
				int temp = this.getAttack()*value/1000+this.getAttack()*skillUnit.huixue/1000;
				GameFight.getInstance().spriteManager.addGameEffect(108, this, mon.getX(), mon.getY()+mon.getH()/2f, false,  false, temp, 1f);
				break;
			case 33:
			case 34:
			case 35:
			case 36:
				mon.addunormal(this,1);
				break;
			case 49:
			case 50:
			case 51:
			case 52:
				long fReMainTime = data.getAttackEffectTime();
				fReMainTime += skillUnit.dongguashijian;
				// A crit lengthens debuff 4 by the card's crit value tier (1–990 adds 1000 ms,
				// 991–1800 adds 2000, above 1800 adds 3000), plus skill 62's value when present.
				if(isCrit){
		        	int Critvalue = this.getCard().getBaoji();
		        	if(Critvalue>=1&&Critvalue<=990){
		        		fReMainTime +=1000;
		        	}else if(Critvalue>990&&Critvalue<=1800){
		        		fReMainTime +=2000;
		        	}else if(Critvalue>1800){
		        		fReMainTime +=3000;
		        	}
		        	skillUnit skill62 = haveSkill(62);
		        	if(skill62!=null){
		        		fReMainTime += skill62.skill_ap;
		        	}
				}
				int fvalue = data.getAttackEffectValue();
				long finterval = data.getAttackEffectInterval();
				mon.addunormal(4,fReMainTime, fvalue, finterval);
				break;
			case 53:
			case 54:
			case 55:
			case 56:
				mon.addunormal(this,9);
				skillUnit skill52 = haveSkill(52);
				if(skill52!=null){
					int rnd = Library2.throwDice(0, 1000);
					if(rnd<1000){
						// Picks a random index over the whole monster list, so the extra debuff 9
						// can land on any monster, including the one just hit.
						int rnd2 = Library2.throwDice(0, GameFight.getInstance().spriteManager.getMonsterList().size()-1);
						GameFight.getInstance().spriteManager.getMonsterList().get(rnd2).addunormal(this,9);
					}
				}
				break;
			}  		
		}
    }
	
	/**
	 * Returns the first skill in skilllist with the given id, or null when none matches.
	 */
	public skillUnit haveSkill(int skid){
		skillUnit unit = null;
		for(int i=0;i<skilllist.size();i++){
			if(skilllist.get(i).id==skid){
				unit = skilllist.get(i);
				break;
			}
		}
		return unit;
}
	
	public void skillAction(float time) {
	}

	/**
	 * Card and skills are copied before super.copy.
	 */
	public void copy(Vegetable chosedVegetable) {
		setType(spriteUnit.VEGTABLE);
		setCard(chosedVegetable.getCard());
		copyskill(chosedVegetable);
		super.copy(chosedVegetable);
	}
	
	/**
	 * Builds a new list, so adding or removing skills on one sprite does not touch the other,
	 * though the skillUnit objects themselves are shared.
	 */
	private void copyskill(Vegetable chosedVegetable){
		this.skilllist = new ArrayList<skillUnit>();
		for(int i=0;i<chosedVegetable.skilllist.size();i++){
			skilllist.add(chosedVegetable.skilllist.get(i));
		}
	}

	/**
	 * Moves the sprite by speed times frame time along its move degree. Bullets and move type 0
	 * tilt the sprite while the "atk" action runs, and other move types handle walls, range and
	 * size in their own ways.
	 */
	public  void MoveAction(float time, float move_y) {
		if(isbullet){
			switch (bulletType) {
			case BULLET_HUACAI:
				if (spine.getCurrentActionName().equals("atk"))
					jiaodu = this.getMoveDegree() - 90;
				else
					jiaodu = 0;
				x += Library2.getAngleX(this.getMoveDegree(), this.getMoveSpeed()
						* time);
				y += Library2.getAngleY(this.getMoveDegree(), this.getMoveSpeed()
						* time);
				
				// Huacai bullets travel at most their own width from the start point, then enter
				// state 8.
				float nowdistance = Library2.sqrtValue((int)this.startX, (int)this.startY,(int)x,(int) y);
				if(nowdistance>this.getW()){
					this.setState(8);//超过最大距离
					// With huacaixiaobaozha set, two effect-17 blasts land at random x and at
					// random y between slingshot height plus 100*f_zoom and screen height minus
					// 100*f_zoom.
					if(bulletType==BULLET_HUACAI&&skillUnit.huacaixiaobaozha>0){
						for(int j =0;j<2;j++){
							float tempx = Library2.throwDice(0, GameConfig.SW);
							float tempy = Library2.throwDice((int)(belongdefence.slingshot.tanGongY+100*GameConfig.f_zoom), (int)(GameConfig.SH-100*GameConfig.f_zoom));
							GameFight.getInstance().spriteManager.addGameEffect(17, this, tempx, tempy,skillUnit.huacaixiaobaozha/1000,0.8f);
						}
					}
				}
				break;
			case BULLET_RENSHEN:
				x += Library2.getAngleX(this.getMoveDegree(), this.getMoveSpeed()
						* time);
				y += Library2.getAngleY(this.getMoveDegree(), this.getMoveSpeed()
						* time);
				break;
			}
		}else{
			switch (getMoveType()) {
			case 0:
				// 根据速度判定像素位移
				if (spine.getCurrentActionName().equals("atk"))
					jiaodu = this.getMoveDegree() - 90;
				else
					jiaodu = 0;
				x += Library2.getAngleX(this.getMoveDegree(), this.getMoveSpeed()
						* time);
				y += Library2.getAngleY(this.getMoveDegree(), this.getMoveSpeed()
						* time);
				// Ordinary sprites bounce off the side walls only when not burning; degrees
				// between 90 and 270 mean leftward motion, and below 90 or above 270 mean
				// rightward.
				if(getID()!=85&&getID()!=86&&getID()!=87&&getID()!=88){
					if(isburn == 0&&(x<=SpriteLibrary.GetW(this.getID(),spine,this.size)/2&&this.getMoveDegree()>90&&this.getMoveDegree()<270)){//x坐标小于界限
						GameFight.GameSpritefantan(this,true);
					}else if(isburn == 0&&x>=GameConfig.SW-SpriteLibrary.GetW(this.getID(),spine,this.size)/2
							&&(this.getMoveDegree()<90||this.getMoveDegree()>270)){
						GameFight.GameSpritefantan(this,true);
					}
				}else{
					// IDs 85–88 also bounce off the top and off the base line, whose side depends
					// on isanti. Any wall contact spends one bounce, or removes the sprite when
					// none remain.
					boolean isfantan = false;
					if(x<=SpriteLibrary.GetW(this.getID(),spine,this.size)/2&&this.getMoveDegree()>90&&this.getMoveDegree()<270)
					{
						GameFight.GameSpritefantan(this,true);
						isfantan = true;
					}else if(x>=GameConfig.SW-SpriteLibrary.GetW(this.getID(),spine,this.size)/2
							&&(this.getMoveDegree()<90||this.getMoveDegree()>270)){
						GameFight.GameSpritefantan(this,true);
						isfantan = true;
					}else if(y>=GameConfig.SH&&this.getMoveDegree()>0&&this.getMoveDegree()<180){
						//上壁
						if(fantancishu>0){
							// Mirrors the heading about the horizontal: 60 becomes 300, and 120
							// becomes 240.
							if(this.getMoveDegree()>0&&this.getMoveDegree()<90){
								this.setMoveDegree(360-this.getMoveDegree());
							}else{
								this.setMoveDegree(this.getMoveDegree()+(180-this.getMoveDegree())*2);
							}
						}else{
							// With no bounces left, skill 84 rolls 0–1000 against its value; on
							// success it grants two bounces and reverses the heading by 180.
							skillUnit skill1 = haveSkill(84);
							if(skill1!=null){
								int rnd = Library2.throwDice(0, 1000);
								if(rnd<skill1.skill_ap){
									switch(getID()){
									case 85:
										fantancishu =2;
										break;
									case 86:
										fantancishu =2;
										break;
									case 87:
										fantancishu =2;
										break;
									case 88:
										fantancishu =2;
										break;
									}					
									this.setMoveDegree(this.getMoveDegree()+180);
								}
							}
						}
						isfantan = true;
					}else if((belongdefence.isanti?y>=belongdefence.jidiY:y<=belongdefence.jidiY)&&this.getMoveDegree()>180&&this.getMoveDegree()<360){
						if(fantancishu>0){
							//下壁
							if(this.getMoveDegree()>180&&this.getMoveDegree()<270){
								// Bottom mirror: 200 becomes 160, and 300 becomes 60.
								this.setMoveDegree(this.getMoveDegree()-(this.getMoveDegree()-180)*2);
							}else{
								this.setMoveDegree(360-this.getMoveDegree());
							}
						}else{
							skillUnit skill1 = haveSkill(84);
							if(skill1!=null){
								int rnd = Library2.throwDice(0, 1000);
								if(rnd<skill1.skill_ap){
									switch(getID()){
									case 85:
										fantancishu =2;
										break;
									case 86:
										fantancishu =2;
										break;
									case 87:
										fantancishu =2;
										break;
									case 88:
										fantancishu =2;
										break;
									}
								    this.setMoveDegree(this.getMoveDegree()+180);
								}
							}
						}
						isfantan = true;
					}
					if(isfantan){
						if(fantancishu>0){
							// Clearing atkedMonList lets monsters already hit be hit again after
							// the bounce.
							atkedMonList.clear();
							fantancishu--;
						}else{
							setState(4);
						}
					}
				}
				
				break;
			case 1:
				// 根据速度判定像素位移
				if (spine.getCurrentActionName().equals("atk"))
					jiaodu = this.getMoveDegree() - 90;
				else
					jiaodu = 0;
				x += Library2.getAngleX(this.getMoveDegree(), this.getMoveSpeed()
						* time);
				y += Library2.getAngleY(this.getMoveDegree(), this.getMoveSpeed()
						* time);
				break;
			case 2:
				x += Library2.getAngleX(this.getMoveDegree(), this.getMoveSpeed()* time);
				y += Library2.getAngleY(this.getMoveDegree(), this.getMoveSpeed()* time);
				// Move type 2 keeps x inside the screen by half the width on each side.
				if(x>GameConfig.SW-this.getW()/2f){
					x = GameConfig.SW-this.getW()/2f;
				}else if(x<this.getW()/2f){
					x = this.getW()/2f;
				}
				
				// Size rises from 1 at the start to 2 at the halfway point and falls back after
				// it: with a distance of 400, size is 1.5 at both 100 and 300. Past the full
				// distance the sprite enters state 8 at size 1.
				float nowdistance2 = Library2.sqrtValue((int)this.startX, (int)this.startY,(int)x,(int) y);
				float halfdis = movedistance/2f;
				if(nowdistance2<halfdis)
					size = 1+(nowdistance2/halfdis)*1f;
				else
					size = 1+(1f*(movedistance-nowdistance2)/halfdis);
				if(nowdistance2>this.movedistance){
					this.setState(8);//超过最大距离
					size = 1;
				}
				break;
			}
		}
	}

	/**
	 * Blast for attack types 2, 6 and 8. When the animation completes, ID-specific extras run, the
	 * area is hit and the sprite is removed. Before that, once 70% of the animation has played,
	 * impact, fire or frost effects start.
	 */
	private void PlayBoom(float time) {
		if (this.isComplete()) {
			if(getID()==25||getID()==26
					||getID()==27||getID()==28){
				// Skill 58 rolls 0–1000; on success every opposing monster with ID 2 has
				// defenceCount zeroed, its timers restarted and its state set to 1.
				skillUnit skill1 = this.haveSkill(58);
	    		if(skill1!=null){
	    			int rnd = Library2.throwDice(0, 1000);
					if(rnd<skill1.skill_ap){
						for(int j=0;j<GameFight.getInstance().spriteManager.getMonsterList().size();j++)
							if(belongdefence.isanti?GameFight.getInstance().spriteManager.getMonsterList().get(j).isBeback:
								!GameFight.getInstance().spriteManager.getMonsterList().get(j).isBeback)
							if(GameFight.getInstance().spriteManager.getMonsterList().get(j).getID()==2){
								GameFight.getInstance().spriteManager.getMonsterList().get(j).defenceCount = 0;
								GameFight.getInstance().spriteManager.getMonsterList().get(j).atkTime =System.currentTimeMillis();//重新开始攻击
								GameFight.getInstance().spriteManager.getMonsterList().get(j).skillTime =System.currentTimeMillis();//重新开始攻击
								GameFight.getInstance().spriteManager.getMonsterList().get(j).setState(1);
							}
					}
	    		}
			}
			if(getID()==37||getID()==38
					||getID()==39||getID()==40){
				GameFight.getInstance().spriteManager.addGameEffect(135, null, getX(), this.getY()+this.getH()/2f,0,1f);
			}
			if(getID()==89||getID()==90
					||getID()==91||getID()==92){
				GameFight.getInstance().spriteManager.addGameEffect(149, null, getX(), this.getY()+this.getH()/2f,0,1f);
			}
			rangeDamage(true);
			this.setState(4);
		} else {
			if(spine.getPercentage()>=0.7f){
				if(isbullet){
					addTDatkEffect(53);
				}				
				if(getAttType() == 6){
					if(getID()!=25&&getID()!=26
							&&getID()!=27&&getID()!=28)
						addRangeFire(time);
				}else if(getAttType() == 8){
					addRangeFrozen(time);
				}
				// This runs on every frame past 70% of the animation, so effect 98 is added each
				// frame for every skill with a positive skill_15.
				for(int i=0;i<skilllist.size();i++){
	        		if(skilllist.get(i).skill_15()>0)
	        			GameFight.getInstance().spriteManager.addGameEffect(98, null, getX(), this.getY(),skilllist.get(i).skill_15()/1000,1f);
	        	}
			}
		}
	}
	
	/**
	 * Adds a game effect at the sprite unless its own effectList already holds one of that kind.
	 */
	private void addTDatkEffect(int effectid){
		for (int i = 0; i < effectList.size(); i++) {
			if (effectList.get(i).kind == effectid) {
				return ;
			}
		}
		GameFight.getInstance().spriteManager.addGameEffect(effectid, this, getX(), this.getY(), 0, 1f);
	}

	/**
	 * super.update must run first, since the state switch and the effect positions below read the
	 * freshly updated sprite.
	 */
	public void update(float time, float move_y) {
		super.update(time, move_y);
		if(isWait){
			if(Cdgood!=null)
				Cdgood.updataEffect(time, move_y);
			if(finger!=null&&showfinger&&isReady()&&teachData.isTeachEnd()){
				finger.update(getX(), getY()+getH()/2f+move_y, 0.7f, 0.7f, 0, false, false, null);
			}
			// Idle cycle while waiting: stdA loops until the random wait passes, then stdB plays
			// once, and on completion a new wait starts with stdA.
			if(name.equals("stdA")){
				if(System.currentTimeMillis()-waitStartTime>needwaittime){
					changeAction("stdB", false, false, true);
				}
			}else if(name.equals("stdB")){
				if(this.isComplete()){
					waitStartTime = System.currentTimeMillis();
					needwaittime = getneedWaitTime();
					changeAction("stdA", true, false, true);
				}
			}else if(name.equals("ready")){
					
			}
		}
		switch (this.getState()) {
		case 2:
			MoveAction(time,move_y);
			break;
		case 4:
			// IDs 57–60 stay until their death animation completes; every other ID is removed at
			// once.
			if(getID()==57||getID()==58
					||getID()==59||getID()==60){
				if(isComplete())
			    	this.setState(0);//移除精灵
			}else
			   this.setState(0);//移除精灵
			break;
		case 8:
			AtkRun(time);
			break;
		case 7:
			if(this.spine.isComplete()){
		    	this.setState(1);
			}
			break;
		case 9:
			skillAtkRun(time);
			break;
		}
		if(isburn>0&&effectBurn!=null){
			// The burn particles turn with the sprite: an angle of 0 gives a rotation of 90.
			float nowjiaodu = - (jiaodu-90) % 360;
			ParticleUtil.setRotate(effectBurn.pe, nowjiaodu);
			effectBurn.x = this.getX();
			effectBurn.y = this.getY();	
			effectBurn.updataEffect(time, move_y);
		}
		if (!effectList.isEmpty()) {
			int i;
			for (i = 0; i < effectList.size(); i++) {
				effectList.get(i).x = this.x;
				if(effectList.get(i).kind == 39){
					effectList.get(i).y = this.y + this.getH()/2f;
					// Kind 39 sits at mid-height, shifted left by (jiaodu mod 90)/90 of the width.
					effectList.get(i).x = this.x - jiaodu%90 * this.getW()/90;
				}else{
					effectList.get(i).y = this.y;
				}
				effectList.get(i).updataEffect(time, move_y);
			}
			// Once the sprite is no longer flying, the talent effect added by setState(2) is
			// marked for removal.
			if (getState() != 2) {
				int tianfuEff = Effect.getTianfuEffect(getID());
				if (tianfuEff != -1) {
					for (i = effectList.size() -1; i >=0; i--) {
						if (effectList.get(i).kind == tianfuEff) {
							effectList.get(i).state = 2;
						}
					}
				}
			}
			// Removal walks backward so that removing an entry does not shift the ones still to be
			// checked.
			for (i = effectList.size() -1; i >=0; i--) {
				if(effectList.get(i).state == 2){
					effectList.remove(i);
				}		
			}
		}
		if(isdelaydownSlingshort){//cd结束
			// After launch the slingshot is freed after 500 ms for IDs 1–4 and after 1000 ms
			// otherwise.
			if(System.currentTimeMillis()-this.delaydowntime>(isFanqie()?500:1000)){
				isdelaydownSlingshort = false;
				isOnSlingshort = false;
			}
		}
	}
	public void addEffect(Effect effect) {
		this.effectList.add(effect);
	}
	
	private void skillAtkRun(float time){
	}
	
	/**
	 * Runs the state-8 attack phase chosen by attack type; types without a case here do nothing in
	 * state 8.
	 */
	private void AtkRun(float time) {
		switch(getAttType()){
		case 0:
		case 16:
			if (this.isComplete()) {
				setState(4);
			} 
			break;
		case 2:
		case 6:
		case 8:
			PlayBoom(time);
			break;
		case 3:
			PlayLinkBoom(time);
			break;
		case 4:
			playRemainBoom(time);
			break;
		case 11:
			if (this.isComplete()) {
				setState(4);
			} 
			break;
		case 13:
			playSamdan();
			break;
		case 14:
			playxiguai(time);
			break;
		case 15:
			playbianmao();
			break;
		case 17:
			playyanchiboom(time);
			break;
		case 18:
			MoGuAtkAction(time);
			break;
		}
	}
	
	/**
	 * Fires 20 child sprites with the same ID at two-thirds speed, one per 50 ms, at angles
	 * atkCount*18, which covers the circle in 18-degree steps. When any skill_55 returns 2, each
	 * shot gets an opposite twin at +180. After the twentieth shot the sprite is removed.
	 */
	private void playSamdan(){
		int num = 20;
		boolean doubleNum = false;
		for(int i=0;i<skilllist.size();i++){
			if(skilllist.get(i).skill_55()==2){
				doubleNum = true;
			}
		}
		if(this.atkCount < num){
			if(System.currentTimeMillis()- this.atkInterval>50){
				this.atkInterval = System.currentTimeMillis();	
				GameFight.getInstance().spriteManager.addVegatble(belongdefence,this.getID(), getX(),getY()+this.getH()/2f, this.getMoveSpeed()*2/3,this.atkCount*18, 0, true);
				if(doubleNum)
					GameFight.getInstance().spriteManager.addVegatble(belongdefence,this.getID(), getX(),getY()+this.getH()/2f, this.getMoveSpeed()*2/3,this.atkCount*18+180, 0, true);
				this.atkCount++;
			}
		}else{
			this.setState(4);
		}
	}
	
	/**
	 * Counts moguRemaintime down in milliseconds while pulling monsters in. An area hit fires each
	 * time the animation percentage passes moguAtktime+0.7; the (long) cast turns +2.5 into +2, so
	 * the thresholds are 0.7, 2.7, 4.7 and so on.
	 */
	private void playxiguai(float time){
		if(moguRemaintime>0){
			moguRemaintime -= 1 * 1000*time;
			if(moguRemaintime<=0){
				this.setState(4);
			}else{
				xiguai(time);
				if(spine.getPercentage()>moguAtktime+0.7f){
					moguAtktime = (long) (moguAtktime+2.5f);//每次触发间隔
					rangeDamage(false);
					for(int i=0;i<skilllist.size();i++){
		        		if(skilllist.get(i).skill_78())
		        			rangeDamage(false);
		        		if(skilllist.get(i).skill_79())
		        			belongdefence.damage(null, -10, getX());
		        	}
				}
			}
		}
	}
	
	/**
	 * Removes the sprite first, then stores its level in GameFight.zhaocaimao_jinbi. The area hit
	 * and effect 149 are skipped when the sprite holds effect kind 77.
	 */
	private void playbianmao(){
		this.setState(4);
		GameFight.zhaocaimao_jinbi = this.getLevel();
		for (int i = 0; i < effectList.size(); i++) {
			if (effectList.get(i).kind == 77) {
				return;
			}
		}
		rangeDamage(true);
		GameFight.getInstance().spriteManager.addGameEffect(149, null, getX(), getY()+this.getH()/2f,0, 1f);
	}
	
	/**
	 * Same countdown pattern as playxiguai, except the threshold steps by 1, each hit adds effect
	 * 38 worth the attack, and expiry sets state 0 directly.
	 */
	private void playbocaijitui(float time){
		if(moguRemaintime>0){
			moguRemaintime -= 1 * 1000f*time;
			if(moguRemaintime<=0){
				this.setState(0);//移除精灵
			}else{
				if(spine.getPercentage()>moguAtktime+0.7f){
					moguAtktime++;
					rangeDamage(false);
					GameFight.getInstance().spriteManager.addGameEffect(38, this, getX(), getY(),this.getAttack(), 1f);
				}
			}
		}
	}
	
	/**
	 * Delayed blast for attack type 17. Each completed "skill" action hits the area. While any
	 * skill reports skill_68, the sprite switches to a 5000 ms stdA wait that leads back to
	 * "skill". Otherwise it finishes: IDs 81–84 release a shield effect and the sprite is removed.
	 */
	private void playyanchiboom(float time){
		if(this.name.equals("skill")){
			if(this.isComplete()){
				rangeDamage(false);
				GameFight.getInstance().spriteManager.addGameEffect(53, this, getX(), getY(),this.getAttack(), 1.5f);
				for(int i=0;i<skilllist.size();i++){
					if(skilllist.get(i).skill_68()){
						this.changeAction("stdA",true, false, false);	
						moguRemaintime = 5000;
						break;
					}
				}
				if(moguRemaintime<=0){
					if(getID()==81||getID()==82||getID()==83||getID()==84){
						int basevalue = data.getAttackEffectValue();
						// Shield value is base*(hudunzengjia1/10+80)/100 + hudunzengjia2/1000, all
						// in integers: base 1000, 200 and 3000 give 1000+3 = 1003.
						int value = (basevalue*(skillUnit.hudunzengjia1/10+80))/100+skillUnit.hudunzengjia2/1000;
						int i = 0;
						int critalrat = this.getCard().getLuckPer();
						// Crit rate is card luck times 10 plus each skill_3, against a 0–1000
						// roll; a crit multiplies the value by the talent crit factor plus each
						// skill_4/1000.
						critalrat *=10;
						for(i=0;i<skilllist.size();i++){
							critalrat += skilllist.get(i).skill_3(isburn>0,null,belongdefence);
						}
						int rand = Library2.throwDice(0, 1000);
						if(rand<critalrat){
							float baoshang = Monster.getTianFuBaoshang(this);
							for(i=0;i<skilllist.size();i++){
								baoshang +=skilllist.get(i).skill_4(isburn>0,null,belongdefence)/1000f;
							}
							value = (int) (value*baoshang);
						}
						GameFight.getInstance().spriteManager.addGameEffect(109, this, this.getX(), this.getY()+this.getH()/2f, false, false, value, 1f);
					}
					this.setState(4);
				}
			}
		}else if(this.name.equals("stdA")){
			// setState(8) starts IDs 81–84 in stdA with 10 ms left, so "skill" follows almost at
			// once.
			if(moguRemaintime>0){		
				moguRemaintime -= 1 * 1000*time;
				if(moguRemaintime<=0){
					this.changeAction("skill",false,false, false);	
				}
			}
		}
	}
	
	/**
	 * Attack type 4 is handled only for IDs 57–60.
	 */
	private void playRemainBoom(float time){
		switch(getID()){
		case 57:
		case 58:
		case 59:
		case 60:
			QingcaiAction(time);
			break;
		}
	}
	
	/**
	 * Shield mode for IDs 57–60; the action names depend on the side. When the attack action
	 * completes, the area is hit, shield points are computed with a possible crit, and the sprite
	 * switches to its standing shield action. The points then drain every 50 ms and the sprite is
	 * removed at 0.
	 */
	private void QingcaiAction(float time){
		if(this.name.equals( belongdefence.isanti? "skill":"skill2")){
			if(this.isComplete()){
				rangeDamage(false);
				addTDatkEffect(38);
				int critalrat = this.getCard().getLuckPer();
				critalrat *=10;
				int i = 0;
				for(i=0;i<skilllist.size();i++){
					critalrat += skilllist.get(i).skill_3(isburn>0,null,belongdefence);
				}
				int rand = Library2.throwDice(0, 1000);
				hp_max = data.getAttackEffectValue();
				for(i=0;i<skilllist.size();i++){
					hp_max +=skilllist.get(i).skill_45();
				}
				if(rand<critalrat){
					float baoshang = Monster.getTianFuBaoshang(this);
					for(i=0;i<skilllist.size();i++){
						baoshang +=skilllist.get(i).skill_4(isburn>0,null,belongdefence)/1000f;
					}
					hp_max = (int) (hp_max*baoshang);
				}
				hp = hp_max;
				changeAction(belongdefence.isanti?"stdD":"stdE",true, false, true);	
				long remaintime = data.getAtkRemainTime();
				atkInterval = System.currentTimeMillis();
				// Drain per tick spreads the shield over the remain time: 1000 points over 5000 ms
				// is 100 ticks of 10.
				hp_reduce = (int) (hp_max/(remaintime/50));
				// name is set along with the action so the drain check below sees the shield
				// action.
				name = belongdefence.isanti?"stdD":"stdE";
				Effect eff = new Effect();
				eff.initEffect(143, getX(), getY(), 0.0f, 1.0f);
				this.addEffect(eff);
			}else{
				if(spine.getPercentage()>=0.8f){				
					addTDatkEffect(53);		
				}
			}
		}else if(this.name.equals( belongdefence.isanti?"hurt":"hurt2")){
			if(isComplete()){
				changeAction(belongdefence.isanti?"stdD":"stdE",true, false, true);	
			}
		}
		// qincaihuixue_time is a static skillUnit field, so every sprite running this shares one
		// 3-second timer; each tick adds qincaihuixue/1000, capped at hp_max.
		if(skillUnit.qincaihuixue>0){
			if(hp>0){
				skillUnit.qincaihuixue_time += time;
				if(skillUnit.qincaihuixue_time>3f){
					skillUnit.qincaihuixue_time = 0f;
					hp += skillUnit.qincaihuixue/1000;
					if(hp>=hp_max)
						hp = hp_max;
					else
						GameFight.getInstance().spriteManager.addGameEffect(159, null, getX(), getY(), 0,1f);
				}
			}
		}
		if(this.name == (belongdefence.isanti?"stdD":"stdE")){
			if(hp>0){
				if( System.currentTimeMillis()- this.atkInterval>50){
					if(hp - hp_reduce>0)
						hp -= hp_reduce;
					else
						hp = 0;
					this.atkInterval = System.currentTimeMillis();	
				}		
			}else{
				this.setState(4);
			}
		}
	
	}
	
	/**
	 * Adds the lingering fire effect once per attack, because addRangeEffect is reset on entering
	 * state 8: kind 42 for IDs 25–26, otherwise 43, with the remain time passed in whole seconds.
	 */
	private void addRangeFire(float time){
		if(!addRangeEffect){
			int kind = 0;	
			if(getID()==25||getID()==26){
				kind = 42;
			}else
				kind = 43;
			GameFight.getInstance().spriteManager.addGameEffect(kind, this, getX(), getY(),(int)((PlayerData)this.getData()).getAtkRemainTime()/1000, 1f);
			addRangeEffect = true;
		}
	}
	
	private void addRangeFrozen(float time){
		if(!addRangeEffect){
			float tempsize = 1f;
			for(int i=0;i<skilllist.size();i++){
				// Frost size grows by each skill_64 per mille: one skill with 250 gives 1.25.
				tempsize += skilllist.get(i).skill_64()/1000f;
			}
			GameFight.getInstance().spriteManager.addGameEffect(44, this, getX(), getY(),(int)((PlayerData)this.getData()).getAtkRemainTime()/1000,tempsize);
			addRangeEffect = true;
		}
	}

	/**
	 * Chained blast for attack type 3: on completion it hits the area and is removed; past 60% of
	 * the animation it shows effect 172 for IDs 5–8 or effect 53 otherwise, and sets moguAtk.
	 */
	private void PlayLinkBoom(float time) {
		if (this.isComplete()) {
			rangeDamage(true);
			this.setState(4);
		} else {
			if(spine.getPercentage()>=0.6f){	
				if(getID()==5||getID()==6
						||getID()==7||getID()==8){
					GameFight.getInstance().spriteManager.addGameEffect(172, this, getX(), this.getY(),0,1f);
				}else{
					addTDatkEffect(53);
				}
				if (!moguAtk) {
					moguAtk = true;
				}
			}
		}
	}
	
	/**
	 * Spreads data.getAtkCount() children evenly at half speed: a count of 4 gives headings 0, 90,
	 * 180 and 270.
	 */
	private void addLinkBoom() {
		int bulletNum = data.getAtkCount();
		for (int i = 0; i < bulletNum; i++) {
			int degreeUnit = 360 / bulletNum;
			GameFight.getInstance().spriteManager.addVegatble(belongdefence,this.getID(), (int)this.getX(), (int)this.getY(), this.getMoveSpeed()/2f,
					degreeUnit * i, 0, true);
		}
	}

	/**
	 * Per-monster contact test. Removed or finished sprites and monsters in states 4, 17, 11 or 0
	 * are ignored, as are monsters on the wrong side. Contact counts only for the bullet and
	 * attack types listed below, and only while the hit count has not passed the data's limit.
	 */
	public  void Collision(Monster monster, float time) {// 碰撞检测
		if (getState() == 0 || getState() == 4 ||
				monster.getState() == 4 || monster.getState() == 17
				||monster.getState() == 11||monster.getState() == 0)
			return;
		if(belongdefence.isanti?!monster.isBeback:monster.isBeback)
			return;
		boolean canCollison = false;
		if(isbullet){
			switch (bulletType) {
			case BULLET_RENSHEN:
				canCollison = true;
				break;
			}	    
		}else{
			switch (getAttType()) {
			case 0:
			case 1:
			case 5:
			case 6:
			case 10:
			case 11:
			case 12:
				// IDs 21–24 never attack on contact; they strike only through their state-8 area
				// attack.
				if(getID()!=21&&getID()!=22
				&&getID()!=23&&getID()!=24)
					canCollison = true;
				break;
			case 7:
			case 9:
				canCollison = true;
				break;
			}
		}
		if(this.getData()!=null&&luoboAtkCount>((PlayerData)this.getData()).getAtkCount()){
			canCollison = false;
		}
		if(canAtkMonster(monster,this)&&canCollison&&this.isCollision(this,monster)){
			// An attackable ID-10 monster in state 2 that is neither zheyi nor mifengBianYong
			// dodges 30% of the time (roll below 300 of 1000) by entering state 12.
			if(monster.getID()==10&&!monster.iszheyi&&!monster.mifengBianYong
			&&monster.getState()==2&&Library2.throwDice(0, 1000)<300){
				monster.setState(12);
			}else
				AttckAction(monster,time);
		}else
			this.speedDownValue = 0f;//清减速
	}
	
	/**
	 * Whether a monster can be hit at all. ID 5 cannot be hit until houziAppear is set, and
	 * afterwards falls through to the ID-15 rule. IDs 5 and 15 cannot be hit in state 15, ID 6
	 * cannot be hit in state 2, and ID 10 cannot be hit in state 12 unless the vegetable's ID is
	 * 33–36; veg may be null.
	 */
	public static boolean canAtkMonster(Monster mon,Vegetable veg){
		boolean canatk = true;
		switch(mon.getID()){
		case 5:
			if(!mon.houziAppear){
				canatk=false;
				break;
			}
		case 15:
			if(mon.getState()==15)
				canatk = false;
			break;
		case 6:
			if(mon.getState() == 2)
				canatk = false;
			break;
		case 10:
			if((veg!=null&&(veg.getID()==33||veg.getID()==34||veg.getID()==35||veg.getID()==36))
					||mon.getState() != 12)
				break;
			canatk = false;
			break;
		}	
		return canatk;	
	}

	public void setActorData(ActorData data) {
		// The cast requires a PlayerData; any other ActorData throws ClassCastException.
		this.data = (PlayerData) data;
	}

	public ActorData getData() {
		return data;
	}

	public void setLianouFire(boolean fire,boolean isBurn){
		
	}
	
	/**
	 * Stores the state, then picks the matching action; this is the only place besides the
	 * handlers that changes animations on state changes. State 0 also hides the slingshot's skill
	 * shadow, and bullets with IDs 61–64 always play "bullet".
	 */
	public void setState(int state){
		 this.state = state;
		if(state==0){
			GameFight.getInstance().gameDefence.slingshot.showSkillShadow = false;
		}else if(lianOufire||lajiaoOufire){
			return;
		}else{
			String actionName;
			if((getID()==61||getID()==62
					||getID()==63||getID()==64)&&this.isbullet){
				actionName = "bullet";
				this.changeAction(actionName, true, false, false);
				return;
			}
			switch(state){
			case 1:
				if(getID()==999||getID()==1000)
					actionName = "std";
				else
					actionName = "stdA";
				break;
			case 2:
				if(getID()==13||getID()==14
				||getID()==15||getID()==16)
					actionName = "skill";
				else if(getID()==1000)
					actionName = "spreehit";
				else
					actionName = "atk";
				// Entering flight attaches the talent effect for this ID, which update() drops
				// once the sprite leaves state 2.
				int tianfuEff = Effect.getTianfuEffect(getID());
				if (tianfuEff != -1) {
					Effect eff = new Effect();
					eff.initEffect(tianfuEff, getX(), getY(), 0.0f, 1);
					addEffect(eff);
				}
				break;
			case 4:
				// IDs 41–44 keep their current action on removal; as bullets they go straight to
				// state 0 through a nested call.
				if(getID()==41||getID()==42
				||getID()==43||getID()==44){
					if(isbullet)
						setState(0);
					return;
				}
				if(getID()==999||getID()==1000){
					actionName = "std";
					break;
				}
				if(getID()==13||getID()==14||
						getID()==15||getID()==16){	
					actionName = "skill";	
				}else if(getID()==57||getID()==58||
						getID()==59||getID()==60){	
					actionName = belongdefence.isanti?"death":"death2";
					for(int i=0;i<effectList.size();i++){
						if(effectList.get(i).kind==143)
							effectList.remove(i);
					}
				}else{
					actionName = "stdA";
				}
				// Removal starts the manager's flush-dead step unless the sprite's slingshot type
				// is 2.
				if(canCountflushdead(getID()))
					GameFight.getInstance().spriteManager.startflushdead();
				break;
			case 6:
				actionName = "xuli";
				break;
			case 7:
				if(getID()==999||getID()==1000)
					actionName = "std";
				else
					actionName = "stdA";
				this.changeAction(actionName, false, false, false);
				return;
			case 8:
				// Every state-8 branch returns here, so the shared changeAction at the end never
				// runs for state 8.
				atkCount = 0;
				switch(getID()){
				case 9:
				case 10:
				case 11:
				case 12:
					changeAction("atk", true, false, false);
					return;
				case 21:
				case 22:
				case 23:
				case 24:
					atkCount = 0;
					changeAction("skill", false, false, false);
					return;
				case 25:
				case 26:
				case 27:
				case 28:
				case 49:
				case 50:
				case 51:
				case 52:
					changeAction("skill", false, false, false);
					addRangeEffect = false;
					return;
				case 57:
				case 58:
				case 59:
				case 60:
					changeAction(belongdefence.isanti?"skill":"skill2", false, false, false);
					return;
				case 61:
				case 62:
				case 63:
				case 64:
					changeAction("atk", true, false, false);
					return;
				case 73:
				case 74:
				case 75:
				case 76:
					changeAction("skill", true, false, false);
					// IDs 73–80 attack for 5000 ms plus each skill_75; for 77–80, flower.ranshao
					// becomes the seconds minus 1.5, so 5000 ms gives 3.5.
					moguRemaintime = 5000;
					for(int i=0;i<skilllist.size();i++){
						moguRemaintime += skilllist.get(i).skill_75();
						if(skilllist.get(i).skill_80())
							GameFight.getInstance().spriteManager.addGameEffect(81, this, getX(), getY(), 20, size);
					}
					moguAtktime = 0;
					return;
				case 77:
				case 78:
				case 79:
				case 80:
					changeAction("skill", true, false, false);
					moguRemaintime = 5000;
					for(int i=0;i<skilllist.size();i++){
						moguRemaintime += skilllist.get(i).skill_75();
					}
					moguAtktime = 0;
					flower.ranshao = moguRemaintime/1000 - 1.5f;
					return;
				case 81:
				case 82:
				case 83:
				case 84:
					changeAction("stdA", true, false, false);
					moguRemaintime = 10;
					return;
				default:
					changeAction("skill", false, false, false);
					// Clearing the hit list lets the attack phase strike monsters already hit
					// during flight.
					atkedMonList.clear();
					return;
				}
			default:
				if(getID()==999||getID()==1000)
					actionName = "std";
				else
					actionName = "stdA";
				break;
			}		
			if(getID()!=0)
				this.changeAction(actionName);
		}
	}
	
	/**
	 * The result depends only on getTangGongType(), not on the argument: false for type 2, true
	 * otherwise.
	 */
	private boolean canCountflushdead(int type){
		boolean can = true;
		if(this.getTangGongType()==2)
			can = false;
		return can;
	}
	
	private void CountComboNum() {
		if(GameFight.getInstance().getGame_type()==7){
		}
	}
	
	/**
	 * Bullets always report type 2. A few ID groups have fixed types, and every other ID reads the
	 * type from its player data.
	 */
	public int getAttType(){
		int type = 2;
		if(!isbullet){
			if(getID()==21||getID()==22
				||getID()==23||getID()==24)
				type = 18;
			else if(getID()==13||getID()==14
				||getID()==15||getID()==16)
				type = 0;
			else if(getID()==77||getID()==78
				||getID()==79||getID()==80)
				type = 0;
			else if(getID()==37||getID()==38
				||getID()==39||getID()==40)
				type = 2;
			else if(getID()==999||getID()==1000)
				type = 0;
			else 
			    type = data.getAtktype();
		}
		
		return type;
	}
	
	/**
	 * Groups sprites into slingshot categories 0, 1 and 2 by ID, then by attack type; type 2 skips
	 * the sun-point cost in startCd and the flush-dead step on removal.
	 */
	public int getTangGongType(){
		int type = 0;
		if(getID()==21||getID()==22
				||getID()==23||getID()==24)
				type = 1;
		else if(getID()==13||getID()==14||getID()==15||getID()==16
				||getID()==77||getID()==78||getID()==79||getID()==80)
				type = 0;
		else if(getID()==37||getID()==38
				||getID()==39||getID()==40)
				type = 1;
		else{
		switch (getAttType()) {
			case 3:
			case 4:
			case 8:
			case 13:
			case 14:
			case 15:
			case 16:
			case 17:
				type = 1;
				break;
			case 5:
			case 7:
			case 9:
				type = 2;
				break;
			}
		}
		return type;
	}
	
	/**
	 * Bullets and IDs 999/1000 use move type 0; IDs 37–40 use type 2, and the remaining IDs read
	 * it from data.
	 */
	public int getMoveType(){
		int movetype = 0;
		if(!isbullet){
			if(getID()==13||getID()==14
					||getID()==15||getID()==16)
					movetype = 0;
			else if(getID()==77||getID()==78
					||getID()==79||getID()==80)
					movetype = 0;
			else if(getID()==37||getID()==38
					||getID()==39||getID()==40)
					movetype = 2;
			else if(getID()!=999&&getID()!=1000)
					movetype = data.getMoveType();
		}
		return movetype;
	}
	
	/**
	 * Charges the sun-point cost unless the slingshot type is 2. While NOcdTime is positive, the
	 * charge is a free use that frees the slingshot at once; for example, with 2 the next two
	 * launches skip the delay. Otherwise the release delay starts, the sprite returns to stdA, and
	 * the ready-sound latch is reset.
	 */
	public void startCd(){
		if(getTangGongType()!=2)
			belongdefence.sunPoint = belongdefence.sunPoint-this.getCDpercent();
		if(NOcdTime>0){
			NOcdTime--;
			isOnSlingshort = false;
		}else{
			belongdefence.startfinger =  System.currentTimeMillis();
			isdelaydownSlingshort = true;
			this.delaydowntime = System.currentTimeMillis();
			changeAction("stdA",true,false,true);	
			cdgoodplayAudio = false;
		}
	}
	
	/**
	 * Ready when the defence's sun points reach the sprite's requirement. The first ready check
	 * after startCd plays the sound and the "ready" action, and any exception from the action
	 * change is swallowed. Falling below the requirement reverts "ready" to stdA.
	 */
	public boolean isReady(){
		boolean cdgood = true;
		float playerCD = data.getSunNeedPoint();//cd
		if(belongdefence.sunPoint>=playerCD){
			if(!cdgoodplayAudio){
    			AudioUtil.PlaySound(AudioDef.Sound_V_ready_ogg);
    			try {
					changeAction("ready",true,false,true);
				} catch (Exception e) {}
    			cdgoodplayAudio = true;
    		}
		}else{
			if(name.equals("ready")){
				changeAction("stdA",true,false,true);
			}
			cdgood = false;
		}
		return cdgood;
	}
	
	public int getCDpercent(){
		return this.data.getSunNeedPoint();
	}
	
	public float getMoveSpeed(){
		return super.getMoveSpeed()-this.speedDownValue;
	}

	/**
	 * IDs 17–20 and 33–36 always use the same hit sound; others pick by crit.
	 */
	public void playAtkEffect(boolean isCritical) {
		switch(this.getID()){
		case 17:
		case 18:
		case 19:
		case 20:
		case 33:
		case 34:
		case 35:
		case 36:
			AudioUtil.PlaySound(AudioDef.Sound_V_blowS3_ogg);
			break;
		default:
			if (isCritical){
				AudioUtil.PlaySound(AudioDef.Sound_V_blowS2_ogg);
			}else{
				AudioUtil.PlaySound(AudioDef.Sound_V_blowS1_ogg);
			}
			break;
		}
	}
	
	/**
	 * Sounds play only for the non-anti side.
	 */
	public void playAtkSound() {
		if(!belongdefence.isanti)
			playAtkSound(getID());
	}
	
	public static void playAtkSound(int id) {
	}
	
	public void playfireSound() {
		if(!belongdefence.isanti)
			playfireSound(getID(),true);
	}
	
	/**
	 * Clears GameFight.playerName, then for a known ID group sets the skill-name image when ingame
	 * is true and plays one of two voice sounds, chosen by whether throwDice(0,99) falls below 50.
	 * An unlisted ID leaves playerName null and plays nothing.
	 */
	public static void playfireSound(int id,boolean ingame) {
		GameFight.getInstance().playerName = null;
		switch(id){
		case 1:
		case 2:
		case 3:
		case 4:
			if(ingame)
				GameFight.getInstance().playerName = ResourceManager.getAtlasRegion(OtherImageDef.skillname_ui_text_fanqie_png);
			if(Library2.throwDice(0, 99) < 50)
				AudioUtil.PlaySound(AudioDef.Sound_V_tomatoS1_ogg);
			else
				AudioUtil.PlaySound(AudioDef.Sound_V_tomatoS2_ogg);
			break;
		case 5:
		case 6:
		case 7:
		case 8:
			if(ingame)
				GameFight.getInstance().playerName = ResourceManager.getAtlasRegion(OtherImageDef.skillname_ui_text_huacai_png);
			if(Library2.throwDice(0, 99) < 50)
				AudioUtil.PlaySound(AudioDef.Sound_V_cauliflowerS1_ogg);
			else
				AudioUtil.PlaySound(AudioDef.Sound_V_cauliflowerS2_ogg);
			break;
		case 9:
		case 10:
		case 11:
		case 12:
			if(ingame)
				GameFight.getInstance().playerName = ResourceManager.getAtlasRegion(OtherImageDef.skillname_ui_text_lajiao_png);
			if(Library2.throwDice(0, 99) < 50)
				AudioUtil.PlaySound(AudioDef.Sound_V_pepperS1_ogg);
			else
				AudioUtil.PlaySound(AudioDef.Sound_V_pepperS2_ogg);
			break;
		case 13:
		case 14:
		case 15:
		case 16:
			if(ingame)
				GameFight.getInstance().playerName = ResourceManager.getAtlasRegion(OtherImageDef.skillname_ui_text_lianou_png);
			if(Library2.throwDice(0, 99) < 50)
				AudioUtil.PlaySound(AudioDef.Sound_V_lotusS1_ogg);
			else
				AudioUtil.PlaySound(AudioDef.Sound_V_lotusS2_ogg);
			break;
		case 17:
		case 18:
		case 19:
		case 20:
			if(ingame)
				GameFight.getInstance().playerName = ResourceManager.getAtlasRegion(OtherImageDef.skillname_ui_text_luobo_png);
			if(Library2.throwDice(0, 99) < 50)
				AudioUtil.PlaySound(AudioDef.Sound_V_radishS1_ogg);
			else
				AudioUtil.PlaySound(AudioDef.Sound_V_radishS2_ogg);
			break;
		case 21:
		case 22:
		case 23:
		case 24:
			if(ingame)
				GameFight.getInstance().playerName = ResourceManager.getAtlasRegion(OtherImageDef.skillname_ui_text_mogu_png);
			if(Library2.throwDice(0, 99) < 50)
				AudioUtil.PlaySound(AudioDef.Sound_V_mushroomS1_ogg);
			else
				AudioUtil.PlaySound(AudioDef.Sound_V_mushroomS2_ogg);
			break;
		case 25:
		case 26:
		case 27:
		case 28:
			if(ingame)
				GameFight.getInstance().playerName = ResourceManager.getAtlasRegion(OtherImageDef.skillname_ui_text_nangua_png);
			if(Library2.throwDice(0, 99) < 50)
				AudioUtil.PlaySound(AudioDef.Sound_V_pumpkinS1_ogg);
			else
				AudioUtil.PlaySound(AudioDef.Sound_V_pumpkinS2_ogg);
			break;
		case 29:
		case 30:
		case 31:
		case 32:
			if(Library2.throwDice(0, 99) < 50)
				AudioUtil.PlaySound(AudioDef.Sound_V_eggplantS1_ogg);
			else
				AudioUtil.PlaySound(AudioDef.Sound_V_eggplantS2_ogg);
				if(ingame)
					GameFight.getInstance().playerName = ResourceManager.getAtlasRegion(OtherImageDef.skillname_ui_text_biqi_png);
			break;
		case 33:
		case 34:
		case 35:
		case 36:
			if(ingame)
				GameFight.getInstance().playerName = ResourceManager.getAtlasRegion(OtherImageDef.skillname_ui_text_sunjian_png);
			if(Library2.throwDice(0, 99) < 50)
				AudioUtil.PlaySound(AudioDef.Sound_V_bambooS1_ogg);
			else
				AudioUtil.PlaySound(AudioDef.Sound_V_bambooS2_ogg);
			break;
		case 37:
		case 38:
		case 39:
		case 40:
			if(ingame)
				GameFight.getInstance().playerName = ResourceManager.getAtlasRegion(OtherImageDef.skillname_ui_text_tudou_png);
			if(Library2.throwDice(0, 99) < 50)
				AudioUtil.PlaySound(AudioDef.Sound_V_potatoS1_ogg);
			else
				AudioUtil.PlaySound(AudioDef.Sound_V_potatoS2_ogg);
			break;
		case 41:
		case 42:
		case 43:
		case 44:
			if(ingame)
				GameFight.getInstance().playerName = ResourceManager.getAtlasRegion(OtherImageDef.skillname_ui_text_wandou_png);
			if(Library2.throwDice(0, 99) < 50)
				AudioUtil.PlaySound(AudioDef.Sound_V_peaS1_ogg);
			else
				AudioUtil.PlaySound(AudioDef.Sound_V_peaS2_ogg);
			break;
		case 45:
		case 46:
		case 47:
		case 48:
			if(ingame)
				GameFight.getInstance().playerName = ResourceManager.getAtlasRegion(OtherImageDef.skillname_ui_text_yangcong_png);
			if(Library2.throwDice(0, 99) < 50)
				AudioUtil.PlaySound(AudioDef.Sound_V_onionS1_ogg);
			else
				AudioUtil.PlaySound(AudioDef.Sound_V_onionS2_ogg);
			break;
			
		case 49:
		case 50:
		case 51:
		case 52:
			if(ingame)
				GameFight.getInstance().playerName = ResourceManager.getAtlasRegion(OtherImageDef.skillname_ui_text_donggua_png);
			if(Library2.throwDice(0, 99) < 50)
				AudioUtil.PlaySound(AudioDef.Sound_V_waxS1_ogg);
			else
				AudioUtil.PlaySound(AudioDef.Sound_V_waxS2_ogg);
			break;
		
		case 53:
		case 54:
		case 55:
		case 56:
			if(ingame)
				GameFight.getInstance().playerName = ResourceManager.getAtlasRegion(OtherImageDef.skillname_ui_text_jinzhengu_png);
			if(Library2.throwDice(0, 99) < 50)
				AudioUtil.PlaySound(AudioDef.Sound_V_flaS1_ogg);
			else
				AudioUtil.PlaySound(AudioDef.Sound_V_flaS2_ogg);
			break;
		
		case 57:
		case 58:
		case 59:
		case 60:
			if(ingame)
				GameFight.getInstance().playerName = ResourceManager.getAtlasRegion(OtherImageDef.skillname_ui_text_qingcai_png);
			if(Library2.throwDice(0, 99) < 50)
				AudioUtil.PlaySound(AudioDef.Sound_V_greenS1_ogg);
			else
				AudioUtil.PlaySound(AudioDef.Sound_V_greenS2_ogg);
			break;
		case 61:
		case 62:
		case 63:
		case 64:
			if(ingame)
				GameFight.getInstance().playerName = ResourceManager.getAtlasRegion(OtherImageDef.skillname_ui_text_renshen_png);
			if(Library2.throwDice(0, 99) < 50)
				AudioUtil.PlaySound(AudioDef.Sound_V_ginsengS1_ogg);
			else
				AudioUtil.PlaySound(AudioDef.Sound_V_ginsengS2_ogg);
			break;
		case 73:
		case 74:
		case 75:
		case 76:
			if(ingame)
				GameFight.getInstance().playerName = ResourceManager.getAtlasRegion(OtherImageDef.skillname_ui_text_biqi_png);
			if(Library2.throwDice(0, 99) < 50)
				AudioUtil.PlaySound(AudioDef.Sound_V_chestnutS1_ogg);
			else
				AudioUtil.PlaySound(AudioDef.Sound_V_chestnutS2_ogg);
			break;
		case 77:
		case 78:
		case 79:
		case 80:
			if(ingame)
				GameFight.getInstance().playerName = ResourceManager.getAtlasRegion(OtherImageDef.skillname_ui_text_bocai_png);
			if(Library2.throwDice(0, 99) < 50)
				AudioUtil.PlaySound(AudioDef.Sound_V_spinachS1_ogg);
			else
				AudioUtil.PlaySound(AudioDef.Sound_V_spinachS2_ogg);
			break;
		case 81:
		case 82:
		case 83:
		case 84:
			if(ingame)
				GameFight.getInstance().playerName = ResourceManager.getAtlasRegion(OtherImageDef.skillname_ui_text_hongdou_png);
			if(Library2.throwDice(0, 99) < 50)
				AudioUtil.PlaySound(AudioDef.Sound_V_redbeanS1_ogg);
			else
				AudioUtil.PlaySound(AudioDef.Sound_V_redbeanS2_ogg);
			break;
		case 85:
		case 86:
		case 87:
		case 88:
			if(ingame)
				GameFight.getInstance().playerName = ResourceManager.getAtlasRegion(OtherImageDef.skillname_ui_text_jiucai_png);
			if(Library2.throwDice(0, 99) < 50)
				AudioUtil.PlaySound(AudioDef.Sound_V_leekS1_ogg);
			else
				AudioUtil.PlaySound(AudioDef.Sound_V_leekS2_ogg);
			break;
		case 89:
		case 90:
		case 91:
		case 92:
			if(ingame)
				GameFight.getInstance().playerName = ResourceManager.getAtlasRegion(OtherImageDef.skillname_ui_text_zishu_png);
			if(Library2.throwDice(0, 99) < 50)
				AudioUtil.PlaySound(AudioDef.Sound_V_purpleS1_ogg);
			else
				AudioUtil.PlaySound(AudioDef.Sound_V_purpleS2_ogg);
			break;
		}
	}

	/**
	 * Applies the damage, then reflects it back: the skill_47 values are summed per mille and 1 is
	 * added, so 200 attack with a total of 150 reflects 31.
	 */
	public void bedamage(int attack,Monster monster) {
		this.bedamage(attack);
		int fantan = 0;
		for(int i=0;i<skilllist.size();i++){
			fantan+= skilllist.get(i).skill_47();
		}
		if(fantan>0){
			monster.demanage(this, attack*fantan/1000+1, 0, this.getbeAtkEffectType(this.getID()), 0, false);
		}
	}
	
	
	public void bedamage(int attack) {
		// Damage lands only while the shield action runs.
		if(this.name == (belongdefence.isanti?"stdD":"stdE")){
			if(hp>0){
				GameFight.getInstance().spriteManager.addEffect(this,28,0,1f);
				GameFight.getInstance().spriteManager.addGameEffect(0, null, getX(), getY(),attack,1f);
				hp -= attack;
				changeAction(belongdefence.isanti?"hurt":"hurt2", false, false, true);	
			}
			if(hp<=0){
				// Each skill_48 halves hp_max and refills to it, so 1000 becomes 500; a second
				// such skill halves again to 250. The sprite is removed only if hp is still 0 or
				// less afterwards.
				for(int i=0;i<skilllist.size();i++){
	        		if(skilllist.get(i).skill_48()){
	        			hp_max = hp_max/2;
	        			hp = hp_max;
	        			GameFight.getInstance().spriteManager.addGameEffect(35, null, getX(), getY(), 0,1f);
	        		}
				}
				if(hp<=0)
					this.setState(4);
			}
		}
	}

	/**
	 * IDs 999/1000 take the car's attack (enemy car on the anti side) plus base bonuses, then base
	 * skill 8 per mille: 500 with 200 gives 600. Other IDs use equip attack + attack +
	 * (level-1)*level attack, so level 3 adds twice the per-level value.
	 */
	public int getAttack(){
		int temp = 1;
		if(getID()==999||getID()==1000){
			temp = (int) (belongdefence.isanti?GameFight.getInstance().enemyCar.atk
				: GameNetData.getInstance().getzhanche().atk) + belongdefence.jidi_addatk+belongdefence.jidi_skillValue[1]/1000
				+ belongdefence.flower_2[0].attack;
			if(belongdefence.jidi_skillValue[8]>0)
			    temp = temp + belongdefence.jidi_skillValue[8]*temp/1000;
		}else
		    temp = (int) (data.getEquipAtk()+data.getAttack()+ (getLevel()-1)  * data.getLevelAttack());
		return temp;
	}
	
	
	private int getSkillAtk(int vegbaseAtk) {
		int skillatk = 0;
		if (skilllist.isEmpty()) {
			return 0;
		}
		for (int i = 0; i < skilllist.size(); i++) {
		}
		return skillatk;
	}
	
	public void setCDeffect(Effect effect){
		this.Cdgood = effect;
	}

	/**
	 * A random idle span between 4000 and 8000 ms.
	 */
	public long getneedWaitTime(){
		return Library2.throwDice(4000, 8000);
	}
	
	/**
	 * Drawn only for a shield with points left during state 8. The background is always full width
	 * and the bar is clipped to the hp fraction: width 100, scale 0.8, zoom 1 and half hp give 40.
	 */
	private void drawHpbar(){
		if(hp_bar==null||hp_bar_bg==null)
			return;
		if(hp<=0)
			return;
		if(this.getState()!=8)
			return;
		float size = 0.8f;
		float x =this.getX()-hp_bar_bg.getRegionWidth()*size*GameConfig.f_zoom/2;
		float y =this.getY()+getLocalH()+GameFight.getInstance().move_y;	
		DrawUtil.draw(hp_bar_bg,
				x,
				y, 
				0,0,GameConfig.f_zoom*size,
				GameConfig.f_zoom*size,0,false,false);
		if(hp>=hp_max){
			DrawUtil.draw(hp_bar,
					x,
					y, 
					0,0,GameConfig.f_zoom*size,
					GameConfig.f_zoom*size,0,false,false);
			}else{
		    // Ending and restarting the batch flushes earlier sprites so the clip applies only to
		    // the bar.
		    DrawUtil.batchEnd();
			DrawUtil.batchBegin();
		    float clip_w = hp_bar.getRegionWidth()*size*(((float)hp/hp_max)*GameConfig.f_zoom);
		    boolean clip = false;
		    if(clip_w<1)
		    	clip_w = 0;
		    if(clip_w>0&&clip_w<hp_bar.getRegionWidth()*size){
		    	clip = DrawUtil.clipBegin(x, y, clip_w, hp_bar_bg.getRegionHeight()*size*GameConfig.f_zoom);
		    	DrawUtil.draw(hp_bar,
						x, 
						y, 
						0,0,GameConfig.f_zoom*size,
						GameConfig.f_zoom*size,0,false,false);
		    }
		    if(clip){
		    	DrawUtil.clipEnd();
		    }
		}
	}
	 /**
	  * Bar height above the sprite: the height of the "box" collision rect, or 70*f_zoom when the
	  * spine or the box is absent.
	  */
	 private float getLocalH(){
		 float lh = 0;
		 if(spine==null)
			 lh = 70*GameConfig.f_zoom;
		 else{
			Rectangle r = spine.getLocalCollisionRect("box");
			if(r==null){
				lh = 70*GameConfig.f_zoom;
			}else{
				lh = r.getHeight();
			}
		 }
		return lh;
	 }
	
}
