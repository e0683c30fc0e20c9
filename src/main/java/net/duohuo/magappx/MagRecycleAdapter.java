/*
 * Lists the rows of a DataPage built from the url, each a JSONObject, showing its picture and
 * title; the Runnable given to the page redraws every row whenever it runs. param, refresh, next
 * and the load callbacks pass straight through to the page, and the adapter keeps no rows of its
 * own: getItemCount and getItem read the page's data on each call.
 */
package net.duohuo.magappx;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.magapp.R;

/** A RecyclerView adapter over a paged content list: a row shows the item's picture and title. */
public class MagRecycleAdapter extends RecyclerView.Adapter<MagRecycleAdapter.Holder> {
    final Context context;
    final DataPage page;

    public MagRecycleAdapter(Context context, String url) {
        this.context = context;
        this.page = new DataPage(url, JSONObject.class, new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    public void param(String key, Object value) {
        page.param(key, value);
    }

    public void refresh() {
        page.refresh();
    }

    public void next() {
        page.next();
    }

    public void addOnLoadSuccessCallBack(DataPage.OnLoadSuccessCallBack callBack) {
        page.addOnLoadSuccessCallBack(callBack);
    }

    public JSONObject getItem(int position) {
        // Cast to JSONObject, the item class the page was built with.
        return (JSONObject) page.getData().get(position);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.mag_recycle_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        JSONObject item = getItem(position);
        // An item without a title shows an empty line.
        holder.title.setText(item.getString("title"));
        holder.pic.setImageURI(API.fixUrl(item.getString("pic")));
    }

    @Override
    public int getItemCount() {
        return page.getData().size();
    }

    /**
     * Holds the row's picture and title views so they are looked up once, when the row is made.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final SimpleDraweeView pic;
        final TextView title;

        Holder(View view) {
            super(view);
            pic = (SimpleDraweeView) view.findViewById(R.id.pic);
            title = (TextView) view.findViewById(R.id.title);
        }
    }
}
