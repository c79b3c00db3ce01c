package unnamed;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/** The builder of {@link FragmentC} under the name Hilt's builder modules bind. */
public interface FragmentCBuilder extends FragmentComponentBuilder {
}
