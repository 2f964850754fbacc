/*
 * A loading screen. initialize plays the load music on a loop, records GameConfig.nowTime as the
 * start time, sets B_state to 2 and initializes the optional Component, and run moves B_state to 4
 * once nowTime has passed that start. paint and initialize only touch the Component when one was
 * passed to the constructor or to setUI.
 */
package com.fentera.demo.ui;

import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.Loading;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.ui.Component;

public class GameLoading extends Loading{

	public float startTime = 0.0f;
	protected String loadMusic = GameConfig.defalutLoadMusic;
	protected String loadUI = GameConfig.defalutLoadUI;
	protected Component ui =  null;
	
	public GameLoading(){
		super();
	}
	
	public GameLoading(Component component){
		super();
		ui = component;
	}
	
	public void setUI(Component component){
		ui = component;
	}
	
	@Override
	public byte getLoadingState() {
		return B_state;
	}

	@Override
	public boolean initialize() {
		//播放加载时背景音乐
		AudioUtil.PlayMusic(getLoadMusic(),true);
		startTime = GameConfig.nowTime;
		B_state = 2;
		if(ui!=null){
			ui.init();
		}
		return false;
	}

	@Override
	public void paint() {
		if(ui!=null){
			ui.paint();
		}
	}

	@Override
	public void run() {
		// The test is strictly greater than zero, so a tick where nowTime still equals startTime
		// leaves the state at 2.
		if(GameConfig.nowTime-startTime>0){
			B_state = 4;
		}
	}

	@Override
	public void release() {
		
	}

	public String getLoadMusic() {
		return loadMusic;
	}

	public void setLoadMusic(String loadMusic) {
		this.loadMusic = loadMusic;
	}

	public String getLoadUI() {
		return loadUI;
	}

	public void setLoadUI(String loadUI) {
		this.loadUI = loadUI;
	}

}
