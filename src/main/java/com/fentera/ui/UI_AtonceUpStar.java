/*
 * Shows a confirmation dialog for raising a card's star or grade in one step, with the current
 * card on the left and a preview of the result on the right. The constructor builds that preview
 * as `newCard`, and `loadAssetManager` loads the layout into `ui`. `initialize` then fills icons,
 * frames, stars, stats, the item count and the gem cost, and stores the cost in `costPrice`.
 * `onUITouchEvent` compares `costPrice` with the player's gems and either opens a lack-of-gems
 * dialog or closes itself and sends the matching star-up or advance request for `card.id`.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.renvatec.request.VegOneKeyAdvanceReq;
import com.renvatec.request.VegOneKeyUpStarReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.net.Netsender;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_AtonceUpStar extends com.fentera.GameEngine.Module {
	Component ui;
	/**
	 * `card` is the card being upgraded; `newCard` is a preview built in the constructor with
	 * exactly one of star or grade raised by one, used only for display.
	 */
	Card card, newCard;
	/**
	 * These two constants pick the data tables, the visible title, description and button, and the
	 * request sent on confirm; any value other than `TYPE_UPSTAR` is handled as a grade-up.
	 */
	public static final int TYPE_UPSTAR = 0;
	public static final int TYPE_UPGRADE = 1;
	/**
	 * `costPrice` stays 0 until `initialize` parses it, so the gem check in `onUITouchEvent`
	 * depends on `initialize` having run first.
	 */
	int uptype, costPrice;

	/**
	 * Both branches copy level, old max exp, properties and zhanli unchanged; star-up raises the
	 * star and looks up a new sprite, while grade-up raises the grade and keeps the sprite.
	 */
	public UI_AtonceUpStar(Card card, int type) {
		this.card = card;
		this.uptype = type;
		if (type == TYPE_UPSTAR) {
			newCard = new Card(card.getId());
			newCard.setStar(card.getStar()+1);
			newCard.setLevel(card.getLevel());
			newCard.setOldMax_exp(card.getOldMax_exp());
			newCard.setGrade(card.getGrade());
			newCard.setPropertyArry(card.getPropertyArry());
			newCard.setZhanli(card.getZhanli());
			
			// The sprite row is keyed by id and the next star, for example card 1003 at star 2
			// reads row "1003_3" of the evolution table.
			int spriteID = Data_Load.readValueInt(
					"data/localData/tbl_vegetable_evolution",
					card.getId() + "_" + (card.getStar()+1), "spriteId");
			newCard.setSpriteID(spriteID);
			
		} else {
			newCard = new Card(card.getId());
			newCard.setStar(card.getStar());
			newCard.setLevel(card.getLevel());
			newCard.setOldMax_exp(card.getOldMax_exp());
			newCard.setGrade(card.getGrade()+1);
			newCard.setPropertyArry(card.getPropertyArry());
			newCard.setZhanli(card.getZhanli());
			// The grade-up branch reads the `spriteID` field directly, while the star-up branch
			// reads it from the table.
			newCard.setSpriteID(card.spriteID);
		}
	}

	@Override
	public void loadAssetManager() {
		// `ui` is only assigned here, so this must run before `initialize`, `paint` or any touch
		// handler.
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_new_fast_json));
		ui.loadAllTextureAtlas(false);

		super.loadAssetManager();
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		
		// 根据不同的升阶类型，显示不同的标题
		ui.getComponent("new_fast_title_word1").setVisible(false);
		ui.getComponent("new_fast_title_word2").setVisible(false);
		// 根据不同升阶类型，显示不同的描述
		ui.getComponent("new_fast_more_01").setVisible(false);
		ui.getComponent("new_fast_more_02").setVisible(false);
		// 根据不同的升阶类型，显示不同的按钮
		ui.getComponent("new_fast_button_01").setVisible(false);
		ui.getComponent("new_fast_button_02").setVisible(false);

		// 升阶前卡牌属性展示

		CCImageView imgIcon = (CCImageView) ui.getComponent("new_fast_01");
		// The current icon comes from the "meta" column of row "id_star", for example "1003_2",
		// and is loaded as texture/role/<meta>.png.
		String icon = Data_Load.readValueString(
				"data/localData/tbl_vegetable_evolution",
				card.getId() + "_" + card.getStar(), "meta");
		String path = "texture/role/" + icon + ".png";
		TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getAtlasRegion(path);
		imgIcon.setAtlasRegion(atlasRegion);

		CCImageView imgIconK = (CCImageView) ui.getComponent("new_fast_01_case");
		// Frame names zero-pad grades below 10, so grade 3 gives card_s03.png and grade 12 gives
		// card_s12.png.
		if (card.getGrade() < 10) {
			atlasRegion = ResourceManager.getAtlasRegion("texture/role/card_s0"
					+ card.getGrade() + ".png");
		} else {
			atlasRegion = ResourceManager.getAtlasRegion("texture/role/card_s"
					+ card.getGrade() + ".png");
		}
		imgIconK.setAtlasRegion(atlasRegion);

		// There are four star images, numbered 1 to 4, and only the one whose number equals the
		// star count is shown; a star of 0 or above 4 leaves all four hidden.
		for (int i = 0; i < 4; i++) {
			CCImageView imgStarArray = (CCImageView) ui
					.getComponent("new_fast_01_star1_" + (i + 1));
			if ((i + 1) == card.getStar()) {
				imgStarArray.setVisible(true);
			} else
				imgStarArray.setVisible(false);
		}
		// 升阶后卡牌属性展示

		CCImageView newimgIcon = (CCImageView) ui.getComponent("new_fast_02");
		// The preview icon uses `newCard`'s star, so for a grade-up it reads the same row as the
		// current icon.
		String newicon = Data_Load.readValueString(
				"data/localData/tbl_vegetable_evolution",
				newCard.getId() + "_" + newCard.getStar(), "meta");
		String newpath = "texture/role/" + newicon + ".png";
		TextureAtlas.AtlasRegion newatlasRegion = ResourceManager.getAtlasRegion(newpath);
		newimgIcon.setAtlasRegion(newatlasRegion);

		CCImageView newimgIconK = (CCImageView) ui.getComponent("new_fast_02_case");
		if (newCard.getGrade() < 10) {
			newatlasRegion = ResourceManager.getAtlasRegion("texture/role/card_s0"
					+ newCard.getGrade() + ".png");
		} else {
			newatlasRegion = ResourceManager.getAtlasRegion("texture/role/card_s"
					+ newCard.getGrade() + ".png");
		}
		newimgIconK.setAtlasRegion(newatlasRegion);

		for (int i = 0; i < 4; i++) {
			CCImageView imgStarArray = (CCImageView) ui
					.getComponent("new_fast_02_star1_" + (i + 1));
			if ((i + 1) == newCard.getStar()) {
				imgStarArray.setVisible(true);
			} else
				imgStarArray.setVisible(false);
		}
		// All variant widgets were hidden above, so this leaves exactly one title, one description
		// and one button visible, matching `uptype`.
		if(uptype==TYPE_UPSTAR) {
			ui.getComponent("new_fast_title_word1").setVisible(true);
			ui.getComponent("new_fast_more_01").setVisible(true);
			ui.getComponent("new_fast_button_01").setVisible(true);
		}
		else {
			ui.getComponent("new_fast_title_word2").setVisible(true);
			ui.getComponent("new_fast_more_02").setVisible(true);
			ui.getComponent("new_fast_button_02").setVisible(true);
		}
		
		// 升阶前卡牌属性
		int atk1 = card.getPropertyWithOutEquip()[0];
		// 升阶后卡牌属性
		int atk2 = newCard.getProperty()[0];
		// 暴击
		int crit1 = card.getBaojiWithountEuip();
		// The preview values come from `newCard.getProperty()`, using index 0 for attack, 1 for
		// crit and 3 for luck; index 2 is not displayed.
		int crit2 = newCard.getProperty()[1];
		// 幸运
		int luck1 = card.getLuckWithountEuip();
		int luck2 = newCard.getProperty()[3];
		// 升阶前卡牌属性赋值
		CCLabelAtlas labAtk = (CCLabelAtlas)ui.getComponent("new_fast_num_01_1");
		labAtk.setNumber(String.valueOf(atk1));
		
		CCLabelAtlas labCrit = (CCLabelAtlas)ui.getComponent("new_fast_num_01_2");
		labCrit.setNumber(String.valueOf(crit1));

		CCLabelAtlas labLucky = (CCLabelAtlas)ui.getComponent("new_fast_num_01_3");
		labLucky.setNumber(String.valueOf(luck1));
		
		// 升阶后卡牌属性赋值
		CCLabelAtlas labAtk1 = (CCLabelAtlas)ui.getComponent("new_fast_num_02_1");
		labAtk1.setNumber(String.valueOf(atk2));

		CCLabelAtlas labCrit1 = (CCLabelAtlas)ui.getComponent("new_fast_num_02_2");
		labCrit1.setNumber(String.valueOf(crit2));
		
		CCLabelAtlas labLucky1 = (CCLabelAtlas)ui.getComponent("new_fast_num_02_3");
		labLucky1.setNumber(String.valueOf(luck2));

		// 升阶所需道具数量

		String firstPrice = Data_Load
				.readValueString(
						"data/localData/"
								+ (uptype == TYPE_UPSTAR ? "tbl_vegetable_evolution"
										: "tbl_vegetable_advanced"), card
								.getId()
								+ "_"
								+ (uptype == TYPE_UPSTAR ? card.getStar()
										: card.getGrade()), "FirstPrice");
		// FirstPrice is read from the evolution table keyed by the current star for star-up, or
		// from the advanced table keyed by the current grade for grade-up; for example, a grade-up
		// of 1003 at grade 4 reads tbl_vegetable_advanced row "1003_4". The string is shown as is,
		// without parsing.
		CCLabelAtlas labAddGem = (CCLabelAtlas)ui.getComponent("new_fast_price_num");
		labAddGem.setNumber(firstPrice);

		// 升阶钻石消耗
		String price = Data_Load
				.readValueString(
						"data/localData/tbl_constant",
						uptype == TYPE_UPSTAR ? "VEG_UPGRADE_STAR_"
								+ card.getStar() : "VEG_UPGRADE_ADVANCE_"
								+ card.getGrade(), "v");
		// The gem cost comes from column "v" of tbl_constant under VEG_UPGRADE_STAR_<star> or
		// VEG_UPGRADE_ADVANCE_<grade>, for example VEG_UPGRADE_STAR_2.
		CCLabelAtlas labCost = (CCLabelAtlas)ui.getComponent("new_fast_cost_num");
		labCost.setNumber(price);
		
		// `Integer.parseInt` throws `NumberFormatException` if the value is null or not an integer
		// string, so `initialize` would not finish.
		costPrice = Integer.parseInt(price);

		return super.initialize();
	}

	@Override
	public void release() {
		// Unloads the atlases loaded in `loadAssetManager`.
		ui.unLoadAllTextureAtlas();
		super.release();
	}

	@Override
	public void paint() {
		ui.paint();
		super.paint();
	}

	@Override
	public void run() {
		super.run();
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
		super.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		//关闭按钮
		if (event.isUiACTION_UP(ui, "new_fast_close")) {
			GameManager.forbidModule(null);
		} 
		//升阶按钮
		else if(event.isUiACTION_UP(ui, "new_fast_button"))
		{
			//如果阶梯价格大于玩家元宝数
			if(GameNetData.getMySelf().getGem()<costPrice)
			{
				// When the gem balance is below `costPrice`, a lack-of-gems dialog replaces this
				// one and no request is sent; a balance exactly equal to the cost passes.
				GameManager.forbidModule(new UI_LACKGOLDGEM(1));
			}
			else
			{
				// The dialog closes before the request is sent, and the static
				// `UI_CardStrength1.lvUpTitle` is set to the matching star or grade title before
				// the request goes out.
				GameManager.forbidModule(null);
				if(uptype==TYPE_UPSTAR)
				{
					UI_CardStrength1.lvUpTitle=UI_CardLvUp.TITLE_STAR_UP;
					VegOneKeyUpStarReq.request(Netsender.getSocket(), card.id, true);
				}
				else
				{
					UI_CardStrength1.lvUpTitle=UI_CardLvUp.TITLE_GRADE_UP;
					VegOneKeyAdvanceReq.request(Netsender.getSocket(), card.id, true);
				}
			}
		}

		super.onUITouchEvent(ui, event);
	}

}
