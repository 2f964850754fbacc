/*
 * Acts as the libGDX application listener and input sink: it sets up input, sizes the screen and
 * side bars, drives asset loading, and then hands each frame and input event to a GameManager.
 * create runs the subclass init hook, then either reloads resources or does first-time setup.
 * render keeps polling ResourceManager.update until loading finishes, switches to startModule, and
 * from then on runs the manager every frame. Raw touch events and gesture callbacks both arrive
 * through an InputMultiplexer, and x coordinates are shifted left by GameConfig.DW so game code
 * sees positions relative to the centered play area.
 */
package com.fentera;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.Util;
import com.fentera.demo.ui.GameLoading;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.platform.Platform;
import com.fentera.util.ui.Component;

public class SocoMain implements ApplicationListener,InputProcessor,GestureDetector.GestureListener
{
	
	public com.fentera.GameEngine.Module startModule;
	public GameManager gm;
	public static GameLoading gameLoading; 
	/**
	 * Set true once the first asset queue has finished. It chooses between the loading path and
	 * the game loop in render, and makes a later create call only reload resources.
	 */
	public boolean load;
	
	private Stage stage;
	private OrthographicCamera camera;
	
	
	public long firstime=0;
	
	private Texture board;
	private String pngBoard="ipadb1.png";
	
	public GestureDetector gd;
	
	private static SocoMain instance=null;
	public static SocoMain getInstance()
	{
		return instance;
	}
	
	private InputMultiplexer multiplexer;
	
	/**
	 * Publishes the platform into a static field and registers this object as the instance
	 * returned by getInstance, so both exist before create runs.
	 */
	public SocoMain(Platform platform)
	{
		Platform.platform = platform;
		SocoMain.instance = this;
	}
	
	/**
	 * Hook that subclasses override to set gameLoading and startModule; create calls it before
	 * anything else.
	 */
	public void init()
	{

	}
	
	@Override
	public void create() 
	{
		init();
		
		Gdx.input.setCatchMenuKey(true);
		Gdx.input.setCatchBackKey(true);
		
		// libGDX 1.10's GestureDetector needs Gdx.app, which is set only once the app runs.
		gd=new GestureDetector(this);
		multiplexer=new InputMultiplexer();
		// This object is added first, so it sees raw key and touch events before the gesture
		// detector. Its handlers return false, so each event also reaches the detector.
		multiplexer.addProcessor(this);
		multiplexer.addProcessor(gd);
		Gdx.input.setInputProcessor(multiplexer);
		
		if(load){ResourceManager.reLoad();}
		else
		{
			int w = Gdx.graphics.getWidth();
			int h = Gdx.graphics.getHeight();
			GameConfig.RW=w;
			GameConfig.RH=h;
			GameConfig.SW=w;
			GameConfig.SH=h;
			// Side bars are used only when the screen is wider than the design ratio OSW/OSH. For
			// example, a 1920x1080 screen against a 960x640 design gives d1 1.78 and d2 1.5, so SW
			// becomes 1620 and DW, the bar width on each side, becomes 150.
			float d1=(float)w/h;
			float d2=(float)GameConfig.OSW/GameConfig.OSH;
			if(GameConfig.USE_BLACK_BOARD && d1>d2 && d1>0.7f)
			{
				GameConfig.SW=(int)(GameConfig.SH*d2);
				GameConfig.DW=(GameConfig.RW-GameConfig.SW)/2;
				GameConfig.clipDW=GameConfig.DW;
			}
			else
			{
				// Clearing the flag means render never draws side bars for this screen.
				GameConfig.USE_BLACK_BOARD=false;
			}
			gm=new GameManager();
			gm.init();
			if (gameLoading==null) {
				gameLoading=new GameLoading();
			}
			if (gameLoading.getLoadMusic()!=null) {
				ResourceManager.addMusic(gameLoading.getLoadMusic());
			}
			// The loading UI is read only when a default is configured and the file exists;
			// otherwise setUI is not called.
			if (GameConfig.defalutLoadUI!=null && ResourceManager.getFile(gameLoading.getLoadUI())!=null) {//仅在存在自定义加载UI时读取
				Component loadui=Component.load(ResourceManager.getFile(gameLoading.getLoadUI()));
				loadui.loadAllTextureAtlas(false);
				gameLoading.setUI(loadui);
			}
			
			
			Platform.platform.activeTalkingDataAppcpa();
			if (GameConfig.USE_BLACK_BOARD) {
				ResourceManager.addTexture(pngBoard);
			}
		}
		DrawUtil.init();
	}

	@Override
	public void dispose() 
	{
		
	}
	
	@Override
	public void render() 
	{
		DrawUtil.getCamera().update();
		
		// nowTime adds up frame deltas, and lastTime keeps the previous frame's value.
		GameConfig.lastTime = GameConfig.nowTime;
		GameConfig.nowTime = GameConfig.lastTime + Gdx.graphics.getDeltaTime();
		if(!load)
		{
			Gdx.gl.glClearColor(0f,0f,0f,1);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
			// update returns true once the queued assets are loaded; until then only a black frame
			// is drawn. When it does, the loading module is registered and the start module is
			// entered, with ChangeModule on platform 3 and ResetToRunModule on the others. load
			// then flips, so later frames run the game.
			if(ResourceManager.update()){
				GameManager.loadingMoudule=gameLoading;
				if(Platform.platform.getPaltForm()==3)
					GameManager.ChangeModule(startModule);
				else
					GameManager.ResetToRunModule(startModule);
				load=true;
				if (GameConfig.USE_BLACK_BOARD) {
					// The board texture is fetched only here because it was queued during create
					// and is ready only now.
					board=ResourceManager.getTexture(pngBoard);
				}
			}
		}
		else
		{
			gm.run();
			
			if(GameConfig.SHOW_FPS){
				DrawUtil.batchBegin();
				FontUtil.draw("fps: "+Gdx.graphics.getFramesPerSecond(), 5, GameConfig.SH-20, Color.RED, 1, false);
				FontUtil.draw("res: "+ResourceManager.getLoadedAssets(), 5, GameConfig.SH-50, Color.RED, 1, true);
				FontUtil.draw("mem: "+Platform.platform.displayAvailMemory(), 5, GameConfig.SH-80, Color.RED, 1, true);
				DrawUtil.batchEnd();
			}
		}
		// The bars are drawn after the game so they cover anything outside the play area. The
		// viewport is reset to the full real screen first.
		if (GameConfig.USE_BLACK_BOARD && board!=null) {
			Gdx.graphics.getGL20().glViewport(0, 0, GameConfig.RW, GameConfig.RH);
			DrawUtil.batchBegin();
			DrawUtil.drawRect(-GameConfig.DW, 0, GameConfig.DW*2, GameConfig.SH, Color.BLACK, ShapeRenderer.ShapeType.Filled);
			DrawUtil.drawRect(GameConfig.RW-GameConfig.DW, 0, GameConfig.DW*2, GameConfig.SH, Color.BLACK, ShapeRenderer.ShapeType.Filled);
			// With a 200-pixel-wide board and DW 150, offx is 145 and zoomx is (150+10+145)/200 =
			// 1.525; zoomy stretches the board to the full real height. The right copy is flipped
			// horizontally to mirror the left one.
			float offx=board.getWidth()-55;
			float dw=10;
			float zoomx=(GameConfig.DW+dw+offx)/board.getWidth();
			float zoomy=(float)GameConfig.RH/board.getHeight();
			DrawUtil.draw(board, -(board.getWidth()-offx)*zoomx+GameConfig.DW, 0, 0, 0, zoomx, zoomy, 0,false,false);
			DrawUtil.draw(board, GameConfig.RW-GameConfig.DW-2-offx*zoomx, 0, 0, 0, zoomx, zoomy, 0,true,false);
			DrawUtil.batchEnd();
		}
	}

	@Override
	public void resize(int width, int height) 
	{
		SpineUtil.resize(width, height);
	}

	@Override
	public void pause() 
	{
		gm.pause();
	}

	@Override
	public void resume() 
	{
		gm.resume();
	}

	
	@Override
	public boolean keyDown(int keycode) 
	{
		// Key code 131 reaches the game as BACK on both press and release, so keyDown and keyUp
		// must map it the same way.
		if(keycode==131)
			keycode=Keys.BACK;
		gm.onKeyDown(keycode, null);
		return false;
	}

	@Override
	public boolean keyTyped(char character) 
	{
		return false;
	}

	@Override
	public boolean keyUp(int keycode) 
	{
		if(keycode==131)
			keycode=Keys.BACK;
		gm.onKeyUp(keycode, null);
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) 
	{
		return false;
	}

	
	@Override
	public boolean scrolled(float amountX, float amountY) 
	{
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) 
	{
		// x is shifted by DW and y is converted by Util.getY. The second argument is 0 here, 1 in
		// touchUp and 2 in touchDragged.
		MotionEvent motionEvent=new MotionEvent(pointer, 0, screenX-GameConfig.DW, Util.getY(screenY));
		gm.onTouchEvent(motionEvent);
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) 
	{
		MotionEvent motionEvent=new MotionEvent(pointer, 2, screenX-GameConfig.DW, Util.getY(screenY));
		gm.onTouchEvent(motionEvent);
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) 
	{
		MotionEvent motionEvent=new MotionEvent(pointer, 1, screenX-GameConfig.DW, Util.getY(screenY));
		gm.onTouchEvent(motionEvent);
		return false;
	}

	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		// Gesture positions get the same DW shift, but y is passed unchanged. Velocities and zoom
		// distances are left alone because they do not depend on the origin.
		return gm.touchDown(x-GameConfig.DW, y, pointer, button);
	}

	@Override
	public boolean tap(float x, float y, int count, int button) {
		return gm.tap(x-GameConfig.DW, y, count, button);
	}

	@Override
	public boolean longPress(float x, float y) {
		return gm.longPress(x-GameConfig.DW, y);
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		return gm.fling(velocityX, velocityY, button);
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		return gm.pan(x-GameConfig.DW, y, deltaX, deltaY);
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		return gm.panStop(x-GameConfig.DW, y, pointer, button);
	}

	@Override
	public boolean zoom(float initialDistance, float distance) {
		return gm.zoom(initialDistance, distance);
	}

	@Override
	public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2,
			Vector2 pointer1, Vector2 pointer2) {
		// Shifts the detector's own vectors in place, so their x values stay shifted after this
		// call.
		initialPointer1.x-=GameConfig.DW;initialPointer2.x-=GameConfig.DW;pointer1.x-=GameConfig.DW;pointer2.x-=GameConfig.DW;
		return gm.pinch(initialPointer1, initialPointer2, pointer1, pointer2);
	}

	@Override
	public void pinchStop() {
	}

}
