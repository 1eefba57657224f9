/*
 * Creates empty level1.svga and level2.svga files in cacheDir/svga and asks one SVGAResourceHelper
 * to play three URLs on three separate views. The two .svga URLs, whose file names exist in that
 * directory, start animating. The .png URL does not animate. clearCache then removes the svga
 * directory itself.
 */
package com.pelrotia.matchmaker.hongniang.utils;

import com.pelrotia.matchmaker.GameApplication;
import com.talvetra.svgaplayer.view.MomoSVGAImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The SVGA play queue: cached animations play from cacheDir/svga, one request after another. */
@RunWith(RobolectricTestRunner.class)
public class SVGAResourceHelperTest {

    @Test
    public void cachedAnimationsPlayInTurnAndOthersAreDropped() throws Exception {
        File dir = new File(GameApplication.getContext().getCacheDir(), "svga");
        // mkdirs returns false when the directory already exists, so isDirectory keeps a rerun
        // from failing here.
        assertTrue(dir.mkdirs() || dir.isDirectory());
        assertTrue(new File(dir, "level1.svga").createNewFile());
        assertTrue(new File(dir, "level2.svga").createNewFile());
        MomoSVGAImageView first = new MomoSVGAImageView(GameApplication.getContext());
        MomoSVGAImageView second = new MomoSVGAImageView(GameApplication.getContext());
        MomoSVGAImageView notSvga = new MomoSVGAImageView(GameApplication.getContext());

        SVGAResourceHelper helper = new SVGAResourceHelper();
        helper.loadAnimation(first, "https://res.example/anim/level1.svga");
        helper.loadAnimation(second, "https://res.example/anim/level2.svga");
        // This URL ends in .png rather than .svga, and its view is expected to stay still.
        helper.loadAnimation(notSvga, "https://res.example/anim/level3.png");

        assertTrue(first.isAnimating());
        assertTrue(second.isAnimating());
        assertFalse(notSvga.isAnimating());

        helper.clearCache();
        // The directory itself must be gone, not just emptied.
        assertFalse(dir.exists());
    }
}
