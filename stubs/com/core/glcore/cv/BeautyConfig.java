// Stand-in for the camera core: beauty parameters of a pipeline.
package com.core.glcore.cv;

public class BeautyConfig {
}
