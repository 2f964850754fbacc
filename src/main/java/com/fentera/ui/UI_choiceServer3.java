/*
 * Shows the server-selection screen: a two-column, vertically scrolling list of servers built from
 * GameNetData.serverList. Each list value is read by position: 0 name, 1 url, 2 state, 3 id, 4
 * flag. A pan gesture drags the list, and while not panning, run eases it back into bounds.
 * Picking a server, or pressing back, closes the module, shows the title screen's start button and
 * sets UI_Title3.update. If no current server is set, the first entry's id is used.
 */
package com.fentera.ui;

import com.main.Start;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.SocoColor;
import com.fentera.data.GameNetData;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_choiceServer3 extends com.fentera.GameEngine.Module {

	private Component ui;
	CCPanel panelBack;
	private int size;
	CCImageView weihu, baoman, yongji, liuchang, tuijian, xinfu;
	ArrayList<ServerItem2> servers = new ArrayList<ServerItem2>();
	/**
	 * initx and inity are the top-left slot of the grid, and itemove_y is the current top-row y
	 * that scrolling changes.
	 */
	float initx, inity, itemWidth, itemHeight, itemove_y;
	boolean ispanMove;
	int MOVE_STEP = 3;
	// 裁剪区域
	float clip_x, clip_y, clip_width, clip_height;
	UI_Title3 ui_Title3;
	int div_num;
	int regUid;
	String actSid;
	String security;

	public UI_choiceServer3(int div_num, int regUid, String actSid,
			String security, UI_Title3 ui) {
		this.div_num = div_num;
		this.regUid = regUid;
		this.actSid = actSid;
		this.security = security;
		this.ui_Title3 = ui;
	}

	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_newlogin4_json));
		ui.loadAllTextureAtlas(false);
		size = GameNetData.serverList.size();
		int i = 1;
		for (ArrayList<String> temp : GameNetData.serverList.values()) {
			String name = temp.get(0);
			String url = temp.get(1);
			String state = temp.get(2);
			int serverid = Integer.parseInt(temp.get(3));
			String flagStr = temp.get(4);
			if (flagStr == null) {
				flagStr = "0";
			}
			// A missing flag counts as 0, but a missing or non-numeric state or id makes parseInt
			// throw.
			int flag = Integer.parseInt(flagStr);
	
			// Items are numbered from 1, the number that the btnServer handler maps back to a list
			// index.
			ServerItem2 item = new ServerItem2(i++, name, url,
					Integer.parseInt(state), serverid, flag);
			item.loadAssetManager();
			servers.add(item);
		}
		
	}

	/**
	 * Shows the status badges for the current server, or for the first item if the id matches
	 * none. States 1 to 3 each have their own badge; state 4 and any other value show the liuchang
	 * badge. Flag 1 shows xinfu, flag 2 shows tuijian, and any other flag shows neither.
	 */
	public void initStateUi() {
		ServerItem2 item = servers.get(0);
		for (ServerItem2 temp : servers) {
			if (temp.serverid == GameNetData.curServerId) {
				item = temp;
			}
		}
		weihu.setVisible(false);
		baoman.setVisible(false);
		yongji.setVisible(false);
		liuchang.setVisible(false);
		xinfu.setVisible(false);
		tuijian.setVisible(false);
		if (item.getState() == 1) {
			weihu.setVisible(true);
		} else if (item.getState() == 2) {
			baoman.setVisible(true);
		} else if (item.getState() == 3) {
			yongji.setVisible(true);
		} else if (item.getState() == 4) {
			liuchang.setVisible(true);
		} else {
			liuchang.setVisible(true);
		}

		if (item.flag == 1) {
			xinfu.setVisible(true);
		}
		else if (item.flag == 2) {
			tuijian.setVisible(true);
		} 
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		weihu = (CCImageView) ui.getComponent("newlogin4_w1");
		baoman = (CCImageView) ui.getComponent("newlogin4_w2");
		yongji = (CCImageView) ui.getComponent("newlogin4_w3");
		liuchang = (CCImageView) ui.getComponent("newlogin4_w4");
		xinfu = (CCImageView) ui.getComponent("newlogin4_Btser_new");
		tuijian = (CCImageView) ui.getComponent("newlogin4_Btser_rec");
		CCLabel curServerName = (CCLabel) ui.getComponent("newlogin4_sername");
		// An unset id (-1) or one missing from serverList falls back to the id at position 3 of
		// the first value.
		if (GameNetData.curServerId == -1|| GameNetData.serverList.get(GameNetData.curServerId) == null) {

				GameNetData.curServerId = Integer.parseInt(((ArrayList<String>) GameNetData.serverList
						.values().toArray()[0]).get(3));
	
		}
	
		String name = GameNetData.serverList.get(GameNetData.curServerId)
				.get(0);
			name = LangUtil.getLangString(name);
		FontUtil.getDefalutFont(name);
		curServerName.setText(name);
		curServerName.setColor(SocoColor.getColor(0x4e3002));

	
		panelBack = (CCPanel) ui.getComponent("newlogin4_Sback2");
		for (int i = 0; i < size; i++) {
			ServerItem2 item = servers.get(i);
			item.initialize(this);
		}

		// 初始化一些绘制内容
		CCImageView imgsCcImageView = (CCImageView) ui
				.getComponent("newlogin4_titleback2");
		ServerItem2 firstItem = servers.get(0);
		itemHeight = firstItem.getHeight() + 5 * GameConfig.f_zoom;
		itemWidth = firstItem.getWidth();
		// Centers two item widths plus a 20*f_zoom gap inside panelBack, the same gap paint puts
		// between the columns.
		initx = panelBack.getX()
				+ (panelBack.getWidth() - itemWidth * 2 - 20 * GameConfig.f_zoom) / 2;
		inity = imgsCcImageView.getY() - 5 * GameConfig.f_zoom - itemHeight;
		clip_x = 0;
		clip_y = panelBack.getY() + 5 * GameConfig.f_zoom;
		clip_width = GameConfig.SW;
		clip_height = panelBack.getHeight() - 10 * GameConfig.f_zoom;
		itemove_y = inity;
		
		CCButton btn = (CCButton) ui.getComponent("newlogin4_Btser");
		btn.setPadAjust(false);
		initStateUi();
		return false;
	}

	@Override
	public void run() {
		updateMove();

	}

	public void updateMove() {
		if (!ispanMove) {
			// page is how many rows fit in the clip height; curpage is the number of rows needed,
			// rounded up (5 servers gives 2+1=3).
			int page = (int) (clip_height / servers.get(0).getHeight());
			float y;
			float distance;
			int step;
			int temp1 = (servers.size() % 2);
			int temp2 = servers.size() / 2;
			int curpage = temp1 + temp2;
			// When all rows fit, a list dragged above its start is eased back down by a third of
			// the gap each frame, and snaps once that step is under 1.
			if (curpage <= page) {
				y = servers.get(0).getY();
				if (y > inity) {
					distance = Math.abs(y - inity);
					step = (int) (distance / MOVE_STEP);
					if (step < 1) {
						itemove_y = inity;
					} else {
						itemove_y -= step;
					}

				}
			} else {
				// When rows overflow, a list whose last item sits above the bottom border is
				// pulled down by a third of the distance each frame.
				float border_bottom = panelBack.getY() + 5 * GameConfig.f_zoom;
				y = servers.get(servers.size() - 1).getY();
				if (y > border_bottom) {
					distance = Math.abs(y - border_bottom);
					step = (int) (distance / MOVE_STEP);
					itemove_y -= step;
				}
			}

			// Applied in both cases: a list dragged below its start moves back up, and snaps to
			// inity when the step rounds to 0.
			y = servers.get(0).getY();
			if (y < inity) {
				distance = Math.abs(y - inity);
				step = (int) (distance / MOVE_STEP);
				itemove_y += step;
				if (step == 0) {
					itemove_y = inity;
				}
			}
		}
	}

	public void paint() {
		ui.paint();
		// The sprite batch is ended before clipping begins, so the items are drawn inside the clip
		// rectangle.
		DrawUtil.batchEnd();
		boolean clip = DrawUtil.clipBegin(clip_x, clip_y, clip_width,clip_height);
		for (int i = 0; i < size; i++) {
			ServerItem2 item = servers.get(i);
			// Even indices go in the left column and odd ones in the right; i/2 is the row. For
			// example, i=3 is drawn right, one row below itemove_y.
			float f = i % 2 == 0 ? initx : initx + itemWidth + 20
					* GameConfig.f_zoom;
			float tempy = itemove_y - itemHeight * (i / 2);
			item.paint(f, tempy);
		}
		if (clip)
			DrawUtil.clipEnd();
	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
		// server数据
		ServerItem2 item;
		int i;
		for (i = 0; i < size; i++) {
			item = servers.get(i);
			// Touches only reach items whose y lies between half an item below the clip bottom and
			// the panel top.
			if (item.getY() > clip_y - itemHeight / 2
					&& item.getY() < panelBack.getY() + panelBack.getHeight()) {
				item.onTouchEvent(event);
			}
		}
		for (i = 0; i < size; i++) {
			item = servers.get(i);
			// During a pan, every item's pressed state is cleared, so a drag does not turn into a
			// server pick.
			if (ispanMove) {
				item.setPressing(false, event);
			}
		}
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		ispanMove = true;
		// libgdx pan deltas grow downward on screen while drawing y grows upward, so the offset is
		// subtracted.
		itemove_y -= deltaY;
		return false;
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		ispanMove = false;
		return false;
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui, "newlogin4_Btback")) {
			GameManager.ChangeModule(null);
			ui_Title3.ui_startGame.setVisible(true);
			if (GameNetData.curServerId == -1) {
					GameNetData.curServerId = Integer.parseInt(((ArrayList<String>) GameNetData.serverList
							.values().toArray()[0]).get(3));
				
			}
			UI_Title3.update = true;
		} else if (event.startWithUiACTION_UP(ui, "btnServer")) {
			// The numeric suffix after btnServer, minus one, indexes servers, matching the 1-based
			// numbering from loadAssetManager.
			int index = Integer.parseInt(ui.getName().substring("btnServer".length()));
			ServerItem2 item = servers.get(index - 1);
			GameManager.ChangeModule(null);
			ui_Title3.ui_startGame.setVisible(true);
			GameNetData.curServerId = item.serverid;
			UI_Title3.update = true;
			// Only an actual server pick calls Start.closeHttp; the back and Btser branches do
			// not.
			Start.closeHttp();
		} else if (event.startWithUiACTION_UP(ui, "newlogin4_Btser")) {
			GameManager.ChangeModule(null);
			ui_Title3.ui_startGame.setVisible(true);
 
				if (GameNetData.curServerId == -1) {
					GameNetData.curServerId = Integer.parseInt(((ArrayList<String>) GameNetData.serverList
							.values().toArray()[0]).get(3));
				
			}
			UI_Title3.update = true;
		}
	}

}
