/*
 * Shows a scrollable leaderboard whose rows are Rank objects copied from the GameNetData list for
 * the category in the static type field. initialize switches to ZL_RANK and calls updateList,
 * which inits and places the rows; the first list with rows fixes the panel, clip and start
 * geometry. Each frame, run rebuilds the rows when the static isChange flag is raised, then eases
 * the scroll back inside its bounds. paint places every row from btn_move_y and fills and draws
 * the visible ones inside a clip. Tabs change type and either rebuild from stored data or send a
 * request, while pan and fling shift btn_move_y.
 */
package com.fentera.ui;

import com.badlogic.gdx.math.Rectangle;
import com.renvatec.request.RankAdvStarReq;
import com.renvatec.request.RankLevelReq;
import com.renvatec.request.RankStarReq;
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
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

//排行榜界面
public class UI_ranks  extends com.fentera.GameEngine.Module{
	/**
	 * Category shown now, one of the *_RANK constants. It is static, so it is shared and read by
	 * run, paint and setMyRank, and it stays -1 until initialize sets ZL_RANK.
	 */
	public static  int type = -1;
	/**
	 * When raised, the next run rebuilds rankLists, the header and the own-rank display for the
	 * current type, then lowers it.
	 */
	public static boolean isChange = false;
	
	/**
	 * Rows being shown; replaced by a fresh list holding the same Rank objects as the GameNetData
	 * list on each updateList or changeList.
	 */
	ArrayList<Rank> rankLists=new ArrayList<Rank>();
	CCPanel panel ;
	Component ui;
	CCImageView imgFarm,imgad,imgArena,imgTeam,imgTitle;
	CCButton btnZLRank,btnTGRank,btnZDRank,btnZLRank_an,btnTGRank_an,btnZDRank_an;
	CCImageView imgRankZi1, imgRankZi2;
	CCLabelAtlas labMyRank;
	/**
	 * The player's own position per category, read by setMyRank; values from 1 to 1000 are
	 * displayed, and anything else shows the alternative image and word.
	 */
	public static int myZlRank,myTGRank,mySTRank,myZDRank;
	/**
	 * Index 0 to 3 of the highlighted tab, used by updateTab.
	 */
	public static int tabType = 0;
	/**
	 * True while a drag is in progress; updateMove does nothing then, so the easing does not fight
	 * the finger.
	 */
	private boolean isPanMove;

	float panelh ;
	//静态变量
	public static final int AD_RANK = 0;
    public static final int FARM_RANK = 1;//等级
    public static final int ARENA_RANK = 2;//竞技场
    public static final int TEAM_RANK = 3;//总等级
    public static final int ZL_RANK = 4;//战力
    public static final int STAR_RANK = 5;//星数
    public static final int ZD_RANK = 6;
    public static final int MAXSIZE = 100;
	/**
	 * Panel origin and row size, measured once from the first row; itemHeight stays 0 until a list
	 * with rows is laid out.
	 */
	float panelY,itemWidth,itemHeight;
	/**
	 * Clip rectangle used by paint to cut off rows scrolled outside the panel.
	 */
	float clipX,clipY,clipW,clipH;
	float init_x,init_y;
	float initX,initY;
	int  itemMaxSize ;
	/**
	 * Y of the top row. paint places row j at btn_move_y minus j row heights, and pan, fling and
	 * updateMove change only this value.
	 */
	float btn_move_y;
	/**
	 * Resting y of the top row, the upper scroll bound checked by updateMove.
	 */
	private float off_y;
	/**
	 * Divisor for easing: each frame closes about a third of the gap to a bound.
	 */
	final float Y_MOVE_STEP = 3;
	private float des_move_y;
	private boolean isMoving;//惯性
	/**
	 * Loads the layout, its atlases, the head atlas freed in release and the assets shared by Rank
	 * rows; must run before initialize.
	 */
	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_RankingList1_json));
		ui.loadAllTextureAtlas(false);
		ResourceManager.addTextureAtlas(OtherImageDef.headTexture_atlas);
		Rank.rankLoadAssetManager();
	}
	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		type = ZL_RANK;
		updateList();
		ui.getComponent("label_qyzl").setVisible(true);
		((CCLabel)ui.getComponent("label_qyzl")).setTextBox2(0xff000000,true);
		ui.getComponent("Ranking_button_fenye").setVisible(false);
		
		int numbers = rankLists.size();
		// The panel, clip and start positions are measured only when the first list has rows. If
		// it is empty, updateList measures them when the first rows arrive.
		if(numbers >0 ){
			
		panel = (CCPanel)ui.getComponent("RankingList1_back5");
		panelh = panel.getHeight();
		panelY = panel.getY();
		itemWidth = rankLists.get(0).getWidth();
		imgTitle = (CCImageView)ui.getComponent("RankingList1_tt2");
		itemHeight = rankLists.get(0).getHeight();
		
		// The clip is centred on the panel. With panel width 500 and item width 400, the spare 100
		// gives clipX = panel x + 25 and clipW = 450, so the clip reaches 25 past each side of
		// rows that start at panel x + 50.
		clipX = panel.getX() + (panel.getWidth() - itemWidth) / 4;
		clipY = panel.getY() + 5 * GameConfig.f_zoom;
		clipW = panel.getWidth() - (panel.getWidth() - itemWidth) / 2;
		clipH = panel.getHeight() - 10 * GameConfig.f_zoom;
		// The first row's top edge sits 20 * f_zoom below the panel top, and the clip is inset 5 *
		// f_zoom at top and bottom.
		init_x = panel.getX() + (panel.getWidth() - itemWidth) / 2;
		init_y = panel.getY() + panel.getHeight() - itemHeight - 20 * GameConfig.f_zoom ;	
		
		// Stacks rows downward with a 10 * f_zoomy gap. btn_move_y and off_y get the same value on
		// each pass, so with no rows they keep their old values.
		for (int i = 0; i < rankLists.size(); i++) {
			initX = init_x;
			initY = init_y;
			rankLists.get(i).setXY(initX,
					initY-(rankLists.get(i).getHeight() + 10 * GameConfig.f_zoomy)* i);
			
			btn_move_y = initY;
			off_y = initY;
		}
		}
		imgFarm = (CCImageView)ui.getComponent("RankingList1_tname1");
		imgad = (CCImageView)ui.getComponent("RankingList1_tname2");
		imgArena = (CCImageView)ui.getComponent("RankingList1_tname3");
		imgTeam = (CCImageView)ui.getComponent("RankingList1_tname4");
		ui.getComponent("RankingList1_tname5").setVisible(false);
		
		ui.getComponent("RankingList_paging02_0").setVisible(false);
		ui.getComponent("RankingList_paging04_0").setVisible(false);
		ui.getComponent("RankingList_paging01_0").setVisible(false);
		ui.getComponent("RankingList_paging03_0").setVisible(false);
		
		btnZLRank = (CCButton)ui.getComponent("RankingList_paging01");
		btnZLRank.setVisible(true);
		btnZLRank_an = (CCButton)ui.getComponent("RankingList_paging02");
		btnZLRank_an.setVisible(false);
		
		btnTGRank = (CCButton)ui.getComponent("RankingList_paging05");
		btnTGRank.setVisible(false);
		btnTGRank_an = (CCButton)ui.getComponent("RankingList_paging06");
		btnTGRank_an.setVisible(true);
		
		btnZDRank = (CCButton)ui.getComponent("RankingList_paging07");
		btnZDRank.setVisible(false);
		btnZDRank_an = (CCButton)ui.getComponent("RankingList_paging08");
		btnZDRank_an.setVisible(true);
		
		imgRankZi1 = (CCImageView)ui.getComponent("RankingList_word05");
		imgRankZi2 = (CCImageView)ui.getComponent("RankingList_word06");
		labMyRank = (CCLabelAtlas)ui.getComponent("RankingList_digital01");
		
		// Must follow the lookups of labMyRank and the word images above, which it uses.
		setMyRank();
		return false;
	}
	/**
	 * Picks the own rank that matches type: ZL_RANK, AD_RANK and ZD_RANK have their own fields,
	 * and every other type, STAR_RANK included, uses mySTRank.
	 */
	public void setMyRank(){
		int showrank = 0;
		if(type ==ZL_RANK)//战力等级
		    showrank = myZlRank;
		else if(type ==AD_RANK)
		    showrank = myTGRank;
		else if(type ==ZD_RANK)
			showrank = myZDRank;
		else
		    showrank = mySTRank;
		// A rank of 0, a negative rank or one above 1000 (e.g. 1001) hides the number and shows
		// the alternative image and word instead.
		if(showrank <=1000&& showrank>0){
			labMyRank.setNumber(showrank+"", 1);
			imgRankZi1.setVisible(true);
			labMyRank.setVisible(true);
			imgRankZi2.setVisible(false);
			ui.getComponent("RankingList_word06_word").setVisible(false);
		}else{
			imgRankZi1.setVisible(false);
			labMyRank.setVisible(false);
			imgRankZi2.setVisible(true);
			ui.getComponent("RankingList_word06_word").setVisible(true);
		
		}
	}
	/**
	 * Shows one of four title images for FARM, ARENA, TEAM or AD; any other type leaves them as
	 * they are.
	 */
	public void setTitle(){
		if(type ==FARM_RANK){
			imgFarm.setVisible(true);
			imgad.setVisible(false);
			imgArena.setVisible(false);
			imgTeam.setVisible(false);
		}else if(type ==ARENA_RANK){
			imgFarm.setVisible(false);
			imgad.setVisible(false);
			imgArena.setVisible(true);
			imgTeam.setVisible(false);
		}else if(type ==TEAM_RANK){
			imgFarm.setVisible(false);
			imgad.setVisible(false);
			imgArena.setVisible(false);
			imgTeam.setVisible(true);
		}else if(type ==AD_RANK){
			imgFarm.setVisible(false);
			imgad.setVisible(true);
			imgArena.setVisible(false);
			imgTeam.setVisible(false);
		}
	}

	//初始数据赋值
	public void updateList() {
		// Builds rows for the current type from its GameNetData list, loading assets and calling
		// init on each; any type without a branch gives an empty list.
		rankLists = new ArrayList<Rank>();

		if (type == ZL_RANK) {//战力
			for (int i = 0; i < GameNetData.ZLRankArrayList.size(); i++){
				GameNetData.ZLRankArrayList.get(i).loadAssetManager();
				rankLists.add(GameNetData.ZLRankArrayList.get(i));
			}	
		}else if(type ==STAR_RANK){
			for (int i = 0; i < GameNetData.STRankArrayList.size(); i++){
				GameNetData.STRankArrayList.get(i).loadAssetManager();
				rankLists.add(GameNetData.STRankArrayList.get(i));			
			}
		}else if(type ==AD_RANK){
			for (int i = 0; i < GameNetData.ADRankArrayList.size(); i++){
				GameNetData.ADRankArrayList.get(i).loadAssetManager();
				rankLists.add(GameNetData.ADRankArrayList.get(i));			
			}
		}else if(type ==ZD_RANK){
			for (int i = 0; i < GameNetData.ZDRankArrayList.size(); i++){
				GameNetData.ZDRankArrayList.get(i).loadAssetManager();
				rankLists.add(GameNetData.ZDRankArrayList.get(i));
				
			}
		}
		int size = rankLists.size();
		String chineseString = "";
		for (int i = 0; i < size; i++) {
			Rank rank = rankLists.get(i);
			rank.init(this, ui);
		}
		if (chineseString.length() > 0) {
			FontUtil.getDefalutFont(chineseString);
		}
		// Geometry is measured here only if initialize found no rows and nothing has measured it
		// since; later calls reuse it.
		if (itemHeight == 0 && size > 0) {
			panel = (CCPanel)ui.getComponent("RankingList1_back5");
			panelh = panel.getHeight();
			panelY = panel.getY();
			itemWidth = rankLists.get(0).getWidth();
			itemHeight = rankLists.get(0).getHeight();
			clipX = panel.getX() + (panel.getWidth() - itemWidth) / 4;
			clipY = panel.getY() + 5 * GameConfig.f_zoom;
			clipW = panel.getWidth() - (panel.getWidth() - itemWidth) / 2;
			clipH = panel.getHeight() - 10 * GameConfig.f_zoom;
			init_x = panel.getX() + (panel.getWidth() - itemWidth) / 2;
			init_y = panel.getY() + panel.getHeight() - itemHeight - 20 * GameConfig.f_zoom;
		}
		
		
		// Resets every row to its stacked start position and the scroll to the top.
		for (int i = 0; i < rankLists.size(); i++) {
			initX = init_x;
			initY = init_y;
			rankLists.get(i).setXY(initX,
					initY-(rankLists.get(i).getHeight() + 10 * GameConfig.f_zoomy)*i);
			btn_move_y = initY;
			off_y = initY;
		}
		
	}
	//刷新数据赋值
	public void changeList() {
		
		// Hides all four column headers, then shows only the one for the current type.
		ui.getComponent("label_qyzl").setVisible(false);
		ui.getComponent("label_qyxs").setVisible(false);
		ui.getComponent("label_tgxs").setVisible(false);
		ui.getComponent("label_zddj").setVisible(false);
		
		// Rebuilds rankLists from the same GameNetData list but calls neither loadAssetManager nor
		// init on the rows, unlike updateList.
		rankLists = new ArrayList<Rank>();
		if (type == ZL_RANK) {//战力
			for (int i = 0; i < GameNetData.ZLRankArrayList.size(); i++)
				rankLists.add(GameNetData.ZLRankArrayList.get(i));
			
			ui.getComponent("label_qyzl").setVisible(true);
			((CCLabel)ui.getComponent("label_qyzl")).setTextBox2(0xff000000,true);
		}else if(type ==STAR_RANK){
			for (int i = 0; i < GameNetData.STRankArrayList.size(); i++)
				rankLists.add(GameNetData.STRankArrayList.get(i));
			
			ui.getComponent("label_qyxs").setVisible(true);
			((CCLabel)ui.getComponent("label_qyxs")).setTextBox2(0xff000000,true);
		}else if(type ==AD_RANK){
			for (int i = 0; i < GameNetData.ADRankArrayList.size(); i++)
				rankLists.add(GameNetData.ADRankArrayList.get(i));

			ui.getComponent("label_tgxs").setVisible(true);
			((CCLabel)ui.getComponent("label_tgxs")).setTextBox2(0xff000000,true);
		}else if(type ==ZD_RANK){
			for (int i = 0; i < GameNetData.ZDRankArrayList.size(); i++)
				rankLists.add(GameNetData.ZDRankArrayList.get(i));
			ui.getComponent("label_zddj").setVisible(true);
			((CCLabel)ui.getComponent("label_zddj")).setTextBox2(0xff000000,true);
		}
		
		// Refreshes the own-rank display for the new type.
		setMyRank();
	}
	
	/**
	 * Returns the row count by counting entries one by one, which equals rankLists.size().
	 */
	public int getSize(){
		int num = 0;
		for (int i = 0; i < rankLists.size(); i++){
			num++;
		}
		return num;	
	}
	
    /**
     * Eases the scroll back inside its bounds each frame, moving btn_move_y by a third of the gap
     * and snapping once within one step. Only the first 100 rows count, so the 100th row is the
     * bottom one checked.
     */
    public void updateMove(){
		int number = 100;
		if (getSize() < 100) {
			number = getSize();
		}
		// Does nothing during a drag or with no rows, which also keeps get(number - 1) from
		// failing.
		if (isPanMove || number == 0) {
			return;
		}

			//上下界线判断
			des_move_y = panelY + 5 * GameConfig.f_zoomy;
			// Bottom bound: the last counted row should rest 5 * f_zoomy above the panel bottom.
			// The rows' y values are the ones set by the last paint.
			float dis = Math.abs(des_move_y - rankLists.get(number-1).getY());
			//最底
			if (Math.abs(dis/Y_MOVE_STEP) <= 1) {
				// Within one step (e.g. gap 2.5, since 2.5 / 3 is below 1), the scroll snaps so
				// the last row lands on the bound.
				btn_move_y = des_move_y + (number-1) * itemHeight;
				isMoving = false;
			}
			// The step is a third of the gap rounded down: gap 30 gives 10, then 20 gives 6, and
			// so on. If the top row is above off_y and the last row is still above the bottom
			// bound, btn_move_y drops by the step.
			int delta = (int)(dis / Y_MOVE_STEP);
			//向下偏移太多
			if(rankLists.get(number-1).getY()+delta > des_move_y && rankLists.get(0).getY() > off_y)
				btn_move_y -= delta;
			// Top bound: the first row should rest at off_y.
			des_move_y = off_y ;
			dis = Math.abs(des_move_y-rankLists.get(0).getY());
			//最顶端
			if(Math.abs(dis/Y_MOVE_STEP) < 1){
				// Within one step of the top, the scroll snaps to the start position.
				btn_move_y = initY;
				isMoving = false;
			}
		delta = (int)(dis / Y_MOVE_STEP);
		//向上偏移太多
		if(rankLists.get(0).getY()-delta < des_move_y){
			// Only when the top row sits below off_y is the list pushed up; with a gap of 30,
			// btn_move_y rises by 10.
			btn_move_y += delta;
		}
	}

	@Override
	public void run() {
		// updateList rebuilds the rows with init, then changeList replaces the list again with the
		// same rows and shows the matching header. The flag is lowered before changeList.
		if(isChange){
		updateList();
		setMyRank();
		isChange = false;
		changeList();
		}
		
		// Runs every frame, after any rebuild.
		updateMove();
	}
	@Override
	public void paint() {
		// The layout is drawn unclipped; only the rows below are drawn inside the clip.
		ui.paint();
		DrawUtil.batchEnd();
	    boolean clip = DrawUtil.clipBegin(clipX, clipY, clipW, clipH);
    	
		for (int j = 0; j < rankLists.size(); j++) {
			Rank rank = rankLists.get(j);
        	float tempx = init_x;
        	// Positions are recomputed here every frame from btn_move_y, with rows spaced by their
        	// own height, overriding those set in updateList; updateMove reads them in the next
        	// run.
        	float tempy = btn_move_y - j * rank.getHeight();
			rank.setXY(tempx, tempy);
			Rectangle r = rank.rankUI.getBounds();
			// A row is skipped only when its bounds lie wholly outside 0..SW or 0..SH. Rows on
			// screen but outside the clip are still drawn and cut by the clip.
			boolean out = false;
			if (r.x+r.width<0 || r.x>GameConfig.SW
					|| r.y+r.height<0 || r.y>GameConfig.SH){
				out = true;
			}
			if (!out) {
			
			String chineseString = "";
			
			// Each visible row is re-initialised and refilled every frame for the current type.
			rank.init1(this, ui);
		
			// FARM_RANK fills rows whatever their own type, AD_RANK needs row type 0, and the
			// others need a non-zero row type. FARM, AD, ZD, ARENA and TEAM also skip rows whose
			// uid is not positive, while ZL and STAR do not. ZD_RANK uses the same fill as
			// AD_RANK.
			if(type ==FARM_RANK){
				if(rank.getUid() > 0 ){
					rank.setFarmRankData(chineseString);
				}
			}else if(rank.getType()==0&&type == AD_RANK){
				if(rank.getUid() > 0 ){
					rank.initAdRankData(chineseString);
				}
			}else if(rank.getType()!=0&&type == ZD_RANK){
				if(rank.getUid() > 0 ){
					rank.initAdRankData(chineseString);
				}
			}else if(rank.getType()!=0&&type == ARENA_RANK){
				if(rank.getUid() > 0 ){
					rank.initArenaData(chineseString);
			}
			}else if(rank.getType()!=0&&type ==TEAM_RANK){
				if(rank.getUid() > 0 ){
					rank.initLvRankData(chineseString);
				}
			}else if(rank.getType()!=0 &&type ==ZL_RANK){
				rank.initZlRankData(chineseString);
			}else if(rank.getType()!=0&&type ==STAR_RANK){
				rank.initSTRankData(chineseString);
			}
			
					// Drawn even when no branch above filled it.
					rank.paint(tempx,tempy);
			}
		}
		// clipEnd is called only when clipBegin returned true.
		if(clip){
			DrawUtil.clipEnd();
		}
	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
		// Only the rows in the current list are released.
		for (int i = 0; i < rankLists.size(); i++) {
			rankLists.get(i).release();
		}

		// Frees the head atlas added in loadAssetManager.
		ResourceManager.unload(OtherImageDef.headTexture_atlas);
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}
	/**
	 * Highlights tab tabType among the four: tabType 2 shows RankingList1_butgreen03 and the pink
	 * buttons 01, 02 and 04.
	 */
	public void  updateTab() {
		for (int i = 0; i < 4; i++) {
			if (i == tabType) {
				ui.getComponent("RankingList1_butgreen0" + (i + 1))
						.setVisible(true);
				ui.getComponent("RankingList1_butpink0" + (i + 1))
						.setVisible(false);
			} else {
				ui.getComponent("RankingList1_butgreen0" + (i + 1))
						.setVisible(false);
				ui.getComponent("RankingList1_butpink0" + (i + 1))
						.setVisible(true);
			}
		}
	}
	
	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		// Both return buttons close this module.
		if(event.isUiACTION_UP(ui, "areana_button_return")){

			GameManager.ChangeModule(null);
		}else if(event.isUiACTION_UP(ui, "RankingList1_butpink01")
				|| event.isUiACTION_UP(ui, "RankingList1_butpink02")
				|| event.isUiACTION_UP(ui, "RankingList1_butpink03")
				|| event.isUiACTION_UP(ui, "RankingList1_butpink04")){
			//标签按钮不做处理
		}else if(event.isUiACTION_UP(ui, "RankingList1_button_return")){
			GameManager.ChangeModule(null);
		}else if(event.isUiACTION_UP(ui, "RankingList_paging02")){
			// The ZL tab uses the stored list at once, with no request. If a rebuild is already
			// pending, changeList is left for run to do.
			type = ZL_RANK;
			btnZLRank.setVisible(true);
			btnZLRank_an.setVisible(false);
			btnTGRank.setVisible(false);
			btnTGRank_an.setVisible(true);
			btnZDRank.setVisible(false);
			btnZDRank_an.setVisible(true);
			if(!isChange)
				changeList();
			// Resets rows and scroll to the top of the list.
			for (int i = 0; i < rankLists.size(); i++) {
				initX = init_x;
				initY = init_y;
				rankLists.get(i).setXY(initX,
						initY-(rankLists.get(i).getHeight() + 10 * GameConfig.f_zoomy)* i);
				
				btn_move_y = initY;
				off_y = initY;
			}
		}else if(event.isUiACTION_UP(ui, "RankingList_paging04")){
			// The star, AD and ZD tabs only change type and button states and send a request; the
			// rows stay the old ones until isChange is raised and run rebuilds them.
			type = STAR_RANK;
			btnZLRank.setVisible(false);
			btnZLRank_an.setVisible(true);
			btnTGRank.setVisible(false);
			btnTGRank_an.setVisible(true);
			btnZDRank.setVisible(false);
			btnZDRank_an.setVisible(true);
			 RankStarReq.request(Netsender.getSocket(), true);
		}else if(event.isUiACTION_UP(ui, "RankingList_paging06")){
			type = AD_RANK;
			btnZLRank.setVisible(false);
			btnZLRank_an.setVisible(true);
			btnTGRank.setVisible(true);
			btnTGRank_an.setVisible(false);
			btnZDRank.setVisible(false);
			btnZDRank_an.setVisible(true);
			RankAdvStarReq.request(Netsender.getSocket(), true);
		}else if(event.isUiACTION_UP(ui, "RankingList_paging08")){
			type = ZD_RANK;
			btnZLRank.setVisible(false);
			btnZLRank_an.setVisible(true);
			btnTGRank.setVisible(false);
			btnTGRank_an.setVisible(true);
			btnZDRank.setVisible(true);
			btnZDRank_an.setVisible(false);
			RankLevelReq.request(Netsender.getSocket(), true);
		}
		
	}
	
	public boolean pan(float x,float y, float deltaX,float deltaY){
		isPanMove = true;
		isMoving = true;
		// Subtracts the drag's deltaY so the list follows the finger; updateMove stays off until
		// panStop.
		btn_move_y -= deltaY;
		return false;
	}
	public boolean panStop(float x, float y, int pointer, int button){
		// Lets updateMove resume easing the list back within bounds.
		isPanMove = false;
		return false;
	}
	public boolean fling(float v_x, float v_y, int button) {
		//惯性操作
		btn_move_y -= v_y / 40;
		// A fling shifts the list once by v_y / 40 (e.g. 50 for v_y 2000); updateMove then pulls
		// it back if it overshoots.
		isMoving = true;
		return false;
	}
}
