// Stand-in for Compose's Arrangement.Horizontal as a type (see Placement).
package unnamed;

public interface HorizontalSpacing extends Placement {
}
