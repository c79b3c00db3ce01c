// Stand-in for Compose UI's NodeChain: its head and tail modifier nodes.
package unnamed;

public final class NodeList {
    public ModifierNodeBase head;
    public ModifierNodeBase tail;
}
