/*
 * Holds mutable static game settings shared across the engine: screen and design sizes, timing,
 * debug display switches, asset paths, and the pad-detection rule in ispad4. Several fields are
 * computed from others once, at class load, and do not follow later changes to them.
 */
package com.fentera.GameEngine;

public class GameConfig {
	public static final int LOG_LEVEL_NONE = 0;
	public static final int LOG_LEVEL_DEBUG = 1;
	public static final int LOG_LEVEL_WARNING = 2;
	public static final int LOG_LEVEL_ERROR = 3;

	/**
	 * SW/SH and RW/RH all start equal to this 533x854 size.
	 */
	public static int OSW = 533;
	public static int OSH = 854;
	public static int SW = OSW;
	public static int SH = OSH;
	public static int RW = OSW;
	public static int RH = OSH;
	/**
	 * Evaluated once at class load, so DW is 0 and clipDW is 0.0. Later changes to RW or SW do not
	 * update either unless they are assigned directly.
	 */
	public static int DW = (RW - SW) / 2;
	public static float clipDW = DW;
	public static float f_zoom, f_zoom2, f_zoomx, f_zoomy;
	public static boolean USE_BLACK_BOARD = false;
	public static float speed = 1.0f;
	public static float lastTime = 0;
	public static float nowTime = 0;
	public static int FPS = 30;
	/**
	 * Index i holds the text of digit i; numbersDamage adds "-" at index 10.
	 */
	public static String[] numbers = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
	public static String[] numbersDamage = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "-"};
	public static boolean HAS_LOGO = true;
	public static boolean SHOW_COCOUI_BOUNDING = true;
	public static boolean SHOW_SPINE_BOUNDING = true;
	public static boolean SHOW_PARTICAL_BOUNDING = true;
	public static boolean SHOW_FPS = true;
	public static int logLevel = LOG_LEVEL_NONE;
	public static String defalutButtonClickSound = null;
	public static String cocoUIJsonPack = "uijson";
	public static String[] spinePreLoadJson = new String[]{
	};
	public static String defalutLoadMusic = null;
	/**
	 * Built once as "uijson/win.json"; a later change to cocoUIJsonPack does not alter it.
	 */
	public static String defalutLoadUI = cocoUIJsonPack + "/win.json";
	public static String defalutFont = "font/v3.fnt";
	public static boolean usePadAjust = true;
	public static float checkPadScale = 0.7f;
	public static float ajustScale = 0.6f;
	public static String gameVersion = "1.0.0.1.1.android";
	public static boolean isWechat = true;
	public static boolean danJi = false;
	
	/**
	 * True only when usePadAjust is set, width/height exceeds checkPadScale, and either side is at
	 * least 2000. For example, 1536x2048 gives 0.75 and passes, while 1080x1920 gives 0.5625 and
	 * fails.
	 */
	public static boolean ispad4(){
		if(usePadAjust)
		{
			// The float casts keep the ratio fractional; integer division would make 1536/2048
			// equal 0.
			if((float)GameConfig.SW/(float)GameConfig.SH > checkPadScale) 
			{
				if(GameConfig.SW >=2000 || GameConfig.SH>=2000)
				{
					return true;
				}
			}
		}
		return false;
	}
}
