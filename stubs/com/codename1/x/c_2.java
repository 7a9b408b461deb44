// Stands in for the UI framework's native lookup: registered implementations, one instance each.
package com.codename1.x;

import java.util.HashMap;
import java.util.Map;

public class c_2 {
    private static final Map<Class, Class> impls = new HashMap<>();
    private static final Map<Class, Object> instances = new HashMap<>();

    /** Registers the implementation class of a native interface. */
    public static synchronized void a(Class iface, Class impl) {
        impls.put(iface, impl);
        instances.remove(iface);
    }

    /** The instance of the registered implementation, or null when none is registered. */
    public static synchronized <T> T a(Class<T> iface) {
        Object o = instances.get(iface);
        if (o == null && impls.containsKey(iface)) {
            try {
                o = impls.get(iface).getDeclaredConstructor().newInstance();
                instances.put(iface, o);
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return iface.cast(o);
    }
}
