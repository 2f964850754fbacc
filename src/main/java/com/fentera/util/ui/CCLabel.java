/*
 * A text label component that stores a string and draws it through a TextBox, which is built
 * lazily if no constructor supplied one. Constructors size the label either from font glyph bounds
 * or from a prepared TextBox, dividing the box's pixel sizes by GameConfig.f_zoom. paint ensures
 * the box exists, applies scale, alpha and an optional press enlargement, draws an optional second
 * box four times at one-pixel diagonal offsets as an outline, and then draws the main text over
 * it. setText pushes new text into the box and recomputes width and height.
 */
package com.fentera.util.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.SocoColor;
import com.fentera.GameEngine.TextBox;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.FontUtil;

/** SocoCocos 文字 */
public class CCLabel extends Component {
	/**
	 * Feeds getScale: a value equal to FontUtil.size gives scale 1.
	 */
	int size = FontUtil.size; // 文字大小
	boolean useHiero = FontUtil.useHiero; // 是否使用 Hiero 字体
	boolean checkStr = false;
	public boolean multiLine = false; // 是否一行 还是拆分成行
	String text;
	int argb;
	TextBox textBox;
	TextBox textBox2;
	Color color;

	boolean showPressScale;

	public CCLabel() {

	}

	/**
	 * The text goes through LangUtil before it is measured, so the stored string and the measured
	 * size match. textBox stays null until paint or setTextBox builds it.
	 */
	public CCLabel(String ID, String text) {
		text = LangUtil.getLangString(text);
		GlyphLayout bound = FontUtil.getBounds(text, false);
		this.name = ID;
		width = bound.width;
		height = bound.height;
		originX = 0;
		originY = 0;
		this.text = text;
	}

	public CCLabel(String ID, String text, byte anchor, float fSCALE, float fWidth, float fHeight, int color) {
		this(ID, createTextBox(text, anchor, fSCALE, fWidth, fHeight, color));
	}

	/**
	 * scaleX absorbs the box's scale, and the box is then rescaled from it. For example, a box
	 * scale of 1.5 with scaleX 1 and the default size gives scaleX 1.5 and a box scale of 1.5.
	 */
	public CCLabel(String ID, TextBox textBox) {
		this.textBox = textBox;
		scaleX *= textBox.getScale();
		textBox.setScale(this.getScale() * this.getScaleX());
		this.text = textBox.text;
		this.name = ID;
		width = textBox.width / GameConfig.f_zoom;
		height = textBox.getHeight() / GameConfig.f_zoom;
		originX = 0;
		originY = 0;
	}

	/**
	 * The box is sized twice: once with the requested height, then with the height it reports
	 * after layout. The final height therefore follows the text, while the width stays fWidth.
	 */
	public static TextBox createTextBox(String text, byte anchor, float fSCALE, float fWidth, float fHeight, int color) {
		TextBox textBox = new TextBox();
		textBox.setTextAlign(anchor);
		textBox.setScale(fSCALE);
		textBox.setString(text);
		textBox.setBoxSize((int) fWidth, (int) fHeight);
		textBox.setDefaultColor(color);
		textBox.getHeight();
		textBox.setBoxSize((int) fWidth, (int) textBox.getHeight());
		return textBox;
	}

	public float getScale() {
		// Every 20 size units above the font default add 1.0 to the scale, so FontUtil.size + 10
		// gives 1.5. Sizes below the default give less than 1.
		return (size - FontUtil.size) * 1.0f / 20.0f + 1.0f;
	}

	public void setTextBox() {
		textBox = new TextBox();
		textBox.setScale(this.getScale() * this.getScaleX());
		textBox.setTextAlign(TextBox.LEFT);
		textBox.setString(this.getText());
		textBox.setBoxSize((int) this.getWidth(), (int) this.getHeight());
		textBox.setDefaultColor(this.argb);
	}

	/**
	 * Dereferences textBox, so the main box must already exist. The outline box is rebuilt only
	 * when it is absent or tihuan is true. It copies the main box's alignment, string and size but
	 * takes its own colour.
	 */
	public void setTextBox2(int argb, boolean tihuan) {
		if (textBox2 == null || tihuan) {
			textBox2 = new TextBox();
			textBox2.setScale(this.getScale() * this.getScaleX());
			textBox2.setTextAlign(this.textBox.GetTextAlign());
			textBox2.setString(this.textBox.getString());
			textBox2.setBoxSize(this.textBox.getBoxSizeW(), this.textBox.getBoxSizeH());
			textBox2.setDefaultColor(argb);
			textBox2.height();
			textBox2.setBoxSize(this.textBox.getBoxSizeW(), this.textBox.getBoxSizeH());
		}
	}

	public void setTextBoxFroCocoUI() {
		textBox = new TextBox();
		textBox.setTextAlign(TextBox.LEFT);
		textBox.setScale(this.getScale() * this.getScaleX());
		textBox.setString(this.getText());
		textBox.setBoxSize((int) this.getWidth(), (int) this.getHeight());
		textBox.setDefaultColor(this.argb);
		textBox.getHeight();
		textBox.setBoxSize((int) this.getWidth(), (int) textBox.getHeight());
		// Moves y by half the height change so the text stays vertically centred. For example, a
		// height of 40 and a new box height of 30 at zoom 1 give y += 5.
		this.y += (this.height - textBox.getHeight() / GameConfig.f_zoom) / 2;
		this.width = textBox.width / GameConfig.f_zoom;
		this.height = textBox.getHeight() / GameConfig.f_zoom;
	}

	@Override
	public void reset() {

	}

	@Override
	public void paint() {
		if (!isVisible())
			return;
		if (textBox == null)
			setTextBox();

		float tempS_X = this.getScaleX();
		float tempS_Y = this.getScaleY();
		// A pressed label with showPressScale enabled draws at 120% scale.
		if (this.isPressing() && this.isShowPressScale()) {
			tempS_X *= 1.20f;
			tempS_Y *= 1.20f;
		}

		float nx = getX();
		float ny = getY();

		if (GameConfig.ispad4()) {
			ny += this.getLineHeight()/2+3;
		}
		// Shifts the origin by a tenth of the size while pressed.
		if (this.isPressing() && this.isShowPressScale()) {
			nx -= this.getWidth() * 0.1f;
			ny += this.getHeight() * 0.1f;
		}

		textBox.setScale(this.getScale() * tempS_X);
		textBox.setAlpha(this.getAlpha());

		super.paint();

		// 描边
		if (textBox2 != null) {
			// The outline box is drawn at the four diagonal one-pixel offsets before the main
			// text, so it shows only around the glyph edges.
			textBox2.paintText((int) nx - 1, (int) (ny - 1));
			textBox2.paintText((int) nx + 1, (int) (ny - 1));

			textBox2.paintText((int) nx - 1, (int) (ny + 1));
			textBox2.paintText((int) nx + 1, (int) (ny + 1));

		}
		textBox.paintText((int) nx, (int) ny);

		if (GameConfig.SHOW_COCOUI_BOUNDING)
			DrawUtil.drawRect(nx, ny, textBox.width, textBox.getHeight(), Color.BLUE, ShapeRenderer.ShapeType.Line);
	}

	public String getText() {
		return text;
	}

	/**
	 * An existing box keeps its current anchor; otherwise LEFT is used.
	 */
	public void setText(String text) {

		byte anchor = TextBox.LEFT;
		if (textBox != null) {
			anchor = textBox.anchor;
		}
		this.setText(text, anchor);
	}

	public void setText(String text, byte anchor) {
		this.text = text;
		if (textBox != null) {
			textBox.setString(text);
			// A single-line label is refitted to the measured glyph bounds, and then the box
			// height is taken from layout.
			if (!multiLine) {
				textBox.setTextAlign(anchor);
				textBox.resetBox(1);
				GlyphLayout bound = FontUtil.getBounds(text, false);
				width = bound.width;
				if (size > FontUtil.size)
				{
					// Above the default size, each character adds twice the size difference. For
					// example, +4 over the default with 5 characters adds 40.
					width = bound.width + (size - FontUtil.size) * (text.length() * 2);
				}
				height = bound.height;
				textBox.setBoxSize((int) this.getWidth(), (int) this.getHeight());
				textBox.getHeight();
				textBox.setBoxSize((int) this.getWidth(), (int) textBox.getHeight());
				width = textBox.width / GameConfig.f_zoom;
				height = textBox.getHeight() / GameConfig.f_zoom;
			} else {
				// A multi-line label keeps its box width and updates only its height.
				textBox.resetBox(-1);
				textBox.getHeight();
				textBox.setBoxSize(textBox.width, (int) textBox.getHeight());
				width = textBox.width / GameConfig.f_zoom;
				height = textBox.getHeight() / GameConfig.f_zoom;
			}
		}

	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public int getArgb() {
		return argb;
	}

	public void setArgb(int argb) {
		this.argb = argb;
		if (textBox != null) {
			textBox.setDefaultColor(argb);
		}
	}

	public Color getColor() {
		return color;
	}

	@Override
	public void setColor(Color color) {
		this.color = color;
		// Deriving argb from the colour keeps the two fields and the box colour in step.
		this.argb = SocoColor.getColorArgb(color);
		if (textBox != null) {
			textBox.setDefaultColor(argb);
		}
	}

	/**
	 * Needs textBox to be non-null; paint builds the box before it calls this.
	 */
	public float getLineHeight() {
		return textBox.getLineHeight();
	}

	public boolean isUseHiero() {
		return useHiero;
	}

	public void setUseHiero(boolean useHiero) {
		this.useHiero = useHiero;
	}

	public boolean isCheckStr() {
		return checkStr;
	}

	public void setCheckStr(boolean checkStr) {
		this.checkStr = checkStr;
	}

	public boolean isShowPressScale() {
		return showPressScale;
	}

	public void setShowPressScale(boolean showPressScale) {
		this.showPressScale = showPressScale;
	}

	public TextBox getTextBox() {
		return textBox;
	}

	public void setTextBox(TextBox textBox) {
		this.textBox = textBox;
	}

	@Override
	public float getY() {

		return super.getY();
	}

}
