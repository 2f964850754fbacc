package com.fentera.resource;

/**
 * Client-side language string keys.
 */
public interface LangDefineClient {
	public final static String Task_des519 = "@Client@Task_des519";
	public final static String Task_des600 = "@Client@Task_des600";
	public final static String Task_des601 = "@Client@Task_des601";
	public final static String Task_des602 = "@Client@Task_des602";
	public final static String Task_des603 = "@Client@Task_des603";
	public final static String Task_des604 = "@Client@Task_des604";
	public final static String Task_des605 = "@Client@Task_des605";
	public final static String Task_des606 = "@Client@Task_des606";
	public final static String Task_des607 = "@Client@Task_des607";
	public final static String Task_des608 = "@Client@Task_des608";
	public final static String Task_des609 = "@Client@Task_des609";
	public final static String Task_des610 = "@Client@Task_des610";
	public final static String Task_des611 = "@Client@Task_des611";
	public final static String Task_des612 = "@Client@Task_des612";
	public final static String Task_des613 = "@Client@Task_des613";
	public final static String Task_des614 = "@Client@Task_des614";
	public final static String Task_des615 = "@Client@Task_des615";
	public final static String Task_des616 = "@Client@Task_des616";
	/**
	 * This block covers Task_des700 through Task_des734, the longest of the description blocks.
	 * Its range matches the Task_title700 to Task_title734 block further down.
	 */
	public final static String Task_des700 = "@Client@Task_des700";
	public final static String Task_des701 = "@Client@Task_des701";
	public final static String Task_des702 = "@Client@Task_des702";
	public final static String Task_des703 = "@Client@Task_des703";
	public final static String Task_des704 = "@Client@Task_des704";
	public final static String Task_des705 = "@Client@Task_des705";
	public final static String Task_des706 = "@Client@Task_des706";
	public final static String Task_des707 = "@Client@Task_des707";
	public final static String Task_des708 = "@Client@Task_des708";
	public final static String Task_des709 = "@Client@Task_des709";
	public final static String Task_des710 = "@Client@Task_des710";
	public final static String Task_des711 = "@Client@Task_des711";
	public final static String Task_des712 = "@Client@Task_des712";
	public final static String Task_des713 = "@Client@Task_des713";
	public final static String Task_des714 = "@Client@Task_des714";
	public final static String Task_des715 = "@Client@Task_des715";
	public final static String Task_des716 = "@Client@Task_des716";
	public final static String Task_des717 = "@Client@Task_des717";
	public final static String Task_des718 = "@Client@Task_des718";
	public final static String Task_des719 = "@Client@Task_des719";
	public final static String Task_des720 = "@Client@Task_des720";
	public final static String Task_des721 = "@Client@Task_des721";
	public final static String Task_des722 = "@Client@Task_des722";
	public final static String Task_des723 = "@Client@Task_des723";
	public final static String Task_des724 = "@Client@Task_des724";
	public final static String Task_des725 = "@Client@Task_des725";
	public final static String Task_des726 = "@Client@Task_des726";
	public final static String Task_des727 = "@Client@Task_des727";
	public final static String Task_des728 = "@Client@Task_des728";
	public final static String Task_des729 = "@Client@Task_des729";
	public final static String Task_des730 = "@Client@Task_des730";
	public final static String Task_des731 = "@Client@Task_des731";
	public final static String Task_des732 = "@Client@Task_des732";
	public final static String Task_des733 = "@Client@Task_des733";
	public final static String Task_des734 = "@Client@Task_des734";
	/**
	 * Task_des800 through Task_des810 form eleven keys. The matching Task_title block has the same
	 * bounds.
	 */
	public final static String Task_des800 = "@Client@Task_des800";
	public final static String Task_des801 = "@Client@Task_des801";
	public final static String Task_des802 = "@Client@Task_des802";
	public final static String Task_des803 = "@Client@Task_des803";
	public final static String Task_des804 = "@Client@Task_des804";
	public final static String Task_des805 = "@Client@Task_des805";
	public final static String Task_des806 = "@Client@Task_des806";
	public final static String Task_des807 = "@Client@Task_des807";
	public final static String Task_des808 = "@Client@Task_des808";
	public final static String Task_des809 = "@Client@Task_des809";
	public final static String Task_des810 = "@Client@Task_des810";
	/**
	 * Task_des900 through Task_des910 close the description keys. The next group switches to the
	 * Task_name series.
	 */
	public final static String Task_des900 = "@Client@Task_des900";
	public final static String Task_des901 = "@Client@Task_des901";
	public final static String Task_des902 = "@Client@Task_des902";
	public final static String Task_des903 = "@Client@Task_des903";
	public final static String Task_des904 = "@Client@Task_des904";
	public final static String Task_des905 = "@Client@Task_des905";
	public final static String Task_des906 = "@Client@Task_des906";
	public final static String Task_des907 = "@Client@Task_des907";
	public final static String Task_des908 = "@Client@Task_des908";
	public final static String Task_des909 = "@Client@Task_des909";
	public final static String Task_des910 = "@Client@Task_des910";
	/**
	 * The Task_name keys use two-digit, zero-padded suffixes from 01 to 24. A new key should keep
	 * the padding so it sorts after Task_name09 and not after Task_name1.
	 */
	public final static String Task_name01 = "@Client@Task_name01";
	public final static String Task_name02 = "@Client@Task_name02";
	public final static String Task_name03 = "@Client@Task_name03";
	public final static String Task_name04 = "@Client@Task_name04";
	public final static String Task_name05 = "@Client@Task_name05";
	public final static String Task_name06 = "@Client@Task_name06";
	public final static String Task_name07 = "@Client@Task_name07";
	public final static String Task_name08 = "@Client@Task_name08";
	public final static String Task_name09 = "@Client@Task_name09";
	public final static String Task_name10 = "@Client@Task_name10";
	public final static String Task_name11 = "@Client@Task_name11";
	public final static String Task_name12 = "@Client@Task_name12";
	public final static String Task_name13 = "@Client@Task_name13";
	public final static String Task_name14 = "@Client@Task_name14";
	public final static String Task_name15 = "@Client@Task_name15";
	public final static String Task_name16 = "@Client@Task_name16";
	public final static String Task_name17 = "@Client@Task_name17";
	public final static String Task_name18 = "@Client@Task_name18";
	public final static String Task_name19 = "@Client@Task_name19";
	public final static String Task_name20 = "@Client@Task_name20";
	public final static String Task_name21 = "@Client@Task_name21";
	public final static String Task_name22 = "@Client@Task_name22";
	public final static String Task_name23 = "@Client@Task_name23";
	public final static String Task_name24 = "@Client@Task_name24";
	/**
	 * The Task_title keys are ordered as strings, not as numbers. That is why 1000 to 1010 sit
	 * between 100 and 101, and 1100 to 1114 sit between 110 and 111. To keep the list ordered,
	 * place a new key by character order.
	 */
	public final static String Task_title01 = "@Client@Task_title01";
	public final static String Task_title02 = "@Client@Task_title02";
	public final static String Task_title03 = "@Client@Task_title03";
	public final static String Task_title04 = "@Client@Task_title04";
	public final static String Task_title100 = "@Client@Task_title100";
	/**
	 * Task_title1000 through Task_title1010 appear only in the title series. No Task_des key in
	 * this interface lies in the thousands.
	 */
	public final static String Task_title1000 = "@Client@Task_title1000";
	public final static String Task_title1001 = "@Client@Task_title1001";
	public final static String Task_title1002 = "@Client@Task_title1002";
	public final static String Task_title1003 = "@Client@Task_title1003";
	public final static String Task_title1004 = "@Client@Task_title1004";
	public final static String Task_title1005 = "@Client@Task_title1005";
	public final static String Task_title1006 = "@Client@Task_title1006";
	public final static String Task_title1007 = "@Client@Task_title1007";
	public final static String Task_title1008 = "@Client@Task_title1008";
	public final static String Task_title1009 = "@Client@Task_title1009";
	public final static String Task_title101 = "@Client@Task_title101";
	public final static String Task_title1010 = "@Client@Task_title1010";
	public final static String Task_title102 = "@Client@Task_title102";
	public final static String Task_title103 = "@Client@Task_title103";
	public final static String Task_title104 = "@Client@Task_title104";
	public final static String Task_title105 = "@Client@Task_title105";
	public final static String Task_title106 = "@Client@Task_title106";
	public final static String Task_title107 = "@Client@Task_title107";
	public final static String Task_title108 = "@Client@Task_title108";
	public final static String Task_title109 = "@Client@Task_title109";
	public final static String Task_title110 = "@Client@Task_title110";
	/**
	 * Task_title1100 through Task_title1114 form the second thousands block. Like the 1000 block,
	 * it is interleaved with the three-digit titles by string order.
	 */
	public final static String Task_title1100 = "@Client@Task_title1100";
	public final static String Task_title1101 = "@Client@Task_title1101";
	public final static String Task_title1102 = "@Client@Task_title1102";
	public final static String Task_title1103 = "@Client@Task_title1103";
	public final static String Task_title1104 = "@Client@Task_title1104";
	public final static String Task_title1105 = "@Client@Task_title1105";
	public final static String Task_title1106 = "@Client@Task_title1106";
	public final static String Task_title1107 = "@Client@Task_title1107";
	public final static String Task_title1108 = "@Client@Task_title1108";
	public final static String Task_title1109 = "@Client@Task_title1109";
	public final static String Task_title111 = "@Client@Task_title111";
	public final static String Task_title1110 = "@Client@Task_title1110";
	public final static String Task_title1111 = "@Client@Task_title1111";
	public final static String Task_title1112 = "@Client@Task_title1112";
	public final static String Task_title1113 = "@Client@Task_title1113";
	public final static String Task_title1114 = "@Client@Task_title1114";
	public final static String Task_title112 = "@Client@Task_title112";
	public final static String Task_title113 = "@Client@Task_title113";
	public final static String Task_title114 = "@Client@Task_title114";
	public final static String Task_title115 = "@Client@Task_title115";
	public final static String Task_title116 = "@Client@Task_title116";
	public final static String Task_title117 = "@Client@Task_title117";
	public final static String Task_title118 = "@Client@Task_title118";
	public final static String Task_title119 = "@Client@Task_title119";
	public final static String Task_title120 = "@Client@Task_title120";
	public final static String Task_title121 = "@Client@Task_title121";
	public final static String Task_title122 = "@Client@Task_title122";
	public final static String Task_title123 = "@Client@Task_title123";
	public final static String Task_title124 = "@Client@Task_title124";
	public final static String Task_title125 = "@Client@Task_title125";
	public final static String Task_title126 = "@Client@Task_title126";
	public final static String Task_title127 = "@Client@Task_title127";
	public final static String Task_title128 = "@Client@Task_title128";
	public final static String Task_title129 = "@Client@Task_title129";
	/**
	 * Task_title200 through Task_title231 have no Task_des counterpart in this interface. The
	 * description keys here start at 519.
	 */
	public final static String Task_title200 = "@Client@Task_title200";
	public final static String Task_title201 = "@Client@Task_title201";
	public final static String Task_title202 = "@Client@Task_title202";
	public final static String Task_title203 = "@Client@Task_title203";
	public final static String Task_title204 = "@Client@Task_title204";
	public final static String Task_title205 = "@Client@Task_title205";
	public final static String Task_title206 = "@Client@Task_title206";
	public final static String Task_title207 = "@Client@Task_title207";
	public final static String Task_title208 = "@Client@Task_title208";
	public final static String Task_title209 = "@Client@Task_title209";
	public final static String Task_title210 = "@Client@Task_title210";
	public final static String Task_title211 = "@Client@Task_title211";
	public final static String Task_title212 = "@Client@Task_title212";
	public final static String Task_title213 = "@Client@Task_title213";
	public final static String Task_title214 = "@Client@Task_title214";
	public final static String Task_title215 = "@Client@Task_title215";
	public final static String Task_title216 = "@Client@Task_title216";
	public final static String Task_title217 = "@Client@Task_title217";
	public final static String Task_title218 = "@Client@Task_title218";
	public final static String Task_title219 = "@Client@Task_title219";
	public final static String Task_title220 = "@Client@Task_title220";
	public final static String Task_title221 = "@Client@Task_title221";
	public final static String Task_title222 = "@Client@Task_title222";
	public final static String Task_title223 = "@Client@Task_title223";
	public final static String Task_title224 = "@Client@Task_title224";
	public final static String Task_title225 = "@Client@Task_title225";
	public final static String Task_title226 = "@Client@Task_title226";
	public final static String Task_title227 = "@Client@Task_title227";
	public final static String Task_title228 = "@Client@Task_title228";
	public final static String Task_title229 = "@Client@Task_title229";
	public final static String Task_title230 = "@Client@Task_title230";
	public final static String Task_title231 = "@Client@Task_title231";
	public final static String Task_title300 = "@Client@Task_title300";
	public final static String Task_title301 = "@Client@Task_title301";
	public final static String Task_title302 = "@Client@Task_title302";
	public final static String Task_title303 = "@Client@Task_title303";
	public final static String Task_title304 = "@Client@Task_title304";
	public final static String Task_title305 = "@Client@Task_title305";
	public final static String Task_title306 = "@Client@Task_title306";
	public final static String Task_title307 = "@Client@Task_title307";
	public final static String Task_title308 = "@Client@Task_title308";
	public final static String Task_title309 = "@Client@Task_title309";
	public final static String Task_title310 = "@Client@Task_title310";
	public final static String Task_title311 = "@Client@Task_title311";
	public final static String Task_title312 = "@Client@Task_title312";
	public final static String Task_title313 = "@Client@Task_title313";
	public final static String Task_title314 = "@Client@Task_title314";
	public final static String Task_title315 = "@Client@Task_title315";
	public final static String Task_title316 = "@Client@Task_title316";
	public final static String Task_title317 = "@Client@Task_title317";
	public final static String Task_title318 = "@Client@Task_title318";
	public final static String Task_title319 = "@Client@Task_title319";
	public final static String Task_title320 = "@Client@Task_title320";
	public final static String Task_title321 = "@Client@Task_title321";
	public final static String Task_title322 = "@Client@Task_title322";
	public final static String Task_title323 = "@Client@Task_title323";
	public final static String Task_title324 = "@Client@Task_title324";
	public final static String Task_title325 = "@Client@Task_title325";
	public final static String Task_title326 = "@Client@Task_title326";
	public final static String Task_title327 = "@Client@Task_title327";
	public final static String Task_title328 = "@Client@Task_title328";
	public final static String Task_title329 = "@Client@Task_title329";
	public final static String Task_title330 = "@Client@Task_title330";
	public final static String Task_title331 = "@Client@Task_title331";
	public final static String Task_title400 = "@Client@Task_title400";
	public final static String Task_title401 = "@Client@Task_title401";
	public final static String Task_title402 = "@Client@Task_title402";
	public final static String Task_title403 = "@Client@Task_title403";
	public final static String Task_title404 = "@Client@Task_title404";
	public final static String Task_title405 = "@Client@Task_title405";
	public final static String Task_title406 = "@Client@Task_title406";
	public final static String Task_title407 = "@Client@Task_title407";
	public final static String Task_title408 = "@Client@Task_title408";
	public final static String Task_title409 = "@Client@Task_title409";
	public final static String Task_title410 = "@Client@Task_title410";
	public final static String Task_title411 = "@Client@Task_title411";
	public final static String Task_title412 = "@Client@Task_title412";
	public final static String Task_title413 = "@Client@Task_title413";
	public final static String Task_title414 = "@Client@Task_title414";
	public final static String Task_title415 = "@Client@Task_title415";
	public final static String Task_title416 = "@Client@Task_title416";
	public final static String Task_title417 = "@Client@Task_title417";
	public final static String Task_title418 = "@Client@Task_title418";
	public final static String Task_title419 = "@Client@Task_title419";
	/**
	 * Task_title500 through Task_title519 end at 519. That matches Task_des519, the lowest
	 * description key in this interface.
	 */
	public final static String Task_title500 = "@Client@Task_title500";
	public final static String Task_title501 = "@Client@Task_title501";
	public final static String Task_title502 = "@Client@Task_title502";
	public final static String Task_title503 = "@Client@Task_title503";
	public final static String Task_title504 = "@Client@Task_title504";
	public final static String Task_title505 = "@Client@Task_title505";
	public final static String Task_title506 = "@Client@Task_title506";
	public final static String Task_title507 = "@Client@Task_title507";
	public final static String Task_title508 = "@Client@Task_title508";
	public final static String Task_title509 = "@Client@Task_title509";
	public final static String Task_title510 = "@Client@Task_title510";
	public final static String Task_title511 = "@Client@Task_title511";
	public final static String Task_title512 = "@Client@Task_title512";
	public final static String Task_title513 = "@Client@Task_title513";
	public final static String Task_title514 = "@Client@Task_title514";
	public final static String Task_title515 = "@Client@Task_title515";
	public final static String Task_title516 = "@Client@Task_title516";
	public final static String Task_title517 = "@Client@Task_title517";
	public final static String Task_title518 = "@Client@Task_title518";
	public final static String Task_title519 = "@Client@Task_title519";
	/**
	 * Task_title600 through Task_title616 match the Task_des600 to Task_des616 range one to one.
	 */
	public final static String Task_title600 = "@Client@Task_title600";
	public final static String Task_title601 = "@Client@Task_title601";
	public final static String Task_title602 = "@Client@Task_title602";
	public final static String Task_title603 = "@Client@Task_title603";
	public final static String Task_title604 = "@Client@Task_title604";
	public final static String Task_title605 = "@Client@Task_title605";
	public final static String Task_title606 = "@Client@Task_title606";
	public final static String Task_title607 = "@Client@Task_title607";
	public final static String Task_title608 = "@Client@Task_title608";
	public final static String Task_title609 = "@Client@Task_title609";
	public final static String Task_title610 = "@Client@Task_title610";
	public final static String Task_title611 = "@Client@Task_title611";
	public final static String Task_title612 = "@Client@Task_title612";
	public final static String Task_title613 = "@Client@Task_title613";
	public final static String Task_title614 = "@Client@Task_title614";
	public final static String Task_title615 = "@Client@Task_title615";
	public final static String Task_title616 = "@Client@Task_title616";
	/**
	 * Task_title700 through Task_title734 match the Task_des700 to Task_des734 range one to one.
	 */
	public final static String Task_title700 = "@Client@Task_title700";
	public final static String Task_title701 = "@Client@Task_title701";
	public final static String Task_title702 = "@Client@Task_title702";
	public final static String Task_title703 = "@Client@Task_title703";
	public final static String Task_title704 = "@Client@Task_title704";
	public final static String Task_title705 = "@Client@Task_title705";
	public final static String Task_title706 = "@Client@Task_title706";
	public final static String Task_title707 = "@Client@Task_title707";
	public final static String Task_title708 = "@Client@Task_title708";
	public final static String Task_title709 = "@Client@Task_title709";
	public final static String Task_title710 = "@Client@Task_title710";
	public final static String Task_title711 = "@Client@Task_title711";
	public final static String Task_title712 = "@Client@Task_title712";
	public final static String Task_title713 = "@Client@Task_title713";
	public final static String Task_title714 = "@Client@Task_title714";
	public final static String Task_title715 = "@Client@Task_title715";
	public final static String Task_title716 = "@Client@Task_title716";
	public final static String Task_title717 = "@Client@Task_title717";
	public final static String Task_title718 = "@Client@Task_title718";
	public final static String Task_title719 = "@Client@Task_title719";
	public final static String Task_title720 = "@Client@Task_title720";
	public final static String Task_title721 = "@Client@Task_title721";
	public final static String Task_title722 = "@Client@Task_title722";
	public final static String Task_title723 = "@Client@Task_title723";
	public final static String Task_title724 = "@Client@Task_title724";
	public final static String Task_title725 = "@Client@Task_title725";
	public final static String Task_title726 = "@Client@Task_title726";
	public final static String Task_title727 = "@Client@Task_title727";
	public final static String Task_title728 = "@Client@Task_title728";
	public final static String Task_title729 = "@Client@Task_title729";
	public final static String Task_title730 = "@Client@Task_title730";
	public final static String Task_title731 = "@Client@Task_title731";
	public final static String Task_title732 = "@Client@Task_title732";
	public final static String Task_title733 = "@Client@Task_title733";
	public final static String Task_title734 = "@Client@Task_title734";
	/**
	 * Task_title800 through Task_title810 match the Task_des800 to Task_des810 range one to one.
	 */
	public final static String Task_title800 = "@Client@Task_title800";
	public final static String Task_title801 = "@Client@Task_title801";
	public final static String Task_title802 = "@Client@Task_title802";
	public final static String Task_title803 = "@Client@Task_title803";
	public final static String Task_title804 = "@Client@Task_title804";
	public final static String Task_title805 = "@Client@Task_title805";
	public final static String Task_title806 = "@Client@Task_title806";
	public final static String Task_title807 = "@Client@Task_title807";
	public final static String Task_title808 = "@Client@Task_title808";
	public final static String Task_title809 = "@Client@Task_title809";
	public final static String Task_title810 = "@Client@Task_title810";
	/**
	 * Task_title900 through Task_title910 match the Task_des900 to Task_des910 range one to one.
	 * This is the last Task_title block.
	 */
	public final static String Task_title900 = "@Client@Task_title900";
	public final static String Task_title901 = "@Client@Task_title901";
	public final static String Task_title902 = "@Client@Task_title902";
	public final static String Task_title903 = "@Client@Task_title903";
	public final static String Task_title904 = "@Client@Task_title904";
	public final static String Task_title905 = "@Client@Task_title905";
	public final static String Task_title906 = "@Client@Task_title906";
	public final static String Task_title907 = "@Client@Task_title907";
	public final static String Task_title908 = "@Client@Task_title908";
	public final static String Task_title909 = "@Client@Task_title909";
	public final static String Task_title910 = "@Client@Task_title910";
	/**
	 * UI_words01 through UI_words05 follow the same prefix-plus-name rule as the task keys. They
	 * carry no numeric grouping.
	 */
	public final static String UI_words01 = "@Client@UI_words01";
	public final static String UI_words02 = "@Client@UI_words02";
	public final static String UI_words03 = "@Client@UI_words03";
	public final static String UI_words04 = "@Client@UI_words04";
	public final static String UI_words05 = "@Client@UI_words05";
	/**
	 * Veg_int01 through Veg_int23 are zero-padded to two digits, giving 23 keys in all.
	 */
	public final static String Veg_int01 = "@Client@Veg_int01";
	public final static String Veg_int02 = "@Client@Veg_int02";
	public final static String Veg_int03 = "@Client@Veg_int03";
	public final static String Veg_int04 = "@Client@Veg_int04";
	public final static String Veg_int05 = "@Client@Veg_int05";
	public final static String Veg_int06 = "@Client@Veg_int06";
	public final static String Veg_int07 = "@Client@Veg_int07";
	public final static String Veg_int08 = "@Client@Veg_int08";
	public final static String Veg_int09 = "@Client@Veg_int09";
	public final static String Veg_int10 = "@Client@Veg_int10";
	public final static String Veg_int11 = "@Client@Veg_int11";
	public final static String Veg_int12 = "@Client@Veg_int12";
	public final static String Veg_int13 = "@Client@Veg_int13";
	public final static String Veg_int14 = "@Client@Veg_int14";
	public final static String Veg_int15 = "@Client@Veg_int15";
	public final static String Veg_int16 = "@Client@Veg_int16";
	public final static String Veg_int17 = "@Client@Veg_int17";
	public final static String Veg_int18 = "@Client@Veg_int18";
	public final static String Veg_int19 = "@Client@Veg_int19";
	public final static String Veg_int20 = "@Client@Veg_int20";
	/**
	 * From Veg_int21 to Veg_int23 the "=" has no space before it. This changes nothing, since the
	 * value still equals the prefix plus the field name.
	 */
	public final static String Veg_int21= "@Client@Veg_int21";
	public final static String Veg_int22= "@Client@Veg_int22";
	public final static String Veg_int23= "@Client@Veg_int23";
	/**
	 * Veg_lv_max breaks the numbered pattern of the surrounding Veg keys. Code that builds Veg_int
	 * names from a counter will never produce it.
	 */
	public final static String Veg_lv_max = "@Client@Veg_lv_max";
	/**
	 * Vegetables_Fragment_Des01 through Vegetables_Fragment_Des23 use two-digit suffixes, the same
	 * range as Veg_int01 to Veg_int23. The Des part of the name is capitalised, unlike the
	 * lowercase "des" in the Task keys. Keys are matched by exact text, so the case must be kept
	 * as written.
	 */
	public final static String Vegetables_Fragment_Des01= "@Client@Vegetables_Fragment_Des01";
	public final static String Vegetables_Fragment_Des02 = "@Client@Vegetables_Fragment_Des02";
	public final static String Vegetables_Fragment_Des03 = "@Client@Vegetables_Fragment_Des03";
	public final static String Vegetables_Fragment_Des04 = "@Client@Vegetables_Fragment_Des04";
	public final static String Vegetables_Fragment_Des05 = "@Client@Vegetables_Fragment_Des05";
	public final static String Vegetables_Fragment_Des06 = "@Client@Vegetables_Fragment_Des06";
	public final static String Vegetables_Fragment_Des07 = "@Client@Vegetables_Fragment_Des07";
	public final static String Vegetables_Fragment_Des08 = "@Client@Vegetables_Fragment_Des08";
	public final static String Vegetables_Fragment_Des09 = "@Client@Vegetables_Fragment_Des09";
	public final static String Vegetables_Fragment_Des10 = "@Client@Vegetables_Fragment_Des10";
	public final static String Vegetables_Fragment_Des11 = "@Client@Vegetables_Fragment_Des11";
	public final static String Vegetables_Fragment_Des12 = "@Client@Vegetables_Fragment_Des12";
	public final static String Vegetables_Fragment_Des13 = "@Client@Vegetables_Fragment_Des13";
	public final static String Vegetables_Fragment_Des14 = "@Client@Vegetables_Fragment_Des14";
	public final static String Vegetables_Fragment_Des15 = "@Client@Vegetables_Fragment_Des15";
	public final static String Vegetables_Fragment_Des16 = "@Client@Vegetables_Fragment_Des16";
	public final static String Vegetables_Fragment_Des17 = "@Client@Vegetables_Fragment_Des17";
	public final static String Vegetables_Fragment_Des18 = "@Client@Vegetables_Fragment_Des18";
	public final static String Vegetables_Fragment_Des19 = "@Client@Vegetables_Fragment_Des19";
	public final static String Vegetables_Fragment_Des20 = "@Client@Vegetables_Fragment_Des20";
	public final static String Vegetables_Fragment_Des21 = "@Client@Vegetables_Fragment_Des21";
	public final static String Vegetables_Fragment_Des22 = "@Client@Vegetables_Fragment_Des22";
	public final static String Vegetables_Fragment_Des23 = "@Client@Vegetables_Fragment_Des23";
	/**
	 * Vegetables_Fragment_name01 through Vegetables_Fragment_name20 stop at 20. The Fragment Des
	 * series above runs to 23, so a shared counter cannot index both series past 20.
	 */
	public final static String Vegetables_Fragment_name01 = "@Client@Vegetables_Fragment_name01";
	public final static String Vegetables_Fragment_name02 = "@Client@Vegetables_Fragment_name02";
	public final static String Vegetables_Fragment_name03 = "@Client@Vegetables_Fragment_name03";
	public final static String Vegetables_Fragment_name04 = "@Client@Vegetables_Fragment_name04";
	public final static String Vegetables_Fragment_name05 = "@Client@Vegetables_Fragment_name05";
	public final static String Vegetables_Fragment_name06 = "@Client@Vegetables_Fragment_name06";
	public final static String Vegetables_Fragment_name07 = "@Client@Vegetables_Fragment_name07";
	public final static String Vegetables_Fragment_name08 = "@Client@Vegetables_Fragment_name08";
	public final static String Vegetables_Fragment_name09 = "@Client@Vegetables_Fragment_name09";
	public final static String Vegetables_Fragment_name10 = "@Client@Vegetables_Fragment_name10";
	public final static String Vegetables_Fragment_name11 = "@Client@Vegetables_Fragment_name11";
	public final static String Vegetables_Fragment_name12 = "@Client@Vegetables_Fragment_name12";
	public final static String Vegetables_Fragment_name13 = "@Client@Vegetables_Fragment_name13";
	public final static String Vegetables_Fragment_name14 = "@Client@Vegetables_Fragment_name14";
	public final static String Vegetables_Fragment_name15 = "@Client@Vegetables_Fragment_name15";
	public final static String Vegetables_Fragment_name16 = "@Client@Vegetables_Fragment_name16";
	public final static String Vegetables_Fragment_name17 = "@Client@Vegetables_Fragment_name17";
	public final static String Vegetables_Fragment_name18 = "@Client@Vegetables_Fragment_name18";
	public final static String Vegetables_Fragment_name19 = "@Client@Vegetables_Fragment_name19";
	public final static String Vegetables_Fragment_name20 = "@Client@Vegetables_Fragment_name20";
}
