/*
 * Background tile that loads its image lazily, either as a region of a shared atlas or as its own
 * texture when the path contains texture/, and keeps load, release and in-view flags so Background
 * can release tiles that leave the screen.
 */
package com.fentera.game.scenedata;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.util.libgdx.ResourceManager;

public class BgActor extends Actor {

	TextureAtlas.AtlasRegion ar = null;
	boolean load = false;
	/**
	 * Starts true, so release() does nothing until loadPng or loadAssetManager marks the resource
	 * as held.
	 */
	boolean release = true;
	boolean use = false;

	@Override
	public int getType() {
		return 1;
	}

	@Override
	public BgData getActorData() {
		return (BgData) super.getActorData();
	}

	public TextureAtlas.AtlasRegion getAr() {
		String pngFile = SceneData.assetDir + getActorData().getAtalsPng();
		if (getActorData().getAtalsPng().indexOf("texture/") == -1) {
			if (ar == null) {
				ar = ResourceManager.getAtlasRegion(pngFile);
			}
		} else {
			if (ar == null) {
				loadPng();
			}
		}
		if (ar.name == null) {
			ar.name = pngFile;
		}
		return ar;
	}

	public boolean isUse() {
		return use;
	}

	public void setUse(boolean use) {
		this.use = use;
	}

	public void loadPng() {
		if (!load) {
			String pngFile = SceneData.assetDir + getActorData().getAtalsPng();
			release = false;
			load = true;
			ResourceManager.addTexture(pngFile);
			// Blocks until queued assets finish loading, so the region read next is available.
			ResourceManager.waitLoadFinsh();
			ar = ResourceManager.getAtlasRegionByTexture(pngFile);
		}
	}

	@Override
	public void loadAssetManager() {
		String atlas = SceneData.assetDir + getActorData().getAtalsPng();
		if (getActorData().getAtalsPng().indexOf("texture/") == -1) {
			ResourceManager.addTextureAtlas(SceneData.assetDir
					+ getActorData().getAtals());
			release = false;
		}
	}

	/**
	 * Clearing load lets a later loadPng queue the texture again; atlas tiles unload the atlas
	 * file, texture tiles their png.
	 */
	@Override
	public void release() {
		if (!release) {
			release = true;
			load = false;
			String atlas = SceneData.assetDir + getActorData().getAtalsPng();
			if (getActorData().getAtalsPng().indexOf("texture/") == -1) {
				ResourceManager.unload(SceneData.assetDir
						+ getActorData().getAtals());
			} else {
				ResourceManager.unload(atlas);
			}

		}
	}

}
