/*
 * Builds an immutable set of income, guide and status values through the nested Builder. Callers
 * chain setters on a Builder, each storing one value and returning the same Builder, then call
 * build(), which passes the Builder to the constructor so every value is copied into a final
 * field. Each getter and each Builder method first hands its arguments to the Robust PatchProxy
 * along with the static changeQuickRedirect. When the proxy marks the call as supported, its
 * result is returned in place of the normal body. Values never set on the Builder arrive as null,
 * 0, 0.0 or false.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class RemainTimeBean {
    /**
     * Static hook shared by all instances and passed to every getter's PatchProxy call. The plain
     * field value is returned whenever the proxy result is not marked supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Named string codes for hiding and showing the guide. showGuide is held as a String, so
     * comparisons against these constants must use equals rather than ==.
     */
    public static final String guideHide = "0";
    public static final String guideShow = "1";
    /**
     * Income comes in two forms: basicIncome and guideIncome as strings, firstBaseIncome and
     * guideExtIncome as doubles. All twelve fields are final and are assigned only in the
     * constructor.
     */
    private final String basicIncome;
    private final double firstBaseIncome;
    private final String guideIncome;
    private final double guideExtIncome;
    private final String guideIncomeTyp;
    private final String guideType;
    private final long guideEndMill;
    private final int guideTime;
    private final String showGuide;
    private final String msgExtReard;
    private final String status;
    private final boolean isNeedShow;

    /**
     * Copies each of the twelve Builder values once. Because the fields are final and Strings are
     * immutable, Builder calls made after build() do not change an already built bean. A null
     * builder throws NullPointerException at the first field read.
     */
    public RemainTimeBean(Builder builder) {
        this.showGuide = builder.showGuide;
        this.guideTime = builder.guideTime;
        this.guideEndMill = builder.guideEndMill;
        this.guideType = builder.guideType;
        this.guideIncomeTyp = builder.guideIncomeTyp;
        this.guideIncome = builder.guideIncome;
        this.basicIncome = builder.basicIncome;
        this.status = builder.status;
        this.isNeedShow = builder.isNeedShow;
        this.msgExtReard = builder.msgExtReard;
        this.guideExtIncome = builder.guideExtIncome;
        this.firstBaseIncome = builder.firstBaseIncome;
    }

    public double getFirstBaseIncome() {
        // The proxy receives an empty argument array, this instance and Double.TYPE as the return
        // type. A supported result is cast to Double and unboxed, so it must be a non-null Double,
        // or a ClassCastException or NullPointerException follows.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2318, new Class[0], Double.TYPE);
        if (proxy.isSupported) {
            return ((Double) proxy.result).doubleValue();
        }
        return this.firstBaseIncome;
    }

    public double getGuideExtIncome() {
        // Reads back what setguideExtIncome stored, or 0.0 when that setter was never called.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2319, new Class[0], Double.TYPE);
        if (proxy.isSupported) {
            return ((Double) proxy.result).doubleValue();
        }
        return this.guideExtIncome;
    }

    public String getMsgExtReard() {
        // String getters cast the proxy result without unboxing, so a null result passes straight
        // through. A field whose setter was never called also returns null.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2320, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        return this.msgExtReard;
    }

    /**
     * Returns the raw string as stored. It may be null or a value other than guideShow and
     * guideHide, because the setter does not check it.
     */
    public String getShowGuide() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2321, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        return this.showGuide;
    }

    public int getGuideTime() {
        // Unboxes an Integer from a supported proxy result. Otherwise returns the stored int,
        // which is 0 if unset.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2322, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        return this.guideTime;
    }

    public long getGuideEndMill() {
        // Same pattern as the other getters, with Long.TYPE as the return type. An unset value
        // reads back as 0L.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2323, new Class[0], Long.TYPE);
        if (proxy.isSupported) {
            return ((Long) proxy.result).longValue();
        }
        return this.guideEndMill;
    }

    public String getGuideType() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2324, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        return this.guideType;
    }

    public String getGuideIncomeTyp() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2325, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        return this.guideIncomeTyp;
    }

    public String getGuideIncome() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2326, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        return this.guideIncome;
    }

    public String getBasicIncome() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2327, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        return this.basicIncome;
    }

    public String getStatus() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2328, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        return this.status;
    }

    public boolean isNeedShow() {
        // The getter and the Builder setter share the name isNeedShow. The getter returns false
        // when the Builder never set it.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2329, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        return this.isNeedShow;
    }

    /**
     * Mutable and unsynchronized. Setters do no validation, so a repeated call overwrites the
     * previous value and the last one wins. One Builder can produce several beans, and each
     * build() snapshots the values current at that moment.
     */
    public static final class Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String basicIncome;
        private double firstBaseIncome;
        private long guideEndMill;
        private double guideExtIncome;
        private String guideIncome;
        private String guideIncomeTyp;
        private int guideTime;
        private String guideType;
        private boolean isNeedShow;
        private String msgExtReard;
        private String showGuide;
        private String status;

        public RemainTimeBean build() {
            // Unless the proxy supplies a bean, creates a new RemainTimeBean from this Builder.
            // Calling build() twice yields two separate objects holding the same values.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2343, new Class[0], RemainTimeBean.class);
            if (proxy.isSupported) {
                return (RemainTimeBean) proxy.result;
            }
            return new RemainTimeBean(this);
        }

        public Builder setFirstBaseIncome(double firstBaseIncome) {
            // The double is boxed as a Double for the proxy's argument array. The declared
            // parameter type stays Double.TYPE, so the proxy sees the primitive signature.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Double(firstBaseIncome)}, this, changeQuickRedirect, false, 2331, new Class[]{Double.TYPE}, Builder.class);
            if (proxy.isSupported) {
                return (Builder) proxy.result;
            }
            this.firstBaseIncome = firstBaseIncome;
            return this;
        }

        public Builder setguideExtIncome(double guideExtIncome) {
            // Stores the value later returned by getGuideExtIncome(). Left unset, it reads back as
            // 0.0.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Double(guideExtIncome)}, this, changeQuickRedirect, false, 2342, new Class[]{Double.TYPE}, Builder.class);
            if (proxy.isSupported) {
                return (Builder) proxy.result;
            }
            this.guideExtIncome = guideExtIncome;
            return this;
        }

        public Builder setMsgExtReard(String msgExtReard) {
            // Stored as given, including null, for getMsgExtReard() to return.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{msgExtReard}, this, changeQuickRedirect, false, 2341, new Class[]{String.class}, Builder.class);
            if (proxy.isSupported) {
                return (Builder) proxy.result;
            }
            this.msgExtReard = msgExtReard;
            return this;
        }

        public Builder setShowGuide(String showGuide) {
            // Accepts any string, including null. Nothing here restricts it to guideShow or
            // guideHide.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{showGuide}, this, changeQuickRedirect, false, 2332, new Class[]{String.class}, Builder.class);
            if (proxy.isSupported) {
                return (Builder) proxy.result;
            }
            this.showGuide = showGuide;
            return this;
        }

        public Builder setGuideTime(int guideTime) {
            // The int is boxed as an Integer for the argument array, while Integer.TYPE is
            // declared as its class.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(guideTime)}, this, changeQuickRedirect, false, 2333, new Class[]{Integer.TYPE}, Builder.class);
            if (proxy.isSupported) {
                return (Builder) proxy.result;
            }
            this.guideTime = guideTime;
            return this;
        }

        public Builder setGuideEndMill(long guideEndMill) {
            // The long is boxed as a Long for the proxy. No range check is made, so negative or
            // zero values are stored as given.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Long(guideEndMill)}, this, changeQuickRedirect, false, 2334, new Class[]{Long.TYPE}, Builder.class);
            if (proxy.isSupported) {
                return (Builder) proxy.result;
            }
            this.guideEndMill = guideEndMill;
            return this;
        }

        public Builder setGuideType(String guideType) {
            // Plain assignment after the proxy check, with no validation. Repeated calls keep only
            // the last value.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{guideType}, this, changeQuickRedirect, false, 2335, new Class[]{String.class}, Builder.class);
            if (proxy.isSupported) {
                return (Builder) proxy.result;
            }
            this.guideType = guideType;
            return this;
        }

        public Builder setGuideIncomeTyp(String guideIncomeTyp) {
            // Stores the income type string returned by getGuideIncomeTyp(), with no check of its
            // content.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{guideIncomeTyp}, this, changeQuickRedirect, false, 2336, new Class[]{String.class}, Builder.class);
            if (proxy.isSupported) {
                return (Builder) proxy.result;
            }
            this.guideIncomeTyp = guideIncomeTyp;
            return this;
        }

        public Builder setGuideIncome(String guideIncome) {
            // Kept as a String, unlike the numeric guideExtIncome, so no parsing or rounding
            // happens here.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{guideIncome}, this, changeQuickRedirect, false, 2337, new Class[]{String.class}, Builder.class);
            if (proxy.isSupported) {
                return (Builder) proxy.result;
            }
            this.guideIncome = guideIncome;
            return this;
        }

        public Builder setBasicIncome(String basicIncome) {
            // Kept as a String, in contrast to the double held by setFirstBaseIncome.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{basicIncome}, this, changeQuickRedirect, false, 2338, new Class[]{String.class}, Builder.class);
            if (proxy.isSupported) {
                return (Builder) proxy.result;
            }
            this.basicIncome = basicIncome;
            return this;
        }

        public Builder setStatus(String status) {
            // Any string, including null, is stored unchanged for getStatus().
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{status}, this, changeQuickRedirect, false, 2339, new Class[]{String.class}, Builder.class);
            if (proxy.isSupported) {
                return (Builder) proxy.result;
            }
            this.status = status;
            return this;
        }

        public Builder isNeedShow(boolean isNeedShow) {
            // The boolean is passed to the proxy boxed as a Byte of 1 for true or 0 for false,
            // while the declared parameter type stays Boolean.TYPE. For example, isNeedShow(true)
            // sends a Byte of 1.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Byte(isNeedShow ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 2340, new Class[]{Boolean.TYPE}, Builder.class);
            if (proxy.isSupported) {
                return (Builder) proxy.result;
            }
            this.isNeedShow = isNeedShow;
            return this;
        }
    }
}
