/*
 * Lists cookbook recipes in a two-column staggered grid with pull-to-refresh, paging and keyword
 * search. Search key, category id and type come from the launch bundle and go with every page
 * request. Each refresh resets page to 1 and bumps listGeneration, and getData records both values
 * at send time. isStaleList uses them to drop replies to requests sent before a newer refresh, so
 * those replies cannot overwrite the fresh list. srlComplete closes the refresh or load-more state
 * and rolls the page back when a load-more fails.
 */
package com.ixvera.villagegoods.cookbook;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.bean.ListBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.CookbookRequestApi;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.cookbook.adapter.CookbookListAdapter;
import com.ixvera.villagegoods.cookbook.bean.CookbookListBean;
import com.ixvera.villagegoods.cookbook.databinding.ActivityCookbooklistBinding;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class CookbookListActivity extends BaseActivity<ActivityCookbooklistBinding> implements OnRefreshLoadMoreListener {
    private String searchKey;
    private String sortId;
    private int type;
    /**
     * The page the next request asks for: it rises on load-more, resets to 1 on refresh, and drops
     * by one after a failed load-more.
     */
    private int page = 1;
    /**
     * Bumped on every refresh, so replies sent before it can be told apart.
     */
    private int listGeneration;
    private CookbookListAdapter listAdapter;

    @Override
    protected void getBundleData(Bundle bundle) {
        searchKey = bundle.getString("searchKey");
        sortId = bundle.getString("sortId");
        type = bundle.getInt("type");
    }

    @Override
    protected void initViewsAndEvents() {
        addTopMargin(binding.rlBar);
        binding.etInput.setText(searchKey);
        // The search button appears only when the screen opens with a search key; typing does not
        // change its visibility.
        binding.tvSearch.setVisibility(TextUtils.isEmpty(searchKey)?View.GONE:View.VISIBLE);
        binding.included.srlRefresh.setOnRefreshLoadMoreListener(this);
        binding.included.rvContent.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.included.rvContent.setPadding(ConvertUtils.dp2px(11), ConvertUtils.dp2px(14), ConvertUtils.dp2px(11), 0);
        binding.included.rvContent.setAdapter(listAdapter = new CookbookListAdapter());
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // Each tile opens the detail screen with the recipe's aid under the key that
                // screen reads as its id.
                bundle.putString("id", listAdapter.getItem(position).getAid());
                routeActivity("/cookbook/CookbookDetActivity", bundle);
            }
        });
        binding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action starts a new search; returning true consumes
                // it, while other actions fall through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchKey = binding.etInput.getText().toString();
                    onRefresh(binding.included.srlRefresh);
                    return true;
                }
                return false;
            }
        });
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon turns INVISIBLE rather than GONE, so the input keeps its width
                // when emptied.
                if (editable.length()>0){
                    binding.ivClear.setVisibility(View.VISIBLE);
                }else {
                    binding.ivClear.setVisibility(View.INVISIBLE);
                }
            }
        });
        setClick(binding.ivBack, binding.ivClear,binding.tvSearch);
        // The first load goes through onRefresh, so it gets a generation number and page 1 like
        // any later refresh.
        onRefresh(binding.included.srlRefresh);
    }


        private void getData() {
        // Generation and page are copied now because both fields can change before the reply
        // arrives, e.g. when a refresh starts while page 3 is loading.
        final int generation = listGeneration;
        final int reqPage = page;
        ProRequest.get(mActivity).setUrl(CookbookRequestApi.getUrl("/api/m3092/642fa89b5a84f"))
                .addParam("page", page)
                .addParam("type", type)
                .addParam("keyword", searchKey)
                .addParam("type_id", sortId)
                .build()
                .postAsync(true, new ICallback<BaseBean<ListBean<CookbookListBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<ListBean<CookbookListBean>> bean) {
                        if (isFinishing()) {
                            return;
                        }
                        if (isStaleList(generation, reqPage)) return;
                        if (bean.isSucc()) {
                            // A successful reply without data is treated as an empty page, which
                            // then reports that nothing more can be loaded.
                            if (bean.getData() == null) {
                                bean.setData(new ListBean<>());
                            }
                            showData(bean.getData());
                            // hasMore depends only on whether this page had items, so an empty
                            // page ends paging and a non-empty one keeps it open.
                            srlComplete(true, !bean.getData().getData().isEmpty());
                        } else {
                            srlComplete(false, false);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        if (isStaleList(generation, reqPage)) return;
                        srlComplete(false, false);
                    }
                });
    }

    /**
     * A reply is stale when a refresh started after it was sent. A stale load-more reply still
     * closes its load-more indicator as failed, while a stale first-page reply is ignored and the
     * newer refresh closes the indicator itself.
     */
    private boolean isStaleList(int generation, int reqPage) {
        if (generation == listGeneration) {
            return false;
        }
        if (reqPage > 1) {
            binding.included.srlRefresh.finishLoadMore(false);
        }
        return true;
    }

    private void srlComplete(boolean needHide, boolean hasMore) {
        // The current page value decides whether this closes a refresh or a load-more.
        if (page == 1) {
            binding.included.srlRefresh.finishRefresh(needHide);
        } else {
            if (needHide) {
                if (hasMore) {
                    binding.included.srlRefresh.finishLoadMore(true);
                } else {
                    binding.included.srlRefresh.finishLoadMoreWithNoMoreData();
                }
            } else {
                binding.included.srlRefresh.finishLoadMore(false);
                // Rolling back makes the next load-more ask for the same page again, e.g. a failed
                // page 3 sets page to 2 and the retry requests 3.
                page -= 1;
            }
        }
        // The empty view is attached only once a reply has been handled, so an empty list does not
        // show it while the first request is pending.
        listAdapter.setEmptyView(R.layout.layout_information_view_no_data);
    }


    private void showData(ListBean<CookbookListBean> listBean) {
        // Page 1 replaces the list, and later pages append to it.
        if (page == 1) {
            listAdapter.setList(listBean.getData());
        } else {
            listAdapter.addData(listBean.getData());
        }
    }

    @Override
    protected void onClickEvent(View view) {
        if (view.getId() == R.id.iv_back){
            onBackPressed();
        }else if (view.getId() == R.id.iv_clear){
            // Clearing the input does not search again; the list keeps its results until the next
            // search.
            binding.etInput.setText("");
        }else if (view.getId() == R.id.tv_search){
            searchKey = binding.etInput.getText().toString();
            onRefresh(binding.included.srlRefresh);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page += 1;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Bumping the generation first marks every reply still in flight as stale.
        listGeneration++;
        page = 1;
        getData();
    }
}
