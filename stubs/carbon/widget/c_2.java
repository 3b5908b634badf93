/*
 * Stand-in for a Carbon library class (carbon.widget.c_2) whose list items (c_3) carry a group
 * number b: dividers go between items of different groups.
 */
package carbon.widget;

public final class c_2 {
    public static int i0;

    public static final class c_3 {
        public final int b;

        public c_3(int b) {
            this.b = b;
        }
    }
}
