/*
 * Plays one video full screen with the navigator hidden: the cover loads, the path is set, the
 * player seeks to the passed position and starts. A tap on the video finishes the activity, and
 * destroying it stops playback.
 */
package net.duohuo.magappx.video;

import android.os.Bundle;
import android.view.View;

import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/** The full screen player (fullScreen): plays videoPath from videoPross (ms) over its picPath cover; a tap leaves. */
public class VideoPlayFullScreenActivity extends MagBaseActivity {
    /**
     * Position in ms as text, "0" when absent; Long.parseLong throws on anything that is not a
     * whole number.
     */
    @Extra(def = "0")
    String videoPross;
    @Extra
    String contentId;
    @Extra
    String picPath;
    @Extra
    String videoPath;
    PLVideoTextureView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_full_screen_activity);
        getNavigator().setVisible(false);
        ((FrescoImageView) findViewById(R.id.pic)).loadView(picPath, R.color.image_def);
        videoView = (PLVideoTextureView) findViewById(R.id.videoView);
        videoView.setVideoPath(videoPath);
        // The seek is requested before start so playback begins at the passed position; for
        // example, "42000" resumes at 42 s.
        videoView.seekTo(Long.parseLong(videoPross));
        videoView.start();
        videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoView.stopPlayback();
    }
}
