/*
 * Shows membership cards under two tabs: usable cards on the left and used cards on the right.
 * Each tab tap restyles the tab headers and builds a new DataPageAdapter that replaces the list's
 * adapter. The left tab reads data.list into Card rows whose clicks open the card's link. The
 * right tab reads data as an array of Ticket rows that have no click handling. Both tabs share one
 * empty view, and its text changes with the active tab.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.model.Card;
import net.duohuo.magappx.main.user.model.Ticket;
import net.duohuo.magappx.main.user.view.CardView;
import net.duohuo.magappx.main.user.view.TicketView;

/**
 * 我的卡列表
 */
@SchemeName("cardlist")
public class CardlistActivity extends MagBaseActivity implements BeanAdapter.OnItemClickListener{

    /**
     * Replaced on every tab switch; only the left tab's adapter gets the item click listener.
     */
    DataPageAdapter adapter;
    @BindView(R.id.column_layout)
    View columnLayoutV;
    @BindView(R.id.listview)
    MagListView listV;
    @BindView(R.id.text_left)
    TextView textLeftV;
    @BindView(R.id.list_line_left)
    View listLineLeftV;
    @BindView(R.id.text_right)
    TextView textRightV;
    @BindView(R.id.list_line_right)
    View listLineRightV;
    /**
     * Not bound by annotation; it is looked up in onCreate once the empty stub is inflated, and it
     * must be set before setDataList writes to it.
     */
    TextView emptyTextV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cardlist);
        columnLayoutV.setVisibility(View.VISIBLE);

        setTitle("会员卡");
        // Starts with the left tab's underline shown, matching the list loaded by setDataList
        // below.
        listLineLeftV.setVisibility(View.VISIBLE);
        listLineRightV.setVisibility(View.GONE);
        listV.setPadding(0,IUtil.dip2px(this,15),0,0);

        ((ViewStub)findViewById(R.id.empty_box)).inflate();
        View emptyView = findViewById(R.id.listview_empty);
        ImageView emptyImageV = (ImageView) findViewById(R.id.list_empty_image);
        emptyTextV = (TextView) findViewById(R.id.list_empty_text);
        emptyImageV.setImageResource(R.drawable.exception_no_content);

        listV.setEmptyView(emptyView);
        // The left (usable cards) tab is the default when the screen opens.
        setDataList();
    }

    private void setDataList() {
        emptyTextV.setText("暂无可用卡券");
        adapter = new DataPageAdapter(getActivity(), API.User.vipCardPage, Card.class, CardView.class);
        adapter.setOnItemClickListener(this);
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result r, int page) {
                if(r.success()){
                    // Expects data to be an object with a list array; if data is absent,
                    // getJSONObject returns null and the next line throws.
                    JSONObject data = r.json().getJSONObject("data");
                    JSONArray jsonArray = data.getJSONArray("list");
                    return JSON.parseArray(jsonArray.toJSONString(), Card.class);

                }
                return null;
            }
        });
        // The left tab starts loading with refresh(), while the right tab uses next().
        adapter.refresh();
        listV.setAdapter(adapter);
    }


    private void setRightAdapter() {
        emptyTextV.setText("暂无历史卡券 ");
        // No click listener is set here, so tapping a used-card row does nothing.
        adapter = new DataPageAdapter(getActivity(), API.User.vipUsedCardPage, Ticket.class, TicketView.class);
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result r, int page) {
                if (r.success()) {
                   // Here data itself is the array, unlike the left tab's data.list.
                   JSONArray jsonArray = r.json().getJSONArray("data");
                   return JSON.parseArray(jsonArray.toJSONString(),Ticket.class);
                }
                return null;
            }
        });
        adapter.next();
        listV.setAdapter(adapter);


    }

    @OnClick(R.id.text_left)
    public void clickTextLeft() {
        // The selected tab gets the dark text and its underline, and the other tab is dimmed.
        textLeftV.setTextColor(getResources().getColor(R.color.grey_dark));
        textRightV.setTextColor(getResources().getColor(R.color.grey_shallow));
        listLineLeftV.setVisibility(View.VISIBLE);
        listLineRightV.setVisibility(View.GONE);
        // A new adapter is built and loaded even when the left tab is already active.
        setDataList();

    }

    @OnClick(R.id.text_right)
    public void clickTextRight() {
        textLeftV.setTextColor(getResources().getColor(R.color.grey_shallow));
        textRightV.setTextColor(getResources().getColor(R.color.grey_dark));
        listLineLeftV.setVisibility(View.GONE);
        listLineRightV.setVisibility(View.VISIBLE);
        setRightAdapter();
    }

    @Override
    public void onItemClick(Object data, int position) {
        // Only Card rows open a link; Ticket rows from the right tab are ignored.
        if(data instanceof Card){
            UrlScheme.toUrl(getActivity(), ((Card) data).getLink());
        }


    }
}
