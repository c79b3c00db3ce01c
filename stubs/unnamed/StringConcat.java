// Stand-in for R8 outlines of Compose code under the holder name StringConcat: the node key-hash
// write (see ComposeInlines) and "Spacer(height) then stringResource(id)"; and of Kotlin code: a
// five-part string concatenation and an enum's ordinal.
package unnamed;

public final class StringConcat {
    private StringConcat() {
    }

    public static void updateKeyHash(int hash, Composer composer, int value, ComposeNodeFactory setter) {
        ComposeInlines.updateNodeKey(hash, composer, value, setter);
    }

    public static void ensureNodeKey(int hash, Composer composer, int value, ComposeNodeFactory setter) {
        ComposeInlines.updateNodeKey(hash, composer, value, setter);
    }

    public static String spacedString(Object modifier, float height, Composer composer, int resId, Composer resComposer) {
        return ComposeInlines.spacedStringResource(modifier, height, composer, resId, resComposer);
    }

    public static StringBuilder concatToBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static int ordinalOf(Object value) {
        return ((Enum<?>) value).ordinal();
    }
}
