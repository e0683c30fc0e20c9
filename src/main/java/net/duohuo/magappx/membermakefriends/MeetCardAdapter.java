/*
 * Keeps the cards as JSON objects in one list that the owning screen reads through first() and
 * trims through removeFirst(), so the card on top is always at index 0. set replaces the whole
 * list, and every change redraws the whole list.
 */
package net.duohuo.magappx.membermakefriends;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

import java.util.ArrayList;
import java.util.List;

/** The meet cards as rows (picture, name, age · city · about me); the first row is the card being judged. */
public class MeetCardAdapter extends RecyclerView.Adapter<MeetCardAdapter.Holder> {
    final Context context;
    final List<JSONObject> cards = new ArrayList<>();

    public MeetCardAdapter(Context context) {
        this.context = context;
    }

    /**
     * list must not be null; an empty list clears the stack.
     */
    public void set(JSONArray list) {
        cards.clear();
        for (int i = 0; i < list.size(); i++) {
            cards.add(list.getJSONObject(i));
        }
        notifyDataSetChanged();
    }

    /** The card on top, or null when none is left. */
    public JSONObject first() {
        return cards.isEmpty() ? null : cards.get(0);
    }

    /**
     * Throws on an empty list; call it only when first() is not null.
     */
    public void removeFirst() {
        cards.remove(0);
        notifyDataSetChanged();
    }

    /** The card's first picture, else its head. */
    public static String pic(JSONObject card) {
        JSONArray pics = card.getJSONArray("pics");
        return pics != null && !pics.isEmpty() ? pics.getString(0) : card.getString("head");
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.meet_card_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        JSONObject card = cards.get(position);
        holder.pic.loadView(pic(card), R.color.image_def);
        holder.name.setText(card.getString("name"));
        List<String> des = new ArrayList<>();
        // Keys with a missing or empty value are skipped and only age gets 岁: age 23, no city and
        // about_me "hi" give "23岁 · hi".
        for (String key : new String[]{"age", "city", "about_me"}) {
            if (!TextUtils.isEmpty(card.getString(key))) {
                des.add(card.getString(key) + ("age".equals(key) ? "岁" : ""));
            }
        }
        holder.des.setText(TextUtils.join(" · ", des));
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final FrescoImageView pic;
        final TextView name;
        final TextView des;

        Holder(View view) {
            super(view);
            pic = (FrescoImageView) view.findViewById(R.id.pic);
            name = (TextView) view.findViewById(R.id.name);
            des = (TextView) view.findViewById(R.id.des);
        }
    }
}
