/*
 * Wraps the WeChat Open SDK to share text, images, links, videos and generated QR cards to a chat
 * (WXSceneSession) or to Moments (WXSceneTimeline). For text, image, link and video shares, a
 * private build method fills a WXMediaMessage with the payload and, where given, a thumbnail. It
 * wraps the message in a SendMessageToWX.Req with a millisecond transaction id. The public method
 * then sets the scene, and for most the title, before calling sendReq on the one shared IWXAPI.
 * Shares whose builders load a cover synchronously run inside TaskExecutor2.execute. The QR card
 * methods hand their work to the Glide targets in this package, which send through the same api
 * field.
 */
package com.pelrotia.matchmaker.weixin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.talvetra.mmutil.log.Log4Android;
import com.talvetra.mmutil.task.TaskExecutor2;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.pelrotia.matchmaker.GameApplication;
import com.pelrotia.matchmaker.MomoKit2;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.util.BitmapUtils;
import com.pelrotia.matchmaker.util.MediaFileUtil;
import com.pelrotia.matchmaker.util.StreamUtils;
import com.pelrotia.matchmaker.util.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class WeixinApi {

    /**
     * Side length the covers are scaled to; a 600x400 cover becomes 150x150, so the aspect ratio
     * is not kept.
     */
    private static final int THUMB_SIZE = 150;
    private static WeixinApi instance;

    /**
     * Creates the instance on the first call from MomoKit2.getContext() and returns that same
     * object afterwards.
     */
    public static WeixinApi getInstance() {
        if (instance != null)
            return instance;
        instance = new WeixinApi(MomoKit2.getContext());
        return instance;
    }

    /**
     * Package-private so QrCodeTarget, QrAvatarTarget and MarriageCardOverlayTarget can send their
     * finished requests through this same registered client.
     */
    IWXAPI api;

    private WeixinApi(Context context) {
        // The client is created and then registered under the same app id, and every later sendReq
        // goes out under that registration.
        api = WXAPIFactory.createWXAPI(context, "YOUR_WEIXIN_APP_ID");
        api.registerApp("YOUR_WEIXIN_APP_ID");
    }

    /**
     * 同享URL到朋友圈
     */
    public void shareLinkToTimeline(String url, String title, String coverUri) {
        // Built inside the Runnable given to TaskExecutor2.execute because buildWebpageRequest
        // fetches the cover with ImageLoaderUtil.loadBitmapSync. The title is passed as pureText,
        // so it fills both the description and the title.
        TaskExecutor2.execute(2, new Runnable() {
            @Override
            public void run() {
                SendMessageToWX.Req req = buildWebpageRequest(url, title, coverUri);
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                req.message.title = title;
                api.sendReq(req);
            }
        });
    }

    /**
     * Runs on the caller's thread; the builder compresses and reads the cover file there.
     */
    public void shareFileWebpageToTimeline(String url, String title, File file) {
        SendMessageToWX.Req req = buildWebpageRequestFromFile(url, title, file);
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        req.message.title = title;
        api.sendReq(req);
    }

    /**
     * The caller picks the scene, and the title and description stay separate: title becomes the
     * message title and pureText the description.
     */
    public void shareLinkWithTitleAndScene(String url, String title, String pureText, String coverUri, int scene) {
        TaskExecutor2.execute(2, new Runnable() {
            @Override
            public void run() {
                SendMessageToWX.Req req = buildWebpageRequestWithTitle(url, title, pureText, coverUri);
                req.scene = scene;
                req.message.title = title;
                req.message.description = pureText;
                api.sendReq(req);
            }
        });
    }

    public void shareLinkToSession(String url, String pureText, String coverUri, String title) {
        TaskExecutor2.execute(2, new Runnable() {
            @Override
            public void run() {
                SendMessageToWX.Req req = buildWebpageRequest(url, pureText, coverUri);
                req.scene = SendMessageToWX.Req.WXSceneSession;
                // buildWebpageRequest set the title to pureText; this replaces it with title,
                // leaving pureText only as the description.
                req.message.title = title;
                api.sendReq(req);
            }
        });
    }

    public void shareVideoToSession(String videoUrl, String title, String videoCover, String videoTitle) {
        TaskExecutor2.execute(2, new Runnable() {
            @Override
            public void run() {

                // The title argument becomes the message description inside buildVideoRequest,
                // while videoTitle is what is shown as the title.
                SendMessageToWX.Req req = buildVideoRequest(videoUrl, title, videoCover);
                req.scene = SendMessageToWX.Req.WXSceneSession;
                req.message.title = videoTitle;

                api.sendReq(req);
            }
        });
    }

    public void shareFileWebpageToSession(String url, String title, File coverFile) {
        SendMessageToWX.Req req = buildWebpageRequestFromFile(url, title, coverFile);
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // The title argument only fills the description here; the message title is always this
        // fixed string.
        req.message.title = "\u95ea\u914d\u5206\u4eab";
        api.sendReq(req);
    }

    /**
     * As shareVideoToSession, but the title serves as both description and message title, and the
     * scene is Moments.
     */
    public void shareVideoToTimeline(String videoUrl, String title, String videoCover) {
        TaskExecutor2.execute(2, new Runnable() {
            @Override
            public void run() {

                SendMessageToWX.Req req = buildVideoRequest(videoUrl, title, videoCover);
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                req.message.title = title;
                api.sendReq(req);
            }
        });
    }

    /**
     * Asks the SDK whether the WeChat app is present; hasWxAppInstalled returns the same result.
     */
    public boolean isWxAppInstalled() {
        return api.isWXAppInstalled();
    }

    public boolean hasWxAppInstalled() {
        return api.isWXAppInstalled();
    }

    public void shareTextToTimeline(String text) {
        SendMessageToWX.Req req = buildTextRequest(text);
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    /**
     * Sends the image by file path; buildImageRequest attaches no thumbnail.
     */
    public void shareImageToTimeline(@NonNull File file) {
        SendMessageToWX.Req req = buildImageRequest(file);
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    public void shareTextToSession(String text) {
        SendMessageToWX.Req req = buildTextRequest(text);
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    public void shareImageToSession(@NonNull File file) {
        SendMessageToWX.Req req = buildImageRequest(file);
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    @SuppressLint("ResourceType")
    public void shareQrCode(final String url) {

        // Encodes url as a 253x253 QR bitmap with the launcher icon as its logo, then loads a
        // fixed background into QrCodeTarget. That target stamps the two together, sends the share
        // and recycles the QR bitmap, so it must not be used after being handed over.
        Bitmap mBitmap = CodeUtils.createImage(url, 253, 253, BitmapFactory.decodeResource(GameApplication.getContext().getResources(), R.mipmap.ic_launcher));
        Glide.with(GameApplication.getContext())
                .asBitmap()
                .load("https://cdn.example/w/u/others/2020/04/27/1587969664866-bg_qr_share.jpg")
                .into(new QrCodeTarget(this, mBitmap));

    }

    @SuppressLint("ResourceType")
    public void shareQrCodeWithImage(final String url, String avatarUrl) {

        // Same flow with a 170x170 QR, but the image loaded is the user's avatar, handled by
        // QrAvatarTarget.
        Bitmap mBitmap = CodeUtils.createImage(url, 170, 170, BitmapFactory.decodeResource(GameApplication.getContext().getResources(), R.mipmap.ic_launcher));
        Glide.with(GameApplication.getContext()).asBitmap().load(avatarUrl).into(new QrAvatarTarget(this, mBitmap));

    }

    //根据头像Url分享婚姻卡片
    @SuppressLint("ResourceType")
    public void shareMarriageCard(final String qrCodeUrl, String avatarUrl, String name, String content) {

        // This 208x208 QR passes through both marriage-card targets until the overlay stage
        // recycles it.
        Bitmap mBitmap = CodeUtils.createImage(qrCodeUrl, 208, 208, BitmapFactory.decodeResource(GameApplication.getContext().getResources(), R.mipmap.ic_launcher));
        // An empty avatarUrl falls back to a default avatar picked by the current user's sex. Only
        // "2" selects the second image; any other value, null included, selects the first, because
        // equals is called on the literal.
        if (StringUtils.isEmpty(avatarUrl)) {
            String sex = HiGameKit.getInstance().getCurrentUserSex();
            if (!"2".equals(sex)) {//2 女
                avatarUrl = "https://cdn.example/w/u/others/2020/05/30/1590820124736-marrydefaultavatarman.png";
            } else {
                avatarUrl = "https://cdn.example/w/u/others/2020/05/30/1590820156108-marrydefaultavatarwomen.png";
            }
        }

        // The avatar arrives in MarriageCardTarget, which then loads this background into
        // MarriageCardOverlayTarget. Its constructor takes the text before the name, so content is
        // passed ahead of name.
        Glide.with(GameApplication.getContext()).asBitmap().load(avatarUrl).into(new MarriageCardTarget(this, "https://cdn.example/w/u/others/2020/05/28/1590659094831-bg_quan_red_pacage.png", mBitmap, content, name));
    }

    /**
     * Builds a video message with a thumbnail made from videoCover; videoTitle becomes the
     * description and callers set the title.
     */
    private SendMessageToWX.Req buildVideoRequest(String videoUrl, String videoTitle, String videoCover) {
        WXVideoObject video = new WXVideoObject();
        video.videoUrl = videoUrl;

        WXMediaMessage msg = new WXMediaMessage(video);
        msg.description = videoTitle;

        try {
            // Loads the cover synchronously, scales it to THUMB_SIZE and writes it as JPEG at
            // quality 50 to a temp file named after the current millisecond. It decodes that file
            // back, and the re-decoded copy is what gets encoded.
            Bitmap bitmap = ImageLoaderUtil.loadBitmapSync(videoCover, 18);
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
            File file = MediaFileUtil.getImageFile(System.currentTimeMillis() + "_temp", 18);
            MediaFileUtil.saveBitmapAsJpeg(scaled, file, 50);
            Bitmap thumb = BitmapFactory.decodeFile(file.getAbsolutePath());
            byte[] compressData;
            if (thumb != null) {
                compressData = BitmapUtils.bitmapToBytes(thumb);
                // If the encoding is 40000 bytes, which is over 32768 (32 * 1024), the thumb is
                // resized to 100x100 and encoded again. That second result is used whatever its
                // size.
                if (compressData.length > 32 * 1024) {
                    thumb = BitmapUtils.resizeBitmap(thumb, 100, 100);
                    compressData = BitmapUtils.bitmapToBytes(thumb);
                }
                msg.thumbData = compressData;
            }
            // Only the byte array stays in the message, so the decoded thumb is recycled and the
            // temp file deleted.
            if (thumb != null && !thumb.isRecycled()) {
                thumb.recycle();
            }
            file.delete();
            // createScaledBitmap returns the source itself when it is already 150x150, so scaled
            // is recycled only when it is a separate object.
            if (bitmap != scaled && (scaled != null && !scaled.isRecycled())) {
                scaled.recycle();
            }
        } catch (Exception e) {
        } catch (OutOfMemoryError e) {
        }


        // Reached whether or not the thumbnail steps succeeded; any exception or OutOfMemoryError
        // there only leaves thumbData unset.
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        return req;
    }


    /**
     * Same thumbnail steps as buildVideoRequest, for a webpage link; pureText fills both the
     * description and the title, which callers may overwrite.
     */
    private SendMessageToWX.Req buildWebpageRequest(String url, String pureText, String coverUri) {
        WXWebpageObject wxWebpage = new WXWebpageObject();
        wxWebpage.webpageUrl = url;

        WXMediaMessage msg = new WXMediaMessage(wxWebpage);
        msg.description = pureText;
        msg.title = pureText;
        try {
            Bitmap bitmap = ImageLoaderUtil.loadBitmapSync(coverUri, 18);
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
            File file = MediaFileUtil.getImageFile(System.currentTimeMillis() + "_temp", 18);
            MediaFileUtil.saveBitmapAsJpeg(scaled, file, 50);
            Bitmap thumb = BitmapFactory.decodeFile(file.getAbsolutePath());
            byte[] compressData;
            if (thumb != null) {
                compressData = BitmapUtils.bitmapToBytes(thumb);
                if (compressData.length > 32 * 1024) {
                    thumb = BitmapUtils.resizeBitmap(thumb, 100, 100);
                    compressData = BitmapUtils.bitmapToBytes(thumb);
                }
                msg.thumbData = compressData;
            }
            if (thumb != null && !thumb.isRecycled()) {
                thumb.recycle();
            }
            file.delete();
            if (scaled != null && !scaled.isRecycled()) {
                scaled.recycle();
            }
        } catch (Exception e) {
            // Failures are printed and swallowed, so the link is still shared without a thumbnail.
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        return req;
    }

    private SendMessageToWX.Req buildWebpageRequestWithTitle(String url, String title, String pureText, String coverUri) {
        WXWebpageObject wxWebpage = new WXWebpageObject();
        wxWebpage.webpageUrl = url;

        WXMediaMessage msg = new WXMediaMessage(wxWebpage);
        msg.description = pureText;
        msg.title = pureText;
        // Replaces the pureText title set just above, keeping the title and the description
        // separate.
        msg.title = title;

        try {
            Bitmap bitmap = ImageLoaderUtil.loadBitmapSync(coverUri, 18);

            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
            // The temp JPEG goes into the app cache directory and is deleted once the thumbnail
            // has been decoded from it.
            File file = new File(GameApplication.getContext().getCacheDir(), System.currentTimeMillis() + "_temp");
            MediaFileUtil.saveBitmapAsJpeg(scaled, file, 50);
            Bitmap thumb = BitmapFactory.decodeFile(file.getAbsolutePath());

            byte[] compressData;
            if (thumb != null) {
                compressData = BitmapUtils.bitmapToBytes(thumb);
                if (compressData.length > 32 * 1024) {
                    thumb = BitmapUtils.resizeBitmap(thumb, 100, 100);
                    compressData = BitmapUtils.bitmapToBytes(thumb);
                }
                msg.thumbData = compressData;
            }
            if (thumb != null && !thumb.isRecycled()) {
                thumb.recycle();
            }

            file.delete();
            if (scaled != null && !scaled.isRecycled()) {
                scaled.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }


        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        return req;
    }

    /**
     * The thumbnail comes from a file: every byte of the file returned by BitmapUtils.compressFile
     * becomes thumbData. A null cover or a null compressed file leaves the message without a
     * thumbnail, as does a read error, which is logged.
     */
    private SendMessageToWX.Req buildWebpageRequestFromFile(String url, String pureText, File coverUri) {
        WXWebpageObject wxWebpage = new WXWebpageObject();
        wxWebpage.webpageUrl = url;

        WXMediaMessage msg = new WXMediaMessage(wxWebpage);
        msg.description = pureText;
        if (coverUri != null) {
            File target = BitmapUtils.compressFile(coverUri);
            if (target != null) {
                try {
                    msg.thumbData = StreamUtils.toByteArray(new FileInputStream(target));
                } catch (IOException e) {
                    Log4Android.getInstance().error(e);
                }
            }

        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        return req;
    }

    /**
     * The same text fills the text object, the description and the title.
     */
    private SendMessageToWX.Req buildTextRequest(String text) {
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;

        WXMediaMessage msg = new WXMediaMessage(textObject);
        msg.description = text;
        msg.title = text;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        return req;
    }

    private SendMessageToWX.Req buildImageRequest(@NonNull File imagePath) {
        WXImageObject image = new WXImageObject();
        // Only the path goes into the image object; no pixel bytes or thumbnail are attached.
        image.imagePath = imagePath.getPath();

        WXMediaMessage msg = new WXMediaMessage(image);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        return req;
    }
}
