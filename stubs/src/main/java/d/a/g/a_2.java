// Stand-in for Kotlin's string helpers under their short name.
package d.a.g;

public final class a_2 {
    public static boolean a(String s, String prefix, boolean ignoreCase) {
        return s.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean a(String s, int offset, String other, int otherOffset, int length,
                            boolean ignoreCase) {
        return s.regionMatches(ignoreCase, offset, other, otherOffset, length);
    }
}
