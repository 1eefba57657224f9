/*
 * Stand-in for pngj's APNG frame control chunk (fcTL), which the served pngj 2.1.0 lacks: the
 * frame's size, offset, delay (delayNum/delayDen seconds) and its dispose and blend operations.
 */
package ar.com.hjg.pngj.chunks;

import ar.com.hjg.pngj.ImageInfo;
import ar.com.hjg.pngj.PngHelperInternal;

/**
 * Unlike pngj's fcTL chunk, this one has no setters. Fields are filled only by parseFromRaw, so
 * createRawChunk on an unparsed chunk writes 26 zero bytes.
 */
public class PngChunkFCTL extends PngChunkMultiple {
    public static final String ID = "fcTL";

    private int seqNum;
    private int width;
    private int height;
    private int xOff;
    private int yOff;
    private int delayNum;
    private int delayDen;
    private byte disposeOp;
    private byte blendOp;

    public PngChunkFCTL(ImageInfo info) {
        super(ID, info);
    }

    @Override
    public ChunkOrderingConstraint getOrderingConstraint() {
        return ChunkOrderingConstraint.NONE;
    }

    @Override
    public ChunkRaw createRawChunk() {
        ChunkRaw c = createEmptyChunk(26, true);
        PngHelperInternal.writeInt4tobytes(seqNum, c.data, 0);
        PngHelperInternal.writeInt4tobytes(width, c.data, 4);
        PngHelperInternal.writeInt4tobytes(height, c.data, 8);
        PngHelperInternal.writeInt4tobytes(xOff, c.data, 12);
        PngHelperInternal.writeInt4tobytes(yOff, c.data, 16);
        PngHelperInternal.writeInt2tobytes(delayNum, c.data, 20);
        PngHelperInternal.writeInt2tobytes(delayDen, c.data, 22);
        c.data[24] = disposeOp;
        c.data[25] = blendOp;
        return c;
    }

    @Override
    public void parseFromRaw(ChunkRaw chunk) {
        seqNum = PngHelperInternal.readInt4fromBytes(chunk.data, 0);
        width = PngHelperInternal.readInt4fromBytes(chunk.data, 4);
        height = PngHelperInternal.readInt4fromBytes(chunk.data, 8);
        xOff = PngHelperInternal.readInt4fromBytes(chunk.data, 12);
        yOff = PngHelperInternal.readInt4fromBytes(chunk.data, 16);
        delayNum = PngHelperInternal.readInt2fromBytes(chunk.data, 20);
        delayDen = PngHelperInternal.readInt2fromBytes(chunk.data, 22);
        disposeOp = chunk.data[24];
        blendOp = chunk.data[25];
    }

    public int getSeqNum() {
        return seqNum;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getxOff() {
        return xOff;
    }

    public int getyOff() {
        return yOff;
    }

    public int getDelayNum() {
        return delayNum;
    }

    public int getDelayDen() {
        return delayDen;
    }

    public byte getDisposeOp() {
        return disposeOp;
    }

    public byte getBlendOp() {
        return blendOp;
    }
}
