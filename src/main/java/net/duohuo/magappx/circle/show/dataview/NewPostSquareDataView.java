/*
 * Binds a FriendDynamicBean's share fields into new_post_square_head. The constructor finds the
 * views, hides the root and wires two buttons: close goes to the host's CancelCallback and share
 * goes to ShowShare with the current data. bindView shows the root only when the share title is
 * non-empty. The host supplies the callback through setCancelCallback; without one, close does
 * nothing.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.ShowShare;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

/**
 * The share header of the post square: the share's picture, title and text, a share button, and a
 * close button that asks the host to drop it. It stays hidden until it has a share title.
 */
public class NewPostSquareDataView extends DataView<FriendDynamicBean> {
    TextView titleV;
    TextView desV;
    FrescoImageView picV;
    CancelCallback cancelCallback;

    public NewPostSquareDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.new_post_square_head, null));
        titleV = (TextView) getRootView().findViewById(R.id.title);
        desV = (TextView) getRootView().findViewById(R.id.des);
        picV = (FrescoImageView) getRootView().findViewById(R.id.pic);
        // Hidden from the start so nothing shows before the first bindView.
        getRootView().setVisibility(View.GONE);
        getRootView().findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelCallback != null) {
                    cancelCallback.cancelListener();
                }
            }
        });
        getRootView().findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share fields are read at tap time from the data bound then.
                ShowShare.share(getContext(), getData().getShareTitle(), getData().getShareDes(), getData().getShareLinkurl());
            }
        });
    }

    @Override
    public void bindView(FriendDynamicBean data) {
        // A null or empty share title keeps the header hidden, though the fields are still filled.
        getRootView().setVisibility(TextUtils.isEmpty(data.getShareTitle()) ? View.GONE : View.VISIBLE);
        titleV.setText(data.getShareTitle());
        desV.setText(data.getShareDes());
        picV.loadView(data.getSharepicurl(), R.color.image_def);
    }

    public void setCancelCallback(CancelCallback cancelCallback) {
        this.cancelCallback = cancelCallback;
    }

    /**
     * Called when close is tapped; hiding or dropping the header is left to the host.
     */
    public interface CancelCallback {
        void cancelListener();
    }
}
