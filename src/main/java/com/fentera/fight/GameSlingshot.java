/*
 * Runs one defence side's slingshot. It loads a projectile sprite into the pouch and lets a touch
 * drag, or an automatic aiming loop, pull it back and set its angle. On release it spawns flying
 * sprites through the fight's sprite manager. update is the per-frame driver: it forces a release
 * once the fight ends or runs the auto loop, then acts on tanGongState (reload, stand, move,
 * release), keeps the loaded sprite on the pouch, runs burn or charged-fire updates, and ends with
 * move. Touch callbacks only set ispush, the pan point and the state, or call releasefire;
 * spawning happens later in slingshotRelease via fire, or in the charged-fire updates.
 * loadAssetManager must run before update, because update reads the fight reference that only it
 * stores.
 */
package com.fentera.fight;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.game.Effect;
import com.fentera.game.Library2;
import com.fentera.game.SpriteLibrary;
import com.fentera.game.scenedata.PlayerData;
import com.fentera.key.SocoKeyEvent;
import com.fentera.resource.AudioDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.sprites.Monster;
import com.fentera.sprites.Vegetable;
import com.fentera.sprites.spriteFactory;
import com.fentera.ui.Card;
import com.fentera.ui.Warchariot;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;

import skill.skillUnit;

public class GameSlingshot {
	/**
	 * releasefire sets this to 1 on every call, whatever state the sling is in.
	 */
	public int showFanqieDEMANGE;
	public boolean showFireWall = false;
	public Vegetable anminationVegteable;

	public int getCrtial() {
		return crtial;
	}

	public void setCrtial(int crtial) {
		this.crtial = crtial;
	}

	public int getAttackValue() {
		return attackValue;
	}

	public void setAttackValue(int attackValue) {
		this.attackValue = attackValue;
	}

	/**
	 * Rows of per-frame vertical offsets for the spring-back after a release. slingshotRelease
	 * reads only row 2: each frame it adds the next entry, scaled by f_zoom, to tanGongY2 (the
	 * anti side subtracts it). The row's length sets how many frames the spring-back lasts.
	 */
	public static final byte tan4[][] = {
			//T3
			{ 4,  8,  9, 5, 1 , -2 },
			{ 4,  8,  9, 5, 1 , -2 },
			{ 4,  8, 11, 9, 5 , -2 ,1 , 6, 5, 2, 0},
			{ 4,  8, 11, 9, 5 , -2 ,1 , 6, 5, 2, 0},
			//T4
			{ 4,  8, 11, 13,9,5, 1 ,-2,1,4,6,8,5,2,0,2,3,2,1 },
			{ 4,  8, 11, 13,9,5, 1 ,-2,1,4,6,8,5,2,0,2,3,2,1 },

	};
	/**
	 * Minimum pull distance, in scaled pixels, for a straight or charged pull to count as a shot.
	 * It is also the unit for the aim scaling and for several spawn speeds; with f_zoom 1 it is
	 * 30.
	 */
	public static final float NEEDFIREDISTANCE = 30*GameConfig.f_zoom;
	public static final int BULLETID = 999;
	public static final int BULLETIDBAOZOU = 1000;
	
	/**
	 * Values compared against getTangGongType. TANSHE shoots straight along the pull, PAOSHE lobs
	 * toward the point paoX/paoY, and XULI goes through the hold and charged-fire path.
	 */
	public static final int SLING_TYPE_TANSHE = 0;
	public static final int SLING_TYPE_PAOSHE = 1;
	public static final int SLING_TYPE_XULI = 2;
	/**
	 * Maximum pull radius. Every fireDistance and juli value is clamped to it, and spawn speeds
	 * divide by it, so a full pull gives a speed factor of 1.
	 */
	public static final int tanGongR = (int) (90*GameConfig.f_zoom);
	public float panX = 0;
	public float panY = 0;
	public int tanGongX = 0;//炮的原点坐标
	public int tanGongY = 0;
	public int tanGongW = 0;
	public int tanGongX2 = 0;//点击拖拽后炮的的X,Y坐标
	public int tanGongY2 = 0;
	/**
	 * In degrees. At rest it is 270 on the player side and 90 on the anti side, and the pouch is
	 * drawn rotated by it.
	 */
	public float tanGongjiaodu = 0;//炮的角度
	/**
	 * Offsets from (tanGongX, tanGongY) to the two anchor points that paint draws the bands from.
	 */
	public int tanGongX3 = 0;//炮的左右边坐标中间点坐标
	public int tanGongY3 = 0;
	
	/**
	 * Starts as STATE_STAND and moves through the STATE_* values during update, the touch
	 * callbacks and releasefire.
	 */
	public int tanGongState = 1;
	/**
	 * Frame index into the tan4 row during the spring-back. tanGongIndexCount counts
	 * slingshotRelease calls and is used to slow the spring-back after the fight ends.
	 */
	public int tanGongIndex = 0;
	public int tanGongIndexCount = 0;
	GameFight fight;
	TextureAtlas.AtlasRegion[] ar_TanGong;
	public int tanGongzhujiao = -1;
	/**
	 * Pull distance clamped to tanGongR. It is refreshed every STATE_MOVE frame and again in
	 * releasefire, and it scales the straight-shot speed in fire.
	 */
	public int fireDistance = 0;
	public Vegetable fireVegetable;
	public boolean isfire=false;
	public boolean isxulifire=false;
	public boolean startXuliFire=false;
	public boolean isHold=false;

	public long hold_time;
	/**
	 * Counts holds of a XULI sprite. runHold increments it, fire passes it on as a spawn argument,
	 * and a value above zero makes updateDrag start the charged fire.
	 */
	public int endHold;
	/**
	 * Makes the pull sound play once per drag. fling and panStop reset it.
	 */
	boolean havePull;

	int crtial=0;
	int attackValue=0;
	
	/**
	 * Lob range at a full pull. A partial pull scales it by juli/tanGongR.
	 */
	public int paoSheCheng = 0;
	TextureAtlas.AtlasRegion ar_paoxian ;
	public int paoR = 0;
	public boolean ispao = false;
	public boolean ischixu = false;
	public float chixu_time = 0;
	public float chixu_timeMax = 2.5f;
	public float paoX = 0;
	public float paoY = 0;
	public boolean ispush;
	/**
	 * Previous pan point, used to smooth the drag. A value of zero means the drag has not started
	 * yet.
	 */
	public float perPanx = 0;
	public float perPany = 0;
	/**
	 * Time the current automatic state began. Every auto timing threshold is measured from it.
	 */
	long startautoShotTime;
	/**
	 * init overwrites this: automatic on the anti side, manual otherwise.
	 */
	public boolean autoSlingshot =true;
	Effect xulistart;
	Effect xuliend;
	Monster autodesMon;//自动攻击的怪
	public int xuliAtkCount;
	
	TextureAtlas.AtlasRegion aim_png;
	
	/**影子渐减**/
	public boolean showSkillShadow;
	public float showSkillShadow2;
	boolean startautoSlingshot;
	
	/**自动弹弓间隔**/
	final long autoshotinterval=2000;
	/**自动后摇时间**/
	final long autostandinterval=1000;
	
	/**自动发射状态**/
	static final int AUTOSTATE_START=0;//开始计时，在两者间切换
	static final int AUTOSTATE_MOVE=1;
	static final int AUTOSTATE_RELEASE=2;
	/**
	 * Defaults to AUTOSTATE_START, so the auto loop begins by looking for a target.
	 */
	int autoshotState;
	
	/**弹弓拖拽状态**/
	public static final int STATE_RELOAD=0;
	public static final int STATE_STAND=1;
	public static final int STATE_MOVE=2;
	public static final int STATE_FIRE=3;
	public static final int STATE_RELEASE=4;
	

	
	
	/**
	 * 是否燃烧
	 */
	public boolean isBurn = false;
	/**
	 * canBurn turns true once burnCount reaches this. getComboPercent and getBurnPercent both
	 * return burnCount divided by it; for example, 5 gives 0.25.
	 */
	public static final int BURNCOUNTMAX = 20;
	public static final long NEED_HOLD_TIME = 1000;
	/**
	 * Start stamp of the burn. isEndBurn compares the time elapsed since it against burnRemain,
	 * and setReleaseSlingShort zeroes it so the burn ends at the next check.
	 */
	public long BurnTime;
	/**
	 * 燃烧时间
	 */
	public long burnRemain;
	/**
	 * 燃烧数
	 */
	public int burnCount;
	
	/**
	 * fireIntervalstart is the time of the last volley or hit-list reset. fireRemainstart is the
	 * time the current charged phase began.
	 */
	public long fireIntervalstart;
	public long fireRemainstart;
	
	/**
	 * Shots left in game type 5. init sets it to reward_ShotMax and fire decrements it; reloadVeg,
	 * pan, updateDrag and touchDown all stop working at zero.
	 */
	public int reward_ShotCount;
	public final int reward_ShotMax=5;//奖励射击最大次数
	GameDefence belongdefence;
	/**
	 * Stores only the owning defence. Assets and geometry are set up later by loadAssetManager and
	 * init.
	 */
	public GameSlingshot(GameDefence belongdefence) {
		this.belongdefence=belongdefence;
		
		
	}

	/**
	 * Effect kinds 26 and 27 are the two that startxuliStart and startxuliend create.
	 */
	public void loadAssetManager(GameFight game) {
		this.fight = game;
		Effect.loadAssetManager(26);
		Effect.loadAssetManager(27);

	}
	public int level;
	 
	 
	public void init(GameDefence defence,SpineUtil warChariotObj) {
		// Index 0 is the frame, drawn without rotation at tanGongX; index 1 is the pouch, drawn
		// rotated at tanGongX2/tanGongY2.
		ar_TanGong = new TextureAtlas.AtlasRegion[2];
		if(GameFight.getInstance().getGame_type()==5){
			ar_TanGong[0] = ResourceManager.getAtlasRegion(OtherImageDef.equipUI_ui_slingshot9_png);
			ar_TanGong[1] = ResourceManager.getAtlasRegion(OtherImageDef.equipUI_ui_slingshot10_png);
		}else{
			// Outside game type 5, both image names come from the chariot table row keyed by the
			// chariot id: the enemy car on the anti side, the player's own chariot otherwise.
			Warchariot warChariot = null;
			if (belongdefence.isanti) {
				warChariot = GameFight.getInstance().enemyCar;
			}
			else {
				warChariot = GameNetData.getInstance().getzhanche();
			}
			ar_TanGong[0] = ResourceManager.getAtlasRegion(Data_Load.readValueString("data/localData/tbl_data_chariot", "" + warChariot.id, "INDEX_TANGONGNAME"));
			ar_TanGong[1] = ResourceManager.getAtlasRegion(Data_Load.readValueString("data/localData/tbl_data_chariot", "" + warChariot.id, "INDEX_TANGONGNAME2"));
		}
		
		ar_paoxian = ResourceManager.getAtlasRegion(OtherImageDef.GameBg_aim01_png);
		aim_png = ResourceManager.getAtlasRegion(OtherImageDef.fightTexture_ui_aim_png);

		tanGongX = GameConfig.SW / 2;
		// Default base Y is above jidiY on the anti side and below it otherwise. If the chariot
		// spine has a "dangongbox" rectangle, its Y replaces the default.
		tanGongY = defence.isanti ? defence.jidiY + (int)(170*GameConfig.f_zoom) : (defence.jidiY - (int)(131*GameConfig.f_zoom));
		if(warChariotObj!=null&&warChariotObj.getLocalCollisionRect("dangongbox")!=null){
			tanGongY = defence.isanti ? (int)(defence.jidiY+warChariotObj.getLocalCollisionRect("dangongbox").getY()+ar_TanGong[0].getRegionHeight()*GameConfig.f_zoom/2) : (int)warChariotObj.getLocalCollisionRect("dangongbox").getY();
		}
		
		tanGongX2 = tanGongX;
		// The pouch rests below the base by a seventh of the frame width. The anti side adds half
		// the frame height.
		float bottom_y = tanGongY - ar_TanGong[0].getRegionWidth()*GameConfig.f_zoom/7;
		tanGongY2 = (int)(bottom_y+(defence.isanti?ar_TanGong[0].getRegionHeight()*GameConfig.f_zoom/2:0));
		tanGongjiaodu = belongdefence.isanti?90:270;
		tanGongW = (int)(ar_TanGong[0].getRegionWidth()*GameConfig.f_zoom)/2;
		tanGongX3 = tanGongW/2+(int)(15*GameConfig.f_zoom);
		tanGongY3 = defence.isanti ? -(int)(8*GameConfig.f_zoom+ar_TanGong[0].getRegionWidth()*GameConfig.f_zoom*7/11) : (int)(-12*GameConfig.f_zoom+ar_TanGong[0].getRegionWidth()*GameConfig.f_zoom)*7/11;

		
		// Resets all firing flags so a restarted fight begins standing with an empty sling.
		tanGongState = STATE_STAND;
		paoSheCheng = (int) (650*GameConfig.f_zoom);
		fireVegetable = null;
		isBurn = false;
		isxulifire= false;
		isfire = false;
		isHold = false;
		endHold = 0;
		// Game type 5 refills the reward shots and updates the UI counter. Game type 3 clears the
		// selected index, so reloadVeg does not fall back to repareList.
		if(GameFight.getInstance().getGame_type()==5){
			reward_ShotCount=reward_ShotMax;
			GameFight.getInstance().ui_fight.flushRewardCount(reward_ShotCount);
		}else if(GameFight.getInstance().getGame_type()==3){
			GameFight.getInstance().gameDefence.VegetableselcetIndex=-1;
		}
		showFireWall=false;
		if(defence.isanti){
			autoSlingshot = true;
		}else{
			autoSlingshot = false;
		}
		tanGongjiaodu = belongdefence.isanti ? 90 : 270;
	}

	


	/**
	 * Draws the aim guide only while a straight-type sprite is held. It then always draws the lob
	 * marker when a sprite is loaded.
	 */
	public void paintAim(float move_y) {
		if (isHold) {
			if(fireVegetable!=null){
				if(fireVegetable.getTangGongType()==SLING_TYPE_TANSHE){
					//瞄准轴心
					float bl=(float) (fireDistance/NEEDFIREDISTANCE);
					float _scaley=(float) (1+0.5*bl);
					float _scalex=(float) (1-0.2*bl);
					float scalex = _scaley*GameConfig.f_zoom;
					float scaley = _scalex*GameConfig.f_zoom;
					float originX = aim_png.getRegionWidth()/2;//旋转中心
					float originY=0;
					float tx=tanGongX-aim_png.getRegionWidth()/2;//x位置
					float ty=tanGongY+aim_png.getRegionHeight()*GameConfig.f_zoom/6;//Y位置
					// The pivot is the bottom centre of the image, so the guide turns around the
					// sling. The draw receives scaley (the 0.8-type factor) before scalex.
					DrawUtil.draw(aim_png, tx, ty, originX, originY, scaley, scalex,  tanGongjiaodu + 90  , false, false);

				}
			}
			
		}
		if(fireVegetable!=null){
			paintpaoxian(move_y);
		}
	}

	/**
	 * Drawing order matters. On the anti side the bands are drawn before the frame; on the player
	 * side they are drawn after the frame and the sprite, so they appear over it.
	 */
	public void paint(float move_y) {
		boolean direction_flag = belongdefence.isanti;
		int tempR;
		int tempX;
		int tempY;

		//画弹弓线
		if (direction_flag) {
			tempR = (int) (ar_TanGong[1].getRegionHeight()*GameConfig.f_zoom/3);
			// tempX and tempY sit a third of the pouch height away from the pouch, perpendicular
			// to the angle, so the two bands meet opposite sides of it.
			tempX = (int) Library2.getAngleX(-tanGongjiaodu + 90, tempR);
			tempY = (int) Library2.getAngleY((tanGongjiaodu - 90), tempR);
			float bottom_y = tanGongY - ar_TanGong[0].getRegionWidth()*GameConfig.f_zoom/7;
			// On the anti side this recomputes tanGongY2 every frame from tanGongY and the frame
			// size, replacing the value update left.
			tanGongY2 = (int)(bottom_y+(belongdefence.isanti?ar_TanGong[0].getRegionHeight()/2:0));
			float plus_y = 40*GameConfig.f_zoomy+ar_TanGong[0].getRegionHeight()*GameConfig.f_zoom/2;
			DrawUtil.drawLine(tanGongX2 - tempX, tanGongY2 + move_y - tempY + plus_y, tanGongX - tanGongX3, tanGongY + move_y + tanGongY3 + plus_y, 5f, new Color(-270943745));
			DrawUtil.drawLine(tanGongX2 + tempX, tanGongY2 + move_y + tempY + plus_y, tanGongX + tanGongX3, tanGongY + move_y + tanGongY3 + plus_y, 5f, new Color(-270943745));
		}
		float tangong_plus_y = direction_flag?-95*GameConfig.f_zoomy:-35*GameConfig.f_zoomy;
		DrawUtil.draw(ar_TanGong[0], tanGongX-ar_TanGong[0].getRegionWidth()*GameConfig.f_zoom/2, tanGongY + move_y+tangong_plus_y, 0, 0, GameConfig.f_zoom, GameConfig.f_zoom, 0, false, false);
		if(fireVegetable!=null){
			fireVegetable.paint();
		}

		//画弹弓线
		if (!direction_flag) {
			tempR = (int) (ar_TanGong[1].getRegionHeight()*GameConfig.f_zoom/3);
			tempX = (int) Library2.getAngleX(tanGongjiaodu - 90, tempR);
			tempY = (int) Library2.getAngleY(tanGongjiaodu + 90 , tempR);
			DrawUtil.drawLine(tanGongX-tanGongX3 , tanGongY + move_y + tanGongY3, tanGongX2+tempX, tanGongY2 + move_y-tempY,5f, new Color(-270943745));
			DrawUtil.drawLine(tanGongX+tanGongX3, tanGongY + move_y+tanGongY3, tanGongX2 -tempX, tanGongY2 + move_y+tempY,5f, new Color(-270943745));
		}		
		float originX = ar_TanGong[1].getRegionWidth()/2;
		float originY = ar_TanGong[1].getRegionHeight()/2;
		// The pouch is drawn with its scale applied around the origin. Subtracting
		// (1-f_zoom)*origin puts the scaled image's centre at tanGongX2.
		float x = tanGongX2-(1-GameConfig.f_zoom)*originX-ar_TanGong[1].getRegionWidth()*GameConfig.f_zoom/2;
		float y = direction_flag?tanGongY2-(1-GameConfig.f_zoom)*originY+ar_TanGong[0].getRegionHeight()/2:tanGongY2-(1-GameConfig.f_zoom)*originY-ar_TanGong[1].getRegionHeight()*GameConfig.f_zoom*3/5;
		DrawUtil.draw(ar_TanGong[1], x, y+move_y, originX, originY, GameConfig.f_zoom, GameConfig.f_zoom, tanGongjiaodu, false, direction_flag);
		
		// Charge effects are painted only while their particle effect is still running.
		if(xulistart!=null&&!xulistart.pe.isComplete()){
			xulistart.paintEffect(xulistart.tuchen);
		}
		if(xuliend!=null&&!xuliend.pe.isComplete()){
			xuliend.paintEffect(xuliend.tuchen);
		}
	}
	
	/**
	 * Needs a loaded sprite. The spawn X shifts with the angle: at 270 the factor is 360/180 = 2,
	 * giving tanGongX + W - W = tanGongX; at 90 it is tanGongX + W/2.
	 */
	public float getStartX(){
		return tanGongX+fireVegetable.getW()-(tanGongjiaodu+90)/180*fireVegetable.getW()/2;
	}
	
	/**
	 * Same scheme with a third of the height. At angle 270 it gives tanGongY + H - 2H/3 = tanGongY
	 * + H/3.
	 */
	private float getStartY(){
		return tanGongY+fireVegetable.getH()-(tanGongjiaodu+90)/180*fireVegetable.getH()/3;
	}
	/**
	 * Unloads the bullet spine that resetSlingshot or resetTCHSlingshot loaded, except in game
	 * type 5. Then it drops the loaded sprite and releases all effects.
	 */
	public void release() {
		if (GameFight.getInstance().getGame_type() != 5) {
			Warchariot warChariot = null;
			if (belongdefence.isanti) {
				warChariot = GameFight.getInstance().enemyCar;
			}else {
				warChariot = GameNetData.getInstance().getzhanche();
			}
			String tempjsonName = "spine/" + Data_Load.readValueString("data/localData/tbl_data_chariot", "" + warChariot.id, "bulletSpine");
			SpineData.unload(tempjsonName);
		}
		
			
		fireVegetable = null;
		Effect.release();
	}


	public void update(float time, float move_y) {
		if(fight.bg.state==1){//结束以后，强制停止拉弓，松开来发射子弹
			// The state switch below still runs in the same frame.
			slingshotRelease();
		}else if(autoSlingshot){
			// In auto mode, a sprite that vanished mid-aim (for example, consumed by a charged
			// fire) sends the sling straight into release and restarts the timer.
			if(fireVegetable==null&&autoshotState==AUTOSTATE_MOVE){
				releasefire();
				isHold = false;
				tanGongState=STATE_RELEASE;
				endXuliStart();
				endXuliend();
				startautoShotTime=System.currentTimeMillis();
				autoshotState=AUTOSTATE_RELEASE;
			}
			autoSlingshotLogic(time);
		}
		switch(tanGongState){
			case STATE_RELEASE:slingshotRelease();break;
			case STATE_STAND:
				if(fireVegetable==null){
					reloadVeg(time);
				}
				break;
			case STATE_RELOAD:reloadVeg(time);break;
			case STATE_MOVE:
				if(fireVegetable!=null){
					if(belongdefence.isanti){
						fireDistance = (int) Math.min(tanGongR, Library2.sqrtValue(tanGongX, (int)(tanGongY+ar_TanGong[0].getRegionHeight()*GameConfig.f_zoomy/2), tanGongX2, (int)(tanGongY2+ar_TanGong[0].getRegionHeight()*GameConfig.f_zoomy/2)));
					}else{
						// For example, a pull of 120 with tanGongR 90 is stored as 90.
						fireDistance = (int) Math.min(tanGongR, Library2.sqrtValue(tanGongX, tanGongY, tanGongX2, tanGongY2));
					}
					updateDrag(time);//拖拽更新
				}
				break;
		}
		// The sprite follows the pouch every frame. Its angle is 90 more than the sling's, so at
		// rest 270 it becomes 360.
		if(fireVegetable!=null){
			fireVegetable.setXY(tanGongX2, tanGongY2+(belongdefence.isanti?40*GameConfig.f_zoom+ar_TanGong[0].getRegionHeight()/2:0));
			fireVegetable.jiaodu = 90 + tanGongjiaodu;
		}
		// Burn and charged fire never run in the same frame; charged fire takes priority.
		if (isBurn&&!isxulifire) {
			burnFireupdate(time);
		}else if(isxulifire){
			xulifire(time);
		}
		if (fireVegetable != null) {
			fireVegetable.update(time, move_y);
		}
		xulistartUpdate(time,move_y);
		xuliendUpdate(time, move_y);
		// When no sprite is loaded, move calls slingshotRelease, so in STATE_RELEASE the
		// spring-back can advance twice in one frame.
		move();
	}
	
	/**
	 * 寻找怪物
	 */
	private void startAutoshot(){
		// Needs a loaded sprite and a target returned by flower_2[0].next. On success it enters
		// the drag state with sprite state 6, the same state pan uses while pulling.
		if(fireVegetable!=null){
			autodesMon = belongdefence.flower_2[0].next(tanGongX, tanGongY);
			if(autodesMon!=null){
				startautoShotTime=System.currentTimeMillis();
				tanGongState=STATE_MOVE;
				fireVegetable.setState(6);
				startautoSlingshot=true;
				autoshotState=AUTOSTATE_MOVE;
			}
		}
	}
	
	
	
	private void autoSlingshotLogic(float time) {
		// Cycles START → MOVE → RELEASE → START. The return to START waits autostandinterval (1000
		// ms) after the shot.
		switch(autoshotState){
		case AUTOSTATE_START://移动过程中，无目标
			startAutoshot();
			break;
		case AUTOSTATE_MOVE://移动过程中了，有目标目标
			autoshotMove();
			break;
		case AUTOSTATE_RELEASE://发射后收缩返回过程
			autoshotRelease();
			break;
		}
		
	}

	private void autoshotRelease(){
		if(System.currentTimeMillis() - startautoShotTime > autostandinterval){
			autoshotState=AUTOSTATE_START;
		}
	}
	
	private void autoshotMove(){
		// Straight and lob sprites fire 2000 ms after aiming starts. A XULI sprite fires after a
		// third of its attack remain time (3000 ms gives 1000 ms), and only when no charged fire
		// is running.
		if(fireVegetable!=null){
			switch (fireVegetable.getTangGongType()) {
			case SLING_TYPE_TANSHE:	
			case SLING_TYPE_PAOSHE: 
				
				if(System.currentTimeMillis() - startautoShotTime > autoshotinterval){
					releasefire();
					startautoShotTime=System.currentTimeMillis();
					autoshotState=AUTOSTATE_RELEASE;
				}
				break;
			case SLING_TYPE_XULI:
				long temptime =((PlayerData)  (fireVegetable.getData())).getAtkRemainTime(); 
				if(System.currentTimeMillis() - startautoShotTime > 1L*temptime/3&&!isxulifire){
					releasefire();
					isHold = false;
					tanGongState=STATE_RELEASE;
					endXuliStart();
					endXuliend();
					startautoShotTime=System.currentTimeMillis();
					autoshotState=AUTOSTATE_RELEASE;
				}
				break;
			}
		}else{
			// The sprite disappeared during aiming, so the sling is forced into release without
			// firing anything new.
			isHold = false;
			tanGongState=STATE_RELEASE;
			endXuliStart();
			endXuliend();
			isxulifire= false;
			autoshotState=AUTOSTATE_RELEASE;
			releasefire();
			startautoShotTime=System.currentTimeMillis();
			autoshotState=AUTOSTATE_RELEASE;
		}
		//自动瞄准
		autodesMon = belongdefence.flower_2[0].next(tanGongX,tanGongY+(belongdefence.isanti?ar_TanGong[0].getRegionHeight()/2:0));
		if(autodesMon!=null){
			// Adding 180 points the pull away from the target, so the shot, which leaves opposite
			// the pull, heads toward it.
			float jiaodu = 180 + Library2.getAngle(autodesMon.getX() - tanGongX, autodesMon.getY() - tanGongY- (belongdefence.isanti?ar_TanGong[0].getRegionHeight()/2:0));
			float stepjiaodu = 5;//每次旋转5度
			if(fireVegetable!=null){
				// XULI sprites turn at most 5 degrees per frame and snap once within a step. From
				// 270 toward 290: 275, 280, 285, then 290. Other types snap at once.
				if(fireVegetable.getTangGongType()==2){
					if(tanGongjiaodu + stepjiaodu < jiaodu){
						tanGongjiaodu+=stepjiaodu;
					}else if(tanGongjiaodu - stepjiaodu > jiaodu){
						tanGongjiaodu-=stepjiaodu;
					}else{
						tanGongjiaodu = jiaodu;
					}
					
				}else{
					tanGongjiaodu = jiaodu;
				}
			}
			// The automatic pull grows linearly and is capped at twice NEEDFIREDISTANCE. The cap
			// is reached after about 667 ms; with f_zoom 1, 333 ms gives 30.
			float distance = 6 * NEEDFIREDISTANCE *  (System.currentTimeMillis() - startautoShotTime) / autoshotinterval;
			if(distance>2*NEEDFIREDISTANCE){
				distance = 2*NEEDFIREDISTANCE;
			}
			tanGongX2 = tanGongX+(int) Library2.getAngleX( tanGongjiaodu, distance);
			tanGongY2 = tanGongY + (int) Library2.getAngleY( tanGongjiaodu, distance);
		}
	}

	/**
	 * 蓄力释放结束效果
	 * @param time
	 * @param move_y
	 */
	private void xuliendUpdate(float time,float move_y) {
		// Keeps the end-of-charge effect on the loaded sprite. It stops following when the sprite
		// is gone.
		if (xuliend != null&&fireVegetable!=null) {
			xuliend.x=fireVegetable.getX();
			xuliend.y=fireVegetable.getY();
			xuliend.updataEffect(time, move_y);
		}
	}

	/**
	 * 蓄力开始效果
	 * @param time
	 * @param move_y
	 */
	private void xulistartUpdate(float time,float move_y) {
		if (xulistart != null&&fireVegetable!=null) {
			xulistart.x=fireVegetable.getX();
			xulistart.y=fireVegetable.getY();
			xulistart.updataEffect(time, move_y);
		}
	}
	public void startxuliStart(){
		// Creates at most one start effect. It is skipped during charged fire, in game type 5, and
		// after the fight ends.
		if(xulistart==null&&!isxulifire&&GameFight.getInstance().getGame_type()!=5&&GameFight.getInstance().bg.state!=1){
			xulistart=new Effect();
			xulistart.initEffect(26, 0.0F, 0.0F, 0.0F, 1.0f);
			xulistart.pe.start();
		}
	}
	public void endXuliStart(){
		// State 2 hands the effect off for removal. The sound plays only if an effect existed.
		if(xulistart!=null){
			xulistart.state=2;
			xulistart=null;
			AudioUtil.PlaySound(AudioDef.Sound_V_pingS1_ogg);
		}
	}
	
	private float lajiaofireH;
	public int xuliEffectID;
	public void startxuliend(){
		// Only one end effect exists at a time; endXuliend clears it for the next charge.
		if(xuliend==null){
			xuliend=new Effect();
			xuliend.initEffect(27, 0.0F, 0.0F, 0.0F, 1.0f);
			xuliend.pe.start();
		}
	}
	public void endXuliend(){
		if(xuliend!=null){
			xuliend.state=2;
			xuliend=null;
		}
	}

	/**
	 * 燃烧时的动作
	 */
	private void burnFireupdate(float time) {
		// When the burn time runs out, it starts the cooldown for the sprite's id and clears the
		// sprite, the burn and the hold state.
		if (isEndBurn()) {
			if(fireVegetable!=null){
				belongdefence.startCd(fireVegetable.getID());
			}
			fireVegetable = null;
			isBurn = false;
			burnCount = 0;
			isxulifire= false;
			endHold = 0;
		} else {
			// Chooses the burn behaviour by sprite id. Ids not listed do nothing while burning.
			int index = fireVegetable.getID();// 种子的id
			switch (index) {
				case 1:
				case 2:
				case 3:
				case 4:
				
				case 17:
				case 18:
				case 19:
				case 20:
				case 25:
				case 26:
				case 27:
				case 28:
				case 29:
				case 30:
				case 31:
				case 32:
				case 33:
				case 34:
				case 35:
				case 36:
				case 45:
				case 46:
				case 47:
				case 48:
				case 49:
				case 50:
				case 51:
				case 52:
				case 53:
				case 54:
				case 55:
				case 56:
					
				case 85:
				case 86:
				case 87:
				case 88:
					addburnFire();
					break;
				case 9:
				case 10:
				case 11:
				case 12:
					lajiaoXulifireUpdate(time);
					break;
				
				case 37:
				case 38:
				case 39:
				case 40:
					tudouAddBullet();
					break;
				case 41:
				case 42:
				case 43:
				case 44:
					// In this branch a new volley is allowed at most every 250 ms.
					if(System.currentTimeMillis()-fireIntervalstart>250){
						fireIntervalstart=System.currentTimeMillis();
						wandouAddbullet();
					}
					break;
				default:break;
			}
		}
	}
	
	/**
	 * Fires one sprite, or three for ids 39 and 40, fanned around 180 plus the angle. i=0 gives 0,
	 * i=1 gives -15, i=2 gives +15. The start stamp is then set to the duration value.
	 */
	private void tudouAddBullet() {
		int num=1;
		if(fireVegetable.getID()==39||fireVegetable.getID()==40){
			num=3;
		}
		int degreeUnit=15;
		for(int i=0;i<num;i++){
			float degree=(this.tanGongjiaodu+180)+(i==0?0:i%2==1?-1:1)*((i-1)/2+1)*degreeUnit;
			float speedrate=((PlayerData)(fireVegetable.getData())).getMoveSpeed();
			fight.spriteManager.addVegatble(belongdefence, fireVegetable.getID(), getStartX(), getStartY(), GameConfig.OSH*speedrate*GameConfig.speed*NEEDFIREDISTANCE*GameConfig.f_zoomy/tanGongR, degree,0,false);
		}
		BurnTime=burnRemain;
	}

	private void addburnFire() {
	{
		
		// At most one sprite every 400 ms, at twice the data move speed, with spawn flag 1 where
		// the other paths pass 0.
		if(System.currentTimeMillis()-fireIntervalstart>400){
			fireIntervalstart=System.currentTimeMillis();
			float degree = 180+this.tanGongjiaodu;
			float speedrate=((PlayerData)(fireVegetable.getData())).getMoveSpeed()*2;
			fight.spriteManager.addVegatble(belongdefence, fireVegetable.getID(), getStartX(), getStartY(), GameConfig.OSH*speedrate*GameConfig.speed*NEEDFIREDISTANCE*GameConfig.f_zoomy/tanGongR, degree,1,false);
		}
	}
	}
	
	/**
	 * For example, with BurnTime 10000 and burnRemain 5000, this turns true once the clock passes
	 * 15000.
	 */
	public boolean isEndBurn() {
		return System.currentTimeMillis() - BurnTime > burnRemain;
	}

	private void updateDrag(float time) {
		// Drag effects apply only when not burning and not charged-firing. Game type 5 with no
		// shots left does nothing.
		if ((!isBurn)&&!isxulifire) {
			if(GameFight.getInstance().getGame_type()==5&&reward_ShotCount<1){
				return;
			}
			switch (fireVegetable.getTangGongType()) {
			case SLING_TYPE_TANSHE:	
				if (fireDistance >= NEEDFIREDISTANCE) {
					runHold();
				}
				break;
			case SLING_TYPE_PAOSHE: 
				// A lob sprite only turns on the target preview and records its width as paoR.
				ispao = true;
				paoR = SpriteLibrary.GetW(fireVegetable.getID(), fireVegetable.spine, fireVegetable.getSize());
				break;
				
			case SLING_TYPE_XULI:	
				if(fireDistance >= NEEDFIREDISTANCE){
					runHold();
				}
				// endHold stays above zero, so startXulifire is called every frame; its isxulifire
				// guard makes only the first call act.
				if(endHold>0){
					if(!showSkillShadow){
						//非敌方阵营时播放发射特效
						if((fireVegetable.getID()==9||fireVegetable.getID()==10
									||fireVegetable.getID()==11||fireVegetable.getID()==12
									||fireVegetable.getID()==41||fireVegetable.getID()==42
									||fireVegetable.getID()==43||fireVegetable.getID()==44)){
							if(!belongdefence.isanti){
								if(GameFight.getInstance().game_type!=5){
									showSkillShadow=true;
									showSkillShadow2=0.5f;
									GameFight.getInstance().EffLEVELUP02.start();
									GameFight.getInstance().isEffLEVELUP02 =true;
								}
								fireVegetable.playfireSound();
							}
						}
					}
					startXulifire();
				}
				break;
			}
		}
	}
	
	/**
	 * 开始蓄力射击
	 */
	public void startXulifire(){
		// The guard keeps a second start from happening during a charged fire or a burn. For XULI
		// sprites, each start deducts getCDpercent from sunPoint.
		if(!isxulifire&&!isBurn){
			startXuliFire=true;
			isxulifire = true;
			if(fireVegetable!=null){
				GameFight.getInstance().spriteManager.addGameEffect(119, fireVegetable, GameConfig.SW/2, tanGongY2, 0, 1);
				
				if(fireVegetable.getTangGongType()==SLING_TYPE_XULI){
					belongdefence.sunPoint -= fireVegetable.getCDpercent();
				}
				switch(fireVegetable.getID()){
				case 9:
				case 10:
				case 11:
				case 12:
					fireIntervalstart=System.currentTimeMillis();
					fireRemainstart=System.currentTimeMillis();
					firRemainAdd=0;
					int Crital=fireVegetable.getCard().getLuckPer();
					xuliAtkCount=0;
					
					// Critical roll. A dice value below the card's luck extends the fire by the
					// baoji value: 1–990 gives 1000 ms, 991–1800 gives 2000 ms, above 1800 gives
					// 3000 ms, and zero or less gives nothing.
					int rnd = Library2.throwDice(0, 100);
					if (rnd  < Crital) {
						int cvalue = fireVegetable.getCard().getBaoji();
						if(cvalue>=1&&cvalue<=990){
							firRemainAdd=1000;
						}else if(cvalue>990&&cvalue<=1800){
							firRemainAdd=2000;
						}else if(cvalue>1800){
							firRemainAdd=3000;
						}
						
					}
					addLajiaoFire();
					
					break;
				case 41:
				case 42:
				case 43:
				case 44:
					fireIntervalstart=System.currentTimeMillis();
					xuliAtkCount=0;
					break;
				}
				
				
				
			}
		}
	}

	public long firRemainAdd;
	/**
	 * 辣椒蓄力放火
	 */
	private void addLajiaoFire() {
		// Effect 20 is the default. Row 3 of the skill array holding skill 28 gives 22, and a
		// passing skill_28 in the loop gives 21 at size 1.3, overriding 22. lajiaoXulifireUpdate
		// collides and removes exactly these three kinds.
		xuliEffectID = 20;//蓄力的辣椒火
		float tempsize = 1f;
		Card card = fight.spriteManager.getCardBySpriteId(belongdefence, fireVegetable.getID());
		if (card != null) {
			final int[][] skillArray = card.getCompseNeedIds2(card.getSkillAttrArry()); 
			if(skillArray!=null && skillArray[3][1] > 0 && skillArray[3][0] == 28){//技能加强
				xuliEffectID = 22;
			}
			if(skillArray!=null){
			for (int k = 0; k < skillArray.length; k++) {
				if(skillArray[k][1] > 0 && skillArray[k][0] == 28) {
					skillUnit temp =	new skillUnit(card,skillArray[k][0],skillArray[k][1]);
					if(temp.skill_28())
					{
						xuliEffectID = 21;//蓄力的辣椒火终极技能
						tempsize =1.3f;
					}
												
					}
				}
			}
		}
		// On the anti side the effect starts at the sprite's Y. Otherwise it starts the height of
		// the sprite's "box" rectangle higher.
		lajiaofireH=belongdefence.isanti?0:fireVegetable.spine.getLocalCollisionRect("box").height;
		fight.spriteManager.addGameEffect(xuliEffectID, fireVegetable, tanGongX, fireVegetable.getY()+lajiaofireH, 0, tempsize);
	}
	
	/**
	 * Four sprites at 0, -10, +10 and -20 degrees from 180 plus the angle, at 2.4 times the data
	 * move speed.
	 */
	private void wandouAddbullet() {
		int num=4;
		int degreeUnit=10;
		for(int i=0;i<num;i++){
			float degree = 180+(this.tanGongjiaodu)+(i==0?0:i%2==1?-1:1)*((i-1)/2+1)*degreeUnit;
			float speedrate=((PlayerData)(fireVegetable.getData())).getMoveSpeed();
			fight.spriteManager.addVegatble(belongdefence, fireVegetable.getID(), getStartX(), getStartY(), speedrate*2.4F*GameConfig.OSH*GameConfig.speed*NEEDFIREDISTANCE*GameConfig.f_zoomy/tanGongR, degree,0,false);
		}
	}
	/**
	 * Number of volleys in one charged shot. It is reset to 2 on the first volley and raised to 4
	 * when skill 21 reports above zero.
	 */
	int wandoushu=2;
	/**
	 * Dispatches the charged fire by sprite id. Sprites that are not XULI, and ids not listed, do
	 * nothing here.
	 */
	private void xulifire(float time) {
		if (fireVegetable != null) {
			if(fireVegetable.getTangGongType()==SLING_TYPE_XULI){
				//发射
				int index =fireVegetable.getID();
				switch(index){
				case 11:
				case 12:
				case 9: 
				case 10:
					lajiaoXulifireUpdate(time);
					break;
					
				case 41:
				case 42:
				case 43:
				case 44:
					wandouXujifireUpdate();
					break;
				}
			}
			
		}
	}
	
	private void lianouXuLiUpdate(float time) {
		// Runs the charged fire through animation names: START plays to completion, then a looping
		// atk or skill phase lasts the remain time, then END. When END completes, the sprite, the
		// hold and the auto state are all cleared.
		if((fireVegetable.name.equals("atkEND")||fireVegetable.name.equals("skillEND"))&&fireVegetable.isComplete()){
			isxulifire=false;
			fireVegetable.setLianouFire(false, isBurn);
			belongdefence.startCd(fireVegetable.getID());
			isfire=false;
			endHold=0;
			isHold = false;
			if(autoSlingshot){
				releasefire();
				isHold = false;
				tanGongState=STATE_RELEASE;
				endXuliStart();
				endXuliend();
				startautoShotTime=System.currentTimeMillis();
				autoshotState=AUTOSTATE_RELEASE;
			}
			fireVegetable=null;
		}else{
			long temptime =((PlayerData)  (fireVegetable.getData())).getAtkRemainTime(); 
			Card card = fight.spriteManager.getCardBySpriteId(belongdefence, fireVegetable.getID());
			if (card != null) {
				float angle = (fireVegetable.jiaodu+90)%360 ;
				skillUnit.tianjiashucai();
				final int[][] skillArray = card.getCompseNeedIds2(card.getSkillAttrArry());
				if(skillArray!=null){
				for (int k = 0; k < skillArray.length; k++) {
					// Each skill 40 present adds its skill_40 value to the loop duration.
					if (skillArray[k][0] == 40 && skillArray[k][1] > 0) {
						skillUnit tempSkillUnit =	new skillUnit(card,skillArray[k][0],skillArray[k][1]);
						temptime+=tempSkillUnit.skill_40();
					}
				}
				}
			}
			
			if(fireVegetable.name.equals("atk")||fireVegetable.name.equals("skill")){
				if(System.currentTimeMillis()-fireRemainstart>temptime){
					if(fireVegetable.name.equals("atk")){
						fireVegetable.changeAction("atkEND", false, false, true);
						fireVegetable.name="atkEND";
					}else if(fireVegetable.name.equals("skill")){
						fireVegetable.changeAction("skillEND", false, false, true);
						fireVegetable.name="skillEND";
					}
				}else{
					// Every 500 ms the hit list is cleared so monsters can be hit again.
					// Collisions are skipped in the frame of the reset.
					if(System.currentTimeMillis()-fireIntervalstart>500){
						fireVegetable.atkedMonList.clear();
						fireIntervalstart=System.currentTimeMillis();
					}else{
						for(int i=0;i<fight.spriteManager.getMonsterList().size();i++){
							Monster mon=(Monster) fight.spriteManager.getMonsterList().get(i);
							fireVegetable.Collision(mon, time);
						}
					}
				}
			}else if(fireVegetable.name.equals("atkSTART")){
				if(fireVegetable.isComplete()){
					fireVegetable.changeAction("atk", true, false, true);
					fireVegetable.name="atk";
					fireRemainstart =System.currentTimeMillis();
				}
			
			}else if(fireVegetable.name.equals("skillSTART")){
				if(fireVegetable.isComplete()){
					fireVegetable.changeAction("skill", true, false, true);
					fireVegetable.name="skill";
					fireRemainstart =System.currentTimeMillis();
				}
			}
		}
		
	}
	
	private void wandouXujifireUpdate(){
		boolean fire=true;
		// A volley fires only while xuliAtkCount is below the data attack count and the data
		// interval has passed since the last volley.
		if(xuliAtkCount>=((PlayerData)  (fireVegetable.getData())).getAtkCount()){
			fire=false;
		}else if(System.currentTimeMillis()-fireIntervalstart>((PlayerData)  (fireVegetable.getData())).getAttackEffectInterval()){
		 	fire=true;
		 	}else
		 		fire=false;
		
		if(fire){
			fireIntervalstart=System.currentTimeMillis();
			wandouAddbullet();
			if(xuliAtkCount==0){
				wandoushu=2;
				Card card = fight.spriteManager.getCardBySpriteId(belongdefence, fireVegetable.getID());
				if (card != null) {
					final int[][] skillArray = card.getCompseNeedIds2(card.getSkillAttrArry());
					if(skillArray!=null){
					for (int k = 0; k < skillArray.length; k++) {
						if(skillArray[k][1] > 0 && skillArray[k][0] == 21) {
							skillUnit temp =	new skillUnit(card,skillArray[k][0],skillArray[k][1]);
							if(temp.skill_21()>0)
							{
								wandoushu=4;
							}
														
						}
					}
				}
				}
			}
			xuliAtkCount++;
			// For example, with wandoushu 2 the charge ends after the second volley, even if the
			// data attack count is 5.
			if(xuliAtkCount>=wandoushu){
				isxulifire = false;
				xuliAtkCount=0;
				belongdefence.startCd(fireVegetable.getID());
				fireVegetable = null;
				isfire = false;
				isBurn = false;
				endHold = 0;
				isHold = false;
				endXuliend();
			}
		}
	}

	/**
	 * 辣椒蓄力放火烧事件
	 */
	private void lajiaoXulifireUpdate(float time){
		// Total time is effectTime * (1 + lajiaoAddtime/1000) + firRemainAdd. With 3000, 500 and a
		// 2000 critical extension, that is 6500 ms.
		float elapsed = System.currentTimeMillis() - fireRemainstart;
		float addRemain = firRemainAdd;
		if (elapsed > ((PlayerData) (fireVegetable.getData())).getAttackEffectTime() * (1 + skillUnit.lajiaoAddtime /1000f) + addRemain) {
			belongdefence.startCd(fireVegetable.getID());
			
			isfire = false;
			endHold = 0;
			isHold = false;
			isxulifire = false;
			// Iterates backwards so removing an entry does not skip the next one.
			for (int i = fight.spriteManager.effectList.size() - 1; i >= 0; i--) {
				Effect effect = fight.spriteManager.effectList.get(i);
				if (effect.kind == 20
						||effect.kind == 21
						||effect.kind == 22) {
					fight.spriteManager.effectList.get(i).state = 2;
					fight.spriteManager.effectList.remove(i);
				}
			}
			fireVegetable = null;
			showSkillShadow = false;
			GameFight.getInstance().spriteManager.startflushdead();
			return;
		}else{
			for (int i = fight.spriteManager.effectList.size() - 1; i >= 0; i--) {
				Effect effect = fight.spriteManager.effectList.get(i);
				if (effect.kind == 20
						||effect.kind == 21
						||effect.kind == 22) {
					for (int j = 0; j < fight.spriteManager.monsterList.size(); j++) {
						Monster mon = fight.spriteManager.monsterList.get(j);
						effect.Collision(mon, time,isBurn);
					}
				}
			}
			// Clears the sprite's hit list once per data interval so burning monsters can be hit
			// again.
			if (System.currentTimeMillis() - fireIntervalstart > ((PlayerData) (fireVegetable.getData())).getAttackEffectInterval()){
				fireIntervalstart = System.currentTimeMillis();
				fireVegetable.atkedMonList.clear();
			}
		}
	}

	private void reloadVeg(float time) {
		// With no reward shots left, it returns without touching the state. Adventure type 4
		// stands without loading.
		if(GameFight.getInstance().getGame_type()==5&&reward_ShotCount<1){
			return;
		}
		tanGongState=STATE_STAND;
		if(GameFight.getInstance().getAdventure_type()==4) {
			return;
		}
		boolean direction_flag = this.belongdefence.isanti;
		// Loads only when the sling is empty and the sling is automatic or the game type is 5.
		// Game types 1–7 ask the defence via getReloadVeg; other types use repareList at
		// VegetableselcetIndex.
		if (fireVegetable == null&&(autoSlingshot||GameFight.getInstance().getGame_type()==5)) {
			Vegetable chosedVeg = null;
			if(GameFight.getInstance().getGame_type()==7
					||GameFight.getInstance().getGame_type()==2
					||GameFight.getInstance().getGame_type()==6
					||GameFight.getInstance().getGame_type()==4
					||GameFight.getInstance().getGame_type()==1){
				chosedVeg = belongdefence.getReloadVeg();
			}else if(GameFight.getInstance().getGame_type()==5){
				chosedVeg = belongdefence.getReloadVeg();
			} else if(GameFight.getInstance().getGame_type()==3){
				chosedVeg = belongdefence.getReloadVeg();
			} else if (this.belongdefence.VegetableselcetIndex >= 0) {
				if (!this.belongdefence.repareList.isEmpty()) {
					chosedVeg = (Vegetable) this.belongdefence.repareList.get(this.belongdefence.VegetableselcetIndex);
				}
			}
			if (chosedVeg != null) {
				// The copy goes in the sling; the original is only flagged as being on it.
				fireVegetable = spriteFactory.copyVegetable(belongdefence, chosedVeg,tanGongX ,(int) ((tanGongY)+(belongdefence.isanti?40*GameConfig.f_zoom+ar_TanGong[0].getRegionHeight()/2:0)));
			   chosedVeg.isOnSlingshort = true;
				fireVegetable.setState(1);
				if (direction_flag) {
					fireVegetable.jiaodu=90;
				}
				// Effect 57 is added only if no effect of that kind is already present.
				boolean addeffect=true;
				for(int i=0;i<GameFight.getInstance().spriteManager.effectList.size();i++){
					if(GameFight.getInstance().spriteManager.effectList.get(i).kind==57){
						addeffect=false;
						break;
					}
				}
				if(addeffect){
					GameFight.getInstance().spriteManager.addGameEffect(57, null, tanGongX, tanGongY, 0, 1f);
				}
			}
		}
		tanGongState = STATE_STAND;
	}

	/**
	 * Spring-back after a shot. Each call advances tanGongIndex, moves the pouch by the next tan4
	 * offset and eases the angle, until the row ends and the state returns to reload.
	 */
	public void slingshotRelease() {
		tanGongIndexCount++;
		if(GameFight.getInstance().bg.state==1&&fireVegetable==null){
			// After the fight ends with an empty sling, the index advances only when the count mod
			// 3 is 0 or 1, so on two calls out of three.
			if(tanGongIndexCount%3<=1){
				tanGongIndex++;
			}
		}else{
			tanGongIndex++;
		}

		int num = 0;
		int  length =0; 
		// With no sprite while the fight is running, length stays 0 and the index resets to 1. The
		// end check below then fires at once, snapping the pouch to rest and setting reload.
		if (fireVegetable != null||GameFight.getInstance().bg.state==1) {
			num = 2;
			length = tan4[num].length;
		}else {
			tanGongIndex = 1;
			tanGongY2 = tanGongY;
			tanGongX2 = tanGongX;
		}
		
		// isfire comes from releasefire and fire clears it, so the shot spawns on the first
		// spring-back call only.
		if (isfire && !isBurn && !isxulifire) { 
			if(fireVegetable != null){
				if(!belongdefence.isanti){
					if(GameFight.getInstance().game_type!=5){
					GameFight.getInstance().gameDefence.slingshot.showSkillShadow2=0.5f;
					GameFight.getInstance().gameDefence.slingshot.showSkillShadow = true;
					GameFight.getInstance().EffLEVELUP02.start();
					GameFight.getInstance().isEffLEVELUP02=true;
					}
					fireVegetable.playfireSound();
				}
				fire();
			}
		}
		if (tanGongIndex >= length) {
			tanGongIndex = 0;
			tanGongIndexCount = 0;
			if (!isxulifire) {
				if(!isfire){
					startXuliFire=false;
					tanGongjiaodu = belongdefence.isanti?90:270;
				}
				tanGongY2 = tanGongY;
				tanGongX2 = tanGongX;
				if(!autoSlingshot){
					endXuliStart();
					endXuliend();
					tanGongjiaodu = belongdefence.isanti?90:270;
					if (fireVegetable != null) {
						fireVegetable.jiaodu = tanGongjiaodu-270;
						fireVegetable.setXY(tanGongX2, tanGongY2+(belongdefence.isanti?40*GameConfig.f_zoom:0));
						fireVegetable.setState(1);
					}
				}
				tanGongState = STATE_RELOAD;
			}
		} else if (!isxulifire) {
			// Eases the angle halfway toward 270 each call: 210 becomes 240, then 255.
			tanGongjiaodu = (tanGongjiaodu + 270) / 2;
			if (!isfire && fireVegetable != null) {
				fireVegetable.jiaodu=tanGongjiaodu - 270;
			}
			if (tanGongIndex < tan4[num].length) {
				//根据阵营 上下弹动
				if(belongdefence.isanti){
					// Reads entry index-1 because the index was already incremented above. The
					// anti side moves the opposite way.
					tanGongY2 -=  (int)(tan4[num][tanGongIndex - 1] * GameConfig.f_zoom);
				}else{
					if(GameFight.getInstance().bg.state==1&&fireVegetable==null){
						if(tanGongIndexCount%3<=1){
							tanGongY2 +=  (int)(tan4[num][tanGongIndex - 1] * GameConfig.f_zoom);
						}
					}else{
						tanGongY2 +=  (int)(tan4[num][tanGongIndex - 1] * GameConfig.f_zoom);
					}
					
				}
			}
			if (fireVegetable != null) {
				fireVegetable.setXY(tanGongX2, tanGongY2+(belongdefence.isanti?GameConfig.f_zoom*40:0));
			}

		}
		if(fireVegetable!=null){
			// Flags only the repareList entries whose id matches the loaded sprite.
			for (int i = 0; i < belongdefence.repareList.size(); i++) {
				if(fireVegetable.getID()==belongdefence.repareList.get(i).getID()){
					((Vegetable) belongdefence.repareList.get(i)).isOnSlingshort = true; 
				}else{
					((Vegetable) belongdefence.repareList.get(i)).isOnSlingshort = false;
				}
			}
		}
	}

	public void fire() {
		
		fireVegetable.getID();
		if (GameFight.getInstance().getGame_type() != 5) {
			GameFight.getInstance().spriteManager.addGameEffect(119, fireVegetable, GameConfig.SW / 2, tanGongY2, 0, 1);
		}
		switch (fireVegetable.getTangGongType()) {
		case SLING_TYPE_TANSHE:
			float speed=((PlayerData)(fireVegetable.getData())).getMoveSpeed();
			// The speed scales with fireDistance/tanGongR: 1 at a full pull, 1/3 at the threshold.
			// The direction jiaodu+90 equals the sling angle + 180, opposite the pull.
			fight.spriteManager.addVegatble(belongdefence, fireVegetable.getID(), getStartX(), getStartY()+(belongdefence.isanti?ar_TanGong[0].getRegionHeight()/2:0),GameConfig.OSH* speed* GameConfig.speed * fireDistance*GameConfig.f_zoomy /tanGongR, fireVegetable.jiaodu+90, endHold,false);
			if (!fight.spriteManager.vegetableList.isEmpty()) {
				Vegetable vegetable = fight.spriteManager.vegetableList.get(0);
			}
			Card card = fight.spriteManager.getCardBySpriteId(belongdefence, fireVegetable.getID());
			if (card != null&&GameFight.getInstance().game_type!=5) {
				float tempjiaodu  = (fireVegetable.jiaodu+90)%360;
				skillUnit.tianjiashucai();
				final int[][] skillArray = card.getCompseNeedIds2(card.getSkillAttrArry()); 
				if(skillArray!=null){
					for (int k = 0; k < skillArray.length; k++) {
						// Skills 12, 81 and 35 can spawn an extra sprite 20 degrees off, toward
						// the side chosen by whether the angle is below 90.
						if ((skillArray[k][0] == 12 || skillArray[k][0] == 81 || skillArray[k][0] == 35) && skillArray[k][1] > 0) {
							skillUnit tempSkillUnit =	new skillUnit(card,skillArray[k][0],skillArray[k][1]);
							int rate = tempSkillUnit.skill_ap;
							if(skillUnit.skill_12(rate))
								{
								fight.spriteManager.addVegatble(belongdefence, fireVegetable.getID(), getStartX(), getStartY(),GameConfig.OSH* speed* GameConfig.speed * fireDistance*GameConfig.f_zoomy /tanGongR,(tempjiaodu<90?20:-20)+tempjiaodu,0,false);
								}
							
						}
						if(skillArray[k][0]==83&&skillArray[k][1]>0){
							skillUnit tempSkillUnit =	new skillUnit(card,skillArray[k][0],skillArray[k][1]);
							// skill_ap/1000 is integer division, so values below 1000 give 0.
							GameFight.getInstance().spriteManager.addGameEffect(82, null,getStartX(),getStartY(), tempSkillUnit.skill_ap/1000, 1);
							GameFight.getInstance().spriteManager.addGameEffect(82, null,getStartX(),getStartY(), tempSkillUnit.skill_ap/1000, 1);
						}
					}
					}
			}
			
			
			isfire = false;
			endHold = 0;
		    belongdefence.startCd(fireVegetable.getID());
		    
		    // A reward shot is spent only when the state is not reload.
		    if (tanGongState != STATE_RELOAD &&GameFight.getInstance().getGame_type()==5&&reward_ShotCount>0){
		    	reward_ShotCount--;
		    	GameFight.getInstance().ui_fight.flushRewardCount(reward_ShotCount);
		    }
			fireVegetable = null;
			break;
		case SLING_TYPE_PAOSHE:
			
			if(autoSlingshot){
				if(autodesMon!=null)
					setPaoXY(autodesMon.getX(), autodesMon.getY());	
			}else{
				// The manual lob compresses the angle toward 90 by 0.6. For 250, 250%180 = 70,
				// giving 90 - 20*0.6 = 78.
				float src_jiaodu = tanGongjiaodu;
				if(src_jiaodu%180 > 90){
					src_jiaodu = 90+(src_jiaodu%180-90)*0.6f;
				}else if(src_jiaodu%180 < 90){
					src_jiaodu = 90-(90-src_jiaodu%180)*0.6f;
				}else{
					src_jiaodu = 90;
				}
				fireVegetable.jiaodu=src_jiaodu ;
				int juli = (int) Math.min(tanGongR, Library2.sqrtValue(tanGongX, tanGongY, tanGongX2, tanGongY2));
				// The target distance is paoSheCheng*juli/tanGongR in integer arithmetic. A half
				// pull of 45 out of 90 gives half the range.
				setPaoXY(tanGongX + Library2.getAngleX(src_jiaodu,  paoSheCheng*juli/tanGongR), tanGongY + Library2.getAngleY( src_jiaodu, paoSheCheng*juli/tanGongR));
			}
			
			// Lob speed is fixed and does not depend on the pull. Automatic mode adds 90 to the
			// angle.
			fight.spriteManager.addPaosheVegatble(belongdefence, fireVegetable.getID(), getStartX(), getStartY(), 2.5f*GameConfig.OSH * GameConfig.speed *NEEDFIREDISTANCE*GameConfig.f_zoomy/tanGongR , fireVegetable.jiaodu+(autoSlingshot?90:0), paoX, paoY);
			card = fight.spriteManager.getCardBySpriteId(belongdefence, fireVegetable.getID());
			if (card != null&&GameFight.getInstance().game_type!=5) {
				float angle = (fireVegetable.jiaodu + 90) % 360;
				skillUnit.tianjiashucai();
				if (fireVegetable.getID() != 81
						&& fireVegetable.getID() != 82
						&& fireVegetable.getID() != 83) {
					fireVegetable.getID();
				}
			}
			isfire = false;
			belongdefence.startCd(fireVegetable.getID());
			fireVegetable = null;
    		break;
    	}
		
		
		
	}
	
	/**
	 * 拖拽功能
	 */
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		// ispush is set even when the checks below reject the drag.
		ispush = true;
		if(fireVegetable!=null&&fight.bg.state!=1){
			if(GameFight.getInstance().getGame_type()==5&&reward_ShotCount<1){
				return false;
			}
		
			if(GameFight.getInstance().teachshot){
				return false;
			}
			
			if(autoSlingshot){
				return false;
			}
			// Flips y so it grows upward, matching the sling coordinates.
			y =GameConfig.SH-y;//y点转换
			float move_rate=0.75f;//移动比例
			// Game type 3 pins X to screen centre and only accepts moves lower than the previous
			// y.
			if(GameFight.getInstance().getGame_type()==3){ //X轴固定
				panX = GameConfig.SW /2;
				if(y-perPany<0){
					panY = y;
				}
			}else{
					// The first event jumps to the finger; later ones move 75% of the way. From
					// 100 toward 140, that gives 130. A real previous value of 0 is treated as a
					// first event.
					if(perPanx==0){
						perPanx = panX;
						panX = x;
					}else{
						perPanx = panX;
						panX += (x-perPanx)*move_rate;
					}
					if(perPany==0){
						perPany = panY;
						panY = y;
					}else{
						perPany = panY;
						panY += (y-perPany)*move_rate;
					}
				}
			if(tanGongState == STATE_STAND){
				// Grabbing starts when the point falls inside the pouch bounds padded by
				// 20*f_zoom.
				if( Library2.CollisionTest(panX, panY, tanGongX-ar_TanGong[1].getRegionHeight()/2-20*GameConfig.f_zoom, tanGongY-ar_TanGong[1].getRegionWidth()/2-20*GameConfig.f_zoom,
						tanGongX+ar_TanGong[1].getRegionHeight()/2+20*GameConfig.f_zoom, tanGongY+ar_TanGong[1].getRegionWidth()/2+20*GameConfig.f_zoom) ){
					tanGongState = STATE_MOVE;
				}
			}
			
			// A band half the screen wide just below the base also starts a drag. It also applies
			// during a burn or charged fire.
			Rectangle rect = new Rectangle(tanGongX-GameConfig.SW/4, tanGongY-(int)(131*GameConfig.f_zoom), GameConfig.SW/2, (int)(131*GameConfig.f_zoom));
			if((isBurn||tanGongState == STATE_STAND||isxulifire)&&rect.contains(panX, panY)){
				tanGongState = STATE_MOVE;
				fireVegetable.setState(6);
			}
			if (fireVegetable.getState() == 6&&!havePull) {
				AudioUtil.PlaySound(AudioDef.Sound_pull_ogg);
				havePull=true;
			}
			return true;
		}
		return false;
	}

	public boolean fling(float velocityX, float velocityY, int button) {
		ispush = false;
		// Only manual slings release on fling; automatic ones ignore it.
		if(!autoSlingshot){
			GameFight.getInstance().teachshot=false;
			releasefire();
			havePull=false;
			AudioUtil.StopSound(AudioDef.Sound_pull_ogg);
			return true;
		}
		return false;

	}
	
	
	
	
	/***
	 * 移动后操作，用于触摸松开后的方向矫正
	 */
	public void move() {
		// A missing event also counts as not pressed.
		if (event==null||(event.getAction() != 0&&event.getAction() != 2)) {// 非按下、拖动事件
			ispush=false;
		}
		
		if(fireVegetable==null){
			slingshotRelease();
		}else if(!ispush){
			// The finger lifted during a manual drag, so the sling releases.
			if (!autoSlingshot && tanGongState == STATE_MOVE) {
				tanGongState = STATE_RELEASE;
				releasefire();
			}
		}else{
			
			if (tanGongState == STATE_MOVE && fight.bg.state != 1&&!autoSlingshot) {
				if(fireVegetable.getState()!=6){
					fireVegetable.setState(6);
				}
				if (!belongdefence.isanti) {
					tanGongjiaodu = (float) Library2.getAngle(panX - tanGongX, panY - tanGongY);
					if (!belongdefence.isanti) {
						// Limits the aim: 0–90 and 340–360 snap to 335, and 90–210 snaps to 210. A
						// finger directly to the right (0) becomes 335.
						if((tanGongjiaodu < 90 &&tanGongjiaodu >= 0)||(tanGongjiaodu < 360 &&tanGongjiaodu >= 340)){
							tanGongjiaodu = 335;
						}else if(tanGongjiaodu >= 90 &&tanGongjiaodu <= 210){
							tanGongjiaodu = 210;
						}
						
					}
					float juli = Library2.sqrtValue(tanGongX, tanGongY, (int) panX, (int) panY);
					if (juli > tanGongR) {
						juli = tanGongR;
					}
					// Very short pulls are pushed toward 270. From 210, (540+210)/3 = 250; 270
					// stays 270.
					if (juli <=20*GameConfig.f_zoom) {
						tanGongjiaodu = (540+tanGongjiaodu) / 3;
					}
					tanGongX2 = tanGongX + (int) Library2.getAngleX(tanGongjiaodu, juli);
					tanGongY2 = tanGongY + (int) Library2.getAngleY(tanGongjiaodu, juli);
				}				
			}
		}
	}
	
	
	public void touchDown(float x, float y, int pointer, int button) {
		// Ignored after the fight ends or when no reward shots are left.
		if(fight.bg.state!=1){
			if(GameFight.getInstance().getGame_type()==5&&reward_ShotCount<1){
				return;
			}
			ispush=true;
		}
	}

	public boolean panStop(float x, float y, int pointer, int button) {
		ispush=false;
		// Same release path as fling.
		if(!autoSlingshot){
			GameFight.getInstance().teachshot=false;
			releasefire();
			havePull=false;
			AudioUtil.StopSound(AudioDef.Sound_pull_ogg);
			return true;
			
		}
		return false;
	}
	
	public void releasefire() {
		// Acts only during a drag with a loaded sprite. A straight shot fires only when the
		// recomputed distance reaches the threshold; a shorter pull only changes the sprite state,
		// 6 if a hold was counted and 8 otherwise. A lob always fires. XULI sets no isfire here,
		// because its charged fire comes from updateDrag.
		if (tanGongState == STATE_MOVE) {
			if(fireVegetable!=null){
				switch (fireVegetable.getTangGongType()) {
				case SLING_TYPE_TANSHE:
					fireDistance = (int) Math.min(tanGongR,
							Library2.sqrtValue(tanGongX, (int) (tanGongY+ar_TanGong[0].getRegionHeight()/2), tanGongX2,
									(int) (tanGongY2+ar_TanGong[0].getRegionHeight()/2)));
					if(fireDistance>=NEEDFIREDISTANCE){
						isfire = true;
						runHold();
					}else{
						isfire=false;
						if( endHold > 0){
							fireVegetable.setState(6);
						}else{
							fireVegetable.setState(8);
						}
						
					}
					break;
				case SLING_TYPE_PAOSHE:
						isfire=true;
						break;
				default:
					break;
				}
				fireVegetable.jiaodu=tanGongjiaodu + 90;
				isHold = false;
				tanGongState = STATE_RELEASE;
				endXuliStart();
				endXuliend();
			
			}
		}
		showFanqieDEMANGE=1;
		ispush = false;
	}

	/**
	 * True for sprite ids 1 to 4.
	 */
	private boolean isFanqie() {
		return fireVegetable.getID()==1||fireVegetable.getID()==2||fireVegetable.getID()==3||fireVegetable.getID()==4;
	}

	/**
	 * 设置长按状态
	 */
	private void runHold() {
		// Game type 5 never holds.
		if(GameFight.getInstance().getGame_type()==5){
			return;
		}
		// The first hold of a XULI sprite, outside teaching, stamps the time and counts it in
		// endHold. Other types only set isHold.
		if (!GameFight.getInstance().teachshot&&!isHold&&fireVegetable.getTangGongType()==SLING_TYPE_XULI) {
			isHold = true;
			hold_time = System.currentTimeMillis();
			endHold++;
		}
		if(!isHold){
			isHold = true;
		}
	}

	private void startBurn() {
		// Reads the burn length for the sprite id and starts the clock now.
		burnRemain = SpriteLibrary.getBurnTime(fireVegetable.getID());
		BurnTime = System.currentTimeMillis();
	}

	public boolean canBurn() {
		return  burnCount >= BURNCOUNTMAX;
	}

	public float getComboPercent() {
		return (float) burnCount / BURNCOUNTMAX;
	}

	public void addBurnCount() {
		if(GameFight.getInstance().getGame_type()==5){
			return;
		}
		// Combo points are not gathered during a burn or in game type 5.
		if (!isBurn) {
			this.burnCount++;
		}
	}

	public void paintpaoxian(float move_y) {
		// Needs the preview flag that updateDrag sets for lob sprites. The flip uses the active
		// defence's isanti, not the owner's.
		if(ispao&&tanGongState==STATE_MOVE&&fireVegetable.getTangGongType()==SLING_TYPE_PAOSHE){
			boolean isanti = GameFight.getInstance().gameDefence.isanti;
			int juli = (int) Math.min(tanGongR, Library2.sqrtValue(tanGongX, tanGongY, tanGongX2, tanGongY2));
			if(autoSlingshot){
				if(autodesMon!=null)
					setPaoXY(autodesMon.getX(), autodesMon.getY());	
			}else{
				float src_jiaodu = tanGongjiaodu;
				if(src_jiaodu%180 > 90){
					src_jiaodu = 90+(src_jiaodu%180-90)*0.6f;
				}else if(src_jiaodu%180 < 90){
					src_jiaodu = 90-(90-src_jiaodu%180)*0.6f;
				}else{
					src_jiaodu = 90;
				}
				setPaoXY(tanGongX + Library2.getAngleX(src_jiaodu,  paoSheCheng*juli/tanGongR), tanGongY + Library2.getAngleY( src_jiaodu, paoSheCheng*juli/tanGongR));
			}
			int attRange = ((PlayerData)(fireVegetable.getData())).getAttackRect();
			Rectangle rectorc = SpriteLibrary.getAtkRange(0, 0, attRange);
			if(rectorc!=null){
				float atkRectW = (float) rectorc.getWidth();
				float atkRectH = (float) rectorc.getHeight();
				// Scales the marker to the attack rectangle. A 200-wide rectangle on a 100-wide
				// image gives scale 2.
				float sizepao_w = atkRectW/ar_paoxian.getRegionWidth();
				float sizepao_h = atkRectH/ar_paoxian.getRegionHeight();
				DrawUtil.draw(ar_paoxian, paoX - ar_paoxian.getRegionWidth()*sizepao_w / 2, paoY +move_y- ar_paoxian.getRegionHeight()*sizepao_h / 2, 0, 0, sizepao_w, sizepao_h, 0, false, isanti);
			}
		}
	}
	public void setPaoXY(float x, float y) {
		// Stores the target only while a lob preview is active. Game type 3 with sprite 49 snaps
		// it to the first monster.
		if(fireVegetable!=null&&ispao){
			paoX = x;
			paoY = y;
			if(GameFight.getInstance().game_type==3&&fireVegetable.getID()==49){
				if(!GameFight.getInstance().spriteManager.monsterList.isEmpty()){
					paoX = GameFight.getInstance().spriteManager.monsterList.get(0).getX();
					paoY = GameFight.getInstance().spriteManager.monsterList.get(0).getY();
				}
			}
		}
	}
	public void setReleaseSlingShort(){
		if(fireVegetable!=null){
			fireVegetable.getID();
			// The loaded sprite is dropped only during charged fire; otherwise it stays while the
			// repareList flags are cleared.
			if (isxulifire) {
				fireVegetable=null;
			}
			xulistart=null;
			xuliend=null;
			for(int i=0;i<belongdefence.repareList.size();i++){
					
					((Vegetable) belongdefence.repareList.get(i)).isOnSlingshort = false;
				
			}
		}else{
			tanGongState=STATE_STAND;
			fireVegetable=null;
		}
		isxulifire= false;
		ispush = false;
		// Zeroing the start stamp makes isEndBurn true at the next check.
		if (isBurn) {
			BurnTime = 0;
		}
		isfire=false;
		endHold=0;
		isHold=false;
		tanGongX2 = tanGongX;
		tanGongY2 = tanGongY;
		tanGongjiaodu = belongdefence.isanti?90:270;
		
	}
	public float getBurnPercent() {
		return (float) burnCount /BURNCOUNTMAX;
	}

	public void resetSlingshot() {
		// Loads the bullet spine that release later unloads, after resetting level, attack and
		// crtial.
		level = 1;
		attackValue=0;
		crtial=1;
		Warchariot warChariot = null;
		if (belongdefence.isanti) {
			warChariot = GameFight.getInstance().enemyCar;
		}
		else {
			warChariot = GameNetData.getInstance().getzhanche();
		}
		String tempjsonName = "spine/" + Data_Load.readValueString("data/localData/tbl_data_chariot", "" + warChariot.id, "bulletSpine");
		SpineData.load(tempjsonName);
	}
	/**
	 * Always uses the player's chariot and sets attackValue to 10.
	 */
	public void resetTCHSlingshot(){
		level=1;
		attackValue=10;

		Warchariot warChariot = GameNetData.getInstance().getzhanche();
		String tempjsonName = "spine/" + Data_Load.readValueString("data/localData/tbl_data_chariot", "" + warChariot.id, "bulletSpine");
		SpineData.load(tempjsonName);
	}
	/**
	 * Key-up clears the push flag and releases any drag in progress.
	 */
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		ispush=false;
		releasefire();
		return false;
	}

	/**
	 * A tap releases any drag in progress.
	 */
	public boolean tap(float x, float y, int count, int button) {
		ispush=false;
		releasefire();
		return false;
	}

	/**
	 * The last touch event from onTouchEvent. move reads its action each frame.
	 */
	MotionEvent event;

	public void onTouchEvent(MotionEvent event) {
		this.event = event;
		// Any action other than 0 and 2 counts as a lift; the check for 1 is already covered by
		// the second test.
		if(event.getAction() == 1||(event.getAction() != 0&&event.getAction() != 2) ){
			if(!autoSlingshot){
				ispush = false;
				releasefire();
			}
		}	
	}

	/**
	 * A pinch cancels the push and releases any drag in progress.
	 */
	public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
		ispush=false;
		releasefire();
		return false;
	}
}
