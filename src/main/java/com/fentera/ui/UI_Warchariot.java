/*
 * Shows a full-screen detail view for one chariot picked from a list: a top layout with the name,
 * grade and navigation buttons, animated skeletons of the chariot and two side pieces, and a
 * scrollable attribute and skill panel below. The framework calls loadAssetManager, then
 * initialize, then run and paint every frame, and release at the end. updateWarchariot fills both
 * layouts and reloads the skeletons for the current index. The arrow handlers only move the index
 * and set isFlash, and the next run call does the refresh. Touch drags move the panel's scroll
 * offset, and run springs it back into range once the finger lifts.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

/**
 * Screen module that owns both layouts, the three skeletons and the scroll state for the chariot
 * at warchariotID.
 */
public class UI_Warchariot extends com.fentera.GameEngine.Module
{
	/**
	 * Top layout with the name, art, arrows and close and detail buttons; ui_shuxing is the
	 * scrolling attribute and skill panel drawn inside the car_detail_back rectangle.
	 */
	private Component ui;
	private Component ui_shuxing;

	CCButton car_btleft;
	CCButton car_btright;
	ArrayList<Warchariot> warchariotList;
	/**
	 * Index into warchariotList, changed only by the two arrow buttons.
	 */
	int warchariotID;
	
	/**
	 * Time of the previous run call in milliseconds; 0 means no frame has run yet, so the first
	 * frame moves nothing.
	 */
	long system_time;
	/**
	 * Vertical scroll offset of ui_shuxing, added to the panel's Y; run pulls it back into
	 * 0..shuxing_tuoH when no finger is down.
	 */
	float shuxing_Y;
	/**
	 * car_detail_back's x, y, width and height, captured once; used as the panel's origin, its
	 * clip rectangle and the hit bounds for the upgrade buttons.
	 */
	float[] shuxing_show_XYWH;
	String string1;
	String string2;
	String string3;
	String string4;
	/**
	 * Static refresh flag: set by the arrow buttons, cleared at the start of updateWarchariot.
	 */
	static public boolean isFlash = false;
	/**
	 * True while a level 0 chariot is shown as a level 1 preview.
	 */
	boolean justshow;
	/**
	 * False until run has initialised the three skeletons for the current chariot; paint draws
	 * them only when true.
	 */
	boolean isspineLoad = false;
	SpineUtil flower1 = null;
	SpineUtil flower2 = null;
	SpineUtil zhanche=null;
	/**
	 * Paths of the loaded skeleton data; an empty flower1_jsonName tells updateWarchariot that
	 * nothing is loaded yet to unload.
	 */
	String flower1_jsonName="";
	String flower2_jsonName="";
	String zhanche_jsonName="";
	TextureAtlas.AtlasRegion ar_tangong;
	/**
	 * zhancheY is the chariot's base Y, and zhancheY + zhancheY2 gives back the top of car_back03,
	 * the lower edge of the skeleton clip.
	 */
	float zhancheY = 0;
	float zhancheY2 = 0;
	/**
	 * Computed once from the chariot skeleton's collision height after its first update.
	 */
	float flowerY = 0;
	/**
	 * Largest scroll offset, measured from the skill rows' positions in updateWarchariot.
	 */
	float shuxing_tuoH;
	/**
	 * Y of the finger while it is down, or -1 when no finger is down, which lets run spring the
	 * panel back.
	 */
	float anxiaY = -1;
	
	/**
	 * Only stores the arguments; layouts and assets are loaded later by the framework calls.
	 */
	public UI_Warchariot(int warchariotID,ArrayList<Warchariot> warchariotList)
	{
		this.warchariotID = warchariotID;
		this.warchariotList = warchariotList;
	}

	@Override
	public void loadAssetManager()
	{
		
		// Each layout is parsed and its atlases queued here; initialize relies on both being
		// loaded.
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_kapian_car_json));
		ui.loadAllTextureAtlas(false);

		ui_shuxing = Component.load(ResourceManager.getFile(CocoUIDef.uijson_kapian_car1_json));
		ui_shuxing.loadAllTextureAtlas(false);
		ResourceManager.addTextureAtlas(OtherImageDef.equipUITexture_atlas);
	}

	@Override
	public boolean initialize()
	{
		ui.init();
		ui.addUITouchListener(this);

		ui_shuxing.init();
		ui_shuxing.addUITouchListener(this);
		
		string1 = LangUtil.getLangString("@Client@chariot_refine");
		string2 = LangUtil.getLangString("@Client@chariot_defense");
		string3 = LangUtil.getLangString("@Client@chariot_dodge");
		string4 = LangUtil.getLangString("@Client@chariot_crit");
		
		// The panel's rectangle is read before updateWarchariot runs, because that method
		// positions ui_shuxing from it.
		shuxing_show_XYWH = new float[4];
		CCPanel tempPanel = (CCPanel)ui.getComponent("car_detail_back");
		shuxing_show_XYWH[0] = tempPanel.getX();
		shuxing_show_XYWH[1] = tempPanel.getY();
		shuxing_show_XYWH[2] = tempPanel.getWidth();
		shuxing_show_XYWH[3] = tempPanel.getHeight();
		shuxing_Y = 0;
		
		// For example, with zoom 1 and car_back03 at Y 100 with height 200, zhancheY2 is 80 and
		// zhancheY is 100 + 200 - 80 = 220.
		zhancheY2 = 80*GameConfig.f_zoom;
		zhancheY = ui.getComponent("car_back03").getY()+ui.getComponent("car_back03").getHeight() - zhancheY2;
		//刷新
		updateWarchariot(ui_shuxing,true);

		car_btright = (CCButton)ui.getComponent("car_btright");
		car_btleft = (CCButton)ui.getComponent("car_btleft");

		ui.getComponent("car_lv_plus").setVisible(false);

		// The art file name comes from the chariot table's cardmeta column for the current
		// chariot's id; updateWarchariot sets the same image again.
		TextureAtlas.AtlasRegion aRegion = ResourceManager.getAtlasRegion("otherImage/tbl_data_chariot/"+Data_Load.readValueString("data/localData/tbl_data_chariot", ""+warchariotList.get(warchariotID).id,"cardmeta")+".png");
		((CCImageView)ui.getComponent("car_name_pic")).setAtlasRegion(aRegion);

		TextureAtlas.AtlasRegion aRegion3 = ResourceManager
				.getAtlasRegion("otherImage/tbl_vegetable_advanced/grade_label"
						+ Data_Load.readValueString("data/localData/tbl_data_chariot", ""+warchariotList.get(warchariotID).id, "grade")
						+ ".png");
				((CCImageView)ui.getComponent("lv_label")).setAtlasRegion(aRegion3);
		return false;
	}
	
	/**
	 * Fills the given panel and the top layout from the chariot at warchariotID, measures the
	 * scroll range and starts reloading the skeletons; the isinit flag controls the one-time label
	 * styling.
	 */
	public void updateWarchariot(Component ui,boolean isinit)
	{
		isFlash = false;
		Warchariot warchariot = warchariotList.get(warchariotID);
		
		// A level 0 entry is replaced by a fresh level 1 preview object, so the list entry itself
		// is left unchanged and the upgrade buttons are hidden.
		if(warchariot.level==0)
		{
			warchariot = new Warchariot(warchariotList.get(warchariotID).id,1,1,0);
			warchariot.updataCard(true);
			
			ui_shuxing.getComponent("car_btup1").setVisible(false);
			ui_shuxing.getComponent("car_btup2").setVisible(false);

			justshow = true;
		}
		else
		{
			ui_shuxing.getComponent("car_btup1").setVisible(true);
			ui_shuxing.getComponent("car_btup2").setVisible(true);

			justshow = false;
		}
		
		((CCLabel)this.ui.getComponent("car_name")).setText(warchariot.carName);
		
		// Quality above 1 shows a plus suffix of Quality - 1, so Quality 3 shows +2.
		if(warchariot.Quality>1)
		{
			this.ui.getComponent("car_name_num").setVisible(true);
			this.ui.getComponent("car_name_plus").setVisible(true);
			
			((CCLabelAtlas) this.ui.getComponent("car_name_num")).setNumber("" + (warchariot.Quality-1));
		}
		else
		{
			this.ui.getComponent("car_name_num").setVisible(false);
			this.ui.getComponent("car_name_plus").setVisible(false);
		}
		
		((CCLabelAtlas) ui.getComponent("car_level_now")).setNumber("" + warchariot.level,2);
		((CCLabelAtlas) ui.getComponent("car_level_max")).setNumber("" + warchariot.level_max);

		((CCLabelAtlas) ui.getComponent("car_atk_num")).setNumber("" + warchariot.atk);

		((CCLabelAtlas) ui.getComponent("car_hp_num")).setNumber("" + warchariot.life);

		((CCLabelAtlas) ui.getComponent("car_def_mum")).setNumber("" + warchariot.fangyu);
		CCLabel tempLabel = ((CCLabel) ui.getComponent("car_uptimes"));

		// These label edits run only on the first fill, because each run shifts Y by 10 * zoom and
		// repeating it would drift the labels.
		if (isinit)
		{
			tempLabel.setText(string1);
			tempLabel.setColor(new Color(0x703000FF));
			tempLabel.setScaleX(1.5f);
			tempLabel.setY(tempLabel.getY() + 10 * GameConfig.f_zoom);
		}

		((CCLabelAtlas) ui.getComponent("car_uptimes_now")).setNumber("" + (warchariot.Quality-1),2);

		((CCLabelAtlas) ui.getComponent("car_uptimes").getComponent("car_level_max"))
				.setNumber("" + (warchariot.Quality_max - 1));
		
		CCLabel tempLabel1 = ((CCLabel) ui.getComponent("car_upatk"));
		if(isinit)
		{
			tempLabel1.setText(string2);
			tempLabel1.setColor(new Color(0x703000FF));
			tempLabel1.setScaleX(1.5f);
			tempLabel1.setY(tempLabel1.getY() + 10 * GameConfig.f_zoom);
			((CCLabel)ui.getComponent("car_upatk")).setColor(new Color(0x703000FF));
			((CCLabel)ui.getComponent("car_upatk")).setScaleX(1.5f);
		}
		// The three values come from getshuxing with each stat's own table columns; the armor
		// value goes into car_upatk_num, under the label given string2.
		int tempfangyu =warchariot.getshuxing(2, "INDEX_Armor", "INDEX_LevelArmor", "Armor");
		((CCLabelAtlas) ui.getComponent("car_upatk_num"))
				.setNumber("" + tempfangyu);
		
		CCLabel tempLabel2 = ((CCLabel) ui.getComponent("car_uphp"));
		if(isinit)
		{
			tempLabel2.setText(string3);
			tempLabel2.setColor(new Color(0x703000FF));
			tempLabel2.setScaleX(1.5f);
			tempLabel2.setY(tempLabel2.getY() + 10 * GameConfig.f_zoom);
			((CCLabel)ui.getComponent("car_uphp")).setColor(new Color(0x703000FF));
			((CCLabel)ui.getComponent("car_uphp")).setScaleX(1.5f);
		}
		int tempbaoji = warchariot.getshuxing(2, "INDEX_Crit", "INDEX_LevelCrit", "Crit");
		((CCLabelAtlas) ui.getComponent("car_uphp_num"))
				.setNumber("" + tempbaoji);
		
		CCLabel tempLabel3 = ((CCLabel) ui.getComponent("car_updef"));
		if(isinit)
		{
			tempLabel3.setText(string4);
			tempLabel3.setColor(new Color(0x703000FF));
			tempLabel3.setScaleX(1.5f);
			tempLabel3.setY(tempLabel3.getY() + 10 * GameConfig.f_zoom);
			((CCLabel)ui.getComponent("car_updef")).setColor(new Color(0x703000FF));
			((CCLabel)ui.getComponent("car_updef")).setScaleX(1.5f);
		}
		int temphuibi = warchariot.getshuxing(2, "INDEX_Dodge", "INDEX_LevelDodge", "Dodge");
		((CCLabelAtlas) ui.getComponent("car_updef_num"))
				.setNumber("" + temphuibi);
		
		// The second skill row's Y is the reference point for the scroll range.
		float tempy = ui.getComponent("car_skill_redword2").getY();
		String tempname;
		String tempskill;
		CCLabel nameLabel;
		CCLabel skillLabel;
		// Ten skill rows exist in the layout; rows past skillId_max are hidden, and each visible
		// row overwrites shuxing_tuoH, so it ends as the distance from row 2 down to the last
		// visible row, e.g. 500 - 300 = 200.
		for(int i=0;i<10;i++)
		{
			if(i<warchariot.skillId_max.length)
			{
				ui.getComponent("car_skill_redword"+(i+1)).setVisible(true);
				
				tempname = LangUtil.getLangString(Data_Load.readValueString("data/localData/tbl_chariot_skill",""+warchariot.skillId_max[i],"name"));
				tempskill = LangUtil.getLangString(Data_Load.readValueString("data/localData/tbl_chariot_skill",""+warchariot.skillId_max[i],"des"));
				String tempskilllevel=LangUtil.getLangString("@Client@chariotskilllevel"+(i<9?"0":"")+(i+1));
				
				nameLabel = (CCLabel)ui.getComponent("car_skill_redword"+(i+1)); 
				if(i==0)
				{
					skillLabel = (CCLabel)ui.getComponent("car_skill_detail1");
				}
				else
				{
					// Row 1's detail label sits at the top level, while later rows keep theirs as
					// a child named car_skill_detail2.
					skillLabel = (CCLabel)ui.getComponent("car_skill_redword"+(i+1)).getComponent("car_skill_detail2");
				}
				nameLabel.setText(tempname);
				nameLabel.setScaleX(1.2f);
				
				// Skills within the skillId array use one color and the remaining skills from
				// skillId_max use another.
				if(warchariot.skillId!=null && i<warchariot.skillId.length)
				{	
					nameLabel.setColor(new Color(0x703000FF));
					skillLabel.setColor(new Color(0x703000FF));
					skillLabel.setText(tempskill);
				}
				else
				{
					skillLabel.setText(tempskill);
					nameLabel.setColor(new Color(0xCF393BFF));
					skillLabel.setColor(new Color(0xCF393BFF));
				}
				skillLabel.setScaleX(1.2f);
				
				shuxing_tuoH = tempy -nameLabel.getY();
			}
			else
			{
				ui.getComponent("car_skill_redword"+(i+1)).setVisible(false);
			}
		}
		// With a single skill, row 1 lies above row 2 and the difference is negative, so the range
		// is clamped to 0 and the panel cannot scroll.
		if(shuxing_tuoH<0)
		{
			shuxing_tuoH = 0;
		}
		
		
		// The panel is placed at once with the current offset, before the next run call moves it.
		ui.setWorldXY(shuxing_show_XYWH[0], shuxing_show_XYWH[1]+shuxing_Y);
		
		
		
		// New skeleton objects are made and isspineLoad cleared, so paint stops drawing them until
		// run has initialised the new data.
		isspineLoad = false;
		flower1 = new SpineUtil();
		flower2 = new SpineUtil();
		zhanche = new SpineUtil();
		// On the first call the names are still empty, so nothing is unloaded.
		if(!flower1_jsonName.equals(""))
		{
			SpineData.unload(flower1_jsonName);
			SpineData.unload(flower2_jsonName);
			SpineData.unload(zhanche_jsonName);
		}
		flower1_jsonName = "spine/"+Data_Load.readValueString("data/localData/tbl_data_chariot", ""+warchariot.id, "gunlSpine");
		SpineData.load(flower1_jsonName);
		
		flower2_jsonName = "spine/"+Data_Load.readValueString("data/localData/tbl_data_chariot", ""+warchariot.id, "gunrSpine");
		SpineData.load(flower2_jsonName);
		
		// Only the chariot path gets a .json suffix added; the two side paths are used as read
		// from the table.
		zhanche_jsonName = "spine/"+Data_Load.readValueString("data/localData/tbl_data_chariot", ""+warchariot.id, "INDEX_SPINENAME")+".json";
		SpineData.load(zhanche_jsonName);
		
		ar_tangong = ResourceManager.getAtlasRegion(Data_Load.readValueString("data/localData/tbl_data_chariot", ""+warchariot.id, "INDEX_TANGONGNAME"));
		((CCImageView)this.ui.getComponent("car_name_pic")).setAtlasRegion(ResourceManager.getAtlasRegion("otherImage/tbl_data_chariot/"+Data_Load.readValueString("data/localData/tbl_data_chariot", ""+warchariot.id,"cardmeta")+".png"));
		((CCImageView)this.ui.getComponent("lv_label")).setAtlasRegion(ResourceManager.getAtlasRegion("otherImage/tbl_vegetable_advanced/grade_label"
				+ Data_Load.readValueString("data/localData/tbl_data_chariot", ""+warchariot.id, "grade")
				+ ".png"));
	}

	/**
	 * Draws the top layout without its arrows, then the skeletons clipped above car_back03, then
	 * the panel clipped to its rectangle, and the arrows last so they sit on top.
	 */
	@Override
	public void paint()
	{
		car_btright.setVisible(false);
		car_btleft.setVisible(false);
		ui.paint();
		// The batch is flushed so the earlier layout draws are not cut by the clip that follows.
		DrawUtil.batchEnd();
		DrawUtil.batchBegin();
		// The clip starts at the top of car_back03, extends 1000 units upward and is 15 * zoom
		// wider on each side than the panel.
		boolean clip = DrawUtil.clipBegin(shuxing_show_XYWH[0]-15*GameConfig.f_zoom,
				zhancheY+zhancheY2,
				shuxing_show_XYWH[2]+30*GameConfig.f_zoom, 1000);
		if(isspineLoad)
		{
			zhanche.draw();
			flower1.draw();
			flower2.draw();
			// This image is centred on the screen and drawn at the Y of the chariot skeleton's
			// dangongbox rectangle.
			DrawUtil.draw(ar_tangong, GameConfig.SW/2-ar_tangong.getRegionWidth()/2, zhanche.getRect("dangongbox").getY(),
					0, 0, GameConfig.f_zoom, GameConfig.f_zoom, 0, false, false);
		}
		// clipEnd is paired only with a clipBegin that returned true.
		if(clip){DrawUtil.clipEnd();}
		DrawUtil.batchEnd();
		
		
		DrawUtil.batchBegin();
		boolean clip2 = DrawUtil.clipBegin(shuxing_show_XYWH[0], shuxing_show_XYWH[1],
				shuxing_show_XYWH[2], shuxing_show_XYWH[3]);
		ui_shuxing.paint();
		if(clip2){DrawUtil.clipEnd();}
		
		car_btright.setVisible(true);
		car_btleft.setVisible(true);
		
		car_btright.paint();
		car_btleft.paint();
	}

	@Override
	public void run()
	{
		// Music is requested on every frame.
		AudioUtil.PlayMusic(AudioDef.Music_loginL_ogg);
		if(isFlash)
		{
			updateWarchariot(ui_shuxing,false);
		}
		// Frame time in seconds, capped at 0.1 so a stall cannot make the panel jump.
		float time = 0;
		if(system_time>0)
		{
			time = (System.currentTimeMillis()- system_time)/1000.f;
			if(time>0.1f)
			{
				time = 0.1f;
			}
		}
		system_time = System.currentTimeMillis();
		
		
		// When no finger is down, the offset moves back toward the range at 800 * zoom per second;
		// at zoom 1 and 0.016 s that is 12.8 per frame, stopping exactly at the bound.
		if(anxiaY<0)
		{
			if(shuxing_Y<0)
			{
				shuxing_Y += 800*GameConfig.f_zoom*time;
				if(shuxing_Y>0)
				{
					shuxing_Y = 0;
				}
			}
			else if(shuxing_Y>shuxing_tuoH)
			{
				shuxing_Y -= 800*GameConfig.f_zoom*time;
				if(shuxing_Y<shuxing_tuoH)
				{
					shuxing_Y = shuxing_tuoH;
				}
			}
		}
		
		
		ui_shuxing.setWorldXY(shuxing_show_XYWH[0], shuxing_show_XYWH[1]+shuxing_Y);
		
		// Once the resource manager reports loading done, the skeletons are initialised one time,
		// then positioned every frame.
		if(ResourceManager.update())
		{
			if(!isspineLoad)
			{
				flower1.init(flower1_jsonName,"std");
				flower2.init(flower2_jsonName,"std");
				zhanche.init(zhanche_jsonName,"std");
			}
			// On a pad each skeleton is placed 20 * zoom lower.
			zhanche.update(GameConfig.SW/2, zhancheY-((GameData.ispad())?GameConfig.f_zoom*20:0), 1, 1, 0, false, false, null);
			
			flower1.update(GameConfig.SW/2-160*GameConfig.f_zoom, flowerY-((GameData.ispad())?GameConfig.f_zoom*20:0), 1, 1, 0, false, false, null);
			
			flower2.update(GameConfig.SW/2+160*GameConfig.f_zoom, flowerY-((GameData.ispad())?GameConfig.f_zoom*20:0), 1, 1, 0, false, false, null);
			
			
			// flowerY depends on the chariot skeleton's collision rectangle, so it is set only
			// after the first update; the side pieces use flowerY 0 on that frame, before paint
			// begins drawing.
			if(!isspineLoad)
			{
				flowerY = zhancheY+ zhanche.getCollisionRect().getHeight()-30*GameConfig.f_zoom;
				isspineLoad = true;
			}
		}
	}

	/**
	 * Unloads the atlases and the skeleton data; a failure while unloading the skeletons is caught
	 * and ignored.
	 */
	@Override
	public void release()
	{
		ui.unLoadAllTextureAtlas();
		ui_shuxing.unLoadAllTextureAtlas();
		ResourceManager.unload(OtherImageDef.equipUITexture_atlas);
		try
		{
			SpineData.unload(flower1_jsonName);
			SpineData.unload(flower2_jsonName);
			SpineData.unload(zhanche_jsonName);
		}
		catch(Exception e)
		{
			
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg)
	{
		return false;
	}

	/**
	 * Both layouts get every event first; the action codes then drive the drag scroll.
	 */
	@Override
	public void onTouchEvent(MotionEvent event)
	{
		ui.onTouchEvent(event);
		ui_shuxing.onTouchEvent(event);
		// 0 = down, 2 = move, 1 = up
		if (event.getAction() == 0)
		{
			anxiaY = event.getY();
		}
		else if (event.getAction() == 2)
		{
			// A move adds the finger's Y change to the offset with no bounds; run clamps it after
			// the finger lifts.
			shuxing_Y += event.getY() - anxiaY;
			anxiaY = event.getY();
		}
		else if (event.getAction() == 1)
		{
			anxiaY = -1;
		}
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event)
	{

		// The shared bottom bar gets the event first; if it returns true, no button here reacts.
		if (!UI_MainMenu.onTouchBottom(ui, event))
		{
			if (event.isUiACTION_UP(ui, "car_btright"))
			{
				// car_btright steps to the previous index; car_btleft steps forward only when the
				// next chariot has level above 0.
				if(warchariotID>0)
				{
					warchariotID--;
					isFlash=true;
				}
			}
			else if (event.isUiACTION_UP(ui, "car_btleft"))
			{
				if(warchariotID<warchariotList.size()-1)
				{
					if(warchariotList.get(warchariotID+1).level>0)
					{
						warchariotID++;
						isFlash=true;
					}
				}
			}
			else if (event.isUiACTION_UP(ui, "car_btclose"))
			{
				//返回
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				// Closes this screen with no next module.
				GameManager.ChangeModule(null);
			}
			//进入战车属性
			else if(event.isUiACTION_UP(ui, "car_btdetail"))
			{
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				// A locked chariot opens the detail screen with the same level 1 preview that
				// updateWarchariot builds.
				if(justshow){
					Warchariot warchariot = new Warchariot(warchariotList.get(warchariotID).id,1,1,0);
					warchariot.updataCard(true);
					
					GameManager.forbidModule(new UI_Warchariot_shuxing(warchariot));
				}else{				
					GameManager.forbidModule(new UI_Warchariot_shuxing(warchariotList.get(warchariotID)));
				}
			}
			else if (event.isUiACTION_UP(ui, "car_btup1"))
			{
				// The upgrade buttons scroll with the panel, so a release counts only inside the
				// panel's visible Y range.
				if(event.getY()>shuxing_show_XYWH[1] && event.getY()<shuxing_show_XYWH[1]+shuxing_show_XYWH[3])
				{
					AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
					// The first argument picks the upgrade mode: 0 for car_btup1 and 1 for
					// car_btup2.
					GameManager.forbidModule(new UI_Warchariot_shengji(0, warchariotID, warchariotList));
				}
			}
			else if (event.isUiACTION_UP(ui, "car_btup2"))
			{
				if(event.getY()>shuxing_show_XYWH[1] && event.getY()<shuxing_show_XYWH[1]+shuxing_show_XYWH[3])
				{
					AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
					GameManager.forbidModule(new UI_Warchariot_shengji(1, warchariotID, warchariotList));
				}
			}
		}
	}

	/**
	 * Passes tutorial actions to the base module with no extra handling.
	 */
	@Override
	public void teachAction(int id, int index)
	{
		super.teachAction(id, index);
	}
}
