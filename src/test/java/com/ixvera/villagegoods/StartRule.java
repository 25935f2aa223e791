package com.ixvera.villagegoods;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.network.Requests;
import com.ixvera.stub.backend.Backend;
import com.ixvera.villagegoods.base.manager.AccountManger;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * For tests of the start path: the server stand-in at its seed data, the app (AppApplication from
 * the manifest) logged out, and helpers to tap, type, wait for the requests and follow the
 * screens the app starts.
 */
public class StartRule extends ExternalResource {

    public final Backend backend = Backend.start();

    /**
     * Starts the stand-in and points the app at it; call it from @BeforeClass, which runs before
     * the Application is created (the app reads the host once).
     */
    public static void startBackend() {
        Backend.start();
    }

    @Override
    protected void before() {
        Requests.reset();
        backend.reset();
        AccountManger.getInstance().logout();
        // ARouter keeps the first Application of this JVM; each test has its own.
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    /** Screens next() opened, closed after the test so they don't listen on (EventBus) into the next one. */
    private static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @Override
    protected void after() {
        for (ActivityController<? extends Activity> controller : opened) {
            controller.pause().stop().destroy();
        }
        opened.clear();
        try {
            settle();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static void settle() throws InterruptedException {
        Requests.awaitAll();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    public static void click(Activity activity, int id) throws InterruptedException {
        View view = activity.findViewById(id);
        view.performClick();
        settle();
    }

    /** The shown view under root that shows these words, or null. */
    public static View withText(View root, String words) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(words)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), words);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Taps (or long-presses) what shows these words under root: the view itself, the row or button
     * around it, or its row of a list. Answers whether something there showed them.
     */
    public static boolean tapText(View root, String words, boolean longPress) throws InterruptedException {
        View view = withText(root, words);
        while (view != null && !(view.getParent() instanceof AdapterView) && !(longPress ? view.isLongClickable() : view.isClickable())) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            return false;
        }
        if (view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            list.performItemClick(view, list.getPositionForView(view), 0);
        } else if (longPress) {
            view.performLongClick();
        } else {
            view.performClick();
        }
        settle();
        return true;
    }

    /** The next screen the app started, created and resumed, or null. */
    public static Activity next() throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        settle();
        return controller.get();
    }
}
