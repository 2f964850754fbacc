/*
 * A module for searching for a player by typed ID and sending them a friend request. initialize
 * builds a text input over one layout component and shows the player's own account ID. The search
 * button sends FriendLookForReq with the typed text. run polls the public static isUpdate flag;
 * when it is true, update clears it and shows the first entry of GameNetData.seachFriendArrayList
 * in place of the own-ID panel. The add button sends ReqAddFriendReq for that entry's uid and
 * closes the screen. loadAssetManager must run before initialize, and initialize before paint,
 * touch handling or release, because they use ui and inputlable.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.renvatec.request.FriendLookForReq;
import com.renvatec.request.ReqAddFriendReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;
import com.fentera.util.ui.InputLabel;

public class UI_FriendAdd  extends  com.fentera.GameEngine.Module{
	Component ui;
	CCImageView panelInfo;
	CCLabelAtlas labLV ;
	CCLabel nameLabel;
	CCImageView imgIcon;

	public static boolean isUpdate;
	public static String headPathStr = "otherImage/head/";
	/**
	 * Holds the last searched text; it is written only by the search button handler.
	 */
	String id;
	public void loadAssetManager() {

		ui = Component.load(ResourceManager
				.getFile( CocoUIDef.uijson_newfriend4_json ));
		ui.loadAllTextureAtlas(false);

	}

	InputLabel inputlable ;

	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		Component c = ui.getComponent("friend_enter_1_0");
		CCButton btn =  (CCButton) ui.getComponent( "friend_Button_41");
		String title = "请输入ID";
		FontUtil.getDefalutFont(title);;
		// The touch area covers the whole component, while the visible input below is narrowed by
		// the search button's width so the text stays clear of the button.
		Rectangle rectangle = new Rectangle(c.getX(),c.getY(),c.getWidth(),c.getHeight()) ;
		inputlable = new InputLabel("name", "name", title, 0.8f, c.getWidth() - btn.getWidth(),
				15182710);


		inputlable.setTouchRectangle(rectangle);
		inputlable.setX(c.getX());
		inputlable.setColor( new Color(0x440A03));
		// Centres the input vertically in the component. For example, y 100, height 40 and input
		// height 20 give y 110.
		inputlable.setY(c.getY() + (c.getHeight() - inputlable.getHeight())/2);
		inputlable.setStrType(1);

		inputlable.addUITouchListener(this);

		panelInfo  = (CCImageView) ui.getComponent("friend_Panel_30_0");
		panelInfo.setVisible(true);
		ui.getComponent("friend_mine").setVisible(true);
		((CCLabelAtlas)ui.getComponent("friend_mine_num")).setNumber("" + GameNetData.getMySelf().getAccountID(), 1);

		nameLabel  = (CCLabel)ui.getComponent("friend_name01");
		nameLabel.setUseHiero(false);
		nameLabel.setVisible(false);
		ui.getComponent("friend_level01").setVisible(false);
		imgIcon = (CCImageView) ui.getComponent("friend_hand01");
		imgIcon.setVisible(false);
		labLV = (CCLabelAtlas) ui.getComponent("friend_level02");

		return false;
	}

	public void update(){
		// Cleared first so that run redraws only once per raised flag.
		isUpdate = false;
		if(GameNetData.seachFriendArrayList!=null&&GameNetData.seachFriendArrayList.size()>0){

			panelInfo.setVisible(true);
			imgIcon.setVisible(true);
			ui.getComponent("friend_mine").setVisible(false);
			nameLabel.setVisible(true);
			ui.getComponent("friend_level01").setVisible(true);
			Friend f = GameNetData.seachFriendArrayList.get(0);
			nameLabel.setText(  LangUtil.getLangString(f.getNickName()));
			String headPath = headPathStr + f.getIconName() ;

			// An empty icon name leaves the previous icon region in place.
			if(!f.getIconName().equals("") ){

				imgIcon.setAtlasRegion( loadAtlasRegion( headPath ));

			}

			labLV.setNumber(""+f.getLv());
		}
	}

	public TextureAtlas.AtlasRegion loadAtlasRegion(String headString) {
		TextureAtlas.AtlasRegion atlasRegion = ResourceManager
				.getAtlasRegion(headString);
		return atlasRegion;
	}


	public void run() {

		if(isUpdate){
			update();
		}

	}

	public void paint() {
		ui.paint();
		inputlable.paint();

	}

	public void release() {
		ui.unLoadAllTextureAtlas();
		inputlable.unLoadAllTextureAtlas();

	}

	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
		// Both the layout and the input receive every event, so the input can take focus while
		// buttons still respond.
		inputlable.onTouchEvent(event);
	}

	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui, "friend_buttomclose_0")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);

		}else if (event.isUiACTION_UP(ui, "friend_button_get02")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// With no search result the add button does nothing, and the screen stays open.
			if(GameNetData.seachFriendArrayList!=null&&GameNetData.seachFriendArrayList.size()>0){
				CollectData.youxigongnengCollectData(13);
				ReqAddFriendReq.request(Netsender.getSocket(),GameNetData.seachFriendArrayList.get(0).getUid(),true);
				GameManager.ChangeModule(null);
			}
		}else if(event.isUiACTION_UP(ui, "friend_Button_41")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			id = inputlable.getText();
			// The reply is not read here; results appear later through run and update once
			// isUpdate is set.
			FriendLookForReq.request(Netsender.getSocket(),id,true);
		}
	}

}
