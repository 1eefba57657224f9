package com.talvetra.moment.effect;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** The shared stylize engine loads the model of each new path it is given. */
public class StylizeFaceEngineTest {

    @Test
    public void aNewPathIsLoadedAfterAModelHasLoaded() {
        StylizeFaceEngine engine = StylizeFaceEngine.getInstance();
        engine.Release();
        // the state after the first path's model has loaded
        engine.modelPath = "/models/a";
        engine.loading = true;
        engine.modelReady = true;

        engine.loadModel(true, "/models/b");

        // the SDK here loads no model, so the engine is no longer ready once it tried the new file
        assertFalse(engine.modelReady);
        engine.Release();
    }
}
