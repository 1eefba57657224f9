// Stand-in for the camera core: the size of a render target.
package com.core.glcore.config;

public class RenderConfig {
}
