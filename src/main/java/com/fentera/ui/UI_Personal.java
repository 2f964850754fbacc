/*
 * Personal-profile screen showing the player's account ID, level, fight score, nickname, avatar
 * and experience toward the next level. Its buttons open the name, avatar, system and service
 * screens, switch accounts, or log out to the title. initialize fills the labels once from
 * GameNetData and the level tables, while run re-reads the avatar and nickname every frame. paint
 * draws the component tree first. Below max level it then draws a partial experience bar, clipped
 * to current over required experience, and redraws the number labels and separator on top.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.SocoColor;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.platform.Platform;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

/**
 * 个人界面
 */
public class UI_Personal extends com.fentera.GameEngine.Module {
	/**
	 * Set in initialize when the level equals the MAX_FIGH_LV constant; it switches off the
	 * hand-drawn experience bar and its numbers.
	 */
	boolean haveMax = false;//是否满级
	private Component ui;
	CCLabel lab_name;
	CCImageView imgHead;
	CCImageView imgBar;
	CCImageView imgFenGeFu;
	CCLabelAtlas labNum1;
	CCLabelAtlas labNum2;
	/**
	 * Region taken from the hidden bar image; drawChipProgress draws it by hand so it can be
	 * clipped.
	 */
	TextureAtlas.AtlasRegion cover;

	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_nickname_json));
		ui.loadAllTextureAtlas(false);
		ResourceManager.addTextureAtlas(OtherImageDef.headTexture_atlas);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		imgHead = (CCImageView) ui.getComponent("nickname1_head");
		CCLabelAtlas lab_accountID1 = (CCLabelAtlas) ui.getComponent("nickname1_idn");
		CCLabelAtlas labelLevel = (CCLabelAtlas) ui.getComponent("nickname1_leveln");
		labNum1 = (CCLabelAtlas) ui.getComponent("nickname1_jingyannAL2");
		labNum2 = (CCLabelAtlas) ui.getComponent("nickname1_jingyannAL1");

		CCLabelAtlas labelMaxLevel = (CCLabelAtlas) ui.getComponent("nickname1_maxn");
		int curEXP = GameNetData.getMySelf().getEXP();//当前经验值
		// Experience needed is looked up by the player's current level in tbl_fight_exp, column
		// exp.
		int baseEXP = Data_Load.readValueInt("data/localData/tbl_fight_exp", "" + GameNetData.getMySelf().getLevel(), "exp");//满级经验值;

		lab_name = (CCLabel) ui.getComponent("nickname1_name1");
		lab_accountID1.setNumber(""+GameNetData.getMySelf().getAccountID(), 1);
		labelLevel.setNumber(""+GameNetData.getMySelf().getLevel(), 1);
		labNum1.setNumber("" + curEXP, 2);
		labNum2.setNumber("" + baseEXP);
		labelMaxLevel.setNumber("" + UI_MainMenu.getFightScore(), 1);
		updateHead();
		InitNickName();
		
		int maxLevel = Data_Load.readValueInt("data/localData/tbl_constant", "MAX_FIGH_LV", "v");
		// The test is equality only, so a level above the table maximum still shows the bar.
		if (GameNetData.getMySelf().getLevel() == maxLevel) {
			haveMax = true;
			ui.getComponent("nickname1_jingyannAL2").setVisible(false);
			ui.getComponent("nickname1_jingyannImage2").setVisible(true);
		}
		ui.getComponent("nickname1_btx2").setVisible(false);//换号 先屏蔽
		imgBar = (CCImageView) ui.getComponent("nickname1_jingyan_bar1");
		// Hidden so ui.paint skips it; the bar appears only through drawChipProgress.
		imgBar.setVisible(false);
		cover = imgBar.getAtlasRegion();
		imgFenGeFu = (CCImageView) ui.getComponent("nickname1_jingyannImage1");
		if(!Config.USE_FORUM)
		{
			Component kefu= ui.getComponent("nickname1_kefu");
			kefu.setVisible(false);
			Component exit = ui.getComponent("nickname1_exit");
			// With the service button hidden, the exit button is given half the horizontal gap
			// between them: kefu at x 400 and exit at x 200 give 100.
			exit.setWorldXY((kefu.getX()-exit.getX())/2, 0);
		}
		return false;
	}

	public void drawChipProgress() {
		if (!haveMax) {
			// Ending and restarting the batch flushes sprites already queued, so the clip set next
			// affects only what is drawn after it.
			DrawUtil.batchEnd();
			DrawUtil.batchBegin();
			int baseEXP = Data_Load.readValueInt("data/localData/tbl_fight_exp", "" + GameNetData.getMySelf().getLevel(), "exp");
			// Width is bar width times zoom times the experience fraction: a 200-wide bar at zoom
			// 1.5 with 30 of 120 experience gives 75.
			float clip_w = imgBar.getWidth() * GameConfig.f_zoom * (GameNetData.getMySelf().getEXP() / (float) baseEXP);
	        
			// At least one pixel stays unclipped, even with zero experience.
			if (clip_w < 1) {
				clip_w = 1;
			}
			if (haveMax) {
				clip_w = imgBar.getWidth() * GameConfig.f_zoom;
			}
			// The clip runs from the bar's left edge over the full screen height; clipEnd is
			// called only when clipBegin reports that it opened a clip.
			boolean clip = DrawUtil.clipBegin(imgBar.getX(), 0, clip_w, GameConfig.SH);
			DrawUtil.draw(cover, imgBar.getX(), imgBar.getY(),0, 0, imgBar.getScaleX()*GameConfig.f_zoom, imgBar.getScaleY()*GameConfig.f_zoom, imgBar.getRotation(), imgBar.isFlipX(), imgBar.isFlipY());
			if (clip) {
				DrawUtil.clipEnd();
			}

			// The numbers and separator are hidden in the tree and drawn here after the bar, so
			// they sit on top of it; at max level this block is skipped and ui.paint draws them.
			labNum1.setVisible(false);
			TextureAtlas.AtlasRegion region = labNum1.getAtlasRegion();
			labNum1.draw(region);
			labNum2.setVisible(false);
			region = labNum2.getAtlasRegion();
			labNum2.draw(region);
			imgFenGeFu.setVisible(false);
			region = imgFenGeFu.getAtlasRegion();
			imgFenGeFu.draw(region);
		}
	}

	public void updateHead() {
		imgHead.setAtlasRegion(ResourceManager.getAtlasRegion(UI_ChangePlayerHead.headPathStr + GameNetData.getMySelf().getHeadStr() + ".png"));
	}
	public void paint() {
		ui.paint();
		drawChipProgress();
	}

	public void InitNickName() {
		String str = GameNetData.getMySelf().getName();
		// A player with no name yet shows the fallback "ABC".
		if (str == null) {
			str = "ABC";
		}
		String nickname = LangUtil.getLangString(str);
		FontUtil.getDefalutFont(nickname);
		lab_name.setText(nickname);
		lab_name.setColor(SocoColor.getColor(16739328));

	}

	/**
	 * Re-reads the avatar and name from GameNetData every frame, so a new value there shows on the
	 * next frame without reopening this screen.
	 */
	public void run() {
		updateHead();
		InitNickName();
	}

	public void updateName() {
		InitNickName();
	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
		ResourceManager.unload(OtherImageDef.headTexture_atlas);
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui, UIStr.json_personal_back)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		}else if (event.isUiACTION_UP(ui, UIStr.json_personal_changeName)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_ChangePlayerName());
		}else if (event.isUiACTION_UP(ui, UIStr.json_personal_changeHead)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_ChangePlayerHead());
		}else if(event.isUiACTION_UP(ui, UIStr.json_personal_system)){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_System());
		}else if(event.isUiACTION_UP(ui, "nickname1_btx2")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// This account-switch button is hidden in initialize; if it is reached, it closes this
			// screen first and then opens UI_ChangeAccount.
			GameManager.ChangeModule(null);
			GameManager.forbidModule(new UI_ChangeAccount());
		}else if(event.isUiACTION_UP(ui, "nickname1_exit")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
	    	//退出到登入界面
			UI_Title3.enterGame = -1; 
			if(Config.payForTx)
			{
				Platform.platform.rechangeAccount();
				UI_Title3.socologin = true;
			}
			GameManager.ResetToRunModule(new UI_Title3(false));
		}else if (event.isUiACTION_UP(ui, "nickname1_kefu")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// The forum address is the platform value forumUrl with the last account appended as
			// the n parameter.
			Platform.platform.kaiwangyeInApp( (String)(Platform.platform.getValue("forumUrl"))+ "&n=" + GameNetData.last_account);
		}else if (event.isUiACTION_UP(ui, "nickname1_kf")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_customService());
		}
	}
}
