/*
 * Sets up each screen in onCreate in a fixed order. It registers the screen with AppManager,
 * inflates the ViewBinding found from the subclass's type argument, passes the intent and then its
 * extras to subclass hooks, and builds the content view, wrapped under the common title bar when
 * needed. It then wires the back button, the status bar and EventBus, and only after that calls
 * initViewsAndEvents. onDestroy undoes the EventBus and AppManager registration. The remaining
 * members are shared helpers for titles, clicks routed to onClickEvent, margins, toasts, ARouter
 * or Intent navigation and the two common dialogs.
 */
package com.ixvera.villagegoods.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.villagegoods.base.databinding.LayoutCommonTitleBarBinding;
import com.ixvera.villagegoods.base.dialog.CommonMainTipsDialog;
import com.ixvera.villagegoods.base.dialog.CommonTwoBtnDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's screens. The content is the binding named by the type argument, else
 * getBindingContentView(), else the layout getContentViewLayoutID() names; with
 * isLoadDefaultTitleBar() the common title bar is put above a content that has none. The
 * extras go to getBundleData and the intent to getIntentData before initViewsAndEvents runs.
 * Clicks on views given to setClick reach onClickEvent.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity implements View.OnClickListener {

    /**
     * Null when the subclass gives no ViewBinding type argument; the content then comes from an
     * override of getBindingContentView or from getContentViewLayoutID.
     */
    protected VB binding;
    protected AppCompatActivity mActivity;
    /**
     * The extras this screen was started with.
     */
    protected Bundle bundle;
    /**
     * The default title bar, when this class added it.
     */
    protected TitleBar actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // Paired with removeActivity in onDestroy.
        AppManager.getAppManager().addActivity(this);
        Class<?> bindingClass = ViewBindingHelper.findBindingClass(getClass());
        if (bindingClass != null) {
            // The binding is inflated before the intent hooks run, so their overrides can already
            // reach its views. With a null parent the root stays unattached until setContentView
            // below.
            binding = ViewBindingHelper.inflate(bindingClass, getLayoutInflater(), null);
        }
        // getIntentData runs on every start, but getBundleData only when extras exist, so bundle
        // stays null for a screen started without extras.
        getIntentData(getIntent());
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            getBundleData(extras);
        }
        // getBindingContentView takes precedence. The layout id is used only when that returns
        // null and the id is non-zero; with neither, no content view is set here.
        View content = getBindingContentView();
        if (content == null && getContentViewLayoutID() != 0) {
            content = getLayoutInflater().inflate(getContentViewLayoutID(), null);
        }
        if (content != null) {
            setContentView(addDefaultTitleBar(content));
        }
        // Looked up after setContentView, so it finds a back image from either the subclass layout
        // or the added title bar; when there is none, nothing is wired.
        View back = findViewById(R.id.img_back);
        if (back != null) {
            back.setOnClickListener(v -> onBackPressed());
        }
        if (setStatusBarTrans()) {
            StatusBarUtils.translucentStatusBar(this, true, true);
        }
        // Registers only when a @Subscribe method exists in the class chain, because
        // EventBus.register rejects a subscriber without one. The isRegistered check prevents a
        // second registration.
        if (ViewBindingHelper.hasSubscriber(this) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Runs last, so the binding, bundle, content view and actionBar are all in place.
        initViewsAndEvents();
    }

    private View addDefaultTitleBar(View content) {
        // Skipped when the subclass opts out or the content already has a center_title view, which
        // avoids stacking two title bars.
        if (!isLoadDefaultTitleBar() || content.findViewById(R.id.center_title) != null) {
            return content;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Attaching here makes the bar the first child. The content, added next with height 0 and
        // weight 1, then fills all the height below the bar.
        LayoutCommonTitleBarBinding bar = LayoutCommonTitleBarBinding.inflate(getLayoutInflater(), root, true);
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        actionBar = new TitleBar(bar);
        return root;
    }

    @Override
    protected void onDestroy() {
        // Guarded the same way as registration, so screens that never registered are left alone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    protected abstract void initViewsAndEvents();

    protected abstract void onClickEvent(View view);

    @Override
    public void onClick(View v) {
        onClickEvent(v);
    }

    /**
     * Overrides must call super, or the bundle field stays null.
     */
    protected void getBundleData(Bundle bundle) {
        this.bundle = bundle;
    }

    protected void getIntentData(Intent intent) {
    }

    /**
     * Whether the common title bar goes above the content (when the content has no title bar).
     */
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    protected int getContentViewLayoutID() {
        return 0;
    }

    protected View getBindingContentView() {
        // Default content source: the binding's root, or null when there is no binding.
        return binding == null ? null : binding.getRoot();
    }

    /**
     * Whether the status bar is see-through, with the content drawn under it.
     */
    protected boolean setStatusBarTrans() {
        return false;
    }

    /**
     * Makes the status bar see-through, with dark icons when darkFont is true.
     */
    protected void initStatusBar(boolean darkFont) {
        StatusBarUtils.translucentStatusBar(this, true, darkFont);
    }

    protected void initTitle(String title) {
        // Searches the whole window, so this sets either the default bar's title or one from the
        // subclass's own layout; it does nothing when neither exists.
        TextView centerTitle = findViewById(R.id.center_title);
        if (centerTitle != null) {
            centerTitle.setText(title);
        }
    }

    protected void initRightTextTitle(String text) {
        TextView rightTitle = findViewById(R.id.right_title);
        if (rightTitle != null) {
            // Shows the right-hand title and routes its clicks through onClick to onClickEvent.
            rightTitle.setVisibility(View.VISIBLE);
            rightTitle.setText(text);
            rightTitle.setOnClickListener(this);
        }
    }

    protected void setClick(View... views) {
        for (View view : views) {
            // Null entries are skipped, so optional views can be passed without checks.
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }

    /**
     * Moves a view below the status bar, plus extraDp.
     */
    protected void addTopMargin(View view) {
        addTopMargin(view, 0);
    }

    protected void addTopMargin(View view, int extraDp) {
        // The view's parent must give MarginLayoutParams, or the cast fails. Example: a 72 px
        // status bar with extraDp 8 at density 3 gives 72 + 24 = 96 px.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(extraDp);
        view.setLayoutParams(params);
    }

    protected void toast(String msg) {
        ToastUtils.show(this, msg);
    }

    protected void showToast(String msg) {
        ToastUtils.showCustom(this, msg);
    }

    protected void routeActivity(String path) {
        // Builds an ARouter postcard for path; the overloads below add the bundle as extras and/or
        // start for a result.
        ARouter.getInstance().build(path).navigation(this);
    }

    protected void routeActivity(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation(this);
    }

    protected void routeActivity(String path, int requestCode) {
        ARouter.getInstance().build(path).navigation(this, requestCode);
    }

    protected void routeActivity(String path, Bundle bundle, int requestCode) {
        ARouter.getInstance().build(path).with(bundle).navigation(this, requestCode);
    }

    protected void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    protected void openActivity(Class<?> cls, Bundle bundle) {
        // Explicit intent; extras are added only when the bundle is non-null.
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void openActivityForResult(Class<?> cls, int requestCode) {
        openActivityForResult(cls, null, requestCode);
    }

    protected void openActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    protected void openWebActivity(String title, String link) {
        Bundle bundle = new Bundle();
        // The page receives its title and URL as string extras under the keys "title" and "link".
        bundle.putString("title", title);
        bundle.putString("link", link);
        openActivity(WebViewActivity.class, bundle);
    }

    protected CommonMainTipsDialog mainThemeDialog() {
        // Returns a new, unshown dialog on each call; the caller configures and shows it.
        return new CommonMainTipsDialog(this);
    }

    protected CommonTwoBtnDialog twoButtonDialog() {
        return new CommonTwoBtnDialog(this);
    }

    /**
     * The default title bar's right-hand image.
     */
    public static class TitleBar {
        /**
         * Binding of the bar that addDefaultTitleBar inserted; both setters return this so calls
         * chain.
         */
        private final LayoutCommonTitleBarBinding bar;

        TitleBar(LayoutCommonTitleBarBinding bar) {
            this.bar = bar;
        }

        public TitleBar setRightRes(int resId) {
            ImageView ivRight = bar.ivRight;
            // Made visible here, since setting an image alone would not show a hidden view.
            ivRight.setVisibility(View.VISIBLE);
            ivRight.setImageResource(resId);
            return this;
        }

        public TitleBar setRightImgOnClickListener(View.OnClickListener listener) {
            bar.ivRight.setOnClickListener(listener);
            return this;
        }
    }
}
