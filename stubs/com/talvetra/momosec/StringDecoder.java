// Stand-in for the security SDK's native string decoder. The strings it hid stay hidden: this
// decodes nothing and gives empty text for every input.
package com.talvetra.momosec;

public class StringDecoder {
    public static String decode(byte[] encoded) {
        return "";
    }
}
