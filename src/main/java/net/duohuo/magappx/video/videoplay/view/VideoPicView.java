/*
 * Stacks a full size VideoView under a full size cover image, and the cover hides once the player
 * is prepared. downVideo sets the cover and the source, sending http urls through the
 * application's proxy and other paths straight to the player, then starts. Completion and error
 * are forwarded to the optional listeners, and onRelease stops playback.
 */
package net.duohuo.magappx.video.videoplay.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.MajiaApplication;

/**
 * A video filling the view, over its cover until it plays: a remote video plays through the media
 * cache proxy. The listeners hear its end and its errors.
 */
public class VideoPicView extends FrameLayout {
    final VideoView videoView;
    final FrescoImageView coverV;
    OnPlayFinishListener onPlayFinishListener;
    OnPlayErrorListener onPlayErrorListener;

    public interface OnPlayFinishListener {
        void OnFinish();
    }

    public interface OnPlayErrorListener {
        void OnError();
    }

    public VideoPicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        coverV = new FrescoImageView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Added second, so the cover draws above the video until onPrepared hides it.
        addView(coverV, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                coverV.setVisibility(View.GONE);
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The null check lets the view play with no listener set.
                if (onPlayFinishListener != null) {
                    onPlayFinishListener.OnFinish();
                }
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (onPlayErrorListener != null) {
                    onPlayErrorListener.OnError();
                }
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            }
        });
    }

    /** Plays the video (a url or a local path) from its start, with the cover until it plays when one is given. */
    public void downVideo(String url, String pic) {
        // With no pic the cover hides at once; with one, it covers the video until the player is
        // prepared.
        coverV.setVisibility(TextUtils.isEmpty(pic) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(pic)) {
            coverV.loadView(pic, R.color.image_def);
        }
        // An empty url leaves the cover set but starts nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Only strings starting with "http" go through the cache proxy; a local file path, such as
        // the recorded file, is played directly.
        videoView.setVideoPath(url.startsWith("http") ? MajiaApplication.getProxy(getContext()).getProxyUrl(url) : url);
        videoView.start();
    }

    public void setOnPlayFinishListener(OnPlayFinishListener listener) {
        onPlayFinishListener = listener;
    }

    public void setOnPlayErrorListener(OnPlayErrorListener listener) {
        onPlayErrorListener = listener;
    }

    public void onRelease() {
        videoView.stopPlayback();
    }
}
