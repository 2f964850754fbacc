/*
 * Builds the challenge entry screen. loadAssetManager loads the layout and atlases, initialize
 * routes touches to this module and requests challenge data for the gold and seed keys, and
 * release unloads the same atlases. Touches on the two challenge buttons check the player's level
 * (12 and 14) and either open the next screen or pop up a message carrying the required level.
 * updateDayHour, openChallenge and dataInfo work together to test whether the current weekday
 * appears in a digit list such as "1,3,5".
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.fight.FightData;
import com.fentera.key.SocoKeyEvent;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.StringConfig;
import com.fentera.resource.TextureDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.Component;

import java.util.ArrayList;
import java.util.Date;

public class UI_FightChallenge extends com.fentera.GameEngine.Module
{
	/**
	 * 采宝迷窟
	 */
	public final static int GOLD_CHALLENGE = 1;
	/**
	 * 种籽神殿
	 */
	public final static int SEED_CHALLENGE = 2;

	/**
	 * Component names that onUITouchEvent compares against on touch-up; they must match names in
	 * the loaded layout.
	 */
	public static String returnStr = "challenge_choice1_Button_return";
	public static String caibaomikuString = "challenge_choice1_GoldButtom";
	public static String zhongzishendianString = "challenge_choice1_ExpButtom";

	private Component ui;

	/**
	 * Weekday set by updateDayHour, 1 for Monday through 7 for Sunday; it stays 0 until that
	 * method runs, so openChallenge needs it called first.
	 */
	private int day;
	/**
	 * Hour of day, 0 to 23, set by the same call.
	 */
	private int dayhour;

	@Override
	public void loadAssetManager()
	{
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_challenge_choice1_unfinished_json));
		ui.loadAllTextureAtlas(false);
		ResourceManager.addTextureAtlas(OtherImageDef.DekaronTexture_atlas);
	}

	@Override
	public boolean initialize()
	{
		ui.init();
		ui.addUITouchListener(this);

		FightData.getInstance().getChallengeData("CHANNGLE_GOLD");
		FightData.getInstance().getChallengeData("CHANNGLE_SEED");

		return false;
	}

	public void initReward()
	{
		// For i = 0..2 the first row uses components challenge_choice1_reward11, 12 and 13, with
		// "175" in the icon name becoming 175, 176 and 177. The second row uses reward11_1,
		// reward12_2 and reward13_3, with "170" becoming 170, 171 and 172.
		CCImageView[] rewardIcons = new CCImageView[3];
		CCImageView[] rewardIcons2 = new CCImageView[3];
		for (int i = 0; i < rewardIcons2.length; i++)
		{
			rewardIcons[i] = (CCImageView) ui.getComponent("challenge_choice1_reward1" + (i + 1));
			TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getAtlasRegion(OtherImageDef.Dekaron_ui_icon_n175_png.replace("175", "17" + (i + 5)));
			rewardIcons[i].setAtlasRegion(atlasRegion);

			rewardIcons2[i] = (CCImageView) ui.getComponent("challenge_choice1_reward1" + (i + 1) + "_" + (i + 1));
			atlasRegion = ResourceManager.getAtlasRegion(TextureDef.equipment_ui_icon_n170_png.replace("170", "17" + i));
			rewardIcons2[i].setAtlasRegion(atlasRegion);
		}
	}

	@Override
	public void paint()
	{
		ui.paint();
	}

	@Override
	public void run()
	{
	}

	/**
	 * 更新星期和小时的时间
	 */
	public void updateDayHour()
	{
		// The stored difference is subtracted from the device clock before the weekday and hour
		// are read. Date.getDay returns 0 for Sunday, which is remapped to 7 so the week runs 1 to
		// 7.
		long checkTime = GameNetData.getInstance().getSetimeDifference_cs();
		long clientTime = System.currentTimeMillis() - checkTime;
		Date date = new Date();
		date.setTime(clientTime);
		dayhour = date.getHours();
		int temp = date.getDay();
		if (temp == 0)
			temp = 7;
		day = temp;
	}

	public boolean openChallenge(String text)
	{
		// True only when the day field appears in the parsed list; e.g. text "2,4,6" gives true
		// with day 4 and false with day 7.
		ArrayList<Integer> dataList = dataInfo(text);
		for (int i = 0; i < dataList.size(); i++)
		{
			if (day == dataList.get(i))
				return true;
		}
		return false;
	}

	public ArrayList<Integer> dataInfo(String text)
	{
		// Walks the text once and collects each run of digits as one number. A run ends at the
		// first non-digit after it, or at the end of the text. Only that first non-digit adds a
		// number, because tempChar counts the separators seen since the last digit. Example
		// "1,,3": the first ',' adds 1, the second is skipped, and the final '3' adds 3. Empty
		// text gives an empty list. Text starting with a non-digit parses an empty substring and
		// throws NumberFormatException.
		int size = text.length();
		ArrayList<Integer> numberList = new ArrayList<Integer>();
		int tempChar = 0;
		int tempNum = 0; // 数字
		int indexStart = 0;
		for (int i = 0; i < size; i++)
		{
			if (Character.isDigit(text.charAt(i)))
			{
				if (tempChar >= 0)
				{
					if (tempNum == 0)
					{
						indexStart = i;
					}
					tempNum++;
					tempChar = 0;
					if (i == size - 1)
					{
						numberList.add(Integer.parseInt(text.substring(indexStart, i + 1)));
					}
				}
			}
			else
			{
				if (tempNum >= 0)
				{
					tempNum = 0;
				}
				if (tempChar == 0)
				{
					if (i == size - 1)
					{
						numberList.add(Integer.parseInt(text.substring(indexStart, i)));
					}
					else
					{
						numberList.add(Integer.parseInt(text.substring(indexStart, i)));
					}

				}
				tempChar++;
			}
		}
		return numberList;
	}

	@Override
	public void release()
	{
		ui.unLoadAllTextureAtlas();
		ResourceManager.unload(OtherImageDef.DekaronTexture_atlas);
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent keyEvent)
	{
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event)
	{
		ui.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event)
	{

		// Each branch plays the button sound first; ChangeModule(null) leaves this screen.
		if (event.isUiACTION_UP(ui, returnStr))
		{
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		}
		else if (event.isUiACTION_UP(ui, caibaomikuString))
		{
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// The gold entry needs level 12: it opens the choice screen in STYLE_CAOBAOMIKU and
			// records collect id 6. Below that level, "*" in the localized message is replaced
			// with 12.
			if (GameNetData.getMySelf().getLevel() >= 12)
			{
				GameManager.forbidModule(new UI_FightChallengeChoice(UI_FightChallengeChoice.STYLE_CAOBAOMIKU));
				CollectData.youxigongnengCollectData(6);
			}
			else
			{
				String msg = LangUtil.getLangString(StringConfig.msg_FightChallenge);
				FontUtil.getDefalutFont(msg);

				GameManager.popUpModule(new UI_Message(-5, msg.replace("*", "" + 12)));
			}
		}
		else if (event.isUiACTION_UP(ui, zhongzishendianString))
		{
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);

			// Same pattern for the seed entry, with level 14, ui_arenaNew and collect id 7.
			if (GameNetData.getMySelf().getLevel() >= 14)
			{
				GameManager.forbidModule(new ui_arenaNew());
				CollectData.youxigongnengCollectData(7);
			}
			else
			{

				String msg = LangUtil.getLangString(StringConfig.msg_FightChallenge);
				FontUtil.getDefalutFont(msg);

				GameManager.popUpModule(new UI_Message(-5, msg.replace("*", "" + 14)));
			}
		}
	}

	@Override
	public void teachAction(int action_id, int step)
	{
		super.teachAction(action_id, step);
	}

}
