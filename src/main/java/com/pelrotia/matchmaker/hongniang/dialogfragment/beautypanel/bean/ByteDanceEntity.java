/*
 * Holds a tree of beauty-panel settings as plain objects: a list of Beauty items, one Filter group
 * with a list of FilterEntity items, a list of Makeup items that can nest further Makeup lists,
 * and one MakeupStyle group with a list of MakeupStyleEntity items. Every getter, setter, toString
 * and changeData method first passes the call to PatchProxy.proxy with its class's static
 * changeQuickRedirect. When the result reports isSupported, the method returns that result without
 * touching any field. Otherwise it fetches the class's JaCoCo probe array through $jacocoInit,
 * does its field work, and sets one probe to true. The changeData methods copy an entry's
 * identifying strings onto its group object and leave the group's list unchanged.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Root of the tree. Its four fields start as null, so each getter returns null until the matching
 * setter runs, and toString prints such fields as the text null.
 */
public class ByteDanceEntity {
    /**
     * Probe array for this class, filled lazily by $jacocoInit. It is static, so every instance
     * shares one array, and each nested class keeps its own array of a different length.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Public static hook passed to every PatchProxy.proxy call in this class. Each nested class
     * declares its own field of the same name, and code inside a nested class reads that class's
     * field, so redirecting one class leaves the others on their normal path.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Beauty items in list order. getBeauty returns this same list object, so a caller that adds
     * to it changes what this entity holds.
     */
    private List<Beauty> beauty;
    /**
     * The one filter group. Its own list holds the FilterEntity candidates, and its id and key can
     * be overwritten from one of them by changeData.
     */
    private Filter filter;
    /**
     * Top-level makeup items. Each Makeup can hold a further list of Makeup, so the data can nest
     * more than one level deep.
     */
    private List<Makeup> makeup;
    /**
     * The one style group. It carries a filterKey besides id and key, and its list holds
     * MakeupStyleEntity candidates.
     */
    private MakeupStyle makeupStyle;
    /**
     * The constant's text is the same as its own name. Compare with equals, because a string read
     * from elsewhere with equal text need not be the same object.
     */
    public static final String MakeupStyle_None = "MakeupStyle_None";
    /**
     * Lowercase literal. String.equals is case-sensitive, so a key of "Whiten" would not match
     * this constant.
     */
    public static final String BYTE_DANCE_WHITEN = "whiten";
    /**
     * Lowercase literal, compared the same way as the whiten constant.
     */
    public static final String BYTE_DANCE_SMOOTH = "smooth";

    /**
     * One beauty item with four strings (name, id, key, icon) and five floats (decay, max,
     * defaultValue, value, min). There is a setter for every field.
     */
    public static class Beauty {
        private static transient boolean[] $jacocoData;
        public static ChangeQuickRedirect changeQuickRedirect;
        private String name;
        private String id;
        private float decay;
        /**
         * Set to 1.0 by the constructor while min stays 0.0, so a new Beauty spans 0.0 to 1.0.
         */
        private float max;
        private String key;
        private String icon;
        private float defaultValue;
        /**
         * value and defaultValue both start at 0.0. No setter here checks them against min or max,
         * so setValue(1.5f) stores 1.5 even with max at 1.0.
         */
        private float value;
        private float min;

        /**
         * Calls $jacocoInit before anything else so the probe array exists when probe 0 is set.
         * Probe 0 being true means a Beauty constructor has finished.
         */
        public Beauty() {
            boolean[] zs = $jacocoInit();
            // Only max gets a starting value. decay, min, value and defaultValue keep the float
            // default of 0.0, and the four strings stay null.
            max = 1.0F;
            zs[0] = true;
        }

        /**
         * Returns decay, which is 0.0 until setDecay runs. When the hook handles the call, its
         * Float result is returned and the field is never read.
         */
        public float getDecay() {
            // Empty Object and Class arrays describe a call with no arguments. float.class tells
            // the hook what type of result the caller expects.
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18700,
                    new Class[0], float.class);
            // isSupported true means the hook handled the call. The cast then unboxes the Float,
            // so a null patched result would throw NullPointerException here.
            if (result.isSupported) {
                return (Float) result.result;
            }
            // Reached only when the hook declined the call. The probe fetched here is set after
            // the field read, so a true probe shows the normal path ran.
            boolean[] zs = $jacocoInit();
            float decay = this.decay;
            zs[6] = true;
            return decay;
        }

        /**
         * Returns the stored default, which is separate from value. Putting the default back into
         * value is left to callers, for example setValue(getDefaultValue()).
         */
        public float getDefaultValue() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18709,
                    new Class[0], float.class);
            if (result.isSupported) {
                return (Float) result.result;
            }
            boolean[] zs = $jacocoInit();
            float defaultValue = this.defaultValue;
            zs[15] = true;
            return defaultValue;
        }

        /**
         * Icon string exactly as stored, null until setIcon runs.
         */
        public String getIcon() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18711,
                    new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            boolean[] zs = $jacocoInit();
            String icon = this.icon;
            zs[17] = true;
            return icon;
        }

        /**
         * Id string as stored. Unlike Makeup, Beauty has no changeData, so only setId changes it.
         */
        public String getId() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18703,
                    new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            boolean[] zs = $jacocoInit();
            String id = this.id;
            zs[9] = true;
            return id;
        }

        /**
         * Key string as stored. It can be compared with the BYTE_DANCE_ constants using equals.
         */
        public String getKey() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18705,
                    new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            boolean[] zs = $jacocoInit();
            String key = this.key;
            zs[11] = true;
            return key;
        }

        /**
         * Returns max, which is 1.0 for a new Beauty and changes only through setMax in this
         * class.
         */
        public float getMax() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18696,
                    new Class[0], float.class);
            if (result.isSupported) {
                return (Float) result.result;
            }
            boolean[] zs = $jacocoInit();
            float max = this.max;
            zs[2] = true;
            return max;
        }

        /**
         * min is never set by the constructor, so this reads 0.0 until setMin runs.
         */
        public float getMin() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18695,
                    new Class[0], float.class);
            if (result.isSupported) {
                return (Float) result.result;
            }
            boolean[] zs = $jacocoInit();
            float min = this.min;
            zs[1] = true;
            return min;
        }

        /**
         * Name string as stored, null on a new object.
         */
        public String getName() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18701,
                    new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            boolean[] zs = $jacocoInit();
            String name = this.name;
            zs[7] = true;
            return name;
        }

        /**
         * Returns the current value with no clamping. A value stored as 1.5 comes back as 1.5 even
         * when max is 1.0.
         */
        public float getValue() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18707,
                    new Class[0], float.class);
            if (result.isSupported) {
                return (Float) result.result;
            }
            boolean[] zs = $jacocoInit();
            float value = this.value;
            zs[13] = true;
            return value;
        }

        /**
         * The float is boxed into a Float because PatchProxy takes its arguments as an Object
         * array. When the hook handles the call, decay keeps its old value.
         */
        public void setDecay(float decay) {
            if (PatchProxy.proxy(new Object[]{new Float(decay)}, this, changeQuickRedirect, false, 18699,
                    new Class[]{float.class}, void.class).isSupported) {
                return;
            }
            boolean[] zs = $jacocoInit();
            this.decay = decay;
            zs[5] = true;
        }

        /**
         * Stores the default without touching value. A later getValue still returns whatever
         * setValue last stored.
         */
        public void setDefaultValue(float defaultValue) {
            if (PatchProxy.proxy(new Object[]{new Float(defaultValue)}, this, changeQuickRedirect, false, 18710,
                    new Class[]{float.class}, void.class).isSupported) {
                return;
            }
            boolean[] zs = $jacocoInit();
            this.defaultValue = defaultValue;
            zs[16] = true;
        }

        /**
         * Strings go into the argument array as they are. A null icon is passed to the hook and
         * then stored as null.
         */
        public void setIcon(String icon) {
            if (PatchProxy.proxy(new Object[]{icon}, this, changeQuickRedirect, false, 18712, new Class[]{String.class},
                    void.class).isSupported) {
                return;
            }
            boolean[] zs = $jacocoInit();
            this.icon = icon;
            zs[18] = true;
        }

        /**
         * Replaces id. On a Beauty nothing else copies ids, so the only other way to read it is
         * getId or toString.
         */
        public void setId(String id) {
            if (PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 18704, new Class[]{String.class},
                    void.class).isSupported) {
                return;
            }
            boolean[] zs = $jacocoInit();
            this.id = id;
            zs[10] = true;
        }

        /**
         * Replaces key. Matching against BYTE_DANCE_WHITEN or BYTE_DANCE_SMOOTH is case-sensitive,
         * so the case stored here decides the match.
         */
        public void setKey(String key) {
            if (PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 18706, new Class[]{String.class},
                    void.class).isSupported) {
                return;
            }
            boolean[] zs = $jacocoInit();
            this.key = key;
            zs[12] = true;
        }

        /**
         * No check keeps max above min. setMax(0.2f) with min at 0.5 is stored as given.
         */
        public void setMax(float max) {
            if (PatchProxy.proxy(new Object[]{new Float(max)}, this, changeQuickRedirect, false, 18698,
                    new Class[]{float.class}, void.class).isSupported) {
                return;
            }
            boolean[] zs = $jacocoInit();
            this.max = max;
            zs[4] = true;
        }

        /**
         * Accepts any float, including one larger than max. Ordering is left to whoever fills the
         * object.
         */
        public void setMin(float min) {
            if (PatchProxy.proxy(new Object[]{new Float(min)}, this, changeQuickRedirect, false, 18697,
                    new Class[]{float.class}, void.class).isSupported) {
                return;
            }
            boolean[] zs = $jacocoInit();
            this.min = min;
            zs[3] = true;
        }

        /**
         * Replaces name, and toString shows the new text right away.
         */
        public void setName(String name) {
            if (PatchProxy.proxy(new Object[]{name}, this, changeQuickRedirect, false, 18702, new Class[]{String.class},
                    void.class).isSupported) {
                return;
            }
            boolean[] zs = $jacocoInit();
            this.name = name;
            zs[8] = true;
        }

        /**
         * Stores the value with no range check against min or max.
         */
        public void setValue(float value) {
            if (PatchProxy.proxy(new Object[]{new Float(value)}, this, changeQuickRedirect, false, 18708,
                    new Class[]{float.class}, void.class).isSupported) {
                return;
            }
            boolean[] zs = $jacocoInit();
            this.value = value;
            zs[14] = true;
        }

        /**
         * Builds a multi-line dump in this order: name, id, key, value, defaultValue, icon, min,
         * max, decay. When the hook handles the call, its String is returned instead.
         */
        @Override
        public String toString() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18713,
                    new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            boolean[] zs = $jacocoInit();
            // Concatenation turns null strings into the text null and floats into forms such as
            // 1.0. A new Beauty therefore prints name='null and max=1.0, each on its own
            // tab-indented line.
            String s = "Beauty{\n\tname='" + this.name + "\n" + "\tid='" + this.id + "\n" + "\tkey='" + this.key +
                    "\n" + "\tvalue=" + this.value + "\n" + "\tdefaultValue=" + this.defaultValue + "\n" + "\ticon=" +
                    "\'" + this.icon + "\n" + "\tmin=" + this.min + "\n" + "\tmax=" + this.max + "\n" + "\tdecay=" + this.decay + "\n" + "\t}";
            // Probe 19 is the highest index this class uses, one below the count of 20 that
            // $jacocoInit requests.
            zs[19] = true;
            return s;
        }

        /**
         * Static, so its hook call passes null as the receiver and true as the flag, while
         * instance methods pass this and false. It returns the patched array when the hook handles
         * the call.
         */
        private static boolean[] $jacocoInit() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 18714,
                    new Class[0], boolean[].class);
            if (result.isSupported) {
                return (boolean[]) result.result;
            }
            boolean[] zs = $jacocoData;
            // Fetched only on the first call. Every later call finds the cached array and returns
            // it directly.
            if (zs == null) {
                // The count argument, 20 here, sets the array length. Probe indices in Beauty must
                // therefore stay between 0 and 19, and the methods above use exactly that range.
                zs = Offline.getProbes(-8998947976165308963L,
                        "com/pelrotia/matchmaker/hongniang/dialogfragment/beautypanel/bean/ByteDanceEntity$Beauty", 20);
                $jacocoData = zs;
            }
            return zs;
        }
    }

    /**
     * Makeup item with the same four strings and five floats as Beauty, plus a list of child
     * Makeup objects. The list is how the makeup data forms a tree.
     */
    public static class Makeup {
        private static transient boolean[] $jacocoData;
        public static ChangeQuickRedirect changeQuickRedirect;
        private String name;
        private String id;
        private float decay;
        private float max;
        private String key;
        private float min;
        /**
         * Child entries, null until setList runs. toString prints them through the list's own
         * toString, which calls each child's toString in turn.
         */
        private List<Makeup> list;
        private String icon;
        private float defaultValue;
        private float value;

        /**
         * Like Beauty, a new Makeup has max 1.0, every other float at 0.0, and all strings and the
         * list null.
         */
        public Makeup() {
            boolean[] zs = $jacocoInit();
            max = 1.0F;
            zs[0] = true;
        }

        /**
         * Overwrites only id and key with the argument's values. name, icon, every float and the
         * list keep their current values. A null argument throws NullPointerException at the first
         * field read, after the hook check and probe fetch.
         */
        public void changeData(Makeup makeup) {
            if (PatchProxy.proxy(new Object[]{makeup}, this, changeQuickRedirect, false, 18764,
                    new Class[]{Makeup.class}, void.class).isSupported) {
                return;
            }
            boolean[] zs = $jacocoInit();
            // Reads the argument's private fields directly, which is allowed because both objects
            // are Makeup instances.
            this.id = makeup.id;
            this.key = makeup.key;
            // Probe 18 is set only after both assignments, so a true probe means a complete copy
            // of id and key.
            zs[18] = true;
        }

        /**
         * Makeup offers getters but no setters for decay, min and max. Among its own methods only
         * the constructor writes one of them, giving max 1.0.
         */
        public float getDecay() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18749,
                    new Class[0], float.class);
            if (result.isSupported) {
                return (Float) result.result;
            }
            boolean[] zs = $jacocoInit();
            float decay = this.decay;
            zs[3] = true;
            return decay;
        }

        /**
         * Default stored by setDefaultValue. changeData does not copy it.
         */
        public float getDefaultValue() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18758,
                    new Class[0], float.class);
            if (result.isSupported) {
                return (Float) result.result;
            }
            boolean[] zs = $jacocoInit();
            float defaultValue = this.defaultValue;
            zs[12] = true;
            return defaultValue;
        }

        /**
         * Icon as stored. changeData leaves it alone, so after copying from another Makeup the
         * icon may still be the old one.
         */
        public String getIcon() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18760,
                    new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            boolean[] zs = $jacocoInit();
            String icon = this.icon;
            zs[14] = true;
            return icon;
        }

        /**
         * Id, which setId or changeData may have replaced.
         */
        public String getId() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18752,
                    new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            boolean[] zs = $jacocoInit();
            String id = this.id;
            zs[6] = true;
            return id;
        }

        /**
         * Key, which setId's partner setKey or changeData may have replaced.
         */
        public String getKey() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18754,
                    new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            boolean[] zs = $jacocoInit();
            String key = this.key;
            zs[8] = true;
            return key;
        }

        /**
         * Returns the stored list itself, possibly null. A Makeup with no children set gives null
         * rather than an empty list, so callers should check before iterating.
         */
        public List<Makeup> getList() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18762,
                    new Class[0], List.class);
            if (result.isSupported) {
                return (List) result.result;
            }
            boolean[] zs = $jacocoInit();
            List<Makeup> list = this.list;
            zs[16] = true;
            return list;
        }

        /**
         * 1.0 on every Makeup built by the constructor, since Makeup has no setMax.
         */
        public float getMax() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18748,
                    new Class[0], float.class);
            if (result.isSupported) {
                return (Float) result.result;
            }
            boolean[] zs = $jacocoInit();
            float max = this.max;
            zs[2] = true;
            return max;
        }

        /**
         * 0.0 on every Makeup built by the constructor, since Makeup has no setMin.
         */
        public float getMin() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18747,
                    new Class[0], float.class);
            if (result.isSupported) {
                return (Float) result.result;
            }
            boolean[] zs = $jacocoInit();
            float min = this.min;
            zs[1] = true;
            return min;
        }

        /**
         * Name as stored. changeData does not copy it.
         */
        public String getName() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18750,
                    new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            boolean[] zs = $jacocoInit();
            String name = this.name;
            zs[4] = true;
            return name;
        }

        /**
         * Current value with no clamping to the min and max read above.
         */
        public float getValue() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18756,
                    new Class[0], float.class);
            if (result.isSupported) {
                return (Float) result.result;
            }
            boolean[] zs = $jacocoInit();
            float value = this.value;
            zs[10] = true;
            return value;
        }

        /**
         * Stores the default only. value is left as it was.
         */
        public void setDefaultValue(float defaultValue) {
            if (PatchProxy.proxy(new Object[]{new Float(defaultValue)}, this, changeQuickRedirect, false, 18759,
                    new Class[]{float.class}, void.class).isSupported) {
                return;
            }
            boolean[] zs = $jacocoInit();
            this.defaultValue = defaultValue;
            zs[13] = true;
        }

        /**
         * Stores the icon string, null included.
         */
        public void setIcon(String icon) {
            if (PatchProxy.proxy(new Object[]{icon}, this, changeQuickRedirect, false, 18761, new Class[]{String.class},
                    void.class).isSupported) {
                return;
            }
            boolean[] zs = $jacocoInit();
            this.icon = icon;
            zs[15] = true;
        }

        /**
         * Replaces id. The same field is also written by changeData.
         */
        public void setId(String id) {
            if (PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 18753, new Class[]{String.class},
                    void.class).isSupported) {
                return;
            }
            boolean[] zs = $jacocoInit();
            this.id = id;
            zs[7] = true;
        }

        /**
         * Replaces key. The same field is also written by changeData.
         */
        public void setKey(String key) {
            if (PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 18755, new Class[]{String.class},
                    void.class).isSupported) {
                return;
            }
            boolean[] zs = $jacocoInit();
            this.key = key;
            zs[9] = true;
        }

        /**
         * Stores the caller's list reference. Later changes to that list show through getList and
         * toString.
         */
        public void setList(List<Makeup> list) {
            if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 18763, new Class[]{List.class},
                    void.class).isSupported) {
                return;
            }
            boolean[] zs = $jacocoInit();
            this.list = list;
            zs[17] = true;
        }

        /**
         * Replaces name.
         */
        public void setName(String name) {
            if (PatchProxy.proxy(new Object[]{name}, this, changeQuickRedirect, false, 18751, new Class[]{String.class},
                    void.class).isSupported) {
                return;
            }
            boolean[] zs = $jacocoInit();
            this.name = name;
            zs[5] = true;
        }

        /**
         * Stores value with no range check.
         */
        public void setValue(float value) {
            if (PatchProxy.proxy(new Object[]{new Float(value)}, this, changeQuickRedirect, false, 18757,
                    new Class[]{float.class}, void.class).isSupported) {
                return;
            }
            boolean[] zs = $jacocoInit();
            this.value = value;
            zs[11] = true;
        }

        /**
         * Same layout as Beauty's dump, with a list line placed between icon and min. With a
         * standard list, two children print as [Makeup{...}, Makeup{...}] with their lines
         * embedded.
         */
        @Override
        public String toString() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18765,
                    new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            boolean[] zs = $jacocoInit();
            String s = "Makeup{\n\tname='" + this.name + "\n" + "\tid='" + this.id + "\n" + "\tkey='" + this.key + "\n" +
                    "\tvalue=" + this.value + "\n" + "\tdefaultValue=" + this.defaultValue + "\n" + "\ticon=" + "\'" + this.icon + "\n" + "\tlist=" + this.list + "\n" + "\tmin=" + this.min + "\n" + "\tmax=" + this.max + "\n" + "\tdecay=" + this.decay + "\n" + "\t}";
            zs[19] = true;
            return s;
        }

        /**
         * Same lazy fetch as Beauty's, with its own cached array of 20 probes. Makeup uses indices
         * 0 to 19.
         */
        private static boolean[] $jacocoInit() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 18766,
                    new Class[0], boolean[].class);
            if (result.isSupported) {
                return (boolean[]) result.result;
            }
            boolean[] zs = $jacocoData;
            if (zs == null) {
                zs = Offline.getProbes(-7238092689988079703L,
                        "com/pelrotia/matchmaker/hongniang/dialogfragment/beautypanel/bean/ByteDanceEntity$Makeup", 20);
                $jacocoData = zs;
            }
            return zs;
        }

        /**
         * Plain holder of four strings and no floats. The constructor sets nothing, so all four
         * start null, and unlike its neighbours it has no toString of its own.
         */
        public static class MakeupEntity {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;
            private String name;
            private String id;
            private String key;
            private String icon;

            /**
             * Only marks probe 0. Fields keep their null defaults.
             */
            public MakeupEntity() {
                boolean[] zs = $jacocoInit();
                zs[0] = true;
            }

            /**
             * Icon as stored.
             */
            public String getIcon() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18773,
                        new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                boolean[] zs = $jacocoInit();
                String icon = this.icon;
                zs[7] = true;
                return icon;
            }

            /**
             * Id as stored.
             */
            public String getId() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18769,
                        new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                boolean[] zs = $jacocoInit();
                String id = this.id;
                zs[3] = true;
                return id;
            }

            /**
             * Key as stored.
             */
            public String getKey() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18771,
                        new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                boolean[] zs = $jacocoInit();
                String key = this.key;
                zs[5] = true;
                return key;
            }

            /**
             * Name as stored.
             */
            public String getName() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18767,
                        new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                boolean[] zs = $jacocoInit();
                String name = this.name;
                zs[1] = true;
                return name;
            }

            /**
             * Stores icon with no checks.
             */
            public void setIcon(String icon) {
                if (PatchProxy.proxy(new Object[]{icon}, this, changeQuickRedirect, false, 18774,
                        new Class[]{String.class}, void.class).isSupported) {
                    return;
                }
                boolean[] zs = $jacocoInit();
                this.icon = icon;
                zs[8] = true;
            }

            /**
             * Stores id with no checks.
             */
            public void setId(String id) {
                if (PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 18770,
                        new Class[]{String.class}, void.class).isSupported) {
                    return;
                }
                boolean[] zs = $jacocoInit();
                this.id = id;
                zs[4] = true;
            }

            /**
             * Stores key with no checks.
             */
            public void setKey(String key) {
                if (PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 18772,
                        new Class[]{String.class}, void.class).isSupported) {
                    return;
                }
                boolean[] zs = $jacocoInit();
                this.key = key;
                zs[6] = true;
            }

            /**
             * Stores name with no checks.
             */
            public void setName(String name) {
                if (PatchProxy.proxy(new Object[]{name}, this, changeQuickRedirect, false, 18768,
                        new Class[]{String.class}, void.class).isSupported) {
                    return;
                }
                boolean[] zs = $jacocoInit();
                this.name = name;
                zs[2] = true;
            }

            /**
             * Requests 9 probes, and this class uses indices 0 to 8. A new method here would need
             * a larger count for its probe index to fit.
             */
            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 18775,
                        new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] zs = $jacocoData;
                if (zs == null) {
                    zs = Offline.getProbes(5449407137579403145L,
                            "com/pelrotia/matchmaker/hongniang/dialogfragment/beautypanel/bean/ByteDanceEntity$Makeup$MakeupEntity",
                            9);
                    $jacocoData = zs;
                }
                return zs;
            }
        }
    }

    /**
     * Style group. id, key and filterKey hold one entry's identity, and list holds the candidates.
     * changeData fills the first three from a chosen entry.
     */
    public static class MakeupStyle {
        private static transient boolean[] $jacocoData;
        public static ChangeQuickRedirect changeQuickRedirect;
        private String id;
        private String key;
        private List<MakeupStyleEntity> list;
        /**
         * Key of the filter paired with the current style, filled by setFilterKey or copied by
         * changeData from an entry's filterKey.
         */
        private String filterKey;

        /**
         * All four fields start null.
         */
        public MakeupStyle() {
            boolean[] zs = $jacocoInit();
            zs[0] = true;
        }

        /**
         * Copies id, key and filterKey from the entry through its static access methods, setting
         * probes 9, 10 and 11 after each step. list is left unchanged.
         */
        public void changeData(MakeupStyleEntity makeupStyleEntity) {
            if (PatchProxy.proxy(new Object[]{makeupStyleEntity}, this, changeQuickRedirect, false, 18784,
                    new Class[]{MakeupStyleEntity.class}, void.class).isSupported) {
                return;
            }
            boolean[] zs = $jacocoInit();
            // access$000 returns the entry's id. A null entry throws NullPointerException inside
            // it, before any field here is written.
            this.id = MakeupStyleEntity.access$000(makeupStyleEntity);
            zs[9] = true;
            // access$100 returns the entry's key.
            this.key = MakeupStyleEntity.access$100(makeupStyleEntity);
            zs[10] = true;
            // filterKey travels with the style. An entry whose filterKey is f1 leaves this group's
            // getFilterKey returning f1.
            this.filterKey = MakeupStyleEntity.access$200(makeupStyleEntity);
            zs[11] = true;
        }

        /**
         * Filter key as last copied or set, null on a new object.
         */
        public String getFilterKey() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18780,
                    new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            boolean[] zs = $jacocoInit();
            String filterKey = this.filterKey;
            zs[5] = true;
            return filterKey;
        }

        /**
         * Id as last copied or set.
         */
        public String getId() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18776,
                    new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            boolean[] zs = $jacocoInit();
            String id = this.id;
            zs[1] = true;
            return id;
        }

        /**
         * Key as last copied or set.
         */
        public String getKey() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18778,
                    new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            boolean[] zs = $jacocoInit();
            String key = this.key;
            zs[3] = true;
            return key;
        }

        /**
         * Returns the candidate list itself, null until setList runs.
         */
        public List<MakeupStyleEntity> getList() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18782,
                    new Class[0], List.class);
            if (result.isSupported) {
                return (List) result.result;
            }
            boolean[] zs = $jacocoInit();
            List<MakeupStyleEntity> list = this.list;
            zs[7] = true;
            return list;
        }

        /**
         * Sets filterKey directly, without touching id or key.
         */
        public void setFilterKey(String filterKey) {
            if (PatchProxy.proxy(new Object[]{filterKey}, this, changeQuickRedirect, false, 18781,
                    new Class[]{String.class}, void.class).isSupported) {
                return;
            }
            boolean[] zs = $jacocoInit();
            this.filterKey = filterKey;
            zs[6] = true;
        }

        /**
         * Sets id directly. A later changeData overwrites it.
         */
        public void setId(String id) {
            if (PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 18777, new Class[]{String.class},
                    void.class).isSupported) {
                return;
            }
            boolean[] zs = $jacocoInit();
            this.id = id;
            zs[2] = true;
        }

        /**
         * Sets key directly. A later changeData overwrites it.
         */
        public void setKey(String key) {
            if (PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 18779, new Class[]{String.class},
                    void.class).isSupported) {
                return;
            }
            boolean[] zs = $jacocoInit();
            this.key = key;
            zs[4] = true;
        }

        /**
         * Stores the caller's list reference. changeData never changes it.
         */
        public void setList(List<MakeupStyleEntity> list) {
            if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 18783, new Class[]{List.class},
                    void.class).isSupported) {
                return;
            }
            boolean[] zs = $jacocoInit();
            this.list = list;
            zs[8] = true;
        }

        /**
         * Dump in the order id, key, filterKey, list. When the hook handles the call, its String
         * is returned instead.
         */
        @Override
        public String toString() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18785,
                    new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            boolean[] zs = $jacocoInit();
            // StringBuilder.append writes the text null for a null String or a null list, so a new
            // MakeupStyle prints id='null, key='null, filterKey='null and list=null.
            StringBuilder sb = new StringBuilder();
            sb.append("MakeupStyle\n\t{\n\tid='");
            sb.append(this.id);
            sb.append("\n");
            sb.append("\tkey='");
            sb.append(this.key);
            sb.append("\n");
            sb.append("\tfilterKey='");
            sb.append(this.filterKey);
            sb.append("\n");
            sb.append("\tlist=");
            sb.append(this.list);
            sb.append("\n");
            sb.append("\t}");
            String s = sb.toString();
            zs[12] = true;
            return s;
        }

        /**
         * Requests 13 probes, and this class uses indices 0 to 12.
         */
        private static boolean[] $jacocoInit() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 18786,
                    new Class[0], boolean[].class);
            if (result.isSupported) {
                return (boolean[]) result.result;
            }
            boolean[] zs = $jacocoData;
            if (zs == null) {
                zs = Offline.getProbes(5146217773713976368L,
                        "com/pelrotia/matchmaker/hongniang/dialogfragment/beautypanel/bean/ByteDanceEntity$MakeupStyle",
                        13);
                $jacocoData = zs;
            }
            return zs;
        }

        /**
         * Style candidate with its own value range plus a paired filter setting made of filterKey,
         * filterValue, defaultFilterValue and filterDisable.
         */
        public static class MakeupStyleEntity {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;
            private float decay;
            private float defaultFilterValue;
            private float defaultValue;
            /**
             * Read through isFilterDisable. This class never assigns it, so it is false on objects
             * built by the constructor and changed only by these methods.
             */
            private boolean filterDisable;
            private String filterKey;
            private float filterValue;
            private String icon;
            private String id;
            private String key;
            private float min;
            private String name;
            private float value;
            private float max;

            /**
             * Only max gets a start value of 1.0. Every other float is 0.0, filterDisable is
             * false, and the strings are null.
             */
            public MakeupStyleEntity() {
                boolean[] zs = $jacocoInit();
                max = 1.0F;
                zs[0] = true;
            }

            /**
             * Static read of id, used by MakeupStyle.changeData. Like every other method here, it
             * offers the call to the hook first, passing null as the receiver and true because it
             * is static.
             */
            static String access$000(MakeupStyleEntity entity) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{entity}, null, changeQuickRedirect, true, 18807,
                        new Class[]{MakeupStyleEntity.class}, String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                boolean[] zs = $jacocoInit();
                String id = entity.id;
                zs[21] = true;
                return id;
            }

            /**
             * Static read of key, used by MakeupStyle.changeData.
             */
            static String access$100(MakeupStyleEntity entity) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{entity}, null, changeQuickRedirect, true, 18808,
                        new Class[]{MakeupStyleEntity.class}, String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                boolean[] zs = $jacocoInit();
                String key = entity.key;
                zs[22] = true;
                return key;
            }

            /**
             * Static read of filterKey, used by MakeupStyle.changeData so the group picks up the
             * entry's filter.
             */
            static String access$200(MakeupStyleEntity entity) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{entity}, null, changeQuickRedirect, true, 18809,
                        new Class[]{MakeupStyleEntity.class}, String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                boolean[] zs = $jacocoInit();
                String filterKey = entity.filterKey;
                zs[23] = true;
                return filterKey;
            }

            /**
             * decay has no setter here, so it reads 0.0 for an object built by the constructor and
             * changed only by these methods.
             */
            public float getDecay() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18789,
                        new Class[0], float.class);
                if (result.isSupported) {
                    return (Float) result.result;
                }
                boolean[] zs = $jacocoInit();
                float decay = this.decay;
                zs[3] = true;
                return decay;
            }

            /**
             * Like filterDisable, defaultFilterValue is never assigned in this class, so it reads
             * 0.0 on a constructed object.
             */
            public float getDefaultFilterValue() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18796,
                        new Class[0], float.class);
                if (result.isSupported) {
                    return (Float) result.result;
                }
                boolean[] zs = $jacocoInit();
                float defaultFilterValue = this.defaultFilterValue;
                zs[10] = true;
                return defaultFilterValue;
            }

            /**
             * defaultValue also has no setter here and reads 0.0 on a constructed object.
             */
            public float getDefaultValue() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18793,
                        new Class[0], float.class);
                if (result.isSupported) {
                    return (Float) result.result;
                }
                boolean[] zs = $jacocoInit();
                float defaultValue = this.defaultValue;
                zs[7] = true;
                return defaultValue;
            }

            /**
             * Filter key as set by setFilterKey.
             */
            public String getFilterKey() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18803,
                        new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                boolean[] zs = $jacocoInit();
                String filterKey = this.filterKey;
                zs[17] = true;
                return filterKey;
            }

            /**
             * Filter strength as set by setFilterValue. It is separate from value.
             */
            public float getFilterValue() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18794,
                        new Class[0], float.class);
                if (result.isSupported) {
                    return (Float) result.result;
                }
                boolean[] zs = $jacocoInit();
                float filterValue = this.filterValue;
                zs[8] = true;
                return filterValue;
            }

            /**
             * Icon as stored.
             */
            public String getIcon() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18805,
                        new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                boolean[] zs = $jacocoInit();
                String icon = this.icon;
                zs[19] = true;
                return icon;
            }

            /**
             * Id, also readable through access$000.
             */
            public String getId() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18799,
                        new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                boolean[] zs = $jacocoInit();
                String id = this.id;
                zs[13] = true;
                return id;
            }

            /**
             * Key, also readable through access$100.
             */
            public String getKey() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18801,
                        new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                boolean[] zs = $jacocoInit();
                String key = this.key;
                zs[15] = true;
                return key;
            }

            /**
             * 1.0 from the constructor. There is no setter for max here.
             */
            public float getMax() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18788,
                        new Class[0], float.class);
                if (result.isSupported) {
                    return (Float) result.result;
                }
                boolean[] zs = $jacocoInit();
                float max = this.max;
                zs[2] = true;
                return max;
            }

            /**
             * 0.0 on a constructed object. There is no setter for min here.
             */
            public float getMin() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18787,
                        new Class[0], float.class);
                if (result.isSupported) {
                    return (Float) result.result;
                }
                boolean[] zs = $jacocoInit();
                float min = this.min;
                zs[1] = true;
                return min;
            }

            /**
             * Name as stored.
             */
            public String getName() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18797,
                        new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                boolean[] zs = $jacocoInit();
                String name = this.name;
                zs[11] = true;
                return name;
            }

            /**
             * Style value as set by setValue, with no clamping.
             */
            public float getValue() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18791,
                        new Class[0], float.class);
                if (result.isSupported) {
                    return (Float) result.result;
                }
                boolean[] zs = $jacocoInit();
                float value = this.value;
                zs[5] = true;
                return value;
            }

            /**
             * The cast unboxes a patched Boolean, so a null patched result would throw
             * NullPointerException. The normal path returns the field.
             */
            public boolean isFilterDisable() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18790,
                        new Class[0], boolean.class);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                boolean[] zs = $jacocoInit();
                boolean filterDisable = this.filterDisable;
                zs[4] = true;
                return filterDisable;
            }

            /**
             * Replaces filterKey. The next MakeupStyle.changeData with this entry copies the new
             * key.
             */
            public void setFilterKey(String filterKey) {
                if (PatchProxy.proxy(new Object[]{filterKey}, this, changeQuickRedirect, false, 18804,
                        new Class[]{String.class}, void.class).isSupported) {
                    return;
                }
                boolean[] zs = $jacocoInit();
                this.filterKey = filterKey;
                zs[18] = true;
            }

            /**
             * Stores the filter strength with no range check.
             */
            public void setFilterValue(float filterValue) {
                if (PatchProxy.proxy(new Object[]{new Float(filterValue)}, this, changeQuickRedirect, false, 18795,
                        new Class[]{float.class}, void.class).isSupported) {
                    return;
                }
                boolean[] zs = $jacocoInit();
                this.filterValue = filterValue;
                zs[9] = true;
            }

            /**
             * Stores icon, null included.
             */
            public void setIcon(String icon) {
                if (PatchProxy.proxy(new Object[]{icon}, this, changeQuickRedirect, false, 18806,
                        new Class[]{String.class}, void.class).isSupported) {
                    return;
                }
                boolean[] zs = $jacocoInit();
                this.icon = icon;
                zs[20] = true;
            }

            /**
             * Replaces id, which MakeupStyle.changeData then copies.
             */
            public void setId(String id) {
                if (PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 18800,
                        new Class[]{String.class}, void.class).isSupported) {
                    return;
                }
                boolean[] zs = $jacocoInit();
                this.id = id;
                zs[14] = true;
            }

            /**
             * Replaces key, which MakeupStyle.changeData then copies.
             */
            public void setKey(String key) {
                if (PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 18802,
                        new Class[]{String.class}, void.class).isSupported) {
                    return;
                }
                boolean[] zs = $jacocoInit();
                this.key = key;
                zs[16] = true;
            }

            /**
             * Replaces name. changeData does not copy it.
             */
            public void setName(String name) {
                if (PatchProxy.proxy(new Object[]{name}, this, changeQuickRedirect, false, 18798,
                        new Class[]{String.class}, void.class).isSupported) {
                    return;
                }
                boolean[] zs = $jacocoInit();
                this.name = name;
                zs[12] = true;
            }

            /**
             * Stores value with no range check against min or max.
             */
            public void setValue(float value) {
                if (PatchProxy.proxy(new Object[]{new Float(value)}, this, changeQuickRedirect, false, 18792,
                        new Class[]{float.class}, void.class).isSupported) {
                    return;
                }
                boolean[] zs = $jacocoInit();
                this.value = value;
                zs[6] = true;
            }

            /**
             * Requests 24 probes. Indices 0 to 20 belong to the constructor and the instance
             * methods, and 21 to 23 to the three access methods.
             */
            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 18810,
                        new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] zs = $jacocoData;
                if (zs == null) {
                    zs = Offline.getProbes(-864778673656518994L,
                            "com/pelrotia/matchmaker/hongniang/dialogfragment/beautypanel/bean/ByteDanceEntity$MakeupStyle$MakeupStyleEntity",
                            24);
                    $jacocoData = zs;
                }
                return zs;
            }
        }
    }

    /**
     * Filter group. id and key name the current entry, and name is a separate label that
     * changeData leaves alone.
     */
    public static class Filter {
        private static transient boolean[] $jacocoData;
        public static ChangeQuickRedirect changeQuickRedirect;
        private String id;
        private String key;
        private List<FilterEntity> list;
        private String name;

        public Filter() {
            boolean[] zs = $jacocoInit();
            zs[0] = true;
        }

        /**
         * Copies only id and key from the entry through access$300 and access$400. name and list
         * stay as they were. A null entry throws NullPointerException inside access$300 before
         * anything is written.
         */
        public void changeData(FilterEntity filterEntity) {
            if (PatchProxy.proxy(new Object[]{filterEntity}, this, changeQuickRedirect, false, 18723,
                    new Class[]{FilterEntity.class}, void.class).isSupported) {
                return;
            }
            boolean[] zs = $jacocoInit();
            // Probe 9 is set after id is copied and probe 10 after key, so the pair shows how far
            // the copy got.
            this.id = FilterEntity.access$300(filterEntity);
            zs[9] = true;
            this.key = FilterEntity.access$400(filterEntity);
            zs[10] = true;
        }

        /**
         * Id as last copied or set.
         */
        public String getId() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18717,
                    new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            boolean[] zs = $jacocoInit();
            String id = this.id;
            zs[3] = true;
            return id;
        }

        /**
         * Key as last copied or set.
         */
        public String getKey() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18719,
                    new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            boolean[] zs = $jacocoInit();
            String key = this.key;
            zs[5] = true;
            return key;
        }

        /**
         * Returns the stored candidate list itself, null until setList runs.
         */
        public List<FilterEntity> getList() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18721,
                    new Class[0], List.class);
            if (result.isSupported) {
                return (List) result.result;
            }
            boolean[] zs = $jacocoInit();
            List<FilterEntity> list = this.list;
            zs[7] = true;
            return list;
        }

        /**
         * Group label. changeData never touches it.
         */
        public String getName() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18715,
                    new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            boolean[] zs = $jacocoInit();
            String name = this.name;
            zs[1] = true;
            return name;
        }

        /**
         * Sets id directly. A later changeData replaces it.
         */
        public void setId(String id) {
            if (PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 18718, new Class[]{String.class},
                    void.class).isSupported) {
                return;
            }
            boolean[] zs = $jacocoInit();
            this.id = id;
            zs[4] = true;
        }

        /**
         * Sets key directly. A later changeData replaces it.
         */
        public void setKey(String key) {
            if (PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 18720, new Class[]{String.class},
                    void.class).isSupported) {
                return;
            }
            boolean[] zs = $jacocoInit();
            this.key = key;
            zs[6] = true;
        }

        /**
         * Stores the caller's list reference.
         */
        public void setList(List<FilterEntity> list) {
            if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 18722, new Class[]{List.class},
                    void.class).isSupported) {
                return;
            }
            boolean[] zs = $jacocoInit();
            this.list = list;
            zs[8] = true;
        }

        /**
         * Sets the label.
         */
        public void setName(String name) {
            if (PatchProxy.proxy(new Object[]{name}, this, changeQuickRedirect, false, 18716, new Class[]{String.class},
                    void.class).isSupported) {
                return;
            }
            boolean[] zs = $jacocoInit();
            this.name = name;
            zs[2] = true;
        }

        /**
         * Prints id, key and list but not name, so two filters that differ only in name print the
         * same.
         */
        @Override
        public String toString() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18724,
                    new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            boolean[] zs = $jacocoInit();
            String s = "Filter{\n\tid='" + this.id + "\n" + "\tkey='" + this.key + "\n" + "\tlist=" + this.list + "\n" + "\t}";
            zs[11] = true;
            return s;
        }

        /**
         * Requests 12 probes, and this class uses indices 0 to 11.
         */
        private static boolean[] $jacocoInit() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 18725,
                    new Class[0], boolean[].class);
            if (result.isSupported) {
                return (boolean[]) result.result;
            }
            boolean[] zs = $jacocoData;
            if (zs == null) {
                zs = Offline.getProbes(-3311522728868569292L,
                        "com/pelrotia/matchmaker/hongniang/dialogfragment/beautypanel/bean/ByteDanceEntity$Filter", 12);
                $jacocoData = zs;
            }
            return zs;
        }

        /**
         * One filter candidate with a setter for each of its nine fields. A new one spans 0.0 to
         * 1.0 with value and defaultValue at 0.0.
         */
        public static class FilterEntity {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;
            private float decay;
            private float defaultValue;
            private String icon;
            private String id;
            private String key;
            private float min;
            private String name;
            private float value;
            private float max;

            /**
             * Sets max to 1.0 and leaves the other floats at 0.0 and the strings null.
             */
            public FilterEntity() {
                boolean[] zs = $jacocoInit();
                max = 1.0F;
                zs[0] = true;
            }

            /**
             * Static read of id, used by Filter.changeData.
             */
            static String access$300(FilterEntity entity) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{entity}, null, changeQuickRedirect, true, 18744,
                        new Class[]{FilterEntity.class}, String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                boolean[] zs = $jacocoInit();
                String id = entity.id;
                zs[19] = true;
                return id;
            }

            /**
             * Static read of key, used by Filter.changeData.
             */
            static String access$400(FilterEntity entity) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{entity}, null, changeQuickRedirect, true, 18745,
                        new Class[]{FilterEntity.class}, String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                boolean[] zs = $jacocoInit();
                String key = entity.key;
                zs[20] = true;
                return key;
            }

            /**
             * Decay as stored, 0.0 until setDecay runs.
             */
            public float getDecay() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18732,
                        new Class[0], float.class);
                if (result.isSupported) {
                    return (Float) result.result;
                }
                boolean[] zs = $jacocoInit();
                float decay = this.decay;
                zs[7] = true;
                return decay;
            }

            /**
             * Default as stored. It is independent of value.
             */
            public float getDefaultValue() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18735,
                        new Class[0], float.class);
                if (result.isSupported) {
                    return (Float) result.result;
                }
                boolean[] zs = $jacocoInit();
                float defaultValue = this.defaultValue;
                zs[10] = true;
                return defaultValue;
            }

            /**
             * Icon as stored.
             */
            public String getIcon() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18742,
                        new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                boolean[] zs = $jacocoInit();
                String icon = this.icon;
                zs[17] = true;
                return icon;
            }

            /**
             * Id, also readable through access$300.
             */
            public String getId() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18738,
                        new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                boolean[] zs = $jacocoInit();
                String id = this.id;
                zs[13] = true;
                return id;
            }

            /**
             * Key, also readable through access$400.
             */
            public String getKey() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18740,
                        new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                boolean[] zs = $jacocoInit();
                String key = this.key;
                zs[15] = true;
                return key;
            }

            /**
             * 1.0 unless setMax changed it.
             */
            public float getMax() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18727,
                        new Class[0], float.class);
                if (result.isSupported) {
                    return (Float) result.result;
                }
                boolean[] zs = $jacocoInit();
                float max = this.max;
                zs[2] = true;
                return max;
            }

            /**
             * 0.0 unless setMin changed it.
             */
            public float getMin() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18726,
                        new Class[0], float.class);
                if (result.isSupported) {
                    return (Float) result.result;
                }
                boolean[] zs = $jacocoInit();
                float min = this.min;
                zs[1] = true;
                return min;
            }

            /**
             * Name as stored.
             */
            public String getName() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18736,
                        new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                boolean[] zs = $jacocoInit();
                String name = this.name;
                zs[11] = true;
                return name;
            }

            /**
             * Current value with no clamping.
             */
            public float getValue() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18733,
                        new Class[0], float.class);
                if (result.isSupported) {
                    return (Float) result.result;
                }
                boolean[] zs = $jacocoInit();
                float value = this.value;
                zs[8] = true;
                return value;
            }

            /**
             * Stores decay with no range check.
             */
            public void setDecay(float decay) {
                if (PatchProxy.proxy(new Object[]{new Float(decay)}, this, changeQuickRedirect, false, 18731,
                        new Class[]{float.class}, void.class).isSupported) {
                    return;
                }
                boolean[] zs = $jacocoInit();
                this.decay = decay;
                zs[6] = true;
            }

            /**
             * Stores the default without changing value.
             */
            public void setDefaultValue(float defaultValue) {
                if (PatchProxy.proxy(new Object[]{new Float(defaultValue)}, this, changeQuickRedirect, false, 18728,
                        new Class[]{float.class}, void.class).isSupported) {
                    return;
                }
                boolean[] zs = $jacocoInit();
                this.defaultValue = defaultValue;
                zs[3] = true;
            }

            /**
             * Stores icon, null included.
             */
            public void setIcon(String icon) {
                if (PatchProxy.proxy(new Object[]{icon}, this, changeQuickRedirect, false, 18743,
                        new Class[]{String.class}, void.class).isSupported) {
                    return;
                }
                boolean[] zs = $jacocoInit();
                this.icon = icon;
                zs[18] = true;
            }

            /**
             * Replaces id, which Filter.changeData then copies.
             */
            public void setId(String id) {
                if (PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 18739,
                        new Class[]{String.class}, void.class).isSupported) {
                    return;
                }
                boolean[] zs = $jacocoInit();
                this.id = id;
                zs[14] = true;
            }

            /**
             * Replaces key, which Filter.changeData then copies.
             */
            public void setKey(String key) {
                if (PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 18741,
                        new Class[]{String.class}, void.class).isSupported) {
                    return;
                }
                boolean[] zs = $jacocoInit();
                this.key = key;
                zs[16] = true;
            }

            /**
             * Accepts any float. With min 0.0, setMax(0.5f) makes the range 0.0 to 0.5, but a
             * stored value of 0.8 is not pulled down.
             */
            public void setMax(float max) {
                if (PatchProxy.proxy(new Object[]{new Float(max)}, this, changeQuickRedirect, false, 18730,
                        new Class[]{float.class}, void.class).isSupported) {
                    return;
                }
                boolean[] zs = $jacocoInit();
                this.max = max;
                zs[5] = true;
            }

            /**
             * Accepts any float, even one above max.
             */
            public void setMin(float min) {
                if (PatchProxy.proxy(new Object[]{new Float(min)}, this, changeQuickRedirect, false, 18729,
                        new Class[]{float.class}, void.class).isSupported) {
                    return;
                }
                boolean[] zs = $jacocoInit();
                this.min = min;
                zs[4] = true;
            }

            /**
             * Replaces name. Filter.changeData does not copy it.
             */
            public void setName(String name) {
                if (PatchProxy.proxy(new Object[]{name}, this, changeQuickRedirect, false, 18737,
                        new Class[]{String.class}, void.class).isSupported) {
                    return;
                }
                boolean[] zs = $jacocoInit();
                this.name = name;
                zs[12] = true;
            }

            /**
             * Stores value with no range check.
             */
            public void setValue(float value) {
                if (PatchProxy.proxy(new Object[]{new Float(value)}, this, changeQuickRedirect, false, 18734,
                        new Class[]{float.class}, void.class).isSupported) {
                    return;
                }
                boolean[] zs = $jacocoInit();
                this.value = value;
                zs[9] = true;
            }

            /**
             * Requests 21 probes. Indices 0 to 18 belong to the constructor, getters and setters,
             * and 19 and 20 to the two access methods.
             */
            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 18746,
                        new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] zs = $jacocoData;
                if (zs == null) {
                    zs = Offline.getProbes(4753330406425000878L,
                            "com/pelrotia/matchmaker/hongniang/dialogfragment/beautypanel/bean/ByteDanceEntity$Filter$FilterEntity",
                            21);
                    $jacocoData = zs;
                }
                return zs;
            }
        }
    }

    /**
     * Only marks probe 0. All four fields stay null until their setters run.
     */
    public ByteDanceEntity() {
        boolean[] zs = $jacocoInit();
        zs[0] = true;
    }

    /**
     * Returns the stored list itself, or null when none was set.
     */
    public List<Beauty> getBeauty() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18689, new Class[0],
                List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        boolean[] zs = $jacocoInit();
        List<Beauty> beauty = this.beauty;
        zs[5] = true;
        return beauty;
    }

    /**
     * Returns the stored Filter, or null when none was set.
     */
    public Filter getFilter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18687, new Class[0],
                Filter.class);
        if (result.isSupported) {
            return (Filter) result.result;
        }
        boolean[] zs = $jacocoInit();
        Filter filter = this.filter;
        zs[3] = true;
        return filter;
    }

    /**
     * Returns the stored makeup list itself, or null.
     */
    public List<Makeup> getMakeup() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18691, new Class[0],
                List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        boolean[] zs = $jacocoInit();
        List<Makeup> makeup = this.makeup;
        zs[7] = true;
        return makeup;
    }

    /**
     * Returns the stored MakeupStyle, or null.
     */
    public MakeupStyle getMakeupStyle() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18685, new Class[0],
                MakeupStyle.class);
        if (result.isSupported) {
            return (MakeupStyle) result.result;
        }
        boolean[] zs = $jacocoInit();
        MakeupStyle makeupStyle = this.makeupStyle;
        zs[1] = true;
        return makeupStyle;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setBeauty(List<Beauty> beauty) {
        if (PatchProxy.proxy(new Object[]{beauty}, this, changeQuickRedirect, false, 18690, new Class[]{List.class},
                void.class).isSupported) {
            return;
        }
        boolean[] zs = $jacocoInit();
        this.beauty = beauty;
        zs[6] = true;
    }

    /**
     * Keeps the given Filter object. Later changeData calls on it show through getFilter.
     */
    public void setFilter(Filter filter) {
        if (PatchProxy.proxy(new Object[]{filter}, this, changeQuickRedirect, false, 18688, new Class[]{Filter.class},
                void.class).isSupported) {
            return;
        }
        boolean[] zs = $jacocoInit();
        this.filter = filter;
        zs[4] = true;
    }

    /**
     * Keeps the caller's list reference.
     */
    public void setMakeup(List<Makeup> makeup) {
        if (PatchProxy.proxy(new Object[]{makeup}, this, changeQuickRedirect, false, 18692, new Class[]{List.class},
                void.class).isSupported) {
            return;
        }
        boolean[] zs = $jacocoInit();
        this.makeup = makeup;
        zs[8] = true;
    }

    /**
     * Keeps the given MakeupStyle object.
     */
    public void setMakeupStyle(MakeupStyle makeupStyle) {
        if (PatchProxy.proxy(new Object[]{makeupStyle}, this, changeQuickRedirect, false, 18686,
                new Class[]{MakeupStyle.class}, void.class).isSupported) {
            return;
        }
        boolean[] zs = $jacocoInit();
        this.makeupStyle = makeupStyle;
        zs[2] = true;
    }

    /**
     * Prints beauty, makeup, makeupStyle and filter in that order, each through its own toString,
     * so the whole tree appears nested in one string. Note that this order differs from the field
     * order.
     */
    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18693, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] zs = $jacocoInit();
        String s = "ByteDanceEntity{\n\tbeauty=" + this.beauty + "\n" + "\tmakeup=" + this.makeup + "\n" + "\tmakeupStyle=" + this.makeupStyle + "\n" + "\tfilter=" + this.filter + "\n" + "\t}";
        zs[9] = true;
        return s;
    }

    /**
     * Requests 10 probes for the outer class, and it uses indices 0 to 9. Its array is separate
     * from those of the nested classes.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 18694, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] zs = $jacocoData;
        if (zs == null) {
            zs = Offline.getProbes(-8175013297092503789L,
                    "com/pelrotia/matchmaker/hongniang/dialogfragment/beautypanel/bean/ByteDanceEntity", 10);
            $jacocoData = zs;
        }
        return zs;
    }
}
