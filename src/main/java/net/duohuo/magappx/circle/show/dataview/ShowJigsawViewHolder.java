/*
 * Binds one show post JSONObject into show_jigsaw_item. The constructor inflates the layout, adds
 * a ShowPicBoxDataView to the picture holder and points the head and name at the author's page.
 * bindView then resets every part from the data, since rows are reused. The click methods read
 * getData() when tapped. contentOpen holds the text fold state, and zanClick writes the server's
 * applaud state back into the post object for bindApplaud and later binds.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.ShowShare;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;

/**
 * A row of a circle's show list: the author, the text (folded past five lines), a long post's
 * card, the pictures (ShowPicBoxDataView), goods, place, circle, share, comments count, applaud
 * (the Show applaud endpoints) and the last comments. A tap opens the post.
 */
public class ShowJigsawViewHolder extends DataView<JSONObject> {
    @BindView(R.id.headView)
    LinearLayout headView;
    @BindView(R.id.connectView)
    LinearLayout connectView;
    @BindView(R.id.view_share)
    View viewShare;
    @BindView(R.id.content)
    TextView contentV;
    @BindView(R.id.content_more)
    TextView contentMoreV;
    @BindView(R.id.location_name)
    TextView locationName;
    @BindView(R.id.location_box)
    LinearLayout locationBox;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.applauds_count)
    TextView applaudsCount;
    @BindView(R.id.applauds)
    LinearLayout applaudboxs;
    @BindView(R.id.first_comment)
    TextView firstComment;
    @BindView(R.id.second_comment)
    TextView secondComment;
    @BindView(R.id.third_comment)
    TextView thirdComment;
    @BindView(R.id.forth_comment)
    TextView forthComment;
    @BindView(R.id.fifth_comment)
    TextView fifthComment;
    @BindView(R.id.comment_more)
    TextView commentMore;
    @BindView(R.id.comment_box)
    LinearLayout commentBox;
    @BindView(R.id.ll_box)
    View llBoxV;
    @BindView(R.id.longcontent)
    TextView longcontentV;
    @BindView(R.id.covepic)
    FrescoImageView covepicV;
    @BindView(R.id.item_view)
    LinearLayout itemV;
    @BindView(R.id.comment)
    TextView commentV;
    @BindView(R.id.zan)
    ImageView zanPic;
    @BindView(R.id.video_play)
    ImageView videoPlayV;
    @BindView(R.id.view_long)
    ViewGroup viewLongV;
    @BindView(R.id.line)
    View lineV;
    @BindView(R.id.circle_name)
    TextView circleNameV;
    @BindView(R.id.topic_participation_cover)
    FrescoImageView topicPartivipationCover;
    @BindView(R.id.share_icon_red)
    ImageView shareIconRedV;
    @BindView(R.id.goods_content_box)
    View goodsContentBoxV;
    @BindView(R.id.goods_pic)
    FrescoImageView goodsPicV;
    @BindView(R.id.goods_title)
    TextView goodsTitlev;
    @BindView(R.id.goods_like_num)
    TextView goodsLikeNumV;
    @BindView(R.id.goods_price)
    TextView goodsPriceV;
    @BindView(R.id.purchase)
    View purchaseV;
    @BindView(R.id.head_box)
    View headBoxV;
    @BindView(R.id.name_box)
    View nameBoxV;
    @BindView(R.id.pic_box_show)
    View picBoxV;

    /**
     * One box per row, fed the current post on each bind.
     */
    ShowPicBoxDataView picBox;
    /**
     * Whether the text is unfolded; each bind resets it to false.
     */
    boolean contentOpen;

    public ShowJigsawViewHolder(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_jigsaw_item, null));
        picBox = new ShowPicBoxDataView(context);
        ((ViewGroup) picBoxV).addView(picBox.getRootView());
        View.OnClickListener toUser = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The author's user_id is read at tap time, so a reused row opens the right user.
                UrlSchemeProxy.userHome(getContext()).userId(getData().getJSONObject("user").getString("user_id")).go();
            }
        };
        headBoxV.setOnClickListener(toUser);
        nameBoxV.setOnClickListener(toUser);
    }

    @Override
    public void bindView(JSONObject data) {
        // A missing user becomes an empty object, so head and name get null instead of failing.
        JSONObject user = data.getJSONObject("user") == null ? new JSONObject() : data.getJSONObject("user");
        ((FrescoImageView) headBoxV).loadView(user.getString("head"), R.color.image_def, true);
        ((TextView) nameBoxV).setText(user.getString("name"));
        time.setText(data.getString("time"));
        // Resets the fold so a reused row does not keep the last post's open text.
        contentOpen = false;
        contentV.setText(TextFaceUtil.parseFaceLink(data.getString("content")));
        contentV.setMaxLines(5);
        contentV.setVisibility(TextUtils.isEmpty(data.getString("content")) ? View.GONE : View.VISIBLE);
        contentMoreV.setText("全文");
        // "全文" shows when the shown text splits into more than 5 lines on \n or is over 150 chars:
        // 6 short lines show it, 3 lines of 40 chars do not. split drops trailing empty pieces, so
        // trailing blank lines do not count.
        contentMoreV.setVisibility(contentV.getText().toString().split("\n").length > 5 || contentV.length() > 150 ? View.VISIBLE : View.GONE);
        // is_long 1 marks a long post, shown as a card with its title and a cover.
        boolean isLong = data.getIntValue("is_long") == 1;
        viewLongV.setVisibility(isLong ? View.VISIBLE : View.GONE);
        JSONArray pics = data.getJSONArray("pics");
        if (isLong) {
            longcontentV.setText(data.getString("title"));
            covepicV.setVisibility(pics == null || pics.isEmpty() ? View.GONE : View.VISIBLE);
            // The cover is the first picture; with no pictures the cover is hidden and loaded with
            // null.
            covepicV.loadView(pics == null || pics.isEmpty() ? null : pics.getString(0), R.color.image_def);
        }
        // The link is set on every bind, so the box never keeps an earlier post's link.
        picBox.set("link", data.getString("link"));
        // A long post passes an empty object instead of itself, so its pictures reach only the
        // card cover.
        picBox.setData(isLong ? new JSONObject() : data);
        videoPlayV.setVisibility(View.GONE);
        JSONObject goods = data.getJSONObject("goods");
        // The goods box shows only when a goods object is present.
        goodsContentBoxV.setVisibility(goods == null ? View.GONE : View.VISIBLE);
        if (goods != null) {
            goodsPicV.loadView(goods.getString("pic"), R.color.image_def);
            goodsTitlev.setText(goods.getString("title"));
            goodsLikeNumV.setText(goods.getString("like_num"));
            goodsPriceV.setText(goods.getString("price"));
        }
        locationName.setText(data.getString("location"));
        locationBox.setVisibility(TextUtils.isEmpty(data.getString("location")) ? View.GONE : View.VISIBLE);
        // Circle "abc" with topic "t" reads "abc #t#"; with no topic name, just "abc".
        circleNameV.setText(TextUtils.isEmpty(data.getString("topic_name")) ? data.getString("circle_name") : data.getString("circle_name") + " #" + data.getString("topic_name") + "#");
        topicPartivipationCover.setVisibility(View.GONE);
        int comments = data.getIntValue("comment_count");
        // Zero comments shows the bare label; 3 shows "评论 3".
        commentV.setText(comments > 0 ? "评论 " + comments : "评论");
        bindApplaud();
        // Up to five listed comments go into the fixed views in order; entries past five are not
        // shown and unused views are hidden.
        TextView[] commentVs = {firstComment, secondComment, thirdComment, forthComment, fifthComment};
        JSONArray last = data.getJSONArray("comments") == null ? new JSONArray() : data.getJSONArray("comments");
        for (int i = 0; i < commentVs.length; i++) {
            commentVs[i].setVisibility(i < last.size() ? View.VISIBLE : View.GONE);
            if (i < last.size()) {
                JSONObject comment = last.getJSONObject(i);
                // Each line is "name：content", passed through TextFaceUtil.parseFaceLink.
                commentVs[i].setText(TextFaceUtil.parseFaceLink(comment.getJSONObject("user").getString("name") + "：" + comment.getString("content")));
            }
        }
        commentMore.setText("查看全部" + comments + "条评论");
        // Shows when the total exceeds the comments listed: a total of 12 with 5 listed gives
        // "查看全部12条评论".
        commentMore.setVisibility(comments > last.size() ? View.VISIBLE : View.GONE);
        // The whole comment box is hidden when no comments are listed, whatever the count.
        commentBox.setVisibility(last.isEmpty() ? View.GONE : View.VISIBLE);
    }

    void bindApplaud() {
        // Reads the current data; is_applaud 1 means applauded, and a zero count shows an empty
        // label.
        boolean on = getData().getIntValue("is_applaud") == 1;
        zanPic.setImageResource(on ? R.drawable.show_zan_on : R.drawable.show_zan);
        zanPic.setContentDescription(on ? "已赞" : "赞");
        int count = getData().getIntValue("applaud_count");
        applaudsCount.setText(count > 0 ? String.valueOf(count) : "");
    }

    public void itemClick() {
        // Opens the post's link through UrlScheme.toUrl.
        UrlScheme.toUrl(context, getData().getString("link"));
    }

    /**
     * The content_more view flips the fold; every other view routed here opens the comments.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.content_more) {
            contentOpen = !contentOpen;
            // Integer.MAX_VALUE lifts the line limit; folding goes back to 5 lines.
            contentV.setMaxLines(contentOpen ? Integer.MAX_VALUE : 5);
            contentMoreV.setText(contentOpen ? "收起" : "全文");
        } else {
            commentClick();
        }
    }

    public void locationBoxClick() {
        // Builds a map search URI from the location text; "a b" becomes "geo:0,0?q=a%20b".
        Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(getData().getString("location"))));
        // Starts the intent only when some app can handle it, so a device without a maps app does
        // nothing instead of throwing.
        if (it.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(it);
        }
    }

    /** The applaud box opens the post, where the people who applauded show. */
    public void applaudsClick() {
        itemClick();
    }

    public void commentClick() {
        // Opens the post through showView with jumpToComment set to 1.
        UrlSchemeProxy.showView(context).id(getData().getString("id")).jumpToComment(1).go();
    }

    /** Applauds the post, or takes the applaud back, once signed in. */
    public void zanClick() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The post is captured before the request, so the reply updates that object even
                // if the row is rebound meanwhile.
                final JSONObject post = getData();
                // The current state picks the call: an applauded post cancels and any other adds.
                final boolean on = post.getIntValue("is_applaud") == 1;
                Net.url(on ? API.Show.cancelApplaud : API.Show.addApplaud).param("id", post.getString("id")).showProgress(false).post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (!result.success()) {
                            Toast.makeText(context, result.msg(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Takes the server's is_applaud and applaud_count rather than toggling
                        // locally, writing them into the post object.
                        post.put("is_applaud", result.getData().getIntValue("is_applaud"));
                        post.put("applaud_count", result.getData().getIntValue("applaud_count"));
                        // Redraws only if the row still shows this post; otherwise the updated
                        // object shows the new state when it is next bound.
                        if (post == getData()) {
                            bindApplaud();
                        }
                    }
                });
            }
        });
    }

    public void circleNameClick() {
        UrlSchemeProxy.showList(context).circleId(getData().getString("circle_id")).go();
    }

    public void purchaseClick() {
        // Opens the goods object's link.
        UrlScheme.toUrl(context, getData().getJSONObject("goods").getString("link"));
    }

    public void setShare(View view) {
        JSONObject user = getData().getJSONObject("user");
        // The title is the author's name plus "的动态"; with no user it is "的动态" alone.
        ShowShare.share(context, (user == null ? "" : user.getString("name")) + "的动态", getData().getString("content"), getData().getString("link"));
    }
}
