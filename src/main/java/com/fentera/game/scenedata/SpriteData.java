/*
 * Reads a decoration row: id and name, then the skeleton name and the animation name, each a
 * writeUTF string, in that order.
 */
package com.fentera.game.scenedata;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * A map decoration: a skeleton under "spine/" and the animation it loops.
 */
public class SpriteData extends ActorData {
	/**
	 * Stored without path or extension; SpriteActor adds "spine/" and ".json".
	 */
	private String spineName;
	private String spineAction;

	public void init(DataInputStream dis) throws IOException {
		super.init(dis);
		spineName = readString(dis);
		spineAction = readString(dis);
	}

	public String getSpineName() {
		return spineName;
	}

	public String getSpineAction() {
		return spineAction;
	}
}
