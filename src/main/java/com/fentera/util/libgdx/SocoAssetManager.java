/*
 * AssetManager that resolves files through SocoInternalFileHandleResolver and builds particle
 * effects as SocoParticleEffect instead of the stock class.
 */
package com.fentera.util.libgdx;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.ParticleEffectLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SocoParticleEffect;

/** 资源先从下载目录找（SocoInternalFileHandleResolver），粒子图片也一样（SocoParticleEffect） */
public class SocoAssetManager extends AssetManager {
	public SocoAssetManager() {
		super(new SocoInternalFileHandleResolver());
		// Called after super, so getFileHandleResolver already returns the Soco resolver that the
		// replacement loader uses.
		setLoader(ParticleEffect.class, new ParticleEffectLoader(getFileHandleResolver()) {
			@Override
			public ParticleEffect load(AssetManager am, String fileName, FileHandle file,
					ParticleEffectParameter param) {
				ParticleEffect effect = new SocoParticleEffect();
				// The effect's images are looked up in the .p file's own directory.
				effect.load(file, file.parent());
				return effect;
			}
		});
	}
}
