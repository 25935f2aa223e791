/*
 * Holds the signed-in user's profile and token in memory, backed by shared preferences, and keeps
 * the Tencent IM account in step with them. The singleton loads the saved profile on construction.
 * setUserInfo saves a new profile, stores its token and pushes nickname, avatar and mapped gender
 * to IM; loginTim logs in under the user id prefixed with "cp" and posts TimLoginEvent. Search
 * history, group remarks and friend remarks are stored under keys built from the user id, so
 * getUserId must already return the right user when they are read or written. logout clears the
 * saved profile and token, logs out of IM and drops the in-memory caches so the next user's data
 * is reloaded.
 */
package com.ixvera.villagegoods.base.manager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.utils.SPObjectUtils;
import com.ixvera.base.utils.SPUtils;
import com.ixvera.villagegoods.base.app.BaseApplication;
import com.ixvera.villagegoods.base.bean.UserInfo;
import com.ixvera.villagegoods.base.dialog.LongRestrictDialog;
import com.ixvera.villagegoods.base.event.TimLoginEvent;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.bean.GroupRemarkBean;
import com.tencent.qcloud.tuicore.bean.UserRemarkBean;
import com.tencent.qcloud.tuicore.signature.GenerateTestUserSig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AccountManger {

    private static String SP_FIRST_LOAD_VIDEO = "cp_FirstLoadVideo";
    //用户账户信息SP文件名
    private static String SP_USER_INFO = "cp_user_info";
    private static String SP_USER_TOKEN = "cp_user_token";
    private static String SP_USER_PHONE = "cp_phone";
    /**
     * Single shared instance, created lazily by getInstance.
     */
    private static AccountManger manager;
    /**
     * Cached profile. It is null until loaded or set, and getUserInfo replaces null with an empty
     * UserInfo, so callers of that getter never get null.
     */
    private UserInfo mUserInfo;
    /**
     * Token cache. While it is empty, getUserToken rereads preferences on every call.
     */
    private String mToken;
    private String mCurrentCity;
    private boolean isOpen;
    /**
     * Loaded lazily from per-user keys. logout nulls both lists so the next getter reloads them
     * for whoever is signed in at that point.
     */
    private List<GroupRemarkBean> groupRemarkBeans;
    private List<UserRemarkBean> userRemarkBeans;

    /**
     * Reads the saved profile at once, so a new instance starts with whatever the last setUserInfo
     * stored.
     */
    public AccountManger() {
        getSpUserInfo();
    }

    /**
     * Double-checked locking: the first caller creates the instance and later calls return the
     * same one.
     */
    public static AccountManger getInstance() {
        if (manager == null) {
            synchronized (AccountManger.class) {
                if (manager == null) {
                    manager = new AccountManger();
                }
            }
        }
        return manager;
    }

    /**
     * Keeps the stored token when the incoming profile has none, so a profile refresh without a
     * token does not lose the session when updateUserInfo saves it.
     */
    public void setUserInfo(UserInfo userInfo) {
        if (TextUtils.isEmpty(userInfo.user_token)) {
            userInfo.user_token = getUserToken();
        }
        updateUserInfo(userInfo);
    }

    public void getSpUserInfo(){
        mUserInfo = SPUtils.getInstance().readObject(BaseApplication.mContext, SP_USER_INFO, UserInfo.class);
    }

    /**
     * History is one string of terms joined by underscores, newest first, with no duplicates.
     * Example: with "b_a" stored, saving "a" splits into [b, a], removes a, inserts it at the
     * front and writes "a_b". Empty input is ignored.
     */
    public void saveHistoryData(String data){
        if (TextUtils.isEmpty(data)){
            return;
        }
        String historyData = getInstance().getHistoryData();
        String[] his = historyData.split("_");

        List<String> hisDatas = new ArrayList<>();
        for (int i = 0; i < his.length; i++) {
            // Drops the empty pieces that split yields, for example the single "" produced by an
            // empty stored history.
            if (!TextUtils.isEmpty(his[i])){
                hisDatas.add(his[i]);
            }
        }
        if (hisDatas.size() > 0){
            if (hisDatas.contains(data)){
                hisDatas.remove(data);
            }
        }
        hisDatas.add(0, data);

        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < hisDatas.size(); i++) {
            if (i != 0){
                stringBuilder.append("_");
            }
            stringBuilder.append(hisDatas.get(i));
        }
        SPUtils.getInstance().put(BaseApplication.mContext, getHistoryKey(), stringBuilder.toString());
    }

    /**
     * Scopes history to the current user: id "42" gives "42_history_data", and no id gives plain
     * "history_data".
     */
    private String getHistoryKey(){
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(getUserId())){
            stringBuilder.append(getUserId()).append("_");
        }
        stringBuilder.append("history_data");
        return stringBuilder.toString();
    }
    public void clearHistoryData(){
        SPUtils.getInstance().remove(BaseApplication.mContext, getHistoryKey());
    }

    /**
     * Returns "" instead of null when nothing is stored, so the split in saveHistoryData always
     * gets a string.
     */
    public String getHistoryData(){
        String history = SPUtils.getInstance().readObject(BaseApplication.mContext, getHistoryKey(), String.class);
        if (TextUtils.isEmpty(history)){
            return "";
        }
        return history;
    }

    /*未登录返回空对象*/
    public UserInfo getUserInfo() {
        if (mUserInfo == null) {
            mUserInfo = new UserInfo();
        }
        return mUserInfo;
    }

    public String getUserToken() {
        if (TextUtils.isEmpty(mToken)) {
            mToken = (String) SPUtils.getInstance().get(BaseApplication.mContext, SP_USER_TOKEN, "");
        }
        return mToken;
    }

    /**
     * Updates the cache and preferences together so later reads agree.
     */
    public void setUserToken(String token) {
        mToken = token;
        SPUtils.getInstance().put(BaseApplication.mContext, SP_USER_TOKEN, token);
    }

    public void setPhone(String phone) {
        SPUtils.getInstance().put(BaseApplication.mContext, SP_USER_PHONE, phone);
    }

    /**
     * Falls back to the profile's phone only when isLogin is true; otherwise an unset phone comes
     * back as the empty default.
     */
    public String getPhone() {
        String phone = (String) SPUtils.getInstance().get(BaseApplication.mContext, SP_USER_PHONE, "");
        if (TextUtils.isEmpty(phone)) {
            if (isLogin()) {
                phone = getUserInfo().phone;
            }
        }
        return phone;
    }


    /**
     * Creates an empty profile if none is cached, so the result is a null id rather than an
     * exception. The history and remark keys are built from this value.
     */
    public String getUserId() {
        if (mUserInfo == null) {
            mUserInfo = new UserInfo();
        }
        return mUserInfo.id;
    }

    /**
     * Changes only the in-memory profile; nothing is written to preferences until setUserInfo
     * runs.
     */
    public void setUserId(String id) {
        if (mUserInfo == null) {
            mUserInfo = new UserInfo();
        }
        mUserInfo.id = id;
    }


    /**
     * Unlike getUserId, this first tries to reload the saved profile before falling back to an
     * empty one.
     */
    public String getUserName() {
        if (mUserInfo == null) {
            getSpUserInfo();
        }
        if (mUserInfo == null) {
            mUserInfo = new UserInfo();
        }
        return mUserInfo.user_nickname;
    }

    /**
     * In-memory only, like setUserId.
     */
    public void setUserName(String user_nickname) {
        if (mUserInfo == null) {
            mUserInfo = new UserInfo();
        }
        mUserInfo.user_nickname = user_nickname;
    }


    /*更新用户信息*/
    private void updateUserInfo(UserInfo userInfo) {

        if (userInfo == null) {
            return;
        }
        // Only a non-empty token replaces the stored one.
        if (!TextUtils.isEmpty(userInfo.user_token)) {
            setUserToken(userInfo.user_token);
        }
        // The profile is both saved and cached, so the next launch and the current session see the
        // same data.
        SPUtils.getInstance().saveObject(BaseApplication.mContext, SP_USER_INFO, userInfo);

        mUserInfo = userInfo;
        // The IM identity is the user id with a "cp" prefix, e.g. id 42 becomes "cp42". loginTim
        // builds it the same way.
        String identify = "cp"+mUserInfo.id;
        String nickName = mUserInfo.user_nickname;
        String userIcon = mUserInfo.head_img;
        // IM gender: sex 0 -> 1, sex 1 -> 2, otherwise 0
        int gender = 0;
        if (mUserInfo.sex == 0) {
            gender = 1;
        } else if (mUserInfo.sex == 1) {
            gender = 2;
        }
        getSelfInfo(identify, nickName, userIcon, gender);
    }

    /**
     * Treats a missing profile or an empty token as logged out. It then shows a prompt on the top
     * activity whose button routes to the login screen, and returns false at once without waiting
     * for the user.
     */
    public boolean checkLogin(){
        if (mUserInfo == null || TextUtils.isEmpty(getUserToken())) {
            Activity topActivity = ActivityUtils.getTopActivity();
            LongRestrictDialog longRestrictDialog = new LongRestrictDialog(topActivity
                    , "提示"
                    , "您还没有登录，是否去登录"
                    , "登录"
                    , new LongRestrictDialog.setOnclick() {
                @Override
                public void setonclick() {
                        ARouter.getInstance().build("/login/login").navigation();
                }
            });
            longRestrictDialog.show();
            return false;
        }
        return true;
    }

    /**
     * Variant without a prompt: it goes straight to the login route when the profile from
     * getUserInfo has an empty token.
     */
    public boolean checkLogin(Context mContext) {
        UserInfo userInfo = getUserInfo();
        if (mUserInfo == null || TextUtils.isEmpty(userInfo.getUser_token())) {
            ARouter.getInstance()
                    .build("/login/login")
                    .navigation();
            return false;
        }
        return true;
    }

    /**
     * Counts as logged in when the cached profile has a non-empty id. The token is not checked
     * here, unlike in checkLogin.
     */
    public boolean isLogin() {
        if (mUserInfo == null) {
            return false;
        }
        if (TextUtils.isEmpty(mUserInfo.id)) {
            return false;
        }
        return true;
    }

    /**
     * Removes only the saved profile and token; history and remark data stay under their per-user
     * keys.
     */
    public void clearUserInfo() {
        SPUtils.getInstance().remove(BaseApplication.mContext, SP_USER_INFO);
        SPUtils.getInstance().remove(BaseApplication.mContext, SP_USER_TOKEN);
        SPUtils.getInstance().remove(BaseApplication.mContext, SP_USER_TOKEN);
    }

    /**
     * Also resets the in-memory token, profile and remark lists, because clearUserInfo touches
     * preferences only. Without this the getters would keep returning the previous user.
     */
    public void logout() {
        clearUserInfo();
        logoutTim();
        mToken = "";
        mUserInfo = null;
        groupRemarkBeans = null;
        userRemarkBeans = null;
    }

    /*腾讯云TIM登录*/
    public void loginTim() {
        // A cached profile is needed to build the identity; without one nothing happens.
        if (mUserInfo != null) {
            int status = V2TIMManager.getInstance().getLoginStatus();
            Log.e("api2", " TIM登录  " + status);

            // 1: already logged in
            if (status != 1) {
                String identify = "cp" + mUserInfo.id;
                // The signature is generated from the identity string and passed to TUILogin along
                // with it.
                String userSign = GenerateTestUserSig.genTestUserSig(identify);
                Log.e("api2", " TIM登录:  " + identify);
                TUILogin.login(identify, userSign, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        Log.e("api2", "登录成功");
                        // The profile is checked again because logout may have cleared it before
                        // this callback runs. If it is still there, the IM profile is synced the
                        // same way updateUserInfo does it.
                        if (mUserInfo != null) {
                            String nickName = mUserInfo.user_nickname;
                            String userIcon = mUserInfo.head_img;
                            int gender = 0;
                            if (mUserInfo.sex == 0) {
                                gender = 1;
                            } else if (mUserInfo.sex == 1) {
                                gender = 2;
                            }
                            getSelfInfo(identify, nickName, userIcon, gender);
                        }
                        // Posted whether or not a profile was still cached.
                        EventBus.getDefault().post(new TimLoginEvent(0));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        Log.e("api2", code + "登录失败:" + msg);
                    }
                });
            }
        }
    }

    /*登出Tim*/
    public void logoutTim() {
        TUILogin.logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // The cached signature is cleared only after a successful IM logout.
                GenerateTestUserSig.clearUserSig();
                Log.e("api2", "退出登录成功");
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * Reads the current IM profile for this one identity, overwrites its gender, avatar and
     * nickname, and writes it back through setFaceMethod, so the profile's other fields keep their
     * server values. An empty result or an error writes nothing.
     */
    public void getSelfInfo(String identify, String nickName, String userIcon, int gender) {

        List<String> userIDList = new ArrayList<>();
        userIDList.add(identify);
        V2TIMManager.getInstance().getUsersInfo(userIDList, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {

            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                if (v2TIMUserFullInfos != null && v2TIMUserFullInfos.size() > 0) {
                    V2TIMUserFullInfo v2TIMUserFullInfo = v2TIMUserFullInfos.get(0);
                    v2TIMUserFullInfo.setGender(gender);
                    v2TIMUserFullInfo.setFaceUrl(userIcon);
                    v2TIMUserFullInfo.setNickname(nickName);
                    setFaceMethod(v2TIMUserFullInfo);
                }

            }

            @Override
            public void onError(int code, String desc) {


            }
        });
    }

    /**
     * Writes the given full profile as the logged-in IM user's own info and logs the result.
     */
    public void setFaceMethod(V2TIMUserFullInfo v2TIMUserFullInfo) {
        V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {

                Log.e("api2", code + "设置失败" + desc);
            }

            @Override
            public void onSuccess() {
                Log.e("api2", "设置成功");

            }

        });
    }

    public boolean getIsOnline() {

        return false;
    }

    /**
     * The city is held in memory only and stays null until set.
     */
    public void setCurrentCity(String city) {
        mCurrentCity = city;
    }

    public String getCurrentCity() {
        return mCurrentCity;
    }

    /**
     * Keeps at most one remark per group. Any existing entry for the id is removed, the new one is
     * appended at the end, and the whole list is saved. A null remark is stored as empty, and an
     * empty group id is ignored.
     */
    public void setGroupRemark(String groupImId, String remark) {
        if (remark == null) {
            remark = "";
        }
        if (TextUtils.isEmpty(groupImId)) {
            return;
        }
        GroupRemarkBean groupRemarkBean = new GroupRemarkBean();
        groupRemarkBean.setGroup_im_id(groupImId);
        groupRemarkBean.setRemark(remark);
        for (GroupRemarkBean bean : getGroupRemarkBeans()) {
            if (TextUtils.equals(bean.getGroup_im_id(), groupImId)) {
                // The loop breaks right after removing, so the iterator never advances over the
                // changed list.
                getGroupRemarkBeans().remove(bean);
                break;
            }
        }
        getGroupRemarkBeans().add(groupRemarkBean);
        setGroupRemarkBeans(getGroupRemarkBeans());
    }

    /**
     * The second argument is the fallback returned when no entry matches. A stored empty remark is
     * returned as it is.
     */
    public String getGroupRemark(String groupImId, String remark) {
        if (remark == null) {
            remark = "";
        }
        if (TextUtils.isEmpty(groupImId)) {
            return remark;
        }

        for (GroupRemarkBean bean : getGroupRemarkBeans()) {
            if (TextUtils.equals(bean.getGroup_im_id(), groupImId)) {
                remark = bean.getRemark();
                break;
            }
        }
        return remark;
    }

    /**
     * Loaded once per user from the key user id + "groupRemark", e.g. "42groupRemark"; a null id
     * makes the key "nullgroupRemark". A missing list becomes an empty one so callers can add to
     * it.
     */
    public List<GroupRemarkBean> getGroupRemarkBeans() {
        if (groupRemarkBeans == null) {
            groupRemarkBeans = SPObjectUtils.getInstance().getDataList(getUserId() + "groupRemark", GroupRemarkBean.class);
        }
        if (groupRemarkBeans == null) {
            groupRemarkBeans = new ArrayList<>();
        }
        return groupRemarkBeans;
    }

    /**
     * Replaces the cache and saves it under the current user's key, so the user id must be set
     * before calling.
     */
    public void setGroupRemarkBeans(List<GroupRemarkBean> data) {
        groupRemarkBeans = data;
        SPObjectUtils.getInstance()
                .saveObject(getUserId() + "groupRemark", data);
    }



    /**
     * Same replace-then-append scheme as setGroupRemark, keyed by friend id.
     */
    public void setUserRemark(String friendId, String remark) {

        if (TextUtils.isEmpty(friendId)) {
            return;
        }
        // Kept under the plain user id, the form the remarks list answers and getUserRemark compares.
        friendId = friendId.replaceAll("cp", "");
        if (remark == null) {
            remark = "";
        }
        UserRemarkBean userRemarkBean = new UserRemarkBean();
        userRemarkBean.setFriend_id(friendId);
        userRemarkBean.setRemarks(remark);
        for (UserRemarkBean bean : getUserRemarkBeans()) {
            if (TextUtils.equals(bean.getFriend_id(), friendId)) {
                getUserRemarkBeans().remove(bean);
                break;
            }
        }
        getUserRemarkBeans().add(userRemarkBean);
        setUserRemarkBeans(getUserRemarkBeans());
    }

    /**
     * Strips "cp" only when the id starts with it, e.g. "cp42" looks up "42". Entries with an
     * empty remark are skipped, so the caller's fallback is returned instead.
     */
    public String getUserRemark(String friendId, String remark) {
        if (remark == null) {
            remark = "";
        }
        if (TextUtils.isEmpty(friendId)) {
            return remark;
        }
        if (!TextUtils.isEmpty(friendId) && friendId.startsWith("cp")) {
            friendId = friendId.replaceAll("cp", "");
        }
        for (UserRemarkBean bean : getUserRemarkBeans()) {
            if (TextUtils.equals(bean.getFriend_id(), friendId) && !TextUtils.isEmpty(bean.getRemarks())) {
                remark = bean.getRemarks();
                break;
            }
        }
        return remark;
    }

    /**
     * Same lazy per-user loading as getGroupRemarkBeans, under the key user id + "userRemark".
     */
    public List<UserRemarkBean> getUserRemarkBeans() {
        if (userRemarkBeans == null) {
            userRemarkBeans = SPObjectUtils.getInstance().getDataList(getUserId() + "userRemark", UserRemarkBean.class);
        }
        if (userRemarkBeans == null) {
            userRemarkBeans = new ArrayList<>();
        }
        return userRemarkBeans;
    }

    public void setUserRemarkBeans(List<UserRemarkBean> data) {
        userRemarkBeans = data;
        SPObjectUtils.getInstance()
                .saveObject(getUserId() + "userRemark", data);
    }

    public void getAppStatus(Activity activity) {

    }
}
