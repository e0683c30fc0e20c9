/*
 * Shows the follow list of the user whose id arrives in the "user_id" extra, one page at a time,
 * through a paging adapter using the at_fans_item row. A tap on a row ends the screen with
 * RESULT_OK and that row's user_id and name as extras. This is the same pair the comment editor
 * reads back under code_at to insert an @-mention.
 */
package net.duohuo.magappx.common.activity;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/** Picks a user to @-mention (scheme atFans): the users user_id follows; a tap returns its user_id and name. */
public class AtFansActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.at_fans_activity);
        setTitle("选择提醒的人");
        DataPageAdapter adapter = new DataPageAdapter(this, API.Chat.followList, "at_fans_item");
        adapter.param("user_id", getIntent().getStringExtra("user_id"));
        adapter.setOnItemClickListener(new BeanAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object data, int position) {
                JSONObject user = (JSONObject) data;
                setResult(RESULT_OK, new Intent().putExtra("user_id", user.getString("user_id")).putExtra("name", user.getString("name")));
                finish();
            }
        });
        // next() is called once, before the adapter is set on the list, to start loading data.
        adapter.next();
        ((MagListView) findViewById(R.id.at_list)).setAdapter(adapter);
    }
}
