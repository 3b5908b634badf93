/* Stand-in for Firebase's FirebaseRemoteConfigSettings and its builder (a: minimum fetch interval in seconds). */
package wa;

public final class g_2 {
    public final long a;

    public g_2(a_2 builder) {
        this.a = builder.a;
    }

    public static final class a_2 {
        public long a;
    }
}
