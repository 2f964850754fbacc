/*
 * Adapts a GameLoading screen so that each lifecycle, key and gesture callback is forwarded to a
 * Lua script. The constructor loads the script text through LuaEngine's cache into this instance's
 * own Globals and runs it once with the object and any extra arguments. Each override then looks
 * up a global function named by LuaModuleDef and calls it with its parameters coerced to Lua
 * values. Missing functions are skipped, script errors are printed rather than thrown, and each
 * boolean handler returns false whatever the script returns.
 */
package com.fentera.lua;

import com.badlogic.gdx.math.Vector2;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.demo.ui.GameLoading;
import com.fentera.key.SocoKeyEvent;
import com.fentera.util.ui.Component;

import org.luaj.vm2.Globals;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.lib.jse.CoerceJavaToLua;
import org.luaj.vm2.lib.jse.JsePlatform;

/**
 * Lua游戏加载组件
 */
public class LuaGameLoading extends GameLoading {
	/**
	 * One Globals per instance, so two loading screens built from the same file do not share Lua
	 * globals.
	 */
	Globals globals = JsePlatform.standardGlobals();
	LuaValue chunk;
	/**
	 * Handlers can only be found once the chunk, or code it runs, has assigned them as globals in
	 * these Globals.
	 */
	public LuaGameLoading(String fileName, Object... objs) {
		String luaStr = LuaEngine.getLuaFile(fileName);
		chunk = globals.load(luaStr, fileName);
		if (objs==null){
			objs=new Object[0];
		}
		// The object sits at both ends of the argument list: with objs {a, b} the chunk receives
		// this, a, b, this through '...', the last slot being objs.length+1 = 3.
		LuaValue[] vs=new LuaValue[objs.length+2];
		vs[0]= CoerceJavaToLua.coerce(this);
		for (int i = 1; i <= objs.length; i++) {
			vs[i]= CoerceJavaToLua.coerce(objs[i-1]);
		}
		vs[objs.length+1]=CoerceJavaToLua.coerce(this);
		chunk.invoke(vs);
	}
	public void loadAssetManager() {
		// The lookup happens on each call, so the script may define or replace a handler after
		// loading; nil means no handler and nothing runs.
		LuaValue temp = globals.get(LuaModuleDef.loadAssetManager);
		if (!temp.isnil()) {
			// LuaError is a RuntimeException, so a failing script is reported here and the calling
			// loop carries on.
			try {
				temp.call();
			} catch (Exception e) {
				e.printStackTrace();
			}			
		}
	};
	public boolean initialize() {
		LuaValue temp = globals.get(LuaModuleDef.initialize);
		if (!temp.isnil()) {
			try {
				temp.call();
			} catch (Exception e) {
				e.printStackTrace();
			}			
		}
		// Always false; the script's return value is discarded.
		return false;
	};
	public void run() {
		LuaValue temp = globals.get(LuaModuleDef.run);
		if (!temp.isnil()) {
			try {
				temp.call();
			} catch (Exception e) {
				e.printStackTrace();
			}			
		}
	};
	public void paint() {
		LuaValue temp = globals.get(LuaModuleDef.paint);
		if (!temp.isnil()) {
			try {
				temp.call();
			} catch (Exception e) {
				e.printStackTrace();
			}			
		}
	};
	public boolean onKeyDown(int keyCode, SocoKeyEvent msg) {
		LuaValue temp = globals.get(LuaModuleDef.onKeyDown);
		if (!temp.isnil()) {
			try {
				// keyCode reaches Lua as an integer and msg as a wrapped Java object whose methods
				// the script can call.
				LuaValue[] vs=new LuaValue[2];
				vs[0]=CoerceJavaToLua.coerce(keyCode);
				vs[1]=CoerceJavaToLua.coerce(msg);
				temp.invoke(vs);
			} catch (Exception e) {
				e.printStackTrace();
			}			
		}
		return false;
	};
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		LuaValue temp = globals.get(LuaModuleDef.onKeyUp);
		if (!temp.isnil()) {
			try {
				LuaValue[] vs=new LuaValue[2];
				vs[0]=CoerceJavaToLua.coerce(keyCode);
				vs[1]=CoerceJavaToLua.coerce(msg);
				temp.invoke(vs);
			} catch (Exception e) {
				e.printStackTrace();
			}			
		}
		return false;
	};
	public void onTouchEvent(MotionEvent event) {
		LuaValue temp = globals.get(LuaModuleDef.onTouchEvent);
		if (!temp.isnil()) {
			try {
				LuaValue[] vs=new LuaValue[1];
				vs[0]=CoerceJavaToLua.coerce(event);
				temp.invoke(vs);
			} catch (Exception e) {
				e.printStackTrace();
			}			
		}
	};
	public void onUITouchEvent(Component ui, MotionEvent event) {
		LuaValue temp = globals.get(LuaModuleDef.onUITouchEvent);
		if (!temp.isnil()) {
			try {
				LuaValue[] vs=new LuaValue[2];
				vs[0]=CoerceJavaToLua.coerce(ui);
				vs[1]=CoerceJavaToLua.coerce(event);
				temp.invoke(vs);
			} catch (Exception e) {
				e.printStackTrace();
			}			
		}
	};
	/**
	 * Only the script's release runs; the Globals and chunk stay referenced by this object.
	 */
	public void release() {
		LuaValue temp = globals.get(LuaModuleDef.release);
		if (!temp.isnil()) {
			try {
				temp.call();
			} catch (Exception e) {
				e.printStackTrace();
			}			
		}
	};
	/**
	 * Arguments go in the same order as the Java parameters, with the floats becoming Lua numbers.
	 */
	public boolean touchDown(float x, float y, int pointer, int button) {
		LuaValue temp = globals.get(LuaModuleDef.touchDown);
		if (!temp.isnil()) {
			try {
				LuaValue[] vs=new LuaValue[4];
				vs[0]=CoerceJavaToLua.coerce(x);
				vs[1]=CoerceJavaToLua.coerce(y);
				vs[2]=CoerceJavaToLua.coerce(pointer);
				vs[3]=CoerceJavaToLua.coerce(button);
				temp.invoke(vs);
			} catch (Exception e) {
				e.printStackTrace();
			}			
		}
		return false;
	};
	public boolean tap(float x, float y, int count, int button) {
		LuaValue temp = globals.get(LuaModuleDef.tap);
		if (!temp.isnil()) {
			try {
				LuaValue[] vs=new LuaValue[4];
				vs[0]=CoerceJavaToLua.coerce(x);
				vs[1]=CoerceJavaToLua.coerce(y);
				vs[2]=CoerceJavaToLua.coerce(count);
				vs[3]=CoerceJavaToLua.coerce(button);
				temp.invoke(vs);
			} catch (Exception e) {
				e.printStackTrace();
			}			
		}
		return false;
	};
	public boolean longPress(float x, float y) {
		LuaValue temp = globals.get(LuaModuleDef.longPress);
		if (!temp.isnil()) {
			try {
				LuaValue[] vs=new LuaValue[2];
				vs[0]=CoerceJavaToLua.coerce(x);
				vs[1]=CoerceJavaToLua.coerce(y);
				temp.invoke(vs);
			} catch (Exception e) {
				e.printStackTrace();
			}			
		}
		return false;
	};
	/**
	 * Three values are passed as velocityX, velocityY, button; by Lua's call rules a handler
	 * declaring fewer parameters just ignores the rest.
	 */
	public boolean fling(float velocityX, float velocityY, int button) {
		LuaValue temp = globals.get(LuaModuleDef.fling);
		if (!temp.isnil()) {
			try {
				LuaValue[] vs=new LuaValue[3];
				vs[0]=CoerceJavaToLua.coerce(velocityX);
				vs[1]=CoerceJavaToLua.coerce(velocityY);
				vs[2]=CoerceJavaToLua.coerce(button);
				temp.invoke(vs);
			} catch (Exception e) {
				e.printStackTrace();
			}			
		}
		return false;
	};
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		LuaValue temp = globals.get(LuaModuleDef.pan);
		if (!temp.isnil()) {
			try {
				LuaValue[] vs=new LuaValue[4];
				vs[0]=CoerceJavaToLua.coerce(x);
				vs[1]=CoerceJavaToLua.coerce(y);
				vs[2]=CoerceJavaToLua.coerce(deltaX);
				vs[3]=CoerceJavaToLua.coerce(deltaY);
				temp.invoke(vs);
			} catch (Exception e) {
				e.printStackTrace();
			}			
		}
		return false;
	};
	public boolean panStop(float x, float y, int pointer, int button) {
		LuaValue temp = globals.get(LuaModuleDef.panStop);
		if (!temp.isnil()) {
			try {
				LuaValue[] vs=new LuaValue[4];
				vs[0]=CoerceJavaToLua.coerce(x);
				vs[1]=CoerceJavaToLua.coerce(y);
				vs[2]=CoerceJavaToLua.coerce(pointer);
				vs[3]=CoerceJavaToLua.coerce(button);
				temp.invoke(vs);
			} catch (Exception e) {
				e.printStackTrace();
			}			
		}
		return false;
	};
	public boolean zoom(float initialDistance, float distance) {
		LuaValue temp = globals.get(LuaModuleDef.zoom);
		if (!temp.isnil()) {
			try {
				LuaValue[] vs=new LuaValue[2];
				vs[0]=CoerceJavaToLua.coerce(initialDistance);
				vs[1]=CoerceJavaToLua.coerce(distance);
				temp.invoke(vs);
			} catch (Exception e) {
				e.printStackTrace();
			}			
		}
		return false;
	};
	/**
	 * The four vectors are passed as Java objects, so the script reads their x and y fields;
	 * initial positions come before current ones.
	 */
	public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
		LuaValue temp = globals.get(LuaModuleDef.pinch);
		if (!temp.isnil()) {
			try {
				LuaValue[] vs=new LuaValue[4];
				vs[0]=CoerceJavaToLua.coerce(initialPointer1);
				vs[1]=CoerceJavaToLua.coerce(initialPointer2);
				vs[2]=CoerceJavaToLua.coerce(pointer1);
				vs[3]=CoerceJavaToLua.coerce(pointer2);
				temp.invoke(vs);
			} catch (Exception e) {
				e.printStackTrace();
			}			
		}
		return false;
	};
}
