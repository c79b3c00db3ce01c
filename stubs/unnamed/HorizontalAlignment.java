// Stand-in for Compose's Alignment.Horizontal as a type (see Placement).
package unnamed;

public interface HorizontalAlignment extends Placement {
}
