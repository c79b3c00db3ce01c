// Stand-in for Compose material3's SwitchColors (the views keep their own colors).
package unnamed;

public final class SwitchColors {
    SwitchColors() {
    }
}
