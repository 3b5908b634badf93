package versioning;

/**
 * The name and version of a library in use.
 */
public abstract class VersionInfo {
    public abstract String getLibraryName();

    public abstract String getVersion();
}
