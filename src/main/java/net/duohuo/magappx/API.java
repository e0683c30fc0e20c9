/*
 * Central table of server addresses and event keys, plus two helpers that build request data.
 * Nested static classes group endpoint URLs by feature area. Most URLs are string literals on one
 * fixed host. MemberMakeFriends, SpecialColumn, METT and the Chat message URLs are instead
 * computed once, when their class is initialized, from SiteConfig or string resources obtained
 * through Ioc. fixUrl turns root-relative paths into absolute ones against basePre, and
 * getUserAgent assembles a pipe-separated identification string from build, device and signature
 * data. Because those initializers call into Ioc, the classes holding them must not be initialized
 * before Ioc can supply SiteConfig and the application context.
 */
package net.duohuo.magappx;

import android.os.Build;
import android.text.TextUtils;

import com.ta.utdid2.device.UTDevice;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magapp.R;

/**
 * Works as a namespace: its own members are static, and the nested classes split the endpoints by
 * feature. basePre is a compile-time constant, so the compiler inlines a read of API.basePre and
 * that read does not initialize API. Calling fixUrl or getUserAgent, or reading METT, does
 * initialize API, which runs the SiteConfig lookup on the next field.
 */
public class API {
    /**
     * The trailing slash is part of the contract. fixUrl strips the leading slash before
     * appending, and SpecialColumn.recharge appends a path with no leading slash, so removing it
     * here would glue host and path together in both places.
     */
    public static final String basePre = "https://app.example/";
    /**
     * Evaluated once, during API's static initialization, by copying
     * SiteConfig.make_friends_domain. The field is a String reference, so reassigning the
     * SiteConfig field later leaves METT unchanged. METT is not final, so any code may overwrite
     * it. The first call to fixUrl or getUserAgent triggers this lookup too, so Ioc must already
     * be able to return SiteConfig.
     */
    public static String METT = Ioc.get(SiteConfig.class).make_friends_domain;//相识交友

    /**
     * Resolves a possibly root-relative link against basePre and never returns null. Traces: null
     * or "" gives "". "/mag/x?id=3" gives basePre + "mag/x?id=3". A string already starting with a
     * scheme comes back unchanged.
     */
    public static String fixUrl(String url) {
        // TextUtils.isEmpty treats null and zero length alike, so callers can pass a missing JSON
        // field straight in and get an empty string instead of a null.
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // Any leading slash triggers the rewrite, including a protocol-relative "//host/x", which
        // becomes basePre + "/host/x". substring(1) removes exactly one slash because basePre
        // already supplies one.
        if (url.startsWith("/")) {
            return basePre + url.substring(1);
        }
        // Strings without a leading slash pass through untouched. This covers absolute URLs and
        // also bare relative paths such as "mag/x", which are not resolved against basePre.
        return url;
    }


    /**
     * Builds seven fixed fields, plus an eighth when a usable uuid is given, and joins them with
     * "|". Fields are identified by position: 0 product token, 1 version, 2 OS and device, 3 app
     * code, 4 device id, 5 and 6 signatures, 7 uuid. Reordering or inserting fields shifts every
     * later index. For example, uuid null gives seven parts, and uuid "u42" gives the same seven
     * parts followed by "u42".
     */
    public static String getUserAgent(String uuid) {
        // The array length and the test before index 7 must agree. Both treat null, "" and the
        // literal text "null" as no uuid. If only one of them is changed, either agents[7] throws
        // ArrayIndexOutOfBoundsException or an unassigned null slot reaches the join.
        String[] agents = new String[(TextUtils.isEmpty(uuid) || uuid.equals("null")) ? 7 : 8];
        // The fixed product token comes first, so a reader of the header can recognise its format
        // from field 0.
        agents[0] = "MAGAPPX";
        agents[1] = Ioc.getApplicationContext().getString(R.string.build_version) + "-4.7.6.2" + "-"
                + "118";
        // Release, brand and model are joined with single spaces. These values can contain spaces
        // themselves, so only the "|" separator marks field boundaries, not the spaces.
        agents[2] = "Android" + " " + Build.VERSION.RELEASE + " " + Build.BRAND
                + " " + Build.MODEL;
        // The app_code resource is read once here and reused as the first input of both hashes
        // below. The same resource is also read separately as the host prefix of the Chat message
        // URLs.
        agents[3] = Ioc.getApplicationContext().getString(R.string.app_code);
        // The UTDevice identifier is computed per call and feeds both hashes, which binds the
        // signature to this device as well as to the app code.
        agents[4] = UTDevice.getUtdid(Ioc.getApplicationContext());
        // 签名：app_code + "magapp" + 设备id + 密钥 的md5
        agents[5] = StrUtil.md5(agents[3] + "magapp" + agents[4] + Ioc
                .getApplicationContext().getString(R.string.app_sign_secret));
        // Uses the same app code, "magapp" and device id inputs as the hash above, but with a
        // fixed literal appended in place of the app_sign_secret resource. Both hashes are sent in
        // every header, side by side at positions 5 and 6.
        agents[6] = StrUtil.md5(agents[3] + "magapp" + agents[4] + "YOUR_SIGN_SALT");

        // Mirrors the sizing condition above. The uuid becomes the trailing field, so the seven-
        // and eight-field forms differ only by this last element.
        if (!TextUtils.isEmpty(uuid) && !uuid.equals("null")) {
            agents[7] = uuid;
        }

        // Parts are joined in index order. No part is escaped, so the output is only unambiguous
        // while no component contains "|".
        return StrUtil.join(agents, "|");
    }

    /**
     * Account, login, profile, relation, card, certification and sub-account endpoints. Fields
     * declared final with a literal are compile-time constants that callers inline, so editing one
     * requires recompiling the callers. Fields without final, such as getCountryCode, privacy or
     * the sub-account group, are read at run time and may be reassigned by any code.
     */
    public static class User {

        /**
         * getpiccode and piccode both end with "?time=", so the caller appends the value directly.
         * They differ in path (captcha.html versus captcha) and are separate addresses.
         */
        public static final String getpiccode = "https://app.example/captcha.html?time=";//验证码地址
        public static final String piccode = "https://app.example/captcha?time=";//验证码地址
        /**
         * Registration, phone login and password login are separate endpoints. The phone flows
         * have their own code-request endpoints further down (phone_login_code,
         * registerPhoneCode).
         */
        public static final String register = "https://app.example/mag/user/v1/user/register";//用户注册

        public static final String phone_login = "https://app.example/mag/user/v1/user/phoneLogin";//手机号登录

        public static final String login = "https://app.example/mag/user/v1/user/login";//用户登录

        /**
         * myHome is on the v2 path while most User entries are v1. Moving an entry between
         * versions changes the address, not just a label.
         */
        public static final String myHome = "https://app.example/mag/user/v2/user/userHomev2";

        public static final String loginOut = "https://app.example/mag/user/v1/User/logout";//退出
        /**
         * Ends with "?user_id=", so the id is concatenated directly, e.g. score + 42 requests user
         * 42.
         */
        public static final String score = "https://app.example/mag/user/v1/user/scoreview?user_id=";//用户评分

        public static final String myCenter = "https://app.example/mag/user/v1/user/myCenter";//个人中心

        public static final String about = "https://app.example/mag/user/v1/user/about";//关于我们
        public static final String cooperation = "https://app.example/mag/user/v1/user/business";

        public static final String changePassword = "https://app.example/mag/user/v1/user/changePassword";

        /**
         * Already carries "?type=1", so any additional parameters must be joined with "&", not
         * "?".
         */
        public static final String replyList = "https://app.example/mag/user/v1/User/userReplyList?type=1";//动态评论列表

        public static final String applyFriend = "https://app.example/mag/user/v1/UserRelation/applyFriend";//申请或回应好友

        public static final String changUserHead = "https://app.example/mag/user/v1/user/changUserHead";//更换头像

        public static final String changeUserBackPic = "https://app.example/mag/user/v1/User/changeHeadpic";//更换背景图片

        /**
         * fastLogin and fastLoginState both end with "device=" and take the device value appended
         * directly. They sit under the plugin path rather than the mag path used by the rest of
         * User.
         */
        public static final String fastLogin = "https://app.example/plugin/user/user/deviceLogin?device=";//获取快速登录二维码
        public static final String fastLoginState = "https://app.example/plugin/user/user/checkDeviceStatus?device=";//查询快速登录状态

        /**
         * qqLogin, loginByQQConnectJump and loginByQQConnectCheck are three distinct addresses.
         * bindWx and bindQQ below attach a third-party login to an existing account rather than
         * logging in.
         */
        public static final String qqLogin = "https://app.example/mag/user/v1/user/qqLogin";//第三方登录
        public static final String loginByQQConnectJump = "https://app.example/mag/user/v1/user/loginByQQConnectJump";//qq互联登录

        public static final String wxLogin = "https://app.example/mag/user/v1/user/wxLogin";//第三方登录
        public static final String bindWx = "https://app.example/mag/user/v1/user/bindWx";//绑定微信第三方登录
        public static final String bindQQ = "https://app.example/mag/user/v1/user/bindQQ";//绑定QQ第三方登录
        public static final String phone_login_code = "https://app.example/mag/user/v1/user/phoneLoginCode";//手机号登录获取手机验证码
        public static final String getTagsByMyHome = "https://app.example/mag/user/v1/user/getTagsByMyHome";//获取我的主页相关设置
        public static final String saveTagsByMyHome = "https://app.example/mag/user/v1/user/saveTagsByMyHome";//个人主页相关设置
        public static final String setApplyChat = "https://app.example/mag/user/v1/user/privacyChatSetting";//个人聊天申请设置
        public static final String interestInPeopleList = "https://app.example/mag/user/v1/user/interestInPeopleList";//可能感兴趣的人
        public static final String registerPhoneCode = "https://app.example/mag/user/v1/user/registerPhoneCode";//注册获取手机验证码
        public static final String registerPhoneCodeValidate = "https://app.example/mag/user/v1/user/registerPhoneCodeValidate";//验证注册手机验证码
        public static final String userProfileUpdate = "https://app.example/mag/user/v1/User/userProfileUpdate";//更新用户资料
        public static final String userProfileList = "https://app.example/mag/user/v1/User/userProfileList";//资料信息列表
        public static final String updateUser = "https://app.example/mag/user/v1/user/updateUser";//个人信息
        public static final String bindPhone = "https://app.example/mag/user/v1/User/bindPhone";//手机号绑定
        public static final String bindPhoneCode = "https://app.example/mag/user/v1/User/bindPhoneCode";
        public static final String loginByQQConnectCheck = "https://app.example/mag/user/v1/user/loginByQQConnectCheck";//qq检查登录

        /**
         * Not final, so its value is looked up at run time and can be replaced without recompiling
         * callers, unlike its final neighbours.
         */
        public static String getCountryCode = "https://app.example/mag/user/v1/CountryCode/getCountryCode";
        public static final String changePasswordPhoneCode = "https://app.example/mag/user/v1/User/changePswdPhoneCode";//修改密码获取手机验证码
        public static final String checkChat = "https://app.example/mag/user/v1/User/checkChat";//检查是否互相申请过聊天
        public static final String verifyPic = "https://app.example/mag/user/v1/User/verifyPicSecurityCode";//验证安全码的正确性
        public static final String repairChatAndResToken = "https://app.example/mag/user/v1/User/repairChatAndResToken";//修复环信用户资料
        public static final String cardView = "https://app.example/mag/user/v1/card/receiveCardView";//领取名片页面
        public static final String levelDetail = "https://app.example/mag/user/v1/user/level";//经验等级

        /**
         * userDetailInfo, getUserInfoV2 and getAllInfo are three different addresses. getAllInfo
         * and getUserInfoV2 share the method name getUserInfo but differ in version segment and in
         * the case of "User", so they are not interchangeable.
         */
        public static final String userDetailInfo = "https://app.example/mag/user/v1/user/myInfo";//他人个人信息资料

        public static String getUserInfoV2 = "https://app.example/mag/user/v2/user/getUserInfo";//其他人个人信息资料
        public static final String getAllInfo = "https://app.example/mag/user/v1/User/getUserInfo";//获取包括`我的`页面的user信息及临时update信息
        public static String privacy = "https://app.example/mag/user/v1/user/privacy";//隐私政策

        /**
         * userActivityPage here and userDynamic below share the path name userActivityPage but use
         * v2 and v1 respectively, making them separate endpoints.
         */
        public static final String userActivityPage = "https://app.example/mag/user/v2/User/userActivityPage";//他人主页活动
        public static final String userDigestActivity = "https://app.example/mag/user/v2/User/userDigestActivity";//我参加的活动
        public static final String userDynamic = "https://app.example/mag/user/v1/User/userActivityPage";//他人主页动态
        public static final String userCardList = "https://app.example/mag/user/v1/Card/getUserCardList";//他人主页名片
        public static final String userTagDetailsPage = "https://app.example/mag/user/v1/user/userTagDetailsPage";//兴趣标签
        public static final String userContentList = "https://app.example/mag/user/v1/user/userContentList";//她人主页动态
        public static final String userListByClass = "https://app.example/mag/user/v1/User/getUserListByClass";//通信录

        /**
         * Together with listAccount, toTopAccount, delAccount and addChildrenAccount further down,
         * this forms the sub-account group. Every field in it is non-final.
         */
        public static String childAccountLogin = "https://app.example/mag/user/v1/User/childAccountLogin";//主账号登陆子账号
        public static String listAccount = "https://app.example/mag/user/v1/User/listAccount";//子账号列表
        public static String toTopAccount = "https://app.example/mag/user/v1/User/toTopAccount";//重置子账号位置
        public static String delAccount = "https://app.example/mag/user/v1/User/delAccount";//删除子账号

        /**
         * changeCurrentCert, myCert and allCertAndClass all concern certifications; myCert and
         * allCertAndClass use a capitalised "User" segment.
         */
        public static final String changeCurrentCert = "https://app.example/mag/user/v1/user/changeCurrentCert";//更换认证
        public static final String myCert = "https://app.example/mag/user/v1/User/myCert";//我的认证列表
        public static final String allCertAndClass = "https://app.example/mag/user/v1/User/getAllCertAndClass";//所有认证及分类

        public static final String joinCircle = "https://app.example/mag/user/v1/user/userCircle";//加入的圈子
        public static final String joinTopic = "https://app.example/mag/user/v1/user/userShowTopic";//参与的动态
        public static final String userCollect = "https://app.example/mag/user/v1/User/userCollectList";//收藏
        public static final String newRegisterAndLastActive = "https://app.example/mag/user/v1/User/newRegisterAndLastActive";//新用户
        public static final String getVideoPage = "https://app.example/mag/user/v2/user/getVideoPage";


        public static final String merchantCardRecord = "https://app.example/mag/user/v1/Card/merchantCardList";//获取用户对商铺卡券的核销记录

        /**
         * couponPage and vipCardPage list cards, while couponUsedPage and vipUsedCardPage below
         * list their usage records. The two pairs differ in the case of "Card"/"card" in the path.
         */
        public static final String couponPage = "https://app.example/mag/user/v1/Card/couponPage";//优惠券分页
        public static final String vipCardPage = "https://app.example/mag/user/v1/Card/vipCardPage";//会员卡分页

        public static final String couponUsedPage = "https://app.example/mag/user/v1/card/couponUsedPage";//优惠券核销记录
        public static final String vipUsedCardPage = "https://app.example/mag/user/v1/card/vipUsedCardPage";//会员卡核销记录

        public static final String receiveCard = "https://app.example/mag/user/v1/Card/receiveCard";//领取名片
        public static final String sendCard = "https://app.example/mag/user/v1/Card/cardGiveSend";//名片送人
        /**
         * userTopRecord and cancelUserTopRecord form an add/remove pair on the same v2 path.
         */
        public static final String userTopRecord = "https://app.example/mag/user/v2/User/userTopRecord";//置顶帖子
        public static final String cancelUserTopRecord = "https://app.example/mag/user/v2/User/cancelUserTopRecord";//取消置顶
        /**
         * fansAdd and fansRemove form a follow/unfollow pair, but the removal path is
         * removeRelation, not a fans-named method.
         */
        public static final String fansAdd = "https://app.example/mag/user/v1/UserRelation/fansAdd";//加关注
        public static final String fansRemove = "https://app.example/mag/user/v1/UserRelation/removeRelation";//取消关注
        /**
         * Ends with "themecolor=", so a colour value is appended directly to the string.
         */
        public static String aboutusergroup = "https://app.example/mag/user/v1/user/aboutusergroup?themecolor=";

        /**
         * notifySettingGet and notifySettingUpdate read and write the same settings list under the
         * v2 userNotify path.
         */
        public static final String notifySettingGet = "https://app.example/mag/user/v2/userNotify/notifySettingGet";//获取提醒列表
        public static final String notifySettingUpdate = "https://app.example/mag/user/v2/userNotify/notifySettingUpdate";//修改提醒列表
        public static final String userPhotoAlbumPage = "https://app.example/mag/user/v2/User/userPhotoAlbumPage";//我的相册
        public static String userForumOrShowPage = "https://app.example/mag/user/v2/user/userForumOrShowPage";//我的帖子列表
        public static final String agreement = "https://app.example/mag/user/v1/user/userAgreement";
        public static String setHomeVisible = "https://app.example/mag/user/v1/user/homePageSetting";//设置主页可见

        public static String activityRoleSetting = "https://app.example/mag/user/v1/User/activityRoleSetting";//活动角色设置
        public static String addChildrenAccount = "https://app.example/mag/user/v1/User/addChildAccount";//添加子账号


        /**
         * Chat.blackAdd holds a different path for the same operation name. The two fields live in
         * different classes and are independent.
         */
        public static String addUserToBlack = "https://app.example/mag/user/v1/user/blackAdd";//添加到黑名单
    }

    /**
     * Shared endpoints for collection, upload tokens and storage saves, gifts, ads, red packets,
     * payment and update checks. Fields here mix mag, core and circle paths on the main host.
     */
    public static class Common {
        public static final String cancleCollect = "https://app.example/mag/user/v1/User/cancelCollect";
        public static final String token = "https://app.example/mag/cloud/cloud/getUnionToken";//七牛、阿里云存储token获取
        public static final String page = "https://app.example/mag/index/v2/index/pages";
        public static final String config = "https://app.example/mag/index/v2/index/config";
        public static final String tools = "https://app.example/mag/config/v1/Tools/toolsAllGet";
        public static final String collect = "https://app.example/mag/user/v1/User/userCollectAdd";
        public static final String checkcollect = "https://app.example/mag/user/v1/User/isCollect";
        /**
         * collect, checkcollect and cancleCollect (at the top of the class) form the add, query
         * and remove operations for favourites.
         */
        public static final String report = "https://app.example/mag/user/v1/User/userReport";//用户举报


        /**
         * Start of the oss_ family: one token endpoint plus separate save endpoints for pictures,
         * video and audio. The qiniu_ fields below repeat the same four-part layout for the other
         * storage backend.
         */
        public static final String oss_token = "https://app.example/core/attachment/Attachment/getOssStsInfo";
        public static final String oss_save = "https://app.example/core/attachment/attachment/uploadOssPicNew";
        public static final String oss_video_save = "https://app.example/core/attachment/Attachment/uploadOssVideoNew";
        public static final String oss_audio_save = "https://app.example/core/attachment/attachment/uploadOssAudioNew";

        /**
         * 获取七牛token
         */
        public static final String qiniu_token = "https://app.example/core/attachment/attachment/getQiNiuToken";
        /**
         * Parallel to oss_save. The picture, video and audio save endpoints of both families share
         * their method names and differ only in the backend prefix.
         */
        public static final String qiniu_save = "https://app.example/core/attachment/attachment/uploadQiNiuPicNew";
        public static final String qiniu_video_save = "https://app.example/core/attachment/Attachment/uploadQiNiuVideoNew";
        public static final String qiniu_audio_save = "https://app.example/core/attachment/attachment/uploadQiNiuAudioNew";

        public static final String userGivingGift = "https://app.example/mag/operative/v1/Gift/userGivingGift";//赠送礼物

        public static final String getUserAsset = "https://app.example/mag/user/v1/userAsset/getUserAsset";//获取用户资产

        public static final String ad = "https://app.example//mag/operative/v1/ad/listNotEndByPlace";
        public static final String rolling = "https://app.example/mag/info/v1/info/infoListByCatId";
        /**
         * readPackSend is on the v2 redPacket path, while receiveRedPacket and redPacketPage use
         * v1.
         */
        public static final String readPackSend = "https://app.example/mag/operative/v2/redPacket/sendRedPacket";//发红包
        public static final String receiveRedPacket = "https://app.example/mag/operative/v1/redPacket/receiveRedPacket";//拆红包
        public static final String redPacketPage = "https://app.example/mag/operative/v1/redPacket/redpacket";//红包分页
        public static final String defaulttools = "https://app.example/mag/config/v1/Tools/toolsDefaultGetFour";//工具栏默认
        public static final String defaultWebUrl = "https://app.example/mag/index/v1/index/defaultWap";//工具栏默认wap版地址

        /**
         * orderCreate, orderPay, checkOrderPaySuccess, getPhoneCode and validatePhone all sit
         * under core/pay.
         */
        public static final String orderCreate = "https://app.example/core/pay/pay/payOrder";//订单创建

        public static final String orderPay = "https://app.example/core/pay/pay/walletPay";//钱包支付

        public static final String giftAllAvailableList = "https://app.example/mag/operative/v1/Gift/giftAllAvailableList";//获取可用的所有礼物

        public static final String successCallBack = "https://app.example/mag/user/v1/share/successCallBack";//分享统计
        //红包口令
        public static final String getCodeWord = "https://app.example/mag/operative/v1/CodeWord/getCodeWord";
        /**
         * Paired with getCodeWord above under the same CodeWord path.
         */
        public static final String discernCodeWord = "https://app.example/mag/operative/v1/CodeWord/discernCodeWord";

        public static final String getPhoneCode = "https://app.example/core/pay/pay/getPhoneCode";
        public static final String validatePhone = "https://app.example/core/pay/pay/validatePhoneCode";

        public static final String getIndexWeather = "https://app.example/mag/index/v1/Index/getIndexWeather";//获取首页天气
        public static final String checkForUpdate = "https://app.example/mag/index/v1/index/checkForUpdate";
        public static final String checkOrderPaySuccess = "https://app.example/core/pay/pay/checkOrderPaySuccess";

        /**
         * openRedPacket, shareCallBack, showForumRedPacket, checkPay and checkPaySuccess are
         * non-final, so each is resolved at run time and can be replaced.
         */
        public static String openRedPacket = "https://app.example/mag/circle/v1/redPacketShare/receiveRedPacket";//打开圈子红包
        public static String shareCallBack = "https://app.example/mag/circle/v1/show/showShareCallback";//帖子分享回调
        public static String showForumRedPacket = "https://app.example/mag/circle/v1/redPacketShare/sendRedPacket";//帖子发红包

        /**
         * checkPay (circle redPacketShare) and checkPaySuccess (operative v2 RedPacket) are
         * different endpoints despite their similar names.
         */
        public static String checkPay = "https://app.example/mag/circle/v1/redPacketShare/checkPaySuccess";
        public static String checkPaySuccess = "https://app.example/mag/operative/v2/RedPacket/checkPaySuccess";

        public static final String wapManage = "https://app.example//mag/circle/v1/adminCircle/wapManage";


    }

    /**
     * Circle listing, tree, search and topic-attention endpoints, plus two third-party
     * place-search addresses.
     */
    public static class Circle {
        /**
         * Uses a different host from every other Circle field. Show.contentUser has the same path
         * on the main host, so the two fields are not interchangeable.
         */
        public static final String contentUser = "https://platform.example/mag/circle/v1/show/contentUser";

        public static final String circleTree = "https://app.example/mag/circle/v1/Circle/circleTree";
        public static final String index = "https://app.example/mag/circle/v1/circle/CircleIndex";
        public static final String newCardActivityPage = "https://app.example/mag/circle/v1/circle/newCardActivityPage";


        public static final String circleRecommend = "https://app.example/mag/circle/v1/circle/circleRecommend";
        public static final String circleHotList = "https://app.example/mag/circle/v1/circle/circleHotList";
        public static final String circleNewList = "https://app.example/mag/circle/v1/circle/circleNewList";
        public static final String circleNormalList = "https://app.example/mag/circle/v1/circle/circleList";
        /**
         * searchCircle holds the same address as circleNewList above. They are separate fields, so
         * editing one does not change the other.
         */
        public static final String searchCircle = "https://app.example/mag/circle/v1/circle/circleNewList";
        public static final String circleClassifyList = "https://app.example/mag/circle/v1/circle/circleClassifyList";
        public static final String circleGroup = "https://app.example/mag/circle/v1/circle/circleGroup";
        public static final String searchCircleInfo = "https://app.example/mag/circle/v1/Circle/seekCircle";
        public static String allCircle = "https://app.example/mag/circle/v1/circle/allCircleList";

        /**
         * contentNew here is on the v2 path, whereas Show.contentNew is v1. Code must reference
         * the class-qualified field it means.
         */
        public static final String contentNew = "https://app.example/mag/circle/v2/show/contentNew";
        public static final String localCircle = "https://app.example/mag/circle/v2/show/localCircle";
        public static final String pageAllContent = "https://app.example/mag/circle/v1/circle/pageAllContent";//圈子首页


        public static final String uploadPicNew = "https://app.example/core/attachment/attachment/uploadPicNew";// 图片上传
        public static final String uploadVoice = "https://app.example/core/attachment/attachment/uploadVoice";//语音上传
        /**
         * searchPositionForGoogle and searchForGoogle are the textsearch and nearbysearch JSON
         * endpoints of the public Google Places web service. They are not on basePre's host, and
         * fixUrl leaves them unchanged.
         */
        public static final String searchPositionForGoogle = "https://maps.googleapis.com/maps/api/place/textsearch/json";//google搜索周边
        public static final String searchForGoogle = "https://maps.googleapis.com/maps/api/place/nearbysearch/json";//google周边
        public static final String toTopMyCircle = "https://app.example/mag/circle/v1/circle/toTopMyCircle";//设置置顶圈子
        public static final String attentionForTopic = "https://app.example/mag/circle/v1/show/attentionForTopic";//关注话题
        public static final String cancelAttentionForTopic = "https://app.example/mag/circle/v1/show/cancelAttentionForTopic";//取消关注话题
    }

    /**
     * Article and column endpoints, mostly under the info path.
     */
    public static class Info {


        public static final String catInfo = "https://app.example/mag/info/v1/info/catInfo";//单页面所属栏目的信息
        public static final String catNearActivityPage = "https://app.example/mag/user/v1/User/catNearActivityPage";//附近的动态

        /**
         * list uses v3 of infoListByCatId, while Common.rolling uses v1 of the same method and
         * channelInfoList uses the channel controller.
         */
        public static final String list = "https://app.example/mag/info/v3/info/infoListByCatId";//列表所有信息

        public static final String channelInfoList = "https://app.example/mag/info/v1/channel/infoListByCatId";// 获取该栏目的矩阵文章列表
        public static final String channelConfigById = "https://app.example/mag/info/v1/channel/channelConfigById";//获取该矩阵栏目下所有 子栏目标题 和 子栏目的配置

        public static final String subjectInfoList = "https://app.example/mag/info/v1/Info/infoSubject";
        public static final String getInfoStyleType = "https://app.example/mag/info/v2/info/getInfoStyleType";//获取信息的样式和类型

        /**
         * Reuses the operative ad listing path.
         */
        public static final String PicSlidePlace = "https://app.example/mag/operative/v1/ad/listNotEndByPlace";//轮播图专用接口
    }

    /**
     * Thread posting, listing, classification and applause endpoints under the circle forum paths.
     */
    public static class Forum {
        public static final String forumMember = "https://app.example/mag/circle/v1/forum/forumFansList";
        /**
         * threadAddColumnInfo and threadAddColumnInfoV2 below point at the same method name
         * threadAddColumnInfoV2, differing in "forum"/"Forum" case and in characters after the
         * host.
         */
        public static final String threadAddColumnInfo = "https://app.example/mag/circle/v1/forum/threadAddColumnInfoV2";
        public static final String replyAdd = "https://app.example/mag/circle/v1/Forum/replyAdd";
        public static final String forumClassified = "https://app.example/mag/circle/v1/forum/forumClassified";
        public static final String listSortByFid = "https://app.example/mag/circle/v1/Forum/listSortByFid";
        /**
         * thread_post_v2 and thread_post further down post threads through different methods
         * (threadAddV2 and threadAdd).
         */
        public static final String thread_post_v2 = "https://app.example/mag/circle/v1/forum/threadAddV2";


        public static final String contentAddApplaud = "https://app.example/mag/circle/v1/Forum/contentAddApplaud";
        public static final String contentCancelApplaud = "https://app.example/mag/circle/v1/Forum/contentCancelApplaud";
        public static String threadAddColumnInfoV2 = "https://app.example//mag/circle/v1/Forum/threadAddColumnInfoV2";

        /**
         * forumConfig, threadTopList and threadMultiple are non-final v2 entries, read at run
         * time.
         */
        public static String forumConfig = "https://app.example/mag/circle/v2/forum/getCircleCatConfig";
        public static String threadTopList = "https://app.example/mag/circle/v2/forum/forumViewTopList";
        public static String threadMultiple = "https://app.example/mag/circle/v2/forum/forumViewV2";

        public static final String thread_form_detail = "https://app.example/mag/circle/v1/forum/forumDetail";

        public static final String thread_list = "https://app.example/mag/circle/v2/forum/forumView";//帖子列表
        public static final String thread_post = "https://app.example/mag/circle/v1/Forum/threadAdd";//帖子发布
        public static final String getUploadToken = "https://app.example/core/attachment/attachment/getUploadToken";//获得上传token
    }

    /**
     * Feed, comment, topic, applause, attention and moderation endpoints for circle shows. Several
     * method names recur in Clock, Video and Forum under other path prefixes, so a field must be
     * taken from the class whose feature it serves.
     */
    public static class Show {
        public static String circleConfig = "https://app.example/mag/circle/v1/show/getCircleCatConfig";
        public static String limitCommentHot = "https://app.example/mag/circle/v2/show/limitCommentHot";
        public static final String recommendTopic = "https://app.example/mag/circle/v1/Show/topicRecommend";
        public static String allTopic = "https://app.example/mag/circle/v1/show/allTopic";
        public static String circleTypeClass = "https://app.example/mag/circle/v1/Show/getCircleClass";
        public static String commentDetail = "https://app.example/mag/circle/v2/show/showReplyList";
        public static String recommendTopicPage = "https://app.example/mag/circle/v1/show/topicRecommendPage";
        public static String myTopic = "https://app.example/mag/circle/v1/show/myTopic";

        public static String allTopicSearch = "https://app.example/mag/circle/v1/show/allTopicSearch";

        /**
         * show_info, contentView and showViewv2 are distinct view endpoints: circleView, showView
         * and showViewv2.
         */
        public static final String show_info = "https://app.example/mag/circle/v1/show/circleView";
        public static final String show_post = "https://app.example/mag/circle/v1/Show/contentAdd";
        public static final String contentView = "https://app.example/mag/circle/v1/show/showView";
        public static final String showViewv2 = "https://app.example/mag/circle/v1/Show/showViewv2";
        /**
         * commentList is v1 showComment, while commentListv2 is v2 showCommentv2.
         * Video.showCommentv2 is yet another path.
         */
        public static final String commentList = "https://app.example/mag/circle/v1/show/showComment";
        public static final String commentListv2 = "https://app.example/mag/circle/v2/show/showCommentv2";

        public static final String topicAnimateList = "https://app.example/mag/circle/v1/Show/pageTopicUserList";
        public static final String circleSearch = "https://app.example/mag/circle/v1/Show/topicSearch";
        public static final String topicInfo = "https://app.example/mag/circle/v1/show/topicInfo";
        public static final String topicInfoV2 = "https://app.example/mag/circle/v1/Show/topicInfov2";
        public static final String topicAll = "https://app.example/mag/circle/v1/show/topicPage";
        public static final String contentFriend = "https://app.example/mag/circle/v2/show/contentFriend";//朋友接口


        public static final String contentHot = "https://app.example/mag/circle/v1/show/contentHot";
        /**
         * contentNew (v1), contentNewv3 and Circle.contentNew (v2) are three separate addresses.
         */
        public static final String contentNew = "https://app.example/mag/circle/v1/show/contentNew";
        public static final String contentNewv3 = "https://app.example/mag/circle/v1/show/contentNewv3";
        public static final String contentTopicHot = "https://app.example/mag/circle/v1/show/contentTopicHot";
        public static final String contentTopicNew = "https://app.example/mag/circle/v1/show/contentTopicNew";
        public static final String contentTopicNewv2 = "https://app.example/mag/circle/v1/show/contentTopicNewv2";

        public static final String contentPic = "https://app.example/mag/circle/v1/show/contentPic";


        public static final String contentVideo = "https://app.example/mag/circle/v2/show/contentVideo";
        public static final String contentHot2 = "https://app.example/mag/circle/v1/show/contentHotv2";

        /**
         * auditContent and auditComment both sit under the v1 show path.
         */
        public static final String auditContent = "https://app.example/mag/circle/v1/show/auditContent";//快讯审核
        public static final String auditComment = "https://app.example/mag/circle/v1/show/auditComment";//快讯评论审核

        /**
         * addApplaud and cancelApplaud form a pair for content, and applaudComment and
         * cancelApplaudComment below form the matching pair for comments.
         */
        public static final String addApplaud = "https://app.example/mag/circle/v1/show/contentAddApplaud";
        public static final String cancelApplaud = "https://app.example/mag/circle/v1/show/contentCancelApplaud";

        public static final String commentAdd = "https://app.example/mag/circle/v2/show/contentAddComment";
        public static final String deleteComment = "https://app.example/mag/circle/v1/Show/commentDelete";
        public static final String contentTextAdd = "https://app.example/mag/circle/v1/Show/contentTextAdd";
        /**
         * showMember and circleMember below hold the same address in separate fields.
         */
        public static final String showMember = "https://app.example/mag/circle/v1/show/circleUser";
        public static final String showDel = "https://app.example/mag/circle/v1/Show/showDel";


        public static final String circleAttention = "https://app.example/mag/circle/v1/show/circleAttention";
        public static final String cancelAttention = "https://app.example/mag/circle/v1/show/circleCancleAttention";
        public static final String circleInfo = "https://app.example/mag/circle/v1/show/circleInfo";
        public static final String circleInfo2 = "https://app.example/mag/circle/v2/show/circleInfoV2";
        public static final String circleMember = "https://app.example/mag/circle/v1/show/circleUser";
        public static final String contentUser = "https://app.example/mag/circle/v1/show/contentUser";
        public static final String contentTopicApplaud = "https://app.example/mag/circle/v1/Show/contentTopicApplaud";


        public static final String allPraisePerson = "https://app.example/mag/circle/v1/show/applaudPage";

        public static final String applaudComment = "https://app.example/mag/circle/v1/show/applaudComment";
        public static final String cancelApplaudComment = "https://app.example/mag/circle/v1/show/cancelApplaudComment";

        /**
         * Non-final, unlike most entries in Show.
         */
        public static String showListVideo = "https://app.example/mag/circle/v2/show/listVideo";

    }


    /**
     * xygNearByStore is on a separate host and ends in ".php", while xygCircleHome is on the main
     * host. Both are non-final.
     */
    public static class XinYueGou {
        public static String xygNearByStore = "https://mall.example/application/mallApi/majia/nearByStore.php";
        public static String xygCircleHome = "https://app.example/mag/xyg/v1/xyg/xygCircleHome";//商城圈子接口
    }

    /**
     * Unlike its siblings this class is not static. Its fields are still reachable as
     * API.Find.name without an instance because each is a compile-time constant, which an inner
     * class may declare.
     */
    public class Find {
        /**
         * 生活活动接口
         */
        public static final String find_act_all_list = "https://app.example/mag/activity/v1/activity/activityListAll";

        public static final String find_act_list = "https://app.example/mag/activity/v1/activity/activityList";

        public static final String find_index = "https://app.example/mag/find/v1/find/cityLifeList";


    }

    /**
     * PunchCard endpoints. Many mirror Show's method names (contentAddApplaud, applaudComment,
     * showComment, contentNew) but under the PunchCard controller.
     */
    public static class Clock {
        public static final String contentAdd = "https://app.example/mag/circle/v1/PunchCard/contentAdd";
        public static final String contentDel = "https://app.example/mag/circle/v1/PunchCard/contentDel";
        public static final String habitRank = "https://app.example/mag/circle/v1/PunchCard/habitAllRank";

        public static final String taskRank = "https://app.example/mag/circle/v1/PunchCard/taskRank";
        public static final String punchCard = "https://app.example/mag/circle/v1/PunchCard/addPunchCardRecord";
        public static final String clockIncontentList = "https://app.example/mag/circle/v1/PunchCard/contentView";
        public static final String clockRing = "https://app.example/mag/circle/v1/PunchCard/circleInfo";


        public static final String clockInAddApplaud = "https://app.example/mag/circle/v1/PunchCard/contentAddApplaud";
        public static final String clockInCancelApplaud = "https://app.example/mag/circle/v1/PunchCard/contentCancelApplaud";

        public static final String clockInAddComment = "https://app.example/mag/circle/v1/PunchCard/contentAddComment";
        public static final String clockIncontentNew = "https://app.example/mag/circle/v1/PunchCard/contentNew";
        public static final String clockIncontentHot = "https://app.example/mag/circle/v1/PunchCard/contentHot";
        public static final String clockInapplaudComment = "https://app.example/mag/circle/v1/PunchCard/applaudComment";
        public static final String clockIncancelapplaudComment = "https://app.example/mag/circle/v1/PunchCard/cancelApplaudComment";
        public static final String clockIncommentDel = "https://app.example/mag/circle/v1/PunchCard/commentDelete";
        public static final String clockInshowComment = "https://app.example/mag/circle/v1/PunchCard/showComment";
        public static final String getTaskLists = "https://app.example/mag/circle/v1/PunchCard/getTaskList";

    }


    /**
     * Notification, follow, search, private-message, friend, blacklist, group-chat, assistant and
     * customer-service endpoints. Reading any non-constant field here initializes the class, which
     * also evaluates the app_code-based URLs below, so the application context must already be
     * available.
     */
    public static class Chat {

        /**
         * followList and fansList use the UserNotify controller with differing method-name case
         * (MyFollowsList, myFansList).
         */
        public static final String followList = "https://app.example/mag/user/v1/UserNotify/MyFollowsList";
        public static String getUserAliImConversationList = "https://app.example/mag/user/v1/userNotify/getUserAliImConversationList";
        public static final String fansList = "https://app.example/mag/user/v1/UserNotify/myFansList";
        public static final String nearByList = "https://app.example/mag/user/v1/UserNotify/userNearbyList";
        public static final String nearByDynamic = "https://app.example/mag/user/v1/User/userNearActivityPage";
        public static final String exitLocation = "https://app.example/mag/user/v1/UserNotify/clearLocation";//清除位置
        public static final String searchIndex = "https://app.example/mag/user/v1/UserNotify/searchIndex";
        public static final String userSearch = "https://app.example/mag/user/v1/User/userSearch";
        /**
         * messageIndex and notifyList are v3, and historyNotifyList further down is also v3, while
         * remindList is v1.
         */
        public static final String messageIndex = "https://app.example/mag/user/v3/UserNotify/userNotifyIndex";
        public static final String remindList = "https://app.example/mag/user/v1/UserNotify/remindList";
        public static final String notifyList = "https://app.example/mag/user/v3/UserNotify/notifyList";
        public static final String letterMessage = "https://app.example/mag/user/v1/UserNotify/userMessageList";

        public static final String userMsgList = "https://app.example/mag/user/v1/UserNotify/userMessageGroupList";
        public static final String loadUsers = "https://app.example/mag/user/v1/User/LoadUsers";
        public static final String visitor = "https://app.example/mag/user/v1/User/listUserVisitor";
        public static final String letterDelete = "https://app.example/mag/user/v1/UserNotify/userMessageDelUser";
        public static final String sendMessage = "https://app.example/mag/user/v1/UserNotify/userMessageSendMsg";
        public static final String listFriend = "https://app.example/mag/user/v1/UserRelation/listFriendApply";
        public static final String myFriend = "https://app.example/mag/user/v1/UserRelation/listMyFriend";
        public static final String delFriendApply = "https://app.example/mag/user/v1/UserRelation/delFriendApply";
        public static final String applyAgree = "https://app.example/mag/user/v1/UserRelation/applyAgree";

        /**
         * blackAlls, blackAdd and blackDelete list, add and remove blacklist entries under the
         * User controller.
         */
        public static final String blackAlls = "https://app.example/mag/user/v1/User/blacks";//黑名单
        public static final String blackAdd = "https://app.example/mag/user/v1/User/blackAdd";
        public static final String blackDelete = "https://app.example/mag/user/v1/User/blackDelete";

        /**
         * groupList and groupListV2 differ only by the "v2" suffix on the method.
         */
        public static final String groupList = "https://app.example/mag/easemob/ChatGroups/listJoinedChatGroups";//群聊
        public static final String groupListV2 = "https://app.example/mag/easemob/ChatGroups/listJoinedChatGroupsv2";//群聊
        public static final String groupDetail = "https://app.example/mag/easemob/ChatGroups/getChatGroupInfo";//群信息
        public static final String groupAvatar = "https://app.example/mag/easemob/ChatGroups/getChatGroupPic";//获取环信群头像
        public static final String groupMembers = "https://app.example/mag/easemob/ChatGroups/pageChatGroupUserv2";//群成员
        public static final String groupContent = "https://app.example/mag/easemob/ChatGroups/getChatGroupAnnouncement";//群公告内容

        /**
         * groupBlackList, groupBlackAdd and groupBlackRemove form the group-level blacklist trio.
         */
        public static final String groupBlackList = "https://app.example/mag/easemob/ChatGroups/listChatGroupBlocksUserv2";
        public static final String groupBlackAdd = "https://app.example/mag/easemob/ChatGroups/addBlocksUser";
        public static final String groupBlackRemove = "https://app.example/mag/easemob/ChatGroups/deleteBlocksUser";

        /**
         * groupMsgCount and the four message URLs after it read the app_code resource once, at
         * class initialization. The resource value becomes the first host label, e.g. app_code
         * "abc" gives a host beginning "abc.". These fields are final but not compile-time
         * constants, so they are not inlined, and a later resource change would not update them.
         */
        public static final String groupMsgCount = "https://" + Ioc.getApplicationContext().getString(R.string.app_code) + ".chat.example/msg/groupMsgCount";
        public static final String groupMsg = "https://" + Ioc.getApplicationContext().getString(R.string.app_code) + ".chat.example/msg/groupMsg";

        public static final String msgHistory = "https://" + Ioc.getApplicationContext().getString(R.string.app_code) + ".chat.example/msg/msgHistory";
        public static final String sendMsg = "https://" + Ioc.getApplicationContext().getString(R.string.app_code) + ".chat.example/msg/sendMsg";//发消息
        public static final String unReadMsg = "https://" + Ioc.getApplicationContext().getString(R.string.app_code) + ".chat.example/msg/unReadMsg";//未读消息
        /**
         * The group-management entries from here on are final literals on the main host, unlike
         * the app_code-based lines above.
         */
        public static final String groupAnnouncementSend = "https://app.example/mag/easemob/ChatGroups/publicAnnouncement";
        public static final String pageApplyJoinMember = "https://app.example/mag/easemob/ChatGroups/pageApplyJoinMember";
        public static final String agreedApplyJoinMember = "https://app.example/mag/easemob/ChatGroups/agreedApplyJoinMember";
        public static final String deleteApplyJoinMember = "https://app.example/mag/easemob/ChatGroups/deleteApplyJoinMember";
        public static final String addGroupsManager = "https://app.example/mag/easemob/ChatGroups/addGroupsManager";
        public static final String removeGroupsManager = "https://app.example/mag/easemob/ChatGroups/removeGroupsManager";
        public static final String getGroupsManagerInfo = "https://app.example/mag/easemob/ChatGroups/getGroupsManagerInfo";
        public static final String updateGroupsAuditStatus = "https://app.example/mag/easemob/ChatGroups/updateGroupsAuditStatus";
        public static final String syncChatInfor = "https://app.example/mag/easemob/ChatGroups/updateUserInfo";//同步数据

        /**
         * assistant and oldassistant fetch current and older messages, while communityHistory,
         * assistantDetailInfo and customMenu below are non-final.
         */
        public static final String assistant = "https://app.example/mag/operative/v1/assistant/pullAssistantMsg";//云助手信息
        public static final String oldassistant = "https://app.example/mag/operative/v1/assistant/pullOldAssistantMsg";//云助手信息往期
        public static String communityHistory = "https://app.example/mag/operative/v1/assistant/listHistoryAssistantMsg";//往期信件
        public static String assistantDetailInfo = "https://app.example/mag/operative/v1/assistant/assistantDetail";//主页
        public static String customMenu = "https://app.example/mag/operative/v1/assistant/assistantMenu";

        public static String applyChatGroup = "https://app.example/mag/easemob/ChatGroups/userApply";

        /**
         * serviceChat and serviceChatPage are the default and paged customer-service message
         * endpoints.
         */
        public static final String serviceChat = "https://app.example/mag/user/v1/UserNotify/cmsServiceChat";// 客服消息默认接口

        public static final String serviceChatPage = "https://app.example/mag/user/v1/UserNotify/cmsServiceChatPage";// 客服消息分页接口

        /**
         * removeChatGroup, dismissGroups and quitGroups are three distinct group-ending
         * operations; removeGroupsUser removes a single member.
         */
        public static String removeChatGroup = "https://app.example/mag/easemob/ChatGroups/removeChatGroup";//解散群

        public static String removeGroupsUser = "https://app.example/mag/easemob/ChatGroups/removeGroupsUser";//移除群成员

        public static String dismissGroups = "https://app.example/mag/easemob/ChatGroups/dismissGroups";//群主解散群

        public static String quitGroups = "https://app.example/mag/easemob/ChatGroups/quitGroups";//成员退群

        /**
         * createGroup, editOrCreateChatGroup and checkCreateGroup are separate endpoints.
         */
        public static String createGroup = "https://app.example/mag/easemob/ChatGroups/createChatGroup";

        /**
         * checkUserApply and getChatGroupInfo carry a v2 segment before the controller name,
         * unlike the other group entries.
         */
        public static String checkUserApply = "https://app.example/mag/easemob/v2/ChatGroups/checkUserApply";

        public static String editOrCreateChatGroup = "https://app.example/mag/easemob/ChatGroups/editOrCreateChatGroup";

        public static String checkCreateGroup = "https://app.example/mag/easemob/ChatGroups/checkInfo";

        public static String getChatGroupInfo = "https://app.example/mag/easemob/v2/ChatGroups/chatGroupInfo";

        public static String getGroupAudit = "https://app.example/mag/easemob/ChatGroups/getChatGroupAudit";//群申请审核获取

        public static String chatRoomList = "https://app.example/mag/easemob/ChatGroups/chatRoomSearch";

        /**
         * noDisturbGroup and noDisturb use a lower-case "chatGroups" segment.
         */
        public static String noDisturbGroup = "https://app.example/mag/easemob/chatGroups/noDisturbGroup";//群消息免打扰接口

        public static String noDisturb = "https://app.example/mag/easemob/chatGroups/noDisturb";//消息免打扰接口

        public static String historyNotifyList = "https://app.example/mag/user/v3/userNotify/oldNotifyList";//历史通知列表

        public static String deleteNotify = "https://app.example/mag/user/v1/userNotify/delUserNotify";//删除通知

        public static String deleteAllNotify = "https://app.example/mag/user/v1/userNotify/delAllUserNotify";//删除所有通知
    }

    /**
     * Friend-matching endpoints on the main host under the addon path. Separate from
     * MemberMakeFriends, which targets the configured domain.
     */
    public static class MakeFriends {
        public static String makeFriendsList = "https://app.example/mag/addon/v1/friend/getMatchingFriends";
        public static String makeFriendsIndex = "https://app.example/mag/addon/v1/friend/index";
        public static String makeFriendsHiUser = "https://app.example/mag/addon/v1/friend/getHiUser";
        public static String makeFriendsSaveLike = "https://app.example/mag/addon/v1/friend/saveLike";
        public static String makeFriendsPayHiPair = "https://app.example/mag/addon/v1/friend/payHiPair";
    }

    /**
     * Each field is make_friends_domain plus a relative path with no leading slash, so the
     * configured domain must end with "/". Values are computed once when this class is first
     * initialized; a null domain would be rendered as the text "null" before the path.
     */
    public static class MemberMakeFriends {
        public static String cardList = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/cardList";
        public static String queryConditions = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/queryConditions"; //相识交友筛选条件
        public static String makeFriendInfo = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/makeFriendInfo"; //相识设置信息
        public static String saveMakeFriendInfo = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/saveMakeFriendInfo";  //保存相识设置信息
        public static String savePrivacySet = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/savePrivacySet"; //保存隐私设置,比如是否展示认证金V标志，是否提醒用户完善信息
        public static String listLikeMe = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/listLikeMe"; //喜欢我的列表
        public static String listMyLike = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/listMyLike"; //我喜欢的列表
        public static String listMatching = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/listMatching"; //相互喜欢的列表
        public static String toEncounterOperation = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/toEncounterOperation"; //相遇操作
        public static String cancelLike = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/cancelLike"; //取消喜欢
        public static String cancelMatching = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/cancelMatching"; //取消对方喜欢
        /**
         * Declared final, but built from a run-time value, so it is not a compile-time constant
         * and is read from the initialized class like its non-final neighbours.
         */
        public static final String makeFriendsHomepage = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/makeFriendsHomepage"; // 首页推荐
        public static String makeFriendList = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/makeFriendsList";//查询会员交友列表
        public static String makeFriendsStyleList = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/makeFriendsStyleList";//查询会员交友类型列表-点击头像查看动态展示那个界面
        public static String latelyOnline = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/listLatelyOnline"; //最近上线列表
        /**
         * meetPay uses the api/pay path under the same domain, while the other entries use
         * api/meet.
         */
        public static String meetPay = Ioc.get(SiteConfig.class).make_friends_domain + "api/pay/v1/payForSee"; //相识交友付费查看
        public static String remindUserPerfectInfo = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/remindUserPerfectInfo"; //发送提醒消息，提醒用户完善交友信息
    }

    /**
     * Endpoints for paid columns and content. All entries except recharge are built from
     * SiteConfig.pay_column_domain at class initialization, so that domain must end with "/".
     */
    public static class SpecialColumn {
        public static String getColumnInfo = Ioc.get(SiteConfig.class).pay_column_domain + "api/column/v1/getColumnInfo";
        /**
         * Built from basePre instead of pay_column_domain, so it points at the main host
         * regardless of site configuration.
         */
        public static String recharge = basePre + "mag/user/v1/virtualCurrency/budgetRecharge";
        /**
         * buyColumn and buyContent below buy a column and a single piece of content respectively;
         * pageBuyColumn and pageBuyContent list the purchases.
         */
        public static String buyColumn = Ioc.get(SiteConfig.class).pay_column_domain + "api/column/v1/buyColumn";


        public static String pageContent = Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v1/pageContent";
        public static String buyContent = Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v1/buyContent";
        public static String pageBuyColumn = Ioc.get(SiteConfig.class).pay_column_domain + "api/column/v1/pageBuyColumn";
        public static String pageBuyContent = Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v1/pageBuyContent";
        //加载文章信息
        public static String contentView = Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v1/contentView";
        //回复列表
        public static String replyList = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/replyList";
        //评论列表
        public static String commentList = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/commentList";
        //文章点赞
        public static String applaud = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/applaud/applaud";
        //取消文章点赞
        public static String cancelApplaud = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/applaud/cancelApplaud";
        //评论回复
        public static String commentReply = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/commentReply";
        //评论删除
        public static String commentDelete = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/commentDelete";
        /**
         * Its path has no version segment, unlike the api/.../v1 entries above.
         */
        public static String redeemUrl = Ioc.get(SiteConfig.class).pay_column_domain + "api/redeem/redeemUrl";

    }

    /**
     * Login, initToken and logout addresses of an external single-sign-on host, independent of
     * basePre and SiteConfig. Each field is non-final.
     */
    public static class YouZan {
        public static String loginYouZan = "https://uic.youzan.com/sso/open/login";
        public static String initToken = "https://uic.youzan.com/sso/open/initToken";
        public static String loginOutYouZan = "https://uic.youzan.com/sso/open/logout";

    }

    /**
     * Video, live, album, column and voice endpoints. Every field is non-final. Most sit under the
     * livevideo v1 path, voiceList and videoDownloadCount use the voice path, and the friend and
     * nearby short-video lists use the circle v2 Show path.
     */
    public static class Video {
        //视频首页
        public static String videoHome = "https://app.example/mag/livevideo/v1/Video/videoHome";
        //直播列表
        public static String videoSearch = "https://app.example/mag/livevideo/v1/Video/videoSearch";
        //视频详情
        public static String videoDetail = "https://app.example/mag/livevideo/v1/Video/videoDetail";
        //小视频列表
        public static String smallVideoList = "https://app.example/mag/livevideo/v1/Video/smallVideoList";
        //视频播放数量累加
        public static String playNumCount = "https://app.example/mag/livevideo/v1/Video/playNumCount";
        //动态热门、最新评论列表
        public static String showCommentv2 = "https://app.example/mag/livevideo/v1/Video/showCommentv2";
        //添加动态评论
        public static String contentAddComment = "https://app.example/mag/livevideo/v1/Video/contentAddComment";
        //crm视频专辑
        public static String albumList = "https://app.example/mag/livevideo/v1/Video/albumList";
        //专辑内容列表
        public static String albumDetail = "https://app.example/mag/livevideo/v1/Video/albumDetail";
        //专栏列表
        public static String columnList = "https://app.example/mag/livevideo/v1/Video/columnList";
        //专栏下视频列表
        public static String columnVideoList = "https://app.example/mag/livevideo/v1/Video/columnVideoList";

        //赞同添加
        public static String contentAddApplaud = "https://app.example/mag/livevideo/v1/Video/contentAddApplaud";
        //赞同取消
        public static String contentCancelApplaud = "https://app.example/mag/livevideo/v1/Video/contentCancelApplaud";
        //赞同添加评论
        public static String applaudComment = "https://app.example/mag/livevideo/v1/Video/applaudComment";
        //赞同取消评论
        public static String cancelApplaudComment = "https://app.example/mag/livevideo/v1/Video/cancelApplaudComment";
        //删除动态评论
        public static String deleteComment = "https://app.example/mag/livevideo/v1/Video/commentDelete";
        //直播详情
        public static String videoDetail2 = "https://app.example/mag/livevideo/v2/Video/videoDetail";

        //换一换
        public static String changeAnother = "https://app.example/mag/livevideo/v1/Video/changeAnother";
        //直播回复评论列表
        public static String videoReplyList = "https://app.example/mag/livevideo/v1/Video/videoReplyList";
        //视频语音库
        public static String voiceList = "https://app.example/mag/voice/v1/VoiceConfig/voiceList";

        //视频下载统计
        public static String videoDownloadCount = "https://app.example/mag/voice/v1/VoiceConfig/updateDownLoadCount";

        //好友短视频列表
        public static String friendSmallVideoList = "https://app.example/mag/circle/v2/Show/friendSmallVideoList";

        //附近短视频列表
        public static String nearbySmallVideoList = "https://app.example/mag/circle/v2/Show/nearbySmallVideoList";
    }

    /**
     * Merchant endpoints; every field is non-final. Most use the user Merchant controller, while
     * businessFans uses the circle fansPage path.
     */
    public static class Business {
        public static String businessCircle = "https://app.example/mag/user/v1/Merchant/businessCircleList";
        //商铺相册
        public static String businessPhoto = "https://app.example/mag/user/v1/Merchant/businessPhotoAlbum";

        //全部门店
        public static String businessAllBusiness = "https://app.example/mag/user/v1/Merchant/businessList";
        /**
         * Under the circle path, unlike the Merchant-based addresses around it.
         */
        public static String businessFans = "https://app.example/mag/circle/v1/circle/fansPage";

        public static String businessHomePage = "https://app.example/mag/user/v1/Merchant/businessHome";

        //店铺地址
        public static String businessStore = "https://app.example/mag/user/v1/Merchant/businessShopsAddress";

        //企业卡券列表
        public static String businessAllCoupon = "https://app.example/mag/user/v1/Merchant/couponList";

        //企业商圈列表
        public static String merchantCircleHome = "https://app.example/mag/user/v1/Merchant/businessCircleHome";

        //删除粉丝
        public static String delBusinessFans = "https://app.example/mag/user/v1/Merchant/delCircleFans";

        //详情分类列表
        public static String getAllClassification = "https://app.example/mag/user/v1/Merchant/getAllClassification";

        //设置店铺授权管理员
        public static String addManager = "https://app.example/mag/user/v1/Merchant/addManager";

        //删除授权管理员
        public static String delManager = "https://app.example/mag/user/v1/Merchant/delManager";


    }

    /**
     * Single non-final endpoint under the forum path.
     */
    public static class Download {
        public static String delAttachment = "https://app.example/mag/circle/v1/forum/delAttachment";
    }

    /**
     * Event names rather than URLs, used as string keys. In several fields the name and the text
     * differ (signOut is "sign_out", ciccleTree is "circle_tree_change", applyAddGroup is
     * "apply_add_group"), so search by the string value when tracing which code sends or handles
     * an event.
     */
    public static class Event {
        public static final String pic_captcha_success = "pic_captcha_success";
        public static final String paySuccess = "paySuccess";

        public static final String applyAddGroup = "apply_add_group";
        public static final String agreeOrdelApply = "agreeOrdelApply";

        public static final String chat_account_Conflict = "chat_account_Conflict";
        public static final String switchAccountNumber = "switchAccountNumber";

        public static final String loactionsIndex = "loactionsIndex";
        public static final String loactionsRank = "loactionsRank";

        public static final String chat_login_sucess = "chat_login_sucess";
        public static final String chat_msg_come = "chat_msg_come";

        public static final String change_pwd = "change_pwd";
        public static final String setting_font = "setting_font";
        public static final String change_sign = "change_sign";
        /**
         * Same field name as Common.collect but a different value and meaning. The class qualifier
         * decides whether an event key or a URL is used.
         */
        public static final String collect = "collect";
        public static final String common_web_destory = "common_web_destory";
        public static final String protect_eye_mode_change = "protect_eye_mode_change";
        /**
         * signOut ("sign_out") and loginOut ("loginOut") are different keys. User.loginOut is a
         * URL with the same field name.
         */
        public static final String signOut = "sign_out";
        public static final String loginOut = "loginOut";
        public static final String add_group_manager = "add_group_manager";
        public static final String loginSuccess = "loginSuccess";

        public static final String user_tools_change = "user_tools_change";

        public static final String finish = "finish";
        public static final String dissolveGroup = "dissolveGroup";
        public static final String removeGroup = "removeGroup";
        public static final String updateGroup = "updateGroup";
        /**
         * The field name and its value differ here, so the string value is what any handler sees.
         */
        public static final String ciccleTree = "circle_tree_change";

        public static final String index_fragment_change = "index_fragment_change";
        public static final String index_page_change = "index_page_change";

        public static final String find_page_change = "index_page_change";

        public static final String show_post = "show_post";
        public static final String nearPost = "near_post";


        public static final String post_state_change = "post_state_change";
        public static final String refresh_dynamic_userhome = "refresh_dynamic_userhome";

        public static final String login_main_index = "login_main_index";
        public static final String circle_join_change = "circle_join_change";
        public static final String refresh_msg_count = "refresh_msg_count";

        /**
         * payVerify and paySuccess are separate keys; switchAcccount and switchAccountNumber are
         * also distinct.
         */
        public static final String payVerify = "payVerify";
        public static final String switchAcccount = "switchAcccount";
        public static final String changeUserHead = "changeUserHead";
        public static final String circle_look_pic = "circle_look_pic";
        public static final String shareChat = "shareChat";
        /**
         * Non-final, unlike the other event keys, so its value can change at run time.
         * Chat.deleteNotify is an unrelated URL field with the same name.
         */
        public static String deleteNotify = "deleteNotify";
        public static final String announcementSend = "announcementSend";
        public static final String addAccount = "addAccount";
        public static final String threadPost = "threadPost";

        /**
         * send_card_success_close and send_card_success are distinct keys.
         */
        public static final String send_card_success_close = "send_card_success_close";

        public static final String send_card_success = "send_card_success";

        //        要是已经是管理员了，调用接口重新获取列表
        public static final String businessManagerChange = "businessManagerChange";

        // 子表单完成点击即提交
        public static final String clickAll = "clickAll";
        /**
         * Spelled as "loaction", matching the loactionsIndex and loactionsRank keys above; the
         * text must match exactly where it is compared.
         */
        public static final String loaction = "loaction";
        public static final String comment_delete = "comment_delete";
        public static final String recordOk = "recordOk";
        public static final String showInfo = "showInfo";
        /**
         * The only upper-case field name in the class; its value is lower case.
         */
        public static final String MEET_FILTER = "meet_filter";

        /**
         * clockInSuccess, clockInContentDetail and clockInRemind group the punch-card events.
         * youzanLoginSuccess below relates to the single-sign-on flow in the YouZan class.
         */
        public static final String clockInSuccess = "clockInSuccess";
        public static final String clockInContentDetail = "clockInContentDetail";
        public static final String clockInRemind = "clockInRemind";
        public static final String youzanLoginSuccess = "youzanLoginSuccess";
    }
}
