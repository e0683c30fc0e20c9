/*
 * Fills a LoginAndBindActivity from its launching Intent: applies touchAlpha to the views marked
 * @ClickAlpha and copies the qqWx, accessToken and openid string extras into its fields. Each
 * extra is read by its own key and, when that key is absent, by the key returned from
 * StrUtil.camel2Underline. Only qqWx gets a default; accessToken and openid stay null when neither
 * key is present.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

public class LoginAndBindActivity$$Proxy implements IProxy<LoginAndBindActivity> {

	/**
	 * Reads loginV, passwordShowOrHide and the other views, so the activity's views must already
	 * be bound when this runs.
	 */
	public void inject(Context context, final LoginAndBindActivity activity) {
		IUtil.touchAlpha(activity.loginV);
		IUtil.touchAlpha(activity.passwordShowOrHide);
		IUtil.touchAlpha(activity.phoneClearV);
		IUtil.touchAlpha(activity.loginBindV);
		IUtil.touchAlpha(activity.nameClearV);
			if(activity.getIntent().hasExtra("qqWx"))
				activity.qqWx=activity.getIntent().getStringExtra("qqWx");
			else
				activity.qqWx=activity.getIntent().getStringExtra(StrUtil.camel2Underline("qqWx"));
			// A missing or empty value falls back to the literal "qqWx", which the activity treats
			// like any value other than "qq".
			if(activity.qqWx==null||activity.qqWx.length() == 0)
				activity.qqWx=("qqWx");

			if(activity.getIntent().hasExtra("accessToken"))
				activity.accessToken=activity.getIntent().getStringExtra("accessToken");
			else
				activity.accessToken=activity.getIntent().getStringExtra(StrUtil.camel2Underline("accessToken"));

			if(activity.getIntent().hasExtra("openid"))
				activity.openid=activity.getIntent().getStringExtra("openid");
			else
				activity.openid=activity.getIntent().getStringExtra(StrUtil.camel2Underline("openid"));

	}

	/**
	 * No events are wired here, so injecting and uninjecting events does nothing for this
	 * activity.
	 */
	public void injectEvent(final LoginAndBindActivity activity) {

	}

	public void unInjectEvent(final LoginAndBindActivity activity) {
	}

	
}
