/*
 * Maps short string keys to Android screen classes and wraps each target activity in a small
 * fluent intent builder. The static block fills two lookup tables once, when the class is
 * initialised: urls maps a key to an activity class and fragments maps a key to a fragment class,
 * and urlToActivity and urlToFragment read them back. Each nested builder comes from a static
 * factory, builds an explicit Intent in its constructor, collects string extras through chained
 * setters or data, then launches through go or goForResult. Setters must run before the launch
 * call, because that call hands the Intent to the platform.
 */
package net.duohuo.core.build;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import net.duohuo.magappx.chat.activity.ChatApplyActivity;
import net.duohuo.magappx.chat.activity.CommunityAssistantActivity;
import net.duohuo.magappx.chat.activity.CommunityInfoActivity;
import net.duohuo.magappx.chat.activity.FansActivity;
import net.duohuo.magappx.chat.activity.FollowsActivity;
import net.duohuo.magappx.chat.activity.LetterChatActivity;
import net.duohuo.magappx.chat.activity.NearByActivity;
import net.duohuo.magappx.chat.activity.OnSiteLetterActivity;
import net.duohuo.magappx.chat.activity.ResentVisitActivity;
import net.duohuo.magappx.chat.activity.SearchPeopleActivity;
import net.duohuo.magappx.chat.activity.SearchPeopleIndexActivity;
import net.duohuo.magappx.chat.activity.SendApplyActivity;
import net.duohuo.magappx.chat.activity.ServiceChatActivity;
import net.duohuo.magappx.chat.activity.SystemNotifyActivity;
import net.duohuo.magappx.chat.activity.SystemRemindActivity;
import net.duohuo.magappx.chat.activity.group.AtGroupMemberListActivity;
import net.duohuo.magappx.chat.activity.group.ChatRoomListActivity;
import net.duohuo.magappx.chat.activity.group.CreateGroupActivity;
import net.duohuo.magappx.chat.activity.group.GroupAddApplyActivity;
import net.duohuo.magappx.chat.activity.group.GroupAnnouncementActivity;
import net.duohuo.magappx.chat.activity.group.GroupAnnouncementEditActivity;
import net.duohuo.magappx.chat.activity.group.GroupBlackListActivity;
import net.duohuo.magappx.chat.activity.group.GroupChatHomePageActivity;
import net.duohuo.magappx.chat.activity.group.GroupDetailActivity;
import net.duohuo.magappx.chat.activity.group.GroupInfoCheckActivity;
import net.duohuo.magappx.chat.activity.group.GroupInforUpdateActivity;
import net.duohuo.magappx.chat.activity.group.GroupMemberActivity;
import net.duohuo.magappx.chat.activity.group.GroupQRcodeActivity;
import net.duohuo.magappx.chat.activity.group.GroupShareQRActivity;
import net.duohuo.magappx.chat.activity.group.JoinGroupApplysActivity;
import net.duohuo.magappx.chat.fragment.NearByFragment;
import net.duohuo.magappx.circle.business.AllBusinessActivity;
import net.duohuo.magappx.circle.business.AllCouponActivity;
import net.duohuo.magappx.circle.business.BusinessCircleActivity;
import net.duohuo.magappx.circle.business.BusinessHomepageActivity;
import net.duohuo.magappx.circle.business.BusinessInfoActivity;
import net.duohuo.magappx.circle.business.BusinessListActivity;
import net.duohuo.magappx.circle.business.BusinessMemberActivity;
import net.duohuo.magappx.circle.business.PhotoShopActivity;
import net.duohuo.magappx.circle.circle.CircleFragmentTree;
import net.duohuo.magappx.circle.circle.CircleSortActivity;
import net.duohuo.magappx.circle.circle.ClassifyAdditionActivity;
import net.duohuo.magappx.circle.circle.PraiseMemberActivity;
import net.duohuo.magappx.circle.circle.RecommendActivity;
import net.duohuo.magappx.circle.circle.SearchActivity;
import net.duohuo.magappx.circle.circle.ShowAllCircleActivity;
import net.duohuo.magappx.circle.clockin.ClockInContentDetailActivity;
import net.duohuo.magappx.circle.clockin.ClockInRemindActivity;
import net.duohuo.magappx.circle.clockin.ClockInTaskActivity;
import net.duohuo.magappx.circle.clockin.ClockinActivity;
import net.duohuo.magappx.circle.clockin.FinishListActivity;
import net.duohuo.magappx.circle.clockin.RankListActivtiy;
import net.duohuo.magappx.circle.clockin.RecordActivity;
import net.duohuo.magappx.circle.clockin.TaskDetailsActivity;
import net.duohuo.magappx.circle.forum.FilterActivity;
import net.duohuo.magappx.circle.forum.ForumColumnFragment;
import net.duohuo.magappx.circle.forum.ForumListFragment;
import net.duohuo.magappx.circle.forum.ForumMultipleFragment;
import net.duohuo.magappx.circle.forum.ForumStyleListActivity;
import net.duohuo.magappx.circle.forum.ForumStyleListFragment;
import net.duohuo.magappx.circle.forum.ForumTopListFragment;
import net.duohuo.magappx.circle.forum.ThreadInfoActivity;
import net.duohuo.magappx.circle.forum.ThreadMemberActivity;
import net.duohuo.magappx.circle.forum.ThreadPostActivity;
import net.duohuo.magappx.circle.forum.ThreadSortActivity;
import net.duohuo.magappx.circle.show.AllTopicSearchActivity;
import net.duohuo.magappx.circle.show.AnimateListActivity;
import net.duohuo.magappx.circle.show.LongContentPostAcitivity;
import net.duohuo.magappx.circle.show.LookPictureActivity;
import net.duohuo.magappx.circle.show.NewPostSquareActivity;
import net.duohuo.magappx.circle.show.RecommendTopicListActivity;
import net.duohuo.magappx.circle.show.SearchTopicActivity;
import net.duohuo.magappx.circle.show.ShareCardActivity;
import net.duohuo.magappx.circle.show.ShowAllTopicActivity;
import net.duohuo.magappx.circle.show.ShowAllTopicsActivity;
import net.duohuo.magappx.circle.show.ShowDetailActivity;
import net.duohuo.magappx.circle.show.ShowFragment;
import net.duohuo.magappx.circle.show.ShowHotListActivity;
import net.duohuo.magappx.circle.show.ShowInfoActivity;
import net.duohuo.magappx.circle.show.ShowListActivity;
import net.duohuo.magappx.circle.show.ShowMemberActivity;
import net.duohuo.magappx.circle.show.ShowMultipleFragment;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.circle.show.ShowStaggeredVideoFragment;
import net.duohuo.magappx.circle.show.ShowStaggeredVideoListFragment;
import net.duohuo.magappx.circle.show.ShowTopicContentFragment;
import net.duohuo.magappx.circle.show.ShowTopicContentListActivity;
import net.duohuo.magappx.circle.show.TopicListNewActivity;
import net.duohuo.magappx.circle.show.TopicListNewFragment;
import net.duohuo.magappx.circle.xinyuegou.XinyuegouListAcitivity;
import net.duohuo.magappx.common.activity.AtFansActivity;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.common.activity.ErrorActivity;
import net.duohuo.magappx.common.activity.JsCallNativeShareCardActivity;
import net.duohuo.magappx.common.activity.RollingNoticeActivity;
import net.duohuo.magappx.common.comp.picpick.ImageZoomActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.find.AllFindActivity;
import net.duohuo.magappx.find.AllFindActivityFragment;
import net.duohuo.magappx.find.ToolsActivity;
import net.duohuo.magappx.find.UserToolActivity;
import net.duohuo.magappx.info.ChanelListFragment;
import net.duohuo.magappx.info.InfoListFragment;
import net.duohuo.magappx.info.InforStaggeredFragment;
import net.duohuo.magappx.info.SubjectListFragment;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.AddAccountLoginActivity;
import net.duohuo.magappx.main.login.ChangePasswordActivity;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.login.PhoneBindActivity;
import net.duohuo.magappx.main.login.QQBindActivity;
import net.duohuo.magappx.main.login.RegisterPhoneActivity;
import net.duohuo.magappx.main.login.WxBindActivity;
import net.duohuo.magappx.main.user.AccountManageActivity;
import net.duohuo.magappx.main.user.AccountSecurityActivity;
import net.duohuo.magappx.main.user.BrowseRecordsActivity;
import net.duohuo.magappx.main.user.CardPackageActivity;
import net.duohuo.magappx.main.user.CardRecordActivity;
import net.duohuo.magappx.main.user.CardlistActivity;
import net.duohuo.magappx.main.user.ChangePhoneActivity;
import net.duohuo.magappx.main.user.ContactsListActivity;
import net.duohuo.magappx.main.user.DraftBoxActivity;
import net.duohuo.magappx.main.user.FriendDynamicActivity;
import net.duohuo.magappx.main.user.InfoNotificationActivity;
import net.duohuo.magappx.main.user.InterestSearchUserActivity;
import net.duohuo.magappx.main.user.LabelSearchUserActivity;
import net.duohuo.magappx.main.user.MemberListActivity;
import net.duohuo.magappx.main.user.MerchantHomeActivity;
import net.duohuo.magappx.main.user.MutualConcernActivity;
import net.duohuo.magappx.main.user.PayVerifyActivity;
import net.duohuo.magappx.main.user.PrivacySettingActivity;
import net.duohuo.magappx.main.user.SettingActivity;
import net.duohuo.magappx.main.user.SimpleEditActivity;
import net.duohuo.magappx.main.user.TicketlistAcitivity;
import net.duohuo.magappx.main.user.UserAuthenticationActivity;
import net.duohuo.magappx.main.user.UserCollectActivity;
import net.duohuo.magappx.main.user.UserForumContentActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.main.user.UserInfoActivity;
import net.duohuo.magappx.main.user.UserInformationActivity;
import net.duohuo.magappx.main.user.UserLabelActivity;
import net.duohuo.magappx.main.user.UserReplyActivity;
import net.duohuo.magappx.main.user.fragment.UserPhotoAlbumFragment;
import net.duohuo.magappx.makefriends.MakeFriendsActivity;
import net.duohuo.magappx.makefriends.SayHelloActivity;
import net.duohuo.magappx.membermakefriends.FriendAboutMeActivity;
import net.duohuo.magappx.membermakefriends.FriendIndexActivity;
import net.duohuo.magappx.membermakefriends.IndexRunIntoSbActivity;
import net.duohuo.magappx.membermakefriends.MeetEditInfoActivity;
import net.duohuo.magappx.membermakefriends.MeetLikeActivity;
import net.duohuo.magappx.membermakefriends.MeetRankListActivity;
import net.duohuo.magappx.membermakefriends.MysticalPersonActivity;
import net.duohuo.magappx.more.IndexSearchActivity;
import net.duohuo.magappx.openimui.chat.ChatView;
import net.duohuo.magappx.openimui.group.GroupListActivity;
import net.duohuo.magappx.specialcolumn.ColumnInfoActivity;
import net.duohuo.magappx.specialcolumn.ColumnShareActivity;
import net.duohuo.magappx.specialcolumn.PurchasedColumnActivity;
import net.duohuo.magappx.specialcolumn.TextCourseDetailActivity;
import net.duohuo.magappx.specialcolumn.VideoCourseDetailActivity;
import net.duohuo.magappx.specialcolumn.VoiceCourseDetailActivity;
import net.duohuo.magappx.video.AllVideoAlbumActivity;
import net.duohuo.magappx.video.VideoAlbumListActivity;
import net.duohuo.magappx.video.VideoDetailActivity;
import net.duohuo.magappx.video.VideoPlayFullScreenActivity;
import net.duohuo.magappx.video.VideoSearchActivity;
import net.duohuo.magappx.video.WatchVideoRecordActivity;
import net.duohuo.magappx.video.fragment.ColumnShortVideoStaggeredFragment;
import net.duohuo.magappx.video.fragment.MovieListFragment;
import net.duohuo.magappx.video.fragment.VideoContainerFragment;
import net.duohuo.magappx.video.fragment.VideoDoubleColumnFragment;
import net.duohuo.magappx.video.fragment.VideoGridFragment;
import net.duohuo.magappx.video.videoplay.VideoPlayActivity;
import net.duohuo.magappx.video.videorecord.ShotVideoActivity;
import net.duohuo.magappx.video.videorecord.VideoRecordActivity;

/**
 * Every member is static, so callers write UrlSchemeProxy.showPost(ctx).circle_id(5).go() and
 * never need an instance. The factory methods and the nested builder classes share spellings apart
 * from the first letter: showPost returns ShowPost, and NotifyActivity is the one factory whose
 * name starts with a capital.
 */
public class UrlSchemeProxy{
	/**
	 * Lookup table from key to activity class, read by urlToActivity. It is static,
	 * package-visible and not final, so other classes in net.duohuo.core.build can add or replace
	 * entries. The raw Class type gives callers no compile-time proof that a value is an Activity
	 * subclass. Keys are compared case-sensitively, so "groupChatlist" and "grouplist" are two
	 * separate entries with two different targets.
	 */
	static Map<String, Class> urls = new HashMap<String, Class>();
	/**
	 * Second, independent table from key to fragment class, read by urlToFragment. It is a
	 * separate map, so a key can appear in both tables with different targets. For example
	 * "nearby" resolves to NearByActivity through urls and to NearByFragment through fragments.
	 * Which one a caller gets depends only on which lookup method it calls.
	 */
	static Map<String, Class> fragments = new HashMap<String, Class>();
	static {
		// The static block runs once, on first use of the class, before any factory or lookup
		// returns. JVM class initialisation finishes before other threads can touch the maps, so
		// any later reader sees every entry. Evaluating a class literal loads that class but does
		// not run its static initialiser. HashMap keeps one value per key, so a repeated put with
		// the same key would silently replace the earlier class.
		urls.put("image_zoom", ImageZoomActivity.class);
	    urls.put("onSiteLetter", OnSiteLetterActivity.class);
	    urls.put("showPost", ShowPostActivity.class);
	    // The key and the activity name need not match: "meetHome" resolves to
	    // FriendIndexActivity, and the MeetHome builder below targets the same class.
	    urls.put("meetHome", FriendIndexActivity.class);
	    // "topiclistnew" is also registered in fragments, where it maps to TopicListNewFragment.
	    // This entry gives the activity form of the same screen.
	    urls.put("topiclistnew", TopicListNewActivity.class);
	    urls.put("videoSearch", VideoSearchActivity.class);
	    urls.put("groupMember", GroupMemberActivity.class);
	    urls.put("groupQRcode", GroupQRcodeActivity.class);
	    urls.put("videoAlbum", VideoAlbumListActivity.class);
	    urls.put("chatRoomlist", ChatRoomListActivity.class);
	    // Shares its key with the fragments entry that points at ForumStyleListFragment. Callers
	    // choose between them by picking urlToActivity or urlToFragment.
	    urls.put("forumThreadList", ForumStyleListActivity.class);
	    urls.put("usersearch", SearchPeopleActivity.class);
	    urls.put("datingChatPay", SayHelloActivity.class);
	    // "showAllTopics" targets ShowAllTopicsActivity, while "topiclist" further down targets
	    // ShowAllTopicActivity. Their builders expose identical setter keys, so mixing up the two
	    // keys changes which activity opens without any compile error.
	    urls.put("showAllTopics", ShowAllTopicsActivity.class);
	    urls.put("pic_pick_album", PicPickAlbumActivity.class);
	    urls.put("cardwallet", CardPackageActivity.class);
	    // Written fully qualified because this class also declares a nested class named
	    // NotifyActivity. Inside this class the simple name would resolve to that builder, not to
	    // the chat activity.
	    urls.put("NotifyActivity", net.duohuo.magappx.chat.activity.NotifyActivity.class);
	    urls.put("fanslist", FansActivity.class);
	    urls.put("columnAudioView", VoiceCourseDetailActivity.class);
	    urls.put("businessInfo", BusinessInfoActivity.class);
	    urls.put("userAuthentication", UserAuthenticationActivity.class);
	    urls.put("columnVideoView", VideoCourseDetailActivity.class);
	    urls.put("shareCard", ShareCardActivity.class);
	    urls.put("jsCallNativeShareCard", JsCallNativeShareCardActivity.class);
	    urls.put("friendTimeline", FriendDynamicActivity.class);
	    // "recordPost" opens RecordActivity from the clockin package, not a generic post editor.
	    urls.put("recordPost", RecordActivity.class);
	    // Uses the imported GroupListActivity from the openimui group package. The similarly named
	    // activity in chat.activity.group is registered under "groupChatlist" with its full name.
	    urls.put("grouplistActivity", GroupListActivity.class);
	    urls.put("animateList", AnimateListActivity.class);
	    // "business_circle" with an underscore and "businessCircle" below are different keys for
	    // different activities: BusinessCircleActivity here and BusinessListActivity there.
	    urls.put("business_circle", BusinessCircleActivity.class);
	    urls.put("threadMember", ThreadMemberActivity.class);
	    urls.put("useredit", UserInformationActivity.class);
	    urls.put("chatApply", ChatApplyActivity.class);
	    urls.put("phoneBind", PhoneBindActivity.class);
	    urls.put("simple_edit", SimpleEditActivity.class);
	    urls.put("photoActivity", PhotoShopActivity.class);
	    urls.put("videoPlayer", VideoPlayActivity.class);
	    urls.put("meetEdit", MeetEditInfoActivity.class);
	    urls.put("activeUserList", MemberListActivity.class);
	    urls.put("finisList", FinishListActivity.class);
	    urls.put("showAllCircle", ShowAllCircleActivity.class);
	    urls.put("findtaglist", InterestSearchUserActivity.class);
	    urls.put("userBussinessHome", BusinessHomepageActivity.class);
	    urls.put("mainIndex", IndexTabActivity.class);
	    urls.put("systemRemind", SystemRemindActivity.class);
	    urls.put("infoNotification", InfoNotificationActivity.class);
	    urls.put("payVerify", PayVerifyActivity.class);
	    urls.put("search_topic", SearchTopicActivity.class);
	    urls.put("user_tools", UserToolActivity.class);
	    urls.put("serviceChat", ServiceChatActivity.class);
	    urls.put("finduserlist", LabelSearchUserActivity.class);
	    urls.put("qqBind", QQBindActivity.class);
	    urls.put("followlist", FollowsActivity.class);
	    urls.put("accountManage", AccountManageActivity.class);
	    urls.put("filter_activity", FilterActivity.class);
	    urls.put("threadSort", ThreadSortActivity.class);
	    urls.put("errorPage", ErrorActivity.class);
	    urls.put("contactIndex", SearchPeopleIndexActivity.class);
	    urls.put("communityInfo", CommunityInfoActivity.class);
	    urls.put("rankList", RankListActivtiy.class);
	    urls.put("videoContent", VideoDetailActivity.class);
	    urls.put("change_pwd", ChangePasswordActivity.class);
	    urls.put("allBusiness", AllBusinessActivity.class);
	    urls.put("praiseMember", PraiseMemberActivity.class);
	    urls.put("groupInfoCheck", GroupInfoCheckActivity.class);
	    urls.put("columnShare", ColumnShareActivity.class);
	    urls.put("recommend", RecommendActivity.class);
	    urls.put("tagedit", UserLabelActivity.class);
	    urls.put("videoAlbumList", AllVideoAlbumActivity.class);
	    urls.put("punchCardContentView", ClockInContentDetailActivity.class);
	    urls.put("addAccountLogin", AddAccountLoginActivity.class);
	    urls.put("contactsList", ContactsListActivity.class);
	    urls.put("columnPurchased", PurchasedColumnActivity.class);
	    urls.put("taskDetail", TaskDetailsActivity.class);
	    urls.put("cardRecord", CardRecordActivity.class);
	    urls.put("topicrecommendlist", RecommendTopicListActivity.class);
	    urls.put("businessMember", BusinessMemberActivity.class);
	    urls.put("videoRecord", VideoRecordActivity.class);
	    urls.put("groupChatCreate", CreateGroupActivity.class);
	    urls.put("registerPhone", RegisterPhoneActivity.class);
	    urls.put("columnHome", ColumnInfoActivity.class);
	    urls.put("mutualConcern", MutualConcernActivity.class);
	    urls.put("seniorShortVideo", ShotVideoActivity.class);
	    urls.put("sendApply", SendApplyActivity.class);
	    urls.put("wxBind", WxBindActivity.class);
	    urls.put("groupCateIndex", ClassifyAdditionActivity.class);
	    urls.put("atFans", AtFansActivity.class);
	    urls.put("userSharePost", UserReplyActivity.class);
	    urls.put("toollist", ToolsActivity.class);
	    urls.put("userInfo", UserInfoActivity.class);
	    urls.put("meetRank", MeetRankListActivity.class);
	    urls.put("punchCardList", ClockinActivity.class);
	    urls.put("clockInTask", ClockInTaskActivity.class);
	    // "activitylist" appears in both tables: AllFindActivity here and AllFindActivityFragment
	    // in fragments.
	    urls.put("activitylist", AllFindActivity.class);
	    // Another key shared with the fragments map. There it resolves to ShowTopicContentFragment
	    // instead of this list activity.
	    urls.put("topicContentList", ShowTopicContentListActivity.class);
	    urls.put("groupchatapplylist", JoinGroupApplysActivity.class);
	    urls.put("groupAnnouncement", GroupAnnouncementActivity.class);
	    urls.put("latestcontentlist", NewPostSquareActivity.class);
	    urls.put("securitySetting", AccountSecurityActivity.class);
	    urls.put("groupBlack", GroupBlackListActivity.class);
	    urls.put("meetLike", MeetLikeActivity.class);
	    urls.put("groupAddApply", GroupAddApplyActivity.class);
	    urls.put("friendAboutMe", FriendAboutMeActivity.class);
	    urls.put("systemNotify", SystemNotifyActivity.class);
	    urls.put("sellerService", MerchantHomeActivity.class);
	    urls.put("login", LoginActivity.class);
	    urls.put("phoneToBind", ChangePhoneActivity.class);
	    urls.put("fullScreen", VideoPlayFullScreenActivity.class);
	    // The target ChatView is passed as an activity class. Intent construction only records the
	    // class, so whether it can be launched depends on that class and the manifest.
	    urls.put("chat", ChatView.class);
	    urls.put("userForumPost", UserForumContentActivity.class);
	    urls.put("threadPost", ThreadPostActivity.class);
	    urls.put("longcontentPost", LongContentPostAcitivity.class);
	    urls.put("userCollection", UserCollectActivity.class);
	    // Despite the name, "grouplist" opens CircleSortActivity. It is unrelated to the
	    // "grouplistActivity" and "groupChatlist" entries.
	    urls.put("grouplist", CircleSortActivity.class);
	    // Fully qualified because the nested builder class StoreActivity would otherwise shadow
	    // the business activity's simple name.
	    urls.put("storeActivity", net.duohuo.magappx.circle.business.StoreActivity.class);
	    urls.put("clockInRemind", ClockInRemindActivity.class);
	    urls.put("threadInfo", ThreadInfoActivity.class);
	    urls.put("cardlist", CardlistActivity.class);
	    urls.put("assistant", CommunityAssistantActivity.class);
	    urls.put("circleSearch", SearchActivity.class);
	    // Pairs with "showAllTopics" above: same setter keys, but here the target is
	    // ShowAllTopicActivity.
	    urls.put("topiclist", ShowAllTopicActivity.class);
	    urls.put("xygBusinessCircle", XinyuegouListAcitivity.class);
	    urls.put("groupMemberListActivity", AtGroupMemberListActivity.class);
	    urls.put("showView", ShowDetailActivity.class);
	    // "showList" resolves to ShowListActivity here and to ShowFragment in the fragments table.
	    urls.put("showList", ShowListActivity.class);
	    // Resolves through the import to the chat.activity.group GroupDetailActivity. The openimui
	    // class with the same simple name is registered below under "groupchatdetail".
	    urls.put("groupDetail", GroupDetailActivity.class);
	    urls.put("groupContentRank", ShowHotListActivity.class);
	    urls.put("mysticalPerson", MysticalPersonActivity.class);
	    urls.put("draftlist", DraftBoxActivity.class);
	    urls.put("topicsearch", AllTopicSearchActivity.class);
	    urls.put("meet", IndexRunIntoSbActivity.class);
	    urls.put("showInfodetail", ShowInfoActivity.class);
	    // Fully qualified because GroupDetailActivity is already imported from
	    // chat.activity.group, and a second import of the same simple name would not compile.
	    urls.put("groupchatdetail", net.duohuo.magappx.openimui.group.GroupDetailActivity.class);
	    urls.put("groupchatedit", GroupInforUpdateActivity.class);
	    urls.put("privacySetting", PrivacySettingActivity.class);
	    urls.put("letterChat", LetterChatActivity.class);
	    urls.put("groupchatindex", GroupChatHomePageActivity.class);
	    urls.put("columnArticleView", TextCourseDetailActivity.class);
	    urls.put("comment", CommentActivity.class);
	    urls.put("visitorlist", ResentVisitActivity.class);
	    // Targets BusinessListActivity. Do not confuse it with "business_circle", which opens
	    // BusinessCircleActivity.
	    urls.put("businessCircle", BusinessListActivity.class);
	    urls.put("announcementEdit", GroupAnnouncementEditActivity.class);
	    urls.put("ticketlist", TicketlistAcitivity.class);
	    // Fully qualified because the simple name GroupListActivity is already bound to the
	    // openimui import used for "grouplistActivity".
	    urls.put("groupChatlist", net.duohuo.magappx.chat.activity.group.GroupListActivity.class);
	    urls.put("rollingNotice", RollingNoticeActivity.class);
	    urls.put("userHome", UserHomeActivity.class);
	    urls.put("datingIndex", MakeFriendsActivity.class);
	    urls.put("allCoupon", AllCouponActivity.class);
	    urls.put("setting", SettingActivity.class);
	    urls.put("groupShareQRcode", GroupShareQRActivity.class);
	    urls.put("videoHistory", WatchVideoRecordActivity.class);
	    urls.put("showMember", ShowMemberActivity.class);
	    urls.put("search", IndexSearchActivity.class);
	    urls.put("lookPicture", LookPictureActivity.class);
	    // The last activity-side entry shares its key with the fragments entry for NearByFragment.
	    urls.put("nearby", NearByActivity.class);
	    urls.put("history", BrowseRecordsActivity.class);

		// Fragment keys have no builder class in this file; callers obtain them only through
		// urlToFragment and must create and attach the fragment themselves. Registration order
		// does not matter, because lookups go through HashMap.
		fragments.put("infolist", InfoListFragment.class);
		fragments.put("userPhotoAlbum", UserPhotoAlbumFragment.class);
		fragments.put("videoColumnList", MovieListFragment.class);
		fragments.put("channelList", ChanelListFragment.class);
		fragments.put("stickyList", ForumTopListFragment.class);
		fragments.put("groupTree", CircleFragmentTree.class);
		fragments.put("infoWaterfallList", InforStaggeredFragment.class);
		// Same key as the activity entry for ShowTopicContentListActivity, so the table queried
		// decides the result.
		fragments.put("topicContentList", ShowTopicContentFragment.class);
		fragments.put("videoColumn", VideoContainerFragment.class);
		// Matches the "topiclistnew" activity key; here it yields the fragment form,
		// TopicListNewFragment.
		fragments.put("topiclistnew", TopicListNewFragment.class);
		fragments.put("videoHome", VideoGridFragment.class);
		fragments.put("forumMultiplelist", ForumMultipleFragment.class);
		fragments.put("forumColumn", ForumColumnFragment.class);
		// Counterpart of the "showList" activity key, resolving to ShowFragment.
		fragments.put("showList", ShowFragment.class);
		fragments.put("videoColumnWaterfallList", ColumnShortVideoStaggeredFragment.class);
		fragments.put("showStaggeredVideoListFragment", ShowStaggeredVideoListFragment.class);
		// Written fully qualified because MessageFromIconFragment is not in the import list; the
		// effect is the same as importing it.
		fragments.put("message", net.duohuo.magappx.chat.fragment.MessageFromIconFragment.class);
		fragments.put("showMultiplelist", ShowMultipleFragment.class);
		fragments.put("videoColumnCardList", VideoDoubleColumnFragment.class);
		fragments.put("subjectlist", SubjectListFragment.class);
		fragments.put("forumList", ForumListFragment.class);
		// Fragment form of "activitylist"; the activity table maps the same key to
		// AllFindActivity.
		fragments.put("activitylist", AllFindActivityFragment.class);
		// Fragment counterpart of the "forumThreadList" activity entry.
		fragments.put("forumThreadList", ForumStyleListFragment.class);
		// Fragment counterpart of the "nearby" activity entry.
		fragments.put("nearby", NearByFragment.class);
		fragments.put("showStaggeredVideolist", ShowStaggeredVideoFragment.class);
	}
	
	/**
	 * Each call builds a new builder with its own Intent, so extras set for one launch never carry
	 * into the next call of this factory.
	 */
	public static Image_zoom image_zoom(Context context){
		return new Image_zoom(context);
	}
	
	/**
	 * Builder for ImageZoomActivity. Every builder below follows the same pattern: the constructor
	 * fixes the target, setters add string extras and return this for chaining, and go or
	 * goForResult launches. This one writes the keys "file", "topath" and "compress".
	 */
	public static  class Image_zoom{
		/**
		 * The single Intent this builder mutates. go and goForResult both send this same object,
		 * so calling go twice opens the screen twice with identical extras.
		 */
		Intent it ;
		/**
		 * The Context used to launch. It must be an Activity if goForResult is used, because that
		 * method casts it.
		 */
		Context context;
		/**
		 * Intent(context, class) sets an explicit component, so Android starts exactly
		 * ImageZoomActivity and does no intent-filter matching. The class must still be declared
		 * in the manifest for the launch to succeed.
		 */
		public Image_zoom(Context context) {
			it = new Intent(context, ImageZoomActivity.class);
			this.context = context;
		}
		
		/**
		 * Starts the activity with whatever extras have been set so far. The builder adds no
		 * flags, so task and launch-mode behaviour come from the calling Context and the manifest
		 * entry.
		 */
		public void go(){
			context.startActivity(it);
		}
		
		/**
		 * Escape hatch for keys that have no typed setter. It returns void, so it cannot sit in
		 * the middle of a setter chain. Unlike the setters it has no null guard: a null value
		 * throws NullPointerException when toString is called. data("file", 7) stores the string
		 * "7".
		 */
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		/**
		 * The cast throws ClassCastException if the builder was created with an Application or
		 * Service context. On success the result comes back to that Activity's onActivityResult
		 * with this requestCode.
		 */
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 /**
		  * Null is ignored and this is returned, so an earlier value stored under "file" survives
		  * a later file(null). A java.io.File argument is stored as its path string, because
		  * File.toString returns the path.
		  */
		 public Image_zoom file(Object  file){
		    	if(file == null) return this;
		    	it.putExtra("file", file.toString());
		    	return this;
			}
		
		 /**
		  * Stores the argument's toString under "topath". A second call replaces the first value,
		  * since putExtra overwrites an existing key.
		  */
		 public Image_zoom topath(Object  topath){
		    	if(topath == null) return this;
		    	it.putExtra("topath", topath.toString());
		    	return this;
			}
		
		 /**
		  * Booleans arrive as text: compress(true) stores "true". The receiver must read it with
		  * getStringExtra and parse it, not with getBooleanExtra.
		  */
		 public Image_zoom compress(Object  compress){
		    	if(compress == null) return this;
		    	it.putExtra("compress", compress.toString());
		    	return this;
			}
	}


	/**
	 * Factory for the OnSiteLetterActivity builder; nothing is launched until go or goForResult is
	 * called.
	 */
	public static OnSiteLetter onSiteLetter(Context context){
		return new OnSiteLetter(context);
	}
	
	/**
	 * Builder for OnSiteLetterActivity. It has no typed setters, so any extra must go through data
	 * before go.
	 */
	public static  class OnSiteLetter{
		Intent it ;
		Context context;
		public OnSiteLetter(Context context) {
			it = new Intent(context, OnSiteLetterActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		/**
		 * The only way to add extras to this builder. Every value is turned into a String, so an
		 * Integer 3 arrives as "3".
		 */
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for the ShowPost builder, which has the largest set of setters in this file.
	 */
	public static ShowPost showPost(Context context){
		return new ShowPost(context);
	}
	
	/**
	 * Builder for ShowPostActivity. Its setters cover media sources, circle and topic fields,
	 * location and a token, and all of them store strings. Any subset may be set; an unset key is
	 * simply absent from the Intent.
	 */
	public static  class ShowPost{
		Intent it ;
		Context context;
		/**
		 * The target is fixed here, so no setter can redirect this builder to another activity.
		 */
		public ShowPost(Context context) {
			it = new Intent(context, ShowPostActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		/**
		 * Used when the caller wants a result back from the post screen. The caller must be an
		 * Activity, and requestCode is what its onActivityResult will match on.
		 */
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 /**
		  * Flags such as this one are stored as text: addPicFromPick(true) yields "true" and
		  * addPicFromPick(1) yields "1". These are different strings for the receiver, so callers
		  * should agree on one form.
		  */
		 public ShowPost addPicFromPick(Object  addPicFromPick){
		    	if(addPicFromPick == null) return this;
		    	it.putExtra("addPicFromPick", addPicFromPick.toString());
		    	return this;
			}
		
		 public ShowPost addPicFromCamera(Object  addPicFromCamera){
		    	if(addPicFromCamera == null) return this;
		    	it.putExtra("addPicFromCamera", addPicFromCamera.toString());
		    	return this;
			}
		
		 public ShowPost addVideoFromCamera(Object  addVideoFromCamera){
		    	if(addVideoFromCamera == null) return this;
		    	it.putExtra("addVideoFromCamera", addVideoFromCamera.toString());
		    	return this;
			}
		
		 /**
		  * The key is "circle_id" with an underscore. Several other builders write "circleId" in
		  * camel case, so the exact spelling must match what the receiving activity reads.
		  */
		 public ShowPost circle_id(Object  circle_id){
		    	if(circle_id == null) return this;
		    	it.putExtra("circle_id", circle_id.toString());
		    	return this;
			}
		
		 public ShowPost circleTitle(Object  circleTitle){
		    	if(circleTitle == null) return this;
		    	it.putExtra("circleTitle", circleTitle.toString());
		    	return this;
			}
		
		 /**
		  * Shares the key name "jumpTo" with ThreadSort, ThreadPost and LongcontentPost. Each
		  * builder has its own Intent, so the values never mix.
		  */
		 public ShowPost jumpTo(Object  jumpTo){
		    	if(jumpTo == null) return this;
		    	it.putExtra("jumpTo", jumpTo.toString());
		    	return this;
			}
		
		 /**
		  * Whatever object is passed is flattened with toString. A JSON object, for instance,
		  * becomes its serialised text, and an object without its own toString becomes its class
		  * name plus hash code.
		  */
		 public ShowPost predata(Object  predata){
		    	if(predata == null) return this;
		    	it.putExtra("predata", predata.toString());
		    	return this;
			}
		
		 public ShowPost hint(Object  hint){
		    	if(hint == null) return this;
		    	it.putExtra("hint", hint.toString());
		    	return this;
			}
		
		 public ShowPost topicContentStr(Object  topicContentStr){
		    	if(topicContentStr == null) return this;
		    	it.putExtra("topicContentStr", topicContentStr.toString());
		    	return this;
			}
		
		 /**
		  * Stored as a plain string extra under "token", like every other value.
		  */
		 public ShowPost token(Object  token){
		    	if(token == null) return this;
		    	it.putExtra("token", token.toString());
		    	return this;
			}
		
		 public ShowPost topicTitle(Object  topicTitle){
				if(topicTitle == null) return this;
				it.putExtra("topicTitle", topicTitle.toString());
				return this;
			}
		
		 public ShowPost addVideoFromLocal(Object  addVideoFromLocal){
				if(addVideoFromLocal == null) return this;
				it.putExtra("addVideoFromLocal", addVideoFromLocal.toString());
				return this;
			}
		
		 public ShowPost showCamera(Object  showCamera){
				if(showCamera == null) return this;
				it.putExtra("showCamera", showCamera.toString());
				return this;
			}
		
		 public ShowPost showPhotos(Object  showPhotos){
				if(showPhotos == null) return this;
				it.putExtra("showPhotos", showPhotos.toString());
				return this;
			}
		
		 /**
		  * "type" is written by many builders in this file. Its meaning is set by each receiving
		  * activity, not by this class.
		  */
		 public ShowPost type(Object  type){
				if(type == null) return this;
				it.putExtra("type", type.toString());
				return this;
			}
		
		 /**
		  * A Double 120.5 is stored as "120.5" through Double.toString. Very small or very large
		  * values may come out in exponent form, such as "1.0E-5", which the receiver must be able
		  * to parse.
		  */
		 public ShowPost longitude(Object  longitude){
				if(longitude == null) return this;
				it.putExtra("longitude", longitude.toString());
				return this;
			}
		
		 /**
		  * Like longitude, the value is passed as text. Calling latitude(null) leaves any earlier
		  * latitude in place instead of clearing it.
		  */
		 public ShowPost latitude(Object  latitude){
				if(latitude == null) return this;
				it.putExtra("latitude", latitude.toString());
				return this;
			}
	}


	/**
	 * Factory for MeetHome. The key "meetHome" in urls points at the same FriendIndexActivity.
	 */
	public static MeetHome meetHome(Context context){
		return new MeetHome(context);
	}
	
	/**
	 * Builder for FriendIndexActivity with the extras "userId" and "picUrl".
	 */
	public static  class MeetHome{
		Intent it ;
		Context context;
		public MeetHome(Context context) {
			it = new Intent(context, FriendIndexActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 /**
		  * userId(1024L) stores "1024". The receiver reads a String, not a long.
		  */
		 public MeetHome userId(Object  userId){
		    	if(userId == null) return this;
		    	it.putExtra("userId", userId.toString());
		    	return this;
			}
		
		 /**
		  * Stores the string form of a picture reference under "picUrl". A java.net.URL argument
		  * would give its full external form.
		  */
		 public MeetHome picUrl(Object  picUrl){
		    	if(picUrl == null) return this;
		    	it.putExtra("picUrl", picUrl.toString());
		    	return this;
			}
	}


	/**
	 * Factory for Topiclistnew; the urls entry "topiclistnew" resolves to the same activity.
	 */
	public static Topiclistnew topiclistnew(Context context){
		return new Topiclistnew(context);
	}
	
	/**
	 * Builder for TopicListNewActivity. Its only typed extra is "type".
	 */
	public static  class Topiclistnew{
		Intent it ;
		Context context;
		public Topiclistnew(Context context) {
			it = new Intent(context, TopicListNewActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 /**
		  * Null leaves "type" unset, so the receiver sees no extra at all rather than an empty
		  * string.
		  */
		 public Topiclistnew type(Object  type){
		    	if(type == null) return this;
		    	it.putExtra("type", type.toString());
		    	return this;
			}
	}


	/**
	 * Factory for the VideoSearch builder.
	 */
	public static VideoSearch videoSearch(Context context){
		return new VideoSearch(context);
	}
	
	/**
	 * Builder for VideoSearchActivity. It has no typed setters, so extras go through data.
	 */
	public static  class VideoSearch{
		Intent it ;
		Context context;
		public VideoSearch(Context context) {
			it = new Intent(context, VideoSearchActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for the GroupMember builder.
	 */
	public static GroupMember groupMember(Context context){
		return new GroupMember(context);
	}
	
	/**
	 * Builder for GroupMemberActivity with no typed setters. Any group identifier must be added
	 * with data under whatever key the activity reads.
	 */
	public static  class GroupMember{
		Intent it ;
		Context context;
		public GroupMember(Context context) {
			it = new Intent(context, GroupMemberActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for GroupQRcode.
	 */
	public static GroupQRcode groupQRcode(Context context){
		return new GroupQRcode(context);
	}
	
	/**
	 * Builder for GroupQRcodeActivity. Its keys "groupid" and "qrcode_url" are also written by
	 * GroupShareQRcode, which targets a different activity.
	 */
	public static  class GroupQRcode{
		Intent it ;
		Context context;
		public GroupQRcode(Context context) {
			it = new Intent(context, GroupQRcodeActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 /**
		  * The key is all lower case, "groupid". GroupAddApply writes the same key, while
		  * Groupchatapplylist uses "groupId".
		  */
		 public GroupQRcode groupid(Object  groupid){
		    	if(groupid == null) return this;
		    	it.putExtra("groupid", groupid.toString());
		    	return this;
			}
		
		 public GroupQRcode qrcode_url(Object  qrcode_url){
		    	if(qrcode_url == null) return this;
		    	it.putExtra("qrcode_url", qrcode_url.toString());
		    	return this;
			}
	}


	/**
	 * Factory for VideoAlbum, the builder tied to the "videoAlbum" key.
	 */
	public static VideoAlbum videoAlbum(Context context){
		return new VideoAlbum(context);
	}
	
	/**
	 * Builder for VideoAlbumListActivity with the extras "title" and "albumId". The
	 * "videoAlbumList" key opens a different screen, AllVideoAlbumActivity.
	 */
	public static  class VideoAlbum{
		Intent it ;
		Context context;
		public VideoAlbum(Context context) {
			it = new Intent(context, VideoAlbumListActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public VideoAlbum title(Object  title){
		    	if(title == null) return this;
		    	it.putExtra("title", title.toString());
		    	return this;
			}
		
		 /**
		  * albumId(55) stores "55". There is no numeric form of this extra.
		  */
		 public VideoAlbum albumId(Object  albumId){
		    	if(albumId == null) return this;
		    	it.putExtra("albumId", albumId.toString());
		    	return this;
			}
	}


	/**
	 * Factory for ChatRoomlist.
	 */
	public static ChatRoomlist chatRoomlist(Context context){
		return new ChatRoomlist(context);
	}
	
	/**
	 * Builder for ChatRoomListActivity. It has no typed setters.
	 */
	public static  class ChatRoomlist{
		Intent it ;
		Context context;
		public ChatRoomlist(Context context) {
			it = new Intent(context, ChatRoomListActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for ForumThreadList. The same key in fragments yields ForumStyleListFragment.
	 */
	public static ForumThreadList forumThreadList(Context context){
		return new ForumThreadList(context);
	}
	
	/**
	 * Builder for ForumStyleListActivity with "fid" and "circleId". ThreadSort, XygBusinessCircle
	 * and BusinessCircle write the same pair of keys.
	 */
	public static  class ForumThreadList{
		Intent it ;
		Context context;
		public ForumThreadList(Context context) {
			it = new Intent(context, ForumStyleListActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 /**
		  * fid(0) is stored as "0", not skipped. Only null is skipped.
		  */
		 public ForumThreadList fid(Object  fid){
		    	if(fid == null) return this;
		    	it.putExtra("fid", fid.toString());
		    	return this;
			}
		
		 public ForumThreadList circleId(Object  circleId){
		    	if(circleId == null) return this;
		    	it.putExtra("circleId", circleId.toString());
		    	return this;
			}
	}


	/**
	 * Factory for Usersearch.
	 */
	public static Usersearch usersearch(Context context){
		return new Usersearch(context);
	}
	
	/**
	 * Builder for SearchPeopleActivity. It has no typed setters.
	 */
	public static  class Usersearch{
		Intent it ;
		Context context;
		public Usersearch(Context context) {
			it = new Intent(context, SearchPeopleActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for DatingChatPay.
	 */
	public static DatingChatPay datingChatPay(Context context){
		return new DatingChatPay(context);
	}
	
	/**
	 * Builder for SayHelloActivity, reached through the key "datingChatPay". Its one typed extra
	 * is "userId".
	 */
	public static  class DatingChatPay{
		Intent it ;
		Context context;
		public DatingChatPay(Context context) {
			it = new Intent(context, SayHelloActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public DatingChatPay userId(Object  userId){
		    	if(userId == null) return this;
		    	it.putExtra("userId", userId.toString());
		    	return this;
			}
	}


	/**
	 * Factory for ShowAllTopics.
	 */
	public static ShowAllTopics showAllTopics(Context context){
		return new ShowAllTopics(context);
	}
	
	/**
	 * Builder for ShowAllTopicsActivity with "circleId", "userId", "isAllTopic" and "isMyTopic".
	 * Topiclist has the same four setters but targets ShowAllTopicActivity.
	 */
	public static  class ShowAllTopics{
		Intent it ;
		Context context;
		public ShowAllTopics(Context context) {
			it = new Intent(context, ShowAllTopicsActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public ShowAllTopics circleId(Object  circleId){
		    	if(circleId == null) return this;
		    	it.putExtra("circleId", circleId.toString());
		    	return this;
			}
		
		 public ShowAllTopics userId(Object  userId){
		    	if(userId == null) return this;
		    	it.putExtra("userId", userId.toString());
		    	return this;
			}
		
		 /**
		  * A flag passed as Boolean.TRUE arrives as "true". Passing the string "1" instead would
		  * arrive unchanged as "1".
		  */
		 public ShowAllTopics isAllTopic(Object  isAllTopic){
		    	if(isAllTopic == null) return this;
		    	it.putExtra("isAllTopic", isAllTopic.toString());
		    	return this;
			}
		
		 public ShowAllTopics isMyTopic(Object  isMyTopic){
				if(isMyTopic == null) return this;
				it.putExtra("isMyTopic", isMyTopic.toString());
				return this;
			}
	}


	/**
	 * Factory for Pic_pick_album.
	 */
	public static Pic_pick_album pic_pick_album(Context context){
		return new Pic_pick_album(context);
	}
	
	/**
	 * Builder for PicPickAlbumActivity. Its only typed extra is "loaderVideo". Callers usually
	 * pair it with goForResult, since a picker returns its choice as a result.
	 */
	public static  class Pic_pick_album{
		Intent it ;
		Context context;
		public Pic_pick_album(Context context) {
			it = new Intent(context, PicPickAlbumActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 /**
		  * loaderVideo(false) still writes "false". Only a null argument leaves the key out.
		  */
		 public Pic_pick_album loaderVideo(Object  loaderVideo){
		    	if(loaderVideo == null) return this;
		    	it.putExtra("loaderVideo", loaderVideo.toString());
		    	return this;
			}
	}


	/**
	 * Factory for Cardwallet.
	 */
	public static Cardwallet cardwallet(Context context){
		return new Cardwallet(context);
	}
	
	/**
	 * Builder for CardPackageActivity with "type" and "from".
	 */
	public static  class Cardwallet{
		Intent it ;
		Context context;
		public Cardwallet(Context context) {
			it = new Intent(context, CardPackageActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public Cardwallet type(Object  type){
		    	if(type == null) return this;
		    	it.putExtra("type", type.toString());
		    	return this;
			}
		
		 /**
		  * "from" is an ordinary key here; it is written like every other extra, as a string.
		  */
		 public Cardwallet from(Object  from){
		    	if(from == null) return this;
		    	it.putExtra("from", from.toString());
		    	return this;
			}
	}


	/**
	 * This factory is spelled with a capital N, unlike the others, to match its urls key
	 * "NotifyActivity".
	 */
	public static NotifyActivity NotifyActivity(Context context){
		return new NotifyActivity(context);
	}
	
	/**
	 * The builder's simple name equals the chat activity's, so inside this class the name
	 * NotifyActivity always means this builder. Its extras are "title" and "code".
	 */
	public static  class NotifyActivity{
		Intent it ;
		Context context;
		public NotifyActivity(Context context) {
			// The fully qualified name is required here. The simple name would refer to this
			// builder class and would not compile as an activity target.
			it = new Intent(context, net.duohuo.magappx.chat.activity.NotifyActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public NotifyActivity title(Object  title){
		    	if(title == null) return this;
		    	it.putExtra("title", title.toString());
		    	return this;
			}
		
		 /**
		  * code(404) stores "404". The same key "code" is used by PhoneToBind for
		  * ChangePhoneActivity.
		  */
		 public NotifyActivity code(Object  code){
		    	if(code == null) return this;
		    	it.putExtra("code", code.toString());
		    	return this;
			}
	}


	/**
	 * Factory for Fanslist.
	 */
	public static Fanslist fanslist(Context context){
		return new Fanslist(context);
	}
	
	/**
	 * Builder for FansActivity with "fans_count", "action_name" and "user_id". Followlist writes
	 * exactly the same three keys for FollowsActivity.
	 */
	public static  class Fanslist{
		Intent it ;
		Context context;
		public Fanslist(Context context) {
			it = new Intent(context, FansActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 /**
		  * Counts become text: fans_count(1200) stores "1200", and the receiver must parse it to
		  * get a number back.
		  */
		 public Fanslist fans_count(Object  fans_count){
		    	if(fans_count == null) return this;
		    	it.putExtra("fans_count", fans_count.toString());
		    	return this;
			}
		
		 public Fanslist action_name(Object  action_name){
		    	if(action_name == null) return this;
		    	it.putExtra("action_name", action_name.toString());
		    	return this;
			}
		
		 public Fanslist user_id(Object  user_id){
				if(user_id == null) return this;
				it.putExtra("user_id", user_id.toString());
				return this;
			}
	}


	/**
	 * Factory for ColumnAudioView.
	 */
	public static ColumnAudioView columnAudioView(Context context){
		return new ColumnAudioView(context);
	}
	
	/**
	 * Builder for VoiceCourseDetailActivity with "contentId" and "comment_id". ColumnVideoView and
	 * ColumnArticleView use the same two keys for the video and text course screens.
	 */
	public static  class ColumnAudioView{
		Intent it ;
		Context context;
		public ColumnAudioView(Context context) {
			it = new Intent(context, VoiceCourseDetailActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public ColumnAudioView contentId(Object  contentId){
		    	if(contentId == null) return this;
		    	it.putExtra("contentId", contentId.toString());
		    	return this;
			}
		
		 /**
		  * Mixed naming within one builder: "contentId" is camel case while "comment_id" has an
		  * underscore. Each setter writes exactly the literal key shown.
		  */
		 public ColumnAudioView comment_id(Object  comment_id){
		    	if(comment_id == null) return this;
		    	it.putExtra("comment_id", comment_id.toString());
		    	return this;
			}
	}


	/**
	 * Factory for BusinessInfo.
	 */
	public static BusinessInfo businessInfo(Context context){
		return new BusinessInfo(context);
	}
	
	/**
	 * Builder for BusinessInfoActivity. Its one typed extra "typeShare" is also written by
	 * ShowInfodetail for ShowInfoActivity.
	 */
	public static  class BusinessInfo{
		Intent it ;
		Context context;
		public BusinessInfo(Context context) {
			it = new Intent(context, BusinessInfoActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public BusinessInfo typeShare(Object  typeShare){
		    	if(typeShare == null) return this;
		    	it.putExtra("typeShare", typeShare.toString());
		    	return this;
			}
	}


	/**
	 * Factory for UserAuthentication.
	 */
	public static UserAuthentication userAuthentication(Context context){
		return new UserAuthentication(context);
	}
	
	/**
	 * Builder for UserAuthenticationActivity with no typed setters.
	 */
	public static  class UserAuthentication{
		Intent it ;
		Context context;
		public UserAuthentication(Context context) {
			it = new Intent(context, UserAuthenticationActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for ColumnVideoView.
	 */
	public static ColumnVideoView columnVideoView(Context context){
		return new ColumnVideoView(context);
	}
	
	/**
	 * Builder for VideoCourseDetailActivity; its setters mirror ColumnAudioView key for key.
	 */
	public static  class ColumnVideoView{
		Intent it ;
		Context context;
		public ColumnVideoView(Context context) {
			it = new Intent(context, VideoCourseDetailActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public ColumnVideoView contentId(Object  contentId){
		    	if(contentId == null) return this;
		    	it.putExtra("contentId", contentId.toString());
		    	return this;
			}
		
		 public ColumnVideoView comment_id(Object  comment_id){
		    	if(comment_id == null) return this;
		    	it.putExtra("comment_id", comment_id.toString());
		    	return this;
			}
	}


	/**
	 * Factory for ShareCard, one of the two share-card builders.
	 */
	public static ShareCard shareCard(Context context){
		return new ShareCard(context);
	}
	
	/**
	 * Builder for ShareCardActivity. It carries topic, link, tag, user and picture fields as
	 * string extras. JsCallNativeShareCard writes some of the same keys ("topicHeadBgUrl",
	 * "linkUrl", "des") for a different activity.
	 */
	public static  class ShareCard{
		Intent it ;
		Context context;
		public ShareCard(Context context) {
			it = new Intent(context, ShareCardActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public ShareCard topicHeadBgUrl(Object  topicHeadBgUrl){
		    	if(topicHeadBgUrl == null) return this;
		    	it.putExtra("topicHeadBgUrl", topicHeadBgUrl.toString());
		    	return this;
			}
		
		 public ShareCard topicHeadUrl(Object  topicHeadUrl){
		    	if(topicHeadUrl == null) return this;
		    	it.putExtra("topicHeadUrl", topicHeadUrl.toString());
		    	return this;
			}
		
		 public ShareCard topicTitle(Object  topicTitle){
		    	if(topicTitle == null) return this;
		    	it.putExtra("topicTitle", topicTitle.toString());
		    	return this;
			}
		
		 public ShareCard activityRules(Object  activityRules){
		    	if(activityRules == null) return this;
		    	it.putExtra("activityRules", activityRules.toString());
		    	return this;
			}
		
		 /**
		  * The key is "linkUrl" in camel case. Latestcontentlist writes "linkurl" in lower case,
		  * so the two keys are not interchangeable.
		  */
		 public ShareCard linkUrl(Object  linkUrl){
		    	if(linkUrl == null) return this;
		    	it.putExtra("linkUrl", linkUrl.toString());
		    	return this;
			}
		
		 public ShareCard des(Object  des){
		    	if(des == null) return this;
		    	it.putExtra("des", des.toString());
		    	return this;
			}
		
		 public ShareCard topicTag(Object  topicTag){
		    	if(topicTag == null) return this;
		    	it.putExtra("topicTag", topicTag.toString());
		    	return this;
			}
		
		 public ShareCard userTag(Object  userTag){
		    	if(userTag == null) return this;
		    	it.putExtra("userTag", userTag.toString());
		    	return this;
			}
		
		 public ShareCard groupIconSrc(Object  groupIconSrc){
		    	if(groupIconSrc == null) return this;
		    	it.putExtra("groupIconSrc", groupIconSrc.toString());
		    	return this;
			}
		
		 /**
		  * userId(88) stores "88". Any Object is accepted, and its toString is what arrives.
		  */
		 public ShareCard userId(Object  userId){
		    	if(userId == null) return this;
		    	it.putExtra("userId", userId.toString());
		    	return this;
			}
		
		 public ShareCard certPicUrl(Object  certPicUrl){
		    	if(certPicUrl == null) return this;
		    	it.putExtra("certPicUrl", certPicUrl.toString());
		    	return this;
			}
		
		 /**
		  * As with every setter, the value must be non-null to be written; medalPicUrl(null)
		  * leaves the card without this extra.
		  */
		 public ShareCard medalPicUrl(Object  medalPicUrl){
				if(medalPicUrl == null) return this;
				it.putExtra("medalPicUrl", medalPicUrl.toString());
				return this;
			}
	}


	/**
	 * Factory for JsCallNativeShareCard.
	 */
	public static JsCallNativeShareCard jsCallNativeShareCard(Context context){
		return new JsCallNativeShareCard(context);
	}
	
	/**
	 * Builder for JsCallNativeShareCardActivity with "naviTitle", "tips", "topicHeadBgUrl",
	 * "linkUrl", "des" and "mShareStr".
	 */
	public static  class JsCallNativeShareCard{
		Intent it ;
		Context context;
		public JsCallNativeShareCard(Context context) {
			it = new Intent(context, JsCallNativeShareCardActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public JsCallNativeShareCard naviTitle(Object  naviTitle){
		    	if(naviTitle == null) return this;
		    	it.putExtra("naviTitle", naviTitle.toString());
		    	return this;
			}
		
		 public JsCallNativeShareCard tips(Object  tips){
		    	if(tips == null) return this;
		    	it.putExtra("tips", tips.toString());
		    	return this;
			}
		
		 public JsCallNativeShareCard topicHeadBgUrl(Object  topicHeadBgUrl){
		    	if(topicHeadBgUrl == null) return this;
		    	it.putExtra("topicHeadBgUrl", topicHeadBgUrl.toString());
		    	return this;
			}
		
		 public JsCallNativeShareCard linkUrl(Object  linkUrl){
		    	if(linkUrl == null) return this;
		    	it.putExtra("linkUrl", linkUrl.toString());
		    	return this;
			}
		
		 public JsCallNativeShareCard des(Object  des){
		    	if(des == null) return this;
		    	it.putExtra("des", des.toString());
		    	return this;
			}
		
		 /**
		  * The key literally includes the m prefix, "mShareStr", so a receiver reading "shareStr"
		  * would find nothing.
		  */
		 public JsCallNativeShareCard mShareStr(Object  mShareStr){
				if(mShareStr == null) return this;
				it.putExtra("mShareStr", mShareStr.toString());
				return this;
			}
	}


	/**
	 * Factory for FriendTimeline.
	 */
	public static FriendTimeline friendTimeline(Context context){
		return new FriendTimeline(context);
	}
	
	/**
	 * Builder for FriendDynamicActivity with "userId" and "title".
	 */
	public static  class FriendTimeline{
		Intent it ;
		Context context;
		public FriendTimeline(Context context) {
			it = new Intent(context, FriendDynamicActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public FriendTimeline userId(Object  userId){
		    	if(userId == null) return this;
		    	it.putExtra("userId", userId.toString());
		    	return this;
			}
		
		 public FriendTimeline title(Object  title){
		    	if(title == null) return this;
		    	it.putExtra("title", title.toString());
		    	return this;
			}
	}


	/**
	 * Factory for RecordPost.
	 */
	public static RecordPost recordPost(Context context){
		return new RecordPost(context);
	}
	
	/**
	 * Builder for RecordActivity in the clockin package. Its one typed extra is "circleId".
	 */
	public static  class RecordPost{
		Intent it ;
		Context context;
		public RecordPost(Context context) {
			it = new Intent(context, RecordActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public RecordPost circleId(Object  circleId){
		    	if(circleId == null) return this;
		    	it.putExtra("circleId", circleId.toString());
		    	return this;
			}
	}


	/**
	 * Factory for GrouplistActivity. The lower-case l keeps this builder's name distinct from the
	 * imported GroupListActivity.
	 */
	public static GrouplistActivity grouplistActivity(Context context){
		return new GrouplistActivity(context);
	}
	
	/**
	 * Builder for the openimui GroupListActivity with no typed setters.
	 */
	public static  class GrouplistActivity{
		Intent it ;
		Context context;
		public GrouplistActivity(Context context) {
			// The simple name resolves to the openimui import. GroupChatlist further down targets
			// the chat.activity.group class of the same name.
			it = new Intent(context, GroupListActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for AnimateList.
	 */
	public static AnimateList animateList(Context context){
		return new AnimateList(context);
	}
	
	/**
	 * Builder for AnimateListActivity. Its only typed extra is "topicId", the same key
	 * TopicContentList writes.
	 */
	public static  class AnimateList{
		Intent it ;
		Context context;
		public AnimateList(Context context) {
			it = new Intent(context, AnimateListActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public AnimateList topicId(Object  topicId){
		    	if(topicId == null) return this;
		    	it.putExtra("topicId", topicId.toString());
		    	return this;
			}
	}


	/**
	 * Factory for Business_circle.
	 */
	public static Business_circle business_circle(Context context){
		return new Business_circle(context);
	}
	
	/**
	 * Builder for BusinessCircleActivity with "userId". Do not confuse it with BusinessCircle,
	 * which targets BusinessListActivity.
	 */
	public static  class Business_circle{
		Intent it ;
		Context context;
		public Business_circle(Context context) {
			it = new Intent(context, BusinessCircleActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public Business_circle userId(Object  userId){
		    	if(userId == null) return this;
		    	it.putExtra("userId", userId.toString());
		    	return this;
			}
	}


	/**
	 * Factory for ThreadMember.
	 */
	public static ThreadMember threadMember(Context context){
		return new ThreadMember(context);
	}
	
	/**
	 * Builder for ThreadMemberActivity with "circle_id" (underscore) and "fid". BusinessMember
	 * writes the same pair for BusinessMemberActivity.
	 */
	public static  class ThreadMember{
		Intent it ;
		Context context;
		public ThreadMember(Context context) {
			it = new Intent(context, ThreadMemberActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public ThreadMember circle_id(Object  circle_id){
		    	if(circle_id == null) return this;
		    	it.putExtra("circle_id", circle_id.toString());
		    	return this;
			}
		
		 public ThreadMember fid(Object  fid){
				if(fid == null) return this;
				it.putExtra("fid", fid.toString());
				return this;
			}
	}


	/**
	 * Factory for Useredit.
	 */
	public static Useredit useredit(Context context){
		return new Useredit(context);
	}
	
	/**
	 * Builder for UserInformationActivity, reached through "useredit". It has no typed setters.
	 */
	public static  class Useredit{
		Intent it ;
		Context context;
		public Useredit(Context context) {
			it = new Intent(context, UserInformationActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for ChatApply.
	 */
	public static ChatApply chatApply(Context context){
		return new ChatApply(context);
	}
	
	/**
	 * Builder for ChatApplyActivity with no typed setters.
	 */
	public static  class ChatApply{
		Intent it ;
		Context context;
		public ChatApply(Context context) {
			it = new Intent(context, ChatApplyActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for PhoneBind.
	 */
	public static PhoneBind phoneBind(Context context){
		return new PhoneBind(context);
	}
	
	/**
	 * Builder for PhoneBindActivity with extras literally named "type", "key" and "value".
	 */
	public static  class PhoneBind{
		Intent it ;
		Context context;
		public PhoneBind(Context context) {
			it = new Intent(context, PhoneBindActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public PhoneBind type(Object  type){
		    	if(type == null) return this;
		    	it.putExtra("type", type.toString());
		    	return this;
			}
		
		 /**
		  * This setter writes an extra whose name is the word "key". It is unrelated to the key
		  * parameter of data: key("abc") stores "abc" under "key".
		  */
		 public PhoneBind key(Object  key){
		    	if(key == null) return this;
		    	it.putExtra("key", key.toString());
		    	return this;
			}
		
		 /**
		  * Stores under the literal name "value". data("value", x) would write to the same slot,
		  * and whichever runs last wins.
		  */
		 public PhoneBind value(Object  value){
				if(value == null) return this;
				it.putExtra("value", value.toString());
				return this;
			}
	}


	/**
	 * Factory for Simple_edit.
	 */
	public static Simple_edit simple_edit(Context context){
		return new Simple_edit(context);
	}
	
	/**
	 * Builder for SimpleEditActivity with "max", "content", "hint", "commonJsonStr", "title",
	 * "url" and "contentKey".
	 */
	public static  class Simple_edit{
		Intent it ;
		Context context;
		public Simple_edit(Context context) {
			it = new Intent(context, SimpleEditActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 /**
		  * max(140) stores "140". The limit reaches the receiver as text, not as an int extra.
		  */
		 public Simple_edit max(Object  max){
		    	if(max == null) return this;
		    	it.putExtra("max", max.toString());
		    	return this;
			}
		
		 public Simple_edit content(Object  content){
		    	if(content == null) return this;
		    	it.putExtra("content", content.toString());
		    	return this;
			}
		
		 public Simple_edit hint(Object  hint){
		    	if(hint == null) return this;
		    	it.putExtra("hint", hint.toString());
		    	return this;
			}
		
		 /**
		  * A JSON value passed here is stored as its serialised text, so the receiver must parse
		  * it again.
		  */
		 public Simple_edit commonJsonStr(Object  commonJsonStr){
		    	if(commonJsonStr == null) return this;
		    	it.putExtra("commonJsonStr", commonJsonStr.toString());
		    	return this;
			}
		
		 public Simple_edit title(Object  title){
		    	if(title == null) return this;
		    	it.putExtra("title", title.toString());
		    	return this;
			}
		
		 public Simple_edit url(Object  url){
		    	if(url == null) return this;
		    	it.putExtra("url", url.toString());
		    	return this;
			}
		
		 public Simple_edit contentKey(Object  contentKey){
				if(contentKey == null) return this;
				it.putExtra("contentKey", contentKey.toString());
				return this;
			}
	}


	/**
	 * Factory for PhotoActivity.
	 */
	public static PhotoActivity photoActivity(Context context){
		return new PhotoActivity(context);
	}
	
	/**
	 * Builder for PhotoShopActivity, reached through the key "photoActivity", with "title" and
	 * "userId".
	 */
	public static  class PhotoActivity{
		Intent it ;
		Context context;
		public PhotoActivity(Context context) {
			it = new Intent(context, PhotoShopActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public PhotoActivity title(Object  title){
		    	if(title == null) return this;
		    	it.putExtra("title", title.toString());
		    	return this;
			}
		
		 public PhotoActivity userId(Object  userId){
		    	if(userId == null) return this;
		    	it.putExtra("userId", userId.toString());
		    	return this;
			}
	}


	/**
	 * Factory for VideoPlayer.
	 */
	public static VideoPlayer videoPlayer(Context context){
		return new VideoPlayer(context);
	}
	
	/**
	 * Builder for VideoPlayActivity. Its only typed extra is "contentId".
	 */
	public static  class VideoPlayer{
		Intent it ;
		Context context;
		public VideoPlayer(Context context) {
			it = new Intent(context, VideoPlayActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public VideoPlayer contentId(Object  contentId){
		    	if(contentId == null) return this;
		    	it.putExtra("contentId", contentId.toString());
		    	return this;
			}
	}


	/**
	 * Factory for MeetEdit.
	 */
	public static MeetEdit meetEdit(Context context){
		return new MeetEdit(context);
	}
	
	/**
	 * Builder for MeetEditInfoActivity with no typed setters.
	 */
	public static  class MeetEdit{
		Intent it ;
		Context context;
		public MeetEdit(Context context) {
			it = new Intent(context, MeetEditInfoActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for ActiveUserList.
	 */
	public static ActiveUserList activeUserList(Context context){
		return new ActiveUserList(context);
	}
	
	/**
	 * Builder for MemberListActivity, reached through "activeUserList". It has no typed setters.
	 */
	public static  class ActiveUserList{
		Intent it ;
		Context context;
		public ActiveUserList(Context context) {
			it = new Intent(context, MemberListActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for FinisList, spelled as its urls key "finisList".
	 */
	public static FinisList finisList(Context context){
		return new FinisList(context);
	}
	
	/**
	 * Builder for FinishListActivity. Its one typed extra is "circleId".
	 */
	public static  class FinisList{
		Intent it ;
		Context context;
		public FinisList(Context context) {
			it = new Intent(context, FinishListActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public FinisList circleId(Object  circleId){
		    	if(circleId == null) return this;
		    	it.putExtra("circleId", circleId.toString());
		    	return this;
			}
	}


	/**
	 * Factory for ShowAllCircle.
	 */
	public static ShowAllCircle showAllCircle(Context context){
		return new ShowAllCircle(context);
	}
	
	/**
	 * Builder for ShowAllCircleActivity with "user_id" and "mark". Search_topic writes the same
	 * two keys plus others.
	 */
	public static  class ShowAllCircle{
		Intent it ;
		Context context;
		public ShowAllCircle(Context context) {
			it = new Intent(context, ShowAllCircleActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public ShowAllCircle user_id(Object  user_id){
		    	if(user_id == null) return this;
		    	it.putExtra("user_id", user_id.toString());
		    	return this;
			}
		
		 /**
		  * mark is stored as text like every other extra; mark(2) becomes "2".
		  */
		 public ShowAllCircle mark(Object  mark){
		    	if(mark == null) return this;
		    	it.putExtra("mark", mark.toString());
		    	return this;
			}
	}


	/**
	 * Factory for Findtaglist.
	 */
	public static Findtaglist findtaglist(Context context){
		return new Findtaglist(context);
	}
	
	/**
	 * Builder for InterestSearchUserActivity with "tag_group_id" and "type". Finduserlist uses
	 * "tag_id" and "type" for a different search screen.
	 */
	public static  class Findtaglist{
		Intent it ;
		Context context;
		public Findtaglist(Context context) {
			it = new Intent(context, InterestSearchUserActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public Findtaglist tag_group_id(Object  tag_group_id){
		    	if(tag_group_id == null) return this;
		    	it.putExtra("tag_group_id", tag_group_id.toString());
		    	return this;
			}
		
		 public Findtaglist type(Object  type){
		    	if(type == null) return this;
		    	it.putExtra("type", type.toString());
		    	return this;
			}
	}


	/**
	 * Factory for UserBussinessHome, keeping the spelling of its urls key.
	 */
	public static UserBussinessHome userBussinessHome(Context context){
		return new UserBussinessHome(context);
	}
	
	/**
	 * Builder for BusinessHomepageActivity with "userId".
	 */
	public static  class UserBussinessHome{
		Intent it ;
		Context context;
		public UserBussinessHome(Context context) {
			it = new Intent(context, BusinessHomepageActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public UserBussinessHome userId(Object  userId){
		    	if(userId == null) return this;
		    	it.putExtra("userId", userId.toString());
		    	return this;
			}
	}


	/**
	 * Factory for MainIndex.
	 */
	public static MainIndex mainIndex(Context context){
		return new MainIndex(context);
	}
	
	/**
	 * Builder for IndexTabActivity. Its one typed extra is "toUrl".
	 */
	public static  class MainIndex{
		Intent it ;
		Context context;
		public MainIndex(Context context) {
			it = new Intent(context, IndexTabActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 /**
		  * The argument's toString is stored, so a java.net.URI or URL arrives as its full text
		  * form.
		  */
		 public MainIndex toUrl(Object  toUrl){
		    	if(toUrl == null) return this;
		    	it.putExtra("toUrl", toUrl.toString());
		    	return this;
			}
	}


	/**
	 * Factory for SystemRemind.
	 */
	public static SystemRemind systemRemind(Context context){
		return new SystemRemind(context);
	}
	
	/**
	 * Builder for SystemRemindActivity with no typed setters.
	 */
	public static  class SystemRemind{
		Intent it ;
		Context context;
		public SystemRemind(Context context) {
			it = new Intent(context, SystemRemindActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for InfoNotification.
	 */
	public static InfoNotification infoNotification(Context context){
		return new InfoNotification(context);
	}
	
	/**
	 * Builder for InfoNotificationActivity with no typed setters.
	 */
	public static  class InfoNotification{
		Intent it ;
		Context context;
		public InfoNotification(Context context) {
			it = new Intent(context, InfoNotificationActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for PayVerify.
	 */
	public static PayVerify payVerify(Context context){
		return new PayVerify(context);
	}
	
	/**
	 * Builder for PayVerifyActivity. It has no typed setters, so any extra goes through data.
	 */
	public static  class PayVerify{
		Intent it ;
		Context context;
		public PayVerify(Context context) {
			it = new Intent(context, PayVerifyActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		/**
		 * The result comes back only if the caller's Context is an Activity; otherwise the cast
		 * fails before anything is launched.
		 */
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for Search_topic.
	 */
	public static Search_topic search_topic(Context context){
		return new Search_topic(context);
	}
	
	/**
	 * Builder for SearchTopicActivity with "circle_id", "user_id", "mark" and "isInput". These
	 * keys use underscores, while Topicsearch opens a different activity without typed setters.
	 */
	public static  class Search_topic{
		Intent it ;
		Context context;
		public Search_topic(Context context) {
			it = new Intent(context, SearchTopicActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public Search_topic circle_id(Object  circle_id){
		    	if(circle_id == null) return this;
		    	it.putExtra("circle_id", circle_id.toString());
		    	return this;
			}
		
		 public Search_topic user_id(Object  user_id){
		    	if(user_id == null) return this;
		    	it.putExtra("user_id", user_id.toString());
		    	return this;
			}
		
		 public Search_topic mark(Object  mark){
		    	if(mark == null) return this;
		    	it.putExtra("mark", mark.toString());
		    	return this;
			}
		
		 /**
		  * isInput(true) stores "true". Leaving it unset and passing false are different: the
		  * first omits the key, the second stores "false".
		  */
		 public Search_topic isInput(Object  isInput){
				if(isInput == null) return this;
				it.putExtra("isInput", isInput.toString());
				return this;
			}
	}


	/**
	 * Factory for User_tools.
	 */
	public static User_tools user_tools(Context context){
		return new User_tools(context);
	}
	
	/**
	 * Builder for UserToolActivity with no typed setters. "toollist" opens a different screen,
	 * ToolsActivity.
	 */
	public static  class User_tools{
		Intent it ;
		Context context;
		public User_tools(Context context) {
			it = new Intent(context, UserToolActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for ServiceChat.
	 */
	public static ServiceChat serviceChat(Context context){
		return new ServiceChat(context);
	}
	
	/**
	 * Builder for ServiceChatActivity. Its only typed extra is "name".
	 */
	public static  class ServiceChat{
		Intent it ;
		Context context;
		public ServiceChat(Context context) {
			it = new Intent(context, ServiceChatActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public ServiceChat name(Object  name){
				if(name == null) return this;
				it.putExtra("name", name.toString());
				return this;
			}
	}


	/**
	 * Factory for Finduserlist.
	 */
	public static Finduserlist finduserlist(Context context){
		return new Finduserlist(context);
	}
	
	/**
	 * Builder for LabelSearchUserActivity with "tag_id" and "type".
	 */
	public static  class Finduserlist{
		Intent it ;
		Context context;
		public Finduserlist(Context context) {
			it = new Intent(context, LabelSearchUserActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public Finduserlist tag_id(Object  tag_id){
		    	if(tag_id == null) return this;
		    	it.putExtra("tag_id", tag_id.toString());
		    	return this;
			}
		
		 public Finduserlist type(Object  type){
		    	if(type == null) return this;
		    	it.putExtra("type", type.toString());
		    	return this;
			}
	}


	/**
	 * Factory for QqBind; the class name changes the case of the urls key "qqBind" only in its
	 * first letter.
	 */
	public static QqBind qqBind(Context context){
		return new QqBind(context);
	}
	
	/**
	 * Builder for QQBindActivity with no typed setters.
	 */
	public static  class QqBind{
		Intent it ;
		Context context;
		public QqBind(Context context) {
			it = new Intent(context, QQBindActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for Followlist.
	 */
	public static Followlist followlist(Context context){
		return new Followlist(context);
	}
	
	/**
	 * Builder for FollowsActivity with the same three keys as Fanslist: "fans_count",
	 * "action_name" and "user_id".
	 */
	public static  class Followlist{
		Intent it ;
		Context context;
		public Followlist(Context context) {
			it = new Intent(context, FollowsActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public Followlist fans_count(Object  fans_count){
		    	if(fans_count == null) return this;
		    	it.putExtra("fans_count", fans_count.toString());
		    	return this;
			}
		
		 public Followlist action_name(Object  action_name){
		    	if(action_name == null) return this;
		    	it.putExtra("action_name", action_name.toString());
		    	return this;
			}
		
		 public Followlist user_id(Object  user_id){
				if(user_id == null) return this;
				it.putExtra("user_id", user_id.toString());
				return this;
			}
	}


	/**
	 * Factory for AccountManage.
	 */
	public static AccountManage accountManage(Context context){
		return new AccountManage(context);
	}
	
	/**
	 * Builder for AccountManageActivity with no typed setters.
	 */
	public static  class AccountManage{
		Intent it ;
		Context context;
		public AccountManage(Context context) {
			it = new Intent(context, AccountManageActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for Filter_activity.
	 */
	public static Filter_activity filter_activity(Context context){
		return new Filter_activity(context);
	}
	
	/**
	 * Builder for FilterActivity with "fid", "sortid", "firstJsonStr" and "secondJsonStr". The
	 * all-lower-case "sortid" differs from ThreadPost's "sortId".
	 */
	public static  class Filter_activity{
		Intent it ;
		Context context;
		public Filter_activity(Context context) {
			it = new Intent(context, FilterActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public Filter_activity fid(Object  fid){
		    	if(fid == null) return this;
		    	it.putExtra("fid", fid.toString());
		    	return this;
			}
		
		 public Filter_activity sortid(Object  sortid){
		    	if(sortid == null) return this;
		    	it.putExtra("sortid", sortid.toString());
		    	return this;
			}
		
		 /**
		  * Two JSON payloads travel as separate string extras. Each one is whatever toString
		  * produced from the argument.
		  */
		 public Filter_activity firstJsonStr(Object  firstJsonStr){
		    	if(firstJsonStr == null) return this;
		    	it.putExtra("firstJsonStr", firstJsonStr.toString());
		    	return this;
			}
		
		 public Filter_activity secondJsonStr(Object  secondJsonStr){
				if(secondJsonStr == null) return this;
				it.putExtra("secondJsonStr", secondJsonStr.toString());
				return this;
			}
	}


	/**
	 * Factory for ThreadSort.
	 */
	public static ThreadSort threadSort(Context context){
		return new ThreadSort(context);
	}
	
	/**
	 * Builder for ThreadSortActivity with "fid", "circleId", "jumpTo" and "predata". ThreadPost
	 * carries these same keys plus several more.
	 */
	public static  class ThreadSort{
		Intent it ;
		Context context;
		public ThreadSort(Context context) {
			it = new Intent(context, ThreadSortActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public ThreadSort fid(Object  fid){
		    	if(fid == null) return this;
		    	it.putExtra("fid", fid.toString());
		    	return this;
			}
		
		 public ThreadSort circleId(Object  circleId){
		    	if(circleId == null) return this;
		    	it.putExtra("circleId", circleId.toString());
		    	return this;
			}
		
		 public ThreadSort jumpTo(Object  jumpTo){
		    	if(jumpTo == null) return this;
		    	it.putExtra("jumpTo", jumpTo.toString());
		    	return this;
			}
		
		 /**
		  * predata is flattened to text. Passing a collection gives Java's list form, such as "[a,
		  * b]", not JSON.
		  */
		 public ThreadSort predata(Object  predata){
				if(predata == null) return this;
				it.putExtra("predata", predata.toString());
				return this;
			}
	}


	/**
	 * Factory for ErrorPage.
	 */
	public static ErrorPage errorPage(Context context){
		return new ErrorPage(context);
	}
	
	/**
	 * Builder for ErrorActivity. Its only typed extra is "errorTips".
	 */
	public static  class ErrorPage{
		Intent it ;
		Context context;
		public ErrorPage(Context context) {
			it = new Intent(context, ErrorActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public ErrorPage errorTips(Object  errorTips){
		    	if(errorTips == null) return this;
		    	it.putExtra("errorTips", errorTips.toString());
		    	return this;
			}
	}


	/**
	 * Factory for ContactIndex.
	 */
	public static ContactIndex contactIndex(Context context){
		return new ContactIndex(context);
	}
	
	/**
	 * Builder for SearchPeopleIndexActivity, reached through "contactIndex". It has no typed
	 * setters.
	 */
	public static  class ContactIndex{
		Intent it ;
		Context context;
		public ContactIndex(Context context) {
			it = new Intent(context, SearchPeopleIndexActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for CommunityInfo.
	 */
	public static CommunityInfo communityInfo(Context context){
		return new CommunityInfo(context);
	}
	
	/**
	 * Builder for CommunityInfoActivity with "assistantId".
	 */
	public static  class CommunityInfo{
		Intent it ;
		Context context;
		public CommunityInfo(Context context) {
			it = new Intent(context, CommunityInfoActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public CommunityInfo assistantId(Object  assistantId){
		    	if(assistantId == null) return this;
		    	it.putExtra("assistantId", assistantId.toString());
		    	return this;
			}
	}


	/**
	 * Factory for RankList.
	 */
	public static RankList rankList(Context context){
		return new RankList(context);
	}
	
	/**
	 * Builder for RankListActivtiy (spelled as the class is declared) with "circleId" and
	 * "pushCardNum".
	 */
	public static  class RankList{
		Intent it ;
		Context context;
		public RankList(Context context) {
			it = new Intent(context, RankListActivtiy.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public RankList circleId(Object  circleId){
		    	if(circleId == null) return this;
		    	it.putExtra("circleId", circleId.toString());
		    	return this;
			}
		
		 /**
		  * pushCardNum(30) stores "30". Its spelling differs from the "punchCard" keys used
		  * elsewhere, so it must be matched exactly.
		  */
		 public RankList pushCardNum(Object  pushCardNum){
		    	if(pushCardNum == null) return this;
		    	it.putExtra("pushCardNum", pushCardNum.toString());
		    	return this;
			}
	}


	/**
	 * Factory for VideoContent.
	 */
	public static VideoContent videoContent(Context context){
		return new VideoContent(context);
	}
	
	/**
	 * Builder for VideoDetailActivity with "contentId", "videoPath", "pic", "comment_id" and
	 * "jumpToComment". FullScreen writes "videoPath" and "contentId" as well.
	 */
	public static  class VideoContent{
		Intent it ;
		Context context;
		public VideoContent(Context context) {
			it = new Intent(context, VideoDetailActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public VideoContent contentId(Object  contentId){
		    	if(contentId == null) return this;
		    	it.putExtra("contentId", contentId.toString());
		    	return this;
			}
		
		 public VideoContent videoPath(Object  videoPath){
		    	if(videoPath == null) return this;
		    	it.putExtra("videoPath", videoPath.toString());
		    	return this;
			}
		
		 public VideoContent pic(Object  pic){
		    	if(pic == null) return this;
		    	it.putExtra("pic", pic.toString());
		    	return this;
			}
		
		 public VideoContent comment_id(Object  comment_id){
		    	if(comment_id == null) return this;
		    	it.putExtra("comment_id", comment_id.toString());
		    	return this;
			}
		
		 /**
		  * jumpToComment(true) arrives as "true". ShowView writes the same key for
		  * ShowDetailActivity.
		  */
		 public VideoContent jumpToComment(Object  jumpToComment){
				if(jumpToComment == null) return this;
				it.putExtra("jumpToComment", jumpToComment.toString());
				return this;
			}
	}


	/**
	 * Factory for Change_pwd.
	 */
	public static Change_pwd change_pwd(Context context){
		return new Change_pwd(context);
	}
	
	/**
	 * Builder for ChangePasswordActivity. Its only typed extra is "fromWhere".
	 */
	public static  class Change_pwd{
		Intent it ;
		Context context;
		public Change_pwd(Context context) {
			it = new Intent(context, ChangePasswordActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public Change_pwd fromWhere(Object  fromWhere){
				if(fromWhere == null) return this;
				it.putExtra("fromWhere", fromWhere.toString());
				return this;
			}
	}


	/**
	 * Factory for AllBusiness.
	 */
	public static AllBusiness allBusiness(Context context){
		return new AllBusiness(context);
	}
	
	/**
	 * Builder for AllBusinessActivity with "circleId".
	 */
	public static  class AllBusiness{
		Intent it ;
		Context context;
		public AllBusiness(Context context) {
			it = new Intent(context, AllBusinessActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public AllBusiness circleId(Object  circleId){
				if(circleId == null) return this;
				it.putExtra("circleId", circleId.toString());
				return this;
			}
	}


	/**
	 * Factory for PraiseMember.
	 */
	public static PraiseMember praiseMember(Context context){
		return new PraiseMember(context);
	}
	
	/**
	 * Builder for PraiseMemberActivity with "circle_id", "url" and "des".
	 */
	public static  class PraiseMember{
		Intent it ;
		Context context;
		public PraiseMember(Context context) {
			it = new Intent(context, PraiseMemberActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public PraiseMember circle_id(Object  circle_id){
		    	if(circle_id == null) return this;
		    	it.putExtra("circle_id", circle_id.toString());
		    	return this;
			}
		
		 public PraiseMember url(Object  url){
		    	if(url == null) return this;
		    	it.putExtra("url", url.toString());
		    	return this;
			}
		
		 public PraiseMember des(Object  des){
				if(des == null) return this;
				it.putExtra("des", des.toString());
				return this;
			}
	}


	/**
	 * Factory for GroupInfoCheck.
	 */
	public static GroupInfoCheck groupInfoCheck(Context context){
		return new GroupInfoCheck(context);
	}
	
	/**
	 * Builder for GroupInfoCheckActivity. Its single typed extra is the generic key "id".
	 */
	public static  class GroupInfoCheck{
		Intent it ;
		Context context;
		public GroupInfoCheck(Context context) {
			it = new Intent(context, GroupInfoCheckActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public GroupInfoCheck id(Object  id){
				if(id == null) return this;
				it.putExtra("id", id.toString());
				return this;
			}
	}


	/**
	 * Factory for ColumnShare.
	 */
	public static ColumnShare columnShare(Context context){
		return new ColumnShare(context);
	}
	
	/**
	 * Builder for ColumnShareActivity. All share data travels in one string extra, "sharedata",
	 * built from the argument's toString.
	 */
	public static  class ColumnShare{
		Intent it ;
		Context context;
		public ColumnShare(Context context) {
			it = new Intent(context, ColumnShareActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public ColumnShare sharedata(Object  sharedata){
				if(sharedata == null) return this;
				it.putExtra("sharedata", sharedata.toString());
				return this;
			}
	}


	/**
	 * Factory for Recommend.
	 */
	public static Recommend recommend(Context context){
		return new Recommend(context);
	}
	
	/**
	 * Builder for RecommendActivity with no typed setters.
	 */
	public static  class Recommend{
		Intent it ;
		Context context;
		public Recommend(Context context) {
			it = new Intent(context, RecommendActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for Tagedit.
	 */
	public static Tagedit tagedit(Context context){
		return new Tagedit(context);
	}
	
	/**
	 * Builder for UserLabelActivity, reached through "tagedit". It has no typed setters.
	 */
	public static  class Tagedit{
		Intent it ;
		Context context;
		public Tagedit(Context context) {
			it = new Intent(context, UserLabelActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for VideoAlbumList.
	 */
	public static VideoAlbumList videoAlbumList(Context context){
		return new VideoAlbumList(context);
	}
	
	/**
	 * Builder for AllVideoAlbumActivity with no typed setters. VideoAlbum, by contrast, opens
	 * VideoAlbumListActivity.
	 */
	public static  class VideoAlbumList{
		Intent it ;
		Context context;
		public VideoAlbumList(Context context) {
			it = new Intent(context, AllVideoAlbumActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for PunchCardContentView.
	 */
	public static PunchCardContentView punchCardContentView(Context context){
		return new PunchCardContentView(context);
	}
	
	/**
	 * Builder for ClockInContentDetailActivity with "id" and "comment_id".
	 */
	public static  class PunchCardContentView{
		Intent it ;
		Context context;
		public PunchCardContentView(Context context) {
			it = new Intent(context, ClockInContentDetailActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public PunchCardContentView id(Object  id){
		    	if(id == null) return this;
		    	it.putExtra("id", id.toString());
		    	return this;
			}
		
		 public PunchCardContentView comment_id(Object  comment_id){
		    	if(comment_id == null) return this;
		    	it.putExtra("comment_id", comment_id.toString());
		    	return this;
			}
	}


	/**
	 * Factory for AddAccountLogin.
	 */
	public static AddAccountLogin addAccountLogin(Context context){
		return new AddAccountLogin(context);
	}
	
	/**
	 * Builder for AddAccountLoginActivity with no typed setters.
	 */
	public static  class AddAccountLogin{
		Intent it ;
		Context context;
		public AddAccountLogin(Context context) {
			it = new Intent(context, AddAccountLoginActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for ContactsList.
	 */
	public static ContactsList contactsList(Context context){
		return new ContactsList(context);
	}
	
	/**
	 * Builder for ContactsListActivity with "type".
	 */
	public static  class ContactsList{
		Intent it ;
		Context context;
		public ContactsList(Context context) {
			it = new Intent(context, ContactsListActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public ContactsList type(Object  type){
				if(type == null) return this;
				it.putExtra("type", type.toString());
				return this;
			}
	}


	/**
	 * Factory for ColumnPurchased.
	 */
	public static ColumnPurchased columnPurchased(Context context){
		return new ColumnPurchased(context);
	}
	
	/**
	 * Builder for PurchasedColumnActivity with no typed setters.
	 */
	public static  class ColumnPurchased{
		Intent it ;
		Context context;
		public ColumnPurchased(Context context) {
			it = new Intent(context, PurchasedColumnActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for TaskDetail.
	 */
	public static TaskDetail taskDetail(Context context){
		return new TaskDetail(context);
	}
	
	/**
	 * Builder for TaskDetailsActivity with "link", "title", "circleId" and "taskId". PunchCardList
	 * also writes "circleId" and "taskId".
	 */
	public static  class TaskDetail{
		Intent it ;
		Context context;
		public TaskDetail(Context context) {
			it = new Intent(context, TaskDetailsActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 /**
		  * Stores the link's text form under "link". Setting it twice keeps only the second value.
		  */
		 public TaskDetail link(Object  link){
		    	if(link == null) return this;
		    	it.putExtra("link", link.toString());
		    	return this;
			}
		
		 public TaskDetail title(Object  title){
		    	if(title == null) return this;
		    	it.putExtra("title", title.toString());
		    	return this;
			}
		
		 public TaskDetail circleId(Object  circleId){
		    	if(circleId == null) return this;
		    	it.putExtra("circleId", circleId.toString());
		    	return this;
			}
		
		 public TaskDetail taskId(Object  taskId){
				if(taskId == null) return this;
				it.putExtra("taskId", taskId.toString());
				return this;
			}
	}


	/**
	 * Factory for CardRecord.
	 */
	public static CardRecord cardRecord(Context context){
		return new CardRecord(context);
	}
	
	/**
	 * Builder for CardRecordActivity with no typed setters.
	 */
	public static  class CardRecord{
		Intent it ;
		Context context;
		public CardRecord(Context context) {
			it = new Intent(context, CardRecordActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for Topicrecommendlist.
	 */
	public static Topicrecommendlist topicrecommendlist(Context context){
		return new Topicrecommendlist(context);
	}
	
	/**
	 * Builder for RecommendTopicListActivity with "circleId".
	 */
	public static  class Topicrecommendlist{
		Intent it ;
		Context context;
		public Topicrecommendlist(Context context) {
			it = new Intent(context, RecommendTopicListActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public Topicrecommendlist circleId(Object  circleId){
		    	if(circleId == null) return this;
		    	it.putExtra("circleId", circleId.toString());
		    	return this;
			}
	}


	/**
	 * Factory for BusinessMember.
	 */
	public static BusinessMember businessMember(Context context){
		return new BusinessMember(context);
	}
	
	/**
	 * Builder for BusinessMemberActivity with "circle_id" and "fid", mirroring ThreadMember.
	 */
	public static  class BusinessMember{
		Intent it ;
		Context context;
		public BusinessMember(Context context) {
			it = new Intent(context, BusinessMemberActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public BusinessMember circle_id(Object  circle_id){
		    	if(circle_id == null) return this;
		    	it.putExtra("circle_id", circle_id.toString());
		    	return this;
			}
		
		 public BusinessMember fid(Object  fid){
				if(fid == null) return this;
				it.putExtra("fid", fid.toString());
				return this;
			}
	}


	/**
	 * Factory for VideoRecord.
	 */
	public static VideoRecord videoRecord(Context context){
		return new VideoRecord(context);
	}
	
	/**
	 * Builder for VideoRecordActivity. Its only typed extra is "uploadType", also written by
	 * SeniorShortVideo for ShotVideoActivity.
	 */
	public static  class VideoRecord{
		Intent it ;
		Context context;
		public VideoRecord(Context context) {
			it = new Intent(context, VideoRecordActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public VideoRecord uploadType(Object  uploadType){
				if(uploadType == null) return this;
				it.putExtra("uploadType", uploadType.toString());
				return this;
			}
	}


	/**
	 * Factory for GroupChatCreate.
	 */
	public static GroupChatCreate groupChatCreate(Context context){
		return new GroupChatCreate(context);
	}
	
	/**
	 * Builder for CreateGroupActivity with "createMax" and "groupsCount".
	 */
	public static  class GroupChatCreate{
		Intent it ;
		Context context;
		public GroupChatCreate(Context context) {
			it = new Intent(context, CreateGroupActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 /**
		  * Both limits are passed as text. createMax(5) with groupsCount(3) stores "5" and "3",
		  * and any comparison between them happens in the receiver after parsing.
		  */
		 public GroupChatCreate createMax(Object  createMax){
		    	if(createMax == null) return this;
		    	it.putExtra("createMax", createMax.toString());
		    	return this;
			}
		
		 public GroupChatCreate groupsCount(Object  groupsCount){
				if(groupsCount == null) return this;
				it.putExtra("groupsCount", groupsCount.toString());
				return this;
			}
	}


	/**
	 * Factory for RegisterPhone, the builder with the most credential-related keys.
	 */
	public static RegisterPhone registerPhone(Context context){
		return new RegisterPhone(context);
	}
	
	/**
	 * Builder for RegisterPhoneActivity. It writes "type", "qqWx", "openid", "accessToken",
	 * "account", "password", "accountType", "name" and "heardUrl". Any subset may be present,
	 * because each setter writes only when given a non-null value.
	 */
	public static  class RegisterPhone{
		Intent it ;
		Context context;
		public RegisterPhone(Context context) {
			it = new Intent(context, RegisterPhoneActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public RegisterPhone type(Object  type){
		    	if(type == null) return this;
		    	it.putExtra("type", type.toString());
		    	return this;
			}
		
		 public RegisterPhone qqWx(Object  qqWx){
		    	if(qqWx == null) return this;
		    	it.putExtra("qqWx", qqWx.toString());
		    	return this;
			}
		
		 public RegisterPhone openid(Object  openid){
		    	if(openid == null) return this;
		    	it.putExtra("openid", openid.toString());
		    	return this;
			}
		
		 /**
		  * The token is written into the Intent as a plain string extra, the same way every other
		  * setter stores its value.
		  */
		 public RegisterPhone accessToken(Object  accessToken){
		    	if(accessToken == null) return this;
		    	it.putExtra("accessToken", accessToken.toString());
		    	return this;
			}
		
		 public RegisterPhone account(Object  account){
		    	if(account == null) return this;
		    	it.putExtra("account", account.toString());
		    	return this;
			}
		
		 /**
		  * The password goes into the Intent as plain text under "password", exactly like every
		  * other extra.
		  */
		 public RegisterPhone password(Object  password){
		    	if(password == null) return this;
		    	it.putExtra("password", password.toString());
		    	return this;
			}
		
		 /**
		  * "accountType" is also written by Login. Each builder owns its own Intent, so the two
		  * never share a value.
		  */
		 public RegisterPhone accountType(Object  accountType){
		    	if(accountType == null) return this;
		    	it.putExtra("accountType", accountType.toString());
		    	return this;
			}
		
		 public RegisterPhone name(Object  name){
		    	if(name == null) return this;
		    	it.putExtra("name", name.toString());
		    	return this;
			}
		
		 /**
		  * The key is spelled "heardUrl". A receiver must read that exact string.
		  */
		 public RegisterPhone heardUrl(Object  heardUrl){
				if(heardUrl == null) return this;
				it.putExtra("heardUrl", heardUrl.toString());
				return this;
			}
	}


	/**
	 * Factory for ColumnHome.
	 */
	public static ColumnHome columnHome(Context context){
		return new ColumnHome(context);
	}
	
	/**
	 * Builder for ColumnInfoActivity with "columnId".
	 */
	public static  class ColumnHome{
		Intent it ;
		Context context;
		public ColumnHome(Context context) {
			it = new Intent(context, ColumnInfoActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public ColumnHome columnId(Object  columnId){
		    	if(columnId == null) return this;
		    	it.putExtra("columnId", columnId.toString());
		    	return this;
			}
	}


	/**
	 * Factory for MutualConcern.
	 */
	public static MutualConcern mutualConcern(Context context){
		return new MutualConcern(context);
	}
	
	/**
	 * Builder for MutualConcernActivity with no typed setters.
	 */
	public static  class MutualConcern{
		Intent it ;
		Context context;
		public MutualConcern(Context context) {
			it = new Intent(context, MutualConcernActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for SeniorShortVideo.
	 */
	public static SeniorShortVideo seniorShortVideo(Context context){
		return new SeniorShortVideo(context);
	}
	
	/**
	 * Builder for ShotVideoActivity with "uploadType", the same key VideoRecord writes for
	 * VideoRecordActivity.
	 */
	public static  class SeniorShortVideo{
		Intent it ;
		Context context;
		public SeniorShortVideo(Context context) {
			it = new Intent(context, ShotVideoActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public SeniorShortVideo uploadType(Object  uploadType){
				if(uploadType == null) return this;
				it.putExtra("uploadType", uploadType.toString());
				return this;
			}
	}


	/**
	 * Factory for SendApply.
	 */
	public static SendApply sendApply(Context context){
		return new SendApply(context);
	}
	
	/**
	 * Builder for SendApplyActivity with "title", "content" and "des".
	 */
	public static  class SendApply{
		Intent it ;
		Context context;
		public SendApply(Context context) {
			it = new Intent(context, SendApplyActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public SendApply title(Object  title){
		    	if(title == null) return this;
		    	it.putExtra("title", title.toString());
		    	return this;
			}
		
		 public SendApply content(Object  content){
		    	if(content == null) return this;
		    	it.putExtra("content", content.toString());
		    	return this;
			}
		
		 public SendApply des(Object  des){
				if(des == null) return this;
				it.putExtra("des", des.toString());
				return this;
			}
	}


	/**
	 * Factory for WxBind.
	 */
	public static WxBind wxBind(Context context){
		return new WxBind(context);
	}
	
	/**
	 * Builder for WxBindActivity with no typed setters.
	 */
	public static  class WxBind{
		Intent it ;
		Context context;
		public WxBind(Context context) {
			it = new Intent(context, WxBindActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for GroupCateIndex.
	 */
	public static GroupCateIndex groupCateIndex(Context context){
		return new GroupCateIndex(context);
	}
	
	/**
	 * Builder for ClassifyAdditionActivity, reached through "groupCateIndex". It has no typed
	 * setters.
	 */
	public static  class GroupCateIndex{
		Intent it ;
		Context context;
		public GroupCateIndex(Context context) {
			it = new Intent(context, ClassifyAdditionActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for AtFans.
	 */
	public static AtFans atFans(Context context){
		return new AtFans(context);
	}
	
	/**
	 * Builder for AtFansActivity with "user_id". Because it is a selection screen, goForResult is
	 * the natural launch path when the caller needs the choice back.
	 */
	public static  class AtFans{
		Intent it ;
		Context context;
		public AtFans(Context context) {
			it = new Intent(context, AtFansActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public AtFans user_id(Object  user_id){
		    	if(user_id == null) return this;
		    	it.putExtra("user_id", user_id.toString());
		    	return this;
			}
	}


	/**
	 * Factory for UserSharePost.
	 */
	public static UserSharePost userSharePost(Context context){
		return new UserSharePost(context);
	}
	
	/**
	 * Builder for UserReplyActivity, reached through "userSharePost". It has no typed setters.
	 */
	public static  class UserSharePost{
		Intent it ;
		Context context;
		public UserSharePost(Context context) {
			it = new Intent(context, UserReplyActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for Toollist.
	 */
	public static Toollist toollist(Context context){
		return new Toollist(context);
	}
	
	/**
	 * Builder for ToolsActivity with no typed setters.
	 */
	public static  class Toollist{
		Intent it ;
		Context context;
		public Toollist(Context context) {
			it = new Intent(context, ToolsActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for UserInfo.
	 */
	public static UserInfo userInfo(Context context){
		return new UserInfo(context);
	}
	
	/**
	 * Builder for UserInfoActivity with no typed setters. UserHome opens a different activity and
	 * has a "userId" setter.
	 */
	public static  class UserInfo{
		Intent it ;
		Context context;
		public UserInfo(Context context) {
			it = new Intent(context, UserInfoActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for MeetRank.
	 */
	public static MeetRank meetRank(Context context){
		return new MeetRank(context);
	}
	
	/**
	 * Builder for MeetRankListActivity with no typed setters.
	 */
	public static  class MeetRank{
		Intent it ;
		Context context;
		public MeetRank(Context context) {
			it = new Intent(context, MeetRankListActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for PunchCardList.
	 */
	public static PunchCardList punchCardList(Context context){
		return new PunchCardList(context);
	}
	
	/**
	 * Builder for ClockinActivity with "circleId" and "taskId".
	 */
	public static  class PunchCardList{
		Intent it ;
		Context context;
		public PunchCardList(Context context) {
			it = new Intent(context, ClockinActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public PunchCardList circleId(Object  circleId){
		    	if(circleId == null) return this;
		    	it.putExtra("circleId", circleId.toString());
		    	return this;
			}
		
		 public PunchCardList taskId(Object  taskId){
				if(taskId == null) return this;
				it.putExtra("taskId", taskId.toString());
				return this;
			}
	}


	/**
	 * Factory for ClockInTask.
	 */
	public static ClockInTask clockInTask(Context context){
		return new ClockInTask(context);
	}
	
	/**
	 * Builder for ClockInTaskActivity with "typeV" and "circleId".
	 */
	public static  class ClockInTask{
		Intent it ;
		Context context;
		public ClockInTask(Context context) {
			it = new Intent(context, ClockInTaskActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 /**
		  * The key is literally "typeV", with a capital V, which is distinct from the "type" key
		  * used by other builders.
		  */
		 public ClockInTask typeV(Object  typeV){
		    	if(typeV == null) return this;
		    	it.putExtra("typeV", typeV.toString());
		    	return this;
			}
		
		 public ClockInTask circleId(Object  circleId){
				if(circleId == null) return this;
				it.putExtra("circleId", circleId.toString());
				return this;
			}
	}


	/**
	 * Factory for Activitylist.
	 */
	public static Activitylist activitylist(Context context){
		return new Activitylist(context);
	}
	
	/**
	 * Builder for AllFindActivity with no typed setters. The fragments table maps the same key to
	 * AllFindActivityFragment.
	 */
	public static  class Activitylist{
		Intent it ;
		Context context;
		public Activitylist(Context context) {
			it = new Intent(context, AllFindActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for TopicContentList.
	 */
	public static TopicContentList topicContentList(Context context){
		return new TopicContentList(context);
	}
	
	/**
	 * Builder for ShowTopicContentListActivity with "topicId".
	 */
	public static  class TopicContentList{
		Intent it ;
		Context context;
		public TopicContentList(Context context) {
			it = new Intent(context, ShowTopicContentListActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public TopicContentList topicId(Object  topicId){
		    	if(topicId == null) return this;
		    	it.putExtra("topicId", topicId.toString());
		    	return this;
			}
	}


	/**
	 * Factory for Groupchatapplylist.
	 */
	public static Groupchatapplylist groupchatapplylist(Context context){
		return new Groupchatapplylist(context);
	}
	
	/**
	 * Builder for JoinGroupApplysActivity with "groupId" in camel case, unlike "groupid" and
	 * "group_id" elsewhere.
	 */
	public static  class Groupchatapplylist{
		Intent it ;
		Context context;
		public Groupchatapplylist(Context context) {
			it = new Intent(context, JoinGroupApplysActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public Groupchatapplylist groupId(Object  groupId){
				if(groupId == null) return this;
				it.putExtra("groupId", groupId.toString());
				return this;
			}
	}


	/**
	 * Factory for GroupAnnouncement.
	 */
	public static GroupAnnouncement groupAnnouncement(Context context){
		return new GroupAnnouncement(context);
	}
	
	/**
	 * Builder for GroupAnnouncementActivity with "group_id". AnnouncementEdit writes the same key
	 * for the editing screen.
	 */
	public static  class GroupAnnouncement{
		Intent it ;
		Context context;
		public GroupAnnouncement(Context context) {
			it = new Intent(context, GroupAnnouncementActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public GroupAnnouncement group_id(Object  group_id){
				if(group_id == null) return this;
				it.putExtra("group_id", group_id.toString());
				return this;
			}
	}


	/**
	 * Factory for Latestcontentlist.
	 */
	public static Latestcontentlist latestcontentlist(Context context){
		return new Latestcontentlist(context);
	}
	
	/**
	 * Builder for NewPostSquareActivity with "title", "des", "linkurl" and "picurl", all in lower
	 * case.
	 */
	public static  class Latestcontentlist{
		Intent it ;
		Context context;
		public Latestcontentlist(Context context) {
			it = new Intent(context, NewPostSquareActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public Latestcontentlist title(Object  title){
		    	if(title == null) return this;
		    	it.putExtra("title", title.toString());
		    	return this;
			}
		
		 public Latestcontentlist des(Object  des){
		    	if(des == null) return this;
		    	it.putExtra("des", des.toString());
		    	return this;
			}
		
		 public Latestcontentlist linkurl(Object  linkurl){
		    	if(linkurl == null) return this;
		    	it.putExtra("linkurl", linkurl.toString());
		    	return this;
			}
		
		 public Latestcontentlist picurl(Object  picurl){
				if(picurl == null) return this;
				it.putExtra("picurl", picurl.toString());
				return this;
			}
	}


	/**
	 * Factory for SecuritySetting.
	 */
	public static SecuritySetting securitySetting(Context context){
		return new SecuritySetting(context);
	}
	
	/**
	 * Builder for AccountSecurityActivity with no typed setters.
	 */
	public static  class SecuritySetting{
		Intent it ;
		Context context;
		public SecuritySetting(Context context) {
			it = new Intent(context, AccountSecurityActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for GroupBlack.
	 */
	public static GroupBlack groupBlack(Context context){
		return new GroupBlack(context);
	}
	
	/**
	 * Builder for GroupBlackListActivity with no typed setters.
	 */
	public static  class GroupBlack{
		Intent it ;
		Context context;
		public GroupBlack(Context context) {
			it = new Intent(context, GroupBlackListActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for MeetLike.
	 */
	public static MeetLike meetLike(Context context){
		return new MeetLike(context);
	}
	
	/**
	 * Builder for MeetLikeActivity with "tabType".
	 */
	public static  class MeetLike{
		Intent it ;
		Context context;
		public MeetLike(Context context) {
			it = new Intent(context, MeetLikeActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public MeetLike tabType(Object  tabType){
				if(tabType == null) return this;
				it.putExtra("tabType", tabType.toString());
				return this;
			}
	}


	/**
	 * Factory for GroupAddApply.
	 */
	public static GroupAddApply groupAddApply(Context context){
		return new GroupAddApply(context);
	}
	
	/**
	 * Builder for GroupAddApplyActivity with nine keys, including both "id" and "groupid". Both
	 * can be set at once because they are separate extras.
	 */
	public static  class GroupAddApply{
		Intent it ;
		Context context;
		public GroupAddApply(Context context) {
			it = new Intent(context, GroupAddApplyActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public GroupAddApply id(Object  id){
		    	if(id == null) return this;
		    	it.putExtra("id", id.toString());
		    	return this;
			}
		
		 /**
		  * With userCanJoinMax(10) and joinGroupCount(10), the receiver gets "10" and "10". Any
		  * limit check happens there, after parsing.
		  */
		 public GroupAddApply userCanJoinMax(Object  userCanJoinMax){
		    	if(userCanJoinMax == null) return this;
		    	it.putExtra("userCanJoinMax", userCanJoinMax.toString());
		    	return this;
			}
		
		 public GroupAddApply joinGroupCount(Object  joinGroupCount){
		    	if(joinGroupCount == null) return this;
		    	it.putExtra("joinGroupCount", joinGroupCount.toString());
		    	return this;
			}
		
		 public GroupAddApply isPoster(Object  isPoster){
		    	if(isPoster == null) return this;
		    	it.putExtra("isPoster", isPoster.toString());
		    	return this;
			}
		
		 public GroupAddApply needAudit(Object  needAudit){
		    	if(needAudit == null) return this;
		    	it.putExtra("needAudit", needAudit.toString());
		    	return this;
			}
		
		 /**
		  * "posterIsDefault" is also written by GroupShareQRcode. Each builder keeps its own copy.
		  */
		 public GroupAddApply posterIsDefault(Object  posterIsDefault){
		    	if(posterIsDefault == null) return this;
		    	it.putExtra("posterIsDefault", posterIsDefault.toString());
		    	return this;
			}
		
		 public GroupAddApply posterPicUrl(Object  posterPicUrl){
		    	if(posterPicUrl == null) return this;
		    	it.putExtra("posterPicUrl", posterPicUrl.toString());
		    	return this;
			}
		
		 public GroupAddApply groupid(Object  groupid){
		    	if(groupid == null) return this;
		    	it.putExtra("groupid", groupid.toString());
		    	return this;
			}
		
		 public GroupAddApply name(Object  name){
				if(name == null) return this;
				it.putExtra("name", name.toString());
				return this;
			}
	}


	/**
	 * Factory for FriendAboutMe.
	 */
	public static FriendAboutMe friendAboutMe(Context context){
		return new FriendAboutMe(context);
	}
	
	/**
	 * Builder for FriendAboutMeActivity with "type" and "text".
	 */
	public static  class FriendAboutMe{
		Intent it ;
		Context context;
		public FriendAboutMe(Context context) {
			it = new Intent(context, FriendAboutMeActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public FriendAboutMe type(Object  type){
		    	if(type == null) return this;
		    	it.putExtra("type", type.toString());
		    	return this;
			}
		
		 public FriendAboutMe text(Object  text){
				if(text == null) return this;
				it.putExtra("text", text.toString());
				return this;
			}
	}


	/**
	 * Factory for SystemNotify.
	 */
	public static SystemNotify systemNotify(Context context){
		return new SystemNotify(context);
	}
	
	/**
	 * Builder for SystemNotifyActivity with no typed setters.
	 */
	public static  class SystemNotify{
		Intent it ;
		Context context;
		public SystemNotify(Context context) {
			it = new Intent(context, SystemNotifyActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for SellerService.
	 */
	public static SellerService sellerService(Context context){
		return new SellerService(context);
	}
	
	/**
	 * Builder for MerchantHomeActivity, reached through "sellerService". It has no typed setters.
	 */
	public static  class SellerService{
		Intent it ;
		Context context;
		public SellerService(Context context) {
			it = new Intent(context, MerchantHomeActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for Login.
	 */
	public static Login login(Context context){
		return new Login(context);
	}
	
	/**
	 * Builder for LoginActivity. Its only typed extra is "accountType".
	 */
	public static  class Login{
		Intent it ;
		Context context;
		public Login(Context context) {
			it = new Intent(context, LoginActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		/**
		 * A screen that needs to know whether sign-in finished should use this method and check
		 * requestCode in its onActivityResult; go gives no callback.
		 */
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public Login accountType(Object  accountType){
				if(accountType == null) return this;
				it.putExtra("accountType", accountType.toString());
				return this;
			}
	}


	/**
	 * Factory for PhoneToBind.
	 */
	public static PhoneToBind phoneToBind(Context context){
		return new PhoneToBind(context);
	}
	
	/**
	 * Builder for ChangePhoneActivity, reached through "phoneToBind", with "code".
	 */
	public static  class PhoneToBind{
		Intent it ;
		Context context;
		public PhoneToBind(Context context) {
			it = new Intent(context, ChangePhoneActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public PhoneToBind code(Object  code){
				if(code == null) return this;
				it.putExtra("code", code.toString());
				return this;
			}
	}


	/**
	 * Factory for FullScreen.
	 */
	public static FullScreen fullScreen(Context context){
		return new FullScreen(context);
	}
	
	/**
	 * Builder for VideoPlayFullScreenActivity with "videoPath", "videoPross", "contentId" and
	 * "picPath".
	 */
	public static  class FullScreen{
		Intent it ;
		Context context;
		public FullScreen(Context context) {
			it = new Intent(context, VideoPlayFullScreenActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public FullScreen videoPath(Object  videoPath){
		    	if(videoPath == null) return this;
		    	it.putExtra("videoPath", videoPath.toString());
		    	return this;
			}
		
		 /**
		  * A playback position given as a Long 15000 arrives as "15000". The unit is whatever
		  * caller and receiver agree on.
		  */
		 public FullScreen videoPross(Object  videoPross){
		    	if(videoPross == null) return this;
		    	it.putExtra("videoPross", videoPross.toString());
		    	return this;
			}
		
		 public FullScreen contentId(Object  contentId){
		    	if(contentId == null) return this;
		    	it.putExtra("contentId", contentId.toString());
		    	return this;
			}
		
		 public FullScreen picPath(Object  picPath){
				if(picPath == null) return this;
				it.putExtra("picPath", picPath.toString());
				return this;
			}
	}


	/**
	 * Factory for Chat.
	 */
	public static Chat chat(Context context){
		return new Chat(context);
	}
	
	/**
	 * Builder whose Intent targets ChatView, with the one typed extra "type".
	 */
	public static  class Chat{
		Intent it ;
		Context context;
		public Chat(Context context) {
			it = new Intent(context, ChatView.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public Chat type(Object  type){
				if(type == null) return this;
				it.putExtra("type", type.toString());
				return this;
			}
	}


	/**
	 * Factory for UserForumPost.
	 */
	public static UserForumPost userForumPost(Context context){
		return new UserForumPost(context);
	}
	
	/**
	 * Builder for UserForumContentActivity with no typed setters.
	 */
	public static  class UserForumPost{
		Intent it ;
		Context context;
		public UserForumPost(Context context) {
			it = new Intent(context, UserForumContentActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for ThreadPost.
	 */
	public static ThreadPost threadPost(Context context){
		return new ThreadPost(context);
	}
	
	/**
	 * Builder for ThreadPostActivity with "name", "circleId", "fid", "predata", "sortId",
	 * "showSort", "typeId" and "jumpTo".
	 */
	public static  class ThreadPost{
		Intent it ;
		Context context;
		public ThreadPost(Context context) {
			it = new Intent(context, ThreadPostActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public ThreadPost name(Object  name){
		    	if(name == null) return this;
		    	it.putExtra("name", name.toString());
		    	return this;
			}
		
		 public ThreadPost circleId(Object  circleId){
		    	if(circleId == null) return this;
		    	it.putExtra("circleId", circleId.toString());
		    	return this;
			}
		
		 public ThreadPost fid(Object  fid){
		    	if(fid == null) return this;
		    	it.putExtra("fid", fid.toString());
		    	return this;
			}
		
		 public ThreadPost predata(Object  predata){
		    	if(predata == null) return this;
		    	it.putExtra("predata", predata.toString());
		    	return this;
			}
		
		 /**
		  * Camel-case "sortId" here; Filter_activity writes "sortid". They are different keys.
		  */
		 public ThreadPost sortId(Object  sortId){
		    	if(sortId == null) return this;
		    	it.putExtra("sortId", sortId.toString());
		    	return this;
			}
		
		 public ThreadPost showSort(Object  showSort){
		    	if(showSort == null) return this;
		    	it.putExtra("showSort", showSort.toString());
		    	return this;
			}
		
		 public ThreadPost typeId(Object  typeId){
		    	if(typeId == null) return this;
		    	it.putExtra("typeId", typeId.toString());
		    	return this;
			}
		
		 public ThreadPost jumpTo(Object  jumpTo){
				if(jumpTo == null) return this;
				it.putExtra("jumpTo", jumpTo.toString());
				return this;
			}
	}


	/**
	 * Factory for LongcontentPost.
	 */
	public static LongcontentPost longcontentPost(Context context){
		return new LongcontentPost(context);
	}
	
	/**
	 * Builder for LongContentPostAcitivity with "circleId", "title", "topicTitle", "predata" and
	 * "jumpTo".
	 */
	public static  class LongcontentPost{
		Intent it ;
		Context context;
		public LongcontentPost(Context context) {
			it = new Intent(context, LongContentPostAcitivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public LongcontentPost circleId(Object  circleId){
		    	if(circleId == null) return this;
		    	it.putExtra("circleId", circleId.toString());
		    	return this;
			}
		
		 public LongcontentPost title(Object  title){
		    	if(title == null) return this;
		    	it.putExtra("title", title.toString());
		    	return this;
			}
		
		 public LongcontentPost topicTitle(Object  topicTitle){
		    	if(topicTitle == null) return this;
		    	it.putExtra("topicTitle", topicTitle.toString());
		    	return this;
			}
		
		 public LongcontentPost predata(Object  predata){
		    	if(predata == null) return this;
		    	it.putExtra("predata", predata.toString());
		    	return this;
			}
		
		 public LongcontentPost jumpTo(Object  jumpTo){
				if(jumpTo == null) return this;
				it.putExtra("jumpTo", jumpTo.toString());
				return this;
			}
	}


	/**
	 * Factory for UserCollection.
	 */
	public static UserCollection userCollection(Context context){
		return new UserCollection(context);
	}
	
	/**
	 * Builder for UserCollectActivity with "userId".
	 */
	public static  class UserCollection{
		Intent it ;
		Context context;
		public UserCollection(Context context) {
			it = new Intent(context, UserCollectActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public UserCollection userId(Object  userId){
				if(userId == null) return this;
				it.putExtra("userId", userId.toString());
				return this;
			}
	}


	/**
	 * Factory for Grouplist.
	 */
	public static Grouplist grouplist(Context context){
		return new Grouplist(context);
	}
	
	/**
	 * Builder for CircleSortActivity with "type", "cateId" and "title".
	 */
	public static  class Grouplist{
		Intent it ;
		Context context;
		public Grouplist(Context context) {
			it = new Intent(context, CircleSortActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public Grouplist type(Object  type){
		    	if(type == null) return this;
		    	it.putExtra("type", type.toString());
		    	return this;
			}
		
		 public Grouplist cateId(Object  cateId){
		    	if(cateId == null) return this;
		    	it.putExtra("cateId", cateId.toString());
		    	return this;
			}
		
		 public Grouplist title(Object  title){
				if(title == null) return this;
				it.putExtra("title", title.toString());
				return this;
			}
	}


	/**
	 * Factory for StoreActivity. The builder name matches the business activity's simple name.
	 */
	public static StoreActivity storeActivity(Context context){
		return new StoreActivity(context);
	}
	
	/**
	 * Builder for the business-package StoreActivity with "userId".
	 */
	public static  class StoreActivity{
		Intent it ;
		Context context;
		public StoreActivity(Context context) {
			// Fully qualified for the same reason as the map entry: the simple name here means
			// this builder class.
			it = new Intent(context, net.duohuo.magappx.circle.business.StoreActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public StoreActivity userId(Object  userId){
				if(userId == null) return this;
				it.putExtra("userId", userId.toString());
				return this;
			}
	}


	/**
	 * Factory for ClockInRemind.
	 */
	public static ClockInRemind clockInRemind(Context context){
		return new ClockInRemind(context);
	}
	
	/**
	 * Builder for ClockInRemindActivity with "circleId" and "remindtime".
	 */
	public static  class ClockInRemind{
		Intent it ;
		Context context;
		public ClockInRemind(Context context) {
			it = new Intent(context, ClockInRemindActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public ClockInRemind circleId(Object  circleId){
		    	if(circleId == null) return this;
		    	it.putExtra("circleId", circleId.toString());
		    	return this;
			}
		
		 /**
		  * The reminder time is stored as its toString. A java.util.Date would arrive in Date's
		  * default text form, not as a timestamp number.
		  */
		 public ClockInRemind remindtime(Object  remindtime){
				if(remindtime == null) return this;
				it.putExtra("remindtime", remindtime.toString());
				return this;
			}
	}


	/**
	 * Factory for ThreadInfo.
	 */
	public static ThreadInfo threadInfo(Context context){
		return new ThreadInfo(context);
	}
	
	/**
	 * Builder for ThreadInfoActivity with no typed setters.
	 */
	public static  class ThreadInfo{
		Intent it ;
		Context context;
		public ThreadInfo(Context context) {
			it = new Intent(context, ThreadInfoActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for Cardlist.
	 */
	public static Cardlist cardlist(Context context){
		return new Cardlist(context);
	}
	
	/**
	 * Builder for CardlistActivity with no typed setters. "cardwallet" opens CardPackageActivity
	 * instead.
	 */
	public static  class Cardlist{
		Intent it ;
		Context context;
		public Cardlist(Context context) {
			it = new Intent(context, CardlistActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for Assistant.
	 */
	public static Assistant assistant(Context context){
		return new Assistant(context);
	}
	
	/**
	 * Builder for CommunityAssistantActivity with "id", "name", "type" and "menu".
	 */
	public static  class Assistant{
		Intent it ;
		Context context;
		public Assistant(Context context) {
			it = new Intent(context, CommunityAssistantActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public Assistant id(Object  id){
		    	if(id == null) return this;
		    	it.putExtra("id", id.toString());
		    	return this;
			}
		
		 public Assistant name(Object  name){
		    	if(name == null) return this;
		    	it.putExtra("name", name.toString());
		    	return this;
			}
		
		 public Assistant type(Object  type){
		    	if(type == null) return this;
		    	it.putExtra("type", type.toString());
		    	return this;
			}
		
		 /**
		  * The menu is flattened into a single string extra, so a structured menu must be
		  * serialised by the caller first.
		  */
		 public Assistant menu(Object  menu){
				if(menu == null) return this;
				it.putExtra("menu", menu.toString());
				return this;
			}
	}


	/**
	 * Factory for CircleSearch.
	 */
	public static CircleSearch circleSearch(Context context){
		return new CircleSearch(context);
	}
	
	/**
	 * Builder for SearchActivity in the circle package with no typed setters. The "search" key
	 * opens IndexSearchActivity instead.
	 */
	public static  class CircleSearch{
		Intent it ;
		Context context;
		public CircleSearch(Context context) {
			it = new Intent(context, SearchActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for Topiclist.
	 */
	public static Topiclist topiclist(Context context){
		return new Topiclist(context);
	}
	
	/**
	 * Builder for ShowAllTopicActivity with the same four keys as ShowAllTopics.
	 */
	public static  class Topiclist{
		Intent it ;
		Context context;
		public Topiclist(Context context) {
			it = new Intent(context, ShowAllTopicActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public Topiclist circleId(Object  circleId){
		    	if(circleId == null) return this;
		    	it.putExtra("circleId", circleId.toString());
		    	return this;
			}
		
		 public Topiclist userId(Object  userId){
		    	if(userId == null) return this;
		    	it.putExtra("userId", userId.toString());
		    	return this;
			}
		
		 public Topiclist isAllTopic(Object  isAllTopic){
		    	if(isAllTopic == null) return this;
		    	it.putExtra("isAllTopic", isAllTopic.toString());
		    	return this;
			}
		
		 public Topiclist isMyTopic(Object  isMyTopic){
				if(isMyTopic == null) return this;
				it.putExtra("isMyTopic", isMyTopic.toString());
				return this;
			}
	}


	/**
	 * Factory for XygBusinessCircle.
	 */
	public static XygBusinessCircle xygBusinessCircle(Context context){
		return new XygBusinessCircle(context);
	}
	
	/**
	 * Builder for XinyuegouListAcitivity with "fid" and "circleId".
	 */
	public static  class XygBusinessCircle{
		Intent it ;
		Context context;
		public XygBusinessCircle(Context context) {
			it = new Intent(context, XinyuegouListAcitivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public XygBusinessCircle fid(Object  fid){
		    	if(fid == null) return this;
		    	it.putExtra("fid", fid.toString());
		    	return this;
			}
		
		 public XygBusinessCircle circleId(Object  circleId){
				if(circleId == null) return this;
				it.putExtra("circleId", circleId.toString());
				return this;
			}
	}


	/**
	 * Factory for GroupMemberListActivity, named after its urls key.
	 */
	public static GroupMemberListActivity groupMemberListActivity(Context context){
		return new GroupMemberListActivity(context);
	}
	
	/**
	 * Builder for AtGroupMemberListActivity with "group_id" and "isManager". The builder name
	 * differs from the target class name.
	 */
	public static  class GroupMemberListActivity{
		Intent it ;
		Context context;
		public GroupMemberListActivity(Context context) {
			it = new Intent(context, AtGroupMemberListActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public GroupMemberListActivity group_id(Object  group_id){
		    	if(group_id == null) return this;
		    	it.putExtra("group_id", group_id.toString());
		    	return this;
			}
		
		 public GroupMemberListActivity isManager(Object  isManager){
				if(isManager == null) return this;
				it.putExtra("isManager", isManager.toString());
				return this;
			}
	}


	/**
	 * Factory for ShowView.
	 */
	public static ShowView showView(Context context){
		return new ShowView(context);
	}
	
	/**
	 * Builder for ShowDetailActivity with "id", "jumpToComment" and "comment_id".
	 */
	public static  class ShowView{
		Intent it ;
		Context context;
		public ShowView(Context context) {
			it = new Intent(context, ShowDetailActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public ShowView id(Object  id){
		    	if(id == null) return this;
		    	it.putExtra("id", id.toString());
		    	return this;
			}
		
		 public ShowView jumpToComment(Object  jumpToComment){
		    	if(jumpToComment == null) return this;
		    	it.putExtra("jumpToComment", jumpToComment.toString());
		    	return this;
			}
		
		 public ShowView comment_id(Object  comment_id){
				if(comment_id == null) return this;
				it.putExtra("comment_id", comment_id.toString());
				return this;
			}
	}


	/**
	 * Factory for ShowList; the same key yields ShowFragment through urlToFragment.
	 */
	public static ShowList showList(Context context){
		return new ShowList(context);
	}
	
	/**
	 * Builder for ShowListActivity with "circleId".
	 */
	public static  class ShowList{
		Intent it ;
		Context context;
		public ShowList(Context context) {
			it = new Intent(context, ShowListActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public ShowList circleId(Object  circleId){
				if(circleId == null) return this;
				it.putExtra("circleId", circleId.toString());
				return this;
			}
	}


	/**
	 * Factory for GroupDetail.
	 */
	public static GroupDetail groupDetail(Context context){
		return new GroupDetail(context);
	}
	
	/**
	 * Builder for the chat.activity.group GroupDetailActivity with "group_id". Groupchatdetail
	 * targets the openimui class of the same simple name.
	 */
	public static  class GroupDetail{
		Intent it ;
		Context context;
		public GroupDetail(Context context) {
			it = new Intent(context, GroupDetailActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public GroupDetail group_id(Object  group_id){
				if(group_id == null) return this;
				it.putExtra("group_id", group_id.toString());
				return this;
			}
	}


	/**
	 * Factory for GroupContentRank.
	 */
	public static GroupContentRank groupContentRank(Context context){
		return new GroupContentRank(context);
	}
	
	/**
	 * Builder for ShowHotListActivity with "circleId" and "title".
	 */
	public static  class GroupContentRank{
		Intent it ;
		Context context;
		public GroupContentRank(Context context) {
			it = new Intent(context, ShowHotListActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public GroupContentRank circleId(Object  circleId){
		    	if(circleId == null) return this;
		    	it.putExtra("circleId", circleId.toString());
		    	return this;
			}
		
		 public GroupContentRank title(Object  title){
				if(title == null) return this;
				it.putExtra("title", title.toString());
				return this;
			}
	}


	/**
	 * Factory for MysticalPerson.
	 */
	public static MysticalPerson mysticalPerson(Context context){
		return new MysticalPerson(context);
	}
	
	/**
	 * Builder for MysticalPersonActivity with "userId", "isRemind" and "itemPosition".
	 */
	public static  class MysticalPerson{
		Intent it ;
		Context context;
		public MysticalPerson(Context context) {
			it = new Intent(context, MysticalPersonActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public MysticalPerson userId(Object  userId){
		    	if(userId == null) return this;
		    	it.putExtra("userId", userId.toString());
		    	return this;
			}
		
		 public MysticalPerson isRemind(Object  isRemind){
		    	if(isRemind == null) return this;
		    	it.putExtra("isRemind", isRemind.toString());
		    	return this;
			}
		
		 /**
		  * itemPosition(0) stores "0". Zero is kept, because only null is skipped.
		  */
		 public MysticalPerson itemPosition(Object  itemPosition){
				if(itemPosition == null) return this;
				it.putExtra("itemPosition", itemPosition.toString());
				return this;
			}
	}


	/**
	 * Factory for Draftlist.
	 */
	public static Draftlist draftlist(Context context){
		return new Draftlist(context);
	}
	
	/**
	 * Builder for DraftBoxActivity with no typed setters.
	 */
	public static  class Draftlist{
		Intent it ;
		Context context;
		public Draftlist(Context context) {
			it = new Intent(context, DraftBoxActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for Topicsearch.
	 */
	public static Topicsearch topicsearch(Context context){
		return new Topicsearch(context);
	}
	
	/**
	 * Builder for AllTopicSearchActivity with no typed setters.
	 */
	public static  class Topicsearch{
		Intent it ;
		Context context;
		public Topicsearch(Context context) {
			it = new Intent(context, AllTopicSearchActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for Meet.
	 */
	public static Meet meet(Context context){
		return new Meet(context);
	}
	
	/**
	 * Builder for IndexRunIntoSbActivity, reached through "meet". It has no typed setters.
	 */
	public static  class Meet{
		Intent it ;
		Context context;
		public Meet(Context context) {
			it = new Intent(context, IndexRunIntoSbActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for ShowInfodetail.
	 */
	public static ShowInfodetail showInfodetail(Context context){
		return new ShowInfodetail(context);
	}
	
	/**
	 * Builder for ShowInfoActivity with "typeShare".
	 */
	public static  class ShowInfodetail{
		Intent it ;
		Context context;
		public ShowInfodetail(Context context) {
			it = new Intent(context, ShowInfoActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public ShowInfodetail typeShare(Object  typeShare){
				if(typeShare == null) return this;
				it.putExtra("typeShare", typeShare.toString());
				return this;
			}
	}


	/**
	 * Factory for Groupchatdetail.
	 */
	public static Groupchatdetail groupchatdetail(Context context){
		return new Groupchatdetail(context);
	}
	
	/**
	 * Builder for the openimui GroupDetailActivity with no typed setters.
	 */
	public static  class Groupchatdetail{
		Intent it ;
		Context context;
		public Groupchatdetail(Context context) {
			// Fully qualified because the imported simple name GroupDetailActivity already means
			// the chat.activity.group class.
			it = new Intent(context, net.duohuo.magappx.openimui.group.GroupDetailActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for Groupchatedit.
	 */
	public static Groupchatedit groupchatedit(Context context){
		return new Groupchatedit(context);
	}
	
	/**
	 * Builder for GroupInforUpdateActivity with "id".
	 */
	public static  class Groupchatedit{
		Intent it ;
		Context context;
		public Groupchatedit(Context context) {
			it = new Intent(context, GroupInforUpdateActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public Groupchatedit id(Object  id){
				if(id == null) return this;
				it.putExtra("id", id.toString());
				return this;
			}
	}


	/**
	 * Factory for PrivacySetting.
	 */
	public static PrivacySetting privacySetting(Context context){
		return new PrivacySetting(context);
	}
	
	/**
	 * Builder for PrivacySettingActivity with no typed setters.
	 */
	public static  class PrivacySetting{
		Intent it ;
		Context context;
		public PrivacySetting(Context context) {
			it = new Intent(context, PrivacySettingActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for LetterChat.
	 */
	public static LetterChat letterChat(Context context){
		return new LetterChat(context);
	}
	
	/**
	 * Builder for LetterChatActivity with "uid" and "name". This is the only builder here that
	 * uses the key "uid".
	 */
	public static  class LetterChat{
		Intent it ;
		Context context;
		public LetterChat(Context context) {
			it = new Intent(context, LetterChatActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public LetterChat uid(Object  uid){
		    	if(uid == null) return this;
		    	it.putExtra("uid", uid.toString());
		    	return this;
			}
		
		 public LetterChat name(Object  name){
				if(name == null) return this;
				it.putExtra("name", name.toString());
				return this;
			}
	}


	/**
	 * Factory for Groupchatindex.
	 */
	public static Groupchatindex groupchatindex(Context context){
		return new Groupchatindex(context);
	}
	
	/**
	 * Builder for GroupChatHomePageActivity with "id", "name", "des" and "picUrl".
	 */
	public static  class Groupchatindex{
		Intent it ;
		Context context;
		public Groupchatindex(Context context) {
			it = new Intent(context, GroupChatHomePageActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public Groupchatindex id(Object  id){
		    	if(id == null) return this;
		    	it.putExtra("id", id.toString());
		    	return this;
			}
		
		 public Groupchatindex name(Object  name){
		    	if(name == null) return this;
		    	it.putExtra("name", name.toString());
		    	return this;
			}
		
		 public Groupchatindex des(Object  des){
		    	if(des == null) return this;
		    	it.putExtra("des", des.toString());
		    	return this;
			}
		
		 public Groupchatindex picUrl(Object  picUrl){
				if(picUrl == null) return this;
				it.putExtra("picUrl", picUrl.toString());
				return this;
			}
	}


	/**
	 * Factory for ColumnArticleView.
	 */
	public static ColumnArticleView columnArticleView(Context context){
		return new ColumnArticleView(context);
	}
	
	/**
	 * Builder for TextCourseDetailActivity, the text counterpart of the audio and video column
	 * builders.
	 */
	public static  class ColumnArticleView{
		Intent it ;
		Context context;
		public ColumnArticleView(Context context) {
			it = new Intent(context, TextCourseDetailActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public ColumnArticleView contentId(Object  contentId){
		    	if(contentId == null) return this;
		    	it.putExtra("contentId", contentId.toString());
		    	return this;
			}
		
		 public ColumnArticleView comment_id(Object  comment_id){
				if(comment_id == null) return this;
				it.putExtra("comment_id", comment_id.toString());
				return this;
			}
	}


	/**
	 * Factory for Comment.
	 */
	public static Comment comment(Context context){
		return new Comment(context);
	}
	
	/**
	 * Builder for CommentActivity with "postUrl", "contentKey", "picsKey" and "hint".
	 */
	public static  class Comment{
		Intent it ;
		Context context;
		public Comment(Context context) {
			it = new Intent(context, CommentActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public Comment postUrl(Object  postUrl){
		    	if(postUrl == null) return this;
		    	it.putExtra("postUrl", postUrl.toString());
		    	return this;
			}
		
		 /**
		  * "contentKey" is also written by Simple_edit. Each builder's Intent is independent.
		  */
		 public Comment contentKey(Object  contentKey){
		    	if(contentKey == null) return this;
		    	it.putExtra("contentKey", contentKey.toString());
		    	return this;
			}
		
		 public Comment picsKey(Object  picsKey){
		    	if(picsKey == null) return this;
		    	it.putExtra("picsKey", picsKey.toString());
		    	return this;
			}
		
		 public Comment hint(Object  hint){
				if(hint == null) return this;
				it.putExtra("hint", hint.toString());
				return this;
			}
	}


	/**
	 * Factory for Visitorlist.
	 */
	public static Visitorlist visitorlist(Context context){
		return new Visitorlist(context);
	}
	
	/**
	 * Builder for ResentVisitActivity with no typed setters.
	 */
	public static  class Visitorlist{
		Intent it ;
		Context context;
		public Visitorlist(Context context) {
			it = new Intent(context, ResentVisitActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for BusinessCircle.
	 */
	public static BusinessCircle businessCircle(Context context){
		return new BusinessCircle(context);
	}
	
	/**
	 * Builder for BusinessListActivity with "circleId" and "fid". Business_circle, with an
	 * underscore, opens BusinessCircleActivity instead.
	 */
	public static  class BusinessCircle{
		Intent it ;
		Context context;
		public BusinessCircle(Context context) {
			it = new Intent(context, BusinessListActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public BusinessCircle circleId(Object  circleId){
		    	if(circleId == null) return this;
		    	it.putExtra("circleId", circleId.toString());
		    	return this;
			}
		
		 public BusinessCircle fid(Object  fid){
				if(fid == null) return this;
				it.putExtra("fid", fid.toString());
				return this;
			}
	}


	/**
	 * Factory for AnnouncementEdit.
	 */
	public static AnnouncementEdit announcementEdit(Context context){
		return new AnnouncementEdit(context);
	}
	
	/**
	 * Builder for GroupAnnouncementEditActivity with "group_id" and "group_announcement". Editing
	 * screens like this are usually launched with goForResult so the caller can refresh.
	 */
	public static  class AnnouncementEdit{
		Intent it ;
		Context context;
		public AnnouncementEdit(Context context) {
			it = new Intent(context, GroupAnnouncementEditActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public AnnouncementEdit group_id(Object  group_id){
		    	if(group_id == null) return this;
		    	it.putExtra("group_id", group_id.toString());
		    	return this;
			}
		
		 public AnnouncementEdit group_announcement(Object  group_announcement){
				if(group_announcement == null) return this;
				it.putExtra("group_announcement", group_announcement.toString());
				return this;
			}
	}


	/**
	 * Factory for Ticketlist.
	 */
	public static Ticketlist ticketlist(Context context){
		return new Ticketlist(context);
	}
	
	/**
	 * Builder for TicketlistAcitivity with no typed setters.
	 */
	public static  class Ticketlist{
		Intent it ;
		Context context;
		public Ticketlist(Context context) {
			it = new Intent(context, TicketlistAcitivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for GroupChatlist.
	 */
	public static GroupChatlist groupChatlist(Context context){
		return new GroupChatlist(context);
	}
	
	/**
	 * Builder for the chat.activity.group GroupListActivity with no typed setters.
	 */
	public static  class GroupChatlist{
		Intent it ;
		Context context;
		public GroupChatlist(Context context) {
			// Fully qualified because the simple name is bound to the openimui import used by
			// GrouplistActivity.
			it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupListActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for RollingNotice.
	 */
	public static RollingNotice rollingNotice(Context context){
		return new RollingNotice(context);
	}
	
	/**
	 * Builder for RollingNoticeActivity with "catId".
	 */
	public static  class RollingNotice{
		Intent it ;
		Context context;
		public RollingNotice(Context context) {
			it = new Intent(context, RollingNoticeActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public RollingNotice catId(Object  catId){
				if(catId == null) return this;
				it.putExtra("catId", catId.toString());
				return this;
			}
	}


	/**
	 * Factory for UserHome.
	 */
	public static UserHome userHome(Context context){
		return new UserHome(context);
	}
	
	/**
	 * Builder for UserHomeActivity with "userId", "username" and "openBusinessHome".
	 */
	public static  class UserHome{
		Intent it ;
		Context context;
		public UserHome(Context context) {
			it = new Intent(context, UserHomeActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public UserHome userId(Object  userId){
		    	if(userId == null) return this;
		    	it.putExtra("userId", userId.toString());
		    	return this;
			}
		
		 public UserHome username(Object  username){
		    	if(username == null) return this;
		    	it.putExtra("username", username.toString());
		    	return this;
			}
		
		 /**
		  * openBusinessHome(true) stores "true". Leaving it out means the key is absent, not
		  * "false".
		  */
		 public UserHome openBusinessHome(Object  openBusinessHome){
				if(openBusinessHome == null) return this;
				it.putExtra("openBusinessHome", openBusinessHome.toString());
				return this;
			}
	}


	/**
	 * Factory for DatingIndex.
	 */
	public static DatingIndex datingIndex(Context context){
		return new DatingIndex(context);
	}
	
	/**
	 * Builder for MakeFriendsActivity, reached through "datingIndex". It has no typed setters.
	 */
	public static  class DatingIndex{
		Intent it ;
		Context context;
		public DatingIndex(Context context) {
			it = new Intent(context, MakeFriendsActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for AllCoupon.
	 */
	public static AllCoupon allCoupon(Context context){
		return new AllCoupon(context);
	}
	
	/**
	 * Builder for AllCouponActivity with "circleId" and "userId".
	 */
	public static  class AllCoupon{
		Intent it ;
		Context context;
		public AllCoupon(Context context) {
			it = new Intent(context, AllCouponActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public AllCoupon circleId(Object  circleId){
		    	if(circleId == null) return this;
		    	it.putExtra("circleId", circleId.toString());
		    	return this;
			}
		
		 public AllCoupon userId(Object  userId){
				if(userId == null) return this;
				it.putExtra("userId", userId.toString());
				return this;
			}
	}


	/**
	 * Factory for Setting.
	 */
	public static Setting setting(Context context){
		return new Setting(context);
	}
	
	/**
	 * Builder for SettingActivity with no typed setters.
	 */
	public static  class Setting{
		Intent it ;
		Context context;
		public Setting(Context context) {
			it = new Intent(context, SettingActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for GroupShareQRcode.
	 */
	public static GroupShareQRcode groupShareQRcode(Context context){
		return new GroupShareQRcode(context);
	}
	
	/**
	 * Builder for GroupShareQRActivity with "groupid", "qrcode_url", "posterIsDefault" and
	 * "fromAddApply".
	 */
	public static  class GroupShareQRcode{
		Intent it ;
		Context context;
		public GroupShareQRcode(Context context) {
			it = new Intent(context, GroupShareQRActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public GroupShareQRcode groupid(Object  groupid){
		    	if(groupid == null) return this;
		    	it.putExtra("groupid", groupid.toString());
		    	return this;
			}
		
		 public GroupShareQRcode qrcode_url(Object  qrcode_url){
		    	if(qrcode_url == null) return this;
		    	it.putExtra("qrcode_url", qrcode_url.toString());
		    	return this;
			}
		
		 public GroupShareQRcode posterIsDefault(Object  posterIsDefault){
		    	if(posterIsDefault == null) return this;
		    	it.putExtra("posterIsDefault", posterIsDefault.toString());
		    	return this;
			}
		
		 /**
		  * fromAddApply(true) stores "true"; a receiver testing for the key's presence would also
		  * treat "false" as present.
		  */
		 public GroupShareQRcode fromAddApply(Object  fromAddApply){
				if(fromAddApply == null) return this;
				it.putExtra("fromAddApply", fromAddApply.toString());
				return this;
			}
	}


	/**
	 * Factory for VideoHistory.
	 */
	public static VideoHistory videoHistory(Context context){
		return new VideoHistory(context);
	}
	
	/**
	 * Builder for WatchVideoRecordActivity with no typed setters. "history" opens
	 * BrowseRecordsActivity instead.
	 */
	public static  class VideoHistory{
		Intent it ;
		Context context;
		public VideoHistory(Context context) {
			it = new Intent(context, WatchVideoRecordActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for ShowMember.
	 */
	public static ShowMember showMember(Context context){
		return new ShowMember(context);
	}
	
	/**
	 * Builder for ShowMemberActivity with "circle_id".
	 */
	public static  class ShowMember{
		Intent it ;
		Context context;
		public ShowMember(Context context) {
			it = new Intent(context, ShowMemberActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public ShowMember circle_id(Object  circle_id){
				if(circle_id == null) return this;
				it.putExtra("circle_id", circle_id.toString());
				return this;
			}
	}


	/**
	 * Factory for Search, the builder behind the "search" key.
	 */
	public static Search search(Context context){
		return new Search(context);
	}
	
	/**
	 * Builder for IndexSearchActivity with "url", "fid", "circleId" and "punchCardCircleId". Any
	 * combination may be set; unset keys stay absent.
	 */
	public static  class Search{
		Intent it ;
		Context context;
		public Search(Context context) {
			it = new Intent(context, IndexSearchActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
		 public Search url(Object  url){
		    	if(url == null) return this;
		    	it.putExtra("url", url.toString());
		    	return this;
			}
		
		 public Search fid(Object  fid){
		    	if(fid == null) return this;
		    	it.putExtra("fid", fid.toString());
		    	return this;
			}
		
		 public Search circleId(Object  circleId){
		    	if(circleId == null) return this;
		    	it.putExtra("circleId", circleId.toString());
		    	return this;
			}
		
		 /**
		  * A separate key from "circleId", so both can be set at once: circleId(3) and
		  * punchCardCircleId(9) give "3" and "9".
		  */
		 public Search punchCardCircleId(Object  punchCardCircleId){
				if(punchCardCircleId == null) return this;
				it.putExtra("punchCardCircleId", punchCardCircleId.toString());
				return this;
			}
	}


	/**
	 * Factory for LookPicture.
	 */
	public static LookPicture lookPicture(Context context){
		return new LookPicture(context);
	}
	
	/**
	 * Builder for LookPictureActivity with no typed setters.
	 */
	public static  class LookPicture{
		Intent it ;
		Context context;
		public LookPicture(Context context) {
			it = new Intent(context, LookPictureActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for Nearby.
	 */
	public static Nearby nearby(Context context){
		return new Nearby(context);
	}
	
	/**
	 * Builder for NearByActivity with no typed setters. The fragment form under the same key is
	 * NearByFragment.
	 */
	public static  class Nearby{
		Intent it ;
		Context context;
		public Nearby(Context context) {
			it = new Intent(context, NearByActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Factory for History, the builder behind the key "history".
	 */
	public static History history(Context context){
		return new History(context);
	}
	
	/**
	 * Builder for BrowseRecordsActivity with no typed setters. Any extras have to go through data.
	 */
	public static  class History{
		Intent it ;
		Context context;
		public History(Context context) {
			it = new Intent(context, BrowseRecordsActivity.class);
			this.context = context;
		}
		
		public void go(){
			context.startActivity(it);
		}
		
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it, requestCode);
		}
	
	}


	/**
	 * Plain HashMap lookup. An unregistered key, or a key differing only in case such as "Login",
	 * returns null, and so does a null url because no null key is ever stored. The caller must
	 * check for null before building an Intent from the result.
	 */
	public static Class urlToActivity(String url){
		 return urls.get(url);
	}
	/**
	 * Same contract against the fragments table. A key registered only as an activity, such as
	 * "login", returns null here even though urlToActivity would find it.
	 */
	public static Class urlToFragment(String url){
		 return fragments.get(url);
	}
}
