/*
 * An immutable value pairing a library name with its version string; both must be non-null at
 * construction, or it throws NullPointerException. It equals any VersionInfo with the same name
 * and version, and hashCode mixes both fields so that two LibraryVersion objects that are equal
 * also hash alike.
 */
package versioning;

import java.util.Objects;

public final class LibraryVersion extends VersionInfo {
    public final String libraryName;
    public final String version;

    @Override
    public final String toString() {
        return new StringBuilder("LibraryVersion{libraryName=").append(this.libraryName).append(", version=")
                .append(this.version).append("}").toString();
    }

    public LibraryVersion(String libraryName, String version) {
        Objects.requireNonNull(libraryName, "Null libraryName");
        this.libraryName = libraryName;
        Objects.requireNonNull(version, "Null version");
        this.version = version;
    }

    @Override
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public final String getVersion() {
        return this.version;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the getters, so a different VersionInfo implementation holding the same
        // two strings counts as equal.
        if (o instanceof VersionInfo) {
            VersionInfo versionInfo = (VersionInfo) o;
            return this.libraryName.equals(versionInfo.getLibraryName()) && this.version.equals(versionInfo.getVersion());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With name hash h1 and version hash h2, the result is ((h1 ^ 0xf4243) * 1000003) ^ h2,
        // and int overflow wraps silently.
        return (this.libraryName.hashCode() ^ 0xf4243) * 1000003 ^ this.version.hashCode();
    }
}
