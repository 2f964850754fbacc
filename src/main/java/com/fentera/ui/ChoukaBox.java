/*
 * Wraps one touchable box button built from an atlas region and an id. initialize must run before
 * paint, because it creates the button, attaches the module listener and the Spine animation, and
 * records the button's size.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.ui.CCButton;

public class ChoukaBox {
	CCButton btnBox;
	float width, height;

	TextureAtlas.AtlasRegion boxAtlasRegion;
	int id;
	String boxStr = "box";
	
	public ChoukaBox(TextureAtlas.AtlasRegion atlasRegion, int id) {
		this.boxAtlasRegion = atlasRegion;
		this.id = id;
	}
	public void initialize(com.fentera.GameEngine.Module m, SpineUtil animation) {
		btnBox = new CCButton("boxStr" + id, boxAtlasRegion);
		btnBox.addUITouchListener(m);
		btnBox.setSpine(animation);
		width = btnBox.getWidth();
		height = btnBox.getHeight();
	}

	public void paint(float x , float y) {
		btnBox.setWorldXY(x, y);
		btnBox.update();
		btnBox.paint();
	}

}
