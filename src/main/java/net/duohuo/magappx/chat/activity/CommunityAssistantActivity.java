/*
 * Shows the thread with one assistant and lets the user add to it. Messages sit in one list,
 * oldest first, which load replaces with the newest page and loadOlder grows at its head, while
 * page counts the pages shown so the next pull asks for page + 1. Once a menu comes it replaces
 * the input bar; menu entries and grid cells both go through onMenuClick, which either fills the
 * grid with children or opens the entry's link.
 */
package net.duohuo.magappx.chat.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.view.CustomMenuView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.FaceLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The thread with a community assistant (scheme "assistant", extras id and name): its newest
 * messages (API.Chat.assistant), older ones on a pull (oldassistant), sending text (sendMsg), and
 * the assistant's custom menu (customMenu) in place of the input bar: an entry with a link opens
 * it, one with children shows them in the grid below; "more" shows the whole menu there too.
 */
@SchemeName("assistant")
public class CommunityAssistantActivity extends MagBaseActivity implements CustomMenuView.OnMenuClickListener {
    RecyclerView chatMainRecyclerView;
    SwipeRefreshLayout chatMainRefresh;
    View chatLLBottomV;
    FaceLayout facelayout;
    EditText mailChatEt;
    TextView chatBottomSend;
    ImageView chatMoreV;
    View bottomMenuLayoutV;
    View leftkeyboardV;
    View leftlistV;
    CustomMenuView customlayoutV;
    View gvLl;
    GridView menuGv;
    ImageView chatFaceV;
    int grey_bg;
    int grey_light_deep;
    String navigatorbgStr;

    String id;
    /**
     * Pages shown so far: 1 after load, one more after each pull that brought rows.
     */
    int page = 1;
    final List<JSONObject> messages = new ArrayList<>();
    /**
     * Never null: it starts empty and takes getList's value, which is an empty array when the
     * answer has none.
     */
    JSONArray menu = new JSONArray();
    /**
     * The entries behind the grid's cells, index for index, so a cell's position finds its entry.
     */
    final List<JSONObject> gridItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.community_assistant_activity);
        id = getIntent().getStringExtra("id");
        // Falls back to a fixed title when the intent carries no name.
        setTitle(getIntent().hasExtra("name") ? getIntent().getStringExtra("name") : "社区助手");
        getNavigator().setBackgroundColor(Color.parseColor(navigatorbgStr));
        chatMainRecyclerView.setBackgroundColor(grey_bg);
        chatBottomSend.setTextColor(grey_light_deep);
        chatMainRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        chatMainRecyclerView.setAdapter(new MessageAdapter());
        chatMainRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadOlder();
            }
        });
        // The menu toggle stays hidden until a non-empty menu arrives.
        leftlistV.setVisibility(View.GONE);
        load();
        Net.url(API.Chat.customMenu).param("assistant_id", id).showProgress(false).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Kept even when the call failed; the menu shows only for a successful, non-empty
                // answer.
                menu = result.getList();
                if (result.success() && !menu.isEmpty()) {
                    customlayoutV.setMenu(menu, CommunityAssistantActivity.this);
                    leftlistV.setVisibility(View.VISIBLE);
                    // Passing the input bar swaps it for the menu bar.
                    bottomLayoutClick(chatLLBottomV);
                }
            }
        });
    }

    /** The newest page of the thread, from the bottom. */
    void load() {
        Net.url(API.Chat.assistant).param("assistant_id", id).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                // The list is replaced by the newest page, so the count of older pages starts
                // over.
                page = 1;
                messages.clear();
                show(0, result.getList());
                // Scrolls to the last message, the newest.
                chatMainRecyclerView.scrollToPosition(messages.size() - 1);
            }
        });
    }

    void loadOlder() {
        // Asks for the page after those shown: with page 2 it asks p=3.
        Net.url(API.Chat.oldassistant).param("assistant_id", id).param("p", page + 1).showProgress(false).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Stops the spinner first, whatever the answer.
                chatMainRefresh.setRefreshing(false);
                if (result.getList().isEmpty()) {
                    showToast("没有更早的消息了");
                    return;
                }
                // Counted only when rows came, so an empty answer asks for the same page next
                // time.
                page++;
                show(0, result.getList());
            }

            @Override
            public void onError() {
                // A failed call stops the spinner too, or it would keep turning.
                chatMainRefresh.setRefreshing(false);
            }
        });
    }

    void show(int at, JSONArray rows) {
        // Inserting from the last row backwards at the same index keeps the rows' order: rows [a,
        // b, c] at 0 give [a, b, c, ...older list].
        for (int i = rows.size() - 1; i >= 0; i--) {
            messages.add(at, rows.getJSONObject(i));
        }
        chatMainRecyclerView.getAdapter().notifyDataSetChanged();
    }

    /** The input bar and the menu bar stand in for each other: a tap on one shows the other. */
    void bottomLayoutClick(View view) {
        // Only the input bar, with a menu to show, leads to the menu bar; any other view, or an
        // empty menu, brings back the input bar. The grid closes either way.
        boolean toMenu = view == chatLLBottomV && !menu.isEmpty();
        chatLLBottomV.setVisibility(toMenu ? View.GONE : View.VISIBLE);
        bottomMenuLayoutV.setVisibility(toMenu ? View.VISIBLE : View.GONE);
        gvLl.setVisibility(View.GONE);
    }

    void onSendClick() {
        String content = mailChatEt.getText().toString().trim();
        // Text that is blank after trimming sends nothing.
        if (content.isEmpty()) {
            return;
        }
        Net.url(API.Chat.sendMsg).param("assistant_id", id).param("content", content).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The field is cleared only on success, so text that failed stays for another
                    // try, and the whole thread reloads from its newest page.
                    mailChatEt.setText("");
                    load();
                } else {
                    showToast(result.msg());
                }
            }
        });
    }

    void onChatMoreClick() {
        // Toggles the grid; opening it lists the top-level menu, which may be empty.
        if (gvLl.getVisibility() == View.VISIBLE) {
            gvLl.setVisibility(View.GONE);
        } else {
            showGrid(menu);
        }
    }

    void onFaceClick() {
        facelayout.setVisibility(facelayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    void onItemClick(int position) {
        // A grid cell acts as a menu entry: its position indexes gridItems, built together with
        // the grid.
        onMenuClick(gridItems.get(position));
    }

    @Override
    public void onMenuClick(JSONObject entry) {
        JSONArray child = entry.getJSONArray("child");
        // An entry with children opens them in the grid; otherwise the grid closes and its link
        // opens, where UrlScheme ignores an empty link or one it cannot map.
        if (child != null && !child.isEmpty()) {
            showGrid(child);
        } else {
            gvLl.setVisibility(View.GONE);
            UrlScheme.toUrl(this, entry.getString("link"));
        }
    }

    void showGrid(JSONArray items) {
        // gridItems and names are filled in the same loop, so cell i of the grid is
        // gridItems.get(i).
        gridItems.clear();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            gridItems.add(items.getJSONObject(i));
            names.add(items.getJSONObject(i).getString("name"));
        }
        menuGv.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        gvLl.setVisibility(View.VISIBLE);
    }

    /** A message: the sender's head and name over the text; one's own on the right. */
    class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_user_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            JSONObject m = messages.get(position);
            View row = holder.itemView;
            // is_self 1 mirrors the row right to left, so one's own messages sit on the right; a
            // missing is_self reads as 0, on the left.
            row.setLayoutDirection(m.getIntValue("is_self") == 1 ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            ((FrescoImageView) row.findViewById(R.id.head)).loadView(m.getString("head"), R.drawable.chat_head_default, true);
            ((TextView) row.findViewById(R.id.name)).setText(m.getString("name"));
            ((TextView) row.findViewById(R.id.sign)).setText(m.getString("content"));
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
