// Stand-in for the security SDK's native command entry. No native library is here: every command
// answers with no bytes.
package com.talvetra.momosec;

public class Coded {
    public static byte[] doCommand(byte[] input, int command) {
        return new byte[0];
    }
}
