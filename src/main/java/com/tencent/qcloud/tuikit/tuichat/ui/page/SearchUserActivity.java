/*
 * Finds a single user by keyword and returns it to the caller. While the user types, associate
 * queries the server with type 2 and shows a popup of matching nicknames under the search bar.
 * Pressing the keyboard search action or picking a suggestion calls search with type 1, which
 * stores one result in userBean and displays it. The add button returns userBean under "data" with
 * RESULT_OK; the isClick flag stops text inserted from a suggestion from starting another
 * suggestion lookup.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.base.BaseActivity;
import com.blankj.utilcode.util.KeyboardUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TuiChatRequestApi;
import com.tencent.qcloud.tuikit.tuichat.databinding.ActivitySearchUserBinding;
import com.tencent.qcloud.tuikit.tuichat.ui.bean.SearchUserBean;
import com.tencent.qcloud.tuikit.tuichat.ui.dialog.SearchUserDialog;

import java.util.ArrayList;
import java.util.List;

public class SearchUserActivity extends BaseActivity<ActivitySearchUserBinding> {

    /**
     * The suggestion popup currently shown, or null when none is.
     */
    private BasePopupView associatePop;
    /**
     * Result of the last search; null before any search and after an unsuccessful one.
     */
    private SearchUserBean userBean;
    /**
     * Set just before a suggestion's text is written into the input and cleared by the next
     * afterTextChanged, so exactly one text change skips associate.
     */
    private boolean isClick = false;


    @Override
    protected void initViewsAndEvents() {
        addTopMargin(binding.rlBar);
        setClick(binding.tvAdd,binding.tvRemarks,binding.ivClear,binding.tvCancel);
        binding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only truly empty text is rejected; whitespace-only text is not empty and is
                // still searched.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (binding.etInput.getText().toString().isEmpty()) {
                        toast("请输入搜索内容");
                        return true;
                    }
                    search(binding.etInput.getText().toString());
                    return true;
                }
                return false;
            }
        });
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while there is text.
                binding.ivClear.setVisibility(s.length() == 0 ? View.INVISIBLE : View.VISIBLE);
                if (!isClick) {
                    associate(s.toString());
                } else {
                    isClick = false;
                }
            }
        });
    }

    /**
     * Any open popup is dismissed first, so clearing the text or typing only spaces removes stale
     * suggestions without sending a request.
     */
    private void associate(String keyword) {
        if (associatePop != null) {
            associatePop.dismiss();
            associatePop = null;
        }
        if (TextUtils.isEmpty(keyword.trim())) {
            return;
        }
        ProRequest.get(this).setUrl(TuiChatRequestApi.getUrl("/api/m3092/644612a28311b"))
                .addParam("keywords", keyword)
                .addParam("type", 2)
                .build()
                .postAsync(true, new ICallback<BaseBean<List<SearchUserBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<SearchUserBean>> data) {
                        if (isFinishing()) {
                            return;
                        }
                        // Failed responses and empty result lists leave no popup; failures are not
                        // reported to the user.
                        if (!data.isSucc(false) || data.getData() == null || data.getData().isEmpty()) {
                            return;
                        }
                        List<String> list = new ArrayList<>();
                        for (SearchUserBean userBean : data.getData()) {
                            list.add(userBean.getUser_nickname());
                        }
                        // An earlier response may already have opened a popup, so it is dismissed
                        // before being replaced, keeping at most one on screen.
                        if (associatePop != null) {
                            associatePop.dismiss();
                        }
                        // The popup is anchored to the search bar and does not take focus, so the
                        // user can keep typing while it is visible.
                        associatePop = new XPopup.Builder(SearchUserActivity.this)
                                .atView(binding.rlBar)
                                .isRequestFocus(false)
                                .isViewMode(true)
                                .asCustom(new SearchUserDialog(SearchUserActivity.this, list, new SearchUserDialog.Listener() {
                                    @Override
                                    public void onSelect(String value) {
                                        // setText calls afterTextChanged synchronously, so the
                                        // flag must be set before it to stop a new suggestion
                                        // lookup for the chosen name.
                                        isClick = true;
                                        binding.etInput.setText(value);
                                        binding.etInput.setSelection(binding.etInput.getText().length());
                                        search(binding.etInput.getText().toString());
                                    }
                                }));
                        associatePop.show();

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                    }
                });
    }

    /**
     * 搜索用户
     */
    private void search(String keyword) {
        // Type 1 returns a single user bean rather than the list returned for type 2.
        ProRequest.get(this).setUrl(TuiChatRequestApi.getUrl("/api/m3092/644612a28311b"))
                .addParam("keywords", keyword)
                .addParam("type", 1)
                .build()
                .postAsync(true, new ICallback<BaseBean<SearchUserBean>>() {
                    @Override
                    public void onSuccess(BaseBean<SearchUserBean> data) {
                        if (isFinishing()) {
                            return;
                        }
                        // On success the empty view is hidden and the result shown; otherwise the
                        // empty view is shown, the result hidden and userBean cleared.
                        if (data.isSucc() && data.getData() != null) {
                            binding.included.llEmpty.setVisibility(View.GONE);
                            userBean = data.getData();
                            showData();
                        } else {
                            binding.included.llEmpty.setVisibility(View.VISIBLE);
                            binding.llResult.setVisibility(View.GONE);
                            userBean = null;
                        }

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                    }
                });
    }


    private void showData() {
        if (userBean == null) {
            return;
        }
        // The keyboard is hidden so the result area is not covered.
        KeyboardUtils.hideSoftInput(binding.etInput);

        binding.llResult.setVisibility(View.VISIBLE);
        ImageLoader.loadAvatarImage(this, userBean.getHead_img(), binding.rivAvatar);
        binding.tvName.setText(userBean.getUser_nickname());
        binding.tvId.setText("ID " + userBean.getUser_code());
        // find_type 1 labels the match as found by name; any other value labels it as found by ID.
        binding.tvFrom.setText(userBean.getFind_type() == 1 ? "来自用户名称搜索" : "来自ID搜索");

    }


    @Override
    protected void onClickEvent(View view) {
        if (view.getId() == R.id.tv_add) {
            Bundle bundle = new Bundle();
            // CreateGroupActivity reads this bean for request 10086 and ignores the result when
            // the bean is null.
            bundle.putSerializable("data", userBean);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        } else if (view.getId() == R.id.tv_remarks) {
            Bundle bundle = new Bundle();
            bundle.putString("userId", userBean.getId());
            // The remark screen's result is not acted on here; onActivityResult only defers to the
            // superclass.
            openActivityForResult(SetRemarkActivity.class, bundle, 10086);
        }else if (view.getId() == R.id.iv_clear) {
            // Clearing the text runs afterTextChanged, which calls associate with an empty keyword
            // and so dismisses any open popup.
            binding.etInput.setText("");
        }else if (view.getId() == R.id.tv_cancel) {
            onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


}
