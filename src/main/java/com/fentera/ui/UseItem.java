/*
 * Builds and draws one card slot in an item-use list: the card's name with grade, level, icon,
 * grade frame, star marker, exp bar, use-count label and a rising level-up badge. Call
 * initializeButton first to load this item's own layout, then init to fetch its parts and build
 * the labels, and only then updateCard, paint, setLv or setShowLvUp, which all use fields init
 * fills. Each frame, paint positions and draws the button, overlays the clipped exp bar, refreshes
 * the count and moves the badge. Level and exp are shared through lv, currentExp and nextExp,
 * where nextExp comes from UI_UseItem.lvUpExpArray.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.data.localData.Data_Load;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UseItem {
	private Card card;
	private int useCount; 		// 使用个数
	int id;
	private long nextExp;
	private int index;
	private long currentExp;
	private int lv;
	private boolean isShowLvUp;
	
	private long[] nextExpArray;
	/**
	 * Start y of the level-up badge, recorded the first time setShowLvUp(true) runs; 0 means it
	 * has not been recorded yet.
	 */
	private float lvUpY;		// lvup 起始y坐标
	
	public static Component ui;
	CCButton 	buttonUI;
	
	/**
	 * This item's own copy of the layout, loaded by initializeButton; it must be loaded before
	 * init or any later call.
	 */
	Component 	ButtonUI;
	public static final String cardButtonStr = "card";
	
	CCImageView image;
	CCLabel label_name;
	CCImageView imgX;
	CCLabelAtlas labUseCount;
	CCImageView imgProgress;
	CCImageView imgProgressK;
	private  CCImageView imgLvUp;
	CCLabel lab_Level;
	/**
	 * Only stores the card and slot index; no UI exists until initializeButton and init have run.
	 */
	public UseItem(Card c, int index) {
		this.card = c;
		this.id = c.getId();
		this.index = index;
	}


	public static void initialize() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_package_useitem_json));
		ui.loadAllTextureAtlas(false);
		
	}
	public void initializeButton(){
		ButtonUI = Component.load(ResourceManager.getFile(CocoUIDef.uijson_package_useitem_json));
		ButtonUI.loadAllTextureAtlas(false);
	}
	public  void init(com.fentera.GameEngine.Module module, Component ui){
		ButtonUI.init();
		buttonUI = (CCButton)ButtonUI.getComponent("package_useitem_push");
		// The name is built from the slot index, e.g. index 3 gives "card3", so the touch listener
		// can tell the slots apart.
		buttonUI.setName(cardButtonStr + index);
		buttonUI.addUITouchListener(module);
		ButtonUI.addUITouchListener(module);
		image = (CCImageView) ButtonUI.getComponent("package_useitem_panle");
		
		//名字文字设置
		String keyName = LangUtil.Client + Data_Load.readValueString("data/localData/tbl_vegetable_advanced",
				card.getId() + "_" + card.getGrade(), "name");
		String name = LangUtil.getLangString(keyName) + "+" + card.getGrade();
		
		FontUtil.getDefalutFont(name);
		label_name = new CCLabel("name", name, TextBox.LEFT, 0.7f, GameConfig.SW, GameConfig.SH, -11063801);
		label_name.setUseHiero(false);
		label_name.setText(name);
		// Centers the name over the panel using its width at the 0.7 draw scale.
		label_name.setX(image.getX() + ((image.getWidth() - label_name.getWidth() * 0.7f)) / 2);
		label_name.setY(image.getY() + (image.getHeight() - label_name.getHeight()) / 2);
		image.add(label_name);
		
		imgX = (CCImageView) ButtonUI.getComponent("package_useitem_x");
		labUseCount = (CCLabelAtlas) ButtonUI.getComponent("package_useitem_costnum");
		imgX.setVisible(false);
		labUseCount.setVisible(false);
		
		imgProgress = (CCImageView) ButtonUI.getComponent("package_useitem_bar");
		imgProgressK = (CCImageView) ButtonUI.getComponent("package_useitem_botton");
		
		currentExp = card.getCurrent_exp();
		lv = card.getLevel();
		// Levels map to array slots one below them (lv 1 reads element 0), so lv must lie between
		// 1 and the array length.
		nextExp = UI_UseItem.lvUpExpArray[lv-1];
		
		String levelText = "LV " + lv;
		lab_Level = new CCLabel("lv", levelText, TextBox.HCENTER, 0.7f, GameConfig.SW, GameConfig.SH, -11063801);
		lab_Level.setUseHiero(false);
		lab_Level.setText(levelText);
		lab_Level.setX(image.getX());
		// Puts the level label under the panel's center: the panel y, minus half of panel height
		// plus label height, plus 4 units scaled by f_zoomy.
		lab_Level.setY(image.getY() - ((image.getHeight() + lab_Level.getHeight())) / 2 +(GameConfig.f_zoomy * 4));
		image.add(lab_Level);
		
		imgLvUp = (CCImageView) ButtonUI.getComponent("package_useitem_levelup");
		imgLvUp.setVisible(false);
	}
	public void updateCard() {
		// update card icon
		CCImageView imgIcon = (CCImageView) ButtonUI.getComponent("package_useitem_veg");
		String PVRname = Data_Load.readValueString("data/localData/tbl_vegetable_evolution", card.getId() + "_" + card.getStar(), "meta");
		String path = "texture/role/" + PVRname + ".png";
		TextureAtlas.AtlasRegion ar = ResourceManager.getAtlasRegion(path);
		imgIcon.setAtlasRegion(ar);
		
		CCImageView imgIconK = (CCImageView) ButtonUI.getComponent("package_useitem_GA1");
		// Grades below 10 get a leading zero, e.g. grade 7 gives card_s07.png and grade 12 gives
		// card_s12.png.
		if (card.getGrade() < 10)
			ar = ResourceManager.getAtlasRegion("texture/role/" + "card_s0" + card.getGrade() + ".png");
		else
			ar = ResourceManager.getAtlasRegion("texture/role/" + "card_s" + card.getGrade() + ".png");
		imgIconK.setAtlasRegion(ar);
		
		// Shows only the star image whose number matches the card's star; a star outside 1 to 4
		// hides all four.
		for (int i = 0; i < 4; i++) {
			int iLevel = i + 1;
			CCImageView imgStar = (CCImageView) ButtonUI.getComponent("package_useitem_star" + iLevel);
			if (iLevel == card.getStar())
				imgStar.setVisible(true);
			else 
				imgStar.setVisible(false);
		}
		
		//名字文字设置
		String keyName = LangUtil.Client + Data_Load.readValueString("data/localData/tbl_vegetable_advanced",
				card.getId() + "_" + card.getGrade(), "name");
		String name = LangUtil.getLangString(keyName) + "+" + card.getGrade();
		
		FontUtil.getDefalutFont(name);
		label_name.setText(name);
		label_name.setX(image.getX() + ((image.getWidth() - label_name.getWidth() * 0.7f)) / 2);
	}
	
	/**
	 * Hiding also resets the count to 0, while showing keeps the current count.
	 */
	public void setAddUseCount(boolean isShow) {
		if (!isShow)
			useCount = 0;
		imgX.setVisible(isShow);
		labUseCount.setVisible(isShow);
	}
	public void release(){
		ButtonUI.unLoadAllTextureAtlas();
	}
	public void setWorldXY(float x, float y){
		buttonUI.setWorldXY(x,y);
	}
	public void setXYWithChilds(float x, float y) {
		buttonUI.setXYWithChilds(x,y);
	}
	public void setXY(float X,float Y){
		buttonUI.setXYWithChilds(X, Y, buttonUI.getX(), buttonUI.getY());
	}
	public void setX(float x){
		buttonUI.setXYWithChilds(x, 0, 0, 0);
		buttonUI.setX(x);
	}
	public CCButton getButtonUI(){
		return buttonUI;
	}
	public void setY(float y){
		buttonUI.setY(y);
		buttonUI.setXYWithChilds(0, y);
	}
	/**
	 * Draw order matters: the button first, then the exp bar over it, then the count and badge.
	 */
	public void paint(float x, float y) {
		setXY(x, y);
		buttonUI.paint();
		drawExpProgress();
		labUseCount.setNumber("" + useCount, 2);
		// Keeps the multiply sign just left of the number as the number's x changes.
		imgX.setX(labUseCount.getX() - imgX.getWidth());
		
		if (isShowLvUp()) {
			// 如果卡片升级了，显示 shengji 并向上移动
			imgLvUp.setVisible(true);			
			// Each call raises the badge by dy/30; with f_zoomy 1 that is about 3.33 per frame. It
			// hides once it reaches 100 scaled units above the button's y.
			float dy = 100.0f * GameConfig.f_zoomy;
			float lvup_y = imgLvUp.getY() + dy/30f;
			imgLvUp.setY(lvup_y);
			if (lvup_y >= getY() + dy) {
				//当卡片升级文字动画播放结束时
				this.setShowLvUp(false);
				imgLvUp.setVisible(false);
			}
		}
	}
	
	/**
	 * Both bar images are hidden so the layout does not draw them; they are drawn here by hand at
	 * 0.8 scale instead.
	 */
	public void drawExpProgress() {
		imgProgressK.setVisible(false);
		TextureAtlas.AtlasRegion temp = imgProgressK.getAtlasRegion();
		DrawUtil.draw(temp, imgProgressK.getX(), imgProgressK.getY(), 0, 0, 0.8f * GameConfig.f_zoom, 0.8f * GameConfig.f_zoom, 0, false, false);
		
		imgProgress.setVisible(false);
		temp = imgProgress.getAtlasRegion();
		// Ending and restarting the batch flushes what has been drawn so far, so the clip that
		// follows only affects the fill.
		DrawUtil.batchEnd();
		DrawUtil.batchBegin();
		boolean b;
		// Fill width scales with currentExp/nextExp, e.g. a 100px region at zoom 1 with 30 of 60
		// exp gives a 40px clip at the 0.8 draw scale. Zero or negative exp yields no fill, and exp above nextExp
		// overflows the region width.
		float clip_w = ( temp.getRegionWidth() * 0.8f * GameConfig.f_zoom * currentExp)/nextExp;			
		if(clip_w > 0){
			// The clip spans clip_w from the bar's x over the full screen height; clipEnd runs
			// only if clipBegin reported that it started.
			b = DrawUtil.clipBegin(imgProgress.getX(),0,clip_w,GameConfig.SH);		//剪裁	
			// The fill is drawn 7 units, scaled by f_zoom, above the bar component's y.
			DrawUtil.draw(temp, imgProgress.getX(), imgProgress.getY() + 7 * GameConfig.f_zoom, 0, 0, 0.8f * GameConfig.f_zoom, 0.8f * GameConfig.f_zoom, 0f, false, false);
			if (b)
				DrawUtil.clipEnd();			//取消剪裁
		}
	}
	public int getUseCount() {
		return useCount;
	}
	public void setUseCount(int useCount) {
		this.useCount = useCount;
	}
	public void onTouchEvent(MotionEvent event){
		buttonUI.onTouchEvent(event);
	}
	public float getButtonWidth(){
		return buttonUI.getWidth();
	}
	public float getButtonHeight(){
		return buttonUI.getHeight();
	}
	public float getY(){
		return buttonUI.getY();
	}
	public float getX(){
		return buttonUI.getX();
	}
	
	
	public long getCurrentExp() {
		return currentExp;
	}


	public void setCurrentExp(long currentExp) {
		this.currentExp = currentExp;
	}


	public int getLv() {
		return lv;
	}


	/**
	 * The level text and exp target change together, under the same lv-1 index rule as in init.
	 */
	public void setLv(int lv) {
		this.lv = lv;
		nextExp = UI_UseItem.lvUpExpArray[lv-1];
		String levelText = "LV " + lv;
		lab_Level.setText(levelText);
	}


	public boolean isShowLvUp() {
		return isShowLvUp;
	}


	/**
	 * The start y is recorded only once, and the badge is put back there each time it is shown, so
	 * each level-up replays from the same height.
	 */
	public void setShowLvUp(boolean isShowLvUp) {
		this.isShowLvUp = isShowLvUp;
		if (isShowLvUp) {
			if (lvUpY == 0) {
				lvUpY = imgLvUp.getY();
			}
			imgLvUp.setY(lvUpY);
			imgLvUp.setVisible(true);
		}
	}

	public int getId(){
		return id;
	}
	public void setId(int id){
		this.id = id;
	}


}
