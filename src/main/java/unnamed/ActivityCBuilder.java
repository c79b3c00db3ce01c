package unnamed;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/** The builder of {@link ActivityC} under the name Hilt's builder modules bind. */
public interface ActivityCBuilder extends ActivityComponentBuilder {
}
