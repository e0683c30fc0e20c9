/*
 * Shows the new-post square, a paged list of posts under two headers: a spacer and a summary view.
 * The adapter loads posts with type newPost. On each successful first page, the newest post is
 * parsed again, given the share title, description, link and picture from the intent extras, and
 * shown in the summary header. The summary view's cancel callback removes that header and tells
 * the adapter to redraw.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.dataview.NewPostSquareDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.FriendDynamicDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

@SchemeName("latestcontentlist")
public class NewPostSquareActivity extends MagBaseActivity {

    @BindView(R.id.listview)
    MagListView listView;
    NewPostSquareDataView newPostSquareDataView;
    DataPageAdapter adapter;
    @Extra(def = "")
    String title;
    @Extra(def = "")
    String des;
    @Extra(def = "")
    String linkurl;
    @Extra(def = "")
    String picurl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_post_square_activity);
        setTitle("新帖广场");
        newPostSquareDataView = new NewPostSquareDataView(this);
        View heardView = View.inflate(getActivity(), R.layout.list_head_interval, null);
        // Headers appear in the order they are added, so the spacer sits above the summary view.
        listView.addHeaderView(heardView);
        listView.addHeaderView(newPostSquareDataView.getRootView());
        adapter = new DataPageAdapter(getActivity(),"https://api.example/mag/circle/v1/circle/newCardActivityPage",FriendDynamicBean.class,FriendDynamicDataView.class);

        // Configured before next() starts loading.
        adapter.set("type", "newPost");
        adapter.next();
        listView.setAdapter(adapter);
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                // This runs for every page; only the first page's first item (the newest post)
                // refreshes the header.
                if(page == 1 && task.getResult().success()) {
                    // The result list is serialized and parsed again into FriendDynamicBean
                    // objects, so the share fields below are set on fresh objects.
                    String friendListString = task.getResult().getList().toJSONString();
                    List<FriendDynamicBean> list = JSON.parseArray(friendListString, FriendDynamicBean.class);
                    // An empty first page leaves the summary header without data.
                    if (list.size() > 0){
                        FriendDynamicBean bean = list.get(0);
                        // These extras are null when the intent carried neither spelling of the
                        // key.
                        bean.setShareDes(des);
                        bean.setShareLinkurl(linkurl);
                        bean.setSharepicurl(picurl);
                        bean.setShareTitle(title);
                        newPostSquareDataView.setData(bean);
                    }
                }
            }
        });
        newPostSquareDataView.setCancelCallback(new NewPostSquareDataView.CancelCallback() {
            @Override
            public void cancelListener() {
                // Removing a header shifts list positions, so the adapter is told to redraw.
                listView.removeHeaderView(newPostSquareDataView.getRootView());
                adapter.notifyDataSetChanged();
            }
        });
    }
}
