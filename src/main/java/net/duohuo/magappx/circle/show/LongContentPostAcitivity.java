/*
 * Runs the long post editor. onCreate reads the injected title and topicTitle and wires the send
 * button. The topic list, @ picker and face panel write into topicName and the RichContentEditBox,
 * and post() checks the title and body before sending them with circleId and topicName. The fields
 * title and topicTitle are read right after super.onCreate, so they must be filled by then. Only a
 * successful send opens jumpTo and closes the screen.
 */
package net.duohuo.magappx.circle.show;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;

import butterknife.BindColor;
import butterknife.BindView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.LayoutChangeLayout;
import net.duohuo.magappx.common.view.RichContentEditBox;

/**
 * The long post editor (scheme "longcontentPost", extras circleId, title, topicTitle, jumpTo): a
 * title, the body in blocks, a topic picked from the topic list, @ a fan, faces. Posting sends
 * API.Show.contentTextAdd and then opens jumpTo (e.g. the circle's list, where the post now shows).
 */
@SchemeName("longcontentPost")
public class LongContentPostAcitivity extends MagBaseActivity {
    /**
     * Request code that onActivityResult compares against to recognise the fan picker's reply.
     */
    static final int REQUEST_AT = 1;
    /**
     * The face codes onFace offers; a tap inserts the code string itself into the body.
     */
    static final String[] FACES = {"[微笑]", "[大笑]", "[流泪]", "[点赞]", "[鼓掌]"};

    @Extra
    String circleId;
    @Extra
    String title;
    @Extra
    String topicTitle;
    /**
     * Scheme URL that UrlScheme.toUrl opens after a successful post, just before finish.
     */
    @Extra
    String jumpTo;

    @BindView(R.id.title)
    TextView titleV;
    @BindView(R.id.comment_bar)
    LayoutChangeLayout commentBar;
    @BindView(R.id.facelayout)
    FaceLayout facelayout;
    @BindView(R.id.rich_content_box)
    RichContentEditBox richContentBox;
    @BindView(R.id.arrow)
    ImageView arrowV;
    @BindView(R.id.topic)
    View topicV;
    @BindView(R.id.sort_box)
    LinearLayout sortBox;
    @BindView(R.id.blank)
    View typeLineV;
    /**
     * Inline tip line for validation and server errors; post hides it again before each send.
     */
    @BindView(R.id.show_toast)
    TextView showToastV;
    @BindColor(R.color.white)
    int white;
    @BindColor(R.color.grey_dark)
    int grey_dark;

    /**
     * The chosen topic, null until setTopic runs; post passes it as the topic param whatever it
     * holds.
     */
    String topicName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.long_content_post_activity);
        // A null or empty title extra falls back to the default heading.
        setTitle(TextUtils.isEmpty(title) ? "发长文" : title);
        sortBox.setBackgroundColor(white);
        // Only a non-empty topicTitle preselects a topic; otherwise topicName stays null.
        if (!TextUtils.isEmpty(topicTitle)) {
            setTopic(topicTitle);
        }
        findViewById(R.id.post_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                post();
            }
        });
    }

    /**
     * Stores the topic for post and shows it wrapped in #, so "abc" reads "#abc#", switching the
     * label to grey_dark.
     */
    void setTopic(String name) {
        topicName = name;
        TextView nameV = (TextView) findViewById(R.id.topic_name);
        nameV.setText("#" + name + "#");
        nameV.setTextColor(grey_dark);
    }

    /**
     * The tip stays visible until the next post attempt hides it.
     */
    void showTip(String tip) {
        showToastV.setText(tip);
        showToastV.setVisibility(View.VISIBLE);
    }

    /** Opens or closes the topic list under the topic bar; the topics load the first time. */
    public void toTopicSelect(View view) {
        // open is true when the list is hidden now, so each call flips it and the arrow follows.
        boolean open = sortBox.getVisibility() != View.VISIBLE;
        sortBox.setVisibility(open ? View.VISIBLE : View.GONE);
        arrowV.setImageResource(open ? R.drawable.arrow_small_up : R.drawable.arrow_small_down);
        // Loads only when opening an empty box, so topics are fetched once; if a load returns no
        // rows, the next open asks again.
        if (!open || sortBox.getChildCount() > 0) {
            return;
        }
        // Only page 1 of the topic search is requested.
        Net.url(API.Show.allTopicSearch).param("p", 1).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                JSONArray topics = result.getList();
                for (int i = 0; i < topics.size(); i++) {
                    final String name = topics.getJSONObject(i).getString("name");
                    TextView row = new TextView(getActivity());
                    row.setText("#" + name + "#");
                    // Padding of 12dp on the left and 10dp above and below, converted to pixels by
                    // IUtil.dip2px.
                    row.setPadding(IUtil.dip2px(getActivity(), 12), IUtil.dip2px(getActivity(), 10), 0, IUtil.dip2px(getActivity(), 10));
                    row.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setTopic(name);
                            // The list is open at this point, so this call closes it and turns the
                            // arrow down; the rows exist, so nothing reloads.
                            toTopicSelect(topicV);
                        }
                    });
                    sortBox.addView(row);
                }
            }
        });
    }

    /** A new paragraph block at the end of the body. */
    public void addRichContent() {
        richContentBox.addText("");
    }

    /** Picks a fan to mention; the name comes back as the extra "name". */
    public void onAt() {
        UrlSchemeProxy.atFans(this).goForResult(REQUEST_AT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Inserts only for the fan picker's successful reply with a non-empty name; name "abc"
        // inserts "@abc " with a trailing space after the mention.
        if (requestCode == REQUEST_AT && resultCode == RESULT_OK && data != null && !TextUtils.isEmpty(data.getStringExtra("name"))) {
            richContentBox.insert("@" + data.getStringExtra("name") + " ");
        }
    }

    /** Opens or closes the faces; a face goes into the block being edited. */
    public void onFace(View view) {
        // The face views are built on the first call only, one per FACES entry; later calls reuse
        // them.
        if (facelayout.getChildCount() == 0) {
            for (final String face : FACES) {
                TextView faceV = new TextView(this);
                faceV.setText(face);
                faceV.setPadding(IUtil.dip2px(this, 8), IUtil.dip2px(this, 8), IUtil.dip2px(this, 8), IUtil.dip2px(this, 8));
                faceV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        richContentBox.insert(face);
                    }
                });
                facelayout.addView(faceV);
            }
        }
        // Flips the panel; opening it also hides the soft keyboard through commentBar.
        boolean open = facelayout.getVisibility() != View.VISIBLE;
        facelayout.setVisibility(open ? View.VISIBLE : View.GONE);
        if (open) {
            IUtil.hideSoftInput(commentBar);
        }
    }

    /**
     * Closes the editor; nothing in this class keeps the typed draft.
     */
    public void naviBackClick() {
        finish();
    }

    /**
     * Checks the trimmed title first, then the body; the first failure shows its tip and sends
     * nothing, so a title of only spaces stops here.
     */
    void post() {
        String postTitle = titleV.getText().toString().trim();
        if (TextUtils.isEmpty(postTitle)) {
            showTip("请输入标题");
            return;
        }
        if (richContentBox.isEmpty()) {
            showTip("请输入正文");
            return;
        }
        // Clears any earlier tip before the request goes out.
        showToastV.setVisibility(View.GONE);
        Net.url(API.Show.contentTextAdd).param("circle_id", circleId).param("title", postTitle)
                .param("content", richContentBox.getContent().toJSONString()).param("topic", topicName).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A server failure shows its message inline and keeps the editor open for another
                // try.
                if (!result.success()) {
                    showTip(result.msg());
                    return;
                }
                showToast("发布成功");
                UrlScheme.toUrl(getActivity(), jumpTo);
                finish();
            }
        });
    }
}
