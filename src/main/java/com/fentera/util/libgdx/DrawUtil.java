/*
 * Shared 2D drawing with one PolygonSpriteBatch and one ShapeRenderer, both projected by a camera
 * that init creates and that must exist before any draw. Sprite, text and particle drawing leave
 * the batch open across calls. Shape drawing ends the batch and runs its own begin/end, so the
 * next sprite call reopens the batch. Clipping flushes queued sprites and pushes a scissor
 * rectangle, so a successful clipBegin must be paired with clipEnd.
 */
package com.fentera.util.libgdx;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;
import com.fentera.GameEngine.GameConfig;

/**
 * 绘制工具：游戏坐标 y 向上，原点在游戏区左下角（留黑边时相机左移 DW）。
 * 用 batch 画的都先 batchBegin（未开始时才开始）；画形状时先结束 batch。
 */
public class DrawUtil {
	public static PolygonSpriteBatch batch;
	static ShapeRenderer shape;
	static OrthographicCamera camera;
	/**
	 * One shared region, re-pointed for every character in drawImageText, so no region is
	 * allocated per character.
	 */
	static final TextureRegion cell = new TextureRegion();

	public static void init() {
		batch = new PolygonSpriteBatch();
		shape = new ShapeRenderer();
		camera = new OrthographicCamera(GameConfig.RW, GameConfig.RH);
		// The view is RW wide and centred at SW/2, so its left edge sits at (SW - RW)/2. For
		// example, SW 800 and RW 960 place game x=0 80 units right of the screen edge.
		camera.position.set(GameConfig.SW / 2f, GameConfig.SH / 2f, 0);
		camera.update();
	}

	public static OrthographicCamera getCamera() {
		return camera;
	}

	public static void batchBegin() {
		if (!batch.isDrawing()) {
			// The projection is taken only when the batch begins, so camera changes made mid-batch
			// apply at the next begin.
			batch.setProjectionMatrix(camera.combined);
			batch.begin();
		}
	}

	public static void batchEnd() {
		if (batch.isDrawing())
			batch.end();
	}

	public static void setColor(float r, float g, float b, float a) {
		batch.setColor(r, g, b, a);
	}

	public static void draw(Texture texture, float x, float y, float originX, float originY, float scaleX,
			float scaleY, float rotation, boolean flipX, boolean flipY) {
		batchBegin();
		int w = texture.getWidth(), h = texture.getHeight();
		// The whole texture (source 0,0,w,h) is drawn at its pixel size, then scaled and rotated
		// about the origin.
		batch.draw(texture, x, y, originX, originY, w, h, scaleX, scaleY, rotation, 0, 0, w, h, flipX, flipY);
	}

	public static void draw(TextureRegion region, float x, float y, float originX, float originY, float scaleX,
			float scaleY, float rotation, boolean flipX, boolean flipY) {
		batchBegin();
		// flip changes the region's texture coordinates in place; flipping again after drawing
		// leaves the shared region as it was.
		region.flip(flipX, flipY);
		batch.draw(region, x, y, originX, originY, region.getRegionWidth(), region.getRegionHeight(), scaleX,
				scaleY, rotation);
		region.flip(flipX, flipY);
	}

	/** 数字图：region 横向等分为 chars.length 格，text 的每个字取对应的格，依次向右画 */
	public static void drawImageText(TextureRegion region, String[] chars, String text, float x, float y,
			float originX, float originY, float scaleX, float scaleY, float rotation, boolean flipX, boolean flipY) {
		// Integer division: a region 110 wide with 11 characters gives 11-pixel cells, and any
		// leftover pixels from an uneven split are never used.
		int w = region.getRegionWidth() / chars.length;
		for (int i = 0; i < text.length(); i++) {
			String c = text.substring(i, i + 1);
			for (int j = 0; j < chars.length; j++) {
				if (chars[j].equals(c)) {
					cell.setRegion(region, j * w, 0, w, region.getRegionHeight());
					// The x position advances by i even when a character has no cell. For "1x2"
					// with "x" not in chars, "2" is drawn at x + 2*w*scaleX, leaving a blank cell.
					draw(cell, x + i * w * scaleX, y, originX, originY, scaleX, scaleY, rotation, flipX, flipY);
					break;
				}
			}
		}
	}

	static void shapeBegin(ShapeRenderer.ShapeType type, Color color) {
		// The shape renderer and the batch cannot both be drawing; ending the batch first draws
		// its queued sprites beneath the shape.
		batchEnd();
		// Blending is enabled so the colour's alpha takes effect.
		Gdx.gl.glEnable(GL20.GL_BLEND);
		shape.setProjectionMatrix(camera.combined);
		shape.begin(type);
		shape.setColor(color);
	}

	public static void drawRect(float x, float y, float width, float height, Color color,
			ShapeRenderer.ShapeType type) {
		shapeBegin(type, color);
		shape.rect(x, y, width, height);
		shape.end();
	}

	public static void drawLine(float x1, float y1, float x2, float y2, float width, Color color) {
		shapeBegin(ShapeRenderer.ShapeType.Filled, color);
		shape.rectLine(x1, y1, x2, y2, width);
		shape.end();
	}

	public static void polygon(Polygon polygon, Color color) {
		shapeBegin(ShapeRenderer.ShapeType.Line, color);
		shape.polygon(polygon.getTransformedVertices());
		shape.end();
	}

	/** 只画 (x,y,w,h) 内的部分；返回 false 时区域为空，不需 clipEnd */
	public static boolean clipBegin(float x, float y, float width, float height) {
		// Flushing first makes sprites already queued render without the new clip.
		if (batch.isDrawing())
			batch.flush();
		// The rectangle is shifted right by GameConfig.clipDW before it is pushed. libGDX pushes
		// nothing and returns false when the intersection with the current clip is empty.
		return ScissorStack.pushScissors(new Rectangle(x + GameConfig.clipDW, y, width, height));
	}

	public static void clipEnd() {
		// Flushing before the pop draws the sprites queued inside the clip while it still applies.
		if (batch.isDrawing())
			batch.flush();
		ScissorStack.popScissors();
	}
}
