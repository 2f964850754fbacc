/*
 * Rules dialog that, during initialize, adds two localized text labels to panels of its layout: a
 * centred title and a left-aligned body. Sizes and positions come from each panel's geometry, and
 * margins are multiplied by GameConfig.f_zoom so they scale with the display. The only button
 * closes the dialog.
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

public class UI_defend_rule extends com.fentera.GameEngine.Module
{
	Component ui;

	@Override
	public void loadAssetManager()
	{
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_defend_rule_json));
		ui.loadAllTextureAtlas(false);
		super.loadAssetManager();
	}

	@Override
	public boolean initialize()
	{
		ui.init();
		ui.addUITouchListener(this);
		CCPanel titlepanel = (CCPanel) ui.getComponent("defend_Panel_31");
		// The title is 20 zoomed units narrower than its panel and is scaled by 1.2.
		CCLabel title = new CCLabel("rule", LangUtil.getLangString("@Client@goldbean_title"), TextBox.HCENTER, 1.2f,
				titlepanel.getWidth() - 20 * GameConfig.f_zoom, titlepanel.getHeight(), -16777216);
		title.setX(titlepanel.getX());
		// Centres the title vertically: a panel 60 high and a label 40 high give an offset of (60
		// - 40) / 2 = 10 above the panel's y.
		title.setY(titlepanel.getY() + (titlepanel.getHeight() - title.getHeight()) / 2.0f);
		titlepanel.add(title);

		Component rulePanel = ui.getComponent("defend_Panel_30");
		CCLabel rule = new CCLabel("rule", LangUtil.getLangString("@Client@goldbean_rule"), TextBox.LEFT, 0.55225f,
				rulePanel.getWidth() - 25 * GameConfig.f_zoom, rulePanel.getHeight(), -16777216);
		// The body is inset 10 zoomed units from the left, and its width is 25 units less than the
		// panel's.
		rule.setX(rulePanel.getX() + 10 * GameConfig.f_zoom);
		// Puts the label's top 10 zoomed units below the panel's top, with the root's y added.
		// With the root at 0, a panel at y 100 and 300 high, and a label 200 high, y = 100 - 200 +
		// 300 - 10 = 190, so the label's top is at 390.
		rule.setY(ui.getY() + rulePanel.getY() - rule.getHeight() + rulePanel.getHeight() - 10 * GameConfig.f_zoom);
		rulePanel.add(rule);

		return super.initialize();
	}

	@Override
	public void paint()
	{
		ui.paint();
		super.paint();
	}

	@Override
	public void release()
	{
		ui.unLoadAllTextureAtlas();
		super.release();
	}

	@Override
	public void run()
	{
		super.run();
	}

	@Override
	public void onTouchEvent(MotionEvent event)
	{
		ui.onTouchEvent(event);
		super.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event)
	{
		if (event.isUiACTION_UP(ui, "defend_buttomclose_0"))
		{
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(null);
		}
	}
}
