/*
 * Models a scene obstacle in two forms, both driven by integer states. A ground spike (TYPE_DICI)
 * applies an effect to monsters it touches and starts dying after a fixed lifetime. Other blocks
 * turn vegetables aside, play a hurt animation and may then die. update runs each frame: it runs
 * the spike's collision checks, moves the state on when an animation ends, and places the spine
 * against the background scroll. setState maps each state to a spine action and treats states 4
 * (dying) and 0 (gone) as final, so only update's direct assignment moves 4 to 0.
 */
package com.fentera.sprites;

import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Rectangle;
import com.fentera.fight.GameFight;
import com.fentera.game.Library2;
import com.fentera.game.scenedata.ActorData;
import com.fentera.game.scenedata.BlockData;
import com.fentera.game.scenedata.SceneData;
import com.fentera.resource.SpineDef;
import com.fentera.util.libgdx.SpineUtil;

import java.util.ArrayList;

/**
 * 类别：场景物件，障碍物。<br>
 * 功能：提供玩家障碍。<br>
 * 行为：有死亡动画。成长，死亡，效果切换<br>
 */
public class Block extends spriteUnit {

	public int style = 0;// 样式

	/** 地图样例 */
	public static final int STYLE_MAP = 0;
	/** 游戏激活样例 */
	public static final int STYLE_ACTIVCE = 1;
	/**
	 * Spike lifetime in milliseconds, counted from activetime; once it is exceeded, update calls
	 * setState(4).
	 */
	final long NEEDACTIVEREMAIN = 5000;
	/** 类型，自然销毁 */
	public static final int TYPE_DESTROY = 0;
	/** 类型自然不死永存 */
	public static final int TYPE_NODEAD = 1;
	/** 类型，地刺 */
	public static final int TYPE_DICI = 2;
	long activetime;
	String Actionname;
	/** 行为：成长 */
	public static final String ACTION_STAND = "std";
	/** 行为：死亡 */
	public static final String ACTION_DEAD = "death2";
	/** 行为：除末状态死亡*/
	public static final String ACTION_STAND2 = "death1";
	public static final String ACTION_HURT = "hurt";

	int wave;

	int damage;

	/**
	 * 构造函数：id，唯一标识
	 * 
	 * @param id
	 */
	public Block(int id) {
		super(id);
	}

	/**
	 * Sets state 5 directly, so neither setState's guards nor any animation change apply here.
	 */
	public Block(int id, int style) {
		super(id);
		this.style = style;
		state = 5;
	}

	@Override
	public int getState() {
		return state;
	}

	public void init(ActorData data, float x, float y, int type, int difficult) {
		super.init(data, x, y, type, difficult);
		spine = getSpine();
		this.setState(difficult);

	}
	/**
	 * Sets up a block spawned by code rather than from scene data. The spine, and with it the type
	 * field, is only set the first time; a spike then loads its attack animation, stamps
	 * activetime and enters state 8.
	 */
	public void init(float x, float y, int type, int damage) {
		super.setXY(x, y);

		if (spine == null) {
			spine = new SpineUtil();
			this.type = type;
			switch (type) {
			case TYPE_NODEAD:
				break;
			case TYPE_DESTROY:
				break;
			case TYPE_DICI:
				spine.init(SpineDef.spine_NPC_Dici_json, "atk");
				spine.setAction("atk", true, null);
				Actionname = "atk";
				activetime = System.currentTimeMillis();
				this.setState(8);
				break;
			}
		}
		this.damage = damage;
		
		// A spike keeps state 8 from above; every other type is put into state 5.
		if (type!=TYPE_DICI)this.setState(5);
	}

	/**
	 * Ignores every change once the block is dying (4) or gone (0), so a death animation cannot be
	 * interrupted. Spike states drive the spine directly. Other blocks go through changeAction,
	 * which records the action in name, except hurt (16): it leaves name untouched, and update
	 * reads name to decide what follows the hurt animation.
	 */
	public void setState(int state) {
		if(this.state==0)return; 
		if(this.state==4)return; 
		this.state = state;
		if (type == TYPE_DICI) {
			switch (state) {
			case 1:
				this.Actionname = ACTION_STAND;
				spine.setAction(ACTION_STAND, true, null);
				break;
				
			case 8:
				this.Actionname = "atk";
				spine.setAction("atk", true, null);
				break;
			case 4:
				this.Actionname = "death";
				spine.setAction("death", false, null);
				break;
			case 5:
				this.Actionname = ACTION_STAND;
				spine.setAction(ACTION_STAND, false, null);
			}

		} else {
			switch (state) {
			case 1:
				changeAction(ACTION_STAND, true, false, false);
				break;
			case 15:
				changeAction(ACTION_STAND2, false, false, false);
				break;
			case 4:
				changeAction(ACTION_DEAD, false, false, false);
				break;
			case 16:
				spine.setAction("hurt", false, null);
				break;
			}
		}
	}

	public int getType() {
		// Returns 4 for every block, whatever its type field holds.
		return 4;
	}

	@Override
	public SpineUtil getSpine() {
		// Built lazily from the BlockData spine name and action under SceneData.assetDir, so data
		// must be a BlockData when no spine exists yet.
		if (spine != null)
			return spine;
		spine = new SpineUtil();
		spine.init(SceneData.assetDir + "spine/"
				+ ((BlockData) data).getSpineName() + ".json",
				((BlockData) data).getSpineAction());
		return spine;
	}

	// ---------------外部接口---------------
	public BlockData getActorData() {
		return (BlockData) data;
	}

	public int getWave() {
		return wave;
	}

	public void setWave(int wave) {
		this.wave = wave;
	}

	// ----------------------属性相关---------------
	public int getBlockType() {
		return this.getActorData().getBlockType();
	}

	// ---------------行为-----------------
	public void MoveAction(float time, float move_y) {

	}

	public void AttckAction(spriteUnit beAttkUnit, float time) {

	}

	public void skillAction(float time) {

	}

	public void setActorData(ActorData data) {
		this.data = data;

	}

	public ActorData getData() {
		return data;
	}

	@Override
	public int getMoveType() {
		return 0;
	}

	public void paint() {

		if (getState() != 0) {
			spine.draw();
		}

	}

	/**
	 * Only spikes act on monsters, and only while neither side is dead or gone. A hit while in
	 * state 1 switches the spike to 8, so during one update pass only the first monster found
	 * touching it receives the addunormal call.
	 */
	public void Collision(Monster mon) {
		if (type!=TYPE_DICI)return;
		if(getState() == 4 || getState() == 0)return;

		if (mon.getState() == 4 || mon.getState()==11 ||mon.getState() == 0)
			return;
		if (!this.isCollision(mon))
			return;
		if(getState() == 1 ) 
		{
			this.setState(8);
			
			mon.addunormal(9, 5000, damage,1000);
		}
		
		
	}
	/**
	 * Blocks other than spikes turn vegetables aside, except those whose getTangGongType() is 1.
	 * touchBlockList records contact, so a vegetable is turned once per contact. First overlapping
	 * frame: the block is added, plays hurt and turns the vegetable. Later overlapping frames: the
	 * ID is found and the method returns. First frame apart: the entry is removed, so the next
	 * contact turns it again.
	 */
	public void Collision(Vegetable veg) {
		if (type==TYPE_DICI)return;
		if (veg.getTangGongType()==1)return;
		if(getState() == 4 || getState() == 0)return;
		
		if ( isCollision(veg)) {
			for (int i=0;i<veg.touchBlockList.size();i++){
				if (veg.touchBlockList.get(i).getID()==this.getID())return;
			}
			veg.touchBlockList.add(this);
			this.setState(16);
			changeDirVeg(veg);
		}else{
			for (int i=0;i<veg.touchBlockList.size();i++){
				if (veg.touchBlockList.get(i).getID()==this.getID())
				{
					veg.touchBlockList.remove(i);
					return;
				}
			}
		}
		
		
	}
	/**
	 * Turns the vegetable by +90 or -90 degrees. The normalized heading picks a quadrant, and the
	 * angle from the vegetable's centre to the block is compared with that quadrant's midline (45,
	 * 135, 225, 315). Example: heading 30 and a measured angle of 20, which is below 45, gives a
	 * new heading of 120. A heading of exactly 0 matches no branch and is left unchanged.
	 */
	private void changeDirVeg(Vegetable veg){
		float direction=veg.getMoveDegree()%360 ;
		if (direction<0) direction+=360;
		float middle_x=this.getX();
		float middle_y= this.getY()+this.getH()/2;
		float veg_middle_x=veg.getX();
		float veg_middle_y= veg.getY()+veg.getH()/2;
		
		
		if (direction>0 && direction<=90)
		{
			if(Library2.getAngle(middle_x-veg_middle_x,middle_y-veg_middle_y)<45)
				veg.setMoveDegree(direction+90);
			else
				veg.setMoveDegree(direction-90);
		} else if (direction>90 && direction<=180)
		{
			if(Library2.getAngle(middle_x-veg_middle_x,middle_y-veg_middle_y)<135)
				veg.setMoveDegree(direction+90);
			else
				veg.setMoveDegree(direction-90);
		} else if (direction>180 && direction<=270)
		{
			if(Library2.getAngle(middle_x-veg_middle_x,middle_y-veg_middle_y)<225)
				veg.setMoveDegree(direction+90);
			else
				veg.setMoveDegree(direction-90);
		} else if (direction>270 && direction<=360)
		{
			if(Library2.getAngle(middle_x-veg_middle_x,middle_y-veg_middle_y)<315)
				veg.setMoveDegree(direction+90);
			else
				veg.setMoveDegree(direction-90);
		}
	}
	/**
	 * Both collision rectangles must exist, otherwise the result is false. If the other unit has
	 * an attack polygon, this block's rectangle is turned into a four-vertex polygon and tested
	 * with the convex-polygon overlap; otherwise a plain rectangle overlap is used.
	 */
	public boolean isCollision(spriteUnit unit1) {
		Rectangle rectMonster = unit1.spine.getCollisionRect();
		Rectangle rectBlock = this.spine.getCollisionRect();

		// 有攻击多边形时，用多边形相交判断碰撞
		Polygon ploygon = unit1.spine.getAtkCollisonRect();
		if (rectMonster != null && rectBlock != null) {
			if(ploygon != null)
			{
				float vertices[] = { rectBlock.x, rectBlock.y, 
						 rectBlock.x + rectBlock.width,rectBlock.y,
						 rectBlock.x + rectBlock.width, rectBlock.y + rectBlock.height,
						 rectBlock.x, rectBlock.y + rectBlock.height };
				Polygon rect = new Polygon(vertices);
				if(Intersector.overlapConvexPolygons(ploygon, rect))
				{
					return true;
				}
			}else
			{
				if (rectMonster.overlaps(rectBlock) || rectBlock.overlaps(rectMonster)) {
					return true;
				}
			}
		}
		return false;
	}

	public void changeAction(String action, boolean loop, boolean isadd,
			boolean qiangzhi) {
		// name is what update checks after a hurt animation to choose between states 15 and 4.
		this.name = action;
		if (isadd) {
			spine.addAction(action, loop);
		} else {
			spine.setAction(action, loop, null);
		}

	}

	public void update(float time, float move_y) {

		if(getState() == 0)return;
		
		if (type == TYPE_DICI) {
			switch (getState()) {
			case 1:
			case 8:

				// While it is live (state 1 or 8), a spike tests every monster on each frame.
				ArrayList<Monster> list = GameFight.getInstance().spriteManager
						.getMonsterList();

				for (int i = 0; i < list.size(); i++) {
					Collision(list.get(i));
				}
				break;
			case 4:
				if (isComplete()) {
					// Assigned directly because setState ignores any change made while the state
					// is 4.
					this.state = 0;
				}
				break;
			}
			// Checked every frame in any spike state; once the state is 4 or 0, setState ignores
			// the call, so death starts only once.
			if (System.currentTimeMillis() - activetime > NEEDACTIVEREMAIN) {
				this.setState(4);
			}

		} else {
			switch (state) {
			case 4:
				if (spine.isComplete()){
					state =0;
				}
				break;
			// When hurt ends, a block whose block type is 1 goes back to standing. Any other block
			// goes to 15 (death1) if it last stood, else to 4. Trace: std, hit, 16, 15, hit, 16,
			// 4, then 0 once the death animation ends.
			case 16:
				if (spine.isComplete()) {

					if (getBlockType() == 1)this.setState(1);
					else
					{
						if(this.name=="std")
							this.setState(15);
						else
						this.setState(4);
					}
						
				}
				break ;
			}
		}
		// Subtracting the background's BackGroud_y makes the block scroll with the map.
		spine.update(getX(), getY()
				- GameFight.getInstance().bg.BackGroud_y, 1, 1, 0, false,false,
				 null);
	}

}
