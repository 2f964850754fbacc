/*
 * Holds the relative asset paths used by the UI as public static String fields of one class. The
 * paths cover .atlas and .png pairs directly under cocoUI/, loose images in cocoUI subfolders,
 * folder paths under CocoUI_png/, and .json files under uijson/. Other code reads a field rather
 * than writing the path literally, so each path is spelled once here. A field name is its path
 * with slashes and dots turned into underscores, and cocoUI/ is dropped for files inside a
 * subfolder. All values are assigned in declaration order when the class is first initialized, and
 * no value reads another field.
 */
package com.fentera.resource;

/**
 * Java gives this class an implicit public no-argument constructor, but an instance carries
 * nothing because every member is static. No field is final, so none is a compile-time constant
 * and callers never inline a value. They read the current value at run time, so recompiling this
 * class alone updates them. Any code can also assign to any field, and every later reader then
 * sees the new path.
 */
public class CocoUIDef {
	//CocoUI_png
	public static String CocoUI_png_arena = "CocoUI_png/arena";
	/**
	 * The other CocoUI_png folder paths (new_veggiecard, new_vegdetail, new_victory, new_vip,
	 * none, notice) sit next to the cocoUI files of the same folder name rather than here. A
	 * search for every folder path therefore has to cover the whole class.
	 */
	public static String CocoUI_png_cards = "CocoUI_png/cards";

	//cocoUI
	public static String cocoUI_arenaTexture_atlas="cocoUI/arenaTexture.atlas";
	public static String cocoUI_arenaTexture_png="cocoUI/arenaTexture.png";
	/**
	 * The cards stem appears in three separate fields with different roots or extensions: this
	 * atlas/png pair, images in the folder cocoUI/cards, and the folder path CocoUI_png/cards. The
	 * class holds no link among them.
	 */
	public static String cocoUI_cardsTexture_atlas="cocoUI/cardsTexture.atlas";
	public static String cocoUI_cardsTexture_png="cocoUI/cardsTexture.png";	
	public static String cocoUI_commonTexture_atlas="cocoUI/commonTexture.atlas";
	public static String cocoUI_commonTexture_png="cocoUI/commonTexture.png";
	public static String cocoUI_dailyTexture_atlas="cocoUI/dailyTexture.atlas";
	public static String cocoUI_dailyTexture_png="cocoUI/dailyTexture.png";
	/**
	 * The capital D is part of the file name, and the field name copies that casing. Java
	 * identifiers are case-sensitive, so callers must write cocoUI_DefendTexture_atlas exactly.
	 * This pair is also separate from the cocoUI/new_defendTexture pair declared later.
	 */
	public static String cocoUI_DefendTexture_atlas="cocoUI/DefendTexture.atlas";
	public static String cocoUI_DefendTexture_png="cocoUI/DefendTexture.png";
	public static String cocoUI_farmTexture_atlas="cocoUI/farmTexture.atlas";
	public static String cocoUI_farmTexture_png="cocoUI/farmTexture.png";	
	public static String cocoUI_fightUITexture_atlas="cocoUI/fightUITexture.atlas";
	public static String cocoUI_fightUITexture_png="cocoUI/fightUITexture.png";
	/**
	 * An underscore inside a stem passes into the field name unchanged. A name like
	 * cocoUI_fight_mainTexture_atlas could have come from "cocoUI/fight_mainTexture.atlas" or from
	 * "cocoUI/fight/mainTexture.atlas", and only the value settles which. The naming rule cannot
	 * be reversed to recover a path.
	 */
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
	/**
	 * The four MainInterface stems differ only by the digits 1 to 4, and each has its own
	 * atlas/png pair. Image folders cocoUI/MainInterface_1 and cocoUI/MainInterface_3, and the
	 * json files uijson/MainInterface_1.json to uijson/MainInterface_4.json, are declared near the
	 * end of the class.
	 */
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
	/**
	 * "cocoUI/newarenaTexture.atlas" here and "cocoUI/new_arenaTexture.atlas" a few entries later
	 * are different files that differ by one underscore. Their field names differ the same way, so
	 * picking the wrong one still compiles and quietly loads the other asset.
	 */
	public static String cocoUI_newarenaTexture_atlas="cocoUI/newarenaTexture.atlas";
	public static String cocoUI_newarenaTexture_png="cocoUI/newarenaTexture.png";
	public static String cocoUI_newstageTexture_atlas="cocoUI/newstageTexture.atlas";
	public static String cocoUI_newstageTexture_png="cocoUI/newstageTexture.png";	
	public static String cocoUI_new_activityTexture_atlas="cocoUI/new_activityTexture.atlas";
	public static String cocoUI_new_activityTexture_png="cocoUI/new_activityTexture.png";
	/**
	 * This stem has a second image, new_activityTexture2.png, with no .atlas of its own. The
	 * new_car, new_league, ore and others stems have the same shape, each with a ...Texture2_png
	 * field right after its pair. Anything that lists every image of such a stem must include this
	 * extra field, because it falls outside the atlas/png pairing.
	 */
	public static String cocoUI_new_activityTexture2_png="cocoUI/new_activityTexture2.png";
	public static String cocoUI_new_advantureTexture_atlas="cocoUI/new_advantureTexture.atlas";
	public static String cocoUI_new_advantureTexture_png="cocoUI/new_advantureTexture.png";	
	public static String cocoUI_new_advantureTexture2_png="cocoUI/new_advantureTexture2.png";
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
	/**
	 * The new_vegdetail and new_veggiecard stems also have image folders under cocoUI and folder
	 * paths under CocoUI_png, declared later in the class. The two names differ by more than a
	 * suffix. A slip between them still produces a valid field that points at the other asset set.
	 */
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
	 * numberTexture and numTexture are separate stems with separate pairs. The num_ image fields
	 * later in the class use the folder cocoUI/num, and this class does not link any image folder
	 * to any atlas.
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
	/**
	 * The world stem also has uijson/world.json and uijson/world_star.json near the end of the
	 * class. All three names share the word world, but they sit under different roots with
	 * different extensions.
	 */
	public static String cocoUI_worldTexture_atlas="cocoUI/worldTexture.atlas";
	public static String cocoUI_worldTexture_png="cocoUI/worldTexture.png";
	
	//cocoUI/arena
	public static String arena_ui_arena_button01_png="cocoUI/arena/ui_arena_button01.png";
	public static String arena_ui_back_n16_png="cocoUI/arena/ui_back_n16.png";
	public static String arena_ui_back_n17_png="cocoUI/arena/ui_back_n17.png";
	public static String arena_ui_back_n18_png="cocoUI/arena/ui_back_n18.png";
	public static String arena_ui_box_s16_png="cocoUI/arena/ui_box_s16.png";
	public static String arena_ui_box_s17_png="cocoUI/arena/ui_box_s17.png";
	public static String arena_ui_box_s18_png="cocoUI/arena/ui_box_s18.png";
	public static String arena_ui_circle2_png="cocoUI/arena/ui_circle2.png";
	/**
	 * The cup files use two-digit, zero-padded numbers. Cup 3 is "cocoUI/arena/ui_cup03.png",
	 * while "ui_cup3.png" matches no declared path. The same padding applies to ui_icon01 to
	 * ui_icon05 just below.
	 */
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
	/**
	 * Entries in this folder follow the character order of their names, not numeric order. That is
	 * why ui_text208 precedes ui_text253, which precedes ui_text2803, and why ui_text71 comes
	 * after ui_text2823. Placing a new entry by the same rule keeps the list searchable by eye.
	 */
	public static String arena_ui_text181_png="cocoUI/arena/ui_text181.png";
	public static String arena_ui_text182_png="cocoUI/arena/ui_text182.png";
	public static String arena_ui_text183_png="cocoUI/arena/ui_text183.png";
	public static String arena_ui_text184_png="cocoUI/arena/ui_text184.png";
	public static String arena_ui_text208_png="cocoUI/arena/ui_text208.png";
	public static String arena_ui_text253_png="cocoUI/arena/ui_text253.png";
	/**
	 * The ui_text28xx files run from 2803 to 2814 and then from 2820 to 2823, and 2815 to 2819
	 * have no field. Code that builds these names from a counter over 2803..2823 would produce
	 * five paths that this class does not declare.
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
	/**
	 * Twelve title_text images are declared, with two-digit numbers and gaps: 08, 11, 12, 22, 25,
	 * 32, 34 and 40 to 44. Any other number has no field in this folder.
	 */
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
	public static String cards_card_s11_png="cocoUI/cards/card_s11.png";
	public static String cards_tsxt_504_png="cocoUI/cards/tsxt_504.png";
	public static String cards_ui_back_n51_png="cocoUI/cards/ui_back_n51.png";
	/**
	 * A trailing letter is part of the file name, so ui_back_n51a.png is a separate file from
	 * ui_back_n51.png and needs its own field. The same pattern appears in the num folder with
	 * y02lv, y02x, y04p, y04x, y06a, y06b and y06x.
	 */
	public static String cards_ui_back_n51a_png="cocoUI/cards/ui_back_n51a.png";
	public static String cards_ui_back_n67_png="cocoUI/cards/ui_back_n67.png";
	public static String cards_ui_card_star_png="cocoUI/cards/ui_card_star.png";
	public static String cards_ui_chariot1_png="cocoUI/cards/ui_chariot1.png";
	public static String cards_ui_icon_n174_png="cocoUI/cards/ui_icon_n174.png";
	/**
	 * The same file name ui_icon_n207.png also lives in cocoUI/new_veggiecard and has its own
	 * field there. Both fields compile, and each reaches its own folder.
	 */
	public static String cards_ui_icon_n207_png="cocoUI/cards/ui_icon_n207.png";	
	public static String cards_ui_icon_n258_png="cocoUI/cards/ui_icon_n258.png";
	public static String cards_ui_icon_n284_png="cocoUI/cards/ui_icon_n284.png";
	public static String cards_ui_icon_n285_png="cocoUI/cards/ui_icon_n285.png";
	
	//cocoUI/common
	public static String common_12x12_png="cocoUI/common/12x12.png";
	public static String common_button_transparent01_png="cocoUI/common/button_transparent01.png";
	public static String common_cardlevel2_png="cocoUI/common/cardlevel2.png";
	public static String common_card_s01_png="cocoUI/common/card_s01.png";
	public static String common_card_s11_png="cocoUI/common/card_s11.png";
	public static String common_gou_png="cocoUI/common/gou.png";
	public static String common_gou_case_png="cocoUI/common/gou_case.png";
	
	//数字
	public static String num_ui_chen_png = "cocoUI/num/ui_chen.png";				//乘
	public static String num_ui_diandian_png = "cocoUI/num/ui_diandian.png";		//点
	public static String num_ui_jiahao_png = "cocoUI/num/ui_jiahao.png";		//加号
	
	//new_veggiecard
	public static String CocoUI_png_new_veggiecard     = "CocoUI_png/new_veggiecard";
	public static String new_veggiecard_ui_image_xx_png = "cocoUI/new_veggiecard/ui_image_xx.png";			//一幅静态图
	public static String new_veggiecard_ui_nan_png = "cocoUI/new_veggiecard/ui_nan.png";					//个性界面-性别-男
	public static String new_veggiecard_ui_nv_png = "cocoUI/new_veggiecard/ui_nv.png";					//个性界面-性别-女
	public static String new_veggiecard_ui_jiantou_left_png = "cocoUI/new_veggiecard/ui_jiantou_left.png";	//个性界面-箭头
	public static String new_veggiecard_ui_jiantou_right_png = "cocoUI/new_veggiecard/ui_jiantou_right.png";	//个性界面-箭头
	public static String new_veggiecard_ui_jindutiao_01_png = "cocoUI/new_veggiecard/ui_jindutiao_01.png";	//个性资料界面-时间轴
	public static String new_veggiecard_ui_jindutiao_02_png = "cocoUI/new_veggiecard/ui_jindutiao_02.png";	//个性资料界面-时间轴
	public static String new_veggiecard_ui_jindu_01_png = "cocoUI/new_veggiecard/ui_jindu_01.png";			//个性资料界面-时间轴-节点
	public static String new_veggiecard_ui_jindu_02_png = "cocoUI/new_veggiecard/ui_jindu_02.png";			//个性资料界面-时间轴-节点
	
	//全局
	public static String new_veggiecard_ui_xiangxi_png = "cocoUI/new_veggiecard/ui_xiangxi.png";				//查看详细
	public static String new_veggiecard_ui_xiegang_png = "cocoUI/new_veggiecard/ui_xiegang.png";				//斜杠
	public static String new_veggiecard_ui_shuzi_png = "cocoUI/new_veggiecard/ui_shuzi.png";				//数字
	
	//主界面
	public static String new_veggiecard_ui_zhanche_png = "cocoUI/new_veggiecard/ui_zhanche.png";				//蔬菜战车界面
	public static String new_veggiecard_ui_shengxing_png = "cocoUI/new_veggiecard/ui_shengxing.png";				//升星
	public static String new_veggiecard_ui_jinjie_png = "cocoUI/new_veggiecard/ui_jinjie.png";				//进阶
	public static String new_veggiecard_ui_yijianshengxing_png = "cocoUI/new_veggiecard/ui_yijianshengxing.png";				//一键升星
	public static String new_veggiecard_ui_kezhuangbie_png = "cocoUI/new_veggiecard/ui_kezhuangbie.png";				//可装备
	public static String new_veggiecard_ui_shuxingtiao_png = "cocoUI/new_veggiecard/ui_shuxingtiao.png";				//属性条
	public static String new_veggiecard_ui_mingzikuang_png = "cocoUI/new_veggiecard/ui_mingzikuang.png";				//名字框
	public static String new_veggiecard_ui_xinyun_png = "cocoUI/new_veggiecard/ui_xinyun.png";				//幸运
	public static String new_veggiecard_ui_kuang1_png = "cocoUI/new_veggiecard/ui_kuang1.png";				//框1
	public static String new_veggiecard_ui_hecheng_png = "cocoUI/new_veggiecard/ui_hecheng.png";				//合成
	public static String new_veggiecard_ui_shucaiwu_png = "cocoUI/new_veggiecard/ui_shucaiwu.png";				//蔬菜屋
	public static String new_veggiecard_ui_kehecheng_png = "cocoUI/new_veggiecard/ui_kehecheng.png";				//可合成
	public static String new_veggiecard_ui_kehecheng2_png = "cocoUI/new_veggiecard/ui_kehecheng2.png";				//可合成2
	public static String new_veggiecard_ui_beijingtu_png = "cocoUI/new_veggiecard/ui_beijingtu.png";				//背景图
	public static String new_veggiecard_ui_diban_png = "cocoUI/new_veggiecard/ui_diban.png";				//底板
	public static String new_veggiecard_ui_biaoti_png = "cocoUI/new_veggiecard/ui_biaoti.png";				//标题
	public static String new_veggiecard_ui_kuang_hui_png = "cocoUI/new_veggiecard/ui_kuang_hui.png";				//灰框
	public static String new_veggiecard_ui_kuang_lan_png = "cocoUI/new_veggiecard/ui_kuang_lan.png";				//蓝框
	public static String new_veggiecard_ui_hongdian_png = "cocoUI/new_veggiecard/ui_hongdian.png";				//红点
	
	//可装备界面
	public static String new_veggiecard_ui_shuzi2_png = "cocoUI/new_veggiecard/ui_shuzi2.png";				//数字2
	
	//消息框-升星框
	public static String new_veggiecard_ui_shengxing01_png = "cocoUI/new_veggiecard/ui_shengxing01.png";			//升星成功
	public static String new_veggiecard_ui_jinjie01_png = "cocoUI/new_veggiecard/ui_jinjie01.png";			//进阶成功
	public static String new_veggiecard_ui_jiahao_01_png = "cocoUI/new_veggiecard/ui_jiahao_01.png";			//加号1（升星成功公式）
	
	//消息框-   批量升星
	public static String new_veggiecard_ui_huisekuang_png = "cocoUI/new_veggiecard/ui_huisekuang.png";			//灰色框
	public static String new_veggiecard_ui_huise_png = "cocoUI/new_veggiecard/ui_huise.png";			//灰色
	
	//星星
	public static String new_veggiecard_ui_xingxing_png = "cocoUI/new_veggiecard/ui_xingxing.png";			//星星
	
	//阶级
	public static String new_veggiecard_grade_case4_png = "cocoUI/new_veggiecard/grade_case4.png";			//阶级
	public static String new_veggiecard_grade_label2_png = "cocoUI/new_veggiecard/grade_label2.png";			//阶级2
	
	//等级
	public static String new_veggiecard_shuzi_01_png = "cocoUI/new_veggiecard/shuzi_01.png";			//等级亮
	public static String new_veggiecard_shuzi_02_png = "cocoUI/new_veggiecard/shuzi_02.png";			//等级暗
	
	//状态框
	public static String new_veggiecard_ui_wupinkuang_png = "cocoUI/new_veggiecard/ui_wupinkuang.png";			//状态框
	
	//碎片合成
	public static String new_veggiecard_ui_guaiwu_png = "cocoUI/new_veggiecard/ui_guaiwu.png";			//怪物
	public static String new_veggiecard_ui_weizhuangbie_png = "cocoUI/new_veggiecard/ui_weizhuangbie.png";			//未装备
	/**
	 * The same file name ui_shucai.png also exists in cocoUI/new_vegdetail with its own field. The
	 * folder prefix alone decides which file a caller gets.
	 */
	public static String new_veggiecard_ui_shucai_png = "cocoUI/new_veggiecard/ui_shucai.png";			//蔬菜
	public static String new_veggiecard_ui_dianliang_png = "cocoUI/new_veggiecard/ui_dianliang.png";			//点亮
	
	public static String new_veggiecard_ui_jiesuo_png = "cocoUI/new_veggiecard/ui_jiesuo.png";			//解锁
	
	public static String new_veggiecard_ui_xiegang2_png = "cocoUI/new_veggiecard/ui_xiegang2.png";			//斜杠
	public static String new_veggiecard_ui_jiahao_png = "cocoUI/new_veggiecard/ui_jiahao.png";			//加号
	public static String new_veggiecard_ui_tianfu_png = "cocoUI/new_veggiecard/ui_tianfu.png";			//天赋
	
	/**
	 * ui_jiahao1.png differs from ui_jiahao_01.png in the message-box group and from ui_jiahao.png
	 * just above only by an underscore and a zero. All three are distinct paths in this folder, so
	 * the field chosen must match the exact file wanted.
	 */
	public static String new_veggiecard_ui_jiahao1_png = "cocoUI/new_veggiecard/ui_jiahao1.png";			//加号1
	
	/**
	 * Only the file numbered 10 is declared for the ui_vegname_ names. Any other number would form
	 * a path with no field in this class.
	 */
	public static String new_veggiecard_ui_vegname_10_png = "cocoUI/new_veggiecard/ui_vegname_10.png";			//蔬菜名
	
	//需要怪物
	public static String new_veggiecard_ui_yinying_png = "cocoUI/new_veggiecard/ui_yinying.png";			//怪物，阴影
	
	//属性
	public static String new_veggiecard_ui_gongjili_png = "cocoUI/new_veggiecard/ui_gongjili.png";			//攻击力
	
	public static String new_veggiecard_ui_baoji_png = "cocoUI/new_veggiecard/ui_baoji.png";			//暴击
	
	//头像框
	public static String new_veggiecard_ui_kuang_lan01_png = "cocoUI/new_veggiecard/ui_kuang_lan01.png";			//蓝框1
	
	public static String new_veggiecard_ui_dengji_png = "cocoUI/new_veggiecard/ui_dengji.png";			//等级
	public static String new_veggiecard_ui_beidong_png = "cocoUI/new_veggiecard/ui_beidong.png";			//被动
	
	//橫屏界面
	public static String new_veggiecard_ui_icon_n207_png = "cocoUI/new_veggiecard/ui_icon_n207.png";			//tip
	public static String new_veggiecard_ui_yijianjinjie_png = "cocoUI/new_veggiecard/ui_yijianjinjie.png";			//一键进阶
	
	//显示星星
	public static String new_veggiecard_ui_stage_n1_png = "cocoUI/new_veggiecard/ui_stage_n1.png";			//星星1
	public static String new_veggiecard_ui_stage_n2_png = "cocoUI/new_veggiecard/ui_stage_n2.png";			//星星2
	public static String new_veggiecard_ui_stage_n3_png = "cocoUI/new_veggiecard/ui_stage_n3.png";			//星星3
	public static String new_veggiecard_ui_stage_n4_png = "cocoUI/new_veggiecard/ui_stage_n4.png";			//星星4
	public static String new_veggiecard_ui_stage_n5_png = "cocoUI/new_veggiecard/ui_stage_n5.png";			//星星5
	public static String new_veggiecard_ui_stage_n6_png = "cocoUI/new_veggiecard/ui_stage_n6.png";			//星星6
	public static String new_veggiecard_ui_stage_n7_png = "cocoUI/new_veggiecard/ui_stage_n7.png";			//星星7
	public static String new_veggiecard_ui_stage_n8_png = "cocoUI/new_veggiecard/ui_stage_n8.png";			//星星8
	public static String new_veggiecard_ui_stage_n9_png = "cocoUI/new_veggiecard/ui_stage_n9.png";			//星星9
	public static String new_veggiecard_ui_stage_n10_png = "cocoUI/new_veggiecard/ui_stage_n10.png";		//星星10
	
	public static String new_veggiecard_ui_jineng_png = "cocoUI/new_veggiecard/ui_jineng.png";		//技能

	//new_vegdetail
	public static String CocoUI_png_new_vegdetail     = "CocoUI_png/new_vegdetail";
	//蔬菜
	public static String new_vegdetail_ui_shucai_png = "cocoUI/new_vegdetail/ui_shucai.png";			//蔬菜
	public static String new_vegdetail_ui_zhanchejieshao_png = "cocoUI/new_vegdetail/ui_zhanchejieshao.png";			//战车介绍
	
	public static String new_vegdetail_ui_shuxingjieshao_png = "cocoUI/new_vegdetail/ui_shuxingjieshao.png";			//属性介绍
	public static String new_vegdetail_ui_huifu_02_png  = "cocoUI/new_vegdetail/ui_huifu_02.png";						//恢复
	public static String new_vegdetail_ui_shuzi_03_png  = "cocoUI/new_vegdetail/ui_shuzi_03.png";						//数字
	public static String new_vegdetail_ui_jingyan_02_png  = "cocoUI/new_vegdetail/ui_jingyan_02.png";						//经验
	public static String new_vegdetail_ui_jingyan_png  = "cocoUI/new_vegdetail/ui_jingyan.png";						//经验
	public static String new_vegdetail_ui_kouhao_png  = "cocoUI/new_vegdetail/ui_kouhao.png";						//扣号
	public static String new_vegdetail_ui_jingyan_01_png  = "cocoUI/new_vegdetail/ui_jingyan_01.png";						//经验
	public static String new_vegdetail_ui_kouhaoleft_png  = "cocoUI/new_vegdetail/ui_kouhaoleft.png";						//左扣号
	public static String new_vegdetail_ui_kouhaoright_png  = "cocoUI/new_vegdetail/ui_kouhaoright.png";						//右扣号
	public static String new_vegdetail_ui_shucaijieshao_png  = "cocoUI/new_vegdetail/ui_shucaijieshao.png";						//蔬菜介绍
	public static String new_vegdetail_ui_shuxingshuoming_png  = "cocoUI/new_vegdetail/ui_shuxingshuoming.png";						//属性说明
	/**
	 * The stems ui_shanbi, ui_shengming, ui_xinyun and ui_zhanli each come as a plain file plus
	 * _01 and _02 variants, giving three fields per stem. ui_jingyan follows the same shape, but
	 * its three fields are scattered higher in this group.
	 */
	public static String new_vegdetail_ui_shanbi_png  = "cocoUI/new_vegdetail/ui_shanbi.png";						//闪避
	public static String new_vegdetail_ui_shanbi_01_png  = "cocoUI/new_vegdetail/ui_shanbi_01.png";						//闪避
	public static String new_vegdetail_ui_shanbi_02_png  = "cocoUI/new_vegdetail/ui_shanbi_02.png";						//闪避
	public static String new_vegdetail_ui_shengming_png  = "cocoUI/new_vegdetail/ui_shengming.png";							//生命
	public static String new_vegdetail_ui_shengming_01_png  = "cocoUI/new_vegdetail/ui_shengming_01.png";						//生命
	public static String new_vegdetail_ui_shengming_02_png  = "cocoUI/new_vegdetail/ui_shengming_02.png";						//生命
	public static String new_vegdetail_ui_xinyun_png  = "cocoUI/new_vegdetail/ui_xinyun.png";							//幸运
	public static String new_vegdetail_ui_xinyun_01_png  = "cocoUI/new_vegdetail/ui_xinyun_01.png";							//幸运
	public static String new_vegdetail_ui_xinyun_02_png  = "cocoUI/new_vegdetail/ui_xinyun_02.png";							//幸运
	public static String new_vegdetail_ui_zhanli_png  = "cocoUI/new_vegdetail/ui_zhanli.png";						//战力
	public static String new_vegdetail_ui_zhanli_01_png  = "cocoUI/new_vegdetail/ui_zhanli_01.png";						//战力
	public static String new_vegdetail_ui_zhanli_02_png  = "cocoUI/new_vegdetail/ui_zhanli_02.png";						//战力
	public static String new_vegdetail_ui_lankuang_png  = "cocoUI/new_vegdetail/ui_lankuang.png";							//蓝框
	public static String new_vegdetail_ui_xiaobiaoti_png  = "cocoUI/new_vegdetail/ui_xiaobiaoti.png";						//小标题
	public static String new_vegdetail_ui_tiao_png  = "cocoUI/new_vegdetail/ui_tiao.png";						//条
	
	/**
	 * Only the plain, _01 and _03 forms of ui_jiahao are declared in this folder. The name
	 * ui_jiahao_02.png has no field here.
	 */
	public static String new_vegdetail_ui_jiahao_png  = "cocoUI/new_vegdetail/ui_jiahao.png";						//加号
	public static String new_vegdetail_ui_jiahao_01_png  = "cocoUI/new_vegdetail/ui_jiahao_01.png";						//加号
	public static String new_vegdetail_ui_jiahao_03_png  = "cocoUI/new_vegdetail/ui_jiahao_03.png";						//加号
	public static String new_vegdetail_ui_shuzi_04_png  = "cocoUI/new_vegdetail/ui_shuzi_04.png";						//数字
	
	
	public static String new_vegdetail_ui_lanse_png    = "cocoUI/new_vegdetail/ui_lanse.png";					//蓝色
	public static String new_vegdetail_ui_shuzi_he_png = "cocoUI/new_vegdetail/ui_shuzi_he.png";				//和
	public static String new_vegdetail_ui_xiegang_png  = "cocoUI/new_vegdetail/ui_xiegang.png";					//斜杠
	public static String new_vegdetail_ui_shuzi_lv_png = "cocoUI/new_vegdetail/ui_shuzi_lv.png";				//数字绿
	/**
	 * ui_lansekuang.png, ui_lanse.png and ui_lankuang.png are three separate files in this folder.
	 * Their field names differ by the same letters, so a one-letter slip picks a different image.
	 */
	public static String new_vegdetail_ui_lansekuang_png  = "cocoUI/new_vegdetail/ui_lansekuang.png";						//蓝色框
	

	//new_victory
	public static String CocoUI_png_new_victory     = "CocoUI_png/new_victory";
	/**
	 * The victory folder splits ui_jingyan_01 and ui_jingyan_02 across the group, and the plain
	 * ui_jingyan has no field here. Each folder keeps its own set of variants, independent of the
	 * same names in cocoUI/new_vegdetail.
	 */
	public static String new_victory_ui_jingyan_01_png = "cocoUI/new_victory/ui_jingyan_01.png";			//经验01
	public static String new_victory_ui_num_y06_png = "cocoUI/new_victory/ui_num_y06.png";					//数字
	public static String new_victory_ui_xingk_png = "cocoUI/new_victory/ui_xingk.png";					//星框
	public static String new_victory_ui_tuichu_png = "cocoUI/new_victory/ui_tuichu.png";					//退出
	public static String new_victory_ui_xiayiguan_png = "cocoUI/new_victory/ui_xiayiguan.png";					//下一关
	public static String new_victory_ui_zhanli_png = "cocoUI/new_victory/ui_zhanli.png";					//战力
	public static String new_victory_ui_jingyan_02_png = "cocoUI/new_victory/ui_jingyan_02.png";			//经验2
	public static String new_victory_ui_quanfu_01_png = "cocoUI/new_victory/ui_quanfu_01.png";			//全服01
	public static String new_victory_ui_xing_png = "cocoUI/new_victory/ui_xing.png";			//星星
	public static String new_victory_ui_shuzi_05_png = "cocoUI/new_victory/ui_shuzi_05.png";			//数字
	public static String new_victory_ui_jiesu_png = "cocoUI/new_victory/ui_jiesu.png";			//结束
	public static String new_victory_ui_shibai_png = "cocoUI/new_victory/ui_shibai.png";			//失败
	public static String new_victory_ui_jiantouanniu_png = "cocoUI/new_victory/ui_jiantouanniu.png";			//箭头按钮
	/**
	 * Lv.png, EXP.png and EXP2.png start with capital letters, and their field names keep that
	 * casing after the new_victory_ prefix. A path built in lower case would name a different file
	 * on case-sensitive storage.
	 */
	public static String new_victory_Lv_png = "cocoUI/new_victory/Lv.png";			//Lv
	public static String new_victory_EXP_png = "cocoUI/new_victory/EXP.png";			//EXP
	public static String new_victory_ui_yinse_png = "cocoUI/new_victory/ui_yinse.png";			//银色
	public static String new_victory_ui_fail_png = "cocoUI/new_victory/ui_fail.png";			//失败
	public static String new_victory_ui_kuang_png = "cocoUI/new_victory/ui_kuang.png";			//框
	public static String new_victory_EXP2_png = "cocoUI/new_victory/EXP2.png";			//EXP2
	public static String new_victory_ui_arrow_png = "cocoUI/new_victory/ui_arrow.png";			//箭头
	public static String new_victory_ui_hong_png = "cocoUI/new_victory/ui_hong.png";			//红色
	public static String new_victory_ui_huangse_png = "cocoUI/new_victory/ui_huangse.png";			//黄色
	public static String new_victory_ui_sanxing_png = "cocoUI/new_victory/ui_sanxing.png";			//三星
	public static String new_victory_ui_paiming_png = "cocoUI/new_victory/ui_paiming.png";			//排名
	public static String new_victory_ui_putong_png = "cocoUI/new_victory/ui_putong.png";			//普通
	public static String new_victory_ui_jinpai_png = "cocoUI/new_victory/ui_jinpai.png";			//金牌
	/**
	 * ui_shuzi_03.png also exists in cocoUI/new_vegdetail with its own field. The two values
	 * differ only in the folder.
	 */
	public static String new_victory_ui_shuzi_03_png = "cocoUI/new_victory/ui_shuzi_03.png";			//数字
	public static String new_victory_ui_fenshu_png = "cocoUI/new_victory/ui_fenshu.png";			//分数
	public static String new_victory_ui_ban_png = "cocoUI/new_victory/ui_ban.png";
	public static String new_victory_ui_jiahao_png = "cocoUI/new_victory/ui_jiahao.png";			//加号
	public static String new_victory_ui_chongwan_png = "cocoUI/new_victory/ui_chongwan.png";			//重玩
	public static String new_victory_ui_shengli_png = "cocoUI/new_victory/ui_shengli.png";			//胜利
	public static String new_victory_ui_dengjiluang_png = "cocoUI/new_victory/ui_dengjiluang.png";			//等级亮
	public static String new_victory_ui_dengji_png = "cocoUI/new_victory/ui_dengji.png";			//等级
	public static String new_victory_ui_jiantouanniu2_png = "cocoUI/new_victory/ui_jiantouanniu2.png";			//箭头按钮2
	public static String new_victory_ui_haoyou_01_png = "cocoUI/new_victory/ui_haoyou_01.png";	//好友01
	public static String new_victory_ui_tongpai_png = "cocoUI/new_victory/ui_tongpai.png";	//铜牌
	public static String new_victory_ui_jinse_png = "cocoUI/new_victory/ui_jinse.png";	//金色
	public static String new_victory_ui_yinpai_png = "cocoUI/new_victory/ui_yinpai.png";	//银牌
	public static String new_victory_ui_shuzi_png = "cocoUI/new_victory/ui_shuzi.png";	//数字
	
	//new_vip
	public static String CocoUI_png_new_vip     = "CocoUI_png/new_vip";
	public static String new_vip_ui_biaoti_png = "cocoUI/new_vip/ui_biaoti.png";			//标题
	public static String new_vip_ui_zunxiang_png = "cocoUI/new_vip/ui_zunxiang.png";			//尊享
	public static String new_vip_ui_dangqian_png = "cocoUI/new_vip/ui_dangqian.png";			//当前
	public static String new_vip_ui_shuzi_01_png = "cocoUI/new_vip/ui_shuzi_01.png";			//数字
	public static String new_vip_ui_main_icon14_png = "cocoUI/new_vip/ui_main_icon14.png";			//商店
	public static String new_vip_ui_di_png = "cocoUI/new_vip/ui_di.png";			//底
	public static String new_vip_ui_di01_png = "cocoUI/new_vip/ui_di01.png";			//底1
	public static String new_vip_ui_di02_png = "cocoUI/new_vip/ui_di02.png";			//底2
	public static String new_vip_ui_hongdiandian_png = "cocoUI/new_vip/ui_hongdiandian.png";			//红点点
	public static String new_vip_ui_shuzi_02_png = "cocoUI/new_vip/ui_shuzi_02.png";			//数字
	public static String new_vip_ui_jindutiao_01_png = "cocoUI/new_vip/ui_jindutiao_01.png";			//进度条1
	public static String new_vip_ui_jindutiao_02_png = "cocoUI/new_vip/ui_jindutiao_02.png";			//进度条2
	public static String new_vip_ui_jiantou_1_png = "cocoUI/new_vip/ui_jiantou_1.png";			//箭头1
	public static String new_vip_ui_jiantou_left_png = "cocoUI/new_vip/ui_jiantou_left.png";			//箭头左
	public static String new_vip_ui_jiantou_right_png = "cocoUI/new_vip/ui_jiantou_right.png";			//箭头右
	public static String new_vip_ui_fengexian_png = "cocoUI/new_vip/ui_fengexian.png";			//分割线
	public static String new_vip_ui_libao_png = "cocoUI/new_vip/ui_libao.png";			//礼包
	public static String new_vip_ui_chongzhi_png = "cocoUI/new_vip/ui_chongzhi.png";			//充值
	public static String new_vip_ui_jiazhi_png = "cocoUI/new_vip/ui_jiazhi.png";			//价值
	public static String new_vip_ui_xiayi_png = "cocoUI/new_vip/ui_xiayi.png";			//下一
	public static String new_vip_ui_xiegang_png = "cocoUI/new_vip/ui_xiegang.png";			//斜杠
	public static String new_vip_ui_lijichongzhi_png = "cocoUI/new_vip/ui_lijichongzhi.png";			//立即充值
	public static String new_vip_ui_shuzi_05_png = "cocoUI/new_vip/ui_shuzi_05.png";			//数字
	public static String new_vip_ui_xiaofanfan_png = "cocoUI/new_vip/ui_xiaofanfan.png";			//小凡凡
	/**
	 * UI_viptaitou.png is the only file in this folder with an upper-case UI_ prefix. The field
	 * name keeps it as new_vip_UI_viptaitou_png, so the usual new_vip_ui_ spelling does not
	 * compile as a reference to this file.
	 */
	public static String new_vip_UI_viptaitou_png = "cocoUI/new_vip/UI_viptaitou.png";			//viptaitou

	//none
	public static String none_ui_duihuakuang_png = "cocoUI/none/ui_duihuakuang.png";			//对话框
	public static String none_ui_fanqie_png = "cocoUI/none/ui_fanqie.png";			//番茄
	/**
	 * This folder path is declared after its two cocoUI/none files, while the veggiecard,
	 * vegdetail, victory and vip groups put it first. Static fields that do not read one another
	 * get the same values in any order.
	 */
	public static String CocoUI_png_none = "CocoUI_png/none";
	
	//notice
	public static String notice_ui_arena_button01_png = "cocoUI/notice/ui_arena_button01.png";
	public static String notice_ui_main_id07_png = "cocoUI/notice/ui_main_id07.png";
	public static String CocoUI_png_notice = "CocoUI_png/notice";
	
	//公共
	public static String num_ui_shuzi_png = "cocoUI/num/ui_shuzi.png";//数字
	public static String num_ui_baifenbi_png = "cocoUI/num/ui_baifenbi.png";//百分比
	
	//主界面
	public static String num_ui_shuzi06_png = "cocoUI/num/ui_shuzi06.png";//数字06
	public static String num_ui_jiahao2_png = "cocoUI/num/ui_jiahao2.png";//加号2
	
	public static String num_ui_num_y04_png = "cocoUI/num/ui_num_y04.png";//数字y04
	
	//点击头像界面
	public static String num_ui_num_y04p_png = "cocoUI/num/ui_num_y04p.png";
	
	//挑战榜
	public static String num_ui_num_01_png = "cocoUI/num/ui_num_01.png";
	public static String num_ui_num_y04x_png = "cocoUI/num/ui_num_y04x.png";
	
	//其他数字
	public static String num_ui_num_n05_png = "cocoUI/num/ui_num_n05.png";
	public static String num_ui_num_n22_png = "cocoUI/num/ui_num_n22.png";
	public static String num_ui_num_rank_png = "cocoUI/num/ui_num_rank.png";
	public static String num_ui_num_y01_png = "cocoUI/num/ui_num_y01.png";
	public static String num_ui_num_y02_png = "cocoUI/num/ui_num_y02.png";
	public static String num_ui_num_y02lv_png = "cocoUI/num/ui_num_y02lv.png";
	public static String num_ui_num_y02x_png = "cocoUI/num/ui_num_y02x.png";
	/**
	 * cocoUI/new_victory/ui_num_y06.png has the same file name under the field
	 * new_victory_ui_num_y06_png. The two fields refer to different folders.
	 */
	public static String num_ui_num_y06_png = "cocoUI/num/ui_num_y06.png";
	public static String num_ui_num_y06a_png = "cocoUI/num/ui_num_y06a.png";
	public static String num_ui_num_y06b_png = "cocoUI/num/ui_num_y06b.png";
	public static String num_ui_num_y06x_png = "cocoUI/num/ui_num_y06x.png";

	
	// entries the code reads, named by the same rule
	public static String MainInterface_1_ui_circle_png = "cocoUI/MainInterface_1/ui_circle.png";
	/**
	 * Seven main-screen stems (Normal06, arena01, card02, farm04, fuben01, home01, shop07) each
	 * have three files: the plain image, a _lock variant and an _rp variant, with the suffix
	 * before .png. ui_main_building and the two page images have no such variants.
	 */
	public static String MainInterface_1_ui_main_Normal06_lock_png = "cocoUI/MainInterface_1/ui_main_Normal06_lock.png";
	public static String MainInterface_1_ui_main_Normal06_png = "cocoUI/MainInterface_1/ui_main_Normal06.png";
	public static String MainInterface_1_ui_main_Normal06_rp_png = "cocoUI/MainInterface_1/ui_main_Normal06_rp.png";
	public static String MainInterface_1_ui_main_arena01_lock_png = "cocoUI/MainInterface_1/ui_main_arena01_lock.png";
	public static String MainInterface_1_ui_main_arena01_png = "cocoUI/MainInterface_1/ui_main_arena01.png";
	public static String MainInterface_1_ui_main_arena01_rp_png = "cocoUI/MainInterface_1/ui_main_arena01_rp.png";
	public static String MainInterface_1_ui_main_building_png = "cocoUI/MainInterface_1/ui_main_building.png";
	public static String MainInterface_1_ui_main_card02_lock_png = "cocoUI/MainInterface_1/ui_main_card02_lock.png";
	public static String MainInterface_1_ui_main_card02_png = "cocoUI/MainInterface_1/ui_main_card02.png";
	public static String MainInterface_1_ui_main_card02_rp_png = "cocoUI/MainInterface_1/ui_main_card02_rp.png";
	public static String MainInterface_1_ui_main_farm04_lock_png = "cocoUI/MainInterface_1/ui_main_farm04_lock.png";
	public static String MainInterface_1_ui_main_farm04_png = "cocoUI/MainInterface_1/ui_main_farm04.png";
	public static String MainInterface_1_ui_main_farm04_rp_png = "cocoUI/MainInterface_1/ui_main_farm04_rp.png";
	public static String MainInterface_1_ui_main_fuben01_lock_png = "cocoUI/MainInterface_1/ui_main_fuben01_lock.png";
	public static String MainInterface_1_ui_main_fuben01_png = "cocoUI/MainInterface_1/ui_main_fuben01.png";
	public static String MainInterface_1_ui_main_fuben01_rp_png = "cocoUI/MainInterface_1/ui_main_fuben01_rp.png";
	public static String MainInterface_1_ui_main_home01_lock_png = "cocoUI/MainInterface_1/ui_main_home01_lock.png";
	public static String MainInterface_1_ui_main_home01_png = "cocoUI/MainInterface_1/ui_main_home01.png";
	public static String MainInterface_1_ui_main_home01_rp_png = "cocoUI/MainInterface_1/ui_main_home01_rp.png";
	public static String MainInterface_1_ui_main_page01_png = "cocoUI/MainInterface_1/ui_main_page01.png";
	public static String MainInterface_1_ui_main_page02_png = "cocoUI/MainInterface_1/ui_main_page02.png";
	public static String MainInterface_1_ui_main_shop07_lock_png = "cocoUI/MainInterface_1/ui_main_shop07_lock.png";
	public static String MainInterface_1_ui_main_shop07_png = "cocoUI/MainInterface_1/ui_main_shop07.png";
	public static String MainInterface_1_ui_main_shop07_rp_png = "cocoUI/MainInterface_1/ui_main_shop07_rp.png";
	public static String MainInterface_3_ui_main_gem_png = "cocoUI/MainInterface_3/ui_main_gem.png";
	public static String MainInterface_3_ui_main_gold_png = "cocoUI/MainInterface_3/ui_main_gold.png";
	public static String MainInterface_3_ui_main_happy_png = "cocoUI/MainInterface_3/ui_main_happy.png";
	/**
	 * cocoUI/common/ui_main_gem.png shares its file name with MainInterface_3_ui_main_gem_png just
	 * above. The values differ by folder, so the two fields are not interchangeable.
	 */
	public static String common_ui_main_gem_png = "cocoUI/common/ui_main_gem.png";
	/**
	 * The daily, new_car and new_standby folders each have only this one image field in the class.
	 * Their atlas/png pairs are declared at the top.
	 */
	public static String daily_ui_sign_n18_png = "cocoUI/daily/ui_sign_n18.png";
	public static String new_car_ui_dianji_png = "cocoUI/new_car/ui_dianji.png";
	public static String new_standby_ui_zhanling_png = "cocoUI/new_standby/ui_zhanling.png";
	/**
	 * The .json files live under the uijson/ root outside cocoUI. They keep the uijson_ prefix in
	 * the field name, as files directly under cocoUI keep cocoUI_: "uijson/box.json" becomes
	 * uijson_box_json.
	 */
	public static String uijson_Compose_1_json = "uijson/Compose_1.json";
	public static String uijson_Friends_List1_json = "uijson/Friends_List1.json";
	public static String uijson_MainInterface_1_json = "uijson/MainInterface_1.json";
	public static String uijson_MainInterface_2_json = "uijson/MainInterface_2.json";
	public static String uijson_MainInterface_3_json = "uijson/MainInterface_3.json";
	public static String uijson_MainInterface_4_json = "uijson/MainInterface_4.json";
	public static String uijson_NicknameModify_json = "uijson/NicknameModify.json";
	/**
	 * uijson/Package2.json and uijson/package_mainUI.json differ in the case of their first
	 * letter. Their fields sort far apart because 'P' precedes every lower-case letter, so a
	 * search by eye has to look in both places.
	 */
	public static String uijson_Package2_json = "uijson/Package2.json";
	public static String uijson_Package3_json = "uijson/Package3.json";
	public static String uijson_Props_synthesis_json = "uijson/Props_synthesis.json";
	public static String uijson_RankingList1_json = "uijson/RankingList1.json";
	public static String uijson_RankingList2_json = "uijson/RankingList2.json";
	public static String uijson_System_messagesn2_json = "uijson/System_messagesn2.json";
	public static String uijson_VIPUpgrade_json = "uijson/VIPUpgrade.json";
	public static String uijson_arena_champion_json = "uijson/arena_champion.json";
	public static String uijson_arena_mainUI2_json = "uijson/arena_mainUI2.json";
	public static String uijson_arena_standby_json = "uijson/arena_standby.json";
	public static String uijson_box_json = "uijson/box.json";
	public static String uijson_cardetail_json = "uijson/cardetail.json";
	public static String uijson_cards_Subinterface1_json = "uijson/cards_Subinterface1.json";
	public static String uijson_challenge_choice1_unfinished_json = "uijson/challenge_choice1_unfinished.json";
	public static String uijson_challenge_choice2_json = "uijson/challenge_choice2.json";
	public static String uijson_challenge_standby_json = "uijson/challenge_standby.json";
	public static String uijson_cpwait_json = "uijson/cpwait.json";
	public static String uijson_daily2_json = "uijson/daily2.json";
	public static String uijson_defend_UI_json = "uijson/defend_UI.json";
	public static String uijson_defend_buy_json = "uijson/defend_buy.json";
	public static String uijson_defend_get_json = "uijson/defend_get.json";
	public static String uijson_defend_rank_json = "uijson/defend_rank.json";
	public static String uijson_defend_rule_json = "uijson/defend_rule.json";
	public static String uijson_entername_json = "uijson/entername.json";
	public static String uijson_farm_Immediately_json = "uijson/farm_Immediately.json";
	public static String uijson_farm_Workshop2_json = "uijson/farm_Workshop2.json";
	public static String uijson_farm_Workshop3_json = "uijson/farm_Workshop3.json";
	public static String uijson_farm_daishou_json = "uijson/farm_daishou.json";
	public static String uijson_farm_databook_json = "uijson/farm_databook.json";
	public static String uijson_farm_datalist_json = "uijson/farm_datalist.json";
	public static String uijson_farm_land_json = "uijson/farm_land.json";
	public static String uijson_farm_mainUI_json = "uijson/farm_mainUI.json";
	public static String uijson_farm_seed1_json = "uijson/farm_seed1.json";
	public static String uijson_farm_tree_json = "uijson/farm_tree.json";
	public static String uijson_fight_autofinish_json = "uijson/fight_autofinish.json";
	public static String uijson_fight_bean_victory_json = "uijson/fight_bean_victory.json";
	public static String uijson_fight_buy_json = "uijson/fight_buy.json";
	public static String uijson_fight_defeat_json = "uijson/fight_defeat.json";
	public static String uijson_fight_failure_Unfinished_json = "uijson/fight_failure_Unfinished.json";
	public static String uijson_fight_failure_json = "uijson/fight_failure.json";
	public static String uijson_fight_introduced_json = "uijson/fight_introduced.json";
	public static String uijson_fight_mainUI_json = "uijson/fight_mainUI.json";
	public static String uijson_fight_model_json = "uijson/fight_model.json";
	public static String uijson_fight_pause1_json = "uijson/fight_pause1.json";
	public static String uijson_fight_pause2_json = "uijson/fight_pause2.json";
	public static String uijson_fight_standby2_json = "uijson/fight_standby2.json";
	public static String uijson_fight_victory_json = "uijson/fight_victory.json";
	public static String uijson_flashcard_4_json = "uijson/flashcard_4.json";
	public static String uijson_flashcard_veg_json = "uijson/flashcard_veg.json";
	public static String uijson_friend_delete_json = "uijson/friend_delete.json";
	public static String uijson_gift01_json = "uijson/gift01.json";
	public static String uijson_interact_avatar_json = "uijson/interact_avatar.json";
	public static String uijson_interact_list_01_json = "uijson/interact_list_01.json";
	public static String uijson_interact_list_json = "uijson/interact_list.json";
	public static String uijson_interact_main_json = "uijson/interact_main.json";
	public static String uijson_interact_standby_json = "uijson/interact_standby.json";
	public static String uijson_item_levelUP_json = "uijson/item_levelUP.json";
	public static String uijson_item_reward_json = "uijson/item_reward.json";
	/**
	 * A digit right after a stem sorts before '_' and before the 'j' of _json. That is why
	 * uijson_kapian_car1_json comes first, and why uijson_kapian_car_upgrade_json follows its _1
	 * and _2 variants.
	 */
	public static String uijson_kapian_car1_json = "uijson/kapian_car1.json";
	public static String uijson_kapian_car_json = "uijson/kapian_car.json";
	public static String uijson_kapian_car_upgrade_1_json = "uijson/kapian_car_upgrade_1.json";
	public static String uijson_kapian_car_upgrade_2_json = "uijson/kapian_car_upgrade_2.json";
	public static String uijson_kapian_car_upgrade_json = "uijson/kapian_car_upgrade.json";
	public static String uijson_kapian_skills_json = "uijson/kapian_skills.json";
	public static String uijson_kapian_up_json = "uijson/kapian_up.json";
	public static String uijson_kapianjiemian2_json = "uijson/kapianjiemian2.json";
	public static String uijson_kapianjiemian_Info_json = "uijson/kapianjiemian_Info.json";
	public static String uijson_kapianjiemian_Skill_json = "uijson/kapianjiemian_Skill.json";
	public static String uijson_kapianjiemian_Talent_json = "uijson/kapianjiemian_Talent.json";
	public static String uijson_kapianjiemian_json = "uijson/kapianjiemian.json";
	public static String uijson_kefu_json = "uijson/kefu.json";
	public static String uijson_levellock_json = "uijson/levellock.json";
	public static String uijson_list_friends_json = "uijson/list_friends.json";
	public static String uijson_list_head_json = "uijson/list_head.json";
	public static String uijson_list_newactivity1_json = "uijson/list_newactivity1.json";
	public static String uijson_list_newactivity2_json = "uijson/list_newactivity2.json";
	public static String uijson_list_newactivity3_json = "uijson/list_newactivity3.json";
	public static String uijson_list_task_json = "uijson/list_task.json";
	public static String uijson_lvUpCost_json = "uijson/lvUpCost.json";
	public static String uijson_mail_detail_json = "uijson/mail_detail.json";
	public static String uijson_mail_json = "uijson/mail.json";
	public static String uijson_mail_list_json = "uijson/mail_list.json";
	public static String uijson_new_advanture_level_json = "uijson/new_advanture_level.json";
	public static String uijson_new_adventure_main_json = "uijson/new_adventure_main.json";
	public static String uijson_new_arena_finish_json = "uijson/new_arena_finish.json";
	public static String uijson_new_arena_main_json = "uijson/new_arena_main.json";
	public static String uijson_new_arena_rank2_json = "uijson/new_arena_rank2.json";
	public static String uijson_new_arena_rank_json = "uijson/new_arena_rank.json";
	public static String uijson_new_arena_record_json = "uijson/new_arena_record.json";
	public static String uijson_new_arena_settlement_json = "uijson/new_arena_settlement.json";
	public static String uijson_new_arena_shop_json = "uijson/new_arena_shop.json";
	public static String uijson_new_arena_vs_json = "uijson/new_arena_vs.json";
	public static String uijson_new_fast_json = "uijson/new_fast.json";
	public static String uijson_new_flashcard1_json = "uijson/new_flashcard1.json";
	public static String uijson_new_limit_json = "uijson/new_limit.json";
	public static String uijson_new_shop1_json = "uijson/new_shop1.json";
	public static String uijson_new_shop2_json = "uijson/new_shop2.json";
	public static String uijson_new_shop3_json = "uijson/new_shop3.json";
	public static String uijson_new_shop4_json = "uijson/new_shop4.json";
	public static String uijson_new_vip_json = "uijson/new_vip.json";
	public static String uijson_newfriend1_json = "uijson/newfriend1.json";
	public static String uijson_newfriend2_json = "uijson/newfriend2.json";
	public static String uijson_newfriend4_json = "uijson/newfriend4.json";
	public static String uijson_newlogin1_json = "uijson/newlogin1.json";
	public static String uijson_newlogin3_json = "uijson/newlogin3.json";
	public static String uijson_newlogin4_json = "uijson/newlogin4.json";
	public static String uijson_newlogin5_json = "uijson/newlogin5.json";
	public static String uijson_newlogin6_json = "uijson/newlogin6.json";
	public static String uijson_newmanual02_json = "uijson/newmanual02.json";
	public static String uijson_newmanual03_json = "uijson/newmanual03.json";
	public static String uijson_newmanual04_json = "uijson/newmanual04.json";
	public static String uijson_newmanual_json = "uijson/newmanual.json";
	public static String uijson_newtask_json = "uijson/newtask.json";
	public static String uijson_nickname_json = "uijson/nickname.json";
	public static String uijson_notice_json = "uijson/notice.json";
	/**
	 * The five numbered ore files are zero-padded to two digits, from 01 to 05, and are followed
	 * by ore_main and ore_page. A counter from 1 to 5 must be padded, so 3 becomes
	 * "uijson/ore_03.json".
	 */
	public static String uijson_ore_01_json = "uijson/ore_01.json";
	public static String uijson_ore_02_json = "uijson/ore_02.json";
	public static String uijson_ore_03_json = "uijson/ore_03.json";
	public static String uijson_ore_04_json = "uijson/ore_04.json";
	public static String uijson_ore_05_json = "uijson/ore_05.json";
	public static String uijson_ore_main_json = "uijson/ore_main.json";
	public static String uijson_ore_page_json = "uijson/ore_page.json";
	public static String uijson_others_backboard_json = "uijson/others_backboard.json";
	public static String uijson_otherslogin_json = "uijson/otherslogin.json";
	public static String uijson_package_expUP_json = "uijson/package_expUP.json";
	public static String uijson_package_item3_json = "uijson/package_item3.json";
	public static String uijson_package_mainUI_json = "uijson/package_mainUI.json";
	public static String uijson_package_useitem_json = "uijson/package_useitem.json";
	public static String uijson_player_back_json = "uijson/player_back.json";
	public static String uijson_player_head_json = "uijson/player_head.json";
	public static String uijson_player_json = "uijson/player.json";
	public static String uijson_player_system_json = "uijson/player_system.json";
	public static String uijson_quitGame_json = "uijson/quitGame.json";
	public static String uijson_score_json = "uijson/score.json";
	public static String uijson_shop_Add_json = "uijson/shop_Add.json";
	public static String uijson_shop_Exchange_json = "uijson/shop_Exchange.json";
	public static String uijson_shop_Subinterface1_json = "uijson/shop_Subinterface1.json";
	public static String uijson_shucaifenye_1_json = "uijson/shucaifenye_1.json";
	public static String uijson_shucaifenye_json = "uijson/shucaifenye.json";
	public static String uijson_tanchu_Subpages2_json = "uijson/tanchu_Subpages2.json";
	/**
	 * uijson/tanchu_Subpages2_list.json sorts between the Subpages2 and Subpages files. The
	 * comparison runs past "Subpages2_" to 'j' versus 'l', and '2' sorts before '_'.
	 */
	public static String uijson_tanchu_Subpages2_list_json = "uijson/tanchu_Subpages2_list.json";
	public static String uijson_tanchu_Subpages_json = "uijson/tanchu_Subpages.json";
	public static String uijson_teaching_json = "uijson/teaching.json";
	public static String uijson_team_levelUp_guide_json = "uijson/team_levelUp_guide.json";
	public static String uijson_team_levelUp_json = "uijson/team_levelUp.json";
	public static String uijson_tips_json = "uijson/tips.json";
	public static String uijson_unlock_json = "uijson/unlock.json";
	public static String uijson_veggiedetail_json = "uijson/veggiedetail.json";
	public static String uijson_visitor_json = "uijson/visitor.json";
	public static String uijson_war_json = "uijson/war.json";
	public static String uijson_world_json = "uijson/world.json";
	public static String uijson_world_star_json = "uijson/world_star.json";
	/**
	 * A second run in character order starts here, separate from the main list above. Both runs
	 * must be checked before adding a field, because a duplicate name stops compilation.
	 */
	public static String uijson_arena_reset_times_json = "uijson/arena_reset_times.json";
	public static String uijson_buy_skillpoint_json = "uijson/buy_skillpoint.json";
	public static String uijson_card_tujian_json = "uijson/card_tujian.json";
	public static String uijson_challenge_times_json = "uijson/challenge_times.json";
	public static String uijson_friend_addconfirm_json = "uijson/friend_addconfirm.json";
	public static String uijson_lack_goldgem_json = "uijson/lack_goldgem.json";
	public static String uijson_package_item1_json = "uijson/package_item1.json";
	public static String uijson_reward_buyfanqie_json = "uijson/reward_buyfanqie.json";
	public static String uijson_reward_rules_json = "uijson/reward_rules.json";
	public static String uijson_reward_take_json = "uijson/reward_take.json";
	/**
	 * uijson/tip.json here and uijson/tips.json in the main list are two different files that
	 * differ by one letter. Each has its own field.
	 */
	public static String uijson_tip_json = "uijson/tip.json";
}
