/*
 * Binds the activity_group_manager layout, whose root is a LinearLayout, to ten typed child views:
 * a Switch, three LinearLayouts, three LineControllerViews, a RecyclerView, a TitleBarLayout and a
 * TextView. The inflate overloads build the tree from the layout and always route it through bind,
 * so both paths apply the same checks. bind looks up the ten ids in a fixed order. The private
 * constructor runs only once all ten are found, so callers can use every field without a null
 * check.
 */
package com.tencent.qcloud.tuikit.tuigroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuicore.component.LineControllerView;
import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuigroup.R;

public final class ActivityGroupManagerBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Switch btnSwitch;

    @NonNull
    public final LinearLayout groupInvitationConfirmation;

    @NonNull
    public final LinearLayout groupManageAddMuteMember;

    @NonNull
    public final LineControllerView groupManageMuteAll;

    @NonNull
    public final RecyclerView groupManageMutedMemberList;

    @NonNull
    public final LineControllerView groupManageSetManager;

    @NonNull
    public final TitleBarLayout groupManageTitleBar;

    @NonNull
    public final LineControllerView groupOwnerTransfer;

    @NonNull
    public final LinearLayout llJoinGroup;

    @NonNull
    public final TextView tvDissolution;

    private ActivityGroupManagerBinding(@NonNull LinearLayout rootView, @NonNull Switch btnSwitch,
            @NonNull LinearLayout groupInvitationConfirmation, @NonNull LinearLayout groupManageAddMuteMember,
            @NonNull LineControllerView groupManageMuteAll, @NonNull RecyclerView groupManageMutedMemberList,
            @NonNull LineControllerView groupManageSetManager, @NonNull TitleBarLayout groupManageTitleBar,
            @NonNull LineControllerView groupOwnerTransfer, @NonNull LinearLayout llJoinGroup,
            @NonNull TextView tvDissolution) {
        this.rootView = rootView;
        this.btnSwitch = btnSwitch;
        this.groupInvitationConfirmation = groupInvitationConfirmation;
        this.groupManageAddMuteMember = groupManageAddMuteMember;
        this.groupManageMuteAll = groupManageMuteAll;
        this.groupManageMutedMemberList = groupManageMutedMemberList;
        this.groupManageSetManager = groupManageSetManager;
        this.groupManageTitleBar = groupManageTitleBar;
        this.groupOwnerTransfer = groupOwnerTransfer;
        this.llJoinGroup = llJoinGroup;
        this.tvDissolution = tvDissolution;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent, so nothing is attached and no parent
        // supplies layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false here and calling addView afterwards keeps the parent's layout params on
        // the root, and bind still runs on the layout's own complete tree. A null parent with
        // attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.activity_group_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGroupManagerBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump to the error path below, and id always
        // holds the id of the lookup that just ran. For example, if the layout lacks ll_joinGroup,
        // the first eight views are found and id is R.id.ll_joinGroup at the break, so the message
        // names that id. tv_dissolution is never looked up.
        missingId: {
            id = R.id.btnSwitch;
            // findChildViewById searches the root's descendants, and its result is cast to the
            // declared type. An id that belongs to another widget class therefore throws
            // ClassCastException here rather than failing the null check.
            Switch btnSwitch = ViewBindings.findChildViewById(rootView, id);
            if (btnSwitch == null) {
                break missingId;
            }

            id = R.id.group_invitation_confirmation;
            LinearLayout groupInvitationConfirmation = ViewBindings.findChildViewById(rootView, id);
            if (groupInvitationConfirmation == null) {
                break missingId;
            }

            id = R.id.group_manage_add_mute_member;
            LinearLayout groupManageAddMuteMember = ViewBindings.findChildViewById(rootView, id);
            if (groupManageAddMuteMember == null) {
                break missingId;
            }

            id = R.id.group_manage_mute_all;
            LineControllerView groupManageMuteAll = ViewBindings.findChildViewById(rootView, id);
            if (groupManageMuteAll == null) {
                break missingId;
            }

            id = R.id.group_manage_muted_member_list;
            RecyclerView groupManageMutedMemberList = ViewBindings.findChildViewById(rootView, id);
            if (groupManageMutedMemberList == null) {
                break missingId;
            }

            id = R.id.group_manage_set_manager;
            LineControllerView groupManageSetManager = ViewBindings.findChildViewById(rootView, id);
            if (groupManageSetManager == null) {
                break missingId;
            }

            id = R.id.group_manage_title_bar;
            TitleBarLayout groupManageTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (groupManageTitleBar == null) {
                break missingId;
            }

            id = R.id.group_owner_transfer;
            LineControllerView groupOwnerTransfer = ViewBindings.findChildViewById(rootView, id);
            if (groupOwnerTransfer == null) {
                break missingId;
            }

            id = R.id.ll_joinGroup;
            LinearLayout llJoinGroup = ViewBindings.findChildViewById(rootView, id);
            if (llJoinGroup == null) {
                break missingId;
            }

            id = R.id.tv_dissolution;
            TextView tvDissolution = ViewBindings.findChildViewById(rootView, id);
            if (tvDissolution == null) {
                break missingId;
            }

            return new ActivityGroupManagerBinding((LinearLayout) rootView, btnSwitch, groupInvitationConfirmation,
                    groupManageAddMuteMember, groupManageMuteAll, groupManageMutedMemberList, groupManageSetManager,
                    groupManageTitleBar, groupOwnerTransfer, llJoinGroup, tvDissolution);
        }
        // getResourceName gives the full name with package, type and entry, so the message reads
        // like Missing required view with ID: <package>:id/ll_joinGroup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
