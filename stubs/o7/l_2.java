/*
 * Stand-in for the transport SDK's uploader (o7.l): i is the store of client metrics it sends; a()
 * clears the metrics once they are sent.
 */
package o7;

public final class l_2 {
    public final a_2 i;

    public l_2(a_2 i) {
        this.i = i;
    }

    public interface a_2 {
        void a();
    }
}
