/*
 * Connects ChatTestActivity to its layout. The constructor looks up the three EditText fields and
 * the eight clickable views, assigns the fields to the activity, and attaches click listeners that
 * call the matching handler methods. Each clickable view is kept in a field so that unbind can
 * later detach its listener. unbind reverses this work and nulls target, which marks the binding
 * as cleared and makes a second call throw.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ChatTestActivity_ViewBinding<T extends ChatTestActivity> implements Unbinder {
  /**
   * target is non-null from construction until unbind, and unbind uses null to detect a repeated
   * call.
   */
  protected T target;

  /**
   * Each of these view fields holds one clickable view so that its listener can be removed in
   * unbind.
   */
  private View view2131231830;

  private View view2131232488;

  private View view2131231836;

  private View view2131231334;

  private View view2131231335;

  private View view2131231253;

  private View view2131231208;

  private View view2131232330;

  @UiThread
  public ChatTestActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local variable is reused for each clickable view before that view is stored in its own
    // field.
    View view;
    // Required lookups fail with the quoted description when the id is missing from the layout,
    // instead of leaving the field null.
    target.useridV = Utils.findRequiredViewAsType(source, R.id.userid, "field 'useridV'", EditText.class);
    target.tokenV = Utils.findRequiredViewAsType(source, R.id.token, "field 'tokenV'", EditText.class);
    target.touseridV = Utils.findRequiredViewAsType(source, R.id.touserid, "field 'touseridV'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login, "method 'onLogin'");
    view2131231830 = view;
    // DebouncingOnClickListener lets a burst of rapid taps run doClick once, so a quick double tap
    // does not start login twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "method 'onSend'");
    view2131232488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSend();
      }
    });
    view = Utils.findRequiredView(source, R.id.loginout, "method 'onLogout'");
    view2131231836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogout();
      }
    });
    view = Utils.findRequiredView(source, R.id.extablish, "method 'onExtablish'");
    view2131231334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExtablish();
      }
    });
    view = Utils.findRequiredView(source, R.id.extablish_group, "method 'extablishGroup'");
    view2131231335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.extablishGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_all_conversation, "method 'OnDeleteAllConversation'");
    view2131231253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnDeleteAllConversation();
      }
    });
    view = Utils.findRequiredView(source, R.id.conversation_list, "method 'toConversationList'");
    view2131231208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toConversationList();
      }
    });
    view = Utils.findRequiredView(source, R.id.reconnect, "method 'onReconnect'");
    view2131232330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReconnect();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields drops the activity's references to its views.
    target.useridV = null;
    target.tokenV = null;
    target.touseridV = null;

    // Each listener captures target, so removing it stops the views from keeping the activity
    // reachable after unbind.
    view2131231830.setOnClickListener(null);
    view2131231830 = null;
    view2131232488.setOnClickListener(null);
    view2131232488 = null;
    view2131231836.setOnClickListener(null);
    view2131231836 = null;
    view2131231334.setOnClickListener(null);
    view2131231334 = null;
    view2131231335.setOnClickListener(null);
    view2131231335 = null;
    view2131231253.setOnClickListener(null);
    view2131231253 = null;
    view2131231208.setOnClickListener(null);
    view2131231208 = null;
    view2131232330.setOnClickListener(null);
    view2131232330 = null;

    this.target = null;
  }
}
