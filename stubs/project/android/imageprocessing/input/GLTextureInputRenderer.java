// Stand-in for the GPU image-processing library's texture consumer (project.android.imageprocessing):
// told when a source has drawn a new texture.
package project.android.imageprocessing.input;

public interface GLTextureInputRenderer {
    void newTextureReady(int texture, GLTextureOutputRenderer source, boolean newData);
}
