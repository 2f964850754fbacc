/*
 * Shows one mail in a detail dialog built from a layout file: its title, body text, up to four
 * attachment reward icons with amounts, and receive, delete and close buttons. loadAssetManager
 * must run before initialize, because it creates the component tree that initialize looks up by
 * name, and release unloads the same atlases afterwards. Attachments come as a string of reward
 * entries separated by "|". getItems and loadDateFormStr split each entry into numbers, and
 * initUIIcon maps them to icons through the reward type constants. Each placed reward advances the
 * shared count field, and initAttachement hides the slots from count upward.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.renvatec.request.MailDeleteMsgReq;
import com.renvatec.request.MailGetMsgReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.data.localData.Data_Load;
import com.fentera.net.Netsender;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_MailSystem extends com.fentera.GameEngine.Module {
	// --------------------属性字段-------------------
	Component ui;
	CCImageView[] imgreward; // 奖励图标
	CCLabelAtlas[] numReward; // 奖励数量
	CCLabel labelTitle; // 邮件标题
	/**
	 * Next free reward slot, starting at 0. initUIIcon advances it for each recognised reward.
	 */
	private int count; // reward UI 顺序

	public UI_MailSystem(Mail mail) {
		this.mail = mail;

	}

	public void loadAssetManager() {
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_mail_detail_json));
		ui.loadAllTextureAtlas(false);
		ResourceManager.addTextureAtlas(CocoUIDef.cocoUI_dailyTexture_atlas);
		ResourceManager
				.addTextureAtlas(CocoUIDef.cocoUI_MainInterface_3Texture_atlas);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);

		imgreward = new CCImageView[4];
		numReward = new CCLabelAtlas[4];

		for (int i = 0; i < imgreward.length; i++) {
			imgreward[i] = (CCImageView) ui
					.getComponent("mail_bonus" + (i + 1));
			numReward[i] = (CCLabelAtlas) ui.getComponent("mail_bonus_num"
					+ (i + 1));
		}

		CCImageView imageView = (CCImageView) ui.getComponent("mail_detail");

		// The layout's title label is hidden and only lends its colour and y position. The visible
		// title is labelTitle, which is not added to ui and is painted separately in paint.
		CCLabel c = (CCLabel) ui.getComponent("mail_title");
		c.setVisible(false);
		int col = ((CCLabel) c).getArgb();

		String mailTitleStr, mailContentStr;
		String dsytext;
		String MailId = mail.getMailId();

		// A mail with no id (null, the text "null" or empty) carries its own title and content.
		// Otherwise both are read from tbl_mail, keyed by the id.
		if (MailId == null || "null".equals(MailId) || MailId.length() == 0) {
			mailTitleStr = mail.getTitle();
			mailContentStr = mail.getContent();
		} else {
			mailTitleStr = Data_Load.readValueString("data/localData/tbl_mail",
					mail.getMailId(), "title");
			mailContentStr = Data_Load.readValueString("data/localData/tbl_mail",
					mail.getMailId(), "cotent");
		}

		dsytext = LangUtil.getLangString(mailTitleStr);
		FontUtil.getDefalutFont(dsytext);

		TextBox tb = new TextBox();
		tb.setTextAlign(TextBox.HCENTER);
		tb.setString(dsytext);
		tb.setScale(1.0f);
		tb.setDefaultColor(col);
		// The box is first sized to the whole detail image so the text can be measured, then
		// shrunk to the measured height while keeping the full width for centring.
		tb.setBoxSize((int) imageView.getWidth(), (int) imageView.getHeight());
		tb.height();
		tb.setBoxSize((int) imageView.getWidth(), (int) tb.height());
		labelTitle = new CCLabel("title", tb);

		labelTitle.setUseHiero(false);
		labelTitle.setTextBox2(0xff000000, false);
		labelTitle.setX(imageView.getX());
		labelTitle.setY(c.getY());

		CCLabel word = (CCLabel) ui.getComponent("mail_word");
		word.setVisible(false);
		dsytext = LangUtil.getLangString(mailContentStr);

		// For these two ids the localised body holds an "X" placeholder that is replaced by the
		// mail's content. For example, "Rank X" with content "5" becomes "Rank 5".
		if (MailId != null && MailId.equals("MAIL_ARENA_UPRANK"))
		{
			dsytext = dsytext.replace("X", mail.getContent());
		} else if (MailId != null && mail.getMailId().equals("MAIL_MONTH_CARD")) {
			dsytext = dsytext.replace("X", mail.getContent());
		}
		FontUtil.getDefalutFont(dsytext);
		// The body box is 7/8 of the image width and 19/20 of its height. It is centred
		// horizontally in the image and placed just below the title label.
		CCLabel lableContent = new CCLabel("text", dsytext, TextBox.LEFT, 0.8f,
				imageView.getWidth() - imageView.getWidth() / 8.0f, imageView
						.getHeight()
						- imageView.getHeight() / 20.0f, -1);
		lableContent.setUseHiero(false);
		lableContent.getTextBox().getHeight();
		lableContent.setArgb(word.getArgb());
		lableContent.setX(imageView.getX()
				+ (imageView.getWidth() - lableContent.getWidth()) / 2.0f);

		lableContent.setY(c.getY() - c.getHeight() - lableContent.getHeight());
		imageView.add(lableContent);
		// With no attachment only delete is offered. With an attachment, receive is shown until
		// the mail is marked as received, and then delete replaces it.
		if (mail.getAttachement() == null
				|| mail.getAttachement().equals("")) {
			ui.getComponent("mail_receive").setVisible(false);
			ui.getComponent("mail_delete").setVisible(true);
			ui.getComponent("mail_bonus_title").setVisible(false);

		} else {
			initAttachement(mail.getAttachement());

			setUIdisable();

			if (mail.isGet()) {
				ui.getComponent("mail_receive").setVisible(false);
				ui.getComponent("mail_delete").setVisible(true);
			} else {
				ui.getComponent("mail_receive").setVisible(true);
				ui.getComponent("mail_delete").setVisible(false);
			}
		}
		return false;
	}

	/**
	 * Received mails hide the bonus title and all four icons. Otherwise each entry is parsed as
	 * item id, type and amount and placed in the next slot, and the unused slots are hidden.
	 */
	public void initAttachement(String attachement) {
		if (mail.isGet()) {
			ui.getComponent("mail_bonus_title").setVisible(false);
			for (int i = 0; i < 4; i++) {
				imgreward[i].setVisible(false);
			}
		} else {
			ArrayList<String> items = getItems(attachement);
			for (int i = 0; i < items.size(); i++) {
				ArrayList<Integer> info = loadDateFormStr(items.get(i));
				initUIIcon(info.get(0), info.get(1), info.get(2), i);
			}
			for (int i = count; i < 4; i++) {
				imgreward[i].setVisible(false);
			}
		}
	}

	/**
	 * 设置ui属性为不可触碰
	 * */
	public void setUIdisable() {

	}

	/**
	 * 设置UI的图标和奖励个数
	 * */

	public void initUIIcon(int itemId, int type, int amount, int i) {
		// Only VEG_CHIP, CONSUME, gold (2), gem (1) and type 13 get an icon. Type 12 takes up a
		// slot without setting it, and other types are skipped without advancing count.
		String StrPath = null;

		switch (type) {
		case VEG_CHIP:
		case CONSUME:
			String tempPath = Data_Load.readValueString("data/localData/"
					+ getJSONPath(type), type == VEG ? itemId + "_1"
					+ "" : itemId + "", "meta");
			StrPath = getImgPath(type) + tempPath + ".png";
			initUIposition(count, amount, StrPath);
			count++;
			break;
		case 2:// 金币
			StrPath = OtherImageDef.reward_ui_main_gold_png;
			initUIposition(count, amount, StrPath);
			count++;
			break;
		case 1:
			StrPath = OtherImageDef.reward_ui_main_gem_png;
			initUIposition(count, amount, StrPath);
			count++;
			break;
		case 12:
			count++;
			break;
		case 13:
			StrPath = CocoUIDef.MainInterface_3_ui_main_happy_png;
			initUIposition(count, amount, StrPath);
			count++;
			break;
		default:
			break;
		}
	}

	/**
	 * 设置奖励：ICON和数量
	 * */

	public void initUIposition(int i, int amount, String path) {

		// Rewards past the fourth still advance count but are dropped here, so at most four are
		// displayed.
		if (i < 4) {
			TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getAtlasRegion(path);
			imgreward[i].setAtlasRegion(atlasRegion);
			numReward[i].setNumber(String.valueOf(amount), 2);
		}

	}

	/**
	 * 根据奖励类型判断获取JSONPATH
	 * */

	public static String getJSONPath(int type) {
		// Types without a table, such as gold or gem, give null.
		String jsonName = null;
		switch (type) {

		case VEG:
			jsonName = "tbl_vegetable_evolution";
			break;
		case VEG_CHIP:
			jsonName = "tbl_vegetable_material";
			break;
		case EQUIP:
			jsonName = "tbl_equip";
			break;
		case EQUIP_CHIP:
			jsonName = "tbl_equip_material";
			break;
		case CONSUME:
			jsonName = "tbl_consume";
			break;
		case JEWEL:
			jsonName = "tbl_jewel";
			break;
		default:
			break;
		}
		return jsonName;
	}

	/**
	 * 
	 * 根据奖励类型和奖励ID获图片路径
	 * */
	public static TextureAtlas.AtlasRegion getAtlasRegion(int type, int itemId) {
		TextureAtlas.AtlasRegion atlasRegion;
		String path;
		// Types shengwang, 2 and 1 use fixed icons. Other types read the "meta" icon name from
		// their table, and VEG rows are keyed by id plus "_1". For example, VEG item 301 reads row
		// "301_1" of tbl_vegetable_evolution and loads texture/role/<meta>.png.
		if (type == shengwang) {
			String tempPath = "ui_arena_icon06";
			path = getImgPath(type) + tempPath + ".png";
		} else {
			if (type == 2) {// 金币
				path = "texture/equipment/" + "ui_icon_n258" + ".png";
			} else if (type == 1) {
				path = "texture/equipment/" + "ui_icon_n257" + ".png";
			} else {

				String tempPath = Data_Load
						.readValueString("data/localData/"
								+ getJSONPath(type), type == VEG ? itemId
								+ "_1" + "" : itemId + "", "meta");
				path = getImgPath(type) + tempPath + ".png";
			}

		}
		atlasRegion = ResourceManager.getAtlasRegion(path);
		return atlasRegion;
	}

	/**
	 * 根据奖励类型判断获取图片路径
	 * */

	public static String getImgPath(int type) {
		String path = null;
		switch (type) {
		case VEG:

			path = "texture/role/";
			break;
		case VEG_CHIP:
		case EQUIP:
		case EQUIP_CHIP:
		case CONSUME:

			path = "texture/equipment/";
			break;
		case JEWEL:
			path = "texture/jewel/";
			break;
		case shengwang:
			path = "texture/equipment/";
			break;
		default:
			break;
		}
		return path;
	}

	/**
	 * 从奖励信息截取数据
	 * */
	public static ArrayList<Integer> loadDateFormStr(String data) {
		// Collects each run of digits as an integer, closing a run at the next non-digit or at the
		// end of the string. "101,7,5" gives [101, 7, 5]. A second separator in a row adds
		// nothing, because zg stays true until a digit appears. The string must start with a
		// digit, since a leading separator parses an empty substring and parseInt throws.
		int len = data.length();
		boolean zg = false;
		boolean isshuzi = false;
		ArrayList<Integer> list = new ArrayList<Integer>();

		for (int i = 0, s = 0; i < len; i++) {

			if (Character.isDigit(data.charAt(i))) {
				if (!isshuzi) {
					s = i;
				}
				isshuzi = true;
				zg = false;
				if (i == len - 1) {
					list.add(Integer.parseInt(data.substring(s,
							i == len - 1 ? len : i)));
				}

			} else {
				isshuzi = false;
				if (!zg) {
					list.add(Integer.parseInt(data.substring(s, i)));
				}
				zg = true;
			}
		}

		return list;
	}

	/**
	 * 拆分奖励（以|分隔）
	 * */

	public static ArrayList<String> getItems(String attachement) {
		// Splits on "|", so "a|b|c" gives [a, b, c] and an empty string gives an empty list. A
		// trailing "|" adds no empty entry, but a leading one adds an empty first entry.
		int len = attachement.length();

		int b = 0;
		ArrayList<String> arrxy = new ArrayList<String>();

		for (int i = 0; i < len; i++) {
			if ("|".equals(String.valueOf(attachement.charAt(i)))) {
				arrxy.add(attachement.substring(b, i));
				b = i + 1;
			} else if (i == len - 1) {
				arrxy.add(attachement.substring(b, i == len - 1 ? len : i));
			}
		}
		return arrxy;
	}

	public void run() {

	}

	/**
	 * labelTitle is outside the ui tree, so it has to be painted here, after ui.
	 */
	public void paint() {
		ui.paint();
		labelTitle.paint();
	}

	public void release() {
		ui.unLoadAllTextureAtlas();
		ResourceManager.unload(CocoUIDef.cocoUI_dailyTexture_atlas);
		ResourceManager
				.unload(CocoUIDef.cocoUI_MainInterface_3Texture_atlas);

	}

	Mail mail; // 邮件信息

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}

	public void onUITouchEvent(Component ui, MotionEvent event) {
		// Receive and delete both send a request for this mail's pid and close the dialog without
		// waiting for a reply. Delete sends the pid as a one-element array.
		if (event.isUiACTION_UP(ui, "mail_receive")) {
			// 领取邮件
			MailGetMsgReq.request(Netsender.getSocket(), mail.getPid(), true);
			GameManager.ChangeModule(null);
		} else if (event.isUiACTION_UP(ui, "mail_close")) {
			GameManager.ChangeModule(null);
		} else if (event.isUiACTION_UP(ui, "mail_delete")) {
			// 删除邮件
			MailDeleteMsgReq.request(Netsender.getSocket(), (byte) 1,
					new String[] { mail.getPid() }, true);
			GameManager.ChangeModule(null);
		}
	}

	/**
	 * Reward type codes, matched against the second number of each attachment entry.
	 */
	public final static int EQUIP = 0x04;// 装备
	public final static int EQUIP_CHIP = 0x05;// 装备碎片
	public final static int JEWEL = 0x06;// 宝石
	public final static int VEG_CHIP = 0x07;// 蔬菜碎片
	public final static int VEG = 0x08;// 蔬菜
	public final static int CONSUME = 0x09;// 消耗品
	public final static int shengwang = 0x0F;

	@Override
	public void teachAction(int actionID, int teachType) {
		super.teachAction(actionID, teachType);
	}
}
