/*
 * Holds a response of two int values plus a list of InfosBean entries, each with string profile
 * fields, an int and an optional VoiceBean, and moves it through an Android Parcel. Writing runs
 * top-down: the response's writeToParcel writes its ints and then the list with writeTypedList,
 * each InfosBean writes its fields and then its VoiceBean with writeParcelable. Reading mirrors
 * that order through each class's CREATOR and Parcel constructor. Every method first offers the
 * call to PatchProxy.proxy and returns the proxy's result when it reports isSupported, otherwise
 * it runs its own body. Each class also lazily fetches and marks a static boolean probe array.
 */
package com.pelrotia.matchmaker.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Outer Parcelable; its parcel layout is index, remain, then the typed InfosBean list, and reader
 * and writer must keep that exact order.
 */
public class GreetReCommendResponse implements Parcelable {
    /**
     * Probe array shared by all instances, filled lazily by $jacocoInit on first use and then
     * reused; transient keeps it out of Java serialization.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Passed to every PatchProxy.proxy call in this class; the proxy result's isSupported flag
     * decides whether the local body runs at all.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Assigned once in the static initializer, so it exists before any parcel can be read back
     * into this type.
     */
    public static final Parcelable.Creator<GreetReCommendResponse> CREATOR;

    /**
     * Written first and read first in the parcel; no range is checked anywhere, so any int
     * round-trips unchanged.
     */
    private int index;

    private int remain;

    /**
     * May be null: writeTypedList then writes a -1 length and createTypedArrayList returns null,
     * so null survives a round trip as null rather than as an empty list.
     */
    private ArrayList<InfosBean> infos;

    public int getIndex() {
        // Arguments are boxed into an Object array with their declared types so the proxy can
        // match the signature; for a getter both arrays are empty.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1606, new Class[0],
                int.class);
        if (result.isSupported) {
            // The proxied result is unboxed here, so a supported result must carry a non-null
            // Integer or this cast fails at run time.
            return (Integer) result.result;
        }
        // Reached only when no patch handled the call; the probe is set after the field is read
        // and before returning.
        boolean[] probes = $jacocoInit();
        int index = this.index;
        probes[0] = true;
        return index;
    }

    public void setIndex(int index) {
        // The int is boxed because the proxy takes an Object array; a supported result makes the
        // setter return without touching the field.
        if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 1607,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.index = index;
        probes[1] = true;
    }

    public int getRemain() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1608, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        boolean[] probes = $jacocoInit();
        int remain = this.remain;
        probes[2] = true;
        return remain;
    }

    public void setRemain(int remain) {
        if (PatchProxy.proxy(new Object[]{new Integer(remain)}, this, changeQuickRedirect, false, 1609,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.remain = remain;
        probes[3] = true;
    }

    /**
     * Returns the stored list itself, so callers that add or remove entries change this response
     * directly.
     */
    public ArrayList<InfosBean> getInfos() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1610, new Class[0],
                ArrayList.class);
        if (result.isSupported) {
            return (ArrayList) result.result;
        }
        boolean[] probes = $jacocoInit();
        ArrayList<InfosBean> infos = this.infos;
        probes[4] = true;
        return infos;
    }

    /**
     * Stores the caller's list reference as-is; later changes to that list show up in the next
     * writeToParcel.
     */
    public void setInfos(ArrayList<InfosBean> infos) {
        if (PatchProxy.proxy(new Object[]{infos}, this, changeQuickRedirect, false, 1611, new Class[]{ArrayList.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.infos = infos;
        probes[5] = true;
    }

    @Override
    public int describeContents() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1612, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        $jacocoInit()[6] = true;
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 1613,
                new Class[]{Parcel.class, int.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        dest.writeInt(this.index);
        probes[7] = true;
        dest.writeInt(this.remain);
        probes[8] = true;
        // Each element is written through its own InfosBean.writeToParcel, so the element layout
        // is defined there, not here.
        dest.writeTypedList(this.infos);
        probes[9] = true;
    }

    /**
     * Leaves index and remain at 0 and infos null until the setters run.
     */
    public GreetReCommendResponse() {
        boolean[] probes = $jacocoInit();
        probes[10] = true;
    }

    /**
     * Reads index, remain and the list in the order writeToParcel wrote them; the constructor does
     * not consult PatchProxy.
     */
    public GreetReCommendResponse(Parcel in) {
        boolean[] probes = $jacocoInit();
        probes[11] = true;
        this.index = in.readInt();
        probes[12] = true;
        this.remain = in.readInt();
        probes[13] = true;
        // InfosBean.CREATOR must be ready here; it is set in InfosBean's static initializer, which
        // runs when that nested class is first used.
        this.infos = in.createTypedArrayList(InfosBean.CREATOR);
        probes[14] = true;
    }

    static {
        // Probes are fetched before CREATOR is built so the closing mark at index 15 lands in an
        // array of 16 entries.
        boolean[] probes = $jacocoInit();
        // Raw anonymous Creator: the typed helpers do the work and the overridden Object-returning
        // methods delegate to them, each also passing through PatchProxy first.
        CREATOR = new Parcelable.Creator() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            // Builds a response by running the Parcel constructor, which consumes index, remain
            // and the list from the current parcel position.
            public GreetReCommendResponse createFromParcel_2(Parcel source) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 1615,
                        new Class[]{Parcel.class}, GreetReCommendResponse.class);
                if (result.isSupported) {
                    return (GreetReCommendResponse) result.result;
                }
                boolean[] probes = $jacocoInit();
                GreetReCommendResponse response = new GreetReCommendResponse(source);
                probes[1] = true;
                return response;
            }

            // Allocates an array of nulls of the given size; a negative size throws
            // NegativeArraySizeException from the allocation.
            public GreetReCommendResponse[] newArray_2(int size) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect,
                        false, 1616, new Class[]{int.class}, GreetReCommendResponse[].class);
                if (result.isSupported) {
                    return (GreetReCommendResponse[]) result.result;
                }
                boolean[] probes = $jacocoInit();
                GreetReCommendResponse[] responses = new GreetReCommendResponse[size];
                probes[2] = true;
                return responses;
            }

            // Entry point the Parcel framework calls; it forwards to createFromParcel_2 unless a
            // patch supplies the object first.
            @Override
            public Object createFromParcel(Parcel parcel) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 1618,
                        new Class[]{Parcel.class}, Object.class);
                if (result.isSupported) {
                    return result.result;
                }
                boolean[] probes = $jacocoInit();
                GreetReCommendResponse response = createFromParcel_2(parcel);
                probes[4] = true;
                return response;
            }

            // Returns a GreetReCommendResponse array typed as Object[], so callers may cast it
            // back to the concrete array type.
            @Override
            public Object[] newArray(int size) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect,
                        false, 1617, new Class[]{int.class}, Object[].class);
                if (result.isSupported) {
                    return (Object[]) result.result;
                }
                boolean[] probes = $jacocoInit();
                GreetReCommendResponse[] responses = newArray_2(size);
                probes[3] = true;
                return responses;
            }

            // Static helper, so the proxy call passes null as receiver and true as its flag,
            // unlike the instance methods that pass this and false.
            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1619,
                        new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] probes = $jacocoData;
                // First call fetches the array and caches it; later calls reuse the same array, so
                // marks accumulate across calls.
                if (probes == null) {
                    // Probe count 5 covers indices 0 through 4, matching the highest index (4) set
                    // in this Creator's methods.
                    probes = Offline.getProbes(1348662359501334110L, "com/pelrotia/matchmaker/bean/GreetReCommendResponse$1",
                            5);
                    $jacocoData = probes;
                }
                return probes;
            }

            {
                // Instance initializer of the Creator; it marks index 0 when the single CREATOR
                // object is built.
                boolean[] probes = $jacocoInit();
                probes[0] = true;
            }
        };
        // Marked only after CREATOR has been assigned, so it records that the static initializer
        // finished.
        probes[15] = true;
    }

    /**
     * Same lazy fetch-and-cache pattern as the nested helpers, keyed by this class's own name and
     * probe count.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1614, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Count 16 covers indices 0 through 15; adding a probe with a higher index would need
            // a larger count here.
            probes = Offline.getProbes(6805040585015875186L, "com/pelrotia/matchmaker/bean/GreetReCommendResponse", 16);
            $jacocoData = probes;
        }
        return probes;
    }

    /**
     * Audio pair carried inside an InfosBean; it declares only a Parcel constructor, so within
     * this code instances arise from parcels.
     */
    public static class VoiceBean implements Parcelable {
        private static transient boolean[] $jacocoData;
        public static ChangeQuickRedirect changeQuickRedirect;
        public static final Parcelable.Creator<VoiceBean> CREATOR;
        /**
         * Public field with no accessor; written first and read first in the parcel, and null is
         * kept as null.
         */
        public String audioUrl;
        public String audioTime;

        static {
            // Fetches this class's probes before building CREATOR so index 6 can be marked at the
            // end of the block.
            boolean[] probes = $jacocoInit();
            CREATOR = new Parcelable.Creator() {
                private static transient boolean[] $jacocoData;
                public static ChangeQuickRedirect changeQuickRedirect;

                // Delegates to the Parcel constructor, which reads audioUrl then audioTime.
                public VoiceBean createFromParcel_2(Parcel source) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false,
                            1647, new Class[]{Parcel.class}, VoiceBean.class);
                    if (result.isSupported) {
                        return (VoiceBean) result.result;
                    }
                    boolean[] probes = $jacocoInit();
                    VoiceBean bean = new VoiceBean(source);
                    probes[1] = true;
                    return bean;
                }

                // Same allocation as the outer helper: an array of the requested size with every
                // slot null.
                public VoiceBean[] newArray_2(int size) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect,
                            false, 1648, new Class[]{int.class}, VoiceBean[].class);
                    if (result.isSupported) {
                        return (VoiceBean[]) result.result;
                    }
                    boolean[] probes = $jacocoInit();
                    VoiceBean[] beans = new VoiceBean[size];
                    probes[2] = true;
                    return beans;
                }

                // Framework-facing override that forwards to the typed helper unless the proxy
                // answers first.
                @Override
                public Object createFromParcel(Parcel parcel) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false,
                            1650, new Class[]{Parcel.class}, Object.class);
                    if (result.isSupported) {
                        return result.result;
                    }
                    boolean[] probes = $jacocoInit();
                    VoiceBean bean = createFromParcel_2(parcel);
                    probes[4] = true;
                    return bean;
                }

                // Returns the typed VoiceBean array as Object[] after the proxy check.
                @Override
                public Object[] newArray(int size) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect,
                            false, 1649, new Class[]{int.class}, Object[].class);
                    if (result.isSupported) {
                        return (Object[]) result.result;
                    }
                    boolean[] probes = $jacocoInit();
                    VoiceBean[] beans = newArray_2(size);
                    probes[3] = true;
                    return beans;
                }

                // Static probe fetch for this Creator; like the other static helpers it passes
                // null and true to the proxy.
                private static boolean[] $jacocoInit() {
                    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1651,
                            new Class[0], boolean[].class);
                    if (result.isSupported) {
                        return (boolean[]) result.result;
                    }
                    boolean[] probes = $jacocoData;
                    if (probes == null) {
                        // Count 5 matches indices 0 through 4 used in this Creator.
                        probes = Offline.getProbes(-6651699768017149658L,
                                "com/pelrotia/matchmaker/bean/GreetReCommendResponse$VoiceBean$1", 5);
                        $jacocoData = probes;
                    }
                    return probes;
                }

                {
                    boolean[] probes = $jacocoInit();
                    probes[0] = true;
                }
            };
            probes[6] = true;
        }

        /**
         * No descriptors among two strings, so 0.
         */
        @Override
        public int describeContents() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1645,
                    new Class[0], int.class);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            $jacocoInit()[5] = true;
            return 0;
        }

        /**
         * Two strings in fixed order; InfosBean writes this object through writeParcelable, which
         * also stores the class name before calling this method.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 1644,
                    new Class[]{Parcel.class, int.class}, void.class).isSupported) {
                return;
            }
            boolean[] probes = $jacocoInit();
            dest.writeString(this.audioUrl);
            probes[3] = true;
            dest.writeString(this.audioTime);
            probes[4] = true;
        }

        /**
         * Reads the two strings in the order writeToParcel wrote them; readString returns null
         * where a null was written.
         */
        public VoiceBean(Parcel in) {
            boolean[] probes = $jacocoInit();
            probes[0] = true;
            this.audioUrl = in.readString();
            probes[1] = true;
            this.audioTime = in.readString();
            probes[2] = true;
        }

        /**
         * Lazy per-class probe fetch, shared by the constructor, describeContents and
         * writeToParcel.
         */
        private static boolean[] $jacocoInit() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1646,
                    new Class[0], boolean[].class);
            if (result.isSupported) {
                return (boolean[]) result.result;
            }
            boolean[] probes = $jacocoData;
            if (probes == null) {
                // Count 7 covers indices 0 through 6, the last being the mark at the end of the
                // static block.
                probes = Offline.getProbes(4105407880508214015L,
                        "com/pelrotia/matchmaker/bean/GreetReCommendResponse$VoiceBean", 7);
                $jacocoData = probes;
            }
            return probes;
        }
    }

    /**
     * One list entry; its layout is uid, iconUrl, userName, userSex, age, type, greetText, voice,
     * and both writeToParcel and the Parcel constructor follow that order.
     */
    public static class InfosBean implements Parcelable {
        private static transient boolean[] $jacocoData;
        public static ChangeQuickRedirect changeQuickRedirect;
        public static final Parcelable.Creator<InfosBean> CREATOR;

        /**
         * Kept as a String, not a number, so no parsing or range check happens on it.
         */
        private String age;

        private String iconUrl;

        private String greetText;

        /**
         * The only int among the entry's scalar fields; it is written with writeInt between the
         * age and greetText strings.
         */
        private int type;

        private String userName;

        private String userSex;

        private String uid;

        /**
         * Optional nested value; a null voice is written as a null parcelable and read back as
         * null.
         */
        private VoiceBean voice;

        static {
            // Fetches probes first; the closing mark uses index 34, the last slot of 35.
            boolean[] probes = $jacocoInit();
            CREATOR = new Parcelable.Creator() {
                private static transient boolean[] $jacocoData;
                public static ChangeQuickRedirect changeQuickRedirect;

                public InfosBean createFromParcel_2(Parcel source) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false,
                            1639, new Class[]{Parcel.class}, InfosBean.class);
                    if (result.isSupported) {
                        return (InfosBean) result.result;
                    }
                    boolean[] probes = $jacocoInit();
                    InfosBean bean = new InfosBean(source);
                    probes[1] = true;
                    return bean;
                }

                public InfosBean[] newArray_2(int size) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect,
                            false, 1640, new Class[]{int.class}, InfosBean[].class);
                    if (result.isSupported) {
                        return (InfosBean[]) result.result;
                    }
                    boolean[] probes = $jacocoInit();
                    InfosBean[] beans = new InfosBean[size];
                    probes[2] = true;
                    return beans;
                }

                @Override
                public Object createFromParcel(Parcel parcel) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false,
                            1642, new Class[]{Parcel.class}, Object.class);
                    if (result.isSupported) {
                        return result.result;
                    }
                    boolean[] probes = $jacocoInit();
                    InfosBean bean = createFromParcel_2(parcel);
                    probes[4] = true;
                    return bean;
                }

                @Override
                public Object[] newArray(int size) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect,
                            false, 1641, new Class[]{int.class}, Object[].class);
                    if (result.isSupported) {
                        return (Object[]) result.result;
                    }
                    boolean[] probes = $jacocoInit();
                    InfosBean[] beans = newArray_2(size);
                    probes[3] = true;
                    return beans;
                }

                private static boolean[] $jacocoInit() {
                    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1643,
                            new Class[0], boolean[].class);
                    if (result.isSupported) {
                        return (boolean[]) result.result;
                    }
                    boolean[] probes = $jacocoData;
                    if (probes == null) {
                        probes = Offline.getProbes(-5308443887856064232L,
                                "com/pelrotia/matchmaker/bean/GreetReCommendResponse$InfosBean$1", 5);
                        $jacocoData = probes;
                    }
                    return probes;
                }

                {
                    boolean[] probes = $jacocoInit();
                    probes[0] = true;
                }
            };
            // Set after CREATOR is assigned, recording that the static block completed.
            probes[34] = true;
        }

        /**
         * Returns 0; the nested VoiceBean holds only strings, so no descriptor flag is needed.
         */
        @Override
        public int describeContents() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1621,
                    new Class[0], int.class);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            $jacocoInit()[17] = true;
            return 0;
        }

        /**
         * Returns the stored VoiceBean reference, so changes through it affect this entry.
         */
        public VoiceBean getVoice() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1622,
                    new Class[0], VoiceBean.class);
            if (result.isSupported) {
                return (VoiceBean) result.result;
            }
            boolean[] probes = $jacocoInit();
            VoiceBean voiceBean = this.voice;
            probes[18] = true;
            return voiceBean;
        }

        /**
         * Replaces the reference; passing null makes the next writeToParcel write a null
         * parcelable.
         */
        public void setVoice(VoiceBean voice) {
            if (PatchProxy.proxy(new Object[]{voice}, this, changeQuickRedirect, false, 1623,
                    new Class[]{VoiceBean.class}, void.class).isSupported) {
                return;
            }
            boolean[] probes = $jacocoInit();
            this.voice = voice;
            probes[19] = true;
        }

        public String getUserName() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1624,
                    new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            boolean[] probes = $jacocoInit();
            String userName = this.userName;
            probes[20] = true;
            return userName;
        }

        public void setUserName(String userName) {
            if (PatchProxy.proxy(new Object[]{userName}, this, changeQuickRedirect, false, 1625,
                    new Class[]{String.class}, void.class).isSupported) {
                return;
            }
            boolean[] probes = $jacocoInit();
            this.userName = userName;
            probes[21] = true;
        }

        public String getUserSex() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1626,
                    new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            boolean[] probes = $jacocoInit();
            String userSex = this.userSex;
            probes[22] = true;
            return userSex;
        }

        public void setUserSex(String userSex) {
            if (PatchProxy.proxy(new Object[]{userSex}, this, changeQuickRedirect, false, 1627,
                    new Class[]{String.class}, void.class).isSupported) {
                return;
            }
            boolean[] probes = $jacocoInit();
            this.userSex = userSex;
            probes[23] = true;
        }

        public String getAge() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1628,
                    new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            boolean[] probes = $jacocoInit();
            String age = this.age;
            probes[24] = true;
            return age;
        }

        public void setAge(String age) {
            if (PatchProxy.proxy(new Object[]{age}, this, changeQuickRedirect, false, 1629, new Class[]{String.class},
                    void.class).isSupported) {
                return;
            }
            boolean[] probes = $jacocoInit();
            this.age = age;
            probes[25] = true;
        }

        public String getUid() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1630,
                    new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            boolean[] probes = $jacocoInit();
            String uid = this.uid;
            probes[26] = true;
            return uid;
        }

        public void setUid(String uid) {
            if (PatchProxy.proxy(new Object[]{uid}, this, changeQuickRedirect, false, 1631, new Class[]{String.class},
                    void.class).isSupported) {
                return;
            }
            boolean[] probes = $jacocoInit();
            this.uid = uid;
            probes[27] = true;
        }

        /**
         * Reads the iconUrl field; the accessor name differs from the field name, and both setIcon
         * and the parcel code use iconUrl.
         */
        public String getIcon() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1632,
                    new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            boolean[] probes = $jacocoInit();
            String iconUrl = this.iconUrl;
            probes[28] = true;
            return iconUrl;
        }

        /**
         * Stores into iconUrl, the field written second in the parcel layout.
         */
        public void setIcon(String icon) {
            if (PatchProxy.proxy(new Object[]{icon}, this, changeQuickRedirect, false, 1633,
                    new Class[]{String.class}, void.class).isSupported) {
                return;
            }
            boolean[] probes = $jacocoInit();
            this.iconUrl = icon;
            probes[29] = true;
        }

        /**
         * The patched result is unboxed, so a supported result must be a non-null Integer.
         */
        public int getType() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1634,
                    new Class[0], int.class);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            boolean[] probes = $jacocoInit();
            int type = this.type;
            probes[30] = true;
            return type;
        }

        /**
         * Boxes the int for the proxy arguments; when the proxy reports isSupported the field
         * keeps its old value.
         */
        public void setType(int type) {
            if (PatchProxy.proxy(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 1635,
                    new Class[]{int.class}, void.class).isSupported) {
                return;
            }
            boolean[] probes = $jacocoInit();
            this.type = type;
            probes[31] = true;
        }

        public String getGreetText() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1636,
                    new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            boolean[] probes = $jacocoInit();
            String greetText = this.greetText;
            probes[32] = true;
            return greetText;
        }

        public void setGreetText(String greetText) {
            if (PatchProxy.proxy(new Object[]{greetText}, this, changeQuickRedirect, false, 1637,
                    new Class[]{String.class}, void.class).isSupported) {
                return;
            }
            boolean[] probes = $jacocoInit();
            this.greetText = greetText;
            probes[33] = true;
        }

        /**
         * The eight writes below define the entry layout; the Parcel constructor must read them in
         * the same order or later fields get the wrong data.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 1620,
                    new Class[]{Parcel.class, int.class}, void.class).isSupported) {
                return;
            }
            boolean[] probes = $jacocoInit();
            dest.writeString(this.uid);
            probes[9] = true;
            dest.writeString(this.iconUrl);
            probes[10] = true;
            dest.writeString(this.userName);
            probes[11] = true;
            dest.writeString(this.userSex);
            probes[12] = true;
            dest.writeString(this.age);
            probes[13] = true;
            // Written as an int between strings, so a reader that skipped the readInt would take
            // these bytes as the greetText string.
            dest.writeInt(this.type);
            probes[14] = true;
            dest.writeString(this.greetText);
            probes[15] = true;
            // Passes flags through to VoiceBean.writeToParcel and writes the class name first,
            // which readParcelable uses to find VoiceBean.CREATOR.
            dest.writeParcelable(this.voice, flags);
            probes[16] = true;
        }

        /**
         * Reads fields in the writeToParcel order; no default values are set, so each field holds
         * exactly what was parcelled, nulls included.
         */
        public InfosBean(Parcel in) {
            boolean[] probes = $jacocoInit();
            probes[0] = true;
            this.uid = in.readString();
            probes[1] = true;
            this.iconUrl = in.readString();
            probes[2] = true;
            this.userName = in.readString();
            probes[3] = true;
            this.userSex = in.readString();
            probes[4] = true;
            this.age = in.readString();
            probes[5] = true;
            this.type = in.readInt();
            probes[6] = true;
            this.greetText = in.readString();
            probes[7] = true;
            // VoiceBean's class loader is given so the class name written by writeParcelable can
            // be resolved; the cast assumes the stored object is a VoiceBean.
            this.voice = (VoiceBean) in.readParcelable(VoiceBean.class.getClassLoader());
            probes[8] = true;
        }

        /**
         * Static probe fetch for InfosBean, used by every accessor and by the parcel code.
         */
        private static boolean[] $jacocoInit() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1638,
                    new Class[0], boolean[].class);
            if (result.isSupported) {
                return (boolean[]) result.result;
            }
            boolean[] probes = $jacocoData;
            if (probes == null) {
                // Count 35 covers indices 0 through 34: 0 to 8 in the constructor, 9 to 16 in
                // writeToParcel, 17 to 33 in describeContents and the accessors, 34 in the static
                // block.
                probes = Offline.getProbes(4689350391123202976L,
                        "com/pelrotia/matchmaker/bean/GreetReCommendResponse$InfosBean", 35);
                $jacocoData = probes;
            }
            return probes;
        }
    }
}
