/*
 * Builds one selectable row of a friend list from the newmanual04 layout and carries that friend's
 * data next to the widgets. A caller constructs it with a row index and calls initialize to load
 * the layout and its texture atlases. It then sets the friend fields such as icon and nickname,
 * and calls init to bind the widgets, fill in the head image and name, and register the module for
 * touches. releaseButton frees the atlases again. Position, size and painting all go through one
 * button, which setXY uses as the reference for moving the whole layout.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.Component;

/**
 * 每个列表的子项
 */
public class FriendIcon {

	/**
	 * Shared copy of the same layout, filled only by initializeFriend; each row loads its own
	 * FriendUI instead, and nothing in this class unloads this static copy.
	 */
	public static Component ui;
	public static String headPathStr = "otherImage/head/";

	/**
	 * Per-row layout root; it is null until initialize runs, so every widget method depends on
	 * initialize being called first.
	 */
	Component FriendUI;
	CCImageView imgSelect;
	/**
	 * friendUI and btnSelect both end up pointing to the same manual_button_hand02 button, which
	 * also serves as the row's geometry reference.
	 */
	CCButton friendUI;
	CCButton btnSelect;
	CCLabel labName;
	/**
	 * Row position in the list; init appends it to the select button's name, so it must be final
	 * before init runs.
	 */
	private int index;
	private long Uid;
	private int playerID;
	private String iconName;
	private String nickName;
	private byte isState;
	private int lv;
	private long sendTime;// 发送体力的时间
	private byte enerState;// 体力状态
	private byte demandEnerState;// 索取体力状态
	private byte fdEnerState;// 返回好友体力状态
	private boolean isAdd;
	private boolean isShowSend;
	/**
	 * Logical selection flag kept apart from the check image; setSelect does not touch imgSelect,
	 * so callers toggle setImgSelectVisible themselves.
	 */
	private boolean isSelect;// 选择的状态
	private int titleType;

	public boolean isSelect() {
		return this.isSelect;
	}

	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}

	public void setBtnSelectVisible(boolean isVisible) {
		btnSelect.setVisible(isVisible);
	}

	public void setImgSelectVisible(boolean isVisible) {
		imgSelect.setVisible(isVisible);
	}

	public boolean getImgSelectVisible() {
		return imgSelect.isVisible();

	}

	public byte getFdEnerState() {
		return this.fdEnerState;
	}

	public void setFdEnerState(byte flag) {
		this.fdEnerState = flag;
	}

	public byte getDemandEnerState() {
		return this.demandEnerState;
	}

	public void setDemandEnerState(byte flag) {
		this.demandEnerState = flag;
	}

	public byte getEnerState() {
		return this.enerState;
	}

	public void setEnerState(byte flag) {
		this.enerState = flag;
	}

	public long getSendTime() {
		return this.sendTime;
	}

	public void setSendTime(long flag) {
		this.sendTime = flag;
	}

	public String getNickName() {
		return this.nickName;
	}

	public void setNickName(String nickname) {
		this.nickName = nickname;
	}

	public String getIconName() {
		return this.iconName;
	}

	public void setIconName(String iconname) {
		this.iconName = iconname;
	}

	public int getLv() {
		return this.lv;
	}

	public void setLv(int levelName) {
		this.lv = levelName;
	}

	public int getPlayerID() {
		return this.playerID;
	}

	public void setPlayerID(int friendID) {
		this.playerID = friendID;
	}

	public byte getIsState() {
		return this.isState;
	}

	public void setIsState(byte state) {
		this.isState = state;
	}

	public boolean isAdd() {
		return this.isAdd;
	}

	public void setAdd(boolean isAdd) {
		this.isAdd = isAdd;
	}

	public long getUid() {
		return this.Uid;
	}

	public void setUid(long uid) {
		this.Uid = uid;
	}

	public FriendIcon(int index) {

		this.index = index;
	}

	public static void initializeFriend() {

		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_newmanual04_json));

		ui.loadAllTextureAtlas(false);
	}

	public void initialize() {
		FriendUI = Component.load(ResourceManager.getFile(CocoUIDef.uijson_newmanual04_json));
		FriendUI.loadAllTextureAtlas(false);
	}

	public void releaseButton() {
		FriendUI.unLoadAllTextureAtlas();
	}

	/**
	 * Must follow initialize and the setters for icon and nickname, because getIconName is
	 * dereferenced directly. An empty icon name leaves the layout's default head art. Since
	 * friendUI and btnSelect are one object, the rename affects both; e.g. index 3 gives
	 * manual_button_hand023, a distinct name per row. The module is registered as touch listener
	 * last, after the widgets are configured.
	 */
	public void init(com.fentera.GameEngine.Module module, Component ui) {
		FriendUI.init();
		friendUI = (CCButton) FriendUI.getComponent("manual_button_hand02");
		btnSelect = (CCButton) FriendUI.getComponent("manual_button_hand02");
		btnSelect.setName("manual_button_hand02" + index);
		CCImageView imgHead = (CCImageView) FriendUI.getComponent("manual_button_hand");
		imgSelect = (CCImageView) FriendUI.getComponent("manual_button_gou");
		CCLabel nameLabel = (CCLabel) FriendUI.getComponent("manual_button_mingzi");
		String headPath = headPathStr + getIconName();
		if (!getIconName().equals("")) {
			imgHead.setAtlasRegion(loadAtlasRegion(headPath));
		}
		nameLabel.setUseHiero(false);
		String name = LangUtil.getLangString(getNickName());
		nameLabel.setText(name);
		nameLabel.setTextBox2(0xff000000, false);

		FriendUI.addUITouchListener(module);

	}

	public TextureAtlas.AtlasRegion loadAtlasRegion(String headString) {
		return ResourceManager.getAtlasRegion(headString);
	}

	/**
	 * Moves the layout and its children to (X, Y), passing the button's current position as the
	 * reference point; that position is read at call time, so repeated calls build on the latest
	 * move.
	 */
	public void setXY(float X, float Y) {

		FriendUI.setXYWithChilds(X, Y, friendUI.getX(), friendUI.getY());
	}

	/**
	 * Repositions before drawing, so a list can scroll the row by passing a new y each frame.
	 */
	public void paint(float x, float y) {

		setXY(x, y);
		FriendUI.paint();
	}

	public void onTouchEvent(MotionEvent event) {

		FriendUI.onTouchEvent(event);
	}

	/**
	 * Size and position come from the shared select button, not from the whole layout.
	 */
	public float getWidth() {
		return friendUI.getWidth();
	}

	public float getHeight() {
		return friendUI.getHeight();
	}

	public float getY() {
		return friendUI.getY();
	}

	public float getX() {
		return friendUI.getX();
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public boolean isShowSend() {
		return this.isShowSend;
	}

	public void setShowSend(boolean isShowSend) {
		this.isShowSend = isShowSend;
	}

}
