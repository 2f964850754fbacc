/*
 * Shows the result screen after a ladder PVP battle from the end-of-battle reply passed to the
 * constructor: it switches the win or lose widgets, fills the level, exp, rank and points numbers,
 * and shows up to four cards that earned exp. The UI is loaded in loadAssetManager, so that must
 * run before initialize, and initialize fills cardlist, explist and bars through setCard. Each
 * paint then advances and draws every card's exp bar through drawBar, which starts a level-up
 * particle in levelUpEffect. run updates that particle and frees its slot when it ends. The return
 * button goes back to the main menu.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.AckBean;
import com.renvatec.response.ack.PvpLadderBattleEndAck;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.ParticleDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_PVPend extends com.fentera.GameEngine.Module implements NetDelegate {
	/**
	 * Cards from the reply that are found in the player's own card list, filled by setCard; paint
	 * and setCard use only the first four.
	 */
	private ArrayList<Card> cardlist = new ArrayList<Card>();
	Component ui;
	TextureAtlas.AtlasRegion barimg;
	/**具体卡牌条*/
	CCImageView[] bars;
	/**
	 * Slot i is set by drawBar when card i levels up, and run sets it back to null once the effect
	 * completes.
	 */
	ParticleEffect[] levelUpEffect = new ParticleEffect[4]; // 卡牌升级的特效
	/**
	 * Each entry is {card id, exp added} for a card matched in setCard, in the same order as
	 * cardlist.
	 */
	ArrayList<int[]> explist = new ArrayList<int[]>(); //存卡牌和增加的经验
	PvpLadderBattleEndAck ack;

	public UI_PVPend(PvpLadderBattleEndAck ack) {
		this.ack = ack;
	}

	@Override
	public void loadAssetManager() {
		// 加载UI资源
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_new_arena_settlement_json));
		ui.loadAllTextureAtlas(false);
		// 加载图片资源
		ResourceManager.addTextureAtlas(OtherImageDef.headTexture_atlas);
		ResourceManager.addParticle(ParticleDef.particle_EFF_Set_01_p);

		super.loadAssetManager();
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		
		// A result of 1 is a win, which shows the rank rise; any other value shows the lose
		// widgets and hides the rank-rise number and its label.
		if(ack.getR_result()==1){//赢
			ui.getComponent("arena_settlement_lose1").setVisible(false);
			ui.getComponent("arena_settlement_win1").setVisible(true);
			ui.getComponent("arena_settlement_num04").setVisible(true);
			ui.getComponent("arena_settlement_work03").setVisible(true);
			((CCLabelAtlas) ui.getComponent("arena_settlement_num04"))
			.setNumber(String.valueOf(ack.getRank_up()));//排名上升
			ui.getComponent("arena_settlement_work05").setVisible(false);
		}else{
			ui.getComponent("arena_settlement_lose1").setVisible(true);
			ui.getComponent("arena_settlement_win1").setVisible(false);
			ui.getComponent("arena_settlement_num04").setVisible(false);
			ui.getComponent("arena_settlement_work03").setVisible(false);
			ui.getComponent("arena_settlement_work05").setVisible(true);
		}

		((CCLabelAtlas) ui.getComponent("arena_settlement_level2"))
				.setNumber(String.valueOf(GameNetData.getMySelf().getLevel()));//等级
		((CCLabelAtlas) ui.getComponent("arena_settlement_exp_top"))
				.setNumber(String.valueOf(ack.getFightAddExp()));//经验
		((CCLabelAtlas) ui.getComponent("arena_settlement_exp_top"))
				.setNumber(String.valueOf(ack.getFightAddExp()));//经验
		((CCLabelAtlas) ui.getComponent("arena_settlement_num03"))
				.setNumber(String.valueOf(ack.getRank()));//当前排名
		((CCLabelAtlas) ui.getComponent("arena_settlement_num01"))
				.setNumber(String.valueOf(ack.getRank() + ack.getRank_up()));//初始排名
		((CCLabelAtlas) ui.getComponent("arena_settlement_num05"))
				.setNumber(String.valueOf(ack.getR_pvpPoint()));//积分
		
		// The starting rank set above is rebuilt as current rank plus rank rise, so rank 12 with a
		// rise of 3 shows 15.
		setCard();

		return super.initialize();
	}

	@Override
	public void paint() {
		ui.paint();

		// drawBar both steps and draws, so the bar fills a little on every frame painted.
		for (int i = 0; i < cardlist.size() && i < 4; i++) {
			drawBar(cardlist.get(i), bars[i], i);
			// The exp label is painted after the bar so it stays on top of it.
			ui.getComponent("fight_victory_exp" + (i + 1)).paint();

			if (levelUpEffect[i] != null) {
				ParticleUtil.draw(levelUpEffect[i]);
			}
		}
		super.paint();
		
	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
		ResourceManager.unload(OtherImageDef.headTexture_atlas);
		ResourceManager.unload(ParticleDef.particle_EFF_Set_01_p);
		super.release();
	}

	public long system_time;
	@Override
	public void run() {

		if (system_time > 0
				&& (System.currentTimeMillis() - system_time) / 1000f > 0.1f) {

		}

		// An effect whose slot is null is skipped, so clearing a finished one also stops paint
		// from drawing it.
		for (int i = 0; i < cardlist.size() && i < levelUpEffect.length; i++) {
			if (levelUpEffect[i] != null) {
				ParticleUtil.update(levelUpEffect[i]);

				if (levelUpEffect[i].isComplete()) {
					levelUpEffect[i] = null;
				}
			}
		}

		super.run();
	}

	@Override
	public void onTouchEvent(MotionEvent event) {

		ui.onTouchEvent(event);

		super.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui, "arena_settlement_Button_return02")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Set before the reset so that the new main menu can tell it was opened from the PVP
			// screen.
			UI_MainMenu.fromPvPUI = true;
			GameManager.ResetToRunModule(new UI_MainMenu());
		}
	}

	/**初始化卡牌*/
	public void setCard() {
		if(cardlist==null) return;
		cardlist.clear();
		ArrayList<Card> list;
		list = GameNetData.getInstance().cardArrayList;
		// Only reply entries with type -1 are kept; each one takes the first owned card with the
		// same id.
		for(int i = 0;i < ack.size;i++){
			if (ack.getR_typeArry()[i] == -1) {
				for (int k = 0; k < list.size(); k++){
					if (ack.getR_idArry()[i] == list.get(k).getId()) {
						cardlist.add(list.get(k));
						explist.add(new int[] { list.get(k).getId(),
								ack.getR_numArry()[i] });
						break;
					}
				}
			}
		}

		bars = new CCImageView[ 4];

		// Letter used in the widget names for each slot, so slot 0 reads widgets such as
		// "arena_settlement_GAstar1".
		String pres[] = new String[] { "A", "B", "C", "D" };
		for (int i = 0; i < 4; i++) {

			CCImageView card01_bg = (CCImageView) ui.getComponent("arena_settlement_Veg"
					+ (i + 1));
			if (i< cardlist.size()) {

				TextureAtlas.AtlasRegion region = UI_FightPrepare
						.getCard(cardlist.get(i).getId());
				card01_bg.setAtlasRegion(region, 0.1f, 0.1f);
				card01_bg.setVisible(true);

				CCImageView card01_bg0 = (CCImageView) ui
						.getComponent("fight_victory_VA" + (i + 1));
				card01_bg0.setAtlasRegion(region, 0.9f, 0.9f);
				card01_bg0.setVisible(true);

				// 卡牌星级
				for (int m = 0; m < 4; m++) {
					CCImageView i_star = (CCImageView) ui
							.getComponent("arena_settlement_G" + pres[i] + "star"
									+ (m + 1));
					// Only the star widget numbered the same as the card's star is shown, so star
					// 3 shows only star3; a star outside 1 to 4 shows none.
					if (m == (cardlist.get(i).star - 1)) {
						i_star.setVisible(true);
					} else {
						i_star.setVisible(false);
					}
				}
				CCImageView frames = (CCImageView) ui
						.getComponent("fight_victory_G" + pres[i] + "10");
				// The frame image is chosen from the card's grade.
				region = UI_FightPrepare.getCardBg(cardlist.get(i).getGrade());
				frames.setAtlasRegion(region);
				frames.setVisible(true);

				CCLabelAtlas exp = (CCLabelAtlas) ui
						.getComponent("fight_victory_" + pres[i] + "e3");
				int addexp = 0;
				for (int m = 0; m < explist.size(); m++) {
					if (cardlist.get(i).getId() == explist.get(m)[0]) {
						addexp = explist.get(i)[1];
					}
				}
				exp.setNumber(String.valueOf(addexp));

				// cardexp
				bars[i] = (CCImageView) ui.getComponent("fight_victory_bar"
						+ (i + 1));
				bars[i].setVisible(true);
				CCImageView cover = (CCImageView) ui
						.getComponent("fight_victory_cover" + (i + 1));
				// The cover widget's image is the one drawBar draws clipped as the filled part of
				// the bar.
				barimg = cover.getAtlasRegion();
				Card late = cardlist.get(i);
					 
			} else {
				// An empty slot hides only its background image; its other widgets keep whatever
				// state the layout gave them.
				card01_bg.setVisible(false);
			}
		}
	}

	public boolean callBack(AckBean ack) {
		return false;
	}

	public boolean callBackFailure(Request req) {
		return false;
	}

	public boolean callBackFailure(int protocolId, String reason) {
		return false;
	}

	/**
	 * Moves the displayed exp one step toward its target on each call, then draws the bar clipped
	 * to that fraction. The step is 1% of the max, and at least 1. For example, a max of 500 gives a step of 5.
	 */
	public void drawBar(Card card, CCImageView bar, int i) {

		// A card with a max exp of 0 gets no bar.
		if (card.getMax_exp() == 0) {
			return;
		}

		card.getOld_exp();
		long oldexp, oldmax;

		// When a level-up is pending, the bar first fills to the old maximum and then starts again
		// from zero at the new level.
		if (card.needlevelUp) {
			oldexp = card.getOld_exp();
			oldmax = card.getOldMax_exp();
			long add = Math.max(1, oldmax / 100);
			// With an old max of 500 the step is 5: 490 goes to 495, then 495 + 5 is not below
			// 500, so the level-up branch below runs.
			if (oldexp + add < oldmax) {
				card.setOld_exp(oldexp + add);
			} else if (oldexp == oldmax) {

			} else {
				// 升级瞬间
				card.setOld_exp(0);
				card.needlevelUp = false;
				card.setOldMax_exp(card.getMax_exp());
				card.oldLevel = card.getLevel();

				// The effect is placed at the middle of the top edge of the card's background
				// image.
				levelUpEffect[i] = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_Set_01_p);
				CCImageView card01_bg = (CCImageView) ui.getComponent("arena_settlement_Veg"+ (i + 1));
				levelUpEffect[i].setPosition(
						card01_bg.getX() + card01_bg.getWidth() / 2,
						card01_bg.getY() + card01_bg.getHeight());
				levelUpEffect[i].start();
			}
		} else {
			// Without a level-up, the bar moves toward current_exp and is set to it exactly once
			// the next step would reach or pass it.
			oldexp = card.getOld_exp();
			oldmax = card.getMax_exp();
			long add = Math.max(1, oldmax / 100);
			if (oldexp + add < card.getCurrent_exp()) {
				card.setOld_exp(oldexp + add);
			} else if (oldexp == card.getCurrent_exp()) {

			} else {
				card.setOld_exp(card.getCurrent_exp());
			}
		}

		// oldexp and oldmax hold the values read before this call's step, so the drawn fill trails
		// the stored one by one step. 0.1 is used only when oldmax is not above zero.
		double f = 0.1;
		if (oldmax > 0) {
			f = (double) oldexp / oldmax;
		}
		CCImageView cover = (CCImageView) ui.getComponent("fight_victory_cover" + (i + 1));
		float x = bar.getX();
		float y = bar.getY();

		// The cover is left hidden so ui.paint does not draw it whole; only its size, scale and
		// image are used here.
		cover.setVisible(true);
		// The unscaled width times the fill fraction, in screen units: a width of 200 at scale 1,
		// fraction 0.5 and zoom 1 gives 100.
		float w = (float) (cover.getWidth() / cover.getScaleX() * f) * GameConfig.f_zoom;
		float h = (float) (cover.getHeight() / cover.getScaleY() * GameConfig.f_zoom);
		if (w < 1) {
			w = 1;
		}
		cover.setVisible(false);

		barimg = cover.getAtlasRegion();

		// The batch is ended and begun again before clipping, so the clip applies only to this
		// bar.
		DrawUtil.batchEnd();
		boolean b = false;

		DrawUtil.batchBegin();
		b = DrawUtil.clipBegin(x, y, w, h);

		DrawUtil.draw(barimg, x, y + GameConfig.f_zoom, 0, 0, cover.getScaleX()
				* GameConfig.f_zoom, cover.getScaleY() * GameConfig.f_zoom,
				cover.getRotation(), cover.isFlipX(), cover.isFlipY());

		// clipEnd is called only when clipBegin reported that a clip was set.
		if (b) {
			DrawUtil.clipEnd();
		}
	}

}
