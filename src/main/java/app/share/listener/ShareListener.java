/*
 * Receives the ShareResult of a share; it is set through ShareDialog2.Builder.setListener.
 */
package app.share.listener;

import com.talvetra.android.router.share.model.ShareResult;

public interface ShareListener {
    /**
     * 分享回调
     */
    void onShareResult(ShareResult result);
}
