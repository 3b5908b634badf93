/*
 * Tests that AbstractScopeAdapter forwards each MemberScope lookup to the scope returned by
 * getWorkerScope, following nested adapters down to the innermost scope. A fixed scope with one
 * function, one variable and one classifier gives known answers. The test wraps it twice, so every
 * lookup must pass through two adapters. getActualScope must skip all adapters and return the
 * innermost scope itself.
 */
package scopes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public class AbstractScopeAdapterTest {
    /** A scope declaring one function, one variable and one classifier. */
    static final class Scope implements MemberScope {
        final Name fun = new Name("run");
        final Name variable = new Name("size");
        final Name type = new Name("Item");

        @Override public Set<Name> getFunctionNames() { return Set.of(fun); }
        /**
         * Each lookup answers only for its own name and returns an empty list or null otherwise,
         * so a lookup forwarded wrongly shows up as an empty result.
         */
        @Override public Collection<Object> getContributedVariables(Name name, LookupLocation location) { return name.equals(variable) ? List.of("var size") : List.of(); }
        @Override public Set<Name> getVariableNames() { return Set.of(variable); }
        @Override public Collection<Object> getContributedFunctions(Name name, LookupLocation location) { return name.equals(fun) ? List.of("fun run") : List.of(); }
        @Override public Object getContributedClassifier(Name name, LookupLocation location) { return name.equals(type) ? "class Item" : null; }
        /**
         * Ignores the kind filter and applies only the name filter to the one function name.
         */
        @Override public Collection<Object> getContributedDescriptors(DescriptorKindFilter kindFilter, Function1<? super Name, Boolean> nameFilter) {
            return nameFilter.invoke(fun) ? List.of("fun run") : List.of();
        }
        @Override public Set<Name> getClassifierNames() { return Set.of(type); }
    }

    /**
     * Builds an adapter whose worker scope is the given one, so nested calls build a chain of
     * adapters.
     */
    static AbstractScopeAdapter wrap(MemberScope inner) {
        return new AbstractScopeAdapter() {
            @Override
            public MemberScope getWorkerScope() {
                return inner;
            }
        };
    }

    @Test
    public void everyLookupGoesToTheInnermostScope() {
        Scope scope = new Scope();
        AbstractScopeAdapter outer = wrap(wrap(scope));
        // An anonymous location with no members, since the test scope ignores locations.
        LookupLocation here = new LookupLocation() { };

        assertEquals(Set.of(new Name("run")), outer.getFunctionNames());
        assertEquals(List.of("var size"), outer.getContributedVariables(new Name("size"), here));
        assertEquals(Set.of(new Name("size")), outer.getVariableNames());
        assertEquals(List.of("fun run"), outer.getContributedFunctions(new Name("run"), here));
        assertEquals("class Item", outer.getContributedClassifier(new Name("Item"), here));
        assertNull(outer.getContributedClassifier(new Name("Other"), here));
        // The name filter is passed down unchanged: a filter for names starting with r keeps run,
        // and a filter that rejects everything gives an empty list.
        assertEquals(List.of("fun run"), outer.getContributedDescriptors(new DescriptorKindFilter(1), name -> name.getName().startsWith("r")));
        assertEquals(List.of(), outer.getContributedDescriptors(new DescriptorKindFilter(1), name -> false));
        assertEquals(Set.of(new Name("Item")), outer.getClassifierNames());
        // Unwraps to the same innermost instance through two adapters or through one.
        assertSame(scope, outer.getActualScope());
        assertSame(scope, wrap(scope).getActualScope());
    }
}
