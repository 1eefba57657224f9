/*
 * Describes one gift animation resource: an id, an int type, a URL and a separate Android URL.
 * Gson fills these from same-named JSON keys, and the resource can be turned back into an org.json
 * object, a readable string or a Parcel. isNotValid rejects an effect lacking an id or a URL and
 * never looks at the Android URL. Parcelling goes through writeToParcel and readFromParcel, which
 * share one field order; the CREATOR makes an empty instance and then calls readFromParcel, so the
 * no-arg constructor must remain. Each method first defers to Robust's PatchProxy and records
 * JaCoCo probes cached per class.
 */
package com.pelrotia.matchmaker.bean.eventbean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both Serializable and Parcelable. Its static members, the probe cache, patch hook and
 * CREATOR, belong to neither serialized form.
 */
public class GiftEffect implements Serializable, Parcelable {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final Creator<GiftEffect> CREATOR;

    /**
     * Gson maps this from "resourceId". isNotValid treats a null or zero-length value as invalid.
     */
    @Expose
    @SerializedName("resourceId")
    private String resourceId;

    /**
     * An int, so a missing JSON key leaves 0; no range is checked anywhere in this class.
     */
    @Expose
    @SerializedName("resourceType")
    private int resourceType;

    @Expose
    @SerializedName("resourceUrl")
    private String resourceUrl;

    /**
     * Kept separately from resourceUrl and parcelled last. No validity check in this class reads
     * it.
     */
    @Expose
    @SerializedName("androidResourceUrl")
    private String androidResourceUrl;

    public String getAndroidResourceUrl() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3439, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        String url = this.androidResourceUrl;
        $jacocoInit[1] = true;
        return url;
    }

    /**
     * Stores the value as given, null included. Because isNotValid ignores this field, clearing it
     * never makes the effect invalid.
     */
    public void setAndroidResourceUrl(String androidResourceUrl) {
        if (PatchProxy.proxy(new Object[]{androidResourceUrl}, this, changeQuickRedirect, false, 3440, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.androidResourceUrl = androidResourceUrl;
        $jacocoInit[2] = true;
    }

    public String getResourceId() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3441, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        String id = this.resourceId;
        $jacocoInit[3] = true;
        return id;
    }

    /**
     * A null or zero-length id makes isNotValid return true regardless of the URLs.
     */
    public void setResourceId(String resourceId) {
        if (PatchProxy.proxy(new Object[]{resourceId}, this, changeQuickRedirect, false, 3442, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.resourceId = resourceId;
        $jacocoInit[4] = true;
    }

    public int getResourceType() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3443, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        int type = this.resourceType;
        $jacocoInit[5] = true;
        return type;
    }

    /**
     * Accepts any int; nothing here restricts the type values.
     */
    public void setResourceType(int resourceType) {
        if (PatchProxy.proxy(new Object[]{new Integer(resourceType)}, this, changeQuickRedirect, false, 3444, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.resourceType = resourceType;
        $jacocoInit[6] = true;
    }

    public String getResourceUrl() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3445, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        String url = this.resourceUrl;
        $jacocoInit[7] = true;
        return url;
    }

    /**
     * A null or zero-length URL makes isNotValid return true even when the id is set.
     */
    public void setResourceUrl(String resourceUrl) {
        if (PatchProxy.proxy(new Object[]{resourceUrl}, this, changeQuickRedirect, false, 3446, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.resourceUrl = resourceUrl;
        $jacocoInit[8] = true;
    }

    /**
     * Invalid when the resource id or the resource url is missing.
     */
    public boolean isNotValid() {
        // Worked cases: id g1 with URL u gives false; id g1 with a null URL gives true; a null id
        // gives true without checking the URL. TextUtils.isEmpty counts both null and a
        // zero-length string as empty.
        boolean notValid;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3450, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        // The id is checked first, so an empty id short-circuits before the URL is read.
        if (TextUtils.isEmpty(this.resourceId)) {
            $jacocoInit[18] = true;
            $jacocoInit[20] = true;
            notValid = true;
        } else if (!TextUtils.isEmpty(this.resourceUrl)) {
            $jacocoInit[21] = true;
            notValid = false;
        } else {
            $jacocoInit[19] = true;
            $jacocoInit[20] = true;
            notValid = true;
        }
        $jacocoInit[22] = true;
        return notValid;
    }

    /**
     * Builds a fresh JSONObject using the same four keys as the Gson annotations. putOpt skips
     * entries whose value is null, so a null id or URL is left out rather than stored as JSON
     * null. resourceType is always present as a boxed Integer, even when it is 0.
     */
    public JSONObject toJson() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3451, new Class[0], JSONObject.class);
        if (proxy.isSupported) {
            return (JSONObject) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        JSONObject jsonObject = new JSONObject();
        try {
            $jacocoInit[23] = true;
            jsonObject.putOpt("resourceId", this.resourceId);
            $jacocoInit[24] = true;
            jsonObject.putOpt("resourceType", Integer.valueOf(this.resourceType));
            $jacocoInit[25] = true;
            jsonObject.putOpt("resourceUrl", this.resourceUrl);
            $jacocoInit[26] = true;
            jsonObject.putOpt("androidResourceUrl", this.androidResourceUrl);
            $jacocoInit[27] = true;
        } catch (JSONException e) {
            $jacocoInit[28] = true;
        }
        $jacocoInit[29] = true;
        return jsonObject;
    }

    /**
     * The CREATOR uses this constructor before calling readFromParcel, and Gson may use it too.
     * All strings start as null and resourceType as 0.
     */
    public GiftEffect() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }


    /**
     * Null fields print as the word null inside the quotes. For example, id g1, type 2 and no URLs
     * gives GiftEffect{resourceId='g1', resourceType=2, resourceUrl='null',
     * androidResourceUrl='null'}.
     */
    @Override // java.lang.Object
    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3452, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        StringBuilder sb = new StringBuilder();
        sb.append("GiftEffect{");
        sb.append("resourceId='");
        String id = this.resourceId;
        sb.append(id);
        sb.append('\'');
        sb.append(", resourceType=");
        int type = this.resourceType;
        sb.append(type);
        sb.append(", resourceUrl='");
        String url = this.resourceUrl;
        sb.append(url);
        sb.append('\'');
        sb.append(", androidResourceUrl='");
        String androidUrl = this.androidResourceUrl;
        sb.append(androidUrl);
        sb.append('\'');
        sb.append('}');
        String result = sb.toString();
        $jacocoInit[30] = true;
        return result;
    }

    /**
     * Returns 0 because the parcelled form holds only strings and an int, with no file
     * descriptors.
     */
    @Override // android.os.Parcelable
    public int describeContents() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3447, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        $jacocoInit()[9] = true;
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3448, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        dest.writeString(this.resourceId);
        $jacocoInit[10] = true;
        dest.writeInt(this.resourceType);
        $jacocoInit[11] = true;
        dest.writeString(this.resourceUrl);
        $jacocoInit[12] = true;
        dest.writeString(this.androidResourceUrl);
        $jacocoInit[13] = true;
    }

    /**
     * Overwrites all four fields from the parcel's current position, so the parcel must be
     * positioned where writeToParcel's output begins. Being public, it can also refill an existing
     * instance.
     */
    public void readFromParcel(Parcel source) {
        if (PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 3449, new Class[]{Parcel.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.resourceId = source.readString();
        $jacocoInit[14] = true;
        this.resourceType = source.readInt();
        $jacocoInit[15] = true;
        this.resourceUrl = source.readString();
        $jacocoInit[16] = true;
        this.androidResourceUrl = source.readString();
        $jacocoInit[17] = true;
    }

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // The Creator's untyped methods delegate to typed helpers, as in the combo-level classes.
        CREATOR = new Creator() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override // android.os.Parcelable.Creator
            public Object createFromParcel(Parcel parcel) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 3457, new Class[]{Parcel.class}, Object.class);
                if (proxy.isSupported) {
                    return proxy.result;
                }
                boolean[] $jacocoInit = $jacocoInit();
                GiftEffect createFromParcel = createFromParcelTyped(parcel);
                $jacocoInit[5] = true;
                return createFromParcel;
            }

            @Override // android.os.Parcelable.Creator
            public Object[] newArray(int i) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 3456, new Class[]{Integer.TYPE}, Object[].class);
                if (proxy.isSupported) {
                    return (Object[]) proxy.result;
                }
                boolean[] $jacocoInit = $jacocoInit();
                GiftEffect[] newArray = newArrayTyped(i);
                $jacocoInit[4] = true;
                return newArray;
            }

            // Unlike the combo-level creators, this builds through the no-arg constructor plus
            // readFromParcel, so the read order is defined only in readFromParcel.
            public GiftEffect createFromParcelTyped(Parcel source) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 3454, new Class[]{Parcel.class}, GiftEffect.class);
                if (proxy.isSupported) {
                    return (GiftEffect) proxy.result;
                }
                boolean[] $jacocoInit = $jacocoInit();
                GiftEffect giftEffect = new GiftEffect();
                $jacocoInit[1] = true;
                giftEffect.readFromParcel(source);
                $jacocoInit[2] = true;
                return giftEffect;
            }

            // Returns an array of nulls of the requested size; a negative size throws
            // NegativeArraySizeException.
            public GiftEffect[] newArrayTyped(int size) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3455, new Class[]{Integer.TYPE}, GiftEffect[].class);
                if (proxy.isSupported) {
                    return (GiftEffect[]) proxy.result;
                }
                boolean[] $jacocoInit = $jacocoInit();
                GiftEffect[] giftEffects = new GiftEffect[size];
                $jacocoInit[3] = true;
                return giftEffects;
            }

            // Lazily cached probe array for this Creator, with six entries used at indices 0 to 5.
            private static boolean[] $jacocoInit() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3458, new Class[0], boolean[].class);
                if (proxy.isSupported) {
                    return (boolean[]) proxy.result;
                }
                boolean[] data = $jacocoData;
                if (data != null) {
                    return data;
                }
                boolean[] probes = Offline.getProbes(4654340650549480959L, "com/pelrotia/matchmaker/bean/eventbean/GiftEffect$1", 6);
                $jacocoData = probes;
                return probes;
            }
        };
        $jacocoInit[31] = true;
    }

    /**
     * The first call stores the class's 32-entry probe array, used at indices 0 to 31, in
     * $jacocoData, and later calls return it directly. A patch supported by the hook supplies the
     * array instead.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3453, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(8499322888596702952L, "com/pelrotia/matchmaker/bean/eventbean/GiftEffect", 32);
        $jacocoData = probes;
        return probes;
    }
}
