/*
 * Runs the login screen's account, QQ and WeChat sign-ins and its form behaviour. Every successful
 * path goes through loginSuccess, which passes the result to UserApi and then fires loginSuccess
 * on the EventBus; the listener registered in onCreate finishes the screen. loadingIcon blocks a
 * second account request while one is running, and isPswd records whether the password is masked.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.nineoldandroids.view.ViewHelper;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The login screen: it opens on the WeChat layout ("other login" shows the account layout).
 * Account login posts API.User.login; QQ and WeChat sign in through Umeng and then qqLogin/wxLogin,
 * where an account not bound yet goes on to LoginAndBindActivity. A login keeps the user through
 * UserApi and fires "loginSuccess"; the screen closes on that event, whoever fires it.
 */
@SchemeName("login")
public class LoginActivity extends MagBaseActivity {
    @BindView(R.id.name)
    EditText nameV;
    @BindView(R.id.name_clear)
    ImageView nameClearV;
    @BindView(R.id.password)
    EditText passwordV;
    @BindView(R.id.password_show_or_hide)
    ImageView passwordShowOrHide;
    @BindView(R.id.login)
    View loginV;
    @BindView(R.id.login_icon)
    ImageView loginIcon;
    @BindView(R.id.login_text)
    TextView loginText;
    @BindView(R.id.qq_login)
    View qqLoginV;
    @BindView(R.id.wx_login)
    View wxLoginV;
    @BindView(R.id.phone_login)
    TextView phoneLoginV;
    @BindView(R.id.forget)
    TextView forgetV;
    @BindView(R.id.nameline)
    View nameLineV;
    @BindView(R.id.pswdline)
    View pswdlineV;
    @BindView(R.id.accout_layout)
    View accoutLayout;
    @BindView(R.id.weixin_layout)
    View weixinlayout;
    @BindView(R.id.weixin_login)
    View weixinLoginV;
    @BindView(R.id.imagebg)
    ImageView imagebg;
    @BindView(R.id.videoView)
    PLVideoTextureView videoView;

    /**
     * Wraps loginIcon; while it is loading, onLogin ignores taps.
     */
    LoadingIcon loadingIcon;
    EventBus bus;
    /**
     * Starts true and is flipped on each tap of the eye icon; when true, the next tap reveals the
     * password.
     */
    boolean isPswd = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        setTitle("登录");
        loadingIcon = new LoadingIcon(loginIcon);
        // Called once here so the clear icon and the login text's alpha match the empty fields
        // before any typing.
        onTextChanged();
        bus = Ioc.get(EventBus.class);
        // a loginSuccess held from before is not a login on this screen
        bus.clearEvents("loginSuccess");
        // The listener is keyed by this instance's toString(), which onDestroy uses to remove the
        // same listener.
        bus.registerListener("loginSuccess", toString(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                finish();
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removes the listener under the same key, so a later loginSuccess no longer reaches this
        // destroyed screen.
        bus.unregisterListener("loginSuccess", toString());
        super.onDestroy();
    }

    @OnClick(R.id.login)
    public void onLogin(View view) {
        // Ignores a tap while a request is running.
        if (loadingIcon.isLoading()) {
            return;
        }
        String name = nameV.getText().toString();
        // The name is checked before the password; if either is empty, a toast is shown and
        // nothing is sent.
        if (TextUtils.isEmpty(name)) {
            showToast("请输入用户名");
            return;
        }
        String password = passwordV.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }
        // Loading starts before the request, and both onResult and onError stop it, so the button
        // works again after any outcome.
        loadingIcon.loading();
        Net net = Net.url(API.User.login);
        net.param("account", name);
        net.param("password", password);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                loadingIcon.stopLoading();
                if (result.success()) {
                    loginSuccess(result);
                } else {
                    showToast(result.msg());
                }
            }

            @Override
            public void onError() {
                loadingIcon.stopLoading();
            }
        });
    }

    /**
     * The result is handed to UserApi before the event fires, so listeners run after UserApi has
     * handled it.
     */
    void loginSuccess(Result result) {
        new UserApi(getActivity()).loginSuccess(result);
        bus.fireEvent("loginSuccess");
    }

    @OnClick(R.id.qq_login)
    public void onQQLogin(View view) {
        oauth(SHARE_MEDIA.QQ, API.User.qqLogin, "qq");
    }

    @OnClick({R.id.wx_login, R.id.weixin_login})
    public void onWxLogin(View view) {
        oauth(SHARE_MEDIA.WEIXIN, API.User.wxLogin, "wx");
    }

    /** Signs in on the platform, then logs in with that account; one bound to nobody goes on to LoginAndBindActivity. */
    void oauth(SHARE_MEDIA platform, final String url, final String qqWx) {
        UMShareAPI.get(getActivity()).doOauthVerify(getActivity(), platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // A reply without a uid counts as a failed authorization, even though the request
                // below sends openid and access_token rather than uid.
                if (data == null || TextUtils.isEmpty(data.get("uid"))) {
                    showToast("授权失败,请重新授权");
                    return;
                }
                final String openid = data.get("openid");
                final String accessToken = data.get("access_token");
                Net net = Net.url(url);
                net.param("openid", openid);
                net.param("access_token", accessToken);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            loginSuccess(result);
                        } else if ("1006".equals(result.code())) {
                            Intent intent = new Intent(getActivity(), LoginAndBindActivity.class);
                            intent.putExtra("qqWx", qqWx);
                            intent.putExtra("accessToken", accessToken);
                            intent.putExtra("openid", openid);
                            startActivity(intent);
                        } else {
                            showToast(result.msg());
                        }
                    }
                });
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                showToast("授权失败,请重新授权");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
            }
        });
    }

    @OnClick(R.id.phone_login)
    public void toPhoneLogin() {
        startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
    }

    @OnClick(R.id.forget)
    public void toForget(View view) {
        UrlSchemeProxy.change_pwd(this).fromWhere("forget").go();
    }

    /**
     * The account layout and the WeChat layout each have a privacy link, and both use this
     * handler; the agreement links below work the same way.
     */
    @OnClick({R.id.to_privacy, R.id.wx_to_privacy})
    public void toPrivacy() {
        UrlScheme.toUrl(getActivity(), API.User.privacy);
    }

    @OnClick({R.id.to_apply, R.id.wx_to_apply})
    public void toAgree() {
        UrlScheme.toUrl(getActivity(), API.User.agreement);
    }

    /**
     * Only switches from the WeChat layout to the account layout; no handler here switches back.
     */
    @OnClick(R.id.otherlogin)
    public void otherLogin() {
        weixinlayout.setVisibility(View.GONE);
        accoutLayout.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.navi_back)
    public void naviBack() {
        finish();
    }

    @OnFocusChange(R.id.name)
    public void onNameFocusChange(View view, boolean isFocus) {
        nameLineV.setBackgroundColor(ContextCompat.getColor(getActivity(), isFocus ? R.color.grey_dark : R.color.hint_color));
    }

    @OnFocusChange(R.id.password)
    public void onpswdFocusChange(View view, boolean isFocus) {
        pswdlineV.setBackgroundColor(ContextCompat.getColor(getActivity(), isFocus ? R.color.grey_dark : R.color.hint_color));
    }

    /**
     * The clear icon shows only while the name is non-empty. The login text is at alpha 0.6 when
     * either field is empty and at 1 when both are filled: name "a" with an empty password gives
     * 0.6. This only dims the text; onLogin still checks both fields.
     */
    @OnTextChanged({R.id.name, R.id.password})
    public void onTextChanged() {
        nameClearV.setVisibility(TextUtils.isEmpty(nameV.getText().toString()) ? View.GONE : View.VISIBLE);
        ViewHelper.setAlpha(loginText, TextUtils.isEmpty(nameV.getText().toString()) || TextUtils.isEmpty(passwordV.getText().toString()) ? 0.6f : 1f);
    }

    @OnClick(R.id.name_clear)
    public void onClear(View view) {
        // Setting empty text fires onTextChanged through the text watcher, which hides the clear
        // icon again.
        nameV.setText("");
    }

    @OnClick(R.id.password_show_or_hide)
    public void setPasswordShowOrHide(View view) {
        // HideReturnsTransformationMethod shows the plain text and PasswordTransformationMethod
        // masks it again, with the icon swapped to match.
        if (isPswd) {
            passwordV.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordShowOrHide.setImageResource(R.drawable.form_btn_hide_f);
        } else {
            passwordV.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordShowOrHide.setImageResource(R.drawable.form_btn_hide_b);
        }
        isPswd = !isPswd;
        // Keeps the cursor at the end of the text after the transformation changes.
        passwordV.setSelection(passwordV.length());
    }
}
