/*
 * Shows an announcement with a localized title and body laid over a panel. The constructor
 * translates the strings, and initialize builds text boxes sized to the panel and positions both
 * labels. paint shifts both labels by a shared vertical offset, which updateMove eases toward its
 * rest value. Only the close button reacts to touches.
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

public class UI_gonggao2 extends com.fentera.GameEngine.Module {
	Component ui;
	float MOVE_STEP = 3;
	
	CCPanel back;
	CCLabel labelTime;
	CCLabel labelTitle;
	CCLabel labelContent;
	
	String titleStr;
	String contentStr;
	String startTimeStr;
	String endTimeStr;
	
	TextBox textBox;
	TextBox textBoxTitle;
	
	float clipDetail_x;
	float clipDetail_y;
	float clipDetail_width;
	float clipDetail_height;
	
	/**
	 * Vertical offset applied to both labels as their world position and eased back by updateMove.
	 */
	float rule_move_y;
	boolean panMove;
	
	public UI_gonggao2(String title,String content,String startTime, String endTime) {
		titleStr = title;
		contentStr = content;
		titleStr = LangUtil.getLangString(titleStr);
		contentStr = LangUtil.getLangString(content);
        // The font is requested with the combined translated text before any label is built.
        FontUtil.getDefalutFont(titleStr + contentStr);
		startTimeStr = startTime;
		endTimeStr = endTime;
	}

	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_newlogin6_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		back = (CCPanel) ui.getComponent("newlogin6_Sback2");
		CCImageView component = (CCImageView) ui.getComponent("newlogin6_titleback1");
		
		// init reads the panel's size, so back must be fetched first.
		init();
		
        clipDetail_x = 0;
        clipDetail_y = back.getY()  + 10*GameConfig.f_zoom;
        clipDetail_width = GameConfig.SW;
        clipDetail_height = back.getHeight() - 30*GameConfig.f_zoom;
        
        // Replaces the title position from init, using 20 instead of 50 zoomed pixels, then puts
        // the content 60 zoomed pixels below the title.
        labelTitle.setY(back.getY() + back.getHeight() + 20*GameConfig.f_zoom - labelTitle.getHeight());
        labelContent.setY(labelTitle.getY() - labelContent.getHeight() - 60*GameConfig.f_zoom);
		return false;
	}
	
	public void init(){
		textBoxTitle = new TextBox();
		textBoxTitle.setTextAlign(TextBox.HCENTER);
		textBoxTitle.setDefaultColor(0xfffa4903);
		textBoxTitle.setString(titleStr);
		textBoxTitle.setScale(1.0f);
		// The box starts at the panel's size so height() can measure the wrapped text, and is then
		// shrunk to that height.
		textBoxTitle.setBoxSize((int)back.getWidth() , (int)back.getHeight());
		textBoxTitle.height();
		textBoxTitle.setBoxSize((int)back.getWidth() , (int)textBoxTitle.height());
		labelTitle = new CCLabel("title", textBoxTitle);
		labelTitle.setX(back.getX());
		labelTitle.setY(back.getY() + back.getHeight() + 50*GameConfig.f_zoom - labelTitle.getHeight());
		labelTitle.setTextBox2(0xff000000, false);
		
		
		textBox = new TextBox();
		textBox.setTextAlign(TextBox.LEFT);
		textBox.setDefaultColor(0xff6f341b);
		textBox.setString(contentStr);
		textBox.setScale(0.85f);
		textBox.setBoxSize((int)back.getWidth() , (int)back.getHeight());
		textBox.height();
		// The content is narrowed by a ninth of the panel width and centred. A 900-wide panel
		// gives an 800-wide box placed 50 pixels in, if the box reports the width it was set to.
		textBox.setBoxSize((int)(back.getWidth() - back.getWidth()/9) , (int)textBox.height());
		labelContent = new CCLabel("detail", textBox);
		labelContent.setX(back.getX() + (back.getWidth() - textBox.width)/2);
	}

	@Override
	public void run() {
		updateMove();
	}

	@Override
	public void paint() {
		ui.paint();
		
		// Both labels share rule_move_y, so the title and body scroll together.
		labelContent.setWorldXY(0,rule_move_y);
		labelTitle.setWorldXY(0, rule_move_y);
		labelTitle.paint();
		labelContent.paint();
			
	}
	
	/**
	 * When the title and body overflow the panel minus 20 zoomed pixels, the content is eased down
	 * toward 60 zoomed pixels above the panel bottom. When they fit, a positive offset is eased
	 * back to 0, and in either case a negative offset is eased up. A gap of 30 becomes 20, then
	 * 14, and movement stops once the gap is under 3.
	 */
	public void updateMove() {
		if(!panMove ){
			float border_bottom = back.getY() + 60*GameConfig.f_zoom;
			
			if((labelContent.getHeight() + labelTitle.getHeight()) > back.getHeight() - 20*GameConfig.f_zoom){
				if(labelContent.getY() > border_bottom) {
					float distance = Math.abs(labelContent.getY() - border_bottom);
					int step = (int) (distance / MOVE_STEP);
					rule_move_y -= step;
				}
			}else{
				if(labelContent.getWorldY() > 0){
					int step = (int) (labelContent.getWorldY() / MOVE_STEP);
					rule_move_y -= step;
				}
			}
			if(labelContent.getWorldY() < 0 ){
				int step = (int) Math.abs(labelContent.getWorldY() / MOVE_STEP);
				rule_move_y += step;
			}
		}
	}

	@Override
	public void release() {
		
		// Releases only the texture atlases loaded in loadAssetManager.
		ui.unLoadAllTextureAtlas();
		
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui, "newlogin6_btclose")) {
			GameManager.ChangeModule(null);
		}
	}
}
