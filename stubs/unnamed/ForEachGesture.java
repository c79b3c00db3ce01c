// Stand-in for Compose's Alignment as a type (see Placement).
package unnamed;

public interface ForEachGesture extends Placement {
}
