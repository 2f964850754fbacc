/*
 * Builds and draws one segment of a vertically scrolling world map. The constructor fixes the
 * segment's origin from its id. initialize() loads the Spine background, house, name, star
 * counter, link animation, arrow and ship, and reads star totals and stage open states from
 * GameNetData. Each frame, update(x, y) moves every part against the scroll offset, then paint1()
 * and paint2() draw the back and front layers. setStage must be called before initialize(),
 * because the scene file, star boxes and box state are all keyed on getStage(). The static wh,
 * shipwh and isshowmy are shared by every World.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.data.StageData;
import com.fentera.data.localData.Data_Load;
import com.fentera.game.scenedata.Actor;
import com.fentera.game.scenedata.SceneData;
import com.fentera.game.scenedata.WorldmapiconActor;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.SpineDef;
import com.fentera.resource.TextureDef;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class World{
	public static String headPathStr="otherImage/worldmap/";
	
	/**
	 * Only the second column, a segment height, is read here. The constructor replaces this table,
	 * and its length of four sets the cycle of segment layouts.
	 */
	public static float [][] wh = { { 0, 220 }, {0,220},{0,220},{0,220}};
	/**
	 * The first open, uncleared World drawn in paint2 sets this, so the arrow appears on only one
	 * segment until the flag is set back to false.
	 */
	public static boolean isshowmy =false;
	/**
	 * Ship waypoints as {x, yOffset} for each layout, in unscaled units multiplied by f_zoomx when
	 * used. initialize replaces this with four nine-point paths that run slightly past both screen
	 * edges.
	 */
	public static float [][][] shipwh={{{-10,100},{100,100},{200,100},{GameConfig.OSW+10,100}},{{-10,100},{100,100},{200,100},{GameConfig.OSW+10,100}},
		{{-10,100},{100,100},{200,100},{GameConfig.OSW+10,100}},{{-10,100},{100,100},{200,100},{GameConfig.OSW+10,100}}};
	/**
	 * -1 while no ship is sailing, 0 while it sails right, 1 while it sails left.
	 */
	public int shipDir=-1; 
	private int shipNextTimeMax=10*1000;
	private long shipNextTime;
	private int shipPos;
	private float shipx;
	private float shipy;
	String name;
	String Icon;
	int stage;
	int star;
	Component uiStar;
	boolean haveBoxtake;
	
	
	public SpineUtil worldUI;
	int id;
	//House
	TextureAtlas.AtlasRegion house;
	TextureAtlas.AtlasRegion starImg;
	TextureAtlas.AtlasRegion nameText;
	TextureAtlas.AtlasRegion flag;
	TextureAtlas.AtlasRegion hongdian;
	
	public SpineUtil link;
	/**是否未解锁 */
	boolean isClose;
	/**是否通关 */
	boolean isTongGuan;
	
	float houseInitX,houseInitY;
	float houseX,houseY;
	float flagInitX,flagInitY;
	float flagX,flagY;
	
	SpineUtil arrowSpine;
	private SpineUtil ship;
	public static Component ui;
	
	
	float oy,ox;
	public World(int id,boolean isTongGuan,boolean isClose) {
		wh=new float[][]{ { 0, 220 }, {0,220},{0,240},{0,180}};
		this.id=id;
		this.isTongGuan=isTongGuan;
		this.isClose=isClose;
		int index = (id-1)%wh.length;

		float h=0;
		float y=0;
		
		// Height of one cycle of four segments is the heights plus a 20-unit gap between each
		// pair: 220+220+240+180+60 = 920.
		for(int i=0;i<wh.length;i++){
			h += wh[i][1];
			if(i>0){
				h += 20;
			}
		}
		
		for(int i=0;i<index;i++){
			y+=wh[i][1];
		}
		// The origin is the segment's centre: full cycles above it, then earlier heights in its
		// cycle, then half its own height, all scaled. For id 6, index 1 and one full cycle give
		// (920 + 220 + 110) * f_zoomx = 1250 * f_zoomx.
		y=(h*((id-1)/wh.length)+y+wh[index][1]/2)*GameConfig.f_zoomx;
		oy=y;
		ox=GameConfig.SW/2;
		
		uiStar=Component.load(ResourceManager.getFile(CocoUIDef.uijson_world_star_json));
		uiStar.loadAllTextureAtlas(true);
	}
	
	public void initialize(){
		int index = (id-1)%wh.length;
		String wordStr;
		wordStr="spine/UI_world_0"+(index+1)+".json" ;
		worldUI=new SpineUtil();
		
		// Hard mode swaps the idle and click Spine actions for the dark pair.
		UiAction ="normal";
		UIClickAciton ="click";
		
		if(GameNetData.isHardModel){
			UiAction ="dark";
			UIClickAciton ="darkclick";
		}
		worldUI.init(wordStr,UiAction);
		
		// House and flag positions come from named collision rectangles in the skeleton's local
		// space; update offsets them by the scroll.
		Rectangle rect = worldUI.getLocalCollisionRect("house");
		houseInitX=rect.x;
		houseInitY=rect.y;
		house= ResourceManager.getAtlasRegion("otherImage/world/" + Data_Load.readValueString("data/localData/tbl_world", id+"", GameNetData.isHardModel ? "WorldImageHard" : "WorldImage") + ".png");

		rect = worldUI.getLocalCollisionRect("flag");
		flagInitX=rect.x;
		flagInitY=rect.y;
		flag=ResourceManager.getAtlasRegion(OtherImageDef.world_ui_image_tongguan_png);
		
		//关卡名称
		String imgname=Data_Load.readValueString("data/localData/tbl_world", id+"", "Name");
		nameText=ResourceManager.getAtlasRegion("otherImage/world/" + imgname + ".png");
		//关卡星数背景图片
		ResourceManager.getAtlasRegion(OtherImageDef.world_ui_text_shuzi1_png);

		int passStageNum=Data_Load.readValueInt("data/localData/tbl_world", id+"", GameNetData.isHardModel ? "stageHardNum" : "stageNum");
		
		SceneData sceneData = new SceneData();// 读取地图段的文件
		sceneData.init(getStage());
		worldMapIconList = sceneData.getAllActorListByType(6);
		
		// Stage ids under 5000 add their normal-mode stars and all others add their hard-mode
		// stars, whatever the current mode.
		int star=0;
		//根据当前地图中的关卡id读取当前地图的所有星星
		for (int i = 0; i < worldMapIconList.size(); i++) {
			WorldmapiconActor actor = (WorldmapiconActor) worldMapIconList.get(i);
			StageData sd = GameNetData.allStageData.get(actor.getStageId());
			if(sd!=null){
				if(actor.getStageId()<5000){
					star+=sd.getNormalStar();
				}else{
					star+=sd.getHardStar();
				}
			}
		}
		
		setStar(star);
		
		// The second label shows the maximum possible total, three stars for each stage counted in
		// tbl_world.
		uiStar.init();
		((CCLabelAtlas)uiStar.getComponent("world_star_num1")).setNumber(String.valueOf(getStar()), 2);
		((CCLabelAtlas)uiStar.getComponent("world_star_num2")).setNumber(String.valueOf(passStageNum*3),0);
		
		//地图之间的连线 spine动画
		if(!isClose && id>1){
			//枝干的动画
			link=new SpineUtil();
			String jsonFileName=SpineDef.spine_line1_json;
			
			// Every "1" in the constant path is replaced by the layout number 1 to 4, so ids 5 and
			// 9 use the same link file.
			jsonFileName=jsonFileName.replace("1", (((id-1)%4)+1)+"");
			
			link.init(jsonFileName, "link");
			acitonName="link";
			// worldlink is sized to WORLD_NUM on first use and holds 1 for each link whose growth
			// animation has already played, so a revisited map starts in the looping std pose.
			if(GameNetData.worldlink==null){
				GameNetData.worldnum=Data_Load.readValueInt("data/localData/tbl_constant", "WORLD_NUM", "v");
				GameNetData.worldlink=new int[ GameNetData.worldnum];
			}
			
			if(GameNetData.worldlink!=null&& GameNetData.worldlink[(id-1)]==1){
				link.setAction("std",true,null);
				acitonName="std";
			}else{
				link.setAction("link",true,null);
				acitonName="link";
			}
		}
		
		arrowSpine=new SpineUtil();
		arrowSpine.init(SpineDef.spine_UI_arrows_json, "animation");
		
		
		ship=new SpineUtil();
		ship.init(SpineDef.spine_UI_ship_json,SpineDef.UI_ship_right);
		
		// The first trip starts 0 to 40 seconds from now. (id - random(0..id)) % 4 picks 0 to 3
		// ten-second steps, and up to ten more seconds are added.
		shipNextTime=System.currentTimeMillis()+((id-MathUtils.random(id))%4)*10*1000+MathUtils.random(10*1000);
		
		float W=GameConfig.OSW/8;
		shipwh=new float[][][]{
			{ {-10,-60},{W,-80},{W*2,-105},{W*3,-110},{W*4,-115},{W*5,-120},
					{W*6,-115},{W*7,-110},{GameConfig.OSW+10,-100}},
			{ {-10,-30},{W,-60},{W*2,-80},{W*3,-100},{W*4,-105},{W*5,-110},
				{W*6,-125},{W*7,-120},{GameConfig.OSW+10,-80}},
			{ {-10,-60},{W,-80},{W*2,-105},{W*3,-110},{W*4,-115},{W*5,-95},
				{W*6,-100},{W*7,-70},{GameConfig.OSW+10,-60}},
			{ {-10,-30},{W,-60},{W*2,-70},{W*3,-80},{W*4,-115},{W*5,-120},
				{W*6,-135},{W*7,-110},{GameConfig.OSW+10,-100}}
		};
		
		//初始化世界星星宝箱
		int mapid=getStage()%10000;
		// Each map gets three star boxes with ids (mapid-1)*3+1 to +3, all at state 0; mapid 2
		// gives boxes 4, 5 and 6. An existing list is kept as it is.
		if(!GameNetData.haspmapstarBoxArraylist.containsKey(new Integer(mapid))){
			ArrayList<StarBox> boxlist=new ArrayList<StarBox>();
			for(int i=0;i<3;i++){
				//星星数量的宝箱
				StarBox box=new StarBox((mapid-1)*3+(i+1),0);
				boxlist.add(box);
			}
			GameNetData.haspmapstarBoxArraylist.put(new Integer(mapid),boxlist);
		}
		
		//刷新关卡的开放状态
		int cStage = GameNetData.getCurStage(GameNetData.isHardModel);
		for (int i = 0; i < worldMapIconList.size(); i++) {
			WorldmapiconActor actor = (WorldmapiconActor) worldMapIconList.get(i);
			int stageId = actor.getStageId();
			
			int star1=0;
			StageData sd=GameNetData.allStageData.get(stageId);
			if(sd!=null){
				if(GameNetData.isHardModel){
					star1=sd.getHardStar();
				}else{
					star1=sd.getNormalStar();
				}
			}
			
			// Only stages up to the player's current stage in the active mode are opened. Stars
			// here also come from the active mode.
			if (stageId <= cStage) {
				actor.setOpen(true);
			}
			actor.setCurrentStage(cStage);					// 当前最大
			actor.setMaxOpenStage(GameNetData.maxAdvId);	// 所有地图中最大
			actor.setStars(star1);
		}
		 
		hongdian = ResourceManager.getAtlasRegionByTexture(TextureDef.ui_hongdian);
		
	}
	public void releaseButton(){};
	
	public TextureAtlas.AtlasRegion loadAtlasRegion(String headString){
		return ResourceManager.getAtlasRegion(headString);
	}
	public void setXY(float X,float Y){
		
	}
	
	public void paint1(){
		worldUI.draw();

		if(!isClose){
			if(link!=null)link.draw();
		}		
		
		if(shipDir !=-1)ship.draw();
	}
	String UiAction;
	String UIClickAciton;
	
	public void paint2(){
		if(!isClose){
			DrawUtil.draw(house, houseX, houseY, 0, 0, GameConfig.f_zoom, GameConfig.f_zoom, 0,false,false);
			
			// The name is centred over the house using unscaled region widths and drawn 40 scaled
			// units below the house origin.
			float x=houseX+(house.getRegionWidth()-nameText.getRegionWidth())/2;
			float y=houseY-70*GameConfig.f_zoom;
			DrawUtil.draw(nameText,x,y+30*GameConfig.f_zoom, 0, 0, GameConfig.f_zoom, GameConfig.f_zoom, 0,false,false);
			uiStar.setWorldXY(x , y + (uiStar.getHeight() * GameConfig.f_zoom - uiStar.getHeight())/2);
			uiStar.paint();
			
			if(isTongGuan){
				DrawUtil.draw(flag, 
					flagX, 
					flagY, 
					0, 0, 
					GameConfig.f_zoom, 
					GameConfig.f_zoom, 
					0,false,false);
			}else if(!isshowmy){
				// The arrow is drawn at screen centre, at the flag height of the first open,
				// uncleared segment painted; isshowmy stops later segments from drawing another.
				arrowSpine.update(GameConfig.SW/2, flagY, 1, 1, 0, false,false,null);
				arrowSpine.draw();
				isshowmy=true;
			}
			
		}
	}
	String acitonName;
	public void update(float x,float y){
		setXY(x,y);
		
		// x and y are the scroll offsets. Each part sits at its origin minus the scroll, so update
		// must run before paint each frame to keep the parts aligned.
		this.houseX =ox-x+houseInitX;
		this.houseY =oy-y+houseInitY;
		
		flagX =ox-x+flagInitX;
		flagY =oy-y+flagInitY;
		
		worldUI.update(ox-x, oy-y, 1, 1, 0 ,false,false,null);
		
		
		if(link!=null){
			// When the growth animation ends, the link switches to looping std and the flag is
			// saved, so the growth animation does not play again.
			if(acitonName.equals("link") && link.isComplete()){
				link.setAction("std",true,null);
				acitonName="std";
				GameNetData.worldlink[id-1]=1;
				GameNetData.getInstance().save();
			}
			
			// The link hangs from the house. Odd ids shift right by one house width and drop 1.3
			// half-heights; even ids keep the house x and drop one half-height.
			link.update(houseX+(id%2==1?2:0)*house.getRegionWidth()/2*GameConfig.f_zoomx, houseY+(id%2==0? -1 :-1.3f)*house.getRegionHeight()/2*GameConfig.f_zoomx, 1, 1, 0 ,false,false,null);
		}
		
		updateShip();
		// The ship's x stays fixed on screen; only its y follows the scroll.
		if(shipDir !=-1)ship.update(shipx+0, oy+shipy-y, 1, 1, 0 ,false,false,null);
		
		updateBoxState();
	}
	
	
	/**============begin==宝箱======*/
	ArrayList <Actor> worldMapIconList;
	ArrayList <StarBox> starboxlist;
	
	/**
	 * haveBoxtake is recomputed on every update. It is true when any box actor here has state 1,
	 * or any of this map's three star boxes is still at state 0.
	 */
	public void updateBoxState(){
		haveBoxtake=false;
		if(isClose)return;
		int currentStars=0;//记录一个地图的当前收集的星星数量
		
		for(int i=0;i<worldMapIconList.size();i++){
			WorldmapiconActor actor=(WorldmapiconActor)worldMapIconList.get(i);
			// Stage ids between 20000 and 200000 are box actors. info[1] is the gating stage and
			// info[3] the hard flag. info[4] equal to 2 gives state 2; otherwise the state is 1
			// once the current stage in that mode is past the gating stage, and 0 before that.
			if(actor.getStageId()>20000 && actor.getStageId()<200000){
				//16:1281:14:2
				String[] info = WorldmapiconActor.getStageBoxInfo(actor.getStageId());
				int boxStageId = Integer.parseInt(info[1]);
				boolean ishard=Integer.parseInt(info[3])==0?false:true;
				int boxstate =Integer.parseInt(info[4])==2?2 :(GameNetData.getCurStage(ishard) > boxStageId?1:0);
				if(boxstate==1){
					haveBoxtake=true;
				}
			}else{
				if (actor.getStars() > 0) {
					currentStars += actor.getStars();
				}
			}
		}
		
		starboxlist = GameNetData.haspmapstarBoxArraylist.get(new Integer(getStage()%10000));
		if(starboxlist!=null){
			byte mapId=(byte)(getStage()%10000);
			for (byte i = 0; i < 3; i++) {
				// These are the same ids created in initialize; this local id hides the world's id
				// field.
				int id = i + 1 + (mapId - 1) * 3;
				for(int j=0;j<starboxlist.size();j++){
					//在宝箱收藏表中找到该星星宝箱
					if (id == starboxlist.get(j).boxId) {
						//获取星星宝箱的状态
						if (starboxlist.get(j).state == 0) {
							haveBoxtake=true;
						}
					}
				}
			}
		}
	}
	/**============end==宝箱======*/
	
	public void updateShip(){
		// Only layouts 1 and 3, the second and fourth of each cycle, ever show a ship.
		int index = (id-1)%wh.length;
		if(index==0 || index==2)return;
		
		// An idle ship whose time has come starts from a random side: sailing right begins at the
		// first waypoint, sailing left at the last.
		if(shipDir==-1 && System.currentTimeMillis()>shipNextTime){
			shipDir=MathUtils.random(0, 1);
			if(shipDir==0){
				ship.setAction(SpineDef.UI_ship_right, true, null);
				shipPos=0;
				shipx=shipwh[index][shipPos][0]*GameConfig.f_zoomx;
				shipy=shipwh[index][shipPos][1]*GameConfig.f_zoomx;
			}else if(shipDir==1){
				ship.setAction(SpineDef.UI_ship_left, true, null);
				shipPos=shipwh[index].length-1;
				shipx=shipwh[index][shipPos][0]*GameConfig.f_zoomx;
				shipy=shipwh[index][shipPos][1]*GameConfig.f_zoomx;
			}
		}
		
		
		// Movement is per call, not per elapsed time. Each call moves x one scaled unit and steps
		// y one unit toward the next waypoint's y, with a one-unit dead band so it does not
		// jitter. Reaching the end waypoint parks the ship and schedules the next trip within ten
		// seconds.
		if(shipDir==0){
			if(shipPos==shipwh[index].length-1){
				shipDir=-1;
				shipNextTime = System.currentTimeMillis() + MathUtils.random(shipNextTimeMax);
				return;
			}
			if(shipy>(shipwh[index][shipPos+1][1]+1)*GameConfig.f_zoomx){
				shipy-= 1*GameConfig.f_zoomx;
			}else if(shipy<(shipwh[index][shipPos+1][1]-1)*GameConfig.f_zoomx){
				shipy+=1*GameConfig.f_zoomx;
			}
			
			// The waypoint index advances once x passes the next waypoint, so y always steers
			// toward the point ahead.
			if(shipx > shipwh[index][shipPos+1][0]*GameConfig.f_zoomx)shipPos+=1;
			
			shipx+=1*GameConfig.f_zoomx;
		}else if(shipDir==1){
			if(shipPos==0){
				shipDir=-1;
				shipNextTime = System.currentTimeMillis() + MathUtils.random(shipNextTimeMax);
				return;
			}
			if(shipy>(shipwh[index][shipPos-1][1]+1)*GameConfig.f_zoomx){
				shipy-= 1*GameConfig.f_zoomx;
			}else if(shipy<(shipwh[index][shipPos-1][1]-1)*GameConfig.f_zoomx){
				shipy+=1*GameConfig.f_zoomx;
			}
			
			if(shipx < shipwh[index][shipPos-1][0]*GameConfig.f_zoomx)shipPos-=1;
			
			shipx-=1*GameConfig.f_zoomx;
		}
	}
	
	/**
	 * Call this after GameNetData.isHardModel changes, so the idle and click actions follow the
	 * new mode.
	 */
	public void resetAction(){
		if(GameNetData.isHardModel){
			UiAction ="dark";
			UIClickAciton ="darkclick";
		}else{
			UiAction ="normal";
			UIClickAciton ="click";
		}
		worldUI.setAction(UiAction, true, null);;
	}
	
	/**
	 * Action 0 switches to the click animation only from the idle action; action 1 restores idle
	 * wherever the touch is released. The return value only reports whether the point lies inside
	 * this segment's collision polygon.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		boolean isTouch=worldUI.getPolygonCollision().contains(event.getX(),event.getY());
		// 0: touch down
		if(isTouch && event.getAction()== 0){
			if(worldUI.getCurrentActionName().equals(UiAction))
				worldUI.setAction(UIClickAciton, true, null);
		}
		// 1: touch up
		if(event.getAction()== 1){
			if(worldUI.getCurrentActionName().equals(UIClickAciton))
				worldUI.setAction(UiAction, true, null);
		}
		
		return isTouch;
	}

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getIcon() {
		return Icon;
	}
	public void setIcon(String icon) {
		Icon = icon;
	}
	public int getStage() {
		return stage;
	}
	public void setStage(int stage) {
		this.stage = stage;
	}
	public int getStar() {
		return star;
	}
	public void setStar(int star) {
		this.star = star;
	}

	public boolean getIsClose() {
		return isClose;
	}
	
}
