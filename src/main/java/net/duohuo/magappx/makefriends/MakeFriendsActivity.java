/*
 * Runs the dating screen. load fetches either today's cards or the people who like me, depending
 * on the beckoning flag; it fills my header from the response data and hands the list to
 * MeetCardAdapter. Like and pass post a judgement on the adapter's first card. On success that
 * card is dropped, and showPage works out again which title, empty page and bottom bar show. A
 * pair reply fills the pair overlay and stores the other person in paired, which startChatClick
 * reads later.
 */
package net.duohuo.magappx.makefriends;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.RoundImageView;
import net.duohuo.magappx.membermakefriends.MeetCardAdapter;
import net.duohuo.magappx.membermakefriends.MeetPairSuccessActivity;

/**
 * Dating (datingIndex): today's cards, liked or passed one by one (a like both ways shows the pair
 * overlay), say hi, look again, the people who like me, and my page.
 */
public class MakeFriendsActivity extends MagBaseActivity {
    RecyclerView recyclerV;
    ImageView radarImageView;
    ImageView leiboImg;
    View loadingPager;
    View titleView;
    View titleView1;
    View bottom;
    View bottom1;
    RoundImageView head;
    View perfectInfo;
    View perfectInfo1;
    View defaultPage;
    View pairSuccess;
    RoundImageView leftHead;
    RoundImageView rightHead;
    TextView pairSuccessText;
    ImageView pairSuccessImg;
    ImageView pairSuccessLike;
    TextView startChat;
    TextView continueChat;
    FrescoImageView makefriendbgV;
    ViewStub viewStub;
    ViewGroup leidaV;
    TextView textView;

    MeetCardAdapter adapter;
    /** My own card, from the index. */
    JSONObject me = new JSONObject();
    /** The person of the last pair. */
    JSONObject paired;
    /** Showing the people who like me instead of today's cards. */
    boolean beckoning;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.make_friends_activity);
        textView.setText("交友");
        adapter = new MeetCardAdapter(this);
        recyclerV.setLayoutManager(new LinearLayoutManager(this));
        recyclerV.setAdapter(adapter);
        // The first load uses beckoning's default of false, so today's cards come first.
        load();
    }

    void load() {
        loadingPager.setVisibility(View.VISIBLE);
        Net.url(beckoning ? API.MakeFriends.makeFriendsHiUser : API.MakeFriends.makeFriendsIndex).showProgress(false).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Hidden before the success check, so a failed load also removes the loading
                // pager.
                loadingPager.setVisibility(View.GONE);
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                // Without data, me and the header keep their earlier values and only the list is
                // reset.
                if (result.getData() != null) {
                    me = result.getData();
                    head.loadView(me.getString("head"), R.color.image_def);
                    makefriendbgV.loadView(MeetCardAdapter.pic(me), R.color.image_def);
                    ((TextView) findViewById(R.id.beckoning)).setText("喜欢我的人 " + me.getIntValue("like_me_count"));
                    // Info counts as complete only when both birthday and about_me are non-empty;
                    // a birthday with an empty about_me still shows the prompt.
                    boolean perfect = !TextUtils.isEmpty(me.getString("birthday")) && !TextUtils.isEmpty(me.getString("about_me"));
                    perfectInfo.setVisibility(perfect ? View.GONE : View.VISIBLE);
                }
                adapter.set(result.getList());
                showPage();
            }
        });
    }

    void showPage() {
        // Empty means the adapter has no first card. The empty page then shows and the bottom bar
        // hides, and like, pass and hi all do nothing.
        boolean empty = adapter.first() == null;
        // The mode picks the title: titleView for today's cards, titleView1 for the people who
        // like me.
        titleView.setVisibility(beckoning ? View.GONE : View.VISIBLE);
        titleView1.setVisibility(beckoning ? View.VISIBLE : View.GONE);
        defaultPage.setVisibility(empty ? View.VISIBLE : View.GONE);
        bottom.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /** Likes (1) or passes (-1) the card on top; a like both ways shows the pair. */
    void judge(String type) {
        // Captured before the request, so the reply acts on the card that was judged.
        final JSONObject card = adapter.first();
        if (card == null) {
            return;
        }
        Net.url(API.MakeFriends.makeFriendsSaveLike).param("user_id", card.getString("user_id")).param("type", type).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                // Removed only if it is still first, so a reload during the request does not drop
                // a different card.
                if (adapter.first() == card) {
                    adapter.removeFirst();
                }
                showPage();
                // In the success reply's data, is_pair 1 marks a like both ways, and user then
                // holds the other person.
                if (result.getData().getIntValue("is_pair") == 1) {
                    showPair(result.getData().getJSONObject("user"));
                }
            }
        });
    }

    void showPair(JSONObject user) {
        // Stored for startChatClick, which reads it once the overlay is shown.
        paired = user;
        // The left head comes from my card as set by the last load that carried data.
        leftHead.loadView(me.getString("head"), R.color.image_def);
        rightHead.loadView(user.getString("head"), R.color.image_def);
        pairSuccessText.setText("你和" + user.getString("name") + "互相喜欢了");
        pairSuccess.setVisibility(View.VISIBLE);
    }

    public void perfectInfoClick(View view) {
        UrlSchemeProxy.meetEdit(this).go();
    }

    /** Opens the match page, where the first message is written. */
    public void startChatClick() {
        // The overlay is hidden before leaving, so it is gone when the user returns.
        pairSuccess.setVisibility(View.GONE);
        Intent it = new Intent(this, MeetPairSuccessActivity.class);
        // Passes the paired person's id and head as the userId and picUrl extras.
        it.putExtra("userId", paired.getString("user_id"));
        it.putExtra("picUrl", paired.getString("head"));
        startActivity(it);
    }

    public void continueClick(View view) {
        pairSuccess.setVisibility(View.GONE);
    }

    /** The people who like me, or back to today's cards. */
    public void beckoningClick(View view) {
        // Toggles the mode and reloads, so each tap swaps the list; lookBeckoningClick and
        // lookAgainClick set the mode outright instead.
        beckoning = !beckoning;
        load();
    }

    /** My meet page. */
    public void wodeClick() {
        // Reads me, so before any load with data the id and head passed are null.
        UrlSchemeProxy.meetHome(this).userId(me.getString("user_id")).picUrl(me.getString("head")).go();
    }

    public void dislikeClick() {
        // -1 is the pass value posted as type.
        judge("-1");
    }

    public void likeClick() {
        judge("1");
    }

    /** Says hi to the person on top (a paid chat opening). */
    public void hiClick(View view) {
        // Does nothing when no card is on top.
        if (adapter.first() != null) {
            UrlSchemeProxy.datingChatPay(this).userId(adapter.first().getString("user_id")).go();
        }
    }

    public void lookBeckoningClick(View view) {
        beckoning = true;
        load();
    }

    public void lookAgainClick(View view) {
        beckoning = false;
        load();
    }
}
