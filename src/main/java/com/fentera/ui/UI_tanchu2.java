/*
 * Shows a popup for one equipment item or equipment material, with its icon, name, description,
 * use count, held count and a single action button. `loadAssetManager` must run before
 * `initialize`, because it creates the `ui` layout and calls the `GameNetData` list setup methods
 * whose lists `initialize` then scans. `initialize` picks the data table and a type code (4 or 5)
 * from `isEquip`, fills the labels and reveals exactly one of four buttons. Taps on that button
 * either send an equip request, open a compose or source screen, or close the popup. `run` redraws
 * the use count whenever the static `isFlash` flag is raised.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.renvatec.request.VegPutEquipReq;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.Teaching.teachData;
import com.fentera.data.BagUnit;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

public class UI_tanchu2 extends com.fentera.GameEngine.Module  {

	private Component ui;
	
	/**
	 * `id` is the row key in the chosen table and the item id sent in requests; `vegID` and `pos`
	 * are only passed through to the equip request and the compose screen.
	 */
	private int id ;
	private int vegID;
	private int vegLv;
	private int pos;
	
	/**
	 * For equipment this comes from the `needVegLv` column; for materials it is fixed at 1, so any
	 * `vegLv` of 1 or more passes.
	 */
	private int needVegLv;
	
	private String tableName;
	
	private boolean isEquip;
	
	/**
	 * When true, only the get button is shown, whatever the counts and levels are.
	 */
	private boolean isShowGet;
	
	private CCLabel lab_usecount;
	
	private int usecount;
	
	private int Num;//持有数
	
	/**
	 * This static flag is polled by `run`: once any code sets it, the next frame re-reads the use
	 * count and clears the flag.
	 */
	public static boolean isFlash;
	
	//传给UI_tanchu1
	private boolean fromCompose;
	
	/**
	 * `fromCompose` is only stored so it can be passed to `UI_tanchu1` when the get button is
	 * tapped.
	 */
	public UI_tanchu2(int id, int vegID, int vegLv, int pos, boolean isEquip, boolean isShowGet ,boolean fromCompose ) {
		this.id = id;
		this.vegID = vegID;
		this.vegLv = vegLv;
		this.pos = pos;
		this.isEquip = isEquip;
		this.isShowGet = isShowGet;
		
		this.fromCompose = fromCompose;
		
	}
	/**
	 * Same as the other constructor, with `fromCompose` left false.
	 */
	public UI_tanchu2(int id, int vegID, int vegLv, int pos, boolean isEquip, boolean isShowGet) {
		this.id = id;
		this.vegID = vegID;
		this.vegLv = vegLv;
		this.pos = pos;
		this.isEquip = isEquip;
		this.isShowGet = isShowGet;
		 
		this.fromCompose = false;
	}

	@Override
	public boolean initialize() {
		// The type code is 4 for equipment and 5 for materials; it selects the use count lookup
		// and the held-count list below.
		int type;
		if(isEquip){
			tableName = "tbl_equip";
			type = 4;
		}else{
			tableName = "tbl_equip_material";
			type = 5;
		}
		
		ui.init();
		ui.addUITouchListener(this);
		
		CCImageView imgIcon = (CCImageView) ui.getComponent("tanchuS1_itemPic");
		// The icon file name comes from the row's `meta` column; for example, a meta value of abc
		// becomes `texture/equipment/abc.png`.
		String path = "texture/equipment/" + Data_Load.readValueString("data/localData/" + tableName, id + "", "meta") + ".png";
		TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getAtlasRegion(path);
		imgIcon.setAtlasRegion(atlasRegion);
		
		usecount = UI_Package.getItemUseCount(type, this.id);
		
		lab_usecount = new CCLabel("lab_usecount", String.valueOf(usecount), TextBox.LEFT, 0.8f, GameConfig.SW, GameConfig.SH, -1);
		lab_usecount.setUseHiero(false);
		lab_usecount.setText(String.valueOf(usecount));
		CCImageView countBg = (CCImageView) ui.getComponent("tanchuS1_K3");
		// This centres the label in its background, scaling its width by the 0.8 font scale. For
		// example, a background 100 wide and a label 50 wide give an offset of (100 − 40) / 2 =
		// 30.
		lab_usecount.setX(countBg.getX() + (countBg.getWidth() - lab_usecount.getWidth() * 0.8f) / 2f);
		lab_usecount.setY(countBg.getY() + (countBg.getHeight() - lab_usecount.getHeight()) / 2f);
		countBg.add(lab_usecount);
		
		String name = Data_Load.readValueString("data/localData/" + tableName, String.valueOf(id), "name1");
		CCLabel imgName = (CCLabel)ui.getComponent("tanchuS1_itemname");
		
		CCPanel component = (CCPanel)ui.getComponent("tanchuS1_K1");
		
		imgName.setText(name);
		imgName.setTextBox2(0xFF444444,false);
		
		
		String jsonName = "data/localData/" + tableName;
		if(isEquip){
			needVegLv = Data_Load.readValueInt(jsonName, id + "" ,"needVegLv");
		}else{
			needVegLv = 1;
		}
		
		
		
		CCButton btnEquip = (CCButton) ui.getComponent("tanchuS1_C3Buttom");
		CCButton btnEquipNot = (CCButton) ui.getComponent("tanchuS1_C1Buttom");
		CCButton btnGet = (CCButton) ui.getComponent("tanchuS1_C2Button");
		
		CCButton btnCompose = (CCButton) ui.getComponent("tanchuS1_downbt01");
		
		
		// All four buttons are hidden first, so the branch below leaves exactly one of them
		// visible.
		btnEquipNot.setVisible(false);
		btnEquip.setVisible(false);
		btnGet.setVisible(false);
		btnCompose.setVisible(false);
		
		
		// The visible button is chosen like this: get if `isShowGet`; otherwise equip or equip-not
		// when `usecount` > 0, depending on `vegLv` >= `needVegLv`; otherwise compose if
		// `checkCanMix2` accepts the material ids, else get. For example, `usecount` 2, `vegLv` 3
		// and `needVegLv` 5 show equip-not.
		if(isShowGet){
			btnGet.setVisible(true);
		}else{
			if(usecount > 0){
				// 可使用装备
				if(vegLv >= needVegLv){
					//等级满足
					btnEquip.setVisible(true);
				}else{
					btnEquipNot.setVisible(true);
				}
			}else{
				Data_Load.readValueString(jsonName, id + "", "compseNeedEquipIds");
				String composeNeedMaterialId = Data_Load.readValueString(jsonName, id + "", "composeNeedMaterialId");
				if(UI_CardStrength1.checkCanMix2(composeNeedMaterialId)){
					//合成条件满足
					btnCompose.setVisible(true);
				}else{
					btnGet.setVisible(true);
				}
				
			}
		}
		
		//描述
		String desInfo = Data_Load.readValueString(jsonName, id + "", "des");
		
		// The `LangUtil.Client` prefix is added so the `des` value is looked up as a language key.
		desInfo = LangUtil.Client + desInfo;
		
		desInfo = LangUtil.getLangString(desInfo);
		FontUtil.getDefalutFont(desInfo);
		CCLabel detailLabel = (CCLabel)ui.getComponent("tanchuS1_detail");
		detailLabel.setText(desInfo);
		


		switch (type) {
		// `Num` becomes the count of the first `BagUnit` whose id matches; it stays 0 when the
		// list is null or has no match.
		case 4:
			Num = 0;
			if(GameNetData.equipList!=null){
				for (int i = 0; i < GameNetData.equipList.size(); i++) {
					BagUnit zb=GameNetData.equipList.get(i);
					if (id==zb.getId()) {
						Num=zb.getNum();
						break;
					}
				}
			}	
			break;
		case 5:
			Num = 0;
			if(GameNetData.equipMtList!=null){
				for (int i = 0; i < GameNetData.equipMtList.size(); i++) {
					BagUnit zb=GameNetData.equipMtList.get(i);
					if (id==zb.getId()) {
						Num=zb.getNum();
						break;
					}
				}
			}
			break;
		case 6:
			Num = 0;
			if(GameNetData.jewelList!=null)
			for (int i = 0; i < GameNetData.jewelList.size(); i++) {
				BagUnit zb=GameNetData.jewelList.get(i);
				if (id==zb.getId()) {
					Num=zb.getNum();
					break;
				}
			}
			break;
		case 7:
			Num = 0;
			if(GameNetData.vegMtList!=null)
			for (int i = 0; i < GameNetData.vegMtList.size(); i++) {
				BagUnit zb=GameNetData.vegMtList.get(i);
				if (id==zb.getId()) {
					Num=zb.getNum();
					break;
				}
			}
			break;
		case 9:
			Num = 0;
			if(GameNetData.consumeList!=null)
			for (int i = 0; i < GameNetData.consumeList.size(); i++) {
				BagUnit zb=GameNetData.consumeList.get(i);
				zb.initializeButton();
				if (id==zb.getId()) {
					Num=zb.getNum();
					break;
				}
			}
			break;
		default:
			break;
		}
		
		CCLabelAtlas num = (CCLabelAtlas)ui.getComponent("tanchuS1_w1_num");
		num.setNumber(String.valueOf(Num));
		
		// On pads, both held-count labels are shifted by 19 × `f_zoom` along Y.
		if(GameData.ispad()){
			ui.getComponent("tanchuS1_w1_num_word").
				setY(ui.getComponent("tanchuS1_w1_num_word").getY() + 19 * GameConfig.f_zoom);
			ui.getComponent("tanchuS1_w1_num").
				setY(ui.getComponent("tanchuS1_w1_num").getY() + 19 * GameConfig.f_zoom);
		}
		
		((CCLabel)ui.getComponent("tanchuS1_w1_num_word")).setTextBox2(0xFF000000, false);
		
		// Tutorial 23 starts only when the equip button ended up visible; its step 0 is handled in
		// `teachAction`.
		if(btnEquip.isVisible()){
			teachData.startTeach(this, 23, btnEquip);
		}
		
		return false;
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if(event.isUiACTION_UP(ui, UIStr.json_tanchu2_back)){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		}else if (event.isUiACTION_UP(ui, "tanchuS1_C3Buttom")) { 
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// `pos` is narrowed to a byte, so only its low 8 bits are sent.
			VegPutEquipReq.request(Netsender.getSocket(), vegID, id, (byte)pos, true);
			
		}else if(event.isUiACTION_UP(ui, "tanchuS1_downbt01")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_EquipCompose(id, vegID, pos));
			
		}else if(event.isUiACTION_UP(ui, "tanchuS1_C2Button")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// The type code is rebuilt from `isEquip`, because the local value from `initialize`
			// is not kept.
			int type = 5;
			if(isEquip){
				type = 4;
			}
			GameManager.forbidModule(new UI_tanchu1(type, id, fromCompose));
			
		}
		
	}

	public void paint() {
		ui.paint();
	}

	@Override
	public void run() {
		// Only the text and X position are refreshed; Y keeps the value set in `initialize`.
		if(isFlash){
			isFlash = false;
			usecount = UI_Package.getItemUseCount(4, this.id);
			lab_usecount.setText(String.valueOf(usecount));
			CCImageView countBg = (CCImageView) ui.getComponent("tanchuS1_K3");
			lab_usecount.setX(countBg.getX() + (countBg.getWidth() - lab_usecount.getWidth() * 0.8f) / 2f);
		}
		
	}

	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}

	/**
	 * This unloads the atlases that `loadAssetManager` loaded for this layout.
	 */
	@Override
	public void release() {
		//卸载加载进来的资源
		ui.unLoadAllTextureAtlas();
	}
	
	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	@Override
	public void loadAssetManager(){
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_tanchu_Subpages_json));
		ui.loadAllTextureAtlas(false);
		GameNetData.initEquipList();
		GameNetData.initVegList();
		GameNetData.initVegMtList();
		GameNetData.initwarChariotList();
	}

	@Override
	public void teachAction(int teachID, int actionID) {
		// Tutorial 23, action 0 sends the same equip request as tapping the equip button, then
		// advances the tutorial; any other ids are ignored.
		switch (teachID) {
		case 23:
			switch (actionID) {
			case 0:
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				VegPutEquipReq.request(Netsender.getSocket(), vegID, id, (byte)pos, true);
				teachData.next(this);
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}		
	}
	
	

}
