/*
 * Shows a confirmation dialog for a one-key upgrade of a card, where type picks between the two
 * upgrade kinds, each shown by its own title image. On confirm it records collect data and sets
 * the title the card strength screen will use. It then either sends the upgrade request straight
 * over the socket or, when payRmb is set, starts a platform payment. pay first asks the account
 * server for an order id and hands the payment to the platform only in that reply.
 */
package com.fentera.ui;

import com.SocoNetCallBack;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.AckBean;
import com.renvatec.request.OrderIdProduceReq;
import com.renvatec.request.VegOneKeyAdvanceReq;
import com.renvatec.request.VegOneKeyUpStarReq;
import com.renvatec.response.ack.OrderIdProduceAck;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.support.pay.PaymentListener;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.platform.Platform;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.Component;

public class UI_KaPianUp extends com.fentera.GameEngine.Module{
	private int type;
	private int cardID;
	private Component ui;
	private int price;
	/**
	 * Public and not final; type is compared only against TYPE_JINJIE, and any other value is
	 * handled as the second kind.
	 */
	public static int TYPE_JINJIE=0;
	public static int TYPE_JINHUA=1;
	public UI_KaPianUp(int type,int cardID){
		this.type=type;
		this.cardID=cardID;
	}

	@Override
	public void loadAssetManager() {
		ui=Component.load(ResourceManager.getFile(CocoUIDef.uijson_kapian_up_json));
		ui.loadAllTextureAtlas(false);
		// The two purchase sounds are loaded here and unloaded in release, so they live exactly as
		// long as this dialog.
		ResourceManager.addSound(AudioDef.Sound_U_buyFailS_ogg);
		ResourceManager.addSound(AudioDef.Sound_U_buySuccessS_ogg);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		CCImageView imgTitle1=(CCImageView) ui.getComponent("kapian_up_up1");
		CCImageView imgTitle2=(CCImageView) ui.getComponent("kapian_up_up2");
		// Reads the price from the constant table under a key chosen by type, and shows the
		// matching title.
		if(type==TYPE_JINJIE){
			price=Data_Load.readValueInt( "data/localData/tbl_constant", "VEG_ONEKEY_ADVANCE", "v");
			imgTitle1.setVisible(true);
			imgTitle2.setVisible(false);
		}else{
			price=Data_Load.readValueInt( "data/localData/tbl_constant", "VEG_ONEKEYUP_STAR", "v");
			imgTitle2.setVisible(true);
			imgTitle1.setVisible(false);
		}
		return false;
	}

	@Override
	public void paint() {
		ui.paint();
	}

	@Override
	public void run() {
	}

	@Override
	public void release() {
		ResourceManager.unload(AudioDef.Sound_U_buyFailS_ogg);
		ResourceManager.unload(AudioDef.Sound_U_buySuccessS_ogg);
		ui.unLoadAllTextureAtlas();
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}
	
	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if(event.isUiACTION_UP(ui, "kapian_up_but2")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		}else if(event.isUiACTION_UP(ui, "kapian_up_but1")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			AudioUtil.PlaySound(AudioDef.Sound_U_buySuccessS_ogg);
			// The dialog is closed before the request or payment starts; the rest of the handler
			// still runs on this instance's fields.
			GameManager.ChangeModule(null);
			if(type==TYPE_JINJIE){
				CollectData.jifeiCollectData(8);
				CollectData.youxigongnengCollectData(10);
				UI_CardStrength1.lvUpTitle = UI_CardLvUp.TITLE_GRADE_UP;
				// When payRmb is false, no payment step runs and the upgrade request is sent at
				// once.
				if(!GameNetData.payRmb){
					VegOneKeyAdvanceReq.request(Netsender.getSocket(),cardID, true);
				}else{
					pay();
				}
			}else{
				CollectData.jifeiCollectData(9);
				CollectData.youxigongnengCollectData(11);
				UI_CardStrength1.lvUpTitle = UI_CardLvUp.TITLE_STAR_UP;
				if(!GameNetData.payRmb){
					VegOneKeyUpStarReq.request(Netsender.getSocket(),cardID, true);
				}else{
					pay();
				}
			}
		}
	}
	
	public void pay(){
		int payId;
		int index_ADROID=0;
		int index_IOS=0;
		// platform 1 is Android, 3 is iOS
		if(Platform.platform.getPaltForm()==1){
			if(type==TYPE_JINJIE)
				index_ADROID=9;
			else
				index_ADROID=10;
		}else if(Platform.platform.getPaltForm()==3){
			if(type==TYPE_JINJIE)
				index_IOS=13;
			else
				index_IOS=14;
		}
		// payId is assigned exactly once on each path, so it is effectively final and the
		// anonymous callback below can capture it; a platform other than 1 or 3 leaves it at 0.
		if(Platform.platform.getPaltForm()==1)
			payId=index_ADROID;
		else
			payId=index_IOS;
		OrderIdProduceReq.request(new NetDelegate(){
			@Override
			public boolean callBackFailure(int protocolId, String message) {
				return false;
			}
			
			@Override
			public boolean callBackFailure(Request req) {
				return false;
			}
			
			// Runs on the order id reply: the ack is cast to OrderIdProduceAck, and the platform
			// payment gets the order id and the player's uid as text. Only a successful payment
			// opens the wait screen; a failed one and both failure callbacks do nothing.
			@Override
			public boolean callBack(AckBean ack) {
				OrderIdProduceAck orderIdProduceAck=(OrderIdProduceAck) ack;
				Platform.platform.pay(payId, orderIdProduceAck.getOrderId(),GameNetData.getMySelf().getUid()+"",0, new PaymentListener() {
					@Override
					public void payNotify(boolean success, String order) {
						if (success) {
							GameManager.forbidModule(new UI_waitForSuccess());
						}
					}
				});
				return false;
			}
		}, Netsender.getHttp(SocoNetCallBack.ACCOUNT_SERVER_URL+"Start"), (byte) 3, TYPE_JINJIE+1, cardID+"", Platform.platform.getOrderIdLen(payId), true);
	}
}
