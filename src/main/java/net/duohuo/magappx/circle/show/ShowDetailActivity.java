/*
 * Shows one post fetched from API.Show.contentView by the id extra. onCreate builds the page once,
 * adding a ShowPicBoxDataView and a ShowRewardDataView into their holders, then calls load. load's
 * reply fills the text views and feeds both data views, and onRestart runs load again, so each
 * reply refills the same views rather than rebuilding them.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.ShowPicBoxDataView;
import net.duohuo.magappx.circle.show.dataview.ShowRewardDataView;
import net.duohuo.magappx.circle.show.model.RewardInfo;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.TextFaceUtil;

/**
 * A show post (scheme "showView", extra id): author, title, text, pictures and its rewards
 * (ShowRewardDataView). It loads again when the person comes back to it (e.g. from the login
 * screen the reward button opens).
 */
@SchemeName("showView")
public class ShowDetailActivity extends MagBaseActivity {
    /**
     * Both data views are made once in onCreate and refilled by every load.
     */
    ShowPicBoxDataView picBox;
    ShowRewardDataView rewardView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_detail_activity);
        setTitle("详情");
        picBox = new ShowPicBoxDataView(this);
        // the pictures are shown here already: a tap on one opens nothing more
        picBox.set("link", "");
        ((ViewGroup) findViewById(R.id.pic_box_show)).addView(picBox.getRootView());
        rewardView = new ShowRewardDataView(this);
        ((ViewGroup) findViewById(R.id.reward_box)).addView(rewardView.getRootView());
        // First load runs after both views are attached, since its reply writes into them.
        load();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Each restart sends a new request; a successful reply overwrites every field shown.
        load();
    }

    void load() {
        // The id is read from the intent on each load, so every reload asks for the same post.
        Net.url(API.Show.contentView).param("id", getIntent().getStringExtra("id")).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure only a toast shows; views keep whatever an earlier load put there.
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                JSONObject data = result.getData();
                ((TextView) findViewById(R.id.name)).setText(data.getJSONObject("user").getString("name"));
                ((TextView) findViewById(R.id.time)).setText(data.getString("time"));
                TextView titleV = (TextView) findViewById(R.id.title);
                titleV.setText(data.getString("title"));
                // The title line is hidden when the title is null or empty.
                titleV.setVisibility(TextUtils.isEmpty(data.getString("title")) ? View.GONE : View.VISIBLE);
                ((TextView) findViewById(R.id.content)).setText(TextFaceUtil.parseFaceLink(data.getString("content")));
                picBox.setData(data);
                rewardView.set("reason", data.getString("reward_reason"));
                rewardView.set("reward_types", data.getJSONArray("reward_types"));
                // A missing reward_list counts as empty, so setData always gets a list.
                JSONArray rewards = data.getJSONArray("reward_list") == null ? new JSONArray() : data.getJSONArray("reward_list");
                // Round-trips the array through JSON text to turn each entry into a RewardInfo.
                rewardView.setData(JSON.parseArray(rewards.toJSONString(), RewardInfo.class));
            }
        });
    }
}
