/*
 * Contract for data that writes itself to an object stream and reads itself back, under a save
 * name.
 */
package com.fentera.GameEngine;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/** 可存档的数据 */
public interface GameSave {
	public String getSaveDataName();

	public void writefile(ObjectOutputStream out) throws Exception;

	public void loadfile(ObjectInputStream in) throws Exception;
}
