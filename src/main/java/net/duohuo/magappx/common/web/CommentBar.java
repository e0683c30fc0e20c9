/*
 * Drives the bottom comment bar of a page hosted by BaseWebActivity: callers push state in through
 * the setter-style methods (reply count, applaud count and state, paging, hint text, reply
 * target), and user taps go back out through activity.webobj.jsCallBack with event names such as
 * commentBar, applaud, onCommentShow and pageSelect. Commenting first passes through
 * UserApi.afterLogin, then opens CommonCommentActivity after leaving a static callback on it that
 * builds the JSON payload once the comment is written. Sharing reads shareData from the config
 * JSON and shows a share popup. Views are bound by ButterKnife in the constructor, so every bound
 * id must exist under the passed view.
 */
package net.duohuo.magappx.common.web;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.util.OnClickUtil;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareConfig;
import net.duohuo.magappx.common.comp.share.ShareDynamicPopWindow;
import net.duohuo.magappx.common.net.NetParams;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.util.FileUploaderUtil;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.CommentSelectWindow;
import net.duohuo.magappx.common.view.RichContent;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class CommentBar {
    @BindString(R.string.content_bottom_comment)
    String contentHint;
    @BindView(R.id.comment_bar)
    LinearLayout commentBar;
    @BindView(R.id.comment_number)
    TextView commentNumberV;
    @BindView(R.id.zan_number)
    TextView zanNumberV;
    @BindView(R.id.ll_bottom_reply)
    View llBottomReplyV;
    @BindView(R.id.ll_bottom_normal)
    View llBottomNormalV;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.comment)
    TextView comment;
    @BindView(R.id.reply_name)
    TextView replyNameV;

    @BindView(R.id.share_icon)
    ImageView iconShare;
    @BindView(R.id.page_icon)
    ImageView pageIcon;
    @BindView(R.id.page)
    TextView page;


    /**
     * Paging state shown as current/total in the page label; both start at 1 and change only
     * through currentPage and totalPage, each of which redraws the label.
     */
    int totalPage = 1;
    int currentPage = 1;
    @BindView(R.id.applauds_icon)
    ImageView applaudsIcon;

    String hint;
    /**
     * Null until replyCount is called; commentClick ignores taps while it is null, and a value of
     * zero makes a tap open the comment editor instead of showing the comments.
     */
    private Integer replyCountV;

    public CommentBar(BaseWebActivity activity, View view) {
        // Binding must come first, because it fills both contentHint and the comment view, and
        // bottomHint uses both to show "C " followed by the string resource.
        ButterKnife.bind(this, view);
        this.activity = activity;
        bottomHint("C " + contentHint);
        // netParams is created after binding; the comment callback checks it for null before
        // adding the location and network fields.
        netParams = new NetParams(activity);
    }

    NetParams netParams;

    @OnClick({R.id.comment, R.id.ll_bottom_reply})
    public void onComment() {
        UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The callback is stored in a static field of CommonCommentActivity before that
                // activity starts, so the editor can hand back its result; each tap replaces any
                // earlier callback.
                CommonCommentActivity.commentCallBack = new CommonCommentActivity.CommentCallBack() {
                    @Override
                    public void onCommentSuccess(String content, String pics, String users, int type, RichContent.Pic video) {
                        JSONObject param = new JSONObject();
                        // Content goes through WebObj.webAddALabel and is then escaped by
                        // string2Json, so quotes and line breaks reach the page as escape
                        // sequences.
                        content = WebObj.webAddALabel(content);
                        content = string2Json(content);
                        // Type 3 sends no content and, further down, only the audio fields from
                        // video; pics go only with type 1 and the video object only with type 2.
                        if (type != 3) {
                            param.put("content", content);
                        }
                        // A config type of 1 maps to uploader "2" and other values to "1"; the
                        // same mapping sets uploadType on the intent below.
                        param.put("source", FileUploaderUtil.getUploaderString(SafeJsonUtil.getInteger(activity.webobj.configJo, "type") == 1 ? "2" : "1"));
                        if (pics != null && !TextUtils.isEmpty(pics) && type == 1) {
                            param.put("pics", pics);
                        }
                        if (!TextUtils.isEmpty(users)) {
                            param.put("users", users);
                        }
                        if (video != null) {
                            if (type == 2) {
                                JSONObject videoJo = new JSONObject();
                                videoJo.put("pic_aid", video.thumbAid);
                                videoJo.put("video_aid", video.videoAid);
                                // The video JSON text is escaped again with string2Json, so it is
                                // stored as an escaped string, e.g. {"pic_aid":...} becomes
                                // {\"pic_aid\":...}.
                                param.put("video", string2Json(videoJo.toJSONString()));
                            } else if (type == 3) {
                                param.put("audio_url", video.audio_url);
                                param.put("audio_duration", video.duration);
                            }
                        }
                        if (netParams != null) {
                            param.put("lng", netParams.getLongitude());
                            param.put("lat", netParams.getLatitude());
                            param.put("mac_address", netParams.getMacAddress());
                            param.put("network_state", netParams.getNetworkState());
                        }
                        activity.webobj.jsCallBack("commentBar", param);
                        // After the payload is handed over, the cached draft text and at-users are
                        // overwritten with empty strings.
                        CacheUtils.putString(activity, CacheUtils.commentKey, "");
                        CacheUtils.putString(activity, CacheUtils.commentAtUsers, "");
                    }
                };
                // Without configJo the editor is not opened, although the callback above has
                // already been installed.
                if (activity.webobj.configJo != null) {
                    Intent intent = new Intent(activity, CommonCommentActivity.class);
                    intent.putExtra("uploadType", SafeJsonUtil.getInteger(activity.webobj.configJo, "type") == 1 ? "2" : "1");
                    intent.putExtra("commentContent", defaultText);
                    intent.putExtra("picupload", "open");
                    intent.putExtra("allowType", allowType);
                    intent.putExtra("toUserName", toUserName);//这里是回复的回复 只传用户名
                    intent.putExtra("magCommentType", 1);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
            }
        });
    }

    //这里将转义符换掉
    public String string2Json(String s) {
        // Escapes each character for use inside a JSON string: quote, backslash and slash get a
        // leading backslash, and backspace, form feed, newline, carriage return and tab become
        // two-character escapes; e.g. say "hi" followed by a newline becomes say \"hi\"\n. Any
        // other character, including other control characters, is copied unchanged, and a null s
        // throws at s.length().
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '\"':
                    sb.append("\\\"");
                    break;
                case '\\':
                    sb.append("\\\\");  ///由于是在java字符串中，需要转义
                    break;
                case '/':
                    sb.append("\\/");
                    break;
                case '\b': //退格
                    sb.append("\\b");
                    break;
                case '\f': //走纸换页
                    sb.append("\\f");
                    break;
                case '\n': //换行
                    sb.append("\\n");
                    break;
                case '\r': //回车
                    sb.append("\\r");
                    break;
                case '\t': /* 横向跳格 */
                    sb.append("\\t");
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }

    private String defaultText;
    private String allowType;
    BaseWebActivity activity;
    private String toUserName;

    @OnClick(R.id.applauds_icon)
    public void onApplauds() {
        UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Ioc.get(UserPreference.class).getUserId();
                // A fast second tap returns before the page is notified, so it neither sends
                // another applaud nor flips the icon back.
                if (OnClickUtil.isFastDoubleClick()) {
                    return;
                }
                activity.webobj.jsCallBack("applaud", null);
                // applaudCount stays null until zanNumber runs; until then the page is notified
                // but the local icon and number are left as they are.
                if (applaudCount == null) {
                    return;
                }
                // Toggles the display ahead of any reply: with isOk true the count drops by one,
                // otherwise it rises by one; e.g. count 5 with isOk false shows the praise_f icon
                // and 6, the number is hidden if it reaches 0, and isOk becomes true.
                applaudsIcon.setImageResource(!isOk ? R.drawable.share_list_praise_f : R.drawable.icon_detail_praise_h);
                zanNumberV.setText("" + (isOk ? applaudCount - 1 : applaudCount + 1));
                zanNumberV.setVisibility("0".equals(zanNumberV.getText()) ? View.GONE : View.VISIBLE);
                isOk = !isOk;
                // The count is parsed back from the label so the next tap starts from the value
                // now shown.
                applaudCount = Integer.valueOf(zanNumberV.getText().toString());

            }
        });

    }

    @OnClick(R.id.icon_share)
    public void share() {
        // Bound to icon_share; passes "ALL" straight to webobj.share, unlike onShare, which builds
        // the share data itself.
        activity.webobj.share("ALL");
    }

    @OnClick(R.id.share_icon)
    public void onShare() {


        JSONObject configJo = activity.webobj.getConfigJo();
        // Both the config and its shareData must be loaded; until then a please-wait toast is
        // shown and nothing is shared.
        if (configJo == null) {
            activity.showToast("数据加载中，请稍后再试...");
            return;
        }
        JSONObject shareData = configJo.getJSONObject("shareData");
        if (shareData == null) {
            activity.showToast("数据加载中，请稍后再试...");
            return;
        }
        Share share = new Share();//通过js传递分享的值
        share.platforms = "ALL";
        share.pic = shareData.getString("picurl");
        share.type = 0;
        share.url = shareData.getString("linkurl");
        share.description = shareData.getString("des");
        share.title = shareData.getString("title");
        share.shareType = share.shareChat;
        share.typeText = "";
        share.toChatUrl = shareData.getString("linkurl");
        int type = 0;

        // Type 2 is chosen only when both contentId and circleId are non-empty; otherwise type
        // stays 0.
        if (!TextUtils.isEmpty(SafeJsonUtil.getString(configJo, "contentId")) && !TextUtils.isEmpty(SafeJsonUtil.getString(configJo, "circleId"))) {
            type = 2;
        }
        ShareConfig shareConfig = ShareConfig.newBuilder(activity)
                .setShare(share)
                .setType(type)
                .setTypeValue(SafeJsonUtil.getString(configJo, "contentId"))
                .setCircleId(SafeJsonUtil.getString(configJo, "circleId"))
                .setRedPacket(SafeJsonUtil.getJSONObject(configJo, "red_packet"))
                .appendPlatItems(ShareConfig.plats)
                .build();

        ShareDynamicPopWindow shareDynamicPopWindow = new ShareDynamicPopWindow(activity, shareConfig);
        // The chat share URL is set only when the activity is a CommonWebActivity; for any other
        // activity the cast throws, the exception is caught, and the popup is shown without it.
        try {
            CommonWebActivity c = (CommonWebActivity) activity;
            shareDynamicPopWindow.setChatShareUrl(c.url);
        } catch (Exception e) {

        }
        shareDynamicPopWindow.show(activity);
    }

    /**
     * isOk tracks whether the user has applauded: applaud sets it, and each counted tap flips it.
     * applaudCount is null until zanNumber runs.
     */
    boolean isOk;
    Integer applaudCount;

    @OnClick(R.id.comment_view)
    public void commentClick() {
        if (replyCountV == null) {
            return;
        }
        if (replyCountV == 0) {
            onComment();
        } else {
            activity.webobj.jsCallBack("onCommentShow", null);
        }
    }

    @OnClick({R.id.page_icon, R.id.page})
    public void selectPage() {
        // The window receives the current and total page; on a selection the label updates first,
        // then the page number is sent as a string inside a JSON string, e.g. {"page":"3"}.
        CommentSelectWindow commentSelectWindow = new CommentSelectWindow(activity, currentPage, totalPage, new CommentSelectWindow.OnSelectCallback() {
            @Override
            public void select(int page) {
                currentPage(page);
                JSONObject param = new JSONObject();
                param.put("page", page + "");
                activity.webobj.jsCallBack("pageSelect", param.toJSONString());
            }
        });
        commentSelectWindow.show(activity);
    }

    public void showPage(Boolean show) {
        page.setVisibility(show ? View.VISIBLE : View.GONE);
        pageIcon.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showApplaud(Boolean show) {
    }


    public void showShare(Boolean show) {
    }

    public void hint(String hint) {
        this.hint = hint;
    }

    public void bottomHint(String hint) {
        // The hint is parsed by TextFaceUtil.parseCommentHint before it is displayed.
        comment.setText(TextFaceUtil.parseCommentHint(hint));
    }

    public void currentPage(int currentPage) {
        this.currentPage = currentPage;
        bindPage();
    }

    public void totalPage(int totalPage) {
        this.totalPage = totalPage;
        bindPage();
    }

    public void bindPage() {
        // Shows current/total, e.g. 2/5.
        page.setText(currentPage + "/" + totalPage);
    }

    public void applaud(Boolean applaud) {
        // A null applaud hides the icon and leaves isOk unchanged; true shows praise_f and false
        // shows icon_detail_praise_h, matching the icons onApplauds uses.
        applaudsIcon.setVisibility(applaud == null ? View.GONE : View.VISIBLE);
        if (applaud == null) {
            return;
        }
        isOk = applaud;
        applaudsIcon.setImageResource(applaud ? R.drawable.share_list_praise_f : R.drawable.icon_detail_praise_h);
    }

    public void replyCount(Integer commentCount) {
        this.replyCountV = commentCount;
        // Zero hides the number, but the value is still stored; replyCountV is what commentClick
        // checks.
        commentNumberV.setVisibility(commentCount == 0 ? View.GONE : View.VISIBLE);
        commentNumberV.setText(commentCount + "");
    }

    public void zanNumber(Integer zanCount) {
        // Null is treated as 0, so once this has run applaudCount is non-null and applaud taps
        // update the shown count.
        if (zanCount == null) {
            zanCount = 0;
        }
        zanNumberV.setVisibility(zanCount == 0 ? View.GONE : View.VISIBLE);
        applaudCount = zanCount;
        zanNumberV.setText(zanCount + "");
    }

    public void defaultText(String defaultText) {
        this.defaultText = defaultText;
    }

    public void allowType(String allowType) {
        this.allowType = allowType;
    }


    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public void setBottomStyle() {
        // Switches from the normal bar to the reply bar, labelled with the reply prefix and
        // toUserName and showing the user's head image; setToUserName should be called first, or
        // the label shows null.
        if (activity != null) {
            llBottomReplyV.setVisibility(View.VISIBLE);
            llBottomNormalV.setVisibility(View.GONE);
            replyNameV.setText("回复 " + toUserName);
            headV.loadView(Ioc.get(UserPreference.class).head, R.color.white, true);
        }
    }
}
