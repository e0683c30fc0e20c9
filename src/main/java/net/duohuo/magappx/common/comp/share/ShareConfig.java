/*
 * Holds what a share window needs: the share, the content it belongs to, an optional red packet
 * and the platforms to offer. A ShareConfig is made only through newBuilder; each Builder setter
 * writes straight into the single instance and returns the builder so calls can chain. build hands
 * back that same instance.
 */
package net.duohuo.magappx.common.comp.share;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * What a share window offers: the share, the content it belongs to (type, typeValue, circleId),
 * a red packet that comes with it, and the platforms to show.
 */
public class ShareConfig {
    /** The platforms the app shares to. */
    public static final String[] plats = {"wechat", "wechat_circle", "qq", "qzone", "sina"};

    public final Context context;
    public Share share;
    public int type;
    public String typeValue;
    public String circleId;
    public JSONObject redPacket;
    /**
     * The platforms to offer. ShareDynamicPopWindow shows a platform only when it appears here.
     */
    public final List<String> platItems = new ArrayList<>();

    /**
     * Package-private, so code outside this package gets a config through newBuilder.
     */
    ShareConfig(Context context) {
        this.context = context;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(new ShareConfig(context));
    }

    public static class Builder {
        final ShareConfig config;

        Builder(ShareConfig config) {
            this.config = config;
        }

        public Builder setShare(Share share) {
            config.share = share;
            return this;
        }

        public Builder setType(int type) {
            config.type = type;
            return this;
        }

        public Builder setTypeValue(String typeValue) {
            config.typeValue = typeValue;
            return this;
        }

        public Builder setCircleId(String circleId) {
            config.circleId = circleId;
            return this;
        }

        public Builder setRedPacket(JSONObject redPacket) {
            config.redPacket = redPacket;
            return this;
        }

        /**
         * Appends rather than replaces, so calling it twice adds the names twice.
         */
        public Builder appendPlatItems(String[] plats) {
            config.platItems.addAll(Arrays.asList(plats));
            return this;
        }

        public ShareConfig build() {
            // Returns the same object the builder keeps writing to, so later setter calls still
            // change it.
            return config;
        }
    }
}
