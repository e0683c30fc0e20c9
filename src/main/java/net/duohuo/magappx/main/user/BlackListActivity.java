/*
 * Shows the user's blocked-user list and lets them open a blocked user's home page or unblock
 * them. initAdapter loads API.Chat.blackAlls into a single-page DataPageAdapter, and buildList
 * turns the response into BlackAlls rows shown through UserBlackListDataView. A tap opens that
 * user's home page. A long press asks for confirmation, posts black_id to API.Chat.blackDelete,
 * and on success drops the row and refreshes. Both listeners subtract the list's header count to
 * turn a list position into an adapter index.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.BlackAlls;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.SlideMagListView;
import net.duohuo.magappx.main.user.dataview.UserBlackListDataView;

/**
 * 用户黑名单
 */
public class BlackListActivity extends MagBaseActivity implements DataPage.DataBuilder {

    @BindView(R.id.listview)
    SlideMagListView listview;

    /**
     * Shared by the loader and both item listeners; its indexes do not count the ListView's header
     * rows.
     */
    private DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_black_list);
        initView();
        initAdapter();
        setListener();

        ((ViewStub) findViewById(R.id.empty_box)).inflate();
        // The listview_empty view exists only once the stub above has been inflated, so this
        // lookup must come after inflate().
        View emptyView = findViewById(R.id.listview_empty);
        ((TextView) emptyView.findViewById(R.id.list_empty_text)).setText("暂无拉黑用户");
        ((ImageView) emptyView.findViewById(R.id.list_empty_image)).setImageResource(R.drawable.exception_no_user);
        // The ListView shows this view in place of the rows whenever the adapter has no items.
        listview.setEmptyView(emptyView);
    }

    private void setListener() {
        listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // Example: with one header, position 3 maps to item 2, while position 0 (the
                // header) gives -1 and is ignored, returning false so the long press is not
                // consumed.
                if (position - listview.getHeaderViewsCount() < 0) { //过滤越界现象
                    return false;
                }
                // Final so the dialog and network callbacks can still read the chosen row after
                // this method returns.
                final BlackAlls black = (BlackAlls) adapter.getItem(position - listview.getHeaderViewsCount());
                Ioc.get(IDialog.class).showDialog(BlackListActivity.this, "提示", "是否把该用户移除黑名单？", new DialogCallBack() {
                    @Override
                    public void onClick(int index) {
                        // Only index -1 from the dialog sends the removal request; any other index
                        // leaves the list unchanged.
                        if (index == -1) {
                            Net net = Net.url(API.Chat.blackDelete);
                            // The server is told which entry to delete by the blocked user's id,
                            // sent as black_id.
                            net.param("black_id",black.getUserId());
                            net.post(new Task<Result>() {
                                @Override
                                public void onResult(Result result) {
                                    if (result.success()) {
                                        Toast.makeText(BlackListActivity.this, "移除成功", Toast.LENGTH_SHORT).show();
                                        // Removes the row at the same adapter index the dialog was
                                        // opened for, so the list updates locally before refresh()
                                        // runs.
                                        adapter.remove(position - listview.getHeaderViewsCount());
                                        adapter.refresh();
                                    } else {
                                        Toast.makeText(BlackListActivity.this, "移除失败，请重试", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                    }
                });

                // Returning true consumes the long press, so the item click listener below does
                // not also fire.
                return true;
            }
        });

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position - listview.getHeaderViewsCount() < 0) { //过滤越界现象
                    return;
                }
                BlackAlls item = (BlackAlls) adapter.getItem(position - listview.getHeaderViewsCount());
                // Opens the blocked user's home page through the scheme proxy, keyed by the row's
                // user id.
                UrlSchemeProxy.userHome(BlackListActivity.this).userId(item.getUserId()).go();

            }
        });

    }

    private void initAdapter() {
        // Each BlackAlls item is drawn by a UserBlackListDataView row.
        adapter = new DataPageAdapter(this, API.Chat.blackAlls, BlackAlls.class, UserBlackListDataView.class);
        adapter.next();
        adapter.singlePage();
        adapter.setDataBuilder(this);
        listview.setAdapter(adapter);
        // The "more" footer is hidden because the list is set to a single page.
        listview.hideMoreView();
    }

    private void initView() {
        getNavigator().setTitle("黑名单");
    }

    @Override
    public List buildList(Result r, int page) {
        // Returns the parsed list only for a successful page 1; a failed request or any later page
        // yields null.
        if (r.success()) {
            if (page == 1) {
                String json = r.getList().toString();
                return JSON.parseArray(json, BlackAlls.class);
            }
        }
        return null;
    }
}
