/*
 * Holds one row of a ranking board and fills a shared layout component with that row's data. A
 * static pool of up to ten loaded layout components is filled by loadAssetManager; init then picks
 * a component by id % 10 and init1 looks up the button, head image, level, score and name widgets.
 * The type code and player fields are set by the constructor or by a set*Data method. Each
 * set*Data or init*Data method makes one group of column labels visible and writes the stored
 * values into the widgets. These methods need init to have run first, because they read RankUI and
 * the widget fields. release unloads every pooled component, and the pool is shared by all
 * instances.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.StringConfig;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class Rank {
    /**
     * Zero-based row position: init1 shows a fixed icon for 0 to 2 and the number id + 1 from 3
     * upward, and init picks the pooled component by id % 10.
     */
    int id;
    /**
     * Pooled layout taken from rankUICache; rows whose ids have equal remainders mod 10 share it.
     */
    Component RankUI;
    CCButton rankUI;
    float y;
    CCImageView imgHead;
    CCImageView typeStarImg;
    CCImageView typeZlImg;
    CCImageView typeScoreImg;
    CCImageView nameBack;
    CCLabelAtlas lv;
    CCLabelAtlas score;
    CCLabelAtlas paiming;
    CCLabel nameLabel;
    private String headStr;// 头像图片名
    private String playerName;
    private String battleVeg;
    private int playerLv;
    private int playerScore;
    private long uid;
    /**
     * Board kind code: the data methods set 1 (farm), 2 (AD), 3 (arena), 4 (level and power) or 5
     * (ST). init1 also checks 0 and 6.
     */
    private int type;

    /**
     * Static pool shared by all rows, capped at ten entries by loadAssetManager and emptied only
     * by release.
     */
    public static ArrayList<Component> rankUICache = new ArrayList<Component>();

    public String getHeadStr() {
        return headStr;
    }

    public void setHeadStr(String headStr) {
        this.headStr = headStr;
    }

    public int getType() {

        return type;
    }

    public String getBattleVeg() {
        return battleVeg;
    }

    public void setBattleVeg(String battleString) {
        battleVeg = battleString;
    }

    public int getPlayerLv() {
        return playerLv;
    }

    public void setPlayerLv(int lv) {
        playerLv = lv;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String name) {
        playerName = name;
    }

    public int getPlayerScore() {
        return playerScore;
    }

    public void setPlayerScore(int score) {
        playerScore = score;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    /**
     * 构造
     *
     * @param id1
     *            int id
     * @param playerLv1
     *            int level
     * @param playerName2
     *            String nickname
     * @param playerScore1
     *            int jifen
     * @param iconStr
     *            String icon
     * @param battleVeg2
     *            String BattleVeg
     * @param RankType
     *            int RankType
     */
    public Rank(long uid, int id1, int playerLv1, String playerName2, int playerScore1, String iconStr,
            String battleVeg2, int RankType) {
        this.id = id1;
        this.playerLv = playerLv1;
        // A null or empty name falls back to the placeholder nickname, so the name label always
        // gets text; the set*Data methods repeat this rule.
        this.playerName = playerName2 == null || playerName2.length() == 0 ? StringConfig.tempNickname : playerName2;
        this.playerScore = playerScore1;
        this.battleVeg = battleVeg2;
        // iconStr is dereferenced, so it must be non-null; the value "1" maps to the default head
        // image ui_main_id09.
        if(iconStr.equals("1")){
            this.headStr ="ui_main_id09";
        }else{
            this.headStr = iconStr;
        }
        this.uid= uid;
        this.type = RankType;
    }

    public Rank(int id2) {
        this.id = id2;
    }

    public TextureAtlas.AtlasRegion getAtlasRegion(String headStr){
        // Looks the head up in the shared atlases under the head path prefix; the atlases must
        // have been loaded through loadAssetManager or rankLoadAssetManager.
        return ResourceManager.getAtlasRegion(UI_ChangePlayerHead.headPathStr + headStr);

    }

    /**
     * 农场排行榜
     *
     * @param ZDLcache0
     *            String cacheString
     */
    public void setFarmRankData(String ZDLcache0) {

        // Farm board: only the FWDW label group 1 to 4 stays visible, and the other three groups
        // are hidden, so each board shows exactly one column heading set.
        type = 1;
        for (int i = 1; i <= 4; i++) {
            RankUI.getComponent("areana_board_FWDW" + i).setVisible(true);
            RankUI.getComponent("areana_board_CGS" + i).setVisible(false);
            RankUI.getComponent("areana_board_scoreW" + i).setVisible(false);
            RankUI.getComponent("areana_board_zdLVW" + i).setVisible(false);

        }

        // Unlike the other init methods, "1" is not mapped to the default image here; the
        // constructor has already mapped it.
        imgHead.setAtlasRegion(getAtlasRegion(headStr));
        lv.setNumber(String.valueOf(playerLv), 1);
        score.setNumber(String.valueOf(playerScore));
        String str1 = LangUtil.getLangString(playerName);
        nameLabel.setText(str1);
        // Centers the name inside nameBack as if the label were 0.6 times its width, e.g. nameBack
        // x 100, width 200 and label width 100 give 100 + (200 - 60) / 2 = 170.
        nameLabel.setX(nameBack.getX() + (nameBack.getWidth() - nameLabel.getWidth() * 0.6f) / 2);

        str1 = ZDLcache0 + str1;

        nameLabel.setTextBox2(0xff000000, true);

    }

    /**
     * 等级排行榜
     *
     * @param uid
     *            long
     * @param playerLv1
     *            int level
     * @param playerName0
     *            String nickname
     * @param headStr1
     *            String icon
     * @param cacheString
     *            String cacheString
     */
    public void setLVRankData(long uid, int playerLv1, String playerName0, String headStr1, String cacheString) {
        this.uid = uid;

        this.playerLv = playerLv1;

        this.playerName = playerName0 == null || playerName0.length() == 0 ? StringConfig.tempNickname : playerName0;

        // Level boards share code 4 with the power board, so init1 shows the power icon for both.
        type = 4;

        headStr = headStr1;
        // A uid of zero or less only stores the fields and leaves the widgets untouched.
        if (uid > 0) {
            initLvRankData(cacheString);
        }

    }

    public void initLvRankData(String cacheString) {
        for (int i = 1; i <= 4; i++) {
            RankUI.getComponent("areana_board_FWDW" + i).setVisible(false);
            RankUI.getComponent("areana_board_CGS" + i).setVisible(false);
            RankUI.getComponent("areana_board_scoreW" + i).setVisible(false);
            RankUI.getComponent("areana_board_zdLVW" + i).setVisible(true);

        }

        String headName = headStr.equals("1") ? "ui_main_id09" : headStr;
        imgHead.setAtlasRegion(getAtlasRegion(headName));
        lv.setNumber(String.valueOf(playerLv), 1);
        // The score widget repeats the level, because this board ranks by level.
        score.setNumber(String.valueOf(playerLv));
        String str1 = LangUtil.getLangString(playerName);
        nameLabel.setText(str1);
        nameLabel.setX(nameBack.getX() + (nameBack.getWidth() - nameLabel.getWidth() * 0.6f) / 2);

        nameLabel.setTextBox2(0xff000000, true);
    }

    /**
     * AD排行榜
     *
     * @param uid
     *            long
     * @param playerLv1
     *            int level
     * @param headStr1
     *            String headStr
     * @param playerName0
     *            String nickname
     * @param playerScore1
     *            int maxscore
     * @param icon
     *            String icon
     * @param cacheString
     *            String cacheString
     */
    public void setADRankData(long uid, int playerLv1, String headStr1, String playerName0, int playerScore1,
            String icon, String cacheString) {
        this.uid = uid;

        this.playerLv = playerLv1;

        this.playerName = playerName0 == null || playerName0.length() == 0 ? StringConfig.tempNickname : playerName0;

        this.playerScore = playerScore1;

        this.headStr = headStr1;
        type = 2;
        // Widgets are refreshed only for uid > 0, as in setLVRankData.
        if (uid > 0) {
            initAdRankData(cacheString);

        }

    }

    public void initAdRankData(String cacheString) {
        for (int i = 1; i <= 4; i++) {
            RankUI.getComponent("areana_board_FWDW" + i).setVisible(false);
            // AD board shows only the CGS label group.
            RankUI.getComponent("areana_board_CGS" + i).setVisible(true);
            RankUI.getComponent("areana_board_scoreW" + i).setVisible(false);
            RankUI.getComponent("areana_board_zdLVW" + i).setVisible(false);

        }

        String headName = headStr.equals("1") ? "ui_main_id09" : headStr;
        imgHead.setAtlasRegion(getAtlasRegion(headName));
        lv.setNumber(String.valueOf(playerLv), 1);
        score.setNumber(String.valueOf(playerScore));
        String str1 = LangUtil.getLangString(playerName);

        nameLabel.setText(str1);

        nameLabel.setTextBox2(0xff000000, true);
    }

    /**
     * 竞技场排行榜
     *
     * @param uid
     *            long
     * @param playerLv1
     *            int level
     * @param BattleVeg
     *            String BattleVeg
     * @param playerScore1
     *            int jifen
     * @param playerName0
     *            String nickname
     * @param headStr1
     *            String icon
     * @param cacheString
     *            String cacheString
     */
    public void setArenaData(long uid, int playerLv1, String playerName0, int jifen, String headStr1, String BattleVeg,
            String cacheString) {
        this.uid = uid;

        this.playerLv = playerLv1;

        this.playerName = playerName0 == null || playerName0.length() == 0 ? StringConfig.tempNickname : playerName0;

        this.battleVeg = BattleVeg;

        this.playerScore = jifen;

        this.headStr = headStr1;
        type = 3;
        if (uid > 0) {
            initArenaData(cacheString);

        }

    }

    public void initArenaData(String cacheString) {
        // 重置ui中内容。
        for (int i = 1; i <= 4; i++) {
            RankUI.getComponent("areana_board_FWDW" + i).setVisible(false);
            RankUI.getComponent("areana_board_CGS" + i).setVisible(false);
            // Arena board shows only the scoreW label group.
            RankUI.getComponent("areana_board_scoreW" + i).setVisible(true);
            RankUI.getComponent("areana_board_zdLVW" + i).setVisible(false);

        }

        // Here the empty string falls back to the default head; the value "1" is passed to the
        // atlas lookup as is.
        String headName = headStr.equals("") ? "ui_main_id09" : headStr;
        imgHead.setAtlasRegion(getAtlasRegion(headName));
        lv.setNumber(String.valueOf(playerLv), 1);
        score.setNumber(String.valueOf(playerScore));
        String str1 = LangUtil.getLangString(playerName);
        nameLabel.setText(str1);
        nameLabel.setX(nameBack.getX() + (nameBack.getWidth() - nameLabel.getWidth() * 0.6f) / 2);
        type = 3;
        nameLabel.setTextBox2(0xff000000, true);
    }

    /**
     * 战力排行版
     *
     * @param cache
     *            String cacheString
     */
    public void initZlRankData(String cache) {

        // This method and initSTRankData change no label groups, so whichever group a previous
        // data call left visible on the pooled component stays.
        String headName = headStr.equals("") ? "ui_main_id09" : headStr;
        imgHead.setAtlasRegion(getAtlasRegion(headName));
        lv.setNumber(String.valueOf(playerLv), 1);

        score.setNumber(String.valueOf(playerScore));

        String str1 = LangUtil.getLangString(playerName);
        nameLabel.setText(str1);
        nameLabel.setTextBox2(0xff000000, true);
        type = 4;
    }

    /**
     * 设置ST排行版
     *
     * @param cache
     *            String cacheString
     */
    public void initSTRankData(String cache) {

        String headName = headStr.equals("") ? "ui_main_id09" : headStr;
        imgHead.setAtlasRegion(getAtlasRegion(headName));
        lv.setNumber(String.valueOf(playerLv), 1);
        score.setNumber(String.valueOf(playerScore));

        String str1 = LangUtil.getLangString(playerName);
        nameLabel.setText(str1);
        nameLabel.setTextBox2(0xff000000, true);
        type = 5;
    }

    /**
     * Gets the id.
     *
     * @return the id.
     */
    public int getId() {
        return id;
    }

    /**
     * Sets the id.
     *
     * @param id
     */
    public void setId(int id) {
        this.id = id;
    }

    public static void rankLoadAssetManager() {
        // Loads the layout and its atlases without keeping the component, so nothing is added to
        // the pool.
        Component Rankui = Component.load(ResourceManager
                .getFile(CocoUIDef.uijson_arena_champion_json));
        Rankui.loadAllTextureAtlas(false);
    }

    public void loadAssetManager() {
        // Adds one component per call until ten exist; calls after that load nothing.
        if (rankUICache.size() < 10) {
            Component Rankui = Component.load(ResourceManager
                    .getFile(CocoUIDef.uijson_arena_champion_json));
            Rankui.loadAllTextureAtlas(false);
            rankUICache.add(Rankui);
        }
    }

    public void release() {
        for (int i = 0; i < rankUICache.size(); i++) {
            Component Rankui = rankUICache.get(i);
            // Unloads atlases for every pooled component, which affects every Rank that shares the
            // pool.
            Rankui.unLoadAllTextureAtlas();
        }
        rankUICache.clear();

    }

    public void init(com.fentera.GameEngine.Module module, Component ui) {
        // Needs at least id % 10 + 1 pooled entries, or get throws; e.g. id 13 uses slot 3.
        RankUI = rankUICache.get(id % 10);
        RankUI.init();
        init1(module, ui);
    }

    public void init1(com.fentera.GameEngine.Module module, Component ui) {
        // Must run after RankUI is set, since every lookup below goes through it.
        RankUI.addUITouchListener(module);

        // 隐藏icon图标
        String[] rankicon = { "areana_rank_icon02", "areana_rank_icon03", "areana_rank_icon04",
                "areana_rank_digital01" };
        for (int i = 0; i < rankicon.length; i++) {
            RankUI.getComponent(rankicon[i]).setVisible(false);

        }
        // 隐藏多余的rankButton
        for (int i = 1; i < 5; i++) {
            // Buttons 1 to 4 are hidden and button 5 is used as this row's template.
            RankUI.getComponent("arena_champion_Button" + i).setVisible(false);
        }

        rankUI = (CCButton) RankUI.getComponent("arena_champion_Button5");
        rankUI.setVisible(true);
        // Renames the button with the row id, e.g. id 7 gives arena_champion_Button7.
        rankUI.setName("arena_champion_Button" + id);
        // 显示固定一组图标
        int index = 0;
        // Rows 0 to 2 show icon02 to icon04; higher rows use index 3, the digit atlas, filled with
        // the rank below.
        if (id < 3) {
            index = id;
        } else {
            index = 3;
        }
        RankUI.getComponent(rankicon[index]).setVisible(true);

        imgHead = (CCImageView) rankUI.getComponent("areana_ranking_headpic1");

        lv = (CCLabelAtlas) rankUI.getComponent("areana_ranking_level1");

        score = (CCLabelAtlas) rankUI.getComponent("areana_rank_digital02");
        nameLabel = (CCLabel) rankUI.getComponent("areana_rank_player");
        nameLabel.setUseHiero(false);

        // 星星标志
        typeStarImg = (CCImageView) rankUI.getComponent("areana_rank_icon01");
        typeStarImg.setVisible(false);

        // 战力标志
        typeZlImg = (CCImageView) rankUI.getComponent("areana_rank_icon05");
        typeZlImg.setVisible(false);

        // 分数标志
        typeScoreImg = (CCImageView) rankUI.getComponent("areana_rank_icon06");
        typeScoreImg.setVisible(false);

        rankUI.getComponent("areana_rank_icon07").setVisible(false);
        rankUI.getComponent("areana_rank_icon08").setVisible(false);

        // Reads type as set before init, so the constructor or a data method must already have run
        // for the right icon to show.
        if (type == 4) {
            typeZlImg.setVisible(true);

        } else if (type == 5) {
            typeStarImg.setVisible(true);
        } else if (type == 0) {
            rankUI.getComponent("areana_rank_icon08").setVisible(true);
        } else if (type == 6) {
            rankUI.getComponent("areana_rank_icon07").setVisible(true);
        }

        if (id >= 3) {
            paiming = (CCLabelAtlas) rankUI.getComponent("areana_rank_digital01");
            // Shows a one-based rank, e.g. id 5 shows 6.
            paiming.setNumber(String.valueOf(id + 1));
        }
    }

    /**
     * Sets the XY.
     *
     * @param X
     *            float.
     * @param Y
     *            float.
     */
    public void setXY(float X, float Y) {
        // The stored y is what getY returns, while getX reads the button's live position.
        this.y = Y;
        // Moves the button and its child widgets together from their current position to (X, Y).
        rankUI.setXYWithChilds(X, Y, rankUI.getX(), rankUI.getY());

    }

    /**
     * Paint.
     *
     * @param x
     *            float.
     * @param y
     *            float.
     */
    public void paint(float x, float y) {
        // Draws the whole pooled component where setXY last placed it.
        RankUI.paint();

    }

    /**
     * On touch event.
     *
     * @param event
     *            the event
     */
    public void onTouchEvent(MotionEvent event) {
        rankUI.onTouchEvent(event);
    }

    /**
     * 获取自动小窗体的宽度.
     *
     * @return the width
     */
    public float getWidth() {
        return rankUI.getWidth();
    }

    /**
     * 获取自动小窗体的高度.
     *
     * @return the height
     */
    public float getHeight() {
        return rankUI.getHeight();
    }

    public float getY() {
        return y;
    }

    public float getX() {
        return rankUI.getX();
    }
}
