// Stand-in for the face SDK's face attributes (com.veldavan.toyger.base.algorithm): what the native
// detector reports for one frame.
package com.veldavan.toyger.base.algorithm;

public class TGFaceAttr {
    public boolean hasFace;
    public float quality;

    @Override
    public String toString() {
        return "hasFace=" + hasFace + ",quality=" + quality;
    }
}
