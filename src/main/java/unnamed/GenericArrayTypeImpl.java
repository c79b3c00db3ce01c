/*
 * Reflection GenericArrayType built from a component type and printed as the component's name
 * followed by [].
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

import com.squareup.moshi.Types;

public final class GenericArrayTypeImpl implements GenericArrayType {
    public final Type componentType;

    public GenericArrayTypeImpl(Type componentType) {
        this.componentType = componentType;
    }

    @Override
    public boolean equals(Object obj) {
        // Uses Moshi's Types.equals, so another GenericArrayType implementation with an equal
        // component type is equal to this one.
        return obj instanceof GenericArrayType &&
            Types.equals(this, (GenericArrayType) obj);
    }

    @Override
    public Type getGenericComponentType() {
        return componentType;
    }

    @Override
    public int hashCode() {
        // The hash depends only on the component type, which must not be null.
        return componentType.hashCode();
    }

    @Override
    public String toString() {
        return TypeNames.nameOf(componentType) + "[]";
    }
}
