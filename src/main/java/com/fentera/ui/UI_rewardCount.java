/*
 * Shows a reward summary with a gem count, a gold count and a particle effect centred on the
 * picture component, and returns to the main menu when confirmed. loadAssetManager loads the
 * layout and queues the particle, initialize fills the two number labels and starts the effect,
 * and run moves and advances the effect each frame. Either the confirm button or the close button
 * ends the screen.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.ParticleDef;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

public class UI_rewardCount extends com.fentera.GameEngine.Module {
	public Component ui;
	
	/**
	 * Both amounts are read only in initialize, where each is written as a decimal string into its
	 * atlas label.
	 */
	int gold,gem;
	
	public UI_rewardCount(int gold,int gem) {
		this.gold = gold;
		this.gem = gem;
	}
	
	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_shop_Exchange_json));
		ui.loadAllTextureAtlas(false);
		ResourceManager.addParticle(ParticleDef.particle_EFF_Reward_acc_p);		
	}

	@Override
	public boolean initialize() {
		ui.init();		
		ui.addUITouchListener(this);
		
		ui.getComponent("shop_Exchange_titleWord").setVisible(false);
		ui.getComponent("MAXLEVEL_titleWord0").setVisible(false);
		ui.getComponent("settle_ac_titleWord02").setVisible(true);
		
		ui.getComponent("settle_ac_titleWord02").setVisible(true);		
		((CCLabelAtlas)ui.getComponent("settle_ac_wal01")).setNumber(String.valueOf(gem));
		((CCLabelAtlas)ui.getComponent("settle_ac_wal02")).setNumber(String.valueOf(gold));
		
		effect = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_Reward_acc_p);
		Component c = ui.getComponent("settle_ac_picture");
		// The effect is anchored at the centre of the picture: for example, x 100 and width 60
		// give 130.
		effect_x = c.getX()+c.getWidth()/2;
		effect_y = c.getY()+c.getHeight()/2;
		effect.start();
		
		CCPanel panel = (CCPanel)ui.getComponent("shop_Exchange_back5");
		CCButton button = (CCButton)ui.getComponent("settle_ac_Buttoyes02");
		
		return false;
	}

	@Override
	public void paint() {
		ui.paint();
	}

	@Override
	public void run() {
		// The stored centre is applied again on every frame before the particle is advanced.
		effect.setPosition(effect_x, effect_y);
		ParticleUtil.update(effect);
	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
	}
	
	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	};
	
	ParticleEffect effect;
	float effect_x,effect_y;

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if(event.isUiACTION_UP(ui, "settle_ac_Buttoyes02") || event.isUiACTION_UP(ui, "shop_Exchange_Button_close")){
			GameManager.ResetToRunModule(new UI_MainMenu());
			// The static flag is set after the reset call, so the new menu instance already exists
			// when the flag is raised.
			UI_MainMenu.fromFuben = true;
		}
	}
	
}
