// Stand-in for Compose's Arrangement.SpaceBetween as a type (see Placement).
package unnamed;

public interface SpaceBetweenArrangement extends Placement {
}
