/*
 * Shows one ForumDataItem as a list row: the title coloured by read state, the optional
 * description, the user name with the click count, the last-post time, and up to three thumbnails
 * with video-play markers. The constructor inflates the layout, fixes the thumbnail size from the
 * display width and builds arrays that pair each small thumbnail with its play marker. bindView
 * resets and refills every view for each item it is given. A click opens the item's link, records
 * the browse and read, marks the item read and refreshes the row shortly afterwards, so the title
 * turns to the read colour.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.PicSetUitl;
import net.duohuo.magappx.common.util.ReadRecordUtil;
import net.duohuo.magappx.common.util.TextFaceUtil;

/**
 * Uses the title-and-thumbnails row style: the head view is hidden on every bind.
 */
public class FroumDataViewStyleNormal extends DataView<ForumDataItem> {

    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;

    @BindView(R.id.click)
    TextView clickV;

    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;

    @BindView(R.id.head)
    FrescoImageView headV;

    @BindView(R.id.pic_box)
    LinearLayout picBoxV;

    @BindView(R.id.pic)
    FrescoImageView bigPicV;

    @BindView(R.id.pic1)
    FrescoImageView pic1V;

    @BindView(R.id.pic2)
    FrescoImageView pic2V;

    @BindView(R.id.pic3)
    FrescoImageView pic3V;


    @BindView(R.id.video_play)
    ImageView videoPlay;
    @BindView(R.id.video_play_1)
    ImageView videoPlay1;
    @BindView(R.id.video_play_2)
    ImageView videoPlay2;
    @BindView(R.id.video_play_3)
    ImageView videoPlay3;

    @BindView(net.duohuo.core.R.id.content)
    TextView contentV;

    Context contextV;

    /**
     * The constructor casts the context to this type, so the row can only be built from a
     * MagBaseActivity; any other Context throws ClassCastException.
     */
    MagBaseActivity activity;

    /**
     * Size in pixels of each small thumbnail, set once in setPic.
     */
    int height;

    int width;

    /**
     * These two arrays are index-aligned: slot i is picVs[i] and videoPlays[i]. bindView assumes
     * both arrays hold exactly three entries.
     */
    FrescoImageView[] picVs;

    ImageView[] videoPlays;

    public FroumDataViewStyleNormal(Context context) {
        super(context);
        this.contextV = context;
        activity = (MagBaseActivity) context;
        setView(LayoutInflater.from(context).inflate(R.layout.forum_content_item, null));
        // Long titles are capped at five lines.
        titleV.setMaxLines(5);
        // setPic and the arrays use the view fields, so they have to come after setView. Otherwise
        // the arrays would hold nulls.
        setPic();
        picVs = new FrescoImageView[]{pic1V, pic2V, pic3V};
        videoPlays = new ImageView[]{videoPlay1, videoPlay2, videoPlay3};

    }

    public void setPic() {
        // Three thumbnails share the display width less 30dp, in a 4:3 ratio. For example, a
        // 1080px display at density 3 gives (1080 - 90) / 3 = 330 wide and 330 / 4 * 3 = 247.5,
        // truncated to 247 high.
        width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 30)) / 3;
        height = (int) (width / 4.0f * 3);

        layoutPic(pic1V, width, height);
        layoutPic(pic2V, width, height);
        layoutPic(pic3V, width, height);

        // The big picture gets the same kind of controller listener as the three small pictures,
        // but it keeps the size set by the layout.
        bigPicV.setControllerListener(new GifsControllerListener(bigPicV, context));
        pic1V.setControllerListener(new GifsControllerListener(pic1V, context));
        pic2V.setControllerListener(new GifsControllerListener(pic2V, context));
        pic3V.setControllerListener(new GifsControllerListener(pic3V, context));
    }

    /**
     * Sets the size both on the layout params and on the FrescoImageView itself. The view must
     * already have layout params from the inflated layout.
     */
    public void layoutPic(FrescoImageView imageView, int width, int height) {
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        lp.width = width;
        lp.height = height;
        imageView.setWidthAndHeight(width, height);
        imageView.setLayoutParams(lp);
    }

    @Override
    public void bindView(ForumDataItem data) {
        // May be null or empty, and either case falls to the branch that hides every picture.
        List<ForumDataItem.PicsData> list = data.getPics();


        // A null or empty description hides the content line, so no empty gap is left.
        if (!TextUtils.isEmpty(data.getDes())) {
            contentV.setText(TextFaceUtil.parseFaceLink(data.getDes()));
            contentV.setVisibility(View.VISIBLE);
        } else {
            contentV.setVisibility(View.GONE);
        }

        // An empty click value falls back to a fixed zero-count label. Either way the text starts
        // with the user name and a space.
        clickV.setText(TextUtils.isEmpty(data.getClick()) ? data.getUserName() + " " + "0阅读" : data.getUserName() + " " + data.getClick());
        timeV.setText(data.getLastpost());
        headV.setVisibility(View.GONE);


        // Every slot is reset before filling, so pictures from an earlier item do not stay
        // visible. INVISIBLE keeps each slot's space in the row, while the markers are GONE.
        for (int i = 0; i < 3; i++) {
            picVs[i].setVisibility(View.INVISIBLE);
            videoPlays[i].setVisibility(View.GONE);
        }


        // The read flag is set in click, so a row the user has opened is drawn in the lighter
        // grey.
        if (data.isReadContent()) {
            titleV.setTextColor(ContextCompat.getColor(context, R.color.grey_light));
        } else {
            titleV.setTextColor(ContextCompat.getColor(context, R.color.grey_dark));
        }

        titleV.setText(data.getTitleSpannable());


        if (list != null && list.size() != 0) {

            // Only the first three images are used. With one or two images the big view shows the
            // first one.
            int max = list.size() > 3 ? 3 : list.size();
            for (int i = 0; i < max; i++) {
                // The branch depends on max, not on i. With one or two images, each pass shows
                // list.get(0) in the big view again, and any second image is not shown.
                if (max == 1 || max == 2) {
                    picBoxV.setVisibility(View.GONE);
                    bigPicV.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(list.get(0).getVideoUrl())) {
                        videoPlay.setVisibility(View.GONE);
                    } else {
                        videoPlay.setVisibility(View.VISIBLE);
                    }
                    PicSetUitl.picWithRadius(bigPicV);
                    bigPicV.loadView(list.get(0).getTburl(), R.color.image_def);
                    picBoxV.setVisibility(View.GONE);
                } else {
                    // Reached only when max is 3. Pass i fills slot i; for example, five images
                    // fill slots 0 to 2 from list[0] to list[2].
                    bigPicV.setVisibility(View.GONE);
                    videoPlay.setVisibility(View.GONE);
                    picBoxV.setVisibility(View.VISIBLE);
                    picVs[i].setVisibility(View.VISIBLE);
                    PicSetUitl.picWithRadius(picVs[i]);
                    picVs[i].loadView(list.get(i).getTburl(), R.color.image_def);
                    if (TextUtils.isEmpty(list.get(i).getVideoUrl())) {
                        videoPlays[i].setVisibility(View.GONE);
                    } else {
                        videoPlays[i].setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            bigPicV.setVisibility(View.GONE);
            videoPlay.setVisibility(View.GONE);
            picBoxV.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.thread_item_layout)
    public void click(View v) {
        // Data is null until the first bind, and a click before that does nothing.
        if (getData() == null) {
            return;
        }
        UrlScheme.toUrl(context, getData().getLink());
        BrowseRecords.browseRecords(getData().getTitle(), getData().getLink());
        ReadRecordUtil.saveReadRecord(getData().getTid(), "forum_item");

        // The item object itself is changed, so the next bindView picks the read title colour.
        getData().setReadContent(true);


        // notifyChange runs 500 ms later, posted through the root view, after the link has been
        // opened and the records saved.
        getRootView().postDelayed(new Runnable() {
            @Override
            public void run() {
                notifyChange();
            }
        }, 500);
    }

}
