/*
 * Shows a row of search, history and recode entries that open other screens through
 * UrlSchemeProxy; it binds no data. The recode entry is visible only when
 * SiteConfig.jump_to_circle is non-empty. Tapping it requires login first, then reads that value
 * as JSON to choose the circle for a new post that starts from the camera.
 */
package net.duohuo.magappx.video.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.main.login.UserApi;

/**
 * 功能说明： 搜索 历史记录
 */

public class VideoToolsDataView extends DataView<Object> {
    public VideoToolsDataView(Context context) {
        super(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dataview_video_tool, null);
        setView(inflate);
        // Checked once when the view is built, so a later change to jump_to_circle does not show
        // or hide recode.
        if (TextUtils.isEmpty(Ioc.get(SiteConfig.class).jump_to_circle)) {
            inflate.findViewById(R.id.recode).setVisibility(View.GONE);
        } else {
            inflate.findViewById(R.id.recode).setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void bindView(Object data) {

    }



    @OnClick(R.id.search)
    public void toSearch(){
        UrlSchemeProxy.videoSearch(getContext()).go();
    }

    @OnClick(R.id.history)
    public void toHistory(){
        UrlSchemeProxy.videoHistory(getContext()).go();
    }

    @OnClick(R.id.recode)
    public void toRecode(){
        // The cast needs an Activity context. A ClassCastException here, or any failure inside the
        // callback, is caught and dropped, and the tap then has no effect.
        try {
            UserApi.afterLogin(((Activity) getContext()), new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    try {
                        // Expects a JSON object with id and name fields; a missing field gives
                        // null, which is passed on as it is.
                        JSONObject jsonObject = JSON
                                .parseObject(Ioc.get(SiteConfig.class).jump_to_circle);
                        final String circleId = jsonObject.getString("id");
                        final String circleName = jsonObject.getString("name");
                        UrlSchemeProxy.showPost(VideoToolsDataView.this.context)
                                .addVideoFromCamera(true)
                                .circle_id(circleId)
                                .circleTitle(circleName)
                                .goForResult(4099);
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {
        }
    }


}
