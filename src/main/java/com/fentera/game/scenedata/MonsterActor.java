/*
 * A monster placed in a scene: its position, wave, round and appearance delay, read from a binary
 * stream or from a row of strings. Its MonsterData comes from SceneData by type code and id. Its
 * Spine animation is built lazily from that data's spine name.
 */
package com.fentera.game.scenedata;

import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;

import java.io.DataInputStream;
import java.io.IOException;

public class MonsterActor extends Actor {
	
	private float delayTime;  //显示时间
	private int wave;  //第几波
	private int round; //第几轮
	public boolean isElite ;
	
	public void init(DataInputStream dis) throws IOException {
		super.init(dis);
		delayTime = dis.readInt();
		wave = dis.readInt();
	}
	
	/**
	 * Row layout: data[0] is the monster data id, data[1] is x, data[2] is y and data[3] is the
	 * delay. Any non-numeric cell throws NumberFormatException.
	 */
	public void init(String[] data,int round,int wave) throws IOException {
		super.init(data,round,wave);
		this.id = 0;
		int actorDataId = Integer.parseInt(data[0]);
		actorData = SceneData.getActorData(getType(), actorDataId);
		x = Integer.parseInt(data[1]);
		y = Integer.parseInt(data[2]);
		delayTime = Float.parseFloat(data[3]);
		this.round = round;
		this.wave = wave;
	}
	
	@Override
	public int getType() {
		return 5;
	}
	
	private SpineUtil spine = null ;
	public int indexCode = -1 ;
	/**
	 * Created on the first call and reused after that. It is built from the same asset path string
	 * that loadAssetManager loads and release unloads.
	 */
	public SpineUtil getSpine(){
		if(spine ==null){
			spine = new SpineUtil();
			spine.init( SceneData.assetDir+"spine/"+getActorData().getSpineName()+".json", getActorData().getSpineAction()) ;
		}
		return spine;
	}
	
	@Override
	public void loadAssetManager() {
		SpineData.load(SceneData.assetDir+"spine/"+getActorData().getSpineName()+".json");
	}
	
	@Override
	public void release() {
		SpineData.unload(SceneData.assetDir+"spine/"+getActorData().getSpineName()+".json");
	}

	@Override
	public MonsterData getActorData() {
		return (MonsterData)super.getActorData();
	}

	/**
	 * Returns the stored delay times 1000, so a row value of 2.5 gives 2500.
	 */
	public float getDelayTime() {
		return delayTime*1000;
	}

	public void setDelayTime(float delayTime) {
		this.delayTime = delayTime;
	}

	public int getWave() {
		return wave;
	}

	public void setWave(int wave) {
		this.wave = wave;
	}

	public int getRound() {
		return round;
	}

	public void setRound(int round) {
		this.round = round;
	}

}
