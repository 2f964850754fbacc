/*
 * Plays background music and sound effects through ResourceManager, with global switches that turn
 * each kind off. One music track is tracked in MusicKey. Switching to a new key stops and unloads
 * the old track, then loads the new one and blocks until it is ready. Sound playback is throttled
 * by a per-key map, so a key plays at most once until updataSound clears the map. Every key first
 * passes through getKey, which can swap ".ogg" for ".wav" depending on the platform.
 */
package com.fentera.util.libgdx;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.fentera.util.platform.Platform;

import java.util.HashMap;

public class AudioUtil {
	
	/**
	 * Fixed volume passed to every music and sound play call in this class.
	 */
	public static final float volume = 0.5f;
	
	/**是否屏蔽音效**/
	public static boolean IsSoundDisabled = false;
    /**是否屏蔽背景音乐 **/
	public static  boolean IsMusicDisabled = false;
	
	/**
	 * Mapped key of the track PlayMusic(key, loop) last loaded, or "" when none is loaded;
	 * setMusicDisabled and PauseMusic() act on it.
	 */
	public static String MusicKey = "";
	
	/**
	 * Set to the mapped key on every PlayMusic(key, loop) call, even when music is disabled or
	 * nothing ends up playing.
	 */
	public static String MusicKey2 = "";
	
	/**缓存声效 */
    private static final HashMap<String, Integer> sound = new HashMap<String, Integer>();

	public static float cleartime = 0f;
	
	/**
	 * Gate for PlayMusic(String): while true, the next call plays the track and sets this to
	 * false, so later calls do nothing until it is set true again.
	 */
	public static boolean runMusic = true;
	
	
	/**
	 * 播放音乐 save的name
	 * @param key
	 */
	public static void PlayMusic(String key,boolean loop) {
		// Mapping happens before the comparison with MusicKey, so both sides are in the same
		// ".ogg"/".wav" form.
		MusicKey2 = key = getKey(key);
		if(key!=null){
			if(!IsMusicDisabled){
				// For the same key the track is only resumed when it is not already playing, so
				// repeated calls do not restart it.
				if(MusicKey.equals(key)){
					Music music = ResourceManager.getMusic(key);
					if(music!=null&&!music.isPlaying()){
						music.setLooping(loop);
						music.setVolume(volume);
						music.play();
					}
				}else{
					// Only one track stays loaded: the previous one is stopped and unloaded, which
					// drops one reference in ResourceManager's counter.
					if(!MusicKey.equals("")){
						StopMusic(MusicKey);
						ResourceManager.unload(MusicKey);
					}
					ResourceManager.addMusic(key); //如果已经加载过,添加会失败
			    	// Blocks until every queued asset has loaded, so getMusic below can find the
			    	// new track.
			    	ResourceManager.waitLoadFinsh();
					Music music =  ResourceManager.getMusic(key);
					if(music!=null){
						music.setLooping(loop);
						music.setVolume(volume);
						music.play();
						// MusicKey changes only when the track was actually obtained.
						MusicKey = key;
					}
				}
			}
		}
		
	}
	
	/**
	 * 播放音乐 save的name,已加载的先清除再重新加载
	 * @param key
	 */
	public static void PlayMusic2(String key,boolean loop) {
		if ((key = getKey(key)) == null  || IsMusicDisabled) {
			return;
		}
		// Forces a fresh load: an existing track is stopped and removed with clear, which ignores
		// reference counts. getMusic then returns null, so the block below queues the track again;
		// MusicKey is not touched here.
		Music music = ResourceManager.getMusic(key);
		if (music != null) {
			StopMusic(key);
			ResourceManager.clear(key);
			music = ResourceManager.getMusic(key);
		}
		if (music == null) {
			ResourceManager.addMusic(key);
			ResourceManager.waitLoadFinsh();
			music = ResourceManager.getMusic(key);
		}
		if (music != null) {
			music.setLooping(loop);
			music.setVolume(volume);
			music.play();
		}				
	}
	
	public static void PlayMusic(String key){
		if(runMusic){
			PlayMusic(key, true);
			runMusic = false;
		}
	}
	
	/**
	 * 播放音乐
	 */
	public static void PlayMusic() {
		PlayMusic(MusicKey);
	}
	

	/**
	 * 播放声音
	 * @param name
	 */
	public static void PlaySound(String name) {
		PlaySound2(name);
	}
	
	public static void updataSound(){
		sound.clear();
	}
	
	/**
	 * Example: two calls to PlaySound2("hit.ogg") before updataSound give one play, because the
	 * first call stores 1 for the key and the second call sees a value above 0.
	 */
	public static void PlaySound2(String key) {
		if( (key = getKey(key)) == null || IsSoundDisabled){
			return;
		}
		Integer value = sound.get(key);
		if (value == null) {
			value = 0;
		}
		if (value <= 0) {
			// This local variable hides the static map, so the map is written through
			// AudioUtil.sound below.
			Sound sound = ResourceManager.getSound(key);
			if (sound != null) {
				sound.play(volume);
			}
			// The key is marked even when no Sound was found, so it is skipped until the map is
			// cleared.
			AudioUtil.sound.put(key, 1);
		} 
	}
	
	/**
	 * 暂停音乐
	 * @param key
	 */
	public static void PauseMusic(String key) {
		if((key = getKey(key)) == null){
			return;
		}
		Music music = ResourceManager.getMusic(key);
		if(music!=null){
			music.pause();
		}
	}
	
	/**
	 * 暂停音乐
	 */
	public static void PauseMusic() {
		// Pauses only the current track named by MusicKey.
		if(MusicKey!=null&&!MusicKey.equals("")){
			Music music = ResourceManager.getMusic(MusicKey);
			if(music!=null){
				music.pause();
			}
		}
	}

    /**
     * 是否屏蔽所音乐
     * @param disabled 
    **/
    public static void setMusicDisabled(boolean disabled) {
    	IsMusicDisabled = disabled;
		// Disabling pauses the current track only if it is playing; enabling calls play on it
		// whether or not it was paused.
		if(!MusicKey.equals("")){
			if(IsMusicDisabled){
				Music music = ResourceManager.getMusic(MusicKey);
				if(music != null && music.isPlaying()){
					music.pause();
				}
			}else{
				Music music = ResourceManager.getMusic(MusicKey);
				if(music!=null){
					music.play();
				}
			}
		}
   }
    
	/**
	 * 停止音乐
	 * @param key
	 */
	public static void StopMusic(String key) {
		if( (key = getKey(key)) == null){
			return;
		}
		Music music = ResourceManager.getMusic(key);
		if(music!=null){
			music.stop();
		}
	}
	
	/**
	 * 停止音效
	 * @param key
	 */
	public static void StopSound(String key) {
		if( (key = getKey(key)) == null){
			return;
		}
		Sound music = ResourceManager.getSound(key);
		if(music!=null){
			music.stop();
		}
	}
	
	/**
	 * Example: "bgm.ogg" becomes "bgm.wav" when the platform asks for it; every occurrence is
	 * replaced, and null is returned unchanged.
	 */
	public static String getKey(String key) {
		if(key != null && Platform.platform.useWavRepaceOgg()) {
			return key.replace(".ogg", ".wav");
		}
		return key;
	}
}
