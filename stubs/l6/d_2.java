/*
 * Stand-in for the Facebook SDK's filter of crash-shield report files (shield_log_<time>.json).
 */
package l6;

import java.io.FilenameFilter;

public final class d_2 {
    public static final FilenameFilter a = (dir, name) -> name.matches("^shield_log_[0-9]+\\.json$");

    private d_2() {
    }
}
