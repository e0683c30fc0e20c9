/*
 * Shows a pull-to-refresh list of chat applications that is loaded page by page from a server
 * endpoint. initView wires everything once. A DataPageAdapter fetches each page and hands the
 * result to buildList for parsing. Pull-to-refresh and the "agreeOrdelApply" event both call
 * adapter.refresh, and each load result tells listSlideView whether the refresh succeeded. Tapping
 * a row opens the user home for that row's friend_id, and setCallback slides the list back.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ChatApplicationBean;
import net.duohuo.magappx.chat.dataview.ChatApplicationDataView;
import net.duohuo.magappx.chat.view.ListSlideView;
import net.duohuo.magappx.common.InterfaceDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("chatApply")
public class ChatApplyActivity extends MagBaseActivity implements DataPage.DataBuilder, InterfaceDataView {

    @BindView(R.id.listSlideView)
    ListSlideView listSlideView;

    private List<ChatApplicationBean> lists;
    DataPageAdapter adapter;

    @Inject
    EventBus eventBus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_apply_activity);
        // initView has to run after setContentView, because its findViewById lookup for the
        // empty_box stub needs the layout to be set first.
        initView();
    }

    private void initView() {
        listSlideView.setBackgroundResource(R.color.white);
        getNavigator().setTitle("聊天申请");
        adapter = new DataPageAdapter(this, "https://app.example/mag/user/v1/UserRelation/listFriendApply", ChatApplicationBean.class, ChatApplicationDataView.class);
        // The builder is attached before next() asks for the first page, so that page is parsed by
        // buildList like every later one.
        adapter.setDataBuilder(this);
        adapter.next();
        listSlideView.setAdapter(adapter);
        listSlideView.setOnRefreshListener(new ListSlideView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                adapter.refresh();
            }
        });
        // After a page loads, the task result's success flag picks whether onTopBack gets true
        // with the completion message or false with the failure message.
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                if (task.getResult().success()) {
                    listSlideView.onTopBack(true, "刷新完成");
                } else {
                    listSlideView.onTopBack(false, "刷新失败");
                }
            }
        });
        //设置缺省页
        ViewStub viewStub = (ViewStub) findViewById(R.id.empty_box);
        // A ViewStub can be inflated only once, and that holds here because initView runs only
        // from onCreate. The inflated layout becomes the list's empty view.
        View view = viewStub.inflate();
        ImageView emptyIcon =  (ImageView) view.findViewById(R.id.list_empty_image);
        TextView emptyText =  (TextView) view.findViewById(R.id.list_empty_text);
        emptyIcon.setImageResource(R.drawable.exception_no_notification_message);
        emptyText.setText("暂无聊天申请");
        listSlideView.setEmptyView(view);
        // The listener is registered under this class's simple name. When the event arrives, the
        // adapter's progress indicator is hidden and the list is refreshed from the server.
        eventBus.registerListener("agreeOrdelApply", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.hideProgress();
                adapter.refresh();
                return super.doInUI(event);
            }
        });
        listSlideView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Taps on header rows are ignored, since no adapter item matches them.
                if(position<listSlideView.getHeaderViewsCount()){
                    return;
                }
                // Positions include the list header views, so the header count is subtracted to
                // index into the adapter, which holds the rows of every page shown.
                UrlSchemeProxy.userHome(ChatApplyActivity.this).userId(((ChatApplicationBean) adapter.getItem(position-listSlideView.getHeaderViewsCount())).getFriend_id()).go();
            }
        });
    }

    @Override
    public List buildList(Result result, int page) {
        // lists holds this page's rows only; item clicks read the adapter's rows.
        lists = JSON.parseArray(result.getList().toString(), ChatApplicationBean.class);
        return lists;
    }

    @Override
    public void setCallback() {
        // Guards against the callback arriving when the list view is not bound.
        if(listSlideView!=null){
            listSlideView.slideBack();
        }
    }
}
