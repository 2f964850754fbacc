/*
 * Runs one battle effect from creation to finish. initEffect picks the kind's particle file, or a
 * floating number or label drawn from GameFight atlas regions, and sets its life. Each frame,
 * updataEffect ages the effect and restarts looping or timed particles, and paintEffect draws it
 * only in its own layer. The static loaded set records which kinds' particle files are queued in
 * ResourceManager, so release can unload them all. An effect owned by a vegetable also hits the
 * monsters and bullets under its particle bounds.
 */
package com.fentera.game;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.fentera.GameEngine.GameConfig;
import com.fentera.fight.GameDefence;
import com.fentera.fight.GameFight;
import com.fentera.resource.ParticleDef;
import com.fentera.sprites.Monster;
import com.fentera.sprites.Vegetable;
import com.fentera.sprites.bullet;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.ResourceManager;

import java.util.HashSet;

/**
 * One battle or screen effect of a kind: a particle from the kind's .p file, or a floating number
 * (kinds 0, 1, 101, 102, 171) or label (69). state 1 runs, 2 is finished and is removed by the
 * owner. tuchen is the layer paintEffect draws it in.
 */
public class Effect {
	public int kind;
	public int state;
	public float x, y;
	public byte tuchen = 2;
	public boolean isloop;
	public int level;
	public ParticleEffect pe;
	public Vegetable belongVeg;
	public GameDefence belongdeDefence;
	int num;
	float size, move_y;
	boolean flip_x, flip_y;
	long startTime, life;

	/**
	 * add returns false for a kind already present, so each kind's file is queued only once.
	 */
	static final HashSet<Integer> loaded = new HashSet<Integer>();
	/** kinds that run until their owner sets state 2 */
	static final int[] LOOPS = { 19, 20, 21, 22, 26, 27, 32, 33, 34, 35, 36, 39, 70, 75, 84, 85, 86, 123, 143 };

	/** .p file of a kind; null for the number and label kinds */
	public static String getParticle(int kind) {
		switch (kind) {
		case 0:
		case 1:
		case 69:
		case 101:
		case 102:
		case 171:
			return null;
		case 63:
			return ParticleDef.particle_EFF_Iconhint_p;
		case 64:
			return ParticleDef.particle_EFF_Revivehint_p;
		case 65:
			return ParticleDef.particle_EFF_MOB_INT_p;
		case 84:
			return ParticleDef.particle_EFF_Currency01_p;
		case 85:
			return ParticleDef.particle_EFF_Currency02_p;
		case 86:
			return ParticleDef.particle_EFF_Currency03_p;
		}
		// Other kinds map to a file by number: kind 12 uses particle/EFF_12.p.
		return "particle/EFF_" + kind + ".p";
	}

	public static void loadAssetManager(int kind) {
		String name = getParticle(kind);
		// The null check comes first, so number and label kinds never enter loaded.
		if (name != null && loaded.add(kind)) {
			ResourceManager.addParticle(name);
		}
	}

	public static void release() {
		for (int kind : loaded) {
			ResourceManager.unload(getParticle(kind));
		}
		loaded.clear();
	}

	/** hit effect of the war chariot's shot, on the enemy side when anti */
	public static int getWarHitEffect(boolean anti) {
		return anti ? 127 : 126;
	}

	/** talent effect a vegetable wears while waiting, -1 for none */
	public static int getTianfuEffect(int vegId) {
		// Always returns -1 as written.
		return -1;
	}

	/** talent effect on a monster hit by the vegetable, -1 for none */
	public static int getTianfuBehitEffect(Vegetable veg) {
		return -1;
	}

	public void initEffect(int kind, float x, float y, float num, float size) {
		// num is truncated toward zero: 12.9 becomes 12.
		initEffect(kind, x, y, false, false, (int) num, size);
	}

	public void initEffect(int kind, float x, float y, boolean flip_x, boolean flip_y, int num, float size) {
		this.kind = kind;
		this.x = x;
		this.y = y;
		this.flip_x = flip_x;
		this.flip_y = flip_y;
		this.num = num;
		this.size = size;
		state = 1;
		startTime = System.currentTimeMillis();
		for (int k : LOOPS) {
			isloop |= k == kind;
		}
		// Timed kinds: 71, 128 and 130 read num as milliseconds and the other five as seconds, so
		// num 3 lives 3000 ms.
		switch (kind) {
		case 71:
		case 128:
		case 130:
			life = num;
			break;
		case 17:
		case 44:
		case 73:
		case 82:
		case 98:
			life = num * 1000L;
			break;
		}
		String name = getParticle(kind);
		if (name == null) {
			// Number and label kinds draw in layer 4 for one second.
			tuchen = 4;
			life = 1000;
			return;
		}
		// a kind no screen loaded beforehand is loaded when first shown
		if (!loaded.contains(kind)) {
			// Blocks until loaded, which stalls the frame the first time such a kind appears.
			loadAssetManager(kind);
			ResourceManager.waitLoadFinsh();
		}
		pe = ParticleUtil.getParticleFromPool(name);
		// Reset so that an effect taken from the pool starts fresh.
		pe.reset();
		if (size != 1) {
			ParticleUtil.scaleEffect(pe, size);
		}
		pe.setFlip(flip_x, flip_y);
		pe.setPosition(x, y);
	}

	public void updataEffect(float time, float move_y) {
		if (state == 2) {
			return;
		}
		this.move_y = move_y;
		// A timed effect ends at its life even in the middle of a particle run; life 0 skips this
		// check.
		if (life > 0 && System.currentTimeMillis() - startTime > life) {
			state = 2;
			return;
		}
		if (pe != null) {
			pe.setPosition(x, y + move_y);
			ParticleUtil.update(pe);
			if (pe.isComplete()) {
				// Looping and timed particles restart on completion; the others finish.
				if (isloop || life > 0) {
					pe.start();
				} else {
					state = 2;
				}
			}
		}
	}

	public void paintEffect(byte tuchen) {
		// Called once per layer; each effect draws only in the layer that matches its tuchen.
		if (state == 2 || tuchen != this.tuchen) {
			return;
		}
		if (pe != null) {
			ParticleUtil.draw(pe);
			return;
		}
		// numbers rise 60 units and fade over their second of life
		float t = Math.min(1, (System.currentTimeMillis() - startTime) / (float) life);
		// Example: at t 0.5 with f_zoom 2, the text sits 60 units above its start.
		float s = size * GameConfig.f_zoom, dy = y + move_y + t * 60 * GameConfig.f_zoom;
		// Alpha is 1 - t², so at half life it is 0.75 and the fade speeds up near the end.
		DrawUtil.setColor(1, 1, 1, 1 - t * t);
		TextureAtlas.AtlasRegion label = null, digits = null;
		String text = String.valueOf(num);
		String[] chars = GameConfig.numbersDamage;
		switch (kind) {
		case 0:
			digits = GameFight.ar_Number01;
			text = "-" + num;
			break;
		case 1:
			digits = GameFight.ar_Number02;
			text = "-" + num;
			break;
		case 69:
			label = GameFight.ar_baoji;
			break;
		case 101:
			label = GameFight.ar_OtherDamage;
			digits = GameFight.ar_NumberOtherDamage;
			text = "-" + num;
			break;
		case 102:
			digits = GameFight.ar_Numberadd;
			chars = GameConfig.numbers;
			break;
		case 171:
			digits = GameFight.ar_NumberOtherDamage2;
			text = "-" + num;
			break;
		}
		if (label != null) {
			DrawUtil.draw(label, x - label.getRegionWidth() * s / 2, dy, 0, 0, s, s, 0, false, false);
			// A label goes above, and the digits are drawn below it, lowered by the label's scaled
			// height.
			dy -= label.getRegionHeight() * s;
		}
		if (digits != null) {
			// The width of one glyph is the strip width over the glyph count, using integer
			// division. Example: a 200-wide strip of 10 glyphs at scale 1 makes "-35" 60 wide,
			// centered on x.
			float w = digits.getRegionWidth() / chars.length * s * text.length();
			DrawUtil.drawImageText(digits, chars, text, x - w / 2, dy, 0, 0, s, s, 0, false, false);
		}
		// Restores opaque white for whatever draws next.
		DrawUtil.setColor(1, 1, 1, 1);
	}

	/** an effect cast by a vegetable hits the monsters its particles cover, as its copy */
	public void Collision(Monster mon, float time, boolean isBurn) {
		Rectangle rect = getRect();
		// Monsters without a skeleton, and monsters in state 4, are skipped.
		if (rect != null && mon.spine != null && mon.getState() != 4 && Monster.isCollision(rect, mon)) {
			if (isBurn) {
				// The burn flag is set on the vegetable before AttckAction is called.
				belongVeg.isburn = 1;
			}
			belongVeg.AttckAction(mon, time);
		}
	}

	/** and stops the bullets it covers */
	public void Collision(bullet blt, float time, boolean isBurn) {
		Rectangle rect = getRect();
		if (rect != null) {
			blt.collison(belongVeg, rect);
		}
	}

	Rectangle getRect() {
		// Only a live particle effect with an owning vegetable has bounds to hit with.
		if (state == 2 || pe == null || belongVeg == null) {
			return null;
		}
		return ParticleUtil.getCollisionRect(pe);
	}
}
