package com.fentera.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Rectangle;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.game.Library2;
import com.fentera.key.SocoKeyEvent;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.StringConfig;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.Component;
import com.fentera.util.ui.InputLabel;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UI_ChangePlayerName extends com.fentera.GameEngine.Module {

	/**
	 * Layout read from the nickname JSON in loadAssetManager, so loadAssetManager must run before
	 * initialize calls init on it.
	 */
	private Component ui;
	public static  InputLabel inputlable;
	public String nickName;
	/**
	 * strXing and strName are static, so they are shared by every instance and filled only once by
	 * loadData; initialize checks strXing for null to skip the reload.
	 */
	public static String[] strXing;
	public static String[] strName;
	CCButton btnRandom;
	String cacheString;

	public void loadAssetManager() {

		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_NicknameModify_json));
		ui.loadAllTextureAtlas(false);

	}

	/**
	 * 设置弹窗上的输入框的值.
	 */
	public void InitNickName() {
		// A null name falls back to the default nickname key before it is translated below.
		String nickName = GameNetData.getMySelf().getName();
		if (nickName==null) {
			nickName = StringConfig.tempNickname;
		}
		// 转换为语言包里的昵称
		nickName = LangUtil.getLangString(nickName);
		this.nickName = nickName;
 
		// The displayed nickname text goes to FontUtil.getDefalutFont, just as loadData does with
		// the combined text of all name parts.
		FontUtil.getDefalutFont(this.nickName);
	}

	public boolean initialize() {

		ui.init();
		ui.addUITouchListener(this);

		InitNickName();

		Component c = ui.getComponent("NickModi1_upbu1");
		String temp = LangUtil.getLangString(StringConfig.msg_nickname);
		String temp2 = LangUtil.getLangString(StringConfig.msg_nickNameRule);
		String ruleName = temp+temp2;
		// The input label's touch area uses the bounds of the NickModi1_upbu1 placeholder
		// component.
		Rectangle rectangle = new Rectangle(c.getX(), c.getY(), c.getWidth(),
				c.getHeight());
		inputlable = new InputLabel("name", ruleName, nickName,
				0.8f, c.getWidth(), 0x5E1007);
		inputlable.setTouchRectangle(rectangle);
		// The input label caps entry at 7 characters, while checkUserName below accepts up to 12.
		inputlable.setMaxLen(7);

		inputlable.setX(c.getX());
		// The label is centred vertically in the placeholder, e.g. a 60-high component and a
		// 30-high label give a 15 offset.
		inputlable.setY(c.getY()
				+ (c.getHeight() - inputlable.getHeight()) / 2);
		inputlable.addUITouchListener(this);
		inputlable.setColor(new Color(0x5E1007FF));
		this.btnRandom = (CCButton) ui.getComponent("NickModi1_t2");
		//防止多次加载，加一条件
		if (strXing == null) {
			loadData();
		}
		return false;
	}

	public void loadData() {

		int i;
		ArrayList<String> xing = new ArrayList<String>();
		// Keys @Client@Xin_1, @Client@Xin_2, and so on are looked up until the lookup returns null
		// or echoes the key back, which marks a missing entry, with at most 1000 entries.
		for (i = 1; i <= 1000; i++) {
			String strKey = "@Client@Xin_" + i;
			String tempXin = LangUtil.getLangString(strKey);// 取得动态名字
			if (tempXin == null) {
				break;
			} else {
				if (tempXin.equals(strKey)) {// 无此名字
					break;
				}
			}
			xing.add(tempXin);

			// cacheString gathers every loaded name part so that a single font call covers them
			// all.
			cacheString = (cacheString + tempXin);
		}

		strXing = new String[xing.size()];
		xing.toArray(strXing);
		// The list is replaced with a new one so the given-name loop fills it from empty.
		xing = new ArrayList<String>();
		for (i = 1; i <= 1000; i++) {
			String strKey = "@Client@Name_" + i;
			String nam = LangUtil.getLangString(strKey);// 取得动态名字
			if (nam == null) {
				break;
			} else {
				if (nam.equals(strKey)) {// 无此名字
					break;
				}
			}
			xing.add(nam);
			cacheString = (cacheString + nam);
		}
		strName = new String[xing.size()];
		xing.toArray(strName);

		FontUtil.getDefalutFont(this.cacheString);

	}

	public void paint() {
		ui.paint();
		inputlable.paint();
	}

	public void run() {

	}

	public void release() {
		ui.unLoadAllTextureAtlas();
		inputlable.unLoadAllTextureAtlas();
	}

	public String randName() {

		// The dice results are used as 1-based indexes, hence the minus one below, e.g. a roll of
		// 5 on a length of 5 picks index 4.
		int rand1 = Library2.throwDice(1, strXing.length);
		int rand2 = Library2.throwDice(1, strName.length);
		// The two parts are joined and trimmed of outer whitespace.
		String mixedName = (strXing[rand1 - 1] + strName[rand2 - 1]).trim();
		return mixedName;

	}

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
		// Cancel closes this module without saving.
		if (event.isUiACTION_UP(ui, UIStr.json_changeName_cancel)) {
			// 取消
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		} else if (event.isUiACTION_UP(ui, UIStr.json_changeName_confirm)) {
			// 确认
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);

			// A result of 1 means the name is accepted: this module closes and a confirm dialog
			// opens with the text; any other code goes to showError.
			int type = UI_MainMenu.checkUserName(inputlable.getText());
			if (type == 1) {
				GameManager.ChangeModule(null);
				GameManager.forbidModule(new UI_ChangeNameConfirm(
						inputlable.getText()));
			} else {
				UI_MainMenu.showError(type);
			}
		} else if (event.isUiACTION_UP(ui, UIStr.json_changeName_rand)) {
			// 随机
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// The random name is passed through the language lookup before it fills the input.
			String name = LangUtil.getLangString(randName());
			inputlable.setText(name);
		}
	}

	// 检查用户名的输入合法性
	// 返回值：布尔型
	// false 名字中含有非法字符、只有数字、少于三个字符或多于12个字符
	// true 成功
	public static boolean checkUserName(String userName) {
		{
			// The pattern allows only ASCII letters, digits and the CJK range U+4E00 to U+9FA5,
			// with at least one character required, so an empty name fails the match.
			String regex = "([a-z]|[A-Z]|[0-9]|[\\u4e00-\\u9fa5])+";
			Pattern p = Pattern.compile(regex);// 生成正则表达模式
			Matcher m = p.matcher(userName);// 判断表达值是否成立
			if (m.matches()) {// 只含字母、数字和汉字时继续检查
				// 检查纯数字的语句
				int temp = 0;
				// Digits are counted so that an all-digit name can be rejected.
				for (int i = 0; i < userName.length(); i++) {
					if (Character.isDigit(userName.charAt(i))) {
						temp++;
					}
				}

				// For example, "12345" fails as all digits, "ab" fails as shorter than 3, and a
				// 13-character name fails as longer than 12.
				if (temp == userName.length()) {
					// 名字里只有数字
					return false;
				} else if (userName.length() < 3) // 不足三个字符
				{
					return false;
				} else if (userName.length() > 12) // 超过十二个字符
				{
					return false;
				}
				// 确认
				return true;
			}
			return false;
		}
	}
}
