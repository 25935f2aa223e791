/*
 * Shows a bottom popup where a shopper picks a product's spec values and a quantity, then reports
 * the matching SKU and count to a SpecificationListener. onCreate chooses the buttons for cart
 * mode or confirm-only mode and fills the image, price and stock from the product bean. It then
 * loads the spec list into a SpecificationAdapter, which gets this popup as its listener, and runs
 * onRefreshChoose once. onRefreshChoose joins the selected value ids into a key, and getSku looks
 * that key up in the SKU map to update skuBean, price and stock. The type value switches prices,
 * specs and SKUs to their activity variants.
 */
package com.ixvera.villagegoods.mall_lib.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.ImageShowUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.adapter.SpecificationAdapter;
import com.ixvera.villagegoods.mall_lib.bean.CommodityDetBean;
import com.ixvera.villagegoods.mall_lib.databinding.DialogAddCartBinding;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 规格pop
 */
public class SpecificationPopup extends BottomPopupView implements SpecificationAdapter.SpecificationListener {
    private DialogAddCartBinding binding;
    private String confirmStr;
    private SpecificationAdapter specificationAdapter;
    private SpecificationListener listener;
    private CommodityDetBean commodityDetBean;
    /**
     * Last result of the SKU map lookup in getSku, and null before any lookup; it is handed as is
     * to the listener callbacks, so they may receive null.
     */
    private CommodityDetBean.SkuBean skuBean;
    /**
     * True shows the add-to-cart and buy buttons; false shows only the confirm button.
     */
    private boolean isAddCar;
    /**
     * The starting quantity written into the number field; the plus and minus buttons then work on
     * the field's text, not on this value.
     */
    private int number;
    /**
     * Types 1 and 2 both use the activity prices, spec list and SKU map, and type 1 also hides
     * add-to-cart and applies the purchase limit. onCreate reads it for the initial layout, so
     * setType must be called before the popup is created.
     */
    private int type;//1秒杀

    public SpecificationPopup(Context context, CommodityDetBean bean, boolean isAddCar, SpecificationListener listener) {
        // Defaults to no custom button text and a quantity of 1.
        this(context, bean, isAddCar, null, listener);
    }

    public SpecificationPopup(Context context, CommodityDetBean bean, boolean isAddCar, String confirmStr, SpecificationListener listener) {
        this(context, bean, isAddCar, confirmStr, 1, listener);
    }

    public SpecificationPopup(Context context, CommodityDetBean bean, boolean isAddCar, String confirmStr, int number, SpecificationListener listener) {
        super(context);
        this.isAddCar = isAddCar;
        this.listener = listener;
        this.confirmStr = confirmStr;
        this.commodityDetBean = bean;
        this.number = number;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_add_cart;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DialogAddCartBinding.bind(getPopupImplView());
        if (isAddCar) {
            binding.tvJoin.setVisibility(View.VISIBLE);
            binding.tvBuy.setVisibility(View.VISIBLE);
            binding.tvConfirm.setVisibility(View.GONE);
        } else {
            binding.tvJoin.setVisibility(View.GONE);
            binding.tvBuy.setVisibility(View.GONE);
            binding.tvConfirm.setVisibility(View.VISIBLE);
        }
        if (commodityDetBean != null) {

            //秒杀
            if (type == 1) {
                binding.tvJoin.setVisibility(View.GONE);
                confirmStr = "立即抢购";
                if (commodityDetBean.getLimit() > 0) {
                    binding.tvQuotaNum.setVisibility(View.VISIBLE);
                    binding.tvQuotaNum.setText("此商品限购" + commodityDetBean.getLimit() + "件");
                }
            }
            ImageLoader.loadNetImage(getContext(), commodityDetBean.getThumb(), binding.rivImg);
            // Type 2 shares the activity price with type 1 but keeps the add-to-cart button and
            // the caller's button text.
            if (type == 1 || type == 2) {
                binding.tvPrice.setText(StringUtils.changTVsize(commodityDetBean.getActivity_price()));
            } else {
                binding.tvPrice.setText(StringUtils.changTVsize(commodityDetBean.getShop_price()));
            }
            // Only products whose spec flag is 1 get the spec list; for the others the list is
            // made invisible, which still reserves its space.
            if (commodityDetBean.getIs_spec() == 1) {
                binding.rvContent.setVisibility(View.VISIBLE);
                binding.rvContent.setAdapter(specificationAdapter = new SpecificationAdapter(this));
                specificationAdapter.addNewData(type == 1 || type == 2 ? commodityDetBean.getActivity_spec_list() : commodityDetBean.getSpec_list());
                //高度修改为自适应
                binding.rvContent.post(new Runnable() {
                    @Override
                    public void run() {
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.rvContent.getLayoutParams();
                        if (binding.getRoot().getHeight() >= ScreenUtils.getAppScreenHeight() * 0.8) {
                            binding.clRoot.setMinHeight((int) (ScreenUtils.getAppScreenHeight() * 0.8));
                            layoutParams.height = 0;
                        } else {
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        }
                        binding.rvContent.setLayoutParams(layoutParams);
                    }
                });
            } else {
                binding.rvContent.setVisibility(View.INVISIBLE);
            }
            binding.tvStock.setText("库存 " + StringUtils.getWanStr(commodityDetBean.getStock()));
            // Applies any values already marked selected in the loaded specs, which can set the
            // SKU, price, stock and image before the user taps anything.
            onRefreshChoose();
        }
        // Applied after the type block, so for type 1 the flash-sale text set there wins over the
        // caller's text.
        if (!TextUtils.isEmpty(confirmStr)) {
            binding.tvConfirm.setText(confirmStr);
            binding.tvBuy.setText(confirmStr);
        }
        if (binding.tvNumber != null) {
            binding.tvNumber.setText(String.valueOf(number));
        }
        binding.ivClose.setOnClickListener(this::onClick);
        binding.rivImg.setOnClickListener(this::onClick);
        binding.ivJia.setOnClickListener(this::onClick);
        binding.ivJian.setOnClickListener(this::onClick);
        binding.tvJoin.setOnClickListener(this::onClick);
        binding.tvBuy.setOnClickListener(this::onClick);
        binding.tvConfirm.setOnClickListener(this::onClick);
    }

    /**
     * Routes every button click; the quantity buttons read and rewrite the number field's text, so
     * that field must always hold an integer.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.riv_img) {
            List<String> data = new ArrayList<>();
            List<CommodityDetBean.SpecList> specLists = type == 1 || type == 2 ? commodityDetBean.getActivity_spec_list() : commodityDetBean.getSpec_list();
            // A null spec list is treated as empty here, and spec values without a thumbnail are
            // skipped.
            for (CommodityDetBean.SpecList bean : specLists != null ? specLists : new ArrayList<CommodityDetBean.SpecList>()) {
                for (CommodityDetBean.SpecList.SpecValue specValue : bean.getSpec_value()) {
                    if (!TextUtils.isEmpty(specValue.getThumb()))
                        data.add(specValue.getThumb());
                }
            }
            // Falls back to the product thumbnail, so the viewer always gets at least one image.
            if (data.isEmpty()) {
                data.add(commodityDetBean.getThumb());
            }
            //选择指定图片
            int index = 0;
            // Opens the viewer at the image whose URL equals the tag stored on the image view
            // under this id. With no tag, String.valueOf gives the text null, nothing matches, and
            // the viewer starts at index 0.
            for (int i = 0; i < data.size(); i++) {
                if (TextUtils.equals(data.get(i), String.valueOf(binding.rivImg.getTag(R.id.imageview_glide)))) {
                    index = i;
                    break;
                }
            }
            ImageShowUtils.showImage(data, index);
        } else if (id == R.id.iv_jia) {
            //增加
            int number = Integer.parseInt(binding.tvNumber.getText().toString());
            // The upper bound for the plus button. It starts at 99, but when a product bean is
            // present it becomes the SKU stock if a SKU is chosen, and the product stock
            // otherwise.
            int stock = 99;
            if (skuBean != null) {
                stock = skuBean.getStock();
            }
            if (commodityDetBean != null) {
                if (skuBean == null) stock = commodityDetBean.getStock();
                // For type 1, a positive limit caps the bound: stock 5 with limit 3 gives 3, so a
                // quantity of 3 can no longer be raised.
                if (type == 1 && commodityDetBean.getLimit() > 0) {
                    //使用限购库存
                    if (stock > commodityDetBean.getLimit()) {
                        stock = commodityDetBean.getLimit();
                    }
                }
            }
            if (number < stock) {
                binding.tvNumber.setText(String.valueOf(++number));
            }
        } else if (id == R.id.iv_jian) {
            //减少
            int number = Integer.parseInt(binding.tvNumber.getText().toString());
            // Keeps the quantity at 1 or more.
            if (number > 1) {
                binding.tvNumber.setText(String.valueOf(--number));
            }
        } else if (id == R.id.tv_join) {
            //加入购物车
            if (listener != null) {
                // The count is read from the field's text at the moment of the tap; this action
                // and buy both close the popup afterwards.
                listener.onAddCar(skuBean, Integer.parseInt(binding.tvNumber.getText().toString()));
            }
            dismiss();
        } else if (id == R.id.tv_buy) {
            //购买
            if (listener != null) {
                listener.onBuy(skuBean, Integer.parseInt(binding.tvNumber.getText().toString()));
            }
            dismiss();
        } else if (id == R.id.tv_confirm) {
            //确定
            if (listener != null) {
                // Unlike the other actions, confirm leaves the popup open.
                listener.onConfirm(skuBean, Integer.parseInt(binding.tvNumber.getText().toString()));
            }
        } else if (id == R.id.iv_close) {
            dismiss();
        }
    }

    @Override
    public boolean onRefreshChoose() {
        if (commodityDetBean == null) {
            return true;
        }
        if (type == 1 || type == 2 ? commodityDetBean.getActivity_spec_list() == null : commodityDetBean.getSpec_list() == null) {
            return true;
        }
        if (binding.tvChoose == null) {
            return true;
        }
        List<CommodityDetBean.SpecList> specList = type == 1 || type == 2 ? commodityDetBean.getActivity_spec_list() : commodityDetBean.getSpec_list();
        String choose = "";
        String url = null;
        String chooseSku = "";
        // Walks the specs in list order, so the key follows that order: selected value ids 12 then
        // 34 give the key 12_34, and the label joins their item names with commas.
        for (CommodityDetBean.SpecList list : specList) {
            for (CommodityDetBean.SpecList.SpecValue specValue : list.getSpec_value()) {
                if (specValue.isSelect()) {
                    if (TextUtils.isEmpty(url) && !TextUtils.isEmpty(specValue.getThumb()))
                        url = specValue.getThumb();
                    if (TextUtils.isEmpty(choose)) {
                        choose = specValue.getItem();
                    } else {
                        choose = choose + "," + specValue.getItem();
                    }
                    if (TextUtils.isEmpty(chooseSku)) {
                        chooseSku = String.valueOf(specValue.getId());
                    } else {
                        chooseSku = chooseSku + "_" + specValue.getId();
                    }
                }
            }
        }
        // The prefix is added only when something is selected; otherwise the label is cleared.
        if (!TextUtils.isEmpty(choose)) {
            choose = "已选：" + choose;
        }
        binding.tvChoose.setText(choose);

        if (!TextUtils.isEmpty(chooseSku)) {
            getSku(chooseSku);
            // A key with one id per spec is a full selection, and only then does a missing SKU
            // show the warning and return false.
            if (specList.size() == chooseSku.split("_").length) {
                if (skuBean == null) {
                    ToastUtils.showLong("此规格组合不可选");
                    return false;
                }
            }
            // The first selected value that has a thumbnail supplies the image; when there is
            // none, or the thumbnail is 0, the product thumbnail is used.
            if (TextUtils.isEmpty(url) || TextUtils.equals("0", url)) {
                url = commodityDetBean.getThumb();
            }
            ImageLoader.loadNetImage(getContext(), url, R.mipmap.banner_default, binding.rivImg);
        } else {
            // With nothing selected, the image and SKU are left as they were.
            return false;
        }

        return true;
    }

    private void getSku(String chooseSku) {
        if (TextUtils.isEmpty(chooseSku)) {
            return;
        }
        if (commodityDetBean.getSku_list() == null) {
            return;
        }
        Map<String, CommodityDetBean.SkuBean> sku = type == 1 || type == 2 ? commodityDetBean.getActivity_sku_list() : commodityDetBean.getSku_list();
        // Keys have the form built in onRefreshChoose, ids joined by underscores; a key that is
        // not in the map leaves skuBean null and the price and stock unchanged.
        skuBean = sku.get(chooseSku);
        if (skuBean == null) {
            return;
        }
        // A found SKU replaces the product-level price and stock with its own, using the activity
        // price for types 1 and 2.
        if (type == 1 || type == 2) {
            binding.tvPrice.setText(StringUtils.changTVsize(skuBean.getActivity_price()));
        } else {
            binding.tvPrice.setText(StringUtils.changTVsize(skuBean.getShop_price()));
        }
        binding.tvStock.setText("库存 " + StringUtils.getWanStr(skuBean.getStock()));
    }

    public int getType() {
        return type;
    }

    /**
     * Returns this, so it can be chained after the constructor and before the popup is shown.
     */
    public SpecificationPopup setType(int type) {
        this.type = type;
        return this;
    }

    //指定最大高度
    @Override
    protected int getMaxHeight() {
        // Caps the popup at 80 percent of the app screen height, the same bound the layout
        // adjustment in onCreate measures against.
        return (int) (ScreenUtils.getAppScreenHeight() * 0.8);
    }


    /**
     * 规格选择结果回调
     */
    public static class SpecificationListener {
        /**
         * 加入购物车
         */
        public void onAddCar(CommodityDetBean.SkuBean skuBean, int number) {
        }

        /**
         * 直接购买
         */
        public void onBuy(CommodityDetBean.SkuBean skuBean, int number) {
        }

        /**
         * 确定（仅确定）
         */
        public void onConfirm(CommodityDetBean.SkuBean skuBean, int number) {
        }
    }
}
