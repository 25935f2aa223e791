/*
 * Shows a web page in an AgentWeb view, loading a URL read from the fragment arguments; when a
 * TreatyBean is passed, its content replaces the plain link. The custom chrome client sends page
 * file-chooser requests to a system content picker. It keeps the page's callback in
 * mFilePathCallback until onActivityResult delivers the picked Uri or null. It answers page
 * permission requests by granting audio capture alone, first asking for RECORD_AUDIO through a
 * confirm dialog and XXPermissions when the app lacks it. A soft-keyboard listener, registered
 * after the page starts loading and removed in onDestroyView, raises the WebView's bottom margin
 * by the keyboard height.
 */
package com.ixvera.villagegoods.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ixvera.villagegoods.base.bean.TreatyBean;
import com.ixvera.villagegoods.base.databinding.FragmentWebViewBinding;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.List;

public class WebViewFragment extends BaseFragment<FragmentWebViewBinding> implements KeyboardUtils.OnSoftInputChangedListener {
    private String link;
    private TreatyBean mLinkData;
    private AgentWeb mAgentWeb;
    private ValueCallback<Uri[]> mFilePathCallback;
    /**
     * Request code that onActivityResult matches to tell the file-chooser result apart from other
     * results delivered to this fragment.
     */
    private int FILE_CHOOSER_RESULT_CODE = 10086;

    @Override
    protected void getBundleData(Bundle bundle) {
        super.getBundleData(bundle);
        link = bundle.getString("link");
        // When a serialized TreatyBean is present, its content overwrites the "link" argument; if
        // neither argument is given, link stays null.
        mLinkData = (TreatyBean) bundle.getSerializable("TreatyBean");
        if (mLinkData != null) {
            link = mLinkData.getContent();
        }
    }


    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        addTopMargin(binding.marqueTextView);

        // Builds the WebView as a full-size child of mainLayout, where -1 for both sizes is
        // MATCH_PARENT, and starts loading link right away.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.mainLayout, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                        // Accepts any MIME type in one openable pick and does not read
                        // fileChooserParams, so the result carries one Uri at most.
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("*/*");
                        startActivityForResult(Intent.createChooser(intent, "Select file"), FILE_CHOOSER_RESULT_CODE);
                        // The callback is kept so onActivityResult can complete it; returning true
                        // tells WebView the app takes over the callback and will call
                        // onReceiveValue itself.
                        mFilePathCallback = filePathCallback;
                        return true;
                    }

                    @Override
                    public void onPermissionRequest(PermissionRequest permissionRequest) {
                        try {
                            // Only the page's audio capture resource is granted, once the app
                            // holds RECORD_AUDIO; otherwise the user is asked first.
                            if (XXPermissions.isGranted(getActivity(), Permission.RECORD_AUDIO)) {
                                grantAudioOnly(permissionRequest);
                                permissionRequest.getOrigin();
                            } else {
                                // Without the permission, a confirm dialog explains the microphone
                                // use first. Each listed outcome (full grant, partial grant,
                                // denial, cancel) ends in a grant or a deny of the page's request.
                                new XPopup.Builder(getContext())
                                        .asConfirm("提示",
                                                "请授予麦克风权限，用于语音输入",
                                                new OnConfirmListener() {
                                                    @Override
                                                    public void onConfirm() {
                                                        List<String> permissions = new ArrayList<>();
                                                        permissions.add(Permission.RECORD_AUDIO);
                                                        XXPermissions.with(getActivity()).permission(permissions).request(new OnPermissionCallback() {
                                                            @Override
                                                            public void onGranted(List<String> permissions, boolean all) {
                                                                // all is false when only part of the requested list
                                                                // was granted; with the single permission asked for
                                                                // here, that branch denies the page.
                                                                if (all) {
                                                                    grantAudioOnly(permissionRequest);
                                                                } else {
                                                                    ToastUtils.showLong("请同意所有权限");
                                                                    permissionRequest.deny();
                                                                }
                                                            }

                                                            @Override
                                                            public void onDenied(List<String> permissions, boolean never) {
                                                                ToastUtils.showLong("已永久拒绝权限");
                                                                permissionRequest.deny();
                                                            }
                                                        });
                                                    }
                                                },
                                                new OnCancelListener() {
                                                    @Override
                                                    public void onCancel() {
                                                        permissionRequest.deny();
                                                    }
                                                })
                                        .show();
                            }
                        } catch (Exception e) {
                            // Any exception while checking or prompting denies the request, so the
                            // page gets an answer instead of waiting.
                            e.printStackTrace();
                            permissionRequest.deny();
                        }
                    }

                })
                .createAgentWeb()
                .ready()
                .go(link);
        // Paired with the unregister call in onDestroyView; each creation of this view adds one
        // registration.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity(), this);
    }

    /**
     * Grants only RESOURCE_AUDIO_CAPTURE, and only if the page asked for it. A request for video
     * and audio capture gets audio alone, while a video-only request is denied.
     */
    private void grantAudioOnly(PermissionRequest request) {
        for (String resource : request.getResources()) {
            if (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(resource)) {
                request.grant(new String[]{PermissionRequest.RESOURCE_AUDIO_CAPTURE});
                return;
            }
        }
        request.deny();
    }

    @Override
    public void onDestroyView() {
        // Removes the keyboard listener added in initViewsAndEvents so it does not keep resizing a
        // WebView whose view is being destroyed.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().getWindow());
        super.onDestroyView();
    }

    @Override
    protected void onClickEvent(View v) {

    }

    @Override
    public void onSoftInputChanged(int height) {
        // height is the keyboard height reported by KeyboardUtils, so the margin follows the
        // keyboard as it opens and closes. The cast needs the WebView's layout params to be
        // FrameLayout params.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mAgentWeb.getWebCreator().getWebView().getLayoutParams();
        layoutParams.bottomMargin = height;
        mAgentWeb.getWebCreator().getWebView().setLayoutParams(layoutParams);
    }

    @Override
    public void lazyInit(View mRootView, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for other request codes fall through untouched; a null callback means no chooser
        // is pending.
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (null == mFilePathCallback) {
                return;
            }

            // Null tells WebView the pick was cancelled; any result code other than RESULT_OK
            // leaves it null.
            Uri[] results = null;

            if (resultCode == Activity.RESULT_OK) {
                results = new Uri[]{data.getData()};
            }

            mFilePathCallback.onReceiveValue(results);
            // Cleared so that a later result cannot call the same callback a second time.
            mFilePathCallback = null;
        }
    }


}
