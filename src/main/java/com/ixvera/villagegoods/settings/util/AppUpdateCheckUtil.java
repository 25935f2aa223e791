/*
 * Keeps one shared instance that asks the server for the latest "user" app version and, on a
 * response, fills a CheckVersionRunnable with its download link, force flag, notes and version
 * values, then runs it on a new thread. checkUpdate must come first, because it creates the
 * runnable that the network callback later configures. A failed request or an empty response
 * changes nothing.
 */
package com.ixvera.villagegoods.settings.util;

import android.app.Activity;

import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.SettingsRequestApi;
import com.ixvera.villagegoods.base.http.MyBaseResponse;
import com.ixvera.villagegoods.settings.util.bean.UpdateBean;
import com.nature.update.util.CheckVersionRunnable;

public class AppUpdateCheckUtil {
    /**
     * Created lazily by getInstance with double-checked locking on the class.
     */
    public static AppUpdateCheckUtil instance;
    private CheckVersionRunnable runnable;
    private UpdateBean mUpdate;

    public static AppUpdateCheckUtil getInstance() {
        if (instance == null) {
            synchronized (AppUpdateCheckUtil.class) {
                if (instance == null) {
                    instance = new AppUpdateCheckUtil();
                }
            }
        }
        return instance;
    }

    public void checkUpdate(Activity context, boolean showT) {
        // Each call builds a new runnable and replaces the previous one; showT is passed to
        // setToast.
        runnable = CheckVersionRunnable.from(context).setToast(showT).isUseCustomDialog(true);
        runnable.setListener(new CheckVersionRunnable.OnEventCallbackListener() {
            @Override
            public void noRemindListener() {

            }
        });
        getNetVersion(context);
    }

    /**
     * Uses the runnable field set by checkUpdate, so calling this without an earlier checkUpdate
     * leaves runnable null when a response arrives.
     */
    public void getNetVersion(Activity context) {
        ProRequest.get(context)
                .setUrl(SettingsRequestApi.getUrl("/api/m3092/5f3de8d284639"))
                .addParam("app_ident", "user")
                .build().postAsync(new ICallback<MyBaseResponse<UpdateBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<UpdateBean> data) {
                        // A null response or a missing data body ends here and no check is
                        // started.
                        if (data == null || data.data == null) return;
                        mUpdate = data.data;
                        // is_force equal to 1 becomes true for setHandleQzgx; any other value,
                        // such as 0 or 2, becomes false.
                        runnable
                                .setDownLoadUrl(mUpdate.url)
                                .setHandleQzgx(mUpdate.is_force == 1 ? true : false)
                                .setUpdateMsg(mUpdate.readme)
                                .setNotifyTitle("版本更新")
                                .setServerVersion(mUpdate.version)
                                .setVersionShow(mUpdate.version_name);
                        // A new Thread runs the runnable for each successful response.
                        new Thread(runnable).start();
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }
}
