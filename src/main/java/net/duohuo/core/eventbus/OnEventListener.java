package net.duohuo.core.eventbus;

/** Hears the events of one name, on the main thread. */
public abstract class OnEventListener {

    /** Returns true when the event is used up: the listeners after this one do not hear it. */
    public boolean doInUI(Event event) {
        // By default the event passes on to the next listener.
        return false;
    }
}
