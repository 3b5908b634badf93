/*
 * Stand-in for the Facebook SDK's filter of error report files (error_log_<time>.json).
 */
package p6;

import java.io.FilenameFilter;

public final class b {
    public static final FilenameFilter b_3 = (dir, name) -> name.matches("^error_log_[0-9]+\\.json$");

    private b() {
    }
}
