/*
 * Runs one enemy unit in a fight. Each frame, update calls MonsterAction, which ticks status
 * effects, runs the handler for the current numeric state (stand, walk, attack, skill, death,
 * flight) and then calls ActionLogic, where rules chosen by sprite ID pick the next state.
 * setState maps a state and the sprite ID to an animation name and resets the per-animation
 * bookkeeping (isfire, atkCount, atkinterval, atkTime) that the attack and skill routines read so
 * they fire once or in timed bursts. demanage is the entry point for incoming damage: it scales
 * the hit, rolls a critical, adds status entries, plays hurt reactions through setBedemange and
 * moves the unit into a death state, where getDrop pays rewards. isBeback picks the GameDefence
 * the unit attacks and flips vertical headings between 270 and 90 degrees, and init must run
 * before update or paint because it loads the data, timers and shared hp bar images they use.
 */
package com.fentera.sprites;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.Teaching.teachData;
import com.fentera.data.GameNetData;
import com.fentera.fight.FightData;
import com.fentera.fight.GameDefence;
import com.fentera.fight.GameFight;
import com.fentera.fight.SpriteManager;
import com.fentera.game.Effect;
import com.fentera.game.Library2;
import com.fentera.game.SpriteLibrary;
import com.fentera.game.scenedata.ActorData;
import com.fentera.game.scenedata.MonsterData;
import com.fentera.game.scenedata.PlayerData;
import com.fentera.net.AwardService;
import com.fentera.net.DropDto;
import com.fentera.resource.AudioDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.ParticleDef;
import com.fentera.resource.SpineDef;
import com.fentera.ui.UI_FightChallengeStandby;
import com.fentera.ui.UI_FightMenu;
import com.fentera.ui.UI_FightPrepare;
import com.fentera.ui.UI_introduce;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineUtil;

import java.util.ArrayList;
import java.util.List;

import skill.skillUnit;

/**
 * Monster-specific layer over spriteUnit. The movement, attack and skill routines below are
 * private and are reached only through update, MonsterAction and ActionLogic. getID() (the sprite
 * ID) decides almost every branch, so a new monster kind needs cases in setState, ActionLogic and
 * the attack dispatchers together.
 */
public class Monster extends spriteUnit {
    private static final int CANDEFENCECOUNT = 2;

    /**
     * The literal movedir values used by moveRandom and movedownLR line up with these constants: 0
     * heads toward the defence line, 1 walks at 180 degrees, 2 walks at 0 or 360 degrees, and 3
     * steps back away from the defence.
     */
    public static final int DIR_DOWN = 0;

    public static final int DIR_LEFT = 1;

    public static final int DIR_RIGHT = 2;

    public static final int DIR_UP = 3;

    /**
     * Codes held in elite_type and beElite_type, where 0 means ordinary. Type 1 drives the aura in
     * eliteUpdate, type 4 calls revangeElite when the monster enters state 11, and any non-zero
     * elite_type raises the sun point reward in getDrop from 1 to 2.
     */
    public final static int ELITE_BLUE = 2;
    public final static int ELITE_GREEN = 3;
    public final static int ELITE_NONE = 0;
    public final static int ELITE_ORANGE = 1;
    public final static int ELITE_YELLOW = 4;
    /**
     * Static and shared by every monster. Each init reloads both regions from the fight atlas, and
     * drawHpbar draws nothing while either one is null.
     */
    public static TextureAtlas.AtlasRegion hp_bar;
    public static TextureAtlas.AtlasRegion hp_bar_bg;
    /**
     * Timestamp set when woolfLSkill2 finishes. ActionLogic's ID 12 branch clears isBati once
     * 100000 ms have passed since this time.
     */
    long BatiTime;
    /**
     * Multiplier in the gold payout of a monster that dies in the ID 25 form: gold =
     * zhaocaimao_jinbi * Critaljinbi * (maoqianzengjia + 1000) / 1000, truncated to int.
     */
    public float Critaljinbi;
    /**
     * Per-mille factor read from MonsterData. Charged hits deal getAtk() * SkillPercentage / 1000,
     * so 1500 turns a 200 attack into 300, and the team buffs pass SkillPercentage - 1000 (500
     * here) as the status value.
     */
    int SkillPercentage;
    /**
     * Shots already fired in the current attack or skill animation. Every setState into states 8,
     * 9, 10 or 12 resets it to 0, and bursts stop at a fixed count (3, 4, 6 or 7 depending on the
     * routine).
     */
    private int atkCount;

    /**
     * Counter that runs across attacks and picks the special move. ID 4 uses every third attack,
     * ID 8 counts up to 5 and then holds -1 for charged hits, ID 18 uses modulo 6 and 3, and ID 19
     * counts walk2 loops in piziSkill3.
     */
    public int atkNum;

    /**
     * Counts every timed attack of an ID 13 monster. On the fifth it enters state 9, and each
     * later one applies foolJiSkill2 directly instead.
     */
    public int atkNum2;
    /**
     * Set with beatkQingcai by Collison when the monster steps on a vegetable with ID 57 to 60.
     * The next hit from attack or atkTuplamiao then goes to that vegetable instead of the defence,
     * and both fields are cleared afterwards.
     */
    private boolean atkQingcai;

    /**
     * Time of the last attack. atkTime() compares it with the cooldown getCd() - kuangbaoAtkspeed
     * and moves it to now when the cooldown has run out.
     */
    public long atkTime;

    public boolean atkUp;
    /**
     * Per-mille attack bonus used by getAtk and the elite routines: attack * (atkUpValue + 1000) /
     * 1000, so 250 raises a 200 attack to 250.
     */
    public int atkUpValue;
    /**
     * Time of the last shot inside a burst. Burst routines wait 250 ms between shots (300 ms in
     * zhadanmiaoSkill2), and setState resets it to now on every attack state.
     */
    long atkinterval;
    /**
     * Aura this monster receives from a nearby elite; beEliteUpdate turns it into elite_attack and
     * a halo particle.
     */
    int beElite_type;

    /**
     * Spine created by init only in game type 6. It is updated and drawn above the head only while
     * haveJindou is true.
     */
    SpineUtil bean;

    Vegetable beatkQingcai;

    /**
     * Vegetable ID that dealt the killing hit, copied from killedVegId at death. getDrop and the
     * PvP skill code treat 999 as a case that gives no sun point and no PvP skill, and -1 as no
     * vegetable at all.
     */
    public int bekilledveg;
    /**
     * Seconds left in the ID 25 form. bianmao sets it and bianhuilai subtracts the frame time
     * until it reaches 0.
     */
    float bianmao_time;


    /**
     * Shield charges. ID 2 starts with 2 and loses one per hurt reaction, and damage is halved
     * while it is above 0. ID 2 animation names carry the suffix 3 - defenceCount, so two charges
     * give "walk1" and none give "walk3".
     */
    public int defenceCount;
    int delayTime;

    int elite_HP;

    /**
     * Flat bonus added on top of the scaled attack in getAtk. beEliteUpdate sets it to a tenth of
     * the boosted attack, and revangeElite sets it to half.
     */
    int elite_attack, elite_type;
    /**
     * Pooled particle drawn at the monster's position in paint. beEliteUpdate creates it lazily
     * and drops it when the aura returns to 0.
     */
    ParticleEffect elite_halo;
    /**
     * Added to the data move speed before every other modifier in getMoveSpeed.
     */
    float elite_move;
    long flystart;

    /**
     * While true, a status of type 4 arriving through adddemangeIce or either addunormal overload
     * is created as type 10 instead.
     */
    public boolean frozen;

    boolean haveJindou;

    /**
     * Set by setBedemange on any hit that the monster is not immune to. maochongAI reads it to
     * start the state 9 rush once the monster has been hit before reaching the defence.
     */
    boolean havebeenAtk;

    /**
     * Pooled particle taken in init. update moves it onto the monster and steps it only while
     * isHelp is true.
     */
    ParticleEffect helpEffect;
    /**
     * Block the monster hides behind. movetoBlock picks it, and the ID 15 branch of state 15
     * clears it and returns to state 1 once the block is no longer in blockList.
     */
    Block hideBlock;

    /**
     * ID 5 toggle between its two phases. Finishing state 14 sets it and enters state 8, while
     * finishing state 13 or the skill2 run in moveDaoDanHou clears it. setState uses it to choose
     * between walk and std in state 1 and between skill2 and jumping to the opposite edge in state
     * 2.
     */
    public boolean houziAppear;
    int hp;
    int hpMax;

    /**
     * While true, setBedemange returns at once, so hits neither play a hurt animation nor set
     * havebeenAtk.
     */
    public boolean isBati;
    public boolean isFly;
    /**
     * While an effect of kind 157 sits in effectList, paint draws only the layer-1 effects and the
     * halo, and update steps just that effect and returns until it completes and is removed.
     */
    public boolean isHelp;

    /**
     * When set, damage from a vegetable is multiplied by 1.5 after the talent factor in demanage.
     */
    public boolean isPoJia;
    /**
     * Set when setBedemange plays a "broken" reaction; init and returnToMifeng clear it.
     */
    public boolean iszheyi;
    /**
     * Wall bounces taken during the current flight in fly; bouncing stops after five.
     */
    public int isflyfantan;
    /**
     * True while a hurt animation plays. MonsterAction returns before any state handler until the
     * animation completes and then calls setState(getState()) to restore the animation. setState
     * also leaves atkTime alone in states 1 and 2 while this is set, so a hit does not restart the
     * cooldown.
     */
    boolean isdemanage;
    public boolean ispvpdeaddelay;
    public boolean isZhaohuan;
    public boolean isbeibingdongguo;
    /**
     * One-shot latch per animation: most attack and skill routines fire when the spine passes a
     * set percentage and set this so the shot is not repeated. setState clears it on states 8, 9,
     * 10 and 12. jinbituMoveAction reuses it in game type 5 so its direction roll happens only
     * once.
     */
    public boolean isfire;
    /**
     * Rage buff state set by addKuangbao. update ends the buff once kuangbaoRemiantime ms have
     * passed since kuangbaostarttime and zeroes kuangbaoMove and kuangbaoAtkspeed with it.
     */
    boolean iskuangbao;
    /**
     * Attacker recorded on every demanage call, -1 for both when the hit has no vegetable. They
     * are copied into bekilledveg and the dead-monster record when the hit kills.
     */
    int killedvegCode, killedVegId;
    /**
     * Milliseconds taken off the attack cooldown in atkTime, moveTulaMao, standAciton and
     * ActionLogic; addKuangbao sets it to cd * value / 100.
     */
    float kuangbaoAtkspeed;
    ParticleEffect kuangbaoEffect;
    float kuangbaoMove;
    long kuangbaoRemiantime;
    long kuangbaostarttime;
    /**
     * ID 10 second form. mifengBianYong is true while it is active, and mifengBianguoYong records
     * that the switch has already happened, so the next completed death animation clears the
     * monster instead of reviving it.
     */
    public boolean mifengBianYong;
    public boolean mifengBianguoYong;
    /**
     * Data ID from MonsterData, separate from the sprite ID behind getID(). Both are set to 25 by
     * bianmao, and several checks (attack, setState, getMoveType) read this field rather than
     * getID().
     */
    int monId;
    public float moveStartX;
    public float moveStartY;
    /**
     * Start of the current movement phase. Several movers switch direction or state after 4000 ms
     * measured from it, and moveLR uses the data's attack effect time instead.
     */
    public long moveTime;
    /**
     * Current heading code for the phase-based movers (see the DIR constants); getNewdir replaces
     * it with a different value at each phase change.
     */
    public int movedir;
    public final long NeedMoveTime = 4000;
    /**
     * Snapshot taken by bianmao so bianhuilai can restore the spine, sprite ID and shield count
     * after the ID 25 form ends.
     */
    int ord_Monid;

    int ord_defenceCount;
    int ord_id;
    SpineUtil ord_spine;
    /**
     * In game type 7, state 4 waits for pvpSkillSpine to finish before the monster is cleared, and
     * addPvPskill is called unless the killer was 999.
     */
    public int pvpSkill;
    public SpineUtil pvpSkillSpine;
    public long pvpdeaddelaytime;


    /**
     * Timestamp for skill timers. ID 2 re-enters state 9 8000 ms after losing its last shield, and
     * IDs 18 and 19 stamp it when state 12 starts.
     */
    long skillTime;
    /**
     * While true, MoveAction, AttckAction, standAciton and ActionLogic all return immediately,
     * which freezes the monster in place.
     */
    public boolean stop;
    /**
     * Compared against the cooldown for ID 20 in ActionLogic (leaving state 15) and in drawHpbar
     * (the cooldown ring).
     */
    public long xiaohuatime;

    /**
     * Unlit and lit lamp images for drawAtkTime, loaded in init.
     */
    TextureAtlas.AtlasRegion ui_image_deng1, ui_image_deng2;

    /**
     * speedUpValue above 0 adds a quarter of the data speed, and speedDownValue is subtracted as a
     * flat amount. speedDownValue2 is a per-mille cut applied after the zero clamp: while it is
     * above 0, MoveAction does nothing and MonsterAction moves the monster instead.
     */
    public boolean speedUp, speedDown;
    public int speedDownValue, speedDownValue2, speedUpValue;
    int wave;
    /**
     * Status effects on this monster. The addunormal overloads reset an existing entry with the
     * same id instead of adding a second one, and unNormalupdate ticks them and removes the ones
     * that have ended.
     */
    public ArrayList<UNNormal> unnormalList;
    /**
     * Visual effects owned by this monster. update moves each one onto the monster except kind
     * 100, and removes entries whose state is 2.
     */
    ArrayList<Effect> effectList;
    /**
     * getIndex values of monsters already hit by this flying monster. flyCollison skips them, and
     * fly clears the list at every wall bounce so a target can be hit again after a bounce.
     */
    public ArrayList<Integer> flyatkedMonList;
    /**
     * Side of the field: true targets antigamedefence and walks at 90 degrees, false targets
     * gameDefence and walks at 270 degrees.
     */
    public boolean isBeback;
    /**
     * Defence this monster damages and measures distances against, fixed in the constructor from
     * isBeback.
     */
    GameDefence belongdefence;

    public int getRewardIndex() {
        return rewardIndex;
    }

    public void setRewardIndex(int rewardIndex) {
        this.rewardIndex = rewardIndex;
    }

    /**
     * Index into spriteManager.rewardDropList used by getDrop in game type 5. Values above 1 let
     * jinbituMoveAction roll for a direction change: 30% at index 2, 10% above it.
     */
    int rewardIndex;

    /**
     * Binds the monster to one side for its whole life: belongdefence is resolved here once from
     * isbeBack, while several routines look the defence up again from isBeback each call.
     */
    public Monster(int monId,boolean isbeBack) {
        super(monId);
        unnormalList = new ArrayList<>();
        effectList = new ArrayList<>();
        flyatkedMonList = new ArrayList<>();
        setMonId(monId);
        isBeback=isbeBack;
        belongdefence=isbeBack? GameFight.getInstance().antigamedefence: GameFight.getInstance().gameDefence;
        setType(spriteUnit.MONSTER);
    }

    public void haveJindou(boolean have) {
        haveJindou = have;
    }

    public boolean getHaveJindou() {
        return haveJindou;
    }

    public int getMonId() {
        return monId;
    }

    public void setMonId(int monId) {
        this.monId = monId;
    }

    public int getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public int getWave() {
        return wave;
    }

    public void setWave(int wave) {
        this.wave = wave;
    }

    /**
     * super.init must run first because the data, position and state it stores are read here. data
     * has to be a MonsterData, since every read casts it.
     */
    public void init(ActorData data, float x, float y, int type, int state) {
        super.init(data, x, y, type, state);
        atkNum = 0;
        isbeibingdongguo = false;
        setMonId(((MonsterData) data).getId());
        setID(((MonsterData) data).getSpriteId());

        setLevel(((MonsterData) data).getLevel());
        SkillPercentage = ((MonsterData) data).getSkillPercentage();
        // Both timers start at spawn, so the first cooldown and the first 4000 ms movement phase
        // are counted from the moment init runs.
        atkTime = System.currentTimeMillis();
        moveTime = System.currentTimeMillis();
        // Starting hp comes from the data scaled by the level that setLevel has just stored, so
        // the level must be set before this line.
        setHp(((MonsterData) data).getHp(getLevel()));

        SpriteManager spriteManager = GameFight.getInstance().spriteManager;
        // Monsters the player has already seen get effect 2 attached at spawn; new ones skip it.
        if (!GameNetData.isNewMon(getID())) {
            GameFight.getInstance().spriteManager.addEffect(this, 2, 1, 1.0F);
        }

        // Only sprite ID 2 starts with shield charges; every other ID starts at 0, and demanage
        // then halves no damage for it.
        if (getID() == 2)
            defenceCount = 2;

        if (GameFight.getInstance().game_type == 6) {
            this.bean = new SpineUtil();
            this.bean.init(SpineDef.spine_MOB_Gold_bean_json, "std");
        }

        hp_bar = ResourceManager.getAtlasRegion(OtherImageDef.fightTexture_ui_image_m2_png);
        hp_bar_bg = ResourceManager.getAtlasRegion(OtherImageDef.fightTexture_ui_image_m1_png);
        this.mifengBianguoYong = false;

        ui_image_deng1 = ResourceManager.getAtlasRegion(OtherImageDef.GameBg_ui_image_deng1_png);
        ui_image_deng2 = ResourceManager.getAtlasRegion(OtherImageDef.GameBg_ui_image_deng2_png);
        this.iszheyi = false;
        // The help particle is taken from the pool for every monster, whether or not isHelp is
        // ever set.
        this.helpEffect = ParticleUtil.getParticleFromPool(Effect.getParticle(95));
    }

    public int getHp() {
        return hp;
    }

    public void setHp(int hp) {
        this.hp = hp;
    }

    /**
     * Draw order matters: layer-1 effects and the elite halo go under the body, then the rage
     * particle, body, hp bar, layer-2 effects, status visuals, bean and PvP spine go on top.
     */
    public void paint() {
        if (!this.effectList.isEmpty()) {
            for (int i = 0; i < this.effectList.size(); i++) {
                this.effectList.get(i).paintEffect((byte) 1);
            }
        }
        if (this.elite_halo != null) {
            this.elite_halo.setPosition(this.x, this.y);
            ParticleUtil.draw(this.elite_halo);
        }
        // While a help effect of kind 157 is still listed, the body and everything after it are
        // hidden; only the layer-1 effects and the halo have been drawn by this point.
        if (this.isHelp)
            for (int i = 0; i < this.effectList.size(); i++) {
                if (((Effect) this.effectList.get(i)).kind == 157) {
                    return;
                }
            }

        if (this.iskuangbao && this.kuangbaoEffect != null) {
            ParticleUtil.draw(this.kuangbaoEffect);
        }
        super.paint();
        drawHpbar();
        if (!this.effectList.isEmpty()) {
            for (int i = 0; i < this.effectList.size(); i++) {
                this.effectList.get(i).paintEffect((byte) 2);
            }
        }
        if (!this.unnormalList.isEmpty()) {
            for (int i = 0; i < this.unnormalList.size(); i++) {
                this.unnormalList.get(i).paint();
            }
        }

        if (getHaveJindou() && this.bean != null) {
            this.bean.draw();
        }
        if (this.pvpSkillSpine != null) {
            this.pvpSkillSpine.draw();
        }
    }

    /**
     * Walk step for state 2. When speedDownValue2 is above 0, MonsterAction moves the monster
     * instead, and sprite ID 20 never walks here. The move type comes from getMoveType, which
     * forces 3 (random) in the ID 25 form; unknown types walk straight like type 0.
     */
    public void MoveAction(float time, float move_y) {
        if (this.stop)
            return;

        if (this.speedDownValue2 > 0) {
            return;
        }
        if (getID() == 20)
            return;
        if (getID() == 15) {
            jinbituMoveAction(time);
        } else
            switch (getMoveType()) {
                case 0:
                    moveDown(time, getMoveSpeed());
                    break;

                case 1:
                    movedownLR(time);
                    break;

                case 2:
                    moveLR(time);
                    break;

                case 3:
                    moveRandom(time);
                    break;

                case 4:
                    movewaitDown(time);
                    break;

                case 5:
                    moveTulaMao(time);
                    break;

                case 6:
                    moveDaoDanHou(time);
                    break;

                default:
                    moveDown(time, getMoveSpeed());
                    break;
            }
    }

    /**
     * ID 15 mover. In game type 5 it runs sideways along moveDegree. Once it is more than half the
     * screen width from startX it rolls once for a reversal: with rewardIndex 2 a roll of 20 is
     * below 30, so a 180 heading becomes 0. In other modes it stands when its animation completes,
     * wanders while no blocks exist, and otherwise heads for the nearest block.
     */
    private void jinbituMoveAction(float time) {
        if (GameFight.getInstance().getGame_type() == 5) {
            this.x += Library2.getAngleX(getMoveDegree(), getMoveSpeed() * time);
            if (getRewardIndex() > 1 && !this.isfire) {

                if (Math.abs(startX - getX()) > GameConfig.SW / 2) {
                    if (Library2.throwDice(0, 100) < (getRewardIndex() == 2 ? 30 : 10)) {
                        if (moveDegree == 180)
                            this.moveDegree = 0;
                        else {
                            this.moveDegree = 180;
                        }
                    }
                    this.isfire = true;
                }
            }
        } else if (isComplete()) {
            setState(1);
            this.atkTime = System.currentTimeMillis();
        } else if (GameFight.getInstance().spriteManager.blockList.isEmpty()) {
            moveRandom(time);
        } else {
            movetoBlock(time);
        }
    }

    /**
     * First call only picks a target: the block nearest to the monster among those closer than
     * GameConfig.SH, with no movement that frame. If none is in range, hideBlock stays null and
     * the search repeats on the next call. Later calls walk straight at the block; on contact the
     * monster is placed on top of it and enters state 15.
     */
    private void movetoBlock(float time) {
        ArrayList<Block> list = GameFight.getInstance().spriteManager.blockList;
        if (this.hideBlock == null) {
            if (!list.isEmpty()) {
                float distance = GameConfig.SH;
                Block choseBlock = (Block) null;
                for (int i = 0; i < list.size(); i++) {
                    float mondis = Library2.sqrtValue((int) getX(), (int) getY(), (int) ((Block) list.get(i)).getX(), (int) ((Block) list.get(i)).getY());
                    if (distance > Math.abs(mondis)) {
                        distance = Math.abs(mondis);
                        choseBlock = (Block) list.get(i);
                    }
                }
                this.hideBlock = choseBlock;
                return;
            }
        } else {
            float directdegree = Library2.getAngle(this.hideBlock.getX() - getX(), this.hideBlock.getY() - getY());
            this.x += Library2.getAngleX(directdegree, getMoveSpeed() * time);
            this.y += Library2.getAngleY(directdegree, getMoveSpeed() * time);
            if (this.hideBlock.isCollision(this)) {
                setX(this.hideBlock.getX());
                setY(this.hideBlock.getY() + this.hideBlock.getH() / 2.0F + 20.0F * GameConfig.f_zoomy);
                setState(15);
            }
        }
    }

    /**
     * Zigzag descent for ID 8's rush. The first call from a straight 270 heading picks 225 or 315
     * at random (45 or 135 on the back side). The heading flips when x is more than 100 * f_zoomx
     * from startX or within half a width of either edge. Only the vertical part of the heading is
     * added to y here, and movement stops once the monster passes jidiH (jidiY on the back side).
     */
    private void moveZdown(float time, float moveSpeed) {
        if (this.isBeback) {
            if (getY() < this.belongdefence.jidiY) {
                float distence = Math.abs(getX() - this.startX);
                if (getMoveDegree() == 270.0F) {
                    this.startX = getX();
                    setMoveDegree((Library2.throwDice(0, 100) > 50) ? 135.0F : 45.0F);
                }
                if (distence > 100.0F * GameConfig.f_zoomx || getX() < getW() / 2.0F || getX() > GameConfig.SW - getW() / 2.0F) {
                    if (getX() < getW() / 2.0F) {
                        setMoveDegree(45.0F);
                    } else if (getX() > GameConfig.SW - getW() / 2.0F) {
                        setMoveDegree(135.0F);
                    } else if (getMoveDegree() == 135.0F) {
                        setMoveDegree(45.0F);
                    } else {
                        setMoveDegree(135.0F);
                    }
                    this.startX = getX();
                }
                this.y += Library2.getAngleY(getMoveDegree(), moveSpeed * time);
            }

        } else if (getY() > this.belongdefence.jidiH) {
            float distence = Math.abs(getX() - this.startX);
            if (getMoveDegree() == 270.0F) {
                this.startX = getX();
                setMoveDegree((Library2.throwDice(0, 100) > 50) ? 225.0F : 315.0F);
            }
            if (distence > 100.0F * GameConfig.f_zoomx || getX() < getW() / 2.0F || getX() > GameConfig.SW - getW() / 2.0F) {
                if (getX() < getW() / 2.0F) {
                    setMoveDegree(315.0F);
                } else if (getX() > GameConfig.SW - getW() / 2.0F) {
                    setMoveDegree(225.0F);
                } else if (getMoveDegree() == 225.0F) {
                    setMoveDegree(315.0F);
                } else {
                    setMoveDegree(225.0F);
                }
                this.startX = getX();
            }
            this.y += Library2.getAngleY(getMoveDegree(), moveSpeed * time);
        }
    }

    /**
     * ID 5 leaves through the far side: when the skill2 animation ends, it jumps to x = SW if it
     * was on the left half and to x = 0 otherwise, then plays state 14.
     */
    private void moveDaoDanHou(float time) {
        if (name.equals("skill2") && isComplete()) {
            this.houziAppear = false;
            if (getX() < GameConfig.SW / 2) setX(GameConfig.SW);
            else setX(0);
            setState(14);
        }
    }

    /**
     * ID 4 mover. When the cooldown has run out (1000 ms in game type 3, otherwise getCd() -
     * kuangbaoAtkspeed), it stops to stand and restarts moveTime. Until then it walks down while
     * it is above jidiH plus half its height plus its attack distance.
     */
    private void moveTulaMao(float time) {
        if (System.currentTimeMillis() - this.moveTime > ((GameFight.getInstance().getGame_type() == 3) ? 1000.0F : (((MonsterData) getData()).getCd() - this.kuangbaoAtkspeed))) {
            setState(1);
            this.moveTime = System.currentTimeMillis();
            AudioUtil.PlaySound(AudioDef.Sound_M_tractorS3_ogg);
        } else if (getY() > this.belongdefence.jidiH + getH() / 2.0F + ((MonsterData) getData()).getAtkdistance()) {
            setMoveDegree(270.0F);
            this.y += Library2.getAngleY(getMoveDegree(), getMoveSpeed() * time);
        }
    }

    /**
     * Walks toward the defence until isReachDefence holds. Once 4000 ms have passed since moveTime
     * it enters state 14, whether or not it has arrived.
     */
    private void movewaitDown(float time) {
        if (System.currentTimeMillis() - this.moveTime > 4000L) {

            setState(14);
        } else if (!isReachDefence()) {
            if (this.isBeback) {
                setMoveDegree(90.0F);
            } else
                setMoveDegree(270.0F);
            this.y += Library2.getAngleY(getMoveDegree(), getMoveSpeed() * time);
        }
    }

    /**
     * Phase walker: each 4000 ms since moveTime, getNewdir picks a new heading from 0 to 3 that
     * differs from the current one. Heading 0 walks toward the defence until the attack-distance
     * line and then switches to 3. Heading 3 takes at most one step back (only while on the
     * allowed half) and returns to 0. Headings 1 and 2 walk sideways and swap at a screen edge.
     */
    private void moveRandom(float time) {
        if (System.currentTimeMillis() - this.moveTime < 4000L) {
            if (this.isBeback)
                switch (this.movedir) {
                    case 0:
                        setMoveDegree(90.0F);
                        if (getY() < this.belongdefence.jidiY - getH() - ((MonsterData) getData()).getAtkdistance()) {
                            setMoveDegree(90.0F);
                            this.y += Library2.getAngleY(getMoveDegree(), getMoveSpeed() * time);
                            break;
                        }
                        this.movedir = 3;
                        break;

                    case 1:
                        setMoveDegree(180.0F);
                        this.x += Library2.getAngleX(getMoveDegree(), getMoveSpeed() * time);
                        if (this.x > GameConfig.SW - getW() / 2.0F) {
                            this.x = GameConfig.SW - getW() / 2.0F;
                            this.movedir = 2;
                        }
                        if (this.x < getW() / 2.0F) {
                            this.x = getW() / 2.0F;
                            this.movedir = 1;
                        }
                        break;

                    case 2:
                        setMoveDegree(0.0F);
                        this.x += Library2.getAngleX(getMoveDegree(), getMoveSpeed() * time);
                        if (this.x > GameConfig.SW - getW() / 2.0F) {
                            this.x = GameConfig.SW - getW() / 2.0F;
                            this.movedir = 1;
                        }
                        if (this.x < getW() / 2.0F) {
                            this.x = getW() / 2.0F;
                            this.movedir = 2;
                        }
                        break;

                    case 3:
                        // -90 degrees is the same heading as 270, so this step moves the back-side
                        // monster away from its target defence.
                        setMoveDegree(-90.0F);
                        if (getY() > GameFight.getInstance().bg.getHeight() / 2.0F) {
                            this.y += Library2.getAngleY(getMoveDegree(), getMoveSpeed() * time);
                            this.movedir = 0;
                        }
                        break;
                }
            else
                switch (this.movedir) {
                    case 0:
                        setMoveDegree(270.0F);
                        if (getY() > this.belongdefence.jidiH + getH() + ((MonsterData) getData()).getAtkdistance()) {
                            setMoveDegree(270.0F);
                            this.y += Library2.getAngleY(getMoveDegree(), getMoveSpeed() * time);
                            break;
                        }
                        this.movedir = 3;
                        break;

                    case 1:
                        setMoveDegree(180.0F);
                        this.x += Library2.getAngleX(getMoveDegree(), getMoveSpeed() * time);
                        if (this.x > GameConfig.SW - getW() / 2.0F) {
                            this.x = GameConfig.SW - getW() / 2.0F;
                            this.movedir = 2;
                        }
                        if (this.x < getW() / 2.0F) {
                            this.x = getW() / 2.0F;
                            this.movedir = 1;
                        }
                        break;

                    case 2:
                        setMoveDegree(360.0F);
                        this.x += Library2.getAngleX(getMoveDegree(), getMoveSpeed() * time);
                        if (this.x > GameConfig.SW - getW() / 2.0F) {
                            this.x = GameConfig.SW - getW() / 2.0F;
                            this.movedir = 1;
                        }
                        if (this.x < getW() / 2.0F) {
                            this.x = getW() / 2.0F;
                            this.movedir = 2;
                        }
                        break;

                    case 3:
                        setMoveDegree(90.0F);
                        // In game type 7 the step back is allowed only below half the background
                        // height; elsewhere it is allowed up to the screen height minus the
                        // monster's height.
                        if (GameFight.getInstance().game_type == 7) {
                            if (getY() < GameFight.getInstance().bg.getHeight() / 2.0F) {
                                this.y += Library2.getAngleY(getMoveDegree(), getMoveSpeed() * time);
                                this.movedir = 0;
                            }
                        } else if (getY() < GameConfig.SH - getH()) {
                            this.y += Library2.getAngleY(getMoveDegree(), getMoveSpeed() * time);
                            this.movedir = 0;
                        }
                        break;
                }

        } else {
            // The heading changes only here, at the end of a 4000 ms phase; this restarts the
            // phase timer as well.
            this.movedir = getNewdir(0, 3);
            this.moveTime = System.currentTimeMillis();
        }
    }

    /**
     * Like moveRandom but with headings 0 to 2 only, so it never steps back. Heading 0 stops at
     * the attack-distance line without switching. Heading 1 stays pressed against the left edge,
     * while hitting the right edge on heading 2 switches to heading 1.
     */
    private void movedownLR(float time) {
        if (System.currentTimeMillis() - this.moveTime < 4000L) {
            if (this.isBeback) {
                switch (this.movedir) {
                    case 0:
                        setMoveDegree(90.0F);
                        if (getY() < this.belongdefence.jidiY - getH() - ((MonsterData) getData()).getAtkdistance()) {
                            this.y += Library2.getAngleY(getMoveDegree(), getMoveSpeed() * time);
                        }
                        break;

                    case 1:
                        setMoveDegree(180.0F);
                        this.x += Library2.getAngleX(getMoveDegree(), getMoveSpeed() * time);
                        if (this.x < getW() / 2.0F) {
                            this.x = getW() / 2.0F;
                            this.movedir = 1;
                        }
                        break;

                    case 2:
                        setMoveDegree(0.0F);
                        this.x += Library2.getAngleX(getMoveDegree(), getMoveSpeed() * time);
                        if (this.x > GameConfig.SW - getW() / 2.0F) {
                            this.x = GameConfig.SW - getW() / 2.0F;
                            this.movedir = 1;
                        }
                        break;
                }
            } else {
                switch (this.movedir) {
                    case 0:
                        setMoveDegree(270.0F);
                        if (getY() > this.belongdefence.jidiH + getH() + ((MonsterData) getData()).getAtkdistance()) {
                            this.y += Library2.getAngleY(getMoveDegree(), getMoveSpeed() * time);
                        }
                        break;

                    case 1:
                        setMoveDegree(180.0F);
                        this.x += Library2.getAngleX(getMoveDegree(), getMoveSpeed() * time);
                        if (this.x < getW() / 2.0F) {
                            this.x = getW() / 2.0F;
                            this.movedir = 1;
                        }
                        break;

                    case 2:
                        setMoveDegree(360.0F);
                        this.x += Library2.getAngleX(getMoveDegree(), getMoveSpeed() * time);
                        if (this.x > GameConfig.SW - getW() / 2.0F) {
                            this.x = GameConfig.SW - getW() / 2.0F;
                            this.movedir = 1;
                        }
                        break;
                }

            }
        } else {
            this.movedir = getNewdir(0, 2);
            this.moveTime = System.currentTimeMillis();
        }
    }

    /**
     * Walks straight until isReachDefence holds and then shuffles sideways along the defence line.
     */
    private void moveLR(float time) {
        if (isReachDefence()) {
            moveLR(time, getMoveSpeed());
        } else {
            moveDown(time, getMoveSpeed());
        }
    }

    /**
     * A movedir of 0 (the starting value) is replaced with 1 or 2 before use. Each sideways phase
     * lasts getAttackEffectTime() * 1000 ms, so a value of 3 gives 3000 ms before a new side is
     * picked.
     */
    private void moveLR(float time, float moveSpeed) {
        if (this.movedir == 0) {
            this.movedir = getNewdir(1, 2);
            this.moveTime = System.currentTimeMillis();
        }
        if (System.currentTimeMillis() - this.moveTime < ((MonsterData) this.data).getAttackEffectTime() * 1000) {
            if (this.isBeback) {
                switch (this.movedir) {
                    case 1:
                        setMoveDegree(180.0F);
                        this.x += Library2.getAngleX(getMoveDegree(), moveSpeed * time);
                        if (this.x < getW() / 2.0F) {
                            this.x = getW() / 2.0F;
                            this.movedir = 1;
                        }
                        break;

                    case 2:
                        setMoveDegree(0.0F);
                        this.x += Library2.getAngleX(getMoveDegree(), moveSpeed * time);
                        if (this.x > GameConfig.SW - getW() / 2.0F) {
                            this.x = GameConfig.SW - getW() / 2.0F;
                            this.movedir = 1;
                        }
                        break;
                }
            } else {
                switch (this.movedir) {
                    case 1:
                        setMoveDegree(180.0F);
                        this.x += Library2.getAngleX(getMoveDegree(), moveSpeed * time);
                        if (this.x < getW() / 2.0F) {
                            this.x = getW() / 2.0F;
                            this.movedir = 1;
                        }
                        break;

                    case 2:
                        setMoveDegree(360.0F);
                        this.x += Library2.getAngleX(getMoveDegree(), moveSpeed * time);
                        if (this.x > GameConfig.SW - getW() / 2.0F) {
                            this.x = GameConfig.SW - getW() / 2.0F;
                            this.movedir = 1;
                        }
                        break;
                }

            }
        } else {
            this.movedir = getNewdir(1, 2);
            this.moveTime = System.currentTimeMillis();
        }
    }

    /**
     * Redraws until the result differs from the current movedir. Every caller shown passes a range
     * of at least two values, so a different value can always be drawn.
     */
    public int getNewdir(int min, int max) {
        int newdir = Library2.throwDice(min, max);
        if (this.movedir == newdir) {
            newdir = getNewdir(min, max);
        }
        return newdir;
    }

    /**
     * Walks straight toward the target defence and stops at the line getAtkdistance() away from
     * jidiH (or from jidiY on the back side). Once there, calls do nothing, which leaves
     * ActionLogic to switch states.
     */
    private void moveDown(float time, float speed) {
        if (this.isBeback) {
            if (getY() < this.belongdefence.jidiY - ((MonsterData) getData()).getAtkdistance()) {
                setMoveDegree(90.0F);
                this.y += Library2.getAngleY(getMoveDegree(), speed * time);
            }
        } else if (getY() > this.belongdefence.jidiH + ((MonsterData) getData()).getAtkdistance()) {
            setMoveDegree(270.0F);
            this.y += Library2.getAngleY(getMoveDegree(), speed * time);
        }
    }

    /**
     * The attack style comes from SpriteLibrary by sprite ID: 0 is melee, 1 ranged and 2 special,
     * as dispatched by AttckAction.
     */
    public int getAttType() {
        return SpriteLibrary.getAtkType(getID());
    }

    /**
     * Runs once per frame while in state 8. beAttkUnit is not read; every target comes from
     * belongdefence or the trampled vegetable.
     */
    public void AttckAction(spriteUnit beAttkUnit, float time) {
        if (this.stop)
            return;
        switch (getAttType()) {
            case 0:
                meleeNormal(time);
                break;

            case 1:
                atkLong(time);
                break;

            case 2:
                atkSpecial(time);
                break;
        }

    }

    /**
     * Per-ID special attacks. Sprite ID 20 only waits for its animation and then enters state 15.
     */
    private void atkSpecial(float time) {
        switch (getID()) {
            case 4:
                atkTuplamiao();
                break;

            case 13:
                atkFoolji();
                break;

            case 17:
                atkZhaDanMiao();
                break;

            case 18:
                atkloloji();
                break;

            case 20:
                if (isComplete()) {
                    setState(15);
                }
                break;
        }
    }

    /**
     * Once the spine passes 80%, three bullets go out 250 ms apart across the body, at x - W/2, x
     * - W/6 and x + W/6; W = 90 gives x-45, x-15 and x+15. After the third shot the monster walks
     * again when the animation completes.
     */
    private void atkloloji() {
        if (spine.getPercentage() >= 0.8F && !isfire) {
            isfire = true;
        }
        if (atkCount < 3) {
            if (this.isfire && System.currentTimeMillis() - this.atkinterval > 250L) {
                GameDefence defence;
                if (this.isBeback) {
                    defence = GameFight.getInstance().antigamedefence;
                } else
                    defence = GameFight.getInstance().gameDefence;
                bullet bull = new bullet(defence, 3, getX() - getW() / 2.0F + this.atkCount * getW() / 3.0F, getY() - getH() / 5.0F, this, this.isBeback ? 90.0F : 270.0F);
                GameFight.getInstance().addbullet(bull);
                this.atkinterval = System.currentTimeMillis();
                this.atkCount++;
            }
        } else if (isComplete()) {
            setState(2);
            this.atkTime = System.currentTimeMillis();
            this.isfire = false;
        }
    }

    /**
     * Throws a single bullet once the animation passes 70%, and walks again when the animation
     * completes.
     */
    private void atkZhaDanMiao() {
        if (spine.getPercentage() > 0.7F) {
            if (!this.isfire) {
                GameDefence defence;
                if (this.isBeback) {
                    defence = GameFight.getInstance().antigamedefence;
                } else
                    defence = GameFight.getInstance().gameDefence;
                bullet bull = new bullet(defence, 7, getX(), getY(), this, this.isBeback ? 90.0F : 270.0F);
                GameFight.getInstance().addbullet(bull);
                this.isfire = true;
            }
            if (isComplete())
                setState(2);
        }
    }

    /**
     * After 20% of the animation, calls attack until atkCount reaches 3, then clears isfire and
     * walks once the animation completes.
     */
    private void atkFoolji() {
        if (spine.getPercentage() >= 0.2F)
            if (this.atkCount < 3) {
                if (System.currentTimeMillis() - this.atkinterval > 250L) {
                    attack();
                    this.atkCount++;
                }
            } else if (isComplete()) {
                this.isfire = false;
                setState(2);
            }
    }

    /**
     * One hit at 80% of the animation. A trampled vegetable takes the full data attack. In game
     * type 3 the defence takes jidiHP + 1, which is more than it has. Otherwise the defence takes
     * getAtk(), and each status with id 12 on this monster deals its value back to this monster.
     */
    private void atkTuplamiao() {
        if (!this.isfire && spine.getPercentage() >= 0.8F) {
            this.isfire = true;
            if (this.atkQingcai) {
                if (this.beatkQingcai != null) {
                    this.beatkQingcai.bedamage(((MonsterData) getData()).getAttack(getLevel()), this);
                    this.beatkQingcai = null;
                    this.atkQingcai = false;
                    for (int i = 0; i < this.unnormalList.size(); i++) {
                        if (((UNNormal) this.unnormalList.get(i)).id == 12) {
                            int damage = ((UNNormal) this.unnormalList.get(i)).value;

                            demanage(this.beatkQingcai, damage, false, 28, 0);
                        }
                    }
                }
            } else if (GameFight.getInstance().getGame_type() == 3) {
                this.belongdefence.damage(null, this.belongdefence.jidiHP + 1, getX());
            } else {
                this.belongdefence.damage(this, getAtk(), getX());

                for (int i = 0; i < this.unnormalList.size(); i++)
                    if (((UNNormal) this.unnormalList.get(i)).id == 12) {
                        int damage = ((UNNormal) this.unnormalList.get(i)).value;

                        demanage(null, damage, false, 28, 0);
                    }
            }
        }
        if (isComplete()) {
            setState(2);
            this.atkTime = System.currentTimeMillis();
        }
    }

    /**
     * Ranged attacks by sprite ID. Every bullet heads 90 degrees on the back side and 270
     * otherwise, except ID 5, which throws diagonally. The defence is looked up again from
     * isBeback instead of belongdefence.
     */
    private void atkLong(float time) {
        GameDefence defence;
        if (this.isBeback) {
            defence = GameFight.getInstance().antigamedefence;
        } else
            defence = GameFight.getInstance().gameDefence;

        int tempbullet;
        float tempX;
        switch (getID()) {
            case 3:
            case 12:
            case 13:
            case 22:
            case 28:
                // IDs 3, 12, 13, 22 and 28 fire one bullet at 70% of the animation. Only the
                // bullet type and the launch x differ: the right edge by default, the left edge
                // for ID 13, and the centre for IDs 12 and 22.
                if (spine.getPercentage() >= 0.7F && !this.isfire) {
                    tempbullet = 0;
                    tempX = getX() + getW() / 2.0F;
                    if (getID() == 13) {
                        tempbullet = 14;
                        tempX = getX() - getW() / 2.0F;
                    } else {
                        if (getID() == 22) {
                            tempbullet = 15;
                            tempX = getX();
                        } else if (getID() == 12) {
                            tempbullet = 16;
                            tempX = getX();
                        } else if (getID() == 28) {
                            tempbullet = 17;
                        }
                    }

                    bullet bull = new bullet(defence, tempbullet, tempX, getY() - getH() / 5.0F, this, this.isBeback ? 90.0F : 270.0F);
                    GameFight.getInstance().addbullet(bull);
                    this.isfire = true;
                }

                if (isComplete()) {
                    setState(2);
                    this.atkTime = System.currentTimeMillis();
                    this.isfire = false;
                }
                break;

            case 5:
                // ID 5 throws across the screen toward the other half: on the left half it
                // launches from the right of its body at 300 degrees (150 on the back side);
                // otherwise from the left at 240 (30 on the back side).
                if (spine.getPercentage() >= 0.3F && !this.isfire) {
                    float degree;
                    if (this.isBeback) {
                        degree = 30.0F;
                    } else {
                        degree = 240.0F;
                    }
                    float x_plus = -getW() * 1.1F;
                    if (getX() < GameConfig.SW / 2) {
                        if (this.isBeback) {
                            degree = 150.0F;
                        } else {
                            degree = 300.0F;
                        }
                        x_plus = getW() * 1.1F;
                    }
                    bullet bull = new bullet(defence, 1, getX() + x_plus, getY() + getH() * 0.5F, this, degree);

                    GameFight.getInstance().addbullet(bull);
                    this.isfire = true;
                }
                if (isComplete()) {
                    this.atkTime = System.currentTimeMillis();
                    setState(2);
                    this.isfire = false;
                }
                break;

            case 9:
            case 10:
                if (spine.getPercentage() >= 0.35F && !this.isfire) {
                    this.isfire = true;
                }
                // IDs 9 and 10 fire three bullets 250 ms apart after 35% of the animation. In the
                // ID 10 second form the shots are still counted but no bullet is created, so the
                // timing stays the same.
                if (this.atkCount < 3) {
                    if (this.isfire && System.currentTimeMillis() - this.atkinterval > 250L) {
                        if (!this.mifengBianYong) {
                            bullet bull;
                            bull = new bullet(defence, 4, getX(), getY() - getH() / 5.0F, this, this.isBeback ? 90.0F : 270.0F);
                            GameFight.getInstance().addbullet(bull);
                        }
                        this.atkinterval = System.currentTimeMillis();
                        this.atkCount++;
                    }
                } else if (isComplete()) {
                    setState(2);
                    this.atkTime = System.currentTimeMillis();
                    this.isfire = false;
                }
                break;

            case 14:
                if (spine.getPercentage() >= 0.7F && !this.isfire) {
                    this.isfire = true;
                }
                if (this.atkCount < 4) {
                    if (this.isfire && System.currentTimeMillis() - this.atkinterval > 250L) {

                        // the first volley fires one bullet, later volleys fire a pair spreading outwards
                        for (int i = 0; i < 2; i++) {
                            bullet bull;


                            // With W = 80, volley 0 fires one bullet at x, volley 1 a pair at x-20
                            // and x+20, and volley 2 a pair at x-40 and x+40.
                            bull = new bullet(defence, 18, getX() + (i % 2 == 0 ? -1 : 1) * (this.atkCount * getW() / 4.0F), getY() - getH() / 5.0F, this, this.isBeback ? 90.0F : 270.0F);
                            GameFight.getInstance().addbullet(bull);
                            this.atkinterval = System.currentTimeMillis();
                            if (this.atkCount == 0)
                                break;
                        }
                        this.atkCount++;
                    }
                } else if (isComplete()) {
                    setState(2);
                    this.atkTime = System.currentTimeMillis();
                    this.isfire = false;
                }
                break;

            case 16:
            case 27:
                if (spine.getPercentage() >= 0.7F && !this.isfire) {
                    this.isfire = true;
                    bullet bull;

                    bull = new bullet(defence, 12, getX(), getY() - getH() / 5.0F, this, this.isBeback ? 90.0F : 270.0F);
                    GameFight.getInstance().addbullet(bull);
                }

                if (isComplete()) {
                    setState(2);
                    this.atkTime = System.currentTimeMillis();
                    this.isfire = false;
                }
                break;
        }

    }

    /**
     * ID 8 deals its hit at 50% of the animation and returns to walking when the animation ends;
     * every other melee ID deals its hit at the end of the animation. Neither branch changes state
     * after death: states 4 and 11 are left as they are.
     */
    private void meleeNormal(float time) {
        if (getID() == 8) {
            if (spine.isComplete()) {

                if (getState() == 4 || getState() == 11)
                    return;
                if (getID() == 20) {
                    setState(15);
                } else {
                    setState(2);
                }
                this.atkTime = System.currentTimeMillis();
            }
            if (!this.isfire && spine.getPercentage() > 0.5F) {
                this.isfire = true;
                attack();
                this.atkTime = System.currentTimeMillis();
            }
        } else if (spine.isComplete()) {
            attack();
            if (getState() != 4 && getState() != 11) {
                if (getID() == 20) {
                    setState(15);
                } else {
                    setState(2);
                }
                this.atkTime = System.currentTimeMillis();
            }
        }
    }

    /**
     * Deals one melee hit. The ID 25 form deals nothing. A trampled vegetable takes the hit
     * instead of the defence. Otherwise belongdefence is hit, scaled by SkillPercentage for ID 8
     * charges, ID 2 in state 10 and IDs 16 or 27 in state 9, and then repair vegetables may
     * reflect damage back.
     */
    private void attack() {
        if (this.monId == 25)
            return;
        if (this.atkQingcai) {
            if (this.beatkQingcai != null) {

                this.beatkQingcai.bedamage(getAtk(), this);

                setState(2);
                this.beatkQingcai = null;
                this.atkQingcai = false;
            }
        } else {
            if (getID() == 8) {
                // every fifth hit switches to the charged attack
                if (this.atkNum >= 0) {
                    this.atkNum++;
                    if (this.atkNum >= 5) {
                        this.atkNum = -1;
                        if (this.isBeback) {
                            this.spine.init(SpineDef.spine_MOB_LmaochongA_back_json, "atk");
                        } else
                            this.spine.init(SpineDef.spine_MOB_LmaochongA_json, "atk");
                    }
                }
                // atkNum stays at -1 or below after the fifth hit, so every later ID 8 hit is
                // charged; drawAtkTime shows all lamps lit when atkNum is below -1.
                if (this.atkNum <= -1) {

                    this.belongdefence.damage(this, getAtk() * this.SkillPercentage / 1000, getX());

                    SpriteManager spriteManager = GameFight.getInstance().spriteManager;
                    float x = getX();
                    float y = getY();

                    // Impact effect placed 25 * f_zoom toward the defence from the monster's
                    // position.
                    spriteManager.addGameEffect(130, null, x, y + (this.isBeback ? (25.0F * GameConfig.f_zoom) : (-25.0F * GameConfig.f_zoom)), 1000, 1.0F);
                } else {

                    this.belongdefence.damage(this, getAtk(), getX());
                }
            } else if (getID() == 2 && getState() == 10) {
                this.belongdefence.damage(this, getAtk() * this.SkillPercentage / 1000, getX());
            } else if (((getID() == 16) | (getID() == 27)) && getState() == 9) {
                this.belongdefence.damage(this, getAtk() * this.SkillPercentage / 1000, getX());
            } else {
                this.belongdefence.damage(this, getAtk(), getX());
            }
            // Reflection: each skill with skill_52 above 0 on a repair vegetable with ID 53 to 56
            // returns attack * fantan to this monster, with a floor of 1. An attack of 120 with
            // fantan 0.2 returns 24, and an attack of 3 with fantan 0.1 gives 0.3, raised to 1.
            ArrayList<spriteUnit> list = this.belongdefence.repareList;
            int fantandamage;
            for (int i = 0; i < list.size(); i++) {
                if (((spriteUnit) list.get(i)).getID() == 53 || ((spriteUnit) list.get(i)).getID() == 54 || ((spriteUnit) list.get(i)).getID() == 55 || ((spriteUnit) list.get(i)).getID() == 56) {
                    for (int j = 0; j < ((Vegetable) list.get(i)).skilllist.size(); j++) {
                        skillUnit skill1 = ((Vegetable) list.get(i)).skilllist.get(j);
                        float fantan = skill1.skill_52();
                        if (fantan > 0.0F) {
                            fantandamage = (int) ((getAtk() * fantan > 1.0F) ? (getAtk() * fantan) : 1.0F);

                            demanage((Vegetable) list.get(i), fantandamage, false, 28, 0, false);
                        }
                    }
                }
            }
        }
    }

    public void setActorData(ActorData data) {
        this.data = (MonsterData) data;
    }

    public ActorData getData() {
        return (ActorData) this.data;
    }

    /**
     * Computed from the data and the current level on every call rather than cached. setHp does
     * not clamp to it, so revangeElite can push hp above this value.
     */
    public int getHpMax() {
        return ((MonsterData) getData()).getHp(getLevel());
    }

    /**
     * Turns the monster into the ID 25 form. If it is already in that form, only the timer is
     * refreshed. Bosses and the ID 10 second form are left unchanged. Otherwise hp drops by jianhp
     * per mille with a floor of 1 (800 with jianhp 250 becomes 600), shields are cleared and the
     * form lasts maotimezengjia / 1000 + 5 seconds, so 2000 gives 7 s.
     */
    public void bianmao(int jianhp) {
        if (getMonId() == 25) {
            this.bianmao_time = skillUnit.maotimezengjia / 1000.0F + 5.0F;
        } else if (getMonId() != 25 && !this.mifengBianYong && !isBoss()) {
            // remember the original form so bianhuilai can restore it
            this.ord_spine = getSpine();
            this.ord_Monid = getMonId();
            this.ord_id = getID();
            setHp(Math.max(getHp() * (1000 - jianhp) / 1000, 1));
            this.ord_defenceCount = this.defenceCount;
            setMonId(25);
            setID(25);
            this.defenceCount = 0;
            SpineUtil spine = new SpineUtil();
            spine.init(SpineDef.spine_MOB_Zhaocaimao_json, "walk");
            setSpine(spine);
            setState(2);
            this.bianmao_time = skillUnit.maotimezengjia / 1000.0F + 5.0F;
        }
    }

    /**
     * Counts the form's time down by the frame time and restores the saved spine, shields and
     * sprite ID once it runs out. Both monId and ID are restored from ord_id, and hp is left at
     * its current value.
     */
    public void bianhuilai(float time) {
        if (getMonId() != 25 || getHp() <= 0 || isBoss()) return;
        this.bianmao_time -= time;
        if (this.bianmao_time <= 0.0F) {
            setMonId(this.ord_id);
            setID(this.ord_id);
            this.defenceCount = this.ord_defenceCount;
            setSpine(this.ord_spine);
            setState(2);
        }
    }

    /**
     * Stores the state and starts the matching animation. State 0 is stored with no animation, and
     * the ID 25 form ignores the animations for states 8 and 1. Cases that finish with their own
     * changeAction return early; the rest fall through to changeAction(action) at the end.
     */
    public void setState(int state) {
        this.state = state;
        if (state == 0) {
            return;
        }
        if (this.monId == 25 && (state == 8 || state == 1)) {
            return;
        }
        String action = null;
        switch (state) {
            case 1:
                // Standing restarts the attack cooldown, unless a hurt reaction is replaying the
                // state, so an interruption does not reset the timer.
                if (!this.isdemanage) this.atkTime = System.currentTimeMillis();
                switch (getID()) {
                    case 2:
                        // Suffix 3 - defenceCount picks the shield variant: two charges give
                        // "std1", none give "std3".
                        changeAction("std" + (3 - this.defenceCount), true, false, false);
                        return;
                    case 5:
                        if (this.houziAppear) {
                            changeAction("walk", true, false, false);
                            return;
                        } else {
                            changeAction("std", true, false, false);

                        }
                        return;
                    default:
                        action = "std";
                        break;

                    case 15:
                        changeAction("std1", true, false, false);
                        return;
                    case 20:
                        action = "std";
                        break;
                }

                break;
            case 2:
                switch (getID()) {
                    case 2:
                        changeAction("walk" + (3 - this.defenceCount), true, false, false);
                        return;
                    case 5:
                        if (this.houziAppear) {
                            changeAction("skill2", false, false, false);

                        } else {
                            // An ID 5 monster without houziAppear does not walk: it jumps to the
                            // opposite edge and enters state 14 through a nested setState, which
                            // then stores the final state.
                            if (getX() < GameConfig.SW / 2) setX(GameConfig.SW);
                            else setX(0);
                            setState(14);
                        }

                        return;
                    default:
                        action = "walk";
                        break;
                    case 15:
                        if (GameFight.getInstance().getGame_type() == 5) {
                            changeAction("run", true, false, true);
                        } else {
                            changeAction("walk", true, false, true);
                        }
                        return;
                    case 22:
                        changeAction("walk", true, false, true);
                        return;
                    case 19:
                        changeAction("walk1", true, false, false);
                        return;
                    case 20:
                        return;
                    case 11:
                    case 12:
                        action = "walk";
                        break;
                }

                // Entering walk restarts the cooldown, except during a hurt reaction and for
                // sprite ID 10.
                if (!this.isdemanage && getID() != 10) {
                    this.atkTime = System.currentTimeMillis();
                }
                break;
            case 3:
                switch (getID()) {
                    case 2:
                        changeAction("hurt" + (3 - this.defenceCount), false, false, true);
                        break;
                    default:
                        changeAction("hurt", false, false, true);
                        break;
                }

                return;
            case 4:
                playdeadSound();


                // Drops are paid here on a normal death, except for the ID 10 first form, whose
                // death revives it through reTurntoYong; the second form pays.
                if (getID() != 10 || this.mifengBianYong) {
                    getDrop(this.bekilledveg);
                    if (this.pvpSkillSpine != null && !this.isBeback) {
                        this.pvpSkillSpine.setAction("broke", false, null);
                    }
                }
                if (getID() == 15 || getID() == 4 || getID() == 5 || getID() == 20) {
                    changeAction("death1", false, false, true);
                } else if (getID() == 10) {
                    // ID 10 death animation: "skill1" plays for the first death (which leads to
                    // the revive), "death2" if the switch already happened, and "death1" in the
                    // second form.
                    if (!this.mifengBianYong) {
                        if (!mifengBianguoYong) {
                            changeAction("skill1", false, false, true);
                        } else {
                            changeAction("death2", false, false, true);
                        }
                    } else {
                        changeAction("death1", false, false, true);
                    }
                } else {
                    changeAction("death2", false, false, true);
                }

                return;
            case 5:
                switch (getID()) {
                    case 2:
                        changeAction("std" + (3 - this.defenceCount), false, false, true);
                        break;
                    case 15:
                        changeAction("std1", false, false, true);
                        return;
                    case 19:
                        changeAction("st", false, false, true);
                        break;
                    default:
                        action = "std";
                        changeAction(action, false, false, true);
                        break;
                }

                spriteFactory.playShowSound(getID());
                return;
            case 8:
                // Entering an attack resets the shot latch, burst counter and burst timer, so the
                // attack routines start each animation from zero.
                this.isfire = false;
                this.atkCount = 0;
                this.atkinterval = System.currentTimeMillis();
                switch (getID()) {
                    case 2:
                        changeAction("atk" + (3 - this.defenceCount), false, false, true);
                        break;
                    default:
                        changeAction("atk", false, false, true);
                        break;
                }


                playmonAtkSound();
                return;

            case 9:
                if (getID() == 8 || getID() == 7) {
                    changeAction("skill1", true, false, true);
                } else if (((getID() == 16) | (getID() == 27))) {
                    changeAction("skill1", false, false, true);
                } else if (getID() == 19) {
                    changeAction("walk2", false, false, true);
                } else {
                    changeAction("skill1", false, false, true);
                }

                this.atkCount = 0;
                this.atkinterval = System.currentTimeMillis();
                this.isfire = false;
                playmonAtkSound();

                return;

            case 10:
                this.isfire = false;
                if (getID() == 19) {
                    changeAction("skill4", false, false, true);
                } else if (getID() == 13) {
                    changeAction("skill1", false, false, true);
                } else if (getID() == 2) {
                    if (defenceCount == 1) changeAction("skill3", false, false, true);
                    else
                        changeAction("skill2", false, false, true);
                } else if (getID() == 10) {
                    changeAction("skill4", false, false, true);
                } else {
                    changeAction("skill2", false, false, true);
                }
                this.atkCount = 0;
                this.atkinterval = System.currentTimeMillis();
                playmonAtkSound();
                return;
            case 11:
                // Knock-back death: drops, PvP skill and the elite revenge happen at the moment of
                // death, before the flight that fly plays out.
                this.flystart = System.currentTimeMillis();
                playdeadSound();
                if (GameFight.getInstance().game_type == 7 && this.pvpSkill > 0 && this.bekilledveg != 999)
                    GameFight.getInstance().spriteManager.addPvPskill(this);
                if ((getID() != 10) || mifengBianYong) getDrop(this.bekilledveg);

                if (this.elite_type == 4) {
                    revangeElite();
                }

                if ((getID() == 4) || (getID() == 5)) {
                    changeAction("death1", false, false, true);
                    return;
                }
                if (getID() == 10) {
                    if (!mifengBianYong) changeAction("death3", false, false, true);
                    else changeAction("death1", false, false, true);

                    return;
                }
                // Flight heading: 15 to 30 degrees or 135 to 165 degrees, chosen with equal
                // weight, so the body flies up toward one side and bounces in fly.
                int roll = Library2.throwDice(0, 1);
                if (roll == 0) {
                    this.moveDegree = Library2.throwDice(15, 30);
                } else {
                    this.moveDegree = Library2.throwDice(135, 165);
                }

                changeAction("death1", true, false, true);
                GameFight.getInstance().spriteManager.addGameEffect(62, null, getX(), getY() + getH() / 2.0F, false, false, 0, 1.0F);
                return;
            case 17:
                action = "death1";

                // Push-back death without drops: the body flies straight away from its target (90
                // or 270 degrees) and falls through to changeAction("death1") at the end of the
                // method.
                this.flystart = System.currentTimeMillis();
                playdeadSound();

                if ((getID() == 4) || (getID() == 5)) {
                    changeAction("death1", false, false, true);
                    return;
                }
                if (getID() == 10) {
                    if (!mifengBianYong) changeAction("death3", false, false, true);
                    else changeAction("death1", false, false, true);

                    return;
                }

                if (this.isBeback) {
                    this.moveDegree = 90.0F;
                } else {
                    this.moveDegree = 270.0F;
                }

                changeAction("death1", true, false, true);
                GameFight.getInstance().spriteManager.addGameEffect(62, null, getX(), getY() + getH() / 2.0F, false, false, 0, 1.0F);
                break;
            case 12:
                // IDs 18 and 19 loop "skill3" and stamp skillTime; other IDs play it once.
                this.isfire = false;
                if ((getID() == 18) || (getID() == 19)) {
                    changeAction("skill3", true, false, true);
                    this.skillTime = System.currentTimeMillis();
                } else {
                    changeAction("skill3", false, false, true);
                }
                this.atkCount = 0;
                this.atkinterval = System.currentTimeMillis();

                playmonAtkSound();

                return;
            case 13:
                switch (getID()) {
                    case 5:
                        changeAction("skill2", false, false, true);
                        break;
                    case 21:
                    default:
                        changeAction("down", false, false, true);
                        break;
                }

                return;
            case 14:
                switch (getID()) {
                    case 5:
                        changeAction("skill1", false, false, true);
                        break;
                    case 21:
                    default:
                        changeAction("up", false, false, true);
                        break;
                }

                return;
            case 15:
                // State 15 animates only for IDs 15 (duck1) and 20 (std2); other IDs store the
                // state with no animation change.
                if (getID() == 15) {
                    this.atkTime = System.currentTimeMillis();
                    changeAction("duck1", false, false, false);
                    return;
                }
                if (getID() == 20) {
                    changeAction("std2", true, false, false);
                    return;
                }
                return;
        }

        changeAction(action);
    }

    /**
     * Attack and skill sounds by sprite ID. The new state is already stored, so the state checks
     * decide which of states 8, 9, 10 or 12 makes a sound.
     */
    private void playmonAtkSound() {
        switch (getID()) {
            case 1:
                break;
            case 2:
                AudioUtil.PlaySound(AudioDef.Sound_MonSkill_ChelunMao_ogg);
                break;
            case 3:
                break;
            case 4:
                if (state != 8)
                    AudioUtil.PlaySound(AudioDef.Sound_MonSkill_TuolaMao_ogg);
                break;
            case 5:
                if (state != 8)
                    AudioUtil.PlaySound(AudioDef.Sound_MonAttack_flying_ogg);
                break;
            case 6:
                break;
            case 7:
                break;
            case 8:
                if (state != 8)
                    AudioUtil.PlaySound(AudioDef.Sound_MonSkill_LmaochongB_ogg);
                break;
            case 9:
                break;
            case 10:
                if (state != 8 && state != 12)
                    AudioUtil.PlaySound(AudioDef.Sound_MonSkill_MifengB_ogg);
                break;
            case 11:
                break;
            case 12:
                break;
            case 13:
                if (state != 8)
                    AudioUtil.PlaySound(AudioDef.Sound_MonSkill_MengjiB_ogg);
                break;
            case 14:
                if (state == 9)
                    AudioUtil.PlaySound(AudioDef.Sound_MonSkill_Mushi_ogg);
                break;
            case 15:
                break;
            case 16:
                if (state != 8)
                    AudioUtil.PlaySound(AudioDef.Sound_MonSkill_Buluozhu_ogg);
                break;
            case 17:
                AudioUtil.PlaySound(AudioDef.Sound_MonSkill_Zhadanmiao_ogg);
                break;
            case 18:
                if (state == 9)
                    AudioUtil.PlaySound(AudioDef.Sound_MonSkill_Gegeji2_ogg);
                break;
            case 19:
                if (state == 12)
                    AudioUtil.PlaySound(AudioDef.Sound_MonSkill_Pizi_ogg);
                break;
            case 20:
                break;
            case 21:
                break;
            case 22:
                break;
            case 23:
                break;
            case 24:
                break;
            case 25:
                break;
            case 26:
                break;
            case 27:
                if (state != 8)
                    AudioUtil.PlaySound(AudioDef.Sound_MonSkill_Buluozhu_ogg);
                break;
            case 28:
                break;
        }
    }

    /**
     * Parses the stage drop string "a*id*type|a*id*type" into [id, type] pairs and ignores the
     * first field of each entry. A null, empty or "0" string gives an empty list. For example
     * "x*12*3|y*7*1" gives [12,3] and [7,1]. A non-numeric field throws NumberFormatException, and
     * an entry with fewer than three fields throws ArrayIndexOutOfBoundsException.
     */
    public static ArrayList<int[]> getAllDropItemList(int StageId) {
        ArrayList list;
        String dropExpression = FightData.getInstance().getAdventureData(StageId,GameNetData.isHardModel);
        if (dropExpression == null || dropExpression.equals("") || dropExpression.equals("0")) {
            list = new ArrayList();
        } else {
            String[] checkList = dropExpression.split("\\|");
            list = new ArrayList();
            int i = 0;
            for (int t = checkList.length; i < t; i++) {
                String[] temp = checkList[i].split("\\*");
                int id = Integer.parseInt(temp[1]);
                int type = Integer.parseInt(temp[2]);
                list.add(new int[]{id, type});
            }
        }
        return list;
    }

    /**
     * Asks AwardService for the drops of the normal or hard drop expression; if that throws, the
     * result for the expression "0" is returned instead.
     */
    public static List<DropDto> getdropData(boolean hard, MonsterData data) {
        List<DropDto> list;
        try {
            list = hard ? AwardService.getInstance().dropsNoPacket(data.getDropItemHard())
                    : AwardService.getInstance().dropsNoPacket(data.getDropItem());
        } catch (Exception e) {
            list = AwardService.getInstance().dropsNoPacket("0");
        }
        return list;
    }

    /**
     * Pays the rewards for a kill. In game type 5 it draws from rewardDropList at rewardIndex and
     * skips a null drop. Elsewhere it grants energy and sun points, then beans (game type 6), or
     * gold, items and score, depending on the mode. -1 means no vegetable killer, and 999 gives
     * energy but no sun point.
     */
    private void getDrop(int vegetableId) {
        if (GameFight.getInstance().getGame_type() == 5) {
            DropDto drop = AwardService.getInstance().getDrop(
                    GameFight.getInstance().spriteManager.rewardDropList.get(this.rewardIndex));
            if (drop != null)
                GameFight.getInstance().spriteManager.addreward(drop, this);
        } else {
            if (GameFight.getInstance().game_type != 5) {

                if (vegetableId != -1 && this.belongdefence.flower_2 != null && this.belongdefence.flower_2[0] != null) {
                    // Kills by 999 or 1000 give the chariot energy amount and other vegetables
                    // give the vegetable amount; neither is paid when flower_2 is missing.
                    if (vegetableId != 999 && vegetableId != 1000) {
                        this.belongdefence.addEnergy(this.belongdefence.VEGETABLE_GET_ENERGY);
                    } else
                        this.belongdefence.addEnergy(this.belongdefence.CHARIOT_GET_ENERGY);
                }

                if (vegetableId != -1 && vegetableId != 999) {
                    // Sun points are 3 for a boss, 2 for an elite and 1 otherwise. The back side
                    // adds them straight to antigamedefence.sunPoint, while the front side spawns
                    // the same number of effect 121 icons above the body.
                    if (UI_FightPrepare.haveBoss(getID()) != -1) {

                        if (this.isBeback) {
                            GameFight.getInstance().antigamedefence.sunPoint += 3;
                        } else {

                            GameFight.getInstance().spriteManager.addGameEffect(121, null, getX() - 20.0F * GameConfig.f_zoom, getY() + getH() + GameFight.getInstance().move_y, this.isBeback ? 1 : 0, 0.6F);

                            GameFight.getInstance().spriteManager.addGameEffect(121, null, getX(), getY() + getH() + GameFight.getInstance().move_y, 1, 0.6F);

                            GameFight.getInstance().spriteManager.addGameEffect(121, null, getX() + 20.0F * GameConfig.f_zoom, getY() + getH() + GameFight.getInstance().move_y, this.isBeback ? 1 : 0, 0.6F);
                        }

                    } else if (this.elite_type != 0) {
                        if (this.isBeback) {
                            GameFight.getInstance().antigamedefence.sunPoint += 2;
                        } else {

                            GameFight.getInstance().spriteManager.addGameEffect(121, null, getX() - 15.0F * GameConfig.f_zoom, getY() + getH() + GameFight.getInstance().move_y, this.isBeback ? 1 : 0, 0.6F);


                            GameFight.getInstance().spriteManager.addGameEffect(121, null, getX() + 15.0F * GameConfig.f_zoom, getY() + getH() + GameFight.getInstance().move_y, this.isBeback ? 1 : 0, 0.6F);
                        }
                    } else if (this.isBeback) {
                        GameFight.getInstance().antigamedefence.sunPoint++;
                    } else {

                        GameFight.getInstance().spriteManager.addGameEffect(121, null, getX(), getY() + getH() + GameFight.getInstance().move_y, this.isBeback ? 1 : 0, 0.6F);
                    }
                }
            }

            if (GameFight.getInstance().getGame_type() != 7) {
                if (GameFight.getInstance().getGame_type() == 6) {
                    if (getHaveJindou()) {
                        GameFight.getInstance().JINDOUNum++;
                        UI_FightMenu.getInstance().flushBeanNum();
                        GameFight.getInstance().spriteManager.addBean(getX(), getY());
                    }
                } else if (GameFight.getInstance().getGame_type() != 4 || UI_FightChallengeStandby.type != 1) {

                    if (GameFight.getInstance().getGame_type() != 2 && GameFight.getInstance().getGame_type() != 6) {
                        if (getID() == 25) {
                            // A kill in the ID 25 form pays gold instead of items and returns
                            // before the score is added. Besides the gold, skill values may heal
                            // the defence through negative damage: maohuixue 2500 gives damage -2
                            // after integer division.
                            float zhaocaigold = GameFight.zhaocaimao_jinbi * this.Critaljinbi * (skillUnit.maoqianzengjia + 1000);
                            GameFight.getInstance().spriteManager.addGoldDrop((int) (zhaocaigold / 1000.0F), this);
                            GameFight.getInstance().addGold((int) (zhaocaigold / 1000.0F));
                            if (skillUnit.maojianCD > 0 && Library2.throwDice(0, 999) < skillUnit.maojianCD) {
                                for (int i = 0; i < this.belongdefence.repareList.size(); i++) {
                                    Vegetable tempVegetable = (Vegetable) this.belongdefence.repareList.get(i);
                                    if (tempVegetable.spriteType != 89 && tempVegetable.spriteType != 90 && tempVegetable.spriteType != 91) {
                                        int spriteType = tempVegetable.spriteType;
                                    }
                                }
                            }
                            if (skillUnit.maohuixue > 0)
                                this.belongdefence.damage(this, -skillUnit.maohuixue / 1000, getX());
                            return;
                        }
                        List<DropDto> dropList = AwardService.getInstance().dropsNoPacket(GameFight.getInstance().dropData);
                        // Type 2 drops are gold and are paid at once. Any other drop is listed
                        // only when no entry with the same type and id exists yet, so
                        // addGetDropList is only reached here for new pairs.
                        if (dropList.size() > 0) {
                            for (int i = 0; i < dropList.size(); i++) {
                                if (((DropDto) dropList.get(i)).getType() != 2) {
                                    ArrayList<DropDto> list = GameFight.getInstance().getDroplist;
                                    boolean needadd = true;
                                    for (int j = 0; j < list.size(); j++) {
                                        if (((DropDto) list.get(j)).getType() == ((DropDto) dropList.get(i)).getType() && ((DropDto) list
                                                .get(j)).getId() == ((DropDto) dropList
                                                .get(i)).getId()) {
                                            needadd = false;
                                        }
                                    }
                                    if (needadd) {
                                        addGetDropList(dropList.get(i));
                                        GameFight.getInstance().flushItemshow();
                                    }
                                } else {
                                    int num = ((DropDto) dropList.get(i)).getNum();
                                    GameFight.getInstance().spriteManager.addGoldDrop(num, this);
                                    GameFight.getInstance().addGold(num);
                                }
                            }
                        }
                    }
                    GameFight.getInstance().spriteManager.addJJcScore(getScore());
                }
            }
        }
    }

    /**
     * upScore * level + baseScore: base 100, up 20 and level 3 give 160.
     */
    private int getScore() {
        int baseScore = ((MonsterData) this.data).baseScore;
        int level = getLevel();
        int upScore = ((MonsterData) this.data).upScore;
        return upScore * level + baseScore;
    }

    /**
     * Merges the drop into getDroplist by id and type: a match gains its num, otherwise the drop
     * is appended.
     */
    private void addGetDropList(DropDto dropDto) {
        ArrayList<DropDto> list = GameFight.getInstance().getDroplist;
        for (int i = 0; i < list.size(); i++) {
            if (((DropDto) list.get(i)).getId() == dropDto.getId() && ((DropDto) list
                    .get(i)).getType() == dropDto
                    .getType()) {
                ((DropDto) list.get(i)).setNum(((DropDto) list.get(i)).getNum() + dropDto.getNum());
                return;
            }
        }
        GameFight.getInstance().getDroplist.add(dropDto);
    }

    /**
     * Per-frame entry point. It does nothing during a tutorial, then lets a help-entry effect
     * finish, advances the ID 25 form timer and runs MonsterAction before super.update, then keeps
     * effects, bean, PvP spine and rage particle following the body.
     */
    public void update(float time, float move_y) {
        GameDefence defence;
        if (this.isBeback) {
            defence = GameFight.getInstance().antigamedefence;
        } else
            defence = GameFight.getInstance().gameDefence;
        if (teachData.isNowTeach()) {
            return;
        }

        // While the kind 157 effect plays, the monster does not act. When the effect completes it
        // is removed in place and the loop goes on with the next index, so the monster acts on
        // that same frame.
        if (this.isHelp) {
            for (int i = 0; i < this.effectList.size(); i++) {
                if (((Effect) this.effectList.get(i)).kind == 157) {
                    ((Effect) this.effectList.get(i)).updataEffect(time, move_y);
                    if (((Effect) this.effectList.get(i)).pe.isComplete())
                        this.effectList.remove(i);
                    else {
                        return;
                    }
                }
            }
        }
        bianhuilai(time);

        MonsterAction(time, move_y);
        if (this.isHelp) {
            this.helpEffect.setPosition(getX(), getY());
            ParticleUtil.update(this.helpEffect);
        }
        super.update(time, move_y);
        if (!this.effectList.isEmpty()) {
            for (int i = 0; i < this.effectList.size(); i++) {
                Effect eff = this.effectList.get(i);
                // Kind 100 effects stay where they were placed (the ground rows from tuolamaoskill
                // and lolojiSkill2); every other effect is moved onto the monster each frame.
                if (eff.kind != 100) {
                    eff.x = this.x;
                    eff.y = this.y;
                }
                int kind = ((Effect) eff).kind;
                eff.updataEffect(time, move_y);
            }
            // Removal runs from the end so removing an entry does not shift the ones still to be
            // checked.
            for (int i = this.effectList.size() - 1; i >= 0; i--)
                if (((Effect) this.effectList.get(i)).state == 2)
                    this.effectList.remove(i);
        }
        // In adventure type 3 the monster is drawn in night mode while the shadow's state is 0,
        // except below nightline.
        if (GameFight.getInstance().getAdventure_type() == 3) {
            if (GameFight.getInstance().shadow.state == 0)
                this.showNight = true;
            else {
                this.showNight = false;
            }
            if (getY() < GameFight.getInstance().shadow.nightline) {
                this.showNight = false;
            }
        }

        if (this.elite_halo != null)
            this.elite_halo.update(time);
        if (getHaveJindou() && this.bean != null) {
            this.bean.update(getX(), getY() + move_y + getLocalH() + 3.0F * GameConfig.f_zoom, 1.0F, 1.0F, 0.0F, false, false, null);
        }

        if (this.pvpSkillSpine != null) {
            this.pvpSkillSpine.update(getX(), getY() + move_y + getLocalH() + this.pvpSkillSpine.getCollisionRect().getHeight() / 2.0F + 3.0F * GameConfig.f_zoom, 1.0F, 1.0F, 0.0F, false, false, null);
        }
        if (this.iskuangbao && this.kuangbaoEffect != null) {
            this.kuangbaoEffect.setPosition(getX(), getY() + move_y);
            ParticleUtil.update(this.kuangbaoEffect);
            // The rage buff expires by wall-clock time, not frame time, so it runs out on schedule
            // even while the monster is stopped.
            if (System.currentTimeMillis() - this.kuangbaostarttime >= this.kuangbaoRemiantime) {
                this.iskuangbao = false;
                this.kuangbaoMove = 0.0F;
                this.kuangbaoAtkspeed = 0.0F;
                this.kuangbaoEffect = null;
            }
        }
    }

    /**
     * An orange elite (type 1) marks ordinary monsters within 150 units on its own side with aura
     * 1. Ordinary monsters farther away are reset to 0 whatever their side.
     */
    private void eliteUpdate() {
        switch (this.elite_type) {
            case 1:
                for (int i = 0; i < GameFight.getInstance().spriteManager.getMonsterList().size(); i++) {
                    Monster mon = (Monster) GameFight.getInstance().spriteManager.getMonsterList().get(i);
                    if (mon.elite_type == 0) {
                        if (Library2.sqrtValue((int) mon.x, (int) mon.y, (int) this.x, (int) this.y) < 150.0F) {
                            if ((this.isBeback && mon.isBeback) || (!this.isBeback && !mon.isBeback)) {
                                mon.beElite_type = 1;
                            }
                        } else
                            mon.beElite_type = 0;
                    }
                }
                break;
        }
    }

    /**
     * Turns the received aura into bonuses: aura 1 adds a tenth of the boosted attack (a 300
     * attack with atkUpValue 0 gives 30) and a halo, auras 2 to 4 only add a halo, and aura 0
     * removes both.
     */
    private void beEliteUpdate() {
        switch (this.beElite_type) {
            case 0:
                this.elite_attack = 0;
                if (this.elite_halo != null)
                    this.elite_halo = null;
                break;
            case 1:
                this.elite_attack = ((MonsterData) getData()).getAttack(getLevel()) * (this.atkUpValue + 1000) / 1000 / 10;
                if (this.elite_halo == null) {
                    this.elite_halo = ParticleUtil.getParticleFromPool(Effect.getParticle(94));
                    this.elite_halo.start();
                }
                break;
            case 2:
            case 3:
            case 4:
                if (this.elite_halo == null) {
                    this.elite_halo = ParticleUtil.getParticleFromPool(Effect.getParticle(95));
                    this.elite_halo.start();
                }
                break;
        }

    }

    /**
     * Runs when a type 4 elite is knocked flying. Each ordinary monster within 150 units gets aura
     * 4, and for each of them this monster is scaled to 1.5, has elite_attack set to half its
     * attack and gains half its max hp, so two neighbours with max hp 1000 add 1000.
     */
    public void revangeElite() {
        for (int i = 0; i < GameFight.getInstance().spriteManager.getMonsterList().size(); i++) {
            Monster mon = (Monster) GameFight.getInstance().spriteManager.getMonsterList().get(i);
            if (mon.elite_type == 0 && Library2.sqrtValue((int) mon.x, (int) mon.y, (int) this.x, (int) this.y) < 150.0F) {
                mon.beElite_type = 4;
                this.size = 1.5F;
                this.elite_attack = ((MonsterData) getData()).getAttack(getLevel()) * (this.atkUpValue + 1000) / 1000 / 2;
                setHp(getHp() + getHpMax() / 2);
            }
        }
    }

    /**
     * Per-frame state machine: push-back, status ticks, hurt gating, debuff gating, the handler
     * for the current state and then ActionLogic. A monster carrying status 16, 2 or 4 runs
     * neither its state handler nor ActionLogic unless it is in state 4.
     */
    private void MonsterAction(float time, float move_y) {
        // getMoveSpeed subtracts base * speedDownValue2 / 1000 after the zero clamp, so a value
        // above 1000 makes the speed negative: base 40 with 1500 gives -20, and the step along the
        // walking heading moves the monster backwards. The clamps keep it from passing the
        // gameDefence base lines.
        if (this.speedDownValue2 > 0) {
            if (this.isBeback) {
                if (getY() < this.belongdefence.jidiY) {
                    setMoveDegree(450.0F);
                    this.y += Library2.getAngleY(getMoveDegree(), getMoveSpeed() * time);
                    if (getY() > GameFight.getInstance().gameDefence.jidiY)
                        this.y = GameFight.getInstance().gameDefence.jidiY;
                }
            } else if (getY() < GameFight.getInstance().gameDefence.jidiH + GameConfig.SH / 2) {
                setMoveDegree(270.0F);
                this.y += Library2.getAngleY(getMoveDegree(), getMoveSpeed() * time);
                if (getY() < GameFight.getInstance().gameDefence.jidiH)
                    this.y = GameFight.getInstance().gameDefence.jidiH;
            }
        }
        unNormalupdate();

        // A hurt monster stays frozen until the hurt animation ends; then its state is re-entered
        // to restore the right animation. Death states go on, so a killing hit still plays out.
        if (this.isdemanage && getHp() > 0) {
            if (spine.isComplete() && getState() != 4 && getState() != 11) {
                setState(getState());
                this.isdemanage = false;
            }
            if (getState() != 4 && getState() != 11)
                return;
        }
        if (getState() != 4 && (haveDebuff(16) || haveDebuff(2) || haveDebuff(4))) {
            if (getID() == 19 && getState() == 12) {
                setState(2);
            }
        } else {
            switch (getState()) {
                case 1:
                    standAciton(time);
                    break;

                case 2:
                    MoveAction(time, move_y);
                    break;

                case 4:
                    // In game type 7 the body is cleared only after both the death animation and
                    // the PvP skill spine have finished; addPvPskill runs once, when the spine
                    // completes.
                    if (GameFight.getInstance().game_type == 7) {
                        if (this.pvpSkillSpine != null &&
                                this.pvpSkillSpine.isComplete()) {
                            if (this.bekilledveg != 999)
                                GameFight.getInstance().spriteManager.addPvPskill(this);
                            this.pvpSkillSpine = null;
                        }

                        if (spine.isComplete()) {
                            // The ID 10 first form is revived into its second form instead of
                            // being cleared.
                            if (getID() == 10 && !this.mifengBianYong && !this.mifengBianguoYong) {

                                reTurntoYong();

                            } else {
                                if (this.pvpSkillSpine == null || (this.pvpSkillSpine != null && this.pvpSkillSpine.isComplete()))
                                    setState(0);
                            }

                            if (GameFight.getInstance().game_type == 3) {
                                GameFight.getInstance().tchdelay = System.currentTimeMillis();
                                GameFight.getInstance().tch94 = true;
                            }
                        }
                    } else if (spine.isComplete()) {
                        if (getID() == 10 && !this.mifengBianYong && !this.mifengBianguoYong) {
                            reTurntoYong();

                        } else {
                            setState(0);
                        }
                        if (GameFight.getInstance().game_type == 3) {
                            GameFight.getInstance().tchdelay = System.currentTimeMillis();
                            GameFight.getInstance().tch94 = true;
                        }
                    }

                    break;

                case 8:

                    // IDs 26 and 27 lose hpMax / 11 per second while at the defence, so hpMax 1100
                    // drains 100 per second. The int cast truncates each frame's result, and
                    // reaching 0 ends in state 4.
                    if ((getID() == 26) || (getID() == 27))
                        if (isReachDefence()) {
                            setHp((int) (getHp() - getHpMax() / 11 * time));
                            if (getHp() <= 0) {
                                setState(4);
                                return;
                            }
                        }
                    AttckAction((spriteUnit) null, time);
                    break;

                case 9:
                    skillAction(time);
                    break;

                case 10:
                    skill2Action(time);
                    break;

                case 12:
                    skill3Action(time);
                    break;

                case 11:
                    fly(time);
                    break;

                case 13:
                    switch (getID()) {
                        case 5:
                            if (isComplete()) {

                                this.houziAppear = false;
                                setState(1);
                                this.atkTime = System.currentTimeMillis();
                            }
                            break;
                        default:

                            if (isComplete()) {
                                setState(2);
                                this.moveTime = System.currentTimeMillis();
                            }
                            break;
                    }
                    break;
                case 14:
                    switch (getID()) {
                        case 5:

                            if (isComplete()) {
                                this.houziAppear = true;
                                setState(8);
                                this.moveTime = System.currentTimeMillis();
                            }
                            break;
                        default:

                            if (isComplete()) {
                                setState(1);
                                this.moveTime = System.currentTimeMillis();
                            }
                            break;
                    }
                    break;
                // Appearance state. In game type 3 the monster waits for its animation to end and
                // then starts tutorial 89; otherwise it moves on at once to walk (stand for ID
                // 20).
                case 5:
                    atkTime = System.currentTimeMillis();
                    moveTime = System.currentTimeMillis();

                    if (GameFight.getInstance().getGame_type() == 3) {
                        if (isComplete()) {
                            teachData.startTeach(GameFight.getInstance(), 89);
                        }
                        return;
                    }

                    if ((getID() == 4) && (GameFight.getInstance().getGame_type() == 3)) {
                        setState(8);
                    } else if (getID() == 20) {
                        setState(1);
                    } else {
                        setState(2);
                    }


                    // In game type 1, the first time a new monster appears after all tutorials, it
                    // is recorded as seen and its intro card opens.
                    if ((GameFight.getInstance().game_type == 1)) {
                        if (teachData.isTeachAllEnd() && canTouchIntroduce() && GameNetData.isNewMon(getID())) {
                            GameNetData.addNewMonList(getID());
                            AudioUtil.PlaySound(AudioDef.Sound_U_infocard_ogg);
                            GameManager.forbidModule(new UI_introduce(getID()));
                        }
                    }
                    break;

                case 15:
                    // Hiding ID 15 loops duck1, then std2, then duck2 each cooldown, then std2
                    // again. On every frame it checks that its block still exists and stands up
                    // when the block is gone.
                    if (getID() == 15) {
                        if (this.name.equals("duck1")) {
                            if (isComplete()) {
                                this.name = "std2";
                                changeAction(this.name, true, false, false);
                                this.atkTime = System.currentTimeMillis();
                            }
                        } else if (this.name.equals("std2")) {
                            if (atkTime()) {
                                this.name = "duck2";
                                changeAction(this.name, false, false, false);
                            }
                        } else if (this.name.equals("duck2"))
                            if (isComplete()) {
                                this.name = "std2";
                                changeAction(this.name, true, false, false);
                                this.atkTime = System.currentTimeMillis();
                            }
                        boolean hide = false;
                        for (int i = 0; i < GameFight.getInstance().spriteManager.blockList.size(); i++) {
                            if (this.hideBlock.equals(GameFight.getInstance().spriteManager.blockList.get(i))) {
                                hide = true;
                            }
                        }
                        if (!hide) {
                            this.hideBlock = null;
                            setState(1);
                        }
                    }
                    break;
                case 17:
                    helpfly(time);
                    break;
            }
            ActionLogic(time);
        }
    }

    /**
     * On stage 1 the intro card is held back in round 0 while teachData.haveTCH(5) is true and in
     * round 1 while haveTCH(6) is true; every other case allows it.
     */
    private boolean canTouchIntroduce() {
        boolean rst = true;
        if ((GameNetData.getInstance().getStageId() == 1) && (GameFight.getInstance().bg.round == 0)) {
            if (teachData.haveTCH(5)) {
                rst = false;
            }
        } else if ((GameNetData.getInstance().getStageId() == 1) && (GameFight.getInstance().bg.round == 1)) {
            if (teachData.haveTCH(6)) {
                rst = false;
            }
        } else if (GameNetData.getInstance().getStageId() == 1) {
            int round = GameFight.getInstance().bg.round;
        }
        return rst;
    }

    /**
     * Drops in fast (600 * f_zoom per second) along moveDegree, snaps to one body height from the
     * base line of its side and starts walking.
     */
    private void helpfly(float time) {
        float speed = 600.0F * GameConfig.f_zoom;
        if (this.isBeback) {
            if (this.y < GameFight.getInstance().antigamedefence.jidiY - getH()) {
                this.y += Library2.getAngleY(getMoveDegree(), speed * time);
            } else {
                this.y = GameFight.getInstance().antigamedefence.jidiY - getH();
                setState(2);
            }
        } else if (this.y > GameFight.getInstance().gameDefence.jidiH + getH()) {
            this.y += Library2.getAngleY(getMoveDegree(), speed * time);
        } else {
            this.y = GameFight.getInstance().gameDefence.jidiH + getH();
            setState(2);
        }
    }

    /**
     * Knocked-back flight at 1600 * f_zoom per second. The body bounces off the side walls through
     * GameSpritefantan up to five times, and each bounce clears the hit list so flyCollison can
     * strike the same monsters again.
     */
    private void fly(float time) {
        float speed = 1600.0F * GameConfig.f_zoom;
        this.x += Library2.getAngleX(getMoveDegree(), speed * time);
        this.y += Library2.getAngleY(getMoveDegree(), speed * time);

        // bounce off the side walls at most five times
        if (this.isflyfantan < 5) {
            if (this.x <= SpriteLibrary.GetW(getID(), this.spine, this.size) / 2 + 0 || this.x >= GameConfig.SW - SpriteLibrary.GetW(getID(), this.spine, this.size) / 2) {
                GameFight.GameSpritefantan((spriteUnit) this, true);
                this.flyatkedMonList.clear();
                this.isflyfantan++;
            }
        }
        // The body is cleared (state 0) once it is more than five widths past either side, or
        // outside the vertical band: -2 to 3 background heights in game type 7, otherwise from 0
        // to twice the screen height plus its own height.
        if (GameFight.getInstance().getGame_type() == 7) {
            float H = GameFight.getInstance().bg.getHeight();
            if (this.x <= -SpriteLibrary.GetW(getID(), this.spine, this.size) * 5 || this.x > GameConfig.SW + SpriteLibrary.GetW(getID(), this.spine, this.size) * 5 || this.y <= -2.0F * H || this.y >= 3.0F * H)
                setState(0);
        } else if (this.x <= -SpriteLibrary.GetW(getID(), this.spine, this.size) * 5 || this.x > GameConfig.SW + SpriteLibrary.GetW(getID(), this.spine, this.size) * 5 || this.y <= 0 || this.y >= GameConfig.SH * 2 + SpriteLibrary.GetH(getID(), this.spine, this.size))
            setState(0);
    }

    private void skill3Action(float time) {
        switch (getID()) {
            case 10:
                if (this.name.equals("skill3") && isComplete()) {
                    setState(2);
                }
                break;

            case 12:
                woolfLSkill3(time);
                break;

            case 17:
                zhaodanmiaoSkill3(time);
                break;

            case 18:
                lolojiSkill3(time);
                break;

            case 19:
                piziSkill3(time);
                break;
        }

    }

    /**
     * Repeats state 12 until atkNum reaches 3 and then enters state 9. skillTime is saved and
     * restored because setState(12) stamps a new skillTime for ID 19.
     */
    private void piziSkill3(float time) {
        if (isComplete()) {
            long tempskillTime = this.skillTime;
            this.atkNum++;
            if (this.atkNum >= 3) {
                setState(9);
            } else {
                setState(12);
            }
            this.skillTime = tempskillTime;
        }
    }

    /**
     * Plays a cast effect at 50% of the animation. When the animation ends, every monster on the
     * same side, this one included, gets status 8 for 10 s with value SkillPercentage - 1000 (1300
     * gives 300), then the caster walks again.
     */
    private void lolojiSkill3(float time) {
        if (spine.getPercentage() > 0.5F && !this.isfire) {
            Effect effect = new Effect();
            effect.initEffect(106, getX(), getY() - getH() / 2.0F, 0.0F, 1.0F);
            addEffect(effect);
            this.isfire = true;
        }
        if (isComplete()) {
            for (int i = 0; i < GameFight.getInstance().spriteManager.getMonsterList().size(); i++) {
                Monster mon = (Monster) GameFight.getInstance().spriteManager.getMonsterList().get(i);
                if (this.isBeback == mon.isBeback) {
                    mon.addunormal(8, 10000L, this.SkillPercentage - 1000, 10000L);
                    Effect effect = new Effect();
                    effect.initEffect(107, mon.getX(), mon.getY() - mon.getH() / 2.0F, 10.0F, 1.0F);
                    addEffect(effect);
                }
            }
            setState(2);
            this.atkTime = System.currentTimeMillis();
        }
    }

    private void zhaodanmiaoSkill3(float time) {
        if (spine.getPercentage() > 0.8F) {
            if (!this.isfire) {
                bullet blt;
                blt = new bullet(this.belongdefence, 10, getX(), getY() - getH() / 4.0F, this, this.isBeback ? 90.0F : 270.0F);
                GameFight.getInstance().addbullet(blt);
                this.isfire = true;
            }
            if (isComplete())
                setState(2);
        }
    }

    private void woolfLSkill3(float time) {
        if (spine.getPercentage() > 0.7F) {
            if (!this.isfire) {
                bullet blt;
                blt = new bullet(this.belongdefence, 5, getX(), getY() + getH() / 4.0F, this, this.isBeback ? 90.0F : 270.0F);
                GameFight.getInstance().addbullet(blt);
                this.isfire = true;
            }
            if (isComplete())
                setState(2);
        }
    }

    /**
     * Skill 2 (state 10) dispatch by sprite ID; ID 13 uses foolJiSkill3.
     */
    private void skill2Action(float time) {
        switch (getID()) {
            case 17:
                zhadanmiaoSkill2(time);
                break;

            case 18:
                lolojiSkill2(time);
                break;

            case 19:
                piziSkill2(time);
                break;

            case 12:
                woolfLSkill2(time);
                break;

            case 2:
                chelunmiao2(time);
                break;

            case 13:
                foolJiSkill3(time);
                break;

            case 10:
                fengyaoSkill2(time);
                break;
        }

    }

    /**
     * Reached from skillAction for ID 14. At the end of the animation every same-side monster
     * heals by twice this monster's attack, capped at its max hp: hp 900, max 950 and attack 50
     * give 950.
     */
    private void xiaoMuJiSkill2(float time) {
        if (spine.getPercentage() > 0.5F && !this.isfire) {
            Effect effect = new Effect();
            effect.initEffect(104, getX(), getY() - getH() / 2.0F, 0.0F, 1.0F);
            addEffect(effect);
            this.isfire = true;
        }
        if (isComplete() && this.isfire) {
            setState(2);
            for (int i = 0; i < GameFight.getInstance().spriteManager.getMonsterList().size(); i++) {
                Monster mon = (Monster) GameFight.getInstance().spriteManager.getMonsterList().get(i);
                if (mon.isBeback == this.isBeback) {
                    mon.setHp(Math.min(mon.getHp() + getAtk() * 2, mon.getHpMax()));
                    GameFight.getInstance().spriteManager.addGameEffect(102, null, this.x, this.y, Math.abs(getAtk() * 2), 1.0F);
                    GameFight.getInstance().spriteManager.addGameEffect(105, null, mon.getX(), mon.getY() + mon.getH() / 2.0F, 0, 1.0F);
                }
            }
        }
    }

    private void piziSkill2(float time) {
        if (spine.getPercentage() > 0.7F) {
            if (!this.isfire) {
                bullet blt;
                blt = new bullet(this.belongdefence, 5, getX(), getY() + getH() / 4.0F, this, this.isBeback ? 90.0F : 270.0F);
                GameFight.getInstance().addbullet(blt);
                this.isfire = true;
            }
            if (isComplete())
                setState(2);
        }
    }

    private void addDefenceDeBuff(int damage) {
        GameFight.getInstance().gameDefence.addDefenceBuf(damage);
    }

    /**
     * Fires one bullet at 70% of the animation and resets the cooldown when the animation ends.
     */
    private void fengyaoSkill2(float time) {
        GameDefence defence;
        if (this.isBeback) {
            defence = GameFight.getInstance().antigamedefence;
        } else
            defence = GameFight.getInstance().gameDefence;
        if (spine.getPercentage() >= 0.7F && !this.isfire) {
            this.isfire = true;

            bullet bull = new bullet(defence, 13, getX(), getY() - getH() / 5.0F, this, this.isBeback ? 90.0F : 270.0F);
            GameFight.getInstance().addbullet(bull);
        }


        if (isComplete()) {
            setState(2);
            this.atkTime = System.currentTimeMillis();
            this.isfire = false;
        }
    }

    /**
     * At the end of the animation, three ground effects of kind 100 are placed 2W/3 apart starting
     * at x - 2W/3, so W = 90 puts them at x-60, x and x+60. Each effect's level is set to this
     * monster's level + 32000.
     */
    private void lolojiSkill2(float time) {
        if (spine.getPercentage() > 0.5F && !this.isfire) {
            Effect effect = new Effect();
            effect.initEffect(50, getX(), getY() - getH() / 2.0F, 0.0F, 1.0F);
            addEffect(effect);
            this.isfire = true;
        }
        if (isComplete()) {
            float block, start_y;
            int num = 3;
            float start_x = getX() - getW() * 2.0F / 3.0F;
            start_y = getY() - getH() / 2.0F;
            block = getW() * 2F / num;
            for (int i = 0; i < num; i++) {
                Effect effect = new Effect();
                effect.initEffect(100, i * block + start_x, start_y, 0.0F, 1.0F);
                addEffect(effect);
                effect.level = this.level + 32000;
            }
            setState(2);
            this.atkTime = System.currentTimeMillis();
        }
    }

    /**
     * After 40% of the animation, three bullets go out 300 ms apart at x - W, x and x + W. jiaodu
     * is the movement degree plus 90, which sets the sprite angle.
     */
    private void zhadanmiaoSkill2(float time) {
        if (spine.getPercentage() > 0.4F)
            this.isfire = true;
        if (this.isfire) {
            if (this.atkCount < 3) {
                if (System.currentTimeMillis() - this.atkinterval > 300L) {
                    bullet blt = new bullet(this.belongdefence, 9, getX() - getW() + getW() * this.atkCount, getY() - getH() / 2.0F, this, this.isBeback ? 90.0F : 270.0F);
                    this.atkCount++;
                    blt.jiaodu = blt.getMoveDegree() + 90.0F;
                    this.atkinterval = System.currentTimeMillis();
                    GameFight.getInstance().addbullet(blt);
                }
            } else if (isComplete()) {
                setState(2);
                this.atkTime = System.currentTimeMillis();
            }
        }
    }

    /**
     * Plays its effect once past 20% of the animation and, at the end, sets isBati with a fresh
     * timestamp. It sets no state itself; ActionLogic's ID 12 branch moves the monster on.
     */
    private void woolfLSkill2(float time) {
        if (this.spine.getPercentage() > 0.2D) {
            if (!this.isfire) {
                Effect effect = new Effect();
                effect.initEffect(48, getX(), getY(), 0.0F, 1.0F);
                addEffect(effect);
                this.isfire = true;
            }
            if (isComplete()) {
                this.isBati = true;
                this.BatiTime = System.currentTimeMillis();
            }
        }
    }

    /**
     * Second form for ID 10: new spine with hp at 30% of max (max 1000 gives 300). drawHpbar
     * measures the bar against that 30% value while the form lasts.
     */
    private void reTurntoYong() {
        this.mifengBianYong = true;
        this.spine = new SpineUtil();
        this.spine.init(SpineDef.spine_MOB_MifengC_json, "std");

        setHp((int) (getHpMax() * 0.3F));

        this.atkTime = System.currentTimeMillis();

        setState(1);
        this.mifengBianguoYong = true;
    }

    /**
     * Back to the first form with full hp; mifengBianguoYong stays true, so the next death is
     * final.
     */
    private void returnToMifeng() {
        this.mifengBianYong = false;
        this.spine = new SpineUtil();
        this.spine.init(SpineDef.spine_MOB_MifengB_json, "std");
        this.spine.setAction("std", true, null);
        setHp(getHpMax());
        setState(1);
        this.iszheyi = false;
        this.atkTime = System.currentTimeMillis();
    }

    /**
     * Stand-state timers by sprite ID. ID 6 leaves after 4000 ms into state 13, ID 15 walks when
     * the cooldown runs out, and ID 10 casts state 9 after 10000 ms. ID 4 attacks each cooldown,
     * turning every third attack into state 9; the rage reduction applies only near
     * gameDefence.jidiH.
     */
    private void standAciton(float time) {
        if (this.stop)
            return;
        switch (getID()) {
            case 6:
                if (System.currentTimeMillis() - this.moveTime > 4000L) {
                    setState(13);
                    AudioUtil.PlaySound(AudioDef.Sound_M_catS4_ogg);
                }
                break;

            case 15:
                if (atkTime()) {
                    setState(2);
                }
                return;

            case 10:
                if (System.currentTimeMillis() - this.atkTime > 10000L) {
                    setState(9);
                }
                break;

            case 4:
                if (getY() < GameFight.getInstance().gameDefence.jidiH + getH() / 2.0F) {
                    if (System.currentTimeMillis() - this.atkTime > ((MonsterData) getData()).getCd() - this.kuangbaoAtkspeed) {
                        this.atkNum++;
                        if (this.atkNum % 3 == 0) {
                            setState(9);
                        } else {
                            setState(8);
                        }
                    }
                } else if (System.currentTimeMillis() - this.atkTime > ((MonsterData) getData()).getCd()) {
                    this.atkNum++;
                    if (this.atkNum % 3 == 0) {
                        setState(9);
                    } else {
                        setState(8);
                    }
                }

                break;
        }

    }

    /**
     * Skill 1 (state 9) dispatch. IDs that break out of the switch (ID 4, the ID 10 first form and
     * unlisted IDs) walk again once the animation completes.
     */
    public void skillAction(float time) {
        switch (getID()) {
            case 8:
            case 7:
                maochongSkill(time);

                return;

            case 17:
                zhadanMiaoSkill(time);

                return;

            case 11:
            case 12:
                xiaoyelangSkill(time);

                return;
            case 13:
                foolJiSkill(time);

                return;
            case 18:
                xiaoMuJiSkill(time);

                return;

            case 14:
                xiaoMuJiSkill2(time);

                return;
            case 16:
            case 27:
                buluozhuskill(time);
                return;
            case 10:
                if (this.mifengBianYong) {
                    if (isComplete()) {
                        returnToMifeng();
                    }
                    return;
                }
                break;
            case 19:
                piziSkill(time);
                return;
            case 2:
                chelunmiao(time);
                return;
            case 4:
                tuolamaoskill(time);
                break;

        }

        if (isComplete())
            setState(2);
    }

    /**
     * Pounce cycle driven by animation names. walk2 ends with y halfway between startY and jidiH
     * (800 and 200 give 500), walk3 lands at jidiH, and walk4 leads into skill4, which hits three
     * times 250 ms apart and loops back to walk2. Once isfire is set, walk3 returns to startY and
     * walk4 ends in walking.
     */
    private void piziSkill(float time) {
        if (this.name.equals("walk2")) {
            if (isComplete()) {
                this.atkNum = 0;
                this.y = this.startY - (this.startY - GameFight.getInstance().gameDefence.jidiH) / 2.0F;
                changeAction("walk3", false, false, true);
            }
        } else if (this.name.equals("walk3")) {
            if (isComplete()) {
                if (!this.isfire) {
                    this.y = GameFight.getInstance().gameDefence.jidiH;
                } else {
                    this.y = this.startY;
                }
                changeAction("walk4", false, false, true);
            }
        } else if (this.name.equals("walk4")) {
            if (isComplete()) {
                if (!this.isfire) {
                    changeAction("skill4", false, false, true);
                } else {
                    setState(2);
                }
            }
        } else if (this.name.equals("skill4")) {
            if (spine.getPercentage() > 0.8F && !this.isfire) {
                Effect zhuazi = new Effect();
                zhuazi.initEffect(56, getX(), getY(), 0.0F, 1.0F);
                addEffect(zhuazi);
                this.isfire = true;
            }
            if (this.atkCount < 3 && this.isfire) {
                if (System.currentTimeMillis() - this.atkinterval > 250L) {
                    this.atkinterval = System.currentTimeMillis();
                    attack();
                    this.atkCount++;
                }
            } else if (isComplete()) {
                changeAction("walk2");
            }
        }
    }

    /**
     * After 50% of the animation, six bullets go out 250 ms apart as two fans of three. Headings
     * are base - 60, base and base + 60 (210, 270 and 330 on the front side), launched from x -
     * W/2, x and x + W/2.
     */
    private void zhadanMiaoSkill(float time) {
        if (spine.getPercentage() > 0.5F)
            this.isfire = true;
        if (this.isfire) {
            if (this.atkCount < 6) {
                if (System.currentTimeMillis() - this.atkinterval > 250L) {
                    int range = 60;
                    int degree = (int) ((this.isBeback ? 90.0F : 270.0F) - range + this.atkCount % 3 * range);
                    bullet blt = new bullet(this.belongdefence, 8, getX() - getW() / 2.0F + getW() / 2.0F * (this.atkCount % 3), getY() - getH() / 2.0F, this, degree);
                    this.atkCount++;
                    blt.jiaodu = blt.getMoveDegree() + 90.0F;
                    this.atkinterval = System.currentTimeMillis();
                    GameFight.getInstance().addbullet(blt);
                }
            } else if (isComplete()) {
                setState(2);
                this.atkTime = System.currentTimeMillis();
            }
        }
    }

    /**
     * Removes only the first effect of that kind.
     */
    public void removeEffect(int type) {
        for (int i = 0; i < this.effectList.size(); i++) {
            if (((Effect) this.effectList.get(i)).kind == type) {
                this.effectList.remove(i);

                break;
            }
        }
    }

    /**
     * Charge for IDs 16 and 27. After 80% of skill1, the monster rushes at 30 times its speed
     * toward jidiY, continues in skill3 until it reaches jidiY, plays skill2 and strikes once with
     * attack. Then isfire makes skill3 carry it back to one unit inside the attack-distance line,
     * where it walks again.
     */
    private void buluozhuskill(float time) {
        if (this.isBeback) {
            if (this.name.equals("skill1")) {
                if (spine.getPercentage() > 0.8F) {
                    this.y += getMoveSpeed() * 30.0F * time;
                    if (getY() > this.belongdefence.jidiY)
                        this.y = this.belongdefence.jidiY;
                }
                if (isComplete())
                    changeAction("skill3");
            } else if (this.name.equals("skill3")) {
                if (this.isfire) {
                    this.y -= getMoveSpeed() * 30.0F * time;
                    if (getY() <= this.belongdefence.jidiY - ((MonsterData) getData()).getAtkdistance()) {
                        this.y = this.belongdefence.jidiY - ((MonsterData) getData()).getAtkdistance() + 1.0F;
                        setState(2);
                    }
                } else {
                    this.y += getMoveSpeed() * 30.0F * time;
                    if (getY() > this.belongdefence.jidiY) {
                        this.y = this.belongdefence.jidiY;
                        changeAction("skill2", false, false, false);
                    }
                }
            } else if (this.name.equals("skill2") &&
                    isComplete()) {
                attack();
                this.isfire = true;
                changeAction("skill3");
            }

        } else if (this.name.equals("skill1")) {
            if (spine.getPercentage() > 0.8F) {
                this.y -= getMoveSpeed() * 30.0F * time;
                if (getY() < this.belongdefence.jidiY)
                    this.y = this.belongdefence.jidiY;
            }
            if (isComplete())
                changeAction("skill3");
        } else if (this.name.equals("skill3")) {
            if (this.isfire) {
                this.y += getMoveSpeed() * 30.0F * time;
                if (getY() >= this.belongdefence.jidiY + ((MonsterData) getData()).getAtkdistance()) {
                    this.y = this.belongdefence.jidiY + ((MonsterData) getData()).getAtkdistance() - 1.0F;
                    setState(2);
                }
            } else {
                this.y -= getMoveSpeed() * 30.0F * time;
                if (getY() < this.belongdefence.jidiY) {
                    this.y = this.belongdefence.jidiY;
                    changeAction("skill2", false, false, false);
                }
            }
        } else if (this.name.equals("skill2") &&
                isComplete()) {
            attack();
            this.isfire = true;
            changeAction("skill3");
        }
    }

    /**
     * Fires one bullet once the animation passes 70% and walks again when the animation completes.
     */
    private void xiaoMuJiSkill(float time) {
        if (spine.getPercentage() > 0.7F && !this.isfire) {
            bullet blt;
            blt = new bullet(this.belongdefence, 6, getX(), getY() + getH() / 4.0F, this, this.isBeback ? 90.0F : 270.0F);
            GameFight.getInstance().addbullet(blt);
            this.isfire = true;
        }
        if (isComplete())
            setState(2);
    }

    /**
     * Reached from skill2Action for ID 13: at the end of the animation every same-side monster
     * gets status 8 for 12 s with value SkillPercentage - 1000.
     */
    private void foolJiSkill3(float time) {
        if (spine.getPercentage() > 0.5F && !this.isfire) {

            this.isfire = true;
        }
        if (isComplete() && this.isfire) {
            setState(2);
            for (int i = 0; i < GameFight.getInstance().spriteManager.getMonsterList().size(); i++) {
                Monster mon = (Monster) GameFight.getInstance().spriteManager.getMonsterList().get(i);
                if (this.isBeback == mon.isBeback) {
                    mon.addunormal(8, 12000L, this.SkillPercentage - 1000, 12000L);
                    Effect effect = new Effect();
                    effect.initEffect(107, mon.getX(), mon.getY() - mon.getH() / 2.0F, 10.0F, 1.0F);
                    mon.addEffect(effect);
                }
            }
        }
    }

    /**
     * Plays the cast effect at 50% of the animation; at the end it walks again and applies
     * foolJiSkill2 to the team.
     */
    private void foolJiSkill(float time) {
        if (spine.getPercentage() > 0.5F && !this.isfire) {
            Effect effect = new Effect();
            effect.initEffect(110, getX(), getY() - getH() / 2.0F, 1000000.0F, 1.0F);
            addEffect(effect);
            this.isfire = true;
        }
        if (isComplete() && this.isfire) {
            setState(2);
            foolJiSkill2(time);
        }
    }

    /**
     * Gives every same-side monster, including this one, status 7 for 2000 ms with value 20 and a
     * visual effect.
     */
    private void foolJiSkill2(float time) {
        for (int i = 0; i < GameFight.getInstance().spriteManager.getMonsterList().size(); i++) {
            Monster mon = (Monster) GameFight.getInstance().spriteManager.getMonsterList().get(i);
            if ((this.isBeback && mon.isBeback) || (!this.isBeback && !mon.isBeback)) {
                mon.addunormal(7, 2000L, 20, 2000L);
                Effect effect = new Effect();
                effect.initEffect(111, mon.getX(), mon.getY() - mon.getH() / 2.0F, 1000.0F, 1.0F);
                mon.addEffect(effect);
            }
        }
    }

    /**
     * From 10% of the animation, calls attack up to seven times 250 ms apart, plays the claw
     * effect once past 20%, and stands when the animation completes.
     */
    private void xiaoyelangSkill(float time) {
        if (spine.getPercentage() > 0.1F) {

            if (!this.isfire && spine.getPercentage() > 0.2F) {

                Effect zhuazi = new Effect();
                zhuazi.initEffect(47, getX(), getY(), 0.0F, 1.0F);
                addEffect(zhuazi);
                this.isfire = true;
            }
            if (this.atkCount < 7) {

                if (System.currentTimeMillis() - this.atkinterval > 250L) {

                    this.atkinterval = System.currentTimeMillis();
                    attack();
                    this.atkCount++;
                }
            } else if (isComplete())
                setState(1);
        }
    }

    /**
     * Ends the ID 2 recovery skill: both shield charges come back, and the attack counter and
     * cooldown restart.
     */
    private void chelunmiao(float time) {
        if (isComplete()) {
            this.atkTime = System.currentTimeMillis();
            this.defenceCount = 2;
            setState(2);
            this.atkNum = 0;
        }
    }

    /**
     * Hits once at the end of skill 2. attack scales this hit by SkillPercentage because the
     * monster is still in state 10.
     */
    private void chelunmiao2(float time) {
        if (isComplete()) {
            this.atkTime = System.currentTimeMillis();

            attack();

            setState(2);
        }
    }

    /**
     * At 80% of the animation, three ground effects are laid out 2W/3 apart, with the start
     * clamped so the row stays inside the screen: SW 720 and W 90 give block 60 and a start
     * between 150 and 570, so x = 100 lays them at 150, 210 and 270.
     */
    private void tuolamaoskill(float time) {
        if (!this.isfire && spine.getPercentage() >= 0.8F) {
            this.isfire = true;
            float start_x, start_y, block;
            int num = 3;
            start_x = getX() - getW() * 2.0F / 3.0F;
            start_y = getY();
            block = getW() * 2.0F / num;
            // keep the row of effects inside the screen
            if (start_x > GameConfig.SW - block * 2.0F - getW() / 3.0F) {
                start_x = GameConfig.SW - block * 2.0F - getW() / 3.0F;
            } else if (start_x < block * 2.0F + getW() / 3.0F)
                start_x = block * 2.0F + getW() / 3.0F;
            for (int i = 0; i < num; i++) {
                Effect effect = new Effect();
                effect.initEffect(100, i * block + start_x, start_y, 0.0F, 1.0F);
                addEffect(effect);
                effect.level = this.level + 31000;
            }


            AudioUtil.PlaySound(AudioDef.Sound_M_tractorS4_ogg);
        }
        if (isComplete()) {
            setState(2);
            this.moveTime = System.currentTimeMillis();
            this.atkTime = System.currentTimeMillis();
            AudioUtil.PlaySound(AudioDef.Sound_M_tractorS2_ogg);
        }
    }

    /**
     * Rush at eight times the walking speed: ID 8 zigzags through moveZdown and ID 7 goes straight
     * down.
     */
    private void maochongSkill(float time) {
        if (getID() == 8) {
            moveZdown(time, getMoveSpeed() * 8.0F);
        } else
            moveDown(time, getMoveSpeed() * 8.0F);
    }

    /**
     * Decides the next state by sprite ID. It returns at once while dying, cleared, attacking
     * (state 8) or stopped; in game type 3 it only forces the monster to stand. Calls to atkTime()
     * here also restart the cooldown whenever they return true.
     */
    private void ActionLogic(float time) {
        if (getState() == 4 || getState() == 11 || getState() == 0 || getState() == 8 || this.stop)
            return;
        if (GameFight.getInstance().game_type == 3) {
            if (getState() != 1 && getState() != 8) {
                setState(1);
            }
        } else {
            if ((getID() == 26) || (getID() == 27))
                if (isReachDefence()) {
                    setHp((int) (getHp() - getHpMax() / 11 * time));
                    if (getHp() <= 0) {
                        setState(4);
                        return;
                    }
                }
            switch (getID()) {
                case 20:
                    if (getState() == 15 && System.currentTimeMillis() - this.xiaohuatime > ((MonsterData) getData()).getCd() - this.kuangbaoAtkspeed) {
                        setState(1);
                    }
                    break;
                case 26:
                // IDs 1 and 26 walk until isReachDefence holds, then attack each cooldown and
                // stand in between; a monster in state 17 is left as it is.
                case 1:

                    if (!isReachDefence()) {

                        if ((getState() == 2) || (getState() == 17)) ;
                        else
                            setState(2);
                    } else if (atkTime()) {
                        setState(8);
                        this.atkTime = System.currentTimeMillis();
                    } else if (getState() != 1) {
                        setState(1);
                    }


                    break;

                case 19:
                    // ID 19 uses each cooldown for a skill: every fourth one is state 12 and the
                    // others state 10.
                    if (getState() != 9 && getState() != 10 && getState() != 12) {
                        if (atkTime()) {
                            this.atkNum++;
                            if (this.atkNum % 4 == 0) {
                                this.atkNum = 0;
                                setState(12);
                            } else {
                                setState(10);
                            }
                        } else if ((getState() != 2) && (getState() != 17)) {
                            setState(2);
                        }
                    }

                    break;

                case 2:
                    chelunMiaoAi();

                    break;

                case 3:
                case 9:
                case 28:
                    if (!isReachDefence()) {
                        if (getState() != 2) {
                            setState(2);
                        }
                    } else if (atkTime()) {
                        setState(8);
                    } else if (((getState() != 2) && (getState() != 17))) {
                        setState(2);
                    }
                    break;


                case 5:
                    daodanhouAI();
                    break;
                case 6:
                    // ID 6 attacks only while in range. After an attack animation completes it
                    // stands and restarts the cooldown. The walk sound is requested on every frame
                    // spent in state 2.
                    if (isReachDefence()) {
                        if (atkTime())
                            setState(8);
                        else if (getState() == 8 && isComplete()) {
                            setState(1);
                            this.atkTime = System.currentTimeMillis();
                        }
                    }
                    if (getState() == 2)
                        AudioUtil.PlaySound(AudioDef.Sound_M_catS5_ogg);
                    break;

                case 7:
                case 8:
                    maochongAI();
                    break;

                case 10:
                    // ID 10 first form attacks each cooldown at the defence; atkNum counts 1 to 5,
                    // and the fifth attack becomes state 10 and restarts the count.
                    if (!this.mifengBianYong && getState() != 10) {
                        if (!isReachDefence()) {
                            if (getState() != 2) {
                                setState(2);
                            }
                        } else if (atkTime()) {
                            this.atkNum++;
                            if (this.atkNum > 4) {
                                setState(10);
                                this.atkNum = 0;
                            } else {
                                setState(8);
                            }
                        } else if (((getState() != 2) && (getState() != 17) && (getState() != 12))) {
                            setState(2);
                        }
                    }
                    break;

                case 16:
                case 27:
                    if (getState() != 9)

                    {
                        // When not in range, the atkTime() call restarts an elapsed cooldown
                        // without attacking, and the monster keeps walking.
                        if (!isReachDefence()) {

                            if (!atkTime() && getState() != 9) {
                                if (getState() != 2 && (getState() != 17)) {
                                    setState(2);
                                }
                            }
                        } else {
                            // On reaching the defence, IDs 16 and 27 lose effect 52 and every
                            // shield charge; then every fourth timed attack becomes the state 9
                            // charge.
                            removeEffect(52);
                            this.defenceCount = 0;
                            if (atkTime()) {
                                this.atkNum++;
                                if (this.atkNum > 3) {
                                    setState(9);
                                    this.atkNum = 0;
                                } else {
                                    setState(8);
                                }
                                this.atkTime = System.currentTimeMillis();
                            } else if (getState() != 1) {
                                setState(1);
                            }
                        }
                    }
                    break;

                case 17:
                    if (getState() != 9 && getState() != 10 && getState() != 12) {
                        if (atkTime()) {
                            // Roll thresholds: above 78 gives state 12, above 55 state 10, above
                            // 30 state 9, otherwise state 8; a roll of 60 gives state 10.
                            int rank = Library2.throwDice(0, 100);
                            if (rank > 78) setState(12);
                            else if (rank > 55) setState(10);
                            else if (rank > 30) setState(9);
                            else setState(8);
                        } else if ((getState() != 2) && (getState() != 17)) {
                            setState(2);
                        }
                    }
                    break;

                case 11:
                    if (!isReachDefence()) {

                        if ((getState() != 2) && (getState() != 17)) {
                            setState(2);
                        }
                    } else if (getState() != 9 && getState() != 8)
                        if (atkTime()) {
                            if (Library2.throwDice(0, 100) > 50) setState(9);
                            else
                                setState(8);
                            this.atkTime = System.currentTimeMillis();
                        } else if (getState() != 1) {
                            setState(1);
                        }
                    break;

                case 12:
                    if (!isReachDefence()) {
                        if (getState() != 10 && getState() != 12 && getState() != 2 && (getState() != 17)) {
                            setState(2);
                        }
                    } else if (getState() != 9) {
                        if (atkTime()) {
                            setState(8);
                            this.atkTime = System.currentTimeMillis();
                        } else if (getState() != 1) {
                            setState(1);
                        }
                    }
                    // ID 12 loses isBati 100000 ms after woolfLSkill2 set it.
                    if (System.currentTimeMillis() - this.BatiTime > 100000L) this.isBati = false;
                    break;

                case 13:
                    // ID 13 counts every timed attack in atkNum2: the fifth is state 9, and each
                    // later one applies foolJiSkill2 on top. At the defence, atkNum also cycles so
                    // that every fourth attack is state 10.
                    if ((getState() != 9) && (getState() != 10)) {
                        if (!isReachDefence()) {
                            if (atkTime()) {
                                this.atkNum2++;
                                if (this.atkNum2 == 5) setState(9);
                                else if (this.atkNum2 > 5) foolJiSkill2(time);
                            } else if ((getState() != 2) && (getState() != 17)) {
                                setState(2);
                            }
                        } else if (atkTime()) {
                            this.atkNum2++;
                            if (this.atkNum2 == 5) {
                                setState(9);
                                break;
                            } else if (this.atkNum2 > 5) foolJiSkill2(time);
                            this.atkNum++;
                            if (this.atkNum > 3) {
                                setState(10);
                                this.atkNum = 0;
                            } else {
                                setState(8);
                            }
                        } else if (getState() != 1) setState(1);
                    }

                    break;


                case 14:
                    if ((getState() != 9) && (getState() != 9))
                        if (atkTime()) {
                            if (Library2.throwDice(0, 100) > 30) setState(8);
                            else
                                setState(9);
                        } else if ((getState() != 2) && (getState() != 17)) {
                            setState(2);
                        }
                    break;

                case 18:
                    if ((getState() != 9) && (getState() != 10) && (getState() != 12)) {
                        // ID 18 cycles by atkNum: 6, 12 and so on give state 12; other multiples
                        // of 3 give state 10; the rest give state 9, so attacks 1 to 6 run 9, 9,
                        // 10, 9, 9, 12.
                        if (atkTime()) {
                            this.atkNum++;
                            if (this.atkNum % 6 == 0) setState(12);
                            else if (this.atkNum % 3 == 0) setState(10);
                            else setState(9);
                        } else if ((getState() != 2) && (getState() != 17)) {
                            setState(2);
                        }
                    }
                    break;

                case 21:
                    // ID 21 toggles between walking and standing each cooldown. When it touches
                    // another monster that is not ID 21, it spawns a new monster with that
                    // monster's data id at its own position and clears itself.
                    if (atkTime()) {
                        if (getState() == 2) setState(1);
                        else if (getState() == 1)
                            setState(2);
                    }
                    for (int i = 0; i < GameFight.getInstance().spriteManager.getMonsterList().size(); i++) {
                        Monster mon = (Monster) GameFight.getInstance().spriteManager.getMonsterList().get(i);
                        if (!mon.equals(this) && mon.getID() != 21) {
                            if (isCollision((spriteUnit) this, (spriteUnit) mon)) {
                                GameFight.getInstance().spriteManager.addMonster(mon.getData().getId(), getX(), getY());
                                setState(0);
                                break;
                            }
                        }
                    }


                    break;

                case 22:
                    if (!isReachDefence()) {
                        if (getState() != 2) {
                            setState(2);
                        }
                    } else if (atkTime()) {
                        setState(8);
                    } else if ((getState() != 2) && (getState() != 17)) {
                        setState(2);
                    }
                    break;

            }

        }
    }

    /**
     * ID 2 AI. Without shields, it casts state 9 (which restores them) once 8000 ms have passed
     * since skillTime. With shields, at the defence every third timed attack becomes state 10 with
     * effect 128; otherwise it attacks or stands.
     */
    private void chelunMiaoAi() {
        if (this.defenceCount == 0 && (getState() == 2 || getState() == 1) && System.currentTimeMillis() - this.skillTime >= 8000L) {
            setState(9);
            return;
        }
        if (getState() == 9 || getState() == 10) {
            return;
        }
        if (isReachDefence()) {
            if (atkTime()) {
                this.atkNum++;
                if (this.defenceCount > 0 && this.atkNum > 2) {
                    setState(10);
                    GameFight.getInstance().spriteManager.addGameEffect(128, null, getX() + GameConfig.f_zoom * 40.0F, getY() - GameConfig.f_zoom * 40.0F, 1500, 1.0F);
                    this.atkNum = 0;
                } else {
                    setState(8);
                }

                this.atkTime = System.currentTimeMillis();
            } else if (getState() != 1) {
                setState(1);
            }
        }
    }

    /**
     * ID 5 acts only while standing and when the cooldown has run out. While houziAppear is set, a
     * roll below 50 attacks, below 75 plays state 13, and otherwise walks; without it, a roll
     * below 50 plays state 14 and otherwise walks.
     */
    private void daodanhouAI() {
        switch (this.state) {
            case 1:
                if (atkTime()) {
                    int rand = Library2.throwDice(0, 100);
                    if (this.houziAppear) {
                        if (rand < 50) setState(8);
                        else if (rand < 75) {
                            setState(13);
                        } else
                            setState(2);
                        break;
                    }

                    if (rand < 50)
                        setState(14);
                    else {
                        setState(2);
                    }
                }
                break;
        }
    }

    /**
     * Checks and consumes the cooldown: when getCd() - kuangbaoAtkspeed ms have passed since
     * atkTime, it moves atkTime to now and returns true, so two calls in the same frame cannot
     * both return true.
     */
    public boolean atkTime() {
        boolean z;
        if (System.currentTimeMillis() - this.atkTime > ((MonsterData) getData()).getCd() - this.kuangbaoAtkspeed) {
            this.atkTime = System.currentTimeMillis();

            z = true;
        } else {

            z = false;
        }
        return z;
    }

    /**
     * IDs 7 and 8 attack each cooldown at the defence. Before reaching it, a monster that has been
     * hit switches to the state 9 rush with the smoke effect; otherwise it walks.
     */
    private void maochongAI() {
        if (isReachDefence()) {
            if (atkTime() && getState() != 8) {
                setState(8);

                this.atkTime = System.currentTimeMillis();
            }
        } else if (this.havebeenAtk) {
            if (getState() != 9) {
                setState(9);
                addchongSmokeEffect();
            }
        } else if ((getState() != 2) && (getState() != 17)) {
            setState(2);
        }
    }

    /**
     * The front side has arrived once y is below gameDefence.jidiH + attack distance (jidiH 200
     * and distance 50 give y < 250). The back side also subtracts half its height from
     * antigamedefence.jidiY.
     */
    public boolean isReachDefence() {
        boolean z;
        if (this.isBeback) {
            z = getY() > GameFight.getInstance().antigamedefence.jidiY - getH() / 2.0F - ((MonsterData) getData()).getAtkdistance();
        } else {

            z = getY() < GameFight.getInstance().gameDefence.jidiH + ((MonsterData) getData()).getAtkdistance();
        }
        return z;
    }

    /**
     * Ticks every status entry, then removes the ended ones from the end of the list. While the
     * monster is in a death state, every remaining entry's starttime is set to 0.
     */
    private void unNormalupdate() {
        if (this.unnormalList.isEmpty())
            return;
        int i;
        for (i = 0; i < this.unnormalList.size(); i++) {
            ((UNNormal) this.unnormalList.get(i)).update(this);
        }
        for (i = this.unnormalList.size() - 1; i >= 0; i--) {
            if (((UNNormal) this.unnormalList.get(i)).isEnd()) {
                this.unnormalList.remove(i);
            }
        }
        if (this.state == 4 || this.state == 11)
            for (i = 0; i < this.unnormalList.size(); i++) {
                ((UNNormal) this.unnormalList.get(i)).starttime = 0L;
            }
    }

    /**
     * Data speed plus elite_move, plus a quarter of the data speed when speedUpValue is above 0,
     * minus speedDownValue, clamped at 0, then reduced by base * speedDownValue2 / 1000. Base 60
     * with speed up and speedDownValue 10 gives 65, and speedDownValue2 500 lowers that to 35.
     */
    public float getMoveSpeed() {
        float f = this.elite_move + ((MonsterData) getData()).getMoveSpeed();
        float speed = f + ((this.speedUpValue > 0) ? (((MonsterData) getData()).getMoveSpeed() / 4.0F) : 0.0F) - this.speedDownValue;
        if (speed < 0.0F)
            speed = 0.0F;
        return speed - ((MonsterData) getData()).getMoveSpeed() * this.speedDownValue2 / 1000.0F;
    }

    /**
     * Hurt reaction to a hit. Nothing happens while dying or while isBati is set. havebeenAtk is
     * set even during attack states, but an animation plays only outside states 8, 9, 10 and 12.
     * isdemanage stays true only while a hurt or broken animation runs; every no-reaction branch
     * clears it.
     */
    public void setBedemange(boolean notInjureState, Vegetable vegetable) {
        if (getState() == 4 || getState() == 11 || this.isBati) {

            return;
        }
        this.havebeenAtk = true;
        if (getState() != 8 && getState() != 10 && getState() != 9 && getState() != 12) {
            this.isdemanage = true;
            if (vegetable != null) {
                // Vegetables 33 to 36 break the ID 10 first form and ID 14, vegetables 25 to 28
                // break ID 2, and hits from 999 or 1000 leave isdemanage set without changing the
                // animation.
                if (vegetable.getID() == 33 || vegetable.getID() == 34 || vegetable.getID() == 35 || vegetable.getID() == 36) {
                    if ((getID() == 10 && !this.mifengBianYong) || getID() == 14) {
                        changeAction("broken", false, false, false);
                        this.iszheyi = true;
                        return;
                    }
                } else if (vegetable.getID() == 25 || vegetable.getID() == 26 || vegetable.getID() == 27 || vegetable.getID() == 28) {
                    if (getID() == 2) {
                        changeAction("broken", false, false, false);
                        this.iszheyi = true;
                        return;
                    }
                } else if (vegetable.getID() == 999 || vegetable.getID() == 1000) {

                    return;
                }
            }
            // Each ID 2 hurt costs one shield charge after the matching hurt animation. Reaching 0
            // restarts both timers, so chelunMiaoAi waits a full 8000 ms before restoring the
            // shields.
            if (getID() == 2) {
                switch (this.defenceCount) {
                    case 0:
                        changeAction("hurt3", false, false, false);
                        break;
                    case 1:
                        changeAction("hurt2", false, false, false);
                        break;
                    case 2:
                        changeAction("hurt1", false, false, false);
                        break;
                }

                if (this.defenceCount > 0) this.defenceCount--;
                if (this.defenceCount == 0) {
                    this.atkTime = System.currentTimeMillis();
                    this.skillTime = System.currentTimeMillis();

                }

            } else if (getID() == 16 || getID() == 27) {
                if (this.defenceCount > 0) {
                    this.isdemanage = false;
                    return;
                }
                if (notInjureState) {
                    this.isdemanage = false;
                } else {
                    changeAction("hurt", false, false, false);
                }
            } else if (getID() == 20) {
                if (getState() == 8) {
                    this.isdemanage = false;
                    return;
                }
                if (notInjureState) {
                    this.isdemanage = false;
                } else {
                    changeAction("hurt", false, false, false);
                }
            } else if (getID() == 4) {
                this.isdemanage = false;
            } else if (notInjureState) {
                this.isdemanage = false;
            } else {
                changeAction("hurt", false, false, false);
            }
            return;
        }
    }

    /**
     * The boolean isburn becomes 1 or 0; the overloads without a vegetable or without
     * notInjureState pass null or false.
     */
    public boolean[] demanage(float damage, boolean isburn, int beAtkType, int Crital, boolean notInjureState) {
        return demanage(null, damage, isburn ? 1 : 0, beAtkType, Crital, notInjureState);
    }

    public boolean[] demanage(float damage, boolean isburn, int beAtkType, int Crital) {
        return demanage(null, damage, isburn ? 1 : 0, beAtkType, Crital, false);
    }

    public boolean[] demanage(Vegetable veg, float damage, boolean isburn, int beAtkType, int Crital, boolean notInjureState) {
        return demanage(veg, damage, isburn ? 1 : 0, beAtkType, Crital, notInjureState);
    }

    public boolean[] demanage(Vegetable veg, float damage, boolean isburn, int beAtkType, int Crital) {
        return demanage(veg, damage, isburn ? 1 : 0, beAtkType, Crital, false);
    }

    /**
     * Main damage path: records the attacker, scales the hit, rolls a critical, lowers hp, shows
     * numbers and reactions, handles death and returns {killed, critical}. A monster already dying
     * or cleared takes nothing and gets {false, false}.
     */
    public boolean[] demanage(Vegetable vegetable, float damage, int isburn, int beAtkType, int Crital, boolean notInjureState) {
        if (vegetable != null) {
            this.killedVegId = vegetable.getID();
            this.killedvegCode = vegetable.vegcode;
        } else {
            this.killedVegId = -1;
            this.killedvegCode = -1;
        }
        int tempdefenceCount = this.defenceCount;
        boolean isdead = false;
        boolean[] zs;
        if (getState() != 4 && getState() != 11 && getState() != 0) {
            float tianfudamagesize;
            float rate = 1.0F;
            if (vegetable != null) {
                if (vegetable.isFanqie()) {
                    // Burn multiplier: a vegetable for which isFanqie() is true deals double
                    // damage with isburn 1 and triple with isburn 2; a burn hit with no vegetable
                    // deals 1.5 times. The result is truncated, so 101.7 at 1.5 becomes 152.
                    switch (isburn) {
                        case 1:
                            rate = 2.0F;
                            break;

                        case 2:
                            rate = 3.0F;
                            break;
                    }

                }
            } else if (isburn > 0) {
                rate = 1.5F;
            }
            damage = (int) ((int) (damage * rate));
            int i;
            if (vegetable != null) {
                tianfudamagesize = Vegetable.getTianfuDamage(vegetable.getID(), this);
                // Winged monsters (IDs 9 and 10) hit by vegetables 33 to 36 also get status 15 for
                // 3000 ms with half the damage as its value.
                if ((vegetable.getID() == 33 || vegetable.getID() == 34 || vegetable.getID() == 35 || vegetable.getID() == 36) && haveWing()) {
                    addunormal(15, 3000L, (int) (damage / 2.0F), 1000L);
                }

                damage *= tianfudamagesize;
                if (this.isPoJia) damage *= 1.5F;

                for (i = 0; i < vegetable.skilllist.size(); i++) {
                    damage += ((skillUnit) vegetable.skilllist.get(i)).skill_1(this.belongdefence, (float) damage);
                    // skill_6 turns the hit into 999999 damage on non-boss monsters; the checks
                    // further down treat this value as an instant kill.
                    if (((skillUnit) vegetable.skilllist.get(i)).skill_6() && !isBoss()) {
                        damage = 999999L;
                    }
                    int temptime = ((skillUnit) vegetable.skilllist.get(i)).skill_7();
                    if (temptime > 0) {
                        GameFight.getInstance().spriteManager.addGameEffect(71, null, getX(), getY(), temptime, 1f);
                    }
                    if (vegetable.skilllist.get(i).skill_42() > 0) {

                        GameFight.getInstance().spriteManager.addGameEffect(73, null, getX(), getY(), vegetable.skilllist.get(i).skill_42() / 1000, 1f);
                    }

                }
                if ((vegetable.getID() == 999 || vegetable.getID() == 1000) && skillUnit.huopaoweili > 0) {
                    if (this.belongdefence.flower_2[0].isJIhuo)
                        damage += skillUnit.huopaoweili;
                }
            }
            int i1;
            // Hits by 999 or 1000 take their crit chance from jidi_baojilv in per mille and may
            // trigger jidi_skillValue effects: status 16 if not already present, a 20-unit push on
            // non-bosses, a heal to the defence of damage * value / 1000, status 3 scaled by the
            // zhanche attack, and status 1 at a share of the move speed.
            if (vegetable != null && (vegetable.getID() == 999 || vegetable.getID() == 1000)) {
                i1 = (int) (this.belongdefence.jidi_baojilv * 1000.0F);
                if (this.belongdefence.jidi_skillValue[10] > 0 && Library2.throwDice(0, 999) < this.belongdefence.jidi_skillValue[10]) {
                    boolean isFRROZEN = false;
                    for (i = 0; i < this.unnormalList.size(); i++) {
                        if (((UNNormal) this.unnormalList.get(i)).id == 16) {
                            isFRROZEN = true;
                            break;
                        }
                    }
                    if (!isFRROZEN) {
                        addunormal(16, 2000L, 0, 0L);
                    }
                }
                if (this.belongdefence.jidi_skillValue[12] > 0 && Library2.throwDice(0, 999) < this.belongdefence.jidi_skillValue[12] && !isBoss()) {
                    setY(getY() + 20.0F);
                }
                if (this.belongdefence.jidi_skillValue[13] > 0) {

                    GameFight.getInstance().spriteManager.addGameEffect(46, null, GameConfig.SW / 2, this.belongdefence.jidiY, 0, 1f);
                    this.belongdefence.damage(null, (int) (-damage * this.belongdefence.jidi_skillValue[13] / 1000.0F), getX());
                }
                if (this.belongdefence.jidi_skillValue[9] > 0) {
                    addunormal(3, 1000L, GameNetData.getInstance().getzhanche().atk * this.belongdefence.jidi_skillValue[9] / 1000, 1000L);
                    GameFight.getInstance().spriteManager.addGameEffect(170, null, this.x, this.y, 0, 1f);
                }
                if (this.belongdefence.jidi_skillValue[14] > 0) {
                    boolean isLOWSP = false;

                    for (i = 0; i < this.unnormalList.size(); i++) {
                        if (((UNNormal) this.unnormalList.get(i)).id == 1) isLOWSP = true;
                    }
                    if (!isLOWSP) {
                        addunormal(1, 2000L, (int) getMoveSpeed() * this.belongdefence.jidi_skillValue[14] / 1000, 1000L);
                    }
                }
            } else {
                // Other hits use Crital * 10 per mille, so Crital 15 gives 150 against a roll from
                // throwDice(0, 1000).
                i1 = Crital * 10;
            }
            if (vegetable != null) {
                for (int i2 = 0; i2 < vegetable.skilllist.size(); i2++) {
                    i1 += ((skillUnit) vegetable.skilllist.get(i2)).skill_3((isburn > 0), this, this.belongdefence);
                }
            }
            boolean isCrital = false;
            int rand = Library2.throwDice(0, 1000);

            if (rand < i1) isCrital = true;

            if (vegetable != null && vegetable.getAttType() != 2) {
                vegetable.playAtkEffect(isCrital);
                vegetable.playAtkSound();
            }

            // Critical multiplier: the defence's jidi_baojishanghai for 999 and 1000; otherwise
            // getTianFuBaoshang plus each skill_4 / 1000, so critPer 150 with a skill_4 of 200
            // gives 1.7.
            if (isCrital) {
                if (vegetable != null && (vegetable.getID() == 999 || vegetable.getID() == 1000)) {
                    damage *= this.belongdefence.jidi_baojishanghai;
                } else {
                    float baoshang = getTianFuBaoshang(vegetable);
                    if (vegetable != null) for (int i2 = 0; i2 < vegetable.skilllist.size(); i2++) {
                        baoshang += ((float) vegetable.skilllist.get(i2).skill_4((isburn > 0), this, this.belongdefence) / 1000.0F);
                    }
                    damage *= baoshang;
                }
            }

            if (vegetable != null && (vegetable.getID() == 77 || vegetable.getID() == 78 || vegetable.getID() == 79 || vegetable.getID() == 80)) {
                this.belongdefence.setflowerJiHuo(vegetable, this, isCrital);
            }
            // By operator precedence ID 26 always takes half damage, while ID 27 does so only when
            // beAtkType is not 101.
            if ((getID() == 26) || ((getID() == 27)) && beAtkType != 101) {
                damage /= 2.0D;
            }

            if (vegetable != null)
                for (int i2 = 0; i2 < vegetable.skilllist.size(); i2++) {
                    float addDamage = vegetable.skilllist.get(i2).skill_13(damage, isburn > 0, this, vegetable);
                    damage += addDamage;
                }


            if (vegetable != null && vegetable.getID() == 1000) {
                GameFight.getInstance().spriteManager.addEffect(this, 156, 0, 1f);
            }

            // Game type 3 uses fixed damage: a third of max hp per hit, or all of it from
            // vegetable 49.
            if (GameFight.getInstance().getGame_type() == 3) {
                damage = getHpMax() / 3;
                if (vegetable != null && vegetable.getID() == 49) {
                    damage = getHpMax();
                }
                setHp((int) (getHp() - damage));
            } else if (this.defenceCount >= 0 || (vegetable != null && (vegetable.getID() == 25 || vegetable.getID() == 26 || vegetable.getID() == 27 || vegetable.getID() == 28))) {
                if (GameFight.getInstance().getGame_type() != 3 && GameFight.getInstance().getGame_type() != 5) {
                    if ((vegetable != null) && ((vegetable.getID() == 25) || (vegetable.getID() == 26) || (vegetable.getID() == 27) || (vegetable.getID() == 28)) && getID() == 2) {
                        addunormal(15, 3000L, (int) (0.4f * damage), 1000L);
                    }
                    // Shield charges halve the damage. GameNetData.testSkill skips the hp loss,
                    // and game type 5 kills with any hit.
                    if (this.defenceCount > 0)
                        damage /= 2.0D;
                    if (!GameNetData.testSkill)
                        setHp((int) (getHp() - damage));
                } else {
                    damage = getHpMax();
                    setHp(0);
                }
            }

            if (vegetable != null && vegetable.getID() != 999 && vegetable.getID() != 1000) {
                try {
                    playbeAtkSound();
                } catch (Exception localException) {
                }

            }

            // ID 15 drops 1 to 20 gold on every hit outside game type 5.
            if ((getID() == 15) && (GameFight.getInstance().getGame_type() != 5)) {
                int num = Library2.throwDice(1, 20);
                GameFight.getInstance().spriteManager.addGoldDrop(num, this);
                GameFight.getInstance().addGold(num);
            }


            // Floating numbers are skipped for the 999999 instant-kill value and in game type 5.
            // Hits from 999 and 1000 show them at size 1.0 instead of 1.5, and beAtkType 101 and
            // 171 use their own number effects.
            if (damage < 999999L && GameFight.getInstance().getGame_type() != 5) {

                float size = 1.5F;
                if (vegetable != null && (vegetable.getID() == 999 || vegetable.getID() == 1000)) size = 1.0F;
                if (isCrital) {
                    GameFight.getInstance().spriteManager.addGameEffect(69, null, getX(), getY() + getH(), 0, size);
                }

                if ((beAtkType == 101)) {
                    GameFight.getInstance().spriteManager.addGameEffect(101, null, getX(), getY() + getH(), (int) damage, size);
                }
                else if ((beAtkType == 171)) {
                    GameFight.getInstance().spriteManager.addGameEffect(171, null, getX(), getY() + getH(), (int) damage, size);
                }
                else {
                    if (vegetable != null && Effect.getTianfuBehitEffect(vegetable) != -1) {

                        GameFight.getInstance().spriteManager.addEffect(this, Effect.getTianfuBehitEffect(vegetable), 0, size);
                    }
                    GameFight.getInstance().spriteManager.addGameEffect(isCrital ? 1 : 0, null, getX(), getY() + getH(), (int) damage, size);
                }
            }

            // Hurt reactions come only from vegetable hits other than 999 and 1000, and never for
            // IDs 12 and 19.
            if (getID() != 12 && getID() != 19 && vegetable != null && vegetable.getID() != 999 && vegetable.getID() != 1000) {
                setBedemange(notInjureState, vegetable);

            }
            if ((getHp() <= 0) && (getState() != 4) && (getState() != 11)) {
                this.bekilledveg = this.killedVegId;
                GameFight.getInstance().spriteManager.addDeadMonRecord(this.killedVegId, this.killedvegCode, getX(), getY(), this);
                this.isdemanage = false;
                isdead = true;


                GameFight.getInstance().gameDefence.slingshot.addBurnCount();

                // Kills by vegetables 45 to 48 knock the body flying (state 11) except for ID 10;
                // other kills use state 4, and some vegetable and monster pairs then replace the
                // death animation with "broken".
                if ((getID() != 10) && (vegetable != null) && ((vegetable.getID() == 45) || (vegetable.getID() == 46) || (vegetable.getID() == 47) || (vegetable.getID() == 48))) {
                    setState(11);
                } else {
                    setState(4);
                    if ((vegetable != null) && ((vegetable.getID() == 33) || (vegetable.getID() == 34) || (vegetable.getID() == 35) || (vegetable.getID() == 36))) {
                        if ((getID() == 10) && (!this.mifengBianYong)) {
                            changeAction("broken", false, false, false);
                        }
                    } else if ((vegetable != null) && ((vegetable.getID() == 25) || (vegetable.getID() == 26) || (vegetable.getID() == 27) || (vegetable.getID() == 28))) {
                        if ((getID() == 2) && (tempdefenceCount > 0)) {
                            this.defenceCount = 0;
                            changeAction("broken", false, false, false);
                            this.skillTime = System.currentTimeMillis();
                        }
                    } else if ((vegetable != null) && ((vegetable.getID() == 89) || (vegetable.getID() == 90) || (vegetable.getID() == 91) || (vegetable.getID() == 92)) && (getID() == 6)) {
                        changeAction("broken", false, false, false);
                    }
                }

                if (UI_FightPrepare.haveBoss(getID()) != -1) {
                    GameFight.getInstance().spriteManager.addGameEffect(76, null, getX(), getY() + getH() / 2.0F, 0, 1f);
                }

                if (vegetable != null) {
                    for (int i2 = 0; i2 < vegetable.skilllist.size(); i2++) {
                        vegetable.skilllist.get(i2).skill_16(this.belongdefence, this, vegetable);
                        int temptime = vegetable.skilllist.get(i2).skill_50();
                        if (temptime > 0) {
                            GameFight.getInstance().spriteManager.addGameEffect(71, null, getX(), getY(), temptime, 1f);
                        }

                    }
                }
            } else if ((vegetable != null) && ((getID() == 6) && ((vegetable.getID() == 89) || (vegetable.getID() == 90) || (vegetable.getID() == 91) || (vegetable.getID() == 92))))
                addunormal(15, 3000L, (int) damage, 1000L);


            // Vegetables 53 to 56 add status 9 from their PlayerData. On a critical hit, its value
            // is multiplied by the card's critPer / 100.
            if ((vegetable != null) && ((vegetable.getID() == 53) || (vegetable.getID() == 54) || (vegetable.getID() == 55) || (vegetable.getID() == 56)))
                if (isCrital) {

                    addunormal(9, ((PlayerData) vegetable.getData()).getAtkRemainTime(), ((PlayerData) vegetable.getData()).getAttackEffectValue() * vegetable.getCard().getCritPer() / 100, ((PlayerData) vegetable.getData()).getAttackEffectInterval());
                } else {

                    addunormal(9, ((PlayerData) vegetable.getData()).getAtkRemainTime(), ((PlayerData) vegetable.getData()).getAttackEffectValue(), ((PlayerData) vegetable.getData()).getAttackEffectInterval());
                }
            int i3;
            // For each status 9 entry, a killer with skill 51 drops a new Block at the monster's
            // position.
            if (haveDebuff(9)) {
                for (i3 = 0; i3 < this.unnormalList.size(); i3++) {

                    if ((((UNNormal) this.unnormalList.get(i3)).id == 9) && vegetable != null) {
                        skillUnit skill1 = vegetable.haveSkill(51);
                        if (skill1 != null) {
                            Block block = new Block(0, 1);
                            block.init(getX(), getY(), 2, skill1.skill_ap);
                            GameFight.getInstance().spriteManager.blockList.add(block);
                        }
                    }
                }
            }
            if (GameFight.getInstance().getGame_type() == 3) {
                if (!GameFight.getInstance().gameDefence.repareList.isEmpty()) {
                    for (i3 = 0; i3 < GameFight.getInstance().gameDefence.repareList.size(); i3++) {
                        if ((((spriteUnit) GameFight.getInstance().gameDefence.repareList.get(i3)).getID() == 45) && (teachData.haveTCH(91))) {
                            GameFight.getInstance().monTCH_92 = (Vegetable) GameFight.getInstance().gameDefence.repareList.get(i3);
                            GameFight.getInstance().tchdelay = System.currentTimeMillis();
                            break;
                        }
                        if ((((spriteUnit) GameFight.getInstance().gameDefence.repareList.get(i3)).getID() == 49) && (teachData.haveTCH(92))) {
                            GameFight.getInstance().monTCH_93 = (Vegetable) GameFight.getInstance().gameDefence.repareList.get(i3);
                            GameFight.getInstance().tchdelay = System.currentTimeMillis();
                            break;
                        }
                    }
                }
            }
            // An instant kill forces state 4 even when hp is still above 0, for example when the
            // hp loss was skipped.
            if ((long) damage >= 999999L) {
                if (getState() != 4 && getState() != 11)
                    setState(4);
                isdead = true;
                GameFight.getInstance().spriteManager.addGameEffect(15, null, getX(), getY(), 0, 1f);
            }
            zs = new boolean[]{isdead, isCrital};
        } else {
            zs = new boolean[2];
            zs[0] = isdead;
        }
        return zs;
    }

    /**
     * No vegetable gives a plain 1.0 factor; otherwise the card's critPer is read as a percentage,
     * so 180 gives 1.8.
     */
    public static float getTianFuBaoshang(Vegetable vegetable) {
        return (vegetable == null) ? 1.0F : (vegetable.getCard().getCritPer() / 100.0F);
    }

    /**
     * While shields remain, only ID 2 makes a sound (the shield hit); other IDs are silent until
     * their shields are gone.
     */
    private void playbeAtkSound() throws Exception {
        if (this.defenceCount > 0) {
            switch (getID()) {
                case 2:
                    AudioUtil.PlaySound(AudioDef.Sound_M_shieldS1_ogg);
                    break;
            }
        } else {
            switch (getID()) {
                case 1:
                case 2:
                case 3:
                case 6:
                case 17:
                case 26:
                    AudioUtil.PlaySound(AudioDef.Sound_M_catS1_ogg);
                    break;
                case 4:
                    AudioUtil.PlaySound(AudioDef.Sound_M_tractorS1_ogg);
                    break;
                case 5:
                    AudioUtil.PlaySound(AudioDef.Sound_M_monkeyS1_ogg);
                    break;
                case 7:
                case 8:
                    AudioUtil.PlaySound(AudioDef.Sound_M_insectS1_ogg);
                    break;
                case 9:
                case 10:
                    AudioUtil.PlaySound(AudioDef.Sound_M_beeS1_ogg);
                    break;
                case 11:
                case 12:
                case 19:
                    AudioUtil.PlaySound(AudioDef.Sound_M_wolfS1_ogg);
                    break;
                case 13:
                case 14:
                case 18:
                    AudioUtil.PlaySound(AudioDef.Sound_M_chickenS1_ogg);
                    break;
                case 15:
                    AudioUtil.PlaySound(AudioDef.Sound_M_rabbitS1_ogg);
                    break;
                case 16:
                case 27:
                    AudioUtil.PlaySound(AudioDef.Sound_M_pigS1_ogg);
                    break;
                case 20:
                case 21:
                case 22:
                    AudioUtil.PlaySound(AudioDef.Sound_M_disorderS1_ogg);
                    break;
            }
        }
    }

    private void playdeadSound() {
        switch (getID()) {
            case 1:
            case 2:
            case 3:
            case 6:
            case 17:
            case 26:
                AudioUtil.PlaySound(AudioDef.Sound_M_catS3_ogg);
                break;
            case 4:
                AudioUtil.PlaySound(AudioDef.Sound_M_tractorS5_ogg);
                break;
            case 5:
                AudioUtil.PlaySound(AudioDef.Sound_M_monkeyS3_ogg);
                break;
            case 7:
            case 8:
                AudioUtil.PlaySound(AudioDef.Sound_M_insectS3_ogg);
                break;
            case 9:
            case 10:
                break;
            case 11:
            case 12:
            case 19:
                AudioUtil.PlaySound(AudioDef.Sound_M_wolfS3_ogg);
                break;
            case 13:
            case 18:
                AudioUtil.PlaySound(AudioDef.Sound_M_chickenS3_ogg);
                break;
            case 15:
                AudioUtil.PlaySound(AudioDef.Sound_M_rabbitS2_ogg);
                break;
            case 16:
            case 27:
                AudioUtil.PlaySound(AudioDef.Sound_M_pigS3_ogg);
                break;
        }
    }

    private void playAtkSound() {
        switch (getID()) {
            case 1:
            case 2:
            case 3:
            case 6:
            case 17:
            case 26:
                AudioUtil.PlaySound(AudioDef.Sound_M_catS2_ogg);
                break;
            case 5:
                AudioUtil.PlaySound(AudioDef.Sound_M_monkeyS2_ogg);
                break;
            case 7:
            case 8:
                AudioUtil.PlaySound(AudioDef.Sound_M_insectS2_ogg);
                break;
            case 11:
            case 12:
            case 19:
                AudioUtil.PlaySound(AudioDef.Sound_M_wolfS2_ogg);
                break;
            case 13:
            case 18:
                AudioUtil.PlaySound(AudioDef.Sound_M_chickenS2_ogg);
                break;
            case 15:
                AudioUtil.PlaySound(AudioDef.Sound_M_rabbitS2_ogg);
                break;
            case 16:
            case 27:
                AudioUtil.PlaySound(AudioDef.Sound_M_pigS2_ogg);
                break;
        }
    }

    /**
     * If a status with the same id already exists, it is reset instead of stacked. A frozen
     * monster's type 4 is created as type 10; the existence check uses the type as passed.
     */
    public void adddemangeIce(Vegetable veg, int unnormalType, long Remaintime, int value, long interval, int icevalue) {
        int i;
        for (i = 0; i < this.unnormalList.size(); i++) {
            if (((UNNormal) this.unnormalList.get(i)).id == unnormalType) {
                ((UNNormal) this.unnormalList.get(i)).reset();
                return;
            }
        }
        i = unnormalType;
        if (i == 4 && this.frozen) i = 10;
        UNNormal unnor = new UNNormal(i);
        unnor.init(veg, this, Remaintime, value, interval, icevalue);
        this.unnormalList.add(unnor);

    }

    /**
     * Bosses ignore status types 1, 2, 4, 5, 9, 10, 11 and 16. For the others an existing entry
     * with the same id is reset, and a new entry is created with no source vegetable and an
     * icevalue of 0.
     */
    public void addunormal(int unnormalType, long Remaintime, int value, long interval) {
        if (isBoss()) {
            switch (unnormalType) {
                case 1:
                case 2:
                case 4:
                case 5:
                case 9:
                case 10:
                case 11:
                case 16:
                    return;
            }

        }

        int i = 0;
        for (; ; i++) {
            if (i >= this.unnormalList.size()) {
                int i1 = unnormalType;
                if (i1 == 4 && this.frozen) i1 = 10;
                UNNormal unnor = new UNNormal(i1);
                unnor.init(null, this, Remaintime, value, interval, 0);
                this.unnormalList.add(unnor);

                break;
            }

            if (((UNNormal) this.unnormalList.get(i)).id == unnormalType) {
                ((UNNormal) this.unnormalList.get(i)).reset();

                break;
            }
        }
    }

    /**
     * The vegetable supplies the status settings through init(veg, this). ID 19 bosses are still
     * open to types 2, 4 and 16. An existing type 4 entry is not reset, so its duration is not
     * refreshed.
     */
    public void addunormal(Vegetable veg, int unnormalType) {
        if (isBoss()) {
            if (getID() == 19) {
                switch (unnormalType) {
                    case 1:
                    case 5:

                    case 9:
                    case 10:
                    case 11:
                        return;
                }
            } else {
                switch (unnormalType) {
                    case 1:
                    case 2:
                    case 4:
                    case 5:
                    case 9:
                    case 10:
                    case 11:
                    case 16:
                        return;
                }

            }

        }
        int i = 0;
        for (; ; i++) {
            if (i >= this.unnormalList.size()) {
                int i1 = unnormalType;
                if (i1 == 4 && this.frozen) i1 = 10;

                UNNormal unnor = new UNNormal(i1);
                unnor.init(veg, this);
                this.unnormalList.add(unnor);

                break;
            }

            if (((UNNormal) this.unnormalList.get(i)).id == unnormalType) {

                if (unnormalType != 4) ((UNNormal) this.unnormalList.get(i)).reset();

                break;
            }
        }
    }

    public void addEffect(Effect effect) {
        this.effectList.add(effect);
    }

    /**
     * The ID 25 form (checked on monId) always moves with type 3, random walking.
     */
    public int getMoveType() {
        return (this.monId == 25) ? 3 : ((MonsterData) this.data).getMoveType();
    }

    /**
     * Position in the monster list, or -1 when the monster is not in it. flyCollison stores these
     * positions to remember which monsters a flight has already hit.
     */
    public int getIndex() {
        return GameFight.getInstance().spriteManager.getMonsterList().indexOf(this);
    }

    /**
     * Adds the rush smoke effect of kind 37 only when the monster does not already carry one.
     */
    public void addchongSmokeEffect() {
        for (int i = 0; i < this.effectList.size(); i++) {
            if (((Effect) this.effectList.get(i)).kind == 37) {
                return;
            }
        }
        Effect lmc = new Effect();
        lmc.initEffect(37, getX(), getY(), 0.0F, 1.0F);
        this.effectList.add(lmc);
    }

    /**
     * Stepping on a trap vegetable (IDs 57 to 59 or 60, itself in state 8) queues it as the next
     * melee target and starts an attack. The monster must be alive and not already attacking.
     */
    public void Collison(Vegetable veg) {
        if (getState() == 0)
            return;
        if (getState() == 4 || getState() == 11)
            return;
        if (getState() == 8)
            return;
        if (veg.getState() == 4 || veg.getState() == 0)
            return;
        if ((veg.getID() == 57 || veg.getID() == 58 || veg.getID() == 59 || veg.getID() == 60)!= true)
            return;
        if (veg.getState() == 8 && isStepCollision(this, veg)) {
            this.atkQingcai = true;
            this.beatkQingcai = veg;
            setState(8);
        }
    }

    /**
     * The monster's box is stretched to 1.5 times its height, moved down by half its height: a box
     * at y 100 with height 40 becomes y 80 with height 60. A vegetable just below its feet
     * therefore counts as stepped on.
     */
    private boolean isStepCollision(Monster monster, Vegetable veg) {
        Rectangle rect0 = monster.spine.getCollisionRect();
        Rectangle rect1 = new Rectangle(rect0.x, rect0.y - rect0.height / 2.0F, rect0.width, rect0.height * 3.0F / 2.0F);

        Rectangle rect2 = veg.spine.getCollisionRect();

        return (rect1 != null && rect2 != null && (rect1
                .overlaps(rect2) || rect2.overlaps(rect1)));
    }

    public boolean haveDebuff(int DEBUFFID) {
        boolean z;
        for (int i = 0; i < this.unnormalList.size(); i++) {
            if (((UNNormal) this.unnormalList.get(i)).id == DEBUFFID) {
                z = true;
                return z;
            }
        }
        z = false;
        return z;
    }

    /**
     * A flying body hits each living, attackable monster once per bounce for a tenth of that
     * monster's current hp with a floor of 1: hp 55 takes 5, and hp 7 takes 1.
     */
    public void flyCollison(Monster monster, float time) {
        if (monster.getState() == 0)
            return;
        if (monster.getState() == 4 || monster.getState() == 11)
            return;
        if (monster.getState() == 0)
            return;
        for (int i = 0; i < this.flyatkedMonList.size(); i++) {
            if (((Integer) this.flyatkedMonList.get(i)).intValue() == monster.getIndex())
                return;
        }
        if (Vegetable.canAtkMonster(monster, null))
            if (isCollision((spriteUnit) this, (spriteUnit) monster)) {
                int demage = monster.getHp() / 10;
                if (demage == 0)
                    demage = 1;
                monster.demanage(null, demage, false, 31, 0);
                this.flyatkedMonList.add(new Integer(monster.getIndex()));
            }
    }

    /**
     * A type of 0 is ignored, so this call never turns an elite back into an ordinary monster.
     */
    public void resetElite(int eliteType) {
        if (eliteType != 0) {
            this.elite_type = eliteType;
        }
    }

    /**
     * Data attack at the current level scaled by atkUpValue per mille, plus elite_attack: 200 with
     * atkUpValue 100 and elite_attack 20 gives 240.
     */
    public int getAtk() {
        return ((MonsterData) getData()).getAttack(getLevel()) * (this.atkUpValue + 1000) / 1000 + this.elite_attack;
    }

    public boolean isBoss() {
        boolean z;
        switch (getID()) {
            case 4:
            case 17:
            case 18:
            case 19:
                z = true;
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    /**
     * Height of the spine's "hp" box, used to place the hp bar, bean and PvP spine above the head;
     * with no spine or box it falls back to 70 * f_zoom.
     */
    private float getLocalH() {
        float f;
        if (this.spine == null) {
            f = 70.0F * GameConfig.f_zoom;
        } else {
            Rectangle r = this.spine.getLocalCollisionRect("hp");
            if (r == null) {

                f = 70.0F * GameConfig.f_zoom;
            } else
                f = r.getHeight();
        }
        return f;
    }

    /**
     * Draws the cooldown ring for IDs 6, 10 and 20, then the hp bar. ID 6 shows the ring instead
     * of the bar while walking; the other two show both.
     */
    private void drawHpbar() {
        if (hp_bar == null || hp_bar_bg == null || !GameFight.getInstance().showMonHp)
            return;

        if (getID() == 6) {
            if ((getState() != 1) && (getState() == 2)) {
                this.belongdefence.paintCD(getX(), getY() + GameFight.getInstance().move_y + 20.0F * GameConfig.f_zoom, ((float) (System.currentTimeMillis() - this.moveTime) / 4000.0F));
                return;
            }
        } else if ((getID() == 10) && (this.mifengBianYong)) {
            this.belongdefence.paintCD(getX(), getY() + GameFight.getInstance().move_y + 20.0F * GameConfig.f_zoom, ((float) (System.currentTimeMillis() - this.atkTime) / 10000.0F));
        } else if ((getID() == 20) && (System.currentTimeMillis() - this.xiaohuatime < ((MonsterData) getData()).getCd() - this.kuangbaoAtkspeed)) {
            this.belongdefence.paintCD(getX(), getY() + GameFight.getInstance().move_y + 20.0F * GameConfig.f_zoom, ((System.currentTimeMillis() - this.xiaohuatime) / ((MonsterData) getData()).getCd()));
        }

        float size = 0.8F;
        float x = getX() - hp_bar_bg.getRegionWidth() * size * GameConfig.f_zoom / 2.0F;
        float y = getY() + getLocalH() + GameFight.getInstance().move_y;

        // For ID 8 an atkNum below -1 moves one step toward -1 on each drawn frame.
        if ((getID() == 8) &&
                (this.atkNum < -1)) {
            this.atkNum += 1;


        }

        if (getID() == 8) {
            drawAtkTime(5, 0, 0);
        }


        DrawUtil.draw(hp_bar_bg, x, y, 0.0F, 0.0F, GameConfig.f_zoom * size, GameConfig.f_zoom * size, 0.0F, false, false);


        if (getHp() > 0) {
            if (getHp() >= getHpMax()) {
                DrawUtil.draw(hp_bar, x, y, 0.0F, 0.0F, GameConfig.f_zoom * size, GameConfig.f_zoom * size, 0.0F, false, false);
            } else {
                // The filled bar is clipped to the hp fraction with a floor of 2 pixels. Bar width
                // 100, scale 0.8, f_zoom 1 and hp 300 of 1000 give 24 pixels. The batch is flushed
                // before clipping so earlier sprites are not cut.
                float f = hp_bar.getRegionWidth() * size;
                float clip_w = getHp() * f / (this.mifengBianYong ? (getHpMax() * 0.3F) : getHpMax()) * GameConfig.f_zoom;
                if (clip_w < 2.0F) clip_w = 2.0F;
                if (clip_w > 0.0F) {

                    DrawUtil.batchEnd();
                    DrawUtil.batchBegin();
                    boolean clip = DrawUtil.clipBegin(x, y, clip_w, hp_bar_bg.getRegionHeight() * size * GameConfig.f_zoom);
                    DrawUtil.draw(hp_bar, x, y, 0.0F, 0.0F, GameConfig.f_zoom * size, GameConfig.f_zoom * size, 0.0F, false, false);
                    if (clip)
                        DrawUtil.clipEnd();
                }
            }
        }
    }

    /**
     * Draws five lamps 18 * f_zoom apart above the bar: the first atkNum are lit, all are lit
     * while atkNum is below -1, and none are drawn at 0 or -1.
     */
    private void drawAtkTime(int tempnum, int tempX, int tempY) {
        float x = getX() - hp_bar_bg.getRegionWidth() * this.size * GameConfig.f_zoom / 2.0F;
        float y = getY() + getLocalH() + GameFight.getInstance().move_y;
        if (this.atkNum > 0 || this.atkNum < -1) {
            TextureAtlas.AtlasRegion img;
            for (int i = 0; i < tempnum; i++) {
                if (this.atkNum > i || this.atkNum < -1) {
                    img = ui_image_deng2;
                } else {
                    img = ui_image_deng1;
                }

                DrawUtil.draw(img, tempX + x + 18 * i * GameConfig.f_zoom, tempY + y + 18.0F * GameConfig.f_zoom, 0.0F, 0.0F, GameConfig.f_zoom * this.size, GameConfig.f_zoom * this.size, 0.0F, false, false);
            }
        }
    }

    public boolean haveWing() {
        boolean z;
        switch (getID()) {
            case 9:
            case 10:
                z = true;
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    /**
     * Rage buff. value is a percentage of the current speed (kuangbaoMove) and of the cooldown
     * (kuangbaoAtkspeed), so a cd of 2000 ms with value 25 cuts the cooldown to 1500 ms until
     * update ends the buff after remaintime ms.
     */
    public void addKuangbao(long remaintime, int value, float move_y) {
        this.iskuangbao = true;
        this.kuangbaostarttime = System.currentTimeMillis();
        this.kuangbaoRemiantime = remaintime;
        this.kuangbaoEffect = ParticleUtil.getParticleFromPool(ParticleDef.particle_ragebuff_p);
        this.kuangbaoEffect.setPosition(getX(), getY() + move_y);

        this.kuangbaoEffect.start();
        this.kuangbaoMove = getMoveSpeed() * value / 100.0F;
        this.kuangbaoAtkspeed = ((MonsterData) getData()).getCd() * value / 100.0F;
    }
}
