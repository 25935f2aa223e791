/*
 * Binds each GroupMemberInfo to a group_member_item_layout row. Rows whose account is exactly
 * "Add" or "Del" show a fixed icon and no name. Any other row loads its avatar from the icon URL
 * and shows the first non-empty value from a fixed order of names.
 */
package com.tencent.qcloud.tuikit.tuigroup.ui.view;

import android.text.TextUtils;
import android.widget.ImageView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tuikit.tuigroup.R;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupMemberInfo;

public class GroupAllMemberAdapter extends CommonQuickAdapter<GroupMemberInfo> {

    public GroupAllMemberAdapter() {
        super(R.layout.group_member_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupMemberInfo item) {
        // These account values are matched before any other member field is read, so such rows
        // need no icon URL or names.
        if (TextUtils.equals(item.getAccount(), "Add")) {
            helper.setImageResource(R.id.group_member_icon, R.drawable.add_group_member);
            helper.setText(R.id.group_member_name, "");
        } else if (TextUtils.equals(item.getAccount(), "Del")) {
            helper.setImageResource(R.id.group_member_icon, R.drawable.del_group_member);
            helper.setText(R.id.group_member_name, "");
        } else {
            ImageLoader.loadNetImage(getContext(), item.getIconUrl(), (ImageView) helper.getView(R.id.group_member_icon));

            // The order is the user remark cached in AccountManger, then the name card, the nick
            // name and the account. Example: with no remark, an empty name card and nick name
            // "Lee", the row shows "Lee". If all four are empty, the name stays blank.
            String name = "";
            if (!TextUtils.isEmpty(AccountManger.getInstance().getUserRemark(item.getAccount(), ""))) {
                name = AccountManger.getInstance().getUserRemark(item.getAccount(), "");
            } else if (!TextUtils.isEmpty(item.getNameCard())) {
                name = item.getNameCard();
            } else if (!TextUtils.isEmpty(item.getNickName())) {
                name = item.getNickName();
            } else if (!TextUtils.isEmpty(item.getAccount())) {
                name = item.getAccount();
            }
            helper.setText(R.id.group_member_name, name);
        }
    }

}
