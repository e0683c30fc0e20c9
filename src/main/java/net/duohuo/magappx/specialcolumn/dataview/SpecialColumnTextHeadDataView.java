/*
 * Shows a text course header: the title, the author's name and avatar, a rich-text body in a web
 * view, and a buy bar while the content is unpaid. bindView fills the views from a JSON object,
 * using dotted paths such as "user.name". Taps on the avatar or the name open the author's home
 * page. The buy button either starts login, follows a column link, or requests a content purchase.
 * After a login or a successful purchase, the BuyRefreshCallback set through setBuyRefreshCallback
 * is told to reload, so the owner should register it before the user can tap buy.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.view.MagWebView;
import net.duohuo.magappx.main.login.UserApi;

public class SpecialColumnTextHeadDataView extends DataView<JSONObject> {
	@BindView(R.id.webview)
	MagWebView webView;

	@BindView(net.duohuo.core.R.id.title)
	TextView titleV;

	@BindView(R.id.head)
	FrescoImageView headV;
	@BindView(R.id.name)
	TextView nameV;


	@BindView(R.id.buy_layout)
	View buyLayoutV;

	@BindView(R.id.buy_des)
	TextView buyDesV;

	/**
	 * Lets the owner reload the header's data once the user has logged in or bought the content.
	 */
	public interface  BuyRefreshCallback{
		void onRefresh();
	}


	BuyRefreshCallback buySucessCallback;

	public SpecialColumnTextHeadDataView(Context context) {
		super(context);
		setView(LayoutInflater.from(context).inflate(R.layout.dataview_textcourse_head, null));
        webView.isNestedScrolling(false);
	}

	public  void setBuyRefreshCallback(BuyRefreshCallback buySucessCallback){
		this.buySucessCallback = buySucessCallback;
	}

	@Override
	public void bindView(JSONObject data) {
		titleV.setText(SafeJsonUtil.getString(data, "title"));
		nameV.setText(SafeJsonUtil.getString(data, "user.name"));
		headV.loadView(SafeJsonUtil.getString(data, "user.head"), R.color.image_def, true);
		final ViewGroup.LayoutParams lp = webView.getLayoutParams();
		// Any has_buy other than -1 hides the buy bar and sets the web view to wrap its content.
		// On -1 the bar shows price_str, and the web view keeps the height already in its layout
		// params.
		if(SafeJsonUtil.getInteger(data, "has_buy") != -1){
			buyLayoutV.setVisibility(View.GONE);
			lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		}else {
			buyLayoutV.setVisibility(View.VISIBLE);
			buyDesV.setText(SafeJsonUtil.getString(data, "price_str"));

		}
		webView.loadFromNet(SafeJsonUtil.getString(data, "richtext_url"));
		// lp is the same params object read above, so setting it again makes the changed height
		// take effect.
		webView.setLayoutParams(lp);
	}


	@OnClick({R.id.head,R.id.name})
	public void toUserHome(){
		// The user id comes from getData, so it always matches the last object passed to bindView.
		UrlSchemeProxy.userHome(getContext()).userId(SafeJsonUtil.getString(getData(), "user.user_id")).go();
	}

	@OnClick({R.id.buy})
	public void onBuy(){
		// A user who is not logged in is sent to login. After login the owner is asked to refresh,
		// and the purchase does not go on by itself.
		if (!UserApi.checkLogin()) {
			 UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
				 @Override
				 public void onLogin() {
					    buySucessCallback.onRefresh();
				 }
			 });
		}else {
			String buyType = SafeJsonUtil.getString(getData(),"buy_type");


			// "column" opens column_link, and only if it is non-empty. "content" calls the
			// buyContent API with this item's id. Any other buy_type does nothing.
			if("column".equals(buyType)){
				if(!TextUtils.isEmpty(get("column_link").toString())){
					UrlScheme.toUrl(getContext(),get("column_link").toString());
				}
			}else  if("content".equals(buyType)){
				final Net request = Net.url(API.SpecialColumn.buyContent);
				request.param("id", SafeJsonUtil.getString(getData(), "id"));
				request.get(new Task<Result>() {
					@Override
					public void onResult(Result result) {
						// On success the callback is null-checked here, unlike in the login branch
						// above.
						if (result.success()) {
						      if(buySucessCallback!=null){
								  buySucessCallback.onRefresh();
							  }
						} else if ("200001".equals(result.code())) {
							Ioc.get(IDialog.class).showDialog(getContext(), "提示", "当前余额不足，充值后才能继续购买，是否去充值？", "取消", "充值", new DialogCallBack() {
								@Override
								public void onClick(int which) {
									// Only a which value of -1 opens the recharge page. Any other
									// choice just closes the dialog.
									if (which == -1) {
										UrlScheme.toUrl(getContext(), API.SpecialColumn.recharge);
									}
								}
							});

						}
					}
				});
			}
		}
	}
}
