// Stand-in for Compose material3's ButtonColors (container, content, disabled container, disabled content) with copy.
package unnamed;

public final class ButtonColorSet {
    final long containerColor;
    final long contentColor;
    final long disabledContainerColor;
    final long disabledContentColor;

    ButtonColorSet(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }

    /** copy: an unspecified color keeps this one. */
    public ButtonColorSet copy(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        return new ButtonColorSet(pick(containerColor, this.containerColor), pick(contentColor, this.contentColor),
                pick(disabledContainerColor, this.disabledContainerColor), pick(disabledContentColor, this.disabledContentColor));
    }

    private static long pick(long color, long fallback) {
        return ColorValue.isSpecified(color) ? color : fallback;
    }
}
