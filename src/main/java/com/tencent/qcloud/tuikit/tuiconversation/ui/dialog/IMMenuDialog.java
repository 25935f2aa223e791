/*
 * Shows a bubble popup anchored to a view that lists the given pop-menu actions and passes each
 * tap to the caller's item listener before closing. onCreate binds the inflated layout, styles the
 * bubble and wires the list to a PopDialogAdapter fed with the actions from the constructor, so
 * the listener and actions must be supplied at construction. A separate onClick routes three menu
 * views: create a group, add a friend, or scan a QR code. Scanning first secures camera permission
 * and then opens the capture screen.
 */
package com.tencent.qcloud.tuikit.tuiconversation.ui.dialog;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.client.android.CaptureActivity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tencent.qcloud.tuicore.component.action.PopDialogAdapter;
import com.tencent.qcloud.tuicore.component.action.PopMenuAction;
import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.databinding.ConversationPopMenuLayoutBinding;

import java.util.List;

public class IMMenuDialog extends BubbleAttachPopupView {
    private ConversationPopMenuLayoutBinding binding;

    private AdapterView.OnItemClickListener onItemClickListener;
    private List<PopMenuAction> mConversationPopActions;
    private PopDialogAdapter mConversationPopAdapter;


    /**
     * Only stores the listener and the action list; nothing is bound until onCreate runs.
     */
    public IMMenuDialog(Context context, AdapterView.OnItemClickListener onItemClickListener, List<PopMenuAction> conversationPopActions) {
        super(context);
        this.onItemClickListener = onItemClickListener;
        this.mConversationPopActions = conversationPopActions;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.conversation_pop_menu_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds to the view inflated from getImplLayoutId, so the later steps can reach the menu
        // list.
        binding = ConversationPopMenuLayoutBinding.bind(getPopupImplView());

        setBubbleBgColor(Color.parseColor("#CC0C0C0C"));
        setBubbleRadius(ConvertUtils.dp2px(5));
        setArrowHeight(ConvertUtils.dp2px(5));
        setArrowWidth(ConvertUtils.dp2px(6));

        binding.popMenuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> view, View view1, int position, long id) {
                // The caller's listener runs first with the original arguments, and the popup
                // closes afterwards whichever action was chosen.
                onItemClickListener.onItemClick(view, view1, position , id);
                dismiss();
            }
        });

        mConversationPopAdapter = new PopDialogAdapter();
        binding.popMenuList.setAdapter(mConversationPopAdapter);
        // The action list from the constructor becomes the rows, so a click position is an index
        // into that list.
        mConversationPopAdapter.setDataSource(mConversationPopActions);
    }

    public void onClick(View v) {
        if(v.getId() == R.id.tv_createGroup){ //创建群聊
            Bundle bundle = new Bundle();
            // The create-group screen receives type 1 and forward_create_new_chat set to true, and
            // it is launched from the top activity rather than from the popup's context.
            bundle.putInt("type", 1);
            bundle.putBoolean("forward_create_new_chat", true);
            ARouter.getInstance().build("/Chat/CreateGroupActivity").with(bundle).navigation(ActivityUtils.getTopActivity());
            dismiss();
        } else if(v.getId() == R.id.tv_addFriend){
            ARouter.getInstance().build("/Contact/AddMoreActivity").navigation();
            dismiss();
        } else if(v.getId() == R.id.tv_scanning){
            if(XXPermissions.isGranted(getContext(), Manifest.permission.CAMERA)){
                scanning();
            } else {
                new XPopup.Builder(getContext())
                        .asConfirm("提示", "请授予相机权限，用于扫描二维码", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                scanning();
                            }
                        }).show();
            }
        }
    }

    /**
     * The request is made on the top activity. Granting opens the scanner. Any denial shows a
     * toast, and a permanent denial also opens the permission settings screen for the denied
     * permissions. The menu is dismissed in every outcome.
     */
    private void scanning() {
        XXPermissions.with(ActivityUtils.getTopActivity())
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        ActivityUtils.startActivity(CaptureActivity.class);
                        dismiss();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予相机权限");
                            XXPermissions.startPermissionActivity(ActivityUtils.getTopActivity(), permissions);
                        } else {
                            ToastUtils.showShort("获取相机权限失败");
                        }
                        dismiss();
                    }
                });
    }
}
