/*
 * Links an account to a social login: the user signs in with account name and password, and the
 * openid and accessToken received as extras are then bound to that account with bindQQ or bindWx.
 * When the login response carries code 1004, the screen switches to a phone form; login_bind
 * requests a code, ValidatePhoneCodeActivity returns the entered code, and onLoginBind validates
 * it before calling loginAndBindPhone. Every successful path ends in loginSuccess, which stores
 * the login, binds the social account, then fires "loginSuccess" and calls popUntil with
 * LoginActivity. The isCodeGetting flag lets only one code request run at a time.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class LoginAndBindActivity extends MagBaseActivity {

  @BindView(R.id.name)
  EditText nameV;

  @BindView(R.id.name_clear)
  @ClickAlpha
  View nameClearV;

  @BindView(R.id.password)
  EditText passwordV;

  @BindView(R.id.password_show_or_hide)
  @ClickAlpha
  ImageView passwordShowOrHide;

  @BindView(R.id.login)
  @ClickAlpha
  View loginV;

  @BindView(R.id.country)
  TextView countryV;

  @BindView(R.id.region)
  TextView regionV;

  @BindView(R.id.phone)
  EditText phoneV;

  @BindView(R.id.login_bind)
  @ClickAlpha
  TextView loginBindV;

  @BindView(R.id.nameline)
  View namelineV;

  @BindView(R.id.pswdline)
  View pswdlineV;

  @BindView(R.id.phone_clear)
  @ClickAlpha
  ImageView phoneClearV;

  @BindView(R.id.phoneline)
  View phonelineV;

  /**
   * "qq" selects bindQQ in loginSuccess; any other value, including the default "qqWx", selects
   * bindWx.
   */
  @Extra(def = "qqWx")
  String qqWx;

  @Extra
  String accessToken;

  @Extra
  String openid;

  @BindView(R.id.layout)
  View layoutV;

  @BindView(R.id.phonetips)
  View phonetipsV;

  @BindView(R.id.phonelayout)
  View phonelayoutV;

  /**
   * Parsed from SiteConfig.countryCode in onCreate; the first entry supplies the default country
   * and code, and its size decides whether the user picks a region.
   */
  JSONArray country;

  /**
   * Set when a code request starts and cleared when it finishes or fails, so taps in between send
   * nothing.
   */
  boolean isCodeGetting = false;

  /**
   * Request codes used in onActivityResult to tell the code screen's reply from the country
   * picker's.
   */
  private final static int get_code = 8;
  private final static int country_choice = 9;

  /**
   * True while the password is masked; each tap on the eye icon flips it.
   */
  boolean isPswd = true;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.login_wx_bind_account);
    findViewById(R.id.navi_back_text).setVisibility(View.INVISIBLE);
    country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
    // && binds tighter than ||, so the picker shows when there are at least two countries, or
    // whenever global_coding_open_status is 1. Example: one country with the flag at 0 hides the
    // picker and shows the phone tips.
    if(country!=null && country.size()>1 || Ioc.get(SiteConfig.class).global_coding_open_status == 1) {
      layoutV.setVisibility(View.VISIBLE);
      phonetipsV.setVisibility(View.GONE);
      // The flag alone can show the picker with a null or empty list, so the first entry is read
      // only when it exists.
      if (country != null && country.size() > 0) {
        countryV.setText(country.getJSONObject(0).getString("country").toString());
        regionV.setText(country.getJSONObject(0).getString("code").toString());
      }
    }else {
      layoutV.setVisibility(View.GONE);
      phonetipsV.setVisibility(View.VISIBLE);
    }
    // Puts the cursor after any text already in the name field.
    nameV.setSelection(nameV.length());

  }

  @OnClick(R.id.layout)
  public void choiceCountry() {
    Intent intent = new Intent();
    intent.setClass(this, CountryChoiceActivity.class);
    startActivityForResult(intent, country_choice);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled results are ignored; on RESULT_OK, data is read without a null check.
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == country_choice) {
        String country = data.getStringExtra("country");
        String region = data.getStringExtra("region");
        countryV.setText(country);
        regionV.setText(region);
      } else if (requestCode == get_code) {
        // Here "code" is the verification code returned by the code screen, not the country code
        // sent to it; an empty value does nothing.
        if (!TextUtils.isEmpty(data.getStringExtra("code"))) {
          onLoginBind(data.getStringExtra("code"));
        }
      }
    }
  }

  @OnClick({R.id.login})
  public void onLogin(View view) {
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
    Net net = Net.url("https://api.example/mag/user/v1/user/login");
    net.param("account", name);
    net.param("password", password);
    net.post(new Task<Result>(){
      @Override
      public Object buildResult(Result result) {
        // Rewrites the code in the response JSON so onResult can branch on need_bind_phone instead
        // of the raw 1004.
        if ("1004".equals(result.code())) {
          result.json().put("code", "need_bind_phone");
        }
        return result;
      }

      @Override
      public void onResult(Result result) {
        String code = result.code();
        if ("1006".equals(code)) {
          showToast("用户不存在");
          return;
        }
        // Swaps the account and password section for the phone section and the login button for
        // login_bind, so the user's next step is requesting a code.
        if ("need_bind_phone".equals(code)) {
          showToast("当前用户不存在手机号请先绑定手机号");
          findViewById(R.id.accout_pswd).setVisibility(View.GONE);
          findViewById(R.id.phonelayout).setVisibility(View.VISIBLE);
          phonelineV.setVisibility(View.VISIBLE);
          findViewById(R.id.login).setVisibility(View.GONE);
          findViewById(R.id.login_bind).setVisibility(View.VISIBLE);
          return;
        }
        if (result.success()) {
          loginSuccess(result);
        } else {
          showToast(result.msg());
        }
      }
    });

  }

  /**
   * UserApi.loginSuccess runs first, then the social bind; the event and popUntil run only in the
   * bind callback.
   */
  private void loginSuccess(Result result) {
    Task callback = new Task(){
      @Override
      public void onResult(Object r) {
        Ioc.get(EventBus.class).fireEvent("loginSuccess");
        Ioc.get(ActivityManager.class).popUntil(LoginActivity.class);
      }
    };

    UserApi userApi = new UserApi(LoginAndBindActivity.this.getActivity());
    userApi.loginSuccess(result);
    if ("qq".equals(qqWx)) {
      userApi.bindQQ(openid, accessToken, callback);
    } else {
      userApi.bindWx(openid, accessToken, callback);
    }

  }

  /**
   * Besides the code, needs a phone number, and reads name and password from the fields when
   * called, so edits made while the code screen was open are used.
   */
  public void onLoginBind(String code) {
    String phone = phoneV.getText().toString();
    if (TextUtils.isEmpty(phone)) {
      showToast("请输入手机号");
      return;
    }
    if (TextUtils.isEmpty(code)) {
      showToast("请输入验证码");
      return;
    }
    String name = nameV.getText().toString();
    String password = passwordV.getText().toString();
    Net net =
        Net.url("https://api.example/mag/user/v1/user/registerPhoneCodeValidate");
    net.param("phone", phone);
    net.param("code", code);
    net.post(new Task<Result>(){
      @Override
      public void onResult(Result result) {
        // 1005, phone already bound to another account, is checked before success and ends the
        // flow with a toast.
        if ("1005".equals(result.code())) {
          showToast("手机号已绑定其他账号");
          return;
        }
        if (result.success()) {
          UserApi userApi = new UserApi(LoginAndBindActivity.this.getActivity());
          userApi.loginAndBindPhone(name, password, phone, code, "", new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
              // Hands the phone validation result, not the result of loginAndBindPhone, to
              // loginSuccess.
              loginSuccess(result);
            }
          });
        } else {
          showToast("登录失败");
        }
      }
    });

  }

  @OnClick(R.id.login_bind)
  public void ongetCode(View view) {
    // With no (or an empty) country list, the region is sent as "". With a single entry, the
    // configured code is used and the region field is ignored.
    String region = "";
    if(country!=null && country.size()>0){
      if(country.size()>1){
        region = regionV.getText().toString();
        if (TextUtils.isEmpty(region)) {
          showToast("请输入区号");
          return;
        }
      }else{
        region = country.getJSONObject(0).getString("code").toString();
        if (TextUtils.isEmpty(region)) {
          showToast("请检查后台配置");
          return;
        }
      }
    }
    // The phone check comes after the region checks, so a missing region is reported first.
    String phone = phoneV.getText().toString();
    if (TextUtils.isEmpty(phone)) {
      showToast("请输入手机号");
      return;
    }
    // The region chosen above is sent as country_code.
    codeGet("https://api.example/mag/user/v1/User/changePswdPhoneCode", region, phone);
  }

  private void codeGet(String url, String code, String phone) {
    if (isCodeGetting) {
      return;
    }
    // The flag is set before posting and cleared in both onError and onResult, so a failed request
    // does not block later taps.
    isCodeGetting = true;
    Net net = Net.url(url);
    net.param("country_code", code);
    net.param("phone", phone);
    net.post(new Task<Result>(){
      @Override
      public void onError() {
        super.onError();
        isCodeGetting = false;
      }

      @Override
      public void onResult(Result result) {
        if (result.success()) {
          // Only on success does the code screen open; it receives the phone, the country code and
          // the url, and answers with request code get_code.
          Intent intent = new Intent(getActivity(), ValidatePhoneCodeActivity.class);
          intent.putExtra("phone", phone);
          intent.putExtra("code", code);
          intent.putExtra("url", url);
          startActivityForResult(intent, get_code);
        }
        isCodeGetting = false;
      }
    });
  }

  @OnFocusChange(R.id.name)
  public void onNameFocusChange(View view, boolean isFocus) {
    namelineV.setBackgroundColor(ContextCompat.getColor(getActivity(),
        isFocus ? R.color.grey_dark : R.color.hint_color));
  }

  @OnTextChanged(R.id.name)
  public void onTextChanged() {
    nameClearV.setVisibility(TextUtils.isEmpty(nameV.getText().toString()) ? View.GONE : View.VISIBLE);
  }

  @OnClick(R.id.name_clear)
  public void onClear(View view) {
    nameV.setText("");
  }

  @OnFocusChange(R.id.password)
  public void onPswdFocusChange(View view, boolean isFocus) {
    pswdlineV.setBackgroundColor(ContextCompat.getColor(getActivity(),
        isFocus ? R.color.grey_dark : R.color.hint_color));
  }

  /**
   * Shows the text when it is masked and masks it again otherwise, changing the icon to match.
   */
  @OnClick(R.id.password_show_or_hide)
  public void setPasswordShowOrHide(View view) {
    if (isPswd) {
      passwordV.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
      passwordShowOrHide.setImageResource(R.drawable.form_btn_hide_f);
    } else {
      passwordV.setTransformationMethod(PasswordTransformationMethod.getInstance());
      passwordShowOrHide.setImageResource(R.drawable.form_btn_hide_b);
    }
    isPswd = !isPswd;
    // Moves the cursor back to the end after the transformation method changes.
    passwordV.setSelection(passwordV.length());
  }

  @OnFocusChange(R.id.phone)
  public void onPhoneFocusChange(View view, boolean isFocus) {
    phonelineV.setBackgroundColor(ContextCompat.getColor(getActivity(),
        isFocus ? R.color.grey_dark : R.color.hint_color));
  }

  @OnTextChanged(R.id.phone)
  public void onPhoneTextChanged() {
    phoneClearV.setVisibility(
        TextUtils.isEmpty(phoneV.getText().toString()) ? View.GONE : View.VISIBLE);
  }

  @OnClick(R.id.phone_clear)
  public void onphoneClear(View view) {
    phoneV.setText("");
  }

}
