/*
 * Builds and draws one row of a bean ranking list from a child of a loaded UI layout. A caller
 * sets the rank, name, bean count and optional icon name, then calls init. init loads the layout,
 * picks one of three medal images or a numeric rank label, resolves the head icon, and fills in
 * the name and bean count. setXY and paint then place and draw the row each frame. Setters called
 * after init do not refresh the UI, so values must be set first. release drops the UI reference,
 * after which paint draws nothing.
 */
package com.fentera.unit;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.resource.CocoUIDef;
import com.fentera.ui.Friend;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class beanRankUnit {
	Component ui;
	int rank;
	TextureAtlas.AtlasRegion icon;
	float x, y;
	String name;
	int BeanNum;
	long useId;
	 String iconString;
	 
	 public String getIconString() {
			return iconString;
		}
		public void setIconString(String iconString) {
			this.iconString = iconString;
		}

	public long getUseId() {
		return useId;
	}
	public void setUseId(long useId) {
		this.useId = useId;
	}
	public void loadAssetManager() {
	}
	
	public void init() {
		 try{
		 // Loads the whole rank layout but keeps only the named child component as this row's UI.
		 ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_defend_rank_json)).getComponent("arena_champion_Button6_2");
		 ui.loadAllTextureAtlas(false);
         ui.init();
         
         CCLabelAtlas CCrank=(CCLabelAtlas)ui.getComponent("defend_rank_dig01");
         
				// Ranks 1, 2 and 3 each show one medal image and hide the digits. Any other rank,
				// including 0 or a negative value, hides all medals and shows the number; for
				// example, rank 7 is passed as "7".
				if (rank == 1) {
					ui.getComponent("nf2_b2_rank1").setVisible(true);
					ui.getComponent("nf2_b2_rank2").setVisible(false);
					ui.getComponent("nf2_b2_rank3").setVisible(false);
					CCrank.setVisible(false);
				}else  if (rank == 2) {
					ui.getComponent("nf2_b2_rank1").setVisible(false);
					ui.getComponent("nf2_b2_rank2").setVisible(true);
					ui.getComponent("nf2_b2_rank3").setVisible(false);
					CCrank.setVisible(false);
				}
				else  if (rank == 3) {
					ui.getComponent("nf2_b2_rank1").setVisible(false);
					ui.getComponent("nf2_b2_rank2").setVisible(false);
					ui.getComponent("nf2_b2_rank3").setVisible(true);
					CCrank.setVisible(false);
				}else {
					ui.getComponent("nf2_b2_rank1").setVisible(false);
					ui.getComponent("nf2_b2_rank2").setVisible(false);
					ui.getComponent("nf2_b2_rank3").setVisible(false);
					CCrank.setVisible(true);
					CCrank.setNumber(String.valueOf(rank), 1);
				}
				
				// Without an icon name, icon keeps whatever region it already holds, possibly
				// null, and that value is still handed to the image view below.
				if(getIconString()!=null){
					icon = ResourceManager.getAtlasRegion(Friend.headPathStr+getIconString());
					}
					
				CCImageView ccicon = (CCImageView) ui.getComponent("nf2_b2_head");
				ccicon.setAtlasRegion(icon);
				
            CCLabel ccname = (CCLabel) ui.getComponent("Label_98");
				
         // libGDX Color(int) reads the literal as RGBA8888, one byte per channel.
         ccname.setColor(new Color(0xff6c00ff));
     	ccname.setText(name);
     	ccname.setTextBox2(0xff000000, false);
     	//nf2_b2_star
				if (BeanNum <= 0) {
					ui.getComponent("nf2_b2_star").setVisible(false);
					ui.getComponent("nf2_b2_word").setVisible(true);
				}else{
					ui.getComponent("nf2_b2_star").setVisible(true);
					ui.getComponent("nf2_b2_word").setVisible(false);
					 CCLabelAtlas score = (CCLabelAtlas) ui.getComponent("nf2_b2_starnum");
					 score.setNumber(String.valueOf(BeanNum),2);
				}
				
		 }catch(Exception e){
			 // A failure while loading or casting components is printed and swallowed. Because ui
			 // may already be assigned, paint can still draw a partly filled row.
			 e.printStackTrace();
       }
	 }
	       
	
      public Component getUi() {
   		return ui;
   	}
	public int getRank() {
		return rank;
	}
	public void setRank(int rank) {
		this.rank = rank;
	}
	public TextureAtlas.AtlasRegion getIcon() {
		return icon;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public int getBeanNum() {
		return BeanNum;
	}
	public void setBeanNum(int beanNum) {
		BeanNum = beanNum;
	}
	public float getX() {
		return x;
	}
	public void setX(float x) {
		this.x = x;
	}
	public float getY() {
		return y;
	}
	public void setY(float y) {
		this.y = y;
	}
	/**
	 * Position is pushed on every paint, so setXY takes effect on the next frame without running
	 * init again.
	 */
	public void paint(){
		if(ui!=null){
			ui.setWorldXY(x, y);
			ui.paint();
		}
	}
	
	public void setXY(float x ,float y){
		setX(x);
		setY(y);
	}
	/**
	 * This only clears references. init must run again before the row can be drawn.
	 */
	public void release() {
		 ui = null;
		 icon = null;
	 }
}
