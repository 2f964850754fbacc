/*
 * Represents one stage icon on the world map, including its stage number, star rating,
 * current-stage arrow, PVP animation and treasure-box state. It reads its stage id from the scene
 * stream and registers textures and any stage Spine in loadAssetManager. It builds its widgets in
 * initialize, draws them each frame in paint, and frees the same resources in release. initialize
 * reads stageSpineName, so loadAssetManager must run first, and the setters for currentStage,
 * open, stars and maxOpenStage must also be called beforehand. The chosen texture always comes
 * from getAr.
 */
package com.fentera.game.scenedata;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.Module;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.Teaching.teachData;
import com.fentera.data.GameNetData;
import com.fentera.data.UserInfo;
import com.fentera.data.localData.Data_Load;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.SpineDef;
import com.fentera.ui.GameData;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class WorldmapiconActor extends Actor {

	/**
	 * boxState values: 0 is locked, 1 can be claimed, 2 has been claimed; setBoxState derives them
	 * from the user's box list.
	 */
	public static final int BOXLOCK = 0; //宝箱未打开
	public static final int BOXCANTAKE = 1; //宝箱打开可领取
	public static final int BOXTAKEN = 2; //宝箱已领取
	
	/**
	 * stagepvpState values; setStagepvpState and paint compare against these.
	 */
	public static final int PVPLOCK = 0; //PVP未开启
	public static final int PVPOPEN = 1; //PVP可进入
	public static final int PVPTAKE = 2; //PVP已通过
	
	SpineUtil arrowSpine;
	public SpineUtil stageSpine;
	SpineUtil effect_stageBox;
	
	boolean isRewardStage;
	
	CCButton button;
	CCImageView lockImg;
	
	public static boolean useBigStage = false;
	public static int stageTypeNormal = 1;
	public static int stageTypeBoss = 2;
	public static int stageTypeNight = 3;
	public static int stageTypeTrans = 4;
	public static int stageTypeFight = 7;
	public static int stageTypeBox = 6;
	public static String numAtlas = OtherImageDef.worldmapTexture_atlas;
	public static String numPng = OtherImageDef.worldmap_ui_num_n50_png;
	public static String hardPng = OtherImageDef.worldmap_stageicon_04_png;
	public static String lockPng = OtherImageDef.worldmap_map_select_lock_png;
	public static String hardPngOther =OtherImageDef.worldmap_ui_icon_n178_png;
	TextureAtlas.AtlasRegion headRegion;
	TextureAtlas.AtlasRegion numAtlasRegion;
	TextureAtlas.AtlasRegion starRegion;
	CCImageView star;
	int stageBig = 0;
	int stageSmall = 0;
	CCImageView stageName;
	CCLabelAtlas stageNum;
	private int stageId;
	boolean open;
	private int stars = -1;

	float zoom = GameConfig.f_zoom;

	public int stagePVPlockStage;
	public int stagepvpState; // 0表示没开，1表示可进入，2已通过
	
	public String stageSpineName;
	
	public void setButton(CCButton button) {
		this.button = button;
	}

	public int getStagepvpState() {
		return stagepvpState;
	}

	public void setStagepvpState(int stagepvpState) {
		this.stagepvpState = stagepvpState;
		// Only fight stages have the PVP Spine; "help2" loops when the stage is open and "help"
		// when it is locked, while a passed stage keeps its current animation.
		if(stageType == stageTypeFight){ // pvp关
			if(stagepvpState == PVPOPEN){ // pvp开
				if(stageSpine != null)
					stageSpine.setAction("help2", true, null);
			}else if(stagepvpState == PVPLOCK){ // pvp关
				if(stageSpine != null)
					stageSpine.setAction("help", true, null);
			}
		}
	}

	public boolean isRewardStage() {
		return isRewardStage;
	}

	public void setRewardStage(boolean isRewardStage) {
		this.isRewardStage = isRewardStage;
	}

	TextureAtlas.AtlasRegion ar = null;

	/**
	 * Box stages show the close image only once claimed. Other stages show the open image when
	 * they are the current stage or not yet cleared, and the close image when cleared but not
	 * current.
	 */
	public TextureAtlas.AtlasRegion getAr() {
		if (stageType == stageTypeBox) {
			if(boxState == BOXTAKEN)
				ar = ResourceManager.getAtlasRegion(SceneData.assetDir + getActorData().getClosePng());
			else
				ar = ResourceManager.getAtlasRegion(SceneData.assetDir + getActorData().getOpenPng());
		} else {
			if (isOpen())
				if (currentStage == stageId)
					ar = ResourceManager.getAtlasRegion(SceneData.assetDir + getActorData().getOpenPng());
				else
					ar = ResourceManager.getAtlasRegion(SceneData.assetDir + getActorData().getClosePng());
			else
				ar = ResourceManager.getAtlasRegion(SceneData.assetDir + getActorData().getOpenPng());
		}
		return ar;
	}

	boolean isHard = GameNetData.isHardModel;

	public void init(DataInputStream dis) throws IOException {
		super.init(dis);
		stageId = dis.readInt();
		// The stage type comes from the actor data's id, not from WorldmapiconData.getStageType.
		stageType = getActorData().getId();
	}

	public int getType() {
		return 6;
	}

	public void loadAssetManager() {
		ResourceManager.addTextureAtlas(SceneData.assetDir + numAtlas);
		ResourceManager
				.addTextureAtlas(SceneData.assetDir + getActorData().getAtals());
		
		stageSpineName = Data_Load.readValueString("data/localData/tbl_adventure", String.valueOf(stageId), "stageSpine");
		// A table value of "0" or null means the stage has no Spine; release uses the same test.
		if(stageSpineName != null && !stageSpineName.equals("0"))
			SpineData.load("spine/" + stageSpineName + ".json"); 
	}

	public void resetNum(int num) {
		// Pads to two digits, so 7 shows as "07" and 12 as "12"; stageNum exists only after
		// initialize ran for a stage id below 10000.
		if (num < 10) {

			stageNum.setNumber("0" + String.valueOf(num));
		} else {

			stageNum.setNumber(String.valueOf(num));
		}
	}

	public void initialize(Module module, int index) {
		// Runs first because for box stages it creates the button, and the null check below then
		// keeps that button.
		setBoxState(module, GameNetData.isHardModel);
		if(button == null){
			button = new CCButton("WorldmapiconActor" + index, getAr());
			button.addUITouchListener(module);
			button.setZoom(zoom);
		}
		
		numAtlasRegion = ResourceManager.getAtlasRegion(SceneData.assetDir
				+ numPng);
		if(stageId < 10000){ // 10000以上的关卡不生成关卡数字
			int showstageId = stageId;
			if (showstageId < 5000) {
				// Maps stage ids in groups of ten onto 1..10, so id 23 becomes (22 % 10) + 1 = 3
				// and is shown as "03".
				showstageId = (showstageId - 1) % 10 + 1;
				String value = String.valueOf(showstageId);
				if(!useBigStage){ // 普通关
					if (showstageId < 10) {
						value = "0" + showstageId;
					}
				}
				else{ // 大关
					// In big-stage mode the label shows the chapter number stageBig instead of the
					// stage position.
					value = String.valueOf(stageBig);
					if (stageBig < 10) {
						value = "0" + stageBig;
					}
				}
				stageNum = new CCLabelAtlas("WorldmapiconActor_stageNum" + index,
						value, numAtlasRegion, 1, 10);
				stageNum.setZoom(zoom);
				if(useBigStage){
					if(stageType == stageTypeBoss || stageType == stageTypeBox) // 大关只有Boss关和宝箱关显示数字
						stageNum.setVisible(true);
					else
						stageNum.setVisible(false);
				}
			}else{
				// Ids from 5001 up use the same scheme offset by 5001, so 5027 gives (26 % 10) + 1
				// = 7.
				showstageId = (showstageId - 5001) % 10 + 1;
				
				String value = String.valueOf(showstageId);
				if(!useBigStage){ // 普通关
					if (showstageId < 10) {
						value = "0" + showstageId;
					}
				}
				else{ // 大关
					value = String.valueOf(stageBig);
					if (stageBig < 10) {
						value = "0" + stageBig;
					}
				}
				stageNum = new CCLabelAtlas("WorldmapiconActor_stageNum" + index,
						value, numAtlasRegion, 1, 10);
				stageNum.setZoom(zoom);
				if(useBigStage){
					if(stageType == stageTypeBoss || stageType == stageTypeBox) // 大关只有Boss关和宝箱关显示数字
						stageNum.setVisible(true);
					else
						stageNum.setVisible(false);
				}
			}
		} else if(stageType == stageTypeFight){ // pvp关
			if(stageSpineName != null && !stageSpineName.equals("0")){ // 有spine
				stageSpine = new SpineUtil();
				stageSpine.init("spine/" + stageSpineName + ".json", "help");
				stageSpine.setAction("help", true, null);
				// Records which stage's clearance unlocks this PVP stage, read from the "unlock2"
				// column.
				stagePVPlockStage = Data_Load.readValueInt("data/localData/tbl_adventure", String.valueOf(stageId), "unlock2"); // 通过哪关解锁
			}
		}

		

		// Picks the 1-, 2- or 3-star image; the star widget is built only for a positive rating.
		if (stars > 0) {
			if(stars == 1){
				starRegion = ResourceManager
						.getAtlasRegion(SceneData.assetDir
								+ OtherImageDef.worldmap_ui_image_star1_png);
			}else if(stars == 2){
				starRegion = ResourceManager
						.getAtlasRegion(SceneData.assetDir
								+ OtherImageDef.worldmap_ui_image_star2_png);
			}else if(stars == 3){
				starRegion = ResourceManager
						.getAtlasRegion(SceneData.assetDir
								+ OtherImageDef.worldmap_ui_image_star3_png);
			}
			star = new CCImageView("WorldmapiconActor_Star" + index, starRegion);

		}

		// Only the current stage gets the bouncing arrow, which paint draws in the targetState
		// pass.
		if (currentStage == stageId) {
			arrowSpine = new SpineUtil();
			arrowSpine.init(SpineDef.spine_UI_arrows_json,
					"animation");
		}

		button.setX(getX() * zoom);
		button.setY(getY() * zoom);
		
		if(stageType != stageTypeBox){ // 宝箱关做特殊处理
			if (!open || stageType == stageTypeNormal) { // 如果未打过这一关 
				// Uncleared or normal stages start untouchable if normal stages are closed or the
				// player has not reached them; the checks below then re-enable the current stage
				// and any stage beyond maxOpenStage.
				if (!GameNetData.normalStargeOpen || currentStage < stageId) // 正常副本没有通关的话
					button.setTouchAble(false);
			}
			if (stageType != stageTypeBox) { // 非宝箱处理
				if (currentStage == stageId) {
					button.setTouchAble(true);
				}
				if (stageId > maxOpenStage) {
					button.setTouchAble(true);
				}
			}
		}
	}

	/**
	 * Linear scan of the user's box rows, matching column 0 parsed as an int against the stage id;
	 * returns null when no row matches.
	 */
	static public String[] getStageBoxInfo(int stageID){
		GameNetData.getMySelf();
		ArrayList<String[]> stageBoxList = UserInfo.getStageBoxList();
		String[] mBox;
		for (int i = 0; i < stageBoxList.size(); i++) {
			if(stageID == Integer.parseInt(stageBoxList.get(i)[0])){
				mBox = stageBoxList.get(i);
				return mBox;
			}
		}
		return null; //如果没有匹配上
	}

	int stageType = 0;
	int currentStage = 0;
	int maxOpenStage = 0;

	public void paint(float cameraX, float cameraY, boolean targetState) {

		// Zoom is re-read every frame so position and culling follow the current global scale.
		zoom = GameConfig.f_zoom;
		float paintx = getX() * zoom - cameraX;
		float painty = getY() * zoom - cameraY;
		
		// The targetState pass draws only the arrow, hides it during the tutorial, and returns
		// before the icon itself.
		if(targetState){
			if (arrowSpine != null&&!teachData.isNowTeach()) {
				arrowSpine.update(paintx
						+ button.getWidth() / 2, painty + button.getHeight(),
						1, 1, 0, false, false, null);
				arrowSpine.draw();
			}
			return;
		}

		ar = getAr();
		// Horizontal culling: with paintx = -120, width 100 and zoom 1, the right edge is -20,
		// which is at most 0, so the button is hidden and nothing else is drawn.
		if (!visible || paintx + ar.getRegionWidth() * zoom <= 0
				|| paintx >= GameConfig.SW) {
			button.setVisible(false);
			return;
		} else {
			button.setVisible(true);
			button.replaceAtlasRegion(ar);
		}
		button.setX(paintx);
		button.setY(painty);
		
		// In normal mode, a fight stage draws its Spine at 0.8 scale in place of the button, and
		// nothing is drawn there once its state is PVPTAKE.
		if(stageType == stageTypeFight && !GameNetData.isHardModel){ // pvp关
			if(stageSpine != null && getStagepvpState() != PVPTAKE) // pvp有spine且未通过
			{
				stageSpine.update(paintx + button.getWidth() / 2, 
						painty, 0.8f, 0.8f, 0, false, false, null);
				stageSpine.draw();
			}
		}else{ // 其它关
			button.paint();
		}
		
		if(effect_stageBox != null){
			// On pad layouts the claimable-box effect is scaled to 0.8; otherwise it is drawn at
			// full size, centred on the button.
			if(GameData.ispad())
				effect_stageBox.update(button.getX() + button.getWidth() / 2, 
						button.getY() + button.getHeight() / 2, 0.8f, 0.8f, 0, false, false, null);
			else
				effect_stageBox.update(button.getX() + button.getWidth() / 2, 
						button.getY() + button.getHeight() / 2, 1, 1, 0, false, false, null);
			effect_stageBox.draw();// 可打开的宝箱放效果
		}

		if (stageType != stageTypeBox && stageNum != null) {
			// The number is centred horizontally and raised by 10% of the leftover height above
			// the button's bottom.
			stageNum.setX(paintx
					+ (button.getWidth() - stageNum.getWidth()) / 2);
			stageNum.setY(painty
					+ (button.getHeight() - stageNum.getHeight()) * 0.1f);
			stageNum.paint();
		}

		// Stars sit just above the button and are shown only for stages marked open.
		if (open && stars > 0) {
			star.setX(paintx + (button.getWidth() - star.getWidth()) / 2);
			star.setY(painty + button.getHeight());
			star.paint();
		}
	}

	public void release() {
		ResourceManager.unload(SceneData.assetDir + getActorData().getAtals()); // 卸载资源
		ResourceManager.unload(SceneData.assetDir + numAtlas);
		
		if(stageSpineName != null && !stageSpineName.equals("0"))
			SpineData.unload("spine/" + stageSpineName + ".json"); 
	}

	public WorldmapiconData getActorData() {
		return (WorldmapiconData) super.getActorData();
	}


	public void onTouchEvent(MotionEvent event) {
		button.onTouchEvent(event);
	}

	public int getStageId() {
		return stageId;
	}

	public boolean isOpen() {
		return open;
	}

	/**
	 * @param open
	 *            是否打通
	 */
	public void setOpen(boolean open) {
		this.open = open;
	}

	public int getStars() {
		return stars;
	}

	/**
	 * @param stars
	 *            副本星级
	 */
	public void setStars(int stars) {
		this.stars = stars;
	}

	public boolean isHard() {
		return isHard;
	}

	public void setHard(boolean hard) {
		isHard = hard;
	}

	public TextureAtlas.AtlasRegion getHeadRegion() {
		return headRegion;
	}

	public void setCurrentStage(int currentStage) {
		this.currentStage = currentStage;
	}

	public CCButton getButton() {
		if (button == null) {
			return null;
		} else {
			return button;
		}
	}

	boolean visible = true;

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public int getStageType() {
		return stageType;
	}

	public void setStageType(int stageType) {
		this.stageType = stageType;
	}

	public int getMaxOpenStage() {
		return maxOpenStage;
	}

	public void setMaxOpenStage(int maxOpenStage) {
		this.maxOpenStage = maxOpenStage;
	}
	
	public int getStageBig() {
		return stageBig;
	}
	
	public void setStageBig(int stageBig) {
		this.stageBig = stageBig;
	}

	public int getStageSmall() {
		return stageSmall;
	}
	
	public void setStageSmall(int stageSmall) {
		this.stageSmall = stageSmall;
	}
	
	public int boxState;
	public int boxStageId;
	public String boxList;
	public boolean isHardBox;
	
	public void setBoxState(Module module, boolean ishard){
		// Only ids strictly between 20000 and 200000 are treated as treasure boxes; all others
		// leave the box fields untouched.
		if(stageId <= 20000 || stageId >= 200000)
			return;
		String[] mBox = getStageBoxInfo(stageId);
		
		// Box row columns: 1 is the stage that unlocks the box, 2 is the reward list, 3 is the
		// hard flag, and 4 is the stored state.
		boxStageId = Integer.parseInt(mBox[1]);
		boxList = mBox[2];
		isHardBox = (Integer.parseInt(mBox[3]) != 0); // 不为0，是困难宝箱
		boxState = Integer.parseInt(mBox[4]);
		// A stored state of 2 stays claimed; otherwise the box is claimable once the player's
		// current stage in the box's mode passes boxStageId, for example current 16 against
		// boxStageId 15 gives 1.
		boxState = boxState == 2?2:(GameNetData.getCurStage(isHardBox) > boxStageId ? 1 : 0);
		if (boxState == 0) { // 未开启
			lockImg = new CCImageView("lockImg", ResourceManager.getAtlasRegion(SceneData.assetDir + lockPng));
			lockImg.addUITouchListener(module);
			lockImg.setZoom(zoom);
		}else if(boxState == 1){ // 可开启
			effect_stageBox = new SpineUtil();
			effect_stageBox.init(SpineDef.spine_UI_baoxiang_json, "animation");
			effect_stageBox.setAction("animation", true, null);
		}else{ // 已开启
			lockImg = null;
			effect_stageBox = null;
		}
		if(stageType == stageTypeBox){
			button = new CCButton("WorldmapiconBox" + stageId, getAr());
			button.addUITouchListener(module);
			button.setZoom(zoom);
			// A box is shown and touchable only when its mode matches the mode being displayed;
			// otherwise it is hidden, so paint culls it.
			if(ishard == isHardBox){ // 是否和boss一样是普通模式还是困难模式
				visible = true;
				button.setTouchAble(true);
			}else{
				visible = false;
				button.setTouchAble(false);
			}
		}
	}
	
} // end class
