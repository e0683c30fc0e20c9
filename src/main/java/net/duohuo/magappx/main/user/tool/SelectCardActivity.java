package net.duohuo.magappx.main.user.tool;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.model.Card;
import net.duohuo.magappx.main.user.view.CardView;

/** The wallet's card picker (select mode): a tap hands the row on as send_card_success and closes. */
public class SelectCardActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        // The ticket picker overrides adapter(). It runs after setContentView and before the click
        // listener is set.
        DataPageAdapter adapter = adapter();
        adapter.setOnItemClickListener(new BeanAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object data, int position) {
                // The row goes out in its JSON form, not as the bean, so listeners read keys named
                // after the bean's getters.
                Ioc.get(EventBus.class).fireEvent(API.Event.send_card_success, JSON.toJSON(data));
                finish();
            }
        });
        adapter.next();
        ((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
    }

    /** Titles the screen and gives the rows to pick from: the user's VIP cards. */
    DataPageAdapter adapter() {
        // The title is set here so that each subclass names its own screen.
        setTitle("选择会员卡");
        return new DataPageAdapter(this, API.User.vipCardPage, Card.class, CardView.class);
    }
}
