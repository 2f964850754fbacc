package com.fentera.resource;

/**
 * Each field is the path of one asset under the "spine/" folder. The fields are static but not
 * final, so they are not compile-time constants: other classes read the current value at run time,
 * and any assignment elsewhere changes the path for every later reader.
 */
public class SpineDef {

	/**
	 * Each field name is "spine_" followed by the path after "spine/", with the dot turned into an
	 * underscore. For example, "spine/EFF_turrent_ironTexture2.png" becomes
	 * spine_EFF_turrent_ironTexture2_png. Keep that rule when adding entries so a path can be
	 * found from its field name.
	 */
	public static String spine_EFF_turrent_ironTexture2_png="spine/EFF_turrent_ironTexture2.png";
	public static String spine_EFF_turrent_ironTexture3_png="spine/EFF_turrent_ironTexture3.png";
	public static String spine_EFF_turrent_ironTexture4_png="spine/EFF_turrent_ironTexture4.png";
	public static String spine_EFF_turrent_silver_json="spine/EFF_turrent_silver.json";
	/**
	 * Page images count up from an unnumbered first page. silverTexture.png is the first page,
	 * then silverTexture2.png to silverTexture4.png. A path built from a page index must leave out
	 * the digit for index 1.
	 */
	public static String spine_EFF_turrent_silverTexture2_png="spine/EFF_turrent_silverTexture2.png";
	public static String spine_EFF_turrent_silverTexture3_png="spine/EFF_turrent_silverTexture3.png";

    public static String spine_EFF_turrent_silverTexture4_png="spine/EFF_turrent_silverTexture4.png";
	public static String spine_EFF_turrent_silverTexture_png="spine/EFF_turrent_silverTexture.png";
	/**
	 * "turret" here and "turrent" above are two spellings of different file names. Each string
	 * must match its file character for character, so neither spelling may be changed to match the
	 * other.
	 */
	public static String spine_EFF_turret_json="spine/EFF_turret.json";
	public static String spine_EFF_turret_spreehit_json="spine/EFF_turret_spreehit.json";
	/**
	 * The initializers are plain literals with no dependence on one another, so the order of
	 * declarations has no effect. This atlas can sit after its page images without any change in
	 * behaviour.
	 */
	public static String spine_EFF_turrent_silverTexture_atlas="spine/EFF_turrent_silverTexture.atlas";
	public static String spine_EFF_turretTexture_atlas="spine/EFF_turretTexture.atlas";
	public static String spine_EFF_turretTexture_png="spine/EFF_turretTexture.png";

	// ====================================equip
	public static String spine_EQUIP_beanTexture_atlas="spine/EQUIP_beanTexture.atlas";
	public static String spine_EQUIP_beanTexture_png="spine/EQUIP_beanTexture.png";
	public static String spine_EQUIP_bean1_json="spine/EQUIP_bean1.json";
	public static String spine_EQUIP_bean2_json="spine/EQUIP_bean2.json";
	public static String spine_EQUIP_bean3_json="spine/EQUIP_bean3.json";
	public static String spine_EQUIP_bean4_json="spine/EQUIP_bean4.json";

    /**
     * Each skeleton pairs with a "_back" file. Its path is the same text with "_back" inserted
     * before ".json", for example "spine/EQUIP_goldA_R.json" and "spine/EQUIP_goldA_R_back.json".
     * The gold, iron, silver and crystal blocks all follow the pattern material + A/B/C + _R/_L.
     */
    public static String spine_EQUIP_goldA_R_json="spine/EQUIP_goldA_R.json";
    public static String spine_EQUIP_goldA_R_back_json="spine/EQUIP_goldA_R_back.json";
    public static String spine_EQUIP_goldA_L_json="spine/EQUIP_goldA_L.json";
    public static String spine_EQUIP_goldA_L_back_json="spine/EQUIP_goldA_L_back.json";
    public static String spine_EQUIP_goldB_R_json="spine/EQUIP_goldB_R.json";
    public static String spine_EQUIP_goldB_R_back_json="spine/EQUIP_goldB_R_back.json";
    public static String spine_EQUIP_goldB_L_json="spine/EQUIP_goldB_L.json";
    public static String spine_EQUIP_goldB_L_back_json="spine/EQUIP_goldB_L_back.json";
    public static String spine_EQUIP_goldC_R_json="spine/EQUIP_goldC_R.json";
    public static String spine_EQUIP_goldC_R_back_json="spine/EQUIP_goldC_R_back.json";
    public static String spine_EQUIP_goldC_L_json="spine/EQUIP_goldC_L.json";
    public static String spine_EQUIP_goldC_L_back_json="spine/EQUIP_goldC_L_back.json";


    public static String spine_EQUIP_ironA_R_json="spine/EQUIP_ironA_R.json";
    public static String spine_EQUIP_ironA_R_back_json="spine/EQUIP_ironA_R_back.json";
    public static String spine_EQUIP_ironA_L_json="spine/EQUIP_ironA_L.json";
    public static String spine_EQUIP_ironA_L_back_json="spine/EQUIP_ironA_L_back.json";
    public static String spine_EQUIP_ironB_R_json="spine/EQUIP_ironB_R.json";
    public static String spine_EQUIP_ironB_R_back_json="spine/EQUIP_ironB_R_back.json";
    public static String spine_EQUIP_ironB_L_json="spine/EQUIP_ironB_L.json";
    public static String spine_EQUIP_ironB_L_back_json="spine/EQUIP_ironB_L_back.json";
    public static String spine_EQUIP_ironC_R_json="spine/EQUIP_ironC_R.json";
    public static String spine_EQUIP_ironC_R_back_json="spine/EQUIP_ironC_R_back.json";
    public static String spine_EQUIP_ironC_L_json="spine/EQUIP_ironC_L.json";
    public static String spine_EQUIP_ironC_L_back_json="spine/EQUIP_ironC_L_back.json";


    public static String spine_EQUIP_silverA_R_json="spine/EQUIP_silverA_R.json";
    public static String spine_EQUIP_silverA_R_back_json="spine/EQUIP_silverA_R_back.json";
    public static String spine_EQUIP_silverA_L_json="spine/EQUIP_silverA_L.json";
    public static String spine_EQUIP_silverA_L_back_json="spine/EQUIP_silverA_L_back.json";
    public static String spine_EQUIP_silverB_R_json="spine/EQUIP_silverB_R.json";
    public static String spine_EQUIP_silverB_R_back_json="spine/EQUIP_silverB_R_back.json";
    public static String spine_EQUIP_silverB_L_json="spine/EQUIP_silverB_L.json";
    public static String spine_EQUIP_silverB_L_back_json="spine/EQUIP_silverB_L_back.json";
    public static String spine_EQUIP_silverC_R_json="spine/EQUIP_silverC_R.json";
    public static String spine_EQUIP_silverC_R_back_json="spine/EQUIP_silverC_R_back.json";
    public static String spine_EQUIP_silverC_L_json="spine/EQUIP_silverC_L.json";
    public static String spine_EQUIP_silverC_L_back_json="spine/EQUIP_silverC_L_back.json";


    public static String spine_EQUIP_crystalA_R_json="spine/EQUIP_crystalA_R.json";
    public static String spine_EQUIP_crystalA_R_back_json="spine/EQUIP_crystalA_R_back.json";
    public static String spine_EQUIP_crystalA_L_json="spine/EQUIP_crystalA_L.json";
    public static String spine_EQUIP_crystalA_L_back_json="spine/EQUIP_crystalA_L_back.json";
    public static String spine_EQUIP_crystalB_R_json="spine/EQUIP_crystalB_R.json";
    public static String spine_EQUIP_crystalB_R_back_json="spine/EQUIP_crystalB_R_back.json";
    public static String spine_EQUIP_crystalB_L_json="spine/EQUIP_crystalB_L.json";
    public static String spine_EQUIP_crystalB_L_back_json="spine/EQUIP_crystalB_L_back.json";
    public static String spine_EQUIP_crystalC_R_json="spine/EQUIP_crystalC_R.json";
    public static String spine_EQUIP_crystalC_R_back_json="spine/EQUIP_crystalC_R_back.json";
    public static String spine_EQUIP_crystalC_L_json="spine/EQUIP_crystalC_L.json";
    public static String spine_EQUIP_crystalC_L_back_json="spine/EQUIP_crystalC_L_back.json";




	public static String spine_EQUIP_gem_json="spine/EQUIP_gem.json";
	public static String spine_EQUIP_gold_json="spine/EQUIP_gold.json";
	public static String spine_EQUIP_iron_json="spine/EQUIP_iron.json";
	public static String spine_EQUIP_track_json="spine/EQUIP_track.json";
	public static String spine_EQUIP_trackTexture_atlas="spine/EQUIP_trackTexture.atlas";
	public static String spine_EQUIP_trackTexture_png="spine/EQUIP_trackTexture.png";
    public static String spine_EQUIP_wood_json="spine/EQUIP_wood.json";
    public static String spine_EQUIP_wood_back_json="spine/EQUIP_wood_back.json";
	/**
	 * Atlas names here use a single digit (zhanche1 to zhanche5), while the skeleton files further
	 * down use two digits (zhanche01 to zhanche05). A path composed from the number 3 is therefore
	 * "EQUIP_zhanche3Texture.atlas" for the atlas but "EQUIP_zhanche03A.json" for a skeleton.
	 */
	public static String spine_EQUIP_zhanche1Texture_atlas="spine/EQUIP_zhanche1Texture.atlas";
	public static String spine_EQUIP_zhanche1Texture_png="spine/EQUIP_zhanche1Texture.png";
	public static String spine_EQUIP_zhanche1Texture2_png="spine/EQUIP_zhanche1Texture2.png";
	public static String spine_EQUIP_zhanche1Texture3_png="spine/EQUIP_zhanche1Texture3.png";
    public static String spine_EQUIP_zhanche2Texture_atlas="spine/EQUIP_zhanche2Texture.atlas";
	public static String spine_EQUIP_zhanche2Texture_png="spine/EQUIP_zhanche2Texture.png";
	public static String spine_EQUIP_zhanche2Texture2_png="spine/EQUIP_zhanche2Texture2.png";
	public static String spine_EQUIP_zhanche2Texture3_png="spine/EQUIP_zhanche2Texture3.png";
	public static String spine_EQUIP_zhanche2Texture4_png="spine/EQUIP_zhanche2Texture4.png";
    public static String spine_EQUIP_zhanche3Texture_atlas="spine/EQUIP_zhanche3Texture.atlas";
	public static String spine_EQUIP_zhanche3Texture_png="spine/EQUIP_zhanche3Texture.png";
	public static String spine_EQUIP_zhanche3Texture2_png="spine/EQUIP_zhanche3Texture2.png";
	public static String spine_EQUIP_zhanche3Texture3_png="spine/EQUIP_zhanche3Texture3.png";
    public static String spine_EQUIP_zhanche4Texture_atlas="spine/EQUIP_zhanche4Texture.atlas";
	public static String spine_EQUIP_zhanche4Texture_png="spine/EQUIP_zhanche4Texture.png";
	public static String spine_EQUIP_zhanche4Texture2_png="spine/EQUIP_zhanche4Texture2.png";
	public static String spine_EQUIP_zhanche4Texture3_png="spine/EQUIP_zhanche4Texture3.png";
    public static String spine_EQUIP_zhanche5Texture_atlas="spine/EQUIP_zhanche5Texture.atlas";
	public static String spine_EQUIP_zhanche5Texture_png="spine/EQUIP_zhanche5Texture.png";
	public static String spine_EQUIP_zhanche5Texture2_png="spine/EQUIP_zhanche5Texture2.png";
	public static String spine_EQUIP_zhanche5Texture3_png="spine/EQUIP_zhanche5Texture3.png";


    /**
     * zhanche01 has no A/B/C letter, unlike 02 to 05, so code that appends a letter to every
     * number would not produce this path.
     */
    public static String spine_EQUIP_zhanche01_json="spine/EQUIP_zhanche01.json";
    public static String spine_EQUIP_zhanche01_back_json="spine/EQUIP_zhanche01_back.json";
	public static String spine_EQUIP_zhanche02A_json="spine/EQUIP_zhanche02A.json";
    public static String spine_EQUIP_zhanche02A_back_json="spine/EQUIP_zhanche02A_back.json";
	public static String spine_EQUIP_zhanche02B_json="spine/EQUIP_zhanche02B.json";
    public static String spine_EQUIP_zhanche02B_back_json="spine/EQUIP_zhanche02B_back.json";
	public static String spine_EQUIP_zhanche02C_json="spine/EQUIP_zhanche02C.json";
    public static String spine_EQUIP_zhanche02C_back_json="spine/EQUIP_zhanche02C_back.json";
    public static String spine_EQUIP_zhanche03A_json="spine/EQUIP_zhanche03A.json";
    public static String spine_EQUIP_zhanche03A_back_json="spine/EQUIP_zhanche03A_back.json";
    public static String spine_EQUIP_zhanche03B_json="spine/EQUIP_zhanche03B.json";
    public static String spine_EQUIP_zhanche03B_back_json="spine/EQUIP_zhanche03B_back.json";
    public static String spine_EQUIP_zhanche03C_json="spine/EQUIP_zhanche03C.json";
    public static String spine_EQUIP_zhanche03C_back_json="spine/EQUIP_zhanche03C_back.json";
    public static String spine_EQUIP_zhanche04A_json="spine/EQUIP_zhanche04A.json";
    public static String spine_EQUIP_zhanche04A_back_json="spine/EQUIP_zhanche04A_back.json";
    public static String spine_EQUIP_zhanche04B_json="spine/EQUIP_zhanche04B.json";
    public static String spine_EQUIP_zhanche04B_back_json="spine/EQUIP_zhanche04B_back.json";
    public static String spine_EQUIP_zhanche04C_json="spine/EQUIP_zhanche04C.json";
    public static String spine_EQUIP_zhanche04C_back_json="spine/EQUIP_zhanche04C_back.json";
    public static String spine_EQUIP_zhanche05A_json="spine/EQUIP_zhanche05A.json";
    public static String spine_EQUIP_zhanche05A_back_json="spine/EQUIP_zhanche05A_back.json";
    public static String spine_EQUIP_zhanche05B_json="spine/EQUIP_zhanche05B.json";
    public static String spine_EQUIP_zhanche05B_back_json="spine/EQUIP_zhanche05B_back.json";
    public static String spine_EQUIP_zhanche05C_json="spine/EQUIP_zhanche05C.json";
    public static String spine_EQUIP_zhanche05C_back_json="spine/EQUIP_zhanche05C_back.json";

    //==================================脚本
	public static String spine_flashTexture_atlas="spine/flashTexture.atlas";
	public static String spine_flashTexture_png="spine/flashTexture.png";
	public static String spine_flash_json="spine/flash.json";



	public static String spine_htpTexture_atlas="spine/htpTexture.atlas";
	public static String spine_htpTexture_png="spine/htpTexture.png";
	public static String spine_htp_json="spine/htp.json";
	public static String spine_htp2_json="spine/htp2.json";
	public static String spine_line1_json="spine/line1.json";
	public static String spine_line2_json="spine/line2.json";
	public static String spine_line3_json="spine/line3.json";
	public static String spine_line4_json="spine/line4.json";
	//===========================================
	public static String spine_IL_StartTexture_atlas="spine/IL_StartTexture.atlas";
	public static String spine_IL_StartTexture_png="spine/IL_StartTexture.png";
	public static String spine_IL_StartTexture2_png="spine/IL_StartTexture2.png";
	public static String spine_IL_StartTexture3_png="spine/IL_StartTexture3.png";
	public static String spine_IL_StartTexture4_png="spine/IL_StartTexture4.png";
	public static String spine_IL_StartTexture5_png="spine/IL_StartTexture5.png";
	public static String spine_IL_StartTexture6_png="spine/IL_StartTexture6.png";
	public static String spine_IL_Start01_json="spine/IL_Start01.json";
	public static String spine_IL_Start02_json="spine/IL_Start02.json";
	public static String spine_IL_Start03_json="spine/IL_Start03.json";
	public static String spine_IL_Start04_json="spine/IL_Start04.json";
	public static String spine_IL_Start05_json="spine/IL_Start05.json";
	public static String spine_IL_Start06_json="spine/IL_Start06.json";
	//============================================MOB atlas spine
	public static String spine_MOB_AfanmiaoTexture_atlas="spine/MOB_AfanmiaoTexture.atlas";
	public static String spine_MOB_AfanmiaoTexture_png="spine/MOB_AfanmiaoTexture.png";

	public static String spine_MOB_AfanmiaoA_json="spine/MOB_AfanmiaoA.json";
	public static String spine_MOB_AfanmiaoB_json="spine/MOB_AfanmiaoB.json";
	public static String spine_MOB_AfanqiA_json="spine/MOB_AfanqiA.json";
	public static String spine_MOB_AfanqiB_json="spine/MOB_AfanqiB.json";

	public static String spine_MOB_BuluozhuTexture_atlas="spine/MOB_BuluozhuTexture.atlas";
	public static String spine_MOB_BuluozhuTexture_png="spine/MOB_BuluozhuTexture.png";
	public static String spine_MOB_Buluozhu_json="spine/MOB_Buluozhu.json";
	/**
	 * The "_back" and "_dark" variants insert their suffix before ".json". For example,
	 * "spine/MOB_Buluozhu.json" gives "spine/MOB_Buluozhu_dark.json".
	 */
	public static String spine_MOB_Buluozhu_back_json="spine/MOB_Buluozhu_back.json";
	public static String spine_MOB_Buluozhu_dark_json="spine/MOB_Buluozhu_dark.json";

	/**
	 * Asset lookups inside jar and APK archives are case-sensitive. Mixed-case names such as
	 * CaochaMao and ChelunMao must match the file's case exactly.
	 */
	public static String spine_MOB_CaochaMao_json="spine/MOB_CaochaMao.json";
    public static String spine_MOB_CaochaMao_back_json="spine/MOB_CaochaMao_back.json";
    public static String spine_MOB_CaochaMao_dark_json="spine/MOB_CaochaMao_dark.json";
	public static String spine_MOB_Changmao_json="spine/MOB_Changmao.json";

	/**
	 * In the ChelunMao group, the numbered skeleton 1 and the unnumbered name both have "_back"
	 * and "_dark" entries. These are separate paths, so "MOB_ChelunMao_back.json" and
	 * "MOB_ChelunMao1_back.json" are not interchangeable.
	 */
	public static String spine_MOB_ChelunMao1_json="spine/MOB_ChelunMao1.json";
	public static String spine_MOB_ChelunMao2_json="spine/MOB_ChelunMao2.json";
	public static String spine_MOB_ChelunMao3_json="spine/MOB_ChelunMao3.json";
	public static String spine_MOB_ChelunMao_back_json="spine/MOB_ChelunMao_back.json";
	public static String spine_MOB_ChelunMao_dark_json="spine/MOB_ChelunMao_dark.json";
	public static String spine_MOB_ChelunMao1_back_json="spine/MOB_ChelunMao1_back.json";
	public static String spine_MOB_ChelunMao1_dark_json="spine/MOB_ChelunMao1_dark.json";

	public static String spine_MOB_DangongMao_json="spine/MOB_DangongMao.json";
    public static String spine_MOB_DangongMao_back_json="spine/MOB_DangongMao_back.json";
    public static String spine_MOB_DangongMao_dark_json="spine/MOB_DangongMao_dark.json";
	public static String spine_MOB_DaodanhouTexture_atlas="spine/MOB_DaodanhouTexture.atlas";
	public static String spine_MOB_DaodanhouTexture_png="spine/MOB_DaodanhouTexture.png";
	public static String spine_MOB_Daodanhou_json="spine/MOB_Daodanhou.json";

	public static String spine_MOB_DazuiTexture_atlas="spine/MOB_DazuiTexture.atlas";
	public static String spine_MOB_DazuiTexture_png="spine/MOB_DazuiTexture.png";
	public static String spine_MOB_Dazui_json="spine/MOB_Dazui.json";

	public static String spine_MOB_Feilong_json="spine/MOB_Feilong.json";

	public static String spine_MOB_Gegeji_json="spine/MOB_Gegeji.json";
    public static String spine_MOB_Gegeji2_json="spine/MOB_Gegeji2.json";

	public static String spine_MOB_Gold_beanTexture_atlas="spine/MOB_Gold_beanTexture.atlas";
	public static String spine_MOB_Gold_beanTexture_png="spine/MOB_Gold_beanTexture.png";
	public static String spine_MOB_Gold_bean_json="spine/MOB_Gold_bean.json";

	public static String spine_MOB_Huixuan_json="spine/MOB_Huixuan.json";

    public static String spine_MOB_JijuxieTexture_atlas="spine/MOB_JijuxieTexture.atlas";
	public static String spine_MOB_JijuxieTexture_png="spine/MOB_JijuxieTexture.png";
	public static String spine_MOB_Jijuxie_json="spine/MOB_Jijuxie.json";
    public static String spine_MOB_Jijuxie_back_json="spine/MOB_Jijuxie_back.json";
    public static String spine_MOB_Jijuxie_dark_json="spine/MOB_Jijuxie_dark.json";

	public static String spine_MOB_JinbituTexture_atlas="spine/MOB_JinbituTexture.atlas";
	public static String spine_MOB_JinbituTexture_png="spine/MOB_JinbituTexture.png";
	public static String spine_MOB_Jinbitu_json="spine/MOB_Jinbitu.json";
    public static String spine_MOB_Jinbitu2_json="spine/MOB_Jinbitu2.json";
    public static String spine_MOB_Jinbitu3_json="spine/MOB_Jinbitu3.json";
    public static String spine_MOB_Jinbitu4_json="spine/MOB_Jinbitu4.json";

	public static String spine_MOB_Leiyun_json="spine/MOB_Leiyun.json";

    public static String spine_MOB_LmaochongTexture_atlas="spine/MOB_LmaochongTexture.atlas";
	public static String spine_MOB_LmaochongTexture_png="spine/MOB_LmaochongTexture.png";
	public static String spine_MOB_LmaochongA_json="spine/MOB_LmaochongA.json";
    public static String spine_MOB_LmaochongA_back_json="spine/MOB_LmaochongA_back.json";
    public static String spine_MOB_LmaochongA_dark_json="spine/MOB_LmaochongA_dark.json";

    public static String spine_MOB_LmaochongB_json="spine/MOB_LmaochongB.json";
    public static String spine_MOB_LmaochongB_back_json="spine/MOB_LmaochongB_back.json";
    public static String spine_MOB_LmaochongB_dark_json="spine/MOB_LmaochongB_dark.json";

	public static String spine_MOB_LongwangA_json="spine/MOB_LongwangA.json";
    public static String spine_MOB_LongwangB_json="spine/MOB_LongwangB.json";

	/**
	 * The atlas is named "Mengj" while its skeletons are named "MengjiA" and "MengjiB". A path
	 * derived from the skeleton name would not give this atlas path, so the atlas must be
	 * referenced through this field.
	 */
	public static String spine_MOB_MengjTexture_atlas="spine/MOB_MengjTexture.atlas";
	public static String spine_MOB_MengjTexture_png="spine/MOB_MengjTexture.png";
	public static String spine_MOB_MengjiA_json="spine/MOB_MengjiA.json";
    public static String spine_MOB_MengjiA_back_json="spine/MOB_MengjiA_back.json";
    public static String spine_MOB_MengjiA_dark_json="spine/MOB_MengjiA_dark.json";

    public static String spine_MOB_MengjiB_json="spine/MOB_MengjiB.json";
    public static String spine_MOB_MengjiB_back_json="spine/MOB_MengjiB_back.json";
    public static String spine_MOB_MengjiB_dark_json="spine/MOB_MengjiB_dark.json";

	/**
	 * Here the variant letter A is part of the atlas name itself ("MOB_MifengATexture"). Other
	 * groups instead share one atlas across their A and B skeletons.
	 */
	public static String spine_MOB_MifengATexture_atlas="spine/MOB_MifengATexture.atlas";
	public static String spine_MOB_MifengATexture_png="spine/MOB_MifengATexture.png";
	public static String spine_MOB_MifengA_json="spine/MOB_MifengA.json";


}
