package com.fentera.resource;

public interface LangDefineClient {
	
	/**
	 * The Prop, Skill and Talent keys pad their numbers to two digits, so the ninth skill key is
	 * Skill_Des09, not Skill_Des9. The value carries the same padding, so a key built from an
	 * unpadded number would not be one of these. The Task_des keys further down are not padded;
	 * Task_des100 and Task_des1000 are different keys.
	 */
	final static String Prop_Des01 						= "@Client@Prop_Des01";
	final static String Prop_Des02 							 = "@Client@Prop_Des02";
	final static String Prop_Des03 							 = "@Client@Prop_Des03";
	/**
	 * The Prop keys spell "name" in lower case, while the Talent keys below spell it "Name". Each
	 * value keeps the case of its own field, so the two groups do not share one spelling.
	 */
	final static String Prop_name01 							= "@Client@Prop_name01";
	final static String Prop_name02 							= "@Client@Prop_name02";
	final static String Prop_name03 							= "@Client@Prop_name03";
	
	
	/**
	 * Sign_in_ok stands alone; no numbered key shares its prefix.
	 */
	final static String Sign_in_ok = "@Client@Sign_in_ok";
	
	/**
	 * Open_Auto_Att and Skill_Up_Prompt are single keys, apart from the numbered skill lists.
	 * Notic_Des runs only 01 to 03 and has no matching name keys.
	 */
	final static String Open_Auto_Att = "@Client@Open_Auto_Att";
	final static String Skill_Up_Prompt = "@Client@Skill_Up_Prompt";
	final static String Notic_Des01 = "@Client@Notic_Des01";
	final static String Notic_Des02 = "@Client@Notic_Des02";
	final static String Notic_Des03 = "@Client@Notic_Des03";
	
	//Skill
	final static String Skill_Des01 							= "@Client@Skill_Des01";
	final static String Skill_Des02 							= "@Client@Skill_Des02";
	final static String Skill_Des03 							= "@Client@Skill_Des03";
	final static String Skill_Des04 							= "@Client@Skill_Des04";
	final static String Skill_Des05 							= "@Client@Skill_Des05";
	final static String Skill_Des06 							= "@Client@Skill_Des06";
	final static String Skill_Des07 							= "@Client@Skill_Des07";
	final static String Skill_Des08 							= "@Client@Skill_Des08";
	final static String Skill_Des09								= "@Client@Skill_Des09";
	final static String Skill_Des10 							= "@Client@Skill_Des10";
	final static String Skill_Des11 							= "@Client@Skill_Des11";
	final static String Skill_Des12 							= "@Client@Skill_Des12";
	final static String Skill_Des13 							= "@Client@Skill_Des13";
	final static String Skill_Des14 							= "@Client@Skill_Des14";
	final static String Skill_Des15 							= "@Client@Skill_Des15";
	final static String Skill_Des16 							= "@Client@Skill_Des16";
	final static String Skill_Des17 							= "@Client@Skill_Des17";
	final static String Skill_Des18 							= "@Client@Skill_Des18";
	final static String Skill_Des19 							= "@Client@Skill_Des19";
	final static String Skill_Des20 							= "@Client@Skill_Des20";
	final static String Skill_Des21 							= "@Client@Skill_Des21";
	final static String Skill_Des22 							= "@Client@Skill_Des22";
	final static String Skill_Des23 							= "@Client@Skill_Des23";
	final static String Skill_Des24 							= "@Client@Skill_Des24";
	final static String Skill_Des25 							= "@Client@Skill_Des25";
	final static String Skill_Des26 							= "@Client@Skill_Des26";
	final static String Skill_Des27 							= "@Client@Skill_Des27";
	final static String Skill_Des28 							= "@Client@Skill_Des28";
	final static String Skill_Des29 							= "@Client@Skill_Des29";
	final static String Skill_Des30 							= "@Client@Skill_Des30";
	final static String Skill_Des31 							= "@Client@Skill_Des31";
	final static String Skill_Des32 							= "@Client@Skill_Des32";
	final static String Skill_Des33 							= "@Client@Skill_Des33";
	final static String Skill_Des34 							= "@Client@Skill_Des34";
	final static String Skill_Des35 							= "@Client@Skill_Des35";
	final static String Skill_Des36 							= "@Client@Skill_Des36";
	final static String Skill_Des37 							= "@Client@Skill_Des37";
	final static String Skill_Des38 							= "@Client@Skill_Des38";
	final static String Skill_Des39 							= "@Client@Skill_Des39";
	final static String Skill_Des40 							= "@Client@Skill_Des40";
	final static String Skill_Des41								= "@Client@Skill_Des41";
	final static String Skill_Des42 							= "@Client@Skill_Des42";
	final static String Skill_Des43 							= "@Client@Skill_Des43";
	final static String Skill_Des44 							= "@Client@Skill_Des44";
	final static String Skill_Des45 							= "@Client@Skill_Des45";
	final static String Skill_Des46 							= "@Client@Skill_Des46";
	final static String Skill_Des47 							= "@Client@Skill_Des47";
	final static String Skill_Des48 							= "@Client@Skill_Des48";
	final static String Skill_Des49 							= "@Client@Skill_Des49";
	final static String Skill_Des50 							= "@Client@Skill_Des50";
	final static String Skill_Des51 							= "@Client@Skill_Des51";
	final static String Skill_Des52 							= "@Client@Skill_Des52";
	final static String Skill_Des53 							= "@Client@Skill_Des53";
	final static String Skill_Des54 							= "@Client@Skill_Des54";
	final static String Skill_Des55 							= "@Client@Skill_Des55";
	final static String Skill_Des56 							= "@Client@Skill_Des56";
	final static String Skill_Des57 							= "@Client@Skill_Des57";
	final static String Skill_Des58 							= "@Client@Skill_Des58";
	final static String Skill_Des59 							= "@Client@Skill_Des59";
	final static String Skill_Des60 							= "@Client@Skill_Des60";
	final static String Skill_Des61 							= "@Client@Skill_Des61";
	final static String Skill_Des62 							= "@Client@Skill_Des62";
	final static String Skill_Des63 							= "@Client@Skill_Des63";
	final static String Skill_Des64 							= "@Client@Skill_Des64";
	final static String Skill_Des65 							= "@Client@Skill_Des65";
	final static String Skill_Des66 							= "@Client@Skill_Des66";
	final static String Skill_Des67 							= "@Client@Skill_Des67";
	final static String Skill_Des68 							= "@Client@Skill_Des68";
	final static String Skill_Des69 							= "@Client@Skill_Des69";
	final static String Skill_Des70 							= "@Client@Skill_Des70";
	final static String Skill_Des71 							= "@Client@Skill_Des71";
	final static String Skill_Des72 							= "@Client@Skill_Des72";
	final static String Skill_Des73 							= "@Client@Skill_Des73";
	final static String Skill_Des74 							= "@Client@Skill_Des74";
	final static String Skill_Des75 							= "@Client@Skill_Des75";
	final static String Skill_Des76 							= "@Client@Skill_Des76";
	final static String Skill_Des77 							= "@Client@Skill_Des77";
	final static String Skill_Des78 							= "@Client@Skill_Des78";
	final static String Skill_Des79								= "@Client@Skill_Des79";
	final static String Skill_Des80 							= "@Client@Skill_Des80";
	final static String Skill_Des81 							= "@Client@Skill_Des81";
	final static String Skill_Des82 							= "@Client@Skill_Des82";
	final static String Skill_Des83 							= "@Client@Skill_Des83";
	final static String Skill_Des84 							= "@Client@Skill_Des84";
	
	/**
	 * Skill_name01 to Skill_name84 cover the same range as Skill_Des01 to Skill_Des84 above. Both
	 * lists have 84 keys with no gaps in the numbering.
	 */
	final static String Skill_name01 							= "@Client@Skill_name01";
	final static String Skill_name02 							= "@Client@Skill_name02";
	final static String Skill_name03 							= "@Client@Skill_name03";
	final static String Skill_name04 							= "@Client@Skill_name04";
	final static String Skill_name05 							= "@Client@Skill_name05";
	final static String Skill_name06 							= "@Client@Skill_name06";
	final static String Skill_name07 							= "@Client@Skill_name07";
	final static String Skill_name08 							= "@Client@Skill_name08";
	final static String Skill_name09 							= "@Client@Skill_name09";
	final static String Skill_name10 							= "@Client@Skill_name10";
	final static String Skill_name11 							= "@Client@Skill_name11";
	final static String Skill_name12 							= "@Client@Skill_name12";
	final static String Skill_name13 							= "@Client@Skill_name13";
	final static String Skill_name14 							= "@Client@Skill_name14";
	final static String Skill_name15 							= "@Client@Skill_name15";
	final static String Skill_name16 							= "@Client@Skill_name16";
	final static String Skill_name17 							= "@Client@Skill_name17";
	final static String Skill_name18 							= "@Client@Skill_name18";
	final static String Skill_name19 							= "@Client@Skill_name19";
	final static String Skill_name20 							= "@Client@Skill_name20";
	final static String Skill_name21 							= "@Client@Skill_name21";
	final static String Skill_name22 							= "@Client@Skill_name22";
	final static String Skill_name23 							= "@Client@Skill_name23";
	final static String Skill_name24 							= "@Client@Skill_name24";
	final static String Skill_name25 							= "@Client@Skill_name25";
	final static String Skill_name26 							= "@Client@Skill_name26";
	final static String Skill_name27 							= "@Client@Skill_name27";
	final static String Skill_name28 							= "@Client@Skill_name28";
	final static String Skill_name29 							= "@Client@Skill_name29";
	final static String Skill_name30 							= "@Client@Skill_name30";
	final static String Skill_name31 							= "@Client@Skill_name31";
	final static String Skill_name32 							= "@Client@Skill_name32";
	final static String Skill_name33 							= "@Client@Skill_name33";
	final static String Skill_name34 							= "@Client@Skill_name34";
	final static String Skill_name35 							= "@Client@Skill_name35";
	final static String Skill_name36 							= "@Client@Skill_name36";
	final static String Skill_name37 							= "@Client@Skill_name37";
	final static String Skill_name38 							= "@Client@Skill_name38";
	final static String Skill_name39 							= "@Client@Skill_name39";
	final static String Skill_name40 							= "@Client@Skill_name40";
	final static String Skill_name41							= "@Client@Skill_name41";
	final static String Skill_name42 							= "@Client@Skill_name42";
	final static String Skill_name43 							= "@Client@Skill_name43";
	final static String Skill_name44 							= "@Client@Skill_name44";
	final static String Skill_name45 							= "@Client@Skill_name45";
	final static String Skill_name46 							= "@Client@Skill_name46";
	final static String Skill_name47 							= "@Client@Skill_name47";
	final static String Skill_name48 							= "@Client@Skill_name48";
	final static String Skill_name49 							= "@Client@Skill_name49";
	final static String Skill_name50 							= "@Client@Skill_name50";
	final static String Skill_name51 							= "@Client@Skill_name51";
	final static String Skill_name52 							= "@Client@Skill_name52";
	final static String Skill_name53 							= "@Client@Skill_name53";
	final static String Skill_name54 							= "@Client@Skill_name54";
	final static String Skill_name55 							= "@Client@Skill_name55";
	final static String Skill_name56 							= "@Client@Skill_name56";
	final static String Skill_name57 							= "@Client@Skill_name57";
	final static String Skill_name58 							= "@Client@Skill_name58";
	final static String Skill_name59 							= "@Client@Skill_name59";
	final static String Skill_name60 							= "@Client@Skill_name60";
	final static String Skill_name61 							= "@Client@Skill_name61";
	final static String Skill_name62						 	= "@Client@Skill_name62";
	final static String Skill_name63 							= "@Client@Skill_name63";
	final static String Skill_name64 							= "@Client@Skill_name64";
	final static String Skill_name65 							= "@Client@Skill_name65";
	final static String Skill_name66 							= "@Client@Skill_name66";
	final static String Skill_name67 							= "@Client@Skill_name67";
	final static String Skill_name68 							= "@Client@Skill_name68";
	final static String Skill_name69 							= "@Client@Skill_name69";
	final static String Skill_name70 							= "@Client@Skill_name70";
	final static String Skill_name71 							= "@Client@Skill_name71";
	final static String Skill_name72 							= "@Client@Skill_name72";
	final static String Skill_name73 							= "@Client@Skill_name73";
	final static String Skill_name74 							= "@Client@Skill_name74";
	final static String Skill_name75 							= "@Client@Skill_name75";
	final static String Skill_name76 							= "@Client@Skill_name76";
	final static String Skill_name77 							= "@Client@Skill_name77";
	final static String Skill_name78 							= "@Client@Skill_name78";
	final static String Skill_name79 							= "@Client@Skill_name79";
	final static String Skill_name80 							= "@Client@Skill_name80";
	final static String Skill_name81 							= "@Client@Skill_name81";
	final static String Skill_name82 							= "@Client@Skill_name82";
	final static String Skill_name83 							= "@Client@Skill_name83";
	final static String Skill_name84 							= "@Client@Skill_name84";
	
	/**
	 * Talent_Des01 to Talent_Des21 and Talent_Name01 to Talent_Name21 cover the same range, 01 to
	 * 21, with no gaps.
	 */
	final static String Talent_Des01 								= "@Client@Talent_Des01";
	final static String Talent_Des02 								= "@Client@Talent_Des02";
	final static String Talent_Des03 								= "@Client@Talent_Des03";
	final static String Talent_Des04 								= "@Client@Talent_Des04";
	final static String Talent_Des05 								= "@Client@Talent_Des05";
	final static String Talent_Des06 								= "@Client@Talent_Des06";
	final static String Talent_Des07 								= "@Client@Talent_Des07";
	final static String Talent_Des08 								= "@Client@Talent_Des08";
	final static String Talent_Des09 								= "@Client@Talent_Des09";
	final static String Talent_Des10 								= "@Client@Talent_Des10";
	final static String Talent_Des11								= "@Client@Talent_Des11";
	final static String Talent_Des12 								= "@Client@Talent_Des12";
	final static String Talent_Des13 								= "@Client@Talent_Des13";
	final static String Talent_Des14 								= "@Client@Talent_Des14";
	final static String Talent_Des15 								= "@Client@Talent_Des15";
	final static String Talent_Des16 								= "@Client@Talent_Des16";
	final static String Talent_Des17 								= "@Client@Talent_Des17";
	final static String Talent_Des18 								= "@Client@Talent_Des18";
	final static String Talent_Des19								= "@Client@Talent_Des19";
	final static String Talent_Des20 								= "@Client@Talent_Des20";
	final static String Talent_Des21 								= "@Client@Talent_Des21";
	
	/**
	 * Unlike Prop_name and Skill_name, these fields and their values use an upper-case N.
	 */
	final static String Talent_Name01 								= "@Client@Talent_Name01";
	final static String Talent_Name02 								= "@Client@Talent_Name02";
	final static String Talent_Name03 								= "@Client@Talent_Name03";
	final static String Talent_Name04 								= "@Client@Talent_Name04";
	final static String Talent_Name05 								= "@Client@Talent_Name05";
	final static String Talent_Name06 								= "@Client@Talent_Name06";
	final static String Talent_Name07 								= "@Client@Talent_Name07";
	final static String Talent_Name08 								= "@Client@Talent_Name08";
	final static String Talent_Name09 								= "@Client@Talent_Name09";
	final static String Talent_Name10 								= "@Client@Talent_Name10";
	final static String Talent_Name11	 							= "@Client@Talent_Name11";
	final static String Talent_Name12 								= "@Client@Talent_Name12";
	final static String Talent_Name13 								= "@Client@Talent_Name13";
	final static String Talent_Name14 								= "@Client@Talent_Name14";
	final static String Talent_Name15 								= "@Client@Talent_Name15";
	final static String Talent_Name16 								= "@Client@Talent_Name16";
	final static String Talent_Name17 								= "@Client@Talent_Name17";
	final static String Talent_Name18 								= "@Client@Talent_Name18";
	final static String Talent_Name19 								= "@Client@Talent_Name19";
	final static String Talent_Name20 								= "@Client@Talent_Name20";
	final static String Talent_Name21 								= "@Client@Talent_Name21";
	
	
	//Task
	final static String   Task_Des01								= "@Client@Task_Des01";
	final static String   Task_Des02								= "@Client@Task_Des02";
	final static String   Task_Des03								= "@Client@Task_Des03";
	final static String   Task_Des04								= "@Client@Task_Des04";
	final static String   Task_Des05								= "@Client@Task_Des05";
	final static String   Task_Des06								= "@Client@Task_Des06";
	final static String   Task_Des07								= "@Client@Task_Des07";
	final static String   Task_Des08								= "@Client@Task_Des08";
	final static String   Task_Des09								= "@Client@Task_Des09";
	final static String   Task_Des10								= "@Client@Task_Des10";
	final static String   Task_Des11								= "@Client@Task_Des11";
	final static String   Task_Des12								= "@Client@Task_Des12";
	final static String   Task_Des13								= "@Client@Task_Des13";
	final static String   Task_Des14								= "@Client@Task_Des14";
	final static String   Task_Des15								= "@Client@Task_Des15";
	final static String   Task_Des16								= "@Client@Task_Des16";
	final static String   Task_Des17								= "@Client@Task_Des17";
	final static String   Task_Des18								= "@Client@Task_Des18";
	final static String   Task_Des19								= "@Client@Task_Des19";
	final static String   Task_Des20								= "@Client@Task_Des20";
	final static String   Task_Des21								= "@Client@Task_Des21";
	final static String   Task_Des22								= "@Client@Task_Des22";
	final static String   Task_Des23								= "@Client@Task_Des23";
	final static String   Task_Des24								= "@Client@Task_Des24";
	
	/**
	 * These keys differ from Task_Des01 to Task_Des24 above only in the case of one letter. Java
	 * names and these string values are both case-sensitive, so Task_des01 and Task_Des01 are two
	 * separate keys with two separate values. Do not merge one into the other or rename one by
	 * changing its case.
	 */
	final static String   Task_des01										= "@Client@Task_des01";
	final static String   Task_des02										= "@Client@Task_des02";
	final static String   Task_des03										= "@Client@Task_des03";
	final static String   Task_des04										= "@Client@Task_des04";
	/**
	 * The lower-case task keys come in blocks by hundreds: 100 to 129, 200 to 231, 300 to 331, 400
	 * to 419 and 500 to 518, plus 1000 to 1010 and 1100 to 1114. This first block is listed in
	 * string order, not numeric order. So Task_des1000 comes right after Task_des100, and
	 * Task_des101 comes after Task_des1009. Declaration order has no effect in an interface, so a
	 * new key can go anywhere as long as its name and value match.
	 */
	final static String   Task_des100										= "@Client@Task_des100";
	final static String   Task_des1000										= "@Client@Task_des1000";
	final static String   Task_des1001										= "@Client@Task_des1001";
	final static String   Task_des1002										= "@Client@Task_des1002";
	final static String   Task_des1003										= "@Client@Task_des1003";
	final static String   Task_des1004										= "@Client@Task_des1004";
	final static String   Task_des1005										= "@Client@Task_des1005";
	final static String   Task_des1006										= "@Client@Task_des1006";
	final static String   Task_des1007										= "@Client@Task_des1007";
	final static String   Task_des1008										= "@Client@Task_des1008";
	final static String   Task_des1009										= "@Client@Task_des1009";
	final static String   Task_des101										= "@Client@Task_des101";
	final static String   Task_des1010										= "@Client@Task_des1010";
	final static String   Task_des102										= "@Client@Task_des102";
	final static String   Task_des103										= "@Client@Task_des103";
	final static String   Task_des104										= "@Client@Task_des104";
	final static String   Task_des105										= "@Client@Task_des105";
	final static String   Task_des106										= "@Client@Task_des106";
	final static String   Task_des107										= "@Client@Task_des107";
	final static String   Task_des108										= "@Client@Task_des108";
	final static String   Task_des109										= "@Client@Task_des109";
	final static String   Task_des110										= "@Client@Task_des110";
	/**
	 * Task_des1100 to Task_des1114 sit between Task_des110 and Task_des111 only because of the
	 * string order. They are their own block, separate from 110 to 129.
	 */
	final static String   Task_des1100										= "@Client@Task_des1100";
	final static String   Task_des1101										= "@Client@Task_des1101";
	final static String   Task_des1102										= "@Client@Task_des1102";
	final static String   Task_des1103										= "@Client@Task_des1103";
	final static String   Task_des1104										= "@Client@Task_des1104";
	final static String   Task_des1105										= "@Client@Task_des1105";
	final static String   Task_des1106										= "@Client@Task_des1106";
	final static String   Task_des1107										= "@Client@Task_des1107";
	final static String   Task_des1108										= "@Client@Task_des1108";
	final static String   Task_des1109										= "@Client@Task_des1109";
	final static String   Task_des111										= "@Client@Task_des111";
	final static String   Task_des1110										= "@Client@Task_des1110";
	final static String   Task_des1111										= "@Client@Task_des1111";
	final static String   Task_des1112										= "@Client@Task_des1112";
	final static String   Task_des1113										= "@Client@Task_des1113";
	final static String   Task_des1114										= "@Client@Task_des1114";
	final static String   Task_des112										= "@Client@Task_des112";
	final static String   Task_des113										= "@Client@Task_des113";
	final static String   Task_des114										= "@Client@Task_des114";
	final static String   Task_des115										= "@Client@Task_des115";
	final static String   Task_des116										= "@Client@Task_des116";
	final static String   Task_des117										= "@Client@Task_des117";
	final static String   Task_des118										= "@Client@Task_des118";
	final static String   Task_des119										= "@Client@Task_des119";
	final static String   Task_des120										= "@Client@Task_des120";
	final static String   Task_des121										= "@Client@Task_des121";
	final static String   Task_des122										= "@Client@Task_des122";
	final static String   Task_des123										= "@Client@Task_des123";
	final static String   Task_des124										= "@Client@Task_des124";
	final static String   Task_des125										= "@Client@Task_des125";
	final static String   Task_des126										= "@Client@Task_des126";
	final static String   Task_des127										= "@Client@Task_des127";
	final static String   Task_des128										= "@Client@Task_des128";
	final static String   Task_des129										= "@Client@Task_des129";
	
	/**
	 * This block runs Task_des200 to Task_des231 in numeric order. Every number in the range is
	 * present.
	 */
	final static String   Task_des200										= "@Client@Task_des200";
	final static String   Task_des201										= "@Client@Task_des201";
	final static String   Task_des202										= "@Client@Task_des202";
	final static String   Task_des203										= "@Client@Task_des203";
	final static String   Task_des204										= "@Client@Task_des204";
	final static String   Task_des205										= "@Client@Task_des205";
	final static String   Task_des206										= "@Client@Task_des206";
	final static String   Task_des207										= "@Client@Task_des207";
	final static String   Task_des208										= "@Client@Task_des208";
	final static String   Task_des209										= "@Client@Task_des209";
	final static String   Task_des210										= "@Client@Task_des210";
	final static String   Task_des211										= "@Client@Task_des211";
	final static String   Task_des212										= "@Client@Task_des212";
	final static String   Task_des213										= "@Client@Task_des213";
	final static String   Task_des214										= "@Client@Task_des214";
	final static String   Task_des215										= "@Client@Task_des215";
	final static String   Task_des216										= "@Client@Task_des216";
	final static String   Task_des217										= "@Client@Task_des217";
	final static String   Task_des218										= "@Client@Task_des218";
	final static String   Task_des219										= "@Client@Task_des219";
	final static String   Task_des220										= "@Client@Task_des220";
	final static String   Task_des221										= "@Client@Task_des221";
	final static String   Task_des222										= "@Client@Task_des222";
	final static String   Task_des223										= "@Client@Task_des223";
	final static String   Task_des224										= "@Client@Task_des224";
	final static String   Task_des225										= "@Client@Task_des225";
	final static String   Task_des226										= "@Client@Task_des226";
	final static String   Task_des227										= "@Client@Task_des227";
	final static String   Task_des228										= "@Client@Task_des228";
	final static String   Task_des229										= "@Client@Task_des229";
	final static String   Task_des230										= "@Client@Task_des230";
	final static String   Task_des231										= "@Client@Task_des231";
	
	/**
	 * This block runs Task_des300 to Task_des331 in numeric order, with the same shape as the 200
	 * block above. Every number in the range is present.
	 */
	final static String   Task_des300									= "@Client@Task_des300";
	final static String   Task_des301								= "@Client@Task_des301";
	final static String   Task_des302								= "@Client@Task_des302";
	final static String   Task_des303								= "@Client@Task_des303";
	final static String   Task_des304								= "@Client@Task_des304";
	final static String   Task_des305								= "@Client@Task_des305";
	final static String   Task_des306								= "@Client@Task_des306";
	final static String   Task_des307								= "@Client@Task_des307";
	final static String   Task_des308								= "@Client@Task_des308";
	final static String   Task_des309								= "@Client@Task_des309";
	final static String   Task_des310								= "@Client@Task_des310";
	final static String   Task_des311								= "@Client@Task_des311";
	final static String   Task_des312								= "@Client@Task_des312";
	final static String   Task_des313								= "@Client@Task_des313";
	final static String   Task_des314								= "@Client@Task_des314";
	final static String   Task_des315								= "@Client@Task_des315";
	final static String   Task_des316								= "@Client@Task_des316";
	final static String   Task_des317								= "@Client@Task_des317";
	final static String   Task_des318								= "@Client@Task_des318";
	final static String   Task_des319								= "@Client@Task_des319";
	final static String   Task_des320								= "@Client@Task_des320";
	final static String   Task_des321								= "@Client@Task_des321";
	final static String   Task_des322								= "@Client@Task_des322";
	final static String   Task_des323								= "@Client@Task_des323";
	final static String   Task_des324								= "@Client@Task_des324";
	final static String   Task_des325								= "@Client@Task_des325";
	final static String   Task_des326								= "@Client@Task_des326";
	final static String   Task_des327								= "@Client@Task_des327";
	final static String   Task_des328								= "@Client@Task_des328";
	final static String   Task_des329								= "@Client@Task_des329";
	final static String   Task_des330								= "@Client@Task_des330";
	final static String   Task_des331								= "@Client@Task_des331";
	
	/**
	 * Task_des400 to Task_des419 and Task_des500 to Task_des518 follow each other with no blank
	 * line between them. The numbers still mark two blocks, and their values differ only by the
	 * number after "Task_des".
	 */
	final static String   Task_des400									= "@Client@Task_des400";
	final static String   Task_des401								= "@Client@Task_des401";
	final static String   Task_des402								= "@Client@Task_des402";
	final static String   Task_des403								= "@Client@Task_des403";
	final static String   Task_des404								= "@Client@Task_des404";
	final static String   Task_des405								= "@Client@Task_des405";
	final static String   Task_des406								= "@Client@Task_des406";
	final static String   Task_des407								= "@Client@Task_des407";
	final static String   Task_des408								= "@Client@Task_des408";
	final static String   Task_des409								= "@Client@Task_des409";
	final static String   Task_des410								= "@Client@Task_des410";
	final static String   Task_des411								= "@Client@Task_des411";
	final static String   Task_des412								= "@Client@Task_des412";
	final static String   Task_des413								= "@Client@Task_des413";
	final static String   Task_des414								= "@Client@Task_des414";
	final static String   Task_des415								= "@Client@Task_des415";
	final static String   Task_des416								= "@Client@Task_des416";
	final static String   Task_des417								= "@Client@Task_des417";
	final static String   Task_des418								= "@Client@Task_des418";
	final static String   Task_des419								= "@Client@Task_des419";
	final static String   Task_des500									= "@Client@Task_des500";
	final static String   Task_des501								= "@Client@Task_des501";
	final static String   Task_des502								= "@Client@Task_des502";
	final static String   Task_des503								= "@Client@Task_des503";
	final static String   Task_des504								= "@Client@Task_des504";
	final static String   Task_des505								= "@Client@Task_des505";
	final static String   Task_des506								= "@Client@Task_des506";
	final static String   Task_des507								= "@Client@Task_des507";
	final static String   Task_des508								= "@Client@Task_des508";
	final static String   Task_des509								= "@Client@Task_des509";
	final static String   Task_des510								= "@Client@Task_des510";
	final static String   Task_des511								= "@Client@Task_des511";
	final static String   Task_des512								= "@Client@Task_des512";
	final static String   Task_des513								= "@Client@Task_des513";
	final static String   Task_des514								= "@Client@Task_des514";
	final static String   Task_des515								= "@Client@Task_des515";
	final static String   Task_des516								= "@Client@Task_des516";
	final static String   Task_des517								= "@Client@Task_des517";
	final static String   Task_des518								= "@Client@Task_des518";
	

}
