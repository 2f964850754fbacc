/*
 * Holds the names of UI components, grouped by page, as public static strings. The fields are not
 * final, so an assignment anywhere changes the name that every reader sees. Each value has to
 * match the component name letter for letter, since component lookups go by name.
 */
package com.fentera.ui;

/**
 * 存放UI页面中组件的常量字符串,以及一些共享其他固定字符串<br>
 * 命名规则:json文件名_对应的资源组list
 */
public class UIStr
{
	/**
	 * The prefix does not follow the page: most values start with Interface2_, but mail, recharge,
	 * sign-in, rank and player head use Interface_, and the chip button is a bare Button_46.
	 */
	public static String json_mainmenu_setOut = "Interface2_arrows";//主菜单展开按钮
	public static String json_mainmenu_setIn = "Interface2_out";//主菜单收缩按钮
	public static String json_mainmenu_hecheng = "Interface2_mix";//合成按钮
	public static String json_mainmenu_dailyMission = "Interface2_daily";//日常任务按钮
	public static String json_mainmenu_friend = "Interface2_friend";//好友按钮
	public static String json_mainmenu_task = "Interface2_mission";//任务按钮
	public static String json_mainmenu_pack = "Interface2_bag";//仓库按钮
	public static String json_mainmenu_chip =
	            "Button_46";//饭票按钮
	public static String json_mainmenu_email = "Interface_mail";//邮件
	public static String json_mainmenu_card = "Interface2_card";//卡牌按钮
	public static String json_mainmenu_chongzhi = "Interface_chongzhi";//充值
	public static String json_mainmenu_sign = "Interface_qiandao";//签到
	public static String json_mainmenu_rank = "Interface_bang";//排行
	public static String json_mainmenu_personal = "Interface_playerhead";//个人信息
	/**
	 * The add buttons come in two sets. The second set inserts _2 after Interface3, as in
	 * Interface3_plus2 versus Interface3_2_plus2, and each field must stay with its own set.
	 */
	public static String json_mainmenu_addGen = "Interface3_plus2_1";//加武功
	public static String json_mainmenu_addMoney = "Interface3_plus2";//加钱
	public static String json_mainmenu_addTili = "Interface3_plus3";//加体力
	public static String json_mainmenu_addGen2 = "Interface3_2_plus2_1";//加武功2
	public static String json_mainmenu_addMoney2 = "Interface3_2_plus2";//加钱2
	public static String json_mainmenu_addTili2 = "Interface3_2_plus3";//加体力2
	
	public static String json_xuanguan_back = "fight_model_Button_return";//关卡选择返回按钮
	public static String json_xuanguan_hard = "fight_model_Button_normal";//关卡选择普通按钮
	public static String json_xuanguan_normal = "fight_model_Button_difficult";//关卡选择困难按钮
	
	public static String json_cardStrength_back = "fenye_Button_return";//卡牌强化页面返回
	public static String json_cardStrength_close = "fenye_buttomclose";//卡牌强化页面属性开关
	
	/**
	 * Sell, info, use and back share package_mainUI_, while mix uses compose_ and the close button
	 * package_expUP_, so this group draws on more than one layout.
	 */
	public static String json_package_back = "package_mainUI_Button_return";//仓库页面返回
	public static String json_package_sel = "package_mainUI_whiteButtom";//仓库页面选中状态
	public static String json_package_sell = "package_mainUI_Button_sell";//仓库页面出售按钮
	public static String json_package_info = "package_mainUI_Button_info";//仓库页面信息按钮
	public static String json_package_mix = "compose_buttom1";//仓库页面合成按钮
	public static String json_package_use = "package_mainUI_Button_use";//仓库页面使用按钮
	public static String json_package_useClose = "package_expUP_Button_close";//仓库页面关闭按钮
	
	/**
	 * Shares the compose_ prefix with json_package_mix.
	 */
	public static String json_mix_sel = "compose_whiteButtom";//合成页面选中状态
	
	public static String json_others_back = "others_backboard_close";//其他页面关闭按钮
	public static String json_gonggao_confirm = "backg__bchick";//公告页面确定按钮
	
	public static String json_daily_back = "Registration_button_close";//日常任务页面关闭按钮
	
	public static String json_chongzhi_back = "Recharge_main_buttomclose";//充值页面关闭
	
	/**
	 * Both exchange values carry the shop_Exchange_ prefix rather than a page name of their own.
	 */
	public static String json_changeGold_back = "shop_Exchange_Button_close";//金币兑换页返回
	public static String json_changeGold_exchange = "shop_Exchange_ButtonX";//金币兑换页兑换
	
	public static String json_ranklist_back = "areana_button_return";//排行榜返回
	
	public static String json_arena_back = "arena_main_button_return";//竞技场返回
	
	public static String json_flashCard_back = "flashcard_button_return";//闪卡返回
	/**
	 * The 1 and 2 variants of each state hold different ids, so a check for that state has to
	 * consider both fields.
	 */
	public static String json_flashCard_chakan1 = "flashcard_Sub_up_button_see";//闪卡查看状态
	public static String json_flashCard_chakan2 = "flashcard_Sub_d_but";//闪卡查看状态
	public static String json_flashCard_fanhui1 = "flashcard__intuplk";//闪卡展开状态隐藏
	public static String json_flashCard_fanhui2 = "flashcard__intdd4";//闪卡展开状态隐藏
	
	/**
	 * There are four distinct ids, one for each pairing of currency (gold or gem) with count (1 or
	 * 10).
	 */
	public static String json_flashCard_goldBuy1 = "flashcard__intupbbl";//闪卡金币1次购买
	public static String json_flashCard_goldBuy10 = "flashcard__intupbbr";//闪卡金币10次购买
	public static String json_flashCard_gemBuy1 = "flashcard__intdd3";//闪卡钻石1次购买
	public static String json_flashCard_gemBuy10 = "flashcard__intdd12";//闪卡钻石10次购买
	
	public static String json_shop_back = "shop_button_return";//商店页面返回
	public static String json_shop_reflash = "shop_back_reflash";//商店页面刷新
	
	/**
	 * The shop refresh popup uses the player_back_ prefix, not shop_.
	 */
	public static String json_shopFlash_cancle = "player_back_buttomC";//商店刷新弹窗取消
	public static String json_shopFlash_ok = "player_back_buttomok";//商店刷新弹窗确认
	
	public static String json_shopBuy_back = "shopSub1_bclose1_0";//商店购买物品窗口取消
	public static String json_shopBuy_ok = "shopSub1_bb1";//商店购买物品窗口确认
	
	/**
	 * The minus, plus and max buttons adjust the sell quantity inside the same package_item1_
	 * window.
	 */
	public static String json_packageSell_back = "package_item1_Button_close_0";//出售物品窗口返回
	public static String json_packageSell_sell = "package_item1_Button_sell";//出售物品窗口出售
	public static String json_packageSell_minus = "package_item1_minus";//出售物品窗口减少出售数量
	public static String json_packageSell_plus = "package_item1_plus";//出售物品窗口增加出售数量
	public static String json_packageSell_max = "package_item1_Button_max";//出售物品窗口出售最大数量
	
	public static String json_workshop_back = "farm_workshop_top_button_return";//炼金术页面返回
	public static String json_workshop_select = "farm_Workshop_Button_12_0";//炼金术页面选择材料
	public static String json_workshop_xiangqian = "farm_Workshop_Button_12";//炼金术页面镶嵌
	
	public static String json_farm_back = "farmMain_Button_return";//农场返回
	public static String json_farm_TreeGold = "farm_mainUI_LuckyTreeButtom_0";//金树叶
	
	public static String json_farmSoilLvUp_back = "farm_Workshop2_Button_11";//土地升级返回
	public static String json_farmSoilLvUp_OK = "farm_Workshop2_Button_21";//土地升级确定
	
	/**
	 * Continue uses Arena_victory_ while the rest of the victory group uses fight_victory_. The
	 * four star fields cover 0 to 3 stars, and the full-star id ends in 1.
	 */
	public static String json_fightVictory_continue = "Arena_victory_WW2";//战斗胜利返回
	public static String json_fightVictory_restart = "fight_victory_Button_restart";//战斗胜利重新开始
	public static String json_fightVictory_next = "fight_victory_Button_next";//战斗胜利进入下一关
	public static String json_fightVictory_LV = "fight_victory_level2";//升级经验
	public static String json_fightVictory_EXP = "fight_victory_exp_top";//经验增益
	public static String json_fightVictory_Gold = "fight_victory_gold2";//金币增益
	public static String json_fightVictory_noStar = "fight_victory_NoneStar";//0星
	public static String json_fightVictory_oneStar = "fight_victory_OneStar";//1星
	public static String json_fightVictory_twoStar = "fight_victory_TwoStar";//2星
	public static String json_fightVictory_fullStar = "fight_victory_FullStar1";//3星
	
	public static String json_fightFailure_exit = "fight_failure_Button_exit";//战斗失败退出战斗
	public static String json_fightFailure_restart = "fight_failure_Button_restart";//战斗失败重新开始
	
	/**
	 * These values carry no layout prefix (close, equip01, advance), so unlike most fields here
	 * they give no hint of their layout.
	 */
	public static String json_kapian_back = "close";//卡片属性页面返回
	public static String json_kapian_equipOne = "equip01";//卡片属性页面1装备
	public static String json_kapian_equipTwo = "equip02";//卡片属性页面2装备
	public static String json_kapian_equipThree = "equip03";//卡片属性页面3装备
	public static String json_kapian_equipFlour = "equip04";//卡片属性页面精灵装备
	public static String json_kapian_jinjie = "advance";//卡片属性页面进阶
	public static String json_kapian_yijianjinjie = "cardidp_main_yjjj1";//卡片属性页面一键进阶
	public static String json_kapian_jinhua = "risingstar";//卡片属性页面进化
	public static String json_kapian_yijianjinhua = "cardidp_main_yjjh1";//卡片属性页面一键进化
	public static String json_kapian_add = "addvege";//卡片属性页面增加
	public static String json_kapian_tujian = "cardidp_main_m2";//卡片属性页面图鉴
	public static String json_kapian_jineng = "Upgrade";//卡片属性页面技能升级
	public static String json_kapian_jieshao = "cardidp_main_l2";//卡片属性页面介绍
	
	public static String json_tanchu2_back = "tanchuS1_Button_close";//关闭通用弹窗
	public static String json_tanchu1_back = "tanchuS2_ButtomClose";//关闭通用弹窗
	
	public static String json_seachFriend_back = "FriList1_close";//搜索好友取消按钮
	public static String json_seachFriend_cancle = "FriList1_button01";//搜索好友确认
	
	public static String json_mailPlayer_get = "Sysmess1_button01";//玩家系统左侧确认
	public static String json_mailSystem_close = "Sysmess2_button01";//玩家系统右侧确认
	
	public static String json_fight_pause_exit = "fight_pause1_Button_exit";//退出战斗
	public static String json_fight_pause_music = "fight_pause1_Button_sound";//战斗内设置音乐
	public static String json_fight_pause_continue = "fight_pause1_Button_continue";//战斗内设置继续战斗
	
	/**
	 * Folding uses two ids, arrows and arrows2, one for each direction.
	 */
	public static String json_fight_out = "fight_main_Button_arrows";//战斗内折叠按钮
	public static String json_fight_in = "fight_main_Button_arrows2";//战斗内折叠按钮
	public static String json_fight_pause = "fight_main_Button_pause";//战斗内暂停按钮
	
	public static String json_personal_back = "nickname1_close";//个人页面返回
	public static String json_personal_changeName = "nickname1_br1";//个人页面改名
	public static String json_personal_changeHead = "nickname1_btx";//个人页面改头像
	public static String json_personal_system = "nickname1_bsz";//个人页面系统设置
	
	/**
	 * The three name-change buttons share the NickModi1_ prefix.
	 */
	public static String json_changeName_cancel = "NickModi1_Button1";//改名取消按钮
	public static String json_changeName_confirm = "NickModi1_Button2";//改名确认按钮
	public static String json_changeName_rand = "NickModi1_t2";//改名随机名按钮
	
	public static String json_changeHead_back = "player_head_buttomclose";//改头像返回
	/**
	 * Spellings differ within one popup, bottomcancel beside buttomOK, and each must be kept
	 * exactly.
	 */
	public static String json_changeNameConfirm_cancel = "player_bottomcancel";//弹窗取消按钮
	public static String json_changeNameConfirm_confirm = "player_buttomOK";//弹窗确认按钮
	
	public static String json_system_back = "player_system_buttomclose";//系统设置返回
	public static String json_system_sound = "player_system_buttomsound";//系统设置音乐按钮
	public static String json_system_password = "player_system_buttompassword";//系统设置密码按钮
	
	/**
	 * The password input buttons use the shop_add_ prefix.
	 */
	public static String json_inputPassWord_cancel = "shop_add_buttomcancel";//输入密码取消按钮
	public static String json_inputPassWord_confirm = "shop_add_buttomok";//输入密码确认按钮
	
	/**
	 * A single draw uses cb1 and cb2; a ten draw uses tenbl1 and tenbr1.
	 */
	public static String json_chouka1_again = "flashcard_cb1";//抽卡再来一次按钮
	public static String json_chouka1_ok = "flashcard_cb2";//抽卡确认按钮
	public static String json_chouka2_again = "flashcard_tenbl1";//抽卡再来十次按钮
	public static String json_chouka2_ok = "flashcard_tenbr1";//抽卡确认按钮
}
