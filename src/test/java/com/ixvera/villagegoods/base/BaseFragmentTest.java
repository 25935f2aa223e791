/*
 * Checks that BaseFragment passes its arguments to getBundleData as soon as it is added. It also
 * checks that lazyInit waits until the fragment is first shown and never repeats. Page records
 * both, and the test drives visibility with hide and show transactions run by commitNow, so each
 * effect can be read on the next line.
 */
package com.ixvera.villagegoods.base;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.villagegoods.base.databinding.LayoutCommonSearchBarBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseFragmentTest {

    /** Counts its lazy inits. */
    public static class Page extends BaseFragment<LayoutCommonSearchBarBinding> {
        int lazyInits;
        String key;

        @Override
        protected void getBundleData(Bundle bundle) {
            key = bundle.getString("key");
        }

        @Override
        protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        }

        @Override
        public void lazyInit(View view, Bundle savedInstanceState) {
            lazyInits++;
        }

        @Override
        protected void onClickEvent(View view) {
        }
    }

    @Test
    public void lazyInitRunsOnceWhenFirstShown() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Page page = new Page();
        Bundle args = new Bundle();
        args.putString("key", "v");
        page.setArguments(args);
        // Added and hidden in one transaction: the arguments are read already, but lazyInit must
        // not run while hidden.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).hide(page).commitNow();
        assertEquals("v", page.key);
        assertEquals(0, page.lazyInits);

        host.getSupportFragmentManager().beginTransaction().show(page).commitNow();
        // The first show triggers lazyInit.
        assertEquals(1, page.lazyInits);
        host.getSupportFragmentManager().beginTransaction().hide(page).commitNow();
        host.getSupportFragmentManager().beginTransaction().show(page).commitNow();
        // Hiding and showing again does not repeat it; the count stays at 1.
        assertEquals(1, page.lazyInits);
    }
}
