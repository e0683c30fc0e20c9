/*
 * Shows the activity leaderboard for one topic. It is a cached paged list of users, requested with
 * topic_id set from the topicId intent extra. A header view shows the topic's initiator. When the
 * first page loads successfully, onLoadSuccess reads the initiator fields from the response JSON
 * and either fills the header or passes it null.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import butterknife.BindView;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.dataview.AnimateDataView;
import net.duohuo.magappx.circle.show.dataview.AnimateHeadDataView;
import net.duohuo.magappx.circle.show.model.AnimateItem;
import net.duohuo.magappx.circle.show.model.InitiatorItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("animateList")
public class AnimateListActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {
    @Extra
    String topicId;
    @BindView(R.id.listview)
    MagListView listview;
    private DataPageAdapter adapter;
    AnimateHeadDataView headDataView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("话题活跃榜");
        adapter = new DataPageAdapter(getActivity(),"https://api.example/mag/circle/v1/Show/pageTopicUserList",
                AnimateItem.class,AnimateDataView.class);
        adapter.cache();
        // Set once here, so every page request carries the same topic_id.
        adapter.param("topic_id",topicId);
        listview.setBackgroundResource(R.color.white);
        adapter.addOnLoadSuccessCallBack(this);
        listview.setAdapter(adapter);
        adapter.next();

        headDataView = new AnimateHeadDataView(this);
        listview.addHeaderView(headDataView.getRootView());
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        // The header is set only from page 1, so loading later pages leaves it unchanged.
        if(page != 1){
            return;
        }
        // A missing or failed result leaves the header as it was.
        if(task.getResult() == null || !task.getResult().success()){
            return;
        }
        // The initiator is parsed even when initiator_exist is not 1, and in that case it is
        // dropped below.
        InitiatorItem item = SafeJsonUtil.parseBean(SafeJsonUtil.getJSONObject(task.getResult().json(),"initiator"),InitiatorItem.class);
        // A missing initiator_exist yields null, which counts as no initiator.
        Integer exist = SafeJsonUtil.getInteger(task.getResult().json(), "initiator_exist");
        // An initiator_exist of 0 or 2 also passes null. Only exactly 1 shows the parsed
        // initiator.
        headDataView.setData(exist != null && exist == 1 ? item : null);
    }
}
