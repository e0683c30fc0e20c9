/*
 * Shows a private message thread with one user and sends new messages to it. The list loads one
 * page of messages, and a Timer reloads it every five seconds until onDestroy cancels it. The
 * hasFresh flag makes the list jump to the newest message on the first fresh load and again on the
 * first fresh reload after each successful send; cached or failed loads never move it.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Timer;
import java.util.TimerTask;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.LetterChatBean;
import net.duohuo.magappx.chat.dataview.LetterChatDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("letterChat")
public class LetterChatActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {

    @BindView(R.id.mail_chat_lv)
    MagListView mailChatLv;
    @BindView(R.id.mail_chat_et)
    EditText mailChatEt;
    @BindView(R.id.chat_bottom_send)
    @ClickAlpha
    TextView chatBottomSend;

    @Extra(name = "uid")
    String uid;

    @Extra(name = "name")
    String name;

    private DataPageAdapter adapter;

    /**
     * False until a fresh page 1 has scrolled the list to the end; the delayed step after a
     * successful send sets it back to false.
     */
    private boolean hasFresh ;
    private Timer timer;
    private TimerTask task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_letter);
        initView();
        setRefresh();
    }

    private void setRefresh() {
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                adapter.refresh();
            }
        };
        // Delay and period are both 5000 ms, so the timer thread refreshes the adapter every five
        // seconds, starting five seconds after creation.
        timer.scheduleAtFixedRate(task, 5000, 5000);
    }

    private void initView() {
        getNavigator().setTitle(name);
        adapter = new DataPageAdapter(this, "https://community.example/mag/user/v1/UserNotify/userMessageList", LetterChatBean.class, LetterChatDataView.class);
        // uid arrives as a string extra and is sent as an integer, so it must hold a number; a
        // null or non-numeric uid makes Integer.valueOf throw here.
        adapter.param("uid", Integer.valueOf(uid));
        adapter.param("page", 1);
        adapter.addOnLoadSuccessCallBack(this);
        adapter.cache();
        adapter.singlePage();
        adapter.next();
        mailChatLv.setAdapter(adapter);
        mailChatLv.hideMoreView();

        mailChatEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send button is visible only while the box holds at least one character, so
                // even a single space shows it.
                if (s.length() > 0) {
                    chatBottomSend.setVisibility(View.VISIBLE);
                } else {
                    chatBottomSend.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.chat_bottom_send)
    void onClick() {
        String content = mailChatEt.getText().toString();
        // Empty text is not sent; the box is cleared right after the request is posted, before its
        // answer arrives.
        if(!TextUtils.isEmpty(content)){
            sendMessage(content,Integer.valueOf(uid));
            mailChatEt.setText("");
        }
    }

    @Override
    public void onLoadSuccess(Task task, int pagenum) {
        // Cached results are skipped so the jump to the end waits for the server's answer, not the
        // stored copy.
        if (task.getResult() == null || !task.getResult().success() || task.getResult().cache) {
            return;
        }
        // Scrolls only once per fresh cycle, so the five-second timer reloads leave the user's
        // scroll position alone.
        if(pagenum == 1 && !hasFresh){
            moveToLast();
            hasFresh = true;
        }
    }

    private void moveToLast() {
        // Selects the last row index, so 12 loaded messages select row 11.
        mailChatLv.setSelection(adapter.getCount()-1);
    }

    /**
     * 发送消息
     */
    private void sendMessage(String content,int uid) {
        Net request = Net.url("https://community.example/mag/user/v1/UserNotify/userMessageSendMsg");
        request.param("uid", uid);
        request.param("content", content);
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // Waits 500 ms after a successful send before reloading; the reload's answer
                    // scrolls to the newest message (onLoadSuccess). Failures are silent.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hasFresh = false;
                            adapter.refresh();
                        }
                    },500);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both are cancelled so the timer thread stops calling refresh after the activity is
        // destroyed.
        task.cancel();
        timer.cancel();
    }
}
