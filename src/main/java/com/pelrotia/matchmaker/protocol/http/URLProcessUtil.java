/*
 * Static helpers that work on URL strings: resolving a relative reference against a base URL,
 * checking, removing and setting a query parameter, copying a Uri's query into a map, and cutting
 * out the host. The parameter helpers scan raw text for the character codes 47 '/', 63 '?', 38 '&'
 * and 61 '=' and never decode. Names and values are therefore compared exactly as written, and
 * only the first matching name is acted on. hasQueryParam, removeQueryParam and appendQueryParam
 * all locate the query the same way, starting past the last '/' before the first '?'. Each method
 * lets PatchProxy supply a patched result before its own body and coverage probes run.
 */
package com.pelrotia.matchmaker.protocol.http;

import android.net.Uri;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class URLProcessUtil {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static transient boolean[] $jacocoData;

    {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    /**
     * Returns relativeUrl unchanged when it is null, empty, contains "://" or starts with a scheme
     * followed by ':'. Otherwise it joins relativeUrl to baseUrl, which must then be non-null.
     */
    public static String resolveUrl(String baseUrl, String relativeUrl) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{baseUrl, relativeUrl}, null, changeQuickRedirect, true, 28025, new Class[]{String.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        if (relativeUrl == null) {
            probes[1] = true;
        } else if (relativeUrl.length() == 0) {
            probes[2] = true;
        } else {
            if (relativeUrl.contains("://")) {
                probes[4] = true;
            } else {
                probes[5] = true;
                // A letter, then letters, digits or the listed symbols, then ':' marks a scheme,
                // so "tel:123" or "mailto:x" comes back as given; (?s) lets '.' match line breaks
                // too.
                if (relativeUrl.matches("(?s)^[a-zA-Z][a-zA-Z0-9+-.]*:.*$")) {
                    probes[6] = true;
                } else {
                    if (relativeUrl.charAt(0) == '/') {
                        probes[8] = true;
                        int schemeEnd = baseUrl.indexOf("://");
                        probes[9] = true;
                        int pathStart = baseUrl.indexOf("/", schemeEnd + 3);
                        if (pathStart == -1) {
                            probes[10] = true;
                            String resolved = baseUrl + relativeUrl;
                            probes[11] = true;
                            return resolved;
                        }
                        String resolved = baseUrl.substring(0, pathStart) + relativeUrl;
                        probes[12] = true;
                        return resolved;
                    }
                    int slashIndex = baseUrl.lastIndexOf(47);
                    probes[13] = true;
                    // each leading "../" moves one directory up in the base path
                    while (true) {
                        // Stops when no slash is left (-1) or the slash is the first character;
                        // any "../" still at the front is then kept in the result.
                        if (slashIndex <= 0) {
                            probes[14] = true;
                            break;
                        } else if (!relativeUrl.startsWith("../")) {
                            probes[15] = true;
                            break;
                        } else {
                            probes[16] = true;
                            // Stepping back one place makes lastIndexOf find the slash before the
                            // current one rather than the same one.
                            slashIndex--;
                            slashIndex = baseUrl.lastIndexOf(47, slashIndex);
                            probes[17] = true;
                            relativeUrl = relativeUrl.substring(3);
                            probes[18] = true;
                        }
                    }
                    // With slashIndex -1 the prefix is empty, so a base without any '/' returns
                    // relativeUrl as it stands.
                    String resolved = baseUrl.substring(0, slashIndex + 1) + relativeUrl;
                    probes[19] = true;
                    return resolved;
                }
            }
            probes[7] = true;
            return relativeUrl;
        }
        probes[3] = true;
        return relativeUrl;
    }

    /**
     * The query starts at the first '?', so a URL ending in '/' without one returns false. Names
     * are matched exactly and case-sensitively, without decoding.
     */
    public static boolean hasQueryParam(String url, String name) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url, name}, null, changeQuickRedirect, true, 28026, new Class[]{String.class, String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean[] probes = $jacocoInit();
        int pathStart = url.lastIndexOf(47, url.indexOf(63)) + 1;
        probes[20] = true;
        if (pathStart == -1) {
            probes[21] = true;
        } else if (pathStart >= url.length()) {
            probes[22] = true;
        } else {
            // The first '?' after pathStart opens the query; each later name starts after a '&'.
            int separator = url.indexOf(63, pathStart);
            probes[24] = true;
            while (separator != -1) {
                int nameStart = separator + 1;
                probes[25] = true;
                if (nameStart >= url.length()) {
                    probes[26] = true;
                    return false;
                }
                // A name runs up to the next '=' anywhere ahead, so in "?flag&b=1" the first name
                // read is "flag&b"; the scan then carries on from the '&' after the name start.
                int equalsIndex = url.indexOf(61, nameStart);
                // With no '=' left, no further parameter can match.
                if (equalsIndex == -1) {
                    probes[27] = true;
                    return false;
                } else if (url.substring(nameStart, equalsIndex).equals(name)) {
                    probes[28] = true;
                    return true;
                } else {
                    // Move to the next '&'; -1 ends the loop with false.
                    separator = url.indexOf(38, nameStart);
                    probes[29] = true;
                }
            }
            probes[30] = true;
            return false;
        }
        probes[23] = true;
        return false;
    }

    /**
     * Removes the first parameter whose name matches, together with its value. If none matches, or
     * the query cannot be read, the same url object is returned.
     */
    public static String removeQueryParam(String url, String name) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url, name}, null, changeQuickRedirect, true, 28027, new Class[]{String.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        int pathStart = url.lastIndexOf(47, url.indexOf(63)) + 1;
        probes[31] = true;
        if (pathStart == -1) {
            probes[32] = true;
        } else if (pathStart >= url.length()) {
            probes[33] = true;
        } else {
            int separator = url.indexOf(63, pathStart);
            probes[35] = true;
            while (separator != -1) {
                int nameStart = separator + 1;
                probes[36] = true;
                if (nameStart >= url.length()) {
                    probes[37] = true;
                    return url;
                }
                int equalsIndex = url.indexOf(61, nameStart);
                if (equalsIndex == -1) {
                    probes[38] = true;
                    return url;
                } else if (url.substring(nameStart, equalsIndex).equals(name)) {
                    probes[39] = true;
                    // prefix keeps everything up to and including the '?' or '&' in front of the
                    // name.
                    String prefix = url.substring(0, nameStart);
                    probes[40] = true;
                    int nextSeparator = url.indexOf(38, nameStart);
                    if (nextSeparator == -1) {
                        // the parameter is the last one: drop it together with its separator
                        probes[41] = true;
                        if (url.charAt(separator) == '&') {
                            probes[42] = true;
                        } else if (url.charAt(separator) == '?') {
                            probes[43] = true;
                        } else {
                            probes[45] = true;
                            return prefix;
                        }
                        String trimmed = url.substring(0, separator);
                        probes[44] = true;
                        return trimmed;
                    }
                    // For a parameter in the middle, the text after its closing '&' is joined to
                    // prefix, so "?x=1&y=2" without x becomes "?y=2".
                    String remainder = url.substring(nextSeparator + 1, url.length());
                    probes[46] = true;
                    String stripped = prefix + remainder;
                    probes[47] = true;
                    return stripped;
                } else {
                    separator = url.indexOf(38, nameStart);
                    probes[48] = true;
                }
            }
            probes[49] = true;
            return url;
        }
        probes[34] = true;
        return url;
    }

    /**
     * Copies the query of uri into a new HashMap, and a null uri gives an empty map. Uri decodes
     * names and values, and getQueryParameter returns the first value, so for "?a=1&a=2" the map
     * holds a=1.
     */
    public static Map<String, String> getQueryParameters(Uri uri) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{uri}, null, changeQuickRedirect, true, 28028, new Class[]{Uri.class}, Map.class);
        if (result.isSupported) {
            return (Map) result.result;
        }
        boolean[] probes = $jacocoInit();
        Map<String, String> params = new HashMap<>();
        if (uri == null) {
            probes[50] = true;
        } else {
            probes[51] = true;
            Set<String> queryParameterNames = uri.getQueryParameterNames();
            probes[52] = true;
            Iterator<String> iterator = queryParameterNames.iterator();
            probes[53] = true;
            while (iterator.hasNext()) {
                String name = iterator.next();
                probes[55] = true;
                params.put(name, uri.getQueryParameter(name));
                probes[56] = true;
            }
            probes[54] = true;
        }
        probes[57] = true;
        return params;
    }

    /**
     * Sets name=value in the query; a null name, a null value or a value that is blank after
     * trimming returns url unchanged. The name is used raw, and only the value is encoded.
     */
    public static String appendQueryParam(String url, String name, String value) {
        String separatorText;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url, name, value}, null, changeQuickRedirect, true, 28029, new Class[]{String.class, String.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        if (name == null) {
            probes[58] = true;
        } else if (value == null) {
            probes[59] = true;
        } else {
            String encoded = value.trim();
            probes[61] = true;
            if (encoded.length() == 0) {
                probes[63] = true;
                return url;
            } else {
                probes[62] = true;
                try {
                    // Encoded as application/x-www-form-urlencoded UTF-8, so "a b" becomes "a+b";
                    // if the encoding were unsupported, the trimmed value would be used as is.
                    encoded = URLEncoder.encode(encoded, "utf-8");
                    probes[64] = true;
                } catch (UnsupportedEncodingException unused) {
                    probes[65] = true;
                }
                // The query is found the same way as in hasQueryParam. With no '?', the new pair
                // starts the query with '?'; otherwise it is added after '&'.
                int pathStart = url.lastIndexOf(47, url.indexOf(63)) + 1;
                int separator = url.indexOf(63, pathStart);
                if (separator == -1) {
                    probes[66] = true;
                    separatorText = "?";
                } else {
                    probes[67] = true;
                    separatorText = "&";
                }
                probes[68] = true;
                // replace the value if the parameter already exists, otherwise append it
                while (separator != -1) {
                    int nameStart = separator + 1;
                    probes[69] = true;
                    int equalsIndex = url.indexOf(61, nameStart);
                    probes[70] = true;
                    int nextSeparator = url.indexOf(38, nameStart);
                    probes[71] = true;
                    // A segment with no '=' after it cannot be the name, so the loop moves to the
                    // next '&'.
                    if (equalsIndex == -1) {
                        probes[72] = true;
                    } else if (url.substring(nameStart, equalsIndex).equals(name)) {
                        probes[74] = true;
                        // The old value runs up to the next '&' or, for the last parameter, to the
                        // end of the url.
                        if (nextSeparator == -1) {
                            nextSeparator = url.length();
                            probes[76] = true;
                        } else {
                            probes[75] = true;
                        }
                        probes[77] = true;
                        // Comparing against the encoded form means a value "a b" already stored as
                        // "a+b" counts as unchanged.
                        if (url.substring(equalsIndex + 1, nextSeparator).equals(encoded)) {
                            probes[78] = true;
                            return url;
                        }
                        StringBuilder builder = new StringBuilder(url).replace(equalsIndex + 1, nextSeparator, encoded);
                        probes[79] = true;
                        String replaced = builder.toString();
                        probes[80] = true;
                        return replaced;
                    } else {
                        probes[73] = true;
                    }
                    probes[81] = true;
                    separator = nextSeparator;
                }
                StringBuilder builder = new StringBuilder(url).append(separatorText).append(name);
                probes[82] = true;
                String appended = builder.append('=').append(encoded).toString();
                probes[83] = true;
                return appended;
            }
        }
        probes[60] = true;
        return url;
    }

    public static String getHost(String url) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, null, changeQuickRedirect, true, 28030, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] probes = $jacocoInit();
        probes[84] = true;
        int schemeEnd = url.indexOf("://");
        if (schemeEnd == -1) {
            probes[85] = true;
        } else {
            probes[86] = true;
            url = url.substring(schemeEnd + 3);
            probes[87] = true;
        }
        int pathStart = url.indexOf("/");
        if (pathStart == -1) {
            probes[88] = true;
        } else {
            probes[89] = true;
            url = url.substring(0, pathStart);
            probes[90] = true;
        }
        probes[91] = true;
        return url;
    }

    /**
     * Ninety-two probes cover this class; they are fetched from Offline once and then cached.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 28031, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        probes = Offline.getProbes(2646967915552511856L, "com/pelrotia/matchmaker/protocol/http/URLProcessUtil", 92);
        $jacocoData = probes;
        return probes;
    }
}
