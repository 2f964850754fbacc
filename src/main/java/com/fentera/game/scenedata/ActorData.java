/*
 * Base of binary scene data rows. init(DataInputStream) reads the common id and name, and each
 * subclass calls it first, then reads its own fields. The field order in the stream must therefore
 * follow the order of these calls. The JSON and String[] forms do nothing here.
 */
package com.fentera.game.scenedata;

import com.badlogic.gdx.utils.JsonValue;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Base of the per-type data rows in actorData.bytes: each row starts with an int id and a name.
 */
public abstract class ActorData {
	public int type;
	protected int id;
	protected String name;

	public void init(DataInputStream dis) throws IOException {
		id = dis.readInt();
		name = readString(dis);
	}

	public void init(JsonValue data) throws IOException {
	}

	public void init(String[] data) throws IOException {
	}

	/** a string is written with DataOutputStream.writeUTF */
	protected String readString(DataInputStream dis) throws IOException {
		// readUTF reads an unsigned 2-byte length, then modified UTF-8 bytes, and throws
		// EOFException at the end of the stream.
		return dis.readUTF();
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	/**
	 * 0 unless a subclass overrides it.
	 */
	public int getLevel() {
		return 0;
	}
}
