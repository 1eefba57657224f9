// Stand-in for the GPU image-processing library's GL view (project.android.imageprocessing): the
// GLSurfaceView a processing pipeline renders into.
package project.android.imageprocessing;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class FastImageProcessingView extends GLSurfaceView {
    public FastImageProcessingView(Context context) {
        super(context);
    }
}
