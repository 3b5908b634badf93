package factory;

/**
 * A yes/no test of an int.
 */
public interface IntCondition {
    boolean isPositive(int i);
}
