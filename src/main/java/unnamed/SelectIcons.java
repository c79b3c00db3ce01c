package unnamed;

/**
 * The app filter's text-button contents as composable lambdas over DialogButtonContent's bodies:
 * select all, clear all, and the picker's save.
 */
public final class SelectIcons {
    public static final ContentLambda selectAllContent = new RememberedLambda(-1209380577, DialogButtonContent.filterSelectAll);
    public static final ContentLambda clearAllContent = new RememberedLambda(1476513440, DialogButtonContent.filterSelectNone);
    public static final ContentLambda saveContent = new RememberedLambda(-1839005131, DialogButtonContent.filterSave);

    private SelectIcons() {
    }
}
