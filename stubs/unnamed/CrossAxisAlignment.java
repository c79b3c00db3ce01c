// Stand-in for Compose's Alignment.Vertical as a type (see Placement).
package unnamed;

public interface CrossAxisAlignment extends Placement {
}
