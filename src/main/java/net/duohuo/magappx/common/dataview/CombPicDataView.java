/*
 * Shows a block's "pics" array in one of two layouts. With three or more pictures, the combined
 * layout shows the first four. With one or two, a side-by-side row shows them, and its second slot
 * appears only when there are two. With none, the whole box is hidden. picClick maps a tapped view
 * to its index and opens that entry's link through UrlScheme.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

/**
 * The combined-pictures block: its "pics" ({pic, link}) as one large picture with up to three
 * small ones beside it, or side by side when there are one or two. A tap opens that picture's link.
 */
public class CombPicDataView extends DataView<JSONObject> {
    FrescoImageView firstPicV;
    FrescoImageView secondPicV;
    FrescoImageView thirdPicV;
    FrescoImageView forthPicV;
    RelativeLayout rlFirstV;
    RelativeLayout rlSeondV;
    FrescoImageView rlSecondPic;
    FrescoImageView rlFirstPic;
    View combPicItemV;
    ViewGroup combPicBoxV;

    public CombPicDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.comb_pic_item, null));
    }

    @Override
    public void bindView(JSONObject data) {
        JSONArray pics = data.getJSONArray("pics");
        // A missing "pics" array is handled as an empty one.
        int n = pics == null ? 0 : pics.size();
        combPicBoxV.setVisibility(n == 0 ? View.GONE : View.VISIBLE);
        boolean comb = n >= 3;
        combPicItemV.setVisibility(comb ? View.VISIBLE : View.GONE);
        // The side-by-side row serves only one or two pictures.
        rlFirstV.setVisibility(comb || n == 0 ? View.GONE : View.VISIBLE);
        rlSeondV.setVisibility(n == 2 ? View.VISIBLE : View.GONE);
        // For example, n=3 loads three combined views and hides the fourth with a null picture.
        // n=5 shows only the first four. n=1 shows rlFirstPic and hides rlSecondPic.
        FrescoImageView[] views = comb ? new FrescoImageView[]{firstPicV, secondPicV, thirdPicV, forthPicV} : new FrescoImageView[]{rlFirstPic, rlSecondPic};
        for (int i = 0; i < views.length; i++) {
            views[i].setVisibility(i < n ? View.VISIBLE : View.GONE);
            views[i].loadView(i < n ? pics.getJSONObject(i).getString("pic") : null, R.color.image_def);
        }
    }

    public void picClick(View v) {
        // Any view that isn't the first or second of either layout, or the third, maps to index 3.
        int index = v == firstPicV || v == rlFirstPic ? 0 : v == secondPicV || v == rlSecondPic ? 1 : v == thirdPicV ? 2 : 3;
        JSONArray pics = getData().getJSONArray("pics");
        // Guards against tapping a slot beyond the array, such as a hidden fourth view.
        if (index < pics.size()) {
            UrlScheme.toUrl(context, pics.getJSONObject(index).getString("link"));
        }
    }
}
