/*
 * Popup that lists a video's comments with pull-to-refresh and paging, loads pages of replies
 * under each comment, and posts new comments or replies. The constructors build the views through
 * initView and initCommentRV. List requests go through getCommentList, and loadDataSuccess merges
 * each result into mCommentList according to the option code. Tapping a comment or reply sets the
 * shared reply target (videoId, parentId, toUserId). sendComment posts to that target, resets it
 * to a top-level comment on success, and then reloads page one. Long-press and avatar events reach
 * the caller through the two listener interfaces.
 */
package com.ixvera.lib.tiktok.comment;

import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.lib.tiktok.R;
import com.ixvera.lib.tiktok.base.AppConfig;
import com.ixvera.lib.tiktok.bean.VideoItemBean;
import com.ixvera.lib.tiktok.comment.adapter.VideoCommentAdapter;
import com.ixvera.lib.tiktok.comment.bean.CommentBean;
import com.ixvera.lib.tiktok.comment.bean.CommentChildBean;
import com.ixvera.lib.tiktok.comment.bean.CommentChildListResponse;
import com.ixvera.lib.tiktok.comment.bean.CommentListResponse;
import com.ixvera.lib.tiktok.util.DensityUtil;
import com.ixvera.lib.tiktok.util.KeyboardUtils;
import com.ixvera.lib.tiktok.util.ScreenUtils;
import com.ixvera.lib.tiktok.util.StringUtils;
import com.ixvera.lib.tiktok.widget.CircleImageView;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.hwangjr.rxbus.RxBus;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class CommentPop extends BasePopupWindow implements View.OnClickListener {

    private OnAvatarClickListener mAvatarListener;
    private OnLongClickListener mListener;
    private RecyclerView rvComment;
    private SmartRefreshLayout smartRefreshLayout;
    private Activity context;
    private VideoCommentAdapter videoCommnetAdapter;

    /**
     * Backing list whose indices the click handlers use. It is replaced wholesale on refresh and
     * appended on load-more, and each change is pushed to the adapter with setList.
     */
    private List<CommentBean> mCommentList = new ArrayList<>();

    /**
     * Last page loaded successfully: 0 before any load, set to 1 by a first load or refresh, and
     * raised by one only when a load-more page has items.
     */
    private int nowPage = 0;

    /**
     * videoId, toUserId and parentId form the reply target that sendComment posts; parentId "0"
     * marks a top-level comment on the video.
     */
    private String videoId;
    private String toUserId;
    private String parentId;

    private String mAvatar; // 头像
    private String mUserId;
    /**
     * Counter view outside the popup; sendComment writes videoBean.comment_number into it after a
     * successful post.
     */
    private TextView tvMsg;
    private VideoItemBean videoBean;
    private int commentNum = 0;


    private TextView tvComment;
    public EditText etInputComment;


    /**
     * Stores only the activity before building views; the video, reply target and avatar are not
     * set here.
     */
    public CommentPop(Activity context) {
        super(context);
        RxBus.get().register(this);
        this.context = context;
        initView();
    }

    /**
     * Starts with a top-level comment addressed to the video's author. The fields are assigned
     * before initView because it loads mAvatar into the header image.
     */
    public CommentPop(Activity context, TextView tvMsg, VideoItemBean videoBean, String mUserId, String mAvatar) {
        super(context);
        RxBus.get().register(this);
        this.context = context;
        this.tvMsg = tvMsg;
        this.videoBean = videoBean;
        this.videoId = videoBean.video_id + "";
        this.toUserId = videoBean.user_id;
        this.parentId = "0";
        this.mUserId = mUserId;
        this.mAvatar = mAvatar;
        initView();

    }

    /**
     * Looks up the views in the popup content and sizes the panel. It then wires the input,
     * refresh and load-more listeners before setting up the list.
     */
    private void initView() {
        View contentView = getContentView();
        ImageView ivDelete = (ImageView) contentView.findViewById(R.id.iv_delete);
        tvComment = (TextView) contentView.findViewById(R.id.tv_comment_num);
        rvComment = (RecyclerView) contentView.findViewById(R.id.rv_comment);
        CircleImageView ivMyHead = (CircleImageView) contentView.findViewById(R.id.iv_self_head);
        TextView tvSend = (TextView) contentView.findViewById(R.id.tv_send);
        etInputComment = (EditText) contentView.findViewById(R.id.et_input_comment);
        smartRefreshLayout = (SmartRefreshLayout) contentView.findViewById(R.id.refresh_layout);

        LinearLayout rlParent = contentView.findViewById(R.id.rl_parent);
        ViewGroup.LayoutParams layoutParams = rlParent.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;//固定写法
        // Panel height is 70% of the screen, e.g. a 2400 px screen gives (int)(2400 * 0.7) = 1680
        // px.
        layoutParams.height = (int) (DensityUtil.getScreenHeight(context) * 0.7);
        rlParent.setLayoutParams(layoutParams);



        etInputComment.setHint("留下你的精彩评论…");
        // 设置头像
        ImageLoader.loadNetImage(getContext(), mAvatar, R.mipmap.ava_default, ivMyHead);

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(context));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(context));

        etInputComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles the keyboard's send key. Returning true consumes it, and any other
                // action returns false so the default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String content = v.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showCustom(context, "评论内容不能为空");
                    } else {
                        sendComment(content);
                        ScreenUtils.closeKeybord(etInputComment, context);
                        // Clearing the text and restoring the default hint does not reset parentId
                        // or toUserId; those return to a top-level target only after a successful
                        // post.
                        etInputComment.setText("");
                        etInputComment.setHint("留下你的精彩评论…");
                    }
                    return true;
                }
                return false;
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh always reloads page 1, which loadDataSuccess treats as a
                // replacement of the whole list.
                getCommentList(1, OPTION_REFRESH);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // nowPage advances in loadDataSuccess once the page has arrived
                getCommentList(nowPage + 1, OPTION_LOADING);
            }
        });

        initCommentRV();

        ivDelete.setOnClickListener(this);
        tvSend.setOnClickListener(this);
    }


    /**
     * Creates the adapter and binds the click handlers. Every handler indexes mCommentList, so its
     * positions must match what the adapter shows.
     */
    private void initCommentRV() {
        videoCommnetAdapter = new VideoCommentAdapter();
        rvComment.setLayoutManager(new LinearLayoutManager(context));

        rvComment.setAdapter(videoCommnetAdapter);
        videoCommnetAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping a top-level comment makes it the reply target: parentId becomes its id,
                // toUserId becomes its author, and the hint names who is being answered.
                CommentBean commentBean = mCommentList.get(position);
                videoId = commentBean.video_id + "";
                parentId = commentBean.id + "";
                toUserId = commentBean.uid + "";
                etInputComment.setHint("回复" + commentBean.nickname + ":");
                KeyboardUtils.showInput(etInputComment, context);
            }
        });

        videoCommnetAdapter.setChild(new VideoCommentAdapter.Child() {
            @Override
            public void child(int group, int position) {
                // Replying to a child reuses the child's parent_id, so the reply attaches to the
                // same top-level comment while toUserId points at the child's author.
                CommentChildBean comment = mCommentList.get(group).child.get(position);
                videoId = comment.video_id + "";
                parentId = comment.parent_id + "";
                toUserId = comment.uid + "";
                etInputComment.setHint("回复" + comment.nickname + ":");
                KeyboardUtils.showInput(etInputComment, context);
            }

            @Override
            public void more(int group, int position) {
                // The page number sent decides in getReplyCommentList whether the returned replies
                // replace this comment's child list (page 1 or lower) or extend it (above 1).
                CommentBean comment = mCommentList.get(group);
                // requests the current child page, then advances the counter
                getReplyCommentList(comment.childPage++, position, group);
            }
        });

        videoCommnetAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // A top-level long press reads mListener at press time, so a listener set later
                // still applies. Returning false reports the press as not consumed.
                CommentBean commentBean = mCommentList.get(position);
                if (mListener != null) {
                    mListener.longClick(commentBean.id, commentBean.uid + "", commentBean.content);
                }
                return false;
            }
        });

        // Child rows get the value mListener has now, which is null when called from either
        // constructor. That is why setOnLongClickListener forwards the listener again.
        videoCommnetAdapter.setOnChildLongClickListener(mListener);
        videoCommnetAdapter.setDel(new VideoCommentAdapter.Del() {
            @Override
            public void del(int position) {

            }
        });
    }

    @Override
    public View onCreateContentView() {
        // Inflates the popup layout that initView later queries through getContentView.
        return createPopupById(R.layout.pop_comment_list);
    }

    @Override
    public void onClick(View v) {
        // The button path trims the text first, so input made only of whitespace is rejected with
        // the empty-content toast.
        if (v.getId() == R.id.tv_send) { // 发送评论
            String content = etInputComment.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showCustom(context, "评论内容不能为空");
                return;
            } else {
                sendComment(content);
                ScreenUtils.closeKeybord(etInputComment, context);
            }
        } else if (v.getId() == R.id.iv_delete) { // 关闭
            // Closing resets only the hint; a reply target picked earlier stays in the fields.
            etInputComment.setHint("留下你的精彩评论…");
            dismiss();
        }
    }

    /**
     * Option codes for getCommentList: first load and refresh both replace the list and reset
     * nowPage, and loading appends the next page.
     */
    public static final int OPTION_FIRST_LOADING = 1;
    public static final int OPTION_REFRESH = 2;
    public static final int OPTION_LOADING = 3;

    /**
     * Posts page and video_id to the comment list endpoint. On success the header shows the
     * server's total and the rows go to loadDataSuccess with the same option. On failure the
     * matching footer or header indicator is stopped as failed and the message is shown.
     */
    public void getCommentList(int page, int option) {
        ProRequest.get(context).setUrl(AppConfig.getUrl(AppConfig.URL_COMMENT_LIST))
                .addParam("page", page)
                .addParam("video_id", videoBean.video_id)
                .build().postAsync(new ICallback<CommentListResponse>() {
                    @Override
                    public void onSuccess(CommentListResponse commentResponse) {
                        if (commentResponse.data != null) {
                            tvComment.setText(commentResponse.data.total + "");
                            loadDataSuccess(commentResponse.data.data, option);
                        }

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Only load-more uses the footer; first load and refresh both end the
                        // header state.
                        if (option == OPTION_LOADING) {
                            smartRefreshLayout.finishLoadMore(false);
                        } else {
                            smartRefreshLayout.finishRefresh(false);
                        }
                        ToastUtils.showCustom(context, msg);
                    }
                });
    }

    /**
     * Loads one page of replies from the same list endpoint with comment_id added. pos selects the
     * entry in mCommentList whose child list receives the replies.
     */
    public void getReplyCommentList(int page, int commentId, int pos) {
        ProRequest.get(context).setUrl(AppConfig.getUrl(AppConfig.URL_COMMENT_LIST))
                .addParam("video_id", videoBean.video_id)
                .addParam("comment_id", commentId)
                .addParam("page", page)
                .build().postAsync(new ICallback<CommentChildListResponse>() {
                    @Override
                    public void onSuccess(CommentChildListResponse data) {
                        if (data != null && data.data != null && data.data.data != null) {
                            // Page 1 or lower replaces the child list, so a reload starts fresh;
                            // later pages append, e.g. page 2 with 10 replies after 10 shown gives
                            // 20.
                            if (page > 1) {
                                mCommentList.get(pos).child.addAll(data.data.data);
                            } else {
                                mCommentList.get(pos).child = data.data.data;
                            }
                            videoCommnetAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * Posts the text with the current reply target; videoId falls back to the video's own id when
     * it is empty.
     */
    private void sendComment(String content) {
        ProRequest.get(context).setUrl(AppConfig.getUrl(AppConfig.URL_SEND_COMMENT))
                .addParam("video_id", StringUtils.isEmpty(videoId) ? videoBean.video_id : videoId)
                .addParam("content", content)
                .addParam("parent_id", parentId)
                .addParam("to_user_id", toUserId)
                .build().postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse commentResponse) {
                        if (commentResponse != null) {
                            // Code 1 means success: the local comment count rises by one and is
                            // mirrored into tvMsg, and the reply target resets to a top-level
                            // comment on the video's author. Any other code only shows the
                            // server's message and keeps the target.
                            if (commentResponse.code == 1) {
                                ToastUtils.showCustom(context, "评论已发布");
                                videoBean.comment_number = videoBean.comment_number + 1;
                                toUserId = videoBean.user_id;
                                parentId = "0";
                                tvMsg.setText(videoBean.comment_number + "");
                            } else {
                                ToastUtils.showCustom(context, commentResponse.msg);
                            }
                        }

                        // Whenever a response arrives, the input is cleared, the keyboard hidden
                        // and page 1 reloaded so the new comment appears. onFail only shows the
                        // message.
                        etInputComment.setText("");
                        etInputComment.setHint("留下你的精彩评论…");
                        KeyboardUtils.hideInput(context);
                        getCommentList(1, OPTION_FIRST_LOADING);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtils.showCustom(context, msg);
                    }
                });
    }

    /**
     * Merges a page into the list by option. First load and refresh swap in the new list and set
     * nowPage to 1. Load-more appends only a non-empty page and then advances nowPage, so an empty
     * page leaves it unchanged and the next load-more asks for the same page again. For example,
     * with nowPage 2 a load-more requests page 3, gets nothing, and nowPage stays 2.
     */
    private void loadDataSuccess(List<CommentBean> list, int option) {
        switch (option) {
            case OPTION_FIRST_LOADING:
            case OPTION_REFRESH:
                smartRefreshLayout.finishRefresh();
                mCommentList.clear();
                nowPage = 1;
                mCommentList = list;
                videoCommnetAdapter.setList(mCommentList);
                videoCommnetAdapter.notifyDataSetChanged();
                break;
            case OPTION_LOADING:
                smartRefreshLayout.finishLoadMore();
                if (list != null && list.size() > 0) {
                    nowPage += 1;
                    mCommentList.addAll(list);
                    videoCommnetAdapter.setList(mCommentList);
                    videoCommnetAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Stores the listener, which top-level long presses read on each press, and passes it to the
     * adapter for child rows.
     */
    public void setOnLongClickListener(OnLongClickListener listener) {
        this.mListener = listener;
        if (videoCommnetAdapter != null) {
            videoCommnetAdapter.setOnChildLongClickListener(mListener);
        }
    }

    /**
     * Stores the listener and passes it on to the adapter, since initCommentRV wires no avatar
     * handling itself.
     */
    public void setOnAvatarClickListener(OnAvatarClickListener listener) {
        this.mAvatarListener = listener;
        if (videoCommnetAdapter != null) {
            videoCommnetAdapter.setOnAvatarClickListener(mAvatarListener);
        }
    }

    /**
     * Receives long presses; for top-level comments messageId is the comment id, sendId the
     * author's uid as text, and content the comment body.
     */
    public interface OnLongClickListener {
        void longClick(String messageId, String sendId, String content);
    }

    /**
     * Callback for avatar taps, passing the user's id and nickname.
     */
    public interface OnAvatarClickListener {
        void avatarClick(String friend_id, String nickname);
    }
}
