/*
 * Confirmation popup for removing group members: the constructor stores the member names and a
 * callback, and onCreate binds the layout and writes a title that lists every name. Both buttons
 * go to onClick, which calls the callback only for the right button and dismisses the popup in
 * either case.
 */
package com.tencent.qcloud.tuikit.tuicontact.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.qcloud.tuikit.tuicontact.R;
import com.tencent.qcloud.tuikit.tuicontact.databinding.DialogGroupMemberDelBinding;

import java.util.List;

public class GroupMemberDelDialog extends CenterPopupView {
    private DialogGroupMemberDelBinding binding;
    private List<String> friendNames;
    private IDialogListener dialogListener;

    public GroupMemberDelDialog(Context context,List<String> friendNames, IDialogListener dialogListener) {
        super(context);
        this.dialogListener = dialogListener;
        this.friendNames = friendNames;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_group_member_del;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        binding= DialogGroupMemberDelBinding.bind(getPopupImplView());

        String numbers = "";
        // A separator is added only once the text is non-empty, so ["A","B","C"] gives "A、B、C" and
        // an empty list leaves the names part blank.
        for (String number:friendNames) {
            if(TextUtils.isEmpty(numbers)){
                numbers =number;
            }else{
                numbers+="、"+number;
            }
        }
        binding.txtTitle.setText("确定要删除群成员" + numbers + "？");

        binding.btnLeft.setOnClickListener(this::onClick);
        binding.btnRight.setOnClickListener(this::onClick);



    }

    /**
     * The left button only dismisses; with a null listener the right button does the same.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.btn_left) {
        } else if (v.getId() == R.id.btn_right) {
            if (dialogListener != null) {
                dialogListener.rightClick();
            }
        }
        dismiss();
    }

    public interface IDialogListener {
        void rightClick();
    }
}
