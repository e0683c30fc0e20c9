/*
 * Shows a detail screen for a business circle and picks one of two layouts at creation, depending
 * on whether a fid extra is present. With fid, the thread box is shown and a single-page
 * DataPageAdapter loads the forum detail; buildList turns its children array into list rows, and
 * onLoadSuccess fills the header and the join bar from the same response. Without fid, a
 * show-style header and a join bar are added to show_top and filled from one GET of the circle
 * view endpoint. Both paths mark the parsed model as a business before handing it to the views.
 */
package net.duohuo.magappx.circle.business;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.dataview.CircleJoinBottomView;
import net.duohuo.magappx.circle.circle.model.CircleSortItem;
import net.duohuo.magappx.circle.circle.model.JoinInfo;
import net.duohuo.magappx.circle.forum.dataview.ThreadInfoTopView;
import net.duohuo.magappx.circle.forum.model.ThreadInfoModel;
import net.duohuo.magappx.circle.show.dataview.ShowInfoDataView;
import net.duohuo.magappx.circle.show.model.ShowInfo;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.view.LinearListView;

@SchemeName("businessInfo")
public class BusinessInfoActivity extends MagBaseActivity implements DataPage.DataBuilder, DataPage.OnLoadSuccessCallBack{

    String fid;
    String circleId;
    int type = 0;
    /**
     * hasFid is set once in onCreate. setDataTop runs only when it is false, so the join type
     * passed there is always 4. onLoadSuccess runs only on the adapter path, where it is true, so
     * the join type there is always 1.
     */
    private boolean hasFid;
    @Nullable
    @BindView(R.id.show_top)
    LinearLayout showTopV;
    @BindView(R.id.show_box)
    View showBoxV;
    @Nullable
    @BindView(R.id.childs)
    LinearListView childsV;
    @Nullable
    @BindView(R.id.child_title)
    TextView childTitle;
    @BindView(R.id.thread_box)
    View threadBoxV;

    CircleJoinBottomView joinBottomView;

    ShowInfoDataView showInfoDataView;
    ThreadInfoTopView circleInfoTopView;
    DataPageAdapter adapter;
    @Extra
    String typeShare;
    Share share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_info);

        Intent intent = getIntent();
        // The share card is parsed once here and passed unchanged to whichever header view gets
        // built.
        share = JSON.parseObject(intent.getStringExtra("shareCardData"), Share.class);
        circleId = intent.getStringExtra("circle_id");
        fid = intent.getStringExtra("fid");
        // typeShare is read (by the injector) under "typeShare" or "type_share". parseInt throws
        // NumberFormatException when it is missing or not numeric, so callers must always pass a
        // number string.
        type = Integer.parseInt(typeShare);
        setDataNavi();

        // A missing fid and an empty fid both count as "no fid".
        hasFid = !TextUtils.isEmpty(fid);

        if(hasFid) {
            threadBoxV.setVisibility(View.VISIBLE);
            showBoxV.setVisibility(View.GONE);
            setDataList();
        }else{
            setDataTop();
        }

    }


    private void setDataNavi() {
        getNavigator().setTitle("详情");
    }

    private void setDataTop() {
        showInfoDataView = new ShowInfoDataView(this, type, share);
        showTopV.addView(showInfoDataView.getRootView());
        joinBottomView = new CircleJoinBottomView(this);
        showTopV.addView(joinBottomView.getRootView());
        Net request = Net.url("https://magapp.example/mag/circle/v1/show/circleView");
        request.param("circle_id", circleId);
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed result is ignored, so the header and the join bar keep their unfilled
                // state.
                if (result.success()) {
                    ShowInfo showInfo = JSON.parseObject(result.getData().toJSONString(), ShowInfo.class);
                    // The business flag is set before setData, so the view sees it on its first
                    // render.
                    showInfo.setBusiness(true);
                    joinBottomView.setData(new JoinInfo(showInfo.isjoined(), circleId, hasFid ? 1 : 4));
                    showInfoDataView.setData(showInfo);
                }
            }
        });
    }

    private void setDataList() {
        circleInfoTopView = new ThreadInfoTopView(this, getRootView(), 2, share);
        joinBottomView = new CircleJoinBottomView(this, getRootView());
        // The third argument is passed straight to DataPageAdapter along with the forum detail
        // URL.
        adapter = new DataPageAdapter(getActivity(), "https://magapp.example/mag/circle/v1/forum/forumDetail", "circle_sort_item");
        adapter.param("fid", fid);
        adapter.param("circle_id", circleId);
        // The data builder and the load callback are registered before next() starts the request,
        // so the first response goes through buildList and onLoadSuccess.
        adapter.setDataBuilder(this);
        adapter.singlePage();
        adapter.addOnLoadSuccessCallBack(this);
        adapter.next();
        childsV.setAdapter(adapter);
    }

    @Override
    public List buildList(Result result, int page) {
        // Only the children array becomes list rows. onLoadSuccess parses the rest of the same
        // response again as a ThreadInfoModel for the header.
        String jsonString = result.getData().getJSONArray("children").toJSONString();
        return JSON.parseArray(jsonString, CircleSortItem.class);
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        // The header and the join bar are filled only for page 1. childTitle is hidden when that
        // page produced no child rows; for example, an empty children array gives a count of 0 and
        // the title is hidden.
        if (page == 1) {
            childTitle.setVisibility(adapter.getCount() > 0 ? View.VISIBLE : View.GONE);
            ThreadInfoModel threadInfoModel = JSON.parseObject(task.getResult().getData().toJSONString(), ThreadInfoModel.class);
            threadInfoModel.setBusiness(true);
            joinBottomView.setData(new JoinInfo(threadInfoModel.isjoined(), circleId, hasFid ? 1 : 4));
            circleInfoTopView.setData(threadInfoModel);
        }
    }

}
