/*
 * Runs QQ authorization as soon as the screen opens and sends the returned access token and openid
 * to the server's bindQQ endpoint. A progress dialog is shown from onCreate until finish, and
 * finish is reached on every outcome: success, failure, cancel, request error and request result.
 * Overriding finish to hide the progress means each of these paths clears the dialog without doing
 * so itself.
 */
package net.duohuo.magappx.main.login;

import android.os.Bundle;
import android.text.TextUtils;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("qqBind")
public class QQBindActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showProgress("授权中");
        qqOauth();
    }


    public void qqOauth() {
        UMShareAPI umShareAPI = UMShareAPI.get(getActivity());
        umShareAPI.doOauthVerify(getActivity(), SHARE_MEDIA.QQ, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // Success is judged by a non-empty uid, although only the access token and openid
                // are sent on.
                if (data != null && !TextUtils.isEmpty(data.get("uid"))) {
                    String accessToken = data.get("access_token");
                    String openId = data.get("openid");
                    bindQQ(accessToken, openId);

                } else {
                    showToast("QQ授权失败,请重新授权");
                    finish();
                }


            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                showToast("QQ授权失败,请重新授权");
                finish();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                // Cancelling closes the screen without a toast.
                finish();
            }
        });
    }

    private void bindQQ(String token, String openid) {

        Net request = Net.url("https://magapp.example/mag/user/v1/user/bindQQ");
        request.param("access_token", token);
        request.param("openid", openid);
        // Both the error and the result callback just finish; the result's content is not read.
        request.post(new Task<Result>() {
            @Override
            public void onError() {
                super.onError();
                finish();
            }

            @Override
            public void onResult(Result result) {
                finish();
            }
        });


    }

    @Override
    public void finish() {
        hideProgress();
        super.finish();
    }
}
