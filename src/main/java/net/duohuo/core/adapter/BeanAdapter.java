/*
 * Base list adapter that reads its rows straight from the given list on every call, so edits to
 * that list show once notifyDataSetChanged runs. Subclasses supply getView and decide when to call
 * the listener stored by setOnItemClickListener.
 */
package net.duohuo.core.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/** A list adapter over a list of beans; a set OnItemClickListener hears taps on its rows. */
public abstract class BeanAdapter extends BaseAdapter {

    public interface OnItemClickListener {
        void onItemClick(Object data, int position);
    }

    protected final Context context;
    /**
     * Not copied: the caller's list is used as is, so a DataPageAdapter passes in the list its
     * DataPage clears and fills.
     */
    protected final List values;
    protected OnItemClickListener onItemClickListener;

    public BeanAdapter(Context context, List values) {
        this.context = context;
        this.values = values;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return values.size();
    }

    @Override
    public Object getItem(int position) {
        return values.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row's index, so it moves when rows are removed.
        return position;
    }

    public void remove(int position) {
        // The int overload removes by index; an index outside 0..size-1 throws.
        values.remove(position);
        notifyDataSetChanged();
    }
}
