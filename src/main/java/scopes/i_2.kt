package scopes

import hh.f_2
import qg.a_2

/**
 * A scope of named members: lookups by name at a location, the names it declares, and a listing
 * filtered by kind and name.
 */
interface i_2 {
    /** Names of the functions declared here. */
    fun a(): Set<f_2>

    /** Variables with this name. */
    fun b(name: f_2, location: a_2): Collection<Any>

    /** Names of the variables declared here. */
    fun c(): Set<f_2>

    /** Functions with this name. */
    fun d(name: f_2, location: a_2): Collection<Any>

    /** The classifier with this name, or null. */
    fun e(name: f_2, location: a_2): Any?

    /** Every member of the given kinds whose name passes the filter. */
    fun f(kindFilter: d_2, nameFilter: (f_2) -> Boolean): Collection<Any>

    /** Names of the classifiers declared here, or null when they are not known. */
    fun g(): Set<f_2>?
}
