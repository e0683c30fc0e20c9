/*
 * Drives a video's detail page keyed by the contentId extra. onCreate wires the player's
 * completion and error listeners and the seek bar, starts the first comment page, and then calls
 * load. The fetched data decides whether the pay or VIP box or the player shows, and a playable
 * video goes to play, which restarts the once-a-second ticker. data is shared state that the click
 * handlers read for links and urls, so they assume a load has succeeded. onPause pauses the video
 * and shows a notice that playTextviewClick clears; onDestroy stops the ticker and playback.
 */
package net.duohuo.magappx.video;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.LocalListView;
import net.duohuo.magappx.common.view.MagWebView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.video.widget.MediaController;

/**
 * A video's page (videoContent?contentId=): the player (replay, pause, seek, full screen), or the
 * pay or VIP box while it may not be played; its description and its comments.
 */
public class VideoDetailActivity extends MagBaseActivity {
    @BindView(R.id.blank_for_statue)
    View blankForStatueV;
    @BindView(R.id.video_pay_box)
    ViewGroup videoPayBoxV;
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.pic_mp3)
    FrescoImageView picMp3V;
    @BindView(R.id.videoView)
    PLVideoTextureView videoView;
    @BindView(R.id.webView)
    MagWebView webView;
    @BindView(R.id.play_again)
    View playAgainV;
    @BindView(R.id.loading_view)
    View loadingV;
    @BindView(R.id.video_toast)
    View videoToastV;
    @BindView(R.id.video_toast_des)
    TextView videoToastDesV;
    @BindView(R.id.play_textview)
    TextView playTextview;
    @BindView(R.id.listview)
    LocalListView listview;
    @BindView(R.id.media_controller)
    MediaController mediaController;
    @BindView(R.id.full_screen_image)
    ImageView fullScreenImageV;
    @BindView(R.id.error_tip)
    View errorTipV;
    @BindView(R.id.seek_bar)
    SeekBar seekBar;
    @BindView(R.id.shadow)
    View shadowV;
    @BindView(R.id.vip_box)
    View vipBoxV;
    @BindView(R.id.vip_toast_text)
    TextView vipToastTextV;
    @BindView(R.id.purchase)
    TextView purchaseV;
    @BindView(R.id.vip_opening)
    TextView vipOpeningV;
    @BindView(R.id.try_see)
    TextView trySeeV;
    @BindView(R.id.vip_play)
    TextView vipPlayV;
    @BindView(R.id.vip_bg)
    FrescoImageView vipBgV;

    /**
     * Read from the launching intent once; load, the comment adapter and the full screen hand-off
     * all key on it.
     */
    String contentId;
    /**
     * The last successful detail response: null until the first one arrives, and replaced on every
     * successful load, for example after vipPlayClick.
     */
    JSONObject data;
    DataPageAdapter commentAdapter;
    /**
     * Created with the activity on the main thread, so the ticker it runs may touch views.
     */
    final Handler handler = new Handler();
    /** Shows the play position on the seek bar (and loading until the video is ready) once a second while playing. */
    final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            // Max and progress are both the player's millisecond values cast to int; for example,
            // a 90 s video gives a max of 90000.
            seekBar.setMax((int) videoView.getDuration());
            seekBar.setProgress((int) videoView.getCurrentPosition());
            // A duration of 0 or less is read as not yet prepared, so the loading view stays up
            // until the player reports a length.
            loadingV.setVisibility(videoView.getDuration() > 0 ? View.GONE : View.VISIBLE);
            // Reposts itself, so it keeps running until removeCallbacks in play or onDestroy.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_detail_activity);
        contentId = getIntent().getStringExtra("contentId");
        videoView.setOnCompletionListener(new PLOnCompletionListener() {
            @Override
            public void onCompletion() {
                // Only shows the replay button; playAgainClick hides it and restarts from 0.
                playAgainV.setVisibility(View.VISIBLE);
            }
        });
        videoView.setOnErrorListener(new PLOnErrorListener() {
            @Override
            public boolean onError(int errorCode) {
                // Shows the tip; play hides it again on the next attempt.
                errorTipV.setVisibility(View.VISIBLE);
                return true;
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only user drags seek. The ticker's own setProgress calls arrive with fromUser
                // false and would otherwise seek the video to where it already is, once a second.
                if (fromUser) {
                    videoView.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        // Comments page through showCommentv2, filtered by content_id and drawn with the named
        // item layout. next loads the first page without waiting for the detail.
        commentAdapter = new DataPageAdapter(this, API.Video.showCommentv2, "video_comment_item");
        commentAdapter.param("content_id", contentId);
        listview.setAdapter(commentAdapter);
        commentAdapter.next();
        load();
    }

    void load() {
        Net.url(API.Video.videoDetail).param("id", contentId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure nothing on the page changes and data keeps its previous value.
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                data = result.getData();
                setTitle(data.getString("title"));
                picV.loadView(data.getString("cover_pic_url"), R.color.image_def);
                vipBgV.loadView(data.getString("cover_pic_url"), R.color.image_def);
                // des is HTML and is loaded with no base URL.
                webView.loadDataWithBaseURL(null, data.getString("des"), "text/html", "utf-8", null);
                // Only has_buy equal to 1 counts as playable; any other value keeps the pay box up
                // and the controller hidden.
                boolean playable = SafeJsonUtil.getInteger(data, "has_buy") == 1;
                // Only an exact "vip" pay_type selects the membership text and button; anything
                // else is handled as a paid video with a buy button.
                boolean vip = "vip".equals(data.getString("pay_type"));
                videoPayBoxV.setVisibility(playable ? View.GONE : View.VISIBLE);
                mediaController.setVisibility(playable ? View.VISIBLE : View.GONE);
                vipToastTextV.setText(vip ? "会员专享视频，开通会员后观看" : "付费视频，购买后观看");
                purchaseV.setVisibility(vip ? View.GONE : View.VISIBLE);
                // Set even when the button is hidden for VIP videos; price_str is shown as the
                // server sends it.
                purchaseV.setText("购买 " + data.getString("price_str"));
                vipOpeningV.setVisibility(vip ? View.VISIBLE : View.GONE);
                // The try button depends only on the key being present, not on its value.
                trySeeV.setVisibility(data.containsKey("try_url") ? View.VISIBLE : View.GONE);
                if (playable) {
                    play(data.getString("video_url"));
                }
            }
        });
    }

    /**
     * Puts the page into the playing state whatever the pay state. It hides the pay box, cover,
     * replay and error views, shows the controller, then starts url; both the full video and the
     * try part use it.
     */
    void play(String url) {
        videoPayBoxV.setVisibility(View.GONE);
        mediaController.setVisibility(View.VISIBLE);
        picV.setVisibility(View.GONE);
        playAgainV.setVisibility(View.GONE);
        errorTipV.setVisibility(View.GONE);
        videoView.setVideoPath(url);
        videoView.start();
        // Removing before posting keeps a single ticker chain when play runs again, for example a
        // try and then the full video.
        handler.removeCallbacks(ticker);
        handler.post(ticker);
    }

    public void playAgainClick() {
        playAgainV.setVisibility(View.GONE);
        // Rewinds to 0 and starts again rather than setting the path anew.
        videoView.seekTo(0);
        videoView.start();
    }

    /** Goes on playing after the page paused it. */
    public void playTextviewClick() {
        videoToastV.setVisibility(View.GONE);
        videoView.start();
    }

    public void playIconClick() {
        if (videoView.isPlaying()) {
            videoView.pause();
        } else {
            videoView.start();
        }
    }

    /** Opens the full screen player at the position playing now. */
    public void fullScreenImageClick() {
        if (data == null || data.getString("video_url") == null) {
            return;
        }
        // The position in ms goes to the full screen player, which seeks to it. Pausing here keeps
        // the two players from playing at once.
        long position = videoView.getCurrentPosition();
        videoView.pause();
        UrlSchemeProxy.fullScreen(this).videoPath(data.getString("video_url")).videoPross(position)
                .picPath(data.getString("cover_pic_url")).contentId(contentId).go();
    }

    /** Buying opens the video's pay page; the video plays once the page is loaded again. */
    public void purchaseClick() {
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // afterLogin runs this once the user is logged in; buy_link is read from data at
                // that moment.
                UrlScheme.toUrl(getActivity(), data.getString("buy_link"));
            }
        });
    }

    public void vipOpeningClcik() {
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                UrlScheme.toUrl(getActivity(), data.getString("vip_link"));
            }
        });
    }

    /** Plays the free part of a paid video. */
    public void trySeeClick() {
        // The try button only shows when try_url exists (see load); play also hides the pay box.
        play(data.getString("try_url"));
    }

    /** Asks again whether the video may be played now (after becoming a member). */
    public void vipPlayClick() {
        load();
    }

    /** Writes a comment on the video. */
    public void commentClick() {
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // A bare EditText serves as the dialog's view; its text is sent as typed, with no
                // check here.
                final EditText input = new EditText(getActivity());
                new AlertDialog.Builder(getActivity()).setTitle("写评论").setView(input).setNegativeButton("取消", null)
                        .setPositiveButton("发送", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                sendComment(input.getText().toString());
                            }
                        }).show();
            }
        });
    }

    void sendComment(String content) {
        Net.url(API.Video.contentAddComment).param("content_id", contentId).param("content", content).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Success shows a fixed message and failure shows the server's; only success
                // reloads the comments so the new one appears.
                showToast(result.success() ? "评论成功" : result.msg());
                if (result.success()) {
                    commentAdapter.refresh();
                }
            }
        });
    }

    /** Scrolls the page to the comments. */
    public void commentLocation() {
        ((ScrollView) findViewById(R.id.scroll)).smoothScrollTo(0, listview.getTop());
    }

    public void naviBackFinish() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a playing video is paused, so the notice appears only when playback was cut off;
        // playTextviewClick hides it and resumes.
        if (videoView.isPlaying()) {
            videoView.pause();
            videoToastDesV.setText("视频已暂停");
            videoToastV.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The ticker goes first so it stops reposting and reading a player that is being stopped.
        handler.removeCallbacks(ticker);
        videoView.stopPlayback();
    }
}
