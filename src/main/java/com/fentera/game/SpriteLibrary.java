/*
 * Constant tables and per-id lookups for sprites: kind codes, plant ids in groups of four variants
 * A to D, enemy ids, and a drop table. Plant and enemy ids reuse the same numbers, so an id is
 * read by the method that receives it: getBurnTime uses plant ids and getAtkType uses enemy ids.
 * Sizes come from a SpineUtil collision rectangle times a caller's factor, or from
 * GameConfig.f_zoom for explosion and attack areas. Every method that takes an id, except
 * getAtkType and getBurnTime, ignores it.
 */
package com.fentera.game;

import com.badlogic.gdx.math.Rectangle;
import com.fentera.GameEngine.GameConfig;
import com.fentera.util.libgdx.SpineUtil;

/**
 * sprite属性库
 */
public class SpriteLibrary {

	public static final byte isPlayer = 0; // 玩家
	public static final byte isEnemy = 1; // 敌人
	public static final byte isEnemy_zidan = 2; // 敌人子弹
	public static final byte isEffect = 3; // 特效

	public static final byte isBoss = 4; // boss
	public static final byte isJIGUAN = 5; // 机关
	// 植物标识对照表
	public static final int PC_FANQIEA = 1;
	public static final int PC_FANQIEB = 2;
	public static final int PC_FANQIEC = 3;
	public static final int PC_FANQIED = 4;

	public static final int PC_HUACAIA = 5;
	public static final int PC_HUACAIB = 6;
	public static final int PC_HUACAIC = 7;
	public static final int PC_HUACAID = 8;

	public static final int PC_LAJIAOA = 9;
	public static final int PC_LAJIAOB = 10;
	public static final int PC_LAJIAOC = 11;
	public static final int PC_LAJIAOD = 12;

	public static final int PC_LIANOUA = 13;
	public static final int PC_LIANOUB = 14;
	public static final int PC_LIANOUC = 15;
	public static final int PC_LIANOUD = 16;

	public static final int PC_LUOBOA = 17;
	public static final int PC_LUOBOB = 18;
	public static final int PC_LUOBOC = 19;
	public static final int PC_LUOBOD = 20;

	public static final int PC_MOGUA = 21;
	public static final int PC_MOGUB = 22;
	public static final int PC_MOGUC = 23;
	public static final int PC_MOGUD = 24;

	public static final int PC_NANGUAA = 25;
	public static final int PC_NANGUAB = 26;
	public static final int PC_NANGUAC = 27;
	public static final int PC_NANGUAD = 28;

	public static final int PC_LUOSUA = 29;
	public static final int PC_LUOSUB = 30;
	public static final int PC_LUOSUC = 31;
	public static final int PC_LUOSUD = 32;

	public static final int PC_SUNJIANA = 33;
	public static final int PC_SUNJIANB = 34;
	public static final int PC_SUNJIANC = 35;
	public static final int PC_SUNJIAND = 36;

	public static final int PC_TUDOUA = 37;
	public static final int PC_TUDOUB = 38;
	public static final int PC_TUDOUC = 39;
	public static final int PC_TUDOUD = 40;
	// /豌豆
	public static final int PC_WANDOUA = 41;
	public static final int PC_WANDOUB = 42;
	public static final int PC_WANDOUC = 43;
	public static final int PC_WANDOUD = 44;
	// 杨葱
	public static final int PC_YANGCONGA = 45;
	public static final int PC_YANGCONGB = 46;
	public static final int PC_YANGCONGC = 47;
	public static final int PC_YANGCONGD = 48;
	// /冬瓜
	public static final int PC_DONGGUAA = 49;
	public static final int PC_DONGGUAB = 50;
	public static final int PC_DONGGUAC = 51;
	public static final int PC_DONGGUAD = 52;

	// 荆棘
	public static final int PC_JINGZHENGUA = 53;
	public static final int PC_JINGZHENGUB = 54;
	public static final int PC_JINGZHENGUC = 55;
	public static final int PC_JINGZHENGUD = 56;
	// 青菜
	public static final int PC_QINGCAIA = 57;
	public static final int PC_QINGCAIB = 58;
	public static final int PC_QINGCAIC = 59;
	public static final int PC_QINGCAID = 60;

	public static final int PC_RENSHENA = 61;
	public static final int PC_RENSHENB = 62;
	public static final int PC_RENSHENC = 63;
	public static final int PC_RENSHEND = 64;

	// //大地
	public static final int PC_DILIA = 73;
	public static final int PC_DILIB = 74;
	public static final int PC_DILIC = 75;
	public static final int PC_DILID = 76;
	// 波菜
	public static final int PC_BOCAIA = 77;
	public static final int PC_BOCAIB = 78;
	public static final int PC_BOCAIC = 79;
	public static final int PC_BOCAID = 80;
	// 洪豆
	public static final int PC_HongDouA = 81;
	public static final int PC_HongDouB = 82;
	public static final int PC_HongDouC = 83;
	public static final int PC_HongDouD = 84;

	// 韭菜
	public static final int PC_JiuCaA = 85;
	public static final int PC_JiuCaB = 86;
	public static final int PC_JiuCaC = 87;
	public static final int PC_JiuCaD = 88;
	// 紫树
	public static final int PC_ZiShuA = 89;
	public static final int PC_ZiShuB = 90;
	public static final int PC_ZiShuC = 91;
	public static final int PC_ZiShuD = 92;
	// 敌人标识对照表

	public static final int EN_CAOCHAMIAO = 1; // 草叉猫
	public static final int EN_CHELUNMIAO = 2; // 车轮猫
	public static final int EN_DANGONGMIAO = 3; // 弹弓猫
	public static final int EN_TUOLAMIAO = 4; // 戳兔猫（boss）
	public static final int EN_DAODANHOU = 5; // 导弹猴（小怪）
	public static final int EN_ZHUANDIMIAO = 6; // 砖地猫（小怪）
	public static final int EN_GREENMAOCHONG = 7; // 绿毛虫
	public static final int EN_REDMAOCHONG = 8; // 红毛虫
	public static final int EN_GUXIAOXI = 9; // 蛊小洗（吸取mp）
	public static final int EN_GUDAXI = 10; // 蛊大洗（吸取hp）
	public static final int EN_WOOLFS = 11; // 女一狼（远程）
	public static final int EN_WOOLFL = 12; // 女二狼（近战）
	public static final int EN_FOOLJI = 13;// 伏兵狼(躲草丛伏击)
	public static final int EN_XIAOMUJI = 14; // 小牧羊
	public static final int EN_GOLDTU = 15; // 土
	public static final int EN_BULUOPIG = 16;// 布萝猪
	public static final int EN_ZHADANMIAO = 17;// 扎胆猫
	public static final int EN_LOLOJI = 18; // 螺螺鸡
	public static final int EN_PIZIWOOLF = 19;// 痞子狼
	public static final int EN_DAZUIHUA = 20;// 大嘴画
	public static final int EN_RUANNIGUAI = 21;// 软泥怪
	public static final int EN_JIJUXIE = 22;// 叽咕邪
	/**
	 * Ids 23 and 24 are not assigned, and 25 to 28 are declared out of numeric order.
	 */
	public static final int EN_AFANQI = 28;// 阿梵奇
	public static final int EN_CAOCHAMIAOHUN = 26; // / 草叉猫魂
	public static final int EN_ZHAOCAIMAO = 25;// 招财猫
	public static final int EN_BULUOZHUHUN = 27; // / 布萝猪魂

	/**
	 * Each row holds ten ints that start with a negative key from -1000 to -1002. The field is not
	 * final, so any caller can replace the array.
	 */
	public static int[][] diaoluo = {
		{ -1000, 10000, 6, 6, 0, 0, 0, 0, 0, 0 },
		{ -1001, 0, 0, 0, 10000, 1, 1, 0, 0, 0 },
		{ -1002, 0, 0, 0, 0, 0, 0, 10000, 1, 1 }
	};

	/**
	 * 根据id,类型，比例得到宽度
	 * 
	 * @param id
	 * @param data
	 * @param f
	 * @return
	 */
	public static int GetW(final int id, final SpineUtil data, final float f) {

		// Returns the collision width times f, truncated. Without data or a rectangle it scales a
		// default of 50 instead. Example: width 80 with f 1.5 gives 120, and no data gives 75.
		if (data != null) {
			final Rectangle getCollisionRect = data.getCollisionRect();
			if (getCollisionRect != null) {
				return (int)(getCollisionRect.width * f);
			}
		}
		return (int)(50 * f);
	}

	/**
	 * 根据id,类型，比例得到高度
	 * 
	 * @param id
	 * @param data
	 * @param f
	 * @return
	 */
	public static int GetH(final int id, final SpineUtil data, final float f) {

		// Follows GetW's rule, using the rectangle's height and the same default of 50.
		if (data != null) {
			final Rectangle getCollisionRect = data.getCollisionRect();
			if (getCollisionRect != null) {
				return (int)(getCollisionRect.height * f);
			}
		}

		return (int)(50 * f);
	}

	// 终极爆炸范围w
	public static int GetbaozaW(final int id) {
		// Both explosion dimensions are 120 times the global zoom, truncated, so f_zoom 1.5 gives
		// 180.
		return (int)(GameConfig.f_zoom * 120);
	}

	// 终极爆炸范围h
	public static int GetbaozaH(final int id) {
		return (int)(GameConfig.f_zoom * 120);
	}

	/**
	 * boss头像
	 * 
	 * @return
	 */
	public static byte Getbosstouxiang(final int id) {

		// Returns 0 for every id, as Getattackzhan, GetAttackStyle, GetAttackStyle_time and
		// GetAttackRate also do.
		return (byte)0;
	}

	/**
	 * 攻击的站位
	 * 
	 * @return
	 */
	public static byte Getattackzhan(final int id, final int ji) {

		return (byte)0;
	}

	/** 攻击组 */
	public static int GetAttackStyle(final int id) {

		return 0;
	}

	/** 群攻，同时攻击数量 */
	public static int GetAttackStyle_time(final int id) {

		return 0;
	}

	/**
	 * 攻击频率，单位秒
	 * 
	 * @param id
	 * @return
	 */
	public static int GetAttackRate(final int id) {

		return 0;
	}

	/**
	 * 攻击力
	 * 
	 * @param id
	 *            ,dengji
	 * @return
	 */
	public static int GetAp(final int id, final int dengji) {

		// Returns 5 for any id and level. Getsroce returns a fixed 1 and getPlayjiaqian a fixed
		// 100 in the same way.
		return 5;
	}

	/**
	 * 得分
	 * 
	 * @param id
	 *            ,dengji
	 * @return
	 */
	public static int Getsroce(final int id, final int dengji) {

		return 1;
	}

	/**
	 * 捕获敌人时玩家加钱
	 * 
	 * @param id
	 *            ,dengji
	 * @return
	 */
	public static int getPlayjiaqian(final int id, final int dengji) {

		return 100;
	}

	/**
	 * 纹理
	 * 
	 * @param id
	 * @return
	 */
	public static String GetTexture_atlas(final int id) {

		// This and GetSpriteJson return an empty string for every id.
		return "";
	}

	/**
	 * json
	 * 
	 * @param id
	 *            ,ji
	 * @return
	 */
	public static String GetSpriteJson(final int id, final int ji) {

		return "";
	}

	/**
	 * Maps enemy ids to attack types 1, 2 or 3. Every other id, including EN_CAOCHAMIAOHUN and
	 * unknown values, gives 0.
	 */
	public static int getAtkType(final int monID) { // 返回攻击类型
		int attackType = 0;
		switch (monID) {
		case EN_DANGONGMIAO:
		case EN_DAODANHOU:
		case EN_GUXIAOXI: // 吸mp
		case EN_GUDAXI: // 吸hp
		case EN_WOOLFL:
		case EN_FOOLJI: // 伏兵狼
		case EN_XIAOMUJI:
		case EN_BULUOPIG:// 布萝猪
		case EN_JIJUXIE:// 叽咕邪
		case EN_ZHAOCAIMAO:
		case EN_BULUOZHUHUN:
		case EN_AFANQI:
			attackType = 1;
			break;
		case EN_TUOLAMIAO:
		case EN_ZHADANMIAO:
		case EN_LOLOJI:
		case EN_PIZIWOOLF:// 痞子狼
		case EN_DAZUIHUA:// 大嘴画
			attackType = 2;
			break;
		case EN_GOLDTU:
		case EN_RUANNIGUAI:// 软泥怪
			attackType = 3;
			break;
		// These cases fall into default and keep the initial 0.
		case EN_CAOCHAMIAO:
		case EN_CHELUNMIAO:
		case EN_ZHUANDIMIAO:
		case EN_GREENMAOCHONG:
		case EN_REDMAOCHONG:
		case EN_WOOLFS:
		default:
			break;
		}
		return attackType;
	}

	/**
	 * 藤蔓燃烧时间
	 * 
	 * @param id
	 * @return
	 */
	public static long getBurnTime(final int id) {
		// Looks up the time by plant id. Groups with no case, such as HUACAI, MOGU, QINGCAI,
		// RENSHEN, DILI, BOCAI, HongDou and ZiShu, return 0.
		long time = 0l;
		switch (id) {
		// Most groups step up by variant: A 4000, B 5000, C 6000, D 7000. WANDOU is the exception,
		// with A and C at 4000 here and B and D at 6000 further down.
		case PC_FANQIEA:
		case PC_LUOBOA:
		case PC_NANGUAA:
		case PC_LUOSUA:
		case PC_WANDOUA:
		case PC_WANDOUC:
		case PC_YANGCONGA:
		case PC_DONGGUAA:
		case PC_JINGZHENGUA:
		case PC_JiuCaA:
			time = 4000;
			break;
		case PC_FANQIEB:
		case PC_LUOBOB:
		case PC_NANGUAB:
		case PC_LUOSUB:
		case PC_YANGCONGB:
		case PC_DONGGUAB:
		case PC_JINGZHENGUB:
		case PC_JiuCaB:
			time = 5000;
			break;
		case PC_FANQIEC:
		case PC_LUOBOC:
		case PC_NANGUAC:
		case PC_LUOSUC:
		case PC_YANGCONGC:
		case PC_DONGGUAC:
		case PC_JINGZHENGUC:
		case PC_JiuCaC:
			time = 6000;
			break;
		case PC_FANQIED:
		case PC_LUOBOD:
		case PC_NANGUAD:
		case PC_LUOSUD:
		case PC_YANGCONGD:
		case PC_DONGGUAD:
		case PC_JINGZHENGUD:
		case PC_JiuCaD:
			time = 7000;
			break;
		// SUNJIAN rises by 500 per variant from 1500; its A case appears last.
		case PC_SUNJIANB:
			time = 2000;
			break;
		case PC_SUNJIANC:
			time = 2500;
			break;
		case PC_SUNJIAND:
			time = 3000;
			break;
		case PC_TUDOUA:
		case PC_TUDOUB:
		case PC_TUDOUC:
		case PC_TUDOUD:
			time = 1000;
			break;
		// LAJIAO and LIANOU alternate: A and C share one value, and B and D share a larger one.
		case PC_LAJIAOA:
			time = 5000;
			break;
		case PC_LAJIAOB:
			time = 7000;
			break;
		case PC_LAJIAOC:
			time = 5000;
			break;
		case PC_LAJIAOD:
			time = 7000;
			break;
		case PC_LIANOUA:
			time = 2000;
			break;
		case PC_LIANOUB:
			time = 3000;
			break;
		case PC_LIANOUC:
			time = 2000;
			break;
		case PC_LIANOUD:
			time = 3000;
			break;
		case PC_WANDOUB:
			time = 6000;
			break;
		case PC_WANDOUD:
			time = 6000;
			break;
		case PC_SUNJIANA:
			time = 1500;
			break;

		default:
			break;
		}
		return time;
	}

	/**
	 * Base sizes for getAtkRange indices 0 and 1. The reference is final, but the elements can
	 * still be changed.
	 */
	public static final int range[] = { 190, 280 };

	/**
	 * 获得植物攻击范围
	 * 
	 * @param x
	 * @param y
	 * @param rangeIndex
	 * @return
	 */
	public static Rectangle getAtkRange(final float x, final float y, final int rangeIndex) {
		// Builds a new square centred on (x, y). Index 0 uses 190 and index 1 uses 280 before
		// zoom, and any index of 2 or more falls back to 150. A negative index passes the length
		// check and throws. Example x 400, y 300, f_zoom 1, index 1: a 280 square with its corner
		// at (260, 160).
		final Rectangle rect = new Rectangle();
		float w = 150 * GameConfig.f_zoom;
		float h = 150 * GameConfig.f_zoom;
		if (rangeIndex < range.length) {
			w = range[rangeIndex] * GameConfig.f_zoom;
			h = range[rangeIndex] * GameConfig.f_zoom;
		}
		rect.x = x - (w / 2);
		rect.y = y - (h / 2);
		rect.width = w;
		rect.height = h;

		return rect;
	}

}
