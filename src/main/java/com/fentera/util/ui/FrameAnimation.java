/*
 * Plays a sequence of atlas regions as a sprite animation within the Component drawing model. The
 * caller advances it with update(time), which moves curFrame by elapsed time at GameConfig.FPS
 * frames per second. draw renders the current frame instead of the region it is passed, and
 * atlasRegion holds the first frame so that paint calls draw at all.
 */
package com.fentera.util.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.GameConfig;
import com.fentera.util.libgdx.DrawUtil;

public class FrameAnimation extends Component {
	private int curFrame = 0;
	private float curTime = 0;

	private boolean loop = true;

	TextureAtlas.AtlasRegion[] atlasRegions;


	public FrameAnimation() {

	}

	/**
	 * Size comes from the first region and the origin is its centre, so scaling and rotation pivot
	 * there; the array must be non-empty.
	 */
	public FrameAnimation(String name, TextureAtlas.AtlasRegion[] atlasRegions) {
		this.name = name;
		this.atlasRegion = atlasRegions[0];
		this.width = atlasRegion.getRegionWidth();
		this.height = atlasRegion.getRegionHeight();
		this.originX = width/2f;
		this.originY = height/2f;
		this.atlasRegions = atlasRegions;

	}

	@Override
	public void reset() {

	}

	@Override
	public void draw(TextureAtlas.AtlasRegion atlasRegion) {
		TextureAtlas.AtlasRegion actf = atlasRegions[curFrame];

		if(actf != null) {
			float scaleX = this.scaleX, scaleY = this.scaleY;
			if(isPressing()) {
				scaleX *= 1.2f;
				scaleY *= 1.2f;
			}

			final float originX = getOriginX(), originY = getOriginY();
			float x = getX() - (1 - zoom) * originX + (scaleX - 1) * originX * zoom; // zoom和scaleX没关系
			float y = getY() - (1 - zoom) * originY + (scaleY - 1) * originY * zoom;

			if(isPressing()) {
				x -= getWidth() * 0.1f;
				y -= getHeight() * 0.1f;
			}

			DrawUtil.setColor(1, 1, 1, getAlpha());
			DrawUtil.draw(actf, // drawXXX里面没有宽高，那么采用默认的
					x, y, originX, originY, scaleX * zoom, scaleY * zoom, rotation, flipX, flipY);
		}
	}

	/**
	 * Advances at most one frame per call however large time is. With loop, the reset happens on
	 * moving past the last index, so every frame is shown.
	 */
	public void update(float time) {
		final float fpsTime = 1.0f / GameConfig.FPS;
		if((curTime + time) > fpsTime) {
			curFrame ++;
			if(curFrame >= atlasRegions.length) {
				if(loop) {
					curFrame = 0;
					curTime = 0;
				}
				else {
					curFrame = atlasRegions.length-1;
					curTime += time;
				}
			}
			else {
				// Leftover time carries over: at 30 FPS, curTime 0.02 plus time 0.02 advances one
				// frame and leaves about 0.0067.
				curTime += time - fpsTime;
			}
		}
		else {
			curTime += time;
		}
	}

	public boolean isLoop() {
		return loop;
	}

	public void setLoop(boolean loop) {
		this.loop = loop;
	}

	/**
	 * Becomes true once the last frame has been held for more than one frame interval, which the
	 * non-looping branch reaches by accumulating time.
	 */
	public boolean isFinish() {
		final float fpsTime = 1.0f / GameConfig.FPS;
		boolean fin = false;
		if(curFrame >= atlasRegions.length-1 && curTime > fpsTime) {
			fin = true;
		}
		return fin;
	}

	public void restart() {
		curTime = 0;
		curFrame = 0;
	}

}
