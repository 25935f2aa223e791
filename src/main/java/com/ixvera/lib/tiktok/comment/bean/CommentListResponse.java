package com.ixvera.lib.tiktok.comment.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

import java.util.List;

/** A page of a video's comments: data.total and data.data. */
public class CommentListResponse extends BaseResponse {
    public Page data;

    public static class Page {
        public int total;
        public List<CommentBean> data;
    }
}
