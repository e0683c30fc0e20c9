package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

/** The share header of the post square: the share title, and a close button that asks the host to drop it. */
public class NewPostSquareDataView extends DataView<FriendDynamicBean> {
    TextView titleV;
    CancelCallback cancelCallback;

    public NewPostSquareDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.new_post_square_head, null));
        titleV = (TextView) getRootView().findViewById(R.id.title);
        getRootView().findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelCallback != null) {
                    cancelCallback.cancelListener();
                }
            }
        });
    }

    @Override
    public void bindView(FriendDynamicBean data) {
        titleV.setText(data.getShareTitle());
    }

    public void setCancelCallback(CancelCallback cancelCallback) {
        this.cancelCallback = cancelCallback;
    }

    public interface CancelCallback {
        void cancelListener();
    }
}
