/*
 * Signs a user in with a phone number and a verification code. onCreate parses the configured
 * country list and shows either the country/region picker row or a phone tip; tapping the row
 * opens CountryChoiceActivity, whose result fills the country and region texts. The login button
 * checks the region code and phone, posts them to request a code, and on success opens
 * ValidatePhoneCodeActivity. The code returned from there drives phoneLogin, which calls
 * UserApi.loginByPhone. On success it fires a loginSuccess event, pops back to IndexTabActivity
 * and finishes. The two request codes keep the picker and code results apart in onActivityResult.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.IndexTabActivity;

public class PhoneLoginActivity extends MagBaseActivity {

  /**
   * Request codes only need to differ from each other; onActivityResult branches on them.
   */
  private static final int country_choice = 5;
  private static final int get_code = 18;

  /**
   * Passed unchanged to loginByPhone.
   */
  @Extra
  String accountType;
  @BindView(R.id.phone)
  EditText phoneV;
  @BindView(R.id.phoneline)
  View phoneLineV;
  @BindView(R.id.phone_clear)
  View phoneClearV;
  /**
   * Wraps loginIcon; its loading state also serves as the guard against a second login request in
   * phoneLogin.
   */
  LoadingIcon loadingIcon;
  @BindView(R.id.login)
  @ClickAlpha
  View loginV;
  @BindView(R.id.login_icon)
  ImageView loginIcon;
  @BindView(R.id.country)
  TextView countryV;
  @BindView(R.id.region)
  TextView regionV;
  @Inject
  EventBus bus;
  @BindView(R.id.layout)
  View layoutV;
  @BindView(R.id.login_text)
  TextView loginText;

  @BindView(R.id.phonetips)
  View phonetipsV;

  /**
   * May be null, and every use checks for that before reading entries.
   */
  JSONArray country;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.login_by_phone_activity);
    findViewById(R.id.navi_back_text).setVisibility(View.INVISIBLE);
    loadingIcon = new LoadingIcon(loginIcon);
    country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
    // The country picker shows when more than one country is configured or global coding is on.
    // With global coding on, an absent or empty country list leaves the picker's texts empty.
    if ((country != null && country.size() > 1) || Ioc.get(SiteConfig.class).global_coding_open_status == 1) {
      layoutV.setVisibility(View.VISIBLE);
      phonetipsV.setVisibility(View.GONE);
      if (country != null && country.size() > 0) {
        // The first configured entry is the default until the picker returns another choice.
        countryV.setText(country.getJSONObject(0).getString("country").toString());
        regionV.setText(country.getJSONObject(0).getString("code").toString());
      }
    } else {
      layoutV.setVisibility(View.GONE);
      phonetipsV.setVisibility(View.VISIBLE);
    }


  }

  @OnClick(R.id.layout)
  public void choiceCountry() {
    // Repeats onCreate's condition, so the picker opens only when the row was made visible.
    if ((country != null && country.size() > 1) || Ioc.get(SiteConfig.class).global_coding_open_status == 1) {
      Intent intent = new Intent();
      intent.setClass(this, CountryChoiceActivity.class);
      startActivityForResult(intent, country_choice);
    }

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only RESULT_OK results are handled; a cancelled picker or code screen changes nothing.
    if (resultCode == RESULT_OK) {
      if (requestCode == country_choice) {
        String country = data.getStringExtra("country");
        String region = data.getStringExtra("region");
        // Both values must be non-empty, otherwise the previously shown country and region stay.
        if (!TextUtils.isEmpty(country) && !TextUtils.isEmpty(region)) {
          countryV.setText(country);
          regionV.setText(region);
        }
      } else if (requestCode == get_code && !TextUtils.isEmpty(data.getStringExtra("code"))) {
        phoneLogin(data.getStringExtra("code"));

      }

    }

  }


  private void phoneLogin(String code) {
    // Returns early while a login is in flight, so repeated results cannot start parallel logins.
    if (loadingIcon.isLoading()) {
      return;
    }
    // The phone is read again from the field rather than taken from the code request.
    String phone = phoneV.getText().toString();
    if (TextUtils.isEmpty(phone)) {
      showToast("请输入手机号");
      return;
    }
    loadingIcon.loading();
    new UserApi(getActivity()).loginByPhone(phone, code, accountType,new UserApi.LoginCallBack(){
        // Stopping the spinner clears the loading guard, which would otherwise block every later
        // attempt.
        @Override
        public void onLoginFail() {
            super.onLoginFail();
            loadingIcon.stopLoading();
        }

        @Override
        public void onLogin() {
            loadingIcon.stopLoading();
            // The event is fired before activities are popped, so listeners still alive in the
            // stack receive it.
            Ioc.get(EventBus.class).fireEvent("loginSuccess");
            Ioc.get(ActivityManager.class).popUntil(IndexTabActivity.class);
            finish();
        }
    });


  }

  /**
   * Bound to the login button, but it only requests a code; the actual login follows the code
   * screen's result.
   */
  @OnClick(R.id.login)
  public void getCode(View view) {
    String country_code = "";
    // With no (or an empty) country config, country_code stays "" and is sent empty. With several
    // countries the displayed region code is required.
    if (country != null && country.size() > 0) {
      if (country.size() > 1) {
        country_code = regionV.getText().toString();
        if (TextUtils.isEmpty(country_code)) {
          showToast("请输入区号");
          return;
        }
      } else {
        // One country: its configured code is used, as the row showing it is hidden.
        country_code = country.getJSONObject(0).getString("code").toString();
        if(TextUtils.isEmpty(country_code)){
           showToast("请检查后台配置");
          return;
        }
      }
    }

    String phone = phoneV.getText().toString();
    if (TextUtils.isEmpty(phone)) {
      showToast("请输入手机号");
      return;
    }
    // The url is also passed on to ValidatePhoneCodeActivity along with the phone and country
    // code.
    codeGet("https://magapp.example/mag/user/v1/user/registerPhoneCode", country_code, phone);

  }

  /**
   * Read and written only from the request callbacks and codeGet.
   */
  boolean isCodeGetting = false;

  /**
   * isCodeGetting guards duplicate requests: it is set while one is in flight and reset on both
   * error and result.
   */
  private void codeGet(final String url, final String code, final String phone) {
    if (isCodeGetting) {
      return;
    }
    isCodeGetting = true;
    Net request = Net.url(url);
    request.param("country_code", code);
    request.param("phone", phone);
    request.post(new Task<Result>() {
      @Override
      public void onError() {
        super.onError();
        isCodeGetting = false;
      }

      @Override
      public void onResult(Result result) {
        // On a failed result no screen opens, but the flag below is still reset so the user can
        // retry.
        if (result.success()) {
          Intent intent = new Intent(getActivity(), ValidatePhoneCodeActivity.class);
          intent.putExtra("phone", phone);
          // This "code" extra carries the country code; the "code" read back under the same key in
          // onActivityResult is used as the login code.
          intent.putExtra("code", code);
          intent.putExtra("url", url);
          startActivityForResult(intent, get_code);
        }
        isCodeGetting = false;
      }
    });
  }

  @OnFocusChange(R.id.phone)
  public void onFocusChange(View view, boolean hasFocus) {
    // The underline under the phone field is darker while the field has focus.
    phoneLineV.setBackgroundColor(ContextCompat.getColor(getActivity(), hasFocus ? R.color.grey_dark : R.color.hint_color));
  }

  @OnTextChanged(R.id.phone)
  public void onTextChanged() {
    // The clear button and the login text both follow whether the phone is empty; for example,
    // after onClear sets "" the button hides and the text turns light.
    phoneClearV.setVisibility(TextUtils.isEmpty(phoneV.getText().toString()) ? View.GONE : View.VISIBLE);
    loginText.setTextColor(ContextCompat.getColor(getActivity(), TextUtils.isEmpty(phoneV.getText().toString()) ? R.color.grey_light : R.color.grey_dark));
  }

  @OnClick(R.id.phone_clear)
  public void onClear(View view) {
    // Setting the text fires the watcher, so onTextChanged updates the clear button and login
    // text.
    phoneV.setText("");
  }
}
