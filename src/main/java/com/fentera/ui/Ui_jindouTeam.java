/*
 * Runs the team-setup screen. It loads a UI layout and builds a scrollable grid of owned cards
 * plus a second grid of war chariots, then lets the player fill up to four team slots and pick one
 * defence chariot. initialize() reads components of the layout loaded in loadAssetManager(), so it
 * must run after it, and it seeds the slots from GameNetData's teamFight array. Choices go
 * straight back to GameNetData. paint() draws the layout, then the grid that chooseIndex selects,
 * then the slot cards, while run() advances the scrolling set up by pan and fling.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.game.Library2;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.sprites.Vegetable;
import com.fentera.sprites.spriteFactory;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class Ui_jindouTeam extends com.fentera.GameEngine.Module {
	public Ui_jindouTeam(){
	}
    CCButton[] teamBtn;
    final int TeamNum = 4;
    CCPanel arena_standy_back5;
    TextureAtlas.AtlasRegion teamBg;
    final float teamSize = 1.0f;
    /**
     * One PerparCard per entry of cardArrayList except ids 98 and 99, in list order; a card's grid
     * position is its index here.
     */
    ArrayList<PerparCard> cardList;
    PerparCard[] teamCard;// 组队圆形
    /**
     * One PerparCard2 per war chariot, in warChariotList order, shown when chooseIndex is 1.
     */
    ArrayList<PerparCard2> cardList2;
    /**
     * A separate copy of the selected chariot, drawn centred on the wall button; it is replaced on
     * every chariot pick, so it is not the grid tile.
     */
    PerparCard2 defenceCard;
    CCButton choose_tank;
    CCButton choose_veggie;
    CCImageView choose_tank_back;
    CCImageView choose_veggie_back;
    CCImageView[] dropIconArray;
    CCImageView slingshotView;
    CCButton defanceView;
    CCImageView[] StageMonsteArray;
    /**
     * Row gap, an eighth of the first owned card's height; updateChoose also uses it when sizing
     * the chariot list.
     */
    float block_h;

    @Override
    public void loadAssetManager() {
        // Builds the component tree and loads its atlases here, because initialize() looks up
        // components by name and expects them to exist.
        ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_arena_standby_json));
        ui.loadAllTextureAtlas(false);
        for (int i = 0; i < GameNetData.getInstance().cardArrayList.size(); i++) {
            Card card = GameNetData.getInstance().cardArrayList.get(i);
            // Ids 98 and 99 are skipped here and again in initialize, so those cards get neither
            // sounds nor a grid tile.
            if (card.getId() == 98 || card.getId() == 99)
                continue;
            spriteFactory.LoadSound(card.getSpriteID(), true);
        }
        super.loadAssetManager();
    }

    Component ui;

    @Override
    public boolean initialize() {
        ui.addUITouchListener(this);
        ui.init();
        slingshotView = (CCImageView) ui.getComponent("arena_standy_border1_bow1");
        defanceView = (CCButton) ui.getComponent("arena_standby_wall1");
        arena_standy_back5 = (CCPanel) ui.getComponent("arena_standy_back5");
        // The panel rectangle is copied once and reused for hit tests, clipping and grid layout;
        // cardmoveY starts at the panel's y, which is the unscrolled position.
        cardshowX = arena_standy_back5.getX();
        cardshowY = arena_standy_back5.getY();
        cardshowW = arena_standy_back5.getWidth();
        cardshowH = arena_standy_back5.getHeight();
        cardmoveY = cardshowY;
        cardList = new ArrayList<PerparCard>();
        cardList2 = new ArrayList<PerparCard2>();
        // The bow image stays hidden on this screen.
        slingshotView.setVisible(false);
        for (int i = 0; i < GameNetData.getInstance().cardArrayList.size(); i++) {
            Card card = GameNetData.getInstance().cardArrayList.get(i);
            if (card.getId() == 98 || card.getId() == 99)
                continue;
            PerparCard pcard = new PerparCard(card.id, card.star, card.grade, card.level, card);
            cardList.add(pcard);
        }
        // The first card's height is read only after this wait returns, so the row sizes below are
        // measured after loading finishes.
        ResourceManager.waitLoadFinsh();
        if (!cardList.isEmpty()) {
            block_h = cardList.get(0).getHeight() / 8f;
            // Rows are size / 4 + 1, so for 9 cards 80 high: block_h = 10 and cardlistH = (80 +
            // 10) * 3 = 270.
            cardlistH = (cardList.get(0).getHeight() + block_h) * (cardList.size() / 4 + 1);
        }
        for (int i = 0; i < GameNetData.warChariotList.size(); i++) {
            Warchariot card = GameNetData.warChariotList.get(i);
            PerparCard2 pcard = new PerparCard2(card);
            // The chariot matching the stored id is marked chosen, and its copy is pinned to the
            // centre of the wall button, which is then hidden so the copy shows instead.
            if (card.id == GameNetData.getInstance().getzhancheID()) {
                pcard.chosed = true;
                defenceCard = new PerparCard2(card);
                defenceCard.teamX = defanceView.getX() + defanceView.getWidth() / 2f;
                defenceCard.teamY = defanceView.getY() + defanceView.getHeight() / 2f;
                defanceView.setVisible(false);
            }
            cardList2.add(pcard);
        }
        // Slot i of teamCard always matches slot i of teamFight; initTeam relies on this fresh
        // array, because it only writes the slots it matches and leaves the rest null.
        teamCard = new PerparCard[4];
        initTeam(GameNetData.getInstance().teamFight);
        teamBtn = new CCButton[4];
        teamBtn[0] = (CCButton) ui.getComponent("arena_standy_border1_GA10");
        teamBtn[1] = (CCButton) ui.getComponent("arena_standy_border1_GB10");
        teamBtn[2] = (CCButton) ui.getComponent("arena_standy_border1_GC10");
        teamBtn[3] = (CCButton) ui.getComponent("arena_standy_border1_GD10");

        teamBg = teamBtn[0].getAtlasRegion();

        flushTeam();

        UI_FightPrepare.team2_lock_num = Data_Load.readValueInt("data/localData/tbl_levellock", "team2", "Unlocklevel");
        UI_FightPrepare.team3_lock_num = Data_Load.readValueInt("data/localData/tbl_levellock", "team3", "Unlocklevel");
        UI_FightPrepare.team4_lock_num = Data_Load.readValueInt("data/localData/tbl_levellock", "team4", "Unlocklevel");
        // Slot k (2 to 4) shows its lock icon and unlock level when getSize() is below k, and its
        // number badge otherwise.
        int size = UI_FightPrepare.getSize();
        if (size < 2) {
            ui.getComponent("team2_num").setVisible(false);
            ui.getComponent("team2_lock").setVisible(true);
            CCLabelAtlas num = (CCLabelAtlas) ui.getComponent("team2_lock_num");
            num.setNumber("" + UI_FightPrepare.team2_lock_num);
        } else {
            ui.getComponent("team2_num").setVisible(true);
            ui.getComponent("team2_lock").setVisible(false);
        }
        if (size < 3) {
            ui.getComponent("team3_num").setVisible(false);
            ui.getComponent("team3_lock").setVisible(true);
            CCLabelAtlas num = (CCLabelAtlas) ui.getComponent("team3_lock_num");
            num.setNumber("" + UI_FightPrepare.team3_lock_num);
        } else {
            ui.getComponent("team3_num").setVisible(true);
            ui.getComponent("team3_lock").setVisible(false);
        }
        if (size < 4) {
            ui.getComponent("team4_num").setVisible(false);
            ui.getComponent("team4_lock").setVisible(true);
            CCLabelAtlas num = (CCLabelAtlas) ui.getComponent("team4_lock_num");
            num.setNumber("" + UI_FightPrepare.team4_lock_num);
        } else {
            ui.getComponent("team4_num").setVisible(true);
            ui.getComponent("team4_lock").setVisible(false);
        }
        choose_veggie = (CCButton) ui.getComponent("choose_veggie");
        choose_veggie_back = (CCImageView) ui.getComponent("choose_veggie_back");
        choose_tank = (CCButton) ui.getComponent("choose_tank");
        choose_tank_back = (CCImageView) ui.getComponent("choose_tank_back");
        // Sets the tab buttons and list height for the starting list; chooseIndex is 0 here, so
        // the card grid shows first.
        updateChoose();
        return super.initialize();
    }

    @Override
    public void paint() {
        ui.paint();
        // Grids are drawn over the layout and the slot cards last, so chosen cards sit on top of
        // their slot buttons.
        drawCardList();
        drawCardList2();
        drawTeamList();
        super.paint();
    }

    @Override
    public void release() {
        super.release();
    }

    float cardshowX;
    float cardshowY;
    float cardshowW;
    float cardshowH;

    @Override
    public void run() {
        // Called every frame, so fling inertia and spring-back advance one step per tick.
        returnMoveY();
        super.run();
    }

    @Override
    public void onUITouchEvent(Component ui, MotionEvent event) {

        // Both the return button and the yellow button leave the screen the same way; team changes
        // are already stored in GameNetData, so there is nothing to save here.
        if (event.isUiACTION_UP(ui, "arena_standy_button_return")) {
            AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
            GameManager.ChangeModule(null);
        } else if (event.isUiACTION_UP(ui, "arena_standy_Button_yellow")) {
            AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
            GameManager.ChangeModule(null);
        } else if (event.isUiACTION_UP(ui, "choose_veggie")) {
            // A tab only acts when it is not the current one, so tapping the active tab does not
            // recompute the list height.
            if (chooseIndex == 1) {
                chooseIndex = 0;
                updateChoose();
            }
        } else if (event.isUiACTION_UP(ui, "choose_tank")) {
            if (chooseIndex == 0) {
                chooseIndex = 1;
                updateChoose();
            }
        }

        super.onUITouchEvent(ui, event);
    }

    /**
     * 0 shows the card grid, 1 the chariot grid; fling, scroll and hit tests share one scroll
     * offset for both.
     */
    int chooseIndex = 0;

    @Override
    public void onTouchEvent(MotionEvent event) {
        // action 1: touch released
        if (event.getAction() == 1) {
            // Only a release inside the panel can pick from a grid. It uses event y as given,
            // while the gesture methods first convert theirs with GameConfig.SH - y.
            if (Library2.isCollision(event.getX(), event.getY(), cardshowX, cardshowY, cardshowW, cardshowH)) {
                if (chooseIndex == 0) {
                    for (int i = 0; i < cardList.size(); i++) {
                        // The first card that reports a hit is toggled in or out of the team, and
                        // the touch ends there, so the UI layer never sees it.
                        if (cardList.get(i).onTouch(event)) {
                            changeTeam(cardList.get(i));
                            Vegetable.playfireSound(getSpiteId(cardList.get(i).cardid), false);
                            return;
                        }
                    }
                } else if (chooseIndex == 1) {
                    for (int i = 0; i < cardList2.size(); i++) {
                        if (cardList2.get(i).onTouch(event)) {
                            // Stores the new chariot id and rebuilds the wall copy. The grid
                            // tiles' chosed flags are not touched here.
                            GameNetData.getInstance().setzhancheID(cardList2.get(i).cardid);
                            defenceCard = new PerparCard2(cardList2.get(i).warcard);
                            defenceCard.teamX = defanceView.getX() + defanceView.getWidth() / 2f;
                            defenceCard.teamY = defanceView.getY() + defanceView.getHeight() / 2f;
                            return;
                        }
                    }
                }
            }
            // When no grid tile consumed the release, a tap on a filled slot removes that card;
            // empty slots are skipped.
            for (int i = 0; i < teamCard.length; i++) {
                if (teamCard[i] == null)
                    continue;
                if (teamCard[i].onTeamTouch(event)) {
                    removeTeam(teamCard[i]);
                    break;
                }
            }
        }
        ui.onTouchEvent(event);
    }

    private void drawTeamList() {
        for (int i = 0; i < teamCard.length; i++) {
            if (teamCard[i] == null)
                continue;
            teamCard[i].Teampaint(teamSize);
        }
        // defenceCard stays null when no chariot matched the stored id, and then nothing is drawn
        // on the wall.
        if (defenceCard != null) {
            defenceCard.Teampaint(teamSize);
        }
    }

    /**
     * Shows the inactive tab's button and the active tab's backing image, then resizes the scroll
     * extent for the newly shown list. An empty list keeps the previous height.
     */
    public void updateChoose() {
        if (chooseIndex == 0) {
            choose_veggie.setVisible(false);
            choose_veggie_back.setVisible(true);
            choose_tank.setVisible(true);
            choose_tank_back.setVisible(false);
            if (!cardList.isEmpty()) {
                cardlistH = (cardList.get(0).getHeight() + block_h) * (cardList.size() / 4 + 1);
            }
        } else {
            choose_veggie.setVisible(true);
            choose_veggie_back.setVisible(false);
            choose_tank.setVisible(false);
            choose_tank_back.setVisible(true);
            if (!cardList2.isEmpty()) {
                cardlistH = (cardList2.get(0).getHeight() + block_h) * (cardList2.size() / 4 + 1);
            }
        }
    }

    private void drawCardList() {
        if (chooseIndex != 0)
            return;
        if (cardList.isEmpty()) {
            return;
        }
        // Ends and restarts the batch so the earlier sprites are flushed before clipping starts.
        // clipEnd is called only when clipBegin reported that a clip was applied.
        DrawUtil.batchEnd();
        DrawUtil.batchBegin();
        boolean clip = DrawUtil.clipBegin(cardshowX, cardshowY, cardshowW, cardshowH);
        float cardW = cardList.get(0).getWidth();
        float cardH = cardList.get(0).getHeight();
        int col = 4;
        // Four columns with five equal gaps. For a 500-wide panel and 100-wide cards the gap is
        // 20, so index 5 (column 1, row 1) starts at cardshowX + 20 + 120.
        float block_w = (cardshowW - col * cardW) / (col + 1);
        float block_h = cardH / 8f;

        for (int i = 0; i < cardList.size(); i++) {
            float cardX = cardshowX + block_w + ((i % col) * (block_w + cardW));
            // Rows run downward from the panel top, and cardmoveY shifts the whole grid. paint
            // receives the tile centre, not its corner.
            float cardY = cardmoveY + cardshowH - cardH - block_h - ((i / col) * (block_h + cardH));
            cardList.get(i).paint(cardX + cardW / 2f, cardY + cardH / 2f);
        }
        if (clip) {
            DrawUtil.clipEnd();
        }
    }

    private void drawCardList2() {
        if (chooseIndex != 1)
            return;
        if (cardList2.isEmpty()) {
            return;
        }
        DrawUtil.batchEnd();
        DrawUtil.batchBegin();
        boolean clip = DrawUtil.clipBegin(cardshowX, cardshowY, cardshowW, cardshowH);
        float cardW = cardList2.get(0).getWidth();
        float cardH = cardList2.get(0).getHeight();
        int col = 4;
        float block_w = (cardshowW - col * cardW) / (col + 1);
        // This local gap comes from the chariot tile height, while cardlistH for this list uses
        // the field block_h taken from the first card.
        float block_h = cardH / 8f;

        for (int i = 0; i < cardList2.size(); i++) {
            float cardX = cardshowX + block_w + ((i % col) * (block_w + cardW));
            float cardY = cardmoveY + cardshowH - cardH - block_h - ((i / col) * (block_h + cardH));
            cardList2.get(i).paint(cardX + cardW / 2f, cardY + cardH / 2f);
        }
        if (clip) {
            DrawUtil.clipEnd();
        }
    }

    /**
     * Clears every chosen flag first, then puts the first card whose id equals each teamFight
     * entry into that slot. Entries with no match, such as -1, leave the slot as it is. teamFight
     * must not be longer than teamCard.
     */
    public void initTeam(int[] teamFight) {
        int size = cardList.size();
        for (int i = 0; i < size; i++) {
            cardList.get(i).chosed = false;
        }

        for (int i = 0; i < teamFight.length; i++) {
            for (int j = 0; j < size; j++) {
                if (cardList.get(j).cardid == teamFight[i]) {
                    cardList.get(j).chosed = true;
                    teamCard[i] = cardList.get(j);
                    break;
                }
            }
        }
    }

    private void flushTeam() {
        int jidiHP_max = 0;
        int jidi_addatk = 0;
        for (int i = 0; i < teamCard.length; i++) {
            if (teamCard[i] == null) {
            	// A slot's button is hidden whether the slot is empty or filled; filled slots are
            	// marked by their card drawn at the button centre.
            	teamBtn[i].setVisible(false);
                continue;
            }
            teamCard[i].teamX = teamBtn[i].getX() + teamBtn[i].getWidth() * 1.0f / 2;
            teamCard[i].teamY = teamBtn[i].getY() + teamBtn[i].getHeight() * 1.0f / 2;
            teamBtn[i].setVisible(false);
            Card unit = teamCard[i].card2;
            // Sprite ids 65 to 72 add no bonus. For the rest, the player table row for the sprite
            // id supplies SEX and a per-mille rate.
            if (unit.getSpriteID() < 65 || unit.getSpriteID() > 72) {
                int nannv = Data_Load.readValueInt("data/localData/tbl_data_player", "" + unit.getSpriteID(), "SEX");
                int bili = Data_Load.readValueInt("data/localData/tbl_data_player", "" + unit.getSpriteID(), "ChariotAdditionalFightingPercentage");
                int zhandouli = unit.getZhanli();
                // SEX 0 adds to life and 1 to attack; other values add nothing. With zhanli 2000
                // and rate 50, the bonus is 2000 * 50 / 1000 = 100, and integer division drops any
                // remainder.
                switch (nannv) {
                    case 0:
                        jidiHP_max += (zhandouli * bili) / 1000;
                        break;
                    case 1:
                        jidi_addatk += (zhandouli * bili) / 1000;
                        break;
                }
            }           
        }
        CCLabelAtlas labelAtlas = (CCLabelAtlas) ui.getComponent("life_num");
        labelAtlas.setNumber(jidiHP_max + "");
        
        labelAtlas = (CCLabelAtlas) ui.getComponent("atk_num");
        labelAtlas.setNumber(jidi_addatk + "");
        
        ((CCLabel)ui.getComponent("arena_standby_add_life")).setTextBox2(0xFF000000, false);
        ((CCLabel)ui.getComponent("arena_standby_add_atk")).setTextBox2(0xFF000000, false);
    }

    boolean ispan;
    /**
     * cardlistH is the scroll extent of the list on show. cardmoveY is the scrolled y of the grid,
     * equal to cardshowY when unscrolled.
     */
    float cardlistH, cardmoveY;
    float cardmovevelocityY;
    float downX, downY;

    @Override
    public boolean pan(float x, float y, float deltaX, float deltaY) {
        downX = x;
        downY = y;
        // Gesture y is flipped with GameConfig.SH before the hit test. A drag outside the panel
        // goes to the parent, but its position is still kept for fling.
        if (!Library2.isCollision(x, GameConfig.SH - y, cardshowX, cardshowY, cardshowW, cardshowH)) {
            return super.pan(x, y, deltaX, deltaY);
        }
        // Scrolls by the drag delta with no bounds; returnMoveY springs the list back after
        // release, and ispan holds that off while dragging.
        cardmoveY = cardmoveY - deltaY;
        ispan = true;
        return true;
    }

    @Override
    public boolean panStop(float x, float y, int pointer, int button) {
        ispan = false;
        return super.panStop(x, y, pointer, button);
    }

    @Override
    public boolean fling(float velocityX, float velocityY, int button) {
        // Uses the last pan position, because fling carries no coordinates of its own.
        if (!Library2.isCollision(downX, GameConfig.SH - downY, cardshowX, cardshowY, cardshowW, cardshowH)) {
            return false;
        }
        // No fling starts while the list is already past either end, so the spring-back is not
        // fought by inertia.
        if (cardmoveY < cardshowY) {
            return false;
        }
        if (cardmoveY > cardshowY + cardlistH) {
            return false;
        }
        // The velocity is scaled down and applied per frame in returnMoveY, with the same sign as
        // a drag.
        cardmovevelocityY = velocityY / 7f;
        return super.fling(velocityX, velocityY, button);
    }

    /**
     * Does one frame of motion and returns true while the offset is still changing. Inertia runs
     * first; spring-back runs only once the velocity has reached zero.
     */
    public boolean returnMoveY() {
        if (ispan) {
            return false;
        }
        if (cardmovevelocityY != 0) {
            cardmoveY = cardmoveY - cardmovevelocityY;
            // Each frame moves by the velocity, then cuts it to a quarter with its sign kept.
            // Starting at 40 it moves 40, 10, 2.5, 0.625 and 0.156, about 53 in all.
            if (cardmovevelocityY > 0)
                cardmovevelocityY = Math.abs(cardmovevelocityY) / 4;
            else if (cardmovevelocityY < 0)
                cardmovevelocityY = -Math.abs(cardmovevelocityY) / 4;
            // Snapping to zero under 0.1 ends the geometric decay, which would otherwise never
            // reach exactly zero.
            if (Math.abs(cardmovevelocityY) < 0.1f) {
                cardmovevelocityY = 0;
            }
            return true;
        }
        // Spring-back closes a quarter of the overshoot per frame. Below the top, cardmoveY is
        // raised toward cardshowY. Past the end of the list, it is lowered until cardmoveY +
        // cardshowH - listH is back at cardshowY, where listH is at least the visible height.
        float returnY = 0;
        float listH = Math.max(cardlistH, cardshowH);
        if (cardmoveY < cardshowY) {
            returnY = Math.abs(cardmoveY - cardshowY) / 4;
        } else if (cardmoveY + cardshowH - listH > cardshowY) {
            returnY = -Math.abs(cardmoveY + cardshowH - listH - cardshowY) / 4;
        }
        cardmoveY = cardmoveY + returnY;
        if (returnY != 0) {
            return true;
        }
        return false;
    }

    public void changeTeam(PerparCard perparCard) {
        if (!perparCard.chosed) {
            addTeam(perparCard);
        } else {
            removeTeam(perparCard);
        }
    }

    private void removeTeam(PerparCard perparCard) {
        // The slot is found through teamFight, so a card not present there leaves everything
        // unchanged, including its chosen flag.
        int index = getIndex(perparCard.cardid, GameNetData.getInstance().teamFight);
        if (index != -1) {
            teamCard[index] = null;
            GameNetData.getInstance().teamFight[index] = -1;
            perparCard.chosed = false;
            flushTeam();
        }
    }

    /**
     * Returns the first slot holding cardid, or -1; with duplicate ids only the earliest slot is
     * found.
     */
    public static int getIndex(int cardid, int[] teamFight) {
        for (int i = 0; i < teamFight.length; i++) {
            if (cardid == teamFight[i]) {
                return i;
            }
        }
        return -1;
    }

    private void addTeam(PerparCard perparCard) {
        // When every unlocked slot is full, the card is silently left unchosen and no sound check
        // follows in this method.
        int empty = getLocation();
        if (empty != -1) {
            perparCard.chosed = true;
            teamCard[empty] = perparCard;
            GameNetData.getInstance().teamFight[empty] = perparCard.cardid;
            flushTeam();
        }
    }

    private int getLocation() {
        // Only the first getSize() slots are searched, so locked slots are never filled; getSize()
        // is assumed to be no more than teamCard's length.
        for (int i = 0; i < UI_FightPrepare.getSize(); i++) {
            if (teamCard[i] == null)
                return i;
        }
        return -1;
    }
    
    /**
     * Linear search over all owned cards, including ids 98 and 99; -1 means the id is not owned.
     */
    public static int getSpiteId(int id) {
        for (int i = 0; i < GameNetData.cardArrayList.size(); i++) {
            if (GameNetData.cardArrayList.get(i).id == id) {
                return GameNetData.cardArrayList.get(i).spriteID;
            }
        }
        return -1;
    }
}
