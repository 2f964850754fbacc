/*
 * Shows harvested rewards in a three-column scrollable grid. Its source is either farm log
 * entries, whose extra info strings are joined with "|", or bag units written as id*type*num and
 * joined the same way. AwardService.dropShop parses that string and mergeDrops combines the
 * result, and each merged drop becomes a FarmDropItem in dropArray. Scrolling works as in
 * UI_FarmDateList: pan and fling shift btn_move_y, paint draws rows downward from it inside a
 * clip, and updateMove eases the grid back. run plays the reward sound on its first call, and the
 * bottom button closes the module.
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.BagUnit;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.AwardService;
import com.fentera.net.DropDto;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;
import java.util.List;

public class UI_FarmShouHuo extends com.fentera.GameEngine.Module {
	private Component ui;
	private ArrayList<FarmDate> farmDateList;
	/**
	 * Chooses the source in initialize; the log-entry constructor leaves it false.
	 */
	private boolean isItem;
	private boolean isPlaySound;// 播放声音
	private float btn_move_y;
	final float Y_MOVE_STEP = 3.0f;
	private boolean isMoving;
	float panel_y;
	float panel_h;
	CCPanel panel;
	private float off_y;
	private float init_y;
	private float init_x;
	private boolean isPanMove;
	float des_move_y;
	/**
	 * Filled in initialize in merged-drop order; paint reads it row by row, three per row.
	 */
	ArrayList<FarmDropItem> dropArray = new ArrayList<FarmDropItem>();
	private ArrayList<BagUnit> itemArray;
	private float panelInfo_y;
	private float panelInfo_init_y;
	/**
	 * Recomputed on every paint from panel_y and panel_h.
	 */
	float clipy, cliph;

	/**
	 * The list is kept by reference, not copied.
	 */
	public UI_FarmShouHuo(ArrayList<FarmDate> andDatelist) {
		farmDateList = andDatelist;
	}

	/**
	 * Pass isItem as true to build the drop string from bag units.
	 */
	public UI_FarmShouHuo(ArrayList<BagUnit> itemArray, boolean isItem) {
		this.itemArray = itemArray;
		this.isItem = isItem;
	}

	@Override
	public void loadAssetManager() {
		FarmDropItem.initialize();
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_farm_daishou_json));
		ui.loadAllTextureAtlas(false);
		ResourceManager.addSound(AudioDef.Sound_jiangliyinxiao_ogg);
	}

	@Override
	public boolean initialize() {
		ResourceManager.waitLoadFinsh();
		// Lets the first run() play the reward sound once.
		isPlaySound = true;
		ui.init();
		String drapStr = "";
		// Extra info strings A, B and C become "A|B|C"; an empty list gives "".
		if(!isItem){
		int size = farmDateList.size();
		for (int i = 0; i < size; i++) {
			String s = farmDateList.get(i).getExtraInfo();
			drapStr+= s;
			if (i < size - 1) {
				drapStr+= "|";
			}
		}
		}
		else{
			//道具收货隐藏田地
			CCImageView w1=(CCImageView) ui.getComponent("farm_daishou_w1");
			w1.setVisible(false);
			int size = itemArray.size();
			for (int i = 0; i < size; i++) {
				// An item with id 1001, type 2 and num 3 becomes "1001*2*3".
				String s = itemArray.get(i).getId() + "*"
				+ itemArray.get(i).getType() + "*"
				+ itemArray.get(i).getNum();
				drapStr+= s;
				if (i < size-1) {
					drapStr+= "|";
				}
			}
		}
		List<DropDto> array = AwardService.getInstance().dropShop(drapStr);
		List<DropDto> array1 = AwardService.getInstance().mergeDrops(array,null);

		for (int i = 0; i < array1.size(); i++) {
			int type =array1.get(i).getType();
			int id = array1.get(i).getId();
			int num =array1.get(i).getNum();
			// The constructor takes id, type and num in that order.
			FarmDropItem fdi = new FarmDropItem(id, type, num);
			dropArray.add(fdi);
		}

		for (int i = 0; i < dropArray.size(); i++) {
			dropArray.get(i).initializeButton();
			dropArray.get(i).init(this, ui);
		}
		
		// Panel layout is computed only on the first initialize of this instance.
		if (panel == null) {

			// 计算
			panel = (CCPanel) ui.getComponent("farm_daishou_back4");
			panel_y = panel.getY();
			// Usable height is 70*f_zoomy less than the panel; updateMove and paint both use this
			// reduced height.
			panel_h = panel.getHeight() - 70 * GameConfig.f_zoomy;

			if (dropArray.size() > 0) {

				float y = panel.getY();
				init_y = y + panel.getHeight()
						- (dropArray.get(0).getHeight()) - 70 * GameConfig.f_zoomy;
				float x = panel.getX();
				// The row width is three items plus 10*f_zoomx, matching the two 5*f_zoomx gaps
				// paint leaves: panel width 600, item width 150 and zoom 1 give x + 70.
				init_x = x + (panel.getWidth() - dropArray.get(0).getWidth()*3-10*GameConfig.f_zoomx)
						/ 2;

				dropArray.get(0).setXY(init_x, init_y);
				// Read back from item 0 after setXY, so the rest position is whatever Y the item
				// reports.
				off_y = dropArray.get(0).getY();
			}
			btn_move_y = init_y;
		}
		ui.addUITouchListener(this);
		return false;
	}

	@Override
	public void paint() {
		ui.paint();

		DrawUtil.batchEnd();
		// Rows round up: 7 drops give 3 rows, and the last row holds only index 6.
		int col = 3;// 列数
		int row = dropArray.size() / col;// 行数
		if (dropArray.size() % col != 0)
			row += 1;
		clipy = panel_y + 5 * GameConfig.f_zoomy;
		cliph = panel_h - 5 * GameConfig.f_zoomy;
		boolean clip = DrawUtil.clipBegin(0, clipy, GameConfig.SW, cliph);
		for (int i = 0; i < row; i++) {
			for (int j = 0; j < col; j++) {
				int index = i * col + j;
				if (index < dropArray.size()) {
					// Columns step by width plus 5*f_zoomx, and rows step down by height plus
					// 15*f_zoomy.
					float tempx = init_x + (dropArray.get(index).getWidth() + 5* GameConfig.f_zoomx)
							* j;
					float tempy = btn_move_y - (dropArray.get(index).getHeight()+ 15*GameConfig.f_zoomy)
							*i;
					dropArray.get(index).paint(tempx, tempy);
				}
			}

		}

		if (clip) {
			DrawUtil.clipEnd();
		}

	}

	/**
	 * Same easing scheme as UI_FarmDateList, but rows are counted in threes and the bottom target
	 * is panel_y+5*f_zoomy, the clip's bottom edge. If all rows fit, the first item is pulled down
	 * toward off_y; otherwise the last item is pulled down toward the bottom.
	 */
	public void updateMove() {
		if (isPanMove || dropArray==null ||dropArray.size() == 0)
			return;
		int col = 3;// 列数
		int row = dropArray.size() / col;// 行数
		if (dropArray.size() % col != 0)
			row += 1;
		int onePageRow = (int) (panel_h / (dropArray.get(0).getHeight() + 15 * GameConfig.f_zoomy));// 一页行数
		
		if (row <= onePageRow) {
			des_move_y = off_y;
			float distance = Math.abs(des_move_y - dropArray.get(0).getY());
			if(Math.abs(distance / Y_MOVE_STEP)<1){
				btn_move_y = init_y;
				isMoving = false;
			}
			int step = (int) (distance / Y_MOVE_STEP);
			if (dropArray.get(0).getY() + step > des_move_y) {
				btn_move_y -= step;
			} 
		} else {
			des_move_y = panel_y + 5 * GameConfig.f_zoomy;
			float distance = Math
					.abs(des_move_y - dropArray.get(dropArray.size() - 1).getY());
			if(Math.abs(distance / Y_MOVE_STEP)<1){
				// Places the last row exactly on the bottom target, one pitch per row above it.
				btn_move_y = des_move_y
						+ ((dropArray.get(0).getHeight() + 15* GameConfig.f_zoomy) * (row - 1));
				isMoving = false;
			}
			int step = (int) (distance / Y_MOVE_STEP);
			if (dropArray.get(dropArray.size() - 1).getY() + step > des_move_y ) {
				btn_move_y -= step;
			} 
		}
		

		// Runs in both cases and pushes the first item back up when it sits below off_y.
		des_move_y = off_y;
		float distance = Math.abs(des_move_y - dropArray.get(0).getY());
		if(Math.abs(distance / Y_MOVE_STEP)<1){
			btn_move_y = init_y;
			isMoving = false;
		}
		int step = (int) (distance / Y_MOVE_STEP);
		if (dropArray.get(0).getY() - step < des_move_y) {
			btn_move_y += step;
		} 

	}

	// 拖动，直接更改坐标
	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		isPanMove = true;
		btn_move_y -= deltaY;
		isMoving = true;
		return false;
	}

	// 当点击停止拖动时候
	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		isPanMove = false;
		return false;
		
	}
	
	// 滑动设置速度，更改坐标
	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		 // Applies one jump of velocityY/40; updateMove then handles bounds.
		 btn_move_y -= velocityY / 40;
		isMoving = true;
		return false;
	}

	@Override
	public void run() {
		if (isPlaySound) {
			AudioUtil.PlaySound(AudioDef.Sound_jiangliyinxiao_ogg);
			isPlaySound = false;
		}
		updateMove();
	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
		FarmDropItem.release();
		ResourceManager.unload(AudioDef.Sound_jiangliyinxiao_ogg);
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		// Touches go only to the layout; drop items receive none.
		ui.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		// 返回
		if (event.isUiACTION_UP(ui, "farm_daishou_buttom")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		} 
	}
}
