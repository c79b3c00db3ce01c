package unnamed;

/** Content lambdas shared by every call site, held once. */
public final class ComposableSingletons {
    /** The devices screen's "log out all devices" button content. */
    public static final ContentLambda logoutAllContent = ComposeUtils.composableLambda(-1125087539, DialogButtonContent.logoutAllButton, null);

    private ComposableSingletons() {
    }
}
