package com.talvetra.moment.texture;

/**
 * Listener types of the texture engines.
 */
public class TextureEvents {
    /** Told about the engine's filters. */
    public interface FilterListener {
    }
}
