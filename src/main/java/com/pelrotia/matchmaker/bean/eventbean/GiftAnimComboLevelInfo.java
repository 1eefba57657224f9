/*
 * Holds the animation materials for two gift combo levels. Gson fills them from the JSON keys
 * "level2" and "level3", and the object travels between Android components as a Parcelable. Each
 * level is a nested ComboLevelMaterial carrying an int threshold, an image string and a
 * GiftEffect, so parcelling the outer object recurses into both nested types. Writing and reading
 * follow one fixed field order, which the Parcel constructors mirror exactly. Every method first
 * offers the call to Robust's PatchProxy, which can supply the result in place of the body, and
 * then marks JaCoCo coverage probes held in a per-class cached array.
 */
package com.pelrotia.matchmaker.bean.eventbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * 礼物连击层级信息
 */
public class GiftAnimComboLevelInfo implements Parcelable {
    /**
     * Probe array cached lazily by $jacocoInit. It is static and transient, so neither Gson nor
     * Java serialization treats it as instance data.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Robust patch hook passed to every PatchProxy.proxy call in this class. Being static, one
     * assignment affects every instance at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Required by the Parcelable contract: Android looks this field up by name to rebuild
     * instances, so it must stay public, static, final and named CREATOR.
     */
    public static final Creator<GiftAnimComboLevelInfo> CREATOR;

    @Expose
    @SerializedName("level2")
    private ComboLevelMaterial comboLevel2Material;

    /**
     * Filled from the key "level3" by the same rules, and likewise null when that key is missing.
     */
    @Expose
    @SerializedName("level3")
    private ComboLevelMaterial comboLevel3Material;

    /**
     * Returns the stored level-2 material unchanged. It can be null when the JSON lacked "level2"
     * or when the parcel carried a null marker in that slot.
     */
    public GiftAnimComboLevelInfo.ComboLevelMaterial getComboLevel2Material() {
        // If the patch hook claims this call, the patch's value is returned and the field read
        // below never runs. The same guard opens every method in this file.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3418, new Class[0], ComboLevelMaterial.class);
        if (proxy.isSupported) {
            return (ComboLevelMaterial) proxy.result;
        }
        // Fetches the cached probe array, and index 0 then records that this getter ran. Probe
        // indices 0 to 9 across the outer class line up with the array size requested in
        // $jacocoInit.
        boolean[] $jacocoInit = $jacocoInit();
        ComboLevelMaterial comboLevelMaterial = this.comboLevel2Material;
        $jacocoInit[0] = true;
        return comboLevelMaterial;
    }

    public GiftAnimComboLevelInfo.ComboLevelMaterial getComboLevel3Material() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3419, new Class[0], ComboLevelMaterial.class);
        if (proxy.isSupported) {
            return (ComboLevelMaterial) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ComboLevelMaterial comboLevelMaterial = this.comboLevel3Material;
        $jacocoInit[1] = true;
        return comboLevelMaterial;
    }


    /**
     * Returns 0, declaring that the parcelled form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3420, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        $jacocoInit()[2] = true;
        return 0;
    }

    /**
     * Writes level 2 first and then level 3; the Parcel constructor reads in this same order, so
     * swapping one side alone would put each level in the other's field. Each writeParcelable
     * records the nested class name followed by that object's own writeToParcel output, or a null
     * marker when the field is null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3421, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        dest.writeParcelable(this.comboLevel2Material, flags);
        $jacocoInit[3] = true;
        dest.writeParcelable(this.comboLevel3Material, flags);
        $jacocoInit[4] = true;
    }

    /**
     * No-arg constructor, used for direct construction and by Gson, which then sets the fields
     * reflectively; both levels start out null.
     */
    public GiftAnimComboLevelInfo() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[5] = true;
    }

    /**
     * Rebuilds an instance from a parcel written by writeToParcel, consuming exactly two
     * parcelables in the order they were written.
     */
    public GiftAnimComboLevelInfo(Parcel in) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[6] = true;
        // Passing the nested class's own loader lets readParcelable resolve the class name stored
        // in the parcel; a null marker yields null here.
        this.comboLevel2Material = (ComboLevelMaterial) in.readParcelable(ComboLevelMaterial.class.getClassLoader());
        $jacocoInit[7] = true;
        this.comboLevel3Material = (ComboLevelMaterial) in.readParcelable(ComboLevelMaterial.class.getClassLoader());
        $jacocoInit[8] = true;
    }

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // The anonymous Creator's untyped framework methods delegate to typed helpers, so the
        // patch hook can intercept the call at either layer.
        CREATOR = new Creator() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            // Called by the framework, for example from readParcelable. It returns
            // createFromParcelTyped's result typed as Object.
            @Override // android.os.Parcelable.Creator
            public Object createFromParcel(Parcel parcel) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 3426, new Class[]{Parcel.class}, Object.class);
                if (proxy.isSupported) {
                    return proxy.result;
                }
                boolean[] $jacocoInit = $jacocoInit();
                GiftAnimComboLevelInfo createFromParcel = createFromParcelTyped(parcel);
                $jacocoInit[4] = true;
                return createFromParcel;
            }

            // Returns an array of length i holding only nulls; a negative i makes the allocation
            // throw NegativeArraySizeException.
            @Override // android.os.Parcelable.Creator
            public Object[] newArray(int i) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 3425, new Class[]{Integer.TYPE}, Object[].class);
                if (proxy.isSupported) {
                    return (Object[]) proxy.result;
                }
                boolean[] $jacocoInit = $jacocoInit();
                GiftAnimComboLevelInfo[] newArray = newArrayTyped(i);
                $jacocoInit[3] = true;
                return newArray;
            }

            // Delegates to the Parcel constructor, so the read order is defined in one place.
            public GiftAnimComboLevelInfo createFromParcelTyped(Parcel source) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 3423, new Class[]{Parcel.class}, GiftAnimComboLevelInfo.class);
                if (proxy.isSupported) {
                    return (GiftAnimComboLevelInfo) proxy.result;
                }
                boolean[] $jacocoInit = $jacocoInit();
                GiftAnimComboLevelInfo giftAnimComboLevelInfo = new GiftAnimComboLevelInfo(source);
                $jacocoInit[1] = true;
                return giftAnimComboLevelInfo;
            }

            public GiftAnimComboLevelInfo[] newArrayTyped(int size) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3424, new Class[]{Integer.TYPE}, GiftAnimComboLevelInfo[].class);
                if (proxy.isSupported) {
                    return (GiftAnimComboLevelInfo[]) proxy.result;
                }
                boolean[] $jacocoInit = $jacocoInit();
                GiftAnimComboLevelInfo[] giftAnimComboLevelInfos = new GiftAnimComboLevelInfo[size];
                $jacocoInit[2] = true;
                return giftAnimComboLevelInfos;
            }

            // The Creator has its own probe cache of five entries, used at indices 0 to 4 above.
            // The first call stores the array and later calls reuse it.
            private static boolean[] $jacocoInit() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3427, new Class[0], boolean[].class);
                if (proxy.isSupported) {
                    return (boolean[]) proxy.result;
                }
                boolean[] data = $jacocoData;
                if (data != null) {
                    return data;
                }
                boolean[] probes = Offline.getProbes(6688384950918673431L, "com/pelrotia/matchmaker/bean/eventbean/GiftAnimComboLevelInfo$1", 5);
                $jacocoData = probes;
                return probes;
            }
        };
        $jacocoInit[9] = true;
    }

    /**
     * Material for one combo level. Gson fills it from JSON, and it is parcelled as an int, then a
     * string, then a nullable GiftEffect.
     */
    public static class ComboLevelMaterial implements Parcelable {
        private static transient boolean[] $jacocoData;
        public static ChangeQuickRedirect changeQuickRedirect;
        public static final Creator<ComboLevelMaterial> CREATOR;

        /**
         * Mapped from the JSON key "eventNum". As an int it defaults to 0 when the key is missing.
         */
        @Expose
        @SerializedName("eventNum")
        private int levelThreshold;
        @Expose
        private String img;
        /**
         * Nested effect read from the key "giftEffect" under default naming; null when absent.
         */
        @Expose
        private GiftEffect giftEffect;

        public int getLevelThreshold() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3428, new Class[0], Integer.TYPE);
            if (proxy.isSupported) {
                return ((Integer) proxy.result).intValue();
            }
            boolean[] $jacocoInit = $jacocoInit();
            int threshold = this.levelThreshold;
            $jacocoInit[0] = true;
            return threshold;
        }

        public String getImg() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3429, new Class[0], String.class);
            if (proxy.isSupported) {
                return (String) proxy.result;
            }
            boolean[] $jacocoInit = $jacocoInit();
            String image = this.img;
            $jacocoInit[1] = true;
            return image;
        }

        public GiftEffect getGiftEffect() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3430, new Class[0], GiftEffect.class);
            if (proxy.isSupported) {
                return (GiftEffect) proxy.result;
            }
            boolean[] $jacocoInit = $jacocoInit();
            GiftEffect effect = this.giftEffect;
            $jacocoInit[2] = true;
            return effect;
        }


        @Override // android.os.Parcelable
        public int describeContents() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3431, new Class[0], Integer.TYPE);
            if (proxy.isSupported) {
                return ((Integer) proxy.result).intValue();
            }
            $jacocoInit()[3] = true;
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel dest, int flags) {
            if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 3432, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            boolean[] $jacocoInit = $jacocoInit();
            dest.writeInt(this.levelThreshold);
            $jacocoInit[4] = true;
            dest.writeString(this.img);
            $jacocoInit[5] = true;
            dest.writeParcelable(this.giftEffect, flags);
            $jacocoInit[6] = true;
        }

        public ComboLevelMaterial() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[7] = true;
        }

        /**
         * Reads threshold, img and giftEffect in the order writeToParcel wrote them. GiftEffect's
         * class loader resolves the nested class name, and a null marker restores a null effect.
         */
        public ComboLevelMaterial(Parcel in) {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[8] = true;
            this.levelThreshold = in.readInt();
            $jacocoInit[9] = true;
            this.img = in.readString();
            $jacocoInit[10] = true;
            this.giftEffect = (GiftEffect) in.readParcelable(GiftEffect.class.getClassLoader());
            $jacocoInit[11] = true;
        }

        static {
            boolean[] $jacocoInit = $jacocoInit();
            // This Creator follows the same pattern as the outer one, building through the Parcel
            // constructor.
            CREATOR = new Creator() {
                private static transient boolean[] $jacocoData;
                public static ChangeQuickRedirect changeQuickRedirect;

                {
                    boolean[] $jacocoInit = $jacocoInit();
                    $jacocoInit[0] = true;
                }

                @Override // android.os.Parcelable.Creator
                public Object createFromParcel(Parcel parcel) {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 3437, new Class[]{Parcel.class}, Object.class);
                    if (proxy.isSupported) {
                        return proxy.result;
                    }
                    boolean[] $jacocoInit = $jacocoInit();
                    ComboLevelMaterial createFromParcel = createFromParcelTyped(parcel);
                    $jacocoInit[4] = true;
                    return createFromParcel;
                }

                @Override // android.os.Parcelable.Creator
                public Object[] newArray(int i) {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 3436, new Class[]{Integer.TYPE}, Object[].class);
                    if (proxy.isSupported) {
                        return (Object[]) proxy.result;
                    }
                    boolean[] $jacocoInit = $jacocoInit();
                    ComboLevelMaterial[] newArray = newArrayTyped(i);
                    $jacocoInit[3] = true;
                    return newArray;
                }

                public ComboLevelMaterial createFromParcelTyped(Parcel source) {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 3434, new Class[]{Parcel.class}, ComboLevelMaterial.class);
                    if (proxy.isSupported) {
                        return (ComboLevelMaterial) proxy.result;
                    }
                    boolean[] $jacocoInit = $jacocoInit();
                    ComboLevelMaterial comboLevelMaterial = new ComboLevelMaterial(source);
                    $jacocoInit[1] = true;
                    return comboLevelMaterial;
                }

                public ComboLevelMaterial[] newArrayTyped(int size) {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 3435, new Class[]{Integer.TYPE}, ComboLevelMaterial[].class);
                    if (proxy.isSupported) {
                        return (ComboLevelMaterial[]) proxy.result;
                    }
                    boolean[] $jacocoInit = $jacocoInit();
                    ComboLevelMaterial[] comboLevelMaterials = new ComboLevelMaterial[size];
                    $jacocoInit[2] = true;
                    return comboLevelMaterials;
                }

                // Lazily cached five-entry probe array for this Creator, used at indices 0 to 4.
                private static boolean[] $jacocoInit() {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3438, new Class[0], boolean[].class);
                    if (proxy.isSupported) {
                        return (boolean[]) proxy.result;
                    }
                    boolean[] data = $jacocoData;
                    if (data != null) {
                        return data;
                    }
                    boolean[] probes = Offline.getProbes(7730013888021724218L, "com/pelrotia/matchmaker/bean/eventbean/GiftAnimComboLevelInfo$ComboLevelMaterial$1", 5);
                    $jacocoData = probes;
                    return probes;
                }
            };
            $jacocoInit[12] = true;
        }

        /**
         * On the first call this fetches the class's probe array and stores it in $jacocoData, and
         * later calls return that cached array. Indices 0 to 12 are used in this class, and a
         * patch supported by the hook supplies the array instead.
         */
        private static boolean[] $jacocoInit() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3433, new Class[0], boolean[].class);
            if (proxy.isSupported) {
                return (boolean[]) proxy.result;
            }
            boolean[] data = $jacocoData;
            if (data != null) {
                return data;
            }
            boolean[] probes = Offline.getProbes(-4694362616810645546L, "com/pelrotia/matchmaker/bean/eventbean/GiftAnimComboLevelInfo$ComboLevelMaterial", 13);
            $jacocoData = probes;
            return probes;
        }
    }


    /**
     * Probe cache for the outer class, built the same way: it fetches the array once and returns
     * it on every later call. If the patch hook supports the call, the patch's array is used
     * instead.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3422, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(2360621945482975046L, "com/pelrotia/matchmaker/bean/eventbean/GiftAnimComboLevelInfo", 10);
        $jacocoData = probes;
        return probes;
    }
}
