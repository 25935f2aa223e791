/*
 * Shows one of two recipe sections, picked by the bundle "type" (1 gives one title and subtitle,
 * any other value the other), as a banner, a grid of category shortcuts and a two-column list of
 * recommended items. Init fills the header from the cached "txtConfig" JSON when there is one,
 * wires the adapters and click routing, and starts loading through onRefresh. A refresh sets page
 * to 1 and fires three separate async requests (banner, nav, list); load-more raises page and
 * fetches only the list. The shared page field decides whether results replace or append, and how
 * the refresh layout is closed.
 */
package com.ixvera.villagegoods.cookbook.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.bean.ListBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.CookbookRequestApi;
import com.ixvera.villagegoods.base.BaseFragment;
import com.ixvera.villagegoods.base.utils.StartPage;
import com.ixvera.villagegoods.cookbook.R;
import com.ixvera.villagegoods.cookbook.adapter.CookbookHomeGroupTypeAdapter;
import com.ixvera.villagegoods.cookbook.adapter.CookbookListAdapter;
import com.ixvera.villagegoods.cookbook.bean.CookbookBannerBean;
import com.ixvera.villagegoods.cookbook.bean.CookbookListBean;
import com.ixvera.villagegoods.cookbook.bean.DistrictBean;
import com.ixvera.villagegoods.cookbook.databinding.FragmentCookbookHomeBinding;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CookbookHomeFragment extends BaseFragment<FragmentCookbookHomeBinding> implements OnRefreshLoadMoreListener {

    /**
     * Sent as the "type" request param; it picks the header texts and the banner ad id, and the
     * search page receives it plus one.
     */
    private int type;
    /**
     * One-based page of the recommended list: refresh resets it to 1, load-more raises it before
     * the request, and a failed load-more lowers it again.
     */
    private int page = 1;
    private CookbookListAdapter listAdapter;//菜谱列表
    /**
     * Refilled only by a successful banner response, and read by click position in showBanner, so
     * its order must match the banner's image list.
     */
    private List<CookbookBannerBean> topBannerBeans = new ArrayList<>();//banner
    /**
     * Each adapter item is a row of up to five DistrictBean cells, built by getNav.
     */
    private CookbookHomeGroupTypeAdapter groupTypeAdapter;//导航

    @Override
    protected void getBundleData(Bundle bundle) {
        type = bundle.getInt("type");
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        addTopMargin(binding.tvTitle);
        binding.tvTitle.setText(type == 1 ? "药膳坊" : "康饮堂");
        // When the cached config is non-empty, its "yaoshan" or "kangyin" value becomes the
        // subtitle; the cast needs a string or null there, and anything else throws
        // ClassCastException.
        String txtConfig = SPUtils.getInstance().getString("txtConfig");
        if (!TextUtils.isEmpty(txtConfig)) {
            Map map = (Map) JSON.parse(txtConfig);
            if (type == 1) {
                binding.tvName.setText((CharSequence) map.get("yaoshan"));
            } else {
                binding.tvName.setText((CharSequence) map.get("kangyin"));
            }
        } else {
            binding.tvName.setText(type == 1 ? "推荐菜谱" : "推荐饮品");
        }
        binding.srlRefresh.setOnRefreshLoadMoreListener(this);
        // Adds 16dp bottom spacing to adapter positions 0 to 4 only; later rows get no extra
        // space.
        binding.rvType.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) < 5) {
                    outRect.bottom = ConvertUtils.dp2px(16);
                }


            }
        });
        groupTypeAdapter = new CookbookHomeGroupTypeAdapter();
        binding.rvType.setAdapter(groupTypeAdapter);

        //菜谱列表
        binding.rvContent.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        listAdapter = new CookbookListAdapter();
        binding.rvContent.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Opens the detail page with the aid of the tapped list item.
                bundle.putString("id", listAdapter.getData().get(position).getAid());
                routeActivity("/cookbook/CookbookDetActivity", bundle);
            }
        });
        // Each nav row holds up to five cells; the child view id maps to a cell index from 0 to 4,
        // and an id that matches none of them also falls to index 0.
        groupTypeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                int index = 0;
                if (view.getId() == R.id.tv_name1 || view.getId() == R.id.iv_image1) {

                } else if (view.getId() == R.id.tv_name2 || view.getId() == R.id.iv_image2) {
                    index = 1;
                } else if (view.getId() == R.id.tv_name3 || view.getId() == R.id.iv_image3) {
                    index = 2;
                } else if (view.getId() == R.id.tv_name4 || view.getId() == R.id.iv_image4) {
                    index = 3;
                } else if (view.getId() == R.id.tv_name5 || view.getId() == R.id.iv_image5) {
                    index = 4;
                }

                // Skips taps on empty cells in a short last row, e.g. tapping cell index 3 of a
                // two-item row does nothing.
                if (groupTypeAdapter.getData().get(position).size() > index) {
                    // A cell with a blank href and a non-empty aid opens the category list with
                    // that aid as sortId; every other cell goes to StartPage with its href, name
                    // and type. The appended "all" entry has a non-empty href, so it takes the
                    // StartPage path.
                    if (TextUtils.isEmpty(groupTypeAdapter.getData().get(position).get(index).getHref()) && !TextUtils.isEmpty(groupTypeAdapter.getData().get(position).get(index).getAid())) {
                        //列表
                        Bundle bundle = new Bundle();
                        bundle.putString("sortId", groupTypeAdapter.getData().get(position).get(index).getAid());
                        routeActivity("/cookbook/CookbookListActivity", bundle);
                    } else {
                        StartPage.onStartPage(groupTypeAdapter.getData().get(position).get(index).getHref(), groupTypeAdapter.getData().get(position).get(index).getName(), type);
                    }
                }
            }
        });
        setClick(binding.dtvSearch);
        // The first load goes through onRefresh, so page starts at 1 and all three requests run.
        onRefresh(binding.srlRefresh);

    }

    private void getNav() {
        ProRequest.get(mActivity)
                .setUrl(CookbookRequestApi.getUrl("/api/m3092/642e5b5088b66"))
                .addParam("type", type)
                .build().postAsync(true, new ICallback<BaseBean<List<DistrictBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<DistrictBean>> data) {
                        // Returns early once the fragment is detached or not added, so late
                        // responses never touch the binding or adapters.
                        if (isDetached() || !isAdded()) return;
                        if (data.getData() != null && !data.getData().isEmpty()) {
                            binding.rvType.setVisibility(View.VISIBLE);
                            // A synthetic "all" entry is appended to the server list before
                            // chunking, so it is always the last cell.
                            DistrictBean districtBean = new DistrictBean();
                            districtBean.setAid("all");
                            districtBean.setName("全部");
                            districtBean.setHref("全部分类");
                            data.getData().add(districtBean);
                            List<List<DistrictBean>> adapterData = new ArrayList<>();
                            List<DistrictBean> beans = new ArrayList<>();
                            for (DistrictBean datum : data.getData()) {
                                beans.add(datum);
                                // Cuts the list into rows of five: 9 entries (8 from the server
                                // plus "all") give rows of 5 and 4, and 11 give 5, 5 and 1.
                                if (beans.size() >= 5) {
                                    adapterData.add(beans);
                                    beans = new ArrayList<>();
                                }
                            }
                            // Keeps the trailing partial row; without this the last entries,
                            // including "all", would be dropped.
                            if (!beans.isEmpty()) {
                                adapterData.add(beans);
                            }
                            groupTypeAdapter.addNewData(adapterData);
                        } else {
                            // A null or empty response hides the grid entirely.
                            binding.rvType.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // A failed request leaves the grid as it was.
                        if (isDetached() || !isAdded()) return;

                    }
                });
    }

    private void setImg(DistrictBean districtBean, ImageView view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartPage.onStartPage(districtBean.getHref(), districtBean.getName(), type);
            }
        });
        ImageLoader.loadNetImage(getContext(), districtBean.getThumb(), R.mipmap.banner_default, view);
    }


    /**
     * 获取菜谱列表
     */
    private void getHomeBottom() {
        // Fetches one page of the recommended list (is_recommend 1) for this section's type, at
        // the current page.
        ProRequest.get(mActivity).setUrl(CookbookRequestApi.getUrl("/api/m3092/642fa89b5a84f")).addParam("page", page)
                .addParam("type", type)
                .addParam("is_recommend", 1)
                .build().postAsync(true, new ICallback<BaseBean<ListBean<CookbookListBean>>>() {
            @Override
            public void onSuccess(BaseBean<ListBean<CookbookListBean>> data) {
                if (isDetached() || !isAdded()) return;
                if (data.isSucc()) {
                    // A null payload becomes an empty ListBean, so showData and the has-more check
                    // always have an object to work on.
                    if (data.getData() == null) {
                        data.setData(new ListBean<>());
                    }
                    showData(data.getData());
                    // An empty page counts as "no more data", so paging stops after the first
                    // empty result.
                    srlComplete(true, !data.getData().getData().isEmpty());
                } else {
                    srlComplete(false, false);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (isDetached() || !isAdded()) return;
                srlComplete(false, false);
            }
        });
    }

    @Override
    public void lazyInit(View view, Bundle bundle) {

    }

    @Override
    public void onClickEvent(View v) {
        if (v.getId() == R.id.dtv_search) {
            Bundle bundle = new Bundle();
            // The search page gets type plus one, e.g. type 1 becomes 2.
            bundle.putInt("type", type + 1);
            routeActivity("/search/SearchActivity", bundle);
        }
    }

    /**
     * Builds the banner from the thumbs in topBannerBeans, using 8dp corners, a circle indicator
     * and a lifecycle observer bound to this fragment; an empty list hides the banner.
     */
    private void showBanner() {
        if (!topBannerBeans.isEmpty()) {
            binding.banner.setVisibility(View.VISIBLE);
            binding.banner.setBannerRound(ConvertUtils.dp2px(8));
            List<String> strings = new ArrayList<>();
            for (CookbookBannerBean topBannerBean : topBannerBeans) {
                strings.add(topBannerBean.getThumb());
            }
            binding.banner.setAdapter(new BannerImageAdapter<String>(strings) {
                @Override
                public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                    //图片加载自己实现
                    ImageLoader.loadNetImage(holder.imageView.getContext(), data, holder.imageView);
                }
            }).addBannerLifecycleObserver(this)
                    .setIndicator(new CircleIndicator(getContext()));
            binding.banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // The position indexes topBannerBeans directly; this is valid because the
                    // image list was built from the same list, in the same order.
                    StartPage.onStartPage(topBannerBeans.get(position).getHref(), null, type);
                }
            });
        } else {
            binding.banner.setVisibility(View.GONE);
        }

    }

    private void getBanner() {
        // Type must be 1 or 2. Type 2 sends ad type 4 and type 1 sends 3; any other value makes
        // the conditional unbox null and throw.
        ProRequest.get(mActivity).setUrl(CookbookRequestApi.getUrl("/api/m3092/62e9e36436c75")).addParam("operationadstype_id", type == 2 ? 4 : (type == 1 ? 3 : null)).build()
                .postAsync(true, new ICallback<BaseBean<List<CookbookBannerBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<CookbookBannerBean>> response) {
                        if (!isAdded() || isDetached()) return;
                        // Only a successful response replaces the entries; otherwise the old
                        // entries stay, and showBanner still runs on them.
                        if (response != null && response.isSucc(false)) {
                            topBannerBeans.clear();
                            if (response.getData() != null) {
                                topBannerBeans.addAll(response.getData());
                            }
                        }
                        showBanner();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // A failed request leaves the banner untouched.
                        if (!isAdded() || isDetached()) return;
                    }
                });
    }

    /**
     * 刷新完成
     */
    private void srlComplete(boolean isRefresh, boolean hasMore) {
        // Page 1 closes the refresh with its success flag. Later pages close load-more as success,
        // as "no more data" when the page came back empty, or as failure, in which case page drops
        // back. So after a failure on page 3 it returns to 2, and the next load-more asks for 3
        // again.
        if (page == 1) {
            binding.srlRefresh.finishRefresh(isRefresh);
        } else {
            if (isRefresh) {
                if (hasMore) {
                    binding.srlRefresh.finishLoadMore(true);
                } else {
                    binding.srlRefresh.finishLoadMoreWithNoMoreData();
                }
            } else {
                binding.srlRefresh.finishLoadMore(false);
                page -= 1;
            }
        }
        // Sets the empty view only after the first response, so it is not shown while the first
        // load is still running.
        listAdapter.setEmptyView(R.layout.layout_information_view_no_data);
    }

    private void showData(ListBean<CookbookListBean> data) {
        // Page 1 replaces the list and later pages append to it; a failed refresh never reaches
        // this method, so the old list stays.
        if (page == 1) {
            listAdapter.setList(data.getData());
        } else {
            listAdapter.addData(data.getData());
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page += 1;
        getHomeBottom();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getBanner();
        getNav();
        getHomeBottom();
    }
}
