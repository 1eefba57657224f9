/*
 * Holds nine user-related values behind getters and setters, and renders all of them in toString.
 * Every method except the constructor first hands its arguments, changeQuickRedirect and a
 * method-specific integer to PatchProxy.proxy. If the returned result reports isSupported, that
 * result replaces the method body entirely. Otherwise the body runs and marks one slot of a shared
 * boolean probe array, which $jacocoInit obtains lazily from the JaCoCo offline runtime on first
 * use and then caches in a static field.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class SubmitVideoBean {
    /**
     * The probe array is shared by all instances and stays null until the first $jacocoInit call.
     * Each method body sets exactly one index in it, and the indices run from 0 to 19.
     */
    private static transient boolean[] $jacocoData;
    /**
     * It is public and static, and every method except the constructor passes it to
     * PatchProxy.proxy, whose isSupported answer decides whether the original body runs at all.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private String uid;
    private int register_time;
    private int url_type;
    private String icon_url;
    private String declaration;
    private String nickname;
    private String user_sex;
    private int user_age;
    private String group_id;

    /**
     * The constructor has no patch check. It only marks probe 0, and as the first call on the
     * class it can trigger creation of the probe array.
     */
    public SubmitVideoBean() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    public String getUid() {
        // The empty Object[] and Class[] describe a call with no parameters, and String.class
        // gives the expected return type. When the proxy supports the call, its result is cast and
        // returned, and probe 1 is never marked.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2905, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        String uid = this.uid;
        $jacocoInit[1] = true;
        return uid;
    }

    public void setUid(String uid) {
        // A supported result means the call was handled elsewhere, so the method returns without
        // assigning the field or marking probe 2.
        if (PatchProxy.proxy(new Object[]{uid}, this, changeQuickRedirect, false, 2906, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.uid = uid;
        $jacocoInit[2] = true;
    }

    public int getRegister_time() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2907, new Class[0],
                int.class);
        if (result.isSupported) {
            // This cast unboxes to int. A supported result holding null would throw
            // NullPointerException here, and one holding a non-Integer object would throw
            // ClassCastException.
            return (Integer) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        int registerTime = this.register_time;
        $jacocoInit[3] = true;
        return registerTime;
    }

    public void setRegister_time(int register_time) {
        // The int is boxed into the argument array, while int.class in the type array still
        // describes the primitive parameter.
        if (PatchProxy.proxy(new Object[]{new Integer(register_time)}, this, changeQuickRedirect, false, 2908,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.register_time = register_time;
        $jacocoInit[4] = true;
    }

    public int getUrl_type() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2909, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        int urlType = this.url_type;
        $jacocoInit[5] = true;
        return urlType;
    }

    public void setUrl_type(int url_type) {
        if (PatchProxy.proxy(new Object[]{new Integer(url_type)}, this, changeQuickRedirect, false, 2910,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.url_type = url_type;
        $jacocoInit[6] = true;
    }

    public String getIcon_url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2911, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        String iconUrl = this.icon_url;
        $jacocoInit[7] = true;
        return iconUrl;
    }

    public void setIcon_url(String icon_url) {
        // Passing null as icon_url is accepted as is. Nothing validates any of the setter
        // arguments.
        if (PatchProxy.proxy(new Object[]{icon_url}, this, changeQuickRedirect, false, 2912, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.icon_url = icon_url;
        $jacocoInit[8] = true;
    }

    public String getDeclaration() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2913, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        String declaration = this.declaration;
        $jacocoInit[9] = true;
        return declaration;
    }

    public void setDeclaration(String declaration) {
        if (PatchProxy.proxy(new Object[]{declaration}, this, changeQuickRedirect, false, 2914,
                new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.declaration = declaration;
        $jacocoInit[10] = true;
    }

    public String getNickname() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2915, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        String nickname = this.nickname;
        $jacocoInit[11] = true;
        return nickname;
    }

    public void setNickname(String nickname) {
        if (PatchProxy.proxy(new Object[]{nickname}, this, changeQuickRedirect, false, 2916, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.nickname = nickname;
        $jacocoInit[12] = true;
    }

    public String getUser_sex() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2917, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        String userSex = this.user_sex;
        $jacocoInit[13] = true;
        return userSex;
    }

    public void setUser_sex(String user_sex) {
        if (PatchProxy.proxy(new Object[]{user_sex}, this, changeQuickRedirect, false, 2918, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.user_sex = user_sex;
        $jacocoInit[14] = true;
    }

    public int getUser_age() {
        // The same unboxing rule as the other int getters applies: the proxy result must hold an
        // Integer.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2919, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        int userAge = this.user_age;
        $jacocoInit[15] = true;
        return userAge;
    }

    public void setUser_age(int user_age) {
        if (PatchProxy.proxy(new Object[]{new Integer(user_age)}, this, changeQuickRedirect, false, 2920,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.user_age = user_age;
        $jacocoInit[16] = true;
    }

    public String getGroup_id() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2921, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        String groupId = this.group_id;
        $jacocoInit[17] = true;
        return groupId;
    }

    public void setGroup_id(String group_id) {
        if (PatchProxy.proxy(new Object[]{group_id}, this, changeQuickRedirect, false, 2922, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.group_id = group_id;
        $jacocoInit[18] = true;
    }

    @Override
    public String toString() {
        // toString goes through the same proxy gate as the accessors, so a supported result
        // replaces the whole formatted text.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2923, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Worked example: uid "u1", register_time 0, url_type 2, user_age 30, and every other
        // string null give the text SubmitVideoBean{uid='u1', register_time=0, url_type=2,
        // icon_url='null', declaration='null', nickname='null', user_sex='null', user_age=30,
        // group_id='null'}. String fields are quoted and ints are not, and StringBuilder writes a
        // null string as the word null.
        StringBuilder sb = new StringBuilder();
        sb.append("SubmitVideoBean{uid='");
        sb.append(this.uid);
        sb.append('\'');
        sb.append(", register_time=");
        sb.append(this.register_time);
        sb.append(", url_type=");
        sb.append(this.url_type);
        sb.append(", icon_url='");
        sb.append(this.icon_url);
        sb.append('\'');
        sb.append(", declaration='");
        sb.append(this.declaration);
        sb.append('\'');
        sb.append(", nickname='");
        sb.append(this.nickname);
        sb.append('\'');
        sb.append(", user_sex='");
        sb.append(this.user_sex);
        sb.append('\'');
        sb.append(", user_age=");
        sb.append(this.user_age);
        sb.append(", group_id='");
        sb.append(this.group_id);
        sb.append('\'');
        sb.append('}');
        String text = sb.toString();
        // Probe 19 is set only after the text is fully built, so it records that the whole method
        // completed.
        $jacocoInit[19] = true;
        return text;
    }

    /**
     * This returns the class-wide probe array and creates it at most once along this path. It
     * passes null as the receiver and true as the static flag, because the method has no instance.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2924, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] existing = $jacocoData;
        // Once cached, the same array is returned, so marks from earlier calls accumulate in it.
        if (existing != null) {
            return existing;
        }
        // The count 20 must cover every index the methods set, 0 through 19. A new method that
        // marks index 20 or higher would need a larger count, or it would throw
        // ArrayIndexOutOfBoundsException.
        boolean[] probes = Offline.getProbes(-835624300048811243L, "com/pelrotia/matchmaker/bean/SubmitVideoBean", 20);
        $jacocoData = probes;
        return probes;
    }
}
