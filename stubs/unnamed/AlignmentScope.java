// Stand-in for Compose's alignment-lines owner (a LayoutNode's measure pass and its lines).
package unnamed;

public final class AlignmentScope {
    public final Owner owner;

    public AlignmentScope(Owner owner) {
        this.owner = owner;
    }

    public static final class Owner {
        private final Node node = new Node();
        private final long packedSize;
        public LineValues lineValues;

        /** packedSize holds the width in its upper 32 bits and the height in the lower. */
        public Owner(long packedSize) {
            this.packedSize = packedSize;
        }

        public Node layoutNode() {
            return node;
        }

        public Owner measuredLayout() {
            return this;
        }

        public long packedSize() {
            return packedSize;
        }
    }

    public static final class Node {
        public final MeasureState measureState = new MeasureState();
    }

    public static final class MeasureState {
        public boolean measured;

        public void update() {
            measured = true;
        }
    }
}
