package crash;

import java.io.File;

/**
 * The file whose presence records that the last session crashed.
 */
public final class CrashMarker {
    public final File file;

    public CrashMarker(File file) {
        this.file = file;
    }

    public File getMarkerFile() {
        return file;
    }
}
