/*
 * Checks that VersionComponents builds component specs that provide a VersionInfo, either a fixed
 * LibraryVersion or one read from a Context through an extractor, and that a null name or version
 * is rejected with a named message. It also checks how VersionInfoSet.describe formats the
 * versions. Robolectric runs the tests so that a real application Context exists.
 */
package versioning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.worker.ComponentFactory;
import components.ComponentSpec;
import components.DependencySpec;
import components.RestrictedContainer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VersionComponentsTest {
    @Test
    public void componentsGiveFixedOrContextDerivedVersions() {
        ComponentSpec<?> fixed = VersionComponents.create("fire-core", "20.1.0");
        assertEquals(VersionInfo.class, fixed.providedType);
        assertEquals(1, fixed.type);
        // A fixed version declares no dependencies, so its factory is given no container at all.
        VersionInfo version = (VersionInfo) fixed.factory.create(null);
        assertEquals(new LibraryVersion("fire-core", "20.1.0"), version);
        assertEquals("LibraryVersion{libraryName=fire-core, version=20.1.0}", version.toString());

        Context context = RuntimeEnvironment.getApplication();
        ComponentSpec<?> derived = VersionComponents.createWithExtractor("android-target-sdk", ComponentFactory.ORIGIN);
        DependencySpec dependency = derived.dependencies.get(0);
        // The derived spec's first dependency must be on Context, with a required value of 1.
        assertEquals(List.of(Context.class, 1), List.of(dependency.type, dependency.required));
        // The lookup answers every type with the application context, so any restriction comes
        // from the container itself.
        RestrictedContainer container = new RestrictedContainer(derived, type -> context);
        VersionInfo target = (VersionInfo) derived.factory.create(container);
        assertEquals("android-target-sdk", target.getLibraryName());
        assertEquals(String.valueOf(context.getApplicationInfo().targetSdkVersion), target.getVersion());
        // String is not a declared dependency, so the container refuses it even though the lookup
        // would answer.
        assertThrows(IllegalArgumentException.class, () -> container.get(String.class));
    }

    @Test
    public void missingNameOrVersionIsRejected() {
        assertEquals("Null libraryName", assertThrows(NullPointerException.class, () -> VersionComponents.create(null, "1")).getMessage());
        assertEquals("Null version", assertThrows(NullPointerException.class, () -> VersionComponents.create("a", null)).getMessage());
    }

    @Test
    public void descriptionListsFixedThenRegisteredVersions() {
        Set<VersionInfo> fixed = new LinkedHashSet<>(List.of(new LibraryVersion("a", "1.0"), new LibraryVersion("b", "2")));
        VersionRegistry registry = new VersionRegistry();
        VersionInfoSet info = new VersionInfoSet(fixed, registry);
        assertEquals("a/1.0 b/2", info.describe());
        // describe reads the registry on every call, so a version added after construction appears
        // next time, after the fixed ones.
        registry.versions.add(new LibraryVersion("c", "3"));
        assertEquals("a/1.0 b/2 c/3", info.describe());
        // An empty set gives an empty string, with no separator.
        assertEquals("", VersionInfoSet.formatVersions(Set.of()));
    }
}
