/*
 * Drives a step-by-step in-game guide. TD holds one table of rows per step id, NEEDINDEX names
 * each id's prerequisite id, and TDRECORD records which ids are done. checkTeach loads finished
 * ids from a comma-separated string and then adjusts them in checkTeach9_18; haveTCH and
 * canStartTeach answer whether an id may run. Each startTeach overload builds the single
 * TeachsInModule held in TCH from TD[id] and a target object, and the next overloads forward input
 * to that running step. endTch(int) clears TCH, marks the id done, reports it over the socket and
 * saves; all of this state is static and shared.
 */
package com.fentera.Teaching;

import com.renvatec.request.LogNewcourseReq;
import com.fentera.GameEngine.Module;
import com.fentera.data.GameNetData;
import com.fentera.fight.GameDefence;
import com.fentera.game.scenedata.WorldmapiconActor;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.SpineDef;
import com.fentera.sprites.Monster;
import com.fentera.sprites.Vegetable;
import com.fentera.ui.Card;
import com.fentera.ui.PerparCard;
import com.fentera.ui.UI_MainMenu;
import com.fentera.ui.World;
import com.fentera.util.libgdx.Log;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.platform.Platform;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

/**
 * Every member is static, so the class acts as one global store: one TDRECORD, one TCH and one
 * openTeaching flag shared by every caller.
 */
public class teachData {
    /**
     * Master switch read by haveTCH, canStartTeach, every startTeach overload and isTeachEnd. When
     * it is false no step can start, isTeachEnd reports true, and checkTeach marks all 200 ids
     * done. The static block further down may set it to false when the class loads.
     */
    public static boolean openTeaching = true;
    public static boolean canDemange;
    /**
     * Column positions 0 to 12 within one TD row; the rows in this class all carry 13 strings, one
     * per index. For example the second row of TD6 puts a SpineDef value at 0, "htp_01" at 1, "0"
     * at 2 and "250_500" at 3.
     */
    public static final int INDEX_SPINE = 0;
    public static final int INDEX_ACITON = 1;
    public static final int INDEX_LOOP = 2;
    public static final int INDEX_POISITON = 3;
    public static final int INDEX_VEGICON = 4;
    public static final int INDEX_MONICON = 5;
    public static final int INDEX_WORD = 6;
    public static final int INDEX_SOUND = 7;
    public static final int INDEX_UI = 8;
    /**
     * Column 9 of a row is separate from the NEEDINDEX array; haveTCH consults only the array,
     * never this column.
     */
    public static final int INDEX_NEEDINDEX = 9;
    public static final int INDEX_TYPE = 10;
    public static final int INDEX_VEG = 11;
    public static final int INDEX_MONSTER = 12;
    /**
     * "-1" is the empty marker for numeric columns (STRTCH_NONE, NONE and TYPE_NONE share it),
     * while WORD_NONE, SOUND_NONE and UI_NONE use the empty string. Many constants share the same
     * text, for instance UI_HAVE, STRTCH_2, VEGTCH2 and MONTCH2 are all "1", so a value's meaning
     * comes from the column it sits in, not the constant name used; TD1 puts UI_HAVE in column 4,
     * which reads the same as STRTCH_2.
     */
    public static final String STRTCH_NONE = "-1";
    public static final String NONE = "-1";
    /**
     * Values are decimal text because every TD row is a String array; VEGTCH1 to VEGTCH3 are "0"
     * to "2".
     */
    public static final String VEGTCH1 = "0";
    public static final String VEGTCH2 = "1";
    public static final String VEGTCH3 = "2";
    /**
     * Four values, "0" to "3", in declaration order.
     */
    public static final String VEG_FANQIE = "0";
    public static final String VEG_YANGCONG = "1";
    public static final String VEG_DONGGUA = "2";
    public static final String VEG_LUOBO = "3";
    /**
     * MONTCH1 to MONTCH4 run "0" to "3", the same strings as VEG_FANQIE to VEG_LUOBO.
     */
    public static final String MONTCH1 = "0";
    public static final String MONTCH2 = "1";
    public static final String MONTCH3 = "2";
    public static final String MONTCH4 = "3";
    /**
     * STRTCH_n holds n - 1 as text, so STRTCH_1 is "0" and STRTCH_11 is "10"; the rows use them in
     * columns 4, 5 and 9.
     */
    public static final String STRTCH_1 = "0";
    public static final String STRTCH_2 = "1";
    public static final String STRTCH_3 = "2";
    public static final String STRTCH_4 = "3";
    public static final String STRTCH_5 = "4";
    public static final String STRTCH_6 = "5";
    public static final String STRTCH_7 = "6";
    public static final String STRTCH_8 = "7";
    public static final String STRTCH_9 = "8";
    public static final String STRTCH_10 = "9";
    public static final String STRTCH_11 = "10";
    public static final String STRTCH_12 = "11";
    public static final String STRTCH_13 = "12";
    public static final String STRTCH_14 = "13";
    public static final String STRTCH_15 = "14";
    public static final String STRTCH_16 = "15";
    public static final String STRTCH_17 = "16";
    public static final String STRTCH_18 = "17";
    public static final String STRTCH_19 = "18";
    public static final String STRTCH_20 = "19";
    public static final String STRTCH_21 = "20";
    public static final String STRTCH_22 = "21";
    public static final String STRTCH_23 = "22";
    public static final String STRTCH_24 = "23";
    /**
     * Five values, "0" to "4", in declaration order.
     */
    public static final String MON_MM = "0";
    public static final String MON_TUOLAMIAO = "1";
    public static final String MON_PZL = "2";
    public static final String MON_GGJ = "3";
    public static final String MON_AFQ = "4";
    /**
     * Empty-string markers for text columns; a row with WORD_NONE in column 6 has no word key.
     */
    public static final String WORD_NONE= "";
    public static final String TYPE_NONE = "-1";
    public static final String SOUND_NONE = "";
    /**
     * Of these type codes, only TYPE_TOUCH ("2") and TYPE_PUSH ("4") appear in column 10 of the
     * rows in this class.
     */
    public static final String TYPE_MOVIE = "0";
    public static final String TYPE_GUIDE = "1";
    public static final String TYPE_TOUCH = "2";
    public static final String TYPE_DRAGE = "3";
    public static final String TYPE_PUSH = "4";
    public static final String UI_NONE = "";
    /**
     * Column 8 holds either this "1" or UI_NONE's empty string.
     */
    public static final String UI_HAVE = "1";
    /**
     * TCH_n equals n - 1, so it is a zero-based step id that indexes TD, NEEDINDEX and TDRECORD;
     * TCH_47 is 46, the id isTeachAllEnd checks, and TD[TCH_47] is TD47_new.
     */
    public static final int TCH_1 = 0;
    public static final int TCH_2 = 1;
    public static final int TCH_3 = 2;
    public static final int TCH_4 = 3;
    public static final int TCH_5 = 4;
    public static final int TCH_6 = 5;
    public static final int TCH_7 = 6;
    public static final int TCH_8 = 7;
    public static final int TCH_9 = 8;
    public static final int TCH_10 = 9;
    public static final int TCH_11 = 10;
    public static final int TCH_12 = 11;
    public static final int TCH_13 = 12;
    public static final int TCH_14 = 13;
    public static final int TCH_15 = 14;
    public static final int TCH_16 = 15;
    public static final int TCH_17 = 16;
    public static final int TCH_18 = 17;
    public static final int TCH_19 = 18;
    public static final int TCH_20 = 19;
    public static final int TCH_21 = 20;
    public static final int TCH_22 = 21;
    public static final int TCH_23 = 22;
    public static final int TCH_24 = 23;
    public static final int TCH_25 = 24;
    public static final int TCH_26 = 25;
    public static final int TCH_27 = 26;
    public static final int TCH_28 = 27;
    public static final int TCH_29 = 28;
    public static final int TCH_30 = 29;
    public static final int TCH_31 = 30;
    public static final int TCH_32 = 31;
    public static final int TCH_33 = 32;
    public static final int TCH_34 = 33;
    public static final int TCH_35 = 34;
    public static final int TCH_36 = 35;
    public static final int TCH_37 = 36;
    public static final int TCH_38 = 37;
    public static final int TCH_39 = 38;
    public static final int TCH_40 = 39;
    public static final int TCH_41 = 40;
    public static final int TCH_42 = 41;
    public static final int TCH_43 = 42;
    public static final int TCH_44 = 43;
    public static final int TCH_45 = 44;
    public static final int TCH_46 = 45;
    public static final int TCH_47 = 46;

    /**
     * After TCH_49 (48) the next name is TCH_89 (88); ids 49 to 87 have no TCH_ constant here.
     */
    public static final int TCH_48 = 47;
    public static final int TCH_49 = 48;
    public static final int TCH_89 = 88;
    public static final int TCH_90 = 89;
    public static final int TCH_91 = 90;
    public static final int TCH_92 = 91;
    public static final int TCH_93 = 92;
    public static final int TCH_94 = 93;

    public static final int TCH_95 = 94;
    public static final int TCH_96 = 95;
    public static final int TCH_97 = 96;
    public static final int TCH_98 = 97;
    public static final int TCH_99 = 98;
    public static final int TCH_100 = 99;
    public static final int TCH_101 = 100;
    public static final int TCH_102 = 101;
    public static final int TCH_103 = 102;
    public static final int TCH_104 = 103;
    public static final int TCH_105 = 104;
    public static final int TCH_106 = 105;
    public static final int TCH_107 = 106;
    public static final int TCH_108 = 107;
    public static final int TCH_109 = 108;
    public static final int TCH_110 = 109;
    public static final int TCH_111 = 110;
    public static final int TCH_112 = 111;
    public static final int TCH_113 = 112;
    public static final int TCH_114 = 113;
    public static final int TCH_115 = 114;
    public static final int TCH_116 = 115;
    public static final int TCH_117 = 116;
    public static final int TCH_118 = 117;
    public static final int TCH_119 = 118;
    public static final int TCH_120 = 119;
    public static final int TCH_121 = 120;
    public static final int TCH_122 = 121;
    public static final int TCH_123 = 122;
    public static final int TCH_124 = 123;
    public static final int TCH_125 = 124;
    public static final int TCH_126 = 125;
    public static final int TCH_127 = 126;
    public static final int TCH_128 = 127;
    public static final int TCH_129 = 128;


    /**
     * textN holds the path texture/teach/ui_teachingNN.png with N written as two digits, covering
     * 01 to 90.
     */
    public static final String text1 = "texture/teach/ui_teaching01.png";
    public static final String text2 = "texture/teach/ui_teaching02.png";
    public static final String text3 = "texture/teach/ui_teaching03.png";
    public static final String text4 = "texture/teach/ui_teaching04.png";
    public static final String text5 = "texture/teach/ui_teaching05.png";
    public static final String text6 = "texture/teach/ui_teaching06.png";
    public static final String text7 = "texture/teach/ui_teaching07.png";
    public static final String text8 = "texture/teach/ui_teaching08.png";
    public static final String text9 = "texture/teach/ui_teaching09.png";
    public static final String text10 = "texture/teach/ui_teaching10.png";
    public static final String text11 = "texture/teach/ui_teaching11.png";
    public static final String text12 = "texture/teach/ui_teaching12.png";
    public static final String text13 = "texture/teach/ui_teaching13.png";
    public static final String text14 = "texture/teach/ui_teaching14.png";
    public static final String text15 = "texture/teach/ui_teaching15.png";
    public static final String text16 = "texture/teach/ui_teaching16.png";
    public static final String text17 = "texture/teach/ui_teaching17.png";
    public static final String text18 = "texture/teach/ui_teaching18.png";
    public static final String text19 = "texture/teach/ui_teaching19.png";
    public static final String text20 = "texture/teach/ui_teaching20.png";
    public static final String text21 = "texture/teach/ui_teaching21.png";
    public static final String text22 = "texture/teach/ui_teaching22.png";
    public static final String text23 = "texture/teach/ui_teaching23.png";
    public static final String text24 = "texture/teach/ui_teaching24.png";
    public static final String text25 = "texture/teach/ui_teaching25.png";
    public static final String text26 = "texture/teach/ui_teaching26.png";
    public static final String text27 = "texture/teach/ui_teaching27.png";
    public static final String text28 = "texture/teach/ui_teaching28.png";
    public static final String text29 = "texture/teach/ui_teaching29.png";
    public static final String text30 = "texture/teach/ui_teaching30.png";
    public static final String text31 = "texture/teach/ui_teaching31.png";
    public static final String text32 = "texture/teach/ui_teaching32.png";
    public static final String text33 = "texture/teach/ui_teaching33.png";
    public static final String text34 = "texture/teach/ui_teaching34.png";
    public static final String text35 = "texture/teach/ui_teaching35.png";
    public static final String text36 = "texture/teach/ui_teaching36.png";
    public static final String text37 = "texture/teach/ui_teaching37.png";
    public static final String text38 = "texture/teach/ui_teaching38.png";
    public static final String text39 = "texture/teach/ui_teaching39.png";
    public static final String text40 = "texture/teach/ui_teaching40.png";
    public static final String text41 = "texture/teach/ui_teaching41.png";
    public static final String text42 = "texture/teach/ui_teaching42.png";
    public static final String text43 = "texture/teach/ui_teaching43.png";
    public static final String text44 = "texture/teach/ui_teaching44.png";
    public static final String text45 = "texture/teach/ui_teaching45.png";
    public static final String text46 = "texture/teach/ui_teaching46.png";
    public static final String text47 = "texture/teach/ui_teaching47.png";
    public static final String text48 = "texture/teach/ui_teaching48.png";
    public static final String text49 = "texture/teach/ui_teaching49.png";
    public static final String text50 = "texture/teach/ui_teaching50.png";
    public static final String text51 = "texture/teach/ui_teaching51.png";
    public static final String text52 = "texture/teach/ui_teaching52.png";
    public static final String text53 = "texture/teach/ui_teaching53.png";
    public static final String text54 = "texture/teach/ui_teaching54.png";
    public static final String text55 = "texture/teach/ui_teaching55.png";
    public static final String text56 = "texture/teach/ui_teaching56.png";
    public static final String text57 = "texture/teach/ui_teaching57.png";
    public static final String text58 = "texture/teach/ui_teaching58.png";
    public static final String text59 = "texture/teach/ui_teaching59.png";
    public static final String text60 = "texture/teach/ui_teaching60.png";
    public static final String text61 = "texture/teach/ui_teaching61.png";
    public static final String text62 = "texture/teach/ui_teaching62.png";
    public static final String text63 = "texture/teach/ui_teaching63.png";
    public static final String text64 = "texture/teach/ui_teaching64.png";
    public static final String text65 = "texture/teach/ui_teaching65.png";
    public static final String text66 = "texture/teach/ui_teaching66.png";
    public static final String text67 = "texture/teach/ui_teaching67.png";
    public static final String text68 = "texture/teach/ui_teaching68.png";
    public static final String text69 = "texture/teach/ui_teaching69.png";
    public static final String text70 = "texture/teach/ui_teaching70.png";
    public static final String text71 = "texture/teach/ui_teaching71.png";
    public static final String text72 = "texture/teach/ui_teaching72.png";
    public static final String text73 = "texture/teach/ui_teaching73.png";
    public static final String text74 = "texture/teach/ui_teaching74.png";
    public static final String text75 = "texture/teach/ui_teaching75.png";
    public static final String text76 = "texture/teach/ui_teaching76.png";
    public static final String text77 = "texture/teach/ui_teaching77.png";
    public static final String text78 = "texture/teach/ui_teaching78.png";
    public static final String text79 = "texture/teach/ui_teaching79.png";
    public static final String text80 = "texture/teach/ui_teaching80.png";
    public static final String text81 = "texture/teach/ui_teaching81.png";
    public static final String text82 = "texture/teach/ui_teaching82.png";
    public static final String text83 = "texture/teach/ui_teaching83.png";
    public static final String text84 = "texture/teach/ui_teaching84.png";
    public static final String text85 = "texture/teach/ui_teaching85.png";
    public static final String text86 = "texture/teach/ui_teaching86.png";
    public static final String text87 = "texture/teach/ui_teaching87.png";
    public static final String text88 = "texture/teach/ui_teaching88.png";
    public static final String text89 = "texture/teach/ui_teaching89.png";
    public static final String text90 = "texture/teach/ui_teaching90.png";

    static {
        // Runs once when the class loads, after openTeaching's initializer, so this assignment
        // wins. GameNetData.testSkill is read only at that moment, and later changes to it have no
        // effect here.
        if (GameNetData.testSkill) {
            openTeaching = false;
        }
    }

    /**
     * The one running guide step, or null. The startTeach overloads create a step only while this
     * is null, and endTch(int) sets it back to null. The next, getter and isNow methods all read
     * it.
     */
    static public TeachsInModule TCH;

    /**
     * Rewrites TDRECORD in place after checkTeach has filled it. It touches only entries 0 to 47,
     * so entries 48 and above keep their loaded values. The order of the blocks matters, because
     * each test reads the results of the blocks above it.
     */
    static public void checkTeach9_18() {
        // Entries 3, 4 and 5 must all be set, or entries 1 to 4 are all cleared so that the whole
        // group repeats; entry 5 itself is never cleared here. Example: saved ids 1,2,3,4 leave
        // entry 5 false, so entries 1 to 4 become false as well.
        if (!TDRECORD[5] || !TDRECORD[4] || !TDRECORD[3]) {
            TDRECORD[1] = false;
            TDRECORD[2] = false;
            TDRECORD[3] = false;
            TDRECORD[4] = false;
        }

        // Entries 9 and 10 survive only when entry 11 is set. This test runs before the next
        // block, so it sees the loaded value of 11. With 9, 10, 11 and 12 saved but 13 missing, 9
        // and 10 stay set while the next block then clears 11 to 14.
        if (!TDRECORD[11]) {
            TDRECORD[9] = false;
            TDRECORD[10] = false;
        }


        // Entries 12, 13 and 14 must all be set, or entries 11 to 14 are cleared together.
        if (!TDRECORD[14] || !TDRECORD[13] || !TDRECORD[12]) {
            TDRECORD[11] = false;
            TDRECORD[12] = false;
            TDRECORD[13] = false;
            TDRECORD[14] = false;
        }

        // Entry 47 is recomputed from six others and replaces any loaded value. This runs before
        // the loop below forces 20 to 45 true, so entries 20, 29, 31 and 35 count only if they
        // were already set on entry. Example: saved ids 9,11,12,13,14,16,20,29,31,35 give true;
        // dropping 35 gives false, even though the loop then sets 35.
        if (TDRECORD[16] && TDRECORD[9] && TDRECORD[20] && TDRECORD[29] && TDRECORD[31] && TDRECORD[35]) {
            TDRECORD[47] = true;
        } else {
            TDRECORD[47] = false;
        }

        // steps 20 to 45 are always marked as done
        int i = 0;
        if (true) {
            // Scans all 200 slots but writes only 26 of them; entries 46 and 47 lie outside this
            // range and keep their values.
            for (i = 0; i < TDRECORD.length; i++) {
                if (i < 20 || i > 45) continue;
                TDRECORD[i] = true;
            }
        }
        // At level 6 or higher entries 0 to 47 are set, 48 entries. This also replaces the value
        // of entry 47 computed above, while entries 48 to 199 stay as loaded. haveTCH applies a
        // similar fill, but only from level 7.
        if (GameNetData.getMySelf().getLevel() >= 6) {
            for (i = 0; i < TDRECORD.length; i++) {
                if (i < 0 || i > 47) continue;
                TDRECORD[i] = true;
            }
            return;
        }


    }


    /**
     * Rebuilds TDRECORD from a comma-separated list of finished ids, then applies checkTeach9_18.
     * A fresh 200-entry array replaces the old one, so progress missing from saveIDs is lost. With
     * a null argument the fresh all-false array is already in place when trim throws
     * NullPointerException.
     */
    static public void checkTeach(String saveIDs) {
        TDRECORD = new boolean[200];
        // Only the whole string is trimmed. Each token goes straight to Integer.parseInt, which
        // rejects surrounding spaces, so "3, 4" marks 3 but not 4. An empty string splits into one
        // empty token that fails to parse, leaving every entry false before the checks below.
        String[] temps = saveIDs.trim().split(",");
        for (int i = 0; i < temps.length; i++) {
            try {
                int id = Integer.parseInt(temps[i]);
                // The id is matched against every slot instead of used as an index. Negative ids
                // and ids of 200 or more therefore match nothing and are dropped without an
                // exception, and a repeated id just sets the same slot again.
                for (int j = 0; j < TDRECORD.length; j++) {
                    if (j != id) continue;
                    TDRECORD[j] = true;
                }
            } catch (Exception e) {
                continue;
            }
        }
        // Logs all 200 entries as they stand after parsing, before the teaching switch and the
        // adjustments below.
        for (int i = 0; i < TDRECORD.length; i++) {
            Log.debug("TDRECORD[" + i + "]  = " + TDRECORD[i]);
        }

        // With teaching switched off every id counts as done. checkTeach9_18 then finds every
        // group complete and leaves all entries set.
        if (!openTeaching) {
            for (int i = 0; i < TDRECORD.length; i++) {
                TDRECORD[i] = true;
            }
        }
        // Must come after the loading above, because its group checks read the values just loaded.
        checkTeach9_18();
    }

    /**
     * True once id TCH_47 (46, table TD47_new) is done, or once GameNetData.getCurStage(false)
     * reports 4 or more. Id 46 needs id 19 through NEEDINDEX and is outside the 20 to 45 range
     * that checkTeach9_18 forces. It becomes done through endTch(46), the saved list, the all-true
     * fill when teaching is off, or one of the level fills.
     */
    static public boolean isTeachAllEnd() {
        return TDRECORD[TCH_47] || GameNetData.getCurStage(false) >= 4;
    }

    /**
     * Each TDn is the row list for one step id, and startTeach hands the whole list to
     * TeachsInModule. TD1 sits at TD[0], so it belongs to id TCH_1. Its one row is a TYPE_TOUCH
     * row with a word key and UI_HAVE.
     */
    static final public String[][] TD1 = new String[][]{{"", "", "", "", UI_HAVE, STRTCH_NONE, "@Client@teaching101", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE}};

    /**
     * Two TYPE_TOUCH rows, each with UI_HAVE in column 4 and its own word key.
     */
    static final public String[][] TD2 = new String[][]{{"", "", "", "", UI_HAVE, STRTCH_NONE, "@Client@teaching102", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE},
            {"", "", "", "", UI_HAVE, STRTCH_NONE, "@Client@teaching103", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE}};

    /**
     * A single TYPE_PUSH row with no content: -1 in columns 4, 5, 9, 11 and 12 and empty strings
     * elsewhere. Many later tables repeat this exact row.
     */
    static final public String[][] TD3 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD4 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD5 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    /**
     * The second row is one of three rows in this class with content in columns 0 to 3. It holds a
     * SpineDef JSON value, the name "htp_01", "0" and a position string of two numbers joined by
     * an underscore, and its column 9 holds STRTCH_11, which is "10".
     */
    static final public String[][] TD6 = new String[][]{{"", "", "", "", STRTCH_1, STRTCH_NONE, "@Client@teaching105", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE},
            {SpineDef.spine_htp2_json, "htp_01", "0", "250_500", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_11, TYPE_TOUCH, NONE, NONE}};

    static final public String[][] TD7 = new String[][]{{"", "", "", "", STRTCH_1, STRTCH_NONE, "@Client@teaching106", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE}};
    static final public String[][] TD8 = new String[][]{{"", "", "", "", STRTCH_1, STRTCH_NONE, "@Client@teaching107", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE}};
    static final public String[][] TD9 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD10 = new String[][]{{"", "", "", "", STRTCH_1, STRTCH_NONE, "@Client@teaching108", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE},
            {"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};

    /**
     * The only table here that sets a sound: AudioDef.Sound_story109_ogg sits in column 7
     * (INDEX_SOUND), and every other row uses SOUND_NONE. Column 5 holds STRTCH_5, which is "4".
     */
    static final public String[][] TD11_new = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_5, "@Client@teaching109", AudioDef.Sound_story109_ogg, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE},
            {"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};

    static final public String[][] TD12_new = new String[][]{{"", "", "", "", STRTCH_1, STRTCH_NONE, "@Client@teaching110", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE}};
    static final public String[][] TD13_new = new String[][]{{"", "", "", "", STRTCH_1, STRTCH_NONE, "@Client@teaching111", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE}};
    static final public String[][] TD14_new = new String[][]{{"", "", "", "", STRTCH_1, STRTCH_NONE, "@Client@teaching112", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE}};
    static final public String[][] TD15_new = new String[][]{{"", "", "", "", STRTCH_1, STRTCH_NONE, "@Client@teaching113", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE}};
    static final public String[][] TD16_new = new String[][]{{"", "", "", "", STRTCH_1, STRTCH_NONE, "@Client@teaching114", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE}};
    static final public String[][] TD17_new = new String[][]{{"", "", "", "", STRTCH_4, STRTCH_NONE, "@Client@teaching115", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE},
            {"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    /**
     * Five rows. The first is a TYPE_TOUCH row with a word key and STRTCH_4 ("3") in column 4,
     * followed by four content-free TYPE_PUSH rows.
     */
    static final public String[][] TD18_new = new String[][]{{"", "", "", "", STRTCH_4, STRTCH_NONE, "@Client@teaching116", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE},
            {"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE},
            {"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE},
            {"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE},
            {"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD19_new = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD20_new = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD21_new = new String[][]{{"", "", "", "", STRTCH_2, STRTCH_NONE, "@Client@teaching117", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE},
            {"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE},
            {"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD22_new = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD23_new = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD24_new = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD25_new = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};

    static final public String[][] TD26_new = new String[][]{{"", "", "", "", STRTCH_2, STRTCH_NONE, "@Client@teaching118", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE},
            {"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    /**
     * Here the word row is not first: one TYPE_PUSH row comes before it and another after it.
     */
    static final public String[][] TD27_new = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE},
            {"", "", "", "", STRTCH_2, STRTCH_NONE, "@Client@teaching119", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE},
            {"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD28_new = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD29_new = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};

    static final public String[][] TD30_new = new String[][]{{"", "", "", "", STRTCH_2, STRTCH_NONE, "@Client@teaching120", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE},
            {"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD31_new = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};

    static final public String[][] TD32_new = new String[][]{{"", "", "", "", STRTCH_2, STRTCH_NONE, "@Client@teaching121", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE},
            {"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD33_new = new String[][]{{"", "", "", "", STRTCH_4, STRTCH_NONE, "@Client@teaching122", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE},
            {"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE},
            {"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE},
            {"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE},
            {"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};

    static final public String[][] TD34_new = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD35_new = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD36_new = new String[][]{{"", "", "", "", STRTCH_2, STRTCH_NONE, "@Client@teaching123", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE}};

    /**
     * From this table through TD72_new, TYPE_PUSH rows carry UI_HAVE in column 8. Before it, and
     * again from TD73, push rows use UI_NONE.
     */
    static final public String[][] TD37_new = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD38_new = new String[][]{{"", "", "", "", STRTCH_2, STRTCH_NONE, "@Client@teaching124", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE},
            {"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};

    static final public String[][] TD39_new = new String[][]{{"", "", "", "", STRTCH_2, STRTCH_NONE, "@Client@teaching125", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE},
            {"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};

    static final public String[][] TD40_new = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};

    static final public String[][] TD41_new = new String[][]{{"", "", "", "", STRTCH_2, STRTCH_NONE, "@Client@teaching126", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE},
            {"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};

    /**
     * Four TYPE_PUSH rows and no word row.
     */
    static final public String[][] TD42_new = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_PUSH, NONE, NONE},
            {"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_PUSH, NONE, NONE},
            {"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_PUSH, NONE, NONE},
            {"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};

    static final public String[][] TD43_new = new String[][]{{"", "", "", "", STRTCH_2, STRTCH_NONE, "@Client@teaching127", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE},
            {"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};

    static final public String[][] TD44_new = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};


    static final public String[][] TD45_new = new String[][]{{"", "", "", "", STRTCH_2, STRTCH_NONE, "@Client@teaching128", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE},
            {"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};

    static final public String[][] TD46_new = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD47_new = new String[][]{{"", "", "", "", STRTCH_2, STRTCH_NONE, "@Client@teaching130", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE}};
    static final public String[][] TD48_new = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD49_new = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};


    /**
     * Word keys here use lower numbers (teaching33 onward), while TD1 to TD47_new use keys in the
     * 101 to 130 range.
     */
    static final public String[][] TD50_new = new String[][]{{"", "", "", "", STRTCH_1, STRTCH_NONE, "@Client@teaching33", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE},
            {"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};

    static final public String[][] TD51_new = new String[][]{{"", "", "", "", STRTCH_1, STRTCH_NONE, "@Client@teaching34", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE}};
    static final public String[][] TD52_new = new String[][]{{"", "", "", "", STRTCH_1, STRTCH_NONE, "@Client@teaching35", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE},
            {"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};

    static final public String[][] TD53_new = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD54_new = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};

    static final public String[][] TD55_new = new String[][]{{"", "", "", "", STRTCH_1, STRTCH_NONE, "@Client@teaching36", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE},
            {"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};

    static final public String[][] TD56_new = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_PUSH, NONE, NONE},
            {"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_PUSH, NONE, NONE},
            {"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_PUSH, NONE, NONE},
            {"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};

    static final public String[][] TD57_new = new String[][]{{"", "", "", "", STRTCH_1, STRTCH_NONE, "@Client@teaching37", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE},
            {"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};

    static final public String[][] TD58_new = new String[][]{{"", "", "", "", STRTCH_1, STRTCH_NONE, "@Client@teaching38", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE},
            {"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};


    static final public String[][] TD59_new = new String[][]{{"", "", "", "", STRTCH_1, STRTCH_NONE, "@Client@teaching44", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE},
            {"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};

    static final public String[][] TD60_new = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD61_new = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};

    static final public String[][] TD62_new = new String[][]{{"", "", "", "", STRTCH_1, STRTCH_NONE, "@Client@teaching45", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE},
            {"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};

    /**
     * Six rows, with the single word row in fourth place among five push rows.
     */
    static final public String[][] TD63_new = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_PUSH, NONE, NONE},
            {"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_PUSH, NONE, NONE},
            {"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_PUSH, NONE, NONE},
            {"", "", "", "", STRTCH_1, STRTCH_NONE, "@Client@teaching46", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE},
            {"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_PUSH, NONE, NONE},
            {"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    /**
     * The second row puts the literal "13" in column 9, the only value in that column not written
     * as a constant. The spine rows use STRTCH_11 ("10") there instead.
     */
    static final public String[][] TD64_new = new String[][]{{"", "", "", "", STRTCH_1, STRTCH_NONE, "@Client@teaching47", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE},
            {"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_HAVE, "13", TYPE_PUSH, NONE, NONE}};

    /**
     * Two TYPE_TOUCH rows in a row, each with its own word key, then a closing push row.
     */
    static final public String[][] TD65_new = new String[][]{{"", "", "", "", STRTCH_1, STRTCH_NONE, "@Client@teaching48", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE},
            {"", "", "", "", STRTCH_1, STRTCH_NONE, "@Client@teaching49", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE},
            {"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};

    static final public String[][] TD66_new = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD67_new = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD68_new = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD69_new = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD70_new = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};

    static final public String[][] TD71_new = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_PUSH, NONE, NONE},
            {"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD72_new = new String[][]{{"", "", "", "", STRTCH_1, STRTCH_NONE, "@Client@teaching51", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE},
            {"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};

    static final public String[][] TD73 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD74 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD75 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};

    static final public String[][] TD76 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};

    static final public String[][] TD77 = new String[][]{{"", "", "", "", STRTCH_1, STRTCH_NONE, "@Client@teaching16", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE},
            {"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};

    static final public String[][] TD78 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD79 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD80 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD81 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD82 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};

    static final public String[][] TD83 = new String[][]{{"", "", "", "", STRTCH_1, STRTCH_NONE, "@Client@teaching50", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE},
            {"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};

    static final public String[][] TD84 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD85 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD86 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};

    static final public String[][] TD87 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE},
            {"", "", "", "", STRTCH_1, STRTCH_NONE, "@Client@teaching52", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE}};

    /**
     * The third row is another spine row, naming "htp_06" with the same loop, position and column
     * 9 values as the one in TD6.
     */
    static final public String[][] TD88 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE},
            {"", "", "", "", STRTCH_1, STRTCH_NONE, "@Client@teaching53", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE},
            {SpineDef.spine_htp2_json, "htp_06", "0", "250_500", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_11, TYPE_TOUCH, NONE, NONE}};

    /**
     * Three TYPE_TOUCH rows without word keys, differing only in column 4: STRTCH_1, STRTCH_2 and
     * STRTCH_3 ("0", "1", "2"). TD94 lists the same three values in reverse order.
     */
    static final public String[][] TD89 = new String[][]{{"", "", "", "", STRTCH_1, STRTCH_NONE, "", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE},
            {"", "", "", "", STRTCH_2, STRTCH_NONE, "", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE},
            {"", "", "", "", STRTCH_3, STRTCH_NONE, "", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE}};
    /**
     * Column 5 holds STRTCH_5 while column 4 is -1, the reverse of most touch rows.
     */
    static final public String[][] TD90 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_5, "", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE}};
    /**
     * Touch, then push, then a spine row naming "htp_01", like the second row of TD6.
     */
    static final public String[][] TD91 = new String[][]{{"", "", "", "", STRTCH_1, STRTCH_NONE, "", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE},
            {"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE},
            {SpineDef.spine_htp2_json, "htp_01", "0", "250_500", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_11, TYPE_TOUCH, NONE, NONE}};
    static final public String[][] TD92 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD93 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD94 = new String[][]{{"", "", "", "", STRTCH_3, STRTCH_NONE, "", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE},
            {"", "", "", "", STRTCH_2, STRTCH_NONE, "", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE},
            {"", "", "", "", STRTCH_1, STRTCH_NONE, "", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE}};
    static final public String[][] TD95 = new String[][]{{"", "", "", "", STRTCH_1, STRTCH_NONE, "@Client@teaching54", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE},
            {"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD96 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE},
            {"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD97 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD98 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD99 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD100 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE},
            {"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD101 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE},
            {"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD102 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD103 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE},
            {"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD104 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD105 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD106 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD107 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD108 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD109 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD110 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD111 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD112 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD113 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD114 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD115 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD116 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD117 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD118 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD119 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD120 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD121 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD122 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD123 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD124 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD125 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD126 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD127 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};
    static final public String[][] TD128 = new String[][]{{"", "", "", "", STRTCH_NONE, STRTCH_NONE, "", SOUND_NONE, UI_NONE, STRTCH_NONE, TYPE_PUSH, NONE, NONE}};

    /**
     * The last table, id 128 (TCH_129). Its NEEDINDEX entry is 10000, so haveTCH never reports it
     * as available.
     */
    static final public String[][] TD129 = new String[][]{{"", "", "", "", STRTCH_1, STRTCH_NONE, "@Client@teaching72", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE},
            {"", "", "", "", STRTCH_1, STRTCH_NONE, "@Client@teaching73", SOUND_NONE, UI_HAVE, STRTCH_NONE, TYPE_TOUCH, NONE, NONE}};

    /**
     * Maps a step id to its row table: TD[id] is table number id + 1, so TD[0] is TD1 and TD[128]
     * is TD129, 129 entries in all. Every startTeach overload passes TD[id] to TeachsInModule. Its
     * length equals that of NEEDINDEX, so any id that haveTCH accepts also indexes this array.
     */
    static final public String[][][] TD = new String[][][]{
            TD1, TD2, TD3, TD4, TD5, TD6, TD7,
            TD8, TD9, TD10, TD11_new, TD12_new, TD13_new, TD14_new, TD15_new, TD16_new, TD17_new, TD18_new,
            TD19_new, TD20_new, TD21_new, TD22_new, TD23_new, TD24_new, TD25_new, TD26_new, TD27_new, TD28_new,
            TD29_new, TD30_new, TD31_new, TD32_new, TD33_new, TD34_new, TD35_new, TD36_new, TD37_new, TD38_new,
            TD39_new, TD40_new, TD41_new, TD42_new, TD43_new, TD44_new, TD45_new, TD46_new, TD47_new, TD48_new,
            TD49_new, TD50_new, TD51_new, TD52_new, TD53_new, TD54_new, TD55_new, TD56_new, TD57_new, TD58_new,
            TD59_new, TD60_new, TD61_new, TD62_new, TD63_new, TD64_new, TD65_new, TD66_new, TD67_new, TD68_new,
            TD69_new, TD70_new, TD71_new, TD72_new, TD73, TD74, TD75, TD76, TD77, TD78,
            TD79, TD80, TD81, TD82, TD83, TD84, TD85, TD86, TD87, TD88,
            TD89, TD90, TD91, TD92, TD93, TD94, TD95, TD96, TD97, TD98,
            TD99, TD100, TD101, TD102, TD103, TD104, TD105, TD106, TD107, TD108,
            TD109, TD110, TD111, TD112, TD113, TD114, TD115, TD116, TD117, TD118,
            TD119, TD120, TD121, TD122, TD123, TD124, TD125, TD126, TD127, TD128,
            TD129,
    };


    /**
     * haveTCH reads NEEDINDEX[id]. A value of -1 means no prerequisite, and a value below 200
     * names an id that must already be done. 10000, used for ids 72 and 128, is never below 200,
     * so those ids are never available. Ids 1 to 45 form a chain, each needing the one before, and
     * id 46 needs 19. Ids 89 to 93 chain on from 88, and pairs such as 104 needing 103 or 121
     * needing 120 follow the same rule. An id past 128 indexes beyond these 129 entries and
     * throws.
     */
    static final public int[] NEEDINDEX = new int[]{//前置条件
            -1, 0, 1, 2, 3, 4, 5, 6, 7, 8,
            9, 10, 11, 12, 13, 14, 15, 16, 17, 18,
            19, 20, 21, 22, 23, 24, 25, 26, 27, 28,
            29, 30, 31, 32, 33, 34, 35, 36, 37, 38,
            39, 40, 41, 42, 43, 44, 19, -1, -1, -1,
            -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
            -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
            -1, -1, 10000, -1, -1, -1, -1, -1, -1, -1,
            -1, -1, -1, -1, -1, -1, -1, -1, -1, 88,
            89, 90, 91, 92, -1, -1, -1, -1, -1, -1,
            -1, -1, -1, -1, 103, -1, 105, -1, 107, -1,
            -1, 110, -1, 112, -1, 114, -1, -1, 117, -1,
            -1, 120, -1, -1, 123, -1, -1, -1, 10000};

    /**
     * Done flags indexed by step id: 200 slots, though only ids 0 to 128 have tables. checkTeach
     * replaces the whole array, while endTch(int), checkTeach9_18 and haveTCH write into it in
     * place.
     */
    static public boolean[] TDRECORD = new boolean[200];
    static final public int[] teachveg = new int[]{1, 45, 49};

    /**
     * Answers whether step index may start now: teaching must be on, index non-negative, the id
     * not yet done, and its prerequisite, if any, done. It also writes state: at level 7 or above
     * it first sets entries 0 to 47, so ids 0 to 47 then always answer false. Example: with entry
     * 4 done and 5 not, index 5 (needing 4) returns true, and after endTch(5) it returns false.
     */
    static public boolean haveTCH(int index) {
        boolean result = false;
        if (openTeaching && index >= 0) {
            int i;
            int need;
            // Runs on every call, before the lookup, so the fill happens even when the id asked
            // about is above 47.
            if (GameNetData.getMySelf().getLevel() >= 7) {
                for (i = 0; i < TDRECORD.length; ++i) {
                    if (i < 0 || i > 47) continue;
                    TDRECORD[i] = true;
                }
            }
            // A prerequisite of 10000 fails this bound and leaves the result false. An index above
            // 128 throws ArrayIndexOutOfBoundsException here, since NEEDINDEX has 129 entries.
            if ((need = NEEDINDEX[index]) < TDRECORD.length) {
                if (need == -1) {
                    if (!TDRECORD[index]) {
                        result = true;
                    }
                } else if (!TDRECORD[index] && TDRECORD[need]) {
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * Finishes step index: drops the running step, records index as done, and reports it through
     * LogNewcourseReq on Netsender's socket. It then closes the main menu's bottom menu and saves
     * GameNetData. It does not call end() on the running step; endTch() is the route that goes
     * through TCH.
     */
    static public void endTch(int index) {
        // Cleared first, so isTeachEnd reports true and a new startTeach can succeed even if a
        // later line throws. An index outside 0 to 199 throws on the next line with TCH already
        // null and nothing recorded.
        TCH = null;
        TDRECORD[index] = true;
        // The report goes out before the save, carrying the index and the flag false.
        LogNewcourseReq.request(Netsender.getSocket(), index, false);
        UI_MainMenu.closeBottomMenu();
        GameNetData.getInstance().save();
    }

    /**
     * Asks the running step to end itself, and does nothing when no step is running. Unlike
     * endTch(int), it neither marks an id done nor clears TCH in this method.
     */
    static public void endTch() {
        if (TCH != null) {
            TCH.end();
        }
    }

    /**
     * Starts step id with no target object, giving TeachsInModule a null position. Returns true
     * only when a new step was created. It returns false when a step is already running, teaching
     * is off, id is negative or haveTCH refuses.
     */
    static public boolean startTeach(Module mod, int id) {
        boolean result = true;
        if (TCH == null && openTeaching) {
            // This explicit check keeps a negative id from reaching haveTCH and TD; haveTCH would
            // refuse it in any case.
            if (id >= 0) {
                if (teachData.haveTCH(id)) {
                    float[] position = null;
                    String[][] TDtemp = TD[id];
                    TCH = new TeachsInModule(id, mod, TDtemp, position);
                    // Reported only after TCH is assigned. A constructor exception therefore skips
                    // the report and leaves TCH null. The report carries a fixed label and
                    // "guideStep=" followed by the id.
                    Platform.platform.collectUserData("新手引导", new String[]{"guideStep=" + id});
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Applies the same checks as startTeach without creating anything. It still calls haveTCH, so
     * at level 7 or higher it marks ids 0 to 47 done as a side effect. Example: with TCH null,
     * teaching on and id 0 not done, it returns true.
     */
    static public boolean canStartTeach(int id) {
        boolean result = false;
        if (TCH == null) {
            if (openTeaching) {
                if (id >= 0) {
                    if (teachData.haveTCH(id)) {
                        result = true;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Monster-target variant. It has no separate id >= 0 test, but haveTCH already returns false
     * for negative ids, so the outcome matches the two-argument overload. The position array is
     * passed through unchanged.
     */
    static public boolean startTeach(Module mod, int id, float[] position, Monster monster) {
        boolean result;
        if (TCH == null && openTeaching) {
            if (teachData.haveTCH(id)) {
                TCH = new TeachsInModule(id, mod, TD[id], position, monster);
                Platform.platform.collectUserData("新手引导", new String[]{"guideStep=" + id});
                result = true;
            } else {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Same guard, creation and report as the Monster variant; only the target handed to
     * TeachsInModule differs, here a World.
     */
    static public boolean startTeach(Module mod, int id, float[] position, World world) {
        boolean result;
        if (TCH == null && openTeaching) {
            if (teachData.haveTCH(id)) {
                TCH = new TeachsInModule(id, mod, TD[id], position, world);
                Platform.platform.collectUserData("新手引导", new String[]{"guideStep=" + id});
                result = true;
            } else {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Same pattern with a GameDefence target; a refused start leaves TCH untouched and returns
     * false.
     */
    static public boolean startTeach(Module mod, int id, float[] position, GameDefence defence) {
        boolean result;
        if (TCH == null && openTeaching) {
            if (teachData.haveTCH(id)) {
                TCH = new TeachsInModule(id, mod, TD[id], position, defence);
                Platform.platform.collectUserData("新手引导", new String[]{"guideStep=" + id});
                result = true;
            } else {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Same pattern with a WorldmapiconActor target.
     */
    static public boolean startTeach(Module mod, int id, float[] position, WorldmapiconActor actor) {
        boolean result;
        if (TCH == null && openTeaching) {
            if (teachData.haveTCH(id)) {
                TCH = new TeachsInModule(id, mod, TD[id], position, actor);
                Platform.platform.collectUserData("新手引导", new String[]{"guideStep=" + id});
                result = true;
            } else {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Takes a list of monsters as the target; the list reference is handed to TeachsInModule as
     * given.
     */
    static public boolean startTeach(Module mod, int id, float[] position, ArrayList<Monster> list) {
        boolean result;
        if (TCH == null && openTeaching) {
            if (teachData.haveTCH(id)) {
                TCH = new TeachsInModule(id, mod, TD[id], position, list);
                Platform.platform.collectUserData("新手引导", new String[]{"guideStep=" + id});
                result = true;
            } else {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Same pattern with a Card target.
     */
    static public boolean startTeach(Module mod, int id, float[] position, Card card) {
        boolean result;
        if (TCH == null && openTeaching) {
            if (teachData.haveTCH(id)) {
                TCH = new TeachsInModule(id, mod, TD[id], position, card);
                Platform.platform.collectUserData("新手引导", new String[]{"guideStep=" + id});
                result = true;
            } else {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Same pattern with a SpineUtil target and a caller-supplied position.
     */
    static public boolean startTeach(Module mod, int id, float[] position, SpineUtil spine) {
        boolean result;
        if (TCH == null && openTeaching) {
            if (teachData.haveTCH(id)) {
                TCH = new TeachsInModule(id, mod, TD[id], position, spine);
                Platform.platform.collectUserData("新手引导", new String[]{"guideStep=" + id});
                result = true;
            } else {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Starts id at a given position with no target object. result starts true and is set to false
     * on each refusal, so it stays true only when TCH was created.
     */
    static public boolean startTeach(Module mod, int id, float[] position) {
        boolean result = true;
        if (TCH == null && openTeaching) {
            if (teachData.haveTCH(id)) {
                TCH = new TeachsInModule(id, mod, TD[id], position);
                Platform.platform.collectUserData("新手引导", new String[]{"guideStep=" + id});
            } else {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Hands mod, id, TD[id], position and bt to TeachsInModule in the same constructor form as the
     * next overload.
     */
    static public boolean startTeach(Module mod, int id, Component bt, Vegetable veg, float[] position) {
        boolean result;
        if (TCH == null && openTeaching) {
            if (teachData.haveTCH(id)) {
                TCH = new TeachsInModule(id, mod, TD[id], position, bt);
                Platform.platform.collectUserData("新手引导", new String[]{"guideStep=" + id});
                result = true;
            } else {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Component target with a caller-supplied position, which need not match the component's own
     * bounds.
     */
    static public boolean startTeach(Module mod, int id, Component bt, float[] position) {
        boolean result;
        if (TCH == null && openTeaching) {
            if (teachData.haveTCH(id)) {
                TCH = new TeachsInModule(id, mod, TD[id], position, bt);
                Platform.platform.collectUserData("新手引导", new String[]{"guideStep=" + id});
                result = true;
            } else {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Derives the position from the component's own bounds as {x, y, width, height}. For a
     * component at (100, 40) sized 200 by 80, that is {100, 40, 200, 80}.
     */
    static public boolean startTeach(Module mod, int id, Component bt) {
        boolean result;
        if (TCH == null && openTeaching) {
            GameNetData.getNormalMaxStage();
            if (teachData.haveTCH(id)) {
                // Read only after haveTCH passes, so bt is not touched when the start is refused.
                float[] position = new float[]{bt.getX(), bt.getY(), bt.getWidth(), bt.getHeight()};
                TCH = new TeachsInModule(id, mod, TD[id], position, bt);
                Platform.platform.collectUserData("新手引导", new String[]{"guideStep=" + id});
                result = true;
            } else {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Takes the position from the button's bounds in the same {x, y, width, height} order, but
     * gives TeachsInModule the spine as its target.
     */
    static public boolean startTeach(Module mod, int id, CCButton bt, SpineUtil spine) {
        boolean result;
        if (TCH == null && openTeaching) {
            GameNetData.getNormalMaxStage();
            if (teachData.haveTCH(id)) {
                float[] position = new float[]{bt.getX(), bt.getY(), bt.getWidth(), bt.getHeight()};
                TCH = new TeachsInModule(id, mod, TD[id], position, spine);
                Platform.platform.collectUserData("新手引导", new String[]{"guideStep=" + id});
                result = true;
            } else {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * True when no step is running, the running step reports isEnd(), or teaching is switched off.
     * Every next overload uses this as its guard.
     */
    static public boolean isTeachEnd() {
        boolean result;
        result = TCH == null;
        // The short-circuit || calls TCH.isEnd() only when TCH is non-null.
        result = result || TCH.isEnd();
        return result || !openTeaching;
    }

    /**
     * Advances the running step with no input position, passing -1 for all four coordinates.
     * AcitonModule is replaced before the call, so TCH.next sees the caller's module. Returns
     * false and does nothing when isTeachEnd is true.
     */
    static public boolean next(Module mod) {
        boolean result = false;
        if (!teachData.isTeachEnd()) {
            TCH.AcitonModule = mod;
            TCH.next(-1f, -1f, -1f, -1f);
            result = true;
        }
        return result;
    }

    /**
     * Forwards the world together with start point (sx, sy) and end point (ex, ey) unchanged,
     * under the same guard and module update as next(Module).
     */
    static public boolean next(Module mod, World world, float sx, float sy, float ex, float ey) {
        boolean result = false;
        if (!teachData.isTeachEnd()) {
            TCH.AcitonModule = mod;
            TCH.next(world, sx, sy, ex, ey);
            result = true;
        }
        return result;
    }

    /**
     * Same as the World form, but with a SpineUtil as the input source.
     */
    static public boolean next(Module mod, SpineUtil spine, float sx, float sy, float ex, float ey) {
        boolean result = false;
        if (!teachData.isTeachEnd()) {
            TCH.AcitonModule = mod;
            TCH.next(spine, sx, sy, ex, ey);
            result = true;
        }
        return result;
    }

    /**
     * Same as the World form, with a PerparCard as the input source.
     */
    static public boolean next(Module mod, PerparCard card, float sx, float sy, float ex, float ey) {
        boolean result = false;
        if (!teachData.isTeachEnd()) {
            TCH.AcitonModule = mod;
            TCH.next(card, sx, sy, ex, ey);
            result = true;
        }
        return result;
    }

    /**
     * Same as the World form, with a WorldmapiconActor as the input source.
     */
    static public boolean next(Module mod, WorldmapiconActor actor, float sx, float sy, float ex, float ey) {
        boolean result = false;
        if (!teachData.isTeachEnd()) {
            TCH.AcitonModule = mod;
            TCH.next(actor, sx, sy, ex, ey);
            result = true;
        }
        return result;
    }

    /**
     * Same as the World form, with a Component plus coordinates.
     */
    static public boolean next(Module mod, Component comp, float sx, float sy, float ex, float ey) {
        boolean result = false;
        if (!teachData.isTeachEnd()) {
            TCH.AcitonModule = mod;
            TCH.next(comp, sx, sy, ex, ey);
            result = true;
        }
        return result;
    }

    /**
     * Button form without coordinates; only the component is forwarded to TCH.next.
     */
    static public boolean next(Module mod, Component button) {
        boolean result = false;
        if (!teachData.isTeachEnd()) {
            TCH.AcitonModule = mod;
            TCH.next(button);
            result = true;
        }
        return result;
    }

    /**
     * CCButton form without coordinates, matching the Component variant above.
     */
    static public boolean next(Module mod, CCButton button) {
        boolean result = false;
        if (!teachData.isTeachEnd()) {
            TCH.AcitonModule = mod;
            TCH.next(button);
            result = true;
        }
        return result;
    }

    /**
     * Requires a running step; with TCH null it throws NullPointerException. i is passed on
     * without a range check.
     */
    static public void setChoseVeg(int i) {
        TCH.setChoseVeg(i);
    }

    /**
     * Returns the running step's id field. Check isNowTeach or isTeachEnd first, since with TCH
     * null this throws NullPointerException.
     */
    static public int getTchid() {
        return TCH.id;
    }

    /**
     * Returns the running step's index field; like getTchid, it throws NullPointerException when
     * no step is running.
     */
    static public int getnowTchIndex() {
        return TCH.index;
    }

    /**
     * True only when the running step's id field equals id, its index field equals index, and its
     * nowisEnd flag is set; false whenever nothing is running. Example: isNow(5, 0) is true for a
     * step whose id is 5, index is 0 and nowisEnd is true.
     */
    static public boolean isNow(int id, int index) {
        boolean result = false;
        if (TCH != null && TCH.id == id && index == TCH.index && TCH.nowisEnd) {
            result = true;
        }
        return result;
    }

    /**
     * Null-safe form of the module update that the next overloads perform; ignored when nothing is
     * running.
     */
    static public void setMod(Module mod) {
        if (TCH != null) {
            TCH.AcitonModule = mod;
        }
    }

    /**
     * True when a step exists and its nowteach field is non-null. Unlike isTeachEnd, this ignores
     * openTeaching and isEnd().
     */
    static public boolean isNowTeach() {
        return TCH != null && TCH.nowteach != null ? true : false;
    }
}
