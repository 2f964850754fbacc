/*
 * A touchable button that draws either an atlas image or a spine animation and passes touches to a
 * listener. onTouchEvent drives the pressed state: a down inside the bounds sets pressing and
 * records downEvent, and an up clears both and plays the click sound. draw, for images, and
 * updateUI, for the spine, both read that pressed state and the wide-screen rule to grow the
 * button 1.2 times while it is held. A static name set shared by every button limits which buttons
 * react; while the set is empty, any button can react.
 */
package com.fentera.util.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineUtil;

import java.util.HashSet;

public class CCButton extends Component {

	/**
	 * Shared by all CCButton instances: once any name is added, only buttons whose name is in the
	 * set pass checkAllTouchAble.
	 */
	private static HashSet<String>touchAbles=new HashSet<String>();
	private CCLabel label;
	private String sound=GameConfig.defalutButtonClickSound;
	private boolean useOutSideEffect=false;
	private SpineUtil spine;
	private MotionEvent downEvent;
	/**
	 * When false, draw and updateUI do not switch on adjust scale for wide screens; a scale
	 * already switched on through setAdjustScale stays on.
	 */
	private boolean padAjust=true;//iPad屏适配  
	
	
	public CCButton(){
	}
	/**
	 * The origin sits at the center so scaling pivots on the middle, e.g. 100x40 gives origin (50,
	 * 20).
	 */
	public CCButton(String name,float oriWidth,float oriHeight){
		this.name = name;
		this.width = oriWidth;
		this.height = oriHeight;
		this.originX = width / 2;
		this.originY = height / 2;
	}
	
	public CCButton(String name,AtlasRegion atlasRegion){
		this.name = name;
		this.width = atlasRegion.getRegionWidth();
		this.height = atlasRegion.getRegionHeight();
		this.originX = width / 2;
		this.originY = height / 2;
		this.atlasRegion=atlasRegion;
	}
	
	/**重设atlasRegion*/
	public void replaceAtlasRegion(AtlasRegion atlasRegion){
		this.atlasRegion=atlasRegion;
	}
	
	@Override
	public void reset() {
		if(values!=null){
			// A region is looked up only for paths without "GUI/"; for those paths the current
			// atlasRegion is kept.
			if (values.getNormalData()!=null && values.getNormalData().getPath().indexOf("GUI/") < 0){
				String imageName = values.getNormalData().getPath();
				atlasRegion = ResourceManager.getAtlasRegion(dir+atlasDir+"/"+imageName);
			}
			// Builds a centered text label that replaces any label set before, e.g. a button 100
			// wide with a label 60 wide puts the label 20 in from the left.
			if(values.getClassname().equals("TextButton")){
				CCLabelBMFont label =new CCLabelBMFont(name+"_Text",values.getText());
				label.setX(this.getX() + (getWidth() - label.getWidth()) / 2);
				label.setY(this.getY() + (getHeight()- label.getHeight()) / 2);
				this.label=label;
			}
		}
	}

	@Override
	public String getAtlas() {
		if(values.getNormalData()!=null)
			return values.getNormalData().getPath();
		return null;
	}
	
	@Override
	public void paint() {
		if(isVisible()){
			super.paint();
			if(label!=null)
				label.paint();
		}
	}
	
	@Override
	public void draw(AtlasRegion atlasRegion) {
		if(spine != null){
			spine.draw();
		}
		else{
			float scaleX = this.scaleX;
			float scaleY = this.scaleY;
			if (isPressing()) {
				scaleX *= 1.2f;
				scaleY *= 1.2f;
			}
			// Casting to float keeps the fraction of the width-to-height ratio; once this switches
			// adjust scale on, nothing in this class turns it off.
			if(GameConfig.usePadAjust && padAjust && (float)GameConfig.SW / GameConfig.SH > GameConfig.checkPadScale)
				setAdjustScale(true);
			boolean adjust = isAdjustScale();
			float azoom = getAzoom();
			if(adjust){
				scaleX = scaleX * (1.f + azoom);
				scaleY = scaleY * (1.f + azoom);
			}
			float originX = getOriginX();
			float originY = getOriginY();
			// With zoom 1, scaleX 1.2 and originX 50, x moves right by (1.2 - 1) * 50 = 10.
			float x = getX()-(1-zoom)*originX+(scaleX-1)*originX * zoom;
			float y = getY()-(1-zoom)*originY+(scaleY-1)*originY * zoom;
			if(isPressing()){
				// Moving back by 10% of the size, half of the extra 20% from pressing, keeps the
				// enlarged button centered on its old spot.
				x = x - getWidth() * .1f;
				y = y - getHeight() * .1f;
			}
			if(adjust){
				// Moves back by half the extra azoom share of the size so the wide-screen
				// enlargement also stays centered.
				x = x - .5f * azoom * getWidth(); 
				y = y - .5f * azoom * getHeight(); 
			}
			DrawUtil.setColor(1, 1, 1, getAlpha());
			DrawUtil.draw(atlasRegion, x, y, originX, originY, scaleX * zoom, scaleY * zoom, this.rotation, flipX, flipY);
		}
	}
	
	@Override
	protected void updateUI(){
		if(spine != null){
			float scaleX = this.scaleX;
			float scaleY = this.scaleY;
			// The spine is placed at the horizontal middle: origin is 0, and the offset starts at
			// half the width.
			float spineOffX = getWidth() / 2.f;
			if (isPressing()) {
				scaleX *= 1.2f;
				scaleY *= 1.2f;
			}
			if(GameConfig.usePadAjust && padAjust && (float)GameConfig.SW / GameConfig.SH > GameConfig.checkPadScale)
				setAdjustScale(true);
			boolean adjust = isAdjustScale();
			float azoom = getAzoom();
			if(adjust){
				scaleX = scaleX * (1.f + azoom);
				scaleY = scaleY * (1.f + azoom);
			}
			float originX = 0;
			float originY = 0;
			float x = getX()-(1-zoom)*originX+(scaleX-1)*originX * zoom;
			float y = getY()-(1-zoom)*originY+(scaleY-1)*originY * zoom;
			if(isPressing()){
				x = x - getWidth() * .1f;
				y = y - getHeight() * .1f;
				// Adding back the 10% shift keeps the spine centered horizontally, e.g. width 100
				// gives x - 10 + 60 = x + 50, while y still moves down.
				spineOffX += .1f * getWidth();
			}
			if(adjust){
				x = x - .5f * azoom * getWidth(); 
				y = y - .5f * azoom * getHeight(); 
				spineOffX += .5f * azoom * getWidth(); 
			}
			spine.update(x + spineOffX, y, scaleX * zoom / GameConfig.f_zoom, scaleY * zoom / GameConfig.f_zoom, rotation, false, false, null);
		}
	}
	
	@Override
	public void onTouchEvent(MotionEvent event) {
		super.onTouchEvent(event);
		if(isVisible() && isTouchAble() && checkAllTouchAble() && uITouchListener!=null){
			if(contains(event) && !event.isUsed()){
				uITouchListener.onUITouchEvent(this, event);
				// Action codes are 0 for down, 1 for up and 2 for move; only events inside the
				// bounds that are still unused reach the listener here.
				if(event.getAction()==0){ // down
					setPressing(true);
					downEvent=event;
					if(isPressing())
						event.setUsed(true);
				}else if(event.getAction()==1){ // up
					if(isPressing())
						event.setUsed(true);
					setPressing(false);
					downEvent=null;
					//播放按钮音效
					AudioUtil.PlaySound(sound);
				}else if(event.getAction()==2){ // move
					if(isPressing())
						event.setUsed(true);
				}
			}else{
				// Reached when the event is outside the bounds or already used; an up cancels the
				// press without sound, and the listener hears it only when useOutSideEffect is on.
				if(event.getAction()==1){
					if(isPressing()){
						if(contains(event))
							event.setUsed(true);
					}
					setPressing(false);
					if(useOutSideEffect)
						uITouchListener.onUITouchEvent(this, event);
					downEvent=null;
				}else
				if (event.getAction() == 2) {
					if(isPressing()){
						if(contains(event))
							event.setUsed(true);
					}
					if(useOutSideEffect)
						uITouchListener.onUITouchEvent(this, event);
				}
			}
		}
	}
	
	public String getSound() {
		return sound;
	}

	public void setSound(String sound) {
		this.sound = sound;
	}

	public CCLabel getLabel() {
		return label;
	}

	/**
	 * label must not be null; it is centered against the button's current position and size.
	 */
	public void setLabel(CCLabel label) {
		this.label = label;
		this.label.setX(this.getX() + (getWidth() - label.getWidth()) / 2);
		this.label.setY(this.getY() + (getHeight()- label.getHeight()) / 2);
	}

	@Override
	public boolean isTouchAble() {
		return touchAble;
	}

	public MotionEvent getDownEvent() {
		return downEvent;
	}
	public boolean isUseOutSideEffect() {
		return useOutSideEffect;
	}
	public void setUseOutSideEffect(boolean useOutSideEffect) {
		this.useOutSideEffect = useOutSideEffect;
	}
	
	public void setDownEvent(MotionEvent downEvent) {
		this.downEvent = downEvent;
	}
	
	/**
	 * True when no names are registered, or when this button's name is one of them.
	 */
	public boolean checkAllTouchAble() {
		return touchAbles.size() == 0 || touchAbles.contains(name);
	}

	/**
	 * Affects every CCButton at once, because the set is static.
	 */
	public static void addTouchAble(String key) {
		touchAbles.add(key);
	}

	public static void removeTouchAble(String key) {
		touchAbles.remove(key);
	}

	public static void clearTouchAble() {
		touchAbles.clear();
	}
	
	public SpineUtil getSpine() {
		return spine;
	}
	
	public void setSpine(SpineUtil spine) {
		this.spine = spine;
	}
	
	public boolean isPadAjust() {
		return padAjust;
	}
	
	public void setPadAjust(boolean padAjust) {
		this.padAjust = padAjust;
	}
}
