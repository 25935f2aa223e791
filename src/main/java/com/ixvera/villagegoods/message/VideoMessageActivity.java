/*
 * Lists paged interaction messages of one type; the type from the bundle selects both the title
 * and the msgtype request parameter. Pull-to-refresh resets page to 1 and load-more increments it,
 * and both then call getList, which requests ten rows of that page and hands the result to
 * showData and srlComplete. Those two read page to decide between replacing and appending rows and
 * between finishing a refresh and finishing a load-more. Tapping a row opens the related video;
 * tapping the avatar or name opens that user's page.
 */
package com.ixvera.villagegoods.message;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.bean.ListBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.MessageRequestApi;
import com.ixvera.villagegoods.base.BaseStateActivity;
import com.ixvera.villagegoods.base.databinding.LayoutRecyclerRefreshBinding;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.message.adapter.VideoMessageAdapter;
import com.ixvera.villagegoods.message.bean.VideoInteractiveMessages;
import com.blankj.utilcode.util.ConvertUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class VideoMessageActivity extends BaseStateActivity<LayoutRecyclerRefreshBinding> implements OnRefreshLoadMoreListener {
    /**
     * 1-based index of the last requested page; it is rolled back by one when a later page fails,
     * so the next load-more asks for the same page again.
     */
    private int page = 1;

    private int type;

    private VideoMessageAdapter messageAdapter;

    @Override
    protected void getBundleData(Bundle bundle) {
        type = bundle.getInt("type", 0);
    }

    @Override
    protected void initViewsAndEvents() {
        // Types 6, 7 and 8 get their own titles; any other type leaves the title empty.
        initTitle(type == 6 ? "评论消息" : type == 7 ? "点赞消息" : type == 8 ? "收藏消息" : "", Title.BLACK_TITLE);
        binding.getRoot().setBackgroundResource(R.color.white);
        binding.rvContent.setAdapter(messageAdapter = new VideoMessageAdapter(type));
        messageAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The row's order_sn is passed on as the id of the video to open.
            bundle.putString("VideoId", messageAdapter.getItem(position).getOrder_sn());

            routeActivity("/home/SingleVideoActivity", bundle);
        });
        messageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.civ_avatar || view.getId() == R.id.tv_name) {
                Bundle bundle = new Bundle();
                bundle.putString("User_ID", messageAdapter.getItem(position).getUser_id());
                bundle.putString("User_Name", messageAdapter.getItem(position).getUser_nickname());

                routeActivity("/home/user_index", bundle);
            }
        });
        binding.rvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first row gets 22dp of top spacing and the others 12dp; only the last row,
                // checked against the state's item count, gets 10dp of bottom spacing.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = ConvertUtils.dp2px(22);
                } else {
                    outRect.top = ConvertUtils.dp2px(12);
                }
                if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
                    outRect.bottom = ConvertUtils.dp2px(10);
                } else {
                    outRect.bottom = 0;
                }
                outRect.left = ConvertUtils.dp2px(12);
                outRect.right = ConvertUtils.dp2px(12);
            }
        });
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        binding.srlRefresh.setOnRefreshLoadMoreListener(this);
        // Every outcome of getList calls showContentView, which replaces this progress view.
        showProgressView("加载中");
        onRefresh(binding.srlRefresh);
    }

    @Override
    protected void onClickEvent(View view) {
    }

    private void getList() {
        // Without a login no request is sent, but the pending refresh or load-more is still ended
        // and the page increment undone.
        if (!AccountManger.getInstance().isLogin()) {
            srlComplete(false, false);
            if (page > 1)
                page--;
            showContentView();
            return;
        }
        ProRequest.RequestBuilder request = ProRequest.get(mActivity).setUrl(MessageRequestApi.getUrl("/api/m3092/5cc56966e9287"));
        request.addParam("msgtype", type);
        request.addParam("page", page);
        request.addParam("list_rows", 10);

        request.build().getAsync(true, new ICallback<BaseBean<ListBean<VideoInteractiveMessages>>>() {
            @Override
            public void onSuccess(BaseBean<ListBean<VideoInteractiveMessages>> data) {
                // Results that arrive after the screen has started finishing are dropped, so no
                // views are updated.
                if (isFinishing())
                    return;
                if (data.isSucc()) {
                    showData(data.getData());
                    // Only an empty page marks the end of the list; a short but non-empty page
                    // still allows another load-more, and on page 1 the flag has no effect.
                    srlComplete(true, !data.getData().getList().isEmpty());
                } else {
                    srlComplete(false, false);
                    // Undoes the increment from onLoadMore so the failed page is requested again;
                    // page 1 is never decremented.
                    if (page > 1)
                        page--;
                }
                showContentView();
            }

            @Override
            public void onFail(int code, String msg) {
                if (isFinishing())
                    return;
                srlComplete(false, false);
                if (page > 1)
                    page--;
                showContentView();
            }
        });
    }

    /**
     * On page 1 the call came from a refresh, so only the refresh is finished; later pages finish
     * the load-more and mark no more data when a successful request returned an empty list.
     */
    private void srlComplete(boolean success, boolean isContinue) {
        if (page == 1) {
            binding.srlRefresh.finishRefresh(success);
        } else {
            if (success) {
                if (isContinue) {
                    binding.srlRefresh.finishLoadMore(true);
                } else {
                    binding.srlRefresh.finishLoadMoreWithNoMoreData();
                }
            } else {
                binding.srlRefresh.finishLoadMore(false);
            }
        }
    }

    private void showData(ListBean<VideoInteractiveMessages> listBean) {
        // Page 1 replaces the adapter contents, which clears old rows after a refresh; later pages
        // are appended.
        if (page == 1) {
            messageAdapter.setList(listBean.getList());
        } else {
            messageAdapter.addData(listBean.getList());
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request is sent; getList reverses this on any failure.
        page++;
        getList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getList();
    }
}
