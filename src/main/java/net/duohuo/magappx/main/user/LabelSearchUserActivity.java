/*
 * Lists users for one tag (type "1") or one class (type "2"), both requested with tag_id, and lets
 * the user narrow the list by sex through a bottom dialog. onCreate creates the dialog before
 * init, because init hands the dialog the callback that sets the sex parameter and reloads the
 * list. screenClick only shows the dialog. The first successful page fills the label header from
 * tag_name, and an empty-list view is inflated from the stub.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.view.dialog.NearByBottomDialog;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.LabelSearchUserDataView;
import net.duohuo.magappx.main.user.model.LabelSearchUserItem;

@SchemeName("finduserlist")
public class LabelSearchUserActivity extends MagBaseActivity {

    @BindView(R.id.listview)
    MagListView listview;

    @BindView(R.id.label)
    TextView labelV;

    @BindView(R.id.empty_box)
    ViewStub stub;

    @Extra(name="tag_id", def = "")
    String tagId;

    /**
     * Empty by default, and then init is skipped: no adapter, header text or empty view is set up,
     * though the dialog can still be opened.
     */
    @Extra(def = "")
    String type;

    DataPageAdapter adapter;

    View viewStub;

    private NearByBottomDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.label_search_user_activity);

        setTitle("用户列表");
        dialog = new NearByBottomDialog(getActivity());
        if(type.equals("1") || type.equals("2")) {
            init();
        }
    }

    public void init(){
        adapter = new DataPageAdapter(getActivity(), "1".equals(type)?"https://api.demo-app.example/mag/user/v1/user/userTagDetailsPage":"https://api.demo-app.example/mag/user/v1/User/getUserListByClass",LabelSearchUserItem.class,LabelSearchUserDataView.class);
        adapter.param("tag_id",tagId);
        adapter.next();
        listview.setAdapter(adapter);
        dialog.getSex(new NearByBottomDialog.onSexChosen() {
            @Override
            public void setSex(int sex) {
                // Picking a sex closes the dialog, adds sex as a request parameter and refreshes
                // the list with it.
                dialog.dismiss();
                adapter.param("sex",sex);
                adapter.refresh();
            }
        });
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int p) {
                if(task.getResult().success()){
                    if(p == 1){
                        // Only page 1 updates the header, which shows the tag name in quotes
                        // followed by a label suffix.
                        String label_name = task.getResult().get("tag_name").toString();
                        labelV.setText(" “ "+label_name +" ” 标签");
                    }
                }
            }
        });

        // A ViewStub can be inflated only once, so this stays in init, which onCreate calls at
        // most once.
        viewStub = stub.inflate();
        ImageView imageView = (ImageView) viewStub.findViewById(R.id.list_empty_image);
        TextView textView = (TextView) viewStub.findViewById(R.id.list_empty_text);
        listview.setEmptyView(viewStub);
        imageView.setImageResource(R.drawable.exception_no_search_results);
        textView.setText("暂无内容~");
    }

    /**
     * Both the search view and the screen view, whose id comes from the core module's R class,
     * open the sex dialog.
     */
    @OnClick({R.id.search, net.duohuo.core.R.id.screen})
    public void screenClick(){
        dialog.show();
    }





}
