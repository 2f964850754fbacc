package com.fentera.resource;

//Client language string keys, declared as constants.
public interface LangDefineClient {
	/**
	 * Interface fields are implicitly public static final, and each initializer here is a
	 * compile-time constant, so Java copies the literal into every class that reads it. Changing a
	 * value without recompiling those classes leaves them using the old string.
	 */
	String Xin_859 ="@Client@Xin_859";
	String Xin_86 ="@Client@Xin_86";
	/**
	 * The Xin keys are sorted as text, not by number. That is why Xin_86 sits between Xin_859 and
	 * Xin_860: "Xin_86" is a prefix of "Xin_860", so it comes first, and its '6' beats the '5' in
	 * "Xin_859". New keys keep this order by comparing them character by character.
	 */
	String Xin_860 ="@Client@Xin_860";
	String Xin_861 ="@Client@Xin_861";
	String Xin_862 ="@Client@Xin_862";
	String Xin_863 ="@Client@Xin_863";
	String Xin_864 ="@Client@Xin_864";
	String Xin_865 ="@Client@Xin_865";
	String Xin_866 ="@Client@Xin_866";
	String Xin_867 ="@Client@Xin_867";
	String Xin_868 ="@Client@Xin_868";
	String Xin_869 ="@Client@Xin_869";
	String Xin_87 ="@Client@Xin_87";
	String Xin_870 ="@Client@Xin_870";
	String Xin_871 ="@Client@Xin_871";
	String Xin_872 ="@Client@Xin_872";
	String Xin_873 ="@Client@Xin_873";
	String Xin_874 ="@Client@Xin_874";
	String Xin_875 ="@Client@Xin_875";
	String Xin_876 ="@Client@Xin_876";
	String Xin_877 ="@Client@Xin_877";
	String Xin_878 ="@Client@Xin_878";
	String Xin_879 ="@Client@Xin_879";
	String Xin_88 ="@Client@Xin_88";
	String Xin_880 ="@Client@Xin_880";
	String Xin_881 ="@Client@Xin_881";
	String Xin_882 ="@Client@Xin_882";
	String Xin_883 ="@Client@Xin_883";
	String Xin_884 ="@Client@Xin_884";
	String Xin_885 ="@Client@Xin_885";
	String Xin_886 ="@Client@Xin_886";
	String Xin_887 ="@Client@Xin_887";
	String Xin_888 ="@Client@Xin_888";
	String Xin_889 ="@Client@Xin_889";
	String Xin_89 ="@Client@Xin_89";
	String Xin_890 ="@Client@Xin_890";
	String Xin_891 ="@Client@Xin_891";
	String Xin_892 ="@Client@Xin_892";
	String Xin_893 ="@Client@Xin_893";
	String Xin_894 ="@Client@Xin_894";
	String Xin_895 ="@Client@Xin_895";
	String Xin_896 ="@Client@Xin_896";
	String Xin_897 ="@Client@Xin_897";
	String Xin_898 ="@Client@Xin_898";
	String Xin_899 ="@Client@Xin_899";
	/**
	 * Xin_9 follows Xin_899 because '9' is greater than '8' at the first differing character. It
	 * precedes Xin_90 because it is a prefix of it.
	 */
	String Xin_9 ="@Client@Xin_9";
	String Xin_90 ="@Client@Xin_90";
	String Xin_900 ="@Client@Xin_900";
	String Xin_901 ="@Client@Xin_901";
	String Xin_902 ="@Client@Xin_902";
	String Xin_903 ="@Client@Xin_903";
	String Xin_904 ="@Client@Xin_904";
	String Xin_905 ="@Client@Xin_905";
	String Xin_906 ="@Client@Xin_906";
	String Xin_907 ="@Client@Xin_907";
	String Xin_908 ="@Client@Xin_908";
	String Xin_909 ="@Client@Xin_909";
	String Xin_91 ="@Client@Xin_91";
	String Xin_910 ="@Client@Xin_910";
	String Xin_911 ="@Client@Xin_911";
	String Xin_912 ="@Client@Xin_912";
	String Xin_913 ="@Client@Xin_913";
	String Xin_914 ="@Client@Xin_914";
	String Xin_915 ="@Client@Xin_915";
	String Xin_916 ="@Client@Xin_916";
	String Xin_917 ="@Client@Xin_917";
	String Xin_918 ="@Client@Xin_918";
	String Xin_919 ="@Client@Xin_919";
	String Xin_92 ="@Client@Xin_92";
	String Xin_920 ="@Client@Xin_920";
	String Xin_921 ="@Client@Xin_921";
	String Xin_922 ="@Client@Xin_922";
	String Xin_923 ="@Client@Xin_923";
	String Xin_924 ="@Client@Xin_924";
	String Xin_925 ="@Client@Xin_925";
	String Xin_926 ="@Client@Xin_926";
	String Xin_927 ="@Client@Xin_927";
	String Xin_928 ="@Client@Xin_928";
	String Xin_929 ="@Client@Xin_929";
	String Xin_93 ="@Client@Xin_93";
	String Xin_930 ="@Client@Xin_930";
	String Xin_931 ="@Client@Xin_931";
	String Xin_932 ="@Client@Xin_932";
	String Xin_933 ="@Client@Xin_933";
	String Xin_934 ="@Client@Xin_934";
	String Xin_935 ="@Client@Xin_935";
	String Xin_936 ="@Client@Xin_936";
	String Xin_937 ="@Client@Xin_937";
	String Xin_938 ="@Client@Xin_938";
	String Xin_939 ="@Client@Xin_939";
	String Xin_94 ="@Client@Xin_94";
	String Xin_940 ="@Client@Xin_940";
	String Xin_941 ="@Client@Xin_941";
	String Xin_942 ="@Client@Xin_942";
	String Xin_943 ="@Client@Xin_943";
	String Xin_944 ="@Client@Xin_944";
	String Xin_945 ="@Client@Xin_945";
	String Xin_946 ="@Client@Xin_946";
	String Xin_947 ="@Client@Xin_947";
	String Xin_948 ="@Client@Xin_948";
	String Xin_949 ="@Client@Xin_949";
	String Xin_95 ="@Client@Xin_95";
	String Xin_950 ="@Client@Xin_950";
	String Xin_951 ="@Client@Xin_951";
	String Xin_952 ="@Client@Xin_952";
	String Xin_953 ="@Client@Xin_953";
	String Xin_954 ="@Client@Xin_954";
	String Xin_955 ="@Client@Xin_955";
	String Xin_956 ="@Client@Xin_956";
	String Xin_957 ="@Client@Xin_957";
	String Xin_958 ="@Client@Xin_958";
	String Xin_959 ="@Client@Xin_959";
	String Xin_96 ="@Client@Xin_96";
	String Xin_960 ="@Client@Xin_960";
	String Xin_961 ="@Client@Xin_961";
	String Xin_962 ="@Client@Xin_962";
	String Xin_963 ="@Client@Xin_963";
	String Xin_964 ="@Client@Xin_964";
	String Xin_965 ="@Client@Xin_965";
	String Xin_966 ="@Client@Xin_966";
	String Xin_967 ="@Client@Xin_967";
	String Xin_968 ="@Client@Xin_968";
	String Xin_969 ="@Client@Xin_969";
	String Xin_97 ="@Client@Xin_97";
	String Xin_970 ="@Client@Xin_970";
	String Xin_971 ="@Client@Xin_971";
	String Xin_972 ="@Client@Xin_972";
	String Xin_973 ="@Client@Xin_973";
	String Xin_974 ="@Client@Xin_974";
	String Xin_975 ="@Client@Xin_975";
	String Xin_976 ="@Client@Xin_976";
	String Xin_977 ="@Client@Xin_977";
	String Xin_978 ="@Client@Xin_978";
	String Xin_979 ="@Client@Xin_979";
	String Xin_98 ="@Client@Xin_98";
	String Xin_980 ="@Client@Xin_980";
	String Xin_981 ="@Client@Xin_981";
	String Xin_982 ="@Client@Xin_982";
	String Xin_983 ="@Client@Xin_983";
	String Xin_984 ="@Client@Xin_984";
	String Xin_985 ="@Client@Xin_985";
	String Xin_986 ="@Client@Xin_986";
	String Xin_987 ="@Client@Xin_987";
	String Xin_988 ="@Client@Xin_988";
	String Xin_989 ="@Client@Xin_989";
	String Xin_99 ="@Client@Xin_99";
	String Xin_990 ="@Client@Xin_990";
	String Xin_991 ="@Client@Xin_991";
	String Xin_992 ="@Client@Xin_992";
	String Xin_993 ="@Client@Xin_993";
	String Xin_994 ="@Client@Xin_994";
	String Xin_995 ="@Client@Xin_995";
	String Xin_996 ="@Client@Xin_996";
	String Xin_997 ="@Client@Xin_997";
	String Xin_998 ="@Client@Xin_998";
	String Xin_999 ="@Client@Xin_999";
	//新手教学
	String begin01 ="@Client@begin01";
	/**
	 * Tutorial keys use a two-digit, zero-padded suffix from begin01 to begin08, so the next one
	 * would be begin09, not begin9.
	 */
	String begin02 ="@Client@begin02";
	String begin03 ="@Client@begin03";
	String begin04 ="@Client@begin04";
	String begin05 ="@Client@begin05";
	String begin06 ="@Client@begin06";
	String begin07 ="@Client@begin07";
	String begin08 ="@Client@begin08";
	//挑战模式
	String changle_hard_lv ="@Client@changle_hard_lv";
	/**
	 * The against keys run against01 to against21 with two-digit padding, giving 21 keys. The
	 * block header names this mode, while changle_hard_lv above follows no numbered pattern.
	 */
	String against01 ="@Client@against01";
	String against02 ="@Client@against02";
	String against03 ="@Client@against03";
	String against04 ="@Client@against04";
	String against05 ="@Client@against05";
	String against06 ="@Client@against06";
	String against07 ="@Client@against07";
	String against08 ="@Client@against08";
	String against09 ="@Client@against09";
	String against10 ="@Client@against10";
	String against11 ="@Client@against11";
	String against12 ="@Client@against12";
	String against13 ="@Client@against13";
	String against14 ="@Client@against14";
	String against15 ="@Client@against15";
	String against16 ="@Client@against16";
	String against17 ="@Client@against17";
	String against18 ="@Client@against18";
	String against19 ="@Client@against19";
	String against20 ="@Client@against20";
	String against21 ="@Client@against21";
	//攻击模式
	String atkmode01 ="@Client@atkmode01";
	/**
	 * The atkmode keys mirror the against block: the same 21 entries, atkmode01 to atkmode21, with
	 * the same two-digit padding.
	 */
	String atkmode02 ="@Client@atkmode02";
	String atkmode03 ="@Client@atkmode03";
	String atkmode04 ="@Client@atkmode04";
	String atkmode05 ="@Client@atkmode05";
	String atkmode06 ="@Client@atkmode06";
	String atkmode07 ="@Client@atkmode07";
	String atkmode08 ="@Client@atkmode08";
	String atkmode09 ="@Client@atkmode09";
	String atkmode10 ="@Client@atkmode10";
	String atkmode11 ="@Client@atkmode11";
	String atkmode12 ="@Client@atkmode12";
	String atkmode13 ="@Client@atkmode13";
	String atkmode14 ="@Client@atkmode14";
	String atkmode15 ="@Client@atkmode15";
	String atkmode16 ="@Client@atkmode16";
	String atkmode17 ="@Client@atkmode17";
	String atkmode18 ="@Client@atkmode18";
	String atkmode19 ="@Client@atkmode19";
	String atkmode20 ="@Client@atkmode20";
	String atkmode21 ="@Client@atkmode21";
	/**
	 * The card suffixes are not padded, unlike the blocks above: card_1 to card_8. Code that
	 * builds a key from the number 8 must produce "card_8", while the same number gives
	 * "against08" in the padded blocks.
	 */
	String card_1 ="@Client@card_1";
	String card_2 ="@Client@card_2";
	String card_3 ="@Client@card_3";
	String card_4 ="@Client@card_4";
	String card_5 ="@Client@card_5";
	String card_6 ="@Client@card_6";
	String card_7 ="@Client@card_7";
	String card_8 ="@Client@card_8";
	String change01 ="@Client@change01";
	//活动明细
	String activity_detail01 ="@Client@activity_detail01";
	String activity_detail02 ="@Client@activity_detail02";
	String activity_detail03 ="@Client@activity_detail03";
	String activity_detail04 ="@Client@activity_detail04";
	String activity_detail05 ="@Client@activity_detail05";
	String activity_detail06 ="@Client@activity_detail06";
	String activity_detail07 ="@Client@activity_detail07";
	String activity_detail08 ="@Client@activity_detail08";
	String activity_detail09 ="@Client@activity_detail09";

	//车位升级	
	String car_upgrade01 ="@Client@car_upgrade01";
	String car_up01 ="@Client@car_up01";
	String car_up02 ="@Client@car_up02";
	String car_up03 ="@Client@car_up03";
	String car_up04 ="@Client@car_up04";	
	//充值
	String addpay_1 ="@Client@addpay_1";
	String addpay_2 ="@Client@addpay_2";
	String addpay_3 ="@Client@addpay_3";
	String addpay_4 ="@Client@addpay_4";
	String addpay_5 ="@Client@addpay_5";
	String addpay_6 ="@Client@addpay_6";
	
	/**
	 * car_ad01 and car_ad02 share the "car_" start with the upgrade keys but not "car_up", so a
	 * prefix match on "car_up" leaves these two out.
	 */
	String car_ad01 ="@Client@car_ad01";
	String car_ad02 ="@Client@car_ad02";
	
	//御者技能名称
	String chariot_skill0101 ="@Client@chariot_skill0101";
	String chariot_skill0102 ="@Client@chariot_skill0102";
	String chariot_skill0103 ="@Client@chariot_skill0103";
	String chariot_skill0104 ="@Client@chariot_skill0104";
	String chariot_skill0105 ="@Client@chariot_skill0105";
	String chariot_skill0106 ="@Client@chariot_skill0106";
	String chariot_skill0107 ="@Client@chariot_skill0107";
	String chariot_skill0108 ="@Client@chariot_skill0108";
	String chariot_skill0109 ="@Client@chariot_skill0109";
	String chariot_skill0110 ="@Client@chariot_skill0110";
	String chariot_skill0201 ="@Client@chariot_skill0201";
	String chariot_skill0202 ="@Client@chariot_skill0202";
	String chariot_skill0203 ="@Client@chariot_skill0203";
	String chariot_skill0204 ="@Client@chariot_skill0204";
	String chariot_skill0205 ="@Client@chariot_skill0205";
	String chariot_skill0206 ="@Client@chariot_skill0206";
	String chariot_skill0207 ="@Client@chariot_skill0207";
	String chariot_skill0208 ="@Client@chariot_skill0208";
	String chariot_skill0209 ="@Client@chariot_skill0209";
	String chariot_skill0210 ="@Client@chariot_skill0210";
	String chariot_skill0301 ="@Client@chariot_skill0301";
	String chariot_skill0302 ="@Client@chariot_skill0302";
	String chariot_skill0303 ="@Client@chariot_skill0303";
	String chariot_skill0304 ="@Client@chariot_skill0304";
	String chariot_skill0305 ="@Client@chariot_skill0305";
	String chariot_skill0306 ="@Client@chariot_skill0306";
	String chariot_skill0307 ="@Client@chariot_skill0307";
	String chariot_skill0308 ="@Client@chariot_skill0308";
	String chariot_skill0309 ="@Client@chariot_skill0309";
	String chariot_skill0310 ="@Client@chariot_skill0310";
	String chariot_skill0401 ="@Client@chariot_skill0401";
	String chariot_skill0402 ="@Client@chariot_skill0402";
	String chariot_skill0403 ="@Client@chariot_skill0403";
	String chariot_skill0404 ="@Client@chariot_skill0404";
	String chariot_skill0405 ="@Client@chariot_skill0405";
	String chariot_skill0406 ="@Client@chariot_skill0406";
	String chariot_skill0407 ="@Client@chariot_skill0407";
	String chariot_skill0408 ="@Client@chariot_skill0408";
	String chariot_skill0409 ="@Client@chariot_skill0409";
	String chariot_skill0410 ="@Client@chariot_skill0410";
	String chariot_skill0501 ="@Client@chariot_skill0501";
	String chariot_skill0502 ="@Client@chariot_skill0502";
	String chariot_skill0503 ="@Client@chariot_skill0503";
	String chariot_skill0504 ="@Client@chariot_skill0504";
	String chariot_skill0505 ="@Client@chariot_skill0505";
	String chariot_skill0506 ="@Client@chariot_skill0506";
	String chariot_skill0507 ="@Client@chariot_skill0507";
	String chariot_skill0508 ="@Client@chariot_skill0508";
	String chariot_skill0509 ="@Client@chariot_skill0509";
	String chariot_skill0510 ="@Client@chariot_skill0510";
	String chariot_skill0601 ="@Client@chariot_skill0601";
	String chariot_skill0602 ="@Client@chariot_skill0602";
	String chariot_skill0603 ="@Client@chariot_skill0603";
	String chariot_skill0604 ="@Client@chariot_skill0604";
	String chariot_skill0605 ="@Client@chariot_skill0605";
	String chariot_skill0606 ="@Client@chariot_skill0606";
	String chariot_skill0607 ="@Client@chariot_skill0607";
	String chariot_skill0608 ="@Client@chariot_skill0608";
	String chariot_skill0609 ="@Client@chariot_skill0609";
	String chariot_skill0610 ="@Client@chariot_skill0610";
	String chariot_skill0701 ="@Client@chariot_skill0701";
	String chariot_skill0702 ="@Client@chariot_skill0702";
	String chariot_skill0703 ="@Client@chariot_skill0703";
	String chariot_skill0704 ="@Client@chariot_skill0704";
	String chariot_skill0705 ="@Client@chariot_skill0705";
	String chariot_skill0706 ="@Client@chariot_skill0706";
	String chariot_skill0707 ="@Client@chariot_skill0707";
	String chariot_skill0708 ="@Client@chariot_skill0708";
	String chariot_skill0709 ="@Client@chariot_skill0709";
	String chariot_skill0710 ="@Client@chariot_skill0710";
	String chariot_skill0801 ="@Client@chariot_skill0801";
	String chariot_skill0802 ="@Client@chariot_skill0802";
	String chariot_skill0803 ="@Client@chariot_skill0803";
	String chariot_skill0804 ="@Client@chariot_skill0804";
	String chariot_skill0805 ="@Client@chariot_skill0805";
	String chariot_skill0806 ="@Client@chariot_skill0806";
	String chariot_skill0807 ="@Client@chariot_skill0807";
	String chariot_skill0808 ="@Client@chariot_skill0808";
	String chariot_skill0809 ="@Client@chariot_skill0809";
	String chariot_skill0810 ="@Client@chariot_skill0810";
	String chariot_skill0901 ="@Client@chariot_skill0901";
	String chariot_skill0902 ="@Client@chariot_skill0902";
	String chariot_skill0903 ="@Client@chariot_skill0903";
	String chariot_skill0904 ="@Client@chariot_skill0904";
	String chariot_skill0905 ="@Client@chariot_skill0905";
	String chariot_skill0906 ="@Client@chariot_skill0906";
	String chariot_skill0907 ="@Client@chariot_skill0907";
	String chariot_skill0908 ="@Client@chariot_skill0908";
	String chariot_skill0909 ="@Client@chariot_skill0909";
	String chariot_skill0910 ="@Client@chariot_skill0910";
	String chariot_skill1001 ="@Client@chariot_skill1001";
	String chariot_skill1002 ="@Client@chariot_skill1002";
	String chariot_skill1003 ="@Client@chariot_skill1003";
	String chariot_skill1004 ="@Client@chariot_skill1004";
	String chariot_skill1005 ="@Client@chariot_skill1005";
	String chariot_skill1006 ="@Client@chariot_skill1006";
	String chariot_skill1007 ="@Client@chariot_skill1007";
	String chariot_skill1008 ="@Client@chariot_skill1008";
	String chariot_skill1009 ="@Client@chariot_skill1009";
	String chariot_skill1010 ="@Client@chariot_skill1010";
	String chariot_skill1101 ="@Client@chariot_skill1101";
	String chariot_skill1102 ="@Client@chariot_skill1102";
	String chariot_skill1103 ="@Client@chariot_skill1103";
	String chariot_skill1104 ="@Client@chariot_skill1104";
	String chariot_skill1105 ="@Client@chariot_skill1105";
	String chariot_skill1106 ="@Client@chariot_skill1106";
	String chariot_skill1107 ="@Client@chariot_skill1107";
	String chariot_skill1108 ="@Client@chariot_skill1108";
	String chariot_skill1109 ="@Client@chariot_skill1109";
	String chariot_skill1110 ="@Client@chariot_skill1110";
	String chariot_skill1201 ="@Client@chariot_skill1201";
	String chariot_skill1202 ="@Client@chariot_skill1202";
	String chariot_skill1203 ="@Client@chariot_skill1203";
	String chariot_skill1204 ="@Client@chariot_skill1204";
	String chariot_skill1205 ="@Client@chariot_skill1205";
	String chariot_skill1206 ="@Client@chariot_skill1206";
	String chariot_skill1207 ="@Client@chariot_skill1207";
	String chariot_skill1208 ="@Client@chariot_skill1208";
	String chariot_skill1209 ="@Client@chariot_skill1209";
	String chariot_skill1210 ="@Client@chariot_skill1210";
	String chariot_skill1301 ="@Client@chariot_skill1301";
	String chariot_skill1302 ="@Client@chariot_skill1302";
	String chariot_skill1303 ="@Client@chariot_skill1303";
	String chariot_skill1304 ="@Client@chariot_skill1304";
	String chariot_skill1305 ="@Client@chariot_skill1305";
	String chariot_skill1306 ="@Client@chariot_skill1306";
	String chariot_skill1307 ="@Client@chariot_skill1307";
	String chariot_skill1308 ="@Client@chariot_skill1308";
	String chariot_skill1309 ="@Client@chariot_skill1309";
	String chariot_skill1310 ="@Client@chariot_skill1310";
	String chariot_skill1401 ="@Client@chariot_skill1401";
	String chariot_skill1402 ="@Client@chariot_skill1402";
	String chariot_skill1403 ="@Client@chariot_skill1403";
	String chariot_skill1404 ="@Client@chariot_skill1404";
	String chariot_skill1405 ="@Client@chariot_skill1405";
	String chariot_skill1406 ="@Client@chariot_skill1406";
	String chariot_skill1407 ="@Client@chariot_skill1407";
	String chariot_skill1408 ="@Client@chariot_skill1408";
	String chariot_skill1409 ="@Client@chariot_skill1409";
	String chariot_skill1410 ="@Client@chariot_skill1410";
	String chariot_skill1501 ="@Client@chariot_skill1501";
	String chariot_skill1502 ="@Client@chariot_skill1502";
	String chariot_skill1503 ="@Client@chariot_skill1503";
	String chariot_skill1504 ="@Client@chariot_skill1504";
	String chariot_skill1505 ="@Client@chariot_skill1505";
	String chariot_skill1506 ="@Client@chariot_skill1506";
	String chariot_skill1507 ="@Client@chariot_skill1507";
	String chariot_skill1508 ="@Client@chariot_skill1508";
	String chariot_skill1509 ="@Client@chariot_skill1509";
	String chariot_skill1510 ="@Client@chariot_skill1510";

	//御者技能详情
	String chariotskilldetail0101 ="@Client@chariotskilldetail0101";
	String chariotskilldetail0102 ="@Client@chariotskilldetail0102";
	String chariotskilldetail0103 ="@Client@chariotskilldetail0103";
	String chariotskilldetail0104 ="@Client@chariotskilldetail0104";
	String chariotskilldetail0105 ="@Client@chariotskilldetail0105";
	String chariotskilldetail0106 ="@Client@chariotskilldetail0106";
	String chariotskilldetail0107 ="@Client@chariotskilldetail0107";
	String chariotskilldetail0108 ="@Client@chariotskilldetail0108";
	String chariotskilldetail0109 ="@Client@chariotskilldetail0109";
	String chariotskilldetail0110 ="@Client@chariotskilldetail0110";
	String chariotskilldetail0201 ="@Client@chariotskilldetail0201";
	String chariotskilldetail0202 ="@Client@chariotskilldetail0202";
	String chariotskilldetail0203 ="@Client@chariotskilldetail0203";
	String chariotskilldetail0204 ="@Client@chariotskilldetail0204";
	String chariotskilldetail0205 ="@Client@chariotskilldetail0205";

	//御者属性
		String chariot_refine ="@Client@chariot_refine";
		String chariot_defense ="@Client@chariot_defense";
		
		/**
		 * chariot_dodge and chariot_crit belong to the same attribute group as the two keys above,
		 * despite the blank line between them.
		 */
		String chariot_dodge ="@Client@chariot_dodge";
		String chariot_crit ="@Client@chariot_crit";
}
