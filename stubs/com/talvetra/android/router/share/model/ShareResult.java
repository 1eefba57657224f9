// Stand-in for the share router's model (com.talvetra.android.router.share.model): the share
// module is not here, and its callers read no member of ShareResult.
package com.talvetra.android.router.share.model;

public class ShareResult {
}
