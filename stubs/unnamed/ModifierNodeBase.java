// Stand-in for Compose UI's Modifier.Node as the focus code walks it: attachment, kind bits, parent and the aggregate kind bits of what follows.
package unnamed;

public class ModifierNodeBase {
    public boolean attached;
    public int kindSet;
    public int aggregateKindSet;
    public ModifierNodeBase parent;
}
