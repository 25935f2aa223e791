/*
 * Shows a drop-down panel with a shadow that lays the given category list out in a three-column
 * grid and reports a newly tapped category by its position. Selection is kept in the category
 * beans themselves. A tap on an unselected item clears every flag, marks that item and calls
 * ItemClickCallBack.itemClick, while a tap on the item already selected does nothing.
 */
package com.ixvera.villagegoods.mall_lib.dialog;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.adapter.ClassDetailsOpenTypeAdapter;
import com.ixvera.villagegoods.mall_lib.bean.CommodityTypeBean;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

public class TypePartShadowPopupView extends PartShadowPopupView {

    private Context context;
    private List<CommodityTypeBean> typeList;
    /**
     * 点击回调
     */
    private ItemClickCallBack clickCallBack;
    /**
     * 构造
     *
     * @param typeList      分类列表
     * @param clickCallBack 回调
     */
    public TypePartShadowPopupView(Context context, List<CommodityTypeBean> typeList,ItemClickCallBack clickCallBack) {
        super(context);
        this.context = context;
        this.typeList = typeList;
        this.clickCallBack = clickCallBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_opendown_type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView mRvOpenType = findViewById(R.id.rv_open_type);
        mRvOpenType.setLayoutManager(new GridLayoutManager(context, 3));

        ClassDetailsOpenTypeAdapter mListAdapter = new ClassDetailsOpenTypeAdapter();
        mListAdapter.addNewData(typeList);
        mRvOpenType.setAdapter(mListAdapter);

        // Removes the item animator, so the full refresh after a tap redraws cells without change
        // animations.
        mRvOpenType.setItemAnimator(null);

        mListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Re-tapping the selected category is ignored, so the callback fires only when the
            // choice changes.
            if (!mListAdapter.getData().get(position).isSelect()){
                //取消原来的
                for (CommodityTypeBean data:mListAdapter.getData()) {
                    data.setSelect(false);
                }
                //设置现在的
                mListAdapter.getData().get(position).setSelect(true);
                mListAdapter.notifyDataSetChanged();

                // Called without a null check, so a callback must be supplied to the constructor;
                // it receives the grid position, not the bean.
                clickCallBack.itemClick(position);
            }
        });

    }


    public interface ItemClickCallBack{
        void itemClick(int position);
    }


}
