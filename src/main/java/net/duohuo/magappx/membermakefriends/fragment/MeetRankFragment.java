/*
 * Builds a tab strip and a ViewPager from TABS, so a tab index, a page position and the title all
 * refer to the same TABS row. Each page is a new MagListView fed by a DataPageAdapter on RANK_URL,
 * with that row's type as a parameter. The sign-in and meet boxes are refreshed on every resume,
 * and again after a sign-in started from the login box.
 */
package net.duohuo.magappx.membermakefriends.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.view.RefreshScollStickyNavLayout;
import net.duohuo.magappx.main.login.UserApi;
import net.lucode.hackware.magicindicator.MagicIndicator;

import butterknife.ButterKnife;

/**
 * The meet rankings: one tab a ranking (most liked, most pairs), each a list of people with their
 * place and count. Signed out, a box asks to sign in; signed in, one offers to go meeting.
 */
public class MeetRankFragment extends Fragment {
    static final String RANK_URL = API.METT + "api/meet/v1/rankList";
    /**
     * Each row is {type sent to rankList, tab label}; adding a row adds a tab, a page and a title.
     */
    static final String[][] TABS = {{"like", "喜欢榜"}, {"pair", "配对榜"}};

    View navigatorBarV;
    View loginBoxV;
    View visitBoxV;
    View layoutV;
    MagicIndicator magicIndicator;
    ViewPager pageView;
    LinearLayout topBoxV;
    RefreshScollStickyNavLayout stickyNavLayout;
    View observerV;
    ImageView iconViewV;
    TextView textView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.meet_rank_fragment, container, false);
        ButterKnife.bind(this, view);
        LinearLayout tabs = new LinearLayout(getActivity());
        magicIndicator.addView(tabs);
        for (int i = 0; i < TABS.length; i++) {
            TextView tab = (TextView) inflater.inflate(R.layout.item_text, tabs, false);
            tab.setText(TABS[i][1]);
            final int page = i;
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pageView.setCurrentItem(page);
                }
            });
            // Width 0 with weight 1 splits the strip evenly among the tabs.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        pageView.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return TABS.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A new list and adapter are made each time the pager asks for this position; the
                // view itself is the key, which matches isViewFromObject.
                MagListView list = new MagListView(getActivity(), null);
                DataPageAdapter adapter = new DataPageAdapter(getActivity(), RANK_URL, "meet_rank_item");
                // type picks the ranking: like for position 0 and pair for position 1.
                adapter.param("type", TABS[position][0]);
                list.setAdapter(adapter);
                // next() is called only after the list has its adapter.
                adapter.next();
                container.addView(list);
                return list;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pageView.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTab();
            }
        });
        // Sets the title for the starting page, because the listener fires only on later page
        // changes.
        showTab();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed here so that a sign-in or sign-out made elsewhere shows on return.
        showBoxes();
    }

    void showBoxes() {
        // The two boxes are exclusive: signed out shows only the login box, and signed in shows
        // only the visit box.
        loginBoxV.setVisibility(UserApi.checkLogin() ? View.GONE : View.VISIBLE);
        visitBoxV.setVisibility(UserApi.checkLogin() ? View.VISIBLE : View.GONE);
    }

    void showTab() {
        // Example: on page 1 the title ends with " · 配对榜".
        textView.setText(getString(R.string.meet_rank_title) + " · " + TABS[pageView.getCurrentItem()][1]);
    }

    public void onLoginClick() {
        UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                showBoxes();
            }
        });
    }

    /** The next ranking. */
    public void onChangeStyleClick() {
        // Wraps around: page 0 goes to 1, and page 1 goes back to 0.
        pageView.setCurrentItem((pageView.getCurrentItem() + 1) % TABS.length);
    }

    public void visitClick() {
        UrlSchemeProxy.meet(getActivity()).go();
    }
}
