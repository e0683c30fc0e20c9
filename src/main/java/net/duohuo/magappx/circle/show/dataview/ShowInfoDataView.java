package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.ShowInfo;
import net.duohuo.magappx.common.comp.share.Share;

/** The top of a circle's info: its name. It keeps the share type and card it was opened with. */
public class ShowInfoDataView extends DataView<ShowInfo> {
    /**
     * type and share are only stored here; bindView uses nothing but the name.
     */
    int type;
    Share share;

    public ShowInfoDataView(Context context, int type, Share share) {
        super(context);
        this.type = type;
        this.share = share;
        setView(LayoutInflater.from(context).inflate(R.layout.item_text, null));
    }

    @Override
    public void bindView(ShowInfo data) {
        ((TextView) getRootView()).setText(data.getName());
    }
}
