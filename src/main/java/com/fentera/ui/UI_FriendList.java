/*
 * Runs the friends screen, which has four tabs: ranking, energy requests, farm activity log and
 * suggested friends. setTitle switches tabs and sends the tab's server request only when the tab
 * actually changes, then raises isFlesh so the next run() rebuilds friendlist from the matching
 * shared list in GameNetData. The rows are drawn in a clipped panel that scrolls vertically: drag
 * and fling shift btn_move_y, and updateMove eases it back inside its bounds and asks for the next
 * page when the bottom is reached. Row buttons are routed by component name, with a numeric suffix
 * giving the row index. The panel slides in from the left and slides back out before the module is
 * removed.
 */
package com.fentera.ui;

import com.renvatec.request.DeleteFarmLogReq;
import com.renvatec.request.FarmLogReq;
import com.renvatec.request.FriendAddOrDeleteReq;
import com.renvatec.request.FriendFarmsReq;
import com.renvatec.request.FriendSendEnerReq;
import com.renvatec.request.FriendShowListReq;
import com.renvatec.request.HelpFriendPlantReq;
import com.renvatec.request.ReceiveEnerFriendReq;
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
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;
import com.fentera.util.ui.InputLabel;

import java.util.ArrayList;

public class UI_FriendList extends com.fentera.GameEngine.Module {
	/**
	 * Consumed once by run(), which clears it and rebuilds the rows for titleType. Because it is
	 * public and static, any class can set it to force a rebuild.
	 */
	public static boolean isFlesh;// 用来标志是否刷新

	/**
	 * Limits the next-page request to one per arrival at the bottom. updateMove clears it once the
	 * last row has settled there.
	 */
	public boolean isSend;// 是否发送列表请求
	CCButton btnAddFriendLeft;
	CCButton btnAddFriendMid;
	CCButton btnDelFriend;
	CCButton btnIgnoreAll;
	CCButton btnAskEnergy;
	CCButton btnConfirm;
	CCButton btnCancel;
	String idOrNickname;// 用来搜索获取userid或nickname
	private CCImageView ui_panel;
	CCPanel panelNoFriendAddFriend, panelNoFriendEnergy;
	private Component ui;
	/**
	 * isPanMove is true from pan until panStop and stops the easing in updateMove. isMoving is set
	 * by pan and fling, and paging only happens while it is true.
	 */
	private boolean isPanMove, isMoving;

	/**
	 * Tap handlers look rows up here by the number parsed from the tapped component's name, and
	 * each rebuild calls setIndex(i) with the row's position.
	 */
	private ArrayList<Friend> friendlist;

	// 记录定位点
	private float init_x, init_y, off_y;

	private int timeCount, selIndex;
	public int maxFriendHelpTimes;

	/**
	 * Reset to 0 by setTitle and resetPosition, and raised in updateMove only when the loaded row
	 * count is a whole multiple of topSize.
	 */
	public static int currentPage;// 页码
	boolean isReset;// 是否恢复移动
	/**
	 * Holds the tab that was shown before setTitle, so that re-tapping the same tab rebuilds the
	 * rows without sending another request.
	 */
	int oldType;
	InputLabel inputlable;
	/**
	 * Replaced with the rows a log-deleting or energy request acts on, just before that request is
	 * sent.
	 */
	public static ArrayList<Friend> delFarmLogList = null;

	/**
	 * ui_move is the current horizontal offset shared by the panel and every row; run() moves it
	 * toward ui_move_end.
	 */
	private float ui_move, ui_move_end;
	/**
	 * The y of the first row when painting; row i is drawn at btn_move_y - i*(row height +
	 * 10*f_zoomy).
	 */
	private float btn_move_y;
	CCPanel panel;
	/**
	 * panel_h is the panel height minus 5*f_zoom, and it serves both as the clip height and for
	 * the rows-per-screen count.
	 */
	float panel_y, panel_h;
	/**
	 * A tab constant plus one picks the nf1_bton/nf1_btoff button pair for that tab.
	 */
	public static final int TypeRank = 0;
	public static final int TypeEnergy = 1;
	public static final int TypeFriendInfo = 2;
	public static final int TypeAddFriend = 3;
	/**
	 * -1 means no tab yet, so the first setTitle always sees a change and sends its request.
	 */
	public static int titleType = -1;
	/**
	 * Page size in rows for the ranking, log and add-friend requests, and the divisor used to
	 * decide whether to advance currentPage.
	 */
	public static final int topSize = 16;
	float des_move_y;
	/**
	 * Each easing frame moves by the remaining distance divided by this, truncated to an int; a
	 * 30-unit gap moves 10.
	 */
	final float Y_MOVE_STEP = 3;

	/**
	 * Must run before initialize, which uses ui. Marks bottom-menu entry 3, blocks until the head
	 * atlas is loaded, then loads the layout and its atlases.
	 */
	public void loadAssetManager() {
		UI_MainMenu.Bottom_chose_index = 3;
		ResourceManager.addTextureAtlas(OtherImageDef.headTexture_atlas);
		ResourceManager.waitLoadFinsh();
		Friend.initializeFriend();
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_newfriend1_json));
		ui.loadAllTextureAtlas(false);
		ResourceManager.addTextureAtlas(OtherImageDef.headTexture_atlas);
		ResourceManager.waitLoadFinsh();
		currentPage = 0;
	}


	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);	
		friendlist = new ArrayList<Friend>();
		maxFriendHelpTimes=Data_Load.readValueInt("data/localData/tbl_constant", "PHYSICAL_RECEIVE_FRIEND", "v");// 每次能赠送的最大体力
		isFlesh = true;
		btnAddFriendLeft = (CCButton) ui.getComponent("nf1_btaddfriend1");
		btnAddFriendMid = (CCButton) ui.getComponent("nf1_btaddfriend2");
		btnDelFriend = (CCButton) ui.getComponent("nf1_btdelete");
		btnIgnoreAll = (CCButton) ui.getComponent("nf1_btignore");
		btnAskEnergy = (CCButton) ui.getComponent("nf1_btviti");
		btnConfirm = (CCButton) ui.getComponent("nf1_btaddfriend1_0");
		btnCancel = (CCButton) ui.getComponent("nf1_btviti_0_1");
		panelNoFriendAddFriend = (CCPanel) ui.getComponent("nf1_back5_nofriend1");
		panelNoFriendEnergy = (CCPanel) ui.getComponent("nf1_back5_nofriend2");
		titleType = -1;
		isReset = true;
		// Needs the buttons resolved above, because setTitle hides them. It also needs titleType
		// at -1 so that the ranking request is sent.
		setTitle(TypeRank);
		CCImageView ui_line = (CCImageView) ui.getComponent("nf1_line");
		panel = (CCPanel) ui.getComponent("nf1_back5");
		panel_y = panel.getY();
		panel_h = panel.getHeight()-5*GameConfig.f_zoom;
		ui_panel = (CCImageView) ui.getComponent("nf1_tb1");
		ui_move_end = 0;
		// Starts the panel one screen width to the left; run() slides it to 0 in steps of SW/8.
		ui_move = -GameConfig.SW;

		ResourceManager.waitLoadFinsh();

		// Clears the main-menu friends badge on entry; updateHintState recomputes it every frame.
		GameNetData.isHintList[5] = 0;
		return false;
	}

	public void setTitle(int type) {
		this.oldType = titleType;
		titleType = type;
		isReset = true;
		btn_move_y = 0;

		// The tab equal to titleType shows its highlighted button and hides the plain one; the
		// other tabs do the reverse.
		CCButton[] btnSel = new CCButton[4];
		CCButton[] btnAn = new CCButton[4];
		for (int i = 0; i < 4; i++) {
			btnSel[i] = (CCButton) ui.getComponent("nf1_bton" + (i + 1));
			btnAn[i] = (CCButton) ui.getComponent("nf1_btoff" + (i + 1));
			if (i == titleType) {
				btnSel[i].setVisible(true);
				btnAn[i].setVisible(false);
			} else {
				btnSel[i].setVisible(false);
				btnAn[i].setVisible(true);
			}
		}

		btnAddFriendLeft.setVisible(false);
		btnAddFriendMid.setVisible(false);
		btnDelFriend.setVisible(false);
		btnIgnoreAll.setVisible(false);
		btnAskEnergy.setVisible(false);
		btnConfirm.setVisible(false);
		btnCancel.setVisible(false);
		panelNoFriendAddFriend.setVisible(false);
		panelNoFriendEnergy.setVisible(false);
		// Set before the requests below, so every tab starts again from the first page.
		currentPage = 0;

		switch (titleType) {
		case TypeRank:
			if (oldType != titleType) {
				// The shared ranking list is emptied before the first page is requested, so
				// getFriendList rebuilds only from the fresh reply.
				GameNetData.friendArrayList = new ArrayList<Friend>();
				FriendShowListReq.request(Netsender.getSocket(), (byte) 1, (byte) currentPage, (byte) topSize, true);
			}
			btnAddFriendLeft.setVisible(true);
			btnDelFriend.setVisible(true);
			break;
		case TypeEnergy:
			if (oldType != titleType) {
				// The energy tab asks for up to 50 rows from page 0 at once; updateMove never
				// pages this tab.
				FriendShowListReq.request(Netsender.getSocket(), (byte) 2, (byte) 0, (byte) 50, true);
			}
			btnAddFriendLeft.setVisible(true);
			btnAskEnergy.setVisible(true);
			break;
		case TypeFriendInfo:

			if (oldType != titleType) {
				// This tab clears its local rows here, and getFriendList3 rebuilds them again.
				friendlist = new ArrayList<Friend>();
				FarmLogReq.request(Netsender.getSocket(), (byte) currentPage, (byte) topSize, true);
			}
			btnIgnoreAll.setVisible(true);
			break;
		case TypeAddFriend:
			if (oldType != titleType) {
				FriendShowListReq.request(Netsender.getSocket(), (byte) 3, (byte) currentPage, (byte) topSize, true);
			}
			btnAddFriendMid.setVisible(true);
			break;
		default:
			break;
		}
		// Set even when the tab did not change, so a re-tap redraws from the data already held.
		isFlesh = true;
	}

	/**
	 * Puts the first row just under the panel top: init_y = panel_y + panel_h - row height -
	 * 10*f_zoomy, so y=100, panel_h=500, height 80 and f_zoomy 1 give 510. It centres the row
	 * horizontally only when that x would be positive, otherwise init_x keeps its old value. off_y
	 * records the resulting y as the target that the easing returns to.
	 */
	public void resetPosition() {
		if (friendlist != null && friendlist.size() > 0) {
			float y = panel.getY();
			init_y = (y + panel_h) - friendlist.get(0).getFriendListHeight() - 10 * GameConfig.f_zoomy;
			float x = panel.getX();
			if ((panel.getWidth() - friendlist.get(0).getFriendListWidth()) / 2 + x > 0)
				init_x = (panel.getX() + (panel.getWidth() - friendlist.get(0).getFriendListWidth()) / 2);
			friendlist.get(0).setXY(init_x, init_y);
			off_y = friendlist.get(0).getY();
			btn_move_y = init_y;
		}
		currentPage = 0;
	}

	/*
	 * 好友列表
	 */
	public void getFriendList() {
		// Merges GameNetData.friendArrayList into the existing rows instead of replacing them. A
		// null list leaves everything unchanged.
		int i;
		if (GameNetData.friendArrayList != null) {
			int size = GameNetData.friendArrayList.size();
			if (size == 0) {
				// The empty-state panel is shown only when the server list is empty.
				ui.getComponent("nf1_back5_nofriend3").setVisible(true);
			} else {
				ui.getComponent("nf1_back5_nofriend3").setVisible(false);
			}

			for (i = 0; i < friendlist.size(); i++) {
				boolean isDel = true;
				int j = 0;
				if (j < size && friendlist.get(i).getUid() == GameNetData.friendArrayList.get(j).getUid()) {
					isDel = false;
				}
				if (isDel) {
					friendlist.remove(friendlist.get(i));
					// Stepping back after a removal keeps the row that shifts into slot i from
					// being skipped.
					i--;
				} else {
					friendlist.get(i).setIndex(i);
					friendlist.get(i).init(this, ui);
				}
			}

			// Only server entries beyond the current local count are added, so a newly loaded page
			// appends just its new rows.
			for (i = friendlist.size(); i < size; i++) {
				Friend f = GameNetData.friendArrayList.get(i);
				f.setIndex(i);
				f.initialize();
				f.init(this, ui);
				// A new row copies the select-box visibility of the last row, so rows that arrive
				// during delete mode show their boxes too.
				if (friendlist.size() == 0)
					f.setBtnSelectVisible(false);// 如果是最后新加入的一个 就跟前一个的属性一样
				else
					f.setBtnSelectVisible(friendlist.get(friendlist.size() - 1).getBtnSelectVisible());

				f.setImgSelectVisible(false);
				friendlist.add(f);
			}
		}
	}

	/*
	 * 能量渴求
	 */
	public void getFriendList2() {
		// Rebuilds the energy tab from scratch. A null or empty list shows the energy empty-state
		// panel.
		ui.getComponent("nf1_back5_nofriend3").setVisible(false);
		if (GameNetData.EnergyFriendArrayList == null) {
			panelNoFriendEnergy.setVisible(true);
		} else {
			int size = GameNetData.EnergyFriendArrayList.size();
			if (size == 0) {
				panelNoFriendEnergy.setVisible(true);
			} else {
				panelNoFriendEnergy.setVisible(false);
			}
			friendlist = new ArrayList<Friend>();
			for (int i = 0; i < size; i++) {
				Friend f = GameNetData.EnergyFriendArrayList.get(i);
				f.setIndex(i);
				f.initialize();
				f.init(this, ui);
				friendlist.add(f);
			}
		}

	}

	/*
	 * 农场最新动态
	 */
	public void getFriendList3() {
		// Turns each farm log entry into a new Friend row. The row copies pid, which the
		// log-delete requests send, and extraInfo, which the plant-help tap parses.
		if (GameNetData.farmDateArrayList != null) {
			int size = GameNetData.farmDateArrayList.size();
			if (size == 0) {
				ui.getComponent("nf1_back5_nofriend3").setVisible(true);
			} else {
				ui.getComponent("nf1_back5_nofriend3").setVisible(false);
			}
			friendlist = new ArrayList<Friend>();
			// friendlist was just replaced, so this runs from 0 over every entry.
			for (int i = friendlist.size(); i < size; i++) {
				FarmDate fd = GameNetData.farmDateArrayList.get(i);
				Friend f = new Friend(titleType, i);
				f.setUid(fd.getUid());
				f.setPid(fd.getPid());
				f.setNickName(fd.getTarName());
				f.setLv(fd.getLv());
				f.setIconName(fd.getIcon());
				f.setFarmType(fd.getType());
				f.setExtraInfo(fd.getExtraInfo());
				f.setTitleType(TypeFriendInfo);
				f.setIndex(i);
				f.initialize();
				f.init(this, ui);
				friendlist.add(f);
			}
		}
	}

	/*
	 * 可添加好友
	 */
	public void getFriendList4() {
		// friendlist is cleared before the null check, so a null list leaves no rows and shows the
		// add-friend empty-state panel.
		ui.getComponent("nf1_back5_nofriend3").setVisible(false);
		friendlist = new ArrayList<Friend>();
		if (GameNetData.AddFriendArrayList == null) {
			panelNoFriendAddFriend.setVisible(true);
		} else {
			int size = GameNetData.AddFriendArrayList.size();
			if (size == 0) {
				panelNoFriendAddFriend.setVisible(true);
			} else {
				panelNoFriendAddFriend.setVisible(false);
			}
			for (int i = 0; i < size; i++) {
				Friend f = GameNetData.AddFriendArrayList.get(i);
				f.setIndex(i);
				f.setTitleType(TypeAddFriend);
				f.initialize();
				f.init(this, ui);
				friendlist.add(f);
			}
		}

	}

	@Override
	public void paint() {
		// The layout is painted first. The batch is then ended so that the row drawing below can
		// be clipped to the panel.
		ui.paint();

		if (friendlist != null) {
			DrawUtil.batchEnd();

			float clipy = panel_y+5*GameConfig.f_zoomy;
			// Clips to the full screen width, from 5*f_zoomy above the panel bottom, over panel_h
			// minus that margin.
			boolean clip = DrawUtil.clipBegin(0, clipy, GameConfig.SW,panel_h-5*GameConfig.f_zoomy);

			for (int i = 0; i < friendlist.size(); i++) {
				Friend friend = friendlist.get(i);

				// Every row uses ui_move, so the rows slide with the panel during the open and
				// close animation.
				float tempx = ui_move + init_x;
				float tempy = btn_move_y - i * (friend.getFriendListHeight() + 10 * GameConfig.f_zoomy);
				friend.paintFriendList(tempx, tempy);

			}

			// When no clip was opened, batchBegin restarts the batch that was ended above.
			if (clip) {
				DrawUtil.clipEnd();
			} else {
				DrawUtil.batchBegin();
			}

		}

	}

	/*
	 * 界面滑動距離
	 */

	public void updateMove() {

		// Runs the easing only when the list has rows. If they all fit on one screen, the first
		// row is eased to off_y. Otherwise the last row is held above the panel bottom, a page
		// request is made there, and the first row is then pulled back toward off_y.
		if (!isPanMove) { // 触摸屏滑动状态下,不需要运行缓动公式来进行慢慢挪动坐标.
			if (friendlist != null && friendlist.size() != 0) {
				int col = 1;
				// col is 1, so roww is simply the row count.
				int roww = friendlist.size() / col;
				// For example, panel_h 495, row height 80 and a gap of 10 give 495/90 = 5.5,
				// truncated to 5 rows.
				int onePageRow = (int) (panel_h / (friendlist.get(0).getFriendListHeight() + (10) * GameConfig.f_zoomy));// 一个界面最多能放几行
				float distance;
				int step;

				if (roww <= onePageRow) { // 一屏放完
					des_move_y = off_y;
					distance = Math.abs(des_move_y - friendlist.get(0).getY());
					// A gap under one step, which is 3 units, snaps the list home instead of
					// creeping toward it.
					if (Math.abs(distance / Y_MOVE_STEP) < 1) {
						btn_move_y = init_y;
						isMoving = false;
					}
					step = (int) (distance / Y_MOVE_STEP);

					if (friendlist.get(0).getY() + step > des_move_y) {// 判断是否超过限值
						btn_move_y -= step;
					}
				} else { // 翻页
					// The bottom bound is 5*f_zoomy above the panel bottom, matching the clip
					// margin in paint.
					des_move_y = panel_y + 5 * GameConfig.f_zoomy;

					distance = Math.abs(des_move_y - friendlist.get(friendlist.size() - 1).getY());
					if (Math.abs(distance / Y_MOVE_STEP) < 1) {// 判断最后一个好友是否到达最底处
						float des_move_y = this.des_move_y;
						// Places the first row so that the last row sits exactly on the bound.
						// With 20 rows, it sits 19 row pitches above des_move_y.
						btn_move_y = des_move_y + (friendlist.get(0).getFriendListHeight() + 10 * GameConfig.f_zoomy) * (roww - 1);
						isMoving = false;
						isSend = false;
					}
					step = (int) (distance / Y_MOVE_STEP);

					// 移动超过限值,表示这个时候已经到达最底处
					if (friendlist.get(friendlist.size() - 1).getY() + step > des_move_y && isMoving) {
						btn_move_y -= step;

						if (!isSend) {
							isSend = true;
							// With 32 rows, currentPage advances by one. With 20 rows the page was
							// partial, so the same page is asked for again.
							if (friendlist.size() % topSize == 0) {
								currentPage++;
							}

							// 发送请求
							switch (titleType) {
							// Only the ranking and add-friend tabs load further pages; the other
							// tabs send nothing here.
							case TypeRank:
								FriendShowListReq.request(Netsender.getSocket(), (byte) 1, (byte) currentPage, (byte) 16, true);
								break;
							case TypeAddFriend:
								FriendShowListReq.request(Netsender.getSocket(), (byte) 3, (byte) currentPage, (byte) 16, true);
								break;

							}
						}
					}

				}

				// The top bound is always checked after the bottom one, easing the first row back
				// toward off_y.
				des_move_y = off_y;

				distance = Math.abs(des_move_y - friendlist.get(0).getY());
				if (Math.abs(distance / Y_MOVE_STEP) < 1) {
					btn_move_y = init_y;
					isMoving = false;
				}
				step = (int) (distance / Y_MOVE_STEP);

				if (friendlist.get(0).getY() - step < des_move_y) {// 判断是否超过限值
					btn_move_y += step;
				}
			}

		}

	}

	/**
	 * The list follows the drag one-to-one, and easing stays off until panStop.
	 */
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		isPanMove = true;
		isMoving = true;
		btn_move_y -= deltaY;
		return false;
	}

	public boolean panStop(float x, float y, int pointer, int button) {
		isPanMove = false;

		return false;
	}

	/**
	 * Ignored while the bottom menu is shown. The fling becomes a single jump of velocity/40, so
	 * 2000 moves 50 units, and updateMove then settles it.
	 */
	public boolean fling(float velocityX, float velocityY, int button) {
		if (!UI_MainMenu.showbottom_ui) {
			btn_move_y -= (velocityY / 40);
			isMoving = true;
		}
		return false;
	}

	@Override
	public void run() {
		// The rows are rebuilt once per raised flag, from the list that belongs to the current
		// tab.
		if (isFlesh) {
			isFlesh = false;
			if (titleType == TypeRank) {
				getFriendList();
			} else if (titleType == TypeFriendInfo) {
				getFriendList3();
			} else if (titleType == TypeEnergy) {
				getFriendList2();
			} else if (titleType == TypeAddFriend) {
				getFriendList4();
			}
		}

		// Stays pending while there are no rows, so positioning happens on the first frame that
		// has data.
		if (isReset && friendlist != null && friendlist.size() > 0) {
			resetPosition();
			isReset = false;
		}

		// Moves by SW/8 per frame and snaps once within one step. With SW 800, going from -800 to
		// 0 takes 8 frames.
		float step = GameConfig.SW / 8;
		if (ui_move + step < ui_move_end) {
			ui_move += step;
		} else if (ui_move - step > ui_move_end) {
			ui_move -= step;
		} else {
			ui_move = ui_move_end;
		}
		// The panel moves only once resetPosition has given init_x a value.
		if (init_x != 0) {
			ui_panel.setWorldXY(ui_move, 0);
		}

		// Closing ends only when the slide has gone fully off-screen to the left; then the module
		// is cleared.
		if (ui_move_end == -GameConfig.SW && ui_move <= ui_move_end) {
			GameManager.ChangeModule(null);
		}

		UI_MainMenu.updateTopMenu();
		updateMove();
		// Recomputed before the badge flags below are read.
		updateHintState();

		// The ranking-tab badges are always hidden.
		ui.getComponent("nf1_paiming2_rp").setVisible(false);// 排名红点
		ui.getComponent("nf1_paiming1_rp").setVisible(false);

		if (GameNetData.isHintList[23] == 1) {// 体力索求
			ui.getComponent("nf1_tili1_rp").setVisible(true);
			ui.getComponent("nf1_tili2_rp").setVisible(true);
		} else {
			ui.getComponent("nf1_tili1_rp").setVisible(false);
			ui.getComponent("nf1_tili2_rp").setVisible(false);
		}
		if (GameNetData.isHintList[25] == 1) {// 添加好友
			ui.getComponent("nf1_jiahaoyou1_rp").setVisible(true);
			ui.getComponent("nf1_jiahaoyou2_rp").setVisible(true);
		} else {
			ui.getComponent("nf1_jiahaoyou1_rp").setVisible(false);
			ui.getComponent("nf1_jiahaoyou2_rp").setVisible(false);
		}
		if (GameNetData.isHintList[24] == 1) {// 动态信息
			ui.getComponent("nf1_xinxi1_rp").setVisible(true);
			ui.getComponent("nf1_xinxi2_rp").setVisible(true);
		} else {
			ui.getComponent("nf1_xinxi1_rp").setVisible(false);
			ui.getComponent("nf1_xinxi2_rp").setVisible(false);
		}

	}

	/**
	 * Badge 23 lights for pending energy requests, 24 for farm log entries and 25 for addable
	 * friends. Badge 5, on the main menu, lights when any of the three is lit. It is static, so it
	 * can be called without this screen open.
	 */
	public static void updateHintState() {
		GameNetData.isHintList[23] = 0;
		GameNetData.isHintList[25] = 0;
		GameNetData.isHintList[24] = 0;

		if (GameNetData.EnergyFriendArrayList != null && GameNetData.EnergyFriendArrayList.size() > 0) {
			GameNetData.isHintList[23] = 1;
		}
		if (GameNetData.farmDateArrayList != null && GameNetData.farmDateArrayList.size() > 0) {// 新的一条动态信息，亮起
			GameNetData.isHintList[24] = 1;
		}
		if (GameNetData.AddFriendArrayList != null && GameNetData.AddFriendArrayList.size() > 0) {// 可添加好友，亮起
			GameNetData.isHintList[25] = 1;
		}
		if (GameNetData.isHintList[23] != 1 && GameNetData.isHintList[24] != 1 && GameNetData.isHintList[25] != 1) {
			GameNetData.isHintList[5] = 0;// UI_MainMenu里边的是否好友有奖励的红点
		} else {
			GameNetData.isHintList[5] = 1;
		}
	}

	/**
	 * Undoes loadAssetManager and releases each row's buttons.
	 */
	public void release() {
		UI_MainMenu.Bottom_chose_index = -1;
		ResourceManager.unload(OtherImageDef.headTexture_atlas);
		ui.unLoadAllTextureAtlas();
		if (friendlist != null) {
			for (int i = 0; i < friendlist.size(); i++) {
				friendlist.get(i).releaseButton();
			}
		}

	}

	/**
	 * Keys are not handled here.
	 */
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {

		return false;
	}

	/**
	 * Each touch goes to the layout, the top menu and every row.
	 */
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
		UI_MainMenu.top_ui.onTouchEvent(event);

		if (friendlist != null) {
			for (int i = 0; i < friendlist.size(); i++) {
				Friend friend = friendlist.get(i);
				friend.onTouchEvent(event);
			}
		}

	}

	public void onUITouchEvent(Component ui, MotionEvent event) {
		// Taps are ignored while dragging, or when the bottom menu consumed the event.
		if (isPanMove || UI_MainMenu.onTouchBottom(ui, event)) {
			return;
		}
		if (event.isUiACTION_UP(ui, "nf1_btclose")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Only starts the slide-out; run() removes the module when the slide finishes.
			ui_move_end = -GameConfig.SW;
		}

		else if (event.startWithUiACTION_UP(ui, "nf2_b2_farm")) {// 进入农场
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// The suffix after the prefix is the row index, so "nf2_b2_farm3" opens friendlist row
			// 3.
			int index = Integer.parseInt(ui.getName().substring("nf2_b2_farm".length()));
			FriendFarmsReq.request(Netsender.getSocket(), friendlist.get(index).getUid(), true);
			// The friend's uid and profile are stored on UI_Farm before the farm module is opened.
			UI_Farm.friendUid = friendlist.get(index).getUid(); // 记录好友的uid
			UI_Farm.setFriend(friendlist.get(index).getLv(), friendlist.get(index).getNickName(),
					friendlist.get(index).getIconName());
			GameManager.forbidModule(new UI_Farm(true));
		}

		else if (event.isUiACTION_UP(ui, "nf1_btoff1")) {// 排名
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			setTitle(TypeRank);
		} else if (event.isUiACTION_UP(ui, "nf1_btoff2")) {// 体力索求
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			setTitle(TypeEnergy);

		} else if (event.isUiACTION_UP(ui, "nf1_btoff3")) {// 动态信息
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			setTitle(TypeFriendInfo);

		} else if (event.isUiACTION_UP(ui, "nf1_btoff4")) {// 添加好友
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			setTitle(TypeAddFriend);

		} else if (event.isUiACTION_UP(ui, "nf1_btaddfriend1")|| event.isUiACTION_UP(ui, "nf1_btaddfriend2")) {// 前往添加好友
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_FriendAdd());
		}

		else if (event.isUiACTION_UP(ui, "nf1_btdelete")) {// 显示删除选择确认
			// Enters delete mode: every row shows an unticked select box, and confirm and cancel
			// replace the add and delete buttons.
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			for (int i = 0; i < friendlist.size(); i++) {
				friendlist.get(i).setBtnSelectVisible(true);
				friendlist.get(i).setImgSelectVisible(false);
			}

			btnAddFriendLeft.setVisible(false);
			btnDelFriend.setVisible(false);
			btnConfirm.setVisible(true);
			btnCancel.setVisible(true);
		} else if (event.isUiACTION_UP(ui, "nf1_btviti_0_1")) {//取消删除按鈕			
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			for (int i = 0; i < friendlist.size(); i++) {
				friendlist.get(i).setBtnSelectVisible(false);
				friendlist.get(i).setImgSelectVisible(false);
			}

			btnAddFriendLeft.setVisible(true);
			btnDelFriend.setVisible(true);
			btnConfirm.setVisible(false);
			btnCancel.setVisible(false);
		}

		else if (event.startWithUiACTION_UP(ui, "nf2_b1_btchoice")) {// 删除时候的选择框
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			int index = Integer.parseInt(ui.getName().substring("nf2_b1_btchoice".length()));
			friendlist.get(index).setImgSelectVisible(!friendlist.get(index).getImgSelectVisible());
		} else if (event.isUiACTION_UP(ui, "nf1_btaddfriend1_0")) {// 确定删除
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			btnAddFriendLeft.setVisible(false);
			btnDelFriend.setVisible(false);
			btnConfirm.setVisible(true);
			btnCancel.setVisible(true);
			ArrayList<Friend> deleFriendList = new ArrayList<Friend>();
			int i;
			for (i = 0; i < friendlist.size(); i++) {
				if (friendlist.get(i).getImgSelectVisible()) {
					deleFriendList.add(friendlist.get(i));
				}
			}
			long[] fuidArry = new long[deleFriendList.size()];
			for (i = 0; i < deleFriendList.size(); i++) {
				fuidArry[i] = deleFriendList.get(i).getUid();
			}
			FriendAddOrDeleteReq.request(Netsender.getSocket(), (byte) 2, fuidArry, true);

		} else if (event.startWithUiACTION_UP(ui, "nf2_b1_bt6")) {// 添加好友

			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			int index = Integer.parseInt(ui.getName().substring("nf2_b1_bt6".length()));
			// On the log tab, an entry of farm type 3 sends energy to that friend instead of
			// sending a friend request.
			if (this.titleType == TypeFriendInfo && friendlist.get(index).getFarmType() == 3) {// 好友完成任务

				delFarmLogList = new ArrayList<Friend>();
				delFarmLogList.add(friendlist.get(index));
				FriendSendEnerReq.request(Netsender.getSocket(), (byte) 1, friendlist.get(index).getUid(), true);

			} else {
				long[] fuidArry = new long[] { friendlist.get(index).getUid() };
				FriendAddOrDeleteReq.request(Netsender.getSocket(), (byte) 1, fuidArry, true);
			}
		}

		else if (event.startWithUiACTION_UP(ui, "nf1_btviti")) {// 去体力渴求
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			if (GameNetData.friendArrayList != null && GameNetData.friendArrayList.size() > 0) {
				GameManager.forbidModule(new UI_FriendAskEnergy(null));
			} else {
				GameManager.forbidModule(new UI_FriendnoAskEnergy(null));
			}
		} else if (event.startWithUiACTION_UP(ui, "nf2_b1_bt7")) {// 删除好友（a）删好友动态 （b）不赠送避免后续麻烦

			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			int index = Integer.parseInt(ui.getName().substring("nf2_b1_bt7".length()));

			// On the log tab this deletes the entry by its pid; elsewhere it sends a kind-3
			// request for the row's uid.
			if (titleType == TypeFriendInfo) {
				delFarmLogList = new ArrayList<Friend>();
				delFarmLogList.add(friendlist.get(index));
				if (delFarmLogList != null && delFarmLogList.size() > 0) {
					long[] pidlist = new long[delFarmLogList.size()];
					for (int i = 0; i < delFarmLogList.size(); i++) {
						pidlist[i] = delFarmLogList.get(i).getPid();
					}
					DeleteFarmLogReq.request(Netsender.getSocket(), pidlist, true);
				}

			} else {
				long[] fuidArry = new long[] { friendlist.get(index).getUid() };
				FriendAddOrDeleteReq.request(Netsender.getSocket(), (byte) 3, fuidArry, true);// 拒绝添加好友请求
			}
		}

		else if (event.isUiACTION_UP(ui, "nf1_btignore")) {// 删除全部
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			delFarmLogList = new ArrayList<Friend>();
			for (int i = 0; i < friendlist.size(); i++) {
				delFarmLogList.add(friendlist.get(i));
			}
			if (delFarmLogList != null && delFarmLogList.size() > 0) {
				long[] pidlist = new long[delFarmLogList.size()];
				for (int i = 0; i < delFarmLogList.size(); i++) {
					pidlist[i] = delFarmLogList.get(i).getPid();
				}
				DeleteFarmLogReq.request(Netsender.getSocket(), pidlist, true);
			}
		} else if (event.startWithUiACTION_UP(ui, "nf2_b1_bt4")) {// 赠送体力
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// The row index comes from the name suffix, and the energy is sent to that row's uid.
			int index = Integer.parseInt(ui.getName().substring("nf2_b1_bt4".length()));
			delFarmLogList = new ArrayList<Friend>();
			FriendSendEnerReq.request(Netsender.getSocket(), (byte) 1, friendlist.get(index).getUid(), true);
		}

		else if (event.startWithUiACTION_UP(ui, "nf2_b1_bt5")) {// 领取体力

			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			int index = Integer.parseInt(ui.getName().substring("nf2_b1_bt5".length()));
			// The claim is made for the friend in the tapped row, using that row's uid.
			ReceiveEnerFriendReq.request(Netsender.getSocket(), (byte) 1, friendlist.get(index).getUid(), true);
		} else if (event.startWithUiACTION_UP(ui, "nf2_b1_bt8")) {// 帮忙种田


			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			int index = Integer.parseInt(ui.getName().substring("nf2_b1_bt5".length()));
			delFarmLogList = new ArrayList<Friend>();
			delFarmLogList.add(friendlist.get(index));
			String extraInfo = friendlist.get(index).getExtraInfo();

			// The log entry's extraInfo must parse as an int; it is cast to a byte and sent as the
			// plot id. Text that is not a number throws NumberFormatException.
			byte earthID = (byte) Integer.parseInt(extraInfo);
			HelpFriendPlantReq.request(Netsender.getSocket(), friendlist.get(index).getUid(), earthID, true);
		}

	}

	/**
	 * Passes straight to the tutorial handling in Module.
	 */
	public void teachAction(int type, int para) {
		super.teachAction(type, para);
	}

}
