/*
 * Stand-in for the event dispatch of AppLovin's bundled ExoPlayer: an Action is run once on each
 * listener.
 */
package events;

public final class EventDispatcher {
    private EventDispatcher() {
    }

    public interface Action {
        void accept(Object listener);
    }
}
