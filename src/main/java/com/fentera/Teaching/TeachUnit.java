/*
 * One step of a guided tutorial, run as a game module. A constructor stores a data row, position
 * numbers and at most one object to draw in the foreground. loadAssetManager loads the resources,
 * and initialize builds the dialog UI and parses the row through resetTeach and initUnit. Each
 * frame, run calls update, which moves the hand, arrow and character animations. Touches, drags,
 * the skip button or a finished movie set isend, and then run closes the step and calls the owning
 * collection's teachAction. The drag type also writes straight into the fight's slingshot state.
 */
package com.fentera.Teaching;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.Module;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.SocoColor;
import com.fentera.GameEngine.TextBox;
import com.fentera.fight.GameDefence;
import com.fentera.fight.GameFight;
import com.fentera.fight.GameSlingshot;
import com.fentera.game.Library2;
import com.fentera.game.scenedata.WorldmapiconActor;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.ParticleDef;
import com.fentera.resource.SpineDef;
import com.fentera.resource.TextureDef;
import com.fentera.sprites.Monster;
import com.fentera.sprites.Vegetable;
import com.fentera.sprites.spriteFactory;
import com.fentera.ui.Card;
import com.fentera.ui.GameData;
import com.fentera.ui.PerparCard;
import com.fentera.ui.UI_DaXuanGuan;
import com.fentera.ui.UI_FightMenu;
import com.fentera.ui.UI_MainMenu;
import com.fentera.ui.World;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

/**
 * 新手教程的单独教程小单元
 */
public class TeachUnit extends Module {

	/**
	 * Step kinds read from data[10]; paint, update and onTouchEvent switch on them, and any value
	 * outside 0 to 4 makes update set isend at once.
	 */
	public final static int TYPE_MOVIE = 0;
	public final static int TYPE_GUIDE = 1;
	public final static int TYPE_TOUCH = 2;
	public final static int TYPE_DRAGE = 3;
	public final static int TYPE_PUSH = 4;

	/**
	 * These values match the monster indices read from data[5]: 4 selects a spine animation, and 0
	 * to 3 each select an icon image in initUnit.
	 */
	public static final int MON_MM = 0;
	public static final int MON_TUOLAMIAO = 1;
	public static final int MON_PZL = 2;
	public static final int MON_GGJ = 3;
	public static final int MON_AFQ = 4;
	
	/**
	 * Passed to addteachVeg when data[11] is not "-1"; it is never assigned in this class.
	 */
	public int choseVeg;
	
	public Component ui;
	/**
	 * Copied from position[0..3] by init, or set to -1 when no position is given. end_x/end_y are
	 * the drag target, and they are also copied into push_w/push_h as the size of the tap area.
	 */
	float start_x;
	float start_y;
	float end_x;
	float end_y;

	/**
	 * Without a position these keep -100 and a zero size, so the tap rectangle in isInPush has no
	 * area.
	 */
	float push_x = -100;
	float push_y = -100;
	float push_w = 0;
	float push_h = 0;

	/**
	 * Screen position of the character spine, parsed from data[3] and scaled by the zoom factors.
	 */
	float spine_x;
	float spine_y;

	/**
	 * The drag hand covers the start-to-end distance in this many equal moves per loop.
	 */
	final int STEP = 20;
	float showMove_x;
	float showMove_y;
	TextureAtlas.AtlasRegion dragfinger;
	public TextureAtlas.AtlasRegion ar_black_bg01;

	// 引导动画的图集
    SpineUtil nextspine;
	SpineUtil spine;
	SpineUtil JueSeSpine;
	CCImageView vegicon;
	CCImageView monIcon;
	CCLabel wordshow;
	/**
	 * Set to the current time in resetTeach and initialize; touches and the next arrow wait until
	 * KEEPTIME milliseconds have passed since then.
	 */
	long remaintime;
	long KEEPTIME = 500;
	/**
	 * Becomes non-null once Aciton runs, which teachState reads to report this unit as finished.
	 */
	public Object removelock = null;
	SpineUtil finger;
	/**
	 * The finish flag; run checks it once per frame after update.
	 */
	boolean isend;

	String sound;
	/**
	 * Cleared by initUnit case 7 so that update starts the sound exactly once.
	 */
	public boolean playSound;
	CCButton skipBtn;

	boolean showUi;
	int type;
	String[] data;
	TeachsInModule belong;
	Component showcomponent;
	Vegetable showveg;
	GameDefence showdefence;
	WorldmapiconActor actor;
	/**
	 * Only the world-map constructor sets this; it makes isInPush test an area three times as wide
	 * and tall, centred on the given rectangle.
	 */
	private boolean enrange; //范围还是位置点

	
	SpineUtil showSpine;
	Monster showmon;
	Card card;
	PerparCard percard;
	World world;

	CCImageView BackGround;
	boolean isClose = false;
	ArrayList<Monster> monlist;

	/**
	 * 构造函数
	 * 
	 * @param tch
	 *            父类的小教程集合
	 * @param data
	 *            每一条教程的数据
	 * @param position
	 *            封装好的位置数据
	 */
	public TeachUnit(TeachsInModule tch, String[] data, float[] position) {
		// Every constructor keeps the data row and its owner, stores an optional object to draw,
		// and calls init. No resources or UI are touched until loadAssetManager and initialize.
		this.data = data;
		belong = tch;
		showcomponent = null;
		init(position);
	}

	public TeachUnit(TeachsInModule tch, String[] data, float[] position,
			GameDefence defence) {
		this.data = data;
		belong = tch;
		showdefence = defence;

		init(position);
	}

	public TeachUnit(TeachsInModule tch, String[] data, float[] position,
			WorldmapiconActor actor) {
		this.data = data;
		belong = tch;
		enrange = true;
		this.actor = actor;
		init(position);
	}
	

	public TeachUnit(TeachsInModule tch, String[] data, float[] position,
			Monster mon) {
		this.data = data;
		belong = tch;
		showmon = mon;
		init(position);
	}
	
	public TeachUnit(TeachsInModule tch, String[] data, float[] position,
			Card card) {
		this.data = data;
		belong = tch;
		showcomponent = null;
		this.card = card;
		init(position);
	}
	public TeachUnit(TeachsInModule tch, String[] data, float[] position,
			PerparCard card) {
		this.data = data;
		belong = tch;
		percard = card;
		init(position);
	}
	public TeachUnit(TeachsInModule tch, String[] data, float[] position,
			World world) {
		this.data = data;
		belong = tch;
		showcomponent = null;
		this.world = world;
		init(position);
	}

	public TeachUnit(TeachsInModule tch, String[] data, float[] position,
			SpineUtil showspine) {
		this.data = data;
		belong = tch;
		showcomponent = null;
		showSpine = showspine;
		init(position);
	}
	
	
	public TeachUnit(TeachsInModule tch, String[] data, float[] position,
			Component comp) {
		this.data = data;
		belong = tch;
		showcomponent = comp;
		showSpine = null;
		init(position);
	}

	public TeachUnit(TeachsInModule tch, String[] data, float[] position,
			Component comp, Vegetable veg) {
		this.data = data;
		belong = tch;
		showcomponent = comp;
		showveg = veg;
		showSpine = null;
		init(position);
	}

	public TeachUnit(TeachsInModule tch, String[] data, float[] position,
			Component comp, SpineUtil showspine) {
		this.data = data;
		belong = tch;
		showcomponent = comp;
		showSpine = showspine;
		init(position);
	}

	public TeachUnit(TeachsInModule tch, String[] data, float[] position,
            ArrayList<Monster> monlist2) {
		this.data = data;
		belong = tch;
		// Each monster is switched to state 1 and copied into a new list, so monsters added to the
		// caller's list later are not drawn here.
		this.monlist = new ArrayList<Monster>();
		for (int i = 0; i < monlist2.size(); i++) {
			monlist2.get(i).setState(1);
			this.monlist.add(monlist2.get(i));
		}
		init(position);
	}

	@Override
	public void loadAssetManager() {

		// data[7] names an optional sound, loaded only when non-empty; release stops and unloads
		// it by the same test.
		sound = data[7];
		if (sound != null && !sound.equals("")) {
			ResourceManager.addMusic(sound);
		}

		// data[4] and data[5] go through Integer.parseInt, so a non-numeric entry throws
		// NumberFormatException here, before any UI exists.
		int vegindex = Integer.parseInt(data[4]);
		switch (vegindex) {
		case 0:
			SpineData.load(SpineDef.spine_Atlas_NPC01_json);
			break;
		case 1:
			SpineData.load(SpineDef.spine_Atlas_NPC05_json);
			break;
		case 2:
			SpineData.load(SpineDef.spine_Atlas_NPC12_json);
			break;
		case 3:
			SpineData.load(SpineDef.spine_Atlas_NPC02_json);
			break;
		}

		int monindex = Integer.parseInt(data[5]);
		switch (monindex) {
		case 4:
			SpineData.load(SpineDef.spine_Atlas_MON01_json);
			break;
		}

		// Blocks until the queued spines have loaded, then reads the tutorial UI layout; the skip
		// button starts hidden until initialize checks the tutorial id.
		ResourceManager.waitLoadFinsh();
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_teaching_json));
		ui.loadAllTextureAtlas(false);
		skipBtn = (CCButton) ui.getComponent("teaching_skip"); 
		if(skipBtn != null)
		{
			skipBtn.setVisible(false);
		}

		ResourceManager.waitLoadFinsh();

		// A second batch loads the hand image atlas, the dark background, a halo particle, the
		// hand spine and the next-arrow spine, all of which resetTeach and initialize read.
		ResourceManager.addTextureAtlas(OtherImageDef.TeachingTexture_atlas);
		ResourceManager.addTexture(TextureDef.black_bg02_png);
		ResourceManager.addParticle(ParticleDef.particle_EFF_Halo_01_p);
		SpineData.load(SpineDef.spine_htp_json);
		SpineData.load(SpineDef.spine_UI_next_json);
		String dialog = data[6];

		ResourceManager.waitLoadFinsh();
	}

	@Override
	public void release() {

		// Unloads in the same groups that loadAssetManager loaded. ui is dropped at the end, so
		// the unit needs loadAssetManager again before another initialize.
		spine = null;

		ResourceManager.unload(OtherImageDef.TeachingTexture_atlas);
		SpineData.unload(SpineDef.spine_htp_json);
		
		// Mirrors the data[5] switch in loadAssetManager, so only index 4 has a spine to unload.
		int monindex = Integer.parseInt(data[5]);
		switch (monindex) {
		case 4:
			SpineData.unload(SpineDef.spine_Atlas_MON01_json);
			break;
		}
		String sound = data[7];
		if (sound != null && !sound.equals("")) {
			AudioUtil.StopMusic(sound);
		}
		if (sound != null && !sound.equals("")) {
			ResourceManager.unload(sound);
		}

		ResourceManager.unload(ParticleDef.particle_EFF_Halo_01_p);
		SpineData.unload(SpineDef.spine_UI_next_json);
		
		ui.unLoadAllTextureAtlas();
		
		ui = null;
	}

	@Override
	public boolean initialize() {
		// ui.init must run before resetTeach, because initUnit looks up and changes UI components.
		ResourceManager.waitLoadFinsh();
		ui.init();
		ui.addUITouchListener(this);
		// Tutorial ids 88 to 93 show the skip button and, further down, wait 2000 ms instead of
		// 500 before touches count.
		if(belong.id==88 || belong.id==89 || belong.id==90 || belong.id==91 || belong.id==92 || belong.id==93){
			if(skipBtn != null)
			{
				skipBtn.setVisible(true);
			}
		}
		else{
			if(skipBtn != null)
			{
				skipBtn.setVisible(false);
			}
		}
		resetTeach();

		// The layout's next button is hidden; nextspine is drawn at its position instead, after
		// the delay.
		Component skipComponent=ui.getComponent("teaching_next");
		skipComponent.setVisible(false);
		// Only a default branch exists, so every step type builds the background and arrow and
		// returns super.initialize().
		switch (type) {
		default:
			// A dark image 1.2 times the screen size placed at the origin; paint draws it only for
			// tutorial ids 6 and 11 to 14.
			BackGround = new CCImageView("BackGround",
					ResourceManager
							.getAtlasRegionByTexture(TextureDef.black_bg02_png),
					GameConfig.SW * 1.2f, GameConfig.SH * 1.2f);
			BackGround.setX(0);
			BackGround.setY(0);
			BackGround.setVisible(true);

			nextspine = new SpineUtil();
			nextspine.init(SpineDef.spine_UI_next_json, "std");
			if(belong.id==88 || belong.id==89 || belong.id==90 || belong.id==91 || belong.id==92 || belong.id==93){
				KEEPTIME = 2000;
			}
			// Resetting the clock here starts the touch delay when the module is initialized, not
			// when it was constructed.
			remaintime = System.currentTimeMillis();
			// While a fight exists its cooldown timers are paused for as long as the step is
			// shown.
			if (GameFight.fight != null) {
				GameFight.fight.pauseCdTime();

			}
			return super.initialize();
		}
	}

	public void resetTeach() {
		// Entries are parsed in index order. Cases 4 and 5 both assign JueSeSpine, so a monster
		// spine from index 5 replaces a character spine from index 4.
		if (data != null) {

			for (int i = 0; i < data.length; i++) {
				initUnit(i);
			}
			dragfinger = ResourceManager
					.getAtlasRegion(OtherImageDef.Teaching_Teaching_hand_png);
			ar_black_bg01 = ResourceManager.getAtlasRegion(
					OtherImageDef.Teaching_black_bg01_png);

			// A null position leaves start_x at -1, which still passes this check, so the hand
			// spine is created too. Only a start of -100 or lower leaves finger null.
			if (start_x > -100) {
				finger = new SpineUtil();
				finger.init(SpineDef.spine_htp_json, "atk6");
				// Tutorial 6 switches the hand to the looping atk4 animation.
				if (belong.id == 6) {
					finger.setAction("atk4", true, null);
				}
			} else {
				finger = null;
			}

			remaintime = System.currentTimeMillis();

		}

	}

	/**
	 * 直接打散数据
	 * 
	 * @param position
	 *            位置数据
	 */
	public void init(float[] position) {

		// Example: position {100, 200, 80, 40} gives a tap area at (100, 200) of size 80x40 and a
		// drag from (100, 200) to (80, 40). The hand then centres on (140, 220).
		if (position == null) {
			start_x = -1;
			start_y = -1;
			end_x = -1;
			end_y = -1;
		} else {
			start_x = position[0];
			start_y = position[1];

			end_x = position[2];
			end_y = position[3];
			// 如果是点击则一开始就把教程的组件赋值位置
			push_x = start_x;
			push_y = start_y;
			push_w = end_x;
			push_h = end_y;

			showMove_x = start_x;
			showMove_y = start_y;
		}
	}

	/**
	 * 该教程小节的显示动画结束返回true
	 */
	public boolean isTouched() {
		// Returns the finish flag, which run polls after each update.
		return isend;
	}

	/**
	 * 结束当前教程小节的显示状态
	 */
	public void Aciton() {
		// The order matters: removelock marks the unit finished for teachState, the module is
		// disabled, and isClose stops run from calling update again.
		removelock = new Object();
		GameManager.forbidModule(this);
		isClose = true;
	}

	/**
	 * 按索引解析一条教程数据
	 */

	private void initUnit(int index) {
		// Null or empty entries are skipped and keep their defaults. For example, an empty
		// data[10] leaves type at 0, a movie step.
		if (data[index] != null && !data[index].equals("")) {
			switch (index) {
			// data[0] is the spine file and data[1] its action. The action loops when data[2] is 0
			// or less. data[3] holds "x_y" as integers; for example, "300_450" with zoom factors
			// 1.5 and 2 gives (450, 900). A string without "_" throws from substring.
			case 0://spine人物位置
				spine = new SpineUtil();
				spine.init(data[index], data[index + 1]);
				spine.setAction(data[index + 1],
						Integer.parseInt(data[index + 2]) <= 0, null);

				String spinexy = data[index + 3];

				spine_x =  GameConfig.f_zoomx * Integer.parseInt(spinexy.substring(
						0, spinexy.indexOf("_")));
				spine_y =  GameConfig.f_zoomy * Integer.parseInt(spinexy.substring(
						spinexy.indexOf("_") + 1, spinexy.length()));

				break;
			// Indices 1 to 3 are consumed by case 0.
			case 1:
				break;
			case 2:
				break;
			case 3:
				break;
			case 4:{
				// "-1" hides the name plate and stops there. Otherwise each of the four character
				// branches shows its own icon and creates its matching NPC spine when it matches,
				// and hides its icon when it does not.
				String vegindex = data[index];
				if (vegindex == "-1") {
					((CCImageView) ui.getComponent("teaching_nameback1"))
							.setVisible(false);
					break;
				}else{
					
					((CCImageView) ui.getComponent("teaching_nameback1"))
					.setVisible(true);
					
					
				}
				if (vegindex == "0") {
					vegicon = (CCImageView) ui.getComponent("teaching_tomato");
					vegicon.setVisible(true);
					JueSeSpine = new SpineUtil();
					JueSeSpine.init(SpineDef.spine_Atlas_NPC01_json, "std");

				} else {
					((CCImageView) ui.getComponent("teaching_tomato"))
							.setVisible(false);
				}
				
				
				if (vegindex == "1") {
					vegicon = (CCImageView) ui.getComponent("teaching_onion");
					vegicon.setVisible(true);
					JueSeSpine = new SpineUtil();
					JueSeSpine.init(SpineDef.spine_Atlas_NPC05_json, "std");
				} else {
					((CCImageView) ui.getComponent("teaching_onion"))
							.setVisible(false);

				}
				
				if (vegindex == "2") {
					vegicon = (CCImageView) ui.getComponent("teaching_donggua");
					vegicon.setVisible(true);
					JueSeSpine = new SpineUtil();
					JueSeSpine.init(SpineDef.spine_Atlas_NPC12_json, "std");

				} else {
					((CCImageView) ui.getComponent("teaching_donggua"))
							.setVisible(false);
				}
				if (vegindex == "3") {
					vegicon = (CCImageView) ui.getComponent("teaching_luobo");
					vegicon.setVisible(true);
					JueSeSpine = new SpineUtil();
					JueSeSpine.init(SpineDef.spine_Atlas_NPC02_json, "std");
				} else {
					((CCImageView) ui.getComponent("teaching_luobo"))
							.setVisible(false);
				}
				break;}
			case 5:
			{
				// -1 hides the second name plate and leaves the icons untouched. With 4, the
				// else-if chain stops at its first branch, so teaching_ggj keeps the visibility it
				// had, and the later icons are hidden.
				int monindex = Integer.parseInt(data[index]);

				if (monindex == -1) {
					((CCImageView) ui.getComponent("teaching_nameback2"))
							.setVisible(false);
					break;
				}else{
					((CCImageView) ui.getComponent("teaching_nameback2"))
					.setVisible(true);
					
				}
				if (monindex == 4) {
					monIcon = (CCImageView) ui.getComponent("teaching_afan");
					monIcon.setVisible(true);
					JueSeSpine = new SpineUtil();
					JueSeSpine.init(SpineDef.spine_Atlas_MON01_json, "std");

				} else if (monindex == 3) {
					// Indices 0 to 3 load an image from the texture cache into the icon component
					// before showing it.
					CCImageView icon = ((CCImageView) ui
							.getComponent("teaching_ggj"));

					TextureAtlas.AtlasRegion ar = ResourceManager
							.getTextureAtlasRegionFromCache(TextureDef.Teaching_Teaching_ggj_png);

					icon.setAtlasRegion(ar);

					icon.setVisible(true);
				} else {

					((CCImageView) ui.getComponent("teaching_ggj"))
							.setVisible(false);

				}

				if (monindex == 2) {

					CCImageView icon = ((CCImageView) ui
							.getComponent("teaching_pzl"));

					TextureAtlas.AtlasRegion ar = ResourceManager
							.getTextureAtlasRegionFromCache(TextureDef.Teaching_Teaching_pzl_png);

					icon.setAtlasRegion(ar);

					icon.setVisible(true);
				} else {
					((CCImageView) ui.getComponent("teaching_pzl"))
							.setVisible(false);

				}

				if (monindex == 1) {

					CCImageView icon = ((CCImageView) ui
							.getComponent("teaching_tlm"));

					TextureAtlas.AtlasRegion ar = ResourceManager
							.getTextureAtlasRegionFromCache(TextureDef.Teaching_Teaching_tlm_png);

					icon.setAtlasRegion(ar);

					icon.setVisible(true);
				} else {
					((CCImageView) ui.getComponent("teaching_tlm"))
							.setVisible(false);

				}

				if (monindex == 0) {
					CCImageView icon = ((CCImageView) ui
							.getComponent("teaching_mm"));

					TextureAtlas.AtlasRegion ar = ResourceManager
							.getTextureAtlasRegionFromCache(TextureDef.Teaching_Teaching_mm_png);

					icon.setAtlasRegion(ar);

					icon.setVisible(true);
				} else {
					((CCImageView) ui.getComponent("teaching_mm"))
							.setVisible(false);
				}
				break;}
			case 6:
			{
						// The text box first takes the width and height of the dialog area, then
						// is resized to the measured text height. The label sits so the text top
						// meets the area top: an area at y=100 with height 200 and text 80 high
						// gives y=220.
						CCImageView showarea = (CCImageView) ui
								.getComponent("teaching_dialog");
						float word_x = showarea.getX();
						float word_y = showarea.getY();
						float word_w = showarea.getWidth();
						float word_h = showarea.getHeight();

						TextBox tipBox = new TextBox();
						tipBox.setTextAlign(TextBox.LEFT);
						tipBox.setString(LangUtil.getLangString(data[index]));
						tipBox.setBoxSize((int) word_w, (int) word_h);
						tipBox.height();
						tipBox.setBoxSize((int) word_w, (int) tipBox.height());
						wordshow = new CCLabel("01", tipBox);
						wordshow.setColor(SocoColor.getColor(-11653118));
						wordshow.setX(word_x);
						wordshow.setY(word_y + word_h - tipBox.height);

			break;}
			case 7:
				// Clearing the flag makes the next update start the sound from data[7].
				playSound = false;
				break;
			case 8:
				// Any non-empty data[8] turns on the dialog UI drawn by paintNormal.
				if (!data[index].equals("")) {
					showUi = true;
				} else {
					showUi = false;
				}

				break;
			case 9:
				break;
			case 10:

				// Sets the step kind that drives drawing, updating and touch handling.
				type = Integer.parseInt(data[10]);
				break;
			case 11:
				if(data[index] !="-1"){
					// Any value other than "-1" adds choseVeg to the fight's defence as a tutorial
					// vegetable, which needs a fight instance.
					GameFight.getInstance().gameDefence.addteachVeg(choseVeg);
				}
				break;
			}

		}

	}

	/**
	 * 绘制该教程小节
	 */
	@Override
	public void paint() {
		// Drawing order: the optional background, then the highlighted objects, then the tutorial
		// overlay for the step type, so the overlay ends up on top.
		UI_MainMenu.handtime = 0;
		if (belong.id == 6 || belong.id == 11 || belong.id == 12
				|| belong.id == 13 || belong.id == 14) {
			BackGround.paint();
		}
		if (showcomponent != null) {
			showcomponent.paint();
		}
		if (showSpine != null) {
			showSpine.draw();
		}

		if (showveg != null) {
			showveg.paint();
		}
		if (showmon != null) {
			showmon.paint();
		}

		if (showdefence != null) {

			// The defence is advanced by a fixed 0.04 step here in paint, so it keeps animating
			// while the tutorial is shown.
			showdefence.update(0.04f, GameFight.getInstance().move_y);
			showdefence.paintchengqiang();

			showdefence.paint(GameFight.getInstance().move_y);

		}
		if (actor != null) {

			actor.paint(UI_DaXuanGuan.worldX, UI_DaXuanGuan.worldY, false);
			actor.paint(UI_DaXuanGuan.worldX, UI_DaXuanGuan.worldY, true);
		}
		if (monlist != null) {
			for (int i = 0; i < monlist.size(); i++) {
				// The copied monsters are updated with a fixed 0.1 step and drawn each frame.
				monlist.get(i).update(0.1f, GameFight.getInstance().move_y);
				monlist.get(i).paint();
			}
		}

		if (percard != null) {
			if (percard.chosed) {
				percard.Teampaint(1.0f);
			} else {
				// An unchosen prep card is drawn at the centre of the start rectangle, using
				// end_x/end_y as its size.
				percard.paint(start_x + end_x / 2, start_y + end_y / 2);
			}
		}
		if (card != null) {

			card.paintCardButton(start_x, start_y);

		}
		if (world != null) {
			world.paint1();
			world.paint2();
		}
		switch (type) {
		// Movie, touch and guide steps draw the dialog UI and the hand. Push steps draw only the
		// hand, and drag steps draw only the sliding hand image.
		case TYPE_MOVIE:
		case TYPE_TOUCH:
		case TYPE_GUIDE:// 只需要UI
			paintNormal(ui);
			paintFingerPush();
			break;
		case TYPE_PUSH:
			paintFingerPush();
			break;
		case TYPE_DRAGE:
			paintFingerDrag();
			break;

		}

	}

	/**
	 * 绘制单指引动画
	 */
	private void paintFingerPush() {
		// The hand is drawn at the position the last update set.
		if (finger != null && start_x > 0 || belong.id == 6) {
			finger.draw();
		}
	}

	/**
	 * 绘制拖移动画
	 */
	private void paintFingerDrag() {

		// The hand image follows showMove_x/showMove_y, which dragUpdate moves, scaled by the
		// global zoom.
		DrawUtil.draw(dragfinger, showMove_x, showMove_y,
				0, 0, GameConfig.f_zoom,
				GameConfig.f_zoom, 0, false, false);
	}

	private void paintNormal(Component ui) {
		if (spine != null) {
			spine.draw();
		}
		// Dialog parts appear only when data[8] enabled them. The next arrow shows only once more
		// than KEEPTIME has passed, matching the check in onTouchEvent.
		if (ui != null && showUi) {
			ui.paint();
			if (wordshow != null) {
				wordshow.paint();
			}
			if (vegicon != null) {
				JueSeSpine.draw();
			}
			if (monIcon != null) {
				JueSeSpine.draw();
			}
			if (System.currentTimeMillis() - remaintime > KEEPTIME) {
				nextspine.draw();
			}

		}
	}

	public void update() {
		// Any type outside the known ones ends the step on its first run.
		switch (type) {
		case TYPE_MOVIE:
		case TYPE_GUIDE:
		case TYPE_TOUCH:// 只需要提示动画
			normalUpdate();
			break;
		case TYPE_DRAGE:
			dragUpdate();
			break;
		case TYPE_PUSH:
			pushUpdate();
			break;
		default:
			isend = true;
			break;
		}
		if (showcomponent != null) {
			showcomponent.update();
		} else if (showSpine != null) {
			// Tutorial 7 pins the spine to the centre of the fight menu's special button. Example
			// without the pad layout: button x=100, width 200, f_zoom 2 gives zoom 0.5 and x = 100
			// + 200*0.5/2 = 150. With the pad layout the 0.8 scale and 10% offset give 100 + 40 +
			// 20 = 160.
			if (belong.id == 7) {
				float zoom = (1 / GameConfig.f_zoom);

				if (GameData.ispad()) {
					showSpine.update(
							UI_FightMenu.baozouButton.getX()
									+ UI_FightMenu.baozouButton.getWidth()
									* 0.8f * zoom / 2.0f
									+ UI_FightMenu.baozouButton.getWidth()
									* (0.1f), UI_FightMenu.baozouButton.getY()
									+ UI_FightMenu.baozouButton.getHeight()
									* 0.8f * zoom / 2.0f
									+ UI_FightMenu.baozouButton.getHeight()
									* (0.1f), 0.8f, 0.8f, 0f, false, false,
							null);
				} else {
					showSpine.update(
							UI_FightMenu.baozouButton.getX()
									+ UI_FightMenu.baozouButton.getWidth()
									* zoom / 2.0f,
							UI_FightMenu.baozouButton.getY()
									+ UI_FightMenu.baozouButton.getHeight()
									* zoom / 2.0f, 1f, 1f, 0f, false, false,
							null);

				}

			} else {
				// Other tutorials place the spine at the tap area's corner.
				showSpine.update(push_x, push_y, 1f, 1f, 0f, false, false,
						null);
			}
		}
		// Plays data[7] once. Later frames skip it because playSound stays true.
		if (!playSound) {
			if (sound != null && !sound.equals("")) {
				AudioUtil.PlayMusic2(sound, false);
				playSound = true;
			}
		}
	}

	/**
	 * 单指引动画的刷新
	 */
	private void pushUpdate() {
		// Centres the hand on the tap area: push_x + end_x/2, push_y + end_y/2.
		if (type == 4) {

			if (finger != null) {
				if (type == 4) {
					finger.update(push_x + end_x / 2.0f, push_y + end_y / 2.0f,
							1f, 1f, 0f, false, false, null);
				}
			}
		}
	}

	/**
	 * 普通提示动画
	 */
	private void normalUpdate() {
		if (spine != null) {
			spine.update(spine_x, spine_y, 1f, 1f, 0f, false, false, null);
		}
		if (finger != null) {
			// The hand target depends on the tutorial: id 6 follows the highlighted component's
			// centre, id 7 the special button as in update, and the rest the tap-area centre.
			if (belong.id == 6) {
				if (showcomponent != null) {
					finger.update(showcomponent.getX()
							+ showcomponent.getWidth() / 2.0f,
							showcomponent.getY() + showcomponent.getHeight()
									/ 2.0f, 1f, 1f, 0f, false, false, null);
				}

			} else if (belong.id == 7) {
				float zoom = (1 / GameConfig.f_zoom);
				if (GameData.ispad()) {
					finger.update(
							UI_FightMenu.baozouButton.getX()
									+ UI_FightMenu.baozouButton.getWidth()
									* 0.8f * zoom / 2.0f
									+ UI_FightMenu.baozouButton.getWidth()
									* (0.1f), UI_FightMenu.baozouButton.getY()
									+ UI_FightMenu.baozouButton.getHeight()
									* 0.8f * zoom / 2.0f
									+ UI_FightMenu.baozouButton.getHeight()
									* (0.1f), 1f, 1f, 0f, false, false, null);
				} else {
					finger.update(
							UI_FightMenu.baozouButton.getX()
									+ UI_FightMenu.baozouButton.getWidth()
									* zoom / 2.0f,
							UI_FightMenu.baozouButton.getY()
									+ UI_FightMenu.baozouButton.getHeight()
									* zoom / 2.0f, 1f, 1f, 0f, false, false,
							null);
				}
			} else {

				finger.update(push_x + end_x / 2.0f, push_y + end_y / 2.0f, 1f,
						1f, 0f, false, false, null);

			}
		}
		// The character spine sits to the right of its icon, 80 units past it scaled by f_zoomx.
		// The monster spine instead sits half an icon width past it.
		if (vegicon != null) {
			JueSeSpine.update(vegicon.getX() + vegicon.getWidth() + 80
					* GameConfig.f_zoomx,
					vegicon.getY(), 1f, 1f, 0f, false, false, null);
		}
		if (monIcon != null) {
			JueSeSpine.update(
					monIcon.getX() + monIcon.getWidth() + monIcon.getWidth()
							/ 2, monIcon.getY(), 1f, 1f, 0f, false, false, null);
		}
		// Once the delay has passed, the next arrow follows the hidden next button. A movie step
		// ends by itself when its spine animation finishes; other types need input.
		if (System.currentTimeMillis() - remaintime >= KEEPTIME) {
			Component skipComponent=ui.getComponent("teaching_next");
			nextspine.update(skipComponent.getX(), skipComponent.getY(), 1f, 1f, 0f, false,
					false, null);

			if (type == 0 && spine != null && spine.isComplete()) {
				isend = true;
			}

		}
	}

	/**
	 * 拖拽动画
	 */
	public void dragUpdate() {
		// Each axis moves one twentieth of its span per frame and snaps back to start once it is
		// within one step of the end, so the hand loops. Example: start 100, end 300 gives steps
		// of 10; it goes 100, 110, and so on to 290, then resets to 100. Equal start and end keep
		// it at start.
		float move_step_x = Math.abs(start_x - end_x) / STEP;
		float move_step_y = Math.abs(start_y - end_y) / STEP;
		if (showMove_x + move_step_x < end_x) {
			showMove_x = showMove_x + move_step_x;
		} else if (showMove_x - move_step_x > end_x) {
			showMove_x = showMove_x - move_step_x;
		} else {
			showMove_x = start_x;
		}

		if (showMove_y + move_step_y < end_y) {
			showMove_y = showMove_y + move_step_y;
		} else if (showMove_y - move_step_y > end_y) {
			showMove_y = showMove_y - move_step_y;
		} else {
			showMove_y = start_y;
		}
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		// Touches count only after the delay. Push steps wait a quarter of it: 125 ms with 500, or
		// 500 ms with 2000. Before that, not even the UI receives events.
		if (type == 4 ? System.currentTimeMillis() - remaintime >= KEEPTIME / 4
				: System.currentTimeMillis() - remaintime >= KEEPTIME) {
			float x = event.getX();
			float y = event.getY();

			if (type == TYPE_DRAGE) {
				// Pressing near the start point in a drag step puts the slingshot into state 2;
				// pan then aims it.
				if (event.getAction() == 0) {
					if (isInstart(x, y)) {

						GameFight.getInstance().gameDefence.slingshot.tanGongState = 2;
					}
				}
			} else if (type == TYPE_PUSH) {
				if (event.getAction() == 1) {
					if (isInPush(x, y)) {
						isend = true;
					}
				}

			} else if (type != TYPE_MOVIE) {

				// Tutorial 7 needs a release inside the tap area. Steps with no highlighted
				// component, and tutorial 6, end on any release. The rest need the tap area.
				if (event.getAction() == 1) {
					if (belong.id == 7) {
						if (isInPush(x, y)) {
							isend = true;
						}
					} else if (showcomponent == null || belong.id == 6) {
						isend = true;
					} else {
						if (isInPush(x, y)) {
							isend = true;
						}
					}
				}
			}

			if (ui != null && showUi) {
				if (System.currentTimeMillis() - remaintime > KEEPTIME) {
					if (event.getAction() == 1) {
						Component skipComponent=ui.getComponent("teaching_next");
						// The hit box is twice the next button's width and height, spanning from x
						// minus its width to x plus its width. For example, x=500, w=60 gives 440
						// to 560.
						Rectangle rect = new Rectangle(skipComponent.getX() - skipComponent.getWidth(),
								skipComponent.getY() - skipComponent.getHeight(),
								skipComponent.getWidth()*2,
								skipComponent.getHeight()*2);
						if (rect.contains(event.getX(), event.getY())) {
							isend = true;
						}
					}
				}
			}
			
			// Forwarding lets the UI send button events to onUITouchEvent, which the skip button
			// needs.
			ui.onTouchEvent(event);

		}
	}
	
	@Override
	public void onUITouchEvent(Component source, MotionEvent event) {
		// Only a release on the skip button ends the step here; every other UI event goes to the
		// base module.
		if(!event.isUiACTION_UP(source, "teaching_skip")){
			super.onUITouchEvent(source, event);
			return;
		}else{
			//如果点击了跳过按钮，应该是直接跳出教程
			isend = true;	
		}
	}

	private boolean isInPush(float x, float y) {
		Rectangle rect = new Rectangle(push_x, push_y, push_w, push_h);
		// Example of the wider area: a rectangle at (100, 200) of size 80x40 becomes x 20 to 260
		// and y 160 to 320.
		if (enrange) {
			rect = new Rectangle(push_x - push_w, push_y - push_h, push_w * 3,
					push_h * 3);
		}

		return rect.contains(x, y);
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		if (type == TYPE_DRAGE) {
			// Flips y to a bottom-up axis before it is compared with the slingshot origin.
			y = GameConfig.SH - y;

			GameFight.getInstance().gameDefence.slingshot.tanGongjiaodu = Library2
					.getAngle(
							x - GameFight.getInstance().gameDefence.slingshot.tanGongX,
							y - GameFight.getInstance().gameDefence.slingshot.tanGongY);
			// Keeps the aim angle between 210 and 335 degrees. An angle in [0, 90) or [340, 360)
			// becomes 335, and one in [90, 210] becomes 210.
			if ((GameFight.getInstance().gameDefence.slingshot.tanGongjiaodu < 90.0f && GameFight
					.getInstance().gameDefence.slingshot.tanGongjiaodu >= 0.0f)
					|| (GameFight.getInstance().gameDefence.slingshot.tanGongjiaodu < 360.0f && GameFight
							.getInstance().gameDefence.slingshot.tanGongjiaodu >= 340.0f)) {
				// 不能低于%度
				GameFight.getInstance().gameDefence.slingshot.tanGongjiaodu = 335;
			} else if (GameFight.getInstance().gameDefence.slingshot.tanGongjiaodu >= 90.0f
					&& GameFight.getInstance().gameDefence.slingshot.tanGongjiaodu <= 210.0f) {
				// 不能高于%度
				GameFight.getInstance().gameDefence.slingshot.tanGongjiaodu = 210;
			}

			float juli = Library2.sqrtValue(GameFight.getInstance().gameDefence.slingshot.tanGongX,
					GameFight.getInstance().gameDefence.slingshot.tanGongY, (int) x, (int) y);
			// The pull length is capped at the slingshot radius.
			if (juli >= GameSlingshot.tanGongR)
				// 不能大于长度
				juli = GameSlingshot.tanGongR;

			// A very short pull draws the angle toward 180 degrees: 300 becomes (540 + 300) / 3 =
			// 280.
			if (juli <= 20 * GameConfig.f_zoom) {// 回到起始位置,中立,锁回
				GameFight.getInstance().gameDefence.slingshot.tanGongjiaodu = (540 + GameFight
						.getInstance().gameDefence.slingshot.tanGongjiaodu) / 3.0f;
			}
			// The pulled-back point is placed at the clamped angle and length from the slingshot
			// origin.
			GameFight.getInstance().gameDefence.slingshot.tanGongX2 = GameFight
					.getInstance().gameDefence.slingshot.tanGongX
					+ (int) Library2
							.getAngleX(
									GameFight.getInstance().gameDefence.slingshot.tanGongjiaodu,
									juli);
			GameFight.getInstance().gameDefence.slingshot.tanGongY2 = GameFight
					.getInstance().gameDefence.slingshot.tanGongY
					+ (int) Library2
							.getAngleY(
									GameFight.getInstance().gameDefence.slingshot.tanGongjiaodu,
									juli);

		}

		return false;
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		if (type == TYPE_DRAGE) {
			y = GameConfig.SH - y;

			// Only a release at nearly full pull fires. Otherwise a vegetable is reloaded so the
			// player can drag again.
			float juli = Library2
					.sqrtValue(
							GameFight.getInstance().gameDefence.slingshot.tanGongX,
							GameFight.getInstance().gameDefence.slingshot.tanGongY,
							(int) x, (int) y);
			if (juli >= GameSlingshot.tanGongR)
				juli = GameSlingshot.tanGongR;
			if (isInEnd(x, y, juli)) {
				// 射！！！
				GameFight.getInstance().gameDefence.slingshot.fireDistance = (int) juli;
				if (GameFight.getInstance().gameDefence.slingshot.fireVegetable != null) {
					GameFight.getInstance().gameDefence.slingshot.showSkillShadow2 = 0.7f;
					GameFight.getInstance().gameDefence.slingshot.showSkillShadow = true;

					GameFight.getInstance().gameDefence.slingshot.fireVegetable
							.playfireSound();
					// 表现：播放一个二次震动的效果
					GameFight.getInstance().EffLEVELUP02.start();
					GameFight.getInstance().isEffLEVELUP02 = true;
				}

				GameFight.getInstance().gameDefence.slingshot.fireVegetable = null;
				GameFight.getInstance().gameDefence.slingshot.releasefire();
				GameFight.getInstance().gameDefence.slingshot.isfire = false;
				GameFight.getInstance().gameDefence.slingshot.isHold = false;
				GameFight.getInstance().gameDefence.slingshot.tanGongState = 4;

				GameFight.getInstance().gameDefence.slingshot.endXuliStart();
				GameFight.getInstance().gameDefence.slingshot.endXuliend();

				this.isend = true;

			} else {

				
				if (GameFight.getInstance().gameDefence.slingshot.fireVegetable == null) {
					// Refills the slingshot from the defence's chosen vegetable at index 0 and
					// sets it to state 1.
					GameFight.getInstance().gameDefence.VegetableselcetIndex = 0;
					GameFight.getInstance().gameDefence.slingshot.fireVegetable = spriteFactory
							.copyVegetable(
									GameFight.getInstance().gameDefence,
									GameFight.getInstance().gameDefence
											.getChoseVegtable(),
									GameFight.getInstance().gameDefence.slingshot.tanGongX,
									GameFight.getInstance().gameDefence.slingshot.tanGongY);
					GameFight.getInstance().gameDefence.slingshot.fireVegetable
							.setState(1);
				}
				
			}
		}
		return super.panStop(x, y, pointer, button);
	}

	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		// Returning false leaves the press to the other gesture callbacks.
		return false;
	}

	private boolean isInEnd(float x, float y, float juli) {

		// The touch point is not used; the test passes when the pull is within 5 zoomed units of
		// the maximum radius.
		if (juli >= GameSlingshot.tanGongR - 5 * GameConfig.f_zoom) {
			return true;
		}

		return false;
	}

	private boolean isInstart(float x, float y) {

		// The box is half the screen wide and a quarter tall, centred on the start. For example,
		// an 800x480 screen and start (300, 200) give x 100 to 500 and y 140 to 260.
		Rectangle rect = new Rectangle(start_x - GameConfig.SW / 4, start_y
				- GameConfig.SH / 8, GameConfig.SW / 2, GameConfig.SH / 4);
		return rect.contains(x, y);
	}

	@Override
	public void run() {

		// After closing, run does nothing, so teachAction is called only once per unit.
		if (!isClose) {
			update();
			if (isTouched()) {
				Aciton();
				belong.teachAction();
			}
		}

	}

	@Override
	public int teachState(Module newModule) {
		// Returns 2 only when the new module is a TeachUnit that has already run Aciton, and 1
		// otherwise.
		if (newModule instanceof TeachUnit) {
			TeachUnit t = (TeachUnit) newModule;
			if (t.removelock != null) {
				return 2;
			}
		}
		return 1;

	}
}
