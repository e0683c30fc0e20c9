/*
 * Connects the activity's annotated fields and handlers to the inflated views. It looks up each
 * view by id, casts it, and assigns it to the target. It adds text watchers to the name and
 * password fields and debounced click listeners to the clear, show/hide, login and forget views.
 * It keeps each listened-to view and watcher in its own fields so unbind can detach them. unbind
 * works only once; a second call throws, because target is cleared.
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

public class AddAccountLoginActivity_ViewBinding<T extends AddAccountLoginActivity> implements Unbinder {
	protected T target;

	/**
	 * Kept only so unbind can remove the listeners it added; the activity's own fields are nulled
	 * separately.
	 */
	private View nameView;
	private TextWatcher nameTextWatcher;
	private View nameClearView;
	private View passwordView;
	private TextWatcher passwordTextWatcher;
	private View passwordClearView;
	private View showOrHideView;
	private View loginView;
	private View forgetView;

	@UiThread
	public AddAccountLoginActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// The description string is used in the error thrown when the id is missing or the view
		// has the wrong type.
		target.loginIcon = Utils.findRequiredViewAsType(source, R.id.login_icon, "field 'loginIcon'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.name, "field 'nameV' and method 'onTextChanged'");
		target.nameV = Utils.castView(view, R.id.name, "field 'nameV'", EditText.class);
		nameView = view;
		// Only onTextChanged forwards; both fields call the same no-argument handler, which
		// recomputes state from both fields instead of using the changed text.
		nameTextWatcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				target.onTextChanged();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		};
		((TextView) view).addTextChangedListener(nameTextWatcher);
		view = Utils.findRequiredView(source, R.id.name_clear, "field 'nameClearV' and method 'onClear'");
		target.nameClearV = view;
		nameClearView = view;
		// ButterKnife's debouncing listener drops further clicks on any bound view until the
		// current one has been handled. This limits rapid double taps.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// Both clear buttons route here with the clicked view, and onClear finds that
				// button's sibling EditText.
				target.onClear(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.password, "field 'passwordV' and method 'onTextChanged'");
		target.passwordV = Utils.castView(view, R.id.password, "field 'passwordV'", EditText.class);
		passwordView = view;
		passwordTextWatcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				target.onTextChanged();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		};
		((TextView) view).addTextChangedListener(passwordTextWatcher);
		view = Utils.findRequiredView(source, R.id.password_clear, "field 'passwordClearV' and method 'onClear'");
		target.passwordClearV = view;
		passwordClearView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClear(p0);
			}
		});
		target.loginText = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'loginText'", TextView.class);
		// Bound as a method only: the activity receives this view as the click argument and casts
		// it to TextView.
		view = Utils.findRequiredView(source, R.id.password_show_or_hide, "method 'setPasswordShowOrHide'");
		showOrHideView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.setPasswordShowOrHide(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.login, "method 'onLogin'");
		loginView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onLogin(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.forget, "method 'toForget'");
		forgetView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.toForget(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// Guards against a second unbind, since the fields below would already be null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.loginIcon = null;
		target.nameV = null;
		target.nameClearV = null;
		target.passwordV = null;
		target.passwordClearV = null;
		target.loginText = null;
		((TextView) nameView).removeTextChangedListener(nameTextWatcher);
		nameTextWatcher = null;
		nameView = null;
		nameClearView.setOnClickListener(null);
		nameClearView = null;
		((TextView) passwordView).removeTextChangedListener(passwordTextWatcher);
		passwordTextWatcher = null;
		passwordView = null;
		passwordClearView.setOnClickListener(null);
		passwordClearView = null;
		showOrHideView.setOnClickListener(null);
		showOrHideView = null;
		loginView.setOnClickListener(null);
		loginView = null;
		forgetView.setOnClickListener(null);
		forgetView = null;

		// Clearing target is what makes any later unbind call throw.
		this.target = null;
	}
}
