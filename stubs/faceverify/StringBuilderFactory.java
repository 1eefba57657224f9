// Stand-in for the face SDK's string builder helper (faceverify).
package faceverify;

public class StringBuilderFactory {
    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }
}
