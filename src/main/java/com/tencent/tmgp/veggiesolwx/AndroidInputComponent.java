/*
 * Wraps one Android EditText in a LinearLayout placed at absolute pixel coordinates on the game
 * layout. init() must run before show() or getText(), since both use the views it creates.
 */
package com.tencent.tmgp.veggiesolwx;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.fentera.util.ui.CCEditeText;

public class AndroidInputComponent extends CCEditeText {

	static final int defaultFont = 12;

	EditText text;
	LinearLayout layout;

	public AndroidInputComponent(Context context) {
	}

	@Override
	public void init(int x, int y, int width, int hight) {
		text = new EditText(MainActivity.getActivity().getContext());
		text.setBackgroundColor(Color.RED);
		text.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		// This later call overrides the red background, so the field ends up transparent.
		text.setBackgroundColor(Color.TRANSPARENT);
		text.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		text.setSingleLine(true);
		text.setTextColor(Color.WHITE);
		text.setPadding(2, 0, 2, 0);

		layout = new LinearLayout(MainActivity.getActivity().getContext());
		// AbsoluteLayout.LayoutParams takes width, height, x and y, so the box is sized and placed
		// in one step.
		layout.setLayoutParams(new AbsoluteLayout.LayoutParams(width, hight, x, y));
		text.setTextSize(defaultFont);
		layout.addView(text);

	}


	@Override
	public void show() {
		MainActivity.getGameLayout().addView(layout);
	}

	@Override
	public String getText() {
		return text.getText().toString();
	}

}
