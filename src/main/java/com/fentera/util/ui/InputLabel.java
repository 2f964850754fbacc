/*
 * A tappable label that collects text through the platform's text input dialog. A release inside
 * the label calls Gdx.input.getTextInput with this object as listener and pushes an
 * InputWatingModule. Later, input() or canceled() resets the popup flag and calls
 * GameManager.ChangeModule(null). input() trims the entry and checks its length before storing it
 * in inputText; for the password type it also stores it in passwordStr and shows asterisks.
 */
package com.fentera.util.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Rectangle;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.platform.Platform;

public class InputLabel extends CCLabel implements Input.TextInputListener {

	public static final int TYPE_ALL = 0, TYPE_NUM = 1, TYPE_EN_NUM = 2, TYPE_PSW = 3;
	int strType = TYPE_ALL;// text str chars type
	/**
	 * These are inclusive length bounds, checked against the trimmed entry in input().
	 */
	int minLen = 0, maxLen = 10000;
	/**
	 * This is true while no dialog is open. It is cleared when one opens and set again by input()
	 * or canceled(), so taps in between open nothing.
	 */
	boolean popup = true;

	
	String title, inputText;
	CCImageView bg;
	public InputLabel(String name, String title, String str,float scale,float width,boolean multiLine, int argb) {
		// The given width is used only when multiLine is set; otherwise the box spans
		// GameConfig.SW. The box shows the localized string, while inputText keeps the trimmed raw
		// str.
		super(name, createTextBox(LangUtil.getLangString(str), TextBox.LEFT, scale,multiLine?width:GameConfig.SW,InputLabel.getDefaultHeight(scale), argb));// defaultHight
		this.title = title;
		inputText = str.trim();
		this.showPressScale = false;
		this.width = width/GameConfig.f_zoom;
		this.multiLine = multiLine;
	}
	public static float defalutHeight = 0;
	public static float getDefaultHeight(float scale){
		
		// Zero marks the height as not yet measured. The first caller's scale therefore fixes the
		// cached value for every later call, whatever scale they pass.
		if(defalutHeight == 0){
			defalutHeight =  FontUtil.getBounds("" + FontUtil.HightString, false).width * scale * GameConfig.f_zoom;
		}
		return defalutHeight;
	}
	

	public InputLabel(String name, String title, String str,float scale,float width,int argb) {
		this(name,title,str,scale,width,false,argb);
	}

	public int getStrType() {
		return strType;
	}
	String passwordStr;
	public void setStrType(int strType) {
		this.strType = strType;
		if (strType == TYPE_PSW) {
			// The current text becomes the password, and the display turns into one asterisk per
			// character, e.g. "abc" shows "***".
			passwordStr = inputText;
			String temp = "";
			for (int i = 0; i < inputText.length(); i++) {
				temp += "*";
			}
			this.setText(temp);
		}
	}

	public int getMinLen() {
		return minLen;
	}

	public void setMinLen(int minLen) {
		this.minLen = minLen;
	}

	public int getMaxLen() {
		return maxLen;
	}

	public void setMaxLen(int maxLen) {
		this.maxLen = maxLen;
	}

	@Override
	public void input(String text) {
		GameManager.ChangeModule(null);
		popup = true;
		String s = text.trim();
		if (inputText.equals(s)) {
			textBox.setCheckStr(false);
			return;
		}
		// Out-of-range entries are dropped without notice, keeping the old text and check flag;
		// e.g. with minLen 4, " ab " trims to length 2 and is ignored.
		if (s.length() < minLen || s.length() > maxLen || s.length() < minLen){
			return;
		}
		textBox.setCheckStr(true);
		
		inputText = s;
		
		if (strType == TYPE_PSW) {
			passwordStr = s;
			String temp = "";
			for (int i = 0; i < inputText.length(); i++) {
				temp += "*";
			}
			this.setText(temp);
		} else {
			this.setText(inputText);
		}

	}

	@Override
	public String getText() {
			return inputText;
	}
	public String getPassWordText(){
		if(passwordStr == null){
			passwordStr = "";
		}
		return passwordStr;
	}

	@Override
	public void setText(String text, byte align) {
		// Text written here becomes both the displayed string and inputText, so getText() returns
		// the same text.
		this.text = text;
		if (textBox != null) {
			textBox.setString(text);
			textBox.resetBox(1);
		}
		inputText = text;
	}

	@Override
	public void canceled() {
		popup = true;
		GameManager.ChangeModule(null);
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		super.onTouchEvent(event);
		if (!isVisible() || !isTouchAble() || uITouchListener == null)
			return;

		// actions: 0 = down, 1 = up, 2 = move
		if (this.contains(event) && !event.isUsed()) {

			if (event.getAction() == 0) {

				this.setPressing(true);
				if (isPressing()) {
					event.setUsed(true);
				}
			} else if (event.getAction() == 1) {
				if (isPressing()) {
					event.setUsed(true);
				}
				this.setPressing(false);
				// The dialog opens on any unconsumed release inside the bounds, even if the press
				// began elsewhere. Password fields open with an empty prefill.
				if (popup) {
					String temp = inputText;
					if (strType == TYPE_PSW) {
						temp = "";
					}
					// On platform codes 2 and 3 no native dialog is requested, but the waiting
					// module is still pushed and popup is still cleared.
					if(Platform.platform.getPaltForm() != 3 && Platform.platform.getPaltForm() != 2){
						Gdx.input.getTextInput(this, title, temp, "");
					}
					popup = false;
					GameManager.popUpModule(new InputWatingModule());
				}
				
			} else if (event.getAction() == 2 && isPressing()) {
				event.setUsed(true);
			} 
		} else {

			if (event.getAction() == 1) {
				if (isPressing() && this.contains(event)) {
					event.setUsed(true);
				}
				this.setPressing(false);
			} 
			else if (event.getAction() == 2 && isPressing()) {
				event.setUsed(true);
			} 

		}
	}

	// also accepts touches inside the extra touch rectangle
	@Override
	public boolean contains(MotionEvent event) {
		return super.contains(event)
				|| (touchRectangle != null && touchRectangle.contains(event.getX(), event.getY()));
	}

	Rectangle touchRectangle;

	public Rectangle getTouchRectangle() {
		return touchRectangle;
	}

	public void setTouchRectangle(Rectangle touchRectangle) {
		this.touchRectangle = touchRectangle;
	}
}
