/*
 * Shows a popup menu anchored to one farm soil slot and turns taps on its buttons into network
 * requests or other modules. The constructor only stores the slot, its box and two flags.
 * loadAssetManager must run before initialize, because initialize reads the layout that
 * loadAssetManager picked from isHavePlant. An empty slot gets a three-seed menu plus a level-up
 * button, and a planted slot gets either own-farm or friend-farm actions. The layout is registered
 * with this module as its touch listener; a release that no button handles calls
 * GameManager.ChangeModule(null).
 */
package com.fentera.ui;

import com.renvatec.request.HelpFriendHarvestReq;
import com.renvatec.request.HelpFriendPlantReq;
import com.renvatec.request.PlantSeedReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.Teaching.teachData;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

/**
 * 种菜时的选择菜单的UI界面
 */
public class UI_SeedMenu extends com.fentera.GameEngine.Module {
	/**
	 * Name prefix shared by the seed-menu buttons; onUITouchEvent parses the digits after it, so
	 * button 2 is faseed_Bl2.
	 */
	public static String seedBtn = "faseed_Bl";
	/**
	 * Prefix of the planted-slot buttons faImdty_B1 to faImdty_B4 looked up in initialize; the
	 * digit after it selects the action in onUITouchEvent.
	 */
	public static String plantBtn = "faImdty_B";
	/**
	 * First seed id of the menu; buttons 1 to 3 map to ids 5, 6 and 7, both when counts are shown
	 * and when planting.
	 */
	public static byte seedID_Tong = 5;
	/**
	 * Set to true by onUITouchEvent when a menu button took the event, so onTouchEvent does not
	 * leave the module.
	 */
	private boolean isReturn;
	CCImageView seedUI;
	private com.fentera.util.ui.Component ui;
	/**
	 * Slot index; every request sends it as id + 1.
	 */
	private int id;
	/**
	 * Box of the tapped soil slot; the menu background is centered horizontally on it.
	 */
	private float bx, by, bw, bh;
	private boolean isHavePlant;
	soil soilUnit;
	private boolean isFriendFarm;

	public UI_SeedMenu(int id, float bx, float by, float bw, float bh,
			boolean isHavePlant, soil soilUnit, boolean isFriendFarm) {
		super();
		this.id = id;
		this.bx = bx;
		this.by = by;
		this.bw = bw;
		this.bh = bh;
		this.isHavePlant = isHavePlant;
		this.soilUnit = soilUnit;
		this.isFriendFarm = isFriendFarm;
	}

	@Override
	public void loadAssetManager() {
		/**
		 * 已种植时加载立即成熟菜单，否则加载种子菜单
		 */
		if (isHavePlant) {
			ui = com.fentera.util.ui.Component
					.load(ResourceManager
							.getFile(CocoUIDef.uijson_farm_Immediately_json));
		} else {
			ui = com.fentera.util.ui.Component
					.load(ResourceManager.getFile(CocoUIDef.uijson_farm_seed1_json));
		}
		ui.loadAllTextureAtlas(false);
	}

	/**
	 * Seed id for the tutorial step: the last of ids 5 to 7 with a positive count, or 5 when none
	 * has one.
	 */
	public int teachSeedId;

	public boolean teach39 = false;
	public boolean teach40 = false; 
	public com.fentera.GameEngine.Module teachModule;

	@Override
	public boolean initialize() {
		ui.init();
		if (isHavePlant) {
			seedUI = ((CCImageView) ui.getComponent("faImdty_back1"));
			CCLabelAtlas labHelpNum = ((CCLabelAtlas) ui
					.getComponent("faImdty_I1AL1"));
			// Shows how many times friends helped on this slot.
			labHelpNum.setNumber("" + soilUnit.getFriendHelpTimes(), 1);

			CCButton btnChengshu = (CCButton) ui
					.getComponent("faImdty_B1");// 成熟
			CCButton btnCuihui = (CCButton) ui
					.getComponent("faImdty_B2");// 催熟
			CCImageView imgHelp = (CCImageView) ui
					.getComponent("faImdty_Image1");// 成熟

			CCButton btnHelp = (CCButton) ui
					.getComponent("faImdty_B4");// 帮助好友种植
			CCButton btnDaishou = (CCButton) ui
					.getComponent("faImdty_B3");// 代收

			// All five actions start hidden, and only the set for the current farm owner is shown
			// again.
			btnChengshu.setVisible(false);
			btnCuihui.setVisible(false);
			imgHelp.setVisible(false);
			btnHelp.setVisible(false);
			btnDaishou.setVisible(false);

			if (isFriendFarm) { 
				btnHelp.setVisible(true); // 帮忙种树在好友田地
				btnDaishou.setVisible(true);// 代收
			} else {
				btnChengshu.setVisible(true);
				btnCuihui.setVisible(true);
				imgHelp.setVisible(true);
			}
			// The vertical term subtracts half the height difference from by, e.g. by 300, bh 100
			// and height 60 give y 280.
			seedUI.setWorldXY(bx + (bw - seedUI.getWidth()) / 2,
					by - (bh - seedUI.getHeight()) / 2);
			// The ripen button goes to the tutorial even on a friend farm, where it stays hidden.
			teachData.next(this,btnChengshu);	 
		} else {
			seedUI = ((CCImageView) ui.getComponent("faseed_back1_0"));
			CCLabelAtlas lab_num, lab_num1, lab_num2;
			lab_num = (CCLabelAtlas) ui.getComponent("faseed_bl2");

			// Each seed's count comes from UI_Package under type 9; the tutorial button starts as
			// button 1 and is replaced by each later button whose seed has a positive count, e.g.
			// counts 2, 0, 4 select button 3 and seed 7.
			int seedID = seedID_Tong;
			int useCount = UI_Package.getItemUseCount(9, seedID);
			CCButton b = (CCButton) ui.getComponent(seedBtn + (1));
			teachSeedId = seedID;
			lab_num.setNumber(useCount + "", 1);
			lab_num1 = (CCLabelAtlas) ui.getComponent("faseed_bl22");

			seedID = seedID_Tong + 1;
			useCount = UI_Package.getItemUseCount(9, seedID);

			if(useCount>0){
				b = (CCButton) ui.getComponent(seedBtn + (2));
				teachSeedId = seedID;
			}
			lab_num1.setNumber(useCount + "", 1);
			lab_num2 = (CCLabelAtlas) ui.getComponent("faImdty_bl23");
			seedID = seedID_Tong + 2;
			useCount = UI_Package.getItemUseCount(9, seedID);
			if(useCount>0){
				b = (CCButton) ui.getComponent(seedBtn + (3));
				teachSeedId = seedID;
			}
			lab_num2.setNumber(useCount + "", 1);

			seedUI.setWorldXY(bx + (bw - seedUI.getWidth()) / 2,
					by - (bh - seedUI.getHeight()) / 2);
			teachData.next(this,b); 
		}

		ui.addUITouchListener(this);
		return false;
	}

	@Override
	public void paint() {
		// Recomputed every frame with the formula from initialize, so the background stays
		// centered if its size changes.
		seedUI.setWorldXY(bx + (bw - seedUI.getWidth()) / 2, by - (bh - seedUI.getHeight()) / 2);
		seedUI.paint();
	}

	@Override
	public void run() {

	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		// Cleared before dispatch so only a handler call during this event can keep the module
		// open.
		isReturn = false;
		ui.onTouchEvent(event);
		// Action 1 with no handled button leaves this menu.
		if (!isReturn && event.getAction() == 1) {
			GameManager.ChangeModule(null);
		}
	}

	/**
	 * 菜单点中事件
	 */
	public void onUITouchEvent(Component ui, MotionEvent event) {

		if (event.startWithUiACTION_UP(ui, seedBtn)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// The suffix picks the action, e.g. faseed_Bl3 gives 3 and seed id 7; a non-numeric
			// suffix makes parseInt throw.
			int index = Integer.parseInt(
					ui.getName().substring(seedBtn.length()));
			switch (index) {
			case 1:
			case 2:
			case 3:
				int seedID = seedID_Tong + (index-1);
				int useCount = UI_Package.getItemUseCount(9,
						seedID);
				// The count is read again at tap time, so a seed with count 0 sends no plant
				// request.
				if (useCount > 0) {
					CollectData.youxigongnengCollectData(3);
					PlantSeedReq.request(
							Netsender.getSocket(), (byte) (id + 1), seedID, true);
					CollectData.youxigongnengCollectData(3);
				}
				break;
			case 4:
				GameManager
						.forbidModule(new UI_FarmSoilLvUp(soilUnit));
				break;
			}
			// Set even for an index outside 1 to 4, so any tap on a prefixed button keeps the
			// module open.
			isReturn = true;
		} else if (event.startWithUiACTION_UP(ui, plantBtn)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			int index = Integer.parseInt(
					ui.getName().substring(plantBtn.length()));
			switch (index) {
			case 1:// 立刻成熟
				// Cases 1 and 2 open the same workshop module on this slot, with modes 2 and 1.
				GameManager
						.forbidModule(new UI_farmWorkshop3(2, soilUnit));
				break;
			case 2:
				GameManager
						.forbidModule(new UI_farmWorkshop3(1, soilUnit));
				break;
			case 3:
				// A friend harvest is only requested when isIschengShu is true; otherwise the tap
				// sends nothing but still counts as handled.
				if (soilUnit.isIschengShu()) {
					CollectData.youxigongnengCollectData(15);
					HelpFriendHarvestReq
							.request(Netsender.getSocket(),
									UI_Farm.friendUid,
									(byte) (soilUnit.getId() + 1), true);
				}
				break;
			case 4:
				CollectData.youxigongnengCollectData(16);
				// Friend requests carry UI_Farm.friendUid and the slot as getId() + 1.
				HelpFriendPlantReq.request(Netsender.getSocket(),
						UI_Farm.friendUid, (byte) (soilUnit.getId() + 1),
						true);
				break;
			case 5:
				// 查询好友是否可以索取
				if (GameNetData.friendArrayList != null) {
					GameManager
							.forbidModule(new UI_FriendAskEnergy(soilUnit));
				} else {
					GameManager.forbidModule(new UI_FriendnoAskEnergy(
							soilUnit));
				}
				break;
			}
			isReturn = true;
		}
	}

	@Override
	public void teachAction(int id,int index) {
		super.teachAction(id,index);
	}
}
