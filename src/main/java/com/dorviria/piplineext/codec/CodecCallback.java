package com.dorviria.piplineext.codec;

/**
 * The codec callback an engine is given through setCodec / setCodecCallback.
 */
public interface CodecCallback {
}
