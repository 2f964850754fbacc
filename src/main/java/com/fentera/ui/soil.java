/*
 * Runs one farm plot on screen. Each plot loads its own copy of the farm land layout, resolves its
 * buttons, plant image, level and progress labels from it, and drives a plant skeleton animation,
 * a watering animation and several particle effects. Callers run initializeButtonUI and then init
 * before setOpen, setPlant, update or paintSoil, because those methods use the components that
 * init resolves. Each frame, update advances the animations, frame counters and happy-value popup,
 * and paintSoil draws the layout at world coordinates with the plant and effects on top. setPlant
 * turns elapsed growth time into one of three stages, and setItemArray with setEffLight starts a
 * harvest whose item icons fly out and end in a reward popup.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.BagUnit;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.ParticleDef;
import com.fentera.resource.SpineDef;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class soil {

	/**
	 * Static layout shared by every plot: initialize loads it and release unloads its atlases,
	 * while each instance draws from its own ButtonUI copy.
	 */
	public static Component ui;
	private SpineUtil plantSpine, waterSpine;
	/**
	 * init appends the plot id to these names, for example "soilbtn3", so a touch handler can tell
	 * plots apart by button name.
	 */
	public static String soilButtonStr = "soilbtn";
	public static String soilCloseButtonStr = "soilClosebtn";
	/**
	 * -1 means no growth stage is shown yet. setPlant compares against it so the same stage
	 * animation is not restarted on every call.
	 */
	private int seedState = -1;
	/**
	 * seedStateOne to seedStateThree are the stage offsets that setPlant adds to seedType * 3 to
	 * pick one of nine plant animations.
	 */
	static final int seedStateOne = 0, seedStateTwo = 1, seedStateThree = 2,
			seedYin = 2, seedJin = 3, seedLvUp = 4, seedTong = 1;
	/**
	 * soilType holds NullVegType while the plot is empty. update and paintSoil test this to decide
	 * whether plant effects apply.
	 */
	static final int tongSeedVegType = 0, yinSeedVegType = 1,
			jinSeedVegType = 2, NullVegType = -1;
	CCButton btnClose;
	Component ButtonUI;
	CCButton buttonUI;
	CCLabelAtlas labProgress;
	CCLabelAtlas lab_lv;
	CCImageView imgProgress, imgPlant;
	private int id;
	private int seedID;
	/**
	 * Kept by setSeedID so setEffLight can still pick a harvest animation after seedID has been
	 * reset to 0.
	 */
	private int oldSeedID;
	static final int TYPE_NORMAL_GET = 1;
	static final int TYPE_DIAMOND_GET = 2;
	private int soilType;
	private int lv;
	private int lvNeedGold;
	private long lvCD;
	private long plantTime;
	private long plantCdTime;
	private int friendHelpTimes;
	private boolean isOpen;
	private boolean isEffLight;
	private boolean isEffSpeed;
	private boolean ischengShu;
	private boolean isWater;
	/**
	 * Frame counter shared by the harvest and speed effects. Each resets it when started; the
	 * harvest ends after 65 frames and the speed effect after 100.
	 */
	private int count_Pe;
	private ParticleEffect EFF_Light_Pe, EFF_Speed_Pe, EFF_Farm_Love;
	private String plantPath;
	private ArrayList<BagUnit> itemArray;
	private int happyValue;
	private float happyZoom;
	private long happytime;
	private float happyOffY;
	private float happyAlf;
	private boolean isShowHappyValue = false;
	private float happySrcBackY;
	private float happySrcPlusY;
	private float happySrcNumY;

	private CCImageView imgHappyBack;
	private CCImageView imgHappyPlus;
	private CCLabelAtlas labHappyNum;

	public soil(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getSeedID() {
		return seedID;
	}

	/**
	 * The previous seed is saved before it is overwritten, so a reset to 0 still leaves the
	 * harvested seed in oldSeedID.
	 */
	public void setSeedID(int seedID) {
		this.setOldSeedID(this.seedID);
		this.seedID = seedID;
	}

	public int getOldSeedID() {
		return oldSeedID;
	}

	public void setOldSeedID(int seedID) {
		this.oldSeedID = seedID;
	}

	public int getlv() {
		return lv;
	}

	public void setlv(int lv) {
		this.lv = lv;
	}

	public int getSoilType() {
		return soilType;
	}

	public void setSoilType(int soilType) {
		this.soilType = soilType;
	}

	public boolean isIschengShu() {
		return ischengShu;
	}

	public void setIschengShu(boolean ischengShu) {
		this.ischengShu = ischengShu;
	}

	public long getPlantTime() {
		return plantTime;
	}

	public void setPlantTime(long plantTime) {
		this.plantTime = plantTime;
	}

	public long getPlantCdTime() {
		return plantCdTime;
	}

	// given in minutes, stored in seconds
	public void setPlantCdTime(int plantCdTime) {
		// For example, 30 becomes 1800. setPlant compares this with the elapsed seconds.
		this.plantCdTime = plantCdTime;
		this.plantCdTime *= 60;
	}

	public long getLvCD() {
		return lvCD;
	}

	/**
	 * Percentage by which the plot level shortens growth time, applied in setPlant.
	 */
	public void setLvCD(int lvCD) {
		this.lvCD = lvCD;
	}

	public long getLvNeedGold() {
		return lvNeedGold;
	}

	public void setLvNeedGold(int lvNeedGold) {
		this.lvNeedGold = lvNeedGold;
	}

	public int getFriendHelpTimes() {
		return friendHelpTimes;
	}

	public void setFriendHelpTimes(int friendHelpTime) {
		this.friendHelpTimes = friendHelpTime;
	}

	public boolean isOpen() {
		return isOpen;
	}

	/**
	 * An open plot shows the open button and a locked plot shows the close button. Both come from
	 * init, so this must run after it.
	 */
	public void setOpen(boolean isOpen) {
		this.isOpen = isOpen;
		if (isOpen()) {
			buttonUI.setVisible(true);
			btnClose.setVisible(false);
		} else {
			buttonUI.setVisible(false);
			btnClose.setVisible(true);
		}
	}

	public boolean isEffLight() {
		return isEffLight;
	}

	/**
	 * Turning the harvest on resets count_Pe and plays one of three non-looping harvest
	 * animations. seedID minus UI_SeedMenu.seedID_Tong must be 0, 1 or 2 to index act. Turning it
	 * off only clears the flag.
	 */
	public void setEffLight(boolean isEffLight) {
		if (isEffLight) {
			count_Pe = 0;
			String[] act = new String[] { SpineDef.UI_farm_plant10,
					SpineDef.UI_farm_plant11, SpineDef.UI_farm_plant12, };
			int seedID = getSeedID();
			if (seedID == 0) {
				seedID = getOldSeedID();
			}
			int seedType = seedID - UI_SeedMenu.seedID_Tong;
			plantSpine.setAction(act[seedType], false, null);
		}
		this.isEffLight = isEffLight;
	}

	public boolean isEffSpeed() {
		return isEffSpeed;
	}

	/**
	 * When switched on, fetches the particle if needed, centres it on the plant and starts it.
	 * When switched off, the reference is dropped, and only the isEffSpeed flag guards later use.
	 */
	public void setEffSpeed(boolean isEffSpeed) {
		if (isEffSpeed) {
			count_Pe = 0;
			if (EFF_Speed_Pe == null) {
				EFF_Speed_Pe = ParticleUtil
						.getParticleFromPool(ParticleDef.particle_EFF_LEVELUP02_p);
				EFF_Speed_Pe.setPosition(
						imgPlant.getX() + imgPlant.getWidth() / 2f,
						imgPlant.getY() + imgPlant.getHeight() / 2f);
			}
			EFF_Speed_Pe.start();
		} else {
			EFF_Speed_Pe = null;
		}
		this.isEffSpeed = isEffSpeed;
	}

	public ArrayList<BagUnit> getItemArray() {
		return itemArray;
	}

	/**
	 * Keeps the caller's list and gives each item of type 4, 5, 6, 7 or 9 an icon image looked up
	 * from that type's table "meta" column. Items of other types get no icon.
	 */
	public void setItemArray(ArrayList<BagUnit> itemArray) {
		this.itemArray = new ArrayList<BagUnit>();
		this.itemArray = itemArray;
		int size = itemArray.size();
		CCImageView icon;
		TextureAtlas.AtlasRegion img;
		BagUnit item;
		int id;
		for (int i = 0; i < size; i++) {
			item = itemArray.get(i);
			id = item.getId();
			// An empty path means the type matched no case, so no icon is made.
			String iconPath = "";
			switch (item.getType()) {
			case 4:// equipment
				iconPath = Data_Load
						.readValueString("data/localData/tbl_equip",
								String.valueOf(id), "meta");
				iconPath = "texture/equipment/" + iconPath;
				break;
			case 5:// equipment material
				iconPath = Data_Load.readValueString(
						"data/localData/tbl_equip_material",
						String.valueOf(id), "meta");
				iconPath = "texture/equipment/" + iconPath;
				break;
			case 7:// vegetable material
				iconPath = Data_Load.readValueString(
						"data/localData/tbl_vegetable_material",
						String.valueOf(id), "meta");
				iconPath = "texture/equipment/" + iconPath;
				break;
			case 6:// jewel
				iconPath = Data_Load.readValueString("data/localData/tbl_jewel",
						String.valueOf(id), "meta");
				iconPath = "texture/jewel/" + iconPath;
				break;
			case 9:// consumable
				iconPath = Data_Load.readValueString(
						"data/localData/tbl_consume", String.valueOf(id),
						"meta");
				iconPath = "texture/equipment/" + iconPath;
				break;

			}
			if (iconPath.length() > 0) {
				img = ResourceManager.getAtlasRegion(iconPath + ".png");
				icon = new CCImageView("icon" + i, img);
				item.setImgIcon(icon);
				// Icons start at the top centre of the plant with scale 0 and rotation 180, so
				// update can grow and turn them as they fly.
				item.setIcon_x(imgPlant.getX() + imgPlant.getWidth() / 2f);
				item.setIcon_y(imgPlant.getY() + imgPlant.getHeight());
				item.setIcon_scale(0);
				item.setIcon_rotation(180);
			}

		}
	}

	public static void initialize() {
		String path = CocoUIDef.uijson_farm_land_json;
		ui = Component.load(ResourceManager.getFile(path));
		ui.loadAllTextureAtlas(false);
	}

	/**
	 * Each plot loads a separate layout copy so its components can be renamed and positioned on
	 * their own; the farm skeleton data must be loaded before init builds the animations.
	 */
	public void initializeButtonUI() {
		String path = CocoUIDef.uijson_farm_land_json;
		ButtonUI = Component.load(ResourceManager.getFile(path));

		plantPath = SpineDef.spine_UI_farm_json;
		SpineData.load(plantPath);

	}

	public static void release() {

		ui.unLoadAllTextureAtlas();

	}

	/**
	 * Drops the plant animation and harvest flag, then unloads the three particle types and
	 * skeleton data used by this class.
	 */
	public void releaseButton() {

		plantSpine = null;
		setEffLight(false);
		ParticleUtil
				.unload(ParticleDef.particle_EFF_FARM_EVENT_p);
		ParticleUtil
				.unload(ParticleDef.particle_EFF_LEVELUP02_p);
		ParticleUtil
				.unload(ParticleDef.particle_EFF_FARM_LOVE_p);
		SpineData.unload(SpineDef.spine_UI_farm_json);
	}

	/**
	 * Resolves components by name, renames the buttons with the plot id and applies the stored
	 * open flag. It creates fresh skeleton animations but fetches particles only where none is
	 * held, then registers touch handling with module.
	 */
	public void init(com.fentera.GameEngine.Module module, Component ui) {
		ButtonUI.init();
		buttonUI = (CCButton) ButtonUI.getComponent("farm_mainUI_LandA_Open_0");
		buttonUI.setName(soilButtonStr + id);
		btnClose = (CCButton) ButtonUI.getComponent("farm_mainUI_LandA_Close_0");
		btnClose.setName(soilCloseButtonStr + id);
		setOpen(isOpen);
		imgPlant = (CCImageView) ButtonUI.getComponent("farm_mainUI_plant1");
		imgPlant.setVisible(false);

		lab_lv = (CCLabelAtlas) ButtonUI.getComponent("farm_mainUI_LnumA");
		lab_lv.setNumber(String.valueOf(getlv()), 1);
		imgProgress = (CCImageView) ButtonUI.getComponent("farm_mainUI_TimeBackA");
		imgProgress.setVisible(false);
		labProgress = (CCLabelAtlas) ButtonUI.getComponent("farm_mainUI_CD1A");

		// plant spine and particle effects
		{
			plantSpine = new SpineUtil();
			plantSpine.init(plantPath, SpineDef.UI_farm_plant1);
			if (EFF_Light_Pe == null) {
				EFF_Light_Pe = ParticleUtil
						.getParticleFromPool(ParticleDef.particle_EFF_FARM_EVENT_p);
			}
			if (EFF_Speed_Pe == null) {
				EFF_Speed_Pe = ParticleUtil
						.getParticleFromPool(ParticleDef.particle_EFF_LEVELUP02_p);

				// Kept off screen until setEffSpeed moves it to the plant.
				EFF_Speed_Pe.setPosition(-500, -500);
			}
			if (EFF_Farm_Love == null) {
				EFF_Farm_Love = ParticleUtil
						.getParticleFromPool(ParticleDef.particle_EFF_FARM_LOVE_p);
			}
			waterSpine = new SpineUtil();
			waterSpine.init(plantPath, SpineDef.UI_farm_water);
		}

		// Forces the next setPlant to set a stage animation on the new plantSpine.
		seedState = -1;

		// The popup components are resolved only once, on the first init.
		if (imgHappyBack == null) {
			imgHappyBack = (CCImageView) ButtonUI
					.getComponent("farm_mainUI_happyUp");
			imgHappyPlus = (CCImageView) ButtonUI
					.getComponent("farm_mainUI_happyplus");
			labHappyNum = (CCLabelAtlas) ButtonUI
					.getComponent("farm_mainUI_happynum");

			imgHappyBack.setVisible(false);
			if (isShowHappyValue) {
				setHappyValue(happyValue);
			}
		}

		ButtonUI.addUITouchListener(module);
	}

	/**
	 * Elapsed seconds are compared with the level-shortened growth time: below half is stage one,
	 * below full is stage two, and otherwise stage three marks the plant mature.
	 */
	public void setPlant() {
		int seedType = getSeedID() - UI_SeedMenu.seedID_Tong;
		String[] s = { SpineDef.UI_farm_plant1, SpineDef.UI_farm_plant2,
				SpineDef.UI_farm_plant3, SpineDef.UI_farm_plant4,
				SpineDef.UI_farm_plant5, SpineDef.UI_farm_plant6,
				SpineDef.UI_farm_plant7, SpineDef.UI_farm_plant8,
				SpineDef.UI_farm_plant9, };

		long plantTime = getPlantTime();
		long curTime = System.currentTimeMillis();
		// seconds elapsed since planting, corrected by the server time difference
		long time = (curTime - GameNetData.getInstance()
				.getSetimeDifference_cs() - plantTime) / 1000;
		// For example, 1800 s with lvCD 10 gives 1800 - 180 = 1620 s; after 405 s progress is 25
		// and the plant is in stage one.
		long cdTime = getPlantCdTime() - (getPlantCdTime() * getLvCD() / 100);

		long progress = (100 * time / cdTime);
		// Only values above 100 in magnitude are clamped, and a clamped negative value becomes
		// 100.
		if (Math.abs(progress) > 100)
			progress = 100;
		// The TimeGoB component shows only when progress reads exactly 100.
		if (progress == 100)
			ButtonUI.getComponent("farm_mainUI_TimeGoB").setVisible(true);
		else
			ButtonUI.getComponent("farm_mainUI_TimeGoB").setVisible(false);
		labProgress.setNumber(String.valueOf(progress), 1);
		if (time < cdTime / 2) {
			if (seedState != seedStateOne) {
				seedState = seedStateOne;
				// seedType 1 in stage 0 gives index 3. seedType must be 0 to 2 to stay within the
				// nine entries.
				int id = (seedType * 3) + seedState;
				plantSpine.setAction(s[id], true, null);
				// soilType takes the seed offset, which moves it off NullVegType so the plant
				// effects in update and paintSoil apply.
				setSoilType(seedType);
				imgProgress.setVisible(true);
			}

		} else if (time < cdTime) {
			if (seedState != seedStateTwo) {
				seedState = seedStateTwo;
				int id = (seedType * 3) + seedState;
				plantSpine.setAction(s[id], true, null);
				setSoilType(seedType);
				imgProgress.setVisible(true);
			}

		} else {
			if (seedState != seedStateThree) {
				seedState = seedStateThree;
				int id = (seedType * 3) + seedState;
				plantSpine.setAction(s[id], true, null);
				setSoilType(seedType);
				imgProgress.setVisible(true);
			}
			if (!isIschengShu()) {
				setIschengShu(true);
			}
		}

	}

	public String getButtonName() {
		return buttonUI.getName();
	}

	public void setWorldXY(float x, float y) {

		ButtonUI.setWorldXY(x, y);

	}

	public void setXYWithChilds(float x, float y) {

	}

	public void setXY(float X, float Y) {

	}

	/**
	 * Draws in this order: layout, plant, then either harvest icons or the help particles, then
	 * the speed and water effects on top.
	 */
	public void paintSoil(float x, float y) {

		ButtonUI.setWorldXY(x, y);
		ButtonUI.paint();

		if (plantSpine != null) {
			plantSpine.draw();
		}

		if (isEffLight()) {
			if (itemArray != null) {
				for (int i = 0; i < itemArray.size(); i++) {
					BagUnit item = itemArray.get(i);
					item.paintIcon();
				}
			}
		} else {
			if (EFF_Light_Pe != null) {
				ParticleUtil.draw(EFF_Light_Pe);
			}

			// i is 1 only when the plot has a plant. The love particle shows on the player's own
			// farm once friends have helped.
			int i = (getSoilType() == NullVegType) ? 0 : 1;
			if (!UI_Farm.isFriendFarm && i != 0 && imgPlant != null
					&& getFriendHelpTimes() > 0) {

				ParticleUtil.draw(EFF_Farm_Love);
			}
		}
		if (isEffSpeed()) {
			EFF_Speed_Pe.setPosition(
					imgPlant.getX() + imgPlant.getWidth() / 2f,
					imgPlant.getY() + imgPlant.getHeight() / 2f);
			ParticleUtil.draw(EFF_Speed_Pe);
		}

		if (isWater()) {
			if (waterSpine != null) {
				waterSpine.draw();
			}
		}

	}

	public void update() {

		// Refreshed every frame so level changes from setlv appear without re-init.
		if (lab_lv != null)
			lab_lv.setNumber(String.valueOf(getlv()), 1);

		if (isWater()) {
			if (waterSpine != null) {
				waterSpine.update(imgPlant.getX() + imgPlant.getWidth() / 2f,
						imgPlant.getY(), 1.0f, 1.0f, 0, false, false, null);
				// Watering plays once; the flag clears when the animation completes, which also
				// stops paintSoil drawing it.
				if (waterSpine.isComplete()) {
					setWater(false);
				}
			}
		}

		if (plantSpine != null && seedID > 0) {
			plantSpine.update(imgPlant.getX() + imgPlant.getWidth() / 2f,
					imgPlant.getY(), 1.0f, 1.0f, 0, false, false, null);

		}
		// A locked plot loses its plant animation, which also skips the harvest block below.
		if (!isOpen()) {
			plantSpine = null;
		}
		if (plantSpine != null) {
			if (isEffLight()) {
				count_Pe++;
				// The harvest lasts 65 frames counted by count_Pe.
				int time = 5 * 13;
				int i;
				int size = itemArray == null ? 0 : itemArray.size();
				if (itemArray != null && size > 0) {
					// Icons fly only after the harvest animation finishes. On a friend's farm the
					// harvest instead ends at that point with no icons or rewards.
					if (plantSpine.isComplete()) {
						if (UI_Farm.isFriendFarm) {
							plantSpine = null;
							setEffLight(false);
						} else {
							// harvested item icons fly out from the plant
							float all_x = imgPlant.getX()
									+ imgPlant.getWidth() / 2f;
							float f = imgPlant.getY() + imgPlant.getHeight();
							// Centres the icon row on the plant. With 3 items at zoom 1 the row
							// spans 120*3 + 5*2 = 370, so the first slot sits 185 left of centre
							// and each next one 125 further.
							float init_dx = imgPlant.getX()
									+ imgPlant.getWidth()
									/ 2f
									- (120 * GameConfig.f_zoomx * size + 5
											* GameConfig.f_zoomx * (size - 1))
									/ 2;
							float move_h = 270 * GameConfig.f_zoomy;
							float iconTime = 50f;
							float rotation, scale, dx;
							float off;
							BagUnit item;
							for (i = 0; i < size; i++) {
								item = itemArray.get(i);
								dx = init_dx + i * (125 * GameConfig.f_zoomx);
								// Scale grows by 0.02 per frame. off is 0.4 / 0.02 = 20, so
								// rotation drops 9 degrees per frame, reaches 0 after 20 frames
								// and is clamped there. Movement stops once scale passes 0.5,
								// after about 25 frames, by which time an icon has covered half
								// the way to its slot and dropped 135 * f_zoomy.
								scale = item.getIcon_scale() + 1 / iconTime;

								off = (1 - 0.6f) / (1 / iconTime);

								rotation = item.getIcon_rotation() - 180 / off;
								if (scale <= 0.5f) {
									if (rotation < 0)
										rotation = 0;
									item.setIcon_x(item.getIcon_x()
											+ (dx - all_x) / iconTime);
									item.setIcon_y(item.getIcon_y() - move_h
											/ iconTime);
									item.setIcon_scale(scale);
									item.setIcon_rotation(rotation);
								}
							}
						}
					}
				}

				// After 65 frames the harvest ends. On the player's own farm the items' type, id
				// and count become rewards shown in a UI_ItemReword module.
				if (count_Pe > time) {
					plantSpine = null;
					setEffLight(false);
					if (!UI_Farm.isFriendFarm && itemArray != null && size > 0) {
						ArrayList<Reward> rewards = new ArrayList<Reward>();
						for (i = 0; i < itemArray.size(); i++) {
							Reward r = new Reward(itemArray.get(i).getType(),
									itemArray.get(i).getId(), itemArray.get(i)
											.getNum());
							rewards.add(r);
						}

						GameManager.forbidModule(new UI_ItemReword(rewards));
					}
				}
			}
		}
		// The speed effect stops when its particle completes or after 100 counted frames,
		// whichever comes first.
		if (EFF_Speed_Pe != null) {
			if (isEffSpeed()) {
				ParticleUtil.update(EFF_Speed_Pe);
				if (EFF_Speed_Pe.isComplete()) {
					setEffSpeed(false);
				}
				count_Pe++;
				if (count_Pe > 100) {
					setEffSpeed(false);
				}
			}
		}

		boolean isHavePlant = getSoilType() == NullVegType ? false : true;

		// On a friend's farm the help light shows only while the player has help times left and
		// this plot's help count is below EARTH_HELP_NUM. Otherwise the reference is dropped, and
		// only init fetches a new one.
		if (UI_Farm.isFriendFarm && isHavePlant && imgPlant != null && isOpen
				&& UI_Farm.getHelpfriendTimes() > 0
				&& UI_Farm.EARTH_HELP_NUM - getFriendHelpTimes() > 0) {
			EFF_Light_Pe.setPosition(imgPlant.getX() + imgPlant.getWidth() / 2f,
					imgPlant.getY());
			ParticleUtil.update(EFF_Light_Pe);
		} else {
			EFF_Light_Pe = null;
		}

		if (!UI_Farm.isFriendFarm && isHavePlant && imgPlant != null
				&& getFriendHelpTimes() > 0) {
			EFF_Farm_Love.setPosition(
					imgPlant.getX() + imgPlant.getWidth() / 2f, imgPlant.getY());
			ParticleUtil.update(EFF_Farm_Love);
		}

		// happy value popup animation
		if (imgHappyBack != null) {
			if (imgHappyBack.isVisible()) {
				if (System.currentTimeMillis() - happytime < 500) {
					setZoom(happyZoom, happyAlf);
					happyZoom += 0.05f;
					happyAlf -= 0.001f;
					imgHappyBack.y += 3 * GameConfig.f_zoom;
					imgHappyPlus.y += 3 * GameConfig.f_zoom;
					labHappyNum.y += 3 * GameConfig.f_zoom;
				} else if (happyZoom <= 1.5f) {
					setZoom(happyZoom, happyAlf);
					happyZoom += 0.05f;
					happyAlf -= 0.001f;
				} else {
					imgHappyBack.y = happySrcBackY;
					imgHappyPlus.y = happySrcPlusY;
					labHappyNum.y = happySrcNumY;
					isShowHappyValue = false;
					imgHappyBack.setVisible(false);
				}
			}
		}
	}

	public void onTouchEvent(MotionEvent event) {

		ButtonUI.onTouchEvent(event);

	}

	/**
	 * Size and position are those of the open button, which init resolves.
	 */
	public float getWidth() {
		return buttonUI.getWidth();
	}

	public float getHeight() {
		return buttonUI.getHeight();
	}

	public float getY() {
		return buttonUI.getY();
	}

	public float getX() {
		return buttonUI.getX();
	}

	public int getHappyValue() {
		return happyValue;
	}

	/**
	 * Needs init to have resolved the popup. It records the current y values so update can put the
	 * popup back after it rises.
	 */
	public void setHappyValue(int happyValue) {
		this.happyValue = happyValue;
		isShowHappyValue = true;
		imgHappyBack.setVisible(true);
		labHappyNum.setNumber("" + happyValue);
		happyZoom = 0f;
		happyOffY = 0f;
		happyAlf = 1f;
		happytime = System.currentTimeMillis();
		happySrcBackY = imgHappyBack.y;
		happySrcPlusY = imgHappyPlus.y;
		happySrcNumY = labHappyNum.y;
	}

	/**
	 * Applies the same zoom and alpha to all three popup parts so they scale and fade together.
	 */
	public void setZoom(float zoom, float alf) {
		this.imgHappyBack.setZoom(zoom);
		this.labHappyNum.setZoom(zoom);
		this.imgHappyPlus.setZoom(zoom);

		this.imgHappyBack.setAlpha(alf);
		this.labHappyNum.setAlpha(alf);
		this.imgHappyPlus.setAlpha(alf);

		happyOffY += 5 * GameConfig.f_zoomy;
	}

	public boolean isWater() {
		return isWater;
	}

	public void setWater(boolean isWater) {
		this.isWater = isWater;
	}

	/**
	 * Shows a number on the lock label; it casts to CCLabelAtlas, so the layout component must be
	 * one.
	 */
	public void setOpenLV(int value) {
		((CCLabelAtlas) ButtonUI.getComponent("farm_mainUI_Lock_num"))
				.setNumber(String.valueOf(value));
	}

}
