/*
 * Builds component specs that publish a VersionInfo. One form takes a fixed name and version. The
 * other takes a name plus an extractor that runs against a Context when the component's factory
 * creates the value.
 */
package versioning;

import android.content.Context;

import components.ComponentSpec;
import components.DependencySpec;
import components.ValueFactory;

public final class VersionComponents {

    public interface VersionExtractor<T> {
        String extract(T t);
    }

    public static ComponentSpec<?> create(String libraryName, String version) {
        // Created at once, so a null name or version throws here, while the spec is being built.
        LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
        ComponentSpec.Builder builder = ComponentSpec.builder(VersionInfo.class);
        builder.type = 1;
        builder.factory = new ValueFactory(libraryVersion);
        return builder.build();
    }

    public static ComponentSpec<?> createWithExtractor(String libraryName, VersionExtractor<Context> versionExtractor) {
        ComponentSpec.Builder builder = ComponentSpec.builder(VersionInfo.class);
        builder.type = 1;
        // Declares the Context dependency that LibraryVersionComponent later reads from the
        // container.
        builder.add(new DependencySpec(Context.class, 1, 0));
        builder.factory = new LibraryVersionComponent(libraryName, versionExtractor);
        return builder.build();
    }
}
