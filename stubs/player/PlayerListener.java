/*
 * Stand-in for the player listener interface of AppLovin's bundled ExoPlayer; nothing here calls its
 * members.
 */
package player;

public interface PlayerListener {
}
