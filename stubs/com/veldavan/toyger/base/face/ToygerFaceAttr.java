// Stand-in for the face SDK's per-frame attributes (com.veldavan.toyger.base.face).
package com.veldavan.toyger.base.face;

import com.veldavan.toyger.base.algorithm.TGFaceAttr;

public class ToygerFaceAttr extends TGFaceAttr {
}
