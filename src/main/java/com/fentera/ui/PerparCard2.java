/*
 * Shows one war-chariot card in a fight-prepare screen, either as a selectable card or in the team
 * slot. The constructor picks background and level-badge images by the chariot's maximum level,
 * looks up its avatar from the local chariot table and builds a level label. `paint` draws the
 * card at a centre point and stores that point, which `onTouch` then uses as its hit box, while
 * `onTeamTouch` uses `teamX`/`teamY` set by the caller. Width and height always come from the
 * background region, so they depend on the constructor having set `cardbg`.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.game.Library2;
import com.fentera.resource.OtherImageDef;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCLabelAtlas;

public class PerparCard2 {

	/**
	 * Extra scale applied on top of `GameConfig.f_zoom` to every drawn region and to the hit-box
	 * size.
	 */
	public float atlasScal = 0.8f;
	int cardid;
	int index;
	int lv;
	TextureAtlas.AtlasRegion cardbg, card, starRegion, chose ;
	TextureAtlas.AtlasRegion numberbgRegion,numberAtlasRegion;
	CCLabelAtlas labLv;
	public float x, y;
	public float teamX, teamY;
	public boolean chosed;
	Warchariot warcard;

	public PerparCard2(Warchariot card) {
		this.warcard = card;
		this.cardid = card.id;
		this.lv = card.level;

		// Four tiers by `level_max`: at most 40, 60, 80 or 100, each with its own background and
		// matching level badge.
		if (card.level_max<=40) {
			this.cardbg = ResourceManager.getAtlasRegion("texture/role/card_s01.png");
			this.numberbgRegion=ResourceManager.getAtlasRegion("texture/cardlevel/cardlevel1.png");
		}else if (card.level_max<=60) {
			this.cardbg = ResourceManager.getAtlasRegion("texture/role/card_s02.png");
			this.numberbgRegion=ResourceManager.getAtlasRegion("texture/cardlevel/cardlevel2.png");
		}else if (card.level_max<=80) {
			this.cardbg = ResourceManager.getAtlasRegion("texture/role/card_s04.png");
			this.numberbgRegion=ResourceManager.getAtlasRegion("texture/cardlevel/cardlevel4.png");
		}else if (card.level_max<=100) {
			this.cardbg = ResourceManager.getAtlasRegion("texture/role/card_s07.png");
			this.numberbgRegion=ResourceManager.getAtlasRegion("texture/cardlevel/cardlevel7.png");			
		}

		// The avatar image name is read from the chariot table row keyed by the card id, column
		// `INDEX_Avatar`.
		String temptouxiang = Data_Load.readValueString("data/localData/tbl_data_chariot", card.id + "", "INDEX_Avatar");
		this.card = ResourceManager.getTextureAtlasRegionFromCache("texture/role/" + temptouxiang + ".png");

		this.chose = UI_FightPrepare.getChose();
		this.numberAtlasRegion=ResourceManager.getAtlasRegion(OtherImageDef.num_ui_num_y06_png);
		labLv=new CCLabelAtlas("lv",""+lv,numberAtlasRegion,1,10);
		
		chosed = false;
	}

	public void setScale(float r) {
		atlasScal = r;
	}

	public void release() {
		cardbg = null;
		card = null;
		starRegion = null;
		chose = null;
	}

	public void paint(float x, float y) {
		this.x = x;
		this.y = y;
		// For example, an `atlasScal` of 0.8 with an `f_zoom` of 1 gives a draw scale of 0.8.
		float tempz = atlasScal * GameConfig.f_zoom;

		if (card != null) {
			DrawUtil.draw(card, x - getWidth() / 2, y - getHeight() / 2, 0, 0, tempz, tempz, 0, false, false);
		}
		
		if(numberbgRegion!=null){
			// The badge sits 12 zoomed units right of the centre; its y offset works out to half
			// its scaled height (with 0.8 scale and height 20: y + 16 - 8 = y + 8).
			DrawUtil.draw(numberbgRegion, (x+GameConfig.f_zoom*12), 
					y+tempz*numberbgRegion.getRegionHeight()-tempz*numberbgRegion.getRegionHeight()/2, 
					0, 0, tempz, tempz, 0, false, false);
		}
		// Centres the level text inside the badge by adding half the gap between the scaled badge
		// size and the label size.
		labLv.setWorldXY(x + GameConfig.f_zoom * 12 + ((tempz*numberbgRegion.getRegionWidth()-labLv.getWidth())/2), 
				y + tempz*numberbgRegion.getRegionHeight()+((tempz*numberbgRegion.getRegionHeight()-labLv.getHeight())/2)-tempz*numberbgRegion.getRegionHeight()/2);
		labLv.paint();

		// The selection marker appears only on the card whose id equals the current chariot id
		// from network data, placed at the background's top-right corner.
		if (GameNetData.getInstance().getzhancheID() == cardid) {
			if (chose!=null) {
				DrawUtil.draw(chose, x + cardbg.getRegionWidth() * GameConfig.f_zoom / 2 - chose.getRegionWidth() * GameConfig.f_zoom,
						y + cardbg.getRegionHeight() * GameConfig.f_zoom / 2 - chose.getRegionHeight() * GameConfig.f_zoom, 0, 0, tempz, tempz, 0,
						false, false);
			}
		}
	}

	public boolean onTouch(MotionEvent ev) {
		float xx = ev.getX();
		float yy = ev.getY();
		// The hit box is centred on the x/y stored by the last `paint` call, so a touch before any
		// paint tests against (0,0).
		return Library2.isCollision(xx, yy, x - getWidth() / 2, y - getHeight() / 2, getWidth(), getHeight());
	}
	public boolean onTeamTouch(MotionEvent ev){
	    float xx = ev.getX();
		float yy = ev.getY();
		return Library2.isCollision(xx, yy, teamX - getWidth() / 2, teamY - getHeight() / 2, getWidth(), getHeight());
	}
	
	public float getWidth() {
		return cardbg.getRegionWidth() * GameConfig.f_zoom * atlasScal;
	}

	public float getHeight() {
		return cardbg.getRegionHeight() * GameConfig.f_zoom * atlasScal;
	}

	public void Teampaint(float x, float y, float scal) {
	    // On a pad this permanently sets `atlasScal` to 0.7, which also changes later `paint`
	    // sizes and the `getWidth`/`getHeight` hit boxes.
	    if(GameData.ispad()){
	    	atlasScal=0.7f;
	    }
		float tempz = scal * (atlasScal * GameConfig.f_zoom);
		// 卡牌
		if (card != null) {
			// Centres the avatar on its own region size, not on the background as `paint` does.
			DrawUtil.draw(card, x - card.getRegionWidth() * tempz / 2, y - card.getRegionHeight() * tempz / 2, 0, 0, tempz, tempz, 0, false, false);
		}
		
		// Resets the label scale to 1 on every team paint.
		float cardnumberscale=1;
		labLv.setScaleX(cardnumberscale);
		labLv.setScaleY(cardnumberscale);
		
		// 等级
		if(numberbgRegion!=null){
			DrawUtil.draw(numberbgRegion, x + GameConfig.f_zoom * 12, 
					y + tempz*cardnumberscale*numberbgRegion.getRegionHeight()-tempz*cardnumberscale*numberbgRegion.getRegionHeight()/2, 
					0, 0, tempz, tempz, 0, false, false);
		}
		
		labLv.setWorldXY(x + GameConfig.f_zoom * 12 + ((tempz*cardnumberscale*numberbgRegion.getRegionWidth()-labLv.getWidth())/2), 
				y + tempz*cardnumberscale*numberbgRegion.getRegionHeight()+((tempz*cardnumberscale*numberbgRegion.getRegionHeight()-labLv.getHeight())/2)-tempz*cardnumberscale*numberbgRegion.getRegionHeight()/2);
		labLv.paint();

	}

	public void Teampaint(float scale) {
		// Draws at the stored team position, which `onTeamTouch` also uses for hit testing.
		Teampaint(teamX, teamY, scale);
	}

}
