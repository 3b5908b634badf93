package scopes

/**
 * The place a lookup is made from.
 */
interface LookupLocation
