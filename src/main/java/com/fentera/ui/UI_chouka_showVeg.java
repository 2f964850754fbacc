/*
 * Shows a newly obtained vegetable card on screen. The constructors resolve the spine animation
 * name through two table lookups. loadAssetManager queues the layout, three particle effects, the
 * spine, the name atlas and a sound, and initialize waits for them, then builds everything and
 * picks one of four title images from num. Each frame, run plays the colored-block effect first;
 * once it reports complete, the card UI is shown, the two glow effects and the spine animation
 * update, and the sound plays once. The OK button leaves the screen and sets UI_ChouKa1.nextTeach.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.localData.Data_Load;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.ParticleDef;
import com.fentera.resource.TextureDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.platform.Platform;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

public class UI_chouka_showVeg extends com.fentera.GameEngine.Module {

	SpineUtil spineVeg;
	String spineStr;
	Component ui;
	CCPanel back;
	ParticleEffect peBack;//卡片闪光
	ParticleEffect peBack_veg;//蔬菜闪光
	ParticleEffect peVegBlock;//彩色块
	int type, num;//type蔬菜种类；num,-1优先宝箱，1优先必现，-3wild抽卡，3反其道行之；
	public static final String path="otherImage/card_veg_name/";
	/**
	 * Set true in initialize and cleared after the first play in run, so the sound fires once even
	 * though run is called every frame.
	 */
	private  boolean isPlaySound;
	/**
	 * Decides where the OK button leads: true resets to UI_DaXuanGuan, false calls
	 * ChangeModule(null).
	 */
	boolean ispve=false;
	int spineId = 0;

	public UI_chouka_showVeg(int vegId,int num)
	{
		this.num = num;
		type=vegId;
		// getSpineId must run first, because getSpineStr reads the spineId field rather than
		// taking a parameter.
		spineId = getSpineId();
		spineStr = getSpineStr();
	}
	
	/**
	 * Forces num to 1, so initialize shows the first title image, and reports a user-data event
	 * with the vegetable id.
	 */
	public UI_chouka_showVeg(int vegId,boolean ispve)	{
		this.ispve = ispve;
		num=1;
		type=vegId;
		spineId = getSpineId();
		spineStr = getSpineStr();
		
		Platform.platform.collectUserData("蔬菜召唤", new String[]{"vegieName=" +vegId});
		
	}
	
	/**
	 * Like the constructor above, but ispve keeps its default of false, so OK calls
	 * ChangeModule(null).
	 */
	public UI_chouka_showVeg(int vegId)
	{
		num = 1;
		type = vegId;
		
		spineId = getSpineId();
		spineStr = getSpineStr();
		
		Platform.platform.collectUserData("蔬菜召唤", new String[]{"vegieName=" +vegId});
	}
	
	int[][] ta ={{1,1},{3,2},{6,3},{4,4},{2,5},{13,6},{7,7},{5,8},{8,9},{9,10},{10,11},{12,12},{11,13},{16,14},{15,15},{14,16},{17,17},{18,18},{19,19},{20,20},{21,21}};
	
	/**
	 * Reads INDEX_ID from the tbl_veggiestar row keyed "<type>_1"; for type 5 the key is "5_1".
	 */
	public int getSpineId()
	{
		int spineId;
		spineId= Data_Load.readValueInt("data/localData/tbl_veggiestar", type + "_" + 1, "INDEX_ID");
		return spineId;
	}
	
	public String getSpineStr()
	{
		 // Uses spineId from getSpineId as the row key and prefixes "spine/" to the
		 // INDEX_SPINENAME2 value.
		 String spineString = "spine/" + Data_Load.readValueString("data/localData/tbl_data_player", String.valueOf(spineId), "INDEX_SPINENAME2");
		 return spineString;
	}
	
	
	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_flashcard_veg_json));
		ui.loadAllTextureAtlas(false);
		
		ResourceManager.addParticle(ParticleDef.particle_EFF_VEG_APERTURE01_p);
		ResourceManager.addParticle(ParticleDef.particle_EFF_VEG_APERTURE02_p);
		ResourceManager.addParticle(ParticleDef.particle_EFF_VEG_CARD01_p);
		
		// Relies on spineStr having been set in the constructor; release unloads the same name.
		SpineData.load(spineStr);
		
		ResourceManager.addTextureAtlas(OtherImageDef.card_veg_nameTexture_atlas);
		
		ResourceManager.addSound(AudioDef.Sound_V_newcard_ogg);
	}
		
	@Override
	public boolean initialize() {
		// Blocks until the assets queued in loadAssetManager are ready, because ui.init and the
		// particle pools need them.
		ResourceManager.waitLoadFinsh();
		isPlaySound=true;
		ui.init();
		ui.addUITouchListener(this);
		ui.setVisible(false);
		
		
		// This background texture is queued here rather than in loadAssetManager, so it needs its
		// own wait before the region is fetched.
		ResourceManager.addTexture(TextureDef.ui_back_n47_png);
		ResourceManager.waitLoadFinsh();
		TextureAtlas.AtlasRegion ar= ResourceManager.getAtlasRegionByTexture(TextureDef.ui_back_n47_png);
		back=new CCPanel("back",ar);
		back.setScaleX(2f);
		back.setScaleY(2f);
		
		spineVeg = new SpineUtil();
		spineVeg.init(spineStr, "std");
		
		peBack = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_VEG_CARD01_p);
		peBack.setPosition(GameConfig.SW/2, GameConfig.SH/2);
		peBack.allowCompletion();
		
		peBack_veg=ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_VEG_APERTURE02_p);
		peBack_veg.setPosition(GameConfig.SW/2, GameConfig.SH/2);
		peBack_veg.allowCompletion();
		
		peVegBlock=ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_VEG_APERTURE01_p);
		ParticleUtil.scaleEffect(peVegBlock, 1.1f);
		peVegBlock.setPosition(GameConfig.SW/2, GameConfig.SH/2);

		CCImageView imgName = (CCImageView) ui.getComponent("flashcard_veg01_vegname");
		imgName.setAtlasRegion(getAtlasRegion(type),1f);
		CCImageView imgTitle1 = (CCImageView) ui.getComponent("flashcard_veg01_backal01");
		CCImageView imgTitle2 = (CCImageView) ui.getComponent("flashcard_veg01_backal02");
		CCImageView imgTitle3 = (CCImageView) ui.getComponent("flashcard_veg01_backal03");
		CCImageView imgTitle4 = (CCImageView) ui.getComponent("flashcard_veg01_backal04");
		
		
		// Each known num value shows exactly one of the four titles; any other value leaves their
		// visibility as the layout loaded it.
		if(num==-1)
		{
			imgTitle1.setVisible(false);
			imgTitle2.setVisible(true);
			imgTitle3.setVisible(false);
			imgTitle4.setVisible(false);
		}else if( num==1 )
		{
			imgTitle1.setVisible(true);
			imgTitle2.setVisible(false);
			imgTitle3.setVisible(false);
			imgTitle4.setVisible(false);
		}
		else if( num == -3 )
		{
			imgTitle1.setVisible(false);
			imgTitle2.setVisible(false);
			imgTitle3.setVisible(false);
			imgTitle4.setVisible(true);
		}
		else if( num == 3 )
		{
			imgTitle1.setVisible(false);
			imgTitle2.setVisible(false);
			imgTitle3.setVisible(true);
			imgTitle4.setVisible(false);
		}
 
		
		return false;
	}

	/**
	 * Builds "otherImage/card_veg_name/<cardmeta>.png" from the cardmeta column of row "<id>_1" in
	 * tbl_vegetable_advanced. It needs the card name atlas loaded.
	 */
	public static TextureAtlas.AtlasRegion getAtlasRegion(int id){
		String temp;

		
		temp=Data_Load.readValueString("data/localData/tbl_vegetable_advanced", id + "_" + 1, "cardmeta");
	
		
		String pathStr=path+temp+".png";
		
		TextureAtlas.AtlasRegion ar = ResourceManager.getAtlasRegion(pathStr);
		return ar;
	}

	@Override
	public void run() {
		// peVegBlock updates every frame; nothing else updates or shows until it completes.
		ParticleUtil.update(peVegBlock);
		if(peVegBlock.isComplete()){
			ui.setVisible(true);
			peBack.start();
			peBack_veg.start();
			ParticleUtil.update(peBack);
			ParticleUtil.update(peBack_veg);
			// Centers the spine horizontally, 60 zoom-scaled units below screen center.
			spineVeg.update(GameConfig.SW/2, GameConfig.SH/2-60*GameConfig.f_zoom, 1f, 1f, 1f, false, false,null);
			if(isPlaySound){
				AudioUtil.PlaySound(AudioDef.Sound_V_newcard_ogg);
				isPlaySound=false;
			}
		}
		
	}

	@Override
	public void paint() {
		
		// Draw order sets layering: background, then the layout, then the particles, with the
		// spine drawn last so it sits on top.
		back.paint();
		ui.paint();

		ParticleUtil.draw(peBack);
		ParticleUtil.draw(peBack_veg);
		ParticleUtil.draw(peVegBlock);
		spineVeg.draw();
		
	}

	@Override
	public void release() {
		// Undoes everything from loadAssetManager, plus the background texture added in
		// initialize.
		ui.unLoadAllTextureAtlas();
		
		ResourceManager.unload(ParticleDef.particle_EFF_VEG_APERTURE01_p);
		ResourceManager.unload(ParticleDef.particle_EFF_VEG_APERTURE02_p);
		ResourceManager.unload(ParticleDef.particle_EFF_VEG_CARD01_p);

		SpineData.unload(spineStr);

		ResourceManager.unload(OtherImageDef.card_veg_nameTexture_atlas);
		
		ResourceManager.unload(TextureDef.ui_back_n47_png);
		
		ResourceManager.unload(AudioDef.Sound_V_newcard_ogg);
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
		
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		// Both branches set nextTeach after the module change is requested.
		if(event.isUiACTION_UP(ui, "flashcard_veg01_buttomOK")){
			
			if(ispve){
				GameManager.ResetToRunModule(new UI_DaXuanGuan());
			}else{
				GameManager.ChangeModule(null);
			}
			UI_ChouKa1.nextTeach=true;
		}
	}

}
