/*
 * A factory that builds a LibraryVersion each time create is called. It takes the Context from the
 * container, asks the extractor for the version string, and pairs it with the fixed library name.
 */
package versioning;

import android.content.Context;

import components.DependencyContainer;
import components.InstanceFactory;
import components.RestrictedContainer;

public final class LibraryVersionComponent implements InstanceFactory {
    public final String libraryName;
    public final VersionComponents.VersionExtractor<Context> extractor;

    @Override // components.InstanceFactory
    public Object create(DependencyContainer container) {
        String name = this.libraryName;
        // The container must be a RestrictedContainer that can supply a Context, or the cast
        // fails. The extractor must not return null, because LibraryVersion rejects it.
        String version = this.extractor.extract((Context) ((RestrictedContainer) container).get(Context.class));
        return new LibraryVersion(name, version);
    }

    public LibraryVersionComponent(String libraryName, VersionComponents.VersionExtractor<Context> extractor) {
        this.libraryName = libraryName;
        this.extractor = extractor;
    }
}
