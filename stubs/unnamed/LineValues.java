// Stand-in for Compose's map of alignment-line positions, a HashMap here.
package unnamed;

import java.util.HashMap;

public final class LineValues extends HashMap<EdgeLines, Float> {
}
