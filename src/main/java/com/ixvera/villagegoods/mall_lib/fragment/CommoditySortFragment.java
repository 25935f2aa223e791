/*
 * Provides a sort and filter bar that keeps one current sort mode and one list layout mode,
 * restyles its tabs on each tap, and reports every change to a single registered SorListener. All
 * taps arrive in onClickEvent, which branches on the view id. The ZongHe, XiaoLiang, JiaGe and New
 * tabs set sortType and highlight only the tapped tab. The layout icon toggles layoutType, and the
 * filter icon opens a right-side XPopup panel whose choice is flattened into a comma-separated id
 * string and a price range. shopLayout and setLayoutType let the host adjust the bar afterwards,
 * so the binding must already exist when they are called.
 */
package com.ixvera.villagegoods.mall_lib.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixvera.villagegoods.base.BaseFragment;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.bean.SiftBrandBean;
import com.ixvera.villagegoods.mall_lib.bean.SiftPriceBean;
import com.ixvera.villagegoods.mall_lib.databinding.FragmentCommoditySortBinding;
import com.ixvera.villagegoods.mall_lib.dialog.CommoditySiftDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.List;

public class CommoditySortFragment extends BaseFragment<FragmentCommoditySortBinding> {
    /**
     * Starts as ZongHe, so a first tap on the ZongHe tab changes nothing and fires no callback.
     */
    private SortType sortType = SortType.ZongHe;
    /**
     * Starts as LinearLayout, so the first tap on the layout icon switches to GridLayout.
     */
    private LayoutType layoutType = LayoutType.LinearLayout;
    /**
     * Null is allowed: every callback site checks it, so taps still restyle the bar when no
     * listener is set.
     */
    private SorListener sorListener;
    /**
     * Built on the first tap of the filter icon and kept; with isDestroyOnDismiss(false) the same
     * popup instance is shown again on every later tap.
     */
    private BasePopupView siftDialog;

    /**
     * Replaces any earlier listener; only one listener receives callbacks.
     */
    public void setSorListener(SorListener sorListener) {
        this.sorListener = sorListener;
    }

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        // All six views share one handler, which tells them apart by view id.
        binding.tvZonghe.setOnClickListener(this::onClickEvent);
        binding.llXiaoliang.setOnClickListener(this::onClickEvent);
        binding.llJiage.setOnClickListener(this::onClickEvent);
        binding.ivLayoutType.setOnClickListener(this::onClickEvent);
        binding.ivSift.setOnClickListener(this::onClickEvent);
        binding.tvNew.setOnClickListener(this::onClickEvent);
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {
    }

    @Override
    public void onClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.tv_zonghe) {
            // Guarded so repeated ZongHe taps neither restyle nor re-notify; the XiaoLiang, JiaGe
            // and New branches have no such guard.
            if (sortType != SortType.ZongHe) {
                sortType = SortType.ZongHe;
                // ZongHe becomes theme-coloured and bold, while the other three tabs go grey and
                // normal, and both arrows reset to the neutral icon.
                binding.tvZonghe.setTextColor(getResources().getColor(R.color.theme_color));
                binding.tvZonghe.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvXiaoliang.setTextColor(getResources().getColor(R.color.color_999999));
                binding.tvXiaoliang.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.ivXiaoliang.setImageResource(R.mipmap.ic_sort_no);
                binding.tvJiage.setTextColor(getResources().getColor(R.color.color_999999));
                binding.tvJiage.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.ivJiage.setImageResource(R.mipmap.ic_sort_no);
                binding.tvNew.setTextColor(getResources().getColor(R.color.color_999999));
                binding.tvNew.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                if (sorListener != null) {
                    sorListener.changSort(sortType);
                }
            }
        } else if (id == R.id.ll_xiaoliang) {
            // Two-step toggle: any state other than XiaoLiangDown, including another tab's mode,
            // goes to XiaoLiangDown first. Example: ZongHe, tap gives XiaoLiangDown, tap gives
            // XiaoLiangUp, tap gives XiaoLiangDown again.
            if (sortType == SortType.XiaoLiangDown) {
                sortType = SortType.XiaoLiangUp;
                binding.ivXiaoliang.setImageResource(R.mipmap.ic_sort_top);
            } else {
                sortType = SortType.XiaoLiangDown;
                binding.ivXiaoliang.setImageResource(R.mipmap.ic_sort_down);
            }
            // The JiaGe arrow is reset here so that only one tab ever shows a direction.
            binding.tvZonghe.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvZonghe.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tvXiaoliang.setTextColor(getResources().getColor(R.color.theme_color));
            binding.tvXiaoliang.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tvJiage.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvJiage.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.ivJiage.setImageResource(R.mipmap.ic_sort_no);
            binding.tvNew.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvNew.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            // Fires on every tap, including a plain direction flip, so the listener always
            // receives the new mode.
            if (sorListener != null) {
                sorListener.changSort(sortType);
            }
        } else if (id == R.id.ll_jiage) {
            // Same toggle as XiaoLiang: from any other mode the first tap gives JiaGeDown, then
            // taps alternate between JiaGeUp and JiaGeDown.
            if (sortType == SortType.JiaGeDown) {
                sortType = SortType.JiaGeUp;
                binding.ivJiage.setImageResource(R.mipmap.ic_sort_top);
            } else {
                sortType = SortType.JiaGeDown;
                binding.ivJiage.setImageResource(R.mipmap.ic_sort_down);
            }
            binding.tvZonghe.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvZonghe.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tvXiaoliang.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvXiaoliang.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            // Clears the XiaoLiang arrow so a previous XiaoLiang direction does not stay visible.
            binding.ivXiaoliang.setImageResource(R.mipmap.ic_sort_no);
            binding.tvJiage.setTextColor(getResources().getColor(R.color.theme_color));
            binding.tvJiage.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tvNew.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvNew.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            if (sorListener != null) {
                sorListener.changSort(sortType);
            }
        } else if (id == R.id.iv_layoutType) {
            // Flips between the two LayoutType values, swaps the icon to match, and reports the
            // new value.
            if (layoutType == LayoutType.GridLayout) {
                layoutType = LayoutType.LinearLayout;
                binding.ivLayoutType.setImageResource(R.mipmap.ic_layout_type_list);
            } else {
                layoutType = LayoutType.GridLayout;
                binding.ivLayoutType.setImageResource(R.mipmap.ic_layout_grid);
            }
            if (sorListener != null) {
                sorListener.changLayout(layoutType);
            }
        } else if (id == R.id.iv_sift) {
            if (siftDialog == null) {
                // Slides in from the right, with no automatic keyboard or focus when it opens.
                siftDialog = new XPopup.Builder(getContext())
                        .isDestroyOnDismiss(false)
                        .autoOpenSoftInput(false)
                        .autoFocusEditText(false)
                        .popupPosition(PopupPosition.Right)
                        .hasStatusBarShadow(true)
                        .asCustom(new CommoditySiftDialog(getContext(), new CommoditySiftDialog.OnListener() {
                            @Override
                            public void onSelect(SiftPriceBean priceBean, List<SiftBrandBean> brandBeans) {
                                if (sorListener != null) {
                                    // Joins the chosen brand aids with commas and no trailing
                                    // separator. Example: aids 3, 7, 9 give "3,7,9". An empty
                                    // brand list leaves the string empty.
                                    String aids = "";
                                    for (SiftBrandBean brandBean : brandBeans) {
                                        if (TextUtils.isEmpty(aids)) {
                                            aids = String.valueOf(brandBean.aid);
                                        } else {
                                            aids += "," + brandBean.aid;
                                        }
                                    }
                                    // With no price range chosen, both bounds stay 0, so the
                                    // listener gets 0 and 0 rather than a missing value.
                                    int minPrice = 0;
                                    int maxPrice = 0;
                                    if (priceBean != null) {
                                        minPrice = priceBean.getMinPrice();
                                        maxPrice = priceBean.getMaxPrice();
                                    }
                                    sorListener.sift(aids, minPrice, maxPrice);
                                }
                            }
                        }));
            }
            // Runs whether the popup was just built or reused.
            siftDialog.show();
        } else if (id == R.id.tv_new) {
            // Reassigned and reported on every tap, even when New is already the mode.
            sortType = SortType.New;
            binding.tvZonghe.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvZonghe.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tvXiaoliang.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvXiaoliang.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.ivXiaoliang.setImageResource(R.mipmap.ic_sort_no);
            binding.tvJiage.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvJiage.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.ivJiage.setImageResource(R.mipmap.ic_sort_no);
            binding.tvNew.setTextColor(getResources().getColor(R.color.theme_color));
            binding.tvNew.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            if (sorListener != null) {
                sorListener.changSort(sortType);
            }
        }
    }

    public void setSearch(boolean isSearch) {
    }

    //店铺商品页
    public void shopLayout() {
        // Shows the New tab, then gives the ZongHe, XiaoLiang and JiaGe tabs weight 1 with
        // MATCH_PARENT width so they share the bar's width.
        binding.tvNew.setVisibility(View.VISIBLE);
        // The cast requires each tab's parent to be a LinearLayout; any other parent throws
        // ClassCastException here.
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) binding.tvZonghe.getLayoutParams();
        layoutParams1.weight = 1;
        layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.tvZonghe.setLayoutParams(layoutParams1);

        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) binding.llXiaoliang.getLayoutParams();
        layoutParams2.weight = 1;
        layoutParams2.width = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.llXiaoliang.setLayoutParams(layoutParams2);

        LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) binding.llJiage.getLayoutParams();
        layoutParams3.weight = 1;
        layoutParams3.width = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.llJiage.setLayoutParams(layoutParams3);
    }

    /**
     * Updates state and icon without calling the listener, so the host can sync the bar to a
     * layout it already applied. The next icon tap toggles from this value.
     */
    public void setLayoutType(LayoutType layoutType) {
        this.layoutType = layoutType;
        if (layoutType == LayoutType.GridLayout) {
            binding.ivLayoutType.setImageResource(R.mipmap.ic_layout_grid);
        } else {
            binding.ivLayoutType.setImageResource(R.mipmap.ic_layout_type_list);
        }
    }

    /**
     * Hands the host an inner view of the binding; valid only after the binding is created.
     */
    public View getLineView() {
        return binding.vLine;
    }


    public View getSiftView() {
        return binding.ivSift;
    }

    /**
     * This class assigns only ZongHe, XiaoLiangUp, XiaoLiangDown, JiaGeUp, JiaGeDown and New;
     * recommendUp, recommendDown and Shop are never set here.
     */
    public enum SortType {
        ZongHe, XiaoLiangUp, XiaoLiangDown, JiaGeUp, JiaGeDown, recommendUp, recommendDown, Shop, New;

    }

    public enum LayoutType {
        GridLayout, LinearLayout;

    }


    /**
     * Callbacks run inside the click handler or the popup's select callback. changSort gets the
     * mode after each tab tap, sift gets the flattened filter, and changLayout gets the toggled
     * layout.
     */
    public interface SorListener {
        void changSort(SortType sortType);

        /**
         * brandIds is comma-joined and may be empty; both prices are 0 when no range was chosen.
         */
        void sift(String brandIds, int minPrice, int maxPrice);

        void changLayout(LayoutType layoutType);

    }
}
