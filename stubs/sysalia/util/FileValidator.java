// Stand-in for the recording SDK's file check (sysalia.util): a model or resource file is usable
// when it exists, is a file and is not empty.
package sysalia.util;

import java.io.File;

public class FileValidator {
    public static boolean isValid(File file) {
        return file != null && file.isFile() && file.length() > 0;
    }
}
