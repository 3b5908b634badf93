/*
 * Stand-in for the Carbon library's DropDown (carbon.widget.DropDown); only its array-creating
 * callback (f_2) is used here.
 */
package carbon.widget;

public class DropDown {
    /** Creates an array of i empty slots. */
    public interface f_2 {
        Object a(int i);
    }
}
