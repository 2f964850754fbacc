/*
 * A screen module shown before a challenge battle starts. It fills a loaded layout from local data
 * tables keyed by the difficulty index: stamina cost, attempts left, enemy head icons and reward
 * icons. It also routes taps on the return and confirm buttons. loadAssetManager must run before
 * initialize, because it creates ui. The static hardIndex and type are shared between the instance
 * and the static startGame, which configures GameFight from a battle acknowledgement and switches
 * to it.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.renvatec.response.ack.StartChallengeBattleAck;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.fight.GameFight;
import com.fentera.key.SocoKeyEvent;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.TextureDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_FightChallengeStandby extends com.fentera.GameEngine.Module {

	private Component ui;
	/**
	 * Static, so every new screen overwrites the previous values, and startGame reads whatever the
	 * last constructor or acknowledgement left here.
	 */
	public static int hardIndex;
	public static int type;
	public static String returnStr = "challenge_standby_Button_return";
	/**
	 * Matched as a name prefix in onUITouchEvent, so any component whose name starts with this
	 * string acts as the confirm button.
	 */
	public static String okString = "challenge_standby_Button_1time";

	public UI_FightChallengeStandby(int localType, int localHardIndex) {
		hardIndex = localHardIndex;
		type = localType;
	}

	public void loadAssetManager() {
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_challenge_standby_json));
		ui.loadAllTextureAtlas(false);
		ResourceManager.addTextureAtlas(OtherImageDef.DekaronTexture_atlas);
	}

	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		CCImageView imgTitle1 = (CCImageView) ui
				.getComponent("challenge_standby_ttw1");
		CCImageView imgTitle2 = (CCImageView) ui
				.getComponent("challenge_standby_ttw2");
		CCLabelAtlas timesatAtlas = (CCLabelAtlas) ui
				.getComponent("challenge_standby_num2");
		CCLabelAtlas tiliatAtlas = (CCLabelAtlas) ui
				.getComponent("challenge_standby_num1");
		// 初始化消耗体力
		int tili;
		// The difficulty row gives the stamina cost; the attempt limit below always comes from the
		// CHANNGLE_SEED row, whatever the type.
		tili = Data_Load.readValueInt("data/localData/tbl_changle_lv_hard",
				String.valueOf(hardIndex), "needEner");
		// 次数
		int allTimes = Data_Load.readValueInt("data/localData/tbl_changle",
				"CHANNGLE_SEED", "playNum");

		tiliatAtlas.setNumber("" + tili);
		// Attempts left are the limit minus the count already used for this type. For example,
		// playNum 5 with 2 used shows 3.
		if (type == 1) {
			timesatAtlas.setNumber(""
					+ (allTimes - GameNetData.getInstance().getGoldAdvCount()));

			imgTitle1.setVisible(true);
			imgTitle2.setVisible(false);
		} else {
			timesatAtlas.setNumber(""
					+ (allTimes - GameNetData.getInstance().getSeedAdvCount()));
			imgTitle1.setVisible(false);
			imgTitle2.setVisible(true);
		}

		initMaster();
		initReward();
		return false;
	}

	/**
	 * Each drop entry in the table has the form x*id and entries are separated by '|'. For
	 * example, "a*12|b*34" yields ids 12 and 34, placed in the components reward1 and reward2. An
	 * entry without '*' throws ArrayIndexOutOfBoundsException.
	 */
	public void initReward() {
		String map = "CHANNGLE_SEED";
		String level = "drop_" + hardIndex;
		String str = Data_Load.readValueString("data/localData/tbl_changle",
				map, level);
		String[] seedid = str.split("\\|");
		ArrayList<Integer> rewardArray = new ArrayList<Integer>();
		for (int i = 0; i < seedid.length; i++) {
			String[] temp = seedid[i].split("\\*");
			String arr = temp[1];
			rewardArray.add(Integer.parseInt(arr));
		}
		for (int i = 0; i < rewardArray.size(); i++) {
			CCImageView imgIcon = (CCImageView) ui
					.getComponent("challenge_standby_reward" + (i + 1));
			TextureAtlas.AtlasRegion ar = UI_FightPrepare
					.getdropIcon(9, rewardArray.get(i));
			imgIcon.setAtlasRegion(ar);
		}
	}

	/**
	 * Type 2 reads the CHANNGLE_GOLD row and every other type reads CHANNGLE_SEED; the column is
	 * hard<index>_mt.
	 */
	public String getMasterStr(){
		 String map = "";
		 if(type != 2){
			 map = "CHANNGLE_SEED";
		 }else{
			 map = "CHANNGLE_GOLD";
		 }
		 String level = "hard" + hardIndex + "_mt";
		 String str = Data_Load.readValueString("data/localData/tbl_changle",
				map, level);
		 return str;
	}

	/**
	 * Fills five head slots from the parsed name list and hides every slot past the end of the
	 * list. Slot names are e1_1 for the first, e5BOSS5 for the last, and e<n><n> for the middle
	 * ones. For example, i=2 gives (3*10+3)=33, so the name is challenge_standby_e33.
	 */
	public void initMaster() {
		CCImageView[] Heads = new CCImageView[5];
		ArrayList<String> imgList = initImgList();
		for (int i = 0; i < Heads.length; i++) {
			if (i < imgList.size()) {
				if (i == 0) {
					Heads[i] = (CCImageView) ui
							.getComponent("challenge_standby_e1_1");
				} else if (i == Heads.length - 1) {
					Heads[i] = (CCImageView) ui
							.getComponent("challenge_standby_e5BOSS5");
				} else {
					Heads[i] = (CCImageView) ui
							.getComponent("challenge_standby_e" + ((i + 1) * 10 + (i + 1)));
				}
				// The icon path is the template texture name with its mob part replaced by the
				// list entry.
				String headString = TextureDef.role_UI_MOB_Buluozhu_png
						.replace("UI_MOB_Buluozhu", imgList.get(i));
				TextureAtlas.AtlasRegion atlasRegion = ResourceManager
						.getAtlasRegion(headString);
				Heads[i].setAtlasRegion(atlasRegion);
			} else {
				if (i == Heads.length - 1) {
					Heads[i] = (CCImageView) ui
							.getComponent("challenge_standby_e5BOSS5");
					// A hidden boss slot also hides its extra boss marker.
					ui.getComponent("challenge_standby_e5BOSSBOSS").setVisible(
							false);
				} else {
					Heads[i] = (CCImageView) ui
							.getComponent("challenge_standby_e" + ((i + 1) * 10 + (i + 1)));
				}
				Heads[i].setVisible(false);
			}

		}
	}

	/**
	 * Splits on '*' by hand. "a*b*c" gives [a,b,c]. "a**b" gives [a,"",b]. A trailing '*' adds no
	 * empty entry, so "a*b*" gives [a,b]. An empty string gives an empty list.
	 */
	public ArrayList<String> initImgList() {
		ArrayList<String> imgList = new ArrayList<String>();
		String str = getMasterStr();
		int start = 0;
		int end = 0;
		for (int i = 0; i < str.length(); i++) {
			if ("*".equals(String.valueOf(str.charAt(i)))) {
				end = i;
				String temp = str.substring(start, end);
				imgList.add(temp);
				start = i + 1;
			} else if (i == str.length() - 1) {
				end = str.length();
				String temp = str.substring(start, end);
				imgList.add(temp);
			}
		}
		return imgList;

	}

	public void paint() {
		ui.paint();

	}

	public void run() {

	}

	/**
	 * Unloads both the layout atlases and the extra atlas added in loadAssetManager.
	 */
	public void release() {
		ui.unLoadAllTextureAtlas();
		ResourceManager.unload(OtherImageDef.DekaronTexture_atlas);
	}

	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}

	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui, returnStr)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		} else if (event.startWithUiACTION_UP(ui, okString)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);

			GameManager.ChangeModule(null);
			// The old module is closed before the arena standby module is passed the current type
			// and difficulty.
			GameManager.forbidModule(new UI_arena_standy(type, hardIndex, -2));
		}
	}

	/**
	 * Overwrites the static hardIndex with the acknowledged challenge id before deriving
	 * everything else from it. For example, type 2 with id 3 sets level 2, challenge type 1, hard
	 * true and stage 2003. Any other type gives challenge type 0 and stage 1003.
	 */
	public static void startGame(StartChallengeBattleAck startChallengeBattleAck) {
		hardIndex = startChallengeBattleAck.getChallIdrep();
		GameFight.getInstance().setGame_type(4);
		GameFight.getInstance().setTiaozhanLevel(hardIndex - 1);
		GameFight.getInstance().setTiaozhanType(
				(byte) ((type == 2) ? 1 : 0));
		GameNetData.getInstance().setStageID(
				((type == 2) ? 2000 : 1000) + hardIndex);
		GameFight.getInstance().setHard((type == 2));
		if(startChallengeBattleAck != null){
			GameFight.getInstance().setGameBattleKey(
					startChallengeBattleAck.getBattleKey());
		}
		GameManager.ResetToRunModule(GameFight.getInstance());
	}
}
