// Stand-in for R8 outlines of Compose code: the node key-hash write (remember the hash, then
// set it on the node) and "Spacer(height) then stringResource(id)".
package unnamed;

public final class ComposeInlines {
    private ComposeInlines() {
    }

    public static void updateNodeKey(int hash, Composer composer, int value, ComposeNodeFactory setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    public static String spacedStringResource(Object modifier, float height, Composer composer, int resId, Composer resComposer) {
        Spacers.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(Modifier.of(modifier), height));
        return StringResources.getString(resId, resComposer);
    }
}
