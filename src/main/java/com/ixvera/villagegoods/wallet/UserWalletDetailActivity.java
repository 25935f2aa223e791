/*
 * Paged list of balance changes on a pull-to-refresh layout. showList wires the adapter and
 * triggers the first refresh; refresh resets page to 1, load-more advances it, and load asks the
 * presenter for the current page. pageInto builds the callback that ends the refresh animations,
 * replaces or appends rows by page, and rolls page back when a later page fails. Subclasses
 * override load and reuse showList and pageInto with their own adapter.
 */
package com.ixvera.villagegoods.wallet;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.interfaces.CommonBack;
import com.ixvera.villagegoods.wallet.adapter.MoneyDetailAdapter;
import com.ixvera.villagegoods.wallet.databinding.ActivityUserWalletDetailBinding;
import com.ixvera.villagegoods.wallet.presenter.WalletPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 余额明细: the changes of the balance, 20 a page. The withdrawal history pages the same way.
 */
public class UserWalletDetailActivity extends BaseActivity<ActivityUserWalletDetailBinding> implements OnRefreshLoadMoreListener {
    private WalletPresenter presenter;
    private MoneyDetailAdapter adapter;
    /**
     * Shared with subclasses; pageInto reads it when the answer arrives, so it must still hold the
     * page that was requested.
     */
    protected int page = 1;

    @Override
    protected void initViewsAndEvents() {
        initTitle("余额明细");
        presenter = new WalletPresenter(this);
        showList(adapter = new MoneyDetailAdapter());
    }

    /** Puts the adapter on the list and loads the first page. */
    protected void showList(CommonQuickAdapter<?> adapter) {
        binding.included.rvContent.setLayoutManager(new LinearLayoutManager(this));
        binding.included.rvContent.setAdapter(adapter);
        adapter.setEmptyView(R.layout.layout_information_view_no_data);
        binding.included.srlRefresh.setOnRefreshLoadMoreListener(this);
        // Calling onRefresh directly loads page 1 without waiting for a pull.
        onRefresh(binding.included.srlRefresh);
    }

    protected void load() {
        // The adapter field is assigned in the showList argument before showList runs, so this
        // callback already has its target.
        presenter.getMoneyDetail(0, page, null, null, pageInto(adapter));
    }

    /** Hands a loaded page to the adapter: page 1 replaces its rows, later pages follow them. */
    protected <T> CommonBack<List<T>> pageInto(CommonQuickAdapter<T> adapter) {
        return new CommonBack<List<T>>() {
            @Override
            public void getSucc(List<T> data) {
                // Both animations are ended because the same callback serves refresh and
                // load-more.
                binding.included.srlRefresh.finishRefresh();
                binding.included.srlRefresh.finishLoadMore();
                if (page == 1) {
                    adapter.addNewData(data);
                } else {
                    adapter.addData(data);
                }
            }

            @Override
            public void getError(int code, String msg) {
                binding.included.srlRefresh.finishRefresh(false);
                binding.included.srlRefresh.finishLoadMore(false);
                // A failed later page is taken back so the next load-more asks for it again: if
                // page 3 fails, page becomes 2 and the next pull requests 3.
                if (page > 1) {
                    page--;
                }
            }
        };
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        load();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        load();
    }

    @Override
    protected void onClickEvent(View view) {
    }
}
