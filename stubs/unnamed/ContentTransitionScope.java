// Stand-in for Compose's AnimatedContentTransitionScope: the states it moves between.
package unnamed;

public interface ContentTransitionScope {
    Object initialState();

    Object targetState();
}
