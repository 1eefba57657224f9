/*
 * Makes a run of text clickable and styles how it is drawn. A click goes to a plain
 * View.OnClickListener if one was given, otherwise to a SpanClickListener along with the span's
 * stored index. Which listener is set depends on the constructor used, and each constructor leaves
 * the other one null. When drawn, the span sets underlining from its flag and, for a text value
 * longer than six characters, parses that text as a paint color. onClick, updateDrawState and the
 * probe lookup each offer the call to PatchProxy first and skip their own body when it reports the
 * call as handled.
 */
package com.pelrotia.matchmaker.hongniang.view;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.util.StringUtils;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class ClickableAreaSpan extends ClickableSpan {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static transient boolean[] $jacocoData;
    private View.OnClickListener clickListener;
    private int index;
    private SpanClickListener spanClickListener;
    private String text;
    private boolean underlined;

    /**
     * Receives the index given at construction, not a character offset within the text.
     */
    public interface SpanClickListener {
        void onSpanClick(int i);
    }

    /**
     * Index-based form: the index is handed back to onSpanClick, so one listener can tell several
     * spans apart, e.g. index 2 for the third link; clickListener stays null here.
     */
    public ClickableAreaSpan(SpanClickListener spanClickListener2, String text2, int index2, boolean underlined2) {
        boolean[] $jacocoInit = $jacocoInit();
        this.spanClickListener = spanClickListener2;
        this.underlined = underlined2;
        this.index = index2;
        this.text = text2;
        $jacocoInit[1] = true;
    }

    /**
     * Plain-listener form: index keeps its default 0 and spanClickListener stays null, so onClick
     * takes the first branch whenever clickListener is non-null.
     */
    public ClickableAreaSpan(View.OnClickListener clickListener2, String text2, boolean underlined2) {
        boolean[] $jacocoInit = $jacocoInit();
        this.clickListener = clickListener2;
        this.underlined = underlined2;
        this.text = text2;
        $jacocoInit[0] = true;
    }

    @Override
    public void onClick(View widget) {
        if (!PatchProxy.proxy(new Object[]{widget}, this, changeQuickRedirect, false, 25127, new Class[]{View.class}, Void.TYPE).isSupported) {
            boolean[] $jacocoInit = $jacocoInit();
            // clickListener takes priority when set; with neither listener set, a click does
            // nothing.
            if (this.clickListener != null) {
                $jacocoInit[2] = true;
                this.clickListener.onClick(widget);
                $jacocoInit[3] = true;
                return;
            } else if (this.spanClickListener == null) {
                $jacocoInit[4] = true;
            } else {
                $jacocoInit[5] = true;
                this.spanClickListener.onSpanClick(this.index);
                $jacocoInit[6] = true;
            }
            $jacocoInit[7] = true;
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (!PatchProxy.proxy(new Object[]{ds}, this, changeQuickRedirect, false, 25128, new Class[]{TextPaint.class}, Void.TYPE).isSupported) {
            boolean[] $jacocoInit = $jacocoInit();
            // text is used as a color string here: null, empty, or six characters or fewer (such
            // as "#F00") leaves the paint color untouched, while "#FF0000" (seven) is parsed;
            // Color.parseColor throws IllegalArgumentException for a string it cannot read.
            if (!StringUtils.isNotEmpty(this.text)) {
                $jacocoInit[8] = true;
            } else if (this.text.length() <= 6) {
                $jacocoInit[9] = true;
            } else {
                $jacocoInit[10] = true;
                ds.setColor(Color.parseColor(this.text));
                $jacocoInit[11] = true;
            }
            // Reached on every path, so the underline flag is applied even when the color is not.
            ds.setUnderlineText(this.underlined);
            $jacocoInit[12] = true;
        }
    }

    /**
     * Returns the coverage probe array, creating it once and caching it in $jacocoData; its 13
     * slots match indices 0 to 12 marked above.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25129, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-6263291646743219488L, "com/pelrotia/matchmaker/hongniang/view/SpanAreaClick", 13);
            $jacocoData = probes;
        }
        return probes;
    }
}
