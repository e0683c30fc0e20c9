/*
 * Shows a circle's threads in a paged list with a head view above them. onCreate builds the
 * adapter for API.Business.businessCircle with circle_id and fid from the extras and registers
 * this screen for load results. onLoadSuccess turns the first page's data into the head's item and
 * the title. The share and details actions read the share card from that head item, so before the
 * first page succeeds they have no card. Search and posting pass the same circle and forum on.
 */
package net.duohuo.magappx.circle.business;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.business.dataview.BusinessListHeadDataView;
import net.duohuo.magappx.circle.business.model.BusinessListHeadItem;
import net.duohuo.magappx.circle.forum.dataview.FroumDataViewStyleNormal;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareConfig;
import net.duohuo.magappx.common.comp.share.ShareDynamicPopWindow;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The business circle (API.Business.businessCircle): its head (BusinessListHeadDataView, from the
 * first page's data) over its threads; search (navigator action), share, details (businessInfo)
 * and post a thread (the float button).
 */
@SchemeName("businessCircle")
public class BusinessListActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {
    @BindView(R.id.listview) MagListView listView;
    @BindView(R.id.icon_navi_back) ImageView iconNaviBack;
    @BindView(R.id.navi_back_text) TextView naviBackText;
    @BindView(R.id.navi_action) ImageView searchV;
    @BindView(R.id.navi_action_second) ImageView shareV;
    @BindView(R.id.navi_bar) RelativeLayout naviBar;
    @BindView(R.id.navi_line) View naviLine;
    @BindView(R.id.navigator_bar) LinearLayout navigatorBar;
    @BindView(R.id.floatButton) ImageView floatAdV;
    @BindView(R.id.tabs_box) ViewGroup tabsLayout;
    @BindView(R.id.navi_action_third) ImageView detailV;
    @BindDrawable(R.drawable.navi_fade_bg) Drawable navi_fade_bg;
    @BindColor(R.color.navigator_action) int navigator_action;

    /**
     * Both go to the list request and to search and posting; details adds fid only when it is not
     * null.
     */
    @Extra
    String circleId;
    @Extra
    String fid;
    BusinessListHeadDataView headDataView;
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_list_activity);
        navigatorBar.setBackground(navi_fade_bg);
        // The search action is styled in code: a system search icon tinted with navigator_action,
        // with a spoken description for accessibility.
        searchV.setImageResource(android.R.drawable.ic_menu_search);
        searchV.setColorFilter(navigator_action);
        searchV.setContentDescription("搜索");
        searchV.setVisibility(View.VISIBLE);
        headDataView = new BusinessListHeadDataView(this);
        // The head is added as a list header before the adapter is set, so it sits above the first
        // thread and stays empty until onLoadSuccess fills it.
        listView.addHeaderView(headDataView.getRootView());
        adapter = new DataPageAdapter(this, API.Business.businessCircle, ForumDataItem.class, FroumDataViewStyleNormal.class);
        adapter.param("circle_id", circleId);
        adapter.param("fid", fid);
        // Registered before next(), so the callback is in place when the first page returns.
        adapter.addOnLoadSuccessCallBack(this);
        adapter.next();
        listView.setAdapter(adapter);
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        Result result = task.getResult();
        // Only a successful first page fills the head; later pages only add threads. The whole
        // data object is written to a JSON string and parsed again into BusinessListHeadItem.
        if (page == 1 && result.success()) {
            BusinessListHeadItem head = JSON.parseObject(result.getData().toJSONString(), BusinessListHeadItem.class);
            setTitle(head.getName());
            headDataView.setData(head);
        }
    }

    @OnClick(R.id.navi_action)
    public void selectClick() {
        UrlSchemeProxy.search(this).circleId(circleId).fid(fid).go();
    }

    /** Shares the circle's share card (title and link) in the share sheet. */
    @OnClick(R.id.navi_action_second)
    public void shareClick() {
        Share share = headDataView.getData() == null ? null : headDataView.getData().getShare();
        // With no head data yet, or a head without a share card, the tap does nothing.
        if (share == null) {
            return;
        }
        // A missing platforms value becomes "ALL". This writes into the share object the head item
        // holds, so the value stays set for later taps.
        share.platforms = share.platforms == null ? "ALL" : share.platforms;
        new ShareDynamicPopWindow(this, ShareConfig.newBuilder(this).setShare(share).appendPlatItems(ShareConfig.plats).build()).show(this);
    }

    @OnClick(R.id.floatButton)
    public void floatButtonClick() {
        UrlSchemeProxy.threadPost(this).circleId(circleId).fid(fid).go();
    }

    /** The circle's details: businessInfo with the circle (and forum) and the share card. */
    @OnClick(R.id.navi_action_third)
    public void detailsClick() {
        Share share = headDataView.getData() == null ? null : headDataView.getData().getShare();
        // typeShare is 0 when there is no share card; otherwise it is the card's type.
        UrlSchemeProxy.BusinessInfo info = UrlSchemeProxy.businessInfo(this).typeShare(share == null ? 0 : share.type);
        info.data("circle_id", circleId);
        // circle_id is always added, even when null, but fid only when present.
        if (fid != null) {
            info.data("fid", fid);
        }
        if (share != null) {
            // The card travels as a JSON string under shareCardData.
            info.data("shareCardData", JSON.toJSONString(share));
        }
        info.go();
    }
}
