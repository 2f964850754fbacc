/*
 * Builds one row of a dated list from a JSON layout, filling a head icon, a name label, a type
 * badge, a date, hour and minute digits and a level number from fields set beforehand. The order
 * is: initialize() loads this row's own layout, the setters supply data, then init() looks up the
 * components, fills them and registers the module's touch listener. After that,
 * paintFarmDateList() moves and draws the row, and onTouchEvent() forwards events to it.
 * Separately, the static ui with initializeFarmDate()/release() loads and unloads the texture
 * atlases of one shared copy of the same layout.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

import java.sql.Date;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class FarmDate {
    /**
     * Shared copy of the list layout; its atlases are loaded in initializeFarmDate and unloaded in
     * release, apart from any row instance.
     */
    public static Component ui;
    Component farmDateUI;
    Component panel;
    int index;
    byte type;
    String extraInfo;
    String tarName;
    String icon;
    long time;
    int lv;
    long pid;
    long uid;
    CCLabel labName;

    /**
     * Prefix joined with the icon field to form an atlas region key, e.g. icon "h3" gives
     * "otherImage/head/h3".
     */
    public static String headPathStr = "otherImage/head/";

    public static void initializeFarmDate() {
        ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_farm_datalist_json));
        ui.loadAllTextureAtlas(false);

    }

    /**
     * Must run before init, setXY, paint or touch handling, since each of them dereferences
     * farmDateUI. Unlike the static loader, this does not load texture atlases.
     */
    public void initialize() {
        farmDateUI = Component.load(ResourceManager.getFile(CocoUIDef.uijson_farm_datalist_json));
    }

    public void releaseButton() {
        farmDateUI.unLoadAllTextureAtlas();
    }

    public static void release() {
        ui.unLoadAllTextureAtlas();
    }

    /**
     * Expects initialize() and the setters to have run first; tarName must be non-null because
     * equals is called on it.
     */
    public void init(com.fentera.GameEngine.Module module, Component ui) {
        // The panel is kept so that later size, position and setXY calls can use its coordinates
        // as the row's frame.
        panel = farmDateUI.getComponent("farm_datalist_ivb");
        farmDateUI.init();


        CCImageView imgIcon = (CCImageView) farmDateUI.getComponent("farm_datalist_head");
        String headPath = headPathStr + getIcon();
        imgIcon.setAtlasRegion(loadAtlasRegion(headPath));


        CCImageView imgTypeText1 = (CCImageView) farmDateUI.getComponent("farm_datalist_daishou");
        CCImageView imgTypeText2 = (CCImageView) farmDateUI.getComponent("farm_datalist_help");

        CCLabelAtlas labYear = (CCLabelAtlas) farmDateUI.getComponent("farm_datalist_timey");
        CCLabelAtlas labMonth = (CCLabelAtlas) farmDateUI.getComponent("farm_datalist_timem");
        CCLabelAtlas labDay = (CCLabelAtlas) farmDateUI.getComponent("farm_datalist_timed");


        CCLabelAtlas labMin1 = (CCLabelAtlas) farmDateUI.getComponent("farm_datalist_min1");
        CCLabelAtlas labMin2 = (CCLabelAtlas) farmDateUI.getComponent("farm_datalist_min2");
        CCLabelAtlas labSec1 = (CCLabelAtlas) farmDateUI.getComponent("farm_datalist_sec1");
        CCLabelAtlas labSec2 = (CCLabelAtlas) farmDateUI.getComponent("farm_datalist_sec2");


        String text = getTarName();
        // An empty name is replaced with a fixed fallback before localization, so the label never
        // shows blank.
        if (text.equals("")) {
            text = "王尼玛";
        }
        text = LangUtil.getLangString(text);
        FontUtil.getDefalutFont(text);
        labName = new CCLabel("label_name", text, TextBox.LEFT, 0.8f, GameConfig.SW * 2, GameConfig.SH, -1);
        labName.setUseHiero(false);
        labName.setCheckStr(true);
        labName.setText(text);
        labName.setX(imgTypeText1.getX());
        // Places the name above the year digits: the year label's top edge plus 0.8 of the name
        // label's own height.
        labName.setY(labYear.getY() + labYear.getHeight() + labName.getHeight() * 0.8f);
        imgIcon.add(labName);


        // Type 1 shows the second badge; every other value, including 0, shows the first.
        if (getType() == 1) {
            imgTypeText1.setVisible(false);
            imgTypeText2.setVisible(true);
        } else {
            imgTypeText1.setVisible(true);
            imgTypeText2.setVisible(false);
        }
        // The time is read as epoch milliseconds. Date.getYear counts years from 1900 and getMonth
        // is zero-based, which is why the offsets are added.
        Date d = new Date(getTime());
        int year = d.getYear() + 1900;
        int month = d.getMonth() + 1;
        int day = d.getDate();
        // Zero-padded fixed-width pattern, always 16 characters, so the hour sits at indices 11–12
        // and the minute at 14–15, which getHour and getMin slice.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm");
        String parse = dateFormat.format(d);
        labYear.setNumber(year + "", 1);
        labMonth.setNumber(month + "", 1);
        labDay.setNumber(day + "", 1);

        // The labMin labels receive the two hour digits and the labSec labels the two minute
        // digits; the hour is in 24-hour form because of HH.
        labMin1.setNumber(getHour(parse).substring(0, 1));
        labMin2.setNumber(getHour(parse).substring(1, 2));

        labSec1.setNumber(getMin(parse).substring(0, 1));
        labSec2.setNumber(getMin(parse).substring(1, 2));


        // Registered after all components are filled, so the listener is attached to the finished
        // layout.
        farmDateUI.addUITouchListener(module);


        CCLabelAtlas labLV = (CCLabelAtlas) farmDateUI.getComponent("farm_datalist_lvnum");
        labLV.setNumber(getLv() + "");

    }


    public TextureAtlas.AtlasRegion loadAtlasRegion(String headString) {
        return ResourceManager.getAtlasRegion(headString);
    }


    /**
     * Passes the target position together with the panel's current position to the layout's
     * child-moving call.
     */
    public void setXY(float X, float Y) {
        farmDateUI.setXYWithChilds(X, Y, panel.getX(), panel.getY());

    }

    /**
     * Repositions, then draws; meant to be called each frame with the row's current list offset.
     */
    public void paintFarmDateList(float x, float y) {
        setXY(x, y);
        farmDateUI.paint();
    }

    public void onTouchEvent(MotionEvent event) {
        farmDateUI.onTouchEvent(event);
    }

    /**
     * The panel's size serves as the row size for list layout.
     */
    public float getFriendListWidth() {
        return panel.getWidth();
    }


    public float getFriendListHeight() {
        return panel.getHeight();
    }


    public float getY() {
        return panel.getY();
    }


    public float getX() {
        return panel.getX();
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getTarName() {
        return tarName;
    }

    public void setTarName(String tarName) {
        this.tarName = tarName;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getLv() {
        return lv;
    }

    public void setLv(int lv) {
        this.lv = lv;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }


    /**
     * Fixed-offset slices of the "yyyy-MM-dd-HH-mm" string; they only work on text in that exact
     * format.
     */
    public String getYear(String t) {
        return t.substring(0, 4);
    }

    public String getMonth(String t) {
        return t.substring(5, 7);
    }

    public String getDay(String t) {
        return t.substring(8, 10);
    }

    public String getHour(String t) {
        return t.substring(11, 13);
    }

    public String getMin(String t) {
        return t.substring(14, 16);
    }

    public long getPid() {
        return pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
