/*
 * Shows the result screen after an arena battle, either a ladder PvP fight (PvpLadderBattleEndAck)
 * or a PvE variant (EndPveAdvBattleAck). The constructor stores the ack, the win flag and the
 * elapsed time, and initialize fills both player panels and picks the win or lose layout. Each
 * frame, run moves through a chain of phases. On a win, the VS spine starts the panel slide; when
 * it ends, the time and reward appear and the HP bars drain. When both bars reach their final
 * values, a win or lose spine plays, then an exit prompt appears and showbloodend is set. Taps do
 * nothing until showbloodend is set; the next tap leaves for another module, except after a ladder
 * win with a rank rise, where it first runs a second slide that ends in a particle effect and the
 * rank widgets.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.renvatec.response.ack.EndPveAdvBattleAck;
import com.renvatec.response.ack.PvpLadderBattleEndAck;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.Teaching.teachData;
import com.fentera.data.GameNetData;
import com.fentera.data.UserInfo;
import com.fentera.data.localData.Data_Load;
import com.fentera.fight.GameFight;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.ParticleDef;
import com.fentera.resource.SpineDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_FightPvPend extends com.fentera.GameEngine.Module
{
	/**
	 * HP percentages currently shown on the bars; paint counts them down from 100 to the parsed
	 * final HP values.
	 */
	public int now_my_hp_percent;
	public int now_opp_hp_percent;
	public int des_my_hp_percent;
	public int des_opp_hp_percent;
	/**
	 * Amount removed per drain tick, set to (100 - final HP) / eachStep. Because the percentages
	 * are ints, each compound subtraction truncates: with a step of 1.25, the value goes 100, 98,
	 * 96.
	 */
	public float myHpstep;
	public float oppHpstep;
	
	
	/**
	 * VS spine, used only on a win; run sets it to null once it completes, and other methods read
	 * that null as "VS phase over".
	 */
	SpineUtil spineVS;
	SpineUtil exitSpine;
	SpineUtil bloodSpine;
	SpineUtil winSpine;
	
	/**
	 * The constructor sets only one of these two acks; the other stays null, and ispve tells which
	 * one is set.
	 */
	PvpLadderBattleEndAck pvpack;
	EndPveAdvBattleAck pveack;
	boolean isWin;
	/**
	 * Battle duration in milliseconds, compared against NEW_ARENA_BATTLE_TIME * 1000.
	 */
	long usetime;
	Component ui;
	/**
	 * showblood is true while the bars are drawn and drained, and showbloodtime holds the last
	 * drain tick. showbloodend becomes true once the result spine has finished, and it unlocks
	 * touch.
	 */
	public boolean showblood;
	public long showbloodtime;
	public boolean showbloodend;
	/**
	 * Number of frames a panel slide takes: each frame moves the panel by 1/step of the target
	 * distance.
	 */
	final int step=5;
	/**
	 * Number of drain steps the bars are divided into.
	 */
	public final int eachStep=40;
	Component pvpenemyUi;
	Component pvpmyselfUi;
	/**
	 * Current slide offsets. My panel is placed at the negated offsets and the enemy panel at the
	 * positive offsets, so the two move apart symmetrically.
	 */
	float movedistance_x;
	float movedistance_y;
	float desmovedistance_x;
	float desmovedistance_y;
	float movev_x;
	float movev_y;
	/**
	 * Gates the slide in run; on a loss it is set at once, and on a win it is set when the VS
	 * spine passes 30%.
	 */
	boolean startMove;
	boolean showExit;
	/**
	 * Particle that is non-null only after the rank-up slide has arrived; onTouchEvent also reads
	 * it to tell the first post-rank-up tap from the next one.
	 */
	ParticleEffect effect;
	long costtime;
	/**
	 * Centre of the VS placeholder, where the VS spine is drawn.
	 */
	float spine_x;
	float spine_y;
	/**
	 * Opponent data: player is used for PvE and enemypvpinfo for the ladder, and the other one is
	 * null.
	 */
	UI_randFriendUnit player;
	PvpLadderEnemy enemypvpinfo;
	boolean ispve;
	/**
	 * True after startShowrankUp; it switches run to the downward rank-up slide and stops
	 * StartbloodShow from starting again.
	 */
	boolean showRankUp;
	public UI_FightPvPend(EndPveAdvBattleAck ack)
	{
		pveack = ack;
		// A result code of 1 counts as a win; any other value is a loss.
		isWin = ack.getResult() == 1;
		usetime = GameFight.pvpusetime;
		player = UI_interact_standby.player;
		enemypvpinfo = null;
		ispve=true;
	}
	public UI_FightPvPend(PvpLadderBattleEndAck ack)
	{
		pvpack = ack;
		isWin = ack.getR_result() == 1;
		usetime = GameFight.pvpusetime;
		enemypvpinfo = UI_NewArena.ChosedPvpLadderEnemy;
		player = null;
		ispve=false;
	}
	
	@Override
	public void loadAssetManager() 
	{
		// The layout and all spines must be loaded here, before initialize builds SpineUtil
		// instances from them. Both the win and the lose result spines are loaded because the
		// outcome picks one later.
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_new_arena_finish_json));
		ui.loadAllTextureAtlas(true);
		
		SpineData.load(SpineDef.spine_UI_vs_json);
		ResourceManager.addParticle(ParticleDef.particle_EFF_VEG_APERTURE02_p);
		SpineData.load(SpineDef.spine_UI_pvp_exit_json);
		SpineData.load(SpineDef.spine_UI_arena_blood_json);
		SpineData.load(SpineDef.spine_UI_arena_win_json);
		SpineData.load(SpineDef.spine_UI_arena_lose_json);
		super.loadAssetManager();
	}
	
	@Override
	public boolean initialize() 
	{
		ui.init();
		ui.addUITouchListener(this);
		
		// Battle time limit in seconds; the timeout checks scale it by 1000 against usetime.
		GameFight.NEW_ARENA_BATTLE_TIME=Data_Load.readValueInt("data/localData/tbl_constant", "NEW_ARENA_BATTLE_TIME", "v");
		
		// Created even on a loss, but run and paint only use it when isWin is true.
		spineVS = new SpineUtil();
		spineVS.init(SpineDef.spine_UI_vs_json, "std");
		spineVS.setAction("std", false, null);
		
		pvpmyselfUi = (Component) ui.getComponent("my_case");
		pvpenemyUi = (Component) ui.getComponent("oppo_case");
		Component vs = (Component) ui.getComponent("new_arena_finish_vs");
		spine_x = vs.getX() + vs.getWidth() / 2.f;
		spine_y = vs.getY() + vs.getHeight() / 2.f;
		
		// The slide target is the enemy panel's absolute x, covered in step frames. For example,
		// an x of -400 gives 80 px per frame, so the slide finishes after 5 frames.
		desmovedistance_x=Math.abs(pvpenemyUi.getX());
		desmovedistance_y=GameConfig.SH/5;
		movev_x=desmovedistance_x/step;
		movev_y=desmovedistance_y/step;
		
		
		teachData.TDRECORD[13]=true;
		teachData.TDRECORD[14]=true;
		
		// The PvE opponent's icon, name and power come from player; the ladder values come from
		// enemypvpinfo. PvE shows rank 0.
		AtlasRegion iconen = ResourceManager.getAtlasRegion(UI_ChangePlayerHead.headPathStr+(ispve?player.getIcon():enemypvpinfo.getIcoStr())+".png");
		((CCImageView) ui.getComponent("oppo_case_avatar")).setAtlasRegion(iconen);
		CCLabel oppoNameLabel = (CCLabel) ui.getComponent("oppo_case_name");
		oppoNameLabel.setText(ispve?player.getName():enemypvpinfo.getName());
		oppoNameLabel.setTextBox2(0xff000000, false);
		((CCLabelAtlas) ui.getComponent("oppo_case_blood_num")).setNumber(GameFight.pvpenHp);
		((CCLabelAtlas) ui.getComponent("oppo_case_fight_num")).setNumber(String.valueOf(ispve?player.fight:enemypvpinfo.getFight()));
		((CCLabelAtlas) ui.getComponent("oppo_case_raid_num")).setNumber(String.valueOf(ispve?0:enemypvpinfo.getRank()), 1);
		
		UserInfo myself = GameNetData.getMySelf();
		AtlasRegion iconmy = ResourceManager.getAtlasRegion(UI_ChangePlayerHead.headPathStr+myself.getHeadStr()+".png");
		((CCImageView) ui.getComponent("my_case_avatar")).setAtlasRegion(iconmy);
		CCLabel myNameLabel = (CCLabel) ui.getComponent("my_case_name");
		myNameLabel.setText(myself.getName());
		myNameLabel.setTextBox2(0xff000000, false);
		((CCLabelAtlas) ui.getComponent("my_case_blood_num")).setNumber(GameFight.myHp);
		// highest card power in the arena team, plus the chariot's power
		int zhanli=0;
		for(int i=0;i<GameNetData.cardArrayList.size();i++)
		{
			Card c=GameNetData.cardArrayList.get(i);
			for(int j=0;j<GameNetData.getInstance().teamNewArena.length;j++)
			{
				// Slots holding 0 or less count as empty. For example, team slots {0, 12, 7} with
				// card 12 at power 900 and card 7 at power 1200 give 1200, and the chariot's power
				// is then added.
				if(GameNetData.getInstance().teamNewArena[j]>0)
				{
					if(c.getId()==GameNetData.getInstance().teamNewArena[j])
					{
						if(zhanli<c.getZhanli())
						{
							zhanli=c.getZhanli();
						}
					}
				}
			}
		}
		zhanli+=GameNetData.getInstance().getzhanche().getZhanli();
		((CCLabelAtlas) ui.getComponent("my_case_fight_num")).setNumber(String.valueOf(zhanli));
		
		// Rank labels are filled only for the ladder, and the raise label only when rank_up > 0.
		// All four rank widgets are then hidden until startShowrankUp or showrankUI reveals them.
		if(!ispve)
		{
			if(pvpack!=null)
			{
				((CCLabelAtlas) ui.getComponent("my_case_raid_num")).setNumber(String.valueOf(pvpack.getRank()), 1);
				if(pvpack.getRank_up()>0)
				{
					((CCLabelAtlas) ui.getComponent("my_case_raise_num")).setNumber(String.valueOf(pvpack.getRank_up()), 1);
				}
			}
		}
		ui.getComponent("my_case_raise").setVisible(false);
		ui.getComponent("oppo_case_raid").setVisible(false);
		ui.getComponent("my_case_raid").setVisible(false);
		ui.getComponent("my_case_lose").setVisible(false);
		
		
		// On a win, time, reward and close prompt stay hidden; showwinlaterUI reveals them after
		// the VS spine, and the exit prompt waits for the drain to end.
		if (isWin)
		{
			vs.setVisible(false);
			ui.getComponent("new_arena_finish_time").setVisible(false);
			ui.getComponent("new_arena_finish_title_fail").setVisible(false);
			ui.getComponent("new_arena_finish_title_victory").setVisible(false);
			ui.getComponent("new_arena_finish_timeout").setVisible(false);
			ui.getComponent("new_arena_finish_bonus").setVisible(false);
			ui.getComponent("new_arena_finish_close_word").setVisible(false);
			
			ui.getComponent("my_case_lose").setVisible(false);
			ui.getComponent("my_case_win").setVisible(false);
			ui.getComponent("oppo_case_losecase").setVisible(true);
			ui.getComponent("my_case_losecase").setVisible(false);

			showExit=false;
			if(GameNetData.getInstance().getStageId()==300002)
			{
				teachData.TDRECORD[30]=true;
			}
			AudioUtil.PlayMusic(AudioDef.Music_levelSuccessL_ogg, false);
		}
		else
		{
			ui.getComponent("new_arena_finish_title_fail").setVisible(false);
			ui.getComponent("new_arena_finish_title_victory").setVisible(false);
			ui.getComponent("new_arena_finish_time").setVisible(true);

			ui.getComponent("my_case_lose").setVisible(false);
			ui.getComponent("my_case_win").setVisible(false);
			ui.getComponent("oppo_case_losecase").setVisible(false);
			ui.getComponent("my_case_losecase").setVisible(true);
			vs.setVisible(true);
			// For example, with a limit of 90 s, any usetime of 90000 ms or more shows the timeout
			// label instead of the clock.
			if (usetime >= GameFight.NEW_ARENA_BATTLE_TIME*1000)
			{
				ui.getComponent("new_arena_finish_time").setVisible(false);
				ui.getComponent("new_arena_finish_timeout").setVisible(true);
			}
			else
			{
				ui.getComponent("new_arena_finish_timeout").setVisible(false);
				ui.getComponent("new_arena_finish_time").setVisible(true);
				// Formats mm:ss: 75000 ms gives 15 seconds and 1 minute, shown as "15" and "01".
				// Minutes are not capped, so a two-digit value stays as it is.
				int sec = (int) (usetime / 1000 % 60);
				String strsec = String.valueOf(sec);
				if (sec < 10)
				{
					strsec = "0" + strsec;
				}
				int min = (int) (usetime / 1000 / 60);
				if(min<=0)min=0;

				String strmin = String.valueOf(min);
				if (min < 10)
				{
					strmin = "0" + strmin;
				}

				((CCLabelAtlas) ui.getComponent("new_arena_finish_time_num")).setNumber(strsec);
				((CCLabelAtlas) ui.getComponent("new_arena_finish_time_num_1")).setNumber(strmin);
			}
			ui.getComponent("new_arena_finish_bonus").setVisible(true);
			ui.getComponent("new_arena_finish_bonus_none").setVisible(true);
			ui.getComponent("new_arena_finish_bonus_word").setVisible(false);
			ui.getComponent("new_arena_finish_bonus_happy").setVisible(false);
			ui.getComponent("new_arena_finish_bonus_pic").setVisible(false);
			ui.getComponent("new_arena_finish_bonus_num").setVisible(false);
			ui.getComponent("new_arena_finish_close_word").setVisible(false);
			
			exitSpine = new SpineUtil();
			exitSpine.init(SpineDef.spine_UI_pvp_exit_json, "event1");
			showExit=true;
			movedistance_x=desmovedistance_x;
			movedistance_y=desmovedistance_y;
			startMove=true;
			AudioUtil.PlayMusic(AudioDef.Music_levelFailL_ogg, false);
		}
		return super.initialize();
	}
	
	/**
	 * Called once from run when the VS spine completes on a win; it shows the time and the reward
	 * before the bars drain.
	 */
	public void showwinlaterUI()
	{
		ui.getComponent("new_arena_finish_title_victory").setVisible(false);
		// This local shadows the field and holds whole seconds, truncated: 59999 ms becomes 59.
		// That is why it is compared to the limit without scaling.
		int usetime=(int) (this.usetime/1000);
		if (usetime >= GameFight.NEW_ARENA_BATTLE_TIME)
		{
			ui.getComponent("new_arena_finish_time").setVisible(false);
			ui.getComponent("new_arena_finish_timeout").setVisible(true);
		}
		else
		{
			ui.getComponent("new_arena_finish_timeout").setVisible(false);
			ui.getComponent("new_arena_finish_time").setVisible(true);
			int sec = (int) (usetime % 60);
			String strsec = String.valueOf(sec);
			if (sec < 10)
			{
				strsec = "0" + strsec;
			}
			int min = (int) (usetime / 60);
			if(min<=0)min=0;
			String strmin = String.valueOf(min);
			if (min < 10)
			{
				strmin = "0" + strmin;
			}

			((CCLabelAtlas) ui.getComponent("new_arena_finish_time_num")).setNumber(strsec);
			((CCLabelAtlas) ui.getComponent("new_arena_finish_time_num_1")).setNumber(strmin);
		}
		ui.getComponent("my_case_win").setVisible(false);

		//处理奖励
		ui.getComponent("new_arena_finish_bonus").setVisible(true);
		ui.getComponent("new_arena_finish_bonus_none").setVisible(false);
		ui.getComponent("new_arena_finish_bonus_word").setVisible(true);
		
		if(ispve)
		{
			ui.getComponent("new_arena_finish_bonus_happy").setVisible(true);
			ui.getComponent("new_arena_finish_bonus_pic").setVisible(false);
		}
		else
		{
			ui.getComponent("new_arena_finish_bonus_happy").setVisible(false);
			ui.getComponent("new_arena_finish_bonus_pic").setVisible(true);
		}
		ui.getComponent("new_arena_finish_bonus_num").setVisible(true);
		ui.getComponent("new_arena_finish_close_word").setVisible(false);
		ui.getComponent("new_arena_finish_bonus_gold").setVisible(true);
		// Ladder wins show the pvpPoint reward. PvE shows the count of the first reward entry
		// whose type is 13; if no entry matches, the label keeps its layout value.
		if(pvpack!=null)
		{
			((CCLabelAtlas) ui.getComponent("new_arena_finish_bonus_num")).setNumber(String.valueOf(pvpack.getR_pvpPoint()));
		}
		else if(pveack!=null)
		{
			for(int i=0;i<pveack.size;i++)
			{
				if(pveack.getR_typeArry()[i]==13)
				{
					((CCLabelAtlas) ui.getComponent("new_arena_finish_bonus_num")).setNumber(String.valueOf(pveack.getR_numArry()[i]));
					break;
				}
			}
		}
		AudioUtil.PlayMusic(AudioDef.Music_levelSuccessL_ogg, false);
	}
	
	@Override
	public void paint() 
	{
		// Draw order matters: the layout comes first, then the bars and effects on top, and the
		// result spine last.
		ui.paint();
		if(showblood)
		{
			// The drain advances at most once every 10 ms, and each value snaps to its target when
			// the next step would pass it. The HP strings must parse as integers, or parseInt
			// throws here every frame.
			if(System.currentTimeMillis()-showbloodtime>10)
			{
				if(now_my_hp_percent-myHpstep>Integer.parseInt(GameFight.myHp))
				{
					now_my_hp_percent-=myHpstep;
				}
				else 
				{
					now_my_hp_percent=Integer.parseInt(GameFight.myHp);
				}
				if(now_opp_hp_percent-oppHpstep>Integer.parseInt(GameFight.pvpenHp))
				{
					now_opp_hp_percent-=oppHpstep;
				}
				else 
				{
					now_opp_hp_percent=Integer.parseInt(GameFight.pvpenHp);
				}
				showbloodtime=System.currentTimeMillis();
			}
			drawMybloodShow();
			
			drawOppBloodShow();
			
			bloodSpine.draw();
		}
		if(exitSpine!=null&&showExit)
		{
			exitSpine.draw();
		}
		if(effect!=null)
		{
			ParticleUtil.draw(effect);
			// My panel is repainted after the particle so it stays on top of the effect.
			pvpmyselfUi.paint();
		}
		if (isWin&&spineVS!=null)
		{
			spineVS.draw();
		}
		if(winSpine!=null)
		{
			winSpine.draw();
		}
		super.paint();
	}

	@Override
	public void run() 
	{
		if (isWin&&spineVS!=null)
		{
			spineVS.update(spine_x, spine_y, 1, 1, 0, false, false, null);
			// The slide starts while the VS spine is still playing, once it is past 30% of its
			// animation.
			if(!startMove&&spineVS.getPercentage()>0.3f)
			{
				startMove=true;
			}
		}
		if(winSpine!=null)
		{
			Component comp=ui.getComponent("my_case_lose");
			// The result spine is anchored at the top-centre of the my_case_lose component.
			winSpine.update(comp.getX()+comp.getWidth()/2.f, comp.getY(), 1, 1, 0, false, false, null);
		}
		if(effect!=null)
		{
			effect.setPosition(pvpmyselfUi.getX()+pvpmyselfUi.getWidth()/2.f, pvpmyselfUi.getY()+pvpmyselfUi.getHeight()/2.f);
			ParticleUtil.update(effect);
		}
		if(startMove)
		{
			// The rank-up slide keeps x at its target and moves y from +des down to -des at
			// des/step per frame, which takes about 2 * step frames. On arrival, the effect ==
			// null check makes the particle and the rank UI start only once.
			if(showRankUp)
			{
				pvpmyselfUi.setWorldXY(-movedistance_x, -movedistance_y);
				pvpenemyUi.setWorldXY(movedistance_x, movedistance_y);
				
				if(movedistance_x+movev_x<desmovedistance_x)
				{
					movedistance_x+=movev_x;
				}
				else
				{
					movedistance_x=desmovedistance_x;
				}
				if(movedistance_y-movev_y>-desmovedistance_y)
				{
					movedistance_y-=movev_y;
				}
				else 
				{
					movedistance_y=-desmovedistance_y;
					if(effect==null)
					{
						effect = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_VEG_APERTURE02_p);
						effect.setPosition(pvpmyselfUi.getX()+pvpmyselfUi.getWidth()/2.f, pvpmyselfUi.getY()+pvpmyselfUi.getHeight()/2.f);
						effect.start();
						showExit=true;
						showrankUI();
					}
				}
			}
			else 
			{
				// The normal slide grows both offsets up to their targets and then holds them
				// there.
				pvpmyselfUi.setWorldXY(-movedistance_x, -movedistance_y);
				pvpenemyUi.setWorldXY(movedistance_x, movedistance_y);
				
				if(movedistance_x+movev_x<desmovedistance_x)
				{
					movedistance_x+=movev_x;
				}
				else
				{
					movedistance_x=desmovedistance_x;
				}
				if(movedistance_y+movev_y<desmovedistance_y)
				{
					movedistance_y+=movev_y;
				}
				else
				{
					movedistance_y=desmovedistance_y;
				}
				// Setting spineVS to null makes this branch run once. It also stops paint and run
				// from using the VS spine and lets onTouchEvent go on.
				if(isWin)
				{
					if(spineVS!=null&&spineVS.isComplete())
					{
						showwinlaterUI();
						spineVS=null;
						StartbloodShow();
					}
				}
				else//失败了
				{
					// This runs every frame after arrival; the guard inside StartbloodShow makes
					// every call after the first do nothing.
					if(movedistance_x==desmovedistance_x&&movedistance_y==desmovedistance_y)
					{
						StartbloodShow();
					}
				}
				
				//处理血条
				if(showblood)
				{
					Component comp=ui.getComponent("new_arena_finish_blood");
					bloodSpine.update(comp.getX()+comp.getWidth()/2.f, comp.getY(), 1, 1, 0, false, false, null);
					if(!showbloodend)
					{
						// Once both shown values have reached their final HP, the win or lose
						// spine is created, and only once.
						if(now_my_hp_percent<=Integer.parseInt(GameFight.myHp)&&now_opp_hp_percent<=Integer.parseInt(GameFight.pvpenHp))
						{
							if(winSpine==null)
							{
								winSpine=new SpineUtil();
								if(isWin)
								{
									winSpine.init(SpineDef.spine_UI_arena_win_json, "std");
								}
								else
								{
									winSpine.init(SpineDef.spine_UI_arena_lose_json, "std");
								}
								winSpine.setAction("std", false, null);
							}
						}
						// When the result spine finishes, touch is unlocked, a new exit prompt
						// appears, and tutorial 15 starts.
						if(winSpine!=null&&winSpine.isComplete())
						{
							showbloodend=true;
							exitSpine = new SpineUtil();
							exitSpine.init(SpineDef.spine_UI_pvp_exit_json, "event1");
							showExit=true;
							teachData.startTeach(this, 15);
						}
					}
				}
			}
		}
		
		if(exitSpine!=null&&showExit)
		{
			Component comp=ui.getComponent("new_arena_finish_close_word");
			// The exit prompt is centred on the close_word component.
			exitSpine.update(comp.getX()+comp.getWidth()/2.f, comp.getY()+comp.getHeight()/2.f, 1, 1, 0, false, false, null);
		}
		super.run();
	}

	private void StartbloodShow()
	{
		// Runs only once per screen, and never after the rank-up has started.
		if(!showblood&&!showRankUp)
		{
			ui.getComponent("new_arena_finish_blood").setVisible(true);
			ui.getComponent("blood_oppocase").setVisible(false);
			ui.getComponent("percent_oppocase").setVisible(true);
			ui.getComponent("blood_oppocase_lose").setVisible(false);
			ui.getComponent("blood_mycase").setVisible(false);
			ui.getComponent("percent_mycase").setVisible(true);
			ui.getComponent("blood_mycase_lose").setVisible(false);
			now_my_hp_percent=100;
			now_opp_hp_percent=100;
			// For example, a final HP of "30" gives (100 - 30) / 40 = 1.75 per tick.
			myHpstep=(100f-Integer.parseInt(GameFight.myHp))/eachStep;
			oppHpstep=(100f-Integer.parseInt(GameFight.pvpenHp))/eachStep;
			
			showbloodtime=System.currentTimeMillis();
			showbloodend=false;
			showblood=true;
			bloodSpine=new SpineUtil();
			bloodSpine.init(SpineDef.spine_UI_arena_blood_json, "std1");
			// The blood spine is created with "std1" and then loops "std1" on a win or "std2" on a
			// loss.
			if(isWin)
			{
				bloodSpine.setAction("std1", true, null);
			}
			else
			{
				bloodSpine.setAction("std2", true, null);
			}
		}
	}
	
	private void drawOppBloodShow()
	{
		CCImageView blood;
		// On a win, the opponent's bar uses the "lose" image and my bar the normal one; on a loss,
		// it is the other way round.
		if(isWin)
		{
			blood = (CCImageView) ui.getComponent("blood_oppocase_lose");
		}
		else
		{
			blood = (CCImageView) ui.getComponent("blood_oppocase");
		}
		AtlasRegion region = blood.getAtlasRegion();
		// The batch is flushed before clipping so that earlier draws are not cut by the clip
		// rectangle.
		DrawUtil.batchEnd();
		DrawUtil.batchBegin();
		int ratehp=now_opp_hp_percent;
		float rate = (ratehp / 100.0f);
		float clip_w = region.getRegionWidth() * rate * GameConfig.f_zoom;
		if (clip_w < 1.0f)
		{
			clip_w = 1.0f;
		}
		if (rate > 0.0f)
		{
			// The opponent's bar is clipped from the left, so it shrinks toward its right edge.
			// For example, a 200 px region at rate 0.4 and zoom 1 starts the clip at x + 120 with
			// a width of 80.
			boolean clip = DrawUtil.clipBegin(blood.getX() + region.getRegionWidth() * (1.0f - rate) * GameConfig.f_zoom, blood.getY(), clip_w, region.getRegionHeight() * GameConfig.f_zoom);

			DrawUtil.draw(region, blood.getX(), blood.getY(), 0.0f, 0.0f, blood.getZoom() * 1.0f, blood.getZoom(), blood.getRotation(), blood.isFlipX(), blood.isFlipY());
			if (clip)
			{
				DrawUtil.clipEnd();
			}
		}
		ui.getComponent("percent_oppocase").setVisible(true);
		((CCLabelAtlas) ui.getComponent("num_oppocase")).setNumber(String.valueOf(ratehp), 2);
		// The percent label is painted directly because the layout was already painted earlier in
		// this frame.
		ui.getComponent("percent_oppocase").paint();
	}

	private void drawMybloodShow()
	{
		ui.getComponent("percent_mycase").setVisible(false);
		CCImageView blood;
		if(isWin)
		{
			blood = (CCImageView) ui.getComponent("blood_mycase");
		}
		else
		{
			blood = (CCImageView) ui.getComponent("blood_mycase_lose");
		}
		AtlasRegion region = blood.getAtlasRegion();
		DrawUtil.batchEnd();
		DrawUtil.batchBegin();
		int ratehp=now_my_hp_percent;
		float rate = (ratehp / 100.0f);
		float clip_w = region.getRegionWidth() * rate * GameConfig.f_zoom;
		if (clip_w < 1.0f)
		{
			clip_w = 1.0f;
		}
		if (rate > 0.0f)
		{
			// My bar is clipped from its own x, so it shrinks toward its left edge, the mirror of
			// the opponent's bar.
			boolean clip = DrawUtil.clipBegin(blood.getX(), blood.getY(), clip_w, region.getRegionHeight() * GameConfig.f_zoom);

			DrawUtil.draw(region, blood.getX(), blood.getY(), 0.0f, 0.0f, blood.getZoom() * 1.0f, blood.getZoom(), blood.getRotation(), blood.isFlipX(), blood.isFlipY());
			if (clip)
			{
				DrawUtil.clipEnd();
			}
		}
		ui.getComponent("percent_mycase").setVisible(true);
		((CCLabelAtlas) ui.getComponent("num_mycase")).setNumber(String.valueOf(ratehp), 2);
		ui.getComponent("percent_mycase").paint();
	}
	
	/**
	 * Runs when the rank-up slide arrives; clearing showblood stops paint from drawing the bars
	 * any more.
	 */
	private void showrankUI()
	{
		ui.getComponent("my_case_raise").setVisible(true);
		ui.getComponent("new_arena_finish_close").setVisible(true);
		ui.getComponent("new_arena_finish_blood").setVisible(false);
		showblood=false;
	}
	
	/**
	 * Triggered by the first tap after a ladder win with rank_up > 0. startMove is already true,
	 * so the next run frames follow the rank-up slide branch.
	 */
	public void startShowrankUp()
	{
		showRankUp=true;
		showExit=false;
		
		// movev_y is reset to a full-distance step for the downward slide.
		movev_y=desmovedistance_y/step;
		ui.getComponent("new_arena_finish_title_victory").setVisible(false);
		ui.getComponent("new_arena_finish_time").setVisible(false);
		ui.getComponent("new_arena_finish_timeout").setVisible(false);
		ui.getComponent("new_arena_finish_bonus").setVisible(false);
		ui.getComponent("new_arena_finish_close").setVisible(false);
		
		ui.getComponent("oppo_case_blood").setVisible(false);
		ui.getComponent("oppo_case_fight").setVisible(false);
		ui.getComponent("my_case_blood").setVisible(false);
		ui.getComponent("my_case_fight").setVisible(false);
		ui.getComponent("oppo_case_raid").setVisible(true);
		ui.getComponent("my_case_raid").setVisible(true);
	}
	
	@Override
	public void release() 
	{
		// Unloads the five spines loaded in loadAssetManager.
		ui.unLoadAllTextureAtlas();
		spineVS=null;
		SpineData.unload(SpineDef.spine_UI_vs_json);
		SpineData.unload(SpineDef.spine_UI_pvp_exit_json);
		SpineData.unload(SpineDef.spine_UI_arena_blood_json);
		SpineData.unload(SpineDef.spine_UI_arena_win_json);
		SpineData.unload(SpineDef.spine_UI_arena_lose_json);
		super.release();
	}
	
	public void updateShowgetCard()
	{
		
	}
	
	@Override
	public void onTouchEvent(MotionEvent event) 
	{
		// The layout receives every event first, even while the screen itself is ignoring taps.
		ui.onTouchEvent(event);
		
		if(isWin&&spineVS!=null)
		{
			return ;
		}
		
		if(!showbloodend)
		{
			return ;
		}
		
		// Only action code 1 triggers navigation.
		if(event.getAction()==1)
		{
			if(ispve)
			{
				// For PvE, the id of the last reward entry with type 8 is passed to UI_DaXuanGuan
				// before switching to it.
				for (int i=0;i<pveack.getArraySize();i++)
				{
					if(pveack.getR_typeArry()[i]==8)
					{
						UI_DaXuanGuan.getvegID=pveack.getR_idArry()[i];
					}
				}
				UI_DaXuanGuan.fightlose=true;
				GameManager.ResetToRunModule(new UI_DaXuanGuan());
			}
			else
			{
				if(isWin)
				{
					if(spineVS==null&&showbloodend)
					{
						// After a ladder win with a rank rise, the first tap (effect still null)
						// starts the rank-up sequence; a tap after its particle has appeared
						// returns to the main menu.
						if(!ispve&&pvpack!=null&&pvpack.getRank_up()>0)
						{
							if(effect==null)
							{
								startShowrankUp();
							}
							else 
							{
								UI_MainMenu.fromPvPUI = true;
								GameManager.ResetToRunModule(new UI_MainMenu());
							}
						}
						else
						{
							UI_MainMenu.fromPvPUI = true;
							GameManager.ResetToRunModule(new UI_MainMenu());	
						}
					}
				}
				else
				{
					// A ladder loss sets the arena loss flag before returning to the main menu.
					UI_NewArena.pvpLose=true;
					UI_MainMenu.fromPvPUI = true;
					GameManager.ResetToRunModule(new UI_MainMenu());
				}
			}
		}
		super.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event)
	{
		super.onUITouchEvent(ui, event);
	}
	

	@Override
	public void teachAction(int id, int index)
	{
		switch(id)
		{
			case 15:
				switch (index)
				{
					// Step 0 of tutorial 15 advances the tutorial before the default handling
					// runs.
					case 0:
						teachData.next(this);
						super.teachAction(id, index);
						break;
					default:
						super.teachAction(id, index);
						break;
				}
				break;
			default:
			super.teachAction(id, index);
			break;
		}
	}
}
