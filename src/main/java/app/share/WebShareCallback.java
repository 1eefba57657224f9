package app.share;

import com.talvetra.android.router.share.model.ShareData;
import com.talvetra.momo.util.WebShareParams;

import org.json.JSONObject;

/**
 * It has a single abstract method, so a lambda can implement it.
 */
public interface WebShareCallback {

    /**
     * 根据 JSON 参数执行分享
     */
    void shareToWeb(JSONObject obj, ShareData shareData, WebShareParams ext);

}
