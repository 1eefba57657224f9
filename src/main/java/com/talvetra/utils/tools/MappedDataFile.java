package com.talvetra.utils.tools;

import app.core.text.ByteStrings;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Read-only memory-mapped data file that starts with two magic values and can be searched for strings.
 */
public class MappedDataFile {
    private static final int HEADER_MAGIC = 1347375696, FOOTER_MAGIC = -59846485;
    private static final File dataDir = new File(ByteStrings.decode(new byte[]{}));
    private static final boolean dataDirIsFile = dataDir.isFile();
    private ByteBuffer buffer;
    private int entryCount;

    
    public MappedDataFile(String name) throws IOException {
        File file;
        if(dataDirIsFile) {
            file = dataDir;
        } else {
            file = new File(dataDir, ByteStrings.decode(new byte[]{}) + name + ByteStrings.decode(new byte[]{}));
            if(!file.isFile()) throw new FileNotFoundException(ByteStrings.decode(new byte[]{}) + file);
        }

        // Reject empty files and files too large for a single mapping.
        long fileSize = file.length();
        if(fileSize <= 0 || fileSize >= Integer.MAX_VALUE) {
            throw new IllegalArgumentException(ByteStrings.decode(new byte[]{}) + fileSize);
        }

        // Map the whole file read-only.
        FileInputStream inputStream = new FileInputStream(file);
        try (FileChannel channel = inputStream.getChannel()) {
            buffer = channel.map(FileChannel.MapMode.READ_ONLY, 0, fileSize)
                    .order(ByteOrder.nativeOrder());
        }

        // Read the entry count, skip one value and verify the two magic values.
        entryCount = buffer.getInt();
        buffer.getInt();
        int header = buffer.getInt();
        if(header != HEADER_MAGIC) throw new IllegalArgumentException(ByteStrings.decode(new byte[]{}) + header);
        int footer = buffer.getInt();
        if(footer != FOOTER_MAGIC) throw new IllegalArgumentException(ByteStrings.decode(new byte[]{}) + footer);
        buffer.position(buffer.position() + 28);
    }

    /**
     * Get a new MappedDataFile for the first of the given files that exists, or null iff none of them do.
     */
    public static MappedDataFile openFirst(String...names) {
        for(String name : names) {
            try {
                return new MappedDataFile(name);
            } catch(FileNotFoundException ignored) {
            } catch(IOException ex) {
                throw new RuntimeException(ByteStrings.decode(new byte[]{}) + name, ex);
            }
        }
        return null;
    }



    private static void scan(ByteBuffer buffer, byte[] needle, MatchCallback callback) {
        outer:
        for(int p = 0; p < buffer.capacity(); p++) {
            for(int i = 0; i < needle.length; i++) {
                if(p + i >= buffer.capacity() || buffer.get(p + i) != needle[i]) continue outer;
            }
            callback.onMatch(buffer, p);
        }
    }

    private static String readCString(ByteBuffer buffer, int offset, int max) {
        StringBuilder sb = new StringBuilder(16);
        for(int count = 0; ; count++) {
            try {
                byte b = buffer.get(offset + count);
                if(b == 0x00) return sb.toString();
                if(count > max) return ByteStrings.decode(new byte[]{});
                sb.append((char) b);
            } catch(IndexOutOfBoundsException ex) {
                return ByteStrings.decode(new byte[]{});
            }
        }
    }

    // For every occurrence of the given data, reads the string starting 92 bytes before it,
    // skipping entries whose flag word (96 bytes before it) has bit 0x10000 set.
    public List<String> findStrings(String data) {
        final List<String> result = new ArrayList<>(2);
        scan(buffer.slice().order(buffer.order()), data.getBytes(StandardCharsets.UTF_8), (ByteBuffer mem, int pos) -> {
            if(pos < 96) return;
            pos -= 96;
            int flags = mem.getInt(pos);
            if((flags & 0x10000) != 0) return;

            result.add(readCString(mem, pos + 4, 92));
        });
        return result;
    }

    public interface MatchCallback {
        void onMatch(ByteBuffer mem, int pos);
    }
}
