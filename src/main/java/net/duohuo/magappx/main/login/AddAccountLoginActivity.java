/*
 * Runs a login form that adds another account: it checks that the name and password fields are not
 * empty and posts them to the add-children-account endpoint. On success it returns RESULT_OK to
 * the caller and closes. Each text change re-runs onTextChanged, which shows each clear button
 * only while its field has text and dims the login label until both fields are filled. A
 * LoadingIcon on the login icon doubles as the busy flag that blocks repeat submissions.
 */
package net.duohuo.magappx.main.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.nineoldandroids.view.ViewHelper;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName("addAccountLogin")
public class AddAccountLoginActivity extends MagBaseActivity {

	@BindView(R.id.login_icon)
	ImageView loginIcon;
	@BindView(R.id.name)
	EditText nameV;
	@BindView(R.id.name_clear)
	@ClickAlpha
	View nameClearV;
	@BindView(R.id.password)
	EditText passwordV;
	@BindView(R.id.password_clear)
	@ClickAlpha
	View passwordClearV;
	@BindView(R.id.login_text)
	TextView loginText;
	/**
	 * Created in onCreate from the bound loginIcon, so it is non-null only after the content view
	 * is set and bound.
	 */
	LoadingIcon loadingIcon;
	@Inject
	UserPreference preference;
	@Inject
	EventBus bus;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_account_login);
		setSwipeBackEnable(false);
		setTitle("登录");
		getNavigator().setNaviBackTitle("取消");

		loadingIcon = new LoadingIcon(loginIcon);
		// Text watchers fire only on edits, so this call sets the clear buttons and login alpha
		// for the fields' starting contents.
		onTextChanged();
		nameV.setSelection(nameV.length());
		// Drops any queued "loginSuccess" events on the injected bus when this screen opens.
		bus.clearEvents("loginSuccess");
	}

	@OnClick(R.id.password_show_or_hide)
	public void setPasswordShowOrHide(View view) {
		TextView v = (TextView) view;
		// The button's own label is the state: the masking method is chosen by comparing the
		// current text against the "show" label.
		if ("显示".equals(v.getText())) {
			v.setText("隐藏");
			passwordV.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
		} else {
			v.setText("显示");
			passwordV.setTransformationMethod(PasswordTransformationMethod.getInstance());
		}
		// Moves the cursor back to the end after the transformation method changes.
		passwordV.setSelection(passwordV.length());
	}

	@OnClick({R.id.name_clear, R.id.password_clear})
	public void onClear(View view) {
		// Relies on layout structure: the EditText must be child index 1 of the clear button's
		// parent, or this cast fails.
		EditText et = (EditText) ((ViewGroup) view.getParent()).getChildAt(1);
		et.setText("");
	}

	@OnClick(R.id.login)
	public void onLogin(View view) {
		// While a request is in flight, further taps are ignored, so at most one post runs at a
		// time.
		if (loadingIcon.isLoading()) return;
		String name = nameV.getText().toString();
		if (TextUtils.isEmpty(name)) {
			showToast("请输入用户名");
			return;
		}
		String password = passwordV.getText().toString();
		if (TextUtils.isEmpty(password)) {
			showToast("请输入密码");
			return;
		}
		loadingIcon.loading();

		Net request = Net.url(API.User.addChildrenAccount);
		request.param("account", name);
		request.param("password", password);
		request.post(new Task<Result>() {
			@Override
			public void onResult(Result r) {
				loadingIcon.stopLoading();
				// On a non-success result the form stays open with its input kept; only the
				// spinner stops.
				if (r.success()) {
					setResult(RESULT_OK);
					finish();
				}
			}

			@Override
			public void onError() {
				loadingIcon.stopLoading();
			}
		});
	}

	@OnTextChanged({R.id.name, R.id.password})
	public void onTextChanged() {
		nameClearV.setVisibility(TextUtils.isEmpty(nameV.getText().toString()) ? View.GONE : View.VISIBLE);
		passwordClearV.setVisibility(TextUtils.isEmpty(passwordV.getText().toString()) ? View.GONE : View.VISIBLE);
		// Dimming is visual only; the login button stays clickable, and onLogin repeats the empty
		// checks itself.
		ViewHelper.setAlpha(loginText, TextUtils.isEmpty(nameV.getText().toString()) || TextUtils.isEmpty(passwordV.getText().toString()) ? 0.6f : 1f);
	}

	@OnClick(R.id.forget)
	public void toForget(View view) {
		UrlSchemeProxy.change_pwd(this).fromWhere("forget").go();
	}

}
