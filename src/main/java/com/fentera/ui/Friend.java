/*
 * Builds one row of a friend list from a JSON layout. init() picks which panel and buttons to show
 * according to titleType. Type 0 is a ranking row with medal images or a rank number and a level.
 * Type 1 shows gift and energy buttons from sendTime and enerState. Type 2 shows ignore, plus
 * agree or help and a localized message chosen by farmType. Type 3 shows agree and ignore. Buttons
 * get the row index appended to their names, so each row's controls carry distinct names for the
 * shared module listener. The order is: construct, initialize(), set the fields, init(), then
 * paint and forward touches. Selection flags and the select button/check image helpers need init()
 * to have run.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

public class Friend {

    /**
     * Shared copy of the layout whose atlases initializeFriend loads and the static side keeps
     * apart from row instances.
     */
    public static Component ui;
    /**
     * FriendUI is the whole loaded layout; friendUI is its "nf2_back2" panel, whose bounds give
     * the row's size and position.
     */
    Component FriendUI;
    CCPanel friendUI;
    CCPanel friendUIAdd;
    private int index;
    private int titleType;
    CCImageView imgSelect;
    CCButton btnSelect;
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }


    /**
     * Showing the select button also hides the farm button; hiding it again does not restore the
     * farm button.
     */
    public void setBtnSelectVisible(boolean isVisible) {
        btnSelect.setVisible(isVisible);
        if (isVisible) {
            Component btn = FriendUI.getComponent("nf2_b2_farm");
            btn.setVisible(false);
        }
    }

    public boolean getBtnSelectVisible() {
        return btnSelect.isVisible();
    }


    public void setImgSelectVisible(boolean isVisible) {
        imgSelect.setVisible(isVisible);
    }

    public boolean getImgSelectVisible() {
        return imgSelect.isVisible();
    }

    private byte fdEnerState;

    public byte getFdEnerState() {
        return fdEnerState;
    }

    public void setFdEnerState(byte fdEnerState) {
        this.fdEnerState = fdEnerState;
    }

    private byte demandEnerState;

    public byte getDemandEnerState() {
        return demandEnerState;
    }

    public void setDemandEnerState(byte demandEnerState) {
        this.demandEnerState = demandEnerState;
    }

    private byte enerState;

    public byte getEnerState() {
        return enerState;
    }

    public void setEnerState(byte enerState) {
        this.enerState = enerState;
    }

    private long sendTime;

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    private String nickName;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    private String iconName;

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    private int lv;

    public int getLv() {
        return lv;
    }

    public void setLv(int lv) {
        this.lv = lv;
    }

    private int playerID;

    public int getPlayerID() {
        return playerID;
    }

    public void setPlayerID(int playerID) {
        this.playerID = playerID;
    }

    private byte isState;

    public byte getIsState() {
        return isState;
    }

    public void setIsState(byte isState) {
        this.isState = isState;
    }

    private boolean isAdd;

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean isAdd) {
        this.isAdd = isAdd;
    }

    private long Uid;

    public long getUid() {
        return Uid;
    }

    public void setUid(long uid) {
        Uid = uid;
    }

    private long Pid;

    public long getPid() {
        return Pid;
    }

    public void setPid(long pid) {
        Pid = pid;
    }

    /**
     * titleType selects the row variant in init; index is the row's position, used for the rank
     * display and the button name suffixes.
     */
    public Friend(int titleType, int index) {
        this.titleType = titleType;
        this.index = index;
    }

    public static String headPathStr = "otherImage/head/";

    public static void initializeFriend() {
        ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_newfriend2_json));
        ui.loadAllTextureAtlas(false);

    }

    /**
     * Loads this row's own layout and its atlases; releaseButton unloads them.
     */
    public void initialize() {
        FriendUI = Component.load(ResourceManager.getFile(CocoUIDef.uijson_newfriend2_json));
        FriendUI.loadAllTextureAtlas(false);
    }

    public void releaseButton() {
        FriendUI.unLoadAllTextureAtlas();
    }


    public void setTitleType(int titleType) {
        this.titleType = titleType;
    }

    /**
     * Requires initialize() and the data setters first; iconName must be non-null because equals
     * is called on it.
     */
    public void init(com.fentera.GameEngine.Module module, Component ui) {

        FriendUI.init();
        friendUI = (CCPanel) FriendUI.getComponent("nf2_back2");

        // This is the same "nf2_back2" component as friendUI. It is hidden here and made visible
        // again only in case 0.
        CCPanel rankPanel = (CCPanel) FriendUI.getComponent("nf2_back2");
        rankPanel.setVisible(false);

        CCPanel otherPanel = (CCPanel) FriendUI.getComponent("nf2_back1");
        otherPanel.setVisible(false);

        CCButton btnIgnore1 = (CCButton) FriendUI.getComponent("nf2_b1_bt1");
        btnIgnore1.setVisible(false);

        CCButton btnIgnore = (CCButton) FriendUI.getComponent("nf2_b1_bt7");
        // The suffix is the bare index, so with index 2 the name becomes "nf2_b1_bt72".
        btnIgnore.setName("nf2_b1_bt7" + index);
        btnIgnore.setVisible(false);

        CCButton btnHelpOpen = (CCButton) FriendUI.getComponent("nf2_b1_bt2");
        btnHelpOpen.setName("nf2_b1_bt2" + index);
        btnHelpOpen.setVisible(false);

        // The farm button is renamed but left visible; setBtnSelectVisible(true) is what hides it.
        CCButton button2 = (CCButton) FriendUI.getComponent("nf2_b2_farm");
        button2.setName("nf2_b2_farm" + index);

        CCButton btnBBK = (CCButton) FriendUI.getComponent("nf2_b1_bt3");
        btnBBK.setName("nf2_b1_bt3" + index);
        btnBBK.setVisible(false);

        CCButton btnHuiZeng = (CCButton) FriendUI.getComponent("nf2_b1_bt4");
        btnHuiZeng.setName("nf2_b1_bt4" + index);
        btnHuiZeng.setVisible(false);

        CCButton btnGetEnergy = (CCButton) FriendUI.getComponent("nf2_b1_bt5");
        btnGetEnergy.setName("nf2_b1_bt5" + index);
        btnGetEnergy.setVisible(false);

        CCButton btnAgree = (CCButton) FriendUI.getComponent("nf2_b1_bt6");
        btnAgree.setName("nf2_b1_bt6" + index);
        btnAgree.setVisible(false);

        CCButton btnHelp = (CCButton) FriendUI.getComponent("nf2_b1_bt8");
        btnHelp.setName("nf2_b1_bt8" + index);
        btnHelp.setVisible(false);

        btnSelect = (CCButton) FriendUI.getComponent("nf2_b1_btchoice");
        btnSelect.setName("nf2_b1_btchoice" + index);

        imgSelect = (CCImageView) FriendUI.getComponent("nf2_b1_gouzi");

        CCImageView imgHead = (CCImageView) FriendUI.getComponent("nf2_b1_head");
        CCLabel nameLabel1 = (CCLabel) FriendUI.getComponent("nf2_b1_text");
        CCLabel textLabel1 = (CCLabel) FriendUI.getComponent("nf2_b2_text99");
        textLabel1.setUseHiero(false);
        textLabel1.setVisible(false);
        String headPath1 = headPathStr + this.getIconName();
        // With an empty icon name the head image keeps whatever region the layout gave it.
        if (!getIconName().equals("")) {
            imgHead.setAtlasRegion(loadAtlasRegion(headPath1));
        }
        nameLabel1.setUseHiero(false);
        String name1 = LangUtil.getLangString(this.getNickName());

        nameLabel1.setText(name1);
        nameLabel1.setTextBox2(0xFF444444, false);

        // Every variant starts from the state set above, with all action buttons hidden, and turns
        // on only its own controls.
        switch (this.titleType) {

            case 0:
                rankPanel.setVisible(true);

                CCImageView imgRank[] = new CCImageView[3];
                for (int i = 0; i < imgRank.length; i++) {
                    imgRank[i] = (CCImageView) FriendUI.getComponent("nf2_b2_rank" + (i + 1));
                    imgRank[i].setVisible(false);
                }

                CCLabelAtlas labRank = (CCLabelAtlas) FriendUI.getComponent("nf2_b2_ranknum");
                labRank.setVisible(false);
                // Indices 0–2 show medal images 1–3. From index 3 on, the number index+1 is shown,
                // e.g. index 4 shows "5".
                if (index < 3) {
                    imgRank[index].setVisible(true);
                } else {
                    labRank.setVisible(true);
                    labRank.setNumber((index + 1) + "", 1);
                }


                CCImageView imgIcon = (CCImageView) FriendUI.getComponent("nf2_b2_head");
                String headPath = headPathStr + this.getIconName();
                if (!getIconName().equals("")) {
                    imgIcon.setAtlasRegion(loadAtlasRegion(headPath));
                }


                CCLabel nameLabel = (CCLabel) FriendUI.getComponent("nf2_b2_text");
                nameLabel.setUseHiero(false);
                String name = LangUtil.getLangString(this.getNickName());


                nameLabel.setText(name);
                nameLabel.setTextBox2(0xFF444444, false);


                CCLabelAtlas labLv = (CCLabelAtlas) FriendUI.getComponent("nf2_b2_fightnum");
                labLv.setNumber(this.getLv() + "");
                break;

            case 1:
                otherPanel.setVisible(true);
                // A sendTime of exactly 1 suppresses the return-gift button; any other value,
                // including 0, shows it. The energy button shows only when enerState is 1.
                if (this.getSendTime() != 1) {
                    btnHuiZeng.setVisible(true);
                }

                if (this.getEnerState() == 1) {
                    btnGetEnergy.setVisible(true);
                }
                break;

            case 2:
                otherPanel.setVisible(true);
                btnIgnore.setVisible(true);
                // farmType 3 adds the agree button and 4 adds the help button; other values add
                // neither.
                switch (getFarmType()) {
                    case 3:
                        btnAgree.setVisible(true);
                        break;
                    case 4:
                        btnHelp.setVisible(true);
                        break;
                }
                textLabel1.setVisible(true);

                // The texts are in reverse order of farmType: farmType 1 picks label05 and
                // farmType 5 picks label01. farmType must be 1–5 for the index to stay in range.
                String[] des = new String[5];
                des[0] = "@Client@Friend_text_label05";
                des[1] = "@Client@Friend_text_label04";
                des[2] = "@Client@Friend_text_label02";
                des[3] = "@Client@Friend_text_label03";
                des[4] = "@Client@Friend_text_label01";

                String text = LangUtil.getLangString(des[getFarmType() - 1]);
                textLabel1.setText(text);
                textLabel1.setTextBox2(0xFF123412, false);
                break;
            case 3:
                otherPanel.setVisible(true);
                btnAgree.setVisible(true);
                btnIgnore.setVisible(true);
                break;
        }

        // Registered after visibility and names are set, so the listener is attached to the final
        // set of controls.
        FriendUI.addUITouchListener(module);

    }


    private int farmType;

    public int getFarmType() {
        return farmType;
    }

    public void setFarmType(int farmType) {
        this.farmType = farmType;
    }

    String extraInfo;

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public TextureAtlas.AtlasRegion loadAtlasRegion(String headString) {
        return ResourceManager.getAtlasRegion(headString);
    }


    /**
     * Moves the layout to X, Y, passing the panel's current position as the reference pair.
     */
    public void setXY(float X, float Y) {
        FriendUI.setXYWithChilds(X, Y, friendUI.getX(), friendUI.getY());

    }

    public void paintFriendList(float x, float y) {
        setXY(x, y);
        FriendUI.paint();
    }

    public void onTouchEvent(MotionEvent event) {
        FriendUI.onTouchEvent(event);
    }

    public float getFriendListWidth() {
        return friendUI.getWidth();
    }


    public float getFriendListHeight() {
        return friendUI.getHeight();
    }

    public float getY() {
        return friendUI.getY();
    }


    public float getX() {
        return friendUI.getX();
    }


    // Splits a yyyyMMdd-style number into {year, month, day}, dropping leading zeros
    public int[] getDate(long Time) {
        int[] date = new int[3];
        String sendTime = Time + "";
        // A number with fewer than 8 digits returns {0, 0, 0}. The day takes every digit after the
        // sixth, so longer numbers put the extra digits into the day.
        if (sendTime.length() >= 8) {
            String year = sendTime.subSequence(0, 4).toString();
            String month = sendTime.subSequence(4, 6).toString();
            String day = sendTime.subSequence(6, sendTime.length()).toString();

            StringBuffer sb = new StringBuffer();
            // Drops only a leading zero character, so "06" becomes "6" while "10" stays "10".
            for (int i = 0; i < month.length(); i++) {
                char c = month.charAt(i);
                if (i != 0 || !String.valueOf(c).equals("0")) {
                    sb.append(c);
                }
            }
            month = sb.toString();

            sb = new StringBuffer();
            for (int i = 0; i < day.length(); i++) {
                char c = day.charAt(i);
                if (i != 0 || !String.valueOf(c).equals("0")) {
                    sb.append(c);
                }
            }
            day = sb.toString();

            // parseInt throws NumberFormatException if the string is not numeric.
            date[0] = Integer.parseInt(year);
            date[1] = Integer.parseInt(month);
            date[2] = Integer.parseInt(day);

        }

        return date;
    }


    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    private boolean isShowSend;

    public boolean isShowSend() {
        return isShowSend;
    }

    public void setShowSend(boolean isShowSend) {
        this.isShowSend = isShowSend;
    }
}
