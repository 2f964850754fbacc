/*
 * Reads a background row: after id and name come the atlas path and then the image name, in that
 * order.
 */
package com.fentera.game.scenedata;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * A background tile: its atlas and the image in it; an image path holding "texture/" is a single
 * texture instead.
 */
public class BgData extends ActorData {
	private String atals;
	private String atalsPng;

	public void init(DataInputStream dis) throws IOException {
		super.init(dis);
		atals = readString(dis);
		atalsPng = readString(dis);
	}

	public String getAtals() {
		return atals;
	}

	public String getAtalsPng() {
		return atalsPng;
	}
}
