package gameserver;

/**
 * Stands in for the game's HTTP services beside its server (exchange codes): the answer, in
 * plain text, to a POST at path with a form body; null for a path it does not serve.
 */
public class HttpServices {
	public static String answer(String path, String body) {
		if (!path.endsWith("/soco/exchangecode"))
			return null;
		String game = "", device = "", type = "";
		for (String kv : body.split("&")) {
			String v = kv.substring(kv.indexOf('=') + 1);
			if (kv.startsWith("gameid="))
				game = v;
			else if (kv.startsWith("androidid="))
				device = v;
			else if (kv.startsWith("type="))
				type = v;
		}
		if (game.isEmpty())
			return "{\"codestatus\":\"no such game\"}";
		// one code per game, device and type
		return "{\"exchangecode\":\"" + Integer.toHexString((game + device + type).hashCode()).toUpperCase() + "\"}";
	}
}
