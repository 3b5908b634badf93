/*
 * Stand-in for the Facebook SDK's request batch (com.facebook.GraphRequestBatch): requests sent
 * together.
 */
package v5;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class z_2 {
    public final List<v_2> requests;

    public z_2(Collection<v_2> requests) {
        this.requests = new ArrayList<>(requests);
    }
}
