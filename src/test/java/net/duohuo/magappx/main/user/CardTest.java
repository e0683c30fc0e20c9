/*
 * Checks the card wallet screens for a user signed in as user 1 before each test. Links are
 * followed through UrlScheme from a plain home activity. Each screen is then built from the intent
 * that routing started, after started checks its class. The tests cover the wallet's three
 * entries, and select mode, where a chosen card or ticket goes back through the picker and the
 * wallet with RESULT_OK. They also cover the card records, and the card list with its in-use and
 * used views.
 */
package net.duohuo.magappx.main.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTest;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.tool.SelectCardActivity;
import net.duohuo.magappx.main.user.tool.SelectTicketActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CardTest extends AppTest {
    /**
     * Plain activity that links are opened from, rebuilt before each test.
     */
    Activity home;

    @Before
    public void signIn() {
        UserPreference user = Ioc.get(UserPreference.class);
        user.userId = 1;
        user.token = "token-xiaoming";
        user.commit();
        home = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Follows the link through the app's routing and starts the screen it opens. */
    <T extends Activity> T open(String link, Class<T> screen) {
        UrlScheme.toUrl(home, link);
        // started reads the start at once without waiting, so this only works for links that start
        // their screen right away.
        return Robolectric.buildActivity(screen, started(home, screen)).setup().get();
    }

    static Intent started(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Taking the start removes it from the list, so each call checks the next screen started.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A tap, then the main thread runs (the bindings drop a second tap until it has). */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theWalletOpensTheCardsTheTicketsAndTheMallCoupons() {
        CardPackageActivity wallet = open("magappx://cardwallet", CardPackageActivity.class);
        tap(wallet.findViewById(R.id.card));
        started(wallet, CardlistActivity.class);
        tap(wallet.findViewById(R.id.ticket));
        started(wallet, TicketlistAcitivity.class);
        tap(wallet.findViewById(R.id.shopping_mall_ticket));
        // The mall coupon entry opens a web page whose url is the shop's coupon page.
        assertEquals("https://shop.example/mag/coupon", shadowOf(wallet).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void inSelectModeTheWalletHandsBackTheCardChosen() {
        CardPackageActivity wallet = open("magappx://cardwallet?type=select&from=chat", CardPackageActivity.class);
        // In select mode the mall coupon entry is hidden, and from=chat is passed on to the
        // picker.
        assertEquals(View.GONE, wallet.findViewById(R.id.shopping_mall_ticket).getVisibility());
        tap(wallet.findViewById(R.id.card));
        Intent pick = started(wallet, SelectCardActivity.class);
        assertEquals("chat", pick.getStringExtra("from"));
        SelectCardActivity select = Robolectric.buildActivity(SelectCardActivity.class, pick).setup().get();
        ListView list = (ListView) select.findViewById(R.id.listview);
        waitFor(() -> texts(list).contains("书店会员卡"));
        // Row 1 is the second card, 书店会员卡 with id 2. Choosing it finishes the picker and the
        // wallet, whose result carries the card as JSON in cardinfor.
        list.getChildAt(1).performClick();
        waitFor(wallet::isFinishing);
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(wallet).getResultCode());
        JSONObject card = JSON.parseObject(shadowOf(wallet).getResultIntent().getStringExtra("cardinfor"));
        assertEquals("书店会员卡", card.getString("title"));
        assertEquals("2", card.getString("id"));
    }

    @Test
    public void inSelectModeTheWalletHandsBackTheTicketChosenAndAUserWithoutTicketsSeesNone() {
        CardPackageActivity wallet = open("magappx://cardwallet?type=select&from=chat", CardPackageActivity.class);
        tap(wallet.findViewById(R.id.ticket));
        Intent pick = started(wallet, SelectTicketActivity.class);
        SelectTicketActivity select = Robolectric.buildActivity(SelectTicketActivity.class, pick).setup().get();
        ListView list = (ListView) select.findViewById(R.id.listview);
        waitFor(() -> texts(list).contains("奶茶买一送一"));
        list.getChildAt(1).performClick();
        waitFor(wallet::isFinishing);
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(wallet).getResultCode());
        assertEquals("2", JSON.parseObject(shadowOf(wallet).getResultIntent().getStringExtra("cardinfor")).getString("id"));

        // Switching to user 3 and rebuilding the picker from the same intent gives a list holding
        // only the no-more row.
        UserPreference user = Ioc.get(UserPreference.class);
        user.userId = 3;
        user.token = "token-xiaogang";
        user.commit();
        ListView none = (ListView) Robolectric.buildActivity(SelectTicketActivity.class, pick).setup().get().findViewById(R.id.listview);
        waitFor(() -> texts(none).equals(java.util.Arrays.asList(none.getContext().getString(R.string.load_no_more))));
    }

    @Test
    public void theRecordsListWhatHappenedToTheUsersCards() {
        CardRecordActivity records = open("magappx://cardRecord", CardRecordActivity.class);
        // Each record row shows the card's title, its time and what happened, such as a use count
        // or 领取.
        waitFor(() -> texts(records.getRootView()).contains("核销 1 次"));
        assertTrue(texts(records.getRootView()).containsAll(java.util.Arrays.asList("面包店会员卡", "2026-11-02 10:30", "咖啡店会员卡", "领取")));
    }

    @Test
    public void theVipCardsListTheCardsInUseThenTheUsedOnes() {
        CardlistActivity cards = open("magappx://cardlist", CardlistActivity.class);
        ListView list = (ListView) cards.findViewById(R.id.listview);
        waitFor(() -> texts(list).contains("书店会员卡"));
        // In-use cards are listed with 咖啡店会员卡 first, and 面包店会员卡 shows only in the used view.
        assertEquals("咖啡店会员卡", texts(list).get(0));
        assertFalse(texts(list).contains("面包店会员卡"));
        // Tapping a card opens its receive page, addressed by the card's id.
        list.getChildAt(0).performClick();
        assertEquals("https://app.example/mag/user/v1/card/receiveCardView?id=1", shadowOf(cards).getNextStartedActivity().getStringExtra("url"));

        // text_right switches the same list to the used cards, replacing the in-use rows rather
        // than adding to them.
        tap(cards.findViewById(R.id.text_right));
        waitFor(() -> texts(list).contains("面包店会员卡"));
        assertTrue(texts(list).contains("2026-11-02 10:30"));
        assertFalse(texts(list).contains("书店会员卡"));
    }
}
