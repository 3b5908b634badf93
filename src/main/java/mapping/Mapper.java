package mapping;

/**
 * A function of one argument, such as a step run on a database or on a cursor.
 */
public interface Mapper {
    Object apply(Object t);
}
