/*
 * Shows which phone the code went to and lets the user ask for another code by posting to the
 * caller's url. On submit it hands the typed code back through setResult. The code is returned
 * without being checked with the server; the only test is that the field is not empty.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Takes the SMS code sent to the phone (extras phone, code: the country code, url: where the code
 * was asked for, to ask again) and returns RESULT_OK with the entered code as "code".
 */
public class ValidatePhoneCodeActivity extends MagBaseActivity {
    /**
     * The input field, read only when submit is tapped.
     */
    EditText codeV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.validate_phone_code_activity);
        setTitle("输入验证码");
        final String phone = getIntent().getStringExtra("phone");
        // The "code" extra on the way in is the country code, and it may be null; the tip then
        // shows the phone alone.
        final String countryCode = getIntent().getStringExtra("code");
        ((TextView) findViewById(R.id.phone_tip)).setText("验证码已发送至 " + (countryCode == null ? "" : countryCode + " ") + phone);
        codeV = (EditText) findViewById(R.id.code);
        findViewById(R.id.code_get).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The url extra is read again at each tap, so the resend always posts to wherever
                // the starter pointed.
                Net net = Net.url(getIntent().getStringExtra("url"));
                // countryCode is posted as it came in, null when no "code" extra was given.
                net.param("country_code", countryCode);
                net.param("phone", phone);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // On success this toasts a fixed confirmation; on failure it shows the
                        // server's own message.
                        showToast(result.success() ? "验证码已发送" : result.msg());
                    }
                });
            }
        });
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = codeV.getText().toString();
                // An empty field stops here with a toast. Any nonempty text, even only spaces, is
                // returned.
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                    return;
                }
                // The result extra reuses the key "code", which on the way in held the country
                // code.
                setResult(RESULT_OK, new Intent().putExtra("code", code));
                finish();
            }
        });
    }
}
