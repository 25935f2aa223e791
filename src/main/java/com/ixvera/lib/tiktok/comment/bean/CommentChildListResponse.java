package com.ixvera.lib.tiktok.comment.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

import java.util.List;

/** A page of the replies under one comment: data.data. */
public class CommentChildListResponse extends BaseResponse {
    public Page data;

    public static class Page {
        public int total;
        public List<CommentChildBean> data;
    }
}
