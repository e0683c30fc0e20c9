/*
 * Keeps one instance per requested class in a static map, made on first get and reused afterwards.
 * bind maps a type to the class actually built, while the instance is stored under the requested
 * type. initApplication stores the application and drops every stored instance, so it should run
 * before any get that needs a context.
 */
package net.duohuo.core.ioc;

import android.app.Application;
import android.content.Context;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's object registry: one shared instance per class. A class is made on first use, with a
 * constructor taking the application context when it has one; an interface gets the
 * implementation bound to it.
 */
public class Ioc {
    static Application application;
    static final Map<Class, Object> beans = new HashMap<>();
    static final Map<Class, Class> bindings = new HashMap<>();

    public static void initApplication(Application app) {
        application = app;
        synchronized (beans) {
            beans.clear();
        }
    }

    public static Context getApplicationContext() {
        return application;
    }

    public static <T> void bind(Class<T> type, Class<? extends T> impl) {
        bindings.put(type, impl);
    }

    /**
     * The context is ignored; every caller shares the same instances.
     */
    public static <T> T get(Context context, Class<T> clazz) {
        return get(clazz);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Class<T> clazz) {
        synchronized (beans) {
            Object bean = beans.get(clazz);
            if (bean == null) {
                // Example: after bind(IDialog.class, DialogImpl.class), get(IDialog.class) builds
                // a DialogImpl and stores it under IDialog.class, while get(DialogImpl.class)
                // would build a second one. Bindings are read only on a type's first get.
                bean = create(bindings.containsKey(clazz) ? bindings.get(clazz) : clazz);
                beans.put(clazz, bean);
            }
            return (T) bean;
        }
    }

    static Object create(Class clazz) {
        try {
            for (Constructor c : clazz.getDeclaredConstructors()) {
                Class[] types = c.getParameterTypes();
                // Matches a single parameter of type Context or any supertype of it; the first
                // such declared constructor wins and receives the application, which is null
                // before initApplication.
                if (types.length == 1 && types[0].isAssignableFrom(Context.class)) {
                    c.setAccessible(true);
                    return c.newInstance(application);
                }
            }
            // Otherwise the no-argument constructor is used, private ones included; when there is
            // none the exception is wrapped.
            Constructor c = clazz.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("Ioc cannot make " + clazz.getName(), e);
        }
    }
}
