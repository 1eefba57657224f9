/*
 * Gift record filled from JSON by Gson. Snake_case or reserved-word keys are mapped onto fields
 * through @SerializedName. Integer flags are read as booleans by is* methods that treat only the
 * value 1 as true. The level field picks a NormalGiftView animation tier. The nested Package
 * carries the remaining count that isFree checks. The class and its nested types implement
 * Serializable, so a gift can travel whole inside Java serialization.
 */
package com.talvetra.baseroom.gift.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvetra.baseroom.gift.widget.NormalGiftView;
import com.pelrotia.matchmaker.bean.eventbean.GiftEffect;

import java.io.Serializable;

public class BaseGift implements Serializable {
    @Expose
    @SerializedName("app_id")
    protected String appId;

    @Expose
    @SerializedName("extend_params")
    protected String extendParams;

    /**
     * Flag field: isOnlyvip is true only when this is exactly 1, so 2 or -1 read as false.
     */
    @Expose
    protected int onlyvip;

    @Expose
    protected int onlysvip;

    /**
     * Package flag: isIs_package and isFree look only for the value 1 before consulting aPackage.
     */
    @Expose
    protected int is_package;

    @Expose
    protected long vision;

    /**
     * JSON key special_type; isBlackWeapons is true only when this equals 1.
     */
    @SerializedName("special_type")
    @Expose
    protected int specType;

    @Expose
    protected String name;

    @Expose
    protected String img;

    @Expose
    protected String id;

    @Expose
    protected String desc;

    @Expose
    protected String present;

    /**
     * A value of zero or below makes getPriceDesc return the free label instead of a price.
     */
    @Expose
    protected long price;

    @Expose
    protected String pricelabel;

    @Expose
    protected Label label;

    /**
     * Private and without a setter here, so outside code can only set it through deserialization
     * and read it through isOnlyTeam.
     */
    @Expose
    @SerializedName("onlyteam")
    private int onlyTeam;

    @Expose
    protected int type;

    /**
     * The JSON key "package" is a Java keyword, so the field needs another name and this
     * annotation maps it back.
     */
    @Expose
    @SerializedName("package")
    protected Package aPackage;

    /**
     * Same reason as aPackage: "goto" is a reserved word in Java and cannot be a field name.
     */
    @Expose
    @SerializedName("goto")
    protected String gotoUrl;

    /**
     * Read by getAnimType: 1 to 4 pick animation tiers, and any other value falls back to NORMAL.
     */
    @Expose
    protected int level;

    @Expose
    @SerializedName("gift_effect")
    protected GiftEffect giftEffect;

    @Expose
    @SerializedName("relay_info")
    private RelayInfo mRelayInfo;

    @Expose
    @SerializedName("game_info")
    private GameInfo gameInfo;

    private boolean showAnim;



    public String getAppId() {
        return appId;
    }

    public String getExtendParams() {
        return extendParams;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setExtendParams(String extendParams) {
        this.extendParams = extendParams;
    }

    public int getOnlyvip() {
        return onlyvip;
    }

    public int getOnlysvip() {
        return onlysvip;
    }

    public int getIs_package() {
        return is_package;
    }

    public long getVision() {
        return vision;
    }

    public int getSpectType() {
        return specType;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getId() {
        return id;
    }

    public String getDesc() {
        return desc;
    }

    public String getPresent() {
        return present;
    }

    public long getPrice() {
        return price;
    }

    public String getPricelabel() {
        return pricelabel;
    }

    public Label getLabel() {
        return label;
    }

    public int getType() {
        return type;
    }

    public Package getaPackage() {
        return aPackage;
    }

    public String getGotoUrl() {
        return gotoUrl;
    }

    public int getLevel() {
        return level;
    }

    public RelayInfo getRelayInfo() {
        return mRelayInfo;
    }

    public void setRelayInfo(RelayInfo mRelayInfo) {
        this.mRelayInfo = mRelayInfo;
    }

    public GiftEffect getGiftEffect() {
        return giftEffect;
    }

    /**
     * Maps level to a tier, for example 3 to SUPER_ADVANCED; an unset level of 0 or an unknown 7
     * hits the default and gets NORMAL.
     */
    public NormalGiftView.ANIM_TYPE getAnimType() {
        switch (level) {
            case 1:
                return NormalGiftView.ANIM_TYPE.NORMAL;
            case 2:
                return NormalGiftView.ANIM_TYPE.ADVANCED;
            case 3:
                return NormalGiftView.ANIM_TYPE.SUPER_ADVANCED;
            case 4:
                return NormalGiftView.ANIM_TYPE.SUPER_RICH;
            default:
                return NormalGiftView.ANIM_TYPE.NORMAL;
        }
    }

    public void setOnlyvip(int onlyvip) {
        this.onlyvip = onlyvip;
    }

    public void setOnlysvip(int onlysvip) {
        this.onlysvip = onlysvip;
    }

    public void setIs_package(int is_package) {
        this.is_package = is_package;
    }

    public void setVision(long vision) {
        this.vision = vision;
    }

    public void setSpecType(int specType) {
        this.specType = specType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setPresent(String present) {
        this.present = present;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setPricelabel(String pricelabel) {
        this.pricelabel = pricelabel;
    }

    public void setLabel(Label label) {
        this.label = label;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setaPackage(Package aPackage) {
        this.aPackage = aPackage;
    }

    public void setGotoUrl(String gotoUrl) {
        this.gotoUrl = gotoUrl;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setGiftEffect(GiftEffect giftEffect) {
        this.giftEffect = giftEffect;
    }

    public boolean isBlackWeapons() {
        return specType == 1;
    }

    /**
     * A non-static inner class, unlike the other nested types, so each Label keeps a hidden
     * reference to an enclosing BaseGift instance.
     */
    public class Label implements Serializable {
        @Expose
        protected String text;
        @Expose
        protected String color;

        public String getColor() {
            return color;
        }

        public String getText() {
            return text;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    public static class Package implements Serializable {
        @Expose
        protected int remain;

        @Deprecated
        @Expose
        protected String next_package_id;

        @Expose
        protected String label;

        public String getLabel() {
            return label;
        }

        @Deprecated
        public String getNext_package_id() {
            return next_package_id;
        }

        public int getRemain() {
            return remain;
        }

        /**
         * Strictly positive check: a remain of 0 or -1 gives false, and 1 gives true.
         */
        public boolean isValid() {
            return remain > 0;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setRemain(int remain) {
            this.remain = remain;
        }

        @Deprecated
        public void setNext_package_id(String next_package_id) {
            this.next_package_id = next_package_id;
        }
    }

    /**
     * The JSON keys already match the field names; the annotations only pin them against renaming.
     */
    public static class GameInfo implements Serializable {
        @Expose
        @SerializedName("androidResourceUrl")
        private String androidResourceUrl;

        @Expose
        @SerializedName("androidResourceId")
        private String androidResourceId;

        @Expose
        @SerializedName("extraActionTip")
        private String extraActionTip;

        @Expose
        @SerializedName("gameType")
        private int gameType;

        public String getAndroidResourceId() {
            return androidResourceId;
        }

        public String getAndroidResourceUrl() {
            return androidResourceUrl;
        }

        public int getGameType() {
            return gameType;
        }

        public String getExtraActionTip() {
            return extraActionTip;
        }

        public void setAndroidResourceId(String androidResourceId) {
            this.androidResourceId = androidResourceId;
        }

        public void setAndroidResourceUrl(String androidResourceUrl) {
            this.androidResourceUrl = androidResourceUrl;
        }

        public void setExtraActionTip(String extraActionTip) {
            this.extraActionTip = extraActionTip;
        }

        public void setGameType(int gameType) {
            this.gameType = gameType;
        }
    }

    /**
     * Example: a price of 0 or -5 returns the free label, and 30 returns "30" followed by the
     * currency suffix.
     */
    public String getPriceDesc() {
        if (price <= 0) {
            return "免费";
        }
        return price + "乐乐币";
    }

    public boolean isIs_package() {
        return is_package == 1;
    }

    public boolean isOnlyvip() {
        return onlyvip == 1;
    }

    public boolean isOnlysvip() {
        return onlysvip == 1;
    }

    /**
     * Like the other flag readers, only the exact value 1 counts as team-only.
     */
    public boolean isOnlyTeam() {
        return onlyTeam == 1;
    }

    /**
     * 是否有剩余数量
     */
    public boolean isFree() {
        // First gate: a gift not flagged as a package is never free, even if aPackage is present.
        if (!isIs_package()) {
            return false;
        }

        // Guards against the JSON omitting the package object while still setting is_package to 1.
        if (getaPackage() == null) {
            return false;
        }

        // Any non-zero remain returns true, so a negative remain also counts here, unlike
        // Package.isValid, which needs remain above 0.
        if (getaPackage().getRemain() != 0) {
            return true;
        }

        return false;
    }

    public boolean isShowAnim() {
        return showAnim;
    }

    public void setShowAnim(boolean showAnim) {
        this.showAnim = showAnim;
    }

    public GameInfo getGameInfo() {
        return gameInfo;
    }

    public void setGameInfo(GameInfo gameInfo) {
        this.gameInfo = gameInfo;
    }
}
