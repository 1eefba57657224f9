/*
 * Callback passed to ShareDialog2.Builder.setCallback. An implementation receives the JSON
 * parameters together with the share data and the WebShareParams2 extras.
 */
package app.share;

import com.talvetra.android.router.share.model.ShareData;
import com.pelrotia.matchmaker.mk.util.WebShareParams2;

import org.json.JSONObject;

public interface WebShareCallback {

    /**
     * 根据 JSON 参数执行分享
     */
    void shareToWeb(JSONObject obj, ShareData shareData, WebShareParams2 ext);

}
