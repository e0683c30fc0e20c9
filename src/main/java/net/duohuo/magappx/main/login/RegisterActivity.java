/*
 * Shows the form that completes a registration: a nickname, a password with a show/hide toggle, a
 * sex choice and, when the site enables it, an invite code. onCreate fills the name from the
 * extras and configures the button label and invite box from SiteConfig. onRegister checks the
 * inputs and sends everything through UserApi.register with accountType. On success it either
 * opens UserMoreInfoActivity or fires "loginSuccess" and pops back to IndexTabActivity, and it
 * finishes this screen in both cases. The remaining handlers only restyle the form as fields gain
 * focus or change.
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

import java.util.HashMap;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.DhCheckBox;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.UserMoreInfoActivity;

public class RegisterActivity extends MagBaseActivity {
    @BindView(R.id.name)
    EditText nameV;

    @BindView(R.id.name_clear)
    @ClickAlpha
    View nameClearV;

    @BindView(R.id.nameline)
    View namelineV;

    @BindView(R.id.password)
    EditText passwordV;

    @BindView(R.id.pswdline)
    View pswdlineV;

    @BindView(R.id.password_show_or_hide)
    ImageView passwordShowOrHide;

    @BindView(R.id.register)
    @ClickAlpha
    TextView registerV;

    @BindView(R.id.invite_box)
    View inviteBoxV;

    @BindView(R.id.invite_tip)
    TextView inviteTipV;

    @BindView(R.id.invite_code)
    EditText inviteCodeV;

    @BindView(R.id.inviteline)
    View invitelineV;

    @BindView(R.id.invite_code_clear)
    View inviteClearV;

    /**
     * Sent as the "type" request parameter, and falls back to "register" when the extra is missing
     * or empty.
     */
    @Extra(def = "register")
    String type;

    @BindView(R.id.sex_man)
    DhCheckBox sexMan;
    @BindView(R.id.sex_woman)
    DhCheckBox sexWoman;

    @Extra
    String openid;
    @Extra(def = "")
    String heardUrl;
    @Extra(def = "")
    String name;
    @Extra
    String phone;
    @Extra
    String accessToken;
    @Extra(def = "loginAccount")
    String accountType;
    @Extra
    String code;
    @Extra(def = "")
    String security_code;

    /**
     * True while the password is masked; setPasswordShowOrHide flips it after each switch.
     */
    boolean isPswd = true;
    
    /**
     * Set only when invite registration is open. Otherwise it stays false and onRegister never
     * asks for a code.
     */
    private boolean inviteCodeRequired;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_register_activity);

        SiteConfig siteConfig = Ioc.get(SiteConfig.class);

        // The name extra can be null, and the next lines need a string to display and its length
        // to place the cursor at the end.
        if(name == null){
            name = "";
        }
        findViewById(R.id.navi_back_text).setVisibility(View.INVISIBLE);
        nameV.setText(name);
        nameV.setSelection(name.length());

        // When isOpenMoreData is 1, a second profile screen follows a successful registration, so
        // the button reads "下一步"; otherwise it reads "完成".
        registerV.setText(siteConfig.isOpenMoreData == 1?"下一步":"完成");

        // Applies the register button's alpha and the clear button's visibility for the prefilled
        // name now, rather than waiting for the first edit.
        onTextChanged();

        // 添加性别选择
        sexMan.setCheckBg(R.drawable.shape_login_checked, R.drawable.shape_login_unchecked);
        // Man starts checked. Each box's listener sets the other box to the opposite state, which
        // keeps the pair opposite so onRegister can derive sex from sexMan alone.
        sexMan.setChecked(true);
        sexMan.setOnCheckChangeListener(new DhCheckBox.OnCheckChangeListener() {
            @Override
            public void onChange(View v, boolean isChecked) {
                sexWoman.setChecked(!isChecked);

            }
        });

        sexWoman.setCheckBg(R.drawable.shape_login_checked, R.drawable.shape_login_unchecked);
        sexWoman.setOnCheckChangeListener(new DhCheckBox.OnCheckChangeListener() {
            @Override
            public void onChange(View v, boolean isChecked) {
                sexMan.setChecked(!isChecked);
            }
        });
        
        // The invite settings are converted to booleans by SafeJsonUtil.getBoolean. When invite
        // registration is off, both the invite box and its tip are hidden.
        boolean openInvite = SafeJsonUtil.getBoolean(siteConfig.open_invite_register);
        if(openInvite){
            inviteBoxV.setVisibility(View.VISIBLE);
            // The tip line is shown only when global_invite_register_tip is non-empty.
            inviteTipV.setVisibility(!TextUtils.isEmpty(siteConfig.global_invite_register_tip) ? View.VISIBLE : View.GONE);
            inviteTipV.setText(siteConfig.global_invite_register_tip);
            inviteCodeRequired = SafeJsonUtil.getBoolean(siteConfig.register_invite_code_required);
            inviteCodeV.setHint(inviteCodeRequired ? "请输入邀请码(必填)" : "请输入邀请码(选填)" );
        }else{
            inviteBoxV.setVisibility(View.GONE);
            inviteTipV.setVisibility(View.GONE);
        }
    }
    @OnClick(R.id.register)
    public void onRegister(View view) {
        final String name = nameV.getText().toString();
        // The nickname must be non-empty; the password is sent exactly as typed.
        if(TextUtils.isEmpty(name)){
            showToast("请输入用户名");
            return;
        }
        if(inviteCodeRequired && TextUtils.isEmpty(inviteCodeV.getText())){
            showToast("请输入邀请码");
            return;
        }
        // Extras that were never supplied go into the map as null values, for example openid when
        // the Intent carried none.
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("nickname", name);
        params.put("head",heardUrl);
        params.put("openid", openid);
        params.put("access_token", accessToken);
        params.put("phone", phone);
        params.put("code", code);
        // Sex is encoded as 1 when sexMan is checked and 2 otherwise.
        params.put("sex", sexMan.isChecked() ? 1 : 2);
        params.put("security_code",security_code);
        final String pswd =passwordV.getText().toString();
        params.put("password",pswd);
        params.put("invitecode",inviteCodeV.getText());
        // accountType is passed alongside the map, not inside it. onLogin handles success, and
        // onLoginFail keeps the UserApi.LoginCallBack behaviour.
        new UserApi(getActivity()).register(params, accountType, new UserApi.LoginCallBack() {
            @Override
            public void onLoginFail() {
                super.onLoginFail();
            }

            @Override
            public void onLogin() {
                SiteConfig siteConfig = Ioc.get(SiteConfig.class);
                if(siteConfig.isOpenMoreData==1){
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), UserMoreInfoActivity.class);
                    intent.putExtra("name",name);
                    // The password forwarded to UserMoreInfoActivity is read from UserPreference,
                    // not from the pswd typed on this screen.
                    intent.putExtra("pswd",Ioc.get(UserPreference.class).pswd);
                    intent.putExtra("accountType",accountType);
                    startActivity(intent);
                } else {
                    Ioc.get(EventBus.class).fireEvent("loginSuccess");
                    // 直接关掉所有的登录界面
                    Ioc.get(ActivityManager.class).popUntil(IndexTabActivity.class);
                }
                // Finishing in both branches removes this screen from the stack, so pressing back
                // does not return to the filled form.
                finish();
            }
        });

    }


    @OnFocusChange(R.id.name)
    public void onNameFocusChange(View view, boolean hasFocus){
        // Each field's underline turns grey_dark while the field has focus and hint_color
        // otherwise. The password and invite handlers below follow the same rule.
        namelineV.setBackgroundColor(ContextCompat.getColor(getActivity(),hasFocus?R.color.grey_dark:R.color.hint_color));
    }

    @OnTextChanged(R.id.name)
    public void onTextChanged(){
        // The button only dims to 0.6 alpha while the name is empty. It stays clickable, and
        // onRegister then shows the empty-name toast.
        ViewHelper.setAlpha(registerV, TextUtils.isEmpty(nameV.getText().toString())?0.6f:1f);
        nameClearV.setVisibility(TextUtils.isEmpty(nameV.getText().toString())?View.GONE:View.VISIBLE);
    }

    @OnClick(R.id.name_clear)
    public void onClear(View view){
        // Clearing the text fires the name text watcher, which hides this clear button again.
        nameV.setText("");
    }

    @OnFocusChange(R.id.password)
    public void onPswdFocusChange(View view, boolean hasFocus){
        pswdlineV.setBackgroundColor(ContextCompat.getColor(getActivity(),hasFocus?R.color.grey_dark:R.color.hint_color));
    }
    @OnFocusChange(R.id.invite_code)
    public void onInviteFocusChange(View view, boolean hasFocus){
        invitelineV.setBackgroundColor(ContextCompat.getColor(getActivity(),hasFocus?R.color.grey_dark:R.color.hint_color));
    }
    
    @OnTextChanged(R.id.invite_code)
    public void onInviteChanged(){
        inviteClearV.setVisibility(TextUtils.isEmpty(inviteCodeV.getText().toString())?View.GONE:View.VISIBLE);
    }
    @OnClick(R.id.invite_code_clear)
    public void inviteCodeClear(View view){
        inviteCodeV.setText("");
    }

    @OnClick(R.id.password_show_or_hide)
    public void setPasswordShowOrHide(View view){
        // While the password is masked, switching to HideReturnsTransformationMethod shows the
        // characters and swaps the icon; the else branch restores the mask.
        if(isPswd){
            passwordV.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordShowOrHide.setImageResource(R.drawable.form_btn_hide_f);
        }else{
            passwordV.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordShowOrHide.setImageResource(R.drawable.form_btn_hide_b);
        }
        isPswd = !isPswd;

        // Puts the cursor back at the end of the text after the transformation change.
        passwordV.setSelection(passwordV.length());
    }
}
