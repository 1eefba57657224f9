/*
 * Holds a user's profile fields copied from a full User, a spam-profile entry or a family record,
 * so different sources can feed one list type and, through Session's constructor, open a "msg"
 * session. Each copying constructor returns early when its input is missing, which leaves every
 * field null. Equality and hashing use uid only, so entries from different sources with the same
 * uid collapse in sets.
 */
package com.pelrotia.matchmaker.hongniang.im.beans;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.bean.User;
import com.pelrotia.matchmaker.bean.UserAccount;
import com.pelrotia.matchmaker.bean.UserProfile;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;
import com.pelrotia.matchmaker.hongniang.bean.FamilyInfoBean;
import com.pelrotia.matchmaker.hongniang.bean.SpamBean;
import com.pelrotia.matchmaker.util.StringUtils;

import java.io.Serializable;
import java.util.List;

public class UsersBean implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String uid;
    public String sex;//1-男 2-女
    public String userName;
    public String age;
    public String guard;// 当前用户在上麦用户的uid模式下tag展示【守护】【恋人】
    public List<RoomMessageEvent.IdentitiesBean> identities;
    public String guardId;// 当前用户在上麦用户的uid模式下tag展示【守护】【恋人】
    public String provinceName;
    public String avatarUrl;
    public int matchmakerLevel;
    public long timestamp;
    public String extra1;// 对应头像框id
    public String extra2;// 对应头像角标id
    public String extra3;
    public String extra4;
    public String extra5;
    public String remark;
    public String gotoStr;//跳转标记词
    public String text;//备注用文字内容
    public  String sessionId;//替换后的会话ID
    public UsersBean(){

    }
    /**
     * Requires the user, its profile and its account; if any is null, nothing is copied, not even
     * the uid.
     */
    public  UsersBean(User user){
        if (user == null) return;
        UserProfile userProfile = user.userProfile;
        if (userProfile == null) return;
        UserAccount userAccount = user.userAccount;
        if (userAccount == null) return;
        uid = userAccount.uid;
        userName = userProfile.userName;
        remark = user.remark;
        sex = userProfile.sex;
        provinceName = userProfile.provinceName;
        avatarUrl = userProfile.passAvatarUrl;
        // Concatenation turns the profile age into text, so a missing age becomes the text "null".
        age = user.userProfile.age + "";
    }

    /**
     * The spam profile's iconUrl is stored as avatarUrl.
     */
    public UsersBean(SpamBean.ProfilesBean profilesBean) {
        if (profilesBean==null) return;
        uid = profilesBean.uid;
        userName = profilesBean.userName;
        sex = profilesBean.sex;
        provinceName = profilesBean.provinceName;
        avatarUrl = profilesBean.iconUrl;
        age = profilesBean.age;
    }

    /**
     * The family id fills uid so the record can key a session; sex is set to "" because a family
     * has none, and age and provinceName stay null.
     */
    public UsersBean(FamilyInfoBean familyInfoBean) {
        if (familyInfoBean==null || !StringUtils.isNotEmpty(familyInfoBean.familyId)) return;
        uid = familyInfoBean.familyId;
        userName = familyInfoBean.name;
        sex = "";
        avatarUrl = familyInfoBean.avatar;
    }

    @Override
    public boolean equals(Object obj) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 23081, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Like Session, identity is a single key: any two beans with the same uid are equal
        // whatever their names or avatars.
        if (obj == null) return false;
        else if (obj instanceof UsersBean) {
            UsersBean bean = (UsersBean) obj;
            return TextUtils.equals(bean.uid, this.uid);
        }
        return false;
    }

    @Override
    public int hashCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23082, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Matches equals by hashing only uid; a bean with no uid hashes to 0.
        return uid == null ? 0 : uid.hashCode();
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23083, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Written for logging; remark, gotoStr, text and sessionId are not included.
        final StringBuilder sb = new StringBuilder();
        sb.append("UsersBean{");
        sb.append("uid='").append(uid).append('\'');
        sb.append(", sex='").append(sex).append('\'');
        sb.append(", userName='").append(userName).append('\'');
        sb.append(", age='").append(age).append('\'');
        sb.append(", guard='").append(guard).append('\'');
        sb.append(", identities=").append(identities);
        sb.append(", guardId='").append(guardId).append('\'');
        sb.append(", provinceName='").append(provinceName).append('\'');
        sb.append(", avatarUrl='").append(avatarUrl).append('\'');
        sb.append(", matchmakerLevel=").append(matchmakerLevel);
        sb.append(", timestamp=").append(timestamp);
        sb.append(", extra1='").append(extra1).append('\'');
        sb.append(", extra2='").append(extra2).append('\'');
        sb.append(", extra3='").append(extra3).append('\'');
        sb.append(", extra4='").append(extra4).append('\'');
        sb.append(", extra5='").append(extra5).append('\'');
        sb.append('}');
        return sb.toString();
    }



}
