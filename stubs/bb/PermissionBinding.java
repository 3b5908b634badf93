/*
 * Stand-in for Moshi's JsonAdapter base class (not on this build's class path). The generated
 * adapters of this app only construct themselves and name their model, so nothing more is needed.
 */
package bb;

public abstract class PermissionBinding {
}
