/*
 * Binds LongContentPostAcitivity's view fields, click handlers and two colors to a given root
 * view. The constructor finds each required view and stores it on the target. Five clickable views
 * get debounced listeners that forward to the activity, and they are kept in private fields. The
 * white and grey_dark colors are resolved through the source context's resources and theme. unbind
 * sets the nine view fields to null, detaches the five listeners and throws if called a second
 * time, and it leaves the color fields as set.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.LayoutChangeLayout;
import net.duohuo.magappx.common.view.RichContentEditBox;

public class LongContentPostAcitivity_ViewBinding<T extends LongContentPostAcitivity>
    implements Unbinder {
  protected T target;

  private View view2131232784;

  private View view2131230796;

  private View view2131230859;

  private View view2131231337;

  private View view2131231959;

  @UiThread
  public LongContentPostAcitivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // title resolves through the core library's R class, which is imported as R. Every other id
    // here is qualified with the app's R class.
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    target.commentBar = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.comment_bar, "field 'commentBar'", LayoutChangeLayout.class);
    target.facelayout = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.facelayout, "field 'facelayout'", FaceLayout.class);
    target.richContentBox = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.rich_content_box, "field 'richContentBox'", RichContentEditBox.class);
    target.arrowV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.arrow, "field 'arrowV'", ImageView.class);
    // topic is both a field and a click target, so it is found as a plain View, assigned directly
    // and also kept for unbind.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.topic, "field 'topicV' and method 'toTopicSelect'");
    target.topicV = view;
    view2131232784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTopicSelect(p0);
      }
    });
    target.sortBox = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.sort_box, "field 'sortBox'", LinearLayout.class);
    // typeLineV is bound to the blank id, not to an id named after the field.
    target.typeLineV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.blank, "field 'typeLineV'");
    target.showToastV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.show_toast, "field 'showToastV'", TextView.class);
    // addContent, at, face and navi_back have no field on the activity. They are kept here only so
    // unbind can clear their listeners.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.addContent, "method 'addRichContent'");
    view2131230796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // addRichContent, onAt and naviBackClick take no arguments, so the clicked view is
        // dropped. toTopicSelect and onFace receive it.
        target.addRichContent();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.at, "method 'onAt'");
    view2131230859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAt();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.face, "method 'onFace'");
    view2131231337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFace(p0);
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.navi_back, "method 'naviBackClick'");
    view2131231959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naviBackClick();
      }
    });
    // Colors are read with the source view's context and its theme, so themed color resources
    // resolve against that context.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.white = Utils.getColor(res, theme, net.duohuo.magapp.R.color.white);
    target.grey_dark = Utils.getColor(res, theme, net.duohuo.magapp.R.color.grey_dark);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleV = null;
    target.commentBar = null;
    target.facelayout = null;
    target.richContentBox = null;
    target.arrowV = null;
    target.topicV = null;
    target.sortBox = null;
    target.typeLineV = null;
    target.showToastV = null;

    // Each listener is detached before its reference is dropped, so these views no longer call
    // into the activity after unbind.
    view2131232784.setOnClickListener(null);
    view2131232784 = null;
    view2131230796.setOnClickListener(null);
    view2131230796 = null;
    view2131230859.setOnClickListener(null);
    view2131230859 = null;
    view2131231337.setOnClickListener(null);
    view2131231337 = null;
    view2131231959.setOnClickListener(null);
    view2131231959 = null;

    this.target = null;
  }
}
