/*
 * Keeps a first-in first-out queue of six-field purchase records in the SocoData SharedPreferences
 * file. Each field has its own key, which holds that field of every record joined by "|" in
 * insertion order, and COUNT holds the number of records. AddData appends a record to the end of
 * each key, GetData reads the first entry of every key, and DelData strips that entry.
 * GetFirstInfo and DeleteFirstInfo split a string at its first "|", which callers use to take
 * records apart field by field.
 */
package com.fentera.sdk.billingstat;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class StatDataManager {
	/**
	 * A record has six fields, so the string passed to AddData must hold at least five "|"
	 * separators.
	 */
	private static final int ROW_COUNT = 6;

	protected static void AddData(Context context,String data) {
		String [] oldData = new String[ROW_COUNT];
		for (int i = 0; i < ROW_COUNT; ++i) {
			// The first five fields are cut at each "|" and the sixth takes the remainder, so
			// "a|b|c|d|e|f" becomes a through f.
			if (i < ROW_COUNT - 1) {
				int index = data.indexOf('|');
				oldData[i] = data.substring(0, index);
				data = data.substring(index + 1, data.length());
			} else {
				oldData[i] = data;
			}
			Log.d("SOCOSTAT", "oldData[" + i + "]:" + oldData[i]);
			Log.d("SOCOSTAT", "data:" + data);
		}
		
		SharedPreferences sp = context.getSharedPreferences("SocoData", Context.MODE_PRIVATE);
		int count = sp.getInt("COUNT", 0);
		
		String ItemID, OrderID, OpID, ItemPrice, TransactionID, productlist;
		// When records already exist, each key gets "|" plus the new field, e.g. ITEM_ID "x"
		// becomes "x|y". The first record is stored bare, so no leading separator appears.
		if (count > 0) 
		{
			ItemID = sp.getString("ITEM_ID", "");
			ItemID += "|" + oldData[0];
			OrderID = sp.getString("ORDER_STATUS", "");
			OrderID += "|" + oldData[1];
			OpID = sp.getString("OPERATOR_ID", "");
			OpID += "|" + oldData[2];
			ItemPrice = sp.getString("PRICE", "");
			ItemPrice += "|" + oldData[3];
			TransactionID = sp.getString("TRADE_ID", "");
			TransactionID += "|" + oldData[4];
			productlist = sp.getString("PRODUCT_ID", "");
			productlist += "|" + oldData[5];
		}
		else 
		{
			ItemID = oldData[0];
			OrderID = oldData[1];
			OpID = oldData[2];
			ItemPrice = oldData[3];
			TransactionID = oldData[4];
			productlist = oldData[5];
		}
		count++;
		SharedPreferences.Editor editor = sp.edit();
		editor.putString("ITEM_ID", ItemID);
		editor.putString("ORDER_STATUS", OrderID);
		editor.putString("OPERATOR_ID", OpID);
		editor.putString("PRICE", ItemPrice);
		editor.putString("TRADE_ID", TransactionID);
		editor.putString("PRODUCT_ID", productlist);
		editor.putInt("COUNT", count);
		// commit writes synchronously, so the record is persisted before AddData returns.
		editor.commit();
	}

	protected static int GetDataCount(Context context) {
		SharedPreferences sp = context.getSharedPreferences("SocoData", Context.MODE_PRIVATE);
		int count = sp.getInt("COUNT", 0);
		return count;
	}

	protected static String GetData(Context context) {
		String ItemID, OrderID, OpID, ItemPrice, TransactionID, productlist;
		String ret;
		SharedPreferences sp = context.getSharedPreferences("SocoData", Context.MODE_PRIVATE);
		// Takes the text before the first "|" of each key, which is the oldest record, and rejoins
		// the six fields. On an empty queue every field is "", so the result is "|||||".
		String tmp = sp.getString("ITEM_ID", "");
		ItemID = GetFirstInfo(tmp);
		OrderID = sp.getString("ORDER_STATUS", "");
		OrderID = GetFirstInfo(OrderID);
		OpID = sp.getString("OPERATOR_ID", "");
		OpID = GetFirstInfo(OpID);
		ItemPrice = sp.getString("PRICE", "");
		ItemPrice = GetFirstInfo(ItemPrice);
		TransactionID = sp.getString("TRADE_ID", "");
		TransactionID = GetFirstInfo(TransactionID);
		productlist = sp.getString("PRODUCT_ID", "");
		productlist = GetFirstInfo(productlist);
		ret = ItemID + "|" + OrderID +"|" + OpID +"|" + ItemPrice + "|" +TransactionID + "|" + productlist;
		return ret;
	}

	protected static void DelData(Context context) {
		String ItemID, OrderID, OpID, price, TradeID, productlist;
		SharedPreferences sp = context.getSharedPreferences("SocoData", Context.MODE_PRIVATE);
		int data_count = sp.getInt("COUNT", 0);
		// Does nothing on an empty queue. Otherwise it drops the first entry from every key and
		// decrements COUNT, e.g. "x|y" becomes "y" and a lone "x" becomes "".
		if (data_count > 0)
		{
			ItemID = sp.getString("ITEM_ID", "");
			ItemID = DeleteFirstInfo(ItemID);
			OrderID = sp.getString("ORDER_STATUS", "");
			OrderID = DeleteFirstInfo(OrderID);
			OpID = sp.getString("OPERATOR_ID", "");
			OpID = DeleteFirstInfo(OpID);
			price = sp.getString("PRICE", "");
			price = DeleteFirstInfo(price);
			TradeID = sp.getString("TRADE_ID", "");
			TradeID = DeleteFirstInfo(TradeID);
			productlist = sp.getString("PRODUCT_ID", "");
			productlist = DeleteFirstInfo(productlist);
			data_count--;
			SharedPreferences.Editor editor = sp.edit();
			editor.putString("ITEM_ID", ItemID);
			editor.putString("ORDER_STATUS", OrderID);
			editor.putString("OPERATOR_ID", OpID);
			editor.putString("PRICE", price);
			editor.putString("TRADE_ID", TradeID);
			editor.putString("PRODUCT_ID", productlist);
			editor.putInt("COUNT",data_count);
			editor.commit();
		}
	}

	protected static String GetFirstInfo(String srcString) {
		int index = srcString.indexOf('|');
		String ret = "";
		// With no separator, the whole string is the first field, e.g. "x" gives "x".
		if (index < 0)
			return srcString;
		ret = srcString.substring(0,index);
		return ret;
	}

	protected static String DeleteFirstInfo(String srcString) {
		int index = srcString.indexOf('|');
		String ret = "";
		// With no separator nothing remains, so "x" gives "". A string with separators loses its
		// first field, e.g. "a|b|c" gives "b|c".
		if (index < 0)
			return ret;
		ret = srcString.substring(index + 1, srcString.length());
		return ret;
	}
}
