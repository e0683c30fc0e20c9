/*
 * Lets the user search all topics in a paged list that loads unfiltered results on open. A keyword
 * is put into the adapter's parameters when the keyboard search action fires or the cancel button
 * is pressed. Emptying the text, by the clear button or by deleting it, sets the keyword to null
 * and reloads the unfiltered list. The adapter is created in onCreate, and onTextChanged and toNet
 * both rely on it already existing.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import net.duohuo.core.R;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * 全部话题
 */
@SchemeName("topicsearch")
public class AllTopicSearchActivity extends MagBaseActivity {

    @BindView(net.duohuo.magapp.R.id.listview)
    MagListView listView;

    @BindView(net.duohuo.magapp.R.id.search_clear)
    View searchClearV;

    @BindView(R.id.content)
    EditText contentV;

    private DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(net.duohuo.magapp.R.layout.activity_search_topic_all);

        listView.setBackgroundResource(net.duohuo.magapp.R.color.white);
        listView.addHeaderView(LayoutInflater.from(this).inflate(net.duohuo.magapp.R.layout.common_title_item,null));

        // No keyword is set yet, so this first next() loads the first page of all topics.
        adapter = new DataPageAdapter(this, API.Show.allTopicSearch, "icon_name_line");

        listView.setAdapter(adapter);
        adapter.next();

        contentV.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false below means the action is not consumed, so the editor's default
                // handling still runs after the search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    toNet();
                }
                return false;
            }
        });
    }

    @OnTextChanged(value = R.id.content, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged(){
        // The clear button is shown only while there is text. When the text becomes empty, the
        // keyword is set to null and the list reloads unfiltered, with the progress indicator
        // hidden.
        searchClearV.setVisibility(TextUtils.isEmpty(contentV.getText().toString()) ? View.GONE : View.VISIBLE);
        if(TextUtils.isEmpty(contentV.getText().toString())){
            adapter.param("keyword",null);
            adapter.hideProgress();
            adapter.refresh();
        }
    }

    @OnClick(net.duohuo.magapp.R.id.search_clear)
    public void onClear(View view){
        // Setting empty text fires onTextChanged through the bound text watcher, and that call
        // does the reset, so no refresh is needed here.
        contentV.setText("");
    }

    private void toNet(){
        // Empty input is ignored here because onTextChanged already handles the empty case.
        if(!TextUtils.isEmpty(contentV.getText().toString())){
            adapter.param("keyword",contentV.getText().toString());
            adapter.refresh();
        }
    }

    @OnClick(net.duohuo.magapp.R.id.cancel)
    public void cacelClick(View view){
        toNet();
    }

    @OnClick(net.duohuo.magapp.R.id.icon_navi_back)
    public void backClick(){
        finish();
    }
}
