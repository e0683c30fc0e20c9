/*
 * Shows a member list with two tabs: online members, loaded with type 2 and selected at start, and
 * newest registrations, loaded with type 1. Each tab click updates the underline, the tab text
 * colours and the empty-list text, then builds a new adapter for that type. The empty view is
 * inflated once in onCreate, and both tabs reuse its text view.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.NearByUserInfo;
import net.duohuo.magappx.chat.dataview.NearByDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("activeUserList")
public class MemberListActivity extends MagBaseActivity {

    @BindView(R.id.listview)
    MagListView listView;

    @BindView(R.id.nearby_left)
    TextView lastActive;

    @BindView(R.id.nearby_right)
    TextView newestRegister;

    @BindView(R.id.empty_box)
    ViewStub stub;

    @BindView(R.id.padding_views)
    View paddingViews;

    @BindView(R.id.list_line_left)
    View listLineLeft;

    @BindView(R.id.list_line_right)
    View listLineRight;

    /**
     * Resolved colours filled in by the binding: grey_dark marks the selected tab and grey_shallow
     * the other one.
     */
    @BindColor(R.color.grey_dark)
    int grey_dark;

    @BindColor(R.color.grey_shallow)
    int grey_shallow;

    View viewStub;

    TextView textView;

    ImageView imageView;

    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_by);
        setTitle("会员列表");
        lastActive.setText("在线会员");
        newestRegister.setText("最新注册");
        paddingViews.setVisibility(View.VISIBLE);
        // The stub is inflated once here, so tab switches only change the text of the view kept
        // below rather than inflating again.
        viewStub = stub.inflate();
        imageView = (ImageView) viewStub.findViewById(R.id.list_empty_image);
        textView = (TextView) viewStub.findViewById(R.id.list_empty_text);
        listView.setEmptyView(viewStub);
        imageView.setImageResource(R.drawable.exception_no_user);
        // initStub gives the left tab its selected look, matching the type 2 load that follows.
        initStub();
        initData(2);
    }

    private void initStub(){
        listLineLeft.setVisibility(View.VISIBLE);
        listLineRight.setVisibility(View.INVISIBLE);
        textView.setText("暂无在线会员");
        lastActive.setTextColor(grey_dark);
        newestRegister.setTextColor(grey_shallow);
    }

    /**
     * Each call creates a new adapter with the given type and sets it on the list, replacing the
     * previous one, so each tab switch starts from a fresh adapter.
     */
    public void initData(int type){
        adapter = new DataPageAdapter(this, "https://api.demo-app.example/mag/user/v1/User/newRegisterAndLastActive",NearByUserInfo.class, NearByDataView.class);
        adapter.param("type",type);
        adapter.cache();
        adapter.next();
        listView.setAdapter(adapter);
    }

    /**
     * The right tab: shows its underline, darkens its text and loads type 1.
     */
    @OnClick(R.id.nearby_people)
    public void newestRegisterClick(){
        listLineRight.setVisibility(View.VISIBLE);
        listLineLeft.setVisibility(View.INVISIBLE);
        textView.setText("暂无最新注册");
        lastActive.setTextColor(grey_shallow);
        newestRegister.setTextColor(grey_dark);
        initData(1);
    }

    /**
     * The left tab: reapplies initStub's look and loads type 2 again, even if it is already
     * selected.
     */
    @OnClick(R.id.nearby_dynamic)
    public void lastActiveClick(){
        initStub();
        initData(2);
    }

}
