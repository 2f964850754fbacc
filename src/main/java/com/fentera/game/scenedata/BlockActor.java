/*
 * Reads the wave that follows the Actor fields. Loads and unloads the block's Spine skeleton,
 * found by its BlockData spine name under SceneData.assetDir + "spine/".
 */
package com.fentera.game.scenedata;

import com.fentera.util.libgdx.SpineData;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * A terrain block placed in the scene file; after the common fields comes the wave it joins in.
 */
public class BlockActor extends Actor {
	private int wave;

	public void init(DataInputStream dis) throws IOException {
		super.init(dis);
		// Read after the Actor fields, so it is the last int of the record.
		wave = dis.readInt();
	}

	@Override
	public int getType() {
		return 4;
	}

	@Override
	public BlockData getActorData() {
		// Throws ClassCastException if the actor's data is not a BlockData.
		return (BlockData) super.getActorData();
	}

	@Override
	public void loadAssetManager() {
		// Example: spine name rock loads assetDir + "spine/rock.json"; release unloads that same
		// path.
		SpineData.load(SceneData.assetDir + "spine/" + getActorData().getSpineName() + ".json");
	}

	@Override
	public void release() {
		SpineData.unload(SceneData.assetDir + "spine/" + getActorData().getSpineName() + ".json");
	}

	public int getWave() {
		return wave;
	}
}
