/*
 * Pool resource holding String content and the WebResourceGroup that owns it, with its size
 * counted in UTF-8 bytes.
 */
package com.talvetra.mwc.sdk.modules;

import android.text.TextUtils;

import com.talvetra.mwc.sdk.WebResourcePool;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class StringResource extends WebResourcePool.ResourceBase<String> {
    final WebResourceGroup group;

    StringResource(WebResourceGroup group, String appId, String path, String version, JSONObject lastModifyInfo) {
        super(appId, path, version, lastModifyInfo);
        this.group = group;
    }

    @Override
    protected int sizeOf(String content) {
        // Null and empty content both count as zero; otherwise multibyte characters count fully,
        // so "é" has length 1 but size 2.
        if (TextUtils.isEmpty(content)) return 0;

        return content.getBytes(StandardCharsets.UTF_8).length;
    }
}
