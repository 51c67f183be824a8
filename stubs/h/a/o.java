/*
 * Stand-in for the database library's instance cache (called here as h.a.o): one in-memory store
 * (n) per configuration.
 */
package h.a;

import java.util.HashMap;

public class o {
    static final HashMap<q, n> instances = new HashMap<>();

    public static synchronized <E> E b(q configuration, Class<E> type) {
        if (!instances.containsKey(configuration)) {
            instances.put(configuration, new n());
        }
        return type.cast(instances.get(configuration));
    }
}
