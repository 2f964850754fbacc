/*
 * Panel that draws its background region stretched to the component's width and height. The region
 * comes from a constructor or from reset, which resolves the layout's background image path.
 */
package com.fentera.util.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;

/**
 * 容器，背景图拉伸到宽高
 */
public class CCPanel extends Component {

	public CCPanel() {
	}

	public CCPanel(String name, AtlasRegion atlasRegion) {
		// Defaults the size to the region's own size, so it draws at scale 1.
		this(name, atlasRegion, atlasRegion.getRegionWidth(), atlasRegion.getRegionHeight());
	}

	public CCPanel(String name, AtlasRegion atlasRegion, float width, float height) {
		this.name = name;
		this.atlasRegion = atlasRegion;
		this.width = width;
		this.height = height;
	}

	@Override
	public void reset() {
		String path = getAtlas();
		// Paths containing "GUI/" are not resolved here, so the existing region is kept.
		if (path != null && path.indexOf("GUI/") < 0)
			atlasRegion = ResourceManager.getAtlasRegion(dir + atlasDir + "/" + path);
	}

	@Override
	protected String getAtlas() {
		if (values != null && values.getBackGroundImageData() != null)
			return values.getBackGroundImageData().getPath();
		return null;
	}

	@Override
	public void draw(AtlasRegion atlasRegion) {
		DrawUtil.setColor(1, 1, 1, getAlpha());
		// The scale is size over region size: a 200×100 panel with a 50×50 region draws at 4×2.
		DrawUtil.draw(atlasRegion, getX(), getY(), 0, 0, getWidth() / atlasRegion.getRegionWidth(),
				getHeight() / atlasRegion.getRegionHeight(), rotation, flipX, flipY);
	}
}
