/*
 * Lets the user enter a phone number and a verification code, request the code, and submit both
 * through UserApi, closing the screen once login succeeds. The country list from SiteConfig
 * decides which country code goes with the code request. The isCodeGetting flag links codeGet and
 * codeTime so a new request is refused while one is pending or counting down, and loadingIcon
 * guards onLogin the same way. A bus listener registered in onResume and removed in onStop re-runs
 * codeGet.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.nineoldandroids.view.ViewHelper;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("phoneBind")
public class PhoneBindActivity extends MagBaseActivity {
    public static final String type_wx = "wx";
    public static final String type_qq = "qq";
    public static final String type_account = "account";

    /**
     * Filled from intent extras by the proxy's inject.
     */
    @Extra
    String type;
    @Extra
    String value;
    @Extra
    String key;

    @BindView(R.id.phone_clear)
    @ClickAlpha
    ImageView phoneClearV;
    @BindView(R.id.code_clear)
    @ClickAlpha
    ImageView codeClearV;
    @BindView(R.id.code_get)
    @ClickAlpha
    TextView codeGetV;
    @BindView(R.id.code)
    EditText codeV;
    @BindView(R.id.phone)
    EditText phoneV;
    @BindView(R.id.login_icon)
    ImageView loginIcon;
    /**
     * Wraps loginIcon and is created in onCreate; its loading state blocks repeat submits in
     * onLogin.
     */
    LoadingIcon loadingIcon;
    @BindView(R.id.login_text)
    TextView loginText;
    @BindView(R.id.login)
    @ClickAlpha
    RelativeLayout loginV;
    @Inject
    EventBus bus;

    /**
     * Parsed in onCreate; codeGet reads it again to decide where the country code comes from.
     */
    JSONArray country;

    @BindView(R.id.country)
    TextView countryV;
    @BindView(R.id.region)
    TextView regionV;
    @BindView(R.id.layout)
    View layoutV;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_bind_activity);
        setTitle("绑定手机号");
        loadingIcon = new LoadingIcon(loginIcon);

        // Runs once at the start so the clear icons and the login text alpha match the initial
        // empty fields.
        this.onTextChanged();
        // A null config or a list with one entry or none hides the country picker. Entry 0 supplies
        // the default country name and code.
        country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
        if (country == null || country.size() <= 1) {
            layoutV.setVisibility(View.GONE);
        }
        if (country != null && country.size() > 0) {
            countryV.setText(country.getJSONObject(0).getString("country").toString());
            regionV.setText(country.getJSONObject(0).getString("code").toString());
        }

        // Clears pending pic_captcha_success events on the bus before onResume registers its
        // listener for them.
        bus.clearEvents("pic_captcha_success");
    }

    @OnClick(R.id.choice_country)
    public void choiceCountry() {
        Intent intent = new Intent();
        intent.setClass(this, CountryChoiceActivity.class);
        // Request code 8 ties the picker's answer to onActivityResult.
        startActivityForResult(intent, country_choice);
    }

    private static final int country_choice = 8;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for this request updates the labels. A cancelled pick leaves the
        // previous country and region on screen, and that region text is what codeGet later sends.
        if (resultCode == RESULT_OK && requestCode == country_choice) {
            String country = data.getStringExtra("country");
            String region = data.getStringExtra("region");
            countryV.setText(country);
            regionV.setText(region);
        }
    }

    @OnClick(R.id.login)
    public void onLogin(View view) {
        // Taps that arrive while a login is in progress are ignored.
        if (loadingIcon.isLoading()) {
            return;
        }
        String phone = phoneV.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        String code = codeV.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        // Both callbacks stop the spinner, but only success closes the activity, so after a
        // failure the user can retry with the same inputs.
        loadingIcon.loading();
        UserApi userApi = new UserApi(getActivity());
        userApi.loginByPhone(phone, code, "", new UserApi.LoginCallBack() {
            @Override
            public void onLoginFail() {
                super.onLoginFail();
                loadingIcon.stopLoading();
            }

            @Override
            public void onLogin() {
                loadingIcon.stopLoading();
                finish();
            }
        });
    }

    @OnClick(R.id.code_get)
    public void codeGet() {
        // isCodeGetting is set while the code request is in flight and, after a successful one,
        // until the countdown ends.
        if (isCodeGetting) {
            return;
        }
        // With no (or an empty) country config, the region stays empty and is sent as an empty
        // country_code. With several countries, the code comes from the chosen region. With one
        // country, it comes from the config entry.
        String region = "";
        if (country != null && country.size() > 0) {
            if (country.size() > 1) {
                region = regionV.getText().toString();
                if (TextUtils.isEmpty(region)) {
                    showToast("请输入区号");
                    return;
                }
            } else {
                region = country.getJSONObject(0).getString("code").toString();
                if (TextUtils.isEmpty(region)) {
                    showToast("请检查后台配置");
                    return;
                }
            }
        }
        if (TextUtils.isEmpty(phoneV.getText().toString())) {
            showToast("请输入手机号");
            return;
        }

        // The flag is raised before posting so repeated taps are ignored. A network error or a
        // non-success result clears it, while success keeps it set and starts the countdown.
        isCodeGetting = true;
        Net net = Net.url("https://site.example/mag/user/v1/user/phoneLoginCode");
        net.param("country_code", region);
        net.param("phone", phoneV.getText().toString());
        net.post(new Task<Result>() {
            @Override
            public void onError() {
                super.onError();
                isCodeGetting = false;
            }

            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    codeTime();
                } else {
                    isCodeGetting = false;
                }
            }
        });

    }

    boolean isCodeGetting = false;

    //验证码倒计时
    public void codeTime() {
        // The loop runs on a worker thread and sleeps one second per step, handing each value to
        // doInUI with type 1. For example, i = 0 shows 60 and i = 59 shows 1. An interrupted sleep
        // is swallowed and the loop moves on.
        ThreadWorker.execute(new net.duohuo.core.thread.Task(getActivity()) {
            @Override
            public void doInBackground() {
                super.doInBackground();
                for (int i = 0; i < 60; i++) {
                    transfer(60 - i, 1);
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void doInUI(Object transferData, Integer type) {
                super.doInUI(transferData, type);
                // Type 1 is a tick that shows the seconds left; any other type restores the label
                // and clears isCodeGetting.
                if (type == 1) {
                    codeGetV.setText(transferData + "s后重新获取");
                } else {
                    codeGetV.setText("获取验证码");
                    isCodeGetting = false;
                }
            }

        });
    }

    @OnClick({R.id.phone_clear, R.id.code_clear})
    public void onClear(View view) {
        // Both clear icons must sit in a parent whose second child (index 1) is the EditText to
        // empty; a different row layout would clear the wrong view or fail on the cast.
        ViewGroup group = (ViewGroup) view.getParent();
        EditText edit = (EditText) group.getChildAt(1);
        // Setting the text to empty fires onTextChanged through the text binding, which hides this
        // icon again.
        edit.setText("");
    }

    @OnTextChanged({R.id.phone, R.id.code})
    public void onTextChanged() {
        phoneClearV.setVisibility(!TextUtils.isEmpty(phoneV.getText().toString()) ? View.VISIBLE : View.GONE);
        codeClearV.setVisibility(!TextUtils.isEmpty(codeV.getText().toString()) ? View.VISIBLE : View.GONE);
        // The login text is dimmed to 60% while either field is empty and shown at full opacity
        // otherwise. This is only visual, because onLogin still checks both fields.
        ViewHelper.setAlpha(loginText, TextUtils.isEmpty(phoneV.getText().toString()) || TextUtils.isEmpty(codeV.getText().toString()) ? 0.60f : 1);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keyed by the class's simple name so that the matching unregister in onStop removes it.
        // Each event re-runs codeGet, which still applies its isCodeGetting guard.
        bus.registerListener("pic_captcha_success", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                codeGet();
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        bus.unregisterListener("pic_captcha_success", getClass().getSimpleName());
    }
}
