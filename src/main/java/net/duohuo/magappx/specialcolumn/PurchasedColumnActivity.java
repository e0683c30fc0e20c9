/*
 * Pages through pageBuyColumn in the list from list_activity; each item is read as ColumnInforBean
 * and drawn by SpecialColumnInforDataView.
 */
package net.duohuo.magappx.specialcolumn;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.specialcolumn.bean.ColumnInforBean;
import net.duohuo.magappx.specialcolumn.dataview.SpecialColumnInforDataView;

/** The columns I bought (columnPurchased), a card each. */
public class PurchasedColumnActivity extends MagBaseActivity {
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("已购专栏");
        MagListView listView = (MagListView) findViewById(R.id.listview);
        adapter = new DataPageAdapter(this, API.SpecialColumn.pageBuyColumn, ColumnInforBean.class, SpecialColumnInforDataView.class);
        listView.setAdapter(adapter);
        // next() is called only after the list has its adapter, so the first page is requested
        // once, on open.
        adapter.next();
    }
}
