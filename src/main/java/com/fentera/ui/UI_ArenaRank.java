/*
 * Shows either the arena ladder ranking or the player's match record as a clipped, scrollable
 * list; the constructor's type picks which one. loadAssetManager sends the matching ladder
 * request. When the static isFresh flag is set, run() copies the received list from GameNetData,
 * and paint() lays out each entry from btn_move_y. pan and fling move btn_move_y, and updateMove
 * springs it back inside the list bounds whenever no finger is down.
 */
package com.fentera.ui;

import com.renvatec.request.PvpLadderLogReq;
import com.renvatec.request.PvpLadderRankReq;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.net.Netsender;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_ArenaRank extends com.fentera.GameEngine.Module {
	Component ui;
	ArrayList<ArenaRank> rankLists = new ArrayList<ArenaRank>();
	CCPanel panel;
	int itemMaxSize;
	float itemWidth;
	float itemHeight;
	float clipX;
	float clipY;
	float clipW;
	float clipH;
	float panelw, panelh, panelY;
	float init_x, init_y;
	
	final float Y_MOVE_STEP = 3;
	private float off_y;
	private boolean isPanMove;
	private boolean isMoving;
	private float des_move_y;
	float btn_move_y;
	
	int type;
	
	public static final int TYPE_RANK=0;
	public static final int TYPE_RECORD=1;
	
	/**
	 * Static, so code outside this module can set it when new data is ready; run() then rebuilds
	 * the list once.
	 */
	public static boolean isFresh;
	
	public UI_ArenaRank(int type) {
		this.type=type;
	}
	
	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_new_arena_rank_json));
		ui.loadAllTextureAtlas(false);
		ResourceManager.addTextureAtlas(OtherImageDef.headTexture_atlas);
		ArenaRank.rankUILoadAssetManager();
		if(type==TYPE_RANK)
			PvpLadderRankReq.request(Netsender.getSocket(), true);
		if(type==TYPE_RECORD)
			PvpLadderLogReq.request(Netsender.getSocket(), true);
		ResourceManager.waitLoadFinsh();
		
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		CCImageView imgTitleRank = (CCImageView) ui.getComponent("arena_rank_tt2_word01");
		CCImageView imgTitleRecord = (CCImageView) ui.getComponent("arena_rank_tt2_word02");
		imgTitleRank.setVisible(false);
		imgTitleRecord.setVisible(false);
		if(type==TYPE_RANK)
			imgTitleRank.setVisible(true);
		else
			imgTitleRecord.setVisible(true);
		
		// When Config.USE_FOR_BANHAO is set, button01 is hidden.
		if(Config.USE_FOR_BANHAO){
			Component component = ui.getComponent("arena_rank_button01");
			component.setVisible(false);
		}
		return false;
	}
	
	public void updateList(){

		// Replaced on each refresh; each entry's assets are loaded and initialised before it is
		// added.
		rankLists=new ArrayList<ArenaRank>();

		ArrayList<ArenaRank> tempArray = new ArrayList<ArenaRank>();
		if(type==TYPE_RANK)
			tempArray=GameNetData.rankArrayList;
		if(type==TYPE_RECORD)
			tempArray=GameNetData.recordArrayList;

		for (int i = 0; i < tempArray.size(); i++) {
			tempArray.get(i).loadAssetManager();
			tempArray.get(i).init(this, ui);
			rankLists.add(tempArray.get(i));
		}

		
	
		String cacheString = "";
		if (cacheString.length() > 0){
			FontUtil.getDefalutFont(cacheString);
		}
		
		int size = rankLists.size();
		// The panel geometry is captured only on the first non-empty refresh.
		if(panel == null&&size>0){
			panel = (CCPanel) ui.getComponent("arena_rank_back2");
			panelh=panel.getHeight();
			panelY=panel.getY();
			itemWidth = rankLists.get(0).getWidth();
			itemHeight = rankLists.get(0).getHeight();
			// The clip reaches a quarter of the side gap past each item edge. With a panel width
			// of 600 and an item width of 500, items span panelX+50 to 550 and the clip spans 25
			// to 575.
			clipX = panel.getX() + (panel.getWidth() - itemWidth) / 4;
			clipY = panel.getY() + 5 * GameConfig.f_zoom;
			clipW = panel.getWidth() - (panel.getWidth() - itemWidth) / 2;
			clipH = panel.getHeight() - 10 * GameConfig.f_zoom;

			init_x = panel.getX() + (panel.getWidth() - itemWidth) / 2;
			init_y = panel.getY() + panel.getHeight() - rankLists.get(0).getHeight() - 5* GameConfig.f_zoom;
			for (int i = 0; i < rankLists.size(); i++) {
				ArenaRank someOne = rankLists.get(i);
				float tempx = init_x;
				float tempy = init_y- (someOne.getHeight() + 10 * GameConfig.f_zoomy) * i;
				someOne.setXY(tempx, tempy);
			}
			btn_move_y = init_y;
			off_y = init_y;
		}
	}
	
	public int getSize(){
		int size=0;
		int sizei=rankLists.size();
		for (int i = 0; i < sizei; i++) {
			size++;
		}
		return size;
	}

	public void updateMove() {
		int size=getSize();
		if (isPanMove||size <= 0)
			return;
		
		// tempy is the first entry's resting y at the top of the panel, the lowest allowed value
		// of btn_move_y.
		float f=panelY- 5*GameConfig.f_zoomy;
		float tempy = panelh+f-rankLists.get(0).getHeight();
	
		// Scroll range is the total list height minus the panel height. With 12 entries of 80 plus
		// a 10 gap at zoom 1 and a panel height of 600, the range is 1080 - 600 + 5 = 485. A list
		// shorter than the panel gets 0 and stays pinned at the top.
		float btn_move_y_max = (rankLists.get(0).getHeight() + 10*GameConfig.f_zoomy)*size-panelh+5*GameConfig.f_zoomy;
		
		if(btn_move_y_max<0)
			btn_move_y_max=0;
		
		// Past the end, the list moves back 50*f_zoom per frame and is clamped to the limit.
		if (btn_move_y > btn_move_y_max+tempy) {
			btn_move_y -= GameConfig.f_zoom * 50;

			if (btn_move_y < btn_move_y_max+tempy)
				btn_move_y = btn_move_y_max+tempy;

		} else if (btn_move_y < tempy) {
			btn_move_y += GameConfig.f_zoom * 50;
			if (btn_move_y > tempy)
				btn_move_y = tempy+0;
		}
	}

	@Override
	public void run() {
		if(isFresh){
			updateList();
			isFresh = false;
		}
		updateMove();
	}
	
	@Override
	public void paint() {
		ui.paint();
		DrawUtil.batchEnd();
		boolean clip = DrawUtil.clipBegin(clipX, clipY, clipW, clipH);
		for (int j = 0; j < rankLists.size(); j++) {
			ArenaRank someOne = rankLists.get(j);
			float tempx = init_x;
			// Every entry's position is recomputed each frame from btn_move_y, 10*f_zoomy apart.
			float tempy = btn_move_y- (someOne.getHeight() + 10 * GameConfig.f_zoomy) * j;
			someOne.setXY(tempx, tempy);
			someOne.paint();
		}
		if(clip){
			DrawUtil.clipEnd();
		}
	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
		for (int i = 0; i < rankLists.size(); i++) {
			rankLists.get(i).release();
		}
		ResourceManager.unload(OtherImageDef.headTexture_atlas);
	}
	
	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}
	
	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if(event.isUiACTION_UP(ui, "arena_rank_button_return")){
			GameManager.ChangeModule(null);
		} else {
			event.isUiACTION_UP(ui, "arena_rank_button01");
		}
	}
	
	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		// While dragging, updateMove skips the spring-back until panStop clears isPanMove.
		isPanMove = true;
		isMoving = true;
		btn_move_y -= deltaY;
		return false;
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		isPanMove = false;
		return false;
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		// Same scaling as a drag: a velocityY of 800 shifts the list by 20.
		btn_move_y -= velocityY / 40f;
		isMoving = true;
		return false;
	}

	
}
