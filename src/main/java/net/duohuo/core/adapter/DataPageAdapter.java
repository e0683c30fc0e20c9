/*
 * Puts a DataPage on screen. The adapter's rows are the page's own data list, and the page's
 * change callback is replaced with notifyDataSetChanged, so each answer or failed load redraws the
 * list. Most public methods only forward to the page. getView reuses the DataView kept in a row's
 * tag, hands it the extras, then binds the item. Rows come either from the given DataView class or
 * from an app layout named by string.
 */
package net.duohuo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.net.Net;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A list adapter over a DataPage (a list paged from a url): each row is a DataView made from the
 * given class and shown with setData. In the form with a layout name, a row is that layout, whose
 * views named like the item's keys show its values (text, or the picture of a url).
 * set(key, value) hands a value to every row's DataView (its get(key)).
 */
public class DataPageAdapter extends BeanAdapter {
    final DataPage page;
    final Class<? extends DataView> dataViewClass;
    final String layout;
    final Map<String, Object> extras = new LinkedHashMap<>();

    public DataPageAdapter(Context context, String url, Class beanClass, Class<? extends DataView> dataViewClass) {
        this(context, url, beanClass, dataViewClass, null);
    }

    public DataPageAdapter(Context context, String url, String layout) {
        this(context, url, JSONObject.class, null, layout);
    }

    DataPageAdapter(Context context, String url, Class beanClass, Class<? extends DataView> dataViewClass, String layout) {
        // The page starts with a null onChange; the private constructor sets it before refresh or
        // next can start a load, and DataPage.load calls it on every answer.
        this(context, new DataPage(url, beanClass, null), dataViewClass, layout);
    }

    private DataPageAdapter(Context context, DataPage page, Class<? extends DataView> dataViewClass, String layout) {
        // The base class gets the very list the page loads into, so getCount and getItem see each
        // page without copying.
        super(context, page.getData());
        this.page = page;
        this.dataViewClass = dataViewClass;
        this.layout = layout;
        page.onChange = new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        };
    }

    public void param(String key, Object value) {
        page.param(key, value);
    }

    /**
     * Stored values go to every row on each getView, so a value set later reaches rows as they are
     * drawn again.
     */
    public void set(String key, Object value) {
        extras.put(key, value);
    }

    public void next() {
        page.next();
    }

    public void refresh() {
        page.refresh();
    }

    public void cache() {
        page.cache();
    }

    public void singlePage() {
        page.singlePage();
    }

    public void hideProgress() {
        page.hideProgress();
    }

    public void setDataBuilder(DataPage.DataBuilder builder) {
        page.setDataBuilder(builder);
    }

    public void addOnLoadSuccessCallBack(DataPage.OnLoadSuccessCallBack callBack) {
        page.addOnLoadSuccessCallBack(callBack);
    }

    public boolean hasMore() {
        return page.hasMore();
    }

    public boolean isLoading() {
        return page.isLoading();
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row always carries its DataView in its tag, because every row returned here
        // gets that tag at the setTag call below.
        DataView dataView = convertView == null ? newDataView() : (DataView) convertView.getTag();
        // Extras go in before setData, so bindView can already read them through get(key).
        for (Map.Entry<String, Object> e : extras.entrySet()) {
            dataView.set(e.getKey(), e.getValue());
        }
        final Object item = getItem(position);
        dataView.setData(item);
        View row = dataView.getRootView();
        row.setTag(dataView);
        // The click handler captures this bind's item and position, so a recycled row reports the
        // item it shows now.
        if (onItemClickListener != null) {
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(item, position);
                }
            });
        }
        return row;
    }

    /**
     * A layout name wins over the class. The class needs a public constructor taking a Context,
     * since getConstructor finds only public ones; any failure becomes an IllegalStateException.
     */
    DataView newDataView() {
        if (layout != null) {
            return new LayoutDataView(context, layout);
        }
        try {
            return dataViewClass.getConstructor(Context.class).newInstance(context);
        } catch (Exception e) {
            throw new IllegalStateException("cannot make " + dataViewClass.getName(), e);
        }
    }

    /** A row from a layout named in the app's resources, filled by view id = item key. */
    static class LayoutDataView extends DataView<Object> {

        LayoutDataView(Context context, String layout) {
            super(context);
            // The layout is looked up by name in the app's package and inflated without a parent.
            setView(LayoutInflater.from(context).inflate(id(layout, "layout"), null));
        }

        /**
         * getIdentifier gives 0 when no resource of that name and type exists.
         */
        int id(String name, String type) {
            return context.getResources().getIdentifier(name, type, context.getPackageName());
        }

        @Override
        public void bindView(Object data) {
            // The item is turned into a JSONObject first. Example: keys title and pic, with a
            // TextView id title and a SimpleDraweeView id pic, set the text and load the picture
            // from Net.target of pic's value; keys without a view, or with a view of another kind,
            // are skipped, and a null value clears the view.
            JSONObject item = (JSONObject) JSON.toJSON(data);
            for (String key : item.keySet()) {
                int id = id(key, "id");
                View view = id == 0 ? null : getRootView().findViewById(id);
                String value = item.getString(key);
                if (view instanceof SimpleDraweeView) {
                    ((SimpleDraweeView) view).setImageURI(value == null ? null : Net.target(value));
                } else if (view instanceof TextView) {
                    ((TextView) view).setText(value);
                }
            }
        }
    }
}
