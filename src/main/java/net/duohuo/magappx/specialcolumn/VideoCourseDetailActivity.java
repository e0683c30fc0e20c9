/*
 * Fetches the course by the contentId extra from contentView and fills the title data view placed
 * in title_box. It then either starts the video at the video path or shows the price line.
 * Playback is stopped when the activity is destroyed.
 */
package net.duohuo.magappx.specialcolumn;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.specialcolumn.dataview.ColumnVideoTitleDataView;

/** A video course (columnVideoView?contentId=): its title head, and its video once bought, else its price. */
public class VideoCourseDetailActivity extends MagBaseActivity {
    ColumnVideoTitleDataView titleView;
    PLVideoTextureView videoView;
    TextView buyDesV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.column_video_course_activity);
        setTitle("视频");
        videoView = (PLVideoTextureView) findViewById(R.id.videoView);
        buyDesV = (TextView) findViewById(R.id.buy_des);
        titleView = new ColumnVideoTitleDataView(this);
        ((ViewGroup) findViewById(R.id.title_box)).addView(titleView.getRootView());
        Net.url(API.SpecialColumn.contentView).param("id", getIntent().getStringExtra("contentId")).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                JSONObject data = result.getData();
                titleView.setData(data);
                // Only has_buy -1 counts as not bought; any other value plays the video.
                boolean bought = SafeJsonUtil.getInteger(data, "has_buy") != -1;
                buyDesV.setVisibility(bought ? View.GONE : View.VISIBLE);
                // The price text is set in either case but is visible only when not bought:
                // price_str and 购买后观看 joined by a space.
                buyDesV.setText(SafeJsonUtil.getString(data, "price_str") + " 购买后观看");
                if (bought) {
                    // The player starts only for bought courses, so an unbought course never loads
                    // the video path.
                    videoView.setVideoPath(SafeJsonUtil.getString(data, "video"));
                    videoView.start();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops whatever the load may have started; it runs even if no path was ever set.
        videoView.stopPlayback();
    }
}
