/*
 * Fills eleven toggles: the push switch from the local "push" preferences, the rest from one
 * notifySettingGet call whose data holds 1 for on. Each server-backed switch posts its new state
 * as 1 or 0 through save. save flips the toggle back when the post fails or errors, so the screen
 * matches what the server kept.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ToggleButton;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The notification switches (scheme "infoNotification"): read from notifySettingGet; a switch the
 * user turns is saved at once (notifySettingUpdate, the chat privacy through setApplyChat) and
 * turned back when the server refuses. Receiving pushes at all is this device's own choice.
 */
public class InfoNotificationActivity extends MagBaseActivity {
    ToggleButton infoPushV;
    ToggleButton privacyChatV;
    ToggleButton weatherNotify;
    ToggleButton commentNotify;
    ToggleButton attentionNotify;
    ToggleButton attNotify;
    ToggleButton praiceNotify;
    ToggleButton friendNotify;
    ToggleButton chatapplyNotify;
    ToggleButton groupNotify;
    ToggleButton moneyNotify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_notification_activity);
        setTitle("消息提醒");
        // The push switch shows on when it has never been saved.
        infoPushV.setChecked(getSharedPreferences("push", Context.MODE_PRIVATE).getBoolean("info_push", true));
        Net.url(API.User.notifySettingGet).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure every server-backed switch keeps its layout state and a toast shows
                // the message.
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                JSONObject data = result.getData();
                // getIntValue gives 0 for a missing key, so any switch the server leaves out shows
                // off.
                privacyChatV.setChecked(data.getIntValue("privacy_chat") == 1);
                for (ToggleButton toggle : notifyToggles()) {
                    toggle.setChecked(data.getIntValue(key(toggle)) == 1);
                }
            }
        });
    }

    /**
     * These are the nine switches saved through notifySettingUpdate under key(); the push and chat
     * privacy switches are handled separately.
     */
    ToggleButton[] notifyToggles() {
        return new ToggleButton[]{weatherNotify, commentNotify, attentionNotify, attNotify, praiceNotify, friendNotify, chatapplyNotify, groupNotify, moneyNotify};
    }

    /** The server's name of a switch: its view id's name (the praise switch's id is spelt "praice"). */
    String key(View toggle) {
        // The key is the entry name of the view's id, so renaming an id in the layout changes the
        // key sent to the server.
        return toggle == praiceNotify ? "praise_notify" : getResources().getResourceEntryName(toggle.getId());
    }

    void infoPushClick() {
        // Stored only on this device with apply; no request is made.
        getSharedPreferences("push", Context.MODE_PRIVATE).edit().putBoolean("info_push", infoPushV.isChecked()).apply();
    }

    void privacyChatClick() {
        // Goes to setApplyChat instead of notifySettingUpdate, under the fixed key privacy_chat.
        save(API.User.setApplyChat, "privacy_chat", privacyChatV);
    }

    void weatherPushClick() {
        onChange(weatherNotify);
    }

    /**
     * Any of the nine switches can route here; the view must be a ToggleButton or the cast fails.
     */
    void onChange(View view) {
        save(API.User.notifySettingUpdate, key(view), (ToggleButton) view);
    }

    void save(String url, String key, final ToggleButton toggle) {
        // The value sent is the state the toggle already shows after the tap; a switch just turned
        // on sends 1.
        Net.url(url).param(key, toggle.isChecked() ? 1 : 0).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    // Inverting restores the state from before the tap, since the refused post
                    // carried the tapped state.
                    toggle.setChecked(!toggle.isChecked());
                    showToast(result.msg());
                }
            }

            @Override
            public void onError() {
                // On a network error it only reverts, with no toast.
                toggle.setChecked(!toggle.isChecked());
            }
        });
    }
}
