/*
 * Stand-in for an SDK listener type (t2.a) that is only checked for null here.
 */
package t2;

public final class a_2 {
}
