/*
 * Holds the MomentModelSink given at construction in a public, reassignable field.
 */
package modelloader;

public class ModelController {
    public MomentModelSink sink;

    public ModelController(MomentModelSink sink) {
        this.sink = sink;
    }

    public void start() {
        throw null;
    }

    public void stop() {
        throw null;
    }
}
