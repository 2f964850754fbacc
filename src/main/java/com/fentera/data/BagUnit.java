/*
 * Holds one bag item's data, such as id, type, count, level, cooldown and price, together with its
 * on-screen button. The static initialize loads the shared item layout and its texture atlases,
 * and release unloads them. For each item, initializeButton loads a private copy of the layout.
 * init(Module, Component) then wires the button, chooses an icon from the data tables by item
 * type, and shows the count capped at 999. Painting, touch handling and the size and position
 * getters do nothing, or return 0, until init has set itemUI. Fightinit copies fight stats from
 * FightData.
 */
package com.fentera.data;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.Module;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.localData.Data_Load;
import com.fentera.fight.FightData;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class BagUnit {
	/**
	 * Shared layout loaded by initialize; release unloads its atlases, so initialize must run
	 * first.
	 */
	public static Component ui;

	
	/**
	 * Per-item layout copy from initializeButton. It must be loaded before init(Module,
	 * Component), which calls ItemUI.init() on it.
	 */
	Component ItemUI;
	CCButton itemUI;
    /**
     * Type codes compared with type in init's switch. Any other type keeps the default icon path.
     */
    public static final int TYPE_ZHUANGBEI = 4;
    public static final int TYPE_ZHUANGBEI_MT = 5;
    public static final int TYPE_BAOSHI = 6;
    public static final int TYPE_CAIXIN= 7;
    public static final int TYPE_XIAOHAOPIN = 9;
    public static final int TYPE_FIGHT = 11;
    /**
     * Matches the default equipPosition set by the constructor.
     */
    public static final int EQUIP_NONE = -1;
    public static final int EQUIP_P1 = 0;
    public static final int EQUIP_P2 = 1;
    public static final int EQUIP_P3 = 2;
    public static final int EQUIP_P4 = 3;
	
	int index;
	int equipPosition;
	/**
	 * Stays 10 until Fightinit finds a fight item and overwrites it.
	 */
	int damange=10;
	int id;
	int num;
	int type;
	int star;
	int lv;
	int buyType;
	int price;
	String iconPath;
	/**
	 * Stored unscaled; getCD multiplies by 1000, so a stored 5 reads back as 5000.
	 */
	long CD;
	long startCD;
	byte consumeType;
	
	/**
	 * Set only through setImgIcon. init declares a local of the same name, so paintIcon draws
	 * nothing until setImgIcon is called.
	 */
	CCImageView imgIcon;
    /**
     * Assigned by init; updateItemNum relies on it already being set.
     */
    CCImageView imgAdd;
    
    float icon_x;
    float icon_y;
    float icon_scale;
    float icon_rotation;
	
	TextureAtlas.AtlasRegion bg;
	
	public BagUnit(int id) {
		this.id=id;
		equipPosition=-1;
	}
	public long getStartCD() {
		return startCD;
	}
	public void setStartCD(long startCD) {
		this.startCD = startCD;
	}
	public long getCD() {
		return CD*1000;
	}
	public void setCD(long cD) {
		CD = cD;
	}
	public int getBuyType() {
		return buyType;
	}
	public void setBuyType(int buyType) {
		this.buyType = buyType;
	}
	public int getDamange() {
		return damange;
	}
	public void setDamange(int damange) {
		this.damange = damange;
	}
	public void setPrice(int p){
		price=p;
	}
	public CCImageView getImgIcon() {
		return imgIcon;
	}
	public void setImgIcon(CCImageView imgIcon) {
		this.imgIcon = imgIcon;
	}
	public float getIcon_x() {
		return icon_x;
	}
	public void setIcon_x(float icon_x) {
		this.icon_x = icon_x;
	}
	public float getIcon_y() {
		return icon_y;
	}
	public void setIcon_y(float icon_y) {
		this.icon_y = icon_y;
	}
	public float getIcon_rotation() {
		return icon_rotation;
	}
	public void setIcon_rotation(float icon_rotation) {
		this.icon_rotation = icon_rotation;
	}
	public float getIcon_scale() {
		return icon_scale;
	}
	public void setIcon_scale(float icon_scale) {
		this.icon_scale = icon_scale;
	}
	public boolean isHaveInit() {
		return isHaveInit;
	}
	public void setHaveInit(boolean isHaveInit) {
		this.isHaveInit = isHaveInit;
	}
	public boolean isIsinitialize() {
		return isinitialize;
	}
	public void setIsinitialize(boolean isinitialize) {
		this.isinitialize = isinitialize;
	}
	boolean isHaveInit;
	boolean isinitialize;

	public String getIconPath() {
		return iconPath;
	}
	public void setIconPath(String iconPath) {
		this.iconPath = iconPath;
	}

	public int getLv() {
		return lv;
	}
	public void setLv(int lv) {
		this.lv = lv;
	}
	public int getEquipPosition() {
		return equipPosition;
	}
	public void setEquipPosition(int equipPosition) {
		this.equipPosition = equipPosition;
	}
	public int getStar() {
		return star;
	}
	public void setStar(int star) {
		this.star = star;
	}
	public TextureAtlas.AtlasRegion getBg() {
		return bg;
	}
	public void setBg(TextureAtlas.AtlasRegion bg) {
		this.bg = bg;
	}
	public int getIndex() {
		return index;
	}
	public void setIndex(int index) {
		this.index = index;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getNum() {
		return num;
	}
	public void setNum(int num) {
		this.num = num;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public static void initialize() {
		ui= Component.load(ResourceManager.getFile(CocoUIDef.uijson_package_item3_json));
		ui.loadAllTextureAtlas(false);
	}
	public void initializeButton() {
		ItemUI= Component.load(ResourceManager.getFile(CocoUIDef.uijson_package_item3_json));
	}
	public static void release(){
		ui.unLoadAllTextureAtlas();
	}
	public void init(){
		
	}
	/**
	 * Wires the button to the module for touches, resolves the icon from the item's type and id,
	 * and fills the count label. It ends by marking the unit as initialised.
	 */
	public void init(Module abstractModule, Component mainPanel) {
		ItemUI.init();
		itemUI=(CCButton) ItemUI.getComponent("package_item3_button01");
		itemUI.init();
		// Appending index gives each button a distinct name; for example, index 3 yields
		// "package_item3_button013". Because of this, index should be set before init.
		itemUI.setName("package_item3_button01"+index);
		itemUI.addUITouchListener(abstractModule);

		CCImageView imgIcon=(CCImageView) ItemUI.getComponent("package_item3_gem_0");
		String name=null;
		// Built while name is still null. It is kept for types outside the switch and for
		// equipment with id 0.
		String path="texture/role/"+name+".png";
		int l;
		switch (this.type) {
		
		case TYPE_CAIXIN:
			name=Data_Load.readValueString("data/localData/tbl_vegetable_material",String.valueOf(id), "meta");
			path="texture/equipment/"+name+".png";
			break;

		case TYPE_BAOSHI:
			name=Data_Load.readValueString("data/localData/tbl_jewel",String.valueOf(id), "meta");
			path="texture/jewel/"+name+".png";
			break;
		case TYPE_ZHUANGBEI_MT:
			name=Data_Load.readValueString("data/localData/tbl_equip_material",String.valueOf(id), "meta");
			path="texture/equipment/"+name+".png";
			// The material's quality column becomes the item's level.
			l=Data_Load.readValueInt("data/localData/tbl_equip_material",String.valueOf(id), "quality");
			this.setLv(l);
			break;
		case TYPE_ZHUANGBEI:
			// Equipment with id 0 skips the table lookups and keeps both the default path and the
			// current level.
			if (this.id!=0) {
				name=Data_Load.readValueString("data/localData/tbl_equip",String.valueOf(id), "meta");
				path="texture/equipment/"+name+".png";
				l=Data_Load.readValueInt("data/localData/tbl_equip",String.valueOf(id), "quality");
				this.setLv(l);
			}
			
			break;
		case TYPE_XIAOHAOPIN:
			name=Data_Load.readValueString("data/localData/tbl_consume",String.valueOf(id), "meta");
			path="texture/equipment/"+name+".png";	
			break;
		}
		this.setIconPath(path);
		// If the region lookup throws, the exception is swallowed and the icon keeps whatever the
		// layout gave it.
		try{
			TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getAtlasRegion(path);
			imgIcon.setAtlasRegion(atlasRegion);
		}catch(Exception e){

		}
		CCLabelAtlas itemNum=(CCLabelAtlas) ItemUI.getComponent("package_item3_num_0");
		imgAdd=(CCImageView) ItemUI.getComponent("package_item3_plus_0");
		imgAdd.setVisible(false);
		// Counts above 999 are shown as 999 with the plus marker visible; for example, 1500
		// displays as 999 plus.
		int itemCount=num;
		if (itemCount>999) {
			itemCount=999;
			imgAdd.setVisible(true);
		}
		
		itemNum.setNumber(String.valueOf(itemCount),2);
		this.setHaveInit(true);
	}
	/**
	 * Needs init to have run, since it uses itemUI and imgAdd. Unlike init, it also hides the plus
	 * marker again once the count drops to 999 or below.
	 */
	public void updateItemNum(){
		CCLabelAtlas itemNum=(CCLabelAtlas) itemUI.getComponent("package_item3_num_0");
		
		int itemCount=num;
		if (itemCount>999) {
			itemCount=999;
			imgAdd.setVisible(true);
		}else {
			imgAdd.setVisible(false);
		}
		
		itemNum.setNumber(String.valueOf(itemCount),2);
	}
	/**
	 * Passes the new position together with the button's current one, so setXYWithChilds can move
	 * the children along with it.
	 */
	public void setXY(float X,float Y){	
		this.itemUI.setXYWithChilds(X, Y, itemUI.getX(), itemUI.getY());
	}
	public void paint(float X,float Y){
		if (this.itemUI!=null) {
			this.setXY(X, Y);
			this.itemUI.paint();
		}
	}
	public void paintIcon() {
		if( imgIcon!= null ) {
			imgIcon.setWorldXY(this.icon_x ,  this.icon_y );
			imgIcon.setScaleX(this.icon_scale);
			imgIcon.setScaleY(this.icon_scale);
			imgIcon.setRotation(this.icon_rotation);
			imgIcon.paint();
		}
	}
	public void onTouchEvent(MotionEvent e) {
		if (itemUI!=null) {
			itemUI.onTouchEvent(e);

		}
	}
	/**
	 * These size and position getters return 0 until init has created itemUI.
	 */
	public float getWidth() {
		return this.itemUI==null?0:itemUI.getWidth();
	}
	public float getHeight() {
		return this.itemUI==null?0:itemUI.getHeight();
	}
	public float getY() {
		return this.itemUI==null?0:itemUI.getY();
	}
	public float getX() {
		return this.itemUI==null?0:itemUI.getX();
	}
	public int getPrice() {
		return price;
	}
	/**
	 * If FightData has no item for this id, buy type, cooldown, damage and price keep their
	 * current values.
	 */
	public void Fightinit(){		
			PropData fightitem=FightData.getInstance().getFightitem(getId());
			if(fightitem!=null){
				setBuyType(fightitem.getBusinessType());
				setCD(fightitem.getCD());
				setDamange(fightitem.getDamage());
				setPrice(fightitem.getPrice());
			}
	}
	/**
	 * 合成公式格式：材料1的ID*材料1需要的数量
	 * @param composeIds 合成公式
	 * @return 材料ID和需要的数量
	 */
	public static int[] getComposeNeedMaterialId(String composeIds) {
		// For "12*3", the digits build "12"; at the "*" they are parsed into slot 0 and the buffer
		// is cleared, and "3" is parsed into slot 1 after the loop, giving {12, 3}. Without a "*",
		// the whole string goes to slot 1 and slot 0 stays 0. An empty string or an empty side of
		// the "*" throws NumberFormatException.
		int composeNeedMaterialId[] = new int[2];
		StringBuffer sb = new StringBuffer();

		for(int k = 0; k < composeIds.length(); k++) {
			char cc = composeIds.charAt(k);
			if( String.valueOf(cc).equals("*") ) {
				composeNeedMaterialId[0] = Integer.parseInt(sb.toString());
				sb.delete(0, sb.length());
			}
			else {
				sb.append(cc);
			}
		}
		composeNeedMaterialId[1] = Integer.parseInt(sb.toString());
		return composeNeedMaterialId;
	}
	public byte getConsumeType() {
		return consumeType;
	}
	public void setConsumeType(byte consumeType) {
		this.consumeType = consumeType;
	}
	
}
