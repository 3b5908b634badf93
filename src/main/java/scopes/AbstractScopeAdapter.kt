package scopes

import hh.f_2
import qg.a_2
import scopes.d_2
import scopes.i_2

/**
 * Delegates every call to i(); a, c, e and g are final, so subclasses may override only b, d and
 * f.
 */
abstract class AbstractScopeAdapter : i_2 {

    abstract fun i(): i_2

    final override fun a() = i().a()

    override fun b(name: f_2, location: a_2) =
        i().b(name, location)

    final override fun c() = i().c()

    override fun d(name: f_2, location: a_2) =
        i().d(name, location)

    final override fun e(name: f_2, location: a_2) =
        i().e(name, location)

    override fun f(
        kindFilter: d_2,
        nameFilter: (f_2) -> Boolean
    ) = i().f(kindFilter, nameFilter)

    final override fun g() = i().g()

    // Follows nested adapters down to the innermost scope.
    fun h(): i_2 =
        if (i() is AbstractScopeAdapter) (i() as AbstractScopeAdapter).h() else i()

}
