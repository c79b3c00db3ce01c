// Stand-in for Compose's KeyEvent.key under its obfuscated holder name.
package unnamed;

public final class oO {
    private oO() {
    }

    public static long r(android.view.KeyEvent event) {
        return hO.of(event.getKeyCode());
    }
}
