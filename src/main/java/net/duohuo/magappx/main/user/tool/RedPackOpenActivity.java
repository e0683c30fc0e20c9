/*
 * Shows a received red packet described by a JSON extra, lets the user claim it with one tap, and
 * leads to the packet's detail page. onCreate parses infos into jo, and both click handlers read
 * id, key and the other fields from it. A claim posts to the server. On success it notifies the
 * static callback and records the packet as received under its msgId, then branches on the integer
 * the server returns in data.
 */
package net.duohuo.magappx.main.user.tool;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.LyeahActivity;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;

public class RedPackOpenActivity extends LyeahActivity {

	@BindView(R.id.head)
	SimpleDraweeView headV;
	@BindView(R.id.name)
	TextView nameV;
	@BindView(R.id.subtitle)
	TextView subtitleV;
	@BindView(R.id.des)
	TextView desV;
	@BindView(R.id.box)
	RelativeLayout box;
	
	@BindView(R.id.open)
	View openV;
	@BindView(R.id.detail)
	TextView detailV;
	/**
	 * JSON text from the launching intent; the handlers read id, key, user_id, group_id, msgId,
	 * user_head, user_name and des from it.
	 */
	@Extra String infos;
	JSONObject jo;


	public interface OnopenCallback{
		public void onOpen();
	}
	/**
	 * Static, so one listener is shared by every instance; finish() clears it, so a caller must
	 * set it again before each opening if onOpen is to fire.
	 */
	public static OnopenCallback onCallBack;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.read_pack_open_activity);
		ButterKnife.bind(this);
		ProxyTool.inject(RedPackOpenActivity.this);
		// Slides the box up from 400 dp below its laid-out position to that position in 200 ms.
		ObjectAnimator.ofFloat(box, "translationY", IUtil.dip2px(this,400),0).setDuration(200).start();
		// Parsed only after injection; jo is the single source that both the claim and the detail
		// handlers read.
		jo = JSONObject.parseObject(infos);
		headV.setImageURI(jo.getString("user_head"));
		nameV.setText(jo.getString("user_name"));
		desV.setText(jo.getString("des"));
	}
	
	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
		if(onCallBack!=null) {
			onCallBack = null;
		}
	}

	@OnClick(R.id.open)
	public void onClick() {
		// The coin keeps spinning (up to 100 repeats of 500 ms) until the claim answers; a failed
		// claim also shows why.
		final ObjectAnimator anim = ObjectAnimator.ofFloat(openV, "rotationY", 0,360).setDuration(500);
		anim.setRepeatCount(100);
		anim.start();
		Net net  = Net.url("https://redpack.example/mag/operative/v1/redPacket/receiveRedPacket");
		net.param("id", jo.getString("id"));
		net.param("key", jo.getString("key"));
		// The chat layer's user prefix is stripped so the server receives the bare sender id.
		net.param("send_userid", SafeJsonUtil.getString(jo, "user_id").replace(MagappChatCore.user_prefix,""));
		net.param("group_id", SafeJsonUtil.getString(jo, "group_id"));

		net.post(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				// Every successful claim, whatever data holds, notifies the callback and stores
				// the received flag under msgId before branching.
				if(result.success()){
					if(onCallBack!=null){
						onCallBack.onOpen();
					}
					String msgId = jo.getString("msgId");
					Ioc.get(SharedPreferencesUtil.class).setReceiveState(msgId,true);
					// data 1 means the claim went through: the launching intent comes back as
					// RESULT_OK with infos rewritten to carry the detail link, and the detail page
					// opens.
					if(Integer.valueOf(result.get("data").toString()) == 1){
						Intent intent = getIntent();
						jo.put("link","https://redpack.example/mag/operative/v1/redPacket/redpacket?id="+jo.getString("id"));
						intent.putExtra("infos",jo.toJSONString());
						setResult(RESULT_OK,intent);
						UrlScheme.toUrl(RedPackOpenActivity.this,"https://redpack.example/mag/operative/v1/redPacket/redpacket?id="+jo.getString("id"));
						finish();
						
					}else if(Integer.valueOf(result.get("data").toString()) == -1){
						// data -1 opens the detail page and closes without setting a result.
						UrlScheme.toUrl(RedPackOpenActivity.this,"https://redpack.example/mag/operative/v1/redPacket/redpacket?id="+jo.getString("id"));
						finish();
					}else if(Integer.valueOf(result.get("data").toString()) == 0){
						// data 0 keeps the screen open: the subtitle and open button go away and
						// the detail button appears; any other value changes nothing except
						// stopping the spin.
						subtitleV.setVisibility(View.INVISIBLE);
						desV.setText("手慢了，红包派完了");
						detailV.setVisibility(View.VISIBLE);
						openV.setVisibility(View.GONE);
					}
				} else {
					Ioc.get(IDialog.class).showToastLong(RedPackOpenActivity.this, result.msg());
				}
				// Stops the spin once the server answers, whether or not the claim succeeded;
				// onError does the same.
				anim.cancel();
			}

			@Override
			public void onError() {
				anim.cancel();
			}
		});
	}
	@OnClick(R.id.detail)
	public void toDetail(){
		UrlScheme.toUrl(RedPackOpenActivity.this,"https://redpack.example/mag/operative/v1/redPacket/redpacket?id="+jo.getString("id"));
		finish();
	}
}
