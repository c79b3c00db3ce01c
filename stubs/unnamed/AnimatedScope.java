// Stand-in for Compose's AnimatedContent and its scope: no animation, the content of the target shows, in a group of the target's own.
package unnamed;

public final class AnimatedScope {
    private AnimatedScope() {
    }

    /** AnimatedContent(target) { content } */
    public static void show(Object target, Object modifier, ContentLambda content, Composer composer) {
        Layouts.startLayout(composer, new BoxMeasurePolicy(PlacementValue.START), modifier);
        composer.startReplaceableGroup(java.util.Objects.hashCode(target));
        content.invoke(new AnimatedScope(), target, composer, 0);
        composer.endReplaceableGroup();
        composer.endNode();
    }
}
