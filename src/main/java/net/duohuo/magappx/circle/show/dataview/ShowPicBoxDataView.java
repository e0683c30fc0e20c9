/*
 * Binds one post's JSON to a three-way picture layout. bindView reads the "pics" array, and its
 * size alone picks which of the single, pair or multi layout shows; the other two are hidden, and
 * the root view is hidden when there are no pictures. The single layout also reads "video" for its
 * play mark and checks the file name for the GIF tag. The pair layout is rebuilt from new image
 * views on each bind, while the multi layout fills fixed views and a count badge.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

/**
 * The pictures of a show post: one picture large (with the play mark of a video and a GIF tag),
 * two side by side, three or more as a big one and two small ones, the last saying how many more.
 */
public class ShowPicBoxDataView extends DataView<JSONObject> {
    @BindView(R.id.pic_layout_single_pic)
    FrescoImageView picLayoutSinglePic;
    @BindView(R.id.pic_layout_picboxs)
    LinearLayout picLayoutPicboxs;
    @BindView(R.id.pic_layout_single_play)
    ImageView picLayoutSinglePlayV;
    @BindView(R.id.single_pic_layout)
    ViewGroup singlePicLayoutV;
    @BindView(R.id.tag)
    TextView tagV;
    @BindView(R.id.pic_layout_one)
    LinearLayout picLayoutOne;
    @BindView(R.id.pic_layout_two)
    LinearLayout picLayoutTwo;
    @BindView(R.id.pic_layout_three)
    LinearLayout picLayoutThree;
    @BindView(R.id.pic_layout_four)
    LinearLayout linearLayout;
    @BindView(R.id.bigpic)
    FrescoImageView bigPic;
    @BindView(R.id.mask_view)
    View maskView;
    @BindView(R.id.image_num)
    TextView imageNumV;
    /**
     * The two smaller pictures of the three-or-more layout, holding pics 1 and 2 in that order.
     */
    @BindViews({R.id.image_2, R.id.image_3})
    FrescoImageView[] imageV;

    public ShowPicBoxDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_pic_box, null));
    }

    @Override
    public void bindView(JSONObject data) {
        // A missing "pics" key becomes an empty array, so n is 0 and the whole view is hidden
        // rather than failing on null.
        JSONArray pics = data.getJSONArray("pics") == null ? new JSONArray() : data.getJSONArray("pics");
        int n = pics.size();
        getRootView().setVisibility(n == 0 ? View.GONE : View.VISIBLE);
        // For any n of at least 1, exactly one of the three layouts ends up visible; for example,
        // n = 2 shows only the pair box.
        singlePicLayoutV.setVisibility(n == 1 ? View.VISIBLE : View.GONE);
        picLayoutPicboxs.setVisibility(n == 2 ? View.VISIBLE : View.GONE);
        linearLayout.setVisibility(n >= 3 ? View.VISIBLE : View.GONE);
        if (n == 1) {
            String pic = pics.getString(0);
            picLayoutSinglePic.loadView(pic, R.color.image_def);
            // The play mark shows only when "video" is a non-empty string; null and "" both hide
            // it.
            picLayoutSinglePlayV.setVisibility(TextUtils.isEmpty(data.getString("video")) ? View.GONE : View.VISIBLE);
            tagV.setText("GIF");
            // The suffix test ignores case, so "a.GIF" shows the tag while "a.gif.jpg" does not.
            tagV.setVisibility(pic.toLowerCase().endsWith(".gif") ? View.VISIBLE : View.GONE);
        } else if (n == 2) {
            // The pair row gets fresh image views on every bind, so clearing it first keeps a
            // rebound view from stacking two more each time.
            picLayoutOne.removeAllViews();
            for (int i = 0; i < 2; i++) {
                FrescoImageView picV = new FrescoImageView(context);
                // Zero width with weight 1 makes the two pictures share the row equally, each
                // followed by a 4dp right margin.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                params.rightMargin = IUtil.dip2px(context, 4);
                picLayoutOne.addView(picV, params);
                picV.loadView(pics.getString(i), R.color.image_def);
            }
            // Only the first row of the pair box is used; the other two rows are hidden.
            picLayoutTwo.setVisibility(View.GONE);
            picLayoutThree.setVisibility(View.GONE);
        } else if (n >= 3) {
            bigPic.loadView(pics.getString(0), R.color.image_def);
            imageV[0].loadView(pics.getString(1), R.color.image_def);
            imageV[1].loadView(pics.getString(2), R.color.image_def);
            // The mask and badge appear only past three pictures: n = 5 shows the first three and
            // "+2", while n = 3 sets "+0" but keeps it hidden.
            maskView.setVisibility(n > 3 ? View.VISIBLE : View.GONE);
            imageNumV.setVisibility(n > 3 ? View.VISIBLE : View.GONE);
            imageNumV.setText("+" + (n - 3));
        }
    }

    /** A tap on the single picture opens the post. */
    public void singlePicClick() {
        UrlScheme.toUrl(context, (String) get("link"));
    }

    public boolean singlePicLayoutLongClick() {
        return false;
    }
}
