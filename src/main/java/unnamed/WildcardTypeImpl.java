/*
 * Reflection WildcardType with at most one upper and one lower bound, where a null upper bound
 * stands for Object. STAR, with both bounds null, is the unbounded ?. Equality and hashing use the
 * bound arrays built by the getters, so this type matches any WildcardType with the same bounds.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

public final class WildcardTypeImpl implements WildcardType, Type {
    public static final WildcardTypeImpl STAR = new WildcardTypeImpl(null, null);
    public final Type upperBound;
    public final Type lowerBound;

    public WildcardTypeImpl(Type upperBound, Type lowerBound) {
        this.upperBound = upperBound;
        this.lowerBound = lowerBound;
    }

    @Override
    public String getTypeName() {
        // A lower bound takes priority in the name, giving "? super " plus its name even when an
        // upper bound is also set.
        if (lowerBound != null) {
            return "? super " + TypeNames.nameOf(lowerBound);
        }
        // A null or Object upper bound prints as a bare ?, the same as STAR.
        if (upperBound == null || ComposeUtils.equalsNullSafe(upperBound, Object.class)) {
            return "?";
        }
        return "? extends " + TypeNames.nameOf(upperBound);
    }

    @Override
    public Type[] getUpperBounds() {
        // There is always exactly one upper bound, defaulting to Object.class, and the lower
        // bounds are either empty or a single element.
        return new Type[] { upperBound != null ? upperBound : Object.class };
    }

    @Override
    public Type[] getLowerBounds() {
        return lowerBound != null ? new Type[] { lowerBound } : new Type[0];
    }

    @Override
    public boolean equals(Object obj) {
        // Comparing the normalized arrays makes a null upper bound equal to an explicit
        // Object.class upper bound.
        return obj instanceof WildcardType &&
            Arrays.equals(getUpperBounds(), ((WildcardType) obj).getUpperBounds()) &&
            Arrays.equals(getLowerBounds(), ((WildcardType) obj).getLowerBounds());
    }

    @Override
    public int hashCode() {
        // The hash is built from the same normalized arrays, so types that are equal also hash
        // alike.
        return Arrays.hashCode(getUpperBounds()) ^ Arrays.hashCode(getLowerBounds());
    }

    @Override
    public String toString() {
        return getTypeName();
    }
}
