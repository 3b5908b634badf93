/*
 * Stand-in for an SDK callback interface (r4.b); nothing here calls its members.
 */
package r4;

public interface b {
}
