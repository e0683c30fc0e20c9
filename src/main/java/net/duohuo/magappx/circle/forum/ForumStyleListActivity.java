/*
 * Loads a forum's detail before its thread list. onCreate fetches API.Forum.thread_form_detail for
 * fid and circle_id, and only on success does it set the title and build a DataPageAdapter over
 * API.Forum.thread_list. That adapter takes ForumDataItem rows and a row view picked by the
 * detail's style, then requests the next page and is attached to the list.
 */
package net.duohuo.magappx.circle.forum;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.forum.dataview.FroumDataViewStyleFriend;
import net.duohuo.magappx.circle.forum.dataview.FroumDataViewStyleNormal;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * A forum's threads, page by page (API.Forum.thread_list). The forum's detail gives the title and
 * the row style: "friend" rows, else the normal ones.
 */
@SchemeName("forumThreadList")
public class ForumStyleListActivity extends MagBaseActivity {
    /**
     * Filled from the intent by ForumStyleListActivity$$Proxy, which tries this key first and then
     * its camel2Underline form.
     */
    @Extra
    String fid;
    @Extra
    String circleId;
    MagListView listView;
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        listView = (MagListView) findViewById(R.id.listview);
        Net.url(API.Forum.thread_form_detail).param("fid", fid).param("circle_id", circleId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed detail shows the message and no adapter is ever set, so the list stays
                // empty.
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                setTitle(result.getData().getString("name"));
                // Only "friend" picks FroumDataViewStyleFriend; any other style, null included,
                // gets FroumDataViewStyleNormal.
                adapter = new DataPageAdapter(getActivity(), API.Forum.thread_list, ForumDataItem.class,
                        "friend".equals(result.getData().getString("style")) ? FroumDataViewStyleFriend.class : FroumDataViewStyleNormal.class);
                // The list request carries only fid; circleId goes to the detail request alone.
                adapter.param("fid", fid);
                adapter.next();
                listView.setAdapter(adapter);
            }
        });
    }
}
