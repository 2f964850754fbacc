/*
 * Builds one row of an activity reward list from a UI layout. loadAssetManager loads the layout
 * and its atlases, initialize fills the title, up to five reward icons with counts and the claim
 * button, and updateBtnState shows the button or a status image according to status. The data
 * fields (id, titleName, rewardStr, status) must be set before initialize, which reads them, and
 * loadAssetManager must run before initialize because it assigns ui. After that the owner forwards
 * touches, positions and paints the row through the back image, and calls release to unload the
 * atlases.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.Module;
import com.fentera.data.localData.Data_Load;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.TextureDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class ActivityRewardItem
{
	/**
	 * Status codes checked by updateBtnState: GET_CAN shows the claim button, GET_CANOT and
	 * GET_ALREADY hide it and show the matching word image; status starts as GET_CANOT.
	 */
	static final int GET_CANOT = 1;
	static final int GET_CAN = 2;
	static final int GET_ALREADY = 3;
	
	String titleName;
	int rmb;
	String id;
	String rewardStr;
	int lv;
	
	int activityId;
	int growType = -1;
	int status = 1;
	CCButton btnGet;
	
	public int getRmb()
	{
		return rmb;
	}

	public void setRmb(int rmb)
	{
		this.rmb = rmb;
	}

	public int getStatus()
	{
		return status;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}

	public int getGrowType()
	{
		return growType;
	}

	public void setGrowType(int growType)
	{
		this.growType = growType;
	}

	public int getActivityId()
	{
		return activityId;
	}

	public void setActivityId(int activityId)
	{
		this.activityId = activityId;
	}

	public String getTitleName()
	{
		return titleName;
	}

	public void setTitleName(String titleName)
	{
		this.titleName = titleName;
	}

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public String getRewardStr()
	{
		return rewardStr;
	}

	public void setRewardStr(String rewardStr)
	{
		this.rewardStr = rewardStr;
	}

	public int getLv()
	{
		return lv;
	}

	public void setLv(int lv)
	{
		this.lv = lv;
	}

	Component	ui;
	static String btnName = "Get";
	
	public void loadAssetManager(){
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_list_newactivity2_json));
		ui.loadAllTextureAtlas(false);
	}
	
	CCImageView imgCanotGet;
	CCImageView imgGetAllready;
	CCImageView imgGetBas;
	CCImageView imgBack;
	public void initialize(Module moudle)
	{
		ui.init();
		ui.addUITouchListener(moudle);
		btnGet = (CCButton) ui.getComponent("list_newactivity2_buttomget");
		imgBack = (CCImageView) ui.getComponent("list_newactivity2_back");
		CCLabel title = (CCLabel) ui.getComponent("list_newactivity2_title");
		
		imgGetBas = (CCImageView) ui.getComponent("list_newactivity2_usedbuttom");
		imgCanotGet = (CCImageView) ui.getComponent("list_newactivity2_wordcannot");
		imgGetAllready = (CCImageView) ui.getComponent("list_newactivity2_wordgot");
		
		// The button is named Get followed by the item id, e.g. id 12 gives Get12, so rows with
		// different ids get distinct button names.
		btnGet.setName(btnName+id);
		title.setText(titleName);

		// rewardStr is a list separated by "|" with one entry per reward and must be non-null
		// here; three entries fill slots 1 to 3 and hide slots 4 and 5, and entries past the fifth
		// are ignored.
		String [] dataStrs = rewardStr.split("\\|");
		
		int size = dataStrs.length;
		// up to five reward slots; slots without data are hidden
		for(int i=0;i<5;i++)
		{
			if (i<size)
			{
				// Component names are built from the slot number: i = 2 turns item1 into item3 and
				// al01 into al03.
				CCImageView img = (CCImageView) ui.getComponent("list_newactivity2_item1".replace("item1", "item"+(i+1)));
				CCLabelAtlas num = (CCLabelAtlas) ui.getComponent("list_newactivity2_al01".replace("01", "0"+(i+1)));
				img.setVisible(true);
				// The parsed entry is read by position: index 1 is the icon type, index 0 the icon
				// id and index 2 the count shown in the number label.
				ArrayList<Integer> temp = UI_daily2.loadData(dataStrs[i]);
				
				img.setAtlasRegion(getAtlasRegion(temp.get(1), temp.get(0)));
				num.setNumber(String.valueOf(temp.get(2)));
			}
			else
			{
				ui.getComponent("list_newactivity2_item1".replace("item1", "item"+(i+1))).setVisible(false);
			}
		}
		// Applies the current status once the button and status images have been looked up; call
		// updateBtnState again after setStatus to refresh the row.
		updateBtnState();
	}
	
	public void updateBtnState()
	{
		if (status == GET_CAN){
			btnGet.setVisible(true);
			imgGetBas.setVisible(false);
		}
		else if (status == GET_CANOT){
			btnGet.setVisible(false);
			imgGetBas.setVisible(true);
			imgCanotGet.setVisible(true);
			imgGetAllready.setVisible(false);
		}
		else if (status == GET_ALREADY){
			btnGet.setVisible(false);
			imgGetBas.setVisible(true);
			imgCanotGet.setVisible(false);
			imgGetAllready.setVisible(true);
			imgGetBas.setVisible(false);
		}
	}
	
	/**
	 * Types 1 and 2 map to fixed icons; any other type reads the image name from the meta column
	 * of a local table chosen by UI_daily2.getJSONPath(type), keyed by id, or by id plus _1 for
	 * type 8, then adds the prefix from UI_daily2.getImgPath and the .png extension.
	 */
	public TextureAtlas.AtlasRegion getAtlasRegion(int type,int id){
		
		TextureAtlas.AtlasRegion atlasRegion;
		if (type == 1) {
			atlasRegion = ResourceManager.getAtlasRegion(TextureDef.equipment_ui_icon_n257_png);	
		}else if (type == 2) {
			atlasRegion = ResourceManager.getAtlasRegion(TextureDef.equipment_ui_icon_n258_png);
		}else {
			String tempPath = Data_Load.readValueString("data/localData/" + UI_daily2.getJSONPath(type), (type == 8)?id+"_1":id+"", "meta");
			String path = UI_daily2.getImgPath(type) + tempPath + ".png";
			atlasRegion = ResourceManager.getAtlasRegion(path);
		}
		return atlasRegion;
	}
	
	public void onTouchEvent(MotionEvent event)
	{
		btnGet.onTouchEvent(event);
	}
	
	/**
	 * Size and position are those of the back image, which is also what paint moves and draws.
	 */
	public float getWidth()
	{
		return imgBack.getWidth();
	}
	
	public float getheight(){
		return imgBack.getHeight();
	}
	
	public float getX(){
		return imgBack.getX();
	}
	
	public float getY(){
		return imgBack.getY();
	}

	public void paint(float x, float y)
	{
		// Moves the back image to (x, y), passing its current position as well, then paints it;
		// the row is drawn only through imgBack.
		imgBack.setXYWithChilds(x, y, imgBack.getX(), imgBack.getY());
		imgBack.paint();
	}
	
	public void release()
	{
		ui.unLoadAllTextureAtlas();
	}
}
