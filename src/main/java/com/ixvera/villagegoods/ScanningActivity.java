/*
 * Scan screen. A tap on the album icon or the capture area starts ZXing's CaptureActivity for a
 * result, and the text it returns is routed by onScanResult. A group code opens the group join
 * page and finishes this screen. A user code first fetches that user's profile from the server and
 * finishes only once the add-friend card opens. An ISBN, scanned or typed, opens the mall search
 * and this screen stays open underneath. The "my QR code" icon leaves for the user's own code
 * page.
 */
package com.ixvera.villagegoods;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.zxing.client.android.CaptureActivity;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.RoutePathCommon;
import com.ixvera.villagegoods.base.bean.UserInfo;
import com.ixvera.villagegoods.base.http.MyBaseResponse;
import com.ixvera.villagegoods.databinding.ActivityScanningBinding;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

/**
 * Scan (/main/ScanningActivity): the code is read by ZXing's CaptureActivity, or an ISBN is typed.
 * A code that is a link with a group_id parameter opens that family group's join page, one with a
 * user_id parameter that user's add-friend card (from 3, "扫一扫"), and an ISBN searches the mall.
 */
public class ScanningActivity extends BaseActivity<ActivityScanningBinding> {
    /**
     * Request code that ties the scanner's result back to onActivityResult; any other code is
     * ignored there.
     */
    private static final int REQUEST_SCAN = 1;

    @Override
    protected boolean isLoadDefaultTitleBar() {
        // This screen draws its own header (tvTitle and the close views) instead of the base
        // class's title bar.
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        binding.tvTitle.setText("扫一扫");
        setClick(binding.ivClose, binding.tvClose, binding.ivAlbum, binding.captureView, binding.ivMyQrCode, binding.btnSearch);
    }

    @Override
    protected void onClickEvent(View view) {
        if (view == binding.ivClose || view == binding.tvClose) {
            finish();
        } else if (view == binding.ivAlbum || view == binding.captureView) {
            // Both views start the same camera scanner.
            startActivityForResult(new Intent(this, CaptureActivity.class), REQUEST_SCAN);
        } else if (view == binding.ivMyQrCode) {
            routeActivity(RoutePathCommon.ACTIVITY_QRCODE);
        } else if (view == binding.btnSearch) {
            // Typed input is trimmed and must pass the same ISBN shape test as a scanned one.
            // Anything else only shows a toast and stays on this screen.
            String isbn = binding.etISBN.getText().toString().trim();
            if (isIsbn(isbn)) {
                searchIsbn(isbn);
            } else {
                toast("请输入正确的ISBN码");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan (not RESULT_OK) or a missing intent is dropped silently.
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK && data != null) {
            onScanResult(data.getStringExtra(CaptureActivity.SCAN_RESULT));
        }
    }

    /** Routes a scanned text: a group's or a user's code, or an ISBN. */
    void onScanResult(String text) {
        // An empty or null scan does nothing.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Uri uri = Uri.parse(text);
        // getQueryParameter throws on an opaque URI, so those are treated as having no parameters.
        // A plain number such as an ISBN parses as a relative, hierarchical URI with no query, so
        // both lookups give null and it reaches the ISBN test.
        String groupId = uri.isHierarchical() ? uri.getQueryParameter("group_id") : null;
        String userId = uri.isHierarchical() ? uri.getQueryParameter("user_id") : null;
        // The group check comes first, so a code that carries both group_id and user_id opens the
        // group page.
        if (!TextUtils.isEmpty(groupId)) {
            Bundle bundle = new Bundle();
            bundle.putString("groupId", groupId);
            routeActivity(RoutePathCommon.ACTIVITY_GROUP_QR_CODE_SCANNING_RESULTS, bundle);
            finish();
        } else if (!TextUtils.isEmpty(userId)) {
            // Every "cp" in the id is removed before the lookup. The card's id gets the prefix
            // back from the server's numeric id.
            openUserCard(userId.replace("cp", ""));
        } else if (isIsbn(text)) {
            searchIsbn(text);
        } else {
            toast("无法识别的二维码：" + text);
        }
    }

    private void openUserCard(String userId) {
        // Posts user_id to the profile endpoint. Nothing changes on screen until the answer
        // arrives.
        ProRequest.get(this).setUrl(HomeRequestApi.getUrl("/api/m3092/5c78c4772da97"))
                .addParam("user_id", userId)
                .build().postAsync(new ICallback<MyBaseResponse<UserInfo>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<UserInfo> data) {
                        // A null answer shows the "user not found" toast. A failed answer, or one
                        // without data, shows the server's own message.
                        if (data == null || !data.isSucc() || data.data == null) {
                            toast(data == null ? "用户不存在" : data.msg);
                            return;
                        }
                        ContactItemBean contact = new ContactItemBean();
                        contact.setId("cp" + data.data.id);
                        contact.setNickName(data.data.user_nickname);
                        contact.setAvatarUrl(data.data.head_img);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", contact);
                        // from 3 tells the profile page that the card was opened by scanning.
                        bundle.putInt("from", 3);
                        routeActivity("/Contact/OtherProfileAddActivity", bundle);
                        finish();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                    }
                });
    }

    private void searchIsbn(String isbn) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSearch", true);
        bundle.putString("searchKey", isbn);
        routeActivity("/search/SearchResultActivity", bundle);
    }

    /** An ISBN-13 (978/979) or ISBN-10 (last character may be X). */
    private static boolean isIsbn(String text) {
        // Checks the shape only, with no checksum. For example, 978 plus 10 digits (13 characters)
        // passes, and so does 123456789X (9 digits and an X). 977 plus 10 digits fails.
        return text.matches("97[89]\\d{10}") || text.matches("\\d{9}[\\dXx]");
    }
}
