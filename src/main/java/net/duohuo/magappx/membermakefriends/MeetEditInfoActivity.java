/*
 * Loads the profile once from makeFriendInfo into info, and show() draws every row from info. Each
 * row opens edit(), which posts one key and merges the returned data back into info before calling
 * show() again, so the screen follows the last saved answer. Privacy travels to
 * FriendPrivacySettingActivity as JSON and comes back the same way, where onActivityResult merges
 * it. The picture strip reuses MeetCardAdapter in a horizontal list.
 */
package net.duohuo.magappx.membermakefriends;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * My meet profile (meetEdit): each row opens an editor whose value is saved through
 * saveMakeFriendInfo; privacy opens FriendPrivacySettingActivity and shows the flags it returns.
 */
public class MeetEditInfoActivity extends MagBaseActivity {
    /**
     * Request code that ties the privacy result back to privacySettingBoxClick.
     */
    static final int PRIVACY = 1;
    /**
     * The privacy keys counted in show(); a key counts as on only when its value is "1".
     */
    static final String[] FLAGS = {"is_hide_online_time", "is_hide_distance", "is_meet_hide", "is_list_hide"};

    View layoutV;
    View tosatInfoV;
    TextView nickNameValueV;
    TextView roleKeyV;
    TextView roleValueV;
    TextView birthdayValueV;
    TextView heightValueV;
    TextView weightValueV;
    TextView aboutMeValueV;
    TextView emotionValueV;
    TextView makeFriendsValueV;
    TextView privacySettingValueV;
    RecyclerView recyclerView;
    int grey_bg;

    /**
     * Starts empty so show() and the editors work before the load answers; later merges keep any
     * key the server leaves out.
     */
    JSONObject info = new JSONObject();
    MeetCardAdapter pics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.meet_edit_info_activity);
        setTitle("编辑交友资料");
        layoutV.setBackgroundColor(grey_bg);
        pics = new MeetCardAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(pics);
        Net.url(API.MemberMakeFriends.makeFriendInfo).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                info = result.getData();
                show();
            }
        });
    }

    void show() {
        nickNameValueV.setText(info.getString("name"));
        roleValueV.setText(info.getString("role"));
        birthdayValueV.setText(info.getString("birthday"));
        // Units are added only to non-empty values: 170 shows 170cm, and a missing value shows
        // nothing.
        heightValueV.setText(TextUtils.isEmpty(info.getString("height")) ? "" : info.getString("height") + "cm");
        weightValueV.setText(TextUtils.isEmpty(info.getString("weight")) ? "" : info.getString("weight") + "kg");
        aboutMeValueV.setText(info.getString("about_me"));
        emotionValueV.setText(info.getString("emotion"));
        makeFriendsValueV.setText(info.getString("make_friends"));
        // Example: flags 1, 0, 1 and missing give on = 2 and the text 已开启2项; with none on the text
        // is 未开启.
        int on = 0;
        for (String flag : FLAGS) {
            on += "1".equals(info.getString(flag)) ? 1 : 0;
        }
        privacySettingValueV.setText(on == 0 ? "未开启" : "已开启" + on + "项");
        // The hint bar shows while either birthday or about_me is empty.
        tosatInfoV.setVisibility(TextUtils.isEmpty(info.getString("birthday")) || TextUtils.isEmpty(info.getString("about_me")) ? View.VISIBLE : View.GONE);
        // Each URL is wrapped as a row with only head, which MeetCardAdapter.pic falls back to; a
        // missing pics array gives an empty strip.
        JSONArray rows = new JSONArray();
        JSONArray urls = info.getJSONArray("pics");
        for (int i = 0; urls != null && i < urls.size(); i++) {
            JSONObject row = new JSONObject();
            row.put("head", urls.getString(i));
            rows.add(row);
        }
        pics.set(rows);
    }

    /** An editor for one field; what is entered is saved and then shown. */
    void edit(final String key, String title) {
        final EditText input = new EditText(this);
        // The nickname is read from name but saved under nick_name, so its prefill reads name.
        input.setText("nick_name".equals(key) ? info.getString("name") : info.getString(key));
        new AlertDialog.Builder(this).setTitle(title).setView(input).setNegativeButton("取消", null)
                .setPositiveButton("保存", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Trimmed before saving, so a value of only spaces is sent as an empty
                        // string.
                        final String value = input.getText().toString().trim();
                        Net.url(API.MemberMakeFriends.saveMakeFriendInfo).param(key, value).post(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if (!result.success()) {
                                    showToast(result.msg());
                                    return;
                                }
                                // putAll merges only the keys the server returns, and show() then
                                // redraws every row.
                                info.putAll(result.getData());
                                show();
                                showToast("已保存");
                            }
                        });
                    }
                }).show();
    }

    public void nickNameBoxClick() {
        edit("nick_name", "昵称");
    }

    public void roleBoxClick() {
        // The dialog title is whatever the role label currently shows.
        edit("role", roleKeyV.getText().toString());
    }

    public void birthdayBoxClick() {
        edit("birthday", "生日（如 1996-03-02）");
    }

    public void heightBoxClick() {
        edit("height", "身高（cm）");
    }

    public void weightBoxClick() {
        edit("weight", "体重（kg）");
    }

    public void aboutMeBoxClick() {
        edit("about_me", "关于我");
    }

    public void emotionBoxClick() {
        edit("emotion", "情感状态");
    }

    public void makeFriendsBoxClick() {
        edit("make_friends", "交友目的");
    }

    public void privacySettingBoxClick() {
        Intent it = new Intent(this, FriendPrivacySettingActivity.class);
        // The whole profile goes over as JSON in the info extra.
        it.putExtra("info", info.toJSONString());
        startActivityForResult(it, PRIVACY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All four conditions must hold; a cancel or a missing data extra leaves info untouched.
        if (requestCode == PRIVACY && resultCode == RESULT_OK && data != null && data.getStringExtra("data") != null) {
            info.putAll(JSON.parseObject(data.getStringExtra("data")));
            show();
        }
    }
}
