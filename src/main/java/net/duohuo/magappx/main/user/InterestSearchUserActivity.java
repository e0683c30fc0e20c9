/*
 * Shows one page of tags (type "1") or certification classes (type "2") as rows of up to three
 * items, with each group's first row carrying the group's title. onCreate waits for login through
 * UserApi.afterLogin and only then calls init. init builds the adapter, turns each group's tag
 * array into rows in the data builder and sets the screen title from the first successful page.
 * With any other type, init never runs and the list gets no adapter. onRestart closes the screen
 * when the user is no longer logged in.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.user.dataview.InterestSearchUserDataView;
import net.duohuo.magappx.main.user.model.InterestSearchUserItem;

@SchemeName("findtaglist")
public class InterestSearchUserActivity extends MagBaseActivity {

    @BindView(R.id.listview)
    MagListView listview;

    /**
     * Empty by default. An empty value picks the fixed "all" titles in the load callback;
     * otherwise the title comes from the first returned group.
     */
    @Extra(name = "tag_group_id",def = "")
    String tagGroupId;

    @Extra(def = "0")
    String type;

    DataPageAdapter adapter;

    /**
     * Holds the same value as tagGroupId, but is sent under the cert_id key for the certification
     * list instead of tag_group_id.
     */
    String cert_id;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        listview.setBackgroundResource(R.color.grey_bg);
        cert_id = tagGroupId;
        // init runs from the login callback, so nothing loads until the user is logged in, and
        // then only for type "1" or "2".
        UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                if(type.equals("1") || type.equals("2")){
                    init();
                }
            }
        });
    }

    public void init(){
        // Type "1" requests the interest tag list. Any other type that reaches here ("2") requests
        // the certification and class list, and the id is sent under the matching key below.
        adapter = new DataPageAdapter(getActivity(), "1".equals(type)?"https://api.demo-app.example/mag/user/v1/user/interestInPeopleList":"https://api.demo-app.example/mag/user/v1/User/getAllCertAndClass", InterestSearchUserItem.class, InterestSearchUserDataView.class);
        if("1".equals(type)){
            adapter.param("tag_group_id",tagGroupId);
        }else{
            adapter.param("cert_id",cert_id);
        }
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int p) {
                // On a failed result the builder returns null instead of a list.
                if(result.success()){
                    JSONArray array = new JSONArray();
                    for(int i =0 ;i < result.getList().size(); i++){
                        JSONObject tag_group = result.getList().getJSONObject(i);
                        JSONArray tags = tag_group.getJSONArray("tag");
                        JSONArray jsonArray = new JSONArray();
                        // split the group's tags into rows of three
                        for(int n = 0; n < tags.size();n=n+3){
                            JSONObject tags_item = new JSONObject();
                            JSONArray tags_item_3 = new JSONArray();
                            if(n < tags.size()){
                                tags_item_3.add(tags.getJSONObject(n));
                            }
                            tags_item.put("item",tags_item_3);
                            // Only the group's first row gets title and group_id, so the header
                            // appears once per group. A group with seven tags gives rows starting
                            // at n = 0, 3 and 6, holding 3, 3 and 1 tags, and only the first is
                            // titled. A group with no tags adds no rows and so no header.
                            if(n == 0){
                                tags_item.put("title",tag_group.getString("group_name"));
                                tags_item.put("group_id",tag_group.getString("group_id"));
                            }
                            // The row is added before its second and third tags are appended. It
                            // still receives them because the row holds the same array object.
                            jsonArray.add(tags_item);
                            if(n + 1 < tags.size()){
                                tags_item_3.add(tags.getJSONObject(n+1));
                            }
                            if(n + 2 < tags.size()){
                                tags_item_3.add(tags.getJSONObject(n+2));
                            }
                        }
                        array.addAll(jsonArray);
                    }
                    // The rows of all groups are serialised back to one string and parsed as
                    // InterestSearchUserItem beans.
                    return TypeBean.parseList(array.toJSONString(), InterestSearchUserItem.class);
                }
                return null;
            }
        });
        adapter.next();
        listview.setAdapter(adapter);
        adapter.singlePage();
        listview.setAutoLoad();
        adapter.set("type", type);
        if("1".equals(type)){
            adapter.set("tag_group_id", tagGroupId);
        }else{
            adapter.set("cert_id", cert_id);
        }
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int p) {
                // The title is set only on the first page (p == 1). It is read from the raw result
                // list, not from the built rows, so it uses group_name of the first group
                // returned.
                if(task.getResult().success()){
                    if(p == 1){
                        if("1".equals(type)){
                            if(TextUtils.isEmpty(tagGroupId)){
                                setTitle("全部标签");
                            }else{
                                setTitle(((JSONObject) task.getResult().getList().get(0)).getString("group_name")+"标签");
                            }
                        }else{
                            if(TextUtils.isEmpty(tagGroupId)){
                                setTitle("全部认证分类");
                            }else{
                                setTitle(((JSONObject) task.getResult().getList().get(0)).getString("group_name"));
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Closes the screen when the user returns to it after logging out, since the list is only
        // loaded for a logged-in user.
        if(!UserApi.checkLogin()){
            finish();
        }
    }


}
