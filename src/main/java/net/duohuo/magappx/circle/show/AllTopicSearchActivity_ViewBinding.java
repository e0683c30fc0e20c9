/*
 * Connects AllTopicSearchActivity's fields and handlers to views found under a given root view.
 * The constructor looks up each required view and stores it on the target. It attaches debounced
 * click listeners or a text watcher that forward to the activity's methods, and keeps each
 * listened view in a private field so unbind can detach it later. unbind clears the target's view
 * fields and all listeners, and it may run only once.
 */
package net.duohuo.magappx.circle.show;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class AllTopicSearchActivity_ViewBinding<T extends AllTopicSearchActivity> implements Unbinder {
  /**
   * Set to null at the end of unbind, which is the state the second-call check tests.
   */
  protected T target;

  private View view2131232461;

  private View view2131231188;

  private TextWatcher view2131231188TextWatcher;

  private View view2131230971;

  private View view2131231581;

  @UiThread
  public AllTopicSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the required view is absent.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClearV' and method 'onClear'");
    target.searchClearV = view;
    view2131232461 = view;
    // DebouncingOnClickListener drops a click that comes while an earlier one is still being
    // handled, so a rapid double tap does not call onClear twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.content, "field 'contentV' and method 'onTextChanged'");
    target.contentV = Utils.castView(view, net.duohuo.core.R.id.content, "field 'contentV'", EditText.class);
    view2131231188 = view;
    // Only onTextChanged forwards to the activity, and the other two callbacks are empty. The
    // watcher is kept in a field because removeTextChangedListener needs this same instance.
    view2131231188TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Runs on every edit, including the setText("") from onClear, and that is how clearing
        // resets the list.
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131231188TextWatcher);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cacelClick'");
    view2131230971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cacelClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'backClick'");
    view2131231581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null at its end, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.searchClearV = null;
    target.contentV = null;

    view2131232461.setOnClickListener(null);
    view2131232461 = null;
    ((TextView) view2131231188).removeTextChangedListener(view2131231188TextWatcher);
    view2131231188TextWatcher = null;
    view2131231188 = null;
    view2131230971.setOnClickListener(null);
    view2131230971 = null;
    view2131231581.setOnClickListener(null);
    view2131231581 = null;

    this.target = null;
  }
}
