// Stand-in for the library's hidden-string decoder. The strings it hid stay hidden: this decodes
// nothing and gives empty text for every input.
package app.constants.strings;

public class ByteStrings {
    public static String decode(byte[] encoded) {
        return "";
    }
}
