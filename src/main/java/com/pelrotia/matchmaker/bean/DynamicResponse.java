/*
 * Carries a response made of two ints (index and remain), a list of Infos entries and a list of
 * Banner entries, and lets Android move it through a Parcel. Each Infos in turn carries one nested
 * UserTag, so writing a DynamicResponse walks down through Infos and UserTag in turn, and reading
 * rebuilds the same tree. Every Parcelable method first calls PatchProxy.proxy with its class's
 * static changeQuickRedirect, and when the returned result reports isSupported it returns that
 * result instead of running its own body. Each writeToParcel and its matching Parcel constructor
 * must handle fields in exactly the same order, because a Parcel stores values by position, not by
 * name.
 */
package com.pelrotia.matchmaker.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;

/**
 * Wire order is index, remain, infos, banner; writeToParcel and DynamicResponse(Parcel) must keep
 * that sequence identical.
 */
public class DynamicResponse implements Parcelable{
    /**
     * Static, so one redirect is shared by every DynamicResponse instance; the nested classes and
     * each CREATOR declare their own separate field.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public int index;
    public int remain;
    /**
     * May be null: writeTypedList then writes a count of -1, and createTypedArrayList reads that
     * back as null rather than an empty list.
     */
    public ArrayList<Infos> infos;
    public ArrayList<Banner> banner;

    public DynamicResponse() {
    }

    @Override
    public int describeContents() {
        // A patched result is unboxed from Integer; otherwise 0 reports that no special objects
        // such as file descriptors are in the parcel.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1277, new Class[0], Integer.TYPE);
        return proxy.isSupported ? ((Integer) proxy.result).intValue() : 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // When a patch handles the call, the early return means this body writes nothing, so the
        // patch must write the whole layout itself.
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 1278, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeInt(this.index);
        dest.writeInt(this.remain);
        // Writes the element count, then each Infos through its own writeToParcel, so the Infos
        // field order becomes part of this layout.
        dest.writeTypedList(this.infos);
        dest.writeTypedList(this.banner);
    }

    /**
     * Mirrors writeToParcel step by step; reading one value too many or too few shifts every later
     * value onto the wrong field.
     */
    public DynamicResponse(Parcel in) {
        this.index = in.readInt();
        this.remain = in.readInt();
        // Reads the count and rebuilds each element through Infos.CREATOR, which must match
        // Infos.writeToParcel.
        this.infos = in.createTypedArrayList(Infos.CREATOR);
        this.banner = in.createTypedArrayList(Banner.CREATOR);
    }

    /**
     * The raw Creator's interface methods createFromParcel and newArray delegate to the typed _2
     * helpers, and both levels consult PatchProxy, so a patch can intercept either one.
     */
    public static final Creator<DynamicResponse> CREATOR = new Creator() { // from class: com.pelrotia.matchmaker.bean.DynamicResponse.1
        public static ChangeQuickRedirect changeQuickRedirect;

        public DynamicResponse createFromParcel_2(Parcel source) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 1280, new Class[]{Parcel.class}, DynamicResponse.class);
            // Without a patch this simply runs the Parcel constructor on the source positioned at
            // this object's first int.
            return result.isSupported ? (DynamicResponse) result.result : new DynamicResponse(source);
        }

        public DynamicResponse[] newArray_2(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(size)}, this, changeQuickRedirect, false, 1281, new Class[]{Integer.TYPE}, DynamicResponse[].class);
            // Returns an array of size nulls for the caller to fill; a negative size throws
            // NegativeArraySizeException.
            return result.isSupported ? (DynamicResponse[]) result.result : new DynamicResponse[size];
        }

        @Override // android.os.Parcelable.Creator
        public Object createFromParcel(Parcel source) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 1283, new Class[]{Parcel.class}, Object.class);
            // Trace with no supported patch: createFromParcel(source) goes to
            // createFromParcel_2(source), which returns new DynamicResponse(source).
            return result.isSupported ? result.result : createFromParcel_2(source);
        }

        @Override // android.os.Parcelable.Creator
        public Object[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(size)}, this, changeQuickRedirect, false, 1282, new Class[]{Integer.TYPE}, Object[].class);
            return result.isSupported ? (Object[]) result.result : newArray_2(size);
        }
    };

    /**
     * Written as one int (id) followed by three strings, and only ever stored inside
     * DynamicResponse.banner as a typed list.
     */
    public static class Banner implements Parcelable{
        public static ChangeQuickRedirect changeQuickRedirect;
        public String banner_name;
        public String goto_url;
        public int id;
        public String pic_url;

        public Banner() {
        }

        @Override
        public int describeContents() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1285, new Class[0], Integer.TYPE);
            return proxy.isSupported ? ((Integer) proxy.result).intValue() : 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 1286, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // The write order puts pic_url before goto_url, which is the reverse of their
            // declaration order; the Parcel constructor follows this write order, not the
            // declarations.
            dest.writeInt(this.id);
            dest.writeString(this.banner_name);
            dest.writeString(this.pic_url);
            dest.writeString(this.goto_url);
        }

        /**
         * Reads id, banner_name, pic_url, goto_url in the order written; each readString returns
         * null where a null string was written.
         */
        public Banner(Parcel in) {
            this.id = in.readInt();
            this.banner_name = in.readString();
            this.pic_url = in.readString();
            this.goto_url = in.readString();
        }

        /**
         * Same two-level delegation as DynamicResponse.CREATOR; createTypedArrayList in the outer
         * class calls this for each banner.
         */
        public static final Creator<Banner> CREATOR = new Creator() { // from class: com.pelrotia.matchmaker.bean.DynamicResponse.Banner.1
            public static ChangeQuickRedirect changeQuickRedirect;

            // Patched results are cast straight to Banner, so a patch must return that type or a
            // ClassCastException follows.
            public Banner createFromParcel_2(Parcel source) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 1288, new Class[]{Parcel.class}, Banner.class);
                return result.isSupported ? (Banner) result.result : new Banner(source);
            }

            public Banner[] newArray_2(int size) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(size)}, this, changeQuickRedirect, false, 1289, new Class[]{Integer.TYPE}, Banner[].class);
                return result.isSupported ? (Banner[]) result.result : new Banner[size];
            }

            @Override // android.os.Parcelable.Creator
            public Object createFromParcel(Parcel source) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 1291, new Class[]{Parcel.class}, Object.class);
                return result.isSupported ? result.result : createFromParcel_2(source);
            }

            @Override // android.os.Parcelable.Creator
            public Object[] newArray(int size) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(size)}, this, changeQuickRedirect, false, 1290, new Class[]{Integer.TYPE}, Object[].class);
                return result.isSupported ? (Object[]) result.result : newArray_2(size);
            }
        };
    }

    /**
     * The Infos wire order differs from the declaration order: uid, userSex and makerLv come
     * first, then sixteen strings, then seven ints, then userTag. A new field must take the same
     * position in writeToParcel and in the Parcel constructor.
     */
    public static class Infos implements Parcelable{
        /**
         * Separate from the outer class's redirect; each PatchProxy call in Infos passes this one.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        public String address;
        public String age;
        public String city;
        public UserTag userTag;
        public String uid;
        public String reason;
        public int followStatus;
        public String province;
        public int realApprove;
        public String roomid;
        public String icon;
        public String height;
        public String logInfo;
        public int userSex;
        public int videoApprove;
        public int phoneApprove;
        public String iconUrl;
        public int makerApprove;
        public String userName;
        public int status;
        public int makerStar;
        public String labelIcon;
        public String labelMessage;
        public String roomMode;
        public String labelState;
        public String roomName;
        public int makerLv;

        public Infos() {
        }

        @Override
        public int describeContents() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1293, new Class[0], Integer.TYPE);
            return proxy.isSupported ? ((Integer) proxy.result).intValue() : 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 1294, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Strings and ints cannot be told apart on the wire, so two adjacent strings such as
            // icon and iconUrl swapped here but not in the constructor would silently exchange
            // values.
            dest.writeString(this.uid);
            dest.writeInt(this.userSex);
            dest.writeInt(this.makerLv);
            dest.writeString(this.age);
            dest.writeString(this.icon);
            dest.writeString(this.iconUrl);
            dest.writeString(this.userName);
            dest.writeString(this.roomMode);
            dest.writeString(this.height);
            dest.writeString(this.city);
            dest.writeString(this.labelMessage);
            dest.writeString(this.province);
            dest.writeString(this.reason);
            dest.writeString(this.roomName);
            dest.writeString(this.roomid);
            dest.writeString(this.address);
            dest.writeString(this.logInfo);
            dest.writeString(this.labelIcon);
            dest.writeString(this.labelState);
            // The seven ints follow the sixteen strings; reordering them without the constructor
            // would, for example, put makerStar into status.
            dest.writeInt(this.status);
            dest.writeInt(this.makerApprove);
            dest.writeInt(this.realApprove);
            dest.writeInt(this.videoApprove);
            dest.writeInt(this.phoneApprove);
            dest.writeInt(this.followStatus);
            dest.writeInt(this.makerStar);
            // writeParcelable writes the class name before the contents, and for a null userTag it
            // writes only a null marker that readParcelable returns as null.
            dest.writeParcelable(this.userTag, 0);
        }

        public Infos(Parcel in) {
            this.uid = in.readString();
            this.userSex = in.readInt();
            this.makerLv = in.readInt();
            this.age = in.readString();
            this.icon = in.readString();
            this.iconUrl = in.readString();
            this.userName = in.readString();
            this.roomMode = in.readString();
            this.height = in.readString();
            this.city = in.readString();
            this.labelMessage = in.readString();
            this.province = in.readString();
            this.reason = in.readString();
            this.roomName = in.readString();
            this.roomid = in.readString();
            this.address = in.readString();
            this.logInfo = in.readString();
            this.labelIcon = in.readString();
            this.labelState = in.readString();
            this.status = in.readInt();
            this.makerApprove = in.readInt();
            this.realApprove = in.readInt();
            this.videoApprove = in.readInt();
            this.phoneApprove = in.readInt();
            this.followStatus = in.readInt();
            this.makerStar = in.readInt();
            // readParcelable needs a class loader that can resolve UserTag by its written name; it
            // then finds UserTag.CREATOR to build the object.
            this.userTag = (UserTag) in.readParcelable(UserTag.class.getClassLoader());
        }

        /**
         * Used by createTypedArrayList in DynamicResponse(Parcel) once for each Infos element.
         */
        public static final Creator<Infos> CREATOR = new Creator() { // from class: com.pelrotia.matchmaker.bean.DynamicResponse.Infos.1
            public static ChangeQuickRedirect changeQuickRedirect;

            public Infos createFromParcel_2(Parcel source) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 1296, new Class[]{Parcel.class}, Infos.class);
                // Without a patch this runs Infos(Parcel), which expects the positional layout
                // written by Infos.writeToParcel.
                return result.isSupported ? (Infos) result.result : new Infos(source);
            }

            public Infos[] newArray_2(int size) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(size)}, this, changeQuickRedirect, false, 1297, new Class[]{Integer.TYPE}, Infos[].class);
                return result.isSupported ? (Infos[]) result.result : new Infos[size];
            }

            @Override // android.os.Parcelable.Creator
            public Object createFromParcel(Parcel source) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 1299, new Class[]{Parcel.class}, Object.class);
                // Trace with no supported patch: createFromParcel(source) goes to
                // createFromParcel_2(source), which returns new Infos(source).
                return result.isSupported ? result.result : createFromParcel_2(source);
            }

            @Override // android.os.Parcelable.Creator
            public Object[] newArray(int size) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(size)}, this, changeQuickRedirect, false, 1298, new Class[]{Integer.TYPE}, Object[].class);
                return result.isSupported ? (Object[]) result.result : newArray_2(size);
            }
        };
    }

    /**
     * Written as one int (age) then four strings; it reaches a Parcel only through
     * Infos.writeParcelable, never directly from DynamicResponse.
     */
    public static class UserTag implements Parcelable{
        /**
         * Own redirect, independent of Infos and the outer class.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        public int age;
        public String area;
        public String distance;
        public String height;
        public String profession;

        public UserTag() {
        }

        @Override
        public int describeContents() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1301, new Class[0], Integer.TYPE);
            return proxy.isSupported ? ((Integer) proxy.result).intValue() : 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 1302, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Order is age, area, distance, height, profession, matching the Parcel constructor
            // below.
            dest.writeInt(this.age);
            dest.writeString(this.area);
            dest.writeString(this.distance);
            dest.writeString(this.height);
            dest.writeString(this.profession);
        }

        /**
         * Any field added here must be added at the same position in writeToParcel, or later
         * strings land on the wrong fields.
         */
        public UserTag(Parcel in) {
            this.age = in.readInt();
            this.area = in.readString();
            this.distance = in.readString();
            this.height = in.readString();
            this.profession = in.readString();
        }

        /**
         * readParcelable in Infos locates this static CREATOR field by reflection, so it must stay
         * public static final and keep this name.
         */
        public static final Creator<UserTag> CREATOR = new Creator() { // from class: com.pelrotia.matchmaker.bean.DynamicResponse.UserTag.1
            public static ChangeQuickRedirect changeQuickRedirect;

            public UserTag createFromParcel_2(Parcel source) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 1304, new Class[]{Parcel.class}, UserTag.class);
                return result.isSupported ? (UserTag) result.result : new UserTag(source);
            }

            public UserTag[] newArray_2(int size) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(size)}, this, changeQuickRedirect, false, 1305, new Class[]{Integer.TYPE}, UserTag[].class);
                // Returns size nulls for the caller to fill; a negative size throws
                // NegativeArraySizeException.
                return result.isSupported ? (UserTag[]) result.result : new UserTag[size];
            }

            @Override // android.os.Parcelable.Creator
            public Object createFromParcel(Parcel source) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 1307, new Class[]{Parcel.class}, Object.class);
                // Trace with no supported patch: createFromParcel(source) goes to
                // createFromParcel_2(source), which returns new UserTag(source).
                return result.isSupported ? result.result : createFromParcel_2(source);
            }

            @Override // android.os.Parcelable.Creator
            public Object[] newArray(int size) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(size)}, this, changeQuickRedirect, false, 1306, new Class[]{Integer.TYPE}, Object[].class);
                return result.isSupported ? (Object[]) result.result : newArray_2(size);
            }
        };
    }
}
