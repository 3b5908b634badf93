/* Stand-in for Firebase's FirebaseApp: the default app, asked here only for its remote-config component. */
package j9;

import wa.k_2;

public final class d_2 {
    private static d_2 instance;
    private final k_2 remoteConfigComponent = new k_2();

    public static synchronized d_2 c() {
        if (instance == null) {
            instance = new d_2();
        }
        return instance;
    }

    public <T> T b(Class<T> component) {
        return component.cast(remoteConfigComponent);
    }
}
