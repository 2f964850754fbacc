/*
 * Shows a shop panel in one of two modes chosen by the constructor: a gold-for-diamond exchange,
 * or a PvP rank result with a reward. In exchange mode, initialize reads base, step and cap values
 * from local tables, and uidateUI derives the diamond cost, the gold amount and the remaining
 * tries from the player's exchange count, level and VIP level. The exchange button recomputes the
 * cost, checks the gem balance and sends the request. run rebuilds the labels once whenever the
 * static update flag is set, then clears the flag.
 */
package com.fentera.ui;

import com.renvatec.request.ExchangeGoldReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

public class UI_ChangeGold extends com.fentera.GameEngine.Module {
	/**
	 * Mode values for type; only EXCHANGEGOLD is tested, so any other value shows the rank view.
	 */
	public final static int EXCHANGEGOLD = -1;
	public final static int HISTORY = -2;
	private Component ui;
	private CCLabelAtlas goldAtlas;
	private CCLabelAtlas diaAtlas;
	private CCLabelAtlas curNumAtlas;
	private CCLabelAtlas maxNumAtlas;
	private int type;
	/**
	 * Exchange limit for the VIP level the player has when initialize runs, read from the tbl_vip
	 * row keyed by that level.
	 */
	private  int MaxExchange;
	private CCImageView imgText;
	private CCImageView imgText1;
	/**
	 * X1, X2 and X3 of the EXCHANGE_DIAMOND and EXCHANGE_GOLD rows: the bases, the per-step
	 * increases, the diamond cost cap, and a value that is subtracted from the player level for
	 * gold.
	 */
	private  int ratioDiamond;
	private  int ratioGold;
	private  int ratioDiamond1;
	private  int ratioGold1;
	private  int baseDiamond;
	private  int baseGold;
	/**
	 * Polled and cleared by run; setting it makes an open panel recompute its labels on the next
	 * frame.
	 */
	public static boolean update=false;
	public static boolean isExchange=false;
	/**
	 * VIP level read from tbl_constant; at that level an exhausted limit hides the exchange button
	 * instead of showing the other prompt images.
	 */
	public static int MaxVip;
	  private int raiseLevel;
	   private int rewardNum;
	
	public UI_ChangeGold(int type){
		this.type = type;
	}
	/**
	 * Rank-result constructor; type stays 0, so initialize takes the rank branch and shows these
	 * two numbers.
	 */
	public UI_ChangeGold(int type,int level,int num){
		raiseLevel=level;
		rewardNum=num;
	}
	@Override
	public void loadAssetManager() {
		// Marks bottom menu slot 6 as selected while this panel is open; release sets it back to
		// -1.
		UI_MainMenu.Bottom_chose_index = 6;

		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_shop_Exchange_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		CCImageView imgHistory = (CCImageView)ui.getComponent("MAXLEVEL_titleWord0");
		CCImageView imgExchange = (CCImageView)ui.getComponent("shop_Exchange_titleWord");
		CCImageView imgend = (CCImageView)ui.getComponent("settle_ac_titleWord02");
		goldAtlas = (CCLabelAtlas)ui.getComponent("shop_Exchange_coin2");
		diaAtlas = (CCLabelAtlas)ui.getComponent("shop_Exchange_gem2");
		CCPanel panel = (CCPanel)ui.getComponent("shop_Exchange_back5");
		CCButton btn= (CCButton)ui.getComponent("shop_Exchange_ButtonX");
		// Places the exchange button one and a half button heights below panel back5; the exchange
		// branch then moves it to 1.2 heights below.
		btn.setXYWithChilds(btn.getX(), panel.getY()-btn.getHeight()-btn.getHeight()/2f, btn.getX(), btn.getY());
		
		if(type == EXCHANGEGOLD){
		   imgHistory.setVisible(false);
		   imgExchange.setVisible(true);
		   imgend.setVisible(false);
		   baseDiamond = Data_Load.readValueInt("data/localData/tbl_expression", "EXCHANGE_DIAMOND", "X1");
		   baseGold = Data_Load.readValueInt("data/localData/tbl_expression", "EXCHANGE_GOLD", "X1");
		   ratioDiamond = Data_Load.readValueInt("data/localData/tbl_expression", "EXCHANGE_DIAMOND", "X2");
		   ratioGold = Data_Load.readValueInt("data/localData/tbl_expression", "EXCHANGE_GOLD", "X2");
		   ratioDiamond1 = Data_Load.readValueInt("data/localData/tbl_expression", "EXCHANGE_DIAMOND", "X3");
		   ratioGold1 = Data_Load.readValueInt("data/localData/tbl_expression", "EXCHANGE_GOLD", "X3");
		   imgText = (CCImageView)ui.getComponent("shop_Exchange_word2");
		   imgText1 = (CCImageView)ui.getComponent("shop_Exchange_word1");
		   // The VIP level becomes the row key, and the limit is not re-read when uidateUI runs
		   // later.
		   MaxExchange=Data_Load.readValueInt("data/localData/tbl_vip", String.valueOf(GameNetData.getInstance().getVipLevel()), "goldNum");
		   MaxVip=Data_Load.readValueInt("data/localData/tbl_constant", "MAX_VIP_LV", "v");
		   maxNumAtlas =(CCLabelAtlas)ui.getComponent("shop_Exchansh_al2");
		   curNumAtlas =(CCLabelAtlas)ui.getComponent("shop_Exchansh_al1");
		   // Hides the rank view's confirm button, which the else branch repositions instead.
		   ui.getComponent("settle_ac_Buttoyes02").setVisible(false);
		   
		   CCButton btn1= (CCButton)ui.getComponent("shop_Exchange_ButtonX");
		   btn1.setXYWithChilds(btn1.getX(), panel.getY()-btn1.getHeight()*1.2f, btn1.getX(), btn1.getY());
		   uidateUI();
		}else {
			imgHistory.setVisible(true);
			imgExchange.setVisible(false);
			CCLabelAtlas maxRankAtlas = (CCLabelAtlas)ui.getComponent("MAXLEVEL_num2");
			CCLabelAtlas curRankAtlas = (CCLabelAtlas)ui.getComponent("MAXLEVEL_num2_0");
			CCLabelAtlas uptoAtlas = (CCLabelAtlas)ui.getComponent("MAXLEVEL_l2");
			CCLabelAtlas rewaardAtlas = (CCLabelAtlas)ui.getComponent("MAXLEVEL_gem1");
			maxRankAtlas.setNumber(String.valueOf(GameNetData.getMySelf().getPvpMaxRank()));
			curRankAtlas.setNumber(String.valueOf(GameNetData.getMySelf().getPvpRank()));
			uptoAtlas.setNumber(String.valueOf(raiseLevel));
			rewaardAtlas.setNumber(String.valueOf(rewardNum));
			CCButton btn1 = (CCButton)ui.getComponent("settle_ac_Buttoyes02");
			btn1.setXYWithChilds(btn1.getX(), panel.getY()-btn1.getHeight()*1.2f, btn1.getX(), btn1.getY());
		}
			return false;
	}
    public void  uidateUI(){
    
    	if(type == EXCHANGEGOLD){
    		int count = GameNetData.getInstance().getExchangeCount();
    		int dia;
    		// Cost grows by ratioDiamond per exchange already made and is capped at ratioDiamond1;
    		// with base 10, step 5 and count 3 it is 25, and a cap of 20 brings it to 20.
    		int temp = baseDiamond+ratioDiamond*count;
    		if(temp > ratioDiamond1){
    			dia = ratioDiamond1;
    		}else{
    			dia = temp;
    		}
    		// Gold grows with player level: baseGold 1000, ratioGold 50, level 12 and X3 2 give
    		// 1000 + 50 * 10 = 1500; a level below X3 lowers the amount.
    		int gold = baseGold+ratioGold*(GameNetData.getMySelf().getLevel()-ratioGold1);
    		goldAtlas.setNumber(String.valueOf(gold));
    		diaAtlas.setNumber(String.valueOf(dia));
    		maxNumAtlas.setNumber(String.valueOf(MaxExchange));
    		int curTimes;
    		// Remaining tries are MaxExchange minus the exchange count, shown as 0 instead when
    		// the arena reset count equals MaxExchange.
    		if(GameNetData.getInstance().getArenaResetCount()==MaxExchange){
    			curTimes=0;
    		}else{
    			curTimes=MaxExchange-count;
    		}
    		curNumAtlas.setNumber(String.valueOf(curTimes),2);
    		// The branch tests MaxExchange - count directly, not the displayed curTimes; with
    		// tries left, the button and the first word and bottom images show.
    		if(MaxExchange-count!=0){
    			ui.getComponent("shop_Exchange_ButtonX").setVisible(true);
    			imgText.setVisible(false);
    			imgText1.setVisible(true);
    			ui.getComponent("shop_Exchange_buttom2").setVisible(false);
    			ui.getComponent("shop_Exchange_buttom1").setVisible(true);
    		} else if(GameNetData.getInstance().getVipLevel()==MaxVip){
                ui.getComponent("shop_Exchange_ButtonX").setVisible(false);
			}else{
				imgText.setVisible(true);
				imgText1.setVisible(false);
				ui.getComponent("shop_Exchange_buttom2").setVisible(true);
				ui.getComponent("shop_Exchange_buttom1").setVisible(false);
			}
    	}
    }
	@Override
	public void paint() {
		this.ui.paint();
		 // The page draws first, then the shared top and bottom menus, so the menus appear over
		 // it.
		 UI_MainMenu.top_ui.paint();
	   	  UI_MainMenu.paintTopMenu();
	   	  UI_MainMenu.paintBottomUi();
	}

	@Override
	public void run() {
		 UI_MainMenu.updateBottomMenu(this);
	   	  UI_MainMenu.updateTopMenu();
	   	  
	   	  if(update){
	   		uidateUI();
	   		// Cleared after the refresh, so the labels are rebuilt once each time the flag is set.
	   		UI_ChangeGold.update=false;
	   	  }
	}

	@Override
	public void release() {
		UI_MainMenu.Bottom_chose_index = -1;
		ui.unLoadAllTextureAtlas();
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		 // The shared menus get the event first; when they do not take it and the bottom menu is
		 // open, a touch release closes that menu.
		 if (!UI_MainMenu.ontapTouchEvent(event)) {

			 if (UI_MainMenu.showbottom_ui) {
				 // 1 = touch released
				 if (event.getAction() == 1) {

					 UI_MainMenu.closeBottomMenu();

				 }
			 }
			 
			 UI_MainMenu.bottom_ui.onTouchEvent(event);	
		 }
		 
			 // Re-checked after the block above, so a release that has just closed the bottom menu
			 // also reaches the page and the top bar.
			 if (!UI_MainMenu.showbottom_ui) {
				 ui.onTouchEvent(event);
				 UI_MainMenu.top_ui.onTouchEvent(event);

			 }
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if(!UI_MainMenu.onTouchBottom(ui, event)){
			
			if(event.isUiACTION_UP(ui,UIStr.json_changeGold_back)){
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				GameManager.ChangeModule(null);
			}else if(event.isUiACTION_UP(ui,UIStr.json_changeGold_exchange)){
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				// Remaining tries; when none are left, the player is sent to the VIP panel instead
				// of exchanging.
				int count = MaxExchange-GameNetData.getInstance().getExchangeCount();
				if(count!=0){
					int dia;
					// Same capped cost as uidateUI, recomputed from the current count instead of
					// read from the label.
					int temp = baseDiamond+GameNetData.getInstance().getExchangeCount()*ratioDiamond;
					if(temp > ratioDiamond1){
		    			dia = ratioDiamond1;
		    		}else{
		    			dia = temp;
		    		}
					if(GameNetData.getMySelf().getGem()>=dia){
					    // Gems and count are not changed here; the labels refresh only when update
					    // is set.
					    ExchangeGoldReq.request(Netsender.getSocket(), true);
					    CollectData.zuanshixiaohaoCollectData(7);
					}else {
					
						// Too few gems: opens the shortage panel with argument 1 while this panel
						// stays open.
						GameManager.forbidModule(new UI_LACKGOLDGEM(1));
					}
				}else{
					  // Closes this panel before opening the VIP panel.
					  GameManager.ChangeModule(null);
					  GameManager.forbidModule(new UI_vip(1));
					
				}
			}else if(event.isUiACTION_UP(ui,"shop_Exchange_Buttoyes")){
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				GameManager.ChangeModule(null);
				}
		}
	}

}
