/*
 * Reads a scene particle row: id and name, then the .p path, which is used relative to
 * SceneData.assetDir.
 */
package com.fentera.game.scenedata;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * A scene particle: the path of its .p file.
 */
public class ParticalData extends ActorData {
	private String particle;

	public void init(DataInputStream dis) throws IOException {
		super.init(dis);
		particle = readString(dis);
	}

	public String getParticle() {
		return particle;
	}
}
