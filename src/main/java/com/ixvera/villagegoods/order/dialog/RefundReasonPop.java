/*
 * Bottom sheet listing PostSaleTypeBean choices under an optional title. The user toggles a single
 * selection and confirms it to a Listener together with a position. Selection flags live on the
 * caller's beans, which are shared with RefundReasonAdapter. The bean reported is the first one
 * flagged as selected, while the position reported is mPosition, the last tapped row.
 */
package com.ixvera.villagegoods.order.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.villagegoods.order.R;
import com.ixvera.villagegoods.order.adapter.RefundReasonAdapter;
import com.ixvera.villagegoods.order.bean.PostSaleTypeBean;
import com.ixvera.villagegoods.order.databinding.PopRefundReasonBinding;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class RefundReasonPop extends BottomPopupView {
    private PopRefundReasonBinding binding;


    private RefundReasonAdapter mAdapter;
    private List<PostSaleTypeBean> list;
    private String title;
    private Listener onclick;
    /**
     * Index of the last tapped row; it stays 0 until a row is tapped, even if a bean arrives
     * already selected.
     */
    private int mPosition;


    public RefundReasonPop(@NonNull Context context, String title, List<PostSaleTypeBean> list, Listener onclick) {
        super(context);
        this.title = title;
        this.list = list;
        this.onclick = onclick;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_refund_reason;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = PopRefundReasonBinding.bind(getPopupImplView());
        mAdapter = new RefundReasonAdapter(list);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                mPosition = position;
                // Single-choice toggle: re-tapping the selected row clears it, and any other tap
                // clears all flags and selects only that row.
                if (list.get(position).isSelect()) {
                    list.get(position).setSelect(false);
                    adapter.notifyItemChanged(position);
                } else {
                    for (PostSaleTypeBean bean : list) {
                        bean.setSelect(false);
                    }
                    list.get(position).setSelect(true);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // Adds 8 dp above the first row and 8 dp below the last row; middle rows get no extra
        // offset. With a single item only the top gap applies, because the first branch matches
        // position 0 before the last-row check.
        binding.rcvRefundReason.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                //设置第一个
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = ConvertUtils.dp2px(8);

                    //设置最后一个
                } else if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
                    outRect.bottom = ConvertUtils.dp2px(8);
                } else {
                    outRect.top = 0;
                    outRect.bottom = 0;
                }
            }
        });
        binding.rcvRefundReason.setAdapter(mAdapter);

        // When StringUtils.isEmpty reports the title empty, the layout's own title text stays.
        if (!StringUtils.isEmpty(title)) {
            binding.tvRefundReasonTitle.setText(title);
        }

        if (list != null && list.size() > 0) {
            mAdapter.addNewData(list);
        }

        binding.tvRefundReasonCancel.setOnClickListener(this::onViewClicked);
        binding.tvRefundReasonOk.setOnClickListener(this::onViewClicked);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_refund_reason_cancel) {
            dismiss();
        } else if (view.getId() == R.id.tv_refund_reason_ok) {
            // With no listener the OK button does nothing, not even dismiss.
            if (onclick != null) {

                PostSaleTypeBean bean = null;
                for (PostSaleTypeBean item : list) {
                    if (item.isSelect()) {
                        bean = item;
                        break;
                    }
                }

                // No flagged bean means no choice: a short toast appears and the sheet stays open.
                if (bean == null) {
                    ToastUtils.showShort("请选择");
                    return;
                }

                onclick.onClickOk(bean, mPosition);
                dismiss();
            }
        }
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 70% of the app screen height, e.g. 2000 px gives 1400 px; shorter
        // lists can stay smaller.
        return (int) (ScreenUtils.getAppScreenHeight() * 0.7);
    }


    public interface Listener {
        void onClickOk(PostSaleTypeBean bean, int pos);
    }
}
