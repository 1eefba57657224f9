/*
 * Callback that receives an HttpResponse carrying a payload of type T.
 */
package com.talvetra.mwc.sdk.adapter.http;

public interface HttpResponseCallback<T> {

    void onResponse(HttpResponse<T> response);
}
