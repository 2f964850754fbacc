/*
 * Sits in the libGDX graphics package so it can reach Texture's package-visible map of managed
 * textures, keyed by Application. Through it the textures can be listed, cleared, registered by
 * hand and reloaded after the GL context is lost.
 */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.utils.Array;

import java.util.Collection;

/** 读写 Texture 的受管纹理表（包内可见），供失去 GL 环境后重新载入 */
public class SocoTexture {
	public static Collection<Application> getApplications() {
		return Texture.managedTextures.keySet();
	}

	public static void clearAllTextures() {
		Texture.managedTextures.clear();
	}

	public static void addManagedTexture(Application app, Texture texture) {
		// The application's list is created on its first registration; adding the same texture
		// twice stores it twice.
		Array<Texture> textures = Texture.managedTextures.get(app);
		if (textures == null) {
			textures = new Array<Texture>();
			Texture.managedTextures.put(app, textures);
		}
		textures.add(texture);
	}

	public static void invalidateAllTextures(AssetManager assetManager) {
		// The asset manager is set before invalidating, so the reload can go through it.
		Texture.setAssetManager(assetManager);
		Texture.invalidateAllTextures(Gdx.app);
	}
}
