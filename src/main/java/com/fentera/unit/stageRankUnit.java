/*
 * Builds and draws one entry of a stage ranking from the arena champion layout. Callers set the
 * rank, name, level, score and an optional head icon name, then call init. init loads the full
 * layout and shows either a medal icon with a gold, silver or copper board for ranks 1 to 3, or a
 * numeric rank otherwise. It then fills in the icon, level, name and score. setXY and paint place
 * and draw the entry, and release drops the UI reference so paint stops drawing. init has no
 * exception handler, so any runtime exception from loading, lookup or casting reaches the caller.
 */
package com.fentera.unit;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.resource.CocoUIDef;
import com.fentera.ui.Friend;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class stageRankUnit {
	Component ui;
	int rank;
	float x, y;
	String name;
	int score;
	int level;
	long uid;
	TextureAtlas.AtlasRegion icon;
	String stricon;
	public int getRank() {
		return rank;
	}
	public void setRank(int rank) {
		this.rank = rank;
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
	public Component getUi() {
		return ui;
	}
	public long getUid() {
		return uid;
	}
	public void setUid(long uid) {
		this.uid = uid;
	}
	public String getStricon() {
		return stricon;
	}
	public void setStricon(String stricon) {
		this.stricon = stricon;
	}
	public TextureAtlas.AtlasRegion getIcon() {
		return icon;
	}
	public void setIcon(TextureAtlas.AtlasRegion icon) {
		this.icon = icon;
	}
	public int getLevel() {
		return level;
	}
	public void setLevel(int level) {
		this.level = level;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public int getScore() {
		return score;
	}
	public void setScore(int score) {
		this.score = score;
	}
	
	public void init() {
		 
		 // Unlike the bean row, the whole loaded layout becomes the UI rather than a named child.
		 ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_arena_champion_json));
		 ui.loadAllTextureAtlas(false);
         ui.init();
       
        

			// Ranks 1, 2 and 3 each show exactly one medal icon and its matching board and hide
			// the digits. The else branch hides all six images and writes the rank; for example,
			// rank 12 is passed as "12". That branch never calls setVisible on the digits
			// component, so its visibility there comes from the layout.
			if (getRank() == 1) {
				ui.getComponent("areana_rank_icon02").setVisible(true);
				ui.getComponent("areana_rank_icon03").setVisible(false);
				ui.getComponent("areana_rank_icon04").setVisible(false);
				ui.getComponent("areana_rank_digital01").setVisible(false);
				ui.getComponent("areana_board_gold").setVisible(true);
				ui.getComponent("areana_board_silver").setVisible(false);
				ui.getComponent("areana_board_copper").setVisible(false);
			}else if (getRank() == 2) {
				ui.getComponent("areana_rank_icon02").setVisible(false);
				ui.getComponent("areana_rank_icon03").setVisible(true);
				ui.getComponent("areana_rank_icon04").setVisible(false);
				ui.getComponent("areana_rank_digital01").setVisible(false);
				ui.getComponent("areana_board_gold").setVisible(false);
				ui.getComponent("areana_board_silver").setVisible(true);
				ui.getComponent("areana_board_copper").setVisible(false);
			}
			else if (getRank() == 3) {
				ui.getComponent("areana_rank_icon02").setVisible(false);
				ui.getComponent("areana_rank_icon03").setVisible(false);
				ui.getComponent("areana_rank_icon04").setVisible(true);
				ui.getComponent("areana_rank_digital01").setVisible(false);
				ui.getComponent("areana_board_gold").setVisible(false);
				ui.getComponent("areana_board_silver").setVisible(false);
				ui.getComponent("areana_board_copper").setVisible(true);
			}else{
				ui.getComponent("areana_rank_icon02").setVisible(false);
				ui.getComponent("areana_rank_icon03").setVisible(false);
				ui.getComponent("areana_rank_icon04").setVisible(false);
				ui.getComponent("areana_board_gold").setVisible(false);
				ui.getComponent("areana_board_silver").setVisible(false);
				ui.getComponent("areana_board_copper").setVisible(false);
				// This local shadows the rank field; getRank() still reads the field.
				CCLabelAtlas rank=(CCLabelAtlas)ui.getComponent("areana_rank_digital01");
				rank.setNumber(String.valueOf(getRank()));
			}
			
			// A region given only through setIcon is never applied to the view here; only a name
			// set through setStricon is resolved and shown. With no name, the head image keeps
			// whatever the layout provides.
			if(getStricon()!=null){
			icon = ResourceManager.getAtlasRegion(Friend.headPathStr+getStricon());
			CCImageView ccicon = (CCImageView) ui.getComponent("areana_ranking_headpic1");
			ccicon.setAtlasRegion(icon);
			}
			
			// Level is written for every rank with no threshold, so a level of 0 is passed as "0".
			CCLabelAtlas lv=(CCLabelAtlas)ui.getComponent("areana_ranking_level1");
			lv.setNumber(String.valueOf(getLevel()));
			
			
			CCLabel ccname = (CCLabel) ui.getComponent("areana_rank_player");
			ccname.setText(getName());
			// These three icon visibilities are the same for every rank.
			ui.getComponent("areana_rank_icon01").setVisible(false);
			ui.getComponent("areana_rank_icon05").setVisible(false);
			ui.getComponent("areana_rank_icon06").setVisible(true);
			
			// Score is always written as its decimal string, even when it is zero or negative; the
			// bean row instead hides the number for such values.
			CCLabelAtlas score=(CCLabelAtlas)ui.getComponent("areana_rank_digital02");
			score.setNumber(String.valueOf(getScore()));
			
			
				 
		 
	 }
	/**
	 * Reapplies the stored position before each draw and does nothing after release or before
	 * init.
	 */
	public void paint(){
		if(ui!=null){
			ui.setWorldXY(getX(), getY());
			ui.paint();
		}
	}
	/**
	 * Clears references only. init must run again before the entry can be drawn.
	 */
	public void release() {
		 ui = null;
		 icon = null;
	 }
	public void setXY(float x, float y) {
		 setX(x);
		 setY(y);
	 }
	
}
