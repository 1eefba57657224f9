package com.talvetra.velib.effect;

import com.talvetra.velib.gl.RenderElement;

import java.util.List;

/**
 * Hands the render elements that an effect was loaded into to whoever asked for them.
 */
public class MatchResultHandler {

    public interface MatchResultListener {
        void onResult(List<RenderElement> elements);
    }
}
