/*
 * Holds one response as plain data: a MetaBean with a status code and message, a list of DataBean
 * entries, and a PaginationBean with four integer counters. Each DataBean has an id, an md5
 * string, an OriginBean and a ThumbBean, which carry webp and gif strings plus integer w and h. No
 * method computes or checks anything. Every getter and setter first offers the call to
 * PatchProxy.proxy with its class's static changeQuickRedirect and returns early if the proxy
 * reports it supported. Otherwise it fetches its class's lazily cached JaCoCo probe array, touches
 * one field and marks one probe.
 */
package com.pelrotia.matchmaker.hongniang.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Top-level holder whose own three fields and accessors come after the nested types; they default
 * to null until a setter runs, so callers of getMeta, getData and getPagination must handle null.
 */
public class HotWeshineBean {

    /**
     * MetaBean pairs an int status with a String msg; status defaults to 0 and msg to null, and no
     * value of status is rejected or interpreted here.
     */
    public static class MetaBean {
        /**
         * Probe array for MetaBean alone, null until the first $jacocoInit call fills it, then
         * shared by every instance and every accessor of this class.
         */
        private static transient boolean[] $jacocoData;
        /**
         * Static hook handed to every PatchProxy.proxy call in MetaBean; whatever is stored here
         * decides whether accessors are diverted, for all instances at once.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        private int status;
        private String msg;

        /**
         * The constructor does not consult PatchProxy, so construction can't be diverted; it only
         * loads the probe array and marks probe 0.
         */
        public MetaBean() {
            boolean[] probes = $jacocoInit();
            probes[0] = true;
        }

        public int getStatus() {
            // The proxy gets an empty argument array and Integer.TYPE as return type; on a
            // supported result the value is cast to Integer and unboxed, so a patch must return a
            // non-null Integer.
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14900, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
            // Only reached when the proxy declined, so the probe array is never loaded on the
            // patched path.
            boolean[] probes = $jacocoInit();
            int status = this.status;
            // Index 1 of the 5 MetaBean slots; the read above can't fail, so the probe always
            // follows it.
            probes[1] = true;
            return status;
        }

        public void setStatus(int status) {
            // The int is boxed into an Integer so it fits the Object[] argument list; Void.TYPE
            // tells the proxy no value is expected, and a supported result leaves the field
            // unchanged.
            if (PatchProxy.proxy(new Object[]{new Integer(status)}, this, changeQuickRedirect, false, 14901, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            boolean[] probes = $jacocoInit();
            this.status = status;
            probes[2] = true;
        }

        public String getMsg() {
            // Unlike the int getters there is no unboxing, so a null patch result is returned as
            // null rather than failing.
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14902, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            boolean[] probes = $jacocoInit();
            String msg = this.msg;
            probes[3] = true;
            return msg;
        }

        public void setMsg(String msg) {
            // The message is stored as given, null included, with no trimming or length limit.
            if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 14903, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            boolean[] probes = $jacocoInit();
            this.msg = msg;
            probes[4] = true;
        }

        private static boolean[] $jacocoInit() {
            // Being static, this passes null as receiver and true as the static flag, so even the
            // probe lookup itself can be replaced by a patch.
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 14904, new Class[0], boolean[].class);
            if (result.isSupported) {
                return (boolean[]) result.result;
            }
            boolean[] probes = $jacocoData;
            // Lazy fill: the first call asks Offline for an array of 5 and caches it; later calls
            // return the same array, so the probe marks persist across calls.
            if (probes == null) {
                // The count 5 must stay above the highest index used in MetaBean, 4 in setMsg, or
                // marking that probe throws ArrayIndexOutOfBoundsException.
                probes = Offline.getProbes(5684573382064278419L, "com/pelrotia/matchmaker/hongniang/bean/HotWeshineBean$MetaBean", 5);
                $jacocoData = probes;
            }
            return probes;
        }
    }

    /**
     * PaginationBean stores four independent int counters; none is derived from another, so
     * setting totalCount to 45 leaves totalPage untouched and callers keep them consistent.
     */
    public static class PaginationBean {
        private static transient boolean[] $jacocoData;
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * All four counters default to 0, which a reader can't tell apart from an explicit zero.
         */
        private int count;
        private int totalCount;
        private int totalPage;
        private int offset;

        public PaginationBean() {
            boolean[] probes = $jacocoInit();
            probes[0] = true;
        }

        /**
         * Probe indices don't follow declaration order: count uses slots 5 and 6 while totalCount,
         * declared after it, uses 1 and 2.
         */
        public int getCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14909, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
            boolean[] probes = $jacocoInit();
            int count = this.count;
            probes[5] = true;
            return count;
        }

        public void setCount(int count) {
            // Same boxing pattern as the other setters; negative or zero counts are stored without
            // complaint.
            if (PatchProxy.proxy(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 14910, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            boolean[] probes = $jacocoInit();
            this.count = count;
            probes[6] = true;
        }

        public int getTotalCount() {
            // This getter's proxy constant is lower than getCount's even though totalCount is
            // declared later, so the constants follow neither field nor probe order.
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14905, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
            boolean[] probes = $jacocoInit();
            int totalCount = this.totalCount;
            probes[1] = true;
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            // No check ties totalCount to count or totalPage; storing 10 here with count 25 is
            // accepted.
            if (PatchProxy.proxy(new Object[]{new Integer(totalCount)}, this, changeQuickRedirect, false, 14906, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            boolean[] probes = $jacocoInit();
            this.totalCount = totalCount;
            probes[2] = true;
        }

        public int getTotalPage() {
            // Returns the stored page total as is; nothing here divides totalCount by a page size.
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14907, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
            boolean[] probes = $jacocoInit();
            int totalPage = this.totalPage;
            probes[3] = true;
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            // Probe 4 marks this setter, the last of the four low slots before count's 5 and 6.
            if (PatchProxy.proxy(new Object[]{new Integer(totalPage)}, this, changeQuickRedirect, false, 14908, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            boolean[] probes = $jacocoInit();
            this.totalPage = totalPage;
            probes[4] = true;
        }

        public int getOffset() {
            // offset takes probes 7 and 8, the highest slots in PaginationBean.
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14911, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
            boolean[] probes = $jacocoInit();
            int offset = this.offset;
            probes[7] = true;
            return offset;
        }

        public void setOffset(int offset) {
            // The offset is stored raw; nothing clamps it to the range given by totalCount.
            if (PatchProxy.proxy(new Object[]{new Integer(offset)}, this, changeQuickRedirect, false, 14912, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            boolean[] probes = $jacocoInit();
            this.offset = offset;
            probes[8] = true;
        }

        private static boolean[] $jacocoInit() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 14913, new Class[0], boolean[].class);
            if (result.isSupported) {
                return (boolean[]) result.result;
            }
            boolean[] probes = $jacocoData;
            // Nine slots cover indices 0 through 8; adding an accessor that marks a new slot would
            // need this count raised.
            if (probes == null) {
                probes = Offline.getProbes(1876492398301017470L, "com/pelrotia/matchmaker/hongniang/bean/HotWeshineBean$PaginationBean", 9);
                $jacocoData = probes;
            }
            return probes;
        }
    }

    /**
     * DataBean describes one list entry: id and md5 strings plus an OriginBean and a ThumbBean,
     * all null until set.
     */
    public static class DataBean {
        private static transient boolean[] $jacocoData;
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * id and md5 are declared before the constructor but origin and thumb after it;
         * declaration position has no effect on behaviour.
         */
        private String id;
        private String md5;

        public DataBean() {
            boolean[] probes = $jacocoInit();
            probes[0] = true;
        }

        /**
         * origin and thumb are held by reference; a caller mutating the returned object changes
         * this entry too.
         */
        private OriginBean origin;
        private ThumbBean thumb;

        public OriginBean getOrigin() {
            // The return type passed to the proxy is OriginBean.class, so a patch result is cast
            // to OriginBean and a wrong type fails with ClassCastException here.
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14869, new Class[0], OriginBean.class);
            if (result.isSupported) {
                return (OriginBean) result.result;
            }
            boolean[] probes = $jacocoInit();
            OriginBean originBean = this.origin;
            probes[1] = true;
            return originBean;
        }

        public void setOrigin(OriginBean origin) {
            // Replacing the origin discards the old reference; no copy is made of the argument.
            if (PatchProxy.proxy(new Object[]{origin}, this, changeQuickRedirect, false, 14870, new Class[]{OriginBean.class}, Void.TYPE).isSupported) {
                return;
            }
            boolean[] probes = $jacocoInit();
            this.origin = origin;
            probes[2] = true;
        }

        public ThumbBean getThumb() {
            // The thumb getter mirrors getOrigin with ThumbBean.class as declared return type and
            // probe 3.
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14871, new Class[0], ThumbBean.class);
            if (result.isSupported) {
                return (ThumbBean) result.result;
            }
            boolean[] probes = $jacocoInit();
            ThumbBean thumbBean = this.thumb;
            probes[3] = true;
            return thumbBean;
        }

        public void setThumb(ThumbBean thumb) {
            // Stores the thumb as passed, null allowed; getThumb then returns null.
            if (PatchProxy.proxy(new Object[]{thumb}, this, changeQuickRedirect, false, 14872, new Class[]{ThumbBean.class}, Void.TYPE).isSupported) {
                return;
            }
            boolean[] probes = $jacocoInit();
            this.thumb = thumb;
            probes[4] = true;
        }

        public String getMd5() {
            // md5 is only carried here; nothing in this class computes or verifies it.
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14873, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            boolean[] probes = $jacocoInit();
            String md5 = this.md5;
            probes[5] = true;
            return md5;
        }

        public void setMd5(String md5) {
            // The md5 string is stored unvalidated; any length or case passes.
            if (PatchProxy.proxy(new Object[]{md5}, this, changeQuickRedirect, false, 14874, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            boolean[] probes = $jacocoInit();
            this.md5 = md5;
            probes[6] = true;
        }

        public String getId() {
            // id reads mark probe 7, after md5's 5 and 6, matching the accessor order in the class
            // body rather than field order.
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14875, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            boolean[] probes = $jacocoInit();
            String id = this.id;
            probes[7] = true;
            return id;
        }

        public void setId(String id) {
            // No uniqueness is enforced; two DataBean entries in the list may share an id.
            if (PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 14876, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            boolean[] probes = $jacocoInit();
            this.id = id;
            probes[8] = true;
        }

        private static boolean[] $jacocoInit() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 14877, new Class[0], boolean[].class);
            if (result.isSupported) {
                return (boolean[]) result.result;
            }
            boolean[] probes = $jacocoData;
            // DataBean's cache is separate from the outer class's, so loading one probe array
            // never loads another.
            if (probes == null) {
                probes = Offline.getProbes(-6892646527772599196L, "com/pelrotia/matchmaker/hongniang/bean/HotWeshineBean$DataBean", 9);
                $jacocoData = probes;
            }
            return probes;
        }

        /**
         * OriginBean holds webp and gif strings plus integer width w and height h, each defaulting
         * to null or 0.
         */
        public static class OriginBean {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            private String webp;
            private String gif;
            private int w;
            private int h;

            public OriginBean() {
                boolean[] probes = $jacocoInit();
                probes[0] = true;
            }

            public String getWebp() {
                // gif's accessors use probes 1 and 2 and webp's use 3 and 4, so slot order follows
                // the alphabet of the accessors rather than field order.
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14880, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                boolean[] probes = $jacocoInit();
                String webp = this.webp;
                probes[3] = true;
                return webp;
            }

            public void setWebp(String webp) {
                // The webp string is stored as given; an empty or null value is kept.
                if (PatchProxy.proxy(new Object[]{webp}, this, changeQuickRedirect, false, 14881, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] probes = $jacocoInit();
                this.webp = webp;
                probes[4] = true;
            }

            public String getGif() {
                // Returns whatever string was stored for gif; there is no fallback to webp when
                // gif is null.
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14878, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                boolean[] probes = $jacocoInit();
                String gif = this.gif;
                probes[1] = true;
                return gif;
            }

            public void setGif(String gif) {
                // Setting gif does not touch webp; the two fields are fully independent.
                if (PatchProxy.proxy(new Object[]{gif}, this, changeQuickRedirect, false, 14879, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] probes = $jacocoInit();
                this.gif = gif;
                probes[2] = true;
            }

            public int getW() {
                // Width is returned unchanged; nothing here scales it or checks it against h.
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14882, new Class[0], Integer.TYPE);
                if (result.isSupported) {
                    return ((Integer) result.result).intValue();
                }
                boolean[] probes = $jacocoInit();
                int w = this.w;
                probes[5] = true;
                return w;
            }

            public void setW(int w) {
                // A zero or negative width is accepted and stored.
                if (PatchProxy.proxy(new Object[]{new Integer(w)}, this, changeQuickRedirect, false, 14883, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] probes = $jacocoInit();
                this.w = w;
                probes[6] = true;
            }

            public int getH() {
                // h reads mark probe 7, one below the last slot 8 used by setH.
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14884, new Class[0], Integer.TYPE);
                if (result.isSupported) {
                    return ((Integer) result.result).intValue();
                }
                boolean[] probes = $jacocoInit();
                int h = this.h;
                probes[7] = true;
                return h;
            }

            public void setH(int h) {
                // Height is boxed like the width; no aspect ratio with w is enforced.
                if (PatchProxy.proxy(new Object[]{new Integer(h)}, this, changeQuickRedirect, false, 14885, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] probes = $jacocoInit();
                this.h = h;
                probes[8] = true;
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 14886, new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    // Nine slots here match indices 0 through 8 used by OriginBean's eight
                    // accessors and constructor.
                    probes = Offline.getProbes(-3734885661050191992L, "com/pelrotia/matchmaker/hongniang/bean/HotWeshineBean$DataBean$OriginBean", 9);
                    $jacocoData = probes;
                }
                return probes;
            }
        }

        /**
         * ThumbBean extends OriginBean's set of fields with webp_still and gif_still strings, but
         * it is a separate class, not a subclass, so it shares no code or probes with OriginBean.
         */
        public static class ThumbBean {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            private String webp;
            private String gif;
            private int w;
            private int h;
            private String webp_still;
            private String gif_still;

            public ThumbBean() {
                boolean[] probes = $jacocoInit();
                probes[0] = true;
            }

            public String getWebp() {
                // webp uses probes 3 and 4 in ThumbBean too, but these index ThumbBean's own
                // 13-slot array.
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14889, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                boolean[] probes = $jacocoInit();
                String webp = this.webp;
                probes[3] = true;
                return webp;
            }

            public void setWebp(String webp) {
                if (PatchProxy.proxy(new Object[]{webp}, this, changeQuickRedirect, false, 14890, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] probes = $jacocoInit();
                this.webp = webp;
                probes[4] = true;
            }

            public String getGif() {
                // gif takes slots 1 and 2, the first after the constructor's slot 0.
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14887, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                boolean[] probes = $jacocoInit();
                String gif = this.gif;
                probes[1] = true;
                return gif;
            }

            public void setGif(String gif) {
                if (PatchProxy.proxy(new Object[]{gif}, this, changeQuickRedirect, false, 14888, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] probes = $jacocoInit();
                this.gif = gif;
                probes[2] = true;
            }

            public int getW() {
                // Width and height take the top slots 9 through 12, after both still-image pairs.
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14895, new Class[0], Integer.TYPE);
                if (result.isSupported) {
                    return ((Integer) result.result).intValue();
                }
                boolean[] probes = $jacocoInit();
                int w = this.w;
                probes[9] = true;
                return w;
            }

            public void setW(int w) {
                // Stores the width as given, like OriginBean, with no limit.
                if (PatchProxy.proxy(new Object[]{new Integer(w)}, this, changeQuickRedirect, false, 14896, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] probes = $jacocoInit();
                this.w = w;
                probes[10] = true;
            }

            public int getH() {
                // Returns the stored height; 0 means it was never set or was set to 0.
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14897, new Class[0], Integer.TYPE);
                if (result.isSupported) {
                    return ((Integer) result.result).intValue();
                }
                boolean[] probes = $jacocoInit();
                int h = this.h;
                probes[11] = true;
                return h;
            }

            public void setH(int h) {
                // setH marks slot 12, the highest index in ThumbBean, which is why the array holds
                // 13 entries.
                if (PatchProxy.proxy(new Object[]{new Integer(h)}, this, changeQuickRedirect, false, 14898, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] probes = $jacocoInit();
                this.h = h;
                probes[12] = true;
            }

            public String getWebp_still() {
                // Accessor names keep the underscore of the field, so webp_still reads through
                // getWebp_still.
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14893, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                boolean[] probes = $jacocoInit();
                String webpStill = this.webp_still;
                probes[7] = true;
                return webpStill;
            }

            public void setWebp_still(String webp_still) {
                // Stores the still-frame webp string without linking it to webp.
                if (PatchProxy.proxy(new Object[]{webp_still}, this, changeQuickRedirect, false, 14894, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] probes = $jacocoInit();
                this.webp_still = webp_still;
                probes[8] = true;
            }

            public String getGif_still() {
                // gif_still uses slots 5 and 6, placed between gif and webp_still.
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14891, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                boolean[] probes = $jacocoInit();
                String gifStill = this.gif_still;
                probes[5] = true;
                return gifStill;
            }

            public void setGif_still(String gif_still) {
                // Setting gif_still changes nothing else; a still and its animated counterpart can
                // disagree.
                if (PatchProxy.proxy(new Object[]{gif_still}, this, changeQuickRedirect, false, 14892, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] probes = $jacocoInit();
                this.gif_still = gif_still;
                probes[6] = true;
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 14899, new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    // Count 13 covers indices 0 through 12; lowering it would make setH throw when
                    // it marks slot 12.
                    probes = Offline.getProbes(2803094838304230091L, "com/pelrotia/matchmaker/hongniang/bean/HotWeshineBean$DataBean$ThumbBean", 13);
                    $jacocoData = probes;
                }
                return probes;
            }
        }
    }
    /**
     * Probe array of the outer class only, filled with 7 slots on first use.
     */
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * meta and pagination are single objects, while data holds many entries.
     */
    private MetaBean meta;
    /**
     * The list is stored by reference; getData returns that same list, so changes through it
     * affect this object.
     */
    private List<DataBean> data;

    private PaginationBean pagination;

    public HotWeshineBean() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    public MetaBean getMeta() {
        // Marks probe 1 after reading meta; a null meta is returned as is.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14862, new Class[0], MetaBean.class);
        if (result.isSupported) {
            return (MetaBean) result.result;
        }
        boolean[] probes = $jacocoInit();
        MetaBean metaBean = this.meta;
        probes[1] = true;
        return metaBean;
    }

    public void setMeta(MetaBean meta) {
        // Replacing meta does not merge with the old status or message; the old object is simply
        // dropped.
        if (PatchProxy.proxy(new Object[]{meta}, this, changeQuickRedirect, false, 14863, new Class[]{MetaBean.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.meta = meta;
        probes[2] = true;
    }

    public PaginationBean getPagination() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14864, new Class[0], PaginationBean.class);
        if (result.isSupported) {
            return (PaginationBean) result.result;
        }
        boolean[] probes = $jacocoInit();
        // pagination is returned without a default, so a response lacking one yields null.
        PaginationBean paginationBean = this.pagination;
        probes[3] = true;
        return paginationBean;
    }

    public void setPagination(PaginationBean pagination) {
        if (PatchProxy.proxy(new Object[]{pagination}, this, changeQuickRedirect, false, 14865, new Class[]{PaginationBean.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.pagination = pagination;
        probes[4] = true;
    }

    public List<DataBean> getData() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14866, new Class[0], List.class);
        if (result.isSupported) {
            // The proxy is told List.class, so a patch result is cast to a raw List and its
            // element type is not checked.
            return (List) result.result;
        }
        boolean[] probes = $jacocoInit();
        List<DataBean> list = this.data;
        probes[5] = true;
        return list;
    }

    public void setData(List<DataBean> data) {
        // An empty list and null are both stored as given and stay distinguishable through
        // getData.
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 14867, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.data = data;
        probes[6] = true;
    }

    private static boolean[] $jacocoInit() {
        // The outer $jacocoInit uses the same static-flag call form as the nested ones, with its
        // own constant.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 14868, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        // Seven slots cover indices 0 through 6, the highest being setData's probe 6.
        if (probes == null) {
            probes = Offline.getProbes(254692845565839068L, "com/pelrotia/matchmaker/hongniang/bean/HotWeshineBean", 7);
            $jacocoData = probes;
        }
        return probes;
    }
}
