/*
 * Rounded card popup that shows a drawable, a title, a connect line and a text line over the full
 * screen. The constructor inflates the layout and binds the views and the white colour through
 * ButterKnife. It then rounds the card background and fills in the four values. Tapping the text
 * closes the popup and then calls the registered ClickCallback, if there is one; the close button
 * only dismisses.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.ShapeUtil;

public class IndexRunIntoSbPopwindow extends PopupWindow {

    @BindView(R.id.img)
    ImageView picV;

    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;

    @BindView(R.id.connect)
    TextView connectV;

    @BindView(net.duohuo.core.R.id.text)
    TextView textV;

    @BindView(R.id.layout_popu)
    View layoutPopuV;

    @BindColor(R.color.white)
    int white;


    Context mContext;

    String memberUrl;
    public IndexRunIntoSbPopwindow(Context context, Drawable placeholder, String title, String connect, String text) {
        super(LayoutInflater.from(context).inflate(R.layout.index_run_into_sb_popwindow, null), IUtil.getDisplayWidth(), WindowManager.LayoutParams.MATCH_PARENT);

        ButterKnife.bind(this, getContentView());
        setFocusable(true);

        // white is read only after bind, because ButterKnife assigns it. The 10dp corner radius is
        // converted to pixels for the card.
        ShapeUtil.shapeRect(layoutPopuV, IUtil.dip2px(context, 10), white);

        mContext = context;
        picV.setImageDrawable(placeholder);
        titleV.setText(title);
        connectV.setText(connect);
        textV.setText(text);


    }


    @OnClick(net.duohuo.core.R.id.text)
    public void textClick(){
        // Dismiss runs before the callback, so the callback runs while the popup is already
        // closing.
        dismiss();
        if (clickCallback != null){
            clickCallback.clickCallback();
        }
    }

    @OnClick(R.id.close)
    public void closeClick(){
        dismiss();
    }

    public interface ClickCallback{

        void clickCallback();
    }

    ClickCallback clickCallback;

    /**
     * Replaces any earlier callback, since only one is held. Passing null turns the text tap into
     * a plain close.
     */
    public void addClickCallback(ClickCallback clickCallback){
        this.clickCallback = clickCallback;
    }
}
