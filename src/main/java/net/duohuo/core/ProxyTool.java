package net.duohuo.core;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Finds the generated {@code X$$Proxy} of an object's class and runs it. A class without one has
 * nothing to inject.
 */
public class ProxyTool {
    /**
     * Keyed by class; a null value records that the class has no proxy.
     */
    static final Map<Class, IProxy> proxies = new HashMap<>();

    static IProxy proxyOf(Object target) {
        Class clazz = target.getClass();
        if (!proxies.containsKey(clazz)) {
            IProxy proxy = null;
            try {
                // Found by naming convention; the proxy needs a public no-argument constructor.
                proxy = (IProxy) Class.forName(clazz.getName() + "$$Proxy").newInstance();
            } catch (Exception e) {
                // no generated injector for this class
            }
            // Stored even when null, so a class without a proxy is looked up only once.
            proxies.put(clazz, proxy);
        }
        return proxies.get(clazz);
    }

    public static void inject(Activity activity) {
        inject(activity, activity);
    }

    @SuppressWarnings("unchecked")
    public static void inject(Context context, Object target) {
        IProxy proxy = proxyOf(target);
        if (proxy != null) {
            proxy.inject(context, target);
            // Fields are filled before the listeners are registered.
            proxy.injectEvent(target);
        }
    }

    @SuppressWarnings("unchecked")
    public static void unInjectEvent(Object target) {
        IProxy proxy = proxyOf(target);
        if (proxy != null) {
            proxy.unInjectEvent(target);
        }
    }
}
