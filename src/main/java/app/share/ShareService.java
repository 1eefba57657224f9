/*
 * Declares the sharing entry points. Builder methods turn feeds, share data or loose strings into
 * URLs, texts, messages and ShareInfo. Action methods send content to web pages, feeds, sessions
 * or legacy flows from an Activity. Most parameters are @Nullable and the build methods declare
 * Exception, so callers must handle both a null result and a thrown failure.
 */
package app.share;

import android.app.Activity;

import app.sharing.core.ShareOutcome;
import app.sharing.legacy.callback.LegacyShareListener;

import com.talvetra.android.router.share.model.ShareData;
import com.talvetra.android.router.share.model.SoulMatchShareFeed;
import com.talvetra.momo.contact.bean.ShareInfo;
import com.pelrotia.matchmaker.mk.util.WebShareParams2;

import kotlin.Deprecated;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ShareService {

    @Nullable
    ShareInfo buildShareInfo(@Nullable SoulMatchShareFeed shareFeed) throws java.lang.Exception;

    @Nullable
    String buildShareUrl(@Nullable String url, @Nullable String channelType, @Nullable String shareTitle, @Nullable WebShareParams2 webShareParams) throws java.lang.Exception;

    /**
     * Takes eleven String parameters in a fixed order, so swapping two of them at a call site
     * still compiles; check each argument against its parameter name.
     */
    @Nullable
    String buildShareUrl(@Nullable String shareTitle, @Nullable String shareDesc, @Nullable String activityType, @Nullable String channelType, @Nullable String source, @Nullable String scenario, @Nullable String shareType, @Nullable String uId, @Nullable String tag, @Nullable String token, @Nullable String sceneType) throws java.lang.Exception;

    @Nullable
    String buildWebShareUrl(@Nullable String shareUrl, @Nullable WebShareParams2 webShareParams) throws java.lang.Exception;

    void shareText(@NotNull String url, @NotNull String sourceText, @NotNull String targetUrl, @NotNull String channel);

    @Nullable
    ShareOutcome createShareResult(@Nullable ShareDialog2 shareDialog);


    void shareWithImage(@Nullable Activity activity, @Nullable String appId, @Nullable String style, @Nullable String page, @Nullable WebShareParams2 webShareParams);


    /**
     * Takes a LegacyShareListener, whereas shareLegacyWithCallback below reports through the
     * nested ShareCallback.
     */
    @Deprecated(message = "老接口，别再用")
    void shareLegacy(@Nullable Activity activity, @Nullable String shareType, @Nullable WebShareParams2 params, @Nullable LegacyShareListener shareListener);

    /**
     * String params2 and WebShareParams2 params are separate parameters; shareType is an int here
     * but a String in shareLegacy.
     */
    @Deprecated(message = "老接口，别再用")
    void shareLegacyWithCallback(@Nullable Activity activity, @Nullable String shareUrl, @Nullable WebShareParams2 params, int shareType, @Nullable String channelType, @Nullable String title, boolean showReport, @Nullable ShareCallback shareCallback, @Nullable String params2);


    void shareSoulMatch(@Nullable Activity activity, @Nullable SoulMatchShareFeed shareFeed);
    void shareToSession(@NotNull Activity activity, @NotNull WebShareParams2 params, @NotNull String conversationId, int sessionType);
    /**
     * Ten positional booleans follow the two strings, and their order decides which option each
     * value sets, so a swapped pair compiles without warning.
     */
    void shareWebPage(@Nullable String targetUrl, @Nullable String shareText, boolean canLongPress, boolean canShare, boolean canComment, boolean canWeChat, boolean canQQ, boolean canWeibo, boolean canCopyLink, boolean canSaveImage, boolean canReport, boolean canRefresh) throws java.lang.Exception;
    /**
     * This overload reports through Kotlin function callbacks and returns a coroutine Job that
     * callers can keep or cancel. onError receives an Exception, and unlike the other shareWebPage
     * this method declares no checked exception.
     */
    @NotNull
    Job shareWebPage(@Nullable String shareTitle, @Nullable String shareContent, @Nullable Function0<Unit> onSuccess, @Nullable Function1<? super java.lang.Exception, Unit> onError);

    void shareToFeed(@NotNull Activity activity, @NotNull String shareUrl, @NotNull String content);
    @Nullable
    String buildShareText(@Nullable String shareText, @Nullable String shareUrl, @Nullable String channel, @Nullable String sourceUrl, @Nullable String paramsJson, @Nullable String callbackId, @Nullable String shareType, @Nullable String extra) throws java.lang.Exception;
    @Nullable
    String buildShareContent(@Nullable ShareData shareData) throws java.lang.Exception;
    @Nullable
    String buildShareMessage(@Nullable String title, @Nullable String summary, @Nullable String content, @Nullable String imageUrl, @Nullable String thumbUrl, @Nullable String folder, @Nullable String shareName, @Nullable String url, @Nullable String sourceUrl, @Nullable String paramsJson, @Nullable String callbackId);


    /**
     * Callback for the deprecated legacy flow. onResult receives the params and a result string,
     * either of which may be null, while onComplete takes no arguments.
     */
    @Deprecated(message = "已废弃")
    public interface ShareCallback {
        void onComplete();

        void onResult(@Nullable WebShareParams2 wsParams, @Nullable String result);
    }


}
