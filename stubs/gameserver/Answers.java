package gameserver;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

/**
 * The stand-in server's answers to the game's commands (see GameServer for the contract). Each reply
 * is written in the field order of the client's ack, its values from the player's record and the
 * request; a purchase or spend changes the record and pushes the changed values first, a list
 * answers with what the record holds. Prices come from the game's own tables (GameServer.tables),
 * nothing when a table is missing. Real-money orders answer unpaid.
 */
public class Answers {
	/** Accounts by name. */
	public static final Map<String, Player> accounts = new ConcurrentHashMap<String, Player>();
	/** Whether store receipts (201) count as paid: false, unless a test sets it. */
	public static boolean receiptsPaid;
	/** The notices (JSON list of {title, content}) the login answer lists. */
	public static String advs = "[]";
	/** The notices (text, type) NoticesShow lists; empty unless a test sets them. */
	public static final List<Object[]> notices = new java.util.concurrent.CopyOnWriteArrayList<Object[]>();
	static final Map<String, JsonValue> tables = new HashMap<String, JsonValue>();
	/** The player-vs-player ladder, first place first. */
	public static final List<Player> ladder = new ArrayList<Player>();
	/** The bag (list reply command) of each reward type (1 diamond, 2 gold, 3 exp, 4 equip, 5 equip material, 6 jewel, 7 vegetable material, 8 vegetable, 9 consume, 11 prop, 12 arena, 13 happy, 14 energy). */
	static final int[] BAG = { 0, 0, 0, 0, 9, 10, 11, 14, 0, 12, 0, 47 };
	static final String[] DRAW = { null, "CARD_GOLD", "CARD_GOLD_TEN", "CARD_DIAMOND", "CARD_DIAMOND_TEN", null, null, "CARD_HAPPY", "CARD_HAPPY_TEN",
			null, "CARD_DIAMOND_CHARIOT", "CARD_DIAMOND_CHARIOT_TEN" };
	/** The stand-in's own drop table (the client sends only the draw type): the prizes ("id*type*num", one drawn at random a card) of the gold, diamond, happy and chariot draws. */
	static final String[] DROPS = { "21*5*1|21*5*2|1001*9*1|1*9*1|10*9*1|11*9*1", "21*4*1|21*5*2|1001*9*2|1001*9*1|23*9*1|24*9*1|2*7*1", "21*5*1|1001*9*1",
			"1001*9*2|1001*9*5|21*5*1|1002*9*1|21*9*1" };
	static final String[] BAG_TABLE = { "tbl_equip", "tbl_equip_material", "tbl_jewel", "tbl_consume", "", "tbl_vegetable_material" };

	public static boolean answer(int command, DataInputStream in, GameServer.Reply r, Player p) throws IOException {
		switch (command) {
		case 2: // Register, GenRegister, Login, PlatformToSocoAccount: the account server's JSON
		case 3:
		case 6:
		case 122:
			w(r.frame(command), account(command, in));
			return true;
		case 119: // GetRealUrl
			w(r.frame(119), System.getProperty("game.host", "127.0.0.1"), Integer.getInteger("game.port", 29999), url() + "Start");
			return true;
		case 7: { // EnterGame: account, regUid, div_num, sid, channel, more
			Player e = accounts.get(in.readUTF());
			in.readInt();
			in.readInt();
			String sid = in.readUTF();
			if (e == null || !e.sid.equals(sid)) {
				r.error(-1, "异地登录");
				return true;
			}
			GameServer.players.put(sid, e);
			hardAdvs(e);
			social(r, e);
			w(r.frame(7), sid);
			return true;
		}
		case 200: // HeartbeatRecommend
			return true;
		}
		if (p == null) {
			r.error(-1, "异地登录");
			return true;
		}
		synchronized (p) {
			return play(command, in, r, p);
		}
	}

	static boolean play(int command, DataInputStream in, GameServer.Reply r, Player p) throws IOException {
		long now = System.currentTimeMillis();
		switch (command) {
		case 1:
			social(r, p);
			break;
		case 9: // bag lists
		case 10:
		case 11:
		case 12:
		case 14:
		case 47:
			bag(r, command, 1, p.bag(command));
			break;
		case 13:
			vegs(r, p, 1, p.vegs.keySet());
			break;
		case 15:
			w(r.frame(15), b(1), maxAdv(p), advs(p.advs));
			break;
		case 16:
			w(r.frame(16), b(1), advs(p.hardAdvs));
			break;
		case 17: // StartNormalAdvBattle, StartHardAdvBattle: stage, chariot, vegetables; the stage's energy is spent
		case 94: {
			int adv = in.readInt(), ener = tbl("tbl_adventure", "" + adv, "ener1");
			if (p.ener < ener) {
				r.error(-5, "not enough energy");
				break;
			}
			p.battle = adv;
			p.hard = command == 94;
			if (ener != 0)
				value(r, 3, p.ener -= ener);
			w(r.frame(command), key(p));
			break;
		}
		case 18: { // EndAdvBattle: key, star, result, security, score, time, car, kill scores, rewards
			in.readUTF();
			byte star = in.readByte(), result = in.readByte();
			in.readUTF();
			in.readInt();
			int[] scores = { in.readInt(), in.readInt(), in.readInt() };
			List<Object[]> got = rewards(r, p, in, 4, result == 1);
			if (result == 1) {
				Map<Integer, byte[]> advs = p.hard ? p.hardAdvs : p.advs;
				byte[] a = advs.get(p.battle);
				if (a == null)
					advs.put(p.battle, a = Player.adv(p.battle));
				a[0] = (byte) Math.max(a[0], star);
				a[1]--;
				Map<Integer, byte[]> changed = new java.util.TreeMap<Integer, byte[]>(Map.of(p.battle, a));
				if (!p.hard && row("tbl_adventure", "" + (p.battle + 1)) != null && !advs.containsKey(p.battle + 1)) { // the next stage opens
					advs.put(p.battle + 1, Player.adv(p.battle + 1));
					changed.put(p.battle + 1, advs.get(p.battle + 1));
				}
				w(r.frame(p.hard ? 16 : 15), b(2), p.hard ? null : maxAdv(p), advs(changed));
				Map<Integer, byte[]> opened = hardAdvs(p); // and the next stage's hard one with it
				if (!opened.isEmpty())
					w(r.frame(16), b(2), advs(opened));
			}
			int exp = result == 1 ? teamExp(r, p, tbl("tbl_adventure", "" + p.battle, "fightAddExp1")) : 0;
			count(r, p, p.hard ? 102 : 101, result == 1 ? 1 : 0);
			w(r.frame(18), result, exp, scores[0], scores[1], scores[2], got);
			break;
		}
		case 19: { // VegPutEquip: veg, equip, slot
			int veg = in.readInt(), equip = in.readInt(), slot = in.readByte();
			int[] v = p.vegs.get(veg);
			boolean ok = v != null && slot >= 0 && slot < 4 && p.add(9, equip, -1);
			if (ok) {
				v[4 + slot] = equip;
				bag(r, 9, 3, Map.of(equip, 1));
				vegs(r, p, 2, List.of(veg));
			}
			s(r, 19, ok);
			break;
		}
		case 20: // VegUpStar, VegAdvance, VegOneKeyUpStar, VegOneKeyAdvance: the vegetable's star or grade
		case 21:
		case 112:
		case 113: {
			int veg = command > 100 ? in.readInt() : in.readByte();
			int[] v = p.vegs.get(veg);
			String row = veg + "_" + (v == null ? 0 : v[3]); // a star up takes the chips and gold of the star's evolution row
			int chip = tbl("tbl_vegetable_evolution", row, "upStarNeedId"), need = tbl("tbl_vegetable_evolution", row, "upStarNeedIdNums");
			boolean star = command == 20 || command == 112, ok = v != null && (command > 100 // a one-key one takes the diamonds of tbl_constant's VEG_UPGRADE_STAR_<star> or VEG_UPGRADE_ADVANCE_<grade>
					? pay(r, p, tbl("tbl_constant", star ? "VEG_UPGRADE_STAR_" + v[3] : "VEG_UPGRADE_ADVANCE_" + v[2], "v"), 0) : !star ? advance(r, p, veg, v) : p.bag(14).getOrDefault(chip, 0) >= need
					&& pay(r, p, 0, tbl("tbl_vegetable_evolution", row, "upStarPrice")) && p.add(14, chip, -need));
			if (ok) {
				if (star && command < 100)
					bag(r, 14, 3, Map.of(chip, need));
				v[star ? 3 : 2]++;
				vegs(r, p, 4, List.of(veg));
			}
			if (ok)
				s(r, command, ok);
			else r.error(-5, star ? "not enough chips or gold" : "not enough equipment or gold");
			break;
		}
		case 22: { // VegCompse: a new vegetable, for the chips (composeNeedId, composeNeedNum) and gold (composePrice) of its first evolution row
			int veg = in.readInt(), chip = tbl("tbl_vegetable_evolution", veg + "_1", "composeNeedId"), need = tbl("tbl_vegetable_evolution", veg + "_1", "composeNeedNum");
			boolean ok = !p.vegs.containsKey(veg) && p.bag(14).getOrDefault(chip, 0) >= need && pay(r, p, 0, tbl("tbl_vegetable_evolution", veg + "_1", "composePrice"));
			if (ok) {
				p.add(14, chip, -need);
				bag(r, 14, 3, Map.of(chip, need));
				p.vegs.put(veg, Player.veg());
				vegs(r, p, 2, List.of(veg));
			}
			if (ok)
				s(r, 22, ok);
			else r.error(-5, "not enough chips or gold");
			break;
		}
		case 23: { // EquipCompse: equip, type; takes the materials of its formula ("material*count") and price
			int id = in.readByte();
			in.readByte();
			String[] need = String.valueOf(str("tbl_equip", "" + id, "composeNeedMaterialId")).split("\\*");
			int mat = need.length == 2 ? Integer.parseInt(need[0]) : 0, num = need.length == 2 ? Integer.parseInt(need[1]) : 0;
			boolean ok = p.bag(10).getOrDefault(mat, 0) >= num && pay(r, p, 0, tbl("tbl_equip", "" + id, "composePrice"));
			if (ok) {
				p.add(10, mat, -num);
				bag(r, 10, 3, Map.of(mat, num));
				give(r, p, 4, id, 1);
			}
			s(r, 23, ok);
			break;
		}
		case 24: // sell equip, consume, jewel, vegetable material, equip material: id, count; for its price as the bag shows it (an equip's salePrice)
		case 25:
		case 28:
		case 30:
		case 93: {
			int kind = command == 24 ? 9 : command == 25 ? 12 : command == 28 ? 11 : command == 30 ? 14 : 10;
			int id = in.readByte(), num = in.readInt();
			for (int held : p.bag(kind).keySet()) // the client sends the id as a byte (1001 as -23): the held item of that low byte
				if ((byte) held == id)
					id = held;
			boolean ok = num > 0 && p.add(kind, id, -num);
			if (ok) {
				bag(r, kind, 3, Map.of(id, num));
				p.gold += tbl(BAG_TABLE[kind - 9], "" + id, kind == 9 ? "salePrice" : "price") * num;
				value(r, 2, p.gold);
			}
			s(r, command, ok);
			break;
		}
		case 26: { // ConsumeUse: id, count, vegetable (0: none)
			int id = in.readByte(), num = in.readByte(), veg = in.readInt();
			int[] v = p.vegs.get(veg);
			boolean ok = num > 0 && (veg == 0 || v != null) && p.add(12, id, -num);
			if (ok) {
				bag(r, 12, 3, Map.of(id, num));
				int add = tbl("tbl_consume", "" + id, "addValue") * num;
				if (v != null) { // exp for the vegetable, whose levels rise up to the player's (tbl_veg_exp: the exp each level takes)
					for (v[1] += add; v[0] < Math.min(p.lv, tbl("tbl_constant", "MAX_VEG_LV", "v")) && v[1] >= tbl("tbl_veg_exp", "" + v[0], "exp"); v[0]++)
						v[1] -= tbl("tbl_veg_exp", "" + v[0], "exp");
					vegs(r, p, 2, List.of(veg));
				} else if (add > 0) {
					p.ener += add;
					value(r, 3, p.ener);
				}
			}
			w(r.frame(26), s(ok), b(0), new ArrayList<Object[]>());
			break;
		}
		case 27: // VegPutJewel
			s(r, 27, true);
			break;
		case 29: { // JewelCompse: jewel; its composeNum make one of its nextId
			int id = in.readByte(), num = tbl("tbl_jewel", "" + id, "composeNum");
			boolean ok = num > 0 && p.add(11, id, -num);
			if (ok) {
				bag(r, 11, 3, Map.of(id, num));
				give(r, p, 6, tbl("tbl_jewel", "" + id, "nextId"), 1);
			}
			s(r, 29, ok);
			break;
		}
		case 31: { // PlayerFarm: the plots the player's level has opened (tbl_constant FARM_UNLOCK_LV, one level a plot)
			String[] open = str("tbl_constant", "FARM_UNLOCK_LV", "v").split("\\*");
			for (int i = 0; i < open.length; i++)
				if (p.lv >= Integer.parseInt(open[i]))
					p.farm.putIfAbsent(i + 1, new long[] { 1, 0, 0, 0 });
			p.helpHarvest = 0; // the farm opening shows the friends' harvests in its log
			farm(r, p, 1, p.farm.keySet());
			break;
		}
		case 32: { // PlantSeed: earth, seed
			int earth = in.readByte(), seed = in.readInt();
			long[] f = p.farm.get(earth);
			boolean ok = f != null && f[1] == 0 && p.add(12, seed, -1);
			if (ok) {
				bag(r, 12, 3, Map.of(seed, 1));
				f[1] = seed;
				f[3] = now;
				farm(r, p, 2, List.of(earth));
			}
			s(r, 32, ok);
			break;
		}
		case 33: // Harvest, OutPutSeed, SpeedHarvest: earth
		case 42:
		case 46: {
			int earth = in.readByte();
			long[] f = p.farm.get(earth);
			boolean ok = f != null && f[1] != 0;
			if (ok && command == 46) { // the gems the client asks: X1, and X2 for each whole hour of growth left
				long cd = 60L * tbl("tbl_consume", "" + f[1], "cd"), grow = cd - cd * tbl("tbl_earth_lv", "" + f[0], "cd") / 100;
				ok = pay(r, p, (int) ((grow - (now - f[3]) / 1000) / 3600) * tbl("tbl_expression", "FARM_SPEED_HARVEST", "X2")
						+ tbl("tbl_expression", "FARM_SPEED_HARVEST", "X1"), 0);
				if (ok)
					f[3] = 0;
			} else if (ok) {
				f[1] = f[2] = f[3] = 0;
			}
			if (ok)
				farm(r, p, 2, List.of(earth));
			if (command == 33) {
				count(r, p, 1101, ok ? 1 : 0);
				int happy = ok ? (int) f[0] : 0;
				p.happy += happy;
				value(r, 4, p.happy);
				w(r.frame(33), s(ok), happy, new ArrayList<Object[]>());
			} else s(r, command, ok);
			break;
		}
		case 34: { // UpEarthLv: earth
			int earth = in.readByte();
			long[] f = p.farm.get(earth);
			int gold = f == null ? 0 : tbl("tbl_earth_lv", "" + f[0], "gold");
			boolean ok = f != null && pay(r, p, 0, gold);
			if (ok) {
				f[0]++;
				farm(r, p, 2, List.of(earth));
			}
			count(r, p, 1201, ok ? 1 : 0);
			s(r, 34, ok);
			break;
		}
		case 35: { // GetTreeGold
			int gold = 100 * p.lv;
			p.gold += gold;
			value(r, 2, p.gold);
			w(r.frame(39), b(1), p.treeGoldTime = now); // the time of the last gathering: the client counts TREE_GOLD_CD minutes from it
			w(r.frame(35), b(1), gold);
			break;
		}
		case 36: { // AreanShopItems: shop type, type (3: the refresh, for REFRESH_PVP_SHOP_COST diamonds: every good on sale again)
			byte shop = in.readByte(), type = in.readByte();
			if (type == 3 && !pay(r, p, tbl("tbl_constant", "REFRESH_PVP_SHOP_COST", "v"), 0)) {
				r.error(-5, "not enough diamonds");
				break;
			}
			if (type == 3)
				for (Object[] i : shop(p, shop))
					i[3] = b(0);
			w(r.frame(36), shop, b(1), shop(p, shop));
			break;
		}
		case 37: { // ShopBuyItems: type, position, count; a main shop (1) slot sells up to its tbl_shop num; the reputation shop (2) sells for reputation
			byte shop = in.readByte();
			int pos = in.readInt(), num = in.readInt();
			Object[] item = null;
			for (Object[] i : shop(p, shop))
				if ((Byte) i[4] == pos)
					item = i;
			int type = item == null ? 0 : (Byte) item[0], id = item == null ? 0 : (Integer) item[1];
			boolean left = item != null && num > 0 && (shop == 1 ? (Integer) item[2] + num <= tbl("tbl_shop", "" + pos, "num") : (Byte) item[3] == 0);
			boolean ok = left && type < BAG.length && BAG[type] != 0 && (shop == 2 ? reputation(r, p, BAG[type], id) : buy(r, p, BAG[type], id, num));
			if (ok) {
				if (shop == 1)
					item[2] = (Integer) item[2] + num;
				else item[3] = b(1);
				give(r, p, type, id, num);
				w(r.frame(36), b(1), b(2), List.<Object[]>of(item));
				w(r.frame(37), s(ok));
			} else r.error(-5, !left ? "sold out" : shop == 2 ? "not enough reputation" : "not enough diamonds or gold");
			break;
		}
		case 38: { // ThatCard: type (1, 2 gold once, ten times; 3, 4 diamond; 5, 6 free; 7, 8 happy; 9 free, 10, 11 chariot)
			byte type = in.readByte();
			String draw = type > 0 && type < DRAW.length ? DRAW[type] : null;
			int cost = draw == null ? 0 : tbl("tbl_that_card", draw, "consume"), n = draw != null && draw.endsWith("TEN") ? 10 : 1;
			boolean gold = type <= 2 || type == 5, happy = type == 7 || type == 8, free = type == 5 || type == 6 || type == 9;
			int f = type == 5 ? 0 : type == 6 ? 1 : 2; // the free draw's cool-down: gold CARD_GOLD_CD minutes, the diamond ones CARD_DIAMOND_CD hours, from its last time (ChangeLong 2, 3, 17)
			boolean ok = free ? now >= p.freeDraws[f] + tbl("tbl_constant", f == 0 ? "CARD_GOLD_CD" : "CARD_DIAMOND_CD", "v") * (f == 0 ? 60_000L : 3_600_000L)
					&& (f != 0 || p.goldDraws < tbl("tbl_constant", "CARD_FREE_GOLD_NUM", "V")) : happy ? p.happy >= cost : pay(r, p, gold ? 0 : cost, gold ? cost : 0);
			if (!ok) {
				r.error(-5, free ? "the free draw is not ready" : "not enough to draw");
				break;
			}
			if (free) {
				w(r.frame(39), b(f == 0 ? 2 : f == 1 ? 3 : 17), p.freeDraws[f] = now);
				if (f == 0)
					w(r.frame(76), b(1), b(++p.goldDraws));
			}
			if (happy)
				value(r, 4, p.happy -= cost);
			List<Object[]> got = new ArrayList<Object[]>();
			String[] drops = DROPS[type <= 2 || type == 5 ? 0 : type <= 6 ? 1 : type <= 8 ? 2 : 3].split("\\|");
			for (int i = 0; i < n; i++)
				got.addAll(gives(r, p, drops[(int) (Math.random() * drops.length)]));
			count(r, p, 501, ok ? n : 0);
			w(r.frame(38), got);
			break;
		}
		case 41: { // CheckOperate: the day's check-in, once a day (the date of the record's checkTime); the day's reward (tbl_continue_login, this month's column or the first)
			java.time.ZoneId zone = java.time.ZoneId.systemDefault();
			if (java.time.Instant.ofEpochMilli(p.checkTime).atZone(zone).toLocalDate().equals(java.time.Instant.ofEpochMilli(now).atZone(zone).toLocalDate())) {
				r.error(-5, "already signed in today");
				break;
			}
			p.checkCnt++;
			String day = "" + p.checkCnt, drop = str("tbl_continue_login", day, "drop_" + java.time.LocalDate.now().getMonthValue());
			gives(r, p, drop != null ? drop : str("tbl_continue_login", day, "drop_1"));
			value(r, 10, p.checkCnt);
			w(r.frame(39), b(5), p.checkTime = now);
			w(r.frame(41), b(1));
			break;
		}
		case 43:
			w(r.frame(43), b(1), p.mails);
			break;
		case 44: { // MailLookMsg: type, pid; the mail is read, and the list shows it so
			in.readByte();
			Object[] m = mail(p, in.readUTF());
			if (m != null) {
				m[6] = b(1);
				w(r.frame(43), b(2), List.<Object[]>of(m));
			}
			s(r, 44, m != null);
			break;
		}
		case 45: { // MailGetMsg: pid, or "1" (the list's "take all"): every part of each attachment not yet taken
			String pid = in.readUTF();
			List<Object[]> taken = new ArrayList<Object[]>();
			List<Object[]> mails = new ArrayList<Object[]>(pid.equals("1") ? p.mails : List.<Object[]>of());
			if (mail(p, pid) != null)
				mails.add(mail(p, pid));
			for (Object[] m : mails)
				if ((Byte) m[7] == 0 && !((String) m[5]).isEmpty()) {
					m[6] = m[7] = b(1);
					gives(r, p, (String) m[5]);
					taken.add(m);
				}
			if (!taken.isEmpty())
				w(r.frame(43), b(2), taken);
			s(r, 45, !taken.isEmpty());
			break;
		}
		case 171: { // MailDeleteMsg: type, pids
			in.readByte();
			for (int n = in.readShort(); n > 0; n--)
				p.mails.remove(mail(p, in.readUTF()));
			w(r.frame(171), b(1));
			break;
		}
		case 48: { // BuyProp: id, count
			int id = in.readByte(), num = in.readByte();
			boolean ok = num > 0 && buy(r, p, 47, id, num);
			if (ok)
				give(r, p, 11, id, num);
			s(r, 48, ok);
			break;
		}
		case 49: { // StartChallengeBattle: id; one of the day's CAVE_NUM treasure-cave entries (ChangeByte 22, those left), for CAVE_ENER energy
			byte id = in.readByte();
			if (!enter(r, p, p.caves, "CAVE_NUM", "CAVE_ENER", 22, "cave"))
				break;
			p.caves++;
			plays(r, p);
			w(r.frame(49), id, key(p));
			break;
		}
		case 153: { // StartDayAdvBattle: type, stage; a night stage, one of the day's ADV_NIGHT_ENTERNUM entries (ChangeByte 28, those left), for ADV_NIGHT_ENER energy
			if (!enter(r, p, p.nights, "ADV_NIGHT_ENTERNUM", "ADV_NIGHT_ENER", 28, "night"))
				break;
			p.nights++;
			w(r.frame(153), key(p));
			break;
		}
		case 50: // EndChallengBattle, ArenaBattleEnd, EndAwardBattle: rewards
		case 97:
		case 100: {
			if (command == 97)
				in.readByte();
			in.readUTF();
			byte result = command == 97 ? 1 : in.readByte();
			int score = command == 100 ? in.readInt() : 0;
			in.readUTF();
			if (command == 100 && p.gardenStart != 0) { // the garden's run ends only when its base falls: a run fought scores the seconds its base stood
				result = 1;
				score = (int) ((System.currentTimeMillis() - p.gardenStart) / 1000);
				p.gardenStart = 0;
			}
			List<Object[]> got = rewards(r, p, in, command == 97 ? 3 : 4, result == 1);
			if (command == 100)
				value(r, 5, p.arena += result == 1 ? score : 0);
			count(r, p, command == 50 ? 1001 : 801, command != 97 && result == 1 ? 1 : 0);
			if (command == 97) {
				List<Object[]> two = new ArrayList<Object[]>();
				for (Object[] g : got)
					two.add(new Object[] { g[0], g[2] });
				w(r.frame(97), two);
			} else w(r.frame(command), result, command == 100 ? score : 0, got);
			break;
		}
		case 51:
			plays(r, p);
			w(r.frame(51), b(0), b(tbl("tbl_constant", "GARDEN_NUM", "v") - p.gardens), p.buyEner, p.buyGold, b(0), b(p.gardenResets), 0L, p.helps, b(0), b(1), p.ladderAtks, p.ladderBuys,
					b(tbl("tbl_constant", "CAVE_NUM", "v") - p.caves), b(p.caveBuys), b(0), b(0), b(0), b(0), b(tbl("tbl_constant", "ADV_NIGHT_ENTERNUM", "v") - p.nights), b(p.nightBuys), b(0), b(0), b(p.friendFights), b(0), p.online); // the garden's entries left and bought, the ladder's attacks and buys, the cave's and night stages' entries and the matches with other players left: the day's
			break;
		case 52: // InitAnimation: seen
			p.animaState = 1;
			r.frame(52);
			break;
		case 53: {
			List<Object[]> l = new ArrayList<Object[]>();
			for (Map.Entry<Integer, int[]> e : p.dayTasks.entrySet())
				l.add(new Object[] { e.getKey(), b(e.getValue()[0]), b(e.getValue()[1]) });
			w(r.frame(53), b(1), l);
			break;
		}
		case 54: { // DayTaskGetAward: id; a task marked 1, or done (its count reached), gives its award and is taken (2), which the client drops
			int id = in.readInt();
			int[] t = p.dayTasks.get(id);
			boolean ok = t != null && (t[1] == 1 || t[1] == 0 && t[0] >= tbl("tbl_day_task", "" + id, "count"));
			if (ok) {
				t[1] = 2;
				gives(r, p, str("tbl_day_task", "" + id, "award"));
				w(r.frame(53), b(2), List.<Object[]>of(new Object[] { id, b(t[0]), b(t[1]) }));
			}
			s(r, 54, ok);
			break;
		}
		case 60: {
			List<Object[]> l = new ArrayList<Object[]>();
			for (Map.Entry<Integer, Integer> e : p.tasks.entrySet())
				l.add(new Object[] { e.getKey(), e.getValue() });
			w(r.frame(60), b(1), l);
			break;
		}
		case 61: { // TaskGetAward: id
			int id = in.readInt();
			Integer count = p.tasks.get(id);
			boolean ok = count != null && count >= tbl("tbl_task", "" + id, "ShowTargetNum");
			if (ok) {
				p.tasks.remove(id);
				gives(r, p, str("tbl_task", "" + id, "award"));
				w(r.frame(60), b(3), List.<Object[]>of(new Object[] { id, count }));
			}
			s(r, 61, ok);
			break;
		}
		case 62: { // VegSkillUp: vegetable, skill
			int veg = in.readByte(), skill = in.readByte();
			int[] v = p.vegs.get(veg);
			skillPoints(p);
			boolean ok = v != null && skill >= 0 && skill < 4 && p.skillValue > 0
					&& pay(r, p, 0, tbl("tbl_fight_exp", "" + v[8 + skill], "skill_gold_" + (skill + 1)));
			if (ok) {
				v[8 + skill]++;
				value(r, 11, --p.skillValue);
				vegs(r, p, 2, List.of(veg));
			}
			s(r, 62, ok);
			break;
		}
		case 63: // BuySkillValue: no table or caller names a price; the client fills its skill points to its cap (10)
			value(r, 11, p.skillValue = 10);
			s(r, 63, true);
			break;
		case 64: { // FriendShowList: type, page, size
			byte type = in.readByte();
			List<Player> l = new ArrayList<Player>();
			for (Player o : p.friends)
				if (p.gifts.contains(o) || p.demands.contains(o))
					l.add(o);
			w(r.frame(64), b(type == 1 ? 1 : type == 2 ? 10 : 5), friends(p, type == 1 ? p.friends : type == 2 ? l : p.requests));
			break;
		}
		case 65: { // FriendLookFor: uid or name
			String id = in.readUTF();
			List<Player> found = new ArrayList<Player>();
			for (Player o : accounts.values())
				if (o != p && (id.equals("" + o.uid) || id.equals(o.name)))
					found.add(o);
			w(r.frame(64), b(8), friends(p, found));
			r.frame(65);
			break;
		}
		case 66: { // FriendAddOrDelete: type (1 agree to a request, 2 delete, 3 refuse a request), uids
			byte type = in.readByte();
			List<Player> l = new ArrayList<Player>();
			for (int n = in.readShort(); n > 0; n--) {
				Player o = byUid(in.readLong());
				if (o == null || (type == 2) != p.friends.contains(o) || type != 2 && !p.requests.contains(o))
					continue;
				l.add(o);
				p.requests.remove(o);
				o.requests.remove(p);
				p.friends.remove(o);
				o.friends.remove(p);
				if (type == 1) {
					p.friends.add(o);
					o.friends.add(p);
				}
			}
			if (type != 2) // off the requests
				w(r.frame(64), b(9), friends(p, l));
			if (type != 3)
				w(r.frame(64), b(type == 1 ? 1 : 3), friends(p, l));
			s(r, 66, true);
			break;
		}
		case 91: { // ReqAddFriend: uid; the other player finds the request among its friend requests
			Player o = byUid(in.readLong());
			boolean ok = o != null && o != p && !p.friends.contains(o);
			if (ok && !o.requests.contains(p))
				o.requests.add(p);
			s(r, 91, ok);
			break;
		}
		case 67: // FriendSendEner: type, uid; a gift of energy (tbl_constant PHYSICAL_SEND_FRIEND) waits for the friend, once
		case 92: { // ReceiveEnerFriend: type, uid; the waiting gift taken
			in.readByte();
			Player o = byUid(in.readLong());
			boolean ok = o != null && (command == 67 ? p.friends.contains(o) && !p.sent.contains(o) : p.gifts.remove(o));
			if (ok && command == 67) {
				p.sent.add(o);
				o.gifts.add(p);
			} else if (ok)
				gives(r, p, str("tbl_constant", "PHYSICAL_SEND_FRIEND", "v"));
			if (ok) // the row's sent mark (7) or gift mark (6)
				w(r.frame(64), b(command == 67 ? 7 : 6), friends(p, List.of(o)));
			s(r, command, ok);
			break;
		}
		case 138: { // FriendDemandEner: uids; each friend finds the ask among its energy asks
			List<Player> l = new ArrayList<Player>();
			for (int n = in.readShort(); n > 0; n--) {
				Player o = byUid(in.readLong());
				if (o != null && p.friends.contains(o) && !o.demands.contains(p)) {
					o.demands.add(p);
					l.add(o);
				}
			}
			w(r.frame(64), b(1), friends(p, l));
			w(r.frame(138), b(1));
			break;
		}
		case 68: // DoRecharge: real money, answered unpaid
		case 118: // PrivilegeUse: no code is known
			w(r.frame(command), b(0), command == 118 ? "" : null);
			break;
		case 69: { // ExchangeGold: the client's price, X1 + X2 * exchanges (at most X3) diamonds for X1 + X2 * (level - X3) gold
			int dia = Math.min(tbl("tbl_expression", "EXCHANGE_DIAMOND", "X1") + tbl("tbl_expression", "EXCHANGE_DIAMOND", "X2") * p.buyGold,
					tbl("tbl_expression", "EXCHANGE_DIAMOND", "X3"));
			int gold = tbl("tbl_expression", "EXCHANGE_GOLD", "X1") + tbl("tbl_expression", "EXCHANGE_GOLD", "X2") * (p.lv - tbl("tbl_expression", "EXCHANGE_GOLD", "X3"));
			boolean ok = pay(r, p, dia, 0);
			if (ok) {
				value(r, 2, p.gold += gold);
				value(r, 14, ++p.buyGold);
			}
			count(r, p, 1401, ok ? 1 : 0);
			s(r, 69, ok);
			break;
		}
		case 70: // BuyEner
			if (pay(r, p, tbl("tbl_constant", "BUY_ENER_DIAMOND", "v"), 0)) {
				value(r, 3, p.ener += tbl("tbl_constant", "BUY_ENER_NUM", "v"));
				p.buyEner++;
				r.frame(70);
			} else r.error(-5, "not enough diamonds");
			break;
		case 71: { // ResetHardAdv: stage
			int adv = in.readInt();
			byte[] a = p.hardAdvs.get(adv);
			if (a != null)
				a[1] = Player.adv(adv)[1];
			s(r, 71, a != null);
			break;
		}
		case 77: { // SweepAdv: type (1 diamond), stage, mode (2 hard), times
			byte type = in.readByte();
			int adv = in.readInt();
			byte mode = in.readByte(), times = in.readByte();
			byte[] a = (mode == 2 ? p.hardAdvs : p.advs).get(adv);
			int ener = tbl("tbl_adventure", "" + adv, "ener1") * times;
			if (a == null || a[0] < 3 || times < 1) { // a stage won with three stars
				r.error(-5, "this stage cannot be swept");
				break;
			}
			if (a[1] < times) {
				r.error(-5, "no attacks left");
				break;
			}
			if (p.ener < ener) {
				r.error(-5, "not enough energy");
				break;
			}
			if (type != 1 && !p.add(12, 8, -times)) { // a sweep ticket each, or SWEEP_DIAMOND diamonds each
				r.error(-5, "not enough sweep tickets");
				break;
			}
			if (type == 1 && !pay(r, p, tbl("tbl_constant", "SWEEP_DIAMOND", "v") * times, 0)) {
				r.error(-5, "not enough diamonds");
				break;
			}
			if (type != 1)
				bag(r, 12, 3, Map.of(8, (int) times));
			if (ener != 0)
				value(r, 3, p.ener -= ener);
			a[1] -= times;
			w(r.frame(mode == 2 ? 16 : 15), b(2), mode == 2 ? null : maxAdv(p), advs(Map.of(adv, a)));
			List<Object[]> got = new ArrayList<Object[]>();
			for (int i = 0; i < times; i++)
				got.addAll(drop(r, p, str("tbl_adventure", "" + adv, "drop1")));
			count(r, p, mode == 2 ? 102 : 101, times);
			w(r.frame(77), teamExp(r, p, tbl("tbl_adventure", "" + adv, "fightAddExp1") * times), got);
			break;
		}
		case 81: { // LogNewcourse: tutorial step done
			int id = in.readInt();
			p.newCourse += (p.newCourse.isEmpty() ? "" : ",") + id;
			break;
		}
		case 82: // PvpClearCd
			if (pay(r, p, tbl("tbl_constant", "PVP_CD_DIAMOND", "v"), 0))
				w(r.frame(39), b(8), 0L);
			break;
		case 84: { // NameSaveChange: type (2 rename, paid), name
			byte type = in.readByte();
			String name = in.readUTF();
			boolean ok = !name.isEmpty() && (type != 2 || pay(r, p, tbl("tbl_constant", "MODIFY_NICKNAME", "v"), 0));
			if (ok)
				w(r.frame(40), b(5), p.name = name);
			s(r, 84, ok);
			break;
		}
		case 85: // HeadChange: head
			w(r.frame(40), b(6), p.head = in.readUTF());
			s(r, 85, true);
			break;
		case 86: { // FriendFarms: uid
			Player o = byUid(in.readLong());
			w(r.frame(86), b(1), plots(o == null ? new HashMap<Integer, long[]>() : o.farm, o == null ? List.<Integer>of() : o.farm.keySet()));
			break;
		}
		case 87: // HelpFriendHarvest, HelpFriendPlant: uid, earth; a friend's plot with helps left (EARTH_HELP_NUM), ripe to harvest it for its owner (the helper
		case 88: { // gets the harvest's happiness), growing to help it; the owner's farm log tells which friend did what
			Player o = byUid(in.readLong());
			int earth = in.readByte();
			long[] f = o == null ? null : o.farm.get(earth);
			int happy = f == null ? 0 : (int) f[0];
			if (f == null || !p.friends.contains(o) || f[1] == 0 || ripe(f, now) != (command == 87)) {
				r.error(-1, command == 87 ? "Nothing ripe to harvest here" : "Nothing growing to help here");
				break;
			}
			if (f[2] >= tbl("tbl_constant", "EARTH_HELP_NUM", "v") || command == 88 && p.helps >= tbl("tbl_vip", "" + p.vipLv, "helpNum")) {
				r.error(-1, "No helps left");
				break;
			}
			w(r.frame(76), b(8), b(++p.helps));
			if (command == 87) {
				harvestFor(o, p, earth);
				value(r, 4, p.happy += happy);
				w(r.frame(87), s(true), happy, new ArrayList<Object[]>());
			} else {
				f[2]++;
				farmLog(o, p, 1, "");
				w(r.frame(88), s(true), 0);
			}
			w(r.frame(86), b(2), plots(o.farm, List.of(earth)));
			break;
		}
		case 89: { // FarmLog: page, size
			int page = in.readByte(), size = in.readByte();
			w(r.frame(89), b(1), new ArrayList<Object[]>(p.farmLog.subList(Math.min(page * size, p.farmLog.size()), Math.min(page * size + size, p.farmLog.size()))));
			break;
		}
		case 90: { // FriendFarmList: each friend's hint, 1 when a plot of its farm is ripe with helps left (EARTH_HELP_NUM)
			List<Object[]> l = new ArrayList<Object[]>();
			for (Player o : p.friends)
				l.add(new Object[] { o.uid, o.name, (int) o.uid, o.head, o.lv, b(o.farm.values().stream()
						.anyMatch(f -> f[1] != 0 && f[2] < tbl("tbl_constant", "EARTH_HELP_NUM", "v") && ripe(f, now)) ? 1 : 0) });
			w(r.frame(90), b(1), l);
			break;
		}
		case 99: // ArenaBattleStart, StartAwardBattle, StartBeanBattle, StartVegBattle, StartPveAdvBattle, StartRandFriendBattle
		case 104:
		case 158:
		case 173:
			if (command == 173) // a match with another player: one of the day's fewer (ChangeByte 32)
				w(r.frame(76), b(32), b(--p.friendFights));
			if (command == 99) { // the endless garden: one of the day's entries fewer (ChangeByte 4), none when all are fought; GARDEN_ENER energy
				if (!enter(r, p, p.gardens, "GARDEN_NUM", "GARDEN_ENER", 4, "garden"))
					break;
				p.gardens++;
				plays(r, p);
				p.gardenStart = System.currentTimeMillis();
			}
			w(r.frame(command), key(p));
			break;
		case 108: // LoginOut
			GameServer.players.remove(p.sid);
			break;
		case 110: { // ActivityAward: type, award; a login gift (tbl_activity2_list "<activity>_<day>") once its day is reached
			in.readByte();
			String id = in.readUTF();
			int day = Integer.parseInt(id.substring(id.indexOf('_') + 1));
			String gift = str("tbl_activity2_list", id, "extraInfo");
			if (gift != null && day <= p.loginDays && day <= p.loginGifts.length() && p.loginGifts.charAt(day - 1) == '0') {
				gives(r, p, gift);
				p.loginGifts = p.loginGifts.substring(0, day - 1) + '1' + p.loginGifts.substring(day);
				w(r.frame(40), b(11), p.loginGifts);
			}
			r.frame(110);
			break;
		}
		case 105: // AwardBattleBuyItem: a round of tomatoes; no table or caller names a price
		case 109: // GrowActivityJoin
			r.frame(command);
			break;
		case 114: // NoticesShow: the client's time; the notices
			in.readLong();
			w(r.frame(114), now, new ArrayList<Object[]>(notices));
			break;
		case 115: // OrderId, OrderIdProduce: an order for a payment the client makes outside
		case 123: {
			String order = "o" + p.uid + "_" + now;
			if (command == 123 && in.readByte() == 1) // a recharge (type 1): its tbl_recharge row, for the receipt
				p.orders.put(order, in.readInt());
			w(r.frame(command), order, command == 115 ? 0 : null);
			break;
		}
		case 116: // OrderBuyResult: not paid
			w(r.frame(116), b(0), 0);
			break;
		case 117: { // GenActToAct: old account, account, password
			String old = in.readUTF(), name = in.readUTF(), pass = in.readUTF();
			boolean ok = !name.isEmpty() && !accounts.containsKey(name) && accounts.get(old) == p;
			if (ok) {
				accounts.remove(old);
				p.account = name;
				p.pass = pass;
				accounts.put(name, p);
			}
			s(r, 117, ok);
			break;
		}
		case 120: // SaveBuyData: key, value
			p.buyData.put(in.readUTF(), in.readUTF());
			break;
		case 121: {
			List<Object[]> l = new ArrayList<Object[]>();
			for (Map.Entry<String, String> e : p.buyData.entrySet())
				l.add(new Object[] { e.getKey(), e.getValue() });
			w(r.frame(121), l);
			break;
		}
		case 128: // BeanInfo
			beanInfo(r, p);
			break;
		case 130: // StartBeanBattle: one of the day's BEAN_LEVEL_NUM battles, then of those bought
			if (p.beanBattles >= tbl("tbl_constant", "BEAN_LEVEL_NUM", "v") + p.beanBuys) {
				r.error(-5, "no bean battles left today");
				break;
			}
			p.beanBattles++;
			w(r.frame(130), key(p));
			break;
		case 129: // BeanRank
			w(r.frame(129), b(1), rank(p, "bean"));
			break;
		case 131: // BeanBattleEnd: key, beans, security, rewards
		case 154: // EndDayAdvBattle: type, key, result, security, rewards
		case 159: // EndVegBattle: key, result, security, rewards
		case 163: { // EndMineralBattle: type, mine, key, result, security, rewards; a won mine is the player's from now (its earlier owner loses it), one in each area
			if (command == 154 || command == 163)
				in.readByte();
			String mine = command == 163 ? in.readUTF() : null;
			if (command == 163 && (!in.readUTF().equals(p.battleKey) || !mine.equals(p.mineFight))) {
				r.error(-5, "battle not started");
				break;
			}
			if (command != 163)
				in.readUTF();
			int beans = command == 131 ? in.readInt() : 0;
			int result = command == 131 ? 1 : in.readByte();
			in.readUTF();
			List<Object[]> got = rewards(r, p, in, command == 159 ? 3 : 4, result == 1);
			if (command == 131) {
				value(r, 5, p.arena += beans);
				p.dayBeans += beans;
				p.weekBeans += beans;
				beanInfo(r, p);
			}
			if (command == 163) {
				for (Player o : accounts.values())
					if (o != p && o.mines.containsKey(mine)) { // a holder's mine: both players' messages tell of the fight
						long held = Math.min(now - o.mines.get(mine)[0], tbl("tbl_constant", "ORE_MINE_TIME", "v") * 1000L);
						String out = result == 1 ? output(mine, held) : "";
						if (result == 1)
							gives(new GameServer.Reply(0, ""), o, out);
						mineLog(p, result == 1 ? 4 : 5, mine, o, 0, "");
						mineLog(o, result == 1 ? 3 : 2, mine, p, held, out);
					}
				if (result == 1) {
					for (Player o : accounts.values())
						o.mines.remove(mine);
					p.mines.keySet().removeIf(m -> m.startsWith(mine.substring(0, mine.indexOf('_') + 1)));
					p.mines.put(mine, new long[] { System.currentTimeMillis(), 0 });
					p.mineVegs.put(mine, p.mineTeam);
				}
				p.battleKey = "";
				p.mineFight = null;
				List<Object[]> four = new ArrayList<Object[]>();
				for (Object[] g : got)
					four.add(new Object[] { g[0], g[1], g[2], 0 });
				w(r.frame(163), b(result), four);
			} else w(r.frame(command), command == 131 ? (Object) beans : b(result), command == 131 || command == 154 || command == 159 ? 0 : null, got);
			break;
		}
		case 132: // BeanDayAward, BeanWeekAward: the first award reached and not taken (tbl_bean_award X rows for the day's beans, Y rows for the week's), once
		case 134: {
			String kind = command == 132 ? "X" : "Y", states = beanAwards(p, kind);
			int i = states.indexOf('1');
			if (i < 0) {
				r.error(-5, "no award to take");
				break;
			}
			String award = str("tbl_bean_award", kind + (i + 1), "award");
			List<Object[]> l = gives(r, p, award);
			if (command == 132)
				p.dayAwards += "," + (i + 1);
			else p.weekAwards += "," + (i + 1);
			beanInfo(r, p);
			w(r.frame(command), b(1), l);
			break;
		}
		case 133: // BuyBeanNum: one more bean battle today for BEAN_BUY_DIAMOND diamonds (the buy screen's price), up to BEAN_BUY_NUM a day
			if (p.beanBuys >= tbl("tbl_constant", "BEAN_BUY_NUM", "v")) {
				r.error(-5, "no more buys today");
				break;
			}
			if (!pay(r, p, tbl("tbl_constant", "BEAN_BUY_DIAMOND", "v"), 0)) {
				r.error(-5, "not enough diamonds");
				break;
			}
			p.beanBuys++;
			s(r, 133, true);
			break;
		case 143: { // PvpLadderBuyBattleNum: one more ladder attack (ChangeValue 26, the buys ChangeValue 27) for the client's price, LADDER_BUY_DIAMOND X1 + X2 * (buys - 1), at most 50; up to the VIP level's ladderBuyNum a day
			int price = Math.min(50, tbl("tbl_expression", "LADDER_BUY_DIAMOND", "X1") + tbl("tbl_expression", "LADDER_BUY_DIAMOND", "X2") * (p.ladderBuys - 1));
			if (p.ladderBuys >= tbl("tbl_vip", "" + p.vipLv, "ladderBuyNum")) {
				r.error(-5, "no more buys today");
				break;
			}
			if (!pay(r, p, price, 0)) {
				r.error(-5, "not enough diamonds");
				break;
			}
			value(r, 27, ++p.ladderBuys);
			value(r, 26, --p.ladderAtks);
			w(r.frame(143), b(0));
			break;
		}
		case 148: { // BuyAtkNum: type (1 the garden, 2 the cave, 5 the night stages); the day's entries again (ChangeByte 4, 22, 28; its buys 7, 23, 29)
			// for BUY_GARDEN_COST, BUY_CAVE_COST, BUY_NIGHT_COST diamonds, up to the VIP level's arean_rest, challNum, nightBuyNum a day
			int type = in.readByte(), k = type == 1 ? 0 : type == 2 ? 1 : type == 5 ? 2 : -1;
			if (k < 0) {
				r.error(-5, "not sold");
				break;
			}
			int[] buys = { p.gardenResets, p.caveBuys, p.nightBuys };
			String[] cost = { "BUY_GARDEN_COST", "BUY_CAVE_COST", "BUY_NIGHT_COST" }, vip = { "arean_rest", "challNum", "nightBuyNum" },
					num = { "GARDEN_NUM", "CAVE_NUM", "ADV_NIGHT_ENTERNUM" };
			if (buys[k] >= tbl("tbl_vip", "" + p.vipLv, vip[k])) {
				r.error(-5, "no more buys today");
				break;
			}
			if (!pay(r, p, tbl("tbl_constant", cost[k], "v"), 0)) {
				r.error(-5, "not enough diamonds");
				break;
			}
			if (k == 0) {
				p.gardens = 0;
				p.gardenResets++;
			} else if (k == 1) {
				p.caves = 0;
				p.caveBuys++;
			} else {
				p.nights = 0;
				p.nightBuys++;
			}
			w(r.frame(76), b(new int[] { 7, 23, 29 }[k]), b(buys[k] + 1));
			w(r.frame(76), b(new int[] { 4, 22, 28 }[k]), b(tbl("tbl_constant", num[k], "v")));
			plays(r, p);
			s(r, 148, true);
			break;
		}
		case 166: // PersonageMineral: the personal mine mined for ORE_PERSONAL_OCCU_TIME (its end, ChangeValue 15)
			if (p.personal != 0) {
				r.error(-5, "already mining");
				break;
			}
			w(r.frame(39), b(15), p.personal = now + tbl("tbl_constant", "ORE_PERSONAL_OCCU_TIME", "v") * 1000L);
			w(r.frame(166), b(0));
			break;
		case 167: { // UseProtectProp: type, shield (consume 23, 24); the mines are shielded for its addValue hours more (the shield's end, ChangeValue 14)
			in.readByte();
			int id = in.readInt();
			if (row("tbl_consume", "" + id) == null || !p.add(12, id, -1)) {
				r.error(-5, "no such shield");
				break;
			}
			bag(r, 12, 3, Map.of(id, 1));
			w(r.frame(39), b(14), p.shield = Math.max(now, p.shield) + tbl("tbl_consume", "" + id, "addValue") * 3600000L);
			w(r.frame(167), b(1));
			break;
		}
		case 168: // GiveUpProtect: type; the shield ends
			if (p.shield == 0) {
				r.error(-5, "no shield");
				break;
			}
			w(r.frame(39), b(14), p.shield = 0);
			w(r.frame(168), b(1));
			break;
		case 135: // RankFight, RankStar, RankLevel, RankAdvStar: my rank, the players
		case 136:
		case 176:
		case 177: {
			String score = command == 135 ? "fight" : command == 177 ? null : "star";
			List<Object[]> l = rank(p, score);
			int me = 0;
			while (!l.get(me)[0].equals(p.uid))
				me++;
			w(r.frame(command), me + 1, l);
			break;
		}
		case 137: { // RankAdv: type, stage
			List<Object[]> l = rank(p, "adv");
			int me = 0;
			while (!l.get(me)[0].equals(p.uid))
				me++;
			w(r.frame(137), b(0), me + 1, l);
			break;
		}
		case 139: { // DeleteFarmLog: pids; the list drops them (op 3)
			List<Object[]> gone = new ArrayList<Object[]>();
			for (int n = in.readShort(); n > 0; n--) {
				long pid = in.readLong();
				for (Object[] l : p.farmLog)
					if ((Long) l[0] == pid)
						gone.add(l);
			}
			p.farmLog.removeAll(gone);
			w(r.frame(89), b(3), gone);
			w(r.frame(139), s(!gone.isEmpty()));
			break;
		}
		case 142: { // FarmReqHelpPlant: earth, friends; each friend's farm log asks help on the plot (type 4), which the friend's help (88) answers
			int earth = in.readByte();
			long[] f = p.farm.get(earth);
			boolean ok = f != null && f[1] != 0;
			for (int n = in.readShort(); n > 0; n--) {
				Player o = byUid(in.readLong());
				if (ok && o != null && p.friends.contains(o))
					farmLog(o, p, 4, "" + earth);
			}
			w(r.frame(142), s(ok));
			break;
		}
		case 140: { // PvpLadderBattleStart: the opponent's rank; the key, the opponent's chariot (id, level, quality) and vegetables
			int rank = in.readInt();
			Player o = rank >= 1 && rank <= ladder.size() ? ladder.get(rank - 1) : null;
			if (o == null || o == p) {
				r.error(-5, "no such opponent");
				break;
			}
			if (p.ladderAtks >= tbl("tbl_constant", "NEW_ARENA_ATK_NUM", "v")) {
				r.error(-5, "no attacks left today");
				break;
			}
			value(r, 26, ++p.ladderAtks);
			p.ladderFoe = o;
			w(r.frame(140), p.battleKey = key(p), 1001, 1, 1, vegRows(o, ladderTeam(o), false)); // the first chariot
			break;
		}
		case 141: { // PvpLadderBattleEnd: key, point, result, security, rewards; a win over a higher rank takes its place and the rank's points (tbl_ladder_rank_award)
			String battleKey = in.readUTF();
			in.readInt();
			int result = in.readInt();
			in.readUTF();
			Player o = p.ladderFoe;
			if (o == null || !battleKey.equals(p.battleKey)) {
				r.error(-5, "battle not started");
				break;
			}
			List<Object[]> got = rewards(r, p, in, 4, result == 1);
			p.ladderFoe = null;
			p.battleKey = "";
			int mine = ladderRank(p), theirs = ladderRank(o), up = 0;
			if (result == 1 && theirs < mine) {
				ladder.set(theirs - 1, p);
				ladder.set(mine - 1, o);
				up = mine - theirs;
			}
			int rank = ladderRank(p), point = result == 1 ? tbl("tbl_ladder_rank_award", "" + ladderAward(rank), "point") : 0;
			value(r, 28, p.ladderPoint += point);
			value(r, 29, rank);
			w(r.frame(39), b(13), p.ladderTime = now); // the cool-down begins (NEW_PVP_CD)
			p.ladderLog.add(0, new Object[] { s(result == 1), b(up), o.head, b(o.lv), o.name, now, score(o, "fight") });
			o.ladderLog.add(0, new Object[] { s(result != 1), b(-up), p.head, b(p.lv), p.name, now, score(p, "fight") });
			w(r.frame(141), result, rank, up, point, 0, got);
			break;
		}
		case 162: { // StartMineralBattle: type (1 a free mine, 2 a held one), mine, the team (type, vegetable, num, fight each); the key, the holder's chariot and vegetables
			in.readByte();
			String mine = in.readUTF();
			int n = in.readShort();
			int[] team = new int[n];
			for (int i = 0; i < n; i++) {
				in.readInt();
				team[i] = in.readInt();
				in.readInt();
				in.readInt();
			}
			Player holder = p;
			for (Player o : accounts.values())
				if (o.mines.containsKey(mine))
					holder = o;
			if (row("tbl_ore", mine) == null || holder == p && p.mines.containsKey(mine)) {
				r.error(-5, "no such mine");
				break;
			}
			if (holder.shield > now) {
				r.error(-5, "the mine is shielded");
				break;
			}
			p.mineFight = mine;
			p.mineTeam = team;
			w(r.frame(162), p.battleKey = key(p), 1001, 1, 1, vegRows(holder, mineTeam(holder, mine), false)); // the first chariot
			break;
		}
		case 144: { // PvpLadderEnemy: the other players on the ladder (a new player joins it last), each with its fight and rank
			List<Object[]> l = new ArrayList<Object[]>();
			for (Player o : ladder(p))
				if (o != p)
					l.add(new Object[] { o.uid, o.head, b(o.lv), o.name, score(o, "fight"), ladderRank(o) });
			w(r.frame(144), l);
			break;
		}
		case 147:
			w(r.frame(147), 0, rank(p, "fight"));
			break;
		case 145: // PvpLadderLog: the player's past ladder fights, the latest first
			w(r.frame(145), b(1), p.ladderLog);
			break;
		case 170: // ShowMineralMsgList: the player's mines' messages, the latest first
			w(r.frame(command), b(1), p.mineLog);
			break;
		case 146: { // PvpLadderClearCd: the cool-down ends for NEW_PVP_CD_DIAMOND diamonds
			boolean ok = pay(r, p, tbl("tbl_constant", "NEW_PVP_CD_DIAMOND", "v"), 0);
			if (!ok) {
				r.error(-5, "not enough diamonds");
				break;
			}
			w(r.frame(39), b(13), p.ladderTime = 0L);
			w(r.frame(146), b(1));
			break;
		}
		case 149: { // StarAwardShow: type, map
			byte type = in.readByte(), map = in.readByte();
			List<Object[]> l = new ArrayList<Object[]>();
			for (int box = (map - 1) * 3 + 1; box <= map * 3; box++) // taken 1
				l.add(new Object[] { box, s(p.starBoxes.contains(type == 2 ? -box : box)) });
			w(r.frame(149), type, map, b(1), l);
			break;
		}
		case 150: { // StarAwardGet: type (2 hard), box; box n of a map (three each) takes 10 * n of the map's stars, once
			byte type = in.readByte();
			int box = in.readInt(), map = (box - 1) / 3 + 1, stars = 0;
			for (int adv = (map - 1) * 10 + 1; adv <= map * 10; adv++) {
				byte[] a = (type == 2 ? p.hardAdvs : p.advs).get(adv + (type == 2 ? 5000 : 0));
				stars += a == null ? 0 : a[0];
			}
			boolean ok = box > 0 && stars >= 10 * ((box - 1) % 3 + 1) && p.starBoxes.add(type == 2 ? -box : box);
			if (ok)
				gives(r, p, str(type == 2 ? "tbl_starAward_hard" : "tbl_starAward_normal", "" + box, "award"));
			s(r, 150, ok);
			break;
		}
		case 152: { // AdvGetBox: the stage box of tbl_stagebox, once its OpenStage is won
			int box = in.readInt();
			int open = tbl("tbl_stagebox", "" + box, "OpenStage"), hard = tbl("tbl_stagebox", "" + box, "Hard");
			byte[] a = (hard != 0 ? p.hardAdvs : p.advs).get(open);
			boolean ok = row("tbl_stagebox", "" + box) != null && a != null && a[0] > 0 && p.starBoxes.add(box);
			if (ok)
				gives(r, p, str("tbl_stagebox", "" + box, "boxlist"));
			w(r.frame(152), s(ok));
			break;
		}
		case 151: // PvpLadderVegChange: the team ("1,6,3") that the player's ladder opponents fight
			p.ladderTeam = in.readUTF();
			r.frame(151);
			break;
		case 155: // PlayerWarChariot
			chariots(r, p, 1, p.chariots.keySet());
			break;
		case 156: { // WarChariotStrengthen: chariot, items (consumes) and counts; their addValue is exp, each costs the level's gold (tbl_chariot_exp)
			int id = in.readInt(), n = in.readShort(), items = 0, exp = 0;
			int[] c = p.chariots.get(id);
			Map<Integer, Integer> take = new HashMap<Integer, Integer>();
			for (int i = 0; i < n; i++) {
				int item = in.readInt(), num = in.readInt();
				take.merge(item, num, Integer::sum);
				items += num;
				exp += tbl("tbl_consume", "" + item, "addValue") * num;
			}
			boolean ok = c != null && items > 0;
			for (Map.Entry<Integer, Integer> e : take.entrySet())
				ok &= p.bag(12).getOrDefault(e.getKey(), 0) >= e.getValue();
			if (ok && (ok = pay(r, p, 0, tbl("tbl_chariot_exp", "" + c[0], "gold") * items))) {
				take.forEach((item, num) -> p.add(12, item, -num));
				bag(r, 12, 3, take);
				for (c[2] += exp; c[0] < p.lv && c[0] < tbl("tbl_data_chariot", "" + id, "INDEX_LevelMax") && c[2] >= tbl("tbl_chariot_exp", "" + c[0], "exp"); c[0]++)
					c[2] -= tbl("tbl_chariot_exp", "" + c[0], "exp");
				chariots(r, p, 2, List.of(id));
			}
			if (ok)
				s(r, 156, ok);
			else r.error(-5, "not enough items or gold");
			break;
		}
		case 157: { // WarChariotRefine: chariot; takes the refine row's stones (consume 22), chips (the chariot's refine debris) and gold
			int id = in.readInt();
			int[] c = p.chariots.get(id);
			String row = id + "_" + (c == null ? 0 : c[1]);
			int stone = tbl("tbl_chariotRefine", row, "refineStone"), chip = tbl("tbl_data_chariot", "" + id, "INDEX_RefineDebrisID"), chips = tbl("tbl_chariotRefine", row, "chariotDebris");
			boolean ok = c != null && c[1] <= tbl("tbl_data_chariot", "" + id, "INDEX_RefineMax") && p.bag(12).getOrDefault(22, 0) >= stone
					&& p.bag(12).getOrDefault(chip, 0) >= chips && pay(r, p, 0, tbl("tbl_chariotRefine", row, "gold"));
			if (ok) {
				p.add(12, 22, -stone);
				p.add(12, chip, -chips);
				bag(r, 12, 3, chip == 22 ? Map.of(22, stone + chips) : Map.of(22, stone, chip, chips));
				c[1]++;
				chariots(r, p, 2, List.of(id));
			}
			if (ok)
				s(r, 157, ok);
			else r.error(-5, "not enough refine stones, chips or gold");
			break;
		}
		case 160: { // WarChariotSynthesis: chariot, items; its chips (the consume INDEX_RefineDebrisID, INDEX_CompoundDebrisNum of them) make it
			int id = in.readInt(), chips = tbl("tbl_data_chariot", "" + id, "INDEX_CompoundDebrisNum"), chip = tbl("tbl_data_chariot", "" + id, "INDEX_RefineDebrisID");
			boolean ok = row("tbl_data_chariot", "" + id) != null && !p.chariots.containsKey(id) && p.add(12, chip, -chips);
			if (!ok) {
				r.error(-5, "not enough chariot chips");
				break;
			}
			bag(r, 12, 3, Map.of(chip, chips));
			p.chariots.put(id, new int[] { 1, 1, 0 });
			chariots(r, p, 2, List.of(id));
			s(r, 160, true);
			break;
		}
		case 161: { // WarChariotReplace: chariot; the one the player fights with (ChangeValue 32)
			int id = in.readInt();
			if (!p.chariots.containsKey(id)) {
				r.error(-5, "no such chariot");
				break;
			}
			value(r, 32, p.chariot = id);
			s(r, 161, true);
			break;
		}
		case 164: { // GiveUpMineral: op (1 give up, with no mine the personal mine's end; 2 collect; 3 a shield's end), type, mine; the output once ORE_MINE_TIME (ORE_PERSONAL_OCCU_TIME) is over
			byte op = in.readByte();
			in.readByte();
			String mine = in.readUTF();
			long[] m = p.mines.get(mine);
			if ((op == 1 || op == 2) && (mine.isEmpty() ? p.personal == 0 : m == null)) {
				r.error(-5, "not your mine");
				break;
			}
			long time = tbl("tbl_constant", mine.isEmpty() ? "ORE_PERSONAL_OCCU_TIME" : "ORE_MINE_TIME", "v") * 1000L;
			if ((op == 2 || op == 1 && mine.isEmpty()) && (mine.isEmpty() ? p.personal : m[0] + time) > now) {
				r.error(-5, "the mine is not done");
				break;
			}
			if (op == 2) {
				String out = output(mine, time);
				gives(r, p, out);
				mineLog(p, 1, mine, null, time, out);
			}
			if (op == 1 && mine.isEmpty()) {
				gives(r, p, output(mine, time));
				w(r.frame(39), b(15), p.personal = 0);
			}
			if (op == 3 && p.shield <= now)
				p.shield = 0;
			if (m != null) {
				p.mines.remove(mine);
				p.mineVegs.remove(mine);
			}
			w(r.frame(164), b(1));
			break;
		}
		case 165: { // ShowMineralList: type; the mines of that area (tbl_ore "<area>_<page>_<n>") that players hold, with their teams, ends and shields' ends
			byte type = in.readByte();
			List<Object[]> l = new ArrayList<Object[]>();
			for (Player o : accounts.values())
				for (Map.Entry<String, long[]> e : o.mines.entrySet())
					if (e.getKey().startsWith(type + "_") && row("tbl_ore", e.getKey()) != null) {
						String vegs = "", lvs = "", stars = "", grades = "";
						for (int id : o.mineVegs.getOrDefault(e.getKey(), new int[0]))
							if (o.vegs.containsKey(id)) {
								int[] v = o.vegs.get(id);
								vegs += (vegs.isEmpty() ? "" : ",") + id;
								lvs += (lvs.isEmpty() ? "" : ",") + v[0];
								stars += (stars.isEmpty() ? "" : ",") + v[3];
								grades += (grades.isEmpty() ? "" : ",") + v[2];
							}
						l.add(new Object[] { e.getKey(), o.uid, o.name, b(o.lv), o.head, vegs, score(o, "fight"), e.getValue()[0] + tbl("tbl_constant", "ORE_MINE_TIME", "v") * 1000L, o.shield > now ? o.shield : 0L, lvs, stars, grades });
					}
			w(r.frame(165), type, b(1), l);
			break;
		}
		case 169: { // BuyAdvAtkNum: type, stage
			byte type = in.readByte();
			int adv = in.readInt();
			byte[] a = (type == 2 ? p.hardAdvs : p.advs).get(adv);
			String max = type == 2 ? "HardExtraChallengeNum" : "ExtraChallengeNum"; // the buys a day of the player's VIP level, each at BUY_COMMON_COST or BUY_HARD_COST diamonds
			if (a != null && a[2] >= tbl("tbl_vip", "" + p.vipLv, max)) {
				r.error(-5, "no more buys today");
				break;
			}
			if (a != null && !pay(r, p, tbl("tbl_constant", type == 2 ? "BUY_HARD_COST" : "BUY_COMMON_COST", "v"), 0)) {
				r.error(-5, "not enough diamonds");
				break;
			}
			if (a != null) {
				a[1] = Player.adv(adv)[1];
				a[2]++;
			}
			w(r.frame(169), s(a != null), type, adv, a == null ? b(0) : (Object) a[1], a == null ? b(0) : (Object) a[2]);
			break;
		}
		case 172: { // ShowRandFriendAdv: other players, each with its vegetables
			List<Object[]> l = new ArrayList<Object[]>();
			for (Player o : others(p))
				l.add(new Object[] { o.uid, o.name, (int) o.uid, o.lv, o.head, 0, 0, o.happy, maxAdv(o), 1001, 1, 1, b(0), vegRows(o, o.vegs.keySet(), false) }); // the first chariot
			w(r.frame(172), b(1), l);
			break;
		}
		case 174: { // EndRandFriendBattle: key, uid, security, result; a win gives the rival's stage's happiness and cups (tbl_adventure) and STAGE_FIGHT_GOLD, a loss COMPARE_LOSER_HAPPY
			in.readUTF();
			Player o = byUid(in.readLong());
			in.readUTF();
			byte result = in.readByte();
			if (o == null) {
				r.error(-5, "no such player");
				break;
			}
			String adv = "" + maxAdv(o);
			if (result == 1) {
				value(r, 4, p.happy += tbl("tbl_adventure", adv, "happy"));
				value(r, 2, p.gold += tbl("tbl_constant", "STAGE_FIGHT_GOLD", "v"));
				p.cups += tbl("tbl_adventure", adv, "cup");
			} else value(r, 4, p.happy += tbl("tbl_constant", "COMPARE_LOSER_HAPPY", "v"));
			w(r.frame(174), b(1), result);
			break;
		}
		case 175: // VegMsgShow
			w(r.frame(175), vegRows(p, p.vegs.keySet(), false));
			break;
		case 178: { // StartPveAdvBattle: a player-vs-player stage of the map (tbl_adventure type 7), open once its unlock2 stage is won
			int adv = in.readInt();
			if (tbl("tbl_adventure", "" + adv, "type") != 7 || maxAdv(p) < tbl("tbl_adventure", "" + adv, "unlock2")) {
				r.error(-5, "stage locked");
				break;
			}
			p.battle = adv;
			w(r.frame(178), p.battleKey = key(p));
			break;
		}
		case 179: { // EndPveAdvBattle: key, result, security; a won stage is kept in the record's PveBattleId (ChangeValueString 17)
			String battleKey = in.readUTF();
			byte result = in.readByte();
			in.readUTF();
			if (!battleKey.equals(p.battleKey)) {
				r.error(-5, "battle not started");
				break;
			}
			p.battleKey = "";
			if (result == 1 && !(";" + p.pveBattles + ";").contains(";" + p.battle + ";")) {
				p.pveBattles += (p.pveBattles.isEmpty() ? "" : ";") + p.battle;
				w(r.frame(40), b(17), p.pveBattles);
			}
			w(r.frame(179), result, new ArrayList<Object[]>());
			break;
		}
		case 180: { // OnlineAward: award; its bonus (tbl_duration), the count of awards taken (ChangeByte 34)
			int award = in.readInt();
			gives(r, p, str("tbl_duration", "" + award, "bonus"));
			w(r.frame(76), b(34), p.online = (byte) award);
			w(r.frame(180), b(1), award);
			break;
		}
		case 181: { // VegUnlock: vegetable, for the diamonds the client asks (ten times the first field of its row's "buy" in tbl_vegetable_material)
			int veg = in.readInt();
			String buy = str("tbl_vegetable_material", "" + veg, "buy");
			boolean ok = !p.vegs.containsKey(veg) && pay(r, p, buy == null ? 0 : Integer.parseInt(buy.split("\\*")[0]) * 10, 0);
			if (ok)
				give(r, p, 8, veg, 1);
			w(r.frame(181), s(ok), veg);
			break;
		}
		case 201: { // AccountServerJsonCmd: a store receipt; unpaid unless a test has set receiptsPaid, then its order's tbl_recharge diamonds are given once and the purchase's result (124) sent
			Integer id = receiptsPaid ? p.orders.remove(new JsonReader().parse(in.readUTF()).getString("orderId", "")) : null;
			if (id != null) {
				value(r, 1, p.diamond += tbl("tbl_recharge", "" + id, "buyDiamond") + tbl("tbl_recharge", "" + id, "sendDiamond"));
				r.frame(124);
			}
			w(r.frame(201), id != null ? "{code:1}" : "{code:0}");
			break;
		}
		default:
			return false;
		}
		return true;
	}

	/** An advance: the grade's equipment (tbl_vegetable_advanced advanceIds), all four on the vegetable, is used up, with the row's advancePrice in gold. */
	static boolean advance(GameServer.Reply r, Player p, int veg, int[] v) throws IOException {
		for (int i = 4; i < 8; i++)
			if (v[i] == 0)
				return false;
		if (!pay(r, p, 0, tbl("tbl_vegetable_advanced", veg + "_" + v[2], "advancePrice")))
			return false;
		for (int i = 4; i < 8; i++)
			v[i] = 0;
		return true;
	}

	/** Login, registration and platform login: the account server's JSON reply. */
	static String account(int command, DataInputStream in) throws IOException {
		String name = command == 3 ? null : in.readUTF(), pass = command == 2 || command == 6 ? in.readUTF() : "";
		if (command == 122)
			name = "pf" + name;
		Player p = name == null ? null : accounts.get(name);
		if (command == 6 && (p == null || !p.pass.equals(pass)))
			return "{code:0,msg:\"account or password wrong\"}";
		if (command == 2 && (p != null || name.isEmpty() || pass.isEmpty()))
			return "{code:0,msg:\"account taken\"}";
		if (p == null) {
			p = new Player(name, command == 2 ? pass : Long.toString((long) (Math.random() * 1e9), 36));
			if (name == null)
				p.account = "guest" + p.uid;
			accounts.put(p.account, p);
			for (String t : keys("tbl_task"))
				p.tasks.put(Integer.parseInt(t), 0);
			for (String t : keys("tbl_day_task"))
				p.dayTasks.put(tbl("tbl_day_task", t, "id"), new int[2]);
		}
		p.sid = Long.toHexString(Double.doubleToLongBits(Math.random())) + p.uid;
		return "{code:1,div_num:1,regUid:" + p.uid + ",sid:\"" + p.sid + "\",account:\"" + p.account + "\",pass:\"" + p.pass
				+ "\",advs:" + advs + ",serverList:[{server_name:\"1\",serverurl:\"" + url() + "GetUrlServlet\",state:\"0\",serverid:\"1\",flag:\"0\"}]}";
	}

	static String url() {
		return "http://" + System.getProperty("game.host", "127.0.0.1") + ":" + Integer.getInteger("game.port", 29999) + "/";
	}

	/** The login's player record; energy recovers on the client from now (refeshEnerTime), up to the level's physicalLimit. */
	static void social(GameServer.Reply r, Player p) throws IOException {
		long now = System.currentTimeMillis();
		skillPoints(p);
		w(r.frame(1), p.uid, p.sid, p.treeGoldTime, p.freeDraws[0], p.freeDraws[1], now, p.name, b(0), p.head, p.diamond, p.gold, p.ener, p.happy, p.arena,
				p.lv, p.exp, p.vipLv, p.vipExp, (int) p.uid, 0L, p.checkCnt, p.checkTime, b(p.mails.isEmpty() ? 0 : 1), p.animaState, b(0), b(0),
				p.skillValue, now, p.skillTime, 0L, "", p.newCourse, p.helpHarvest, b(0), 0, b(0), "", 0L, 0L, "", b(0), 0, b(0), 0, "", b(0), b(0),
				b(0), "", p.loginGifts, "", "", p.loginDays, b(0), 0, b(0), 0, "", p.ladderTime, p.ladderPoint, ladderRank(p), "", stageBoxes(p), p.chariot, p.shield, p.personal, p.freeDraws[2], p.cups, "", p.pveBattles, "", b(0)); // the chariot it fights with
	}

	/** Skill points come back as the client counts them: one each SKILL_CD minutes from their refresh time, which restarts when points come back
	 * or the points are at their cap (10). */
	static void skillPoints(Player p) {
		long now = System.currentTimeMillis(), back = (now - p.skillTime) / (tbl("tbl_constant", "SKILL_CD", "v") * 60_000L);
		if (p.skillValue >= 10 || back > 0) {
			p.skillValue = (int) Math.min(10, p.skillValue + back);
			p.skillTime = now;
		}
	}

	/** The stage boxes (tbl_stagebox) taken, comma-separated. */
	static String stageBoxes(Player p) {
		String l = "";
		for (int box : p.starBoxes)
			if (row("tbl_stagebox", "" + box) != null)
				l += (l.isEmpty() ? "" : ",") + box;
		return l;
	}

	static Object s(boolean ok) {
		return b(ok ? 1 : 0);
	}

	static void s(GameServer.Reply r, int command, boolean ok) throws IOException {
		w(r.frame(command), s(ok));
	}

	/** A ChangeValue push: the player's value of this type (1 diamond, 2 gold, 3 energy, 4 happy, 5 arena, 10 check-ins, 11 skill points, 14 exchanges, 28 reputation). */
	static void value(GameServer.Reply r, int type, int v) throws IOException {
		w(r.frame(8), b(type), v);
	}

	/** Gives team exp; while it reaches the level's (tbl_fight_exp) the level rises, up to MAX_FIGH_LV, and the client is told (LvUp). */
	static int teamExp(GameServer.Reply r, Player p, int exp) throws IOException {
		byte old = p.lv;
		for (p.exp += exp; p.lv < tbl("tbl_constant", "MAX_FIGH_LV", "v") && tbl("tbl_fight_exp", "" + p.lv, "exp") > 0 && p.exp >= tbl("tbl_fight_exp", "" + p.lv, "exp"); p.lv++)
			p.exp -= tbl("tbl_fight_exp", "" + p.lv, "exp");
		value(r, 7, p.exp);
		if (p.lv != old)
			w(r.frame(106), old, p.lv, p.ener, p.ener);
		return exp;
	}

	/** Raises by n the tasks and daily tasks whose Type (tbl_task, tbl_day_task) counts what the player did (101 a normal stage won, 102 a hard one,
	 * 501 a draw, 801 an arena battle won, 1001 a challenge won, 1101 a harvest, 1201 a plot raised, 1401 a gold exchange), a daily one up to its
	 * count while its award waits; the client is told (TaskShowList, DayTaskShowList, op 2). */
	static void count(GameServer.Reply r, Player p, int type, int n) throws IOException {
		List<Object[]> tasks = new ArrayList<Object[]>(), days = new ArrayList<Object[]>();
		for (Map.Entry<Integer, Integer> e : p.tasks.entrySet())
			if (n > 0 && tbl("tbl_task", "" + e.getKey(), "Type") == type) {
				e.setValue(e.getValue() + n);
				tasks.add(new Object[] { e.getKey(), e.getValue() });
			}
		for (Map.Entry<Integer, int[]> e : p.dayTasks.entrySet()) {
			int[] t = e.getValue();
			int max = tbl("tbl_day_task", "" + e.getKey(), "count");
			if (n > 0 && t[1] == 0 && t[0] < max && tbl("tbl_day_task", "" + e.getKey(), "Type") == type) {
				t[0] = Math.min(t[0] + n, max);
				days.add(new Object[] { e.getKey(), b(t[0]), b(t[1]) });
			}
		}
		if (!tasks.isEmpty())
			w(r.frame(60), b(2), tasks);
		if (!days.isEmpty())
			w(r.frame(53), b(2), days);
	}

	/** Takes diamonds and gold, pushing the new values; false when there are too few. */
	static boolean pay(GameServer.Reply r, Player p, int diamond, int gold) throws IOException {
		if (p.diamond < diamond || p.gold < gold)
			return false;
		if (diamond != 0)
			value(r, 1, p.diamond -= diamond);
		if (gold != 0)
			value(r, 2, p.gold -= gold);
		return true;
	}

	/** Pays the "buy" price ("diamonds*gold*...") of num of an item as the client reads it: its first price above 0. */
	static boolean buy(GameServer.Reply r, Player p, int kind, int id, int num) throws IOException {
		String buy = kind == 47 ? null : str(BAG_TABLE[kind - 9], "" + id, "buy");
		String[] c = buy == null ? new String[] { "0", "0" } : buy.split("\\*");
		int diamonds = Integer.parseInt(c[0]);
		return diamonds > 0 ? pay(r, p, diamonds * num, 0) : pay(r, p, 0, Integer.parseInt(c[1]) * num);
	}

	/** Pays a good's reputation price, the fourth field of its "buy", once for its slot as the reputation shop shows it, pushing the reputation left (ChangeValue 28);
	 * false when it is short. */
	static boolean reputation(GameServer.Reply r, Player p, int kind, int id) throws IOException {
		int price = Integer.parseInt(str(BAG_TABLE[kind - 9], "" + id, "buy").split("\\*")[3]);
		if (p.ladderPoint < price)
			return false;
		value(r, 28, p.ladderPoint -= price);
		return true;
	}

	/** Gives a reward of a type (see BAG) and pushes the change. */
	static void give(GameServer.Reply r, Player p, int type, int id, int num) throws IOException {
		if (type >= 0 && type < BAG.length && BAG[type] != 0) { // -1: a card that fought
			p.add(BAG[type], id, num);
			bag(r, BAG[type], 2, Map.of(id, num));
		} else if (type == 8) {
			if (!p.vegs.containsKey(id))
				p.vegs.put(id, Player.veg());
			vegs(r, p, 2, List.of(id));
		} else if (type == 1)
			value(r, 1, p.diamond += num);
		else if (type == 2)
			value(r, 2, p.gold += num);
		else if (type == 3)
			value(r, 7, p.exp += num);
		else if (type == 12)
			value(r, 5, p.arena += num);
		else if (type == 13)
			value(r, 4, p.happy += num);
		else if (type == 14)
			value(r, 3, p.ener += num);
	}

	/** The challenges' plays today, which their screens take from tbl_changle's playNum (equal to CAVE_NUM and GARDEN_NUM): the gold
	 * challenge's, the treasure cave (ChangeByte 2), and the seed challenge's, the endless garden (ChangeByte 3). */
	static void plays(GameServer.Reply r, Player p) throws IOException {
		w(r.frame(76), b(2), b(p.caves));
		w(r.frame(76), b(3), b(p.gardens));
	}

	/** Starts one of the day's entries of a mode (tbl_constant num a day, taken of them so far; those left pushed as ChangeByte change) for its
	 * tbl_constant ener energy; false, with the error sent, when none is left or the energy is short. */
	static boolean enter(GameServer.Reply r, Player p, int taken, String num, String ener, int change, String mode) throws IOException {
		int cost = tbl("tbl_constant", ener, "v"), left = tbl("tbl_constant", num, "v") - taken;
		if (left <= 0 || p.ener < cost) {
			r.error(-5, left <= 0 ? "no " + mode + " entries left today" : "not enough energy");
			return false;
		}
		value(r, 3, p.ener -= cost);
		w(r.frame(76), b(change), b(left - 1));
		return true;
	}

	/** Gives the rewards of a string "id*type*num|..."; the rewards as a reply lists them (type, id, num). */
	static List<Object[]> gives(GameServer.Reply r, Player p, String s) throws IOException {
		List<Object[]> got = new ArrayList<Object[]>();
		if (s != null && !s.isEmpty())
			for (String one : s.split("\\|")) {
				String[] f = one.split("\\*");
				give(r, p, Integer.parseInt(f[1]), Integer.parseInt(f[0]), Integer.parseInt(f[2]));
				got.add(new Object[] { Integer.parseInt(f[1]), Integer.parseInt(f[0]), Integer.parseInt(f[2]) });
			}
		return got;
	}

	/** Gives a drop ("low-high*id*type*num|...", num of gold and diamonds "min-max": its min), all of its entries; the rewards as a reply lists them. */
	static List<Object[]> drop(GameServer.Reply r, Player p, String s) throws IOException {
		List<Object[]> got = new ArrayList<Object[]>();
		if (s != null && !s.isEmpty() && !s.equals("0"))
			for (String one : s.split("\\|")) {
				String[] f = one.split("\\*");
				int id = Integer.parseInt(f[1]), type = Integer.parseInt(f[2]), num = Integer.parseInt(f[3].split("-")[0]);
				give(r, p, type, id, num);
				got.add(new Object[] { type, id, num });
			}
		return got;
	}

	/** The rewards a battle's end reports (count, then fields ints each: type, id, num, ...), given on a win. */
	static List<Object[]> rewards(GameServer.Reply r, Player p, DataInputStream in, int fields, boolean win) throws IOException {
		List<Object[]> got = new ArrayList<Object[]>();
		for (int n = in.readShort(); n > 0; n--) {
			int[] f = new int[fields];
			for (int i = 0; i < fields; i++)
				f[i] = in.readInt();
			if (win) {
				give(r, p, f[0], f[1], f[2]);
				got.add(new Object[] { f[0], f[1], f[2] });
			}
		}
		return got;
	}

	static String key(Player p) {
		return "b" + p.uid + "_" + System.nanoTime();
	}

	/** A bag list reply: op (1 all, 2 added, 3 taken), then id and count of each. */
	static void bag(GameServer.Reply r, int kind, int op, Map<Integer, Integer> items) throws IOException {
		List<Object[]> l = new ArrayList<Object[]>();
		for (Map.Entry<Integer, Integer> e : items.entrySet())
			l.add(new Object[] { e.getKey(), e.getValue() });
		w(r.frame(kind), b(op), l);
	}

	/** A chariot list reply: op (1 all, 2 changed), then id, level, quality and exp of each. */
	static void chariots(GameServer.Reply r, Player p, int op, Collection<Integer> ids) throws IOException {
		List<Object[]> l = new ArrayList<Object[]>();
		for (int id : ids)
			l.add(new Object[] { id, p.chariots.get(id)[0], p.chariots.get(id)[1], p.chariots.get(id)[2] });
		w(r.frame(155), b(op), l);
	}

	static void vegs(GameServer.Reply r, Player p, int op, Collection<Integer> ids) throws IOException {
		w(r.frame(13), b(op), vegRows(p, ids, true));
	}

	/** Vegetable records: id, level, exp, grade, star, equips, jewels, properties, skills ("id*level|..."), and the fight value. */
	static List<Object[]> vegRows(Player p, Collection<Integer> ids, boolean fight) {
		List<Object[]> l = new ArrayList<Object[]>();
		for (int id : ids) {
			int[] v = p.vegs.get(id);
			String skills = str("tbl_vegetable_advanced", id + "_" + v[2], "skillId"), attr = "";
			if (skills != null && !skills.isEmpty()) {
				String[] s = skills.split("\\|");
				for (int i = 0; i < s.length; i++)
					attr += (i > 0 ? "|" : "") + s[i].split("\\*")[0] + "*" + (i < 4 ? v[8 + i] : 0);
			}
			l.add(new Object[] { id, b(v[0]), v[1], b(v[2]), v[3], v[4] + "," + v[5] + "," + v[6] + "," + v[7], "0,0,0,0", "", attr, fight ? 0 : null });
		}
		return l;
	}

	/** All players by a score, highest first, for the rankings: uid, head, level, name, then the score unless null. */
	static List<Object[]> rank(Player p, String score) {
		List<Player> all = new ArrayList<Player>(accounts.values());
		all.sort((x, y) -> Integer.compare(score(y, score), score(x, score)));
		List<Object[]> l = new ArrayList<Object[]>();
		for (Player o : all)
			l.add(new Object[] { o.uid, o.head, o.lv, o.name, score == null ? null : score(o, score) });
		return l;
	}

	/** BeanInfo: bought battles and those left of them, the day's battles and those left, the week's beans, the day's and week's award states. */
	static void beanInfo(GameServer.Reply r, Player p) throws IOException {
		int num = tbl("tbl_constant", "BEAN_LEVEL_NUM", "v");
		w(r.frame(128), p.beanBuys, Math.min(p.beanBuys, num + p.beanBuys - p.beanBattles), p.beanBattles, Math.max(0, num - p.beanBattles), p.weekBeans, beanAwards(p, "X"), beanAwards(p, "Y"));
	}

	/** The states of the bean awards of a kind (X the day's, Y the week's), a digit each: 0 not reached, 1 to take, 2 taken. */
	static String beanAwards(Player p, String kind) {
		String s = "";
		for (int i = 1; row("tbl_bean_award", kind + i) != null; i++)
			s += ("," + (kind.equals("X") ? p.dayAwards : p.weekAwards) + ",").contains("," + i + ",") ? '2'
					: (kind.equals("X") ? p.dayBeans : p.weekBeans) >= tbl("tbl_bean_award", kind + i, "num") ? '1' : '0';
		return s;
	}

	/** A player's ladder team (the vegetables it holds of its PvpLadderVegChange), or all its vegetables. */
	static List<Integer> ladderTeam(Player o) {
		List<Integer> l = new ArrayList<Integer>();
		for (String id : o.ladderTeam.split(","))
			if (!id.isEmpty() && o.vegs.containsKey(Integer.parseInt(id)))
				l.add(Integer.parseInt(id));
		return l.isEmpty() ? new ArrayList<Integer>(o.vegs.keySet()) : l;
	}

	/** The vegetables a player left on a mine it holds. */
	static List<Integer> mineTeam(Player o, String mine) {
		List<Integer> l = new ArrayList<Integer>();
		if (o.mines.containsKey(mine))
			for (int id : o.mineVegs.getOrDefault(mine, new int[0]))
				if (o.vegs.containsKey(id))
					l.add(id);
		return l;
	}

	/** A mine's output over a time held (ms): its tbl_ore itemId ("" the personal mine: ORE_PERSONAL_OUTPUT) for each full 600 s, as the ore screen counts it. */
	static String output(String mine, long held) {
		String[] f = (mine.isEmpty() ? str("tbl_constant", "ORE_PERSONAL_OUTPUT", "v") : str("tbl_ore", mine, "itemId")).split("\\*");
		return f[0] + "*" + f[1] + "*" + Integer.parseInt(f[2]) * (held / 600000);
	}

	/** Adds a message to the player's mines' messages (170): type (1 collected, 2 a fight for its mine won, 3 its mine taken, 4 a mine taken, 5 a fight
	 * for a mine lost), mine, the other player, the time held, the output. */
	static void mineLog(Player p, int type, String mine, Player other, long held, String out) {
		p.mineLog.add(0, new Object[] { b(type), "" + farmLogs.incrementAndGet(), mine, other == null ? 0L : other.uid, other == null ? "" : other.name, held, out,
				System.currentTimeMillis() });
	}

	/** The ladder, first place first; players missing from it join at its end, the asking player last. */
	static synchronized List<Player> ladder(Player p) {
		List<Player> all = new ArrayList<Player>(accounts.values());
		all.sort((x, y) -> Long.compare(x.uid, y.uid));
		all.remove(p);
		all.add(p);
		for (Player o : all)
			if (!ladder.contains(o))
				ladder.add(o);
		ladder.retainAll(accounts.values());
		return ladder;
	}

	/** A player's place on the ladder (from 1), 0 when not on it. */
	static int ladderRank(Player p) {
		return ladder.indexOf(p) + 1;
	}

	/** The row of tbl_ladder_rank_award for a rank, as the client finds it. */
	static int ladderAward(int rank) {
		int[] from = { 11, 26, 51, 101, 201, 501, 1001 };
		if (rank >= 1 && rank <= 10)
			return rank;
		for (int i = 0; i + 1 < from.length; i++)
			if (rank >= from[i] && rank < from[i + 1])
				return 11 + i;
		return 0;
	}

	static int score(Player o, String score) {
		if ("star".equals(score)) {
			int n = 0;
			for (byte[] a : o.advs.values())
				n += a[0];
			return n;
		}
		return "adv".equals(score) ? maxAdv(o) : "fight".equals(score) ? o.vegs.size() : "bean".equals(score) ? o.arena : o.lv;
	}

	static void farm(GameServer.Reply r, Player p, int op, Collection<Integer> earths) throws IOException {
		w(r.frame(31), b(op), plots(p.farm, earths));
	}

	static List<Object[]> plots(Map<Integer, long[]> farm, Collection<Integer> earths) {
		List<Object[]> l = new ArrayList<Object[]>();
		for (int e : earths) {
			long[] f = farm.get(e);
			l.add(new Object[] { b(e), b((int) f[0]), (int) f[1], f[3], (int) f[2] });
		}
		return l;
	}

	/** Whether a plot's seed has grown (its cd in minutes, shortened by the plot level's cd percent; a speed-up sets the plant time 0). */
	static boolean ripe(long[] f, long now) {
		long cd = 60L * tbl("tbl_consume", "" + f[1], "cd");
		return (now - f[3]) / 1000 >= cd - cd * tbl("tbl_earth_lv", "" + f[0], "cd") / 100;
	}

	static final java.util.concurrent.atomic.AtomicLong farmLogs = new java.util.concurrent.atomic.AtomicLong();

	/** Logs on the owner's farm log what a friend did (type, extra; see Player.farmLog). */
	static void farmLog(Player owner, Player friend, int type, String extra) {
		owner.farmLog.add(0, new Object[] { farmLogs.incrementAndGet(), friend.uid, (int) friend.lv, friend.head, b(type), extra, friend.name, System.currentTimeMillis() });
	}

	/** A friend harvests the owner's ripe plot for it: the owner gets the harvest (happiness, the plot's level), logged for its farm log (type 2), which
	 * opens by itself when the owner next enters its farm (helpHarvestState). */
	public static void harvestFor(Player owner, Player friend, int earth) {
		long[] f = owner.farm.get(earth);
		owner.happy += f[0];
		owner.helpHarvest = (byte) Math.min(owner.helpHarvest + 1, 127);
		farmLog(owner, friend, 2, "0*13*" + f[0]);
		f[1] = f[2] = f[3] = 0;
	}

	/** The highest normal stage won. */
	static int maxAdv(Player p) {
		int max = 0;
		for (Map.Entry<Integer, byte[]> e : p.advs.entrySet())
			if (e.getValue()[0] > 0)
				max = Math.max(max, e.getKey());
		return max;
	}

	/** The hard stages follow the normal ones: hard stage 5000 + N (of tbl_adventure) is held once normal stage N is, its stars kept; returns those it opens. */
	static Map<Integer, byte[]> hardAdvs(Player p) {
		Map<Integer, byte[]> opened = new java.util.TreeMap<Integer, byte[]>();
		p.hardAdvs.keySet().removeIf(hard -> !p.advs.containsKey(hard - 5000));
		for (int adv : p.advs.keySet())
			if (row("tbl_adventure", "" + (adv + 5000)) != null && !p.hardAdvs.containsKey(adv + 5000))
				opened.put(adv + 5000, Player.adv(adv + 5000));
		p.hardAdvs.putAll(opened);
		return opened;
	}

	static List<Object[]> advs(Map<Integer, byte[]> advs) {
		List<Object[]> l = new ArrayList<Object[]>();
		for (Map.Entry<Integer, byte[]> e : advs.entrySet())
			l.add(new Object[] { e.getKey(), e.getValue()[0], e.getValue()[1], e.getValue()[2] });
		return l;
	}

	/** Other players as p sees them: its ID (the uid's int), given energy (send time 1), a gift waiting, asked for energy. */
	static List<Object[]> friends(Player p, Collection<Player> l) {
		List<Object[]> rows = new ArrayList<Object[]>();
		for (Player o : l)
			rows.add(new Object[] { o.uid, o.name, o.lv, o.head, (int) o.uid, p.sent.contains(o) ? 1L : 0L, s(p.gifts.contains(o)), s(o.demands.contains(p)), b(0) });
		return rows;
	}

	static List<Player> others(Player p) {
		List<Player> l = new ArrayList<Player>();
		for (Player o : accounts.values())
			if (o != p && !p.friends.contains(o) && l.size() < 10)
				l.add(o);
		return l;
	}

	static Player byUid(long uid) {
		for (Player o : accounts.values())
			if (o.uid == uid)
				return o;
		return null;
	}

	static Object[] mail(Player p, String pid) {
		for (Object[] m : p.mails)
			if (m[0].equals(pid))
				return m;
		return null;
	}

	/** The shop's rows (type, id, count, bought, position): the main shop's (1) tbl_shop's slots, its count the buys so far; the others the consumes of the consume table. */
	static List<Object[]> shop(Player p, byte shop) {
		if (shop == 1 && p.mainShop == null) {
			p.mainShop = new ArrayList<Object[]>();
			for (String pos : keys("tbl_shop")) {
				String[] s = str("tbl_shop", pos, "shop").split("\\*");
				p.mainShop.add(new Object[] { b(Integer.parseInt(s[1])), Integer.parseInt(s[0]), 0, b(0), b(Integer.parseInt(pos)) });
			}
		}
		if (shop == 1)
			return p.mainShop;
		if (p.shop == null) {
			p.shop = new ArrayList<Object[]>();
			for (String id : keys("tbl_consume"))
				if (p.shop.size() < 6 && str("tbl_consume", id, "buy") != null)
					p.shop.add(new Object[] { b(9), Integer.parseInt(id), 1, b(0), b(p.shop.size()) });
		}
		return p.shop;
	}

	/** A cell of one of the game's tables as the stand-in serves them (GameServer.tables); 0 or null when missing. */
	static int tbl(String table, String key, String col) {
		JsonValue row = row(table, key);
		return row == null ? 0 : row.getInt(col, 0);
	}

	static String str(String table, String key, String col) {
		JsonValue row = row(table, key);
		return row == null ? null : row.getString(col, null);
	}

	static List<String> keys(String table) {
		List<String> l = new ArrayList<String>();
		JsonValue t = table(table);
		for (JsonValue v = t == null ? null : t.child; v != null; v = v.next)
			if (!v.name.equals("version"))
				l.add(v.name);
		return l;
	}

	static JsonValue row(String table, String key) {
		JsonValue t = table(table);
		return t == null ? null : t.get(key);
	}

	static synchronized JsonValue table(String name) {
		if (!tables.containsKey(name)) {
			File f = new File(GameServer.tables, name + ".json");
			try {
				tables.put(name, f.exists() ? new JsonReader().parse(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)) : null);
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
		return tables.get(name);
	}

	static Byte b(int v) {
		return (byte) v;
	}

	/** Writes values by their type (Byte, Short, Integer, Long, String; null: nothing); a list is a short count and records, each after its short length counted from before that short. */
	static void w(DataOutputStream o, Object... v) throws IOException {
		for (Object x : v) {
			if (x instanceof Byte)
				o.writeByte((Byte) x);
			else if (x instanceof Short)
				o.writeShort((Short) x);
			else if (x instanceof Integer)
				o.writeInt((Integer) x);
			else if (x instanceof Long)
				o.writeLong((Long) x);
			else if (x instanceof String)
				o.writeUTF((String) x);
			else if (x instanceof List) {
				o.writeShort(((List<?>) x).size());
				for (Object row : (List<?>) x) {
					java.io.ByteArrayOutputStream b = new java.io.ByteArrayOutputStream();
					w(new DataOutputStream(b), (Object[]) row);
					o.writeShort(2 + b.size());
					b.writeTo(o);
				}
			}
		}
	}
}
