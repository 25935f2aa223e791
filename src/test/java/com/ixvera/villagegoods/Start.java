package com.ixvera.villagegoods;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Locale;

/**
 * The start command (README): runs the app in Robolectric as a phone starts it. The server
 * stand-in starts first and the app is pointed at it; Robolectric creates AppApplication from the
 * manifest; the manifest's launcher activity opens, and each screen the app opens next is opened in
 * turn and printed (its activity and the texts it shows). Taps, given in the system property
 * "taps" (comma-separated), are made one by one on the screen reached:
 * agree (the agreement dialog), skip (the guide), login[:phone:password] (default the seeded
 * 13800000001 / 123456), tab:N (0 to 4 on the main screen), click:view_id[:n], type:view_id[:n]=text,
 * touch:view_id[:n] (a tap at the view's right end, as on a star bar), back, grant (the user allows
 * camera, storage and location in the phone's settings), picture (the picture picker on top picks
 * one) and place:province:city:district:street (what the screen's Geocoder finds). click, type and
 * touch take the n-th shown view with that id (or text, for views without one), in the popup or
 * dialog on top if it has one, else on the screen; click taps the nearest clickable view that holds
 * it (a list's row). A screen that finishes hands its result to the one below it, which shows again.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    private static final String SEEDED_PHONE = "13800000001";
    private static final String SEEDED_PASSWORD = "123456";

    private Activity screen;
    private ActivityController<? extends Activity> current;
    private final Deque<ActivityController<? extends Activity>> below = new ArrayDeque<>();
    private PopupWindow popup;
    private Dialog dialog;
    private String toast;

    @BeforeClass
    public static void startBackend() {
        StartRule.startBackend();
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("server stand-in: " + System.getProperty("api.host"));
        // A phone's shared storage, which the permission checks ask about.
        ShadowEnvironment.addExternalDir("external");
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        follow();
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (screen == null || tap.trim().isEmpty()) {
                continue;
            }
            System.out.println("-- tap " + tap.trim());
            tap(tap.trim().split("[:=]"));
            follow();
        }
    }

    private void tap(String[] tap) throws Exception {
        switch (tap[0]) {
            case "agree":
                click(dialog, "ll_check_agreement");
                click(dialog, "tv_garee");
                break;
            case "skip":
                click(screen, "tv_skip");
                break;
            case "login":
                type("et_phone", tap.length > 2 ? tap[1] : SEEDED_PHONE);
                type("et_password", tap.length > 2 ? tap[2] : SEEDED_PASSWORD);
                click(screen, "tv_login");
                break;
            case "tab":
                click(screen, new String[]{"ll_family_tab", "ll_food_tab", "ll_video_tab", "ll_drink_tab", "ll_mine_tab"}[Integer.parseInt(tap[1])]);
                break;
            case "click":
                View view = shown(tap[1], tap.length > 2 ? Integer.parseInt(tap[2]) : 0);
                while (view != null && !view.isClickable() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                if (view != null) {
                    view.performClick();
                }
                break;
            case "type":
                View input = shown(tap[1], tap.length > 3 ? Integer.parseInt(tap[2]) : 0);
                if (input != null) {
                    ((EditText) input).setText(tap.length > 2 ? tap[tap.length - 1] : "");
                }
                break;
            case "touch":
                View bar = shown(tap[1], tap.length > 2 ? Integer.parseInt(tap[2]) : 0);
                for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                    if (bar != null) {
                        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, bar.getWidth() - 1, 1, 0));
                    }
                }
                break;
            case "grant":
                MineTab.grant();
                break;
            case "picture":
                screen.setResult(Activity.RESULT_OK, MineTab.picked());
                screen.finish();
                break;
            case "back":
                screen.onBackPressed();
                break;
            case "place":
                Address place = new Address(Locale.CHINA);
                place.setAdminArea(tap[1]);
                place.setLocality(tap[2]);
                place.setSubLocality(tap[3]);
                place.setThoroughfare(tap[4]);
                place.setFeatureName(tap[4]);
                for (java.lang.reflect.Field field : screen.getClass().getDeclaredFields()) {
                    if (field.getType() == Geocoder.class) {
                        shadowOf((Geocoder) ReflectionHelpers.getField(screen, field.getName())).setFromLocation(List.of(place));
                    }
                }
                break;
            default:
                System.out.println("unknown tap " + tap[0]);
        }
    }

    /**
     * Lets the app run (requests answered, timers up to five quiet seconds) and opens each screen
     * it starts.
     */
    private void follow() throws Exception {
        int quiet = 0;
        while (quiet < 5) {
            StartRule.settle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Dialog latest = ShadowDialog.getLatestDialog();
            PopupWindow latestPopup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (next != null) {
                if (!open(next)) {
                    return;
                }
                quiet = 0;
            } else if (latest != null && latest != dialog && latest.isShowing()) {
                dialog = latest;
                print("dialog " + dialog.getClass().getSimpleName(), dialog.getWindow().getDecorView());
                quiet = 0;
            } else if (latestPopup != null && latestPopup != popup && latestPopup.isShowing()) {
                popup = latestPopup;
                print("popup " + popup.getClass().getSimpleName(), popup.getContentView());
                quiet = 0;
            } else if (screen != null && screen.isFinishing() && !below.isEmpty()) {
                back();
                quiet = 0;
            } else {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                quiet++;
            }
        }
        String latestToast = ShadowToast.getTextOfLatestToast();
        if (latestToast != null && !latestToast.equals(toast)) {
            toast = latestToast;
            System.out.println("   toast: " + toast);
        }
        if (screen != null) {
            print("screen " + screen.getClass().getSimpleName() + (screen.isFinishing() ? " (finishing)" : ""),
                    screen.getWindow().getDecorView());
        }
    }

    private boolean open(Intent intent) throws Exception {
        if (intent.getComponent() == null) {
            System.out.println("== " + intent + ": outside the app");
            return true;
        }
        String name = intent.getComponent().getClassName();
        Class<? extends Activity> type;
        try {
            type = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("== " + name + ": not in the build");
            screen = null;
            return false;
        }
        if (current != null && !screen.isFinishing()) {
            below.push(current.pause());
        }
        current = Robolectric.buildActivity(type, intent).setup();
        screen = current.get();
        System.out.println("== " + type.getSimpleName());
        return true;
    }

    /** The screen below the one that finished shows again, with the result it was given. */
    private void back() {
        Activity finished = screen;
        current = below.pop();
        screen = current.get();
        try {
            shadowOf(screen).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        } catch (RuntimeException notStartedForResult) {
            // It was opened without asking for a result.
        }
        current.resume();
        System.out.println("== back to " + screen.getClass().getSimpleName());
    }

    /** The n-th (from 0) shown view of that id, in the popup or dialog on top, else on the screen. */
    private View shown(String id, int index) {
        List<View> found = new ArrayList<>();
        if (popup != null && popup.isShowing()) {
            find(popup.getContentView(), id, found);
        }
        if (found.isEmpty() && dialog != null && dialog.isShowing()) {
            find(dialog.getWindow().getDecorView(), id, found);
        }
        if (found.isEmpty()) {
            find(screen.getWindow().getDecorView(), id, found);
        }
        if (found.size() <= index) {
            System.out.println("no view " + id + " here");
            return null;
        }
        return found.get(index);
    }

    /** Views of the id name, or showing the text name when no id has that name (a popup's OK). */
    private static void find(View view, String name, List<View> found) {
        if (!view.isShown()) {
            return;
        }
        if (id(name) != 0 ? view.getId() == id(name) : view instanceof TextView && name.equals(((TextView) view).getText().toString())) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), name, found);
            }
        }
    }

    private void print(String title, View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("   " + title + ": " + String.join(" | ", texts));
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText()
                    : view instanceof EditText && text.getHint() != null ? "[" + text.getHint() + "]" : "";
            if (shown.length() > 0) {
                texts.add(shown.toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private void type(String id, String text) {
        ((EditText) screen.findViewById(id(id))).setText(text);
    }

    private static void click(Object where, String id) throws InterruptedException {
        View view = where instanceof Dialog ? ((Dialog) where).findViewById(id(id)) : ((Activity) where).findViewById(id(id));
        if (view == null) {
            System.out.println("no view " + id + " here");
            return;
        }
        view.performClick();
        StartRule.settle();
    }

    private static int id(String name) {
        Application app = RuntimeEnvironment.getApplication();
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }
}
