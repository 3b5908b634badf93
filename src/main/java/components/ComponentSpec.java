package components;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Describes a component: the type it provides, what it depends on, its kind (0 a single value, 1
 * one value of a set of the type) and the factory that makes its instance.
 */
public final class ComponentSpec<T> {
    public final Class<T> providedType;
    public final List<DependencySpec> dependencies;
    public final int type;
    public final InstanceFactory factory;

    ComponentSpec(Builder<T> builder) {
        this.providedType = builder.providedType;
        this.dependencies = Collections.unmodifiableList(new ArrayList<>(builder.dependencies));
        this.type = builder.type;
        this.factory = builder.factory;
    }

    public static <T> Builder<T> builder(Class<T> providedType) {
        return new Builder<>(providedType);
    }

    public static final class Builder<T> {
        public final Class<T> providedType;
        public final List<DependencySpec> dependencies = new ArrayList<>();
        public int type;
        public InstanceFactory factory;

        Builder(Class<T> providedType) {
            this.providedType = providedType;
        }

        /** Declares a dependency; a component may only get what it declares. */
        public Builder<T> add(DependencySpec dependency) {
            dependencies.add(dependency);
            return this;
        }

        public ComponentSpec<T> build() {
            return new ComponentSpec<>(this);
        }
    }
}
