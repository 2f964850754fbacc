/*
 * Holds one mail's fields and turns them into one row of the mail list, built from a UI layout
 * file. The constructor stores the data, turns the byte flags into booleans and works out
 * maildelTime, the whole days from now until a week after the send day. loadAssetManager must run
 * before init, setRead's icon swap, painting, touches or the size getters, since all of them go
 * through MailUI. init names the two buttons after id, fills the labels and icons, then fills up
 * to four reward slots through initAttachement and initUIIcon, which share count as the next free
 * slot.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.Module;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class Mail {

	/**
	 * Appended to both button names in init so a touch listener can tell rows apart; calling setId
	 * after init does not rename them.
	 */
	private int id;
	private String pid;
	private String nickName;
	private String content;
	private String attachement;
	private boolean isRead;
	private boolean isGet;
	private String sendTime;
	private String title;
	private String mailId;

	public int type;

	public void setAttachement(String attachement) {
		this.attachement = attachement;
	}

	public String getMailId() {
		return mailId;
	}

	public void setMailId(String mailId) {
		this.mailId = mailId;
	}

	public void setGet(boolean isGet) {
		this.isGet = isGet;
	}

	/**
	 * Before loadAssetManager only the flag changes and init later picks the icons from it; once
	 * loaded, read shows mail_icon_case1 and unread shows mail_icon_case2.
	 */
	public void setRead(boolean isRead) {
		this.isRead = isRead;
		if (MailUI != null) {
			if (isRead) {
				((Component) MailUI.getComponent("mail_icon_case1"))
						.setVisible(true);
				((Component) MailUI.getComponent("mail_icon_case2"))
						.setVisible(false);
			} else {
				((Component) MailUI.getComponent("mail_icon_case1"))
						.setVisible(false);
				((Component) MailUI.getComponent("mail_icon_case2"))
						.setVisible(true);
			}
		}
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getPid() {
		return pid;
	}

	public Mail(int id, String pid, String mailId, String title,
			String nickName, String content, String attachement, Byte isRead,
			Byte isGet, String sendTime, int type) {
		this.id = id;
		this.nickName = nickName;
		this.content = content;
		this.attachement = attachement;
		// Any nonzero byte counts as true, so 2 acts like 1; a null Byte throws
		// NullPointerException on unboxing.
		this.isGet = isGet.byteValue() == 0 ? false : true;
		this.isRead = isRead.byteValue() == 0 ? false : true;
		this.sendTime = sendTime;
		this.title = title;
		this.pid = pid;
		this.mailId = mailId;
		this.type = type;
		// sendTime is read as a day stamp such as "20240105"; if parsing fails, millionSeconds
		// stays 0 and the day count becomes hugely negative.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		long millionSeconds = 0;
		try {
			millionSeconds = sdf.parse(sendTime).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}

		// Send day plus one week, minus server-adjusted now, in whole days; a mail sent three
		// days ago gives 3, as the part of today already gone is cut off.
		long checkTime = GameNetData.getInstance().getSetimeDifference_cs();
		long clientTime = System.currentTimeMillis() - checkTime;
		// 604800000 ms is one week
		maildelTime = getTimeDesDay(clientTime, 604800000 + millionSeconds);

	}

	public CCButton getMailUI() {

		return button_mailUI;
	}

	public String getNickName() {
		return nickName;
	}

	public String getContent() {
		return content;
	}

	public String getAttachement() {
		return attachement;
	}

	public boolean isRead() {
		return isRead;
	}

	public boolean isGet() {
		return isGet;
	}

	public String getSendTime() {
		return sendTime;
	}

	public String getTitle() {
		return title;
	}

	private int maildelTime;

	/**
	 * Creates MailUI from the mail_list layout file; it must run before init, because every other
	 * layout call goes through that object.
	 */
	public void loadAssetManager() {
		MailUI = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_mail_list_json));
	}

	public void release() {
		MailUI.unLoadAllTextureAtlas();
	}

	Component MailUI;
	public CCButton button_mailUI;
	public CCButton button_mailUI2;

	/**
	 * Long division truncates toward zero before the int cast, so 302400000 ms (three and a half
	 * days) gives 3 and -43200000 ms (minus half a day) gives 0.
	 */
	public static int getTimeDesDay(long timeStart, long timeEnd) {
		int res;
		res = (int) ((timeEnd - timeStart) / (24 * 60 * 60 * 1000));
		return res;
	}

	public void init(Module module) {
		MailUI.init();

		MailUI.addUITouchListener(module);

		button_mailUI = (CCButton) MailUI.getComponent("mail_show");

		// The id suffix gives each mail its own names, e.g. id 7 gives "fdmail_Button17" and
		// "mail_delete_Button17".
		button_mailUI.setName("fdmail_Button1" + id);

		button_mailUI2 = (CCButton) MailUI.getComponent("mail_delete");
		button_mailUI2.setName("mail_delete_Button1" + id);

		((CCLabelAtlas) MailUI.getComponent("mail_time1"))
				.setNumber("" + maildelTime);

		((Component) MailUI.getComponent("mail_time2")).setVisible(false);

		if (isRead()) {
			((Component) MailUI.getComponent("mail_icon_case1"))
					.setVisible(true);
			((Component) MailUI.getComponent("mail_icon_case2"))
					.setVisible(false);
		} else {
			((Component) MailUI.getComponent("mail_icon_case1"))
					.setVisible(false);
			((Component) MailUI.getComponent("mail_icon_case2"))
					.setVisible(true);
		}

		CCLabel tempLabel = ((CCLabel) MailUI.getComponent("mail_title"));

		// For this mail id, the title and the content both come from the local tbl_mail table
		// through LangUtil, and content is overwritten, so getContent returns the localized text
		// after init.
		if (mailId.equals("MAIL_MONTH_CARD")) {
			tempLabel.setText(LangUtil
					.getLangString(Data_Load.readValueString(
							"data/localData/tbl_mail", "MAIL_MONTH_CARD",
							"title")));
			content = LangUtil.getLangString(Data_Load.readValueString(
					"data/localData/tbl_mail", "MAIL_MONTH_CARD", "cotent"));
		} else {
			tempLabel.setText(title);

		}

		tempLabel.setTextBox2(0xff000000, false);

		tempLabel = ((CCLabel) MailUI.getComponent("mail_detail"));

		// A 20-character text shows its first 12 characters plus "...", and one of 12 or fewer is
		// shown whole.
		if (content.length() > 12) {
			tempLabel.setText(content.substring(0, 12) + "...");
		} else {
			tempLabel.setText(content);
		}

		imgreward = new CCImageView[4];
		for (int i = 0; i < imgreward.length; i++) {
			imgreward[i] = ((CCImageView) MailUI.getComponent("mail_bonus"
					+ (i + 1)));
		}
		initAttachement(getAttachement());
	}

	/**
	 * Claimed mail hides all four slots. Otherwise each item from UI_MailSystem.getItems goes to
	 * slot count and the rest are hidden, so two items fill slots 0 and 1 and hide 2 and 3.
	 */
	public void initAttachement(String attachmentList) {

		if (isGet()) {
			for (int i = 0; i < 4; i++) {
				imgreward[i].setVisible(false);
			}
			return;
		}

		count = 0;
		ArrayList<String> listItems = UI_MailSystem.getItems(attachmentList);
		for (int i = 0; i < listItems.size(); i++) {
			ArrayList<Integer> item = UI_MailSystem.loadDateFormStr(listItems
					.get(i));
			// The values are read in the order id, type, number, and the slot used is count, not
			// the loop index i.
			initUIIcon(item.get(0), item.get(1), item.get(2), i);
		}
		for (int i = count; i < 4; i++) {
			imgreward[i].setVisible(false);
		}
	}

	/**
	 * Types 12 and 13 take a slot but 12 draws nothing into it, so that slot keeps whatever the
	 * layout shows. Other types are drawn at count as well.
	 */
	public void initUIIcon(int id, int type, int num, int index) {
		String StrPath;
		switch (type) {
		case 1:
			StrPath = OtherImageDef.reward_ui_main_gem_png;
			initUIposition(count, num, StrPath);
			count++;
			break;
		case 2:
			StrPath = OtherImageDef.reward_ui_main_gold_png;
			initUIposition(count, num, StrPath);
			count++;
			break;

		case 7:
		case 9:
			// Takes the meta field of row id from the table that getJSONPath gives for this type
			// and places it between getImgPath(type) and ".png".
			String tempPath = Data_Load.readValueString("data/localData/"
					+ UI_MailSystem.getJSONPath(type),
					(type == 8) ? id + "_" + 1 : id
							+ "", "meta");
			StrPath = UI_MailSystem.getImgPath(type) + tempPath + ".png";
			initUIposition(count, num, StrPath);
			count++;
			break;
		case 12:
			count++;
			break;
		case 13:
			StrPath = CocoUIDef.MainInterface_3_ui_main_happy_png;
			initUIposition(count, num, StrPath);
			count++;
			break;
		default:
			// Any other type takes its region straight from UI_MailSystem by type and id, not from
			// a file path.
			imgreward[count].setAtlasRegion(UI_MailSystem
					.getAtlasRegion(type, id));
			count++;
			break;
		}

	}

	public void initUIposition(int pos, int number, String path) {
		TextureAtlas.AtlasRegion atlasRegion = ResourceManager
				.getAtlasRegion(path);
		imgreward[pos].setAtlasRegion(atlasRegion);

	}

	CCImageView[] imgreward;

	/**
	 * Next free reward slot: initAttachement resets it and initUIIcon advances it once per item,
	 * type 12 included.
	 */
	int count;

	/**
	 * Moves the whole layout to x, y before drawing, so each row can be painted at its own place.
	 */
	public void paintFriendList(float x, float y) {
		MailUI.setWorldXY(x, y);
		MailUI.paint();
	}

	public void onTouchEvent(MotionEvent event) {
		MailUI.onTouchEvent(event);
	}

	/**
	 * Size and position come from the layout's mail_list component.
	 */
	public float getFriendListWidth() {
		return ((Component) MailUI.getComponent("mail_list")).getWidth();
	}

	public float getFriendListHeight() {
		return ((Component) MailUI.getComponent("mail_list")).getHeight();
	}

	public float getY() {
		return ((Component) MailUI.getComponent("mail_list")).getY();
	}

	public float getX() {
		return ((Component) MailUI.getComponent("mail_list")).getX();
	}

	private CCImageView imgRead;

}
