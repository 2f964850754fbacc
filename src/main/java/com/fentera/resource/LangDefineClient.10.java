package com.fentera.resource;

public interface LangDefineClient {
	/**
	 * These are compile-time constant strings, so javac copies the literal into every class that
	 * reads them. Changing a value here without recompiling those classes leaves them holding the
	 * old key.
	 */
	public final String monskilldetail21= "@Client@monskilldetail21";
	public final String monskilldetail22= "@Client@monskilldetail22";
	/**
	 * monskillname runs from 01 to 22 with no gaps. In this interface, only 21 and 22 have a
	 * matching monskilldetail key.
	 */
	public final String monskillname01= "@Client@monskillname01";
	public final String monskillname02= "@Client@monskillname02";
	public final String monskillname03= "@Client@monskillname03";
	public final String monskillname04= "@Client@monskillname04";
	public final String monskillname05= "@Client@monskillname05";
	public final String monskillname06= "@Client@monskillname06";
	public final String monskillname07= "@Client@monskillname07";
	public final String monskillname08= "@Client@monskillname08";
	public final String monskillname09= "@Client@monskillname09";
	public final String monskillname10= "@Client@monskillname10";
	public final String monskillname11= "@Client@monskillname11";
	public final String monskillname12= "@Client@monskillname12";
	public final String monskillname13= "@Client@monskillname13";
	public final String monskillname14= "@Client@monskillname14";
	public final String monskillname15= "@Client@monskillname15";
	public final String monskillname16= "@Client@monskillname16";
	public final String monskillname17= "@Client@monskillname17";
	public final String monskillname18= "@Client@monskillname18";
	public final String monskillname19= "@Client@monskillname19";
	public final String monskillname20= "@Client@monskillname20";
	public final String monskillname21= "@Client@monskillname21";
	public final String monskillname22= "@Client@monskillname22";
	/**
	 * Uppercase letters sort before lowercase ones, which is why msg_Arean_1,
	 * msg_CardStrength1_1..5 and msg_Farm_1 come before msg_lowVIP. The same rule places
	 * noTiLiToGet and noVegCaution before notOpen.
	 */
	public final String msg_Arean_1= "@Client@msg_Arean_1";
	public final String msg_CardStrength1_1= "@Client@msg_CardStrength1_1";
	public final String msg_CardStrength1_2= "@Client@msg_CardStrength1_2";
	public final String msg_CardStrength1_3= "@Client@msg_CardStrength1_3";
	public final String msg_CardStrength1_4= "@Client@msg_CardStrength1_4";
	public final String msg_CardStrength1_5= "@Client@msg_CardStrength1_5";
	public final String msg_Farm_1= "@Client@msg_Farm_1";
	public final String msg_lowVIP= "@Client@msg_lowVIP";
	public final String msg_wait= "@Client@msg_wait";
	public final String msg_wrongCode= "@Client@msg_wrongCode";
	public final String netError= "@Client@netError";
	public final String newadv01= "@Client@newadv01";
	public final String newadv02= "@Client@newadv02";
	public final String newadv03= "@Client@newadv03";
	public final String newadv04= "@Client@newadv04";
	public final String newadv05= "@Client@newadv05";
	public final String noFriendToSend= "@Client@noFriendToSend";
	public final String noTiLiToGet= "@Client@noTiLiToGet";
	public final String noVegCaution= "@Client@noVegCaution";
	public final String notOpen= "@Client@notOpen";
	/**
	 * The ore groups differ in size: ore_01 and ore_03 have 07 entries, ore_02 has 04, and ore_04
	 * and ore_05 have 05. A loop across groups must not assume one common count.
	 */
	public final String ore_01_01= "@Client@ore_01_01";
	public final String ore_01_02= "@Client@ore_01_02";
	public final String ore_01_03= "@Client@ore_01_03";
	public final String ore_01_04= "@Client@ore_01_04";
	public final String ore_01_05= "@Client@ore_01_05";
	public final String ore_01_06= "@Client@ore_01_06";
	public final String ore_01_07= "@Client@ore_01_07";
	public final String ore_02_01= "@Client@ore_02_01";
	public final String ore_02_02= "@Client@ore_02_02";
	public final String ore_02_03= "@Client@ore_02_03";
	public final String ore_02_04= "@Client@ore_02_04";
	public final String ore_03_01= "@Client@ore_03_01";
	public final String ore_03_02= "@Client@ore_03_02";
	public final String ore_03_03= "@Client@ore_03_03";
	public final String ore_03_04= "@Client@ore_03_04";
	public final String ore_03_05= "@Client@ore_03_05";
	public final String ore_03_06= "@Client@ore_03_06";
	public final String ore_03_07= "@Client@ore_03_07";
	public final String ore_04_01= "@Client@ore_04_01";
	public final String ore_04_02= "@Client@ore_04_02";
	public final String ore_04_03= "@Client@ore_04_03";
	public final String ore_04_04= "@Client@ore_04_04";
	public final String ore_04_05= "@Client@ore_04_05";
	/**
	 * ore_04 also has its own title01 to title05 keys. These sort after ore_04_05 because 't'
	 * follows every digit.
	 */
	public final String ore_04_title01= "@Client@ore_04_title01";
	public final String ore_04_title02= "@Client@ore_04_title02";
	public final String ore_04_title03= "@Client@ore_04_title03";
	public final String ore_04_title04= "@Client@ore_04_title04";
	public final String ore_04_title05= "@Client@ore_04_title05";
	public final String ore_05_01= "@Client@ore_05_01";
	public final String ore_05_02= "@Client@ore_05_02";
	public final String ore_05_03= "@Client@ore_05_03";
	public final String ore_05_04= "@Client@ore_05_04";
	public final String ore_05_05= "@Client@ore_05_05";
	public final String ore_sec01= "@Client@ore_sec01";
	public final String ore_sec02= "@Client@ore_sec02";
	/**
	 * ore_type runs from 01 to 05, matching the five numbered ore groups above in count only.
	 * Nothing here links a type key to a group.
	 */
	public final String ore_type01= "@Client@ore_type01";
	public final String ore_type02= "@Client@ore_type02";
	public final String ore_type03= "@Client@ore_type03";
	public final String ore_type04= "@Client@ore_type04";
	public final String ore_type05= "@Client@ore_type05";
	/**
	 * pa2y_2 and pa2y_3 sort ahead of pay2_1 because '2' precedes 'y'. The names are part of the
	 * key text, so renaming either family to match the other would change the key string as well
	 * as the constant.
	 */
	public final String pa2y_2= "@Client@pa2y_2";
	public final String pa2y_3= "@Client@pa2y_3";
	public final String pay2_1= "@Client@pay2_1";
	public final String pay2_2= "@Client@pay2_2";
	public final String pay2_3= "@Client@pay2_3";
	public final String pvprule= "@Client@pvprule";
	public final String rcs_detail= "@Client@rcs_detail";
	public final String rcs_title= "@Client@rcs_title";
	/**
	 * recharge_Des and recharge_Name both run over the same range, 01 to 10.
	 */
	public final String recharge_Des01= "@Client@recharge_Des01";
	public final String recharge_Des02= "@Client@recharge_Des02";
	public final String recharge_Des03= "@Client@recharge_Des03";
	public final String recharge_Des04= "@Client@recharge_Des04";
	public final String recharge_Des05= "@Client@recharge_Des05";
	public final String recharge_Des06= "@Client@recharge_Des06";
	public final String recharge_Des07= "@Client@recharge_Des07";
	public final String recharge_Des08= "@Client@recharge_Des08";
	public final String recharge_Des09= "@Client@recharge_Des09";
	public final String recharge_Des10= "@Client@recharge_Des10";
	public final String recharge_Name01= "@Client@recharge_Name01";
	public final String recharge_Name02= "@Client@recharge_Name02";
	public final String recharge_Name03= "@Client@recharge_Name03";
	public final String recharge_Name04= "@Client@recharge_Name04";
	public final String recharge_Name05= "@Client@recharge_Name05";
	public final String recharge_Name06= "@Client@recharge_Name06";
	public final String recharge_Name07= "@Client@recharge_Name07";
	public final String recharge_Name08= "@Client@recharge_Name08";
	public final String recharge_Name09= "@Client@recharge_Name09";
	public final String recharge_Name10= "@Client@recharge_Name10";
	/**
	 * rechargeios_ and rechargeiosname_ use three-digit, zero-padded numbers (001 to 007), while
	 * recharge_Des and recharge_Name use two digits (01 to 10). A name formatted from a number
	 * must pad to the right width for its family. For example, 5 becomes "rechargeios_005" but
	 * "recharge_Des05".
	 */
	public final String rechargeios_001= "@Client@rechargeios_001";
	public final String rechargeios_002= "@Client@rechargeios_002";
	public final String rechargeios_003= "@Client@rechargeios_003";
	public final String rechargeios_004= "@Client@rechargeios_004";
	public final String rechargeios_005= "@Client@rechargeios_005";
	public final String rechargeios_006= "@Client@rechargeios_006";
	public final String rechargeios_007= "@Client@rechargeios_007";
	/**
	 * rechargeiosname_ keys run over the same range, 001 to 007, as the rechargeios_ keys above.
	 * They sort after them because "rechargeios_" is a prefix of "rechargeiosname_" only up to the
	 * '_' and 'n' positions, and '_' has a lower code than 'n'.
	 */
	public final String rechargeiosname_001= "@Client@rechargeiosname_001";
	public final String rechargeiosname_002= "@Client@rechargeiosname_002";
	public final String rechargeiosname_003= "@Client@rechargeiosname_003";
	public final String rechargeiosname_004= "@Client@rechargeiosname_004";
	public final String rechargeiosname_005= "@Client@rechargeiosname_005";
	public final String rechargeiosname_006= "@Client@rechargeiosname_006";
	public final String rechargeiosname_007= "@Client@rechargeiosname_007";
	public final String resubmit= "@Client@resubmit";
	public final String slave_detail= "@Client@slave_detail";
	public final String slave_title= "@Client@slave_title";
	public final String stagenotOpen= "@Client@stagenotOpen";
	/**
	 * system keys run from 001 to 020 and use three digits, like the rechargeios families.
	 */
	public final String system_001= "@Client@system_001";
	public final String system_002= "@Client@system_002";
	public final String system_003= "@Client@system_003";
	public final String system_004= "@Client@system_004";
	public final String system_005= "@Client@system_005";
	public final String system_006= "@Client@system_006";
	public final String system_007= "@Client@system_007";
	public final String system_008= "@Client@system_008";
	public final String system_009= "@Client@system_009";
	public final String system_010= "@Client@system_010";
	public final String system_011= "@Client@system_011";
	public final String system_012= "@Client@system_012";
	public final String system_013= "@Client@system_013";
	public final String system_014= "@Client@system_014";
	public final String system_015= "@Client@system_015";
	public final String system_016= "@Client@system_016";
	public final String system_017= "@Client@system_017";
	public final String system_018= "@Client@system_018";
	public final String system_019= "@Client@system_019";
	public final String system_020= "@Client@system_020";
	/**
	 * The teaching keys cover 01 to 73 and 101 to 131, with nothing from 74 to 100. Code that
	 * builds a name by counting must not assume every number in between has a key.
	 */
	public final String teaching01= "@Client@teaching01";
	public final String teaching02= "@Client@teaching02";
	public final String teaching03= "@Client@teaching03";
	public final String teaching04= "@Client@teaching04";
	public final String teaching05= "@Client@teaching05";
	public final String teaching06= "@Client@teaching06";
	public final String teaching07= "@Client@teaching07";
	public final String teaching08= "@Client@teaching08";
	public final String teaching09= "@Client@teaching09";
	public final String teaching10= "@Client@teaching10";
	/**
	 * Fields are ordered by the character codes of their names, not by number. Digits compare one
	 * at a time, so teaching10 is followed by teaching101 through teaching109 before teaching11
	 * appears. Keep that order when inserting a key, or a duplicate or gap is easy to miss.
	 */
	public final String teaching101= "@Client@teaching101";
	public final String teaching102= "@Client@teaching102";
	public final String teaching103= "@Client@teaching103";
	public final String teaching104= "@Client@teaching104";
	public final String teaching105= "@Client@teaching105";
	public final String teaching106= "@Client@teaching106";
	public final String teaching107= "@Client@teaching107";
	public final String teaching108= "@Client@teaching108";
	public final String teaching109= "@Client@teaching109";
	public final String teaching11= "@Client@teaching11";
	public final String teaching110= "@Client@teaching110";
	public final String teaching111= "@Client@teaching111";
	public final String teaching112= "@Client@teaching112";
	public final String teaching113= "@Client@teaching113";
	public final String teaching114= "@Client@teaching114";
	public final String teaching115= "@Client@teaching115";
	public final String teaching116= "@Client@teaching116";
	public final String teaching117= "@Client@teaching117";
	public final String teaching118= "@Client@teaching118";
	public final String teaching119= "@Client@teaching119";
	public final String teaching12= "@Client@teaching12";
	public final String teaching120= "@Client@teaching120";
	public final String teaching121= "@Client@teaching121";
	public final String teaching122= "@Client@teaching122";
	public final String teaching123= "@Client@teaching123";
	public final String teaching124= "@Client@teaching124";
	public final String teaching125= "@Client@teaching125";
	public final String teaching126= "@Client@teaching126";
	public final String teaching127= "@Client@teaching127";
	public final String teaching128= "@Client@teaching128";
	public final String teaching129= "@Client@teaching129";
	public final String teaching13= "@Client@teaching13";
	public final String teaching130= "@Client@teaching130";
	public final String teaching131= "@Client@teaching131";
	public final String teaching14= "@Client@teaching14";
	public final String teaching15= "@Client@teaching15";
	public final String teaching16= "@Client@teaching16";
	public final String teaching17= "@Client@teaching17";
	public final String teaching18= "@Client@teaching18";
	public final String teaching19= "@Client@teaching19";
	public final String teaching20= "@Client@teaching20";
	public final String teaching21= "@Client@teaching21";
	public final String teaching22= "@Client@teaching22";
	public final String teaching23= "@Client@teaching23";
	public final String teaching24= "@Client@teaching24";
	public final String teaching25= "@Client@teaching25";
	public final String teaching26= "@Client@teaching26";
	public final String teaching27= "@Client@teaching27";
	public final String teaching28= "@Client@teaching28";
	public final String teaching29= "@Client@teaching29";
	public final String teaching30= "@Client@teaching30";
	public final String teaching31= "@Client@teaching31";
	public final String teaching32= "@Client@teaching32";
	public final String teaching33= "@Client@teaching33";
	public final String teaching34= "@Client@teaching34";
	public final String teaching35= "@Client@teaching35";
	public final String teaching36= "@Client@teaching36";
	public final String teaching37= "@Client@teaching37";
	public final String teaching38= "@Client@teaching38";
	public final String teaching39= "@Client@teaching39";
	public final String teaching40= "@Client@teaching40";
	public final String teaching41= "@Client@teaching41";
	public final String teaching42= "@Client@teaching42";
	public final String teaching43= "@Client@teaching43";
	public final String teaching44= "@Client@teaching44";
	public final String teaching45= "@Client@teaching45";
	public final String teaching46= "@Client@teaching46";
	public final String teaching47= "@Client@teaching47";
	public final String teaching48= "@Client@teaching48";
	public final String teaching49= "@Client@teaching49";
	public final String teaching50= "@Client@teaching50";
	public final String teaching51= "@Client@teaching51";
	public final String teaching52= "@Client@teaching52";
	public final String teaching53= "@Client@teaching53";
	public final String teaching54= "@Client@teaching54";
	public final String teaching55= "@Client@teaching55";
	public final String teaching56= "@Client@teaching56";
	public final String teaching57= "@Client@teaching57";
	public final String teaching58= "@Client@teaching58";
	public final String teaching59= "@Client@teaching59";
	public final String teaching60= "@Client@teaching60";
	public final String teaching61= "@Client@teaching61";
	public final String teaching62= "@Client@teaching62";
	public final String teaching63= "@Client@teaching63";
	public final String teaching64= "@Client@teaching64";
	public final String teaching65= "@Client@teaching65";
	public final String teaching66= "@Client@teaching66";
	public final String teaching67= "@Client@teaching67";
	public final String teaching68= "@Client@teaching68";
	public final String teaching69= "@Client@teaching69";
	public final String teaching70= "@Client@teaching70";
	public final String teaching71= "@Client@teaching71";
	public final String teaching72= "@Client@teaching72";
	public final String teaching73= "@Client@teaching73";
	public final String tempNickname= "@Client@tempNickname";
	public final String timeOut= "@Client@timeOut";
	/**
	 * tips runs from 01 to 22 with no gaps.
	 */
	public final String tips01= "@Client@tips01";
	public final String tips02= "@Client@tips02";
	public final String tips03= "@Client@tips03";
	public final String tips04= "@Client@tips04";
	public final String tips05= "@Client@tips05";
	public final String tips06= "@Client@tips06";
	public final String tips07= "@Client@tips07";
	public final String tips08= "@Client@tips08";
	public final String tips09= "@Client@tips09";
	public final String tips10= "@Client@tips10";
	public final String tips11= "@Client@tips11";
	public final String tips12= "@Client@tips12";
	public final String tips13= "@Client@tips13";
	public final String tips14= "@Client@tips14";
	public final String tips15= "@Client@tips15";
	public final String tips16= "@Client@tips16";
	public final String tips17= "@Client@tips17";
	public final String tips18= "@Client@tips18";
	public final String tips19= "@Client@tips19";
	public final String tips20= "@Client@tips20";
	public final String tips21= "@Client@tips21";
	public final String tips22= "@Client@tips22";
	/**
	 * The ui_icon keys are sparse: only n186, n197, n200 and n201 are defined.
	 */
	public final String ui_icon_n186= "@Client@ui_icon_n186";
	public final String ui_icon_n197= "@Client@ui_icon_n197";
	public final String ui_icon_n200= "@Client@ui_icon_n200";
	public final String ui_icon_n201= "@Client@ui_icon_n201";
	/**
	 * The ui_text numbers are not contiguous. For example, 2651 to 2658 exist but 2659 does not,
	 * and 2670 is absent between 2669 and 2671. A key cannot be reached by counting from 2651 up
	 * to 2828 and assuming each number is defined.
	 */
	public final String ui_text2651= "@Client@ui_text2651";
	public final String ui_text2652= "@Client@ui_text2652";
	public final String ui_text2653= "@Client@ui_text2653";
	public final String ui_text2654= "@Client@ui_text2654";
	public final String ui_text2655= "@Client@ui_text2655";
	public final String ui_text2656= "@Client@ui_text2656";
	public final String ui_text2657= "@Client@ui_text2657";
	public final String ui_text2658= "@Client@ui_text2658";
	public final String ui_text2660= "@Client@ui_text2660";
	public final String ui_text2661= "@Client@ui_text2661";
	public final String ui_text2662= "@Client@ui_text2662";
	public final String ui_text2663= "@Client@ui_text2663";
	public final String ui_text2664= "@Client@ui_text2664";
	public final String ui_text2665= "@Client@ui_text2665";
	public final String ui_text2666= "@Client@ui_text2666";
	public final String ui_text2667= "@Client@ui_text2667";
	public final String ui_text2668= "@Client@ui_text2668";
	public final String ui_text2669= "@Client@ui_text2669";
	public final String ui_text2671= "@Client@ui_text2671";
	public final String ui_text2672= "@Client@ui_text2672";
	public final String ui_text2675= "@Client@ui_text2675";
	public final String ui_text2676= "@Client@ui_text2676";
	public final String ui_text2677= "@Client@ui_text2677";
	public final String ui_text2678= "@Client@ui_text2678";
	public final String ui_text2679= "@Client@ui_text2679";
	public final String ui_text2680= "@Client@ui_text2680";
	public final String ui_text2681= "@Client@ui_text2681";
	public final String ui_text2682= "@Client@ui_text2682";
	public final String ui_text2684= "@Client@ui_text2684";
	public final String ui_text2685= "@Client@ui_text2685";
	public final String ui_text2686= "@Client@ui_text2686";
	public final String ui_text2687= "@Client@ui_text2687";
	public final String ui_text2688= "@Client@ui_text2688";
	public final String ui_text2692= "@Client@ui_text2692";
	public final String ui_text2693= "@Client@ui_text2693";
	public final String ui_text2695= "@Client@ui_text2695";
	public final String ui_text2697= "@Client@ui_text2697";
	public final String ui_text2698= "@Client@ui_text2698";
	public final String ui_text2700= "@Client@ui_text2700";
	public final String ui_text2704= "@Client@ui_text2704";
	public final String ui_text2705= "@Client@ui_text2705";
	public final String ui_text2706= "@Client@ui_text2706";
	public final String ui_text2710= "@Client@ui_text2710";
	public final String ui_text2712= "@Client@ui_text2712";
	public final String ui_text2713= "@Client@ui_text2713";
	public final String ui_text2716= "@Client@ui_text2716";
	public final String ui_text2717= "@Client@ui_text2717";
	public final String ui_text2721= "@Client@ui_text2721";
	public final String ui_text2722= "@Client@ui_text2722";
	public final String ui_text2723= "@Client@ui_text2723";
	public final String ui_text2726= "@Client@ui_text2726";
	public final String ui_text2727= "@Client@ui_text2727";
	public final String ui_text2728= "@Client@ui_text2728";
	public final String ui_text2730= "@Client@ui_text2730";
	public final String ui_text2731= "@Client@ui_text2731";
	public final String ui_text2733= "@Client@ui_text2733";
	public final String ui_text2737= "@Client@ui_text2737";
	public final String ui_text2739= "@Client@ui_text2739";
	public final String ui_text2740= "@Client@ui_text2740";
	public final String ui_text2741= "@Client@ui_text2741";
	public final String ui_text2744= "@Client@ui_text2744";
	public final String ui_text2746= "@Client@ui_text2746";
	public final String ui_text2747= "@Client@ui_text2747";
	public final String ui_text2750= "@Client@ui_text2750";
	public final String ui_text2752= "@Client@ui_text2752";
	public final String ui_text2753= "@Client@ui_text2753";
	public final String ui_text2756= "@Client@ui_text2756";
	public final String ui_text2758= "@Client@ui_text2758";
	public final String ui_text2759= "@Client@ui_text2759";
	public final String ui_text2762= "@Client@ui_text2762";
	public final String ui_text2764= "@Client@ui_text2764";
	public final String ui_text2765= "@Client@ui_text2765";
	public final String ui_text2769= "@Client@ui_text2769";
	public final String ui_text2771= "@Client@ui_text2771";
	public final String ui_text2772= "@Client@ui_text2772";
	public final String ui_text2777= "@Client@ui_text2777";
	public final String ui_text2780= "@Client@ui_text2780";
	public final String ui_text2782= "@Client@ui_text2782";
	public final String ui_text2783= "@Client@ui_text2783";
	public final String ui_text2784= "@Client@ui_text2784";
	public final String ui_text2785= "@Client@ui_text2785";
	public final String ui_text2786= "@Client@ui_text2786";
	public final String ui_text2787= "@Client@ui_text2787";
	public final String ui_text2788= "@Client@ui_text2788";
	public final String ui_text2789= "@Client@ui_text2789";
	public final String ui_text2790= "@Client@ui_text2790";
	public final String ui_text2791= "@Client@ui_text2791";
	public final String ui_text2793= "@Client@ui_text2793";
	public final String ui_text2794= "@Client@ui_text2794";
	public final String ui_text2801= "@Client@ui_text2801";
	public final String ui_text2802= "@Client@ui_text2802";
	public final String ui_text2803= "@Client@ui_text2803";
	public final String ui_text2804= "@Client@ui_text2804";
	public final String ui_text2805= "@Client@ui_text2805";
	public final String ui_text2806= "@Client@ui_text2806";
	public final String ui_text2807= "@Client@ui_text2807";
	public final String ui_text2808= "@Client@ui_text2808";
	public final String ui_text2809= "@Client@ui_text2809";
	public final String ui_text2810= "@Client@ui_text2810";
	public final String ui_text2811= "@Client@ui_text2811";
	public final String ui_text2812= "@Client@ui_text2812";
	public final String ui_text2813= "@Client@ui_text2813";
	public final String ui_text2814= "@Client@ui_text2814";
	public final String ui_text2815= "@Client@ui_text2815";
	public final String ui_text2816= "@Client@ui_text2816";
	public final String ui_text2817= "@Client@ui_text2817";
	public final String ui_text2818= "@Client@ui_text2818";
	public final String ui_text2824= "@Client@ui_text2824";
	public final String ui_text2825= "@Client@ui_text2825";
	public final String ui_text2826= "@Client@ui_text2826";
	public final String ui_text2827= "@Client@ui_text2827";
	public final String ui_text2828= "@Client@ui_text2828";
	/**
	 * Unlike the 26xx to 28xx range, the 3001 to 3013 block has no gaps.
	 */
	public final String ui_text3001= "@Client@ui_text3001";
	public final String ui_text3002= "@Client@ui_text3002";
	public final String ui_text3003= "@Client@ui_text3003";
	public final String ui_text3004= "@Client@ui_text3004";
	public final String ui_text3005= "@Client@ui_text3005";
	public final String ui_text3006= "@Client@ui_text3006";
	public final String ui_text3007= "@Client@ui_text3007";
	public final String ui_text3008= "@Client@ui_text3008";
	public final String ui_text3009= "@Client@ui_text3009";
	public final String ui_text3010= "@Client@ui_text3010";
	public final String ui_text3011= "@Client@ui_text3011";
	public final String ui_text3012= "@Client@ui_text3012";
	public final String ui_text3013= "@Client@ui_text3013";
	/**
	 * The 4001 to 4014 block also has no gaps.
	 */
	public final String ui_text4001= "@Client@ui_text4001";
	public final String ui_text4002= "@Client@ui_text4002";
	public final String ui_text4003= "@Client@ui_text4003";
	public final String ui_text4004= "@Client@ui_text4004";
	public final String ui_text4005= "@Client@ui_text4005";
	public final String ui_text4006= "@Client@ui_text4006";
	public final String ui_text4007= "@Client@ui_text4007";
	public final String ui_text4008= "@Client@ui_text4008";
	public final String ui_text4009= "@Client@ui_text4009";
	public final String ui_text4010= "@Client@ui_text4010";
	public final String ui_text4011= "@Client@ui_text4011";
	public final String ui_text4012= "@Client@ui_text4012";
	public final String ui_text4013= "@Client@ui_text4013";
	public final String ui_text4014= "@Client@ui_text4014";
	public final String unlock_zjm_1= "@Client@unlock_zjm_1";
	public final String unlock_zjm_2= "@Client@unlock_zjm_2";
	public final String unlock_zjm_3= "@Client@unlock_zjm_3";
	public final String unlock_zjm_4= "@Client@unlock_zjm_4";
	/**
	 * Within the veggiedetail keys, female sorts before male because 'f' precedes 'm'. Each has
	 * only 01 and 02.
	 */
	public final String veggiedetail_female01= "@Client@veggiedetail_female01";
	public final String veggiedetail_female02= "@Client@veggiedetail_female02";
	public final String veggiedetail_male01= "@Client@veggiedetail_male01";
	public final String veggiedetail_male02= "@Client@veggiedetail_male02";
	public final String version_number= "@Client@version_number";
	public final String vg_ad01= "@Client@vg_ad01";
	public final String vg_ad02= "@Client@vg_ad02";
	public final String vg_up01= "@Client@vg_up01";
	public final String vg_up02= "@Client@vg_up02";
}
