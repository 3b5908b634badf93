/*
 * Stand-in for the Firebase component runtime's registrar processor (q9.g): gives the components of
 * a registrar.
 */
package q9;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface g_2 {
    List a(ComponentRegistrar registrar);
}
