/*
 * Builds a tab by inflating a layout that holds a label, a red dot and an indicator bar. It then
 * exposes chainable setters for the label's text, colour, size, padding, gravity and background,
 * for the indicator's colour and visibility, and for the dot's visibility. All four constructors
 * run initViews, and it must finish before any setter, since every setter dereferences a child
 * view that initViews finds. Hidden parts use INVISIBLE rather than GONE, so their space is kept.
 * Each method is offered to the Robust PatchProxy first and skips its own body when a patch
 * handles it.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class MoliveTabView extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static transient boolean[] $jacocoData;

    /**
     * These child views are looked up by id in initViews and stay null until it has run. They also
     * stay null if the inflated layout lacks that id, and then the setters that use the view throw
     * NullPointerException.
     */
    View rootLayout;
    View redDot;
    TextView tabText;
    View tabIndicator;

    public MoliveTabView(@NonNull Context context) {
        super(context);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        initViews(context);
        $jacocoInit[1] = true;
    }

    public MoliveTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[2] = true;
        initViews(context);
        $jacocoInit[3] = true;
    }

    public MoliveTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[4] = true;
        initViews(context);
        $jacocoInit[5] = true;
    }

    /**
     * Needs API 21 because the four-argument FrameLayout constructor it calls was added at that
     * level. The other three constructors work on any level, and all four end in the same
     * initViews call.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MoliveTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[6] = true;
        initViews(context);
        $jacocoInit[7] = true;
    }

    /**
     * Inflates the tab layout, attaches it as a child of this view, then caches the four children.
     * Calling it again would add a second inflated copy under this view.
     */
    public void initViews(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 19147, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        LayoutInflater.from(context).inflate(R.layout.hani_view_tab_new, this);
        $jacocoInit[8] = true;
        this.rootLayout = findViewById(R.id.root_layout);
        $jacocoInit[9] = true;
        this.tabText = (TextView) findViewById(R.id.tv_tab_text);
        $jacocoInit[10] = true;
        this.redDot = findViewById(R.id.red_dot);
        $jacocoInit[11] = true;
        this.tabIndicator = findViewById(R.id.tab_indicator);
        $jacocoInit[12] = true;
    }

    /**
     * Pairs with setRedDotVisible: after setRedDotVisible(false) the dot is INVISIBLE and this
     * returns false, and after setRedDotVisible(true) it returns true.
     */
    public boolean isRedDotVisible() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19153, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        } else {
            boolean[] $jacocoInit = $jacocoInit();
            boolean z;
            // Only VISIBLE counts as visible. INVISIBLE and GONE both report false.
            if (this.redDot.getVisibility() == View.VISIBLE) {
                $jacocoInit[20] = true;
                z = true;
            } else {
                $jacocoInit[21] = true;
                z = false;
            }

            $jacocoInit[22] = true;
            return z;
        }
    }

    /**
     * Takes a drawable resource id, unlike setIndicatorBackgroundColor, which takes a packed ARGB
     * colour int. Passing a colour here, or an id there, paints the wrong background or fails to
     * find the resource.
     */
    public MoliveTabView setIndicatorBackgroundResource(int res) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{res}, this, changeQuickRedirect, false, 19159, new Class[]{Integer.TYPE}, MoliveTabView.class);
        if (result.isSupported) {
            return (MoliveTabView) result.result;
        } else {
            boolean[] $jacocoInit = $jacocoInit();
            this.tabIndicator.setBackgroundResource(res);
            $jacocoInit[30] = true;
            return this;
        }
    }

    public MoliveTabView setIndicatorBackgroundColor(int color) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{color}, this, changeQuickRedirect, false, 19158, new Class[]{Integer.TYPE}, MoliveTabView.class);
        if (result.isSupported) {
            return (MoliveTabView) result.result;
        } else {
            boolean[] $jacocoInit = $jacocoInit();
            this.tabIndicator.setBackgroundColor(color);
            $jacocoInit[29] = true;
            return this;
        }
    }

    /**
     * Parses the string with Color.parseColor, which accepts #RRGGBB, #AARRGGBB and some colour
     * names and throws IllegalArgumentException for anything else. For example, #80000000 gives
     * black at about half opacity. If parsing fails, the indicator keeps its previous background.
     */
    public MoliveTabView setIndicatorBackgroundHex(String hexColor) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{hexColor}, this, changeQuickRedirect, false, 19156, new Class[]{String.class}, MoliveTabView.class);
        if (result.isSupported) {
            return (MoliveTabView) result.result;
        } else {
            boolean[] $jacocoInit = $jacocoInit();
            this.tabIndicator.setBackgroundColor(Color.parseColor(hexColor));
            $jacocoInit[27] = true;
            return this;
        }
    }

    /**
     * Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden indicator still takes up
     * its space and the tab does not shift. The if/else above only marks coverage probes.
     */
    public MoliveTabView setIndicatorVisible(boolean visible) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Byte.valueOf((byte) (visible ? 1 : 0))}, this, changeQuickRedirect, false, 19155, new Class[]{Boolean.TYPE}, MoliveTabView.class);
        if (result.isSupported) {
            return (MoliveTabView) result.result;
        } else {
            boolean[] $jacocoInit = $jacocoInit();
            if (visible) {
                $jacocoInit[24] = true;
            } else {
                $jacocoInit[25] = true;
            }
            this.tabIndicator.setVisibility(visible ? 0 : 4);
            $jacocoInit[26] = true;
            return this;
        }
    }

    /**
     * Hands out the dot view itself, so a caller can change it directly, for example to GONE,
     * which isRedDotVisible also reports as false.
     */
    public View getRedDot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19154, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        } else {
            boolean[] $jacocoInit = $jacocoInit();
            View redDot = this.redDot;
            $jacocoInit[23] = true;
            return redDot;
        }
    }

    /**
     * Reads the label on each call, so it reflects both setText and any change made through
     * getTextView.
     */
    public CharSequence getText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19151, new Class[0], CharSequence.class);
        if (result.isSupported) {
            return (CharSequence) result.result;
        } else {
            boolean[] $jacocoInit = $jacocoInit();
            CharSequence text = this.tabText.getText();
            $jacocoInit[16] = true;
            return text;
        }
    }

    public TextView getTextView() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19149, new Class[0], TextView.class);
        if (result.isSupported) {
            return (TextView) result.result;
        } else {
            boolean[] $jacocoInit = $jacocoInit();
            TextView tabText = this.tabText;
            $jacocoInit[14] = true;
            return tabText;
        }
    }

    /**
     * Uses the same 0/4 mapping as setIndicatorVisible: false makes the dot INVISIBLE, not GONE,
     * so its space is kept.
     */
    public MoliveTabView setRedDotVisible(boolean visible) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Byte.valueOf((byte) (visible ? 1 : 0))}, this, changeQuickRedirect, false, 19152, new Class[]{Boolean.TYPE}, MoliveTabView.class);
        if (result.isSupported) {
            return (MoliveTabView) result.result;
        } else {
            boolean[] $jacocoInit = $jacocoInit();
            if (visible) {
                $jacocoInit[17] = true;
            } else {
                $jacocoInit[18] = true;
            }
            this.redDot.setVisibility(visible ? 0 : 4);
            $jacocoInit[19] = true;
            return this;
        }
    }

    /**
     * The values are raw pixels and apply to the label only, replacing all four sides at once; the
     * tab's own padding is left untouched.
     */
    public MoliveTabView setTextPadding(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{paddingLeft, paddingTop, paddingRight, paddingBottom}, this, changeQuickRedirect, false, 19148, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, MoliveTabView.class);
        if (result.isSupported) {
            return (MoliveTabView) result.result;
        } else {
            boolean[] $jacocoInit = $jacocoInit();
            this.tabText.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            $jacocoInit[13] = true;
            return this;
        }
    }

    public MoliveTabView setText(CharSequence text) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 19150, new Class[]{CharSequence.class}, MoliveTabView.class);
        if (result.isSupported) {
            return (MoliveTabView) result.result;
        } else {
            boolean[] $jacocoInit = $jacocoInit();
            this.tabText.setText(text);
            $jacocoInit[15] = true;
            return this;
        }
    }

    /**
     * Replaces the label's background; View.setBackground needs API 16 or later, and null removes
     * the background.
     */
    public MoliveTabView setTextBackground(Drawable drawable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 19164, new Class[]{Drawable.class}, MoliveTabView.class);
        if (result.isSupported) {
            return (MoliveTabView) result.result;
        } else {
            boolean[] $jacocoInit = $jacocoInit();
            this.tabText.setBackground(drawable);
            $jacocoInit[35] = true;
            return this;
        }
    }

    /**
     * A resource id of 0 removes the background; any other id must name a drawable.
     */
    public MoliveTabView setTextBackgroundResource(@DrawableRes int drawable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(drawable)}, this, changeQuickRedirect, false, 19163, new Class[]{Integer.TYPE}, MoliveTabView.class);
        if (result.isSupported) {
            return (MoliveTabView) result.result;
        } else {
            boolean[] $jacocoInit = $jacocoInit();
            this.tabText.setBackgroundResource(drawable);
            $jacocoInit[34] = true;
            return this;
        }
    }

    /**
     * Expects a colour int such as 0xFFFFFFFF for opaque white, not a colour resource id; a
     * resource id passed here would be read as a raw colour value.
     */
    public MoliveTabView setTextColor(int color) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{color}, this, changeQuickRedirect, false, 19160, new Class[]{Integer.TYPE}, MoliveTabView.class);
        if (result.isSupported) {
            return (MoliveTabView) result.result;
        } else {
            boolean[] $jacocoInit = $jacocoInit();
            this.tabText.setTextColor(color);
            $jacocoInit[31] = true;
            return this;
        }
    }

    /**
     * A ColorStateList lets the label colour follow view states such as selected or pressed, which
     * the single int taken by setTextColor cannot do.
     */
    public MoliveTabView setTextColorStateList(ColorStateList colors) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{colors}, this, changeQuickRedirect, false, 19161, new Class[]{ColorStateList.class}, MoliveTabView.class);
        if (result.isSupported) {
            return (MoliveTabView) result.result;
        } else {
            boolean[] $jacocoInit = $jacocoInit();
            this.tabText.setTextColor(colors);
            $jacocoInit[32] = true;
            return this;
        }
    }

    /**
     * Parses like setIndicatorBackgroundHex, so an unparsable string throws
     * IllegalArgumentException and leaves the current colour in place. Both #FFFFFF and #FFFFFFFF
     * give opaque white.
     */
    public MoliveTabView setTextColorHex(String textColor) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{textColor}, this, changeQuickRedirect, false, 19157, new Class[]{String.class}, MoliveTabView.class);
        if (result.isSupported) {
            return (MoliveTabView) result.result;
        } else {
            boolean[] $jacocoInit = $jacocoInit();
            this.tabText.setTextColor(Color.parseColor(textColor));
            $jacocoInit[28] = true;
            return this;
        }
    }

    /**
     * Takes Gravity flags, which can be combined with |, for example Gravity.CENTER_VERTICAL |
     * Gravity.START.
     */
    public MoliveTabView setTextGravity(int gravity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{gravity}, this, changeQuickRedirect, false, 19165, new Class[]{Integer.TYPE}, MoliveTabView.class);
        if (result.isSupported) {
            return (MoliveTabView) result.result;
        } else {
            boolean[] $jacocoInit = $jacocoInit();
            this.tabText.setGravity(gravity);
            $jacocoInit[36] = true;
            return this;
        }
    }

    public MoliveTabView setTextSize(float size) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Float.valueOf(size)}, this, changeQuickRedirect, false, 19162, new Class[]{Float.TYPE}, MoliveTabView.class);
        if (result.isSupported) {
            return (MoliveTabView) result.result;
        } else {
            boolean[] $jacocoInit = $jacocoInit();
            // Size is in raw pixels, not sp. For example, 42f gives
            // 42 px, which is 14 sp on a density-3 screen at default font scale.
            this.tabText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            $jacocoInit[33] = true;
            return this;
        }
    }

    /**
     * Sets the height of the inner root layout, not of this FrameLayout. The value is in pixels,
     * or ViewGroup.LayoutParams.MATCH_PARENT or WRAP_CONTENT.
     */
    public void setHeight(int height) {
        if (!PatchProxy.proxy(new Object[]{height}, this, changeQuickRedirect, false, 19166, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            boolean[] $jacocoInit = $jacocoInit();
            ViewGroup.LayoutParams layoutParams = this.rootLayout.getLayoutParams();
            layoutParams.height = height;
            $jacocoInit[37] = true;
            // Writing the changed params back with setLayoutParams is what requests a new layout
            // pass; changing the field alone would take effect only on some later layout.
            this.rootLayout.setLayoutParams(layoutParams);
            $jacocoInit[38] = true;
        }
    }

    // Lazily loads the coverage probe array.
    private static boolean[] $jacocoInit() {
        // A probe array supplied by a patch is returned without being cached, so only the
        // unpatched path stores it in $jacocoData.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 19167, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = MoliveTabView.$jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-8812352480148977637L, "com/pelrotia/matchmaker/hongniang/dialogfragment/beautypanel/views/MoliveTab", 39);
            MoliveTabView.$jacocoData = probes;
        }
        return probes;
    }
}
