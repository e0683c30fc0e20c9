package net.duohuo.core;

import android.content.Context;

/**
 * The injector that the framework generates for a class as {@code X$$Proxy}: it fills the
 * {@code @Inject} and {@code @Extra} fields, wires {@code @ClickAlpha} views and registers the
 * class's event listeners.
 */
public interface IProxy<T> {
    /**
     * Fills the target's annotated fields; ProxyTool calls injectEvent right after this.
     */
    void inject(Context context, T target);

    void injectEvent(T target);

    void unInjectEvent(T target);
}
