/*
 * Rebuilds the parsed atlas pages so that each page's texture file comes from
 * ResourceManager.getDownloadFile for the same path. Every other page setting is copied unchanged,
 * and the new pages then replace the old ones in the page list.
 */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.fentera.util.libgdx.ResourceManager;

/**
 * 读取pack文件后，把每页的图片换成通过ResourceManager取得的文件
 */
public class SocoTextureAtlasData extends TextureAtlas.TextureAtlasData {

	public SocoTextureAtlasData(FileHandle packFile, FileHandle imagesDir,
			boolean flip) {
		super(packFile, imagesDir, flip);
		Array<Page> temps = new Array<Page>();
		for (Page p : pages) {
			FileHandle f = p.textureFile;
			Page pageImage = new Page();
			pageImage.textureFile = ResourceManager.getDownloadFile((f.path())); pageImage.width = p.width;
			pageImage.height = p.height; pageImage.useMipMaps = p.useMipMaps; pageImage.format = p.format; pageImage.minFilter = p.minFilter; pageImage.magFilter = p.magFilter;
			pageImage.uWrap = p.uWrap; pageImage.vWrap = p.vWrap; pageImage.pma = p.pma;
			temps.add(pageImage);
			// Regions hold page references, so each region on the old page is repointed to its
			// copy before the old pages are dropped.
			for (Region r : regions) {
				if (r.page == p) {
					r.page = pageImage;
				}
			}
		}

		// 添加新图片
		pages.clear();
		for (Page p : temps) {
			pages.add(p);
		}
		temps.clear();
	}
}
