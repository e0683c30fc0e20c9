/*
 * Binds the login screen's views from a source view into the fields of a LoginActivity and
 * attaches focus, text and click listeners that forward each event to a method on that activity.
 * The constructor looks up every view, casts it where the field has a narrower type, and keeps its
 * own reference to each view that gets a listener. unbind() uses those stored references to detach
 * every listener, then nulls the activity's fields and its own fields. The constructor must run
 * once before unbind(), and a second unbind() call throws because the target has already been
 * cleared.
 */
package net.duohuo.magappx.main.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.magapp.R;

/**
 * Each view field below holds a view that has a listener attached, so unbind() can detach it
 * later; the watcher fields hold the exact TextWatcher instances, because removal needs the same
 * object that was added.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View view2131231936;

  private TextWatcher view2131231936TextWatcher;

  private View view2131231943;

  private View view2131232111;

  private TextWatcher view2131232111TextWatcher;

  private View view2131232114;

  private View view2131231830;

  private View view2131232291;

  private View view2131233066;

  private View view2131232134;

  private View view2131231402;

  private View view2131233052;

  private View view2131231959;

  private View view2131232758;

  private View view2131233072;

  private View view2131232755;

  private View view2131233071;

  private View view2131232068;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field and handler methods for this id, so a failed lookup
    // reports which binding broke.
    view = Utils.findRequiredView(source, R.id.name, "field 'nameV', method 'onNameFocusChange', and method 'onTextChanged'");
    target.nameV = Utils.castView(view, R.id.name, "field 'nameV'", EditText.class);
    view2131231936 = view;
    // Focus changes go to onNameFocusChange, and text edits go to onTextChanged through the
    // watcher below, so one view feeds two handlers.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onNameFocusChange(p0, p1);
      }
    });
    // Only onTextChanged forwards, and it passes no arguments, so the activity must read the
    // current text itself; the before and after callbacks do nothing.
    view2131231936TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131231936TextWatcher);
    view = Utils.findRequiredView(source, R.id.name_clear, "field 'nameClearV' and method 'onClear'");
    target.nameClearV = Utils.castView(view, R.id.name_clear, "field 'nameClearV'", ImageView.class);
    view2131231943 = view;
    // The debouncing listener filters repeated clicks before calling doClick, so a quick double
    // tap on the clear icon produces a single onClear call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    // Same pattern as the name field: focus goes to onpswdFocusChange and edits go to the shared
    // onTextChanged, so the activity cannot tell from the call which field changed.
    view = Utils.findRequiredView(source, R.id.password, "field 'passwordV', method 'onpswdFocusChange', and method 'onTextChanged'");
    target.passwordV = Utils.castView(view, R.id.password, "field 'passwordV'", EditText.class);
    view2131232111 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onpswdFocusChange(p0, p1);
      }
    });
    view2131232111TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131232111TextWatcher);
    view = Utils.findRequiredView(source, R.id.password_show_or_hide, "field 'passwordShowOrHide' and method 'setPasswordShowOrHide'");
    target.passwordShowOrHide = Utils.castView(view, R.id.password_show_or_hide, "field 'passwordShowOrHide'", ImageView.class);
    view2131232114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPasswordShowOrHide(p0);
      }
    });
    // loginV is stored as a plain View with no cast, so any view type with this id is accepted.
    view = Utils.findRequiredView(source, R.id.login, "field 'loginV' and method 'onLogin'");
    target.loginV = view;
    view2131231830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin(p0);
      }
    });
    // These views get no listener, so only the activity field is set and the binding keeps no
    // reference of its own.
    target.loginIcon = Utils.findRequiredViewAsType(source, R.id.login_icon, "field 'loginIcon'", ImageView.class);
    target.loginText = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'loginText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qq_login, "field 'qqLoginV' and method 'onQQLogin'");
    target.qqLoginV = view;
    view2131232291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQQLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_login, "field 'wxLoginV' and method 'onWxLogin'");
    target.wxLoginV = view;
    view2131233066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWxLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_login, "field 'phoneLoginV' and method 'toPhoneLogin'");
    target.phoneLoginV = Utils.castView(view, R.id.phone_login, "field 'phoneLoginV'", TextView.class);
    view2131232134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPhoneLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.forget, "field 'forgetV' and method 'toForget'");
    target.forgetV = Utils.castView(view, R.id.forget, "field 'forgetV'", TextView.class);
    view2131231402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toForget(p0);
      }
    });
    // Plain View fields need neither a cast nor a listener; unbind() still nulls them on the
    // activity.
    target.nameLineV = Utils.findRequiredView(source, R.id.nameline, "field 'nameLineV'");
    target.pswdlineV = Utils.findRequiredView(source, R.id.pswdline, "field 'pswdlineV'");
    target.accoutLayout = Utils.findRequiredView(source, R.id.accout_layout, "field 'accoutLayout'");
    target.weixinlayout = Utils.findRequiredView(source, R.id.weixin_layout, "field 'weixinlayout'");
    // weixin_login and wx_login both call onWxLogin, so either control starts the same login
    // handler.
    view = Utils.findRequiredView(source, R.id.weixin_login, "field 'weixinLoginV' and method 'onWxLogin'");
    target.weixinLoginV = view;
    view2131233052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWxLogin(p0);
      }
    });
    target.imagebg = Utils.findRequiredViewAsType(source, R.id.imagebg, "field 'imagebg'", ImageView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", PLVideoTextureView.class);
    // navi_back has no activity field, only a handler, so the binding's own field is the only
    // reference that lets unbind() detach its listener.
    view = Utils.findRequiredView(source, R.id.navi_back, "method 'naviBack'");
    view2131231959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naviBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.to_privacy, "method 'toPrivacy'");
    view2131232758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPrivacy();
      }
    });
    // to_privacy and wx_to_privacy share toPrivacy, just as to_apply and wx_to_apply share toAgree
    // below.
    view = Utils.findRequiredView(source, R.id.wx_to_privacy, "method 'toPrivacy'");
    view2131233072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPrivacy();
      }
    });
    view = Utils.findRequiredView(source, R.id.to_apply, "method 'toAgree'");
    view2131232755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAgree();
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_to_apply, "method 'toAgree'");
    view2131233071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAgree();
      }
    });
    view = Utils.findRequiredView(source, R.id.otherlogin, "method 'otherLogin'");
    view2131232068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.otherLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind() already ran, so a repeated call throws instead of dereferencing
    // the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's view fields drops its references to the layout, so it can no longer
    // reach these views after unbinding.
    target.nameV = null;
    target.nameClearV = null;
    target.passwordV = null;
    target.passwordShowOrHide = null;
    target.loginV = null;
    target.loginIcon = null;
    target.loginText = null;
    target.qqLoginV = null;
    target.wxLoginV = null;
    target.phoneLoginV = null;
    target.forgetV = null;
    target.nameLineV = null;
    target.pswdlineV = null;
    target.accoutLayout = null;
    target.weixinlayout = null;
    target.weixinLoginV = null;
    target.imagebg = null;
    target.videoView = null;

    // Listeners are removed before the references are dropped; the watcher is removed by the
    // stored instance, since a new watcher object would not match.
    view2131231936.setOnFocusChangeListener(null);
    ((TextView) view2131231936).removeTextChangedListener(view2131231936TextWatcher);
    view2131231936TextWatcher = null;
    view2131231936 = null;
    view2131231943.setOnClickListener(null);
    view2131231943 = null;
    view2131232111.setOnFocusChangeListener(null);
    ((TextView) view2131232111).removeTextChangedListener(view2131232111TextWatcher);
    view2131232111TextWatcher = null;
    view2131232111 = null;
    view2131232114.setOnClickListener(null);
    view2131232114 = null;
    view2131231830.setOnClickListener(null);
    view2131231830 = null;
    view2131232291.setOnClickListener(null);
    view2131232291 = null;
    view2131233066.setOnClickListener(null);
    view2131233066 = null;
    view2131232134.setOnClickListener(null);
    view2131232134 = null;
    view2131231402.setOnClickListener(null);
    view2131231402 = null;
    view2131233052.setOnClickListener(null);
    view2131233052 = null;
    view2131231959.setOnClickListener(null);
    view2131231959 = null;
    view2131232758.setOnClickListener(null);
    view2131232758 = null;
    view2131233072.setOnClickListener(null);
    view2131233072 = null;
    view2131232755.setOnClickListener(null);
    view2131232755 = null;
    view2131233071.setOnClickListener(null);
    view2131233071 = null;
    view2131232068.setOnClickListener(null);
    view2131232068 = null;

    // Clearing target last is what makes any later unbind() call throw.
    this.target = null;
  }
}
