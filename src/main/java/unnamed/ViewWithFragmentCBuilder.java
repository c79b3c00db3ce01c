package unnamed;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

/** The builder of {@link ViewWithFragmentC} under the name Hilt's builder modules bind. */
public interface ViewWithFragmentCBuilder extends ViewWithFragmentComponentBuilder {
}
