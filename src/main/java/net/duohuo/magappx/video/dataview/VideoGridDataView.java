/*
 * Shows a titled block of up to three videos (one large cover and two smaller tiles, each with a
 * title and a duration) plus an album link. The constructor sizes the three images from the
 * display width. bindView fills the slots in order from the item's list and records in maxCount
 * how many it filled. Each click handler maps a tap to a slot index, and toVideoDetail opens that
 * entry's link only when the index is below maxCount.
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.video.model.VideoGridHomeItem;
import net.duohuo.magappx.video.model.VideoListBean;

public class VideoGridDataView extends DataView<VideoGridHomeItem> {


    @BindViews({R.id.pic_cover, R.id.pic_small_left, R.id.pic_small_right})
    FrescoImageView[] picCoverVs;
    @BindViews({R.id.pic_cover_title, R.id.pic_left_title, R.id.pic_right_title})
    TextView[] titleVs;
    @BindViews({R.id.pic_cover_duration, R.id.pic_left_duration, R.id.pic_right_duration})
    TextView[] durationVs;
    @BindViews({R.id.cover_box, R.id.pic_left_box, R.id.pic_right_box})
    View[] boxVs;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    /**
     * Number of slots the last non-empty bindView filled, from 1 to 3; toVideoDetail ignores taps
     * on slots at or beyond it.
     */
    private int maxCount;

    public VideoGridDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_grid, null);
        setView(view);
        // picCoverVs is read right after setView, so it must already be bound by then. Example
        // with a width of 1080 and a margin of 36 pixels: the cover is 1008 wide and 1008*155/290
        // = 538 high, and each small tile is (1008-36)/2 = 486 wide and 486*100/142 = 342 high.
        int width = IUtil.getDisplayWidth();
        int margin = IUtil.dip2px(context, 12);
        int coverWidth = width - margin * 2;
        int coverHeight = 155;
        setParam(picCoverVs[0], coverWidth, coverWidth * coverHeight / 290);
        int smallWidth = (coverWidth - IUtil.dip2px(context, 12)) / 2;
        setParam(picCoverVs[1], smallWidth, smallWidth * 100 / 142);
        setParam(picCoverVs[2], smallWidth, smallWidth * 100 / 142);
    }

    /**
     * Sets the same size in the layout params and through the image view's own setWidthAndHeight.
     */
    public void setParam(FrescoImageView imageView, int width, int height) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = width;
        params.height = height;
        imageView.setLayoutParams(params);
        imageView.setWidthAndHeight(width, height);
    }

    @Override
    public void bindView(VideoGridHomeItem data) {
        titleV.setText(data.getTitle());
        if (data.getList() == null || data.getList().isEmpty()) {
            for (int i = 0; i < boxVs.length; i++) {
                boxVs[i].setVisibility(View.GONE);
            }
            return;
        }
        // Capped at 3 because only three slot views exist. A list of 5 fills slots 0 to 2; a list
        // of 2 fills slots 0 and 1, and the loop below hides slot 2.
        maxCount = data.getList().size() <= 3 ? data.getList().size() : 3;
        for (int i = 0; i < maxCount; i++) {
            VideoListBean thumnail = data.getList().get(i);
            // A null entry hides its slot, so nothing from the previous bind is left to tap.
            if (thumnail != null) {
                picCoverVs[i].loadView(thumnail.getCover_pic_url(), R.color.image_def);
                titleVs[i].setText(thumnail.getTitle());
                durationVs[i].setText(thumnail.getDuration());
                boxVs[i].setVisibility(View.VISIBLE);
            } else {
                boxVs[i].setVisibility(View.GONE);
            }
        }
        for (int i = maxCount; i < boxVs.length; i++) {
            boxVs[i].setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.pic_cover)
    public void picCoverClick() {
        toVideoDetail(0);
    }

    /**
     * The title under each small tile opens it too, while only the image opens the cover slot.
     */
    @OnClick({R.id.pic_left_title, R.id.pic_small_left})
    public void picLeftClick() {
        toVideoDetail(1);
    }

    @OnClick({R.id.pic_right_title, R.id.pic_small_right})
    public void picRightClick() {
        toVideoDetail(2);
    }

    /**
     * Example: with maxCount 2, a tap on the right tile passes 2, which fails the check, so
     * nothing opens.
     */
    public void toVideoDetail(int position) {
        if (position < maxCount) {
            VideoListBean videoListBean = getData().getList().get(position);
            UrlScheme.toUrl(context, videoListBean.getLink());
        }
    }


    @OnClick(R.id.album)
    public void albumClick(){
        String link = getData().getLink();
        UrlScheme.toUrl(context,link);
    }
}
