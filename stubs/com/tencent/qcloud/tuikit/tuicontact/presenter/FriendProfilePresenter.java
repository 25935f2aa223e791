// Stand-in for TUIKit's FriendProfilePresenter: friendship, blacklist and C2C notification settings over the in-memory IM.
package com.tencent.qcloud.tuikit.tuicontact.presenter;

import android.util.Pair;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMFriendshipManager;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.model.ContactProvider;

import java.util.List;
import java.util.Map;

public class FriendProfilePresenter {
    private static final String MODULE = "FriendProfilePresenter";
    private final ContactProvider provider = new ContactProvider();

    /**
     * Asks userID to be a friend with a wording and the remark to give them; from is where the request comes
     * from (the app's add source). Answers the result code and a message: friends at once, or a request left waiting.
     */
    public void addFriend(String userID, String addWording, int from, String friendGroup, String remark,
                          IUIKitCallback<Pair<Integer, String>> callback) {
        V2TIMFriendAddApplication application = new V2TIMFriendAddApplication(userID);
        application.setAddWording(addWording);
        application.setFriendRemark(remark);
        V2TIMManager.getFriendshipManager().addFriend(application, new V2TIMValueCallback<V2TIMFriendOperationResult>() {
            @Override
            public void onSuccess(V2TIMFriendOperationResult result) {
                if (result.getResultCode() == V2TIMFriendshipManager.ERR_IN_BLACKLIST) {
                    callback.onError(MODULE, result.getResultCode(), result.getResultInfo());
                    return;
                }
                callback.onSuccess(Pair.create(result.getResultCode(), result.getResultCode() == 0 ? "成功添加好友" : "好友申请已发送"));
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(MODULE, code, desc);
            }
        });
    }

    public void isFriend(String userID, ContactItemBean bean, IUIKitCallback<Boolean> callback) {
        provider.isFriend(userID, bean, callback);
    }

    public void isInBlackList(String userID, IUIKitCallback<Boolean> callback) {
        provider.isInBlackList(userID, callback);
    }

    public void addToBlackList(List<String> userIDs) {
        provider.addToBlackList(userIDs, null);
    }

    public void deleteFromBlackList(List<String> userIDs) {
        provider.deleteFromBlackList(userIDs, null);
    }

    public void deleteFriend(List<String> userIDs, IUIKitCallback<Void> callback) {
        V2TIMManager.getFriendshipManager().deleteFromFriendList(userIDs, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendOperationResult> results) {
                callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(MODULE, code, desc);
            }
        });
    }

    /** True when the first user's messages are not notified. */
    public void getC2CReceiveMessageOpt(List<String> userIDs, IUIKitCallback<Boolean> callback) {
        V2TIMManager.getMessageManager().getC2CReceiveMessageOpt(userIDs, new V2TIMValueCallback<Map<String, Boolean>>() {
            @Override
            public void onSuccess(Map<String, Boolean> opts) {
                callback.onSuccess(userIDs.isEmpty() ? false : !opts.get(userIDs.get(0)));
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(MODULE, code, desc);
            }
        });
    }

    /** notReceive true turns the users' notifications off. */
    public void setC2CReceiveMessageOpt(List<String> userIDs, boolean notReceive) {
        V2TIMManager.getMessageManager().setC2CReceiveMessageOpt(userIDs, !notReceive, callback(null));
    }

    private static V2TIMCallback callback(IUIKitCallback<Void> callback) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(MODULE, code, desc);
            }
        };
    }
}
