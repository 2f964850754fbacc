/*
 * Builds one row of the friends list from the list_friends layout, either as an invite slot with a
 * plus button or as a filled friend entry, and carries the friend's data fields. The expected
 * order is: constructor with a row index, initialize to load the layout and atlases, the setters
 * (notably isAdd, iconName, nickName, playerID, lv and isState), then init. init configures the
 * widgets and registers the module for touches, and releaseButton frees the atlases. All geometry
 * and painting go through the friends_sub_ivb image view. getDate is a separate helper that splits
 * a packed number into year, month and day.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

/**
 * 每个列表的子项
 */
public class FriendInFarmList {

	public static Component ui;
	public static String headPathStr = "otherImage/head/";

	Component FriendUI;
	/**
	 * Background of the friend entry; it is the position and size reference in both modes, even
	 * when it is hidden for an invite slot.
	 */
	CCImageView friendUI;
	CCImageView friendUIAdd;
	CCLabel labName;

	private int index;
	private long Uid;
	private long Pid;
	private int playerID;
	private String iconName;
	private String nickName;
	private byte isState;
	private int lv;
	private long sendTime;// 发送体力的时间
	private byte enerState;// 体力状态
	private byte demandEnerState;// 索取体力状态
	private byte fdEnerState;// 返回好友体力状态
	/**
	 * Chooses which of the two views init shows, so it must be set before init.
	 */
	private boolean isAdd;
	private boolean isShowSend;
	private int farmType;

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

	public long getPid() {
		return this.Pid;
	}

	public void setPid(long pid) {
		this.Pid = pid;
	}

	public FriendInFarmList(int index) {

		this.index = index;
	}

	public static void initializeFriend() {

		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_list_friends_json));

		ui.loadAllTextureAtlas(false);
	}

	public void initialize() {
		FriendUI = Component.load(ResourceManager.getFile(CocoUIDef.uijson_list_friends_json));
		FriendUI.loadAllTextureAtlas(false);
	}

	public void releaseButton() {
		FriendUI.unLoadAllTextureAtlas();
	}

	/**
	 * Both branches rename buttons by appending the row index, giving each row's buttons distinct
	 * names; e.g. index 2 turns friends_sub_B3 into friends_sub_B32.
	 */
	public void init(com.fentera.GameEngine.Module module, Component ui) {
		FriendUI.init();
		friendUI = (CCImageView) FriendUI.getComponent("friends_sub_ivb");
		friendUIAdd = (CCImageView) FriendUI.getComponent("fdyq_ivb");
		// Invite slot: only the add view and its plus button are shown, and no friend data is
		// read.
		if (isAdd) {
			friendUIAdd.setVisible(true);
			friendUI.setVisible(false);
			CCButton btnAdd = (CCButton) FriendUI.getComponent("fdyq_bt_plus");
			btnAdd.setName("fdyq_bt_plus" + index);
		} else {
			friendUIAdd.setVisible(false);
			friendUI.setVisible(true);
			CCButton btnHead = (CCButton) FriendUI.getComponent("friends_sub_phpic");
			btnHead.setName("head" + index);
			// An empty icon name keeps the layout's default picture; iconName is dereferenced
			// here, so it must be set for friend rows.
			String headPath = headPathStr + getIconName();
			if (!getIconName().equals("")) {
				btnHead.replaceAtlasRegion(loadAtlasRegion(headPath));
			}
			CCLabelAtlas flv = (CCLabelAtlas) FriendUI.getComponent("friends_sub_level");
			flv.setNumber(String.valueOf(lv));
			CCButton btnRed = (CCButton) FriendUI.getComponent("friends_sub_B2");
			btnRed.setName("friends_sub_B2" + index);
			CCButton btnA = (CCButton) FriendUI.getComponent("friends_sub_B1");
			btnA.setName("friends_sub_B1" + index);
			btnA.setVisible(false);
			CCButton btnSend = (CCButton) FriendUI.getComponent("friends_sub_B3");
			btnSend.setName("friends_sub_B3" + index);
			CCImageView imgHint = (CCImageView) FriendUI.getComponent("friends_sub_circle01");
			imgHint.setVisible(false);
			CCButton btnAgree = (CCButton) FriendUI.getComponent("FriList2_B1");
			btnAgree.setName("FriList2_B1" + index);
			CCButton btnCancel = (CCButton) FriendUI.getComponent("FriList2_B2");
			btnCancel.setName("FriList2_B2" + index);
			CCButton btnAdd = (CCButton) FriendUI.getComponent("FriList2_B3");
			btnAdd.setName("FriList2_B3" + index);
			CCLabelAtlas labID = (CCLabelAtlas) FriendUI.getComponent("friends_sub_idnum");
			labID.setNumber("" + getPlayerID());
			// Default action state: only the send button is shown, and B1 and B2 stay hidden
			// whatever the friend's state.
			btnRed.setVisible(false);
			btnA.setVisible(false);
			btnSend.setVisible(true);
			// The hint circle appears only when isState is 1; any other value leaves it hidden.
			if (getIsState() == 1) {
				imgHint.setVisible(true);
			}
			CCButton btnName = (CCButton) FriendUI.getComponent("friends_sub_phpic");
			String name = getNickName();
			// An empty nickname is swapped for a fixed placeholder before localization, so the
			// label is never blank; nickName must still be non-null.
			if (name.equals("")) {
				name = "未填写战队名";
			}
			name = LangUtil.getLangString(name);
			String str = name;
			FontUtil.getDefalutFont(str);
			// A new label is built on each init and added under the head button, so it moves with
			// that button.
			labName = new CCLabel("label_name", str, TextBox.LEFT, 0.8f, GameConfig.SW * 2, GameConfig.SH, 0xfffff600);
			labName.setUseHiero(false);
			labName.setCheckStr(true);
			labName.setText(str);
			// Puts the name 15 zoomed pixels to the right of the head button, at the button's top
			// edge minus 0.8 of the label height. E.g. button y 100, height 80 and label height 30
			// give 180 − 24 = 156.
			labName.setX(btnName.getX() + btnName.getWidth() + 15 * GameConfig.f_zoomx);
			labName.setY(btnName.getY() + btnName.getHeight() - (labName.getHeight() * 0.8f));
			labName.setTextBox2(0xff000000, false);

			btnName.add(labName);
		}
		// Touch registration comes last, after every button has its indexed name.
		FriendUI.addUITouchListener(module);

	}

	public int getFarmType() {
		return this.farmType;
	}

	public void setFarmType(int type) {
		this.farmType = type;
	}

	public TextureAtlas.AtlasRegion loadAtlasRegion(String headString) {
		return ResourceManager.getAtlasRegion(headString);
	}

	public void setXY(float X, float Y) {

		FriendUI.setXYWithChilds(X, Y, friendUI.getX(), friendUI.getY());
	}

	public void paintFriendList(float x, float y) {

		setXY(x, y);
		FriendUI.paint();
	}

	public void onTouchEvent(MotionEvent event) {
		FriendUI.onTouchEvent(event);
	}

	public float getFriendListWidth() {
		return friendUI.getWidth();
	}

	public float getFriendListHeight() {
		return friendUI.getHeight();
	}

	public float getY() {
		return friendUI.getY();
	}

	public float getX() {
		return friendUI.getX();
	}

	/**
	 * Splits the number's decimal digits: the first four are the year, the next two the month, the
	 * rest the day, returned as {year, month, day}. Fewer than 8 digits returns {0, 0, 0}. E.g.
	 * 12340506 gives {1234, 5, 6}, while a 9-digit value puts three digits into the day.
	 */
	public int[] getDate(long Time) {
		int[] date = new int[3];
		String time = Time + "";
		if (time.length() < 8) {
			return date;
		}
		String Year = time.subSequence(0, 4).toString();
		String Month = time.subSequence(4, 6).toString();
		String Day = time.subSequence(6, time.length()).toString();

		// 去掉月份的前导零
		StringBuffer sb = new StringBuffer();
		// Drops only a leading zero, e.g. 05 becomes 5; a month of 00 becomes 0. The day loop
		// below works the same way.
		for (int i = 0; i < Month.length(); i++) {
			char num = Month.charAt(i);
			if (i != 0 || !String.valueOf(num).equals("0")) {
				sb.append(num);
			}
		}
		Month = sb.toString();

		sb = new StringBuffer();
		for (int i = 0; i < Day.length(); i++) {
			char num = Day.charAt(i);
			if (i == 0 && String.valueOf(num).equals("0")) {

			} else {
				sb.append(num);
			}
		}
		Day = sb.toString();

		date[0] = Integer.parseInt(Year);
		date[1] = Integer.parseInt(Month);
		date[2] = Integer.parseInt(Day);
		return date;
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
