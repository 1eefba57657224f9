// Stand-in for the camera core: the camera settings (a device setting, not rebuilt).
package com.core.glcore.config;

public class CameraSetting {
}
