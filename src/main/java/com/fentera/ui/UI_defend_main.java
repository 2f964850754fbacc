/*
 * Runs the bean-battle activity screen. loadAssetManager loads the layouts and the award effect
 * and asks the server for bean info and the friend rank; initialize fills the shared day and week
 * award lists from a local table and sets up the rank viewport and a weekly countdown. Each frame,
 * run applies pending refreshes signalled by the static flushInfo and flushRank flags, moves the
 * rank list and updates the countdown, and paint draws the clipped list. Touches start a battle,
 * claim or describe awards, and page through weekly awards, while pan, panStop and fling steer the
 * rank list's scroll.
 */
package com.fentera.ui;

import com.badlogic.gdx.utils.JsonValue;
import com.renvatec.request.BeanDayAwardReq;
import com.renvatec.request.BeanInfoReq;
import com.renvatec.request.BeanRankReq;
import com.renvatec.request.BeanWeekAwardReq;
import com.renvatec.request.StartBeanBattleReq;
import com.renvatec.response.ack.BeanInfoAck;
import com.renvatec.response.ack.StartBeanBattleAck;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.fight.GameFight;
import com.fentera.game.Library2;
import com.fentera.net.AwardService;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.SpineDef;
import com.fentera.resource.StringConfig;
import com.fentera.unit.BeanAwardItem;
import com.fentera.unit.beanRankUnit;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class UI_defend_main extends com.fentera.GameEngine.Module{
	
	/**
	 * Static, so every instance shares them; initialize clears and refills them in table order,
	 * and updateAwardState relies on that order because the character at position i of a server
	 * award string sets the state of list entry i.
	 */
	public static ArrayList<BeanAwardItem> awardDaylist=new ArrayList<BeanAwardItem>();
	public static ArrayList<BeanAwardItem> awardWeekList=new ArrayList<BeanAwardItem>();
	
	/**
	 * Polled once per frame by run; setting either one makes the next frame rebuild the rank rows
	 * or reapply bean info, and each is reset to false after use.
	 */
	public static boolean flushRank;
	public static boolean flushInfo;
	
	Component ui,uiUnit;
	
	private Date leftdate;
	long activity_start_time;
	
	long activity_end_time;
	/**
	 * Offset subtracted from System.currentTimeMillis wherever the current time is needed, in
	 * initialize and updatedateTime.
	 */
	long checkTime;
	
	/**
	 * Index of the day and week award shown on the two icons; updateAwardState points each at the
	 * first claimable entry, and the arrows page only the weekly one.
	 */
	int Index_daylist=0;
	int Index_weeklist=0;
	
	boolean showdaylight;
	boolean showweeklight;
	
	SpineUtil daylight;
	SpineUtil weeklight;
	
	/**
	 * Rank viewport: rank_show_x/y is its top-left corner (y is the top edge), rank_longH is the
	 * total row height, and rank_move_y is the current y of the first row's top, which pan, fling
	 * and updateRankMove change.
	 */
	float rank_longH;
	float rank_show_x;
	float rank_show_y;
	float rank_show_w;
	float rank_show_h; 
	
	float rank_start_x;
	float rank_start_y;
	float rank_move_y;
	float rank_move_v;
	
	/**
	 * True while a drag is inside the viewport; updateRankMove does nothing until panStop or fling
	 * clears it.
	 */
	boolean ismove;
	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_defend_UI_json));
		uiUnit = Component.load(ResourceManager.getFile(CocoUIDef.uijson_defend_rank_json));
		uiUnit.loadAllTextureAtlas(false);
		ui.loadAllTextureAtlas(false);
		SpineData.load(SpineDef.spine_EFF_defend_get_json);
		BeanInfoReq.request(Netsender.getSocket(), true);
		BeanRankReq.request(Netsender.getSocket(), true);
		super.loadAssetManager();
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		
		// The time offset is read before anything that computes remaining time.
		checkTime = GameNetData.getInstance().getSetimeDifference_cs();
		
		try {
			// Only the start time is used; if reading or parsing fails, the exception is swallowed
			// and activity_start_time stays 0.
			String strStart = Data_Load.readValueString("data/localData/tbl_beanbattle_time", "BEAN_TIME", "starttime");
			Data_Load.readValueString("data/localData/tbl_beanbattle_time", "BEAN_TIME", "endtime");
			Date startDate = UI_Activity2.stringtoDate(strStart, "yyyyMMddHHmmss");			
			activity_start_time = startDate.getTime();
		} catch (Exception e) {
		}
		
		leftdate = new Date();
		daylight = new SpineUtil();
		daylight.init(SpineDef.spine_EFF_defend_get_json, "atk");
		weeklight = new SpineUtil();
		weeklight.init(SpineDef.spine_EFF_defend_get_json, "atk");
		updatedateTime();
		awardDaylist.clear();
		awardWeekList.clear();
		
		CCButton dayicon = (CCButton) ui.getComponent("defend_Button_n01");
		// Moves each icon right and up by 5% of its size, so a 100-wide, 80-high icon moves by 5
		// and 4.
		float dayiconx = dayicon.getX()+(0.1f*dayicon.getWidth())/2;
		float dayicony = dayicon.getY()+(0.1f*dayicon.getHeight())/2;
		dayicon.setXYWithChilds(dayiconx, dayicony);
		
		CCButton weekicon = (CCButton) ui.getComponent("defend_Button_n02");
		float weekiconx = weekicon.getX()+(0.1f*weekicon.getWidth())/2;
		float weekicony = weekicon.getY()+(0.1f*weekicon.getHeight())/2;
		weekicon.setXYWithChilds(weekiconx, weekicony);
		
		BeanInfoAck beaninfo = GameNetData.getInstance().getBeaninfo();
		if(beaninfo!=null){
			((CCLabelAtlas)ui.getComponent("defend_word014_3_0_1")).setNumber(String.valueOf(beaninfo.getWeekBean()));
			// Battle points are the sum of both point kinds; when above zero the start-battle
			// button shows, otherwise the button that opens UI_defendBean_get.
			int count = GameNetData.getInstance().getBeaninfo().getAdvPoint()+GameNetData.getInstance().getBeaninfo().getBuyPoint();
			((CCLabelAtlas)ui.getComponent("defend_button_obtain02_num")).setNumber(String.valueOf(count),2);
			if(count >0){
				ui.getComponent("defend_button_obtain02").setVisible(true);
				ui.getComponent("defend_button_obtain").setVisible(false);
			}else{
				ui.getComponent("defend_button_obtain02").setVisible(false);
				ui.getComponent("defend_button_obtain").setVisible(true);
			}
		}else{
			// With no bean info yet, run fills the labels and award states once it arrives.
			flushInfo = true;
		}
		JsonValue value = Data_Load.getJsonValue("data/localData/tbl_bean_award");
		int size = value.size;
		// Each table entry except "version" becomes an award; X-prefixed keys go to the day list
		// with type 0, Y-prefixed keys to the week list with type 1, and any other key is dropped.
		for (int i = 0; i < size; i++) {
			JsonValue entry = value.get(i);
			if(entry.name().equals("version")){
				continue;
			}
			BeanAwardItem item = new BeanAwardItem();
			item.setKey(entry.name());
			item.setBeanNeed(entry.getInt( "num"));
			String iteminfo = entry.getString("award");
			// Only the part before the first "|" is kept, so an award string listing several items
			// shows just the first.
			if(iteminfo.indexOf("|")!=-1)  iteminfo = iteminfo.substring(0, iteminfo.indexOf("|"));
			// getItemInfo returns item id, item type and amount, in that order.
			int[] itemarray = AwardService.getInstance().getItemInfo(iteminfo);
			item.setItemId(itemarray[0]);
			item.setItemtype(itemarray[1]);
			item.setItemNum(itemarray[2]);
			item.setIcon(UI_FightPrepare.getdropIcon(item.getItemtype(), item.getItemId()));
			item.setDescription(UI_FightPrepare.getItemDes(item.getItemtype(), item.getItemId()));
			if(item.getKey().startsWith("X")){
				item.setAwardType(0);
				awardDaylist.add(item);
			}else if(item.getKey().startsWith("Y")){
				item.setAwardType(1);
				awardWeekList.add(item);
			}
		}
		// updateAwardState reads bean info without a null check, so it runs here only when info is
		// present.
		if(beaninfo!=null) updateAwardState();
		
		// The hidden panel only marks where the rank list goes; its top edge becomes the scroll
		// origin, and the list starts at the top.
		CCPanel range = (CCPanel) ui.getComponent("nf2_back2_0");
		range.setVisible(false);
		rank_show_x = range.getX();
		rank_show_y = range.getY()+range.getHeight();
		rank_show_w = range.getWidth();
		// Height gets 10 zoomed units of padding, the same amount updatBeanRank adds.
		rank_show_h = range.getHeight()+10*GameConfig.f_zoomy;
		rank_start_y = rank_show_y;
		rank_start_x = rank_show_x;
		rank_move_y = rank_start_y;
		
		if(GameData.ispad()){
			ui.getComponent("defend_word19").setY(ui.getComponent("defend_word19").getY() - 32*GameConfig.f_zoom);
			ui.getComponent("defend__mine_but02_0").setY(ui.getComponent("defend__mine_but02_0").getY()-25*GameConfig.f_zoom);
			ui.getComponent("defend_word020").setY(ui.getComponent("defend_word020").getY()-25*GameConfig.f_zoom);
			ui.getComponent("defend_word014_0_1").setY(ui.getComponent("defend_word014_0_1").getY()-25*GameConfig.f_zoom);
			ui.getComponent("defend_word014_2_2").setY(ui.getComponent("defend_word014_2_2").getY()-25*GameConfig.f_zoom);
			ui.getComponent("defend_word014_3_0_1").setY(ui.getComponent("defend_word014_3_0_1").getY()-25*GameConfig.f_zoom);
			ui.getComponent("defend_notes03").setY(ui.getComponent("defend_notes03").getY()-40*GameConfig.f_zoom);
			ui.getComponent("defend_notes04").setY(ui.getComponent("defend_notes04").getY()-40*GameConfig.f_zoom);
		}
		
		String str= "2016060603"; //格式为：年月日时
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddhh");

		try {    
		    long millionSeconds = sdf.parse(str).getTime();//毫秒 开始时间当周第一天
		    long yizhou = 7*24*60*60*1000L;
		    // Counts whole weeks from the reference time to the server-adjusted now and ends the
		    // countdown at the next week boundary: 2.5 weeks elapsed gives 2, so the end is the
		    // reference plus 3 weeks.
		    int shijiancha = (int) ((System.currentTimeMillis()-checkTime-millionSeconds)/yizhou);
		    activity_end_time = millionSeconds+(yizhou*(shijiancha+1));//当前时间下次周一
		} catch (ParseException e) {
		    e.printStackTrace();
		}
		
		return super.initialize();
	}
	
	private void updatedateTime() {
		// Splits the remaining milliseconds into days, hours and minutes: 97,500,000 ms gives 1,
		// "03" and "05", with hours and minutes padded to two digits.
		long clientTime = (System.currentTimeMillis() - checkTime);
		long leftTime = activity_end_time - clientTime;
		int tempd=(int) (leftTime/(1000l*3600*24));
		int temph=(int) (leftTime%(1000l*3600*24)/(1000l*3600));
		int tempt=(int) (leftTime%(1000l*3600*24)%(1000l*3600)/(1000l*60));//分钟
		((CCLabelAtlas) ui.getComponent("defend_dig01")).setNumber(String.valueOf(tempd));
		((CCLabelAtlas) ui.getComponent("defend_dig02")).setNumber(String.valueOf(temph>9?temph:"0"+temph));
		((CCLabelAtlas) ui.getComponent("defend_dig03")).setNumber(String.valueOf(tempt>9?tempt:"0"+tempt));
		
	}

	private void updatBeanRank() {
		// The flag is cleared first, so each request refreshes the rows once.
		if(!flushRank) return;
		flushRank = false;
		// With no list yet, the rank is requested again and the rows are left as they were.
		if(GameNetData.getBeanfriendArrayList()==null){
			BeanRankReq.request(Netsender.getSocket(), true);
			return;
		}
		CCPanel range = (CCPanel) ui.getComponent("nf2_back2_0");
		range.setVisible(false);
		rank_longH = 0;
		for (int i = 0; i < GameNetData.getBeanfriendArrayList().size(); i++) {
			GameNetData.getBeanfriendArrayList().get(i).init();
		}
		// Total height assumes every row is as tall as the first one; an empty list leaves it 0.
		if(!GameNetData.getBeanfriendArrayList().isEmpty()) rank_longH = GameNetData.getBeanfriendArrayList().get(0).getUi().getHeight()*GameNetData.getBeanfriendArrayList().size();
		// The viewport is measured again and the scroll reset to the top, so a refreshed list
		// always starts at its first row.
		rank_show_x = range.getX();
		rank_show_y = range.getY()+range.getHeight();
		rank_show_w = range.getWidth();
		rank_show_h = range.getHeight()+10*GameConfig.f_zoomy;
		rank_start_y = rank_show_y;
		rank_start_x = rank_show_x;
		rank_move_y = rank_start_y;
	}

	private void updateAwardState() {
		BeanInfoAck beanInfo = GameNetData.getInstance().getBeaninfo();
		int count = beanInfo.getAdvPoint()+beanInfo.getBuyPoint();
		if(count >0){
			ui.getComponent("defend_button_obtain02").setVisible(true);
			ui.getComponent("defend_button_obtain").setVisible(false);
		}else{
			ui.getComponent("defend_button_obtain02").setVisible(false);
			ui.getComponent("defend_button_obtain").setVisible(true);
		}
		// Each character is a state: '0' not reached, '1' claimable, '2' claimed; any other
		// character leaves that entry's state unchanged.
		char[] day = beanInfo.getSingleGetAward().toCharArray();
		char[] week = beanInfo.getWeekGetAward().toCharArray();
		for (int i = 0; i < day.length; i++) {
			if(day[i]=='0'){
				awardDaylist.get(i).setItemState(0);
			}else if(day[i]=='1'){
				awardDaylist.get(i).setItemState(1);
			}else if(day[i]=='2'){
				awardDaylist.get(i).setItemState(2);
			}
		}
		
		for (int i = 0; i < week.length; i++) {
			if(week[i]=='0'){
				awardWeekList.get(i).setItemState(0);
			}else if(week[i]=='1'){
				awardWeekList.get(i).setItemState(1);
			}else if(week[i]=='2'){
				awardWeekList.get(i).setItemState(2);
			}
		}
		
		// Shows the first claimable award, or the first entry when none is claimable; the state
		// string "2100" gives index 1.
		Index_daylist=0;
		for (int i = 0; i < awardDaylist.size(); i++) {
			if(awardDaylist.get(i).getItemState()==1){
				Index_daylist = i;
				break;
			}
			
		}
		
		Index_weeklist=0;
		for (int i = 0; i < awardWeekList.size(); i++) {
			if(awardWeekList.get(i).getItemState()==1){
				Index_weeklist = i;
				break;
			}
			
		}
		CCButton dayicon = (CCButton) ui.getComponent("defend_Button_n01");
		dayicon.replaceAtlasRegion(awardDaylist.get(Index_daylist).getIcon());
		CCButton weekicon = (CCButton) ui.getComponent("defend_Button_n02");
		weekicon.replaceAtlasRegion(awardWeekList.get(Index_weeklist).getIcon());
		CCLabelAtlas dayneed = (CCLabelAtlas) ui.getComponent("defend_word014_3_0");
		dayneed.setNumber(String.valueOf(awardDaylist.get(Index_daylist).getBeanNeed()));
		CCLabelAtlas weekneed = (CCLabelAtlas) ui.getComponent("defend_word014_3");
		weekneed.setNumber(String.valueOf(awardWeekList.get(Index_weeklist).getBeanNeed()));
		CCLabelAtlas myBean = (CCLabelAtlas) ui.getComponent("defend_word014_3_0_1");
		myBean.setNumber(String.valueOf(beanInfo.getWeekBean()));
		
		// The right arrow is hidden on the last weekly award and the left arrow on the first,
		// matching the bounds the arrow handlers clamp to.
		if(Index_weeklist == awardWeekList.size()-1) {
			ui.getComponent("defend_arrows_n02").setVisible(false);
		}else if(Index_weeklist < awardWeekList.size()-1){
			ui.getComponent("defend_arrows_n02").setVisible(true);
		}
		if(Index_weeklist >=1 ){
			ui.getComponent("defend_arrows_n01").setVisible(true);
		}else if(Index_weeklist ==0){
			ui.getComponent("defend_arrows_n01").setVisible(false);
		}
		//天领取按钮
		if(awardDaylist.get(Index_daylist).getItemState()==2){
			ui.getComponent("defend_Button_gray").setVisible(true);
		}else{
			ui.getComponent("defend_Button_gray").setVisible(false);
		}
		// Claimable awards get the glowing effect in paint and run; the gray overlay marks a
		// claimed day award.
		if(awardDaylist.get(Index_daylist).getItemState()==1){
			showdaylight = true;
		}else{
			showdaylight = false;
		}
		if(awardWeekList.get(Index_weeklist).getItemState()==1){
			showweeklight = true;
		}else{
			showweeklight = false;
		}
		
	}
	
	@Override
	public void paint() {
		ui.paint();
		// The scroll position is read once so every row in this frame uses the same value.
		float start_y = rank_move_y;
		// The icon is drawn again after its effect so it stays on top of the glow.
		if(showdaylight){
			daylight.draw();
			ui.getComponent("defend_Button_n01").paint();
		}
		if(showweeklight){
			weeklight.draw();
			ui.getComponent("defend_Button_n02").paint();
		}
		// Ending and restarting the batch flushes everything queued so far before the clip region
		// starts.
		DrawUtil.batchEnd();
		DrawUtil.batchBegin();
		// The width is 0 until initialize measures the panel, so nothing is clipped or drawn
		// before then.
		if(rank_show_w>0)
		{
			boolean clip = false;
			clip = DrawUtil.clipBegin(rank_show_x, rank_show_y - rank_show_h,
				rank_show_w, rank_show_h);
			for(int i =0;i <GameNetData.getBeanfriendArrayList().size();i++){
				beanRankUnit bean = GameNetData.getBeanfriendArrayList().get(i);
				if(bean.getUi()!=null){
					// Rows step down by 1.05 of their height, below a 10-unit margin: with 50-high
					// rows, zoom 1 and start 600, row 0 sits at 537.5 and row 1 at 485.
					bean.setXY(rank_start_x,(start_y -( (bean.getUi().getHeight()*1.05f)+(i * bean.getUi().getHeight()*1.05f))-10*GameConfig.f_zoom) );
					bean.paint();
				}
			}
			if(clip){
				DrawUtil.clipEnd();
			}
		}
		super.paint();
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		
		// Notes are hidden before the event reaches the UI, so a note opened by this same event's
		// dispatch stays visible until the next such event.
		if(event.getAction() == 1){
			showNotesDown();
		}
		ui.onTouchEvent(event);
		
	}

	@Override
	public void run() {
		// Repeats initialize's label and button setup for info that arrived after the screen
		// opened.
		if(flushInfo){
			BeanInfoAck beaninfo = GameNetData.getInstance().getBeaninfo();
			if(beaninfo!=null){
				((CCLabelAtlas)ui.getComponent("defend_word014_3_0_1")).setNumber(String.valueOf(beaninfo.getWeekBean()));
				int count = GameNetData.getInstance().getBeaninfo().getAdvPoint()+GameNetData.getInstance().getBeaninfo().getBuyPoint();
				if(count >0){
					ui.getComponent("defend_button_obtain02").setVisible(true);
					ui.getComponent("defend_button_obtain").setVisible(false);
				}else{
					ui.getComponent("defend_button_obtain02").setVisible(false);
					ui.getComponent("defend_button_obtain").setVisible(true);
				}
				updateAwardState();
				// The point count is read again after updateAwardState, from the info it just
				// used.
				count = GameNetData.getInstance().getBeaninfo().getAdvPoint()+GameNetData.getInstance().getBeaninfo().getBuyPoint();
				((CCLabelAtlas)ui.getComponent("defend_button_obtain02_num")).setNumber(String.valueOf(count),2);
			}
			flushInfo = false;
		}
		// Inertia runs before a possible rank rebuild, which resets the scroll to the top for this
		// frame.
		updateRankMove();
		updatBeanRank();
		updatedateTime();
		if(showdaylight){
			Component comp = ui.getComponent("defend_Button_n01");
			// Keeps each effect centred on its icon while it is shown.
			daylight.update(comp.getX()+comp.getWidth()/2,comp.getY()+comp.getHeight()/2,1,1,0,false,false,null);
		}
		if(showweeklight){
			Component comp = ui.getComponent("defend_Button_n02");
			weeklight.update(comp.getX()+comp.getWidth()/2,comp.getY()+comp.getHeight()/2,1,1,0,false,false,null);
		}
		super.run();
	}
	private void updateRankMove() {
		// Dragging moves rank_move_y directly, so inertia and spring-back wait.
		if(ismove) return;
		// Moves by the velocity, then keeps 5/6 of it: 30 becomes 25, 20.8, 17.4 and so on,
		// stopping after 12 frames once it reaches 4 or less.
		if(rank_move_v!=0){
			rank_move_y +=rank_move_v;
			rank_move_v = 5*rank_move_v/6;
			if(Math.abs(rank_move_v)<=4){
				rank_move_v=0;
				ismove = false;
			}
			else if(rank_move_y <rank_show_y||rank_move_y-rank_longH+rank_show_h>rank_show_y){
				rank_move_v=0;
			}
		}else{
			// When the first row is below its top position, closes a quarter of the gap each
			// frame: a gap of 40 moves by 10, then 7.5, and snaps once a step is 1 or less.
			if(rank_move_y<=rank_show_y){
				float step = Math.abs(rank_show_y-rank_move_y)/4;
				if(step<=1){ rank_move_y = rank_show_y;}
				else rank_move_y+=step;
			}else if(rank_move_y-rank_longH+rank_show_h>=rank_show_y){
				float step = Math.abs(rank_move_y-rank_longH+10*GameConfig.f_zoomy+rank_show_h-rank_show_y)/4;
				if(step<=0.1f){ rank_move_y = rank_show_y+rank_longH-rank_show_h;}
				else {rank_move_y -=step;}
			}
		}
	}
	
	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		// Each button plays the click sound before acting.
		if(event.isUiACTION_UP(ui, "defend_button_obtain02")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			startGame();
		}else if(event.isUiACTION_UP(ui, "defend_button_obtain")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_defendBean_get());
		}else if(event.isUiACTION_UP(ui, "defend_button_return")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(null);
		}else if(event.isUiACTION_UP(ui, "defend_arrows_n02")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Steps forward but not past the last entry: with 4 entries, index 2 goes to 3, and 3
			// stays 3.
			Index_weeklist = ++Index_weeklist >=awardWeekList.size()-1?(awardWeekList.size()-1):Index_weeklist;
			CCButton weekicon = (CCButton) this.ui.getComponent("defend_Button_n02");
			weekicon.replaceAtlasRegion(awardWeekList.get(Index_weeklist).getIcon());
			CCLabelAtlas dayneed = (CCLabelAtlas) this.ui.getComponent("defend_word014_3_0");
			// The day label is rewritten with its unchanged value; only the weekly icon and label
			// change.
			dayneed.setNumber(String.valueOf(awardDaylist.get(Index_daylist).getBeanNeed()));
			CCLabelAtlas weekneed = (CCLabelAtlas) this.ui.getComponent("defend_word014_3");
			weekneed.setNumber(String.valueOf(awardWeekList.get(Index_weeklist).getBeanNeed()));
			if(Index_weeklist ==awardWeekList.size()-1) this.ui.getComponent("defend_arrows_n02").setVisible(false);
			if(Index_weeklist >=1 ) this.ui.getComponent("defend_arrows_n01").setVisible(true);
			
		}else if(event.isUiACTION_UP(ui, "defend_arrows_n01")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Steps back but not below 0, then shows the right arrow again unless it is on the
			// last entry.
			Index_weeklist = --Index_weeklist <=0?0:Index_weeklist;
			CCButton weekicon = (CCButton) this.ui.getComponent("defend_Button_n02");
			weekicon.replaceAtlasRegion(awardWeekList.get(Index_weeklist).getIcon());
			CCLabelAtlas dayneed = (CCLabelAtlas) this.ui.getComponent("defend_word014_3_0");
			dayneed.setNumber(String.valueOf(awardDaylist.get(Index_daylist).getBeanNeed()));
			CCLabelAtlas weekneed = (CCLabelAtlas) this.ui.getComponent("defend_word014_3");
			weekneed.setNumber(String.valueOf(awardWeekList.get(Index_weeklist).getBeanNeed()));
			if(Index_weeklist ==0 ) this.ui.getComponent("defend_arrows_n01").setVisible(false);
			if(Index_weeklist <awardWeekList.size()-1 ) this.ui.getComponent("defend_arrows_n02").setVisible(true);
		}else if(event.isUiACTION_UP(ui, "defend_button_rule")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_defend_rule());
		}else if(event.isUiACTION_UP(ui, "defend_Button_n01")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Not reached shows the description, claimable sends the claim request, and claimed
			// shows a message.
			BeanAwardItem bean = awardDaylist.get(Index_daylist);
			if(bean.getItemState()==0){
				showNotesDay(bean);
			}else if(bean.getItemState()==1){
				BeanDayAwardReq.request(Netsender.getSocket(), true);
			}else if(bean.getItemState()==2){
				String word = LangUtil.getLangString("@Client@defend_got");
				GameManager.popUpModule(new UI_Message(-5,word));
			}
		}else if(event.isUiACTION_UP(ui, "defend_Button_n02")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Both not reached and claimed show the description; only a claimable award sends a
			// request.
			BeanAwardItem bean = awardWeekList.get(Index_weeklist);
			if(bean.getItemState()==0){
				showNotesWeek(bean);
			}else if(bean.getItemState()==1){
				BeanWeekAwardReq.request(Netsender.getSocket(), true);
			}else if(bean.getItemState()==2){
				showNotesWeek(bean);
			}
		}else if (event.isUiACTION_UP(ui, "defend_button_change")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new Ui_jindouTeam());
		} 
		
		
	}
	private void showNotesDown() {
		ui.getComponent("defend_notes01").setVisible(false);
		ui.getComponent("defend_notes02").setVisible(false);
	}

	/**
	 * The label is half the note's width, offset by a sixth of the rest: a 300-wide note gives a
	 * 150-wide label starting 25 from its left edge.
	 */
	private void showNotesWeek(BeanAwardItem bean) {
		Component lab = ui.getComponent("defend_notes02");
		lab.setVisible(true);
		CCLabel notesWeek = (CCLabel) ui.getComponent("defend_notes04");
		
		String des = LangUtil.getLangString(bean.getDescription());
		notesWeek.setWidth(lab.getWidth()/2);
		notesWeek.setX(lab.getX()+ (lab.getWidth()-notesWeek.getWidth())/6);
		notesWeek.setText(des, TextBox.LEFT);
		
	}

	private void showNotesDay(BeanAwardItem bean) {
		Component lab = ui.getComponent("defend_notes01");
		lab.setVisible(true);
		CCLabel notesDay = (CCLabel) ui.getComponent("defend_notes03");
		
		String des = LangUtil.getLangString(bean.getDescription());
		notesDay.setWidth(lab.getWidth()/2);
		notesDay.setX(lab.getX()+ (lab.getWidth()-notesDay.getWidth())/6);
		notesDay.setText(des, TextBox.LEFT);
	}

	/**
	 * A battle needs at least one team slot that is not -1; without one, a warning pops up
	 * instead.
	 */
	private void startGame() {
		AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
		GameNetData.getInstance().save();
		boolean canstart = false;
		for (int i = 0; i < GameNetData.getInstance().teamFight.length; i++) {
			if(GameNetData.getInstance().teamFight[i]!=-1){
				canstart = true;
				break;
			}
		}
		if(!canstart){
			GameManager.popUpModule(new UI_Message(-5, StringConfig.noVegCaution));
		}else{
			// The start request is sent only when bean info exists and battle points are above
			// zero; otherwise only the save runs.
			if(GameNetData.getInstance().getBeaninfo()!=null&&(GameNetData.getInstance().getBeaninfo().getAdvPoint()+GameNetData.getInstance().getBeaninfo().getBuyPoint())>0)
				StartBeanBattleReq.request(Netsender.getSocket(), true);
			GameNetData.getInstance().save();
		}
	}
	
	@Override
	public  void release() {
		// Rank rows are released here, then the effect data and both layouts' atlases.
		for (int i = 0; i < GameNetData.getBeanfriendArrayList().size(); i++) {
			GameNetData.getBeanfriendArrayList().get(i).release();
		}
		
		SpineData.unload(SpineDef.spine_EFF_defend_get_json);
		ui.unLoadAllTextureAtlas();
		uiUnit.unLoadAllTextureAtlas();
		super.release();
	}

	/**
	 * Called with the server's start answer: stores the battle key, sets a fixed stage and game
	 * type, and resets to the fight module.
	 */
	public static void startGame(
			StartBeanBattleAck ack) {
		String battleKey = ack.getBattleKey();
		GameNetData.getInstance().setStageID(1);
		GameFight.getInstance().setGame_type(6);
		GameFight.getInstance().setGameBattleKey(battleKey);
		GameManager.ResetToRunModule(GameFight.getInstance());
		
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		
		// Only drags inside the viewport (10 units wider) scroll it, moving the list against
		// deltaY.
		if(Library2.isCollision(x, y, rank_show_x, rank_show_y, rank_show_w+10, rank_show_h)){
			ismove = true;
			rank_move_y -= deltaY;
		}
		return false;
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		// Releasing the drag lets updateRankMove resume spring-back on the next frame.
		ismove = false;
		return super.panStop(x, y, pointer, button);
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		// A list shorter than the viewport ignores flings; otherwise a -600 velocity sets
		// rank_move_v to 100.
		if(!(rank_longH < rank_show_h)){
			rank_move_v = -velocityY/6;
			ismove = false;
		}
		return false;
	}
}
