/*
 * Shows the detail panel for one ore site: its output, its occupant, the defending team or
 * monsters, two countdowns, and buttons to close, give up or claim the site. One constructor
 * copies an occupied site's data from a MineralHold and also fills UI_NewArena's shared chosen
 * enemy. The other reads output and type from local tables for a site with no occupant, where an
 * empty id selects the dock ore. loadAssetManager must run before initialize, which captures
 * checkTime and calls updata once to fill every label; after that, run refreshes only the
 * countdowns each tick, and paint draws the layout plus any player cards.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.renvatec.request.GiveUpMineralReq;
import com.renvatec.request.PersonageMineralReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.fight.GameFight;
import com.fentera.game.Library2;
import com.fentera.game.scenedata.Actor;
import com.fentera.game.scenedata.MonsterActor;
import com.fentera.game.scenedata.MonsterData;
import com.fentera.game.scenedata.SceneData;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_MineralHold02 extends com.fentera.GameEngine.Module {

    private Component ui;

    /**
     * An empty string marks the dock ore; otherwise the id is split on "_" at claim time, and its
     * first part picks which hold timer blocks the claim.
     */
    String kuang_id = "";//矿的ID
    /**
     * Total occupation length in seconds, since updata subtracts a millisecond count divided by
     * 1000 from it.
     */
    int kuangtimeMax=0;
    public UI_MineralHold02(MineralHold mineralHold) {
        this.mineralHold = mineralHold;
        kuang_id = mineralHold.id;
        kuang_type=mineralHold.oreType;
        chanliang=mineralHold.chanliang_num;
        user_name=mineralHold.user_name;
        chanliang_type=mineralHold.chanliang_type;
        user_endTime=mineralHold.user_endTime;
        user_proTime=mineralHold.user_proTime;
        user_vegs=mineralHold.user_vegs;
        vegLvsArry=mineralHold.vegLvsArry;
        vegStarsArry=mineralHold.vegStarsArry;
        vegGradesArry=mineralHold.vegGradesArry;
        user_id=mineralHold.user_id;
        kuangtimeMax=UI_MineralHold.zhandiTime2;
        user_fight=mineralHold.user_fight;
        // When the occupant is the current player, the protection countdown comes from the
        // player's own global timer rather than from the hold data.
        if(mineralHold.user_id==GameNetData.getMySelf().getUid()) user_proTime=GameNetData.MypropMineralTime;
        // Replaces the shared static chosen enemy with this occupant, using index 0 and rank 0, so
        // screens that read UI_NewArena.ChosedPvpLadderEnemy see this site's holder.
        UI_NewArena.ChosedPvpLadderEnemy = new PvpLadderEnemy(0);
        UI_NewArena.ChosedPvpLadderEnemy.setFight(user_fight);
        UI_NewArena.ChosedPvpLadderEnemy.setIcoStr(mineralHold.user_icon);
        UI_NewArena.ChosedPvpLadderEnemy.setLv(mineralHold.user_level);
        UI_NewArena.ChosedPvpLadderEnemy.setName(mineralHold.user_name);
        UI_NewArena.ChosedPvpLadderEnemy.setRank(0);
        UI_NewArena.ChosedPvpLadderEnemy.setUid(user_id);
    }

    /**
     * Builds a site with no occupant; mineralHold stays null, so claiming uses whatever
     * GameFight.pvpenemyLevel already holds, raised to at least 1.
     */
    public UI_MineralHold02(String kuang_id){
        this.kuang_id=kuang_id;

        mineralHold=null;
        String chanString="";
        // An empty id reads the personal-output constant and uses type 1 with zhandiTime1; any
        // other id reads its own row in tbl_ore and uses zhandiTime2.
        if(kuang_id.equals("")){
            chanString=Data_Load.readValueString("data/localData/tbl_constant", "ORE_PERSONAL_OUTPUT", "v");
            kuang_type=1;
            kuangtimeMax=UI_MineralHold.zhandiTime1;
        }else{
            chanString=Data_Load.readValueString("data/localData/tbl_ore", kuang_id, "itemId");
            kuang_type=Data_Load.readValueInt("data/localData/tbl_ore", kuang_id, "oreType");
            kuangtimeMax=UI_MineralHold.zhandiTime2;
        }

        // The output string is split on "*": part 0 is the output type and part 2 the amount, so
        // it needs at least three parts.
        int[] tempint=Library2.caicaikan2(chanString, "*");
        chanliang=tempint[2];
        user_name="";
        chanliang_type=tempint[0];
        user_endTime=0;
        user_proTime=0;
        // A null team makes updata show the stage monsters instead of player cards for a non-dock
        // site.
        user_vegs=null;
        user_id=0;
        user_fight=0;




    }

    // 矿的类型
    int kuang_type;

    // 采量
    int chanliang;
    String user_name;
    int chanliang_type;
    long user_endTime;
    long user_proTime;
    String user_vegs;
    String vegLvsArry;
    String vegStarsArry;
    String vegGradesArry;
    long user_id;
    int user_fight;
    @Override
    public void loadAssetManager() {
        ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_ore_02_json));
        ui.loadAllTextureAtlas(false);
    }

    /**
     * 初始化
     */
    @Override
    public boolean initialize() {
        ui.init();
        ui.addUITouchListener(this);
        // Captured once; each countdown shows its stored value minus (current millis minus
        // checkTime).
        checkTime=GameNetData.getInstance().getSetimeDifference_cs();
        updata();
        return false;
    }
    long checkTime;
    long sysTimeMillis=0;

    /**
     * For both timers, remaining milliseconds are the stored value minus (now minus checkTime). An
     * unset or expired timer shows 00:00:00; otherwise the value is cut to seconds and split into
     * zero-padded parts, e.g. 3,725,000 ms gives 3725 s, shown as 01, 02, 05. Hours above 99 show
     * three digits.
     */
    public  void updata_time(){
         sysTimeMillis=System.currentTimeMillis();
        if(user_endTime>0){
            long temptime=user_endTime-(sysTimeMillis-checkTime);
            if(temptime<=0){
                ((CCLabelAtlas) ui.getComponent("ore_02_occutime_hour")).setNumber("00");
                ((CCLabelAtlas) ui.getComponent("ore_02_occutime_min")).setNumber("00");
                ((CCLabelAtlas) ui.getComponent("ore_02_occutime_sec")).setNumber("00");
            }else{
                temptime=temptime/1000;
                int Hours=(int) (temptime / 60 / 60);
                int Minutes=(int) (temptime / 60 % 60);
                int Seconds=(int) (temptime % 60);
                ((CCLabelAtlas) ui.getComponent("ore_02_occutime_hour")).setNumber(Hours>9?(Hours+""):("0"+Hours));
                ((CCLabelAtlas) ui.getComponent("ore_02_occutime_min")).setNumber(Minutes>9?(Minutes+""):("0"+Minutes));
                ((CCLabelAtlas) ui.getComponent("ore_02_occutime_sec")).setNumber(Seconds>9?(Seconds+""):("0"+Seconds));
            }
        }else{
            ((CCLabelAtlas) ui.getComponent("ore_02_occutime_hour")).setNumber("00");
            ((CCLabelAtlas) ui.getComponent("ore_02_occutime_min")).setNumber("00");
            ((CCLabelAtlas) ui.getComponent("ore_02_occutime_sec")).setNumber("00");
        }
        // The protection countdown follows the same steps as the occupation countdown above.
        if(user_proTime>0){
            long temptime=user_proTime-(sysTimeMillis-checkTime);
            if(temptime<=0){
                ((CCLabelAtlas) ui.getComponent("ore_02_ptctime_hour")).setNumber("00");
                ((CCLabelAtlas) ui.getComponent("ore_02_ptctime_min")).setNumber("00");
                ((CCLabelAtlas) ui.getComponent("ore_02_ptctime_sec")).setNumber("00");
            }else{
                temptime=temptime/1000;
                int Hours=(int) (temptime / 60 / 60);
                int Minutes=(int) (temptime / 60 % 60);
                int Seconds=(int) (temptime % 60);
                ((CCLabelAtlas) ui.getComponent("ore_02_ptctime_hour")).setNumber(Hours>9?(Hours+""):("0"+Hours));
                ((CCLabelAtlas) ui.getComponent("ore_02_ptctime_min")).setNumber(Minutes>9?(Minutes+""):("0"+Minutes));
                ((CCLabelAtlas) ui.getComponent("ore_02_ptctime_sec")).setNumber(Seconds>9?(Seconds+""):("0"+Seconds));
            }
        }else{
            ((CCLabelAtlas) ui.getComponent("ore_02_ptctime_hour")).setNumber("00");
            ((CCLabelAtlas) ui.getComponent("ore_02_ptctime_min")).setNumber("00");
            ((CCLabelAtlas) ui.getComponent("ore_02_ptctime_sec")).setNumber("00");
        }

    }
    /**
     * Fills every label that does not tick; it is called only from initialize, so output and yield
     * values are not recomputed afterwards.
     */
    public void updata(){
        sysTimeMillis=System.currentTimeMillis();

        ((CCLabelAtlas) ui.getComponent("ore_02_output_num")).setNumber(""+chanliang);
        // With no occupant name, the label keeps the text from the layout.
        if(!user_name.equals("")){
            ((CCLabel) ui.getComponent("ore_02_occu_name")).setText(user_name);
        }
        ((CCLabel) ui.getComponent("ore_02_occu_name")).setTextBox2(0xff444433, false);

        // The dock ore has no defenders, so both team panels stay hidden.
        if(kuang_id.equals("")){//--码头矿
            ui.getComponent("ore_02_team_player").setVisible(false);
            ui.getComponent("ore_02_team_mon").setVisible(false);
        }else{
            if(user_vegs!=null){
                ui.getComponent("ore_02_team_player").setVisible(true);
                ui.getComponent("ore_02_team_mon").setVisible(false);
                updata_team_player();
            }else{//--怪物镇守
                ui.getComponent("ore_02_team_player").setVisible(false);
                ui.getComponent("ore_02_team_mon").setVisible(true);

                updata_team_mon();
            }
        }
        // On the player's own site, the yield is chanliang times the number of whole 600-second
        // blocks already elapsed. For example, with chanliang 5, kuangtimeMax 7200 and 3,000,000
        // ms left, that is 5 * ((7200 - 3000) / 600) = 35.
        if(user_id==GameNetData.getMySelf().getUid()){//--自己占的
            ui.getComponent("ore_02_input_name").setVisible(false);
            ui.getComponent("ore_02_input_name01").setVisible(true);
            long temptime=user_endTime-(sysTimeMillis-checkTime);
            ((CCLabelAtlas) ui.getComponent("ore_02_input_num")).setNumber(""+(chanliang*((kuangtimeMax-temptime/1000)/600)));
            ui.getComponent("ore_02_button_cancel").setVisible(true);
            ui.getComponent("ore_02_button_occu").setVisible(false);
        }else{//--非自己占的
            ui.getComponent("ore_02_input_name").setVisible(true);
            ui.getComponent("ore_02_input_name01").setVisible(false);
            ((CCLabelAtlas) ui.getComponent("ore_02_input_num")).setNumber(""+(chanliang*(kuangtimeMax/600)));
            ui.getComponent("ore_02_button_cancel").setVisible(false);
            ui.getComponent("ore_02_button_occu").setVisible(true);
        }
        // The title component name is built from the type, e.g. type 3 shows "ore_02_title03", so
        // the layout needs a title for each one-digit type.
        ui.getComponent("ore_02_title0"+kuang_type).setVisible(true);
        updata_time();

    }

    CCImageView[] StageMonsteArray;
    /**
     * Derives a stage id from the ore type, 110001 + (type - 2) * 2, so type 2 gives 110001 and
     * type 3 gives 110003. It loads that scene, keeps one entry per sprite id from actors of type
     * 5, and fills up to five icon slots.
     */
    public void updata_team_mon(){
        StageMonsteArray = new CCImageView[5];
        int stageId=110001+(kuang_type-2)*2;
        SceneData scene= new SceneData();
        scene.init(stageId);
        ArrayList<Actor> list = scene.getAllActorListByType(5);
        ArrayList<int[]> monsterType=new ArrayList<int[]>();
        for (int i = 0; i < list.size(); i++) {
            MonsterActor temp=(MonsterActor)list.get(i);
            MonsterData tempdata=temp.getActorData();
            boolean needadd=true;
            // The first actor seen for a sprite id decides the level that is shown; later
            // duplicates are skipped.
            for(int j=0;j<monsterType.size();j++){
                if(monsterType.get(j)[0]==tempdata.getSpriteId()){
                    needadd=false;
                    break;
                }
            }
            if(needadd){
                monsterType.add(new int[]{tempdata.getSpriteId(),tempdata.getLevel()});
            }
        }
        // All five slots are hidden first, so slots beyond the number of distinct monsters stay
        // hidden.
        for (int i = 1; i <= StageMonsteArray.length; i++) {
            StageMonsteArray[i - 1] = (CCImageView) ui.getComponent("mon_0" + i);
            StageMonsteArray[i - 1].setVisible(false);
        }
        for (int i = 0; i < monsterType.size()&& i<StageMonsteArray.length; i++) {

            // The monster type is read from the row keyed spriteId * 1000 + 1, e.g. sprite 12
            // reads row "12001"; that type picks the card frame and level frame textures, and type
            // 2 also shows the type mark.
            int tempmonsterType=Data_Load.readValueInt("data/localData/tbl_data_monster", ""+(monsterType.get(i)[0]*1000+1), "INDEX_monsterType");
            TextureAtlas.AtlasRegion region = UI_FightPrepare.getMonsterIcon(monsterType.get(i)[0]);

            CCImageView ccimage2=(CCImageView)StageMonsteArray[i].getComponent("mon_case_0"+(i+1));
            CCImageView ccimage3=(CCImageView)StageMonsteArray[i].getComponent("mon_level_case_0"+(i+1));

            CCImageView ccimage = StageMonsteArray[i];
            ccimage.setAtlasRegion(region);
            int w = ccimage.getAtlasRegion().getRegionWidth(), h = ccimage.getAtlasRegion().getRegionHeight();
            StageMonsteArray[i].setX(StageMonsteArray[i].getX() + (w - region.getRegionWidth()) / 2);
            StageMonsteArray[i].setY(StageMonsteArray[i].getY() + (h - region.getRegionHeight()) / 2);
            StageMonsteArray[i].setVisible(true);

            ccimage2.setAtlasRegion(ResourceManager.getAtlasRegion("texture/role/card_s0"+tempmonsterType+".png"));
            ccimage3.setAtlasRegion(ResourceManager.getAtlasRegion("texture/cardlevel/cardlevel"+tempmonsterType+".png"));
            if(tempmonsterType==2){
                StageMonsteArray[i].getComponent("mon_type_0"+(i+1)).setVisible(true);
            }else{
                StageMonsteArray[i].getComponent("mon_type_0"+(i+1)).setVisible(false);
            }
            ((CCLabelAtlas) StageMonsteArray[i].getComponent("mon_level_num_0"+(i+1))).setNumber(String.valueOf(monsterType.get(i)[1]), 1);
            // The fifth slot hides its boss mark, and any exception from the lookup is ignored.
            if(i==4){
                try {
                    StageMonsteArray[i].getComponent("mon_boss_05").setVisible(false);
                } catch (Exception e) {

                }
            }
        }
    }
    CCImageView[] myTeam;
    PerparCard[] teamCard;
    /**
     * Parses four comma lists into parallel arrays; the card count follows user_vegs, so the other
     * three lists must be at least as long. paint draws each card in the matching one of four
     * slots, so the team may have at most four entries.
     */
    public void updata_team_player(){
        myTeam=new CCImageView[4];
        for(int i=0;i<myTeam.length;i++){
            myTeam[i]=(CCImageView)ui.getComponent("player_0"+(i+1));
        }
        int[] tempuser_vegs=Library2.caicaikan2(user_vegs, ",");
        int[] tempvegLvsArry=Library2.caicaikan2(vegLvsArry, ",");
        int[] tempvegStarsArry=Library2.caicaikan2(vegStarsArry, ",");
        int[] tempvegGradesArry=Library2.caicaikan2(vegGradesArry, ",");
        teamCard = new PerparCard[tempuser_vegs.length];
        for (int i = 0; i < teamCard.length; i++) {
            // The arguments are passed in the order id, stars, grades, levels, which differs from
            // the order of the fields.
            teamCard[i] = new PerparCard(tempuser_vegs[i], tempvegStarsArry[i], tempvegGradesArry[i], tempvegLvsArry[i], null);
            teamCard[i].setScale(0.65f);

        }
        ui.getComponent("ore_02_team_player_fight_num1").setVisible(true);
        ui.getComponent("ore_02_team_player_fight_num2").setVisible(false);
        ((CCLabelAtlas)ui.getComponent("ore_02_team_player_fight_num1")).setNumber(""+user_fight);
    }

    /**
     * 绘制，可以绘制你要的界面元素
     */
    @Override
    public void paint() {
        ui.paint();
        // teamCard stays null until updata_team_player runs, so monster and dock views draw only
        // the layout; each card is centred on its slot.
        if(teamCard!=null){
            for (int i = 0; i < teamCard.length; i++) {
                teamCard[i].paint(myTeam[i].getX()+myTeam[i].getWidth()/2.0f,myTeam[i].getY()+myTeam[i].getHeight()/2.0f);
            }
        }

    }

    /**
     * 逻辑线程
     */
    @Override
    public void run() {
        // Only the countdowns refresh per tick.
        updata_time();
    }

    /**
     * 释放资源
     */
    @Override
    public void release() {
        ui.unLoadAllTextureAtlas();
    }

    @Override
    public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
        return false;
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        ui.onTouchEvent(event);
    }

    MineralHold mineralHold;
    @Override
    public void onUITouchEvent(Component ui, MotionEvent event) {

        // Each button plays the same click sound, and close, give up and the dock claim end by
        // clearing the current module.
        if (event.isUiACTION_UP(ui, "ore_02_close")) {
            AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
            GameManager.ChangeModule(null);
        }else if (event.isUiACTION_UP(ui, "ore_02_button_cancel")) {
            AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
            // Raises the shared UI_MineralHold.isFlesh flag, then sends the give-up request for
            // this id before closing.
            UI_MineralHold.isFlesh=true;
            GiveUpMineralReq.request(Netsender.getSocket(), (byte) 1, (byte) 2, kuang_id, true);
            GameManager.ChangeModule(null);
        }else if (event.isUiACTION_UP(ui, "ore_02_button_occu")) {//--插旗
            AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
            if(kuang_id.equals("")){//--码头矿
                // The dock ore is claimed directly with a request, with no team selection.
                PersonageMineralReq.request(Netsender.getSocket(),true);
                UI_MineralHold.isFlesh=true;
                GameManager.ChangeModule(null);
            }else{
                    // The first "_" part selects the timer: 1 checks MymineralHoldtime2 and 2
                    // checks MymineralHoldtime3. A positive timer opens notice 2; otherwise a
                    // positive protection time opens notice 8; only when neither applies does team
                    // selection open.
                    int[] tempkuangid=Library2.caicaikan2(kuang_id,"_");
                    if((tempkuangid[0]==1&&GameNetData.MymineralHoldtime2>0)||(tempkuangid[0]==2&&GameNetData.MymineralHoldtime3>0)){
                        GameManager.forbidModule(new UI_MineralHold01(2));
                    }else if(GameNetData.MypropMineralTime>0){
                        GameManager.forbidModule(new UI_MineralHold01(8));
                    }else{
                        if(mineralHold!=null)
                        {
                            // The level comes from the hold when one exists; otherwise the
                            // previous static value is kept, and it is raised to 1 if it is not
                            // positive.
                            GameFight.pvpenemyLevel=mineralHold.user_level;
                        }
                        if(GameFight.pvpenemyLevel<=0)
                        {
                            GameFight.pvpenemyLevel=1;
                        }
                        GameManager.forbidModule(new Ui_kuangTeam(kuang_id,mineralHold));
                    }

            }
        }

    }

}
