// Stand-in for Compose's TraversableNode (only tested for).
package unnamed;

public interface TraversalNode {
}
