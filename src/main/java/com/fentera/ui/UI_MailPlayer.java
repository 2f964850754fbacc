/*
 * Shows a single mail and lets the player close or delete it. A mail with a non-empty id takes its
 * title and content from tbl_mail; otherwise the text stored on the mail is used. Both are
 * resolved through LangUtil. The title is a separate label painted after the layout, while the
 * content label is added into the panel. Both buttons send a request keyed by the mail's pid and
 * then close with ChangeModule(null).
 */
package com.fentera.ui;

import com.renvatec.request.MailDeleteMsgReq;
import com.renvatec.request.MailLookMsgReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.data.localData.Data_Load;
import com.fentera.net.Netsender;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

public class UI_MailPlayer extends com.fentera.GameEngine.Module {
	Component ui;
	CCLabel labelTitle;
	Mail mail;

	public UI_MailPlayer(Mail mail) {
		this.mail = mail;
	}

	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_System_messagesn2_json));

		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {

		ui.init();
		ui.addUITouchListener(this);

		CCPanel panel = (CCPanel) ui.getComponent("Sysmess2_backbu");
		Component label1 = ui.getComponent("Sysmess2_Label1");
		// Label1 stays hidden, but its position anchors the title and content.
		label1.setVisible(false);
		String mailTitleStr;
		String mailContentStr;
		// mails with an id take their text from the local mail table
		if (mail.getMailId().length() != 0) {

			mailTitleStr = Data_Load.readValueString("data/localData/tbl_mail",
					mail.getMailId(), "title");
			mailContentStr = Data_Load.readValueString(
					"data/localData/tbl_mail", mail.getMailId(), "cotent");
		} else {
			mailTitleStr = mail.getTitle();
			mailContentStr = mail.getContent();
		}
		String title = LangUtil.getLangString(mailTitleStr);
		FontUtil.getDefalutFont(title);
		TextBox tb = new TextBox();
		tb.setTextAlign(TextBox.HCENTER);

		tb.setString(title);
		tb.setScale(0.7f);
		tb.setDefaultColor(0x653b14);
		// The box first spans the whole panel, so height() measures the title wrapped at panel
		// width. The box is then shrunk to that height.
		tb.setBoxSize((int) (panel.getWidth()), (int) (panel.getHeight()));
		tb.height();

		tb.setBoxSize((int) (panel.getWidth()), (int) (tb.height()));
		// Not added to the panel, so paint must draw it separately after ui.
		labelTitle = new CCLabel("title", tb);
		labelTitle.setUseHiero(false);
		labelTitle.setX(panel.getX() );
		labelTitle.setY(label1.getY());

		String contentStr = LangUtil.getLangString(mailContentStr);
		FontUtil.getDefalutFont(contentStr);

		// The text box is slightly smaller than the panel. For example, width 500 gives 480, and
		// height 400 gives 380.
		CCLabel labelText = new CCLabel("text", contentStr, TextBox.LEFT, 0.8f,
				panel.getWidth() - panel.getWidth() / 25f, panel.getHeight()
						- panel.getHeight() / 20, -1);
		labelText.setUseHiero(false);
		// Centres the text in the panel; width 500 with label width 480 offsets it by 10.
		labelText.setX(panel.getX() + (panel.getWidth() - labelText.getWidth())
				/ 2f);
		// Sets y to label1's y minus label1's height minus the text's height.
		labelText.setY(label1.getY() - label1.getHeight()
				- labelText.getHeight());

		panel.add(labelText);

		return false;
	}

	@Override
	public void run() {
	}

	@Override
	public void paint() {
		ui.paint();
		labelTitle.paint();

	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();

	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui, "Sysmess2_button01")) {
			if (!mail.isRead()) {
				// Only unread mails send the look request; the dialog closes either way.
				MailLookMsgReq.request(Netsender.getSocket(), (byte) 0, mail.getPid(), true);
			}
			GameManager.ChangeModule(null);
		} else if (event
				.isUiACTION_UP(ui, "Sysmess2_button01_0")) {
			// The delete request takes an array, here holding just this mail's pid.
			MailDeleteMsgReq.request(Netsender.getSocket(), (byte) 1, (new String[] { mail.getPid() }), true);
			GameManager.ChangeModule(null);
		}
	}

}
