/*
 * Lists the goods of one anchor's room in a sheet. show saves the anchor, the stream and the aid
 * of the goods on show, opens the sheet and fetches the list, marking the goods whose aid matches.
 * Tapping an item passes its position and data to the listener and closes the sheet. The anchor's
 * add button opens the goods picker and closes. The three saved strings are shared with
 * getRoomGoodsList, so calling it again refetches the same room.
 */
package com.ixvera.villagegoods.live.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.LiveRequestApi;
import com.ixvera.villagegoods.base.BasePopup;
import com.ixvera.villagegoods.base.http.MyBaseResponse;
import com.ixvera.villagegoods.live.R;
import com.ixvera.villagegoods.live.bean.LiveGoodsListBean;
import com.ixvera.villagegoods.mall_lib.select.adapter.LiveGoodsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The room's goods, the one on show marked. A tap hands the goods to the listener; the anchor can
 * add goods through the goods picker (request 101, which the room screen takes back).
 */
public class LiveGoodsDialog extends BasePopup {

    /**
     * Fixed at construction; it decides only whether the add button shows.
     */
    private final boolean isAnchor;
    private LiveGoodsAdapter mAdapter;
    private OnMoreItemListener mListener;
    private String mAnchorId, mStream, mSellingAid;

    public LiveGoodsDialog(Activity activity, boolean isAnchor) {
        super(activity, 2);
        this.isAnchor = isAnchor;
        // Set here, where isAnchor is assigned, rather than in initView.
        view.findViewById(R.id.tv_add_goods).setVisibility(isAnchor ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_goods;
    }

    @Override
    protected void initView() {
        RecyclerView list = view.findViewById(R.id.rv_room_goods);
        list.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new LiveGoodsAdapter();
        list.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_information_view_no_data);
        mAdapter.setOnItemClickListener((adapter, v, position) -> {
            if (mListener != null) {
                // The position indexes the adapter's current data, so the item matches the row
                // tapped.
                mListener.click(position, (LiveGoodsListBean) adapter.getData().get(position));
            }
            dismiss();
        });
        view.findViewById(R.id.tv_add_goods).setOnClickListener(v -> {
            // The picker's result, under request code 101, returns to mActivity rather than this
            // dialog, which closes at once.
            ARouter.getInstance().build("/malllib/goods_select").navigation(mActivity, 101);
            dismiss();
        });
        view.findViewById(R.id.tv_goods_close).setOnClickListener(v -> dismiss());
    }

    public void setOnMoreItemListener(OnMoreItemListener listener) {
        mListener = listener;
    }

    /** Shows the anchor's room goods; sellingAid is the aid of the goods on show (or empty). */
    public void show(String anchorId, String stream, String sellingAid) {
        mAnchorId = anchorId;
        mStream = stream;
        mSellingAid = sellingAid;
        show();
        // The sheet opens first; the list fills in when the reply arrives.
        getRoomGoodsList();
    }

    public void getRoomGoodsList() {
        ProRequest.get(mActivity)
                .setUrl(LiveRequestApi.getUrl(LiveRequestApi.URL_ROOM_GOODS_LIST))
                .addParam("anchor_id", mAnchorId)
                .addParam("stream", mStream)
                .build().postAsync(new ICallback<MyBaseResponse<List<LiveGoodsListBean>>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<List<LiveGoodsListBean>> data) {
                        // A missing body leaves the list as it was, as does a failed request,
                        // since onFail does nothing.
                        if (data == null || data.data == null) {
                            return;
                        }
                        for (LiveGoodsListBean goods : data.data) {
                            // Example: with sellingAid "7" and goods aids "5" and "7", the flags
                            // become 0 and 1; TextUtils.equals accepts nulls without throwing.
                            goods.is_live_use = TextUtils.equals(goods.aid, mSellingAid) ? 1 : 0;
                        }
                        // The adapter receives a new list rather than the response's own.
                        mAdapter.addNewData(new ArrayList<>(data.data));
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    public interface OnMoreItemListener {
        void click(int position, LiveGoodsListBean item);
    }
}
