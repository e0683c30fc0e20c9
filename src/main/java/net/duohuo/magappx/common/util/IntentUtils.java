package net.duohuo.magappx.common.util;

/** Request codes of the screens the app opens for a result. */
public class IntentUtils {
    /**
     * The codes must stay distinct, because results are told apart only by code.
     */
    public static final int code_image_zoom = 4099;
    public static final int code_bg_came = 4100;
    public static final int code_bg_pick = 4101;
    public static final int code_pic_pick = 4102;
    public static final int code_at = 4103;
    public static final int code_video_pick = 4104;
}
