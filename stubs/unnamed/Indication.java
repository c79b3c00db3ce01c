// Stand-in for Compose's Indication (no indication is drawn).
package unnamed;

public interface Indication {
}
