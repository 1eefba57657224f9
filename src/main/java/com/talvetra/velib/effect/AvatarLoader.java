/*
 * Builds bitmap-backed render elements for an effect template on a pool thread and hands the list
 * to a MatchResultListener. loadEffect stores the config's debug flag and resId as pending
 * fallback settings. It then picks loadElementsAsync when the template has an element list, or
 * loadSplitElements for its lone avatar and text. Both capture the pending values before queuing,
 * then copy them into the fields createRenderElement reads while holding the loader's monitor.
 * createRenderElement downloads type 1 images from http URLs, draws type 2 text through a shared
 * CaptionRenderer, and wraps the bitmap in a 5000 ms element.
 */
package com.talvetra.velib.effect;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talvetra.velib.render.anim.CaptionRenderer;
import com.talvetra.velib.gl.RenderElement;
import com.talvetra.velib.model.Element2;
import com.talvetra.velib.model.ProjectConfig;
import com.talvetra.velib.thread.EffectThreadPool;
import com.talvetra.velib.util.BitmapLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 效果元素加载器，下载以及加载头像，文字两种元素
 */
public class AvatarLoader {
    /**
     * Created on the first type 2 element and reused for every later text element.
     */
    private CaptionRenderer avatarRenderer;
    /**
     * Read only by createRenderElement; the shown writes happen inside a synchronized block just
     * before elements are built.
     */
    private boolean useFallbackAvatar = false;
    private String fallbackAvatarUrl = "";
    /**
     * Written by loadEffect on the calling thread and copied into finals before the task is
     * queued, so a later loadEffect call cannot change a load already queued.
     */
    private boolean pendingFallbackAvatar = false;
    private String pendingFallbackAvatarUrl = "";

    /**
     * Every type 1 element is forced enabled; elements whose bitmap cannot be produced are
     * dropped, so three elements with one failed download yield a two-item list.
     */
    private List<RenderElement> buildRenderElements(ProjectConfig projectConfig, List<Element2> elements) {
        List<RenderElement> renderElements = new ArrayList<>();
        for (Element2 element : elements) {
            if (element.getType() == 1) {
                element.enabled = true;
            }
            RenderElement renderElement = createRenderElement(element, projectConfig.getWidth(), projectConfig.getHeight(), projectConfig.getOriginVideoWidth());
            if (renderElement != null) {
                renderElements.add(renderElement);
            }
        }
        return renderElements;
    }


    /**
     * 根据元素类型加载并创建渲染元素
     */
    private RenderElement createRenderElement(Element2 element, int videoWidth, int videoHeight, int originVideoWidth) {
        // Any type other than 1 or 2, or a type 1 URL that is empty or does not start with "http",
        // leaves the bitmap null here.
        Bitmap bitmap = null;
        if (element.getType() == 1 && !TextUtils.isEmpty(element.getUrl()) && element.getUrl().startsWith("http")) {
            bitmap = BitmapLoader.loadBitmap(element.getUrl());
        } else if (element.getType() == 2) {
            if (avatarRenderer == null) {
                avatarRenderer = new CaptionRenderer();
            }
            // A font pixel value of 0 takes the plain render; any other value scales the text
            // using the project size and original video width.
            if (element.getFontPixel() == 0) {
                bitmap = avatarRenderer.render(element);
            } else {
                bitmap = avatarRenderer.renderScaled(element, videoWidth, videoHeight, originVideoWidth);
            }
        }
        if (element.getType() == 1) {
            // The fallback is tried only for type 1 and only when the first load gave null; a
            // recycled bitmap skips the fallback and is rejected below.
            if (bitmap == null && useFallbackAvatar && !TextUtils.isEmpty(fallbackAvatarUrl)) {
                // 兜底头像
                bitmap = BitmapLoader.loadBitmap(fallbackAvatarUrl);
            }
        }
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        // The provider closes over this final copy, so every getBitmap call returns the same
        // bitmap instance.
        final Bitmap capturedBitmap = bitmap;
        RenderElement renderElement = new RenderElement();
        renderElement.element = element;
        renderElement.setName("avatar");
        // Name and duration are fixed for both element types; size comes from the bitmap's pixel
        // dimensions.
        renderElement.setDuration(5000L);
        renderElement.setWidth(capturedBitmap.getWidth());
        renderElement.setHeight(capturedBitmap.getHeight());
        renderElement.setBitmapProvider(new RenderElement.BitmapProvider() {
            @Override
            public Bitmap getBitmap() {
                return capturedBitmap;
            }
        });

        return renderElement;
    }

    private void loadElementsAsync(final ProjectConfig model, final MatchResultHandler.MatchResultListener listener) {
        // Snapshot taken on the caller's thread before the pool task runs.
        final boolean fallbackEnabled = pendingFallbackAvatar;
        final String fallbackUrl = pendingFallbackAvatarUrl;
        EffectThreadPool.executeOnPool(new Runnable() {
            @Override
            public void run() {
                // Starts empty so the listener always gets a non-null list, empty when the
                // template has no elements.
                List<RenderElement> renderElements = new ArrayList<>(16);

                List<Element2> elements = model.getElements();
                if (elements != null && !elements.isEmpty()) {
                    synchronized (AvatarLoader.this) {
                        useFallbackAvatar = fallbackEnabled;
                        fallbackAvatarUrl = fallbackUrl;
                        renderElements = buildRenderElements(model, elements);
                    }
                }
                // The listener is invoked on the pool thread, not the thread that called
                // loadEffect.
                listener.onResult(renderElements);

            }
        });
    }

    private void loadSplitElements(final ProjectConfig model, final MatchResultHandler.MatchResultListener listener) {
        final boolean fallbackEnabled = pendingFallbackAvatar;
        final String fallbackUrl = pendingFallbackAvatarUrl;
        EffectThreadPool.executeOnPool(new Runnable() {
            @Override
            public void run() {
                List<RenderElement> renderElements = new ArrayList<>(16);

                // The avatar is forced to type 1 and enabled so it takes the image path and the
                // fallback; the text is forced to type 2 below.
                if (model.getAvatar() != null) {
                    model.getAvatar().setType(1);
                    model.getAvatar().enabled = true;
                    RenderElement renderElement;
                    synchronized (AvatarLoader.this) {
                        useFallbackAvatar = fallbackEnabled;
                        fallbackAvatarUrl = fallbackUrl;
                        renderElement = createRenderElement(model.getAvatar(), model.getWidth(), model.getHeight(), model.getOriginVideoWidth());
                    }
                    if (renderElement != null) {
                        renderElements.add(renderElement);
                    }

                }
                if (model.getText() != null) {
                    model.getText().setType(2);
                    // Built outside the lock because the type 2 path does not read the fallback
                    // fields.
                    RenderElement renderElement = createRenderElement(model.getText(), model.getWidth(), model.getHeight(), model.getOriginVideoWidth());
                    if (renderElement != null) {
                        renderElements.add(renderElement);
                    }
                }
                // Result order is avatar first, then text, each present only if its bitmap was
                // produced.
                listener.onResult(renderElements);
            }
        });
    }


    /**
     * 异步加载模板中的头像和文字元素
     *
     * @param effectConfig 效果配置，包含模板及匹配信息
     * @return 配置或模板为空时返回 true
     */
    public boolean loadEffect(EffectConfig effectConfig, @NonNull MatchResultHandler.MatchResultListener listener) {
        // Reports an empty list synchronously and returns true; a false return means the result
        // arrives later from the pool.
        if (effectConfig == null || effectConfig.effectModel == null) {
            listener.onResult(new ArrayList<RenderElement>());
            return true;
        }
        // The debug flag doubles as the fallback switch and resId as the fallback image URL.
        pendingFallbackAvatar = effectConfig.debug;
        pendingFallbackAvatarUrl = effectConfig.resId;
        // A non-null list, even an empty one, selects the list path and then yields an empty
        // result.
        if (effectConfig.effectModel.getElements() != null) {
            loadElementsAsync(effectConfig.effectModel, listener);
        } else {
            loadSplitElements(effectConfig.effectModel, listener);
        }
        return false;

    }


}
