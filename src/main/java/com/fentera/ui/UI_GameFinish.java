/*
 * Plays the end-of-battle score screen, then opens the victory screen for the ack it was built
 * with. Each constructor sets a type from its ack class (1 for adventure and daily adventure, 2
 * arena, 6 bean, 8 veg), and initialize picks the matching score board, reads the star thresholds
 * from the adventure table and splits the score into digits. Each run frame first slides two title
 * images in from half a screen away. Once both land, the score counts up, the digits spin into
 * place and stars light, and after maxTime frames run calls the GameWin overload for the type.
 * paint draws the layout, the particle effect, the titles and, for type 1, the clipped progress
 * bar.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.renvatec.response.ack.ArenaBattleEndAck;
import com.renvatec.response.ack.BeanBattleEndAck;
import com.renvatec.response.ack.EndAdvBattleAck;
import com.renvatec.response.ack.EndDayAdvBattleAck;
import com.renvatec.response.ack.EndVegBattleAck;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.fight.GameFight;
import com.fentera.key.SocoKeyEvent;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.ParticleDef;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_GameFinish extends com.fentera.GameEngine.Module {
	private Component ui;
	/**
	 * Frames of score animation after the titles land before GameWin is called.
	 */
	final int maxTime = 100;
	ArenaBattleEndAck arenaAck;//jjc结束
	BeanBattleEndAck beanAck;//沙盒结束
	EndAdvBattleAck endAdvAck;
	EndDayAdvBattleAck enddayAck;
	EndVegBattleAck endvegAck;
	int type;
	float move_left_offX,move_right_offX;
	float word_offX,init_left_offX,init_right_offX;
	CCImageView imgWordLeft,imgWordRight;
	/**
	 * Set only from an adventure ack; the other types leave them at 0.
	 */
	int timeScore,carScore,killScore;//记分牌数据
	int time;
	CCImageView imgScore;//记分牌图片
	CCImageView[] imgStars;//记分牌图片
	CCImageView imgBarBack,cover;
	CCLabelAtlas[] labScoreNum;//记分牌数字
	boolean isShow;
	
	int scoreCount;
	/**
	 * scoreNum holds the target digit at each position and scoreShow the digit now shown; both
	 * hold six entries, so the score may have at most six digits.
	 */
	int[] scoreNum,scoreShow;
	/**
	 * scoreAdd is added to showScore every frame while the score is shown.
	 */
	int scoreAdd,score;
	
	TextureAtlas.AtlasRegion barimg;	
	private ParticleEffect EFF_Light_Victory;
	
	/**
	 * One threshold per star; the third is also the bar's full value.
	 */
	int[] starScore = new int[3];;
	int stars;
	int maxScore,showScore;
	
	public UI_GameFinish(ArenaBattleEndAck ack, int getStars){
		this.type = 2;
		this.arenaAck = ack;
		this.stars = getStars;
	}
	
	public UI_GameFinish(BeanBattleEndAck ack, int getStars){
		this.type = 6;
		this.beanAck = ack;
		this.stars = getStars;
	}
	
	public UI_GameFinish(EndAdvBattleAck ack, int getStars){
		this.type = 1;
		this.endAdvAck = ack;
		this.stars = getStars;
	}
	
	public UI_GameFinish(EndDayAdvBattleAck ack, int getStars){
		this.type = 1;
		this.enddayAck = ack;
		this.stars = getStars;
	}
	
	public UI_GameFinish(EndVegBattleAck ack, int getStars){
		this.type = 8;
		this.endvegAck = ack;
		this.stars = getStars;
	}
	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_score_json));
		ui.loadAllTextureAtlas(false);
		ResourceManager.addParticle(ParticleDef.particle_EFF_Light_Victory_p);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		time = 0;
		isShow = false;
		EFF_Light_Victory = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_Light_Victory_p);
		EFF_Light_Victory.start();
		
		labScoreNum = new CCLabelAtlas[6];
		scoreShow = new int[6];
		scoreNum = new int[6];
		CCImageView[] imgScoreT = new CCImageView[3];
		for(int i = 0 ; i < imgScoreT.length ; i++){
			imgScoreT[i] = (CCImageView) ui.getComponent("score_0" + (i + 1));
			imgScoreT[i].setVisible(false);
		}
		
		switch(type){
		case 1:
			// A daily adventure reuses board 0 and hides the time, car and kill labels; their
			// scores stay 0.
			if(enddayAck != null){//如果是每日冒险
				imgScore = imgScoreT[0];//画面采用每日冒险画面
				CCLabelAtlas labTimeScore=(CCLabelAtlas) ui.getComponent("score_time_num");//不显示积分画面
				CCLabelAtlas labCarScore=(CCLabelAtlas) ui.getComponent("score_chariot_num");
				CCLabelAtlas labKillScore=(CCLabelAtlas) ui.getComponent("score_kill_num");
				labTimeScore.setVisible(false);
				labCarScore.setVisible(false);
				labKillScore.setVisible(false);
			break;
			}
			imgScore = imgScoreT[0];
			timeScore = endAdvAck.getR_timeScore();
			carScore = endAdvAck.getR_carScore();
			killScore = endAdvAck.getR_killScore();
			CCLabelAtlas labTimeScore=(CCLabelAtlas) ui.getComponent("score_time_num");
			CCLabelAtlas labCarScore=(CCLabelAtlas) ui.getComponent("score_chariot_num");
			CCLabelAtlas labKillScore=(CCLabelAtlas) ui.getComponent("score_kill_num");
			labTimeScore.setNumber(""+timeScore);
			labCarScore.setNumber(""+carScore);
			labKillScore.setNumber(""+killScore);
			break;
		case 2:
			imgScore = imgScoreT[1];
			break;
		case 6:
			imgScore = imgScoreT[2];
			break;
		case 8:
			// A veg battle reuses board 0 without setting the three labels.
			imgScore = imgScoreT[0];
			break;
		}
		
		for(int i = 0 ; i < labScoreNum.length ; i++){
			labScoreNum[i] = (CCLabelAtlas)ui.getComponent("score_num_" + i);
			labScoreNum[i].setVisible(false);
		}
		
		imgScore.setVisible(false);
		
		CCImageView imgLeft = (CCImageView) ui.getComponent("score_victory_02");
		imgLeft.setVisible(false);
		// Copies are painted by this module so they can slide while the layout originals stay
		// hidden.
		imgWordLeft = new CCImageView("leftWord", imgLeft.getAtlasRegion());
		imgWordLeft.setY(imgLeft.getY());
		CCImageView imgRight = (CCImageView) ui.getComponent("score_victory_01");
		imgRight.setVisible(false);
		imgWordRight = new CCImageView("rightWord", imgRight.getAtlasRegion());
		imgWordRight.setY(imgRight.getY());
		
		word_offX =  GameConfig.SW / 2;
		init_left_offX = imgLeft.getX();
		init_right_offX = imgRight.getX();
		// Titles start half a screen outside their final spots, e.g. with SW 800 the left one
		// starts 400 further left.
		move_left_offX =  imgLeft.getX() - word_offX;
		move_right_offX =  imgRight.getX() + word_offX;
		
		imgWordLeft.setX(move_left_offX);
		imgWordRight.setX(move_right_offX);
		
		String award;
		if(enddayAck != null){
			// A daily adventure looks up stageID; other battles look up the current stage for the
			// chosen difficulty.
			award = Data_Load.readValueString("data/localData/tbl_adventure", String.valueOf(GameNetData.getInstance().stageID), "starScore");
		}else{
			award = Data_Load.readValueString("data/localData/tbl_adventure", String.valueOf(GameNetData.getCurStage(GameFight.getInstance().isHard())), "starScore");
		}
		
		ArrayList<String> list = new ArrayList<String>();
		// The value holds dash-separated integers, e.g. "100-200-300" gives thresholds 100, 200
		// and 300.
		String[] strs = award.split("\\-");
		
		for(int i = 0 ; i < strs.length ; i++){
			starScore[i] = Integer.parseInt(strs[i]);
		}
		
		if(type == 6){
			// For bean battles showScore, maxScore and scoreAdd stay 0, so only the digit roll
			// animates.
			score = beanAck.getRet_beanNum();
		}
		
		else{
			score = timeScore + carScore + killScore;
			showScore = 0;
			maxScore = starScore[2];
			// Reaches the score in about 100 frames; a score below 100 gives 0, so showScore stays
			// 0.
			scoreAdd = score /100;
		}
		
		String scoreStr = "" + score;
		scoreCount = scoreStr.length();
		// Splits the score into digits, e.g. 1234 gives 1, 2, 3, 4 and scoreCount 4.
		for(int i = 0; i < scoreStr.length(); i++){
            String s = scoreStr.substring(i, i+1);
            scoreNum[i] = Integer.parseInt(s);
        }
		
		imgStars = new CCImageView[3];
		for(int i = 0 ; i < imgStars.length ; i++){
			imgStars[i] = (CCImageView) ui.getComponent("score_star" + (i + 1) + "_0");
			// Stars already earned are visible from the start.
			if(i+1 <= stars){
				imgStars[i].setVisible(true);
			}else{
				imgStars[i].setVisible(false);
			}
		}
		
		imgBarBack = (CCImageView)ui.getComponent("score_bar");
		cover = (CCImageView)ui.getComponent("score_bar_1");
		cover.setVisible(false);
		barimg = cover.getAtlasRegion();
		
		return false;
	}

	@Override
	public void paint() {
		ui.paint();
		EFF_Light_Victory.setPosition(GameConfig.SW/2, imgWordLeft.getY() + (imgWordLeft.getHeight()/2f));
		ParticleUtil.draw(EFF_Light_Victory);
		imgWordLeft.paint();
		imgWordRight.paint();
		if(type==1)
		drawBar();
	}
	
	public void drawBar() {		
		// Ending and restarting the batch flushes earlier drawing before the clip is set.
		DrawUtil.batchEnd();
		DrawUtil.batchBegin();
		float x = imgBarBack.getX();
		float y = imgBarBack.getY();
		// The clip width grows with the count-up, e.g. width 200 with showScore 300 of maxScore
		// 600 clips to 100.
		float w = imgBarBack.getWidth() * showScore / maxScore;
		float h = imgBarBack.getHeight();

		boolean b = DrawUtil.clipBegin(x, y, w, h);
		
		DrawUtil.draw(barimg, x, y + GameConfig.f_zoom, 0, 0, 
				cover.getScaleX() * GameConfig.f_zoom, cover.getScaleY() * GameConfig.f_zoom, 
				cover.getRotation(), cover.isFlipX(), cover.isFlipY());
		
		if (b) 
		{
			DrawUtil.clipEnd();
		}
	}
	
	public void updateScore(){
		int over = 0;
		for(int i = 0 ; i < scoreCount ; i++){
			labScoreNum[i].setVisible(true);
			labScoreNum[i].setNumber("" + scoreShow[i]);
			// Digit i spins through 0 to 9 each frame until time reaches i * 10 + 5, so digit 2
			// spins until frame 25.
			if(time < (i * 10 + 5)){
				if(scoreShow[i] >= 9){
					scoreShow[i] = 0;
				}else{
					scoreShow[i] += 1;
				}
			}else{
				// After that the digit keeps stepping until it shows its target value.
				if(scoreShow[i] != scoreNum[i] && time > 1){
					if(scoreShow[i] >= 9){
						scoreShow[i] = 0;
					}else{
						scoreShow[i] += 1;
					}
				}
				over += 1;
			}
		}
		
		
	}
	
	@Override
	public void run() {
		ParticleUtil.update(EFF_Light_Victory);
		if(isShow){
			showScore += scoreAdd;
			// Clamped first to the real score, then to the bar's full value.
			if(showScore >= score){
				showScore = score;
			}
			if(showScore >= maxScore){
				showScore = maxScore;
			}
			updateScore();
			if(type==1){
				// Stars light at their thresholds only for a non-daily adventure.
				if(enddayAck==null){
			for(int i = 0 ; i < starScore.length ; i++){
				if(showScore >= starScore[i]){
					imgStars[i].setVisible(true);
				}
			}
				}
			}
			time++;
			// The check is repeated on every frame after time passes maxTime.
			if(time > maxTime){
				
				switch(type){
					case 1:
						// adventure_type 3 selects the daily ack.
						if(GameFight.getInstance().adventure_type == 3){
							GameWin(enddayAck);
						}else{
							GameWin(endAdvAck);
						}
						break;
					case 2:
						GameWin(arenaAck);
						break;
					case 6:
						GameWin(beanAck);
						break;
					case 8:
						GameWin(endvegAck);
						break;
					default:
						break;
				}
			}
		}else{
			// Each frame moves a title by an eighth of half the screen, so both land after eight
			// frames.
			float w = word_offX / 8;
			move_left_offX += w;
			int count = 0;
			if(move_left_offX >= init_left_offX){
				move_left_offX = init_left_offX;
				count += 1;
			}
			move_right_offX -= w;
			if(move_right_offX <= init_right_offX){
				move_right_offX = init_right_offX;
				count += 1;
			}
			
			imgWordLeft.setX(move_left_offX);
			imgWordRight.setX(move_right_offX);
			
			// The count reaches 2 only when both titles have reached their final spots.
			if(count == 2){
				isShow = true;
				imgScore.setVisible(true);
			}
		}
	}

	public void GameWin(EndDayAdvBattleAck ack){
		GameManager.forbidModule(new UI_Victory(ack, stars));
	}

	public void GameWin(EndVegBattleAck ack){

	}

	public void GameWin(BeanBattleEndAck ack){
		
		GameManager.forbidModule(new UI_Victory(ack));
	}

	public void GameWin(EndAdvBattleAck ack){
		
		GameManager.forbidModule(new UI_Victory(ack, stars));
		
	}
	
	public void GameWin(ArenaBattleEndAck ack){
		
		GameManager.forbidModule(new UI_Victory(ack, stars));
	
	}

	@Override
	public void release() {
		ResourceManager.unload(ParticleDef.particle_EFF_Light_Victory_p);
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
	
	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
	}
}
