/*
 * Decides whether time-limited offers and announcements are active, using a clock offset obtained
 * from a server. refresh must run first: it keeps the preferences handle and, on a server reply
 * that parses as a number, sets bConnect and stores server time minus device time under
 * "checkTime"; until then the query methods return their none or default codes. isPromotion,
 * getPromotion and getGonggao add that offset to the device clock and test the result against
 * fixed half-open windows, while dailyDone records a type-and-day token that makes isPromotion
 * refuse that type for the rest of the day. All state is static and shared by every caller.
 */
package com.fentera.technology;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.fentera.sdk.servertime.ConnectListener;
import com.fentera.sdk.servertime.SocoServerTime;

import java.util.Calendar;

public class Promotion {
	private static long serverTime = 0;
	/**
	 * Becomes true only after a server reply parses as a long, and gates every query below.
	 */
	private static boolean bConnect = false;
	/**
	 * Hour range used by isPromotion, start inclusive and end exclusive, set by
	 * setPromotionTime(int).
	 */
	private static int daily_hour_start = 0;
	private static int daily_hour_end = 24;
	
	/**
	 * Parallel arrays: window i runs from date_start[i] up to but not including date_end[i], and
	 * index 0 maps to PROMOTION_1, index 1 to PROMOTION_2.
	 */
	private static long[] date_start;
	private static long[] date_end;
	/**
	 * Built lazily on the first connected getGonggao call and then kept.
	 */
	private static long[] gonggao_start;
	private static long[] gonggao_end;
	
	private static SharedPreferences sp = null;
	
	/**
	 * Of these codes getGonggao returns only GONGGAO_DEFAULT, GONGGAO_1 and GONGGAO_2.
	 */
	public static final int GONGGAO_INIT = -1;
	public static final int GONGGAO_DEFAULT = 0;
	public static final int GONGGAO_NONE = 1;
	public static final int GONGGAO_1 = 2;
	public static final int GONGGAO_2 = 3;
	
	public static final int PROMOTION_NONE = 0;
	public static final int PROMOTION_1 = 1;
	public static final int PROMOTION_2 = 2;
	
	public static final int ITEM_1 = 0;
	public static final int ITEM_2 = 1;
	public static final int ITEM_3 = 2;
	public static final int ITEM_4 = 3;
	
	public static void refresh(Activity act){
		if(null == sp)
			sp = act.getSharedPreferences("promotion", Context.MODE_PRIVATE);
		// The result arrives asynchronously, so queries made before the callback still see the
		// previous bConnect and stored offset.
		SocoServerTime.getTime(act, new ConnectListener() {
			
			@Override
			public void notify(boolean success, String result) {
				if(success) {
					try{
						serverTime = Long.parseLong(result);
						bConnect = true;
					}
					catch(Exception e)
					{
						// A reply that does not parse leaves the previously stored offset
						// untouched.
						bConnect = false;
						return;
					}
					SharedPreferences.Editor editor = sp.edit();
					// Offset example: server 1000500 and device 1000000 store 500, so later reads
					// use device time plus 500.
					editor.putLong("checkTime", serverTime - System.currentTimeMillis());		
					editor.commit();
				} else {
					bConnect = false;
				}
			}
		});
	}
	
	/**
	 * Rebuilds both arrays on each call, at midnight in the device's default time zone.
	 */
	private static void setPromotionTime(){
		Calendar cal = Calendar.getInstance();
		date_start = new long[2];
		date_end = new long[2];
		cal.set(2014, Calendar.MAY, 1, 0, 0, 0);
		date_start[0] = cal.getTime().getTime();
		cal.set(2014, Calendar.MAY, 5, 0, 0, 0);
		date_end[0] = cal.getTime().getTime();
		cal.set(2014, Calendar.MAY, 31, 0, 0, 0);
		date_start[1] = cal.getTime().getTime();
		cal.set(2014, Calendar.JUNE, 3, 0, 0, 0);
		date_end[1] = cal.getTime().getTime();
	}
	
	private static void setPromotionTime(int nType){
		setPromotionTime();
		// A type not listed here leaves the hour range from the previous call.
		switch(nType){
		case ITEM_1:
		case ITEM_2:
		case ITEM_4:
			daily_hour_start = 0;
			daily_hour_end = 24;
			break;
		case ITEM_3:
			// ITEM_3 is allowed only from hour 18 through 21; at hour 22 the check fails.
			daily_hour_start = 18;
			daily_hour_end = 22;
			break;
		}
	}
	
	public static boolean isPromotion(int nType){
		if(null == sp)
			return false;
		if(!bConnect)
			return false;
		
		setPromotionTime(nType);
		
		// With no stored offset the device clock is used unchanged.
		long currentTime = System.currentTimeMillis() + sp.getLong("checkTime", 0);
		
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(currentTime);
		// Calendar.MONTH is zero-based, hence the +1, and month and day are padded to two digits
		// so the token matches the one dailyDone writes.
		String m = "";
		if(cal.get(Calendar.MONTH) + 1 < 10)
			m = "0" + (cal.get(Calendar.MONTH) + 1);
		else
			m = "" + (cal.get(Calendar.MONTH) + 1);
		String d = "";
		if(cal.get(Calendar.DAY_OF_MONTH) < 10)
			d = "0" + cal.get(Calendar.DAY_OF_MONTH);
		else
			d = "" + cal.get(Calendar.DAY_OF_MONTH);
		
		// Pipe-separated tokens written by dailyDone; empty if none were recorded.
		String str = sp.getString("daily", "");		
		
		for(int i = 0; i < date_start.length; i++){
			if(currentTime >= date_start[i] && currentTime < date_end[i]){
				
				
				int nHour = cal.get(Calendar.HOUR_OF_DAY);
				if(nHour >= daily_hour_start && nHour < daily_hour_end){
					if(!str.equals("")){
						String timedata = "" + nType + cal.get(Calendar.YEAR) + m + d;
						// A token already recorded for this type today means the offer was used,
						// so it is refused.
						if(str.indexOf(timedata) > -1)
							return false;
					}					
					return true;
				}
			}
		}
		
		return false;
	}
	
	/**
	 * Returns the code for the first window containing the offset-adjusted time, or
	 * PROMOTION_NONE.
	 */
	public static int getPromotion(){
		int ret = 0;
		if(null == sp)
			return ret;
		if(!bConnect)
			return ret;
		
		setPromotionTime();
		
		long currentTime = System.currentTimeMillis() + sp.getLong("checkTime", 0);
		for(int i = 0; i < date_start.length; i++){
			if(currentTime >= date_start[i] && currentTime < date_end[i]){
				if(i == 0)
					return PROMOTION_1;
				else if(i == 1)
					return PROMOTION_2;
			}
		}
		
		return ret;
	}
	
	/**
	 * Unlike the other queries this reads sp without checking it, relying on refresh having set it
	 * before bConnect could become true.
	 */
	public static int getGonggao(){
		if(!bConnect)
			return GONGGAO_DEFAULT;
		
		Calendar cal = Calendar.getInstance();
		if(null == gonggao_start){
			gonggao_start = new long[2];
			gonggao_end = new long[2];
			cal.set(2014, Calendar.APRIL, 28, 0, 0, 0);
			gonggao_start[0] = cal.getTime().getTime();
			cal.set(2014, Calendar.MAY, 5, 0, 0, 0);
			gonggao_end[0] = cal.getTime().getTime();
			cal.set(2014, Calendar.MAY, 28, 0, 0, 0);
			gonggao_start[1] = cal.getTime().getTime();
			cal.set(2014, Calendar.JUNE, 3, 0, 0, 0);
			gonggao_end[1] = cal.getTime().getTime();
		}
		long currentTime = System.currentTimeMillis() + sp.getLong("checkTime", 0);
		cal.setTimeInMillis(currentTime);
		for(int i = 0; i < gonggao_start.length; i++){
			if(currentTime >= gonggao_start[i] && currentTime < gonggao_end[i]){
				if(i == 0)
					return GONGGAO_1;
				else
					return GONGGAO_2;				
			}
		}
		return GONGGAO_DEFAULT;
	}
	
	/**
	 * Marks nType as used for the current server-adjusted day so isPromotion returns false for it
	 * until the day changes.
	 */
	public static void dailyDone(int nType){
		if(null == sp)
			return;
		if(!bConnect)
			return;
		
		long currentTime = System.currentTimeMillis() + sp.getLong("checkTime", 0);		
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(currentTime);
		
		String m = "";
		if(cal.get(Calendar.MONTH) + 1 < 10)
			m = "0" + (cal.get(Calendar.MONTH) + 1);
		else
			m = "" + (cal.get(Calendar.MONTH) + 1);
		String d = "";
		if(cal.get(Calendar.DAY_OF_MONTH) < 10)
			d = "0" + cal.get(Calendar.DAY_OF_MONTH);
		else
			d = "" + cal.get(Calendar.DAY_OF_MONTH);
		
		String timedata = "" + nType + cal.get(Calendar.YEAR) + m + d;
		
		String str = sp.getString("daily", "");		
		
		if(str.equals(""))
			str = timedata;
		else{
			// A token already present is not added twice.
			if(str.indexOf(timedata) > -1)
				return;
			// Example: stored "A" with new token "B" becomes "A|B".
			str = str + "|" + timedata;
		}
		
		SharedPreferences.Editor editor = sp.edit();
		editor.putString("daily", str);		
		editor.commit();	
	}
	
}
