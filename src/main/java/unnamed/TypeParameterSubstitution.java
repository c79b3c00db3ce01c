/*
 * Substitution that maps a type to an argument only when its constructor declares a type parameter
 * found at the same index, with an equal key, in the parameters array; arguments is read at that
 * index.
 */
package unnamed;

public final class TypeParameterSubstitution extends SubstitutionBase {
    public final TypeParam[] parameters;
    public final TypeArg[] arguments;
    public final boolean nullable;

    public TypeParameterSubstitution(TypeParam[] parameters, TypeArg[] arguments, boolean nullable) {
        this.parameters = parameters;
        this.arguments = arguments;
        this.nullable = nullable;
    }

    @Override
    public final boolean isNullable() {
        return this.nullable;
    }

    @Override
    public final TypeArg substitute(TypeRef type) {
        ClassifierRef declaration = type.getConstructor().getDeclaration();
        TypeParam parameter = null;
        if (declaration instanceof TypeParam) {
            parameter = (TypeParam) declaration;
        }
        // Types whose declaration is not a TypeParam get null.
        if (parameter == null) {
            return null;
        }
        int index = parameter.getIndex();
        TypeParam[] params = this.parameters;
        // Example: with two parameters, index 3 returns null, and index 1 returns arguments[1]
        // only if params[1] has the same key.
        if (index >= params.length || !ComposeUtils.equalsNullSafe(params[index].getKey(), parameter.getKey())) {
            return null;
        }
        return this.arguments[index];
    }

    @Override
    public final boolean isEmpty() {
        return this.arguments.length == 0;
    }
}
