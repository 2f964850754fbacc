/*
 * Loads Lua script text from the resource folder, caches it by file name, and runs it with LuaJ.
 * initLua builds one standard Globals per file, loads the chunk and keeps both in globalsMap and
 * chunkMap, which getLuaChunk, getLuaFunction and exeLuaFunction then reuse. getLuaStaticClass
 * keeps one result per file, while exeLuaFile and the module classes build fresh Globals each time
 * and share only the text cache.
 */
package com.fentera.lua;

import com.badlogic.gdx.files.FileHandle;
import com.fentera.util.libgdx.ResourceManager;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import org.luaj.vm2.Globals;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.Varargs;
import org.luaj.vm2.lib.jse.CoerceJavaToLua;
import org.luaj.vm2.lib.jse.JsePlatform;

/**
 * Lua引擎
 * */
public class LuaEngine {
	//Lua资源路径
	public static String luaPath = "lua/";
	//Lua文件内容缓存
	public static final HashMap<String, String> luaStrMap = new HashMap<String, String>();
	public static final HashMap<String,Globals> globalsMap =new HashMap<String, Globals>();
	public static final HashMap<String, LuaValue> chunkMap =new HashMap<String, LuaValue>();
	//lua类
	public static final HashMap<String, LuaValue> luaStaticClassMap =new HashMap<String, LuaValue>();
	public static void init(){
		System.out.println("LuaEngine init");
	}
	/**
	 * State is built only on the first call for a fileName, so exeChunk takes effect only then;
	 * later calls return the cached Globals whether or not the chunk ran. If chunk.call() throws,
	 * nothing is stored.
	 */
	public static Globals initLua(String fileName,boolean exeChunk){
		Globals globals = globalsMap.get(fileName);
		if (globals==null){
			globals = JsePlatform.standardGlobals();
			String luaStr = getLuaFile(fileName);
			LuaValue chunk = globals.load(luaStr, fileName);
			if (exeChunk) {
				chunk.call();
			}
			globalsMap.put(fileName, globals);
			chunkMap.put(fileName, chunk);
		}
		return globals;
	}
	public static LuaValue getLuaChunk(String fileName,boolean exeChunk){
		LuaValue chunk =chunkMap.get(fileName);
		if (chunk==null){
			initLua(fileName,exeChunk);
			chunk = chunkMap.get(fileName);
		}
		return chunk;
	}
	/**
	 * 获得lua静态类
	 * @param fileName
	 * @param objs
	 */
	public static LuaValue getLuaStaticClass(String fileName,Object... objs){
		LuaValue luaClass = luaStaticClassMap.get(fileName);;
		// Keyed by fileName alone, so arguments given after the first successful call are ignored.
		if (luaClass==null){
			// The chunk is run here with the coerced arguments; if an earlier call already ran and
			// cached it, it runs a second time.
			LuaValue chunk = getLuaChunk(fileName,false);
			if (objs != null) {
				LuaValue[] vs=new LuaValue[objs.length];
				for (int i = 0; i < objs.length; i++) {
					vs[i]= CoerceJavaToLua.coerce(objs[i]);
				}
				// arg1 keeps only the first return value, for example a table returned by the
				// script.
				luaClass = chunk.invoke(vs).arg1();
			} else {

				luaClass = chunk.call();
			}
			LuaValue value = luaStaticClassMap.put(fileName, luaClass);
		}

		return luaClass;
	}

	/**
	 * 获得lua方法
	 * @param fileName 文件名
	 * @param funName 方法名
	 */
	public static LuaValue getLuaFunction(String fileName,String funName){
		// Functions are globals of the cached Globals; a name the chunk never assigned yields
		// LuaValue.NIL, not Java null.
		Globals globals =initLua(fileName,true);
		LuaValue method = globals.get(funName);
		return method;
	}

	/**
	 * 执行Lua方法
	 * @param fileName 文件名
	 * @param funName 方法名
	 * @param objs 参数
	 */
	public static Varargs exeLuaFunction(String fileName,String funName,Object... objs){
		LuaValue method =getLuaFunction(fileName, funName);


		LuaValue[] vs=new LuaValue[objs.length];
		for (int i = 0; i < objs.length; i++) {
			vs[i]=CoerceJavaToLua.coerce(objs[i]);
		}
		Varargs v = method.invoke(vs);
		return v;
	}
	public static LuaModule getLuaModule(String fileName) {
		return new LuaModule(fileName);
	}
	public static String getLuaFile(String fileName){
		String luaStr = LuaEngine.luaStrMap.get(fileName);;
		if (luaStr==null){
			FileHandle f = ResourceManager.getFile(LuaEngine.luaPath+fileName+".lua");
			try {
				luaStr = new String(f.readBytes(),"UTF-8");
				LuaEngine.luaStrMap.put(fileName, luaStr);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return luaStr;
	}
	public static InputStream getInpuStream(String fileName){
		// No ".lua" is appended here, unlike getLuaFile, so fileName must carry its own extension;
		// the stream is not closed here.
		FileHandle f = ResourceManager.getFile(LuaEngine.luaPath+fileName);
		return f.read();
	}
	/**
	 * 执行文件
	 * @param fileName 文件名
	 */
	public static void exeLuaFile(String fileName){
		exeLuaFile(fileName,null);
	}
	/**
	 * 执行文件
	 * @param fileName 文件名
	 * @param args 参数
	 */
	public static void exeLuaFile(String fileName,String[] args){
		// These Globals are never stored, so globals set by one run are gone in the next.
		Globals globals = JsePlatform.standardGlobals();
		String luaStr = getLuaFile(fileName);
		LuaValue chunk = globals.load(luaStr, fileName);
		if (args != null && args.length > 0) {
			LuaValue[] vArgs=new LuaValue[args.length];
			for (int i = 0; i < args.length; i++) {
				vArgs[i]=LuaValue.valueOf(args[i]);
			}
			chunk.invoke(vArgs);
		} else {
			chunk.call();
		}
	}

	public static void print1(String[] msg){
		System.out.println(msg.toString());
 	}
	public static void print(String msg){
		System.out.println(msg);
	}
	/**
	 * 从缓存移除
	 * @param fileName 文件名
	 */
	public static void remove(String fileName){
		// Only script text is dropped; Globals, chunks and static classes already built stay in
		// their maps and keep being returned.
		LuaEngine.luaStrMap.remove(fileName);
	}
	/**
	 * 清空所有缓存
	 */
	public static void clearAll(){
		LuaEngine.luaStrMap.clear();
	}
}
