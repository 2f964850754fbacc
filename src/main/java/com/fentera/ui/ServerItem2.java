/*
 * Shows one selectable server entry on the login server list, built from the newlogin5 layout. The
 * order of calls is loadAssetManager, then initialize, then paint and touch handling, and last
 * release. initialize names the button from the index, shows the localized title and sets the
 * state and flag badges. paint moves the button to the given point before it draws each frame.
 */
package com.fentera.ui;

import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.SocoColor;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.Component;

public class ServerItem2 {
	/**
	 * Prefix for button names: index 2 gives btnServer2.
	 */
	static final String name = "btnServer";
	Component ui;
	CCButton UIButton;
	String url;
	String title;
	int index;
	int state;
	int flag;
	int serverid;

	/**
	 * @param index
	 * @param name
	 * @param url
	 * @param state
	 * @param id
	 * @param flag
	 */
	public ServerItem2(int index, String name, String url, int state, int id, int flag) {
		this.index = index;
		this.title = name;
		this.url = url;
		this.state = state;
		this.serverid = id;
		this.flag = flag;
	}
	public int getState() {
		return state;
	}
	public void setState(int state) {
		this.state = state;
	}
	public void setUrl(String rul) {
		this.url = rul;
	}
	public String getUrl() {
		return url;
	}
	public String getTitle() {
		return title;
	}
	public int getFlag() {
		return flag;
	}
	public void setFlag(int flag) {
		this.flag = flag;
	}

	public void loadAssetManager() {
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_newlogin5_json));
		ui.loadAllTextureAtlas(false);

	}

	public void initialize(com.fentera.GameEngine.Module module) {

		ui.init();
		ui.addUITouchListener(module);
		UIButton = (CCButton) ui.getComponent("newlogin5_Btser");
		UIButton.setPadAjust(false);
		// The name carries the list position, so a touch on this entry can be told apart from the
		// other entries.
		UIButton.setName(name + index);

		CCLabel titleLabel = (CCLabel) ui.getComponent("newlogin5_sername");
		// Overwrites title with its localized text, so getTitle returns the localized form after
		// initialize.
		title = LangUtil.getLangString(title);
		FontUtil.getDefalutFont(title);
		titleLabel.setText(title);
		titleLabel.setColor(SocoColor.getColor(0x4E3002));
		initStateUi();
	}

	public void initStateUi() {

		CCImageView weihu = (CCImageView) ui.getComponent("newlogin5_w1");
		CCImageView baoman = (CCImageView) ui.getComponent("newlogin5_w2");
		CCImageView yongji = (CCImageView) ui.getComponent("newlogin5_w3");
		CCImageView liuchang = (CCImageView) ui.getComponent("newlogin5_w4");

		CCImageView xinfu = (CCImageView) ui.getComponent("newlogin5_new");
		CCImageView tuijian = (CCImageView) ui.getComponent("newlogin5_rec");

		// All badges are hidden first, so after the branches below at most one state badge and one
		// flag badge are visible.
		weihu.setVisible(false);
		baoman.setVisible(false);
		yongji.setVisible(false);
		liuchang.setVisible(false);
		xinfu.setVisible(false);
		tuijian.setVisible(false);

		// States 1 to 3 show their own badge; 4 and any other value show the liuchang badge.
		if (state == 1) {
			weihu.setVisible(true);

		} else if (state == 2) {
			baoman.setVisible(true);

		} else if (state == 3) {
			yongji.setVisible(true);

		} else if (state == 4) {
			liuchang.setVisible(true);

		} else {
			liuchang.setVisible(true);
		}

		// Flag 1 shows the new badge and flag 2 the recommended badge; other values show neither.
		if (flag == 1) {
			xinfu.setVisible(true);
		} else if (flag == 2) {
			tuijian.setVisible(true);
		}

	}

	public void run() {

	}

	public void onTouchEvent(MotionEvent event) {
		UIButton.onTouchEvent(event);

	}

	public void paint(float x, float y) {

		// Repositioning on every paint keeps the button and its children at the point passed in by
		// the caller.
		setXY(x, y);
		UIButton.paint();
	}

	public void setPressing(boolean pressing, MotionEvent event) {
		UIButton.setPressing(pressing);
	}

	public void setXY(float x, float y) {
		UIButton.setXYWithChilds(x, y, UIButton.getX(), UIButton.getY());
	}

	public void release() {
		// Unloads the atlases loaded by loadAssetManager; the entry cannot be drawn again until
		// they are loaded again.
		ui.unLoadAllTextureAtlas();
	}

	public float getHeight() {
		return UIButton.getHeight();
	}

	public float getWidth() {
		return UIButton.getWidth();
	}

	public float getX() {
		return UIButton.getX();
	}

	public float getY() {
		return UIButton.getY();
	}
}
