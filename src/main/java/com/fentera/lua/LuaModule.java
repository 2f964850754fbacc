/*
 * Turns a Lua script into a game engine Module. The constructor runs the script once in its own
 * Globals, passing the module and any extra arguments, and each overridden lifecycle, key or
 * gesture method then calls the global Lua function named in LuaModuleDef if the script defined
 * one. Parameters are coerced to Lua values in declaration order, script errors are caught and
 * printed, and no Lua return value reaches the engine, so the boolean methods report false.
 */
package com.fentera.lua;

import com.badlogic.gdx.math.Vector2;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.key.SocoKeyEvent;
import com.fentera.util.ui.Component;

import org.luaj.vm2.Globals;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.lib.jse.CoerceJavaToLua;
import org.luaj.vm2.lib.jse.JsePlatform;

/**
 * Lua模块类
 */
public class LuaModule extends com.fentera.GameEngine.Module {
	/**
	 * Set before the constructor body runs, so the chunk is loaded into it; each module has its
	 * own, apart from LuaEngine's per-file cached Globals.
	 */
	Globals globals = JsePlatform.standardGlobals();
	LuaValue chunk;

	/**
	 * 初始化luaModule
	 * @param fileName 文件名
	 * @param objs 初始化参数
	 */
	public LuaModule(String fileName, Object... objs) {
		// Only the text comes from LuaEngine's cache; the chunk is compiled anew for each module.
		String luaStr = LuaEngine.getLuaFile(fileName);
		chunk = globals.load(luaStr, fileName);
		// A null varargs array, as from an explicit null argument, is treated as no extra
		// arguments.
		if (objs == null) {
			objs = new Object[0];
		}
		// The module comes first: for objs {a, b} the chunk sees this, a, b through '...', in a
		// three-slot array.
		LuaValue[] vs=new LuaValue[objs.length+1];
		vs[0]=CoerceJavaToLua.coerce(this);
		for (int i = 1; i <= objs.length; i++) {
			vs[i]=CoerceJavaToLua.coerce(objs[i-1]);
		}
		// The chunk's return values are dropped; the script reaches the Java side only through
		// globals and the module object it was given.
		chunk.invoke(vs);
	}
	public void loadAssetManager() {
		// Handlers are resolved by name on every call, so a script may swap one at run time; a
		// missing name yields nil and is skipped.
		LuaValue temp = globals.get(LuaModuleDef.loadAssetManager);
		if (!temp.isnil()) {
			try {
				// Catching here keeps a LuaError raised inside one handler from leaving the
				// method.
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
		// The script cannot make this return true.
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
	/**
	 * Forwards only to the script; this object keeps its Globals afterwards.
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
	public boolean onKeyDown(int keyCode, SocoKeyEvent msg) {
		LuaValue temp = globals.get(LuaModuleDef.onKeyDown);
		if (!temp.isnil()) {
			try {
				LuaValue[] vs=new LuaValue[2];
				// keyCode becomes a Lua integer; msg is wrapped so the script can call its Java
				// methods.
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
				// The touched component is passed first, then the event.
				vs[0]=CoerceJavaToLua.coerce(ui);
				vs[1]=CoerceJavaToLua.coerce(event);
				temp.invoke(vs);
			} catch (Exception e) {
				e.printStackTrace();
			}			
		}
	};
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
	/**
	 * count is passed third, after the coordinates, then button.
	 */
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
	/**
	 * deltaX and deltaY are passed as given, after the position.
	 */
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
	/**
	 * Both distances arrive as Lua numbers, the initial one first.
	 */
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
