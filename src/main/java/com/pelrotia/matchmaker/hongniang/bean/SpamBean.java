/*
 * Holds an owner and a group member typed Object, a list of users that each carry a uid and an int
 * status, and a list of profile records with public fields. Every accessor first passes the call
 * to the Robust PatchProxy with changeQuickRedirect. If the proxy reports the call as supported, a
 * getter returns the patched result and a setter returns without storing. Otherwise the field is
 * read or written directly. Each method then marks its own JaCoCo probe in an array that
 * $jacocoInit fetches once per class. No method checks or copies its input, so lists are stored
 * and returned as the same references.
 */
package com.pelrotia.matchmaker.hongniang.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class SpamBean {
    /**
     * Coverage probe array for this class, fetched on first use by $jacocoInit and then reused; it
     * has 10 entries, indexed 0 to 9 by the methods below.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Public static hook passed to every PatchProxy.proxy call in this class; nothing shown here
     * assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * owner and groupMember are typed Object, so whatever the caller stores comes back unchanged
     * and untyped, and toString prints it through its own toString.
     */
    private Object owner;
    private Object groupMember;
    private List<UsersBean> spamUsers;
    private List<ProfilesBean> profiles;

    public Object getOwner() {
        // When a patch handles this call, its result is returned instead of the field, and the
        // probe below is not marked.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15033, new Class[0], Object.class);
        if (result.isSupported) {
            return result.result;
        }
        // Probe indices follow the methods: 0 for the constructor, 1 to 8 for getters and setters,
        // 9 for toString; any new method needs an index below the count of 10 given to getProbes,
        // or the write throws ArrayIndexOutOfBoundsException.
        boolean[] $jacocoInit = $jacocoInit();
        Object owner = this.owner;
        $jacocoInit[1] = true;
        return owner;
    }

    public Object getGroupMember() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15035, new Class[0], Object.class);
        if (result.isSupported) {
            return result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        Object groupMember = this.groupMember;
        $jacocoInit[3] = true;
        return groupMember;
    }

    public List<UsersBean> getSpamUsers() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15037, new Class[0], List.class);
        if (result.isSupported) {
            // The patched result is cast to List, so a patch that returns another type fails here
            // with ClassCastException.
            return (List) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        List<UsersBean> spamUsers = this.spamUsers;
        $jacocoInit[5] = true;
        return spamUsers;
    }

    public void setOwner(Object owner) {
        // A supported patch replaces the whole setter, so in that case the field keeps its old
        // value.
        if (PatchProxy.proxy(new Object[]{owner}, this, changeQuickRedirect, false, 15034, new Class[]{Object.class}, void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.owner = owner;
        $jacocoInit[2] = true;
    }

    public void setGroupMember(Object groupMember) {
        if (PatchProxy.proxy(new Object[]{groupMember}, this, changeQuickRedirect, false, 15036, new Class[]{Object.class}, void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.groupMember = groupMember;
        $jacocoInit[4] = true;
    }

    public void setSpamUsers(List<UsersBean> spamUsers) {
        if (PatchProxy.proxy(new Object[]{spamUsers}, this, changeQuickRedirect, false, 15038, new Class[]{List.class}, void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // The caller's list is kept by reference, so later changes to it show through
        // getSpamUsers.
        this.spamUsers = spamUsers;
        $jacocoInit[6] = true;
    }

    public List<ProfilesBean> getProfiles() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15039, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        List<ProfilesBean> profiles = this.profiles;
        $jacocoInit[7] = true;
        return profiles;
    }

    public void setProfiles(List<ProfilesBean> profiles) {
        if (PatchProxy.proxy(new Object[]{profiles}, this, changeQuickRedirect, false, 15040, new Class[]{List.class}, void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.profiles = profiles;
        $jacocoInit[8] = true;
    }

    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15041, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // For owner "A", groupMember null and an empty ArrayList as spamUsers, the result is
        // SpamBean{owner=A, groupMember=null, spamUsers=[]}; StringBuilder.append prints null
        // fields as null.
        StringBuilder sb = new StringBuilder();
        sb.append("SpamBean{owner=");
        sb.append(this.owner);
        sb.append(", groupMember=");
        sb.append(this.groupMember);
        sb.append(", spamUsers=");
        sb.append(this.spamUsers);
        sb.append("}");
        String text = sb.toString();
        $jacocoInit[9] = true;
        return text;
    }

    private static boolean[] $jacocoInit() {
        // Passes null as the instance and true for the static flag, because this method has no
        // receiver.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 15042, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        // After the first call the cached array is returned, so later calls skip
        // Offline.getProbes.
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // Asks the JaCoCo runtime for 10 probes under this class's id and internal name, and
        // stores the array before returning it.
        boolean[] probes = Offline.getProbes(1423008133720282440L, "com/pelrotia/matchmaker/hongniang/bean/SpamBean", 10);
        $jacocoData = probes;
        return probes;
    }

    public SpamBean() {
        // Marks probe 0, which also triggers the first probe fetch if no other method has run yet.
        $jacocoInit()[0] = true;
    }

    /**
     * Element type of spamUsers: a uid string and an int status, with its own 5-entry probe array
     * and its own patch hook.
     */
    public static class UsersBean {
        private static transient boolean[] $jacocoData;
        public static ChangeQuickRedirect changeQuickRedirect;
        private String uid;
        private int status;

        public UsersBean() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        public String getUid() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15044, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            boolean[] $jacocoInit = $jacocoInit();
            String uid = this.uid;
            $jacocoInit[1] = true;
            return uid;
        }

        public int getStatus() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15046, new Class[0], int.class);
            if (result.isSupported) {
                // The patched result is unboxed, so a patch for this getter must return a non-null
                // Integer or this line throws NullPointerException.
                return (Integer) result.result;
            }
            boolean[] $jacocoInit = $jacocoInit();
            int status = this.status;
            $jacocoInit[3] = true;
            return status;
        }

        public void setUid(String uid) {
            if (PatchProxy.proxy(new Object[]{uid}, this, changeQuickRedirect, false, 15045, new Class[]{String.class}, void.class).isSupported) {
                return;
            }
            boolean[] $jacocoInit = $jacocoInit();
            this.uid = uid;
            $jacocoInit[2] = true;
        }

        public void setStatus(int status) {
            // status is boxed into an Integer because PatchProxy takes its arguments as an Object
            // array.
            if (PatchProxy.proxy(new Object[]{new Integer(status)}, this, changeQuickRedirect, false, 15047, new Class[]{int.class}, void.class).isSupported) {
                return;
            }
            boolean[] $jacocoInit = $jacocoInit();
            this.status = status;
            $jacocoInit[4] = true;
        }

        private static boolean[] $jacocoInit() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 15048, new Class[0], boolean[].class);
            if (result.isSupported) {
                return (boolean[]) result.result;
            }
            boolean[] cached = $jacocoData;
            if (cached != null) {
                return cached;
            }
            // The 5 probes cover index 0 for the constructor, 1 for getUid, 2 for setUid, 3 for
            // getStatus and 4 for setStatus.
            boolean[] probes = Offline.getProbes(-8413052878819388834L, "com/pelrotia/matchmaker/hongniang/bean/SpamBean$UsersBean", 5);
            $jacocoData = probes;
            return probes;
        }
    }

    /**
     * Element type of profiles; its data sits in public fields with no accessors, so reads and
     * writes never pass through PatchProxy or mark probes, and only the constructor marks probe 0.
     */
    public static class ProfilesBean {
        private static transient boolean[] $jacocoData;
        public static ChangeQuickRedirect changeQuickRedirect;

        public String uid;
        public String age;
        public String address;
        public String userName;
        public String sex;
        public String icon;
        public String iconUrl;
        /**
         * status and height default to 0 when never set; every String field stays null.
         */
        public int status;
        public int height;
        public String cityName;
        public String provinceName;

        public ProfilesBean() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        private static boolean[] $jacocoInit() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 15043, new Class[0], boolean[].class);
            if (result.isSupported) {
                return (boolean[]) result.result;
            }
            boolean[] cached = $jacocoData;
            if (cached != null) {
                return cached;
            }
            // One probe is enough, because the constructor is the only point that marks one.
            boolean[] probes = Offline.getProbes(6770932092495668504L, "com/pelrotia/matchmaker/hongniang/bean/SpamBean$ProfilesBean", 1);
            $jacocoData = probes;
            return probes;
        }
    }
}
