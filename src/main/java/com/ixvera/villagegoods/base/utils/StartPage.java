package com.ixvera.villagegoods.base.utils;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.ixvera.villagegoods.base.WebViewActivity;

/**
 * Opens what a banner or menu entry's href points at: a web page for a link, the screen for a
 * route path, the cookbook list for the "全部分类" (all categories) entry.
 */
public class StartPage {

    public static void onStartPage(String href, String name) {
        onStartPage(href, name, 0);
    }

    public static void onStartPage(String href, String name, int type) {
        if (TextUtils.isEmpty(href)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putInt("type", type);
        if (href.startsWith("http")) {
            bundle.putString("title", name);
            bundle.putString("link", href);
            ActivityUtils.startActivity(bundle, WebViewActivity.class);
        } else if (href.startsWith("/")) {
            // An entry opens the meal-plan screen as its main page, with the add menu.
            bundle.putBoolean("isShowAdd", true);
            ARouter.getInstance().build(href).with(bundle).navigation();
        } else if (TextUtils.equals(href, "全部分类")) {
            ARouter.getInstance().build("/cookbook/CookbookListActivity").with(bundle).navigation();
        }
    }
}
