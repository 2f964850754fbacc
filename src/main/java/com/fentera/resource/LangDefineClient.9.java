package com.fentera.resource;

// Client-side string keys for skill details, skill levels, download tips, gems,
// getways, gifts, guides, jewels, level locks, login messages and monster skill details.
public interface LangDefineClient 
{

	public static final String chariotskilldetail0206 = "@Client@chariotskilldetail0206";
	public static final String chariotskilldetail0207 = "@Client@chariotskilldetail0207";
	public static final String chariotskilldetail0208 = "@Client@chariotskilldetail0208";
	public static final String chariotskilldetail0209 = "@Client@chariotskilldetail0209";
	public static final String chariotskilldetail0210 = "@Client@chariotskilldetail0210";
	
	/**
	 * Groups 03 through 15 each run from index 01 to 10. A new group added in this pattern needs
	 * all four digits padded, for example 1601 rather than 161.
	 */
	public static final String chariotskilldetail0301 = "@Client@chariotskilldetail0301";
	public static final String chariotskilldetail0302 = "@Client@chariotskilldetail0302";
	public static final String chariotskilldetail0303 = "@Client@chariotskilldetail0303";
	public static final String chariotskilldetail0304 = "@Client@chariotskilldetail0304";
	public static final String chariotskilldetail0305 = "@Client@chariotskilldetail0305";
	public static final String chariotskilldetail0306 = "@Client@chariotskilldetail0306";
	public static final String chariotskilldetail0307 = "@Client@chariotskilldetail0307";
	public static final String chariotskilldetail0308 = "@Client@chariotskilldetail0308";
	public static final String chariotskilldetail0309 = "@Client@chariotskilldetail0309";
	public static final String chariotskilldetail0310 = "@Client@chariotskilldetail0310";
	
	public static final String chariotskilldetail0401 = "@Client@chariotskilldetail0401";
	public static final String chariotskilldetail0402 = "@Client@chariotskilldetail0402";
	public static final String chariotskilldetail0403 = "@Client@chariotskilldetail0403";
	public static final String chariotskilldetail0404 = "@Client@chariotskilldetail0404";
	public static final String chariotskilldetail0405 = "@Client@chariotskilldetail0405";
	public static final String chariotskilldetail0406 = "@Client@chariotskilldetail0406";
	public static final String chariotskilldetail0407 = "@Client@chariotskilldetail0407";
	public static final String chariotskilldetail0408 = "@Client@chariotskilldetail0408";
	public static final String chariotskilldetail0409 = "@Client@chariotskilldetail0409";
	public static final String chariotskilldetail0410 = "@Client@chariotskilldetail0410";
	
	public static final String chariotskilldetail0501 = "@Client@chariotskilldetail0501";
	public static final String chariotskilldetail0502 = "@Client@chariotskilldetail0502";
	public static final String chariotskilldetail0503 = "@Client@chariotskilldetail0503";
	public static final String chariotskilldetail0504 = "@Client@chariotskilldetail0504";
	public static final String chariotskilldetail0505 = "@Client@chariotskilldetail0505";
	public static final String chariotskilldetail0506 = "@Client@chariotskilldetail0506";
	public static final String chariotskilldetail0507 = "@Client@chariotskilldetail0507";
	public static final String chariotskilldetail0508 = "@Client@chariotskilldetail0508";
	public static final String chariotskilldetail0509 = "@Client@chariotskilldetail0509";
	public static final String chariotskilldetail0510 = "@Client@chariotskilldetail0510";
	
	public static final String chariotskilldetail0601 = "@Client@chariotskilldetail0601";
	public static final String chariotskilldetail0602 = "@Client@chariotskilldetail0602";
	public static final String chariotskilldetail0603 = "@Client@chariotskilldetail0603";
	public static final String chariotskilldetail0604 = "@Client@chariotskilldetail0604";
	public static final String chariotskilldetail0605 = "@Client@chariotskilldetail0605";
	public static final String chariotskilldetail0606 = "@Client@chariotskilldetail0606";
	public static final String chariotskilldetail0607 = "@Client@chariotskilldetail0607";
	public static final String chariotskilldetail0608 = "@Client@chariotskilldetail0608";
	public static final String chariotskilldetail0609 = "@Client@chariotskilldetail0609";
	public static final String chariotskilldetail0610 = "@Client@chariotskilldetail0610";
	
	public static final String chariotskilldetail0701 = "@Client@chariotskilldetail0701";
	public static final String chariotskilldetail0702 = "@Client@chariotskilldetail0702";
	public static final String chariotskilldetail0703 = "@Client@chariotskilldetail0703";
	public static final String chariotskilldetail0704 = "@Client@chariotskilldetail0704";
	public static final String chariotskilldetail0705 = "@Client@chariotskilldetail0705";
	public static final String chariotskilldetail0706 = "@Client@chariotskilldetail0706";
	public static final String chariotskilldetail0707 = "@Client@chariotskilldetail0707";
	public static final String chariotskilldetail0708 = "@Client@chariotskilldetail0708";
	public static final String chariotskilldetail0709 = "@Client@chariotskilldetail0709";
	public static final String chariotskilldetail0710 = "@Client@chariotskilldetail0710";

	public static final String chariotskilldetail0801 = "@Client@chariotskilldetail0801";
	public static final String chariotskilldetail0802 = "@Client@chariotskilldetail0802";
	public static final String chariotskilldetail0803 = "@Client@chariotskilldetail0803";
	public static final String chariotskilldetail0804 = "@Client@chariotskilldetail0804";
	public static final String chariotskilldetail0805 = "@Client@chariotskilldetail0805";
	public static final String chariotskilldetail0806 = "@Client@chariotskilldetail0806";
	public static final String chariotskilldetail0807 = "@Client@chariotskilldetail0807";
	public static final String chariotskilldetail0808 = "@Client@chariotskilldetail0808";
	public static final String chariotskilldetail0809 = "@Client@chariotskilldetail0809";
	public static final String chariotskilldetail0810 = "@Client@chariotskilldetail0810";
	
	public static final String chariotskilldetail0901 = "@Client@chariotskilldetail0901";
	public static final String chariotskilldetail0902 = "@Client@chariotskilldetail0902";
	public static final String chariotskilldetail0903 = "@Client@chariotskilldetail0903";
	public static final String chariotskilldetail0904 = "@Client@chariotskilldetail0904";
	public static final String chariotskilldetail0905 = "@Client@chariotskilldetail0905";
	public static final String chariotskilldetail0906 = "@Client@chariotskilldetail0906";
	public static final String chariotskilldetail0907 = "@Client@chariotskilldetail0907";
	public static final String chariotskilldetail0908 = "@Client@chariotskilldetail0908";
	public static final String chariotskilldetail0909 = "@Client@chariotskilldetail0909";
	public static final String chariotskilldetail0910 = "@Client@chariotskilldetail0910";
	
	public static final String chariotskilldetail1001 = "@Client@chariotskilldetail1001";
	public static final String chariotskilldetail1002 = "@Client@chariotskilldetail1002";
	public static final String chariotskilldetail1003 = "@Client@chariotskilldetail1003";
	public static final String chariotskilldetail1004 = "@Client@chariotskilldetail1004";
	public static final String chariotskilldetail1005 = "@Client@chariotskilldetail1005";
	public static final String chariotskilldetail1006 = "@Client@chariotskilldetail1006";
	public static final String chariotskilldetail1007 = "@Client@chariotskilldetail1007";
	public static final String chariotskilldetail1008 = "@Client@chariotskilldetail1008";
	public static final String chariotskilldetail1009 = "@Client@chariotskilldetail1009";
	public static final String chariotskilldetail1010 = "@Client@chariotskilldetail1010";
	
	public static final String chariotskilldetail1101 = "@Client@chariotskilldetail1101";
	public static final String chariotskilldetail1102 = "@Client@chariotskilldetail1102";
	public static final String chariotskilldetail1103 = "@Client@chariotskilldetail1103";
	public static final String chariotskilldetail1104 = "@Client@chariotskilldetail1104";
	public static final String chariotskilldetail1105 = "@Client@chariotskilldetail1105";
	public static final String chariotskilldetail1106 = "@Client@chariotskilldetail1106";
	public static final String chariotskilldetail1107 = "@Client@chariotskilldetail1107";
	public static final String chariotskilldetail1108 = "@Client@chariotskilldetail1108";
	public static final String chariotskilldetail1109 = "@Client@chariotskilldetail1109";
	public static final String chariotskilldetail1110 = "@Client@chariotskilldetail1110";
	
	public static final String chariotskilldetail1201 = "@Client@chariotskilldetail1201";
	public static final String chariotskilldetail1202 = "@Client@chariotskilldetail1202";
	public static final String chariotskilldetail1203 = "@Client@chariotskilldetail1203";
	public static final String chariotskilldetail1204 = "@Client@chariotskilldetail1204";
	public static final String chariotskilldetail1205 = "@Client@chariotskilldetail1205";
	public static final String chariotskilldetail1206 = "@Client@chariotskilldetail1206";
	public static final String chariotskilldetail1207 = "@Client@chariotskilldetail1207";
	public static final String chariotskilldetail1208 = "@Client@chariotskilldetail1208";
	public static final String chariotskilldetail1209 = "@Client@chariotskilldetail1209";
	public static final String chariotskilldetail1210 = "@Client@chariotskilldetail1210";
	
	public static final String chariotskilldetail1301 = "@Client@chariotskilldetail1301";
	public static final String chariotskilldetail1302 = "@Client@chariotskilldetail1302";
	public static final String chariotskilldetail1303 = "@Client@chariotskilldetail1303";
	public static final String chariotskilldetail1304 = "@Client@chariotskilldetail1304";
	public static final String chariotskilldetail1305 = "@Client@chariotskilldetail1305";
	public static final String chariotskilldetail1306 = "@Client@chariotskilldetail1306";
	public static final String chariotskilldetail1307 = "@Client@chariotskilldetail1307";
	public static final String chariotskilldetail1308 = "@Client@chariotskilldetail1308";
	public static final String chariotskilldetail1309 = "@Client@chariotskilldetail1309";
	public static final String chariotskilldetail1310 = "@Client@chariotskilldetail1310";
	
	public static final String chariotskilldetail1401 = "@Client@chariotskilldetail1401";
	public static final String chariotskilldetail1402 = "@Client@chariotskilldetail1402";
	public static final String chariotskilldetail1403 = "@Client@chariotskilldetail1403";
	public static final String chariotskilldetail1404 = "@Client@chariotskilldetail1404";
	public static final String chariotskilldetail1405 = "@Client@chariotskilldetail1405";
	public static final String chariotskilldetail1406 = "@Client@chariotskilldetail1406";
	public static final String chariotskilldetail1407 = "@Client@chariotskilldetail1407";
	public static final String chariotskilldetail1408 = "@Client@chariotskilldetail1408";
	public static final String chariotskilldetail1409 = "@Client@chariotskilldetail1409";
	public static final String chariotskilldetail1410 = "@Client@chariotskilldetail1410";
	
	public static final String chariotskilldetail1501 = "@Client@chariotskilldetail1501";
	public static final String chariotskilldetail1502 = "@Client@chariotskilldetail1502";
	public static final String chariotskilldetail1503 = "@Client@chariotskilldetail1503";
	public static final String chariotskilldetail1504 = "@Client@chariotskilldetail1504";
	public static final String chariotskilldetail1505 = "@Client@chariotskilldetail1505";
	public static final String chariotskilldetail1506 = "@Client@chariotskilldetail1506";
	public static final String chariotskilldetail1507 = "@Client@chariotskilldetail1507";
	public static final String chariotskilldetail1508 = "@Client@chariotskilldetail1508";
	public static final String chariotskilldetail1509 = "@Client@chariotskilldetail1509";
	public static final String chariotskilldetail1510 = "@Client@chariotskilldetail1510";
	
	/**
	 * The ten skill level keys are spaced in pairs, 01/02 up to 07/08, and then 09 and 10 each
	 * stand alone. The blank lines only affect layout and do not change any value.
	 */
	public static final String chariotskilllevel01 = "@Client@chariotskilllevel01";
	public static final String chariotskilllevel02 = "@Client@chariotskilllevel02";
	
	public static final String chariotskilllevel03 = "@Client@chariotskilllevel03";
	public static final String chariotskilllevel04 = "@Client@chariotskilllevel04";
	
	public static final String chariotskilllevel05 = "@Client@chariotskilllevel05";
	public static final String chariotskilllevel06 = "@Client@chariotskilllevel06";
	
	public static final String chariotskilllevel07 = "@Client@chariotskilllevel07";
	public static final String chariotskilllevel08 = "@Client@chariotskilllevel08";
	
	public static final String chariotskilllevel09 = "@Client@chariotskilllevel09";
	
	public static final String chariotskilllevel10 = "@Client@chariotskilllevel10";
	/**
	 * From here down, the keys run in ASCII order, which is why loginSuccess comes before
	 * login_001. The order has no effect on the compiler. Field names must stay unique, or the
	 * interface will not compile.
	 */
	public static final String checkLevel = "@Client@checkLevel";
	public static final String defend_got = "@Client@defend_got";
	public static final String detailword01 = "@Client@detailword01";
	public static final String detailword02 = "@Client@detailword02";
	public static final String detailword03 = "@Client@detailword03";
	public static final String detailword04 = "@Client@detailword04";
	public static final String detailword05 = "@Client@detailword05";
	public static final String detailword06 = "@Client@detailword06";
	public static final String detailword07 = "@Client@detailword07";
	public static final String detailword08 = "@Client@detailword08";
	public static final String detailword09 = "@Client@detailword09";
	public static final String download_tip1 = "@Client@download_tip1";
	public static final String download_tip2 = "@Client@download_tip2";
	public static final String download_tip3 = "@Client@download_tip3";
	public static final String download_tip4 = "@Client@download_tip4";
	public static final String download_tip5 = "@Client@download_tip5";
	public static final String download_tip6 = "@Client@download_tip6";
	public static final String download_tip7 = "@Client@download_tip7";
	public static final String gem_Des01 = "@Client@gem_Des01";
	public static final String gem_Des02 = "@Client@gem_Des02";
	public static final String gem_Des03 = "@Client@gem_Des03";
	public static final String gem_Des04 = "@Client@gem_Des04";
	public static final String gem_Des05 = "@Client@gem_Des05";
	public static final String gem_Des06 = "@Client@gem_Des06";
	/**
	 * The getway detail keys and the getway title keys below both run from 01 to 15.
	 */
	public static final String getway_detail01 = "@Client@getway_detail01";
	public static final String getway_detail02 = "@Client@getway_detail02";
	public static final String getway_detail03 = "@Client@getway_detail03";
	public static final String getway_detail04 = "@Client@getway_detail04";
	public static final String getway_detail05 = "@Client@getway_detail05";
	public static final String getway_detail06 = "@Client@getway_detail06";
	public static final String getway_detail07 = "@Client@getway_detail07";
	public static final String getway_detail08 = "@Client@getway_detail08";
	public static final String getway_detail09 = "@Client@getway_detail09";
	public static final String getway_detail10 = "@Client@getway_detail10";
	public static final String getway_detail11 = "@Client@getway_detail11";
	public static final String getway_detail12 = "@Client@getway_detail12";
	public static final String getway_detail13 = "@Client@getway_detail13";
	public static final String getway_detail14 = "@Client@getway_detail14";
	public static final String getway_detail15 = "@Client@getway_detail15";
	/**
	 * These title keys share the 01 to 15 numbering of getway_detail above.
	 */
	public static final String getway_title01 = "@Client@getway_title01";
	public static final String getway_title02 = "@Client@getway_title02";
	public static final String getway_title03 = "@Client@getway_title03";
	public static final String getway_title04 = "@Client@getway_title04";
	public static final String getway_title05 = "@Client@getway_title05";
	public static final String getway_title06 = "@Client@getway_title06";
	public static final String getway_title07 = "@Client@getway_title07";
	public static final String getway_title08 = "@Client@getway_title08";
	public static final String getway_title09 = "@Client@getway_title09";
	public static final String getway_title10 = "@Client@getway_title10";
	public static final String getway_title11 = "@Client@getway_title11";
	public static final String getway_title12 = "@Client@getway_title12";
	public static final String getway_title13 = "@Client@getway_title13";
	public static final String getway_title14 = "@Client@getway_title14";
	public static final String getway_title15 = "@Client@getway_title15";
	/**
	 * The gift description keys and the gift title keys below both run from 01 to 08.
	 */
	public static final String gift_des01 = "@Client@gift_des01";
	public static final String gift_des02 = "@Client@gift_des02";
	public static final String gift_des03 = "@Client@gift_des03";
	public static final String gift_des04 = "@Client@gift_des04";
	public static final String gift_des05 = "@Client@gift_des05";
	public static final String gift_des06 = "@Client@gift_des06";
	public static final String gift_des07 = "@Client@gift_des07";
	public static final String gift_des08 = "@Client@gift_des08";
	/**
	 * These title keys use the same 01 to 08 numbering as gift_des above.
	 */
	public static final String gift_title01 = "@Client@gift_title01";
	public static final String gift_title02 = "@Client@gift_title02";
	public static final String gift_title03 = "@Client@gift_title03";
	public static final String gift_title04 = "@Client@gift_title04";
	public static final String gift_title05 = "@Client@gift_title05";
	public static final String gift_title06 = "@Client@gift_title06";
	public static final String gift_title07 = "@Client@gift_title07";
	public static final String gift_title08 = "@Client@gift_title08";
	public static final String goldbean_rule = "@Client@goldbean_rule";
	public static final String goldbean_title = "@Client@goldbean_title";
	/**
	 * The guide keys run from 01 to 11, which is a separate numbering from guide_ins and
	 * guide_title. Both of those run from 01 to 28.
	 */
	public static final String guide01 = "@Client@guide01";
	public static final String guide02 = "@Client@guide02";
	public static final String guide03 = "@Client@guide03";
	public static final String guide04 = "@Client@guide04";
	public static final String guide05 = "@Client@guide05";
	public static final String guide06 = "@Client@guide06";
	public static final String guide07 = "@Client@guide07";
	public static final String guide08 = "@Client@guide08";
	public static final String guide09 = "@Client@guide09";
	public static final String guide10 = "@Client@guide10";
	public static final String guide11 = "@Client@guide11";
	/**
	 * There are 28 guide_ins keys, the same count as the guide_title keys below.
	 */
	public static final String guide_ins01 = "@Client@guide_ins01";
	public static final String guide_ins02 = "@Client@guide_ins02";
	public static final String guide_ins03 = "@Client@guide_ins03";
	public static final String guide_ins04 = "@Client@guide_ins04";
	public static final String guide_ins05 = "@Client@guide_ins05";
	public static final String guide_ins06 = "@Client@guide_ins06";
	public static final String guide_ins07 = "@Client@guide_ins07";
	public static final String guide_ins08 = "@Client@guide_ins08";
	public static final String guide_ins09 = "@Client@guide_ins09";
	public static final String guide_ins10 = "@Client@guide_ins10";
	public static final String guide_ins11 = "@Client@guide_ins11";
	public static final String guide_ins12 = "@Client@guide_ins12";
	public static final String guide_ins13 = "@Client@guide_ins13";
	public static final String guide_ins14 = "@Client@guide_ins14";
	public static final String guide_ins15 = "@Client@guide_ins15";
	public static final String guide_ins16 = "@Client@guide_ins16";
	public static final String guide_ins17 = "@Client@guide_ins17";
	public static final String guide_ins18 = "@Client@guide_ins18";
	public static final String guide_ins19 = "@Client@guide_ins19";
	public static final String guide_ins20 = "@Client@guide_ins20";
	public static final String guide_ins21 = "@Client@guide_ins21";
	public static final String guide_ins22 = "@Client@guide_ins22";
	public static final String guide_ins23 = "@Client@guide_ins23";
	public static final String guide_ins24 = "@Client@guide_ins24";
	public static final String guide_ins25 = "@Client@guide_ins25";
	public static final String guide_ins26 = "@Client@guide_ins26";
	public static final String guide_ins27 = "@Client@guide_ins27";
	public static final String guide_ins28 = "@Client@guide_ins28";
	/**
	 * These title keys run from 01 to 28, in step with guide_ins above.
	 */
	public static final String guide_title01 = "@Client@guide_title01";
	public static final String guide_title02 = "@Client@guide_title02";
	public static final String guide_title03 = "@Client@guide_title03";
	public static final String guide_title04 = "@Client@guide_title04";
	public static final String guide_title05 = "@Client@guide_title05";
	public static final String guide_title06 = "@Client@guide_title06";
	public static final String guide_title07 = "@Client@guide_title07";
	public static final String guide_title08 = "@Client@guide_title08";
	public static final String guide_title09 = "@Client@guide_title09";
	public static final String guide_title10 = "@Client@guide_title10";
	public static final String guide_title11 = "@Client@guide_title11";
	public static final String guide_title12 = "@Client@guide_title12";
	public static final String guide_title13 = "@Client@guide_title13";
	public static final String guide_title14 = "@Client@guide_title14";
	public static final String guide_title15 = "@Client@guide_title15";
	public static final String guide_title16 = "@Client@guide_title16";
	public static final String guide_title17 = "@Client@guide_title17";
	public static final String guide_title18 = "@Client@guide_title18";
	public static final String guide_title19 = "@Client@guide_title19";
	public static final String guide_title20 = "@Client@guide_title20";
	public static final String guide_title21 = "@Client@guide_title21";
	public static final String guide_title22 = "@Client@guide_title22";
	public static final String guide_title23 = "@Client@guide_title23";
	public static final String guide_title24 = "@Client@guide_title24";
	public static final String guide_title25 = "@Client@guide_title25";
	public static final String guide_title26 = "@Client@guide_title26";
	public static final String guide_title27 = "@Client@guide_title27";
	public static final String guide_title28 = "@Client@guide_title28";
	/**
	 * This is a single key with no numbered siblings.
	 */
	public static final String interact_num = "@Client@interact_num";
	/**
	 * The jewel name keys run from 01 to 25 with two-digit padding. "jewel_name1" would be a
	 * different string and is not defined here.
	 */
	public static final String jewel_name01 = "@Client@jewel_name01";
	public static final String jewel_name02 = "@Client@jewel_name02";
	public static final String jewel_name03 = "@Client@jewel_name03";
	public static final String jewel_name04 = "@Client@jewel_name04";
	public static final String jewel_name05 = "@Client@jewel_name05";
	public static final String jewel_name06 = "@Client@jewel_name06";
	public static final String jewel_name07 = "@Client@jewel_name07";
	public static final String jewel_name08 = "@Client@jewel_name08";
	public static final String jewel_name09 = "@Client@jewel_name09";
	public static final String jewel_name10 = "@Client@jewel_name10";
	public static final String jewel_name11 = "@Client@jewel_name11";
	public static final String jewel_name12 = "@Client@jewel_name12";
	public static final String jewel_name13 = "@Client@jewel_name13";
	public static final String jewel_name14 = "@Client@jewel_name14";
	public static final String jewel_name15 = "@Client@jewel_name15";
	public static final String jewel_name16 = "@Client@jewel_name16";
	public static final String jewel_name17 = "@Client@jewel_name17";
	public static final String jewel_name18 = "@Client@jewel_name18";
	public static final String jewel_name19 = "@Client@jewel_name19";
	public static final String jewel_name20 = "@Client@jewel_name20";
	public static final String jewel_name21 = "@Client@jewel_name21";
	public static final String jewel_name22 = "@Client@jewel_name22";
	public static final String jewel_name23 = "@Client@jewel_name23";
	public static final String jewel_name24 = "@Client@jewel_name24";
	public static final String jewel_name25 = "@Client@jewel_name25";
	/**
	 * Unlike the other numbered families, level lock keys start at 00. That gives 28 keys from 00
	 * to 27, not 27.
	 */
	public static final String levellock00 = "@Client@levellock00";
	public static final String levellock01 = "@Client@levellock01";
	public static final String levellock02 = "@Client@levellock02";
	public static final String levellock03 = "@Client@levellock03";
	public static final String levellock04 = "@Client@levellock04";
	public static final String levellock05 = "@Client@levellock05";
	public static final String levellock06 = "@Client@levellock06";
	public static final String levellock07 = "@Client@levellock07";
	public static final String levellock08 = "@Client@levellock08";
	public static final String levellock09 = "@Client@levellock09";
	public static final String levellock10 = "@Client@levellock10";
	public static final String levellock11 = "@Client@levellock11";
	public static final String levellock12 = "@Client@levellock12";
	public static final String levellock13 = "@Client@levellock13";
	public static final String levellock14 = "@Client@levellock14";
	public static final String levellock15 = "@Client@levellock15";
	public static final String levellock16 = "@Client@levellock16";
	public static final String levellock17 = "@Client@levellock17";
	public static final String levellock18 = "@Client@levellock18";
	public static final String levellock19 = "@Client@levellock19";
	public static final String levellock20 = "@Client@levellock20";
	public static final String levellock21 = "@Client@levellock21";
	public static final String levellock22 = "@Client@levellock22";
	public static final String levellock23 = "@Client@levellock23";
	public static final String levellock24 = "@Client@levellock24";
	public static final String levellock25 = "@Client@levellock25";
	public static final String levellock26 = "@Client@levellock26";
	public static final String levellock27 = "@Client@levellock27";
	/**
	 * This key is camel-case and has no underscore, so it is separate from the numbered login_
	 * keys that follow.
	 */
	public static final String loginSuccess = "@Client@loginSuccess";
	/**
	 * These keys use three-digit padding and run from 001 to 013. login_001 and login_1 are
	 * different strings, so neither padding style can stand in for the other.
	 */
	public static final String login_001 = "@Client@login_001";
	public static final String login_002 = "@Client@login_002";
	public static final String login_003 = "@Client@login_003";
	public static final String login_004 = "@Client@login_004";
	public static final String login_005 = "@Client@login_005";
	public static final String login_006 = "@Client@login_006";
	public static final String login_007 = "@Client@login_007";
	public static final String login_008 = "@Client@login_008";
	public static final String login_009 = "@Client@login_009";
	public static final String login_010 = "@Client@login_010";
	public static final String login_011 = "@Client@login_011";
	public static final String login_012 = "@Client@login_012";
	public static final String login_013 = "@Client@login_013";
	/**
	 * These keys are unpadded and run from 1 to 8, alongside the padded login_001 series. A key
	 * written as login_01 matches neither series.
	 */
	public static final String login_1 = "@Client@login_1";
	public static final String login_2 = "@Client@login_2";
	public static final String login_3 = "@Client@login_3";
	public static final String login_4 = "@Client@login_4";
	public static final String login_5 = "@Client@login_5";
	public static final String login_6 = "@Client@login_6";
	public static final String login_7 = "@Client@login_7";
	public static final String login_8 = "@Client@login_8";
	/**
	 * The monster skill detail keys run from 01 to 20 with two-digit padding. This is a flat
	 * numbering, unlike the group-and-index scheme of chariotskilldetail.
	 */
	public static final String monskilldetail01 = "@Client@monskilldetail01";
	public static final String monskilldetail02 = "@Client@monskilldetail02";
	public static final String monskilldetail03 = "@Client@monskilldetail03";
	public static final String monskilldetail04 = "@Client@monskilldetail04";
	public static final String monskilldetail05 = "@Client@monskilldetail05";
	public static final String monskilldetail06 = "@Client@monskilldetail06";
	public static final String monskilldetail07 = "@Client@monskilldetail07";
	public static final String monskilldetail08 = "@Client@monskilldetail08";
	public static final String monskilldetail09 = "@Client@monskilldetail09";
	public static final String monskilldetail10 = "@Client@monskilldetail10";
	public static final String monskilldetail11 = "@Client@monskilldetail11";
	public static final String monskilldetail12 = "@Client@monskilldetail12";
	public static final String monskilldetail13 = "@Client@monskilldetail13";
	public static final String monskilldetail14 = "@Client@monskilldetail14";
	public static final String monskilldetail15 = "@Client@monskilldetail15";
	public static final String monskilldetail16 = "@Client@monskilldetail16";
	public static final String monskilldetail17 = "@Client@monskilldetail17";
	public static final String monskilldetail18 = "@Client@monskilldetail18";
	public static final String monskilldetail19 = "@Client@monskilldetail19";
	public static final String monskilldetail20 = "@Client@monskilldetail20";
}
