/*
 * Collects a new account name and password twice through three input labels laid over placeholder
 * components, with an animated character drawn at an image's position. loadAssetManager creates
 * the layout and loads the texture and spine data. initialize must then run before paint, touch
 * handling or release, because it builds the input labels those methods use without null checks.
 * Touches go both to the layout and to each label. Releasing Button02 calls
 * GameManager.ChangeModule with null. Releasing Button01 validates the three texts through
 * UI_Title3 and either shows the error or sends an account change request for
 * GameNetData.last_account.
 */
package com.fentera.ui;

import com.badlogic.gdx.math.Rectangle;
import com.renvatec.request.GenActToActReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.net.Netsender;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.SpineDef;
import com.fentera.resource.StringConfig;
import com.fentera.resource.TextureDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.Component;
import com.fentera.util.ui.InputLabel;

/**
 * 用于来访着取得帐号与密码
 *
 */
public class UI_ChangeAccount extends com.fentera.GameEngine.Module{
	/**
	 * These two labels are public static, so they live at class level and each initialize replaces
	 * them.
	 */
	public static InputLabel inputlableAcounte;
	public static InputLabel inputlableCode1;
	private CCImageView imgicon;
	/**
	 * The confirmation password field, read only when Button01 is released.
	 */
	InputLabel inputlableCode2;
	SpineUtil yangcongSpine;
	Component ui;
	@Override
	public void loadAssetManager() {

		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_visitor_json));
		ui.loadAllTextureAtlas(false);
		ResourceManager.addTexture(TextureDef.Teaching_Teaching_xyc_png);
		// Loaded here because initialize builds the spine from it; release unloads it.
		SpineData.load(SpineDef.spine_Atlas_NPC054_json);
	}
	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		imgicon = (CCImageView) ui.getComponent("visitor_onion");
		yangcongSpine=  new SpineUtil();
		yangcongSpine.init(SpineDef.spine_Atlas_NPC054_json, "std");
		yangcongSpine.setAction("std", true, null);
		// Each field takes its position and size from a placeholder component in the layout.
		Component ínputlable1 = (Component) ui.getComponent("visitor_enter_1");
		String prefix=LangUtil.getLangString(StringConfig.msg_account);
		String suffix=LangUtil.getLangString(StringConfig.msg_rule_reg1);
		// The hint text is the field caption followed by its rule message.
		String ruleAccount = prefix +suffix;
		FontUtil.getDefalutFont(ruleAccount);
		Rectangle rectangle=new Rectangle(ínputlable1.getX(), ínputlable1.getY(),ínputlable1.getWidth(),ínputlable1.getHeight());
		inputlableAcounte=new InputLabel("name",ruleAccount, "", 0.8f, ínputlable1.getWidth(),0x5e1007ff);
		// The touch area covers the whole placeholder, not just the label.
		inputlableAcounte.setTouchRectangle(rectangle);
		inputlableAcounte.setX(ínputlable1.getX());
		// The label is centred vertically in its placeholder: a 40-high slot with a 24-high label
		// moves it down by 8.
		inputlableAcounte.setY(ínputlable1.getY()+(ínputlable1.getHeight()-inputlableAcounte.getHeight())/2);
		inputlableAcounte.addUITouchListener(this);
		
		Component ínputlable2 = (Component) ui.getComponent("visitor_enter_2");
		prefix=LangUtil.getLangString(StringConfig.msg_password);
		suffix=LangUtil.getLangString(StringConfig.msg_passwordErro);
		String rulePassword =prefix+suffix;
		FontUtil.getDefalutFont(rulePassword);
		Rectangle rectangle2=new Rectangle(ínputlable2.getX(), ínputlable2.getY(),ínputlable2.getWidth(),ínputlable2.getHeight());
		inputlableCode1=new InputLabel("name",rulePassword, "", 0.8f, ínputlable2.getWidth(),0x5e1007ff);
		inputlableCode1.setTouchRectangle(rectangle2);
		// Both password fields use this type and are read through getPassWordText, while the
		// account field is read through getText.
		inputlableCode1.setStrType(3);
		inputlableCode1.setX(ínputlable2.getX());
		inputlableCode1.setY(ínputlable2.getY()+(ínputlable2.getHeight()-inputlableCode1.getHeight())/2);
		inputlableCode1.addUITouchListener(this);

		
		Component ínputlable3 = (Component) ui.getComponent("visitor_enter_3");
		prefix=LangUtil.getLangString(StringConfig.msg_password_again);
		suffix=LangUtil.getLangString(StringConfig.msg_passwordErro);
		String rulePassword2 =prefix+suffix;
		FontUtil.getDefalutFont(rulePassword2);
		Rectangle rectangle3=new Rectangle(ínputlable3.getX(), ínputlable3.getY(),ínputlable3.getWidth(),ínputlable3.getHeight());
		inputlableCode2=new InputLabel("name",rulePassword2, "", 0.8f, ínputlable3.getWidth(),0x5e1007ff);
		inputlableCode2.setTouchRectangle(rectangle3);
		inputlableCode2.setStrType(3);
		inputlableCode2.setX(ínputlable3.getX());
		inputlableCode2.setY(ínputlable3.getY()+(ínputlable3.getHeight()-inputlableCode2.getHeight())/2);
		inputlableCode2.addUITouchListener(this);
		
		return false;
	}
	@Override
	public void run() {
		if(yangcongSpine!=null){
			// The character follows imgicon's current position on every frame.
			yangcongSpine.update(imgicon.getX(), imgicon.getY(), 1, 1, 0, true, false, null);
		}
	}
	@Override
	public void paint() {	
		// imgicon is forced visible on every frame; the draw order is layout, then character, then
		// input labels on top.
		imgicon.setVisible(true);
		ui.paint();
		if(yangcongSpine!=null){
			yangcongSpine.draw();
		}
		inputlableAcounte.paint();
		inputlableCode1.paint();
		inputlableCode2.paint();
	}
	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
		inputlableAcounte.unLoadAllTextureAtlas();
		inputlableCode1.unLoadAllTextureAtlas();
		inputlableCode2.unLoadAllTextureAtlas();
		SpineData.unload(SpineDef.spine_Atlas_NPC054_json);
		ResourceManager.unload(TextureDef.Teaching_Teaching_xyc_png);
		
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		// Every event reaches all three labels as well, and each label reports back through the
		// listener added in initialize.
		ui.onTouchEvent(event);
		inputlableAcounte.onTouchEvent(event);
		inputlableCode1.onTouchEvent(event);
		inputlableCode2.onTouchEvent(event);
	}
	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {

		// 返回
		if (event.isUiACTION_UP(ui, "visitor_Button02")) {
			GameManager.ChangeModule(null);
			
			// 更改帐号
		} else if (event.isUiACTION_UP(ui, "visitor_Button01")) {
			// checkRegist returns 1 when the inputs pass; any other value is passed to showError
			// as the error code.
			int checkRegist = UI_Title3.checkRegist(inputlableAcounte.getText(), inputlableCode1.getPassWordText(), inputlableCode2.getPassWordText());
			if(checkRegist!=1){
				UI_Title3.showError(checkRegist);
			}else{
				// Sends the stored last account with the new name and the first password field.
				GenActToActReq.request(Netsender.getSocket(), GameNetData.last_account, inputlableAcounte.getText(), inputlableCode1.getPassWordText(), true);
			}
			
		}
	}

}
