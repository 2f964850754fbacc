/*
 * Shows the six stages of one challenge style and starts a battle for the chosen one. initialize
 * fills the counters and sets the title for the style, then calls initUi, initVegTeam and
 * initReward in that order. initVegTeam must follow initUi because it reads the imgTeams array
 * that initUi creates. Stage unlock levels come from loadData, which reads a local table chosen by
 * style and parses it with dataInfo. The saved team in GameNetData.teamChallenge is rebuilt into
 * cards by run when the static updateTeam flag is set, and a stage touch writes the cards back
 * before sending the start request for the style.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.renvatec.request.StartChallengeBattleReq;
import com.renvatec.request.StartDayAdvBattleReq;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.StringConfig;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_FightChallengeChoice extends com.fentera.GameEngine.Module
{
	public final static int STYLE_CAOBAOMIKU = 0;
	public final static int STYLE_HEIYEMOSHI = 1;
	public final static int STYLE_ZONGDONGYUAN = 2;
	
	public static String returnStr = "challenge_choice2_Button_return";
	public static String choiceString = "challenge_choice2_Button";

	/**
	 * Static flag read by run(); while it is set, the next frame rebuilds cards from the saved
	 * team and clears the flag.
	 */
	public static boolean updateTeam;

	private Component ui;
	/**
	 * Prepared cards in team order, built by updateTeam; paint draws them and a stage touch writes
	 * their ids back to the team.
	 */
	private ArrayList<PerparCard> cards;
	/**
	 * Four placeholder images, one per team slot; each card is centered on the placeholder at its
	 * own index.
	 */
	CCImageView[] imgTeams;

	private int type = 1; //0为种籽神殿1为采宝迷窟
	private boolean isSeedChallenge;
	/**
	 * Play limit read from the CHANNGLE_SEED row of the local table.
	 */
	private int maxTimes;
	
	public int style;

	/**
	 * type is set to 1 here, so initialize shows the gold count and a stage touch takes the battle
	 * branch.
	 */
	public UI_FightChallengeChoice(int style)
	{
		type = 1;
		this.style = style;
	}

	@Override
	public void loadAssetManager()
	{
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_challenge_choice2_json));
		ui.loadAllTextureAtlas(false);
		ResourceManager.addTextureAtlas(OtherImageDef.DekaronTexture_atlas);
	}
	
	@Override
	public boolean initialize()
	{
		ui.init();
		ui.addUITouchListener(this);

		CCLabelAtlas timesatAtlas = (CCLabelAtlas) ui.getComponent("challenge_choice2_num2_0");
		CCLabelAtlas tiliatAtlas = (CCLabelAtlas) ui.getComponent("challenge_choice2_num1_0");
		
		// When GameData.ispad() is true, the level title is hidden.
		if (GameData.ispad())
		{
			ui.getComponent("challenge_choice2_level_title").setVisible(false);
		}
		
		// The times counter shows maxTimes minus the count already played; e.g. 5 minus 2 shows 3.
		int tili = Data_Load.readValueInt("data/localData/tbl_constant", "NEED_ENER", "v");
		maxTimes = Data_Load.readValueInt("data/localData/tbl_changle", "CHANNGLE_SEED", "playNum");
		tiliatAtlas.setNumber(tili + "");
		
		if (type == 1)
		{
			timesatAtlas.setNumber((maxTimes-GameNetData.getInstance().getGoldAdvCount()) + "");
		}
		else
		{
			timesatAtlas.setNumber((maxTimes-GameNetData.getInstance().getSeedAdvCount()) + "");
		}
		
		// One title matching the style is made visible; any other style value leaves the layout's
		// defaults.
		if (style == STYLE_CAOBAOMIKU)
		{
			ui.getComponent("challenge_choice2_title_cb").setVisible(true);
			ui.getComponent("challenge_choice2_title_hy").setVisible(false);
			ui.getComponent("challenge_choice2_title_cs").setVisible(false);
		}
		else if (style == STYLE_HEIYEMOSHI)
		{
			ui.getComponent("challenge_choice2_title_cb").setVisible(false);
			ui.getComponent("challenge_choice2_title_hy").setVisible(true);
			ui.getComponent("challenge_choice2_title_cs").setVisible(false);
		}
		else if (style == STYLE_ZONGDONGYUAN)
		{
			ui.getComponent("challenge_choice2_title_cb").setVisible(false);
			ui.getComponent("challenge_choice2_title_hy").setVisible(false);
			ui.getComponent("challenge_choice2_title_cs").setVisible(true);
		}
		
		initUi();
		initVegTeam();
		initReward();
		
		return false;
	}

	public void initUi()
	{

		imgTeams = new CCImageView[4];
		for (int i = 0; i < imgTeams.length; i++)
		{
			imgTeams[i] = (CCImageView) ui.getComponent("team_mainUI2_Veg" + (i + 1));
		}

		int level = GameNetData.getMySelf().getLevel();
		// The arrays are sized by hardNum rows, and each loadData() call reads the tables again.
		// Stage i uses components numbered i+1, e.g. challenge_choice2_Button1. The button and
		// lock are hidden first. The button then shows once the level reaches the row's unlock
		// level; otherwise the lock shows with that level, e.g. unlock 20 at level 15 shows a lock
		// reading 20.
		CCButton[] img = new CCButton[loadData().length];
		CCImageView[] imgLock = new CCImageView[loadData().length];
		CCLabelAtlas[] imgLockNum = new CCLabelAtlas[loadData().length];
		for (int i = 0; i < loadData().length; i++)
		{

			img[i] = (CCButton) ui.getComponent("challenge_choice2_Button" + (i+1));
			imgLock[i] = (CCImageView) ui.getComponent("challenge_choice2_level_"+(i+1)+"_unlock");
			imgLockNum[i] = (CCLabelAtlas) ui.getComponent("challenge_choice2_level_"+(i+1)+"_unlocknum");

			img[i].setVisible(false);
			imgLock[i].setVisible(false);
			if (level >= loadData()[i][0])
			{
				img[i].setVisible(true);
			}
			else
			{
				imgLock[i].setVisible(true);
				imgLockNum[i].setNumber(String.valueOf(loadData()[i][0]));
			}

		}

	}

	public void initReward()
	{
		for (int k = 0; k < loadData().length; k++)
		{
			String dropStr = null;
			if (style == STYLE_CAOBAOMIKU)
			{
				// Each drop entry is "|"-separated and each part "*"-separated, with field 1 as
				// item id and field 3 as count. Only two bonus slots exist per stage, so a third
				// entry finds no component. Any style other than these two leaves dropStr null and
				// the stage's drops are skipped.
				dropStr = Data_Load.readValueString("data/localData/tbl_changle", "CHANNGLE_SEED", "drop_"+(k+1));
			}
			else if (style == STYLE_HEIYEMOSHI)
			{
				// Stage k reads row 100001 + k, so stage 1 uses row 100001, the same row loadData
				// reads for this style.
				dropStr = Data_Load.readValueString("data/localData/tbl_adventure", String.valueOf(100001 + k), "drop1");
			}
			
			if (dropStr == null)
			{
				continue;
			}
			String[] items = dropStr.split("\\|");
			ArrayList<int[]> list = new ArrayList<int[]>();
			for (int i = 0; i < items.length; i++)
			{
				String temp = items[i];
				String seedid = temp.split("\\*")[1];
				String seednum = temp.split("\\*")[3];
				list.add(new int[] { Integer.parseInt(seedid), Integer.parseInt(seednum) });
			}
			
			// Both bonus icons are hidden first, so a stage with one drop shows only bonus1. Each
			// drop entry i then fills icon bonus(i+1) from UI_FightPrepare.getdropIcon(9, id),
			// scaled by GameConfig.f_zoom, and its num label with the count.
			for (int i = 0; i < 2; i++)
			{
				CCImageView imgIcon = (CCImageView)ui.getComponent("challenge_choice2_level_" + (k + 1) + "_bonus"+(i+1));
				imgIcon.setVisible(false);
			}

			for (int i = 0; i < list.size(); i++)
			{
				CCImageView imgIcon = (CCImageView) ui.getComponent("challenge_choice2_level_" + (k + 1) + "_bonus"+(i+1));
				imgIcon.setVisible(true);
				TextureAtlas.AtlasRegion ar = UI_FightPrepare.getdropIcon(9, list.get(i)[0]);
				imgIcon.setAtlasRegion(ar);
				imgIcon.setZoom(1f * GameConfig.f_zoom);
				
				CCLabelAtlas num = (CCLabelAtlas)ui.getComponent("challenge_choice2_level_" + (k + 1) + "_bonus"+(i+1)+"num");
				num.setVisible(true);
				num.setNumber(list.get(i)[1]+"");
			}

		}
	}

	public void initVegTeam()
	{
		// All four placeholders start visible; updateTeam hides one for each card it finds.
		for (int i = 0; i < imgTeams.length; i++)
		{
			imgTeams[i].setVisible(true);
		}

		// A fresh list is needed because updateTeam only appends to cards.
		cards = new ArrayList<PerparCard>();
		updateTeam();

	}

	/**
	 * 更新上阵列表
	 */
	public void updateTeam()
	{
		// On first use (firstChallenge is -1), the first three team slots get card ids 1, 6 and 3.
		// The marker then becomes -2 and the data is saved, so this runs once per saved state.
		if (GameNetData.firstChallenge == -1)
		{
			GameNetData.getInstance().teamChallenge[0] = 1;
			GameNetData.getInstance().teamChallenge[1] = 6;
			GameNetData.getInstance().teamChallenge[2] = 3;
			GameNetData.firstChallenge = -2;
			GameNetData.getInstance().save();
		}

		// For each team slot in order, the first owned card with that id becomes a PerparCard and
		// hides the next placeholder. Slots whose id matches no owned card are skipped, so the
		// cards stay packed. Example: team {1, -1, 6, 3} with owned cards 1 and 3 gives cards [1,
		// 3] and hides placeholders 0 and 1. temp indexes imgTeams, so at most four slots may
		// match; with no owned cards, nothing is added.
		int size = GameNetData.cardArrayList.size();
		int temp = 0;
		if (size != 0)
		{
			for (int i = 0; i < GameNetData.getInstance().teamChallenge.length; i++)
			{
				for (int j = 0; j < size; j++)
				{
					Card card = GameNetData.cardArrayList.get(j);
					if (GameNetData.getInstance().teamChallenge[i] == card.id)
					{
						PerparCard perparCard = new PerparCard(card.id, card.star, card.grade, card.level, card);
						cards.add(perparCard);

						imgTeams[temp].setVisible(false);
						temp++;
						break;
					}
				}
			}
		}
		// Each card's team position is the center of its placeholder; e.g. x 100 with width 80
		// gives teamX 140.
		for (int i = 0; i < cards.size(); i++)
		{
			PerparCard perparCard = cards.get(i);
			perparCard.teamX = imgTeams[i].getX() + imgTeams[i].getWidth() * 0.5f;
			perparCard.teamY = imgTeams[i].getY() + imgTeams[i].getHeight() * 0.5f;
		}
	}

	public int[][] loadData()
	{
		// Builds one row per stage, where [0] is the unlock level that initUi and onUITouchEvent
		// compare with the player's level. For STYLE_CAOBAOMIKU, the lv_hard text of row i+1 is
		// parsed and its first two numbers are used, so it must hold at least two; e.g. "20,1"
		// gives {20, 1}. For STYLE_HEIYEMOSHI, the unlock value of row 100001+i fills both
		// columns. Any other style leaves every row {0, 0}, so each stage counts as unlocked.
		int[][] temp = new int[hardNum][2];
		ArrayList<Integer> dataList = new ArrayList<Integer>();
		for (int i = 0; i < hardNum; i++)
		{
			String tempStr;
			if (style == STYLE_CAOBAOMIKU)
			{
				tempStr = Data_Load.readValueString("data/localData/tbl_changle_lv_hard", "" + (i + 1), "lv_hard");
				dataList = dataInfo(tempStr);
				temp[i][0] = Integer.parseInt(String.valueOf(dataList.get(0)));
				temp[i][1] = Integer.parseInt(String.valueOf(dataList.get(1)));
			}
			else if (style == STYLE_HEIYEMOSHI)
			{
				tempStr = Data_Load.readValueString("data/localData/tbl_adventure", String.valueOf(100001 + i), "unlock");
				temp[i][0] = Integer.parseInt(String.valueOf(tempStr));
				temp[i][1] = Integer.parseInt(String.valueOf(tempStr));
			}
			
		}
		return temp;
	}

	@Override
	public void paint()
	{
		// Cards are drawn after the layout so they appear over it, each through Teampaint(0.74f).
		ui.paint();

		for (int i = 0; i < cards.size(); i++)
		{
			PerparCard card = cards.get(i);
			card.Teampaint(0.74f);
		}
	}

	@Override
	public void run()
	{
		// Clearing before updateTeam is needed because updateTeam appends; without it, each
		// refresh would duplicate the team.
		if (updateTeam)
		{
			cards.clear();
			updateTeam();
			updateTeam = false;
		}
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

	/**
	 * Same digit-run parser as in UI_FightChallenge: "20,1" gives [20, 1]. The text must start
	 * with a digit, or parseInt of an empty substring throws NumberFormatException.
	 */
	public ArrayList<Integer> dataInfo(String text)
	{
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
	
	/**
	 * Stage count: loadData builds this many rows, and the layout must hold Button1 to Button6
	 * with matching lock, label and bonus components.
	 */
	public static final int hardNum = 6;

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event)
	{

		// This check must come first, because the return button's name also starts with
		// choiceString and the stage branch would try to parse "_return" as an index.
		if (event.isUiACTION_UP(ui, returnStr))
		{
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		}
		else if (event.isUiACTION_UP(ui, "team_mainUI2_Button_team"))
		{
			GameManager.forbidModule(new UI_arena_standy(-2));
		}
		else if (event.startWithUiACTION_UP(ui, choiceString))
		{
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// The name suffix is the 1-based stage; e.g. challenge_choice2_Button3 gives index 3,
			// which reads row temp[2].
			String tempStr = ui.getName().substring(choiceString.length());
			int index = Integer.parseInt(tempStr);
			int[][] temp = loadData();
			int level = GameNetData.getMySelf().getLevel();
			if (temp[index - 1][0] <= level)
			{
				// A team sum of -4, as when all four slots hold -1, or an empty card list blocks
				// the start with a message.
				int temp1 = 0;
				for (int i = 0; i < GameNetData.getInstance().teamChallenge.length; i++)
				{
					temp1 += GameNetData.getInstance().teamChallenge[i];
				}
				if (temp1 == -4 || cards.size() == 0)
				{
					GameManager.popUpModule(new UI_Message(-5, StringConfig.msg_Arean_1));
					return;
				}

				// This screen closes before the request is sent or the energy screen opens.
				GameManager.ChangeModule(null);
				if (type != 0)
				{
					// Writes the cards back in slot order and fills the remaining slots up to four
					// with -1; e.g. two cards give {id1, id2, -1, -1}.
					for (int i = 0; i < 4; i++)
					{
						if (i < cards.size() && cards.get(i) != null)
							GameNetData.getInstance().teamChallenge[i] = cards.get(i).cardid;
						else
							GameNetData.getInstance().teamChallenge[i] = -1;
					}

					// The energy cost is NEED_ENER for STYLE_CAOBAOMIKU and the ener1 column of
					// row 100000 + index for STYLE_HEIYEMOSHI, so stage 1 reads row 100001 as
					// loadData does. Any other style costs 0 and sends no request.
					int tili = 0;
					if (style == STYLE_CAOBAOMIKU)
					{
						tili = Data_Load.readValueInt("data/localData/tbl_constant", "NEED_ENER", "v");
					}
					else if (style == STYLE_HEIYEMOSHI)
					{
						tili = Data_Load.readValueInt("data/localData/tbl_adventure", String.valueOf(100000 + index), "ener1");
					}

					if (GameNetData.getMySelf().getEnergy() >= tili)
					{
						if (style == STYLE_CAOBAOMIKU)
						{
							StartChallengeBattleReq.request(Netsender.getSocket(), (byte)index, true);
						}
						else if (style == STYLE_HEIYEMOSHI)
						{
							// stageId is stored statically on UI_FightPrepare as 100000 + index
							// before the request is sent.
							UI_FightPrepare.stageId = 100000 + index;
							StartDayAdvBattleReq.request(Netsender.getSocket(), (byte) 2, UI_FightPrepare.stageId, true);
						}
					} else {
						// With too little energy, UI_buchongTIli opens and no request is sent.
						GameManager.forbidModule(new UI_buchongTIli());
					}
				}

			}
			else
			{

				// For a locked stage, "*" in the localized message is replaced with that stage's
				// unlock level.
				String msg = LangUtil.getLangString(StringConfig.msg_FightChallenge);
				GameManager.popUpModule(new UI_Message(-5, msg.replace("*", "" + temp[index - 1][0])));
			}
		}
	}
}
