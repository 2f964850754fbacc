/*
 * Card-reveal screen that plays a looping Spine animation of a vegetable character over an
 * enlarged particle effect. Both are anchored to the centre of the hidden item_reward_back4 frame.
 * loadAssetManager finds the Spine name in two lookups: INDEX_ID from tbl_veggiestar under the key
 * cardID_1, then INDEX_SPINENAME from tbl_data_player. initialize builds the particle and the
 * Spine, run repositions both each frame, and paint draws the UI first so both appear on top.
 * Confirming resets to UI_DaXuanGuan.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.localData.Data_Load;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.ParticleDef;
import com.fentera.resource.TextureDef;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.ui.Component;

public class UI_showVeg extends com.fentera.GameEngine.Module {

	Component ui;
	int cardID;
	public UI_showVeg(int cardID){
		this.cardID = cardID;
	}
	
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_item_reward_json));
		ui.loadAllTextureAtlas(true);
		ResourceManager.addParticle(ParticleDef.particle_EFF_FARM_EVENT_p);
		//特效
		int from = Data_Load.readValueInt("data/localData/tbl_veggiestar", cardID + "_1", "INDEX_ID");		
		String id2 = String.valueOf(from);				
		spinename="spine/"+Data_Load.readValueString("data/localData/tbl_data_player", id2, "INDEX_SPINENAME");		
		if (spinename != null) {
			SpineData.load(spinename);
		}
		
		
		super.loadAssetManager();
	}

	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		
		peVegBack = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_FARM_EVENT_p);
		// The effect is doubled in scale, and allowCompletion lets its emitters finish their
		// current cycle instead of repeating.
		ParticleUtil.scaleEffect(peVegBack, 2f);
		peVegBack.allowCompletion();
		vegspine = new SpineUtil();
		vegspine.init(spinename, "stdC");
		// The stdC action loops for as long as the screen is shown.
		vegspine.setAction("stdC", true, null);
		
		gridAtlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_card_s11_png);
		ui.getComponent("item_reward_back4").setVisible(false);
		// The frame is hidden but still serves as the layout anchor, and its centre is cached for
		// run.
		middle_x=ui.getComponent("item_reward_back4").getX()+ui.getComponent("item_reward_back4").getWidth()/2;
		middle_y=ui.getComponent("item_reward_back4").getY()+ui.getComponent("item_reward_back4").getHeight()/2;
		return super.initialize();
	}

	public void paint() {
		ui.paint();
		if (peVegBack != null) {
			ParticleUtil.draw(peVegBack);
		}
		if (vegspine != null) {
			vegspine.draw();
		}
		super.paint();
	}
	
	public void run() {
		if (peVegBack != null) {
			peVegBack.setPosition(middle_x, middle_y);
			ParticleUtil.update(peVegBack);
		}
		if(vegspine != null){
			// The Spine sits below the centre by 10 times the zoom plus a quarter of the frame's
			// height, at 0.9 scale. For example, zoom 1 and height 200 lower it by 60.
			vegspine.update(middle_x, middle_y-10*GameConfig.f_zoom-ui.getComponent("item_reward_back4").getHeight()/4, 0.9f, 0.9f, 0, false, false, null);	
		}
		super.run();
	}

	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
		super.onTouchEvent(event);
	}
	
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui, "item_reward_buttom")) {
			GameManager.ResetToRunModule(new UI_DaXuanGuan());
		}
		
	}

	public void release(){
		ui.unLoadAllTextureAtlas();
		ResourceManager.unload(ParticleDef.particle_EFF_FARM_EVENT_p);
		// Releases the Spine data loaded by name in loadAssetManager, alongside the particle and
		// the layout atlases.
		if(spinename!=null){
			SpineData.unload(spinename);
		}
		super.release();
	}
	//特效
	private String spinename;
	public SpineUtil vegspine;
	public ParticleEffect peVegBack;
	float middle_x,middle_y;
	private TextureAtlas.AtlasRegion gridAtlasRegion;
}
