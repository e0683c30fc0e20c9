/*
 * Gives each app screen a vertical layout: the navigator bar on top and the screen's content
 * filling the rest. A subclass calls setContentView with a layout id or a view. That call builds
 * the bar, wraps the content, then binds ButterKnife fields and runs ProxyTool injection, so bound
 * views and injected fields exist only after it. setTitle reaches the bar once the bar exists, and
 * onDestroy undoes the proxy's event injection. The progress helpers keep at most one dialog open.
 */
package net.duohuo.magappx.common.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import net.duohuo.core.ProxyTool;
import net.duohuo.magapp.R;

import butterknife.ButterKnife;

/**
 * The app's screen: its content sits below the app's own navigator bar (back, title, action), and
 * setContentView binds the screen's views and runs its injector.
 */
public class MagBaseActivity extends Activity {
    /**
     * Null until setContentView runs, so getNavigator returns null if it is called earlier.
     */
    Navigator navigator;
    View rootView;
    ProgressDialog progress;

    public Activity getActivity() {
        return this;
    }

    public Navigator getNavigator() {
        return navigator;
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflates with no parent, so the layout's own root layout params are dropped; the content
        // gets MATCH_PARENT from the other overload instead.
        setContentView(LayoutInflater.from(this).inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Passing root with false lets the bar's layout params come from the LinearLayout without
        // attaching it, so the explicit addView controls its order.
        View bar = LayoutInflater.from(this).inflate(R.layout.navigator_bar, root, false);
        root.addView(bar);
        root.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        super.setContentView(root);
        rootView = root;
        navigator = new Navigator(bar);
        // The title may have been set before the bar existed, so it is copied onto the bar here.
        navigator.setTitle(getTitle());
        // Binding and injection must follow super.setContentView so that findViewById can already
        // see the inflated views.
        ButterKnife.bind(this);
        ProxyTool.inject(this);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (navigator != null) {
            navigator.setTitle(title);
        }
    }

    /** The screen's view: the navigator bar and the content below it. */
    public View getRootView() {
        return rootView;
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /** A progress dialog with the text until hideProgress. */
    public void showProgress(String text) {
        // Closing any earlier dialog first means only one can be open and none is left orphaned.
        hideProgress();
        // Indeterminate and cancelable, so the user can dismiss it with back.
        progress = ProgressDialog.show(this, null, text, true, true);
    }

    public void hideProgress() {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
        progress = null;
    }

    /** The app's screens have no swipe-back gesture, so there is nothing to turn off. */
    public void setSwipeBackEnable(boolean enable) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and undoes the event part of ProxyTool's injection for this
        // screen.
        ProxyTool.unInjectEvent(this);
    }

    /** The bar at the top of the screen. */
    public class Navigator {
        final View bar;
        final TextView backV;
        final TextView titleV;
        final ImageView actionV;
        final View lineV;

        Navigator(View bar) {
            this.bar = bar;
            backV = (TextView) bar.findViewById(R.id.navi_back);
            titleV = (TextView) bar.findViewById(R.id.navi_title);
            actionV = (ImageView) bar.findViewById(R.id.navi_action);
            lineV = bar.findViewById(R.id.navi_line);
            // The back item finishes the owning activity.
            backV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        public void setTitle(CharSequence title) {
            titleV.setText(title);
        }

        public void setNaviBackTitle(String title) {
            backV.setText(title);
        }

        public void setBackgroundColor(int color) {
            bar.setBackgroundColor(color);
        }

        public void hideLineV() {
            lineV.setVisibility(View.GONE);
        }

        public void setVisible(boolean visible) {
            bar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        /**
         * The action icon is made visible only once an action is set.
         */
        public void setAction(int icon, View.OnClickListener listener) {
            actionV.setImageResource(icon);
            actionV.setVisibility(View.VISIBLE);
            actionV.setOnClickListener(listener);
        }
    }
}
