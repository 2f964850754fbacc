/*
 * Builds and caches what each stage scene contains: shared actor definitions keyed by type and id,
 * and per-scene actor lists grouped in the order of types. getSceneData creates a SceneData the
 * first time a stage is asked for. Its init first fills the shared definition tables from
 * actorData.bytes and JSON tables. It then calls resetAllActor, which reads the scene's own binary
 * file and, for ids outside 10001 to 99999, builds monsters from stage configuration chosen by the
 * current GameFight mode. Each list sits in the array slot given by getIndexByType, and
 * loadAssetManager and release walk those lists; the static caches are never cleared here.
 */
package com.fentera.game.scenedata;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.JsonValue;
import com.fentera.data.localData.Data_Load;
import com.fentera.data.localData.Data_Player;
import com.fentera.data.localData.Data_Stage;
import com.fentera.fight.GameFight;
import com.fentera.util.libgdx.Log;
import com.fentera.util.libgdx.SaveData;

import java.io.DataInputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class SceneData {

    /**
     * TYPE_ALL only acts as a selector in loadAssetManager and release, meaning every type; it has
     * no entry in types, and getIndexByType maps it to 0.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_BG = 1; // {背景}
    public static final int TYPE_SPRITE = 2; // {地图装饰}
    public static final int TYPE_PARTICAL = 3; // {粒子效果}
    public static final int TYPE_BLOCK = 4; // {地形方块}
    public static final int TYPE_MONSTER = 5; // {怪物与宝物}
    public static final int TYPE_WORLDMAPICON = 6; // {世界地图关卡icon}
    public static final int TYPE_PLAYER = 7; // {主角}
    public static final int TYPE_LEVELDATA = 8; // {关卡轮数与主题}
    public static final int SCENCE_ICONTYPE_NOMARL = 1; // {关卡类型-普通}
    public static final int SCENCE_ICONTYPE_BOSS = 2; // {关卡类型-boss}
    public static String dataDir = "";
    public static String assetDir = "";
    // 解析关卡数据的顺序
    public static int[] types = {TYPE_BG, TYPE_SPRITE, TYPE_PARTICAL,
        TYPE_BLOCK, TYPE_MONSTER, TYPE_WORLDMAPICON, TYPE_PLAYER, TYPE_LEVELDATA};
    /**
     * Counter behind genID; the first id handed out is 100000000000000 and each call adds one.
     */
    private static long id = 100000000000000l;
    /**
     * Outer key is a TYPE_ constant and inner key the definition's own id; filled once by
     * loadAllActorData and read through getActorData(type, id).
     */
    public static HashMap<Integer, HashMap<Integer, ActorData>> actorData = new HashMap<Integer, HashMap<Integer, ActorData>>();
    /**
     * Scene cache keyed by stage id; an entry is reused as it is, so refreshing its lists goes
     * through resetAllActor.
     */
    public static HashMap<Integer, SceneData> scencedataMap = new HashMap<Integer, SceneData>();
    /**
     * Stage id to unlock value from tbl_adventure, filled in bulk by loadAllActorData and one
     * entry at a time by getUnlockStage.
     */
    public static HashMap<Integer, Integer> unlockscencedata = new HashMap<Integer, Integer>();
    /**
     * One list per entry of types, at the same position; the player and level data slots stay
     * empty lists because the scene file is not read for them.
     */
    @SuppressWarnings("unchecked")
    public ArrayList<Actor>[] allActorList = new ArrayList[types.length];
    private int sceneId;
    private int sceneLevel;
    private int maxWave;

    /**
     * Distinct wave numbers of the block actors read so far; resets add to it without clearing it,
     * so it spans every parse of this instance.
     */
    private HashSet<Integer> blockWaves = new HashSet<Integer>();

    /**
     * A new instance is parsed with the GameFight mode current at that moment, and later calls
     * return it unchanged even if the mode has changed since.
     */
    public static SceneData getSceneData(int stageId) {
        SceneData data;
        if (scencedataMap.containsKey(stageId)) {
            data = scencedataMap.get(stageId);
        } else {
            data = new SceneData();
            data.init(stageId);
            scencedataMap.put(stageId, data);
        }
        return data;
    }

    /**
     * Definition tables are loaded before the scene file is parsed; passing -1 replaces every list
     * at once.
     */
    public void init(int sceneId) {
        loadAllActorData();
        this.sceneId = sceneId;
        resetAllActor(sceneId, -1);
    }

    @SuppressWarnings("unchecked")
    public void resetAllActor(int sceneId, int type) {
        ArrayList<Actor>[] allActorList = new ArrayList[types.length];
        int i;
        // 初始化数据,解析
        try {
            for (i = 0; i < types.length; i++) {
                if (allActorList[i] == null) {
                    allActorList[i] = new ArrayList<Actor>();
                }
            }
            // Layout: for each type in types order except player and level data, an int count
            // followed by that many records; the monster section has an extra int holding the wave
            // count before its count.
            DataInputStream dis = new DataInputStream(SaveData.loadFile("data/localData/sceneData/"
                    + sceneId + ".bytes").read());
            for (i = 0; i < types.length; i++) {
                if (types[i] == TYPE_PLAYER || types[i] == TYPE_LEVELDATA) { // 玩家和关卡数据不解析
                    continue;
                }
                if (types[i] == TYPE_MONSTER) {// 怪物单独读波次
                    maxWave = dis.readInt();
                }
                int size = dis.readInt();
                for (int j = 0; j < size; j++) {
                    // Monster records are still parsed so the stream moves on to the next section,
                    // but they are dropped; the monster list is filled from stage configuration
                    // further down.
                    Actor actor = getActor(types[i]);
                    actor.init(dis);
                    if (types[i] != TYPE_MONSTER) {// 怪物单独读
                        allActorList[i].add(actor);
                    }

                    if (types[i] == TYPE_BLOCK) {
                        // getActor returns a BlockActor for this type, so the cast holds.
                        BlockActor ba = (BlockActor) actor;
                        blockWaves.add(ba.getWave());
                    }
                }
            }
            dis.close();
        } catch (Exception e) {
            Log.error(e);
        }

        // Ids 10001 through 99999 skip the configuration step, so their monster list stays empty;
        // for example 5 and 100000 read it, while 10001 and 99999 do not.
        if (sceneId <= 10000 || sceneId >= 100000) { // 不是大地图，读关卡配置文件解析怪物
            try {
                String[][][][] stageData = null;
                // Game type 4 takes monsters from the challenge tables picked by tiaozhanType and
                // tiaozhanLevel. Types 2, 3, 5, 6 and 7 leave stageData null, so no monsters are
                // added. Every other type uses Data_Stage.getDataStage(sceneId).
                if (GameFight.getInstance().getGame_type() == 4) {
                    stageData = getTiaozhanData(GameFight.getInstance());
                    getTiaozhanLevel(GameFight.getInstance());
                } else {
                    if (GameFight.getInstance().getGame_type() == 5
                            || GameFight.getInstance().getGame_type() == 2
                            || GameFight.getInstance().getGame_type() == 7
                            || GameFight.getInstance().getGame_type() == 6
                            || GameFight.getInstance().getGame_type() == 3) {
                        // 这些模式不读怪物数据
                    } else {
                        stageData = Data_Stage.getDataStage(sceneId);
                    }
                }
                if (stageData != null) {
                    i = getIndexByType(TYPE_MONSTER);
                    if (allActorList[i] == null) {
                        allActorList[i] = new ArrayList<Actor>();
                    }
                    if (types[i] == TYPE_MONSTER) {
                        // stageData is indexed [round][wave][monster], and each innermost entry is
                        // a String array handed to the actor. Round and wave are passed 1-based,
                        // so stageData[0][2][1] becomes a monster of round 1, wave 3.
                        for (int r = 0; r < stageData.length; r++) {
                            for (int w = 0; w < stageData[r].length; w++) {
                                for (int j = 0; j < stageData[r][w].length; j++) {
                                    Actor actor = getActor(types[i]);
                                    actor.init(stageData[r][w][j],r + 1, w + 1);
                                    allActorList[i].add(actor);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Log.error(e);
            }
            if (type == -1) {
                this.allActorList = allActorList;
            } else {
                // Only this one slot is swapped in; the rest of the freshly parsed array is
                // discarded.
                this.allActorList[getIndexByType(type)] = allActorList[getIndexByType(type)];
            }
        } else {
            if (type == -1) {
                this.allActorList = allActorList;
            } else {
                // 单种补位
                this.allActorList[getIndexByType(type)] = allActorList[getIndexByType(type)];
            }
        }

    }

    /**
     * Loads the challenge tables from tzs.dat on first use, reading a six-level String array and
     * then an int[][] in that order. When useLocal is set, or the tables are already loaded, it
     * indexes whatever TIAOZHANDATA holds by tiaozhanType and then tiaozhanLevel, giving the same
     * [round][wave][monster] layout as getDataStage.
     */
    private String[][][][] getTiaozhanData(GameFight gameFight) {
        if (!Data_Stage.useLocal && Data_Stage.TIAOZHANDATA == null) {
            FileHandle file = SaveData.loadFile("data/localData/stageData/tzs.dat");
            try {
                ObjectInputStream ois = new ObjectInputStream(file.read());
                Data_Stage.TIAOZHANDATA = (String[][][][][][]) ois.readObject();
                Data_Stage.TIAOZHANDATALEVEL = (int[][]) ois.readObject();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Data_Stage.TIAOZHANDATA[gameFight.tiaozhanType][gameFight.tiaozhanLevel];
    }

    /**
     * Reads TIAOZHANDATALEVEL at the same two indices; that table is loaded together with
     * TIAOZHANDATA.
     */
    private int getTiaozhanLevel(GameFight gameFight) {
        return Data_Stage.TIAOZHANDATALEVEL[gameFight.tiaozhanType][gameFight.tiaozhanLevel];
    }

    /**
     * Calls loadAssetManager on each actor of the chosen type, or of every type except player and
     * level data when type is TYPE_ALL. The catch sits outside both loops, so one exception ends
     * the whole walk.
     */
    public void loadAssetManager(int type) {
        try {
            for (int i = 0; i < types.length; i++) {
                if (types[i] != TYPE_PLAYER && types[i] != TYPE_LEVELDATA // 玩家和关卡数据不加载
                        && (type == TYPE_ALL || types[i] == type)) {
                    for (int j = 0; j < allActorList[i].size(); j++) {
                        Actor actor = allActorList[i].get(j);
                        actor.loadAssetManager();
                    }
                }
            }
        } catch (Exception e) {
            Log.error(e);
        }
    }

    /**
     * Uses the same type selection as loadAssetManager and also stops at the first exception.
     */
    public void release(int type) {
        try {
            for (int i = 0; i < types.length; i++) {
                if (types[i] != TYPE_PLAYER && types[i] != TYPE_LEVELDATA // 玩家和关卡数据不释放
                        && (type == TYPE_ALL || types[i] == type)) {
                    for (int j = 0; j < allActorList[i].size(); j++) {
                        Actor actor = allActorList[i].get(j);
                        actor.release();
                    }
                }
            }
        } catch (Exception e) {
            Log.error(e);
        }
    }

    /**
     * Returns the counter's current value, then increments it.
     */
    public static Long genID() {
        return id++;
    }

    /**
     * Returns null for player, level data and unknown constants; resetAllActor never asks for
     * those types.
     */
    public static Actor getActor(int type) {
        Actor actor = null;
        switch (type) {
            case TYPE_BG:
                actor = new BgActor();
                break;
            case TYPE_SPRITE:
                actor = new SpriteActor();
                break;
            case TYPE_PARTICAL:
                actor = new ParticalActor();
                break;
            case TYPE_BLOCK:
                actor = new BlockActor();
                break;
            case TYPE_MONSTER:
                actor = new MonsterActor();
                break;
            case TYPE_WORLDMAPICON:
                actor = new WorldmapiconActor();
                break;
            case TYPE_PLAYER:
                break;
            case TYPE_LEVELDATA:
                break;
        }
        return actor;
    }

    /**
     * Gives a type's slot in types and allActorList, following the order of types; TYPE_ALL and
     * unknown values fall back to 0, the background slot.
     */
    public static int getIndexByType(int type) {
        int i = 0;
        switch (type) {
            case TYPE_BG:
                i = 0;
                break;
            case TYPE_SPRITE:
                i = 1;
                break;
            case TYPE_PARTICAL:
                i = 2;
                break;
            case TYPE_BLOCK:
                i = 3;
                break;
            case TYPE_MONSTER:
                i = 4;
                break;
            case TYPE_WORLDMAPICON:
                i = 5;
                break;
            case TYPE_PLAYER:
                i = 6;
                break;
            case TYPE_LEVELDATA:
                i = 7;
                break;
        }
        return i;
    }

    /**
     * Unlike getActor, this covers every type, including player and level data, because
     * actorData.bytes has a section for each.
     */
    public static ActorData getActorData(int type) {
        ActorData data = null;
        switch (type) {
            case TYPE_BG:
                data = new BgData();
                break;
            case TYPE_SPRITE:
                data = new SpriteData();
                break;
            case TYPE_PARTICAL:
                data = new ParticalData();
                break;
            case TYPE_BLOCK:
                data = new BlockData();
                break;
            case TYPE_MONSTER:
                data = new MonsterData();
                break;
            case TYPE_WORLDMAPICON:
                data = new WorldmapiconData();
                break;
            case TYPE_PLAYER:
                data = new PlayerData();
                break;
            case TYPE_LEVELDATA:
                data = new LevelData();
                break;
        }
        return data;
    }

    /**
     * Runs only while actorData is empty. actorData.bytes has one section per entry of types, in
     * order, each an int count followed by that many records. Records are keyed by getId, so a
     * later record with the same id replaces an earlier one.
     */
    private static void loadAllActorData() {
        if (actorData.size() <= 0) {
            try {
                DataInputStream dis = new DataInputStream(SaveData.loadFile(
                        "data/localData/sceneData/actorData.bytes").read());
                for (int i = 0; i < types.length; i++) {
                    int size = dis.readInt();
                    HashMap<Integer, ActorData> datas = new HashMap<Integer, ActorData>();
                    for (int j = 0; j < size; j++) {
                        ActorData data = getActorData(types[i]);
                        data.type = types[i];
                        data.init(dis);
                        datas.put(data.getId(), data);
                    }
                    // Monster definitions from the JSON table are added on top of those from the
                    // binary file, and the entry named version is skipped. An entry whose init
                    // throws is still stored under whatever id getId then returns.
                    if (types[i] == TYPE_MONSTER) {// 怪物读json
                        JsonValue monsterdata = Data_Load.getJsonValue("data/localData/tbl_data_monster");
                        for (int j = 0; j < monsterdata.size; j++) {
                            ActorData data = getActorData(types[i]);
                            data.type = types[i];
                            try {
                                JsonValue temp = monsterdata.get(j);
                                if (temp.name.equals("version")) {
                                    continue;
                                }
                                data.init(temp);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            datas.put(data.getId(), data);
                        }
                    }

                    if (types[i] == TYPE_PLAYER) {// 角色读json
                        JsonValue playerdata = Data_Load.getJsonValue("data/localData/tbl_data_player");
                        ActorData data;
                        // An istestVeg of -1 or below takes player definitions from
                        // tbl_data_player; any higher value takes them from Data_Player.DATA.
                        if (GameFight.istestVeg <= -1) {
                            for (int j = 0; j < playerdata.size; j++) {
                                data = getActorData(types[i]);
                                data.type = types[i];
                                try {
                                    data.init(playerdata.get(j));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                datas.put(data.getId(), data);
                            }
                        } else {// 从Data_Player读角色
                            for (int j = 0; j < Data_Player.DATA.length; j++) {
                                data = getActorData(types[i]);
                                data.type = types[i];
                                try {
                                    data.init(Data_Player.DATA[j]);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                datas.put(data.getId(), data);
                            }
                        }
                    }
                    actorData.put(types[i], datas);
                }
                int i;
                // The loop stops one short of the table size, so the last entry is never read;
                // with 5 entries, indices 0 to 3 are stored.
                JsonValue value = Data_Load.getJsonValue("data/localData/tbl_adventure");
                for (i = 0; i < value.size - 1; i++) {
                    JsonValue temp = value.get(i);
                    int id = temp.getInt("id");
                    int num = temp.getInt("unlock");
                    unlockscencedata.put(id, num);
                }
                // If an exception strikes after some types were already stored, actorData is no
                // longer empty, and later calls skip loading instead of retrying.
                dis.close();
            } catch (Exception e) {
                Log.error(e);
            }
        }
    }

    /**
     * Returns the cached unlock value, or reads it from tbl_adventure and caches it. If the lookup
     * throws, -1 is returned and nothing is cached, so the next call tries again.
     */
    public static int getUnlockStage(int stage) {
        int num;
        if (unlockscencedata == null) {
            unlockscencedata = new HashMap<Integer, Integer>();
        }
        if (unlockscencedata.containsKey(stage)) {
            num = unlockscencedata.get(stage);
        } else {
            try {
                num = Data_Load.readValueInt("data/localData/tbl_adventure", String.valueOf(stage), "unlock");
                unlockscencedata.put(stage, num);
            } catch (Exception e) {
                e.printStackTrace();
                num = -1;
            }
        }
        return num;
    }

    public int getSceneId() {
        return sceneId;
    }

    public int getMaxWave() {
        return maxWave;
    }

    public void setMaxWave(int maxWave) {
        this.maxWave = maxWave;
    }

    public void setSceneId(int sceneId) {
        this.sceneId = sceneId;
    }

    /**
     * Ids from 10000 upward count as world map scenes.
     */
    public boolean isWorldMap() {
        if (sceneId >= 10000) {
            return true;
        } else {
            return false;
        }
    }

    public ArrayList<Actor> getAllActorListByType(int type) {
        return allActorList[getIndexByType(type)];
    }

    /**
     * Needs loadAllActorData to have stored the type first: a type missing from actorData throws
     * NullPointerException, while an unknown id returns null.
     */
    public static ActorData getActorData(int type, int id) {
        return actorData.get(type).get(id);
    }
}
