// Stand-in for TUIKit's TUICore: starts TUIKit pages by name, calls component services by name, and relays events.
package com.tencent.qcloud.tuicore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuicore.interfaces.ITUINotification;
import com.tencent.qcloud.tuicore.interfaces.ITUIService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TUICore {
    /** Packages searched for a page started by its simple name. */
    private static final String[] PAGE_PACKAGES = {
            "com.tencent.qcloud.tuikit.tuichat.ui.page.", "com.tencent.qcloud.tuikit.tuicontact.ui.pages.",
            "com.tencent.qcloud.tuikit.tuigroup.ui.page.", "com.tencent.qcloud.tuikit.tuiconversation.ui.page.",
            "com.tencent.qcloud.tuikit.tuisearch.ui.page."};
    /** The components' services, which register themselves (and their IM listeners) when their class loads. */
    private static final String[] SERVICES = {
            "com.tencent.qcloud.tuikit.tuichat.TUIChatService", "com.tencent.liteav.trtccalling.TUICallingService",
            "com.tencent.qcloud.tuikit.tuicontact.TUIContactService"};
    private static final Map<String, ITUIService> services = new HashMap<>();
    private static final Map<String, List<ITUINotification>> events = new HashMap<>();
    private static boolean servicesLoaded;

    public static void registerService(String serviceName, ITUIService service) {
        services.put(serviceName, service);
    }

    /** Loads the components' services once: when the app starts (TUILogin.init), else at the first call. */
    static void loadServices() {
        if (servicesLoaded) return;
        servicesLoaded = true;
        // Unlike TUICore, where each component registers itself through its own initializer at app
        // start, services here register only when one of these named classes is loaded; a class
        // missing from the classpath is skipped.
        for (String name : SERVICES) {
            try {
                Class.forName(name);
            } catch (ClassNotFoundException ignored) {
            }
        }
    }

    public static Object callService(String serviceName, String method, Map<String, Object> param) {
        loadServices();
        ITUIService service = services.get(serviceName);
        return service == null ? null : service.onCall(method, param);
    }

    public static void startActivity(String activityName, Bundle param) {
        startActivity(null, activityName, param, -1);
    }

    /** starter: an Activity or Fragment for a result, else null (started from the app context). */
    public static void startActivity(Object starter, String activityName, Bundle param, int requestCode) {
        Context context = starter instanceof Activity ? (Activity) starter
                : starter instanceof Fragment ? ((Fragment) starter).getContext() : TUILogin.getAppContext();
        Class<?> page = null;
        // Unlike TUICore's route table, pages are found only by trying these fixed packages; an
        // unknown name or a missing context starts nothing and gives no error.
        for (String p : PAGE_PACKAGES) {
            try {
                page = Class.forName(p + activityName);
                break;
            } catch (ClassNotFoundException ignored) {
            }
        }
        if (page == null || context == null) return;
        Intent intent = new Intent(context, page);
        if (param != null) intent.putExtras(param);
        if (starter instanceof Activity) {
            ((Activity) starter).startActivityForResult(intent, requestCode);
        } else if (starter instanceof Fragment) {
            ((Fragment) starter).startActivityForResult(intent, requestCode);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static void registerEvent(String key, String subKey, ITUINotification notification) {
        List<ITUINotification> list = events.get(key + "/" + subKey);
        if (list == null) events.put(key + "/" + subKey, list = new ArrayList<>());
        if (!list.contains(notification)) list.add(notification);
    }

    public static void unRegisterEvent(String key, String subKey, ITUINotification notification) {
        List<ITUINotification> list = events.get(key + "/" + subKey);
        if (list != null) list.remove(notification);
    }

    public static void notifyEvent(String key, String subKey, Map<String, Object> param) {
        List<ITUINotification> list = events.get(key + "/" + subKey);
        if (list == null) return;
        for (ITUINotification n : new ArrayList<>(list)) n.onNotifyEvent(key, subKey, param);
    }
}
