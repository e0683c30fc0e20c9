/*
 * Loads the card list once in onCreate, keeps the cards in MeetCardAdapter, and treats the
 * adapter's first card as the one that every like, pass, super like and gift acts on. The same
 * cardList answer is kept in info, which later feeds the member popup and the membership link.
 * operate posts the choice for the top card, drops that card on success, and calls showStack to
 * switch between the card box and the no-card box. A pair answer then opens either the inline pair
 * box or a matching popup, and pairUserId carries the paired user from that box to
 * pairSendMsgClick.
 */
package net.duohuo.magappx.membermakefriends;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.membermakefriends.popuview.IndexRunIntoSbPopwindow;
import net.duohuo.magappx.membermakefriends.popuview.MeetMatchingPopwindow;
import net.duohuo.magappx.membermakefriends.view.WaveView;

/**
 * Meeting (meet): the card stack, each card liked, passed or super liked (members only); a like
 * both ways shows the matching popup (the pair box after a super like). Non-members see the
 * membership tip, and the popup when they try what only members may do.
 */
public class IndexRunIntoSbActivity extends MagBaseActivity {
    ImageView naviActionV;
    ImageView emptyImageV;
    View navigatorBarV2;
    View navigatorBarV;
    LinearLayout tipBoxV;
    ImageView tipPicV;
    TextView tipTitleV;
    TextView tipDesV;
    TextView tipTextV;
    LinearLayout lookupBoxV;
    FrescoImageView heardPicV;
    View leibo1V;
    LinearLayout noCardBoxV;
    FrescoImageView heardPic2V;
    LinearLayout perfectInfoBoxV;
    View cardboxV;
    RecyclerView recyclerV;
    View pairBoxV;
    FrescoImageView pairPicV;
    EditText pairEditTextV;
    WaveView wave;
    int white;

    MeetCardAdapter adapter;
    /** cardList's data: is_member, is_perfect, buy_member_url, tips. */
    JSONObject info = new JSONObject();
    /**
     * Set only when a super like comes back paired, and read by pairSendMsgClick; it stays null
     * until then.
     */
    String pairUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.index_run_into_sb_activity);
        getNavigator().setVisible(false);
        navigatorBarV.setBackgroundColor(white);
        // One head URL feeds both head views: the one in the lookup box and the one in the no-card
        // box.
        String head = Ioc.get(UserPreference.class).head;
        heardPicV.loadView(head, R.color.image_def, true);
        heardPic2V.loadView(head, R.color.image_def, true);
        adapter = new MeetCardAdapter(this);
        recyclerV.setLayoutManager(new LinearLayoutManager(this));
        recyclerV.setAdapter(adapter);
        Net.url(API.MemberMakeFriends.cardList).showProgress(false).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Hidden before the success check, so a failed load still drops the loading views
                // and only shows the toast, and showStack is not reached.
                lookupBoxV.setVisibility(View.GONE);
                wave.setVisibility(View.GONE);
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                // info is replaced only on success; until then the popup and the membership link
                // read from the empty object set on the field.
                info = result.getData();
                // Only is_perfect == -1 shows the fill-in box; 0, 1 or a missing key (getIntValue
                // gives 0) hide it.
                perfectInfoBoxV.setVisibility(info.getIntValue("is_perfect") == -1 ? View.VISIBLE : View.GONE);
                // Any is_member other than 1 counts as non-member, including a missing key read as
                // 0.
                if (info.getIntValue("is_member") != 1) {
                    tipTitleV.setText(SafeJsonUtil.getString(info, "tips.title"));
                    tipDesV.setText(SafeJsonUtil.getString(info, "tips.des"));
                    tipBoxV.setVisibility(View.VISIBLE);
                }
                // The stack is filled for non-members too; they meet the limit only when operate
                // gets code 10002 back.
                adapter.set(result.getList());
                showStack();
            }
        });
    }

    /**
     * Call after every change to the list: a top card shows the card box, an empty list shows the
     * no-card box.
     */
    void showStack() {
        boolean empty = adapter.first() == null;
        cardboxV.setVisibility(empty ? View.GONE : View.VISIBLE);
        noCardBoxV.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /** type 1 like, -1 pass, 2 super like. */
    void operate(final String type) {
        // The card is captured now, so the answer acts on this card even if the top card changes
        // meanwhile; with no card left nothing is posted.
        final JSONObject card = adapter.first();
        if (card == null) {
            return;
        }
        Net.url(API.MemberMakeFriends.toEncounterOperation).param("user_id", card.getString("user_id")).param("type", type).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Code 10002 is checked before success and opens the member popup instead of a
                // toast; the card stays on top.
                if ("10002".equals(result.code())) {
                    showMemberPopup();
                    return;
                }
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                // Identity check: two quick taps post twice for the same card A; the first answer
                // removes A, the second finds B on top and removes nothing.
                if (adapter.first() == card) {
                    adapter.removeFirst();
                }
                showStack();
                // Removal and showStack already ran, so a non-pair answer just leaves the next
                // card showing.
                if (result.getData().getIntValue("is_pair") != 1) {
                    return;
                }
                // Type "2" shows the inline pair box and remembers the user for the first message;
                // any other type opens MeetMatchingPopwindow with the card's user_id and head.
                if ("2".equals(type)) {
                    pairUserId = card.getString("user_id");
                    pairPicV.loadView(card.getString("head"), R.color.image_def);
                    pairBoxV.setVisibility(View.VISIBLE);
                } else {
                    new MeetMatchingPopwindow(getActivity(), card.getString("user_id"), card.getString("head")).show(getActivity());
                }
            }
        });
    }

    /** What only members may do: the tip, whose button opens the membership page. */
    void showMemberPopup() {
        // Title and description come from the tips that onCreate stored in info; the button runs
        // tipTextClick.
        final IndexRunIntoSbPopwindow popwindow = new IndexRunIntoSbPopwindow(this, getResources().getDrawable(R.drawable.meet_pop_icon_pal),
                SafeJsonUtil.getString(info, "tips.title"), SafeJsonUtil.getString(info, "tips.des"), "开通会员");
        popwindow.addClickCallback(new IndexRunIntoSbPopwindow.ClickCallback() {
            @Override
            public void clickCallback() {
                tipTextClick();
            }
        });
        popwindow.showAtLocation(getRootView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Uses buy_member_url from the last cardList answer; before that answer info is empty and null
     * is passed on.
     */
    public void tipTextClick() {
        UrlScheme.toUrl(this, info.getString("buy_member_url"));
    }

    /**
     * Hides the soft keyboard opened for the pair message input.
     */
    public void onClick() {
        IUtil.hideSoftInput(pairEditTextV);
    }

    public void naviBackClick() {
        finish();
    }

    /** My meet profile. */
    public void naviActionClick() {
        UrlSchemeProxy.meetEdit(this).go();
    }

    /** The rankings. */
    public void naviActionSecond() {
        UrlSchemeProxy.meetRank(this).go();
    }

    /**
     * The box closes only after the chat core reports success; an empty text or a failed send
     * leaves it open.
     */
    public void pairSendMsgClick() {
        MeetActions.sendFirstMessage(this, pairUserId, pairEditTextV, new Runnable() {
            @Override
            public void run() {
                pairBoxV.setVisibility(View.GONE);
            }
        });
    }

    /** Who likes me. */
    public void lookUpTextviewClick() {
        UrlSchemeProxy.meetLike(this).go();
    }

    public void perfectInfoTextviewClick() {
        UrlSchemeProxy.meetEdit(this).go();
    }

    /**
     * Closes the pair box without sending and keeps pairUserId and any typed text.
     */
    public void ontinuePairClick() {
        pairBoxV.setVisibility(View.GONE);
    }

    /**
     * The gift goes to the user on the top card; with an empty stack the click does nothing.
     */
    public void giftClick() {
        if (adapter.first() != null) {
            MeetActions.giveGift(this, adapter.first().getString("user_id"));
        }
    }

    /**
     * The three buttons map to type codes -1, 1 and 2 for operate.
     */
    public void unlikeClick() {
        operate("-1");
    }

    public void likeClick() {
        operate("1");
    }

    public void superlikeClick() {
        operate("2");
    }
}
