/*
 * Wraps one SocoAssetManager with per-path reference counts, so the add methods queue a load only
 * for the first reference and unload frees an asset only when its last counted reference goes.
 * Loading is asynchronous: callers queue assets with add*, drive update() or block with
 * waitLoadFinsh, then fetch them with get*. Audio paths go through AudioUtil.getKey in both the
 * add and get paths, so counts and lookups use the same name. It also resolves file handles (local
 * download folder first), maps image paths to atlas regions, and re-registers counted textures
 * with SocoTexture in reLoad.
 */
package com.fentera.util.libgdx;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.loaders.BitmapFontLoader.BitmapFontParameter;
import com.badlogic.gdx.assets.loaders.TextureLoader.TextureParameter;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.SocoTexture;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.fentera.SocoMain;

import java.util.HashMap;
import java.util.Map.Entry;

public class ResourceManager {

	/**
	 * Single asset manager shared by every load, lookup and unload in this class.
	 */
	static final private SocoAssetManager assetManager = new SocoAssetManager();

	/**
	 * Handles found by getFile, keyed by the requested name; only existing files are stored, so a
	 * missing file is checked again on each call.
	 */
	static final private HashMap<String, FileHandle> files = new HashMap<String, FileHandle>();
	
	/**
	 * key map 
	 * unload 减一次
	 * load 加一次 
	 * 0-1 时 assetManager.unload
	 */
	static final private HashMap<String, Integer> couters = new HashMap<String, Integer>();
	
	/**
	 * Whole-texture regions keyed by path; each entry owns one counted texture reference taken in
	 * getTextureAtlasRegionFromCache.
	 */
	private final static HashMap<String,TextureAtlas.AtlasRegion> textureAtlasRegionCache = new HashMap<String,TextureAtlas.AtlasRegion>();
	
	/**路径中包含这些名称的资源 按单张图片加载并缓存 
	 * */
	public static String[] textureNameFromCache = new String[0];
	
	

	//为true时 优先读取本地 data/assets/ 下的资源 不存在时再读取安装包内的资源
	public static  boolean USE_CDN_DOWNLOAD = true;
	
	/**
	 * Example: "data/assets/ui/a.png" has its prefix stripped, then local "data/assets/ui/a.png"
	 * is tried, and internal "ui/a.png" is used if the local file does not exist.
	 */
	public static FileHandle getDownloadFile(String name) {
		FileHandle file;
		if(USE_CDN_DOWNLOAD){
			String pre = "data/assets/";
			if(name.startsWith(pre)){
				name = name.substring(pre.length());
			}
			
			file = Gdx.files.local(pre+name);
			if(!file.exists()){
				file = Gdx.files.internal(name);
			}
			
		}else{
			file = Gdx.files.internal(name);
		}
		return file;
	}
	
	
	/**
	 * Returns null, after printing a message, when neither the local nor the internal file exists.
	 */
	public static FileHandle getFile(String name) {
		FileHandle fh = files.get(name);
		if (fh == null) {
			fh = getDownloadFile(name);
			if (!fh.exists()) {
				System.out.println("filename = " + name + "is not exists");
				fh = null;
			} else {
				files.put(name, fh);
			}
		}
		return fh;
	}

	/**卸载资源**/
	public static void unload(String name){
		if(name!=null&&name.length()!=0){
                if(name.indexOf("Gem_Un_03")!=-1){
                       System.out.println(name);
                }
		// Counts are keyed by the mapped name, matching the key that addMusic and addSound count
		// under.
		name = AudioUtil.getKey(name);
		// Example: after two addTexture calls the count is 2; the first unload only lowers it to
		// 1, and the second frees the asset and removes the entry. A name with no entry is still
		// passed to the asset manager, and its entry stays absent.
		Integer count = couters.get(name);
		if(count != null && count > 1){
			// 不释放
		}else{
			Log.warning("ResourceManager unload: " + name);
			// Any exception from the asset manager's unload is printed and ignored, so the count
			// is still updated.
			try {
				assetManager.unload(name);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// 粒子特效库
			if (name.endsWith(".p")) {
				// Particle files also need ParticleUtil to drop its own copy.
				ParticleUtil.unload(name);
			}
		}
		if(count!=null){
			count --;
		}else{
			count = 0;	
		}
		if(count == 0){
			couters.remove(name);
		}else{
			couters.put(name, count);
		}
		
	}else{
		System.out.println("卸载资源传入的name长度为0，请检查代码！！！！");
	}
		
	}
	
	/**强制清除资源**/
	public static void clear(String name){
		// Frees the asset and drops its counter no matter how many references remain, so other
		// holders lose it too.
		if(name!=null&&name.length()!=0){
			name = AudioUtil.getKey(name);
                                if(name.indexOf("Gem_Un_03")!=-1){
                                      System.out.println(name);
				}		
			Log.warning("ResourceManager unload: " + name);
			try {
				assetManager.unload(name);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// 粒子特效库
			if (name.endsWith(".p")) {
				ParticleUtil.unload(name);
			}
			couters.remove(name);
		}else{
			System.out.println("卸载资源传入的name长度为0，请坚持代码！！！！");
		}
	}
	/**
	 * 引用计数加一 首次添加时返回true
	 */
	private static boolean add(String name){
		// A missing or non-positive count counts as a first reference, resets to 1 and asks the
		// caller to queue a load.
		boolean b = false;
		if(name!=null&&name.length()!=0){
			Integer count = couters.get(name);
			if(count == null || count <= 0){
				couters.put(name, 1);
				Log.warning("ResourceManager add: " + name);
				b = true;
			}else{
				count ++;
				couters.put(name, count);
			}
		}else{
			System.out.println("加载资源传入的name长度为0，请检查代码！！！！");
		}
		return b;
	}
	
	//audio
	public static void addMusic(String name) {
		// Mapped before counting so unload and getMusic see the same key.
		name = AudioUtil.getKey(name);
		if(add(name)){
			try {
				assetManager.load(name, Music.class);
			} catch (Exception e) {
				Log.error(e);
			}
		}
	}

	public static Music getMusic(String name) {
		Music music = null;
		name = AudioUtil.getKey(name);

		// Any lookup exception is swallowed and null is returned; AudioUtil uses that null to
		// decide whether to load or play.
		try {
			music = assetManager.get(name);
		} catch (Exception e) {
		}
		return music;
	}
	
	public static void addSound(String name) {
		name = AudioUtil.getKey(name);
		if(add(name)){
			assetManager.load(name, Sound.class);
		}
	}
	
	public static Sound getSound(String name) {
		name = AudioUtil.getKey(name);
		// Unlike getMusic, this lookup lets any exception from the asset manager reach the caller.
		return assetManager.get(name);
	}

	//texture
	public static void addTexture(String name) {
		// Loads with linear filtering and no mipmaps; later calls only raise the count.
		if(add(name)){
			TextureParameter txParam = new TextureParameter();
			txParam.minFilter = TextureFilter.Linear;
			txParam.magFilter = TextureFilter.Linear;
			txParam.genMipMaps = false;
			assetManager.load(name, Texture.class, txParam);
		}
	}
	
	public static AtlasRegion getAtlasRegionByTexture(String name){
		Texture texture = assetManager.get(name, Texture.class);
		// The region covers the whole texture, which must already be loaded.
		return new AtlasRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());
		
	}
	
	public static Texture getTexture(String name) {
		return assetManager.get(name, Texture.class);
	}
	//font
	public static void addBitmapFont(String name) {
		if(add(name)){
			BitmapFontParameter fontParam = new BitmapFontParameter();
			fontParam.minFilter = TextureFilter.Linear;
			fontParam.magFilter = TextureFilter.Linear;
			fontParam.genMipMaps = false;
			assetManager.load(name, BitmapFont.class, fontParam);
		}
	}
	public static BitmapFont getBitmapFont(String name) {
		return assetManager.get(name, BitmapFont.class);
	}
	//textureAtlas
	public static void addTextureAtlas(String name) {
		if(add(name)){
			assetManager.load(name, TextureAtlas.class);
		}
	}
	public static TextureAtlas getTextureAtlas(String name) {
		return assetManager.get(name, TextureAtlas.class);
	}

	public static void addParticle(String name){
            if(name.indexOf("Gem_Un_03")!=-1){
                System.out.println(name);
            }
		if(add(name)){
			assetManager.load(name, ParticleEffect.class);
		}
	}
	
	public static ParticleEffect getParticle(String name){
		return assetManager.get(name, ParticleEffect.class);
	}

	/**
	 * 只会缓冲 使用非textureAtlas 是图片资源 
	 * @return AtlasRegion
	 */
	public static AtlasRegion getTextureAtlasRegionFromCache(String fileName){
		// A cache hit does not change the counter; a miss adds one reference, blocks until loading
		// ends and stores the region.
		AtlasRegion ar = textureAtlasRegionCache.get(fileName);
		if(ar==null){
			addTexture(fileName);
			waitLoadFinsh();
			ar = getAtlasRegionByTexture(fileName);
			textureAtlasRegionCache.put(fileName, ar);
		}
		
		return ar;
			
	}
	/**卸载并清空单张图片缓存
	 **/
	public static void clearTextureAtlasRegionCache(){
		 // Each cached path is unloaded once, matching the one reference taken when it was cached.
		 for(String str : textureAtlasRegionCache.keySet()){
			unload(str);
		 }
		 textureAtlasRegionCache.clear();
	}

	/**
	 * 路径匹配textureNameFromCache的走单张图片缓存
	 * 否则从对应的textureAtlas中查找
	 * @param fileName
	 * @return
	 */
	public static AtlasRegion getAtlasRegion(String fileName) {
		// Substring match against each entry; the first match sends the path to the
		// standalone-texture cache.
		for (int i = 0; i < textureNameFromCache.length; i++) {
			if (fileName.indexOf(textureNameFromCache[i]) != -1) {
				return getTextureAtlasRegionFromCache(fileName);
			}
		}
		
		return getAtlasRegion(fileName, null);
	}
	
	/**  fileName格式为 目录/图集名/图片名_序号.png
	 *   ta为null时使用图集 目录/图集名Texture.atlas
	 * @param fileName
	 * @return
	 */
	public static AtlasRegion getAtlasRegion(String fileName, TextureAtlas ta) {
		// Example: "ui/menu/btn_3.png" has 3 parts; the pack becomes "ui", the atlas name "menu"
		// and the region "btn" with index 3, looked up in "ui/menuTexture.atlas". The two-part
		// "menu/btn.png" uses "menu/menuTexture.atlas" and region "btn" with index -1.
		int size = fileName.split("/").length;
		if(size < 2){
			new Exception("getAtlasRegion not support format fileName");
		}
		
		// Cuts the last four characters whenever ".png" or ".jpg" appears anywhere in the path.
		if(fileName.indexOf(".png") != -1 || fileName.indexOf(".jpg") != -1){
			fileName = fileName.substring(0, fileName.length()-4);
		}
		
		int index = fileName.lastIndexOf("/");
		String pack = fileName;
		String atalsName = fileName;
		String name = fileName;
		if (index != -1) {
			pack = fileName.substring(0, index);
			atalsName = pack;
			name =  fileName.substring(index + 1);
			index = atalsName.lastIndexOf("/");
			if (index != -1) {
				atalsName = atalsName.substring(index + 1);
			}
		}
		
		// With three or more parts the pack loses its last folder, which is the atlas name.
		if(size > 2){
			index = pack.lastIndexOf("/");
			pack = pack.substring(0, index);
		}
		if (ta == null) {
			ta = getTextureAtlas(pack + "/" + atalsName + "Texture.atlas");	
		}
		String oldName = name.toString();
		int i = oldName.lastIndexOf("_");
		int textureIndex = -1;
		if (i > -1) {
			String temp = oldName.substring(i + 1);
			if (isNumeric(temp)) {
				textureIndex = Integer.parseInt(temp);
				name = oldName.substring(0, i);
			}else{
				name = oldName;
			}
		}else{
			name = oldName;
		}
		
		// In libGDX, index -1 matches regions stored without a numeric suffix.
		AtlasRegion atlasRegion = ta.findRegion(name, textureIndex);
		if(atlasRegion == null){
			throw new GdxRuntimeException(fileName+"TextureRegion is Null");
		}
		return atlasRegion;
	}
	
	/**
	 * Scans from the end and returns true only if every character is a digit; an empty string also
	 * returns true.
	 */
	public static boolean isNumeric(String str){
	      int i = str.length();
	      do {
	        if (--i < 0)
	          return true;
	      }
	      while (Character.isDigit(str.charAt(i)));
	      return false;
	}
	
	public static boolean update(){
		boolean b = false;
		try {
			// Returns true once every queued load has finished; an exception is logged and
			// reported as false, so callers keep polling.
			b = assetManager.update();
		} catch (Exception e) {
			Log.error(e);
		}
		return b;
	}
	
	public static void waitLoadFinsh() {
		// Polls the asset manager, sleeping 1 ms between updates, until every queued asset has
		// loaded.
		while (!ResourceManager.update()) {
			try {
				Thread.sleep(1);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
	
	public static float getProgress() {
		return assetManager.getProgress();
	}
	
	public static int getLoadedAssets() {
		return assetManager.getLoadedAssets();
	}
	
	public static void reLoad(){
		// Frame buffers and the game's frame buffer are discarded first, then the SocoTexture
		// registry is emptied before it is refilled.
		for (Application app : SocoTexture.getApplications()) {
          	FrameBuffer.clearAllFrameBuffers(app);
	    }
		if (SocoMain.getInstance().gm.frameBuffer != null) {
			SocoMain.getInstance().gm.frameBuffer.dispose();
			SocoMain.getInstance().gm.frameBuffer = null;
			SocoMain.getInstance().gm.refreshForbidMode();
		}
		SocoTexture.clearAllTextures();
		// Only assets present in the counters are re-registered: plain textures, every atlas page,
		// each particle sprite's texture and the texture behind each font region.
		for (Entry<String, Integer> i : couters.entrySet()) {
			if (assetManager.getAssetType(i.getKey()) == Texture.class) {
				Texture texture = assetManager.get(i.getKey());
				SocoTexture.addManagedTexture(Gdx.app , texture);
			} else if (assetManager.getAssetType(i.getKey()) == TextureAtlas.class) {
				TextureAtlas textureAtlas = assetManager.get(i.getKey());
				for (Texture texture : textureAtlas.getTextures()) {
					SocoTexture.addManagedTexture(Gdx.app , texture);
				}
			} else if (assetManager.getAssetType(i.getKey()) == ParticleEffect.class) {
				ParticleEffect particleEffect = assetManager.get(i.getKey());
				Array<ParticleEmitter> emitters = particleEffect.getEmitters();
				for (ParticleEmitter emitter : emitters) {
					for (Sprite sprite : emitter.getSprites()) SocoTexture.addManagedTexture(Gdx.app, sprite.getTexture());
				}
			} else if(assetManager.getAssetType(i.getKey()) == BitmapFont.class){
				BitmapFont font = assetManager.get(i.getKey());
				Array<TextureRegion> ts = font.getRegions();
				for (int j = 0 ; j < ts.size; j++) {
					SocoTexture.addManagedTexture(Gdx.app , ts.get(j).getTexture());
				}
			}
		}
		// Invalidation runs only after the registry has been rebuilt.
		SocoTexture.invalidateAllTextures(assetManager);
        FontUtil.reset();

        // Blocks, printing progress, until the asset manager reports every asset loaded again.
        while (!ResourceManager.update()) {
			System.out.println(ResourceManager.getProgress());
			try {
				Thread.sleep(1);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		
	}
	
	public static void clear() {
		// Empties the asset manager but leaves the counters, file cache and region cache
		// unchanged.
		assetManager.clear();
	}
	
}
