/*
 * Models one timed status effect on a Monster, with its kind fixed by the constructor's id. One of
 * the two init overloads records timing and strength, starts a particle, spine or Effect visual,
 * and then calls haveUnnormal to apply the immediate change to the monster. update runs once per
 * frame: it checks expiry against starttime and ReMainTime, deals periodic damage every interval,
 * undoes monster flags on expiry and sets isEnd. paint draws whichever visual is still alive, and
 * spine_name doubles as a stage marker for the multi-stage kinds.
 */
package com.fentera.sprites;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.fentera.game.Effect;
import com.fentera.game.scenedata.PlayerData;
import com.fentera.resource.ParticleDef;
import com.fentera.resource.SpineDef;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.SpineUtil;

import skill.skillUnit;

public class UNNormal {
	public static final int DEBUF_NONE = 0;
	public static final int DEBUF_LOWSP = 1;
	public static final int DEBUF_STUN = 2 ;
	public static final int DEBUF_FIRE = 3;
	public static final int DEBUF_FRROZEN = 4;
	public static final int DEBUF_SLEEP = 5;
	public static final int DEBUF_Vampire = 6;//吸血
	public static final int DEBUF_SPEEDUP = 7;//加速
	public static final int DEBUF_ATKUP = 8;//攻击
	public static final int DEBUF_CHANRAO = 9;//缠绕
	public static final int DEBUF_ICE = 10;//寒冰
	public static final int DEBUFF_BACK = 11;
	public static final int DEBUFF_FANTAN = 12;//反弹
	public static final int DEBUFF_PUOJIA = 13;//破甲
	public static final int DEBUFF_ZHEYI = 14;//遮疑
	public static final int DEBUFF_OTHER_DAMAGE = 15;
	public static final int DEBUF_BINGDONG = 16;//冰冻
	
	/**
	 * The effect expires once the milliseconds elapsed since starttime strictly exceed ReMainTime.
	 */
	public long starttime;
	long ReMainTime;
	int value;
	int icevalue;
	/**
	 * interval and startInterval drive periodic ticks: a tick fires when more than interval ms
	 * have passed since startInterval, which is then reset to now.
	 */
	long interval;
	long startInterval;
	public ParticleEffect pe;
	private boolean isEnd;
	public int id;
	byte effectTuchen;
	Vegetable veg;
	/**
	 * id selects the branch in every switch below, so it should be one of the constants above.
	 */
	public UNNormal(int unnormaltype){
		this.id = unnormaltype;
	}
	SpineUtil pe_spine;
	/**
	 * Stage marker: "atk1", "atk2" or "atk3" for DEBUF_CHANRAO, and the current particle name for
	 * DEBUF_FRROZEN; empty until init sets it.
	 */
	String spine_name = "";
	/**
	 * Takes duration, strength, tick period and ice damage directly instead of deriving them from
	 * the plant's data; mon must be non-null because its position is read for the visual.
	 */
	public void init(Vegetable veg,Monster mon,long Remaintime, int value,long interval,int icevalue){
		starttime = System.currentTimeMillis();
		this.veg = veg;
		this.ReMainTime = Remaintime;
		this.value = value;
		this.icevalue = icevalue;
		this.interval = interval;
		this.startInterval = System.currentTimeMillis();
		// A null name means this kind has no visual, so neither pe nor pe_spine is created.
		String pe_name = getDebuffParticle(id);
		if(pe_name != null){
			if(id == DEBUF_CHANRAO){
				pe_spine= new SpineUtil();
				pe_spine.init(SpineDef.spine_EFF_Jzg_json,"atk1");
				spine_name = "atk1";
				pe_spine.setAction(spine_name, false, null);
			}else{
			pe = ParticleUtil.getParticleFromPool(getDebuffParticle(id));
			float y = getUnnormalY(mon);
	 		pe.setPosition(mon.getX(), y);
			pe.start();	
			}
		}
		
		
		haveUnnormal(mon);
	}
	
	/**
	 * Derives timing and strength from the plant's PlayerData and skill bonuses; veg is
	 * dereferenced immediately, so it must not be null. icevalue is not set here and keeps its
	 * prior value, 0 on a fresh object.
	 */
	public void init(Vegetable veg, Monster mon) {
		this.veg = veg;
		PlayerData data = (PlayerData) veg.getData();
		this.starttime = System.currentTimeMillis();
		this.ReMainTime = data.getAttackEffectTime();
		// Stun duration grows by each skill's skill_5, e.g. a base of 2000 with skills giving 500
		// and 0 yields 2500 ms.
		if(id == DEBUF_STUN&&veg!=null){
			for(int i=0;i<veg.skilllist.size();i++){
		    ReMainTime+=veg.skilllist.get(i).skill_5();	
			}
			
		}
		else if(id == DEBUF_Vampire&&veg!=null){
			for(int i=0;i<veg.skilllist.size();i++){
		    ReMainTime+=veg.skilllist.get(i).skill_43();	
			}
			
		}
		else if(id == DEBUF_FRROZEN){
			// Frozen ignores the player's effect time and uses this shared value floored at 1000
			// ms, so 600 becomes 1000.
			int temptime = skillUnit.dongguashijian;
			if(temptime<1000){
				temptime=1000;
			}
			ReMainTime = temptime;//dong gua
		}
		this.value = data.getAttackEffectValue();
		this.interval = data.getAttackEffectInterval();
		this.startInterval = System.currentTimeMillis();
		if(id == DEBUF_CHANRAO&&veg!=null){
			int temp=0;
			for(int i=0;i<veg.skilllist.size();i++){
			temp+=veg.skilllist.get(i).skill_49();
			}
			this.value += temp;
		}
		// Entangle also adds every skill_51, and any skill with a positive skill_51 forces the
		// tick period to 1000 ms.
		if(id == DEBUF_CHANRAO&&veg!=null){
			for(int i=0;i<veg.skilllist.size();i++){
			this.value+=veg.skilllist.get(i).skill_51();	
			if(veg.skilllist.get(i).skill_51()>0){
				interval = 1000;
			}
			}
		}
		String pe_name = getDebuffParticle(id);
		if(pe_name != null){

			if(id == DEBUF_CHANRAO){
				pe_spine= new SpineUtil();
				pe_spine.init( SpineDef.spine_EFF_Jzg_json,"atk1");
				pe_spine.setAction("atk1", false, null);
				spine_name = "atk1";
			}else if(id == DEBUF_ICE){//寒冰
				Effect ef = new Effect();
				float y = getUnnormalY(mon);
				ef.initEffect(60, mon.getX(), y,  0, 0.8f);
				mon.addEffect(ef);
			}else{
				if(id == DEBUF_FRROZEN){//冰冻
					mon.frozen = true;
					
				}
				pe = ParticleUtil.getParticleFromPool(getDebuffParticle(id));
		 		// Storing the Frozen_A name here is what lets update tell the first frozen stage
		 		// from the thaw stage.
		 		spine_name = getDebuffParticle(id);
				float y = getUnnormalY(mon);
		 		pe.setPosition(mon.getX(), y);
				pe.start();			
			}
		}
		
		
		haveUnnormal(mon);
	}
	/**
	 * Stun visuals sit at the top of the monster (y plus height); every other kind uses the
	 * monster's y.
	 */
	private float getUnnormalY(Monster mon) {
		float y =mon.getY();
		switch(this.id){
		case DEBUF_STUN:
			y=mon.getY()+mon.getH();
			break;
		}
		return y;
	}
	/**
	 * Applies the entry effect. Most kinds restart both timers here, while fire, vampire and
	 * entangle reset only startInterval after dealing one immediate hit, so their first periodic
	 * tick comes a full interval later.
	 */
	private void haveUnnormal(Monster mon){	
			switch(id){
			case DEBUF_LOWSP:
			case DEBUF_ICE:
				mon.speedDown=true;
				mon.speedDownValue= value;
					if(icevalue >0){
						mon.demanage(icevalue,false,28,0,false);
					}
					startInterval = System.currentTimeMillis();
					starttime = System.currentTimeMillis();
				break;
			case DEBUF_STUN:
			case DEBUF_FRROZEN:
			case DEBUF_SLEEP:
			case DEBUF_BINGDONG:
				startInterval = System.currentTimeMillis();
				starttime = System.currentTimeMillis();
				mon.stop = true;
				break;
			case DEBUF_FIRE:
				if(value>0){
					mon.demanage(value, false, 29, 0);
				}
				startInterval = System.currentTimeMillis();
				break;
			case DEBUF_Vampire://吸血
				if(value>0)
				{	
					mon.demanage(value,false,28,0);
				}
				startInterval = System.currentTimeMillis();
				break;
			case DEBUF_SPEEDUP://加速
				mon.speedUp=true;
				mon.speedUpValue= value;
				startInterval = System.currentTimeMillis();
				starttime = System.currentTimeMillis();
				break;
			case DEBUF_ATKUP://加攻
				mon.atkUp=true;
				mon.atkUpValue= value;
				startInterval = System.currentTimeMillis();
				starttime = System.currentTimeMillis();
				break;	
			case DEBUF_CHANRAO://缠绕
				mon.stop = true;
				if(value>0)
				{
					// Entangle's entry hit is skipped while the monster still has defenceCount
					// left.
					if(mon.defenceCount <= 0){
						mon.demanage(value,false,28,0);
					}
				}
				startInterval = System.currentTimeMillis();
				break;	
			case DEBUFF_BACK:
				mon.speedDownValue2 = value;
				startInterval = System.currentTimeMillis();
				starttime = System.currentTimeMillis();
				break;	
			case DEBUFF_PUOJIA:
				startInterval = System.currentTimeMillis();
				starttime = System.currentTimeMillis();
				mon.isPoJia = true;
				break;
			case DEBUFF_ZHEYI:
				startInterval = System.currentTimeMillis();
				starttime = System.currentTimeMillis();
				break;
			case DEBUFF_OTHER_DAMAGE:
				startInterval = System.currentTimeMillis();
				starttime = System.currentTimeMillis();
				break;
			case DEBUFF_FANTAN:
				startInterval = System.currentTimeMillis();
				starttime = System.currentTimeMillis();
				break;
			}		
	}
	/**
	 * Maps a kind to its visual asset; kinds without a case, or whose case leaves name null, get
	 * no visual. For entangle the spine json name only signals that a visual exists, since init
	 * builds the spine itself.
	 */
	private String getDebuffParticle(int id){
		String name =null;
		switch(id){
		case DEBUF_LOWSP:
			name = ParticleDef.particle_NPC_Deceleration_p;
			break;
		case DEBUF_STUN:
			name = ParticleDef.particle_NPC_Vertigo_p;
			break;
		case DEBUF_FIRE:
			break;
		case DEBUF_FRROZEN:
		case DEBUF_BINGDONG:
			name = ParticleDef.particle_NPC_Frozen_A_p;
			break;
		case DEBUF_SLEEP:
			break;
		case DEBUF_Vampire:
			name = ParticleDef.particle_Gem_Un_04_p;
			break;
		case DEBUF_SPEEDUP:
			name = ParticleDef.particle_EFF_Mcj_01_B_p;
			break;
		case DEBUF_ATKUP:
			break;
		case DEBUF_CHANRAO:
			name = SpineDef.spine_EFF_Jzg_json;	
			break;
		case DEBUF_ICE:
			break;
		case DEBUF_NONE:
			break;
		case DEBUFF_FANTAN:
			break;
		case DEBUFF_PUOJIA:
			name = ParticleDef.particle_NPC_Break_p;
			break;
		case DEBUFF_ZHEYI:
			name = ParticleDef.particle_NPC_Sniper_p;
			break;
		case DEBUFF_OTHER_DAMAGE:
			break;
		}
		return name;
	}
	public void update(Monster mon){
		boolean succ= false;
		// Example: with starttime 10000 and ReMainTime 3000, succ first becomes true at 13001.
		if(System.currentTimeMillis() - starttime > ReMainTime)
		{
			succ= true;
		}
		switch(id)
		{
		case DEBUFF_BACK:
			if(succ){
				isEnd = true;
				mon.speedDown = false;
				mon.speedDownValue2 = 0;
			}
		case DEBUF_LOWSP:
			if(succ){
				isEnd = true;
				mon.speedDown = false;
				mon.speedDownValue = 0;
			}
			break;
		case DEBUF_STUN:
		case DEBUF_SLEEP:
		case DEBUF_BINGDONG:
			if(succ){
				isEnd = true;
				mon.stop = false;
			}
			break;
		// Fire keeps damaging by value once per interval for as long as it has not expired.
		case DEBUF_FIRE:
			if(!succ){
				if(System.currentTimeMillis() - startInterval > interval)
				{
					if(value>0){
						mon.demanage(value,false,29,0);
					}
					startInterval = System.currentTimeMillis();
				}
			}

			if(mon.getState()!=4&&mon.getState()!=11)
			{
				
			}
			break;	
		case DEBUF_Vampire:
			if(!succ){
				if(System.currentTimeMillis() - startInterval > interval)
				{
					if(value>0){
						mon.demanage(value,false,28,0);
					}
					startInterval = System.currentTimeMillis();
				}

				if(mon.getState()!=4&&mon.getState()!=11)
				{
					
				}
			}
			break;
		// Frozen has two stages. On expiry the Frozen_A particle is swapped for Frozen_B. Once B
		// has finished playing, the monster is released and follow-up effects are queued: a skill
		// with id 63 whose skill_13 is positive adds ice damage, and otherwise a kind-10 effect
		// reuses this effect's duration, value and interval.
		case DEBUF_FRROZEN:
			if(succ){
				if(!spine_name.equals(ParticleDef.particle_NPC_Frozen_A_p)&&!spine_name.equals("")){
					if(spine_name.equals(ParticleDef.particle_NPC_Frozen_B_p)){
						// This check runs before the block at the end of update nulls a finished
						// pe, so a completed thaw particle is still seen here for one frame.
						if(pe!=null&&pe.isComplete()){
							isEnd = true;
							mon.stop = false;
							mon.addunormal(1, 2000, 0, 1000);
							//冰系
							if(veg!=null){
								boolean  brandeff=false;
								for(int i=0;i<veg.skilllist.size();i++){
									if(veg.skilllist.get(i).id==63){
										float temp = veg.skilllist.get(i).skill_13(0, false, mon, veg);
										if(temp>0){
											brandeff=true;
											mon.adddemangeIce(veg,10, 5000, value, 1000,(int)temp);
										}
									}
								}
								if(!brandeff){
									mon.addunormal(10, ReMainTime, value, interval);
								}
							}else{
								mon.addunormal(10, ReMainTime, value, interval);
							}
						}
					}
				}else{
					// first frozen stage finished: switch to the thaw particle
					spine_name = ParticleDef.particle_NPC_Frozen_B_p;
					pe = ParticleUtil.getParticleFromPool(ParticleDef.particle_NPC_Frozen_B_p);
			 		float y = getUnnormalY(mon);
			 		pe.setPosition(mon.getX(), y);
			 		pe.start();	
				}
			}
			break;
		case DEBUF_SPEEDUP:
			if(succ){
				isEnd = true;
				mon.speedUp = false;
				mon.speedUpValue = 0;
			}
			break;
		case DEBUF_ATKUP:
			if(succ){
				isEnd = true;
				mon.atkUp = false;
				mon.atkUpValue = 0;
			}
			break;
		// Entangle plays its spine as atk1 once, then atk2 looping while active, then atk3 after
		// expiry; the effect ends only when atk3 has finished.
		case DEBUF_CHANRAO:
			if(succ){
				// The atk1/atk2-to-atk3 switch and the atk3 check share one update, but atk3 was just
				// started so isComplete is expected false until it finishes playing.
				if((spine_name.equals("atk1")||spine_name.equals("atk2"))&&pe_spine.isComplete()){
					spine_name = "atk3";
					pe_spine.setAction(spine_name, false, null);
				}
				if(spine_name.equals("atk3")&&pe_spine.isComplete()){
					isEnd = true;
					mon.stop = false;
					pe_spine = null;
				}	
			}else
			{
				if(System.currentTimeMillis() - startInterval > interval)
				{
					if(value>0){
						// Entangle ticks use the six-argument demanage overload, unlike the other
						// kinds.
						mon.demanage(null,value,0,28,0,false);
					}
					startInterval = System.currentTimeMillis();
				}

			    if(pe_spine!= null){
			    	if(spine_name.equals("atk1")&&pe_spine.isComplete())
			    	{
			    		spine_name = "atk2";
						pe_spine.setAction(spine_name, true, null);  	
			    	}
			    }
			}

			if(mon.getState()!=4&&mon.getState()==11)
			{
				
			}
			
			
			// The spine follows the monster's current position every frame.
			if(pe_spine!=null){
				pe_spine.update(mon.getX(),mon.getY(), 1.0f, 1.0f, 0, false,false,null);
			}
			break;
		case DEBUF_ICE:
			// On expiry every kind-60 Effect is removed from the list back to front, so index
			// removal doesn't skip entries, and frozen is cleared.
			if(succ){
				isEnd = true;
				mon.speedDown = false;
				mon.speedDownValue = 0;
				icevalue = 0;
				this.pe = null;
				for(int i=mon.effectList.size()-1;i>=0;i--){
					if(mon.effectList.get(i).kind==60){
						mon.frozen = false;
						mon.effectList.remove(i);
					}
				}
			}else
			{
				boolean istrue= true;
				for(int i=0;i<mon.effectList.size();i++){
					if(mon.effectList.get(i).kind==60){
						istrue = false;
						break;
					}
				}
				if(istrue){
					Effect ef = new Effect();
					float y = getUnnormalY(mon);
					// The replacement Effect is placed a third of the monster's height above the
					// usual y.
					ef.initEffect(60, mon.getX(),  mon.getH()/3.0f+y, 0, 0.8f);
					mon.addEffect(ef);
				}
				
				if(System.currentTimeMillis() - startInterval > interval)
				{
					if(icevalue>0)
					{
						mon.demanage(icevalue,false,28,0);
					}
					startInterval = System.currentTimeMillis();
				}
			}
			break;
		// Armor break deals value once at the first tick and then zeroes it, so later ticks do
		// nothing until expiry clears isPoJia.
		case DEBUFF_PUOJIA:
			if(succ){
				isEnd = true;
				mon.isPoJia = false;
			}else{
				if(System.currentTimeMillis() - startInterval > interval)
				{
					if(value>0)
					{
						mon.demanage(value,false,28,0);
						value = 0;
					}
					startInterval = System.currentTimeMillis();
				}
			}
			break;
		case DEBUFF_ZHEYI:
			if(succ){
				isEnd = true;
			}else{
				if(System.currentTimeMillis() - startInterval > interval)
				{
					if(value>0)
					{
						mon.demanage(value,false,28,0);
						value = 0;
					}
					startInterval = System.currentTimeMillis();
				}
			}
			break;
		// Deals its single delayed hit at the first tick and ends at once, without waiting for
		// ReMainTime.
		case DEBUFF_OTHER_DAMAGE:
			if(succ){
				isEnd = true;
			}else{
				if(System.currentTimeMillis() - startInterval > interval)
				{
					if(value>0)
					{
						mon.demanage(value,false,101,0);
						value = 0;
						isEnd = true;
					}
					startInterval = System.currentTimeMillis();
				}
			}
			break;
		// Reflect only waits out its duration and then zeroes value.
		case DEBUFF_FANTAN:
			if(succ){
				isEnd = true;
				value = 0;
			}
			break;
		}
		
		// Runs after the switch for every kind: a running particle is moved to the monster and
		// advanced, and a finished one is released.
		if(pe!=null)
		{
			if(!pe.isComplete()){
				float y = getUnnormalY(mon);
		 		pe.setPosition(mon.getX(), y);
				ParticleUtil.update(pe);
			}else{
				pe = null;
			}
		}
	}
	public boolean isEnd(){
		return isEnd;
	}
	/**
	 * At most one visual is drawn, and the particle takes precedence over the spine.
	 */
	public void paint() {
		if(pe!=null)
		{
			ParticleUtil.draw(pe);
		}else if(pe_spine!=null){
			pe_spine.draw();
		}
	}
	
	/**
	 * Drops only the particle reference and leaves the monster's flags as they are.
	 */
	public void clear(Monster mon) {
		pe = null;
	}
	/**
	 * Restarts the duration only; startInterval is untouched, so the tick phase continues.
	 */
	public void reset(){
		starttime= System.currentTimeMillis();
	}
}
