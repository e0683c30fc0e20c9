/*
 * The root of SpecialColumnTextHeadDataView is the whole content view; load() fetches the course
 * by the contentId extra and hands the data to the head.
 */
package net.duohuo.magappx.specialcolumn;

import android.os.Bundle;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.specialcolumn.dataview.SpecialColumnTextHeadDataView;

/** A text course (columnArticleView?contentId=): its head loads from contentView, again after a buy. */
public class TextCourseDetailActivity extends MagBaseActivity {
    SpecialColumnTextHeadDataView head;
    String contentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        head = new SpecialColumnTextHeadDataView(this);
        setContentView(head.getRootView());
        setTitle("文章");
        // Read before load() runs; a missing extra leaves contentId null, and null is what is sent
        // as id.
        contentId = getIntent().getStringExtra("contentId");
        // The callback is set before the first load, and each refresh from the head calls load()
        // again, so the head is refilled with fresh data.
        head.setBuyRefreshCallback(new SpecialColumnTextHeadDataView.BuyRefreshCallback() {
            @Override
            public void onRefresh() {
                load();
            }
        });
        load();
    }

    void load() {
        Net.url(API.SpecialColumn.contentView).param("id", contentId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure the head keeps its previous data and only a toast appears.
                if (result.success()) {
                    head.setData(result.getData());
                } else {
                    showToast(result.msg());
                }
            }
        });
    }
}
