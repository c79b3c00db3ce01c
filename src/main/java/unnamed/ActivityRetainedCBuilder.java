package unnamed;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/** The builder of {@link ActivityRetainedC} under the name Hilt's builder modules bind. */
public interface ActivityRetainedCBuilder extends ActivityRetainedComponentBuilder {
}
