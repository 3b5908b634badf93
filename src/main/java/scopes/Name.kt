package scopes

/**
 * The name of a member; two names are equal when their text is.
 */
data class Name(val name: String)
