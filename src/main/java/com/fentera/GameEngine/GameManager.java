/*
 * Schedules the game's screens as modules. They sit on a stack whose index 0 is the running
 * module, with pop-ups above the stack and an optional waiting module above everything. Each
 * frame, run() handles network responses and runs only the topmost module. Once the pending
 * module's assets are in, it swaps the loading module for that module, then paints every visible
 * layer from bottom to top. init() stores the single instance and must run before any of the
 * static calls. Input, pause and resume all go to the same topmost module.
 */
package com.fentera.GameEngine;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.math.Vector2;
import com.fentera.key.SocoKeyEvent;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.main.ResponseHandler;

import java.util.ArrayList;

/**
 * 模块管理: 模块栈(0为运行模块，其上为ChangeModule、forbidModule打开的模块)，栈上的弹出模块，
 * 网络等待模块。每帧只有最上层的模块运行并收到输入，可见的都绘制；forbidModule打开的模块之下的
 * 画面冻结在frameBuffer里。ResetToRunModule时显示加载模块直到新模块的资源加载完。
 */
public class GameManager {
	private static GameManager gameManager;
	/** ResetToRunModule时显示的加载模块 */
	public static Loading loadingMoudule;
	/** 网络等待模块，isWaiting()为true时盖在最上层 */
	public static Module waiting;
	/** 每帧处理收到的网络消息 */
	public static ResponseHandler responseHandler;
	/** 程序暂停过，由模块读取后清除 */
	public static boolean ispause;
	public FrameBuffer frameBuffer;

	private ArrayList<Module> modules = new ArrayList<Module>();
	/**
	 * Modules opened by forbidModule; the highest of these in the stack marks where the frozen
	 * part of the picture ends.
	 */
	private ArrayList<Module> forbids = new ArrayList<Module>();
	private ArrayList<Module> popUps = new ArrayList<Module>();
	/** 正在加载的运行模块 */
	private Module loadModule;
	private boolean isWait;
	/**
	 * Set whenever the stack changes, so the frozen frame buffer is repainted on the next paint.
	 */
	private boolean capture;

	public static GameManager getGameManager() {
		return gameManager;
	}

	/** 按游戏区尺寸与设计尺寸OSW*OSH算缩放 */
	public void init() {
		gameManager = this;
		// Example: SW 1280 over OSW 960 gives 1.333; f_zoom takes the smaller axis, so the design
		// area fits both ways.
		GameConfig.f_zoomx = (float) GameConfig.SW / GameConfig.OSW;
		GameConfig.f_zoomy = (float) GameConfig.SH / GameConfig.OSH;
		GameConfig.f_zoom = Math.min(GameConfig.f_zoomx, GameConfig.f_zoomy);
		GameConfig.f_zoom2 = GameConfig.f_zoom;
	}

	/** 清除所有模块，显示加载模块直到module的资源加载完 */
	public static void ResetToRunModule(Module module) {
		// Pop-ups and stacked modules are released top first.
		GameManager gm = gameManager;
		while (!gm.popUps.isEmpty())
			gm.popUps.remove(gm.popUps.size() - 1).release();
		while (!gm.modules.isEmpty()) {
			Module m = gm.modules.remove(gm.modules.size() - 1);
			// 还在加载的模块没有initialize过，不release
			if (m != gm.loadModule)
				m.release();
		}
		gm.forbids.clear();
		gm.modules.add(module);
		// Only queued here; initialize runs later in run(), once ResourceManager.update reports
		// done and the loading module reaches state 4.
		module.loadAssetManager();
		// While an earlier load is still pending, the loading module is already showing and is not
		// initialized again.
		if (gm.loadModule == null)
			loadingMoudule.initialize();
		gm.loadModule = module;
	}

	/** 打开模块盖在当前模块上，null关闭最上层的模块 */
	public static void ChangeModule(Module module) {
		gameManager.open(module, false);
	}

	/** 同ChangeModule，但其下的画面冻结 */
	public static void forbidModule(Module module) {
		gameManager.open(module, true);
	}

	/** 弹出模块，盖在所有模块之上 */
	public static void popUpModule(Module module) {
		start(module);
		gameManager.popUps.add(module);
	}

	private static void start(Module module) {
		module.loadAssetManager();
		// Blocks until every queued asset is loaded, so initialize can use them.
		ResourceManager.waitLoadFinsh();
		module.initialize();
	}

	private void open(Module module, boolean forbid) {
		// While pop-ups show, null closes only the top pop-up and leaves the stack untouched.
		if (module == null && !popUps.isEmpty()) {
			popUps.remove(popUps.size() - 1).release();
			return;
		}
		int top = modules.size() - 1;
		// 教程单元在最上层时: 2表示它已结束，移除它；1表示新模块放在它下面
		int state = top < 0 ? 0 : modules.get(top).teachState(module);
		if (state == 2) {
			close(top);
		} else {
			int at = state == 1 ? top : top + 1;
			if (module == null) {
				// With one module at is 1 and nothing closes, so index 0 survives; with two
				// modules at is 2 and index 1 closes.
				if (at > 1)
					close(at - 1);
			} else {
				start(module);
				modules.add(at, module);
				if (forbid)
					forbids.add(module);
			}
		}
		capture = true;
	}

	private void close(int index) {
		Module module = modules.remove(index);
		// Dropped from forbids too, so a closed module no longer freezes the layers under it.
		forbids.remove(module);
		module.release();
	}

	/** 冻结的画面需要重画 */
	public void refreshForbidMode() {
		capture = true;
	}

	public Module getCurrentModule() {
		return isWait ? waiting : getCurrentModuleWithOutWaiting();
	}

	public Module getCurrentModuleWithOutWaiting() {
		// Priority: top pop-up, then the loading module while a load is pending, then the top of
		// the stack.
		if (!popUps.isEmpty())
			return popUps.get(popUps.size() - 1);
		if (loadModule != null)
			return loadingMoudule;
		return modules.isEmpty() ? null : modules.get(modules.size() - 1);
	}

	public void run() {
		AudioUtil.updataSound(); // each sound plays at most once a frame
		if (responseHandler != null)
			responseHandler.run();
		// Refreshed before the target is chosen, so running, input and painting agree on the same
		// module this frame.
		isWait = waiting != null && waiting.isWaiting();
		Module module = getCurrentModule();
		if (module != null)
			module.run();
		// The swap happens only when the loading module ran this frame, so a pop-up on top delays
		// it; short-circuiting means ResourceManager.update is called only in that case.
		if (loadModule != null && module == loadingMoudule && ResourceManager.update()
				&& loadingMoudule.getLoadingState() == 4) {
			loadingMoudule.release();
			module = loadModule;
			loadModule = null;
			// Initialized on the same frame the loading module is released, so the paint below
			// already draws it.
			module.initialize();
		}
		paint();
	}

	private void paint() {
		int from = 0;
		// While loading, from is set past the end of the stack, so only the loading module stands
		// in for the stack.
		if (loadModule != null) {
			from = modules.size();
			paint(loadingMoudule);
		} else {
			// Example: for modules [A, B, C] with B forbid-marked, from is 1, so A is drawn into
			// the buffer and B and C are drawn live.
			for (int i = modules.size() - 1; i > 0; i--) {
				if (forbids.contains(modules.get(i))) {
					from = i;
					break;
				}
			}
			if (from > 0) {
				if (frameBuffer == null) {
					// Created lazily at screen size; setting capture forces its first fill.
					frameBuffer = new FrameBuffer(Pixmap.Format.RGBA8888, Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), false);
					capture = true;
				}
				if (capture) {
					capture = false;
					frameBuffer.begin();
					Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
					for (int i = 0; i < from; i++)
						paint(modules.get(i));
					frameBuffer.end();
				}
				DrawUtil.batchBegin();
				// Drawn with a y flip, matching how libGDX frame-buffer textures are stored.
				DrawUtil.draw(frameBuffer.getColorBufferTexture(), -GameConfig.DW, 0, 0, 0, 1, 1, 0, false, true);
				DrawUtil.batchEnd();
			}
		}
		for (int i = from; i < modules.size(); i++)
			paint(modules.get(i));
		for (int i = 0; i < popUps.size(); i++)
			paint(popUps.get(i));
		// The waiting module is drawn last, over the pop-ups.
		if (isWait)
			paint(waiting);
	}

	private void paint(Module module) {
		DrawUtil.batchBegin();
		module.paint();
		DrawUtil.batchEnd();
	}

	public void pause() {
		ispause = true;
		// Skips the waiting module, so pause reaches the screen beneath it; resume does the same.
		Module module = getCurrentModuleWithOutWaiting();
		if (module != null)
			module.pause();
	}

	public void resume() {
		Module module = getCurrentModuleWithOutWaiting();
		if (module != null)
			module.onreStart();
	}

	/**
	 * Every input handler targets getCurrentModule, so the waiting module takes all input while it
	 * shows; with no module the result is false.
	 */
	public boolean onKeyDown(int keyCode, SocoKeyEvent msg) {
		Module module = getCurrentModule();
		return module != null && module.onKeyDown(keyCode, msg);
	}

	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		Module module = getCurrentModule();
		return module != null && module.onKeyUp(keyCode, msg);
	}

	public void onTouchEvent(MotionEvent event) {
		Module module = getCurrentModule();
		if (module != null)
			module.onTouchEvent(event);
	}

	public boolean touchDown(float x, float y, int pointer, int button) {
		Module module = getCurrentModule();
		return module != null && module.touchDown(x, y, pointer, button);
	}

	public boolean tap(float x, float y, int count, int button) {
		Module module = getCurrentModule();
		return module != null && module.tap(x, y, count, button);
	}

	public boolean longPress(float x, float y) {
		Module module = getCurrentModule();
		return module != null && module.longPress(x, y);
	}

	public boolean fling(float velocityX, float velocityY, int button) {
		Module module = getCurrentModule();
		return module != null && module.fling(velocityX, velocityY, button);
	}

	public boolean pan(float x, float y, float deltaX, float deltaY) {
		Module module = getCurrentModule();
		return module != null && module.pan(x, y, deltaX, deltaY);
	}

	public boolean panStop(float x, float y, int pointer, int button) {
		Module module = getCurrentModule();
		return module != null && module.panStop(x, y, pointer, button);
	}

	public boolean zoom(float initialDistance, float distance) {
		Module module = getCurrentModule();
		return module != null && module.zoom(initialDistance, distance);
	}

	public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
		Module module = getCurrentModule();
		return module != null && module.pinch(initialPointer1, initialPointer2, pointer1, pointer2);
	}
}
