package hh

/**
 * The name of a member; two names are equal when their text is.
 */
data class f_2(val name: String)
