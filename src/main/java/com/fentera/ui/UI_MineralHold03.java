/*
 * Shows a scrollable list of mineral-hold messages. loadAssetManager loads two UI layouts and
 * sends ShowMineralMsgListReq. Each time run() sees the static isFlash flag, updata() builds one
 * row per entry of GameNetData.mineralHold_infoList from the ore_04 layout, with a sentence
 * assembled from the ore_* string tables that initialize() fills. paint() stacks the rows inside
 * the ore_03_main area under a clip, offset by yiY, and records how far they can scroll;
 * onTouchEvent drags yiY and run() eases it back into range. Pressing a row's button closes this
 * module and opens UI_MineralHold02 for the matching hold.
 */
package com.fentera.ui;

import com.renvatec.request.ShowMineralMsgListReq;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.game.Library2;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_MineralHold03 extends com.fentera.GameEngine.Module {
	
	/**
	 * Polled by run(): each time it is true, run() sets it back to false and calls updata() once.
	 */
	public static boolean isFlash=false;
	/**
	 * Server time offset read in initialize(); updata() subtracts it from the local clock when it
	 * computes how old each message is.
	 */
	long checkTime;
	private Component ui;
	private Component ui2;
	private ArrayList<Component> ui_ore_04;
	/**
	 * Position and size of ore_03_main, the band the rows are drawn and clipped to; x is inset by
	 * 10*f_zoom.
	 */
	float zhanbao_x=0,zhanbao_y=0,zhanbao_w=0,zhanbao_h=0;
	/**
	 * yiY is the current scroll offset; yiY_max is its upper limit, recomputed by each paint() and
	 * never below 0.
	 */
	float yiY=0,yiY_max=0;
	/**
	 * Last touch Y while a press is held, or -1 when none; run() eases yiY back into range only
	 * while this is negative.
	 */
	float anjian_Y=-1;
	
	/**
	 * Filled once in initialize(); ore_sec and ore_type are indexed by a one-based value minus
	 * one, and ore_01 to ore_05 hold the sentence pieces for the typeArry of the same number.
	 */
	String ore_sec[] = new String[2];
	String ore_type[] = new String[5];
	
	String ore_01[] = new String[7];
	String ore_02[] = new String[4];
	String ore_03[] = new String[7];
	String ore_04[] = new String[5];
	String ore_05[] = new String[5];
	
	@Override
	public void loadAssetManager() {
		ui=Component.load(ResourceManager.getFile(CocoUIDef.uijson_ore_03_json));
		ui.loadAllTextureAtlas(false);
		ui2=Component.load(ResourceManager.getFile(CocoUIDef.uijson_ore_04_json));
		ui2.loadAllTextureAtlas(false);
		ShowMineralMsgListReq.request(Netsender.getSocket(), true);
		
	}
	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		zhanbao_x=ui.getComponent("ore_03_main").getX()+10*GameConfig.f_zoom;
		zhanbao_y=ui.getComponent("ore_03_main").getY();
		zhanbao_w=ui.getComponent("ore_03_main").getWidth();
		zhanbao_h=ui.getComponent("ore_03_main").getHeight();
		
		checkTime=GameNetData.getInstance().getSetimeDifference_cs();
		
		ore_sec[0]=LangUtil.getLangString("@Client@ore_sec01");
		ore_sec[1]=LangUtil.getLangString("@Client@ore_sec02");
		
		ore_type[0]=LangUtil.getLangString("@Client@ore_type01");
		ore_type[1]=LangUtil.getLangString("@Client@ore_type02");
		ore_type[2]=LangUtil.getLangString("@Client@ore_type03");
		ore_type[3]=LangUtil.getLangString("@Client@ore_type04");
		ore_type[4]=LangUtil.getLangString("@Client@ore_type05");
		
		ore_01[0]=LangUtil.getLangString("@Client@ore_01_01");
		ore_01[1]=LangUtil.getLangString("@Client@ore_01_02");
		ore_01[2]=LangUtil.getLangString("@Client@ore_01_03");
		ore_01[3]=LangUtil.getLangString("@Client@ore_01_04");
		ore_01[4]=LangUtil.getLangString("@Client@ore_01_05");
		ore_01[5]=LangUtil.getLangString("@Client@ore_01_06");
		ore_01[6]=LangUtil.getLangString("@Client@ore_01_07");
		
		ore_02[0]=LangUtil.getLangString("@Client@ore_02_01");
		ore_02[1]=LangUtil.getLangString("@Client@ore_02_02");
		ore_02[2]=LangUtil.getLangString("@Client@ore_02_03");
		ore_02[3]=LangUtil.getLangString("@Client@ore_02_04");
		
		ore_03[0]=LangUtil.getLangString("@Client@ore_03_01");
		ore_03[1]=LangUtil.getLangString("@Client@ore_03_02");
		ore_03[2]=LangUtil.getLangString("@Client@ore_03_03");
		ore_03[3]=LangUtil.getLangString("@Client@ore_03_04");
		ore_03[4]=LangUtil.getLangString("@Client@ore_03_05");
		ore_03[5]=LangUtil.getLangString("@Client@ore_03_06");
		ore_03[6]=LangUtil.getLangString("@Client@ore_03_07");
		
		ore_04[0]=LangUtil.getLangString("@Client@ore_04_01");
		ore_04[1]=LangUtil.getLangString("@Client@ore_04_02");
		ore_04[2]=LangUtil.getLangString("@Client@ore_04_03");
		ore_04[3]=LangUtil.getLangString("@Client@ore_04_04");
		ore_04[4]=LangUtil.getLangString("@Client@ore_04_05");
		
		ore_05[0]=LangUtil.getLangString("@Client@ore_05_01");
		ore_05[1]=LangUtil.getLangString("@Client@ore_05_02");
		ore_05[2]=LangUtil.getLangString("@Client@ore_05_03");
		ore_05[3]=LangUtil.getLangString("@Client@ore_05_04");
		ore_05[4]=LangUtil.getLangString("@Client@ore_05_05");
		
		return false;
	}
	public void updata(){
		// A fresh list on each call, so a rebuild replaces the previous rows instead of appending
		// to them.
		ui_ore_04=new ArrayList<Component>();
		if(GameNetData.mineralHold_infoList.size()>0){
			ui.getComponent("ore_03_none").setVisible(false);
		}else{
			ui.getComponent("ore_03_none").setVisible(true);
		}
		for (int i = 0; i < GameNetData.mineralHold_infoList.size(); i++) {
			// Each row loads its own copy of the ore_04 layout, so renaming its button affects
			// only that row.
			Component tempui=Component.load(ResourceManager.getFile(CocoUIDef.uijson_ore_04_json));
			tempui.init();
			tempui.addUITouchListener(this);
			MineralHold_info tempHold_info=GameNetData.mineralHold_infoList.get(i);
			float temp_width;
			// Type 3 rows show the ore_04_word01 frame with its button; every other type shows
			// ore_04_word02 with no button. The text width is the visible frame's width less
			// 10*f_zoom.
			if(tempHold_info.typeArry!=3){
				temp_width=tempui.getComponent("ore_04_word02").getWidth()-10*GameConfig.f_zoom;
				tempui.getComponent("ore_04_word01_button").setVisible(false);
				tempui.getComponent("ore_04_word01").setVisible(false);
				tempui.getComponent("ore_04_word02").setVisible(true);
				tempui.getComponent("ore_04_word02_word").setVisible(false);
			}else{
				temp_width=tempui.getComponent("ore_04_word01").getWidth()-10*GameConfig.f_zoom;
				tempui.getComponent("ore_04_word01_button").setVisible(true);
				tempui.getComponent("ore_04_word01").setVisible(true);
				tempui.getComponent("ore_04_word02").setVisible(false);
			}
			// Appends midArry to the button name so onUITouchEvent can read the id back by
			// stripping the prefix.
			tempui.getComponent("ore_04_word01_button").setName("ore_04_word01_button"+tempHold_info.midArry);
			
			// Whole hours since the message, by truncating division. Example: 7,300,000 ms gives
			// 2, so time02 shows "2". Anything under 3,600,000 ms, or a time in the future, gives
			// 0 or less and shows time01 instead.
			long time_long=(System.currentTimeMillis()-checkTime-tempHold_info.msgTimeArry)/3600000;
			
			if(time_long<=0){
				tempui.getComponent("ore_04_time01").setVisible(true);
				tempui.getComponent("ore_04_time02").setVisible(false);
			}else{
				tempui.getComponent("ore_04_time01").setVisible(false);
				tempui.getComponent("ore_04_time02").setVisible(true);
				
				((CCLabelAtlas)tempui.getComponent("ore_04_time02_num")).setNumber(""+time_long,2);
			}
			
			// Shows only the title whose number equals typeArry; a typeArry outside 1 to 5 leaves
			// all five hidden.
			for (int k = 0; k < 5; k++) {
				if(tempHold_info.typeArry==k+1){
					tempui.getComponent("ore_04_title0"+(k+1)).setVisible(true);
				}else{
					tempui.getComponent("ore_04_title0"+(k+1)).setVisible(false);
				}
			}
			// kuangid[0] selects from ore_sec, so it must be 1 or 2, and kuangid[1] is written as
			// a number. kuanghuode[2] is the amount written in types 1 and 3. kuangtype, read from
			// tbl_ore, selects from ore_type, so it must be 1 to 5.
			int kuangid[]=Library2.caicaikan2(tempHold_info.midArry, "_");
			int kuanghuode[]=Library2.caicaikan2(tempHold_info.awardsArry, "*");
			int kuangtype=Data_Load.readValueInt("data/localData/tbl_ore",tempHold_info.midArry, "oreType");
			
			// Stays a single space for a typeArry outside 1 to 5.
			String tempString=" ";
			switch (tempHold_info.typeArry) {
			case 1:
				// timeArry is split as milliseconds into hours:minutes:seconds without zero
				// padding. Example: 3,725,000 gives 3725000/3600000 = 1, 125000/60000 = 2 and
				// 5000/1000 = 5, so the sentence shows "1:2:5".
				tempString=ore_01[0]+ore_sec[kuangid[0]-1]+kuangid[1]+ore_01[1]+ore_01[2]+ore_type[kuangtype-1]+ore_01[3]+(tempHold_info.timeArry/(1000*3600))+":"+(tempHold_info.timeArry%(1000*3600)/(1000*60))+":"+(tempHold_info.timeArry%(1000*60)/(1000*1))+ore_01[4]+ore_01[5]+kuanghuode[2]+ore_01[6];
				break;
			case 2:
				tempString=tempHold_info.nameArry+ore_02[0]+ore_sec[kuangid[0]-1]+kuangid[1]+ore_02[1]+ore_02[2]+ore_type[kuangtype-1]+ore_02[3];
				break;
			case 3:
				if(kuanghuode!=null){
					tempString=tempHold_info.nameArry+ore_03[0]+ore_sec[kuangid[0]-1]+kuangid[1]+ore_03[1]+ore_03[2]+ore_type[kuangtype-1]+ore_03[3]+(tempHold_info.timeArry/(1000*3600))+":"+(tempHold_info.timeArry%(1000*3600)/(1000*60))+":"+(tempHold_info.timeArry%(1000*60)/(1000*1))+ore_03[4]+ore_03[5]+kuanghuode[2]+ore_03[6];
							
				}else{
					// A type 3 entry whose kuanghuode is null is skipped entirely: continue
					// bypasses the add at the end of the loop, so no row appears for it.
					continue;
				}
				break;
			case 4:
				tempString=ore_04[0]+tempHold_info.nameArry+ore_04[1]+ore_sec[kuangid[0]-1]+kuangid[1]+ore_04[2]+ore_04[3]+ore_type[kuangtype-1]+ore_04[4];
				break;
			case 5:
				tempString=ore_05[0]+tempHold_info.nameArry+ore_05[1]+ore_sec[kuangid[0]-1]+kuangid[1]+ore_05[2]+ore_05[3]+ore_type[kuangtype-1]+ore_05[4];
				break;
			default:break;
			}
			
			
			// The new label takes the colour of the placeholder ore_04_word01_word.
			int col=((CCLabel)tempui.getComponent("ore_04_word01_word")).getArgb();
			CCLabel tempLabel=new CCLabel("text"+i, tempString, TextBox.LEFT, 0.8f, temp_width,1000,col);
			tempLabel.setX(tempui.getComponent("ore_04_word01_word").getX());
			// The label's Y plus its height always equals the placeholder's Y plus 20*f_zoom,
			// whatever height the wrapped text takes.
			tempLabel.setY(tempui.getComponent("ore_04_word01_word").getY()+20*GameConfig.f_zoom-tempLabel.getHeight());
			
			tempui.add(tempLabel);
			
			((CCLabel)tempui.getComponent("ore_04_time02")).setTextBox2(0xFF000000,false);
			((CCLabel)tempui.getComponent("ore_04_time01")).setTextBox2(0xFF000000,false);
			((CCLabel)tempui.getComponent("ore_04_title01")).setTextBox2(0xFF000000,false);
			((CCLabel)tempui.getComponent("ore_04_title02")).setTextBox2(0xFF000000,false);
			((CCLabel)tempui.getComponent("ore_04_title03")).setTextBox2(0xFF000000,false);
			((CCLabel)tempui.getComponent("ore_04_title04")).setTextBox2(0xFF000000,false);
			((CCLabel)tempui.getComponent("ore_04_title05")).setTextBox2(0xFF000000,false);
			
			
			ui_ore_04.add(tempui);
		}
	}
	@Override
	public void paint() {
		ui.paint();
		if(ui_ore_04!=null){
			// Ends the batch that holds the base ui and starts a new one before the clip is set,
			// so the rows are drawn in their own batch under the clip.
			DrawUtil.batchEnd();
			DrawUtil.batchBegin();
			// The clip spans the full screen width but only the vertical band of ore_03_main;
			// clipEnd runs only if clipBegin returned true.
			boolean clip=DrawUtil.clipBegin(0, zhanbao_y, GameConfig.SW, zhanbao_h);
			// Rows are stacked downward from the top of the band, each placed one row height lower
			// than the last; yiY shifts the whole stack.
			float tempY=zhanbao_y+zhanbao_h+yiY;
			for (int i = 0; i < ui_ore_04.size(); i++) {
				tempY-=ui_ore_04.get(i).getHeight();
				ui_ore_04.get(i).setWorldXY(zhanbao_x, tempY);
				ui_ore_04.get(i).paint();
			}
			// This works out to total row height minus zhanbao_h. Example: rows totalling 900 in a
			// band of 600 give 300, so yiY may rise to 300 before run() pulls it back. Rows
			// shorter than the band give 0.
			yiY_max=yiY+zhanbao_y-tempY;
			if(yiY_max<0) yiY_max=0;
			if(clip){
				DrawUtil.clipEnd();
			}
		}
	}
	@Override
	public void run() {
		if(isFlash){
			isFlash=false;
			updata();
		}
		// While no finger is down, an offset outside 0 to yiY_max moves back by 40*f_zoom per call
		// and is clamped so that it stops exactly at the limit.
		if(anjian_Y<0){
			if(yiY<0){
				yiY+=40*GameConfig.f_zoom;
				if(yiY>0) yiY=0;
			}else if(yiY>yiY_max){
				yiY-=40*GameConfig.f_zoom;
				if(yiY<yiY_max) yiY=yiY_max;
			}
		}
	}
	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
		ui2.unLoadAllTextureAtlas();
	}
	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		// 0 = down, 1 = up, 2 = move
		if(event.getAction()==0){
			anjian_Y=event.getY();
		}else if(event.getAction()==1){
			anjian_Y=-1;
		}else if(event.getAction()==2){
			// Each move adds the Y change since the previous event, then moves the reference point
			// on, so drags accumulate.
			yiY+=(event.getY()-anjian_Y);
			anjian_Y=event.getY();
		}
		// Rows only receive touches once updata() has built them.
		if(ui_ore_04!=null) for (int i = 0; i < ui_ore_04.size(); i++) {
			ui_ore_04.get(i).onTouchEvent(event);
		}
		ui.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if(event.isUiACTION_UP(ui,"ore_03_close")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);	
		}else if(event.startWithUiACTION_UP(ui,"ore_04_word01_button")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			String index=ui.getName().substring("ore_04_word01_button".length());
			int tempid[]=Library2.caicaikan2(index, "_");
			// This module is closed before the lookup; the next one is opened afterwards with
			// forbidModule.
			GameManager.ChangeModule(null);
			MineralHold tempHold=null;
			// A tempid[0] of 1 searches mineralHoldList1 and any other value searches
			// mineralHoldList2; a hold matches when its id equals the whole suffix string.
			if(tempid[0]==1){
				for (int i = 0; i < GameNetData.mineralHoldList1.size(); i++) {
					if(GameNetData.mineralHoldList1.get(i).id.equals(index)){
						tempHold=GameNetData.mineralHoldList1.get(i);
						break;
					}
				}
			}else{
				for (int i = 0; i < GameNetData.mineralHoldList2.size(); i++) {
					if(GameNetData.mineralHoldList2.get(i).id.equals(index)){
						tempHold=GameNetData.mineralHoldList2.get(i);
						break;
					}
				}
			}
			// With no match, UI_MineralHold02 gets only the id string; otherwise it gets the hold
			// that was found.
			if(tempHold==null){
				GameManager.forbidModule(new  UI_MineralHold02(index));
			}else{
				GameManager.forbidModule(new  UI_MineralHold02(tempHold));
			}
		}
	}
}
