/*
 * Builds one activity tab button from a layout. The button is named after its activity and id, its
 * title image is taken from the activity table, and callers toggle a red dot and a focus image on
 * it. Instances sort by order through compareTo. loadAssetManager must run before initialize, and
 * the red dot setters need initialize first because imgRedot is looked up there.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.Module;
import com.fentera.data.localData.Data_Load;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.Component;

public class Activity_btn implements Comparable<Activity_btn>{

	Component ui;
	
	CCButton uiButton;
	int activityId;
	int id;
	static public String btnName = "btn";
	
	public void loadAssetManager(){
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_list_newactivity3_json));
		ui.loadAllTextureAtlas(false);
	}
	
	int order;
	/**
	 * Sort key read by compareTo; set it before sorting a list of buttons.
	 */
	public void setOrder(int id){
		order = id;
	}
	
	public int getOrder(){
		return order;
	}
	
	CCImageView imgFocus;
	public Activity_btn(int activityId,int id){
		this.activityId = activityId;
		this.id = id;
	}
	
	int type;
	
	public boolean isShowRedot() {
		return showRedot;
	}


	public void btnDisable(){
		imgFocus.setVisible(true);
	}

	public void btnVisable() {
		imgFocus.setVisible(false);
	}

	/**
	 * Stores the flag and applies it at once; calling this before initialize fails on a null
	 * imgRedot, while initialize itself reapplies the stored flag.
	 */
	public void setShowRedot(boolean showRedot) {
		this.showRedot = showRedot;
		setRedotVisible();
	}

	boolean showRedot;
	CCImageView imgRedot;
	public void setRedotVisible(){
		if(showRedot){
			imgRedot.setVisible(true);
		}else{
			imgRedot.setVisible(false);
		}
	}
	
	public void initialize(Module moudle){

		ui.init();
		ui.addUITouchListener(moudle);
		uiButton = (CCButton) ui.getComponent("list_newactivity3_actb1");
		// The name has the form btn_activityId_id, e.g. activity 7 and id 3 give btn_7_3.
		uiButton.setName(btnName+"_"+activityId+"_"+id);

		CCImageView daojishi = (CCImageView) ui.getComponent("list_newactivity3_ch1");
		daojishi.setVisible(false);
		
		imgRedot = (CCImageView) uiButton.getComponent("list_newactivity3_r1");
		setRedotVisible();
		
		CCImageView imgName = (CCImageView) ui.getComponent("list_newactivity3_w1");
		// Reads the bt column of tbl_activity_list for this activity; the value replaces act01 in
		// the default image path to pick the title image.
		String temp = Data_Load.readValueString("data/localData/tbl_activity_list", String.valueOf(activityId), "bt");
		
		TextureAtlas.AtlasRegion nameRegion = ResourceManager.getAtlasRegion(OtherImageDef.tbl_activity_act01_png.replace("act01", temp));
		imgName.setAtlasRegion(nameRegion, 0.9f);

		imgFocus = (CCImageView) ui.getComponent("list_newactivity3_ch1");
		type = Data_Load.readValueInt("data/localData/tbl_activity_list", String.valueOf(activityId), "type");		
	}
	
	/**
	 * Updates the pressed state only once the touch has moved more than half the button's width or
	 * height from where it went down, e.g. width 100 and a horizontal move of 60; with no down
	 * event nothing changes.
	 */
	public void setPressing(boolean isPressing, MotionEvent e){
		MotionEvent eDown  = uiButton.getDownEvent();
		if (eDown!= null) {
			if (Math.abs(e.getX()-eDown.getX())>uiButton.getWidth()/2||
					Math.abs(e.getY()-eDown.getY())>uiButton.getHeight()/2) {
				uiButton.setPressing(isPressing);
			}
		}
	}
	
	public void paint(float x, float y){
		uiButton.setXYWithChilds(x, y, uiButton.getX(), uiButton.getY());
		uiButton.paint();
	}
	
	public void onTouchEvent(MotionEvent event){
		uiButton.onTouchEvent(event);
	}


	public float getWidth() {
		return uiButton.getWidth();
	}
	
	public float getHeight(){
		return uiButton.getHeight();
	}
	
	public void release()
	{
		uiButton.unLoadAllTextureAtlas();
	}

	public float getX(){
		return uiButton.getX();
	}
	
	public float getY(){
		return uiButton.getY();
	}
	
	@Override
	public int compareTo(Activity_btn o) {
		// Ascending by order: orders 2 and 5 give -3, so the button with order 2 sorts first.
		return order-o.getOrder();
	}
	
}
