/*
 * Holds one activity tab: the constructor reads its settings from a JSON record, loadAssetManager
 * builds its UI component from a layout file, and init fills a list of UI_activity_unit rows
 * picked by id from local data tables. Calls must come in that order, because init uses ui and
 * flushSHow reads the list that init builds. init also sums the row heights into list_H and sets
 * the start and scroll offsets, which the caller reads through public fields. A red marker
 * component is shown whenever any row has state 1.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.JsonValue;
import com.fentera.GameEngine.GameConfig;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_activity_title {
	int id;
	Component ui;
	int type;
	int order;
	String title;
	String atitle;
	String iconName;
	String des;
	String bt;
	String starttime;
	String endtime;
	int days;
	int timetype;
	String rewarddetail;
	ArrayList<UI_activity_unit> list;
	public float list_start_y;
	public float list_move_y;
	public float List_unit_H;
	public float list_H=0;
	public float list_move_v;
	public boolean list_move_vup;
	public String getDes() {
		return des;
	}
	public void setDes(String des) {
		this.des = des;
	}
	/**
	 * Every key except "detail" is required: a missing one makes JsonValue throw and the whole
	 * constructor fails. A missing "detail" is swallowed and leaves rewarddetail null, so this
	 * only suits tabs whose init does not split it.
	 */
	public UI_activity_title(JsonValue js){
		id=js.getInt("sectype");
		type=js.getInt("type");
		order=js.getInt("order");
		title=js.getString("title");
		atitle=js.getString("atitle");
		iconName=js.getString("icon");
		des=js.getString("des");
		bt=js.getString("bt");
		starttime=js.getString("starttime");
		endtime=js.getString("endtime");
		days=js.getInt("days");
		timetype=js.getInt("ch");
		try {
			rewarddetail=js.getString("detail");
		} catch (Exception e) {}
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public Component getUi() {
		return ui;
	}
	public void setUi(Component ui) {
		this.ui = ui;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public int getOrder() {
		return order;
	}
	public void setOrder(int order) {
		this.order = order;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getAtitle() {
		return atitle;
	}
	public void setAtitle(String atitle) {
		this.atitle = atitle;
	}
	public String getStarttime() {
		return starttime;
	}
	public void setStarttime(String starttime) {
		this.starttime = starttime;
	}
	public String getEndtime() {
		return endtime;
	}
	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}
	public int getDays() {
		return days;
	}
	public void setDays(int days) {
		this.days = days;
	}
	public int getTimetype() {
		return timetype;
	}
	public void setTimetype(int timetype) {
		this.timetype = timetype;
	}
	public String getRewarddetail() {
		return rewarddetail;
	}
	public void setRewarddetail(String rewarddetail) {
		this.rewarddetail = rewarddetail;
	}
	public void loadAssetManager() {
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_list_newactivity3_json))
				.getComponent("list_newactivity3_actb1");
		// Loads every texture atlas the component refers to before init looks up regions in the
		// cache.
		ui.loadAllTextureAtlas(false);
		// The id is appended to the component's name, so an id of 3 gives the layout name followed
		// by "3", which keeps each tab's component name distinct.
		ui.setName(ui.getName()+id);
	}
	public void release() {
		
	}
	/**
	 * Requires loadAssetManager to have run first, since ui.init() is called on the component it
	 * set.
	 */
	public void init(UI_Activity2 mainui) {
		ui.init();
		// icon贴图
		CCImageView ccicon = (CCImageView) ui
				.getComponent("list_newactivity3_ch1");
		TextureAtlas.AtlasRegion icon = ResourceManager
				.getTextureAtlasRegionFromCache("texture/activity/" + iconName
						+ ".png");
		ccicon.setAtlasRegion(icon);
		// title贴图
		CCImageView ccicontitle = (CCImageView) ui
				.getComponent("list_newactivity3_w1");

		TextureAtlas.AtlasRegion icontitle = ResourceManager
				.getTextureAtlasRegionFromCache("texture/activity/" + atitle
						+ ".png");
		ccicontitle.setAtlasRegion(icontitle);
		switch (id) {
		case 1:
			list = new ArrayList<UI_activity_unit>();
			JsonValue js = Data_Load
					.getJsonValue("data/localData/tbl_continue_login");
			for (int i = 0; i < js.size; i++) {
				try {
					// A row with no int "id" ends the loop, so any entries after the first such
					// row are ignored.
					js.get(i).getInt("id");
				} catch (Exception e) {
					break;
				}
				js.get(i).getInt("id");
				js.get(i).getString("drop_1");
				js.get(i).getInt("VIP_LEVEL");
				UI_activity_unit unit = new UI_activity_unit(id, js.get(i));
				unit.load();
				list.add(unit);
			}
			break;
		case 2:
			list = new ArrayList<UI_activity_unit>();
			JsonValue js2 = Data_Load
					.getJsonValue("data/localData/tbl_activity2_list");
			for (int i = 0; i < js2.size; i++) {
				try {
					js2.get(i).getString("id");
				} catch (Exception e) {
					break;
				}
				String ilid=js2.get(i).getString("id");
				// The detail string lists the wanted row ids joined by '*'. For example, "101*102"
				// keeps only the rows whose id is "101" or "102", in table order.
				String [] ids=rewarddetail.split("\\*");
				for(int t=0;t<ids.length;t++){
					if(ilid.equals(ids[t])){
						UI_activity_unit unit = new UI_activity_unit(
								id, js2.get(i));
						unit.load();
						list.add(unit);
						// Leaving at the first match adds each row at most once, even if the
						// detail string repeats an id.
						break;
					}
				}
			}
			break;
		case 3:
			list = new ArrayList<UI_activity_unit>();
			JsonValue js3 = Data_Load
					.getJsonValue("data/localData/tbl_activity2_list");
			for (int i = 0; i < js3.size; i++) {
				try {
					js3.get(i).getString("id");
				} catch (Exception e) {
					break;
				}
				String ilid=js3.get(i).getString("id");
				String [] ids=rewarddetail.split("\\*");
				for(int t=0;t<ids.length;t++){
					if(ilid.equals(ids[t])){
						UI_activity_unit unit = new UI_activity_unit(
								id, js3.get(i));
						unit.load();
						list.add(unit);
						break;
					}
				}
			}
			break;
		case 7:
			list = new ArrayList<UI_activity_unit>();
			JsonValue js7 = Data_Load
					.getJsonValue("data/localData/tbl_activity2_list");
			for (int i = 0; i < js7.size; i++) {
				try {
					js7.get(i).getString("id");
				} catch (Exception e) {
					break;
				}
				String ilid=js7.get(i).getString("id");
				String [] ids=rewarddetail.split("\\*");
				for(int t=0;t<ids.length;t++){
					if(ilid.equals(ids[t])){
						UI_activity_unit unit = new UI_activity_unit(
								id, js7.get(i));
						unit.load();
						list.add(unit);
						break;
					}
				}
			}
			break;
		case 8:
			list = new ArrayList<UI_activity_unit>();
			JsonValue js8 = Data_Load
					.getJsonValue("data/localData/tbl_activity_discount");
			for (int i = 0; i < js8.size; i++) {
				try {
					js8.get(i).getString("id");
				} catch (Exception e) {
					break;
				}
				// The discount table is not filtered: every row before the first one without an id
				// becomes a unit.
				UI_activity_unit unit = new UI_activity_unit(id, js8.get(i));
				unit.load();
				list.add(unit);
			}
			break;
		default:
			break;
		}
		// The marker starts hidden; flushSHow turns it on later when some row is in state 1.
		setNewCaution(false);
		if (list != null && !list.isEmpty()) {
		for (int i = 0; i < list.size(); i++) {
			// When the loop ends, List_unit_H holds the height of the last row and list_H the sum
			// of all heights.
			List_unit_H = list.get(i).getUi().getHeight();
			list_H += List_unit_H;
		}
		// Rows start 20 zoom-scaled units below the top edge of the main UI's list panel.
		list_start_y = mainui.listpanel.getY() + mainui.listpanel.getHeight()-20*GameConfig.f_zoom;
		list_move_y=0;
		float l_x = mainui.listpanel.getX();
		float x = l_x / 2;
		for (int i = 0; i < list.size(); i++) {
			UI_activity_unit temp = list.get(i);
			temp.init();
			// The main UI receives the touch events of every row.
			temp.getUi().addUITouchListener(mainui);
			temp.updateState();
		}
		int indexlist=0;
		switch(id){
		case 1:
			// Daily and total login counts are 1-based, so a count of 3 selects row index 2.
			indexlist=GameNetData.dailyNum - 1;
			break;
		case 2:
			indexlist=GameNetData.totalLoginCnt - 1;
			break;
		case 3:
			String grs=GameNetData.totalRechStateStr;
			char[] grscs=grs.toCharArray();
			// Selects the first row whose FIRST_RMB threshold does not exceed the total recharge,
			// stored as c+1. If row 0 qualifies the index is 1; if none qualifies it stays 0.
			for(int c=0;c<list.size();c++){
				if(list.get(c).getFIRST_RMB()<=GameNetData.totalRech){
					indexlist=c+1;
					break;
				}
			}
			break;
			default:
				break;
		}
		// The scroll offset is the index times the last recorded row height. For example, index 2
		// with rows 80 high gives 160. Ids other than 1, 2 and 3 keep an offset of 0.
		list_move_y=indexlist*List_unit_H;
		}
	}
	/**
	 *id为类型
	 * 1-每日登陆 2-累积登陆 3-累积充值
	 */
	public void flushSHow() {
		// Clears the marker first, then shows it if any row's state is 1, stopping at the first
		// match.
		setNewCaution(false);
		for(int i=0;i<list.size();i++){
			if(list.get(i).state==1){
				setNewCaution(true);
			
				break;
			}
		}
	}
	/**
	 * Does nothing until loadAssetManager has set ui.
	 */
	public void setNewCaution(boolean show) {
		if (null != ui) {
			if (show) {
				ui.getComponent("list_newactivity3_r1").setVisible(true);
			} else {
				ui.getComponent("list_newactivity3_r1").setVisible(false);
			}
		}
	}
	public ArrayList<UI_activity_unit> getList() {
		return list;
	}
	
}
