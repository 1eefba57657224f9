/*
 * Captures the generic type List<LinkBean> so Gson can turn the response's source string into a
 * typed list.
 */
package com.talvetra.sodownload;

import com.google.gson.reflect.TypeToken;
import com.talvetra.sodownload.bean.LinkBean;

import java.util.List;

public class LinkListToken extends TypeToken<List<LinkBean>> {

    final LoadSubscriber loadSubscriber;

    LinkListToken(LoadSubscriber loadSubscriber) {
        this.loadSubscriber = loadSubscriber;
    }
}
