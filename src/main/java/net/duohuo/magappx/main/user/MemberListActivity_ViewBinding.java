/*
 * Binds seven views of a MemberListActivity and resolves two colours into int fields. It attaches
 * debouncing listeners that send clicks on nearby_people to newestRegisterClick and clicks on
 * nearby_dynamic to lastActiveClick. The two clicked views are kept so unbind can detach their
 * listeners. The colours are plain ints and are not cleared. A second unbind throws.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class MemberListActivity_ViewBinding<T extends MemberListActivity> implements Unbinder {
  protected T target;

  private View view2131690243;

  private View view2131690245;

  @UiThread
  public MemberListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
    target.lastActive = Utils.findRequiredViewAsType(source, R.id.nearby_left, "field 'lastActive'", TextView.class);
    target.newestRegister = Utils.findRequiredViewAsType(source, R.id.nearby_right, "field 'newestRegister'", TextView.class);
    target.stub = Utils.findRequiredViewAsType(source, R.id.empty_box, "field 'stub'", ViewStub.class);
    // These three are bound as plain View without a type check, and the activity only changes
    // their visibility.
    target.paddingViews = Utils.findRequiredView(source, R.id.padding_views, "field 'paddingViews'");
    target.listLineLeft = Utils.findRequiredView(source, R.id.list_line_left, "field 'listLineLeft'");
    target.listLineRight = Utils.findRequiredView(source, R.id.list_line_right, "field 'listLineRight'");
    // The tap targets are nearby_people and nearby_dynamic, which are different ids from the
    // nearby_left and nearby_right label views bound above.
    view = Utils.findRequiredView(source, R.id.nearby_people, "method 'newestRegisterClick'");
    view2131690243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newestRegisterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.nearby_dynamic, "method 'lastActiveClick'");
    view2131690245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lastActiveClick();
      }
    });

    // Colours are resolved with the source view's context and theme, so a themed colour resource
    // yields the value for the current theme.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.grey_dark = Utils.getColor(res, theme, R.color.grey_dark);
    target.grey_shallow = Utils.getColor(res, theme, R.color.grey_shallow);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Nulls the seven views but leaves the two colour ints, then detaches and drops the two
    // clicked views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.lastActive = null;
    target.newestRegister = null;
    target.stub = null;
    target.paddingViews = null;
    target.listLineLeft = null;
    target.listLineRight = null;

    view2131690243.setOnClickListener(null);
    view2131690243 = null;
    view2131690245.setOnClickListener(null);
    view2131690245 = null;

    // Cleared last so that a repeated unbind hits the null check and throws.
    this.target = null;
  }
}
