/*
 * Checks URL building in BaseRequestApi, and that app resources and a mall-module view binding
 * resolve under Robolectric.
 */
package com.ixvera.villagegoods.base.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;


import com.ixvera.villagegoods.R;
import com.ixvera.villagegoods.mall_lib.databinding.ActivityMallMainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseRequestApiTest {

    @Test
    public void relativePathsGetTheHostAndFullUrlsPassThrough() {
        // A path starting with "/" gets URL_HOST in front; a string that already has a scheme
        // comes back unchanged.
        assertEquals(BaseRequestApi.URL_HOST + "/api/m3092/x", BaseRequestApi.getUrl("/api/m3092/x"));
        assertEquals("https://cdn.example/a.png", BaseRequestApi.getUrl("https://cdn.example/a.png"));
        assertEquals(BaseRequestApi.URL_HOST + "/up/a.png", BaseRequestApi.getImageUrl("/up/a.png"));
        // getImageUrl gives "" for both null and empty input, not the bare host.
        assertEquals("", BaseRequestApi.getImageUrl(null));
        assertEquals("", BaseRequestApi.getImageUrl(""));
    }

    @Test
    public void resourcesAndBindingsResolve() {
        Application app = RuntimeEnvironment.getApplication();
        // color_333333 must resolve to the opaque value 0xFF333333 through the app's R.
        assertEquals(0xFF333333, ContextCompat.getColor(app, R.color.color_333333));
        // Inflating works only if the mall layout and its resources are on this module's test
        // classpath.
        ActivityMallMainBinding binding = ActivityMallMainBinding.inflate(LayoutInflater.from(app));
        assertNotNull(binding.tabLayout);
    }
}
