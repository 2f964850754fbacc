/*
 * Floating text. initTextEffect places a label and resets the timer. Each updataEffect call then
 * raises it by 5 zoom-scaled units until 35 calls have passed, and then empties str. An empty str
 * stops both updating and painting, so the default "" keeps both calls inert before
 * initialisation.
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.TextBox;
import com.fentera.util.ui.CCLabel;

/**
 * 文字漂浮效果<br>
 */
public class TextEffect {

	public String str = "";
	float time = 0f;// 出现时间
	float time_max = 35f;// 存活时间
	float y;// 当前二维坐标
	float x;
	CCLabel label;// 字体

	/**
	 * 初始化特效
	 * 
	 * @param str
	 * @param x
	 * @param y
	 */
	public void initTextEffect(String str, float x, float y) {
		this.str = str;
		this.x = x;
		this.y = y;

		label = new CCLabel("lab_usecount", str, TextBox.LEFT, 1.5f,
		            GameConfig.SW, GameConfig.SH, 0xFFFF3300);
		label.setX(x);
		label.setY(y);
		time = 0;
		time_max = 35.0f;
	}

	/**
	 * 更新UI位置
	 */
	public void updataEffect() {
		if (str.length() > 0) {
			time += 1;
			if (time >= time_max)
				str = "";
			else
				y += 5 * GameConfig.f_zoom;

			label.setX(x);
			label.setY(y);
		}
	}

	/**
	 * 绘图
	 */
	public void paintEffect()
	{
		if (str.length() > 0)
			label.paint();
	}

}
