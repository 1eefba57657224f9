/*
 * Carries a room id plus a game name, nickname, avatar, relation and goto string, and moves
 * between Android components as a Parcelable. writeToParcel writes the six strings in a fixed
 * order, and the Parcel constructor, called by CREATOR, reads them back in the same order, so the
 * two must change together. Identity is the roomId alone: equals and hashCode both use it, so two
 * beans with the same room id collapse into one entry in a HashSet. Most methods pass through the
 * PatchProxy hook first; hashCode and the constructors do not.
 */
package com.pelrotia.matchmaker.hongniang.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class FriendPlayingBean implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String roomId;
    public String name;      //游戏名
    public String nickname;  //该用户昵称
    public String avatar;    //该用户头像
    public String relation;  //关系
    public String gotoStr;   //跳转链接

    /**
     * Android finds this creator by name through reflection when unparcelling, so it must stay
     * public static final and be named CREATOR.
     */
    public static final Parcelable.Creator<FriendPlayingBean> CREATOR = new Parcelable.Creator<FriendPlayingBean>() {
        // The anonymous creator has its own redirect field, separate from the outer class's, so
        // its two methods are hooked independently.
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public FriendPlayingBean createFromParcel(Parcel source) {     //createFromParcel()方法，功能是从Parcel容器中读取传递数据值，并封装成参数对象返回给逻辑层
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 14832, new Class[]{Parcel.class}, FriendPlayingBean.class);
            if (result.isSupported) {
                return (FriendPlayingBean) result.result;
            }
            return new FriendPlayingBean(source);
        }

        @Override
        public FriendPlayingBean[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 14833, new Class[]{Integer.TYPE}, FriendPlayingBean[].class);
            if (result.isSupported) {
                return (FriendPlayingBean[]) result.result;
            }
            // Returns an array of nulls of the requested size, as the Creator contract expects.
            return new FriendPlayingBean[size];
        }
    };

    @Override
    public int describeContents() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14827, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 14828, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // This order is the wire format, from roomId first to gotoStr last; writeString accepts
        // null and the reader gets null back.
        dest.writeString(roomId);
        dest.writeString(name);
        dest.writeString(nickname);
        dest.writeString(avatar);
        dest.writeString(relation);
        dest.writeString(gotoStr);
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14829, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return "FriendPlayingBean{" +
                "roomId='" + roomId + '\'' + ", " +
                "name='" + name + '\'' + ", " +
                "nickname='" + nickname + '\'' + ", " +
                "avatar='" + avatar + '\'' + ", " +
                "relation='" + relation + '\'' + ", " +
                "gotoStr='" + gotoStr + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 14830, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        } else if (obj instanceof FriendPlayingBean) {
            // TextUtils.equals treats two null room ids as equal, so two beans with no room id
            // compare equal, and other fields never take part.
            return android.text.TextUtils.equals(((FriendPlayingBean) obj).roomId, roomId);
        } else {
            // Here obj is null or another type, and Object.equals compares identity, so this
            // branch yields false.
            return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        // Matches equals: beans with equal room ids get the same hash, and a null roomId hashes to
        // 0, the same as another null-id bean.
        return roomId != null ? roomId.hashCode() : 0;
    }

    /**
     * Must be declared explicitly, because declaring the Parcel constructor removes the implicit
     * no-argument one.
     */
    public FriendPlayingBean() {
    }

    public FriendPlayingBean(Parcel source) {
        // Reads must mirror writeToParcel line for line; swapping two reads would silently move
        // values into the wrong fields.
        this.roomId = source.readString();
        this.name = source.readString();
        this.nickname = source.readString();
        this.avatar = source.readString();
        this.relation = source.readString();
        this.gotoStr = source.readString();
    }
}
