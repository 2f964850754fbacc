/*
 * Runs one PvP skill from launch to impact. The constructor reads the skill's settings from a
 * JsonValue, and init() must then be called to create the visuals, pick the target point and enter
 * the first state. update() is called each frame with the elapsed time and the vertical map
 * offset: it moves the skill, changes state through setState, applies the effect, and finally sets
 * STATE_NONE, after which update does nothing. paint() draws whichever spine or particle objects
 * still exist. The flag isbeback decides which base is targeted and hit: gameDefence when true,
 * antigamedefence when false.
 */
package com.fentera.sprites;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.JsonValue;
import com.fentera.GameEngine.GameConfig;
import com.fentera.fight.GameFight;
import com.fentera.game.Library2;
import com.fentera.resource.ParticleDef;
import com.fentera.resource.SpineDef;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.SpineUtil;

import java.util.ArrayList;

/**
 * 技能表现对象
 *
 */
public class pvpSkill {


	public static boolean SKILLTEST = false;
	/**
	 * Kept at 800 unless the JSON has "MinimumDamage"; only the rocket's damage is raised to this
	 * floor.
	 */
	int  minDamage = 800;	
	///以下是攻击类型
	public static final int ID_ROKECT = 1;//导弹
	public static final int ID_LIGHT = 2;//激光
	public static final int ID_KUANGBAO = 3;//狂暴
	public static final int ID_ICE = 4;//冰冻	
	
	//id 技能id
	int id;
	String name;
    String iconSpine;
    int type;
    int value;
    /**
     * Multiplied by 1000 to give milliseconds for the rage buff and for the freeze.
     */
    int time;//持续秒数
    String teamLevel;
    float x, y;
    float src_x,src_y;//原始点
    float des_x,des_y;//目的点
    float direct;//方向
    private String spinename;	
    /**
     * Height of the laser's "bulletbox" collision rectangle, used in init to stop the laser target
     * short of the base.
     */
    float light_h=0;
    
    public int state;
    public static final int STATE_START = 0;
    public static final int STATE_MOVE = 1;
    public static final int STATE_ATK= 2;
    public static final int STATE_NONE = 3;
    
    SpineUtil spine,spine2;
    
    ParticleEffect effect;
    

    
    /**
     * Set once the laser's hit animation has been created, so spine2 is only made once.
     */
    boolean fire;
    float moveDirect,velocity;
    
    /**
     * Also sets the travel direction: when true the target lies below, so arrival is tested with y
     * <= des_y, otherwise with y >= des_y.
     */
    public boolean isbeback = false;
    //初始化
    public pvpSkill(int id,JsonValue js,float x,float y,boolean isbeBack){
    	this.id = id;
    	name = js.getString("name");
    	iconSpine = js.getString("icon");
    	type = js.getInt("type");//控制 攻击
    	value = js.getInt("value");
    	// A missing or unreadable key throws, and the catch leaves the default minDamage in place.
    	try{minDamage = js.getInt("MinimumDamage");}catch(Exception e){}
    	time = js.getInt("time");
    	teamLevel = js.getString("teamLevel");
    	
    	this.x = x;
    	this.y = y;
    	src_x = x;
    	src_y = y;
    	
    	
    	isbeback = isbeBack;
    }
    /**
     * 初始化技能
     * 每个技能都有不同的开始状态
     */
    public void init(){
    	switch(id){
    	case ID_ROKECT:
    		spine = new SpineUtil();
    		spine.init(SpineDef.spine_pvpmonskill1_json, "std");	
            spine.setAction("std", true, null);
    		
            effect = ParticleUtil.getParticleFromPool(ParticleDef.particle_Rocket1_p);
    		des_x = GameConfig.SW/2;
    		des_y = isbeback?GameFight.getInstance().gameDefence.jidiY:GameFight.getInstance().antigamedefence.jidiY;
    		
    		velocity = GameConfig.SH/3;
    		x = src_x;
    		y = src_y;
    		
    		// Starting heading only; update recomputes the heading every frame while moving.
    		moveDirect = Library2.getAngle(des_x-x, des_y-y);
    		
			effect.setPosition(x, y);
			effect.start();
			setState(STATE_MOVE);
			

    		break;
    	case ID_KUANGBAO:
    		effect = ParticleUtil.getParticleFromPool(ParticleDef.particle_rageball_p);
    		des_x = GameConfig.SW/2;
    		
    		float half_bg_h= GameFight.getInstance().bg.getHeight()/2f;
    		
    		
    		
    		
    		// Worked example with a background 1000 high (half 500) and jidiH 100: when not
    		// isbeback, des_y = (500-100)+500 = 900; when isbeback, des_y = -(500-100)+500 = 100.
    		des_y = (isbeback?-(half_bg_h-GameFight.getInstance().antigamedefence.jidiH):(half_bg_h-GameFight.getInstance().gameDefence.jidiH))+half_bg_h;
    		
    		velocity = GameConfig.SH/3;
    		x = src_x;
    		y = src_y;
    		
    		moveDirect = Library2.getAngle(des_x-x, des_y-y);
    		
			effect.setPosition(x, y);
			effect.start();
			setState(STATE_MOVE);
    		break;
    	case ID_LIGHT:
    		spine = new SpineUtil();
    		spine.init(SpineDef.spine_pvpmonskill2_json, "bullet");	
            spinename = "atk";
            spine.setAction("bullet", false, null);
            // Poses the skeleton once at the origin so that the bulletbox rectangle can be
            // measured before the "atk" action replaces "bullet".
            spine.update(0, 0, 1, 1, 0,false, false, null);
    		Rectangle rect = spine.getLocalCollisionRect("bulletbox");
    		light_h = rect.getHeight();
    		spine.setAction(spinename, false, null);
    		
    		des_x = GameConfig.SW/2;
    		// Offsets the target by light_h: above gameDefence's jidiY when isbeback, below
    		// antigamedefence's jidiY otherwise.
    		des_y = isbeback?GameFight.getInstance().gameDefence.jidiY+light_h:GameFight.getInstance().antigamedefence.jidiY-light_h;
    		
    		velocity = GameConfig.SH/2;
    		x = src_x;
    		y = src_y;
    		
    		moveDirect = Library2.getAngle(des_x-x, des_y-y);
        	 
    		// Unlike the other skills, the laser waits in STATE_START until its "atk" animation
    		// completes.
    		setState(STATE_START); //	初始状态为STATE_START
    		break;
    	case ID_ICE:    		
    		effect = ParticleUtil.getParticleFromPool(ParticleDef.particle_iceball_p);
    		des_x = GameConfig.SW/2;
    		des_y = isbeback?GameFight.getInstance().gameDefence.jidiY:GameFight.getInstance().antigamedefence.jidiY;
    		
    		velocity = GameConfig.SH/3;
    		x = src_x;
    		y = src_y;
    		
    		moveDirect = Library2.getAngle(des_x-x, des_y-y);
    		
			effect.setPosition(x, y);
			effect.start();
			setState(STATE_MOVE);
    		break;
    	}
    }
    /**
     * Only the rage ATK state and the laser MOVE and ATK states do extra work here; every other
     * combination just records the state.
     */
    private void setState(int state){
    	this.state = state;
    	switch(id){
    	case ID_ROKECT:
    		switch(state){
    		case STATE_MOVE:    			
    			
    			
    			break;
    		case STATE_ATK:
    			
    			break;
    		}
    		break;
    	case ID_KUANGBAO:
    		switch(state){
    		
    		case STATE_MOVE:
    			
    			break;
    		case STATE_ATK:

    			// Swaps the travelling rage ball for the hit particle; the ATK branch of update
    			// waits for this particle to complete.
    			effect = ParticleUtil.getParticleFromPool(ParticleDef.particle_pvpmonskill4_hit_p);
        		effect.start();        		
    			break;
    		}
    		break;
    	case ID_LIGHT:
    		switch(state){
    		case STATE_MOVE:
    			spine.setAction("atk2", true, null);
    			spinename = "atk2";
    			break;
    		case STATE_ATK:   	
                spine.setAction("bullet", false, null);
                spinename = "bullet";
	    		
	    		des_x = GameConfig.SW/2;
	    		// When isbeback the beam ends SH/8 below gameDefence's jidiY; otherwise it ends
	    		// exactly at antigamedefence's jidiY.
	    		des_y = isbeback?GameFight.getInstance().gameDefence.jidiY-GameConfig.SH/8:GameFight.getInstance().antigamedefence.jidiY;
	        	moveDirect = Library2.getAngle(des_x-x, des_y-y);
	        	// A velocity of zero keeps the beam fixed; the laser never moves x or y.
	        	velocity = 0;
	        	
    			break;
    		}
    		break;
    	case ID_ICE:
    		switch(state){
    		case STATE_MOVE:
    			
    			break;
    		}
    		break;
    	}
    }
    
    //绘制技能
    public void paint(){
    	
    	
    	switch(id){
    	case ID_ROKECT:
    		// No null check here, unlike the other cases; this relies on init having created the
    		// rocket spine.
    		spine.draw();
    		ParticleUtil.draw(effect);
    		break;
    	case ID_KUANGBAO:

    		if(effect!=null)
    			ParticleUtil.draw(effect);
    		break;
    	case ID_LIGHT:
    		//绘制骨骼
            if(spine!=null)  spine.draw();
    		if(spine2!=null) spine2.draw();
    		break;
    		
    	case ID_ICE:
    		if(effect!=null)
    			ParticleUtil.draw(effect);
    		break;
    	}
    	
    	
    }
    //更新技能逻辑
    public void update(float time,float map_move_y){
    	// Finished skills are ignored, so a caller can keep ticking a skill after it is done.
    	if(state==STATE_NONE) return;
    	switch(id){
    	case ID_ROKECT:
    		switch(state){
    		case STATE_MOVE:
    			
    			moveDirect = Library2.getAngle(des_x-x, des_y-y);
    			x+=Library2.getAngleX(moveDirect, velocity*time);
    			y+=Library2.getAngleY(moveDirect, velocity*time);
    			// The speed is set after moving, so the first frame uses the SH/3 from init and
    			// later frames use SH*2/3.
    			velocity = GameConfig.SH*2/3;
    			
    			// Arrival is judged on y alone.
    			if(isbeback){
    				if(y<=des_y)
    					setState(STATE_ATK);
    			}else{
    				if(y>=des_y)
    					setState(STATE_ATK);
    			}
    			
    			break;
    		case STATE_ATK:
    			// Adds three copies of effect 173 at a quarter, a half and three quarters of
    			// screen width. Both branches take jidiH from gameDefence.
    			GameFight.getInstance().spriteManager.addGameEffect(173, null, GameConfig.SW/4, des_y+(isbeback?-GameFight.getInstance().gameDefence.jidiH/4:GameFight.getInstance().gameDefence.jidiH/4), 0, 1);
    			GameFight.getInstance().spriteManager.addGameEffect(173, null, GameConfig.SW/2, des_y+(isbeback?-GameFight.getInstance().gameDefence.jidiH/4:GameFight.getInstance().gameDefence.jidiH/4), 0, 1);
    			GameFight.getInstance().spriteManager.addGameEffect(173, null, GameConfig.SW*3/4, des_y+(isbeback?-GameFight.getInstance().gameDefence.jidiH/4:GameFight.getInstance().gameDefence.jidiH/4), 0, 1);
    			
    			int damage = value;
    			if(isbeback){
    				// Damage is value percent of the target base's current HP. Example: value 10
    				// and jidiHP 5000 give 500, which the floor below raises to 800.
    				damage = value*GameFight.getInstance().gameDefence.jidiHP/100;
    			}else{
    				damage = value*GameFight.getInstance().antigamedefence.jidiHP/100;
    			}
    			if(damage<minDamage)
    				damage = minDamage;				
    			if(isbeback)
    				GameFight.getInstance().gameDefence.damage(null, (int)damage, GameConfig.SW/2, true);
    			else GameFight.getInstance().antigamedefence.damage(null, (int)damage, GameConfig.SW/2, true);
    			

    			// Damage is applied once, because the next update returns at once on STATE_NONE.
    			setState(STATE_NONE);//循环完成后none
    			
    			break;

    		}
    		// Positions are stored without the map offset; it is added only when placing the spine
    		// and the particle.
    		if(spine!=null){
    			spine.update(x, y+map_move_y, 0.8f, 0.8f, moveDirect-90, false, false, null);
    			if(effect!=null){
    				effect.setPosition(x,y+map_move_y);
    				ParticleUtil.update(effect);
    			}
    		}
    		break;
    	case ID_KUANGBAO:
    		switch(state){
    		case STATE_MOVE:
    			moveDirect = Library2.getAngle(des_x-x, des_y-y);
    			// Keeps moving until it is within 20*f_zoom of the target on both axes, then
    			// attacks without snapping until the ATK branch below.
    			if(x<des_x-20*GameConfig.f_zoom||x>des_x+20*GameConfig.f_zoom||y<des_y-20*GameConfig.f_zoom||y>des_y+20*GameConfig.f_zoom){
        			x+=Library2.getAngleX(moveDirect, velocity*time);
        			y+=Library2.getAngleY(moveDirect, velocity*time);
    			}else setState(STATE_ATK);
    			velocity = GameConfig.SH*2/3;
    			
    			break;
    		case STATE_ATK:  
    			//抵达点
    			velocity = 0;  
    			x = des_x;    			
    			// Holds the hit particle jidiH/5 from the target, toward the side given by
    			// isbeback.
    			y = des_y+(isbeback?GameFight.getInstance().antigamedefence.jidiH/5:-GameFight.getInstance().gameDefence.jidiH/5);
    			
    			// When the hit particle finishes, every monster whose isBeback differs from this
    			// skill's gets the rage buff for time*1000 ms at strength value.
    			if(effect.isComplete()){
    				
					ArrayList<com.fentera.sprites.Monster> monlist = GameFight.getInstance().spriteManager.getMonsterList();
					for(int i=0;i<monlist.size();i++){
	    				com.fentera.sprites.Monster mon = monlist.get(i);
	    				if(this.isbeback!=mon.isBeback)
	    					mon.addKuangbao(this.time*1000l, value,map_move_y);

					}
    				// Clearing the effect makes paint and the update below skip it.
    				effect = null;
    				
        			setState(STATE_NONE);
    			}
    			break;
    		}
    		if(effect!=null){
    			effect.setPosition(x,y+map_move_y);
    			ParticleUtil.update(effect);
    		}
    		break;
    	case ID_LIGHT:
    		switch(state){
    		case STATE_START:
    			// The spinename check guards against the state being entered with a different
    			// action.
    			if(spinename.equals("atk")&&spine.isComplete()){
    				setState(STATE_MOVE);//移动到位
    			}
    			break;
    		case STATE_MOVE:
    			moveDirect = Library2.getAngle(des_x-x, des_y-y);
    			setState(STATE_ATK);
    			break;
    		case STATE_ATK:
    			if(spinename.equals("bullet")){
    				if(!fire){
    					// The hit animation starts once the bullet animation passes 10% of its
    					// length, so the two overlap.
    					if(spine.getPercentage()>0.1f){
        					spine2 = new SpineUtil();
        					spine2.init(SpineDef.spine_pvpmonskill2_json, "hit");
        					spine2.setAction("hit", false, null);
        					fire = true;
    					}
    				}
    				if(spine!=null&&spine.isComplete()){
    					// Dropping the bullet spine stops both drawing and the pose updates below;
    					// only spine2 remains.
    					spine = null;///消失不见
    					
    				}
       			}
    			// Laser damage is value percent of the base's maximum HP, with no minDamage floor,
    			// and it lands only when the hit animation ends.
    			if(spine2!=null&&spine2.isComplete()){
    				///伤害判定
        			if(isbeback)
        				GameFight.getInstance().gameDefence.damage(null, this.value*GameFight.getInstance().gameDefence.jidiHP_max/100, GameConfig.SW/2, true);
        			else GameFight.getInstance().antigamedefence.damage(null, this.value*GameFight.getInstance().antigamedefence.jidiHP_max/100, GameConfig.SW/2, true);
        			

        			setState(STATE_NONE);//循环完成后none
    				

    				
    			}
    			break;
    		}
    		if(spine!=null){
    			// Outside ATK the spine follows x,y; during ATK it is anchored at the target
    			// point. The bullet's rotation comes from the angle between the current position
    			// and the target.
    			if(state!=STATE_ATK)
    				if(spinename.equals("bullet")){
	    				moveDirect = Library2.getAngle(x-des_x, y-des_y);
	    				spine.update(x, y+map_move_y, 1, 1, isbeback?180+moveDirect:moveDirect-90, false, false, null);
    				}else spine.update(x, y+map_move_y, 1, 1, isbeback?180:0, false, false, null);
    			else {
    				if(spinename.equals("bullet")){
	    				moveDirect = Library2.getAngle(x-des_x, y-des_y);
	    				spine.update(des_x, des_y+map_move_y, 1, 1, isbeback?moveDirect+90:moveDirect+90, false, false, null);
    				}else spine.update(des_x, des_y+map_move_y, 1, 1, isbeback?180:0, false, false, null);
    			}
    		}
    		// The hit animation is always drawn at the target point, not at the skill's position.
    		if(spine2!=null)
    			spine2.update(des_x, des_y+map_move_y, 1, 1, 0, false, false, null);
    		break;
    	case ID_ICE:
    		switch(state){
    		case STATE_MOVE:
    			
    			moveDirect = Library2.getAngle(des_x-x, des_y-y);
    			x+=Library2.getAngleX(moveDirect, velocity*time);
    			y+=Library2.getAngleY(moveDirect, velocity*time);
    			// The ice ball keeps a constant speed of SH/3, the same as set in init.
    			velocity = GameConfig.SH*1/3;
    			
    			if(isbeback){
    				if(y<=des_y)
    					setState(STATE_ATK);
    			}else{
    				if(y>=des_y)
    					setState(STATE_ATK);
    			}
    			
    			break;
    		case STATE_ATK:
    			// Freezes the target base for time seconds, given in milliseconds, then ends the
    			// skill at once.
    			if(isbeback)
            		GameFight.getInstance().gameDefence.frozenFlower(this.time*1000l);
            	else GameFight.getInstance().antigamedefence.frozenFlower(this.time*1000l);
    			effect = null;
    			setState(STATE_NONE);
    			break;
    		}
    		if(effect!=null){
    			effect.setPosition(x,y+map_move_y);
    			ParticleUtil.update(effect);
    		}
    		break;
    	}
    }
}
