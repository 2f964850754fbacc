/*
 * Queues its particle file with ResourceManager and takes a pooled effect on its first update. The
 * effect keeps looping at the actor's scene position, scaled by zoom and shifted by the world
 * offset. release unloads the file and drops the effect, so the next update takes a fresh one.
 */
package com.fentera.game.scenedata;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.ResourceManager;

/**
 * A scene particle kept running at its scene position less the world offset.
 */
public class ParticalActor extends Actor {
	private ParticleEffect pe;

	@Override
	public int getType() {
		return 3;
	}

	@Override
	public ParticalData getActorData() {
		return (ParticalData) super.getActorData();
	}

	@Override
	public void loadAssetManager() {
		ResourceManager.addParticle(SceneData.assetDir + getActorData().getParticle());
	}

	@Override
	public void release() {
		ResourceManager.unload(SceneData.assetDir + getActorData().getParticle());
		pe = null;
	}

	public void update(float srcX, float srcY) {
		if (pe == null) {
			pe = ParticleUtil.getParticleFromPool(SceneData.assetDir + getActorData().getParticle());
			pe.start();
		}
		// Example: x 100, zoomx 1.5 and srcX 30 put it at 120.
		pe.setPosition(x * zoomx - srcX, y * zoomy - srcY);
		ParticleUtil.update(pe);
		if (pe.isComplete()) {
			pe.start();
		}
	}

	public void paint() {
		// Nothing is drawn before the first update.
		if (pe != null) {
			ParticleUtil.draw(pe);
		}
	}
}
