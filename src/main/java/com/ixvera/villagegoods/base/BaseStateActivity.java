package com.ixvera.villagegoods.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixvera.villagegoods.base.databinding.ActivityBaseStateBinding;

/**
 * A BaseActivity whose content sits in activity_base_state, beside a loading view and an empty
 * view, under one of three title bars that initTitle(String, Title) picks. onReload runs once
 * after initViewsAndEvents and again each time the empty view is tapped.
 */
public abstract class BaseStateActivity<VB extends ViewBinding> extends BaseActivity<VB> {

    public enum Title {
        /** White bar, black text, content below it. */
        BLACK_TITLE,
        /** Transparent bar, black text, content below it. */
        BLACK_TITLE_TRANSPARENT,
        /** Transparent bar, white text, drawn over the content. */
        WITH_TITLE_TRANSPARENT
    }

    protected ActivityBaseStateBinding inflate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onReload();
    }

    @Override
    protected View getBindingContentView() {
        inflate = ActivityBaseStateBinding.inflate(getLayoutInflater());
        View content = super.getBindingContentView();
        if (content == null && getContentViewLayoutID() != 0) {
            content = getLayoutInflater().inflate(getContentViewLayoutID(), inflate.viewContent, false);
        }
        if (content != null) {
            inflate.viewContent.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        inflate.viewEmpty.getRoot().setOnClickListener(v -> onReload());
        inflate.icCommonTitleBar.imgBack.setOnClickListener(v -> onBackPressed());
        inflate.icTransparentBlackTitleBar.imgBack.setOnClickListener(v -> onBackPressed());
        inflate.icTransparentTitleBar.imgBack.setOnClickListener(v -> onBackPressed());
        return inflate.getRoot();
    }

    /**
     * Called after initViewsAndEvents and when the empty view is tapped.
     */
    public void onReload() {
    }

    @Override
    protected void initTitle(String title) {
        initTitle(title, Title.BLACK_TITLE);
    }

    protected void initTitle(String title, Title type) {
        View[] bars = {inflate.icCommonTitleBar.getRoot(), inflate.icTransparentBlackTitleBar.getRoot(), inflate.icTransparentTitleBar.getRoot()};
        TextView[] titles = {inflate.icCommonTitleBar.centerTitle, inflate.icTransparentBlackTitleBar.centerTitle, inflate.icTransparentTitleBar.centerTitle};
        int shown = type.ordinal();
        for (int i = 0; i < bars.length; i++) {
            bars[i].setVisibility(i == shown ? View.VISIBLE : View.GONE);
        }
        titles[shown].setText(title);
        for (View view : new View[]{inflate.viewContent, inflate.viewEmpty.getRoot(), inflate.viewProgress.getRoot()}) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            if (type == Title.WITH_TITLE_TRANSPARENT) {
                params.removeRule(RelativeLayout.BELOW);
            } else {
                params.addRule(RelativeLayout.BELOW, bars[shown].getId());
            }
            view.setLayoutParams(params);
        }
    }

    public void showContentView() {
        inflate.viewContent.setVisibility(View.VISIBLE);
        inflate.viewEmpty.getRoot().setVisibility(View.GONE);
        inflate.viewProgress.getRoot().setVisibility(View.GONE);
    }

    public void showProgressView(String msg) {
        inflate.viewProgress.tvLoading.setText(msg);
        inflate.viewProgress.getRoot().setVisibility(View.VISIBLE);
        inflate.viewContent.setVisibility(View.GONE);
        inflate.viewEmpty.getRoot().setVisibility(View.GONE);
    }

    /**
     * Shows msg in the empty view, with iconRes as its image unless it is 0.
     */
    public void showEmptyView(String msg, int iconRes) {
        inflate.viewEmpty.tvNoData.setText(msg);
        if (iconRes != 0) {
            inflate.viewEmpty.ivNoData.setImageResource(iconRes);
        }
        inflate.viewEmpty.getRoot().setVisibility(View.VISIBLE);
        inflate.viewContent.setVisibility(View.GONE);
        inflate.viewProgress.getRoot().setVisibility(View.GONE);
    }
}
