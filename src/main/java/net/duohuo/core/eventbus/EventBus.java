package net.duohuo.core.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Events by name between screens. Each listener is registered under a name and a tag (one listener
 * per tag; unregister with the same tag). A fired event reaches the listeners on the main thread;
 * when none listens it is held, and the next listener registered for its name hears it then.
 * clearEvents drops the held events of a name.
 */
public class EventBus {
    final Handler main = new Handler(Looper.getMainLooper());
    /**
     * name, then tag, then listener; the LinkedHashMap per name keeps registration order, which
     * decides who hears first.
     */
    final Map<String, Map<String, OnEventListener>> listeners = new HashMap<>();
    final Map<String, List<Event>> held = new HashMap<>();

    public synchronized void registerListener(String name, String tag, OnEventListener listener) {
        if (!listeners.containsKey(name)) {
            listeners.put(name, new LinkedHashMap<String, OnEventListener>());
        }
        // A second listener under the same tag replaces the first.
        listeners.get(name).put(tag, listener);
        // Held events go out once, to whoever listens to the name when each is delivered, and are
        // then dropped.
        List<Event> events = held.remove(name);
        if (events != null) {
            for (Event event : events) {
                post(event);
            }
        }
    }

    public synchronized void unregisterListener(String name, String tag) {
        if (listeners.containsKey(name)) {
            listeners.get(name).remove(tag);
        }
    }

    public synchronized void fireEvent(String name, Object... params) {
        Event event = new Event(name, params);
        // A name whose listeners were all unregistered counts as unheard, so its events are held.
        if (listeners.containsKey(name) && !listeners.get(name).isEmpty()) {
            post(event);
        } else {
            if (!held.containsKey(name)) {
                held.put(name, new ArrayList<Event>());
            }
            // Held events pile up until a listener registers or clearEvents drops them.
            held.get(name).add(event);
        }
    }

    public synchronized void clearEvents(String name) {
        held.remove(name);
    }

    /**
     * Listeners are read when the main thread runs the delivery, not when the event was fired.
     */
    void post(final Event event) {
        main.post(new Runnable() {
            @Override
            public void run() {
                List<OnEventListener> now;
                // Copied under the lock, so listeners may register or unregister while the event
                // is handled.
                synchronized (EventBus.this) {
                    Map<String, OnEventListener> named = listeners.get(event.name);
                    now = named == null ? new ArrayList<OnEventListener>() : new ArrayList<>(named.values());
                }
                for (OnEventListener listener : now) {
                    if (listener.doInUI(event)) {
                        // A listener returning true keeps the event from the rest.
                        return;
                    }
                }
            }
        });
    }
}
