/*
 * Abstract base for scene objects read from a data stream: each keeps an id, a position, a level,
 * the zoom factors current at init, and an ActorData entry that the subclass's getType() selects
 * from SceneData.
 */
package com.fentera.game.scenedata;

import com.fentera.GameEngine.GameConfig;

import java.io.DataInputStream;
import java.io.IOException;

abstract public class Actor {
	public abstract int getType();
	public int Level;//等级

	public int getLevel() {
        return this.Level;
    }
	
	protected float zoomx, zoomy;
	public void setLevel(int Level) {
        this.Level = Level;
    }
	/**
	 * Reads a long id, an int data index, then int x and y, in that order, so the stream must be
	 * written the same way.
	 */
	public void init(DataInputStream dis) throws IOException {
		id = dis.readLong();
		int i;
		i = dis.readInt();
		actorData = SceneData.getActorData(getType(), i);
		x = dis.readInt();
		y = dis.readInt();
		zoomx = GameConfig.f_zoomx;
		zoomy = GameConfig.f_zoomy;
	}
	
	
	/**
	 * Only copies the global zoom; datas, x and y are not stored by this version.
	 */
	public void init(String[] datas,int x,int y) throws IOException {
		zoomx = GameConfig.f_zoomx;
		zoomy = GameConfig.f_zoomy;
	}
	
	protected long id;
	protected ActorData actorData;
	protected int x;
	protected int y;
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public ActorData getActorData() {
		return actorData;
	}
	public void setActorData(ActorData actorData) {
		
		this.actorData = actorData;
	}
	public int getX() {
		return x;
	}
	public void setX(int x) {
		this.x = x;
	}
	public int getY() {
		return y;
	}
	public void setY(int y) {
		this.y = y;
	}

	public void loadAssetManager(){};
	public void release(){};
	public float getZoomx() {
		return zoomx;
	}
	public void setZoomx(float zoomx) {
		this.zoomx = zoomx;
	}
	public float getZoomy() {
		return zoomy;
	}
	public void setZoomy(float zoomy) {
		this.zoomy = zoomy;
	}
	
}
