/*
 * Builds the sweep result screen from three parallel arrays of reward types, ids and counts, plus
 * an experience total. initialize fills the experience label, binds three item slots, then calls
 * initReward. initReward sums gold, shows consumable id 2 in its own extra slot, and merges the
 * remaining non-currency rewards by id and type into the slots. getAtlasRegion, with getJSONPath
 * and getImgPath, maps a type and id to an icon through the local data tables. The close button
 * just leaves the module.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.Module;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.localData.Data_Load;
import com.fentera.game.Library2;
import com.fentera.net.DropDto;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

import java.util.ArrayList;
import java.util.List;

public class UI_sweepReward  extends Module{
	
	Component ui;
	
	public int exp;
	
	/**
	 * Parallel to idArry and numArry: index i of each describes one reward, so the other two must
	 * be at least as long as this one.
	 */
	private int[] typeArry;
	private int[] idArry;

	private int[] numArry;
	
	private CCImageView[] imgIcons;
	
	private CCLabelAtlas[] nums;
	
	private CCLabelAtlas expAtlas;
	private CCLabelAtlas goldAtlas;

	
	//当前tip索引
	private int count;

	public final static int EQUIP = 4; //装备
	public final static int EQUIP_CHIP = 5; //装备碎片

	public final static int JEWEL = 6;
	public final static int VEG_CHIP = 7; //蔬菜碎片
	public final static int VEG = 8; //蔬菜
	public final static int CONSUME = 9;

	
	public UI_sweepReward(int[] typeArry,int[] idArray,int[] numarray,int exp){
		this.typeArry = typeArry;
		this.idArry = idArray;
		this.numArry = numarray;
		this.exp = exp;
	}
	
	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_fight_autofinish_json));
		ui.loadAllTextureAtlas(false);
		// The daily texture atlas is added here and unloaded in release, keeping the two paired.
		ResourceManager.addTextureAtlas(CocoUIDef.cocoUI_dailyTexture_atlas);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		//初始化扫荡各项奖励
		 
		imgIcons = new CCImageView[3];
		nums = new CCLabelAtlas[3];
		expAtlas = (CCLabelAtlas)ui.getComponent("fight_autofinish_level2");
		expAtlas.setNumber(exp + "", 1);
		goldAtlas = (CCLabelAtlas)ui.getComponent("fight_autofinish_cashnum");
		
		for(int i = 0; i < imgIcons.length;i ++){
			imgIcons[i] = (CCImageView)ui.getComponent("fight_autofinish_reward" + (i + 1));
			nums[i] = (CCLabelAtlas)ui.getComponent("fight_autofinish_real" + (i + 1));
			imgIcons[i].setVisible(false);
		}
		
		initReward();
		
		return false;
	}	
	
	/**
	 * Rolls 1 to 1000 once and keeps each entry of a '|'-separated list shaped like
	 * low-high*id*type*num whose range covers the roll (low inclusive, high exclusive), skipping
	 * type 10; a roll of 1000 matches every entry. Example: for "1-500*3*4*1|500-1001*5*5*2" a
	 * roll of 700 yields one drop with id 5, type 5, count 2. An empty string or "0" gives an
	 * empty list.
	 */
	public List<DropDto> dropsNoPacket(String dropExpression){
		List<DropDto> li;
		if(dropExpression.equals("") || dropExpression.equals("0")){
			li = new ArrayList<DropDto>();
		}else{
			String[] checkList = dropExpression.split("\\|");
			li = new ArrayList<DropDto>();
			DropDto dto;
			int roll = Library2.throwDice(1, 1000);
			int t = checkList.length;
			for(int i = 0 ; i < t; i ++){
				String[] temp = checkList[i].split("\\*");
				int checkRoll_down  = Integer.parseInt(temp[0].split("-")[0]);
				int checkRoll_up  = Integer.parseInt(temp[0].split("-")[1]);
				if((roll >= checkRoll_down && roll < checkRoll_up) || roll == 1000){
					int id = Integer.parseInt(temp[1]);
					int type = Integer.parseInt(temp[2]);
					int num = Integer.parseInt(temp[3]);
					if(type != 10){
						dto = new DropDto(id, type, num);
						li.add(dto);
					}
				}
			}
		}
		return li;
	}
	
	/**
	 * Collects the runs of digits in str as integers: a run starts at indexStart, and the first
	 * non-digit after it, or the end of the string, closes it. Example: "12,3" gives [12, 3]; a
	 * second separator in a row adds nothing because tempChar is no longer 0.
	 */
	public ArrayList<Integer> loadDateFormStr(String str){
		int size = str.length();
		int tempNum = 0;
		int tempChar = 0;
		int indexStart = 0;
		ArrayList<Integer> numberList = new ArrayList<Integer>();
		for(int i = 0 ;i < size;i ++){
			if(Character.isDigit(str.charAt(i))){
				if(tempChar >= 0){
					if(tempNum == 0){
						indexStart = i;
					}
					tempNum ++;
					tempChar = 0;
					if(i == size - 1){
						int indexEnd = size;
						numberList.add(Integer.parseInt(str.substring(indexStart, indexEnd)));
					}
				}
			}else{
				if(tempNum >= 0){
					tempNum = 0;
				}
				if(tempChar == 0){
					int indexEnd = i == size - 1 ? size : i;
					numberList.add(Integer.parseInt(str.substring(indexStart, indexEnd)));
				}
				tempChar ++;
			}
		}
		return numberList;
	}

	/**
	 * 初始化奖励信息
	 * Clint中一张表格只记录当前同一种类型同一个id的奖励的个数
	 * 例如:共获得金钱500,物品有两个宝剑,还有一个宝剑是2个
	 */
	public void initReward(){
		// Example: types [2,4,4,9], ids [0,7,7,2], counts [500,1,2,3] show gold 500, an extra icon
		// with 3, and one slot with id 7, type 4, count 3.
		int size = typeArry.length;
		int goldNum = 0;
		int exrtaNum = 0;
		for(int i = 0;i<size;i++){
			if(typeArry[i] == 2){
				goldNum += numArry[i];
			}
			
			if(typeArry[i] == CONSUME){
				if(idArry[i] == 2){
					exrtaNum += numArry[i];
				}
			}
		}
		goldAtlas.setNumber(goldNum + "");
		expAtlas.setNumber(exp + "");
		CCImageView exicon = (CCImageView)ui.getComponent("fight_autofinish_other1");
		if(exrtaNum > 0){
			exicon.setVisible(true);
			exicon.setAtlasRegion(getAtlasRegion(CONSUME,2));
			((CCLabelAtlas)exicon.getComponent("fight_autofinish_otal1")).setNumber(exrtaNum + "",2);
		}else{
			exicon.setVisible(false);
		}
		
		// Each entry is {id, type, count}; a linear search merges duplicates, so slot order
		// follows first appearance.
		ArrayList<int[]> itemList = new ArrayList<int[]>();
		for(int i = 0;i<size;i++){
			//跳过钻石、金钱、经验和额外消耗品
			if(typeArry[i] != 1 && 
				typeArry[i] != 2 && 
				typeArry[i] != 3 && 
				!(idArry[i] == 2 && typeArry[i] == CONSUME)){
				boolean isHasItem = false;
				for(int j = 0;j < itemList.size();j++){
					int[] arr = itemList.get(j);
					//判断是否有存在该物品在itemList中,
					if(arr[0] == idArry[i] && arr[1] == typeArry[i]){
						itemList.get(j)[2] += numArry[i];
						isHasItem = true;
						break;
					}
				}
				if(!isHasItem){
					itemList.add(new int[]{idArry[i],typeArry[i],numArry[i]});
				}
			}
		}
		
		// Only the first three merged items are shown; slots past the end of the list stay hidden.
		for(int i = 0;i<imgIcons.length;i++){
			if(i >= itemList.size()){
				imgIcons[i].setVisible(false);
			}else{
				int[] arr = itemList.get(i);
				imgIcons[i].setAtlasRegion(getAtlasRegion(arr[1],arr[0]));
				nums[i].setNumber(arr[2] + "",2);
				imgIcons[i].setVisible(true);
			}
		}
		
	}
	
	/**
	 * Sets the gold or experience label directly for types 2 and 3, logs an error for type 1,
	 * ignores other types, and leaves count at 0.
	 */
	public void initUIIcon(int id,int type,int num,int index){
		switch (type) {
		case 2:
			//金钱
			goldAtlas.setNumber(num + "");
			count ++;
			break;
		case 1:
			//钻石
			System.err.println("扫荡奖励错误：不奖励宝石");
			break;
		case 3:
			//经验
			expAtlas.setNumber(num + "");
			count ++;
			break;
		}
		
		count = 0;
	}
	
	
	/**
	 * 获得奖励的_Resource图片.
	 * @param type
	 * @param id
	 * @return
	 */
	public static TextureAtlas.AtlasRegion getAtlasRegion(int type,int id){
		//读取json
		String tempPath = Data_Load.readValueString("data/localData/" + getJSONPath(type), type == VEG ? id + "_1" : id + "", "meta");
		String path = getImgPath(type) + tempPath + ".png";
		return ResourceManager.getAtlasRegion(path);
	}
	
	/**
	 * 获得type中表格名称
	 * @param type
	 * @return
	 */
	public static String getJSONPath(int type){
		String jsonName = null;
		// Returns null for any type other than EQUIP through CONSUME.
		switch (type) {
		case EQUIP:
			jsonName = "tbl_equip";
			break;
		case EQUIP_CHIP:
			jsonName = "tbl_equip_material";
			break;
		case JEWEL:
			jsonName = "tbl_jewel";
			break;
		case VEG_CHIP:
			jsonName = "tbl_vegetable_material";
			break;
		case VEG:
			jsonName = "tbl_vegetable_evolution";
			break;
		case CONSUME:
			jsonName = "tbl_consume";
			break;			
		}
		return jsonName;
	}
	
	/**
	 * 获得装备,蔬菜,宝石,的_Resource图片.
	 * @param type
	 * @return
	 */
	public static String getImgPath(int type){
		String path = null;
		// Four of the six types share the equipment texture folder.
		switch (type) {
		case EQUIP:
			path = "texture/equipment/";
			break;
		case EQUIP_CHIP:
			path = "texture/equipment/";
			break;
		case JEWEL:
			path = "texture/jewel/";
			break;
		case VEG_CHIP:
			path = "texture/equipment/";
			break;
		case VEG:
			path = "texture/role/";
			break;
		case CONSUME:
			path = "texture/equipment/";
			break;

		}
		return path;
	}
	
	@Override
	public void run() {
	}
	
	@Override
	public void paint() {
		ui.paint();
	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
		ResourceManager.unload(CocoUIDef.cocoUI_dailyTexture_atlas);
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if(event.isUiACTION_UP(ui, "fight_autofinish_Btclose")){
			GameManager.ChangeModule(null);
		}
	}
}
