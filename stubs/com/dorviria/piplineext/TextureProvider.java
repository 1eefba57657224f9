// Stand-in for the media pipeline extension's texture provider: who hands a remote stream the
// SurfaceTexture it is drawn into.
package com.dorviria.piplineext;

import android.graphics.SurfaceTexture;

public interface TextureProvider {
    interface TextureCallback {
        void onSurfaceTextureCreated(SurfaceTexture surfaceTexture);
    }
}
