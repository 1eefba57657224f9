/*
 * Holds the data for a share action as a serializable tree: a top-level record of title, text,
 * picture, link, web_source, callback and app list, a ConfigsBean beneath it, and under that two
 * per-target records with their own text fields. Every getter and setter in all four classes first
 * offers the call to PatchProxy.proxy with its arguments, receiver and types. If the result
 * reports isSupported, that result is returned (or the setter just returns) and the field is not
 * touched. Otherwise the accessor fetches its class's JaCoCo probe array through $jacocoInit,
 * reads or writes the field, and marks its own probe slot true. Each class keeps its own static
 * probe array and its own changeQuickRedirect, so no class shares that state with another.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.List;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Implements Serializable so a whole share tree can be written out; ConfigsBean and both of its
 * nested classes implement it too, so a populated configs field does not stop serialization,
 * though the apps list must itself be a serializable List implementation.
 */
public class ShareBean implements Serializable {
    /**
     * Static and transient, so it is never part of a serialized instance; it stays null until the
     * first $jacocoInit call fills it, and every instance then uses the same array.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Public and static, so code outside the class can assign it; it is read on every accessor
     * call and passed only to ShareBean's own proxy calls, while each nested class has a separate
     * field of this name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private String title;
    private String text;
    private String pic;
    private String url;
    private String web_source;
    private String callback;
    /**
     * Stored by reference exactly as passed to setApps and returned as is by getApps, so later
     * changes to the list by either caller are seen by the other.
     */
    private List<String> apps;

    /**
     * Null until setConfigs is called; getConfigs returns whatever is stored and never creates a
     * default.
     */
    private ConfigsBean configs;

    /**
     * Unlike the accessors, the constructor does not go through PatchProxy; marking slot 0 also
     * forces the probe array to load on the first construction.
     */
    public ShareBean() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    public List<String> getApps() {
        // The empty Object[] and Class[] tell the proxy that the method takes no arguments, and
        // List.class names the return type it must produce.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2857,
                new Class[0], List.class);
        // When the proxy handles the call, its result is cast to List and returned, skipping the
        // field read and the probe; a result of another type would fail the cast with
        // ClassCastException.
        if (result.isSupported) {
            return (List) result.result;
        }
        // Probes are fetched only after the proxy declines, so a handled call leaves this getter's
        // slot unmarked.
        boolean[] probes = $jacocoInit();
        List<String> apps = this.apps;
        // Slot 15 of 17. Each accessor owns one slot: title 1/2, text 3/4, pic 5/6, url 7/8,
        // web_source 9/10, configs 11/12, callback 13/14, apps 15/16, with the getter on the odd
        // index and slot 0 taken by the constructor.
        probes[15] = true;
        return apps;
    }

    public String getCallback() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2855,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String callback = this.callback;
        probes[13] = true;
        return callback;
    }

    public ConfigsBean getConfigs() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2853,
                new Class[0], ConfigsBean.class);
        if (result.isSupported) {
            // Cast to ConfigsBean, the return type named in the proxy call just above; a
            // mismatched result fails here.
            return (ConfigsBean) result.result;
        }
        boolean[] probes = $jacocoInit();
        ConfigsBean configs = this.configs;
        probes[11] = true;
        return configs;
    }

    public String getPic() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2847,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String pic = this.pic;
        probes[5] = true;
        return pic;
    }

    public String getText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2845,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String text = this.text;
        probes[3] = true;
        return text;
    }

    public String getTitle() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2843,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String title = this.title;
        // Slot 1, the first accessor slot after the constructor's slot 0.
        probes[1] = true;
        return title;
    }

    public String getUrl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2849,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String url = this.url;
        probes[7] = true;
        return url;
    }

    public String getWeb_source() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2851,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        String web_source = this.web_source;
        probes[9] = true;
        return web_source;
    }

    public void setApps(List<String> apps) {
        // The argument goes into the Object[] and its declared type List.class into the parallel
        // Class[], with void.class as the result type; only isSupported is checked and the
        // returned value is ignored.
        if (PatchProxy.proxy(new Object[] {
            apps
        }, this, changeQuickRedirect, false, 2858, new Class[] {
            List.class
        }, void.class).isSupported) {
            // Returning here skips both the assignment and probe 16, so the field keeps its
            // previous value as far as this method is concerned.
            return;
        }
        boolean[] probes = $jacocoInit();
        // No copy and no null check: a null list is stored as null and returned as null by
        // getApps.
        this.apps = apps;
        probes[16] = true;
    }

    public void setCallback(String callback) {
        if (PatchProxy.proxy(new Object[] {
            callback
        }, this, changeQuickRedirect, false, 2856, new Class[] {
            String.class
        }, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.callback = callback;
        probes[14] = true;
    }

    public void setConfigs(ConfigsBean configs) {
        if (PatchProxy.proxy(new Object[] {
            configs
        }, this, changeQuickRedirect, false, 2854, new Class[] {
            ConfigsBean.class
        }, void.class).isSupported) {
            return;
        }

        boolean[] probes = $jacocoInit();
        // Replaces the whole ConfigsBean by reference; the earlier one is no longer reachable
        // through this bean.
        this.configs = configs;
        probes[12] = true;
    }

    public void setPic(String pic) {
        if (PatchProxy.proxy(new Object[] {
            pic
        }, this, changeQuickRedirect, false, 2848, new Class[] {
            String.class
        }, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.pic = pic;
        probes[6] = true;
    }

    public void setText(String text) {
        if (PatchProxy.proxy(new Object[] {
            text
        }, this, changeQuickRedirect, false, 2846, new Class[] {
            String.class
        }, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.text = text;
        probes[4] = true;
    }

    public void setTitle(String title) {
        if (PatchProxy.proxy(new Object[] {
            title
        }, this, changeQuickRedirect, false, 2844, new Class[] {
            String.class
        }, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // Accepts null or empty text; nothing in the class validates any of its string fields.
        this.title = title;
        probes[2] = true;
    }

    public void setUrl(String url) {
        if (PatchProxy.proxy(new Object[] {
            url
        }, this, changeQuickRedirect, false, 2850, new Class[] {
            String.class
        }, void.class).isSupported) {
            return;
        }

        boolean[] probes = $jacocoInit();
        this.url = url;
        probes[8] = true;
    }


    public void setWeb_source(String web_source) {
        if (PatchProxy.proxy(new Object[] {
            web_source
        }, this, changeQuickRedirect, false, 2852, new Class[] {
            String.class
        }, void.class).isSupported) {
            return;
        }

        boolean[] probes = $jacocoInit();
        this.web_source = web_source;
        probes[10] = true;
    }

    /**
     * Returns the one probe array for ShareBean and creates it at most once per cache miss. It too
     * goes through PatchProxy, with a null receiver and the boolean argument true to match this
     * static method, where the instance accessors pass this and false.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2859,
                new Class[0], boolean[].class);
        if (result.isSupported) {
            // An array supplied by the proxy is not stored in $jacocoData, so the next call asks
            // the proxy again.
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        // The cache is checked on every call; Offline is asked only while it is null, and later
        // calls return the same array.
        if (probes == null) {
            // Asks for 17 probes, indices 0 to 16, which covers the constructor's slot 0 and the
            // sixteen accessor slots; an accessor writing a higher index would throw
            // ArrayIndexOutOfBoundsException.
            probes = Offline.getProbes(4460208380706790100L, "com/pelrotia/matchmaker/bean/ShareBean", 17);
            $jacocoData = probes;
        }
        return probes;
    }

    /**
     * Static nested class, so it holds no reference to an enclosing ShareBean and can be built on
     * its own before being passed to setConfigs.
     */
    public static class ConfigsBean implements Serializable {
        private static transient boolean[] $jacocoData;
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Both fields start null; a ConfigsBean with neither set simply returns null from both
         * getters.
         */
        private WeixinBean weixin;
        private WeixinFriendBean weixin_friend;

        public ConfigsBean() {
            boolean[] probes = $jacocoInit();
            probes[0] = true;
        }

        /**
         * Slots in this class run 1 to 4: getWeixin 1, setWeixin 2, getWeixin_friend 3,
         * setWeixin_friend 4.
         */
        public WeixinBean getWeixin() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2860,
                    new Class[0], WeixinBean.class);
            if (result.isSupported) {
                return (WeixinBean) result.result;
            }
            boolean[] probes = $jacocoInit();
            WeixinBean weixin = this.weixin;
            probes[1] = true;
            return weixin;
        }

        public WeixinFriendBean getWeixin_friend() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2862,
                    new Class[0], WeixinFriendBean.class);
            if (result.isSupported) {
                return (WeixinFriendBean) result.result;
            }
            boolean[] probes = $jacocoInit();
            WeixinFriendBean weixin_friend = this.weixin_friend;
            probes[3] = true;
            return weixin_friend;
        }

        public void setWeixin(WeixinBean weixin) {
            // Same pattern as the outer setters, with WeixinBean.class as the single declared
            // parameter type.
            if (PatchProxy.proxy(new Object[] {
                weixin
            }, this, changeQuickRedirect, false, 2861, new Class[] {
                WeixinBean.class
            }, void.class).isSupported) {
                return;
            }
            boolean[] probes = $jacocoInit();
            this.weixin = weixin;
            probes[2] = true;
        }

        public void setWeixin_friend(WeixinFriendBean weixin_friend) {
            if (PatchProxy.proxy(new Object[] {
                weixin_friend
            }, this, changeQuickRedirect, false, 2863, new Class[] {
                WeixinFriendBean.class
            }, void.class).isSupported) {
                return;
            }

            boolean[] probes = $jacocoInit();
            this.weixin_friend = weixin_friend;
            probes[4] = true;
        }

        /**
         * Uses the same lazy caching as ShareBean's $jacocoInit but keeps a separate array, so
         * marking a slot here never touches the outer class's slots.
         */
        private static boolean[] $jacocoInit() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2864,
                    new Class[0], boolean[].class);
            if (result.isSupported) {
                return (boolean[]) result.result;
            }
            boolean[] probes = $jacocoData;
            if (probes == null) {
                // Five probes: slot 0 for the constructor and 1 to 4 for the four accessors.
                probes = Offline.getProbes(4116871360144704011L, "com/pelrotia/matchmaker/bean/ShareBean$ConfigsBean", 5);
                $jacocoData = probes;
            }
            return probes;
        }

        /**
         * Has the same four string fields as WeixinFriendBean plus share_type; it is a separate
         * class, not a subclass, so the two share no fields or probe array.
         */
        public static class WeixinBean implements Serializable {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;
            private String pic;
            private String share_type;
            private String text;
            private String title;
            private String url;

            public WeixinBean() {
                boolean[] probes = $jacocoInit();
                probes[0] = true;
            }

            public String getPic() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2869,
                        new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                boolean[] probes = $jacocoInit();
                String pic = this.pic;
                probes[5] = true;
                return pic;
            }

            /**
             * Slot 9 here; share_type is the last pair, 9 and 10, after title, text, pic and url.
             */
            public String getShare_type() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2873,
                        new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                boolean[] probes = $jacocoInit();
                String share_type = this.share_type;
                probes[9] = true;
                return share_type;
            }

            public String getText() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2867,
                        new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                boolean[] probes = $jacocoInit();
                String text = this.text;
                probes[3] = true;
                return text;
            }

            public String getTitle() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2865,
                        new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                boolean[] probes = $jacocoInit();
                String title = this.title;
                probes[1] = true;
                return title;
            }

            public String getUrl() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2871,
                        new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                boolean[] probes = $jacocoInit();
                String url = this.url;
                probes[7] = true;
                return url;
            }

            public void setPic(String pic) {
                if (PatchProxy.proxy(new Object[] {
                    pic
                }, this, changeQuickRedirect, false, 2870, new Class[] {
                    String.class
                }, void.class).isSupported) {
                    return;
                }

                boolean[] probes = $jacocoInit();
                this.pic = pic;
                probes[6] = true;
            }

            /**
             * Stores any string, including null or empty; nothing here limits share_type to a set
             * of values.
             */
            public void setShare_type(String share_type) {
                if (PatchProxy.proxy(new Object[] {
                    share_type
                }, this, changeQuickRedirect, false, 2874, new Class[] {
                    String.class
                }, void.class).isSupported) {
                    return;
                }
                boolean[] probes = $jacocoInit();
                this.share_type = share_type;
                probes[10] = true;
            }

            public void setText(String text) {
                if (PatchProxy.proxy(new Object[] {
                    text
                }, this, changeQuickRedirect, false, 2868, new Class[] {
                    String.class
                }, void.class).isSupported) {
                    return;
                }

                boolean[] probes = $jacocoInit();
                this.text = text;
                probes[4] = true;
            }

            public void setTitle(String title) {
                if (PatchProxy.proxy(new Object[] {
                    title
                }, this, changeQuickRedirect, false, 2866, new Class[] {
                    String.class
                }, void.class).isSupported) {
                    return;
                }

                boolean[] probes = $jacocoInit();
                this.title = title;
                probes[2] = true;
            }

            public void setUrl(String url) {
                if (PatchProxy.proxy(new Object[] {
                    url
                }, this, changeQuickRedirect, false, 2872, new Class[] {
                    String.class
                }, void.class).isSupported) {
                    return;
                }

                boolean[] probes = $jacocoInit();
                this.url = url;
                probes[8] = true;
            }

            /**
             * Same lazy caching as the other classes, with its own proxy call and its own array.
             */
            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2875,
                        new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    // Eleven probes: 0 for the constructor, then one getter/setter pair per field,
                    // title 1/2, text 3/4, pic 5/6, url 7/8, share_type 9/10.
                    probes = Offline.getProbes(2801333073813502576L,
                            "com/pelrotia/matchmaker/bean/ShareBean$ConfigsBean$WeixinBean", 11);
                    $jacocoData = probes;
                }
                return probes;
            }
        }

        /**
         * Sibling of WeixinBean inside ConfigsBean, without share_type; getWeixin_friend and
         * setWeixin_friend hand instances of it in and out by reference.
         */
        public static class WeixinFriendBean implements Serializable {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;
            private String pic;
            private String text;
            private String title;
            private String url;

            public WeixinFriendBean() {
                boolean[] probes = $jacocoInit();
                probes[0] = true;
            }

            public String getPic() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2880,
                        new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                boolean[] probes = $jacocoInit();
                String pic = this.pic;
                probes[5] = true;
                return pic;
            }

            public String getText() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2878,
                        new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                boolean[] probes = $jacocoInit();
                String text = this.text;
                probes[3] = true;
                return text;
            }

            public String getTitle() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2876,
                        new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                boolean[] probes = $jacocoInit();
                String title = this.title;
                probes[1] = true;
                return title;
            }

            public String getUrl() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2882,
                        new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                boolean[] probes = $jacocoInit();
                String url = this.url;
                probes[7] = true;
                return url;
            }

            public void setPic(String pic) {
                if (PatchProxy.proxy(new Object[] {
                    pic
                }, this, changeQuickRedirect, false, 2881, new Class[] {
                    String.class
                }, void.class).isSupported) {
                    return;
                }

                // The probe array is fetched only here, after the proxy declines, as in every
                // other setter.
                boolean[] probes = $jacocoInit();
                this.pic = pic;
                probes[6] = true;
            }

            public void setText(String text) {
                if (PatchProxy.proxy(new Object[] {
                    text
                }, this, changeQuickRedirect, false, 2879, new Class[] {
                    String.class
                }, void.class).isSupported) {
                    return;
                }

                boolean[] probes = $jacocoInit();
                this.text = text;
                probes[4] = true;
            }

            public void setTitle(String title) {
                if (PatchProxy.proxy(new Object[] {
                    title
                }, this, changeQuickRedirect, false, 2877, new Class[] {
                    String.class
                }, void.class).isSupported) {
                    return;
                }

                boolean[] probes = $jacocoInit();
                this.title = title;
                probes[2] = true;
            }

            public void setUrl(String url) {
                if (PatchProxy.proxy(new Object[] {
                    url
                }, this, changeQuickRedirect, false, 2883, new Class[] {
                    String.class
                }, void.class).isSupported) {
                    return;
                }

                boolean[] probes = $jacocoInit();
                this.url = url;
                probes[8] = true;
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2884,
                        new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    // Nine probes: 0 for the constructor, then title 1/2, text 3/4, pic 5/6 and
                    // url 7/8, matching the indices used in this class.
                    probes = Offline.getProbes(6601820714832862609L,
                            "com/pelrotia/matchmaker/bean/ShareBean$ConfigsBean$WeixinFriendBean", 9);
                    $jacocoData = probes;
                }
                return probes;
            }
        }
    }
}
