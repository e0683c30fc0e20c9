/*
 * Inflates chat_user_item for one FansData and, in bindView, shows the head (passing
 * chat_head_default to loadView), the name and the sign. The tap listener is set once in the
 * constructor but reads getData only when clicked. So after a rebind it opens the home of
 * whichever user the row now shows.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.FansData;

/** A row of the fans or follows list: the user's head, name and sign; a tap opens their home. */
public class FansShowDataView extends DataView<FansData> {

    public FansShowDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.chat_user_item, null));
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlSchemeProxy.userHome(getContext()).userId(getData().getUser_id()).go();
            }
        });
    }

    /**
     * All three views are set on every bind, so a recycled row never keeps the previous user's
     * text.
     */
    @Override
    public void bindView(FansData data) {
        ((FrescoImageView) getRootView().findViewById(R.id.head)).loadView(data.getHead(), R.drawable.chat_head_default, true);
        ((TextView) getRootView().findViewById(R.id.name)).setText(data.getName());
        ((TextView) getRootView().findViewById(R.id.sign)).setText(data.getSign());
    }
}
