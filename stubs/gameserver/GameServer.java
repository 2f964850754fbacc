package gameserver;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Stands in for the game's server (account server, game url and game socket), on loopback, one
 * port. A connection that starts with "POST" is HTTP: a path HttpServices serves gets its text, any
 * other body holds request frames and the reply body the reply frames; any other connection is a
 * socket of frames both ways. Frames, big-endian:
 *   request: int length of the rest, int command, int serial, UTF session id, the request's fields.
 *   reply:   int length of the rest, int protocol id, int serial of the request, byte 1 on the
 *            request's last reply frame, then (id < 0) a UTF error message, else the ack's fields.
 * Answered here (the start): 4 CheckVersion (reads UTF version, byte lang; answers byte
 * needUpdatePacket 0, UTF gameVersion (the client's), short n, n x [short record length counted from before
 * itself, UTF table name, UTF version, byte type 1]), 5 DownLoadFile (reads UTF name; answers
 * UTF name, int length, the file: zlib of int n + n UTF-16 chars of the table's JSON), 202
 * DownLoadLocalData (reads UTF version; answers byte 0, int 0: nothing to add). Tables are the
 * JSON files in tables/ (setting gameserver.tables).
 * Everything else: Answers.answer(command, in, reply, player) with in at the request's fields,
 * player the record of the request's session id (players; null before one is set). It writes each
 * reply frame through reply.frame(protocolId) (an ack's fields in its decode order; pushes first,
 * the answer last) or reply.error(id < 0, message), and returns false for a command it does not
 * answer (then the client gets error -1). A request answered with no frame gets one empty frame 0.
 * A login gives the account's record a new sid: the sessions of its older sid are dropped.
 */
public class GameServer {
	/** The port it listens on (for the addresses it hands out). */
	public static int port;
	public static final Map<String, Player> players = new ConcurrentHashMap<String, Player>();
	public static File tables = new File(System.getProperty("gameserver.tables", "stubs/gameserver/tables"));

	public static class Reply {
		public final String session;
		final int serial;
		final ArrayList<Object[]> frames = new ArrayList<Object[]>();

		Reply(int serial, String session) {
			this.serial = serial;
			this.session = session;
		}

		public DataOutputStream frame(int protocolId) {
			ByteArrayOutputStream b = new ByteArrayOutputStream();
			frames.add(new Object[] { protocolId, b });
			return new DataOutputStream(b);
		}

		public void error(int protocolId, String message) {
			try {
				frame(protocolId).writeUTF(message);
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}

		void writeTo(DataOutputStream out) throws IOException {
			if (frames.isEmpty())
				frame(0);
			for (int i = 0; i < frames.size(); i++) {
				ByteArrayOutputStream b = (ByteArrayOutputStream) frames.get(i)[1];
				out.writeInt(9 + b.size());
				out.writeInt((Integer) frames.get(i)[0]);
				out.writeInt(serial);
				out.writeByte(i == frames.size() - 1 ? 1 : 0);
				b.writeTo(out);
			}
		}
	}

	/** Listens on 127.0.0.1:port (0: any free port) and returns the port. */
	public static int start(int port) throws IOException {
		final ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		Thread t = new Thread("GameServer") {
			public void run() {
				try {
					while (true) {
						final Socket s = server.accept();
						Thread c = new Thread("GameServer-conn") {
							public void run() {
								serve(s);
							}
						};
						c.setDaemon(true);
						c.start();
					}
				} catch (IOException e) {
				}
			}
		};
		t.setDaemon(true);
		t.start();
		return GameServer.port = server.getLocalPort();
	}

	public static void main(String[] args) throws Exception {
		System.out.println("game server on 127.0.0.1:" + start(args.length > 0 ? Integer.parseInt(args[0]) : 29999));
		Thread.currentThread().join();
	}

	static void serve(Socket s) {
		try {
			DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
			DataOutputStream out = new DataOutputStream(s.getOutputStream());
			int first = in.readInt();
			if (first == 0x504f5354) {
				String path = readLine(in).trim().split(" ")[0];
				int length = 0;
				for (String line; !(line = readLine(in)).isEmpty();)
					if (line.toLowerCase().startsWith("content-length:"))
						length = Integer.parseInt(line.substring(15).trim());
				byte[] body = new byte[length];
				in.readFully(body);
				String text = HttpServices.answer(path, new String(body, StandardCharsets.UTF_8));
				ByteArrayOutputStream replies = new ByteArrayOutputStream();
				if (text != null)
					replies.write(text.getBytes(StandardCharsets.UTF_8));
				DataInputStream frames = new DataInputStream(new ByteArrayInputStream(body));
				while (text == null && frames.available() > 0)
					answer(frames, frames.readInt(), new DataOutputStream(replies));
				OutputStream o = s.getOutputStream();
				o.write(("HTTP/1.1 200 OK\r\nContent-Type: " + (text != null ? "text/plain; charset=utf-8" : "application/octet-stream")
						+ "\r\nContent-Length: " + replies.size() + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
				replies.writeTo(o);
				o.flush();
			} else {
				for (int len = first;; len = in.readInt()) {
					answer(in, len, out);
					out.flush();
				}
			}
		} catch (IOException e) {
		} finally {
			try {
				s.close();
			} catch (IOException e) {
			}
		}
	}

	private static String readLine(DataInputStream in) throws IOException {
		StringBuilder sb = new StringBuilder();
		for (int c; (c = in.read()) != '\n' && c != -1;)
			if (c != '\r')
				sb.append((char) c);
		return sb.toString();
	}

	static void answer(DataInputStream from, int len, DataOutputStream out) throws IOException {
		byte[] frame = new byte[len];
		from.readFully(frame);
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(frame));
		int command = in.readInt();
		Reply reply = new Reply(in.readInt(), in.readUTF());
		switch (command) {
		case 4: {
			String version = in.readUTF();
			File[] files = tables.listFiles();
			Arrays.sort(files);
			DataOutputStream f = reply.frame(4);
			f.writeByte(0);
			f.writeUTF(version);
			f.writeShort(files.length);
			for (File file : files) {
				ByteArrayOutputStream b = new ByteArrayOutputStream();
				DataOutputStream r = new DataOutputStream(b);
				r.writeUTF(name(file));
				r.writeUTF(version(file));
				r.writeByte(1);
				f.writeShort(2 + b.size());
				b.writeTo(f);
			}
			break;
		}
		case 5: {
			String name = in.readUTF();
			byte[] data = table(name);
			DataOutputStream f = reply.frame(5);
			f.writeUTF(name);
			f.writeInt(data.length);
			f.write(data);
			break;
		}
		case 202: {
			DataOutputStream f = reply.frame(202);
			f.writeByte(0);
			f.writeInt(0);
			break;
		}
		default:
			Map<Player, String> sids = new IdentityHashMap<Player, String>();
			for (Player p : players.values())
				sids.put(p, p.sid);
			if (!Answers.answer(command, in, reply, players.get(reply.session)))
				reply.error(-1, "unknown command " + command);
			// an account that has logged in again (its record has a new sid) loses its older sessions: their game is told "异地登录"
			players.values().removeIf(p -> sids.containsKey(p) && !p.sid.equals(sids.get(p)));
		}
		reply.writeTo(out);
	}

	private static String name(File file) {
		return file.getName().substring(0, file.getName().length() - 5);
	}

	private static String version(File file) throws IOException {
		CRC32 crc = new CRC32();
		crc.update(Files.readAllBytes(file.toPath()));
		return "v" + Long.toHexString(crc.getValue());
	}

	/** A table as the client stores it: zlib of int n, then the JSON text's n UTF-16 chars. */
	static byte[] table(String name) throws IOException {
		String json = new String(Files.readAllBytes(new File(tables, name + ".json").toPath()), StandardCharsets.UTF_8);
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(new DeflaterOutputStream(b));
		out.writeInt(json.length());
		out.writeChars(json);
		out.close();
		return b.toByteArray();
	}
}
