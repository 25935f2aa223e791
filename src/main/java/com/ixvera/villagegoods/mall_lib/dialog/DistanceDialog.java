/*
 * Drop-down popup offering a fixed list of distance options. A tap marks only that row as
 * selected. After a short delay, the row is reported to the Listener and the popup closes, so the
 * new highlight is visible first. The option list is rebuilt in each onCreate.
 */
package com.ixvera.villagegoods.mall_lib.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.adapter.DistanceDialogListAdapter;
import com.ixvera.villagegoods.mall_lib.bean.DistanceDialogListBean;
import com.ixvera.villagegoods.mall_lib.databinding.DialogDistanceBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

public class DistanceDialog extends PartShadowPopupView {

    private DialogDistanceBinding binding;
    private DistanceDialogListAdapter listAdapter;
    private Listener listener;

    public DistanceDialog(@NonNull Context context, Listener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_distance;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DialogDistanceBinding.bind(getPopupImplView());
        // With the item animator removed, the full refresh after a tap redraws the rows without
        // change animations.
        binding.rvContent.setItemAnimator(null);

        binding.rvContent.setAdapter(listAdapter = new DistanceDialogListAdapter());
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, final int position) {
                // Single choice: exactly the tapped row ends up selected and every other row is
                // cleared.
                for (int i = 0; i < listAdapter.getData().size(); i++) {
                    listAdapter.getItem(i).setSelect(i == position);
                }
                listAdapter.notifyDataSetChanged();

                // The 300 ms delay lets the new highlight show before closing. dismiss sits inside
                // the listener check, so without a listener the popup stays open with the row
                // still selected.
                binding.rvContent.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onSelect(listAdapter.getItem(position));
                            dismiss();
                        }
                    }
                }, 300);
            }
        });

        // After the first entry, the options run in ascending order of distance: 300, 500, 1000
        // and 3000.
        List<DistanceDialogListBean> list = new ArrayList<>();
        list.add(new DistanceDialogListBean("不限", -1, true));
        list.add(new DistanceDialogListBean("300米以内", 300));
        list.add(new DistanceDialogListBean("500米以内", 500));
        list.add(new DistanceDialogListBean("1000米以内", 1000));
        list.add(new DistanceDialogListBean("3000米以内", 3000));

        listAdapter.addNewData(list);
    }

    public interface Listener {
        void onSelect(DistanceDialogListBean data);
    }
}
