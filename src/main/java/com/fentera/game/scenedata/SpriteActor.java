/*
 * Loads its Spine skeleton by file path and builds the animation on its first update. Each frame
 * it is placed at its scene position, scaled by zoom, less the world offset. release unloads the
 * file and drops the instance, so the next update builds a new one.
 */
package com.fentera.game.scenedata;

import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;

/**
 * A looping map decoration drawn at its scene position less the world offset.
 */
public class SpriteActor extends Actor {
	private SpineUtil spine;

	@Override
	public int getType() {
		return 2;
	}

	@Override
	public SpriteData getActorData() {
		return (SpriteData) super.getActorData();
	}

	private String getFile() {
		// Example: spine name tree gives assetDir + "spine/tree.json".
		return SceneData.assetDir + "spine/" + getActorData().getSpineName() + ".json";
	}

	@Override
	public void loadAssetManager() {
		SpineData.load(getFile());
	}

	@Override
	public void release() {
		SpineData.unload(getFile());
		spine = null;
	}

	public void update(float srcX, float srcY) {
		if (spine == null) {
			spine = new SpineUtil();
			spine.init(getFile(), getActorData().getSpineAction());
		}
		spine.update(x * zoomx - srcX, y * zoomy - srcY, zoomx, zoomy, 0, false, false, null);
	}

	public void paint() {
		// Nothing is drawn before the first update.
		if (spine != null) {
			spine.draw();
		}
	}
}
