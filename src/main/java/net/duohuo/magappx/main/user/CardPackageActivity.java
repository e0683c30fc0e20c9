/*
 * Shows the card wallet, opened by the "cardwallet" scheme, with entries for membership cards,
 * tickets and an optional mall coupon page. When type is "select", the card and ticket entries
 * open selection screens and pass "from" along. Otherwise they open the ordinary card and ticket
 * lists. A listener on the "send_card_success" event returns the chosen card as this activity's
 * result and finishes. onDestroy removes that listener under the same name and key.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.user.tool.SelectCardActivity;
import net.duohuo.magappx.main.user.tool.SelectTicketActivity;

/**
 * 我的卡包Activity
 */
@SchemeName("cardwallet")
public class CardPackageActivity extends MagBaseActivity{
    /**
     * Only the exact value "select" turns on selection mode; the empty default means normal
     * browsing.
     */
    @Extra(name = "type",def = "")
    String type;
    /**
     * Not read here; it is forwarded unchanged to the selection screens.
     */
    @Extra(name = "from",def = "")
    String from;
    @BindView(R.id.shopping_mall_ticket)
    View shoppingMallTicketV;

    /**
     * Kept so onDestroy can unregister the same listener it registered.
     */
    EventBus bus;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_package);
        setTitle("我的卡包");
        bus = Ioc.get(EventBus.class);
        bus.clearEvents("send_card_success");
        // The listener key is this class's name, and onDestroy must use the same key to remove it.
        bus.registerListener("send_card_success", this.getClass().getName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {

                Intent intent = new Intent();
                // The event's first parameter must be a JSONObject, or this cast throws
                // ClassCastException.
                intent.putExtra("cardinfor",((JSONObject)event.getParams()[0]).toJSONString());
                // The chosen card is handed back to the caller as the "cardinfor" extra.
                setResult(RESULT_OK,intent);
                finish();
                return false;
            }
        });
        //若是选择的话，隐藏商城优惠券
        shoppingMallTicketV.setVisibility("select".equals(type) || TextUtils.isEmpty(Ioc.get(SiteConfig.class).mag_shop_coupon_url) ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.card)
    public void toCardList() {
        // In selection mode the choice is made in SelectCardActivity; otherwise the regular card
        // list opens.
        if ("select".equals(type)) {
            Intent intent = new Intent(getActivity(),SelectCardActivity.class);
            intent.putExtra("from",from);
            startActivity(intent);
        }else {
            UrlSchemeProxy.cardlist(getActivity()).go();
        }
    }

    @OnClick(R.id.ticket)
    public void toTicket() {
        // Same split as toCardList, but for tickets.
        if ("select".equals(type)) {
            Intent intent = new Intent(getActivity(),SelectTicketActivity.class);
            intent.putExtra("from",from);
            startActivity(intent);
        }else {
            UrlSchemeProxy.ticketlist(getActivity()).go();
        }
    }


    @OnClick(R.id.shopping_mall_ticket)
    public void shoppingMallTicketClick() {
        // Opens the configured coupon URL; onCreate hides this entry when that URL is empty or the
        // screen is in selection mode.
        UrlScheme.toUrl(getActivity(),Ioc.get(SiteConfig.class).mag_shop_coupon_url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Must match the name and key used at registration, or the listener stays attached after
        // the activity is gone.
        bus.unregisterListener("send_card_success",this.getClass().getName());
    }
}
