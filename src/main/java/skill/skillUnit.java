/*
 * Computes per-level skill values for a card and answers the fight code's questions about them.
 * Each skillUnit takes its skill number from the sk constants and derives skill_ap once from the
 * card's base and per-level values. Callers then query it through many skill_ methods. Most of
 * these switch on id and give a neutral result, mostly 0 or false, when the unit's id is not one
 * they handle. Several results depend on per-mille rolls through Library2.throwDice, and some
 * methods act directly on a Monster or GameDefence instead of returning a value. For certain ids
 * the constructor also copies skill_ap into static fields that every instance shares, so a later
 * unit with the same id overwrites them until skillchushi sets them all back to zero.
 */
package skill;

import com.fentera.fight.GameDefence;
import com.fentera.game.Effect;
import com.fentera.game.Library2;
import com.fentera.sprites.Monster;
import com.fentera.sprites.UNNormal;
import com.fentera.sprites.Vegetable;
import com.fentera.ui.Card;

import java.util.ArrayList;

/**
 * One instance per skill a card holds. skill_ap is computed only in the constructor, so assigning
 * level afterwards does not change it.
 */
public class skillUnit {
	public static final int istest = 0;
	public static final int testap = 1000;

	public static final int ADDATK = 0;
	public static final int ADDCRIT = 1;
	public static final int ADDCD = 2;
	public static final int ADDHP = 3;

	public static final int SKILL_PASSIVE = 0;// 被动技能
	public static final int SKILL_ACTIVE = 1;// 主动技能
	public static final int SKILL_DEBUFF = 2;// debuff
	public static final int SKILL_DAMAGE = 3;// 伤害型技能
	public static final int SKILL_EFFECT = 4;// 效果

	/**
	 * Each sk constant equals its own number, and id is matched against these in every switch
	 * below to pick the branch a unit runs.
	 */
	public static final int sk1 = 1;
	public static final int sk2 = 2;
	public static final int sk3 = 3;
	public static final int sk4 = 4;
	public static final int sk5 = 5;
	public static final int sk6 = 6;
	public static final int sk7 = 7;
	public static final int sk8 = 8;
	public static final int sk9 = 9;
	public static final int sk10 = 10;
	public static final int sk11 = 11;
	public static final int sk12 = 12;
	public static final int sk13 = 13;
	public static final int sk14 = 14;
	public static final int sk15 = 15;
	public static final int sk16 = 16;
	public static final int sk17 = 17;
	public static final int sk18 = 18;
	public static final int sk19 = 19;
	public static final int sk20 = 20;
	public static final int sk21 = 21;
	public static final int sk22 = 22;
	public static final int sk23 = 23;
	public static final int sk24 = 24;
	public static final int sk25 = 25;
	public static final int sk26 = 26;
	public static final int sk27 = 27;
	public static final int sk28 = 28;
	public static final int sk29 = 29;
	public static final int sk30 = 30;
	public static final int sk31 = 31;
	public static final int sk32 = 32;
	public static final int sk33 = 33;
	public static final int sk34 = 34;
	public static final int sk35 = 35;
	public static final int sk36 = 36;
	public static final int sk37 = 37;
	public static final int sk38 = 38;
	public static final int sk39 = 39;
	public static final int sk40 = 40;
	public static final int sk41 = 41;
	public static final int sk42 = 42;
	public static final int sk43 = 43;
	public static final int sk44 = 44;
	public static final int sk45 = 45;
	public static final int sk46 = 46;
	public static final int sk47 = 47;
	public static final int sk48 = 48;
	public static final int sk49 = 49;
	public static final int sk50 = 50;
	public static final int sk51 = 51;
	public static final int sk52 = 52;
	public static final int sk53 = 53;
	public static final int sk54 = 54;
	public static final int sk55 = 55;
	public static final int sk56 = 56;
	public static final int sk57 = 57;
	public static final int sk58 = 58;
	public static final int sk59 = 59;
	public static final int sk60 = 60;
	public static final int sk61 = 61;
	public static final int sk62 = 62;
	public static final int sk63 = 63;
	public static final int sk64 = 64;
	public static final int sk65 = 65;
	public static final int sk66 = 66;
	public static final int sk67 = 67;
	public static final int sk68 = 68;
	public static final int sk69 = 69;
	public static final int sk70 = 70;
	public static final int sk71 = 71;
	public static final int sk72 = 72;
	public static final int sk73 = 73;
	public static final int sk74 = 74;
	public static final int sk75 = 75;
	public static final int sk76 = 76;
	public static final int sk77 = 77;
	public static final int sk78 = 78;
	public static final int sk79 = 79;
	public static final int sk80 = 80;
	public static final int sk81 = 81;
	public static final int sk82 = 82;
	public static final int sk83 = 83;
	public static final int sk84 = 84;

	public int skillType;
	public String name;

	public int id;
	/**
	 * Per-level strength of the skill. Methods use it either as a threshold for a roll between 0
	 * and 999 or as a multiplier divided by 1000.
	 */
	public int skill_ap;
	public int level;
	Card card;

	public String[][] data;

	ArrayList<UNNormal> unnormalList = new ArrayList<UNNormal>();

	/**
	 * skill_ap is the base value plus the per-level step for each level above 1. With base 300,
	 * step 50 and level 4 this is 300 + 50 * 3 = 450, and level 1 gives the base alone.
	 */
	public skillUnit(Card card, int id, int level) {
		this.card = card;
		this.id = id;
		this.level = level;
		switch (id) {
		case sk25:
			// sk25 stores the same computed value both in the float static lajiaoAddtime and in
			// skill_ap.
			lajiaoAddtime = card.getSkillBaseValue(id)
					+ card.getSkillupValue(id) * (level - 1);
			skill_ap = card.getSkillBaseValue(id) + card.getSkillupValue(id)
					* (level - 1);
			break;
		case sk41:
			// The chained assignment puts one value into both skill_ap and the shared static, so
			// the two always match right after construction.
			skill_ap = huixue = card.getSkillBaseValue(id)
					+ card.getSkillupValue(id) * (level - 1);
			break;
		case sk68:
			skill_ap = nengliangfanji = card.getSkillBaseValue(id)
					+ card.getSkillupValue(id) * (level - 1);
			break;
		case sk37:
			skill_ap = maoqianzengjia = card.getSkillBaseValue(id)
					+ card.getSkillupValue(id) * (level - 1);
			break;
		case sk38:
			skill_ap = maotimezengjia = card.getSkillBaseValue(id)
					+ card.getSkillupValue(id) * (level - 1);
			break;

		case sk65:// 护盾
			skill_ap = hudunzengjia1 = card.getSkillBaseValue(id)
					+ card.getSkillupValue(id) * (level - 1);
			break;

		case sk66:// 护盾
			skill_ap = hudunzengjia2 = card.getSkillBaseValue(id)
					+ card.getSkillupValue(id) * (level - 1);
			break;
		case sk58:// 闹瓜伤害
			skill_ap = naoguashanghai = card.getSkillBaseValue(id)
					+ card.getSkillupValue(id) * (level - 1);
			break;
		case sk76:// 火炮攻速
			skill_ap = huopaogongsu = card.getSkillBaseValue(id)
					+ card.getSkillupValue(id) * (level - 1);
			break;
		case sk30: {
			skill_ap = huacaixiaobaozha = card.getSkillBaseValue(id)
					+ card.getSkillupValue(id) * (level - 1);
			break;
		}
		case sk46: {
			skill_ap = qincaihuixue = card.getSkillBaseValue(id)
					+ card.getSkillupValue(id) * (level - 1);
			break;
		}
		case sk73: {
			skill_ap = card.getSkillBaseValue(id) + card.getSkillupValue(id)
					* (level - 1);
			// 火炮威力按攻击力的千分比计算
			huopaoweili = (card.getAttack() * skill_ap) / 1000;
			break;
		}
		default:
			skill_ap = card.getSkillBaseValue(id) + card.getSkillupValue(id)
					* (level - 1);
			break;
		}

	}

	// 辣椒
	public static float lajiaoAddtime = 0;
	/**
	 * These statics are shared by every skillUnit, not held per instance. Only some of them are
	 * written by the constructor, and all of them keep their value until skillchushi runs.
	 */
	public static int huixue = 0;
	public static int fantan = 0;
	public static int lianoudianran = 0;
	public static int naoguashanghai = 0;
	public static int renshengdianran = 0;

	// 花菜
	public static int huacaixiaobaozha = 0;

	public static float qincaihuixue_time = 0;
	public static int qincaihuixue = 0;
	public static int dongguashijian = 0;
	public static int maoqianzengjia = 0;
	public static int maotimezengjia = 0;
	public static int maojianCD = 0;
	public static int maohuixue = 0;

	// 护盾
	public static int hudunzengjia1 = 0;
	public static int hudunzengjia2 = 0;
	public static int nengliangfanji = 0;
	public static int huopaoweili = 0;
	public static int huopaogongsu = 0;


	/**
	 * Sets every listed static back to zero, so values from earlier units do not carry over into
	 * the next set of constructions.
	 */
	public static void skillchushi() {
		lajiaoAddtime = 0;
		huixue = 0;
		fantan = 0;
		lianoudianran = 0;
		naoguashanghai = 0;
		renshengdianran = 0;
		huacaixiaobaozha = 0;
		qincaihuixue_time = 0;
		qincaihuixue = 0;
		dongguashijian = 0;
		maoqianzengjia = 0;
		maotimezengjia = 0;
		maojianCD = 0;
		maohuixue = 0;
		hudunzengjia1 = 0;
		hudunzengjia2 = 0;
		nengliangfanji = 0;
		huopaoweili = 0;
		huopaogongsu = 0;
	}

	/**
	 * Only sk23 yields a value here; every other id gives 0.
	 */
	public float skill_1(GameDefence jidi, float shanghai) {
		float shanghai2 = 0;
		switch (id) {
		case sk23: {
			shanghai2 = skill_ap / 1000;
			break;
		}
		}
		return shanghai2;
	}

	// 辣椒
	public float skill_25() {
		float t = 1;
		switch (id) {
		case sk25: {
			t = 1;
			break;
		}
		}
		return t;
	}

	/**
	 * Gives a value only for sk26 and only when the monster's attack type is 0; otherwise it
	 * returns 0.
	 */
	public float skill_26(Monster monster) {
		float t = 0;
		switch (id) {
		case sk26: {
			if (monster.getAttType() == 0) {
				t = skill_ap / 1000;
			}
			break;
		}
		}
		return t;
	}

	/**
	 * Returns extra damage for this unit's id, computed from the hit's damage shanghai. Branches
	 * that only apply a status still return 0. monster must be non-null for the branches that read
	 * it, and vegetable must be non-null for sk9.
	 */
	public float skill_13(float shanghai, boolean isburn, Monster monster,
			Vegetable vegetable) {
		float shanghai2 = 0;
		switch (id) {
		case sk16:
		case sk39: {
			// A successful roll adds the status to the monster. The result stays 0 whether or not
			// the roll succeeds.
			if (Library2.throwDice(0, 999) < skill_ap) {
				monster.addunormal(2, 5000L, 0, 5000L);
			}
			shanghai2 = 0;
			break;
		}
		// 判定失败时伤害为0，否则保留原伤害
		case sk17: {
			if (Library2.throwDice(0, 999) >= skill_ap) {
				shanghai2 = 0;
			} else {
				shanghai2 = shanghai;
			}
			break;
		}
		// 血量不超过一半时追加伤害
		case sk2: {
			// With hp 500 and hpMax 1000 the condition holds, so shanghai 200 and skill_ap 300
			// give 200 * 300 / 1000 = 60.
			if (monster.getHp() <= monster.getHpMax() / 2) {
				shanghai2 = (shanghai * skill_ap) / 1000;
			}
			break;
		}
		// 非Boss按当前血量的千分比造成伤害
		case sk5: {
			if (!monster.isBoss()) {
				// With hp 800 and skill_ap 100 this gives 80.
				shanghai2 = monster.getHp() * skill_ap / 1000;
			} else {
				shanghai2 = 0;
			}
			break;
		}
		// 伤害随连击数递增
		case sk9: {
			// The counter on the vegetable is raised before use, so the first hit multiplies by 0.
			// With shanghai 100, skill_ap 200 and a counter of 3, the result is 100 * 200 * 2 /
			// 1000 = 40.
			vegetable.SkillComboMonster++;
			shanghai2 = (shanghai * skill_ap * (vegetable.SkillComboMonster - 1)) / 1000;
			break;
		}
		case sk20: {
			// The static flag is cleared on use, so the bonus applies once each time xuneng is set
			// to true.
			if (xuneng) {
				xuneng = false;
				shanghai2 = skill_ap / 1000;
			} else {
				shanghai2 = 0;
			}
			break;
		}
		case sk32: {
			shanghai2 = skill_ap / 1000;
			break;
		}
		// 对有翅膀的怪追加伤害
		case sk33: {
			if (monster.haveWing()) {
				shanghai2 = (shanghai * skill_ap) / 1000;
			} else {
				shanghai2 = 0;
			}
			break;
		}
		case sk61: {
			shanghai2 = shanghai * skill_ap / 1000;
			break;
		}
		case sk63: {
			shanghai2 = skill_ap / 1000;
			break;
		}
		case sk69: {
			if (Library2.throwDice(0, 999) < skill_ap) {
				// The roll alone is not enough; the status is added only to monsters whose ID is
				// 6.
				if (monster.getID() == 6) {
					monster.addunormal(2, 5000L, 0, 5000L);
				}
			}
			shanghai2 = 0;
			break;
		}
		case sk49: {
			// Both conditions are required: the monster must have debuff 9 and a defenceCount of
			// zero or less.
			if (monster.haveDebuff(9)
					&& monster.defenceCount <= 0) {
				shanghai2 = skill_ap / 1000;
			} else {
				shanghai2 = 0;
			}
			break;
		}
		// 对召唤出的怪生效
		case sk53: {
			if (monster.isZhaohuan) {
				shanghai2 = skill_ap / 1000;
			} else {
				shanghai2 = 0;
			}
			break;
		}
		case sk57: {
			// Applies only to monsters whose ID is 2.
			if (monster.getID() == 2) {
				shanghai2 = skill_ap / 1000;
			} else {
				shanghai2 = 0;
			}
			break;
		}
		case sk70: {
			shanghai2 = skill_ap / 1000;
			break;
		}
		default: {
			shanghai2 = 0;
			break;
		}
		}
		return shanghai2;
	}

	/**
	 * Returns flat damage equal to skill_ap for the listed ids, some of them only under
	 * conditions. Any other id gets 0.
	 */
	public int skill_3(boolean isFire, Monster monster, GameDefence jidi) {
		int shanghai = 0;
		switch (id) {
		case sk6:
		case sk11: {
			shanghai = skill_ap;
			break;
		}
		case sk71:
		case sk74:
		case sk19: {
			shanghai = skill_ap;
			break;
		}
		case sk67:
		case sk59:
		case sk24:
		case sk27:
		case sk79:
		case sk84: {
			shanghai = skill_ap;
			break;
		}
		// 仅对带异常状态的怪生效
		case sk3:
		case sk29: {
			if (monster != null) {
				if (monster.unnormalList.size() > 0) {
					shanghai = skill_ap;
				}
			}
			break;
		}
		// 血量比例低于一半且有翅膀
		case sk34: {
			if (monster != null) {
				// The float cast makes this a fraction rather than an integer quotient. hp 40 of
				// 100 gives 0.4, which passes.
				if ((float) monster.getHp() / monster.getHpMax() < 0.5) {
					if (monster.haveWing()) {
						shanghai = skill_ap;
					}
				}
			}
			break;
		}
		// 基地血量低于一半
		case sk42: {
			// Same float ratio test, applied to the base's HP. For example, 30 of 100 gives 0.3,
			// which passes.
			if ((float) jidi.jidiHP / jidi.jidiHP_max < 0.5f) {
				shanghai = skill_ap;
			}
			break;
		}
		default: {
			shanghai = 0;
		}
		}
		return shanghai;
	}

	/**
	 * Returns false for every id.
	 */
	public boolean skill_6() {
		boolean can = false;
		switch (id) {
		case 6: {

			break;
		}
		}

		return can;
	}

	/**
	 * Returns an HP amount equal to skill_ap for the listed ids. sk36 requires a winged monster.
	 * Other ids return 0.
	 */
	public int skill_4(boolean isFire, Monster monster, GameDefence jidi) {
		int Hp = 0;
		switch (id) {
		case sk72:
		case sk14:
		case sk43:
		case sk18:
		case sk4:
		case sk7:
		case sk22:
		case sk31:
		case sk54:
		case sk60: {
			Hp = skill_ap;
			break;
		}
		case sk36: {
			if (monster != null) {
				if (monster.haveWing()) {
					Hp = skill_ap;
				}
			}
			break;
		}
		// 为基地回血
		case sk44: {
			// The heal goes straight to the base through a negative damage call. Hp stays 0, so
			// the caller adds nothing on top of it.
			jidi.damage(null, -skill_ap / 1000, 0);
			Hp = 0;
			break;
		}
		}
		return Hp;
	}

	// 千分比概率判定
	public static boolean skill_12(int gailv) {
		return Library2.throwDice(0, 999) < gailv;
	}

	public static boolean xuneng = false;

	/**
	 * Uses the same per-mille roll as skill_12.
	 */
	public static boolean skill_32(int Rate) {
		return skill_12(Rate);
	}

	/**
	 * Calls veg.getID() before the switch, so veg must be non-null for every id. Only sk55 acts,
	 * and only when the monster is a summoned one.
	 */
	public void skill_16(GameDefence jidi, Monster monster, Vegetable veg) {
		int vegetable = -1;
		if(veg.getID() != 999){
			vegetable = veg.getID();
		}
		
		switch (id) {
		case sk55: {
			if (monster.isZhaohuan) {
				jidi.damage(null, -skill_ap / 1000, 0);
			}
			break;
		}
		default:
			break;
		}
	}

	/**
	 * Hands skill_ap back as a raw per-mille chance for the caller to roll against; other ids get
	 * 0.
	 */
	public int skill_49() {
		int gailv = 0;
		switch (id) {
		case sk49: {
			gailv = skill_ap;
			break;
		}
		}
		return gailv;
	}

	public int skill_50() {
		int gailv = 0;
		switch (id) {
		case sk50: {
			gailv = skill_ap;
			break;
		}
		}
		return gailv;
	}

	public void skill_18(GameDefence GameDefence) {
	}

	public int skill_20() {
		return 0;
	}

	public int skill_19() {
		return 0;
	}

	public int skill_1() {
		int t = 0;
		switch (id) {
		case sk1: {
			t = skill_ap;
			break;
		}
		}
		return t;
	}

	/**
	 * Returns 5000 when the roll succeeds; otherwise it returns 0.
	 */
	public int skill59() {
		int t = 0;
		switch (id) {
		case sk59: {
			if (Library2.throwDice(0, 999) < skill_ap) {
				t = 5000;
			}
			break;
		}
		}
		return t;
	}

	public int skill_22() {
		return 0;
	}

	public int skill_5() {
		return 0;
	}

	public int skill_43() {
		return 0;
	}

	public int skill_15() {
		int gailv = 0;
		switch (id) {
		case sk15: {
			gailv = skill_ap;
			break;
		}
		default:
			break;
		}
		return gailv;
	}

	public boolean skill_74() {
		return false;
	}

	/**
	 * sk75 and sk77 both return skill_ap from this method.
	 */
	public int skill_75() {
		int t = 0;
		switch (id) {
		case sk77: {
			t = skill_ap;
			break;
		}
		case sk75: {
			t = skill_ap;
			break;
		}
		default:
			break;
		}
		return t;
	}

	public int skill_7() {
		return 0;
	}

	/**
	 * Gives a value only for sk10.
	 */
	public int skill_10() {
		int t = 0;
		switch (id) {
		case sk10: {
			t = skill_ap / 1000;
			break;
		}
		}
		return t;
	}

	public int skill_42() {
		return 0;
	}

	// 20%概率触发
	public int skill_8() {
		int t = 0;
		switch (id) {
		case sk8: {
			// This roll runs from 0 to 99 against a fixed 20, so level changes only the amount,
			// not the chance.
			if (Library2.throwDice(0, 99) < 20) {
				t = skill_ap / 1000;
			}
			break;
		}
		}
		return t;
	}

	/**
	 * Keyed on sk82 despite the method's name. It returns 20 on a successful roll.
	 */
	public int skill_57() {
		int t = 0;
		switch (id) {
		case sk82: {
			if (Library2.throwDice(0, 999) < skill_ap) {
				t = 20;
			}
			break;
		}
		}
		return t;
	}

	public int skill_55() {
		int gailv = 1;
		return gailv;
	}

	public int skill_47() {
		int t = 0;
		switch (id) {
		case sk47: {
			t = skill_ap;
			break;
		}
		}
		return t;
	}

	/**
	 * Returns true when the roll beats skill_ap.
	 */
	public boolean skill_48() {
		boolean can = false;
		switch (id) {
		case sk48: {
			if (Library2.throwDice(0, 999) < skill_ap) {
				can = true;
			}
			break;
		}
		}
		return can;
	}

	// 返回值为千分比换算后的比例
	public float skill_51() {
		float t = 0;
		switch (id) {
		case sk51: {
			// Dividing by 1000f keeps the fraction, so 250 becomes 0.25.
			t = skill_ap / 1000f;
			break;
		}
		}
		return t;
	}

	public float skill_52() {
		return 0;
	}

	public int skill_45() {
		int t = 0;
		switch (id) {
		case sk45: {
			t = skill_ap / 1000;
			break;
		}
		}
		return t;
	}

	public boolean skill_80() {
		boolean can = false;
		switch (id) {
		case sk80: {
			if (Library2.throwDice(0, 999) < skill_ap) {
				can = true;
			}
			break;
		}
		}
		return can;
	}

	public boolean skill_78() {
		boolean can = false;
		switch (id) {
		case sk78: {
			if (Library2.throwDice(0, 999) < skill_ap) {
				can = true;
			}
			break;
		}
		}
		return can;
	}

	public boolean skill_79() {
		boolean can = false;
		switch (id) {
		case sk79: {

			break;
		}
		}
		return can;
	}

	/**
	 * Returns 1 on a successful roll and 0 otherwise.
	 */
	public int skill_21() {
		int can = 0;
		switch (id) {
		case sk21: {
			if (Library2.throwDice(0, 999) < skill_ap) {
				can = 1;
			}
			break;
		}
		}

		return can;
	}

	public int skill_40() {
		int can = 0;
		switch (id) {
		case sk40: {
			can = skill_ap;
			break;
		}
		}

		return can;
	}

	public boolean skill_28() {
		boolean can = false;
		switch (id) {
		case sk28: {
			if (Library2.throwDice(0, 999) < skill_ap) {
				can = true;
			}
			break;
		}
		}
		return can;
	}

	/**
	 * Returns 1000 on a successful roll and 0 otherwise.
	 */
	public int skill_64() {
		int can = 0;
		switch (id) {
		case sk64: {
			if (Library2.throwDice(0, 999) < skill_ap) {
				can = 1000;
			}
			break;
		}
		}
		return can;
	}

	/**
	 * Returns false for every id. The sk68 value lives in the static nengliangfanji instead.
	 */
	public boolean skill_68() {
		boolean can = false;
		switch (id) {
		case sk68: {
			break;
		}
		}
		return can;
	}

	public int skill_9() {
		return 0;
	}

	// 加载技能所需的特效资源
	public static void ziyuan(int caiId) {
		switch (caiId) {
		case sk15: {
			Effect.loadAssetManager(72);
			break;
		}
		case sk30: {
			Effect.loadAssetManager(17);
			break;
		}
		case sk46: {
			Effect.loadAssetManager(74);
			break;
		}
		case sk48: {
			Effect.loadAssetManager(35);
			break;
		}
		case sk50: {
			Effect.loadAssetManager(71);
			break;
		}

		}
	}

	/**
	 * Does nothing for any id.
	 */
	public static void shifangziyuan(int caiId) {
	}

	public static void tianjiashucai() {

	}

}
