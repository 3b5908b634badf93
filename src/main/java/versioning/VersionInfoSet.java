/*
 * Produces a text of library versions. The set given at construction is formatted once into
 * description. describe returns that text alone when the registry is empty, and otherwise appends
 * the registry's current versions after a space. Each read of the registry synchronizes on its
 * versions set.
 */
package versioning;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class VersionInfoSet implements HeartBeatInfo {
    public final String description;
    public final VersionRegistry registry;

    @Override // versioning.HeartBeatInfo
    public String describe() {
        VersionRegistry versionRegistry = this.registry;
        Set<VersionInfo> versions;
        synchronized (versionRegistry.versions) {
            // Used here only for the emptiness check; when the set is empty, the constructor-time
            // text is returned unchanged.
            versions = Collections.unmodifiableSet(versionRegistry.versions);
        }
        if (versions.isEmpty()) {
            return this.description;
        }
        // For example, a description of "a/1" with the registry holding b/2 yields "a/1 b/2".
        StringBuilder sb = new StringBuilder().append(this.description).append(' ');
        VersionRegistry currentRegistry = this.registry;
        Set<VersionInfo> currentVersions;
        synchronized (currentRegistry.versions) {
            currentVersions = Collections.unmodifiableSet(currentRegistry.versions);
            // Formatted under the lock, since the wrapper reads the live set.
            return sb.append(formatVersions(currentVersions)).toString();
        }
    }

    public VersionInfoSet(Set<VersionInfo> set, VersionRegistry versionRegistry) {
        this.description = formatVersions(set);
        this.registry = versionRegistry;
    }

    /**
     * Joins entries as name/version separated by single spaces, with no trailing space, in the
     * set's iteration order. For example, entries a/1 and b/2 give "a/1 b/2", and an empty set
     * gives "".
     */
    public static String formatVersions(Set<VersionInfo> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<VersionInfo> it = set.iterator();
        while (it.hasNext()) {
            VersionInfo next = it.next();
            sb.append(next.getLibraryName());
            sb.append('/');
            sb.append(next.getVersion());
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }
}
