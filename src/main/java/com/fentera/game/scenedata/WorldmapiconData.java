/*
 * Holds a world-map icon's atlas, its close and open image names and a stage type. These values
 * are read after the base actor data, in stream order.
 */
package com.fentera.game.scenedata;

import java.io.DataInputStream;
import java.io.IOException;

public class WorldmapiconData extends ActorData {
	private String atals;
	private String closePng;
	private String openPng;
	private int stageId;

	/**
	 * The read order must match the scene file: the base fields, then three strings, then an int.
	 */
	public void init(DataInputStream dis) throws IOException {
		super.init(dis);
		atals = readString(dis);
		closePng = readString(dis);
		openPng = readString(dis);
		stageType = dis.readInt();
	}

	public String getAtals() {
		return atals;
	}

	public String getClosePng() {
		return closePng;
	}

	public String getOpenPng() {
		return openPng;
	}
	
	public int getStageType() {
		return stageType;
	}

	private int stageType;
	
	public int getStageId() {
		return stageId;
	}
	


}
