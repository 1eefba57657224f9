package com.pelrotia.matchmaker.util;

import android.net.Uri;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * 关于Uri 转义和解码
 *
 */

public class UriUtil {
    /**
     * Probe flags cached by getProbes, one slot per branch of this class.
     */
    private static transient boolean[] probeData;
    /**
     * Patch hook passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public UriUtil() {
        boolean[] probes = getProbes();
        probes[0] = true;
    }

    /**
     * Percent-decodes url as UTF-8, turning + into a space. Any failure, such as a null url or a
     * malformed % sequence thrown by URLDecoder, is caught by the outer Throwable handler and
     * returns an empty string.
     */
    public static String decodeUrl(String url) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, null, changeQuickRedirect, true, 29049,
                new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = getProbes();
        try {
            try {
                probes[56] = true;
                String decoded = URLDecoder.decode(url, "utf-8");
                probes[57] = true;
                return decoded;
            } catch (UnsupportedEncodingException e) {
                probes[58] = true;
                e.printStackTrace();
            }
        } catch (Throwable e) {
            probes[60] = true;
            return "";
        }

        probes[59] = true;
        return "";
    }

    /**
     * Puts roomId as the first query parameter of url and wraps the result in the goto link. For
     * example, page?a=1 becomes page?roomId=7&a=1 before encoding, a url without ? gets ?roomId=7,
     * and a trailing ? gets roomId=7 with no &. When StringUtils.isEmpty reports url or roomId
     * empty, url comes back unchanged and unwrapped.
     */
    public static String appendRoomId(String url, String roomId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url, roomId}, null, changeQuickRedirect, true, 29048,
                new Class[]{String.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = getProbes();
        if (StringUtils.isEmpty(url)) {
            probes[45] = true;
        } else {
            if (!StringUtils.isEmpty(roomId)) {
                String target;
                if (url.contains("?")) {
                    probes[48] = true;
                    // The parameter goes right after the first ?; roomId is inserted as given and
                    // only the whole target is encoded afterwards.
                    int index = url.indexOf("?");
                    probes[49] = true;
                    if (index == url.length() - 1) {
                        probes[50] = true;
                        target = url + "roomId=" + roomId;
                        probes[51] = true;
                    } else {
                        target = url.substring(0, index + 1) + "roomId=" + roomId + "&" + url.substring(index + 1);
                        probes[52] = true;
                    }
                    probes[53] = true;
                } else {
                    target = url + "?roomId=" + roomId;
                    probes[54] = true;
                }

                // encodeUrl escapes ?, & and = in target, so the whole web address stays a single
                // sourceURL value.
                String gotoUrl = "goto://WebView_Page_Protocol?sourceURL=" + encodeUrl(target);
                probes[55] = true;
                return gotoUrl;
            }
            probes[46] = true;
        }
        probes[47] = true;
        return url;
    }

    /**
     * Re-encodes the part after the goto prefix when the url's host parses as
     * WebView_Page_Protocol. Other non-empty urls return unchanged, and an empty url gives an
     * empty string.
     */
    public static String normalizeGotoUrl(String url) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, null, changeQuickRedirect, true, 29050,
                new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = getProbes();
        if (TextUtils.isEmpty(url)) {
            probes[61] = true;
            return "";
        }
        Uri uri = Uri.parse(url);
        probes[62] = true;
        if ("WebView_Page_Protocol".equals(uri.getHost())) {
            probes[63] = true;
            // Only the exact prefix text is removed; everything after it, its own query included,
            // becomes the new sourceURL value.
            String sourceUrl = url.replace("goto://WebView_Page_Protocol?sourceURL=", "");
            probes[64] = true;
            String gotoUrl = "goto://WebView_Page_Protocol?sourceURL=" + encodeUrl(sourceUrl);
            probes[65] = true;
            return gotoUrl;
        }
        probes[66] = true;
        return url;
    }

    /**
     * Adds every entry of params to the web address inside a goto link and wraps it again. Entries
     * are joined as key=value pairs with &, in HashMap iteration order, and keys and values are
     * not encoded. The pairs go after any existing query and before a # fragment. Non-goto urls
     * return unchanged, and an empty url or empty inner address gives an empty string.
     */
    public static String appendParamsToGotoUrl(String url, HashMap<String, String> params) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url, params}, null, changeQuickRedirect, true, 29051,
                new Class[]{String.class, HashMap.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = getProbes();
        if (StringUtils.isEmpty(url)) {
            probes[67] = true;
            return "";
        }
        Uri uri = Uri.parse(url);
        probes[68] = true;
        if ("WebView_Page_Protocol".equals(uri.getHost())) {
            probes[69] = true;
            String sourceUrl = url.replace("goto://WebView_Page_Protocol?sourceURL=", "");
            probes[70] = true;
            if (StringUtils.isEmpty(sourceUrl)) {
                probes[71] = true;
                return "";
            }
            StringBuilder builder = new StringBuilder();
            probes[72] = true;
            // entrySet is called on params directly, so params must be non-null here.
            Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
            probes[73] = true;

            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                probes[74] = true;
                builder.append(entry.getKey());
                probes[75] = true;
                builder.append("=");
                probes[76] = true;
                builder.append(entry.getValue());
                probes[77] = true;
                builder.append("&");
                probes[78] = true;
            }

            String query = builder.toString();
            probes[79] = true;
            // drop the trailing "&"
            if (query.length() > 0) {
                query = query.substring(0, query.length() - 1);
            }
            probes[80] = true;
            String target;
            if (sourceUrl.contains("?")) {
                probes[81] = true;
                // A # at index 0 is not treated as a fragment. With a fragment, the pairs go
                // before the last #, so page?a=1#top with b=2 becomes page?a=1&b=2#top.
                if (sourceUrl.lastIndexOf("#") > 0) {
                    probes[82] = true;
                    int hashIndex = sourceUrl.lastIndexOf("#");
                    probes[83] = true;
                    String beforeHash = sourceUrl.substring(0, hashIndex);
                    probes[84] = true;
                    String fragment = sourceUrl.substring(hashIndex);
                    probes[85] = true;
                    target = beforeHash + "&" + query + fragment;
                    probes[86] = true;
                } else {
                    // Avoids a doubled & when the source already ends with one: page?a=1& plus b=2
                    // gives page?a=1&b=2.
                    String lastChar = sourceUrl.substring(sourceUrl.length() - 1);
                    probes[87] = true;
                    if ("&".equals(lastChar)) {
                        probes[88] = true;
                        target = sourceUrl + query;
                        probes[89] = true;
                    } else {
                        target = sourceUrl + "&" + query;
                        probes[90] = true;
                    }
                    probes[91] = true;
                }
            } else {
                // Without a "?" in the source, the params start a new query, placed before any
                // fragment.
                int hashIndex = sourceUrl.lastIndexOf("#");
                if (hashIndex > 0) {
                    target = sourceUrl.substring(0, hashIndex) + "?" + query + sourceUrl.substring(hashIndex);
                } else {
                    target = sourceUrl + "?" + query;
                }
                probes[92] = true;
            }

            // Wrapped the same way as appendRoomId, so the changed address is one encoded
            // sourceURL value.
            String gotoUrl = "goto://WebView_Page_Protocol?sourceURL=" + encodeUrl(target);
            probes[93] = true;
            return gotoUrl;
        }
        probes[94] = true;
        return url;
    }

    /**
     * Same steps as appendRoomId for the remoteUid parameter: it goes first in the query, the goto
     * wrapper and encoding cover the whole address, and url returns unchanged when url or
     * remoteUid is empty.
     */
    public static String appendRemoteUid(String url, String remoteUid) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url, remoteUid}, null, changeQuickRedirect, true, 29047,
                new Class[]{String.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = getProbes();
        if (StringUtils.isEmpty(url)) {
            probes[34] = true;
        } else {
            if (!StringUtils.isEmpty(remoteUid)) {
                String target;
                if (url.contains("?")) {
                    probes[37] = true;
                    int index = url.indexOf("?");
                    probes[38] = true;
                    if (index == url.length() - 1) {
                        probes[39] = true;
                        target = url + "remoteUid=" + remoteUid;
                        probes[40] = true;
                    } else {
                        target = url.substring(0, index + 1) + "remoteUid=" + remoteUid + "&" + url.substring(index + 1);
                        probes[41] = true;
                    }
                    probes[42] = true;
                } else {
                    target = url + "?remoteUid=" + remoteUid;
                    probes[43] = true;
                }

                String gotoUrl = "goto://WebView_Page_Protocol?sourceURL=" + encodeUrl(target);
                probes[44] = true;
                return gotoUrl;
            }
            probes[35] = true;
        }
        probes[36] = true;
        return url;
    }

    /**
     * Rebuilds the query of uri, swapping in value for key and keeping every other name. A key
     * that is not already present is not added; setQueryParameter covers that. getQueryParameter
     * returns only the first value of a name, so a repeated name keeps one value.
     */
    public static Uri replaceQueryParameterValue(Uri uri, String key, String value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{uri, key, value}, null, changeQuickRedirect, true, 29044,
                new Class[]{Uri.class, String.class, String.class}, Uri.class);
        if (result.isSupported) {
            return (Uri) result.result;
        }
        boolean[] probes = getProbes();
        Set<String> names = uri.getQueryParameterNames();
        probes[9] = true;
        // clearQuery drops the whole query, so each name read beforehand from the original uri
        // must be appended back in the loop.
        Uri.Builder builder = uri.buildUpon().clearQuery();
        probes[10] = true;
        Iterator<String> iterator = names.iterator();
        probes[11] = true;

        while (iterator.hasNext()) {
            String name = iterator.next();
            probes[12] = true;
            String newValue;
            if (name.equals(key)) {
                probes[13] = true;
                newValue = value;
            } else {
                newValue = uri.getQueryParameter(name);
                probes[14] = true;
            }

            builder.appendQueryParameter(name, newValue);
            probes[15] = true;
        }

        Uri built = builder.build();
        probes[16] = true;
        return built;
    }

    /**
     * Works like replaceQueryParameterValue, but an absent key is appended at the end with value,
     * so the result carries key exactly once.
     */
    public static Uri setQueryParameter(Uri uri, String key, String value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{uri, key, value}, null, changeQuickRedirect, true, 29045,
                new Class[]{Uri.class, String.class, String.class}, Uri.class);
        if (result.isSupported) {
            return (Uri) result.result;
        }
        boolean[] probes = getProbes();
        Set<String> names = uri.getQueryParameterNames();
        probes[17] = true;
        Uri.Builder builder = uri.buildUpon().clearQuery();
        probes[18] = true;
        // Presence is checked on the names of the original uri, read before the query is rebuilt.
        boolean hasKey = names.contains(key);
        probes[19] = true;
        Iterator<String> iterator = names.iterator();
        probes[20] = true;

        while (iterator.hasNext()) {
            String name = iterator.next();
            probes[21] = true;
            String newValue;
            if (name.equals(key)) {
                probes[22] = true;
                newValue = value;
            } else {
                newValue = uri.getQueryParameter(name);
                probes[23] = true;
            }

            builder.appendQueryParameter(name, newValue);
            probes[24] = true;
        }

        if (hasKey) {
            probes[25] = true;
        } else {
            probes[26] = true;
            builder.appendQueryParameter(key, value);
            probes[27] = true;
        }

        Uri built = builder.build();
        probes[28] = true;
        return built;
    }

    /**
     * Splits the query of url on & and splits each pair at its first =, URL-decoding both sides as
     * UTF-8. A later duplicate key overwrites an earlier one. Any exception returns null, for
     * example when there is no query (getQuery gives null), or when a pair has no = and
     * substring(0, -1) throws.
     */
    public static HashMap<String, String> parseQueryParams(URL url) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, null, changeQuickRedirect, true, 29043,
                new Class[]{URL.class}, HashMap.class);
        if (result.isSupported) {
            return (HashMap) result.result;
        }
        boolean[] probes = getProbes();
        HashMap<String, String> params;
        try {
            params = new HashMap<>();
            probes[1] = true;
            String query = url.getQuery();
            probes[2] = true;
            String[] pairs = query.split("&");
            int count = pairs.length;
            probes[3] = true;

            for (int i = 0; i < count; ++i) {
                String pair = pairs[i];
                probes[4] = true;
                int index = pair.indexOf("=");
                probes[5] = true;
                params.put(URLDecoder.decode(pair.substring(0, index), "UTF-8"),
                        URLDecoder.decode(pair.substring(index + 1), "UTF-8"));
                probes[6] = true;
            }
        } catch (Exception e) {
            probes[8] = true;
            return null;
        }
        probes[7] = true;
        return params;
    }

    /**
     * Percent-encodes url as UTF-8 form data, so a space becomes + and characters such as ?, &, =
     * and / are escaped. Empty input, as judged by StringUtils.isEmpty, and the encoding-failure
     * path both give an empty string.
     */
    public static String encodeUrl(String url) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, null, changeQuickRedirect, true, 29046,
                new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = getProbes();
        if (!StringUtils.isEmpty(url)) {
            probes[29] = true;
            String encoded;
            try {
                encoded = URLEncoder.encode(url, "utf-8");
            } catch (UnsupportedEncodingException e) {
                probes[32] = true;
                e.printStackTrace();
                probes[33] = true;
                return "";
            }

            probes[31] = true;
            return encoded;
        }
        probes[30] = true;
        return "";
    }

    // Coverage probe array for this class, created lazily
    private static boolean[] getProbes() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 29052, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = probeData;
        if (probes == null) {
            // Requests a 95-slot array; the probe indices used in this class run from 0 to 94.
            probes = Offline.getProbes(1163987901841681559L, "com/pelrotia/matchmaker/util/UriUtil", 95);
            probeData = probes;
        }
        return probes;
    }
}
