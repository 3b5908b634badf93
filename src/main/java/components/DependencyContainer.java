package components;

/**
 * Hands out the instance registered for a type.
 */
public interface DependencyContainer {
    Object get(Class<?> type);
}
