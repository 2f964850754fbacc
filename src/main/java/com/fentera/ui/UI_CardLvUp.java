/*
 * Shows a card's level-up result as two side-by-side panels: card1 fills the A-named widgets and
 * card2 the B-named ones, with a particle burst and a one-time sound. loadAssetManager must run
 * first, because it creates the layout `ui` and registers the particle and sound. initialize then
 * fills icons, frames, stars and stat numbers, and sets the effect and sound flag. Each frame, run
 * plays the pending sound and moves the effect, and paint draws the layout and then the effect.
 * Releasing the OK button passes card2 to UI_CardStrength1 and calls GameManager.ChangeModule with
 * null.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.ParticleDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.Log;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_CardLvUp extends com.fentera.GameEngine.Module {
	private ParticleEffect EffCORPLVUP;
	/**
	 * initialize compares title only with TITLE_STAR_UP, so any other value, TITLE_GRADE_UP
	 * included, shows the grade-up image instead.
	 */
	public static int TITLE_STAR_UP = 1;
	public static int TITLE_GRADE_UP = 2;
	private int title;
	/**
	 * card2 is also the card handed to UI_CardStrength1.setUpdate when OK is released.
	 */
	private Card card1;
	private Card card2;
	private Component ui;
	private CCImageView imgTitel;
	/**
	 * Set at the end of initialize and cleared by the first run, so the level-up sound starts once
	 * per initialize.
	 */
	private boolean isPlaySound;

	
	
	/**
	 * Only stores the arguments; layout and assets are not touched until loadAssetManager.
	 */
	public UI_CardLvUp(int title,Card card1,Card card2 ) {
		this.title = title;
		this.card1 = card1;
		this.card2 = card2;
	}

	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_item_levelUP_json));
		ui.loadAllTextureAtlas(false);
		// The particle and sound registered here are fetched in initialize and run, and unloaded
		// in release.
		ResourceManager.addParticle(ParticleDef.particle_EFF_Corp_Lvup_p);
		ResourceManager.addMusic(AudioDef.Sound_U_levelup_ogg);
	};

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);

		// This image serves only as the vertical anchor for the particle effect, here and in run.
		imgTitel = (CCImageView) ui.getComponent("item_levelUP_shine");

		
		
		EffCORPLVUP = ResourceManager.getParticle(ParticleDef.particle_EFF_Corp_Lvup_p);
		
		// The effect is centred horizontally on the layout: a layout at x 100 with width 400 puts
		// it at x 300.
		EffCORPLVUP.setPosition(ui.getX()+ui.getWidth()/2, imgTitel.getY());
		
		EffCORPLVUP.start();
		
		CCImageView imgGradeUp = (CCImageView) ui.getComponent("item_levelUP_itemLevel");
		CCImageView imgStarUp = (CCImageView) ui.getComponent("item_levelUP_StarLevel");
		
		if(title == TITLE_STAR_UP){
			imgGradeUp.setVisible(false);
			imgStarUp.setVisible(true);
		}else{
			imgGradeUp.setVisible(true);
			imgStarUp.setVisible(false);
		}
		
		// 图标
		CCImageView imgIcon = (CCImageView) ui.getComponent("item_levelUP_veg1");;
		
		// The row key joins id and star, so id 3 at star 2 reads row "3_2"; its "meta" value names
		// a PNG under texture/role/.
		String icon = Data_Load.readValueString("data/localData/tbl_vegetable_evolution", card1.getId()+"_"+card1.getStar(), "meta");
		
		String path = "texture/role/" + icon + ".png";
		
		
		TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getAtlasRegion(path);

		imgIcon.setAtlasRegion(atlasRegion);
		
		CCImageView imgIconK = (CCImageView) ui.getComponent("item_levelUP_A10");;
		//card_s*.png
		if(card1.getGrade() < 10){
			atlasRegion = ResourceManager.getAtlasRegion("texture/role/card_s0" + card1.getGrade() + ".png");
		}else{
			atlasRegion = ResourceManager.getAtlasRegion("texture/role/card_s"+ card1.getGrade() +".png");
		}
		
		
		imgIconK.setAtlasRegion(atlasRegion);
		
		// star
		for (int i = 0; i < 4; i++) {
			int index = i+1;
			CCImageView imgStarArray = (CCImageView) ui.getComponent("item_levelUP_Astar"+index);
			if(index == card1.getStar()){
				imgStarArray.setVisible(true);
			}else{
				imgStarArray.setVisible(false);
			}
		}
			
		
		// 图标
		CCImageView imgIcon1 = (CCImageView) ui.getComponent("item_levelUP_veg2");
		
		 icon = Data_Load.readValueString("data/localData/tbl_vegetable_evolution", card2.getId()+"_"+card2.getStar(), "meta");
		
		 atlasRegion = ResourceManager.getAtlasRegion("texture/role/" + icon + ".png");
		
		imgIcon1.setAtlasRegion(atlasRegion);
		
		CCImageView imgIconK1 = (CCImageView) ui.getComponent("item_levelUP_B10");;
		//card_s*.png
		if(card2.getGrade() < 10){
			atlasRegion = ResourceManager.getAtlasRegion("texture/role/card_s0" + card2.getGrade() + ".png");
		}else{
			atlasRegion = ResourceManager.getAtlasRegion("texture/role/card_s" + card2.getGrade() + ".png");
		}
		
		
		imgIconK1.setAtlasRegion(atlasRegion);
		
		// star
		for (int i = 0; i < 4; i++) {
			int index = i+1;
			CCImageView imgStarArray = (CCImageView) ui.getComponent("item_levelUP_Bstar"+index);
			if(index == card2.getStar()){
				imgStarArray.setVisible(true);
			}else{
				imgStarArray.setVisible(false);
			}
		}
		
		
		// card1 values come from the getters that leave out equipment, card2 values from
		// getProperty, read at index 0 for attack, 1 for crit and 3 for luck.
		int atk1 = card1.getPropertyWithOutEquip()[0];
		int atk2 = card2.getProperty()[0];
		
		int crit1 = card1.getBaojiWithountEuip();
		int crit2 = card2.getProperty()[1];
		
		int luck1 = card1.getLuckWithountEuip();
		int luck2 = card2.getProperty()[3];
		
		Log.debug("atk = " + atk1 +"->"+atk2);
		Log.debug("crite = " + crit1+"->"+crit2);
		Log.debug("luck = " + luck1+"->"+luck2);
		
		
		
		CCLabel w4_word = (CCLabel) ui.getComponent("item_levelUP_W4_word");
		w4_word.setTextBox2(0xFF000000, false);
		
		CCLabel w4B_word = (CCLabel) ui.getComponent("item_levelUP_W4B_word");
		w4B_word.setTextBox2(0xFF000000, false);
		
		CCLabel w4C_word = (CCLabel) ui.getComponent("item_levelUP_W4C_word");
		w4C_word.setTextBox2(0xFF000000, false);
		
		// Labels ending in 2 show card1 values and labels ending in 1 show card2; no suffix is
		// attack, B is luck, C is crit.
		CCLabelAtlas W2 = (CCLabelAtlas) ui.getComponent("item_levelUP_W2");
		W2.setNumber(String.valueOf(atk1), 1);
		
		CCLabelAtlas W1 = (CCLabelAtlas) ui.getComponent("item_levelUP_W1");
		W1.setNumber(String.valueOf(atk2), 1);
		
		CCLabelAtlas W2B = (CCLabelAtlas) ui.getComponent("item_levelUP_W2B");
		W2B.setNumber(String.valueOf(luck1), 1);
		
		CCLabelAtlas W1B = (CCLabelAtlas) ui.getComponent("item_levelUP_W1B");
		W1B.setNumber(String.valueOf(luck2), 1);
		
		CCLabelAtlas W2C = (CCLabelAtlas) ui.getComponent("item_levelUP_W2C");
		W2C.setNumber(String.valueOf(crit1), 1);
		
		CCLabelAtlas W1C = (CCLabelAtlas) ui.getComponent("item_levelUP_W1C");
		W1C.setNumber(String.valueOf(crit2), 1);
		
		isPlaySound = true;
		return false;
	}

	@Override
	public void paint() {
		ui.paint();
		ParticleUtil.draw(EffCORPLVUP);
	}

	@Override
	public void run() {
		// The sound starts on the first frame after initialize rather than inside it.
		if (isPlaySound) {
			AudioUtil.PlayMusic(AudioDef.Sound_U_levelup_ogg, false);
			isPlaySound = false;
		}
		// The position is set again every frame, so the effect follows the layout and title image
		// if they move.
		EffCORPLVUP.setPosition(ui.getX()+ui.getWidth()/2, imgTitel.getY());
		ParticleUtil.update(EffCORPLVUP);
	}

	@Override
	public void release() {
		// Unloads the atlases, particle and sound added in loadAssetManager.
		ui.unLoadAllTextureAtlas();
		ResourceManager.unload(ParticleDef.particle_EFF_Corp_Lvup_p);
		ResourceManager.unload(AudioDef.Sound_U_levelup_ogg);
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		// Touches go to the layout, which calls back onUITouchEvent through the listener added in
		// initialize.
		ui.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		// The sound, the hand-off and the module change happen only when the OK button is
		// released.
		if (event.isUiACTION_UP(ui, "item_levelUP_buttomOK")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			UI_CardStrength1.setUpdate(card2);
			GameManager.ChangeModule(null);
		}

	}
}
