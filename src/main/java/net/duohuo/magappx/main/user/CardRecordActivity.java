/*
 * Shows the card-and-coupon record list, opened by the "cardRecord" scheme. The screen uses the
 * shared list layout on a grey background with 15dp of top padding. It pages
 * API.User.merchantCardRecord into CardRecordItem rows drawn by CardRecordItemDataView.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;

import butterknife.BindColor;
import butterknife.BindView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.CardRecordItemDataView;
import net.duohuo.magappx.main.user.model.CardRecordItem;

/**
 * 卡券记录列表
 */
@SchemeName("cardRecord")
public class CardRecordActivity extends MagBaseActivity {

    @BindView(R.id.listview)
    MagListView listView;

    /**
     * Resolved from R.color.grey_bg and applied to the list in onCreate.
     */
    @BindColor(R.color.grey_bg)
    int grey_bg;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        listView.setBackgroundColor(grey_bg);
        // Only the top padding is set, converted from 15dp to pixels, so rows start below a grey
        // gap.
        listView.setPadding(0, IUtil.dip2px(this,15),0,0);
        setTitle("卡券记录");
        // No DataBuilder is set, unlike the other lists here, so the adapter parses responses on
        // its own.
        DataPageAdapter adapter = new DataPageAdapter(this, API.User.merchantCardRecord, CardRecordItem.class, CardRecordItemDataView.class);
        // Asks for the first page as soon as the adapter exists.
        adapter.next();
        listView.setAdapter(adapter);
    }


}
