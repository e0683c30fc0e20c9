/*
 * Builds a header strip in one of two modes: the Context-only constructor shows a fixed pair of
 * nearby tabs, while the label constructor fills up to four tab slots and hides the pair. A click
 * on a slot stores its index in tab, restyles the slots through bindTab and reports the index to
 * OnTabChangeListener. The nearby pair reports 0 or 1 to the same listener, and the screen view
 * reports to OnScreenListener. Either row can be moved out of tabsBox into another container and
 * back, and isOutParent tells whether tabsBox's top has moved above a given offset.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.magapp.R;

public class ShowListHeadTab implements View.OnClickListener {


    @BindView(R.id.tabs)
    ViewGroup tabsLayout;
    @BindView(R.id.near_tabs)
    ViewGroup nearTabs;
    @BindView(R.id.nearby_dynamic)
    TextView nearbyDynamic;
    @BindView(R.id.nearby_user)
    TextView nearbyUser;
    @BindView(R.id.list_line_left)
    View listLineLeft;
    @BindView(R.id.list_line_right)
    View listLineRight;
    @BindColor(R.color.grey_dark)
    int grey;
    @BindColor(R.color.grey_shallow)
    int grey_shallow;
    public ViewGroup tabsBox;
    TextView[] filterVs;
    View[] filterLines;
    /**
     * -1 means nothing is recorded yet. The label constructor highlights slot 0 without setting
     * this field, so a bindTab before any click or setTab clears that highlight.
     */
    private int tab=-1;


    OnTabChangeListener onTabChangeListener;
    OnScreenListener onScreenListener;


    public ShowListHeadTab(Context context) {
        super();
        tabsBox = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.show_list_head_tabs, null);
        ButterKnife.bind(this, tabsBox);
        tabsLayout.setVisibility(View.GONE);
        nearTabs.setVisibility(View.VISIBLE);
    }

    /**
     * Keeps at most four labels and removes unused trailing slots from a layout that holds four,
     * each slot with its label at child 0 and its underline at child 1. For example, three labels
     * remove one slot, and six labels remove none and skip the last two. Each label is tagged with
     * its index. With no labels, every slot is removed and nothing is highlighted.
     */
    public ShowListHeadTab(Context context,String... tab) {
        super();
        tabsBox = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.show_list_head_tabs, null);
        ButterKnife.bind(this, tabsBox);
        tabsLayout.setVisibility(View.VISIBLE);
        nearTabs.setVisibility(View.GONE);
        filterVs=new TextView[tab.length];
        filterLines=new View[filterVs.length];
        int max = tab.length>4?4:tab.length;
        for (int i = 0; i < 4-max; i++) {
            tabsLayout.removeViewAt(tabsLayout.getChildCount() - 1);
        }
        for (int i = 0; i < max; i++) {
            ViewGroup viewGroup = (ViewGroup) tabsLayout.getChildAt(i);
            TextView textView = (TextView) viewGroup.getChildAt(0);
            textView.setText(tab[i]);
            textView.setTag(i);
            textView.setOnClickListener(this);
        }
        if (max == 0) return;
        ViewGroup viewGroup = (ViewGroup) tabsLayout.getChildAt(0);
        TextView textView = (TextView) viewGroup.getChildAt(0);
        View child = viewGroup.getChildAt(1);
        textView.setTextColor(grey);
        child.setVisibility(View.VISIBLE);
    }


    @OnClick({R.id.nearby_user})
    public void rightClick(){
        listLineLeft.setVisibility(View.VISIBLE);
        listLineRight.setVisibility(View.INVISIBLE);
        nearbyDynamic.setTextColor(grey_shallow);
        nearbyUser.setTextColor(grey);
        if(onTabChangeListener!=null){
            onTabChangeListener.onTabChange(1);
        }
    }

    @OnClick({R.id.nearby_dynamic})
    public void leftClick(){
        listLineLeft.setVisibility(View.INVISIBLE);
        listLineRight.setVisibility(View.VISIBLE);
        nearbyDynamic.setTextColor(grey);
        nearbyUser.setTextColor(grey_shallow);
        if(onTabChangeListener!=null){
            onTabChangeListener.onTabChange(0);
        }
    }
    @OnClick({R.id.screen})
    public void screenClick(){
        if(onScreenListener!=null){
            onScreenListener.onScreen();
        }
    }

    public void setVisible(int visible){
        tabsBox.setVisibility(visible);
    }
    public void setOnTabChangeListener(OnTabChangeListener onTabChangeListener) {
        this.onTabChangeListener = onTabChangeListener;
    }
    public void setOnScreenListener(OnScreenListener onScreenListener) {
        this.onScreenListener = onScreenListener;
    }

    public interface OnTabChangeListener {
        void onTabChange(int pos);
    }

    public interface OnScreenListener {
        void onScreen();
    }
    /**
     * Restyles each slot shown (one per label, four at most): the selected slot gets the dark
     * colour and a visible underline, and the others get the light colour and an invisible
     * underline. INVISIBLE keeps the slot widths stable.
     */
    public void bindTab(){
        // The unboxing needs an Integer tag on each slot, and only the label constructor sets
        // those tags.
        for (int i = 0; i < tabsLayout.getChildCount(); i++) {
            ViewGroup viewGroup = (ViewGroup) tabsLayout.getChildAt(i);
            TextView textView = (TextView) viewGroup.getChildAt(0);
            View child= viewGroup.getChildAt(1);
            int pos= (int) textView.getTag();
            if(tab==pos){
                textView.setTextColor(grey);
                child.setVisibility(View.VISIBLE);
            }else{
                textView.setTextColor(grey_shallow);
                child.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The listener hears the new index before tab is stored and restyled, so a setTab made
        // inside the callback is overwritten right after.
        int pos= (int) v.getTag();
        if(onTabChangeListener!=null){
            onTabChangeListener.onTabChange(pos);
        }
        tab= (int) v.getTag();
        bindTab();
    }

    public void setTab(int tab){
        this.tab=tab;
        bindTab();
    }

    public View getTabs() {
        return tabsLayout;
    }
    public void resetTabs() {
        tabsAddTo(tabsBox);
    }

    /**
     * Returns early when container already holds the rows. Otherwise a measured old parent is
     * pinned to the rows' height plus one, so 120 px rows leave a 121 px parent, which keeps the
     * vacated space from collapsing.
     */
    public void tabsAddTo(ViewGroup container) {
        ViewGroup tabsParent = (ViewGroup) tabsLayout.getParent();
        if(container==tabsParent){
            return;
        }
        if(tabsLayout.getHeight()>0){
            ViewGroup.LayoutParams layoutParams = tabsParent.getLayoutParams();
            layoutParams.height = tabsLayout.getHeight()+1;
            tabsParent.setLayoutParams(layoutParams);
        }
        tabsParent.removeView(tabsLayout);
        container.addView(tabsLayout);

    }

    public void nearResetTabs() {
        nearTabsAddTo(tabsBox);
    }

    /**
     * Unlike tabsAddTo, this empties container first, so nearResetTabs also removes every other
     * child of tabsBox.
     */
    public void nearTabsAddTo(ViewGroup container) {
        ViewGroup tabsParent = (ViewGroup) nearTabs.getParent();
        if(container==tabsParent){
            return;
        }
        if(nearTabs.getHeight()>0){
            ViewGroup.LayoutParams layoutParams = tabsParent.getLayoutParams();
            layoutParams.height = nearTabs.getHeight()+1;
            tabsParent.setLayoutParams(layoutParams);
        }
        tabsParent.removeView(nearTabs);
        container.removeAllViews();
        container.addView(nearTabs);

    }

    public boolean isOutParent() {
        return isOutParent(0);
    }

    /**
     * Since bottom is top plus height, this reduces to top < dis. With dis 0 it turns true once
     * tabsBox sits at least one pixel above its parent's top. A height of 0 (not yet measured)
     * always gives false.
     */
    public boolean isOutParent(int dis) {
        return tabsBox.getHeight() > 0 && getRootView().getBottom() <= tabsBox.getHeight()-1+dis;
    }

    public View getRootView(){
        return tabsBox;
    }
}
