/*
 * Holds the profile shown for one chat item as a plain data object: text values such as age, city,
 * profession and several statuses, lists of chat topics and photos, a voice clip with its length
 * and status, and two label groups built from the nested classes. ExpectLabelsBean and
 * SelfLabelsBean each pair a name with a list of TagsBeanX entries, so both groups use one tag
 * type. Every getter and setter first passes its arguments to the Robust PatchProxy together with
 * its class's static changeQuickRedirect. If the returned PatchProxyResult reports isSupported, a
 * getter returns the proxy's result and a setter returns without storing; otherwise the method
 * reads or writes its field directly. No method checks or converts a value, and the methods can be
 * called in any order.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

/**
 * The outer bean keeps no invariants between its fields; each field is set and read on its own,
 * and a field that was never set reads as null, or 0 for the two int fields.
 */
public class ChatItemTagBean {
    /**
     * Static, so one redirect is shared by all instances of the outer class; the nested classes
     * each declare their own field of the same name, and inside them that name refers to the
     * nested field, so a redirect set here does not reach their methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Values such as age, height and matching degree are held as text, not numbers; the bean never
     * parses them, so callers that compute with them must convert and handle text that does not
     * parse.
     */
    private String age;
    private String avatar;
    /**
     * The getter returns this exact list and the setter stores the reference it is given, so
     * changes made later through either reference are seen by both.
     */
    private List<String> chatTopic;
    private String cityName;
    private ExpectLabelsBean expectLabels;
    private String height;
    private String marriageStatus;
    private String matchingDegree;
    /**
     * Public, unlike the other fields, so code outside the class can assign it directly; the class
     * offers a getter for it but no setter.
     */
    public List<PersonPhotoBean> photoList;
    private String profession;
    private String provinceName;
    private String realPersonStatus;
    private String realStatus;
    private SelfLabelsBean selfLabels;
    private String sex;
    private String text;
    private String userName;
    /**
     * This class only reads this field through getUserTag; it declares no setter for it.
     */
    private UserTag userTag;
    private String videoStatus;
    private String voice;
    /**
     * Primitive ints, so an unset length or status reads as 0 rather than null, and callers cannot
     * tell zero from missing.
     */
    private int voiceLength;
    private int voiceStatus;

    /**
     * A named group of tags; SelfLabelsBean reuses its TagsBeanX type, so an entry built for one
     * group can be placed in the other.
     */
    public static class ExpectLabelsBean {
        /**
         * Consulted only by the methods of ExpectLabelsBean itself, because TagsBeanX and the
         * outer class each use their own static redirect.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private String name;
        private List<TagsBeanX> tags;

        /**
         * One tag entry; every value, including selected, is a String, so whether a tag is
         * selected is whatever text the producer wrote and is not turned into a boolean here.
         */
        public static class TagsBeanX {
            public static ChangeQuickRedirect changeQuickRedirect;
            private String selected;
            private String sex;
            private String tag_content;
            private String tag_id;
            private String type;

            /**
             * Same pattern as every getter: the empty Object[] and Class[] describe a call with no
             * arguments, String.class names the return type, and when isSupported is false the
             * field is returned as stored, null if never set.
             */
            public String getSelected() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1099, new Class[0], String.class);
                return proxy.isSupported ? (String) proxy.result : this.selected;
            }

            public String getSex() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1093, new Class[0], String.class);
                return proxy.isSupported ? (String) proxy.result : this.sex;
            }

            public String getTag_content() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1091, new Class[0], String.class);
                return proxy.isSupported ? (String) proxy.result : this.tag_content;
            }

            public String getTag_id() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1095, new Class[0], String.class);
                return proxy.isSupported ? (String) proxy.result : this.tag_id;
            }

            public String getType() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1097, new Class[0], String.class);
                return proxy.isSupported ? (String) proxy.result : this.type;
            }

            /**
             * Same pattern as every setter: the new value goes into the argument array and
             * Void.TYPE marks no return value; when isSupported is true the method returns early
             * and the field keeps its old value.
             */
            public void setSelected(String selected) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{selected}, this, changeQuickRedirect, false, 1100, new Class[]{String.class}, Void.TYPE);
                if (proxy.isSupported) {
                    return;
                }
                this.selected = selected;
            }

            public void setSex(String sex) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{sex}, this, changeQuickRedirect, false, 1094, new Class[]{String.class}, Void.TYPE);
                if (proxy.isSupported) {
                    return;
                }
                this.sex = sex;
            }

            public void setTag_content(String tag_content) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{tag_content}, this, changeQuickRedirect, false, 1092, new Class[]{String.class}, Void.TYPE);
                if (proxy.isSupported) {
                    return;
                }
                this.tag_content = tag_content;
            }

            public void setTag_id(String tag_id) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{tag_id}, this, changeQuickRedirect, false, 1096, new Class[]{String.class}, Void.TYPE);
                if (proxy.isSupported) {
                    return;
                }
                this.tag_id = tag_id;
            }

            public void setType(String type) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 1098, new Class[]{String.class}, Void.TYPE);
                if (proxy.isSupported) {
                    return;
                }
                this.type = type;
            }
        }

        public String getName() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1086, new Class[0], String.class);
            return proxy.isSupported ? (String) proxy.result : this.name;
        }

        /**
         * The cast to the raw List only checks that the proxy result is a List; its elements are
         * not checked against TagsBeanX here, so a wrong element type surfaces later when an
         * element is read.
         */
        public List<TagsBeanX> getTags() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1088, new Class[0], List.class);
            return proxy.isSupported ? (List) proxy.result : this.tags;
        }

        public void setName(String name) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{name}, this, changeQuickRedirect, false, 1087, new Class[]{String.class}, Void.TYPE);
            if (proxy.isSupported) {
                return;
            }
            this.name = name;
        }

        /**
         * Stores the caller's list as is, without copying, so later edits to that list change this
         * bean's tags too; null is accepted and getTags then returns null.
         */
        public void setTags(List<TagsBeanX> tags) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{tags}, this, changeQuickRedirect, false, 1089, new Class[]{List.class}, Void.TYPE);
            if (proxy.isSupported) {
                return;
            }
            this.tags = tags;
        }
    }

    /**
     * Holds the same shape as ExpectLabelsBean, a name plus tags, but as a separate class with its
     * own static redirect and its own getters and setters.
     */
    public static class SelfLabelsBean {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String name;
        /**
         * Typed with ExpectLabelsBean.TagsBeanX, so both label groups share one element class and
         * tag-handling code works on either list.
         */
        private List<ExpectLabelsBean.TagsBeanX> tags;

        public String getName() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1102, new Class[0], String.class);
            return proxy.isSupported ? (String) proxy.result : this.name;
        }

        /**
         * As in ExpectLabelsBean, the raw List cast leaves the element type unchecked when a proxy
         * result is returned.
         */
        public List<ExpectLabelsBean.TagsBeanX> getTags() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1104, new Class[0], List.class);
            return proxy.isSupported ? (List) proxy.result : this.tags;
        }

        public void setName(String name) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{name}, this, changeQuickRedirect, false, 1103, new Class[]{String.class}, Void.TYPE);
            if (proxy.isSupported) {
                return;
            }
            this.name = name;
        }

        /**
         * The list reference is stored directly; passing the same list to both label groups would
         * make them share one list.
         */
        public void setTags(List<ExpectLabelsBean.TagsBeanX> tags) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{tags}, this, changeQuickRedirect, false, 1105, new Class[]{List.class}, Void.TYPE);
            if (proxy.isSupported) {
                return;
            }
            this.tags = tags;
        }
    }

    /**
     * The age is returned as stored text; for example a stored "28" comes back as the String "28",
     * never as a number.
     */
    public String getAge() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1069, new Class[0], String.class);
        return proxy.isSupported ? (String) proxy.result : this.age;
    }

    public String getAvatar() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1081, new Class[0], String.class);
        return proxy.isSupported ? (String) proxy.result : this.avatar;
    }

    /**
     * Returns the stored reference itself, so a caller that adds topics to the returned list
     * changes this bean.
     */
    public List<String> getChatTopic() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1083, new Class[0], List.class);
        return proxy.isSupported ? (List) proxy.result : this.chatTopic;
    }

    public String getCityName() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1049, new Class[0], String.class);
        return proxy.isSupported ? (String) proxy.result : this.cityName;
    }

    /**
     * Returns the nested label object itself, not a copy, so setting its name or tags through the
     * returned object changes this bean's labels.
     */
    public ExpectLabelsBean getExpectLabels() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1059, new Class[0], ExpectLabelsBean.class);
        return proxy.isSupported ? (ExpectLabelsBean) proxy.result : this.expectLabels;
    }

    public String getHeight() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1045, new Class[0], String.class);
        return proxy.isSupported ? (String) proxy.result : this.height;
    }

    public String getMarriageStatus() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1055, new Class[0], String.class);
        return proxy.isSupported ? (String) proxy.result : this.marriageStatus;
    }

    public String getMatchingDegree() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1073, new Class[0], String.class);
        return proxy.isSupported ? (String) proxy.result : this.matchingDegree;
    }

    /**
     * Reads the same public field that outside code may assign directly, so the returned list is
     * whatever was last put there by either path.
     */
    public List<PersonPhotoBean> getPhotoList() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1044, new Class[0], List.class);
        return proxy.isSupported ? (List) proxy.result : this.photoList;
    }

    public String getProfession() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1053, new Class[0], String.class);
        return proxy.isSupported ? (String) proxy.result : this.profession;
    }

    public String getProvinceName() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1047, new Class[0], String.class);
        return proxy.isSupported ? (String) proxy.result : this.provinceName;
    }

    public String getRealPersonStatus() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1065, new Class[0], String.class);
        return proxy.isSupported ? (String) proxy.result : this.realPersonStatus;
    }

    public String getRealStatus() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1063, new Class[0], String.class);
        return proxy.isSupported ? (String) proxy.result : this.realStatus;
    }

    public SelfLabelsBean getSelfLabels() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1057, new Class[0], SelfLabelsBean.class);
        return proxy.isSupported ? (SelfLabelsBean) proxy.result : this.selfLabels;
    }

    public String getSex() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1067, new Class[0], String.class);
        return proxy.isSupported ? (String) proxy.result : this.sex;
    }

    public String getText() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1071, new Class[0], String.class);
        return proxy.isSupported ? (String) proxy.result : this.text;
    }

    public String getUserName() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1051, new Class[0], String.class);
        return proxy.isSupported ? (String) proxy.result : this.userName;
    }

    /**
     * Returns null unless the field was filled by some means other than this class, since no
     * method here assigns it.
     */
    public UserTag getUserTag() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1043, new Class[0], UserTag.class);
        return proxy.isSupported ? (UserTag) proxy.result : this.userTag;
    }

    public String getVideoStatus() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1061, new Class[0], String.class);
        return proxy.isSupported ? (String) proxy.result : this.videoStatus;
    }

    public String getVoice() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1075, new Class[0], String.class);
        return proxy.isSupported ? (String) proxy.result : this.voice;
    }

    /**
     * When the proxy handles the call, its result is cast to Integer and unboxed to the int return
     * value; otherwise the stored int, 0 if never set, is returned.
     */
    public int getVoiceLength() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1077, new Class[0], Integer.TYPE);
        return proxy.isSupported ? ((Integer) proxy.result).intValue() : this.voiceLength;
    }

    /**
     * Works like getVoiceLength: Integer.TYPE names the int return type and the proxy result is
     * unboxed; with no proxy result the stored status is returned.
     */
    public int getVoiceStatus() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1079, new Class[0], Integer.TYPE);
        return proxy.isSupported ? ((Integer) proxy.result).intValue() : this.voiceStatus;
    }

    /**
     * Stores the text exactly as given; no trimming, range check or null check is made.
     */
    public void setAge(String age) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{age}, this, changeQuickRedirect, false, 1070, new Class[]{String.class}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        this.age = age;
    }

    public void setAvatar(String avatar) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{avatar}, this, changeQuickRedirect, false, 1082, new Class[]{String.class}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        this.avatar = avatar;
    }

    /**
     * Only the list reference is kept; the list's contents are neither copied nor checked, so null
     * or an empty list is stored as is.
     */
    public void setChatTopic(List<String> chatTopic) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{chatTopic}, this, changeQuickRedirect, false, 1084, new Class[]{List.class}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        this.chatTopic = chatTopic;
    }

    public void setCityName(String cityName) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cityName}, this, changeQuickRedirect, false, 1050, new Class[]{String.class}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        this.cityName = cityName;
    }

    /**
     * Stores the given ExpectLabelsBean reference; passing null clears the expected labels and
     * getExpectLabels then returns null.
     */
    public void setExpectLabels(ExpectLabelsBean expectLabels) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{expectLabels}, this, changeQuickRedirect, false, 1060, new Class[]{ExpectLabelsBean.class}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        this.expectLabels = expectLabels;
    }

    public void setHeight(String height) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{height}, this, changeQuickRedirect, false, 1046, new Class[]{String.class}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        this.height = height;
    }

    public void setMarriageStatus(String marriageStatus) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{marriageStatus}, this, changeQuickRedirect, false, 1056, new Class[]{String.class}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        this.marriageStatus = marriageStatus;
    }

    public void setMatchingDegree(String matchingDegree) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{matchingDegree}, this, changeQuickRedirect, false, 1074, new Class[]{String.class}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        this.matchingDegree = matchingDegree;
    }

    public void setProfession(String profession) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{profession}, this, changeQuickRedirect, false, 1054, new Class[]{String.class}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        this.profession = profession;
    }

    public void setProvinceName(String provinceName) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{provinceName}, this, changeQuickRedirect, false, 1048, new Class[]{String.class}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        this.provinceName = provinceName;
    }

    public void setRealPersonStatus(String realPersonStatus) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{realPersonStatus}, this, changeQuickRedirect, false, 1066, new Class[]{String.class}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        this.realPersonStatus = realPersonStatus;
    }

    public void setRealStatus(String realStatus) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{realStatus}, this, changeQuickRedirect, false, 1064, new Class[]{String.class}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        this.realStatus = realStatus;
    }

    /**
     * Stores the given SelfLabelsBean reference; since its tags are TagsBeanX like the expected
     * labels, the two groups can hold the same tag objects.
     */
    public void setSelfLabels(SelfLabelsBean selfLabels) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{selfLabels}, this, changeQuickRedirect, false, 1058, new Class[]{SelfLabelsBean.class}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        this.selfLabels = selfLabels;
    }

    public void setSex(String sex) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{sex}, this, changeQuickRedirect, false, 1068, new Class[]{String.class}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        this.sex = sex;
    }

    public void setText(String text) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 1072, new Class[]{String.class}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        this.text = text;
    }

    public void setUserName(String userName) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{userName}, this, changeQuickRedirect, false, 1052, new Class[]{String.class}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        this.userName = userName;
    }

    public void setVideoStatus(String videoStatus) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{videoStatus}, this, changeQuickRedirect, false, 1062, new Class[]{String.class}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        this.videoStatus = videoStatus;
    }

    public void setVoice(String voice) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{voice}, this, changeQuickRedirect, false, 1076, new Class[]{String.class}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        this.voice = voice;
    }

    /**
     * The int is boxed with Integer.valueOf so it fits in the Object[] argument array, and
     * Integer.TYPE records that the parameter is a primitive int.
     */
    public void setVoiceLength(int voiceLength) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(voiceLength)}, this, changeQuickRedirect, false, 1078, new Class[]{Integer.TYPE}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        this.voiceLength = voiceLength;
    }

    /**
     * Boxed and described the same way as in setVoiceLength; any int is accepted, including
     * negative values, since the bean makes no range check.
     */
    public void setVoiceStatus(int voiceStatus) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(voiceStatus)}, this, changeQuickRedirect, false, 1080, new Class[]{Integer.TYPE}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        // Reached only when the proxy did not handle the call; this plain assignment is the whole
        // effect of the setter.
        this.voiceStatus = voiceStatus;
    }
}
