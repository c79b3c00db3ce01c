// Stand-in for an R8-merged holder: Compose's scrollable-container clip shapes (b0 vertical, L
// horizontal) and kotlin-reflect's convertReadOnlyToMutable (e).
package unnamed;

public final class Pv {
    public static final ShapeSpec b0 = DefaultShape.RECTANGLE;
    public static final ShapeSpec L = DefaultShape.RECTANGLE;

    private Pv() {
    }

    public static ClassifierDescriptor e(ClassDescriptor descriptor) {
        QualifiedName mutable = JavaToKotlinClassMap.readOnlyToMutable.get(DescriptorUtils.getFqName(descriptor));
        if (mutable == null) {
            throw new IllegalArgumentException("Given class " + descriptor + " is not a read-only collection");
        }
        return DescriptorBuiltIns.getBuiltIns(descriptor).getBuiltInClassByFqName(mutable);
    }
}
