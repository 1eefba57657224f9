/*
 * Stand-in for pngj's APNG animation control chunk (acTL), which the served pngj 2.1.0 lacks: the
 * number of frames and of plays (0 = forever).
 */
package ar.com.hjg.pngj.chunks;

import ar.com.hjg.pngj.ImageInfo;
import ar.com.hjg.pngj.PngHelperInternal;

/**
 * There are no setters, unlike pngj's chunk. Values come only from parseFromRaw, so an unparsed
 * chunk writes 0 frames and 0 plays.
 */
public class PngChunkACTL extends PngChunkSingle {
    public static final String ID = "acTL";

    private int numFrames;
    private int numPlays;

    public PngChunkACTL(ImageInfo info) {
        super(ID, info);
    }

    @Override
    public ChunkOrderingConstraint getOrderingConstraint() {
        return ChunkOrderingConstraint.BEFORE_IDAT;
    }

    @Override
    public ChunkRaw createRawChunk() {
        ChunkRaw c = createEmptyChunk(8, true);
        PngHelperInternal.writeInt4tobytes(numFrames, c.data, 0);
        PngHelperInternal.writeInt4tobytes(numPlays, c.data, 4);
        return c;
    }

    @Override
    public void parseFromRaw(ChunkRaw chunk) {
        numFrames = PngHelperInternal.readInt4fromBytes(chunk.data, 0);
        numPlays = PngHelperInternal.readInt4fromBytes(chunk.data, 4);
    }

    public int getNumFrames() {
        return numFrames;
    }

    public int getNumPlays() {
        return numPlays;
    }
}
