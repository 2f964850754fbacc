/*
 * Pause-settings panel with two animated switches, one for music and one for the monster HP bar,
 * both built from the same switch skeleton. loadAssetManager must run first because it creates the
 * UI tree that every later call uses. initialize must run before run or paint, since it sets the
 * action-name fields those methods compare. A tap on a switch starts a one-shot "on" or "off"
 * animation. run waits for that animation to finish, then swaps in the looping "on_std"/"off_std"
 * pose and centers each switch on its button every frame.
 */
package com.fentera.ui;

import com.badlogic.gdx.math.Rectangle;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.fight.GameFight;
import com.fentera.key.SocoKeyEvent;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.SpineDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.ui.Component;

public class UI_PauseMusic extends com.fentera.GameEngine.Module{

	SpineUtil spineMusic;
	SpineUtil spineBloodShow;
	/**
	 * Name of the action last set on spineMusic; the values "on" and "off" tell run that a
	 * one-shot transition is still playing.
	 */
	String musicAcitonName;
	String BloodShowActionName;
	private Component ui;
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_fight_pause2_json));
		ui.loadAllTextureAtlas(false);
		SpineData.load(SpineDef.spine_UI_switch_json);
	}

	public boolean initialize() {
		ui.init();
		
	    ui.addUITouchListener(this);
	    spineMusic = new SpineUtil();
	    // The initial pose is replaced at once by the resting action that matches the saved music
	    // flag, so the switch opens without animating.
	    spineMusic.init(SpineDef.spine_UI_switch_json, "on");
	    if(GameNetData.ismusic)
	    {
	    	spineMusic.setAction("on_std", true, null);
	    	musicAcitonName = "on_std";
	    }
	    else
	    {
	    	spineMusic.setAction("off_std", true, null);
	    	musicAcitonName = "off_std";
	    }
	    spineBloodShow = new SpineUtil();
	    spineBloodShow.init(SpineDef.spine_UI_switch_json, "on");
	    if(GameFight.getInstance().showMonHp)
	    {
	    	spineBloodShow.setAction("on_std", true, null);
	    	BloodShowActionName = "on_std";
	    }
	    else
	    {
	    	spineBloodShow.setAction("off_std", true, null);
	    	BloodShowActionName = "off_std";
	    }
	    // The code-entry parts of the layout stay hidden on this panel.
	    ui.getComponent("fight_pause2_code").setVisible(false);
	    ui.getComponent("fight_pause2_code_case").setVisible(false);
		return false;
	}

	public void paint() {
		ui.paint();
		paintSpine();
	}
	private void paintSpine()
	{
		spineMusic.draw();
		spineBloodShow.draw();
	}

	public void run() {
	    // Once a one-shot transition finishes, the switch moves into its looping resting pose; the
	    // "_std" names match neither branch, so nothing changes between taps.
	    if(musicAcitonName.equals("on"))
	    {
	    	if(spineMusic.isComplete())
	    	{
	    		spineMusic.setAction("on_std", true, null);
	    		musicAcitonName = "on_std";
	    	}
	    }
	    else if(musicAcitonName.equals("off"))
	    {
	    	if(spineMusic.isComplete())
	    	{
	    		spineMusic.setAction("off_std", true, null);
	    		musicAcitonName = "off_std";
	    	}	
	    }
	    //血条
	    if(BloodShowActionName.equals("on"))
	    {
	    	if(spineBloodShow.isComplete())
	    	{
	    		spineBloodShow.setAction("on_std", true, null);
	    		BloodShowActionName = "on_std";
	    	}
	    }
	    else if(BloodShowActionName.equals("off"))
	    {
	    	if(spineBloodShow.isComplete())
	    	{
	    		spineBloodShow.setAction("off_std", true, null);
	    		BloodShowActionName = "off_std";
	    	}	
	    }
	    Component compMusic = ui.getComponent("fight_pause2_sound_bt");
	    float x = compMusic.getX();
	    float y = compMusic.getY();
	    float w = compMusic.getWidth();
	    float h = compMusic.getHeight();
	    // The skeleton is anchored at the button's center: a button at x 100, y 40, sized 80 by
	    // 40, puts the switch at (140, 60) with scale 1 and no rotation or flip.
	    spineMusic.update(x+w/2, y+h/2, 1, 1, 0, false, false, null);
	    
	    
	    Component compblood= ui.getComponent("fight_pause2_blood_bt");
	    x = compblood.getX();
	    y = compblood.getY();
	    w = compblood.getWidth();
	    h = compblood.getHeight();
	    spineBloodShow.update(x+w/2, y+h/2, 1, 1, 0, false, false, null);

	}

	public void release() {
		ui.unLoadAllTextureAtlas();
		SpineData.unload(SpineDef.spine_UI_switch_json);	
	}

	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	    // Only action code 1 is hit-tested, and against the skeletons' collision rects rather than
	    // the UI buttons; a null rect counts as a miss.
	    if(event.getAction() == 1)
	    {
            Rectangle musicRect = spineMusic.getCollisionRect();
	    	if(null != musicRect  && musicRect.contains(event.getX(),event.getY()))
	    	{
	    		if (GameNetData.ismusic) {
					GameNetData.setmusic(false);
	    		}
	    		else
	    		{
					GameNetData.setmusic(true);
					
	    		}
				// The sound flag is inverted from its own current value, not copied from the new
				// music flag, so the two stay matched only if they started equal.
				GameNetData.setsound(!GameNetData.issound);
				
	    		// The one-shot action chosen here is what run later turns into the looping pose.
	    		if(GameNetData.ismusic)
			    {
			    	spineMusic.setAction("on", false, null);
			    	musicAcitonName = "on";
			    }
			    else
			    {
			    	spineMusic.setAction("off", false, null);
			    	musicAcitonName = "off";
			    }
	    	}
	    	else
	    	{
	    		// The HP switch is tested only when the tap missed the music switch, so a tap on
	    		// an overlap goes to music.
	    		Rectangle bloodRect = spineBloodShow.getCollisionRect();
	    		if(null != bloodRect && bloodRect.contains(event.getX(),event.getY()))
		    	{
		    		// Flips the flag on the GameFight singleton itself, then picks the matching
		    		// one-shot animation.
		    		GameFight.getInstance().showMonHp = !GameFight.getInstance().showMonHp;
		    		if(GameFight.getInstance().showMonHp)
				    {
				    	spineBloodShow.setAction("on", false, null);
				    	BloodShowActionName = "on";
				    }
				    else
				    {
				    	spineBloodShow.setAction("off", false, null);
				    	BloodShowActionName = "off";
				    }
		    	}
	    	}
	    }
	}

	public void onUITouchEvent(Component ui, MotionEvent event) {
		// Both the close button and the code button play the click and pass null to
		// GameManager.ChangeModule, so they behave the same.
		if (event.isUiACTION_UP(ui, "fight_pause2_case_close")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);;	
		}
        else if (event.isUiACTION_UP(ui, "fight_pause2_code_button")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);;	
		}
	}
}
