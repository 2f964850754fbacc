/*
 * Holds one ladder opponent's rank, name, icon, uid, level and fight value, and shows them as a
 * row built from the arena-record UI layout. A caller sets the values through the setters, then
 * calls `initialize` to load the layout and `init` to fill its labels and register the module as
 * touch listener. After that, `setXY`, `paintEnemyUIList` and `onTouchEvent` position, draw and
 * route input for the row, and `releaseButton` unloads its textures. The static `ui` is loaded
 * separately by `initializePvpLadderEnemy` from the same layout.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.Log;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class PvpLadderEnemy
{
  
  public static String headPathStr = "otherImage/head/"; 
  public static Component ui;
  /**
   * Each row owns its own copy of the layout, so rows can be positioned and filled independently.
   */
  Component EnemyUI;
  private String Name;
  private int Rank;
  private String IcoStr;
  private long Uid;
  private int Lv;
  private int Fight;
  private int index;
  CCImageView imgBtn;
  CCButton btn;
  private boolean isShowBtn;
  public static void initializePvpLadderEnemy(){
	  ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_new_arena_record_json));
	  ui.loadAllTextureAtlas(false);
  }

  public PvpLadderEnemy(int index){
	  this.index = index;
  }
  
  public void initialize()
  {		
	  EnemyUI = Component.load(ResourceManager.getFile(CocoUIDef.uijson_new_arena_record_json));	
	  EnemyUI.loadAllTextureAtlas(false);
	 }
  public void releaseButton()
  {
	  EnemyUI.unLoadAllTextureAtlas();
  }
  Component enemyUI ;
 
  /**
   * Needs `initialize` first, since it reads children of `EnemyUI`.
   */
  public void init(com.fentera.GameEngine.Module module, Component ui) {
	  EnemyUI.init();
	  
	  // The row bar child, used as the reference point for moving and for the row width.
	  enemyUI = EnemyUI.getComponent("arena_mainUI2_tiao_1");
	  	  
	  CCImageView imgIcon = (CCImageView)EnemyUI.getComponent("arena_text_head");
	  String headPath = headPathStr + getIcoStr();
	  // With an empty icon string the layout's default head image is kept.
	  if(!getIcoStr().equals("")){
	      TextureAtlas.AtlasRegion img = loadAtlasRegion(headPath);
	      imgIcon.setAtlasRegion(img);//CCImageView	 
	  }
	      
	  CCLabelAtlas labLv = (CCLabelAtlas)EnemyUI.getComponent("arena_num01");           
	  labLv.setNumber(getLv() + "",1);	  
     
	  CCLabel nameLabel = (CCLabel)EnemyUI.getComponent("arena_tiao_text01");//CCLabel
	  // The stored name is passed through language lookup before display.
	  String temp=LangUtil.getLangString(getName());
      nameLabel.setText(temp);
      nameLabel.setTextBox2(0xFF444444, false);
      Log.debug("name = " + temp);
      CCLabelAtlas labZhanli = (CCLabelAtlas)EnemyUI.getComponent("arena_tiao_num01");//CCLabelAtlas	  
      CCLabelAtlas labRank = (CCLabelAtlas)EnemyUI.getComponent("arena_tiao_num02");//CCLabelAtlas	  
      labZhanli.setNumber(getFight() + "",1);
      labRank.setNumber(getRank() + "",1);
      
	  EnemyUI.getComponent("arena_tiao_text02").setColor(Color.BLACK);
	  EnemyUI.getComponent("arena_tiao_text03").setColor(Color.BLACK);
	 

      imgBtn = (CCImageView)EnemyUI.getComponent("arenatiao_Button02"); 
      btn = (CCButton)EnemyUI.getComponent("arenatiao_Button01");
      
      // Gives each row's button a name built from its index (index 3 gives `arenatiao_Button3`),
      // so rows' buttons are not confused.
      btn.setName("arenatiao_Button"+index);
      // Rows start with the image shown instead of the clickable button.
      setbtn(false);
      
      EnemyUI.addUITouchListener(module);
  }
  /**
   * Keeps exactly one of `btn` and `imgBtn` visible and records which in `isShowBtn`.
   */
  public void setbtn(boolean b){
	  setShowBtn(b);
	  if(b){
		  btn.setVisible(true);
		  imgBtn.setVisible(false);
	  }else{
		  btn.setVisible(false); 
		  imgBtn.setVisible(true);
	  }
  }
  
  
  
  
  public boolean isShowBtn() {
	 
	return isShowBtn;
}

public void setShowBtn(boolean isShowBtn) {
	this.isShowBtn = isShowBtn;
}

public TextureAtlas.AtlasRegion loadAtlasRegion(String headString){	  
	  //Load动态图片
	  TextureAtlas.AtlasRegion img = ResourceManager.getAtlasRegion(headString);
	  return img;
  }
  
  
  public void setXY(float X,float Y) {	  
	  // Moves the whole layout and its children so that the row bar lands at the given point.
	  EnemyUI.setXYWithChilds(X,Y,enemyUI.getX(),enemyUI.getY());	 
  }
  
  public void paintEnemyUIList() {
	  
	  EnemyUI.setScaleY(1.0f);
	  EnemyUI.paint();
  }
  
 public void onTouchEvent(MotionEvent ev)
  {
	  EnemyUI.onTouchEvent(ev);
  }
  
  public float getEnemyListWidth()
  {
	  // Width comes from the row bar child, while height comes from the whole layout.
	  return enemyUI.getWidth();
	  
  } 
  
  public float getEnemyListHeight()
  {
	  return EnemyUI.getHeight() ;
  } 
  public float getY(){
	  return enemyUI.getY();
  }
  
  public float getX(){
	  return enemyUI.getX();
  }
public int getRank() {
	return Rank;
}
public void setRank(int rank) {
	Rank = rank;
}



public int getFight() {
	return Fight;
}



public void setFight(int fight) {
	Fight = fight;
}



public String getName() {
	return Name;
}



public void setName(String name) {
	Name = name;
}



public int getLv() {
	return Lv;
}



public void setLv(int lv) {
	Lv = lv;
}



public String getIcoStr() {
	return IcoStr;
}



public void setIcoStr(String icoStr) {
	IcoStr = icoStr;
}

public long getUid() {
	return Uid;
}

public void setUid(long uid) {
	Uid = uid;
} 
  
  

  
}
