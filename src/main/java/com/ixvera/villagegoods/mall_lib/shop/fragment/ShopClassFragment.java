/*
 * Shows a shop's category page: it loads the shop's header details and its two-level category
 * tree, lets the user pick a top-level category on the left to fill the right list with its
 * children, and opens search results for a chosen subcategory or for a search in this shop. shopId
 * comes from the fragment arguments and is sent with both requests; the detail response is kept in
 * infoBean, which drives the header and the collect button. Collecting posts a request and then a
 * FollowEvent, and onFollowEvent updates the count and button from such events.
 */
package com.ixvera.villagegoods.mall_lib.shop.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.MallRequestApi;
import com.ixvera.villagegoods.base.BaseFragment;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.adapter.CommodityTypeLeftAdapter;
import com.ixvera.villagegoods.mall_lib.adapter.CommodityTypeRightAdapter;
import com.ixvera.villagegoods.mall_lib.bean.CommodityTypeBean;
import com.ixvera.villagegoods.mall_lib.bean.ShopInfoBean;
import com.ixvera.villagegoods.mall_lib.databinding.FragmentShopClassBinding;
import com.ixvera.villagegoods.mall_lib.shop.beans.FollowEvent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * <p>
 * 分类
 */
public class ShopClassFragment extends BaseFragment<FragmentShopClassBinding>  implements CommodityTypeRightAdapter.OnClickListener, OnRefreshListener {
    /**
     * The left adapter holds top-level categories with a select flag; the right adapter shows the
     * children of whichever one is selected.
     */
    private CommodityTypeLeftAdapter leftAdapter;
    private CommodityTypeRightAdapter rightAdapter;

    /**
     * Read once in initViewsAndEvents; stays null if the fragment has no arguments, and is "" if
     * the key is missing.
     */
    private String shopId;
    /**
     * Null until getDet succeeds; follow, onFollowEvent, showData and setFollow all return early
     * while it is null.
     */
    private ShopInfoBean infoBean;

    /**
     * The first load runs through onRefresh, so the initial load and pull-to-refresh send the same
     * two requests.
     */
    @Override
    public void lazyInit(View mContainer, Bundle savedInstanceState) {
        onRefresh(binding.srlRefresh);
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        addTopMargin(binding.rlBar, 7);
        if (getArguments() != null) {
            shopId = getArguments().getString("shopId", "");
        }

        binding.srlRefresh.setOnRefreshListener(this);
        // Removing the item animator stops the change animation that notifyItemChanged would
        // otherwise play on rows whose selection flips.
        binding.rvLeftType.setItemAnimator(null);

        leftAdapter = new CommodityTypeLeftAdapter();
        binding.rvLeftType.setAdapter(leftAdapter);


        // Passing this registers the fragment as the right adapter's click listener, so child taps
        // arrive in onItemClick(int, int, int).
        rightAdapter = new CommodityTypeRightAdapter(this, true, 0);
        binding.rvRightType.setAdapter(rightAdapter);

        rightAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });


        // Keeps one row selected in a single pass. Example: row 0 selected, tap row 2: at i=0 row
        // 0 is cleared and redrawn; at i=2 row 2 is marked, redrawn and its children replace the
        // right list. Tapping the row already selected returns when the loop reaches it, so the
        // right list is not reloaded.
        leftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                for (int i = 0; i < leftAdapter.getData().size(); i++) {
                    CommodityTypeBean item = leftAdapter.getData().get(i);
                    if (item.isSelect()) {
                        if (position == i)
                            return;
                        item.setSelect(false);
                        leftAdapter.notifyItemChanged(i);
                    } else {
                        if (position == i) {
                            item.setSelect(true);
                            leftAdapter.notifyItemChanged(i);
                            rightAdapter.addNewData(leftAdapter.getItem(position).getChildren());
                        }
                    }
                }
            }
        });
        // Hidden when the logged-in user's id equals shopId, so the button is not offered on the
        // user's own shop; INVISIBLE keeps the button's space in the layout.
        binding.tvFollow.setVisibility(TextUtils.equals(AccountManger.getInstance().getUserId(), shopId) ? View.INVISIBLE : View.VISIBLE);
        binding.ivBack.setOnClickListener(this::onClick);
        binding.dtvSearch.setOnClickListener(this::onClick);
        binding.tvFollow.setOnClickListener(this::onClick);
    }

    @Override
    protected void onClickEvent(View view) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dtv_search) {
            //搜索
            Bundle bundle = new Bundle();
            bundle.putString("shopId", shopId);
            routeActivity("/search/SearchResultActivity", bundle);
        } else if (v.getId() == R.id.iv_back) {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        } else if (v.getId() == R.id.tv_follow) {
            //收藏
            follow();
        }
    }

    /**
     * 收藏商户
     */
    public void follow() {
        // Needs the shop id from a loaded infoBean, so taps before getDet succeeds do nothing.
        if (infoBean == null || TextUtils.isEmpty(infoBean.getUsermerchant_aid()))
            return;
        ProRequest.get(getActivity()).setUrl(MallRequestApi.getUrl("/api/m3092/62ecea6ad793d")).addParam("collect_id", infoBean.getUsermerchant_aid())
                .addParam("type", 4)
                .build().postAsync(new ICallback<BaseBean<JSONObject>>() {
                    @Override
                    public void onSuccess(BaseBean<JSONObject> data) {
                        // The new state is read from is_collection in the response data and sent
                        // with the shop id in a FollowEvent; onFollowEvent applies it to the count
                        // and the button.
                        if (data != null && data.isSucc() && infoBean != null) {
                            toast(data.getMsg());
                            EventBus.getDefault().post(new FollowEvent(infoBean.getUsermerchant_aid(), data.getData().getIntValue("is_collection")));
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }


                });
    }

    /**
     * 订阅收藏的刷新事件
     *
     * @param followEvent 收藏事件
     */
    @Subscribe
    public void onFollowEvent(FollowEvent followEvent) {
        // Events for other shops are ignored by comparing the event's id with this shop's id.
        if (followEvent == null || infoBean == null || !TextUtils.equals(followEvent.getUserId(), infoBean.getUsermerchant_aid())) {
            return;
        }
        infoBean.setIs_attention(followEvent.getFollow());
        // The count moves by one from its current value: with 10 and is_attention now 1 it becomes
        // 11; with is_attention now 0 it becomes 9.
        infoBean.setAttention_num(infoBean.getAttention_num() + (infoBean.getIs_attention() == 1 ? 1 : -1));
        setFollow();
    }


    /**
     * Fetches this shop's categories; the first one is marked selected and its children are shown
     * on the right.
     */
    private void getTypeData() {
        ProRequest.get(mActivity).setUrl(MallRequestApi.getUrl("/api/m3092/62eb247158116"))
                .addParam("usermerchant_aid", shopId)
                .build().postAsync(new ICallback<BaseBean<List<CommodityTypeBean>>>() {

            @Override
            public void onSuccess(BaseBean<List<CommodityTypeBean>> data) {
                if (isDetached() || !isAdded())
                    return;
                if (data.isSucc() && data.getData() != null) {
                    if (!data.getData().isEmpty()) {
                        // The flag is set before the list goes to the left adapter, so the first
                        // row draws as selected without an extra notify.
                        data.getData().get(0).setSelect(true);
                        rightAdapter.addNewData(data.getData().get(0).getChildren());
                    }
                    leftAdapter.addNewData(data.getData());
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }

        });
    }

    /**
     * Fetches the shop header data for shopId, sending the current user's id as well; this request
     * alone ends the refresh indicator.
     */
    private void getDet() {
        ProRequest.get(mActivity).setUrl(MallRequestApi.getUrl("/api/m3092/62bd4c9ecfec8"))
                .addParam("usermerchant_aid", shopId)
                .addParam("user_id", AccountManger.getInstance().getUserId())
                .build().postAsync(true, new ICallback<BaseBean<ShopInfoBean>>() {

            @Override
            public void onSuccess(BaseBean<ShopInfoBean> data) {
                if (!isAdded() || isDetached())
                    return;
                if (binding.srlRefresh != null) {
                    // Called on success before the data check, so the spinner stops even when the
                    // response reports failure.
                    binding.srlRefresh.finishRefresh();
                }
                if (data != null && data.isSucc()) {
                    infoBean = data.getData();
                    showData();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (isAdded()) {
                    isDetached();
                }
                if (binding.srlRefresh != null) {
                    binding.srlRefresh.finishRefresh(false);
                }
            }

        });
    }

    /**
     * 展示
     */
    private void showData() {
        if (infoBean == null)
            return;
        ImageLoader.loadNetImage(getContext(), infoBean.getUsermerchant_store_logo(), binding.civAvatar);
        binding.tvName.setText(infoBean.getUsermerchant_store_name());
        binding.rbvMasterStarUser.setSelectedNumber(infoBean.getUsermerchant_store_star());
        setFollow();
    }

    /**
     * 收藏
     */
    private void setFollow() {
        if (infoBean == null)
            return;
        // StringUtils.getWanStr formats the count before the 人收藏 suffix is added.
        binding.tvFollowNum.setText(StringUtils.getWanStr(infoBean.getAttention_num()) + "人收藏");
        binding.tvFollow.setText(infoBean.getIs_attention() == 1 ? "已收藏" : "收藏");
        // A resource id of 0 clears the left drawable, so the collected state shows text only and
        // the uncollected state shows the ic_collect_un icon.
        binding.tvFollow.setCompoundDrawablesWithIntrinsicBounds(infoBean.getIs_attention() == 1 ? 0 : R.mipmap.ic_collect_un, 0, 0, 0);
    }


    /**
     * childrenLayoutPosition picks the category in the right adapter and childrenItemPosition
     * picks its child; that child's goodscategory_aid is sent as sortId together with shopId.
     * parentLayoutPosition is not used.
     */
    @Override
    public void onItemClick(int parentLayoutPosition, int childrenLayoutPosition, int childrenItemPosition) {
        //商品列表
        Bundle bundle = new Bundle();
        bundle.putString("sortId", rightAdapter.getItem(childrenLayoutPosition).getChildren().get(childrenItemPosition).getGoodscategory_aid());
        bundle.putString("shopId", shopId);
        routeActivity("/search/SearchResultActivity", bundle);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Both requests start together and finish independently; neither waits for the other.
        getDet();
        getTypeData();
    }
}
