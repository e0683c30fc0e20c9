/*
 * Shows one audio course in a voice head view that fills the screen, keyed by the contentId extra.
 * load fetches contentView for the current contentId and hands the data to the head. The head
 * calls back into load after a purchase, and after a track change, which first replaces contentId.
 * On destroy the head's pending handler messages are dropped and its media is closed.
 */
package net.duohuo.magappx.specialcolumn;

import android.os.Bundle;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.specialcolumn.dataview.SpecialColumVoiceHeadDataView;
import net.duohuo.magappx.specialcolumn.dataview.SpecialColumnTextHeadDataView;

/**
 * An audio course (columnAudioView?contentId=): its head loads from contentView and plays the
 * audio when bought; previous and next load that item in its place.
 */
public class VoiceCourseDetailActivity extends MagBaseActivity {
    /**
     * Serves as both the page's whole view and the player, so onDestroy relies on its handler and
     * closeMedia.
     */
    SpecialColumVoiceHeadDataView head;
    String contentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        head = new SpecialColumVoiceHeadDataView(this);
        setContentView(head.getRootView());
        setTitle("音频");
        contentId = getIntent().getStringExtra("contentId");
        head.setBuySucessCallback(new SpecialColumnTextHeadDataView.BuyRefreshCallback() {
            @Override
            public void onRefresh() {
                load();
            }
        });
        head.setOnchangeMusicListener(new SpecialColumVoiceHeadDataView.OnchangeMusicListener() {
            @Override
            public void onchangeMusicListener(String id) {
                // Replaced before load so the request asks for the chosen item rather than the one
                // the page opened with.
                contentId = id;
                load();
            }
        });
        load();
    }

    /**
     * A failed request leaves the head showing its previous data and only toasts the server's
     * message.
     */
    void load() {
        Net.url(API.SpecialColumn.contentView).param("id", contentId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    head.setData(result.getData());
                } else {
                    showToast(result.msg());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The head's handler is cleared of all queued messages and callbacks before the media
        // closes, so none of them runs after the page is gone.
        head.mHandler.removeCallbacksAndMessages(null);
        head.closeMedia();
    }
}
