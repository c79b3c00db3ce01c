// Stand-in for Compose's Arrangement.Vertical as a type (see Placement).
package unnamed;

public interface ColumnArrangement extends Placement {
}
