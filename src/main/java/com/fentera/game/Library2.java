/*
 * Static helpers for a game: gaps between Calendar values, plane geometry and hit tests, splitting
 * digits and delimited text, and random picks. All random methods draw from one shared Random. The
 * shuffle, the weighted pick and the pick without replacement are built on the inclusive roll
 * throwDice(min, max). transformcoordinateX and transformcoordinateY use the parabola-based sin
 * and cos at the end of the class, while getAngleX and getAngleY use Math's exact functions.
 */
package com.fentera.game;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

public class Library2 {

	/**
	 * Shared by every random method here; it is created without a seed, so results differ from run
	 * to run.
	 */
	private static Random random = new Random();

	/**
	 * 获取时间差，秒
	 * 
	 * @param startDate
	 *            为null的话，返回9999999L
	 * @param endDate
	 * @return 相差秒
	 */
	public static long SecondBetween(final Calendar startDate, final Calendar endDate) {
		// Adds whole days to the signed differences of the hour, minute and second fields, and
		// ignores milliseconds. Example on one date: 10:30:50 to 11:15:10 gives 3600, then
		// (15-30)*60 = -900, then 10-50 = -40, for 2660 seconds. A null start returns the sentinel
		// 9999999.
		long time2 = 0L;
		if (startDate == null) {
			time2 = 9999999;
		} else {
			// 日期
			final int day = (int)daysBetween(startDate, endDate);
			if (day != 0) {
				// 相差天数
				time2 += (day * 24 * 60 * 60);

			}

			if (startDate.get(Calendar.HOUR_OF_DAY) != endDate.get(Calendar.HOUR_OF_DAY)) {
				// 小时
				time2 += (endDate.get(Calendar.HOUR_OF_DAY) - startDate.get(Calendar.HOUR_OF_DAY)) * (60 * 60);
			}
			if (startDate.get(Calendar.MINUTE) != endDate.get(Calendar.MINUTE)) {
				// 分钟
				time2 += (endDate.get(Calendar.MINUTE) - startDate.get(Calendar.MINUTE)) * (60);
			}
			if (startDate.get(Calendar.SECOND) != endDate.get(Calendar.SECOND)) {
				// 秒
				time2 += (endDate.get(Calendar.SECOND) - startDate.get(Calendar.SECOND));
			}

		}
		return time2;
	}

	/**
	 * 获取相差天数，0,1,2,3....
	 * 
	 * @param startDate
	 *            为null的话，返回1
	 * @param endDate
	 * @return
	 */
	public static long daysBetween(final Calendar startDate, final Calendar endDate) {
		long days = 1;
		if (startDate != null) {

			// Copying end's time of day onto a clone of start makes the loop count calendar dates
			// rather than 24-hour spans. Example: 30 Mar 22:00 to 2 Apr 08:00 steps from 30 Mar
			// 08:00 to 31 Mar, 1 Apr and 2 Apr, giving 3. An end on or before start's date never
			// enters the loop and leaves 0. endDate must be non-null here.
			final Calendar date = (Calendar)startDate.clone();
			date.set(Calendar.HOUR_OF_DAY, endDate.get(Calendar.HOUR_OF_DAY));
			date.set(Calendar.MINUTE, endDate.get(Calendar.MINUTE));
			date.set(Calendar.SECOND, endDate.get(Calendar.SECOND));
			date.set(Calendar.MILLISECOND, endDate.get(Calendar.MILLISECOND));
			days = 0;
			while (date.before(endDate)) {
				date.add(Calendar.DAY_OF_MONTH, 1);
				days++;
			}
			final int mDay1 = startDate.get(Calendar.DAY_OF_MONTH);
			final int mDay2 = endDate.get(Calendar.DAY_OF_MONTH);
			// A count of 1 with equal day numbers gives 0. When end's day-of-month is larger, the
			// count is replaced by the difference of the day numbers, so the 3rd to the 7th gives
			// 4.
			if (days == 1 && mDay1 == mDay2) {
				return 0;
			} else if (mDay2 > mDay1) {
				days = mDay2 - mDay1;
			}

		}
		return days;
	}

	/**
	 * 两点间距离
	 * 
	 * @return
	 */
	public static float juli(final float x, final float y, final float x2, final float y2) {

		return (float)Math.sqrt(((x - x2) * (x - x2)) + ((y - y2) * (y - y2)));
	}

	/**
	 * 给数组内数值完全打乱
	 * 
	 * @param Array
	 * @param RandomMun
	 */
	public static void RandomArray(final int[] Array, final int RandomMun) {
		// Each pass swaps two random positions. Both picks may land on the same index, which
		// leaves that pass with no effect.
		for (int i = 0; i < RandomMun; i++) {
			final int index1 = throwDice(0, Array.length - 1);
			final int index2 = throwDice(0, Array.length - 1);
			final int temp = Array[index1];
			Array[index1] = Array[index2];
			Array[index2] = temp;
		}
	}

	/**
	 * 在一个范围内随机一个数组,min<=max
	 * 
	 * @param min
	 * @param max
	 * @return
	 */
	public static int[] RandomForRange(final int min, final int max) {
		// Holds min to max inclusive, then does twice as many swaps as there are elements: 3 to 6
		// gives a permutation of {3,4,5,6} after 8 swaps. max = min - 1 gives an empty array, and
		// a lower max gives a negative size, which throws.
		final int[] Array = new int[(max - min) + 1];
		for (int i = 0; i < Array.length; i++) {
			Array[i] = min + i;
		}
		RandomArray(Array, Array.length * 2);
		return Array;
	}

	/**
	 * 坐标变化X
	 * 
	 * @param z
	 *            距离
	 * @param angle
	 *            角度
	 * @return
	 */
	public static float transformcoordinateX(final float z, final float angle) {
		// A zero distance returns 0 directly. Otherwise the result is z times the approximate
		// cosine of the angle in degrees.
		return (z != 0) ? (cos(angle, z)) : (0);
	}

	/**
	 * 坐标变化Y
	 * 
	 * @param z
	 *            距离
	 * @param angle
	 *            角度
	 * @return
	 */
	public static float transformcoordinateY(final float z, final float angle) {
		return (z != 0) ? (sin(angle, z)) : (0);
	}

	public static float TestMinMax(final float x, final float min, final float max) {
		return (x < min) ? (min) : ((x > max) ? (max) : (x));
	}

	public static int Test(final int index, final int zhixing, final int dengdai) {
		// Splits a running index into cycles of zhixing active steps and then dengdai idle steps.
		// It returns the place inside the active part, or -1 while idle. Example zhixing 3,
		// dengdai 2: indices 0 to 4 give 0, 1, 2, -1, -1, and index 7 gives 7 % 5 = 2. A zero
		// cycle length throws.
		final int temp = index % (zhixing + dengdai);
		return temp >= zhixing ? -1 : temp;
	}

	public static boolean CollisionTest(final float x, final float y, final float min, final float min2, final float max,
		final float max2) {
		// x is tested against [min, max] and y against [min2, max2], both inclusive, so the bounds
		// of the two axes alternate in the argument list.
		return (x >= min) && (x <= max) && (y >= min2) && (y <= max2);
	}

	/**
	 * 矩形的额碰撞
	 * 
	 * @param x
	 * @param y
	 * @param rectx
	 * @param recty
	 * @param w
	 * @param h
	 * @return
	 */
	public static boolean isCollision(final float x, final float y, final float rectx, final float recty,
		final float w, final float h) {

		if (x < rectx) {
			return false;
		}
		if (x > (rectx + w)) {
			return false;
		}
		if (y < recty) {
			return false;
		}
		if (y > (recty + h)) {
			return false;
		}
		return true;
	}

	/**
	 * 获取一个w的百分比
	 * 
	 * @param maxW
	 *            最大的w
	 * @param index
	 *            当前内容index
	 * @param Maxindex
	 *            最大内容index
	 * @return
	 */
	public static int getProportionW(final int maxW, final int index, final int Maxindex) {
		// The clamp keeps the result between 0 and maxW. Example: maxW 200, index 3, Maxindex 8
		// gives 600 / 8 = 75 after int truncation. A Maxindex of 0 throws on the division.
		int index2 = index;
		if (index2 < 0) {
			index2 = 0;
		} else if (index2 > Maxindex) {
			index2 = Maxindex;
		}
		return (maxW * index2) / Maxindex;
	}

	/**
	 * 分解一个int值为最小单位数组
	 * 
	 * @param value
	 * @return
	 */
	public static byte[] caicaikan(final int value) {
		// Gives one byte per decimal digit, so 305 becomes {3, 0, 5}. A negative value fails,
		// because "-" does not parse.
		final String text = "" + value;
		final byte[] temp = new byte[text.length()];
		for (int i = 0; i < temp.length; i++) {
			temp[i] = Byte.parseByte(text.substring(i, i + 1));
		}
		return temp;
	}

	public static int[] caicaikan2(final String text, final String fenge) {
		if ((text == null) || text.equals("") || text.equals("null")) {
			return null;
		}

		int size = 1;
		// Characters are compared one at a time, so only a one-character fenge can match. A longer
		// one never matches, and the whole text is then parsed as a single number.
		for (int i = 0; i < text.length(); i++) {
			if (text.substring(i, i + 1).equals(fenge)) {
				size++;
			}
		}

		final int[] temp = new int[size];
		if (size == 1) {
			temp[0] = Integer.parseInt(text);
			return temp;
		}
		int kaishiID = 0;
		int id = 0;

		for (int i = 0; i < text.length(); i++) {
			if (text.substring(i, i + 1).equals(fenge)) {
				// Each field is parsed when its separator is reached, and the text after the last
				// separator is handled below. "4,12,7" gives {4, 12, 7}, while an empty field as
				// in "1,,2" throws NumberFormatException.
				temp[id] = Integer.parseInt(text.substring(kaishiID, i));
				id++;
				kaishiID = i + 1;
			}
		}

		temp[size - 1] = Integer.parseInt(text.substring(kaishiID));

		return temp;
	}

	/**
	 * 分配一个String值为最小单位数组
	 * 
	 * @param text
	 *            总字符串信息
	 * @param fenge
	 *            分隔符
	 */
	public static String[] caicaikan3(final String text, final String fenge) {
		// Uses the same splitting as caicaikan2 but keeps the fields as strings, so empty fields
		// survive: "a,,b" gives {"a", "", "b"} and "a," gives {"a", ""}.
		if ((text == null) || text.equals("") || text.equals("null")) {
			return null;
		}

		int size = 1;
		for (int i = 0; i < text.length(); i++) {
			if (text.substring(i, i + 1).equals(fenge)) {
				size++;
			}
		}

		final String[] temp = new String[size];
		if (size == 1) {
			temp[0] = text;
			return temp;
		}
		int kaishiID = 0;
		int id = 0;

		for (int i = 0; i < text.length(); i++) {
			if (text.substring(i, i + 1).equals(fenge)) {
				temp[id] = text.substring(kaishiID, i);
				id++;
				kaishiID = i + 1;
			}
		}

		temp[size - 1] = text.substring(kaishiID);

		return temp;
	}

	/**
	 * 按位操作 a：目标值 b:测试值
	 * 
	 * @param a
	 * @param b
	 * @return
	 */
	public static boolean BTest2(final int a, final int b) {
		return (a & b) != 0;
	}

	/**
	 * 两点间距离
	 * 
	 * @param x1
	 * @param y1
	 * @param x2
	 * @param y2
	 * @return
	 */
	public static float sqrtValue(final int x1, final int y1, final int x2, final int y2) {
		float ret = 0;
		// The squares and their sum are computed as int before widening, so the sum must fit in an
		// int.
		final double d = ((x1 - x2) * (x1 - x2)) + ((y1 - y2) * (y1 - y2));
		try {
			ret = (float)Math.sqrt(d);
		} catch (final Exception e) {
		}
		return ret;
	}

	/**
	 * 
	 * @param x
	 *            ：angle cos
	 * @param y
	 *            :sin
	 * @return
	 */
	public static float getAngle(final float x, final float y) {
		// Returns the direction of (x, y) in degrees within [0, 360). x = 0 gives 90 for positive
		// y and 270 otherwise, including y = 0. Positive x wraps negative atan results, so (1, -1)
		// gives 315. Negative x adds half a turn, so (-1, -1) gives 225.
		float angle = 0;
		if (x == 0) {
			if (y > 0) {
				angle = 90;
			} else {
				angle = 270;
			}
		} else if (x > 0) {
			angle = ((float)Math.toDegrees(Math.atan(y / x)) + 360) % 360;
		} else {
			angle = (float)Math.toDegrees(Math.atan(y / x)) + 180;
		}
		return angle;
	}

	/**
	 * 获取角度SIN值
	 * 
	 * @param angle
	 * @return
	 */
	public static double getSin(final float angle) {
		return Math.sin(Math.toRadians(angle));
	}

	/**
	 * 获取角度COS
	 * 
	 * @param angle
	 * @return
	 */
	public static double getCos(final float angle) {
		return Math.cos(Math.toRadians(angle));
	}

	/**
	 * 得到角度x的长度
	 * 
	 * @param angle
	 * @param r
	 * @return
	 */
	public static float getAngleX(final float angle, final float r) {
		return (float)(r * getCos(angle));
	}

	/**
	 * 得到角度Y的长度
	 * 
	 * @param angle
	 * @param r
	 * @return
	 */
	public static float getAngleY(final float angle, final float r) {
		return (float)(r * getSin(angle));
	}

	/**
	 * 
	 * @param cur
	 * @param curpercent
	 * @param max
	 * @return
	 */
	public static float getPercent(final int cur, final int curpercent, final int max) {
		// Multiplies and divides in int and only then widens, so the value is truncated: cur 7,
		// curpercent 100, max 30 gives 23.0. A zero max returns 0.
		return (max == 0) ? (0) : ((cur * curpercent) / max);
	}

	/**
	 * 在数组中随机选择num个位置
	 * 
	 * @param itemGaiLv
	 *            数组
	 * @param num
	 *            需要多少个随机
	 * @return ArrayList<Integer>
	 */
	public static ArrayList<Integer> throwDice(final int[] itemGaiLv, final int num) {
		// The list holds the array's values, not their positions. If num is at least the length,
		// every value comes back in its original order. A negative num gives an empty list.
		ArrayList<Integer> list = new ArrayList<Integer>();

		for (int i = 0; i < itemGaiLv.length; i++) {
			list.add(itemGaiLv[i]);
		}
		if (num < itemGaiLv.length) {
			final ArrayList<Integer> newitem = new ArrayList<Integer>();
			for (int i = 0; i < num; i++) {
				final int rand = throwDice(0, list.size() - 1);
				newitem.add(list.get(rand));
				// rand is an int, so ArrayList.remove(int) removes by position, and no slot is
				// drawn twice even when values repeat.
				list.remove(rand);
			}
			list = newitem;
		}
		return list;
	}

	/**
	 * 概率随机1
	 * 
	 * @param itemGailv
	 * @return
	 */
	public static int throwDice(final int[] itemGailv) {
		// Turns the weights into running totals for throwDice2. {2, 5, 3} becomes {2, 7, 10}; a
		// roll of 0 to 9 then picks 0 for 0-1, 1 for 2-6 and 2 for 7-9. An empty array throws.
		final int[] tempgailv = new int[itemGailv.length];
		tempgailv[0] = itemGailv[0];

		for (int i = 1; i < tempgailv.length; i++) {
			tempgailv[i] = tempgailv[i - 1] + itemGailv[i];
		}

		return throwDice2(tempgailv);
	}

	/**
	 * 概率随机2
	 * 
	 * @param itemGailv
	 * @return
	 */
	public static int throwDice2(final int[] itemGailv) {
		final int shu = throwDice(0, itemGailv[itemGailv.length - 1] - 1);

		for (int i = 0; i < itemGailv.length; i++) {
			if (shu < itemGailv[i]) {
				return i;
			}
		}

		return -1;
	}

	/**
	 * 区间内随机一个数 min<=max
	 * 
	 * @param min
	 * @param max
	 * @return
	 */
	public static int throwDice(final int min, final int max) {
		// Both ends are inclusive: min 3, max 5 adds a remainder of 0 to 2. When max is not above
		// min, min is returned.
		return ((max - min) > 0) ? (min + (Math.abs(random.nextInt()) % (max - min + 1))) : (min);
	}

	/**
	 * 区间内随机float
	 * 
	 * @param min
	 * @param max
	 * @return
	 */
	public static float getFloatRandom(final float min, final float max) {
		float ret = min;
		if ((max - min) != 0f) {
			// nextFloat is in [0,1) and is scaled by the range width, so the result lies from min
			// up to max. Equal bounds return min.
			ret = (random.nextFloat() * (max - min)) + min;
		}
		return ret;
	}

	/**
	 * 获取角度SIN值
	 * 
	 * @param angle
	 * @return
	 */
	public static float sin(final double angle, final float r) {
		double angle2 = angle;

		if (angle2 < 0) {
			angle2 += 360;
		}

		angle2 = (Math.PI * angle2) / 180;

		if (angle2 < -3.14159265) {
			angle2 += 6.28318531;
		} else if (angle2 > 3.14159265) {
			angle2 -= 6.28318531;
		}

		double sin = 0;
		// A parabola whose sign follows the angle stands in for sine. At 90 degrees (1.5708 rad)
		// it gives 2.0 - 1.0 = 1.0, at 270 it gives -1.0, and near 0 and 180 it gives about 0.
		// Only one +360 and one wrap are applied.
		if (angle2 < 0) {
			sin = (1.27323954 * angle2) + (0.405284735 * angle2 * angle2);

		} else {
			sin = (1.27323954 * angle2) - (0.405284735 * angle2 * angle2);

		}

		return (float)(sin * r);
	}

	/**
	 * 获取角度COS
	 * 
	 * @param angle
	 * @return
	 */
	public static float cos(final double angle, final float r) {
		double angle2 = angle;
		if (angle2 < 0) {
			angle2 += 360;
		}

		// Shifting by a quarter turn reuses the sine parabola as cosine, so 0 degrees maps to
		// 1.5708 and gives 1.0. The shifted value is never below π/2 for inputs from -360 up, so
		// only the upper wrap is needed.
		angle2 = ((Math.PI * angle2) / 180) + 1.57079632;

		if (angle2 > 3.14159265) {
			angle2 -= 6.28318531;

		}

		double cos = 0;
		if (angle2 < 0) {
			cos = (1.27323954 * angle2) + (0.405284735 * angle2 * angle2);

		} else {
			cos = (1.27323954 * angle2) - (0.405284735 * angle2 * angle2);

		}
		return (float)(cos * r);
	}
}
