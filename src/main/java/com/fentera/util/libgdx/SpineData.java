/*
 * Caches Spine skeleton data by JSON file name, along with the parsed JSON used to find each
 * skeleton's texture atlas. load registers a name and adds its atlas through
 * ResourceManager.addTextureAtlas. getData then returns the cached SkeletonData or builds it
 * through addData, which reads the .json file or the binary .skel beside it depending on readJson.
 * getAtlasName parses each JSON once through the jsonValues cache, which preLoadJson can fill
 * ahead of time from a background thread. unload releases the atlas and forgets the name and its
 * skeleton.
 */
package com.fentera.util.libgdx;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.esotericsoftware.spine.SkeletonBinary;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;
import com.fentera.GameEngine.GameConfig;

import java.util.HashMap;
import java.util.HashSet;

public class SpineData {

    /**
     * Built skeletons, keyed by the exact name given to getData, including folder and extension.
     */
    private static HashMap<String, SkeletonData> skeletonDatas = new HashMap<String, SkeletonData>();
    /**
     * Names registered by load. getData reuses a cached skeleton only for names found here.
     */
    private static HashSet<String> jsonFileNames = new HashSet<String>();
    /**
     * True selects the .json reader and false the .skel binary reader, and it is read on every
     * addData call.
     */
    public static boolean readJson = true;
    /**
     * Parsed JSON keyed by FileHandle.name(). The preload thread shares it, so every access locks
     * on the map.
     */
    private static HashMap<String, JsonValue> jsonValues = new HashMap<String, JsonValue>();

    /**
     * Parses the JSON files into the shared JSON cache on a background thread, skipping
     * names already cached. Entries are keyed by file name only, so files with the same name in
     * different folders share one entry.
     */
    public static void preLoadJson() {
        new Thread(new Runnable() {
			
			@Override
			public void run() {
				 String[] jsons = GameConfig.spinePreLoadJson;
			        for (int i = 0; i < jsons.length; i++) {
			            FileHandle file = ResourceManager.getFile(jsons[i]);
			            boolean cached;
			            synchronized (jsonValues) {
			                cached = jsonValues.containsKey(file.name());
			            }
			            // Parsing happens outside the lock. A getJsonValue call for the same file
			            // in the meantime may parse it too, and the later put replaces the earlier
			            // one.
			            if (!cached) {
			                JsonValue root = new JsonReader().parse(file);
			                synchronized (jsonValues) {
			                    jsonValues.put(file.name(), root);
			                }
			            }
			        }
			}
		}).start();
       
    }

    /**
     * A name never passed to load logs a warning and is rebuilt by addData on every call, because
     * reuse needs both the registration and a stored skeleton.
     */
    public static SkeletonData getData(String jsonFileName) {
        boolean hasLoad = jsonFileNames.contains(jsonFileName);
        if (!hasLoad) {
            Log.warning("ERR!!! " + jsonFileName + " not loaded!!");
        }
        SkeletonData skeletonData = null;
        if (hasLoad && skeletonDatas.containsKey(jsonFileName)) {
            SkeletonData old = skeletonDatas.get(jsonFileName);
            skeletonData = old;
        } else {
            skeletonData = addData(jsonFileName);
        }
        return skeletonData;
    }

    public static SkeletonData addData(String jsonFileName) {
        // Drops a five-character extension, so "anim/hero.json" becomes "anim/hero" and ".json" or
        // ".skel" can be added back below.
        String preFileName = jsonFileName.substring(0, jsonFileName.length() - 5);
        String atlasName = getAtlasName(jsonFileName);

        TextureAtlas atlas = ResourceManager.getTextureAtlas(atlasName);
        SkeletonData skeletonData = null;
        if (readJson) {
            SkeletonJson json = new SkeletonJson(atlas);
            // Both readers apply GameConfig.f_zoom2, so the skeleton's sizes and positions come
            // out scaled by it.
            json.setScale(GameConfig.f_zoom2);
            skeletonData = json.readSkeletonData(ResourceManager.getFile(preFileName + ".json"));
        } else {
            SkeletonBinary binary = new SkeletonBinary(atlas);
            binary.setScale(GameConfig.f_zoom2);
            skeletonData = binary.readSkeletonData(ResourceManager.getFile(preFileName + ".skel"));
        }

        // Replaces any earlier skeleton stored under this name.
        skeletonDatas.put(jsonFileName, skeletonData);
        return skeletonData;
    }

    public static void load(String jsonFileName) {
        if (jsonFileName == null || jsonFileName.length() == 0) {
            System.out.println("卸载资源传入的name长度为0，请检查代码！！！！");
            return;
        }
        System.out.println("jsonFileName=" + jsonFileName);
        String atlasName = getAtlasName(jsonFileName);
        ResourceManager.addTextureAtlas(atlasName);
        jsonFileNames.add(jsonFileName);
    }

    /**
     * Errors from looking up or unloading the atlas are ignored, so the name and its skeleton are
     * still dropped from the caches.
     */
    public static void unload(String jsonFileName) {
        if (jsonFileName == null || jsonFileName.length() == 0) {
            System.out.println("卸载资源传入的name长度为0，请检查代码！！！！");
            return;
        }
        try {
            String atlasName = getAtlasName(jsonFileName);
            ResourceManager.unload(atlasName);
        } catch (Exception e) {
        }
        skeletonDatas.remove(jsonFileName);
        jsonFileNames.remove(jsonFileName);
    }

    /**
     * Parses on the first request while holding the lock, so concurrent callers for any file wait
     * until parsing ends.
     */
    public static JsonValue getJsonValue(FileHandle file) {
        synchronized (jsonValues) {
            JsonValue value = jsonValues.get(file.name());
            JsonValue root = null;
            if (!jsonValues.containsKey(file.name())) {
                root = new JsonReader().parse(file);
                jsonValues.put(file.name(), root);
            } else {
                root = jsonValues.get(file.name());
            }
            return root;
        }
    }

    /**
     * Takes the atlas name from the first slot attachment that contains a folder part, e.g.
     * "hero/arm" with "anim/hero.json" gives "anim/heroTexture.atlas". If the JSON name has no
     * folder, the atlas name has no folder either, e.g. "heroTexture.atlas".
     */
    public static String getAtlasName(String jsonFileName) {
        FileHandle file = ResourceManager.getFile(jsonFileName);
        JsonValue root = getJsonValue(file);
        String atlasName = null;
        for (JsonValue slotMap = root.getChild("slots"); slotMap != null; slotMap = slotMap.next) {
            try {
                String attachment = slotMap.getString("attachment");
                int index = attachment.indexOf("/");
                // index > 0 skips attachments with no folder part or a leading "/". Slots without
                // an attachment make getString throw and are skipped by the empty catch.
                if (index > 0) {
                    atlasName = attachment.substring(0, index);
                    break;
                }
            } catch (Exception e) {
            }
        }
        int index = jsonFileName.lastIndexOf("/");
        if (index > 0) {
            atlasName = jsonFileName.substring(0, index) + "/" + atlasName + "Texture.atlas";
        } else {
            atlasName = atlasName + "Texture.atlas";
        }
        return atlasName;
    }

    /**
     * Later getJsonValue and getAtlasName calls parse the files again. Built skeletons are kept.
     */
    public static void clearJsonCache() {
        synchronized (jsonValues) {
            jsonValues.clear();
        }
    }
}
