/*
 * An image view with three ways to draw: a nine-grid stretch, a horizontal strip of animation
 * frames, or Component's own draw. The four-argument constructor switches on the nine-grid and
 * sets an explicit target size with the origin at the corner. The two-argument constructor sizes
 * the view from its region. The setAtlasRegion overloads that take a scale or a flag resize the
 * view to the new region and shift its position by half the size change, scaled by GameConfig zoom
 * factors. In the animated mode, draw advances curFrame on each call and picks a slice of the
 * region from it.
 */
package com.fentera.util.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.fentera.GameEngine.GameConfig;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;

public class CCImageView extends Component {

	/**
	 * The count of equal-width frames laid side by side in the region; 0 or 1 means a single still
	 * image.
	 */
	private int frames;
	private int curFrame = 0;
	private boolean backGroundScale9Enable;

	public CCImageView() {

	}

	/**
	 * nineGridWidth and nineGridHeight are the size to stretch to, not the region's size.
	 */
	public CCImageView(String name, AtlasRegion atlasRegion, float nineGridWidth, float nineGridHeight) {
		backGroundScale9Enable = true;
		this.name = name;
		this.width = nineGridWidth;
		this.height = nineGridHeight;
		this.originX = 0;
		this.originY = 0;
		this.atlasRegion = atlasRegion;
	}

	public CCImageView(String name, AtlasRegion atlasRegion) {
		this.name = name;
		this.width = atlasRegion.getRegionWidth();
		this.height = atlasRegion.getRegionHeight();
		this.originX = width / 2;
		this.originY = height / 2;
		this.atlasRegion = atlasRegion;
	}

	public void setAtlasRegion(AtlasRegion atlasRegion, float scale) {
		setAtlasRegion(atlasRegion, scale, scale);
	}
	
	public void setAtlasRegion(AtlasRegion atlasRegion, float scaleX, float scaleY) {
		this.scaleX = scaleX;
		this.scaleY = scaleY;
		if(atlasRegion != null){
			// Only x is shifted, by half the width change, e.g. width 100 to a region 60 wide at
			// scale 1 with f_zoom 1 gives x += 20.
			x += (width - atlasRegion.getRegionWidth() * this.scaleX) * GameConfig.f_zoom / 2;
			width = atlasRegion.getRegionWidth() * this.scaleX;
			height = atlasRegion.getRegionHeight() * this.scaleY;
			originX = width / 2;
			originY = height / 2;
		}
		this.atlasRegion = atlasRegion;
	}

	/**
	 * Changes only the region; width, height and origin stay as they were.
	 */
	public void setAtlasRegion(AtlasRegion atlasRegion) {
		this.atlasRegion = atlasRegion;
	}
	
	public void setAtlasRegion(AtlasRegion atlasRegion, boolean center) {
		if(atlasRegion != null){
			x += (width - atlasRegion.getRegionWidth() * scaleX) * GameConfig.f_zoom / 2;
			// Unlike the scale overload, this one also shifts y, using f_zoomy.
			y += (height- atlasRegion.getRegionHeight() * scaleY) * GameConfig.f_zoomy / 2;
			width = atlasRegion.getRegionWidth() * scaleX;
			height = atlasRegion.getRegionHeight() * scaleY;
			originX = width / 2;
			originY = height / 2;
		}
		this.atlasRegion = atlasRegion;
	}

	@Override
	public void reset() {
		if (values.getFileNameData()!=null && values.getFileNameData().getPath().indexOf("GUI/") < 0) {
			String imageName = values.getFileNameData().getPath();
			atlasRegion = ResourceManager.getAtlasRegion(dir+atlasDir+"/"+imageName);
		}
	}

	@Override
	public String getAtlas() {
		if (values.getFileNameData() != null)
			return values.getFileNameData().getPath();
		return null;
	}

	@Override
	public void draw(AtlasRegion atlasRegion) {
		if (backGroundScale9Enable) {
			// nine-grid: corners keep their size, edges and center are stretched
			int w = atlasRegion.getRegionWidth() / 3;
			int h = atlasRegion.getRegionHeight() / 3;
			int offw = atlasRegion.getRegionWidth() % 3;
			int offh = atlasRegion.getRegionHeight() % 3;
			// These locals hide the fields, so the view's own scale is not applied to the slices.
			float scaleX = 1f;
			float scaleY = 1f;

			// The slice at regionY + 2h goes at the view's bottom edge getY(), and the slice at
			// regionY goes at its top.
			AtlasRegion temp = new AtlasRegion(atlasRegion.getTexture(),atlasRegion.getRegionX(), atlasRegion.getRegionY() + h * 2, w, h);
			DrawUtil.setColor(1, 1, 1, alpha);
			DrawUtil.draw(temp, getX(), getY(), getOriginX(), getOriginY(), scaleX * GameConfig.f_zoomx, scaleY* GameConfig.f_zoomy, getRotation(),isFlipX(), isFlipY());

			AtlasRegion temp1 = new AtlasRegion(atlasRegion.getTexture(),atlasRegion.getRegionX() + w, atlasRegion.getRegionY() + h * 2, w, h);
			// The stretch of the middle column is the width left after both side columns, divided
			// by the drawn slice width, e.g. (300 - 67) / 33 ≈ 7.06 with f_zoomx 1.
			float scalew = getWidth() - (w * 2 + offw) * GameConfig.f_zoomx;
			scalew /= (GameConfig.f_zoomx * w);
			DrawUtil.setColor(1, 1, 1, alpha);
			DrawUtil.draw(temp1, getX() + GameConfig.f_zoomx * w, getY(), getOriginX(),	getOriginY(), scalew * scaleX * GameConfig.f_zoomx, scaleY * GameConfig.f_zoomy,getRotation(), isFlipX(), isFlipY());

			AtlasRegion temp2 = new AtlasRegion(atlasRegion.getTexture(),atlasRegion.getRegionX() + w * 2, atlasRegion.getRegionY() + h * 2, w + offw,	h);
			DrawUtil.setColor(1, 1, 1, alpha);
			DrawUtil.draw(temp2, getX() + getWidth() - GameConfig.f_zoomx * (w + offw), getY(), getOriginX(),getOriginY(), scaleX * GameConfig.f_zoomx,scaleY * GameConfig.f_zoomy, getRotation(), isFlipX(), isFlipY());

			AtlasRegion temp3 = new AtlasRegion(atlasRegion.getTexture(),atlasRegion.getRegionX(), atlasRegion.getRegionY() + h, w, h);
			// The stretch of the middle row, e.g. height 120 and h 16 with f_zoomy 1 give (120 -
			// 32) / 16 = 5.5.
			float scaleh = getHeight() - 2 * GameConfig.f_zoomy * h;
			scaleh /= (GameConfig.f_zoomy * h);
			DrawUtil.setColor(1, 1, 1, alpha);
			DrawUtil.draw(temp3, getX(), getY() + GameConfig.f_zoomy * h, getOriginX(), getOriginY(), scaleX * GameConfig.f_zoomx, scaleh* scaleY*GameConfig.f_zoomy, getRotation(), isFlipX(), isFlipY());

			AtlasRegion temp4 = new AtlasRegion(atlasRegion.getTexture(),atlasRegion.getRegionX() + w, atlasRegion.getRegionY() + h, w, h);
			DrawUtil.setColor(1, 1, 1, alpha);
			DrawUtil.draw(temp4, getX() + GameConfig.f_zoomx * w, getY() + GameConfig.f_zoomy * h,getOriginX(), getOriginY(), scalew * scaleX* GameConfig.f_zoomx ,scaleh * scaleY*GameConfig.f_zoomy ,getRotation(), isFlipX(), isFlipY());

			AtlasRegion temp5 = new AtlasRegion(atlasRegion.getTexture(),atlasRegion.getRegionX() + w * 2, atlasRegion.getRegionY() + h, w + offw, h);
			DrawUtil.setColor(1, 1, 1, alpha);
			DrawUtil.draw(temp5, getX() + getWidth() - GameConfig.f_zoomx * (w + offw), getY() + GameConfig.f_zoomy * h,getOriginX(), getOriginY(), scaleX * GameConfig.f_zoomx,scaleh * scaleY * GameConfig.f_zoomy ,getRotation(), isFlipX(), isFlipY());

			AtlasRegion temp6 = new AtlasRegion(atlasRegion.getTexture(),atlasRegion.getRegionX(), atlasRegion.getRegionY(), w, h + offh);
			DrawUtil.setColor(1, 1, 1, alpha);
			DrawUtil.draw(temp6, getX(), getY() + getHeight() - GameConfig.f_zoomy * (h + offh),getOriginX(), getOriginY(), scaleX * GameConfig.f_zoomx, scaleY* GameConfig.f_zoomy, getRotation(), isFlipX(), isFlipY());

			AtlasRegion temp7 = new AtlasRegion(atlasRegion.getTexture(),atlasRegion.getRegionX() + w, atlasRegion.getRegionY(), w, h + offh);
			DrawUtil.setColor(1, 1, 1, alpha);
			DrawUtil.draw(temp7, getX() + GameConfig.f_zoomx * w, getY() + getHeight()- GameConfig.f_zoomy * (h + offh), getOriginX(), getOriginY(),scalew * scaleX * GameConfig.f_zoomx,scaleY * GameConfig.f_zoomy ,getRotation(), isFlipX(), isFlipY());

			AtlasRegion temp8 = new AtlasRegion(atlasRegion.getTexture(),atlasRegion.getRegionX() + w * 2, atlasRegion.getRegionY(), w + offw, h + offh);
			DrawUtil.setColor(1, 1, 1, alpha);
			DrawUtil.draw(temp8, getX() + getWidth() - GameConfig.f_zoomx * (w + offw), getY() + getHeight() - GameConfig.f_zoomy* (h + offh), 
							getOriginX(), getOriginY(), scaleX * GameConfig.f_zoomx, scaleY* GameConfig.f_zoomy, getRotation(), isFlipX(), isFlipY());

		} else {
			if (frames <= 1)
				super.draw(atlasRegion);
			else {
				// horizontal strip of frames, advancing one frame every third call
				curFrame += 1;
				// Each frame lasts three draw calls, e.g. with 4 frames, curFrame 3 to 5 show
				// frame 1, and curFrame 12 wraps back to frame 0.
				int frameIndex = (curFrame / 3) % frames;
				float scaleX = this.scaleX;
				float scaleY = this.scaleY;
				if (isPressing()) {
					scaleX *= 1.2f;
					scaleY *= 1.2f;
				}
				float originX = getOriginX();
				float originY = getOriginY();
				float x = getX() - (1 - zoom) * originX + (scaleX - 1) * originX* zoom;
				float y = getY() - (1 - zoom) * originY + (scaleY - 1) * originY* zoom;
				if (isPressing()) {
					x = x - getWidth() * .1f;
					y = y - getHeight() * .1f;
				}
				// width covers the whole strip, so this centers one frame in it, e.g. width 400
				// with 4 frames moves x right by 150.
				x = x + (getWidth() - getWidth() / frames) / 2;
				// setRegion acts on this new copy, so the stored atlasRegion keeps the full strip
				// for later calls.
				AtlasRegion atlasRegion2 = new AtlasRegion(atlasRegion);
				// The arithmetic is integer, e.g. a strip 400 wide with 4 frames at index 2 starts
				// 200 in, and the slice is 100 wide.
				atlasRegion2.setRegion(atlasRegion2.getRegionX()+ atlasRegion2.getRegionWidth() * frameIndex/ frames, atlasRegion2.getRegionY(),atlasRegion2.getRegionWidth()/ frames,atlasRegion2.getRegionHeight());
				DrawUtil.draw(atlasRegion2, x, y, originX, originY,
						scaleX * zoom, scaleY* zoom, rotation, flipX,flipY);
			}
		}
	}

	public int getFrames() {
		return frames;
	}

	public void setFrames(int frames) {
		this.frames = frames;
	}

	public boolean isBackGroundScale9Enable() {
		return backGroundScale9Enable;
	}

	public void setBackGroundScale9Enable(boolean backGroundScale9Enable) {
		this.backGroundScale9Enable = backGroundScale9Enable;
	}

}
