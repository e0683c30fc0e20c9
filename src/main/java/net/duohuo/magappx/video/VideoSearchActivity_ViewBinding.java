/*
 * Connects VideoSearchActivity's layout to the activity: the constructor looks up each required
 * view, fills the activity's fields and attaches a TextWatcher and click listeners that call its
 * handlers. The watcher and the clickable views are also kept in this object's fields so that
 * unbind can detach them. unbind nulls the activity's view fields, removes the watcher and the
 * listeners, then clears target. A second unbind call therefore throws IllegalStateException.
 */
package net.duohuo.magappx.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class VideoSearchActivity_ViewBinding<T extends VideoSearchActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null value marks bindings as already cleared.
   */
  protected T target;

  private View view2131232538;

  /**
   * The exact watcher instance is kept because removeTextChangedListener needs the same object
   * that was added.
   */
  private TextWatcher view2131232538TextWatcher;

  private View view2131232461;

  private View view2131231581;

  private View view2131232537;

  @UiThread
  public VideoSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The search box is both stored in shortSearchEdit and wired to onTextChanged.
    view = Utils.findRequiredView(source, R.id.short_search_edit, "field 'shortSearchEdit' and method 'onTextChanged'");
    target.shortSearchEdit = Utils.castView(view, R.id.short_search_edit, "field 'shortSearchEdit'", EditText.class);
    view2131232538 = view;
    // Only onTextChanged forwards to the activity; the before and after callbacks do nothing.
    view2131232538TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131232538TextWatcher);
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClearV' and method 'onClear'");
    target.searchClearV = view;
    view2131232461 = view;
    // onClear and onSearch receive the clicked view as p0, while cancel takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    // The title, list and stub are plain lookups with no listeners.
    target.reecommendTitleV = Utils.findRequiredViewAsType(source, R.id.reecommend_title, "field 'reecommendTitleV'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
    target.stub = Utils.findRequiredViewAsType(source, R.id.empty_box, "field 'stub'", ViewStub.class);
    // The back icon and the short_search_cancel button get click handlers but no activity fields.
    view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'cancel'");
    view2131231581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.short_search_cancel, "method 'onSearch'");
    view2131232537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shortSearchEdit = null;
    target.searchClearV = null;
    target.reecommendTitleV = null;
    target.listView = null;
    target.stub = null;

    ((TextView) view2131232538).removeTextChangedListener(view2131232538TextWatcher);
    // The watcher is removed from the edit box just before these references are dropped, so typing
    // no longer reaches the activity.
    view2131232538TextWatcher = null;
    view2131232538 = null;
    view2131232461.setOnClickListener(null);
    view2131232461 = null;
    view2131231581.setOnClickListener(null);
    view2131231581 = null;
    view2131232537.setOnClickListener(null);
    view2131232537 = null;

    // Clearing target last makes any later unbind call fail at the guard above.
    this.target = null;
  }
}
