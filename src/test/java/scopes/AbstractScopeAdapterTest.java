package scopes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import hh.f_2;
import kotlin.jvm.functions.Function1;
import qg.a_2;

public class AbstractScopeAdapterTest {
    /** A scope declaring one function, one variable and one classifier. */
    static final class Scope implements i_2 {
        final f_2 fun = new f_2("run");
        final f_2 variable = new f_2("size");
        final f_2 type = new f_2("Item");

        @Override public Set<f_2> a() { return Set.of(fun); }
        @Override public Collection<Object> b(f_2 name, a_2 location) { return name.equals(variable) ? List.of("var size") : List.of(); }
        @Override public Set<f_2> c() { return Set.of(variable); }
        @Override public Collection<Object> d(f_2 name, a_2 location) { return name.equals(fun) ? List.of("fun run") : List.of(); }
        @Override public Object e(f_2 name, a_2 location) { return name.equals(type) ? "class Item" : null; }
        @Override public Collection<Object> f(d_2 kindFilter, Function1<? super f_2, Boolean> nameFilter) {
            return nameFilter.invoke(fun) ? List.of("fun run") : List.of();
        }
        @Override public Set<f_2> g() { return Set.of(type); }
    }

    static AbstractScopeAdapter wrap(i_2 inner) {
        return new AbstractScopeAdapter() {
            @Override
            public i_2 i() {
                return inner;
            }
        };
    }

    @Test
    public void everyLookupGoesToTheInnermostScope() {
        Scope scope = new Scope();
        AbstractScopeAdapter outer = wrap(wrap(scope));
        a_2 here = new a_2() { };

        assertEquals(Set.of(new f_2("run")), outer.a());
        assertEquals(List.of("var size"), outer.b(new f_2("size"), here));
        assertEquals(Set.of(new f_2("size")), outer.c());
        assertEquals(List.of("fun run"), outer.d(new f_2("run"), here));
        assertEquals("class Item", outer.e(new f_2("Item"), here));
        assertNull(outer.e(new f_2("Other"), here));
        assertEquals(List.of("fun run"), outer.f(new d_2(1), name -> name.getName().startsWith("r")));
        assertEquals(List.of(), outer.f(new d_2(1), name -> false));
        assertEquals(Set.of(new f_2("Item")), outer.g());
        assertSame(scope, outer.h());
        assertSame(scope, wrap(scope).h());
    }
}
