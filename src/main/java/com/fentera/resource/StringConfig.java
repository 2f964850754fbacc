/*
 * Holds text constants for status, login, shop and download messages as public static String
 * fields. Most values are ids of the form @Client@ followed by either a name or a numbered code
 * such as system_003. The last ones hold literal Chinese text, and one holds a single space.
 * Because the fields are not final, readers get the current value at run time, so a reassignment
 * elsewhere changes it for every later reader.
 */
package com.fentera.resource;

public class StringConfig {
	public static String netError = "@Client@netError";
	public static String timeOut = "@Client@timeOut";
	public static String loginSuccess = "@Client@loginSuccess";
	public static String resubmit = "@Client@resubmit";
	public static String checkLevel = "@Client@checkLevel";
	/**
	 * Holds one space rather than an empty string, so isEmpty() on it is false while trim() yields
	 * an empty string.
	 */
	public static String tempNickname = " ";
	public static String stagenotOpen = "@Client@stagenotOpen";
	public static String notOpen="@Client@notOpen";
	public static String Level="@Client@Level";
	public static String noVegCaution="@Client@noVegCaution";
	
	public static String msg_CardStrength1_1 = "@Client@msg_CardStrength1_1";
	public static String msg_CardStrength1_2 = "@Client@msg_CardStrength1_2";
	public static String msg_CardStrength1_3 = "@Client@msg_CardStrength1_3";
	public static String msg_CardStrength1_4 = "@Client@msg_CardStrength1_4";
	/**
	 * The id does not follow the field name: this field holds system_011, and it is declared
	 * before _5.
	 */
	public static String msg_CardStrength1_6 = "@Client@system_011"; 
	public static String msg_CardStrength1_5 = "@Client@msg_CardStrength1_5";
	public static String msg_Farm_1 = "@Client@msg_Farm_1";
	public static String msg_Arean_1 = "@Client@msg_Arean_1";
	public static String noFriendToSend = "@Client@noFriendToSend";
	public static String noTiLiToGet = "@Client@noTiLiToGet";
	public static String msg_FightChallenge = "@Client@changle_hard_lv";
	public static String msg_ui_daily2_get = "@Client@Sign_in_ok";
	public static String msg_ui_daily2_gold = "@Client@system_003";
	public static String msg_ui_daily2_diamond = "@Client@system_004";
	public static String msg_noEnoughDia = "@Client@system_005";
	public static String msg_Logon_failed = "@Client@system_006";
	public static String msg_account = "@Client@system_007";
	public static String msg_password = "@Client@system_008";
	public static String msg_password_again = "@Client@system_009";
	public static String msg_accountError = "@Client@login_002";
	public static String msg_nicknameError = "@Client@login_008";
	public static String msg_rule_reg1 = "@Client@login_010";
	/**
	 * msg_rule_name here and msg_nickNameRule below hold the same id, login_011. They are still
	 * two fields, so changing one value leaves the other as it was.
	 */
	public static String msg_rule_name = "@Client@login_011";
	public static String msg_passwordError = "@Client@login_012";
	public static String msg_notSameCode = "@Client@login_004";
	/**
	 * msg_passwordErro holds login_013 while msg_passwordError holds login_012. The names differ
	 * by one letter, but the ids are different.
	 */
	public static String msg_passwordErro = "@Client@login_013";
	public static String msg_nickname = "@Client@system_010";
	public static String msg_nickNameRule = "@Client@login_011";
	public static String msg_registSuccess = "@Client@login_001";
	public static String msg_netError = "@Client@system_012";
	public static String msg_system = "@Client@system_013";
	public static String msg_noCnn = "@Client@system_014";
	public static String msg_confirm = "@Client@system_015";
	public static String msg_cancel = "@Client@system_016";
	public static String msg_serverWeihu = "@Client@system_017";
	public static String msg_serverFull = "服务器已满";
	public static String msg_code = "@Client@system_018";
	public static String msg_noTimes = "@Client@system_020";
	public static String msg_canotSweep = "@Client@system_019";
	public static String msg_lowVIP = "vip等级不足";
	public static String msg_wait = "请耐心等待";
	public static String msg_wrongCode="兑换码错误";
	public static String download_tip1 = "检查版本号";
	public static String download_tip2 = "下载资源进度：";
	public static String download_tip3 = "资源解压缩";
	public static String download_tip4 = "开始加载游戏";
	public static String download_tip5 = "有新的资源更新是否下载？";
	public static String download_tip6 = "最新版本已更新，请前往下载！";

}
