/*
 * Writes a native-order file with a 48-byte header and two 102-byte entries, each made of a flag
 * int, a name and "lib.so". findStrings("lib.so") must then return only the name of the entry
 * whose flag is zero.
 */
package com.talvetra.utils.tools;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

/** A data file written in the machine's byte order is searched for strings. */
@RunWith(RobolectricTestRunner.class)
public class MappedDataFileTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void flaggedEntriesAreSkipped() throws Exception {
        ByteBuffer data = ByteBuffer.allocate(48 + 2 * 102).order(ByteOrder.nativeOrder());
        data.putInt(2).putInt(0).putInt(1347375696).putInt(-59846485).position(48);
        String[] names = {"hidden", "shown"};
        int[] flags = {0x10000, 0};
        for (int i = 0; i < 2; i++) {
            int start = data.position();
            // The flag and name fill the first 96 bytes of an entry and "lib.so" its last 6, so
            // entries start at 48 and 150 and the buffer ends at 252.
            data.putInt(flags[i]).put(names[i].getBytes(StandardCharsets.UTF_8)).position(start + 96);
            data.put("lib.so".getBytes(StandardCharsets.UTF_8));
        }
        File file = folder.newFile("data.bin");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data.array());
        }

        MappedDataFile mapped = new MappedDataFile(file.getAbsolutePath());
        assertEquals(Collections.singletonList("shown"), mapped.findStrings("lib.so"));
    }
}
