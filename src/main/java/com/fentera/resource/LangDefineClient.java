package com.fentera.resource;

// Client-side language key constants, each mapping a name to its "@Client@" lookup string.
public interface LangDefineClient {

	public static final String ABOUT_VER = "@Client@ABOUT_VER";

	/**
	 * These are compile-time String constants. Java copies their values into the class files of
	 * any code that reads them, so editing a value here needs those classes recompiled too. They
	 * are also interned, and because they are constant expressions they can serve as case labels
	 * in a switch over strings.
	 */
	public static final String Mail_name01 = "@Client@Mail_name01";
	public static final String Mail_name02 = "@Client@Mail_name02";
	public static final String Mail_name03 = "@Client@Mail_name03";
	public static final String Mail_name04 = "@Client@Mail_name04";
    /**
     * The description keys run 01 to 04, the same range as the name keys above. The different
     * indentation has no effect on the values.
     */
    public static final String Mail_Des01 = "@Client@Mail_Des01";
    public static final String Mail_Des02 = "@Client@Mail_Des02";
    public static final String Mail_Des03 = "@Client@Mail_Des03";
    public static final String Mail_Des04 = "@Client@Mail_Des04";

	/**
	 * This is a numbered run from 01 to 05. Like every run in this file except the Name_ block,
	 * its numbers are zero-padded to two digits.
	 */
	public static final String Car_int01 = "@Client@Car_int01";
	public static final String Car_int02 = "@Client@Car_int02";
	public static final String Car_int03 = "@Client@Car_int03";
	public static final String Car_int04 = "@Client@Car_int04";
	public static final String Car_int05 = "@Client@Car_int05";

	/**
	 * Equipment names run 01 to 98 with no gaps. Because the numbers are two-digit, a 99th entry
	 * still fits the pattern, but a 100th would break both the padding and the plain string order
	 * of the keys.
	 */
	public static final String Equip_name01 = "@Client@Equip_name01";
	public static final String Equip_name02 = "@Client@Equip_name02";
	public static final String Equip_name03 = "@Client@Equip_name03";
	public static final String Equip_name04 = "@Client@Equip_name04";
	public static final String Equip_name05 = "@Client@Equip_name05";
	public static final String Equip_name06 = "@Client@Equip_name06";
	public static final String Equip_name07 = "@Client@Equip_name07";
	public static final String Equip_name08 = "@Client@Equip_name08";
	public static final String Equip_name09 = "@Client@Equip_name09";
	public static final String Equip_name10 = "@Client@Equip_name10";
	public static final String Equip_name11 = "@Client@Equip_name11";
	public static final String Equip_name12 = "@Client@Equip_name12";
	public static final String Equip_name13 = "@Client@Equip_name13";
	public static final String Equip_name14 = "@Client@Equip_name14";
	public static final String Equip_name15 = "@Client@Equip_name15";
	public static final String Equip_name16 = "@Client@Equip_name16";
	public static final String Equip_name17 = "@Client@Equip_name17";
	public static final String Equip_name18 = "@Client@Equip_name18";
	public static final String Equip_name19 = "@Client@Equip_name19";
	public static final String Equip_name20 = "@Client@Equip_name20";
	public static final String Equip_name21 = "@Client@Equip_name21";
	public static final String Equip_name22 = "@Client@Equip_name22";
	public static final String Equip_name23 = "@Client@Equip_name23";
	public static final String Equip_name24 = "@Client@Equip_name24";
	public static final String Equip_name25 = "@Client@Equip_name25";
	public static final String Equip_name26 = "@Client@Equip_name26";
	public static final String Equip_name27 = "@Client@Equip_name27";
	public static final String Equip_name28 = "@Client@Equip_name28";
	public static final String Equip_name29 = "@Client@Equip_name29";
	public static final String Equip_name30 = "@Client@Equip_name30";
	public static final String Equip_name31 = "@Client@Equip_name31";
	public static final String Equip_name32 = "@Client@Equip_name32";
	public static final String Equip_name33 = "@Client@Equip_name33";
	public static final String Equip_name34 = "@Client@Equip_name34";
	public static final String Equip_name35 = "@Client@Equip_name35";
	public static final String Equip_name36 = "@Client@Equip_name36";
	public static final String Equip_name37 = "@Client@Equip_name37";
	public static final String Equip_name38 = "@Client@Equip_name38";
	public static final String Equip_name39 = "@Client@Equip_name39";
	public static final String Equip_name40 = "@Client@Equip_name40";
	public static final String Equip_name41 = "@Client@Equip_name41";
	public static final String Equip_name42 = "@Client@Equip_name42";
	public static final String Equip_name43 = "@Client@Equip_name43";
	public static final String Equip_name44 = "@Client@Equip_name44";
	public static final String Equip_name45 = "@Client@Equip_name45";
	public static final String Equip_name46 = "@Client@Equip_name46";
	public static final String Equip_name47 = "@Client@Equip_name47";
	public static final String Equip_name48 = "@Client@Equip_name48";
	public static final String Equip_name49 = "@Client@Equip_name49";
	public static final String Equip_name50 = "@Client@Equip_name50";
	public static final String Equip_name51 = "@Client@Equip_name51";
	public static final String Equip_name52 = "@Client@Equip_name52";
	public static final String Equip_name53 = "@Client@Equip_name53";
	public static final String Equip_name54 = "@Client@Equip_name54";
	public static final String Equip_name55 = "@Client@Equip_name55";
	public static final String Equip_name56 = "@Client@Equip_name56";
	public static final String Equip_name57 = "@Client@Equip_name57";
	public static final String Equip_name58 = "@Client@Equip_name58";
	public static final String Equip_name59 = "@Client@Equip_name59";
	public static final String Equip_name60 = "@Client@Equip_name60";
	public static final String Equip_name61 = "@Client@Equip_name61";
	public static final String Equip_name62 = "@Client@Equip_name62";
	public static final String Equip_name63 = "@Client@Equip_name63";
	public static final String Equip_name64 = "@Client@Equip_name64";
	public static final String Equip_name65 = "@Client@Equip_name65";
	public static final String Equip_name66 = "@Client@Equip_name66";
	public static final String Equip_name67 = "@Client@Equip_name67";
	public static final String Equip_name68 = "@Client@Equip_name68";
	public static final String Equip_name69 = "@Client@Equip_name69";
	public static final String Equip_name70 = "@Client@Equip_name70";
	public static final String Equip_name71 = "@Client@Equip_name71";
	public static final String Equip_name72 = "@Client@Equip_name72";
	public static final String Equip_name73 = "@Client@Equip_name73";
	public static final String Equip_name74 = "@Client@Equip_name74";
	public static final String Equip_name75 = "@Client@Equip_name75";
	public static final String Equip_name76 = "@Client@Equip_name76";
	public static final String Equip_name77 = "@Client@Equip_name77";
	public static final String Equip_name78 = "@Client@Equip_name78";
	public static final String Equip_name79 = "@Client@Equip_name79";
	public static final String Equip_name80 = "@Client@Equip_name80";
	public static final String Equip_name81 = "@Client@Equip_name81";
	public static final String Equip_name82 = "@Client@Equip_name82";
	public static final String Equip_name83 = "@Client@Equip_name83";
	public static final String Equip_name84 = "@Client@Equip_name84";
	public static final String Equip_name85 = "@Client@Equip_name85";
	public static final String Equip_name86 = "@Client@Equip_name86";
	public static final String Equip_name87 = "@Client@Equip_name87";
	public static final String Equip_name88 = "@Client@Equip_name88";
	public static final String Equip_name89 = "@Client@Equip_name89";
	public static final String Equip_name90 = "@Client@Equip_name90";
	public static final String Equip_name91 = "@Client@Equip_name91";
	public static final String Equip_name92 = "@Client@Equip_name92";
	public static final String Equip_name93 = "@Client@Equip_name93";
	public static final String Equip_name94 = "@Client@Equip_name94";
	public static final String Equip_name95 = "@Client@Equip_name95";
	public static final String Equip_name96 = "@Client@Equip_name96";
	public static final String Equip_name97 = "@Client@Equip_name97";
	public static final String Equip_name98 = "@Client@Equip_name98";
    /**
     * Descriptions use the prefix "Equipment_Des", not "Equip_Des". Code that builds a key from a
     * number must use this spelling or the lookup string will not match. This run covers 01 to 98,
     * the same range as Equip_name above.
     */
    public static final String Equipment_Des01 = "@Client@Equipment_Des01";
    public static final String Equipment_Des02 = "@Client@Equipment_Des02";
    public static final String Equipment_Des03 = "@Client@Equipment_Des03";
    public static final String Equipment_Des04 = "@Client@Equipment_Des04";
    public static final String Equipment_Des05 = "@Client@Equipment_Des05";
    public static final String Equipment_Des06 = "@Client@Equipment_Des06";
    public static final String Equipment_Des07 = "@Client@Equipment_Des07";
    public static final String Equipment_Des08 = "@Client@Equipment_Des08";
    public static final String Equipment_Des09 = "@Client@Equipment_Des09";
    public static final String Equipment_Des10 = "@Client@Equipment_Des10";
    public static final String Equipment_Des11 = "@Client@Equipment_Des11";
    public static final String Equipment_Des12 = "@Client@Equipment_Des12";
    public static final String Equipment_Des13 = "@Client@Equipment_Des13";
    public static final String Equipment_Des14 = "@Client@Equipment_Des14";
    public static final String Equipment_Des15 = "@Client@Equipment_Des15";
    public static final String Equipment_Des16 = "@Client@Equipment_Des16";
    public static final String Equipment_Des17 = "@Client@Equipment_Des17";
    public static final String Equipment_Des18 = "@Client@Equipment_Des18";
    public static final String Equipment_Des19 = "@Client@Equipment_Des19";
    public static final String Equipment_Des20 = "@Client@Equipment_Des20";
    public static final String Equipment_Des21 = "@Client@Equipment_Des21";
    public static final String Equipment_Des22 = "@Client@Equipment_Des22";
    public static final String Equipment_Des23 = "@Client@Equipment_Des23";
    public static final String Equipment_Des24 = "@Client@Equipment_Des24";
    public static final String Equipment_Des25 = "@Client@Equipment_Des25";
    public static final String Equipment_Des26 = "@Client@Equipment_Des26";
    public static final String Equipment_Des27 = "@Client@Equipment_Des27";
    public static final String Equipment_Des28 = "@Client@Equipment_Des28";
    public static final String Equipment_Des29 = "@Client@Equipment_Des29";
    public static final String Equipment_Des30 = "@Client@Equipment_Des30";
    public static final String Equipment_Des31 = "@Client@Equipment_Des31";
    public static final String Equipment_Des32 = "@Client@Equipment_Des32";
    public static final String Equipment_Des33 = "@Client@Equipment_Des33";
    public static final String Equipment_Des34 = "@Client@Equipment_Des34";
    public static final String Equipment_Des35 = "@Client@Equipment_Des35";
    public static final String Equipment_Des36 = "@Client@Equipment_Des36";
    public static final String Equipment_Des37 = "@Client@Equipment_Des37";
    public static final String Equipment_Des38 = "@Client@Equipment_Des38";
    public static final String Equipment_Des39 = "@Client@Equipment_Des39";
    public static final String Equipment_Des40 = "@Client@Equipment_Des40";
    public static final String Equipment_Des41 = "@Client@Equipment_Des41";
    public static final String Equipment_Des42 = "@Client@Equipment_Des42";
    public static final String Equipment_Des43 = "@Client@Equipment_Des43";
    public static final String Equipment_Des44 = "@Client@Equipment_Des44";
    public static final String Equipment_Des45 = "@Client@Equipment_Des45";
    public static final String Equipment_Des46 = "@Client@Equipment_Des46";
    public static final String Equipment_Des47 = "@Client@Equipment_Des47";
    public static final String Equipment_Des48 = "@Client@Equipment_Des48";
    public static final String Equipment_Des49 = "@Client@Equipment_Des49";
    public static final String Equipment_Des50 = "@Client@Equipment_Des50";
    public static final String Equipment_Des51 = "@Client@Equipment_Des51";
    public static final String Equipment_Des52 = "@Client@Equipment_Des52";
    public static final String Equipment_Des53 = "@Client@Equipment_Des53";
    public static final String Equipment_Des54 = "@Client@Equipment_Des54";
    public static final String Equipment_Des55 = "@Client@Equipment_Des55";
    public static final String Equipment_Des56 = "@Client@Equipment_Des56";
    public static final String Equipment_Des57 = "@Client@Equipment_Des57";
    public static final String Equipment_Des58 = "@Client@Equipment_Des58";
    public static final String Equipment_Des59 = "@Client@Equipment_Des59";
    public static final String Equipment_Des60 = "@Client@Equipment_Des60";
    public static final String Equipment_Des61 = "@Client@Equipment_Des61";
    public static final String Equipment_Des62 = "@Client@Equipment_Des62";
    public static final String Equipment_Des63 = "@Client@Equipment_Des63";
    public static final String Equipment_Des64 = "@Client@Equipment_Des64";
    public static final String Equipment_Des65 = "@Client@Equipment_Des65";
    public static final String Equipment_Des66 = "@Client@Equipment_Des66";
    public static final String Equipment_Des67 = "@Client@Equipment_Des67";
    public static final String Equipment_Des68 = "@Client@Equipment_Des68";
    public static final String Equipment_Des69 = "@Client@Equipment_Des69";
    public static final String Equipment_Des70 = "@Client@Equipment_Des70";
    public static final String Equipment_Des71 = "@Client@Equipment_Des71";
    public static final String Equipment_Des72 = "@Client@Equipment_Des72";
    public static final String Equipment_Des73 = "@Client@Equipment_Des73";
    public static final String Equipment_Des74 = "@Client@Equipment_Des74";
    public static final String Equipment_Des75 = "@Client@Equipment_Des75";
    public static final String Equipment_Des76 = "@Client@Equipment_Des76";
    public static final String Equipment_Des77 = "@Client@Equipment_Des77";
    public static final String Equipment_Des78 = "@Client@Equipment_Des78";
    public static final String Equipment_Des79 = "@Client@Equipment_Des79";
    public static final String Equipment_Des80 = "@Client@Equipment_Des80";
    public static final String Equipment_Des81 = "@Client@Equipment_Des81";
    public static final String Equipment_Des82 = "@Client@Equipment_Des82";
    public static final String Equipment_Des83 = "@Client@Equipment_Des83";
    public static final String Equipment_Des84 = "@Client@Equipment_Des84";
    public static final String Equipment_Des85 = "@Client@Equipment_Des85";
    public static final String Equipment_Des86 = "@Client@Equipment_Des86";
    public static final String Equipment_Des87 = "@Client@Equipment_Des87";
    public static final String Equipment_Des88 = "@Client@Equipment_Des88";
    public static final String Equipment_Des89 = "@Client@Equipment_Des89";
    public static final String Equipment_Des90 = "@Client@Equipment_Des90";
    public static final String Equipment_Des91 = "@Client@Equipment_Des91";
    public static final String Equipment_Des92 = "@Client@Equipment_Des92";
    public static final String Equipment_Des93 = "@Client@Equipment_Des93";
    public static final String Equipment_Des94 = "@Client@Equipment_Des94";
    public static final String Equipment_Des95 = "@Client@Equipment_Des95";
    public static final String Equipment_Des96 = "@Client@Equipment_Des96";
    public static final String Equipment_Des97 = "@Client@Equipment_Des97";
    public static final String Equipment_Des98 = "@Client@Equipment_Des98";    
    
    /**
     * Jewel names run 01 to 05, while the Gem_Des run below goes to 25. Nothing in this file ties
     * one numbering to the other, and the prefixes differ as well.
     */
    public static final String Jewel_name01 = "@Client@Jewel_name01";
    public static final String Jewel_name02 = "@Client@Jewel_name02";
    public static final String Jewel_name03 = "@Client@Jewel_name03";
    public static final String Jewel_name04 = "@Client@Jewel_name04";
    public static final String Jewel_name05 = "@Client@Jewel_name05";
    
	/**
	 * Gem descriptions run 01 to 25 with no gaps.
	 */
	public static final String Gem_Des01 = "@Client@Gem_Des01";
	public static final String Gem_Des02 = "@Client@Gem_Des02";
	public static final String Gem_Des03 = "@Client@Gem_Des03";
	public static final String Gem_Des04 = "@Client@Gem_Des04";
	public static final String Gem_Des05 = "@Client@Gem_Des05";
	public static final String Gem_Des06 = "@Client@Gem_Des06";
	public static final String Gem_Des07 = "@Client@Gem_Des07";
	public static final String Gem_Des08 = "@Client@Gem_Des08";
	public static final String Gem_Des09 = "@Client@Gem_Des09";
	public static final String Gem_Des10 = "@Client@Gem_Des10";
	public static final String Gem_Des11 = "@Client@Gem_Des11";
	public static final String Gem_Des12 = "@Client@Gem_Des12";
	public static final String Gem_Des13 = "@Client@Gem_Des13";
	public static final String Gem_Des14 = "@Client@Gem_Des14";
	public static final String Gem_Des15 = "@Client@Gem_Des15";
	public static final String Gem_Des16 = "@Client@Gem_Des16";
	public static final String Gem_Des17 = "@Client@Gem_Des17";
	public static final String Gem_Des18 = "@Client@Gem_Des18";
	public static final String Gem_Des19 = "@Client@Gem_Des19";
	public static final String Gem_Des20 = "@Client@Gem_Des20";
	public static final String Gem_Des21 = "@Client@Gem_Des21";
	public static final String Gem_Des22 = "@Client@Gem_Des22";
	public static final String Gem_Des23 = "@Client@Gem_Des23";
	public static final String Gem_Des24 = "@Client@Gem_Des24";
	public static final String Gem_Des25 = "@Client@Gem_Des25";		
	
	/**
	 * Attack modes run 01 to 21 with no gaps. Only the value strings are defined here, and no
	 * ordinal meaning is given to the numbers.
	 */
	public static final String AttackMode01 = "@Client@AttackMode01";
	public static final String AttackMode02 = "@Client@AttackMode02";
	public static final String AttackMode03 = "@Client@AttackMode03";
	public static final String AttackMode04 = "@Client@AttackMode04";
	public static final String AttackMode05 = "@Client@AttackMode05";
	public static final String AttackMode06 = "@Client@AttackMode06";
	public static final String AttackMode07 = "@Client@AttackMode07";
	public static final String AttackMode08 = "@Client@AttackMode08";
	public static final String AttackMode09 = "@Client@AttackMode09";
	public static final String AttackMode10 = "@Client@AttackMode10";
	public static final String AttackMode11 = "@Client@AttackMode11";
	public static final String AttackMode12 = "@Client@AttackMode12";
	public static final String AttackMode13 = "@Client@AttackMode13";
	public static final String AttackMode14 = "@Client@AttackMode14";
	public static final String AttackMode15 = "@Client@AttackMode15";
	public static final String AttackMode16 = "@Client@AttackMode16";
	public static final String AttackMode17 = "@Client@AttackMode17";
	public static final String AttackMode18 = "@Client@AttackMode18";
	public static final String AttackMode19 = "@Client@AttackMode19";
	public static final String AttackMode20 = "@Client@AttackMode20";
	public static final String AttackMode21 = "@Client@AttackMode21";
	
	/**
	 * Friend_retrieval has no number. The label keys after it run 01 to 05.
	 */
	public static final String Friend_retrieval = "@Client@Friend_retrieval";
	public static final String Friend_text_label01 = "@Client@Friend_text_label01";
	public static final String Friend_text_label02 = "@Client@Friend_text_label02";
	public static final String Friend_text_label03 = "@Client@Friend_text_label03";
	public static final String Friend_text_label04 = "@Client@Friend_text_label04";	
	public static final String Friend_text_label05 = "@Client@Friend_text_label05";
	
	/**
	 * This block holds one unnumbered prompt key and a numbered run that so far has only 01.
	 */
	public static final String Farm_Open_Prompt = "@Client@Farm_Open_Prompt";
	public static final String Farm_Prompt01 = "@Client@Farm_Prompt01";
	
	/**
	 * Consumable names run 01 to 08, but the descriptions that follow run 01 to 25. Equal numbers
	 * in the two runs are not shown to refer to the same item.
	 */
	public static final String Consumables_name01 = "@Client@Consumables_name01";
	public static final String Consumables_name02 = "@Client@Consumables_name02";
	public static final String Consumables_name03 = "@Client@Consumables_name03";
	public static final String Consumables_name04 = "@Client@Consumables_name04";
	public static final String Consumables_name05 = "@Client@Consumables_name05";
	public static final String Consumables_name06 = "@Client@Consumables_name06";
	public static final String Consumables_name07 = "@Client@Consumables_name07";
	public static final String Consumables_name08 = "@Client@Consumables_name08";
	/**
	 * Consumable descriptions run 01 to 25 with no gaps.
	 */
	public static final String Consumables_Des01 = "@Client@Consumables_Des01";
	public static final String Consumables_Des02 = "@Client@Consumables_Des02";
	public static final String Consumables_Des03 = "@Client@Consumables_Des03";
	public static final String Consumables_Des04 = "@Client@Consumables_Des04";
	public static final String Consumables_Des05 = "@Client@Consumables_Des05";
	public static final String Consumables_Des06 = "@Client@Consumables_Des06";
	public static final String Consumables_Des07 = "@Client@Consumables_Des07";
	public static final String Consumables_Des08 = "@Client@Consumables_Des08";
	public static final String Consumables_Des09 = "@Client@Consumables_Des09";
	public static final String Consumables_Des10 = "@Client@Consumables_Des10";
	public static final String Consumables_Des11 = "@Client@Consumables_Des11";
	public static final String Consumables_Des12 = "@Client@Consumables_Des12";
	public static final String Consumables_Des13 = "@Client@Consumables_Des13";
	public static final String Consumables_Des14 = "@Client@Consumables_Des14";
	public static final String Consumables_Des15 = "@Client@Consumables_Des15";
	public static final String Consumables_Des16 = "@Client@Consumables_Des16";
	public static final String Consumables_Des17 = "@Client@Consumables_Des17";
	public static final String Consumables_Des18 = "@Client@Consumables_Des18";
	public static final String Consumables_Des19 = "@Client@Consumables_Des19";
	public static final String Consumables_Des20 = "@Client@Consumables_Des20";
	public static final String Consumables_Des21 = "@Client@Consumables_Des21";
	public static final String Consumables_Des22 = "@Client@Consumables_Des22";
	public static final String Consumables_Des23 = "@Client@Consumables_Des23";
	public static final String Consumables_Des24 = "@Client@Consumables_Des24";
	public static final String Consumables_Des25 = "@Client@Consumables_Des25";
	
	/**
	 * Material names run 01 to 19, and the descriptions below run 01 to 37. As with the other
	 * blocks, the two ranges are independent here.
	 */
	public static final String Equip_material_name01 = "@Client@Equip_material_name01";
	public static final String Equip_material_name02 = "@Client@Equip_material_name02";
	public static final String Equip_material_name03 = "@Client@Equip_material_name03";
	public static final String Equip_material_name04 = "@Client@Equip_material_name04";
	public static final String Equip_material_name05 = "@Client@Equip_material_name05";
	public static final String Equip_material_name06 = "@Client@Equip_material_name06";
	public static final String Equip_material_name07 = "@Client@Equip_material_name07";
	public static final String Equip_material_name08 = "@Client@Equip_material_name08";
	public static final String Equip_material_name09 = "@Client@Equip_material_name09";
	public static final String Equip_material_name10 = "@Client@Equip_material_name10";
	public static final String Equip_material_name11 = "@Client@Equip_material_name11";
	public static final String Equip_material_name12 = "@Client@Equip_material_name12";
	public static final String Equip_material_name13 = "@Client@Equip_material_name13";
	public static final String Equip_material_name14 = "@Client@Equip_material_name14";
	public static final String Equip_material_name15 = "@Client@Equip_material_name15";
	public static final String Equip_material_name16 = "@Client@Equip_material_name16";
	public static final String Equip_material_name17 = "@Client@Equip_material_name17";
	public static final String Equip_material_name18 = "@Client@Equip_material_name18";
	public static final String Equip_material_name19 = "@Client@Equip_material_name19";
	/**
	 * Material descriptions run 01 to 37 with no gaps. The trailing whitespace on some lines is
	 * outside the string literals and does not change the values.
	 */
	public static final String Equip_material_Des01 = "@Client@Equip_material_Des01";
	public static final String Equip_material_Des02 = "@Client@Equip_material_Des02";
	public static final String Equip_material_Des03 = "@Client@Equip_material_Des03";
	public static final String Equip_material_Des04 = "@Client@Equip_material_Des04";
	public static final String Equip_material_Des05 = "@Client@Equip_material_Des05";
	public static final String Equip_material_Des06 = "@Client@Equip_material_Des06";
	public static final String Equip_material_Des07 = "@Client@Equip_material_Des07";
	public static final String Equip_material_Des08 = "@Client@Equip_material_Des08";
	public static final String Equip_material_Des09 = "@Client@Equip_material_Des09";
	public static final String Equip_material_Des10 = "@Client@Equip_material_Des10";
	public static final String Equip_material_Des11 = "@Client@Equip_material_Des11";
	public static final String Equip_material_Des12 = "@Client@Equip_material_Des12";
	public static final String Equip_material_Des13 = "@Client@Equip_material_Des13";
	public static final String Equip_material_Des14 = "@Client@Equip_material_Des14";
	public static final String Equip_material_Des15 = "@Client@Equip_material_Des15";
	public static final String Equip_material_Des16 = "@Client@Equip_material_Des16";
	public static final String Equip_material_Des17 = "@Client@Equip_material_Des17";
	public static final String Equip_material_Des18 = "@Client@Equip_material_Des18";
	public static final String Equip_material_Des19 = "@Client@Equip_material_Des19";
	public static final String Equip_material_Des20 = "@Client@Equip_material_Des20";
	public static final String Equip_material_Des21 = "@Client@Equip_material_Des21";
	public static final String Equip_material_Des22 = "@Client@Equip_material_Des22";
	public static final String Equip_material_Des23 = "@Client@Equip_material_Des23";
	public static final String Equip_material_Des24 = "@Client@Equip_material_Des24";
	public static final String Equip_material_Des25 = "@Client@Equip_material_Des25";	
	public static final String Equip_material_Des26 = "@Client@Equip_material_Des26";
	public static final String Equip_material_Des27 = "@Client@Equip_material_Des27";
	public static final String Equip_material_Des28 = "@Client@Equip_material_Des28";
	public static final String Equip_material_Des29 = "@Client@Equip_material_Des29";
	public static final String Equip_material_Des30 = "@Client@Equip_material_Des30";
	public static final String Equip_material_Des31 = "@Client@Equip_material_Des31";
	public static final String Equip_material_Des32 = "@Client@Equip_material_Des32";
	public static final String Equip_material_Des33 = "@Client@Equip_material_Des33";
	public static final String Equip_material_Des34 = "@Client@Equip_material_Des34";
	public static final String Equip_material_Des35 = "@Client@Equip_material_Des35";
	public static final String Equip_material_Des36 = "@Client@Equip_material_Des36";
	public static final String Equip_material_Des37 = "@Client@Equip_material_Des37";	
	
	
	/**
	 * A short numbered run, 01 to 03, using the same two-digit padding as the other blocks.
	 */
	public static final String Attribute01 = "@Client@Attribute01";
	public static final String Attribute02 = "@Client@Attribute02";
	public static final String Attribute03 = "@Client@Attribute03";
	
	/**
	 * Level is an unnumbered key. The prompt after it starts a numbered run that so far has only
	 * 01.
	 */
	public static final String Level = "@Client@Level";
	public static final String Levelup_Prompt01 = "@Client@Levelup_Prompt01";
	
	public static final String CHECK_NET = "@Client@CHECK_NET";
	

	/**
	 * Unlike every other numbered run here, these numbers are not zero-padded. The lines are
	 * listed in plain string order (1, 10, 100, 101 ... 104, 1000), not numeric order, so the
	 * order of the lines says nothing about numeric position. To keep the listing sorted, a new
	 * key such as Name_2 would go after Name_1000.
	 */
	public static final String Name_1 = "@Client@Name_1";
	public static final String Name_10 = "@Client@Name_10";
	public static final String Name_100 = "@Client@Name_100";
	public static final String Name_101 = "@Client@Name_101";
	public static final String Name_102 = "@Client@Name_102";
	public static final String Name_103 = "@Client@Name_103";
	public static final String Name_104 = "@Client@Name_104";
	/**
	 * This is the only four-digit key in the file. The numbers in this block are not contiguous,
	 * so code must not assume every number between two keys has an entry.
	 */
	public static final String Name_1000 = "@Client@Name_1000";
	
}
