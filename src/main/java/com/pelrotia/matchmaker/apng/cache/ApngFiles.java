/*
 * Reads the whole APNG into memory and walks its chunks in order. It collects the IHDR and the
 * chunks that come before the first fcTL, then gathers each frame's image data from its IDAT and
 * fdAT chunks. For each frame it writes a separate PNG through writeFrame and writeChunk. Frame
 * files are named by frameFileName, which also serves as the marker that the split has been done.
 */
package com.pelrotia.matchmaker.apng.cache;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.CRC32;

/**
 * Splits an animated PNG into one plain PNG per frame, beside it in the cache directory: frame i
 * holds the image of the i-th fcTL (its own size; the decoder places it at the frame's offset).
 */
public class ApngFiles {
    /**
     * Checked at the start of the input and written at the head of every frame file.
     */
    private static final byte[] SIGNATURE = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'};

    /** "gift.png" and 2 give "gift_2.png". */
    public static String frameFileName(File pngFile, int index) {
        String name = pngFile.getName();
        int dot = name.lastIndexOf('.');
        // Only a dot after the first character counts: "gift" gives "gift_2.png" and ".png" gives
        // ".png_2.png".
        return (dot > 0 ? name.substring(0, dot) : name) + "_" + index + ".png";
    }

    /** Writes the frame files of pngFile unless they are there already; a file that is no PNG throws. */
    public static void checkFile(File pngFile) throws IOException {
        File dir = pngFile.getParentFile();
        // An existing frame 0 file is taken to mean that all frames exist, so a run that stopped
        // partway is not redone.
        if (new File(dir, frameFileName(pngFile, 0)).exists()) {
            return;
        }
        byte[] data = Files.readAllBytes(pngFile.toPath());
        if (data.length < SIGNATURE.length || !Arrays.equals(Arrays.copyOf(data, SIGNATURE.length), SIGNATURE)) {
            throw new IOException("not a PNG: " + pngFile);
        }
        byte[] header = null;
        List<byte[][]> shared = new ArrayList<>();
        ByteArrayOutputStream frameData = null;
        byte[] frameControl = null;
        int frame = 0;
        int pos = SIGNATURE.length;
        // A chunk is a 4-byte big-endian length, a 4-byte type, the body and a 4-byte CRC, hence
        // the step of 12 + len; an IEND with length 0 advances 12 bytes. The CRC is not checked.
        while (pos + 8 <= data.length) {
            int len = readInt(data, pos);
            String type = new String(data, pos + 4, 4, "ISO-8859-1");
            byte[] body = Arrays.copyOfRange(data, pos + 8, pos + 8 + len);
            pos += 12 + len;
            switch (type) {
                case "IHDR":
                    header = body;
                    break;
                case "fcTL":
                    // An fcTL closes the previous frame's data, so frame i is written when fcTL
                    // i+1 arrives, and the last frame is written after the loop.
                    if (frameControl != null) {
                        writeFrame(new File(dir, frameFileName(pngFile, frame++)), header, frameControl, shared, frameData.toByteArray());
                    }
                    frameControl = body;
                    frameData = new ByteArrayOutputStream();
                    break;
                case "IDAT":
                    // IDAT data before the first fcTL is the default image and is dropped here;
                    // IDAT data after an fcTL belongs to that frame.
                    if (frameData != null) {
                        frameData.write(body);
                    }
                    break;
                case "fdAT":
                    if (frameData != null) {
                        // An fdAT body starts with a 4-byte sequence number; skipping it leaves
                        // data in plain IDAT form.
                        frameData.write(body, 4, body.length - 4);
                    }
                    break;
                case "IEND":
                case "acTL":
                    break;
                default:
                    // Chunks such as PLTE or tRNS that appear before the first fcTL are copied
                    // into every frame; other chunks after that point are dropped.
                    if (frameControl == null) {
                        shared.add(new byte[][]{type.getBytes("ISO-8859-1"), body});
                    }
            }
        }
        if (frameControl != null) {
            writeFrame(new File(dir, frameFileName(pngFile, frame)), header, frameControl, shared, frameData.toByteArray());
        }
    }

    private static void writeFrame(File out, byte[] header, byte[] frameControl, List<byte[][]> shared, byte[] image) throws IOException {
        byte[] ihdr = header.clone();
        // The fcTL body starts with a 4-byte sequence number followed by width and height. These 8
        // bytes overwrite IHDR's width and height, so a 100x100 APNG with a 40x30 frame gives a
        // 40x30 file.
        System.arraycopy(frameControl, 4, ihdr, 0, 8);
        try (OutputStream os = new FileOutputStream(out)) {
            os.write(SIGNATURE);
            writeChunk(os, "IHDR".getBytes("ISO-8859-1"), ihdr);
            for (byte[][] chunk : shared) {
                writeChunk(os, chunk[0], chunk[1]);
            }
            writeChunk(os, "IDAT".getBytes("ISO-8859-1"), image);
            writeChunk(os, "IEND".getBytes("ISO-8859-1"), new byte[0]);
        }
    }

    /**
     * The length counts only the body, the CRC covers the type and the body, and the int cast
     * keeps the CRC's low 32 bits.
     */
    private static void writeChunk(OutputStream os, byte[] type, byte[] body) throws IOException {
        DataOutputStream out = new DataOutputStream(os);
        out.writeInt(body.length);
        out.write(type);
        out.write(body);
        CRC32 crc = new CRC32();
        crc.update(type);
        crc.update(body);
        out.writeInt((int) crc.getValue());
    }

    private static int readInt(byte[] b, int at) {
        // Masking each byte with 0xff stops sign extension before the four bytes are combined
        // big-endian.
        return ((b[at] & 0xff) << 24) | ((b[at + 1] & 0xff) << 16) | ((b[at + 2] & 0xff) << 8) | (b[at + 3] & 0xff);
    }
}
