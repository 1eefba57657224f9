/*
 * Installs a GLES20 shadow that records the last framebuffer passed to glBindFramebuffer. It then
 * renders a 720 by 1280 OffscreenFilter with no input texture and expects framebuffer 0, OpenGL's
 * default, to be bound last.
 */
package com.talvetra.velib.gl.filter;

import static org.junit.Assert.assertEquals;

import android.opengl.GLES20;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

/** A draw leaves the default framebuffer bound, so later rendering reaches its own target. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = OffscreenFilterTest.BindingGLES20.class)
public class OffscreenFilterTest {

    /** Keeps the framebuffer last bound. */
    @Implements(GLES20.class)
    public static class BindingGLES20 extends ShadowGLES20 {
        /**
         * glBindFramebuffer is static, so its shadow can only write a static field, and the field
         * holds only the latest binding.
         */
        static int boundFramebuffer;

        @Implementation
        protected static void glBindFramebuffer(int target, int framebuffer) {
            boundFramebuffer = framebuffer;
        }
    }

    @Test
    public void drawWithoutInputTextureUnbindsFramebuffer() {
        // The anonymous subclass is empty, so only OffscreenFilter's own rendering runs.
        OffscreenFilter filter = new OffscreenFilter() {
        };
        filter.setSize(720, 1280);

        filter.render();
        assertEquals(0, BindingGLES20.boundFramebuffer);
    }
}
