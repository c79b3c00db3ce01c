// Stand-in for Compose's Arrangement.Center as a type (see Placement).
package unnamed;

public interface CenteredArrangement extends Placement {
}
