// Stand-in for Compose's composer under its obfuscated name, with the short spellings that
// androidx/compose/foundation/b.java calls. This is the class a ComposeHost composes with.
package unnamed;

public final class tm extends ComposeContext {
    tm(ComposeHost host) {
        super(host);
    }

    /** startReplaceableGroup */
    public void Y(int key) {
        startReplaceableGroup(key);
    }

    /** rememberedValue */
    public Object N() {
        return rememberedValue();
    }

    /** updateRememberedValue */
    public void j0(Object value) {
        updateRememberedValue(value);
    }

    /** end(node) */
    public void p(boolean node) {
        end(node);
    }
}
