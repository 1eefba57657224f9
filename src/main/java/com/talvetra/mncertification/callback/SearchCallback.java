/*
 * Receives the outcome of a search: either a SearchResult, or an error code with a message.
 */
package com.talvetra.mncertification.callback;

import com.talvetra.mncertification.resultbean.SearchResult;

public interface SearchCallback {

    void onSuccess(SearchResult searchResult);

    void onFailure(int errorCode, String message);
}
