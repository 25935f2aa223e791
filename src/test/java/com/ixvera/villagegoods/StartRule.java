package com.ixvera.villagegoods;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.luck.picture.lib.utils.DoubleUtils;
import com.ixvera.base.utils.ClickUtil;
import com.ixvera.network.Requests;
import com.ixvera.stub.backend.Backend;
import com.ixvera.villagegoods.base.manager.AccountManger;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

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
        // utilcode starts with the app through a provider of its own manifest, which this build
        // doesn't merge: its list of open screens is to be this test's app's.
        Utils.init(RuntimeEnvironment.getApplication());
        // The album ignores a tap within 0.6 s of the last one it took, which it keeps across
        // apps of this process and clocks that start again: none taken yet.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", -600L);
        // The app's one-tap-a-second guard keeps its time the same way.
        ReflectionHelpers.setStaticField(ClickUtil.class, "lastClickTime", -1000L);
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
        // A main screen opened by next() logged in to IM; the next test starts logged out.
        AccountManger.getInstance().logoutTim();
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

    /** The user waits a second before the next tap (some screens take one tap a second). */
    public static void aSecondLater() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    public static void click(Activity activity, int id) throws InterruptedException {
        View view = activity.findViewById(id);
        view.performClick();
        settle();
    }

    /** The first shown view under view (itself included) that matches. */
    public static View shown(View view, Predicate<View> match) {
        if (view.isShown() && match.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Taps (or long-presses) what shows these words (its whole text or one of its lines) under root:
     * the view itself, the row or button around it, or its row of a list. Answers whether something
     * there showed them.
     */
    public static boolean tapText(View root, String words, boolean longPress) throws InterruptedException {
        View view = shown(root, v -> shows(v, words));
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

    /** Whether the view is text that shows these words, whole or as one of its lines. */
    public static boolean shows(View view, String words) {
        return view instanceof TextView && (words.contentEquals(((TextView) view).getText())
                || Arrays.asList(((TextView) view).getText().toString().split("\n")).contains(words));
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

    /** The shown view whose text this is, or the row or button that holds it (views a stand-in builds have no id). */
    public static View withText(View root, String text) {
        View view = shown(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
        while (view != null && !view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }
}
