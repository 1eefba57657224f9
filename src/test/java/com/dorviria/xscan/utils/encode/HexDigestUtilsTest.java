/*
 * Checks that HexDigestUtils gives the same lowercase hex MD5 for a string and for a file holding
 * that string's UTF-8 bytes.
 */
package com.dorviria.xscan.utils.encode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HexDigestUtilsTest {

    @Test
    public void md5OfTextAndOfAFileReadInChunksAgree() throws Exception {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", HexDigestUtils.stringMd5("abc"));
        // An empty string yields an empty result, not the MD5 of empty input.
        assertEquals("", HexDigestUtils.stringMd5(""));

        StringBuilder text = new StringBuilder();
        // Stops at 25,008 ASCII chars (1,563 appends of 16), so the byte count equals the char
        // count.
        while (text.length() < 25000) {
            text.append("0123456789abcdef");
        }
        File file = File.createTempFile("digest", ".bin");
        Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        assertEquals(HexDigestUtils.stringMd5(text.toString()), HexDigestUtils.fileMd5(file));
        // A missing file gives null instead of an exception.
        assertNull(HexDigestUtils.fileMd5(new File(file.getPath() + ".missing")));
    }
}
