/*
 * Stand-in for a Carbon library class (carbon.widget.b) whose item type (b_2) is stored in arrays.
 */
package carbon.widget;

public final class b {
    public static int g;

    public static final class b_2 {
    }
}
