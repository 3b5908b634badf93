package components;

/**
 * The container a component's factory sees: it passes on requests for the types the component
 * declared as dependencies, and refuses any other type with IllegalArgumentException.
 */
public final class RestrictedContainer implements DependencyContainer {
    public final ComponentSpec<?> component;
    public final DependencyContainer delegate;

    public RestrictedContainer(ComponentSpec<?> component, DependencyContainer delegate) {
        this.component = component;
        this.delegate = delegate;
    }

    @Override
    public Object get(Class<?> type) {
        for (DependencySpec dependency : component.dependencies) {
            if (dependency.type == type) {
                return delegate.get(type);
            }
        }
        throw new IllegalArgumentException("Attempting to request an undeclared dependency " + type + ".");
    }
}
