/*
 * Lets an asset manager resolve each asset name through ResourceManager.getDownloadFile instead of
 * the inherited internal-file lookup.
 */
package com.fentera.util.libgdx;

import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.files.FileHandle;

public class SocoInternalFileHandleResolver extends InternalFileHandleResolver {

	@Override
	public FileHandle resolve(String fileName) {
		return ResourceManager.getDownloadFile(fileName);
	}
}
