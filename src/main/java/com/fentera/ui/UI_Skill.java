/*
 * Shows a card's skills with icon, name, level, upgrade price and description, plus a skill-point
 * counter with a regeneration countdown, and sends skill-upgrade requests. loadAssetManager must
 * run before initialize, which reads the cooldown and unlock grades from the constant table and
 * then calls updateSkill to build the skill list and fill up to four panels. run polls shared
 * flags each frame: the static isFlash makes it reload the card from UI_CardStrength1.updateCard
 * and rebuild, and GameNetData's skill-point state drives the countdown and point regeneration. A
 * clicked upgrade button sets skillIndex, and when a later rebuild sees that skill's level rise,
 * paint raises a level-up image.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.renvatec.request.VegSkillUpReq;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.Teaching.teachData;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.StringConfig;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.platform.Platform;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;
import java.util.Date;

public class UI_Skill extends com.fentera.GameEngine.Module {
	/** 被点击的技能index */
	private int skillIndex;
	private Component ui;
	CCLabelAtlas skillValue;
	CCButton btnSkillValueTime;
	CCLabel labTime;
	CCLabel labSkillTime;
	CCLabel wordshow;
	CCImageView imgMaxSkillValue;
	CCPanel bottomPanel;
	/**
	 * Card whose skills are shown; run replaces it with UI_CardStrength1.updateCard whenever
	 * isFlash is set.
	 */
	Card card;
	/**
	 * Static flag set outside this class; run advances the teaching sequence when it is set and
	 * step 0 of teaching 26 is current, then clears it.
	 */
	public static boolean flushTCHnext;
	/**
	 * Static refresh request: the next run call reloads the card from UI_CardStrength1.updateCard,
	 * rebuilds the skill list and clears the flag.
	 */
	public static boolean isFlash;
	/**
	 * Resting Y of each level-up image, captured on first show; 0 means not yet captured.
	 */
	private float[] levUpY;
	
	ArrayList<Skill> skillList;
	/** 技能解锁所需君主等级 */
	private int[] skillGrade;
	/**
	 * Minutes needed to regenerate one skill point; run multiplies it by 60 000 to get
	 * milliseconds.
	 */
	private int SKILL_CD;
	private CCLabelAtlas labTime1;
	private CCLabelAtlas labTime2;
	private CCLabelAtlas labTime3;
	private CCLabelAtlas labTime4;
	private CCImageView imgTime;
	public boolean showSkillInfo;
	private CCImageView[] imgLevUp;
	/** 原等级 */
	private int[] oldLv = new int[4];

	public UI_Skill(Card card) {
		this.card = card;
		// Publishes the card through a static field so that run can pick up a refreshed copy after
		// isFlash is set.
		UI_CardStrength1.updateCard = this.card;
	}

	@Override
	public void loadAssetManager() {
		// Must run before initialize, which calls ui.init and looks up components of this layout.
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_kapian_skills_json));
		ui.loadAllTextureAtlas(false);
	}

	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		ui.addUITouchListener(this);
		
		SKILL_CD = Data_Load.readValueInt(
				"data/localData/tbl_constant", "SKILL_CD", "v");
		String SKILL_UNLOCK_GRADE = Data_Load.readValueString(
				"data/localData/tbl_constant", "SKILL_UNLOCK_GRADE", "v");
		skillGrade = getSkillGradeArray(SKILL_UNLOCK_GRADE);
		
		skillValue = (CCLabelAtlas) ui.getComponent("card_skill2_num1");
		bottomPanel = (CCPanel) ui.getComponent("kapian_skills_back5");
		imgMaxSkillValue = (CCImageView) ui.getComponent("card_skill2_djs3");
		btnSkillValueTime = (CCButton) ui.getComponent("kapian_skills_add");
		labTime1 = (CCLabelAtlas) ui.getComponent("kapian_skills_min1B");
		labTime2 = (CCLabelAtlas) ui.getComponent("kapian_skills_min2B");
		labTime3 = (CCLabelAtlas) ui.getComponent("kapian_skills_sec1B");
		labTime4 = (CCLabelAtlas) ui.getComponent("kapian_skills_sec2B");
		imgTime = (CCImageView) ui.getComponent("kapian_skills_maohao2B");
		
		// Slots 1 to 3 use numbered image names and the fourth uses the unnumbered one; all start
		// hidden and their resting Y is read later in setShowLevUp.
		imgLevUp = new CCImageView[4];
		levUpY = new float[imgLevUp.length];
		for (int i = 0; i < imgLevUp.length; i++) {
			String strImg = "sk1_skillup" + (i+1);
			if(i == 3){
				strImg = "sk1_skillup";
			}
			imgLevUp[i] = (CCImageView) ui.getComponent(strImg);
			imgLevUp[i].setVisible(false);
		}
		updateSkill();
		return false;
	}

	private boolean isShowlevUp;
	
	public boolean isShowLevUp() {
		return isShowlevUp;
	}

	public void setShowLevUp(boolean isShowlevUp) {
		this.isShowlevUp = isShowlevUp;
		if (isShowlevUp) {
			// Zero marks an unrecorded position, so the first call stores the layout Y; every call
			// then resets the image to that Y, restarting the rise that paint animates. skillIndex
			// must be below 4.
			if (levUpY[skillIndex] == 0) {
				levUpY[skillIndex] = imgLevUp[skillIndex]
						.getY();
			}
			imgLevUp[skillIndex].setY(levUpY[skillIndex]);
			imgLevUp[skillIndex]
					.setVisible(true);
		}
	}

	public void updateSkill() {
		// Rebuilt from scratch on each call; only skills passing the unlock test below are listed,
		// so a list position can differ from the Skill's own index.
		skillList = new ArrayList<Skill>();
		// 解析技能ID与等级
		int[][] skillArray = Card.getCompseNeedIds(card.getSkillAttrArry());
		if (skillArray != null) {
			for (int i = 0; i < skillArray.length; i++) {
				Skill s = new Skill(i);
				s.setId(skillArray[i][0]);
				s.setLv(skillArray[i][1]);
				String des = Data_Load.readValueString(
						"data/localData/tbl_skill", skillArray[i][0] + "", "des");
				s.setDes(des);
				
				// A skill is listed if it already has a level, if it is not the first and the
				// card's grade reaches its unlock grade, or if the card type is not 2. With unlock
				// grades {10,20,30}, a type-2 card of grade 20 lists the second and third skills
				// even at level 0. skillGrade has three entries, so at most four slots can be
				// tested.
				if (s.getLv() > 0
						|| (i > 0 && card.getGrade() >= skillGrade[i - 1])
						|| card.getType() != 2) {
					// A listed but unleveled skill is shown as level 1, and its price is looked up
					// for that level.
					if(s.getLv() < 1) {
						s.setLv(1);
					}
					// Price comes from the row for the current level and the column for the slot
					// number, e.g. a level-3 skill in slot 2 reads row 3, column skill_gold_2.
					int upPrice = Data_Load.readValueInt(
							"data/localData/tbl_fight_exp", s.getLv() + "", "skill_gold_" + (i+1));
					s.setUpPrice(upPrice);
					
					skillList.add(s);
				}
			}
		}

		// All four panels are hidden first and only the first skillList.size() are shown again, so
		// the list must not exceed four entries.
		CCPanel[] panel = new CCPanel[4];
		for (int i = 0; i < panel.length; i++) {
			panel[i] = (CCPanel) ui.getComponent("skill1bd" + (i + 1));
			panel[i].setVisible(false);
		}
		for (int i = 0; i < skillList.size(); i++) {
			panel[i].setVisible(true);
			CCImageView imgIcon = (CCImageView) ui.getComponent("sk1_icon"
					+ (i + 1));
			String icon = Data_Load.readValueString(
					"data/localData/tbl_skill", skillList.get(i).getId() + "",
					"meta");
			TextureAtlas.AtlasRegion atlasRegion = ResourceManager
					.getAtlasRegion("texture/skill/" + icon + ".png");
			imgIcon.setAtlasRegion(atlasRegion);

			String name = LangUtil.getLangString(LangUtil.Client
					+ (Data_Load.readValueString(
							"data/localData/tbl_skill",
							skillList.get(i).getId() + "", "name")));

			FontUtil.getDefalutFont(name);

			int baseValue = Data_Load.readValueInt(
					"data/localData/tbl_skill", skillList.get(i).getId() + "",
					"baseValue");
			int upValue = Data_Load.readValueInt(
					"data/localData/tbl_skill", skillList.get(i).getId() + "",
					"upValue");

			skillList.get(i).setBaseValue(baseValue);
			skillList.get(i).setUpValue(upValue);
			CCLabel label1 = (CCLabel) ui.getComponent("sk1_name" + (i + 1));
			label1.setVisible(false);
			CCLabel label2 = (CCLabel) ui
					.getComponent("sk1_detail" + (i + 1));
			label2.setVisible(false);

			// The name label is created once as a child of the icon and reused on later rebuilds;
			// it takes its colour and position from the hidden layout label sk1_name.
			if (imgIcon.getComponent("name") != null) {
				((CCLabel) imgIcon.getComponent("name")).setText(name);
			} else {
				CCLabel label_name = new CCLabel(
						"name",
						name,
						TextBox.LEFT,
						0.8f,
						GameConfig.SW,
						GameConfig.SH,
						label1.getArgb()
						);
				label_name.setUseHiero(false);
				label_name.setText(name);
				label_name.setX(label1.getX());
				label_name.setY(label1.getY() + label1.getHeight() / 2 - 5
						* GameConfig.f_zoom);
				label_name.setTextBox2(0xff000000, false);
				imgIcon.add(label_name);
			}
			CCLabelAtlas labLvNum = (CCLabelAtlas) ui.getComponent("sk1_lvnum"
					+ (i + 1));
			labLvNum.setNumber(String.valueOf(skillList.get(i).getLv()));

			CCLabelAtlas labPriceNum = (CCLabelAtlas) ui
					.getComponent("sk1_goldnum" + (i + 1));
			labPriceNum.setNumber(skillList.get(i).getUpPrice() + "");
			float word_w = ui.getComponent("sk1_buttom1").getX()
					- imgIcon.getX();
			float word_h = label2.getY() - imgIcon.getY();
			float word_x = label2.getX();
			float word_y = label2.getY();
			TextBox tipBox = new TextBox();
			tipBox.setTextAlign(TextBox.LEFT);
			String des = LangUtil.getLangString(LangUtil.Client
					+ skillList.get(i).getDes());
			// #s in the localized text is replaced with the skill's computed value.
			des = des.replace("#s", String.valueOf(skillList.get(i).getValue()));
			tipBox.setString(des);
			tipBox.setBoxSize((int) (word_w * 0.8f), (int) (word_h * 0.8f));
			tipBox.setDefaultColor(0xffffffff);
			int lines = tipBox.height();
			tipBox.setBoxSize((int) (word_w * 0.8f),
					((int) (tipBox.height() * 0.8f)));
			tipBox.setScale(0.6f);
			CCLabel skillInfo = new CCLabel(
					"01",
					des,
					TextBox.LEFT,
					0.7f,
					word_w * 0.7f,
					GameConfig.SH,
					label2.getArgb()
					);

			skillInfo.setX(word_x - 5 * GameConfig.f_zoom);
			skillInfo.setY(label1.getY() - 8 * GameConfig.f_zoom
					- skillInfo.getHeight());
			// The description label sits 8 zoomed pixels below the name template and is added once
			// as child "01"; later rebuilds only swap its text box.
			if (imgIcon.getComponent("01") != null) {
				((CCLabel) imgIcon.getComponent("01")).setTextBox(skillInfo
						.getTextBox());
			} else {
				imgIcon.add(skillInfo);
			}
		}
		skillValue.setNumber(GameNetData.getInstance().getSkillValue() + "", 1);

		// oldLv keeps the first level seen per slot, 0 meaning unseen. When the last clicked slot
		// now has a higher level, the animation starts and the new level becomes the baseline:
		// oldLv[1]=3 and a rebuild finding level 4 shows the image and sets oldLv[1] to 4.
		if (skillIndex < skillList.size()) {
			for (int i = 0; i < skillList.size(); i++) {
				if(oldLv[i] == 0) {
					oldLv[i] = skillList.get(i).getLv();
				}
			}
			if (oldLv[this.skillIndex] < skillList
					.get(this.skillIndex).getLv()) {
				setShowLevUp(true);
				oldLv[this.skillIndex] = skillList
						.get(this.skillIndex).getLv();
			}
		}

		// Cards whose type is not 2 get no upgrade buttons or prices.
		if (card.getType() != 2) {
			for (int i = 1; i <= 4; i++) {
				ui.getComponent("sk1_buttom" + i).setVisible(false);
				ui.getComponent("sk1_gold" + i).setVisible(false);
				ui.getComponent("sk1_goldnum" + i).setVisible(false);
			}
		}
	}

	public void paint() {
		ui.paint();
		
		if (skillList != null) {
			int col = 2;

			int row = skillList.size() / col;
			if (skillList.size() % col != 0) {
				row = row + 1;
			}
			
			// Each frame raises Y by dy/15, so the image reaches its resting Y plus dy after about
			// 15 frames and then hides; with f_zoomy of 1 that is 50 pixels in steps of about 3.3.
			if(isShowLevUp()) {
				imgLevUp[skillIndex].setVisible(true);
				float dy = 50 * GameConfig.f_zoomy;
				float lvup_y = imgLevUp[skillIndex].getY() + dy / 15;
				imgLevUp[skillIndex].setY(lvup_y);
				if (lvup_y >= levUpY[skillIndex] + dy) {
					setShowLevUp(false);
					imgLevUp[skillIndex].setVisible(false);
				}
			}
		}
	}

	/**
	 * 获取技能解锁所需的君主等级（以*分隔）
	 */
	public static int[] getSkillGradeArray(String str) {
		// Splits on '*' into exactly three slots: "10*20*30" gives {10,20,30} and "10*20" gives
		// {10,20,0}. A fourth value overflows the array, and an empty or non-numeric part makes
		// parseInt throw.
		int[] grade = new int[3];
		int length = str.length();
		StringBuffer sb = new StringBuffer();
		int count = 0;
		for (int k = 0; k < length; k++) {
			char cc = str.charAt(k);
			if (String.valueOf(cc).equals("*")) {
				grade[count] = Integer.parseInt(sb.toString());
				count++;
				sb.delete(0, sb.length());
			} else {
				sb.append(cc);
			}
		}
		// The text after the last '*' has no separator after it, so it is parsed here.
		grade[count] = Integer.parseInt(sb.toString());
		return grade;
	}

	public void run() {
		if (isFlash) {
			card = UI_CardStrength1.updateCard;
			updateSkill();
			isFlash = false;
		}

		if (GameNetData.getInstance().isFrushSkillValue()) {
			skillValue.setNumber(GameNetData.getInstance().getSkillValue() + "",
					1);
			GameNetData.getInstance().setFrushSkillValue(false);
		}
		// Time is shifted by the stored client-server difference and measured from the last point
		// time; one point is due every SKILL_CD minutes.
		if (GameNetData.getInstance().isAddSkillValue()) {
			long currentTime = System.currentTimeMillis()
					- GameNetData.getInstance().getSetimeDifference_cs();

			long skillTime = currentTime
					- GameNetData.getInstance().getSkillValueTime();
			// Within the first interval the remaining time is shown as mm:ss from the Date's
			// minute and second fields, one digit per label, e.g. 12 minutes 5 seconds gives 1, 2,
			// 0, 5.
			if (skillTime <= SKILL_CD * 60 * 1000) {
				Date d = new Date(SKILL_CD * 60 * 1000 - skillTime);
				int m = d.getMinutes();
				int s = d.getSeconds();

				int m0 = 0;
				int m1 = m;
				if (m >= 10) {
					m0 = m / 10;
					m1 = m % 10;
				}
				int s0 = 0;
				int s1 = s;
				if (s >= 10) {
					s0 = s / 10;
					s1 = s % 10;
				}
				labTime1.setNumber(m0 + "");
				labTime2.setNumber(m1 + "");
				labTime3.setNumber(s0 + "");
				labTime4.setNumber(s1 + "");
			}

			// Whole intervals elapsed: with SKILL_CD 5 (300 000 ms) and 700 000 ms elapsed,
			// addPoint is 2.
			long addPoint = skillTime / (SKILL_CD * 60 * 1000);
			imgMaxSkillValue.setVisible(false);
			imgTime.setVisible(true);
			// Reaching the maximum clamps the value, stops regeneration and restamps the time.
			// Otherwise earned points are added and the time is restamped to now, so in the
			// example above the extra 100 000 ms do not count toward the next point.
			if (GameNetData.getInstance().getSkillValue() + addPoint >= GameNetData
					.getInstance().getMaxSkillValue()) {
				GameNetData.getInstance().setSkillValue(
						(GameNetData.getInstance().getMaxSkillValue()));
				GameNetData.getInstance().setAddSkillValue(false);
				GameNetData
						.getInstance()
						.setSkillValueTime(
								System.currentTimeMillis()
										- GameNetData.getInstance()
												.getSetimeDifference_cs());
				skillValue.setNumber(GameNetData.getInstance().getSkillValue()
						+ "", 1);
			} else if (addPoint > 0) {
				GameNetData.getInstance().setSkillValue(
						(int) (GameNetData.getInstance().getSkillValue() + addPoint));
				skillValue.setNumber(GameNetData.getInstance().getSkillValue()
						+ "", 1);
				GameNetData
						.getInstance()
						.setSkillValueTime(
								System.currentTimeMillis()
										- GameNetData.getInstance()
												.getSetimeDifference_cs());
			}
		} else {
			imgMaxSkillValue.setVisible(true);
			imgTime.setVisible(false);
		}
		// The buy-point button appears only when no points remain.
		if (GameNetData.getInstance().getSkillValue() > 0) {
			btnSkillValueTime.setVisible(false);
		} else {
			btnSkillValueTime.setVisible(true);
		}
		
		{//教学开始
			// Teaching 26 is anchored on the first slot's upgrade button.
			CCButton btn = (CCButton) ui.getComponent("sk1_buttom1");
			teachData.startTeach(this, 26, btn);
		}
		
		{//教学中功能用到的一些标志
			if (UI_Skill.flushTCHnext && teachData.isNow(26, 0)) {
				teachData.next(this);
				UI_Skill.flushTCHnext = false;
			}
		}
	}

	public void release() {
		ui.unLoadAllTextureAtlas();
	}

	public boolean onKeyUp(int keyCode, SocoKeyEvent event) {
		return false;
	}

	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
		// Action code 1 clears showSkillInfo once a skill list exists.
		if (skillList != null) {
			if (event.getAction() == 1) {
				showSkillInfo = false;
			}
		}
	}

	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui, "kapian_skills_close")) {

			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		} else if (event.startWithUiACTION_UP(ui, Skill.buttonAddStr)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// The button name is the prefix plus a 1-based slot, so prefix + "3" gives index 2; it
			// is kept in skillIndex so the next rebuild can animate that slot.
			int index = Integer.parseInt(ui.getName().substring(Skill.buttonAddStr.length())) - 1;

			this.skillIndex = index;
			// Checks run in order: a skill point, a level below the card's level, then enough
			// gold. The request is sent only when all pass, and the new level appears after a
			// later rebuild.
			if (GameNetData.getInstance().getSkillValue() > 0) {
				for (int i = 0; i < skillList.size(); i++) {
					if (index == skillList.get(i).getIndex()) {

						if(skillList.get(i).getLv() < card.getLevel()) {
							if (GameNetData.getMySelf().getGold() >= skillList
									.get(i).getUpPrice()) {
								CollectData
										.youxigongnengCollectData(12);
								CollectData
										.jinbixiaohaoCollectData(4);

								VegSkillUpReq.request(Netsender.getSocket(),
										(byte) card.getId(),
										(byte) skillList.get(i).getIndex(),
										true);
								Platform.platform.collectUserData("技能升级",
										new String[]{"vegieSkillName="+skillList.get(i).getIndex(), ""+(skillList.get(i).getLv()+1)});
							} else {
								GameManager.forbidModule(new UI_ChangeGold(-1));
							}
						} else {
							GameManager.popUpModule(new UI_Message(-5,
									StringConfig.msg_CardStrength1_4));
						}
						
					}
				}
			} else {
				GameManager.popUpModule(new UI_Message(-5,
						StringConfig.msg_CardStrength1_5));
			}
			
		} else if (event.isUiACTION_UP(ui, "kapian_skills_add")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_BuySkillPoint());
		}
	}

	public boolean longPress(float x, float y) {
		return false;
	}

	public int teach59Index;

	public void teachAction(int id, int index) {
		switch (id) {
		// Teaching 26: step 1 points at the close button, step 2 closes the screen and advances,
		// and step 0 upgrades the first listed skill; each also calls the base handler.
		case 26:
			switch (index) {
			case 1:
				// 新手教学，技能升级引导
				// 获取按钮对象
				Component component = ui.getComponent("kapian_skills_close");
				teachData.next(this, component);
				super.teachAction(id, index);
				break;
			case 2:
				// 点击
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);

				GameManager.ChangeModule(null);
				teachData.next(this);
				super.teachAction(id, index);

				break;
			case 0:
				VegSkillUpReq.request(
							Netsender.getSocket(),
							(byte) card.getId(),
							(byte) skillList.get(0).getIndex(), true);
				super.teachAction(id, index);
				break;

			default:
				super.teachAction(id, index);
				break;
			}
			break;
		default:
			super.teachAction(id, index);
			break;
		}
	}
}
