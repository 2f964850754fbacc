/*
 * Base class for actors shown in a fight. It holds position, scale, angle, state and movement
 * fields, and drives one Spine animation plus an optional night animation together. Subclasses
 * supply state changes, actor data, movement and attack logic through the abstract methods, and
 * init sets position, type, data and the starting state in one step. Each update pushes the
 * position to the animations, then ends the actor through setState once it leaves an enlarged
 * screen area. The static isCollision helpers and onTouch test against the animation's collision
 * rectangle, so spine must be set before they are used.
 */
package com.fentera.sprites;

import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Rectangle;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.fight.GameFight;
import com.fentera.game.Effect;
import com.fentera.game.SpriteLibrary;
import com.fentera.game.scenedata.ActorData;
import com.fentera.game.scenedata.MonsterData;
import com.fentera.game.scenedata.PlayerData;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;

import java.util.ArrayList;

/**
 * 游戏中显示的角色
 * 
 */
public abstract class spriteUnit {


	/**
	 * State codes kept in state; STATE_NONE makes paint, paintNight and update skip the actor
	 * entirely.
	 */
	public static final int STATE_NONE = 0;// 完成移动
	public static final int STATE_STAND = 1;// 待机状态
	public static final int STATE_MOVE = 2;// 正在移动
	public static final int STATE_BEDAMANGE = 3;// 受到伤害
	public static final int STATE_DEAD = 4;// 生命值鞥0，死亡

	public static final int STATE_START = 5;
	public static final int STATE_DRAG = 6;
	public static final int STATE_RELOAD = 7;
	public static final int STATE_ATTACK = 8;// 攻击
	public static final int STATE_SKILL = 9;// 绝技
	public static final int STATE_SKILL2 = 10;// 鞭尸
	public static final int STATE_DEADFLY = 11;// 飞行死亡
	public static final int STATE_SKILL3 = 12;// 鞭尸
	public static final int STATE_DOWN = 13;
	public static final int STATE_UP = 14;
	public static final int STATE_STAND2 = 15;
	public static final int STATE_HURT = 16;
	public static final int STATE_HELPFLY = 17;

	
	/**
	 * Movement pattern codes that subclasses return from getMoveType.
	 */
	public static final int MOVETYPE_DOWN = 0;// 单向下移
	public static final int MOVETYPE_DOWNLR = 1;// 下移+转向
	public static final int MOVETYPE_LR = 2;// 随机向左向右(移动区域为全屏)
	public static final int MOVETYPE_RANDOM = 3;// 随机向8个方向移动（移动区域为全屏）
	public static final int MOVETYPE_WAITDOWN = 4;// 在设定的位置停留后掉下来
	public static final int MOVETYPE_TUPLAMAO = 5;// 停留到指定位置后向屏幕左方（或右方）运动
	public static final int MOVETYPE_DAODANHOU = 6;
	public static final int MOVETYPE_ZDOWN = 7;

	/**
	 * Animation names passed to changeAction; several constants share one string, for example
	 * Player_stand1, Player_action05 and Player_reload are all "stdA".
	 */
	public static final String Player_stand1 = "stdA";
	public static final String Player_stand2 = "stdB";
	public static final String Player_action05 = "stdA";
	public static final String Player_lajiaostand1 = "atdA";
	public static final String Player_lajiaostand2 = "atdB";
	public static final String Player_Move = "atk";
	public static final String Player_reload = "stdA";
	public static final String Player_drag = "xuli";
	public static final String Player_ATTK = "skill";

	public static final String Enemy_stand = "std";
	public static final String Enemy_move = "walk";
	public static final String Enemy_start = "std";
	public static final String Enemy_up = "up";
	public static final String Enemy_down = "down";
	public static final String Enemy_deadfly = "death1";
	public static final String Enemy_dead = "death2";
	public static final String Enemy_beattack = "hurt";
	public static final String Enemy_skill1 = "skill1";
	public static final String Enemy_skill2 = "skill2";
	public static final String Enemy_skill3 = "skill3";
	public static final String Enemy_attack = "atk";

	/**
	 * Category codes compared with type: release checks VEGTABLE to pick the data cast, and update
	 * checks MONSTER for the mirrored drawing case.
	 */
	public static int MONSTER = 0;
	public static int VEGTABLE = 1;
	public static int BULLET = 2;
	public static int BUFF = 3;
	public static int ITEM = 4;
	public static int BLOCK = 5;

	public static final byte Player_MoveNormal = 0;

	public static final byte Player_MoveThrough = 1;// 穿透
	public static final byte Player_MovePaoshe = 2;// 炮射

	/**
	 * Angles in degrees, counterclockwise from the positive x axis; update compares moveDegree
	 * with DEGREE_RIGHT.
	 */
	public static final float DEGREE_LEFT = 180;
	public static final float DEGREE_RIGHT = 0;
	public static final float DEGREE_UP = 90;
	public static final float DEGREE_DOWN = 270;
	public static final float DEGREE_LEFTUP = 135;
	public static final float DEGREE_LEFTDOWN = 225;
	public static final float DEGREE_UPRIGHT = 45;
	public static final float DEGREE_RIGHTDOWN = 315;

	public static final int NPC_ATK_MeleeNormal = 0;
	public static final int NPC_ATK_LongNormal = 1;
	public static final int NPC_ATK_special = 2;
	public static final int NPC_ATK_NONE = 3;

	public static final int PC_ATK_NORMAL = 0;
	public static final int PC_ATK_Penetration = 1;

	/**
	 * One of the category codes above, set by init or copy.
	 */
	int type;
	/** 岩洞类型 */
	public int spriteType;
	

	/**
	 * 图片的缩放大小
	 */
	float size = 1.0f;

	public Effect effect;
	/** 动画角度 */
	public float jiaodu;
	/** 羊洞名 */
	public String name;

	/** 羊洞动画资源路径 */
	String resPath;
	/** 岩洞数据 */
	ActorData data;

	/** 动画对象 */
	public SpineUtil spine;
	/**
	 * Optional second animation; every call on it here is guarded by a null check, and it is drawn
	 * only when showNight is true.
	 */
	public SpineUtil nightspine;
	/** 触发位置 */
	public float desX;
	public float desY;

	public float movedistance;
	public float moveSpeed;
	public float moveDegree;
	public float getMoveDegree() {
		return moveDegree;
	}


	public void setMoveDegree(float moveDegree) {
		this.moveDegree = moveDegree;
	}

	public boolean showNight;

	/**
	 * Each entry is an int array; copy hands over this same list object rather than a new list.
	 */
	ArrayList<int[]> debufflist = new ArrayList<int[]>();

	int level;

	public float getX() {
		return x;
	}

	int star;

	/**
	 * Stored position; update adds move_y only when passing y to the animations, so the offset
	 * never changes y itself.
	 */
	float x, y;


	public void setX(float x) {
		this.x = x;
	}

	public float getY() {
		return y;
	}
	
	public void setY(float y) {
		this.y = y;
	}
	
	public int getID() {
		return spriteType;
	}

	public void setID(int spriteID) {
		this.spriteType = spriteID;
	}

	public int getType() {
		return type;
	}

	protected void setType(int objType) {
		this.type = objType;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}
	
	int state;

	public int getState() {
		return state;
	}


	/**
	 * Subclasses decide what a state change does; update calls this with STATE_DEAD or STATE_NONE
	 * to end an actor that has left the screen area.
	 */
	public abstract void setState(int state);

	/**
	 * A negative spriteType makes paint, paintNight and update do nothing.
	 */
	public spriteUnit(int spriteType) {
		this.spriteType = spriteType;

	}

	public SpineUtil getSpine() {
		return spine;
	}

	public void setSpine(SpineUtil spine) {
		this.spine = spine;
	}
	
	public SpineUtil getNightspine() {
		return nightspine;
	}

	public void setNightspine(SpineUtil spine) {
		this.nightspine = spine;
	}

	public float getSize() {
		return size;
	}

	public void setSize(float size) {
		this.size = size;
	}


	public int getSpriteType() {
		return spriteType;
	}

	public void setSpriteType(int spriteType) {
		this.spriteType = spriteType;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getResPath() {
		return resPath;
	}

	public void setResPath(String resPath) {
		this.resPath = resPath;
	}


	public int getStar() {
		return star;
	}

	public void setStar(int star) {
		this.star = star;
	}

	public abstract int getMoveType();

	public int getAttType() {
		return 0;
	}

	public float getMoveSpeed() {
		return moveSpeed;
	}

	public void setMoveSpeed(float moveSpeed) {
		this.moveSpeed = moveSpeed;
	}

	public ArrayList<int[]> getDebufflist() {
		return debufflist;
	}

	public void setDebufflist(ArrayList<int[]> debufflist) {
		this.debufflist = debufflist;
	}

	public float getMovedistance() {
		return movedistance;
	}

	/**
	 * Target point and distance are set together so they stay consistent with each other.
	 */
	public void setMovedistance(float movedistance, float desx, float desy) {
		this.desX = desx;
		this.desY = desy;
		this.movedistance = movedistance;
	}

	/**
	 * 岩洞对象释放
	 */
	public void release() {
		// The data must match type: a VEGTABLE actor needs MonsterData and any other type needs
		// PlayerData, or the cast throws ClassCastException.
		if (type == VEGTABLE) {
			SpineData.unload(((MonsterData) data).getSpineName());
		} else {
			SpineData.unload(((PlayerData) data).getSpineName());
		}

	}

	
	/**
	 * 初始化
	 * 
	 * @param data
	 *            岩洞数据
	 * @param x
	 *            x坐标
	 * @param y
	 *            y坐标
	 * @param type
	 *            类型
	 * @param state
	 *            初始状态
	 */
	public void init(ActorData data, float x, float y, int type,
			int state) {
		setXY(x, y);
		this.type = type;
		setActorData(data);

		// The spawn point is kept apart from x and y, which change as the actor moves.
		this.startX = x;
		this.startY = y;

		this.state = state;

	}

	public abstract void setActorData(ActorData data);

	public float startX, startY;


	/**
	 * 更换动画
	 * 
	 * @param ActionName
	 */
	public void changeAction(String ActionName) {
		// Defaults to a looping animation that replaces the current one.
		changeAction(ActionName, true, false, false);
	}

	/**
	 * 更换动画
	 * 
	 * @param ActionName
	 */
	public void changeAction(String ActionName, boolean loop, boolean isadd,
			boolean qiangzhi) {
		// name is overwritten with the action name, so it tracks the last requested animation.
		name = ActionName;
		// isadd queues the action after the current one; otherwise the current one is replaced at
		// once. The night animation gets the same call.
		if (isadd) {
			spine.addAction(ActionName, loop);
		} else {
			spine.setAction(ActionName, loop, null);
		}

		if (nightspine != null)
			if (isadd) {
				nightspine.addAction(ActionName, loop);
			} else {
				nightspine.setAction(ActionName, loop, null);
			}
	}

	/**
	 * 判断动画是否播放完成
	 * 
	 * @return
	 */
	public boolean isComplete() {
		// Only the main animation is checked, not the night one.
		return spine.isComplete();
	};

	/**
	 * 绘制
	 */
	public void paint() {

		if (spriteType >= 0)
			if (state != STATE_NONE) {
				spine.draw();
			}
	}

	/**
	 * 绘制夜间动画
	 */
	public void paintNight() {
		if (showNight)
			if (spriteType >= 0)
				if (state != STATE_NONE) {
					if (nightspine != null)
						nightspine.draw();
				}
	}

	/**
	 * 更新
	 * 
	 * @param lTime
	 *            :时间增量
	 */
	public void update(float lTime, float move_y) {
		if (getID() >= 0)
			if (state != STATE_NONE) { // 正常状态
				// For sprite ID 5 the drawing is mirrored whenever x is at or past half the screen
				// width.
				if (getID() == 5) {
					spine.update(x, y + move_y, size, size, jiaodu,
							!(getX() < GameConfig.SW / 2), false, null);
					if (nightspine != null)
						nightspine.update(x, y + move_y, size, size, jiaodu,
								!(getX() < GameConfig.SW / 2), false, null);
				} else {
					// Mirroring happens only when all three hold: moving at DEGREE_RIGHT, game
					// type 5, and type MONSTER.
					if (getMoveDegree() == DEGREE_RIGHT
							&& GameFight.getInstance().getGame_type() == 5
							&& getType() == MONSTER) {
						spine.update(x, y + move_y, size, size, jiaodu, true,
								false, null);
						if (nightspine != null)
							nightspine.update(x, y + move_y, size, size,
									jiaodu, true, false, null);
					} else {
						spine.update(x, y + move_y, size, size, jiaodu, false,
								false, null);
						if (nightspine != null)
							nightspine.update(x, y + move_y, size, size,
									jiaodu, false, false, null);
					}
				}
				// The completion hook runs after the animation has been advanced this frame.
				if (spine.isComplete()) {
					Complete();
				}
				// 离开可见范围后结束
				if (state != STATE_DEAD && state != STATE_DEADFLY
						&& state != STATE_NONE)
					if (GameFight.getInstance().getGame_type() == 7) {
						// In game type 7 the vertical limits scale with the background. For
						// example, a background height of 100 gives H = 300, so the actor ends at
						// y <= -600 or y >= 900. The horizontal margin is five sprite widths past
						// either edge.
						float H = GameFight.getInstance().bg.getHeight() * 3f;
						if (x <= -SpriteLibrary.GetW(getID(), spine, size) * 5
								|| x > GameConfig.SW
								+ SpriteLibrary.GetW(getID(), spine, size) * 5
								|| y <= -H * 2 || y >= H * 3) {
							setState(STATE_DEAD);
						}
					} else {
						// Otherwise y must stay above 0 and below twice the screen height plus one
						// sprite height.
						if (x <= -SpriteLibrary.GetW(getID(), spine, size) * 5
								|| x > GameConfig.SW
								+ SpriteLibrary.GetW(getID(), spine, size) * 5
								|| y <= 0
								|| y >= GameConfig.SH * 2
								+ SpriteLibrary.GetH(getID(), spine, size)) {
							// Game type 5 moves the actor to STATE_NONE, which stops drawing,
							// instead of STATE_DEAD.
							if (GameFight.getInstance().getGame_type() == 5) {
								setState(STATE_NONE);
							} else
								setState(STATE_DEAD);
						}
					}
			}
	}

	/**
	 * Empty hook called from update each frame the main animation is complete.
	 */
	private void Complete() {
	}

	/**
	 * 检测攻击结果
	 */
	public abstract void skillAction(float lTime);

	/**
	 * 当前移动
	 */
	public abstract void MoveAction(float movex, float movey);

	public abstract void AttckAction(spriteUnit beatkPlayer, float lTime);

	/**
	 * 设置坐标
	 * 
	 * @param x
	 *            x坐标
	 * @param y
	 *            y坐标
	 */
	public void setXY(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public abstract ActorData getData();

	public void setData(ActorData data) {
		this.data = data;
	}

	/**
	 * 复制数据
	 */
	public void copy(spriteUnit e) {
		// Copies state and data fields but not position, size, angle or the animations; state and
		// data go through the subclass setters, so their side effects run.
		this.setDebufflist(e.getDebufflist());
		this.setLevel(e.getLevel());
		this.setMoveDegree(e.getMoveDegree());
		this.setName(e.getName());
		this.setResPath(e.getResPath());
		this.setActorData(e.getData());
		this.setState(e.getState());
		this.setMoveSpeed(e.getMoveSpeed());
		this.setType(e.getType());
	}

	/**
	 * 碰撞检测
	 * 
	 * @param rect
	 *            检测区域
	 * @param enemy
	 *            被检测的角色
	 * @return 是否碰撞
	 */
	public static boolean isCollision(Rectangle rect, spriteUnit enemy) {
		// enemy.spine must be non-null, while a null rectangle on either side returns false.
		Rectangle rect2 = enemy.spine.getCollisionRect();
		boolean isCollision = false;
		if (rect != null && rect2 != null) {
			if (rect.overlaps(rect2) || rect2.overlaps(rect))
				isCollision = true;
		}
		return isCollision;
	}

	public static boolean isCollision(spriteUnit player, spriteUnit enemy) {
		Rectangle rect1 = player.spine.getCollisionRect();
		Rectangle rect2 = enemy.spine.getCollisionRect();
		boolean isCollision = false;

		// When the player animation has an attack polygon, it is tested against the enemy
		// rectangle instead of the player rectangle, but rect1 must still be non-null for any test
		// to run.
		Polygon AtkRect = player.spine.getAtkCollisonRect();
		if (rect1 != null && rect2 != null) {
			if (AtkRect != null) {

				// The enemy rectangle's four corners, in counterclockwise order, form a convex
				// polygon for Intersector's convex overlap test.
				float[] vertices = new float[] { rect2.x, rect2.y,
						rect2.x + rect2.width, rect2.y, rect2.x + rect2.width,
						rect2.y + rect2.height, rect2.x,
						rect2.y + rect2.height };
				Polygon Rect2 = new Polygon(vertices);
				if (Intersector.overlapConvexPolygons(AtkRect, Rect2)) {
					isCollision = true;
				}
			} else {
				if (rect1.overlaps(rect2) || rect2.overlaps(rect1))
					isCollision = true;
			}
		}
		return isCollision;
	}

	/**
	 * Returns 0 when there is no animation or no collision rectangle.
	 */
	public float getW() {
		if (spine == null)
			return 0;
		if (spine.getCollisionRect() == null)
			return 0;
		return spine.getCollisionRect().width;
	}

	public float getH() {
		if (spine == null)
			return 0;
		if (spine.getCollisionRect() == null)
			return 0;
		float h = 0;
		// Any exception while reading the height is printed and leaves h at 0.
		try {
			h = spine.getCollisionRect().height;
		} catch (Exception e) {

			e.printStackTrace();
		}

		return h;
	}

	/**
	 * 判断角色是否被触摸
	 * 
	 * @param event
	 *            触摸事件
	 * @return 是否被触摸
	 */
	public boolean onTouch(MotionEvent event) {
		boolean touched = false;
		// No null checks: spine and its collision rectangle must exist, and the event coordinates
		// must be in the same space as that rectangle.
		Rectangle rect1 = spine.getCollisionRect();
		touched = rect1.contains(event.getX(), event.getY());
		return touched;
	}
}
