// Stand-in for the CV SDK's file reader (com.welnotec): a model file's bytes, or null.
package com.welnotec;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class ReadFile2Bytes {
    public static byte[] StringPath2Bytes(String path) {
        try {
            return Files.readAllBytes(Paths.get(path));
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
