/*
 * Connects LoginAndBindActivity's fields to the views of an inflated layout and routes those
 * views' focus, text and click events to the activity's handlers. The constructor looks up each
 * view by id in source and assigns it to the matching activity field. It also keeps its own
 * reference to every view it attaches a listener to. unbind reverses this: it nulls the activity
 * fields, detaches those listeners through the kept references, and drops the target, so it can
 * run only once per binding.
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

import net.duohuo.magapp.R;

public class LoginAndBindActivity_ViewBinding<T extends LoginAndBindActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared only by unbind; T may be LoginAndBindActivity or a subclass
   * of it.
   */
  protected T target;

  /**
   * Each *BoundView field keeps a view that received a listener, so unbind can still reach it
   * after the target's fields are nulled. Views bound only as fields (nameline, pswdline,
   * phonelayout, phoneline, country, region, phonetips) get no such field.
   */
  private View nameBoundView;

  /**
   * The watcher object is kept because removeTextChangedListener needs the same instance that was
   * added.
   */
  private TextWatcher nameBoundWatcher;

  private View nameClearBoundView;

  private View passwordBoundView;

  private View passwordShowOrHideBoundView;

  private View phoneBoundView;

  private TextWatcher phoneBoundWatcher;

  private View phoneClearBoundView;

  private View loginBoundView;

  private View loginBindBoundView;

  private View layoutBoundView;

  /**
   * source is the root searched for every id. findRequiredView throws with the quoted field and
   * method names when an id is missing, and castView throws when the view has another class, so a
   * layout mismatch shows up here at bind time rather than later.
   */
  @UiThread
  public LoginAndBindActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.name, "field 'nameV', method 'onNameFocusChange', and method 'onTextChanged'");
    target.nameV = Utils.castView(view, R.id.name, "field 'nameV'", EditText.class);
    nameBoundView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onNameFocusChange(p0, p1);
      }
    });
    // Only onTextChanged is forwarded, with no arguments, so the activity is told that the name
    // changed but not what it now holds; the other two callbacks are empty.
    nameBoundWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(nameBoundWatcher);
    view = Utils.findRequiredView(source, R.id.name_clear, "field 'nameClearV' and method 'onClear'");
    target.nameClearV = view;
    nameClearBoundView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nameline, "field 'namelineV'");
    target.namelineV = view;
    view = Utils.findRequiredView(source, R.id.password, "field 'passwordV' and method 'onPswdFocusChange'");
    target.passwordV = Utils.castView(view, R.id.password, "field 'passwordV'", EditText.class);
    passwordBoundView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onPswdFocusChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_show_or_hide, "field 'passwordShowOrHide' and method 'setPasswordShowOrHide'");
    target.passwordShowOrHide = Utils.castView(view, R.id.password_show_or_hide, "field 'passwordShowOrHide'", ImageView.class);
    passwordShowOrHideBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPasswordShowOrHide(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pswdline, "field 'pswdlineV'");
    target.pswdlineV = view;
    view = Utils.findRequiredView(source, R.id.phone, "field 'phoneV', method 'onPhoneFocusChange', and method 'onPhoneTextChanged'");
    target.phoneV = Utils.castView(view, R.id.phone, "field 'phoneV'", EditText.class);
    phoneBoundView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onPhoneFocusChange(p0, p1);
      }
    });
    // Same pattern as the name watcher: each phone edit calls onPhoneTextChanged with no
    // arguments.
    phoneBoundWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPhoneTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneBoundWatcher);
    view = Utils.findRequiredView(source, R.id.phone_clear, "field 'phoneClearV' and method 'onphoneClear'");
    target.phoneClearV = Utils.castView(view, R.id.phone_clear, "field 'phoneClearV'", ImageView.class);
    phoneClearBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onphoneClear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phonelayout, "field 'phonelayoutV'");
    target.phonelayoutV = view;
    view = Utils.findRequiredView(source, R.id.phoneline, "field 'phonelineV'");
    target.phonelineV = view;
    // login and layout are bound as plain View, so their click handlers do not depend on the
    // view's concrete class.
    view = Utils.findRequiredView(source, R.id.login, "field 'loginV' and method 'onLogin'");
    target.loginV = view;
    loginBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_bind, "field 'loginBindV' and method 'ongetCode'");
    target.loginBindV = Utils.castView(view, R.id.login_bind, "field 'loginBindV'", TextView.class);
    loginBindBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ongetCode(p0);
      }
    });
    // choiceCountry takes no argument, so the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.layout, "field 'layoutV' and method 'choiceCountry'");
    target.layoutV = view;
    layoutBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceCountry();
      }
    });
    // findRequiredViewAsType combines the lookup and the cast. These three views get no listeners,
    // so no bound-view field is kept for them.
    target.countryV = Utils.findRequiredViewAsType(source, R.id.country, "field 'countryV'", TextView.class);
    target.regionV = Utils.findRequiredViewAsType(source, R.id.region, "field 'regionV'", TextView.class);
    target.phonetipsV = Utils.findRequiredView(source, R.id.phonetips, "field 'phonetipsV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind lands here, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameV = null;
    target.nameClearV = null;
    target.namelineV = null;
    target.passwordV = null;
    target.passwordShowOrHide = null;
    target.pswdlineV = null;
    target.phoneV = null;
    target.phoneClearV = null;
    target.phonelayoutV = null;
    target.phonelineV = null;
    target.loginV = null;
    target.loginBindV = null;
    target.layoutV = null;
    target.countryV = null;
    target.regionV = null;
    target.phonetipsV = null;

    // Listeners are removed after the target fields are cleared; this still works because it goes
    // through the privately kept views, not the target's fields.
    nameBoundView.setOnFocusChangeListener(null);
    ((TextView) nameBoundView).removeTextChangedListener(nameBoundWatcher);
    nameBoundWatcher = null;
    nameBoundView = null;
    nameClearBoundView.setOnClickListener(null);
    nameClearBoundView = null;
    passwordBoundView.setOnFocusChangeListener(null);
    passwordBoundView = null;
    passwordShowOrHideBoundView.setOnClickListener(null);
    passwordShowOrHideBoundView = null;
    phoneBoundView.setOnFocusChangeListener(null);
    ((TextView) phoneBoundView).removeTextChangedListener(phoneBoundWatcher);
    phoneBoundWatcher = null;
    phoneBoundView = null;
    phoneClearBoundView.setOnClickListener(null);
    phoneClearBoundView = null;
    loginBoundView.setOnClickListener(null);
    loginBoundView = null;
    loginBindBoundView.setOnClickListener(null);
    loginBindBoundView = null;
    layoutBoundView.setOnClickListener(null);
    layoutBoundView = null;

    // Clearing target last is what makes the check above reject a repeated call.
    this.target = null;
  }
}
