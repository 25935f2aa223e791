/*
 * Centered popup inviting the user to join an existing group-buy entry. It shows how many people
 * are still needed, a countdown to the entry's timeout, and the participants' avatars followed by
 * one blank slot. The title names the first participant. The join button calls Listener.onConfirm
 * and closes the popup. Dismissal cancels the countdown timer. onCreate reads joinBean and its
 * user list without checks, so neither may be null.
 */
package com.ixvera.villagegoods.mall_lib.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.villagegoods.base.utils.CountDownTimerUtils;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.adapter.JoinCollageAdapter;
import com.ixvera.villagegoods.mall_lib.bean.CommodityDetBean;
import com.ixvera.villagegoods.mall_lib.databinding.DialogJoinCollageBinding;
import com.blankj.utilcode.util.ConvertUtils;
import com.lxj.xpopup.core.CenterPopupView;

import java.lang.ref.WeakReference;

/**
 * Description:参加拼单
 */
public class JoinCollageDialog extends CenterPopupView {

    private DialogJoinCollageBinding binding;

    private JoinCollageAdapter collageAdapter;

    private CommodityDetBean.JoinBean joinBean;

    private Listener listener;

    public JoinCollageDialog(@NonNull Context context, CommodityDetBean.JoinBean joinBean, Listener listener) {
        super(context);
        this.joinBean = joinBean;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_join_collage;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DialogJoinCollageBinding.bind(getPopupImplView());
        binding.tvNumber.setText(String.valueOf(joinBean.getFew_people()));

        //倒计时
        CountDownTimerUtils.getTimeStr((int) (joinBean.getTimeout() - System.currentTimeMillis() / 1000), new WeakReference<View>(binding.tvTime), "00:00:00");

        binding.rvAvatar.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first avatar sits flush left; each later avatar gets a 12dp gap before it.
                outRect.left = parent.getChildAdapterPosition(view) == 0 ? 0 : ConvertUtils.dp2px(12);
            }
        });

        // With no participants, the title keeps its layout text.
        if (!joinBean.getUser_list().isEmpty())
            binding.tvTitle.setText("参与" + joinBean.getUser_list().get(0).getUser_nickname() + "的拼单");

        binding.rvAvatar.setAdapter(collageAdapter = new JoinCollageAdapter());
        collageAdapter.addNewData(joinBean.getUser_list());
        // An empty UserListBean appended after the real participants gives one extra cell at the
        // end of the row.
        collageAdapter.addData(new CommodityDetBean.JoinBean.UserListBean());

        binding.tvJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onConfirm();
                }
                // The popup closes whether or not a listener was supplied.
                dismiss();
            }
        });

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    @Override
    protected void onDismiss() {
        // The timer is cancelled through a static call with no argument, before the base dismissal
        // runs.
        CountDownTimerUtils.cancelTimer();
        super.onDismiss();
    }

    public interface Listener {

        void onConfirm();
    }
}
