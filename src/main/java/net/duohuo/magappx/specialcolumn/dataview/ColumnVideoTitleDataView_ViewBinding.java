/*
 * Connects ColumnVideoTitleDataView to its layout. The constructor finds the title and name views
 * by id, stores them in the target's fields, and gives the name view a debouncing listener that
 * calls toUserHome. unbind reverses every step, and a second call throws IllegalStateException
 * because target is already null.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;

public class ColumnVideoTitleDataView_ViewBinding<T extends ColumnVideoTitleDataView> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener from the name view.
   */
  private View view2131231936;

  @UiThread
  public ColumnVideoTitleDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    // The name view is looked up once as a plain View, so one instance gets both the field cast
    // and the click listener.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.name, "field 'nameV' and method 'toUserHome'");
    target.nameV = Utils.castView(view, net.duohuo.magapp.R.id.name, "field 'nameV'", TextView.class);
    view2131231936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toUserHome();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleV = null;
    target.nameV = null;

    // The stored view is used here because the target's field was nulled just above.
    view2131231936.setOnClickListener(null);
    view2131231936 = null;

    this.target = null;
  }
}
