/*
 * Helpers that stop or fully tear down any number of SVGA image views, skipping a null array and
 * null entries.
 */
package com.pelrotia.matchmaker.util;

import com.talvetra.svgaplayer.view.MomoSVGAImageView;

public class SVGAUtil {



    public static void stopViews(MomoSVGAImageView...mViews){
        if (mViews != null && mViews.length > 0) {
            for (MomoSVGAImageView view : mViews) {
                if (view == null) {
                    continue;
                }
                view.stopAnimCompletely();
            }
        }
    }

    /**
     * Each view is torn down in its own try block, so one failing view does not stop the rest;
     * beyond stopping, it drops the drawable, callback and inserted data.
     */
    public static void clearViews(MomoSVGAImageView... mViews) {
        if (mViews != null && mViews.length > 0) {
            for (MomoSVGAImageView view : mViews) {
                if (view == null) {
                    continue;
                }
                try {
                    view.stopAnimCompletely();
                    view.setImageDrawable(null);
                    view.setCallback(null);
                    view.clearInsertData();
                    view.clearAnimation();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }
}
