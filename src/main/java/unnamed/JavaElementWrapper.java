/*
 * Holds a required ReflectedElement, and the constructor rejects null. toString prints the class
 * name, a colon, then the element.
 */
package unnamed;

public final class JavaElementWrapper implements ElementSource {
    public final ReflectedElement javaElement;

    public JavaElementWrapper(ReflectedElement javaElement) {
        ComposeUtils.checkParameterIsNotNull(javaElement, "javaElement");
        this.javaElement = javaElement;
    }

    @Override
    public final String toString() {
        return JavaElementWrapper.class.getName() + ": " + this.javaElement;
    }
}
