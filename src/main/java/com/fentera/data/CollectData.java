/*
 * Reports gameplay and payment analytics events through Platform.platform.collectUserData, turning
 * int index constants into label strings by indexing parallel arrays. Some events are sent only
 * once per player: init loads the keys saved earlier from a GetBuyDataAck into four maps and a
 * flag. The once-only methods check those maps, send the event, record the key locally and save it
 * with SaveBuyDataReq over Netsender's socket. Until init runs the maps are empty, so earlier
 * records are not seen and once-only events can repeat. Stage numbers come from GameNetData, whose
 * isHardModel picks the normal or hard label prefix.
 */
package com.fentera.data;

import com.renvatec.request.SaveBuyDataReq;
import com.renvatec.response.ack.GetBuyDataAck;
import com.fentera.fight.GameFight;
import com.fentera.net.Netsender;
import com.fentera.util.platform.Platform;

import java.util.HashMap;

/**
 * 
 * 类说明：数据采集类
 */
public class CollectData {
	
	public static final boolean useCollectData = true;
	/**
	 * True once a first-purchase stage is known, either because init found the key
	 * "shoucijifeiStage" or because jifeiCollectData has already reported one.
	 */
	private static boolean firstBuyStage = false;
	/**
	 * Holds keys starting with "firstStage" or "guankaliushi"; guankaliushiCollectData checks
	 * "guankaliushi"+stage here so each stage's progress is sent once.
	 */
	private static HashMap<String, String> firstStageRecord = new HashMap<String, String>();
	/**
	 * Maps "firstjifei"+product label to that label, so the first purchase of each product is
	 * reported once.
	 */
	private static HashMap<String, String> firstjifeiRecord = new HashMap<String, String>();
	/**
	 * Filled by init with the saved keys that start with "activity".
	 */
	private static HashMap<String, String> activityRecord = new HashMap<String, String>();
	/**
	 * Keyed by "youxigongneng"+function index with the function label as value; read and written
	 * by youxigongnengCollectData.
	 */
	private static HashMap<String, String> youxigongnengRecord = new HashMap<String, String>();
	
	//采集用户数据事件名
	public final static String Collect6 = "开始游戏";
	public final static String Collect7 = "游客登入";
	public final static String Collect8 = "账号登录";
	public final static String Collect9 = "绑定账号";
	public final static String Collect10 = "等级提升";
	public final static String Collect11 = "充值请求";
	public final static String Collect12 = "充值成功";
	public final static String Collect13 = "赠送钻石";
	public final static String Collect14 = "获得物品";
	public final static String Collect15 = "使用物品";
	/**
	 * The stage methods below pass literal strings equal to Collect16, Collect17, Collect18 and
	 * Collect20 rather than these fields, so changing a value here does not change what they send.
	 */
	public final static String Collect16 = "进入关卡";
	public final static String Collect17 = "关卡胜利";
	public final static String Collect18 = "关卡失败";
	public final static String Collect19 = "角色创建";
	public final static String Collect20 = "关卡进度";
	public final static String Collect21 = "新手引导";
	public final static String Collect22 = "引导聚焦";
	public final static String Collect23 = "任务交付";
	public final static String Collect24 = "金币产出";
	/**
	 * jinbixiaohaoCollectData sends the same literal as this value rather than reading the field.
	 */
	public final static String Collect25 = "金币消耗";
	public final static String Collect26 = "卡片抽取";
	public final static String Collect27 = "蔬菜召唤";
	public final static String Collect28 = "蔬菜升级";
	public final static String Collect29 = "蔬菜升星";
	public final static String Collect30 = "蔬菜进阶";
	public final static String Collect31 = "技能升级";
	public final static String Collect32 = "蔬菜出战";
	public final static String Collect33 = "关卡复活";
	public final static String Collect34 = "体力消耗";
	public final static String Collect35 = "VIP升级";
	
	
	
	/**
	 * 消费数据采集协议字段。
	 * */
	//金币消耗
	public final static int jinbixiaohao_soilup        = 0;		//土地升级消耗
	/**
	 * These values are positions in jinbixiaohaoPro, in the same order; for example
	 * jinbixiaohao_shichou = 2 selects "金币十抽".
	 */
	public final static int jinbixiaohao_danchou         = 1;		//卡牌单抽
	public final static int jinbixiaohao_shichou         = 2;		//卡牌十抽
	public final static int jinbixiaohao_shucaijinhua    = 3;		//蔬菜进化
	public final static int jinbixiaohao_jinengup        = 4;		//技能升级
	public final static int jinbixiaohao_shucaihecheng   = 5;		//蔬菜合成
	
	
	//金币消耗
	public static final String[] jinbixiaohaoPro = {
	        "土地升级", 
	        "金币单抽",
	        "金币十抽",
	        "蔬菜进化",
	        "技能升级",
	        "蔬菜合成",
	        
	};
	
	//携带蔬菜
	public static final String[] xiedaishucaiPro = {
	        "番茄1星", "番茄2星", "番茄3星", "番茄4星",
	        "花菜1星", "花菜2星", "花菜3星", "花菜4星",
	        "辣椒1星", "辣椒2星", "辣椒3星", "辣椒4星",
	        "莲藕1星", "莲藕2星", "莲藕3星", "莲藕4星",
	        "萝卜1星", "萝卜2星", "萝卜3星", "萝卜4星",
	        "蘑菇1星", "蘑菇2星", "蘑菇3星", "蘑菇4星",
	        "南瓜1星", "南瓜2星", "南瓜3星", "南瓜4星",
	        "茄子1星", "茄子2星", "茄子3星", "茄子4星",
	        "笋尖1星", "笋尖2星", "笋尖3星", "笋尖4星",
	        "土豆1星", "土豆2星", "土豆3星", "土豆4星",
	        "豌豆1星", "豌豆2星", "豌豆3星", "豌豆4星",
	        "洋葱1星", "洋葱2星", "洋葱3星", "洋葱4星",
	        "冬瓜1星", "冬瓜2星", "冬瓜3星", "冬瓜4星",
	        "青菜1星", "青菜2星", "青菜3星", "青菜4星",
	        "金针菇1星", "金针菇2星", "金针菇3星", "金针菇4星",
	        "人参1星", "人参2星", "人参3星", "人参4星",
	        "地栗1星", "地栗2星", "地栗3星", "地栗4星",
	        "菠菜1星", "菠菜2星", "菠菜3星", "菠菜4星",
	        "红豆1星", "红豆2星", "红豆3星", "红豆4星",
	        "韭菜1星", "韭菜2星", "韭菜3星", "韭菜4星",
	        "紫薯1星", "紫薯2星", "紫薯3星", "紫薯4星",
	};
	
	
	//使用钻石
	public final static int zuanshixiaohao_SAODANG = 0;			//钻石代替扫荡
	/**
	 * These values index zuanshixiaohaoPro for zuanshixiaohaoCollectData; each matches its label's
	 * position in that array.
	 */
	public final static int zuanshixiaohao_WUJIN   = 1;			//重置无尽花园CD
	public final static int zuanshixiaohao_yijianchengshu = 2;	//一键成熟
	public final static int zuanshixiaohao_fuhuo = 3;			//复活
	public final static int zuanshixiaohao_danchou = 4;			//钻石单抽
	public final static int zuanshixiaohao_shichou = 5;			//钻石十抽
	public final static int zuanshixiaohao_tiligoumai = 6;		//体力购买
	public final static int zuanshixiaohao_changgold = 7;		//钻石兑换金币
	public final static int zuanshixiaohao_luanwu = 8;			//购买乱舞
	public final static int zuanshixiaohao_dilei = 9;			//购买地雷
	public final static int zuanshixiaohao_daodan = 10;			//购买导弹
	public final static int zuanshixiaohao_fanqiezidan = 11;	//购买番茄子弹
	public final static int zuanshixiaohao_changenicheng = 12;  //更换昵称
	public final static int zuanshixiaohao_yangcong = 13;		//小洋葱
	public final static int zuanshixiaohao_wandou = 14;			//豌豆妈妈
	public final static int zuanshixiaohao_lajiao = 15;			//火辣辣
	public final static int zuanshixiaohao_sunjian = 16;		//史蒂芬笋
	public final static int zuanshixiaohao_huacai = 17;			//小花花
	public final static int zuanshixiaohao_lianou = 18;			//小莲藕
	public final static int zuanshixiaohao_qiezi = 19;			//小茄子
	public final static int zuanshixiaohao_donggua = 20;		//小呆瓜
	public final static int zuanshixiaohao_nangua = 21;			//小南瓜
	public final static int zuanshixiaohao_qingcai = 22;		//小青菜
	public final static int zuanshixiaohao_jinzhengu = 23;		//金针菇
	public final static int zuanshixiaohao_rensheng = 24;		//小人参
	
	/**
	 * Declared out of numeric order: 26 selects "重置无尽花园", the last element of zuanshixiaohaoPro,
	 * while 25 below selects "重置困难关卡".
	 */
	public final static int zuanshixiaohao_resetWuJin = 26;  //重置无尽花园
	
	public final static int zuanshixiaohao_resethardguanka = 25;  //重置困难关卡
	
	/**
	 * Has 27 labels, so valid indexes are 0 to 26; a larger or negative index throws
	 * ArrayIndexOutOfBoundsException inside the collect method.
	 */
	public static final String[] zuanshixiaohaoPro = {
            "钻石代替扫荡", 
            "重置无尽花园CD", 
            "一键成熟",
            "复活",
            "钻石单抽",
            "钻石十抽",
            "体力购买",
            "钻石兑换金币",
            "购买乱舞",
            "购买地雷",
            "购买导弹",
            "购买番茄子弹",
            "更换昵称",
            "小洋葱",
            "豌豆妈妈",
            "火辣辣",
            "史蒂芬笋",
            "小花花",
            "小莲藕",
            "小茄子",
            "小呆瓜",
            "小南瓜",
            "小青菜",
            "金针菇",
            "小人参",
            "重置困难关卡",
            "重置无尽花园",
        };
	
	//计费商品
	public static final String[] jifeipro = {
		        "50钻石", 
		        "180钻石", 
		        "2000钻石", 
		        "钻石月度礼包",
		        "体验礼包",
		        "新手包",
		        "畅玩包",
		        "豪华大礼包",
		        "一键进阶",
		        "一键进化",
		};
	
	//每日任务：
	public final static int meirirenwu_changegold = 0;			//兑换金币
	/**
	 * These values index meirirenwuPro; the array's label is what gets sent, so meirirenwu_jjc = 6
	 * sends "竞技为王".
	 */
	public final static int meirirenwu_choubaoxiang = 1;		//抽取宝箱
	public final static int meirirenwu_haohuawucan = 2;			//豪华午餐
	public final static int meirirenwu_haohuawancan = 3;		//豪华晚餐
	public final static int meirirenwu_putongguanka = 4;		//普通关卡
	public final static int meirirenwu_kunnanguanka = 5;		//困难关卡
	public final static int meirirenwu_jjc = 6;		//竞技场
	public final static int meirirenwu_tiaozhan = 7;		//挑战模式
	public final static int meirirenwu_nongchangzhongzhi = 8;		//农场种植
	public final static int meirirenwu_soilup = 9;		//土地升级
	
	/**
	 * Ten labels, valid indexes 0 to 9, matching the meirirenwu_ constants.
	 */
	public static final String[] meirirenwuPro = {
		
        "兑换金币", 
        "抽取宝箱",
        "豪华午餐",
        "豪华晚餐",
        "普通关卡",
        "困难关卡",
        "竞技为王",
        "挑战模式",
        "农场种植",
        "土地升级",
        
        
	};
	
	//游戏功能
	public final static int youxigongneng_putongguanka = 0;			//普通关卡
	/**
	 * These values index youxigongnengPro and also form the record key, so youxigongneng_cardlvUp
	 * = 9 sends "升级卡片" and is saved under "youxigongneng9".
	 */
	public final static int youxigongneng_kunnanguanka = 1;			//困难关卡
	public final static int youxigongneng_jiangliguanka = 2;		//奖励关卡
	public final static int youxigongneng_zhongzhi = 3;			//种植
	public final static int youxigongneng_soilup = 4;			//土地升级
	public final static int youxigongneng_zhanduixiaowu = 5;	        //战队小屋
	public final static int youxigongneng_caibaomiku = 6;			//财宝秘窟
	public final static int youxigongneng_wujinhuayuan = 7;			//无尽花园
	public final static int youxigongneng_putongshangdian = 8;			//普通商店
	public final static int youxigongneng_cardlvUp = 9;			//卡牌升级
	public final static int youxigongneng_cardjinjie = 10;			//卡牌进阶
	public final static int youxigongneng_cardjinhua = 11;			//卡牌进化
	public final static int youxigongneng_skillup = 12;			//技能升级
	public final static int youxigongneng_tianjiahaoyou = 13;			//添加好友
	public final static int youxigongneng_zengsongtili = 14;			//赠送体力
	public final static int youxigongneng_bangmangshoucai = 15;			//帮忙收菜
	public final static int youxigongneng_bangmangjiaoshui = 16;			//帮忙浇水
	public final static int youxigongneng_qiandao = 17;			//签到
	public final static int youxigongneng_meirihuodong = 18;			//每日活动
	
	/**
	 * Nineteen labels, valid indexes 0 to 18.
	 */
	public static final String[] youxigongnengPro = {
        "普通关卡", 
        "困难关卡",
        "奖励关卡",
        "种植",
        "土地升级",
        "战队小屋",
        "财宝秘窟",
        "无尽花园",
        "普通商店",
        "升级卡片",
        "进阶卡片",
        "进化卡片",
        "技能升级",
        "添加好友",
        "赠送体力",
        "帮忙收菜",
        "帮忙浇水",
        "签到",
        "每日活动",
	};
	
	//参与活动
	public final static int canyuhuodong_renxingna = 0;				        //任性拿
	/**
	 * These values index the rows of canyuhuodongPro; for example canyuhuodong_VIP = 18 selects
	 * {"VIP特权大回馈","6"}.
	 */
	public final static int canyuhuodong_denglu = 1;				                //登录
	public final static int canyuhuodong_leijidenglu = 2;				        //累计登录
	public final static int canyuhuodong_renrenling = 3;			                //人人领
	public final static int canyuhuodong_shouchongsong = 4;			                //首冲送
	public final static int canyuhuodong_meirichongzhi = 5;			                //每日充值
	public final static int canyuhuodong_leijichongzhi = 6;			                //累计充值
	public final static int canyuhuodong_sanxinglaji = 7;			                //三星辣椒
	public final static int canyuhuodong_7tianchongji = 8;			                //7天冲级
	public final static int canyuhuodong_chengjiutianti = 9;			        //成就天梯
	public final static int canyuhuodong_chongzhijifan = 10;				        //充值即返
	public final static int canyuhuodong_shangdiandaoju = 11;				        //商店道具
	public final static int canyuhuodong_xiaohaozuanhsi = 12;			                //消耗钻石
	public final static int canyuhuodong_lianchou = 13;			                //连抽
	public final static int canyuhuodong_putongdiaoluofanwei = 14;			        //普通掉落
	public final static int canyuhuodong_kunnandiaoluofanwei = 15;			        //困难掉落
	public final static int canyuhuodong_shouchongsongsongsong = 16;			//首充送送送
	public final static int canyuhuodong_shucaichengzhang = 17;				        //蔬菜成长
	public final static int canyuhuodong_VIP = 18;				                //VIP特权

	/**
	 * These values index jifeipro and are what callers pass to jifeiCollectData; JIFEI_2000ZUAN =
	 * 2 selects "2000钻石".
	 */
	public static final int JIFEI_50ZUAN = 0;
	public static final int JIFEI_180ZUAN = 1;
	public static final int JIFEI_2000ZUAN = 2;
	public static final int JIFEI_MONTHGIFT = 3;
	public static final int JIFEI_TIYANGIFT = 4;
	public static final int JIFEI_XINSHOUGIFT = 5;
	public static final int JIFEI_CHANGWANGIFT = 6;
	public static final int JIFEI_HAOHUAGIFT = 7;
	public static final int JIFEI_YIJIANJINJIE = 8;
	public static final int JIFEI_YIJIANJINHUA = 9;
	
	/**
	 * Each row is a label and a numeric string; row order follows the canyuhuodong_ constants, not
	 * the numbers in the second column.
	 */
	public static final String[][] canyuhuodongPro = {
			{"碎片金币任性拿","7"},
			{"登录有奖","10"},
			{"累计登录送豪礼","11"},
			{"畅享宝箱人人领","8"},
			{"首冲即送新蔬菜","4"},
			{"每日充值领豪礼","18"},
			{"累计充值领豪礼","22"},
			{"三星辣椒等你拿","5"},
			{"七天冲级送钻石","2"},
			{"成就天梯巅峰之路","9"},
			{"充值即返钻石","17"},
			{"商店道具限时促销！","19"},
			{"消耗钻石好礼不断","20"},
			{"连抽也疯狂","21"},
			{"普通关掉落大翻倍","12"},
			{"困难关掉落大翻倍","13"},
			{"首充送送送","3"},
			{"蔬菜成长计划启动","1"},
			{"VIP特权大回馈","6"},
			
	};
	

	/**
	 * Rebuilds all once-only state from the server reply by sorting each key by prefix; keys that
	 * match no prefix are dropped, and a null key throws NullPointerException at key.equals.
	 */
	public static void init(GetBuyDataAck data) {
		// Resetting first means records from an earlier init are not kept when the reply is loaded
		// again.
		firstBuyStage = false;
		firstStageRecord = new HashMap<String, String>();
		firstjifeiRecord = new HashMap<String, String>();
		activityRecord = new HashMap<String, String>();
		youxigongnengRecord = new HashMap<String, String>();
		// Reads index i from both the key and value arrays, so both must hold at least
		// getArraySize entries.
		for (int i = 0; i < data.getArraySize(); i++) {
			String key = data.getKeyArry()[i];
			String value = data.getValueArry()[i];
			// Only the key's presence matters: the saved stage value is ignored and only the flag
			// is set.
			if (key.equals("shoucijifeiStage")) {
				firstBuyStage = true;
			} else if (key.startsWith("firstStage") || key.startsWith("guankaliushi")) {
				firstStageRecord.put(key, value);
			} else if (key.startsWith("firstjifei")) {
				firstjifeiRecord.put(key, value);
			} else if (key.startsWith("activity")) {
				activityRecord.put(key, value);
			} else if (key.startsWith("youxigongneng")) {
				youxigongnengRecord.put(key, value);
			}

		}
	}
	
	/**
	 * Every call sends "jifei" and "fufeiguankamingxi" with the current stage; a product's first
	 * purchase also sends "shoucijifei", and the first purchase of any product sends
	 * "shoucifufeiguanka". For example, with nothing loaded, index 0 sends all four events and
	 * saves "firstjifei50钻石" and "shoucijifeiStage"; a second call with index 0 sends only the
	 * first two.
	 */
	public static void jifeiCollectData(int index){
		Platform.platform.collectUserData("jifei", new String[]{
				jifeipro[index]
		});
		Platform.platform.collectUserData("fufeiguankamingxi", new String[]{String.valueOf(GameNetData.getCurStage(false)),jifeipro[index]});
	
		// The key is built from the product label, not the index, so it matches what init reloads
		// from saved "firstjifei" keys.
		if (!firstjifeiRecord.containsKey("firstjifei" + jifeipro[index])) {
			Platform.platform.collectUserData("shoucijifei", new String[]{jifeipro[index]});
			firstjifeiRecord.put("firstjifei" + jifeipro[index], jifeipro[index]);
			
			SaveBuyDataReq.request(Netsender.getSocket(), "firstjifei" + jifeipro[index], jifeipro[index], true);
		}
		
		// Setting the flag before sending keeps later purchases in this session from reporting a
		// first-purchase stage again.
		if(!firstBuyStage){
			firstBuyStage = true;
			Platform.platform.collectUserData("shoucifufeiguanka", new String[]{String.valueOf(GameNetData.getCurStage(false))});
			SaveBuyDataReq.request(Netsender.getSocket(), "shoucijifeiStage", String.valueOf(GameNetData.getCurStage(false)), true);
		}
	}
	
	public static void zuanshixiaohaoCollectData(int index){
		Platform.platform.collectUserData("zuanshixiaohao", new String[]{zuanshixiaohaoPro[index]});
	}
	
	/**
	 * The label is sent as a "goldAddOrigin=" pair under the gold-consumption event name.
	 */
	public static void jinbixiaohaoCollectData(int index){
		Platform.platform.collectUserData("金币消耗", new String[]{"goldAddOrigin="+jinbixiaohaoPro[index]});
	}
	
	/**
	 * Sends the stage-entry event with a 困难 or 普通 prefix, e.g. stage 5 in hard mode gives
	 * "missionId=困难5". It then marks the matching function as used and reports first-time stage
	 * progress. The progress key uses the stage number only, so stage 5 in normal and hard mode
	 * share one record.
	 */
	public static void guankakaishiCollectData(int stage) {
		if(GameNetData.isHardModel){
			Platform.platform.collectUserData("进入关卡", new String[] { "missionId=困难" + String.valueOf(stage) });
			youxigongnengCollectData(youxigongneng_kunnanguanka);
			
		}else{
			Platform.platform.collectUserData("进入关卡", new String[] { "missionId=普通" + String.valueOf(stage) });
			youxigongnengCollectData(youxigongneng_putongguanka);
			
		}
		guankaliushiCollectData(stage);
	}
	
	/**
	 * Uses the same mode-based missionId format as stage entry, so entry and win events for a
	 * stage carry matching ids.
	 */
	public static void guankachenggongCollectData(int stage) {
		if(GameNetData.isHardModel){
			Platform.platform.collectUserData("关卡胜利", new String[] { "missionId=困难" + String.valueOf(stage) });
		}else{
			Platform.platform.collectUserData("关卡胜利", new String[] { "missionId=普通" + String.valueOf(stage) });
		}
		int reviveCount = GameFight.getInstance().reviveCount;
	}
	
	/**
	 * Reports a stage loss with the same mode-prefixed missionId as entry and win.
	 */
	public static void guankashibaiCollectData(int stage){
		if(GameNetData.isHardModel){
			Platform.platform.collectUserData("关卡失败", new String[] { "missionId=困难" + String.valueOf(stage) });
		}else{
			Platform.platform.collectUserData("关卡失败", new String[] { "missionId=普通" + String.valueOf(stage) });
		}
	}
	
	/**
	 * Sends "关卡进度" with the bare stage number the first time a stage is seen, then records and
	 * saves the key so later entries, including after a reload through init, are skipped.
	 */
	public static void guankaliushiCollectData(int stage){
		if (!firstStageRecord.containsKey("guankaliushi" + String.valueOf(stage))) {
			Platform.platform.collectUserData("关卡进度", new String[] { "missionId=" + String.valueOf(stage) });
			firstStageRecord.put("guankaliushi" + String.valueOf(stage), String.valueOf(stage));
			
			SaveBuyDataReq.request(Netsender.getSocket(), "guankaliushi" + String.valueOf(stage), String.valueOf(stage), true);
		}
		
	}
	
	/**
	 * Reports the player's choice after losing a stage: "复活" when isfuhuo is true, otherwise "退出".
	 */
	public static void guankashibaihouCollectData(boolean isfuhuo){
		if(isfuhuo){
			Platform.platform.collectUserData("guankashibaihou", new String[]{String.valueOf("复活")});
		}else{
			Platform.platform.collectUserData("guankashibaihou", new String[]{String.valueOf("退出")});
		}
	}
	
	/**
	 * The tutorial step id is sent as its decimal string with no once-only check, so repeated
	 * calls report repeatedly.
	 */
	public static void xinshouyindaoCollectData(int id){
		Platform.platform.collectUserData("xinshouyindao", new String[]{String.valueOf(id)});
	}
	
	/**
	 * Reports each call with no once-only record; the index must be a meirirenwu_ constant.
	 */
	public static void meirirenwuCollectData(int index){
		Platform.platform.collectUserData("meirirenwu", new String[]{meirirenwuPro[index]});
	}
	
	/**
	 * Reports a game function the first time its index is seen, then records it locally and saves
	 * it so init can restore it later.
	 */
	public static void youxigongnengCollectData(int index){
		if (!youxigongnengRecord.containsKey("youxigongneng" + index)) {
			Platform.platform.collectUserData("youxigongneng", new String[]{youxigongnengPro[index]});
			youxigongnengRecord.put("youxigongneng" + index, youxigongnengPro[index]);
			SaveBuyDataReq.request(Netsender.getSocket(), "youxigongneng"+index, youxigongnengPro[index], true);
		}
	}

}
