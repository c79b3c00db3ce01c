// Stand-in for Compose's SemanticsPropertiesKt (the role setter).
package unnamed;

public final class SemanticsSetters {
    private SemanticsSetters() {
    }

    public static void setRole(SemanticsReceiver receiver, int role) {
        SemanticsKeys.role.setValue(receiver, new Role(role));
    }
}
