// Stand-in for the type of Compose's Composer.Empty (the value of an unwritten slot).
package unnamed;

public class EmptyMarker {
    EmptyMarker() {
    }
}
