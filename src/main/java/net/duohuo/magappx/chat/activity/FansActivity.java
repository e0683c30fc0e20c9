/*
 * Shows a paged list of a user's fans, falling back to the signed-in user when no user_id extra is
 * given, and puts the fan count from the first page's response into the title. onCreate fills
 * user_id before initView builds the adapter, because the adapter sends it with its requests.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.FansData;
import net.duohuo.magappx.chat.dataview.FansShowDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName("fanslist")
public class FansActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {
    @BindView(R.id.fans_listView)
    MagListView listView;

    @BindString(R.string.contact_fans)
    String contactFans;
    // 当前用户Id
    @Extra(name = "user_id")
    String user_id;
    // 当前粉丝数
    @Extra(name = "fans_count")
    String fansCount;
    @Extra(name = "action_name")
    String action_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans);
        if (TextUtils.isEmpty(user_id)) {
            // The stored user id is turned into a string by concatenation, so it is sent in the
            // same string form as the extra.
            user_id = Ioc.get(UserPreference.class).getUserId() + "";
        }
        initView();
    }

    private void initView() {
        DataPageAdapter adapter = new DataPageAdapter(this, "https://community.example/mag/user/v1/UserNotify/myFansList", FansData.class, FansShowDataView.class);
        adapter.param("user_id", user_id);
        // step=20 is sent with each page request.
        adapter.param("step", 20);
        adapter.addOnLoadSuccessCallBack(this);
        // Caching is switched on before next() starts the first page load.
        adapter.cache();
        adapter.next();
        listView.setAdapter(adapter);

        // The ViewStub is inflated once here; its image and text are filled in before the list is
        // told to use it as its empty view.
        View emptyView = ((ViewStub) findViewById(R.id.empty_box)).inflate();

        ImageView imageView = (ImageView) emptyView.findViewById(R.id.list_empty_image);
        TextView textView = (TextView) emptyView.findViewById(R.id.list_empty_text);

        imageView.setImageResource(R.drawable.exception_no_user);
        textView.setText("积极发布内容，更容易获得粉丝哦");

        listView.setEmptyView(emptyView);
    }


    @Override
    public void onLoadSuccess(Task task, int pageidx) {
        // Only page 1 updates the title, so loading later pages does not reread the count.
        if (task.getResult() != null && pageidx == 1) {
            try {
                // Any exception while reading is swallowed by the catch below and leaves the title
                // unchanged; an empty count gives the bare title, and a count of "5" gives the
                // title followed by "(5)".
                fansCount = task.getResult().json().getString("fans_count");
                if (TextUtils.isEmpty(fansCount)) {
                    setTitle(contactFans);
                } else {
                    setTitle(contactFans + "(" + fansCount + ")");
                }

            } catch (Exception e) {

            }
        }
    }
}
