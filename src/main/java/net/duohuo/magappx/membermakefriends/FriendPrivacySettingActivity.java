/*
 * Shows five privacy toggles for the make-friends feature, sets them from a JSON "info" intent
 * extra and saves every change to the server. Four of the toggles write "1" or "-1" into their
 * string field and post all five values through saveDate, but only when is_have_privacy_set is
 * "1". Otherwise the click is undone and showPopwindow offers membership instead. The dynamic
 * toggle has the opposite meaning and is never gated. When the screen closes, finish returns the
 * current five values to the caller as a "data" extra with RESULT_OK, whatever the save result
 * was.
 */
package net.duohuo.magappx.membermakefriends;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.membermakefriends.popuview.IndexRunIntoSbPopwindow;

public class FriendPrivacySettingActivity extends MagBaseActivity{


    @BindView(R.id.protect_eye)
    ToggleButton protectEyeV;
    /**
     * Each flag string holds the "1" or "-1" sent to the server; init replaces these defaults with
     * whatever the info extra contains.
     */
    String is_hide_online_time="-1";

    @BindView(R.id.distance)
    ToggleButton distanceV;
    String is_hide_distance="-1";
    @BindView(R.id.is_meet_hide)
    ToggleButton meetHideV;
    String is_meet_hide="-1";
    @BindView(R.id.is_list_hide)
    ToggleButton listHideV;
    String is_list_hide="-1";
    @BindView(R.id.is_hide_dynamic)
    ToggleButton hideDynamicV;
    String is_hide_dynamic="-1";
    /**
     * is_have_privacy_set gates four toggles, and object holds the popup's title, des and
     * is_jump_url, taken from privacy_set_tips.
     */
    String is_have_privacy_set;
    String buy_member_url;
    JSONObject object;


    boolean isChangen=false;

    JSONObject info;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.friend_privacy_setting_activity);
        setTitle("隐私设置");
        init();
    }

    public void  init(){
         // init needs the ToggleButton fields to be bound already, because it sets their checked
         // state right after reading the values.
         info= JSON.parseObject(getIntent().getStringExtra("info"));
        is_hide_online_time = SafeJsonUtil.getString(info,"is_hide_online_time");
        is_hide_distance=SafeJsonUtil.getString(info,"is_hide_distance");
        is_meet_hide=SafeJsonUtil.getString(info,"is_meet_hide");
        is_list_hide=SafeJsonUtil.getString(info,"is_list_hide");
        is_hide_dynamic=SafeJsonUtil.getString(info,"is_hide_dynamic");
        buy_member_url= SafeJsonUtil.getString(info,"buy_member_url");
        is_have_privacy_set=SafeJsonUtil.getString(info,"is_have_privacy_set");
        object=SafeJsonUtil.getJSONObject(info,"privacy_set_tips");

        protectEyeV.setChecked("1".equals(is_hide_online_time));
        distanceV.setChecked("1".equals(is_hide_distance));
        listHideV.setChecked("1".equals(is_list_hide));
        meetHideV.setChecked("1".equals(is_meet_hide));
        //反选 1：不隐藏
        hideDynamicV.setChecked("-1".equals(is_hide_dynamic));
    }



    /**
     * True only for the exact string "1"; null or any other value keeps the gated toggles locked.
     */
    private boolean isPrivacySet(){
        return "1".equals(is_have_privacy_set);
    }
    //是否保护隐隐私
    @OnClick(R.id.protect_eye)
    public void protectEyeClick(){
        // ToggleButton flips its state before the click handler runs, so isChecked already gives
        // the new state. When privacy setting is not allowed, the toggle is forced back to
        // unchecked, so it never shows a change that was not saved.
        if(isPrivacySet()){
            is_hide_online_time=protectEyeV.isChecked() ? "1" : "-1";
            saveDate();
        }else{
            protectEyeV.setChecked(false);
            showPopwindow();
        }
    }
    //隐藏距离
    @OnClick(R.id.distance)
    public void distanceClick(){
        if(isPrivacySet()){
            is_hide_distance=distanceV.isChecked() ? "1" : "-1";
            saveDate();
        }else{
            distanceV.setChecked(false);
            showPopwindow();
        }
    }
    //防止再搜
    @OnClick(R.id.is_meet_hide)
    public void isMeetHideClick(){
        if(isPrivacySet()){
            is_meet_hide= meetHideV.isChecked() ? "1" : "-1";
            saveDate();
        }else{
            meetHideV.setChecked(false);
            showPopwindow();
        }
    }
    //防止被看
    @OnClick(R.id.is_list_hide)
    public void isListHideClick(){
        if(isPrivacySet()){
            is_list_hide= listHideV.isChecked() ? "1" : "-1";
            saveDate();
        }else{
            listHideV.setChecked(false);
            showPopwindow();
        }
    }
    //选中即不隐藏动态
    @OnClick(R.id.is_hide_dynamic)
    public void isHideDynamicClick(){
        // Checked sends "-1" and unchecked sends "1", which matches the reversed reading in init.
        // This toggle skips isPrivacySet and always saves.
        is_hide_dynamic=hideDynamicV.isChecked() ?  "-1" : "1" ;
        saveDate();
    }


    /**
     * Posts all five current values together, so one click also resends the four unchanged flags.
     * The callback reacts only when the result code is "10002", by showing the popup; any other
     * code is ignored here.
     */
    public void saveDate(){

        Net net = Net.url(API.MemberMakeFriends.savePrivacySet);

        net.param("is_hide_online_time",is_hide_online_time);
        net.param("is_hide_distance",is_hide_distance);
        net.param("is_hide_dynamic",is_hide_dynamic);
        net.param("is_meet_hide",is_meet_hide);
        net.param("is_list_hide",is_list_hide);
        net.post(new Task<Result>(){
            @Override
            public void onResult(final  Result r) {
                //10002
                if("10002".equals( r.code())){
                    showPopwindow();
                }

            }
        });

    }

    public void showPopwindow(){
        String des;
        // The button label, and in the callback whether the click leaves the screen, both depend
        // on is_jump_url being exactly "1".
        String btnStr="1".equals( SafeJsonUtil.getString(object,"is_jump_url")) ? "开启会员":"知道了";
        String title=SafeJsonUtil.getString(object,"title");
        des=SafeJsonUtil.getString(object,"des");

        // An empty or missing title or des falls back to fixed default text.
        final IndexRunIntoSbPopwindow popwindow=new IndexRunIntoSbPopwindow(getActivity(),getResources().getDrawable(R.drawable.meet_pop_icon_pal),
                ( TextUtils.isEmpty(title) ?  "获取更多隐私权限" : title),
                (TextUtils.isEmpty(des) ?"成为会员，即刻享受更多隐私权限和会员权益！" : des),btnStr);
        popwindow.showAtLocation(getRootView(), Gravity.CENTER,0,0);
        popwindow.addClickCallback(new IndexRunIntoSbPopwindow.ClickCallback() {
            @Override
            public void clickCallback() {
                // With is_jump_url set to "1", the click opens buy_member_url and then finishes
                // this activity, and finish sends the current flags back to the caller.
                if("1".equals( SafeJsonUtil.getString(object,"is_jump_url"))){
                    UrlScheme.toUrl(getActivity(),buy_member_url); FriendPrivacySettingActivity.this.finish();
                }
                popwindow.dismiss();
            }
        });
    }

    @Override
    public void finish() {

        JSONObject data  = new JSONObject();
        data.put("is_hide_online_time",is_hide_online_time);
        data.put("is_hide_distance",is_hide_distance);
        data.put("is_meet_hide",is_meet_hide);
        data.put("is_list_hide",is_list_hide);
        data.put("is_hide_dynamic",is_hide_dynamic);
        Intent intent = getIntent();
        intent.putExtra("data",data.toString());
        setResult(RESULT_OK,intent);


        super.finish();
    }
}
