/* Stand-in for the consent SDK's ConsentRequestParameters and its builder (a: under age of consent). */
package h9;

public final class d_2 {
    public final boolean a;

    public d_2(a_2 builder) {
        this.a = builder.a;
    }

    public static final class a_2 {
        public boolean a;
    }
}
