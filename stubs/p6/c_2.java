/*
 * Stand-in for the Facebook SDK's order of error reports: newest first.
 */
package p6;

import java.util.Comparator;

public final class c_2 {
    public static final Comparator<a_2> b = (first, second) -> Long.compare(second.c, first.c);

    private c_2() {
    }
}
