/*
 * Holds the data for one continuous gift play, filled either through chained setters that each
 * return this or from a SendGiftInfoBean through fromSendGiftInfoBean. Setting the repeat count or
 * the combo-level materials recomputes the combo level and the exact-threshold flags. The getters
 * then use that level to choose the effect, image, cached drawable, number animation and number
 * colour for display. matchContinuousPlay compares two beans to decide whether they belong to the
 * same combo run.
 */
package com.talvetra.baseroom.gift.bean;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.ColorInt;

import com.talvetra.baseroom.R;
import com.pelrotia.matchmaker.bean.eventbean.GiftAnimComboLevelInfo;
import com.pelrotia.matchmaker.bean.eventbean.GiftEffect;
import com.pelrotia.matchmaker.bean.eventbean.PagInfo;

public class ContinuityGiftPlayBean {

    private Drawable avatar;
    private String avatarUrl;
    private int avatarUrlType;

    private String senderName;

    private String repeatId;
    private String giftInfoExt;

    private int effectNum;

    private GiftEffect giftEffect;

    private String title;
    private CharSequence desc;
    private String receiverName;
    private boolean isReceiverInfoShownByForce;
    private String receiverId;
    private PagInfo pagInfo;

    private String giftId;
    private String momoId;

    private int repeatTimes;

    private String receiveAvatarUrl;

    private int animType;

    private String giftUrl;

    private boolean isGroupGift;
    private int comboLevel;
    private boolean isComboLevel2Threshold;
    private boolean isComboLevel3Threshold;

    private GiftAnimComboLevelInfo comboLevelInfo;

    /**
     * Cache of one drawable per combo level: slot 0 serves level 1 and any level other than 2 or
     * 3, slot 1 serves level 2 and slot 2 serves level 3.
     */
    private Drawable[] giftDrawables = new Drawable[3];

    /**
     * Starts true, and only setCanPlayPlateAnim changes it.
     */
    private boolean canPlayPlateAnim = true;

    /**
     * Reads the sender, the receiver and the video gift info of beanData without null checks, so
     * all three must be present or this throws a NullPointerException.
     */
    public static ContinuityGiftPlayBean fromSendGiftInfoBean(SendGiftInfoBean beanData) {
        // The description is a fixed prefix, then the receiver name, then the gift name, joined
        // with no separator.
        String desc = "赠送给" + beanData.getReceiver().getName() + beanData.getVideoGiftInfo().getName();
        // Order in the chain matters: setComboLevelInfo runs while repeatTimes is still 0, so its
        // recompute returns early, and setRepeatTimes later derives the final level. If the combo
        // info is null or the repeat count is 0, the level passed to setComboLevel stays.
        ContinuityGiftPlayBean bean = new ContinuityGiftPlayBean()
                .setAvatarUrl(beanData.getSender().getAvatar())
                .setAvatarUrlType(18)
                .setPagInfo(beanData.getPagInfo())
                .setGiftUrl(beanData.getVideoGiftInfo().getImg())

                .setAnimType(beanData.getVideoGiftInfo().getGiftPlayType())

                .setMomoId(beanData.getSender().getMomoid())
                .setGiftId(beanData.getVideoGiftInfo().getId())
                .setRepeatId(beanData.getVideoGiftInfo().getRepeatId())
                .setGiftEffect(beanData.getVideoGiftInfo().getGiftEffect())

                .setTitle(beanData.getSender().getName())
                .setDesc(desc)

                .setSenderName(beanData.getSender().getName())
                .setComboLevel(beanData.getVideoGiftInfo().getComboLevel())
                .setComboLevelInfo(beanData.getVideoGiftInfo().getComboLevelInfo())
                .setReceiverAvatarUrl(beanData.getReceiver().getAvatar())
                .setReceiverName(beanData.getReceiver().getName())
                .setReceiverId(beanData.getReceiver().getId())

                .setRepeatTimes(beanData.getVideoGiftInfo().getRepeatTimes())

                .setGiftInfoExt(beanData.getVideoGiftInfo().getGiftInfoExt())

                .setEffectNum(beanData.getEffectNum());
        return bean;
    }

    public ContinuityGiftPlayBean setAvatar(Drawable avatar) {
        this.avatar = avatar;
        return this;
    }

    public ContinuityGiftPlayBean setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        return this;
    }

    public ContinuityGiftPlayBean setAvatarUrlType(int avatarUrlType) {
        this.avatarUrlType = avatarUrlType;
        return this;
    }

    public ContinuityGiftPlayBean setSenderName(String senderName) {
        this.senderName = senderName;
        return this;
    }

    public ContinuityGiftPlayBean setGiftInfoExt(String giftInfoExt) {
        this.giftInfoExt = giftInfoExt;
        return this;
    }

    public ContinuityGiftPlayBean setEffectNum(int effectNum) {
        this.effectNum = effectNum;
        return this;
    }

    public ContinuityGiftPlayBean setGiftEffect(GiftEffect giftEffect) {
        this.giftEffect = giftEffect;
        return this;
    }

    public ContinuityGiftPlayBean setTitle(String title) {
        this.title = title;
        return this;
    }

    public ContinuityGiftPlayBean setDesc(CharSequence desc) {
        this.desc = desc;
        return this;
    }

    public ContinuityGiftPlayBean setReceiverName(String receiverName) {
        this.receiverName = receiverName;
        return this;
    }

    public ContinuityGiftPlayBean setReceiverInfoShownByForce(boolean isReceiverInfoShownByForce) {
        this.isReceiverInfoShownByForce = isReceiverInfoShownByForce;
        return this;
    }

    public ContinuityGiftPlayBean setReceiverId(String receiverId) {
        this.receiverId = receiverId;
        return this;
    }

    public ContinuityGiftPlayBean setPagInfo(PagInfo pagInfo) {
        this.pagInfo = pagInfo;
        return this;
    }

    public ContinuityGiftPlayBean setRepeatId(String repeatId) {
        this.repeatId = repeatId;
        return this;
    }

    public ContinuityGiftPlayBean setGiftId(String giftId) {
        this.giftId = giftId;
        return this;
    }

    public ContinuityGiftPlayBean setMomoId(String momoId) {
        this.momoId = momoId;
        return this;
    }

    /**
     * Recomputes the level here, so a bean built with its combo info first and its repeat count
     * second ends with a level that matches both.
     */
    public ContinuityGiftPlayBean setRepeatTimes(int repeatTimes) {
        this.repeatTimes = repeatTimes;
        updateComboLevelInfo();
        return this;
    }

    // Derives the combo level and threshold flags from the repeat count and the level materials.
    private void updateComboLevelInfo() {
        // A zero repeat count leaves the level and the flags unchanged, for example the value
        // given to setComboLevel.
        if (repeatTimes == 0) {
            return;
        }
        // With materials present, the level resets to 1 and then rises. Level 3 is checked last,
        // so it wins when both thresholds are met. Example with thresholds 10 and 30: 10 repeats
        // gives level 2 with the level-2 flag true; 35 repeats gives level 3 with both flags
        // false.
        if (comboLevelInfo != null) {
            comboLevel = 1;
            GiftAnimComboLevelInfo.ComboLevelMaterial comboLevel2 = comboLevelInfo.getComboLevel2Material();
            GiftAnimComboLevelInfo.ComboLevelMaterial comboLevel3 = comboLevelInfo.getComboLevel3Material();
            if (comboLevel2 != null) {
                int comboLevel2Threshold = comboLevel2.getLevelThreshold();
                // The flag is true only on an exact match, so it marks the single play that
                // reaches the level, not the later ones.
                isComboLevel2Threshold = repeatTimes == comboLevel2Threshold;
                if (repeatTimes >= comboLevel2Threshold) {
                    comboLevel = 2;
                }
            }
            if (comboLevel3 != null) {
                int comboLevel3Threshold = comboLevel3.getLevelThreshold();
                isComboLevel3Threshold = repeatTimes == comboLevel3Threshold;
                if (repeatTimes >= comboLevel3Threshold) {
                    comboLevel = 3;
                }
            }
        }
    }

    public ContinuityGiftPlayBean setReceiverAvatarUrl(String receiveAvatarUrl) {
        this.receiveAvatarUrl = receiveAvatarUrl;
        return this;
    }

    public ContinuityGiftPlayBean setAnimType(int animType) {
        this.animType = animType;
        return this;
    }

    public ContinuityGiftPlayBean setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
        return this;
    }

    public ContinuityGiftPlayBean setGroupGift(boolean groupGift) {
        isGroupGift = groupGift;
        return this;
    }

    /**
     * The next recompute overwrites this value whenever the repeat count is nonzero and combo info
     * is set.
     */
    public ContinuityGiftPlayBean setComboLevel(int comboLevel) {
        this.comboLevel = comboLevel;
        return this;
    }

    /**
     * Recomputes the level with the current repeat count, which is a no-op while that count is
     * still 0.
     */
    public ContinuityGiftPlayBean setComboLevelInfo(GiftAnimComboLevelInfo comboLevelInfo) {
        this.comboLevelInfo = comboLevelInfo;
        updateComboLevelInfo();
        return this;
    }

    public ContinuityGiftPlayBean setCanPlayPlateAnim(boolean canPlayPlateAnim) {
        this.canPlayPlateAnim = canPlayPlateAnim;
        return this;
    }

    public int getAnimType() {
        return animType;
    }

    public Drawable getAvatar() {
        return avatar;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getAvatarUrlType() {
        return avatarUrlType;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getRepeatId() {
        return repeatId;
    }

    public String getGiftInfoExt() {
        return giftInfoExt;
    }

    public int getEffectNum() {
        return effectNum;
    }

    /**
     * At level 2 or 3 the effect of the matching material is returned, and the base effect is used
     * when the info, the material or its effect is null. Any other level returns the base effect.
     */
    public GiftEffect getGiftEffect() {
        if(comboLevel == 3) {
            return comboLevelInfo == null || comboLevelInfo.getComboLevel3Material() == null || comboLevelInfo.getComboLevel3Material().getGiftEffect() == null
                    ? giftEffect :  comboLevelInfo.getComboLevel3Material().getGiftEffect();

        } else if(comboLevel == 2) {
            return comboLevelInfo == null || comboLevelInfo.getComboLevel2Material() == null || comboLevelInfo.getComboLevel2Material().getGiftEffect() == null
                    ? giftEffect :  comboLevelInfo.getComboLevel2Material().getGiftEffect();
        } else {
            return giftEffect;
        }
    }

    public String getTitle() {
        return title;
    }

    public CharSequence getDesc() {
        return desc;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public boolean isReceiverInfoShownByForce() {
        return isReceiverInfoShownByForce;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public PagInfo getPagInfo() {
        return pagInfo;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getMomoId() {
        return momoId;
    }

    public String getReceiverAvatarUrl() {
        return receiveAvatarUrl;
    }

    public int getRepeatTimes() {
        return repeatTimes;
    }

    /**
     * Same fallback as getGiftEffect, but a null or empty material image also falls back to the
     * base gift URL.
     */
    public String getGiftUrl() {
        if(comboLevel == 3) {
            return comboLevelInfo == null || comboLevelInfo.getComboLevel3Material() == null || TextUtils.isEmpty(comboLevelInfo.getComboLevel3Material().getImg())
                    ? giftUrl :  comboLevelInfo.getComboLevel3Material().getImg();

        } else if(comboLevel == 2) {
            return comboLevelInfo == null || comboLevelInfo.getComboLevel2Material() == null || TextUtils.isEmpty(comboLevelInfo.getComboLevel2Material().getImg())
                    ? giftUrl :  comboLevelInfo.getComboLevel2Material().getImg();
        } else {
            return giftUrl;
        }
    }

    public boolean isGroupGift() {
        return isGroupGift;
    }

    public int getComboLevel() {
        return comboLevel;
    }

    public GiftAnimComboLevelInfo getComboLevelInfo() {
        return comboLevelInfo;
    }

    public boolean isCanPlayPlateAnim() {
        return canPlayPlateAnim;
    }

    /**
     * Returns the slot for the current level, so it can be null after a level change until
     * setGiftDrawable fills that slot.
     */
    public Drawable getGiftDrawable() {
        if(comboLevel == 3) {
            return giftDrawables[2];
        } else if(comboLevel == 2) {
            return giftDrawables[1];
        }
        return giftDrawables[0];
    }

    /**
     * Stores into the slot chosen by the level at call time, so call it after the repeat count and
     * combo info are set, or the drawable lands under a level the bean later leaves.
     */
    public void setGiftDrawable(Drawable giftDrawable) {
        if(comboLevel == 3) {
            giftDrawables[2] = giftDrawable;
        } else if(comboLevel == 2) {
            giftDrawables[1] = giftDrawable;
        }else {
            giftDrawables[0] = giftDrawable;
        }
    }

    /**
     * The exact-threshold checks come before the level checks. With a level-2 threshold of 10, 10
     * repeats returns the level-2 threshold animation and 11 repeats returns the plain level-2
     * one.
     */
    public int getNumAnimDrawableResource() {
        if(isComboLevel2Threshold()) {
            return R.drawable.baseroom_animation_gift_num_level2_threshold;
        } else if(isComboLevel3Threshold()) {
            return R.drawable.baseroom_animation_gift_num_level3_threshold;
        } else if(comboLevel == 3) {
            return R.drawable.baseroom_animation_gift_num_level3;
        } else if(comboLevel == 2) {
            return R.drawable.baseroom_animation_gift_num_level2;
        } else {
            return R.drawable.baseroom_animation_gift_num_level1;
        }
    }

    @ColorInt
    public int getNumTextColor() {
        // Level 3 and level 2 each get a fixed RGB colour; every other level, including 0, uses
        // white.
        if(comboLevel == 3) {
            return Color.rgb(243, 255, 0);
        } else if(comboLevel == 2) {
            return Color.rgb(0, 255, 253);
        } else {
            return Color.WHITE;
        }
    }

    public boolean isComboLevel2Threshold() {
        return isComboLevel2Threshold;
    }

    public boolean isComboLevel3Threshold() {
        return isComboLevel3Threshold;
    }

    /**
     * A null bean or a null repeat id on either side never matches. Otherwise momoId, giftId and
     * repeatId must all be equal; TextUtils.equals treats two null momoId or giftId values as
     * equal.
     */
    public static boolean matchContinuousPlay(ContinuityGiftPlayBean first, ContinuityGiftPlayBean second) {
        if(first == null || second == null || first.getRepeatId() == null || second.getRepeatId() == null) {
            return false;
        }
        return TextUtils.equals(first.momoId, second.momoId) && TextUtils.equals(first.giftId, second.giftId) && TextUtils.equals(first.repeatId, second.repeatId);
    }
}
