/*
 * Drives one entry of an activity list. It reads an activity's reward ids, rule text and time
 * window from local data tables, then shows either paged reward rows (two per page) or paged rule
 * text (ten lines per page) inside a loaded UI layout. init binds the layout's components and
 * creates the reward list, so it must run before initData. initData resets paging, loads rewards,
 * fills the reward rows, the time label and the rule label, and ends with updateUI. For each shown
 * reward, an activity-specific method picks claimed, claimable or not-yet from GameNetData fields,
 * and initRewardUI turns that into which claim images are visible. After state, stateGrow or a
 * page counter changes, run, initActivityRule and updateUI must be called again, since paint
 * recomputes none of them.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.resource.TextureDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ActivityDetail {

	static String btnruleName = "btnrule";
	static String btnrewardName = "btnreward";
	/**
	 * Row key into tbl_activity_list and the switch key in initGetStatus.
	 */
	int activityId;
	/**
	 * false shows the reward rows and true shows the rule text; initData sets it to true when the
	 * activity has no rewards.
	 */
	boolean state;
	boolean updateXY;
	Component ui;
	/**
	 * rewardPageNum is rewards.size() / 2 rounded up; curRewardPage picks the pair shown, e.g.
	 * page 1 shows indexes 2 and 3.
	 */
	int rewardPageNum;
	public int curRewardPage;
	/**
	 * rulePageNum is the rule line count / 10 rounded up, set by initActivityRule.
	 */
	int rulePageNum;
	public int curRulePage;
	CCImageView imgline;
	CCPanel panel;

	CCImageView imgReward1;
	CCImageView imgReward2;
	CCLabel labelDetail;
	CCButton btnDown;
	CCButton btnUp;
	CCButton uiButton;
	CCButton btnGet1_able;
	CCImageView btnGet1_unable;
	CCButton btnGet2_able;
	CCImageView btnGet2_unable;
	CCImageView btn_get1, btnGet1_already;
	CCImageView btn_get2, btnGet2_already;
	/**
	 * Rule lines per page; the j != 9 check in initActivityRule matches this value of 10.
	 */
	final static int ONEPAGENUM_RULE = 10;

	TextBox textBox;
	/**
	 * Used when growType is 0: false shows the back images and the rule word, true shows the item
	 * word and lets paint draw the rule label.
	 */
	boolean stateGrow;
	CCPanel panelGrowActivity;
	CCPanel panelOtherActivity;

	static final int ACTIVITY_2 = 2;
	static final int ACTIVITY_5 = 5;
	static final int ACTIVITY_10 = 10;
	static final int ACTIVITY_11 = 11;
	static final int ACTIVITY_12 = 12;
	static final int ACTIVITY_13 = 13;
	static final int ACTIVITY_14 = 14;
	static final int ACTIVITY_15 = 15;
	static final int ACTIVITY_17 = 17;
	static final int ACTIVITY_16 = 16;
	static final int ACTIVITY_20 = 20;
	static final int ACTIVITY_21 = 21;
	static final int ACTIVITY_18 = 18;
	static final int ACTIVITY_19 = 19;
	static final int ACTIVITY_8 = 8;
	static final int ACTIVITY_7 = 7;

	static final int ACTIVITY_3 = 3;
	static final int ACTIVITY_4 = 4;
	static final int ACTIVITY_6 = 6;
	static final int ACTIVITY_9 = 9;
	static final int GROWACTIVITY = 1;
	public static final String FORMAT_ONE = "yyyy-MM-dd HH:mm:ss";
	public static final String FORMAT_TWO = "yyyy-MM-dd HH:mm";
	public static final String FORMAT_THREE = "yyyyMMddHHmmss";
	public static final String FORMAT_FOUR = "yyyy年MM月dd日 HH时mm分ss秒";

	/**
	 * Claim states written into status[] by the init*_get methods. initRewardUI pre-fills -1,
	 * which stays when no branch matches and is drawn like GET_CANOT.
	 */
	static final int GET_CANOT = 1;
	static final int GET_CAN = 2;
	static final int GET_ALREADY = 3;
	public static boolean updateGet = false;

	/**
	 * Rewards in the order of the ids in the detail key; the index of a reward is page * 2 + slot.
	 */
	private ArrayList<ActivityReward> rewards;

	public int getActivityId() {
		return activityId;
	}

	public void setActivityId(int activityId) {
		this.activityId = activityId;
	}

	public boolean getState() {
		return state;
	}

	/**
	 * Toggles between reward view and rule view; updateUI and paint read the new value.
	 */
	public void setState() {
		state = !state;
	}

	public void setStateGrow() {
		stateGrow = !stateGrow;
	}

	public void loadAssetManager() {
		ui.loadAllTextureAtlas(false);
	}

	/**
	 * Binds layout components to fields and registers module for touches. panel and
	 * panelOtherActivity get the same component. Creates the empty rewards list that reset and
	 * initData rely on.
	 */
	public void init(com.fentera.GameEngine.Module module) {
		ui.init();
		ui.addUITouchListener(module);
		uiButton = (CCButton) ui.getComponent("list_activity3_buttom1");
		uiButton.setName(btnruleName);
		panel = (CCPanel) ui.getComponent("list_activity3_Panelback1");

		imgline = (CCImageView) ui.getComponent("list_activity3_line");

		imgReward1 = (CCImageView) ui.getComponent("list_activity5_back1");
		imgReward2 = (CCImageView) ui.getComponent("list_activity5_back2");
		btnGet1_able = (CCButton) ui.getComponent("list_activity5_buttomget");
		btnGet2_able = (CCButton) ui.getComponent("list_activity5_buttomget2");
		btnGet1_unable = (CCImageView) ui.getComponent("list_activity5_wordcannot");
		btnGet2_unable = (CCImageView) ui.getComponent("list_activity5_wordcannot2");
		btn_get1 = (CCImageView) ui.getComponent("list_activity5_usedbuttom");
		btn_get2 = (CCImageView) ui.getComponent("list_activity5_usedbuttom2");
		btnGet1_already = (CCImageView) ui.getComponent("list_activity5_wordgot");
		btnGet2_already = (CCImageView) ui.getComponent("list_activity5_wordgot2");
		this.panelGrowActivity = (CCPanel) ui.getComponent("list_activity4_Panelback1");
		this.panelOtherActivity = (CCPanel) ui.getComponent("list_activity3_Panelback1");
		rewards = new ArrayList<ActivityReward>();
	}

	/**
	 * Sets visibility only, from state, stateGrow, the page counters and rewards.size(). The grow
	 * activity with growType 0 uses the activity4 panel. All other cases use the activity3 panel,
	 * whose up/down arrows follow the reward page or the rule page depending on state.
	 */
	public void updateUI() {
		if (activityId == GROWACTIVITY) {
			if (GameNetData.getGrowType() == 0) {
				panelGrowActivity.setVisible(true);
				panelOtherActivity.setVisible(false);
				if (!stateGrow) {
					ui.getComponent("list_activity4_back1").setVisible(true);
					ui.getComponent("list_activity4_back2").setVisible(true);
					ui.getComponent("list_activity4_wordrule").setVisible(true);
					ui.getComponent("list_activity4_worditem").setVisible(false);

				} else {
					ui.getComponent("list_activity4_back1").setVisible(false);
					ui.getComponent("list_activity4_back2").setVisible(false);
					ui.getComponent("list_activity4_wordrule").setVisible(false);
					ui.getComponent("list_activity4_worditem").setVisible(true);
				}
			} else {
				panelGrowActivity.setVisible(false);
				panelOtherActivity.setVisible(true);
				ui.getComponent("list_activity3_buttom1").setVisible(true);
				if (!state) {
					ui.getComponent("list_activity3_wordrule").setVisible(true);
					ui.getComponent("list_activity3_worditem").setVisible(false);
					imgReward1.setVisible(true);
					// Hides the second row only on the last page when the count is odd, e.g. 5
					// rewards with rewardPageNum 3 and curRewardPage 2 show one row.
					if((!(rewards.size() % 2 != 0 && (curRewardPage + 1) == rewardPageNum))){
						imgReward2.setVisible(true);
					}else{
						imgReward2.setVisible(false);
					}
					if (curRewardPage > 0) {
						ui.getComponent("list_activity3_Buttonup").setVisible(true);
					} else {
						ui.getComponent("list_activity3_Buttonup").setVisible(false);
					}
					// The down arrow appears only when a later page exists; with rewardPageNum 3
					// it shows on pages 0 and 1.
					if (curRewardPage < (rewardPageNum - 1)) {
						ui.getComponent("list_activity3_Buttondown").setVisible(true);
					} else {
						ui.getComponent("list_activity3_Buttondown").setVisible(false);
					}
				} else {
					ui.getComponent("list_activity3_wordrule").setVisible(false);
					ui.getComponent("list_activity3_worditem").setVisible(true);
					imgReward1.setVisible(false);
					imgReward2.setVisible(false);
					if (curRulePage > 0) {
						ui.getComponent("list_activity3_Buttonup").setVisible(true);
					} else {
						ui.getComponent("list_activity3_Buttonup").setVisible(false);
					}
					if (curRulePage < (rulePageNum - 1)) {
						ui.getComponent("list_activity3_Buttondown").setVisible(true);
					} else {
						ui.getComponent("list_activity3_Buttondown").setVisible(false);
					}
				}
			}

		} else {
			panelGrowActivity.setVisible(false);
			panelOtherActivity.setVisible(true);
			// Activities without rewards hide the toggle button and only page through the rules.
			if (rewards.size() != 0) {
				ui.getComponent("list_activity3_buttom1").setVisible(true);
				if (!state) {
					ui.getComponent("list_activity3_wordrule").setVisible(true);
					ui.getComponent("list_activity3_worditem").setVisible(false);
					// Needs curRewardPage * 2 < rewards.size(), because ArrayList.get throws for
					// an index outside the list instead of returning null.
					if (rewards.get(curRewardPage * 2) != null) {
						imgReward1.setVisible(true);
					} else {
						imgReward1.setVisible(false);
					}
					// The second row shows only if index page * 2 + 1 is inside the list; with 3
					// rewards on page 1, 3 > 2, so it is hidden.
					if (curRewardPage * 2 + 1 > rewards.size() - 1) {
						imgReward2.setVisible(false);
					} else {
						imgReward2.setVisible(true);
					}
					if (curRewardPage > 0) {
						ui.getComponent("list_activity3_Buttonup").setVisible(true);
					} else {
						ui.getComponent("list_activity3_Buttonup").setVisible(false);
					}
					if (curRewardPage < (rewardPageNum - 1)) {
						ui.getComponent("list_activity3_Buttondown").setVisible(true);
					} else {
						ui.getComponent("list_activity3_Buttondown").setVisible(false);
					}
				} else {
					ui.getComponent("list_activity3_wordrule").setVisible(false);
					ui.getComponent("list_activity3_worditem").setVisible(true);
					imgReward1.setVisible(false);
					imgReward2.setVisible(false);
					if (curRulePage > 0) {
						ui.getComponent("list_activity3_Buttonup").setVisible(true);
					} else {
						ui.getComponent("list_activity3_Buttonup").setVisible(false);
					}
					if (curRulePage < (rulePageNum - 1)) {
						ui.getComponent("list_activity3_Buttondown").setVisible(true);
					} else {
						ui.getComponent("list_activity3_Buttondown").setVisible(false);
					}
				}
			} else {
				ui.getComponent("list_activity3_buttom1").setVisible(false);
				imgReward1.setVisible(false);
				imgReward2.setVisible(false);
				if (curRulePage > 0) {
					ui.getComponent("list_activity3_Buttonup").setVisible(true);
				} else {
					ui.getComponent("list_activity3_Buttonup").setVisible(false);
				}
				if (curRulePage < (rulePageNum - 1)) {
					ui.getComponent("list_activity3_Buttondown").setVisible(true);
				} else {
					ui.getComponent("list_activity3_Buttondown").setVisible(false);
				}
			}

		}
	}

	public float getHeight() {
		return panel.getHeight();
	}

	/**
	 * Positions and paints the whole layout, then draws the rule label over it when the current
	 * mode shows rules. With growType 0, either flag draws the label.
	 */
	public void paint(float f, float y) {
		setXY(f, y);
		ui.paint();
		if (GameNetData.getGrowType() == 0) {
			if (stateGrow) {
				paintLable();
			}
			if (state) {
				paintLable();
			}
		} else {
			if (state) {
				paintLable();
			}
		}
	}

	/**
	 * Needs labelDetail, which initActivityRule creates.
	 */
	public void paintLable() {
		setRuleXY();
		labelDetail.paint();
	}

	public float getY() {
		return panel.getY();
	}

	/**
	 * A fixed gap of 20 units scaled by the vertical zoom factor.
	 */
	public float getJiange() {
		return 20 * GameConfig.f_zoomy;
	}

	/**
	 * Passes the panel's current position as the reference point along with the target point.
	 */
	public void setXY(float f, float y) {
		ui.setXYWithChilds(f, y, panel.getX(), panel.getY());
	}

	/**
	 * Rebuilds the two reward rows for the current curRewardPage.
	 */
	public void run() {
		initRewardUI();
	}

	// keeps only the leading date part, as long as "2014-10-10"
	public String formatStr(String str) {
		// Throws StringIndexOutOfBoundsException if the input is shorter than ten characters.
		String strtemp = str.substring(0, "2014-10-10".length());
		return strtemp;
	}

	/**
	 * Splits the key on '*'. For each id it reads title, extraInfo and level from
	 * tbl_activity2_list and appends the entries in key order, which sets the paging. E.g.
	 * "101*102*103" gives three rewards spread over pages 0 and 1.
	 */
	public void getData(String key) {
		String[] temp = key.split("\\*");
		for (int i = 0; i < temp.length; i++) {
			ActivityReward rewardTemp = new ActivityReward();
			String title = Data_Load
					.readValueString("data/localData/tbl_activity2_list", temp[i], "title");
			String reward = Data_Load
					.readValueString("data/localData/tbl_activity2_list", temp[i], "extraInfo");
			int level = Data_Load
					.readValueInt("data/localData/tbl_activity2_list", temp[i], "level");
			rewardTemp.setId(temp[i]);
			rewardTemp.setTitle(title);
			rewardTemp.setRewardSt(reward);
			rewardTemp.setLv(level);
			rewards.add(rewardTemp);
		}
	}

	/**
	 * Id of the reward in slot i (0 or 1) of the current page; page 2, slot 1 is index 5.
	 */
	public String rewardIndex(int i) {
		ActivityReward reward = rewards.get(curRewardPage * 2 + i);
		return reward.getId();
	}

	/**
	 * The reward is claimable once the player's level reaches its level. It is then marked claimed
	 * if the award-state string has '1' at the reward's index. If the string is shorter than
	 * itemIndex, the level result stays.
	 */
	public void initGrowActiviy_get(int[] status, int i) {
		GameNetData.getInstance();
		String temp = GameNetData.getGrowAwardState();
		int a = temp.length();
		int itemIndex = curRewardPage * 2 + i + 1;
		ActivityReward reward = rewards.get(itemIndex - 1);
		if (GameNetData.getMySelf().getLevel() >= reward.getLv()) {
			status[i] = GET_CAN;
		} else {
			status[i] = GET_CANOT;
		}
		// Only position itemIndex - 1 is read; a non-digit there makes Integer.parseInt throw
		// NumberFormatException.
		for (int j = 0; j < a; j++) {
			if (j != itemIndex - 1) {
				continue;
			} else {
				int state = Integer.parseInt(String.valueOf(temp.charAt(j)));
				if (state == 1) {
					status[i] = GET_ALREADY;
				}
				break;
			}
		}
	}

	/**
	 * Same rule as initGrowActiviy_get, but it reads lvAwardStateStr.
	 */
	public void initActivity2_get(int[] status, int i) {
		GameNetData.getInstance();
		String temp = GameNetData.lvAwardStateStr;
		int a = temp.length();
		int itemIndex = curRewardPage * 2 + i + 1;
		ActivityReward reward = rewards.get(itemIndex - 1);
		if (GameNetData.getMySelf().getLevel() >= reward.getLv()) {
			status[i] = GET_CAN;
		} else {
			status[i] = GET_CANOT;
		}
		for (int j = 0; j < a; j++) {
			if (j != itemIndex - 1) {
				continue;
			} else {
				int state = Integer.parseInt(String.valueOf(temp.charAt(j)));
				if (state == 1) {
					status[i] = GET_ALREADY;
				}
				break;
			}
		}
	}

	/**
	 * Maps firstAwardState as follows: 1 is claimable; 0 is not yet, unless getVipExp() is at
	 * least 6, which shows it as claimed; any other value is claimed.
	 */
	public void initActivity4_get(int[] status, int i) {
		GameNetData.getInstance();
		int temp = GameNetData.firstAwardState;
		if (temp == 1) {
			status[i] = GET_CAN;
		} else if (temp == 0) {
			status[i] = GET_CANOT;
			if (GameNetData.getInstance().getVipExp() >= 6) {
				status[i] = GET_ALREADY;
			}
		} else {
			status[i] = GET_ALREADY;
		}
	}

	/**
	 * A non-zero gtMoneyState means claimed. Otherwise the reward is claimable only while the
	 * whole days since createTime are at most 5 and grandTotalMoney is at least 30.
	 */
	public void initActivity5_get(int[] status, int i) {
		long time = GameNetData.createTime;
		int money = GameNetData.grandTotalMoney;
		int state = GameNetData.gtMoneyState;
		long cs = GameNetData.getInstance().getSetimeDifference_cs();
		// Shifts the local clock by the stored difference before counting days.
		long clent = System.currentTimeMillis() - cs;
		// Integer division truncates, so 5.9 days counts as 5 and passes; 6.0 days fails the days
		// > 5 test.
		int days = (int) ((clent - time) / 1000 / 3600 / 24);
		if (state == 0) {
			if (days > 5) {
				status[i] = GET_CANOT;
			} else {
				if (money >= 30) {
					status[i] = GET_CAN;
				} else {
					status[i] = GET_CANOT;
				}
			}
		} else {
			status[i] = GET_ALREADY;
		}
	}

	/**
	 * A days value of -1 marks every slot claimed. Otherwise item itemIndex is claimable once
	 * itemIndex <= days, unless its character in gtLoginStateStr is '1'. E.g. days 3 makes items 1
	 * to 3 claimable and item 4 onward not yet.
	 */
	public void initActivity7_get(int[] status, int i) {
		int days = GameNetData.grandTotalLogin;
		String temp = GameNetData.gtLoginStateStr;
		int a = temp.length();
		int itemIndex = curRewardPage * 2 + i + 1;
		if (days == -1) {
			status[i] = GET_ALREADY;
		} else if (itemIndex <= days) {
			status[i] = GET_CAN;
			for (int j = 0; j < a; j++) {
				if (j != itemIndex - 1) {
					continue;
				} else {
					int state = Integer.parseInt(String.valueOf(temp.charAt(j)));
					if (state == 1) {
						status[i] = GET_ALREADY;
					}
					break;
				}
			}
		} else {
			status[i] = GET_CANOT;
		}
	}

	/**
	 * osAwardState 1 means claimed; any other value means claimable.
	 */
	public void initActivity8_get(int[] status, int i) {
		if (GameNetData.osAwardState == 1) {
			status[i] = GET_ALREADY;
		} else {
			status[i] = GET_CAN;
		}
	}

	/**
	 * loginState 1 means claimed; any other value means claimable.
	 */
	public void initActivity10_get(int[] status, int i) {
		if (GameNetData.loginState == 1) {
			status[i] = GET_ALREADY;
		} else {
			status[i] = GET_CAN;
		}
	}

	/**
	 * Like initActivity7_get, except that a zero or negative count means not yet instead of
	 * claimed.
	 */
	public void initActivity11_get(int[] status, int i) {
		int days = GameNetData.totalLoginCnt;
		String temp = GameNetData.totalLoginStaStr;
		int a = temp.length();

		int itemIndex = curRewardPage * 2 + i + 1;
		if (days <= 0) {
			status[i] = GET_CANOT;
		} else if (itemIndex <= days) {
			status[i] = GET_CAN;
			for (int j = 0; j < a; j++) {
				if (j != itemIndex - 1) {
					continue;
				} else {
					int state = Integer.parseInt(String.valueOf(temp.charAt(j)));
					if (state == 1) {
						status[i] = GET_ALREADY;
					}
					break;
				}
			}
		} else {
			status[i] = GET_CANOT;
		}
	}

	/**
	 * 0, 1 and -1 map to not yet, claimable and claimed. Other values leave status[i] unchanged,
	 * so the -1 set by initRewardUI remains.
	 */
	public void initActivity16_get(int[] status, int i) {
		int temp = GameNetData.sRechState;
		if (temp == 0) {
			status[i] = GET_CANOT;
		} else if (temp == 1) {
			status[i] = GET_CAN;
		} else if (temp == -1) {
			status[i] = GET_ALREADY;
		}
	}

	/**
	 * Same mapping as initActivity16_get, applied to bRechState.
	 */
	public void initActivity17_get(int[] status, int i) {
		int temp = GameNetData.bRechState;
		if (temp == 0) {
			status[i] = GET_CANOT;
		} else if (temp == 1) {
			status[i] = GET_CAN;
		} else if (temp == -1) {
			status[i] = GET_ALREADY;
		}
	}

	/**
	 * The reward's level field serves as the required amount, and totalCostDia is taken as an
	 * absolute value. E.g. -500 counts as 500 against a level of 300, so the reward is claimable
	 * unless costDiaStateStr marks it.
	 */
	public void initActivity20_get(int[] status, int i) {
		int cost = Math.abs(GameNetData.totalCostDia);
		String temp = GameNetData.costDiaStateStr;
		int itemIndex = curRewardPage * 2 + i + 1;

		ActivityReward reward = rewards.get(itemIndex - 1);
		if (reward.getLv() <= cost) {
			int a = temp.length();
			status[i] = GET_CAN;
			for (int j = 0; j < a; j++) {
				if (j != itemIndex - 1) {
					continue;
				} else {
					int state = Integer.parseInt(String.valueOf(temp.charAt(j)));
					if (state == 1) {
						status[i] = GET_ALREADY;
					}
					break;
				}
			}
		} else {
			status[i] = GET_CANOT;
		}
	}

	/**
	 * Same shape as initActivity20_get: totalCardCnt is compared with the reward's level field,
	 * and cardStateStr holds the claimed marks.
	 */
	public void initActivity21_get(int[] status, int i) {
		int cost = GameNetData.totalCardCnt;
		String temp = GameNetData.cardStateStr;
		int itemIndex = curRewardPage * 2 + i + 1;

		ActivityReward reward = rewards.get(itemIndex - 1);
		if (reward.getLv() <= cost) {
			int a = temp.length();
			status[i] = GET_CAN;
			for (int j = 0; j < a; j++) {
				if (j != itemIndex - 1) {
					continue;
				} else {
					int state = Integer.parseInt(String.valueOf(temp.charAt(j)));
					if (state == 1) {
						status[i] = GET_ALREADY;
					}
					break;
				}
			}
		} else {
			status[i] = GET_CANOT;
		}
	}

	/**
	 * Like initActivity11_get, but only a count of exactly zero short-circuits. A negative count
	 * still ends as not yet, because itemIndex is at least 1.
	 */
	public void initActivity18_get(int[] status, int i) {
		int days = GameNetData.totalRechCnt;
		String temp = GameNetData.totalRechStateStr;
		int a = temp.length();

		int itemIndex = curRewardPage * 2 + i + 1;
		if (days == 0) {
			status[i] = GET_CANOT;
		} else if (itemIndex <= days) {
			status[i] = GET_CAN;
			for (int j = 0; j < a; j++) {
				if (j != itemIndex - 1) {
					continue;
				} else {
					int state = Integer.parseInt(String.valueOf(temp.charAt(j)));
					if (state == 1) {
						status[i] = GET_ALREADY;
					}
					break;
				}
			}
		} else {
			status[i] = GET_CANOT;
		}
	}

	/**
	 * Dispatches on activityId to the matching rule. ACTIVITY_3 is always claimed, and ids without
	 * a case leave status[i] as initRewardUI set it.
	 */
	public void initGetStatus(int[] status, int i) {
		switch (activityId) {
		case GROWACTIVITY:
			initGrowActiviy_get(status, i);
			break;
		case ACTIVITY_3:
			status[i] = GET_ALREADY;
			break;
		case ACTIVITY_2:
			initActivity2_get(status, i);
			break;
		case ACTIVITY_4:
			initActivity4_get(status, i);
			break;
		case ACTIVITY_5:
			initActivity5_get(status, i);
			break;
		case ACTIVITY_7:
			initActivity7_get(status, i);
			break;
		case ACTIVITY_8:
			initActivity8_get(status, i);
			break;
		case ACTIVITY_10:
			initActivity10_get(status, i);
			break;
		case ACTIVITY_11:
			initActivity11_get(status, i);
			break;
		case ACTIVITY_16:
			initActivity16_get(status, i);
			break;
		case ACTIVITY_17:
			initActivity17_get(status, i);
			break;
		case ACTIVITY_18:
			initActivity18_get(status, i);
			break;
		case ACTIVITY_20:
			initActivity20_get(status, i);
			break;
		case ACTIVITY_21:
			initActivity21_get(status, i);
			break;
		default:
			break;
		}
	}

	/**
	 * Fills the two reward rows of curRewardPage with titles, claim-state images and up to five
	 * item icons with counts per row. Needs at least one reward on the current page, because
	 * reward[0] is split without a check.
	 */
	public void initRewardUI() {
		CCLabel titelabel1 = (CCLabel) ui.getComponent("list_activity5_labeA");
		CCLabel titelabel2 = (CCLabel) ui.getComponent("list_activity5_labeB");
		String[] title = new String[2];
		String[] reward = new String[2];
		int[] status = new int[2];

		for (int i = 0; i < rewards.size(); i++) {
			// Keeps only indexes page * 2 and page * 2 + 1, stored in slots 0 and 1. On page 1
			// with 3 rewards, index 2 fills slot 0 and slot 1 stays null.
			if (i < curRewardPage * 2 || i >= (curRewardPage * 2 + 2)) {
				continue;
			} else {
				title[i - curRewardPage * 2] = rewards.get(i).getTitle();
				reward[i - curRewardPage * 2] = rewards.get(i).getRewardSt();
				status[i - curRewardPage * 2] = -1;
			}
		}
		if (title[0] != null) {
			imgReward1.setVisible(true);
			this.initGetStatus(status, 0);
			if (status[0] == GET_ALREADY) {
				btnGet1_able.setVisible(false);
				btn_get1.setVisible(true);
				btnGet1_unable.setVisible(false);
				btnGet1_already.setVisible(true);
			} else if (status[0] == GET_CAN) {
				btnGet1_able.setVisible(true);
				btn_get1.setVisible(false);
			} else if (status[0] == GET_CANOT) {
				btnGet1_able.setVisible(false);
				btn_get1.setVisible(true);
				btnGet1_unable.setVisible(true);
				btnGet1_already.setVisible(false);
			} else {
				btnGet1_able.setVisible(false);
				btn_get1.setVisible(true);
				btnGet1_unable.setVisible(true);
				btnGet1_already.setVisible(false);
			}
		} else {
			imgReward1.setVisible(false);
		}
		// Runs even when title[0] is null, and then passes null to the first label.
		titelabel1.setText(title[0]);
		if (title[1] != null) {
			this.initGetStatus(status, 1);
			titelabel2.setText(title[1]);
			imgReward2.setVisible(true);
			if (status[1] == GET_ALREADY) {
				btnGet2_able.setVisible(false);
				btn_get2.setVisible(true);
				btnGet2_unable.setVisible(false);
				btnGet2_already.setVisible(true);
			} else if (status[1] == GET_CAN) {
				btnGet2_able.setVisible(true);
				btn_get2.setVisible(false);
			} else if (status[1] == GET_CANOT) {
				btnGet2_able.setVisible(false);
				btn_get2.setVisible(true);
				btnGet2_unable.setVisible(true);
				btnGet2_already.setVisible(false);
			} else {
				btnGet2_able.setVisible(false);
				btn_get2.setVisible(true);
				btnGet2_unable.setVisible(true);
			}
		} else {
			imgReward2.setVisible(false);
		}
		// Each reward string is a list of items separated by '|'. For each item from
		// UI_daily2.loadData, element 1 is passed as type, element 0 as id, and element 2 is shown
		// as the count.
		String[] temp1 = reward[0].split("\\|");
		String[] temp2 = null;
		int a = temp1.length;
		int b = 0;
		if (reward[1] != null) {
			temp2 = reward[1].split("\\|");
			b = temp2.length;
		}
		// Each row has five item slots. Items past the fifth are not shown, and unused slots are
		// hidden.
		for (int i = 0; i < 5; i++) {
			if (i < a) {
				// Builds slot names by substitution: i = 2 gives list_activity5_item3 and
				// list_activity5_al03. The "0" prefix fits only single-digit slot numbers.
				CCImageView imgreward = (CCImageView) ui.getComponent("list_activity5_item1".replace("item1", "item" + (i + 1)));
				CCLabelAtlas label = (CCLabelAtlas) ui.getComponent("list_activity5_al01".replace("01", "0" + (i + 1)));
				imgreward.setVisible(true);
				ArrayList<Integer> temp = UI_daily2.loadData(temp1[i]);
				imgreward.setAtlasRegion(getAtlasRegion(temp.get(1), temp.get(0)));
				label.setNumber(String.valueOf(temp.get(2)));
			} else {
				ui.getComponent("list_activity5_item1".replace("item1", "item" + (i + 1))).setVisible(false);
			}

			if (i < b) {
				// The second row uses the same names with a _1 suffix, e.g.
				// list_activity5_item3_1.
				CCImageView imgreward2 = (CCImageView) ui.getComponent("list_activity5_item1_1".replace("item1", "item" + (i + 1)));
				CCLabelAtlas label2 = (CCLabelAtlas) ui.getComponent("list_activity5_al01_1".replace("01", "0" + (i + 1)));
				imgreward2.setVisible(true);
				ArrayList<Integer> temp = UI_daily2.loadData(temp2[i]);
				imgreward2.setAtlasRegion(getAtlasRegion(temp.get(1), temp.get(0)));
				label2.setNumber(String.valueOf(temp.get(2)));
			} else {
				ui.getComponent("list_activity5_item1_1".replace("item1", "item" + (i + 1))).setVisible(false);
			}
		}
	}

	/**
	 * Types 1 and 2 map to fixed icons. Other types look up the "meta" image name in the type's
	 * local data file and load UI_daily2.getImgPath(type) + name + ".png". For type 8 the row is
	 * looked up under the id with "_1" appended.
	 */
	public TextureAtlas.AtlasRegion getAtlasRegion(int type, int id) {
		TextureAtlas.AtlasRegion atlasRegion;
		if (type == 1) {
			atlasRegion = ResourceManager.getAtlasRegion(TextureDef.equipment_ui_icon_n257_png);
		} else if (type == 2) {
			atlasRegion = ResourceManager.getAtlasRegion(TextureDef.equipment_ui_icon_n258_png);
		} else {
			String tempPath = Data_Load.readValueString(
					"data/localData/" + UI_daily2.getJSONPath(type),
					type == 8 ? (id + "_1") : id + "", "meta");
			String path = UI_daily2.getImgPath(type) + tempPath + ".png";
			atlasRegion = ResourceManager.getAtlasRegion(path);
		}
		return atlasRegion;

	}

	/**
	 * Empties the rewards, zeroes all paging and sets both view flags back to false.
	 */
	public void reset() {
		rewards.clear();
		rewardPageNum = 0;
		curRewardPage = 0;

		rulePageNum = 0;
		curRulePage = 0;

		state = false;
		stateGrow = false;
	}

	/**
	 * The order matters. reset runs first, then rewards and rewardPageNum, then the reward rows,
	 * the time, and the rule text, which sets rulePageNum and creates labelDetail. updateUI runs
	 * last because it reads all of these.
	 */
	public void initData() {
		reset();
		String temp = Data_Load.readValueString(
				"data/localData/tbl_activity_list", String.valueOf(activityId), "detail");
		// ACTIVITY_3 loads no rewards, and a missing detail row also leaves the list empty.
		if (temp != null && activityId != ACTIVITY_3) {
			String[] reward = temp.split("\\|");
			// For the grow activity, detail holds two keys separated by '|'. growType 1 uses the
			// first key and any other value uses the second.
			if (activityId == GROWACTIVITY) {
				if (GameNetData.getGrowType() == 1) {
					getData(reward[0]);
				} else {
					getData(reward[1]);
				}
			} else {
				getData(reward[0]);
			}
			// size / 2 rounded up: 5 rewards give 2 + 1 = 3 pages, and 4 rewards give 2.
			rewardPageNum = rewards.size() / 2 + rewards.size() % 2;

		}

		if (rewards.size() != 0) {
			initRewardUI();
		} else {
			// With no rewards to list, the view starts in rule mode.
			state = true;
		}
		initActivityTime();
		initActivityRule();
		updateUI();

	}

	/**
	 * Splits the "des" text on "%n%" into lines, computes rulePageNum, and rebuilds labelDetail
	 * from the lines of curRulePage.
	 */
	public void initActivityRule() {
		String s = Data_Load.readValueString("data/localData/tbl_activity_list", String.valueOf(activityId),
				"des");
		String[] temp = s.split("%n%");
		int length = temp.length;
		// Lines / 10 rounded up: 23 lines give 2 + 1 = 3 pages.
		rulePageNum = length / ONEPAGENUM_RULE + (length % ONEPAGENUM_RULE > 0 ? 1 : 0);
		StringBuffer sBuffer = new StringBuffer();
		for (int i = curRulePage * ONEPAGENUM_RULE, j = 0; (i < temp.length)
				&& i < ((curRulePage + 1) * ONEPAGENUM_RULE); i++, j++) {
			sBuffer.append(temp[i]);
			// Puts the separator back between lines, but not after the tenth line of a page or
			// after the final line. On page 2 of 23 lines, indexes 20, 21 and 22 are joined with
			// two separators.
			if ((j != 9) && ((curRulePage * ONEPAGENUM_RULE + j) != length - 1)) {
				sBuffer.append("%n%");
			}
		}
		String tempStr = sBuffer.toString();

		tempStr = LangUtil.getLangString(tempStr);
		FontUtil.getDefalutFont(tempStr);

		textBox = new TextBox();
		textBox.setTextAlign(TextBox.LEFT);
		textBox.setDefaultColor(-1);
		textBox.setString(tempStr);
		textBox.setScale(0.6f);
		textBox.setBoxSize((int) (panel.getWidth()), (int) (panel.getHeight()));
		textBox.height();

		// The box was first sized to the full panel so height() could measure the wrapped text.
		// Here it is resized to that height, with the width narrowed by 20 zoomed units.
		textBox.setBoxSize((int) (panel.getWidth() - 20 * GameConfig.f_zoom), (int) textBox.height());
		labelDetail = new CCLabel("detail", textBox);

		labelDetail.setText(tempStr);
		labelDetail.setWidth(panel.getWidth() - panel.getWidth() / 15f);
	}

	/**
	 * Shows "start-end" dates when both startTime and endTime exist in yyyyMMddHHmmss form;
	 * otherwise it shows the raw days value. The label is then placed 10 zoomed units left of and
	 * 20 below the timetitle image.
	 */
	public void initActivityTime() {
		CCLabel label = (CCLabel) ui.getComponent("list_activity3_labe");
		String startTime = Data_Load.readValueString("data/localData/tbl_activity_list", String.valueOf(activityId),
				"startTime");
		String endTime = Data_Load.readValueString("data/localData/tbl_activity_list", String.valueOf(activityId),
				"endTime");
		if (startTime != null && endTime != null) {
			Date startDate = stringtoDate(startTime, FORMAT_THREE);
			Date endDate = stringtoDate(endTime, FORMAT_THREE);
			// Date.toLocaleString output depends on the JVM's default locale, so the ten-character
			// cut in formatStr keeps the date part only when the format starts with it.
			String startTimeStr = startDate.toLocaleString();
			String endTimeStr = endDate.toLocaleString();
			startTimeStr = formatStr(startTimeStr);
			endTimeStr = formatStr(endTimeStr);
			label.setText(startTimeStr + "-" + endTimeStr);
		} else {
			String time = Data_Load.readValueString("data/localData/tbl_activity_list", String.valueOf(activityId),
					"days");
			label.setText(time);
		}
		CCImageView imgtemp = (CCImageView) ui.getComponent("list_activity3_timetitle");
		label.setX(imgtemp.getX() - 10 * GameConfig.f_zoom);
		label.setY(imgtemp.getY() - 20 * GameConfig.f_zoom);
	}

	/**
	 * Centres labelDetail horizontally in the panel and places it below imgline with a zoomed
	 * 20-unit gap. Its height comes from the textBox sizing in initActivityRule.
	 */
	public void setRuleXY() {
		labelDetail.setX(panel.getX() + (panel.getWidth() - labelDetail.getWidth()) / 2);
		labelDetail.setY(imgline.getY() - labelDetail.getHeight() - 20 * GameConfig.f_zoom);
	}

	/**
	 * Counterpart of loadAssetManager.
	 */
	public void release() {
		ui.unLoadAllTextureAtlas();
	}

	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}

	/**
	 * Parses non-leniently, so out-of-range fields such as month 13 are rejected. Any parse
	 * failure is caught and null is returned.
	 */
	public static Date stringtoDate(String dateString, String dateMask) {
		SimpleDateFormat formater = new SimpleDateFormat(dateMask);
		Date d = null;
		try {
			formater.setLenient(false);
			d = formater.parse(dateString);
		} catch (Exception e) {
		}
		return d;
	}

}
