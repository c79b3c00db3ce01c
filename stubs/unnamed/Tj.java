// Stand-in for Compose's clickable(enabled, label, onClick) factory under its obfuscated name: the composed part of Modifier.clickable.
package unnamed;

public final class Tj implements ZB {
    private final boolean enabled;
    private final String onClickLabel;
    private final LB onClick;

    public Tj(boolean enabled, String onClickLabel, LB onClick) {
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return ((Modifier) modifier).d(new androidx.compose.foundation.ClickableElement(null, null, enabled, onClickLabel, null, onClick));
    }
}
