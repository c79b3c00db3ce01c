package unnamed;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/** The builder of {@link ViewModelC} under the name Hilt's builder modules bind. */
public interface ViewModelCBuilder extends ViewModelComponentBuilder {
}
