/*
 * Drives a fragment's view lifecycle. onCreateView stores the activity and saved state, hands the
 * arguments to getBundleData, and inflates either the ViewBinding found from the type argument or
 * the layout getContentViewLayoutID names. onViewCreated registers EventBus when wanted and then
 * calls initViewsAndEvents. lazyInit fires once per view, from whichever of onResume,
 * onHiddenChanged or setUserVisibleHint first finds the fragment resumed, not hidden and
 * user-visible. onDestroyView resets that flag and unregisters EventBus.
 */
package com.ixvera.villagegoods.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.ixvera.base.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's fragments. The view is the binding named by the type argument, else the
 * layout getContentViewLayoutID() names; the arguments go to getBundleData before
 * initViewsAndEvents runs, and lazyInit runs once a view, the first time it is shown.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment implements View.OnClickListener {

    protected VB binding;
    protected FragmentActivity mActivity;
    protected View mainLayout;
    /**
     * State from the latest onCreateView, kept for lazyInit, which may run well after creation.
     */
    private Bundle savedState;
    /**
     * True once lazyInit has run for the current view; cleared in onDestroyView so a recreated
     * view gets it again.
     */
    private boolean lazyInitDone;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mActivity = getActivity();
        savedState = savedInstanceState;
        // Arguments arrive before inflation, so binding is still null inside getBundleData.
        if (getArguments() != null) {
            getBundleData(getArguments());
        }
        Class<?> bindingClass = ViewBindingHelper.findBindingClass(getClass());
        if (bindingClass != null) {
            // Inflated against container without attaching; the fragment manager attaches the
            // returned view. Without a binding type argument, getContentViewLayoutID must return a
            // real layout id.
            binding = ViewBindingHelper.inflate(bindingClass, inflater, container);
            mainLayout = binding.getRoot();
        } else {
            mainLayout = inflater.inflate(getContentViewLayoutID(), container, false);
        }
        return mainLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers when the subclass opts in via isUseEventBus or declares a @Subscribe method;
        // isRegistered prevents a second registration.
        if ((isUseEventBus() || ViewBindingHelper.hasSubscriber(this)) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViewsAndEvents(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyInitIfShown();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        lazyInitIfShown();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyInitIfShown();
    }

    private void lazyInitIfShown() {
        // All four checks must pass. Example: a pager page created off-screen is resumed but has
        // the visible hint false, so it waits; setUserVisibleHint(true) on swipe-in then runs
        // lazyInit. A fragment hidden by a transaction waits for onHiddenChanged(false). The
        // mainLayout check covers hint calls made before onCreateView.
        if (!lazyInitDone && mainLayout != null && isResumed() && !isHidden() && getUserVisibleHint()) {
            // Set before the call, so a re-entrant trigger from inside lazyInit cannot run it
            // twice.
            lazyInitDone = true;
            lazyInit(mainLayout, savedState);
        }
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Lets the next view created for this instance run lazyInit again.
        lazyInitDone = false;
        super.onDestroyView();
    }

    protected abstract void initViewsAndEvents(View view, Bundle savedInstanceState);

    /**
     * Runs once a view, the first time the fragment is shown.
     */
    public abstract void lazyInit(View view, Bundle savedInstanceState);

    protected abstract void onClickEvent(View view);

    @Override
    public void onClick(View v) {
        onClickEvent(v);
    }

    protected void getBundleData(Bundle bundle) {
    }

    protected int getContentViewLayoutID() {
        return 0;
    }

    protected boolean isUseEventBus() {
        return false;
    }

    protected void setClick(View... views) {
        for (View view : views) {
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
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(extraDp);
        view.setLayoutParams(params);
    }

    protected void toast(String msg) {
        // Uses the activity captured in onCreateView, so it must not be called before that.
        ToastUtils.show(mActivity, msg);
    }

    protected void showToast(String msg) {
        ToastUtils.showCustom(mActivity, msg);
    }

    protected void routeActivity(String path) {
        ARouter.getInstance().build(path).navigation(mActivity);
    }

    protected void routeActivity(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation(mActivity);
    }

    protected void routeActivity(String path, int requestCode) {
        ARouter.getInstance().build(path).navigation(mActivity, requestCode);
    }

    protected void routeActivity(String path, Bundle bundle, int requestCode) {
        ARouter.getInstance().build(path).with(bundle).navigation(mActivity, requestCode);
    }

    protected void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    protected void openActivity(Class<?> cls, Bundle bundle) {
        // Started through the fragment, so a result from the for-result variant below comes back
        // to this fragment's onActivityResult.
        Intent intent = new Intent(mActivity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void openActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(mActivity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }
}
