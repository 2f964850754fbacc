package gameserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * The stand-in server's in-memory record of one player: what the game's server keeps of an account
 * and tells the client in its replies.
 */
public class Player {
	private static long uids = 10000;

	public final long uid;
	public String account, pass, sid = "", name = "", head = "1", newCourse = "";
	public int diamond = 100, gold = 1000, ener = 60, happy, arena, exp, vipExp, skillValue = 10;
	public int vipLv, buyGold, helps;
	public byte lv = 1, animaState, checkCnt, buyEner, online, friendFights = 5;
	public long treeGoldTime, checkTime;
	/** The skill points' refresh time: from it a point comes back each SKILL_CD, up to the cap (Answers.skillPoints). */
	public long skillTime;
	/** Days logged in, and the login gifts taken (a digit a day, 1 taken). */
	public int loginDays = 1;
	public String loginGifts = "0000000";
	/** The stage of the battle begun last, and whether it is a hard one. */
	public int battle;
	public boolean hard;
	/** The key of the player-vs-player battle begun last; the player-vs-player stages won (PveBattleId, ';' between). */
	public String battleKey = "", pveBattles = "";
	/** The endless garden's entries fought today (of tbl_constant GARDEN_NUM), its entries bought back today (tbl_vip arean_rest), the start of its run begun last. */
	public int gardens, gardenResets;
	public long gardenStart;
	/** The night stages' and the treasure cave's entries started today (of tbl_constant ADV_NIGHT_ENTERNUM, CAVE_NUM), and bought back today (tbl_vip nightBuyNum, challNum). */
	public int nights, caves, nightBuys, caveBuys;
	/** The ladder: points (and the cups of matches won), the cool-down's start, the opponent of the fight begun, past fights (won, rank change, head, level, name, time, fight). */
	public int ladderPoint, cups;
	/** The ladder's attacks made today (of tbl_constant NEW_ARENA_ATK_NUM), attacks bought today (tbl_vip ladderBuyNum), its team ("1,6,3"). */
	public int ladderAtks, ladderBuys;
	public String ladderTeam = "";
	/** The bean battles: fought today, beans today and this week, the awards taken (",1,2": tbl_bean_award X and Y rows). */
	public int beanBattles, dayBeans, weekBeans;
	/** Bean battles bought today (of tbl_constant BEAN_BUY_NUM). */
	public int beanBuys;
	/** Mines held (tbl_ore id to occupation start and shield start) and their teams; the mine fought for last and the team sent. */
	public final Map<String, long[]> mines = new TreeMap<String, long[]>();
	public final Map<String, int[]> mineVegs = new TreeMap<String, int[]>();
	public String mineFight;
	public int[] mineTeam = new int[0];
	/** The mines' shield's end and the personal mine's end (0: none); the mines' messages (type, pid, mine, other's uid, name, time held, output, time). */
	public long shield, personal;
	public final List<Object[]> mineLog = new ArrayList<Object[]>();
	public String dayAwards = "", weekAwards = "";
	public long ladderTime;
	public Player ladderFoe;
	public final List<Object[]> ladderLog = new ArrayList<Object[]>();
	/** The shop's rows: type, id, count, bought, position. */
	public List<Object[]> shop;
	/** The main shop's rows: type, id, bought so far, state, position (tbl_shop's slots). */
	public List<Object[]> mainShop;
	/** Bags by the command of their list reply (9 equips, 10 equip materials, 11 jewels, 12 consumes, 14 vegetable materials, 47 props): id to count. */
	public final Map<Integer, Map<Integer, Integer>> bags = new TreeMap<Integer, Map<Integer, Integer>>();
	/** Vegetables by id: level, exp, grade, star, then the ids on its four equip slots and the levels of its skills. */
	public final Map<Integer, int[]> vegs = new TreeMap<Integer, int[]>();
	/** Chariots by id: level, quality, exp. */
	public final Map<Integer, int[]> chariots = new TreeMap<Integer, int[]>();
	/** The chariot it fights with. */
	public int chariot = 1001;
	/** The last free gold, diamond and chariot draws; the free gold draws taken. */
	public final long[] freeDraws = new long[3];
	public int goldDraws;
	/** Farm plots by earth id (from 1): level, seed id, friend helps, plant time. */
	public final Map<Integer, long[]> farm = new TreeMap<Integer, long[]>();
	/** Stages by id, normal and hard: stars, attacks left, bought attacks. */
	public final Map<Integer, byte[]> advs = new TreeMap<Integer, byte[]>(), hardAdvs = new TreeMap<Integer, byte[]>();
	/** Tasks: id to count; daily tasks: id to count and state (1 award not taken). */
	public final Map<Integer, Integer> tasks = new TreeMap<Integer, Integer>();
	public final Map<Integer, int[]> dayTasks = new TreeMap<Integer, int[]>();
	/** Mails: pid, sender, target, title, content, attachment ("id*type*num|..."), read, taken, time, type. */
	public final List<Object[]> mails = new ArrayList<Object[]>();
	public final Map<String, String> buyData = new TreeMap<String, String>();
	/** Recharge orders not yet paid: order id to tbl_recharge row. */
	public final Map<String, Integer> orders = new TreeMap<String, Integer>();
	/** The farm log, newest first: pid, friend's uid, level, head, type (1 a friend helped a plot, 2 a friend harvested one for the player, 4 a friend asks help
	 * on a plot), extra (2: the harvest's rewards "id*type*num|..."; 4: the plot), friend's name, time; and the harvests by friends the farm has not yet shown (helpHarvestState). */
	public final List<Object[]> farmLog = new ArrayList<Object[]>();
	public byte helpHarvest;
	public final List<Player> friends = new ArrayList<Player>();
	/** Players asking to be friends; friends whose energy gift waits; friends asking energy; friends given energy. */
	public final List<Player> requests = new ArrayList<Player>(), gifts = new ArrayList<Player>(), demands = new ArrayList<Player>(), sent = new ArrayList<Player>();
	/** Boxes taken: star boxes by id (hard ones negative), stage boxes by their stage id (tbl_stagebox). */
	public final Set<Integer> starBoxes = new TreeSet<Integer>();

	public Player(String account, String pass) {
		synchronized (Player.class) {
			uid = ++uids;
		}
		this.account = account;
		this.pass = pass;
		vegs.put(1, veg());
		farm.put(1, new long[] { 1, 0, 0, 0 });
		advs.put(1, adv(1));
	}

	/** A stage not yet won, with the table's attacks left. */
	public static byte[] adv(int id) {
		return new byte[] { 0, (byte) Answers.tbl("tbl_adventure", "" + id, "atkNum"), 0 };
	}

	/** A new vegetable: level 1, grade 1, star 1, no equips, skills at level 1. */
	public static int[] veg() {
		return new int[] { 1, 0, 1, 1, 0, 0, 0, 0, 1, 1, 1, 1 };
	}

	public Map<Integer, Integer> bag(int kind) {
		Map<Integer, Integer> b = bags.get(kind);
		if (b == null)
			bags.put(kind, b = new TreeMap<Integer, Integer>());
		return b;
	}

	/** Adds num (negative: takes) of an item; false when there are too few to take. */
	public boolean add(int kind, int id, int num) {
		Map<Integer, Integer> b = bag(kind);
		Integer has = b.get(id);
		int now = (has == null ? 0 : has) + num;
		if (now < 0)
			return false;
		if (now == 0)
			b.remove(id);
		else b.put(id, now);
		return true;
	}
}
