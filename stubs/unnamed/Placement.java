// Stand-in for Compose's Alignment and Arrangement values as one type: an Android gravity and a spacing in dp.
package unnamed;

public interface Placement {
    int gravity();

    float spacing();
}
