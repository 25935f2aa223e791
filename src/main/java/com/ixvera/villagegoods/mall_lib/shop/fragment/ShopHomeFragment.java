/*
 * Shows one shop's home page: a header with the shop's details and a follow button, a banner, up
 * to three best-selling items and a paged, sortable product grid with pull-to-refresh and
 * load-more. Each refresh, whether from lazyInit, a pull or a sort-tab tap, resets the page to 1
 * and fires four independent requests for banner, product list, shop detail and hot items. The
 * fields page, sortType and listGeneration decide what getData asks for and whether its reply is
 * still applied. infoBean holds the shop detail that follow and onFollowEvent read and change, and
 * follow results reach the header only through a posted FollowEvent.
 */
package com.ixvera.villagegoods.mall_lib.shop.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.bean.ListBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.MallRequestApi;
import com.ixvera.villagegoods.base.BaseFragment;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.mall_lib.CommodityDetActivity;
import com.ixvera.villagegoods.mall_lib.CommodityTypeActivity;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.ShoppingCartActivity;
import com.ixvera.villagegoods.mall_lib.adapter.CommodityListAdapter;
import com.ixvera.villagegoods.mall_lib.adapter.ShopHotAdapter;
import com.ixvera.villagegoods.mall_lib.bean.CommodityListBean;
import com.ixvera.villagegoods.mall_lib.bean.ShopHotBean;
import com.ixvera.villagegoods.mall_lib.bean.ShopInfoBean;
import com.ixvera.villagegoods.mall_lib.databinding.FragmentShopHomeBinding;
import com.ixvera.villagegoods.mall_lib.fragment.CommoditySortFragment;
import com.ixvera.villagegoods.mall_lib.shop.ShopMainActivity;
import com.ixvera.villagegoods.mall_lib.shop.beans.FollowEvent;
import com.ixvera.villagegoods.mall_lib.shop.beans.ShopBannerBean;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShopHomeFragment extends BaseFragment<FragmentShopHomeBinding> implements OnRefreshLoadMoreListener {
    /**
     * Product grid adapter; getData replaces its contents on page 1 and appends on later pages.
     */
    private CommodityListAdapter listAdapter;
    private ShopHotAdapter hotAdapter;
    /**
     * Read from the "isSelf" argument, false when the argument is absent.
     */
    private boolean isSelf = false;
    /**
     * One-based page of the product list last requested: onRefresh resets it to 1, onLoadMore
     * increments it, and a failed load-more steps it back.
     */
    private int page = 1;
    /**
     * Bumped on every refresh, so product-list replies sent before it can be told apart.
     */
    private int listGeneration;
    /**
     * Stays null if the fragment has no arguments bundle, and is an empty string if the bundle
     * lacks "shopId"; it is sent as the shop id in every request here.
     */
    private String shopId;
    /**
     * Starts at ZongHe, so the first tap on the ZongHe tab changes nothing and does not reload.
     */
    private CommoditySortFragment.SortType sortType = CommoditySortFragment.SortType.ZongHe;
    /**
     * Emptied and refilled by each successful banner reply; showBanner builds the banner from it.
     */
    private List<ShopBannerBean> shopBannerBeans = new ArrayList<>();
    /**
     * Null until getDet succeeds; follow, showData, setFollow and onFollowEvent all return early
     * while it is null.
     */
    private ShopInfoBean infoBean;


    /**
     * Reads the arguments and wires adapters, search and click listeners; no data is loaded here,
     * because lazyInit starts the first refresh.
     */
    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {

        if (getArguments() != null) {
            isSelf = getArguments().getBoolean("isSelf", false);
            shopId = getArguments().getString("shopId", "");
        }
        // Two-column grid spacing of 9dp for the product list.
        binding.rvCommodity.addItemDecoration(new GridSpacingItemDecoration(2, ConvertUtils.dp2px(9), false));
        binding.rvCommodity.setAdapter(listAdapter = new CommodityListAdapter());
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // The detail screen receives the product's aid as a string under "id"; the hot
                // list below does the same.
                bundle.putString("id", String.valueOf(listAdapter.getItem(position).getAid()));
                openActivity(CommodityDetActivity.class, bundle);
            }
        });
        listAdapter.setShop(true);
        // This fragment handles both pull-to-refresh and load-more, and both paths end in getData.
        binding.srlRefresh.setOnRefreshLoadMoreListener(this);


        // Single-column spacing of 16dp for the hot-items list.
        binding.rvHot.addItemDecoration(new GridSpacingItemDecoration(1, ConvertUtils.dp2px(16), false));
        binding.rvHot.setAdapter(hotAdapter = new ShopHotAdapter());
        hotAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", String.valueOf(hotAdapter.getItem(position).getAid()));
                openActivity(CommodityDetActivity.class, bundle);
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; other actions return false so
                // default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A blank query shows the field's hint as a toast and returns false, so
                    // nothing is routed.
                    if (TextUtils.isEmpty(binding.etSearch.getText().toString().trim())) {
                        toast(binding.etSearch.getHint().toString());
                        return false;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("searchKey", binding.etSearch.getText().toString().trim());
                    bundle.putBoolean("isShop", true);
                    bundle.putString("shopId", shopId);
                    // Opened by route path; isShop and shopId limit the search to this shop.
                    routeActivity("/search/SearchResultActivity", bundle);
                    return true;
                }
                return false;
            }
        });
        // The follow button is hidden when the logged-in user's id equals shopId; INVISIBLE keeps
        // its space in the layout.
        binding.tvFollow.setVisibility(TextUtils.equals(AccountManger.getInstance().getUserId(), shopId) ? View.INVISIBLE : View.VISIBLE);
        binding.ivBack.setOnClickListener(this);
        binding.ivShoppingCart.setOnClickListener(this);
        binding.tvZonghe.setOnClickListener(this);
        binding.llXiaoliang.setOnClickListener(this);
        binding.llJiage.setOnClickListener(this);
        binding.tvShop.setOnClickListener(this);
        binding.civAvatar.setOnClickListener(this);
        binding.tvName.setOnClickListener(this);
        binding.tvFollow.setOnClickListener(this);
        binding.ivTop.setOnClickListener(this);
    }

    /**
     * Dispatches clicks by view id. Each sort tab sets sortType, styles itself bold in
     * color_333333, resets the other tabs to normal color_999999 with neutral arrows, and calls
     * onRefresh to reload from page 1.
     */
    @Override
    protected void onClickEvent(View view) {
        if (view.getId() == R.id.iv_shoppingCart) {
            Bundle bundle = new Bundle();
            bundle.putString("shopId", shopId);
            openActivity(ShoppingCartActivity.class, bundle);
        } else if (view.getId() == R.id.iv_back) {
            getActivity().finish();


        } else if (view.getId() == R.id.civ_avatar || view.getId() == R.id.tv_name) {
            // Avatar and name open the shop's profile.
            Bundle bundle = new Bundle();
            bundle.putString("shopId", shopId);
            routeActivity("/malllib/ShopDetAcitivity", bundle);
        } else if (view.getId() == R.id.tv_zonghe) {
            // Reloads only when switching from another sort, so repeated ZongHe taps make no
            // request.
            if (sortType != CommoditySortFragment.SortType.ZongHe) {
                sortType = CommoditySortFragment.SortType.ZongHe;
                binding.tvZonghe.setTextColor(getResources().getColor(R.color.color_333333));
                binding.tvZonghe.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                binding.tvXiaoliang.setTextColor(getResources().getColor(R.color.color_999999));
                binding.tvXiaoliang.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.ivXiaoliang.setImageResource(R.mipmap.ic_sort_no);

                binding.tvJiage.setTextColor(getResources().getColor(R.color.color_999999));
                binding.tvJiage.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.ivJiage.setImageResource(R.mipmap.ic_sort_no);

                binding.tvShop.setTextColor(getResources().getColor(R.color.color_999999));
                binding.tvShop.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                onRefresh(binding.srlRefresh);
            }
        } else if (view.getId() == R.id.ll_xiaoliang) {
            // The sales tab toggles: any other sort or XiaoLiangUp becomes XiaoLiangDown, and
            // XiaoLiangDown becomes XiaoLiangUp. From ZongHe, tap one sorts desc, tap two asc, tap
            // three desc again.
            if (sortType == CommoditySortFragment.SortType.XiaoLiangDown) {
                sortType = CommoditySortFragment.SortType.XiaoLiangUp;
                binding.ivXiaoliang.setImageResource(R.mipmap.ic_sort_top);
            } else {
                sortType = CommoditySortFragment.SortType.XiaoLiangDown;
                binding.ivXiaoliang.setImageResource(R.mipmap.ic_sort_down);
            }
            binding.tvZonghe.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvZonghe.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            binding.tvXiaoliang.setTextColor(getResources().getColor(R.color.color_333333));
            binding.tvXiaoliang.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            binding.tvJiage.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvJiage.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.ivJiage.setImageResource(R.mipmap.ic_sort_no);

            binding.tvShop.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvShop.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            onRefresh(binding.srlRefresh);
        } else if (view.getId() == R.id.ll_jiage) {
            // The price tab follows the same toggle: JiaGeDown becomes JiaGeUp, and anything else
            // becomes JiaGeDown.
            if (sortType == CommoditySortFragment.SortType.JiaGeDown) {
                sortType = CommoditySortFragment.SortType.JiaGeUp;
                binding.ivJiage.setImageResource(R.mipmap.ic_sort_top);
            } else {
                sortType = CommoditySortFragment.SortType.JiaGeDown;
                binding.ivJiage.setImageResource(R.mipmap.ic_sort_down);
            }
            binding.tvZonghe.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvZonghe.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            binding.tvXiaoliang.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvXiaoliang.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.ivXiaoliang.setImageResource(R.mipmap.ic_sort_no);


            binding.tvJiage.setTextColor(getResources().getColor(R.color.color_333333));
            binding.tvJiage.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            binding.tvShop.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvShop.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            onRefresh(binding.srlRefresh);
        } else if (view.getId() == R.id.tv_shop) {
            // Unlike ZongHe, this tab always resets and reloads, even when already selected.
            sortType = CommoditySortFragment.SortType.Shop;
            binding.tvZonghe.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvZonghe.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            binding.tvXiaoliang.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvXiaoliang.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.ivXiaoliang.setImageResource(R.mipmap.ic_sort_no);

            binding.tvJiage.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvJiage.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.ivJiage.setImageResource(R.mipmap.ic_sort_no);

            binding.tvShop.setTextColor(getResources().getColor(R.color.color_333333));
            binding.tvShop.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            onRefresh(binding.srlRefresh);
        } else if (view.getId() == R.id.tv_follow) {
            follow();
        } else if (view.getId() == R.id.iv_top) {
            // Scrolls the outer nested scroll view back to the top.
            binding.nsvView.smoothScrollTo(0, 0);
        } else if (view.getId() == R.id.tv_class) {
            openActivity(CommodityTypeActivity.class);
        }

    }

    /**
     * The first load goes through onRefresh, the same path as a pull, so page and generation start
     * out consistent.
     */
    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {
        onRefresh(binding.srlRefresh);
    }

    /**
     * Does nothing until shop detail has loaded. It posts collect_id as the merchant aid with type
     * 4, and the reply's is_collection carries the new state.
     */
    public void follow() {
        if (infoBean == null) {
            return;
        }
        ProRequest.get(getActivity()).setUrl(MallRequestApi.getUrl("/api/m3092/62ecea6ad793d"))
                .addParam("collect_id", infoBean.getUsermerchant_aid())
                .addParam("type", 4)
                .build().postAsync(new ICallback<BaseBean<JSONObject>>() {
                    @Override
                    public void onSuccess(BaseBean<JSONObject> data) {
                        if (data != null && data.isSucc() && infoBean != null) {
                            toast(data.getMsg());
                            // The header is not updated here; posting the event lets onFollowEvent
                            // and any other subscriber update the count and button.
                            EventBus.getDefault().post(new FollowEvent(infoBean.getUsermerchant_aid(), data.getData().getIntValue("is_collection")));
                        }
                    }

                    @Override
                    public void onFail(int code, String errMsg) {

                    }
                });

    }

    /**
     * Applies only to events whose user id matches the shown merchant's aid; events for other
     * shops are ignored.
     */
    @Subscribe
    public void onFollowEvent(FollowEvent event) {
        if (event == null || infoBean == null) {
            return;
        }
        if (TextUtils.equals(event.getUserId(), infoBean.getUsermerchant_aid())) {
            infoBean.setIs_attention(event.getFollow());
            // Moves the count one step toward the new state: with 10 followers, a follow value of
            // 1 gives 11 and 0 gives 9.
            infoBean.setAttention_num(infoBean.getAttention_num() + (infoBean.getIs_attention() == 1 ? 1 : -1));
            setFollow();
        }

    }


    /**
     * page advances before the request so getData sends the next page number; a failed reply steps
     * it back.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        getData();
    }

    /**
     * The generation is bumped first so any list reply still in flight from before is dropped by
     * isStaleList. page is reset before getData because getData reads it.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        listGeneration++;
        page = 1;
        getBanner();
        getData();
        getDet();
        getHot();
    }

    /**
     * Requests ad type 8 for this shop. A failed or unsuccessful reply leaves the previous banner
     * as it was.
     */
    private void getBanner() {
        ProRequest.get(mActivity).setUrl(MallRequestApi.getUrl("/api/m3092/62e9e36436c75"))
                .addParam("usermerchant_id", shopId)
                .addParam("operationadstype_id", 8)
                .build().postAsync(true, new ICallback<BaseBean<List<ShopBannerBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<ShopBannerBean>> data) {
                        // Skips all UI work once the fragment is no longer attached; the same
                        // guard opens every callback below.
                        if (!isAdded() || isDetached()) return;
                        if (null == data || !data.isSucc(false)) return;
                        // Cleared before refilling, so a successful reply with no items hides the
                        // banner.
                        shopBannerBeans.clear();
                        if (data.getData() != null) {
                            shopBannerBeans.addAll(data.getData());
                        }
                        showBanner();
                    }

                    @Override
                    public void onFail(int code, String errMsg) {
                        if (!isAdded() || isDetached()) return;
                    }
                });

    }

    /**
     * Asks for the three items with the highest sales_sum, always from page 1.
     */
    private void getHot() {
        ProRequest.get(mActivity).setUrl(MallRequestApi.getUrl("/api/m3092/62bd69c84d45e"))
                .addParam("partner_id", shopId)
                .addParam("sort_field", "sales_sum")
                .addParam("sort_type", "desc")
                .addParam("page", 1)
                .addParam("list_rows", 3)
                .build().postAsync(true, new ICallback<BaseBean<ListBean<ShopHotBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<ListBean<ShopHotBean>> data) {
                        if (!isAdded() || isDetached()) return;
                        if (null != data && data.isSucc(false)) {
                            if (data.getData() != null) {
                                hotAdapter.addNewData(data.getData().getData());
                            }
                        }
                        // The hot title row follows the adapter's contents and is updated even
                        // when the reply was unsuccessful.
                        binding.rlHotTitle.setVisibility(hotAdapter.getData().isEmpty() ? View.GONE : View.VISIBLE);

                    }

                    @Override
                    public void onFail(int code, String errMsg) {
                        if (!isAdded() || isDetached()) return;
                    }
                });

    }

    /**
     * Sends the current user's id so the reply's is_attention reflects this user. A successful
     * result is also handed to ShopMainActivity when that is the host.
     */
    private void getDet() {
        ProRequest.get(mActivity).setUrl(MallRequestApi.getUrl("/api/m3092/62bd4c9ecfec8"))
                .addParam("usermerchant_aid", shopId)
                .addParam("user_id", AccountManger.getInstance().getUserId())
                .build().postAsync(true, new ICallback<BaseBean<ShopInfoBean>>() {
                    @Override
                    public void onSuccess(BaseBean<ShopInfoBean> data) {
                        if (!isAdded() || isDetached()) return;
                        if (null == data || !data.isSucc()) return;
                        infoBean = data.getData();
                        if (getActivity() != null && getActivity() instanceof ShopMainActivity) {
                            ((ShopMainActivity) getActivity()).setShopInfoBean(data.getData());
                        }
                        showData();
                    }

                    @Override
                    public void onFail(int code, String errMsg) {
                        if (!isAdded() || isDetached()) return;
                    }
                });
    }


    /**
     * Builds a list of thumbnail URLs from shopBannerBeans; an empty list hides the banner
     * instead.
     */
    private void showBanner() {
        if (!shopBannerBeans.isEmpty()) {
            binding.banner.setVisibility(View.VISIBLE);
            binding.banner.setBannerRound(ConvertUtils.dp2px(8));
            List<String> list = new ArrayList<>();
            for (ShopBannerBean bean : shopBannerBeans) {
                list.add(bean.getThumb());
            }
            // A new adapter is set on each call, and Glide loads each URL.
            // addBannerLifecycleObserver ties the banner's autoplay to this fragment's lifecycle.
            binding.banner.setAdapter(new BannerImageAdapter<String>(list) {
                @Override
                public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                    Glide.with(holder.itemView).load(data).into(holder.imageView);
                }

            }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(getContext()));
            binding.banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                }
            });

        } else {
            binding.banner.setVisibility(View.GONE);
        }
    }


    /**
     * Fills the header from infoBean: logo, name, star rating, follow state and backdrop.
     */
    private void showData() {
        if (infoBean == null) {
            return;
        }
        ImageLoader.loadNetImage(getContext(), infoBean.getUsermerchant_store_logo(), binding.civAvatar);
        binding.tvName.setText(infoBean.getUsermerchant_store_name());
        binding.rbvMasterStarUser.setSelectedNumber(infoBean.getUsermerchant_store_star());
        setFollow();
        // bg_mall_home_top is used as the backdrop's fallback image.
        ImageLoader.loadNetImage(getContext(), infoBean.getUsermerchant_store_backdrop(), R.mipmap.bg_mall_home_top, binding.ivStoreBackdrop);
    }

    /**
     * An is_attention of 1 means followed: the label reads "已收藏" with no icon. Any other value
     * shows "收藏" with the ic_collect_un icon. The count is formatted by StringUtils.getWanStr and
     * followed by "人收藏".
     */
    private void setFollow() {
        if (infoBean == null) {
            return;
        }
        binding.tvFollowNum.setText(StringUtils.getWanStr(infoBean.getAttention_num()) + "人收藏");
        binding.tvFollow.setText(infoBean.getIs_attention() == 1 ? "已收藏" : "收藏");
        binding.tvFollow.setCompoundDrawablesWithIntrinsicBounds(infoBean.getIs_attention() == 1 ? 0 : R.mipmap.ic_collect_un, 0, 0, 0);
    }

    /**
     * Captures the generation and page at send time so the reply can be checked against later
     * refreshes, then builds the query from sortType.
     */
    private void getData() {
        final int generation = listGeneration;
        final int reqPage = page;
        ProRequest.RequestBuilder builder = ProRequest.get(mActivity)
                .setUrl(MallRequestApi.getUrl("/api/m3092/5db113922d297"))
                .addParam("page", page);
        builder.addParam("partner_id", shopId);
        // Maps sortType to query parameters. For example, XiaoLiangDown sends sort=2&order=desc,
        // ZongHe sends sort=1 with no order, and Shop sends is_new=1 with no sort.
        switch (sortType) {
            case ZongHe:
                builder.addParam("sort", 1);
                break;
            case XiaoLiangUp:
                builder.addParam("sort", 2);
                builder.addParam("order", "asc");
                break;
            case XiaoLiangDown:
                builder.addParam("sort", 2);
                builder.addParam("order", "desc");
                break;
            case JiaGeUp:
                builder.addParam("sort", 3);
                builder.addParam("order", "asc");
                break;
            case JiaGeDown:
                builder.addParam("sort", 3);
                builder.addParam("order", "desc");
                break;
            case recommendUp:
                builder.addParam("sort", 4);
                builder.addParam("order", "asc");
                break;
            case recommendDown:
                builder.addParam("sort", 4);
                builder.addParam("order", "desc");
                break;
            case Shop:
                builder.addParam("is_new", 1);
                break;
            default:
                break;
        }
        builder.build().getAsync(true, new ICallback<BaseBean<ListBean<CommodityListBean>>>() {
            @Override
            public void onSuccess(BaseBean<ListBean<CommodityListBean>> data) {
                if (isDetached() || !isAdded()) return;
                // A reply from before the latest refresh is discarded, so it cannot overwrite or
                // append to the new list.
                if (isStaleList(generation, reqPage)) return;
                if (data.isSucc()) {
                    // A null payload is replaced with an empty ListBean so showData and the
                    // emptiness check below have an object to read.
                    if (data.getData() == null) {
                        data.setData(new ListBean<>());
                    }
                    showData(data.getData());
                    // A non-empty page means more may follow, while an empty one marks load-more
                    // as having no more data.
                    srlComplete(true, !data.getData().getData().isEmpty());
                } else {
                    srlComplete(false, false);
                    // A failed load-more rolls page back: if page 3 fails, page becomes 2, so the
                    // next load-more asks for page 3 again.
                    if (page > 1) page--;
                }

            }

            @Override
            public void onFail(int code, String errMsg) {
                if (isDetached() || !isAdded()) return;
                if (isStaleList(generation, reqPage)) return;
                srlComplete(false, false);
                if (page > 1) page--;
            }
        });
    }

    /**
     * Returns true when a refresh has happened since the request was sent. For a stale load-more
     * it closes the footer as failed so it does not stay loading. For example, page 2 is sent at
     * generation 3, then the user pulls and generation becomes 4; the page-2 reply is dropped and
     * the footer is closed, while the refresh's own reply, sent at generation 4, is applied.
     */
    private boolean isStaleList(int generation, int reqPage) {
        if (generation == listGeneration) {
            return false;
        }
        if (reqPage > 1) {
            binding.srlRefresh.finishLoadMore(false);
        }
        return true;
    }

    /**
     * Uses the current page to decide which indicator to close. Page 1 finishes the refresh with
     * the given result. For later pages, success with items finishes load-more, success without
     * items ends load-more for good, and failure finishes it as failed.
     */
    private void srlComplete(boolean srlSuc, boolean canMore) {
        if (page == 1) {
            binding.srlRefresh.finishRefresh(srlSuc);
        } else {
            if (srlSuc) {
                if (canMore) {
                    binding.srlRefresh.finishLoadMore(true);
                } else {
                    binding.srlRefresh.finishLoadMoreWithNoMoreData();
                }
            } else {
                binding.srlRefresh.finishLoadMore(false);
            }

        }
        // Set after every reply, so the no-data layout is in place whenever the adapter's list is
        // empty.
        listAdapter.setEmptyView(R.layout.layout_information_view_no_data);
    }

    /**
     * Page 1 replaces the grid's contents; any later page appends to them.
     */
    private void showData(ListBean<CommodityListBean> listBean) {
        if (page == 1) {
            listAdapter.setList(listBean.getData());
        } else {
            listAdapter.addData(listBean.getData());
        }
    }
}
