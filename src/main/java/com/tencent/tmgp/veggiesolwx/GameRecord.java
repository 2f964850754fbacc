/*
 * Saves a GameSave to a named file through an ObjectOutputStream and loads it back through an
 * ObjectInputStream. Both reach the file through MainActivity.getActivity(), so they need its
 * onCreate to have run, and any exception is printed, not thrown.
 */
package com.tencent.tmgp.veggiesolwx;

import android.content.Context;

import com.fentera.GameEngine.GameSave;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/** 存档写在应用私有目录下 */
public class GameRecord {
	public static void saveGame(String name, GameSave gs) {
		try {
			ObjectOutputStream out = new ObjectOutputStream(MainActivity.getActivity().openFileOutput(name, Context.MODE_PRIVATE));
			gs.writefile(out);
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void loadGame(String name, GameSave gs) {
		// A missing file returns at once and leaves gs as it was.
		if (!MainActivity.getActivity().getFileStreamPath(name).exists())
			return;
		try {
			ObjectInputStream in = new ObjectInputStream(MainActivity.getActivity().openFileInput(name));
			gs.loadfile(in);
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
