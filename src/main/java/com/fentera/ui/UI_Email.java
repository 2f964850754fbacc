/*
 * Mail box screen with two tabs, showing the mails of type 1 or type 2 from the shared
 * GameNetData.mailArrayList as a vertical list clipped to the "mail_case" panel. updateItem
 * rebuilds the shown list, the unread flags and the scroll limit. run springs the scroll offset
 * back into range, mirrors the unread flags onto four red-dot images, and reruns updateItem
 * whenever the public static isUPdata flag is true. onTouchEvent drags the list and forwards
 * touches to each shown mail, while onUITouchEvent handles closing, tab switches, delete-all,
 * receive-all, and opening or deleting a single mail.
 */
package com.fentera.ui;

import com.renvatec.request.MailDeleteMsgReq;
import com.renvatec.request.MailGetMsgReq;
import com.renvatec.request.MailLookMsgReq;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.Module;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_Email extends Module {

	private Component ui;
	
	private Component MailUI;
	
	/**
	 * Views 1 and 3 follow hongdian1 (unread type 1 mail), views 2 and 4 follow hongdian2; run
	 * sets their visibility every frame.
	 */
	CCImageView hongdianView1;
	CCImageView hongdianView2;
	CCImageView hongdianView3;
	CCImageView hongdianView4;
	
	private ArrayList<Mail> mailList;
	
	/**
	 * Clip rectangle copied from the mail_case panel; it limits drawing in paint and decides which
	 * touches reach the mail rows.
	 */
	float cilpX;
	float cilpY;
	float cilpW;
	float cilpH;
	
	float listH;
	float listY;

	/**
	 * Scroll offset added to every row's y; its resting range is 0 to listY_yi_max, and run pulls
	 * it back when it lies outside.
	 */
	float listY_yi;
	float listY_yi_max;
	boolean hongdian1 = false;
	boolean hongdian2 = false;
	/**
	 * Current tab, matched against Mail.type; it starts on tab 2.
	 */
	int index = 2;
	
	
	public static boolean isGet = false;
	
	public static boolean isUPdata = false;
	
	public static boolean isRead = false;
	
	public static boolean isAdd = false;
	
	public static int updateId = 0;
	
	public static int autoDeleteId = 0;
	
	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_mail_json));
		ui.loadAllTextureAtlas(false);
        // Assets are loaded for every mail in the shared list, not just one tab, so a tab switch
        // needs no loading.
        int size = GameNetData.mailArrayList.size();
        if (size > 0)
        {
            for (int i = 0; i < size; i++)
            {
                GameNetData.mailArrayList.get((i)).loadAssetManager();
            }
        }
        
		MailUI = Component.load(ResourceManager.getFile(CocoUIDef.uijson_mail_list_json));
		MailUI.loadAllTextureAtlas(false);
		  ResourceManager.addTextureAtlas(OtherImageDef.rewardTexture_atlas);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		
		isGet = false;
		
		CCPanel tempPanel = (CCPanel)ui.getComponent("mail_case");
		cilpX = tempPanel.getX();
		cilpY = tempPanel.getY();
		cilpW = tempPanel.getWidth();
		cilpH = tempPanel.getHeight();
		
	
	 	// Must come before the next line, because updateItem is what sets listH.
	 	updateItem(index);
		
		// Puts the first row at the top of the clip area, each later row listH lower: cilpY 100,
		// cilpH 400, listH 80 gives rows at 420, 340, 260 and so on.
		listY = cilpY+cilpH-listH;
		listY_yi = 0;
		
		 hongdianView1=(CCImageView) ui.getComponent("mail_button_02_01_rp");
		 hongdianView2=(CCImageView) ui.getComponent("mail_button_02_02_rp");
		 
		 hongdianView3=(CCImageView) ui.getComponent("mail_button_01_01_rp");
		 
		 hongdianView4=(CCImageView) ui.getComponent("mail_button_01_02_rp");
		
		return false;
	}

	@Override
	public void paint() {
		ui.paint();
		// Ends and restarts the batch so the UI drawn so far is flushed before clipping starts.
		DrawUtil.batchEnd();
		DrawUtil.batchBegin();
		boolean clip = DrawUtil.clipBegin(cilpX, cilpY, cilpW, cilpH);
		int tempI = 0;
		for(int i=0; i<mailList.size(); i++){
			Mail mail = mailList.get(i);
			mail.paintFriendList(cilpX, listY- tempI*listH + listY_yi);
			
			tempI++;
		}
		if(clip){
			DrawUtil.clipEnd();
		}	
	}
	 float downY =  -1;
	@Override
	public void run() {
		// spring the list back into range when not dragging
    	if(downY==-1){
	        if(listY_yi<0){
	        	listY_yi+=GameConfig.f_zoom*50.0f;
	        	if(listY_yi>0)
	        		listY_yi=0;
	        }
	        if(listY_yi>listY_yi_max){
	        	listY_yi-=GameConfig.f_zoom*50.0f;
	        	if(listY_yi<listY_yi_max)
	        		listY_yi=listY_yi_max;
	        }
    	}
    	if(hongdian1){
    		hongdianView1.setVisible(true);
    		hongdianView3.setVisible(true);
    	}else{
    		hongdianView1.setVisible(false);
    		hongdianView3.setVisible(false);
    	}
    	if(hongdian2){
    		hongdianView2.setVisible(true);
    		hongdianView4.setVisible(true);
    	}else{
    		hongdianView2.setVisible(false);
    		hongdianView4.setVisible(false);
    	}
    	
    	// The flag is cleared after the rebuild, which keeps the current tab.
    	if(isUPdata){
    		updateItem(index);
    		isUPdata=false;
    	}
	}
	

/**
 * A new list object is built on each call, and init(this) is called on each matching mail; the
 * unread flags cover both tabs regardless of index.
 */
public void updateItem(int index){
	this.index = index;
	if(index == 1){
		ui.getComponent("mail_button_02_01").setVisible(true);
		ui.getComponent("mail_button_02_02").setVisible(false);
	}else{
		ui.getComponent("mail_button_02_01").setVisible(false);
		ui.getComponent("mail_button_02_02").setVisible(true);
	}
		int size = GameNetData.mailArrayList.size();
		hongdian1 = false;
		hongdian2 = false;
		int tempI = 0;
		mailList = new ArrayList<Mail>();
		for(int i=0; i<size; i++){
			Mail mail = GameNetData.mailArrayList.get(i);
			if(mail.type == 1){
				if(!mail.isRead()){
					hongdian1 = true;
				}
			}else if(mail.type == 2){
				if(!mail.isRead()){
					hongdian2 = true;
				}
			}
			if(mail.type == index){
				mail.init(this);
				mailList.add(mail);
				tempI++;
			}
			// Overwritten on each pass, so the row height comes from the last mail in the whole
			// shared list; with no mail it keeps its old value.
			listH = mail.getFriendListHeight();
		}
		if(tempI>0){
			ui.getComponent("mail_none").setVisible(false);
		}else{
			ui.getComponent("mail_none").setVisible(true);
		}
			
			// Scroll limit is total row height minus visible height: 6 rows of 80 in a 400 clip
			// give 80, and fewer rows clamp to 0.
			listY_yi_max = listH * tempI-cilpH;
			if(listY_yi_max<0){
				listY_yi_max = 0;
			}
	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
		MailUI.unLoadAllTextureAtlas();
		ResourceManager.unload(OtherImageDef.rewardTexture_atlas);
	}

	 @Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	 @Override
    public void onTouchEvent(MotionEvent event)
    {
		event.getX();
		float y = event.getY();
		// actions: 0 = down, 1 = up, 2 = move
    	if(event.getAction()==0){
    		downY = y;
    	}else if(event.getAction()==1){
    		downY = -1;
    	}else if(event.getAction()==2){
    		// A move adds the distance dragged since the previous event.
    		listY_yi+=(y-downY);
    		downY = y;
    	}
		// Only touches strictly inside the clip's vertical band reach the mails; x is not checked.
		if(y>cilpY && y<cilpY+cilpH){
			    if(mailList!=null){	
	           		 if(mailList.size()>0){	        		
		   				for(int i=0; i<mailList.size(); i++){		   				
		   					Mail mail = mailList.get(i);
		   						mail.onTouchEvent(event);		   				
		   				}
	           		 }
	           }
		}
       ui.onTouchEvent(event);
    }
	 
	
	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		
		if(event.isUiACTION_UP(ui, "mail_close")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
			
		}else if(event.isUiACTION_UP(ui, "mail_button_01_01")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// The receive-all button is shown only on tab 2.
			this.ui.getComponent("mail_receive").setVisible(false);
			updateItem(1);
		}else if(event.isUiACTION_UP(ui, "mail_button_01_02")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			this.ui.getComponent("mail_receive").setVisible(true);
			updateItem(2);
		}else if(event.isUiACTION_UP(ui, "mail_delete")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			 if (GameNetData.mailArrayList.size() > 0)
	            {
				 // Delete-all sends type 2 with an empty pid array, and only when the shared list
				 // has any mail, whichever tab is shown.
				 MailDeleteMsgReq.request(Netsender.getSocket(), (byte) 2, new String[]{}, true);
	            }
		}else if(event.isUiACTION_UP(ui, "mail_receive")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			 if (GameNetData.mailArrayList.size() > 0)
	            {
				 MailGetMsgReq.request(Netsender.getSocket(), "1", true);
	            }
		}else if(event.startWithUiACTION_UP(ui, "fdmail_Button1")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// The mail id is the suffix of the button name, so "fdmail_Button17" gives 17; if
			// several mails match, the loop keeps the last.
			int index = Integer.parseInt(ui.getName().substring("fdmail_Button1".length()));
			Mail mail = null;
			for(int i = 0; i<mailList.size(); i++){
				if(mailList.get(i).getId()==index){
					mail = mailList.get(i);
				}
			}
			if(mail !=null){
				
			       if (!mail.isRead())
		                {
		                   // The look request goes out only for unread mail, and the mail is
		                   // marked read locally without waiting for a reply.
		                   MailLookMsgReq.request(Netsender.getSocket(), (byte)0, mail.getPid(), true);	                              
		                }
			       mail.setRead(true);
				// Mail with an attachment opens through forbidModule; month-card mail without one
				// gets its reward string from the mail table first.
				if(mail.getAttachement().length() > 0){
					GameManager.forbidModule(new UI_MailSystem(mail));
					return;
				}
				if(mail.getMailId().equals("MAIL_MONTH_CARD")){
					String rewardStr = Data_Load.readValueString("data/localData/tbl_mail", "MAIL_MONTH_CARD", "reward");
					mail.setAttachement(rewardStr);
					GameManager.ChangeModule(new UI_MailSystem(mail));
					return;
				}
				GameManager.ChangeModule(new UI_MailSystem(mail));
			}
		}else if(event.startWithUiACTION_UP(ui, "mail_delete_Button1")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Same suffix parsing as above; a single delete sends type 1 with just this mail's
			// pid.
			int index = Integer.parseInt(ui.getName().substring("mail_delete_Button1".length()));
			Mail mail = null;
			for(int i = 0; i<mailList.size(); i++){
				if(mailList.get(i).getId()==index){
					mail = mailList.get(i);
				}
			}
			if(mail !=null){
				MailDeleteMsgReq.request(Netsender.getSocket(), (byte) 1, new String[]{mail.getPid()}, true);

			}
		}
		
	}
	
	@Override
	public void teachAction(int id, int index) {


			super.teachAction(id,index);
	}
	
}
