/*
 * Extends the decoration row: after the skeleton and animation names comes one int, the block
 * type.
 */
package com.fentera.game.scenedata;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * A terrain block: its skeleton, animation and block type.
 */
public class BlockData extends SpriteData {
	private int blockType;

	public void init(DataInputStream dis) throws IOException {
		super.init(dis);
		blockType = dis.readInt();
	}

	public int getBlockType() {
		return blockType;
	}
}
