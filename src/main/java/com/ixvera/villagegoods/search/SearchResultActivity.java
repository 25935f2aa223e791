/*
 * Shows search results as two swipeable tabs, commodities and shops, under a search bar.
 * getBundleData keeps the launch bundle, and initViewsAndEvents hands that same bundle to both
 * result fragments as their arguments, then wires the bar. Tapping the search icon or pressing the
 * keyboard's search key makes onClickEvent read the input and push the new key into both fragments
 * together. A shop id in the bundle turns on the class button, which posts a shop-change event and
 * closes the screen.
 */
package com.ixvera.villagegoods.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.mall_lib.event.ShopChangEvent;
import com.ixvera.villagegoods.search.databinding.ActivitySearchResultBinding;
import com.ixvera.villagegoods.search.fragment.SearchCommodityResultFragment;
import com.ixvera.villagegoods.search.fragment.SearchShopResultFragment;
import com.blankj.utilcode.util.KeyboardUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SearchResultActivity extends BaseActivity<ActivitySearchResultBinding> {
    private SearchCommodityResultFragment commodityResultFragment;
    private SearchShopResultFragment shopResultFragment;
    /**
     * Starts as the launch key and is overwritten with the input text on every search tap, even
     * when that text is empty.
     */
    private String searchKey = null;
    private String shopId;
    private String sortId = null;
    private boolean isSearch = false;
    private boolean isShop = false;

    @Override
    protected void getBundleData(Bundle bundle) {
        // Kept in the inherited field so initViewsAndEvents can give the same bundle to both
        // result fragments.
        this.bundle = bundle;
        shopId = bundle.getString("shopId");
        // TextUtils.isEmpty treats a missing (null) and an empty shop id alike, so either one
        // means not in a shop.
        isShop = !TextUtils.isEmpty(shopId);
        isSearch = bundle.getBoolean("isSearch", false);
        searchKey = bundle.getString("searchKey", null);
        sortId = bundle.getString("sortId", null);
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        addTopMargin(binding.rlBar);
        // List order sets tab order: index 0 is commodities and index 1 is shops, matching the
        // title array passed below.
        ArrayList<Fragment> fragments = new ArrayList<>();
        commodityResultFragment = new SearchCommodityResultFragment();
        commodityResultFragment.setArguments(bundle);
        fragments.add(commodityResultFragment);
        shopResultFragment = new SearchShopResultFragment();
        shopResultFragment.setArguments(bundle);
        fragments.add(shopResultFragment);
        // The tabs must exist before the next statement reaches into the tab strip for the first
        // title view.
        binding.tabLayout.setViewPager(binding.vpContent, new String[]{"商品", "店铺"}, this, fragments);
        // Bold the title of the first tab
        TextView tvTabTitle = ((LinearLayout) binding.tabLayout.getChildAt(0)).getChildAt(0)
                .findViewById(R.id.tv_tab_title);
        tvTabTitle.getPaint().setFakeBoldText(true);
        // Only a search-launched screen gets the search hint, the visible tabs and search icon,
        // and an input with its compound drawables removed.
        if (isSearch) {
            binding.etInput.setHint("请输入想要搜索的商品");
            binding.tabLayout.setVisibility(View.VISIBLE);
            binding.ivSearch.setVisibility(View.VISIBLE);
            binding.etInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        if (!TextUtils.isEmpty(searchKey)) {
            binding.etInput.setText(searchKey);
        }
        binding.tvClass.setVisibility(isShop ? View.VISIBLE : View.GONE);
        binding.ivBack.setOnClickListener(this::onClick);
        binding.ivSearch.setOnClickListener(this::onClick);
        binding.ivClear.setOnClickListener(this::onClick);
        binding.tvClass.setOnClickListener(this::onClick);
        binding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // The keyboard's search action goes through the same handling as the search icon
                // and is consumed; any other action returns false so default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onClick(binding.ivSearch);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.iv_search) {
            searchKey = binding.etInput.getText().toString();
            if (TextUtils.isEmpty(searchKey)) {
                // The toast reuses the input hint as its message, so the search prompt appears
                // only when isSearch set that hint.
                toast(binding.etInput.getHint().toString());
                return;
            }
            // Neither fragment is updated on an empty input, because of the early return above.
            commodityResultFragment.setSearchKey(searchKey);
            shopResultFragment.setSearchKey(searchKey);
            KeyboardUtils.hideSoftInput(this);
        } else if (id == R.id.iv_clear) {
            binding.etInput.setText("");
        } else if (id == R.id.tv_class) {
            // Posted before finish, so it goes out while this screen is still open.
            EventBus.getDefault().post(new ShopChangEvent(2));
            finish();
        }
    }
}
