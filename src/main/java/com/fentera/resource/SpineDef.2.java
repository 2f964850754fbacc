package com.fentera.resource;

/**
 * This suppression covers every field in the class, so the IDE flags none of them even when
 * nothing refers to one.
 */
@SuppressWarnings("UnusedDeclaration")
public class SpineDef {
    /**
     * Fields come in groups that share a MOB_ prefix, and each name ends with its own string
     * value; for example, MOB_Jijuxie_atk holds "atk". The same value recurs across many groups,
     * so a string on its own does not say which group it came from. The group has to be tracked
     * separately.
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
     * The _back_ set repeats the plain set's nine values one for one. Choosing between the two
     * sets changes nothing in the string, so any difference has to come from whatever is paired
     * with it.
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
     * The _dark_ set also holds the same nine values as the plain set.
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
     * This group and the three numbered groups after it have no "atk" value. They use "std1" and
     * "std2" instead of a single "std", so code that asks every group for "std" finds nothing
     * here.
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
     * Jinbitu2, Jinbitu3 and Jinbitu4 each repeat Jinbitu's eight values exactly.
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
    public static String MOB_Leiyun_atk = "atk";
    public static String MOB_Leiyun_death = "death";
    public static String MOB_Leiyun_hurt = "hurt";
    public static String MOB_Leiyun_std = "std";
    public static String MOB_Leiyun_walk = "walk";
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
    public static String MOB_LongwangA_atk = "atk";
    /**
     * LongwangA has "death" and "death2" but no "death1", and "hurt3" with no "hurt2". The numeric
     * suffixes don't form a run, so these names can't be produced by counting.
     */
    public static String MOB_LongwangA_death = "death";
    public static String MOB_LongwangA_death2 = "death2";
    public static String MOB_LongwangA_hurt = "hurt";
    public static String MOB_LongwangA_hurt3 = "hurt3";
    public static String MOB_LongwangA_skill1 = "skill1";
    public static String MOB_LongwangA_skill2 = "skill2";
    public static String MOB_LongwangA_std = "std";
    public static String MOB_LongwangA_walk = "walk";
    /**
     * LongwangB has only the single "death" and "hurt" and no "death2" or "hurt3", so it offers
     * fewer values than LongwangA.
     */
    public static String MOB_LongwangB_atk = "atk";
    public static String MOB_LongwangB_death = "death";
    public static String MOB_LongwangB_hurt = "hurt";
    public static String MOB_LongwangB_skill1 = "skill1";
    public static String MOB_LongwangB_skill2 = "skill2";
    public static String MOB_LongwangB_std = "std";
    public static String MOB_LongwangB_walk = "walk";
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
    /**
     * Unlike the plain and _back_ sets above it, this _dark_ set has no "broken" value.
     */
    public static String MOB_MifengA_dark_atk = "atk";
    public static String MOB_MifengA_dark_death1 = "death1";
    public static String MOB_MifengA_dark_death2 = "death2";
    public static String MOB_MifengA_dark_hurt = "hurt";
    public static String MOB_MifengA_dark_std = "std";
    public static String MOB_MifengA_dark_walk = "walk";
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
    public static String MOB_MifengC_death1 = "death1";
    public static String MOB_MifengC_hurt = "hurt";
    public static String MOB_MifengC_skill1 = "skill1";
    public static String MOB_MifengC_skill2 = "skill2";
    public static String MOB_MifengC_std = "std";
    /**
     * This _dark_ set has one "skill" value where the plain set has "skill1" and "skill2", so
     * entries in the two sets can't be paired by name.
     */
    public static String MOB_MifengC_dark_death1 = "death1";
    public static String MOB_MifengC_dark_hurt = "hurt";
    public static String MOB_MifengC_dark_skill = "skill";
    public static String MOB_MifengC_dark_std = "std";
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
     * Pizi has no "atk" value. It also numbers its "walk" values instead of having a single
     * "walk".
     */
    public static String MOB_Pizi_death1 = "death1";
    public static String MOB_Pizi_death2 = "death2";
    public static String MOB_Pizi_hurt = "hurt";
    public static String MOB_Pizi_hurt2 = "hurt2";
    public static String MOB_Pizi_skill1 = "skill1";
    public static String MOB_Pizi_skill2 = "skill2";
    public static String MOB_Pizi_skill3 = "skill3";
    public static String MOB_Pizi_skill4 = "skill4";
    /**
     * "st" and "std" are separate values, and neither one stands in for the other.
     */
    public static String MOB_Pizi_st = "st";
    public static String MOB_Pizi_std = "std";
    public static String MOB_Pizi_walk1 = "walk1";
    public static String MOB_Pizi_walk2 = "walk2";
    public static String MOB_Pizi_walk3 = "walk3";
    public static String MOB_Pizi_walk4 = "walk4";
    /**
     * "walk22" and "walk33" differ from "walk2" and "walk3" and from each other. A prefix match on
     * "walk2" would return both "walk2" and "walk22".
     */
    public static String MOB_Pizi_walk22 = "walk22";
    public static String MOB_Pizi_walk33 = "walk33";
    /**
     * Pizi2 holds exactly the same sixteen values as Pizi.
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
     * This group has a _back_ set but no _dark_ set, and no skill values.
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
    public static String MOB_TuolaMao_atk = "atk";
    public static String MOB_TuolaMao_death1 = "death1";
    public static String MOB_TuolaMao_death2 = "death2";
    public static String MOB_TuolaMao_hurt = "hurt";
    public static String MOB_TuolaMao_skill1 = "skill1";
    public static String MOB_TuolaMao_std = "std";
    public static String MOB_TuolaMao_walk = "walk";
    /**
     * TuolaMao2 repeats TuolaMao's seven values exactly.
     */
    public static String MOB_TuolaMao2_atk = "atk";
    public static String MOB_TuolaMao2_death1 = "death1";
    public static String MOB_TuolaMao2_death2 = "death2";
    public static String MOB_TuolaMao2_hurt = "hurt";
    public static String MOB_TuolaMao2_skill1 = "skill1";
    public static String MOB_TuolaMao2_std = "std";
    public static String MOB_TuolaMao2_walk = "walk";
    public static String MOB_YelangA_atk = "atk";
    public static String MOB_YelangA_death1 = "death1";
    public static String MOB_YelangA_death2 = "death2";
    public static String MOB_YelangA_hurt = "hurt";
    public static String MOB_YelangA_skill1 = "skill1";
    public static String MOB_YelangA_std = "std";
    public static String MOB_YelangA_walk = "walk";
}
