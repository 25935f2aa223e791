/*
 * Fills the about screen: it sets the title, shows the installed app's version name in the edition
 * label, and fetches the logo and body text with one asynchronous request. The version lookup and
 * the request are independent, so if one fails the other's views still fill in.
 */
package com.ixvera.villagegoods.settings;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.SettingsRequestApi;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.settings.bean.AboutUsBean;
import com.ixvera.villagegoods.settings.databinding.ActivityAboutUsBinding;

public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {
    @Override
    protected void initViewsAndEvents() {
        initTitle("关于我们");
        try {
            // getVersionName throws if the package manager cannot find this package. The catch
            // keeps the label's layout text and still lets the content request below run.
            binding.tvShowEdition.setText("当前版本" + getVersionName());
        }catch (Exception e) {
            e.printStackTrace();
        }

        getAboutContent();
    }

    public void getAboutContent() {
        ProRequest.get(this).setUrl(SettingsRequestApi.getUrl("/api/m3092/60d9aaf19f356"))
                .build().postAsync(new ICallback<AboutUsBean>() {
                    @Override
                    public void onSuccess(AboutUsBean data) {
                        // Views change only when the response carries a data object; otherwise
                        // logo and content keep their layout defaults.
                        if (data.data!=null) {
                            ImageLoader.displayRound(AboutUsActivity.this, binding.ivLogo, data.data.getLogo(), 12);
                            binding.tvContent.setText(data.data.getContent());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * @return 版本号
     */
    private String getVersionName() throws Exception {
        PackageManager packageManager = getPackageManager();
        // Flags 0 asks for the basic PackageInfo only, which already carries versionName.
        PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        return packInfo.versionName;
    }


    @Override
    public void onClickEvent(View view) {

    }
}
