/*
 * Video search screen: a MagListView is fed by a DataPageAdapter that queries
 * API.Video.videoSearch with a "keywords" parameter. onCreate loads the first page with the edit
 * box's current text and sets an empty view. search() reads the trimmed text, updates the title
 * and the keyword, and refreshes the adapter. It runs from the keyboard's search action, the
 * search button and the clear button, while each text change only toggles the clear button's
 * visibility.
 */
package net.duohuo.magappx.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.video.dataview.VideoSearchDataView;
import net.duohuo.magappx.video.model.VideoSearchItem;

@SchemeName("videoSearch")
public class VideoSearchActivity extends MagBaseActivity {
    @BindView(R.id.short_search_edit)
    EditText shortSearchEdit;
    @BindView(R.id.search_clear)
    View searchClearV;
    @BindView(R.id.reecommend_title)
    TextView reecommendTitleV;
    @BindView(R.id.listview)
    MagListView listView;
    @BindView(R.id.empty_box)
    ViewStub stub;
    /**
     * Holds the "keywords" parameter between searches; search overwrites it before each refresh.
     */
    DataPageAdapter adapter;
    /**
     * Trimmed text of the last search, written only by search().
     */
    private String edInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_search_activity);
        searchClearV.setVisibility(View.GONE);
        // The ViewStub is inflated once, here; a ViewStub cannot be inflated twice.
        View emptyView = stub.inflate();
        ImageView iconEmpty = (ImageView) emptyView.findViewById(R.id.list_empty_image);
        TextView emptyHint = (TextView) emptyView.findViewById(R.id.list_empty_text);
        iconEmpty.setImageResource(R.drawable.exception_no_search_results);
        emptyHint.setText("暂无内容");
        listView.setEmptyView(emptyView);
        adapter = new DataPageAdapter(this, API.Video.videoSearch, VideoSearchItem.class, VideoSearchDataView.class);
        // The first request uses whatever the edit box holds at creation, normally empty text.
        adapter.param("keywords", shortSearchEdit.getText().toString());
        listView.setAdapter(adapter);
        // next loads the first page for the initial keyword.
        adapter.next();
        //键盘回车键监听
        shortSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }
                // Returning false leaves the editor action unconsumed, so the default handling
                // still runs after search.
                return false;
            }
        });
    }

    @OnClick(R.id.icon_navi_back)
    public void cancel() {
        finish();
    }

    @OnTextChanged(R.id.short_search_edit)
    public void onTextChanged() {
        // The clear button is shown only while the box has text, counting whitespace as text.
        searchClearV.setVisibility(TextUtils.isEmpty(shortSearchEdit.getText().toString()) ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.search_clear)
    public void onClear(View view) {
        // Emptying the text hides the clear button through onTextChanged, and the following search
        // shows the recommended list.
        shortSearchEdit.setText("");
        search();
    }

    @OnClick(R.id.short_search_cancel)
    public void onSearch(View view) {
        search();
    }

    public void search() {
        //去除首尾空格
        edInput = shortSearchEdit.getText().toString().trim();
        // Trimming makes whitespace-only input count as empty; e.g. "  cat " becomes "cat" and the
        // title reads 与“cat”相关的.
        if (TextUtils.isEmpty(edInput)) {
            adapter.param("keywords", "");
            reecommendTitleV.setText("推荐视频");
        } else {
            reecommendTitleV.setText("与“" + edInput + "”相关的");
            adapter.param("keywords", edInput);
        }
        // The list is reloaded through refresh only after the param is set, so the request carries
        // the new keywords.
        adapter.refresh();
    }
}
