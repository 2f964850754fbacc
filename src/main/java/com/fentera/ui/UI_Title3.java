/*
 * Drives the title screen: it plays the cover animation, collects credentials, logs in through one
 * of several account paths, shows the chosen server, and hands off to the game once the local data
 * download and the enter-game request finish. Each login path ends in the same callback pattern:
 * parse the JSON result, fill GameNetData.serverList through initServerList, pick a valid
 * curServerId, set SocoNetCallBack.proxyUrl from it, store div_num, actSid and regUid, then show
 * the start-game panel. run moves the sequence along using spine progress and flags such as start,
 * update, relogin and showGonggaotime, while onTouchEvent and onUITouchEvent send input to
 * whichever panel is visible. Pressing enter on the start panel resolves the real game address,
 * downloads local data and sends EnterGameReq, and updateResource switches modules when enterGame
 * reaches 1. Static fields carry state between instances and other modules, such as msg for a
 * pending relogin and enterGame for the hand-off stage.
 */
package com.fentera.ui;

import com.SocoNetCallBack;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.main.Start;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.AckBean;
import com.renvatec.request.EnterGameReq;
import com.renvatec.request.GenRegisterReq;
import com.renvatec.request.GetRealUrlReq;
import com.renvatec.request.LoginReq;
import com.renvatec.request.PlatformToSocoAccountReq;
import com.renvatec.request.RegisterReq;
import com.renvatec.response.ack.DownLoadLocalDataAck;
import com.renvatec.response.ack.GenRegisterAck;
import com.renvatec.response.ack.GetRealUrlAck;
import com.renvatec.response.ack.LoginAck;
import com.renvatec.response.ack.PlatformToSocoAccountAck;
import com.renvatec.response.ack.RegisterAck;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.SocoColor;
import com.fentera.GameEngine.TextBox;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.game.Library2;
import com.fentera.key.SocoKeyEvent;
import com.fentera.lua.LuaEngine;
import com.fentera.net.CheckVersion;
import com.fentera.net.Netsender;
import com.net.io.ByteArrayDataInputStream;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.SpineDef;
import com.fentera.resource.StringConfig;
import com.fentera.resource.TextureDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SaveData;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.platform.Platform;
import com.fentera.util.platform.SocoLoginListener;
import com.fentera.util.platform.SocoLogoutListener;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;
import com.fentera.util.ui.InputLabel;

import java.io.DataInputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements NetDelegate so that EnterGameReq can report straight back to this module through
 * callBack and the two callBackFailure methods at the end of the class.
 */
public class UI_Title3 extends com.fentera.GameEngine.Module implements NetDelegate{
	
	// Tilte Scene
	public static String pubNoEnable = "1";//是否显示出版物号
	/**
	 * The publication number text and its enable flag start from these defaults and are replaced
	 * by initServerList when a server entry carries a different pubNoEnable value.
	 */
	public static String pubNo = "出版物号没有。。。。";//出版物号
 	public boolean drawPubNo = true;
 	public boolean isLogin = false;
	public  boolean issound = false;
	public CCLabel lab_version;
	public boolean isInitVer;
	public CCLabel local_version;
	/**
	 * Set only by the no-argument constructor, so instances built with a message or a login flag
	 * leave it unchanged.
	 */
	public static UI_Title3 ui_title;
	/**
	 * Both flags are read once when the class loads. channel is true for any login type above zero
	 * and switches the screen to platform-login behaviour, which hides the account panels.
	 */
	static boolean channel = (Platform.platform.getLoginType() > 0);
	static boolean ismoreGame = (Platform.platform.isMoreGame());
	public static boolean freshServerList = false;
	public static boolean update;
	public static boolean showClick;
	public static boolean socologin = false;
	public static boolean accountError;
	public static boolean relogin = false;
	/**
	 * Session values from the last successful login reply ("sid", "div_num", "regUid");
	 * DownLoadLocalDataReq later passes them unchanged to EnterGameReq.
	 */
	public static String actSid;
	public static int regUid, div_num;
	/**
	 * When non-null, channel logins go through GameReLogin, which sends this value as the platform
	 * token and clears it on success; reloginInGame and the string constructor set it.
	 */
	public static String msg;
	public static boolean canExitFromSDK = false;
	/**
	 * Server id whose saved data GameNetData last loaded; the local-data callback reloads
	 * GameNetData only when the current server differs from it.
	 */
	public static int lastLoadServerId = -1;
	/**
	 * Hand-off stage: -1 means idle or failed, the local-data callback sets 0, and updateResource
	 * only switches modules when the value is 1.
	 */
	public static int enterGame = -1;
	/**
	 * Anonymous container holding the loading-bar background, the bar itself and the sign image;
	 * it is painted only while visible.
	 */
	Component ui = new Component() {};
	CCLabel curServer_startGameUI_label;
	InputLabel inputLabelAcount, inputLabelCode;
	InputLabel inputlableAcounte, inputlableCode1, inputlableCode2;
	boolean isChangeLogin;
	boolean showSpineTitle;
	private boolean logout;
	boolean loginError;
	CCButton btnTip;
	public SpineUtil spine, spineTitle;
	int count, count2;
	CCImageView loadingBar, textLabel;
	CCPanel uiLogout, uiLogin, uiRegister;
	JsonValue entry;

    String jsonStr;
	boolean start;
	static boolean nextstep;
	Component uiMain, ui_startGame;
	/**
	 * Number of run ticks the loading bar takes to fill when nothing limits it; updateResource
	 * stops calling updateBar once count reaches maxCount - 1.
	 */
	int maxCount = 30;
	int maxCount2 = 3;
	private boolean showVedio = false;
	boolean istuitui=true;
	/**
	 * Time the notice was queued, or -1 when none is pending; run shows the notice once more than
	 * a second has passed.
	 */
	long showGonggaotime = -1L;
	/**
	 * Besides constructing the module, registers this instance as ui_title, initialises
	 * GameNetData and installs Netsender as the global response handler; the other two
	 * constructors do none of this.
	 */
	public UI_Title3() {
		UI_Title3.ui_title = this;
		GameNetData.getInstance().init();
		GameManager.responseHandler = Netsender.getInstance();
	}

	/**
	 * Stores the message in the static msg, so the next channel login uses GameReLogin.
	 */
	public UI_Title3(String msg) {
	  UI_Title3.msg=msg;
	}

	/**
	 * Used by exitFromSDK to restart the title screen; only the isLogin field is set.
	 */
	public UI_Title3(boolean isLogin) {
		this.isLogin = isLogin;
	}

	/**
	 * Queues every texture, atlas, spine and sound this screen uses and parses the two UI layouts.
	 * uiMain and ui_startGame, built here, are the layouts that initialize and initUI later search
	 * for components, so this must run first.
	 */
	@Override
	public void loadAssetManager() {
		if(Config.payForTx){
			ResourceManager.addTexture(UI_Loading.bgString);
			Component ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_tips_json));
			ui.loadAllTextureAtlas(false);
		}
		ResourceManager.addSound(AudioDef.Music_levelAnimation_ogg);
		uiMain = Component.load(ResourceManager.getFile(CocoUIDef.uijson_newlogin1_json));
		uiMain.loadAllTextureAtlas(false);
		ui_startGame = Component.load(ResourceManager.getFile(CocoUIDef.uijson_newlogin3_json));
		ui_startGame.loadAllTextureAtlas(false);
		ResourceManager.addTexture(TextureDef.ui_sign);
		ResourceManager.addTexture(TextureDef.texture_infobg_png);
	    ResourceManager.addTexture(TextureDef.texture_waiting_png);
		ResourceManager.addTexture(TextureDef.ui_loading4_png);
        ResourceManager.addTexture(TextureDef.ui_loading5_png);
        SpineData.load(SpineDef.spine_cover_json);
        SpineData.load(SpineDef.spine_cover4_json);//标题
        ResourceManager.addTextureAtlas(CocoUIDef.cocoUI_loginTexture_atlas);

		// 音效
		ResourceManager.addSound(AudioDef.Sound_U_buttonS1_ogg);

		// On pads the "Image_23" component has its y moved by 15 units scaled by f_zoom.
		if (GameData.ispad()) {
			ui_startGame.getComponent("Image_23").setY(ui_startGame.getComponent("Image_23").getY()+15* GameConfig.f_zoom);
		}
	}

	/**
	 * Caches components from both layouts, picks the login panel variant by isWechat, and builds
	 * the input fields prefilled with the saved account and password. GameNetData.clear is called
	 * only after the fields have taken those values.
	 */
	public void initUI() {
		curServer_startGameUI_label = (CCLabel) ui_startGame.getComponent("newlogin3_sername");
		btnTip = (CCButton) uiMain.getComponent("newlogin1_Bt4");
		// uiMain
		if (GameConfig.isWechat) {
			uiLogin = (CCPanel) uiMain.getComponent("newlogin1_Sback4");
		}else{
			uiLogin = (CCPanel) uiMain.getComponent("newlogin1_Sback1");
		}
		uiRegister = (CCPanel) uiMain.getComponent("newlogin1_Sback2");
		uiLogout = (CCPanel) uiMain.getComponent("newlogin1_Sback3");
		initLoginUI(GameNetData.my_account, GameNetData.my_passwd);
		initRegisterUI();

		GameManager.waiting = UI_Waiting.getInstatnce();
		GameNetData.clear();
	}

	/**
	 * Builds the three registration fields. Each InputLabel takes the width of its layout box,
	 * uses the whole box as its touch area, and is centred vertically in it: a box at y 100 with
	 * height 60 and a label 40 high puts the label at 100 + (60 - 40) / 2 = 110.
	 */
	public void initRegisterUI() {
		Component acount = uiRegister.getComponent("newlogin1_ba1");
		String Str1 = LangUtil.getLangString(StringConfig.msg_account);
		String Str2 = LangUtil.getLangString(StringConfig.msg_rule_reg1);
		String ruleAccount = Str1 + Str2;
		String defalutFont = FontUtil.getDefalutFont(ruleAccount);
		Rectangle rectangle = new Rectangle(acount.getX(), acount.getY(),
				acount.getWidth(), acount.getHeight());
		inputlableAcounte = new InputLabel("name", ruleAccount, "", 0.8f,
				acount.getWidth(), 0x673D16);
		inputlableAcounte.setTouchRectangle(rectangle);
		inputlableAcounte.setX(acount.getX());
		inputlableAcounte.setY(acount.getY()
				+ (acount.getHeight() - inputlableAcounte.getHeight()) / 2);
		inputlableAcounte.addUITouchListener(this);

		Component code1 = uiRegister.getComponent("newlogin1_ba2");
		Str1 = LangUtil.getLangString(StringConfig.msg_password);
		Str2 = LangUtil.getLangString(StringConfig.msg_passwordErro);
		String rulePassword = Str1 + Str2;
		String defalutFont2 = FontUtil.getDefalutFont(rulePassword);
		Rectangle rectangle2 = new Rectangle(code1.getX(), code1.getY(),
				code1.getWidth(), code1.getHeight());
		inputlableCode1 = new InputLabel("name", rulePassword, "", 0.8f,
				code1.getWidth(), 0x673D16);
		inputlableCode1.setTouchRectangle(rectangle2);
		// Only the password fields are given string type 3; the registration button reads them
		// back through getPassWordText, while the account is read with getText.
		inputlableCode1.setStrType(3);
		inputlableCode1.setX(code1.getX());
		inputlableCode1.setY(code1.getY()
				+ (code1.getHeight() - inputlableCode1.getHeight()) / 2);
		inputlableCode1.addUITouchListener(this);

		Component code2 = uiRegister.getComponent("newlogin1_ba3");
		Str1 = LangUtil.getLangString(StringConfig.msg_password_again);
		Str2 = LangUtil.getLangString(StringConfig.msg_passwordErro);
		String rulePassword2 = Str1 + Str2;
		String defalutFont3 = FontUtil.getDefalutFont(rulePassword2);
		Rectangle rectangle3 = new Rectangle(code2.getX(),
				code2.getY(), code2.getWidth(), code2.getHeight());
		inputlableCode2 = new InputLabel("name", rulePassword2, "", 0.8f,
				code2.getWidth(), 0x673D16);
		inputlableCode2.setTouchRectangle(rectangle3);
		inputlableCode2.setStrType(3);
		inputlableCode2.setX(code2.getX());
		inputlableCode2.setY(code2.getY()
				+ (code2.getHeight() - inputlableCode2.getHeight()) / 2);
		inputlableCode2.addUITouchListener(this);

	}

	/**
	 * Rebuilds the two login fields with the given account and password as initial text and
	 * replaces the earlier InputLabel objects, so callers use it to refresh the panel after a
	 * change in login state.
	 */
	public void initLoginUI(String account, String psw) {
		
		Component acount = uiMain.getComponent("newlogin1_a1");
		String str1 = LangUtil.getLangString(StringConfig.msg_account);
		String str2 = LangUtil.getLangString(StringConfig.msg_rule_reg1);
		String ruleAccount = str1 + str2;
		String defalutFont = FontUtil.getDefalutFont(ruleAccount);
		Rectangle rectangle = new Rectangle(acount.getX(), acount.getY(),
				acount.getWidth(), acount.getHeight());
		inputLabelAcount = new InputLabel("nameAccount", ruleAccount, account, 0.8f,
				acount.getWidth(), 0x673D16);
		inputLabelAcount.setTouchRectangle(rectangle);
		inputLabelAcount.setX(acount.getX());
		inputLabelAcount.setY(acount.getY()
				+ (acount.getHeight() - inputLabelAcount.getHeight()) / 2);
		inputLabelAcount.addUITouchListener(this);

		Component code = uiMain.getComponent("newlogin1_a2");
		str1 = LangUtil.getLangString(StringConfig.msg_password);
		str2 = LangUtil.getLangString(StringConfig.msg_passwordErro);
		String rulePassword = str1 + str2;
		String defalutFont2 = FontUtil.getDefalutFont(rulePassword);
		Rectangle rectangle2 = new Rectangle(code.getX(), code.getY(),
				code.getWidth(), code.getHeight());
		
		inputLabelCode = new InputLabel("namePassword", rulePassword, psw,
				0.8f, code.getWidth(), 0x673D16);
		inputLabelCode.setTouchRectangle(rectangle2);
		inputLabelCode.setStrType(3);
		inputLabelCode.setX(code.getX());
		inputLabelCode.setY(code.getY()
				+ (code.getHeight() - inputLabelCode.getHeight()) / 2);
		inputLabelCode.addUITouchListener(this);
	}

	/**
	 * Runs once the assets are loaded. It wires touch listeners, loads saved net data, hides
	 * buttons according to the single-player, channel and more-games settings, starts the cover
	 * animation, builds the loading bar, and schedules a local push notification on the first
	 * call. It returns false in every case.
	 */
	public boolean initialize() {
	    Netsender.isHeartbeatRecommend = false;
	    canExitFromSDK = true;
		uiMain.init();
		uiMain.addUITouchListener(this);
		ui_startGame.init();
		ui_startGame.addUITouchListener(this);
		ui_startGame.setVisible(false);

		// lastLoadServerId records which server the loaded data belongs to, so the local-data
		// callback can skip a reload for the same server.
		GameNetData.getInstance().load();
		lastLoadServerId = GameNetData.curServerId;
		// In single-player mode a fixed test account with an empty password is used, and the
		// logout and server-select buttons are hidden.
		if (GameConfig.danJi) {
			GameNetData.my_account = "test";
			GameNetData.my_passwd = "";
			ui_startGame.getComponent("newlogin3_Btlogoff").setVisible(false);
			ui_startGame.getComponent("newlogin3_Btser").setVisible(false);
		}
		if (channel) {
			ui_startGame.getComponent("newlogin3_Btlogoff").setVisible(false);
			ui_startGame.getComponent("newlogin3_about").setVisible(true);
		} else {
			ui_startGame.getComponent("newlogin3_about").setVisible(false);
		}
		if (ismoreGame) {
			ui_startGame.getComponent("newlogin3_more").setVisible(true);
		} else {
			ui_startGame.getComponent("newlogin3_more").setVisible(false); 
		}

		CCButton component = (CCButton) ui_startGame.getComponent("newlogin3_Btlogoff");

        spine = new SpineUtil();
		issound = false;
        spine.init(SpineDef.spine_cover_json, SpineDef.cover_event1);
        spine.setAction(SpineDef.cover_event1, false, null);

        spineTitle=new SpineUtil();
		spineTitle.init(SpineDef.spine_cover4_json,SpineDef.cover4_event1);

		// initUI needs uiMain.init to have run above.
		initUI();
		
		com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getAtlasRegionByTexture(TextureDef.ui_loading4_png);
		CCImageView loadingBg = new CCImageView("loadingBg", atlasRegion);
		loadingBg.setX((GameConfig.SW - loadingBg.getWidth()) / 2);
		loadingBg.setY((GameConfig.SH/3 - loadingBg.getHeight()) / 2);
		ui.add(loadingBg);

		atlasRegion = ResourceManager.getAtlasRegionByTexture(TextureDef.ui_loading5_png);
		loadingBar = new CCImageView("loadingBar", atlasRegion);
		loadingBar.setX((GameConfig.SW - loadingBar.getWidth()) / 2);
		loadingBar.setY((GameConfig.SH/3 - loadingBar.getHeight()) / 2);
		ui.add(loadingBar);
		ui.setVisible(false);
		// Hides uiMain and all three panels until the animation reaches the point where initLogin
		// decides which panel to show.
		setMainuiVisible(false, null);

		// If the saved server id is -1 or is no longer in the list, falls back to the id stored at
		// index 3 of the first list value.
		if (GameNetData.serverList.size() > 0
				&& (GameNetData.curServerId == -1 || GameNetData.serverList
						.get(GameNetData.curServerId) == null)) {
			GameNetData.curServerId = Integer
					.parseInt(((ArrayList<String>) GameNetData.serverList
							.values().toArray()[0]).get(3));
		}
		
		// Resets the hand-off stage and shows an almost empty bar; setLoadingBar clamps the width
		// to at least 1.
		enterGame = -1;
		setLoadingBar(0.0001f);
		((CCButton) ui_startGame.getComponent("newlogin3_Btser")).setPadAjust(false);
		((CCLabel) uiMain.getComponent("Label_7")).setTextBox2(0xff000000, false);
		((CCLabel) uiMain.getComponent("Label_8")).setTextBox2(0xff000000, false);
		// istuitui is true only for the first initialize call on this instance, so each instance
		// schedules one notification.
		if(istuitui){
			try {
				String[] tempmsg = {
						"亲，蔬菜勇士们已经休息完毕，快带他们征战潘多拉星球吧。",
						"勇士，我们为您准备了丰厚的礼包，快登录游戏领取吧。",
						"您的体力已经回满，可以带着蔬菜们尽情的玩耍啦~",
	                    "您在竞技场遭遇了敌人的挑战，请尽快登录游戏应战！"};
				// The reference time is parsed with the yyyyMMddhh pattern; a ParseException only
				// prints a stack trace and skips the notification.
				String str = "2016060612";
				SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddhh");			
				long millionSeconds = sdf.parse(str).getTime();	
				long yizhou=86400000;
				// Client time is corrected by the server time difference held in GameNetData.
				long clientTime = System.currentTimeMillis()-GameNetData.getInstance().getSetimeDifference_cs();
				// Counts the whole days since the reference time, then the delay until the next
				// day boundary measured from that time. For example, a client time 2.5 days after
				// the reference gives 2 whole days and a delay of 3 days minus 2.5 days, which is
				// 43200000 ms, passed on as 43200 seconds.
				int shijiancha = (int)((clientTime-millionSeconds)/yizhou);
				
				long activity_end_time =((shijiancha + 1)*yizhou+millionSeconds)-clientTime;

				// Picks one of the four messages through Library2.throwDice(0, 3) and passes the
				// delay in seconds.
				Platform.platform.pushNotification(tempmsg[Library2.throwDice(0, 3)], activity_end_time/1000, true, "");
			} catch (ParseException e) {
				e.printStackTrace();
			}		
			istuitui=false;
		}

		return false;
	}

	/**
	 * Turns the server array of a login reply into GameNetData.serverList, keyed by server id.
	 * Each value holds the name, url, state, the id as a string, and the flag, at indices 0 to 4.
	 * It does nothing when the map already has entries, so callers that want fresh data clear it
	 * first. Any exception while reading one entry drops that entry and moves on to the next.
	 */
	public static void initServerList(JsonValue values){
		if(GameNetData.serverList.size() == 0){
        		int i = 0;
    			for (JsonValue entry = values.child(); entry != null; entry = entry.next ) {
					try {
						ArrayList<String> list = new ArrayList<String>();
						String server_name = entry.getString("server_name");
        				String serverurl = entry.getString("serverurl");
        				String state = entry.getString("state");
        				int serverid = Integer.parseInt(entry.getString("serverid"));
        				// When no server is chosen yet, the first entry read becomes the current
        				// server, even if the filter below later leaves it out.
        				if(GameNetData.curServerId == -1){
        					GameNetData.curServerId = serverid;
        				}
        				String flag = entry.getString("flag");
    					// 出版物号
    					try{
    						// The publication values change only when the reply's pubNoEnable
    						// differs from the current one; a missing field is absorbed by the
    						// inner catch.
    						String temp = entry.getString("pubNoEnable");
    						if(temp!=null&&!temp.equals(pubNoEnable)){
    							pubNoEnable = entry.getString("pubNoEnable");
    							pubNo = entry.getString("pubNo");
    						}
    					}catch(Exception e){
    					}
						// With USE_FOR_BANHAO set, only the server with id 1 is kept.
						if (Config.USE_FOR_BANHAO) {
							if (serverid == 1) {
								list.add(server_name);
        						list.add(serverurl);
        						list.add(state);
        						list.add(serverid+"");
        						list.add(flag);
        						i++;
        						GameNetData.serverList.put(serverid, list);
							}
						} else {
							list.add(server_name);
        						list.add(serverurl);
        						list.add(state);
        						list.add(serverid+"");
        						list.add(flag);
        						i++;
        						GameNetData.serverList.put(serverid, list);
						}
					}catch(Exception e){
					}
				}
		}
	}

	/**
	 * Draws in order: the cover animation, the main panels, the loading container, the start
	 * panel, the title animation, and then the input fields. It also creates the version labels
	 * and the sign image on the first frames where their data exists.
	 */
	public void paint() {

		spine.draw();
		uiMain.paint();

		// lab_version is built once, the first time the server version string is available;
		// isInitVer stops it from being rebuilt.
		if (GameNetData.getInstance().getStr_version() != null&&!isInitVer){
			String name = LangUtil.getLangString("@Client@version_number");
			name = name+" "+GameNetData.getInstance().getStr_version();
			String defaultFont =FontUtil.getDefalutFont(name);
			lab_version = new CCLabel("label_ver", name, TextBox.LEFT, 1f,
					GameConfig.SW, GameConfig.SH, 0xffffffff);
			lab_version.setX(0);
			lab_version.setY( lab_version.getHeight());
			isInitVer=true;
		}
		
		// local_version is placed at twice its own height, while lab_version uses its height once.
		if (local_version==null) {
			local_version = new CCLabel("local_ver", "local ver:"+Platform.platform.getClientVersion(), TextBox.LEFT, 1f,
					GameConfig.SW, GameConfig.SH, 0xffff0000);
			local_version.setX(0);
			local_version.setY(local_version.getHeight()+local_version.getHeight());
		}

		if (ui.isVisible()) {
			ui.paint();
		}
		if (ui_startGame.isVisible()) {
			ui_startGame.paint();
		}
		
		if(showSpineTitle){
			spineTitle.draw();
		}
		if (UI_Title3.showClick) {
			spineTitle.draw();
		}
		
		// The input fields are drawn separately from their panels, and only outside the isWechat
		// layout.
		if(!GameConfig.isWechat){
			if(uiLogin.isVisible()){
				 inputLabelAcount.paint();
				 inputLabelCode.paint();
			}
			if(uiRegister.isVisible()){
				inputlableAcounte.paint();
				inputlableCode1.paint();
				inputlableCode2.paint();
			}
		}
		
		// The sign is added to the loading container on the first paint, so it appears together
		// with the loading bar.
		if (textLabel == null) {
			TextureAtlas.AtlasRegion region = ResourceManager
					.getAtlasRegionByTexture(TextureDef.ui_sign);
			textLabel = new CCImageView("sign", region);
			textLabel.setX((GameConfig.SW / 2) - (200) * GameConfig.f_zoom);
			textLabel.setY(GameConfig.SH / 3 - textLabel.getHeight() * 1 / 3);
			ui.add(textLabel);
		}
	}
	/**
	 * Reopens the manual login panel with the stored account and closes any pending HTTP request;
	 * clearing socologin lets a later initLogin auto-login again.
	 */
	public void socologin() {
		Start.closeHttp();
		setMainuiVisible(true, uiLogin);
		initLoginUI(GameNetData.my_account, GameNetData.my_passwd);
		socologin = false;
	}
	/**
	 * Chooses how to log in once the cover animation is past its midpoint. Stored credentials are
	 * used when last_account matches the saved account or the guest account; otherwise
	 * last_account is blanked and the login panel is shown. For example, with last_account equal
	 * to visitorAccount the guest credentials go through autoLogin, unless a failed earlier
	 * attempt set accountError.
	 */
	public void initLogin() {
		
		String account = "";
		String psw = "";
		if(socologin && Config.payForTx){
			socologin();
		}else{
			// With payForTx on and the platform reporting isQQWX, the saved account is reused
			// through platform login mode 2 instead of the password.
			if (GameNetData.last_account.equals(GameNetData.my_account)) {
				if(Platform.platform.isQQWX() && Config.payForTx){//判断渠道和类型
					Login(2);
					return;
				}
				account = GameNetData.my_account;
				psw = GameNetData.my_passwd;
			} else if (GameNetData.last_account.equals(GameNetData.visitorAccount)) {
				account = GameNetData.visitorAccount;
				psw = GameNetData.visitorPasswd;
			} else {
				GameNetData.last_account = "";
			}
			// Channel builds with stored credentials do nothing here; their login starts from run
			// once the intro finishes.
			if (!(account.length() == 0) && !accountError) {
				if (!channel) {
		
					Start.closeHttp();			
					// socologin marks an auto-login in flight, so repeated calls do not send a
					// second request.
					if(!socologin){
						socologin = true;
						autoLogin(account, psw);
					}
				}
			} else {
				ui_startGame.setVisible(false);
				if (!channel) {
					setMainuiVisible(true, uiLogin);
				}else{
					setMainuiVisible(false,null);
				}
				accountError = false;
			}
		}
	}

	/**
	 * Sends a login with stored credentials. On failure it returns non-channel builds to the
	 * manual login panel. A reply with a code other than 1 sets accountError, so the next
	 * initLogin skips auto-login. On success it fills the server list and shows the start panel.
	 */
	private void autoLogin(String account,String psw) {
		NetDelegate del = new NetDelegate() {
			public boolean callBackFailure(Request req) {
				loginError = true;
				if(!channel){
					ui_startGame.setVisible(false);
					setMainuiVisible(true, uiLogin);
				}

				return false;
			}
			
			public boolean callBackFailure(int protocolId, String str) {
				return false;
			}
			
			public boolean callBack(AckBean ack) {
				LoginAck loginAck = (LoginAck) ack;
        		JsonValue entry =new JsonReader().parse(loginAck.getResult());
    			int code = entry.getInt("code");
    			Config.setUseForum(entry);
    			if(code != 1)
    			{
    				String msg = entry.getString("msg");
    				accountError=true;
					GameManager.popUpModule(new UI_Message(-4, msg));
					showClick = true;
    			}
    			else
    			{	
    				showClick = false;
    				JsonValue serverList = entry.get("serverList");
					// The map is cleared first because initServerList ignores a map that already
					// has entries.
					GameNetData.serverList.clear();
    				initServerList(serverList);
    				int div_num = entry.getInt("div_num");
    				int regUid = entry.getInt("regUid");
    				String actSid = entry.getString("sid");
    				UI_Title3.div_num = div_num;
    				UI_Title3.actSid = actSid;
    				UI_Title3.regUid = regUid;
					jsonStr = jsonStr;
					// Keeps curServerId valid against the fresh list before taking index 1, the
					// server url, as proxyUrl.
					if(GameNetData.serverList.get(GameNetData.curServerId) == null){
						GameNetData.curServerId = Integer.parseInt(((ArrayList<String>)GameNetData.serverList.values().toArray()[0]).get(3));
					}
					SocoNetCallBack.proxyUrl =GameNetData.serverList.get(GameNetData.curServerId).get(1);
					update = true;
					ui_startGame.setVisible(true);
					setMainuiVisible(false, null);
					if(!GameConfig.danJi)
					{
						showGongGao(entry);
					}
					GameNetData.getInstance().save();
    			}
				return false;
			}
		};
		// With TestLua_Protocol set, the request goes through the Lua script "net/Protocol", which
		// receives GameNetData.my_account and my_passwd rather than the method arguments.
		if(Config.TestLua_Protocol)
		{
			Object [] objs = {
					del,
					Netsender.getHttp(SocoNetCallBack.ACCOUNT_SERVER_URL+"Start"),
					GameNetData.my_account,GameNetData.my_passwd, Platform.platform.getChannelCode() + "",false,false
			};
			LuaEngine.exeLuaFunction("net/Protocol", "LoginReq", objs);
		}
		else
		{
		LoginReq.request(
				del,
				Netsender.getHttp(SocoNetCallBack.ACCOUNT_SERVER_URL+"Start"),
				account,
				psw,
				Platform.platform.getChannelCode()+"",
				getMore(),
                false);
		}
	}

	/**
	 * Called every frame from run, so these two buttons are held in this state regardless of the
	 * layout defaults.
	 */
	public void updateInput(){
		uiMain.getComponent("newlogin1_Bt2").setVisible(true);
        uiMain.getComponent("newlogin1_spbt").setVisible(false);
		}
	

	/**
	 * Per-frame logic. The cover animation plays cover_event1 once and then loops cover_event2.
	 * initLogin fires once, guarded by count2, when cover_event2 passes half way, and the level
	 * music plays once past 18% of the animation. After the start panel's enter button sets start,
	 * each finished loop of cover_event2 advances the loading bar through updateResource.
	 */
	public void run() {
		if (count2 == 0) {
			if (spine.getCurrentActionName().equals(SpineDef.cover_event2)&& spine.getPercentage()>0.5f) {
				initLogin();
				count2++;
			}
		}

		// issound is reset in initialize, so the sound plays once per initialize.
		if(!issound&&spine.getPercentage()>0.18f){
			issound=true;
			AudioUtil.PlaySound(AudioDef.Music_levelAnimation_ogg);
		}
		
		if(showVedio)
		{
			if(nextstep){
				UI_StartMovie.enterGame();
				nextstep = false;
				showVedio = false;
			}
		}else
		{
		updateInput();

		if(!GameNetData.ismusic)
        AudioUtil.PlayMusic(AudioDef.Music_loginL02_ogg);

		// For channel builds showClick is set just before it is checked, so this branch always
		// runs and starts either GameReLogin, when a relogin message is pending, or the platform
		// login.
		if (spine.getCurrentActionName().equals(SpineDef.cover_event1)&&spine.isComplete()) {
			spine.setAction(SpineDef.cover_event2, true, null);
			if(UI_Title3.channel){
					UI_Title3.showClick = true;
				if(UI_Title3.showClick)
				{
					if(UI_Title3.msg!=null){
						GameReLogin();
					}else{
						showChanelLogin();
					}
				}
			}						
			// A server list refresh requested through the static freshServerList flag is served
			// here, once the intro has finished.
			if(freshServerList){
				freshServerList(false);
				freshServerList = false;
			}
		}
		
		if(!showVedio&&spine.getCurrentActionName().equals(SpineDef.cover_event2)&&spine.isComplete()&&start){
			updateResource();
		}
		// The title animation shows over the main panels, and in channel builds also over the
		// start panel.
		if (!ui_startGame.isVisible()&&uiMain.isVisible()) {
			showSpineTitle=true;
		}else{
			showSpineTitle=false;
		}
		if(channel&&ui_startGame.isVisible()){
			showSpineTitle=true;
		}
		if(showSpineTitle){
			spineTitle.update(GameConfig.SW/2, GameConfig.SH/2+GameConfig.SH/3.5f, GameConfig.f_zoomx / GameConfig.f_zoom, GameConfig.f_zoomy / GameConfig.f_zoom, 0, false, false, null);

		}
		if(UI_Title3.showClick )
		{
			spineTitle.update(GameConfig.SW/2, GameConfig.SH/2+GameConfig.SH/3.5f, GameConfig.f_zoomx / GameConfig.f_zoom, GameConfig.f_zoomy / GameConfig.f_zoom, 0, false, false, null);
		}
		
		ui.update();
		initStartGameUI();
		spine.update(GameConfig.SW/2, GameConfig.SH/2, GameConfig.f_zoomx / GameConfig.f_zoom, GameConfig.f_zoomy / GameConfig.f_zoom, 0, false, false, null);
		// Shows the notice queued by showGongGao after a one-second delay; showGongGaoshow resets
		// the timestamp to -1.
		if(showGonggaotime!=-1){
			if(System.currentTimeMillis()-showGonggaotime>1000){
				showGongGaoshow();
			}
		}
		
		// relogin is a static flag that reopens the manual login panel on the next frame.
		if(relogin){
			Start.closeHttp();
			setMainuiVisible(true, uiLogin);
			initLoginUI(GameNetData.my_account, GameNetData.my_passwd);
			relogin = false;
		}
		}
	}
	/**
	 * Shows the start panel only if isChangeLogin was set.
	 */
	public void changeLogin() {
		if(isChangeLogin)
			ui_startGame.setVisible(true);
	}
	/**
	 * Advances the loading bar until count reaches maxCount - 1, then waits until there is no
	 * pending version update or enterGame has moved from -1. At enterGame 1 it plays cover_event3
	 * and saves the version. Once Netsender has a non-empty sid, it leaves for the main menu or
	 * the start movie depending on animaState.
	 */
	private void updateResource() {
		
		if (spine.getCurrentActionName().equals(SpineDef.cover_event2)) {
			btnTip.setVisible(false);
			if (count < maxCount - 1) {
				updateBar();
			}else if(!CheckVersion.hasUpdate()||enterGame!=-1){
				if(enterGame == 1){
					UI_Waiting.notShowModule = null;
					spine.setAction(SpineDef.cover_event3, true, null);
					// 启动时刷新本地版本
					CheckVersion.saveVersion();
					if (!Netsender.getInstance().getSid().equals("")) {
						if (GameNetData.animaState == 1) {// 1表示可以剧情一跳过

							GameManager.ChangeModule(null);
							// A player with no name yet sets UI_MainMenu.firstInGame before the
							// menu opens.
							if (GameNetData.getMySelf().getName() == null
									|| GameNetData.getMySelf().getName()
											.equals("")) {
								UI_MainMenu.firstInGame = true;
								GameManager.forbidModule(new UI_MainMenu());
							} else {
								GameManager.forbidModule(new UI_MainMenu());
							}
							GameNetData.isGoToGongGao = true;
						} else if (GameNetData.animaState == 0) {// 0表示可以不跳过
							GameManager.ChangeModule(null);
							UI_StartMovie.enterGame();
						}
						// Clearing start stops run from calling this method again.
						start = false;
					}
				}
			}

		}
	}
	
	/**
	 * Steps the bar one tick but never past the share of update files already fetched. With
	 * maxCount 30 and count 5, the tick gives 6/30 = 0.2. If 1 of 10 update files is in getList,
	 * the cap is 0.1, so the bar shows 0.1 and count drops back to 5. With no update files the cap
	 * is 1.
	 */
	public void updateBar() {
		ui.setVisible(true);

		float current = (float) (++count) / maxCount;

		float current2;
		if (CheckVersion.updateList.size() > 0) {
			current2 = (float) (CheckVersion.getList.size()) / CheckVersion.updateList.size();
		} else {
			current2 = 1;
		}

		if (current >= current2) {
			current = current2;
			count--;
		}

		setLoadingBar(current);
	}

	/**
	 * Resizes the bar's region to a fraction of its full width in unscaled units, never less than
	 * 1. A bar 400 wide with f_zoomx 2 and fraction 0.5 gives 100; the initial 0.0001 gives 0,
	 * which becomes 1.
	 */
	public void setLoadingBar(float f) {
		int w = (int) ((loadingBar.getWidth() / GameConfig.f_zoomx) * f);
		int h = (int) (loadingBar.getHeight() / GameConfig.f_zoomx);
		if(w < 1){
			w = 1;
		}
		loadingBar.reSizeAtlasRegion(w, h);
	}

	/**
	 * Unloads the layouts, the spine data, the input field atlases and two single assets; the
	 * other sounds and textures queued in loadAssetManager are not unloaded here.
	 */
	public void release() {
		uiMain.unLoadAllTextureAtlas();
		SpineData.unload(SpineDef.spine_cover_json);
		SpineData.unload(SpineDef.spine_cover4_json);
		ui_startGame.unLoadAllTextureAtlas();
		
		inputLabelAcount.unLoadAllTextureAtlas();
		inputLabelCode.unLoadAllTextureAtlas();
		inputlableAcounte.unLoadAllTextureAtlas();
		inputlableCode1.unLoadAllTextureAtlas();
		inputlableCode2.unLoadAllTextureAtlas();
		ResourceManager.unload(AudioDef.Music_levelAnimation_ogg);
		ResourceManager.unload(TextureDef.ui_sign);
	}
	
	/**
	 * Platform account login. Login type 2 goes to guest login. Otherwise the token from the SDK
	 * login, passed as msg, is exchanged for an account through PlatformToSocoAccountReq, and the
	 * reply supplies the account, password and session values.
	 */
	public void showChanelLogin() {
		Start.closeHttp();
		if(Platform.platform.getLoginType() == 2)
		{
			danjiLoginType();
		}else{
			Platform.platform.socoLogin(new SocoLoginListener() {
				
				@Override
				public void loginNotify(boolean b,String msg) {
					if (b) {
						PlatformToSocoAccountReq.request(
								new NetDelegate() {
									
									@Override
									public boolean callBackFailure(int protocolId, String str) {
										loginError = true;
										return false;
									}
									
									@Override
									public boolean callBackFailure(Request req) {
										return false;
									}
									
									@Override
									public boolean callBack(AckBean ack) {
										PlatformToSocoAccountAck loginAck = (PlatformToSocoAccountAck) ack;
						        		JsonValue entry =new JsonReader().parse(loginAck.getResult());
						    			int code = entry.getInt("code");
						    			Config.setUseForum(entry);
						    			if(code != 1)
						    			{
						    				String msg = entry.getString("msg");
											loginError = true;
											showClick = true;
											GameManager.popUpModule(new UI_Message(-5, msg));
						    			}
						    			else
						    			{	
						    				showClick = false;
						    				JsonValue serverList = entry.get("serverList");
						    				// The list is not cleared first, so initServerList
						    				// keeps a list that is already loaded.
						    				initServerList(serverList);
						    				ArrayList<String> temp = GameNetData.serverList.get(GameNetData.curServerId);
						    				if(temp == null){
						    					GameNetData.curServerId = Integer.parseInt(((ArrayList<String>)GameNetData.serverList.values().toArray()[0]).get(3));
						    				}
						    				SocoNetCallBack.proxyUrl =GameNetData.serverList.get(GameNetData.curServerId).get(1);
						    				String tempAccount = entry.getString("account").toString();
											GameNetData.my_account = tempAccount;
											GameNetData.my_passwd = entry.getString("pass").toString();
											GameNetData.last_account = tempAccount;
						    				System.out.println(GameNetData.my_account + "=" + GameNetData.my_account + "," + GameNetData.last_account + "=" + GameNetData.last_account);
						    				div_num = entry.getInt("div_num");
						    				actSid = entry.getString("sid");
						    				regUid = entry.getInt("regUid");
						    				ui_startGame.setVisible(true);
											setMainuiVisible(false, null);
											if(!GameConfig.danJi){
						    				showGongGao(entry);
											}
											GameNetData.getInstance().save();
											update = true;
						    			}
										return false;
									}
								}, 
								Netsender.getHttp(SocoNetCallBack.ACCOUNT_SERVER_URL+"Start"),
								msg, 
								Platform.platform.getChannelCode(),
								getMore(),
								true);
					}
				}
			});
		}
	}
	/**
	 * Guest login: creates a guest account when none is stored, otherwise logs in with the stored
	 * guest credentials.
	 */
	private void danjiLoginType() {
		if (GameNetData.visitorAccount==null || GameNetData.visitorAccount.length() == 0) {
			genRegister(getMoreDanji());
		}else{
			autoLogin(GameNetData.visitorAccount, GameNetData.visitorPasswd);
		}
	}
	
	/**
	 * Requests a generated guest account. On success the account name and password from the reply
	 * become the guest credentials and last_account.
	 */
	private void genRegister(String more){
		GenRegisterReq.request(
				new NetDelegate() {
					
					@Override
					public boolean callBackFailure(int protocolId, String str) {
						return false;
					}
					
					@Override
					public boolean callBackFailure(Request req) {
						loginError = true;
						return false;
					}
					
					@Override
					public boolean callBack(AckBean ack) {
						GenRegisterAck genRegisterAck = (GenRegisterAck) ack;
		        		JsonValue entry =new JsonReader().parse(genRegisterAck.getResult());
		    			int code = entry.getInt("code");
		    			Config.setUseForum(entry);
		    			if(code != 1)
		    			{
		    				String msg = entry.getString("msg");
			    			GameManager.popUpModule(new UI_Message(-5, msg));
			    			showClick = true;
		    			}
		    			else
		    			{	
		    				showClick = false;
		    				Platform.platform.collectUserData("游客登入", null);
		    				JsonValue serverList = entry.get("serverList");
		    				initServerList(serverList);
		    				ArrayList<String> temp = GameNetData.serverList.get(GameNetData.curServerId);
		    				if(temp == null){
		    					GameNetData.curServerId = Integer.parseInt(((ArrayList<String>)GameNetData.serverList.values().toArray()[0]).get(3));
		    				}
		    				SocoNetCallBack.proxyUrl =GameNetData.serverList.get(GameNetData.curServerId).get(1);
		    				String tempAccount = entry.getString("account").toString();
		    				// Switching to an account other than my_account resets the saved game
		    				// data before the guest credentials are stored.
		    				if (!GameNetData.my_account.equals(tempAccount)){
		    					GameNetData.getInstance().reSet();
		    				}
		    				GameNetData.visitorAccount=tempAccount;
		    				GameNetData.visitorPasswd=entry.getString("pass").toString();
		    				GameNetData.last_account = tempAccount;
		    				div_num = entry.getInt("div_num");
		    				actSid = entry.getString("sid");
		    				regUid = entry.getInt("regUid");
		    				ui_startGame.setVisible(true);
							setMainuiVisible(false, null);
							if(!GameConfig.danJi){
		    				showGongGao(entry);
							}
							GameNetData.getInstance().save();
		    				update = true;
		    			}
						return false;
					}
				}, 
				Netsender.getHttp(SocoNetCallBack.ACCOUNT_SERVER_URL + "Start"),
				Platform.platform.getChannelCode() + "", more,
				true);
	}
	
	/**
	 * Same exchange as showChanelLogin, but it sends the stored msg as the token instead of
	 * starting an SDK login.
	 */
	public void GameReLogin(){
		if(Platform.platform.getLoginType() == 2)
		{
			danjiLoginType();
		}
		else
		{
			PlatformToSocoAccountReq.request(new NetDelegate() {

				@Override
				public boolean callBackFailure(int protocolId, String str) {
					loginError = true; 
					return false;
				}

				@Override
				public boolean callBackFailure(Request req) {
					return false;
				}

				@Override
				public boolean callBack(AckBean ack) {
					PlatformToSocoAccountAck loginAck = (PlatformToSocoAccountAck) ack;
					JsonValue entry = new JsonReader().parse(loginAck
							.getResult());
					int code = entry.getInt("code");
					Config.setUseForum(entry);
					if (code != 1) {
						String msg = entry.getString("msg");
						loginError = true;
						showClick = true;
						GameManager
								.popUpModule(new UI_Message(-5, msg));
					} else {
						showClick = false;
						JsonValue serverList = entry
								.get("serverList");
						initServerList(serverList);
						ArrayList<String> temp = GameNetData.serverList.get(GameNetData.curServerId);
	    				if(temp == null){
	    					GameNetData.curServerId = Integer.parseInt(((ArrayList<String>)GameNetData.serverList.values().toArray()[0]).get(3));
	    				}
						SocoNetCallBack.proxyUrl = GameNetData.serverList.get(GameNetData.curServerId).get(1);
						String tempAccount = entry.getString("account").toString();
						GameNetData.my_account = tempAccount;
						GameNetData.my_passwd = entry.getString("pass").toString();
						GameNetData.last_account = tempAccount;
						div_num = entry.getInt("div_num");
						actSid = entry.getString("sid");
						regUid = entry.getInt("regUid");
						ui_startGame.setVisible(true);
						setMainuiVisible(false, null);
						if(!GameConfig.danJi){
						showGongGao(entry);
						}
						GameNetData.getInstance().save();
						update = true;
						// Clearing msg makes later channel logins start a fresh SDK login.
						msg = null; 
					}
					return false;
				}
			},
					Netsender.getHttp(SocoNetCallBack.ACCOUNT_SERVER_URL+"Start"),
					msg, Platform.platform.getChannelCode(), getMore(), true);
		}
	}
	/**
	 * Channel builds send touches only to the start panel, and an event with action 1 while
	 * showClick is set retries the platform login; logout blocks the panel while the SDK logs out.
	 * Other builds retry initLogin after a login error, then pass the event to both layouts and to
	 * the fields of whichever login or register panel is visible.
	 */
	public void onTouchEvent(MotionEvent event) {
		
    	if(channel){
    		if(event.getAction()==1 && showClick){
				if (msg != null) {
					GameReLogin();
				} else {
					showChanelLogin();
				}
        	}
        	if (!logout) {
				ui_startGame.onTouchEvent(event);
			}
		}else{
		if (loginError && event.getAction() == 1) {
			loginError = false;
			initLogin();
		}
		uiMain.onTouchEvent(event);
				
		ui_startGame.onTouchEvent(event);
				
		// The input fields get events only outside the isWechat layout, and at most one panel's
		// fields receive each event.
		if(!GameConfig.isWechat){
			if(uiLogin.isVisible()){
				inputLabelAcount.onTouchEvent(event);
				inputLabelCode.onTouchEvent(event);
			}else if(uiRegister.isVisible()){
				inputlableAcounte.onTouchEvent(event);
				inputlableCode1.onTouchEvent(event);
				inputlableCode2.onTouchEvent(event);
			}
		}
		}
	}
	/**
	 * Only stores the reply and the time; run shows the notice a second later, after the start
	 * panel has appeared.
	 */
	public void showGongGao(JsonValue entry){
		showGonggaotime=System.currentTimeMillis();
		this.entry=entry;
	}
	/**
	 * The first entry of the reply's "advs" array is shown while GameNetData.showGongGao is set,
	 * and the flag is then cleared. Later logins show a success message instead, except for login
	 * type 2. When "advs" has no entries, the success message is shown.
	 */
	public void showGongGaoshow(){
		if(entry!=null){
			if(GameNetData.showGongGao){
				GameNetData.showGongGao = false;
				JsonValue adv = entry.get("advs");
				JsonValue ent = adv.child();
				if (ent !=null) {
					String title = ent.getString("title");
					String content= ent.getString("content");
					GameManager.ChangeModule(new UI_gonggao2(title, content, "", ""));
				}else{
					GameManager.popUpModule(new UI_Message(-5, LangUtil.getLangString(StringConfig.loginSuccess)));
				}
				
			}else{
				if(Platform.platform.getLoginType() != 2){
					GameManager.popUpModule(new UI_Message(-5, LangUtil.getLangString(StringConfig.loginSuccess)));
				}
			}
			showGonggaotime=-1;
		}
	}
	/**
	 * Handles button releases by component name; each branch plays the click sound where one is
	 * given and starts one action.
	 */
	public void onUITouchEvent(Component ui, MotionEvent event) {
		/* 快速进入 */ if (event.isUiACTION_UP(ui, "fast")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			Platform.platform.isyouke(true);
			YKLogin();
		} else /* QQ登入 */ if (event.isUiACTION_UP(ui, "qq")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			Login(0);
		}else /* 微信登入 */ if (event.isUiACTION_UP(ui, "wechat")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			Login(1);
		} else if (event.isUiACTION_UP(ui, "newlogin1_for")) {
			GameManager.forbidModule(new UI_customService());
		} else if (event.isUiACTION_UP(ui, "newlogin3_more")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			Platform.platform.clickMoreGame();
		} else if (event.isUiACTION_UP(ui, "newlogin3_about")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_tip());
		} else /* 登入界面---登入 */if (event.isUiACTION_UP(ui, "newlogin1_Bt1")) {
			pressLogin(false);
		} else /* 系统分配 */if (event.isUiACTION_UP(ui, "newlogin1_Bt2")) {
			// Repeats YKLogin without the isyouke call: a new guest account when none is stored,
			// otherwise a login with the stored guest credentials.
			if (GameNetData.visitorAccount == null
					|| GameNetData.visitorAccount.equals("")) {
				Start.closeHttp();
				genRegister(getMore());
			} else {
				Start.closeHttp();
				LoginReq.request(new NetDelegate() {
					public boolean callBackFailure(Request req) {
						loginError = true;
						return false;
					}

					public boolean callBackFailure(int protocolId, String str) {
						return false;
					}

					public boolean callBack(AckBean ack) {
						LoginAck loginAck = (LoginAck) ack;
						JsonValue entry = new JsonReader().parse(loginAck.getResult());
						int code = entry.getInt("code");
						Config.setUseForum(entry);
						if (code != 1) {
							String msg = entry.getString("msg");
							GameManager.popUpModule(new UI_Message(-5, msg));
						} else {
							JsonValue serverList = entry.get("serverList");
							initServerList(serverList);
							ArrayList<String> temp = GameNetData.serverList.get(GameNetData.curServerId);
		    				if(temp == null){
		    					GameNetData.curServerId = Integer.parseInt(((ArrayList<String>)GameNetData.serverList.values().toArray()[0]).get(3));
		    				}
		    				SocoNetCallBack.proxyUrl =GameNetData.serverList.get(GameNetData.curServerId).get(1);
							int div_num = entry.getInt("div_num");
							int regUid = entry.getInt("regUid");
							String actSid = entry.getString("sid");
							GameNetData.last_account = GameNetData.visitorAccount;
							UI_Title3.div_num = div_num;
							UI_Title3.actSid = actSid;
							UI_Title3.regUid = regUid;
							jsonStr = null;
							update = true;
							setMainuiVisible(false, null);
							ui_startGame.setVisible(true);
							if(!GameConfig.danJi){
								showGongGao(entry);
							}
							GameNetData.getInstance().save();
						}
						return false;
					}
				}, Netsender.getHttp(SocoNetCallBack.ACCOUNT_SERVER_URL+"Start"), 
				GameNetData.visitorAccount, GameNetData.visitorPasswd,
				Platform.platform.getChannelCode() + "", getMore(), true);
			}
		} else if (event.isUiACTION_UP(ui, "newlogin1_Bt3")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			setMainuiVisible(true, uiRegister);
		} else /* 注冊界面--- 返回 */if (event.isUiACTION_UP(ui, "newlogin1_Btback2")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			setMainuiVisible(true, uiLogin);
		} else /* 注冊-登入 */if (event.isUiACTION_UP(ui, "newlogin1_Btok2")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// checkRegist returns 1 only when the account and both passwords pass; any other code
			// is shown through showError.
			int type = checkRegist(inputlableAcounte.getText(),
					inputlableCode1.getPassWordText(),
					inputlableCode2.getPassWordText());
			if (type != 1) {
				showError(type);
			} else {
				// 将注册信息发送到服务器并将收到的返回值数据保存到本地
				Start.closeHttp();
				RegisterReq.request(new NetDelegate() {
					public boolean callBackFailure(Request req) {
						loginError = true;
						// A network failure during registration shows the message for code -100.
						showError(-100);
						return false;
					}

					public boolean callBackFailure(int protocolId, String str) {
						return false;
					}

					public boolean callBack(AckBean ack) {
						RegisterAck registerAck = (RegisterAck) ack;
						JsonValue entry = new JsonReader().parse(registerAck.getResult());
						int code = entry.getInt("code");
						Config.setUseForum(entry);
						if (code != 1) {
							// 注冊失败
							String msg = entry.getString("msg");
							GameManager.popUpModule(new UI_Message(-5, msg));
						} else {
							GameManager.popUpModule(new UI_Message(-5,
									LangUtil.getLangString(StringConfig.msg_registSuccess)));
							JsonValue serverList = entry.get("serverList");
							initServerList(serverList);
							ArrayList<String> temp = GameNetData.serverList.get(GameNetData.curServerId);
		    				if(temp == null){
		    					GameNetData.curServerId = Integer.parseInt(((ArrayList<String>)GameNetData.serverList.values().toArray()[0]).get(3));
		    				}
		    				SocoNetCallBack.proxyUrl =GameNetData.serverList.get(GameNetData.curServerId).get(1);
		    				String tempAccount = entry.getString("account").toString();
		    				if(!GameNetData.my_account.equals(tempAccount)){
		    					GameNetData.getInstance().reSet();
		    				}
							GameNetData.my_account = tempAccount;
							int div_num = entry.getInt("div_num");
							int regUid = entry.getInt("regUid");
							String actSid = entry.getString("sid");
							GameNetData.last_account = tempAccount;
							UI_Title3.div_num = div_num;
							UI_Title3.actSid = actSid;
							UI_Title3.regUid = regUid;
							// The saved password is the one typed into the first password field,
							// not a value from the reply.
							GameNetData.my_passwd = inputlableCode1.getPassWordText();
							setMainuiVisible(false, null);
							ui_startGame.setVisible(true);
							update = true;
							showGongGao(entry);
							GameNetData.getInstance().save();
						}
						return false;
					}
				}, Netsender.getHttp(SocoNetCallBack.ACCOUNT_SERVER_URL+"Start"), 
					inputlableAcounte.getText(),
					inputlableCode1.getPassWordText(),
					Platform.platform.getChannelCode() + "",getMore(),
					true);
			}
		} else /* 登入界面---进入游戏 */if (event.isUiACTION_UP(ui, "newlogin3_Btok")) {

				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);

				drawPubNo = true;
				// Resolves a usable server before entering: an unset id takes the first server,
				// and an id no longer listed is replaced the same way.
				if (GameNetData.curServerId == -1) {
					GameNetData.curServerId = Integer.parseInt(((ArrayList<String>) GameNetData.serverList
							.values().toArray()[0]).get(3));
				}
				ArrayList<String> temp = GameNetData.serverList.get(GameNetData.curServerId);
				if (temp == null) {
					temp = (ArrayList<String>) GameNetData.serverList.values()
							.toArray()[0];
					GameNetData.curServerId = Integer.parseInt(temp.get(3));
				}
				SocoNetCallBack.proxyUrl = GameNetData.serverList.get(
						GameNetData.curServerId).get(1);
				// Server states "1" and "2" block entry, show a message and refresh the list; any
				// other state goes on.
				String state = GameNetData.serverList.get(GameNetData.curServerId).get(2);
				if (state.equals("1")) {
					GameManager.popUpModule(new UI_Message(-5,
							StringConfig.msg_serverWeihu));
					freshServerList(false);
				} else if (state.equals("2")) {
					GameManager.popUpModule(new UI_Message(-5,
							StringConfig.msg_serverFull));
					freshServerList(false);
				} else {
					Start.closeHttp();
					// The game address is requested from the server url with "GetUrlServlet"
					// replaced by "Start".
					String newUrl = SocoNetCallBack.proxyUrl.replace(
							"GetUrlServlet", "Start");
					GetRealUrlReq.request(new NetDelegate() {
						public boolean callBackFailure(Request req) {
							return false;
						}

						public boolean callBackFailure(int protocolId, String str) {
							return false;
						}

						public boolean callBack(AckBean ack) {
							// Replies with a command other than 119 are ignored.
							if (ack.getCommand() != 119) {
								return false;
							}
							Platform.platform.collectUserData("开始游戏", null);
							GetRealUrlAck getRealUrlAck = (GetRealUrlAck) ack;
							// Stores the socket host, the port and the game url, then starts the
							// local data download. Setting start lets run drive the loading bar,
							// and the loading container takes the place of the start panel.
							Netsender.socketUrl = getRealUrlAck.getIp();
							Netsender.port = getRealUrlAck.getPort();
							Netsender.callBack.setGameUrl(getRealUrlAck.getRealUrl());
							DownLoadLocalDataReq();
							GameNetData.getInstance().save();
							start = true;
							UI_Title3.this.ui.setVisible(true);
							ui_startGame.setVisible(false);
							return false;
						}
					}, Netsender.getHttp(newUrl), true);
				}
		} else /* 登入界面---选择服务器 */if (event.isUiACTION_UP(ui, "newlogin3_Btser")) {
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				String s = GameNetData.serverList.get(GameNetData.curServerId).get(2);
				freshServerList(true);
		} else /* 登入界面---注销 */if (event.isUiACTION_UP(ui, "newlogin3_Btlogoff")) {

				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				// Channel builds log out through the platform and hide the start panel once it
				// reports success; other builds show the logout panel.
				if (channel) {
					logout = true;
					Platform.platform.socoLogout(new SocoLogoutListener() {

						public void logoutNotify(boolean b,String msg) {
							if(b){
								UI_Title3.showClick = true;
								ui_startGame.setVisible(false);
								logout = false;
							}
						}
					});
				} else {
					setMainuiVisible(true, uiLogout);
					ui_startGame.setVisible(false);
				}
		} else /* 注销--返回 */if (event.isUiACTION_UP(ui, "newlogin1_Btback3")) {

				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				setMainuiVisible(false, null);
				ui_startGame.setVisible(true);
		} else /* 注销--更换 */if (event.isUiACTION_UP(ui, "newlogin1_Btok3")) {

				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				Platform.platform.rechangeAccount();
				setMainuiVisible(true, uiLogin);
				initLoginUI(GameNetData.my_account, GameNetData.my_passwd);
		} else if (event.isUiACTION_UP(ui, "gamelogin07_Button02")) {// 服务器界面---返回
			ui_startGame.setVisible(true);
		} else if (event.isUiACTION_UP(ui, "newlogin1_Bt4")) {// 服务器界面tip
			GameManager.forbidModule(new UI_tip());
		}

	}
	/**
	 * Platform login with the given mode; the SDK token is exchanged for an account in the same
	 * way as in showChanelLogin.
	 */
	public void Login(int mold) {
		//mold：登陆方式 0：qq 1：wx
		Platform.platform.socoLogin(mold, new SocoLoginListener() {
			
			@Override
			public void loginNotify(boolean b,String msg) {
				if (b) {
					PlatformToSocoAccountReq.request(
							new NetDelegate() {
								
								@Override
								public boolean callBackFailure(int protocolId, String str) {
									loginError = true;
									return false;
								}
								
								@Override
								public boolean callBackFailure(Request req) {
									return false;
								}
								
								@Override
								public boolean callBack(AckBean ack) {
									PlatformToSocoAccountAck loginAck = (PlatformToSocoAccountAck) ack;
									JsonValue entry =new JsonReader().parse(loginAck.getResult());
									int code = entry.getInt("code");
									Config.setUseForum(entry);
									System.out.println("-----code:"+code);
									if(code != 1)
									{
										String msg = entry.getString("msg");
										loginError = true;
										showClick = true;
										GameManager.popUpModule(new UI_Message(-5, msg));
									}
									else
									{	
										showClick = false;
										JsonValue serverList = entry.get("serverList");
										initServerList(serverList);
										ArrayList<String> temp = GameNetData.serverList.get(GameNetData.curServerId);
					    				if(temp == null){
					    					GameNetData.curServerId = Integer.parseInt(((ArrayList<String>)GameNetData.serverList.values().toArray()[0]).get(3));
					    				}
					    				SocoNetCallBack.proxyUrl = GameNetData.serverList.get(GameNetData.curServerId).get(1);
					    				String tempAccount = entry.getString("account").toString();
										GameNetData.my_account = tempAccount;
										GameNetData.my_passwd = entry.getString("pass").toString();
										GameNetData.last_account = tempAccount;
										System.out.println("111111111111111111111111111");
										System.out.println(GameNetData.my_account + "=" + GameNetData.my_account + "," + GameNetData.last_account + "=" + GameNetData.last_account);
										div_num = entry.getInt("div_num");
										actSid = entry.getString("sid");
										regUid = entry.getInt("regUid");
										ui_startGame.setVisible(true);
										setMainuiVisible(false, null);
										if(!GameConfig.danJi){
										showGongGao(entry);
										}
										GameNetData.getInstance().save();
										update = true;
									}
									return false;
								}
							}, 
							Netsender.getHttp(SocoNetCallBack.ACCOUNT_SERVER_URL+"Start"),
							msg, 
							Platform.platform.getChannelCode(),
							getMore(),
							true);
				}
			}
		});
	}
	/**
	 * Guest login from the quick-entry button. A missing guest account is generated; otherwise the
	 * stored guest credentials are sent, and a successful reply fills the server list and opens
	 * the start panel without changing the stored password.
	 */
	public void YKLogin() {
		if (GameNetData.visitorAccount == null
				|| GameNetData.visitorAccount.equals("")) {
			Start.closeHttp();
			genRegister(getMore());
		} else {
			Start.closeHttp();
			LoginReq.request(new NetDelegate() {
				public boolean callBackFailure(Request req) {
					loginError = true;
					return false;
				}

				public boolean callBackFailure(int protocolId, String str) {
					return false;
				}

				public boolean callBack(AckBean ack) {
					LoginAck loginAck = (LoginAck) ack;
					JsonValue entry = new JsonReader().parse(loginAck.getResult());
					int code = entry.getInt("code");
					Config.setUseForum(entry);
					if (code != 1) {
						String msg = entry.getString("msg");
						GameManager.popUpModule(new UI_Message(-5, msg));
					} else {
						JsonValue serverList = entry.get("serverList");
						initServerList(serverList);
						ArrayList<String> temp = GameNetData.serverList.get(GameNetData.curServerId);
	    				if(temp == null){
	    					GameNetData.curServerId = Integer.parseInt(((ArrayList<String>)GameNetData.serverList.values().toArray()[0]).get(3));
	    				}
	    				SocoNetCallBack.proxyUrl =GameNetData.serverList.get(GameNetData.curServerId).get(1);
						int div_num = entry.getInt("div_num");
						int regUid = entry.getInt("regUid");
						String actSid = entry.getString("sid");
						GameNetData.last_account = GameNetData.visitorAccount;
						UI_Title3.div_num = div_num;
						UI_Title3.actSid = actSid;
						UI_Title3.regUid = regUid;
						jsonStr = null;
						update = true;
						setMainuiVisible(false, null);
						ui_startGame.setVisible(true);
						if(!GameConfig.danJi){
							showGongGao(entry);
						}
						GameNetData.getInstance().save();
					}
					return false;
				}
			}, Netsender.getHttp(SocoNetCallBack.ACCOUNT_SERVER_URL+"Start"), 
			GameNetData.visitorAccount, GameNetData.visitorPasswd,
			Platform.platform.getChannelCode() + "", getMore(), true);
		}

	}
	/**
	 * Reads the local data version to send with the download request. The version comes from the
	 * saved version file or, when that file is absent, from the bundled "localData.resource"
	 * archive after it is extracted; any exception leaves "download". The reply then leads on to
	 * EnterGameReq.
	 */
	protected void DownLoadLocalDataReq() {
		String version = "download";
		try {

			// 因为这个协议包有点大 内置的数据文件应看是否存在 有的话用内置的
			String fileStr = "data/localData/localDataVersion.txt";
			if (SaveData.getFile(fileStr).exists()) {
				byte[] buff = SaveData.loadFile(fileStr, false, false);
				DataInputStream dis = new DataInputStream(
						new ByteArrayDataInputStream(buff));
				version = readString(dis);
				dis.close();
			} else {
				FileHandle f = ResourceManager.getFile("localData.resource");
				if (f.exists()) {
					SaveData.exportZip("data/localData/", f.readBytes());

					// 读取内置版本
					byte[] buff = SaveData.loadFile(fileStr, false, false);
					DataInputStream dis = new DataInputStream(
							new ByteArrayDataInputStream(buff));
					version = readString(dis);
					dis.close();
				}
			}

		} catch (Exception e) {

		}

		Netsender.getInstance().DownLoadLocalDataReq(new NetDelegate() {
			public boolean callBack(AckBean ack) {
				// Only the local-data reply, command 202, is handled; enterGame becomes 0 even
				// when result is not 1.
				if (ack.getCommand() == 202) {
					DownLoadLocalDataAck temp = (DownLoadLocalDataAck) ack;
					if (temp.getResult() == 1) {
						SaveData.exportZip("data/localData/", temp.getData());
					}
					enterGame = 0;

					Start.closeHttp();
					// Saved data is reloaded only when the player entered on a different server
					// from the one last loaded.
					if (lastLoadServerId != GameNetData.curServerId) {
						GameNetData.getInstance().load();
						lastLoadServerId = GameNetData.curServerId;
					}
					// Both JSON caches are cleared after the extract, so later reads do not reuse
					// data parsed before it.
					SpineData.clearJsonCache();
					Data_Load.JsonValueCache.clear();
					// EnterGameReq uses Netsender's socket, last_account and the session values
					// from the last login, and reports to this module.
					EnterGameReq.request(
							UI_Title3.this, 
							Netsender.getSocket(false),
							GameNetData.last_account,
							regUid, 
							div_num,
							actSid, 
							Platform.platform.getChannelCode() + "",
							"",
							true);
				}
				return false;
			}

			// Failures open UI_otherLogin, reset enterGame to -1 and return true, matching this
			// module's own failure handlers.
			public boolean callBackFailure(Request req) {
				GameManager.forbidModule(new UI_otherLogin());
				enterGame = -1;
				return true;
			}

			public boolean callBackFailure(int protocolId, String str) {
				GameManager.forbidModule(new UI_otherLogin());
				enterGame = -1;
				return true;
			}
		}, version);
	}

	/**
	 * Reads a length-prefixed string: an int count, then that many two-byte chars, so a count of 3
	 * reads 6 more bytes. Returns null if the stream ends early or fails.
	 */
	public String readString(DataInputStream dis) {
		try {
			StringBuffer buf = new StringBuffer();
			int len = dis.readInt();
			for (int i = 0; i < len; i++) {
				buf.append(dis.readChar());
			}
			return buf.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Sends a fresh login with whichever stored credentials match last_account, or empty strings
	 * if neither matches, to refresh the server list. On success the list is rebuilt from scratch
	 * and the session values and last_account are updated. With choiceServer set, the start panel
	 * gives way to the server choice module, which receives this instance.
	 */
	private void freshServerList(final boolean choiceServer) {
		Start.closeHttp();
		String account = "";
		String psw = "";
		if (GameNetData.last_account.equals(GameNetData.my_account)) {
			account = GameNetData.my_account;
			psw = GameNetData.my_passwd;
		} else if (GameNetData.last_account.equals(GameNetData.visitorAccount)) {
			account = GameNetData.visitorAccount;
			psw = GameNetData.visitorPasswd;
		}

		String s = "{os:"+Platform.platform.osVerstion()+",device:"+Platform.platform.deviceNo()+"}";
		LoginReq.request(new NetDelegate() {
			public boolean callBackFailure(Request req) {
				loginError = true;
				return false;
			}

			public boolean callBackFailure(int protocolId, String str) {
				return false;
			}

			public boolean callBack(AckBean ack) {
				LoginAck loginAck = (LoginAck) ack;
				JsonValue entry = new JsonReader().parse(loginAck.getResult());
				int code = entry.getInt("code");
				Config.setUseForum(entry);
				if (code != 1) {
					String msg = entry.getString("msg");
					GameManager.popUpModule(new UI_Message(-5, msg));
				} else {
					JsonValue serverList = entry.get("serverList");
					// Clearing first lets initServerList rebuild the list from this reply.
					GameNetData.serverList.clear();
					initServerList(serverList);
					ArrayList<String> temp = GameNetData.serverList.get(GameNetData.curServerId);
    				if(temp == null){
    					GameNetData.curServerId = Integer.parseInt(((ArrayList<String>)GameNetData.serverList.values().toArray()[0]).get(3));
    				}
    				SocoNetCallBack.proxyUrl =GameNetData.serverList.get(GameNetData.curServerId).get(1);
    				String tempAccount = entry.getString("account").toString();
					if (!GameNetData.my_account.equals(tempAccount)){
						GameNetData.getInstance().reSet();
					}
					
					int div_num = entry.getInt("div_num");
					int regUid = entry.getInt("regUid");
					String actSid = entry.getString("sid");
					GameNetData.last_account = tempAccount;
					UI_Title3.div_num = div_num;
					UI_Title3.actSid = actSid;
					UI_Title3.regUid = regUid;
					jsonStr = null;
					update = true;
					GameNetData.getInstance().save();
					if (choiceServer) {
						ui_startGame.setVisible(false);
								GameManager.forbidModule(new UI_choiceServer3(div_num, regUid, actSid, "", UI_Title3.this));
					}
					
				}
				return false;
			}
		}, Netsender.getHttp(SocoNetCallBack.ACCOUNT_SERVER_URL + "Start"),
				account,psw,
				Platform.platform.getChannelCode() + "", getMore() , true);
	}

	/**
	 * Checks the typed account and password with checkAccount and, if they pass, logs in with
	 * them. gen suppresses the error popup; the return value only says whether the check passed,
	 * not whether the login later succeeds.
	 */
	private boolean pressLogin(boolean gen) {
		boolean ret=true;
		AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
		String accountStr = inputLabelAcount.getText();
		String passStr = inputLabelCode.getPassWordText();

		int type = checkAccount(accountStr, passStr);
		if (type != 1) {
			if (gen) {
				ret=false;
			}else{
				showError(type);
				ret=false;
			}
		} else {
			Start.closeHttp();
			LoginReq.request(new NetDelegate() {

				public boolean callBackFailure(Request req) {
					loginError = true;
					return false;
				}

				public boolean callBackFailure(int protocolId, String str) {
					return false;
				}

				public boolean callBack(AckBean ack) {
					LoginAck loginAck = (LoginAck) ack;
					JsonValue entry = new JsonReader().parse(loginAck
							.getResult());
					int code = entry.getInt("code");
					Config.setUseForum(entry);
					if (code != 1) {
						String msg = entry.getString("msg");
						GameManager.popUpModule(new UI_Message(-5, msg));
					} else {
						JsonValue serverList = entry.get("serverList");
						initServerList(serverList);
						ArrayList<String> temp = GameNetData.serverList
								.get(GameNetData.curServerId);
						if (temp == null) {
							GameNetData.curServerId = Integer
									.parseInt(((ArrayList<String>) GameNetData.serverList
											.values().toArray()[0]).get(3));
						}
						SocoNetCallBack.proxyUrl = GameNetData.serverList.get(
								GameNetData.curServerId).get(1);
						String tempAccount = entry.getString("account")
								.toString();
						if (!GameNetData.my_account.equals(tempAccount)) {
							GameNetData.getInstance().reSet();
						}
						GameNetData.my_account = tempAccount;
						// The saved password is the typed one, read again from the field when the
						// reply arrives.
						GameNetData.my_passwd = inputLabelCode.getPassWordText();
						int div_num = entry.getInt("div_num");
						int regUid = entry.getInt("regUid");
						String actSid = entry.getString("sid");
						GameNetData.last_account = tempAccount;
						UI_Title3.div_num = div_num;
						UI_Title3.actSid = actSid;
						UI_Title3.regUid = regUid;
						jsonStr = null;
						update = true;
						setMainuiVisible(false, null);
						ui_startGame.setVisible(true);
						if(!GameConfig.danJi){
							showGongGao(entry);
						}
						GameNetData.getInstance().save();
					}
					return false;
				}
			}, Netsender.getHttp(SocoNetCallBack.ACCOUNT_SERVER_URL+"Start"), inputLabelAcount
					.getText(), inputLabelCode.getPassWordText(), Platform.platform.getChannelCode()
					+ "",getMore(), true);
		}
		return ret;
	}

	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		boolean back = false;
		// 4: back key
		if (keyCode == 4) {
			back = true;
				if (Platform.platform.isChannelExit()) {
					Platform.platform.exit();
				} else {
					GameManager.forbidModule(new UI_quit());
				}
		}
		return back;
	}

	/**
	 * Shows or hides uiMain and makes c the only visible panel among login, register and logout;
	 * null hides all three. "newlogin_back1" is hidden only while the isWechat login panel is
	 * showing.
	 */
	public void setMainuiVisible(boolean visible, Component c) {
		uiMain.setVisible(visible);
		if (c != null) {
			if (c == uiLogin) {
				uiLogin.setVisible(true);
			} else {
				uiLogin.setVisible(false);
			}

			if (c == uiRegister) {
				uiRegister.setVisible(true);
			} else {
				uiRegister.setVisible(false);
			}

			if (c == uiLogout) {
				uiLogout.setVisible(true);
			} else {
				uiLogout.setVisible(false);
			}
		} else {
			uiLogin.setVisible(false);
			uiRegister.setVisible(false);
			uiLogout.setVisible(false);
		}
		
		if(GameConfig.isWechat&&uiLogin.isVisible()){
			uiMain.getComponent("newlogin_back1").setVisible(false);
		}else{
			uiMain.getComponent("newlogin_back1").setVisible(true);
		}
	}

	/**
	 * Refreshes the start panel's server label and status icon once per update flag, which the
	 * login callbacks set and this method clears. States "1" to "4" each show exactly one of the
	 * four "newlogin3_w" icons; other states leave the icons as they were.
	 */
	public void initStartGameUI() {
		if (GameNetData.serverList.size() > 0 && update) {
			String serverString = null;
			if (GameNetData.curServerId != -1) {
				ArrayList<String> temp = GameNetData.serverList.get(GameNetData.curServerId);
				if (temp == null) {
					temp = (ArrayList<String>) GameNetData.serverList.values().toArray()[0];
					GameNetData.curServerId = Integer.parseInt(temp.get(3));
				}

				String serverString1 = temp.get(0);
				String state = temp.get(2);
				serverString1 = LangUtil.getLangString(serverString1);
				String defalutFont = FontUtil.getDefalutFont(serverString1);
				curServer_startGameUI_label.setText(serverString1);
				curServer_startGameUI_label.setColor(SocoColor.getColor(0xfffad0));
				if (state.equals("1")) {
						ui_startGame.getComponent("newlogin3_w1").setVisible(true);
						ui_startGame.getComponent("newlogin3_w2").setVisible(false);
						ui_startGame.getComponent("newlogin3_w3").setVisible(false);
						ui_startGame.getComponent("newlogin3_w4").setVisible(false);
				} else if (state.equals("2")) {
						ui_startGame.getComponent("newlogin3_w1").setVisible(false);
						ui_startGame.getComponent("newlogin3_w2").setVisible(true);
						ui_startGame.getComponent("newlogin3_w3").setVisible(false);
						ui_startGame.getComponent("newlogin3_w4").setVisible(false);
				} else if (state.equals("3")) {
					ui_startGame.getComponent("newlogin3_w1").setVisible(false);
					ui_startGame.getComponent("newlogin3_w2").setVisible(false);
					ui_startGame.getComponent("newlogin3_w3").setVisible(true);
					ui_startGame.getComponent("newlogin3_w4").setVisible(false);
				}else if (state.equals("4")) {
					ui_startGame.getComponent("newlogin3_w1").setVisible(false);
					ui_startGame.getComponent("newlogin3_w2").setVisible(false);
					ui_startGame.getComponent("newlogin3_w3").setVisible(false);
					ui_startGame.getComponent("newlogin3_w4").setVisible(true);
				}
			} else {
				// Reached only when curServerId is -1; the first server becomes current, and its
				// raw name is shown without a language lookup.
				String defalutFont = FontUtil.getDefalutFont(LangUtil
						.getLangString(serverString));
				ArrayList<String> temp = (ArrayList<String>) GameNetData.serverList.values().toArray()[0];
				GameNetData.curServerId = Integer.parseInt(temp.get(3));
				String serverString1 = temp.get(0);
				curServer_startGameUI_label.setText(serverString1);
				curServer_startGameUI_label.setColor(SocoColor.getColor(0xfffad0));
			}
			update = false;
		}
	}

	/**
	 * Called from another module; run reads the flag only while showVedio is set.
	 */
	public static void nextStep() {
		nextstep = true;
	}

	/**
	 * Returns 1 if the login input is accepted, otherwise an error code for showError. A
	 * non-alphanumeric account gives -6 when empty and -1 otherwise, and an empty password gives
	 * -7. Accounts longer than 4 characters that do not start with the fixed four-character prefix
	 * must be 6 to 10 long or get -2: "abc12" gives -2, while "abc" or "abcdef12" with a password
	 * give 1.
	 */
	public int checkAccount(String account, String password) {
		String regex = "([a-z]|[A-Z]|[0-9])+";
		Pattern p = Pattern.compile(regex);
		Matcher m = p.matcher(account);
		return m.matches() ? 
		(account.length() > 4 && !account.substring(0, 4).equals("SoCo") &&
		 (account.length() < 6 || account.length() > 10) ? 
			-2 
								: (password.length() == 0 ? -7 : 1)) 
									: (account.length() == 0 ? -6: -1);
	}

	/**
	 * Returns 1 only when the account is 6 to 10 alphanumeric characters and both passwords are 6
	 * to 10 alphanumeric characters and equal. Codes: -6 for an empty account, -1 for an invalid
	 * account, -2 for a wrong account length, -7 for an empty password, -4 for a non-alphanumeric
	 * password, -5 when the passwords differ. -3 remains when a password is alphanumeric but
	 * outside 6 to 10 characters, so "abc" as the first password gives -3.
	 */
	public static int checkRegist(String account, String password1,	String passward2) {
		int i = -3;
		String regex = "([a-z]|[A-Z]|[0-9])+";
		Pattern p = Pattern.compile(regex);
		Matcher m = p.matcher(account);
		if (m.matches()) {
			if (!(account.length() >= 6 && account.length() <= 10)) {
				i=-2;
			} else {
				if (p.matcher(password1).matches()) {
					// 密码必须6~10位使用英数字
					if (password1.length() >= 6 && password1.length() <= 10) {
						if (p.matcher(passward2).matches()) {
							if (passward2.length() >= 6 && passward2.length() <= 10) {
								if (!passward2.equals(password1)) {
									i=-5;
								} else {
									i=1;
								}	
							}
						} else {
							i=passward2.length()==0?-7:-4;
						}
					}
				} else {
					i=password1.length()==0?-7:-4;
				}
			}
		} else {
			i=account.length()==0?-6:-1;
		}
		return i;
	}
	/**
	 * Shows a popup with the message for an error code. Codes -7 and -3 share one text, as do -6
	 * and -2; 0 and unknown codes leave errorStr null and still open the popup with it.
	 */
	public static void showError(int type){
		String errorStr=null;
		switch (type) {
		case -100:
			errorStr = LangUtil.getLangString(StringConfig.msg_netError);
			break;
		case -7:
			errorStr = LangUtil.getLangString(StringConfig.msg_passwordErro);
			break;
		case -6:
			errorStr = LangUtil.getLangString(StringConfig.msg_rule_reg1);
			break;
		case -5:
			errorStr = LangUtil.getLangString(StringConfig.msg_notSameCode);
			break;
		case -4:
			errorStr = LangUtil.getLangString(StringConfig.msg_passwordError);
			break;
		case -3:
			errorStr = LangUtil.getLangString(StringConfig.msg_passwordErro);
			break;
		case -2:
			errorStr = LangUtil.getLangString(StringConfig.msg_rule_reg1);
			break;
		case -1:
			errorStr = LangUtil.getLangString(StringConfig.msg_accountError);
			break;
		case 0:break;
		default:
			break;
		}
		FontUtil.getDefalutFont(errorStr);
		GameManager.popUpModule(new UI_Message(-5, errorStr));
	}

    /**
     * Replies delivered to this module, such as the EnterGameReq reply, are not acted on here.
     */
    public boolean callBack(AckBean ack) {
        return false;
    }

    /**
     * A failed enter-game request opens UI_otherLogin and sets enterGame back to -1, so
     * updateResource keeps waiting.
     */
    public boolean callBackFailure(Request req) {
    	GameManager.forbidModule(new UI_otherLogin());
    	enterGame = -1;
        return true;
    }

    public boolean callBackFailure(int protocolId, String str) {
        GameManager.forbidModule(new UI_otherLogin());
        enterGame = -1;
        return true;
    }
    
    /**
     * Stores a platform token for the next channel login, which then goes through GameReLogin.
     */
    public static void  reloginInGame(String msgs){
    	msg = msgs;
    }
    
    /**
     * Restarts the title screen only after initialize has run at least once, since that is where
     * canExitFromSDK is set.
     */
    public static void  exitFromSDK(){
    	if (canExitFromSDK) {
    		GameManager.ResetToRunModule(new UI_Title3(false));
		}
    }
    
    /**
     * Builds the "more" JSON sent with login requests, holding the OS version and the device
     * number.
     */
    public static String getMore(){
    	String more = "{\"os\":\""+Platform.platform.osVerstion()+"\",\"device\":\""+Platform.platform.deviceNo()+"\"}";
    	return more;
    }
    /**
     * Same JSON with a "danji" field of "1", used when danjiLoginType asks for a generated guest
     * account.
     */
    public static String getMoreDanji(){
    	String more = "{\"os\":\""+Platform.platform.osVerstion()+"\",\"device\":\""+Platform.platform.deviceNo()+"\",\"danji\":\"1\"}";
    	return more;
    }
}
