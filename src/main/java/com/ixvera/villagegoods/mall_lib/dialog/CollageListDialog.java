/*
 * Shows a centered popup listing the group-buy entries passed in at construction. Tapping an
 * entry's buy button hands that entry to the caller's Listener and closes the popup. The list and
 * listener are only read once onCreate has bound the layout. The popup's height is capped relative
 * to the screen.
 */
package com.ixvera.villagegoods.mall_lib.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.adapter.CommodityDetCollageAdapter;
import com.ixvera.villagegoods.mall_lib.bean.CommodityDetBean;
import com.ixvera.villagegoods.mall_lib.databinding.DialogCollageListBinding;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

/**
 * Description:参加拼单
 */
public class CollageListDialog extends CenterPopupView {

    private DialogCollageListBinding binding;
    private List<CommodityDetBean.JoinBean> join_list;
    private CommodityDetCollageAdapter collageAdapter;
    private Listener listener;

    public CollageListDialog(@NonNull Context context, List<CommodityDetBean.JoinBean> join_list, Listener listener) {
        super(context);
        this.join_list = join_list;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_collage_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must follow super.onCreate, because getPopupImplView is the inflated content
        // view that the layout ids are looked up in.
        binding = DialogCollageListBinding.bind(getPopupImplView());

        binding.rvAvatar.setAdapter(collageAdapter = new CommodityDetCollageAdapter());
        collageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only the buy button reacts; any other child view of a row is ignored. The popup
                // closes even when no listener was given.
                if (view.getId()==R.id.tv_buy){
                    if (listener!=null){
                        listener.onBuy(collageAdapter.getItem(position));
                    }
                    dismiss();
                }
            }
        });

        // Rows come from the list handed to the constructor.
        collageAdapter.addNewData(join_list);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getMaxHeight() {
        // The cap is 70% of the app screen height. For example, a 2000 px screen allows at most
        // 1400 px, and longer lists scroll inside that.
        return (int) (ScreenUtils.getAppScreenHeight() * 0.7);
    }

    public interface Listener {

        void onBuy(CommodityDetBean.JoinBean data);
    }
}
