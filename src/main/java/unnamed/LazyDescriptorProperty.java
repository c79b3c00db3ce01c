/*
 * Property built on PropertyBase whose mapping comes from a lazy holder created per instance in
 * PUBLICATION mode.
 */
package unnamed;

public final class LazyDescriptorProperty extends PropertyBase implements PropertyType {
    public final Object lazyMapping = Lazies.create(LazyMode.PUBLICATION, new PropertyInit(this, 6));

    public LazyDescriptorProperty(DeclarationContainer container, DescriptorInfo descriptor) {
        super(container, descriptor);
    }

    @Override
    public final PropertyAccessor getMapping() {
        // Each call reads the lazy holder's value and casts it to MappingAccessor.
        return (MappingAccessor) ((LazyValue) this.lazyMapping).getValue();
    }
}
