/*
 * Static helpers that wire the GifSpans in a TextView's text to the view as their drawable
 * callback. processText is called with the text about to be shown: it unbinds the GifSpans and
 * strips the watchers of the text the view currently holds, binds the view to the new text's
 * GifSpans, and attaches a single GifSpanChangeWatcher to it. getGifSpans and findGifSpan look
 * spans up by type and by drawable identity, and insertGifSpan uses them to set the span owning a
 * given drawable again in place.
 */
package com.pelrotia.matchmaker.view.textview.gif;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.apng.ApngDrawable;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class GifTextViewHelper {
    private static final String LOG_PREFIX = "GifTextViewHelper---dev---: ";
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    public static CharSequence processText(TextView textView, GifSpanChangeWatcher changeWatcher, CharSequence text) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{textView, changeWatcher, text}, (Object) null, changeQuickRedirect, true, 31051, new Class[]{TextView.class, GifSpanChangeWatcher.class, CharSequence.class}, CharSequence.class);
        if (result.isSupported) {
            return (CharSequence) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        try {
            $jacocoInit[1] = true;
            // Failures while clearing the old text are caught and ignored, so the old value never
            // blocks preparing the new one.
            CharSequence old = textView.getText();
            $jacocoInit[2] = true;
            if (TextUtils.isEmpty(old)) {
                $jacocoInit[3] = true;
            } else if (!(old instanceof Spannable)) {
                $jacocoInit[4] = true;
            } else {
                Spannable oldSpannable = (Spannable) old;
                $jacocoInit[5] = true;
                // Old spans lose their callback and old watchers are removed so the outgoing text
                // stops reaching this view.
                detachSpans(oldSpannable);
                $jacocoInit[6] = true;
                removeWatchers(oldSpannable);
                $jacocoInit[7] = true;
            }
            $jacocoInit[8] = true;
        } catch (Exception e) {
            $jacocoInit[9] = true;
        }
        if (TextUtils.isEmpty(text)) {
            $jacocoInit[10] = true;
        } else if (!(text instanceof Spannable)) {
            $jacocoInit[11] = true;
        } else {
            Spannable newSpannable = (Spannable) text;
            $jacocoInit[12] = true;
            // The TextView itself serves as the Drawable.Callback, since every View implements it.
            setCallbackOnSpans(textView, newSpannable);
            $jacocoInit[13] = true;
            // Every watcher already in the new text, including changeWatcher, is removed before
            // changeWatcher is attached, leaving exactly one; changeWatcher must be non-null on
            // this branch.
            removeWatchers(newSpannable);
            $jacocoInit[14] = true;
            changeWatcher.attachTo(newSpannable);
            $jacocoInit[15] = true;
        }
        $jacocoInit[16] = true;
        // The same text object is returned, now carrying the watcher, for the caller to pass on.
        return text;
    }

    public GifTextViewHelper() {
        $jacocoInit()[0] = true;
    }

    public static GifSpan[] getGifSpans(CharSequence text) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{text}, (Object) null, changeQuickRedirect, true, 31054, new Class[]{CharSequence.class}, GifSpan[].class);
        if (patchResult.isSupported) {
            return (GifSpan[]) patchResult.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Returns null, not an empty array, for non-Spannable input, so callers must check.
        if (!(text instanceof Spannable)) {
            $jacocoInit[42] = true;
            return null;
        }
        $jacocoInit[40] = true;
        GifSpan[] result = ((Spannable) text).getSpans(0, text.length(), GifSpan.class);
        $jacocoInit[41] = true;
        return result;
    }

    public static boolean insertGifSpan(TextView textView, Drawable drawable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{textView, drawable}, (Object) null, changeQuickRedirect, true, 31052, new Class[]{TextView.class, Drawable.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean handled;
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[17] = true;
        CharSequence current = textView.getText();
        $jacocoInit[18] = true;
        // Returns false only for null or empty text; any other text gives true, even when no span
        // holds the drawable or the text is not Editable.
        if (TextUtils.isEmpty(current)) {
            $jacocoInit[19] = true;
            handled = false;
        } else {
            $jacocoInit[20] = true;
            GifSpan matchSpan = findGifSpan(current, drawable);
            if (matchSpan == null) {
                $jacocoInit[21] = true;
            } else if (!(current instanceof Editable)) {
                $jacocoInit[22] = true;
            } else {
                Editable editable = (Editable) current;
                $jacocoInit[23] = true;
                int start = editable.getSpanStart(matchSpan);
                $jacocoInit[24] = true;
                int end = editable.getSpanEnd(matchSpan);
                $jacocoInit[25] = true;
                int flag = editable.getSpanFlags(matchSpan);
                $jacocoInit[26] = true;
                // The span is set again at its own start, end and flags, so its position and
                // behaviour stay the same.
                editable.setSpan(matchSpan, start, end, flag);
                $jacocoInit[27] = true;
            }
            $jacocoInit[28] = true;
            handled = true;
        }
        $jacocoInit[29] = true;
        return handled;
    }

    public static GifSpan findGifSpan(CharSequence text, Drawable drawable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{text, drawable}, (Object) null, changeQuickRedirect, true, 31053, new Class[]{CharSequence.class, Drawable.class}, GifSpan.class);
        if (result.isSupported) {
            return (GifSpan) result.result;
        }
        GifSpan gifSpan;
        boolean[] $jacocoInit = $jacocoInit();
        // Any drawable that is not an ApngDrawable, including null, gives null without scanning.
        if (!(drawable instanceof ApngDrawable)) {
            $jacocoInit[30] = true;
        } else {
            $jacocoInit[31] = true;
            GifSpan[] spans = getGifSpans(text);
            if (spans == null) {
                $jacocoInit[32] = true;
            } else if (spans.length > 0) {
                int length = spans.length;
                $jacocoInit[34] = true;
                int next = 0;
                while (true) {
                    int index = next;
                    if (index >= length) {
                        $jacocoInit[35] = true;
                        break;
                    }
                    gifSpan = spans[index];
                    $jacocoInit[36] = true;
                    // Matching is by identity; calling getDrawable may load the drawables of spans
                    // not yet measured, and the first match in getSpans order wins.
                    if (drawable == gifSpan.getDrawable()) {
                        $jacocoInit[37] = true;
                        $jacocoInit[39] = true;
                        return gifSpan;
                    }
                    next = index + 1;
                    $jacocoInit[38] = true;
                }
            } else {
                $jacocoInit[33] = true;
            }
        }
        $jacocoInit[39] = true;
        gifSpan = null;
        return gifSpan;
    }

    public static void removeWatchers(Spannable spannable) {
        Object[] objArr = {spannable};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = {Spannable.class};
        if (!PatchProxy.proxy(objArr, (Object) null, changeQuickRedirect2, true, 31057, clsArr, Void.TYPE).isSupported) {
            boolean[] $jacocoInit = $jacocoInit();
            // Removes every GifSpanChangeWatcher span, however many are attached.
            GifSpanChangeWatcher[] spans = spannable.getSpans(0, spannable.length(), GifSpanChangeWatcher.class);
            int length = spans.length;
            $jacocoInit[51] = true;
            int next = 0;
            while (true) {
                int index = next;
                if (index >= length) {
                    $jacocoInit[54] = true;
                    return;
                }
                GifSpanChangeWatcher span = spans[index];
                $jacocoInit[52] = true;
                spannable.removeSpan(span);
                next = index + 1;
                $jacocoInit[53] = true;
            }
        }
    }

    public static void setCallbackOnSpans(Drawable.Callback callback, Spannable spannable) {
        Object[] objArr = {callback, spannable};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = {Drawable.Callback.class, Spannable.class};
        if (!PatchProxy.proxy(objArr, (Object) null, changeQuickRedirect2, true, 31055, clsArr, Void.TYPE).isSupported) {
            boolean[] $jacocoInit = $jacocoInit();
            // Binds the callback on each GifSpan over the whole text; spannable must be non-null.
            GifSpan[] spans = spannable.getSpans(0, spannable.length(), GifSpan.class);
            int length = spans.length;
            $jacocoInit[43] = true;
            int next = 0;
            while (true) {
                int index = next;
                if (index >= length) {
                    $jacocoInit[46] = true;
                    return;
                }
                GifSpan span = spans[index];
                $jacocoInit[44] = true;
                span.setDrawableCallback(callback);
                next = index + 1;
                $jacocoInit[45] = true;
            }
        }
    }

    public static void detachSpans(Spannable old) {
        Object[] objArr = {old};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = {Spannable.class};
        if (!PatchProxy.proxy(objArr, (Object) null, changeQuickRedirect2, true, 31056, clsArr, Void.TYPE).isSupported) {
            boolean[] $jacocoInit = $jacocoInit();
            // Hands null to each GifSpan's setDrawableCallback, undoing setCallbackOnSpans.
            GifSpan[] spans = old.getSpans(0, old.length(), GifSpan.class);
            int length = spans.length;
            $jacocoInit[47] = true;
            int next = 0;
            while (true) {
                int index = next;
                if (index >= length) {
                    $jacocoInit[50] = true;
                    return;
                }
                GifSpan span = spans[index];
                $jacocoInit[48] = true;
                span.setDrawableCallback((Drawable.Callback) null);
                next = index + 1;
                $jacocoInit[49] = true;
            }
        }
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 31058, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // The probe array of 55 slots is built once and cached.
        boolean[] probes = Offline.getProbes(-9107286223469589263L, "com/pelrotia/matchmaker/view/textview/gif/GifTextViewHelper", 55);
        $jacocoData = probes;
        return probes;
    }
}
