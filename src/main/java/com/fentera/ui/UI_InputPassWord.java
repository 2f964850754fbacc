/*
 * Shows a shop dialog from one layout, with a text input field laid over it. The constructor's
 * type decides which of two panels is hidden and what the confirm button does. loadAssetManager
 * must run before initialize, and initialize creates the field that paint, touch handling and
 * release then use. For the code-entry type, confirm checks the typed text against a fixed pattern
 * and either sends it to the server or pops up a wrong-code message; cancel closes the dialog.
 */
package com.fentera.ui;

import com.badlogic.gdx.math.Rectangle;
import com.renvatec.request.PrivilegeUseReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.StringConfig;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;
import com.fentera.util.ui.InputLabel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UI_InputPassWord extends com.fentera.GameEngine.Module{
	private Component ui;
	public static InputLabel inputlable;
	public final static int InputPassWordType=0;
	public final static int NoEnoughGemType=1;
	public final static int NoEnoughMoneyType=2;
	public final static int NoEnoughTiliType=3;
	public final static int NoEnoughKaiXinType=4;
	/**
	 * One of the five type constants above; it is fixed at construction and read in initialize and
	 * on confirm.
	 */
	private int type;
	public UI_InputPassWord(int type){
		this.type=type;
	}

	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_shop_Add_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		switch(type){
		case InputPassWordType:
			// The code-entry type hides the payask panel and every other listed type hides the
			// password panel, so each shows the other one; a type outside 0 to 4 hides neither.
			CCPanel panel = (CCPanel) ui.getComponent("shop_add_payaskback");
			panel.setVisible(false);
			break;
		case NoEnoughGemType:
			panel=(CCPanel) ui.getComponent("shop_add_passwordback");
			panel.setVisible(false);
			break;
		case NoEnoughMoneyType:
			panel=(CCPanel) ui.getComponent("shop_add_passwordback");
			panel.setVisible(false);
			break;
		case NoEnoughTiliType:
			panel=(CCPanel) ui.getComponent("shop_add_passwordback");
			panel.setVisible(false);
			break;
		case NoEnoughKaiXinType:
			panel=(CCPanel) ui.getComponent("shop_add_passwordback");
			panel.setVisible(false);
			break;
		}
		CCImageView img=(CCImageView) ui.getComponent("shop_add_enter");
		// Touches are taken from the whole entry image area, not only from the label's own bounds.
		Rectangle rectangle=new Rectangle(img.getX(),img.getY(),img.getWidth(),img.getHeight());
		String title=LangUtil.getLangString(StringConfig.msg_code);
		inputlable=new InputLabel("name", title, "",0.8f, img.getWidth(), 0xe7ab76);
		inputlable.setTouchRectangle(rectangle);
		inputlable.setX(img.getX());
		// Centres the label vertically in the entry image: an image at y 100 with height 40 and a
		// label of height 20 puts the label at y 110.
		inputlable.setY(img.getY()+(img.getHeight()-inputlable.getHeight())/2);
		inputlable.addUITouchListener(this);
		return false;
	}

	@Override
	public void paint() {
		ui.paint();
		inputlable.paint();
	}

	@Override
	public void run() {
	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
		inputlable.unLoadAllTextureAtlas();
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
		inputlable.onTouchEvent(event);
	}
	
	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if(event.isUiACTION_UP(ui, UIStr.json_inputPassWord_cancel)){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		}else if(event.isUiACTION_UP(ui, UIStr.json_inputPassWord_confirm)){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			switch(type){
			case InputPassWordType:
				sendCode();
				break;
			case NoEnoughMoneyType:
				GameManager.forbidModule(new UI_ChangeGold(-1));
				break;
			}
		}
	}
	
	public void sendCode(){
		// The text is read twice, once for the check and once for the request, from the shared
		// static field created in initialize.
		if(check(inputlable.getText())){
			PrivilegeUseReq.request(Netsender.getSocket(), inputlable.getText(),true);
		}
		else{
			GameManager.popUpModule(new UI_Message(-5,StringConfig.msg_wrongCode));
		}
	}
	
	public boolean check(String code){
		String regex="^[A-HJ-NP-Z1-9]{10}$";                      //正则表达式      必须匹配前面的规则
		Pattern p = Pattern.compile(regex);      //生成模式匹配器，并将正则表达式编译成模式
	    Matcher m = p.matcher(code);             //用匹配器在验证字符串
	    return m.matches();                      //验证号码是否符合模式
	}
}
