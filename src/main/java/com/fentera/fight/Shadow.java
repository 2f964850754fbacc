/*
 * Darkens the battlefield above the base line (gameDefence.jidiY plus the scaled height of the
 * ui_round region) with a tinted overlay that runs a timed light cycle. update drives a state
 * machine: BLACK holds for flashtime, TOWHITE1 starts particle effect 89 and briefly eases the
 * tint toward half alpha, TOBRIGHT clears the alpha, BRIGHT hides the overlay for lightTime, and
 * TOBLACK fades alpha back to 1 over a second before returning to BLACK. setState restarts
 * flashstart on each state entry. Both paint and update read color and colorAlpha, which
 * startchangeColor and changeColor interpolate. init reads the regions that loadRes queues and
 * needs GameFight's gameDefence.
 */
package com.fentera.fight;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.GameConfig;
import com.fentera.game.Effect;
import com.fentera.resource.TextureDef;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;

public class Shadow {
	public static final int STATE_BLACK 		= 0;
	public static final int STATE_TOBRIGHT  	= 1;
	public static final int STATE_BRIGHT 		= 2;
	public static final int STATE_TOBLACK   	= 3;
	public static final int STATE_TOWHITE1 		= 4;
	public static final int STATE_TOWHITE2 		= 5;
	
	
	/**
	 * Current phase, one of the STATE_ constants; change it through setState so that the phase
	 * timer and alpha are reset.
	 */
	public int state;
	
	
	float shadowalpha=1.0f;
	public float nightline;//分夜线
	boolean isflash;
	/**
	 * Time in ms when the current state was entered; every state timeout in update is measured
	 * from it.
	 */
	long flashstart;
	long flashtime;
	boolean isLight;
	boolean tobright;
	long lightStart;
	long lightTime;
	boolean toBack;
	boolean towihte;
	float alpha;
	boolean isChangeColor;
	Color color;
	/**
	 * Alpha applied to the overlay tint; changeColor moves it from srcalpha to desalpha over
	 * changeColorTime ms, counted from changeColorstart.
	 */
	float colorAlpha;
	float desalpha;
	float srcalpha;
	long changeColorTime;
	long changeColorstart;
	
	float shadow_x = 0f;
	float shadow_y = 0f;
	float shadow_w = GameConfig.SW;
	float shadow_h = GameConfig.SH;
	
	TextureAtlas.AtlasRegion shadow;
	TextureAtlas.AtlasRegion shadowDown_left;
	
	CCImageView shadowimage;
	
	/**
	 * Particle effect for the flash, created on entering TOWHITE1 and dropped in update once its
	 * emitter completes.
	 */
	Effect flash;
	
	
	
	public void loadRes(){
		ResourceManager.addTexture(TextureDef.bg_white_png);
		ResourceManager.addTexture(TextureDef.ui_round_png);
		
		Effect.loadAssetManager(89);
	}

	public void init(){
		shadow = ResourceManager.getAtlasRegionByTexture(TextureDef.bg_white_png);
		shadowDown_left = ResourceManager.getAtlasRegionByTexture(TextureDef.ui_round_png);
		shadowimage = new CCImageView("shadowImg", shadow, GameConfig.SW+100*GameConfig.f_zoom, GameConfig.SH);
		
		shadowimage.setX(0);
		shadowimage.setY(GameFight.getInstance().gameDefence.jidiY+shadowDown_left.getRegionHeight()*GameConfig.f_zoom);
		nightline = GameFight.getInstance().gameDefence.jidiY+shadowDown_left.getRegionHeight()*GameConfig.f_zoom;
		// The overlay stays dark for 15000 ms before each flash and stays fully bright for 5000
		// ms.
		flashtime=15000;
		lightTime=5000;
		color =Color.BLACK;
		// setState(STATE_BLACK) replaces color with a fresh opaque black and starts the first
		// dark-period timer.
		setState(STATE_BLACK);
		colorAlpha=1;
	}
	
	public void release(){
		ResourceManager.unload(TextureDef.black_bg01_png);
		ResourceManager.unload(TextureDef.ui_round_png);
		
	}
	
	public void paint(){
		Color colortemp = null;
		
		boolean ischange = false;
		boolean showShadow = true;
		
		// Every state except BRIGHT tints the overlay with color and colorAlpha; BRIGHT skips the
		// overlay entirely.
		switch (state) {
		case STATE_BLACK:
			ischange = true;
			break;
		case STATE_TOBRIGHT:
			ischange = true;
			break;
		case STATE_BRIGHT:
			showShadow =false;
			break;
		case STATE_TOBLACK:
			ischange = true;
			break;
		case STATE_TOWHITE1:
			ischange = true;
			break;
		case STATE_TOWHITE2:
			ischange = true;
			break;
		default:
			break;
		}
		
		// While the dance sequence shows, the overlay is hidden whatever the state.
		if (GameFight.getInstance().dance.isshowDance) {
			showShadow = false;
		}
		
		
		if (showShadow) {
			
			shadowimage.setY(GameFight.getInstance().gameDefence.jidiY+shadowDown_left.getRegionHeight()*GameConfig.f_zoom);

			// The batch tint is copied first and restored after the corners, so sprites drawn
			// later are not tinted.
			colortemp = DrawUtil.batch.getColor().cpy();
			if (ischange) {
				DrawUtil.batch.setColor(color.r, color.g, color.b, colorAlpha);
			}
			
			// Tiles bg_white upward from the base line across a screen-sized area; drawAtlasRegion
			// sets the tint on each tile itself.
			drawAtlasRegion(shadow, 0, GameFight.getInstance().gameDefence.jidiY+shadowDown_left.getRegionHeight()*GameConfig.f_zoom, GameConfig.SW, GameConfig.SH);
			
			// Sets the tint again before the left corner, because drawAtlasRegion has ended and
			// restarted the batch.
			if (ischange) {
				DrawUtil.batch.setColor(color.r, color.g, color.b, colorAlpha);
			}
			//左边
			DrawUtil.draw(shadowDown_left, 0, GameFight.getInstance().gameDefence.jidiY, 0, 0, GameConfig.f_zoom, GameConfig.f_zoom, 0, false, false);
			if (ischange) {
				DrawUtil.batch.setColor(color.r, color.g, color.b, colorAlpha);
			}
			
			//右边
			DrawUtil.draw(shadowDown_left, shadowDown_left.getRegionWidth()*GameConfig.f_zoom, GameFight.getInstance().gameDefence.jidiY, 0, 0, GameConfig.f_zoom, GameConfig.f_zoom, 0, true, false);
			DrawUtil.batch.setColor(colortemp);
		}
		
		// The flash is painted even in BRIGHT or during the dance, and after the overlay, so it
		// sits on top.
		if (flash!=null) {
			flash.paintEffect(flash.tuchen);
		}
		
		
		
	}
	
	
	public void setState(int state){
		this.state=state;
		
		switch (state) {
		case STATE_BLACK:
			color = new Color(0, 0, 0, 1);
			colorAlpha = 1;
			flashstart = System.currentTimeMillis();
			break;
		case STATE_TOBRIGHT:
			colorAlpha = 0;
			isLight=true;
			flashstart = System.currentTimeMillis();
			break;
		case STATE_BRIGHT:
			isLight=true;
			flashstart = System.currentTimeMillis();
			break;
		case STATE_TOBLACK:
			// TOBLACK starts at half alpha and fades to opaque over 1000 ms; colorAlpha is set
			// before startchangeColor so that 0.5 becomes the fade's start.
			isLight=false;
			colorAlpha=0.5f;
			startchangeColor(new Color(0, 0, 0, 1), 1, 1000);
			flashstart = System.currentTimeMillis();
			break;
		case STATE_TOWHITE1:
			// A new Effect replaces any earlier one; it is centered on screen and its emitter
			// starts at once.
			flash = new Effect();
			flash.initEffect(89, GameConfig.SW/2, GameConfig.SH/2, 0, 1);
			flashstart = System.currentTimeMillis();
			flash.pe.start();
			break;
		case STATE_TOWHITE2:
			
			break;
		default:
			break;
		}
	
	}
	
	public void update(float time){
		
		
		
		// The flash advances on every frame, whatever the state.
		if (flash!=null) {
			flash.updataEffect(time, 0);
		}
		
		switch (state) {
		case STATE_BLACK:
			// BLACK keeps finishing any fade left over from TOBLACK, and after flashtime ms it
			// moves to TOWHITE1; with 15000, the flash comes 15 s after entering BLACK.
			changeColor();
			long spanTime=System.currentTimeMillis()-flashstart;
			if(spanTime>flashtime){
				setState(STATE_TOWHITE1);
			}
			break;
		case STATE_TOBRIGHT:
			// TOBRIGHT lasts at most 140 ms, and less if the flash emitter has already finished.
			if (System.currentTimeMillis()-flashstart>140||(flash!=null&&flash.pe.isComplete())) {
				setState(STATE_BRIGHT);
			}
			break;
		case STATE_BRIGHT:
			if(System.currentTimeMillis()-flashstart > lightTime){
				setState(STATE_TOBLACK);
			}
			break;
		case STATE_TOBLACK:
				if (isChangeColor) {
					changeColor();
				}
				// Returns to BLACK once 1000 ms have passed or the fade has already completed.
				if(System.currentTimeMillis()-flashstart>1000||!isChangeColor){
					setState(STATE_BLACK);
				}
			break;
		case STATE_TOWHITE1:
			// After 100 ms, the first update resets to opaque black and starts a 60 ms fade to 0.5
			// alpha; later updates advance the fade and switch to TOBRIGHT when it ends or 160 ms
			// have passed since entry.
			if (System.currentTimeMillis()-flashstart>100) {
				if (!isChangeColor) {
					color = new Color(0, 0, 0, 1);
					colorAlpha = 1;
					startchangeColor(new Color(0, 0, 0, 1), 0.5f, 60);
				}else {
					boolean isOver = changeColor();
					if (isOver||System.currentTimeMillis()-flashstart>160) {
						setState(STATE_TOBRIGHT);
					}
				}
			}
				
			
			break;
		case STATE_TOWHITE2:
			break;
		default:
			break;
		}
		
		
		// Dropping the completed effect lets paint and update skip it until the next TOWHITE1.
		if (flash!=null) {
			if (flash.pe.isComplete()) {
				flash = null;
			}
		}
		
		// nightline is recomputed every frame so that it follows jidiY.
		nightline = GameFight.getInstance().gameDefence.jidiY + shadowDown_left.getRegionHeight() * GameConfig.f_zoom;
	}
	
	
	
	/**
	 * 改变颜色alpha值
	 * @param desColor
	 * 		改变颜色
	 * @param alpha
	 * 		改变颜色后的alpha值
	 * @param changeTime
	 * 		变换颜色时间
	 */
	public void startchangeColor(Color desColor,float alpha,long changeTime){
		color = desColor;
		desalpha = alpha;
		// The current colorAlpha becomes the fade's start, so a caller that wants a specific start
		// sets colorAlpha first.
		srcalpha = colorAlpha;
		changeColorTime = changeTime;
		changeColorstart = System.currentTimeMillis();
		isChangeColor =true;
	}
	
	/**
	 * Linear alpha fade that returns true only on the call that reaches changeColorTime. For
	 * example, src 0.5, des 1, time 1000 and 400 ms elapsed give A 0.5, unitA 0.2 and alpha 0.7.
	 */
	public boolean changeColor(){
		boolean changed = false;
		if(isChangeColor){
			long usedTime = System.currentTimeMillis()-changeColorstart;
			// A zero changeColorTime finishes on the first call, which also keeps the division
			// below from running with a zero divisor.
			if(usedTime>=changeColorTime){
				colorAlpha = desalpha;
				isChangeColor =false;
				changed =true;
			}else{
				float A = Math.abs(desalpha-srcalpha);
				float unitA = (usedTime*A)/changeColorTime;
				if(desalpha>srcalpha){
					colorAlpha = srcalpha+unitA;
				}else if(desalpha<srcalpha){
					colorAlpha = srcalpha-unitA;
				}else{
					colorAlpha = desalpha;
				}
			}
		}
		return changed;
	}
	
	
	// 用图块平铺绘制指定区域，每行末尾再裁剪绘制一块
	public void drawAtlasRegion(TextureAtlas.AtlasRegion atlasRegion ,float x ,float y ,float w ,float h){
		float atlasW = atlasRegion.getRegionWidth() * GameConfig.f_zoom;
		float atlasH = atlasRegion.getRegionHeight() * GameConfig.f_zoom;
		
		// raw counts tiles per row and col counts rows, each one more than the whole tiles that
		// fit; for example, w 800 with a 64 px tile gives 13 tiles per row and offw 32.
		int raw = (int) (w / atlasW) + 1;
		int col = (int) (h / atlasH) + 1;
		
		float offw = w % atlasW;
		float offh = h % atlasH;
		float offx = x;
		float offy = y;
		
		for (int i = 0; i < col; i++) {
			for (int j = 0; j < raw; j++) {
				DrawUtil.batch.setColor(color.r, color.g, color.b, colorAlpha);
				
				DrawUtil.draw(atlasRegion, x + (j * atlasW), y + (i * atlasH), 0, 0, GameConfig.f_zoom, GameConfig.f_zoom, 0, false, false);
				offx += atlasW;
			}
			// Ending and restarting the batch flushes the tiles drawn so far before clipping
			// begins.
			DrawUtil.batchEnd();
			DrawUtil.batchBegin();
			
			// offx has advanced by atlasW for every tile drawn so far, across all rows; the extra
			// tile is clipped to offw by offh, and clipEnd runs only when clipBegin returns true.
			boolean clip = DrawUtil.clipBegin(offx,  offy, offw, offh);
			DrawUtil.batch.setColor(color.r, color.g, color.b, colorAlpha);
			DrawUtil.draw(atlasRegion, offx, offy, 0, 0, GameConfig.f_zoom, GameConfig.f_zoom, 0, false, false);
			if (clip) {
				DrawUtil.clipEnd();
			}
			
			offy += atlasH;
		}
		
	}
	
}
