/*
 * Builds and draws one row of a task list from a UI layout file, filling it with the task's data.
 * A caller loads the row's own layout with initializeTaskUI, fills the task through the setters
 * (setAward or getAwradString must run so the reward table exists), then calls init to wire
 * components, after which setXY, paintFriendList and onTouchEvent act on the row's background
 * image. setAward and setTime turn '*'- and '|'-separated strings into int arrays that init and
 * the time getters read. releaseButton unloads the texture atlases the row's layout loaded.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.localData.Data_Load;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class task {
	public static final int TYPE_GEM = 1;
	public static final int TYPE_GOLD = 2;
	public static final int TYPE_EXP = 3;
	public static final int TYPE_EQUIP = 4;
	public static final int TYPE_EQUIP_MT = 5;
	public static final int TYPE_JEWEL = 6;
	public static final int TYPE_VEG_MT = 7;
	public static final int TYPE_VEG = 8;
	public static final int TYPE_CONSUME = 9;
	public static final int TYPE_GIFT = 10;
	public static final int TYPE_PROP = 11;
	public static final int TYPE_JINGJI = 12;
	public static final int TYPE_KAIXIN = 13;

	public static final int TYPE_TILI = 14;
	/**
	 * Type codes that open other screens; they sit in a higher range than the reward types read by
	 * init.
	 */
	public static final int TYPE_XUANGUAN_NORMAL = 101;// 跳转到玄关普通副本
	public static final int TYPE_XUANGUAN_HARD = 102;// 跳转到玄关困难副本
	public static final int TYPE_GIFT_MONTH = 20;
	public static final int TYPE_GIFT_NEW = 21;
	public static final int TYPE_GIFT_HAOHUA = 22;

	public static final int TYPE_VIP = 701;
	public static final int TYPE_TIME = 601;
	public static final int TYPE_FARM1 = 1101;
	public static final int TYPE_FARM2 = 1201;
	public static final int TYPE_WORKSHIP = 1301;
	public static final int[] typeGoTo = { TYPE_XUANGUAN_NORMAL,
			TYPE_XUANGUAN_HARD, TYPE_VIP, TYPE_FARM1, TYPE_FARM2,
			TYPE_WORKSHIP, };

	/**
	 * Shared layout held at class level; each instance builds its own TaskUI, so this one is
	 * separate from any row.
	 */
	public static Component ui = null;

	public static void initialize() {
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_list_task_json));
		ui.loadAllTextureAtlas(false);
	}

	Component TaskUI;

	/**
	 * Must run before init, because init and releaseButton read every component from TaskUI.
	 */
	public void initializeTaskUI() {
		TaskUI = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_list_task_json));
		TaskUI.loadAllTextureAtlas(false);
	}

	public void releaseButton() {
		TaskUI.unLoadAllTextureAtlas();
	}

	CCImageView taskUI;
	int id;
	int desID;
	String intro;
	int current;
	int max;
	int type;
	int postID;// 部分类型有关
	String awradString;
	int[][] award;
	int unLockLv;
	String title;
	String imgPath;
	boolean isCanGo;
	int index;
	int[] time;

	public void init(com.fentera.GameEngine.Module module, Component worldMap) {

		taskUI = (CCImageView) TaskUI.getComponent("fdtask_ivb");

		taskUI.init();

		CCButton complete = (CCButton) TaskUI
				.getComponent("fdtask_Button2");
		// Each row gets distinct button names by appending its index, e.g. index 3 gives
		// fdtask_Button23, so rows built from the same layout don't share a name.
		complete.setName("fdtask_Button2" + index);

		CCButton canGo = (CCButton) TaskUI
				.getComponent("fdtask_Button1");
		canGo.setName("fdtask_Button1" + index);

		this.getType();

		// A finished task shows Button1 only; an unfinished one hides Button1 and shows Button2
		// only when isCanGo is set.
		if (this.isComplete()) {// 如果已经完成
			canGo.setVisible(true);
			complete.setVisible(false);
		} else {// 未完成
			if (isCanGo()) {
				complete.setVisible(true);
			} else {
				complete.setVisible(false);
			}
			canGo.setVisible(false);
		}

		// Touches on the background image go to the given module.
		taskUI.addUITouchListener(module);

		CCImageView imgTaskIcon = (CCImageView) TaskUI
				.getComponent("fdtask_phpic");

		CCImageView imgTaskBackgroud = (CCImageView) TaskUI
				.getComponent("fdtask_ivb");

		String taskTitle = LangUtil.getLangString(getTitle());
		CCLabel tempLabel = (CCLabel) TaskUI
				.getComponent("fdtask_ivb_title");
		tempLabel.setText(taskTitle);
		tempLabel.setTextBox2(-0x1000000, false);

		String taskIntro = LangUtil.getLangString(getIntro());
		CCLabel tempLabel1 = (CCLabel) TaskUI
				.getComponent("fdtask_ivb_detail");
		tempLabel1.setText(taskIntro);

		// 任务进度
		CCLabelAtlas labcur = (CCLabelAtlas) TaskUI
				.getComponent("fdtask_ta1");
		// Progress is capped at the goal, e.g. current 12 with max 10 shows 10.
		int current = getCurrent();
		if (current > this.getMax())
			current = this.getMax();
		labcur.setNumber(String.valueOf(current), 1);

		CCLabelAtlas labmax = (CCLabelAtlas) TaskUI
				.getComponent("fdtask_ta2");
		labmax.setNumber(getMax() + "", 1);

		CCLabelAtlas lab = (CCLabelAtlas) TaskUI
				.getComponent("fdtask_tasknum");
		lab.setVisible(false);

		// Each reward kind has one image per reward slot: slot 0 uses the plain component name,
		// slot 1 the name ending in B. All start hidden, so the loop below shows at most one image
		// per slot.
		CCImageView[] imgAwardIcon = new CCImageView[2];
		imgAwardIcon[0] = (CCImageView) TaskUI
				.getComponent("fdtask_reward2");
		imgAwardIcon[0].setVisible(false);

		CCImageView[] imgAwardTiLi = new CCImageView[2];
		imgAwardTiLi[0] = (CCImageView) TaskUI
				.getComponent("fdtask_rewardviti");
		imgAwardTiLi[0].setVisible(false);

		CCImageView[] imgAwardGold = new CCImageView[2];
		imgAwardGold[0] = (CCImageView) TaskUI
				.getComponent("fdtask_rewardcash1");
		imgAwardGold[0].setVisible(false);

		CCImageView[] imgAwardGem = new CCImageView[2];
		imgAwardGem[0] = (CCImageView) TaskUI
				.getComponent("fdtask_rewardcashgem");
		imgAwardGem[0].setVisible(false);

		CCImageView[] imgAwardHappy = new CCImageView[2];
		imgAwardHappy[0] = (CCImageView) TaskUI
				.getComponent("fdtask_rewardcashhappy");
		imgAwardHappy[0].setVisible(false);

		CCImageView[] imgAwardJJ = new CCImageView[2];
		imgAwardJJ[0] = (CCImageView) TaskUI
				.getComponent("fdtask_rewardcashjjc");
		imgAwardJJ[0].setVisible(false);

		CCImageView[] imgAwardEXP = new CCImageView[2];
		imgAwardEXP[0] = (CCImageView) TaskUI
				.getComponent("fdtask_rewardcashexp");
		imgAwardEXP[0].setVisible(false);

		imgAwardIcon[1] = (CCImageView) TaskUI
				.getComponent("fdtask_reward2B");
		imgAwardIcon[1].setVisible(false);

		imgAwardTiLi[1] = (CCImageView) TaskUI
				.getComponent("fdtask_rewardvitiB");
		imgAwardTiLi[1].setVisible(false);

		imgAwardGold[1] = (CCImageView) TaskUI
				.getComponent("fdtask_rewardcash1B");
		imgAwardGold[1].setVisible(false);

		imgAwardGem[1] = (CCImageView) TaskUI
				.getComponent("fdtask_rewardcashgemB");
		imgAwardGem[1].setVisible(false);

		imgAwardHappy[1] = (CCImageView) TaskUI
				.getComponent("fdtask_rewardcashhappyB");
		imgAwardHappy[1].setVisible(false);

		imgAwardJJ[1] = (CCImageView) TaskUI
				.getComponent("fdtask_rewardcashjjcB");
		imgAwardJJ[1].setVisible(false);

		imgAwardEXP[1] = (CCImageView) TaskUI
				.getComponent("fdtask_rewardcashexpB");
		imgAwardEXP[1].setVisible(false);

		// award comes from setAward and always has two rows, so ii is 0 or 1; column 1 is the
		// reward type and column 0 the item id. A type not listed, such as the 0 in an unfilled
		// second slot, leaves that slot's images hidden.
		for (int ii = 0; ii < award.length; ii++) {
			switch (award[ii][1]) {
			// 寶石
			case TYPE_GEM:
				imgAwardGem[ii].setVisible(true);
				break;
			// 金幣
			case TYPE_GOLD:
				imgAwardGold[ii].setVisible(true);
				break;
			// 经验
			case TYPE_EXP:
				imgAwardEXP[ii].setVisible(true);
				break;
			// 武將裝備
			case TYPE_EQUIP:
				imgAwardIcon[ii].setVisible(true);

				// Item rewards look up the row keyed by the id in a local data table and use its
				// meta value as the image file name in the texture atlas.
				String meta4 = Data_Load.readValueString(
						"data/localData/tbl_equip",
						String.valueOf(award[ii][0]), "meta");
				TextureAtlas.AtlasRegion region4 = ResourceManager
						.getAtlasRegion("texture/equipment/" + meta4 + ".png");

				imgAwardIcon[ii].setAtlasRegion(region4);
				break;
			// 强化材料
			case TYPE_EQUIP_MT:
				imgAwardIcon[ii].setVisible(true);

				String meta5 = Data_Load.readValueString(
						"data/localData/tbl_equip_material",
						String.valueOf(award[ii][0]), "meta");
				TextureAtlas.AtlasRegion region5 = ResourceManager
						.getAtlasRegion("texture/equipment/" + meta5 + ".png");

				imgAwardIcon[ii].setAtlasRegion(region5);
				break;
			// 寶物
			case TYPE_JEWEL:
				imgAwardIcon[ii].setVisible(true);

				String meta = Data_Load.readValueString(
						"data/localData/tbl_jewel",
						String.valueOf(award[ii][0]), "meta");
				TextureAtlas.AtlasRegion region = ResourceManager
						.getAtlasRegion("texture/jewel/" + meta + ".png");
				imgAwardIcon[ii].setAtlasRegion(region);
				break;

			// 水晶
			case TYPE_VEG_MT:
				imgAwardIcon[ii].setVisible(true);

				String meta2 = Data_Load.readValueString(
						"data/localData/tbl_vegetable_material",
						String.valueOf(award[ii][0]), "meta");
				TextureAtlas.AtlasRegion region2 = ResourceManager
						.getAtlasRegion("texture/equipment/" + meta2 + ".png");
				imgAwardIcon[ii].setAtlasRegion(region2);
				break;
			// 武将
			case TYPE_VEG:

				imgAwardIcon[ii].setVisible(true);

				// Unlike the other lookups, this table is keyed by id plus "_1", e.g. id 35 reads
				// row "35_1", and the image comes from the role textures.
				String meta3 = Data_Load
						.readValueString("data/localData/tbl_vegetable_evolution",
								award[ii][0] + "_" + 1, "meta");
				TextureAtlas.AtlasRegion region3 = ResourceManager
						.getAtlasRegion("texture/role/" + meta3 + ".png");

				imgAwardIcon[ii].setAtlasRegion(region3);
				break;
			// 消耗品
			case TYPE_CONSUME:
				imgAwardIcon[ii].setVisible(true);

				String meta6 = Data_Load.readValueString(
						"data/localData/tbl_consume",
						String.valueOf(award[ii][0]), "meta");
				TextureAtlas.AtlasRegion tempRegion = ResourceManager
						.getAtlasRegion("texture/equipment/" + meta6 + ".png");

				imgAwardIcon[ii].setAtlasRegion(tempRegion);
				break;
			// 体力
			case TYPE_TILI:
				imgAwardTiLi[ii].setVisible(true);
				break;
			// 精锐点
			case TYPE_JINGJI:
				imgAwardJJ[ii].setVisible(true);
				break;
			// 开心值
			case TYPE_KAIXIN:
				imgAwardHappy[ii].setVisible(true);

				break;

			default:
				break;

			}

		}

		// The task's own icon is taken from imgPath under the task image folder.
		TextureAtlas.AtlasRegion region11111 = ResourceManager
				.getAtlasRegion("otherImage/task/" + getImgPath()+".png");

		imgTaskIcon.setAtlasRegion(region11111);

		CCLabelAtlas num1 = (CCLabelAtlas) TaskUI
				.getComponent("fdtask_reward3");
		// Slot 0's count is always shown; slot 1's count is shown only when positive, so a reward
		// string with one entry (second row left at zero) hides it.
		num1.setNumber(award[0][2] + "", 1);

		CCLabelAtlas num2 = (CCLabelAtlas) TaskUI
				.getComponent("fdtask_rewardcash2");
		if (award[1][2] > 0) {
			num2.setNumber(award[1][2] + "", 1);
		} else {
			num2.setVisible(false);
		}

	}

	public void setXY(float x, float y) {
		// Passes both the target point and the image's current point to setXYWithChilds.
		taskUI.setXYWithChilds(x, y, taskUI.getX(), taskUI.getY());
	}

	public void paintFriendList(float x, float y) {
		// Positions before painting so the row draws where the list places it on this frame.
		this.setXY(x, y);

		taskUI.paint();
	}

	public void onTouchEvent(MotionEvent event) {
		taskUI.onTouchEvent(event);
	}

	public float getFriendListWidth() {
		return taskUI.getWidth();
	}

	public float getFriendListHeight() {
		return taskUI.getHeight();
	}

	public float getY() {
		return taskUI.getY();
	}

	public float getX() {
		return taskUI.getX();
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getDesID() {
		return desID;
	}

	public void setDesID(int desID) {
		this.desID = desID;
	}

	public String getIntro() {
		return intro;
	}

	public void setIntro(String intro) {

		this.intro = intro;
	}

	public int getCurrent() {
		return current;
	}

	public void setCurrent(int current) {
		this.current = current;
	}

	public int getMax() {
		return max;
	}

	public void setMax(int max) {
		this.max = max;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public boolean isComplete() {
		// A task counts as done once current reaches max, so a max of 0 is done from the start.
		return this.getCurrent() >= this.getMax();
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getPostID() {
		return postID;
	}

	public void setPostID(int postID) {
		this.postID = postID;
	}

	public String getAwradString() {
		// Reading the string also re-parses it into award, replacing the current table;
		// awradString must be set first.
		this.setAward(awradString);
		return awradString;
	}

	public void setAwradString(String awradString) {
		this.awradString = awradString;
	}

	public int[][] getAward() {
		return award;
	}

	// 格式: id*type*count|id*type*count
	public void setAward(String awradString) {
		// Fixed to two entries of three fields each. Extra entries or fields exceed these bounds
		// and throw, and an empty field fails Integer.parseInt.
		int[][] award = new int[2][3];
		StringBuffer sb = new StringBuffer();
		int index1 = 0;
		int index2 = 0;
		// Example: "1001*4*2|5*2*300" yields {{1001,4,2},{5,2,300}}; "5*2*300" alone leaves the
		// second row all zeros.
		for (int iii = 0; iii < awradString.length(); iii++) {
			char c = awradString.charAt(iii);
			String ss = String.valueOf(c);
			// '|' ends the last field of an entry and moves to the next row, resetting the field
			// column.
			if (ss.equals(("|"))) {
				award[index1][index2] = Integer.parseInt(sb.toString());
				index2 = 0;
				index1++;
				// The buffer is emptied after each field so digits don't run into the next number.
				sb.delete(0, sb.length());
			} else if (ss.equals(("*"))) {
				award[index1][index2] = Integer.parseInt(sb.toString());
				index2++;
				sb.delete(0, sb.length());
			} else {
				sb.append(c);
			}
		}
		// The text after the last separator has no trailing '*' or '|', so it is stored here.
		award[index1][index2] = Integer.parseInt(sb.toString());
		this.award = award;
	}

	public int getUnLockLv() {
		return unLockLv;
	}

	public void setUnLockLv(int unLockLv) {
		this.unLockLv = unLockLv;
	}

	public String getImgPath() {
		return imgPath;
	}

	public void setImgPath(String imgPath) {
		this.imgPath = imgPath;
	}

	public boolean isCanGo() {
		return isCanGo;
	}

	public void setCanGo(boolean isCanGo) {
		this.isCanGo = isCanGo;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public int getStartTime() {
		// time is null until setTime runs, so both time getters need setTime called first.
		return time[0];
	}

	public int getEndTime() {
		return time[1];
	}

	// 格式: start*end
	public void setTime(String showTime) {
		int[] time = new int[2];
		// A null or empty string keeps both times at 0.
		if (showTime != null && !showTime.equals("")) {
			StringBuffer sb = new StringBuffer();
			int index = 0;
			// Example: "100*200" gives start 100 and end 200; "100" alone gives start 100 and end
			// 0. A second '*' moves the index past the two-slot array and throws.
			for (int iii = 0; iii < showTime.length(); iii++) {
				char c = showTime.charAt(iii);
				String ss = String.valueOf(c);
				if (ss.equals(("*"))) {
					time[index] = Integer.parseInt(sb.toString());
					index++;
					sb.delete(0, sb.length());
				} else {
					sb.append(c);
				}
			}
			time[index] = Integer.parseInt(sb.toString());
		}
		this.time = time;
	}

}
