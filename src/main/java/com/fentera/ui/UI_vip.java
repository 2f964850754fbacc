/*
 * A VIP screen that pages sideways through the fifteen VIP levels and shows each level's
 * description, gift value and up to four gift icons, plus a progress bar toward the next level.
 * loadAssetManager must run before initialize. initialize reads every level's row from tbl_vip,
 * builds one wrapped text label per level and sets up the Tuodong pager on the player's page. Each
 * frame, run drives the pager, calls updatePage to refresh the level numbers, gift and button
 * animation for the current page, and eases the vertical text scroll back into range. paint places
 * and clips the labels. Touch input feeds the vertical scroll and the pager at the same time.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_vip extends com.fentera.GameEngine.Module {

	/** VIP的等级 */
	int vipLevel;
	
	/** 等级数字 */
	CCLabelAtlas vipLevelNext,vipLevelPre,vipLevelaAtlas;
	CCImageView panel;//底板
	CCLabel[] labels;
	/**
	 * Vertical offset added to every label's y in paint; a drag keeps it between 0 and textyi_max.
	 */
	int textyi = 0; //panel里面的文字偏移量
	/**
	 * Recomputed in paint from the current page's label height, so run and onTouchEvent clamp
	 * against the previous frame's value.
	 */
	int textyi_max = 0; //panel里面的文字偏移量最大值
	/**
	 * -1 means no finger is down; only then does run ease textyi back into range.
	 */
	int down_Y = -1;//按下Y
	/**vip描述 */
	String[] vipStr;
	/**
	 * Gift value (giftPrice) per level, indexed by level minus one.
	 */
	int[] vipjiezhi;
	/**
	 * Raw LvAward string per level; initAttachement parses it into reward slots.
	 */
	String[] viplibao;
	
	/**
	 * Number of reward slots filled by the last initAttachement call; slots at or beyond it are
	 * hidden.
	 */
	int count=0;
	public static final int CHANGEGOLD = 1;
	public static final int CHONGZHI = 2;
	public static final int BUYTILI = 3;
	public static final int OTHER = 4;
	/**
	 * With CHONGZHI, Button01 is hidden and the buy button opens no shop; Button01 closes the
	 * screen only when type is none of CHANGEGOLD, BUYTILI or OTHER.
	 */
	int type;
	static final int MaxLevel = 15;
	
	public UI_vip(int type) {
		this.type = type;
	}
	
	static final int VIPCOUNT = 15;//VIP最大等级
	TextureAtlas.AtlasRegion progressRegion;//进度条
	Component ui;
	CCImageView imgProgress;
	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_VIPUpgrade_json));
		ui.loadAllTextureAtlas(false);
		ResourceManager.addTextureAtlas(OtherImageDef.rewardTexture_atlas);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		panel = (CCImageView) ui.getComponent("VIPUpgrade_back5"); // 获取当前VIP说明文字的背景板
		// On pad layouts, the panel is pulled down by 40 scaled units and made shorter before the
		// labels are sized from it.
		if(GameData.ispad()){
			panel.setY(panel.getY()-panel.getWorldY()+40*GameConfig.f_zoom);// 移动坐标人为下拉
			panel.setHeight(panel.getHeight()/GameConfig.f_zoom-30);// 人为改变控件大小
		}
		vipLevel = GameNetData.getInstance().getVipLevel(); 
		labels = new CCLabel[VIPCOUNT];
		vipStr = new String[VIPCOUNT];
		vipjiezhi =  new int[VIPCOUNT];
		viplibao = new String[VIPCOUNT];
		imgreward = new CCImageView[4];
		numReward = new CCLabelAtlas[4];
		
		// The four reward slots are found by the suffixes _01 to _04.
		for(int i = 0; i<imgreward.length;i++){ //获取奖励图标和数量
			imgreward[i] = (CCImageView) ui.getComponent("VIPUpgrade_backu1_gift_0"+(i+1));
			numReward[i] = (CCLabelAtlas) ui.getComponent("VIPUpgrade_backu1_gift_0"+(i+1)+"_num");
		}
		curVipDia = (CCLabelAtlas) ui.getComponent("VIPUpgrade_expnl");
		baseVipDia = (CCLabelAtlas) ui.getComponent("VIPUpgrade_expnr");		
		vipLevelaAtlas = (CCLabelAtlas) ui.getComponent("VIPUpgrade_info_lv_num"); // 获取当前等级
		curVipLevel = (CCLabelAtlas) ui.getComponent("VIPUpgrade_AL1"); // 获取当前VIP等级
		curVipLevel2 = (CCLabelAtlas) ui.getComponent("VIPUpgrade_backu1_gift_vip_num"); // 获取礼包处VIP等级
		curVipLevel_jiazhi = (CCLabelAtlas) ui.getComponent("VIPUpgrade_backu1_gift_money_num"); // 获取VIP奖励价值
		btnPre = (CCButton) ui.getComponent("VIPUpgrade_Button02"); // 获取前一页的
		btnNext = (CCButton) ui.getComponent("VIPUpgrade_Button03"); // 获取后一页的
		vipLevelPre = (CCLabelAtlas) ui.getComponent("VIPUpgrade_n2");
		vipLevelNext = (CCLabelAtlas) ui.getComponent("VIPUpgrade_n3");
		vipLevelaAtlas.setNumber(String.valueOf(vipLevel), 1);
		curVipLevel.setNumber(String.valueOf(vipLevel), 1);
		curVipLevel2.setNumber(String.valueOf(vipLevel), 1);
		imgProgress= (CCImageView) ui.getComponent("VIPUpgrade_exp1");
		// Must come after curVipDia, baseVipDia and imgProgress are looked up, because
		// initProgress writes to them.
		initProgress();
		if(type == CHONGZHI)
			ui.getComponent("VIPUpgrade_Button01").setVisible(false);
		for(int i=0;i<VIPCOUNT;i++)
		{
			// tbl_vip rows are keyed "1" to "15", so array index i holds level i+1.
			vipStr[i] = Data_Load.readValueString("data/localData/tbl_vip", (i+1)+"", "des");
			String text = LangUtil.getLangString(vipStr[i]);
			vipjiezhi[i] =Data_Load.readValueInt("data/localData/tbl_vip", (i+1)+"", "giftPrice");
			viplibao[i] = Data_Load.readValueString("data/localData/tbl_vip", (i+1)+"", "LvAward");
			FontUtil.getDefalutFont(text);
			TextBox textBox = new TextBox();
			
			textBox.setTextAlign(TextBox.LEFT);
			textBox.setDefaultColor(-16777216);
			textBox.setString(text);
			textBox.setScale(0.65f);
			// The box is first given the panel's size so the text wraps to the panel width. Its
			// height is then cut to the measured text height, so each label is exactly as tall as
			// its text.
			textBox.setBoxSize((int)panel.getWidth(), (int)panel.getHeight());
			textBox.height();
			textBox.setBoxSize((int)panel.getWidth(), (int)(textBox.height()));
			labels[i] = new CCLabel("vip"+(i+1), textBox);
			labels[i].setX(panel.getX()+(panel.getWidth()-labels[i].getWidth())/2);
			// These positions are only initial; paint overwrites x and y every frame.
			labels[i].setY(panel.getY()+panel.getHeight()*0.9f-labels[i].getHeight()+10*GameConfig.f_zoom);
		}
		//创建对象
		tuodong = new Tuodong();
		//设置每页宽度
		int W[] = new int [VIPCOUNT];
		for(int i = 0;i<W.length;i++)
		{
			// Each page is two thirds of the panel wide, the same width as the clip rectangle in
			// paint.
			W[i] = (int)(panel.getWidth()-(panel.getWidth()/3));
		}
		int jiange =(int)(5*GameConfig.f_zoom);
		tuodong.init(jiange,W);
		
		// Page p shows level p+1, so starting on page vipLevel shows the next level to reach. For
		// example, VIP 3 opens on VIP 4. At VIP 15 there is no next level, so the last page (index
		// 14) is used.
		tuodong.page = vipLevel==VIPCOUNT?VIPCOUNT-1:vipLevel;
		tuodong.x = tuodong.jiedian[tuodong.page];
		for(int i = 0;i<W.length;i++)
		{
		}
		return false;
	}
	Tuodong tuodong;

	@Override
	public void run() {
		// While a button-started slide is running, the pager's own drag handling is skipped so the
		// two don't both move x.
		if(isToNext||isToPre){
			//正在动画过程中，无法移动
		}
		else{
			tuodong.run();
		}
		updatePage();
		
		// Once the finger is lifted, the offset moves back 40*f_zoom per frame. For example, with
		// f_zoom 1, -100 becomes -60, then -20, then 0.
		if(down_Y<0){
			if(textyi<0){
				textyi += 40*GameConfig.f_zoom;
				if(textyi>0){
					textyi = 0;
				}
			}else if(textyi>textyi_max){
				textyi -= 40*GameConfig.f_zoom;
				if(textyi<textyi_max){
					textyi = textyi_max;
				}
			}
		}
		
	}

	
	@Override
	public void paint() {
		ui.paint();
		// The batch is ended after the UI is drawn so the clip applies only to the level labels.
		DrawUtil.batchEnd();
		int clipX = (int)(panel.getX()+panel.getWidth()/6);
		int clipY = (int)(panel.getY()+panel.getHeight()/30);
		boolean clip=DrawUtil.clipBegin(clipX-5*GameConfig.f_zoom,clipY,panel.getWidth()-(panel.getWidth()/3),panel.getHeight()-(panel.getHeight()/20));
		
		int tempw =  0;
		for(int i = 0; i < VIPCOUNT; i++){
			// Label i sits at tuodong.x plus i gaps plus the widths of the i pages before it
			// (tempw), plus a fixed offset of SW/9*2.
			int tempX = tuodong.x+tuodong.jiange*i+tempw + GameConfig.SW / 9 * 2;
			
			int tempY  = (int)(panel.getY()+panel.getHeight()*0.9f-labels[i].getHeight()+10*GameConfig.f_zoom + textyi);

			labels[i].setX(tempX);
			labels[i].setY(tempY);
			labels[i].paint();
			
			tempw = (int)((panel.getWidth()-(panel.getWidth()/3))*(i+1));
		}
		// How far the current page's text may scroll: label height minus panel height plus
		// 40*f_zoom, floored at 0. For example, a 500 label in a 400 panel at zoom 1 gives 140.
		textyi_max = (int) (labels[tuodong.page].getHeight() - panel.getHeight() + 40*GameConfig.f_zoom);
		if(textyi_max<0){
			textyi_max = 0;
		}
		// The clip is closed only if clipBegin reported that it opened one.
		if(clip){
			DrawUtil.clipEnd();
		}
	}
	/**
	 * Player's VIP exp and the next level's diamond threshold, both shown divided by 10.
	 */
	CCLabelAtlas curVipDia,baseVipDia;

	/** 当前VIP等级 */
	CCLabelAtlas curVipLevel, curVipLevel2;
	/** 当前VIP等级 奖励价值*/
	CCLabelAtlas curVipLevel_jiazhi;
	/** 上一页和下一页按钮 */
	CCButton btnPre, btnNext;

	public void updateProgress(){
		CCImageView imgVipProgress = (CCImageView) ui.getComponent("VIPUpgrade_exp1");
	}
	public void initProgress(){
		// The level-15 threshold caps the displayed exp. For example, exp 2500 shows 250 unless
		// that exceeds the cap.
		int maxDia = Data_Load.readValueInt("data/localData/tbl_vip", String.valueOf(MaxLevel), "diamond");
		// Working on a new region built from the atlas one, so cropping it below leaves the atlas
		// entry as it was.
		progressRegion = new TextureAtlas.AtlasRegion(ResourceManager.getAtlasRegion(CocoUIDef.new_vip_ui_jindutiao_02_png));
		curVipDia.setNumber(String.valueOf(GameNetData.getInstance().getVipExp()>maxDia?maxDia/10:GameNetData.getInstance().getVipExp()/10), 2);
		// The threshold of the next level, or the current level's own threshold when already at
		// MaxLevel.
		float baseNum = Data_Load.readValueInt("data/localData/tbl_vip", String.valueOf(vipLevel<MaxLevel?vipLevel+1:vipLevel), "diamond");
		baseVipDia.setNumber(String.valueOf((int)(baseNum)/10), 0);
		float cur = (float)(GameNetData.getInstance().getVipExp());
		int lenght;
		if(cur == 0){
			lenght = 0;
		}else{
			// Fill width in proportion to exp. For example, a width of 300 with threshold 1000 and
			// exp 250 gives 75. The guard below stops it at the full width once exp passes the
			// threshold.
			lenght = (int) (progressRegion.getRegionWidth()/baseNum*cur);
		}	
		imgProgress.setVisible(true);
		progressRegion.setRegion(progressRegion, 0, 0,lenght>=progressRegion.getRegionWidth()?progressRegion.getRegionWidth():lenght, progressRegion.getRegionHeight());
		imgProgress.setAtlasRegion(progressRegion);
		CCLabelAtlas diAtlas = (CCLabelAtlas) ui.getComponent("VIPUpgrade_expn6");
		// At the top level, the "diamonds to next level" group is hidden and the remaining amount
		// and next level are not written.
		if(vipLevel==MaxLevel){ // 当前VIP等级已满
			ui.getComponent("VIPUpgrade_Image9").setVisible(false); // 不显示
		}
		else{
			// Remaining diamonds to the next level, shown divided by 10.
			diAtlas.setNumber(String.valueOf((int)(baseNum-cur)/10), 1);
			CCLabelAtlas levelAtlas = (CCLabelAtlas) ui.getComponent("VIPUpgrade_n6");
			levelAtlas.setNumber(String.valueOf(vipLevel+1));
		}
	}
	/**
	 * Runs every frame. On page p it shows level p+1 as current, p and p+2 on the neighbour
	 * labels, and that level's gift value and rewards. For example, page 5 shows VIP 6 with 5 and
	 * 7 beside it. The first and last pages hide the button that has no page beyond it.
	 */
	public void updatePage(){
		int page = tuodong.getpage();
		// 刷新上一页等级
		if(page == 0){
			btnPre.setVisible(false);
			btnNext.setVisible(true);
			vipLevelNext.setNumber(String.valueOf(2), 0);
			curVipLevel.setNumber("1", 1);
			curVipLevel2.setNumber("1", 1);
			curVipLevel_jiazhi.setNumber(""+vipjiezhi[0],0);
			initAttachement(viplibao[0]);
		}else if(page == MaxLevel-1){
			btnPre.setVisible(true);
			btnNext.setVisible(false);
			vipLevelPre.setNumber(String.valueOf(14), 0);
			curVipLevel.setNumber(String.valueOf(15), 1);
			curVipLevel2.setNumber(String.valueOf(15), 1);
			curVipLevel_jiazhi.setNumber(""+vipjiezhi[14],0);
			initAttachement(viplibao[14]);
		}else{
			btnPre.setVisible(true);
			btnNext.setVisible(true);
			vipLevelNext.setNumber(String.valueOf(page+2), 0);
			vipLevelPre.setNumber(String.valueOf(page), 0);
			curVipLevel.setNumber(String.valueOf(page+1), 1);
			curVipLevel2.setNumber(String.valueOf(page+1), 1);
			curVipLevel_jiazhi.setNumber(""+vipjiezhi[page],0);
			initAttachement(viplibao[page]);
		}
		
		
		//Tuodong逐级页面的移动，从画面中不断移动
		if(isToNext){
			int curPage = 0;
			if(tuodong.page+1 == MaxLevel)
				curPage = MaxLevel-1;
			else
				curPage = tuodong.page+1;
			tuodong.x -= GameConfig.SW/4*GameConfig.f_zoom;
			
			if(tuodong.x <= tuodong.jiedian[curPage]){
				tuodong.page = curPage;
				tuodong.x = tuodong.jiedian[tuodong.page];
				isToNext = false;
			}
		}
		if(isToPre){
			int curPage = 0;
			if(tuodong.page-1 < 0)
				curPage = 0;
			else
				curPage = tuodong.page-1;
			tuodong.x += GameConfig.SW/4*GameConfig.f_zoom;
			
			if(tuodong.x >= tuodong.jiedian[curPage]){
				tuodong.page = curPage;
				tuodong.x = tuodong.jiedian[tuodong.page];
				isToPre = false;
			}
		
		}

	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
		ResourceManager.unload(OtherImageDef.rewardTexture_atlas);
	}
	boolean isToNext;//是否正在动画过程
	boolean isToPre;
	@Override
	public void onTouchEvent(MotionEvent event) {
		int x = (int)event.getX();
		int y = (int)event.getY();
		ui.onTouchEvent(event);
		// Actions 0, 2 and 1 are down, move and up. Each one goes both to the vertical text scroll
		// and to the horizontal pager.
		if(event.getAction() == 0){
			down_Y = y;
			tuodong.onDown(x);
		}else if(event.getAction() == 2){
			// Dragging applies the y change since the last event and clamps it at once, so only
			// the ease in run can recover offsets outside the range.
			textyi += (y-down_Y);
			down_Y = y;
			if(textyi < 0){
				textyi = 0;
			}else if(textyi > textyi_max){
				textyi = textyi_max;
			}
			
			tuodong.onMove(x);
		}else if(event.getAction() == 1){
			tuodong.onUP(x);
			// Clearing down_Y lets run start easing the scroll offset.
			down_Y = -1;
		}
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui, "VIPUpgrade_close")) {
			GameManager.ChangeModule(null);
		} else if (event.isUiACTION_UP(ui, "VIPUpgrade_Button01")) {
			if(type!=CHANGEGOLD&&type!=BUYTILI&&type!=OTHER)
			GameManager.ChangeModule(null);
		} else if (event.isUiACTION_UP(ui, "VIPUpgrade_Button02")) {
			if(!isToPre&&!isToNext){ //既不向左移动，也不向右移动
				// A slide starts only when x sits exactly on the current page's position, so a
				// drag or slide in progress blocks the button.
				if(tuodong.x == tuodong.jiedian[tuodong.page]){
					//当前没有移动，所以可以触发移动事件
					isToPre = true;
				}
			}
		} else if (event.isUiACTION_UP(ui, "VIPUpgrade_info_buy")) {
			GameManager.ChangeModule(null);
			// The screen is closed first, then a new UI_shop_new(1) is passed to forbidModule,
			// except for the CHONGZHI type.
			if(type!= CHONGZHI)
			GameManager.forbidModule(new UI_shop_new(1));
		} else if (event.isUiACTION_UP(ui, "VIPUpgrade_Button03")) {
			if(!isToNext&&!isToPre){ //既不向左移动，也不向右移动
				if(tuodong.x == tuodong.jiedian[tuodong.page]){
					//当前没有移动，所以可以触发移动事件
					isToNext = true;
				}
			}
		}
	}
	CCImageView[] imgreward;
	CCLabelAtlas[] numReward;
	/**
	 * Each item from getItems is converted to integers read as id, reward type and amount, and
	 * passed to initUIIcon. Slot icons are then shown for indices below count and hidden for the
	 * rest. Resetting count first makes every call refill the slots from slot 0.
	 */
	public void initAttachement(String str){
		count = 0;
		ArrayList<String> listItems = UI_MailSystem.getItems(str);
		int i=0;
		for(i = 0;i<listItems.size();i++){
			ArrayList<Integer> item= UI_MailSystem.loadDateFormStr(listItems.get(i));
			initUIIcon(item.get(0),item.get(1),item.get(2),i);	
		}
		for(i = 0;i<4;i++){
			if(i>=count){
				imgreward[i].setVisible(false);
			}else{
				imgreward[i].setVisible(true);
			}
		}
	}
	/**
	 * Every branch fills slot count with an icon and the amount, then advances count. Types 1, 2,
	 * 12 and 13 use fixed images. Types 7 and 9 build a png path from the meta column of the table
	 * that UI_MailSystem gives for the type. Any other type takes its region directly from
	 * UI_MailSystem.getAtlasRegion.
	 */
	public void initUIIcon(int id,int type,int num,int index ){
		String StrPath = null;
		switch (type) {
		case 1:
			StrPath = OtherImageDef.reward_ui_main_gem_png;
			initUIposition(count, num, StrPath);
			count++;
			break;
		case 2:
			StrPath = OtherImageDef.reward_ui_main_gold_png;
			initUIposition(count, num, StrPath);
			count++;
			break;
		case 7:
			String tempPath = Data_Load.readValueString("data/localData/"+UI_MailSystem.getJSONPath(type), type==8?id+"_1":id+"", "meta");
			StrPath = UI_MailSystem.getImgPath(type)+tempPath + ".png";
			initUIposition(count, num, StrPath);
			count++;
			break;
		case 9:
			tempPath = Data_Load.readValueString("data/localData/"+UI_MailSystem.getJSONPath(type), type==8?id+"_1":id+"", "meta");
			StrPath = UI_MailSystem.getImgPath(type)+tempPath + ".png";
			initUIposition(count, num, StrPath);
			count++;
			break;
		// Type 12 takes a slot and draws the happy-point icon.
		case 12:
			initUIposition(count, num, "texture/equipment/ui_icon_n255.png");
			count++;
			break;
		case 13:
			StrPath = CocoUIDef.MainInterface_3_ui_main_happy_png;
			initUIposition(count, num, StrPath);
			count++;
			break;
		default:
			// Unlisted reward types are drawn in the next free slot.
			imgreward[count].setAtlasRegion(UI_MailSystem.getAtlasRegion(type, id));
			numReward[count].setNumber(String.valueOf(num), 1);
			count++;
			break;
		}
	}
	/**
	 * Fills one reward slot with the image region at path and the amount shown in the slot's
	 * number atlas.
	 */
	public void initUIposition(int pos,int number, String path){
		TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getAtlasRegion(path);
		imgreward[pos].setAtlasRegion(atlasRegion);
		numReward[pos].setNumber(String.valueOf(number), 1);	
	}
}
