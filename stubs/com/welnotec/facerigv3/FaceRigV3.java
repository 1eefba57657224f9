// Stand-in for the face-rig SDK (com.welnotec.facerigv3), a native face model that is not here:
// nothing is loaded, so releasing has nothing to free.
package com.welnotec.facerigv3;

public class FaceRigV3 {
    public void Release() {
    }
}
