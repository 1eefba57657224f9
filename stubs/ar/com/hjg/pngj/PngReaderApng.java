/*
 * Stand-in for pngj's APNG reader, which the served pngj 2.1.0 lacks: a PngReader that parses the
 * animation chunks (acTL, fcTL) into their own chunk classes and skips the frame data (fdAT).
 */
package ar.com.hjg.pngj;

import ar.com.hjg.pngj.chunks.ChunkFactory;
import ar.com.hjg.pngj.chunks.PngChunk;
import ar.com.hjg.pngj.chunks.PngChunkACTL;
import ar.com.hjg.pngj.chunks.PngChunkFCTL;

import java.io.File;

public class PngReaderApng extends PngReader {

    public PngReaderApng(File file) {
        super(file);
        getChunkseq().setChunkFactory(new ChunkFactory() {
            @Override
            protected PngChunk createEmptyChunkExtended(String id, ImageInfo info) {
                if (PngChunkACTL.ID.equals(id)) {
                    return new PngChunkACTL(info);
                }
                if (PngChunkFCTL.ID.equals(id)) {
                    return new PngChunkFCTL(info);
                }
                return super.createEmptyChunkExtended(id, info);
            }
        });
        addChunkToSkip("fdAT");
    }
}
