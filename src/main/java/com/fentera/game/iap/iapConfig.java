/*
 * Holds only static constants for in-app purchases: product ids per platform, tables pairing those
 * ids with payment ids, and payment ids with display-name and price strings matched by shared
 * suffix. There are no methods, so callers read the fields directly, and the tables are the only
 * link between the two id sets. The GIFT tables derive their second column by adding a fixed
 * offset to the product id, which keeps them in step with the PAYID_CHONGZHI_ gift values.
 */
package com.fentera.game.iap;

public class iapConfig {
	/**
	 * Shop items count 1 to 7, the monthly item sits apart at 100, and the gift ids below restart
	 * at 1, so an id is unique only within its shop or gift group.
	 */
	public static final int ID_CHONGZHI_IOS_MONTHGIFT = 100;//月卡
	public static final int ID_CHONGZHI_IOS_60DIA = 1;
	public static final int ID_CHONGZHI_IOS_180DIA = 2;
	public static final int ID_CHONGZHI_IOS_300DIA = 3;
	public static final int ID_CHONGZHI_IOS_600DIA = 4;
	public static final int ID_CHONGZHI_IOS_1280DIA = 5;
	public static final int ID_CHONGZHI_IOS_2680DIA = 6;
	public static final int ID_CHONGZHI_IOS_5880DIA = 7;
	public static final int ID_CHONGZHI_IOS_TIYANGIFT = 1;
	public static final int ID_CHONGZHI_IOS_XINSHOUGIFT = 2;
	public static final int ID_CHONGZHI_IOS_CHANGWANGIFT = 3;
	public static final int ID_CHONGZHI_IOS_HAOHUAGIFT = 4;
	/**
	 * Both of these share the value 0; the GIFT tables tell those rows apart by their second
	 * column (13 and 14 on iOS), not by this id.
	 */
	public static final int ID_CHONGZHI_IOS_YIJIANJINJIE = 0;
	public static final int ID_CHONGZHI_IOS_YIJIANJINHUA = 0;
	
	/**
	 * Android product ids follow the iOS layout with fewer shop items: 1 to 3, monthly at 100,
	 * gifts restarting at 1.
	 */
	public static final int ID_CHONGZHI_ANDROID_MONTHGIFT = 100;//月卡
	public static final int ID_CHONGZHI_ANDROID_50DIA = 1;
	public static final int ID_CHONGZHI_ANDROID_180DIA = 2;
	public static final int ID_CHONGZHI_ANDROID_2000DIA = 3;
	public static final int ID_CHONGZHI_ANDROID_TIYANGIFT = 1;
	public static final int ID_CHONGZHI_ANDROID_XINSHOUGIFT = 2;
	public static final int ID_CHONGZHI_ANDROID_CHANGWANGIFT = 3;
	public static final int ID_CHONGZHI_ANDROID_HAOHUAGIFT = 4;
	public static final int ID_CHONGZHI_ANDROID_YIJIANJINJIE = 0;
	public static final int ID_CHONGZHI_ANDROID_YIJIANJINHUA = 0;
	
	/**
	 * Each row is {product id, second column}; here the second column repeats the ID_ constant, so
	 * every row pairs a value with itself, e.g. {100,100} for the monthly item.
	 */
	public static final int[][] IAP_ID_ANDROID_SHOP = new int[][]{
		{1,ID_CHONGZHI_ANDROID_50DIA},
		{2,ID_CHONGZHI_ANDROID_180DIA},
		{3,ID_CHONGZHI_ANDROID_2000DIA},
		{100,ID_CHONGZHI_ANDROID_MONTHGIFT}
	};
	/**
	 * The +4 offset turns gift ids 1 to 4 into 5 to 8, the values of
	 * PAYID_CHONGZHI_ANDROID_TIYANGIFT through HAOHUAGIFT, and the two literal rows give 9 and 10
	 * for YIJIANJINJIE and YIJIANJINHUA; changing the offset or those PAYID values means changing
	 * both.
	 */
	public static final int[][] IAP_ID_ANDROID_GIFT = new int[][]{
		{1,ID_CHONGZHI_ANDROID_TIYANGIFT+4},
		{2,ID_CHONGZHI_ANDROID_XINSHOUGIFT+4},
		{3,ID_CHONGZHI_ANDROID_CHANGWANGIFT+4},
		{4,ID_CHONGZHI_ANDROID_HAOHUAGIFT+4},
		{0,9},
		{0,10}
	};
	
	public static final int[][] IAP_ID_IOS_SHOP = new int[][]{
		{1,ID_CHONGZHI_IOS_60DIA},
		{2,ID_CHONGZHI_IOS_180DIA},
		{3,ID_CHONGZHI_IOS_300DIA},
		{4,ID_CHONGZHI_IOS_600DIA},
		{5,ID_CHONGZHI_IOS_1280DIA},
		{6,ID_CHONGZHI_IOS_2680DIA},
		{7,ID_CHONGZHI_IOS_5880DIA},
		{100,ID_CHONGZHI_IOS_MONTHGIFT}
	};
	/**
	 * Same scheme with offset 8: gift id 1 gives 9 (PAYID_CHONGZHI_IOS_TIYANGIFT) up to 4 giving
	 * 12, then literal 13 and 14.
	 */
	public static final int[][] IAP_ID_IOS_GIFT = new int[][]{
		{1,ID_CHONGZHI_IOS_TIYANGIFT+8},
		{2,ID_CHONGZHI_IOS_XINSHOUGIFT+8},
		{3,ID_CHONGZHI_IOS_CHANGWANGIFT+8},
		{4,ID_CHONGZHI_IOS_HAOHUAGIFT+8},
		{0,13},
		{0,14}
	};
	
	/**
	 * The PAYID_ constants outside the CHONGZHI groups cover 0 to 18 with each value used once.
	 * The number in a name such as BUYGOLD_10 matches its PAY_PRICE_ string, not its PAYID value.
	 */
	public static final int PAYID_BUYGOLD_10 = 0;
	public static final int PAYID_BUYGOLD_5 = 1;
    public static final int PAYID_BUYGOLD_2 = 2;
    public static final int PAYID_BUYGOLD_20 = 3;
    
    public static final String PAYNAME_BUYGOLD_10 = "130000金币";
    public static final String PAYNAME_BUYGOLD_5 = "60000金币";
    public static final String PAYNAME_BUYGOLD_2 = "20000金币";
    public static final String PAYNAME_BUYGOLD_20 = "258000金币";
    
    public static final String PAY_PRICE_BUYGOLD_2 = "2元";
    public static final String PAY_PRICE_BUYGOLD_10 = "10元";
    public static final String PAY_PRICE_BUYGOLD_5 = "5元";
    public static final String PAY_PRICE_BUYGOLD_20 = "20元";

    /**
     * Gem ids run 4 to 8 but not in price order: BUYGEM_10 is 4 and BUYGEM_2 is 5.
     */
    public static final int PAYID_BUYGEM_2 = 5;
    public static final int PAYID_BUYGEM_10 = 4;
    public static final int PAYID_BUYGEM_15 = 6;
    public static final int PAYID_BUYGEM_20 = 7;
    public static final int PAYID_BUYGEM_5 = 8;

    public static final String PAYNAME_BUYGEM_2 = "200宝石";
    public static final String PAYNAME_BUYGEM_10 = "1200宝石";
    public static final String PAYNAME_BUYGEM_5 = "500宝石";
    public static final String PAYNAME_BUYGEM_15 = "1888宝石";
    public static final String PAYNAME_BUYGEM_20 = "2586宝石";

    public static final String PAY_PRICE_BUYGEM_2 = "2元";
    public static final String PAY_PRICE_BUYGEM_10 = "10元";
    public static final String PAY_PRICE_BUYGEM_5 = "5元";
    public static final String PAY_PRICE_BUYGEM_15 = "15元";
    public static final String PAY_PRICE_BUYGEM_20 = "20元";

    public static final int PAYID_OPENSECONDWORLD = 10;

    public static final String PAYNAME_OPENSECONDWORLD = "开启第二场景";
    public static final String PAY_PRICE_OPENSECONDWORLD = "4元";
    
    /**
     * Android payment ids run 1 to 10; the monthly item is 4 here while the product tables store
     * 100 for it.
     */
    public static final int PAYID_CHONGZHI_ANDROID_MONTHGIFT = 4;
	public static final int PAYID_CHONGZHI_ANDROID_50DIA = 1;
	public static final int PAYID_CHONGZHI_ANDROID_180DIA = 2;
	public static final int PAYID_CHONGZHI_ANDROID_2000DIA = 3;
	public static final int PAYID_CHONGZHI_ANDROID_TIYANGIFT = 5;
	public static final int PAYID_CHONGZHI_ANDROID_XINSHOUGIFT = 6;
	public static final int PAYID_CHONGZHI_ANDROID_CHANGWANGIFT = 7;
	public static final int PAYID_CHONGZHI_ANDROID_HAOHUAGIFT = 8;
	public static final int PAYID_CHONGZHI_ANDROID_YIJIANJINJIE = 9;
	public static final int PAYID_CHONGZHI_ANDROID_YIJIANJINHUA = 10;
    
	/**
	 * iOS payment ids run 1 to 14; values 9 to 14 are exactly the ones the iOS GIFT table
	 * produces.
	 */
	public static final int PAYID_CHONGZHI_IOS_60DIA = 1;
	public static final int PAYID_CHONGZHI_IOS_180DIA = 2;
	public static final int PAYID_CHONGZHI_IOS_300DIA = 3;
	public static final int PAYID_CHONGZHI_IOS_600DIA = 4;
	public static final int PAYID_CHONGZHI_IOS_1280DIA = 5;
	public static final int PAYID_CHONGZHI_IOS_2680DIA = 6;
	public static final int PAYID_CHONGZHI_IOS_5880DIA = 7;
	public static final int PAYID_CHONGZHI_IOS_MONTHGIFT = 8;
	public static final int PAYID_CHONGZHI_IOS_TIYANGIFT = 9;
	public static final int PAYID_CHONGZHI_IOS_XINSHOUGIFT = 10;
	public static final int PAYID_CHONGZHI_IOS_CHANGWANGIFT = 11;
	public static final int PAYID_CHONGZHI_IOS_HAOHUAGIFT = 12;
	public static final int PAYID_CHONGZHI_IOS_YIJIANJINJIE = 13;
	public static final int PAYID_CHONGZHI_IOS_YIJIANJINHUA = 14;
    
    /**
     * The value 9 is also used by PAYID_CHONGZHI_ANDROID_YIJIANJINJIE and
     * PAYID_CHONGZHI_IOS_TIYANGIFT.
     */
    public static final int PAYID_ALLGROWNUP = 9;
    public static final String PAYNAME_ALLGROWNUP = "一键成熟";
    public static final String PAY_PRICE_ALLGROWNUP = "10元";
    
    public static final int PAYID_BUQIAN_1 = 11;
    public static final String PAYNAME_BUQIAN_1 = "当月首次补签";
    public static final String PAY_PRICE_BUQIAN_1 = "0.1元";
    
    public static final int PAYID_BUQIAN_2 = 12;
    public static final String PAYNAME_BUQIAN_2 = "当月第二次补签";
    public static final String PAY_PRICE_BUQIAN_2 = "1元";
    
    public static final int PAYID_BUQIAN_3 = 13;
    public static final String PAYNAME_BUQIAN_3 = "当月三次以上补签";
    public static final String PAY_PRICE_BUQIAN_3 = "2元";
    
    public static final int PAYID_GIFT_1 = 14;
    public static final String PAYNAME_GIFT_1 = "缤纷钻石礼包";
    public static final String PAY_PRICE_GIFT_1 = "10元";
    
    public static final int PAYID_GIFT_2 = 15;
    public static final String PAYNAME_GIFT_2 = "至尊钻石礼包";
    public static final String PAY_PRICE_GIFT_2 = "20元";
    
    public static final int PAYID_TIMECUTOFF10 = 16;
    public static final String PAYNAME_TIMECUTOFF10 = "限时打折 1888宝石";
    public static final String PAY_PRICE_TIMECUTOFF10 = "10元";
    
    public static final int PAYID_TIMECUTOFF12 = 17;
    public static final String PAYNAME_TIMECUTOFF12 = "限时打折 2586宝石";
    public static final String PAY_PRICE_TIMECUTOFF12 = "12元";

    public static final int PAY_ID_5_DRAGON = 18;
    public static final String PAY_NAME_5_DRAGON = "购买伪装恐龙5个";
    public static final String PAY_PRICE_5_DRAGON = "2元";
}
