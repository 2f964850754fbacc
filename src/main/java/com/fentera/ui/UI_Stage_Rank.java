/*
 * Shows a scrollable ranking list for one stage and lets the player switch between a friend list
 * and a full list, both held in GameNetData. loadAssetManager loads two UI layouts and requests
 * the friend ranking. On each frame, run calls updateRankList, which waits until the static flush
 * flag for the current type is set and the list exists. It then initializes the rows and measures
 * the visible area and scroll bounds from the RankingList1_back5 panel. run also advances
 * updateRankMove from the drag offsets and velocity fed in by pan and fling, and rankPaint places
 * each row from rank_move_y inside a clip rectangle.
 */
package com.fentera.ui;

import com.renvatec.request.RankAdvReq;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.Module;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.unit.stageRankUnit;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_Stage_Rank extends Module {

	/**
	 * Either TYPE_FRIEND or TYPE_ALL; it selects which GameNetData list is built, drawn and
	 * requested.
	 */
	int index_type;
	Component ui;
	Component uiUnit;

	float rank_start_x;
	float rank_start_y;
	float rank_show_x;
	float rank_show_y;
	float rank_show_w;
	float rank_show_h;
	/**
	 * Scroll offset: row i is drawn at rank_move_y + h/2 - i*h, where h is that row's height, so
	 * changing this value moves every row together.
	 */
	float rank_move_y;
	/**
	 * Fling velocity, added to rank_move_y once per frame and decayed by updateRankMove.
	 */
	float rank_move_v;
	/**
	 * True while a pan is in progress; updateRankMove does nothing then, so the drag alone sets
	 * the offset.
	 */
	boolean ismove;
	/**
	 * Total content height: the first row's height times the row count.
	 */
	float rank_longH;
	int stage;
	public final static int TYPE_FRIEND = 0;
	public final static int TYPE_ALL = 1;
	/**
	 * Public static flags that other classes can set; updateRankList consumes the matching list
	 * only while its flag is true, and then clears it.
	 */
	public static boolean flushfriRank = false;
	public static boolean flushAllRank = false;
	public static int myRank;
	/**
	 * Vertical offset added to the panel's y to get rank_show_y, and subtracted again when the
	 * clip rectangle is built.
	 */
	float rank_yi;

	public UI_Stage_Rank(int a_stage) {
		stage = a_stage;
		rank_yi = 115 * GameConfig.f_zoom;
	}

	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_RankingList2_json));
		uiUnit = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_arena_champion_json));
		ui.loadAllTextureAtlas(false);
		uiUnit.loadAllTextureAtlas(false);
		index_type = TYPE_FRIEND;
		// The request type is index_type + 1, so the friend ranking is requested as 1 and the full
		// ranking as 2.
		RankAdvReq.request(Netsender.getSocket(), (byte) (index_type + 1),
				stage, true);
		super.loadAssetManager();
	}

	@Override
	public boolean initialize() {

		ui.init();
		ui.addUITouchListener(this);

		if (index_type == TYPE_FRIEND) {
			ui.getComponent("RankingList_paging01_0").setVisible(true);
			ui.getComponent("RankingList_paging03_0").setVisible(false);
			ui.getComponent("RankingList_paging04_0").setVisible(true);
		} else if (index_type == TYPE_ALL) {
			ui.getComponent("RankingList_paging01_0").setVisible(false);
			ui.getComponent("RankingList_paging03_0").setVisible(true);
			ui.getComponent("RankingList_paging02_0").setVisible(true);
		}
		// Both own-rank widgets stay hidden until a list has been consumed.
		ui.getComponent("RankingList_word06").setVisible(false);
		ui.getComponent("RankingList_digital01").setVisible(false);

		updateRankList();

		return super.initialize();
	}

	private void updateRankList() {
		// Runs every frame from run; while the flag is set but the list is still null, it sends a
		// new request on each call.
		if (flushfriRank && index_type == TYPE_FRIEND) {
			ArrayList<stageRankUnit> frilist = GameNetData
					.getStagefriendArrayList();
			if (frilist != null) {
				flushfriRank = false;

				for (int i = 0; i < frilist.size(); i++) {
					frilist.get(i).init();
				}
				// Total scroll height assumes every row is as tall as the first. An empty list
				// gives a height of 0.
				rank_longH = frilist.isEmpty() ? 0 : frilist.get(0).getUi().getHeight() * frilist.size();
				CCPanel range = null;
				range = ((CCPanel) ui.getComponent("RankingList1_back5"));
				rank_show_x = range.getX();
				rank_show_y = range.getY() + rank_yi;
				rank_show_w = range.getWidth();
				rank_show_h = range.getHeight();

				rank_start_y = rank_show_y;
				// Rows start 6 zoom units right of the panel edge.
				rank_start_x = rank_show_x + GameConfig.f_zoom * 6;

				// The initial offset equals the lower bound that updateRankMove springs back to.
				rank_move_y = rank_show_y - rank_show_h;

				// Ranks above 1000 show the fixed label instead of the digit atlas: 1001 shows the
				// label, while 1000 shows "1000".
				if (myRank > 1000) {
					ui.getComponent("RankingList_word06").setVisible(true);
					ui.getComponent("RankingList_digital01").setVisible(false);
				} else {
					ui.getComponent("RankingList_word06").setVisible(false);
					ui.getComponent("RankingList_digital01").setVisible(true);
					((CCLabelAtlas) ui.getComponent("RankingList_digital01"))
							.setNumber(String.valueOf(myRank));
				}

			} else {
				RankAdvReq.request(Netsender.getSocket(),
						(byte) index_type, stage, true);
			}
		} else if (index_type == TYPE_ALL && flushAllRank) {
			ArrayList<stageRankUnit> alllist = GameNetData
					.getStageAllArrayList();
			if (alllist != null) {
				flushAllRank = false;
				for (int i = 0; i < alllist.size(); i++) {
					alllist.get(i).init();
				}
				rank_longH = alllist.isEmpty() ? 0 : alllist.get(0).getUi().getHeight() * alllist.size();
				CCPanel range = null;
				range = ((CCPanel) ui.getComponent("RankingList1_back5"));
				rank_show_x = range.getX();
				rank_show_y = range.getY() + rank_yi;
				rank_show_w = range.getWidth();
				rank_show_h = range.getHeight();

				rank_start_y = rank_show_y;
				rank_start_x = rank_show_x + GameConfig.f_zoom * 6;

				rank_move_y = rank_show_y - rank_show_h;

				if (myRank > 1000) {
					ui.getComponent("RankingList_word06").setVisible(true);
					ui.getComponent("RankingList_digital01").setVisible(false);
				} else {
					ui.getComponent("RankingList_word06").setVisible(false);
					ui.getComponent("RankingList_digital01").setVisible(true);
					((CCLabelAtlas) ui.getComponent("RankingList_digital01"))
							.setNumber(String.valueOf(myRank));
				}
			} else {
				RankAdvReq.request(Netsender.getSocket(),
						(byte) index_type, stage, true);
			}
		}

	}
	
	@Override
	public void paint() {
		ui.paint();
		rankPaint();
		super.paint();
	}

	private void rankPaint() {
		// 区域内渲染
		
		if (index_type == TYPE_FRIEND) {
			float start_y = rank_move_y;
			// Ending and restarting the batch flushes what ui.paint drew before clipping begins.
			DrawUtil.batchEnd();
			DrawUtil.batchBegin();
			if (rank_show_w > 0) {
				// The clip rectangle is the panel widened by 5 on each side, starting from
				// rank_show_y - rank_yi (the panel's own y) and shortened by 2 zoom units.
				boolean clip = DrawUtil.clipBegin(rank_show_x - 5, rank_show_y
						- rank_yi, rank_show_w + 10,
						rank_show_h - GameConfig.f_zoom * 2);
				for (int i = 0; i < GameNetData.getStagefriendArrayList()
						.size(); i++) {
					stageRankUnit frirank = GameNetData
							.getStagefriendArrayList().get(i);
					// Rows whose UI is not built are skipped but still keep their index slot, so a
					// gap is left where they would be.
					if (frirank.getUi() == null) {
						continue;
					}
					frirank.setXY(rank_start_x - GameConfig.f_zoomx * 2, start_y
							+ frirank.getUi().getHeight() / 2 -i * frirank.getUi().getHeight());
					frirank.paint();
				}
				// clipEnd only runs when clipBegin reported that it started a clip.
				if (clip) {
					DrawUtil.clipEnd();
				}
				return;
			}

		} else {
			float start_y = rank_move_y;
			if (rank_show_w > 0) {
				DrawUtil.batchEnd();
				DrawUtil.batchBegin();
				boolean clip = DrawUtil.clipBegin(rank_show_x - 5, rank_show_y
						- rank_yi, rank_show_w + 10,
						rank_show_h - GameConfig.f_zoom * 2);
				for (int i = 0; i < GameNetData.getStageAllArrayList().size(); i++) {
					stageRankUnit frirank = GameNetData.getStageAllArrayList()
							.get(i);
					if (frirank.getUi() == null) {
						continue;
					}
					frirank.setXY(rank_start_x - GameConfig.f_zoomx * 2, start_y
							+ frirank.getUi().getHeight() / 2 -i * frirank.getUi().getHeight());
					frirank.paint();
				}
				if (clip) {
					DrawUtil.clipEnd();
				}
				return;
			}
		}
	}

	@Override
	public void run() {
		updateRankList();
		updateRankMove();
		super.run();
	}

	@Override
	public void release() {
		// The null check is repeated on each pass, so a missing list ends the loop at once instead
		// of throwing.
		for (int i = 0; GameNetData.getStagefriendArrayList() != null
				&& i < GameNetData.getStagefriendArrayList().size(); i++) {
			GameNetData.getStagefriendArrayList().get(i).release();
		}
		for (int i = 0; GameNetData.getStageAllArrayList() != null
				&& i < GameNetData.getStageAllArrayList().size(); i++) {
			GameNetData.getStageAllArrayList().get(i).release();
		}
		ui.unLoadAllTextureAtlas();
		uiUnit.unLoadAllTextureAtlas();
		super.release();
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
		super.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		// paging02 switches to the friend list and paging04 to the full list; both exit buttons
		// call forbidModule(null).
		if (event.isUiACTION_UP(ui, "RankingList_paging02_0")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			changeList(TYPE_FRIEND);
		} else if (event.isUiACTION_UP(ui, "RankingList_paging04_0")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			changeList(TYPE_ALL);
		} else if (event.isUiACTION_UP(ui, "RankingList1_button_return")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(null);
		} else if (event.isUiACTION_UP(ui, "Ranking_button_fenye")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(null);
		} 
		super.onUITouchEvent(ui, event);
	}

	private void changeList(int type) {
		// Selecting the type already shown does nothing, so no repeat request is sent.
		if (index_type != type) {
			index_type = type;
			if (index_type == 0) {
				ui.getComponent("RankingList_paging01_0").setVisible(true);
				ui.getComponent("RankingList_paging03_0").setVisible(false);
				ui.getComponent("RankingList_paging04_0").setVisible(true);
				RankAdvReq.request(Netsender.getSocket(),
						(byte) (index_type + 1), stage, true);
				flushfriRank = true;
			} else if (index_type == 1) {
				ui.getComponent("RankingList_paging01_0").setVisible(false);
				ui.getComponent("RankingList_paging03_0").setVisible(true);
				ui.getComponent("RankingList_paging02_0").setVisible(true);
				RankAdvReq.request(Netsender.getSocket(),
						(byte) (index_type + 1), stage, true);
				flushfriRank = true;
			}
		}
	}


	private void updateRankMove() {
		// Skipped while dragging, so the finger position alone controls the list.
		if (!ismove) {
			float div = 4;
			float min_v = 1;
			if (rank_move_v != 0) {
				rank_move_y += rank_move_v;
				// Velocity is multiplied by 5/6 each frame and cleared once it is at most 4 in
				// size: 30 becomes 25, 20.8, 17.4 and so on, and it moves the offset for twelve
				// frames.
				rank_move_v = rank_move_v * 5 / 6;
				if (Math.abs(rank_move_v) <= 4) {
					rank_move_v = 0;
					ismove = false;
				} else {
					// While the list is still coasting, the velocity is dropped as soon as the
					// offset passes either bound, so the spring-back below takes over.
					if (rank_move_y < rank_show_y
							|| rank_move_y - rank_longH + rank_show_h >rank_show_y) {
						rank_move_v = 0;
					}
				}
			} else {
				// Below the lower bound rank_show_y - rank_show_h, the offset closes a quarter of
				// the gap per frame and snaps into place once the step is at most 1: a gap of 40
				// closes by 10, then 7.5, then about 5.6.
				if (rank_move_y < rank_show_y - rank_show_h) {
					float delta_y = (Math.abs(rank_show_y - rank_show_h - rank_move_y)) / div;
					if (delta_y <= min_v) {
						rank_move_y = rank_show_y - rank_show_h;
					} else {
						rank_move_y = rank_move_y + delta_y;
					}
				} else {
					// Only content taller than the view has an upper bound; the offset is pulled
					// back toward rank_show_y + rank_longH - 2*rank_show_h in the same
					// quarter-per-frame way.
					if (rank_longH > rank_show_h) {
						if (rank_move_y - rank_longH + rank_show_h*2 > rank_show_y) {
							float delta_y = (Math.abs(rank_move_y - rank_longH + rank_show_h*2 - rank_show_y)) / div;
							if (delta_y <= min_v) {
								rank_move_y = rank_show_y + rank_longH - rank_show_h*2;
							} else {
								rank_move_y = rank_move_y - delta_y;
							}
						}
					}
				}
			}
		}
	}
	
	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		// Lists that fit in the view ignore drags and flings.
		if (rank_longH > rank_show_h) {
			ismove = true;
			// The drag delta is applied one unit per unit of finger movement, with its sign
			// inverted.
			rank_move_y = rank_move_y - (float)deltaY;
		}
		return false;
	}
	
	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		ismove = false;
		return super.panStop(x, y, pointer, button);
	}
	
	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		if (rank_longH > rank_show_h) {
			// A fling with velocityY 90 gives rank_move_v of -30, which updateRankMove then
			// decays.
			rank_move_v = -velocityY / 3;
			ismove = false;
		}
		return false;
	}
}
