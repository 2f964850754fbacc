/*
 * Supplies do-nothing defaults for every hook GameManager calls, so a screen overrides only what
 * it needs. Input hooks return false, meaning not handled.
 */
package com.fentera.GameEngine;

import com.badlogic.gdx.math.Vector2;
import com.fentera.key.SocoKeyEvent;
import com.fentera.util.ui.Component;
import com.fentera.util.ui.UITouchListener;

/**
 * 模块(界面)基类，由GameManager调度: loadAssetManager加入资源，资源加载完后initialize，
 * 之后每帧run、paint，离开时release。
 */
public class Module implements UITouchListener {

	public void loadAssetManager() {
	}

	/**
	 * GameManager ignores the returned value.
	 */
	public boolean initialize() {
		return false;
	}

	public void run() {
	}

	public void paint() {
	}

	public void release() {
	}

	/**
	 * Called only on the topmost module other than the waiting module; onreStart is called the
	 * same way on resume.
	 */
	public void pause() {
	}

	public void onreStart() {
	}

	/** 为true时GameManager在最上层显示并运行它(网络等待) */
	public boolean isWaiting() {
		return false;
	}

	/** 教程: 新模块要替换当前模块时询问，0正常，1新模块放在本模块之下，2移除本模块 */
	public int teachState(Module newModule) {
		return 0;
	}

	public void teachAction(int id, int index) {
	}

	public boolean onKeyDown(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	public void onTouchEvent(MotionEvent event) {
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
	}

	public boolean touchDown(float x, float y, int pointer, int button) {
		return false;
	}

	public boolean tap(float x, float y, int count, int button) {
		return false;
	}

	public boolean longPress(float x, float y) {
		return false;
	}

	public boolean fling(float velocityX, float velocityY, int button) {
		return false;
	}

	public boolean pan(float x, float y, float deltaX, float deltaY) {
		return false;
	}

	public boolean panStop(float x, float y, int pointer, int button) {
		return false;
	}

	public boolean zoom(float initialDistance, float distance) {
		return false;
	}

	public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
		return false;
	}
}
