package unnamed;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;

/** The builder of {@link ViewC} under the name Hilt's builder modules bind. */
public interface ViewCBuilder extends ViewComponentBuilder {
}
