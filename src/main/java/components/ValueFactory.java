package components;

/**
 * A factory that always gives the same value and needs nothing from the container.
 */
public final class ValueFactory implements InstanceFactory {
    public final Object value;

    public ValueFactory(Object value) {
        this.value = value;
    }

    @Override
    public Object create(DependencyContainer container) {
        return value;
    }
}
