/*
 * Declares the HTTP calls the app makes to its community server as a Retrofit interface, one
 * method per server action. The action name sits in the relative path's query string. Retrofit
 * adds the other arguments as URL query parameters on GET methods, as form-encoded body fields on
 * @FormUrlEncoded POST methods, or as multipart parts for the two uploads. Every method returns an
 * RxJava 1 Observable, so a request is sent only when something subscribes. The converter on the
 * Retrofit instance parses the body into the named entity type, except downloadFile, whose
 * streamed ResponseBody the caller must read and close. The interface keeps no state, so user ids,
 * app kinds and paging values are passed in on every call.
 */
package com.eltevio.api;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import com.eltevio.dgc.entity.AddressBookApi;
import com.eltevio.dgc.entity.AllChatRecord;
import com.eltevio.dgc.entity.AuthInfoApi;
import com.eltevio.dgc.entity.AuthenticationApi;
import com.eltevio.dgc.entity.BatchSendResult;
import com.eltevio.dgc.entity.ChannelDetail;
import com.eltevio.dgc.entity.ChannelResponse;
import com.eltevio.dgc.entity.ChatMsg;
import com.eltevio.dgc.entity.CreditScoreApi;
import com.eltevio.dgc.entity.CreditScoreInfoApi;
import com.eltevio.dgc.entity.CustomChannelClass;
import com.eltevio.dgc.entity.FriendRequestList;
import com.eltevio.dgc.entity.ImHostInfoApi;
import com.eltevio.dgc.entity.MakeFriendsApi;
import com.eltevio.dgc.entity.ManageApi;
import com.eltevio.dgc.entity.OfficialChannelClass;
import com.eltevio.dgc.entity.PushCountApi;
import com.eltevio.dgc.entity.SearchFriendApi;
import com.eltevio.dgc.entity.SystemInfoApi;
import com.eltevio.dgc.entity.TrendsInfo;
import com.eltevio.dgc.entity.api.ActsApi;
import com.eltevio.dgc.entity.api.AddFriendApi;
import com.eltevio.dgc.entity.api.AppInfoData;
import com.eltevio.dgc.entity.api.CardApi;
import com.eltevio.dgc.entity.api.ChannelClassListApi;
import com.eltevio.dgc.entity.api.ChatMsgApi;
import com.eltevio.dgc.entity.api.ChatRecord;
import com.eltevio.dgc.entity.api.CloudPinDaoApi;
import com.eltevio.dgc.entity.api.CommUpImgApi;
import com.eltevio.dgc.entity.api.CommunityPageApi;
import com.eltevio.dgc.entity.api.DiscoverApi;
import com.eltevio.dgc.entity.api.DynamicMsgApi;
import com.eltevio.dgc.entity.api.GetActsApi;
import com.eltevio.dgc.entity.api.GetAppSettingsApi;
import com.eltevio.dgc.entity.api.GetCurrencyInfoApi;
import com.eltevio.dgc.entity.api.GetOneAppSetting;
import com.eltevio.dgc.entity.api.GroupUnreadMsgApi;
import com.eltevio.dgc.entity.api.GroupUsersApi;
import com.eltevio.dgc.entity.api.HomeImgsApi;
import com.eltevio.dgc.entity.api.KindsSearchListApi;
import com.eltevio.dgc.entity.api.LoginAutoApi;
import com.eltevio.dgc.entity.api.MemberSearch;
import com.eltevio.dgc.entity.api.MemberTab;
import com.eltevio.dgc.entity.api.NativePinDaoListApi;
import com.eltevio.dgc.entity.api.NearUsersApi;
import com.eltevio.dgc.entity.api.PersonalMainApi;
import com.eltevio.dgc.entity.api.PinDaoListApi;
import com.eltevio.dgc.entity.api.PmApi;
import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.dgc.entity.api.PostsSearchListApi;
import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.api.SearchApi;
import com.eltevio.dgc.entity.api.SectionMainApi;
import com.eltevio.dgc.entity.api.SectionMemsApi;
import com.eltevio.dgc.entity.api.SectionNewsApi;
import com.eltevio.dgc.entity.api.SessionIdApi;
import com.eltevio.dgc.entity.api.ShareAppResponse;
import com.eltevio.dgc.entity.api.TipsApi;
import com.eltevio.dgc.entity.api.UDIDInfoApi;
import com.eltevio.dgc.entity.api.UploadChannelResultApi;
import com.eltevio.dgc.entity.api.WithdrawSMSCodeApi;
import com.eltevio.dgc.entity.api.uploadAudioApi;
import com.eltevio.dgc.entity.channel.ChannelPermissionApi;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Retrofit API service interface for the community platform.
 * <p>
 * All methods follow the same patterns:
 * - Uses Observable<T> for reactive API responses
 * - Query parameters for GET, Field parameters for POST
 * - Returns specific API response types
 */
public interface ApiService {

    // ==================== Authentication ====================

    @FormUrlEncoded
    @POST("sampleapp?action=c/login_app_comm2")
    Observable<LoginAutoApi> loginByApp(@Field("key") String key);

    /**
     * Posts one key field to the auto-registration action and parses the reply into the same
     * LoginAutoApi type that loginByApp returns.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=c/regist_auto_new")
    Observable<LoginAutoApi> registerAuto(@Field("key") String key);

    @FormUrlEncoded
    @POST("sampleapp?action=c/login_website")
    Observable<LoginAutoApi> loginWebsite(
            @Field("user") String username,
            @Field("pwd") String password,
            @Field("app_kind") String appKind,
            @Field("imei") String imei,
            @Field("mac") String mac
    );

    /**
     * kv is sent as one opaque string field. Any packing of several settings into it is up to the
     * caller.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=app/save_app_settings")
    Observable<ResultApi> saveAppSettings(
            @Field("app_kind") String appKind,
            @Field("s_udid") String uuid,
            @Field("kv") String kv
    );

    /**
     * Because this is a GET, Retrofit appends the arguments to the query string already in the
     * path. For example, uid "42" and allInfo "1" give
     * sampleapp?action=c/get_user_info&phone_uid=42&all_info=1.
     */
    @GET("sampleapp?action=c/get_user_info")
    Observable<LoginAutoApi> getUserInfo(
            @Query("phone_uid") String uid,
            @Query("all_info") String allInfo
    );

    // ==================== User Operations ====================

    @GET("sampleapp?action=c/nearby_users")
    Observable<NearUsersApi> getNearbyUsers(
            @Query("uid") String uid,
            @Query("app_kind") String appKind,
            @Query("begin") int begin,
            @Query("plen") int plen
    );

    /**
     * Phone, new password and SMS code go in one form body. Nothing here validates them, and a
     * null sms_code is omitted rather than rejected.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=c/reback_user_pwd")
    Observable<ResultApi> resetUserPassword(
            @Field("phone") String phone,
            @Field("is_self") String isSelf,
            @Field("new_pwd") String newPwd,
            @Field("app_kind") String appKind,
            @Field("sms_code") String smsCode
    );

    /**
     * Unlike resetUserPassword, this takes the old password in pwd instead of an SMS code and
     * identifies the user by phone_uid.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=c/mod_user_pwd")
    Observable<ResultApi> changeUserPassword(
            @Field("pwd") String oldPwd,
            @Field("new_pwd") String newPwd,
            @Field("phone_uid") String uid
    );

    /**
     * All five values are posted together. Passing null for any of them leaves that field out of
     * the body.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=c/mod_user_info")
    Observable<ResultApi> modifyUserInfo(
            @Field("phone") String phone,
            @Field("name") String name,
            @Field("phone_uid") String uid,
            @Field("code") String code,
            @Field("app_kind") String appKind
    );

    /**
     * Posts only an opaque key, uid and app_kind. There is no separate phone parameter.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=c/user_phone_mod")
    Observable<ResultApi> changeUserPhone(
            @Field("key") String key,
            @Field("uid") String uid,
            @Field("app_kind") String appKind
    );

    /**
     * The whole contact list travels as one string in the list field. The caller decides its
     * format.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=c/telephony_import")
    Observable<ResultApi> importContacts(
            @Field("uid") String uid,
            @Field("app_kind") String appKind,
            @Field("list") String contactList
    );

    /**
     * The answer comes back in the generic ResultApi, which the caller inspects.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=c/is_registed")
    Observable<ResultApi> checkPhoneRegistered(
            @Field("phone") String phone,
            @Field("app_kind") String appKind
    );

    /**
     * Checks user and pwd through a separate action, so the reply is a ResultApi rather than a
     * LoginAutoApi.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=c/verification_pwd")
    Observable<ResultApi> verifyPassword(
            @Field("app_kind") String appKind,
            @Field("user") String user,
            @Field("pwd") String pwd
    );

    /**
     * This action sits under cbm/ rather than c/. is_app_req is a string, so the caller chooses
     * its exact text.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=cbm/get_app_cb_info")
    Observable<ResultApi> getAppCallbackInfo(
            @Field("phone_uid") String uid,
            @Field("app_kind") String appKind,
            @Field("is_app_req") String isAppReq
    );

    // ==================== SNS / Chat ====================

    @FormUrlEncoded
    @POST("sampleapp?action=sns/make_friend_req")
    Observable<MakeFriendsApi> sendFriendRequest(
            @Field("uid") String fromUid,
            @Field("to_uid") String toUid,
            @Field("flag") int flag
    );

    /**
     * Sends text, an attachment reference (xid, xlen, xkind) and location in one form. xlen is a
     * primitive long, so it is always sent, 0 included. sendGroupMessage uses a boxed Long, which
     * is dropped when null.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=sns/send_msg")
    Observable<ChatMsg> sendChatMessage(
            @Field("uid") String fromUid,
            @Field("to_uid") String toUid,
            @Field("msg") String message,
            @Field("xid") String imageId,
            @Field("xlen") long imageLength,
            @Field("xkind") String imageKind,
            @Field("gps_lng") String longitude,
            @Field("gps_lat") String latitude,
            @Field("addr") String address
    );

    /**
     * begin and plen are sent unchanged. No range check happens here, so a negative begin reaches
     * the server as is.
     */
    @GET("sampleapp?action=sns/get_msgs")
    Observable<ChatRecord> getMessages(
            @Query("uid") String uid,
            @Query("to_uid") String toUid,
            @Query("begin") int begin,
            @Query("plen") int plen
    );

    /**
     * Shares the sns/search_users action with searchUserMembers but also sends app_kind and parses
     * the reply as SearchFriendApi. One endpoint feeds two Java types, depending on which method
     * is called.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=sns/search_users")
    Observable<SearchFriendApi> searchUsers(
            @Field("key") String key,
            @Field("begin") int begin,
            @Field("len") int len,
            @Field("app_kind") String appKind
    );

    /**
     * Same action as searchUsers without app_kind, with the reply mapped to SectionMemsApi
     * instead.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=sns/search_users")
    Observable<SectionMemsApi> searchUserMembers(
            @Field("key") String key,
            @Field("begin") int begin,
            @Field("len") int len
    );

    /**
     * Lists messages for one uid only, with no counterpart id.
     */
    @GET("sampleapp?action=sns/user_msgs")
    Observable<ChatMsgApi> getUserMessages(
            @Query("uid") String uid,
            @Query("begin") int begin,
            @Query("plen") int plen
    );

    /**
     * POSTed and keyed by to_uid alone. The reply type AllChatRecord is also used by
     * listAppUserChats.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=sns/user_all_msgs")
    Observable<AllChatRecord> getAllUserMessages(
            @Field("to_uid") String toUid,
            @Field("begin") int begin,
            @Field("plen") int plen
    );

    /**
     * Uses from_uid and POST where getMessages uses uid and GET, yet both parse a ChatRecord.
     * Parameter names must match each action exactly, because annotation strings are not checked
     * when compiling.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=sns/get_users_msg")
    Observable<ChatRecord> getUsersMessages(
            @Field("from_uid") String fromUid,
            @Field("to_uid") String toUid,
            @Field("begin") int begin,
            @Field("plen") int plen
    );

    /**
     * Coordinates are strings, so the caller controls their formatting. For example, "116.40" and
     * "39.90" go out as gps_lng=116.40&gps_lat=39.90, and a null coordinate is omitted.
     */
    @GET("sampleapp?action=sns/get_visitors")
    Observable<SectionMemsApi> getVisitors(
            @Query("to_uid") String toUid,
            @Query("gps_lng") String longitude,
            @Query("gps_lat") String latitude,
            @Query("addr") String address,
            @Query("begin") int begin,
            @Query("plen") int plen
    );

    /**
     * Sends both uid and to_uid with the location strings. The reply is PersonalMainApi, not the
     * LoginAutoApi that getUserInfo returns.
     */
    @GET("sampleapp?action=sns/get_user_info_xq")
    Observable<PersonalMainApi> getUserInfoDetail(
            @Query("uid") String uid,
            @Query("to_uid") String toUid,
            @Query("gps_lng") String longitude,
            @Query("gps_lat") String latitude,
            @Query("addr") String address
    );

    /**
     * This call and the two friend lists after it use len, not plen, as the second paging name. A
     * wrong name compiles fine and only shows in the server reply.
     */
    @GET("sampleapp?action=sns/net_friends")
    Observable<AddressBookApi> getNetFriends(
            @Query("uid") String uid,
            @Query("begin") int begin,
            @Query("len") int len
    );

    /**
     * Same parameters and AddressBookApi reply as getNetFriends. Only the action differs.
     */
    @GET("sampleapp?action=sns/good_friends")
    Observable<AddressBookApi> getGoodFriends(
            @Query("uid") String uid,
            @Query("begin") int begin,
            @Query("len") int len
    );

    /**
     * Retrofit sends the action string exactly as written, so it must stay character for character
     * as the server route.
     */
    @GET("sampleapp?action=sns/unkown_friends")
    Observable<AddressBookApi> getUnknownFriends(
            @Query("uid") String uid,
            @Query("begin") int begin,
            @Query("len") int len
    );

    /**
     * Posts only uid and parses CreditScoreInfoApi.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=sns/get_user_credit")
    Observable<CreditScoreInfoApi> getUserCredit(@Field("uid") String uid);

    /**
     * Same single uid field as getUserCredit, but a different action and a CreditScoreApi reply.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=sns/get_user_mission")
    Observable<CreditScoreApi> getUserMission(@Field("uid") String uid);

    /**
     * A null to_uid is dropped from the body rather than rejected here.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=sns/del_friend")
    Observable<ResultApi> deleteFriend(
            @Field("uid") String uid,
            @Field("to_uid") String toUid
    );

    /**
     * check is sent as a plain int. Its accepted values are not defined in this interface.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=sns/rsp_mkf_req")
    Observable<AddFriendApi> respondFriendRequest(
            @Field("uid") String uid,
            @Field("mf_id") String mfId,
            @Field("check") int check
    );

    /**
     * Pages with begin and len, like the friend lists.
     */
    @GET("sampleapp?action=sns/get_mkf_reqs")
    Observable<FriendRequestList> getFriendRequests(
            @Query("uid") String uid,
            @Query("begin") int begin,
            @Query("len") int len
    );

    /**
     * Only the img_id string is posted. No image data is sent by this call.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=sns/save_tx_imgid")
    Observable<ResultApi> saveTxImageId(
            @Field("uid") String uid,
            @Field("img_id") String imgId
    );

    // SNS Groups

    @FormUrlEncoded
    @POST("sampleapp?action=sns/send_group_msg")
    Observable<ChatMsg> sendGroupMessage(
            @Field("app_kind") String appKind,
            @Field("uid") String uid,
            @Field("user_name") String userName,
            @Field("tx_id") String txImageId,
            @Field("kind_id") String kindId,
            @Field("msg") String message,
            @Field("xkind") String imageKind,
            @Field("xid") String imageId,
            @Field("xlen") Long imageLength,
            @Field("addr") String address
    );

    /**
     * desc is a string, not a boolean, and a null desc is omitted, leaving only kind_id, begin and
     * plen in the query.
     */
    @GET("sampleapp?action=sns/group_msgs")
    Observable<ChatRecord> getGroupMessages(
            @Query("kind_id") String kindId,
            @Query("begin") int begin,
            @Query("plen") int plen,
            @Query("desc") String desc
    );

    /**
     * Replies with ChannelPermissionApi, while exitGroup and checkJoinGroup post the same three
     * fields and reply with ChatMsg.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=sns/join_group")
    Observable<ChannelPermissionApi> joinGroup(
            @Field("uid") String uid,
            @Field("app_kind") String appKind,
            @Field("kind_id") String kindId
    );

    /**
     * Same uid, app_kind and kind_id form as joinGroup, with the reply parsed as ChatMsg.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=sns/exit_group")
    Observable<ChatMsg> exitGroup(
            @Field("uid") String uid,
            @Field("app_kind") String appKind,
            @Field("kind_id") String kindId
    );

    /**
     * Posts the same triple again. The caller reads membership from the ChatMsg reply.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=sns/is_join_group")
    Observable<ChatMsg> checkJoinGroup(
            @Field("uid") String uid,
            @Field("app_kind") String appKind,
            @Field("kind_id") String kindId
    );

    /**
     * Pages the users of group kind_id with begin and plen.
     */
    @GET("sampleapp?action=sns/group_users")
    Observable<GroupUsersApi> getGroupUsers(
            @Query("kind_id") String kindId,
            @Query("begin") int begin,
            @Query("plen") int plen
    );

    /**
     * Takes only uid, with no kind_id, unlike the other group calls.
     */
    @GET("sampleapp?action=sns/group_unread_msg")
    Observable<GroupUnreadMsgApi> getGroupUnreadMsg(@Query("uid") String uid);

    // SNS APP Operations

    @GET("sampleapp?action=sns/app_user_chat_list")
    Observable<AllChatRecord> listAppUserChats(
            @Query("begin") int begin,
            @Query("plen") int plen
    );

    // ==================== Channels (频道) ====================

    @GET("sampleapp?action=pindao/pindao_api")
    Observable<OfficialChannelClass> getOfficialChannels();

    /**
     * Same pindao/pindao_api action as getOfficialChannels, which sends no parameters. Here begin,
     * plen, op and k_status are added and the reply is parsed into ChannelDetail.
     */
    @GET("sampleapp?action=pindao/pindao_api")
    Observable<ChannelDetail> getChannelDetail(
            @Query("begin") int begin,
            @Query("plen") int plen,
            @Query("op") String op,
            @Query("k_status") String status
    );

    /**
     * kind_id is an int here, while the group calls pass it as a String. Both become the same
     * decimal text, so 7 becomes kind_id=7.
     */
    @GET("sampleapp?action=pindao/get_auth_pindao")
    Observable<AuthenticationApi> getAuthChannels(
            @Query("uid") String uid,
            @Query("begin") int begin,
            @Query("plen") int plen,
            @Query("act") String act,
            @Query("kind_id") int kindId
    );

    /**
     * Posts the user's channel list as one string and parses UploadChannelResultApi.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=pindao/save_user_pindaolist")
    Observable<UploadChannelResultApi> saveUserChannelList(
            @Field("uid") String uid,
            @Field("list") String channelList
    );

    /**
     * The app kind goes under s_ibg_kind, not app_kind, the same name getHomeImages uses.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=pindao/get_tj_huashuo_pd")
    Observable<NativePinDaoListApi> getRecommendChannels(@Field("s_ibg_kind") String ibgKind);

    /**
     * phone_uid and uid are two separate ids in one form. removeChannelManager posts the identical
     * fields.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=pindao/pd_manager_set")
    Observable<ResultApi> setChannelManager(
            @Field("phone_uid") String phoneUid,
            @Field("uid") String uid,
            @Field("kind_id") String kindId
    );

    /**
     * Mirrors setChannelManager field for field, to the delete action.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=pindao/pd_manager_del")
    Observable<ResultApi> removeChannelManager(
            @Field("phone_uid") String phoneUid,
            @Field("uid") String uid,
            @Field("kind_id") String kindId
    );

    /**
     * Shares pindao_sort_info with getChannelSortInfo. This variant sends show and all and parses
     * ChannelResponse, while the other sends kind and parses SectionNewsApi.
     */
    @GET("sampleapp?action=pindao/pindao_sort_info")
    Observable<ChannelResponse> getChannelSortList(
            @Query("app_kind") String appKind,
            @Query("show") String show,
            @Query("all") String all
    );

    /**
     * Sends app_kind and kind only, with the reply mapped to SectionNewsApi.
     */
    @GET("sampleapp?action=pindao/pindao_sort_info")
    Observable<SectionNewsApi> getChannelSortInfo(
            @Query("app_kind") String appKind,
            @Query("kind") String kind
    );

    /**
     * Takes only uid, with no ver, and replies with SectionNewsApi instead of the CloudPinDaoApi
     * that getUserChannelList returns.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=pindao/user_pindaolist2")
    Observable<SectionNewsApi> getUserChannelList2(@Field("uid") String uid);

    /**
     * Keyed by app_kind alone and returns the same SectionNewsApi type as the calls around it.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=pindao/get_interest_kind")
    Observable<SectionNewsApi> getInterestKinds(@Field("app_kind") String appKind);

    /**
     * ver is a primitive int, so it is always sent, 0 included.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=pindao/user_pindaolist")
    Observable<CloudPinDaoApi> getUserChannelList(
            @Field("uid") String uid,
            @Field("ver") int ver
    );

    // 自定义频道（pindao_class_api专用）

    @GET("sampleapp?action=pindao/pindao_class_api")
    Observable<CustomChannelClass> getCustomChannelClasses();

    /**
     * Uses the same pindao_class_api action as getCustomChannelClasses, adds class_id and paging,
     * and reuses ChannelDetail from the official-channel calls.
     */
    @GET("sampleapp?action=pindao/pindao_class_api")
    Observable<ChannelDetail> getCustomChannelDetail(
            @Query("begin") int begin,
            @Query("plen") int plen,
            @Query("op") String op,
            @Query("class_id") String classId
    );

    // ==================== BBS / Communities (社区) ====================

    @GET("sampleapp?action=lbbs/around_bbs_post")
    Observable<PostsCollectionApi> getAroundPosts(
            @Query("id") String kindId,
            @Query("begin") int begin,
            @Query("plen") int plen
    );

    /**
     * need_flag is a boolean sent as the text true or false, while need_imgs and need_whs are free
     * strings. For example, needFlag false and needImgs "1" yield need_flag=false&need_imgs=1.
     */
    @GET("sampleapp?action=lbbs/new_posts_action2")
    Observable<PostsCollectionApi> getNewPostsByAction(
            @Query("app_kind") String appKind,
            @Query("day") int day,
            @Query("flag") String flag,
            @Query("begin") int begin,
            @Query("plen") int plen,
            @Query("need_imgs") String needImgs,
            @Query("need_flag") boolean needFlag,
            @Query("need_whs") String needWhs
    );

    /**
     * Adds gps_lng, gps_lat and addr to the getNewPostsByAction parameters, eleven query values in
     * all. Several adjacent String arguments can be swapped without a compile error, so argument
     * order matters.
     */
    @GET("sampleapp?action=lbbs/new_posts_imgs")
    Observable<PostsCollectionApi> getNewPostsWithImages(
            @Query("app_kind") String appKind,
            @Query("day") int day,
            @Query("flag") String flag,
            @Query("gps_lng") String longitude,
            @Query("gps_lat") String latitude,
            @Query("begin") int begin,
            @Query("plen") int plen,
            @Query("need_imgs") String needImgs,
            @Query("need_flag") boolean needFlag,
            @Query("need_whs") String needWhs,
            @Query("addr") String address
    );

    /**
     * Sends the section key as id, not kind_id, in a POST body. getNewBbsPosts2 posts the same six
     * fields to new_bbs_posts2.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=lbbs/new_bbs_posts")
    Observable<PostsCollectionApi> getNewBbsPosts(
            @Field("id") String kindId,
            @Field("begin") int begin,
            @Field("plen") int plen,
            @Field("need_imgs") String needImgs,
            @Field("need_flag") boolean needFlag,
            @Field("need_whs") String needWhs
    );

    /**
     * Identical form to getNewBbsPosts. Only the action name differs.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=lbbs/new_bbs_posts2")
    Observable<PostsCollectionApi> getNewBbsPosts2(
            @Field("id") String kindId,
            @Field("begin") int begin,
            @Field("plen") int plen,
            @Field("need_imgs") String needImgs,
            @Field("need_flag") boolean needFlag,
            @Field("need_whs") String needWhs
    );

    /**
     * GET twin of getNewBbsPosts2, so the same six values land in the URL rather than the body.
     */
    @GET("sampleapp?action=lbbs/new_bbs_posts2_img")
    Observable<PostsCollectionApi> getNewBbsPostsWithImages(
            @Query("id") String kindId,
            @Query("begin") int begin,
            @Query("plen") int plen,
            @Query("need_imgs") String needImgs,
            @Query("need_flag") boolean needFlag,
            @Query("need_whs") String needWhs
    );

    /**
     * Same eight parameters in the same order as getNewPostsByAction. Only the action differs.
     */
    @GET("sampleapp?action=lbbs/hot_posts2")
    Observable<PostsCollectionApi> getHotPosts2(
            @Query("app_kind") String appKind,
            @Query("day") int day,
            @Query("flag") String flag,
            @Query("begin") int begin,
            @Query("plen") int plen,
            @Query("need_imgs") String needImgs,
            @Query("need_flag") boolean needFlag,
            @Query("need_whs") String needWhs
    );

    /**
     * Posts to the hot_bbs_posts2 action with the six section fields used by getNewBbsPosts.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=lbbs/hot_bbs_posts2")
    Observable<PostsCollectionApi> getHotBbsPosts(
            @Field("id") String kindId,
            @Field("begin") int begin,
            @Field("plen") int plen,
            @Field("need_imgs") String needImgs,
            @Field("need_flag") boolean needFlag,
            @Field("need_whs") String needWhs
    );

    /**
     * GET counterpart of getHotBbsPosts, with the same six values in the query.
     */
    @GET("sampleapp?action=lbbs/hot_bbs_posts2_img")
    Observable<PostsCollectionApi> getHotBbsPostsWithImages(
            @Query("id") String kindId,
            @Query("begin") int begin,
            @Query("plen") int plen,
            @Query("need_imgs") String needImgs,
            @Query("need_flag") boolean needFlag,
            @Query("need_whs") String needWhs
    );

    /**
     * The same six section parameters as a GET. Like every post list here, it parses
     * PostsCollectionApi.
     */
    @GET("sampleapp?action=lbbs/hot_and_good_bbs_posts")
    Observable<PostsCollectionApi> getHotAndGoodPosts(
            @Query("id") String kindId,
            @Query("begin") int begin,
            @Query("plen") int plen,
            @Query("need_imgs") String needImgs,
            @Query("need_flag") boolean needFlag,
            @Query("need_whs") String needWhs
    );

    /**
     * Sends both app_kind and kind_id, with tag as an int. Unlike most post lists, it sends no
     * need_imgs or need_whs.
     */
    @GET("sampleapp?action=lbbs/bbs_tag_post2")
    Observable<PostsCollectionApi> getTagPosts(
            @Query("app_kind") String appKind,
            @Query("kind_id") String kindId,
            @Query("tag") int tag,
            @Query("begin") int begin,
            @Query("plen") int plen,
            @Query("need_flag") boolean needFlag
    );

    /**
     * need_img, need_imgs and need_whs are all booleans here, and paging uses index and size
     * instead of begin and plen. The app kind goes out as ibg_kind.
     */
    @GET("sampleapp?action=lbbs/get_new_hots2")
    Observable<PostsCollectionApi> getNewHotPosts(
            @Query("ibg_kind") String appKind,
            @Query("need_img") boolean needImg,
            @Query("need_imgs") boolean needImgs,
            @Query("need_whs") boolean needWhs,
            @Query("index") int index,
            @Query("size") int size
    );

    /**
     * Posts by one uid with location strings. It sends need_imgs but no need_flag or need_whs.
     */
    @GET("sampleapp?action=lbbs/user_posts")
    Observable<PostsCollectionApi> getUserPosts(
            @Query("uid") String uid,
            @Query("gps_lng") String longitude,
            @Query("gps_lat") String latitude,
            @Query("addr") String address,
            @Query("begin") int begin,
            @Query("plen") int plen,
            @Query("need_imgs") String needImgs
    );

    /**
     * Same location and paging shape as getVisitors, keyed by post_id.
     */
    @GET("sampleapp?action=lbbs/post_visitors")
    Observable<SectionMemsApi> getPostVisitors(
            @Query("post_id") String postId,
            @Query("gps_lng") String longitude,
            @Query("gps_lat") String latitude,
            @Query("addr") String address,
            @Query("begin") int begin,
            @Query("plen") int plen
    );

    /**
     * The reply text travels in the form body as content, so its length is not bound by URL
     * limits.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=lbbs/new_reply_plus")
    Observable<ResultApi> replyToPost(
            @Field("post_id") String postId,
            @Field("content") String content,
            @Field("uid") String uid,
            @Field("gps_lng") String longitude,
            @Field("gps_lat") String latitude,
            @Field("addr") String address
    );

    /**
     * reason and auth_status are passed straight through. This interface does not restrict their
     * values.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=lbbs/auth_post")
    Observable<ResultApi> authorizePost(
            @Field("post_id") String postId,
            @Field("app_kind") String appKind,
            @Field("uid") String uid,
            @Field("reason") String reason,
            @Field("auth_status") String authStatus
    );

    /**
     * op and act_kind are ints here, while getBbsActs sends act_kind as a String. Both produce the
     * same request text.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=lbbs/bbs_act_del")
    Observable<ResultApi> deleteBbsAct(
            @Field("post_id") String postId,
            @Field("uid") String uid,
            @Field("op") int op,
            @Field("act_kind") int actKind
    );

    /**
     * Pages with index and size rather than begin and plen.
     */
    @GET("sampleapp?action=lbbs/bbs_acts")
    Observable<ActsApi> getBbsActs(
            @Query("uid") String uid,
            @Query("op") int op,
            @Query("act_kind") String actKind,
            @Query("index") int index,
            @Query("size") int size
    );

    /**
     * Keyed by ibg_kind and paged with index and size. need_imgs and need_whs are strings here,
     * unlike the booleans in getNewHotPosts.
     */
    @GET("sampleapp?action=lbbs/get_acts")
    Observable<GetActsApi> getActs(
            @Query("ibg_kind") String ibgKind,
            @Query("index") int index,
            @Query("size") int size,
            @Query("need_imgs") String needImgs,
            @Query("need_whs") String needWhs
    );

    /**
     * Sends uid, app_kind and the section id. The AuthInfoApi reply is shared with
     * getAuthNoticePosts.
     */
    @GET("sampleapp?action=lbbs/bbs_auth_posts")
    Observable<AuthInfoApi> getAuthPosts(
            @Query("uid") String uid,
            @Query("app_kind") String appKind,
            @Query("id") String kindId,
            @Query("begin") int begin,
            @Query("plen") int plen
    );

    /**
     * Like getAuthPosts without uid. Retrofit appends queries in parameter order, but the server
     * matches them by name.
     */
    @GET("sampleapp?action=lbbs/bbs_auth_notice_post")
    Observable<AuthInfoApi> getAuthNoticePosts(
            @Query("id") String kindId,
            @Query("app_kind") String appKind,
            @Query("begin") int begin,
            @Query("plen") int plen
    );

    // ==================== APP Operations ====================

    @GET("sampleapp?action=app/get_app_settings")
    Observable<GetAppSettingsApi> getAppSettings(
            @Query("app_kind") String appKind,
            @Query("is_app") String isApp,
            @Query("imei") String imei
    );

    /**
     * Fetches one setting by setting_key with POST, while getAppSettings GETs the whole set using
     * is_app and imei.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=app/get_app_setting_key")
    Observable<GetOneAppSetting> getAppSettingByKey(
            @Field("app_kind") String appKind,
            @Field("setting_key") String settingKey
    );

    /**
     * The uid argument goes in phone_uid and toUid in uid, the reverse of the sns naming. xlen is
     * an int here rather than a long.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=app/send_msg")
    Observable<BatchSendResult> sendAppMessage(
            @Field("msg") String message,
            @Field("xid") String imageId,
            @Field("xlen") int imageLength,
            @Field("xkind") String imageKind,
            @Field("phone_uid") String uid,
            @Field("uid") String toUid
    );

    /**
     * Posts the same app_kind, app_uid and uid fields that shutUpAppUser starts with, to the
     * cancel action.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=app/app_shutup_cancel")
    Observable<ResultApi> cancelAppShutUp(
            @Field("app_kind") String appKind,
            @Field("app_uid") String appUid,
            @Field("uid") String uid
    );

    /**
     * disable_time is a long sent as decimal text. Its unit is not fixed by this interface, so
     * callers must match the server.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=app/app_user_shutup")
    Observable<ResultApi> shutUpAppUser(
            @Field("app_kind") String appKind,
            @Field("app_uid") String appUid,
            @Field("uid") String uid,
            @Field("user_name") String userName,
            @Field("disable_time") long disableTime,
            @Field("msg") String msg
    );

    /**
     * Single app_kind field, parsed into AppInfoData.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=app/app_info")
    Observable<AppInfoData> getAppInfo(@Field("app_kind") String appKind);

    /**
     * The route is under c/ even though this sits among app calls. Only the path string decides
     * the server route.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=c/app_user_manage")
    Observable<ManageApi> getAppUserManage(@Field("app_kind") String appKind);

    /**
     * GET keyed by s_ibg_kind, the name getRecommendChannels also posts.
     */
    @GET("sampleapp?action=app/app_main_img_post")
    Observable<HomeImgsApi> getHomeImages(@Query("s_ibg_kind") String ibgKind);

    /**
     * Returns DiscoverApi for one app_kind.
     */
    @GET("sampleapp?action=app/app_link_list")
    Observable<DiscoverApi> getAppLinkList(@Query("app_kind") String appKind);

    /**
     * searchKey is sent in the field named search. Results page with begin and plen and parse as
     * MemberSearch.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=app/app_shequn_search")
    Observable<MemberSearch> searchAppCommunity(
            @Field("app_kind") String appKind,
            @Field("search") String searchKey,
            @Field("begin") int begin,
            @Field("plen") int plen
    );

    /**
     * GET listing for the same app_kind without a search term, parsed into MemberTab.
     */
    @GET("sampleapp?action=app/app_shequn_list")
    Observable<MemberTab> getAppCommunityList(
            @Query("app_kind") String appKind,
            @Query("begin") int begin,
            @Query("plen") int plen
    );

    /**
     * No paging: one CommunityPageApi per app_kind.
     */
    @GET("sampleapp?action=app/app_shequn_page")
    Observable<CommunityPageApi> getAppCommunityPage(@Query("app_kind") String appKind);

    /**
     * managerUid goes out as m_uid, with uid sent separately. removeAppManager takes the same
     * three fields.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=app/app_set_manager")
    Observable<ResultApi> setAppManager(
            @Field("app_kind") String appKind,
            @Field("uid") String uid,
            @Field("m_uid") String managerUid
    );

    /**
     * Mirror of setAppManager, sent to the delete action.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=app/app_del_manager")
    Observable<ResultApi> removeAppManager(
            @Field("app_kind") String appKind,
            @Field("uid") String uid,
            @Field("m_uid") String managerUid
    );

    /**
     * type is a free string whose values are not defined here. The same action is used for every
     * type.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=app/user_shielded")
    Observable<ResultApi> setUserShielded(
            @Field("app_kind") String appKind,
            @Field("uid") String uid,
            @Field("to_uid") String toUid,
            @Field("type") String type
    );

    /**
     * All counts travel in the single str field, in a format the caller chooses.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=app/update_app_count")
    Observable<ResultApi> updateAppCount(
            @Field("app_kind") String appKind,
            @Field("str") String countStr
    );

    /**
     * Returns ImHostInfoApi from an opaque key plus app_kind and uid.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=app/get_im_host")
    Observable<ImHostInfoApi> getImHost(
            @Field("key") String key,
            @Field("app_kind") String appKind,
            @Field("uid") String uid
    );

    /**
     * Title search keyed by ibg_kind, parsed as SearchApi.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=app/app_search")
    Observable<SearchApi> searchApp(
            @Field("ibg_kind") String ibgKind,
            @Field("title") String title
    );

    // ==================== SMS Codes ====================

    @FormUrlEncoded
    @POST("sampleapp?action=sms/send_c_sms")
    Observable<ResultApi> sendSmsWithType(
            @Field("phone") String phone,
            @Field("ibg_kind") String ibgKind,
            @Field("type") String type,
            @Field("s_secret_key") String secretKey
    );

    /**
     * Same send_c_sms action as sendSmsWithType plus a from field, with the reply parsed as
     * WithdrawSMSCodeApi instead of ResultApi.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=sms/send_c_sms")
    Observable<WithdrawSMSCodeApi> sendSmsWithFrom(
            @Field("phone") String phone,
            @Field("ibg_kind") String ibgKind,
            @Field("type") String type,
            @Field("s_secret_key") String secretKey,
            @Field("from") String from
    );

    /**
     * The send_c_sms2 variant takes one opaque key instead of separate phone, kind and type
     * fields.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=sms/send_c_sms2")
    Observable<ResultApi> sendSmsCode2(@Field("key") String key);

    @FormUrlEncoded
    @POST
    Observable<WithdrawSMSCodeApi> submitDataToUrl(
            @Url String url,
            @Field("data") String data
    );

    // ==================== Communication Utilities ====================

    @Multipart
    @POST("sampleapp?action=comm/comm_up_img&app_kind=ibuger_sampleapp")
    Observable<CommUpImgApi> uploadCommImage(@Part MultipartBody.Part file);

    @Multipart
    @POST("sampleapp?action=comm/up_audio")
    Observable<uploadAudioApi> uploadAudio(@Part MultipartBody.Part audio);

    /**
     * Posts eleven device fields in one form. ibg_ver is the only int and is always sent, while
     * null strings are omitted. Field names such as moudle go out exactly as written.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=comm/get_udid_info")
    Observable<UDIDInfoApi> uploadDeviceInfo(
            @Field("ibg_kind") String ibgKind,
            @Field("imei") String imei,
            @Field("imsi") String imsi,
            @Field("serial_num") String serialNum,
            @Field("android_id") String androidId,
            @Field("mac") String mac,
            @Field("ibg_ver") int ibgVer,
            @Field("m") String m,
            @Field("model") String model,
            @Field("sdk_ver") String sdkVer,
            @Field("moudle") String moudle
    );

    /**
     * Sends udid and safe_md5 in the URL query and parses a SessionIdApi.
     */
    @GET("sampleapp?action=comm/get_udid_session")
    Observable<SessionIdApi> getUdidSession(
            @Query("udid") String udid,
            @Query("safe_md5") String safeMd5
    );

    /**
     * Uses app, not app_kind, as the field name.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=comm/user_status_all")
    Observable<DynamicMsgApi> getUserStatusAll(
            @Field("app") String app,
            @Field("uid") String uid
    );

    // ==================== Card Operations ====================

    @FormUrlEncoded
    @POST("sampleapp?action=circle/save_card")
    Observable<ResultApi> saveCard(
            @Field("uid") String uid,
            @Field("name") String name,
            @Field("qq") String qq,
            @Field("weixin") String wechat,
            @Field("phone") String phone,
            @Field("email") String email,
            @Field("home_addr") String homeAddress,
            @Field("desc") String description
    );

    /**
     * Reads the card back by uid. saveCard sends the wechat argument as weixin and homeAddress as
     * home_addr.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=circle/query_card")
    Observable<CardApi> queryCard(@Field("uid") String uid);

    // ==================== Community / PM ====================

    @FormUrlEncoded
    @POST("sampleapp?action=c/user_pm")
    Observable<PmApi> getUserPm(@Field("uid") String uid);

    /**
     * Posts to bbs_kinds_query2 and returns PinDaoListApi, the type getPinDaoClassList also
     * returns.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=lbbs/bbs_kinds_query2")
    Observable<PinDaoListApi> searchBbsKinds(
            @Field("key") String key,
            @Field("app_kind") String appKind,
            @Field("begin") int begin,
            @Field("plen") int plen
    );

    /**
     * Title search with the same app_kind and paging fields as searchPosts.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=lbbs/kind_search")
    Observable<KindsSearchListApi> searchKinds(
            @Field("title") String title,
            @Field("app_kind") String appKind,
            @Field("begin") int begin,
            @Field("plen") int plen
    );

    /**
     * Same form as searchKinds, but a different action and a PostsSearchListApi reply.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=lbbs/post_search2")
    Observable<PostsSearchListApi> searchPosts(
            @Field("title") String title,
            @Field("app_kind") String appKind,
            @Field("begin") int begin,
            @Field("plen") int plen
    );

    /**
     * GETs lbbs/new_class_api. getClassList POSTs to the same action, so method and parameters,
     * not path, separate the two.
     */
    @GET("sampleapp?action=lbbs/new_class_api")
    Observable<PinDaoListApi> getPinDaoClassList(
            @Query("op") String op,
            @Query("class_id") String classId,
            @Query("begin") int begin,
            @Query("plen") int plen
    );

    /**
     * POST variant of new_class_api, parsed into ChannelClassListApi.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=lbbs/new_class_api")
    Observable<ChannelClassListApi> getClassList(
            @Field("op") String op,
            @Field("app_kind") String appKind
    );

    /**
     * Sends only id, uid and the two coordinates, with no addr and no paging.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=lbbs/bbs_info")
    Observable<SectionMainApi> getSectionInfo(
            @Field("id") String kindId,
            @Field("uid") String uid,
            @Field("gps_lng") String longitude,
            @Field("gps_lat") String latitude
    );

    /**
     * getSectionVisitors sends the identical six parameters to bbs_index_visitors.
     */
    @GET("sampleapp?action=lbbs/bbs_index_mems2")
    Observable<SectionMemsApi> getSectionMembers(
            @Query("id") String kindId,
            @Query("gps_lng") String longitude,
            @Query("gps_lat") String latitude,
            @Query("addr") String address,
            @Query("begin") int begin,
            @Query("plen") int plen
    );

    /**
     * Same shape as getSectionMembers. Only the action differs.
     */
    @GET("sampleapp?action=lbbs/bbs_index_visitors")
    Observable<SectionMemsApi> getSectionVisitors(
            @Query("id") String kindId,
            @Query("gps_lng") String longitude,
            @Query("gps_lat") String latitude,
            @Query("addr") String address,
            @Query("begin") int begin,
            @Query("plen") int plen
    );

    /**
     * Single uid query, sharing SectionNewsApi with the channel sort and interest calls.
     */
    @GET("sampleapp?action=lbbs/follow_kind_list2")
    Observable<SectionNewsApi> getFollowKindList(@Query("uid") String uid);

    /**
     * Subject and content are supplied by the caller, so the pushed text is not read from the post
     * here.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=im_push/post_im_push")
    Observable<ResultApi> pushPostToIm(
            @Field("post_id") String postId,
            @Field("subject") String subject,
            @Field("content") String content,
            @Field("app_kind") String appKind,
            @Field("uid") String uid,
            @Field("to_uid") String toUid
    );

    /**
     * Returns PushCountApi for one app_kind.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=im_push/app_push_count")
    Observable<PushCountApi> getAppPushCount(@Field("app_kind") String appKind);

    // ==================== Trends / Feeds ====================

    @GET("sampleapp?action=c/user_feeds_sec")
    Observable<TrendsInfo> getUserFeedsSec(
            @Query("uid") String uid,
            @Query("begin") int begin,
            @Query("plen") int plen
    );

    /**
     * Shares the (uid, begin, plen) signature and TrendsInfo reply with every feed call. Only the
     * action tells them apart, so swapping methods fetches another feed with no compile error.
     */
    @GET("sampleapp?action=c/user_feeds_me")
    Observable<TrendsInfo> getUserFeedsMe(
            @Query("uid") String uid,
            @Query("begin") int begin,
            @Query("plen") int plen
    );

    /**
     * Same signature as the other feed calls.
     */
    @GET("sampleapp?action=c/user_feeds_src")
    Observable<TrendsInfo> getUserFeedsSrc(
            @Query("uid") String uid,
            @Query("begin") int begin,
            @Query("plen") int plen
    );

    /**
     * Same signature, different action.
     */
    @GET("sampleapp?action=c/user_praise_aware")
    Observable<TrendsInfo> getUserPraiseAware(
            @Query("uid") String uid,
            @Query("begin") int begin,
            @Query("plen") int plen
    );

    /**
     * Same signature, different action.
     */
    @GET("sampleapp?action=c/user_reply_aware")
    Observable<TrendsInfo> getUserReplyAware(
            @Query("uid") String uid,
            @Query("begin") int begin,
            @Query("plen") int plen
    );

    /**
     * Action user_friend_feeds_sec, with the same TrendsInfo reply.
     */
    @GET("sampleapp?action=c/user_friend_feeds_sec")
    Observable<TrendsInfo> getFriendFeeds(
            @Query("uid") String uid,
            @Query("begin") int begin,
            @Query("plen") int plen
    );

    // ==================== System Info ====================

    @GET("sampleapp?action=sys_info/user_sys_info_list")
    Observable<SystemInfoApi> getSystemInfoList(
            @Query("uid") String uid,
            @Query("app_kind") String appKind,
            @Query("begin") int begin,
            @Query("plen") int plen
    );

    // ==================== External APIs ====================

    @FormUrlEncoded
    @POST("http://cf.service.example/currency/currency_info")
    Observable<GetCurrencyInfoApi> getCurrencyInfo(
            @Field("app_kind") String appKind,
            @Field("currency_type") String currencyType
    );

    /**
     * Uses a relative path again after getCurrencyInfo, whose absolute URL makes Retrofit ignore
     * the base URL for that one call.
     */
    @FormUrlEncoded
    @POST("sampleapp?action=domain/domainname_info")
    Observable<ShareAppResponse> getDomainInfo(@Field("name") String domainName);

    // ==================== Tips ====================

    @FormUrlEncoded
    @POST
    Observable<TipsApi> fetchTips(
            @Url String url,
            @Field("ver") String ver
    );

    // ==================== Downloads ====================

    @Streaming
    @POST
    Observable<ResponseBody> downloadFile(@Url String fileUrl);
}
