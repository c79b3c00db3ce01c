package unnamed;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/** The builder of {@link ServiceC} under the name Hilt's builder modules bind. */
public interface ServiceCBuilder extends ServiceComponentBuilder {
}
