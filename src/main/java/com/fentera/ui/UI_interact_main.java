/*
 * Shows one friend's detail panel: avatar, level, id, fight, happiness and cup values, the happy
 * and cup rewards read from the adventure table, the remaining challenge count, the player's own
 * happiness, a car preview and up to four vegetable cards. Every lifecycle method also calls the
 * Module superclass. The close button passes null to GameManager.forbidModule, and the add button
 * sends a friend request for this friend. The pk button opens UI_interact_standby when challenges
 * remain, otherwise a message. The draw button sets a flag and resets to the main menu.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.renvatec.request.ReqAddFriendReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_interact_main extends com.fentera.GameEngine.Module
{
	//Component
	Component ui;
	
	//私有数据
	UI_randFriendUnit player;
	/**
	 * Built in initialize from the friend's car id, level and quality, and drawn every frame in
	 * paint on top of the frame.
	 */
	PerparCard2 playercar;
	public UI_interact_main(UI_randFriendUnit player) 
	{
		this.player=player;
	}
	
	@Override
	public void loadAssetManager() 
	{
		ui=Component.load(ResourceManager.getFile(CocoUIDef.uijson_interact_main_json));
		ui.loadAllTextureAtlas (false);
		
		super.loadAssetManager();
	}
	
	@Override
	public boolean initialize() 
	{
		ui.init();
		ui.addUITouchListener(this);
		//好友头像
		TextureAtlas.AtlasRegion iconregion = ResourceManager.getAtlasRegion(UI_ChangePlayerHead.headPathStr+player.icon+".png");
		CCImageView iconimg = (CCImageView)ui.getComponent("interact_main_avatar");
		iconimg.setAtlasRegion(iconregion);
		//好友信息
		((CCLabel)ui.getComponent("interact_main_name")).setText(player.name,TextBox.LEFT);
		((CCLabelAtlas)ui.getComponent("interact_main_lv_num")).setNumber(String.valueOf(player.getLv()));
		((CCLabelAtlas)ui.getComponent("interact_main_id_num")).setNumber(String.valueOf(player.getActId()));
		((CCLabelAtlas)ui.getComponent("interact_main_fight_num")).setNumber(String.valueOf(player.getFightPoint()));
		((CCLabelAtlas)ui.getComponent("interact_main_happy_num")).setNumber(String.valueOf(player.getHappyPoint()));
		((CCLabelAtlas)ui.getComponent("interact_main_cup_num")).setNumber(String.valueOf(player.getCupNum()));
		//是否能获得开心值，获得的开心值
		String gethappy=Data_Load.readValueString("data/localData/tbl_adventure", String.valueOf(player.getAdvId()), "happy");
		// The happy reward is looked up in tbl_adventure by the friend's adventure id; a non-"0"
		// value is shown as read, otherwise 0.
		if(!gethappy.equals("0")) 
			((CCLabelAtlas)ui.getComponent("interact_main_win_happy_num")).setNumber(gethappy,0);
		else//赢得的开心值价格
			((CCLabelAtlas)ui.getComponent("interact_main_win_happy_num")).setNumber("0",0);
		//能获得的奖杯
		String getcup=Data_Load.readValueString("data/localData/tbl_adventure", String.valueOf(player.getAdvId()), "cup");
		// The cup reward comes from the same adventure row as the happy reward, in its "cup"
		// column.
		if(!getcup.equals("0")) 
			((CCLabelAtlas)ui.getComponent("interact_main_win_cup_num_0")).setNumber(getcup,0);
		else//赢得的杯的价格
			((CCLabelAtlas)ui.getComponent("interact_main_win_cup_num_0")).setNumber("0",0);
		//剩下的挑战次数
		GameNetData.getInstance();
		((CCLabelAtlas)ui.getComponent("interact_main_pk_num")).setNumber(String.valueOf(GameNetData.friendChaNum),1);
		//当前拥有开心值
		((CCLabelAtlas)ui.getComponent("interact_main_happy_num2")).setNumber(String.valueOf(GameNetData.getMySelf().getKaixin()));
		//单抽花费的开心值
		String happycost=Data_Load.readValueString("data/localData/tbl_that_card", "CARD_HAPPY", "consume");
		((CCLabelAtlas)ui.getComponent("interact_main_happy_num1")).setNumber(happycost);
		
		//车
		Component carImg=ui.getComponent("interact_main_car_pic");
		// The panel's own team image is hidden, and the car is drawn by playercar instead.
		ui.getComponent("interact_main_team_show").setVisible(false);
		playercar=new PerparCard2(new Warchariot(player.getCarId(), player.getCarLv(),player.getCarQualityLevel(), 0));
		// Centers the car on the placeholder's box, e.g. x 100 with width 80 gives teamX 140, and
		// the scale is taken from the placeholder as well.
		playercar.teamX=carImg.getX()+carImg.getWidth()/2;
		playercar.teamY=carImg.getY()+carImg.getHeight()/2;
		playercar.setScale(carImg.getScaleX());
		//菜
		CCImageView playerteam[]=new CCImageView[4];
		for(int i=0;i<playerteam.length;i++)
		{
			playerteam[i]=(CCImageView)ui.getComponent("interact_standby_veg"+(i+1));
			((CCImageView)playerteam[i].getComponent("interact_standby_case"+(i+1))).setVisible(false);
			for(int k=1;k<=4;k++)
				ui.getComponent("interact_standby_star"+(i+1)+"_"+k).setVisible(false);
			
			if(i<player.getVegList().size())
			{
				Card card=(Card)player.getVegList().get(i);
				// The icon key is the card id and star joined by "_", e.g. id 12 with star 3 gives
				// "12_3", and the "meta" column names the texture.
				String icon=Data_Load.readValueString("data/localData/tbl_vegetable_evolution", card.getId()+"_"+card.star, "meta");
				String path="texture/role/"+icon+".png";
				TextureAtlas.AtlasRegion iconreg = ResourceManager.getAtlasRegion(path);
				playerteam[i].setAtlasRegion(iconreg);
				TextureAtlas.AtlasRegion atlasRegionk;
				// Pads the grade to two digits, so grade 7 maps to card_s07.png and grade 12 to
				// card_s12.png.
				if (card.getGrade() < 10)
					atlasRegionk = ResourceManager.getAtlasRegion("texture/role/card_s0" + card.getGrade() + ".png");
				else
					atlasRegionk = ResourceManager.getAtlasRegion("texture/role/card_s" + card.getGrade() + ".png");
				((CCImageView)playerteam[i].getComponent("interact_standby_case"+(i+1))).setAtlasRegion(atlasRegionk);
				((CCImageView)playerteam[i].getComponent("interact_standby_case"+(i+1))).setVisible(true);
				
				// Only the star icon whose index equals getStar() is shown; a value outside 1 to 4
				// leaves all four hidden.
				for(int k=1;k<=4;k++)
				{
					if(k==card.getStar())
						ui.getComponent("interact_standby_star"+(i+1)+"_"+k).setVisible(true);
				}
			}
		}
		
		return super.initialize();
	}
	
	@Override
	public void release() 
	{
		ui.unLoadAllTextureAtlas();
		super.release();
	}
	
	@Override
	public void paint() 
	{
		ui.paint();
		// Painted after the frame so the car sits above it.
		playercar.Teampaint(1);
		super.paint();
	}
	
	@Override
	public void onTouchEvent(MotionEvent event)
	{
		ui.onTouchEvent(event);
		super.onTouchEvent(event);
	}
	
	@Override
	public void onUITouchEvent(Component ui, MotionEvent event)
	{
		if(event.isUiACTION_UP(ui, "interact_main_close"))
		{
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Passes null to the same GameManager call the list used to open this panel.
			GameManager.forbidModule(null);
		}else if(event.isUiACTION_UP(ui, "interact_main_add"))
		{
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			ReqAddFriendReq.request (Netsender.getSocket (),player.getUid (),true);
		}else if(event.isUiACTION_UP(ui, "interact_main_pk"))
		{
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// GameNetData.friendChaNum is the same count shown in the pk number label, and at zero
			// a localized message pops up instead.
			if(GameNetData.friendChaNum>0)
				GameManager.forbidModule(new UI_interact_standby(player));
			else
			{
				String word = LangUtil.getLangString("@Client@interact_num");
				GameManager.popUpModule(new UI_Message(-5,word));
			}
		}else if(event.isUiACTION_UP(ui, "interact_main_chouka"))
		{
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// The flag is set before the new main menu is built so that it is already in place
			// when that menu starts.
			UI_MainMenu.fromhappyChouka = true;
			GameManager.ResetToRunModule(new UI_MainMenu());
		}
	}

}
