// Stand-in for the content-check centre's callback (com.dorviria.justicecenter.callback).
package com.dorviria.justicecenter.callback;

import com.talvetra.justice.Justice;

import java.util.List;

public interface OnAsyncJusticeCallback {
    void onCreated(Justice justice, List<String> list);

    void onFailed(String s);
}
