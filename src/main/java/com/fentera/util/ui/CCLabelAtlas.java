/*
 * Number label drawn from a character atlas: each character of number selects a cell by its offset
 * from startChar, counting left to right and then down the rows. read takes text and cell sizes
 * from the layout options, and reset resolves the atlas region. setNumber recomputes width and
 * moves x so the left edge, centre or right edge stays put.
 */
package com.fentera.util.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.model.CCWidget;

/**
 * 图片数字: 字符图从startChar起按行排列，每格itemWidth x itemHeight
 */
public class CCLabelAtlas extends Component {
	private String number = "";
	private char startChar = '0';
	private int itemWidth, itemHeight;

	public CCLabelAtlas() {
	}

	/** 字符图按rows行cols列切格 */
	public CCLabelAtlas(String name, String number, AtlasRegion atlasRegion, int rows, int cols) {
		this.name = name;
		this.atlasRegion = atlasRegion;
		// A 120×30 region with 1 row and 10 columns gives 12×30 cells.
		itemWidth = atlasRegion.getRegionWidth() / cols;
		itemHeight = atlasRegion.getRegionHeight() / rows;
		height = itemHeight;
		// Align 0 keeps the left edge at x.
		setNumber(number, 0);
	}

	@Override
	public void read(String dir, CCWidget ccWidget, Component root) {
		super.read(dir, ccWidget, root);
		number = values.getStringValue();
		// Only the first character of startCharMap is used.
		startChar = values.getStartCharMap().charAt(0);
		itemWidth = values.getItemWidth();
		itemHeight = values.getItemHeight();
	}

	@Override
	public void reset() {
		String path = getAtlas();
		// Paths containing "GUI/" are not resolved here, so atlasRegion keeps its current value.
		if (path != null && path.indexOf("GUI/") < 0)
			atlasRegion = ResourceManager.getAtlasRegion(dir + atlasDir + "/" + path);
	}

	@Override
	protected String getAtlas() {
		if (values != null && values.getCharMapFileData() != null)
			return values.getCharMapFileData().getPath();
		return null;
	}

	public String getNumber() {
		return number;
	}

	/** 按锚点保持位置 */
	public void setNumber(String number) {
		// anchorPointX 0, 0.5 and 1 map to align 0, 1 and 2; the int cast truncates, so 0.7 maps
		// to 1.
		setNumber(number, (int) (anchorPointX * 2));
	}

	/** align: 0左边不动，1中心不动，2右边不动 */
	public void setNumber(String number, int align) {
		// w is read before number and width change, so the shift compares old and new widths.
		float w = getWidth();
		this.number = number;
		width = number.length() * itemWidth * scaleX;
		// With 12-pixel cells at scale 1, going from "99" to "100" takes the width from 24 to 36.
		// Align 2 moves x by -12 to keep the right edge; align 1 moves it by -6.
		x += (w - getWidth()) * align / 2;
	}

	@Override
	public void draw(AtlasRegion atlasRegion) {
		// Column count comes from the atlas width and is used to wrap cell indexes onto rows.
		int cols = atlasRegion.getRegionWidth() / itemWidth;
		float w = getWidth() / number.length();
		DrawUtil.setColor(1, 1, 1, getAlpha());
		for (int i = 0; i < number.length(); i++) {
			// With startChar '0' and 5 columns, '7' gives c 7, which is column 2 of row 1.
			int c = number.charAt(i) - startChar;
			AtlasRegion r = new AtlasRegion(atlasRegion.getTexture(), atlasRegion.getRegionX() + c % cols * itemWidth,
					atlasRegion.getRegionY() + c / cols * itemHeight, itemWidth, itemHeight);
			// Each character gets an equal share of the current width; w / itemWidth is its
			// horizontal scale, and the cell is stretched to the full height.
			DrawUtil.draw(r, getX() + w * i, getY(), 0, 0, w / itemWidth, getHeight() / itemHeight, rotation, flipX, flipY);
		}
	}
}
