/*
 * Keeps the GifSpans of a piece of text bound to one Drawable.Callback as spans come and go.
 * attachTo places the watcher itself as a span over the whole text, which makes the text report
 * span additions, removals and edits to it. Added GifSpans receive the callback, a removed GifSpan
 * receives null and then all remaining GifSpans are bound again, and after each edit
 * afterTextChanged resets the watcher's range to the new length. GifTextViewHelper.processText
 * attaches one of these to each new text it prepares.
 */
package com.pelrotia.matchmaker.view.textview.gif;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpanWatcher;
import android.text.Spannable;
import android.text.TextWatcher;

import com.talvetra.mmutil.log.Log4Android;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class GifSpanChangeWatcher implements SpanWatcher, TextWatcher {

    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Handed to every GifSpan added to, or remaining in, the watched text.
     */
    private Drawable.Callback callback;

    public GifSpanChangeWatcher(Drawable.Callback callback2) {
        boolean[] $jacocoInit = $jacocoInit();
        this.callback = callback2;
        $jacocoInit[0] = true;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 31040, new Class[]{Editable.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Setting the watcher span again after every edit keeps its range at 0 to the edited
        // text's length.
        attachTo(s);
        $jacocoInit[17] = true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Object[] objArr = {s, Integer.valueOf(start), Integer.valueOf(count), Integer.valueOf(after)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = {CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE};
        if (!PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 31038, clsArr, Void.TYPE).isSupported) {
            // Nothing is done before or during an edit; the range is refreshed in
            // afterTextChanged.
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[15] = true;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Object[] objArr = {s, Integer.valueOf(start), Integer.valueOf(before), Integer.valueOf(count)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = {CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE};
        if (!PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 31039, clsArr, Void.TYPE).isSupported) {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[16] = true;
        }
    }

    @Override
    public void onSpanAdded(Spannable text, Object what, int start, int end) {
        Object[] objArr = {text, what, Integer.valueOf(start), Integer.valueOf(end)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = {Spannable.class, Object.class, Integer.TYPE, Integer.TYPE};
        if (!PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 31035, clsArr, Void.TYPE).isSupported) {
            boolean[] $jacocoInit = $jacocoInit();
            // Only GifSpans are bound; the watcher also hears about itself and every other span
            // added to the text.
            if (!(what instanceof GifSpan)) {
                $jacocoInit[1] = true;
            } else {
                GifSpan span = (GifSpan) what;
                $jacocoInit[2] = true;
                span.setDrawableCallback(this.callback);
                $jacocoInit[3] = true;
            }
            $jacocoInit[4] = true;
        }
    }

    @Override
    public void onSpanChanged(Spannable text, Object what, int ostart, int oend, int nstart, int nend) {
        Object[] objArr = {text, what, Integer.valueOf(ostart), Integer.valueOf(oend), Integer.valueOf(nstart), Integer.valueOf(nend)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = {Spannable.class, Object.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE};
        if (!PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 31037, clsArr, Void.TYPE).isSupported) {
            boolean[] $jacocoInit = $jacocoInit();
            // A moved span keeps its callback, so a range change needs no action.
            $jacocoInit[14] = true;
        }
    }

    @Override
    public void onSpanRemoved(Spannable text, Object what, int start, int end) {
        Object[] objArr = new Object[4];
        objArr[0] = text;
        objArr[1] = what;
        objArr[2] = Integer.valueOf(start);
        objArr[3] = Integer.valueOf(end);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = {Spannable.class, Object.class, Integer.TYPE, Integer.TYPE};
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 31036, clsArr, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // The removed GifSpan is unbound with a null callback before the remaining ones are bound
        // again.
        if (!(what instanceof GifSpan)) {
            $jacocoInit[5] = true;
        } else {
            GifSpan span = (GifSpan) what;
            $jacocoInit[6] = true;
            span.setDrawableCallback((Drawable.Callback) null);
            $jacocoInit[7] = true;
        }
        // text is a Spannable here, so getGifSpans returns an array rather than null; every
        // GifSpan still in it, null entries skipped, gets the callback again.
        GifSpan[] spans = GifTextViewHelper.getGifSpans(text);
        int count = spans.length;
        $jacocoInit[8] = true;
        int next = 0;
        while (true) {
            int index = next;
            if (index >= count) {
                $jacocoInit[13] = true;
                return;
            }
            GifSpan span2 = spans[index];
            if (span2 == null) {
                $jacocoInit[9] = true;
            } else {
                $jacocoInit[10] = true;
                span2.setDrawableCallback(this.callback);
                $jacocoInit[11] = true;
            }
            next = index + 1;
            $jacocoInit[12] = true;
        }
    }

    public void attachTo(Spannable spannable) {
        if (PatchProxy.proxy(new Object[]{spannable}, this, changeQuickRedirect, false, 31042, new Class[]{Spannable.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // A null spannable is ignored; setting a span object that is already attached updates its
        // range and flags instead of adding a second copy, so repeated calls leave one watcher
        // span.
        if (spannable == null) {
            $jacocoInit[19] = true;
        } else {
            $jacocoInit[20] = true;
            // inclusive-inclusive span with priority 100
            spannable.setSpan(this, 0, spannable.length(), 6553618);
            $jacocoInit[21] = true;
        }
        $jacocoInit[22] = true;
    }

    private void logChange(String tag, CharSequence value) {
        if (PatchProxy.proxy(new Object[]{tag, value}, this, changeQuickRedirect, false, 31041, new Class[]{String.class, CharSequence.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        Log4Android.getInstance().log(tag + " " + value + " " + this.callback.getClass().getSimpleName());
        $jacocoInit[18] = true;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 31043, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // The probe array of 23 slots is built on first use and cached.
        boolean[] probes = Offline.getProbes(-5055369780515329692L, "com/pelrotia/matchmaker/view/textview/gif/GifSpanChangeWatcher", 23);
        $jacocoData = probes;
        return probes;
    }
}
