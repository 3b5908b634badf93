/*
 * Stand-in for an SDK callback (v2.e) that creates an array of i empty slots.
 */
package v2;

public interface e_2 {
    Object a(int i);
}
