/*
 * Runs one search screen whose content depends on an integer type read from the launch bundle. The
 * code treats type 1 as goods, types 2 and 3 as recipe lists and type 4 as video.
 * initViewsAndEvents wires the screen in this order: a per-type recommendation list, a search
 * history stored per user (and per recipe type) through SPObjectUtils, a list of discovery words,
 * a hint text and, for type 1 only, live suggestions as the user types. Tapping a suggestion, a
 * history row or a discovery word, or pressing the keyboard search key, all go through the same
 * search-button branch of onClickEvent. That branch moves the keyword to the front of the stored
 * history and opens the result screen for the type. historKey and lenovoKeyword are the state
 * shared between these steps.
 */
package com.ixvera.villagegoods.search;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.ixvera.base.utils.SPObjectUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.bean.ListBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.CookbookRequestApi;
import com.ixvera.villagegoods.MallRequestApi;
import com.ixvera.villagegoods.SearchRequestApi;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.app.BaseRequestApi;
import com.ixvera.villagegoods.base.dialog.ConfirmDialog;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.cookbook.adapter.CookbookListAdapter;
import com.ixvera.villagegoods.cookbook.bean.CookbookListBean;
import com.ixvera.villagegoods.mall_lib.adapter.CommodityListAdapter;
import com.ixvera.villagegoods.mall_lib.bean.CommodityDetBean;
import com.ixvera.villagegoods.mall_lib.bean.CommodityListBean;
import com.ixvera.villagegoods.mall_lib.dialog.SpecificationPopup;
import com.ixvera.villagegoods.mall_lib.shop.ShopMainActivity;
import com.ixvera.villagegoods.search.adapter.SearchDiscoveryAdapter;
import com.ixvera.villagegoods.search.adapter.SearchHistoryAdapter;
import com.ixvera.villagegoods.search.adapter.SearchLenovoAdapter;
import com.ixvera.villagegoods.search.bean.SearchDiscoveryBean;
import com.ixvera.villagegoods.search.bean.SearchHistoryBean;
import com.ixvera.villagegoods.search.databinding.ActivitySearchBinding;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> {

    /**
     * Set once in getBundleData and 0 when the bundle lacks it. With 0, none of the per-type
     * branches run, getHint sends an empty code and no recommendation list is requested.
     */
    private int type;//1-商品 2-食补菜谱 3-饮品菜谱 4-视频
    /**
     * Preference key under which the history list is saved, built from the user id when the
     * activity object is created. Types 2 and 3 append a suffix in initViewsAndEvents, so types 1
     * and 4 share the plain key.
     */
    private String historKey = AccountManger.getInstance().getUserId() + "_searchHistory";
    private SearchHistoryAdapter historyAdapter;
    private SearchLenovoAdapter lenovoAdapter;
    private SearchDiscoveryAdapter discoverAdapter;
    private CommodityListAdapter commodityListAdapter;
    private CookbookListAdapter cookbookListAdapter;
    /**
     * Text that suggestions were last requested for. A suggestion reply whose keyword differs from
     * it is discarded, and a search resets it to null.
     */
    private String lenovoKeyword;

    @Override
    protected void getBundleData(Bundle bundle) {
        // Defaults to 0 when the key is absent, which leaves every type-specific branch unused.
        type = bundle.getInt("type", 0);
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        addTopMargin(binding.rlTitle);

        if (type == 1) {
            // txtConfig is expected to be a JSON object string. Its "search" entry becomes the
            // section title, and the fixed text is used only when no config string is stored.
            String txtConfig = SPUtils.getInstance().getString("txtConfig");
            if (!TextUtils.isEmpty(txtConfig)) {
                Map<String, Object> stringObjectMap = (Map<String, Object>) JSON.parse(txtConfig);
                binding.tvTitle.setText((String) stringObjectMap.get("search"));
            } else {
                binding.tvTitle.setText("推荐商品");
            }

            // commodityListAdapter is created only for type 1. getBottom() calls setList on it, so
            // it must run only for that type, which the end of this method ensures.
            binding.rvRecommend.setAdapter(commodityListAdapter = new CommodityListAdapter());
            commodityListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    Bundle bundle = new Bundle();
                    // The goods aid from the tapped row is the only argument passed to the detail
                    // route.
                    bundle.putString("id", commodityListAdapter.getData().get(position).getAid());
                    routeActivity("/malllib/CommodityDetActivity", bundle);
                }
            });
            commodityListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Only the shop area of a row opens the shop. The merchant id is sent as a
                    // string under "shopId".
                    if (view.getId() == R.id.ll_shop) {
                        Bundle bundle = new Bundle();
                        CommodityListBean item = commodityListAdapter.getItem(position);
                        bundle.putString("shopId", String.valueOf(item.getUsermerchant_id()));
                        openActivity(ShopMainActivity.class, bundle);
                    }
                }
            });
            binding.tvLsss.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗
            binding.tvSsfx.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗
            binding.ivDelete.setImageResource(R.mipmap.ic_search_delete);
        } else if (type == 2 || type == 3) {
            String txtConfig = SPUtils.getInstance().getString("txtConfig");
            if (!TextUtils.isEmpty(txtConfig)) {
                Map<String, Object> stringObjectMap = (Map<String, Object>) JSON.parse(txtConfig);
                binding.tvTitle.setText((String) stringObjectMap.get("caipu"));
            } else {
                binding.tvTitle.setText("推荐菜谱");
            }

            // cookbookListAdapter exists only for types 2 and 3, matching the only case in which
            // getCookbookList() is called.
            binding.rvRecommend.setAdapter(cookbookListAdapter = new CookbookListAdapter());
            cookbookListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    Bundle bundle = new Bundle();
                    CookbookListBean item = cookbookListAdapter.getItem(position);
                    bundle.putString("id", item.getAid());
                    routeActivity("/cookbook/CookbookDetActivity", bundle);
                }
            });
            binding.tvLsss.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//正常
            binding.tvSsfx.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//正常
            binding.ivDelete.setImageResource(R.mipmap.ic_search_deldet_cookbook);
            // The suffix must be applied before the history is read further down, so each recipe
            // type keeps its own list. For example, user id 42 with type 2 reads and writes
            // "42_searchHistory_cookbook_food".
            if (type == 2)
                historKey = historKey + "_cookbook_food";
            else if (type == 3)
                historKey = historKey + "_cookbook_drink";
        } else if (type == 4) {
            // Video search shows only the input and history, so the discovery and recommendation
            // areas are hidden.
            binding.rlDiscover.setVisibility(View.GONE);
            binding.rvDiscover.setVisibility(View.GONE);
            binding.tvTitle.setVisibility(View.GONE);
            binding.rvRecommend.setVisibility(View.GONE);
        }

        binding.rvLenovo.setAdapter(lenovoAdapter = new SearchLenovoAdapter());
        // A tapped suggestion fills the input and then runs the same path as the search button.
        lenovoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                binding.tvContent.setText(lenovoAdapter.getData().get(position).getName());
                onClick(binding.ivSearch);
            }
        });

        // Change animations are turned off so a row redrawn after a long press updates in place.
        binding.rvContent.setAdapter(historyAdapter = new SearchHistoryAdapter(type));
        binding.rvContent.setItemAnimator(null);
        binding.rvDiscover.setAdapter(discoverAdapter = new SearchDiscoveryAdapter());

        // The stored strings are wrapped one by one in stored order. Because each search inserts
        // at index 0, that order is newest first.
        List<String> searchHistory = SPObjectUtils.getInstance().getDataList(historKey, new TypeToken<List<String>>() {
        }.getType());
        List<SearchHistoryBean> historyBeans = new ArrayList<>();
        for (String str : searchHistory) {
            historyBeans.add(new SearchHistoryBean(str));
        }
        historyAdapter.addNewData(historyBeans);
        // INVISIBLE rather than GONE keeps the delete-all icon's space in the layout while there
        // is nothing to delete.
        if (searchHistory.isEmpty()) {
            binding.tvNoData.setVisibility(View.VISIBLE);
            binding.ivDelete.setVisibility(View.INVISIBLE);
        } else {
            binding.tvNoData.setVisibility(View.GONE);
            binding.ivDelete.setVisibility(View.VISIBLE);
        }


        historyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                binding.tvContent.setText(historyAdapter.getData().get(position).getContent());
                onClick(binding.ivSearch);
            }
        });
        historyAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // A long press toggles the row's delete flag, and only that row is redrawn.
                // Pressing again hides the icon.
                historyAdapter.getData().get(position).setShowDel(!historyAdapter.getData().get(position).isShowDel());
                historyAdapter.notifyItemChanged(position);
                return true;
            }
        });
        historyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Two icon ids are handled because rows can carry either delete icon. The stored
                // list is read again, the matching string is removed and the list saved before the
                // row leaves the adapter. Each keyword is stored once, so at most one entry is
                // removed.
                if (view.getId() == R.id.iv_del || view.getId() == R.id.iv_delCookbook) {
                    List<String> list = SPObjectUtils.getInstance().getDataList(historKey,
                            new TypeToken<List<String>>() {
                            }.getType());
                    list.remove(historyAdapter.getData().get(position).getContent());
                    SPObjectUtils.getInstance().saveObject(historKey, list);
                    historyAdapter.removeAt(position);

                    // Only the transition to an empty list needs the placeholder. With rows left,
                    // the current visibility already fits.
                    if (list.isEmpty()) {
                        binding.tvNoData.setVisibility(View.VISIBLE);
                        binding.ivDelete.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        binding.tvContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false for other actions leaves them to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onClick(binding.ivSearch);
                    return true;
                }
                return false;
            }
        });

        discoverAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A discovery word is searched exactly as typed text would be.
                binding.tvContent.setText(discoverAdapter.getData().get(position).getName());
                onClick(binding.ivSearch);
            }
        });


        binding.tvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // Goods whose names hold the typed words are suggested under the input.
                if (type == 1 && !TextUtils.isEmpty(str)) {
                    // The keyword is recorded before the request is sent, so replies to earlier
                    // texts can be told apart. Clearing the input sends no request and leaves the
                    // list as it is.
                    lenovoKeyword = str;
                    getBottom(str, true);
                }
            }
        });

        getHint();
        discoverySearch();

        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // When the keyboard closes (height 0) and the input is empty, the suggestion list
                // is hidden. A non-empty input keeps it open.
                if (height == 0) {
                    String key = binding.tvContent.getText().toString();
                    if (TextUtils.isEmpty(key)) {
                        binding.rvLenovo.setVisibility(View.GONE);
                    }
                } else {
                    int visibility = binding.rvLenovo.getVisibility();
                }
            }
        });

        // These are the four view ids that onClickEvent tells apart.
        binding.ivBack.setOnClickListener(this);
        binding.ivSearch.setOnClickListener(this);
        binding.ivDelete.setOnClickListener(this);
        binding.tvRefresh.setOnClickListener(this);

        // Types 1, 2 and 3 request a recommendation list here. Type 4 loads none.
        if (type == 1) {
            // Only one recommendation request is made, chosen by type. Each request fills the
            // adapter created for that type above.
            getBottom();
        } else if (type == 2 || type == 3) {
            getCookbookList();
        }
    }

    @Override
    protected void onClickEvent(View view) {
        // The keyboard is hidden before any click is handled, back included.
        KeyboardUtils.hideSoftInput(this);
        int id = view.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.iv_search) {
            String keyword = binding.tvContent.getText().toString().trim();
            // 未输入时用提示文字搜索
            if (TextUtils.isEmpty(keyword)) {
                // Searching with an empty input uses the hint loaded by getHint as the keyword.
                keyword = binding.tvContent.getHint().toString().trim();
            }
            List<String> searchHistory = SPObjectUtils.getInstance().getDataList(historKey,
                    new TypeToken<List<String>>() {
                    }.getType());
            // An equal entry is removed and the keyword inserted at the front, so a repeated
            // search moves to the top instead of appearing twice. For example, ["tea","rice"]
            // becomes ["rice","tea"] after searching "rice". The list has no size limit.
            for (String item : searchHistory) {
                if (TextUtils.equals(item, keyword)) {
                    searchHistory.remove(item);
                    break;
                }
            }
            searchHistory.add(0, keyword);
            SPObjectUtils.getInstance().saveObject(historKey, searchHistory);
            List<SearchHistoryBean> historyBeans = new ArrayList<>();
            for (String str : searchHistory) {
                historyBeans.add(new SearchHistoryBean(str));
            }
            // The adapter gets the whole rebuilt list, so the visible rows always match what was
            // saved.
            historyAdapter.addNewData(historyBeans);
            binding.tvNoData.setVisibility(View.GONE);
            binding.ivDelete.setVisibility(View.VISIBLE);

            Bundle bundle = new Bundle();
            bundle.putString("searchKey", keyword);
            bundle.putBoolean("isSearch", true);
            if (type == 1) {
                openActivity(SearchResultActivity.class, bundle);
            } else if (type == 2 || type == 3) {
                // Recipe types are sent as type minus one (2 becomes 1, 3 becomes 2), the same
                // mapping getCookbookList uses.
                bundle.putInt("type", type - 1);
                routeActivity("/cookbook/CookbookListActivity", bundle);
            } else if (type == 4) {
                routeActivity("/home/video_search", bundle);
            }

            // The suggestion list is closed and emptied, and lenovoKeyword is reset so that a
            // suggestion reply arriving after the search is dropped.
            binding.rvLenovo.setVisibility(View.GONE);
            lenovoAdapter.clearData();
            lenovoKeyword = null;
        } else if (id == R.id.iv_delete) {
            new XPopup.Builder(this)
                    .asCustom(new ConfirmDialog(this, "确定删除历史记录？", true, new ConfirmDialog.Listener() {
                        @Override
                        public void onConfirm() {
                            SPUtils.getInstance().remove(historKey);
                            historyAdapter.getData().clear();
                            historyAdapter.notifyDataSetChanged();
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            binding.ivDelete.setVisibility(View.INVISIBLE);
                            toast("删除成功");
                        }
                    }))
                    .show();
        } else if (id == R.id.tv_refresh) {
            // The refresh control only requests the discovery words again.
            discoverySearch();
        }
    }

    /**
     * Loads recommended goods with goods_type 2 and is_recommend 1. Null data is replaced by an
     * empty ListBean before its list is handed to the adapter.
     */
    private void getBottom() {
        ProRequest.get(mActivity).setUrl(MallRequestApi.getUrl("/api/m3092/5db113922d297"))
                .addParam("goods_type", 2)
                .addParam("is_recommend", 1)
                .build().postAsync(true, new ICallback<BaseBean<ListBean<CommodityListBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<ListBean<CommodityListBean>> bean) {
                        // Replies that arrive after the activity has started finishing touch no
                        // views.
                        if (isFinishing()) return;
                        if (bean.isSucc()) {
                            if (bean.getData() == null) {
                                bean.setData(new ListBean<>());
                            }
                            commodityListAdapter.setList(bean.getData().getList());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) return;

                    }
                });
    }

    /**
     * Loads the recipe list for this screen with is_search 1 and the type shifted down by one.
     */
    private void getCookbookList() {
        ProRequest.get(mActivity).setUrl(CookbookRequestApi.getUrl("/api/m3092/642fa89b5a84f"))
                .addParam("is_search", 1)
                .addParam("type", type - 1)
                .build().postAsync(true, new ICallback<BaseBean<ListBean<CookbookListBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<ListBean<CookbookListBean>> bean) {
                        if (isFinishing()) return;
                        if (bean.isSucc()) {
                            if (bean.getData() == null) {
                                bean.setData(new ListBean<>());
                            }
                            cookbookListAdapter.setList(bean.getData().getList());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) return;
                    }
                });
    }

    private void showAddCar() {
        new XPopup.Builder(this)
                .asCustom(new SpecificationPopup(this, null, false, new SpecificationPopup.SpecificationListener() {
                    @Override
                    public void onConfirm(CommodityDetBean.SkuBean sku, int type) {
                        super.onConfirm(sku, type);

                    }
                }))
                .show();
    }

    /**
     * Maps the screen type to a config code and shows the returned string as the input hint. That
     * hint is later the keyword for an empty search, and any other type sends an empty code.
     */
    public void getHint() {
        String code = "";
        switch (type) {
            case 1:
                code = "store_search";
                break;
            case 2:
                code = "tonicdiet_search";
                break;
            case 3:
                code = "kangyin_search";
                break;
            case 4:
                code = "video_search";
                break;
        }
        ProRequest.get(this).setUrl(BaseRequestApi.getUrl("/api/m3092/5f802beb5cb06"))
                .addParam("code", code)
                .build().postAsync(new ICallback<BaseBean<String>>() {
                    @Override
                    public void onSuccess(BaseBean<String> result) {
                        // The hint is replaced only when the reply and its data are both present.
                        // Otherwise the current hint stays.
                        if (result != null && result.data != null) {

                            binding.tvContent.setHint(result.getData());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * Loads discovery words for the screen type with a GET. On success with data, each string is
     * wrapped in a SearchDiscoveryBean and the section is shown; any other success-path outcome
     * hides it.
     */
    private void discoverySearch() {
        ProRequest.get(mActivity).setUrl(SearchRequestApi.getUrl("/api/m3092/62bd05d34f6b5"))
                .addParam("type", type)
                .build().getAsync(true, new ICallback<BaseBean<List<String>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<String>> bean) {
                        if (isFinishing()) return;
                        if (bean.isSucc(false) && bean.getData() != null) {
                            binding.rlDiscover.setVisibility(View.VISIBLE);
                            List<SearchDiscoveryBean> discoveryBeans = new ArrayList<>();
                            for (String str : bean.getData()) {
                                SearchDiscoveryBean discoveryBean = new SearchDiscoveryBean();
                                discoveryBean.setName(str);
                                discoveryBeans.add(discoveryBean);
                            }
                            discoverAdapter.addNewData(discoveryBeans);
                        } else {
                            binding.rlDiscover.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    /**
     * Suggestion lookup sends the keyword with goods_type 0 when isLenove is true and 2 otherwise.
     * The reply is used only when isLenove is true, which is the only value passed in this class.
     */
    private void getBottom(String keywords, boolean isLenove) {
        ProRequest.get(mActivity).setUrl(MallRequestApi.getUrl("/api/m3092/5db113922d297"))
                .addParam("keyword", keywords)
                .addParam("goods_type", isLenove ? 0 : 2)
                .build().getAsync(true, new ICallback<BaseBean<ListBean<CommodityListBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<ListBean<CommodityListBean>> bean) {
                        if (isFinishing()) return;
                        if (bean.isSucc(false)) {
                            if (isLenove) {
                                // Stale replies are dropped. If the user types "ap" then "app", a
                                // reply for "ap" arriving after lenovoKeyword became "app" is
                                // ignored.
                                if (!TextUtils.equals(keywords, lenovoKeyword)) return;
                                // Missing or empty data hides the list instead of showing an empty
                                // panel.
                                if (bean.getData() == null || bean.getData().getData() == null || bean.getData().getData().isEmpty()) {
                                    binding.rvLenovo.setVisibility(View.GONE);
                                } else {
                                    binding.rvLenovo.setVisibility(View.VISIBLE);
                                    lenovoAdapter.addNewData(bean.data.getData());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // With suggestions open, the first back press only closes them and a second press leaves
        // the screen.
        if (binding.rvLenovo.getVisibility() == View.VISIBLE) {
            binding.rvLenovo.setVisibility(View.GONE);
        } else
            super.onBackPressed();
    }
}
