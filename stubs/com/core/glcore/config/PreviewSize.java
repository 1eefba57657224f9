// Stand-in for the camera core: a preview size.
package com.core.glcore.config;

public class PreviewSize {
}
