/*
 * Hands out particle effects from one ParticleEffectPool per effect name; each pool is created on
 * first request from the prototype that ResourceManager has already loaded. Callers then scale,
 * rotate and update the effect they obtained and draw it into DrawUtil's batch. removePool and
 * unload drop the map entry, so the next request for that name builds a fresh pool.
 */
package com.fentera.util.libgdx;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.collision.BoundingBox;
import com.fentera.GameEngine.GameConfig;

import java.util.HashMap;

/** 粒子特效：每个 .p 文件一个池，特效须先由 ResourceManager.addParticle 载入 */
public class ParticleUtil {
	static final HashMap<String, ParticleEffectPool> pools = new HashMap<String, ParticleEffectPool>();

	public static ParticleEffect getParticleFromPool(String name) {
		ParticleEffectPool pool = pools.get(name);
		if (pool == null) {
			// The pool starts with room for 1 effect and keeps at most 16 freed effects.
			pool = new ParticleEffectPool(ResourceManager.getParticle(name), 1, 16);
			pools.put(name, pool);
		}
		return pool.obtain();
	}

	public static void removePool(String name) {
		// Only the map entry is dropped; effects already obtained are untouched.
		pools.remove(name);
	}

	public static void unload(String name) {
		removePool(name);
	}

	public static void scaleEffect(ParticleEffect pe, float scale) {
		pe.scaleEffect(scale);
	}

	/** 发射角以 angle 为中心，保持原来的张角 */
	public static void setRotate(ParticleEffect pe, float angle) {
		for (ParticleEmitter emitter : pe.getEmitters()) {
			ParticleEmitter.ScaledNumericValue a = emitter.getAngle();
			// h and l are the half-widths of the high and low angle ranges. A high range of 30..90
			// gives h 30, so angle 0 turns it into -30..30.
			float h = (a.getHighMax() - a.getHighMin()) / 2, l = (a.getLowMax() - a.getLowMin()) / 2;
			a.setHigh(angle - h, angle + h);
			a.setLow(angle - l, angle + l);
		}
	}

	public static Rectangle getCollisionRect(ParticleEffect pe) {
		BoundingBox b = pe.getBoundingBox();
		// The bounding box is 3D; only its x and y extents are kept.
		return new Rectangle(b.min.x, b.min.y, b.getWidth(), b.getHeight());
	}

	public static void update(ParticleEffect pe) {
		// Advances by the last frame's delta time, so it should be called once per frame.
		pe.update(Gdx.graphics.getDeltaTime());
	}

	public static void draw(ParticleEffect pe) {
		DrawUtil.batchBegin();
		pe.draw(DrawUtil.batch);
		// This debug outline goes through drawRect, which ends the batch; the next sprite draw
		// reopens it.
		if (GameConfig.SHOW_PARTICAL_BOUNDING) {
			Rectangle r = getCollisionRect(pe);
			DrawUtil.drawRect(r.x, r.y, r.width, r.height, Color.YELLOW, ShapeRenderer.ShapeType.Line);
		}
	}
}
