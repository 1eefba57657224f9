package com.dorviria.xeengine.lightningrender;

/**
 * Stand-in for the effect engine's renderer handle (a GL renderer, not rebuilt here).
 */
public interface ILightningRender {
}
