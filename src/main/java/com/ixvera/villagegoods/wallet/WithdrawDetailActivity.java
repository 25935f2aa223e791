package com.ixvera.villagegoods.wallet;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.interfaces.CommonBack;
import com.ixvera.villagegoods.wallet.adapter.WithdrawAdapter;
import com.ixvera.villagegoods.wallet.bean.MoneyListBean;
import com.ixvera.villagegoods.wallet.databinding.ActivityUserWalletDetailBinding;
import com.ixvera.villagegoods.wallet.presenter.WithdrawPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 提现记录: the account's withdrawals, 20 a page, on the money details' list layout.
 */
public class WithdrawDetailActivity extends BaseActivity<ActivityUserWalletDetailBinding> implements OnRefreshLoadMoreListener {
    private WithdrawPresenter presenter;
    private WithdrawAdapter adapter;
    private int page = 1;

    @Override
    protected void initViewsAndEvents() {
        initTitle("提现记录");
        presenter = new WithdrawPresenter(this);
        binding.included.rvContent.setLayoutManager(new LinearLayoutManager(this));
        binding.included.rvContent.setAdapter(adapter = new WithdrawAdapter());
        adapter.setEmptyView(R.layout.layout_information_view_no_data);
        binding.included.srlRefresh.setOnRefreshLoadMoreListener(this);
        onRefresh(binding.included.srlRefresh);
    }

    private void load() {
        presenter.getMoneyList(null, null, page, 20, new CommonBack<List<MoneyListBean>>() {
            @Override
            public void getSucc(List<MoneyListBean> data) {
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
            }
        });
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
