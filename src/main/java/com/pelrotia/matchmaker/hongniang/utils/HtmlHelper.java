/*
 * Joins the tag_content text of a list of expected-label tags into one string. It has two forms:
 * HTML, where each tag and each separator sits in its own colored font element, and plain text,
 * with " | " between tags. Both builders walk the list in order and put a separator only between
 * neighbouring tags, never before the first tag or after the last.
 */
package com.pelrotia.matchmaker.hongniang.utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.bean.ChatItemTagBean;

import java.util.List;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class HtmlHelper {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    public HtmlHelper() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    public static String buildTagsHtml(List<ChatItemTagBean.ExpectLabelsBean.TagsBeanX> list) {
        // When a Robust patch is installed for this method, PatchProxy reports isSupported and its
        // result is returned in place of the body below; otherwise the method runs as written.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{list}, null, changeQuickRedirect, true, 24088, new Class[]{List.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // A null list throws here. An empty list skips the loop and yields "". A tag whose
        // getTag_content() is null is appended as the text "null" by StringBuilder.
        int size = list.size();
        $jacocoInit[1] = true;
        StringBuilder sb = new StringBuilder();
        $jacocoInit[2] = true;
        int i = 0;
        while (i < size) {
            $jacocoInit[3] = true;
            sb.append("<font color='#3F446F'>");
            $jacocoInit[4] = true;
            sb.append(list.get(i).getTag_content());
            $jacocoInit[5] = true;
            sb.append("</font>");
            i++;
            // i is advanced before this test, so the separator is written only when another tag
            // follows. For tags "A" and "B" the result is A's font element, " ", the "|" in a font
            // element with the second color, " ", then B's font element.
            if (i >= size) {
                $jacocoInit[6] = true;
            } else {
                $jacocoInit[7] = true;
                sb.append(" ");
                $jacocoInit[8] = true;
                sb.append("<font color='#AEB3CF'>");
                $jacocoInit[9] = true;
                sb.append("|");
                $jacocoInit[10] = true;
                sb.append("</font>");
                $jacocoInit[11] = true;
                sb.append(" ");
                $jacocoInit[12] = true;
            }
            $jacocoInit[13] = true;
        }
        String html = sb.toString();
        $jacocoInit[14] = true;
        return html;
    }

    public static String buildTagsText(List<ChatItemTagBean.ExpectLabelsBean.TagsBeanX> list) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{list}, null, changeQuickRedirect, true, 24089, new Class[]{List.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        int size = list.size();
        $jacocoInit[15] = true;
        StringBuilder sb = new StringBuilder();
        $jacocoInit[16] = true;
        int i = 0;
        while (i < size) {
            $jacocoInit[17] = true;
            // For tags "A", "B" and "C" the loop yields "A | B | C"; a single tag yields just its
            // text.
            sb.append(list.get(i).getTag_content());
            i++;
            if (i >= size) {
                $jacocoInit[18] = true;
            } else {
                $jacocoInit[19] = true;
                sb.append(" ");
                $jacocoInit[20] = true;
                sb.append("|");
                $jacocoInit[21] = true;
                sb.append(" ");
                $jacocoInit[22] = true;
            }
            $jacocoInit[23] = true;
        }
        String text = sb.toString();
        $jacocoInit[24] = true;
        return text;
    }

    /**
     * Returns the JaCoCo coverage probe array for this class. The array is fetched from the
     * offline agent on the first call and cached in $jacocoData, so later calls reuse the same
     * array.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 24090, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        probes = Offline.getProbes(-696237618740314827L, "com/pelrotia/matchmaker/hongniang/utils/HtmlHelper", 25);
        $jacocoData = probes;
        return probes;
    }
}
