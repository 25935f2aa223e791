/*
 * Loads a paged list of shops that can be filtered by store name, using pull-to-refresh and
 * load-more. Tapping a shop opens LiveGoodsActivity for it with request code 100. When that
 * activity returns data, its GoodsJson becomes this activity's result with code 100 and the
 * activity closes. The listeners and getShopList share page and mKeyword: callers set page before
 * each request, and getShopList stores the keyword so load-more can send it again.
 */
package com.ixvera.villagegoods.mall_lib.select;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.MallRequestApi;
import com.ixvera.villagegoods.base.BaseFragment;
import com.ixvera.villagegoods.base.http.MyBaseResponse;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.databinding.FragmentSelectShopBinding;
import com.ixvera.villagegoods.mall_lib.select.adapter.VideoShopSelectAdapter;
import com.ixvera.villagegoods.mall_lib.select.bean.VideoShopBean;
import com.ixvera.villagegoods.mall_lib.select.bean.VideoShopData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class SelectShopFragment extends BaseFragment<FragmentSelectShopBinding> {

    /**
     * This starts at 1, so the first getShopList("") call sends page 1, whose rows replace the
     * list.
     */
    private int page = 1;

    /**
     * Keyword from the latest getShopList call, sent again by load-more.
     */
    private String mKeyword = "";

    private VideoShopSelectAdapter mAdapter;


    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        binding.includeRecycle.rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new VideoShopSelectAdapter();
        binding.includeRecycle.rvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_information_view_no_data);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the goods of the tapped shop, passing its aid as ShopID, under request
                // code 100.
                VideoShopBean item = (VideoShopBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("ShopID", item.aid);
                openActivityForResult(LiveGoodsActivity.class, bundle, 100);
            }
        });

        // Refresh sends an empty store_name. Load-more sends the last requested name, so a
        // searched name is kept when paging.
        binding.includeRecycle.srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getShopList("");
            }
        });
        binding.includeRecycle.srlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request, and the callbacks lower it again if that
                // page is empty or fails.
                page++;
                getShopList(mKeyword);
            }
        });
        getShopList("");
    }

    /**
     * Requests one page of shops, always sending store_name, even when it is empty. It saves the
     * keyword for load-more and leaves page unchanged, so the caller must set it first.
     */
    public void getShopList(String keyword) {
        mKeyword = keyword;
        // The page is captured so a reply can be discarded if page has moved on since the request
        // was sent.
        final int requestPage = page;
        ProRequest.RequestBuilder builder =
                ProRequest.get(mActivity).setUrl(MallRequestApi.getUrl("/api/m3092/62b98f7928950"));
        builder.addParam("page", page)
                .addParam("store_name", keyword);
        builder.build().postAsync(new ICallback<MyBaseResponse<VideoShopData>>() {
            @Override
            public void onSuccess(MyBaseResponse<VideoShopData> bean) {
                // The indicators are stopped before the stale check, so they stop even when the
                // reply is ignored.
                binding.includeRecycle.srlRefresh.finishRefresh();
                binding.includeRecycle.srlRefresh.finishLoadMore();
                // If a refresh or search reset page while this request was pending, the reply
                // belongs to an outdated query and is dropped.
                if (requestPage != page) {
                    return;
                }
                // When isSucc() is false, both the list and page stay unchanged.
                if (bean.isSucc()) {
                    if (bean.data.data != null && bean.data.data.size() > 0) {
                        // Page 1 rows replace the list, and later pages are appended to it.
                        if (page == 1) {
                            mAdapter.addNewData(bean.data.data);
                        } else {
                            mAdapter.addData(bean.data.data);
                        }
                    } else {
                        // An empty later page is undone so the next load-more retries it. An empty
                        // page 1 clears the list so the empty view shows.
                        if (page > 1) {
                            page--;
                        } else {
                            mAdapter.addNewData(new ArrayList<>());
                        }
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                binding.includeRecycle.srlRefresh.finishRefresh();
                binding.includeRecycle.srlRefresh.finishLoadMore();
                if (requestPage != page) {
                    return;
                }
                // A failed later page lowers page so the next load-more asks for it again. A
                // failed page 1 leaves the current rows in place.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    @Override
    protected void onClickEvent(View view) {

    }

    public void goSearch(String keyword) {
        // Starts a name search from page 1, and later load-more calls keep using this keyword.
        page = 1;
        getShopList(keyword);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A GoodsJson returned under request code 100 is passed on as this activity's result with
        // code 100, and the activity closes. Only the presence of data is checked, not resultCode.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && data != null) {
            String json = data.getStringExtra("GoodsJson");

            Intent intent = new Intent();
            intent.putExtra("GoodsJson", json);
            mActivity.setResult(100, intent);
            mActivity.finish();
        }
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }
}
