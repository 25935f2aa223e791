/*
 * Shows a shared contact card in a chat message, with avatar and nickname, and on tap opens either
 * that user's profile page or an add-contact page. Each bind copies the card's user id, nickname
 * and avatar into a new ContactItemBean, which the click listener captures. On tap,
 * ContactProvider checks whether the user is already a friend, and the result picks the route.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.imageload.ImageLoader;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomBusinessCardMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.model.ContactProvider;

public class CustomBusinessCardMessageHolder extends MessageContentHolder {
    public static final String TAG = "CustomBusinessCardMessageHolder";

    private ImageView riv_avatar;
    private TextView tv_name;
    /**
     * Created on the first tap and reused for later taps on this holder.
     */
    private ContactProvider provider;
    public CustomBusinessCardMessageHolder(View itemView) {
        super(itemView);
        tv_name = itemView.findViewById(R.id.tv_name);
        riv_avatar = itemView.findViewById(R.id.riv_avatar);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.layout_custom_business_card_message;
    }

    @Override
    public void layoutVariableViews(final TUIMessageBean msg, final int position) {
        // Empty defaults, so a message of another type binds blank text and an empty avatar URL.
        String name = "", avatar = "";
        String userId = "";
        if (msg instanceof CustomBusinessCardMessageBean) {
            CustomBusinessCardMessageBean tipsMessageBean = (CustomBusinessCardMessageBean) msg;
            avatar = tipsMessageBean.getUserAvatar();
            name = tipsMessageBean.getUserNickName();
            userId = tipsMessageBean.getUserId();
        }
        ImageLoader.loadNetImage(riv_avatar.getContext(),avatar,riv_avatar);
        tv_name.setText(name);

        msgContentFrame.setClickable(true);
        ContactItemBean contactItemBean = new ContactItemBean();
        contactItemBean.setNickName(name);
        contactItemBean.setId(userId);
        contactItemBean.setAvatarUrl(avatar);
        // Add source 4 travels inside the serialized bean and matches the "from" value of 4 set
        // for the add-contact route below.
        contactItemBean.setAddSource(4);
        msgContentFrame.setBackgroundResource(R.drawable.shape_white_8);
        // Padding is cleared so the card content meets the edges of the white rounded background.
        msgContentFrame.setPadding(0, 0, 0, 0);
        msgContentFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (provider == null) {
                    provider = new ContactProvider();
                }

                // Friendship is checked when the card is tapped, not when it is bound, so the
                // route reflects the current contact list.
                provider.isFriend(contactItemBean.getId(), contactItemBean, new IUIKitCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        // Friends open the personal data page with the bean under "content";
                        // non-friends get the add page with it under "data".
                        if (data){
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("content", contactItemBean);
                            ARouter.getInstance().build("/message/PersonalDataActivity").with(bundle).navigation();
                        }else {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", contactItemBean);
                            bundle.putInt("from", 4);
                            ARouter.getInstance().build("/Contact/OtherProfileAddActivity").with(bundle).navigation();
                        }
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        // If the check fails, the code falls back to the add-contact route, the
                        // same as for a non-friend.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", contactItemBean);
                        bundle.putInt("from", 4);
                        ARouter.getInstance().build("/Contact/OtherProfileAddActivity").with(bundle).navigation();
                    }
                });
            }
        });
    }

}
