package net.duohuo.core.eventbus;

/** One fired event: its name and the values it carries. */
public class Event {
    final String name;
    /**
     * The array given to fireEvent; empty when it was called with no values.
     */
    final Object[] params;

    Event(String name, Object[] params) {
        this.name = name;
        this.params = params;
    }

    public String getName() {
        return name;
    }

    public Object[] getParams() {
        return params;
    }
}
