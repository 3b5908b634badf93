package qg

/**
 * The place a lookup is made from.
 */
interface a_2
