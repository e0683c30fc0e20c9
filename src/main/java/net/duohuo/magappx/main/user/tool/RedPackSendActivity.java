/*
 * Lets a user compose and pay for a red packet. In chat mode the packet is one-to-one when type is
 * "2" and group otherwise; when formChat is not "true" it is a forum packet. onCreate shapes the
 * form for the mode, and pay() validates amount and count, posts the order to a mode-specific URL
 * and opens a payment popup built from the reply. After payment, chat packets are confirmed by
 * checkPay, which pushes the resulting message into the chat dispatcher. Forum packets are handed
 * back to the caller in a RESULT_OK intent.
 */
package net.duohuo.magappx.main.user.tool;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.pay.MagPayer;
import net.duohuo.magappx.common.pay.PayInfo;
import net.duohuo.magappx.common.pay.PayPopWindow;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.common.util.InputNumUtil;
import net.duohuo.magappx.common.view.RedTabView;
import net.duohuo.magappx.main.login.model.UserPreference;

public class RedPackSendActivity extends MagBaseActivity {

	@Extra String conversation_id;
	@Extra(def="1", name="type")String type;
	@Extra(def="0", name="typeValue")String typeValue;
	/**
	 * Derived from formChat in onCreate; every later branch reads this flag rather than the
	 * string.
	 */
	private boolean isFromChat = true;
	@Extra(def="true")String formChat;
	@BindView(R.id.money_all)
	TextView moneyTv;
	@BindView(R.id.money)
	EditText moneyV;
	@BindView(R.id.num)
	EditText numV;
	@BindView(R.id.des)
	EditText desV;
	@ClickAlpha
	@BindView(R.id.to_pay)
	TextView toPayV;
	/**
	 * Read count picked on ShareTaskClickActivity and sent as need_click for forum packets; stays
	 * 0 until one is picked.
	 */
	private int clickNumber;
	@BindView(R.id.click_number_hint)
	TextView clickNumberHintV;
	@BindView(R.id.red_packet_refund)
	TextView redPacketRefundV;
	@BindView(R.id.rl_share_hint)
	View rlShareHintV;
	@BindView(R.id.random_hint)
	View randomHintV;
	@BindView(R.id.random_write_hint)
	View randomWriteHintV;
	
	/**
	 * "1" for the random-amount tab and "2" for the fixed-amount tab; starts at "1" to match tab 0
	 * being selected in onCreate.
	 */
	private String redType = "1";

	@BindView(R.id.tab)
	RedTabView tabView;
	
	@BindColor(R.color.grey_dark)int grey_dark;
	@BindColor(R.color.grey_light_deep)int grey_light_deep;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.red_pack_activity);
		findViewById(R.id.icon_navi_back).setVisibility(View.INVISIBLE);
		setTitle("发红包");
		getNavigator().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
		getNavigator().hideLineV();
		getNavigator().setNaviBackTitle("关闭");
		((TextView)findViewById(R.id.navi_back_text)).setTextColor(grey_light_deep);
		((TextView)findViewById(R.id.navi_title)).setTextColor(grey_dark);
		isFromChat = "true".equals(formChat);
		if(isFromChat) {
			// In chat the count starts at 1. A one-to-one packet hides the count row and the
			// amount-type tabs, since pay() sends num 1 for that type anyway.
			numV.setText("1");
			if(type.equals("2")) {
				findViewById(R.id.numLayout).setVisibility(View.GONE);
				randomHintV.setVisibility(View.GONE);
				randomWriteHintV.setVisibility(View.GONE);
				tabView.setVisibility(View.GONE);
			}
			rlShareHintV.setVisibility(View.GONE);
			// The refund notice text differs between chat packets and forum packets.
			redPacketRefundV.setText("未领取的红包，将于24小时后退至钱包");
		}else {
			rlShareHintV.setVisibility(View.VISIBLE);
			redPacketRefundV.setText("未领取的红包，将于15天后退至钱包");
		}
		// The keyboard for the amount field is raised 10 ms later through a Handler rather than
		// directly in onCreate.
		new Handler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
				IUtil.showSoftInput(moneyV);
			}
		}, 10);
		InputNumUtil.moneyStyle(moneyV, new InputNumUtil.ExtraHandle() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Mirrors the typed amount into the total line with a unit suffix; an empty field
				// shows just the suffix.
				moneyTv.setText(s.toString()+"元");
			}
			
			public void afterTextChanged(Editable s) {
			}
		});
		InputNumUtil.IntegerStyle(numV, null);
		tabView.addTab("拼手气红包","普通红包");
		tabView.setCurrentItem(0);
		tabView.setTabClickListener(new RedTabView.OnTabClickListener() {
			
			@Override
			public void onTabClick(int i) {
				switch (i) {
				case 0:
					setPager(true); 
					break;
				case 1:
					setPager( false); 
					break;
				}
			}
		});
	}
	
	public void setPager(boolean isRandom) {
		randomHintV.setVisibility(isRandom?View.VISIBLE:View.GONE);
		randomWriteHintV.setVisibility(isRandom?View.VISIBLE:View.GONE);
		redType = isRandom?"1":"2";
	}

	@OnClick(R.id.to_pay)
	public void pay() {
		if(TextUtils.isEmpty(moneyV.getText().toString())) {
			showToast("金额不可为空");
			return;
		}
		String num = numV.getText().toString();
		// The count must be at least 1; for example, "0" stops here with a toast, just as an empty
		// amount stops at the check above.
		if(TextUtils.isEmpty(num)||Integer.parseInt(num)<1) {
			showToast("数量必须大于0");
			return;
		}
		IUtil.hideSoftInput(moneyV);
		IUtil.hideSoftInput(numV);
		String url;
		if(isFromChat) {
			url = "https://redpack.example/mag/operative/v2/redPacket/sendRedPacket";
		}else {
			url = API.Common.showForumRedPacket;
		}
		final Net net = Net.url(url);
		net.param("money", moneyV.getText().toString());
		if(isFromChat) {
			net.param("num", type.equals("2")?1:numV.getText().toString());
			if("1".equals(type)) {
				// Only group chat packets send this flag: -1 when the random tab is chosen and 1
				// for fixed amounts.
				net.param("is_normal_redpacket", "1".equals(redType)?-1:1);
			}
			if("2".equals(type)) {
				net.param("to_user_id", conversation_id);
			}else {
				net.param("to_group_id", conversation_id);
			}
		}else {
			net.param("num",numV.getText().toString());
			net.param("red_type",redType);
			net.param("need_click",clickNumber);
		}
		// An empty message falls back to the field's hint text, so des is never sent empty.
		net.param("des", TextUtils.isEmpty(desV.getText().toString())?desV.getHint().toString():desV.getText().toString());
		net.param("type",type);
		net.param("type_value",typeValue);
		net.post(new Task<Result>() {

			@Override
			public void onResult(final Result result) {
				if(result.success()) {
					if(isFromChat) {
						// The new packet's id, key and type are stored in AppPreference before the
						// payment popup opens.
						JSONObject jo = result.getData().getJSONObject("readPack");
						AppPreference ap = Ioc.get(AppPreference.class);
						ap.id=jo.getString("id");
						ap.key=jo.getString("key");
						ap.type=type;
						ap.commit();
					}
					PayInfo payInfo = JSONObject.parseObject(result.getData().toJSONString(), PayInfo.class);
					PayPopWindow payPopWindow = new PayPopWindow(getActivity(), payInfo);
					payPopWindow.setPayCallBack(new MagPayer.PayCallBack() {
						
						@Override
						public void onWalletSuccess() {
							JSONObject jo = result.getData().getJSONObject("readPack");
							if(isFromChat) {
								checkPay(jo,true,false);
							}else {
								Intent intent = getIntent();
								jo.put("user_id", Ioc.get(UserPreference.class).getUserId());
								jo.put("type", type);
								jo.put("link","https://redpack.example/mag/operative/v1/redPacket/redpacket?id="+jo.getString("id"));
								intent.putExtra("readPack", jo.toJSONString());
								getActivity().setResult(RESULT_OK,intent);
							}
							// On the wallet path, chat packets are confirmed without closing the
							// screen (isFinishImmediately false), and forum packets only get their
							// result set here.
							super.onWalletSuccess();
						}
						
						@Override
						public void onSuccess() {
							// If the wallet path already ran, this only closes the screen.
							// Otherwise chat packets are confirmed and close once that settles,
							// and forum packets return their data and close.
							if(!isWalletPaid()) {
								JSONObject jo = result.getData().getJSONObject("readPack");
								if(isFromChat) {
									checkPay(jo,true,true);
								}else {
									Intent intent = getIntent();
									// The returned readPack JSON gets the sender id, type and
									// detail link added so the caller can post it, as in the
									// wallet branch.
									jo.put("user_id", Ioc.get(UserPreference.class).getUserId());
									jo.put("type", type);
									jo.put("link","https://redpack.example/mag/operative/v1/redPacket/redpacket?id="+jo.getString("id"));
									intent.putExtra("readPack", jo.toJSONString());
									getActivity().setResult(RESULT_OK,intent);
									finish();
								}
							}else {
								finish();
							}
						}
						
						@Override
						public void onFail(int code, String msg) {
						}
					});
					payPopWindow.show(getActivity());
				}
			}

		});
	}
	/**
	 * Confirms the packet using the id and key in jo. isRtry allows one retry after 5000 ms, made
	 * with isRtry false. isFinishImmediately closes the screen once the outcome is settled. For
	 * example, with (true, true), a failed first check triggers a second check 5 s later, and a
	 * second failure closes the screen. A success at either step adds the message and closes.
	 */
	public void checkPay(final JSONObject jo,final boolean isRtry,final boolean isFinishImmediately) {
		final Net net = Net.url(API.Common.checkPaySuccess);
		net.param("id", jo.getString("id"));
		net.param("key",jo.getString("key"));
		net.get(new Task<Result>() {
			@Override
			public void onError() {
				super.onError();
				if(isRtry) {
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							checkPay(jo,false,isFinishImmediately);
						}
					}, 5000);
				}else if(isFinishImmediately){
					finish();
				}
			}
			@Override
			public void onResult(Result result) {
				if(result.success()) {
					// im_data is the chat message payload; it is filed under to_user_id for
					// one-to-one packets and under group_id otherwise.
					JSONObject data = SafeJsonUtil.getJSONObject(result.getData(), "im_data");
					if("2".equals(type)) {
						MagappChatCore.getInstance().dispatcher.addMessage(SafeJsonUtil.getString(data,"to_user_id"), data);
					}else {
						MagappChatCore.getInstance().dispatcher.addMessage(SafeJsonUtil.getString(data,"group_id"), data);
					}
					if(isFinishImmediately) {
						finish();
					}
				}else {
					if(isRtry) {
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								checkPay(jo,false,isFinishImmediately);
							}
						}, 5000);
					}else if(isFinishImmediately){
						finish();
					}
				}
			}
		});
		
		
		
	}
	
	@OnClick(R.id.click_number)
	public void clickNumberClick() {
		Intent intent = new Intent(this, ShareTaskClickActivity.class);
		intent.putExtra("click_number", clickNumber);
		startActivityForResult(intent, 1);
	}
	/**
	 * Any RESULT_OK return updates the count, and only request code 1 is started here. A missing
	 * extra reads as 0, which shows the share-only hint.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(resultCode==RESULT_OK) {
			clickNumber = data.getIntExtra("click_number", 0);
			if(clickNumber==0) {
				clickNumberHintV.setText("分享即可领取红包");
			}else {
				clickNumberHintV.setText(clickNumber+"人阅读");
			}
		}
	}

}
