/*
 * Starts the app process. A static block installs the default pull-to-refresh header and footer.
 * onCreate then stores the context and instance in static fields, runs initModuleApp on each
 * module named in apps, configures the shared network client with headers and a token interceptor,
 * registers the ARouter route groups by class name, and only then initialises ARouter. Module
 * classes are loaded by reflection, so a name absent from the build is skipped with a printed
 * stack trace and startup continues. initSdk repeats the module walk for SDK setup and then starts
 * crash reporting; onCreate does not call it.
 */
package com.ixvera.villagegoods;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.network.core.NetSetting;
import com.ixvera.villagegoods.base.app.BaseApp;
import com.ixvera.villagegoods.base.utils.CommonConfig;
import com.ixvera.villagegoods.intercept.TokenInterceptor;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.crashreport.CrashReport;

public class AppApplication extends Application {
    /**
     * Set first in onCreate, so it is already available while the modules below initialise.
     */
    public static Context mContext;

    /**
     * Each name is loaded and created through its no-argument constructor once per walk. Modules
     * initialise in the order listed here, starting with the base module.
     */
    public static final String[] apps = {
            "com.ixvera.villagegoods.base.app.BaseApplication",
            "com.ixvera.villagegoods.login.app.LoginApplication",
            "com.ixvera.villagegoods.home.app.HomeApplication",
            "com.ixvera.villagegoods.settings.app.SettingsApplication",
            "com.ixvera.villagegoods.message.app.MessageApplication",
            "com.ixvera.villagegoods.live.app.LiveApplication",
            "com.ixvera.villagegoods.map.app.MapApplication",
            "com.ixvera.villagegoods.video.app.VideoApplication",
            "com.tencent.qcloud.tuikit.tuiconversation.TIMApplication",
            "com.ixvera.villagegoods.user.app.UserApplication",
    };
    /**
     * Route groups, each under the first path segment its callers use. ARouter finds groups by
     * scanning dex files, which this host has none of, so they are joined here by name, before
     * ARouter.init looks up its own interceptor service in the "arouter" group; a group missing
     * from the build is skipped with a printed stack trace.
     */
    public static final String[] routeGroups = {
            "arouter", "address", "Chat", "Contact", "Conversation", "cookbook", "Group", "home", "live",
            "login", "main", "malllib", "map", "merchant", "order", "settings", "wallet", "message", "search", "video",
    };
    /**
     * Assigned in onCreate; null until then.
     */
    public static AppApplication instance;

    static {
        // Runs in a static block so the creators are registered before any SmartRefreshLayout is
        // built.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            // Header and footer use the same colours: color_F5F5F5 as the primary colour and
            // color_333333 as the accent.
            layout.setPrimaryColorsId(R.color.color_F5F5F5, R.color.color_333333);
            return new ClassicsHeader(context);
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            layout.setPrimaryColorsId(R.color.color_F5F5F5, R.color.color_333333);
            return new ClassicsFooter(context).setDrawableSize(20);
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        instance = this;
        // Modules initialise before the network client is configured, so anything they start here
        // cannot yet rely on NetSetting's headers or interceptor.
        initModuleApp(this);
        NetSetting.getInstance().init(this);
        NetSetting.getInstance().setHeaders(CommonConfig.getHeaders());
        NetSetting.getInstance().addNetworkInterceptor(new TokenInterceptor());
        for (String group : routeGroups) {
            try {
                // The class name is ARouter's group prefix plus the group exactly as listed. For
                // example, home becomes com.alibaba.android.arouter.routes.ARouter$$Group$$home,
                // and the case must match, as in Chat.
                LogisticsCenter.addRouteGroupDynamic(group, (IRouteGroup) Class.forName(
                        "com.alibaba.android.arouter.routes.ARouter$$Group$$" + group).newInstance());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ARouter.init(this);
    }


    /**
     * Creates a fresh instance of each module class, separate from those made in initModuleApp, so
     * state a module keeps in instance fields is not shared between the two walks.
     */
    public void initSdk() {
        for (String mApps : apps) {
            try {
                Class<?> clazz = Class.forName(mApps);
                BaseApp app = (BaseApp) clazz.newInstance();
                app.initSdk(this);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }
        // Crash reporting starts only after every listed module has had its initSdk attempted.
        CrashReport.initCrashReport(getApplicationContext());
    }

    /**
     * Every module receives the same Application object; onCreate passes this.
     */
    public void initModuleApp(Application application) {

        for (String mApps : apps) {
            try {
                Class<?> clazz = Class.forName(mApps);
                BaseApp app = (BaseApp) clazz.newInstance();
                app.initModuleApp(application);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Releases ARouter's state when onTerminate is called.
        ARouter.getInstance().destroy();
    }
}
