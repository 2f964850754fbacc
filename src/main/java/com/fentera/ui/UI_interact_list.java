/*
 * Shows a scrollable list of friends, one row component per friend, built in initialize from the
 * same layout file that ui2 loads. Rows are painted inside a clip rectangle taken from the
 * "interact_list_case" panel and offset by a scroll value. Touch moves change that value, and run
 * eases it back into range once the finger lifts. Tapping a row's fight button opens
 * UI_interact_main for that friend, and the close button hands null to GameManager.ChangeModule.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_interact_list extends com.fentera.GameEngine.Module
{
	
	/**
	 * ui is the list frame; ui2 is a template that is never painted, used in initialize only to
	 * read the row height.
	 */
	private Component ui,ui2;
	/**
	 * Copied from the case panel in initialize and used both as the paint clip and as the touch
	 * hit area for the rows.
	 */
	float clipX,clipY,clipW,clipH;
	/**
	 * Row pitch: the template row's height plus a 20-unit gap scaled by GameConfig.f_zoom.
	 */
	float list_clipH;
	/**
	 * listY is where the first row sits, listYi is the scroll offset and listYi_max its upper
	 * bound; with 5 rows, pitch 100 and clipH 300 the bound is 5*100-300 = 200, while 2 rows give
	 * -100, clamped to 0.
	 */
	float listY=0,listYi=0,listYi_max=0;
	/**
	 * -1 marks "no finger down"; run only springs the list back while it holds -1.
	 */
	float downY=-1;
	
	ArrayList<UI_randFriendUnit> randFriendlist; 
	private ArrayList<Component> ui_player;
	
	public UI_interact_list(ArrayList<UI_randFriendUnit> randFriendlist) {
		this.randFriendlist=randFriendlist;		
	}
	
	@Override
	public void loadAssetManager() 
	{
		ui=Component.load(ResourceManager.getFile(CocoUIDef.uijson_interact_list_json));
		ui.loadAllTextureAtlas (false);
		
		ui2=Component.load(ResourceManager.getFile(CocoUIDef.uijson_interact_list_01_json));
		ui2.loadAllTextureAtlas (false);
	}

	@Override
	public boolean initialize() 
	{
		ui.init();
		ui.addUITouchListener(this);
		
		ui_player=new ArrayList<>(); 
		for(int i=0;i<randFriendlist.size();i++)
		{
			Component tempC=Component.load(ResourceManager.getFile(CocoUIDef.uijson_interact_list_01_json));
			tempC.init();
			tempC.addUITouchListener(this);
			// The index suffix makes each fight button's name unique, e.g.
			// "interact_list_01_fight2" for the third row, so onUITouchEvent can recover the row.
			tempC.getComponent("interact_list_01_fight").setName("interact_list_01_fight"+i);
			
			UI_randFriendUnit tempFriendUnit=randFriendlist.get(i);
			tempC.getComponent("interact_list_01_online").setVisible(false);
			CCLabel nameLabel=(CCLabel)tempC.getComponent("interact_list_01_name");
			nameLabel.setText(tempFriendUnit.getName());
			nameLabel.setTextBox2(0xFF000000, false);
			TextureAtlas.AtlasRegion iconregion = ResourceManager.getAtlasRegion(UI_ChangePlayerHead.headPathStr+tempFriendUnit.icon+".png");
			CCImageView iconimg = (CCImageView)tempC.getComponent("interact_list_01_avatar");
			iconimg.setAtlasRegion(iconregion);
			CCLabelAtlas lv_num = (CCLabelAtlas)tempC.getComponent("interact_list_01_lv_num");
			lv_num.setNumber(""+tempFriendUnit.getLv(), 0);
			CCLabelAtlas happy_num = (CCLabelAtlas)tempC.getComponent("interact_list_01_happy_num");
			happy_num.setNumber(""+tempFriendUnit.getHappyPoint(), 0);
			
			ui_player.add(tempC);
		}
		
		list_clipH=ui2.getComponent("interact_list_01").getHeight()+20*GameConfig.f_zoom;
		CCPanel tempPanel=(CCPanel)ui.getComponent("interact_list_case");
		clipX=tempPanel.getX();
		clipY=tempPanel.getY();
		clipW=tempPanel.getWidth();
		clipH=tempPanel.getHeight();
		
		// Puts the first row's top flush with the clip's top edge; paint places row i a further
		// i*list_clipH below.
		listY=clipY+clipH-list_clipH;
		listYi=0;
		listYi_max=list_clipH*randFriendlist.size()-clipH;
		if(listYi_max<0) listYi_max=0; 
		
		return false;
	}

	@Override
	public void paint() 
	{
		ui.paint();
		
		// Flushes what the frame has drawn so the clip below only limits the rows.
		DrawUtil.batchEnd();
		DrawUtil.batchBegin();
		boolean clip=DrawUtil.clipBegin(clipX, clipY, clipW, clipH);
		
		for(int i=0;i<ui_player.size();i++)
		{
			Component tempC=ui_player.get(i);
			tempC.setWorldXY(clipX,listY+listYi-i*list_clipH);
			tempC.paint();
		}
		
		if(clip) DrawUtil.clipEnd();
	}

	@Override
	public void run() 
	{
		if(downY==-1)
		{
			// Eases back by 50*f_zoom per call without overshooting, e.g. with f_zoom 1 an offset
			// of -120 goes to -70, -20, then 0.
			if(listYi<0){listYi+=GameConfig.f_zoom*50;if(listYi>0)listYi=0;}
			if(listYi>listYi_max){listYi-=GameConfig.f_zoom*50;if(listYi<listYi_max)listYi=listYi_max;}
		}
	}

	@Override
	public void release() 
	{
		ui.unLoadAllTextureAtlas();
		ui2.unLoadAllTextureAtlas();
	}
	@Override
	public void onTouchEvent(MotionEvent event)
	{
		float x=event.getX();
		float y=event.getY();
		
		// 0: down, 1: up, 2: move
		if(event.getAction()==0)
		{
			downY=y;
		}else if(event.getAction()==1)
		{
			downY=-1;
		}else if(event.getAction()==2)
		{
			// Adds the finger's travel since the last event with no clamping, so the list can be
			// dragged past its ends until run pulls it back.
			listYi+=y-downY;
			downY=y;
		}
		
		ui.onTouchEvent(event);
		
		// Rows get the event only when it lands inside the clip, so hidden rows cannot be tapped;
		// an up outside clears their pressed state so no row stays pressed.
		if(x>=clipX&&x<=clipX+clipW&&y>=clipY&&y<=clipY+clipH)
			for(int i=0;i<ui_player.size();i++)
				ui_player.get(i).onTouchEvent(event);
		else if(event.getAction()==1)
			for(int i=0;i<ui_player.size();i++)
				ui_player.get(i).setPressing(false);
	}
	
	@Override
	public void onUITouchEvent(Component ui, MotionEvent event)
	{
		if(event.isUiACTION_UP(ui, "interact_list_close"))
		{
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		}else if(event.startWithUiACTION_UP(ui, "interact_list_01_fight"))
		{
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			
			// Reads the row index back from the button name's suffix set in initialize.
			int index=Integer.parseInt(ui.getName().substring("interact_list_01_fight".length()));
			GameManager.forbidModule(new UI_interact_main(randFriendlist.get(index)));
		}
	}
}
