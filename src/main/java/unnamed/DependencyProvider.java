/*
 * Builds an object from a Context and reports its dependency list.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface DependencyProvider {
    Object create(Context context);

    List dependencies();
}
