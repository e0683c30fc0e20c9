/*
 * Shows a JoinInfo in one TextView and turns a tap into a join or leave request. Both constructors
 * set the root view, find the TextView and then call listen(). A tap with data waits for
 * UserApi.afterLogin, then posts API.Show.cancelAttention when joined or API.Show.circleAttention
 * otherwise, with circle_id. On success it fires "circle_join_change" and sets a new JoinInfo with
 * joined flipped.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.model.JoinInfo;
import net.duohuo.magappx.main.login.UserApi;

/**
 * The join bar of a circle or forum: whether the user has joined its circle; a tap joins the circle
 * (signed in), or leaves it when joined.
 */
public class CircleJoinBottomView extends DataView<JoinInfo> {
    TextView joinV;

    public CircleJoinBottomView(Context context) {
        super(context);
        // Inflated with no parent, so the root carries no layout params until its holder adds it;
        // the root itself is the TextView.
        setView(LayoutInflater.from(context).inflate(R.layout.item_text, null));
        joinV = (TextView) getRootView();
        listen();
    }

    /** The bar that the screen's own view holds (R.id.join). */
    public CircleJoinBottomView(Context context, View root) {
        super(context);
        setView(root);
        joinV = (TextView) root.findViewById(R.id.join);
        listen();
    }

    void listen() {
        joinV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before the first setData do nothing.
                if (getData() != null) {
                    join();
                }
            }
        });
    }

    void join() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // Read after sign-in, so the request uses the data held at that moment.
                final JoinInfo info = getData();
                Net.url(info.joined ? API.Show.cancelAttention : API.Show.circleAttention).param("circle_id", info.circleId).post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            Ioc.get(EventBus.class).fireEvent("circle_join_change");
                            // JoinInfo's fields are final, so a new one is built; circleId and
                            // type carry over.
                            setData(new JoinInfo(!info.joined, info.circleId, info.type));
                        }
                    }
                });
            }
        });
    }

    @Override
    public void bindView(JoinInfo data) {
        joinV.setText(data.joined ? "已加入" : "加入");
    }
}
