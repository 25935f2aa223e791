/*
 * Shows the signed-in user's shopping cart, grouped by shop, above a two-column paged list of
 * recommended goods, both reloaded by pull-to-refresh. Cart data lives in cartAdapter as shop
 * groups, each holding its own cart_list. Taps on quantity, spec and check marks change those
 * beans in place first and then post the change to the server. upSelect then recomputes the
 * settlement count and total from the selected beans. A manage mode swaps the price and settlement
 * controls for delete and move-to-favourites actions on the selected items. Settlement is checked
 * by the server before the selected beans are handed to PlaceOrderActivity.
 */
package com.ixvera.villagegoods.mall_lib.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.ixvera.base.utils.ClickUtil;
import com.ixvera.base.utils.MoneyUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.bean.ListBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.MallRequestApi;
import com.ixvera.villagegoods.base.BaseFragment;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.mall_lib.MallMainActivity;
import com.ixvera.villagegoods.mall_lib.PlaceOrderActivity;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.ShoppingCartActivity;
import com.ixvera.villagegoods.mall_lib.adapter.CommodityListAdapter;
import com.ixvera.villagegoods.mall_lib.adapter.ShoppingCartShopAdapter;
import com.ixvera.villagegoods.mall_lib.bean.CommodityDetBean;
import com.ixvera.villagegoods.mall_lib.bean.CommodityListBean;
import com.ixvera.villagegoods.mall_lib.bean.ShoppingCartBean;
import com.ixvera.villagegoods.mall_lib.bean.ShoppingCartListBean;
import com.ixvera.villagegoods.mall_lib.databinding.FragmentShoppingCartBinding;
import com.ixvera.villagegoods.mall_lib.dialog.SpecificationPopup;
import com.ixvera.villagegoods.mall_lib.event.RefrelsShoppingCartEvent;
import com.ixvera.villagegoods.mall_lib.shop.ShopMainActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * A refresh resets paging and reloads both the cart and the recommendations; load-more only pages
 * the recommendations.
 */
public class ShoppingCartFragment extends BaseFragment<FragmentShoppingCartBinding> implements OnRefreshLoadMoreListener {
    /**
     * Adapter for the recommended goods under the cart; onRefresh replaces its data and onLoadMore
     * appends to it.
     */
    private CommodityListAdapter listAdapter;
    /**
     * Outer adapter whose items are shop groups; getAdapterMap() maps a group position to that
     * group's inner item adapter, and that entry may be null, as the checks below allow.
     */
    protected ShoppingCartShopAdapter cartAdapter;
    /**
     * While true, quantity and spec taps are ignored and the bottom bar shows delete and collect
     * instead of price and settlement.
     */
    private boolean isManage = false;
    /**
     * Kept so an open spec popup can be dismissed before a new one is built, and from inside its
     * own confirm callback.
     */
    private BasePopupView specificationPopup;
    /**
     * Optional shop filter from the arguments; when non-empty the cart request sends store_type 1
     * with this id, otherwise store_type 0.
     */
    private String shopId;
    /**
     * One-based page of recommendations; a failed load-more steps it back so the same page is
     * asked for again.
     */
    private int page = 1;
    private String mLiveStream;

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
        // The first visible load goes through onRefresh, so both the cart and page 1 of
        // recommendations are fetched.
        onRefresh(binding.srlRefresh);
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        addTopMargin(binding.rlBar);
        if (getArguments() != null) {
            // Stays null when the argument is absent, which getCartList treats as the whole cart.
            shopId = getArguments().getString("shopId", null);
        }
        // The back arrow is shown only when the host is ShoppingCartActivity; other hosts get no
        // back control here.
        binding.ivBack.setVisibility(getActivity() instanceof ShoppingCartActivity ? View.VISIBLE : View.GONE);
        binding.rvRecommend.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.rvRecommend.setAdapter(listAdapter = new CommodityListAdapter());
        listAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Bundle bundle = new Bundle();
            // The detail screen receives the tapped recommendation's aid under the key "id".
            bundle.putString("id", listAdapter.getData().get(position).getAid());
            routeActivity("/malllib/CommodityDetActivity", bundle);
        });

        // With no item animator, the many notifyItemChanged calls below redraw rows directly
        // instead of running a change animation on each tap.
        binding.rvContent.setItemAnimator(null);

        // Item-level clicks arrive with position inside the shop's cart_list and fatherPos as the
        // shop group index.
        binding.rvContent.setAdapter(cartAdapter = new ShoppingCartShopAdapter(new ShoppingCartShopAdapter.OnItemSonChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, final int position, final int fatherPos) {
                final ShoppingCartBean shoppingCartBean = cartAdapter.getData().get(fatherPos).getCart_list().get(position);
                int id = view.getId();
                if (id == R.id.tv_specificationMore) {
                    if (!ClickUtil.canClick()) {
                        return;
                    }
                    if (isManage)
                        return;
                    // Spec details are fetched once per cart item and cached on the bean, so later
                    // taps open the dialog without a request.
                    if (shoppingCartBean.getCommodityDetBean() == null) {
                        getDet(position, fatherPos);
                    } else {
                        showSkuDialog(position, fatherPos);
                    }

                } else if (id == R.id.iv_jian) {
                    //减
                    if (isManage)
                        return;
                    // Only counts above 1 are lowered, so the quantity never drops below 1; at 1
                    // the tap only shows a toast.
                    if (shoppingCartBean.getNum() > 1) {
                        shoppingCartBean.setNum(shoppingCartBean.getNum() - 1);
                        // The inner adapter for this group may not exist yet or may hold fewer
                        // rows than position, in which case only the bean changes and no server
                        // update is sent.
                        if (cartAdapter.getAdapterMap().get(fatherPos) != null) {
                            if (cartAdapter.getAdapterMap().get(fatherPos).getData().size() > position) {
                                // The "number" payload asks the row to redraw just its quantity;
                                // setCartNum then sends the already-changed count.
                                cartAdapter.getAdapterMap().get(fatherPos).notifyItemChanged(position, "number");
                                setCartNum(cartAdapter.getData().get(fatherPos).getCart_list().get(position));
                            }
                        }
                        // The total is recomputed locally right away without waiting for the
                        // server reply.
                        upSelect();
                    } else {
                        toast("数量不能小于0");
                    }
                } else if (id == R.id.iv_jia) {
                    //加
                    if (isManage)
                        return;
                    // Raising is capped at stock, for example with stock 3 and a count of 3 the
                    // tap shows a toast instead of reaching 4.
                    if (shoppingCartBean.getNum() < cartAdapter.getData().get(fatherPos).getCart_list().get(position).getStock()) {
                        shoppingCartBean.setNum(shoppingCartBean.getNum() + 1);
                        if (cartAdapter.getAdapterMap().get(fatherPos) != null) {
                            if (cartAdapter.getAdapterMap().get(fatherPos).getData().size() > position) {
                                cartAdapter.getAdapterMap().get(fatherPos).notifyItemChanged(position, "number");
                                setCartNum(cartAdapter.getData().get(fatherPos).getCart_list().get(position));
                            }
                        }
                        upSelect();
                    } else {
                        toast("数量不能超过库存数量");
                    }

                } else if (id == R.id.iv_check) {
                    //选中
                    shoppingCartBean.setSelect(!shoppingCartBean.isSelect());
                    if (cartAdapter.getAdapterMap().get(fatherPos) != null) {
                        // Redraws only the item's check mark in the inner list.
                        cartAdapter.getAdapterMap().get(fatherPos).notifyItemChanged(position, "check");
                    }
                    // The bottom select-all icon follows cartAdapter.isSelectAll(), which is read
                    // after this item has been toggled.
                    binding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(cartAdapter.isSelectAll() ? R.mipmap.ic_check_selected : R.mipmap.ic_check_unselected, 0, 0, 0);
                    // The group row is also refreshed with the "check" payload so its own check
                    // mark reflects the item change.
                    cartAdapter.notifyItemChanged(fatherPos, "check");
                    upSelect();

                    // chooseCart gets the item's aid with 1 for selected and 0 for unselected.
                    chooseCart(shoppingCartBean.getAid(), shoppingCartBean.isSelect() ? 1 : 0);

                }
            }
        }));
        // Group-level clicks: the shop check mark and the shop name.
        cartAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ShoppingCartListBean baseBean = cartAdapter.getItem(position);
                if (view.getId() == R.id.iv_check) {
                    // Flipping the group's select-all changes the check mark of every item in the
                    // group, so the whole group row is redrawn.
                    baseBean.setSelectAll(!baseBean.isSelectAll());
                    cartAdapter.notifyItemChanged(position);
                    binding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(cartAdapter.isSelectAll() ? R.mipmap.ic_check_selected : R.mipmap.ic_check_unselected, 0, 0, 0);
                    String cartIds = "";
                    // Joins every item aid in this group with commas, e.g. items a, b and c give
                    // "a,b,c", whether or not they were selected before.
                    for (ShoppingCartBean bean : baseBean.getCart_list()) {
                        if (TextUtils.isEmpty(cartIds)) {
                            cartIds = bean.getAid();
                        } else {
                            cartIds += "," + bean.getAid();
                        }
                    }
                    chooseCart(cartIds, baseBean.isSelectAll() ? 1 : 0);
                    upSelect();
                } else if (view.getId() == R.id.tv_shopName) {
                    Bundle bundle = new Bundle();
                    bundle.putString("shopId",
                            String.valueOf(baseBean.getShop_info().getUsermerchant_aid()));
                    openActivity(ShopMainActivity.class, bundle);
                }
            }
        });

        binding.srlRefresh.setOnRefreshLoadMoreListener(this);

        binding.includedNoData.tvBuy.setOnClickListener(this);

        binding.ivBack.setOnClickListener(this);
        // Manage and select-all call onClickEvent directly; the other controls register the
        // fragment itself as their listener.
        binding.tvManage.setOnClickListener(this::onClickEvent);
        binding.tvSelectAll.setOnClickListener(this::onClickEvent);
        binding.tvSettlement.setOnClickListener(this);
        binding.tvDelete.setOnClickListener(this);
        binding.tvCollect.setOnClickListener(this);

        // A cart opened for a specific shop is loaded at once here.
        if (!TextUtils.isEmpty(shopId))
            onRefresh(binding.srlRefresh);

        // A cached JSON config may carry a title under "shopcar"; with no config the layout's own
        // title stays, and a non-string value there would fail the CharSequence cast.
        String txtConfig = SPUtils.getInstance().getString("txtConfig");
        if (!TextUtils.isEmpty(txtConfig)) {
            Map map = (Map) JSON.parse(txtConfig);
            binding.tvName.setText((CharSequence) map.get("shopcar"));
        }
    }

    @Override
    protected void onClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.tv_manage) {

            // Leaving manage mode restores the price and settlement controls, and upSelect
            // refreshes their text from the current selection.
            if (isManage) {
                isManage = false;

                binding.tvManage.setText("管理");
                binding.tvManage.setTextColor(getContext().getResources().getColor(R.color.color_333333));
                binding.tvCollect.setVisibility(View.GONE);
                binding.tvDelete.setVisibility(View.GONE);
                binding.tvPriceTitle.setVisibility(View.VISIBLE);
                binding.tvPriceSy.setVisibility(View.VISIBLE);
                binding.tvPrice.setVisibility(View.VISIBLE);
                binding.tvSettlement.setVisibility(View.VISIBLE);
                upSelect();
            } else {
                // Entering manage mode hides pricing and settlement and shows the delete and
                // collect actions.
                isManage = true;
                binding.tvManage.setText("完成");
                binding.tvManage.setTextColor(getContext().getResources().getColor(R.color.theme_color));
                binding.tvCollect.setVisibility(View.VISIBLE);
                binding.tvDelete.setVisibility(View.VISIBLE);
                binding.tvPriceTitle.setVisibility(View.GONE);
                binding.tvPriceSy.setVisibility(View.GONE);
                binding.tvPrice.setVisibility(View.GONE);
                binding.tvSettlement.setVisibility(View.GONE);
            }
        } else if (id == R.id.tv_selectAll) {
            if (cartAdapter != null) {
                // The icon is set from the state before toggling: a fully selected cart becomes
                // unselected and any other state becomes fully selected.
                if (cartAdapter.isSelectAll()) {
                    binding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_check_unselected, 0, 0, 0);
                } else {
                    binding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_check_selected, 0, 0, 0);
                }

                // After this flip, isSelectAll() reports the new state, which is what chooseCart
                // receives below.
                cartAdapter.selectAll(!cartAdapter.isSelectAll());
            }

            String cartIds = "";
            // Every item aid in every group is collected, since select-all changes all of them.
            for (int i = 0; i < cartAdapter.getData().size(); i++) {
                for (ShoppingCartBean bean : cartAdapter.getItem(i).getCart_list()) {
                    if (TextUtils.isEmpty(cartIds)) {
                        cartIds = bean.getAid();
                    } else {
                        cartIds += "," + bean.getAid();
                    }
                }
            }
            chooseCart(cartIds, cartAdapter.isSelectAll() ? 1 : 0);
            upSelect();
        } else if (id == R.id.tv_settlement) {
            // Scans for at least one selected item, breaking out of both loops at the first hit.
            boolean select = false;
            for (ShoppingCartListBean baseBean : cartAdapter.getData()) {
                for (ShoppingCartBean bean : baseBean.getCart_list()) {
                    if (bean.isSelect()) {
                        select = true;
                        break;
                    }
                }
                if (select)
                    break;
            }
            if (!select) {
                toast("请选择需要结算的商品");
                return;
            }

            // The server check runs before any order screen opens.
            checkGoodsNum();
        } else if (id == R.id.tv_delete) {
            boolean select = false;
            for (ShoppingCartListBean baseBean : cartAdapter.getData()) {
                for (ShoppingCartBean bean : baseBean.getCart_list()) {
                    if (bean.isSelect()) {
                        select = true;
                        break;
                    }
                }
                if (select)
                    break;
            }
            if (!select) {
                toast("请选择需要删除的商品");
                return;
            }

            // Deletion waits for the user to confirm in a dialog.
            new XPopup.Builder(getContext())
                    .asConfirm(null, "确定将所选商品删除吗?",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    delCart();
                                }
                            }).show();
        } else if (id == R.id.tv_collect) {
            boolean select = false;
            for (ShoppingCartListBean baseBean : cartAdapter.getData()) {
                for (ShoppingCartBean bean : baseBean.getCart_list()) {
                    if (bean.isSelect()) {
                        select = true;
                        break;
                    }
                }
                if (select)
                    break;
            }
            if (!select) {
                toast("请选择需要移入收藏夹的商品");
                return;
            }

            // Moving items to favourites also needs confirmation first.
            new XPopup.Builder(getContext())
                    .asConfirm(null, "确定将所选商品移入收藏夹吗?",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    addCollect();
                                }
                            }).show();

        } else if (id == R.id.iv_back) {
            // In manage mode, back first leaves manage mode instead of leaving the screen.
            if (isManage) {
                onClick(binding.tvManage);
            } else {
                getActivity().onBackPressed();
            }
        } else if (id == R.id.tv_buy) {
            //去购物
            if (ActivityUtils.getTopActivity() instanceof MallMainActivity) {
                ((MallMainActivity) ActivityUtils.getTopActivity()).setCurrentTab(0);
            }
        }
    }

    private void showSkuDialog(final int position, final int fatherPos) {
        // Dismissing an already shown popup keeps two spec dialogs from stacking.
        if (specificationPopup != null && specificationPopup.isShow()) {
            specificationPopup.dismiss();
        }
        // The popup gets the cached goods detail, the label for its confirm button and the item's
        // current quantity as its starting count.
        specificationPopup = new XPopup.Builder(getContext())
                .asCustom(new SpecificationPopup(getContext(), cartAdapter.getData().get(fatherPos).getCart_list().get(position).getCommodityDetBean(),
                        false, "确认选择", cartAdapter.getData().get(fatherPos).getCart_list().get(position).getNum(), new SpecificationPopup.SpecificationListener() {
                    @Override
                    public void onConfirm(CommodityDetBean.SkuBean skuBean, int countNum) {
                        // A null sku leaves the bean unchanged, but the total, group row and popup
                        // are still updated and closed.
                        if (skuBean != null) {
                            cartAdapter.getData().get(fatherPos).getCart_list().get(position).setSku_id(skuBean.getSku_id());
                            cartAdapter.getData().get(fatherPos).getCart_list().get(position).setSku_name(skuBean.getKey_name());
                            cartAdapter.getData().get(fatherPos).getCart_list().get(position).setNum(countNum);
                            // The bean is changed before editCart is called, so editCart sends the
                            // new quantity; on success it reloads the cart.
                            editCart(skuBean, position, fatherPos);
                        }

                        upSelect();
                        cartAdapter.notifyItemChanged(fatherPos);
                        specificationPopup.dismiss();
                    }
                })).show();
    }

    /**
     * Recomputes the settlement label and the total from scratch over every selected item in every
     * group.
     */
    private void upSelect() {
        binding.tvSettlement.setText("结算（" + cartAdapter.selectCount() + "）");
        double price = 0;
        for (ShoppingCartListBean baseBean : cartAdapter.getData()) {
            for (ShoppingCartBean bean : baseBean.getCart_list()) {
                if (bean.isSelect()) {
                    // Adds shop_price times num for each selected item, e.g. 12.50×2 plus 3.00×1
                    // gives 28.00; a shop_price that is not a number makes parseDouble throw.
                    price = MoneyUtils.add(price, MoneyUtils.mul(Double.parseDouble(bean.getShop_price()), bean.getNum()).doubleValue()).doubleValue();
                }
            }
        }
        binding.tvPrice.setText(StringUtils.changTVsize(MoneyUtils.formatAmountAsString(new BigDecimal(price)), 0.6f));
    }


    private void getCartList() {
        // Does nothing for a signed-out user, so the cart list and its empty view stay as they
        // are.
        if (!AccountManger.getInstance().isLogin()) {
            return;
        }
        ProRequest
                .get(mActivity)
                .setUrl(MallRequestApi.getUrl("/api/m3092/62bebd70c4bad"))
                .addParam("store_id", shopId)
                .addParam("store_type", !TextUtils.isEmpty(shopId) ? 1 : 0)
                .build()
                .postAsync(true, new ICallback<BaseBean<List<ShoppingCartListBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<ShoppingCartListBean>> data) {
                        // The reply can arrive after the fragment has left its host, so views are
                        // touched only while it is still added.
                        if (!isDetached() && isAdded()) {
                            if (data != null && data.isSucc()) {
                                if (data.data != null && !data.data.isEmpty()) {
                                    binding.llBuy.setVisibility(View.VISIBLE);
                                    // Replaces the group list with the reply, then syncs the
                                    // select-all icon and total to the new beans.
                                    cartAdapter.addNewData(data.data);

                                    binding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(cartAdapter.isSelectAll() ? R.mipmap.ic_check_selected : R.mipmap.ic_check_unselected,
                                            0, 0, 0);
                                    upSelect();
                                } else {
                                    binding.llBuy.setVisibility(View.GONE);
                                    // An empty reply clears the list and hides the buy bar.
                                    cartAdapter.addNewData(new ArrayList<>());
                                }
                            }
                            // A reply that is not a success leaves the old data, and the empty
                            // view follows whatever count the adapter now holds.
                            binding.includedNoData.getRoot().setVisibility(cartAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (!isDetached() && isAdded()) {
                            // On failure only the empty view is updated, from the data already
                            // shown.
                            binding.includedNoData.getRoot().setVisibility(cartAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                        }
                    }
                });
    }

    /**
     * Sends one item's new count, tied to its cart id and current sku.
     */
    private void setCartNum(ShoppingCartBean shoppingCartBean) {
        ProRequest
                .get(mActivity)
                .setUrl(MallRequestApi.getUrl("/api/m3092/62c68e1964f54"))
                .addParam("num", shoppingCartBean.getNum())
                .addParam("cart_id", shoppingCartBean.getAid())
                .addParam("sku_id", shoppingCartBean.getSku_id())
                .build()
                .postAsync(true, new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        // Success does nothing here. The local count was already changed before
                        // the request; on failure the cart is reloaded from the server.
                        if (!isDetached() && isAdded()) {

                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (!isDetached() && isAdded()) {
                            // Shows the server message and reloads the cart so the locally raised
                            // or lowered count is replaced by the server's value.
                            toast(msg);
                            getCartList();
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cart is reloaded each time the fragment resumes, e.g. after returning from order or
        // detail screens.
        getCartList();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible, as in a pager, also reloads the cart.
        if (isVisibleToUser) {
            getCartList();
        }
    }

    /**
     * Fetches goods detail for the item's goods_id so the spec popup can list its skus.
     */
    private void getDet(int position, int fatherPos) {
        ProRequest
                .get(mActivity)
                .setUrl(MallRequestApi.getUrl("/api/m3092/62bd1a68bdece"))
                .addParam("goods_aid", cartAdapter.getData().get(fatherPos).getCart_list().get(position).getGoods_id())
                .build()
                .getAsync(true, new ICallback<BaseBean<CommodityDetBean>>() {
                    @Override
                    public void onSuccess(BaseBean<CommodityDetBean> data) {
                        if (!isDetached() && isAdded()) {
                            if (data != null && data.isSucc() && data.data != null) {
                                // position and fatherPos are looked up again against whatever
                                // cartAdapter holds when the reply arrives; a failed request does
                                // nothing.
                                cartAdapter.getData().get(fatherPos).getCart_list().get(position).setCommodityDetBean(data.data);
                                showSkuDialog(position, fatherPos);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }


    private void chooseCart(String ids, int is_select) {
    }

    /**
     * Collects the aid of each selected item as a comma-separated list for the delete request.
     */
    private void delCart() {
        String cartIds = "";
        for (ShoppingCartListBean baseBean : cartAdapter.getData()) {
            for (ShoppingCartBean bean : baseBean.getCart_list()) {
                if (bean.isSelect()) {
                    if (TextUtils.isEmpty(cartIds)) {
                        cartIds = bean.getAid();
                    } else {
                        cartIds += "," + bean.getAid();
                    }
                }
            }
        }
        ProRequest
                .get(mActivity)
                .setUrl(MallRequestApi.getUrl("/api/m3092/62beb3fca0209"))
                .addParam("cart_ids", cartIds)
                .build()
                .postAsync(true, new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        if (!isDetached() && isAdded() && data != null) {
                            if (data.isSucc()) {
                                // After a successful delete the cart is reloaded and a
                                // RefrelsShoppingCartEvent is posted for subscribers to refresh.
                                getCartList();
                                EventBus.getDefault().post(new RefrelsShoppingCartEvent());
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    /**
     * Same selection-to-ids step as delCart, sent to the favourites request instead.
     */
    private void addCollect() {
        String cartIds = "";
        for (ShoppingCartListBean baseBean : cartAdapter.getData()) {
            for (ShoppingCartBean bean : baseBean.getCart_list()) {
                if (bean.isSelect()) {
                    if (TextUtils.isEmpty(cartIds)) {
                        cartIds = bean.getAid();
                    } else {
                        cartIds += "," + bean.getAid();
                    }
                }
            }
        }
        ProRequest
                .get(mActivity)
                .setUrl(MallRequestApi.getUrl("/api/m3092/62c0087912574")).addParam("cart_ids", cartIds).build()
                .postAsync(true, new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        if (!isDetached() && isAdded() && data != null) {
                            if (data.isSucc()) {
                                // Moved items are gone from the cart, so the list is reloaded and
                                // the refresh event is posted.
                                getCartList();
                                EventBus.getDefault().post(new RefrelsShoppingCartEvent());
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    //订阅事件处理
    @Subscribe
    public void onRefrelsShoppingCartEvent(RefrelsShoppingCartEvent event) {
        // Any RefrelsShoppingCartEvent delivered to this subscriber reloads the cart.
        getCartList();
    }

    /**
     * Requests one page of recommended goods with goods_type 2 and the current page.
     */
    private void getBottom() {
        ProRequest
                .get(mActivity)
                .setUrl(MallRequestApi.getUrl("/api/m3092/5db113922d297"))
                .addParam("goods_type", 2)
                .addParam("page", page)
                .build()
                .getAsync(true, new ICallback<BaseBean<ListBean<CommodityListBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<ListBean<CommodityListBean>> data) {
                        if (!isDetached() && isAdded()) {
                            if (data.isSucc()) {
                                // A null list is replaced with an empty ListBean so showData and
                                // the has-more check below work on an object.
                                if (data.getData() == null) {
                                    data.setData(new ListBean<>());
                                }
                                showData(data.getData());
                                // An empty page means no more data, which ends load-more on later
                                // pages.
                                srlComplete(true, !data.getData().getData().isEmpty());
                            } else {
                                srlComplete(false, false);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (!isDetached() && isAdded()) {
                            srlComplete(false, false);
                        }
                    }
                });

    }

    /**
     * Finishes whichever gesture started the request: refresh when on page 1, load-more otherwise.
     */
    private void srlComplete(boolean isSucc, boolean hasMore) {
        if (page == 1) {
            binding.srlRefresh.finishRefresh(isSucc);
        } else {
            if (isSucc) {
                if (hasMore) {
                    binding.srlRefresh.finishLoadMore(true);
                } else {
                    binding.srlRefresh.finishLoadMoreWithNoMoreData();
                }
            } else {
                binding.srlRefresh.finishLoadMore(false);
                // Undoes the increment from onLoadMore, e.g. a failed request for page 3 puts page
                // back to 2 so the next load-more asks for 3 again.
                page--;
            }
        }
        // The empty view is shown only when the recommendation list has no items.
        listAdapter.setEmptyView(R.layout.layout_information_view_no_data);
    }

    private void showData(ListBean<CommodityListBean> dataBean) {
        if (page == 1) {
            // Page 1 replaces the list; later pages append to it.
            listAdapter.setList(dataBean.getData());
        } else {
            listAdapter.addData(dataBean.getData());
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request; srlComplete steps it back on failure.
        page++;
        getBottom();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the recommendation reply replace the list and finish the refresh
        // gesture.
        page = 1;

        getCartList();
        getBottom();
    }

    /**
     * 验证商品数量
     */
    private void checkGoodsNum() {
        // Builds ids of the selected items, stopping with a toast naming the goods as soon as a
        // selected item has is_valid equal to 1, before any request is sent.
        String cartIds = "";
        mLiveStream = "";
        for (ShoppingCartListBean baseBean : cartAdapter.getData()) {
            for (ShoppingCartBean bean : baseBean.getCart_list()) {
                if (bean.isSelect()) {
                    if (bean.getIs_valid() == 1) {
                        toast("商品\"" + bean.getGoods_name() + "\"已失效");
                        return;
                    }
                    if (TextUtils.isEmpty(cartIds)) {
                        cartIds = bean.getAid();
                    } else {
                        cartIds += "," + bean.getAid();
                    }
                }
            }
        }
        ProRequest
                .get(mActivity)
                .setUrl(MallRequestApi.getUrl("/api/m3092/62f45b32c58c7"))
                .addParam("cart_ids", cartIds)
                .build()
                .postAsync(true, new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        if (!isDetached() && isAdded() && data != null) {
                            // On a successful check the selected beans are collected again, in
                            // group and item order, and passed to PlaceOrderActivity under
                            // "commodityList"; a failed check does nothing.
                            if (data.isSucc()) {
                                //跳转确认订单页
                                ArrayList<ShoppingCartBean> commodityList = new ArrayList<>();
                                for (ShoppingCartListBean baseBean : cartAdapter.getData()) {
                                    for (ShoppingCartBean bean : baseBean.getCart_list()) {
                                        if (bean.isSelect()) {
                                            commodityList.add(bean);
                                        }
                                    }
                                }
                                Bundle bundle = new Bundle();
                                bundle.putParcelableArrayList("commodityList", commodityList);
                                openActivity(PlaceOrderActivity.class, bundle);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    /**
     * Sends the chosen sku, its price and name, and the item's quantity as already set on the
     * bean; on success the cart is reloaded to show the server's values.
     */
    private void editCart(CommodityDetBean.SkuBean skuBean, int position, int fatherPos) {
        ProRequest
                .get(mActivity)
                .setUrl(MallRequestApi.getUrl("/api/m3092/62beb75929eb8"))
                .addParam("cart_id", cartAdapter.getData().get(fatherPos).getCart_list().get(position).getAid())
                .addParam("sku_id", skuBean.getSku_id())
                .addParam("shop_price", skuBean.getShop_price())
                .addParam("sku_name", skuBean.getKey_name())
                .addParam("num", cartAdapter.getData().get(fatherPos).getCart_list().get(position).getNum())
                .build()
                .postAsync(true, new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        if (!isDetached() && isAdded() && data != null) {
                            if (data.isSucc()) {
                                getCartList();
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

}
