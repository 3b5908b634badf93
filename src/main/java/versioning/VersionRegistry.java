package versioning;

import java.util.HashSet;
import java.util.Set;

/**
 * The library versions registered while the app runs. Code that reads or changes versions locks on
 * the set.
 */
public final class VersionRegistry {
    public final Set<VersionInfo> versions = new HashSet<>();
}
