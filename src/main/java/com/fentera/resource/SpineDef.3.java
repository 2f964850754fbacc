package com.fentera.resource;

/**
 * Static string constants for NPC, PC, pvp monster skill and UI animation names.
 */
public class SpineDef {

	/**
	 * Every field here is public static but not final, so any class can reassign it at run time
	 * and every later reader sees the new value. For the same reason none of them is a
	 * compile-time constant, so none can be used as a switch case label. The value is the part of
	 * the field name after the asset prefix. For example, UI_clock_std holds "std".
	 */
	public static String UI_clock_std = "std";
	/**
	 * Many fields in different groups hold the same text, such as "broke" or "std". Each is still
	 * its own field: reassigning one leaves the others unchanged, even though they all start out
	 * pointing at the same interned literal.
	 */
	public static String UI_pvpmonskill01_broke = "broke";
	public static String UI_pvpmonskill01_std = "std";

	public static String UI_pvpmonskill02_broke = "broke";
	public static String UI_pvpmonskill02_std = "std";
	public static String UI_pvpmonskill03_broke = "broke";
	public static String UI_pvpmonskill03_std = "std";
	public static String UI_pvpmonskill04_broke = "broke";
	public static String UI_pvpmonskill04_std = "std";
	public static String UI_pvp_exit_event1 = "event1";

	public static String UI_rampage_zhanche01_std = "std";
	public static String UI_rampage_zhanche02A_std = "std";
	public static String UI_rampage_zhanche03A_std = "std";
	public static String UI_rampage_zhanche04A_std = "std";
	public static String UI_rampage_zhanche05A_std = "std";
	public static String UI_Ready_std = "std";
	public static String UI_Ready_std2 = "std2";

	public static String UI_rotate_close = "close";
	public static String UI_rotate_open = "open";
	public static String UI_rotate_std = "std";
	public static String UI_rotate_std2 = "std2";
	public static String UI_rotate_icon_close = "close";
	public static String UI_rotate_icon_open = "open";
	public static String UI_rotate_icon_std = "std";

	public static String UI_ship_down = "down";

	public static String UI_ship_left = "left";
	public static String UI_ship_right = "right";
	public static String UI_ship_up = "up";

	public static String UI_Sign_std = "std";

	public static String UI_stage_pubuleft_std = "std";
	public static String UI_stage_puburight_std = "std";
	public static String UI_stage_shadow_std = "std";
	public static String UI_stage_wuzi_std = "std";
	public static String UI_stage_yanjing_std = "std";
	public static String UI_stage_yu_std = "std";
	public static String UI_stage_zhiwu_std = "std";
	public static String UI_stage_zhiwu1_std = "std";

	/**
	 * The values are zero-padded to two digits, so "00" is not equal to "0" or "".
	 */
	public static String UI_Star_00 = "00";
	public static String UI_Star_01 = "01";
	public static String UI_Star_02 = "02";
	public static String UI_Star_03 = "03";
	public static String UI_storm_atk = "atk";
	public static String UI_storm_std = "std";
	public static String UI_success_refine = "refine";
	public static String UI_success_upgrade = "upgrade";
	public static String UI_sun_shake = "shake";
	public static String UI_switch_off = "off";
	/**
	 * The value keeps its inner underscore, so UI_switch_off_std holds "off_std", not "std". A
	 * value therefore cannot be derived by taking the last underscore-separated token of the field
	 * name. UI_switch_on_std follows the same pattern.
	 */
	public static String UI_switch_off_std = "off_std";
	public static String UI_switch_on = "on";
	public static String UI_switch_on_std = "on_std";
	public static String UI_teach_click = "click";
	public static String UI_teach_std = "std";

	/**
	 * The Tips group has a plain std alongside std1 to std3.
	 */
	public static String UI_Tips_std = "std";
	public static String UI_Tips_std1 = "std1";
	public static String UI_Tips_std2 = "std2";
	public static String UI_Tips_std3 = "std3";

	public static String UI_vs_std = "std";
	/**
	 * Each of world_01 to world_04 carries the same four values: click, dark, darkclick and
	 * normal. The darkclick value joins two words with no separator.
	 */
	public static String UI_world_01_click = "click";
	public static String UI_world_01_dark = "dark";
	public static String UI_world_01_darkclick = "darkclick";
	public static String UI_world_01_normal = "normal";
	public static String UI_world_02_click = "click";
	public static String UI_world_02_dark = "dark";
	public static String UI_world_02_darkclick = "darkclick";
	public static String UI_world_02_normal = "normal";
	public static String UI_world_03_click = "click";
	public static String UI_world_03_dark = "dark";
	public static String UI_world_03_darkclick = "darkclick";
	public static String UI_world_03_normal = "normal";

	public static String UI_world_04_click = "click";
	public static String UI_world_04_dark = "dark";
	public static String UI_world_04_darkclick = "darkclick";
	public static String UI_world_04_normal = "normal";

	public static String UI_Zjm_Bs_lock = "lock";
	public static String UI_Zjm_Bs_std = "std";
	public static String UI_Zjm_Cg_lock = "lock";
	public static String UI_Zjm_Cg_std = "std";
	public static String UI_Zjm_Cg_std2 = "std2";
	public static String UI_Zjm_Ck_lock = "lock";
	/**
	 * This asset has std1 and std2 but no plain "std", while UI_Zjm_Ck2 just below uses "std".
	 */
	public static String UI_Zjm_Ck_std1 = "std1";
	public static String UI_Zjm_Ck_std2 = "std2";
	public static String UI_Zjm_Ck2_std = "std";
	public static String UI_Zjm_Gh_lock = "lock";
	public static String UI_Zjm_Gh_std = "std";

	public static String UI_Zjm_Gift_std = "std";
	public static String UI_Zjm_JJc_lock = "lock";
	public static String UI_Zjm_JJc_std = "std";
	public static String UI_Zjm_Lock_lock = "lock";
	public static String UI_Zjm_Lock_unlock = "unlock";
	public static String UI_Zjm_mail_std = "std";
	public static String UI_Zjm_Nc_lock = "lock";
	public static String UI_Zjm_Nc_std = "std";
	public static String UI_Zjm_Sd_lock = "lock";
	public static String UI_Zjm_Sd_std = "std";
	public static String UI_Zjm_Sr_std = "std";

	public static String UI_Zjm_Tz_lock = "lock";
	public static String UI_Zjm_Tz_std = "std";

	public static String UI_Zjm_Zy_lock = "lock";
	public static String UI_Zjm_Zy_std = "std";

	/**
	 * SunJianA has only xuli here. B, C and D each add atk, ready, skill and the mixed-case stdA,
	 * stdB and stdC.
	 */
	public static String NPC_SunJianA_xuli = "xuli";
	public static String NPC_SunJianB_atk = "atk";
	public static String NPC_SunJianB_ready = "ready";
	public static String NPC_SunJianB_skill = "skill";
	public static String NPC_SunJianB_stdA = "stdA";
	public static String NPC_SunJianB_stdB = "stdB";
	public static String NPC_SunJianB_stdC = "stdC";
	public static String NPC_SunJianB_xuli = "xuli";
	public static String NPC_SunJianC_atk = "atk";
	public static String NPC_SunJianC_ready = "ready";
	public static String NPC_SunJianC_skill = "skill";
	public static String NPC_SunJianC_stdA = "stdA";
	public static String NPC_SunJianC_stdB = "stdB";
	public static String NPC_SunJianC_stdC = "stdC";
	public static String NPC_SunJianC_xuli = "xuli";
	public static String NPC_SunJianD_atk = "atk";
	public static String NPC_SunJianD_ready = "ready";
	public static String NPC_SunJianD_skill = "skill";
	public static String NPC_SunJianD_stdA = "stdA";
	public static String NPC_SunJianD_stdB = "stdB";
	public static String NPC_SunJianD_stdC = "stdC";
	public static String NPC_SunJianD_xuli = "xuli";
	/**
	 * TuDouA alone carries help, help2, skill3, skill6 and skill7. TuDouB to TuDouD have skill2
	 * instead.
	 */
	public static String NPC_TuDouA_atk = "atk";
	public static String NPC_TuDouA_help = "help";
	public static String NPC_TuDouA_help2 = "help2";
	public static String NPC_TuDouA_ready = "ready";
	public static String NPC_TuDouA_skill = "skill";
	public static String NPC_TuDouA_skill3 = "skill3";
	public static String NPC_TuDouA_skill6 = "skill6";
	public static String NPC_TuDouA_skill7 = "skill7";
	public static String NPC_TuDouA_stdA = "stdA";
	public static String NPC_TuDouA_stdB = "stdB";
	public static String NPC_TuDouA_stdC = "stdC";
	public static String NPC_TuDouA_xuli = "xuli";
	public static String NPC_TuDouB_atk = "atk";
	public static String NPC_TuDouB_ready = "ready";
	public static String NPC_TuDouB_skill = "skill";
	public static String NPC_TuDouB_skill2 = "skill2";
	public static String NPC_TuDouB_stdA = "stdA";
	public static String NPC_TuDouB_stdB = "stdB";
	public static String NPC_TuDouB_stdC = "stdC";
	public static String NPC_TuDouB_xuli = "xuli";
	public static String NPC_TuDouC_atk = "atk";
	public static String NPC_TuDouC_ready = "ready";
	public static String NPC_TuDouC_skill = "skill";
	public static String NPC_TuDouC_skill2 = "skill2";
	public static String NPC_TuDouC_stdA = "stdA";
	public static String NPC_TuDouC_stdB = "stdB";
	public static String NPC_TuDouC_stdC = "stdC";
	public static String NPC_TuDouC_xuli = "xuli";
	public static String NPC_TuDouD_atk = "atk";
	public static String NPC_TuDouD_ready = "ready";
	public static String NPC_TuDouD_skill = "skill";
	public static String NPC_TuDouD_skill2 = "skill2";
	public static String NPC_TuDouD_stdA = "stdA";
	public static String NPC_TuDouD_stdB = "stdB";
	public static String NPC_TuDouD_stdC = "stdC";
	public static String NPC_TuDouD_xuli = "xuli";
	/**
	 * For WanDou, YangCong and ZiShu, help and help2 appear only on the A variant. B to D share
	 * atk, ready, skill, stdA to stdC, and xuli.
	 */
	public static String NPC_WanDouA_atk = "atk";
	public static String NPC_WanDouA_help = "help";
	public static String NPC_WanDouA_help2 = "help2";
	public static String NPC_WanDouA_ready = "ready";
	public static String NPC_WanDouA_skill = "skill";
	public static String NPC_WanDouA_stdA = "stdA";
	public static String NPC_WanDouA_stdB = "stdB";
	public static String NPC_WanDouA_stdC = "stdC";
	public static String NPC_WanDouA_xuli = "xuli";
	public static String NPC_WanDouB_atk = "atk";
	public static String NPC_WanDouB_ready = "ready";
	public static String NPC_WanDouB_skill = "skill";
	public static String NPC_WanDouB_stdA = "stdA";
	public static String NPC_WanDouB_stdB = "stdB";
	public static String NPC_WanDouB_stdC = "stdC";
	public static String NPC_WanDouB_xuli = "xuli";
	public static String NPC_WanDouC_atk = "atk";
	public static String NPC_WanDouC_ready = "ready";
	public static String NPC_WanDouC_skill = "skill";
	public static String NPC_WanDouC_stdA = "stdA";
	public static String NPC_WanDouC_stdB = "stdB";
	public static String NPC_WanDouC_stdC = "stdC";
	public static String NPC_WanDouC_xuli = "xuli";
	public static String NPC_WanDouD_atk = "atk";
	public static String NPC_WanDouD_ready = "ready";
	public static String NPC_WanDouD_skill = "skill";
	public static String NPC_WanDouD_stdA = "stdA";
	public static String NPC_WanDouD_stdB = "stdB";
	public static String NPC_WanDouD_stdC = "stdC";
	public static String NPC_WanDouD_xuli = "xuli";
	/**
	 * XiaoWanDou has no ready name, unlike the lettered WanDou variants.
	 */
	public static String NPC_XiaoWanDou_atk = "atk";
	public static String NPC_XiaoWanDou_skill = "skill";
	public static String NPC_XiaoWanDou_stdA = "stdA";
	public static String NPC_XiaoWanDou_stdB = "stdB";
	public static String NPC_XiaoWanDou_stdC = "stdC";
	public static String NPC_XiaoWanDou_xuli = "xuli";
	public static String NPC_YangCongA_atk = "atk";
	public static String NPC_YangCongA_help = "help";
	public static String NPC_YangCongA_help2 = "help2";
	public static String NPC_YangCongA_ready = "ready";
	public static String NPC_YangCongA_skill = "skill";
	public static String NPC_YangCongA_stdA = "stdA";
	public static String NPC_YangCongA_stdB = "stdB";
	public static String NPC_YangCongA_stdC = "stdC";
	public static String NPC_YangCongA_xuli = "xuli";
	public static String NPC_YangCongB_atk = "atk";
	public static String NPC_YangCongB_ready = "ready";
	public static String NPC_YangCongB_skill = "skill";
	public static String NPC_YangCongB_stdA = "stdA";
	public static String NPC_YangCongB_stdB = "stdB";
	public static String NPC_YangCongB_stdC = "stdC";
	public static String NPC_YangCongB_xuli = "xuli";
	public static String NPC_YangCongC_atk = "atk";
	public static String NPC_YangCongC_ready = "ready";
	public static String NPC_YangCongC_skill = "skill";
	public static String NPC_YangCongC_stdA = "stdA";
	public static String NPC_YangCongC_stdB = "stdB";
	public static String NPC_YangCongC_stdC = "stdC";
	public static String NPC_YangCongC_xuli = "xuli";
	public static String NPC_YangCongD_atk = "atk";
	public static String NPC_YangCongD_ready = "ready";
	public static String NPC_YangCongD_skill = "skill";
	public static String NPC_YangCongD_stdA = "stdA";
	public static String NPC_YangCongD_stdB = "stdB";
	public static String NPC_YangCongD_stdC = "stdC";
	public static String NPC_YangCongD_xuli = "xuli";
	public static String NPC_ZiShuA_atk = "atk";
	public static String NPC_ZiShuA_help = "help";
	public static String NPC_ZiShuA_help2 = "help2";
	public static String NPC_ZiShuA_ready = "ready";
	public static String NPC_ZiShuA_skill = "skill";
	public static String NPC_ZiShuA_stdA = "stdA";
	public static String NPC_ZiShuA_stdB = "stdB";
	public static String NPC_ZiShuA_stdC = "stdC";
	public static String NPC_ZiShuA_xuli = "xuli";
	public static String NPC_ZiShuB_atk = "atk";
	public static String NPC_ZiShuB_ready = "ready";
	public static String NPC_ZiShuB_skill = "skill";
	public static String NPC_ZiShuB_stdA = "stdA";
	public static String NPC_ZiShuB_stdB = "stdB";
	public static String NPC_ZiShuB_stdC = "stdC";
	public static String NPC_ZiShuB_xuli = "xuli";
	public static String NPC_ZiShuC_atk = "atk";
	public static String NPC_ZiShuC_ready = "ready";
	public static String NPC_ZiShuC_skill = "skill";
	public static String NPC_ZiShuC_stdA = "stdA";
	public static String NPC_ZiShuC_stdB = "stdB";
	public static String NPC_ZiShuC_stdC = "stdC";
	public static String NPC_ZiShuC_xuli = "xuli";
	public static String NPC_ZiShuD_atk = "atk";
	public static String NPC_ZiShuD_ready = "ready";
	public static String NPC_ZiShuD_skill = "skill";
	public static String NPC_ZiShuD_stdA = "stdA";
	public static String NPC_ZiShuD_stdB = "stdB";
	public static String NPC_ZiShuD_stdC = "stdC";
	public static String NPC_ZiShuD_xuli = "xuli";
	/**
	 * tapUI and tapUI2 hold the same three names: use_off, use_off2 and use_on.
	 */
	public static String PC_tapUI_use_off = "use_off";
	public static String PC_tapUI_use_off2 = "use_off2";
	public static String PC_tapUI_use_on = "use_on";
	public static String PC_tapUI2_use_off = "use_off";
	public static String PC_tapUI2_use_off2 = "use_off2";
	public static String PC_tapUI2_use_on = "use_on";
	public static String pvpmonskill1_std = "std";
	public static String pvpmonskill2_atk = "atk";
	public static String pvpmonskill2_atk2 = "atk2";
	public static String pvpmonskill2_bullet = "bullet";
	public static String pvpmonskill2_hit = "hit";
	public static String pvpmonskill4_sdk = "sdk";
	public static String UI_add_std = "std";
	public static String UI_Aim_std = "std";
	public static String UI_arena_blood_std1 = "std1";
	public static String UI_arena_blood_std2 = "std2";
	public static String UI_arena_lose_std = "std";
	public static String UI_arena_win_std = "std";
	/**
	 * The value "animation" is shared with UI_baoxiang, UI_Bonus_levels and UI_Button_VIP.
	 */
	public static String UI_arrows_animation = "animation";
	public static String UI_Arrows01_std = "std";
	public static String UI_Attackplus_std1 = "std1";
	public static String UI_Attackplus_std2 = "std2";
	public static String UI_baoxiang_animation = "animation";
	/**
	 * "Start" is capitalised. Java string equality is case-sensitive, so "Start" and "start" are
	 * different names.
	 */
	public static String UI_Battle_Start = "Start";

	/**
	 * Here the value is the whole suffix after UI_Bg_ and itself begins with "UI_". For example,
	 * UI_Bg_UI_Map_Cloud01 holds "UI_Map_Cloud01". The Bird and Point values are the same text as
	 * UI_Map_Bird_UI_Map_Bird and UI_Map_Point_UI_Map_Point further down.
	 */
	public static String UI_Bg_UI_Map_Bird = "UI_Map_Bird";
	public static String UI_Bg_UI_Map_Cloud01 = "UI_Map_Cloud01";
	public static String UI_Bg_UI_Map_Cloud02 = "UI_Map_Cloud02";
	public static String UI_Bg_UI_Map_Point = "UI_Map_Point";
	public static String UI_Bonus_levels_animation = "animation";
	public static String UI_bubble_large_std = "std";
	public static String UI_bubble_small_std = "std";
	public static String UI_Button_activity_std1 = "std1";
	public static String UI_Button_activity_std2 = "std2";
	public static String UI_Button_duration_std1 = "std1";
	public static String UI_Button_duration_std2 = "std2";
	public static String UI_Button_gift_std = "std";
	public static String UI_Button_home_std1 = "std1";
	public static String UI_Button_home_std2 = "std2";
	public static String UI_Button_interact_std = "std";
	public static String UI_Button_levy_std = "std";
	public static String UI_Button_limit_std = "std";
	public static String UI_Button_recharge_std1 = "std1";
	public static String UI_Button_recharge_std2 = "std2";
	public static String UI_button_threestars_std = "std";
	public static String UI_Button_VIP_animation = "animation";
	public static String UI_change_std = "std";
	public static String UI_compose_line_std1 = "std1";
	public static String UI_compose_line_std2 = "std2";
	public static String UI_compose_line_std3 = "std3";
	public static String UI_compose_plane_std1 = "std1";
	/**
	 * Nine numbered names, std1 through std9. There is no std0 and no plain std for this asset.
	 */
	public static String UI_count_std1 = "std1";
	public static String UI_count_std2 = "std2";
	public static String UI_count_std3 = "std3";
	public static String UI_count_std4 = "std4";
	public static String UI_count_std5 = "std5";
	public static String UI_count_std6 = "std6";
	public static String UI_count_std7 = "std7";
	public static String UI_count_std8 = "std8";
	public static String UI_count_std9 = "std9";
	public static String UI_Custom_std1 = "std1";
	public static String UI_Custom_std2 = "std2";
	public static String UI_Custom_lose_std1 = "std1";
	public static String UI_Custom_Lost_cry = "cry";
	public static String UI_Custom_Lost_cry2 = "cry2";
	public static String UI_Custom_win_std1 = "std1";
	public static String UI_darkscreen1_std = "std";

	public static String UI_darkscreen2_std = "std";

	/**
	 * The click variants append "click" with no separator, giving hardclick and normalclick.
	 */
	public static String UI_difficulty_hard = "hard";
	public static String UI_difficulty_hardclick = "hardclick";
	public static String UI_difficulty_normal = "normal";
	public static String UI_difficulty_normalclick = "normalclick";
	/**
	 * Drop values keep both parts of the suffix. For example, UI_drop_Gold_Down01 holds
	 * "Gold_Down01". CBox, DBox, GBox and HBox each have Down, Stop and Walk. Box has Down, Open
	 * and Open2, and Diamond has only Down.
	 */
	public static String UI_drop_Box_Down = "Box_Down";
	public static String UI_drop_Box_Open = "Box_Open";
	public static String UI_drop_Box_Open2 = "Box_Open2";
	public static String UI_drop_CBox_Down = "CBox_Down";
	public static String UI_drop_CBox_Stop = "CBox_Stop";
	public static String UI_drop_CBox_Walk = "CBox_Walk";
	public static String UI_drop_DBox_Down = "DBox_Down";
	public static String UI_drop_DBox_Stop = "DBox_Stop";
	public static String UI_drop_DBox_Walk = "DBox_Walk";
	public static String UI_drop_Diamond_Down = "Diamond_Down";
	public static String UI_drop_GBox_Down = "GBox_Down";
	public static String UI_drop_GBox_Stop = "GBox_Stop";
	public static String UI_drop_GBox_Walk = "GBox_Walk";
	public static String UI_drop_Gold_Down01 = "Gold_Down01";

	public static String UI_drop_Gold_Down02 = "Gold_Down02";
	public static String UI_drop_Gold_Down03 = "Gold_Down03";
	public static String UI_drop_HBox_Down = "HBox_Down";
	public static String UI_drop_HBox_Stop = "HBox_Stop";
	public static String UI_drop_HBox_Walk = "HBox_Walk";
	/**
	 * "Receive" is capitalised while the other farm names are lower case.
	 */
	public static String UI_farm_Receive = "Receive";
	public static String UI_farm_happy = "happy";
	public static String UI_farm_plant1 = "plant1";
	public static String UI_farm_plant2 = "plant2";
	public static String UI_farm_plant3 = "plant3";
	public static String UI_farm_plant4 = "plant4";
	public static String UI_farm_plant5 = "plant5";
	public static String UI_farm_plant6 = "plant6";
	public static String UI_farm_plant7 = "plant7";
	public static String UI_farm_plant8 = "plant8";
	public static String UI_farm_plant9 = "plant9";
	public static String UI_farm_plant10 = "plant10";
	public static String UI_farm_plant11 = "plant11";
	public static String UI_farm_plant12 = "plant12";
	public static String UI_farm_water = "water";
	/**
	 * This group holds the same fifteen names as the UI_farm group above: Receive, happy, plant1
	 * to plant12, and water. The fields are separate, so changing one group does not change the
	 * other.
	 */
	public static String UI_Fight_Sword_Receive = "Receive";
	public static String UI_Fight_Sword_happy = "happy";
	public static String UI_Fight_Sword_plant1 = "plant1";
	public static String UI_Fight_Sword_plant2 = "plant2";
	public static String UI_Fight_Sword_plant3 = "plant3";
	public static String UI_Fight_Sword_plant4 = "plant4";
	public static String UI_Fight_Sword_plant5 = "plant5";
	public static String UI_Fight_Sword_plant6 = "plant6";
	public static String UI_Fight_Sword_plant7 = "plant7";
	public static String UI_Fight_Sword_plant8 = "plant8";
	public static String UI_Fight_Sword_plant9 = "plant9";
	public static String UI_Fight_Sword_plant10 = "plant10";
	public static String UI_Fight_Sword_plant11 = "plant11";
	public static String UI_Fight_Sword_plant12 = "plant12";
	public static String UI_Fight_Sword_water = "water";

	public static String UI_Flashcard_bt1 = "bt1";

	/**
	 * bt10 is declared before bt2, which has no effect because each initializer is an independent
	 * literal. The group covers bt1 to bt10 with no gaps.
	 */
	public static String UI_Flashcard_bt10 = "bt10";
	public static String UI_Flashcard_bt2 = "bt2";
	public static String UI_Flashcard_bt3 = "bt3";
	public static String UI_Flashcard_bt4 = "bt4";
	public static String UI_Flashcard_bt5 = "bt5";
	public static String UI_Flashcard_bt6 = "bt6";
	public static String UI_Flashcard_bt7 = "bt7";
	public static String UI_Flashcard_bt8 = "bt8";
	public static String UI_Flashcard_bt9 = "bt9";
	public static String UI_Item_std1 = "std1";
	public static String UI_Item_std2 = "std2";
	public static String UI_Item_std3 = "std3";
	public static String UI_Map_Bird_UI_Map_Bird = "UI_Map_Bird";
	public static String UI_Map_Cloud01_std = "std";

	public static String UI_Map_Cloud02_std = "std";
	public static String UI_Map_Cloud03_std = "std";
	public static String UI_Map_Cloud04_std = "std";
	public static String UI_Map_Point_UI_Map_Point = "UI_Map_Point";
	public static String UI_next_std = "std";
}
