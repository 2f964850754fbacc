/*
 * Keeps every particle effect path as a public static String, one per .p file under particle/, so
 * effect code can name a file by its field instead of spelling the path. Each value must match the
 * real file name exactly, including case: EFF_Aim and EFF_AUTO_ATTACK differ in case, and on a
 * case-sensitive file system a path with the wrong case will not be found. The fields are not
 * final, so any code can reassign one, and every later lookup through that field would then get
 * the new path. When an effect file is added or renamed, its field and value must change together,
 * following the naming rule above.
 */
package com.fentera.resource;

/**
 * Particle effect files. Each field name is its path with "/" and "." turned into "_", e.g.
 * "particle/EFF_Aim.p" is particle_EFF_Aim_p. A .p file names its images, which sit beside it.
 */
public class ParticleDef {
	/**
	 * Field names keep the file's own spelling and case after the particle_ prefix and before the
	 * _p suffix.
	 */
	public static String particle_EFF_AUTO_ATTACK_p = "particle/EFF_AUTO_ATTACK.p";
	public static String particle_EFF_Aim_p = "particle/EFF_Aim.p";
	public static String particle_EFF_Car_upgrade_target_p = "particle/EFF_Car_upgrade_target.p";
	public static String particle_EFF_Corp_Lvup_p = "particle/EFF_Corp_Lvup.p";
	public static String particle_EFF_Currency01_p = "particle/EFF_Currency01.p";
	public static String particle_EFF_Currency02_p = "particle/EFF_Currency02.p";
	public static String particle_EFF_Currency03_p = "particle/EFF_Currency03.p";
	public static String particle_EFF_FARM_EVENT_p = "particle/EFF_FARM_EVENT.p";
	public static String particle_EFF_FARM_LOVE_p = "particle/EFF_FARM_LOVE.p";
	public static String particle_EFF_GBox_Down_p = "particle/EFF_GBox_Down.p";
	public static String particle_EFF_Halo_01_p = "particle/EFF_Halo_01.p";
	public static String particle_EFF_Iconhint_p = "particle/EFF_Iconhint.p";
	public static String particle_EFF_LEVELUP02_p = "particle/EFF_LEVELUP02.p";
	public static String particle_EFF_Light_Victory_p = "particle/EFF_Light_Victory.p";
	public static String particle_EFF_MOB_INT_p = "particle/EFF_MOB_INT.p";
	public static String particle_EFF_Mcj_01_B_p = "particle/EFF_Mcj_01_B.p";
	public static String particle_EFF_NOTICE_ICON_p = "particle/EFF_NOTICE_ICON.p";
	public static String particle_EFF_Revivehint_p = "particle/EFF_Revivehint.p";
	public static String particle_EFF_Reward_acc_p = "particle/EFF_Reward_acc.p";
	public static String particle_EFF_Set_01_p = "particle/EFF_Set_01.p";
	public static String particle_EFF_StarBonus_p = "particle/EFF_StarBonus.p";
	public static String particle_EFF_VEG_APERTURE01_p = "particle/EFF_VEG_APERTURE01.p";
	public static String particle_EFF_VEG_APERTURE02_p = "particle/EFF_VEG_APERTURE02.p";
	public static String particle_EFF_VEG_CARD01_p = "particle/EFF_VEG_CARD01.p";
	public static String particle_EFF_bloodstar_off_p = "particle/EFF_bloodstar_off.p";
	public static String particle_EFF_bloodstar_on_p = "particle/EFF_bloodstar_on.p";
	public static String particle_EFF_equip_off_p = "particle/EFF_equip_off.p";
	public static String particle_EFF_equip_on_p = "particle/EFF_equip_on.p";
	public static String particle_EFF_equipcase_p = "particle/EFF_equipcase.p";
	public static String particle_EFF_turret_p = "particle/EFF_turret.p";
	public static String particle_EFF_turret_spree_p = "particle/EFF_turret_spree.p";
	public static String particle_EFF_turret_spreehit_p = "particle/EFF_turret_spreehit.p";
	public static String particle_EFF_veggie_atk_p = "particle/EFF_veggie_atk.p";
	public static String particle_Gem_Un_04_p = "particle/Gem_Un_04.p";
	public static String particle_NPC_Break_p = "particle/NPC_Break.p";
	public static String particle_NPC_Deceleration_p = "particle/NPC_Deceleration.p";
	public static String particle_NPC_Frozen_A_p = "particle/NPC_Frozen_A.p";
	public static String particle_NPC_Frozen_B_p = "particle/NPC_Frozen_B.p";
	public static String particle_NPC_Ice_p = "particle/NPC_Ice.p";
	public static String particle_NPC_Sniper_p = "particle/NPC_Sniper.p";
	public static String particle_NPC_Vertigo_p = "particle/NPC_Vertigo.p";
	public static String particle_Rocket1_p = "particle/Rocket1.p";
	public static String particle_iceball_p = "particle/iceball.p";
	public static String particle_icecube_p = "particle/icecube.p";
	public static String particle_pvpmonskill3_p = "particle/pvpmonskill3.p";
	public static String particle_pvpmonskill4_hit_p = "particle/pvpmonskill4_hit.p";
	public static String particle_rageball_p = "particle/rageball.p";
	public static String particle_ragebuff_p = "particle/ragebuff.p";
}
