/*
 * Loading screen with a tips layout, a progress bar and a background. init loads the tips layout
 * only when GameConfig.defalutLoadUI is null; otherwise it uses the layout already set on the
 * inherited ui. It shows one random tip and loads the background. Each run call advances the bar,
 * capped by the resource manager's progress. Once the bar is full, a few more frames pass before
 * control goes to GameLoading.run. paint draws the background first, then the parent's UI.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.fentera.GameEngine.GameConfig;
import com.fentera.V3Main;
import com.fentera.demo.ui.GameLoading;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

public class UI_Loading extends GameLoading {
	public static String bgString = "texture/ui_loading1.png";

	public float progressSpeed = 0.05f;
	CCPanel bg;
	CCImageView loadingBar;
	public float progress = 0f;

	int count = 0;
	int endCount = 0;

	public final String[] TipName = new String[0];

	@Override
	public boolean initialize() {
		super.initialize();
		init();
		return false;
	}

	public boolean init() {

		if(com.fentera.GameEngine.GameConfig.defalutLoadUI==null)
		{
		Component loadingUI = Component
				.load(ResourceManager.getFile(CocoUIDef.uijson_tips_json));
		loadingUI.loadAllTextureAtlas(true);
		loadingUI.init();
		V3Main.gameLoading.setUI(loadingUI);}
		// The bar starts at one step rather than at zero.
		progress = progressSpeed;
		count = 0;
		endCount = 0;

		// ui is the layout inherited from GameLoading.
		loadingBar = (CCImageView) ui.getComponent("tips_Image1");
		setLoadingBar(progress);

		// Hides tips_tips1 upward and stops at the first missing one, so size is that index. For
		// example, tips 1 to 5 give size 6, and random(4)+1 picks 1 to 5. If all 99 exist, size
		// stays 100 and the pick is 1 to 99.
		int size = 100;
		CCImageView loadingText;
		for (int i = 1; i < 100; i++) {

			loadingText = (CCImageView) ui.getComponent("tips_tips" + i);
			if (loadingText == null) {
				size = i;
				break;
			}
			loadingText.setVisible(false);
		}
		int pos = MathUtils.random(size - 2) + 1;

		loadingText = (CCImageView) ui.getComponent("tips_tips" + pos);

		// Label names zero-pad one-digit tips: pos 7 gives "word07_1", while pos 12 gives
		// "word12_1".
		if (pos < 10) {

			((CCLabel) ui.getComponent("word0" + pos + "_1")).setTextBox2(
					0xff444444, false);
			((CCLabel) ui.getComponent("word0" + pos + "_2")).setTextBox2(
					0xff444444, false);

		} else {

			((CCLabel) ui.getComponent("word" + pos + "_1")).setTextBox2(
					0xff444444, false);
			((CCLabel) ui.getComponent("word" + pos + "_2")).setTextBox2(
					0xff444444, false);
		}
		loadingText.setVisible(true);

		// The background texture is loaded and waited for, so its region can be fetched on the
		// next line.
		ResourceManager.addTexture(bgString);
		ResourceManager.waitLoadFinsh();
		TextureAtlas.AtlasRegion ar = ResourceManager
				.getAtlasRegionByTexture(bgString);

		bg = new CCPanel("bg", ar);
		bg.setScaleX(1f);
		bg.setScaleY(1f);
		ResourceManager.clearTextureAtlasRegionCache();
		return false;
	}

	@Override
	public void paint() {

		bg.paint();
		UI_Waiting.notShowModule = this;
		super.paint();
	}

	@Override
	public void run() {
		// The first two calls only count; progress starts moving on the third, when count is 2.
		if (count++ > 1) {
			progress += progressSpeed;
			float nextProgress = ResourceManager.getProgress();
			// The cap is never below 0.5. With speed 0.05 and resources at 0.3, the bar climbs
			// 0.05 per frame to 0.5 and holds there until loading passes that point.
			if(nextProgress <0.5f){nextProgress = 0.5f;}
			if(progress > nextProgress){progress = nextProgress;}
			setLoadingBar(progress);
			setLoadingText(count / 10 % 4);
			if (progress >= 1f ) {
				// After progress reaches 1, endCount++ > 2 first holds on the fourth such frame,
				// and super.run is called from then on.
				if ( endCount++ > 2) {
					super.run();
				}
			}

		}
	}

	@Override
	public void release() {
	}

	/**
	 * Width scales with progress and is at least 1. For example, width 400, f_zoomx 2 and progress
	 * 0.5 give w 100. Both sizes are divided by f_zoomx.
	 */
	public void setLoadingBar(float progress) {
		int w = (int) ((loadingBar.getWidth() / GameConfig.f_zoomx * progress));
		int h = (int) (loadingBar.getHeight() / GameConfig.f_zoomx);
		if (w < 1) {
			w = 1;
		}
		loadingBar.reSizeAtlasRegion(w, h);
	}

	public void setLoadingText(int count) {

	}
}
