/*
 * Represents one vegetable card. It holds level, experience, star, grade, equipment and gem ids,
 * and derives combat stats by combining Data_Load table rows with equipment bonuses from
 * VegEquipData and with skill bonuses parsed from a skill string. The button UI needs a fixed call
 * order: initialize loads the card's own layout copy and chip target, initButton wires the touch
 * button and static images, updateButton sets icons and visibility by type (can-mix, not-mix,
 * owned), and paintCard draws the button plus a clipped chip progress bar. getAttack, getHp,
 * getBaoji and getLuck cache their results in fields, and getCritPer and getLuckPer read those
 * cached fields, so each must follow its matching getter. Table rows are keyed by card id plus a
 * grade or star suffix, and ids 98 and 99 take separate paths in the stat and icon code.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.CollectData;
import com.fentera.data.VegEquipData;
import com.fentera.data.localData.Data_Load;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.TextureDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

/**
 * Cloneable through Object.clone, so a copy shares the equip and gem arrays and every UI component
 * with the original.
 */
public class Card implements Cloneable{
	int id;// id号
	public String name;// name号
	int type;
	int level;
	/**
	 * Level before the most recent setLevel call; setLevel compares against it to set needlevelUp.
	 */
	int oldLevel;
	public boolean needlevelUp;
	int attack;// 攻击力
	int baoji;// 暴击率
	int hp;// 生命值
	int luck;// 幸运值
	int star;// 星级
	int[] equip;// 装备ID
	int[] gemArray;//宝石ID
	/**碎片数*/
	int current_chip_num;// 当前合成数量
	int max_chip_num;// 最大合成数量
	int need_chip_id;
	int add_exp;
	long max_exp;// 这张卡片的升级经验
	long current_exp;// 当前进度的经验值
	/**
	 * Receives the replaced current_exp whenever setCurrent_exp stores a new value.
	 */
	long old_exp;//上次的进度经验值
	long old_max_exp;//上次的总经验值
	String info;
	int spriteID;
	String jewelIdArry;//宝石ID数组
	String props;
	String skillAttrArry;
	int clipID;
	int grade  = 0;
	int zhanli;

	Component ButtonUI;
	CCButton buttonUI;
	CCLabelAtlas lab_current_chip_num;// :当前的碎片
	CCLabelAtlas lab_max_chip_num;// :最大碎片数
	CCImageView imgProgress;
	CCImageView imgProgressK;
	CCImageView imgFenGeFu;
	/**
	 * Filled by updateButton with the views maincard_head_star1 to maincard_head_star4.
	 */
	CCImageView [] imgStarArray = new CCImageView[4];
	public static final String cardButtonStr = "card";
	/**
	 * Type values: TYPE_CANMIX and TYPE_NOMIX cards get the "_an" icon variant and the chip bar,
	 * while TYPE_HAVE cards get a grade frame and equipment slots.
	 */
	final static int TYPE_CANMIX =0;
	final static int TYPE_NOMIX = 1;
	public final static int TYPE_HAVE = 2;
	/**
	 * Slot indexes into the four-element equip array.
	 */
	public final static int EQUIP_P1 = 0;
	public final static int EQUIP_P2 = 1;
	public final static int EQUIP_P3 = 2;
	public final static int EQUIP_P4 = 3;
	public final static int EQUIP_NONE = -1;
	/**
	 * Shared layout loaded by initializeUI and released by releaseUI; each card still loads its
	 * own copy in initialize.
	 */
	public static Component ui;

	public Card(int id){
		setId(id);
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public  int getGrade() {
		return grade;
	}
	/**
	 * The grade is part of the id_grade table key, so the display name is reloaded here.
	 */
	public  void setGrade(int grade) {
		this.grade = grade;
		name = Data_Load.readValueString("data/localData/tbl_vegetable_advanced", id+"_"+grade, "name1");	
	}

	public  String getInfo() {
		return info;
	}
	public  void setInfo(String info) {
		this.info = info;
	}
	public  int getAdd_exp() {
		return add_exp;
	}
	public  void setAdd_exp(int add_exp) {
		this.add_exp = add_exp;
	}
	public  long getMax_exp() {
		return max_exp;
	}
	public  long getOldMax_exp() {
		return old_max_exp;
	}
	public void setOldMax_exp(long max_exp) {
		this.old_max_exp = max_exp;
	}
	public  void setMax_exp(long max_exp) {		
		this.max_exp = max_exp;
	}
	public  long getCurrent_exp() {
		return current_exp;
	}
	public long getOld_exp() {
		return old_exp;
	}
	public void setOld_exp(long old_exp) {
		this.old_exp = old_exp;
	}
	/**
	 * The previous value is saved before the overwrite, so after this call old_exp holds the value
	 * that was replaced.
	 */
	public void setCurrent_exp(long current_exp) {
		old_exp = this.current_exp;
		this.current_exp = current_exp;
	}
	//卡片成长率
	public float getChengZhang(){
		int id = getSpriteID();
		if(this.id == 98)
			id = this.getStar()-1+69;
		if(this.id == 99)
			id = this.getStar()-1+65;
		int chengzhang = Data_Load.readValueInt("data/localData/tbl_data_player", id+"", "INDEX_levelAttack") ;	
		return (float)chengzhang/100;
	}
	public  int getAttack() {
		// Recomputes from equipment and tables on each call and caches the result in attack.
		attack = getProperty()[0];
		return attack;
	}
	public  void setAttack(int attack) {
		this.attack = attack;
	}
	public  int getHp() {
		hp = getProperty()[2];
		return hp;
	}
	public  void setHp(int hp) {
		this.hp = hp;
	}
	public void setZhanli(int zhanli){
		this.zhanli = zhanli;
	}
	public int getZhanli() {
		return zhanli;
	}
	/**
	 * Fight value is (attack*a + (critPer-100)*b + baoji%100*c + attackEffect*d) * atkCount /
	 * sunConsume, with the integer division last. Example: attack 100, a 2, critPer 125, b 3,
	 * baoji 130, c 1 and effect 0 give 305; with atkCount 2 and sunConsume 50 that is 610/50 = 12.
	 * A sunConsume of zero throws ArithmeticException.
	 */
	public int getLocalZhanli() {
		int a = Data_Load.readValueInt("data/localData/tbl_constant", "FIGHTING_VALUE_ATTACK", "v");
		int b = Data_Load.readValueInt("data/localData/tbl_constant", "FIGHTING_VALUE_CRITICAL_CHANCE", "v");
		int c = Data_Load.readValueInt("data/localData/tbl_constant", "FIGHTING_VALUE_CRITICAL_DAMAGE", "v");
		int d = Data_Load.readValueInt("data/localData/tbl_constant", "FIGHTING_VALUE_RECOVERY_HP", "v");
		int vegId = getId();
		// The base player row comes from the id_1 entry of tbl_veggiestar, not from spriteID.
		int id = Data_Load.readValueInt("data/localData/tbl_veggiestar", vegId+"_1", "INDEX_ID");
		int atkEffectValue = Data_Load.readValueInt("data/localData/tbl_data_player", String.valueOf(id), "INDEX_attackEffectValue");
		int atkCount = Data_Load.readValueInt("data/localData/tbl_data_player", String.valueOf(id), "INDEX_atkCount");
		int INDEX_SunConsume = Data_Load.readValueInt("data/localData/tbl_data_player", String.valueOf(id), "INDEX_SunConsume");
		// getBaoji refreshes the baoji field that getCritPer reads on the next line, so this call
		// must come first.
		int baojiValue = getBaoji();
		int fight = (getAttack()*a+(getCritPer()-100)*b+baojiValue%100*c+atkEffectValue*d)*atkCount/INDEX_SunConsume;
		return fight;
	}
	public int getCrit() {
		int crit = getProperty()[1];
		return crit;
	}
	public  int getLevel() {
		return level;
	}
	public  int getOldLevel() {
		return oldLevel;
	}
	/**
	 * Records the previous level first. Only a strict increase sets needlevelUp and reports a
	 * collect event; an equal or lower level clears the flag.
	 */
	public  void setLevel(int level) {
		oldLevel = this.level;
		this.level = level;
		if (oldLevel < this.level) {
			needlevelUp = true;
			CollectData.youxigongnengCollectData(9);
		}else {
			needlevelUp = false;
		}
	}
	
	public  int[] getEquip() {
		return equip;
	}
	/**
	 * Joins the ids with commas and no trailing separator, the format setEquip parses, e.g.
	 * {3,0,7,0} gives "3,0,7,0".
	 */
	public String getEquip(int[] equipArray){
		StringBuffer sb = new StringBuffer();
		for(int i = 0;i<equipArray.length;i++){
			int eqID = equipArray[i];
			sb.append(String.valueOf(eqID));
			if(i != equipArray.length-1)
				sb.append(",");
		}
		return sb.toString();
	}
	/**
	 * Splits a comma list into a fresh four-slot array, and missing entries stay 0, e.g. "12,5"
	 * gives {12,5,0,0}. More than four entries overflow the array, and an empty token makes
	 * Integer.parseInt throw.
	 */
	public  void setEquip(String eqId) {
		int [] equipID = new int[4];
		StringBuffer sb = new StringBuffer();
		char cc;
		int count = 0;
		for(int k=0;k<eqId.length();k++){
			cc = eqId.charAt(k);
			if(String.valueOf(cc).equals(",")){
				equipID[count] = Integer.parseInt(sb.toString());
				count++;
				sb.delete(0, sb.length());
			}else
				sb.append(cc);
		}
		// The last token has no trailing comma, so it is stored after the loop.
		equipID[count] = Integer.parseInt(sb.toString());
		this.equip = equipID;
	}

	public  int getCurrent_chip_num() {
		return current_chip_num;
	}
	public void setCurrent_chip_num(int current_chip_num) {
		this.current_chip_num = current_chip_num;
	}
	public  int getMax_chip_num() {
		return max_chip_num;
	}
	public  void setMax_chip_num(int max_chip_num) {
		this.max_chip_num = max_chip_num;
	}
	public  int getStar() {
		return star;
	}
	public  void setStar(int star) {
		this.star = star;
	}
	public  int getNeed_chip_id() {
		return need_chip_id;
	}
	public  void setNeed_chip_id(int need_chip_id) {
		this.need_chip_id = need_chip_id;
	}
	public  int getId() {
		return id;
	}
	public  void setId(int id) {
		this.id = id;
	}
	/**
	 * Keeps the raw string for getJewelIdArry and parses the same comma format as setEquip into
	 * gemArray.
	 */
	public void setJewelIdArry(String jewelId){
		jewelIdArry = jewelId;
		int [] jewelID = new int[4];
		StringBuffer sb = new StringBuffer();
		char cc;
		int count = 0;
		for(int k=0;k<jewelId.length();k++){
			cc = jewelId.charAt(k);
			if(String.valueOf(cc).equals(",")){
				jewelID[count] = Integer.parseInt(sb.toString());
				count++;
				sb.delete(0, sb.length());
			}else
				sb.append(cc);
		}
		jewelID[count] = Integer.parseInt(sb.toString());
		setGemArray(jewelID);
	}
	public String getJewelIdArry(){
		return jewelIdArry;
	}
	public void setPropertyArry(String property){
		props = property;
	}
	public void setSkillAttrArry(String skill){
		skillAttrArry =skill;
	}
	public String getSkillAttrArry(){
		return skillAttrArry;
	}
	public String getPropertyArry(){
		return props;
	}
	/**
	 * Uses the same parsing as setEquip, but the advanceIds entry for id_grade is separated by
	 * '|'. updateButton indexes the result by equipment slot to choose the item for an empty slot.
	 */
	public int[] getCanEquipID(){
		String eqid = Data_Load.readValueString("data/localData/tbl_vegetable_advanced",id+"_"+grade,"advanceIds");
		int [] canEqID = new int[4];
		StringBuffer sb = new StringBuffer();
		char cc;
		int count = 0;
		for(int k=0;k<eqid.length();k++){
			cc = eqid.charAt(k);
			if(String.valueOf(cc).equals("|")){
				canEqID[count] = Integer.parseInt(sb.toString());
				count++;
				sb.delete(0, sb.length());
			}else
				sb.append(cc);
		}
		canEqID[count] = Integer.parseInt(sb.toString());
		return canEqID;
	}
	public static void initializeUI(){
		ui =  Component.load(ResourceManager.getFile(CocoUIDef.uijson_shucaifenye_1_json));
		ui.loadAllTextureAtlas(false);
	}
	public static void releaseUI(){
		ui.unLoadAllTextureAtlas();
	}
	//加载UI
	public void  initialize() {
		ButtonUI =  Component.load(ResourceManager.getFile(CocoUIDef.uijson_shucaifenye_1_json));
		ButtonUI.loadAllTextureAtlas(false);
	
		clipID = Data_Load.readValueInt("data/localData/tbl_vegetable_evolution", getId()+"_1", "composeNeedId");

		max_chip_num = Data_Load.readValueInt("data/localData/tbl_vegetable_evolution", getId()+"_1", "composeNeedNum");
		name = Data_Load.readValueString("data/localData/tbl_vegetable_advanced", id+"_"+grade, "name1");	
	}
	 public void releaseButton(){
		 ButtonUI.unLoadAllTextureAtlas(); 
	 }
	/**
	 * Requires initialize to have run. The button name "card"+id lets the touch module tell cards
	 * apart, and the module listens on both the button and the whole layout.
	 */
	public void initButton(com.fentera.GameEngine.Module module, Component ui) {
		ButtonUI.init();
		buttonUI = (CCButton) ButtonUI.getComponent("maincard_Button_push");
		buttonUI.setPadAjust(false);
		buttonUI.setName(cardButtonStr+id);
		buttonUI.addUITouchListener(module);
		ButtonUI.addUITouchListener(module);
		
		imgProgress = (CCImageView) ButtonUI.getComponent("maincard_Button_botton_bar");
		imgProgressK = (CCImageView) ButtonUI.getComponent("maincard_Button_botton");
		CCImageView ccimageName=(CCImageView) ButtonUI.getComponent("maincard_top_name_pic");
		// Every step below, through the grade case and label images, runs only for ids other than
		// 98 and 99, so for those two ids this method never sets spriteID.
		if (id !=98 && id !=99){
		TextureAtlas.AtlasRegion aRegion = ResourceManager.getAtlasRegion("otherImage/veg_name/"+Data_Load.readValueString("data/localData/tbl_vegetable_advanced", id+"_1", "cardmeta")+".png");
		ccimageName.setAtlasRegion(aRegion);
		// spriteID selects the tbl_data_player row that getProperty and getChengZhang use for
		// ordinary cards.
		setSpriteID(Data_Load.readValueInt("data/localData/tbl_veggiestar", id+"_1", "INDEX_ID"));
		int nannv = Data_Load.readValueInt("data/localData/tbl_data_player", getSpriteID()+"", "SEX");
		// A SEX value of 0 shows the male tag; any other value shows the female tag.
		if(nannv==0){
			ButtonUI.getComponent("maincard_top_name_male").setVisible(true);
			ButtonUI.getComponent("maincard_top_name_female").setVisible(false);
		}else{
			ButtonUI.getComponent("maincard_top_name_male").setVisible(false);
			ButtonUI.getComponent("maincard_top_name_female").setVisible(true);
		}
		if (type == TYPE_HAVE) {
			ButtonUI.getComponent("maincard_top_name_plus").setVisible(true);		
			((CCLabelAtlas)ButtonUI.getComponent("maincard_top_name_num")).setNumber(""+grade);
			ButtonUI.getComponent("maincard_have").setVisible(true);	
			
		} else {
			ButtonUI.getComponent("maincard_top_name_plus").setVisible(false);
			ButtonUI.getComponent("maincard_have").setVisible(false);
		}
		if (type == TYPE_CANMIX) {
			ButtonUI.getComponent("maincard_compose").setVisible(true);
			// In both branches the compose marker is display-only and does not take touches.
			ButtonUI.getComponent("maincard_compose").setTouchAble(false);
		}else{
			ButtonUI.getComponent("maincard_compose").setVisible(false);
			ButtonUI.getComponent("maincard_compose").setTouchAble(false);
		}			
	
		TextureAtlas.AtlasRegion aRegion2 = ResourceManager.getAtlasRegion("otherImage/tbl_vegetable_advanced/grade_case"+ Data_Load.readValueString("data/localData/tbl_vegetable_evolution", getId()+"_1", "grade")+".png");
		((CCImageView) ButtonUI.getComponent("maincard_head_word_lv_case")).setAtlasRegion(aRegion2);
	
		TextureAtlas.AtlasRegion aRegion3 = ResourceManager.getAtlasRegion("otherImage/tbl_vegetable_advanced/grade_label"+ Data_Load.readValueString("data/localData/tbl_vegetable_evolution", getId()+"_1", "grade")+".png");
		((CCImageView) ButtonUI.getComponent("maincard_head_word_lv_label")).setAtlasRegion(aRegion3);
	}
	}

	/**
	 * Call after initButton, because imgProgress and imgProgressK are set there. Rebuilds
	 * visibility from type, star, grade, chip counts and equipment. For owned cards it also
	 * refreshes current_chip_num and max_chip_num, which drawChipProgress reads.
	 */
	public void updateButton() {
		for (int i = 0; i < 4; i++) {
			int index = i + 1;
			imgStarArray[i] = (CCImageView) ButtonUI
					.getComponent("maincard_head_star" + index);
			// Only the icon whose number equals star stays visible, e.g. star 3 shows only
			// maincard_head_star3, and star 0 hides all four.
			if (index == star) {
				imgStarArray[i].setVisible(true);
			} else {
				imgStarArray[i].setVisible(false);
			}

		}
		CCImageView imgMixText = (CCImageView) ButtonUI
				.getComponent("maincard_head_word_combin");
		imgMixText.setVisible(false);
		imgFenGeFu = (CCImageView) ButtonUI
				.getComponent("maincard_number_xiegang");
		imgFenGeFu.setVisible(false);

		CCImageView imgHint = (CCImageView) ButtonUI
				.getComponent("maincard_add_red01");
		imgHint.setVisible(false);

		CCImageView imgIcon = (CCImageView) ButtonUI
				.getComponent("maincard_head_player");
		// The portrait meta comes from the id_star evolution row, so the picture follows the star
		// level.
		String icon = Data_Load.readValueString(
				"data/localData/tbl_vegetable_evolution", getId() + "_"
						+ star, "meta");
		String path = "texture/" + "role/" + icon + ".png";
		if (type == TYPE_NOMIX || type == TYPE_CANMIX) {
			path = "texture/" + "role/" + icon + "_an" + ".png";
		}
		name = Data_Load.readValueString(
				"data/localData/tbl_vegetable_advanced", id + "_" + grade, "name1");
		TextureAtlas.AtlasRegion atlasRegion = null;
		// Ids 98 and 99 keep the layout's own portrait, and atlasRegion stays null for them.
		if (getId() != 98 && getId() != 99) {
			atlasRegion = ResourceManager.getAtlasRegion(path);
			imgIcon.setAtlasRegion(atlasRegion);
		}
		
		CCImageView imgIconK = (CCImageView) ButtonUI
				.getComponent("maincard_head_GA1");
		CCImageView[] imgEquipIcon = new CCImageView[4];
		// Slot views are taken in reverse, so imgEquipIcon[0] is maincard_add_empty_4 and index i
		// lines up with equip[i].
		for (int i = 0; i < 4; i++) {
			imgEquipIcon[i] = (CCImageView) ButtonUI
					.getComponent("maincard_add_empty_" + (4 - i));
		}

		if (type == TYPE_CANMIX) {
			for (int i = 0; i < 4; i++) {
				imgStarArray[i].setVisible(false);
			}

			for (int i = 0; i < 4; i++) {
				imgEquipIcon[i].setVisible(false);
			}

			imgProgress.setVisible(true);
			imgProgressK.setVisible(true);
			imgMixText.setVisible(true);
			// The frame reuses the portrait region chosen above.
			if (this.getId() != 98 && getId() != 99)
				imgIconK.setAtlasRegion(atlasRegion);
			imgIconK.setVisible(true);

			imgHint.setVisible(true);
		} else if (type == TYPE_NOMIX) {
			for (int i = 0; i < 4; i++) {
				imgStarArray[i].setVisible(false);
			}

			for (int i = 0; i < 4; i++) {
				imgEquipIcon[i].setVisible(false);
			}

			imgProgressK.setVisible(true);
			lab_current_chip_num = (CCLabelAtlas) ButtonUI.getComponent("maincard_number_left");
			lab_current_chip_num.setNumber(String.valueOf(current_chip_num));

			lab_max_chip_num = (CCLabelAtlas) ButtonUI.getComponent("maincard_number_right");
			lab_max_chip_num.setNumber(String.valueOf(max_chip_num));
			imgIconK.setVisible(false);
			// The red hint marks a card whose chips already reach the compose target.
			if (current_chip_num >= max_chip_num) {
				imgHint.setVisible(true);
			}
			
			ButtonUI.getComponent("maincard_unlock").setVisible(true);
			// Adding the id to the name lets a touch on the unlock control identify this card.
			ButtonUI.getComponent("maincard_unlock").setName("maincard_unlock"+this.id);

			int ggg = Data_Load.readValueInt("data/localData/tbl_vegetable_evolution", this.id+"_1", "grade");
			// An evolution grade of 5 or higher hides the unlock control.
			if(ggg>=5)
				ButtonUI.getComponent("maincard_unlock").setVisible(false);
				
		} else if (type == TYPE_HAVE) {
			imgProgress.setVisible(false);
			imgProgressK.setVisible(false);
			for (int i = 0; i < 4; i++) {
				imgEquipIcon[i].setVisible(true);
			}
			TextureAtlas.AtlasRegion atlasRegion1;
			// Grades below 10 are zero padded to two digits, e.g. grade 3 loads card_s03.png and
			// grade 12 loads card_s12.png.
			if(getGrade()<10){
				atlasRegion1 = ResourceManager.getAtlasRegion("texture/role/card_s0"+getGrade()+".png");
			}else{
				atlasRegion1 = ResourceManager.getAtlasRegion("texture/role/card_s"+getGrade()+".png");
			}
			imgIconK.setAtlasRegion(atlasRegion1);
			imgIconK.setVisible(true);
			int[] eqID = getCanEquipID();

			// Loops over equip, which setEquip sizes at four, matching the four slot views and the
			// four-entry array from getCanEquipID.
			for (int i = 0; i < equip.length; i++) {
				String path1;
				if (equip[i] != 0) // 待修改，以Equip获取图片路径
					path1 = "texture/equipment/"
							+ Data_Load.readValueString(
									"data/localData/tbl_equip", equip[i] + "",
									"meta") + ".png";
				else {
					// For an empty slot, the add3 icon and the red hint appear only when
					// UI_Package.getItemUseCount(4, id1) is positive or
					// UI_CardStrength1.checkMixCount allows the item, and the card level reaches
					// the item's needVegLv. Otherwise the slot shows add2.
					int id1 = eqID[i];
					int needVegLv = Data_Load.readValueInt(
							"data/localData/tbl_equip", id1 + "", "needVegLv");
					if ((UI_Package.getItemUseCount(4, id1) > 0 || UI_CardStrength1
							.checkMixCount(id1))
							&& getLevel() >= needVegLv){
						imgHint.setVisible(true);
						path1 = TextureDef.equipment_ui_add3_120_png;
					} else
						path1 = TextureDef.equipment_ui_add2_120_png;
				}
				atlasRegion1 = ResourceManager.getAtlasRegion(path1);
				imgEquipIcon[i].setAtlasRegion(atlasRegion1);
			}
			
			
			// For owned cards, the chip counts become the package count of the current star's
			// upStarNeedId item and the number that row requires. The hint is shown only while
			// star is below 4.
			current_chip_num = UI_Package.getItemUseCount(7,Integer.parseInt(Data_Load.readValueString("data/localData/tbl_vegetable_evolution", getId()+"_"+getStar(), "upStarNeedId")));
			max_chip_num = Data_Load.readValueInt("data/localData/tbl_vegetable_evolution", getId()+"_"+getStar(),"upStarNeedIdNums");
			if(current_chip_num >= max_chip_num&&getStar()<4)
				imgHint.setVisible(true);
		}
		// This local name shadows the field, so the field keeps the name1 value read above. The
		// localized string, built from the Client prefix and the name key, is only passed to
		// FontUtil.
		String name = LangUtil.Client;
		name = name + Data_Load.readValueString(
				"data/localData/tbl_vegetable_advanced",
				id + "_" + grade, "name");
		name = LangUtil.getLangString(name);
		if(getGrade() >1){
			ButtonUI.getComponent("maincard_top_name_plus").setVisible(true);
			((CCLabelAtlas)ButtonUI.getComponent("maincard_top_name_num")).setNumber(String.valueOf(grade),0);
		}
		else
			ButtonUI.getComponent("maincard_top_name_plus").setVisible(false);
		FontUtil.getDefalutFont(name);
		// Runs after the grade test and sets the final state of the plus marker and number: owned
		// cards always show them, and other types hide the plus marker.
		if (type == TYPE_HAVE) {
			ButtonUI.getComponent("maincard_top_name_plus").setVisible(true);		
			((CCLabelAtlas)ButtonUI.getComponent("maincard_top_name_num")).setNumber(""+grade);
			ButtonUI.getComponent("maincard_have").setVisible(true);	
			
		} else {
			ButtonUI.getComponent("maincard_top_name_plus").setVisible(false);
			ButtonUI.getComponent("maincard_have").setVisible(false);
		}
		if (type == TYPE_CANMIX)
			ButtonUI.getComponent("maincard_compose").setVisible(true);
		else{
			ButtonUI.getComponent("maincard_compose").setVisible(false);
		}
			
	}

	public  String getButtonName() {
		return buttonUI.getName();
	}

	public  void setWorldXY(float x, float y) {
		buttonUI.setWorldXY(x, y);
	}
	

	public  void setXYWithChilds(float x, float y) {
		buttonUI.setXYWithChilds(x, y);
	}
	
	public void setXY(float X,float Y){
		buttonUI.setXYWithChilds(X, Y, buttonUI.getX(), buttonUI.getY());
	}

	/** 设置X的坐标 */
	public void setX(float x) {
		buttonUI.setXYWithChilds(x, 0, 0, 0);
		buttonUI.setX(x);
	}

	public  CCButton getButtonUI() {
		return buttonUI;
	}



	/** 设置Y的坐标-赋值Y+子控件全体Y */
	public  void setY(float y) {
		buttonUI.setY(y);
		buttonUI.setXYWithChilds(0, y);
	}
	/**
	 * Positions and paints the button first; drawChipProgress runs after paint so the bar appears
	 * above the button.
	 */
	public void paintCardButton(float x,float y) {
		setXY(x, y);
		buttonUI.paint();
		drawChipProgress();	
	}
	/* 绘制按钮 */
	public void paintCard() {
		buttonUI.paint();	
		drawChipProgress();	
	}
	/* 绘制碎片进度
	 * */
	public void drawChipProgress() {
		// With the types defined here, this branch runs only for TYPE_NOMIX cards with a positive
		// chip target, so the division below cannot divide by zero.
		if(max_chip_num>0 && type!=TYPE_HAVE && type!=TYPE_CANMIX){
			// Hidden so the button paint does not draw the whole bar; it is drawn clipped below
			// instead.
			imgProgress.setVisible(false);
			TextureAtlas.AtlasRegion region = imgProgress.getAtlasRegion();
			// The batch is flushed before the clip rectangle is set, so sprites already queued are
			// not clipped.
			DrawUtil.batchEnd();
			DrawUtil.batchBegin();
			// Bar width scales with the chips collected, e.g. a 200-pixel region at zoom 1 with 3
			// of 10 chips gives 60. With more chips than the target, the width exceeds the region
			// and the full bar shows; with no chips, nothing is drawn.
			float clip_w = region.getRegionWidth()*GameConfig.f_zoom*current_chip_num/max_chip_num;
			if(clip_w>0){
				boolean clip = DrawUtil.clipBegin(imgProgress.getX(),imgProgress.getY()-region.getRegionHeight(),clip_w,region.getRegionHeight()*GameConfig.f_zoomy*3);
				DrawUtil.draw(region,imgProgress.getX(),imgProgress.getY(),0,0,imgProgress.getZoom(),imgProgress.getZoom(),imgProgress.getRotation(),imgProgress.isFlipX(), imgProgress.isFlipY());
				if(clip)
					DrawUtil.clipEnd();
			}
			// The labels and separator are kept out of the button paint and drawn here, so they
			// sit on top of the bar.
			if(type ==1){
				lab_current_chip_num.setVisible(false);
				region = lab_current_chip_num.getAtlasRegion();
				lab_current_chip_num.draw(region);
				
				lab_max_chip_num.setVisible(false);
				region	 = lab_max_chip_num.getAtlasRegion();
				lab_max_chip_num.draw(region);
				
				imgFenGeFu.setVisible(false);
				region = imgFenGeFu.getAtlasRegion();
				imgFenGeFu.draw(region);
			}
		}
	}

	public  void onTouchEvent(MotionEvent event) {
		buttonUI.onTouchEvent(event);
	}
	public float getButtonWidth() {
		return buttonUI.getWidth();
	}
	public float getButtonHeight() {
		return buttonUI.getHeight();
	}

	public float getY() {
		return buttonUI.getY();
	}

	public float getX() {
		return buttonUI.getX();
	}
	
	public int getSpriteID() {
		return spriteID;
	}
	public void setSpriteID(int id) {
		this.spriteID = id;
	}
	//攻击力-暴击率-血-幸运值
	public int[] getProperty(){
		VegEquipData eqdata = VegEquipData.getVegEquipData(getId(),getGrade(), equip);
		int hp1 = eqdata.hp;
		int atk1 = eqdata.atk;
		int luk1 = eqdata.crit;
		int crt1 = eqdata.critdamage;
		int id = getSpriteID();
		if(this.id == 98)
			id = this.getStar()-1+69;
		if(this.id == 99)
			id = this.getStar()-1+65;
		int Crite = 0;
		int Atk = 0;
		int Hp = 0;
		int Luck = 0;
		int INDEX_attack = Data_Load.readValueInt("data/localData/tbl_data_player", "" + id, "INDEX_attack") ;
		int INDEX_levelAttack = Data_Load.readValueInt("data/localData/tbl_data_player", "" + id, "INDEX_levelAttack") ;
		if(getId() == 99){
			int INDEX_hp = Data_Load.readValueInt("data/localData/tbl_data_player", "" + id, "INDEX_hp") ;
			// Level growth is INDEX_levelAttack per level in hundredths with integer division,
			// e.g. level 5 with 250 adds 4*250/100 = 10.
			Hp = hp1 +INDEX_hp*1+(getLevel()-1)*INDEX_levelAttack/100;
		}else if(getId() == 98){
			int INDEX_hp = Data_Load.readValueInt("data/localData/tbl_data_player", "" + id, "INDEX_hp") ;
			Atk = atk1 + INDEX_attack*1+(getLevel()-1)*INDEX_levelAttack/100;
			Crite = crt1 + INDEX_hp*1;
		}else{
			// If a table read throws, the trace is printed and the array is returned with whatever
			// was already assigned; the rest stay 0.
			try{
			Atk = atk1 + INDEX_attack*1+(getLevel()-1)*INDEX_levelAttack/100;
			Crite = crt1+getBaojiWithountEuip();
			Luck = luk1+getLuckWithountEuip();
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		return new int[]{Atk,Crite,Hp,Luck};
	}
	/**不带装备属性*/
	public int[] getPropertyWithOutEquip(){
		int id = getSpriteID();
		if(this.id == 98)
			id = this.getStar()-1+69;
		if(this.id == 99)
			id = this.getStar()-1+65;
		int Crite = 0;
		int Atk = 0;
		int Hp = 0;
		int INDEX_attack = Data_Load.readValueInt("data/localData/tbl_data_player", "" + id, "INDEX_attack") ;
		int INDEX_levelAttack = Data_Load.readValueInt("data/localData/tbl_data_player", "" + id, "INDEX_levelAttack") ;
		if(getId() == 99){
			int INDEX_hp = Data_Load.readValueInt("data/localData/tbl_data_player", "" + id, "INDEX_hp") ;
			Hp = INDEX_hp*1+(getLevel()-1)*INDEX_levelAttack/100;
		}else if(getId() == 98){
			int INDEX_hp = Data_Load.readValueInt("data/localData/tbl_data_player", "" + id, "INDEX_hp") ;
			Atk = INDEX_attack*1+(getLevel()-1)*INDEX_levelAttack/100;
			Crite = INDEX_hp*1;
		}else{
			Atk = INDEX_attack*1+(getLevel()-1)*INDEX_levelAttack/100;
			Crite = 0;
		}
		return new int[]{Atk,Crite,Hp};
	}
	public int getEquipAtk(){
		VegEquipData eqdata = VegEquipData.getVegEquipData(getId(),getGrade(), equip);
		int atk1 = eqdata.atk;
		return atk1;
	}
	public int[] getGemArray() {
		return gemArray;
	}
	public void setGemArray(int[] gemArray) {
		this.gemArray = gemArray;
	}
	/**获取卡片合成表的显示信息*/
	public static int[][] getCompseNeedIds(String string){
		if(string==null||string.equals(""))return null;
		int [][] needId = new int[10][2];
		StringBuffer sb = new StringBuffer();
		char cc;
		int count = 0;
		int count2 = 0;
		for(int k=0;k<string.length();k++){
			cc = string.charAt(k);
			if(String.valueOf(cc).equals("|")){
				needId[count][count2] = Integer.parseInt(sb.toString());
				count2=0;
				count++;
				sb.delete(0, sb.length());
			}else{
					if(String.valueOf(cc).equals("*")){
						needId[count][count2] = Integer.parseInt(sb.toString());
						count2++;
						sb.delete(0, sb.length());
					}else
						sb.append(cc);
				}
		}
		needId[count][count2] = Integer.parseInt(sb.toString());
		// Copies only the filled rows, count+1 of them.
		int[][] array = new int[count+1][2];
		for(int i = 0;i<array.length;i++)
		{
			array[i][0] = needId[i][0];
			array[i][1] = needId[i][1];
		}
		return array;
	}
	/**获取当前技能等级*/
	public int[][] getCompseNeedIds2(String string){
		int[][] skillArray = Card.getCompseNeedIds(string);
		// >= 1表示解锁 否则没解锁
		String SKILL_UNLOCK_GRADE = Data_Load.readValueString("data/localData/tbl_constant", "SKILL_UNLOCK_GRADE","v") ;
		int[] skillGrade = UI_Skill.getSkillGradeArray(SKILL_UNLOCK_GRADE);
		if(skillArray!=null){
			for(int k=0;k<skillArray.length;k++){
				if(skillArray[k][1]<=0&&(k==0||getGrade() < skillGrade[k-1]))continue;
				if(skillArray[k][1]<1)
						skillArray[k][1] =1;
			}
			return skillArray;
		}
		else {
			return skillArray;
		}
	}
	
	/**获取技能基础值*/
	public int getSkillBaseValue(int jinengID){
		int i = 0;
		try{
		i = Data_Load.readValueInt("data/localData/tbl_skill", ""+jinengID, "baseValue") ;	
		}catch(Exception e){}
		return i ;	
	}
	
	/**获取技能附加值*/
	public int getSkillupValue(int jinengID){
		int i = 0;
		try{
			i = Data_Load.readValueInt("data/localData/tbl_skill", ""+jinengID, "upValue") ;	
		}catch(Exception e){}
		return i ;	
	}
	
	/**获取技能附加攻击力*/
	public int getSkillAddAtk(){
		int atk = 0;
		int[][] skillArray = getCompseNeedIds2(getSkillAttrArry());
		if(skillArray==null)
			return atk;
		for(int i = 0;i<skillArray.length;i++){
			int id = skillArray[i][0];
			int lv = skillArray[i][1];
			if(lv>0){
				int atkNum = Data_Load.readValueInt("data/localData/tbl_skill", ""+id, "atkNum") ;	
				if(atkNum==1){
					atk =atk+ getSkillBaseValue(id)/1000+getSkillupValue(id)*(lv-1)/1000;
				}
			}
		}
		return atk;
	}
	
	/**获取技能附加暴击率*/
	public int getSkillAddBaoJi(){
		int i = 0;
		int atk = 0;
		int[][] skillArray = getCompseNeedIds2(getSkillAttrArry());
		if(skillArray!=null){
			for(int j = 0;j<skillArray.length;j++){
				int id = skillArray[j][0];
				int lv = skillArray[j][1];
				if(lv>0){
					int atkNum = Data_Load.readValueInt("data/localData/tbl_skill", ""+id, "atkNum") ;	
					if(atkNum==2){
						atk =atk+getSkillBaseValue(id)/1000+getSkillupValue(id)*(lv-1)/1000;
					}
				}
			}
			return atk;	
		}else {
			return i;
		}
	}
	
	/**获取技能附加幸运*/
	public int getSkillAddLuck(){
		int i = 0;
		int atk = 0;
		int[][] skillArray = getCompseNeedIds2(getSkillAttrArry());
		if(skillArray!=null){
			for(int j = 0;j<skillArray.length;j++){
				int id = skillArray[j][0];
				int lv = skillArray[j][1];
				if(lv>0){
					int atkNum = Data_Load.readValueInt("data/localData/tbl_skill", ""+id, "atkNum") ;	
					if(atkNum==3){
						atk =atk+getSkillBaseValue(id)/1000+getSkillupValue(id)*(lv-1)/1000;
					}
				}
			}
			return atk;	
		}else {
			return i;
		}
	}
	
	/** 获取不带装备的暴击率*/
	public int getBaojiWithountEuip() {
		int baseBaoji = Data_Load.readValueInt("data/localData/tbl_data_player", "" + id, "INDEX_crit") ;
		int growBaoji = Data_Load.readValueInt("data/localData/tbl_data_player", "" + id, "INDEX_levelCrit") ;
		int baojiWithountEuip = (level - 1)*growBaoji +baseBaoji+getSkillAddBaoJi();
		return baojiWithountEuip;
	}
	
	/** 获取不带装备的幸运值*/
	public int getLuckWithountEuip(){
		int baseluck = Data_Load.readValueInt("data/localData/tbl_data_player", "" + id, "INDEX_lucky");
		int growluck = Data_Load.readValueInt("data/localData/tbl_data_player", "" + id, "INDEX_levelLucky");		
		int luckWithountEuip = (level - 1) * growluck + baseluck+getSkillAddLuck();
		return luckWithountEuip;
	}
	
	/**获取带技能装备的暴击率*/
	public int getBaoji(){
		// Refreshes the baoji field that getCritPer reads.
		baoji = getProperty()[1];
		return baoji;
	}
	
	/**获取带技能装备的幸运值*/
	public int getLuck(){
		luck = getProperty()[3];
		return luck;
	}
	/**
	 * Reads the cached luck field, so getLuck should run first. The percentage is
	 * luck*100/(luck+constant), e.g. luck 50 with constant 150 gives 25.
	 */
	public int getLuckPer(){
		int CRITICAL_CHANCE_VALUE = Data_Load.readValueInt("data/localData/tbl_constant","CRITICAL_CHANCE_VALUE", "v");
		int luckPer = luck*100/(luck+CRITICAL_CHANCE_VALUE);
		return luckPer;
	}
	/**
	 * Reads the cached baoji field, so getBaoji should run first. Returns 100*(1 +
	 * baoji/(constant+baseCrit)) truncated, e.g. baoji 100, constant 300 and base 100 give 125.
	 */
	public int getCritPer(){
		int CRITICAL_DAMAGE_VALUE = Data_Load.readValueInt("data/localData/tbl_constant","CRITICAL_DAMAGE_VALUE", "v");
		int  baseBaoji = Data_Load.readValueInt("data/localData/tbl_data_player", "" + id, "INDEX_crit") ;
		float critPer = 1 + (float)baoji / ((float)CRITICAL_DAMAGE_VALUE+ (float)baseBaoji);
		return (int)(100*critPer);
	}
	@Override
	protected Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
