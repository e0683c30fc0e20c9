package net.duohuo.core.dataview;

import android.content.Context;
import android.view.View;

import net.duohuo.core.ProxyTool;

import java.util.HashMap;
import java.util.Map;

import butterknife.ButterKnife;

/**
 * A view bound to one item: the subclass builds its view and hands it to setView (which binds
 * its fields and runs its injector); setData keeps the item and shows it through bindView.
 * get(key) reads a value set on the view (a DataPageAdapter sets its own on each row), else the
 * item's own key when the item is a JSON object.
 */
public abstract class DataView<T> {
    protected Context context;
    View rootView;
    T data;
    final Map<String, Object> values = new HashMap<>();

    public DataView(Context context) {
        this.context = context;
    }

    /**
     * Call before setData: bindView and getRootView rely on this view.
     */
    public void setView(View view) {
        rootView = view;
        // Views are bound before the injector runs.
        ButterKnife.bind(this, view);
        ProxyTool.inject(context, this);
    }

    public abstract void bindView(T data);

    public void setData(T data) {
        this.data = data;
        bindView(data);
    }

    public T getData() {
        return data;
    }

    /** Shows the item again, after it changed. */
    public void notifyChange() {
        // Shows the kept item again; before any setData that is null.
        bindView(data);
    }

    public View getRootView() {
        return rootView;
    }

    public Context getContext() {
        return context;
    }

    public void set(String key, Object value) {
        values.put(key, value);
    }

    /**
     * A value set here wins over the item's key; a null set value falls through to the item.
     */
    public Object get(String key) {
        Object value = values.get(key);
        if (value == null && data instanceof Map) {
            value = ((Map) data).get(key);
        }
        return value;
    }
}
