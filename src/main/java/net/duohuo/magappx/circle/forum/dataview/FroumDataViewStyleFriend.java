/*
 * Renders one ForumDataItem as a friend-style list row and handles its taps. The constructor
 * inflates R.layout.forum_friend_item and pairs the three thumbnails with their play icons in two
 * arrays. bindView fills the texts, the applaud star and count, and picks a picture layout by how
 * many pictures there are. click routes by view id: the head opens the author's home, thumbs_up
 * runs applaud(), and every other listed id opens the thread link and marks it read, both on the
 * item and through ReadRecordUtil.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.common.util.ReadRecordUtil;
import net.duohuo.magappx.main.login.UserApi;

/**
 * Forum list item of the friend style: the author's head (opens the author's home), time, title,
 * one large picture for one or two images or three thumbnails, reads, and a thumbs-up that
 * applauds the thread (again: takes the applaud back). A tap elsewhere opens the thread and marks
 * it read.
 */
public class FroumDataViewStyleFriend extends DataView<ForumDataItem> {
    @BindView(net.duohuo.core.R.id.top) LinearLayout topV;
    @BindView(R.id.head) FrescoImageView headV;
    @BindView(R.id.head_tag) FrescoImageView headTag;
    @BindView(net.duohuo.core.R.id.time) TextView timeV;
    @BindView(net.duohuo.core.R.id.title) TextView titleV;
    /**
     * Wraps every picture layout; hidden when there are no pictures.
     */
    @BindView(R.id.pic_box) LinearLayout layoutPicBoxV;
    /**
     * Shows the first picture when there are one or two.
     */
    @BindView(R.id.pic_layout_single_pic) FrescoImageView bigPicV;
    /**
     * The three-thumbnail row, shown only for three or more pictures.
     */
    @BindView(R.id.pic_layout_picboxs) LinearLayout picBoxV;
    /**
     * Play icon over the big picture, shown when the first picture has a videoUrl.
     */
    @BindView(R.id.video_play) ImageView imageViewV;
    @BindView(R.id.pic_layout_single_play_1) ImageView imageView1V;
    @BindView(R.id.pic_layout_single_play_2) ImageView imageView2V;
    @BindView(R.id.pic_layout_single_play_3) ImageView imageView3V;
    @BindView(R.id.pic1) FrescoImageView pic1V;
    @BindView(R.id.pic2) FrescoImageView pic2V;
    @BindView(R.id.pic3) FrescoImageView pic3V;
    @BindView(R.id.click_number) TextView clickNumberV;
    @BindView(R.id.thumbs_up) LinearLayout thumbsUp;
    @BindView(R.id.applaudicon) ImageView zanV;
    @BindView(R.id.pic_zan) TextView numnberZan;

    /**
     * picVs[i] and videoPlays[i] belong to the same thumbnail slot i.
     */
    FrescoImageView[] picVs;
    ImageView[] videoPlays;

    public FroumDataViewStyleFriend(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.forum_friend_item, null));
        picVs = new FrescoImageView[]{pic1V, pic2V, pic3V};
        videoPlays = new ImageView[]{imageView1V, imageView2V, imageView3V};
    }

    @Override
    public void bindView(ForumDataItem data) {
        headV.loadView(data.getHead(), R.color.image_def, true);
        FrescoResizeUtil.loadPic(headTag, data.getHeadTag());
        // Name and time joined by a space; if either one is null it prints as "null".
        timeV.setText(data.getUserName() + " " + data.getLastpost());
        // grey_light once the item is read, either in memory or in ReadRecordUtil's record, and
        // grey_dark otherwise.
        titleV.setTextColor(ContextCompat.getColor(context, data.isReadContent() ? R.color.grey_light : R.color.grey_dark));
        titleV.setText(data.getTitleSpannable());
        // Null or empty shows "0阅读"; any other text is shown as given.
        clickNumberV.setText(TextUtils.isEmpty(data.getClick()) ? "0阅读" : data.getClick());
        numnberZan.setText(String.valueOf(data.getApplaudCount()));
        zanV.setImageResource(data.isApplaud() ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);

        List<ForumDataItem.PicsData> pics = data.getPics();
        // Capped at 3, and a null list counts as 0: for example, 5 pictures give the
        // three-thumbnail layout with the first three.
        int count = pics == null ? 0 : Math.min(3, pics.size());
        layoutPicBoxV.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        // Two pictures also use the single big picture, so only the first of them is shown.
        bigPicV.setVisibility(count == 1 || count == 2 ? View.VISIBLE : View.GONE);
        // Hidden first so a rebind never keeps the icon from earlier data; only the one-or-two
        // picture case turns it back on.
        imageViewV.setVisibility(View.GONE);
        picBoxV.setVisibility(count == 3 ? View.VISIBLE : View.GONE);
        if (count == 1 || count == 2) {
            bigPicV.loadView(pics.get(0).getTburl(), R.color.image_def);
            imageViewV.setVisibility(TextUtils.isEmpty(pics.get(0).getVideoUrl()) ? View.GONE : View.VISIBLE);
        } else if (count == 3) {
            // count is 3 here, so pics holds at least three entries and get(i) stays in range.
            for (int i = 0; i < 3; i++) {
                picVs[i].loadView(pics.get(i).getTburl(), R.color.image_def);
                videoPlays[i].setVisibility(TextUtils.isEmpty(pics.get(i).getVideoUrl()) ? View.GONE : View.VISIBLE);
            }
        }
    }

    @OnClick({net.duohuo.core.R.id.top, R.id.head, R.id.pic_box, R.id.pic_layout_single_pic, R.id.pic1, R.id.pic2, R.id.pic3, R.id.thumbs_up})
    public void click(View v) {
        // Taps before data is bound are ignored.
        if (getData() == null) {
            return;
        }
        if (v.getId() == R.id.head) {
            UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
        } else if (v.getId() == R.id.thumbs_up) {
            applaud();
        } else {
            UrlScheme.toUrl(context, getData().getLink());
            // Stored under "forum_item", the key isReadContent checks, so the row stays grey on
            // later binds of the same tid.
            ReadRecordUtil.saveReadRecord(getData().getTid(), "forum_item");
            // Also set on the item itself, which isReadContent checks before the stored record.
            getData().setReadContent(true);
            notifyChange();
        }
    }

    /** Applauds the thread, or takes the applaud back, once signed in; the count is the server's. */
    void applaud() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // Captured after sign-in, so the response updates the item that was current at
                // that moment.
                final ForumDataItem item = getData();
                // The call flips the current state: if already applauded it cancels, otherwise it
                // adds.
                Net.url(item.isApplaud() ? API.Forum.contentCancelApplaud : API.Forum.contentAddApplaud)
                        .param("tid", item.getTid()).post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // Both values come from the response rather than a local +1 or -1;
                            // fastjson's getBooleanValue and getIntValue give false and 0 when a
                            // key is missing. A failed result leaves the item as it was.
                            item.setApplaud(result.getData().getBooleanValue("is_applaud"));
                            item.setApplaudCount(result.getData().getIntValue("applaud_count"));
                            notifyChange();
                        }
                    }
                });
            }
        });
    }
}
