/*
 * Particle effects built with this class load each emitter texture, without mipmaps, from the
 * handle ResourceManager.getDownloadFile returns for the texture's path.
 */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.fentera.util.libgdx.ResourceManager;

/**
 * 重写了ParticleEffect类，添加了对图片进行判断是否从下载文件夹加载
 */
public class SocoParticleEffect extends ParticleEffect {

	@Override
	protected Texture loadTexture(FileHandle file) {
		return new Texture(
				ResourceManager.getDownloadFile((file.path())), false);
	}

}
