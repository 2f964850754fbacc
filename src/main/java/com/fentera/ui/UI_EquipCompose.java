/*
 * Runs one equipment-compose screen: it shows a target item, reads its recipe from the local
 * equipment tables, and shows up to three ingredients with owned and needed counts and the compose
 * price. Tapping an ingredient can make that ingredient the new target, which pushes it onto
 * equipList; the hbb0 buttons cut that list back and show an earlier target again. setMainEquip
 * rebuilds everything the screen shows and sets the shared state (mubiaoID, btnIdList, useCount,
 * needCount, isEquip, composePrice) that touch handling and the compose request read.
 * loadAssetManager must run before initialize, because initialize uses the layout it loads. The
 * static flags isFlash and isShowEffect are polled in run() and paint() to rebuild the view and to
 * play the particle effect.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.renvatec.request.EquipCompseReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.ParticleDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_EquipCompose extends com.fentera.GameEngine.Module {

	private Component ui;
	/**
	 * Initial equipment id: it fills the header icon and name in initialize, and it is the first
	 * entry of equipList.
	 */
	private int id;
	/**
	 * vegID and pos are only passed on to UI_tanchu2 when a short ingredient is tapped.
	 */
	private int vegID;
	private int pos;
	/**
	 * Holds the title image that setMainEquip looks up, and paint() anchors the effect to it;
	 * initialize's local imgIcon is a different component and does not set this field.
	 */
	private CCImageView imgIcon;
	private CCButton btnIcon1;
	private CCButton btnIcon2;
	private CCButton btnIcon3;
	private int usecount;
	
	/**
	 * needCount and useCount are indexed by slot 0..2, matching buttons hc05..hc07; each call to
	 * setMainEquip rewrites only the slots the current recipe fills.
	 */
	private int[] needCount = new int[3]; 
	private int[] useCount = new int[3]; 
	private CCLabel[] materialName = new CCLabel[3];
	
	CCButton canComposeButton ;
	CCButton unableComposeButton; 
	/**
	 * Stored as a byte, so only ids from -128 to 127 survive unchanged; for example 200 would
	 * become -56 when run() passes it back to setMainEquip and when it is sent in the compose
	 * request.
	 */
	private byte mubiaoID;
	private CCButton[] btnEquipList;
	/**
	 * Ingredient id per slot; touch handling looks it up by the index taken from the button name.
	 */
	private int[] btnIdList; 
	/**
	 * True when the ingredients come from tbl_equip (item type 4), false for tbl_equip_material
	 * (item type 5); it keeps its old value if the target lists neither column.
	 */
	private boolean isEquip;
	/**
	 * Stack of target ids as strings, in drill-down order; its last entry is the target currently
	 * shown.
	 */
	private ArrayList<String> equipList;
	private int composePrice;
	/**
	 * Both flags are public and static, so other modules can set them; isFlash asks for one
	 * rebuild, and isShowEffect plays the effect until it completes.
	 */
	public static boolean isShowEffect;
	public static boolean isFlash;
	private ParticleEffect EFF_equip_off;
	private float numZoom;
	
	
	/**
	 * Only stores the ids; no UI exists until loadAssetManager and initialize run.
	 */
	public UI_EquipCompose(int id, int vegID, int pos) {
		this.id = id;
		this.vegID = vegID;
		this.pos = pos;
	}

	
	@Override
	public void loadAssetManager() {
		// Loads the layout and queues the particle asset; release() unloads both.
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_cards_Subinterface1_json));
		ui.loadAllTextureAtlas(false);
		
		ResourceManager.addParticle(ParticleDef.particle_EFF_equip_off_p);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		isShowEffect = false;
		// Takes the effect from a pool, so the particle asset queued in loadAssetManager must be
		// loaded by now.
		EFF_equip_off = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_equip_off_p);
		
		
		CCImageView imgIcon = (CCImageView) ui
				.getComponent("Subinterface1_hc04");
		// The icon path comes from the meta column of the target's tbl_equip row, in the form
		// texture/equipment/<meta>.png.
		String path = "texture/equipment/" + Data_Load.readValueString("data/localData/tbl_equip", id + "", "meta") + ".png";
		TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getAtlasRegion(path);
		imgIcon.setAtlasRegion(atlasRegion);
		String name = Data_Load.readValueString("data/localData/tbl_equip", id + "", "name");
		CCLabel textname = (CCLabel) ui
				.getComponent("Label_23");
		textname.setText(LangUtil.getLangString(name));
		
		
		btnIcon1 = (CCButton) ui
				.getComponent("Subinterface1_hc05");
		btnIcon2 = (CCButton) ui
				.getComponent("Subinterface1_hc06");
		btnIcon3 = (CCButton) ui
				.getComponent("Subinterface1_hc07");
		
		numZoom = 0.7f;
		btnEquipList = new CCButton[3];
		
		
		// Slot i maps to component Subinterface1_hc0(i+5), so i=0 gives hc05 and i=2 gives hc07;
		// its name label is the child with the suffix _namelv1.
		for (int i = 0; i < btnEquipList.length; i++) {
			btnEquipList[i] = (CCButton) ui
					.getComponent("Subinterface1_hc0" + (i + 5));
			btnEquipList[i].setVisible(false);
			materialName[i] = (CCLabel) btnEquipList[i].getComponent("Subinterface1_hc0" + (i + 5) + "_namelv1");
		}
		
		equipList = new ArrayList<String>();
		equipList.add(id+"");
		
		canComposeButton = (CCButton) ui
				.getComponent("Subinterface1_downb01");
		unableComposeButton = (CCButton) ui
				.getComponent("Subinterface1_downb02");
		
		// Both compose buttons start hidden; setMainEquip shows one of them once it knows whether
		// the recipe is met.
		canComposeButton.setVisible(false);
		unableComposeButton.setVisible(false);
		
		setMainEquip(id);
		
		return false;
	}

	// Shows the target equipment and the items (up to three) needed to compose it.
	public void setMainEquip(int mainID) {
		// Kept so that run() can rebuild this target and the compose button can request it.
		mubiaoID = (byte) mainID;
		for (int i = 0; i < btnEquipList.length; i++) {
			btnEquipList[i].setVisible(false);
		}
		
		imgIcon = (CCImageView) ui
				.getComponent("Subinterface1_hc04_title");
		String path = "texture/equipment/" + Data_Load.readValueString("data/localData/tbl_equip", mainID + "", "meta") + ".png";
		TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getAtlasRegion(path);
		imgIcon.setAtlasRegion(atlasRegion);
		
		// A recipe column counts as absent when it is null, "0" or empty.
		String compseNeedEquipIds = Data_Load.readValueString("data/localData/tbl_equip", mainID+"", "compseNeedEquipIds");
		String composeNeedMaterialId = Data_Load.readValueString("data/localData/tbl_equip", mainID+"", "composeNeedMaterialId");
		
		
		ParticleUtil.scaleEffect(EFF_equip_off, 0.5f);
		CCImageView line2 = (CCImageView) ui.getComponent("Subinterface1_line1");
		CCImageView line1 = (CCImageView) ui.getComponent("Subinterface1_line3");
		
		btnIdList = new int[3];
		int[][] compseNeedIdArray = null;
		// If both columns are set, the material column wins, because it is checked second and
		// overwrites both the array and isEquip.
		if(compseNeedEquipIds != null && !compseNeedEquipIds.equals("0") && !compseNeedEquipIds.equals("")) {
			// Each row of the result is read as an {id, count} pair: [i][0] is the ingredient id
			// and [i][1] is the amount needed.
			compseNeedIdArray = Card.getCompseNeedIds(compseNeedEquipIds);
			isEquip = true;
		}
		if(composeNeedMaterialId != null && !composeNeedMaterialId.equals("0") && !composeNeedMaterialId.equals("")) {
			compseNeedIdArray = Card.getCompseNeedIds(composeNeedMaterialId);
			isEquip = false;
		}
		String tableName = "tbl_equip";
		int itemType = 4;
		if(!isEquip) {
			tableName = "tbl_equip_material";
			itemType = 5;
		}
			// All slots and connector lines are hidden first, so a shorter recipe never leaves
			// icons from a longer one on screen.
			btnIcon1.setVisible(false);
			btnIcon2.setVisible(false);
			btnIcon3.setVisible(false);
			line1.setVisible(false);
			line2.setVisible(false);
		
		if(compseNeedIdArray != null) {
			TextureAtlas.AtlasRegion atlasRegion1;
			// The layout depends on the ingredient count: with 3, every slot and both lines show;
			// with 2, the outer slots 0 and 2 and component line1 show; with 1, only the middle
			// slot and component line3 show; line2 and line1 here name components line1 and line3.
			switch (compseNeedIdArray.length) {
			case 3:
				btnIcon1.setVisible(true);
				btnIcon2.setVisible(true);
				btnIcon3.setVisible(true);
				line1.setVisible(true);
				line2.setVisible(true);
				atlasRegion1 = ResourceManager.getAtlasRegion("texture/equipment/" + Data_Load.readValueString("data/localData/"+tableName, compseNeedIdArray[0][0] + "", "meta") + ".png");
				btnIcon1.replaceAtlasRegion(atlasRegion1);
				atlasRegion1 = ResourceManager.getAtlasRegion("texture/equipment/" + Data_Load.readValueString("data/localData/"+tableName, compseNeedIdArray[1][0] + "", "meta") + ".png");
				btnIcon2.replaceAtlasRegion(atlasRegion1);
				atlasRegion1 = ResourceManager.getAtlasRegion("texture/equipment/" + Data_Load.readValueString("data/localData/"+tableName, compseNeedIdArray[2][0] + "", "meta") + ".png");
				btnIcon3.replaceAtlasRegion(atlasRegion1);
				btnIdList[0] = compseNeedIdArray[0][0];
				btnIdList[1] = compseNeedIdArray[1][0];
				btnIdList[2] = compseNeedIdArray[2][0];
				needCount[0] = compseNeedIdArray[0][1];
				// The owned count comes from the package by item type and id, and it is compared
				// with the recipe amount below.
				useCount[0] = UI_Package.getItemUseCount(itemType, btnIdList[0]);
				int useCount0 = useCount[0];
				int needCount0 = needCount[0];
				needCount[1] = compseNeedIdArray[1][1];
				useCount[1] = UI_Package.getItemUseCount(itemType, btnIdList[1]);
				int useCount1 = useCount[1];
				int needCount1 = needCount[1];
				needCount[2] = compseNeedIdArray[2][1];
				useCount[2] = UI_Package.getItemUseCount(itemType, btnIdList[2]);
				int useCount2 = useCount[2];
				int needCount2 = needCount[2];
				for (int i = 0; i < btnEquipList.length; i++) {
					String nameeach = Data_Load.readValueString("data/localData/"+tableName, compseNeedIdArray[i][0] + "", "name1");
					int qualityeach = Data_Load.readValueInt("data/localData/"+tableName, compseNeedIdArray[i][0] + "", "quality");
					materialName[i].setText(nameeach);
					materialName[i].setColor(getQualityColor(qualityeach));
					materialName[i].setTextBox2(0xff000000, false);
					CCLabelAtlas useNumber = (CCLabelAtlas) ui.getComponent("Subinterface1_hc0" + (i + 5) + "_num01");
					useNumber.setNumber(String.valueOf(useCount[i]), 2);
					CCLabelAtlas needNumber = (CCLabelAtlas) ui.getComponent("Subinterface1_hc0" + (i + 5) + "_num02");
					needNumber.setNumber(String.valueOf(needCount[i]), 0);
				}
				// Composing is offered only when every shown slot has enough; for example, owned 3
				// of 2 passes, while owned 1 of 2 shows the disabled button.
				if(useCount[0] >= needCount[0] && useCount[1] >= needCount[1] && useCount[2] >= needCount[2]) {
					//显示可合成
					canComposeButton.setVisible(true);
					unableComposeButton.setVisible(false);
				}else {
					//显示不可合成
					canComposeButton.setVisible(false);
					unableComposeButton.setVisible(true);
				}
				break;
			case 2:
				btnIcon1.setVisible(true);
				btnIcon2.setVisible(false);
				btnIcon3.setVisible(true);
				line1.setVisible(false);
				line2.setVisible(true);
				atlasRegion1 = ResourceManager.getAtlasRegion("texture/equipment/" + Data_Load.readValueString("data/localData/"+tableName, compseNeedIdArray[0][0] + "", "meta") + ".png");
				btnIcon1.replaceAtlasRegion(atlasRegion1);
				atlasRegion1 = ResourceManager.getAtlasRegion("texture/equipment/" + Data_Load.readValueString("data/localData/"+tableName, compseNeedIdArray[1][0] + "", "meta") + ".png");
				btnIcon3.replaceAtlasRegion(atlasRegion1);
				btnIdList[0] = compseNeedIdArray[0][0];
				// The second ingredient goes into slot 2, so its index still matches button hc07
				// when it is tapped.
				btnIdList[2] = compseNeedIdArray[1][0];
				needCount[0] = compseNeedIdArray[0][1];
				useCount[0] = UI_Package.getItemUseCount(itemType, btnIdList[0]);
				String name1 = Data_Load.readValueString("data/localData/"+tableName, compseNeedIdArray[0][0] + "", "name1");
				int quality1 = Data_Load.readValueInt("data/localData/"+tableName, compseNeedIdArray[0][0] + "", "quality");
				materialName[0].setText(name1);
				materialName[0].setColor(getQualityColor(quality1));
				materialName[0].setTextBox2(0xff000000, false);
				CCLabelAtlas useNumber2 = (CCLabelAtlas) btnIcon1.getComponent("Subinterface1_hc05_num01");
				useNumber2.setNumber(String.valueOf(useCount[0]), 2);
				CCLabelAtlas needNumber2 = (CCLabelAtlas) btnIcon1.getComponent("Subinterface1_hc05_num02");
				needNumber2.setNumber(String.valueOf(needCount[0]), 0);
				
				needCount[2] = compseNeedIdArray[1][1];
				useCount[2] = UI_Package.getItemUseCount(itemType, btnIdList[2]);
				String name2 = Data_Load.readValueString("data/localData/"+tableName, compseNeedIdArray[1][0] + "", "name1");
				int quality2 = Data_Load.readValueInt("data/localData/"+tableName, compseNeedIdArray[1][0] + "", "quality");
				materialName[2].setText(name2);
				materialName[2].setColor(getQualityColor(quality2));
				materialName[2].setTextBox2(0xff000000, false);
				CCLabelAtlas useNumber3 = (CCLabelAtlas) btnIcon3.getComponent("Subinterface1_hc07_num01");
				useNumber3.setNumber(String.valueOf(useCount[2]), 2);
				CCLabelAtlas needNumber3 = (CCLabelAtlas) btnIcon3.getComponent("Subinterface1_hc07_num02");
				needNumber3.setNumber(String.valueOf(needCount[2]), 0);
				if(useCount[0] >= needCount[0] && useCount[2] >= needCount[2]) {
					//显示可合成
					canComposeButton.setVisible(true);
					unableComposeButton.setVisible(false);
				}else {
					//显示不可合成
					canComposeButton.setVisible(false);
					unableComposeButton.setVisible(true);
				}
				
				break;
			case 1:
				btnIcon1.setVisible(false);
				btnIcon2.setVisible(true);
				btnIcon3.setVisible(false);
				line1.setVisible(true);
				line2.setVisible(false);
				atlasRegion1 = ResourceManager.getAtlasRegion("texture/equipment/" + Data_Load.readValueString("data/localData/"+tableName, compseNeedIdArray[0][0] + "", "meta") + ".png");
				btnIcon2.replaceAtlasRegion(atlasRegion1);
				btnIdList[1] = compseNeedIdArray[0][0];
				needCount[1] = compseNeedIdArray[0][1];
				useCount[1] = UI_Package.getItemUseCount(itemType, btnIdList[1]);
				String name = Data_Load.readValueString("data/localData/"+tableName, compseNeedIdArray[0][0] + "", "name1");
				int quality = Data_Load.readValueInt("data/localData/"+tableName, compseNeedIdArray[0][0] + "", "quality");
				materialName[1].setText(name);
				materialName[1].setColor(getQualityColor(quality));
				materialName[1].setTextBox2(0xff000000, false);
				CCLabelAtlas useNumber4 = (CCLabelAtlas) btnIcon2.getComponent("Subinterface1_hc06_num01");
				useNumber4.setNumber(String.valueOf(useCount[1]), 2);
				CCLabelAtlas needNumber4 = (CCLabelAtlas) btnIcon2.getComponent("Subinterface1_hc06_num02");
				needNumber4.setNumber(String.valueOf(needCount[1]), 0);
				if(useCount[1] >= needCount[1]) {
					//显示可合成
					canComposeButton.setVisible(true);
					unableComposeButton.setVisible(false);
				}else {
					//显示不可合成
					canComposeButton.setVisible(false);
					unableComposeButton.setVisible(true);
				}
				break;
			// With zero ingredients, or a null array, the compose buttons are left as they were.
			case 0:
				btnIcon1.setVisible(false);
				btnIcon2.setVisible(false);
				btnIcon3.setVisible(false);
				line1.setVisible(false);
				line2.setVisible(false);
				break;
			default:
				break;
			}
		}
		
		// The price always comes from the target's tbl_equip row, whichever table the ingredients
		// used.
		composePrice = Data_Load.readValueInt("data/localData/tbl_equip", mainID+"", "composePrice");
		CCLabelAtlas lab_price = (CCLabelAtlas) ui
				.getComponent("Subinterface1_alnum2");
		lab_price.setNumber(composePrice + "");
	}
	
	// Name color for an item quality level.
	private Color getQualityColor(int quality) {
		// The ints are RGBA8888; qualities 1 to 4 get their own colours, and any other value falls
		// back to white.
		Color color;
		switch (quality) {
		case 1:
			color = new Color(0x017612ff);
			break;
		case 2:
			color = new Color(0x0d58f5ff);
			break;
		case 3:
			color = new Color(0xc70df5ff);
			break;
		case 4:
			color = new Color(0xff6c00ff);
			break;
		default:
			color = Color.WHITE;
			break;
		}
		return color;
	}

	@Override
	public void paint() {
		// The effect is drawn after the layout so it sits on top, centred horizontally on the
		// title icon at its y position; it is skipped until setMainEquip has set imgIcon.
		ui.paint();
		if(isShowEffect) {
			if(imgIcon != null) {
				EFF_equip_off.setPosition(imgIcon.getX() + imgIcon.getWidth() / 2.0f, imgIcon.getY());
				ParticleUtil.draw(EFF_equip_off);
			}
		}
	}

	@Override
	public void run() {
		// The flag is cleared before rebuilding, so one request causes exactly one rebuild with
		// fresh owned counts.
		if(isFlash) {
			isFlash = false;
			setMainEquip(mubiaoID);
		}
		if(isShowEffect) {
			ParticleUtil.update(EFF_equip_off);
			// Once the effect finishes, the flag drops and start() rewinds it, so the next time
			// isShowEffect is set it plays from the beginning.
			if(EFF_equip_off.isComplete()) {
				isShowEffect = false;
				EFF_equip_off.start();
			}
		}
	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
		ResourceManager.unload(ParticleDef.particle_EFF_equip_off_p);
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		// Key input is not handled here and always reports false.
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);		
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		// Closing sets UI_tanchu2.isFlash before the module change.
		if (event.isUiACTION_UP(ui, "Subinterface1_bclose1")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			UI_tanchu2.isFlash = true;
			GameManager.ChangeModule(null);
		}else if(event.startWithUiACTION_UP(ui, "Subinterface1_hc0")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// The prefix Subinterface1_hc0 is 17 characters, so Subinterface1_hc05 yields "5", and
			// 5 - 5 gives slot 0.
			int index = Integer.parseInt(ui.getName().subSequence(17, ui.getName().length()).toString()) - 5;
			Data_Load.readValueString("data/localData/tbl_equip", btnIdList[index] + "", "compseNeedEquipIds");
			String composeNeedMaterialId = Data_Load.readValueString("data/localData/tbl_equip", btnIdList[index] + "", "composeNeedMaterialId");
			// Drills in only while the ingredients are equipment and the tapped one can itself be
			// mixed from its material column; the drilled item is pushed onto equipList and
			// becomes the new target.
			if (UI_CardStrength1.checkCanMix2(composeNeedMaterialId) && isEquip) {
				equipList.add(btnIdList[index] + "");
				setMainEquip(btnIdList[index]);
			}else if(useCount[index] < needCount[index]){
				// Otherwise, an ingredient that is short opens UI_tanchu2 for it; a slot that
				// already has enough does nothing.
				GameManager.forbidModule(new UI_tanchu2(btnIdList[index], vegID, 0, pos, isEquip, true, true));
			}
		}else if(event.startWithUiACTION_UP(ui, "Subinterface1_hbb0")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// The prefix Subinterface1_hbb0 is 18 characters, so Subinterface1_hbb05 yields 5 - 4
			// = 1, which means keep only the first entry.
			int index = Integer.parseInt(ui.getName().subSequence(18, ui.getName().length()).toString()) - 4; 
			// Indexes outside 1..size are ignored, so equipList never drops below one entry.
			if (index < 1 || index > equipList.size()) {
				return;
			}
			int i = equipList.size() - index;
			// Removing at j and then stepping j back keeps j on the same position, so every entry
			// from position index onward is removed; for example, a size of 3 with index 1 leaves
			// only the initial id.
			for (int j = index; j < equipList.size(); j++) {
				equipList.remove(j);
				j--;
			}
			// The last entry that remains becomes the shown target again.
			setMainEquip(Integer.parseInt(equipList.get(index - 1)));
		}else if(event.isUiACTION_UP(ui, "Subinterface1_downb01")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Only downb01, the enabled button, is handled; the gold is checked against the price
			// that setMainEquip read for the current target.
			if(GameNetData.getMySelf().getGold() >= composePrice)
			{
				// The request type is 2 when the ingredients are equipment and 1 when they are
				// materials, as decided by isEquip.
				byte type = 1;
				if(isEquip)
					type = 2;
				CollectData.jinbixiaohaoCollectData(5);
				EquipCompseReq.request(Netsender.getSocket(), mubiaoID, type, true);
			}else {
				// When gold is short, no request is sent and UI_farmWorkshop3 opens instead.
				GameManager.forbidModule(new UI_farmWorkshop3(0));
			}
		}
	}

}
