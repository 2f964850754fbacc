/*
 * Options for one widget as read from the exported json. The class has only getters, so each
 * field's initializer is the value kept when the json omits that field. CCLabelAtlas reads the
 * text, startCharMap and cell sizes from here; CCPanel reads backGroundImageData.
 */
package com.fentera.util.ui.model;

/** cocos UI控件属性，json里没有的字段取默认值 */
public class CCOption {
	/**
	 * startCharMap defaults to "0", so CCLabelAtlas's charAt(0) has a character even when the key
	 * is absent.
	 */
	private String name, classname, text = "", stringValue = "", startCharMap = "0";
	private float x, y, width, height, anchorPointX, anchorPointY, rotation, ZOrder;
	/**
	 * Scale defaults to 1, so a widget without scale draws at its natural size.
	 */
	private float scaleX = 1, scaleY = 1;
	/**
	 * visible defaults to true; touchAble and the flips default to false.
	 */
	private boolean visible = true, touchAble, flipX, flipY;
	/**
	 * Font size 20 and white are the defaults; cell sizes stay 0 when absent.
	 */
	private int fontSize = 20, colorR = 255, colorG = 255, colorB = 255, itemWidth, itemHeight;
	/**
	 * File references stay null when absent, which is why the getAtlas methods check them before
	 * reading a path.
	 */
	private FileData normalData, fileNameData, backGroundImageData, charMapFileData;

	/**
	 * File reference holding only a path.
	 */
	public static class FileData {
		private String path;

		public String getPath() {
			return path;
		}
	}

	public String getName() {
		return name;
	}

	public String getClassname() {
		return classname;
	}

	public String getText() {
		return text;
	}

	public String getStringValue() {
		return stringValue;
	}

	public String getStartCharMap() {
		return startCharMap;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public float getAnchorPointX() {
		return anchorPointX;
	}

	public float getAnchorPointY() {
		return anchorPointY;
	}

	public float getRotation() {
		return rotation;
	}

	public float getZOrder() {
		return ZOrder;
	}

	public float getScaleX() {
		return scaleX;
	}

	public float getScaleY() {
		return scaleY;
	}

	public boolean isVisible() {
		return visible;
	}

	public boolean isTouchAble() {
		return touchAble;
	}

	public boolean isFlipX() {
		return flipX;
	}

	public boolean isFlipY() {
		return flipY;
	}

	public int getFontSize() {
		return fontSize;
	}

	public int getColorR() {
		return colorR;
	}

	public int getColorG() {
		return colorG;
	}

	public int getColorB() {
		return colorB;
	}

	public int getItemWidth() {
		return itemWidth;
	}

	public int getItemHeight() {
		return itemHeight;
	}

	public FileData getNormalData() {
		return normalData;
	}

	public FileData getFileNameData() {
		return fileNameData;
	}

	public FileData getBackGroundImageData() {
		return backGroundImageData;
	}

	public FileData getCharMapFileData() {
		return charMapFileData;
	}
}
