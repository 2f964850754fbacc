/*
 * Holds the strings the rest of the program uses to find Spine animation assets: file paths under
 * spine/ for skeleton .json files, .atlas files and their .png pages, and the animation names
 * played inside those skeletons. Every member is a public static String set from a literal, with
 * no methods, so nothing needs an instance or a call order, and class setup only assigns literals.
 * Path fields follow one rule: the path with '/' and '.' turned into '_', so "spine/UI_vs.json" is
 * held by spine_UI_vs_json. Animation-name fields join a skeleton name and an animation name but
 * hold only the animation name, so many fields share a value such as "std". The fields are not
 * final, so they are not compile-time constants: other classes read the current value at run time,
 * and any assignment changes what every later reader sees.
 */
package com.fentera.resource;

/**
 * No instance members exist, so the implicit public constructor gives an empty object; every entry
 * is read statically, for example SpineDef.spine_UI_vs_json.
 */
public class SpineDef {

	/**
	 * Texture pages of one set share a stem and differ by a number placed before ".png":
	 * EFF_turrent_ironTexture gives pages 2, 3 and 4 here. A loader that walks a set must insert
	 * the number into the stem rather than append it after the extension.
	 */
	public static String spine_EFF_turrent_ironTexture2_png="spine/EFF_turrent_ironTexture2.png";
	public static String spine_EFF_turrent_ironTexture3_png="spine/EFF_turrent_ironTexture3.png";
	public static String spine_EFF_turrent_ironTexture4_png="spine/EFF_turrent_ironTexture4.png";
	/**
	 * The silver turret set has six entries sharing the stem EFF_turrent_silver: this skeleton,
	 * the unnumbered page, pages 2 to 4 and an .atlas placed a few entries further down.
	 */
	public static String spine_EFF_turrent_silver_json="spine/EFF_turrent_silver.json";
	public static String spine_EFF_turrent_silverTexture2_png="spine/EFF_turrent_silverTexture2.png";
	public static String spine_EFF_turrent_silverTexture3_png="spine/EFF_turrent_silverTexture3.png";

    public static String spine_EFF_turrent_silverTexture4_png="spine/EFF_turrent_silverTexture4.png";
	public static String spine_EFF_turrent_silverTexture_png="spine/EFF_turrent_silverTexture.png";
	/**
	 * This stem is spelt "turret", while the iron and silver sets above use "turrent". Each value
	 * is the exact text of a file path, so the two spellings are different files and can't be
	 * swapped.
	 */
	public static String spine_EFF_turret_json="spine/EFF_turret.json";
	/**
	 * The spreehit skeleton sits beside EFF_turret with no atlas of its own listed; this class
	 * records no link between a skeleton and the atlas it draws from.
	 */
	public static String spine_EFF_turret_spreehit_json="spine/EFF_turret_spreehit.json";
	public static String spine_EFF_turrent_silverTexture_atlas="spine/EFF_turrent_silverTexture.atlas";
	/**
	 * EFF_turretTexture has one .atlas and a single unnumbered page, unlike the silver set with
	 * four pages.
	 */
	public static String spine_EFF_turretTexture_atlas="spine/EFF_turretTexture.atlas";
	public static String spine_EFF_turretTexture_png="spine/EFF_turretTexture.png";

	// ====================================equip
	public static String spine_EQUIP_beanTexture_atlas="spine/EQUIP_beanTexture.atlas";
	/**
	 * The bean set is an atlas, one page and four skeletons numbered 1 to 4; the digit in a .json
	 * name marks a separate skeleton, while a digit after "Texture" in a .png name marks a page.
	 */
	public static String spine_EQUIP_beanTexture_png="spine/EQUIP_beanTexture.png";
	public static String spine_EQUIP_bean1_json="spine/EQUIP_bean1.json";
	public static String spine_EQUIP_bean2_json="spine/EQUIP_bean2.json";
	public static String spine_EQUIP_bean3_json="spine/EQUIP_bean3.json";
	public static String spine_EQUIP_bean4_json="spine/EQUIP_bean4.json";

    /**
     * Gold equip skeletons form a grid of tiers A, B and C, sides R and L, and a plain plus a
     * _back file for each, giving 3 × 2 × 2 = 12 paths. The iron, silver and crystal blocks below
     * repeat the same twelve in the same order.
     */
    public static String spine_EQUIP_goldA_R_json="spine/EQUIP_goldA_R.json";
    /**
     * A _back path is the entry above it with "_back" inserted before ".json"; the field name gets
     * "_back" before "_json" at the same place, so goldA_R becomes goldA_R_back by inserting text,
     * not by appending it.
     */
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


    /**
     * Because every material block keeps this exact set, a path can be formed as "spine/EQUIP_" +
     * material + tier + "_" + side + suffix + ".json". For example iron, B, L and "_back" give
     * spine/EQUIP_ironB_L_back.json, which is the value held a few entries below.
     */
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


    /**
     * Silver follows the same twelve-entry layout: tier C, side R gives
     * spine/EQUIP_silverC_R.json, and its back file is spine/EQUIP_silverC_R_back.json.
     */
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


    /**
     * Crystal is the fourth material in the grid, so the gold, iron, silver and crystal blocks
     * hold 4 × 12 = 48 skeleton paths in all.
     */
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




	/**
	 * These single equip skeletons name a material with no tier or side, so they sit outside the
	 * 48-path grid above. Gem has no block in that grid at all.
	 */
	public static String spine_EQUIP_gem_json="spine/EQUIP_gem.json";
	public static String spine_EQUIP_gold_json="spine/EQUIP_gold.json";
	public static String spine_EQUIP_iron_json="spine/EQUIP_iron.json";
	/**
	 * The track skeleton comes with its own atlas and one page, all three sharing the stem
	 * EQUIP_track.
	 */
	public static String spine_EQUIP_track_json="spine/EQUIP_track.json";
	public static String spine_EQUIP_trackTexture_atlas="spine/EQUIP_trackTexture.atlas";
	public static String spine_EQUIP_trackTexture_png="spine/EQUIP_trackTexture.png";
    /**
     * Wood has one plain and one _back skeleton, with no tier or side in either name.
     */
    public static String spine_EQUIP_wood_json="spine/EQUIP_wood.json";
    public static String spine_EQUIP_wood_back_json="spine/EQUIP_wood_back.json";
	/**
	 * Each zhanche texture set is an .atlas plus pages with the stems zhanche1Texture to
	 * zhanche5Texture. Set 1 has three pages (unnumbered, 2 and 3), set 2 has four, and sets 3, 4
	 * and 5 have three each.
	 */
	public static String spine_EQUIP_zhanche1Texture_atlas="spine/EQUIP_zhanche1Texture.atlas";
	public static String spine_EQUIP_zhanche1Texture_png="spine/EQUIP_zhanche1Texture.png";
	public static String spine_EQUIP_zhanche1Texture2_png="spine/EQUIP_zhanche1Texture2.png";
	public static String spine_EQUIP_zhanche1Texture3_png="spine/EQUIP_zhanche1Texture3.png";
    /**
     * Set 2 is the only zhanche set with a fourth page, EQUIP_zhanche2Texture4.png, so code that
     * assumes three pages per set will stop one page short here.
     */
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
     * Zhanche skeletons use a two-digit number, unlike the one-digit texture stems. 01 has a
     * single plain/_back pair, and 02 to 05 each have tiers A, B and C with a pair apiece, so the
     * block holds 2 + 4 × 3 × 2 = 26 paths. Which texture set each one uses is not recorded here.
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
	/**
	 * The flash set is an atlas, one page and one skeleton, all with the stem flash.
	 */
	public static String spine_flashTexture_png="spine/flashTexture.png";
	public static String spine_flash_json="spine/flash.json";



	/**
	 * The htp atlas and page come before six skeletons: htp, htp2 and line1 to line4. The only htp
	 * animation name in this class, htp_atk4, is in the last block.
	 */
	public static String spine_htpTexture_atlas="spine/htpTexture.atlas";
	public static String spine_htpTexture_png="spine/htpTexture.png";
	public static String spine_htp_json="spine/htp.json";
	public static String spine_htp2_json="spine/htp2.json";
	/**
	 * line1 to line4 are separate skeletons, not pages, because they end in ".json".
	 */
	public static String spine_line1_json="spine/line1.json";
	public static String spine_line2_json="spine/line2.json";
	public static String spine_line3_json="spine/line3.json";
	public static String spine_line4_json="spine/line4.json";
	//===========================================
	public static String spine_IL_StartTexture_atlas="spine/IL_StartTexture.atlas";
	/**
	 * IL_Start is the largest page set here, with one atlas and six pages (unnumbered, then 2 to
	 * 6). Its six skeletons, IL_Start01 to IL_Start06, match that count.
	 */
	public static String spine_IL_StartTexture_png="spine/IL_StartTexture.png";
	public static String spine_IL_StartTexture2_png="spine/IL_StartTexture2.png";
	public static String spine_IL_StartTexture3_png="spine/IL_StartTexture3.png";
	public static String spine_IL_StartTexture4_png="spine/IL_StartTexture4.png";
	public static String spine_IL_StartTexture5_png="spine/IL_StartTexture5.png";
	public static String spine_IL_StartTexture6_png="spine/IL_StartTexture6.png";
	/**
	 * Skeleton numbers here are two-digit and padded (01 to 06), while page numbers are unpadded
	 * and start at 2. A single counter can't produce both series unless it handles each rule.
	 */
	public static String spine_IL_Start01_json="spine/IL_Start01.json";
	public static String spine_IL_Start02_json="spine/IL_Start02.json";
	public static String spine_IL_Start03_json="spine/IL_Start03.json";
	public static String spine_IL_Start04_json="spine/IL_Start04.json";
	public static String spine_IL_Start05_json="spine/IL_Start05.json";
	public static String spine_IL_Start06_json="spine/IL_Start06.json";
	//============================================MOB atlas spine
	public static String spine_MOB_AfanmiaoTexture_atlas="spine/MOB_AfanmiaoTexture.atlas";
	/**
	 * The MOB section lists an atlas and page before the skeletons that follow it. AfanmiaoTexture
	 * is followed by four skeletons, two of them with the Afanqi stem, so an atlas name can't be
	 * derived from a skeleton name by string rules.
	 */
	public static String spine_MOB_AfanmiaoTexture_png="spine/MOB_AfanmiaoTexture.png";

	public static String spine_MOB_AfanmiaoA_json="spine/MOB_AfanmiaoA.json";
	public static String spine_MOB_AfanmiaoB_json="spine/MOB_AfanmiaoB.json";
	public static String spine_MOB_AfanqiA_json="spine/MOB_AfanqiA.json";
	public static String spine_MOB_AfanqiB_json="spine/MOB_AfanqiB.json";

	/**
	 * Buluozhu starts the three-way variant pattern: a plain skeleton, a _back one and a _dark one
	 * sharing one stem. Several MOB families below follow the same plain/_back/_dark pattern.
	 */
	public static String spine_MOB_BuluozhuTexture_atlas="spine/MOB_BuluozhuTexture.atlas";
	public static String spine_MOB_BuluozhuTexture_png="spine/MOB_BuluozhuTexture.png";
	public static String spine_MOB_Buluozhu_json="spine/MOB_Buluozhu.json";
	public static String spine_MOB_Buluozhu_back_json="spine/MOB_Buluozhu_back.json";
	public static String spine_MOB_Buluozhu_dark_json="spine/MOB_Buluozhu_dark.json";

	/**
	 * CaochaMao has all three variants but no atlas or page of its own listed beside them.
	 */
	public static String spine_MOB_CaochaMao_json="spine/MOB_CaochaMao.json";
    public static String spine_MOB_CaochaMao_back_json="spine/MOB_CaochaMao_back.json";
    public static String spine_MOB_CaochaMao_dark_json="spine/MOB_CaochaMao_dark.json";
	public static String spine_MOB_Changmao_json="spine/MOB_Changmao.json";

	/**
	 * ChelunMao has numbered skeletons 1 to 3. _back and _dark files appear both for the
	 * unnumbered stem and for ChelunMao1, while 2 and 3 appear only as plain files.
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
	/**
	 * Daodanhou and Dazui each have an atlas, one page and one skeleton, with no _back or _dark
	 * file.
	 */
	public static String spine_MOB_DaodanhouTexture_atlas="spine/MOB_DaodanhouTexture.atlas";
	public static String spine_MOB_DaodanhouTexture_png="spine/MOB_DaodanhouTexture.png";
	public static String spine_MOB_Daodanhou_json="spine/MOB_Daodanhou.json";

	public static String spine_MOB_DazuiTexture_atlas="spine/MOB_DazuiTexture.atlas";
	public static String spine_MOB_DazuiTexture_png="spine/MOB_DazuiTexture.png";
	public static String spine_MOB_Dazui_json="spine/MOB_Dazui.json";

	public static String spine_MOB_Feilong_json="spine/MOB_Feilong.json";

	/**
	 * Gegeji2 is a skeleton of its own; the trailing 2 belongs to the stem and is not a page
	 * number, since the entry ends in ".json".
	 */
	public static String spine_MOB_Gegeji_json="spine/MOB_Gegeji.json";
    public static String spine_MOB_Gegeji2_json="spine/MOB_Gegeji2.json";

	/**
	 * Gold_bean has an underscore in its stem, so in the field name the '_' taken from the path
	 * looks the same as the '_' that replaced '.'. spine_MOB_Gold_bean_json still maps back
	 * correctly by changing the first '_' to '/' and only the last '_' to '.'.
	 */
	public static String spine_MOB_Gold_beanTexture_atlas="spine/MOB_Gold_beanTexture.atlas";
	public static String spine_MOB_Gold_beanTexture_png="spine/MOB_Gold_beanTexture.png";
	public static String spine_MOB_Gold_bean_json="spine/MOB_Gold_bean.json";

	public static String spine_MOB_Huixuan_json="spine/MOB_Huixuan.json";

    /**
     * Jijuxie has an atlas, a page and all three variants; its animation names appear below in
     * three runs of nine, one run per variant.
     */
    public static String spine_MOB_JijuxieTexture_atlas="spine/MOB_JijuxieTexture.atlas";
	public static String spine_MOB_JijuxieTexture_png="spine/MOB_JijuxieTexture.png";
	public static String spine_MOB_Jijuxie_json="spine/MOB_Jijuxie.json";
    public static String spine_MOB_Jijuxie_back_json="spine/MOB_Jijuxie_back.json";
    public static String spine_MOB_Jijuxie_dark_json="spine/MOB_Jijuxie_dark.json";

	/**
	 * JinbituTexture heads four skeletons: Jinbitu, then Jinbitu2 to Jinbitu4. The animation block
	 * lists eight names for each of the four.
	 */
	public static String spine_MOB_JinbituTexture_atlas="spine/MOB_JinbituTexture.atlas";
	public static String spine_MOB_JinbituTexture_png="spine/MOB_JinbituTexture.png";
	public static String spine_MOB_Jinbitu_json="spine/MOB_Jinbitu.json";
    public static String spine_MOB_Jinbitu2_json="spine/MOB_Jinbitu2.json";
    public static String spine_MOB_Jinbitu3_json="spine/MOB_Jinbitu3.json";
    public static String spine_MOB_Jinbitu4_json="spine/MOB_Jinbitu4.json";

	/**
	 * Leiyun is a single skeleton with no variants; five animation names for it appear below.
	 */
	public static String spine_MOB_Leiyun_json="spine/MOB_Leiyun.json";

    /**
     * Lmaochong has one atlas and two tiers, A and B, each with plain, _back and _dark skeletons,
     * six skeleton paths in all.
     */
    public static String spine_MOB_LmaochongTexture_atlas="spine/MOB_LmaochongTexture.atlas";
	public static String spine_MOB_LmaochongTexture_png="spine/MOB_LmaochongTexture.png";
	public static String spine_MOB_LmaochongA_json="spine/MOB_LmaochongA.json";
    public static String spine_MOB_LmaochongA_back_json="spine/MOB_LmaochongA_back.json";
    public static String spine_MOB_LmaochongA_dark_json="spine/MOB_LmaochongA_dark.json";

    public static String spine_MOB_LmaochongB_json="spine/MOB_LmaochongB.json";
    public static String spine_MOB_LmaochongB_back_json="spine/MOB_LmaochongB_back.json";
    public static String spine_MOB_LmaochongB_dark_json="spine/MOB_LmaochongB_dark.json";

	/**
	 * LongwangA and LongwangB are listed without an atlas of their own; A has nine animation names
	 * below and B has seven.
	 */
	public static String spine_MOB_LongwangA_json="spine/MOB_LongwangA.json";
    public static String spine_MOB_LongwangB_json="spine/MOB_LongwangB.json";

	/**
	 * The atlas stem here is MengjTexture, while the skeletons use Mengji. As with Afanmiao, the
	 * pairing can't be found by matching strings.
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
	 * MifengA's atlas, page and skeleton are here, but the MifengB and MifengC skeleton paths
	 * appear only in the last block, so one family's entries can be split across the class.
	 */
	public static String spine_MOB_MifengATexture_atlas="spine/MOB_MifengATexture.atlas";
	public static String spine_MOB_MifengATexture_png="spine/MOB_MifengATexture.png";
	public static String spine_MOB_MifengA_json="spine/MOB_MifengA.json";
    /**
     * Animation-name fields start here. Each is named skeleton + '_' + animation and holds just
     * the animation name, so MOB_Jijuxie_atk is "atk". The value alone does not identify a
     * skeleton, so it must be used together with the matching skeleton path. String literals are
     * interned, so equal values are the same object and even == can't tell families apart.
     */
    public static String MOB_Jijuxie_atk = "atk";
    public static String MOB_Jijuxie_death1 = "death1";
    public static String MOB_Jijuxie_death2 = "death2";
    public static String MOB_Jijuxie_hurt = "hurt";
    public static String MOB_Jijuxie_hurt2 = "hurt2";
    public static String MOB_Jijuxie_skill1 = "skill1";
    public static String MOB_Jijuxie_skill2 = "skill2";
    public static String MOB_Jijuxie_std = "std";
    public static String MOB_Jijuxie_walk = "walk";
    /**
     * The _back run repeats all nine Jijuxie names with the same values, so a caller can switch
     * between the plain and _back skeletons and keep the same animation string.
     */
    public static String MOB_Jijuxie_back_atk = "atk";
    public static String MOB_Jijuxie_back_death1 = "death1";
    public static String MOB_Jijuxie_back_death2 = "death2";
    public static String MOB_Jijuxie_back_hurt = "hurt";
    public static String MOB_Jijuxie_back_hurt2 = "hurt2";
    public static String MOB_Jijuxie_back_skill1 = "skill1";
    public static String MOB_Jijuxie_back_skill2 = "skill2";
    public static String MOB_Jijuxie_back_std = "std";
    public static String MOB_Jijuxie_back_walk = "walk";
    /**
     * The _dark run repeats the same nine values, giving 27 fields that hold only nine distinct
     * strings.
     */
    public static String MOB_Jijuxie_dark_atk = "atk";
    public static String MOB_Jijuxie_dark_death1 = "death1";
    public static String MOB_Jijuxie_dark_death2 = "death2";
    public static String MOB_Jijuxie_dark_hurt = "hurt";
    public static String MOB_Jijuxie_dark_hurt2 = "hurt2";
    public static String MOB_Jijuxie_dark_skill1 = "skill1";
    public static String MOB_Jijuxie_dark_skill2 = "skill2";
    public static String MOB_Jijuxie_dark_std = "std";
    public static String MOB_Jijuxie_dark_walk = "walk";
    /**
     * Jinbitu names include duck1, duck2 and run, which no Jijuxie entry lists. A name listed for
     * one family is not listed for every other family.
     */
    public static String MOB_Jinbitu_death1 = "death1";
    public static String MOB_Jinbitu_duck1 = "duck1";
    public static String MOB_Jinbitu_duck2 = "duck2";
    public static String MOB_Jinbitu_hurt = "hurt";
    public static String MOB_Jinbitu_run = "run";
    public static String MOB_Jinbitu_std1 = "std1";
    public static String MOB_Jinbitu_std2 = "std2";
    public static String MOB_Jinbitu_walk = "walk";
    /**
     * Jinbitu2 to Jinbitu4 repeat Jinbitu's eight values in the same order, 32 fields for the four
     * skeletons.
     */
    public static String MOB_Jinbitu2_death1 = "death1";
    public static String MOB_Jinbitu2_duck1 = "duck1";
    public static String MOB_Jinbitu2_duck2 = "duck2";
    public static String MOB_Jinbitu2_hurt = "hurt";
    public static String MOB_Jinbitu2_run = "run";
    public static String MOB_Jinbitu2_std1 = "std1";
    public static String MOB_Jinbitu2_std2 = "std2";
    public static String MOB_Jinbitu2_walk = "walk";
    public static String MOB_Jinbitu3_death1 = "death1";
    public static String MOB_Jinbitu3_duck1 = "duck1";
    public static String MOB_Jinbitu3_duck2 = "duck2";
    public static String MOB_Jinbitu3_hurt = "hurt";
    public static String MOB_Jinbitu3_run = "run";
    public static String MOB_Jinbitu3_std1 = "std1";
    public static String MOB_Jinbitu3_std2 = "std2";
    public static String MOB_Jinbitu3_walk = "walk";
    public static String MOB_Jinbitu4_death1 = "death1";
    public static String MOB_Jinbitu4_duck1 = "duck1";
    public static String MOB_Jinbitu4_duck2 = "duck2";
    public static String MOB_Jinbitu4_hurt = "hurt";
    public static String MOB_Jinbitu4_run = "run";
    public static String MOB_Jinbitu4_std1 = "std1";
    public static String MOB_Jinbitu4_std2 = "std2";
    public static String MOB_Jinbitu4_walk = "walk";
    /**
     * Leiyun lists a single death rather than death1 and death2, so code that chooses between two
     * death animations must check which names a family lists.
     */
    public static String MOB_Leiyun_atk = "atk";
    public static String MOB_Leiyun_death = "death";
    public static String MOB_Leiyun_hurt = "hurt";
    public static String MOB_Leiyun_std = "std";
    public static String MOB_Leiyun_walk = "walk";
    /**
     * LmaochongA has nine names per variant, including skill1 to skill3, and the same nine are
     * repeated for _back and _dark.
     */
    public static String MOB_LmaochongA_atk = "atk";
    public static String MOB_LmaochongA_death1 = "death1";
    public static String MOB_LmaochongA_death2 = "death2";
    public static String MOB_LmaochongA_hurt = "hurt";
    public static String MOB_LmaochongA_skill1 = "skill1";
    public static String MOB_LmaochongA_skill2 = "skill2";
    public static String MOB_LmaochongA_skill3 = "skill3";
    public static String MOB_LmaochongA_std = "std";
    public static String MOB_LmaochongA_walk = "walk";
    public static String MOB_LmaochongA_back_atk = "atk";
    public static String MOB_LmaochongA_back_death1 = "death1";
    public static String MOB_LmaochongA_back_death2 = "death2";
    public static String MOB_LmaochongA_back_hurt = "hurt";
    public static String MOB_LmaochongA_back_skill1 = "skill1";
    public static String MOB_LmaochongA_back_skill2 = "skill2";
    public static String MOB_LmaochongA_back_skill3 = "skill3";
    public static String MOB_LmaochongA_back_std = "std";
    public static String MOB_LmaochongA_back_walk = "walk";
    public static String MOB_LmaochongA_dark_atk = "atk";
    public static String MOB_LmaochongA_dark_death1 = "death1";
    public static String MOB_LmaochongA_dark_death2 = "death2";
    public static String MOB_LmaochongA_dark_hurt = "hurt";
    public static String MOB_LmaochongA_dark_skill1 = "skill1";
    public static String MOB_LmaochongA_dark_skill2 = "skill2";
    public static String MOB_LmaochongA_dark_skill3 = "skill3";
    public static String MOB_LmaochongA_dark_std = "std";
    public static String MOB_LmaochongA_dark_walk = "walk";
    /**
     * LmaochongB mirrors LmaochongA name for name, so both tiers use the same nine strings in all
     * three variants.
     */
    public static String MOB_LmaochongB_atk = "atk";
    public static String MOB_LmaochongB_death1 = "death1";
    public static String MOB_LmaochongB_death2 = "death2";
    public static String MOB_LmaochongB_hurt = "hurt";
    public static String MOB_LmaochongB_skill1 = "skill1";
    public static String MOB_LmaochongB_skill2 = "skill2";
    public static String MOB_LmaochongB_skill3 = "skill3";
    public static String MOB_LmaochongB_std = "std";
    public static String MOB_LmaochongB_walk = "walk";
    public static String MOB_LmaochongB_back_atk = "atk";
    public static String MOB_LmaochongB_back_death1 = "death1";
    public static String MOB_LmaochongB_back_death2 = "death2";
    public static String MOB_LmaochongB_back_hurt = "hurt";
    public static String MOB_LmaochongB_back_skill1 = "skill1";
    public static String MOB_LmaochongB_back_skill2 = "skill2";
    public static String MOB_LmaochongB_back_skill3 = "skill3";
    public static String MOB_LmaochongB_back_std = "std";
    public static String MOB_LmaochongB_back_walk = "walk";
    public static String MOB_LmaochongB_dark_atk = "atk";
    public static String MOB_LmaochongB_dark_death1 = "death1";
    public static String MOB_LmaochongB_dark_death2 = "death2";
    public static String MOB_LmaochongB_dark_hurt = "hurt";
    public static String MOB_LmaochongB_dark_skill1 = "skill1";
    public static String MOB_LmaochongB_dark_skill2 = "skill2";
    public static String MOB_LmaochongB_dark_skill3 = "skill3";
    public static String MOB_LmaochongB_dark_std = "std";
    public static String MOB_LmaochongB_dark_walk = "walk";
    /**
     * LongwangA lists death and death2 but no death1, and hurt and hurt3 but no hurt2. These
     * numbered names are not a continuous series, so they can't be built with a counter.
     */
    public static String MOB_LongwangA_atk = "atk";
    public static String MOB_LongwangA_death = "death";
    public static String MOB_LongwangA_death2 = "death2";
    public static String MOB_LongwangA_hurt = "hurt";
    public static String MOB_LongwangA_hurt3 = "hurt3";
    public static String MOB_LongwangA_skill1 = "skill1";
    public static String MOB_LongwangA_skill2 = "skill2";
    public static String MOB_LongwangA_std = "std";
    public static String MOB_LongwangA_walk = "walk";
    /**
     * LongwangB has seven names, without the death2 and hurt3 that LongwangA has.
     */
    public static String MOB_LongwangB_atk = "atk";
    public static String MOB_LongwangB_death = "death";
    public static String MOB_LongwangB_hurt = "hurt";
    public static String MOB_LongwangB_skill1 = "skill1";
    public static String MOB_LongwangB_skill2 = "skill2";
    public static String MOB_LongwangB_std = "std";
    public static String MOB_LongwangB_walk = "walk";
    /**
     * MengjiA has seven names with a single skill1, repeated for _back and _dark. MengjiB below
     * has ten names, adding skill2 to skill4.
     */
    public static String MOB_MengjiA_atk = "atk";
    public static String MOB_MengjiA_death1 = "death1";
    public static String MOB_MengjiA_death2 = "death2";
    public static String MOB_MengjiA_hurt = "hurt";
    public static String MOB_MengjiA_skill1 = "skill1";
    public static String MOB_MengjiA_std = "std";
    public static String MOB_MengjiA_walk = "walk";
    public static String MOB_MengjiA_back_atk = "atk";
    public static String MOB_MengjiA_back_death1 = "death1";
    public static String MOB_MengjiA_back_death2 = "death2";
    public static String MOB_MengjiA_back_hurt = "hurt";
    public static String MOB_MengjiA_back_skill1 = "skill1";
    public static String MOB_MengjiA_back_std = "std";
    public static String MOB_MengjiA_back_walk = "walk";
    public static String MOB_MengjiA_dark_atk = "atk";
    public static String MOB_MengjiA_dark_death1 = "death1";
    public static String MOB_MengjiA_dark_death2 = "death2";
    public static String MOB_MengjiA_dark_hurt = "hurt";
    public static String MOB_MengjiA_dark_skill1 = "skill1";
    public static String MOB_MengjiA_dark_std = "std";
    public static String MOB_MengjiA_dark_walk = "walk";
    /**
     * MengjiB has ten names in each of three variants, 30 fields in all.
     */
    public static String MOB_MengjiB_atk = "atk";
    public static String MOB_MengjiB_death1 = "death1";
    public static String MOB_MengjiB_death2 = "death2";
    public static String MOB_MengjiB_hurt = "hurt";
    public static String MOB_MengjiB_skill1 = "skill1";
    public static String MOB_MengjiB_skill2 = "skill2";
    public static String MOB_MengjiB_skill3 = "skill3";
    public static String MOB_MengjiB_skill4 = "skill4";
    public static String MOB_MengjiB_std = "std";
    public static String MOB_MengjiB_walk = "walk";
    public static String MOB_MengjiB_back_atk = "atk";
    public static String MOB_MengjiB_back_death1 = "death1";
    public static String MOB_MengjiB_back_death2 = "death2";
    public static String MOB_MengjiB_back_hurt = "hurt";
    public static String MOB_MengjiB_back_skill1 = "skill1";
    public static String MOB_MengjiB_back_skill2 = "skill2";
    public static String MOB_MengjiB_back_skill3 = "skill3";
    public static String MOB_MengjiB_back_skill4 = "skill4";
    public static String MOB_MengjiB_back_std = "std";
    public static String MOB_MengjiB_back_walk = "walk";
    public static String MOB_MengjiB_dark_atk = "atk";
    public static String MOB_MengjiB_dark_death1 = "death1";
    public static String MOB_MengjiB_dark_death2 = "death2";
    public static String MOB_MengjiB_dark_hurt = "hurt";
    public static String MOB_MengjiB_dark_skill1 = "skill1";
    public static String MOB_MengjiB_dark_skill2 = "skill2";
    public static String MOB_MengjiB_dark_skill3 = "skill3";
    public static String MOB_MengjiB_dark_skill4 = "skill4";
    public static String MOB_MengjiB_dark_std = "std";
    public static String MOB_MengjiB_dark_walk = "walk";
    /**
     * MifengA adds broken. Its plain and _back runs have seven names, while the _dark run has six
     * and no broken, so a name from one variant may be absent from another.
     */
    public static String MOB_MifengA_atk = "atk";
    public static String MOB_MifengA_broken = "broken";
    public static String MOB_MifengA_death1 = "death1";
    public static String MOB_MifengA_death2 = "death2";
    public static String MOB_MifengA_hurt = "hurt";
    public static String MOB_MifengA_std = "std";
    public static String MOB_MifengA_walk = "walk";
    public static String MOB_MifengA_back_atk = "atk";
    public static String MOB_MifengA_back_broken = "broken";
    public static String MOB_MifengA_back_death1 = "death1";
    public static String MOB_MifengA_back_death2 = "death2";
    public static String MOB_MifengA_back_hurt = "hurt";
    public static String MOB_MifengA_back_std = "std";
    public static String MOB_MifengA_back_walk = "walk";
    public static String MOB_MifengA_dark_atk = "atk";
    public static String MOB_MifengA_dark_death1 = "death1";
    public static String MOB_MifengA_dark_death2 = "death2";
    public static String MOB_MifengA_dark_hurt = "hurt";
    public static String MOB_MifengA_dark_std = "std";
    public static String MOB_MifengA_dark_walk = "walk";
    /**
     * MifengB has eleven names in every variant, including broken and skill1 to skill4, 33 fields
     * in all.
     */
    public static String MOB_MifengB_atk = "atk";
    public static String MOB_MifengB_broken = "broken";
    public static String MOB_MifengB_death1 = "death1";
    public static String MOB_MifengB_death2 = "death2";
    public static String MOB_MifengB_hurt = "hurt";
    public static String MOB_MifengB_skill1 = "skill1";
    public static String MOB_MifengB_skill2 = "skill2";
    public static String MOB_MifengB_skill3 = "skill3";
    public static String MOB_MifengB_skill4 = "skill4";
    public static String MOB_MifengB_std = "std";
    public static String MOB_MifengB_walk = "walk";
    public static String MOB_MifengB_back_atk = "atk";
    public static String MOB_MifengB_back_broken = "broken";
    public static String MOB_MifengB_back_death1 = "death1";
    public static String MOB_MifengB_back_death2 = "death2";
    public static String MOB_MifengB_back_hurt = "hurt";
    public static String MOB_MifengB_back_skill1 = "skill1";
    public static String MOB_MifengB_back_skill2 = "skill2";
    public static String MOB_MifengB_back_skill3 = "skill3";
    public static String MOB_MifengB_back_skill4 = "skill4";
    public static String MOB_MifengB_back_std = "std";
    public static String MOB_MifengB_back_walk = "walk";
    public static String MOB_MifengB_dark_atk = "atk";
    public static String MOB_MifengB_dark_broken = "broken";
    public static String MOB_MifengB_dark_death1 = "death1";
    public static String MOB_MifengB_dark_death2 = "death2";
    public static String MOB_MifengB_dark_hurt = "hurt";
    public static String MOB_MifengB_dark_skill1 = "skill1";
    public static String MOB_MifengB_dark_skill2 = "skill2";
    public static String MOB_MifengB_dark_skill3 = "skill3";
    public static String MOB_MifengB_dark_skill4 = "skill4";
    public static String MOB_MifengB_dark_std = "std";
    public static String MOB_MifengB_dark_walk = "walk";
    /**
     * MifengC has no atk or walk and no _back run. Its _dark run lists a single skill, where the
     * plain run lists skill1 and skill2.
     */
    public static String MOB_MifengC_death1 = "death1";
    public static String MOB_MifengC_hurt = "hurt";
    public static String MOB_MifengC_skill1 = "skill1";
    public static String MOB_MifengC_skill2 = "skill2";
    public static String MOB_MifengC_std = "std";
    public static String MOB_MifengC_dark_death1 = "death1";
    public static String MOB_MifengC_dark_hurt = "hurt";
    public static String MOB_MifengC_dark_skill = "skill";
    public static String MOB_MifengC_dark_std = "std";
    /**
     * Mushi has seven names, repeated unchanged for _back and _dark.
     */
    public static String MOB_Mushi_atk = "atk";
    public static String MOB_Mushi_death1 = "death1";
    public static String MOB_Mushi_death2 = "death2";
    public static String MOB_Mushi_hurt = "hurt";
    public static String MOB_Mushi_skill1 = "skill1";
    public static String MOB_Mushi_std = "std";
    public static String MOB_Mushi_walk = "walk";
    public static String MOB_Mushi_back_atk = "atk";
    public static String MOB_Mushi_back_death1 = "death1";
    public static String MOB_Mushi_back_death2 = "death2";
    public static String MOB_Mushi_back_hurt = "hurt";
    public static String MOB_Mushi_back_skill1 = "skill1";
    public static String MOB_Mushi_back_std = "std";
    public static String MOB_Mushi_back_walk = "walk";
    public static String MOB_Mushi_dark_atk = "atk";
    public static String MOB_Mushi_dark_death1 = "death1";
    public static String MOB_Mushi_dark_death2 = "death2";
    public static String MOB_Mushi_dark_hurt = "hurt";
    public static String MOB_Mushi_dark_skill1 = "skill1";
    public static String MOB_Mushi_dark_std = "std";
    public static String MOB_Mushi_dark_walk = "walk";
    /**
     * Pizi has sixteen names, including st beside std, and walk22 and walk33 beside walk1 to
     * walk4. "st" and "std" are different strings, and walk22 and walk33 are names in their own
     * right, not steps in the walk1 to walk4 series.
     */
    public static String MOB_Pizi_death1 = "death1";
    public static String MOB_Pizi_death2 = "death2";
    public static String MOB_Pizi_hurt = "hurt";
    public static String MOB_Pizi_hurt2 = "hurt2";
    public static String MOB_Pizi_skill1 = "skill1";
    public static String MOB_Pizi_skill2 = "skill2";
    public static String MOB_Pizi_skill3 = "skill3";
    public static String MOB_Pizi_skill4 = "skill4";
    public static String MOB_Pizi_st = "st";
    public static String MOB_Pizi_std = "std";
    public static String MOB_Pizi_walk1 = "walk1";
    public static String MOB_Pizi_walk2 = "walk2";
    public static String MOB_Pizi_walk3 = "walk3";
    public static String MOB_Pizi_walk4 = "walk4";
    public static String MOB_Pizi_walk22 = "walk22";
    public static String MOB_Pizi_walk33 = "walk33";
    /**
     * Pizi2 repeats Pizi's sixteen values in the same order.
     */
    public static String MOB_Pizi2_death1 = "death1";
    public static String MOB_Pizi2_death2 = "death2";
    public static String MOB_Pizi2_hurt = "hurt";
    public static String MOB_Pizi2_hurt2 = "hurt2";
    public static String MOB_Pizi2_skill1 = "skill1";
    public static String MOB_Pizi2_skill2 = "skill2";
    public static String MOB_Pizi2_skill3 = "skill3";
    public static String MOB_Pizi2_skill4 = "skill4";
    public static String MOB_Pizi2_st = "st";
    public static String MOB_Pizi2_std = "std";
    public static String MOB_Pizi2_walk1 = "walk1";
    public static String MOB_Pizi2_walk2 = "walk2";
    public static String MOB_Pizi2_walk3 = "walk3";
    public static String MOB_Pizi2_walk4 = "walk4";
    public static String MOB_Pizi2_walk22 = "walk22";
    public static String MOB_Pizi2_walk33 = "walk33";
    /**
     * Ruanni lists no atk in any variant; each of its three runs has the same six names.
     */
    public static String MOB_Ruanni_death1 = "death1";
    public static String MOB_Ruanni_death2 = "death2";
    public static String MOB_Ruanni_hurt = "hurt";
    public static String MOB_Ruanni_skill1 = "skill1";
    public static String MOB_Ruanni_std = "std";
    public static String MOB_Ruanni_walk = "walk";
    public static String MOB_Ruanni_back_death1 = "death1";
    public static String MOB_Ruanni_back_death2 = "death2";
    public static String MOB_Ruanni_back_hurt = "hurt";
    public static String MOB_Ruanni_back_skill1 = "skill1";
    public static String MOB_Ruanni_back_std = "std";
    public static String MOB_Ruanni_back_walk = "walk";
    public static String MOB_Ruanni_dark_death1 = "death1";
    public static String MOB_Ruanni_dark_death2 = "death2";
    public static String MOB_Ruanni_dark_hurt = "hurt";
    public static String MOB_Ruanni_dark_skill1 = "skill1";
    public static String MOB_Ruanni_dark_std = "std";
    public static String MOB_Ruanni_dark_walk = "walk";
    /**
     * SoulBuluozhu has nine names with no _back or _dark run; its skeleton path is in the last
     * block.
     */
    public static String MOB_SoulBuluozhu_atk = "atk";
    public static String MOB_SoulBuluozhu_death1 = "death1";
    public static String MOB_SoulBuluozhu_death2 = "death2";
    public static String MOB_SoulBuluozhu_hurt = "hurt";
    public static String MOB_SoulBuluozhu_skill1 = "skill1";
    public static String MOB_SoulBuluozhu_skill2 = "skill2";
    public static String MOB_SoulBuluozhu_skill3 = "skill3";
    public static String MOB_SoulBuluozhu_std = "std";
    public static String MOB_SoulBuluozhu_walk = "walk";
    /**
     * SoulCaochaMao has six names, repeated for _back; no _dark run is listed.
     */
    public static String MOB_SoulCaochaMao_atk = "atk";
    public static String MOB_SoulCaochaMao_death1 = "death1";
    public static String MOB_SoulCaochaMao_death2 = "death2";
    public static String MOB_SoulCaochaMao_hurt = "hurt";
    public static String MOB_SoulCaochaMao_std = "std";
    public static String MOB_SoulCaochaMao_walk = "walk";
    public static String MOB_SoulCaochaMao_back_atk = "atk";
    public static String MOB_SoulCaochaMao_back_death1 = "death1";
    public static String MOB_SoulCaochaMao_back_death2 = "death2";
    public static String MOB_SoulCaochaMao_back_hurt = "hurt";
    public static String MOB_SoulCaochaMao_back_std = "std";
    public static String MOB_SoulCaochaMao_back_walk = "walk";
    /**
     * TuolaMao and TuolaMao2 share the same seven names in the same order.
     */
    public static String MOB_TuolaMao_atk = "atk";
    public static String MOB_TuolaMao_death1 = "death1";
    public static String MOB_TuolaMao_death2 = "death2";
    public static String MOB_TuolaMao_hurt = "hurt";
    public static String MOB_TuolaMao_skill1 = "skill1";
    public static String MOB_TuolaMao_std = "std";
    public static String MOB_TuolaMao_walk = "walk";
    public static String MOB_TuolaMao2_atk = "atk";
    public static String MOB_TuolaMao2_death1 = "death1";
    public static String MOB_TuolaMao2_death2 = "death2";
    public static String MOB_TuolaMao2_hurt = "hurt";
    public static String MOB_TuolaMao2_skill1 = "skill1";
    public static String MOB_TuolaMao2_std = "std";
    public static String MOB_TuolaMao2_walk = "walk";
    /**
     * YelangA has seven names, the same set that Mushi lists for its plain run.
     */
    public static String MOB_YelangA_atk = "atk";
    public static String MOB_YelangA_death1 = "death1";
    public static String MOB_YelangA_death2 = "death2";
    public static String MOB_YelangA_hurt = "hurt";
    public static String MOB_YelangA_skill1 = "skill1";
    public static String MOB_YelangA_std = "std";
    public static String MOB_YelangA_walk = "walk";

	/**
	 * UI animation names follow the same rule. UI_clock lists only std, and its skeleton path is
	 * spine_UI_clock_json.
	 */
	public static String UI_clock_std = "std";
	/**
	 * The four UI_pvpmonskill skeletons, 01 to 04, each list broke and std. They are separate from
	 * the pvpmonskill1, 2 and 4 names further down, which have no UI_ prefix and no leading zero.
	 */
	public static String UI_pvpmonskill01_broke = "broke";
	public static String UI_pvpmonskill01_std = "std";

	public static String UI_pvpmonskill02_broke = "broke";
	public static String UI_pvpmonskill02_std = "std";
	public static String UI_pvpmonskill03_broke = "broke";
	public static String UI_pvpmonskill03_std = "std";
	public static String UI_pvpmonskill04_broke = "broke";
	public static String UI_pvpmonskill04_std = "std";
	/**
	 * UI_pvp_exit lists event1, the same value held by cover_event1 and cover4_event1 in the last
	 * block.
	 */
	public static String UI_pvp_exit_event1 = "event1";

	/**
	 * The rampage entries cover 01 and only the A tier of 02 to 05, and each lists std.
	 */
	public static String UI_rampage_zhanche01_std = "std";
	public static String UI_rampage_zhanche02A_std = "std";
	public static String UI_rampage_zhanche03A_std = "std";
	public static String UI_rampage_zhanche04A_std = "std";
	public static String UI_rampage_zhanche05A_std = "std";
	/**
	 * UI_Ready has std and std2, and its skeleton path is spine_UI_Ready_json.
	 */
	public static String UI_Ready_std = "std";
	public static String UI_Ready_std2 = "std2";

	/**
	 * UI_rotate has close, open, std and std2, while UI_rotate_icon lists close, open and std.
	 */
	public static String UI_rotate_close = "close";
	public static String UI_rotate_open = "open";
	public static String UI_rotate_std = "std";
	public static String UI_rotate_std2 = "std2";
	public static String UI_rotate_icon_close = "close";
	public static String UI_rotate_icon_open = "open";
	public static String UI_rotate_icon_std = "std";

	/**
	 * UI_ship has one name for each direction: down, left, right and up.
	 */
	public static String UI_ship_down = "down";

	public static String UI_ship_left = "left";
	public static String UI_ship_right = "right";
	public static String UI_ship_up = "up";

	public static String UI_Sign_std = "std";

	/**
	 * Each of the eight UI_stage entries names its own skeleton and holds "std", so only the field
	 * name tells them apart.
	 */
	public static String UI_stage_pubuleft_std = "std";
	public static String UI_stage_puburight_std = "std";
	public static String UI_stage_shadow_std = "std";
	public static String UI_stage_wuzi_std = "std";
	public static String UI_stage_yanjing_std = "std";
	public static String UI_stage_yu_std = "std";
	public static String UI_stage_zhiwu_std = "std";
	public static String UI_stage_zhiwu1_std = "std";

	/**
	 * UI_Star values are the two-digit strings "00" to "03"; the leading zero must stay, because
	 * "0" and "00" are different animation names.
	 */
	public static String UI_Star_00 = "00";
	public static String UI_Star_01 = "01";
	public static String UI_Star_02 = "02";
	public static String UI_Star_03 = "03";
	public static String UI_storm_atk = "atk";
	public static String UI_storm_std = "std";
	/**
	 * UI_success has two separate animations, refine and upgrade, in spine/UI_success.json.
	 */
	public static String UI_success_refine = "refine";
	public static String UI_success_upgrade = "upgrade";
	public static String UI_sun_shake = "shake";
	/**
	 * UI_switch_off_std holds "off_std", an animation name that itself contains an underscore.
	 * Splitting the field name at its last '_' would give the skeleton UI_switch_off and the name
	 * std, but the skeleton is UI_switch (spine_UI_switch_json).
	 */
	public static String UI_switch_off = "off";
	public static String UI_switch_off_std = "off_std";
	public static String UI_switch_on = "on";
	public static String UI_switch_on_std = "on_std";
	/**
	 * UI_teach has click and std, and its skeleton path is spine_UI_teach_json.
	 */
	public static String UI_teach_click = "click";
	public static String UI_teach_std = "std";

	/**
	 * std and std1 are different names here, so UI_Tips has four animations: std, std1, std2 and
	 * std3.
	 */
	public static String UI_Tips_std = "std";
	public static String UI_Tips_std1 = "std1";
	public static String UI_Tips_std2 = "std2";
	public static String UI_Tips_std3 = "std3";

	public static String UI_vs_std = "std";
	/**
	 * Each UI_world entry, 01 to 04, has click, dark, darkclick and normal. darkclick is a single
	 * name, not dark followed by click.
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

	/**
	 * Most UI_Zjm entries pair lock with std, but UI_Zjm_Ck uses std1 and std2 with lock, and
	 * UI_Zjm_Cg adds std2 to std.
	 */
	public static String UI_Zjm_Bs_lock = "lock";
	public static String UI_Zjm_Bs_std = "std";
	public static String UI_Zjm_Cg_lock = "lock";
	public static String UI_Zjm_Cg_std = "std";
	public static String UI_Zjm_Cg_std2 = "std2";
	public static String UI_Zjm_Ck_lock = "lock";
	public static String UI_Zjm_Ck_std1 = "std1";
	public static String UI_Zjm_Ck_std2 = "std2";
	/**
	 * UI_Zjm_Ck2 is a skeleton of its own (spine/UI_Zjm_Ck2.json), so this std is not a third Ck
	 * name.
	 */
	public static String UI_Zjm_Ck2_std = "std";
	public static String UI_Zjm_Gh_lock = "lock";
	public static String UI_Zjm_Gh_std = "std";

	public static String UI_Zjm_Gift_std = "std";
	public static String UI_Zjm_JJc_lock = "lock";
	public static String UI_Zjm_JJc_std = "std";
	/**
	 * UI_Zjm_Lock is the only UI_Zjm entry that lists unlock as well as lock.
	 */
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
	 * NPC_SunJianA lists only xuli. B, C and D each list the same seven names: atk, ready, skill,
	 * stdA, stdB, stdC and xuli.
	 */
	public static String NPC_SunJianA_xuli = "xuli";
	public static String NPC_SunJianB_atk = "atk";
	public static String NPC_SunJianB_ready = "ready";
	public static String NPC_SunJianB_skill = "skill";
	/**
	 * stdA, stdB and stdC end in a capital letter, unlike the numbered std1 and std2 used
	 * elsewhere. Java string equality is case-sensitive, so "stdA" does not match "stda".
	 */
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
	 * TuDouA has twelve names, including help, help2, skill3, skill6 and skill7. B, C and D have
	 * eight each, with skill2 in place of those.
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
	 * WanDouA has nine names, including help and help2; B to D have seven each, without the help
	 * names.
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
	 * XiaoWanDou has six names; unlike the other NPC families, it lists no ready.
	 */
	public static String NPC_XiaoWanDou_atk = "atk";
	public static String NPC_XiaoWanDou_skill = "skill";
	public static String NPC_XiaoWanDou_stdA = "stdA";
	public static String NPC_XiaoWanDou_stdB = "stdB";
	public static String NPC_XiaoWanDou_stdC = "stdC";
	public static String NPC_XiaoWanDou_xuli = "xuli";
	/**
	 * YangCong uses the same layout as WanDou: nine names for A and seven each for B, C and D.
	 */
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
	/**
	 * ZiShu uses the same layout again: A adds help and help2 to the seven names that B, C and D
	 * share.
	 */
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
	 * PC_tapUI and PC_tapUI2 share use_off, use_off2 and use_on. Because these names contain an
	 * underscore, splitting PC_tapUI_use_off at its last '_' would give PC_tapUI_use and off; the
	 * skeleton is PC_tapUI (spine_PC_tapUI_json).
	 */
	public static String PC_tapUI_use_off = "use_off";
	public static String PC_tapUI_use_off2 = "use_off2";
	public static String PC_tapUI_use_on = "use_on";
	public static String PC_tapUI2_use_off = "use_off";
	public static String PC_tapUI2_use_off2 = "use_off2";
	public static String PC_tapUI2_use_on = "use_on";
	/**
	 * pvpmonskill1 lists std, pvpmonskill2 lists atk, atk2, bullet and hit, and pvpmonskill4 lists
	 * sdk.
	 */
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
	 * "animation" is an actual animation name, used by four families: UI_arrows, UI_baoxiang,
	 * UI_Bonus_levels and UI_Button_VIP.
	 */
	public static String UI_arrows_animation = "animation";
	/**
	 * UI_Arrows01 and UI_arrows differ in case and number and are separate skeletons, with paths
	 * spine_UI_Arrows01_json and spine_UI_arrows_json.
	 */
	public static String UI_Arrows01_std = "std";
	public static String UI_Attackplus_std1 = "std1";
	public static String UI_Attackplus_std2 = "std2";
	public static String UI_baoxiang_animation = "animation";
	/**
	 * The value "Start" begins with a capital S; the lowercase "start" would not match it.
	 */
	public static String UI_Battle_Start = "Start";

	/**
	 * UI_Bg names look like skeleton names, for example "UI_Map_Bird", and UI_Map_Bird_UI_Map_Bird
	 * holds that same string. For these fields, splitting the field name at an underscore can't
	 * recover the value.
	 */
	public static String UI_Bg_UI_Map_Bird = "UI_Map_Bird";
	public static String UI_Bg_UI_Map_Cloud01 = "UI_Map_Cloud01";
	public static String UI_Bg_UI_Map_Cloud02 = "UI_Map_Cloud02";
	public static String UI_Bg_UI_Map_Point = "UI_Map_Point";
	public static String UI_Bonus_levels_animation = "animation";
	public static String UI_bubble_large_std = "std";
	public static String UI_bubble_small_std = "std";
	/**
	 * Each UI_Button entry uses either std or std1 and std2. Activity, duration, home and recharge
	 * have two names, and the others have one.
	 */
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
	/**
	 * compose_line has std1 to std3, while compose_plane lists only std1, with no plain std.
	 */
	public static String UI_compose_line_std1 = "std1";
	public static String UI_compose_line_std2 = "std2";
	public static String UI_compose_line_std3 = "std3";
	public static String UI_compose_plane_std1 = "std1";
	/**
	 * UI_count holds std1 to std9, nine names. If a caller forms "std" + n, only n from 1 to 9
	 * gives a listed name.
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
	/**
	 * UI_Custom, UI_Custom_lose, UI_Custom_Lost and UI_Custom_win are four different skeleton
	 * names. Note the case and the different words lose and Lost.
	 */
	public static String UI_Custom_std1 = "std1";
	public static String UI_Custom_std2 = "std2";
	public static String UI_Custom_lose_std1 = "std1";
	public static String UI_Custom_Lost_cry = "cry";
	public static String UI_Custom_Lost_cry2 = "cry2";
	public static String UI_Custom_win_std1 = "std1";
	/**
	 * darkscreen1 and darkscreen2 each list std, and each has its own path in the last block.
	 */
	public static String UI_darkscreen1_std = "std";

	public static String UI_darkscreen2_std = "std";

	/**
	 * UI_difficulty has four names: hard and normal, each with a "click" form written as one word.
	 */
	public static String UI_difficulty_hard = "hard";
	public static String UI_difficulty_hardclick = "hardclick";
	public static String UI_difficulty_normal = "normal";
	public static String UI_difficulty_normalclick = "normalclick";
	/**
	 * UI_drop names contain underscores of their own: UI_drop_CBox_Down holds "CBox_Down" and
	 * belongs to spine_UI_drop_json. The skeleton is the shared prefix UI_drop, not UI_drop_CBox.
	 */
	public static String UI_drop_Box_Down = "Box_Down";
	public static String UI_drop_Box_Open = "Box_Open";
	public static String UI_drop_Box_Open2 = "Box_Open2";
	/**
	 * Boxes C, D, G and H each have Down, Stop and Walk, while the plain Box has Down, Open and
	 * Open2.
	 */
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
	/**
	 * Gold_Down01 to Gold_Down03 use zero-padded two-digit numbers, unlike the unpadded Box_Open2.
	 */
	public static String UI_drop_Gold_Down01 = "Gold_Down01";

	public static String UI_drop_Gold_Down02 = "Gold_Down02";
	public static String UI_drop_Gold_Down03 = "Gold_Down03";
	public static String UI_drop_HBox_Down = "HBox_Down";
	public static String UI_drop_HBox_Stop = "HBox_Stop";
	public static String UI_drop_HBox_Walk = "HBox_Walk";
	/**
	 * UI_farm has fifteen names: Receive, happy, plant1 to plant12 and water. Receive starts with
	 * a capital letter, while happy and water do not.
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
	 * UI_Fight_Sword repeats the farm list name for name, fifteen values in the same order, but
	 * its skeleton path is spine_UI_Fight_Sword_json.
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

	/**
	 * UI_Flashcard has ten names, bt1 to bt10, listed in text order, so bt10 sits between bt1 and
	 * bt2.
	 */
	public static String UI_Flashcard_bt1 = "bt1";

	public static String UI_Flashcard_bt10 = "bt10";
	public static String UI_Flashcard_bt2 = "bt2";
	public static String UI_Flashcard_bt3 = "bt3";
	public static String UI_Flashcard_bt4 = "bt4";
	public static String UI_Flashcard_bt5 = "bt5";
	public static String UI_Flashcard_bt6 = "bt6";
	public static String UI_Flashcard_bt7 = "bt7";
	public static String UI_Flashcard_bt8 = "bt8";
	public static String UI_Flashcard_bt9 = "bt9";
	/**
	 * UI_Item has std1 to std3 and no plain std; its skeleton path is spine_UI_Item_json.
	 */
	public static String UI_Item_std1 = "std1";
	public static String UI_Item_std2 = "std2";
	public static String UI_Item_std3 = "std3";
	public static String UI_Map_Bird_UI_Map_Bird = "UI_Map_Bird";
	/**
	 * Map clouds 01 to 04 each list std, and each has its own skeleton path,
	 * spine_UI_Map_Cloud01_json to spine_UI_Map_Cloud04_json.
	 */
	public static String UI_Map_Cloud01_std = "std";

	public static String UI_Map_Cloud02_std = "std";
	public static String UI_Map_Cloud03_std = "std";
	public static String UI_Map_Cloud04_std = "std";
	public static String UI_Map_Point_UI_Map_Point = "UI_Map_Point";
	public static String UI_next_std = "std";


	// entries the code reads, named by the same rule
	public static String cover4_event1 = "event1";
	/**
	 * The cover skeleton lists event1 to event3, and cover4 lists event1; each is paired with its
	 * own path, spine_cover_json or spine_cover4_json.
	 */
	public static String cover_event1 = "event1";
	public static String cover_event2 = "event2";
	public static String cover_event3 = "event3";
	/**
	 * htp_atk4 follows the same naming rule, so its skeleton is htp (spine_htp_json), not htp2.
	 */
	public static String htp_atk4 = "atk4";
	/**
	 * Atlas_ entries are skeleton .json paths despite the Atlas prefix; the ending _json, not the
	 * stem, shows the file type. Entries in this block are sorted by character code, with
	 * uppercase before lowercase.
	 */
	public static String spine_Atlas_MON01_json = "spine/Atlas_MON01.json";
	public static String spine_Atlas_NPC01_json = "spine/Atlas_NPC01.json";
	public static String spine_Atlas_NPC02_json = "spine/Atlas_NPC02.json";
	/**
	 * Atlas_NPC054 comes before Atlas_NPC05 because '4' sorts before '_'. NPC054 is a separate
	 * skeleton, not NPC05 with a page number.
	 */
	public static String spine_Atlas_NPC054_json = "spine/Atlas_NPC054.json";
	public static String spine_Atlas_NPC05_json = "spine/Atlas_NPC05.json";
	public static String spine_Atlas_NPC12_json = "spine/Atlas_NPC12.json";
	/**
	 * BT_ skeletons reuse MOB names seen above, such as Jijuxie and MengjiA, but each is a
	 * separate file; this class records no link between BT_MOB_Jijuxie.json and MOB_Jijuxie.json.
	 */
	public static String spine_BT_MOB_Buluozhu_json = "spine/BT_MOB_Buluozhu.json";
	public static String spine_BT_MOB_DangongMao_json = "spine/BT_MOB_DangongMao.json";
	public static String spine_BT_MOB_Daodanhou_json = "spine/BT_MOB_Daodanhou.json";
	public static String spine_BT_MOB_Egg_json = "spine/BT_MOB_Egg.json";
	public static String spine_BT_MOB_Jijuxie_json = "spine/BT_MOB_Jijuxie.json";
	public static String spine_BT_MOB_MengjiA_json = "spine/BT_MOB_MengjiA.json";
	public static String spine_BT_MOB_MengjiB_json = "spine/BT_MOB_MengjiB.json";
	public static String spine_BT_MOB_MifengA_json = "spine/BT_MOB_MifengA.json";
	public static String spine_BT_MOB_MifengB_json = "spine/BT_MOB_MifengB.json";
	public static String spine_BT_MOB_YelangB_json = "spine/BT_MOB_YelangB.json";
	public static String spine_BT_NPC_RenShen_json = "spine/BT_NPC_RenShen.json";
	/**
	 * Bt_ differs from the BT_ prefix on its neighbours only in case. The value is passed on as
	 * exact path text, so "Bt" must stay as written, and it sorts after every BT_ entry.
	 */
	public static String spine_Bt_MOB_Mushi_json = "spine/Bt_MOB_Mushi.json";
	/**
	 * These effect skeletons sit apart from the turret effects at the top of the class but follow
	 * the same path rule.
	 */
	public static String spine_EFF_Car_arrow_json = "spine/EFF_Car_arrow.json";
	public static String spine_EFF_Jzg_json = "spine/EFF_Jzg.json";
	public static String spine_EFF_defend_get_json = "spine/EFF_defend_get.json";
	public static String spine_EFF_rampage_button_json = "spine/EFF_rampage_button.json";
	public static String spine_EFF_rampage_json = "spine/EFF_rampage.json";
	public static String spine_EFF_sputter_json = "spine/EFF_sputter.json";
	/**
	 * The MifengB and MifengC skeleton paths are here, while MifengA's is in the MOB section.
	 * MifengC has a plain file and a _dark file, matching its two animation runs.
	 */
	public static String spine_MOB_MifengB_json = "spine/MOB_MifengB.json";
	public static String spine_MOB_MifengC_dark_json = "spine/MOB_MifengC_dark.json";
	public static String spine_MOB_MifengC_json = "spine/MOB_MifengC.json";
	public static String spine_MOB_SoulBuluozhu_json = "spine/MOB_SoulBuluozhu.json";
	public static String spine_MOB_SoulCaochaMao_json = "spine/MOB_SoulCaochaMao.json";
	/**
	 * Zhadan_01 to Zhadan_04 put an underscore before a padded number, while Zhangai01 to
	 * Zhangai04 do not, so each family must be written in its own form.
	 */
	public static String spine_MOB_Zhadan_01_json = "spine/MOB_Zhadan_01.json";
	public static String spine_MOB_Zhadan_02_json = "spine/MOB_Zhadan_02.json";
	public static String spine_MOB_Zhadan_03_json = "spine/MOB_Zhadan_03.json";
	public static String spine_MOB_Zhadan_04_json = "spine/MOB_Zhadan_04.json";
	public static String spine_MOB_Zhangai01_json = "spine/MOB_Zhangai01.json";
	public static String spine_MOB_Zhangai02_json = "spine/MOB_Zhangai02.json";
	public static String spine_MOB_Zhangai03_json = "spine/MOB_Zhangai03.json";
	public static String spine_MOB_Zhangai04_json = "spine/MOB_Zhangai04.json";
	public static String spine_MOB_Zhaocaimao_json = "spine/MOB_Zhaocaimao.json";
	public static String spine_MOB_ZuandiMao_json = "spine/MOB_ZuandiMao.json";
	/**
	 * The FanQie skeletons listed are A, D and E, so their letters do not form a continuous run
	 * that can be iterated.
	 */
	public static String spine_NPC_Cs_Dg_json = "spine/NPC_Cs_Dg.json";
	public static String spine_NPC_Dici_json = "spine/NPC_Dici.json";
	public static String spine_NPC_FanQieA_json = "spine/NPC_FanQieA.json";
	public static String spine_NPC_FanQieD_json = "spine/NPC_FanQieD.json";
	public static String spine_NPC_FanQieE_json = "spine/NPC_FanQieE.json";
	public static String spine_NPC_Mine_json = "spine/NPC_Mine.json";
	/**
	 * PC_tapUI2 sorts before PC_tapUI because '2' comes before '_'; the use_off, use_off2 and
	 * use_on names apply to both skeletons.
	 */
	public static String spine_PC_tapUI2_json = "spine/PC_tapUI2.json";
	public static String spine_PC_tapUI_json = "spine/PC_tapUI.json";
	public static String spine_UI_Arrows01_json = "spine/UI_Arrows01.json";
	public static String spine_UI_Button_activity_json = "spine/UI_Button_activity.json";
	public static String spine_UI_Button_gift_json = "spine/UI_Button_gift.json";
	public static String spine_UI_Button_home_json = "spine/UI_Button_home.json";
	public static String spine_UI_Button_levy_json = "spine/UI_Button_levy.json";
	public static String spine_UI_Button_limit_json = "spine/UI_Button_limit.json";
	/**
	 * UI_Custom, its _lose form and its _win form each have a path, and their std1 names are
	 * listed in the UI block.
	 */
	public static String spine_UI_Custom_json = "spine/UI_Custom.json";
	public static String spine_UI_Custom_lose_json = "spine/UI_Custom_lose.json";
	public static String spine_UI_Custom_win_json = "spine/UI_Custom_win.json";
	public static String spine_UI_Fight_Sword_json = "spine/UI_Fight_Sword.json";
	public static String spine_UI_Flashcard_json = "spine/UI_Flashcard.json";
	public static String spine_UI_Item_json = "spine/UI_Item.json";
	public static String spine_UI_Map_Bird_json = "spine/UI_Map_Bird.json";
	public static String spine_UI_Map_Cloud01_json = "spine/UI_Map_Cloud01.json";
	public static String spine_UI_Map_Cloud02_json = "spine/UI_Map_Cloud02.json";
	public static String spine_UI_Map_Cloud03_json = "spine/UI_Map_Cloud03.json";
	public static String spine_UI_Map_Cloud04_json = "spine/UI_Map_Cloud04.json";
	public static String spine_UI_Ready_json = "spine/UI_Ready.json";
	public static String spine_UI_Sign_json = "spine/UI_Sign.json";
	public static String spine_UI_Star_json = "spine/UI_Star.json";
	public static String spine_UI_Tips_json = "spine/UI_Tips.json";
	/**
	 * These are thirteen UI_Zjm skeleton paths, Bs to Zy, in character-code order, so Ck2 comes
	 * before Ck.
	 */
	public static String spine_UI_Zjm_Bs_json = "spine/UI_Zjm_Bs.json";
	public static String spine_UI_Zjm_Cg_json = "spine/UI_Zjm_Cg.json";
	public static String spine_UI_Zjm_Ck2_json = "spine/UI_Zjm_Ck2.json";
	public static String spine_UI_Zjm_Ck_json = "spine/UI_Zjm_Ck.json";
	public static String spine_UI_Zjm_Gh_json = "spine/UI_Zjm_Gh.json";
	public static String spine_UI_Zjm_Gift_json = "spine/UI_Zjm_Gift.json";
	public static String spine_UI_Zjm_JJc_json = "spine/UI_Zjm_JJc.json";
	public static String spine_UI_Zjm_Lock_json = "spine/UI_Zjm_Lock.json";
	public static String spine_UI_Zjm_Nc_json = "spine/UI_Zjm_Nc.json";
	public static String spine_UI_Zjm_Sd_json = "spine/UI_Zjm_Sd.json";
	public static String spine_UI_Zjm_Sr_json = "spine/UI_Zjm_Sr.json";
	public static String spine_UI_Zjm_Tz_json = "spine/UI_Zjm_Tz.json";
	public static String spine_UI_Zjm_Zy_json = "spine/UI_Zjm_Zy.json";
	/**
	 * Lowercase UI_ names come after all the capitalised ones because the block sorts by character
	 * code, so UI_add follows UI_Zjm_Zy.
	 */
	public static String spine_UI_add_json = "spine/UI_add.json";
	public static String spine_UI_arena_blood_json = "spine/UI_arena_blood.json";
	public static String spine_UI_arena_lose_json = "spine/UI_arena_lose.json";
	public static String spine_UI_arena_win_json = "spine/UI_arena_win.json";
	public static String spine_UI_arrows_json = "spine/UI_arrows.json";
	public static String spine_UI_baoxiang_json = "spine/UI_baoxiang.json";
	public static String spine_UI_bubble_large_json = "spine/UI_bubble_large.json";
	public static String spine_UI_bubble_small_json = "spine/UI_bubble_small.json";
	public static String spine_UI_button_threestars_json = "spine/UI_button_threestars.json";
	public static String spine_UI_change_json = "spine/UI_change.json";
	public static String spine_UI_clock_json = "spine/UI_clock.json";
	/**
	 * This skeleton carries the nine UI_count names, std1 to std9.
	 */
	public static String spine_UI_count_json = "spine/UI_count.json";
	public static String spine_UI_darkscreen1_json = "spine/UI_darkscreen1.json";
	public static String spine_UI_darkscreen2_json = "spine/UI_darkscreen2.json";
	public static String spine_UI_difficulty_json = "spine/UI_difficulty.json";
	/**
	 * This skeleton carries the UI_drop names that contain underscores, such as CBox_Down and
	 * Gold_Down01.
	 */
	public static String spine_UI_drop_json = "spine/UI_drop.json";
	public static String spine_UI_farm_json = "spine/UI_farm.json";
	public static String spine_UI_next_json = "spine/UI_next.json";
	public static String spine_UI_pvp_exit_json = "spine/UI_pvp_exit.json";
	public static String spine_UI_ship_json = "spine/UI_ship.json";
	public static String spine_UI_storm_json = "spine/UI_storm.json";
	public static String spine_UI_success_json = "spine/UI_success.json";
	public static String spine_UI_sun_json = "spine/UI_sun.json";
	/**
	 * This skeleton carries off, off_std, on and on_std.
	 */
	public static String spine_UI_switch_json = "spine/UI_switch.json";
	public static String spine_UI_teach_json = "spine/UI_teach.json";
	public static String spine_UI_vs_json = "spine/UI_vs.json";
	/**
	 * spine_cover4_json comes before spine_cover_json because of the same '4'-before-'_' ordering.
	 */
	public static String spine_cover4_json = "spine/cover4.json";
	public static String spine_cover_json = "spine/cover.json";
	/**
	 * Skeleton paths are listed for pvpmonskill1 and pvpmonskill2; their animation names are std
	 * for the first, and atk, atk2, bullet and hit for the second.
	 */
	public static String spine_pvpmonskill1_json = "spine/pvpmonskill1.json";
	public static String spine_pvpmonskill2_json = "spine/pvpmonskill2.json";
}
