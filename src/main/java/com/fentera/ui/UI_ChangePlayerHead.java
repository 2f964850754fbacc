/*
 * Lets the player pick a profile head from a scrollable grid of card images. loadAssetManager
 * builds one HeadItem per card minus two, initHeadStrs maps each card id other than 98 and 99 to
 * an image name, and initHead marks the head that matches the player's current one. paint draws
 * the grid clipped to the panel and offset by btn_move_y, which pan changes during a drag and
 * updateMove eases after it. Choosing a head only changes local marks; back sends the change
 * request when the marked head differs from the starting one.
 */
package com.fentera.ui;

import com.renvatec.request.HeadChangeReq;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_ChangePlayerHead extends com.fentera.GameEngine.Module {
	private Component ui;

	public static String headPathStr ="otherImage/head/";
	/**
	 * Head count, all cards minus two; it is the loop bound in every pass over the heads.
	 */
	public int SIZE;
	public static int ROW =4;
	public static int COLUMN =4;
	ArrayList<HeadItem> headList;
	public static boolean setHeadSuccess;
	/**
	 * Index of the player's current head, set by initHead; back compares the marked head against
	 * it.
	 */
	public static int headIndex;
	
    private boolean isPanMove;
    
    float init_x,init_y;
    float panel_h,panel_y;
    
    /**
     * off_y is the first head's Y after layout and is the rest position updateMove returns to;
     * btn_move_y is the live top-row Y that paint uses.
     */
    float off_y;
    float btn_move_y;
    private float des_move_y;
    /**
     * updateMove moves a third of the remaining distance per frame.
     */
    private float Y_MOVE_STEP=3;
    private boolean isMoving;
	
	String[] headStr;
	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_player_head_json));
		ui.loadAllTextureAtlas(false);
		ResourceManager.addTextureAtlas(OtherImageDef.headTexture_atlas);
		headList = new ArrayList<HeadItem>();
		// Two cards are left out, matching the ids 98 and 99 that initHeadStrs skips.
		SIZE=GameNetData.cardAllList.size()-2;
		// Row count is SIZE/COLUMN plus the remainder, e.g. SIZE 10 gives 2 + 2 = 4; rows past the
		// last head draw nothing because paint skips index >= SIZE.
		ROW=(SIZE/COLUMN)+(SIZE%COLUMN);
		for(int i=0;i<SIZE;i++){
			HeadItem head=new HeadItem(i);
    		head.loadAssetManager();
    		headList.add(head);
    	} 
	}
	
	
	
	
	/*
	 * 初始化所有卡牌图标图片路径数组
	 */
	public void initHeadStrs() {
		headStr = new String[SIZE];
		String pic="ui_main_id09.png";
		int j=0;
		for(int i=0;i<GameNetData.cardAllList.size();i++){
			Card card=GameNetData.cardAllList.get(i);
			if(card.getId()!=99 && card.getId()!=98){
				// The name is the template with "09.png" replaced by id + 8 padded to two digits,
				// e.g. id 1 gives "ui_main_id09" and id 5 gives "ui_main_id13".
				headStr[j]=pic.replace("09.png", card.getId()+8<10?"0"+(card.getId()+8):(card.getId()+8)+"");
				j++;
				// Stops once all SIZE slots are filled; if fewer cards qualify, the rest stay null
				// and initialize skips them.
				if(j>=headStr.length)break;
			}
		}
	}

	/*
	 * 初始化头像列表
	 */
	public void initHead() {		
		// If no name matches, headIndex keeps its earlier static value, and that head is marked as
		// equipped.
		for(int i=0;i<headStr.length;i++){
			if(headStr[i].equals(GameNetData.getMySelf().getHeadStr())){
				headIndex=i;
				break;
			}
		}
		headList.get(headIndex).isEquip=true;
		headList.get(headIndex).setEquip();
	}
	
	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		initHeadStrs();
		
		
		for(int i=0;i<SIZE;i++){
			if(headStr[i]==null)continue;
			headList.get(i).init(this,headPathStr+headStr[i]);
		}
		initHead();
			
		
		CCPanel panel=(CCPanel)ui.getComponent("player_head_back4");	

		panel_y=panel.getY();
		panel_h=panel.getHeight();
		
		// Top row sits one head height plus 10 scaled pixels below the top of the panel.
		init_y=panel.getY()+panel.getHeight()-headList.get(0).getHeight()-10*GameConfig.f_zoomy;
		
		// Horizontal start centres a width of three heads plus two 80-pixel gaps inside the panel.
		init_x=panel.getX()+(panel.getWidth()-headList.get(0).getWidth()*3-80*GameConfig.f_zoomx*2)/2;
		// Only the first head is placed here; the others get their positions from paint.
		headList.get(0).setXY(init_x, init_y);
		
		off_y=headList.get(0).getY();
		btn_move_y=init_y;
		return false;
	}

	@Override
	public void paint() {
		ui.paint();

		// Ends the sprite batch before clipping; the clip keeps heads inside the panel, inset by 5
		// scaled pixels at the top and bottom.
		DrawUtil.batchEnd();
		float tempy=panel_y+5*GameConfig.f_zoomy;
		boolean clip = DrawUtil.clipBegin(0, tempy, GameConfig.SW, panel_h - 10 * GameConfig.f_zoomy);
		for(int i=0;i<ROW;i++){
			for(int j=0;j<COLUMN;j++){
				int index=COLUMN*i+j;
				if(index>=SIZE)continue;
				HeadItem head=headList.get(index);
				// Columns step by head width plus 25 scaled pixels, and rows go down from
				// btn_move_y by head height plus 15.
				float tempx=init_x+j*(head.getWidth()+25*GameConfig.f_zoomx);
				tempy=btn_move_y-i*(head.getHeight()+15*GameConfig.f_zoomy);
				head.paint(tempx, tempy);
			}
		}
		if (clip) {
			DrawUtil.clipEnd();
		}	
	}

	@Override
	public void run() {
		updateMove();
	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
		for(int i=0;i<SIZE;i++){
	    	HeadItem head = headList.get(i);
	    	head.release();
		}
		ResourceManager.unload(OtherImageDef.headTexture_atlas);
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
		for(int i=0;i<SIZE;i++){
			// The first head that takes the touch becomes the only marked head, and the search
			// stops there.
			if(headList.get(i).onTouchEvent(event)){
				for(int j=0;j<headList.size();j++){
					HeadItem head = headList.get(j);
					if(j==i){
						head.isEquip=true;
					}else{
						head.isEquip=false;
					}
					head.setEquip();	
				}
				break;
			}
		}
	}
	
	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if(event.isUiACTION_UP(ui, UIStr.json_changeHead_back)){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
			// The module is already closed when this runs; the marked head is sent only if it
			// differs from headIndex.
			for(int i=0;i<headList.size();i++){
				HeadItem head = headList.get(i);
				if(head.isequip()){
					if(headIndex!=i){
						HeadChangeReq.request(Netsender.getSocket(), headStr[i], true);	
					}
					break;
				}
			}
			
		}else if(event.startWithUiACTION_UP(ui,HeadItem.headNameStr)){
			// The component name after the head prefix is the head's index, so the prefix followed
			// by "3" marks head 3.
			int index=Integer.parseInt(ui.getName().substring(HeadItem.headNameStr.length()));
			for(int i=0;i<headList.size();i++){
				HeadItem head = headList.get(i);
				if(i==index){
					head.isEquip=true;
				}else{
					head.isEquip=false;
				}
				head.setEquip();
			}

		}
	}
	
	
	@Override
    public boolean pan(float x, float y, float deltaX, float deltaY) {
    	isMoving=true;
    	isPanMove=true;
    	// A drag moves the grid against deltaY; isPanMove blocks the easing in updateMove until
    	// panStop.
    	btn_move_y-=deltaY;
    	return false;
    }
	@Override
    public boolean panStop(float x, float y, int pointer, int button) {
		isPanMove=false;
		return false;
    } 
	
	public void updateMove() {
		// No easing while a drag is active or before any heads exist.
		if(this.isPanMove || headList==null || headList.size()==0)return;
		
		int col=4;
		int row=headList.size()/col;
		if(headList.size()%col!=0){
			row=row+1;
		}
		// Number of rows that fit in the panel, using the same row pitch as paint.
		int onePageRow=(int) (panel_h/(headList.get(0).getHeight()+15*GameConfig.f_zoomy));
		 float distance=0;
		 int step=0;
		// If all rows fit, the first head is pulled toward off_y; otherwise the last head is eased
		// toward the panel bottom plus 5 scaled pixels.
		if(row<=onePageRow){	
			des_move_y=off_y;
			
		    distance=Math.abs(des_move_y-headList.get(0).getY());
			if(Math.abs(distance/Y_MOVE_STEP)<1){
				btn_move_y=init_y;
				isMoving = false;	
			}
			// step is a third of the distance, truncated, so 30 pixels gives 10, and anything
			// under 3 gives 0 and clears isMoving.
			step=(int)(distance/Y_MOVE_STEP);
			if(headList.get(0).getY()+step>des_move_y){
				btn_move_y-=step;
			}
			
		}else{
				//如果行数大于底板可以显示行数
		
				des_move_y=panel_y+5*GameConfig.f_zoomy;
			    distance=Math.abs(des_move_y-headList.get(headList.size()-1).getY());
				if(Math.abs(distance/Y_MOVE_STEP)<1){
					des_move_y=off_y;
					isMoving = false;	
				}
				step=(int)(distance/Y_MOVE_STEP);
				if(headList.get(headList.size()-1).getY()+step>des_move_y){
					btn_move_y-=step;
				}
				
		}
		
		// A final pass always targets off_y again and adds step to btn_move_y when the first
		// head's Y minus step is below off_y.
		des_move_y=off_y;
		distance=Math.abs(des_move_y-headList.get(0).getY());
		if(Math.abs(distance/Y_MOVE_STEP)<1){
			isMoving = false;	
		}
		step=(int)(distance/Y_MOVE_STEP);
		if(headList.get(0).getY()-step<des_move_y){
			btn_move_y+=step;
		}
	
	}
}
