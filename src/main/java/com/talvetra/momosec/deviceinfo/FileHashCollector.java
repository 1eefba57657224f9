/*
 * Builds a JSON object that maps each of six configured names to a digest of the tree under the
 * matching directory. getDirPaths and getDirNames return index-aligned arrays, and getFileHashes
 * walks them together, calling hashDirectory for each readable directory. hashDirectory recurses
 * through the tree. For each file it appends the name and a digest of that name, and for each
 * subdirectory the name and the nested result, then digests the whole string. File contents are
 * never read, so the value changes only when names or structure change.
 */
package com.talvetra.momosec.deviceinfo;

import com.talvetra.momosec.StringDecoder;
import com.talvetra.momosec.support.ByteCodec;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONObject;

public class FileHashCollector {

    /**
     * The digest algorithm and the per-byte format come from decoded strings. Each byte is
     * formatted separately and appended. If the algorithm is unavailable, the result is an empty
     * string.
     */
    private static String digestHex(String data) {
        try {
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}));
            byte[] hashBytes = digest.digest(data.getBytes());
            StringBuilder builder = new StringBuilder();
            for (byte hashByte : hashBytes) {
                String fmt = StringDecoder.decode(new byte[]{});
                String hex = String.format(fmt, hashByte);
                builder.append(hex);
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    private static String hashDirectory(File parent) {
        StringBuilder builder = new StringBuilder();
        try {
            // File.listFiles guarantees no order, so the same tree can give different digests on
            // different file systems.
            File[] files = parent.listFiles();
            for (File item : files) {
                if (item.isFile()) {
                    builder.append(item.getName());
                    builder.append(StringDecoder.decode(new byte[]{}));
                    builder.append(digestHex(item.getName()));
                    builder.append(StringDecoder.decode(new byte[]{}));
                } else if (item.isDirectory()) {
                    builder.append(item.getName());
                    builder.append(StringDecoder.decode(new byte[]{}));
                    builder.append(hashDirectory(item));
                    builder.append(StringDecoder.decode(new byte[]{}));
                }
            }
            return digestHex(builder.toString());
        } catch (Exception e) {
            return builder.toString();
        }
    }

    public static JSONObject getFileHashes() {
        String[] paths = getDirPaths();
        String[] names = getDirNames();
        JSONObject result = new JSONObject();
        try {
            for (int i = 0; i < paths.length; i++) {
                File dir = new File(paths[i]);
                // A missing path, or a directory whose listing is null, gets an empty string under
                // its name.
                if (dir.exists() && dir.isDirectory() && dir.listFiles() != null) {
                    String digest = hashDirectory(dir);
                    // names[i] must describe the same directory as paths[i], because the two
                    // arrays are matched only by index.
                    result.put(names[i], digest);
                } else {
                    result.put(names[i], "");
                }
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    private static String[] getDirPaths() {
        String[] encoded = new String[]{
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{})
        };

        String[] decoded = new String[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            try {
                // Each path is decoded in two steps: StringDecoder gives text, which ByteCodec
                // then decodes into the path.
                decoded[i] = new String(ByteCodec.decode(encoded[i].getBytes()));
            } catch (Exception e) {
                // A decode failure stops the loop, leaving that slot and every later slot null.
                break;
            }
        }
        return decoded;
    }

    private static String[] getDirNames() {
        return new String[]{
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{})
        };
    }
}
