/*
 * Shows the energy-refill panel: it works out the player's current energy from the time elapsed
 * since the stored energy timestamp, counts down to full, and shows how many of the consumable
 * items with ids 9, 10 and 11 the player holds. loadAssetManager must run before initialize,
 * because every other method reads the layout it loads into ui. Each frame, run ticks the
 * countdown, and the static flush flag, set from outside, makes the next frame recompute energy
 * and item counts. Button taps close the panel, open friend or shop screens, or send a buy-energy
 * or use-item request.
 */
package com.fentera.ui;

import com.renvatec.request.BuyEnerReq;
import com.renvatec.request.ConsumeUseReq;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.BagUnit;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_buchongTIli extends com.fentera.GameEngine.Module{
 Component ui;
 long countNowFullTime;
 BagUnit small;
 BagUnit middle;
 BagUnit large;
 public static boolean flush;
 @Override
public void loadAssetManager() {
	// The layout and its texture atlases are loaded here and unloaded in release, so the two must
	// stay paired.
	ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_newmanual_json));
	ui.loadAllTextureAtlas(false);
	super.loadAssetManager();
}
 @Override
public boolean initialize() {
	  ui.addUITouchListener(this);
	  ui.init();
	  flushNowtili();
	 // manual_button_icon04 is hidden every time the panel opens, whatever the energy state.
	 ui. getComponent("manual_button_icon04").setVisible(false);
	  updateTiliitem();
	  // Pad layouts nudge the icons, numbers and get buttons by offsets scaled with f_zoom, so the
	  // spacing grows with screen zoom.
	  if(GameData.ispad()){
		  ui.getComponent("manual_icon_01").setY(ui.getComponent("manual_icon_01").getY()+GameConfig.f_zoom*20);
		  ui.getComponent("manual_button_get01").setY(ui.getComponent("manual_button_get01").getY()-GameConfig.f_zoom*8);
		  ui.getComponent("manual_button_get01").getComponent("manual_button_word04").setY(ui.getComponent("manual_button_get01").getComponent("manual_button_word04").getY()-GameConfig.f_zoom*8);
		  ui.getComponent("manual_button_get02").getComponent("manual_button_word04").setY(ui.getComponent("manual_button_get02").getComponent("manual_button_word04").getY()-GameConfig.f_zoom*8);
		  ui.getComponent("manual_button_get02").setY(ui.getComponent("manual_button_get02").getY()-GameConfig.f_zoom*8);
		  ui.getComponent("manual_num01").setY(ui.getComponent("manual_num01").getY()+GameConfig.f_zoom*20);
		  ui.getComponent("manual_icon_02").setY(ui.getComponent("manual_icon_02").getY()+GameConfig.f_zoom*20);
		  ui.getComponent("manual_num02").setY(ui.getComponent("manual_num02").getY()+GameConfig.f_zoom*20);
	  }
	  // The diamond price on the buy button comes from the BUY_ENER_DIAMOND row of the constant
	  // table rather than from the server.
	  String costdia= Data_Load.readValueString(   "data/localData/tbl_constant", "BUY_ENER_DIAMOND","v");
	  CCLabelAtlas  lab=(CCLabelAtlas) ui.getComponent("manual_button_num03");
	     lab.setNumber(costdia,1);
	return super.initialize();
}
 /**
  * Picks the three energy items out of the consume list by id: 9 goes to small, 10 to middle and
  * 11 to large. If an id appears twice, the last one wins. The fields are only assigned here,
  * never cleared, so an item found on an earlier call stays referenced. Any item not found shows a
  * count of 0.
  */
 private void updateTiliitem(){
	 for(int i=0;i<GameNetData.consumeList.size();i++){
   	  BagUnit item=  GameNetData.consumeList.get(i);
   	       if(item.getId()==9){
   	    	   small=item;
   	       }else if(item.getId()==10){
   	    	   middle=item;
   	       }else if(item.getId()==11){
   	    	   large=item;
   	       } 
   	  
     }
	 if(small!=null){
	   ((CCLabelAtlas)ui.getComponent("manual_reward_02")).setNumber(String.valueOf(small.getNum()));
	 }else{
		 ((CCLabelAtlas)ui.getComponent("manual_reward_02")).setNumber(String.valueOf(0));
	 }
	 if(middle!=null){
		 ((CCLabelAtlas)ui.getComponent("manual_reward_02_0")).setNumber(String.valueOf(middle.getNum()));
	 }else{
		 ((CCLabelAtlas)ui.getComponent("manual_reward_02_0")).setNumber(String.valueOf(0));
	 }
	 if(large!=null){
		 ((CCLabelAtlas)ui.getComponent("manual_reward_02_1")).setNumber(String.valueOf(large.getNum()));
	 }else{
		 ((CCLabelAtlas)ui.getComponent("manual_reward_02_1")).setNumber(String.valueOf(0));
	 }
	 // While the player holds an energy bottle, the extra number, plus and picture widgets are
	 // shown and the two limit markers are hidden; otherwise the reverse.
	 if(GameNetData.getEnerBottle()>0){
		 ui.getComponent("manual_num02_0").setVisible(true);
	  	 ui.getComponent("manual_plus_0").setVisible(true);
	  	 ui.getComponent("manual_pic_0").setVisible(true);
	  	 ui.getComponent("manual_num02_0_2").setVisible(true);
	  	 ui.getComponent("manual_pic_0_1").setVisible(true);
	  	 ui.getComponent("manual_plus_0_0").setVisible(true);
	  	 ui.getComponent("manual_limit_0").setVisible(false);
	   	 ui.getComponent("manual_limit_1").setVisible(false);
	 }else{
		 ui.getComponent("manual_limit_0").setVisible(true);
	  	 ui.getComponent("manual_limit_1").setVisible(true);
		 ui.getComponent("manual_num02_0").setVisible(false);
	  	 ui.getComponent("manual_plus_0").setVisible(false);
	  	 ui.getComponent("manual_pic_0").setVisible(false);
	  	 ui.getComponent("manual_num02_0_2").setVisible(false);
	  	 ui.getComponent("manual_pic_0_1").setVisible(false);
	  	 ui.getComponent("manual_plus_0_0").setVisible(false);
	 }
 }
 @Override
public void paint() {
	ui.paint();
}
 @Override
public void run() {
	 updateTime();
	 // The flag is cleared before the recompute, so one external request triggers exactly one
	 // refresh.
	 if(flush){
		 flush=false;
		flushNowtili();
		updateTiliitem();
	 }
	super.run();
} 
 /**
  * Turns the remaining milliseconds into zero-padded hours, minutes and seconds. For example, 3725
  * s left gives 1, 2 and 5, shown as 01 02 05. Once the target time has passed, it calls
  * flushNowtili instead, which regenerates energy and sets a new target if energy is still below
  * max.
  */
 private void updateTime(){
		if(countNowFullTime-System.currentTimeMillis()>0){
			long lefttime=(countNowFullTime-System.currentTimeMillis())/1000;
			int time1=(int)(lefttime/3600);
			int time2=(int)((lefttime/60)%60);
			int time3=(int)(lefttime%60);
			((CCLabelAtlas)ui.getComponent("manual_time01")).setNumber(time1>9? String.valueOf(time1):"0"+time1);
			((CCLabelAtlas)ui.getComponent("manual_time02")).setNumber(time2>9? String.valueOf(time2):"0"+time2);
			((CCLabelAtlas)ui.getComponent("manual_time03")).setNumber(time3>9? String.valueOf(time3):"0"+time3);
		}else{
			flushNowtili();
		}
	}
	private void flushNowtili() {
		// The local clock is shifted by the stored server time difference, so elapsed time is
		// measured on the server's timeline.
		long currentTime = System.currentTimeMillis()-GameNetData.getInstance().getSetimeDifference_cs();
		long time = currentTime - GameNetData.getMySelf().getEnergyTime();
		// Each full cooldown period adds one point, using integer division. For example, with a
		// 5-minute cooldown, 17 minutes elapsed gives 3 points.
		int addEnergy = (int) (time / (UI_MainMenu.PHYSICAL_CD * 60 * 1000));
		int energy = GameNetData.getMySelf().getEnergy();
	
			// Energy already at or above max is left untouched, so no regeneration is applied past
			// the cap.
			if (energy < GameNetData.getMySelf().getMaxEnergy()) {
				energy = GameNetData.getMySelf().getEnergy() + addEnergy;
				if (energy > GameNetData.getMySelf().getMaxEnergy()) {
					energy = GameNetData.getMySelf().getMaxEnergy();
				}
				
				// The energy and timestamp are written back only when at least one point was
				// gained. The timestamp becomes the current time, so leftover time short of a full
				// period is not carried forward.
				if (addEnergy > 0) {
					GameNetData.getMySelf().setEnergy(energy);
					GameNetData.getMySelf().setEnergyTime(currentTime);
				}
			}
		

		((CCLabelAtlas) ui.getComponent("manual_num01")).setNumber(String
				.valueOf(energy));
		((CCLabelAtlas) ui.getComponent("manual_num02")).setNumber(String
				.valueOf(GameNetData.getMySelf().getMaxEnergy()));

		// At full energy, manual_button_01 (which only closes the panel) is shown. Below full,
		// manual_button_02 (which sends a buy request) is shown instead.
		if (energy >= GameNetData.getMySelf().getMaxEnergy()) {
			ui.getComponent("manual_word_02").setVisible(true);
			ui.getComponent("manual_word_03").setVisible(false);
			ui.getComponent("manual_button_01").setVisible(true);
			ui.getComponent("manual_button_02").setVisible(false);
		} else {
			ui.getComponent("manual_word_03").setVisible(true);
			ui.getComponent("manual_word_02").setVisible(false);
			ui.getComponent("manual_button_01").setVisible(false);
			ui.getComponent("manual_button_02").setVisible(true);
			// Seconds until full: 360 per missing point. For example, 4 missing points give 1440
			// s, so countNowFullTime is set 1,440,000 ms ahead, and updateTime then shows 00 24
			// 00.
			long lefttime=(GameNetData.getMySelf().getMaxEnergy() - energy) * 60 * 6;
			((CCLabelAtlas)ui.getComponent("manual_time01")).setNumber(String.valueOf(((int)(((lefttime/60)*60) ))));
			((CCLabelAtlas)ui.getComponent("manual_time02")).setNumber(String.valueOf(lefttime/60));
			((CCLabelAtlas)ui.getComponent("manual_time03")).setNumber(String.valueOf(lefttime%60));
			countNowFullTime=System.currentTimeMillis()+1000*lefttime;
		}  
	}
 @Override
  public void release() {
	 ui.unLoadAllTextureAtlas();
	  super.release();
 }
  @Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
		super.onTouchEvent(event);
	}
  @Override
public void onUITouchEvent(Component ui, MotionEvent event) {
	 // manual_button_01 and the close button do the same thing: both dismiss this module.
	 if(event.isUiACTION_UP(ui, "manual_button_01")){
		 AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
		 GameManager.forbidModule(null);
	 }else if(event.isUiACTION_UP(ui, "manual_buttomclose_0")){
		 AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
		 GameManager.forbidModule(null);
	 }else if(event.isUiACTION_UP(ui, "manual_button_get01")){
		 AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
		 // With at least one friend, the ask-for-energy screen opens; with a null or empty friend
		 // list, the no-friends variant opens.
		 if(GameNetData.friendArrayList!=null&&GameNetData.friendArrayList.size()>0){
			 GameManager.forbidModule(new UI_FriendAskEnergy(null));
		 }else{
			 GameManager.forbidModule(new UI_FriendnoAskEnergy(null));
		 }
	 }else if(event.isUiACTION_UP(ui, "manual_button_get02")){
		 AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
		 GameManager.forbidModule(new UI_shop_new(0));
	 }else if(event.isUiACTION_UP(ui, "manual_button_02")){
		 AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
		 // The buy request goes straight to the server; this panel does no local diamond check.
		 BuyEnerReq.request( Netsender.getSocket(), true);
	 }else if(event.isUiACTION_UP(ui, "small")){
		 AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
		 if(small!=null){
			 // The item id is sent as a byte with a count of 1. No request is sent when the item
			 // was not found in the consume list.
			 ConsumeUseReq.request( Netsender.getSocket(), (byte) small.getId(),(byte)1,0, true);
		 }
	 }else if(event.isUiACTION_UP(ui, "medium")){
		 AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
		 if(middle!=null){
			 ConsumeUseReq.request( Netsender.getSocket(), (byte) middle.getId(),(byte)1,0, true);
		 }
	 }else if(event.isUiACTION_UP(ui, "large")){
		 AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
		 if(large!=null){
			 ConsumeUseReq.request( Netsender.getSocket(), (byte) large.getId(),(byte)1,0, true);
		 }
	 }
	super.onUITouchEvent(ui, event);
}
}
