/*
 * Holds the integer command codes for the client's network requests. Each request class in this
 * document passes one of these constants to Request.newRequest, so the value chosen here is what
 * identifies the message type. Every positive code is named Pn_ with n equal to its value, and no
 * two constants share a value. The positive codes are not contiguous, and the class has no state
 * or methods. Each field is a static final int set from a literal, so Java inlines it into callers
 * at compile time; changing a value means recompiling every class that uses it.
 */
package com.renvatec;

public class ProtocolDefine {
	//客户端存在的命令设置为负数
	public static final int COMMOM_MESSAGE = 			-1;
	public static final int HEAD_MESSAGE = 				-2;
	public static final int NET_ERROR = 				-3;
	
	/**
	 * Numbering starts at 1, and no constant has the value 0. From here through P54 the codes run
	 * without gaps. When adding a code, keep the rule that the number in the name equals the
	 * value.
	 */
	public static final int P1_SocialInfo =				1;//社会关系数据
	public static final int P2_Register = 				2;//注册
	public static final int P3_GenRegister = 			3;//快速注册
	public static final int P4_CheckVersion = 			4;//检测版本
	public static final int P5_DownLoadFile = 			5;//请求下载文件
	public static final int P6_Login = 					6;//请求登陆
	public static final int P7_EnterGame = 				7;//确认进入游戏
	public static final int P8_ChangeValue = 			8;//修改属性值
	public static final int P9_PlayerEquips = 			9;//拥有装备
	public static final int P10_PlayerEquipMts = 		10;//拥有装备材料
	public static final int P11_PlayerJewels = 			11;//拥有珠宝
	public static final int P12_PlayerConsumes = 		12;//拥有消耗材料
	public static final int P13_PlayerVegs = 			13;//拥有蔬菜
	public static final int P14_PlayerVegMts = 			14;//拥有蔬菜材料
	public static final int P15_PlayerNormalAdvs = 		15;//拥有普通关卡
	public static final int P16_PlayerHardAdvs =		16;//拥有精英关卡
	public static final int P17_StartNormalAdvBattle = 	17;//开始普通关卡
	public static final int P18_EndAdvBattle =			18;//结束关卡
	public static final int P19_VegPutEquip = 			19;//蔬菜装备
	public static final int P20_VegUpStar = 			20;//蔬菜升级
	public static final int P21_VegAdvance = 			21;//蔬菜幻化
	public static final int P22_VegCompse = 			22;//蔬菜合成
	public static final int P23_EquipCompse = 			23;//装备合成
	public static final int P24_EquipSell = 			24;//装备出售
	public static final int P25_ConsumeSell = 			25;//消耗出售
	public static final int P26_ConsumeUse = 			26;//消耗使用
	/**
	 * AreanShopItemsReq sends this command with a payload of two bytes, sType then type.
	 */
	public static final int P27_VegPutJewel = 			27;//蔬菜镶嵌
	public static final int P28_JewelSell =				28;//珠宝出售
	public static final int P29_JewelCompse =			29;//珠宝合成
	public static final int P30_VegMtSell =				30;//蔬菜材料出售
	public static final int P31_PlayerFarm =			31;//拥有菜地 
	public static final int P32_PlantSeed =				32;//种植
	public static final int P33_Harvest =				33;//收获
	public static final int P34_UpEarthLv = 			34;//提升土地等级
	public static final int P35_GetTreeGold = 			35;//摇钱树获取金币
	public static final int P36_AreanShopItems = 		36;//竞技商店物品
	public static final int P37_ShopBuyItems = 			37;//商店物品
	public static final int P38_ThatCard = 				38;//抽卡
	public static final int P39_ChangeValueLong = 		39;//修改属性
	public static final int P40_ChangeValueString = 	40;//修改属性
	public static final int P41_CheckOperate	 = 		41;//检测操作
	public static final int P42_OutPutSeed	 = 			42;//种子产出
	public static final int P43_MailShowMsg	 = 			43;//邮件显示收到的消息
	public static final int P44_MailLookMsg	 = 			44;//查看与阅读消息
	public static final int P45_MailGetMsg = 			45;//获取邮件消息并删除该消息
	public static final int P46_SpeedHarvest =			46;//加速收获
	public static final int P47_PlayerProps = 			47;//拥有道具
	public static final int P48_BuyProp = 				48;//购买道具
	public static final int P49_StartChallengeBattle =	49;//开始挑战
	public static final int P50_EndChallengBattle =		50;//结束挑战
	public static final int P51_DayCount =				51;//签到信息
	public static final int P52_InitAnimation =			52;//首进登场动画
	public static final int P53_DayTaskShowList =		53;//日常显示
	public static final int P54_DayTaskGetAward =		54;//日常领奖	
	/**
	 * No constant takes 55 to 59; the sequence resumes here at 60.
	 */
	public static final int P60_TaskShowList =			60;//任务列表
	public static final int P61_TaskGetAward =			61;//任务领奖	
	public static final int P62_VegSkillUp = 			62;//技能升级
	public static final int P63_BuySkillValue = 		63;//购买技能点
	public static final int P64_FriendShowList = 		64;//关系列表
	public static final int P65_FriendLookFor = 		65;//关系查找
	public static final int P66_FriendAddOrDelete = 	66;//添加与删除好友
	public static final int P67_FriendSendEner = 		67;//赠送体力
	public static final int P68_DoRecharge	=			68;//充值申请
	public static final int P69_ExchangeGold = 			69;//兑换金币
	public static final int P70_BuyEner =				70;//购买体力
	public static final int P71_ResetHardAdv = 			71;//重置精英副本
	public static final int P72_ResetArena =			72;//重置竞技场
	/**
	 * No constant takes 73 or 74.
	 */
	public static final int P75_AdvRank =				75;//副本排名
	public static final int P76_ChangeByte = 			76;//修改私有属性字节
	public static final int P77_SweepAdv =				77;//扫荡精英副本
	public static final int P78_AdvBackLife =			78;//回复副本生命值
	public static final int P79_FriendLookShow = 		79;//关系关注显示 
	public static final int P80_ExpOffLine = 			80;//离线征集
	public static final int P81_LogNewcourse = 			81;//新手引导记录
	public static final int P82_PvpClearCd = 			82;//Pvp清除cd
	public static final int P83_NameRandChange = 		83;//名字随机更改
	public static final int P84_NameSaveChange = 		84;//名字存储更改
	public static final int P85_HeadChange = 			85;//头像更换
	public static final int P86_FriendFarms =			86;//好友蔬菜田
	public static final int P87_HelpFriendHarvest =		87;//帮好友收获
	public static final int P88_HelpFriendPlant =		88;//帮朋友种植
	public static final int P89_FarmLog = 				89;//日志记录
	public static final int P90_FriendFarmList =		90;//好友田地队列
	public static final int P91_ReqAddFriend =			91;//添加好友（申请请求）
	public static final int P92_ReceiveEnerFriend =		92;//领取赠送体力
	public static final int P93_EquipMtSell =			93;//装备材料出售
	public static final int P94_StartHardAdvBattle = 	94;//开始精英副本
	/**
	 * No constant takes 95 or 96.
	 */
	public static final int P97_EndAwardBattle =		97;//竞技场结束领奖	
	public static final int P98_NewcourseEnd =			98;//新手副本结束
	public static final int P99_ArenaBattleStart =		99;//竞技场开始战斗
	/**
	 * ArenaBattleEndReq sends this command with a battle key, a result byte, a score, a security
	 * string and then a count-prefixed list of four-int records.
	 */
	public static final int P100_ArenaBattleEnd =		100;//竞技场结束战斗
	/**
	 * No constant takes 101 to 103.
	 */
	public static final int P104_StartAwardBattle =		104;//竞技场开始领奖	
	public static final int P105_AwardBattleBuyItem =	105;//竞技场继续领奖	
	public static final int P106_LvUp =					106;//升级	
	public static final int P107_UnLockCmd =			107;//功能解锁	
	public static final int P108_LoginOut =				108;//退出登陆
	public static final int P109_GrowActivityJoin = 	109;//成长型活动参与
	public static final int P110_ActivityAward = 		110;//活动领奖
	public static final int P111_FriendRecommend = 		111;//好友推荐
	public static final int P112_VegOneKeyUpStar = 		112;//蔬菜一键升星	
	public static final int P113_VegOneKeyAdvance = 	113;//蔬菜一键进阶
	public static final int P114_NoticesShow = 			114;//通知展示
	public static final int P115_OrderId = 				115;//订单号
	public static final int P116_OrderBuyResult = 		116;//订单购买结果
	public static final int P117_GenActToAct = 			117;//常驻活动与活动请求
	public static final int P118_PrivilegeUse =			118;//贵族
	public static final int P119_GetRealUrl =			119;//链接地址	
	public static final int P120_SaveBuyData =			120;//保存购买数据
	public static final int P121_GetBuyData =			121;//获取购买数据
	public static final int P122_PlatformToSocoAccount = 122;//平台帐号
	public static final int P123_OrderIdProduce =  		123;//订单号产生
	public static final int P124_OrderBuySuccess = 		124;//订单购买成功
	/**
	 * No constant takes 125 or 126.
	 */
	public static final int P127_TestController =		127;//测试用控制器
	/**
	 * BeanInfoReq sends this code with no fields written after the command. BeanRankReq (P129) and
	 * BeanDayAwardReq (P132) do the same.
	 */
	public static final int P128_BeanInfo = 			128;//豆豆信息
	public static final int P129_BeanRank =				129;//豆豆排行榜
	public static final int P130_StartBeanBattle =		130;//开始豆豆战斗
	/**
	 * BeanBattleEndReq sends this command with the same layout as ArenaBattleEndReq, except that a
	 * single int bean count replaces the result byte and the score.
	 */
	public static final int P131_BeanBattleEnd =		131;//结束豆豆战斗
	public static final int P132_BeanDayAward = 		132;//豆豆每日奖励
	public static final int P133_BuyBeanNum = 			133;//购买豆豆次数
	public static final int P134_BeanWeekAward = 		134;//豆豆每周奖励
	public static final int P135_RankFight =			135;//排行榜 战斗力
	public static final int P136_RankStar =				136;//排行榜 星级
	public static final int P137_RankAdv =				137;//排行榜 关卡
	public static final int P138_FriendDemandEner =		138;//好友索取体力	
	public static final int P139_DeleteFarmLog =		139;//删除日志	
	public static final int P140_PvpLadderBattleStart =	140;//PvpLadder战斗开始
	public static final int P141_PvpLadderBattleEnd =	141;//PvpLadder战斗结束
	public static final int P142_FarmReqHelpPlant =		142;//菜地申请好友帮助种植
	public static final int P143_PvpLadderBuyBattleNum=	143;//PvpLadder购买战斗次数
	public static final int P144_PvpLadderEnemy =		144;//PvpLadder敌方信息
	public static final int P145_PvpLadderLog =			145;//PvpLadder日志记录
	public static final int P146_PvpLadderClearCd =		146;//PvpLadder清除CD
	public static final int P147_PvpLadderRank =		147;//PvpLadder排行榜
	public static final int P148_BuyAtkNum =			148;//购买攻击次数
	public static final int P149_StarAwardShow =		149;//蔬菜评星奖励获取
	public static final int P150_StarAwardGet =			150;//蔬菜评星奖励领取
	public static final int P151_PvpLadderVegChange =	151;//PvpLadder蔬菜更换
	public static final int P152_AdvGetBox =			152;//副本宝箱翻卡或买
	public static final int P153_StartDayAdvBattle =	153;//开始每日副本
	public static final int P154_EndDayAdvBattle =		154;//结束每日副本
	public static final int P155_PlayerWarChariot =		155;//战车
	public static final int P156_WarChariotStrengthen =	156;//战车强化
	/**
	 * AdvGetBoxReq sends this command, and its only payload is one int box id.
	 */
	public static final int P157_WarChariotRefine =		157;//战车提炼
	public static final int P158_StartVegBattle =		158;//开始材料副本
	public static final int P159_EndVegBattle =			159;//结束材料副本
	public static final int P160_WarChariotSynthesis =	160;//战车合成
	public static final int P161_WarChariotReplace =	161;//战车替换
	public static final int P162_StartMineralBattle =	162;//开始挖矿
	public static final int P163_EndMineralBattle =		163;//结束挖矿
	public static final int P164_GiveUpMineral =		164;//放弃矿场
	public static final int P165_ShowMineralList =		165;//矿场列表显示
	public static final int P166_PersonageMineral =		166;//个人矿场信息
	public static final int P167_UseProtectProp =		167;//使用保护道具
	public static final int P168_GiveUpProtect =		168;//放弃保护矿场
	public static final int P169_BuyAdvAtkNum =			169;//购买副本攻击次数
	public static final int P170_ShowMineralMsgList =	170;//矿场消息列表
	public static final int P171_MailDeleteMsg =		171;//删除信件消息
	public static final int P172_ShowRandFriendAdv =	172;//显示随机好友副本
	public static final int P173_StartRandFriendBattle =173;//开始随机好友关卡
	public static final int P174_EndRandFriendBattle =	174;//结束随机好友关卡
	public static final int P175_VegMsgShow =			175;//蔬菜信息
	public static final int P176_RankAdvStar =			176;//副本星级排行榜
	public static final int P177_RankLevel =			177;//等级排行榜
	public static final int P178_StartPveAdvBattle = 	178;//开始pve副本
	public static final int P179_EndPveAdvBattle =		179;//结束pve副本
	public static final int P180_OnlineAward =			180;//在线奖励
	public static final int P181_VegUnlock =			181;//蔬菜解锁
	
	
	/**
	 * Numbering jumps from 181 to 200, so 182 through 199 are free.
	 */
	public static final int P200_HeartbeatRecommend = 200;//心跳返回推荐协议
	
	/**
	 * AccountServerJsonCmdReq sends this command carrying a single string written with writeUTF.
	 */
	public static final int P201_AccountServerJsonCmd =	201;//登陆服务器Json请求 
	public static final int P202_DownLoadLocalData = 	202;//下载本地化数据
}
