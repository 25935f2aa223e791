/*
 * Loads video lists for a view from several endpoints and hands the results back through
 * IVideoDataView. getVideoDataList picks the endpoint by the tiktokType fixed at construction: 0
 * pages the home feed, 1 pages one user's videos and needs setUserId first, and 3 only logs.
 * Requests run asynchronously. A response with a body passes its inner list to
 * getVideoDataListResponse, while a missing body or a failed request calls getVideoDataListError.
 */
package com.ixvera.villagegoods.home.presenter;

import android.app.Activity;
import android.util.Log;

import com.ixvera.lib.tiktok.bean.VideoItemBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.HomeRequestApi;
import com.ixvera.villagegoods.base.http.MyBaseResponse;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.home.bean.VideoListData;

import java.util.ArrayList;
import java.util.List;

public class VideoDataPresenter {

    private Activity mContext;
    private IVideoDataView mView;
    /**
     * Source selector read by getVideoDataList; for any value other than 0, 1 or 3 the call does
     * nothing.
     */
    private int tiktokType;
    private String userId;

    public VideoDataPresenter(Activity activity, IVideoDataView view, int tiktokType) {
        this.mView = view;
        this.mContext = activity;
        this.tiktokType = tiktokType;
    }

    /**
     * The user whose videos getUserVideoList pages.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The type and page pass unchanged to the chosen loader.
     */
    public void getVideoDataList(int type, int page) {
        switch (tiktokType) {
            case 0:
                getHomeVideoList(type, page);
                break;
            case 1:
                getUserVideoList(type, page);
                break;
            case 3:
                Log.e("api2", "搜索结果接口");
                break;
        }
    }

    public void getHomeVideoList(int type, int page) {
        ProRequest.RequestBuilder builder = ProRequest.get(mContext).setUrl(HomeRequestApi.getUrl("/api/m3092/642a46c2df2f8"))
                .addParam("page", page).addParam("type", type);
        // Type 1 also sends the current city from AccountManger; other types omit it.
        if (type == 1) {
            builder.addParam("city", AccountManger.getInstance().getCurrentCity());
        }
        builder.build().postAsync(new ICallback<MyBaseResponse<VideoListData>>() {
            @Override
            public void onSuccess(MyBaseResponse<VideoListData> data) {
                if (data != null && data.data != null) {
                    if (mView != null) {
                        // The list sits two levels down: first the response's data, then the data
                        // field of VideoListData.
                        mView.getVideoDataListResponse(data.data.data);
                    }
                } else {
                    mView.getVideoDataListError();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                mView.getVideoDataListError();
            }
        });
    }

    public void getUserVideoList(int type, int page) {
        // Lists the videos of the user set by setUserId, 10 per page.
        ProRequest.RequestBuilder builder = ProRequest.get(mContext).setUrl(HomeRequestApi.getUrl("/api/m3092/643f42a65fbd8"))
                .addParam("be_user_id", userId)
                .addParam("page", page)
                .addParam("list_rows", 10);
        // Type 4 is sent as type 1 plus check 0, while any other value, e.g. 2, is sent as type 2
        // with no check parameter.
        if (type == 4) {
            //上传type为1，check为0
            builder.addParam("type", 1);
            builder.addParam("check", 0);
        } else {
            //其余情况，type逻辑不变
            builder.addParam("type", type);
        }
        builder.build().postAsync(new ICallback<MyBaseResponse<VideoListData>>() {
            @Override
            public void onSuccess(MyBaseResponse<VideoListData> data) {
                if (data != null && data.data != null) {
                    if (mView != null) {
                        mView.getVideoDataListResponse(data.data.data);
                    }
                } else {
                    mView.getVideoDataListError();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                mView.getVideoDataListError();
            }
        });
    }

    /**
     * Fetches one item by aid and wraps it in a one-element list, so the view receives it through
     * the same list callback as paged loads.
     */
    public void getSingleVideoData(String aid) {
        ProRequest.get(mContext).setUrl(HomeRequestApi.getUrl("/api/m3092/6448f7a3c22d6"))
                .addParam("aid", aid).build().postAsync(new ICallback<MyBaseResponse<VideoItemBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<VideoItemBean> data) {
                        if (data != null && data.data != null) {
                            List<VideoItemBean> dataList = new ArrayList<>();
                            dataList.add(data.data);
                            if (mView != null) {
                                mView.getVideoDataListResponse(dataList);
                            }
                        } else {
                            mView.getVideoDataListError();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        mView.getVideoDataListError();
                    }
                });
    }
}
