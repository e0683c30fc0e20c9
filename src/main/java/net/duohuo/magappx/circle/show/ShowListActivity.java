/*
 * Loads a circle from API.Show.show_info in onCreate; the reply sets the title, the join state and
 * the tabs. bindTabs makes one ShowFragment per tab and links ShowListHeadTab and the ViewPager so
 * each follows the other. circle and isJoin are the shared state: joinClick and shareClick do
 * nothing until circle has loaded. Pages adds each fragment to the pager's container the first
 * time it is needed and never removes it.
 */
package net.duohuo.magappx.circle.show;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.ShowListHeadTab;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.SecTabView;
import net.duohuo.magappx.main.login.UserApi;

/**
 * A circle's shows (scheme "showList", extra circleId): the circle's tabs (newest, hottest...) as
 * a ShowListHeadTab over a ViewPager of ShowFragments; join or leave the circle, share it, post.
 */
@SchemeName("showList")
public class ShowListActivity extends MagBaseActivity {
    @Extra
    String circleId;
    @BindView(R.id.navi_action)
    ImageView naviAction;
    @BindView(R.id.navi_action_second)
    ImageView joinV;
    @BindView(R.id.navi_action_third)
    ImageView shareV;
    @BindView(R.id.page)
    ViewPager viewPager;
    @BindView(R.id.tabs)
    SecTabView tabsBox;

    ShowListHeadTab headTab;
    /**
     * Entry i is tab i and page i; bindTabs fills it once.
     */
    final List<ShowFragment> fragments = new ArrayList<>();
    /**
     * Null until show_info succeeds.
     */
    JSONObject circle;
    /**
     * True only when is_join is 1; flipped after each successful join or leave.
     */
    boolean isJoin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_list_activity);
        Net.url(API.Show.show_info).param("circle_id", circleId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure only a toast shows; circle stays null and no tabs or pages are made.
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                circle = result.getData();
                setTitle(circle.getString("name"));
                // Any other value, including a missing is_join (getIntValue gives 0), counts as
                // not joined.
                isJoin = circle.getIntValue("is_join") == 1;
                bindJoin();
                bindTabs(circle.getJSONArray("tabs"));
            }
        });
    }

    void bindTabs(JSONArray tabs) {
        // Names and fragments come from the same loop, so positions line up: tabs
        // [{name:"A",type:"new"},{name:"B",type:"hot"}] make page 1 a contentHot list.
        String[] names = new String[tabs.size()];
        for (int i = 0; i < tabs.size(); i++) {
            names[i] = tabs.getJSONObject(i).getString("name");
            fragments.add(ShowFragment.newInstance(circleId, tabs.getJSONObject(i).getString("type")));
        }
        headTab = new ShowListHeadTab(this, names);
        tabsBox.addView(headTab.getRootView());
        // A tab tap moves the pager, and a page swipe moves the tab, keeping both on one position.
        headTab.setOnTabChangeListener(new ShowListHeadTab.OnTabChangeListener() {
            @Override
            public void onTabChange(int pos) {
                viewPager.setCurrentItem(pos);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                headTab.setTab(position);
            }
        });
        // The adapter is set last, once fragments is complete, because getCount reads its size.
        viewPager.setAdapter(new Pages());
    }

    void bindJoin() {
        joinV.setImageResource(isJoin ? R.drawable.show_joined : R.drawable.show_join);
        joinV.setContentDescription(isJoin ? "已加入" : "加入");
    }

    public ShowFragment getCurrentFragment() {
        // Null before any tab exists; otherwise the fragment at the pager's current page.
        return fragments.isEmpty() ? null : fragments.get(viewPager.getCurrentItem());
    }

    public void joinClick() {
        // Ignored until the circle info has loaded.
        if (circle == null) {
            return;
        }
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The endpoint is chosen from isJoin at send time: joined goes to cancelAttention,
                // otherwise circleAttention.
                Net.url(isJoin ? API.Show.cancelAttention : API.Show.circleAttention).param("circle_id", circleId).post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (!result.success()) {
                            showToast(result.msg());
                            return;
                        }
                        // The state flips only after the server reports success.
                        isJoin = !isJoin;
                        bindJoin();
                        showToast(isJoin ? "已加入圈子" : "已退出圈子");
                    }
                });
            }
        });
    }

    public void shareClick() {
        if (circle != null) {
            // The shared link is built from circleId, with the circle's name and des as title and
            // text.
            ShowShare.share(this, circle.getString("name"), circle.getString("des"), "magappx://showList?circleId=" + circleId);
        }
    }

    public void floatButtonClick() {
        // Before the circle loads, the title passed is null and the post screen still opens.
        UrlSchemeProxy.showPost(this).circle_id(circleId).circleTitle(circle == null ? null : circle.getString("name")).go();
    }

    public void naviBarClick() {
        if (getCurrentFragment() != null) {
            getCurrentFragment().scrollToTop();
        }
    }

    /** The pages: one ShowFragment a tab, each kept once made. */
    class Pages extends PagerAdapter {
        /**
         * Collects every add made in one pager pass; finishUpdate commits and clears it.
         */
        FragmentTransaction transaction;

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = fragments.get(position);
            // Fragments already added are returned as they are; since destroyItem does nothing,
            // each fragment is added once and stays.
            if (!fragment.isAdded()) {
                if (transaction == null) {
                    transaction = getFragmentManager().beginTransaction();
                }
                // The fragment is placed in the pager's own container id.
                transaction.add(container.getId(), fragment);
            }
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            if (transaction != null) {
                // Commits at once so the fragment views exist when the pager checks
                // isViewFromObject, and allows state loss so a commit after the state is saved
                // does not throw.
                transaction.commitNowAllowingStateLoss();
                transaction = null;
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Matches a page view to its fragment's root view; before the commit getView is null
            // and nothing matches.
            return ((Fragment) object).getView() == view;
        }
    }
}
