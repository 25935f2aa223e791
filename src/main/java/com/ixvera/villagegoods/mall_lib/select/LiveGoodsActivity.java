/*
 * Lets the user mark goods from one shop for a live room and returns the marked items as JSON. The
 * shop id from the launch bundle is sent with every list request. Keyword searches and category
 * picks both call the two-argument getGoodsList, which either replaces or appends the adapter's
 * data depending on page. Tapping a row flips its is_live_use flag in place, so the adapter's
 * items also hold the selection. The confirm button serialises the flagged items through
 * getGoodsListJson and finishes with result code 112 and the GoodsJson extra.
 */
package com.ixvera.villagegoods.mall_lib.select;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.adapter.ListItemDecoration;
import com.ixvera.base.utils.JSONUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.MallRequestApi;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.http.MyBaseResponse;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.databinding.ActivityLiveGoodsBinding;
import com.ixvera.villagegoods.mall_lib.select.adapter.LiveGoodsAdapter;
import com.ixvera.villagegoods.mall_lib.select.bean.LiveGoodsData;
import com.ixvera.villagegoods.mall_lib.select.bean.LiveGoodsListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class LiveGoodsActivity extends BaseActivity<ActivityLiveGoodsBinding> {
    private LiveGoodsAdapter mListAdapter;
    private List<LiveGoodsListBean> mList;

    /**
     * One-based page number sent with each request; the success handler compares it to 1 to choose
     * between replacing and appending rows.
     */
    private int page = 1;
    /**
     * Read from the launch bundle's ShopID key; sent as partner_id and passed on to the category
     * picker.
     */
    private String mShopID;

    @Override
    protected void getBundleData(Bundle bundle) {
        mShopID = bundle.getString("ShopID");
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("选择商品");
        initView();

        binding.tvAddOk.setOnClickListener(this);
        binding.rightTitle.setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View view) {
        int vid = view.getId();
        if (vid == R.id.tv_add_ok) {
            Intent intent = getIntent();
            // Reuses the launching intent, so its original extras return to the caller together
            // with GoodsJson.
            intent.putExtra("GoodsJson", getGoodsListJson());
            setResult(112, intent);
            finish();
        } else if (vid == R.id.right_title) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            bundle.putString("ShopID", mShopID);
            bundle.putBoolean("isSelect", true);
            // Request code 100 is the value onActivityResult checks for.
            routeActivity("/malllib/CommodityTypeActivity", bundle, 100);
        }
    }

    private void initView() {
        mListAdapter = new LiveGoodsAdapter();
        binding.rvRoomGoods.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.rvRoomGoods.setAdapter(mListAdapter);
        ListItemDecoration decoration = new ListItemDecoration(mActivity, RecyclerView.VERTICAL);
        decoration.setDrawable(mActivity.getDrawable(R.drawable.recycle_divider));
        binding.rvRoomGoods.addItemDecoration(decoration);
        // Shown whenever the data list is empty, including after an empty first page clears the
        // list.
        mListAdapter.setEmptyView(R.layout.layout_information_view_no_data);

        // Toggle the item's selection for the live room
        mListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                LiveGoodsListBean item = (LiveGoodsListBean) adapter.getData().get(position);
                // A flag of 0 becomes 1, and any other value, such as 1 or 2, becomes 0.
                if(item.is_live_use == 0) {
                    item.is_live_use = 1;
                }else {
                    item.is_live_use = 0;
                }
                // The whole list is redrawn so the row shows its new selected state.
                mListAdapter.notifyDataSetChanged();
            }
        });

        binding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    // The text is passed untrimmed and with an empty category, so a search drops
                    // any earlier category filter.
                    String trim = binding.editSearch.getText().toString();
                    goSearch(trim);
                }
                return false;
            }
        });

        // First load, with no keyword and no category.
        getGoodsList();
    }

    private void goSearch(String searchName) {
        getGoodsList(searchName,"");
    }

    public void getGoodsList() {
        getGoodsList("","");
    }

    public void getGoodsList(String keyword, String cateId) {
        ProRequest.get(this).setUrl(MallRequestApi.getUrl("/api/m3092/62bd69c84d45e"))
                .addParam("keywords", keyword)
                .addParam("partner_id", mShopID)
                .addParam("page", page)
                .addParam("shop_cate_id", cateId)
                .build().postAsync(new ICallback<MyBaseResponse<LiveGoodsData>>() {
            @Override
            public void onSuccess(MyBaseResponse<LiveGoodsData> result) {
                if (result.isSucc()) {
                    if (result.data != null && result.data.data != null && result.data.data.size() > 0) {
                        // Page 1 replaces the rows; later pages are appended to them.
                        if (page == 1) {
                            mListAdapter.addNewData(result.data.data);
                        } else {
                            mListAdapter.addData(result.data.data);
                        }
                    } else {
                        // An empty later page steps page back so the next request asks for the
                        // same page again; an empty first page clears the list so the empty view
                        // appears.
                        if(page > 1) {
                            page--;
                        }else {
                            List<LiveGoodsListBean> list = new ArrayList<>();
                            mListAdapter.addNewData(list);
                        }
                    }
                }
            }

            @Override
            public void onFail(int code, String error) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && data != null) {
            String sortId = data.getStringExtra("sortId");
            // A category pick reloads with an empty keyword, so it drops any earlier search text.
            getGoodsList("",sortId);
        }
    }

    public String getGoodsListJson() {
        List<LiveGoodsListBean> list = new ArrayList<>();
        // Only rows flagged 1 are kept: rows flagged 1, 0 and 1 produce a JSON array of two items.
        for (int i = 0; i < mListAdapter.getData().size(); i++) {
            LiveGoodsListBean item = mListAdapter.getData().get(i);

            if(item.is_live_use == 1) {
                list.add(item);
            }
        }
        return JSONUtils.toJsonStr(list);
    }
}
