/*
 * Answers questions about inline and value classes over a tree of declaration, type and property
 * nodes, where a class's value representation decides what it is. A class whose representation is
 * InlineRepresentation counts as inline, and that representation also carries the underlying field
 * name and type. The property checks reach a class through the property's containing declaration,
 * and the type checks reach it through the type constructor's classifier. The static block builds
 * a class id from the JvmInline annotation name when the class loads and keeps nothing.
 */
package unnamed;

public abstract class PropertyUtilsKt {
    static {
        QualifiedClassId.fromName(new AnnotationQualified("kotlin.jvm.JvmInline"));
    }

    public static final boolean isValueClassProperty(CallableNode descriptor) {
        ComposeUtils.checkParameterIsNotNull(descriptor, "<this>");
        if (descriptor instanceof AccessorNode) {
            // Any AccessorNode that is not an AccessorNodeImpl fails here with ClassCastException.
            AccessorNodeImpl accessor = (AccessorNodeImpl) ((AccessorNode) descriptor);
            PropertyNode correspondingProperty = accessor.getOwnerProperty();
            ComposeUtils.checkNotNullNamed(correspondingProperty, "correspondingProperty");
            if (isBackingFieldOfInlineClass(correspondingProperty)) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isInlineClassDescriptor(DeclarationNode descriptor) {
        ComposeUtils.checkParameterIsNotNull(descriptor, "<this>");
        return (descriptor instanceof ClassNode) && (((ClassNode) descriptor).getValueRepresentation() instanceof InlineRepresentation);
    }

    /**
     * A type whose constructor has no classifier is never treated as inline.
     */
    public static final boolean isInlineClassType(TypeNode type) {
        ComposeUtils.checkParameterIsNotNull(type, "<this>");
        ClassifierNode d = type.getTypeConstructor().getClassifier();
        if (d == null) {
            return false;
        }
        return isInlineClassDescriptor(d);
    }

    public static final boolean isBackingFieldOfInlineClass(VariableNode variable) {
        // A property with a receiver parameter is an extension, which never counts as an inline
        // class's backing field.
        if (variable.getReceiverParameter() != null) {
            return false;
        }
        DeclarationNode container = variable.getContainingDeclaration();
        Identifier underlyingName = null;
        ClassNode classNode;
        if (container instanceof ClassNode) {
            classNode = (ClassNode) container;
        } else {
            classNode = null;
        }
        // underlyingName stays null unless the container is a class with an inline representation,
        // so for any other container the result depends on comparing null with the property's
        // name.
        if (classNode != null) {
            ValueRepresentation representation = classNode.getValueRepresentation();
            InlineRepresentation inlineRepresentation;
            if (representation instanceof InlineRepresentation) {
                inlineRepresentation = (InlineRepresentation) representation;
            } else {
                inlineRepresentation = null;
            }
            if (inlineRepresentation != null) {
                underlyingName = inlineRepresentation.underlyingName;
            }
        }
        return ComposeUtils.equalsNullSafe(underlyingName, variable.getName());
    }

    /**
     * Also accepts classes whose representation is MultiFieldRepresentation, which
     * isInlineClassDescriptor rejects.
     */
    public static final boolean isInlineOrValueClass(DeclarationNode descriptor) {
        if (isInlineClassDescriptor(descriptor)) {
            return true;
        }
        return (descriptor instanceof ClassNode) && (((ClassNode) descriptor).getValueRepresentation() instanceof MultiFieldRepresentation);
    }

    public static final SimpleTypeNode getInlineClassUnderlyingType(TypeNode type) {
        ComposeUtils.checkParameterIsNotNull(type, "<this>");
        ClassifierNode classifier = type.getTypeConstructor().getClassifier();
        InlineRepresentation inlineClassRepresentation = null;
        if (classifier instanceof ClassNode) {
            ClassNode classNode = (ClassNode) classifier;
            ValueRepresentation representation = classNode.getValueRepresentation();
            if (representation instanceof InlineRepresentation) {
                inlineClassRepresentation = (InlineRepresentation) representation;
            }
            // A class without an inline representation gives null, just like a classifier that is
            // not a class.
            if (inlineClassRepresentation == null) {
                return null;
            }
            // The underlying type is cast to SimpleTypeNode, so any other kind of type stored
            // there throws ClassCastException.
            return (SimpleTypeNode) inlineClassRepresentation.underlyingType;
        }
        return null;
    }
}
