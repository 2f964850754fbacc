package com.fentera.resource;

/**
 * Holds the resource paths as plain strings. Every value is a relative path with forward slashes.
 * The fields are static but not final, so they are not compile-time constants: callers read the
 * current value at run time, and any code can reassign one.
 */
public class CocoUIDef {
	//CocoUI_png
	public static String CocoUI_png_arena = "CocoUI_png/arena";
	/**
	 * Unlike every other entry, these two have no file extension and no trailing slash. A caller
	 * building a file path from one has to add the "/" itself.
	 */
	public static String CocoUI_png_cards = "CocoUI_png/cards";

	//cocoUI
	public static String cocoUI_arenaTexture_atlas="cocoUI/arenaTexture.atlas";
	/**
	 * Each field name is its path with "/" and "." turned into "_". For example,
	 * "cocoUI/arenaTexture.png" becomes cocoUI_arenaTexture_png. The .atlas and .png entries come
	 * in pairs that share a base name, so renaming one file means renaming its partner and both
	 * fields.
	 */
	public static String cocoUI_arenaTexture_png="cocoUI/arenaTexture.png";
	public static String cocoUI_cardsTexture_atlas="cocoUI/cardsTexture.atlas";
	public static String cocoUI_cardsTexture_png="cocoUI/cardsTexture.png";	
	public static String cocoUI_commonTexture_atlas="cocoUI/commonTexture.atlas";
	public static String cocoUI_commonTexture_png="cocoUI/commonTexture.png";
	public static String cocoUI_dailyTexture_atlas="cocoUI/dailyTexture.atlas";
	public static String cocoUI_dailyTexture_png="cocoUI/dailyTexture.png";
	/**
	 * The capital letters here and in MainInterface_*, RankingTexture, Recharge_mainTexture and
	 * TeachingTexture are part of the file names. On a case-sensitive file system the path must
	 * match the file exactly. DefendTexture and new_defendTexture are two different files.
	 */
	public static String cocoUI_DefendTexture_atlas="cocoUI/DefendTexture.atlas";
	public static String cocoUI_DefendTexture_png="cocoUI/DefendTexture.png";
	public static String cocoUI_farmTexture_atlas="cocoUI/farmTexture.atlas";
	public static String cocoUI_farmTexture_png="cocoUI/farmTexture.png";	
	public static String cocoUI_fightUITexture_atlas="cocoUI/fightUITexture.atlas";
	public static String cocoUI_fightUITexture_png="cocoUI/fightUITexture.png";
	public static String cocoUI_fight_mainTexture_atlas="cocoUI/fight_mainTexture.atlas";
	public static String cocoUI_fight_mainTexture_png="cocoUI/fight_mainTexture.png";	
	public static String cocoUI_flashcardTexture_atlas="cocoUI/flashcardTexture.atlas";
	public static String cocoUI_flashcardTexture_png="cocoUI/flashcardTexture.png";
	public static String cocoUI_friendTexture_atlas="cocoUI/friendTexture.atlas";
	public static String cocoUI_friendTexture_png="cocoUI/friendTexture.png";	
	public static String cocoUI_giftTexture_atlas="cocoUI/giftTexture.atlas";
	public static String cocoUI_giftTexture_png="cocoUI/giftTexture.png";
	public static String cocoUI_guideTexture_atlas="cocoUI/guideTexture.atlas";
	public static String cocoUI_guideTexture_png="cocoUI/guideTexture.png";	
	public static String cocoUI_introducedTexture_atlas="cocoUI/introducedTexture.atlas";
	public static String cocoUI_introducedTexture_png="cocoUI/introducedTexture.png";
	public static String cocoUI_itemsTexture_atlas="cocoUI/itemsTexture.atlas";
	public static String cocoUI_itemsTexture_png="cocoUI/itemsTexture.png";	
	public static String cocoUI_levellockTexture_atlas="cocoUI/levellockTexture.atlas";
	public static String cocoUI_levellockTexture_png="cocoUI/levellockTexture.png";
	public static String cocoUI_loadingTexture_atlas="cocoUI/loadingTexture.atlas";
	public static String cocoUI_loadingTexture_png="cocoUI/loadingTexture.png";	
	public static String cocoUI_lockTexture_atlas="cocoUI/lockTexture.atlas";
	public static String cocoUI_lockTexture_png="cocoUI/lockTexture.png";
	public static String cocoUI_login2Texture_atlas="cocoUI/login2Texture.atlas";
	public static String cocoUI_login2Texture_png="cocoUI/login2Texture.png";	
	public static String cocoUI_login3Texture_atlas="cocoUI/login3Texture.atlas";
	public static String cocoUI_login3Texture_png="cocoUI/login3Texture.png";
	public static String cocoUI_loginbuttonTexture_atlas="cocoUI/loginbuttonTexture.atlas";
	public static String cocoUI_loginbuttonTexture_png="cocoUI/loginbuttonTexture.png";	
	public static String cocoUI_loginTexture_atlas="cocoUI/loginTexture.atlas";
	public static String cocoUI_loginTexture_png="cocoUI/loginTexture.png";
	public static String cocoUI_mailTexture_atlas="cocoUI/mailTexture.atlas";
	public static String cocoUI_mailTexture_png="cocoUI/mailTexture.png";	
	public static String cocoUI_MainInterface_1Texture_atlas="cocoUI/MainInterface_1Texture.atlas";
	public static String cocoUI_MainInterface_1Texture_png="cocoUI/MainInterface_1Texture.png";
	public static String cocoUI_MainInterface_2Texture_atlas="cocoUI/MainInterface_2Texture.atlas";
	public static String cocoUI_MainInterface_2Texture_png="cocoUI/MainInterface_2Texture.png";	
	public static String cocoUI_MainInterface_3Texture_atlas="cocoUI/MainInterface_3Texture.atlas";
	public static String cocoUI_MainInterface_3Texture_png="cocoUI/MainInterface_3Texture.png";
	public static String cocoUI_MainInterface_4Texture_atlas="cocoUI/MainInterface_4Texture.atlas";
	public static String cocoUI_MainInterface_4Texture_png="cocoUI/MainInterface_4Texture.png";	
	public static String cocoUI_manualTexture_atlas="cocoUI/manualTexture.atlas";
	public static String cocoUI_manualTexture_png="cocoUI/manualTexture.png";
	public static String cocoUI_mapTexture_atlas="cocoUI/mapTexture.atlas";
	public static String cocoUI_mapTexture_png="cocoUI/mapTexture.png";	
	public static String cocoUI_monbookTexture_atlas="cocoUI/monbookTexture.atlas";
	public static String cocoUI_monbookTexture_png="cocoUI/monbookTexture.png";
	public static String cocoUI_newactTexture_atlas="cocoUI/newactTexture.atlas";
	public static String cocoUI_newactTexture_png="cocoUI/newactTexture.png";	
	public static String cocoUI_newarenaTexture_atlas="cocoUI/newarenaTexture.atlas";
	public static String cocoUI_newarenaTexture_png="cocoUI/newarenaTexture.png";
	public static String cocoUI_newstageTexture_atlas="cocoUI/newstageTexture.atlas";
	public static String cocoUI_newstageTexture_png="cocoUI/newstageTexture.png";	
	public static String cocoUI_new_activityTexture_atlas="cocoUI/new_activityTexture.atlas";
	public static String cocoUI_new_activityTexture_png="cocoUI/new_activityTexture.png";
	/**
	 * This image has no .atlas field of its own. It shares its base name with new_activityTexture,
	 * and the same holds for the other *Texture2_png entries below.
	 */
	public static String cocoUI_new_activityTexture2_png="cocoUI/new_activityTexture2.png";
	public static String cocoUI_new_advantureTexture_atlas="cocoUI/new_advantureTexture.atlas";
	public static String cocoUI_new_advantureTexture_png="cocoUI/new_advantureTexture.png";	
	public static String cocoUI_new_advantureTexture2_png="cocoUI/new_advantureTexture2.png";
	/**
	 * new_arenaTexture and newarenaTexture differ only by the underscore and point to separate
	 * files, so pick the field by its exact name.
	 */
	public static String cocoUI_new_arenaTexture_atlas="cocoUI/new_arenaTexture.atlas";
	public static String cocoUI_new_arenaTexture_png="cocoUI/new_arenaTexture.png";	
	public static String cocoUI_new_arena_finishTexture_atlas="cocoUI/new_arena_finishTexture.atlas";
	public static String cocoUI_new_arena_finishTexture_png="cocoUI/new_arena_finishTexture.png";
	public static String cocoUI_new_buttonTexture_atlas="cocoUI/new_buttonTexture.atlas";
	public static String cocoUI_new_buttonTexture_png="cocoUI/new_buttonTexture.png";	
	public static String cocoUI_new_carTexture_atlas="cocoUI/new_carTexture.atlas";
	public static String cocoUI_new_carTexture_png="cocoUI/new_carTexture.png";
	public static String cocoUI_new_carTexture2_png="cocoUI/new_carTexture2.png";
	public static String cocoUI_new_defeatTexture_atlas="cocoUI/new_defeatTexture.atlas";
	public static String cocoUI_new_defeatTexture_png="cocoUI/new_defeatTexture.png";	
	public static String cocoUI_new_defendTexture_atlas="cocoUI/new_defendTexture.atlas";
	public static String cocoUI_new_defendTexture_png="cocoUI/new_defendTexture.png";
	public static String cocoUI_new_fastTexture_atlas="cocoUI/new_fastTexture.atlas";
	public static String cocoUI_new_fastTexture_png="cocoUI/new_fastTexture.png";	
	public static String cocoUI_new_fightinfoTexture_atlas="cocoUI/new_fightinfoTexture.atlas";
	public static String cocoUI_new_fightinfoTexture_png="cocoUI/new_fightinfoTexture.png";
	public static String cocoUI_new_giftTexture_atlas="cocoUI/new_giftTexture.atlas";
	public static String cocoUI_new_giftTexture_png="cocoUI/new_giftTexture.png";	
	public static String cocoUI_new_interactTexture_atlas="cocoUI/new_interactTexture.atlas";
	public static String cocoUI_new_interactTexture_png="cocoUI/new_interactTexture.png";
	public static String cocoUI_new_leagueTexture_atlas="cocoUI/new_leagueTexture.atlas";
	public static String cocoUI_new_leagueTexture_png="cocoUI/new_leagueTexture.png";	
	public static String cocoUI_new_leagueTexture2_png="cocoUI/new_leagueTexture2.png";
	public static String cocoUI_new_limitTexture_atlas="cocoUI/new_limitTexture.atlas";
	public static String cocoUI_new_limitTexture_png="cocoUI/new_limitTexture.png";	
	public static String cocoUI_new_loginTexture_atlas="cocoUI/new_loginTexture.atlas";
	public static String cocoUI_new_loginTexture_png="cocoUI/new_loginTexture.png";
	public static String cocoUI_new_mailTexture_atlas="cocoUI/new_mailTexture.atlas";
	public static String cocoUI_new_mailTexture_png="cocoUI/new_mailTexture.png";	
	public static String cocoUI_new_pauseTexture_atlas="cocoUI/new_pauseTexture.atlas";
	public static String cocoUI_new_pauseTexture_png="cocoUI/new_pauseTexture.png";
	public static String cocoUI_new_playerinfoTexture_atlas="cocoUI/new_playerinfoTexture.atlas";
	public static String cocoUI_new_playerinfoTexture_png="cocoUI/new_playerinfoTexture.png";	
	public static String cocoUI_new_shopTexture_atlas="cocoUI/new_shopTexture.atlas";
	public static String cocoUI_new_shopTexture_png="cocoUI/new_shopTexture.png";
	public static String cocoUI_new_standbyTexture_atlas="cocoUI/new_standbyTexture.atlas";
	public static String cocoUI_new_standbyTexture_png="cocoUI/new_standbyTexture.png";	
	public static String cocoUI_new_taskTexture_atlas="cocoUI/new_taskTexture.atlas";
	public static String cocoUI_new_taskTexture_png="cocoUI/new_taskTexture.png";
	public static String cocoUI_new_vegdetailTexture_atlas="cocoUI/new_vegdetailTexture.atlas";
	public static String cocoUI_new_vegdetailTexture_png="cocoUI/new_vegdetailTexture.png";	
	public static String cocoUI_new_veggiecardTexture_atlas="cocoUI/new_veggiecardTexture.atlas";
	public static String cocoUI_new_veggiecardTexture_png="cocoUI/new_veggiecardTexture.png";
	public static String cocoUI_new_victoryTexture_atlas="cocoUI/new_victoryTexture.atlas";
	public static String cocoUI_new_victoryTexture_png="cocoUI/new_victoryTexture.png";	
	public static String cocoUI_new_vipTexture_atlas="cocoUI/new_vipTexture.atlas";
	public static String cocoUI_new_vipTexture_png="cocoUI/new_vipTexture.png";
	public static String cocoUI_noneTexture_atlas="cocoUI/noneTexture.atlas";
	public static String cocoUI_noneTexture_png="cocoUI/noneTexture.png";	
	public static String cocoUI_noticeTexture_atlas="cocoUI/noticeTexture.atlas";
	public static String cocoUI_noticeTexture_png="cocoUI/noticeTexture.png";
	/**
	 * numberTexture and numTexture are two separate atlases. They are not short and long forms of
	 * one name.
	 */
	public static String cocoUI_numberTexture_atlas="cocoUI/numberTexture.atlas";
	public static String cocoUI_numberTexture_png="cocoUI/numberTexture.png";	
	public static String cocoUI_numTexture_atlas="cocoUI/numTexture.atlas";
	public static String cocoUI_numTexture_png="cocoUI/numTexture.png";
	public static String cocoUI_oreTexture_atlas="cocoUI/oreTexture.atlas";
	public static String cocoUI_oreTexture_png="cocoUI/oreTexture.png";	
	public static String cocoUI_oreTexture2_png="cocoUI/oreTexture2.png";
	public static String cocoUI_othersTexture_atlas="cocoUI/othersTexture.atlas";
	public static String cocoUI_othersTexture_png="cocoUI/othersTexture.png";	
	public static String cocoUI_othersTexture2_png="cocoUI/othersTexture2.png";
	public static String cocoUI_packageImageTexture_atlas="cocoUI/packageImageTexture.atlas";
	public static String cocoUI_packageImageTexture_png="cocoUI/packageImageTexture.png";	
	public static String cocoUI_player_systemTexture_atlas="cocoUI/player_systemTexture.atlas";
	public static String cocoUI_player_systemTexture_png="cocoUI/player_systemTexture.png";
	public static String cocoUI_RankingTexture_atlas="cocoUI/RankingTexture.atlas";
	public static String cocoUI_RankingTexture_png="cocoUI/RankingTexture.png";	
	public static String cocoUI_Recharge_mainTexture_atlas="cocoUI/Recharge_mainTexture.atlas";
	public static String cocoUI_Recharge_mainTexture_png="cocoUI/Recharge_mainTexture.png";
	public static String cocoUI_shopTexture_atlas="cocoUI/shopTexture.atlas";
	public static String cocoUI_shopTexture_png="cocoUI/shopTexture.png";	
	public static String cocoUI_TeachingTexture_atlas="cocoUI/TeachingTexture.atlas";
	public static String cocoUI_TeachingTexture_png="cocoUI/TeachingTexture.png";
	public static String cocoUI_tipsTexture_atlas="cocoUI/tipsTexture.atlas";
	public static String cocoUI_tipsTexture_png="cocoUI/tipsTexture.png";	
	public static String cocoUI_vipTexture_atlas="cocoUI/vipTexture.atlas";
	public static String cocoUI_vipTexture_png="cocoUI/vipTexture.png";
	public static String cocoUI_worldTexture_atlas="cocoUI/worldTexture.atlas";
	public static String cocoUI_worldTexture_png="cocoUI/worldTexture.png";
	
	//cocoUI/arena
	public static String arena_ui_arena_button01_png="cocoUI/arena/ui_arena_button01.png";
	/**
	 * Every path in this group sits under cocoUI/arena, and each field name starts with "arena_"
	 * to match. That prefix keeps these names from clashing with files of the same name in other
	 * folders.
	 */
	public static String arena_ui_back_n16_png="cocoUI/arena/ui_back_n16.png";
	public static String arena_ui_back_n17_png="cocoUI/arena/ui_back_n17.png";
	public static String arena_ui_back_n18_png="cocoUI/arena/ui_back_n18.png";
	public static String arena_ui_box_s16_png="cocoUI/arena/ui_box_s16.png";
	public static String arena_ui_box_s17_png="cocoUI/arena/ui_box_s17.png";
	public static String arena_ui_box_s18_png="cocoUI/arena/ui_box_s18.png";
	public static String arena_ui_circle2_png="cocoUI/arena/ui_circle2.png";
	public static String arena_ui_cup01_png="cocoUI/arena/ui_cup01.png";
	public static String arena_ui_cup02_png="cocoUI/arena/ui_cup02.png";
	public static String arena_ui_cup03_png="cocoUI/arena/ui_cup03.png";
	public static String arena_ui_cup04_png="cocoUI/arena/ui_cup04.png";
	public static String arena_ui_icon01_png="cocoUI/arena/ui_icon01.png";
	public static String arena_ui_icon02_png="cocoUI/arena/ui_icon02.png";
	public static String arena_ui_icon03_png="cocoUI/arena/ui_icon03.png";
	public static String arena_ui_icon04_png="cocoUI/arena/ui_icon04.png";
	public static String arena_ui_icon05_png="cocoUI/arena/ui_icon05.png";
	public static String arena_ui_name_png="cocoUI/arena/ui_name.png";
	public static String arena_ui_num_n37_png="cocoUI/arena/ui_num_n37.png";
	public static String arena_ui_num_n38_png="cocoUI/arena/ui_num_n38.png";
	public static String arena_ui_num_n39_png="cocoUI/arena/ui_num_n39.png";
	public static String arena_ui_text181_png="cocoUI/arena/ui_text181.png";
	public static String arena_ui_text182_png="cocoUI/arena/ui_text182.png";
	public static String arena_ui_text183_png="cocoUI/arena/ui_text183.png";
	public static String arena_ui_text184_png="cocoUI/arena/ui_text184.png";
	public static String arena_ui_text208_png="cocoUI/arena/ui_text208.png";
	public static String arena_ui_text253_png="cocoUI/arena/ui_text253.png";
	/**
	 * The numbers inside these file names are not in one run: 2803 to 2814 is followed by 2820.
	 * Each field maps to one file that exists, not to a numbered range.
	 */
	public static String arena_ui_text2803_png="cocoUI/arena/ui_text2803.png";
	public static String arena_ui_text2804_png="cocoUI/arena/ui_text2804.png";
	public static String arena_ui_text2805_png="cocoUI/arena/ui_text2805.png";
	public static String arena_ui_text2806_png="cocoUI/arena/ui_text2806.png";
	public static String arena_ui_text2807_png="cocoUI/arena/ui_text2807.png";
	public static String arena_ui_text2808_png="cocoUI/arena/ui_text2808.png";
	public static String arena_ui_text2809_png="cocoUI/arena/ui_text2809.png";
	public static String arena_ui_text2810_png="cocoUI/arena/ui_text2810.png";
	public static String arena_ui_text2811_png="cocoUI/arena/ui_text2811.png";
	public static String arena_ui_text2812_png="cocoUI/arena/ui_text2812.png";
	public static String arena_ui_text2813_png="cocoUI/arena/ui_text2813.png";
	public static String arena_ui_text2814_png="cocoUI/arena/ui_text2814.png";
	public static String arena_ui_text2820_png="cocoUI/arena/ui_text2820.png";
	public static String arena_ui_text2821_png="cocoUI/arena/ui_text2821.png";
	public static String arena_ui_text2822_png="cocoUI/arena/ui_text2822.png";
	public static String arena_ui_text2823_png="cocoUI/arena/ui_text2823.png";
	public static String arena_ui_text71_png="cocoUI/arena/ui_text71.png";
	public static String arena_ui_text72_png="cocoUI/arena/ui_text72.png";
	public static String arena_ui_text85_png="cocoUI/arena/ui_text85.png";
	public static String arena_ui_text86_png="cocoUI/arena/ui_text86.png";
	public static String arena_ui_text87_png="cocoUI/arena/ui_text87.png";
	public static String arena_ui_text88_png="cocoUI/arena/ui_text88.png";
	public static String arena_ui_text89_png="cocoUI/arena/ui_text89.png";
	public static String arena_ui_text90_png="cocoUI/arena/ui_text90.png";
	public static String arena_ui_text91_png="cocoUI/arena/ui_text91.png";
	public static String arena_ui_text92_png="cocoUI/arena/ui_text92.png";
	public static String arena_ui_text93_png="cocoUI/arena/ui_text93.png";
	public static String arena_ui_text94_png="cocoUI/arena/ui_text94.png";
	public static String arena_ui_text95_png="cocoUI/arena/ui_text95.png";
	public static String arena_ui_text96_png="cocoUI/arena/ui_text96.png";
	public static String arena_ui_text_cb_png="cocoUI/arena/ui_text_cb.png";
	public static String arena_ui_text_cs_png="cocoUI/arena/ui_text_cs.png";
	public static String arena_ui_text_hy_png="cocoUI/arena/ui_text_hy.png";
	public static String arena_ui_tiaozhan2_png="cocoUI/arena/ui_tiaozhan2.png";
	public static String arena_ui_title_png="cocoUI/arena/ui_title.png";
	public static String arena_ui_title_text08_png="cocoUI/arena/ui_title_text08.png";
	public static String arena_ui_title_text11_png="cocoUI/arena/ui_title_text11.png";
	public static String arena_ui_title_text12_png="cocoUI/arena/ui_title_text12.png";
	public static String arena_ui_title_text22_png="cocoUI/arena/ui_title_text22.png";
	public static String arena_ui_title_text25_png="cocoUI/arena/ui_title_text25.png";
	public static String arena_ui_title_text32_png="cocoUI/arena/ui_title_text32.png";
	public static String arena_ui_title_text34_png="cocoUI/arena/ui_title_text34.png";
	public static String arena_ui_title_text40_png="cocoUI/arena/ui_title_text40.png";
	public static String arena_ui_title_text41_png="cocoUI/arena/ui_title_text41.png";
	public static String arena_ui_title_text42_png="cocoUI/arena/ui_title_text42.png";
	public static String arena_ui_title_text43_png="cocoUI/arena/ui_title_text43.png";
	public static String arena_ui_title_text44_png="cocoUI/arena/ui_title_text44.png";

	//cocoUI/cards
	public static String cards_card_s01_png="cocoUI/cards/card_s01.png";
	/**
	 * card_s01.png and card_s11.png also exist under cocoUI/common. The folder part of the path is
	 * the only thing that tells the two copies apart, and the field prefix "cards_" or "common_"
	 * mirrors it.
	 */
	public static String cards_card_s11_png="cocoUI/cards/card_s11.png";
	public static String cards_tsxt_504_png="cocoUI/cards/tsxt_504.png";
	public static String cards_ui_back_n51_png="cocoUI/cards/ui_back_n51.png";
	/**
	 * The trailing "a" is part of the file name, so this field and ui_back_n51 point to two
	 * separate images.
	 */
	public static String cards_ui_back_n51a_png="cocoUI/cards/ui_back_n51a.png";
	public static String cards_ui_back_n67_png="cocoUI/cards/ui_back_n67.png";
	public static String cards_ui_card_star_png="cocoUI/cards/ui_card_star.png";
	public static String cards_ui_chariot1_png="cocoUI/cards/ui_chariot1.png";
	public static String cards_ui_icon_n174_png="cocoUI/cards/ui_icon_n174.png";
	public static String cards_ui_icon_n207_png="cocoUI/cards/ui_icon_n207.png";	
	public static String cards_ui_icon_n258_png="cocoUI/cards/ui_icon_n258.png";
	public static String cards_ui_icon_n284_png="cocoUI/cards/ui_icon_n284.png";
	public static String cards_ui_icon_n285_png="cocoUI/cards/ui_icon_n285.png";
	
	//cocoUI/common
	public static String common_12x12_png="cocoUI/common/12x12.png";
	public static String common_button_transparent01_png="cocoUI/common/button_transparent01.png";
	public static String common_cardlevel2_png="cocoUI/common/cardlevel2.png";
	/**
	 * This has the same file name as cards_card_s01_png but a different folder, so changing one
	 * path leaves the other image in use wherever that field is read.
	 */
	public static String common_card_s01_png="cocoUI/common/card_s01.png";
	public static String common_card_s11_png="cocoUI/common/card_s11.png";
	/**
	 * gou.png and gou_case.png are separate files. gou_case is not a variant that gets picked
	 * automatically.
	 */
	public static String common_gou_png="cocoUI/common/gou.png";
	public static String common_gou_case_png="cocoUI/common/gou_case.png";

	
}
