/*
 * Heads an audio page of a paid column: it shows cover, title and author, plus either a buy button
 * or a player with seek bar, times and previous/next buttons. bindView picks the mode from
 * "has_buy". In player mode it prepares the audio through the shared HttpProxyCacheServer, and a
 * delayed playClick starts it. The prepared and playOnPrepared flags defer that start to
 * onPrepared, and mRunnable redraws progress each second once playback starts. Track changes go
 * out through OnchangeMusicListener and come back through changeMusic, while closeMedia releases
 * the player and unregisters the cache listener.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.danikula.videocache.CacheListener;
import com.danikula.videocache.HttpProxyCacheServer;

import java.io.File;
import java.io.IOException;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.MajiaApplication;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.util.TimerUtils;
import net.duohuo.magappx.main.login.UserApi;

public class SpecialColumVoiceHeadDataView extends DataView<JSONObject> {
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.title)
    TextView titleV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.seekbar)
    SeekBar seekBar;
    @BindView(R.id.begin_time)
    TextView beginTime;
    @BindView(R.id.all_time)
    TextView allTimeV;
    @BindView(R.id.up)
    @ClickAlpha
    ImageView upV;
    @BindView(R.id.play)
    @ClickAlpha
    ImageView playV;
    @BindView(R.id.next_icon)
    @ClickAlpha
    ImageView nextIconV;
    @BindView(R.id.play_layout)
    View playLayoutV;
    @BindView(R.id.buy_layout)
    View buyLayoutV;
    @BindView(R.id.buy)
    TextView buyV;


    /**
     * Created with the view and set to null by closeMedia; after that getPlayPosition returns 0
     * and the null-checking methods do nothing.
     */
    public MediaPlayer mMediaPlayer = new MediaPlayer();
    public Handler mHandler = new Handler();
    /**
     * Reposts itself every 1000 ms on mHandler. Positions are in milliseconds and are divided by
     * 1000 for TimerUtils.getTime, so 75000 ms is formatted as 75 seconds.
     */
    public Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            seekBar.setProgress(getPlayPosition());
            beginTime.setText(TimerUtils.getTime(getPlayPosition() / 1000));
            mHandler.postDelayed(mRunnable, 1000);
        }
    };

    boolean isRead = false;
    /** The player may start only once prepared; a play asked for before that waits for onPrepared. */
    boolean prepared, playOnPrepared;
    /** Registered with the shared proxy for each audio, and unregistered in closeMedia. */
    final CacheListener cacheListener = new CacheListener() {
        // Cache progress is ignored; the listener exists to be registered per url and unregistered
        // on close.
        @Override
        public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {
        }
    };

    public SpecialColumVoiceHeadDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_voicecouser_head, null));
        // Playback reads audio through this proxy's local url rather than the original url.
        proxy = MajiaApplication.getProxy(context);
    }

    HttpProxyCacheServer proxy;

    /**
     * Invoked by onBuy after a successful content purchase and after a login, so the owner can
     * reload the data.
     */
    SpecialColumnTextHeadDataView.BuyRefreshCallback buySucessCallback;

    public void setBuySucessCallback(SpecialColumnTextHeadDataView.BuyRefreshCallback callback) {
        buySucessCallback = callback;
    }


    @Override
    public void bindView(final JSONObject data) {
        // Fixed 144 × 104 dp cover, converted to pixels for the image loader.
        picV.setWidthAndHeight(IUtil.dip2px(getContext(),144),IUtil.dip2px(getContext(),104));
        picV.loadView(SafeJsonUtil.getString(data, "pic_cover"),R.color.image_def);
        titleV.setText(SafeJsonUtil.getString(data, "title"));
        nameV.setText(SafeJsonUtil.getString(data, "user.name"));
        // A "has_buy" value of -1 shows only the price on the buy button and prepares no player;
        // any other value selects player mode.
        if (SafeJsonUtil.getInteger(data,"has_buy") == -1) {
            playLayoutV.setVisibility(View.GONE);
            buyLayoutV.setVisibility(View.VISIBLE);
            buyV.setText(SafeJsonUtil.getString(data,"price_str"));
        } else {

            playLayoutV.setVisibility(View.VISIBLE);
            buyLayoutV.setVisibility(View.GONE);
            // Preparation runs asynchronously. The delayed playClick below is what starts
            // playback (in onPrepared when preparing takes longer).
            iniMediaPlayerFile(SafeJsonUtil.getString(data, "audio"));
            // After 500 ms on the UI thread, playClick starts playback if preparing has finished,
            // or else sets playOnPrepared. The context must be an Activity for this cast to
            // succeed.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((Activity)getContext()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            playClick();
                        }
                    });
                }
            }, 500);
            // Only drags by the user seek the player and resume playback; progress set by
            // mRunnable only refreshes the elapsed time.
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser) {
                        seekToPositon(seekBar.getProgress());
                    }
                    beginTime.setText(TimerUtils.getTime(getPlayPosition() / 1000));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    // The elapsed text resets when a drag begins; the next progress change
                    // rewrites it from the player position.
                    beginTime.setText("00:00");
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });

            // Each button is clickable and shows its _n icon only when audio_around has a
            // non-empty id for that direction. An empty or missing id disables it and shows the _f
            // icon.
            JSONObject audioAround = SafeJsonUtil.getJSONObject(data, "audio_around");
            if (TextUtils.isEmpty(SafeJsonUtil.getString(audioAround, "pre_id"))) {
                upV.setClickable(false);
                upV.setImageResource(R.drawable.paycolumn_audio_front_f);
            } else {
                upV.setClickable(true);
                upV.setImageResource(R.drawable.paycolumn_audio_front_n);
            }

            if (TextUtils.isEmpty(SafeJsonUtil.getString(audioAround, "suf_id"))) {
                nextIconV.setClickable(false);
                nextIconV.setImageResource(R.drawable.paycolumn_audio_next_f);
            } else {
                nextIconV.setClickable(true);
                nextIconV.setImageResource(R.drawable.paycolumn_audio_next_n);
            }

        }

    }


    @OnClick(R.id.name)
    public void toUserHome() {
        UrlSchemeProxy.userHome(getContext()).userId(SafeJsonUtil.getString(getData(), "user.user_id")).go();
    }

    @OnClick(R.id.buy)
    public void onBuy() {
        // When the user is not logged in, no purchase is attempted; once login completes, the
        // owner is asked to refresh instead.
        if (!UserApi.checkLogin()) {
            UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    buySucessCallback.onRefresh();
                }
            });
        } else {
            String buyType = SafeJsonUtil.getString(getData(),"buy_type");
            // A column purchase opens the page in the "column_link" value read through get(), not
            // from the bound JSON. A content purchase is requested directly by id.
            if ("column".equals(buyType)) {
                if (get("column_link") != null && !TextUtils.isEmpty(get("column_link").toString())) {
                    UrlScheme.toUrl(getContext(), get("column_link").toString());
                }
            } else if ("content".equals(buyType)) {
                Net request = Net.url(API.SpecialColumn.buyContent);
                request.param("id",SafeJsonUtil.getString(getData(),"id"));
                request.get(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            if (buySucessCallback != null) {
                                buySucessCallback.onRefresh();
                            }
                        } else if ("200001".equals(result.code())) {
                            Ioc.get(IDialog.class).showDialog(getContext(), "提示", "当前余额不足，充值后才能继续购买，是否去充值？", "取消", "充值", new DialogCallBack() {
                                @Override
                                public void onClick(int code) {
                                    if (code == -1) {
                                        UrlScheme.toUrl(getContext(), API.SpecialColumn.recharge);
                                    }
                                }
                            });
                        }
                    }
                });
            }
        }
    }

    @OnClick(R.id.play)
    public void playClick() {

        // Toggles playback. Starting also posts mRunnable. Pausing does not remove it, so the
        // ticker keeps running. Before the player is prepared, the start waits for onPrepared.
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                pauseMusic();
                playV.setImageResource(R.drawable.paycolumn_audio_play);
            } else if (!prepared) {
                playOnPrepared = true;
            } else {
                playMusic();
                mHandler.post(mRunnable);
                playV.setImageResource(R.drawable.paycolumn_audio_suspend);
            }
        }
    }

    public boolean isplaying() {
        if (mMediaPlayer == null) {
            return false;
        } else {
            return mMediaPlayer.isPlaying();
        }
    }

    @OnClick({R.id.up, R.id.next_icon})
    public void changeClick(View view) {
        // Starts empty, so a click whose direction has no id never reaches the listener.
        String id = "";
        if (view.getId() == R.id.up) {
            id = SafeJsonUtil.getString(getData(), "audio_around.pre_id");
        } else if (view.getId() == R.id.next_icon) {
            id = SafeJsonUtil.getString(getData(), "audio_around.suf_id");
        }
        if (onchangeMusicListener != null && !TextUtils.isEmpty(id)) {
            onchangeMusicListener.onchangeMusicListener(id);
        }
    }

    /**
     * Takes a position in milliseconds, the same unit as the seek bar max set in onPrepared.
     * Seeking always resumes playback and shows the pause icon.
     */
    public void seekToPositon(int positoin) {
        mMediaPlayer.seekTo(positoin);
        playMusic();
        playV.setImageResource(R.drawable.paycolumn_audio_suspend);
    }

    /**
     * Starts only when the player is not already playing, so a call during playback does nothing.
     */
    public void playMusic() {
        if (mMediaPlayer != null && !mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();
        }
    }

    public void pauseMusic() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    public boolean isPlaying() {
        return mMediaPlayer != null && mMediaPlayer.isPlaying();
    }

    /**
     * Does not start the new track: iniMediaPlayerFile clears playOnPrepared, so playback begins
     * only on a later playClick.
     */
    public void changeMusic(String uri) {
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
            iniMediaPlayerFile(uri);
        }
    }

    //通过缓存代理初始化音乐文件并异步准备
    private void iniMediaPlayerFile(String urlString) {
        // Resetting and clearing both flags before setDataSource returns the player to a state
        // that accepts a new source. It also keeps a play request from the previous track from
        // carrying over.
        try {
            proxy.registerCacheListener(cacheListener, urlString);
            mMediaPlayer.reset();
            prepared = false;
            playOnPrepared = false;
            mMediaPlayer.setDataSource(proxy.getProxyUrl(urlString));
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // The duration in milliseconds becomes the seek bar max, so progress and
                    // player position share one unit. For example, 180000 ms gives max 180000 and
                    // a total of 180 seconds.
                    allTimeV.setText(TimerUtils.getTime(getProgress() / 1000));
                    seekBar.setMax(getProgress());
                    playV.setImageResource(R.drawable.paycolumn_audio_play);
                    LogUtil.i("xsx", "音频资源准备好了");
                    prepared = true;
                    // Replays a play request made while preparing; prepared is now true, so
                    // playClick starts playback and the ticker.
                    if (playOnPrepared) {
                        playClick();
                    }
                }
            });
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    LogUtil.i("xsx", "播放完成");
                    playV.setImageResource(R.drawable.paycolumn_audio_play);
                    // Rewinds so the next play starts at 00:00; the still-running ticker then
                    // shows position 0.
                    mMediaPlayer.seekTo(0);
                    beginTime.setText("00:00");
                }
            });

            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

                @Override
                public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                    LogUtil.i("xsx", "播放出错: " + what + "," + extra);
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // onCompletion.
                    return true;
                }
            });
        } catch (IOException e) {
            e.printStackTrace();

        }
    }

    /**
     * Stops, then releases the player. No method here creates a new player afterwards, so audio
     * stays off for this view.
     */
    public void closeMedia() {
        proxy.unregisterCacheListener(cacheListener);
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    //获取当前播放位置
    public int getPlayPosition() {
        if (mMediaPlayer == null) {
            return 0;
        } else {
            return mMediaPlayer.getCurrentPosition();
        }
    }

    /**
     * 获取音频总时长（毫秒）
     */
    public int getProgress() {
        // Any exception, such as with the player already set to null, yields 0.
        try {
            return mMediaPlayer.getDuration();
        } catch (Exception e) {
            return 0;
        }
    }

    OnchangeMusicListener onchangeMusicListener;

    public void setOnchangeMusicListener(OnchangeMusicListener onchangeMusicListener) {
        this.onchangeMusicListener = onchangeMusicListener;
    }

    /**
     * Lets the owner load another audio by id, taken from audio_around.pre_id or suf_id.
     */
    public interface OnchangeMusicListener {
        void onchangeMusicListener(String id);
    }

}
